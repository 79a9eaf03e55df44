/*
 * Guides sign-up through bubble-style choices in physics layouts. It reads the root from the
 * intent and shows one button per category from the local database (parent 1 for Individual, 2 for
 * Institution). A category tap either shows its roles or goes straight to the details form. Each
 * step appends a label to a progress row. The chosen category, and the role (the string "null"
 * until one is picked), are passed to FragmentRegistartionDetail.newInstance.
 */
package com.velbezo.allsport.Registration;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calsadex.physicslayout.PhysicsRelativeLayout;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

public class ImprovedRegistration extends Activity implements View.OnClickListener,FragmentManager.OnBackStackChangedListener {
    PhysicsRelativeLayout physics_category_list;
    PhysicsRelativeLayout physics_layout_role_selection;
    private LinearLayout linearCreateProgressList;
    RelativeLayout rel_layout_category;
    DatabaseHandler db;
    /**
     * The "userRoot" intent extra. Only Individual and Institution lead to any category buttons.
     */
    String userRoot = null;
    // The chosen category and role, handed to the details form as ImprovedRegistration_part2 does.
    String userCategory = null, userRole = "null";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_improved_registration);
        db = new DatabaseHandler(getApplicationContext());
        Intent i = getIntent();
        userRoot = i.getStringExtra("userRoot");
        physics_category_list = (PhysicsRelativeLayout)findViewById(R.id.physics_category_list);
        physics_layout_role_selection = (PhysicsRelativeLayout)findViewById(R.id.physics_layout_role_selection);
        linearCreateProgressList = (LinearLayout) findViewById(R.id.progress_list);
        rel_layout_category = (RelativeLayout) findViewById(R.id.rel_layout_category);
        DrawCategoryList(userRoot);
    }

    /**
     * The root comparison ignores case. A null or unknown root leaves the list empty, so no
     * buttons and no progress label appear.
     */
    private void DrawCategoryList(String userRoot) {
        List<String> catlist = new ArrayList();
        if(userRoot!=null && userRoot.equalsIgnoreCase("Individual")){
            catlist = CategoryList(1);
            CreateProgressList(userRoot);
        }else if(userRoot!=null && userRoot.equalsIgnoreCase("Institution")){
            catlist = CategoryList(2);
            CreateProgressList(userRoot);
        }
        if (catlist.size() != 0) {
            // The first list entry is skipped; one button per remaining category
            final Button[] btn = new Button[catlist.size()-1];
            // Buttons map to list entries 1 onward: a four-entry list yields three buttons for
            // entries 1 to 3, and a one-entry list yields none.
            for (int i = 1; i < catlist.size(); i++) {
                btn[i - 1] = new Button(this);
                btn[i - 1].setText(catlist.get(i));
                btn[i - 1].setTag(catlist.get(i));
                btn[i - 1].setTextColor(Color.WHITE);
                btn[i - 1].setBackground(getResources().getDrawable(R.drawable.ball_shape1));
                // The button size scales with the exact display density.
                btn[i - 1].setWidth((int) (getResources().getDisplayMetrics().density * 100));
                btn[i - 1].setHeight((int) (getResources().getDisplayMetrics().density * 100));
                btn[i - 1].setTextSize(10);
                physics_category_list.addView(btn[i - 1]);
                // Final copies for the click listener, which needs the list and the index of this
                // button.
                final List<String> finalCatlist = catlist;
                final int finalI = i;
                btn[i - 1].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getChildRoleList(finalCatlist.get(finalI));
                    }
                });
            }
        }
    }

    /**
     * An empty child list goes straight to the details form with no progress label. If a second
     * entry exists and contains "key_id-", role selection is skipped. Otherwise the category
     * bubbles are swapped for role bubbles.
     */
    private void getChildRoleList(String category) {
        userCategory = category;
        List<String> childList = new ArrayList<String>(db.getChildCategory(category));
        if(childList.size()>0){
            if(childList.size()>1 && childList.get(1).contains("key_id-")){
                DrawRegistartionDetails();
                CreateProgressList(category);
            }else {
                physics_category_list.setVisibility(View.GONE);
                physics_layout_role_selection.setVisibility(View.VISIBLE);
                DrawRoleList(childList);
                CreateProgressList(category);
            }
        }else{
            DrawRegistartionDetails();
        }
    }

    /**
     * Hides all three selection views and adds the details form on top in its container, using
     * whatever category and role are set at that moment.
     */
    private void DrawRegistartionDetails() {
        rel_layout_category.setVisibility(View.GONE);
        physics_layout_role_selection.setVisibility(View.GONE);
        physics_category_list.setVisibility(View.GONE);
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        FragmentRegistartionDetail mFragment = FragmentRegistartionDetail.newInstance(userRoot, userRole, userCategory);
        transaction.add(R.id.registration_fill_details_container, mFragment);
        transaction.commit();
    }

    /**
     * Follows the same skip-the-first-entry layout as the category buttons, in the role layout.
     */
    private void DrawRoleList(final List<String> rolelist) {
        if (rolelist.size() != 0) {
            final Button[] btn = new Button[rolelist.size()-1];

            for (int i = 1; i < rolelist.size(); i++) {
                btn[i - 1] = new Button(this);
                btn[i - 1].setText(rolelist.get(i));
                btn[i - 1].setTag(rolelist.get(i));
                btn[i - 1].setTextColor(Color.WHITE);
                btn[i - 1].setBackground(getResources().getDrawable(R.drawable.ball_shape1));
                btn[i - 1].setWidth((int) (getResources().getDisplayMetrics().density * 100));
                btn[i - 1].setHeight((int) (getResources().getDisplayMetrics().density * 100));
                btn[i - 1].setTextSize(10);
                physics_layout_role_selection.addView(btn[i - 1]);
                final int finalI = i;
                btn[i - 1].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("Error ", "At the End");
                        // The role is stored before DrawRegistartionDetails so newInstance
                        // receives it instead of "null".
                        userRole = rolelist.get(finalI);
                        DrawRegistartionDetails();
                        CreateProgressList(rolelist.get(finalI));
                    }
                });
            }
        }
    }

    /**
     * The cast truncates the density, so 1.5 becomes 1 and 2.75 becomes 2.
     */
    private int getDensityPixel() {
        double density = getResources().getDisplayMetrics().density;
        return (int) density;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackStackChanged() {
    }

    /**
     * Copies the database's category list for the given parent into a new ArrayList.
     */
    private List<String> CategoryList(int parent) {
        List<String> catlist = null;
        catlist = new ArrayList<String>(db.getParentCategory(parent));
        return catlist;
    }
    /**
     * Appends a yellow sans-serif label with an arrow on its right. Tapping any label opens
     * SignUp, since both branches start it.
     */
    public void CreateProgressList(final String label){
        TextView tv = new TextView(getApplicationContext());
        tv.setTextColor(Color.YELLOW);
        tv.setTypeface(Typeface.SANS_SERIF);
        tv.setText(label);
        tv.setTag(label);
        tv.setPadding(10,60,10,10);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.registration_arrow,0);
        linearCreateProgressList.addView(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getTag().toString().equalsIgnoreCase(label)){
                    startActivity(new Intent(ImprovedRegistration.this,SignUp.class));
                }else{
                    startActivity(new Intent(ImprovedRegistration.this,SignUp.class));
                }
            }
        });
    }
    /**
     * Appends a plain yellow label with the given text to the progress row.
     */
    public void MakeSew(String xyz){
        TextView tv = new TextView(getApplicationContext());
        tv.setText(xyz);
        tv.setTextColor(Color.YELLOW);
        linearCreateProgressList.addView(tv);
    }
}
