/*
 * Shows the teams of one tournament. onCreate fills the header from the intent extras. onResume
 * starts LoadTournamentTeams, which posts the tournament and user ids through userExtraJSONFeed
 * and replaces the stored player, match and team tables with the reply. On success,
 * DrawTournamentTeamList reads the stored teams back into ListViewTeamAdapter. The static t_id
 * must be set before the task runs, because the static feed and the stored rows both read it. The
 * status string the task returns picks what onPostExecute does: "success" redraws, "warning" shows
 * the server message, and "" shows a generic failure toast.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Match;
import com.velbezo.allsport.db.Model_DB_Player;
import com.velbezo.allsport.db.Model_DB_TEAM;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

public class TeamListDashboard extends Activity {
	TextView tv_event_name;
	TextView tv_event_date;
	TextView tv_tournament_name;
	TextView empty;
	ListView lsview;
	
	DatabaseHandler db;
	
	/**
	 * Kept so that onResume can read tournament_id and event_id again each time the screen
	 * returns, not just in onCreate.
	 */
	Intent intent;
	/**
	 * Static so the static userExtraJSONFeed can read it; every instance shares it, so each
	 * onResume sets it back to this screen's tournament before requesting.
	 */
	static String t_id;
	static String event_id;
	ArrayList<String> playerarray;
	
	/**
	 * Reads the extras once to fill the header. The tournament line becomes, for example, "Cup of
	 * Football"; if an extra is absent, Java string concatenation inserts the text "null" in its
	 * place.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_dashboard);
		db=new DatabaseHandler(this);
		
		tv_event_name=(TextView)findViewById(R.id.tv_team_dashboard_eventname);
		tv_event_date=(TextView)findViewById(R.id.tv_team_dashboard_eventstartandenddate);
		tv_tournament_name=(TextView)findViewById(R.id.tv_team_dashboard_tournament_name);
		lsview=(ListView)findViewById(R.id.dashboard_team_details_listview);
		empty=(TextView)findViewById(R.id.dashboard_team_details_empty);
		
		intent = getIntent();
		
		String eventName = intent.getStringExtra("event_name");
		String eventId = intent.getStringExtra("event_id");
		String evenDate= intent.getStringExtra("event_start_dateand_end_date");
		String tournamentname= intent.getStringExtra("tournament_name");
		String tournamentid= intent.getStringExtra("tournament_id");
		String sportname= intent.getStringExtra("sport_name");
		String t_genderName=intent.getStringExtra("t_gender_name");
		String t_age_group_name=intent.getStringExtra("t_age_group_name");
		event_id=eventId;
		t_id=tournamentid;
		tv_event_name.setText(eventName);
		tv_event_date.setText(evenDate);
		tv_tournament_name.setText(tournamentname+" of "+sportname);
		
		
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
		// The endpoint is built from the shared Welcome.urlHead prefix.
		String url=Welcome.urlHead+"tournament/team_list";
		t_id=intent.getStringExtra("tournament_id");
		event_id=intent.getStringExtra("event_id");
		// A new task is needed on every resume because an AsyncTask instance can execute only
		// once, so the list is reloaded each time the screen comes back to the front.
		new LoadTournamentTeams().execute(url);
	}
	
	/**
	 * Lists every row in the team table without filtering by t_id; it relies on the task having
	 * wiped that table before loading this tournament's teams. If there are no rows, the empty
	 * message is shown and the list is hidden.
	 */
	public void DrawTournamentTeamList(){
		List<Model_DB_TEAM> tlist=db.getAllTeam();
		if (tlist.size()>0) {
			ListViewTeamAdapter tadapter = new ListViewTeamAdapter(this, tlist);
			empty.setVisibility(View.GONE);
			lsview.setVisibility(View.VISIBLE);
			lsview.setAdapter(tadapter);
		}else{
			empty.setVisibility(View.VISIBLE);
			lsview.setVisibility(View.GONE);
		}
	}
	/**
	 * Takes the URL as its single parameter and returns a status string; msg holds the server's
	 * message for the warning toast.
	 */
	private class LoadTournamentTeams extends AsyncTask<String, String, String> {
		String msg;
		/**
		 * Created with the task, which onResume builds on the UI thread, so the dialog belongs to
		 * this activity.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(
				TeamListDashboard.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			
			// The dialog cannot be dismissed while the tables are being rewritten, and it stays up
			// until onPostExecute.
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();


		}

		@Override
		protected String doInBackground(String... params) {

			String status = "";
			String warning = "something";
			String url_select = params[0];
			JSONObject jObj;
			try {

				// When the feed returns "" (non-200 reply or I/O failure), the JSONObject
				// constructor throws, and the catch turns this into an empty status.
				jObj = new JSONObject(userExtraJSONFeed(url_select));
				Log.e("Value of Team Lists", jObj.optString("message").toString() );

				// An empty object {} skips every branch and leaves status "", which leads to the
				// generic failure toast.
				if (jObj.length() != 0) {

					status = jObj.optString("status").toString();
					msg = jObj.optString("message").toString();

					if (warning.equalsIgnoreCase("something")) {

						// Any status other than exactly "success" is turned into "warning", so the
						// reply's message is shown.
						if (status.equals("success")) {
							JSONArray arr = jObj.getJSONArray("return_data");
							
							// The wipe happens before any row is read. A later getString on a
							// missing key throws with status already "success"; the catch then
							// clears status, so the partial tables are not listed.
							db.deleteTableDetails("tournament_player_table");
							db.deleteTableDetails("tournament_match_table");
							db.deleteTableDetails("tournament_team_table");
							
							playerarray=new ArrayList<String>();
							// When return_data is empty, the tables have already been cleared but
							// status becomes "warning", so the list is not redrawn.
							if (arr.length() != 0) {
								
								// For each team, its players and matches are stored first and the
								// team row last. If a key is missing partway through, the players
								// of that team are kept but its team row is not.
								for (int j = 0; j < arr.length(); j++) {
									JSONObject jObjj = arr.getJSONObject(j);
									Log.e("Array of the JSON", String.valueOf(arr.length()));
									HashMap<String, String> teammap = new HashMap<String, String>();
									HashMap<String, String> playermap = new HashMap<String, String>();
									//Team Player List
									JSONArray arrplayers=jObjj.getJSONArray("players");
									Log.e("Array of the Player",arrplayers.toString());
									if (arrplayers.length() != 0) {
										for (int jp = 0; jp < arrplayers.length(); jp++) {
											JSONObject jObjplayer = arrplayers.getJSONObject(jp);
											Log.e("Array of the JSON", String.valueOf(arrplayers.length()));
											
											// Name parts are joined by single spaces, e.g. "Ann",
											// "", "Lee" gives "Ann Lee".
											db.addPlayer(new Model_DB_Player(t_id, jObjj.getString("team_id"), UserHome.serverId, 
													(jObjplayer.getString("player_first_name")+" "+jObjplayer.getString("player_middle_name")+" "+jObjplayer.getString("player_last_name")).replaceAll("\\s+", " ").trim()));
										}
									}
									
									//Team Match List
									JSONArray arrmatch=jObjj.getJSONArray("matches");
									Log.e("Array of the Player",arrmatch.toString());
									if (arrmatch.length() != 0) {
										
										for (int jm = 0; jm < arrmatch.length(); jm++) {
											JSONObject jObjmatch = arrmatch.getJSONObject(jm);
											Log.e("Array of the JSON", String.valueOf(arrmatch.length()));
											
											// The match is stored with the static t_id rather than
											// any id taken from the reply.
											db.addMatches(new Model_DB_Match(jObjmatch.getString("match_id"), t_id, jObjmatch.getString("tm_name"), 
													jObjmatch.getString("tm_rel_1"), jObjmatch.getString("tm_rel_2opponent_id"), 
													jObjmatch.getString("tm_rel_2opponent_name"), jObjmatch.getString("schedule_start_at"), 
													jObjmatch.getString("schedule_id"), jObjmatch.getString("winner"), jObjmatch.getString("looser")));
											
											teammap.put("losser", jObjmatch.getString("looser"));
											teammap.put("winner", jObjmatch.getString("winner"));
											teammap.put("tm_rel_2opponent_name", jObjmatch.getString("tm_rel_2opponent_name"));
											teammap.put("schedule_start_at", jObjmatch.getString("schedule_start_at"));
											
										}
									}
									
									// The sport and player fields of the team row are the fixed
									// literal strings shown, not values from the reply.
									db.addTeams(new Model_DB_TEAM(jObjj.getString("tournament_team_id"), jObjj.getString("team_id"), jObjj.getString("team_name"), 
											"tSportId", "tSportName", "tPlayerId", 
											"tPlayerName", jObjj.getString("team_owner_name"), jObjj.getString("team_type"), jObjj.getString("team_owner_id")));
								}
								
							} else {
								status = "warning";
							}

						} else {
							status = "warning";
						}

					} else {
						status = "warning";
					}

				}

			} catch (Exception e) {
				// Any failure, including a missing JSON key, ends in status "", which triggers the
				// generic toast.
				e.printStackTrace();
				status = "";
			}

			return status;
		}

		@Override
		protected void onPostExecute(String status) {
			super.onPostExecute(status);

			if (status.equalsIgnoreCase("success")) {
								
				DrawTournamentTeamList();

			}

			// Dismissed on every outcome, after the redraw on success.
			Asycdialog.dismiss();

			if (status.isEmpty()) {

				Toast.makeText(TeamListDashboard.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();

			}
			
			if (status.equalsIgnoreCase("warning")) {

				// msg was already read from the reply's message before status was changed to
				// "warning".
				Toast.makeText(TeamListDashboard.this, msg, Toast.LENGTH_LONG)
						.show();
			}			
			
			if (status.equalsIgnoreCase("error")) {

				Toast.makeText(TeamListDashboard.this, msg, Toast.LENGTH_LONG)
						.show();

			}
		}

	}
	
	/**
	 * Sends {"tm_id": t_id, "user_id": serverId} both as the "json" header and as a one-element
	 * array under the "jsonpost" request parameter. It returns the body of a 200 reply with its
	 * lines joined without separators, so "a\nb" becomes "ab". Any other status code, or an HTTP
	 * or I/O exception, gives "". The only JSONException that can escape comes from put.
	 */
	public static String userExtraJSONFeed(String url) throws JSONException{
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		JSONObject jsonObject = new JSONObject();
		try{ 
			jsonObject.put("tm_id", t_id);
			jsonObject.put("user_id",UserHome.serverId);
			Log.i("USER ID",jsonObject.toString());
		
		JSONArray jarray = new JSONArray();
		jarray.put(jsonObject);
		httpPost.setHeader("json",jsonObject.toString());
		Log.i("USER ID",jsonObject.toString());
		httpPost.getParams().setParameter("jsonpost",jarray);
		HttpResponse response = client.execute(httpPost);
		StatusLine statusLine = response.getStatusLine();
		int statusCode = statusLine.getStatusCode();
		if (statusCode == 200){
			HttpEntity entity = response.getEntity();
			InputStream content = entity.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(content));
			String line;
			while((line = reader.readLine()) != null){
				builder.append(line);
			}
			content.close();
		} else {
			Log.e("Failed", "Failed to download file");
		}
		} catch (ClientProtocolException e){
			e.printStackTrace();
		} catch (IOException e){
			e.printStackTrace();
		} finally {
			// Runs on every path, after the body has been read, so each call creates and releases
			// its own client.
			client.getConnectionManager().shutdown();
		}
		
		return builder.toString();
		}
	
	/**
	 * 
	 * 
	 *         Holder Pattern design done here
	 */

	private class Viewholder extends Activity{

		/**
		 * Both row TextViews are cached so that a recycled row does not repeat its findViewById
		 * lookups.
		 */
		protected TextView tv_team_name;
		protected TextView tv_team_owner;

	}

	/**
	 * Holds the same list it passes to ArrayAdapter, and getView reads rows from that list by
	 * position.
	 */
	public class ListViewTeamAdapter extends ArrayAdapter<Model_DB_TEAM> {

		Activity activity;
		List<Model_DB_TEAM> list;

		public ListViewTeamAdapter(Activity context,
				List<Model_DB_TEAM> teamlist) {

			super(context, R.layout.cmn_tournament_team_list, teamlist);

			activity = context;
			list = teamlist;
		}

		/**
		 * A new row is inflated and its views cached in the tag; a recycled row gets its holder
		 * back from the tag. The Viewholder created at the start is replaced when a row is reused.
		 */
		@SuppressWarnings("static-access")
		public View getView(final int position, View convertview,
				ViewGroup parent) {

			LayoutInflater layoutInflater = activity.getLayoutInflater();

			Viewholder viewholder = new Viewholder();

			if (convertview == null) {

				convertview = layoutInflater.inflate(
						R.layout.cmn_tournament_team_list, parent, false);

				viewholder.tv_team_name = (TextView) convertview
						.findViewById(R.id.team_TeamName);
				viewholder.tv_team_owner=(TextView)convertview.findViewById(R.id.team_teamOwner);
				convertview.setTag(viewholder);

			} else {
				viewholder = (Viewholder) convertview.getTag();
			}

			Log.e("value of event eo", list.get(position).getTeamName()+list.size()+UserHome.serverId+list.get(position).getTowner_id());
			viewholder.tv_team_name.setText((list.get(position).getTeamName()));
			String ownername="";
			// Compares the user's server id as text with the stored owner id, so serverId 42
			// matches owner "42".
			if((String.valueOf(UserHome.serverId)).equals(list.get(position).getTowner_id())) {
				ownername=list.get(position).gettOwnername()+" Self ";
				SpannableStringBuilder sbb = new SpannableStringBuilder(ownername);
				StyleSpan boldSpanOne = new StyleSpan(Typeface.BOLD);
				
				// The span covers the last five characters, which are "Self ". For "Ann Self ",
				// the length is 9, so the bold runs from index 4 to 9.
				sbb.setSpan(boldSpanOne,ownername.length()-5,ownername.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				viewholder.tv_team_owner.setText(sbb);
			}else{
				viewholder.tv_team_owner.setText((list.get(position).gettOwnername()));
			}
			
			
			
			viewholder.tv_team_name.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});

			return convertview;
		}

	}
}
