/*
 * Lists the teams of one trial, fetched from the server once per activity creation. onCreate
 * starts LoadTeamList, which posts the user id and trial id through teamJSONFeed and, on a
 * "success" reply, replaces the shared list with id, name and view maps before redrawing. onResume
 * also draws, so the "No Teams" state shows until the first load completes. Tapping a team stores
 * its id in the static selectedTeamId and opens the asset view with the trial id and team name.
 */
package com.velbezo.allsport.sub;

import android.content.Context;
import android.content.Intent;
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

public class TeamNTrials_TrialTeamView extends ActionBarActivity {

	ListView lv;
	TextView loader, empty;
	private String trialId, trialName;
	/**
	 * Written on each team tap just before the asset view starts; being static, it keeps the last
	 * tapped id across instances of this activity.
	 */
	public static String selectedTeamId;
	private ArrayList<HashMap<String, String>> list;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_list_view_center);
		lv = (ListView) findViewById(R.id.list_view);
		loader = (TextView) findViewById(R.id.header);
		empty = (TextView) findViewById(R.id.empty);
		list = new ArrayList<HashMap<String, String>>();
		trialId = getIntent().getStringExtra("trial_id");
		trialName = getIntent().getStringExtra("trial_name");
		getSupportActionBar().setTitle(trialName + "'s Teams");
		// Unlike the schedule screen, the load runs only in onCreate, so returning to this screen
		// reuses the rows already fetched.
		new LoadTeamList()
				.execute(Welcome.urlHead + "manage_team/all_team");
	}
	
	@Override
	public void onResume() {
		// On first start this runs before the task finishes, drawing the empty state until
		// onPostExecute redraws with the loaded rows.
		drawTeamList();
		super.onResume();
	}

	public void drawTeamList() {
		if (list.size() > 0) {
			lv.setVisibility(View.VISIBLE);
			empty.setVisibility(View.GONE);
			Adapter_TeamList adapter = new Adapter_TeamList(
					getApplicationContext(), R.layout.cmn_list_row_title_count,
					list);
			lv.setAdapter(adapter);
		} else {
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Teams");
		}
	}

	public String teamJSONFeed(String URL) throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("trialteam_id", trialId);
			JSONArray postjson = new JSONArray();
			postjson.put(json);
			// The payload goes in a header named "json"; the array-wrapped copy is only stored in
			// the request's HttpParams.
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				// The inner finally closes the stream even if reading throws; that IOException is
				// then caught by the outer handler and "" or a partial body is returned.
				try {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inputStream));
					String line;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
				} finally {
					inputStream.close();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shutting down in finally releases this call's client whether or not the request
			// succeeded.
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}

	private class LoadTeamList extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... args) {
			// Stays "" if the body is empty or not JSON (the JSONObject constructor throws and is
			// caught below) or if the reply has no "status" key.
			String status = "";
			String URL = args[0];
			try {
				JSONObject jsonObject = new JSONObject(teamJSONFeed(URL));
				if (jsonObject.length() != 0) {
					status = jsonObject.optString("status").toString();
					if (status.equals("success")) {
						// The list is cleared only on a "success" reply, so the previous rows
						// survive a failed load.
						list.clear();
						JSONArray jsonArray = jsonObject
								.getJSONArray("returnData");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								HashMap<String, String> map = new HashMap<String, String>();
								JSONObject jobject = jsonArray
										.getJSONObject(i);
								// getString throws when any of the three keys is missing; maps
								// added before that failure remain and the status stays "success".
								map.put("id", jobject.getString("team_id"));
								map.put("name", jobject.getString("team_name"));
								map.put("view", jobject.getString("team_view"));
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
			// An empty status means no usable reply, reported as a connection failure.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			}
			drawTeamList();
		}
	}

	public class Adapter_TeamList extends ArrayAdapter<HashMap<String, String>> {

		LayoutInflater inflater;
		private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		private Context context;

		public Adapter_TeamList(Context context, int textViewResourceId,
				ArrayList<HashMap<String, String>> objects) {
			super(context, textViewResourceId, objects);
			this.context = context;
			this.list = objects;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final View view;
			if (convertView == null) {
				inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.cmn_list_row_title_count, null);
				ViewHolder holder = new ViewHolder();
				holder.id = (TextView) view.findViewById(R.id.group_id);
				holder.name = (TextView) view.findViewById(R.id.group_name);
				holder.count = (TextView) view.findViewById(R.id.child_count);
				view.setTag(holder);
			} else {
				view = convertView;
			}
			final ViewHolder holder = (ViewHolder) view.getTag();
			holder.id.setText(list.get(position).get("id").toString());
			holder.name.setText(list.get(position).get("name").toString());
			holder.name.setTag(list.get(position).get("view").toString());
			// The shared row layout has a count slot, which is hidden for every team row.
			holder.count.setVisibility(View.GONE);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Set before startActivity so the value is already in place when the next
					// activity is created.
					TeamNTrials_TrialTeamView.selectedTeamId = holder.id.getText()
							.toString();
					// The team name is sent under "trial_asset", the same key the statistics menu
					// uses for its row labels, with the trial id as "super_group_id".
					startActivity(new Intent(TeamNTrials_TrialTeamView.this,
							TeamNTrials_AssetView.class)
							.putExtra("super_group_id", trialId)
							.putExtra("trial_asset", holder.name.getText().toString()));
				}
			});
			return view;
		}

		private class ViewHolder {
			TextView name, count, id;
		}
	}

}
