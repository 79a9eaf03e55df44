/*
 * Lists notification groups of one kind, chosen by the "not_type" extra: "act" shows requests and
 * any other value shows info notifications. onCreate reads that type and sets the title. onResume
 * rebuilds the list from the stored counts each time the screen returns to the front. onStart
 * backs out with a toast when no user is logged in. Tapping a row opens NotificationDetails with
 * that row's id, its name and the same type, which comes from the static notType field shared by
 * onCreate, onResume and the click listeners.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_NotificationMain;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;
import com.velbezo.allsport.support.Support_SessionManager;

import java.util.ArrayList;
import java.util.List;

public class NotificationMain extends ActionBarActivity {
	ListView lv;
	DatabaseHandler db;
	Support_AsyncImageDrawable asyncDrawable;
	/**
	 * Static, so it holds the type from the most recent onCreate of any instance of this screen.
	 */
	private static String notType = null;

	@Override
	protected void onStart() {
		super.onStart();
		Support_SessionManager session;
		session = new Support_SessionManager(getApplicationContext());
		// Runs on every start; a session that is not logged in triggers the back action and a
		// toast instead of showing the list.
		if (!(session.isLoggedIn())) {
			onBackPressed();
			Toast.makeText(this, "Not Allowed to View", Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_list_view_center);
		db = new DatabaseHandler(getApplicationContext());
		lv = (ListView) findViewById(R.id.list_view);
		notType = getIntent().getStringExtra("not_type");
		// The "not_type" extra must be present, or equals is called on null; the match against
		// "act" is exact and case-sensitive.
		if (notType.equals("act")) {
			getSupportActionBar().setTitle("Requests");
		} else{
			getSupportActionBar().setTitle("Notifications");
		}
	}

	@Override
	protected void onResume() {
		// Redrawn on each resume so counts that changed while the user was away show up; onCreate
		// has set notType before this runs.
		if (notType.equals("act"))
			drawActionNotification();
		else
			drawInfoNotification();
		super.onResume();
	}

	public void drawActionNotification() {

		// The query result is copied into a new list that the adapter holds.
		List<Model_DB_NotificationMain> list = new ArrayList<>(db
				.getAllNotificationCounts("act"));
		ArrayAdapter<Model_DB_NotificationMain> adapter = new Adapter_NotificaionList(
				this, list);
		lv.setAdapter(adapter);
	}

	public void drawInfoNotification() {
		List<Model_DB_NotificationMain> list = new ArrayList<>(db
				.getAllNotificationCounts("info"));
		ArrayAdapter<Model_DB_NotificationMain> adapter = new Adapter_NotificaionList(
				this, list);
		lv.setAdapter(adapter);
	}

	public class Adapter_NotificaionList extends
			ArrayAdapter<Model_DB_NotificationMain> {
		private final Activity context;

		private final List<Model_DB_NotificationMain> list;

		public Adapter_NotificaionList(Activity context,
				List<Model_DB_NotificationMain> list) {
			super(context, R.layout.cmn_list_row_title_count, list);
			this.context = context;
			this.list = list;
		}

		public class ViewHolder {
			protected TextView name;
			protected TextView count;
			protected TextView id;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			View rowView = view;
			// A new row is inflated only when no recycled view is offered; its holder is stored as
			// the tag, and recycled rows reuse it.
			if (view == null) {
				LayoutInflater inflator = context.getLayoutInflater();
				rowView = inflator.inflate(R.layout.cmn_list_row_title_count,
						null);
				final ViewHolder viewHolder = new ViewHolder();
				viewHolder.name = (TextView) rowView
						.findViewById(R.id.group_name);
				viewHolder.count = (TextView) rowView
						.findViewById(R.id.child_count);
				viewHolder.id = (TextView) rowView.findViewById(R.id.group_id);
				rowView.setTag(viewHolder);
			}
			final ViewHolder holder = (ViewHolder) rowView.getTag();
			holder.name.setText(list.get(position).getName());
			holder.count.setText(list.get(position).getCount());
			holder.id.setText(list.get(position).getId());
			// A listener is set on every bind so it captures the holder for the current row; the
			// click sends the values currently shown in those TextViews.
			rowView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					startActivity(new Intent(NotificationMain.this,
							NotificationDetails.class)
							.putExtra("not_id", holder.id.getText().toString())
							.putExtra("not_name",
									holder.name.getText().toString())
							.putExtra("not_type",
									notType));
				}
			});
			return rowView;
		}
	}
}
