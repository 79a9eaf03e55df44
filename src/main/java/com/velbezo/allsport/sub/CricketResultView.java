/*
 * Shows a cricket match scorecard one inning at a time. On start, and again each time an inning
 * button is pressed, LoadInningResult posts the tournament and match ids to the scoresheet
 * endpoint off the main thread. It then wipes five local tables and refills them with rows for
 * both innings, tagged "1st_inning" or "2nd_inning". On success, drawInnResultView reads back the
 * rows for the inning held in the static inning field and rebuilds the text views and the batting
 * and bowling row layouts. The static tm_id, match_id and inning fields carry the request values
 * into the static userResultDetail call and into the background parse.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_League_Fall_Of_Wicket;
import com.velbezo.allsport.db.Model_DB_League_Inn_Bat_Result;
import com.velbezo.allsport.db.Model_DB_League_Inn_Bowl_Detail;
import com.velbezo.allsport.db.Model_DB_League_Inn_Match_detail;
import com.velbezo.allsport.db.Model_DB_League_Total_Score;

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

public class CricketResultView extends Activity {
	/**
	 * Built afresh by each draw that has fall-of-wicket rows, with one formatted line per row.
	 */
	String[] fallofWicket;
	Button firstInn, secondInn;
	List<Model_DB_League_Inn_Bat_Result> batting_detail_list = null;
	List<Model_DB_League_Inn_Match_detail> match_detail_list = null;
	List<Model_DB_League_Inn_Bowl_Detail> bowl_detail_list = null;
	List<Model_DB_League_Fall_Of_Wicket> fall_of_wicket_list = null;
	List<Model_DB_League_Total_Score> total_score_list = null;
	public LinearLayout batDetailLayout, bowlDetailLayout;
	TextView matchResult, totalOver, bat_field,tossWinningTeam, winningTeam,totalRun, totalExtra, fallOfWicket;
	DatabaseHandler db;
	/**
	 * Collects the fall-of-wicket lines before they go to the text view; it is reset to empty
	 * right after, so the next draw does not append to the previous inning's text.
	 */
	public static String fallWicket = "";
	/**
	 * Static so that the static userResultDetail can put them in the request; onCreate sets them
	 * from the launching intent's extras.
	 */
	public static String tm_id, match_id;
	/**
	 * Selects which tagged rows drawInnResultView reads; the inning buttons set it before starting
	 * a new fetch, and the parse reads it to decide whose team names to keep.
	 */
	public static String inning = "1st_inning";
	public static String batting_team, bowling_team;
	/**
	 * Extra-run parts of the first total-score row, kept after a draw; totalExtraRun is the
	 * formatted line built from them.
	 */
	public static String lb, wide, bye, noBall, bRun, penalties,totalExtraRun;
	/**
	 * Set by each draw to 1 when the current inning has no batting, bowling, total or
	 * fall-of-wicket rows, otherwise 0.
	 */
	public static int flag = 0;
	/**
	 * Hold the edit value of the last entry in the first and second inning arrays from the latest
	 * parse that reached them.
	 */
	public static String fInningEdit,SInningEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_tournament_pool_cricket_scrorelist);
		Intent i = getIntent();
		// The launching intent supplies these two extras; they are copied into static fields
		// because the request is built in a static method.
		tm_id = i.getStringExtra("tm_id");
		match_id = i.getStringExtra("match_id");

		matchResult = (TextView) findViewById(R.id.tvMatchResult);
		totalOver = (TextView) findViewById(R.id.tvTotalOver);
		bat_field = (TextView) findViewById(R.id.tvBatField);
		tossWinningTeam = (TextView) findViewById(R.id.tvTossWinning);
		winningTeam = (TextView) findViewById(R.id.tvWinningTeam);

		batDetailLayout = (LinearLayout) findViewById(R.id.battingDetailLayout);
		bowlDetailLayout = (LinearLayout) findViewById(R.id.bowlingDetailLayout);

		totalRun = (TextView) findViewById(R.id.tvTotalRun);
		totalExtra = (TextView) findViewById(R.id.tvExtraRun);
		fallOfWicket = (TextView) findViewById(R.id.tvFallOfWicket);

		firstInn = (Button) findViewById(R.id.fInning);
		secondInn = (Button) findViewById(R.id.sInning);

		// The same handler is written by the background parse and read by the draw, so the two
		// always see the same tables.
		db = new DatabaseHandler(this);
		// The fetch starts at once and draws whichever inning the static inning field holds.
		// Because the field is static, it keeps its last value across instances in the same
		// process, so it is reset to the first inning here.
		inning = "1st_inning";
		new LoadInningResult().execute(new String[] { Welcome.urlHead
				+ "scorecard/scoresheet" });

	}

	public void MessageLogger() {
		Toast.makeText(this, "Not Added Details",
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Fetches the full scoresheet for the current match, mirrors it into the local tables in
	 * doInBackground and passes the status string to onPostExecute. Each fetch creates a new
	 * instance because an AsyncTask can be executed only once.
	 */
	private class LoadInningResult extends AsyncTask<String, String, String> {
		/**
		 * Built with the activity as context when the task object is created, so it belongs to the
		 * activity that started this fetch.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(CricketResultView.this);
		/**
		 * Server message text read in the background and shown by onPostExecute for warning and
		 * error statuses; optString gives an empty string when the key is absent.
		 */
		String msg;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// set message on progress dialog
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			// show progress dialog
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String status = "";
			String url = params[0];

			try {
				// An empty reply, which comes from a non-200 status or a failed connection, makes
				// this constructor throw, and the catch below turns that into an empty status.
				JSONObject jObject = new JSONObject(userResultDetail(url));
				Log.e("Value of JSon uds", jObject.toString());
				// Only a non-empty object whose status is "success" reaches the parse; any other
				// status is returned unchanged for onPostExecute to handle.
				if (jObject.length() != 0) {
					status = jObject.optString("status").toString();
					msg = jObject.optString("message").toString();
					if (status.equals("success")) {
						JSONArray return_data = jObject
								.getJSONArray("return_data");
						// The five tables are wiped only when return_data has entries, so an empty
						// array leaves the earlier rows in place for the draw that follows a
						// success status.
						if (return_data.length() != 0) {
							db.deleteTableDetails("match_result_data");
							db.deleteTableDetails("inn_batting_detail");
							db.deleteTableDetails("inn_bowling_details");
							db.deleteTableDetails("total_score");
							db.deleteTableDetails("inn_fall_of_wicket");
							// Every entry of return_data is stored, and rows from several entries
							// accumulate in the same tables.
							for (int i = 0; i < return_data.length(); i++) {
								JSONObject jobject = return_data
										.getJSONObject(i);
								JSONArray match_result_data = jobject
										.getJSONArray("match_result_data");
								for (int e = 0; e < match_result_data.length(); e++) {
									JSONObject match_result_data_obj = match_result_data
											.getJSONObject(e);
									// Stored without an inning tag; drawInnResultView shows only
									// the first row it reads back.
									db.addInnMatchDetail(new Model_DB_League_Inn_Match_detail(
											match_result_data_obj
													.getString("match_result"),
											match_result_data_obj
													.getString("total_overs"),
											match_result_data_obj
													.getString("toss_winner"),
											match_result_data_obj
													.getString("batting/fielding"),
											match_result_data_obj
													.getString("winning_team"),
											match_result_data_obj
													.getString("edit")));
								}

								// getJSONArray and getString throw when a key is missing, which
								// ends the whole parse through the catch; tables already wiped
								// stay partly filled and the status becomes empty.
								JSONArray first_inning_data = jobject
										.getJSONArray("1st_inning_data");
								if (first_inning_data.length() != 0) {
									for (int ew = 0; ew < first_inning_data
											.length(); ew++) {
										JSONObject first_inning_data_obj = first_inning_data
												.getJSONObject(ew);
										// These are overwritten for every inning entry. When
										// 2nd_inning_data is non-empty and the second inning is
										// selected, the later loop leaves the second inning's
										// teams here.
										batting_team = first_inning_data_obj
												.getString("batting_team");
										bowling_team = first_inning_data_obj
												.getString("bowling_team");
										JSONArray batting_data = first_inning_data_obj
												.getJSONArray("batting data");
										for (int x = 0; x < batting_data
												.length(); x++) {
											JSONObject batting_data_obj = batting_data
													.getJSONObject(x);
											// The position is x + 1, counting batsmen from 1
											// within this batting array; for example, the third
											// entry is stored as 3.
											db.addInnResult(new Model_DB_League_Inn_Bat_Result(
													"1st_inning", String
															.valueOf(x + 1),
													batting_data_obj
															.getString("player_name"),
													batting_data_obj
															.getString("how_out"),
													batting_data_obj
															.getString("runs"),
													batting_data_obj
															.getString("b"),
													batting_data_obj
															.getString("4s"),
													batting_data_obj
															.getString("6s"),
													batting_data_obj
															.getString("sr")));
										}
										JSONArray bowling_data = first_inning_data_obj
												.getJSONArray("bowling data");
										for (int y = 0; y < bowling_data
												.length(); y++) {
											JSONObject bowling_data_obj = bowling_data
													.getJSONObject(y);
											JSONArray bowler_data = bowling_data_obj
													.getJSONArray("bowler_data");
											for (int z = 0; z < bowler_data
													.length(); z++) {
												JSONObject bowler_data_obj = bowler_data
														.getJSONObject(z);
												// The number stored is y + 1, the position of the
												// enclosing bowling-data entry, so every bowler
												// listed under the same entry gets the same number;
												// for example, entry 0 with three bowlers stores 1
												// for all three.
												db.addAllBowlingDetail(new Model_DB_League_Inn_Bowl_Detail(
														"1st_inning",
														String.valueOf(y + 1),
														bowler_data_obj
																.getString("bowler_name"),
														bowler_data_obj
																.getString("o"),
														bowler_data_obj
																.getString("m"),
														bowler_data_obj
																.getString("r"),
														bowler_data_obj
																.getString("w"),
														bowler_data_obj
																.getString("econ")));
											}
											// The single total_score of this bowling entry is
											// copied into every extra row it lists, so two extra
											// objects give two total-score rows with the same
											// total.
											String total_score = bowling_data_obj
													.getString("total_score");
											JSONArray total_extra_data = bowling_data_obj
													.getJSONArray("extra");
											for (int w = 0; w < total_extra_data
													.length(); w++) {
												JSONObject total_extra_data_obj = total_extra_data
														.getJSONObject(w);
												db.addAllTotalScore(new Model_DB_League_Total_Score(
														"1st_inning",
														total_score,
														total_extra_data_obj
																.getString("total_extra_runs"),
														total_extra_data_obj
																.getString("lb"),
														total_extra_data_obj
																.getString("b"),
														total_extra_data_obj
																.getString("w"),
														total_extra_data_obj
																.getString("nb"),
														total_extra_data_obj
																.getString("bonus_runs"),
														total_extra_data_obj
																.getString("penalties")));
											}
											JSONArray fall_of_wicket = bowling_data_obj
													.getJSONArray("fall_of_wicket");
											for (int v = 0; v < fall_of_wicket
													.length(); v++) {
												JSONObject fall_of_wicket_obj = fall_of_wicket
														.getJSONObject(v);
												// Each fall-of-wicket row keeps three server fields,
												// which the draw later joins into one line.
												db.addAllFallOfWicket(new Model_DB_League_Fall_Of_Wicket(
														"1st_inning",
														fall_of_wicket_obj
																.getString("wicket_bat_player"),
														fall_of_wicket_obj
																.getString("wicket - over"),
														fall_of_wicket_obj
																.getString("over")));
											}
										}
										// Overwritten for each first-inning entry, so the value
										// from the last entry remains.
										fInningEdit = first_inning_data_obj
												.getString("edit");
									}
								}

								JSONArray second_inning_data = jobject
										.getJSONArray("2nd_inning_data");
								if (second_inning_data.length() != 0) {
									for (int ew = 0; ew < second_inning_data
											.length(); ew++) {
										JSONObject second_inning_data_obj = second_inning_data
												.getJSONObject(ew);
										// This check is the only place where the selected inning
										// affects the parse; every other row for both innings is
										// stored regardless of it.
										if (inning.equals("2nd_inning")) {
											batting_team = second_inning_data_obj
													.getString("batting_team");
											bowling_team = second_inning_data_obj
													.getString("bowling_team");
										}
										JSONArray batting_data = second_inning_data_obj
												.getJSONArray("batting data");
										for (int x = 0; x < batting_data
												.length(); x++) {
											JSONObject batting_data_obj = batting_data
													.getJSONObject(x);
											// Same shape as the first-inning rows, but tagged
											// "2nd_inning" so that each inning's queries keep the
											// two sets apart.
											db.addInnResult(new Model_DB_League_Inn_Bat_Result(
													"2nd_inning", String
															.valueOf(x + 1),
													batting_data_obj
															.getString("player_name"),
													batting_data_obj
															.getString("how_out"),
													batting_data_obj
															.getString("runs"),
													batting_data_obj
															.getString("b"),
													batting_data_obj
															.getString("4s"),
													batting_data_obj
															.getString("6s"),
													batting_data_obj
															.getString("sr")));
										}
										JSONArray bowling_data = second_inning_data_obj
												.getJSONArray("bowling data");
										for (int y = 0; y < bowling_data
												.length(); y++) {
											JSONObject bowling_data_obj = bowling_data
													.getJSONObject(y);
											JSONArray bowler_data = bowling_data_obj
													.getJSONArray("bowler_data");
											for (int z = 0; z < bowler_data
													.length(); z++) {
												JSONObject bowler_data_obj = bowler_data
														.getJSONObject(z);
												db.addAllBowlingDetail(new Model_DB_League_Inn_Bowl_Detail(
														"2nd_inning", String
																.valueOf(y + 1),
														bowler_data_obj
																.getString("bowler_name"),
														bowler_data_obj
																.getString("o"),
														bowler_data_obj
																.getString("m"),
														bowler_data_obj
																.getString("r"),
														bowler_data_obj
																.getString("w"),
														bowler_data_obj
																.getString("econ")));
											}
											String total_score = bowling_data_obj
													.getString("total_score");
											JSONArray total_extra_data = bowling_data_obj
													.getJSONArray("extra");
											for (int w = 0; w < total_extra_data
													.length(); w++) {
												JSONObject total_extra_data_obj = total_extra_data
														.getJSONObject(w);
												db.addAllTotalScore(new Model_DB_League_Total_Score(
														"2nd_inning",
														total_score,
														total_extra_data_obj
																.getString("total_extra_runs"),
														total_extra_data_obj
																.getString("lb"),
														total_extra_data_obj
																.getString("b"),
														total_extra_data_obj
																.getString("w"),
														total_extra_data_obj
																.getString("nb"),
														total_extra_data_obj
																.getString("bonus_runs"),
														total_extra_data_obj
																.getString("penalties")));
											}
											JSONArray fall_of_wicket = bowling_data_obj
													.getJSONArray("fall_of_wicket");
											for (int v = 0; v < fall_of_wicket
													.length(); v++) {
												JSONObject fall_of_wicket_obj = fall_of_wicket
														.getJSONObject(v);
												db.addAllFallOfWicket(new Model_DB_League_Fall_Of_Wicket(
														"2nd_inning",
														fall_of_wicket_obj
																.getString("wicket_bat_player"),
														fall_of_wicket_obj
																.getString("wicket - over"),
														fall_of_wicket_obj
																.getString("over")));
											}
										}
										// Overwritten for each second-inning entry, so the value
										// from the last entry remains.
										SInningEdit=second_inning_data_obj.getString("edit");
									}
								}
							}
						}
					}
				}
			}

			catch (Exception e) {
				e.printStackTrace();
				// Any failure, including a missing key or a database error, is reported as an
				// empty status, which onPostExecute shows as a connection problem.
				status = "";
			}

			// This returns the server's status string. It returns "" when the body is empty, is an
			// empty object, or reading the reply threw.
			return status;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismissed before any branch, so the dialog closes whatever status came back; a
			// status other than the four tested below shows nothing.
			Asycdialog.dismiss();
			// Only a success status draws, and the tables are read back here on the main thread.
			if (result.equalsIgnoreCase("success")) {
				drawInnResultView();
			}

			// An empty status covers a failed request, an empty or unparseable reply, a reply
			// without a status key, and any exception during the parse.
			if (result.isEmpty()) {
				Toast.makeText(CricketResultView.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			}

			if (result.equalsIgnoreCase("warning")) {
				Toast.makeText(CricketResultView.this, msg, Toast.LENGTH_LONG)
						.show();
			}

			if (result.equalsIgnoreCase("error")) {
				Toast.makeText(CricketResultView.this, msg, Toast.LENGTH_LONG)
						.show();
			}

		}
	}

	/**
	 * Reads the selected inning's rows back from the database and rebuilds the scorecard. It runs
	 * after each successful fetch and registers both button listeners again each time, replacing
	 * the earlier ones.
	 */
	private void drawInnResultView() {
		batting_detail_list = db.getAllInnBatResult(inning);
		bowl_detail_list = db.getAllBowlingDetail(inning);
		total_score_list = db.getTotalScore(inning);
		match_detail_list = db.getInnMatchDetail();
		fall_of_wicket_list = db.getFallOfWicket(inning);

		Log.e("Log Values ",
				String.valueOf(db.getAllInnBatResult("2nd_inning").size())
						+ "\t"
						+ String.valueOf(db.getAllBowlingDetail("2nd_inning")
								.size()) + "\t"
						+ String.valueOf(db.getFallOfWicket("2nd_inning")
								.size()));

		// The second-inning button is hidden only when the batting, bowling and fall-of-wicket
		// queries for "2nd_inning" are all empty; total-score rows are not checked here.
		if (db.getAllInnBatResult( "2nd_inning").size() <= 0 && db.getAllBowlingDetail("2nd_inning").size() <= 0
				&& db.getFallOfWicket("2nd_inning").size() <=0) 
		{
			secondInn.setVisibility(View.GONE);
		} 
		else 
		{
			secondInn.setVisibility(View.VISIBLE);
		}

		// flag becomes 1 only when all four lists for the selected inning are empty; a single row
		// in any of them sets it to 0.
		if (batting_detail_list.size() == 0 && bowl_detail_list.size() == 0
				&& total_score_list.size() == 0
				&& fall_of_wicket_list.size() == 0) {
			flag = 1;			
		}
		else
		{
			flag=0;
		}
		
		// Each button sets the inning before starting a fresh fetch, because both the new task's
		// parse and the draw that follows read the static field.
		firstInn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				inning = "1st_inning";
				secondInn.setBackgroundColor(getResources().getColor(R.color.text_light_blue));
				firstInn.setBackgroundColor(getResources().getColor(R.color.text_btn));
				new LoadInningResult().execute(new String[] { Welcome.urlHead+ "scorecard/scoresheet" });
			}
		});

		secondInn.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				flag = 1;
			
				if (flag == 1) 
				{
					inning = "2nd_inning";
					secondInn.setBackgroundColor(getResources().getColor(R.color.text_btn));
					firstInn.setBackgroundColor(getResources().getColor(R.color.text_light_blue));
					new LoadInningResult().execute(new String[] { Welcome.urlHead+ "scorecard/scoresheet" });
				} 
				else 
				{
					Toast.makeText(getApplicationContext(),"2nd Inning scoresheet not available !!!", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Set the Value
		matchResult.setText(match_detail_list.get(0).getMatch_result()
				.toString());
		// Match details come from the first stored row only, and any further rows are ignored.
		totalOver.setText(match_detail_list.get(0).getTotal_over().toString());
		bat_field.setText(match_detail_list.get(0).getBatting_fielding()
				.toString());
		tossWinningTeam
				.setText(match_detail_list.get(0).getToss_winner().toString());
		winningTeam.setText(match_detail_list.get(0).getWinning_team()
				.toString());

		// Total score

		if (total_score_list.size() != 0) {
			// Only the first total-score row of the inning is shown, and when there is none both
			// text views keep what an earlier draw set. The extras line puts the total first and
			// then the parts; for example, total 12 with LB 3, B 2, NB 1, W 6, bonus 0 and
			// penalties 0 reads "12(  LB 3 B 2 NB 1 W 6 Bonus run 0 Penalties 0 )".
			totalRun.setText(total_score_list.get(0).getTotal_run());
			lb = total_score_list.get(0).getLeg_by();
			wide = total_score_list.get(0).getWide();
			bye = total_score_list.get(0).getBye();
			noBall = total_score_list.get(0).getNoBall();
			bRun = total_score_list.get(0).getBouns_run();
			penalties = total_score_list.get(0).getPenalties();
			totalExtraRun = total_score_list.get(0).getTotal_extra_run() + "(  LB "
					+ lb + " B " + bye + " NB " + noBall + " W " + wide
					+ " Bonus run " + bRun + " Penalties " + penalties + " )";
			totalExtra.setText(totalExtraRun);
		}
		if (fall_of_wicket_list.size() != 0) {
			// Each row becomes its three stored fields joined by single spaces, and each line then
			// gets a trailing newline, so two rows give two lines, each ending in a newline.
			fallofWicket = new String[fall_of_wicket_list.size()];
			for (int k = 0; k < fall_of_wicket_list.size(); k++) {
				fallofWicket[k] = fall_of_wicket_list.get(k).getWicket_over()
						+ " "
						+ fall_of_wicket_list.get(k).getWicket_player() + " "
						+ fall_of_wicket_list.get(k).getTotal_over();
			}

			for (int l = 0; l < fallofWicket.length; l++) {
				fallWicket = fallWicket + fallofWicket[l].toString() + "\n";
			}

			fallOfWicket.setText(fallWicket);
			// Reset so the next draw starts from an empty string instead of appending to this
			// inning's lines.
			fallWicket = "";
			fall_of_wicket_list.clear();
		}

		if (batting_detail_list.size() != 0) {
			// Cleared first so that switching innings replaces the old table instead of stacking a
			// second one below it; when the inning has no batting rows this block is skipped and
			// the earlier table stays.
			batDetailLayout.removeAllViews();
			// Using LayoutInflator inflating the data and setting into values
			View layoutdata = getLayoutInflater().inflate(
					R.layout.cmn_tournament_league_bat_score_list,
					batDetailLayout, false);
			TextView teamName = (TextView) layoutdata
					.findViewById(R.id.tvTeamName);
			LinearLayout battingLayout = (LinearLayout) layoutdata
					.findViewById(R.id.batDetailLayout);
			// The header uses batting_team as the parse left it, not a value stored with the rows.
			teamName.setText(batting_team);

			// Using LayoutInflator inflating the data and setting into values
			for (int i = 0; i < batting_detail_list.size(); i++) {
				// Each batsman gets his own row view, inflated against battingLayout without
				// attaching so that it takes that parent's layout params, then added explicitly.
				View layoutdata1 = getLayoutInflater().inflate(
						R.layout.cmn_tournament_pool_league_cric_bat_scoredata,
						battingLayout, false);
				TextView playerName = (TextView) layoutdata1
						.findViewById(R.id.tvBatsmenName);
				TextView run = (TextView) layoutdata1
						.findViewById(R.id.tvBatsmenRun);
				TextView ball = (TextView) layoutdata1
						.findViewById(R.id.tvBatsmenBall);
				TextView fours = (TextView) layoutdata1
						.findViewById(R.id.tvBatsmenFour);
	
				TextView sixs = (TextView) layoutdata1
						.findViewById(R.id.tvBatsmenSix);
				TextView strikeRate = (TextView) layoutdata1
						.findViewById(R.id.tvBatsmenStrikeRate);

				playerName.setText(batting_detail_list.get(i).getPlayer_name());
				run.setText(batting_detail_list.get(i).getRuns());
				ball.setText(batting_detail_list.get(i).getBalls());
				fours.setText(batting_detail_list.get(i).getFours());
				sixs.setText(batting_detail_list.get(i).getSixs());
				strikeRate.setText(batting_detail_list.get(i).getStrike_rate());

				battingLayout.addView(layoutdata1);
			}

			// The filled block is attached to the screen only after all its rows are in it.
			batDetailLayout.addView(layoutdata);
		}

		if (bowl_detail_list.size() != 0) {
			// Cleared for the same reason as the batting layout, and likewise left as it is when
			// the inning has no bowling rows.
			bowlDetailLayout.removeAllViews();
			View layoutdata2 = getLayoutInflater().inflate(
					R.layout.cmn_tournament_league_bowl_score_list,
					bowlDetailLayout, false);
			TextView bowteamName = (TextView) layoutdata2
					.findViewById(R.id.tvBowlTeamName);
			LinearLayout bowlingDetLayout = (LinearLayout) layoutdata2
					.findViewById(R.id.bowlDetailLayout);
			// The header uses bowling_team as the parse left it.
			bowteamName.setText(bowling_team);

			// Using LayoutInflator inflating the data and setting into values
			for (int j = 0; j < bowl_detail_list.size(); j++) {
				View layoutdata3 = getLayoutInflater().inflate(
						R.layout.cmn_tournament_league_bowl_score_data,
						bowlingDetLayout, false);
				TextView bowlerName = (TextView) layoutdata3
						.findViewById(R.id.tvbowlerName);
				TextView over = (TextView) layoutdata3
						.findViewById(R.id.tvBowlerOver);
				
				TextView run = (TextView) layoutdata3
						.findViewById(R.id.tvBowlerRun);
				TextView wicket = (TextView) layoutdata3
						.findViewById(R.id.tvBowlerWicket);
		
		
				TextView economy = (TextView) layoutdata3
						.findViewById(R.id.tvBowlerEco);

				bowlerName
						.setText(bowl_detail_list.get(j).getPlayer_name());
				over.setText(bowl_detail_list.get(j).getOver());
				run.setText(bowl_detail_list.get(j).getRun());
				wicket.setText(bowl_detail_list.get(j).getWicket());
				economy.setText(bowl_detail_list.get(j).getEconomy());

				bowlingDetLayout.addView(layoutdata3);
			}
			bowlDetailLayout.addView(layoutdata2);
		}

		// Emptied after drawing; each draw queries the database again, so nothing later depends on
		// these lists.
		batting_detail_list.clear();
		bowl_detail_list.clear();
		total_score_list.clear();
		match_detail_list.clear();
		fall_of_wicket_list.clear();
	}

	/**
	 * Posts the request and returns the reply body as one string, or an empty string on a non-200
	 * status or a network error. It reads the static ids, so onCreate must set them first, and it
	 * blocks, which is why it is called from doInBackground. JSONException can only come from
	 * building the request object.
	 */
	public static String userResultDetail(String url) throws JSONException {

		StringBuilder builder = new StringBuilder();

		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		JSONObject jsonObject = new JSONObject();

		try {
			// The request object holds the user's server id and the two ids taken from the intent.
			jsonObject.put("userId", UserHome.serverId);
			jsonObject.put("tm_id", tm_id);
			jsonObject.put("match_id", match_id);

			JSONArray array = new JSONArray();
			array.put(jsonObject);

			// The ids travel in a request header named json, and the one-element array is also
			// placed in the request's HttpParams under jsonpost; no entity body is set.
			httpPost.setHeader("json", jsonObject.toString());
			Log.i("USER ID", jsonObject.toString());
			httpPost.getParams().setParameter("jsonpost", array);

			HttpResponse response = client.execute(httpPost);

			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Only status 200 reads the body; any other code leaves the builder empty.
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					// readLine strips line endings, so the lines of a multi-line reply are joined
					// without separators.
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
			// Runs on every path, so the client's connections are released even after an
			// exception.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();

	}
}
