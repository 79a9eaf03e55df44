/*
 * Shows a league tournament's details as swipeable tabs beneath a toolbar whose back arrow
 * finishes the activity. onCreate stores the values from the launching Intent in fields.
 * setupViewPager then builds the pages from them and passes each fragment an argument Bundle
 * holding those values. The league / single_league format puts a Frag_Tournament_Details_League
 * match tab before the fact sheet tab, and every other format gets the fact sheet alone. The tab
 * strip is bound last, once the pager already has its adapter.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.slidingtab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class Tournament_Details_League extends AppCompatActivity
{
    private Toolbar toolbar;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    /**
     * The empty-string defaults do not survive onCreate, because getStringExtra returns null for
     * an absent key. A null in either format field makes the equalsIgnoreCase checks in
     * setupViewPager throw.
     */
    String tm_main_format_name="";
    String tm_child_format_name="";
    String tm_game_type;
    String tm_name;
    String tm_id = "";
    String event_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.public_tmn_match_details_tabs );

        Intent intent=getIntent();
        tm_main_format_name=intent.getStringExtra( "tm_main_format_name" );
        tm_child_format_name=intent.getStringExtra( "tm_child_format_name" );
        tm_game_type=intent.getStringExtra( "tm_game_type" );
        tm_id=intent.getStringExtra( "tm_id" );
        tm_name=intent.getStringExtra( "tm_name" );
        // Read under the key "tevnt_id" but forwarded to both fragments under "event_id".
        event_id=intent.getStringExtra("tevnt_id");

        Log.e( "Touranament", tm_main_format_name +"     "+tm_child_format_name );

        toolbar=(Toolbar)findViewById( R.id.public_tmn_match_toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        } );


        viewPager=(ViewPager)findViewById( R.id.public_tmn_match_viewpager );
        setupViewPager( viewPager );

        tabLayout=(SlidingTabLayout)findViewById( R.id.public_tmn_match_tabs );

        // post queues this so the tab strip is bound on the UI thread after onCreate returns. By
        // then the view is attached and setupViewPager has already given the pager its adapter.
        tabLayout.post( new Runnable() {
            @Override
            public void run() {
                tabLayout.setViewPager( viewPager, "194", "Welcome To Contest");
            }
        } );
    }

    private void setupViewPager(ViewPager viewPager) {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Case is ignored in both comparisons, so "LEAGUE" with "Single_League" also matches. Page
        // order follows addFrag order: the match page is at position 0 and the fact sheet at 1.
        if(tm_main_format_name.equalsIgnoreCase( "league" )&&tm_child_format_name.equalsIgnoreCase( "single_league" ))
        {
            Fragment fragment_match = new Frag_Tournament_Details_League();
            Bundle bundlematch = new Bundle();
            bundlematch.putString( "tm_main_format_name", tm_main_format_name );
            bundlematch.putString( "tm_child_format_name", tm_child_format_name );
            bundlematch.putString( "tm_game_type", tm_game_type );
            bundlematch.putString( "tm_id", tm_id );
            // tm_name goes only to the match fragment. The fact sheet Bundle below carries the
            // other five keys but not this one.
            bundlematch.putString( "tm_name", tm_name );
            bundlematch.putString( "event_id", event_id );

            fragment_match.setArguments( bundlematch );
            adapter.addFrag(fragment_match,(getResources().getString(R.string.match)));

            Fragment fragment_factsheet=new Frag_FactSheet();
            Bundle bundle = new Bundle();
            bundle.putString("tm_main_format_name", tm_main_format_name);
            bundle.putString("tm_child_format_name", tm_child_format_name);
            bundle.putString( "tm_id", tm_id );
            bundle.putString( "tm_game_type", tm_game_type);
            bundle.putString( "event_id", event_id );

            fragment_factsheet.setArguments(bundle);
            adapter.addFrag( fragment_factsheet,(getResources().getString(R.string.factsheet)));

            viewPager.setAdapter(adapter);
        }

        else
        {

            // Any format pair other than league / single_league ends up here with a one-page
            // pager.
            Fragment fragment_factsheet=new Frag_FactSheet();
            Bundle bundle=new Bundle();
            bundle.putString("tm_main_format_name",tm_main_format_name);
            bundle.putString("tm_child_format_name",tm_child_format_name);
            bundle.putString("tm_id",tm_id);
            bundle.putString("tm_game_type",tm_game_type);
            bundle.putString( "event_id", event_id);
            fragment_factsheet.setArguments(bundle);
            adapter.addFrag( fragment_factsheet,(getResources().getString(R.string.factsheet)));
            viewPager.setAdapter(adapter);

        }



    }

    /**
     * addFrag appends to the fragment list and the title list together, keeping them the same
     * length so one position selects both a page and its tab title. Valid positions run from 0 to
     * getCount() - 1.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
