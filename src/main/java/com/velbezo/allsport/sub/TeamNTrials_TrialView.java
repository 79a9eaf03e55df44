/*
 * Lists institution trials from the local database, filtered by a level chosen from the screen
 * title the caller passes in, and refreshes that list from the server. onCreate draws whatever
 * rows are cached, then each onResume starts LoadTrialList. LoadTrialList posts the user id with
 * trialJSONFeed, clears the Institution_Trials table on a "success" reply, stores each returned
 * trial, and redraws through drawTrialList. The static level field is shared by the query in
 * drawTrialList and by Adapter_TrialList, which decides from it whether to show each row's level.
 * Tapping a row opens TeamNTrials_TrialListView with the row's figures as extras.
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
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_InstitutionTrials;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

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

public class TeamNTrials_TrialView extends ActionBarActivity{ 
	/**
	 * Static, so it outlives this instance; if the title matches none of the three cases below, it
	 * keeps whatever value an earlier screen left in it.
	 */
	private static String level;
	Typeface typeface1;
	DatabaseHandler db;
	TextView loader;
	TextView empty;
	ListView lv;
	private static String superGroupId;
	private static String trialView;
	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout holds the list, a "header" text used as the loading indicator, and an "empty"
		// text shown when there are no rows.
		setContentView(R.layout.cmn_list_view_loading); 
		typeface1 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");		
		db = new DatabaseHandler(getApplicationContext());
		
		lv = (ListView) findViewById(R.id.list_view);		
		loader = (TextView) findViewById(R.id.header);
		empty = (TextView) findViewById(R.id.empty); 
		
		superGroupId = getIntent().getStringExtra("super_group_id");
		trialView =  getIntent().getStringExtra("trial_view");
		getSupportActionBar().setTitle(trialView);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);	
		
		// Maps the title to the level key for the database query, e.g. "Root Level Trials" gives
		// "Root"; the adapter later hides the per-row level unless the key is "All".
		if(trialView.equals("Total Trials")){
			level = "All";
		}else if(trialView.equals("Root Level Trials")){
			level = "Root";
		}else if(trialView.equals("Child Level Trials")){
			level = "Group";
		}
		 
		// Shows the cached rows at once, before the server refresh started in onResume has
		// returned.
		drawTrialList();
	}
	 @Override
	    public void onResume() {		
		 // Runs on every resume, so returning from a trial's detail screen also reloads the list
		 // from the server.
		 new LoadTrialList().execute(Welcome.urlHead+"trial_stats/trial_list");
	        super.onResume();
	    }
	
	/**
	 * Rebuilds the list from the database for the current level; it is called both at creation and
	 * after each refresh, so it always replaces the adapter rather than updating it.
	 */
	public void drawTrialList() { 
		ArrayList<Model_DB_InstitutionTrials> list = new ArrayList<Model_DB_InstitutionTrials>(db.getAllInstituteTrials(level));
		// An empty result hides the list and shows "No Trials" in its place.
		if (list.size() > 0) {
			lv.setVisibility(View.VISIBLE);
			empty.setVisibility(View.GONE);
			Adapter_TrialList adapter = new Adapter_TrialList(getApplicationContext(),R.layout.adapter_institution_trials_list_row, list);
			lv.setAdapter(adapter);
		} else {
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Trials");
		}
	}
	
	/**
	 * Binds each trial to a row, using a ViewHolder stored in the row's tag so recycled rows skip
	 * the view lookups and typeface setup.
	 */
	public class Adapter_TrialList extends ArrayAdapter<Model_DB_InstitutionTrials>{
		private Context context;
		private ArrayList<Model_DB_InstitutionTrials> list = new ArrayList<Model_DB_InstitutionTrials>();		

		public Adapter_TrialList(Context context, int textViewResourceId, ArrayList<Model_DB_InstitutionTrials> list) {		
			super(context, textViewResourceId, list);
			this.context=context;
			this.list=list;			
		}

		LayoutInflater inflater;
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {			
			View view = convertView;    
			// Only freshly inflated rows get a holder; a recycled convertView already carries one
			// in its tag, which the line after this block reads.
			if (convertView == null) {    			
				inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.adapter_institution_trials_list_row, null);
				final ViewHolder holder = new ViewHolder();
				holder.name = (TextView) view.findViewById(R.id.trial_name);
				holder.name.setTypeface(typeface1);
				holder.sport = (TextView) view.findViewById(R.id.trial_sport);
				holder.sport.setTypeface(typeface1);
				holder.level = (TextView) view.findViewById(R.id.trial_level);
				holder.level.setTypeface(typeface1);
				holder.dateCreated = (TextView) view.findViewById(R.id.trial_creation_date);
				holder.dateCreated.setTypeface(typeface1);
				holder.cutOffDate = (TextView) view.findViewById(R.id.trial_cutoff_date);
				holder.cutOffDate.setTypeface(typeface1);	
				holder.invitedAcc = (TextView) view.findViewById(R.id.trial_invited_accepted);
				holder.invitedAcc.setTypeface(typeface1);	
				holder.id = (TextView) view.findViewById(R.id.trial_id);
				holder.id.setTypeface(typeface1);
				holder.tScheduled = (TextView) view.findViewById(R.id.trial_total_scheduled);
				holder.tScheduled.setTypeface(typeface1);
				holder.tSelected = (TextView) view.findViewById(R.id.trial_total_selected);
				holder.tSelected.setTypeface(typeface1);
				holder.tRejected = (TextView) view.findViewById(R.id.trial_total_rejected);
				holder.tRejected.setTypeface(typeface1);
				holder.tWaitlisted = (TextView) view.findViewById(R.id.trial_total_waitlisted);
				holder.tWaitlisted.setTypeface(typeface1);
				holder.tPending = (TextView) view.findViewById(R.id.trial_total_pending);
				holder.tPending.setTypeface(typeface1);
				
				view.setTag(holder);
			}  
			final ViewHolder holder = (ViewHolder) view.getTag();   
			holder.name.setText(list.get(position).getTrialName());	
			holder.sport.setText("Sport :  "+list.get(position).getTrialSport());
			
			// The level column only varies when all levels are listed, so it is shown only for
			// "All".
			if(!level.equals("All")){
				holder.level.setVisibility(View.GONE);	
	     	}else{
	     		holder.level.setVisibility(View.VISIBLE);	
	     		holder.level.setText(list.get(position).getTrialLevel());	
	     	}	
			
			holder.id.setText(list.get(position).getTrialId());	
			holder.dateCreated.setText(list.get(position).getTrialDateCreated());	
			holder.cutOffDate.setText("Cut Off Date :  "+list.get(position).getTrialDateStart()+" - "+list.get(position).getTrialDateEnd());	
			holder.invitedAcc.setText("Invited/Accepted :  "+list.get(position).getTrialTotalInvited()+"/"+list.get(position).getTrialTotalAccepted());		
			// The invited and accepted counts are shown joined in one text, e.g. "Invited/Accepted
			// :  12/7", so each is also kept separately in a view tag for the click handler to
			// pass on.
			holder.invitedAcc.setTag(list.get(position).getTrialTotalInvited().toString());	
			holder.tScheduled.setTag(list.get(position).getTrialTotalAccepted().toString());	
			holder.tScheduled.setText(list.get(position).getTrialTotalScheduled());	
			holder.tSelected.setText(list.get(position).getTrialTotalSelected());	
			holder.tRejected.setText(list.get(position).getTrialTotalRejected());	
			holder.tWaitlisted.setText(list.get(position).getTrialTotalWaitlisted());	
			holder.tPending.setText(list.get(position).getTrialTotalPending());	
			
			// The listener is set again on each bind, so a recycled row opens the trial it
			// currently shows; all values come back out of the holder's views and tags.
			view.setOnClickListener(new View.OnClickListener() { 		
				@Override
				public void onClick(View v) {
					startActivity(new Intent(TeamNTrials_TrialView.this, TeamNTrials_TrialListView.class)
					.putExtra("trial_id", holder.id.getText().toString())
					.putExtra("trial_name", holder.name.getText().toString())
					.putExtra("total_invited", holder.invitedAcc.getTag().toString())
					.putExtra("total_accepted", holder.tScheduled.getTag().toString())	
					.putExtra("total_scheduled", holder.tScheduled.getText().toString())
					.putExtra("total_selected", holder.tSelected.getText().toString())
					.putExtra("total_rejected", holder.tRejected.getText().toString())
					.putExtra("total_waitlisted", holder.tWaitlisted.getText().toString())
					.putExtra("total_pending", holder.tPending.getText().toString()));
				}				
			});			
			return view;
		}		
		private class ViewHolder{
			TextView name, sport, level, dateCreated, cutOffDate, invitedAcc, id, tScheduled, tSelected, tRejected, tWaitlisted, tPending;

		} 
	}
	
	
	/**
	 * Async Task getting Data from Server after if Success return status
	 */
	
	private class LoadTrialList extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE); 
		}

		@Override
		protected String doInBackground(String... arg) {
			String status = "";
			String uri = arg[0];			
			JSONObject jsonObj;
			try {
 
				// trialJSONFeed returns "" on a non-200 reply or an I/O error, and new
				// JSONObject("") throws JSONException, which the catch below absorbs, leaving
				// status empty.
				if (((jsonObj = new JSONObject(TeamNTrials_TrialView.trialJSONFeed(uri))) != null) && jsonObj.length() != 0) {					
					status = jsonObj.optString("status").toString();					
					if (status.equals("success")) { 
						// The old rows are deleted only once the server reports success, so any
						// other status keeps the cached list on screen.
						db.deleteTableDetails("Institution_Trials"); 
						JSONArray jsonArray = jsonObj.getJSONArray("returnData");
						if (jsonArray.length() != 0) {							
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								// getString throws if a key is missing; the loop then stops with
								// the rows stored so far, and status is already "success", so no
								// error toast appears.
								String id = jobject.getString("trial_team_id");
								String name = jobject.getString("trial_team_name");
								String sport = jobject.getString("sport_name"); 
								String level = jobject.getString("level");
								String dateCreated = jobject.getString("created_at");
								String dateStart = jobject.getString("cutof_start_date");
								String dateEnd = jobject.getString("cutof_end_date");
								String tInvited = jobject.getString("total_player_invited");
								String tAccepted = jobject.getString("trial_total_accepted");
								String tScheduled = jobject.getString("total_scheduled_player");
								String tSelected = jobject.getString("accepted");
								String tRejected = jobject.getString("rejected");
								String tWaitlisted = jobject.getString("waitlisted");
								String tPending = jobject.getString("pending");
								
								db.addInstituteTrials(new Model_DB_InstitutionTrials(
										id,
										name,
										sport,
										level,
										dateCreated,
										dateStart,
										dateEnd,
										tInvited,
										tAccepted,
										tScheduled,
										tSelected,
										tRejected,
										tWaitlisted,
										tPending));
								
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
		protected void onPostExecute(String status) {
			super.onPostExecute(status);
			loader.setVisibility(View.GONE);
		 
			// Only an empty status triggers the toast; a non-empty status other than "success"
			// redraws the unchanged cache without a message.
			if (status.isEmpty()) { 
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			drawTrialList();
		
		}
	}
	 
	@SuppressWarnings("deprecation")
	public static String trialJSONFeed(String URL) throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject object = new JSONObject(); 
		try { 
			object.put("userId", UserHome.serverId);
			object.put("supergroup_id", "0");
			object.put("parentgroup_id", "0"); 
			
			JSONArray postjson = new JSONArray();
			postjson.put(object);
			// The same JSON object is sent twice: as a "json" header, and wrapped in an array as
			// the "jsonpost" request parameter.
			httpPost.setHeader("json",object.toString());
			httpPost.getParams().setParameter("jsonpost",postjson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				String line;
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
			// Runs on every path, so the client's connections are released even when the request
			// throws.
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();			
	} 
}
