/*
 * Builds the sign-up screen in code by stacking the inflated activity_sign_up layout over a
 * MovingBackGround view inside a RelativeLayout, then starts bounce animations on the two radio
 * buttons. Two radio buttons and two text labels each open ImprovedRegistration_part2 with a
 * "userRoot" extra of "Institution" or "Individual". mShowingBack mirrors whether the fragment
 * back stack holds entries: it is set on restore in onCreate and again on every back-stack change.
 * Back press finishes the activity.
 */
package com.velbezo.allsport.Registration;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.Utlility.MovingBackGround;

public class Register_Sign_UP extends Activity implements FragmentManager.OnBackStackChangedListener, View.OnClickListener {
    private static final String TAG = "MyActivity";
    Animation animCycle1, animCycle2; // Animation
    Animation fadeInAnimation1;
    LinearLayout lnr1;
    private LayoutInflater inflater;
    RadioButton radionbtn1;
    RadioButton radionbtn2;
    TextView txt_institution;
    TextView textView;
    TextView bounceBallButton;
    Fragment fr;
    View child;
    private ListView mListView;
    private View mTarget;
    private View mTarget1;
    private boolean mShowingBack = false;
    FrameLayout My_Container_5_ID;
    FrameLayout My_Container_1_ID;
    Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx=this;

         // The inflater is needed because the layout is inflated into a container built here
         // rather than through setContentView with a layout id.
         inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View vv = new MovingBackGround(this);

        RelativeLayout rr = new RelativeLayout(this);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        rr.setLayoutParams(rp);

        // The background is added before the form because later RelativeLayout children draw on
        // top, which keeps the moving background behind the controls.
        rr.addView(vv);
        // Passing rr as the parent lets the XML layout params resolve against a RelativeLayout,
        // while false defers attaching until after the background is in place.
        child = inflater.inflate(R.layout.activity_sign_up, rr, false);

        // fadeInAnimation1 and animCycle1 load the same bounce resource as separate Animation
        // instances, so each can run on its own view without sharing state.
        fadeInAnimation1 = AnimationUtils.loadAnimation(this, R.anim.bounce);
        animCycle1 = AnimationUtils.loadAnimation(this, R.anim.bounce);
        animCycle2 = AnimationUtils.loadAnimation(this, R.anim.bounce1);
        radionbtn1 = (RadioButton) child.findViewById(R.id.radiobtn1);
        radionbtn2 = (RadioButton) child.findViewById(R.id.radiobtn2);
        txt_institution = (TextView) child.findViewById(R.id.tv_institution);
        textView = (TextView) child.findViewById(R.id.textView);

        bounceBallButton = (TextView) child.findViewById(R.id.bounceBallButton);

        radionbtn1.startAnimation(fadeInAnimation1);
        radionbtn2.startAnimation(animCycle2);
        My_Container_1_ID = (FrameLayout) child.findViewById(R.id.My_Container_1_ID);
        rr.addView(child);
        setContentView(rr);

        // After recreation the fragment manager has already restored its back stack, so a count
        // above zero means a fragment was on the stack before.
        if (savedInstanceState != null) {
            mShowingBack = getFragmentManager().getBackStackEntryCount() > 0;
        }

        // Registering here keeps mShowingBack in step with later pushes and pops through
        // onBackStackChanged.
        getFragmentManager().addOnBackStackChangedListener(this);
        radionbtn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent i = new Intent(Register_Sign_UP.this, ImprovedRegistration_part2.class);
                i.putExtra("userRoot", "Institution");
                startActivity(i);
            }
        });

        radionbtn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(Register_Sign_UP.this, ImprovedRegistration_part2.class);
                i.putExtra("userRoot", "Individual");
                startActivity(i);
            }
        });

        txt_institution.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(Register_Sign_UP.this, ImprovedRegistration_part2.class);
                i.putExtra("userRoot", "Institution");
                startActivity(i);
                // Clearing the animation stops any animation still running on the label once the
                // next screen has been requested.
                txt_institution.clearAnimation();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Register_Sign_UP.this.textView.clearAnimation();
                Intent i = new Intent(Register_Sign_UP.this, ImprovedRegistration_part2.class);
                i.putExtra("userRoot", "Individual");
                startActivity(i);
            }
        });
    }

    @Override
    public void onBackStackChanged() {
        // True whenever at least one fragment transaction remains on the back stack, false once it
        // is empty.
        mShowingBack = (getFragmentManager().getBackStackEntryCount() > 0);

        // When the back stack changes, invalidate the options menu (action bar)
        // to
        // respond to changes in the state of the current fragment.
        invalidateOptionsMenu();
    }

    /**
     * Returns the screen height in pixels as reported by the current display metrics.
     */
    private int getDisplayHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    

    /**
     * Clicks are handled by the anonymous listeners set in onCreate, so this interface method does
     * nothing.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Finishing directly bypasses the default behaviour, which would pop a fragment back stack
     * entry first, so back always leaves this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
