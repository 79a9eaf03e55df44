/*
 * Shows a venue-location description screen with a read-more toggle and a login button. onCreate
 * binds the views, applies Roboto-Regular from the app's assets to the description text, and
 * registers three click handlers. Read more hides the background panel and its button, shows the
 * description panel and the login button, and slides the description in. Read less reverses those
 * four changes and slides the background panel back in. The login button opens Login with the
 * extra login=simpleLogin.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velbezo.allsport.Login;
import com.velbezo.allsport.R;

public class LocateVenue extends AppCompatActivity {

    Button btnread_more,btnread_less,bt_venue_login;
    TextView  tv_more_desc;
    LinearLayout linear_view_back,linear_view_main;
    Typeface typeface3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locate_venue);



        btnread_more = (Button) findViewById(R.id.btn_locate_venue_read_more);
        btnread_less = (Button) findViewById(R.id.btn_locate_venue_read_less);

        typeface3 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        tv_more_desc = (TextView) findViewById(R.id.tv_txt_locate_venue_read_more);
        tv_more_desc.setTypeface(typeface3);
        linear_view_back = (LinearLayout) findViewById(R.id.linear_sports_locate_venue_background);
        linear_view_main = (LinearLayout) findViewById(R.id.linear_desc_locate_venue);

        bt_venue_login = (Button) findViewById(R.id.bt_venue_login);
        bt_venue_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(LocateVenue.this, Login.class);
                it.putExtra("login", "simpleLogin");
                startActivity(it);
                // Finishing removes this screen from the back stack, so pressing Back in Login
                // does not return here.
                finish();
            }
        });

        btnread_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both toggle handlers set all four views, so the screen stays consistent
                // whichever button is pressed, and in any order.
                bt_venue_login.setVisibility(View.VISIBLE);
                btnread_more.setVisibility(View.GONE);
                linear_view_back.setVisibility(View.GONE);
                linear_view_main.setVisibility(View.VISIBLE);
                // Plays an 800 ms slide-in from the left on the panel that has just become
                // visible.
                YoYo.with(Techniques.SlideInLeft).duration(800).playOn(linear_view_main);
            }
        });

        btnread_less.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                bt_venue_login.setVisibility(View.GONE);
                btnread_more.setVisibility(View.VISIBLE);
                linear_view_back.setVisibility(View.VISIBLE);
                linear_view_main.setVisibility(View.GONE);

                // The same slide-in runs in the other direction of the toggle, this time on the
                // background panel.
                YoYo.with(Techniques.SlideInLeft).duration(800).playOn(linear_view_back);
            }
        });
    }
}
