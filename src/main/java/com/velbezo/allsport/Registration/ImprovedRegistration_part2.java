/*
 * Runs the second registration step. The "userRoot" intent extra decides whether individual or
 * institution category images are shown. The user picks a category and, when the local database
 * lists roles under it, a role; then a detail-entry fragment is added. Each choice is added to a
 * red breadcrumb strip through CreateProgressList. The choices live in instance and static fields
 * that the network code reads later, along with the credentials stored by MakeSew. Registration
 * chains two AsyncTasks: VerifyMyEmail posts the email for a uniqueness check and, only on
 * "unique", starts RegisterUser, which swaps names for database ids and posts every field to the
 * register endpoint.
 */
package com.velbezo.allsport.Registration;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Utlility.MovingBackGround;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is registered as its own back-stack listener in onCreate. Its View.OnClickListener
 * method is empty; every click in this screen is handled by an anonymous listener attached to a
 * specific view.
 */
public class ImprovedRegistration_part2 extends Activity implements FragmentManager.OnBackStackChangedListener, View.OnClickListener {
    /**
     * The inflated registration layout. Nearly every view reference is looked up from it rather
     * than from the activity.
     */
    View child;

    Animation animCycle1, animCycle2, animCycle3;
    Animation blink;
    /**
     * The thirteen institution category images. Each one's tag string is the category name passed
     * to getChildRoleList, so each must carry a tag in the layout or getTag().toString() throws.
     */
    ImageView img_insti_categ1, img_insti_categ2, img_insti_categ3, img_insti_categ4, img_insti_categ5, img_insti_categ6,
            img_insti_categ7, img_insti_categ8, img_insti_categ9, img_insti_categ10, img_insti_categ11, img_insti_categ12, img_insti_categ13;
    /**
     * The five individual category images, which follow the same tag rule as the institution
     * images.
     */
    ImageView img_indivi_player, img_indivi_official, img_indivi_instructor, img_indivi_parent, img_indivi_fan,radionbtn1,radionbtn2;
    private static final String TAG = "ExampleActivity";
    private LayoutInflater inflater;
    /**
     * The breadcrumb container. CreateProgressList and MakeSew append red TextViews to it and
     * never remove any.
     */
    private LinearLayout linearCreateProgressList;

    /**
     * Copies the four credential strings into the fields that registerJSONFeed later posts. It
     * appends textTxt as a red breadcrumb entry, then hides the whole strip and both headings, so
     * the new entry is not seen unless the strip is shown again. It always returns false.
     */
    public boolean MakeSew(String textTxt, String name, String email, String pwd, String cnf_pwd) {
        boolean SetHecked;

        // The match ignores case, so "thank you" also sets status to 1. Nothing in this method
        // sets status back to 0.
        if (textTxt.equalsIgnoreCase("Thank You")) {
            status = 1;
        }
        userName = name;
        userEmail = email;
        userPassword = pwd;
        userPasswordC = cnf_pwd;


        TextView myEditText = new TextView(this);
        myEditText.setText(textTxt);
        myEditText.setTextColor(Color.RED);
        linearCreateProgressList.addView(myEditText);

        linearCreateProgressList.setVisibility(View.GONE);

        txt_select_institute_role.setVisibility(View.GONE);
        txt_select_registration_user.setVisibility(View.GONE);
        SetHecked = false;
        return SetHecked;
    }

    /**
     * Starts at 0 and becomes 1 only through MakeSew.
     */
    int status = 0;

    Fragment fr;
    TextView txt_1, txt_club, txt_eventmangr, txt_corprate, txt_venue, textView2, textView3, textView4, txt_select_registration_user, txt_select_institute_role;
    LinearLayout layout_role_selection;
    /**
     * Static, so the outcome of the last registration attempt is shared by every instance of this
     * activity. VerifyMyEmail and RegisterUser update it on the UI thread in onPostExecute.
     */
    static Boolean check_success = false;
    /**
     * Static, so a category chosen on an earlier visit stays set until getChildRoleList assigns a
     * new one.
     */
    static String userCategory = null;
    /**
     * Defaults to the four-letter text "null", not a null reference. That text is what the
     * fragment and getChildId receive when no role was picked.
     */
    String userRole = "null";
    Context ctx;
    String userName = "";
    String userEmail = "";
    String userPassword = "";
    /**
     * Unlike the other credential fields, this one has no initial value and stays null until
     * MakeSew runs.
     */
    String userPasswordC;
    /**
     * Static. RegisterUser's background thread writes it, and onPostExecute reads it for the
     * toast.
     */
    private static String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        // The inflater must be ready before the layout is inflated below.
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The animated background is added to the RelativeLayout first. The registration layout is
        // added later, and because later children draw on top, it sits above the background.
        View vv = new MovingBackGround(this);
        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        layout.addView(vv);
        db = new DatabaseHandler(getApplicationContext());


        // Can be null. DrawCategoryList then shows neither category panel.
        userRoot = getIntent().getStringExtra("userRoot");
        // Passing the parent with attachToRoot false gives the inflated root RelativeLayout
        // parameters without attaching it yet; it is added after the views are looked up.
        child = inflater.inflate(R.layout.activty_improved_registration_part2, layout, false);

        animCycle1 = AnimationUtils.loadAnimation(this, R.anim.bounce);
        animCycle2 = AnimationUtils.loadAnimation(this, R.anim.bounce1);
        txt_select_institute_role = (TextView) child.findViewById(R.id.txt_select_institute_role);
        txt_select_registration_user = (TextView) child.findViewById(R.id.txt_select_registration_user);
        animCycle3 = AnimationUtils.loadAnimation(this, R.anim.bounce2);
        blink = AnimationUtils.loadAnimation(this, R.anim.zome_in);
        txt_1 = (TextView) child.findViewById(R.id.txt_1);
        txt_club = (TextView) child.findViewById(R.id.txt_club);
        textView4 = (TextView) child.findViewById(R.id.textView4);
        txt_eventmangr = (TextView) child.findViewById(R.id.txt_eventmangr);
        textView2 = (TextView) child.findViewById(R.id.textView2);
        txt_corprate = (TextView) child.findViewById(R.id.txt_corprate);
        textView3 = (TextView) child.findViewById(R.id.textView3);
        txt_venue = (TextView) child.findViewById(R.id.txt_venue);

        // Without this registration, onBackStackChanged would never be called and mShowingBack
        // would stay false.
        getFragmentManager().addOnBackStackChangedListener(this);
        layout.addView(child);

        setContentView(layout);

        // This lookup goes through the activity, so it only works once setContentView has attached
        // child; moving it above that call would return null.
        layout_role_selection = (LinearLayout) findViewById(R.id.physics_layout_role_selection_part2);

        img_indivi_player = (ImageView) child.findViewById(R.id.img_indivi_player);
        img_indivi_instructor = (ImageView) child.findViewById(R.id.img_indivi_instructor);
        img_indivi_parent = (ImageView) child.findViewById(R.id.img_indivi_parent);
        img_indivi_official = (ImageView) child.findViewById(R.id.img_indivi_official);
        img_indivi_fan = (ImageView) child.findViewById(R.id.img_indivi_fan);

        img_insti_categ1 = (ImageView) child.findViewById(R.id.img_insti_categ1);
        img_insti_categ2 = (ImageView) child.findViewById(R.id.img_insti_categ2);
        img_insti_categ3 = (ImageView) child.findViewById(R.id.img_insti_categ3);
        img_insti_categ4 = (ImageView) child.findViewById(R.id.img_insti_categ4);
        img_insti_categ5 = (ImageView) child.findViewById(R.id.img_insti_categ5);
        img_insti_categ6 = (ImageView) child.findViewById(R.id.img_insti_categ6);
        img_insti_categ7 = (ImageView) child.findViewById(R.id.img_insti_categ7);
        img_insti_categ8 = (ImageView) child.findViewById(R.id.img_insti_categ8);
        img_insti_categ9 = (ImageView) child.findViewById(R.id.img_insti_categ9);
        img_insti_categ10 = (ImageView) child.findViewById(R.id.img_insti_categ10);
        img_insti_categ11 = (ImageView) child.findViewById(R.id.img_insti_categ11);
        img_insti_categ12 = (ImageView) child.findViewById(R.id.img_insti_categ12);
        img_insti_categ13 = (ImageView) child.findViewById(R.id.img_insti_categ13);

        rel_insit_category = (RelativeLayout) child.findViewById(R.id.rel_insit_category);
        rel_indiv_category = (RelativeLayout) child.findViewById(R.id.rel_indiv_category);

        linearCreateProgressList = (LinearLayout) child.findViewById(R.id.progress_list_part2);

        // Must run after the category panels and the breadcrumb container are assigned above; it
        // uses all three and would otherwise throw a NullPointerException.
        DrawCategoryList(userRoot);

        animTranslate = AnimationUtils.loadAnimation(this, R.anim.translate);

        // Every category click follows the same three steps: stop the image's own animation, hide
        // both category panels, and pass the image's tag to getChildRoleList. The tag, not the
        // image, decides which database category is read.
        img_indivi_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_indivi_player.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);

                getChildRoleList(img_indivi_player.getTag().toString());


            }
        });


        img_indivi_instructor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_indivi_instructor.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_indivi_instructor.getTag().toString());
            }
        });
        img_indivi_official.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_indivi_official.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_indivi_official.getTag().toString());

            }
        });
        img_indivi_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_indivi_parent.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_indivi_parent.getTag().toString());
            }
        });
        img_indivi_fan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_indivi_fan.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);

                getChildRoleList(img_indivi_fan.getTag().toString());

            }
        });

        // The institution images repeat the individual pattern. Only the tag string differs
        // between them.
        img_insti_categ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ1.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ1.getTag().toString());
            }
        });
        img_insti_categ2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ2.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);

                getChildRoleList(img_insti_categ2.getTag().toString());
            }
        });
        img_insti_categ3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ3.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ3.getTag().toString());
            }
        });
        img_insti_categ4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ4.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ4.getTag().toString());
            }
        });
        img_insti_categ5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ5.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ5.getTag().toString());
            }
        });
        img_insti_categ6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ6.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ6.getTag().toString());

            }
        });
        img_insti_categ7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ7.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);

                getChildRoleList(img_insti_categ7.getTag().toString());

            }
        });
        img_insti_categ8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ8.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ8.getTag().toString());
            }
        });
        img_insti_categ9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ9.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ9.getTag().toString());
            }
        });
        img_insti_categ10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ10.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ10.getTag().toString());
            }
        });
        img_insti_categ11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ11.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ11.getTag().toString());
            }
        });
        img_insti_categ12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ12.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ12.getTag().toString());

            }
        });
        img_insti_categ13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_insti_categ13.clearAnimation();
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.GONE);
                getChildRoleList(img_insti_categ13.getTag().toString());
            }
        });
    }


    /**
     * Chooses a panel by comparing userRoot without regard to case. The literal sits on the left
     * of equalsIgnoreCase, so a null userRoot matches neither branch and both panels keep their
     * layout visibility. In either branch the root name itself becomes the first breadcrumb entry,
     * tagged with the same text.
     */
    private void DrawCategoryList(String userRoot) {

        List<String> categoryList = new ArrayList<String>();

        if ("Individual".equalsIgnoreCase(userRoot)) {
            if (userRoot != null) {
                rel_insit_category.setVisibility(View.GONE);
                rel_indiv_category.setVisibility(View.VISIBLE);
                CreateProgressList(userRoot, userRoot);

                animateIndividuals();
            }

        } else if ("Institution".equalsIgnoreCase(userRoot)) {
            if (userRoot != null) {

                rel_insit_category.setVisibility(View.VISIBLE);
                rel_indiv_category.setVisibility(View.GONE);
                animateInstitution();
                CreateProgressList(userRoot, userRoot);
            }
        }
    }

    DatabaseHandler db;

    /**
     * Chooses the next step from the child entries of categ. An empty list goes straight to the
     * registration details with no breadcrumb. With a single entry, or two or more where the second
     * contains "key_id-", the category counts as having no roles, and the flow goes to the details
     * with a breadcrumb. Otherwise the role picker is shown.
     */
    private void getChildRoleList(String categ) {

        List<String> roleList;
        // The database result is copied into a new ArrayList, so the list handed to DrawRoleList
        // is local to this call.
        roleList = new ArrayList<String>(db.getChildCategory(categ));

        // Worked example: three entries with no "key_id-" in the second give the role picker,
        // which shows entries 1 and 2; entry 0 is never drawn as a role.
        if (roleList.size() > 0) {
            if (roleList.size() > 1) {
                if (roleList.get(1).contains("key_id-")) {

                    userCategory = categ;
                    // userCategory is assigned before the fragment is created, because
                    // DrawRegistartionDetails passes the current field value to it.
                    DrawRegistartionDetails();
                    CreateProgressList(categ, "cat");
                    txt_select_institute_role.setText("Registration Details");
                } else {
                    rel_indiv_category.setVisibility(View.GONE);
                    rel_insit_category.setVisibility(View.GONE);
                    layout_role_selection.setVisibility(View.VISIBLE);

                    CreateProgressList(categ, "cat");
                    userCategory = categ;

                    DrawRoleList(roleList);
                    txt_select_institute_role.setText("Select Your Role");
                }
            } else {
                // With exactly one entry there are no roles to pick, so the flow goes to the
                // details.
                userCategory = categ;
                DrawRegistartionDetails();
                CreateProgressList(categ, "cat");
                txt_select_institute_role.setText("Registration Details");
            }
        } else {
            userCategory = categ;
            // In this branch no breadcrumb is added and the heading text is left unchanged.
            DrawRegistartionDetails();
        }
    }

    /**
     * Lays out roles in four rows of three. List indexes 1–3 go to the first row, 4–6 to the
     * second, 7–9 to the third, and 10 onward all go to the fourth row. Each row has its own entry
     * animation and icon set. Example: a 5-entry list fills tv[0..2] in row one with RollIn and
     * tv[3] in row two with ZoomIn.
     */
    private void DrawRoleList(final List<String> list) {
        ImageView[] students;
        TextView[] tv;

        if (list.size() != 0) {
            // Both arrays are one shorter than the list because index 0 is skipped. Index finalI
            // maps to slot finalI - 1. The ImageView array is sized here but never filled in this
            // method.
            students = new ImageView[list.size() - 1];
            tv = new TextView[list.size() - 1];

            LinearLayout my_root1 = (LinearLayout) findViewById(R.id.physics_layout_role_selection_part2_sub1);
            LinearLayout my_root2 = (LinearLayout) findViewById(R.id.physics_layout_role_selection_part2_sub2);
            LinearLayout my_root3 = (LinearLayout) findViewById(R.id.physics_layout_role_selection_part2_sub3);
            LinearLayout my_root4 = (LinearLayout) findViewById(R.id.physics_layout_role_selection_part2_sub4);
            // All four rows are cleared first, so choosing another category does not leave roles
            // from an earlier call on screen.
            my_root1.removeAllViews();
            my_root2.removeAllViews();
            my_root3.removeAllViews();
            my_root4.removeAllViews();

            // the first entry of the list is skipped; roles start at index 1
            for (int finalI = 1; finalI < list.size(); finalI++) {
                // The "select role" heading becomes visible as soon as at least one role is drawn.
                txt_select_institute_role.setVisibility(View.VISIBLE);

                if (finalI >= 1 && finalI < 4) {
                    LinearLayout row = new LinearLayout(this);
                    row.setOrientation(LinearLayout.VERTICAL); // 1 is for vertical orientation
                    tv[finalI - 1] = new TextView(this);

                    // Only the first row shortens association names to their level, matching
                    // either spelling and ignoring case. Roles in later rows show the raw database
                    // text.
                    if (list.get(finalI).equalsIgnoreCase("National Level asssociation") || list.get(finalI).equalsIgnoreCase("National Level association")) {
                        tv[finalI - 1].setText("National Level");
                    } else if (list.get(finalI).equalsIgnoreCase("State Level asssociation") || list.get(finalI).equalsIgnoreCase("State Level association")) {
                        tv[finalI - 1].setText("State Level");
                    } else if (list.get(finalI).equalsIgnoreCase("District Level association")) {
                        tv[finalI - 1].setText("District Level");
                    } else {
                        tv[finalI - 1].setText(list.get(finalI));
                    }
                    tv[finalI - 1].setGravity(Gravity.CENTER);
                    tv[finalI - 1].setTextColor(getResources().getColor(R.color.colorAccent));
                    tv[finalI - 1].setPadding(5, 5, 5, 5);
                    // Only the first row forces a single line. Longer names in the other rows can
                    // wrap.
                    tv[finalI - 1].setSingleLine(true);
                    tv[finalI - 1].setTypeface(null, Typeface.BOLD_ITALIC);
                    tv[finalI - 1].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    // Icons are chosen by position in the list, not by role name, so reordering
                    // the database entries changes which icon a role gets.
                    if(finalI==1){
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.basket_ball, 0, 0);
                    }else if(finalI==2){
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_13, 0, 0);
                    }else{
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_14, 0, 0);
                    }


                    row.addView(tv[finalI - 1]);
                    my_root1.addView(row);

                    YoYo.with(Techniques.RollIn)
                            .duration(1000)
                            .playOn(tv[finalI - 1]);
                } else if (finalI >= 4 && finalI < 7) {
                    LinearLayout row = new LinearLayout(this);
                    row.setOrientation(LinearLayout.VERTICAL); // 1 is for vertical orientation
                    tv[finalI - 1] = new TextView(this);
                    tv[finalI - 1].setText(list.get(finalI));
                    tv[finalI - 1].setGravity(Gravity.CENTER);
                    tv[finalI - 1].setTypeface(null, Typeface.BOLD_ITALIC);
                    tv[finalI - 1].setTextColor(getResources().getColor(R.color.colorAccent));
                    tv[finalI - 1].setPadding(5, 5, 5, 5);
                    tv[finalI - 1].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    if(finalI==4){
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_15, 0, 0);
                    }else if(finalI==5){
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_16, 0, 0);
                    }else{
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_18, 0, 0);
                    }

                    row.addView(tv[finalI - 1]);
                    my_root2.addView(row);

                    YoYo.with(Techniques.ZoomIn)
                            .duration(1000)
                            .playOn(tv[finalI - 1]);

                } else if (finalI >= 7 && finalI < 10) {

                    LinearLayout row = new LinearLayout(this);
                    row.setOrientation(LinearLayout.VERTICAL); // 1 is for vertical orientation
                    tv[finalI - 1] = new TextView(this);
                    tv[finalI - 1].setText(list.get(finalI));
                    tv[finalI - 1].setGravity(Gravity.CENTER);
                    tv[finalI - 1].setTypeface(null, Typeface.BOLD_ITALIC);
                    tv[finalI - 1].setTextColor(getResources().getColor(R.color.colorAccent));
                    tv[finalI - 1].setPadding(5, 5, 5, 5);
                    tv[finalI - 1].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    if(finalI==7){
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.basket_ball, 0, 0);
                    }else if(finalI==8){
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_19, 0, 0);
                    }else{
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_9, 0, 0);
                    }

                    row.addView(tv[finalI - 1]);
                    my_root3.addView(row);

                    YoYo.with(Techniques.RotateInDownRight)
                            .duration(1000)
                            .playOn(tv[finalI - 1]);


                } else {
                    final LinearLayout row = new LinearLayout(this);
                    row.setOrientation(LinearLayout.VERTICAL); // 1 is for vertical orientation
                    tv[finalI - 1] = new TextView(this);
                    tv[finalI - 1].setText(list.get(finalI));
                    tv[finalI - 1].setGravity(Gravity.CENTER);
                    tv[finalI - 1].setTextColor(getResources().getColor(R.color.colorAccent));
                    tv[finalI - 1].setPadding(5, 5, 5, 5);
                    tv[finalI - 1].setTypeface(null, Typeface.BOLD_ITALIC);
                    tv[finalI - 1].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    if(finalI==10){
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_15, 0, 0);
                    }else if(finalI==11){
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_8, 0, 0);
                    }else{
                        tv[finalI - 1].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ball_9, 0, 0);
                    }

                    row.addView(tv[finalI - 1]);
                    my_root4.addView(row);

                    YoYo.with(Techniques.RotateInUpRight)
                            .duration(1000)
                            .playOn(tv[finalI - 1]);

                }
                // An anonymous class can only capture effectively final locals. The loop variable
                // changes on every pass, so each listener keeps its own copy of the index.
                int finalI1 = finalI;
                tv[finalI - 1].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // userRole must be set before DrawRegistartionDetails, which passes the
                        // current field to the new fragment. The breadcrumb for this step is
                        // tagged "role" rather than "cat".
                        userRole = list.get(finalI1);
                        DrawRegistartionDetails();
                        CreateProgressList(list.get(finalI1), "role");
                        txt_select_institute_role.setVisibility(View.GONE);
                        txt_select_registration_user.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }


    /**
     * Adds one red breadcrumb entry with an arrow drawn on its right. The tag records what kind of
     * step the text is: "cat", "role", or the root name. Entries only accumulate, so going through
     * the flow twice shows each step twice.
     */
    public void CreateProgressList(String txt, String tag) {
        TextView myEditText = new TextView(this);
        myEditText.setTextColor(Color.RED);
        myEditText.setTypeface(Typeface.SANS_SERIF);
        myEditText.setText(txt);
        myEditText.setTag(tag);
        myEditText.setPadding(10, 10, 10, 10);
        myEditText.setGravity(Gravity.CENTER_VERTICAL);

        myEditText.setCompoundDrawablesWithIntrinsicBounds(   0, 0, R.drawable.registration_arrow, 0);
        linearCreateProgressList.addView(myEditText);
    }

    /**
     * Hides all three selection panels, then puts the detail fragment into the container with the
     * current userRoot, userRole and userCategory.
     */
    private void DrawRegistartionDetails() {
        rel_insit_category.setVisibility(View.GONE);
        rel_indiv_category.setVisibility(View.GONE);
        layout_role_selection.setVisibility(View.GONE);


        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        FragmentRegistartionDetail mFragment = FragmentRegistartionDetail.newInstance(userRoot, userRole, userCategory);
        // Uses add without addToBackStack. The transaction therefore does not change the
        // back-stack count seen by onBackStackChanged, and each further call stacks another detail
        // fragment in the same container.
        fragmentTransaction.add(R.id.My_Container_7_ID, mFragment);
        fragmentTransaction.commit();

    }

    FrameLayout My_Container_1_ID;
    Animation animTranslate;
    RelativeLayout lnr_category, rel_indiv_category, rel_insit_category;
    String userRoot = null;

    /**
     * Blocking network call, so it must run off the main thread; RegisterUser calls it from
     * doInBackground. It returns the response body joined without line breaks on HTTP 200. On any
     * other status, or on an I/O error, it returns an empty string.
     */
    public String registerJSONFeed() throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "register");

        JSONObject json = new JSONObject();

        try {
            // By the time RegisterUser calls this, userType holds "1" or "2" and category and role
            // hold database id strings, not names.
            json.put("userType", userRoot);
            json.put("userCategory", userCategory);
            json.put("userRole", userRole);
            json.put("userName", userName);
            json.put("userEmail", userEmail);
            json.put("userPassword", userPassword);
            json.put("confirm_password", userPasswordC);


            JSONArray postjson = new JSONArray();
            postjson.put(json);
            // The JSON travels in a request header named "json" and as an HttpParams entry. No
            // request body entity is set.
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);

            // We execute the post and get the HTTP Response
            HttpResponse response = client.execute(httpPost);
            // We verify that the response was a 200 or Ok
            StatusLine statusLine = response.getStatusLine();
            // Non-200 responses leave the builder empty. The caller's new JSONObject("") then
            // throws, and the caller reports a connection failure.
            if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                // readLine strips line terminators, so a multi-line JSON body arrives as one line.
                // This does not affect parsing.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block shuts down the connection manager after success, failure and
            // exceptions alike, so each call opens a fresh client.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();

    }

    /**
     * Same request and read pattern as registerJSONFeed, but it sends only the email to the
     * uniqueness endpoint. It returns the joined body, or an empty string on a non-200 status or
     * an I/O error.
     */
    public String verifyEmailJSONFeed(String email) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "is_email_add_unique");
        JSONObject json = new JSONObject();
        try {
            json.put("userEmail", email);

            JSONArray postjson = new JSONArray();
            postjson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();

    }


    /**
     * Runs the actual registration. The blocking dialog shows while doInBackground maps fields to
     * ids and posts them; onPostExecute turns the server's "result" and "message" into a toast and
     * check_success.
     */
    public class RegisterUser extends AsyncTask<Void, Void, String> {

        ProgressDialog Asycdialog = new ProgressDialog(ImprovedRegistration_part2.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user cannot dismiss the dialog while the request is in
            // flight; only onPostExecute dismisses it.
            Asycdialog.setMessage("Wait while registering...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Void... args) {
            String result = "";
            try {
                // The comparison is exact and case-sensitive, unlike DrawCategoryList. Any other
                // value is posted unchanged, and a null userRoot throws into the outer catch,
                // giving an empty result. userRoot is not restored afterwards, so it keeps the
                // numeric code after this task.
                if (userRoot.equals("Individual")) {
                    userRoot = "1";
                } else if (userRoot.equals("Institution")) {
                    userRoot = "2";
                }

                // Saves the display names so the finally block can restore them after the id
                // lookups overwrite the fields.
                String categoryName = userCategory, roleName = userRole;
                String read;
                try {
                    userCategory = String.valueOf(db.getParentId(userCategory));
                    userRole=String.valueOf(db.getChildId(userCategory,userRole));
                    read = registerJSONFeed();
                } finally {
                    userCategory = categoryName;
                    userRole = roleName;
                }

                // An empty reply makes this throw JSONException. The outer catch then leaves
                // result as "", which onPostExecute reports as "Unable To Connect To Server !!".
                JSONObject jsonRes = new JSONObject(read);

                // Cleared before parsing, so a reply without "message" shows an empty toast
                // instead of an old message.
                message = "";
                if (jsonRes.length() == 0) {
                    result = "No Data";
                } else {
                    // optString returns an empty string when "result" is missing, which also sends
                    // onPostExecute to its last branch.
                    result = jsonRes.optString("result").toString();
                    message = jsonRes.optString("message").toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // Only "Success" and "Failed" are recognised, with exact case. "No Data", an empty
            // string and any other value all show the connection-error toast.
            if (result.equals("Success")) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                check_success = true;
            } else if (result.equals("Failed")) {
                check_success = false;
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            } else {
                check_success = false;
                Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * First task of the registration chain. It posts the email and starts RegisterUser only if the
     * server answers "unique".
     */
    public class VerifyMyEmail extends AsyncTask<Void, Void, String> {

        ProgressDialog Asycdialog = new ProgressDialog(ImprovedRegistration_part2.this);

        String email;

        public VerifyMyEmail(String e) {
            email = e;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the same wording as RegisterUser's dialog, so the two tasks look like one
            // continuous wait to the user.
            Asycdialog.setMessage("Wait while registering...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Void... args) {

            String result = "";
            try {
                String read = verifyEmailJSONFeed(email);
                JSONObject jsonRes = new JSONObject(read);
                // An empty JSON object yields "No Data". Like an empty or unparseable reply, it
                // ends in the connection-error toast below.
                if (jsonRes.length() == 0) {
                    result = "No Data";
                } else {

                    result = jsonRes.optString("result").toString();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if (result.equals("unique")) {
                    // onPostExecute runs on the UI thread, which is where a new AsyncTask has to
                    // be started from, so RegisterUser is chained here.
                    new RegisterUser().execute();
            } else if (result.equals("exist")) {
                check_success = false;
                Toast.makeText(ImprovedRegistration_part2.this, "Email-Id Already In Use !!", Toast.LENGTH_LONG).show();
            } else {
                check_success = false;
                Toast.makeText(ImprovedRegistration_part2.this, "Unable To Connect To Server !!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Rolls in all thirteen institution images. Durations run from 2000 to 3000 ms, so images 6–8
     * and 2–4 finish later than the others and the panel appears in waves.
     */
    private void animateInstitution() {

        YoYo.with(Techniques.RollIn)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_insti_categ13));

        YoYo.with(Techniques.RollIn)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_insti_categ12));

        YoYo.with(Techniques.RollIn)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_insti_categ11));
        YoYo.with(Techniques.RollIn)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_insti_categ10));

        YoYo.with(Techniques.RollIn)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_insti_categ9));

        YoYo.with(Techniques.RollIn)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_insti_categ5));

        YoYo.with(Techniques.RollIn)
                .duration(2200)
                .playOn(child.findViewById(R.id.img_insti_categ6));

        YoYo.with(Techniques.RollIn)
                .duration(2600)
                .playOn(child.findViewById(R.id.img_insti_categ7));

        YoYo.with(Techniques.RollIn)
                .duration(3000)
                .playOn(child.findViewById(R.id.img_insti_categ8));

        YoYo.with(Techniques.RollIn)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_insti_categ1));

        YoYo.with(Techniques.RollIn)
                .duration(2500)
                .playOn(child.findViewById(R.id.img_insti_categ2));

        YoYo.with(Techniques.RollIn)
                .duration(3000)
                .playOn(child.findViewById(R.id.img_insti_categ3));

        YoYo.with(Techniques.RollIn)
                .duration(3000)
                .playOn(child.findViewById(R.id.img_insti_categ4));
    }

    /**
     * Animates the five individual images for 2000 ms each, alternating BounceInUp, ZoomInUp and
     * RollIn. All five finish together.
     */
    private void animateIndividuals() {
        YoYo.with(Techniques.BounceInUp)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_indivi_fan));

        YoYo.with(Techniques.ZoomInUp)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_indivi_player));

        YoYo.with(Techniques.RollIn)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_indivi_instructor));

        YoYo.with(Techniques.BounceInUp)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_indivi_official));
        YoYo.with(Techniques.ZoomInUp)
                .duration(2000)
                .playOn(child.findViewById(R.id.img_indivi_parent));

    }

    /**
     * Whether the fragment back stack currently holds any entries.
     */
    boolean mShowingBack = false;

    /**
     * The (int) cast truncates the density factor: 2.75 becomes 2, 1.5 becomes 1, and 0.75 becomes
     * 0.
     */
    private int getDensityPixel() {
        double val = getResources().getDisplayMetrics().density;
        int density = (int) val;
        return density;
    }

    /**
     * Reads the height from the resources' display metrics.
     */
    private int getDisplayHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Reads the width from the window's default display metrics, not from the resources as
     * getDisplayHeight does.
     */
    public int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void onBackStackChanged() {
        // True whenever at least one entry is on the back stack. The detail fragment adds none, so
        // it alone never makes this true.
        mShowingBack = (getFragmentManager().getBackStackEntryCount() > 0);

        // When the back stack changes, invalidate the options menu (action bar).
        invalidateOptionsMenu();
    }

    /**
     * The Handler is tied to the looper of the thread that calls this method. After 2500 ms it
     * begins and commits a fragment transaction on that looper.
     */
    private void ShowMe() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();

                fragmentTransaction.commit();
            }

        }, 2500);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed pops a back-stack entry if one exists. finish() then closes the
        // activity in every case, so Back always leaves this screen.
        super.onBackPressed();
        finish();
    }
}
