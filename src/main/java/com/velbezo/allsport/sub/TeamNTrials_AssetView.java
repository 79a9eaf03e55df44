/*
 * Shows a list of people for one team, trial count, follower list or student list, chosen by the
 * "trial_asset" label passed in the intent. onCreate picks a loader and an endpoint from that
 * label. Each loader POSTs JSON on a background thread, and on a "success" status replaces the
 * rows cached in the local database under that label, then calls drawAssetList to rebuild the
 * ListView from the database. onResume also draws from that cache, so rows stored by an earlier
 * load can show while the new load runs. Tapping a row puts its id in otherId and starts
 * LoadUserData, which fetches that user's profile and shows it in a dialog whose sections are
 * toggled by flags in the response.
 */
package com.velbezo.allsport.sub;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.allsport_public.imageloader.ImageLoader;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_InstitutionAssets;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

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

public class TeamNTrials_AssetView extends ActionBarActivity {
	ListView lv;
	DatabaseHandler db;
	/**
	 * Held per instance, so each open screen keeps its own. It is set from the "trial_asset"
	 * extra in onCreate and serves as both the action bar title and the cache key for rows.
	 */
	private String parent;
	/**
	 * Sent as "trialteam_id" by both getTrialAssetJSONFeed and getTeamAssetJSONFeed; read on the
	 * loaders' background threads after onCreate has set it.
	 */
	private String superGroupId;
	/**
	 * Sent as "act" by getTrialAssetJSONFeed. Only the trial branches of onCreate set it, so the
	 * other branches leave it null, and their loaders never send it.
	 */
	private String trialFlag;
	TextView loader, empty;
	Support_AsyncImageDrawable asyncDrawable;
	/**
	 * Written on the main thread by a row click and read by getUserJSONFeed inside LoadUserData's
	 * background work, so a second tap before the first fetch reads it replaces the id that is
	 * sent.
	 */
	private String otherId;
	/**
	 * Loaded once in onCreate from the app's assets and applied by the adapter to every text view
	 * in every row.
	 */
	Typeface typeface1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_list_view_loading);
		typeface1 = Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Regular.ttf");

		// The permission request is asynchronous; onCreate goes on to start the list load without
		// waiting for the user's answer.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[] { Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
		}
		
		db = new DatabaseHandler(getApplicationContext());
		lv = (ListView) findViewById(R.id.list_view);
		loader = (TextView) findViewById(R.id.header);
		empty = (TextView) findViewById(R.id.empty);

		// Both extras are stored in fields before any loader starts, because the feed methods and
		// the loaders read these fields later from background threads.
		superGroupId = getIntent().getStringExtra("super_group_id");
		parent = getIntent().getStringExtra("trial_asset");

		getSupportActionBar().setTitle(parent);

		// The label picks both endpoint and loader. "Followers" and "Students" use LoadAssetList,
		// the seven "Total ..." labels use LoadTrialAssetList with a trialFlag, and any other
		// label is treated as a team and uses LoadTeamAssetList. For example "Total Selected"
		// posts act "accepted" to player_in_trial_rs.
		if (parent.equals("Followers")) {
			new LoadAssetList().execute(Welcome.urlHead
					+ "trial_stats/all_followers_list");
		} else if (parent.equals("Students")) {
			new LoadAssetList().execute(Welcome.urlHead
					+ "manage/all_student");
		} else if (parent.equals("Total Invited")) {
			// "Total Invited" and "Total Scheduled" both send "all", and "Total Accepted" and
			// "Total Selected" both send "accepted"; only the endpoint tells each pair apart.
			trialFlag = "all";
			new LoadTrialAssetList().execute(Welcome.urlHead
					+ "manage_team_trial/trial_team");
		} else if (parent.equals("Total Accepted")) {
			trialFlag = "accepted";
			new LoadTrialAssetList().execute(Welcome.urlHead
					+ "manage_team_trial/trial_team");
		} else if (parent.equals("Total Scheduled")) {
			trialFlag = "all";
			new LoadTrialAssetList().execute(Welcome.urlHead
					+ "trial_stats/player_in_trial_rs");
		} else if (parent.equals("Total Selected")) {
			trialFlag = "accepted";
			new LoadTrialAssetList().execute(Welcome.urlHead
					+ "trial_stats/player_in_trial_rs");
		} else if (parent.equals("Total Rejected")) {
			trialFlag = "rejected";
			new LoadTrialAssetList().execute(Welcome.urlHead
					+ "trial_stats/player_in_trial_rs");
		} else if (parent.equals("Total Waitlisted")) {
			trialFlag = "waitlisted";
			new LoadTrialAssetList().execute(Welcome.urlHead
					+ "trial_stats/player_in_trial_rs");
		} else if (parent.equals("Total Pending")) {
			trialFlag = "pending";
			new LoadTrialAssetList().execute(Welcome.urlHead
					+ "trial_stats/player_in_trial_rs");
		} else {
			new LoadTeamAssetList().execute(Welcome.urlHead
					+ "manage_team/view_players");
		}
	}

	@Override
	public void onResume() {
		// Redraws from the database on every resume, so coming back to this screen shows the
		// cached rows without a network call.
		drawAssetList();
		super.onResume();
	}

	/**
	 * Rebuilds the list from the "Trial_Assets" rows stored under the current label. It is called
	 * from onResume and from each loader's onPostExecute, both on the main thread. An empty result
	 * hides the list and shows "No List" instead.
	 */
	public void drawAssetList() {
		ArrayList<Model_DB_InstitutionAssets> list = new ArrayList<>(
				db.getAllInstituteAssets("Trial_Assets", parent));
		if (list.size() > 0) {
			Adapter_AssetList adapter = new Adapter_AssetList(
					TeamNTrials_AssetView.this,
					R.layout.adapter_institution_asset_list_row, list);
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			lv.setAdapter(adapter);
		} else {
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No List");
		}
	}

	/**
	 * Builds one JSON object with userId, trialteam_id and act, and sends it in the "json" request
	 * header. The same object, wrapped in a one-element array, is also set as the "jsonpost" entry
	 * of the request's parameters. The body is read line by line and joined without line breaks. A
	 * non-200 status or an IO error returns an empty string, which the caller's new JSONObject
	 * rejects, so the loader ends with an empty result.
	 */
	public String getTrialAssetJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);
			json.put("trialteam_id", superGroupId);
			json.put("act", trialFlag);

			JSONArray postJson = new JSONArray();

			postJson.put(json);

			// Post the data:
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);
			// Execute HTTP Post Request
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();

			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shut down in finally so the client built for this single call is released on success
			// and on failure alike.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	/**
	 * Same request shape as getTrialAssetJSONFeed, but it sends "team" instead of "act". The team
	 * value is the static selectedTeamId of TeamNTrials_TrialTeamView, read when this method runs
	 * on the background thread.
	 */
	public String getTeamAssetJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);
			json.put("trialteam_id", superGroupId);
			json.put("team", TeamNTrials_TrialTeamView.selectedTeamId);


			JSONArray postJson = new JSONArray();

			postJson.put(json);

			// Post the data:
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);
			// Execute HTTP Post Request
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();

			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	/**
	 * Loads a team's players. It shows the header text while running, returns the server's status
	 * string, and always redraws from the cache when done.
	 */
	private class LoadTeamAssetList extends AsyncTask<String, String, String> {
		JSONObject jsonRes;
		JSONArray jsonArray;
		String result = "";

		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... params) {
			// Reset on each run so that a failure anywhere below returns an empty string, which is
			// what onPostExecute treats as a connection failure.
			result = "";
			String uri = params[0];

			try {
				jsonRes = new JSONObject(getTeamAssetJSONFeed(uri));
				// An empty JSON object leaves result empty, so the user sees the connection toast
				// rather than a silent no-op.
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					// Only a "success" status clears and refills the cache. Any other status keeps
					// the old rows, and since result is then not empty, no toast appears.
					if (result.equals("success")) {
						// Matches on the parent column only, so every row with this label is
						// removed whatever its asset type. Single quotes in the label are doubled
						// to stay inside the SQL literal: "Coach's Team" becomes 'Coach''s Team'.
						db.deleteTableRows("delete from Institution_Assets where inst_asset_parent = '"
								+ parent.replace("'", "''") + "'");
						// getJSONArray throws if returnData is missing. That happens after the
						// delete, so the list is left empty while result already holds "success"
						// and no toast appears.
						jsonArray = jsonRes.getJSONArray("returnData");
						if (jsonArray.length() != 0) {
							// getString throws on any missing key. Rows stored before the failing
							// entry stay in the cache, and the remaining entries are dropped.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);

								
								String assetId = jobject.getString("userId");
								String assetUserType = jobject	.getString("userType");
								String assetName = jobject.getString("fullName");
								String assetGender = jobject.getString("gender");
								String assetDob = jobject.getString("dob");
								String assetImage = jobject	.getString("userImagePath");
								String assetLoc = jobject.getString("locationName");
								String mSport = jobject.getString("sportName");
								String oSport = jobject.getString("other_sport");
								// Team rows carry no trial outcome or remark, so both are stored
								// as empty strings.
								String assetStatus = "";
								String assetRemarks = "";
								
								
								db.addInstituteAssets(new Model_DB_InstitutionAssets
										("Trial_Assets",
												parent, assetId,
												assetUserType, assetName,
												assetGender, assetDob,
												assetImage, assetLoc,
												mSport, oSport,
												assetStatus, assetRemarks));
								
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			loader.setVisibility(View.GONE);
			// An empty result covers no response, an unparsable body and a body with no status.
			// drawAssetList still runs afterwards, so whatever is cached still shows.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			}
			drawAssetList();
		}
	}
	
	
	
	/**
	 * Same flow as LoadTeamAssetList, but the request comes from getTrialAssetJSONFeed, which
	 * carries trialFlag, and each row also keeps its outcome and remark.
	 */
	private class LoadTrialAssetList extends AsyncTask<String, String, String> {
		JSONObject jsonRes;
		JSONArray jsonArray;
		String result = "";

		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... params) {
			result = "";
			String uri = params[0];

			try {
				// A failed request returns "", and new JSONObject("") throws. The catch below then
				// leaves result empty.
				jsonRes = new JSONObject(getTrialAssetJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					if (result.equals("success")) {
						db.deleteTableRows("delete from Institution_Assets where inst_asset_parent = '"
								+ parent.replace("'", "''") + "'");
						jsonArray = jsonRes.getJSONArray("returnData");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);

								String assetId = jobject.getString("userId");
								String assetUserType = jobject	.getString("userType");
								String assetName = jobject.getString("fullName");
								String assetGender = jobject.getString("gender");
								String assetDob = jobject.getString("dob");
								String assetImage = jobject	.getString("userImagePath");
								String assetLoc = jobject.getString("locationName");
								String mSport = jobject.getString("sportName");
								String oSport = jobject.getString("other_sport");
								// Unlike team rows, trial rows must contain "result" and "remark".
								// A missing one throws and stops the loop at that entry.
								String assetStatus = jobject.getString("result");
								String assetRemarks = jobject.getString("remark");
									
								db.addInstituteAssets(new Model_DB_InstitutionAssets
										("Trial_Assets",
												parent, assetId,
												assetUserType, assetName,
												assetGender, assetDob,
												assetImage, assetLoc,
												mSport, oSport,
												assetStatus, assetRemarks));
									
								}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			loader.setVisibility(View.GONE);
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			}
			drawAssetList();
		}
	}

	/**
	 * Loads followers or students through UserHome.userJSONFeed rather than this class's own feed
	 * methods. Otherwise it follows the same clear-then-insert flow as the other loaders.
	 */
	private class LoadAssetList extends AsyncTask<String, String, String> {
		JSONObject jsonRes;
		JSONArray jsonArray;
		String result = "";

		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... params) {
			result = "";
			String uri = params[0];

			try {
				// The request body is built by UserHome.userJSONFeed, so neither trialFlag nor
				// superGroupId is sent by this method.
				jsonRes = new JSONObject(UserHome.userJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					if (result.equals("success")) {
						db.deleteTableRows("delete from Institution_Assets where inst_asset_parent = '"
								+ parent.replace("'", "''") + "'");
						jsonArray = jsonRes.getJSONArray("returnData");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);

								
								
								String assetId = jobject.getString("userId");
								String assetUserType = jobject	.getString("userType");
								String assetName = jobject.getString("fullName");
								// This feed's entries are not read for gender or birth date, so
								// both are stored empty along with status and remarks.
								String assetGender = "";
								String assetDob = "";
								String assetImage = jobject	.getString("userImagePath");
								String assetLoc = jobject.getString("locationName");
								String mSport = jobject.getString("sportName");
								String oSport = jobject.getString("other_sport");
								String assetStatus = "";
								String assetRemarks = "";
								db.addInstituteAssets(new Model_DB_InstitutionAssets
										("Trial_Assets",
												parent, assetId,
												assetUserType, assetName,
												assetGender, assetDob,
												assetImage, assetLoc,
												mSport, oSport,
												assetStatus, assetRemarks));
								
									}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			loader.setVisibility(View.GONE);
			// Same rule as the other loaders: a toast only when no status was read, and a redraw
			// from the cache in every case.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			}

			drawAssetList();
		}

	}

	/**
	 * Binds cached rows to list items. Which fields show depends on the outer screen's parent label,
	 * not on the row data.
	 */
	public class Adapter_AssetList extends ArrayAdapter<Model_DB_InstitutionAssets> {
		/**
		 * Holds the list passed in by drawAssetList. getView reads each row's fields from it by
		 * position.
		 */
		private ArrayList<Model_DB_InstitutionAssets> list = new ArrayList<>();
		private Context context;
		LayoutInflater inflater;

		ImageLoader img;
		public Adapter_AssetList(Context context,int textViewResourceId, ArrayList<Model_DB_InstitutionAssets> list) {
			super(context, textViewResourceId, list);
			this.context = context;
			this.list = list;
			// One ImageLoader per adapter, so one is created each time drawAssetList builds a new
			// adapter.
			img = new ImageLoader(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;

			// A new row is inflated only when no recycled view is offered. Either way the views
			// are looked up again below on every call, and the holder just carries them to the
			// click listener.
			if (convertView == null) {
				inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = inflater.inflate(R.layout.adapter_institution_asset_list_row,null);
				row.setTag(new ViewHolder());
			}

			final ViewHolder holder = (ViewHolder) row.getTag();
			
			holder.userId = (TextView) row.findViewById(R.id.asset_id);
			holder.userId.setTypeface(typeface1);
			// The asset id is shown in a text view. The click handler later reads it back from
			// that view rather than from the list.
			holder.userId.setText(list.get(position).getAssetId());
			
			holder.image = (ImageView) row.findViewById(R.id.asset_image);
			String imagePath = list.get(position).getAssetImage();
			img.DisplayImage(imagePath, holder.image, context);
			

			holder.name = (TextView) row.findViewById(R.id.asset_name);
			holder.name.setTypeface(typeface1);
			holder.name.setText(list.get(position).getAssetName());

			holder.gender = (TextView) row.findViewById(R.id.asset_gender);
			holder.gender.setTypeface(typeface1);
			holder.gender.setText("Gender :  "+list.get(position).getAssetGender());

			holder.dob = (TextView) row.findViewById(R.id.asset_dob);
			holder.dob.setTypeface(typeface1);
			holder.dob.setText("Dob :  "+list.get(position).getAssetDob());

			holder.loc = (TextView) row.findViewById(R.id.asset_loc);
			holder.loc.setTypeface(typeface1);
			// Type and location share one line, for example "Player @ City".
			holder.loc.setText(list.get(position).getAssetUserType() + " @ "+ list.get(position).getAssetLoc());

			holder.mSport = (TextView) row.findViewById(R.id.asset_main_sport);
			holder.mSport.setTypeface(typeface1);
			holder.mSport.setText("Main Sport :  "+list.get(position).getAssetMainSport());

			holder.oSport = (TextView) row.findViewById(R.id.asset_other_sport);
			holder.oSport.setTypeface(typeface1);
			holder.oSport.setText("Other Sport :  "+list.get(position).getAssetOtherSport());

			holder.status = (TextView) row.findViewById(R.id.asset_status);
			holder.status.setTypeface(typeface1);
			holder.status.setText(list.get(position).getAssetStatus());
			// The remark is kept only as the status view's tag and is not displayed by this
			// method.
			holder.status.setTag(list.get(position).getAssetRemarks());

			
			if(parent.equals("Followers") || parent.equals("Students")){
				holder.gender.setVisibility(View.GONE);	
				holder.dob.setVisibility(View.GONE);
			}else{
				holder.gender.setVisibility(View.VISIBLE);
				holder.dob.setVisibility(View.VISIBLE);
			}
			
			if(parent.equals("Total Invited") || parent.equals("Total Accepted")){
				holder.status.setVisibility(View.VISIBLE);
			}else{
				holder.status.setVisibility(View.GONE);
			}
			
			
			// A fresh listener is set each time a row is bound. It reads the id text at click
			// time, so a recycled row sends the id it currently shows.
			row.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	otherId = holder.userId.getText().toString();
	            	// otherId must be set before execute, since getUserJSONFeed reads it from the
	            	// task's background thread.
	            	new LoadUserData().execute(Welcome.urlHead + "ajax/get/user_info");
	            }
	        });
			
			return row;
		}

		private class ViewHolder {
			TextView userId, name, gender, dob, loc, mSport, oSport, status;
			ImageView image;
		}
	}
	/**
	 * Fetches one user's profile for the tapped row and shows it in a dialog. A non-cancellable
	 * progress dialog blocks the screen while the request runs.
	 */
	private class LoadUserData extends AsyncTask<String, String, String> {
		JSONObject jsonRes;
		JSONArray jsonArray;
		String result = "", msg = "";
		AlertDialog dialog;
		HashMap<String, String> map = new HashMap<>();
		/**
		 * Created with the task object, which happens on the main thread when a row is tapped.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(TeamNTrials_AssetView.this);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();

		}
		@Override
		protected String doInBackground(String... params) {
			result = "";
			String uri = params[0];

			try {
				jsonRes = new JSONObject(getUserJSONFeed(uri));
				if (jsonRes.length() != 0) {
					// This feed reports its outcome under "result" with the value "Success",
					// unlike the list feeds, which use "status" and "success".
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("Success")) {
						map = new HashMap<>();
						// The five display flags are copied as strings. optString gives "" for a
						// missing key, so these map entries are never null.
						map.put("root", jsonRes.optString("mc").toString());
						map.put("basic", jsonRes.optString("mdx").toString());
						map.put("exp", jsonRes.optString("showexp").toString());
						map.put("sport", jsonRes.optString("showsport").toString());
						map.put("fac", jsonRes.optString("showfac").toString());

						// Each detail entry writes the same keys, so with several entries the
						// values from the last one win.
						jsonArray = jsonRes.getJSONArray("detailsList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);

								map.put("imagePath",jobject.getString("userImagePath"));
								map.put("userId",jobject.getString("userId"));
								map.put("name",jobject.getString("fullName"));				
								map.put("type",jobject.getString("type"));
								map.put("dob",jobject.getString("dob"));
								map.put("email",jobject.getString("email"));
								map.put("mobile",jobject.getString("contact_no"));
								map.put("address",jobject.getString("address"));
								map.put("city", jobject.getString("city"));
								map.put("inst_exp",jobject.getString("total_exp"));
								map.put("mainSp",jobject.getString("my_main_sports"));
								map.put("allSp",jobject.getString("added_sports"));
								map.put("sch_fac", jobject.getString("facilities"));
									
								// getJSONObject throws if connectionData is missing. result is
								// already "Success" by then, and onPostExecute still opens the
								// dialog because "sch_fac" has been stored just above.
								JSONObject jobject2 = jobject.getJSONObject("connectionData");
								map.put("status", jobject2.getString("status"));
								if (jobject2.getString("status").equals("Success")) {
									map.put("conStatus", jobject2.getString("connectionStatus"));
									map.put("reqMsg", jobject2.getString("requestMessage"));
									map.put("conId", jobject2.getString("connectionId"));

									// connectionStats is first read as a string; an empty string
									// means there is no nested object, and the stats keys are
									// skipped.
									if (!jobject2.getString("connectionStats").isEmpty()) {
										JSONObject jobject3 = jobject2.getJSONObject("connectionStats");
										map.put("con_id", jobject3.getString("connection_id"));
										map.put("user_id", jobject3.getString("user_id"));
										map.put("frnd_id", jobject3.getString("friend_id"));
										map.put("userAckDT", jobject3.getString("user_ack_datetime"));
										map.put("frndAckDT", jobject3.getString("friend_ack_datetime"));
										map.put("reqType", jobject3.getString("req_type"));
										map.put("reqStatus", jobject3.getString("req_status"));
										map.put("updateDT", jobject3.getString("update_datetime"));
											}
										}
									}
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return result;
					}

					@SuppressWarnings("deprecation")
					@Override
					protected void onPostExecute(String result) {
						super.onPostExecute(result);
						// Dismissed first, so the progress dialog closes on every outcome,
						// including a failed fetch.
						Asycdialog.dismiss();

						// "sch_fac" is the last detail key put for an entry, and the five flags
						// are put earlier. If it is present, every map key read below has a value,
						// so none of the toString calls gets null.
						if (result.equals("Success") && map.containsKey("sch_fac")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(TeamNTrials_AssetView.this);
						LayoutInflater inflater = getLayoutInflater();
						View pass = inflater.inflate(R.layout.dialog_searched_user_view, null);
						ImageView imageuser = (ImageView) pass.findViewById(R.id.search_list_view_user_image);

						LinearLayout DOB = (LinearLayout) pass.findViewById(R.id.search_list_dob);
						LinearLayout MOBILE = (LinearLayout) pass.findViewById(R.id.search_list_mobile);
						LinearLayout EMAIL = (LinearLayout) pass.findViewById(R.id.search_list_email);
						LinearLayout ADDRESS = (LinearLayout) pass.findViewById(R.id.search_list_address);
						LinearLayout XPRNC = (LinearLayout) pass.findViewById(R.id.search_list_xprnc);
						LinearLayout SPORTS = (LinearLayout) pass.findViewById(R.id.search_list_sports);
						LinearLayout SFAC = (LinearLayout) pass.findViewById(R.id.search_list_sport_fac);

						TextView name = (TextView) pass.findViewById(R.id.search_list_view_user_name);
						TextView type = (TextView) pass.findViewById(R.id.search_list_view_user_type);
						TextView dob = (TextView) pass.findViewById(R.id.search_list_view_user_dob);
						TextView mobile = (TextView) pass.findViewById(R.id.search_list_view_user_mobile);
						TextView email = (TextView) pass.findViewById(R.id.search_list_view_user_email);
						TextView address = (TextView) pass.findViewById(R.id.search_list_view_address);
						TextView city = (TextView) pass.findViewById(R.id.search_list_view_city);
						TextView xprnc = (TextView) pass.findViewById(R.id.search_list_view_xprnc);
						TextView mainSp = (TextView) pass.findViewById(R.id.search_list_view_sport_main);
						TextView allSp = (TextView) pass.findViewById(R.id.search_list_view_sport_all);
						TextView sportFac = (TextView) pass.findViewById(R.id.search_list_view_sport_fac);

						Log.e("IMAGEPAAATHHHH",map.get("imagePath"));
						// Picasso shows the default profile picture while loading and when the
						// path is blank or fails to load.
						Picasso.with(getApplicationContext())
							  .load(map.get("imagePath")).error(R.drawable.profile_pic).placeholder(R.drawable.profile_pic).into(imageuser);
						
						name.setText(map.get("name").toString());
						type.setText(map.get("type").toString());
						dob.setText(map.get("dob").toString());
						mobile.setText(map.get("mobile").toString());
						email.setText(map.get("email").toString());
						address.setText(map.get("address").toString());
						city.setText(map.get("city").toString());
						Log.d("CITTTYYYY",map.get("city").toString());
						xprnc.setText(map.get("inst_exp").toString());
						mainSp.setText("Main Sport  :  "+ map.get("mainSp").toString());
						allSp.setText(map.get("allSp").toString());
						sportFac.setText(map.get("sch_fac").toString());

						String root = map.get("root").toString();
						String basic = map.get("basic").toString();
						String exp = map.get("exp").toString();
						String sport = map.get("sport").toString();
						String fac = map.get("fac").toString();

						// "1" shows the four basic sections and "0" hides them. Any other value
						// leaves them as the layout defines them.
						if (basic.equals("1")) {
							DOB.setVisibility(View.VISIBLE);
							MOBILE.setVisibility(View.VISIBLE);
							EMAIL.setVisibility(View.VISIBLE);
							ADDRESS.setVisibility(View.VISIBLE);
						} else if (basic.equals("0")) {
							DOB.setVisibility(View.GONE);
							MOBILE.setVisibility(View.GONE);
							EMAIL.setVisibility(View.GONE);
							ADDRESS.setVisibility(View.GONE);
						}
						// root is checked after basic and touches only the birth date section.
						// With basic "0" and root "1", the birth date shows while mobile, email
						// and address stay hidden.
						if (root.equals("1")) {

							DOB.setVisibility(View.VISIBLE);

						} else if (root.equals("2")) {

							DOB.setVisibility(View.GONE);

						}

						if (exp.equals("1")) {
							XPRNC.setVisibility(View.VISIBLE);
						} else if (exp.equals("0")) {
							XPRNC.setVisibility(View.GONE);
						}

						if (sport.equals("1")) {
							SPORTS.setVisibility(View.VISIBLE);
						} else if (sport.equals("0")) {
							SPORTS.setVisibility(View.GONE);
						}

						if (fac.equals("1")) {
							SFAC.setVisibility(View.VISIBLE);

						} else if (fac.equals("0")) {
							SFAC.setVisibility(View.GONE);
						}
						
						// The close image dismisses the dialog through the task's dialog field,
						// which is assigned by create below before the dialog is shown and can be
						// clicked.
						ImageView sayok = (ImageView) pass.findViewById(R.id.img_cancel_teamtrial);

						sayok.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});

						builder.setView(pass);
						dialog = builder.create();
						dialog.show();

					} else if (result.isEmpty()) {
						Toast.makeText(getApplicationContext(), "",Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(getApplicationContext(), "",Toast.LENGTH_SHORT).show();
					}
				}
			}

			/**
			 * Posts selfId, the current user, and userId, the tapped row's otherId, in the same
			 * header-and-parameter form as the list feeds. Any failure returns an empty string,
			 * which makes LoadUserData's JSON parse throw and leaves its result empty.
			 */
			public String getUserJSONFeed(String uri) throws JSONException {
				StringBuilder builder = new StringBuilder();
				HttpClient client = new DefaultHttpClient();
				HttpPost httpPost = new HttpPost(uri);
				JSONObject json = new JSONObject();

				try {
					json.put("selfId", UserHome.serverId);
					json.put("userId", otherId);
					JSONArray postJson = new JSONArray();

					postJson.put(json);

					// Post the data:
					httpPost.setHeader("json", json.toString());
					httpPost.getParams().setParameter("jsonpost", postJson);
					// Execute HTTP Post Request
					HttpResponse response = client.execute(httpPost);
					StatusLine statusLine = response.getStatusLine();
					int statusCode = statusLine.getStatusCode();

					if (statusCode == 200) {
						HttpEntity entity = response.getEntity();
						InputStream content = entity.getContent();
						BufferedReader reader = new BufferedReader(new InputStreamReader(content));
						String line;
						while ((line = reader.readLine()) != null) {
							builder.append(line);
						}
						content.close();
					} else {
						Log.e(Home.class.toString(), "Failed to download file");
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// Released in finally, as in the other feed methods, so each profile fetch
					// closes its own client whether or not the request succeeded.
					client.getConnectionManager().shutdown();
				}
				return builder.toString();
			}

		}
