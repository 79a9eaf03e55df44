/*
 * Shows a fixed menu of trial statistics whose counts arrive as extras on the launching intent.
 * onCreate copies the extras into static fields. onResume builds a new adapter over LISTS. The
 * adapter's getView matches each row label to pick which static count to show, or hides the count.
 * Tapping "Schedules" or "Teams" opens the schedule or team screen with the trial id and name; any
 * other row opens the asset view with its label as "trial_asset".
 */
package com.velbezo.allsport.sub;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velbezo.allsport.R;

public class TeamNTrials_TrialListView extends ActionBarActivity {

	ListView lv;
	Typeface typeface1;

	/**
	 * Static, so the inner adapter and its click listeners read them directly; the values are
	 * shared by every instance of this activity, so the most recent onCreate decides them.
	 */
	private static String trialId, trialName;
	/**
	 * Row labels in display order; getView and onClick compare against these exact strings, so
	 * renaming a label needs the same change in both places.
	 */
	private static final String[] LISTS = { "Total Invited", "Total Accepted",
			"Schedules", "Total Scheduled", "Total Selected",
			"Total Rejected", "Total Waitlisted", "Total Pending","Teams" };
	/**
	 * The "0" defaults only hold until onCreate replaces each one with the matching intent extra.
	 */
	private static String totalInvited = "0", totalAccepted = "0",
			totalScheduled = "0", totalSelected = "0", totalRejected = "0",
			totalWaitlisted = "0", totalPending = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_list_view_center);
		lv = (ListView) findViewById(R.id.list_view);
		typeface1 = Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Regular.ttf");
		trialId = getIntent().getStringExtra("trial_id");
		trialName = getIntent().getStringExtra("trial_name");
		totalInvited = getIntent().getStringExtra("total_invited");
		totalAccepted = getIntent().getStringExtra("total_accepted");
		totalScheduled = getIntent().getStringExtra("total_scheduled");
		totalSelected = getIntent().getStringExtra("total_selected");
		totalRejected = getIntent().getStringExtra("total_rejected");
		totalWaitlisted = getIntent().getStringExtra("total_waitlisted");
		totalPending = getIntent().getStringExtra("total_pending");
		getSupportActionBar().setTitle(trialName);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	public void onResume() {
		// Runs on every resume, so the list is rebuilt from LISTS and the current static counts
		// each time the screen returns to the front.
		drawTrialTotalStats();
		super.onResume();
	}

	public void drawTrialTotalStats() {
		Adapter_TrialTotalStats adapter = new Adapter_TrialTotalStats(this,
				LISTS);
		lv.setAdapter(adapter);
	}

	public class Adapter_TrialTotalStats extends ArrayAdapter<String> {

		LayoutInflater inflater;
		private final Context context;
		private final String[] services;

		public Adapter_TrialTotalStats(Context context, String[] services) {
			super(context, R.layout.cmn_list_row_title_count, services);
			this.context = context;
			this.services = services;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final View view;
			// Only a freshly inflated row gets its child views looked up and cached in a
			// ViewHolder tag; a recycled row reuses the tag set here earlier.
			if (convertView == null) {
				inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.cmn_list_row_title_count, null);
				ViewHolder holder = new ViewHolder();
				holder.name = (TextView) view.findViewById(R.id.group_name);
				holder.id = (TextView) view.findViewById(R.id.group_id);
				holder.count = (TextView) view.findViewById(R.id.child_count);
				view.setTag(holder);
			} else {
				view = convertView;
			}
			final ViewHolder holder = (ViewHolder) view.getTag();
			String val = services[position];
			holder.name.setText(val);
			// Every label sets the count's visibility explicitly because rows are recycled; for
			// example a row last bound to "Teams" (count GONE) and reused for "Total Pending" gets
			// VISIBLE back. The first two checks sit outside the else-if chain, but no label
			// matches more than one branch.
			if (val.equals("Total Invited")) {
				holder.count.setVisibility(View.VISIBLE);
				holder.count.setText(totalInvited);
			}
			if (val.equals("Total Accepted")) {
				holder.count.setVisibility(View.VISIBLE);
				holder.count.setText(totalAccepted);
			}
			if (val.equals("Total Scheduled")) {
				holder.count.setVisibility(View.VISIBLE);
				holder.count.setText(totalScheduled);
			} else if (val.equals("Total Selected")) {
				holder.count.setVisibility(View.VISIBLE);
				holder.count.setText(totalSelected);
			} else if (val.equals("Total Rejected")) {
				holder.count.setVisibility(View.VISIBLE);
				holder.count.setText(totalRejected);
			} else if (val.equals("Total Waitlisted")) {
				holder.count.setVisibility(View.VISIBLE);
				holder.count.setText(totalWaitlisted);
			} else if (val.equals("Total Pending")) {
				holder.count.setVisibility(View.VISIBLE);
				holder.count.setText(totalPending);
			} else if (val.equals("Schedules") || val.equals("Teams")) {
				holder.count.setVisibility(View.GONE);
			}
			// The listener is replaced on each bind and reads holder.name when clicked, so the
			// route follows the label most recently bound to this row.
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (holder.name.getText().toString().equals("Schedules")) {
						startActivity(new Intent(TeamNTrials_TrialListView.this,
								TeamNTrials_TrialScheduleView.class)
								.putExtra("trial_id", trialId)
								.putExtra("trial_name", trialName));
					}else if (holder.name.getText().toString().equals("Teams")) {
						startActivity(new Intent(TeamNTrials_TrialListView.this,
								TeamNTrials_TrialTeamView.class)
								.putExtra("trial_id", trialId)
								.putExtra("trial_name", trialName));
					} else {
						// For example, tapping "Total Rejected" sends trialId as "super_group_id"
						// and "Total Rejected" as "trial_asset".
						startActivity(new Intent(TeamNTrials_TrialListView.this,
								TeamNTrials_AssetView.class).putExtra(
								"super_group_id", trialId).putExtra(
								"trial_asset", holder.name.getText().toString()));
					}
				}
			});
			return view;
		}

		/**
		 * Caches the row's child views so recycled rows skip repeated findViewById calls.
		 */
		private class ViewHolder {
			TextView name, count, id;
		}
	}

}
