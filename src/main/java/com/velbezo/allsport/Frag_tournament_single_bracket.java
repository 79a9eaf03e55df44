/*
 * Lays out a tournament's rounds as swipeable tabs, each holding a FragSingleElimiBracket.
 * onCreate reads the tournament fields from the incoming Intent, builds titles for the round count
 * plus one, and deletes the rows in the three bracket tables. Only after that does it set the
 * pager adapter and link the sliding tab strip. Pages get their arguments from the intent field
 * whenever the pager builds them, so that field is assigned before the adapter is attached. Menu
 * items refresh or share a plain-text link through a chooser.
 */
package com.velbezo.allsport;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.fragments.FragSingleElimiBracket;
import com.velbezo.allsport.slidingtabs.SlidingTabLayout;

public class Frag_tournament_single_bracket extends FragmentActivity {

	private ViewPager viewPager;
	private ActionBar actionBar;
	private SectionsPagerAdapter mAdapter;
	/**
	 * getCount reads this array's length, so it is created and filled before the pager receives
	 * the adapter.
	 */
	private String[] TITLES;
	SlidingTabLayout mSlidingTabLayout;
	/**
	 * Retained so each page built later by getItem can take its tournament id, name, round count
	 * and user id from the same extras.
	 */
	Intent intent;
	String user_id = "0";

	//////////////////////////activity///////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initilization
		setContentView(R.layout.cmn);

		viewPager = (ViewPager) findViewById(R.id.pager);
		actionBar = getActionBar();
		mAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

		intent = getIntent();
		String tournament_id = intent.getStringExtra("tm_id");
		String tournament_name = intent.getStringExtra("tm_name");
		String round_size = intent.getStringExtra("rounds");
		String bracket_size = intent.getStringExtra("brackets");
		String tournament_type = intent.getStringExtra("tournamet_type");
		String team_size = intent.getStringExtra("team_size");
		String user_id = intent.getStringExtra("user_id");

		// One tab more than the number of rounds
		int mround_size = Integer.valueOf(round_size).intValue() + 1;
		// The "rounds" extra has to parse as an int or onCreate throws; "2" yields three tabs.
		TITLES = new String[mround_size];

		for (int i = 0; i < mround_size; i++) {
			// Titles are one-based while pager positions are zero-based, so position 0 reads
			// "Round 1".
			TITLES[i] = "Round " + String.valueOf(i + 1);
		}

		// The stored draw is emptied once per opening, so the round tabs share one fresh download.
		DatabaseHandler db = new DatabaseHandler(this);
		// Cleared ahead of setAdapter, so pages created afterwards begin with empty bracket
		// tables.
		db.deleteTableDetails("tournament_bracket_round_table");
		db.deleteTableDetails("tournament_bracket_team_table");
		db.deleteTableDetails("tournament_bracket_match_table");

		// Adding Adapter to ViewPager
		viewPager.setAdapter(mAdapter);

		// / sliding tab header
		mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
		mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(
				R.color.actionbar_text));
		// Linked after the adapter is set, so the strip can build its tabs from the pager's
		// titles.
		mSlidingTabLayout.setViewPager(viewPager);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_bracket, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled ids return true; others return whatever the superclass decides.
		switch (item.getItemId()) {
		case R.id.refresh:
			ReloadUserFragment();
			break;
		case R.id.shares:
			// Sharing the app link
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "All Sport App Link");
			sharingIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"Hey, found an amazing app All Sport Lite, which will make your sporting experience incredible. Download link : https://play.google.com/store/apps/details?id=com.velbezo.allsport&hl=en");
			// The chooser lets the user pick which app receives the plain-text message.
			startActivity(Intent.createChooser(sharingIntent,
					"Share app link via ..."));

			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	private void ReloadUserFragment() {

	}

	static int infoCount = 0;
	static int actionCount = 0;
	static TextView infoCountView;
	static TextView actionCountView;

	//////////////Adaptor for view pager////////////////////
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Fragments made by getItem are kept in this manager, so getItem is called again only for
		 * positions that have no fragment yet.
		 */
		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {

			Bundle argument = new Bundle();
			argument.putString("tournament_id", intent.getStringExtra("tm_id"));
			argument.putString("tournament_name",
					intent.getStringExtra("tm_name"));
			// Zero-based, sent as a string; the fourth tab gets "3".
			argument.putString("position", String.valueOf(position));
			argument.putString("round_size", intent.getStringExtra("rounds"));
			argument.putString("user_id", intent.getStringExtra("user_id"));

			Fragment fragment = new FragSingleElimiBracket();
			fragment.setArguments(argument);
			return fragment;
		}

		@Override
		public int getCount() {
			// The "rounds" extra plus one, as sized in onCreate.
			return TITLES.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}
	}
}
