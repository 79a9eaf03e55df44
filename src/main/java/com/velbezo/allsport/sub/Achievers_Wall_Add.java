/*
 * Shows the achievers wall add screen: onCreate loads its layout and installs the layout's Toolbar
 * as the support action bar.
 */
package com.velbezo.allsport.sub;

import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.velbezo.allsport.R;

public class Achievers_Wall_Add extends AppCompatActivity {
FragmentPagerAdapter adapterViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievers__wall__add);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



    }

}
