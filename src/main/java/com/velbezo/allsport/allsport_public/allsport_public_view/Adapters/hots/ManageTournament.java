/*
 * Shows a tournament-management description screen with a read-more toggle and a login button.
 * onCreate binds the views, sets Roboto-Regular from the app's assets on the description text, and
 * registers three click handlers. Read more hides the background panel and its button and shows
 * the description panel and login button. Read less reverses exactly those four visibility
 * changes, with no animation. The login button opens Login with the extra login=simpleLogin and
 * closes this screen.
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

import com.velbezo.allsport.Login;
import com.velbezo.allsport.R;

public class ManageTournament extends AppCompatActivity {
    Button btnread_more,btnread_less,bt_tournament_mange_login;
    LinearLayout linear_view_back,linear_view_main;
    TextView tv_more_desc;
    Typeface typeface3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_manage_tournament);



        btnread_more = (Button) findViewById(R.id.btn_manage_tournament_read_more);
        btnread_less = (Button) findViewById(R.id.btn_manage_tournament_read_less);
        tv_more_desc = (TextView) findViewById(R.id.tv_txt_manage_tournament_read_more);
        typeface3 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        tv_more_desc.setTypeface(typeface3);
        linear_view_back = (LinearLayout) findViewById(R.id.linear_sports_manage_tournament_background);
        linear_view_main = (LinearLayout) findViewById(R.id.linear_desc_manage_tournament);
        bt_tournament_mange_login = (Button) findViewById(R.id.bt_tournament_mange_login);
        bt_tournament_mange_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ManageTournament.this, Login.class);
                it.putExtra("login", "simpleLogin");
                startActivity(it);
                // Finishing drops this screen from the back stack, so Back from Login goes to the
                // screen before it.
                finish();
            }
        });

        btnread_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each toggle handler sets all four views explicitly rather than flipping them, so
                // repeated presses leave the same state.
                bt_tournament_mange_login.setVisibility(View.VISIBLE);
                btnread_more.setVisibility(View.GONE);
                linear_view_back.setVisibility(View.GONE);
                linear_view_main.setVisibility(View.VISIBLE);
            }
        });

        btnread_less.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Mirror of the read-more handler: each of the four visibilities is set to its
                // opposite value.
                bt_tournament_mange_login.setVisibility(View.GONE);
                btnread_more.setVisibility(View.VISIBLE);
                linear_view_back.setVisibility(View.VISIBLE);
                linear_view_main.setVisibility(View.GONE);
            }
        });
    }
}
