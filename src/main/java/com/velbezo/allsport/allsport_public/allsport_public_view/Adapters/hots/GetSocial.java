/*
 * Shows a social-feature information screen on which a read-more button swaps a background panel
 * for a description panel and reveals a login link, and a read-less button swaps them back. Each
 * swap slides the newly shown panel in from the left for 800 ms. The login link opens Login with
 * the extra "login" set to "simpleLogin" and finishes this activity.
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

public class GetSocial extends AppCompatActivity {
    Button btnread_more,btnread_less;
    Typeface typeface3;
    LinearLayout linear_view_back,linear_view_main;
    TextView tv_more_desc,bt_getsocial_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_social);
        // The font is loaded from assets once and applied only to the long description text.
        typeface3 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        btnread_more=(Button)findViewById(R.id.btn_get_social_read_more);
        btnread_less=(Button)findViewById(R.id.btn_get_social_read_less);
        tv_more_desc=(TextView)findViewById(R.id.tv_txt_get_social_read_more);
        tv_more_desc.setTypeface(typeface3);
        linear_view_back=(LinearLayout)findViewById(R.id.linear_sports_get_social_background);
        linear_view_main=(LinearLayout)findViewById(R.id.linear_desc_get_social);
        bt_getsocial_login=(TextView)findViewById(R.id.bt_getsocial_login);
        // The login control is a TextView used as a button; finish() keeps back navigation from
        // Login from returning here.
        bt_getsocial_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it=new Intent(GetSocial.this,Login.class);
                it.putExtra("login","simpleLogin");
                startActivity(it);
                finish();
            }
        });
        // Read-more hides itself and the background panel and shows the description and login
        // link, so it cannot be tapped again until read-less brings it back.
        btnread_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnread_more.setVisibility(View.GONE);
                linear_view_back.setVisibility(View.GONE);
                linear_view_main.setVisibility(View.VISIBLE);
                bt_getsocial_login.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInLeft)
                        .duration(800)
                        .playOn(linear_view_main);
            }
        });
        // Sets exactly the four visibilities read-more changed back to their opposite values, so
        // the two buttons move the screen between the same two states.
        btnread_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnread_more.setVisibility(View.VISIBLE);
                linear_view_back.setVisibility(View.VISIBLE);
                linear_view_main.setVisibility(View.GONE);
                bt_getsocial_login.setVisibility(View.GONE);
                YoYo.with(Techniques.SlideInLeft)
                        .duration(800)
                        .playOn(linear_view_back);
            }
        });
    }
}
