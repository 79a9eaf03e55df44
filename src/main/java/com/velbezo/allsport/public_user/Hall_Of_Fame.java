/*
 * Shows a three-tab screen whose pages are public legend, achiever and team fragments, each handed
 * the connection ID taken from the launching intent. onCreate reads the intent extras, builds the
 * pager adapter and binds it to the pager and the sliding tabs. The adapter then creates pages on
 * demand from the tab array and the stored ID. The action bar's Up button goes back through normal
 * back navigation.
 */
package com.velbezo.allsport.public_user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.slidingtabs.SlidingTabLayout;

public class Hall_Of_Fame extends AppCompatActivity {

    private Context mContext;
    private Activity mActivity;
    /**
     * Tab titles; their count sets how many pages the pager shows, so a new title also needs its
     * own branch in getItem, or its page falls through to the team fragment.
     */
    private String[] tabs = {"Legend Wall", "Achievers wall","Team Wall"};
    TabsPagerAdapter mAdapter;
    String hId, connectionID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_halloffame);
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);

        // The adapter is built before connectionID is assigned. This works because getItem reads
        // the field only when the pager asks for a page, after onCreate has set it.
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        // The launching intent must carry extras; otherwise getExtras returns null and this line
        // throws.
        hId = getIntent().getExtras().getString("head_id");
        connectionID = getIntent().getExtras().getString("connectionID");
        Log.e("HHEEAAFFFFDDDDD",hId);
        // getSupportActionBar returns null when the theme provides no action bar, so the next call
        // relies on the theme having one.
        ActionBar actionBar = getSupportActionBar();

        // Enabling Up / Back navigation
        actionBar.setDisplayHomeAsUpEnabled(true);
        LockableViewPager lockableViewPager = (LockableViewPager)findViewById(R.id.hof_pager);
        lockableViewPager.setAdapter(mAdapter);

        SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout_hof);

        mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));
        mSlidingTabLayout.setViewPager(lockableViewPager, "194", "Welcome To Allsport.in");
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            // Returning true marks the Up press as handled, so the base class does not process it
            // again.
            case android.R.id.home:
                onBackPressed();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    public class TabsPagerAdapter extends FragmentPagerAdapter {

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            // Position 0 is legends, 1 is achievers and any other index is teams.
            // FragmentPagerAdapter keeps the fragments it creates, so each branch normally runs
            // once per position.
            if (i == 0) {
                Bundle bundle=new Bundle();
                Fragment_Hof_Legend_Public fragmentHofLegendPublic = new Fragment_Hof_Legend_Public();
                bundle.putString("connectionID",connectionID);
                fragmentHofLegendPublic.setArguments(bundle);
                return fragmentHofLegendPublic;
            } else if (i == 1) {
                Bundle bundle=new Bundle();
                Fragment_Hof_Achievers_Public fragmentHofAchieversPublic = new Fragment_Hof_Achievers_Public();
                bundle.putString("connectionID",connectionID);
                fragmentHofAchieversPublic.setArguments(bundle);
                return fragmentHofAchieversPublic;
            } else {
                Bundle bundle=new Bundle();
                Fragment_Hof_Team_Public fragmentHofTeamPublic = new Fragment_Hof_Team_Public();
                bundle.putString("connectionID",connectionID);
                fragmentHofTeamPublic.setArguments(bundle);
                return fragmentHofTeamPublic;

            }

        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

    }
}
