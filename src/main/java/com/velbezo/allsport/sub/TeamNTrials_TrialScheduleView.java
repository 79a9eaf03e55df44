/*
 * Lists the schedules of one trial, fetched from the server. onCreate reads the trial id and name,
 * sets the title and draws the empty state. Every onResume starts LoadScheduleList, which calls
 * scheduleJSONFeed on a background thread, refills the shared list when the reply's status is
 * "success", and redraws on the UI thread. Tapping a row whose status reads "published" opens the
 * schedule's detail list with its id, name, status and result status; "un_published" shows a toast
 * instead.
 */
package com.velbezo.allsport.sub;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamNTrials_TrialScheduleView extends ActionBarActivity {

	ListView lv;
	Typeface typeface1;
	TextView loader, empty;
	private String trialId, trialName;
	/**
	 * One map per schedule, keyed id, name, date, venue, participants, status, details and
	 * result_status; filled by doInBackground and read by the adapter, which holds this same list
	 * object.
	 */
	private ArrayList<HashMap<String, String>> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_list_view_loading);
		typeface1 = Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Regular.ttf");
		lv = (ListView) findViewById(R.id.list_view);
		loader = (TextView) findViewById(R.id.header);
		empty = (TextView) findViewById(R.id.empty);
		list = new ArrayList<HashMap<String, String>>();
		trialId = getIntent().getStringExtra("trial_id");
		trialName = getIntent().getStringExtra("trial_name");
		getSupportActionBar().setTitle(trialName + "'s Schedules");
		// Drawn while the list is still empty, so "No Schedules" shows until the first load
		// finishes.
		drawScheduleList();
	}

	@Override
	public void onResume() {
		// Fetching on every resume reloads the schedules when the user returns from a detail
		// screen.
		new LoadScheduleList()
				.execute(Welcome.urlHead + "manage_team_trial/manage_trial_result");
		super.onResume();
	}

	public void drawScheduleList() {
		// An empty list shows "No Schedules", whether the server returned no rows or the fetch
		// failed before any row was added.
		if (list.size() > 0) {
			lv.setVisibility(View.VISIBLE);
			empty.setVisibility(View.GONE);
			Adapter_ScheduleList adapter = new Adapter_ScheduleList(
					getApplicationContext(),
					R.layout.adapter_institution_trials_schedule_list_row, list);
			lv.setAdapter(adapter);
		} else {
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Schedules");
		}
	}

	/**
	 * Posts the user id and this screen's trialId as a JSON string in the "json" header. It returns
	 * the body with line breaks removed, or "" on a non-200 status or IO failure. trialId must
	 * already be set by onCreate.
	 */
	public String scheduleJSONFeed(String URL) throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("trialteam_id", trialId);
			JSONArray postjson = new JSONArray();
			postjson.put(json);
			// The payload travels as a request header named "json"; the same object wrapped in an
			// array is only stored in the request's HttpParams.
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(inputStream));
				String line;
				// readLine strips line terminators, so a body split over several lines is joined
				// into one string before JSON parsing.
				while ((line = reader.readLine()) != null) {
					stringBuilder.append(line);
				}
				inputStream.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shutdown sits in finally so this call's own client releases its connections even
			// when execute or reading throws.
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}

	private class LoadScheduleList extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... args) {
			// status stays "" when the body is empty or unparsable, since new JSONObject("")
			// throws and is caught below, or when the reply has no "status" key, because optString
			// then returns "". onPostExecute reads "" as failure.
			String status = "";
			String URL = args[0];
			try {
				JSONObject jsonObject = new JSONObject(scheduleJSONFeed(URL));
				if (jsonObject.length() != 0) {
					status = jsonObject.optString("status").toString();
					if (status.equals("success")) {
						// The old rows are cleared only after a "success" reply, so a failed
						// reload leaves the previous list on screen.
						list.clear();
						JSONArray jsonArray = jsonObject
								.getJSONArray("returnData");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								HashMap<String, String> map = new HashMap<String, String>();
								JSONObject jobject = jsonArray
										.getJSONObject(i);
								// getString throws when a key is missing, ending the loop; rows
								// added before that stay in the list and status is still
								// "success".
								map.put("id",
										jobject.getString("schedule_id"));
								map.put("name",
										jobject.getString("schedule_name"));
								map.put("date",
										jobject.getString("schedule_date"));
								map.put("venue",
										jobject.getString("schedule_venue"));
								map.put("participants", jobject
										.getString("total_participants"));
								map.put("status", jobject
										.getString("schedule_publish_status"));
								map.put("details", jobject
										.getString("schedule_details"));
								map.put("result_status", jobject
										.getString("schedule_result_status"));
								list.add(map);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			loader.setVisibility(View.GONE);
			// An empty status means no usable reply came back, and a short toast is shown before
			// redrawing.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(), "",
						Toast.LENGTH_SHORT).show();
			}
			// Redraws in every case, building a new adapter over the current contents of the list.
			drawScheduleList();
		}
	}

	public class Adapter_ScheduleList extends
			ArrayAdapter<HashMap<String, String>> {

		LayoutInflater inflater;
		private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		private Context context;

		public Adapter_ScheduleList(Context context, int textViewResourceId,
				ArrayList<HashMap<String, String>> objects) {
			super(context, textViewResourceId, objects);
			this.context = context;
			// Stores the activity's own list object, so the adapter sees later clear and add calls
			// made by the loader.
			this.list = objects;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final View view;
			// Typefaces are set only at inflation, since a recycled row keeps the fonts it was
			// given here.
			if (convertView == null) {
				inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater
						.inflate(
								R.layout.adapter_institution_trials_schedule_list_row,
								null);
				ViewHolder holder = new ViewHolder();
				holder.id = (TextView) view.findViewById(R.id.trial_schedule_id);
				holder.id.setTypeface(typeface1);
				holder.name = (TextView) view.findViewById(R.id.trial_schedule_name);
				holder.name.setTypeface(typeface1);
				holder.date = (TextView) view.findViewById(R.id.trial_schedule_date);
				holder.date.setTypeface(typeface1);
				holder.venue = (TextView) view.findViewById(R.id.trial_schedule_venue);
				holder.venue.setTypeface(typeface1);
				holder.participants = (TextView) view
						.findViewById(R.id.trial_schedule_participant);
				holder.participants.setTypeface(typeface1);
				holder.status = (TextView) view.findViewById(R.id.trial_schedule_status);
				holder.status.setTypeface(typeface1);
				holder.details = (TextView) view.findViewById(R.id.trial_schedule_details);
				holder.details.setTypeface(typeface1);
				view.setTag(holder);
			} else {
				view = convertView;
			}
			final ViewHolder holder = (ViewHolder) view.getTag();
			// Each value is read with toString; doInBackground puts all eight keys into every map
			// it adds.
			holder.id.setText(list.get(position).get("id").toString());
			holder.name.setText(list.get(position).get("name").toString());
			holder.date.setText("Date :  "
					+ list.get(position).get("date").toString());
			holder.venue.setText("Venue :  "
					+ list.get(position).get("venue").toString());
			holder.participants
					.setText("Total Participants :  "
							+ list.get(position).get("participants").toString());
			holder.status.setText(list.get(position).get("status").toString());
			// The result status rides in the status view's tag so the click handler can forward it
			// without another view.
			holder.status
					.setTag(list.get(position).get("result_status").toString());
			holder.details.setText("Details :  "
					+ list.get(position).get("details").toString());
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Routing uses the status text: "published" opens the detail list,
					// "un_published" shows a toast, and any other value does nothing on tap.
					if (holder.status.getText().toString().equals("published")) {
						startActivity(new Intent(TeamNTrials_TrialScheduleView.this,
								TeamNTrials_TrialScheduleListView.class)
								.putExtra("trial_id", trialId)
								.putExtra("schedule_id",
										holder.id.getText().toString())
								.putExtra("schedule_name",
										holder.name.getText().toString())
								.putExtra("schedule_status",
										holder.status.getText().toString())
								.putExtra("result_status",
										holder.status.getTag().toString()));
					} else if (holder.status.getText().toString()
							.equals("un_published")) {
						Toast.makeText(getApplicationContext(),
								"Schedule is not published yet !!",
								Toast.LENGTH_SHORT).show();
					}
				}
			});
			return view;
		}

		private class ViewHolder {
				TextView name, id, date, venue, participants, status,
				details;
		}
	}

}
