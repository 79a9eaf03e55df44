/*
 * Shows the scorecard of one cricket match, one innings at a time, from data fetched over HTTP.
 * onCreate reads the match and team ids and the result text from the launching Intent through
 * Init. If a network is connected, it then starts ScoreSheet, whose background step posts the ids
 * with userExtraResultView and parses the JSON reply into per-innings lists of row maps plus
 * static total and extras strings. Its UI-thread step reports the status and draws the first
 * innings with CreateAllsportScoreBoard; the two innings buttons call that method again to redraw
 * the tables from the same lists. The lists and static fields are the only link between parsing
 * and drawing, so pressing a button before the parse finishes draws whatever they hold at that
 * moment.
 */
package com.velbezo.allsport.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;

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

/**
 * Activity whose fields are written by the ScoreSheet task off the UI thread and read by
 * CreateAllsportScoreBoard on it. The reads are sure to follow the writes only when drawing starts
 * from onPostExecute.
 */
public class CrikScoreSheet extends Activity {
	DatabaseHandler db;

	/**
	 * One map per batsman row, keyed by the JSON field names. The parser puts every key that the
	 * drawing code reads, and it must keep doing so, because CreateAllsportScoreBoard calls
	 * toString on each lookup and a missing key would throw.
	 */
	ArrayList<HashMap<String, String>> inning1arraylist_batting;
	ArrayList<HashMap<String, String>> inning2arraylist_batting;
	/**
	 * One map per bowler with bowler_name, o, m, r, w and econ. Only the bowler_data of the last
	 * "bowling data" entry survives, because each entry clears the list first.
	 */
	ArrayList<HashMap<String, String>> inning1arrayListbowling;
	ArrayList<HashMap<String, String>>inning2arrayListbowling;
	ArrayList<HashMap<String, String>> inning1extra;
	ArrayList<HashMap<String, String>> inning2Extra;
	/**
	 * Fall-of-wicket rows with the keys "wicket - over", wicket_bat_player and over, drawn in that
	 * column order with no header row.
	 */
	ArrayList<HashMap<String, String>> inning1FOW;
	ArrayList<HashMap<String, String>> inning2FOW ;

	/**
	 * Both names come only from the first innings; the second-innings view shows them swapped, so
	 * bolling_team is labelled as batting there.
	 */
	String bolling_team="", batting_team="";

	TextView tv_inning_score,btntvinning1, btntvinning2, tvmatch_status,tvbatting_team,tvbolling_team;
	TableLayout tablebattinglayout, tablebowlinglayout, tableFOWlayout;
	/**
	 * Holds the last extras line built by CreateAllsportScoreBoard, for whichever innings was
	 * drawn last.
	 */
	String iningExtra;	
	TextView tv_inning_extra;
	/**
	 * Stays null when the device was offline at start, which onDestroy checks before cancelling.
	 */
	private ScoreSheet scoreSheetTask;
	/**
	 * Static so that the static userExtraResultView can read match_id and tm_id. The totals and
	 * extras are static too, so they outlive this Activity, and the parser sets each innings'
	 * group back to null before filling it. match_status holds the result text built in Init.
	 */
	public static String match_id, total_score,match_status,total_score2,tm_id,
	extra_lb,extra_b,extra_w,extra_total,extra_nb,extra_bonus,extra_penalties,
	extra_w2,extra_b2,extra_total2,extra_lb2,extra_penalties2,extra_nb2,extra_bonus2;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crik_score_sheet);

		// Init must run first because it fills match_id, tm_id and match_status, which the request
		// and the status line below use.
		Init();

		// The lists are created before the task starts, because doInBackground clears and appends
		// to them.
		inning1arraylist_batting = new ArrayList<HashMap<String, String>>();
		inning2arraylist_batting = new ArrayList<HashMap<String, String>>();
		inning1arrayListbowling = new ArrayList<HashMap<String, String>>();
		inning2arrayListbowling = new ArrayList<HashMap<String, String>>();
		inning1extra = new ArrayList<HashMap<String, String>>();
		inning2Extra = new ArrayList<HashMap<String, String>>();	
		inning1FOW = new ArrayList<HashMap<String, String>>();
		inning2FOW = new ArrayList<HashMap<String, String>>();

		tvmatch_status=(TextView)findViewById(R.id.scorecard_match_status);
		tv_inning_score = (TextView) findViewById(R.id.scorecard_head_bat_name);
		tablebattinglayout = (TableLayout) findViewById(R.id.scorecard_bat_layout);
		tablebowlinglayout = (TableLayout) findViewById(R.id.scorecard_bowl_layout);
		tv_inning_extra=(TextView) findViewById(R.id.scorecard_extra_desc);
		tableFOWlayout=(TableLayout)findViewById(R.id.scorecard_fow);
		tvbatting_team =(TextView)findViewById(R.id.tvbatting_team_name);
		tvbolling_team=(TextView)findViewById(R.id.tvbowlling_team_name);
		btntvinning1 = (TextView) findViewById(R.id.scorecard_inning_1);
		btntvinning2 = (TextView) findViewById(R.id.scorecard_inning_2);		


		// Either button redraws the shared tables for its innings from the lists already parsed;
		// no new request is made.
		btntvinning1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				CreateAllsportScoreBoard("first");
			}});


		btntvinning2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				CreateAllsportScoreBoard("second");
			}});


		// When offline, no task is created, and the dialog only offers to leave the screen; no
		// retry is attempted.
		if(isOnline())
		{
			scoreSheetTask = new ScoreSheet();
			scoreSheetTask.execute(Welcome.urlHead +"scorecard/scoresheet");
		}
		else
		{
			DialogAlert();
		}				
		// The result text comes from the Intent, so it is shown whether or not the fetch succeeds.
		tvmatch_status.setText(match_status);

	}

	/**
	 * cancel(true) asks the background fetch to stop. AsyncTask does not call onPostExecute for a
	 * cancelled task, so the progress dialog would not be dismissed there; it is dismissed here
	 * instead.
	 */
	@Override
	protected void onDestroy() {
		if (scoreSheetTask != null) {
			scoreSheetTask.cancel(true);
			// Asycdialog is created together with the task, so it is present whenever
			// scoreSheetTask is non-null.
			if (scoreSheetTask.Asycdialog.isShowing()) {
				scoreSheetTask.Asycdialog.dismiss();
			}
		}
		super.onDestroy();
	}

	/**
	 * Both buttons close the dialog and call onBackPressed, so either choice leaves this screen.
	 */
	public void DialogAlert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("No Internet Connection");
		builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.dismiss();
				onBackPressed();
			}
		});

		builder.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

				dialog.dismiss();
				onBackPressed();

			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Reads the launch extras into the static ids and builds match_status. An empty winning_team
	 * gives "tie/draw". Otherwise the run and wicket margins are joined with nothing between them:
	 * winning_team "Lions", won_by_run "12 runs" and won_by_wicket "" give "Lions won by  (12 runs
	 * )". The Intent must carry winning_team, because a missing extra comes back null and the
	 * equals call throws.
	 */
	public void Init()
	{

		db = new DatabaseHandler(this);


		Intent intent = getIntent();
		tm_id=intent.getStringExtra("tm_id");
		match_id = intent.getStringExtra("match_id");
		match_status="";
		match_status=intent.getStringExtra("winning_team");

		if(match_status.equals(""))
		{
			match_status="tie/draw";
		}
		else
		{

			match_status=intent.getStringExtra("winning_team")+" won by  ("+ intent.getStringExtra("won_by_run")+intent.getStringExtra("won_by_wicket")+" )";
		}
	}


	/**
	 * Posts the user id, tm_id and match_id and returns the response body as one string; readLine
	 * drops the line breaks, and the lines are joined without separators. A non-200 status, a
	 * protocol error or an I/O error each return an empty string, which the caller's JSONObject
	 * constructor rejects, so the task ends with result "" and the "Unable To Connect" toast. It
	 * reads the static ids, so Init must have run first.
	 */
	public static String userExtraResultView(String uri)
			throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();

		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try {
			// The user id is read from a static field of UserHome at request time.
			json.put("userId",UserHome.serverId);
			json.put("tm_id",tm_id);
			json.put("match_id",match_id);

			JSONArray postJson = new JSONArray();
			postJson.put(json);

			// The same object is sent twice: as the text of a "json" request header, and wrapped
			// in a one-element array under the client parameter "jsonpost". No request body is
			// set.
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			// Parameters set through getParams configure the HTTP client for this request; they
			// are not sent as form fields.
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Only status 200 reads the body; any other code is logged, and the builder stays
			// empty.
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();

				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				// Bytes are decoded with the platform default charset, because no charset is
				// passed to InputStreamReader.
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
			// A new client is created on each call, so its connection manager is shut down here on
			// every path, success or failure.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}


	/**
	 * Runs the fetch and parse on a background thread while a progress dialog is shown.
	 * doInBackground returns the status string, or "" when anything fails, and onPostExecute uses
	 * that value to choose the toast and whether to draw.
	 */
	class ScoreSheet extends AsyncTask<String, String, String> {

		/**
		 * The server's "message" text, shown in the toasts for warning, error and success.
		 */
		String msg;
		String result = "";
		String warning = "something";

		/**
		 * Created when the task is constructed rather than in onPreExecute, so onDestroy can reach
		 * it as soon as the task exists.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(CrikScoreSheet.this);

		/**
		 * The dialog is not cancelable, so only onPostExecute or onDestroy can close it.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// USER PROGRESS DIALOG

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		/**
		 * Expects params[0] to be the URL. The "return_data" array is walked entry by entry, and
		 * each entry overwrites the lists and static fields, so with several entries only the last
		 * one is shown.
		 */
		@Override
		protected String doInBackground(String... params) {

			String uri = params[0];
			try {
				// An empty or non-JSON body throws here and falls to the catch, giving result "".
				JSONObject jsonRes = new JSONObject(userExtraResultView(uri));
				Log.e("Imaportant message Data", jsonRes.toString());

				// An empty object "{}" skips all parsing and also returns result "".
				if (jsonRes.length() != 0) {
					// PARSE THE STATUS FIELD AS STRING NAME
					result = jsonRes.optString("status").toString();
					// PARSE THE MESSAGGE FIELD AS STRING NAME
					msg = jsonRes.optString("message").toString();
					if (!warning.equalsIgnoreCase("something")) {
						this.result = "warning";
						return this.result;
					}
					// optString gives "" for a missing status, which onPostExecute treats like a
					// failed connection. Only an exact "success" goes on to parse data; "error"
					// returns with just the message.
					if (result.equals("success")) {
						JSONArray array = jsonRes
								.getJSONArray("return_data");


						// An empty return_data still returns "success", so the board is drawn from
						// whatever the lists and static totals already hold.
						if (array.length() != 0) {
							for (int i = 0; i < array.length(); i++) {

								JSONObject jobject =array.getJSONObject(i);

								// Each return_data entry must carry both 1st_inning_data and
								// 2nd_inning_data arrays; a missing key throws and fails the whole
								// parse.
								JSONArray firstinningArray=jobject.getJSONArray("1st_inning_data");
								// Only element 0 of the first-innings array is read; an empty
								// array throws here, and the result becomes "".
								JSONObject firstinninginitialobj=firstinningArray.getJSONObject(0);
								batting_team=firstinninginitialobj.getString("batting_team");
								bolling_team = firstinninginitialobj.getString("bowling_team");
								
								JSONArray firstinngbattingArray=firstinninginitialobj.getJSONArray("batting data");

								// Cleared before refilling, so each return_data entry starts from
								// an empty batting list. add(j, ...) with j equal to the current
								// size simply appends in server order.
								inning1arraylist_batting.clear();
								for(int j=0;j<firstinngbattingArray.length();j++)
								{

									HashMap<String, String> firstinningbattingmap = new HashMap<String, String>();

									JSONObject jobj=firstinngbattingArray.getJSONObject(j);
									firstinningbattingmap.put("player_name", jobj.getString("player_name"));
									firstinningbattingmap.put("how_out", jobj.getString("how_out"));
									firstinningbattingmap.put("runs", jobj.getString("runs"));
									firstinningbattingmap.put("b", jobj.getString("b"));
									firstinningbattingmap.put("4s", jobj.getString("4s"));
									firstinningbattingmap.put("6s", jobj.getString("6s"));
									firstinningbattingmap.put("sr", jobj.getString("sr"));

								
									inning1arraylist_batting.add(j,firstinningbattingmap);

								}

								// These fields are static and outlive the Activity, so they are
								// reset before parsing. A field that this reply leaves unset then
								// prints as "null" rather than a value from an earlier match.
								total_score = extra_lb = extra_b = extra_w = extra_total = extra_nb = extra_bonus = extra_penalties = null;
								JSONArray firstinngbowlingArray=firstinninginitialobj.getJSONArray("bowling data");
								
								for(int j=0;j<firstinngbowlingArray.length();j++)
								{
									JSONObject jobj=firstinngbowlingArray.getJSONObject(j);
									
									// Each "bowling data" entry overwrites the total, so the last
									// entry's total_score is the one shown.
									total_score=jobj.getString("total_score");
									
									// Clearing inside the loop means each entry replaces the
									// bowlers of the entry before it; the extras and
									// fall-of-wicket lists below behave the same way.
									inning1arrayListbowling.clear();
									JSONArray bowler_dataArray=jobj.getJSONArray("bowler_data");
																		
									for(int k=0;k<bowler_dataArray.length();k++)
									{
										
										HashMap<String, String> firstinningbowlingmap = new HashMap<String, String>();
										
										JSONObject bowlerobj=bowler_dataArray.getJSONObject(k);
										
										firstinningbowlingmap.put("bowler_name", bowlerobj.getString("bowler_name"));
										firstinningbowlingmap.put("o", bowlerobj.getString("o"));
										firstinningbowlingmap.put("m", bowlerobj.getString("m"));
										firstinningbowlingmap.put("r", bowlerobj.getString("r"));
										firstinningbowlingmap.put("w", bowlerobj.getString("w"));
										firstinningbowlingmap.put("econ", bowlerobj.getString("econ"));		

										inning1arrayListbowling.add(k, firstinningbowlingmap);
									}
									
									inning1extra.clear();
									JSONArray inning_extra=jobj.getJSONArray("extra");



									for(int k=0;k<inning_extra.length();k++)
									{
										HashMap<String, String> firstinningextra = new HashMap<String, String>();

										JSONObject inning_extraobj=inning_extra.getJSONObject(k);

									 // The extras line on screen is built from these fields, so
									 // with several "extra" entries the last one wins. If "extra"
									 // is empty they stay unset.
									 extra_lb=inning_extraobj.getString("lb");
									 extra_b=inning_extraobj.getString("b");
									 extra_w=inning_extraobj.getString("w");
									 extra_total=inning_extraobj.getString("total_extra_runs");
									 extra_nb=inning_extraobj.getString("nb");
									 extra_bonus=inning_extraobj.getString("bonus_runs");
									 extra_penalties=inning_extraobj.getString("penalties");


										firstinningextra.put("total_extra_runs", inning_extraobj.getString("total_extra_runs"));
										firstinningextra.put("lb", inning_extraobj.getString("lb"));
										firstinningextra.put("b", inning_extraobj.getString("b"));
										firstinningextra.put("w", inning_extraobj.getString("w"));
										firstinningextra.put("nb", inning_extraobj.getString("nb"));
										firstinningextra.put("bonus_runs", inning_extraobj.getString("bonus_runs"));
										firstinningextra.put("penalties", inning_extraobj.getString("penalties"));

										inning1extra.add(k,firstinningextra);

									}
									inning1FOW.clear();
									JSONArray inning_fall_of_wicket = jobj.getJSONArray("fall_of_wicket");

									for(int k=0;k<inning_fall_of_wicket.length();k++)
									{
										HashMap<String, String> firstinningFOW = new HashMap<String, String>();
										
										JSONObject inning_fall_obj=inning_fall_of_wicket.getJSONObject(k);									

										// Keys are copied under their JSON names, including the
										// spaced "wicket - over" key, which the drawing code looks
										// up verbatim.
										firstinningFOW.put("wicket - over", inning_fall_obj.getString("wicket - over"));
										firstinningFOW.put("wicket_bat_player", inning_fall_obj.getString("wicket_bat_player"));
										firstinningFOW.put("over", inning_fall_obj.getString("over"));

										inning1FOW.add(k,firstinningFOW);

									}
								}

								// getJSONArray throws if the key is absent, so a reply without
								// 2nd_inning_data fails the whole parse even after the first
								// innings was read.
								JSONArray secondinningArray=jobject.getJSONArray("2nd_inning_data");
								// The reset happens before the empty check, so a
								// first-innings-only reply leaves the second-innings totals and
								// extras null rather than holding an earlier match's values.
								total_score2 = extra_lb2 = extra_b2 = extra_w2 = extra_total2 = extra_nb2 = extra_bonus2 = extra_penalties2 = null;
								// 2nd_inning_data is empty until the second innings is published; the first
								// innings is shown alone then.
								if (secondinningArray.length() == 0) {
									continue;
								}
								// As with the first innings, only element 0 is read.
								JSONObject secondinninginitialobj=secondinningArray.getJSONObject(0);
								JSONArray secondinngbattingArray=secondinninginitialobj.getJSONArray("batting data");

								// Cleared before refilling, as with the first-innings batting
								// list.
								inning2arraylist_batting.clear();
								for(int j=0;j<secondinngbattingArray.length();j++)
								{
									JSONObject jobj=secondinngbattingArray.getJSONObject(j);									

									HashMap<String, String> secondinningbattingmap = new HashMap<String, String>();

									secondinningbattingmap.put("player_name", jobj.getString("player_name"));
									secondinningbattingmap.put("how_out", jobj.getString("how_out"));
									secondinningbattingmap.put("runs", jobj.getString("runs"));
									secondinningbattingmap.put("b", jobj.getString("b"));
									secondinningbattingmap.put("4s", jobj.getString("4s"));
									secondinningbattingmap.put("6s", jobj.getString("6s"));
									secondinningbattingmap.put("sr", jobj.getString("sr"));
								
									inning2arraylist_batting.add(j,secondinningbattingmap);

								}

								JSONArray secondinngbowlingArray=secondinninginitialobj.getJSONArray("bowling data");
								for(int j=0;j<secondinngbowlingArray.length();j++)
								{
									JSONObject jobj=secondinngbowlingArray.getJSONObject(j);
																		
									// The last entry's total wins, as in the first innings.
									total_score2=jobj.getString("total_score");
									
									// Cleared once per entry, so only the last bowler_data
									// remains.
									inning2arrayListbowling.clear();
									JSONArray bowler_dataArray=jobj.getJSONArray("bowler_data");									
									
									for(int k=0;k<bowler_dataArray.length();k++)
									{
										JSONObject bowlerobj=bowler_dataArray.getJSONObject(k);
										
										HashMap<String, String> secondinningbowlingmap = new HashMap<String, String>();
										secondinningbowlingmap.put("bowler_name", bowlerobj.getString("bowler_name"));
										secondinningbowlingmap.put("o", bowlerobj.getString("o"));
										secondinningbowlingmap.put("m", bowlerobj.getString("m"));
										secondinningbowlingmap.put("r", bowlerobj.getString("r"));
										secondinningbowlingmap.put("w", bowlerobj.getString("w"));
										secondinningbowlingmap.put("econ", bowlerobj.getString("econ"));
										
										inning2arrayListbowling.add(k, secondinningbowlingmap);
									}									
									
									// Second-innings extras go only into the extra_*2 fields. An
									// empty array leaves them unset.
									JSONArray inning_extra=jobj.getJSONArray("extra");



									for(int k=0;k<inning_extra.length();k++)
									{
										JSONObject inning_extraobj=inning_extra.getJSONObject(k);
										
										
										inning_extraobj.getString("total_extra_runs");
										inning_extraobj.getString("lb");
										inning_extraobj.getString("b");
										inning_extraobj.getString("w");
										inning_extraobj.getString("nb");
										inning_extraobj.getString("bonus_runs");
										inning_extraobj.getString("penalties");

										
										extra_lb2=inning_extraobj.getString("lb");
									 extra_b2=inning_extraobj.getString("b");
									 extra_w2=inning_extraobj.getString("w");
									 extra_total2=inning_extraobj.getString("total_extra_runs");
									 extra_nb2=inning_extraobj.getString("nb");
									 extra_bonus2=inning_extraobj.getString("bonus_runs");
									 extra_penalties2=inning_extraobj.getString("penalties");

									}
									inning2FOW.clear();
									JSONArray inning_fall_of_wicket = jobj.getJSONArray("fall_of_wicket");

									for(int k=0;k<inning_fall_of_wicket.length();k++)
									{
										JSONObject inning_fall_obj=inning_fall_of_wicket.getJSONObject(k);									

										inning_fall_obj.getString("wicket - over");
										inning_fall_obj.getString("wicket_bat_player");
										inning_fall_obj.getString("over");

										HashMap<String, String> secondinningFOW = new HashMap<String, String>();
										secondinningFOW.put("wicket - over", inning_fall_obj.getString("wicket - over"));
										secondinningFOW.put("wicket_bat_player", inning_fall_obj.getString("wicket_bat_player"));
										secondinningFOW.put("over", inning_fall_obj.getString("over"));

										inning2FOW.add(k,secondinningFOW);
									}
								}



							} // END OF FOR LOOP

						}
						

					} // CHECK SUCCESS CONDITION
					

				} // END OF IF LENGTH 0
				// result is set from the status field before any innings data is parsed. An
				// exception after that point clears it, so the board is not drawn from partly
				// parsed lists.
				return this.result;
			} // END OF TRY BLOCK
			catch (Exception e) {
				// Catches every exception, not only JSONException, so a missing key, a wrong value
				// type and a malformed body all end the same way.
				e.printStackTrace();
				this.result = "";
			}
			return this.result;

		}

		/**
		 * Runs on the UI thread after doInBackground, so the lists and statics that
		 * CreateAllsportScoreBoard reads are complete here. The checks are independent ifs; a
		 * status matching none of them, such as "failed", shows nothing and draws nothing.
		 */
		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			// DISMISS PROGRESS DIALOG
			Asycdialog.dismiss();
			// An empty result covers both a failed request and a failed parse, and both get the
			// same message.
			if (result.isEmpty()) {
				Toast.makeText(CrikScoreSheet.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();

			}
			if (result.equalsIgnoreCase("warning")) {
				Toast.makeText(CrikScoreSheet.this, msg, Toast.LENGTH_LONG)
				.show();
			}
			// "error" comes straight from the status field; it shows the server message and draws
			// nothing.
			if (result.equalsIgnoreCase("error")) {
				Toast.makeText(CrikScoreSheet.this, msg, Toast.LENGTH_LONG)
				.show();
			} 
			// TOAST MESSAGE SUCCESS
			if (result.equalsIgnoreCase("success")) {
					Toast.makeText(CrikScoreSheet.this, msg, Toast.LENGTH_LONG)
				.show();
					// Only success draws, and drawing always starts on the first innings; the
					// second innings appears only when its button is pressed.
					CreateAllsportScoreBoard("first");
			}

		}
	}


	/**
	 * Redraws the shared views for one innings: "first", in any letter case, selects innings one,
	 * and any other string selects innings two. Each call empties the batting, bowling and
	 * fall-of-wicket tables before adding rows, so repeated presses do not stack rows. Every cell
	 * reads a map value with toString, so each map must hold all the keys the parser puts.
	 */
	public void CreateAllsportScoreBoard(String ining) {
		if(ining.equalsIgnoreCase("first"))
		{

			
			tv_inning_score.setText(total_score);
		// The batting header row is fetched before the table is cleared and added back right
		// after, so it stays the first row. A view that already has a parent cannot be added
		// again, so if the header lives in this table, removeAllViews must come first.
		TableRow row = (TableRow) findViewById(R.id.scorecard_result_header_2);
		
		tvbatting_team.setText(batting_team+" ( Batting )");	
		tvbolling_team.setText(bolling_team+" ( Bowling ) ");


		tablebattinglayout.removeAllViews();		
		tablebattinglayout.addView(row);
		for(int i=0;i<inning1arraylist_batting.size();i++)
		{
			TableRow tr = new TableRow(this);
			tr.setLayoutParams(new TableLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT));

			TextView tvbatsman_name = new TextView(this);
			tvbatsman_name.setTextColor(Color.WHITE);
			tvbatsman_name.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			// Two lines fit the name and the dismissal text set below; setEms fixes the column
			// width at 13 ems.
			tvbatsman_name.setMaxLines(2);
			tvbatsman_name.setPadding(5, 5, 5, 5);
			tvbatsman_name.setEms(13);
			tvbatsman_name.setTypeface(null, Typeface.BOLD);
			
			

			// The name and how_out share one cell, separated by a newline.
			tvbatsman_name.setText(inning1arraylist_batting.get(i).get("player_name").toString()+"\n"+ inning1arraylist_batting.get(i).get("how_out").toString());
			tr.addView(tvbatsman_name);

			TextView tvbatsman_run = new TextView(this);
			tvbatsman_run.setTextColor(Color.WHITE);
			tvbatsman_run.setTypeface(null, Typeface.BOLD);
			tvbatsman_run.setPadding(5, 5, 5, 5);
			tvbatsman_run.setGravity(Gravity.CENTER);
			tvbatsman_run.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvbatsman_run.setText(inning1arraylist_batting.get(i).get("runs").toString());
			tr.addView(tvbatsman_run);

			TextView tvbatsman_b = new TextView(this);
			tvbatsman_b.setTextColor(Color.WHITE);
			tvbatsman_b.setPadding(5, 5, 5, 5);
			tvbatsman_b.setGravity(Gravity.CENTER);
			tvbatsman_b.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvbatsman_b.setText(inning1arraylist_batting.get(i).get("b").toString());
			tvbatsman_b.setTypeface(null, Typeface.BOLD);
			tr.addView(tvbatsman_b);

			TextView tvbatsman_4s = new TextView(this);
			tvbatsman_4s.setTextColor(Color.WHITE);
			tvbatsman_4s.setPadding(5, 5, 5, 5);
			tvbatsman_4s.setGravity(Gravity.CENTER);
			tvbatsman_4s.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvbatsman_4s.setText(inning1arraylist_batting.get(i).get("4s").toString());
			tvbatsman_4s.setTypeface(null, Typeface.BOLD);
			tr.addView(tvbatsman_4s);
			
			TextView tvbatsman_6s = new TextView(this);
			tvbatsman_6s.setTextColor(Color.WHITE);
			tvbatsman_6s.setPadding(5, 5, 5, 5);
			tvbatsman_6s.setGravity(Gravity.CENTER);
			tvbatsman_6s.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvbatsman_6s.setText(inning1arraylist_batting.get(i).get("6s").toString());
			tvbatsman_6s.setTypeface(null, Typeface.BOLD);
			tr.addView(tvbatsman_6s);
			
			TextView tvbatsman_sr= new TextView(this);
			tvbatsman_sr.setTextColor(Color.WHITE);
			tvbatsman_sr.setTypeface(null, Typeface.BOLD);
			tvbatsman_sr.setPadding(5, 5, 5, 5);
			tvbatsman_sr.setGravity(Gravity.CENTER);
			tvbatsman_sr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvbatsman_sr.setText(inning1arraylist_batting.get(i).get("sr").toString());
			Log.e("values", inning1arraylist_batting.get(i).get("sr").toString());
			tr.addView(tvbatsman_sr);

			tablebattinglayout.addView(tr);
		}
		
		// With extra_total "12", w "5", nb "2", lb "3", b "1", bonus "0" and penalties "1", the
		// text is " Extra  (12)  w- 5 nb- 2 lb- 3 b- 1 bo- 0 p- 1". Any field left null prints as
		// "null".
		iningExtra =" Extra  ("+extra_total+") "+" w- "+extra_w+" nb- "+extra_nb+" lb- "+extra_lb+" b- "+extra_b+" bo- "+extra_bonus+" p- "+extra_penalties;
		tv_inning_extra.setText(iningExtra);
		tv_inning_extra.setTypeface(null, Typeface.BOLD);
		//Bowling layout
		TableRow bowlrow = (TableRow) findViewById(R.id.scorecard_header_bowling22);


		// Same header handling as the batting table: clear first, then put the bowling header back
		// as row one.
		tablebowlinglayout.removeAllViews();
		tablebowlinglayout.addView(bowlrow);
		for(int j=0;j<inning1arrayListbowling.size();j++)
		{
			TableRow tr = new TableRow(this);
			tr.setLayoutParams(new TableLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT));

			TextView tvbowlername = new TextView(this);	
			tvbowlername.setTextColor(Color.WHITE);
			tvbowlername.setTypeface(null, Typeface.BOLD);
			tvbowlername.setPadding(5, 5, 5, 5);
			tvbowlername.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvbowlername.setText(inning1arrayListbowling.get(j).get("bowler_name").toString());
			tr.addView(tvbowlername);

			TextView tvo = new TextView(this);	
			tvo.setTextColor(Color.WHITE);
			tvo.setTypeface(null, Typeface.BOLD);
			tvo.setPadding(5, 5, 5, 5);
			tvo.setGravity(Gravity.CENTER);
			tvo.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvo.setText(inning1arrayListbowling.get(j).get("o").toString());
			tr.addView(tvo);		

			TextView tvm = new TextView(this);
			tvm.setTextColor(Color.WHITE);
			tvm.setTypeface(null, Typeface.BOLD);
			tvm.setPadding(5, 5, 5, 5);
			tvm.setGravity(Gravity.CENTER);
			tvm.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvm.setText(inning1arrayListbowling.get(j).get("m").toString());
			tr.addView(tvm);

			TextView tvrun = new TextView(this);
			tvrun.setTextColor(Color.WHITE);
			tvrun.setTypeface(null, Typeface.BOLD);
			tvrun.setPadding(5, 5, 5, 5);
			tvrun.setGravity(Gravity.CENTER);
			tvrun.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvrun.setText(inning1arrayListbowling.get(j).get("r").toString());
			tr.addView(tvrun);

			TextView tvw = new TextView(this);
			tvw.setTextColor(Color.WHITE);
			tvw.setTypeface(null, Typeface.BOLD);
			tvw.setPadding(5, 5, 5, 5);
			tvw.setGravity(Gravity.CENTER);
			tvw.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvw.setText(inning1arrayListbowling.get(j).get("w").toString());
			tr.addView(tvw);		


			TextView tvec = new TextView(this);
			tvec.setTextColor(Color.WHITE);
			tvec.setTypeface(null, Typeface.BOLD);
			tvec.setPadding(5, 5, 5, 5);
			tvec.setGravity(Gravity.CENTER);
			tvec.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tvec.setText(inning1arrayListbowling.get(j).get("econ").toString());
			tr.addView(tvec);


			tablebowlinglayout.addView(tr);
		}

		//FOW
		tableFOWlayout.removeAllViews();
		// The fall-of-wicket table has no header, so it holds data rows only after clearing.
		for(int f=0;f<inning1FOW.size();f++)
		{
			TableRow tr = new TableRow(this);
			tr.setLayoutParams(new TableLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT));


			TextView wicket_over = new TextView(this);
			wicket_over.setTextColor(Color.WHITE);
			wicket_over.setTypeface(null, Typeface.BOLD);
			wicket_over.setPadding(5, 5, 5, 5);
			wicket_over.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			wicket_over.setText(inning1FOW.get(f).get("wicket - over").toString());
			tr.addView(wicket_over);

			TextView wicket_bat_player = new TextView(this);
			wicket_bat_player.setTextColor(Color.WHITE);
			wicket_bat_player.setTypeface(null, Typeface.BOLD);
			wicket_bat_player.setPadding(5, 5, 5, 5);
			wicket_bat_player.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			wicket_bat_player.setText(inning1FOW.get(f).get("wicket_bat_player").toString());
			tr.addView(wicket_bat_player);

			TextView wicket_broke = new TextView(this);
			wicket_broke.setTextColor(Color.WHITE);
			wicket_broke.setTypeface(null, Typeface.BOLD);
			wicket_broke.setPadding(5, 5, 5, 5);
			wicket_broke.setGravity(Gravity.CENTER);
			wicket_broke.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			wicket_broke.setText(inning1FOW.get(f).get("over").toString());
			tr.addView(wicket_broke);

			tableFOWlayout.addView(tr);
		}

		}
		
		else
		{
			// Innings two reuses the same views and header rows as innings one.
			TableRow row = (TableRow) findViewById(R.id.scorecard_result_header_2);
			// The side that bowled in innings one bats now, so the two stored names are swapped in
			// the labels.
			tvbatting_team.setText(bolling_team+" ( Batting )");	
			tvbolling_team.setText(batting_team+" ( Bowling )");

			tablebattinglayout.removeAllViews();
			// total_score2 stays null when the reply had no second innings, and a null text shows
			// blank. The tables then stay empty, because the second-innings lists were never
			// filled.
			tv_inning_score.setText(total_score2);
			tablebattinglayout.addView(row);
			for(int i=0;i<inning2arraylist_batting.size();i++)
			{
				TableRow tr = new TableRow(this);
				tr.setLayoutParams(new TableLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));
				// Padding is set on the row here rather than on each cell as in innings one, and
				// the name cell has no line or width limit.
				tr.setPadding(5, 5, 5, 5);

				TextView tvbatsman_name = new TextView(this);
				tvbatsman_name.setTextColor(Color.WHITE);
				tvbatsman_name.setTypeface(null, Typeface.BOLD);
				tvbatsman_name.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvbatsman_name.setText(inning2arraylist_batting.get(i).get("player_name").toString()+"\n"+ inning2arraylist_batting.get(i).get("how_out").toString());
				tr.addView(tvbatsman_name);

				TextView tvbatsman_run = new TextView(this);
				tvbatsman_run.setTextColor(Color.WHITE);
				tvbatsman_run.setTypeface(null, Typeface.BOLD);
				tvbatsman_run.setGravity(Gravity.CENTER);
				tvbatsman_run.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvbatsman_run.setText(inning2arraylist_batting.get(i).get("runs").toString());
				tr.addView(tvbatsman_run);

				TextView tvbatsman_b = new TextView(this);
				tvbatsman_b.setTextColor(Color.WHITE);
				tvbatsman_b.setTypeface(null, Typeface.BOLD);
				tvbatsman_b.setGravity(Gravity.CENTER);
				tvbatsman_b.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvbatsman_b.setText(inning2arraylist_batting.get(i).get("b").toString());
				tr.addView(tvbatsman_b);

				TextView tvbatsman_4s = new TextView(this);
				tvbatsman_4s.setTextColor(Color.WHITE);
				tvbatsman_4s.setGravity(Gravity.CENTER);
				tvbatsman_4s.setTypeface(null, Typeface.BOLD);
				tvbatsman_4s.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvbatsman_4s.setText(inning2arraylist_batting.get(i).get("4s").toString());
				tr.addView(tvbatsman_4s);
				
				TextView tvbatsman_6s = new TextView(this);
				tvbatsman_6s.setTextColor(Color.WHITE);
				tvbatsman_6s.setTypeface(null, Typeface.BOLD);
				tvbatsman_6s.setGravity(Gravity.CENTER);
				tvbatsman_6s.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvbatsman_6s.setText(inning2arraylist_batting.get(i).get("6s").toString());
				tr.addView(tvbatsman_6s);
				
				TextView tvbatsman_sr= new TextView(this);
				tvbatsman_sr.setTextColor(Color.WHITE);
				tvbatsman_sr.setTypeface(null, Typeface.BOLD);
				tvbatsman_sr.setGravity(Gravity.CENTER);
				tvbatsman_sr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvbatsman_sr.setText(inning2arraylist_batting.get(i).get("sr").toString());
				tr.addView(tvbatsman_sr);

				tablebattinglayout.addView(tr);
			}
			
			// Same format as the first-innings line, built from the extra_*2 fields; unset values
			// print as "null".
			iningExtra =" Extra  ("+extra_total2+") "+" w- "+extra_w2+" nb- "+extra_nb2+" lb- "+extra_lb2+" b- "+extra_b2+" bo- "+extra_bonus2+" p- "+extra_penalties2;
			tv_inning_extra.setText(iningExtra);
			tv_inning_extra.setTypeface(null, Typeface.BOLD);
			//Bowling layout
			TableRow bowlrow = (TableRow) findViewById(R.id.scorecard_header_bowling22);


			// Same header handling as in innings one.
			tablebowlinglayout.removeAllViews();
			tablebowlinglayout.addView(bowlrow);
			for(int j=0;j<inning2arrayListbowling.size();j++)
			{
				TableRow tr = new TableRow(this);
				tr.setLayoutParams(new TableLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));

				TextView tvbowlername = new TextView(this);	
				tvbowlername.setTextColor(Color.WHITE);
				tvbowlername.setTypeface(null, Typeface.BOLD);
				tvbowlername.setPadding(5, 5, 5, 5);
				tvbowlername.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvbowlername.setText(inning2arrayListbowling.get(j).get("bowler_name").toString());
				tr.addView(tvbowlername);

				TextView tvo = new TextView(this);	
				tvo.setTextColor(Color.WHITE);
				tvo.setTypeface(null, Typeface.BOLD);
				tvo.setPadding(5, 5, 5, 5);
				tvo.setGravity(Gravity.CENTER);
				tvo.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvo.setText(inning2arrayListbowling.get(j).get("o").toString());
				tr.addView(tvo);		

				TextView tvm = new TextView(this);
				tvm.setTextColor(Color.WHITE);
				tvm.setTypeface(null, Typeface.BOLD);
				tvm.setPadding(5, 5, 5, 5);
				tvm.setGravity(Gravity.CENTER);
				tvm.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvm.setText(inning2arrayListbowling.get(j).get("m").toString());
				tr.addView(tvm);

				TextView tvrun = new TextView(this);
				tvrun.setTextColor(Color.WHITE);
				tvrun.setTypeface(null, Typeface.BOLD);
				tvrun.setPadding(5, 5, 5, 5);
				tvrun.setGravity(Gravity.CENTER);
				tvrun.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvrun.setText(inning2arrayListbowling.get(j).get("r").toString());
				tr.addView(tvrun);

				TextView tvw = new TextView(this);
				tvw.setTextColor(Color.WHITE);
				tvw.setTypeface(null, Typeface.BOLD);
				tvw.setPadding(5, 5, 5, 5);
				tvw.setGravity(Gravity.CENTER);
				tvw.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvw.setText(inning2arrayListbowling.get(j).get("w").toString());
				tr.addView(tvw);		


				TextView tvec = new TextView(this);
				tvec.setTextColor(Color.WHITE);
				tvec.setPadding(5, 5, 5, 5);
				tvec.setGravity(Gravity.CENTER);
				tvec.setTypeface(null, Typeface.BOLD);
				tvec.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tvec.setText(inning2arrayListbowling.get(j).get("econ").toString());
				tr.addView(tvec);


				tablebowlinglayout.addView(tr);
			}
			
			//FOW
			tableFOWlayout.removeAllViews();
			// As for innings one, no header row is added.
			for(int f=0;f<inning2FOW.size();f++)
			{
				TableRow tr = new TableRow(this);
				tr.setLayoutParams(new TableLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));
				
				
				TextView wicket_over = new TextView(this);
				wicket_over.setTextColor(Color.WHITE);
				wicket_over.setPadding(5, 5, 5, 5);
				wicket_over.setTypeface(null, Typeface.BOLD);
				wicket_over.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				wicket_over.setText(inning2FOW.get(f).get("wicket - over").toString());
				tr.addView(wicket_over);
				
				TextView wicket_bat_player = new TextView(this);
				wicket_bat_player.setTextColor(Color.WHITE);
				wicket_bat_player.setPadding(5, 5, 5, 5);
				wicket_bat_player.setGravity(Gravity.CENTER);
				wicket_bat_player.setTypeface(null, Typeface.BOLD);
				wicket_bat_player.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				wicket_bat_player.setText(inning2FOW.get(f).get("wicket_bat_player").toString());
				tr.addView(wicket_bat_player);
				
				TextView wicket_broke = new TextView(this);
				wicket_broke.setTextColor(Color.WHITE);
				wicket_broke.setTypeface(null, Typeface.BOLD);
				wicket_broke.setPadding(5, 5, 5, 5);
				wicket_broke.setGravity(Gravity.CENTER);
				wicket_broke.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				wicket_broke.setText(inning2FOW.get(f).get("over").toString());
				tr.addView(wicket_broke);
				
				tableFOWlayout.addView(tr);
			}
		}
	}
	
	
	/**
	 * Returns true only when an active network exists and reports itself connected;
	 * getActiveNetworkInfo returns null when there is no active network.
	 */
	protected boolean isOnline() {
		  ConnectivityManager cm =
		        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netInfo = cm.getActiveNetworkInfo();
		    if (netInfo != null && netInfo.isConnected()) {
		        return true;
		    }
		    return false;
		}

}
