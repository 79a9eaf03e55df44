/*
 * Shows an information screen for booking an instructor, with a short and a long description built
 * by Html.fromHtml from string resources. The read-more and read-less buttons switch between the
 * two panels and slide the newly shown one in from the left. The home button is made visible by
 * read-more and hidden by read-less; it opens Login with the extra "login" set to "simpleLogin"
 * and finishes this activity.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velbezo.allsport.Login;
import com.velbezo.allsport.R;

public class BookTrainer extends Activity{
    Button bt_booktrainer_home;
    TextView tv_book_instruct_least,tv_book_desc;
    Typeface typeface3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_trainer);
        final LinearLayout parent=(LinearLayout)findViewById(R.id.linear_main_book_instrct_show);
        final LinearLayout parent2=(LinearLayout)findViewById(R.id.linear_txt_book_instrct_more_desc);
        // The font is loaded from assets once and applied to both description views.
        typeface3 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        View btn=findViewById(R.id.btn_sports_book_instrct_readmore);
        View btn2=findViewById(R.id.btn_sports_book_instrct_desc_less);

        tv_book_instruct_least=(TextView)findViewById(R.id.tv_book_instruct_least);
        tv_book_instruct_least.setTypeface(typeface3);
        tv_book_desc=(TextView)findViewById(R.id.tv_book_instruct_desc);
        tv_book_desc.setTypeface(typeface3);

        bt_booktrainer_home=(Button)findViewById(R.id.bt_booktrainer_home);
        // Html.fromHtml turns the markup in the string resource into styled text before it is set
        // on the view.
        Spanned stringleast = Html.fromHtml(getResources().getString(R.string.bk_trainer_least));
        tv_book_instruct_least.setText(stringleast);

        Spanned stringdesc = Html.fromHtml(getResources().getString(R.string.bk_trainer));
        tv_book_desc.setText(stringdesc);
        bt_booktrainer_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent t1=new Intent(BookTrainer.this,Login.class);
              t1.putExtra("login","simpleLogin");
                startActivity(t1);
                // finish() removes this screen from the back stack, so pressing back in Login does
                // not return here.
                finish();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read-more shows the login button and the long panel and hides the short one;
                // read-less below reverses all three settings.
                bt_booktrainer_home.setVisibility(View.VISIBLE);
                parent.setVisibility(View.GONE);
                parent2.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInLeft)
                        .duration(800)
                        .playOn(parent2);

            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bt_booktrainer_home.setVisibility(View.GONE);
                parent.setVisibility(View.VISIBLE);
                parent2.setVisibility(View.GONE);

                // The same slide-in from the left plays on whichever panel has just been shown.
                YoYo.with(Techniques.SlideInLeft)
                        .duration(800)
                        .playOn(parent);
            }
        });
    }


}
