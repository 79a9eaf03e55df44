/*
 * Shows the tournaments of one event, fetched from a web service and cached in a local database,
 * and lets the organizer open brackets, factsheets, teams, players, pools and match records for
 * each one. Each onResume runs LoadTournamentEvents, which posts the event id, rewrites the
 * tournament table and then has DrawTournamentList bind that table to ListViewEventAdapter. Row
 * buttons store the chosen tournament in the static tm_id before starting a task, because the
 * static request builders read it when they build their JSON payload. Each task posts and parses
 * on the worker thread, writing any database rows there, and does UI work and toasts in
 * onPostExecute. The record button's response is cached in the pool and match tables and shown
 * through PoolDetails and LeaguePoolDetailAdapter.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_League_Match_detail;
import com.velbezo.allsport.db.Model_DB_League_Pool;
import com.velbezo.allsport.db.Model_DB_TmDashboard;
import com.velbezo.allsport.db.Model_DB_Tournament_Main;
import com.velbezo.allsport.sub.CricketResultView;
import com.velbezo.allsport.sub.Manage_pool;
import com.velbezo.allsport.youtube.Indiv_Double_Player;
import com.velbezo.allsport.youtube.Indivi_tournament_player;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

/**
 * This class have the details of created event by the user this will show on the
 * LISTVIEW by using the listviewAdapter. This list view will have button for
 * bracket,facttsheet,Players from that can create the bracket record for the
 * torunament
 * 
 */
public class EventManagement extends Activity {
	TextView empty, event_name, event_start_end_date, event_creator;
	ListView lsview, indiv_lstview;
	DatabaseHandler db;
	/**
	 * Bracket details taken from the last row of a dashboard response: the plain names are filled
	 * by LaodTournamentDashboard, the _s names by LaodTournamentDashboardSingleElim and the _d
	 * names by LaodTournamentDashboardDoubleElim, and each task's onPostExecute forwards only its
	 * own set as intent extras.
	 */
	String tm_name, rounds, brackets, tm_name_s, rounds_s, brackets_s,
			tm_name_d, rounds_d, brackets_d;
	/**
	 * Set in onCreate from the launching intent and read by the static userExtraJSONFeed. Because
	 * the field is static it is shared by every instance of this activity, so the value last
	 * assigned in any onCreate is the one sent.
	 */
	static String event_id;
	/**
	 * tm_id is set by a row's click handler just before a task starts and is read by
	 * userExtraTmDetail, userExtraJSONFeed2, 3, 5 and 6 and by the score card intent.
	 * LaodTournamentDashboard also overwrites it with the tm_id of the last row the server
	 * returns. tm_id_s and tm_id_d hold the tm_id from the single and double elimination
	 * responses.
	 */
	static String tm_id, tm_id_s, tm_id_d;
	/**
	 * Holds the sport id of the last tournament parsed by LoadTournamentEvents. The manage button
	 * in the record dialog sends this value only when the tournament is not in the local table.
	 */
	static String tm_sport_id = "";
	/**
	 * Reassigned for every pool row that LeaguePoolDetailAdapter draws and set to null by
	 * PoolDetails, so it only ever holds the matches of the last pool row drawn.
	 */
	List<Model_DB_League_Match_detail> matchList;
	/**
	 * Overwritten by ListViewEventAdapter.getView for every row it draws, so it holds the game
	 * type of the last row rendered, not of any clicked row. The pool button therefore reads the
	 * game type from the row's own model.
	 */
	static String t_gametype = "";
	public String _user_name, _evnt_id;
	/**
	 * Kept so that CreateFactSheet and the teams button can still read the event extras (name,
	 * registration and withdrawal dates, creator) long after onCreate has returned.
	 */
	Intent intent;
	/**
	 * Set while LoadTournamentDetail parses, to the number of pools in the last element of
	 * return_data; with one element that is simply its pool count.
	 */
	int no_pool = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_management);

		// The database handler is shared by every task and adapter below; tasks write to it on
		// worker threads and the adapters read it on the UI thread.
		db = new DatabaseHandler(this);
		event_name = (TextView) findViewById(R.id.tv_tornament_dashboard_eventname);
		event_start_end_date = (TextView) findViewById(R.id.tv_tornament_dashboard_eventstartandenddate);
		event_creator = (TextView) findViewById(R.id.tv_tornament_dashboard_event_organized_by);

		lsview = (ListView) findViewById(R.id.dashboard_tournament_details_listview);
		empty = (TextView) findViewById(R.id.dashboard_tournament_details_empty);

		intent = getIntent();
		// Must be assigned before LoadTournamentEvents runs, because userExtraJSONFeed sends this
		// static value; onCreate always runs before onResume, so the order holds.
		event_id = intent.getStringExtra("event_id");

		event_name.setText(intent.getStringExtra("event_name"));
		// Joins the two dates into one line such as "A To B"; a missing extra is printed by string
		// concatenation as the text null.
		event_start_end_date.setText(intent.getStringExtra("event_start_date")
				+ " To " + intent.getStringExtra("event_end_date"));
		event_creator.setText(intent.getStringExtra("created_by"));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, not only on the first start, so the tournament
		// table is rebuilt from the server after each child screen closes.
		new LoadTournamentEvents().execute(Welcome.urlHead
				+ "tournament_event/dashboard");
	}

	/**
	 * Fetches the tournaments of the event and stores them in the local
	 * database
	 * **/
	private class LoadTournamentEvents extends AsyncTask<String, String, String> {

		/**
		 * Built when the task object is created, which happens on the UI thread in onResume, so
		 * the dialog belongs to this activity's window.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(EventManagement.this);
		String msg;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {

			// result ends as the server's raw status string, or stays "" when the body is empty,
			// unparseable or has no keys; onPostExecute branches on exactly these values.
			String result = "", warning = "something";
			String url1 = urls[0];
			try {
				// When the request failed or returned a non-200 code the feed is an empty string,
				// so this constructor throws, the catch below swallows it and "" is returned.
				JSONObject jsonRes = new JSONObject(userExtraJSONFeed(url1));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (warning.equalsIgnoreCase("something")) {
						if (result.equals("success")) {
							JSONArray array = jsonRes
									.getJSONArray("return_data");
							// The table is cleared only on success and before the loop, so a
							// success with an empty return_data leaves the table empty and
							// DrawTournamentList then shows the empty message.
							db.deleteTableDetails("tournament_tournament_table");
							if (array.length() != 0) {
								for (int i = 0; i < array.length(); i++) {
									JSONObject jobject = array.getJSONObject(i);
									Log.e("Array of the JSON",
											String.valueOf(array.length()));
									// Overwritten for each row, so after the loop it holds the
									// sport id of the last tournament; sportIdOf falls back to
									// this value.
									tm_sport_id = jobject.getString("sport_id");
									// getString throws on any missing key, which ends the loop;
									// rows added before it stay in the table and result still
									// holds "success", so the partial list is drawn.
									// t_main_format_name is passed in two argument positions of
									// the constructor.
									db.addTournament(new Model_DB_Tournament_Main(
											jobject.getString("tournament_id"),
											event_id,
											UserHome.serverId,
											jobject.getString("tournament_name"),
											jobject.getString("sport_id"),
											jobject.getString("sport_name"),
											jobject.getString("t_type"),
											jobject.getString("t_main_format_name"),
											jobject.getString("t_status"),
											jobject.getString("t_owner_id"),
											jobject.getString("t_created_id"),
											jobject.getString("t_age_group_name"),
											jobject.getString("t_main_format_name"),
											jobject.getString("t_child_format_name"),
											jobject.getString("t_gender_name"),
											jobject.getString("t_event_organizer_name"),
											jobject.getString("t_event_organizer_id"),
											jobject.getString("t_event_venues_name"),
											jobject.getString("t_event_venues_id"),
											jobject.getString("max_no_of_teams"),
											jobject.getString("tm_game_type")));
								}
							}
						}
					} else {
						result = "warning";
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(String myfeed) {
			super.onPostExecute(myfeed);
			// The worker compared the status exactly, but this check ignores case: a status of
			// "SUCCESS" skips all database work yet still redraws the list from whatever the table
			// already holds.
			if (myfeed.equalsIgnoreCase("success")) {
				DrawTournamentList();
			}
			// Dismissed after the list is drawn and before any toast. Statuses other than success,
			// "", warning and error only dismiss the dialog.
			Asycdialog.dismiss();
			if (myfeed.isEmpty()) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_SHORT)
						.show();

			}
			if (myfeed.equalsIgnoreCase("warning")) {

				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
						.show();
			}
			if (myfeed.equalsIgnoreCase("error")) {

				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	/**
	 * This list view will have the details of the event created by the user
	 * 
	 */
	public void DrawTournamentList() {
		// Reads every row of the local tournament table rather than the parsed response, so the
		// list shows exactly what the last successful LoadTournamentEvents stored.
		List<Model_DB_Tournament_Main> db_tournament = db.getAllTournamentMain();
		if (db_tournament.size() > 0) {
			ListViewEventAdapter adapter = new ListViewEventAdapter(this, db_tournament);
			empty.setVisibility(View.GONE);
			lsview.setVisibility(View.VISIBLE);
			lsview.setAdapter(adapter);
		} else {
			empty.setVisibility(View.VISIBLE);
			lsview.setVisibility(View.GONE);
		}
	}

	/**
	 * this will return the tournament details
	 * 
	 * @param url
	 * @return JSON
	 * @throws JSONException
	 * 
	 */
	public static String userExtraJSONFeed(String url) throws JSONException {
		// Performs a blocking POST and returns the whole response body, or "" when the status is
		// not 200 or an I/O error occurs; callers must run it off the UI thread.
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);

		JSONObject jsonobj = new JSONObject();
		try {

			// The payload carries the static event_id and the logged-in user's server id; a
			// JSONException from put is declared and propagates to the caller.
			jsonobj.put("event_id", event_id);
			jsonobj.put("user_id", UserHome.serverId);

			JSONArray holder = new JSONArray();
			holder.put(jsonobj);
			// The same JSON object is sent twice, once as a header named json and once wrapped in
			// a one-element array as the jsonpost request parameter; no request body entity is
			// set.
			httpPost.setHeader("json", jsonobj.toString());
			Log.i("USER ID events", jsonobj.toString());
			httpPost.getParams().setParameter("jsonpost", holder);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();

			int statusCode = statusLine.getStatusCode();

			// Only a 200 response is read; any other code leaves the builder empty, which the
			// caller's JSON parse turns into an exception and an empty result.
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();

				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				// Lines are appended without their line breaks; JSON forbids raw newlines inside
				// strings, so the joined text parses the same way.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e("Failed", "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// A new client is created for each call, and shutting down its connection manager in
			// finally frees the connection even when execute or reading throws.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();

	}

	/**
	 * This class holds the view holder pattern for the listview these variable
	 * hold the value of the each tournament can be used for visualizing and
	 * further functional opreation by the tournament management
	 * 
	 */
	private class Viewholder extends Activity {
		/**
		 * Holds one row's views so that a recycled row reuses them through the view tag instead of
		 * looking each one up again.
		 */
		protected TextView tv_event_title, tv_tour_game_type,
				tv_sports_tour_name, tv_tour_agecategory, tv_tour_gender,
				tv_tour_venues, tv_tour_eo, tv_tour_type, tv_tour_format,
				tv_tour_format_type, tv_tour_max_team;
		protected Button btnPlayer, btnbracket, btnfactsheet, btnteams,
				btntornamentsingelemination_player,
				btntornamentdoubelemination_player,
				btntornamentpaired_player, btnPool, btnTrRecord;
	}

	/**
	 * this function will perform the click operation of the listview based upon
	 * the type of the tournament(main format) they can click
	 * CreateBracket,ViewFactsheet,ViewTeams and on click of each button those
	 * have individual activity
	 * 
	 */
	public class ListViewEventAdapter extends ArrayAdapter<Model_DB_Tournament_Main> {
		Activity activity;
		List<Model_DB_Tournament_Main> list;

		public ListViewEventAdapter(Activity activity, List<Model_DB_Tournament_Main> list) {
			// The layout id given to the superclass is the same one that getView inflates; the
			// list is kept in a field so that click handlers can read rows by position.
			super(activity, R.layout.cmn_tournament_event_dashboard_list, list);
			this.activity = activity;
			this.list = list;

		}

		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			LayoutInflater inflater = activity.getLayoutInflater();
			// A new holder is created on every call but is kept only for a freshly inflated row;
			// for a recycled row it is replaced by the holder stored in the tag.
			Viewholder viewHolder = new Viewholder();
			if (convertview == null) {
				convertview = inflater.inflate(R.layout.cmn_tournament_event_dashboard_list, parent, false);

				viewHolder.tv_sports_tour_name = (TextView) convertview.findViewById(R.id.tv_tournament_sports);
				viewHolder.tv_tour_agecategory = (TextView) convertview.findViewById(R.id.tv_tournament_Age_Categort);
				viewHolder.tv_tour_gender = (TextView) convertview.findViewById(R.id.tv_tournament_Gender);
				viewHolder.tv_tour_venues = (TextView) convertview.findViewById(R.id.tv_tournament_venue);
				viewHolder.tv_tour_eo = (TextView) convertview.findViewById(R.id.tv_tournament_organizer);
				viewHolder.tv_tour_type = (TextView) convertview.findViewById(R.id.tv_tournament_type);
				viewHolder.tv_tour_format = (TextView) convertview.findViewById(R.id.tv_tournament_format);
				viewHolder.tv_tour_format_type = (TextView) convertview.findViewById(R.id.tv_tournament_formatType);
				viewHolder.tv_tour_max_team = (TextView) convertview.findViewById(R.id.tv_tournament_noOfTeam);
				viewHolder.tv_event_title = (TextView) convertview.findViewById(R.id.tv_eventTitle);
				viewHolder.tv_tour_game_type = (TextView) convertview.findViewById(R.id.tv_tournament_gameType);
				viewHolder.btnPlayer = (Button) convertview.findViewById(R.id.btntornament_player);
				viewHolder.btntornamentpaired_player = (Button) convertview.findViewById(R.id.btntornamentpaired_player);
				viewHolder.btntornamentsingelemination_player = (Button) convertview.findViewById(R.id.btntornamentsingelemination_player);
				viewHolder.btntornamentdoubelemination_player = (Button) convertview.findViewById(R.id.btntornamentdouelemination_player);
				viewHolder.btnbracket = (Button) convertview.findViewById(R.id.btntornament_bracket);
				viewHolder.btnfactsheet = (Button) convertview.findViewById(R.id.btntornament_factsheet);
				viewHolder.btnteams = (Button) convertview.findViewById(R.id.btntornament_Teams);
				viewHolder.btnPool = (Button) convertview.findViewById(R.id.btntournament_pool);
				viewHolder.btnTrRecord = (Button) convertview.findViewById(R.id.btntornament_record);

				// Stores the holder on the row view; the else branch depends on this tag being
				// present on every view that it receives back as convertview.
				convertview.setTag(viewHolder);
			} else {
				viewHolder = (Viewholder) convertview.getTag();
			}

			Log.e("value of event eo", list.get(position).gettChildFormat() + list.size());

			// Writes the static t_gametype; getTGame_type must not return null here or toString
			// throws and the row fails to draw.
			t_gametype = list.get(position).getTGame_type().toString();
			viewHolder.tv_event_title.setText(list.get(position).gettName());
			viewHolder.tv_sports_tour_name.setText(list.get(position).gettSportName());
			viewHolder.tv_tour_agecategory.setText(list.get(position).gettCategory());
			viewHolder.tv_tour_gender.setText(list.get(position).getTgender());
			viewHolder.tv_tour_venues.setText(list.get(position).getEvent_venue());
			viewHolder.tv_tour_eo.setText(list.get(position).getEvent_eo());
			viewHolder.tv_tour_type.setText(list.get(position).gettType());
			viewHolder.tv_tour_format.setText(list.get(position).gettMainFormat());
			viewHolder.tv_tour_format_type.setText(list.get(position).gettChildFormat());
			// These labels use exact, case-sensitive matches while the button branches below
			// ignore case, so a value such as "IN_SINGLE" gets the singles buttons but keeps the
			// label the recycled row already had.
			if (t_gametype.equals("in_single")) {
				viewHolder.tv_tour_game_type.setText("Individual Singles");
			} else if (t_gametype.equals("in_double")) {
				viewHolder.tv_tour_game_type.setText("Individual Doubles");
			} else if (t_gametype.equals("in_mix_double")) {
				viewHolder.tv_tour_game_type.setText("Individual Mix Doubles");
			} else if (t_gametype.equals("team")) {
				viewHolder.tv_tour_game_type.setText("Team Sport");
			}

			viewHolder.tv_tour_max_team.setText(list.get(position).getMax_teams());

			// Each branch sets all nine buttons, so a recycled row never keeps a button from the
			// row it showed before. Pool and record appear only for the league format; bracket
			// appears only for team knockout; factsheet appears in every branch.
			if (t_gametype.equalsIgnoreCase("in_double")
					|| t_gametype.equalsIgnoreCase("in_mix_double")) {
				// The main format is matched against the literal "Round robin / League" ignoring
				// case; any other format, such as a knockout format, takes the else branch.
				if (list.get(position).gettMainFormat().toString().equalsIgnoreCase("Round robin / League")) {

					viewHolder.btnbracket.setVisibility(View.GONE);
					viewHolder.btntornamentsingelemination_player.setVisibility(View.GONE);
					viewHolder.btntornamentdoubelemination_player.setVisibility(View.GONE);
					viewHolder.btntornamentpaired_player.setVisibility(View.VISIBLE);
					viewHolder.btnPlayer.setVisibility(View.GONE);
					viewHolder.btnPool.setVisibility(View.VISIBLE);
					viewHolder.btnTrRecord.setVisibility(View.VISIBLE);
					viewHolder.btnfactsheet.setVisibility(View.VISIBLE);
					viewHolder.btnteams.setVisibility(View.GONE);

				} else {
					viewHolder.btntornamentsingelemination_player.setVisibility(View.GONE);
					viewHolder.btntornamentdoubelemination_player.setVisibility(View.VISIBLE);
					viewHolder.btnbracket.setVisibility(View.GONE);
					viewHolder.btntornamentpaired_player.setVisibility(View.VISIBLE);
					viewHolder.btnPool.setVisibility(View.GONE);
					viewHolder.btnPlayer.setVisibility(View.GONE);
					viewHolder.btnTrRecord.setVisibility(View.GONE);
					viewHolder.btnfactsheet.setVisibility(View.VISIBLE);
					viewHolder.btnteams.setVisibility(View.GONE);
				}
			} else if (t_gametype.equalsIgnoreCase("in_single")) {

				if (list.get(position).gettMainFormat().toString().equalsIgnoreCase("Round robin / League")) {

					viewHolder.btnbracket.setVisibility(View.GONE);
					viewHolder.btntornamentsingelemination_player.setVisibility(View.GONE);
					viewHolder.btntornamentdoubelemination_player.setVisibility(View.GONE);
					viewHolder.btnPlayer.setVisibility(View.VISIBLE);
					viewHolder.btntornamentpaired_player.setVisibility(View.GONE);
					viewHolder.btnPool.setVisibility(View.VISIBLE);
					viewHolder.btnTrRecord.setVisibility(View.VISIBLE);
					viewHolder.btnfactsheet.setVisibility(View.VISIBLE);
					viewHolder.btnteams.setVisibility(View.GONE);
				} else {
					viewHolder.btntornamentsingelemination_player.setVisibility(View.VISIBLE);
					viewHolder.btntornamentdoubelemination_player.setVisibility(View.GONE);
					viewHolder.btnbracket.setVisibility(View.GONE);
					viewHolder.btnPlayer.setVisibility(View.VISIBLE);
					viewHolder.btntornamentpaired_player.setVisibility(View.GONE);
					viewHolder.btnPool.setVisibility(View.GONE);
					viewHolder.btnTrRecord.setVisibility(View.GONE);
					viewHolder.btnfactsheet.setVisibility(View.VISIBLE);
					viewHolder.btnteams.setVisibility(View.GONE);
				}

			} else if (t_gametype.equalsIgnoreCase("team")) {
				if (list.get(position).gettMainFormat().toString().equalsIgnoreCase("Round robin / League")) {
					viewHolder.btnPlayer.setVisibility(View.GONE);
					viewHolder.btntornamentpaired_player.setVisibility(View.GONE);
					viewHolder.btnfactsheet.setVisibility(View.VISIBLE);
					viewHolder.btntornamentsingelemination_player.setVisibility(View.GONE);
					viewHolder.btntornamentdoubelemination_player.setVisibility(View.GONE);
					viewHolder.btnbracket.setVisibility(View.GONE);
					viewHolder.btnPool.setVisibility(View.VISIBLE);
					viewHolder.btnTrRecord.setVisibility(View.VISIBLE);
					viewHolder.btnteams.setVisibility(View.VISIBLE);

				} else {
					viewHolder.btnPlayer.setVisibility(View.GONE);
					viewHolder.btntornamentpaired_player.setVisibility(View.GONE);
					viewHolder.btntornamentsingelemination_player.setVisibility(View.GONE);
					viewHolder.btntornamentdoubelemination_player.setVisibility(View.GONE);
					viewHolder.btnfactsheet.setVisibility(View.VISIBLE);
					viewHolder.btnbracket.setVisibility(View.VISIBLE);
					viewHolder.btnPool.setVisibility(View.GONE);
					viewHolder.btnTrRecord.setVisibility(View.GONE);
					viewHolder.btnteams.setVisibility(View.VISIBLE);
				}

			} else {
				// For any other game type only a log line is written, so the buttons keep whatever
				// visibility the reused row view last had.
				Log.e("Condition not found", "  ");
			}

			/**
			 * click handlers of the row buttons
			 * 
			 */

			viewHolder.btnbracket.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Listeners are replaced on every getView call, so a recycled row's buttons
					// act on the position captured here and never on the row it showed before.
					tm_id = list.get(position).getT_id();

					// tm_id must be assigned before execute, because the task's request builder
					// reads the static field on the worker thread.
					new LaodTournamentDashboard().execute(Welcome.urlHead
							+ "tournament/dashboard");
				}
			});

			viewHolder.btntornamentdoubelemination_player
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// The single and double elimination buttons post to the same dashboard
							// endpoint as the bracket button, but each uses its own task, which
							// opens a different bracket screen.
							tm_id = list.get(position).getT_id();
							new LaodTournamentDashboardDoubleElim()
									.execute(Welcome.urlHead
											+ "tournament/dashboard");
						}
					});
			viewHolder.btntornamentsingelemination_player
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							tm_id = list.get(position).getT_id();
							new LaodTournamentDashboardSingleElim()
									.execute(Welcome.urlHead
											+ "tournament/dashboard");
						}
					});

			viewHolder.btnPlayer.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {

					// The player list task and the Indiv_Double_Player screen start together; the
					// screen does not wait for the task, so the task's toasts appear on top of it.
					tm_id = list.get(position).getT_id();
					new LaodTournamentPlayer()
							.execute(Welcome.urlHead
									+ "individual_tournament/get_ind_player_list");

					Intent intnt = new Intent(
							EventManagement.this,
							Indiv_Double_Player.class);
					intnt.putExtra("tournament_id", list.get(position).getT_id());

					startActivity(intnt);

				}
			});

			viewHolder.btntornamentpaired_player
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View view) {
							// Same request as the players button, but this one opens
							// Indivi_tournament_player; for doubles rows it is the only player
							// button shown.
							tm_id = list.get(position).getT_id();
							new LaodTournamentPlayer()
									.execute(Welcome.urlHead
											+ "individual_tournament/get_ind_player_list");

							Intent intnt = new Intent(
									EventManagement.this,
									Indivi_tournament_player.class);
							intnt.putExtra("tournament_id", list.get(position)
									.getT_id());

							startActivity(intnt);

						}
					});

			viewHolder.btnfactsheet.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Passes this row's tournament values; CreateFactSheet adds the event-level
					// values from the launching intent.
					CreateFactSheet(list.get(position).gettName(), list.get(
							position).gettSportName(), list.get(position)
							.getTgender(),
							list.get(position).gettCategory(),
							list.get(position).gettType(),
							list.get(position).gettMainFormat(),
							list.get(position).gettChildFormat(),
							list.get(position).getEvent_eo(),
							list.get(position).getEvent_venue(),
							list.get(position).getMax_teams());
				}
			});

			viewHolder.btnteams.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// This local intent hides the activity's intent field, so the launching extras
					// are read through EventManagement.this.intent.
					Intent intent = new Intent(EventManagement.this,
							TeamListDashboard.class);
					intent.putExtra("event_name", EventManagement.this.intent.getStringExtra("event_name"));
					intent.putExtra("event_id", event_id);
					intent.putExtra("event_registration_start_date",
							EventManagement.this.intent.getStringExtra("event_registration_start_date"));
					intent.putExtra("event_registration_end_date",
							EventManagement.this.intent.getStringExtra("event_registration_end_date"));
					intent.putExtra("event_last_withdrawal_date",
							EventManagement.this.intent.getStringExtra("event_last_withdrawal_date"));

					// Rebuilds the same "start To end" text that onCreate shows in the header and
					// passes it on as one extra.
					String evstartandenddate = EventManagement.this.intent.getStringExtra("event_start_date") + " To " + EventManagement.this.intent.getStringExtra("event_end_date");
					intent.putExtra("event_start_dateand_end_date", evstartandenddate);
					intent.putExtra("tournament_name", list.get(position).gettName());
					intent.putExtra("tournament_id", list.get(position).getT_id());
					intent.putExtra("sport_name", list.get(position).gettSportName());
					intent.putExtra("t_gender_name", list.get(position).getTgender());
					intent.putExtra("t_age_group_name", list.get(position).gettCategory());

					startActivity(intent);

				}
			});
			
			viewHolder.btnPool.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(EventManagement.this,Manage_pool.class);
					// Tournament, sport and game type all come from this row's model instead of
					// the static fields, which may hold another row's values.
					intent.putExtra("tm_id", list.get(position).getT_id().toString());
					intent.putExtra("tm_sport_id", list.get(position).gettSportIdRef().toString());
					intent.putExtra("t_gametype", list.get(position).getTGame_type().toString());
					Log.e("tm_sport_id", list.get(position).gettSportIdRef()
							.toString());
					startActivity(intent);
				}
			});
			
			viewHolder.btnTrRecord.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The tournament id is stored before the task runs because userExtraTmDetail
					// reads the static tm_id; on success the task shows the record dialog through
					// PoolDetails.
					tm_id = list.get(position).getT_id().toString();
					new LoadTournamentDetail()
							.execute(Welcome.urlHead
									+ "tournament/tournament_record");
				}
			});

			return convertview;
		}
	}

	/**
	 * this will create a dialog box show a view to complete factsheet
	 * information of that particular tournament
	 * 
	 */

	public void CreateFactSheet(String t_name, String t_sport_name,
			String gender, String age_category, String t_type,
			String t_format, String child_format_type, String eo,
			String t_venue, String maxteam) {
		// A new dialog is built on each click; event-level fields come from the launching intent
		// and tournament-level fields from the arguments.
		final Dialog dlg = new Dialog(this);
		dlg.setContentView(R.layout.cmn_tournament_event_factsheet);
		dlg.setTitle("Factsheet");
		TextView FEventName = (TextView) dlg.findViewById(R.id.tvEventName);
		TextView FEventStart = (TextView) dlg.findViewById(R.id.tvEventOpen);
		TextView FEventEnd = (TextView) dlg.findViewById(R.id.tvEntryDeadline);
		TextView FEventWithdrawal = (TextView) dlg
				.findViewById(R.id.tvWithdrawalEnd);
		TextView FEventOrganized = (TextView) dlg
				.findViewById(R.id.tvEventOrganizedBy);
		TextView FEventTrName = (TextView) dlg
				.findViewById(R.id.tvTournamentName);
		TextView FEventSport = (TextView) dlg.findViewById(R.id.tvSports);
		TextView FGender = (TextView) dlg.findViewById(R.id.tvGender);
		TextView FEventAgeCategory = (TextView) dlg
				.findViewById(R.id.tvAgeCategory);
		TextView FEventTrType = (TextView) dlg
				.findViewById(R.id.tvTournamentType);
		TextView FEventTrFormat = (TextView) dlg
				.findViewById(R.id.tvTournamentFormat);
		TextView FEventTrElimination = (TextView) dlg
				.findViewById(R.id.tvEliminationType);
		TextView FEventTvVenue = (TextView) dlg.findViewById(R.id.tvVenueName);
		TextView FEventOrgName = (TextView) dlg
				.findViewById(R.id.tvOrganizerName);
		TextView FEventMaxPlayer = (TextView) dlg.findViewById(R.id.tvMaxPlayer);

		FEventName.setText(intent.getStringExtra("event_name"));
		FEventStart.setText(intent.getStringExtra("event_registration_start_date"));
		FEventEnd.setText(intent.getStringExtra("event_registration_end_date"));
		FEventWithdrawal.setText(intent.getStringExtra("event_last_withdrawal_date"));
		FEventOrganized.setText(intent.getStringExtra("created_by"));
		FEventTrName.setText(t_name);
		FEventSport.setText(t_sport_name);
		FGender.setText(gender);
		FEventAgeCategory.setText(age_category);
		FEventTrType.setText(t_type);
		FEventTrFormat.setText(t_format);
		FEventTrElimination.setText(child_format_type);
		FEventOrgName.setText(eo);
		FEventMaxPlayer.setText(maxteam);
		FEventTvVenue.setText(t_venue);
		dlg.show();
	}

	/**
	 * Fetch the tournament record (pools and their matches), store it in the
	 * local database and show the pool details dialog
	 * 
	 * **/
	private class LoadTournamentDetail extends
			AsyncTask<String, String, String> {
		ProgressDialog Asycdialog;
		String msg;

		/**
		 * The progress dialog is built in the constructor, which runs on the UI thread when the
		 * record button is clicked.
		 */
		LoadTournamentDetail() {
			Asycdialog = new ProgressDialog(EventManagement.this);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "",warning = "something";
			String url1 = urls[0];
			try {

				// userExtraTmDetail posts the static tm_id with the key userId, unlike the user_id
				// key used by the dashboard requests.
				JSONObject jsonRes = new JSONObject(userExtraTmDetail(url1));
				Log.e("Value of JSon uds", jsonRes.toString());
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (warning.equalsIgnoreCase("something")) {
						if (result.equals("success")) {
						JSONArray array = jsonRes.getJSONArray("return_data");
						// Both cached tables are cleared on success before parsing, even when
						// return_data is empty; PoolDetails then finds no pools and takes its
						// empty branch.
						db.deleteTableDetails("pool_table");
						db.deleteTableDetails("match_details");
						if (array.length() != 0) {
							for (int i = 0; i < array.length(); i++) {
								JSONObject jobject = array.getJSONObject(i);
								
								// The response nests three levels: return_data elements hold
								// pool_match_detail pools, and each pool holds match_details;
								// every pool and every match becomes one database row.
								JSONArray array1 = jobject.getJSONArray("pool_match_detail");
								no_pool = array1.length();
								for (int j = 0; j < array1.length(); j++) {
									JSONObject jobject1 = array1.getJSONObject(j);
									// The fourth argument of the pool model is always an empty
									// string here.
									db.addPool(new Model_DB_League_Pool(jobject1.getString("pool_id"), jobject1.getString("pool_name"), jobject1.getString("pool_status"), ""));

									JSONArray array2 = jobject1.getJSONArray("match_details");
									for (int k = 0; k < array2.length(); k++) {
										JSONObject jobject2 = array2.getJSONObject(k);
										// The last three constructor arguments are fixed literal
										// strings, not values read from the response; getString
										// throws on any missing key, which ends parsing with the
										// rows added so far kept.
										db.addMatchDetail(new Model_DB_League_Match_detail(jobject2.getString("pool_id"), jobject2.getString("match_id"), jobject2.getString("team_1_id"), jobject2.getString("team_1_name"), jobject2.getString("team_2_id"), jobject2.getString("team_2_name"), jobject2.getString("match_status"), jobject2.getString("venue_id"), jobject2.getString("venue_name"), jobject2.getString("match_date"), jobject2.getString("winner"), jobject2.getString("score_card"), jobject2.getString("manage_details"), "cr_schedule", "manage_result", "result_published"));
									}
								}
							}
						}
						}
					} else {
						result = "warning";
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(String myfeed) {
			super.onPostExecute(myfeed);
			if (myfeed.equalsIgnoreCase("success")) {

				// Runs before the dialog is dismissed and reads the pool and match tables just
				// written. An empty result shows nothing here, unlike LoadTournamentEvents.
				PoolDetails();
			}
			Asycdialog.dismiss();
			if (myfeed.isEmpty()) {

			}
			if (myfeed.equalsIgnoreCase("warning")) {
				
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG).show();
			}
			if (myfeed.equalsIgnoreCase("error")) {
				
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG).show();
			}
		}
	}
	
	/**
	 * Blocking POST like userExtraJSONFeed, but the payload carries the static tm_id and the user
	 * id under the key userId; it returns "" when the status is not 200 or on an I/O error.
	 */
	public static String userExtraTmDetail(String url) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);

		JSONObject jsonobj = new JSONObject();
		try {
			jsonobj.put("tm_id", tm_id);
			jsonobj.put("userId", UserHome.serverId);

			JSONArray holder = new JSONArray();
			holder.put(jsonobj);
			httpPost.setHeader("json", jsonobj.toString());
			Log.i("USER ID team", jsonobj.toString());
			httpPost.getParams().setParameter("jsonpost", holder);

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
				Log.e("Failed", "Failed to download file");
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
	 * Holds the pool name, the empty message and the container that receives one inflated view per
	 * match.
	 */
	private class Viewholder1 extends Activity {
		TextView poolName,emptyPool;
		LinearLayout lvView;
	}
	
	/**
	 * Draws one row per pool and, inside it, one child view per match of that pool read from the
	 * local match table.
	 */
	private class LeaguePoolDetailAdapter extends ArrayAdapter<Model_DB_League_Pool> {
		Activity activity;
		List<Model_DB_League_Pool> List;

		public LeaguePoolDetailAdapter(Activity activity , List<Model_DB_League_Pool> List ) {
			super(activity, R.layout.cmn_tournament_pool_dlg1, List);
			this.activity = activity;
			this.List = List;
		}

		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			LayoutInflater inflater = activity.getLayoutInflater();
			Viewholder1 viewholder = new Viewholder1();
			if (convertview == null) {
				convertview = inflater.inflate(R.layout.cmn_tournament_pool_dlg1, parent, false);
				viewholder.poolName = (TextView) convertview.findViewById(R.id.tvPoolName1);
				viewholder.emptyPool = (TextView) convertview.findViewById(R.id.tvPoolEmptyMsg1);
				viewholder.lvView = (LinearLayout) convertview.findViewById(R.id.lvPoolRecord1);
				convertview.setTag(viewholder);
			}else {
				viewholder = (Viewholder1) convertview.getTag();
			}
			String pool_dyanamic_name = List.get(position).getPool_name();
			viewholder.poolName.setText(pool_dyanamic_name);
			
			// Queries the database for each row drawn, on the UI thread, and replaces the
			// activity-wide matchList with this pool's matches.
			matchList = db.getAllMatchDetail(List.get(position).getPool_id().toString());
			// A recycled row still holds the match views of the pool it showed before; without
			// clearing them the new pool's matches would be appended after the old ones.
			viewholder.lvView.removeAllViews();
			
			if(matchList.size()>0){
				// Match ids are copied into a final array so that each click listener can look up
				// its own match through the index it captured.
				final String []match_id = new String[matchList.size()];
				for (int l = 0; l < matchList.size(); l++) {
					
					View layout_inf = getLayoutInflater().inflate(R.layout.cmn_tournament_pool_details, viewholder.lvView, false);
					TextView sno = (TextView) layout_inf.findViewById(R.id.tv_poolSno);
					TextView match = (TextView) layout_inf.findViewById(R.id.tv_poolMatchName);
					TextView venue = (TextView) layout_inf.findViewById(R.id.tv_poolVenue);
					TextView date = (TextView) layout_inf.findViewById(R.id.tv_pool_match_date);
					TextView winner = (TextView) layout_inf.findViewById(R.id.tv_pool_winner);
					Button scoreCard = (Button) layout_inf.findViewById(R.id.bt_score_card);
					Button managePool = (Button) layout_inf.findViewById(R.id.bt_manage_pool);
					TextView no_match = (TextView) layout_inf.findViewById(R.id.tvNoMatch);
					LinearLayout poolDetailLayout = (LinearLayout) layout_inf.findViewById(R.id.poolsDetailLayout);
					
					// The serial number is one-based: the first match (l = 0) shows "1".
					sno.setText(String.valueOf(l+1));
					match.setText(matchList.get(l).getTeam_A_name() + " vs " + matchList.get(l).getTeam_B_name());
					venue.setText(matchList.get(l).getVenue_name());
					date.setText(matchList.get(l).getDate());
					winner.setText(matchList.get(l).getWinner());
					match_id[l] = matchList.get(l).getMatch_id();
					if(matchList.size() < 0){
						no_match.setVisibility(View.VISIBLE);
						poolDetailLayout.setVisibility(View.GONE);
					}else{
						no_match.setVisibility(View.GONE);
					}
					
					// The score card button is shown only when the stored value is exactly "y";
					// any other value hides it.
					if (matchList.get(l).getScore_card().toString().equals("y")) {
						scoreCard.setVisibility(View.VISIBLE);
						final int finalMatchIndex = l;
						scoreCard.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(EventManagement.this,CricketResultView.class);
								// tm_id is read when the button is clicked, so it is whatever the
								// static field holds at that moment, normally the tournament whose
								// record was requested last.
								intent.putExtra("tm_id", tm_id);
								intent.putExtra("match_id", match_id[finalMatchIndex]);
								startActivity(intent);
							}
						});
					}else{
						scoreCard.setVisibility(View.GONE);
						
					}
					
					// Only a "y" value attaches a listener; the button's visibility is then left
					// as the freshly inflated layout sets it.
					if(matchList.get(l).getDetails().toString().equals("y")){
						managePool.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(EventManagement.this,Manage_pool.class);
								intent.putExtra("tm_id", tm_id);
								// Sends the sport id stored locally for this tournament.
								intent.putExtra("tm_sport_id", sportIdOf(tm_id));
								startActivity(intent);
							}
						});
					}else{
						managePool.setVisibility(View.GONE);
					}
					// Match views are added in the order the database returns them, which also
					// sets their serial numbers.
					viewholder.lvView.addView(layout_inf);
					
				}
			}else{
				// With no matches the pool row shows only its name with a suffix, for example
				// "Pool A : No Match data available".
				viewholder.poolName.setText(pool_dyanamic_name+" : No Match data available");
			}
			return convertview;
		}
	}
	
	private void PoolDetails(){
		
		// Cleared so that matchList is set again only by the adapter while it draws pool rows.
		matchList = null;
		
		// Reads the pool table that LoadTournamentDetail has just rewritten; the dialog's data
		// comes from the database, not straight from the response.
		List<Model_DB_League_Pool> db_league_pool = db.getAllPool();
		
		
		
		if(db_league_pool.size() > 0 ){
			final Dialog recordDlg = new Dialog(EventManagement.this);
			recordDlg.setContentView(R.layout.cmn_tournament_record_dlg);
			recordDlg.setTitle("Tournament record");
			final TextView view = (TextView) recordDlg.findViewById(R.id.poolEmptyMsg);
			final ListView lvView = (ListView) recordDlg.findViewById(R.id.lvPoolsRecord);

			LeaguePoolDetailAdapter adapter = new LeaguePoolDetailAdapter(EventManagement.this, db_league_pool);
			
			for(int i =0;i< db_league_pool.size();i++){
				lvView.setAdapter(adapter);
			}
			recordDlg.show();
		}else{
			// With no pools the record dialog is not shown; the tournament list is hidden behind
			// the empty message until DrawTournamentList runs again, for example on the next
			// onResume.
			empty.setVisibility(View.VISIBLE);
			lsview.setVisibility(View.GONE);
		}
	}

	/**
	 * Scans the local tournament table for the given id and returns that row's sport id; for
	 * example, with tournaments 7 and 9 stored, "9" returns the sport id of 9, while "12" returns
	 * tm_sport_id from the last parse.
	 */
	private String sportIdOf(String id) {
		for (Model_DB_Tournament_Main t : db.getAllTournamentMain()) {
			if (t.getT_id().toString().equals(id)) {
				return t.gettSportIdRef().toString();
			}
		}
		return tm_sport_id;
	}

	/**
	 * Fetch the double elimination tournament bracket details of the torunament.
	 * Unless the tournament status is "tournament_save" or
	 * "tournament_publish" it opens the bracket page, otherwise it shows the
	 * server message as a toast
	 * 
	 * **/
	private class LaodTournamentDashboardDoubleElim extends
			AsyncTask<String, String, String> {
		ProgressDialog Asycdialog;
		/**
		 * tournament_status stays "" unless the response succeeds, so a failed request can never
		 * take the toast branch for a saved or published tournament.
		 */
		String tournament_status = "", msg, tournamet_type, team_size;

		LaodTournamentDashboardDoubleElim() {
			Asycdialog = new ProgressDialog(EventManagement.this);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "",warning = "something";
			String url1 = urls[0];
			try {
				JSONObject jsonRes = new JSONObject(
						userExtraJSONFeed6(url1));
				Log.e("Array of JSON Feed", jsonRes.toString());
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (warning.equalsIgnoreCase("something")) {
						if (result.equals("success")) {

							JSONArray array = jsonRes
									.getJSONArray("return_data");
							// The status is read from the top level of the response, not from the
							// rows, and only when the call succeeds.
							tournament_status = jsonRes
									.optString("tournament_status");

							if (array.length() != 0) {
								// The dashboard table is cleared only when rows came back; an
								// empty return_data keeps the previous rows, unlike the tournament
								// table in LoadTournamentEvents.
								db.deleteTableDetails("tournament_dashboard_table");
								for (int i = 0; i < array.length(); i++) {
									JSONObject jobject = array.getJSONObject(i);
									Log.e("Array of the JSON",
											String.valueOf(array.length()));
									// Each row overwrites these fields, so with two rows the
									// second row's id, name, rounds and bracket size are the
									// values forwarded.
									tm_id_d = jobject.optString("tm_id");
									tm_name_d = jobject
											.optString("tournament_name");
									rounds_d = jobject
											.optString("possible_no_round");
									brackets_d = jobject
											.optString("bracket_size");
									tournamet_type = jobject
											.optString("tm_main_format_name");
									team_size = jobject
											.optString("max_no_of_team");

									db.addTmDashboardDetails(new Model_DB_TmDashboard(
											jobject.getString("tm_id"),
											jobject.getString("tournament_name"),
											jobject.getString("tm_main_format_name"),
											jobject.getString("tournament_elimination_id"),
											jobject.getString("max_no_of_team"),
											jobject.getString("bracket_size"),
											jobject.getString("possible_no_round")));
								}
							}
						}
					} else {
						result = "warning";
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		/**
		 * A tournament whose status is tournament_save or tournament_publish shows the server
		 * message; any other status opens the double bracket screen with the parsed values and the
		 * user id.
		 */
		protected void onPostExecute(String myfeed) {
			super.onPostExecute(myfeed);
			if (myfeed.equalsIgnoreCase("success")) {
				if (tournament_status.equalsIgnoreCase("tournament_save")
						|| tournament_status
								.equalsIgnoreCase("tournament_publish")) {
					Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
							.show();
				} else {
					Intent intent = new Intent(EventManagement.this,
							Frag_tournament_double_bracket.class);
					intent.putExtra("tm_id", tm_id_d);
					intent.putExtra("tm_name", tm_name_d);
					intent.putExtra("rounds", rounds_d);
					intent.putExtra("brackets", brackets_d);
					intent.putExtra("tournamet_type", tournamet_type);
					intent.putExtra("team_size", team_size);
					intent.putExtra("user_id", UserHome.serverId);
					startActivity(intent);
				}
			}
			Asycdialog.dismiss();
			if (myfeed.isEmpty()) {
			}
			if (myfeed.equalsIgnoreCase("warning")) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
						.show();
			}
			if (myfeed.equalsIgnoreCase("error")) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	/**
	 * Same request as userExtraJSONFeed2, reading the static tm_id; it returns "" when the status
	 * is not 200 or on an I/O error.
	 */
	public static String userExtraJSONFeed6(String url) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);

		JSONObject jsonobj = new JSONObject();
		try {
			jsonobj.put("tm_id", tm_id);
			Log.i("Tournament id single", tm_id);
			jsonobj.put("user_id", UserHome.serverId);

			JSONArray holder = new JSONArray();
			holder.put(jsonobj);
			httpPost.setHeader("json", jsonobj.toString());
			Log.i("USER ID dashboard", jsonobj.toString());
			httpPost.getParams().setParameter("jsonpost", holder);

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
				Log.e("Failed", "Failed to download file");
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
	 * Fetch the Single elimination tournament bracket details of the torunament.
	 * Unless the tournament status is "tournament_save" or
	 * "tournament_publish" it opens the bracket page, otherwise it shows the
	 * server message as a toast
	 * 
	 * **/
	private class LaodTournamentDashboardSingleElim extends
			AsyncTask<String, String, String> {
		ProgressDialog Asycdialog;
		/**
		 * Same fields and flow as the double elimination task, but the parsed values go to the _s
		 * fields and to Frag_tournament_single_bracket.
		 */
		String tournament_status = "", msg, tournamet_type, team_size;

		LaodTournamentDashboardSingleElim() {
			Asycdialog = new ProgressDialog(EventManagement.this);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "",warning = "something";
			String url1 = urls[0];
			try {
				JSONObject jsonRes = new JSONObject(
						userExtraJSONFeed5(url1));
				Log.e("Array of JSON Feed", jsonRes.toString());
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (warning.equalsIgnoreCase("something")) {

						if (result.equals("success")) {

							JSONArray array = jsonRes
									.getJSONArray("return_data");
							tournament_status = jsonRes
									.optString("tournament_status");

							if (array.length() != 0) {
								// The dashboard table is cleared only when rows came back; the _s
								// fields end up holding the last row's values.
								db.deleteTableDetails("tournament_dashboard_table");
								for (int i = 0; i < array.length(); i++) {
									JSONObject jobject = array.getJSONObject(i);
									Log.e("Array of the JSON",
											String.valueOf(array.length()));
									tm_id_s = jobject.optString("tm_id");
									tm_name_s = jobject
											.optString("tournament_name");
									rounds_s = jobject
											.optString("possible_no_round");
									brackets_s = jobject
											.optString("bracket_size");
									tournamet_type = jobject
											.optString("tm_main_format_name");
									team_size = jobject
											.optString("max_no_of_team");
									db.addTmDashboardDetails(new Model_DB_TmDashboard(
											jobject.getString("tm_id"),
											jobject.getString("tournament_name"),
											jobject.getString("tm_main_format_name"),
											jobject.getString("tournament_elimination_id"),
											jobject.getString("max_no_of_team"),
											jobject.getString("bracket_size"),
											jobject.getString("possible_no_round")));
								}
								// Logged after the loop, so this shows the bracket size of the
								// last row.
								Log.e("BRACKETSIZEE", brackets_s);

							}
						}
					} else {
						result = "warning";
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(String myfeed) {
			super.onPostExecute(myfeed);
			if (myfeed.equalsIgnoreCase("success")) {
				if (tournament_status.equalsIgnoreCase("tournament_save")
						|| tournament_status
								.equalsIgnoreCase("tournament_publish")) {
					Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
							.show();
				} else {
					Intent intent = new Intent(EventManagement.this,
							Frag_tournament_single_bracket.class);
					intent.putExtra("tm_id", tm_id_s);
					intent.putExtra("tm_name", tm_name_s);
					intent.putExtra("rounds", rounds_s);
					intent.putExtra("brackets", brackets_s);
					intent.putExtra("tournamet_type", tournamet_type);
					intent.putExtra("team_size", team_size);
					intent.putExtra("user_id", UserHome.serverId);
					startActivity(intent);
				}
			}
			Asycdialog.dismiss();
			if (myfeed.isEmpty()) {
			}
			if (myfeed.equalsIgnoreCase("warning")) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
						.show();
			}
			if (myfeed.equalsIgnoreCase("error")) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	/**
	 * Posts the static tm_id with user_id and returns the response body, or "" when the status is
	 * not 200 or on an I/O error.
	 */
	public static String userExtraJSONFeed5(String url) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);

		JSONObject jsonobj = new JSONObject();
		try {
			jsonobj.put("tm_id", tm_id);
			Log.i("Tournament id single", tm_id);
			jsonobj.put("user_id", UserHome.serverId);

			JSONArray holder = new JSONArray();
			holder.put(jsonobj);
			httpPost.setHeader("json", jsonobj.toString());
			Log.i("USER ID dashboard", jsonobj.toString());
			httpPost.getParams().setParameter("jsonpost", holder);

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
				Log.e("Failed", "Failed to download file");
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
	 * Fetch the tournament bracket details of the torunament. Unless the
	 * tournament status is "tournament_save" or "tournament_publish" it opens
	 * the bracket page, otherwise it shows the server message as a toast
	 * 
	 * **/
	private class LaodTournamentDashboard extends
			AsyncTask<String, String, String> {
		ProgressDialog Asycdialog;
		/**
		 * Fills the activity's plain tm_name, rounds and brackets fields and opens
		 * Frag_tournament_bracket, the screen behind the team bracket button.
		 */
		String tournament_status = "", msg, tournamet_type, team_size;

		LaodTournamentDashboard() {
			Asycdialog = new ProgressDialog(EventManagement.this);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "",warning = "something";
			String url1 = urls[0];
			try {
				JSONObject jsonRes = new JSONObject(
						userExtraJSONFeed2(url1));
				Log.e("Array of JSON Feed", jsonRes.toString());
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (warning.equalsIgnoreCase("something")) {
						if (result.equals("success")) {

							JSONArray array = jsonRes
									.getJSONArray("return_data");
							tournament_status = jsonRes
									.optString("tournament_status");

							if (array.length() != 0) {
								db.deleteTableDetails("tournament_dashboard_table");
								for (int i = 0; i < array.length(); i++) {
									JSONObject jobject = array.getJSONObject(i);
									Log.e("Array of the JSON",
											String.valueOf(array.length()));
									// This overwrites the static tm_id with the server's value, so
									// any later request that reads tm_id uses the last row's id.
									tm_id = jobject.optString("tm_id");
									tm_name = jobject
											.optString("tournament_name");
									rounds = jobject
											.optString("possible_no_round");
									brackets = jobject
											.optString("bracket_size");
									tournamet_type = jobject
											.optString("tm_main_format_name");
									team_size = jobject
											.optString("max_no_of_team");
									db.addTmDashboardDetails(new Model_DB_TmDashboard(
											jobject.getString("tm_id"),
											jobject.getString("tournament_name"),
											jobject.getString("tm_main_format_name"),
											jobject.getString("tournament_elimination_id"),
											jobject.getString("max_no_of_team"),
											jobject.getString("bracket_size"),
											jobject.getString("possible_no_round")));
								}

							}
						}
					} else {
						result = "warning";
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(String myfeed) {
			super.onPostExecute(myfeed);
			if (myfeed.equalsIgnoreCase("success")) {
				// A tournament whose status is tournament_save or tournament_publish shows the
				// server message; any other status opens the bracket screen with the parsed values
				// and the user id.
				if (tournament_status.equalsIgnoreCase("tournament_save")
						|| tournament_status
								.equalsIgnoreCase("tournament_publish")) {
					Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
							.show();
				} else {
					Intent intent = new Intent(EventManagement.this,
							Frag_tournament_bracket.class);
					intent.putExtra("tm_id", tm_id);
					intent.putExtra("tm_name", tm_name);
					intent.putExtra("rounds", rounds);
					intent.putExtra("brackets", brackets);
					intent.putExtra("tournamet_type", tournamet_type);
					intent.putExtra("team_size", team_size);
					intent.putExtra("user_id", UserHome.serverId);
					startActivity(intent);
				}
			}

			Asycdialog.dismiss();
			if (myfeed.isEmpty()) {
			}
			if (myfeed.equalsIgnoreCase("warning")) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
						.show();
			}
			if (myfeed.equalsIgnoreCase("error")) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	/**
	 * Posts the static tm_id with user_id to the dashboard endpoint and returns the body, or ""
	 * when the status is not 200 or on an I/O error.
	 */
	public static String userExtraJSONFeed2(String url) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);

		JSONObject jsonobj = new JSONObject();
		try {
			jsonobj.put("tm_id", tm_id);
			jsonobj.put("user_id", UserHome.serverId);

			JSONArray holder = new JSONArray();
			holder.put(jsonobj);
			httpPost.setHeader("json", jsonobj.toString());
			Log.i("USER ID dashboard", jsonobj.toString());
			httpPost.getParams().setParameter("jsonpost", holder);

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
				Log.e("Failed", "Failed to download file");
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
	 * Fetch the player list of the tournament from the web service and show
	 * the server message as a toast
	 * 
	 * **/
	private class LaodTournamentPlayer extends
			AsyncTask<String, String, String> {
		ProgressDialog Asycdialog;
		/**
		 * These fields are overwritten for each row, so they hold only the last player returned;
		 * nothing else in this class reads them.
		 */
		String group_id, player_id, player_name, msg;

		LaodTournamentPlayer() {
			Asycdialog = new ProgressDialog(EventManagement.this);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "";
			String url1 = urls[0];
			try {
				JSONObject jsonRes = new JSONObject(
						userExtraJSONFeed3(url1));
				Log.e("Array of JSON Feed &&", jsonRes.toString());
				if (jsonRes.length() != 0) {
					System.out.println("json length will be.........");
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					// Any status other than success becomes "warning" here, so the error branch in
					// onPostExecute is never taken by this task.
					if (result.equals("success")) {

						JSONArray array = jsonRes.getJSONArray("return_data");
						Log.e("Array of the JSON", String.valueOf(array.length()));
						if (array.length() != 0) {
							for (int i = 0; i < array.length(); i++) {
								JSONObject jobject = array.getJSONObject(i);
								Log.e("Array of the JSON", String.valueOf(array.length()));
								group_id = jobject.optString("group_id");
								player_id = jobject.optString("player_id");
								player_name = jobject.optString("player_name");
							}
						}
					}else {
						result = "warning";
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(String myfeed) {
			super.onPostExecute(myfeed);
			// A failed call shows a blank toast and then, for warning, a second toast with the
			// server message; an empty result shows only the blank toast.
			if (myfeed.equalsIgnoreCase("success")) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG)
						.show();
			} else {
				Toast.makeText(EventManagement.this, " ", Toast.LENGTH_LONG)
						.show();
			}
			Asycdialog.dismiss();
			if (myfeed.isEmpty()) {
			}
			if (myfeed.equalsIgnoreCase("warning")) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG).show();
			}
			if (myfeed.equalsIgnoreCase("error")) {
				Toast.makeText(EventManagement.this, msg, Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Posts the static tm_id with the key userId and returns the response body, or "" when the
	 * status is not 200 or on an I/O error.
	 */
	public static String userExtraJSONFeed3(String url) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);

		JSONObject jsonobj = new JSONObject();
		try {
			jsonobj.put("tm_id", tm_id);
			jsonobj.put("userId", UserHome.serverId);

			JSONArray holder = new JSONArray();
			holder.put(jsonobj);
			httpPost.setHeader("json", jsonobj.toString());
			Log.i("USER ID wilppppppppppp", jsonobj.toString());
			httpPost.getParams().setParameter("jsonpost", holder);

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
				Log.e("Failed", "Failed to download file");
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
}
