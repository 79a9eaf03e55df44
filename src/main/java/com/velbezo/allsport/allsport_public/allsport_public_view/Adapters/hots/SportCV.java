/*
 * Shows a sport summary screen whose short and long description panels swap in place. onCreate
 * binds the views, gives both text views the Roboto-Regular font from assets and zooms the root
 * layout in from the left. The read-more button hides the short panel, shows the long one with a
 * slide-in and reveals the login button. The less button undoes those three visibility changes
 * without animation. The login button opens Login and closes this screen, and the static expand
 * and collapse helpers run a circular reveal on whatever view they are given.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velbezo.allsport.Login;
import com.velbezo.allsport.R;

public class SportCV extends Activity {
    RelativeLayout lnr_sport_cv;
    LinearLayout parent, parent2;
    TextView     txt_host_sportcv, txt_showmore_hot;
    Typeface     typeface3;
    Button       bt_sport_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_cv);

        lnr_sport_cv = (RelativeLayout) findViewById(R.id.lnr_sport_cv);
        parent = (LinearLayout) findViewById(R.id.linear_main_cv_show);
        txt_host_sportcv = (TextView) findViewById(R.id.txt_host_sportcv);
        txt_showmore_hot = (TextView) findViewById(R.id.txt_showmore_hot);
        parent2 = (LinearLayout) findViewById(R.id.linear_txt_more_desc);
        bt_sport_login = (Button) findViewById(R.id.bt_sport_login);

        View btn = findViewById(R.id.btn_sports_cv_readmore);
        View btn2 = findViewById(R.id.btn_sports_cv_desc_less);
        // The font is read from assets once and the same Typeface object is applied to both text
        // views.
        typeface3 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        txt_host_sportcv.setTypeface(typeface3);
        txt_showmore_hot.setTypeface(typeface3);
        YoYo.with(Techniques.ZoomInLeft).duration(800).playOn(lnr_sport_cv);

        bt_sport_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(SportCV.this, Login.class);
                it.putExtra("login", "simpleLogin");
                startActivity(it);
                // finish() removes this screen from the back stack, so pressing Back in Login does
                // not return here.
                finish();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bt_sport_login.setVisibility(View.VISIBLE);
                parent.setVisibility(View.GONE);
                // parent2 is made visible before the slide-in is played, because an animation on a
                // GONE view would not be seen.
                parent2.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInLeft).duration(800).playOn(parent2);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reverses the read-more click: login button hidden, short panel shown, long panel
                // hidden, with no animation.
                bt_sport_login.setVisibility(View.GONE);
                parent.setVisibility(View.VISIBLE);
                parent2.setVisibility(View.GONE);
            }
        });

    }

    /*for animation*/
    @TargetApi(21)
    public static void expand(final View myView) {

        // get the center for the clipping circle
        int cx = (myView.getWidth()) / 2;
        int cy = (myView.getHeight()) / 2;

        // get the final radius for the clipping circle
        int finalRadius = Math.max(myView.getWidth(), myView.getHeight());

        // For a 400×300 view the circle is centred at (200, 150) and grows from 0 to 400, more
        // than the 250 from the centre to a corner, so the whole view ends uncovered. Integer
        // division drops odd halves, so a width of 301 gives cx 150.
        Animator anim =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);

        // The view is made visible before the animation starts, since the reveal only clips what
        // is drawn. @TargetApi(21) only silences lint, so callers must be on API 21 or later.
        myView.setVisibility(View.VISIBLE);
        anim.start();
    }

    @TargetApi(21)
    public static void collapse(final View myView) {
        // get the center for the clipping circle
        int cx = (myView.getWidth()) / 2;
        // The circle shrinks about the centre from a radius equal to the width down to 0, for
        // example from 400 to 0 for a 400×300 view.
        int cy = (myView.getHeight()) / 2;

        // get the initial radius for the clipping circle

        int initialRadius = myView.getWidth();

        // create the animation
        Animator anim =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, 0);

        // When the animation ends the clip is removed and the view would draw in full again, so
        // the listener sets it GONE.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                myView.setVisibility(View.GONE);
            }
        });

        anim.start();
    }


}
