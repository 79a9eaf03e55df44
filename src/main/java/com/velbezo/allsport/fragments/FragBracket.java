/*
 * Shows one round of a tournament bracket as a list. The bracket is kept in the local database and
 * downloaded when nothing is cached or when the refresh button is pressed. onCreateView reads the
 * tournament and round from the fragment arguments. LoadBracket posts to the bracket endpoint and
 * rewrites the three bracket tables inside one transaction, then DrawBracketList feeds this
 * round's team rows to ListViewBracketAdapter. Each row's result and schedule buttons store the
 * chosen match in fields and start LoadResult or LoadSchedule; the result dialog's save button
 * sends the entered result through SaveMatchResult. The static tournament_id and match_ids are
 * shared by every instance and read by the static request builders, so the last assignment decides
 * what they send.
 */
package com.velbezo.allsport.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_BrMatch;
import com.velbezo.allsport.db.Model_DB_BrRound;
import com.velbezo.allsport.db.Model_DB_BrTeam;
import com.velbezo.allsport.db.Model_DB_Schedule_List;
import com.velbezo.allsport.support.Support_SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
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

/**
 * Every network task here runs through AsyncTask and touches views in onPostExecute. Each task
 * builds its ProgressDialog from getActivity() when the task object is created, so tasks must be
 * created while the fragment is attached.
 */
public class FragBracket extends Fragment {

	private ListView lsView = null;
	public int matches = 0;
	static String user_id = "";
	/**
	 * Static, so one value is shared by all FragBracket instances, for example one per round tab.
	 * userJSONFeedBracket and userExtraJSONFeed take no ids as parameters and read these fields
	 * instead. tournament_id is set in onCreateView and on refresh; match_ids is set by
	 * DialogResult and DialogViewSchedule.
	 */
	static String tournament_id = null, match_ids = null;
	/**
	 * Static and replaced by each onCreateView, so it always holds the session built for the most
	 * recently created view.
	 */
	static Support_SessionManager session;

	HashMap<String, String> contact;
	ArrayList<String> team1Name, team2Name;
	DatabaseHandler db;
	Dialog dlg;
	/**
	 * The result dialog and its three sections. They are assigned when LoadResult finishes, and
	 * SaveMatchResult dismisses dlg after a successful save.
	 */
	LinearLayout result_view, editresult_view, updaterseult_view;
	String match_status;
	String team1 = "", team2 = "", schedule = "S";
	String tournament_name = null;
	/**
	 * position_counter_fragment is the one-based round this tab shows, and round_size is the
	 * round_size argument plus one. With position 0 and round_size 3, the tab shows round 1.
	 * LoadBracket parses bracket arrays 0 to 3 as rounds 1 to 4, and a tab counts as the last
	 * round when both values are equal (4 and 4).
	 */
	int position_counter_fragment = 0, round_size = 0;
	Button btnrefreash;
	/**
	 * round_id, team_id1, team_id2, teamx and teamy are copied from the tapped row by
	 * DialogResult. They are read later, after the network hop, by the result dialog and its save
	 * handler.
	 */
	String round_id = "";
	String team_id1;
	String team_id2;
	String round_status;
	String teamx, teamy;
	/**
	 * Holds the server's "act" code from LoadResult. It decides which dialog sections show,
	 * whether the dialog opens and whether save sends anything. The initial value matches none of
	 * "oa", "oe", "ov" or "noview".
	 */
	String act = "jai";

	/**
	 * Winner radio group of the result dialog. getCheckedRadioButtonId returns -1 when no button
	 * in it is checked.
	 */
	RadioGroup rgwinloss;

	/**
	 * All four argument keys must be present. Bundle.get returns null for a missing key, and
	 * calling toString on it throws. The "position" and "round_size" values must parse as
	 * integers.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		tournament_id = bundle.get("tournament_id").toString();
		Log.e("IDDDDDDD", tournament_id);
		tournament_name = bundle.get("tournament_name").toString();
		// Converts the zero-based tab position to the one-based round number that LoadBracket
		// stores, so position 0 reads rows saved with round "1".
		position_counter_fragment = Integer.valueOf(bundle.get("position").toString()) + 1;
		round_size = Integer.valueOf(bundle.get("round_size").toString()) + 1;
		Log.e("ROund size", bundle.get("round_size").toString());

		View vw = inflater.inflate(R.layout.cmn_list_view, container, false);

		session = new Support_SessionManager(getActivity());
		db = new DatabaseHandler(getActivity());

		btnrefreash = (Button) vw.findViewById(R.id.btnrefreash);
		// Refresh re-reads the arguments and always downloads, even when rows are already cached.
		btnrefreash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = getArguments();
				tournament_id = bundle.get("tournament_id").toString();
				tournament_name = bundle.get("tournament_name").toString();
				position_counter_fragment = Integer.valueOf(bundle.get("position").toString()) + 1;
				round_size = Integer.valueOf(bundle.get("round_size").toString()) + 1;
				Log.e("ROund size", bundle.get("round_size").toString());

				new LoadBracket().execute(Welcome.urlHead + "tournament/bracket");

			}
		});
		lsView = (ListView) vw.findViewById(R.id.list_view);

		// When the database already has team rows for this tournament id, the list is drawn from
		// them without a network call. Otherwise a download starts and the list is drawn after a
		// successful response.
		if (db.getBrTeam_ByTmId(tournament_id).size() > 0) {
			Log.d("BRACKET SIZE", "SIZEEE");
			DrawBracketList();
		} else {
			Log.d("BRACKET SIZE", "BRACKTSIE");
			new LoadBracket().execute(Welcome.urlHead + "tournament/bracket");
		}

		return vw;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	/**
	 * Downloads the whole bracket, rewrites the round, match and team tables, and returns the
	 * server status string. onPostExecute uses that status to decide between redrawing and showing
	 * the server message.
	 */
	public class LoadBracket extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		String msg = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		/**
		 * The status is stored in result before the arrays are parsed. A parse failure after that
		 * point still returns "success", so onPostExecute redraws from whatever rows the
		 * rolled-back transaction left, which are the old ones.
		 */
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];

			try {
				// userJSONFeedBracket returns "" on a non-200 status or an IO error. new
				// JSONObject("") then throws, the catch below swallows it, and result stays "".
				JSONObject jsonRes = new JSONObject(userJSONFeedBracket(uri));
				Log.e("Value of JSo alex", jsonRes.toString());
				if (jsonRes.length() != 0) {
					Log.e("PPPPPP", "TTTTTTT");
					result = jsonRes.optString("status").toString();
					Log.e("RESSSULLT", result);
					msg = jsonRes.optString("message").toString();
					if (result.equalsIgnoreCase("success")) {
						// Tables are rewritten only when show_draw is "y", ignoring case. A
						// success without it leaves the tables untouched and still leads to a
						// redraw from the cached rows.
						if (jsonRes.optString("show_draw").toString().equalsIgnoreCase("y")) {

							// The tables are emptied before any new row is added, so a completed
							// download fully replaces what they held. The deletes are undone along
							// with everything else if the transaction is not marked successful.
							db.getWritableDatabase().beginTransaction();
							db.deleteTableDetails("tournament_bracket_round_table");
							db.deleteTableDetails("tournament_bracket_team_table");
							db.deleteTableDetails("tournament_bracket_match_table");

							JSONArray array = jsonRes.getJSONArray("return_data");
							if (array.length() != 0) {
								// Only the first element of return_data is read; any further
								// elements are ignored.
								JSONObject jobject = array.getJSONObject(0);

								Log.d("Array Of Round", jobject.toString());

								JSONArray jarray_round = jobject.getJSONArray("round");
								JSONObject jobject_round;
								// One round row per element of "round", each tagged with this
								// fragment's tournament_id and keeping the server's round_id.
								for (int i = 0; i < jarray_round.length(); i++) {
									jobject_round = jarray_round.getJSONObject(i);
									Log.e("Values of round", jobject_round.getString("round_no")
											+ jobject_round.getString("round_name")
											+ jobject_round.getString("round_status")
											+ jobject_round.getString("is_final_round"));
									db.addBracketRound(new Model_DB_BrRound(jobject_round.getString("round_no"),
											jobject_round.getString("round_name"),
											jobject_round.getString("round_status"),
											jobject_round.getString("is_final_round"), tournament_id,
											jobject_round.getString("round_id")));
								}

								// Reads one bracket array per round, storing each with round
								// number i + 1. If "bracket" has fewer than round_size arrays,
								// getJSONArray throws and the catch below ends the parse. The
								// tables then keep the rows from before this download.
								for (Integer i = 0; i < round_size; i++) {

									Integer rno = i + 1;

									String strmatch_id;
									// Each round starts with fresh arrays. A match listing more
									// than five teams overflows strteam and strteamid, which
									// throws and ends the parse through the catch below.
									String strteam[] = new String[5];
									String strteamid[] = new String[5];
									String strseed[] = new String[10];

									Log.d("Array Of Round", jobject.toString());
									JSONArray jarray_bracket = jobject.getJSONArray("bracket");
									JSONArray jArray = jarray_bracket.getJSONArray(i);
									JSONObject jobject_match;
									JSONObject j_match;

									for (int m = 0; m < jArray.length(); m++) {
										jobject_match = jArray.getJSONObject(m);
										j_match = jobject_match.getJSONObject("match");
										Log.d("Array Of match", j_match.toString());
										// The match id "mt" is kept so the team row written below
										// links to this match row.
										strmatch_id = j_match.getString("mt");
										db.addBracketMatch(new Model_DB_BrMatch(j_match.getString("mt"),
												j_match.getString("show"), j_match.getString("tm"),
												j_match.getString("match_status"), j_match.getString("m_no"),
												j_match.getString("round_id"), j_match.getString("round_no"), "",
												j_match.getString("mst")));

										// Reads the same array element again as jobject_match to
										// get its "team" array.
										JSONObject jobject2 = jArray.getJSONObject(m);
										JSONArray jarray_team = jobject2.getJSONArray("team");
										JSONObject jobjectteam;
										for (int l = 0; l < jarray_team.length(); l++) {
											jobjectteam = jarray_team.getJSONObject(l);
											Log.d("Array Of team", jobjectteam.toString() + jarray_team.length());
											strseed[l] = jobjectteam.getString("seed");
											strteam[l] = jobjectteam.getString("name");
											strteamid[l] = jobjectteam.getString("id");
										}
										// A one-team match, such as a bye, gets empty strings in
										// the second slot. With zero teams, slot 0 is null for the
										// first such match of a round and "" for later ones,
										// because the arrays start as nulls and are cleared to ""
										// after each match.
										if (jarray_team.length() < 2) {
											strteam[1] = "";
											strteamid[1] = "";
											strseed[1] = "";
										}
										// Only the first two teams become one row, with the round
										// stored as the string of rno, for example "2". Any
										// further teams read above are dropped.
										db.addBracketTeam(new Model_DB_BrTeam(strteam[0], strteamid[0], strseed[0],
												strteam[1], strteamid[1], strseed[1], strmatch_id,
												j_match.getString("m_no"), rno + "", tournament_id));

										// Clears slots 0–4 of all three arrays so names, ids and
										// seeds from one match do not carry into the next.
										for (int kl = 0; kl < strteam.length; kl++) {
											strteam[kl] = "";
											strteamid[kl] = "";
											strseed[kl] = "";
										}
									}
								}
							}
						}
					}
				}
				// Reached only when the whole try body finished. If no transaction was begun,
				// because the status was not success or show_draw was not "y", inTransaction is
				// false and nothing is marked.
				if (db.getWritableDatabase().inTransaction()) {
					db.getWritableDatabase().setTransactionSuccessful();
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The bracket rows are replaced in one transaction, so a tab that draws meanwhile reads
				// either the old rows or the new ones, and a parse that fails keeps the old rows.
				if (db.getWritableDatabase().inTransaction()) {
					db.getWritableDatabase().endTransaction();
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// An empty result, meaning no usable response, ends here with the current list left in
			// place and no message.
			if (result.isEmpty()) {

			}
			// The list is redrawn only for "success". Any other status leaves the current list as
			// it is and shows the server message.
			if (!result.isEmpty() && !result.equalsIgnoreCase("success")) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
			}
			if (result.equalsIgnoreCase("success")) {
				Log.e("TOURNNT_Brackt", "TOURT_BRACKET");
				DrawBracketList();

			}

		}
	}

	/**
	 * Reads the team rows of this tournament for round position_counter_fragment and shows them.
	 * When none exist, the toast appears and the adapter already on the list, if any, stays.
	 */
	public void DrawBracketList() {
		Log.d("value of DrawBracket", String.valueOf(position_counter_fragment));
		Integer round = position_counter_fragment;
		Log.e("Round Alpha", String.valueOf(round));
		List<Model_DB_BrTeam> list = db.getBrTeamNew(tournament_id, String.valueOf(round));
		if (list.size() > 0) {
			ListViewBracketAdapter adapter = new ListViewBracketAdapter(getActivity(), list);
			lsView.setAdapter(adapter);
		} else {
			Toast.makeText(getActivity(), "Next Round Not Yet Published", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Posts the user id and tournament id. The JSON travels in a "json" request header and as the
	 * "jsonpost" request parameter; no body entity is set. Returns the response body, or "" on a
	 * non-200 status or IO error, and always shuts down the client's connection manager.
	 */
	public static String userJSONFeedBracket(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);

		JSONObject json = new JSONObject();

		try {
			json.put("user_id", UserHome.serverId);
			json.put("tm_id", tournament_id);
			JSONArray postjson = new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID WITHOUT BRACKET", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				// readLine drops line terminators, so a multi-line body is joined into one line.
				// The JSON parses the same way.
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
	 * Builds the same request as userJSONFeedBracket and returns the body the same way, "" on a
	 * non-200 status or IO error.
	 */
	public static String userJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);

		JSONObject json = new JSONObject();

		try {
			json.put("user_id", UserHome.serverId);
			json.put("tm_id", tournament_id);

			JSONArray postjson = new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID brack", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);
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
				Log.e("Failed", "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

	/**
	 * One row per stored team pair of the round. Each row has a result button and a schedule
	 * button whose backgrounds reflect the match and round status read from the database.
	 */
	public class ListViewBracketAdapter extends ArrayAdapter<Model_DB_BrTeam> {
		com.velbezo.allsport.fragments.FragBracket.ListViewBracketAdapter.Viewholder holder = new Viewholder();
		Activity activity;
		List<Model_DB_BrTeam> list;

		public ListViewBracketAdapter(Activity context, List<Model_DB_BrTeam> list) {
			super(context, R.layout.cmn_tournament_bracket, list);
			this.activity = context;
			this.list = list;
			Log.e("Value of list", list.toString());

		}

		@SuppressWarnings("deprecation")
		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			Viewholder holder = new Viewholder();
			if (convertview == null) {
				convertview = layoutInflater.inflate(R.layout.cmn_tournament_bracket, parent, false);

				holder.team1 = (TextView) convertview.findViewById(R.id.tv_bracket_Team);
				holder.team2 = (TextView) convertview.findViewById(R.id.tv_bracket_Team2);
				holder.btnresult = (TextView) convertview.findViewById(R.id.tv_bracket_Result);
				holder.btnschedule = (TextView) convertview.findViewById(R.id.tv_bracket_Schedule);

				holder.finalresRelativeLayout = (RelativeLayout) convertview.findViewById(R.id.final_result_view);

				convertview.setTag(holder);
			} else {
				holder = (Viewholder) convertview.getTag();
			}

			holder.team1.setText(list.get(position).gettName1());
			holder.team2.setText(list.get(position).gettName2());

			String match_status = "";
			// On the last round's tab (for example 4 of 4) the final result section is hidden and
			// the first team is coloured. Every row of a tab takes the same branch.
			if (position_counter_fragment == round_size) {
				holder.finalresRelativeLayout.setVisibility(View.GONE);
				holder.team1.setBackgroundColor(getResources().getColor(R.color.text_light_blue));
			} else {
				holder.finalresRelativeLayout.setVisibility(View.VISIBLE);
			}

			// Match statuses are "result_declared", "publish" and "initial". Round statuses below
			// use "result_declare" instead. Each comparison must match the stored text exactly,
			// ignoring case.
			if (db.getMatchStatus3(list.get(position).getMatch_id(), tournament_id, list.get(position).getRound_no())
					.length() > 0) {
				match_status = db
						.getMatchStatus3(list.get(position).getMatch_id(), tournament_id,
								list.get(position).getRound_no())
						.toString();
				Log.d("Round match_status", match_status);
			}

			// Match status to schedule button: "result_declared" gives match_win, "publish" gives
			// match_loose, and "initial", unknown or missing give circle_shape_bt.
			if (match_status.equalsIgnoreCase("result_declared")) {

				holder.btnschedule.setBackground(getResources().getDrawable(R.drawable.match_win));
			} else if (match_status.equalsIgnoreCase("publish")) {

				holder.btnschedule.setBackground(getResources().getDrawable(R.drawable.match_loose));
			} else if (match_status.equalsIgnoreCase("initial")) {
				holder.btnschedule.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			} else {
				holder.btnschedule.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			}
			String round_status = "";
			// The round status is looked up by tournament and round number, so every row of one
			// round gets the same result button background. "schedule_publish" gives match_win,
			// "result_declare" gives match_loose, and anything else gives circle_shape_bt.
			if (db.getBrRoundStatus(tournament_id, list.get(position).getRound_no()).length() > 0) {
				round_status = db.getBrRoundStatus(tournament_id, list.get(position).getRound_no()).toString();
				Log.d("Round id will be", round_status);
			}
			if (round_status.equalsIgnoreCase("schedule_publish")) {

				holder.btnresult.setBackground(getResources().getDrawable(R.drawable.match_win));
			} else if (round_status.equalsIgnoreCase("result_declare")) {

				holder.btnresult.setBackground(getResources().getDrawable(R.drawable.match_loose));
			} else if (round_status.equalsIgnoreCase("initial")) {
				holder.btnresult.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			} else {
				holder.btnresult.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			}

			// Listeners are attached on every bind and capture the final position, so a recycled
			// row's buttons act on the row it currently shows.
			holder.btnresult.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					String round_id = "";
					// The value read by getMatchRoundId is what gets sent as round_id with the
					// result.
					if (db.getMatchRoundId(list.get(position).getMatch_id(), tournament_id).length() > 0) {
						round_id = db.getMatchRoundId(list.get(position).getMatch_id(), tournament_id).toString();
						Log.d("Round id", round_id);
					}
					// A match id of "d" marks a slot with no match yet. Only a toast is shown and
					// no request is made.
					if (list.get(position).getMatch_id().equals("d")) {
						Toast.makeText(getActivity(), "Yet Result Not Published !!", Toast.LENGTH_SHORT).show();
					} else {
						DialogResult(list.get(position).getMatch_id(), list.get(position).gettName1(),
								list.get(position).gettName2(), round_id, list.get(position).getT1Id(),
								list.get(position).getT2Id());
					}
				}
			});
			holder.btnschedule.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.e("Values of the Entity", list.get(position).getMatch_id());
					// The same "d" check guards the schedule request.
					if (list.get(position).getMatch_id().equals("d")) {
						Toast.makeText(getActivity(), "Yet Scheduled Not Created !!", Toast.LENGTH_SHORT).show();
					} else {
						DialogViewSchedule(list.get(position).getMatch_id(), list.get(position).gettName1(),
								list.get(position).gettName2());
					}
				}
			});

			return convertview;
		}

		/**
		 * Caches the row's views so findViewById runs only when a row is first inflated.
		 */
		private class Viewholder extends Activity {
			TextView team1;
			TextView team2;
			TextView btnresult;
			TextView btnschedule;
			RelativeLayout finalresRelativeLayout;
		}
	}

	/**
	 * The values are stored in fields because LoadResult's dialog and its save handler read them
	 * after the request returns. match_ids is static and is also the match id userExtraJSONFeed
	 * sends. A second tap before the first request returns overwrites them.
	 */
	public void DialogResult(final String match_id, final String team1, final String team2, final String round_id,
			final String team_id1, final String team_id2) {
		teamx = team1;
		teamy = team2;
		this.round_id = round_id;
		match_ids = match_id;
		this.team_id1 = team_id1;
		this.team_id2 = team_id2;
		new LoadResult().execute(Welcome.urlHead + "ajax/tour_bracket/match_result_details");
	}

	/**
	 * Fetches the result details of the match in match_ids. On success it builds the result dialog
	 * in one of three modes chosen by act: "oa" adds a result, "oe" edits one and "ov" views one.
	 */
	private class LoadResult extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		/**
		 * Filled only for act "oe" or "ov". For "oa" they stay null.
		 */
		String msg, allow_add, allow_update, match_1_score, match_2_score, winner, match_type, match_remark;
		String round_status, match_stat;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		protected String doInBackground(String... args) {
			String result = "";
			String warning = "something";
			String uri = args[0];

			try {
				JSONObject jsonRes = new JSONObject(userExtraJSONFeed(uri));
				Log.e("Value of JSon uds", jsonRes.toString());
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					// act is written to the fragment field here, on the worker thread, and read in
					// onPostExecute and later by the save handler.
					act = jsonRes.optString("act").toString();
					if (warning.equalsIgnoreCase("something")) {
						if (result.equals("success")) {
							// return_data is parsed only in view or edit mode. Any other act
							// leaves the detail fields unset.
							if (act.equalsIgnoreCase("oe") || act.equalsIgnoreCase("ov")) {
								JSONArray array = jsonRes.getJSONArray("return_data");
								if (array.length() != 0) {
									JSONObject jobject;
									// Each element overwrites the same fields, so the last element
									// of return_data is the one shown.
									for (int i = 0; i < array.length(); i++) {
										jobject = array.getJSONObject(i);
										Log.e("Array of the JSON", String.valueOf(array.length()));
										match_type = jobject.getString("match_type");
										winner = jobject.getString("winner");
										match_remark = jobject.getString("match_remark");
										round_status = jobject.getString("round_status");
										match_stat = jobject.getString("match_status");
										allow_add = jobject.getString("allow_add");
										allow_update = jobject.getString("allow_update");
										match_1_score = jobject.getString("team_1_score");
										match_2_score = jobject.getString("team_2_score");
									}
								}
							}
						} else {
							// A non-success status becomes "warning". onPostExecute then only
							// dismisses the progress dialog, without a message.
							result = "warning";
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

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			if (result.equalsIgnoreCase("success")) {
				if (act.equalsIgnoreCase("noview")) {
					Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
				}
				dlg = new Dialog(getActivity());
				dlg.setContentView(R.layout.match_result_details_team);
				dlg.setTitle("Match Detail");
				result_view = (LinearLayout) dlg.findViewById(R.id.layout_published_result_team);
				editresult_view = (LinearLayout) dlg.findViewById(R.id.linear_result_add_team);
				updaterseult_view = (LinearLayout) dlg.findViewById(R.id.match_resultview_team);

				RadioButton rdbtnwinorloss = (RadioButton) dlg.findViewById(R.id.radio_btn_match_schedule_team);
				rgwinloss = (RadioGroup) dlg.findViewById(R.id.rdbgroupresult_team);
				RadioButton rbtnwinner = (RadioButton) dlg.findViewById(R.id.radio_btn_self_team);
				RadioButton rbtnlooser = (RadioButton) dlg.findViewById(R.id.radio_btn_oponent_team);
				TextView team_self = (TextView) dlg.findViewById(R.id.tv_result_teamself_team);
				TextView team_oponent = (TextView) dlg.findViewById(R.id.tv_result_teamoponent_team);
				TextView tvupdate = (TextView) dlg.findViewById(R.id.result_update_tvbtn_team);
				final TextView tv_result_winner = (TextView) dlg.findViewById(R.id.tv_result_match_winner_team);
				TextView tv_result_remark = (TextView) dlg.findViewById(R.id.tv_result_match_winner_remarks_team);

				final EditText team_score_team_one = (EditText) dlg.findViewById(R.id.edt_match_team_one_score_team);
				final EditText team_score_team_two = (EditText) dlg.findViewById(R.id.edt_match_team_two_score_team);

				final EditText team_remark = (EditText) dlg.findViewById(R.id.edt_match_remark_score_team);

				updaterseult_view.setVisibility(View.VISIBLE);

				Button btnSave = (Button) dlg.findViewById(R.id.btnresultsave_team);

				team_score_team_two.setVisibility(View.VISIBLE);

				rbtnlooser.setText(teamy);
				rbtnwinner.setText(teamx);
				team_self.setText(teamx);
				team_oponent.setText(teamy);
				// This button starts checked, so "result" is sent as "1" unless the user unchecks
				// it.
				rdbtnwinorloss.setChecked(true);
				Log.e("Value of act", act);
				// View mode shows the stored winner and remark with the edit section hidden. When
				// allow_update is "yes", the update link switches to the edit section and hides
				// the second score field.
				if (act.equalsIgnoreCase("ov")) {
					editresult_view.setVisibility(View.GONE);

					tv_result_winner.setText(winner);
					tv_result_remark.setText(match_remark);

					if (allow_update.equalsIgnoreCase("yes")) {
						tvupdate.setVisibility(View.VISIBLE);
						tvupdate.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								editresult_view.setVisibility(View.VISIBLE);
								result_view.setVisibility(View.GONE);
								updaterseult_view.setVisibility(View.GONE);

								team_score_team_two.setVisibility(View.GONE);
							}
						});
					}
				}

				// Add mode shows an empty edit form with both score fields.
				if (act.equalsIgnoreCase("oa")) {
					editresult_view.setVisibility(View.VISIBLE);
					result_view.setVisibility(View.GONE);
					updaterseult_view.setVisibility(View.VISIBLE);
					team_score_team_two.setVisibility(View.VISIBLE);
				}

				// Edit mode pre-fills scores and remark and checks the radio button whose team
				// name matches winner, ignoring case. If winner is "tigers" and teamy is "Tigers",
				// the loser button is checked and save sends team_id2. If no name matches, no
				// button is checked and save stops with the "Please Select The Winner" toast.
				if (act.equalsIgnoreCase("oe")) {
					editresult_view.setVisibility(View.VISIBLE);
					result_view.setVisibility(View.GONE);
					tv_result_winner.setText(winner);
					tv_result_remark.setText(match_remark);
					rdbtnwinorloss.setChecked(true);
					if (winner.equalsIgnoreCase(rbtnlooser.getText().toString())) {
						rbtnlooser.setChecked(true);
					} else if (winner.equalsIgnoreCase(rbtnwinner.getText().toString())) {
						rbtnwinner.setChecked(true);
					}

					team_score_team_one.setHint(teamx);
					team_score_team_two.setHint(teamy);
					team_score_team_one.setText(match_1_score);
					team_score_team_two.setText(match_2_score);
					team_remark.setText(match_remark);
				}

				btnSave.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						// The "oa", "oe" and "ov" branches send the same fields to the same
						// endpoint.
						if (act.equalsIgnoreCase("oa")) {

							// These keys mirror the JSON fields addResultFeed sends. "uri" carries
							// the endpoint and is used only as the post target.
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("tm_id", tournament_id);
							map.put("match_id", match_ids);
							map.put("round_id", round_id);
							String winorloss = "0";
							if (rdbtnwinorloss.isChecked()) {
								winorloss = "1";
							}
							map.put("result", winorloss);
							map.put("remark_result", team_remark.getText().toString());
							String winid = "";
							// -1 means no winner is chosen. The handler returns before any
							// request, leaving the dialog open.
							if (rgwinloss.getCheckedRadioButtonId() == -1) {
								Toast.makeText(getActivity(), "Please Select The Winner !!!", Toast.LENGTH_SHORT).show();
								return;
							} else if (rbtnwinner.isChecked()) {
								winid = team_id1;
							} else {
								winid = team_id2;
							}
							map.put("sel_win_team", winid);
							map.put("team_1_res", team_score_team_one.getText().toString());
							map.put("team_2_res", team_score_team_two.getText().toString());

							map.put("uri", Welcome.urlHead + "ajax/tour_bracket/publish_match_result");

							new SaveMatchResult().execute(map);
						} else if (act.equalsIgnoreCase("oe") || act.equalsIgnoreCase("ov")) {
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("tm_id", tournament_id);
							map.put("match_id", match_ids);
							map.put("round_id", round_id);
							String winorloss = "0";
							if (rdbtnwinorloss.isChecked()) {
								winorloss = "1";
							}
							map.put("result", winorloss);
							map.put("remark_result", team_remark.getText().toString());
							String winid = "";
							if (rgwinloss.getCheckedRadioButtonId() == -1) {
								Toast.makeText(getActivity(), "Please Select The Winner !!!", Toast.LENGTH_SHORT).show();
								return;
							} else if (rbtnwinner.isChecked()) {
								winid = team_id1;
							} else {
								winid = team_id2;
							}
							map.put("sel_win_team", winid);
							map.put("team_1_res", team_score_team_one.getText().toString());
							map.put("team_2_res", team_score_team_two.getText().toString());

							map.put("uri", Welcome.urlHead + "ajax/tour_bracket/publish_match_result");

							new SaveMatchResult().execute(map);
						}
					}
				});
				// Only these three modes open the dialog. The progress dialog is dismissed below
				// in every case.
				if (act.equalsIgnoreCase("oa")) {
					dlg.show();

				} else if (act.equalsIgnoreCase("oe")) {
					dlg.show();

				} else if (act.equalsIgnoreCase("ov")) {
					dlg.show();
				}
			}

			Asycdialog.dismiss();
			if (result.isEmpty()) {
			}

			if (result.equalsIgnoreCase("warning")) {
			}
			if (result.equalsIgnoreCase("error")) {

			}
		}

	}

	/**
	 * Posts tm_id, match_id and user_id taken from the static fields, so match_ids must be set
	 * before the task runs. Returns the body, or "" on a non-200 status or IO error.
	 */
	public static String userExtraJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);

		JSONObject json = new JSONObject();

		try {
			Log.d("IDDDDDDDDSERVE", UserHome.serverId);

			json.put("tm_id", tournament_id);
			json.put("match_id", match_ids);
			json.put("user_id", UserHome.serverId);

			JSONArray postjson = new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER IDhhhhhDDDDDDD", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);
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
	 * Sends one result map built by the save handler and reports the server status. It does not
	 * refresh the bracket list or the cached tables.
	 */
	private class SaveMatchResult extends AsyncTask<HashMap<String, String>, String, String> {
		HashMap<String, String> map = new HashMap<String, String>();
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		String msg = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		/**
		 * result stays "" when the response is empty or not JSON, which onPostExecute reports as a
		 * connection failure.
		 */
		protected String doInBackground(HashMap<String, String>... arg0) {
			String result = "";
			map = arg0[0];
			try {

				JSONObject jsonRes = new JSONObject(addResultFeed(map));
				Log.e("Notice Board", jsonRes.toString());
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result.isEmpty()) {
				Asycdialog.dismiss();
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			} else if (result.equals("success")) {
				Asycdialog.dismiss();
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				if (dlg.isShowing()) {
					dlg.dismiss();
				}
			} else {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				Asycdialog.dismiss();
			}
		}
	}

	/**
	 * Copies the nine result fields into one JSON object and posts it like the other feeds, in the
	 * "json" header and as the "jsonpost" parameter. Returns the body, or "" when the status is
	 * not 200 or anything throws.
	 */
	public static String addResultFeed(HashMap<String, String> map) throws JSONException, ParseException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(map.get("uri"));

		JSONObject json = new JSONObject();

		try {

			json.put("user_id", UserHome.serverId);
			json.put("tm_id", map.get("tm_id"));
			json.put("match_id", map.get("match_id"));
			json.put("round_id", map.get("round_id"));
			json.put("result", map.get("result"));
			json.put("remark_result", map.get("remark_result"));
			json.put("sel_win_team", map.get("sel_win_team"));
			json.put("team_1_res", map.get("team_1_res"));
			json.put("team_2_res", map.get("team_2_res"));

			JSONArray postjson = new JSONArray();
			postjson.put(json);
			Log.e("Value of JSON", json.toString());
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);
			Log.e("value of JSON OUTDOOR", json.toString());
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();

			Log.e("String value", String.valueOf(statusCode) + response);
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
				Log.e("ERROR", "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	/**
	 * Stores the match and team names for DrawScheduleList and sets the static match_ids that
	 * userExtraJSONFeed sends.
	 */
	public void DialogViewSchedule(final String match_id, final String team1, final String team2) {
		match_ids = match_id;
		this.team1 = team1;
		this.team2 = team2;
		new LoadSchedule().execute(Welcome.urlHead + "ajax/tour_bracket/match_schedule_details");
	}

	/**
	 * Downloads the schedules of one match into the schedule_list table, then opens the schedule
	 * dialog or shows the server message.
	 */
	private class LoadSchedule extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		String msg;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		protected String doInBackground(String... args) {
			String result = "";
			String warning = "something";
			String uri = args[0];

			try {
				JSONObject jsonRes = new JSONObject(userExtraJSONFeed(uri));
				Log.e("Value of JSon uds", jsonRes.toString());
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (warning.equalsIgnoreCase("something")) {
						if (result.equals("success")) {
							JSONArray array = jsonRes.getJSONArray("return_data");
							// The table is cleared only on success, before the new rows are added,
							// so it holds just this match's schedules.
							db.deleteTableDetails("schedule_list");
							if (array.length() != 0) {
								JSONObject jobject;
								for (int i = 0; i < array.length(); i++) {
									jobject = array.getJSONObject(i);
									Log.e("Array of the JSON", String.valueOf(array.length()));
									db.addBracketScheduledMatch(new Model_DB_Schedule_List(jobject.getString("schedule_id"),
											jobject.getString("match_start_time"), jobject.getString("match_venue"),
											jobject.getString("remarks"), jobject.getString("is_active")));
								}

							} else {
								// An empty return_data turns into "warning", and onPostExecute
								// shows the server message.
								result = "warning";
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

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			if (result.equalsIgnoreCase("success")) {
				// This exact message, ignoring case, is shown as a toast instead of opening the
				// list.
				if (msg.equalsIgnoreCase("No Schedules for this match. Result is declared.")) {
					Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
				} else {
					DrawScheduleList();
				}
			}
			Asycdialog.dismiss();
			if (result.isEmpty()) {
			}
			if (result.equalsIgnoreCase("warning")) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();

			}
			if (result.equalsIgnoreCase("error")) {

			}
		}
	}

	/**
	 * Builds the schedule dialog from the rows LoadSchedule just stored. show is called only in
	 * the non-empty branch.
	 */
	public void DrawScheduleList() {
		Dialog dlgsch = new Dialog(getActivity());
		dlgsch.setContentView(R.layout.match_schedule_layout);
		TextView team_self = (TextView) dlgsch.findViewById(R.id.tv_teamself);
		TextView team_oponent = (TextView) dlgsch.findViewById(R.id.tv_teamoponent);
		ListView lsvies = (ListView) dlgsch.findViewById(R.id.lsv_schedule_list);
		TextView empty = (TextView) dlgsch.findViewById(R.id.tv_schedule_empty);
		dlgsch.setTitle("Scheduled List");

		team_self.setText(team1);
		team_oponent.setText(team2);

		List<Model_DB_Schedule_List> list = db.getBrScheduleMatch();
		if (list.size() > 0) {

			ListViewScheduleAdapter adapter = new ListViewScheduleAdapter(getActivity(), list);
			empty.setVisibility(View.GONE);
			lsvies.setVisibility(View.VISIBLE);
			lsvies.setAdapter(adapter);
			dlgsch.show();
		} else {
			empty.setVisibility(View.VISIBLE);
			lsvies.setVisibility(View.GONE);

		}
	}

	/**
	 * Shows one schedule per row with its start time, venue and remarks.
	 */
	public class ListViewScheduleAdapter extends ArrayAdapter<Model_DB_Schedule_List> {
		com.velbezo.allsport.fragments.FragBracket.ListViewScheduleAdapter.Viewholder2 holder = new Viewholder2();
		Activity activity;
		List<Model_DB_Schedule_List> list;

		public ListViewScheduleAdapter(Activity context, List<Model_DB_Schedule_List> list) {
			super(context, R.layout.cmn_schedule_view, list);
			this.activity = context;
			this.list = list;
			Log.e("Value of list", list.toString());

		}

		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			Viewholder2 holder = new Viewholder2();
			if (convertview == null) {
				convertview = layoutInflater.inflate(R.layout.cmn_schedule_view, parent, false);

				holder.match_start_time = (TextView) convertview.findViewById(R.id.tv_match_schedule);
				holder.match_venue = (TextView) convertview.findViewById(R.id.tv_match_venues);
				holder.match_remarks = (TextView) convertview.findViewById(R.id.tv_match_remark);

				convertview.setTag(holder);
			} else {
				holder = (Viewholder2) convertview.getTag();
			}

			holder.match_remarks.setText(list.get(position).getRemarks());
			holder.match_start_time.setText(list.get(position).getMatch_start_time());
			holder.match_venue.setText(list.get(position).getMatch_venue());
			return convertview;
		}

		/**
		 * Caches the three text views of a schedule row.
		 */
		private class Viewholder2 extends Activity {
			TextView match_start_time, match_venue, match_remarks;

		}
	}
}
