/*
 * Shows one round of a tournament bracket as a list and lets the user view match schedules and
 * view, add or edit match results. On creation it reads the tournament id, round position and
 * round count from the fragment arguments. If the local database already holds bracket teams for
 * the tournament it draws the round from there; otherwise, or when refresh is pressed, an
 * AsyncTask posts to the server, rewrites the round, match and team tables inside one transaction
 * and then draws. Each row's schedule and result buttons start further tasks that post the match
 * id, then either fill the schedule table or read result details, and open dialogs; saving a
 * result posts the form through another task. The static tournament_id and match_ids fields carry
 * the current tournament and match into the static HTTP helpers, so they must be set before a task
 * starts, while teamx, teamy, the team ids, round_id and act carry the selected match from the row
 * click through the result dialog to the save request.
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
 * Every instance shows the bracket for the round at its argument position, and all instances share
 * the static fields declared below.
 */
public class FragDoubleElimiBracket extends Fragment {

	/**
	 * Created in onCreateView, so the tasks and adapters that query it must run after the view
	 * exists.
	 */
	DatabaseHandler db;
	private ListView lsView = null;
	public int matches =0;
	/**
	 * Team names for the schedule dialog header; DialogViewSchedule sets them before LoadSchedule
	 * runs, and DrawScheduleList reads them.
	 */
	String team1="",team2="";
	String result="R",schedule="S";
	HashMap<String,String> contact;
	String tournament_name=null;
	/**
	 * Static, so every instance of this fragment shares one value. onCreateView and the refresh
	 * button overwrite it from their own arguments, and the static feed methods send whatever
	 * value it holds when their task runs.
	 */
	static String tournament_id=null;
	/**
	 * One-based round number this tab shows, compared with round_size to detect the final round.
	 */
	int position_counter_fragment=0;
	/**
	 * The round_size argument plus one. It is both the number of bracket arrays the download
	 * parses and the round number treated as final; e.g. argument 3 gives 4, so the tab at
	 * position 3, round 4, hides the result area.
	 */
	int round_size=0;
	/**
	 * Round id of the match whose result dialog is open; DialogResult sets it and the save handler
	 * sends it.
	 */
	String round_id="";
	/**
	 * Static id of the match last clicked. userExtraJSONFeed sends it from the background thread,
	 * so DialogResult and DialogViewSchedule set it before starting their task.
	 */
	static String match_ids=null;
	ArrayList<String> team1Name,team2Name;
	/**
	 * Winner radio group of the open result dialog; the save handler refuses to post while nothing
	 * in it is checked.
	 */
	RadioGroup rgwinloss;
	/**
	 * The result dialog LoadResult built last; SaveMatchResult closes it after a successful save.
	 */
	Dialog dlg;
	LinearLayout result_view;
	/**
	 * Entry form and update row of the result dialog, switched visible or gone by the act branches
	 * and by the update link.
	 */
	LinearLayout updaterseult_view,editresult_view;
	Button btnrefreash;
	/**
	 * Mode returned by the result-details request: oa shows an empty entry form, oe a form filled
	 * with the saved result, ov the published result with an optional update link, and noview only
	 * a message. As a fragment field, it lets the save button read the mode of the latest request
	 * when tapped.
	 */
	String act="jai";
	String round_status,match_status;
	static String user_id="";
	/**
	 * Names of the clicked match's first and second teams; they label the result dialog's radio
	 * buttons, and the oe branch compares the saved winner against them.
	 */
	String teamx,teamy; 
	/**
	 * Ids sent as the winner: team_id1 when the first team's radio button is checked, otherwise
	 * team_id2.
	 */
	String team_id1,team_id2;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		
		// The arguments must carry tournament_id, tournament_name, position, round_size and
		// user_id; for a missing key get returns null and the toString call throws.
		Bundle bundle = this.getArguments();
		tournament_id = bundle.get("tournament_id").toString();
		tournament_name = bundle.get("tournament_name").toString();
		// The zero-based position becomes a one-based round, e.g. position 2 shows round 3.
		position_counter_fragment = Integer.valueOf(bundle.get("position").toString())+1;
		round_size =Integer.valueOf(bundle.get("round_size").toString())+1;
		Log.e("ROund size", bundle.get("round_size").toString());
		user_id=bundle.get("user_id").toString();

		View vw = inflater.inflate(R.layout.cmn_list_view, container, false);

		
		// Created before the branch below, because both the local-row check and DrawBracketList
		// query it.
		db = new DatabaseHandler(getActivity());

		
		
		// Refresh re-reads this tab's own arguments, resetting the shared static tournament_id to
		// this tab's tournament before the request, and then downloads again whether or not local
		// rows exist.
		btnrefreash=(Button)vw.findViewById(R.id.btnrefreash);
		
		btnrefreash.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle bundle = FragDoubleElimiBracket.this.getArguments();
				tournament_id = bundle.get("tournament_id").toString();
				tournament_name = bundle.get("tournament_name").toString();
				position_counter_fragment = Integer.valueOf(bundle.get("position").toString())+1;
				round_size =Integer.valueOf(bundle.get("round_size").toString())+1;
				Log.e("ROund size", bundle.get("round_size").toString());
				new LoadDoubleElimantionBracket().execute(Welcome.urlHead+"individual_tournament/"+"ind_bracket");
			}
		});
		// Found before the branch below, since DrawBracketList may run at once and sets this
		// list's adapter.
		lsView=(ListView)vw.findViewById(R.id.list_view);

		
		// Rows already stored for this tournament are drawn without a request, so data from an
		// earlier download stays on screen until refresh is pressed; a download runs only when
		// none exist.
		if(db.getBrTeam_ByTmId(tournament_id).size()>0)
		{
			DrawBracketList();
		}
		else
		{	
			new LoadDoubleElimantionBracket().execute(Welcome.urlHead+"individual_tournament/"+"ind_bracket");
		}
		
		return vw;
	}

	@Override
	public void onStart()
	{
	    super.onStart();

	} // onStart

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
	    super.onViewCreated(view, savedInstanceState);
	}
	/**
	 * Lists the team rows stored for this tab's round. It runs on the main thread, from
	 * onCreateView or after a successful download. A round with no rows yet shows a message and
	 * leaves the list as it was.
	 */
	public void DrawBracketList()
	{
				
		Log.d("value of DrawBracket", String.valueOf(position_counter_fragment));
		Integer round = Integer.valueOf(position_counter_fragment);
		List<Model_DB_BrTeam> list =db.getBrTeamNew(tournament_id,String.valueOf(round));
		
		if(list.size()>0){

			// A fresh adapter replaces any earlier one, so a redraw after a download shows the
			// newly stored rows.
			ListViewBracketAdapter adapter=new ListViewBracketAdapter(getActivity(), list);
			lsView.setAdapter(adapter); 
		}
		else
		{ 
			Toast.makeText(getActivity(), "Next Round Not Yet Published", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Posts the user id and the static tournament id and returns the response body as one string,
	 * its lines joined without separators. The same JSON goes in a json header and, wrapped in an
	 * array, in a jsonpost parameter. A non-200 status returns an empty string, which makes the
	 * caller's JSONObject constructor throw so its task reports an empty result. The client is
	 * shut down in finally on every path.
	 */
	public static String userJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpResponse response;
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try{
			json.put("user_id", UserHome.serverId);
			json.put("tm_id",tournament_id);
			JSONArray postjson=new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json",json.toString());
			Log.i("USER ID doublebrack", json.toString());
			httpPost.getParams().setParameter("jsonpost",postjson);
			response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {

				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				while((line = reader.readLine())!=null)
				{
					builder.append(line);
				}
				content.close();
			} else {
				Log.e("Failed", "Failed to download file");
			}
		} 
		catch (ClientProtocolException e){
			e.printStackTrace();
		} 
		catch (IOException e){
			e.printStackTrace();
		}
		finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	/**
	 * Downloads the whole bracket, rewrites the round, match and team tables, then redraws this
	 * tab. Its progress dialog is built when the task is constructed, so the task must be created
	 * while the fragment is attached to an activity.
	 */
	public class LoadDoubleElimantionBracket extends AsyncTask<String, String, String>
	{
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		String msg = "";
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show(); 


		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				Log.e("Value of JSon uds", jsonRes.toString());
				if (jsonRes.length()!=0) 
				{
					// Any status other than success is returned unchanged and shown in
					// onPostExecute as a toast with this message.
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equalsIgnoreCase("success")){

						String show_draw=jsonRes.optString("show_draw").toString();

						// Tables are touched only when show_draw is y; with another value nothing
						// is written, yet a success status still redraws from the rows already
						// stored.
						if(show_draw.equalsIgnoreCase("y"))
						{
							// The transaction is opened only on this path, so the inTransaction
							// checks below find none when the status failed or show_draw was not
							// y.
							db.getWritableDatabase().beginTransaction();
							db.deleteTableDetails("tournament_bracket_round_table");
							db.deleteTableDetails("tournament_bracket_team_table");
							db.deleteTableDetails("tournament_bracket_match_table");


							// Only the first element of return_data is read; it holds the round
							// list and the per-round bracket arrays.
							JSONArray array = jsonRes.getJSONArray("return_data");
							if (array.length()!=0) 
							{
								JSONObject jobject = array.getJSONObject(0);
								Log.d("Array Of Round", jobject.toString());
								JSONArray jarray_round=jobject.getJSONArray("round");
								for (int k = 0; k < jarray_round.length(); k++) 
								{
									JSONObject jobject_round = jarray_round.getJSONObject(k);
									Log.e("Values of Elim round", jobject_round.getString("round_no")+""+jobject_round.getString("round_name")+""+jobject_round.getString("round_status")+""+jobject_round.getString("is_final_round"));

									// Each round row is tagged with the static tournament_id, the
									// same id the adapter passes when it looks up round status.
									db.addBracketRound(new Model_DB_BrRound(jobject_round.getString("round_no"),jobject_round.getString("round_name"),jobject_round.getString("round_status"),jobject_round.getString("is_final_round"),tournament_id,jobject_round.getString("round_id")));
								}	

								//for rounds
								for (int i = 0; i < round_size; i++)
								{
									// Bracket index i holds round i+1, matching the one-based
									// position_counter_fragment. The bracket must hold round_size
									// arrays, e.g. indexes 0 to 3 for argument 3, or getJSONArray
									// throws and the whole rewrite rolls back.
									Integer round_no = i+1;
									// Per-match buffers filled by a team's place in the match's
									// team array; only slots 0 and 1 reach the stored row.
									String[] strteam=new String[5];
									String[] strteamid=new String[5];
									String[] strseed=new String[10];


									Log.d("Array Of Round", jobject.toString());
									JSONArray jarray_bracket=jobject.getJSONArray("bracket");

									// Each element of a round array holds a match object and the
									// team array that belongs to it.
									JSONArray jArray =jarray_bracket.getJSONArray(i);
									for (int j = 0; j < jArray.length(); j++) 
									{
										JSONObject jobject_match = jArray.getJSONObject(j);
										JSONObject j_match =jobject_match.getJSONObject("match");
										Log.d("Array Of match",j_match.toString());
										// Kept so the team row written below points back to this
										// match.
										String match_id=j_match.getString("mt");
										db.addBracketMatch(new Model_DB_BrMatch(j_match.getString("mt"),j_match.getString("show"),j_match.getString("tm"),j_match.getString("match_status"),j_match.getString("m_no"),j_match.getString("round_id"),j_match.getString("round_no"),"",j_match.getString("mst")));
										JSONObject jobject2 =jArray.getJSONObject(j);
										JSONArray jarray_team=jobject2.getJSONArray("team");

										for (int k = 0; k < jarray_team.length(); k++)
										{
											JSONObject jobjectteam = jarray_team.getJSONObject(k);
											Log.d("Array Of team", jobjectteam.toString()+jarray_team.length());
											// Team k fills slot k, so the first team listed
											// becomes team 1 of the row and the second becomes
											// team 2.
											strseed[k]=jobjectteam.getString("seed");
											strteam[k]=jobjectteam.getString("name");
											strteamid[k]=jobjectteam.getString("id");
										}
										// A match listing fewer than two teams stores empty
										// strings for team 2; on the first match of a round the
										// buffers are still null, and this keeps null out of that
										// slot.
										if (jarray_team.length()<2) {
											strteam[1]="";
											strteamid[1]="";
											strseed[1]="";
										}
										// One row per match holds both teams, the match id and
										// number, the one-based round and the tournament id;
										// DrawBracketList later asks getBrTeamNew for rows by
										// tournament id and round number.
										db.addBracketTeam(new Model_DB_BrTeam(strteam[0],strteamid[0], strseed[0],strteam[1],strteamid[1], strseed[1],match_id,j_match.getString("m_no"),String.valueOf(round_no), tournament_id));		
										// Buffers are blanked after each match, so a match listing
										// fewer teams than the one before does not inherit its
										// names, ids or seeds.
										for (int kl = 0; kl < strteam.length; kl++) 
										{
											strteam[kl]="";
											strteamid[kl]="";
											strseed[kl]="";

										}
									}
								}
							}
						}
					}
				}
				// Reached only when nothing above threw, so a transaction is marked successful
				// only after a complete rewrite.
				if (db.getWritableDatabase().inTransaction()) {
					db.getWritableDatabase().setTransactionSuccessful();
				}
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			} finally {
				// The bracket rows are replaced in one transaction, so a tab that draws meanwhile reads
				// either the old rows or the new ones, and a parse that fails keeps the old rows.
				if (db.getWritableDatabase().inTransaction()) {
					db.getWritableDatabase().endTransaction();
				}
			}
			// Returns the server status, or an empty string when the body was empty, was not a
			// JSON object or was an empty object. A failure after the status was read still
			// returns that status, so onPostExecute redraws from the rows the rollback left in
			// place.
			return result;
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);

			Asycdialog.dismiss();
			// An empty result shows nothing beyond closing the progress dialog.
			if (result.isEmpty())
			{}
			if(!result.isEmpty() && !result.equalsIgnoreCase("success"))
			{
				Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
			}
			if(result.equalsIgnoreCase("success"))
			{
				DrawBracketList();
			}

		}	
	}

	//fetch result function

	public void DialogResult(String match_id,String team1,String team2,String round_id,String team_id1,String team_id2)
	{
		// The clicked row's data goes into fields first, because LoadResult's dialog and the save
		// handler read it later from the fragment, and userExtraJSONFeed reads the static
		// match_ids in the background.
		this.teamx=team1;
		this.teamy=team2;
		this.round_id=round_id;
		match_ids=match_id;
		this.team_id1=team_id1;
		this.team_id2=team_id2;
		new LoadResult().execute(Welcome.urlHead+"ajax/tour_bracket/"+"match_result_details");
	}
	/**
	 * Posts a saved result. The endpoint comes from the map's uri key, and the other eight keys
	 * are copied into the JSON under the same names, beside the user id. Transport, the 200 check
	 * and the shutdown in finally follow userJSONFeed, and any exception returns the body read so
	 * far.
	 */
	public static String addResultFeed(HashMap<String,String> map)throws JSONException, ParseException
	{
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpResponse response;
		HttpPost httpPost = new HttpPost(map.get("uri"));
		JSONObject json = new JSONObject();

		try{
			json.put("user_id", UserHome.serverId);
			json.put("tm_id", map.get("tm_id"));
			json.put("match_id", map.get("match_id"));
			json.put("round_id", map.get("round_id"));
			json.put("result", map.get("result"));
			json.put("remark_result", map.get("remark_result"));
			json.put("sel_win_team", map.get("sel_win_team"));
			json.put("team_1_res", map.get("team_1_res"));
			json.put("team_2_res", map.get("team_2_res"));

			JSONArray postjson=new JSONArray();
			postjson.put(json);
			Log.e("Value of JSON", json.toString());
			httpPost.setHeader("json",json.toString());
			httpPost.getParams().setParameter("jsonpost",postjson);
			Log.e("value of JSON OUTDOOR", json.toString());
			response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			Log.e("String value",String.valueOf(statusCode)+response);
			if (statusCode == 200) {

				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				while((line = reader.readLine())!=null)
				{
					builder.append(line);
				}
				content.close();
			} else {
				Log.e("ERROR", "Failed to download file");
			} 
		}catch (ClientProtocolException e)
		{
			e.printStackTrace();
		} 
		catch (IOException e) {
			e.printStackTrace();
		} 
		catch (Exception e) {
			e.printStackTrace();
		} 
		finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	/**
	 * Stores the match id and team names that the schedule request and dialog need, then fetches
	 * the schedule; DrawScheduleList shows it only when the request succeeds.
	 */
	public void DialogViewSchedule(String match_id,String team1,String team2)
	{
		match_ids=match_id;
		this.team1=team1;
		this.team2=team2;
		new LoadSchedule().execute(Welcome.urlHead+"ajax/tour_bracket/"+"match_schedule_details");

	}
	/**
	 * Same request as userJSONFeed with match_ids added, used by both the schedule and the
	 * result-detail tasks. It reads both static ids when the task runs in the background, not when
	 * the task was started.
	 */
	public static String userExtraJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpResponse response;
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try{
			json.put("tm_id",tournament_id);
			json.put("match_id", match_ids);
			json.put("user_id", UserHome.serverId);
			JSONArray postjson=new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json",json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost",postjson);
			response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {

				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				while((line = reader.readLine())!=null)
				{
					builder.append(line);
				}
				content.close();
			} else {
				Log.e("Failed", "Failed to download file");
			} 
		}catch (ClientProtocolException e){
			e.printStackTrace();
		} 
		catch (IOException e){
			e.printStackTrace();
		}
		finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	/**
	 * Builds a new dialog on each call, heads it with the two team names and lists every row in
	 * the schedule table. LoadSchedule clears that table before inserting one match's schedules,
	 * so the rows belong to the match last requested. The dialog is shown only when rows exist.
	 */
	public void DrawScheduleList()
	{
		Dialog dlgsch = new Dialog(getActivity());
		dlgsch.setContentView(R.layout.match_schedule_layout);

		TextView team_self=(TextView)dlgsch.findViewById(R.id.tv_teamself);
		TextView team_oponent=(TextView)dlgsch.findViewById(R.id.tv_teamoponent);
		ListView lsvies=(ListView)dlgsch.findViewById(R.id.lsv_schedule_list);
		TextView empty=(TextView)dlgsch.findViewById(R.id.tv_schedule_empty);

		dlgsch.setTitle("Scheduled List");

		team_self.setText(team1);
		team_oponent.setText(team2);

		List<Model_DB_Schedule_List> list =db.getBrScheduleMatch();

		if(list.size()>0)
		{

			ListViewScheduleAdapter adapter=new ListViewScheduleAdapter(getActivity(), list);
			empty.setVisibility(View.GONE);
			lsvies.setVisibility(View.VISIBLE);
			lsvies.setAdapter(adapter);
			dlgsch.show();
		}
		
		else{
			empty.setVisibility(View.VISIBLE);
			lsvies.setVisibility(View.GONE);
		}
	}
	// asyn fetch function 
	private class LoadSchedule extends AsyncTask<String, String, String>
	{
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		String msg;
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show(); 
		}

		/**
		 * Returns the server status, turned into warning when a success carries an empty
		 * return_data; a body that cannot be parsed leaves the result empty.
		 */
		@Override
		protected String doInBackground(String... params)
		{
			String uri = params[0];
			String result = "";
			String warning="something";
			try
			{
				JSONObject jsonRes = new JSONObject(userExtraJSONFeed(uri));
				Log.e("Value of JSon uds", jsonRes.toString());
				if (jsonRes.length()!=0) 
				{
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();

					if(warning.equalsIgnoreCase("something"))
					{
						// Compared case-sensitively, unlike the bracket task, so only the exact
						// word success rewrites the schedule table.
						if (result.equals("success"))
						{
							JSONArray array = jsonRes.getJSONArray("return_data");

							// The table is cleared before the length check, so a match with no
							// schedules leaves it empty instead of keeping the previous match's
							// rows.
							db.deleteTableDetails("schedule_list");

							if (array.length()!=0) 
							{
								for (int i = 0; i < array.length(); i++)
								{
									JSONObject jobject = array.getJSONObject(i);
									Log.e("Array of the JSON",String.valueOf(array.length()));	
									db.addBracketScheduledMatch(new Model_DB_Schedule_List(jobject.getString("schedule_id"),jobject.getString("match_start_time"),jobject.getString("match_venue"),jobject.getString("remarks"),jobject.getString("is_active")
											));
								}
							}
							else
							{
								// An empty list is reported as warning, so onPostExecute shows the
								// server message instead of opening the schedule dialog.
								result="warning";
							}

						} 
					}
					else 
					{
						result="warning";
					}
				}
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return result;
		}	

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);

			if(result.equalsIgnoreCase("success"))
			{	
				// This exact message, compared ignoring case, is shown as a toast instead of the
				// schedule dialog even though the status is success.
				if(msg.equalsIgnoreCase("No Schedules for this match. Result is declared."))
				{
					Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();

				}
				else
				{
					DrawScheduleList();
				}
			}
			// On success DrawScheduleList has already built its dialog by now. A warning, from the
			// server or from an empty list, shows the message, and any other status shows nothing.
			Asycdialog.dismiss();
			if (result.isEmpty())
			{}

			if(result.equalsIgnoreCase("warning"))
			{
				Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();

			}
			if(result.equalsIgnoreCase("error"))
			{
			}
		}	

	}
	/**
	 * Reads one match's result details and builds the result dialog whose layout depends on act.
	 * The fields below carry the last return_data entry from the background half to onPostExecute.
	 */
	private class LoadResult extends AsyncTask<String, String, String>
	{
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		/**
		 * Filled only for oe and ov; for other modes they stay null, and the branches that run for
		 * those modes do not read them.
		 */
		String msg,match_type,match_stat,match_remark,round_status,winner,allow_add,allow_update,match_1_score,match_2_score;
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show(); 
		}

		@Override
		protected String doInBackground(String... params)
		{
			String uri = params[0];
			String result = "";
			String warning="something";
			try
			{
				JSONObject jsonRes = new JSONObject(userExtraJSONFeed(uri));
				Log.e("Value of JSon uds", jsonRes.toString());
				if (jsonRes.length()!=0) 
				{
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					// Written to the fragment field on the background thread, then read on the
					// main thread in onPostExecute and again by the save handler.
					act = jsonRes.optString("act").toString();
					if(warning.equalsIgnoreCase("something"))
					{
						if (result.equals("success"))
						{   
							// Only oe and ov come with saved details to read; oa starts from an
							// empty form.
							if(act.equalsIgnoreCase("oe")||act.equalsIgnoreCase("ov"))
							{
								JSONArray array = jsonRes.getJSONArray("return_data");
								if (array.length()!=0) 
								{
									// Each entry overwrites the fields, so when several arrive the
									// last one is shown; e.g. two entries leave the second's
									// winner and scores.
									for (int i = 0; i < array.length(); i++)
									{
										JSONObject jobject = array.getJSONObject(i);
										Log.e("Array of the JSON",String.valueOf(array.length()));	

										match_type=jobject.getString("match_type");
										winner=jobject.getString("winner");
										match_remark=jobject.getString("match_remark");
										round_status=jobject.getString("round_status");
										match_stat=jobject.getString("match_status");
										allow_add=jobject.getString("allow_add");
										allow_update=jobject.getString("allow_update");
										match_1_score=jobject.getString("team_1_score");
										match_2_score=jobject.getString("team_2_score");

									}
								}
							}

						}
						else 
						{
							// A status other than success becomes warning, which onPostExecute
							// ignores apart from closing the progress dialog.
							result="warning";
						}
					}
					else 
					{
						result="warning";
					}
				}
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return result;
		}	

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);

			if(result.equalsIgnoreCase("success"))
			{	
				// noview shows the message only; the dialog below is still built, but the final
				// show check leaves it out for this mode.
				if(act.equalsIgnoreCase("noview"))
				{
					Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
				}
				dlg = new Dialog(getActivity());
				dlg.setContentView(R.layout.match_result_details);


				dlg.setTitle("Match Detail");

				// result_view shows the published winner and remark, editresult_view the entry
				// form and updaterseult_view the update row; each act branch below sets which of
				// them are visible.
				result_view=(LinearLayout)dlg.findViewById(R.id.layout_published_result);

				editresult_view=(LinearLayout)dlg.findViewById(R.id.linear_result_add);
				updaterseult_view=(LinearLayout)dlg.findViewById(R.id.match_resultview);

				final RadioButton rdbtnwinorloss=(RadioButton)dlg.findViewById(R.id.radio_btn_match_schedule);
				rgwinloss =(RadioGroup)dlg.findViewById(R.id.rdbgroupresult);
				final RadioButton rbtnwinner=(RadioButton)dlg.findViewById(R.id.radio_btn_self);
				RadioButton rbtnlooser=(RadioButton)dlg.findViewById(R.id.radio_btn_oponent);

				TextView team_self=(TextView)dlg.findViewById(R.id.tv_result_teamself);
				TextView team_oponent=(TextView)dlg.findViewById(R.id.tv_result_teamoponent);
				TextView tvupdate=(TextView)dlg.findViewById(R.id.result_update_tvbtn);
				TextView tv_result_winner=(TextView)dlg.findViewById(R.id.tv_result_match_winner);
				TextView tv_result_remark=(TextView)dlg.findViewById(R.id.tv_result_match_winner_remarks);
				final EditText team_score_team_one=(EditText)dlg.findViewById(R.id.edt_match_team_one_score);
				final EditText team_score_team_two=(EditText)dlg.findViewById(R.id.edt_match_team_two_score);
				final EditText team_remark=(EditText)dlg.findViewById(R.id.edt_match_remark_score);

				updaterseult_view.setVisibility(View.VISIBLE);

				Button btnSave=(Button)dlg.findViewById(R.id.btnresultsave);
				team_score_team_two.setVisibility(View.VISIBLE);
				// Labels come from teamx and teamy in order, so the first radio button stands for
				// team_id1 when saving.
				rbtnlooser.setText(teamy);
				rbtnwinner.setText(teamx);
				team_self.setText(teamx);
				team_oponent.setText(teamy);
				// The result-type button starts checked, so the saved result flag is 1 unless the
				// user clears it.
				rdbtnwinorloss.setChecked(true);
				Log.e("Value of act", act);


				// View mode hides the form and shows the stored winner and remark. When
				// allow_update is yes, ignoring case, the update link appears; tapping it swaps to
				// the form and hides the second team's score field.
				if(act.equalsIgnoreCase("ov"))
				{
					editresult_view.setVisibility(View.GONE);

					tv_result_winner.setText(winner);
					tv_result_remark.setText(match_remark);
					if(allow_update.equalsIgnoreCase("yes"))
					{
						tvupdate.setVisibility(View.VISIBLE);

						tvupdate.setOnClickListener(new View.OnClickListener()
						{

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

				// Shows the empty entry form with both score fields and hides the published
				// result.
				if(act.equalsIgnoreCase("oa"))
				{
					editresult_view.setVisibility(View.VISIBLE);
					result_view.setVisibility(View.GONE);
					updaterseult_view.setVisibility(View.VISIBLE);
					team_score_team_two.setVisibility(View.VISIBLE);
				}

				// Fills the form from the saved result. The winner name is compared with each team
				// name ignoring case, and the matching radio button is checked; a name matching
				// neither leaves no winner checked, so save asks for one.
				if(act.equalsIgnoreCase("oe"))
				{
					editresult_view.setVisibility(View.VISIBLE);
					result_view.setVisibility(View.GONE);

					tv_result_winner.setText(winner);
					tv_result_remark.setText(match_remark);
					rdbtnwinorloss.setChecked(true);

					if(winner.equalsIgnoreCase(rbtnlooser.getText().toString()))
					{
						rbtnlooser.setChecked(true);
					}
					else if(winner.equalsIgnoreCase(rbtnwinner.getText().toString()))
					{
						rbtnwinner.setChecked(true);
					}

					team_score_team_one.setText(match_1_score);
					team_score_team_two.setText(match_2_score);
					team_remark.setText(match_remark);

				}
				// Both branches build the same request from the form, with the mode read when the
				// button is tapped. Nothing is sent while no winner is checked, and scores and
				// remark go exactly as typed, empty strings included.
				btnSave.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						if(act.equalsIgnoreCase("oa"))
						{
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("tm_id", tournament_id);
							map.put("match_id", match_ids);
							map.put("round_id", round_id);
							String winorloss="0";
							// The result flag is 1 while the result-type button is checked,
							// otherwise 0.
							if(rdbtnwinorloss.isChecked()){winorloss="1";}
							map.put("result",winorloss);
							map.put("remark_result", team_remark.getText().toString());

							String winid="";
							if(rgwinloss.getCheckedRadioButtonId()==-1) 
							{
								Toast.makeText(getActivity(), "Please Select The Winner !!!", Toast.LENGTH_SHORT).show();
								return;
							}
							else 
							{
								if(rbtnwinner.isChecked()){winid=team_id1;}
								else{winid=team_id2;}   
							}
							map.put("sel_win_team",winid);
							map.put("team_1_res", team_score_team_one.getText().toString());
							map.put("team_2_res", team_score_team_two.getText().toString());
							map.put("uri",Welcome.urlHead+"ajax/tour_bracket/"+"publish_match_result");
							new SaveMatchResult().execute(map);
						}

						else if (act.equalsIgnoreCase("oe") || act.equalsIgnoreCase("ov"))
						{ 
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("tm_id", tournament_id);
							map.put("match_id", match_ids);
							map.put("round_id", round_id);
							String winorloss="0";
							if(rdbtnwinorloss.isChecked()){winorloss="1";}
							map.put("result",winorloss);
							map.put("remark_result", team_remark.getText().toString());

							String winid="";
							if(rgwinloss.getCheckedRadioButtonId()==-1) 
							{
								Toast.makeText(getActivity(), "Please Select The Winner !!!", Toast.LENGTH_SHORT).show();
								return;
							}
							else 
							{
								if(rbtnwinner.isChecked()){winid=team_id1;}
								else{winid=team_id2;}   
							}
							map.put("sel_win_team",winid);
							map.put("team_1_res", team_score_team_one.getText().toString());
							map.put("team_2_res", team_score_team_two.getText().toString());
							map.put("uri",Welcome.urlHead+"ajax/tour_bracket/"+"publish_match_result");
							new SaveMatchResult().execute(map);
						}
					}


				});
				// Only the three form modes open the dialog; any other value of act, noview
				// included, leaves it hidden.
				if(act.equalsIgnoreCase("oa")||act.equalsIgnoreCase("oe")||act.equalsIgnoreCase("ov"))
				{
					dlg.show();

				}
			}
			// Warning and error statuses get no handling beyond closing the progress dialog.
			Asycdialog.dismiss();
			if (result.isEmpty())
			{}

			if(result.equalsIgnoreCase("warning"))
			{
			}
			if(result.equalsIgnoreCase("error"))
			{
			}
		}	
	}
	/**
	 * Posts the map built by the save handler and reports the server's message; the map's uri key
	 * selects the endpoint.
	 */
	private class SaveMatchResult extends AsyncTask<HashMap<String,String>, String, String>{
		String msg="";
		HashMap<String,String> map=new HashMap<String, String>();
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show(); 

		}
		@Override
		protected String doInBackground(HashMap<String,String>... arg0) 
		{
			String result="";
			// Only the first map passed to execute is used.
			map=arg0[0];
			try 
			{
				JSONObject jsonRes = new JSONObject(addResultFeed(map));
				Log.e("Notice Board",jsonRes.toString());
				if (jsonRes.length()!=0) 
				{
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return result;
		}
		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			// An empty result means the response could not be read or parsed, so a connection
			// message is shown.
			if(result.isEmpty())
			{
				Asycdialog.dismiss();
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();

			}
			else if (result.equals("success"))
			{
				Asycdialog.dismiss();
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				// dlg is the dialog LoadResult built last, and it is closed only if it is still
				// showing.
				if(dlg.isShowing()) {
					dlg.dismiss();
				}

			}
			else 
			{  
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();	
				Asycdialog.dismiss();

			}
		}	
	}
	// set the list for DoubleElimiTeam
	public class ListViewBracketAdapter extends ArrayAdapter<Model_DB_BrTeam>
	{
		/**
		 * Supplies the layout inflater used in getView.
		 */
		Activity activity;

		/**
		 * Rows for one round; getView and both click handlers look them up by position.
		 */
		List<Model_DB_BrTeam> list;

		Viewholder holder=new Viewholder();

		public ListViewBracketAdapter(Activity context,List<Model_DB_BrTeam> list)
		{

			super(context, R.layout.cmn_tournament_bracket ,list);
			this.activity=context;
			this.list=list;
			Log.e("Value of list",list.toString());


		}

		/**
		 * Binds one match row: the team names, the final-round layout, button backgrounds chosen
		 * by stored match and round status, and click handlers that open the result or schedule
		 * dialog.
		 */
		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertview,ViewGroup parent) 
		{
			LayoutInflater layoutInflater = activity.getLayoutInflater();

			Viewholder holder=new Viewholder();


			// A new row inflates the layout and caches its child views in a holder kept as the
			// row's tag; a recycled row reuses that holder, so findViewById runs once per row
			// view.
			if(convertview==null)
			{

				convertview = layoutInflater.inflate(R.layout.cmn_tournament_bracket,parent,false);	
				holder.team1=(TextView)convertview.findViewById(R.id.tv_bracket_Team);
				holder.team2=(TextView)convertview.findViewById(R.id.tv_bracket_Team2);
				holder.btnresult=(TextView)convertview.findViewById(R.id.tv_bracket_Result);
				holder.btnschedule=(TextView)convertview.findViewById(R.id.tv_bracket_Schedule);
				holder.finalresRelativeLayout=(RelativeLayout)convertview.findViewById(R.id.final_result_view);

				convertview.setTag(holder);
			}

			else
			{

				holder =(Viewholder)convertview.getTag();	

			}

			/* Set Names In the Adapter */

			holder.team1.setText(list.get(position).gettName1());		

			holder.team2.setText(list.get(position).gettName2());


			/* Final round hides the result area; schedule button colour follows the match status */
			String match_status="";
			// The check uses this tab's round, not the row's, so every row on the final tab hides
			// the result area and gets the light-blue first-team background.
			if(position_counter_fragment==round_size){

				holder.finalresRelativeLayout.setVisibility(View.GONE);

				holder.team1.setBackgroundColor(getResources().getColor(R.color.text_light_blue));
			}
			else{
				holder.finalresRelativeLayout.setVisibility(View.VISIBLE);

			}

			// Looked up by match id, tournament and the row's round. An empty answer leaves
			// match_status empty, which takes the same default drawable as initial.
			if(db.getMatchStatus3(list.get(position).getMatch_id(),tournament_id,list.get(position).getRound_no()).length()>0)
			{
				match_status=db.getMatchStatus3(list.get(position).getMatch_id(),tournament_id,list.get(position).getRound_no()).toString();
				Log.d("Round match_status", match_status);
			}
			
			if(match_status.equalsIgnoreCase("result_declared"))
			{
				holder.btnschedule.setBackground(getResources().getDrawable(R.drawable.match_win));
			}
			else if(match_status.equalsIgnoreCase("publish"))
			{
				holder.btnschedule.setBackground(getResources().getDrawable(R.drawable.match_loose));
			} 
			else if(match_status.equalsIgnoreCase("initial"))
			{
				holder.btnschedule.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			}
			else 
			{
				holder.btnschedule.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			}

			/* Result button colour follows the round status */   

			String round_status="";

			// Only schedule_publish, result_declare and initial are named cases; any other value,
			// the empty string included, uses the initial drawable.
			if(db.getBrRoundStatus(tournament_id,list.get(position).getRound_no()).length()>0)
			{
				round_status= db.getBrRoundStatus(tournament_id,list.get(position).getRound_no()).toString();
				Log.d("Round id will be", round_status);
			}
			if(round_status.equalsIgnoreCase("schedule_publish"))
			{
				holder.btnresult.setBackground(getResources().getDrawable(R.drawable.match_win));
			}
			else if(round_status.equalsIgnoreCase("result_declare"))
			{
				holder.btnresult.setBackground(getResources().getDrawable(R.drawable.match_loose));
			} 
			else if(round_status.equalsIgnoreCase("initial"))
			{
				holder.btnresult.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			}
			else 
			{
				holder.btnresult.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			}

			/* Add the Onclick Listener to the result Button */

			holder.btnresult.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					String round_id="";
					// The value getMatchRoundId returns for this match and tournament is passed on
					// as the round id. It stays empty when nothing is returned.
					if(db.getMatchRoundId(list.get(position).getMatch_id(),tournament_id).length()>0)
					{
						round_id= db.getMatchRoundId(list.get(position).getMatch_id(),tournament_id).toString();
						Log.d("Round id", round_id);
					}
					// A match id of d opens no dialog and only shows a message; any other id
					// fetches result details with the row's names, team ids and round id.
					if(list.get(position).getMatch_id().equals("d"))
					{
						Toast.makeText(getActivity(), "Yet Result Not Published !!", Toast.LENGTH_SHORT).show();
					}
					else 
					{
						// Team 1's name and id are passed first, which ties the dialog's first
						// radio button to team_id1.
						DialogResult(list.get(position).getMatch_id(),list.get(position).gettName1(),list.get(position).gettName2(),round_id,list.get(position).getT1Id(),list.get(position).getT2Id());
					}

				}

			});

			/* Handle the Schedule Button  */

			holder.btnschedule.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					Log.e("Values of the Entity", list.get(position).getMatch_id());

					// Same d check as the result button; otherwise the schedule for this match is
					// requested, with both team names for the dialog header.
					if(list.get(position).getMatch_id().equals("d"))
					{
						Toast.makeText(getActivity(), "Yet Result Not Published !!", Toast.LENGTH_SHORT).show();
					}
					else
					{
						DialogViewSchedule(list.get(position).getMatch_id(),list.get(position).gettName1(),list.get(position).gettName2());
					}
				}
			});

			return convertview;
		}

		/* Viewholder to Hold the multiple views */

		private class Viewholder extends Activity{

			/**
			 * Views of one bracket row, found once at inflation and kept in the row's tag.
			 */
			TextView btnresult,btnschedule;
			TextView team1,team2;
			RelativeLayout finalresRelativeLayout;

		}
	}

	/**
	 * Binds schedule rows showing start time, venue and remarks as stored; the rows are neither
	 * filtered nor sorted here.
	 */
	public class ListViewScheduleAdapter extends ArrayAdapter<Model_DB_Schedule_List>
	{
		Activity activity;
		List<Model_DB_Schedule_List> list;
		Viewholder2 holder=new Viewholder2();

		public ListViewScheduleAdapter(Activity context,List<Model_DB_Schedule_List> list)
		{
			super(context, R.layout.cmn_schedule_view ,list);
			this.activity=context;
			this.list=list;

			Log.e("Value of list",list.toString());

		}
		@Override
		public View getView(final int position, View convertview,ViewGroup parent) 
		{
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			Viewholder2 holder=new Viewholder2();
			// Same holder reuse as the bracket adapter: a recycled row brings its found views back
			// through its tag.
			if(convertview==null)
			{
				convertview = layoutInflater.inflate(R.layout.cmn_schedule_view,parent,false);	
				holder.match_start_time=(TextView)convertview.findViewById(R.id.tv_match_schedule);
				holder.match_venue=(TextView)convertview.findViewById(R.id.tv_match_venues);
				holder.match_remarks=(TextView)convertview.findViewById(R.id.tv_match_remark);

				convertview.setTag(holder);
			}
			else
			{
				holder =(Viewholder2)convertview.getTag();	
			}

			holder.match_remarks.setText(list.get(position).getRemarks());
			holder.match_start_time.setText(list.get(position).getMatch_start_time());
			holder.match_venue.setText(list.get(position).getMatch_venue());


			return convertview;
		}	
		private class Viewholder2  extends Activity{
			/**
			 * Views of one schedule row, cached in the row's tag.
			 */
			TextView match_start_time;
			TextView match_venue;
			TextView match_remarks;
		}
	}
}
