/*
 * Shows one round of a single-elimination bracket as a list and lets the user open a match's
 * schedule or view and enter its result. onCreateView reads the tournament, round position and
 * round count from the arguments. It draws from the local database when that already holds bracket
 * teams; otherwise LoadElimantionBracket downloads the bracket, rewrites the round, match and team
 * tables and then draws. Each row's Schedule and Result buttons start LoadSchedule or LoadResult,
 * which post the tournament and match ids through userExtraJSONFeed. LoadResult builds a dialog
 * whose Save button sends the entered result through SaveMatchResult and addResultFeed. The static
 * tournament_id and match_ids fields carry the ids into the static request builders, so they must
 * be set before each task starts.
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

public class FragSingleElimiBracket extends Fragment {
	/**
	 * List of the current round's matches; assigned in onCreateView before DrawSingleBracketList
	 * sets its adapter.
	 */
	private ListView lsView = null;
	 public int matches = 0;
	 String team1="";
	 String team2="";
	 DatabaseHandler db;
	 HashMap<String, String> contact;
	 Button btnrefreash;
	 /**
	  * Static so that the static userJSONFeed7 and userExtraJSONFeed can send it; every instance
	  * of this fragment shares the value last set by onCreateView or the refresh click.
	  */
	 static String tournament_id =null;
	 String match_status;
	 String tournament_name = null;
	 String round_status;
	 /**
	  * One-based round shown by this tab: the "position" argument plus one, so position 0 shows
	  * round "1". Compared with round_size to decide whether this tab is the final round.
	  */
	 int position_counter_fragment = 0;
	 /**
	  * The "round_size" argument plus one. LoadElimantionBracket loads this many bracket columns,
	  * and a tab whose round number equals it is drawn as the final.
	  */
	 int round_size = 0;
	 /**
	  * Round id of the row whose Result button was last clicked; set by DialogResult and sent with
	  * the saved result.
	  */
	 String round_id = "";
	 static String user_id = "";
	// Match Result
Dialog dlg;
/**
 * Match id of the last clicked row, set by DialogResult or DialogViewSchedule just before their
 * task starts; static so userExtraJSONFeed can read it.
 */
static String match_ids = null;
/**
 * Team names copied by DialogResult; LoadResult puts them on the radio buttons and labels, and in
 * "oe" mode the stored winner is matched against them.
 */
String teamx;
String teamy;
/**
 * The winner id sent on Save is team_id1 when the first team's radio button is checked and
 * team_id2 otherwise.
 */
String team_id1,team_id2;
LinearLayout result_view,editresult_view;
LinearLayout updaterseult_view;
RadioGroup rgwinloss;
/**
 * Action code from the result-details response. "oa", "oe" and "ov" choose the dialog layout and
 * are the only codes for which the dialog is shown and Save posts; "noview" only shows the server
 * message. The starting value matches none of them.
 */
String act = "jai";
String result = "R";
String schedule = "S";
ArrayList<String> team1Name;
ArrayList<String> team2Name;
 
	public FragSingleElimiBracket() {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Every argument is read with get(...).toString(), so each of the five keys must be
		// present or a NullPointerException is thrown.
		Bundle bundle=this.getArguments();
		tournament_id = bundle.get("tournament_id").toString();
		tournament_name = bundle.get("tournament_name").toString();
		// Example: position "0" and round_size "3" give position_counter_fragment 1 and round_size
		// 4, so this tab shows round 1 of four loaded rounds.
		position_counter_fragment = Integer.valueOf(bundle.get("position").toString()) + 1 ;
		round_size = Integer.valueOf(bundle.get("round_size").toString()) + 1;
		Log.e("ROund size",bundle.get("round_size").toString());
		user_id = bundle.get("user_id").toString();
		View vw = inflater.inflate(R.layout.cmn_list_view, container, false);
		
		db = new DatabaseHandler(this.getActivity());
		btnrefreash = (Button) vw.findViewById(R.id.btnrefreash);
		// Refresh re-reads the arguments and always downloads, replacing the stored bracket even
		// when the database already holds rows for this tournament.
		btnrefreash.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		
				Bundle bundle=getArguments();
				tournament_id = bundle.get("tournament_id").toString();
				tournament_name = bundle.get("tournament_name").toString();
				position_counter_fragment = Integer.valueOf(bundle.get("position").toString()) + 1 ;
				round_size = Integer.valueOf(bundle.get("round_size").toString()) + 1;
				Log.e("ROund size",bundle.get("round_size").toString());
				new LoadElimantionBracket().execute(Welcome.urlHead+"individual_tournament/ind_bracket");

			}
		});
		
		lsView = (ListView) vw.findViewById(R.id.list_view);
		// Any stored bracket team for the tournament skips the download and draws from the
		// database; only when getBrTeam_ByTmId returns nothing is the bracket fetched, and that
		// task draws the list itself on success.
		if (db.getBrTeam_ByTmId(tournament_id).size() > 0) {
			DrawSingleBracketList();
		} else {
			new LoadElimantionBracket().execute(Welcome.urlHead+"individual_tournament/ind_bracket");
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
	 * Reads the stored teams for the tournament and the one-based round in
	 * position_counter_fragment and binds them through ListViewBracketAdapter. An empty result
	 * leaves the previous adapter in place and only shows the not-published toast.
	 */
	public void DrawSingleBracketList() {
		Log.d("value of DrawBracket", String.valueOf(position_counter_fragment));
		Integer round =  Integer.valueOf(position_counter_fragment);
		List<Model_DB_BrTeam>list=db.getBrTeamNew(tournament_id, String.valueOf(round));
		Log.e("Round Alpha", String.valueOf(round));
		if(list.size() > 0){
			ListViewBracketAdapter adapter = new ListViewBracketAdapter(this.getActivity(), list);		
			lsView.setAdapter(adapter);
			}else{
				Toast.makeText(this.getActivity(), "Next Round Not Yet Published", Toast.LENGTH_LONG).show();

			}
	}
	
	/**
	 * Posts user_id from UserHome.serverId and the static tournament_id as JSON in a "json"
	 * request header, and also stores a one-element array of it under "jsonpost" in the request's
	 * HttpParams; no request entity is set. Returns the response text, or "" on a non-200 status
	 * or an I/O error, which makes the caller's new JSONObject throw. The connection manager is
	 * shut down in finally, so every call uses a fresh client.
	 */
	public static String userJSONFeed7(String uri) throws JSONException{
	    StringBuilder builder = new StringBuilder();
	    HttpClient client = new DefaultHttpClient();
	    HttpPost httpPost = new HttpPost(uri);
	    JSONObject json = new JSONObject();
	    try{
	    	
	    	json.put("user_id", UserHome.serverId);
	    	json.put("tm_id",tournament_id);
	    	
	    	JSONArray postJson=new JSONArray();
	    	postJson.put(json);
	    	
	    	httpPost.setHeader("json", json.toString());
	    	Log.i("USER ID Singlebrack", json.toString());
	    	httpPost.getParams().setParameter("jsonpost",postJson);
	    	HttpResponse response = client.execute(httpPost);
	        StatusLine statusLine = response.getStatusLine();
	        int statusCode = statusLine.getStatusCode();
	        if(statusCode == 200){
	            HttpEntity entity = response.getEntity();
	            InputStream content = entity.getContent();
	            BufferedReader reader = new BufferedReader(new InputStreamReader(content));
	            String line;
	            // Lines are joined without separators, which leaves a JSON body parseable.
	            while((line = reader.readLine()) != null){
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
	 * Stores the clicked row's match, teams, team ids and round id before starting LoadResult,
	 * because userExtraJSONFeed, the dialog and the Save handler all read these fields later.
	 */
	public void DialogResult(String match_id, String team1, String team2,String round_id,String team_id1,String team_id2) {
		this.teamx=team1;
		this.teamy=team2;
		this.round_id =round_id;
		this.match_ids =match_id;
		this.team_id1=team_id1;
		this.team_id2=team_id2;
		new LoadResult().execute(Welcome.urlHead+"ajax/tour_bracket/match_result_details");
	}
	
	/**
	 * Sends a result prepared by the Save handler: "uri" in the map picks the endpoint and eight
	 * other keys become JSON fields beside user_id. Every Exception is caught here, including a
	 * JSONException from building the object, so the caller gets "" rather than an exception;
	 * SaveMatchResult then fails to parse it and shows its connection toast.
	 */
	public static String addResultFeed(HashMap<String, String> contact) throws JSONException, ParseException{
	    StringBuilder builder = new StringBuilder();
	    HttpClient client = new DefaultHttpClient();
	    HttpPost httpPost = new HttpPost(contact.get("uri"));
	    JSONObject json = new JSONObject();
	    try{
		    json.put("user_id", UserHome.serverId);
		    json.put("tm_id", contact.get("tm_id"));
		    json.put("match_id",contact.get("match_id"));
		    json.put("round_id",contact.get("round_id"));
		    json.put("result",contact.get("result"));
		    json.put("remark_result",contact.get("remark_result"));
			json.put("sel_win_team", contact.get("sel_win_team"));
			json.put("team_1_res", contact.get("team_1_res"));
			json.put("team_2_res", contact.get("team_2_res"));	
			
			
			JSONArray postJson=new JSONArray();
		    postJson.put(json);
		    Log.e("Value of JSON", json.toString());
		    httpPost.setHeader("json",json.toString());
	    	httpPost.getParams().setParameter("jsonpost",postJson);
	    	Log.e("value of JSON OUTDOOR", json.toString());
	    	HttpResponse response = client.execute(httpPost);
	        StatusLine statusLine = response.getStatusLine();
	        int statusCode = statusLine.getStatusCode();
	        Log.e("String value", String.valueOf(statusCode)+response);
	        // Only a 200 response is read; any other status leaves the builder empty.
	        if(statusCode == 200){
	            HttpEntity entity = response.getEntity();
	            InputStream content = entity.getContent();
	            BufferedReader reader = new BufferedReader(new InputStreamReader(content));
	            String line;
	            while((line = reader.readLine()) != null){
	                builder.append(line);
	            }
	            content.close();
	        }else{
	           Log.e("ERROR", "Failed to download file");
	        }
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	
	/**
	 * Stores the clicked match and its two team names, which DrawScheduleList uses as the dialog
	 * headers, then starts LoadSchedule.
	 */
	public void DialogViewSchedule(String match_id, String team1, String team2) {
		this.match_ids =match_id;
		this.team1=team1;
		this.team2=team2;
		new LoadSchedule().execute(Welcome.urlHead+"ajax/tour_bracket/match_schedule_details");
	}
	
	/**
	 * Shared by LoadSchedule and LoadResult; posts tm_id, match_id and user_id the same way as
	 * userJSONFeed7, so both static ids must already hold the clicked match.
	 */
	public static String userExtraJSONFeed(String uri) throws JSONException{
	    StringBuilder builder = new StringBuilder();
	    HttpClient client = new DefaultHttpClient();
	    HttpPost httpPost = new HttpPost(uri);
	    JSONObject json = new JSONObject();
	    try{
	    	json.put("tm_id", tournament_id);
	    	json.put("match_id",match_ids);
	    	json.put("user_id", UserHome.serverId);
	    	
	    	JSONArray postJson=new JSONArray();
	    	postJson.put(json);
	    	
	    	httpPost.setHeader("json", json.toString());
	    	Log.i("USER ID", json.toString());
	    	httpPost.getParams().setParameter("jsonpost",postJson);
	    	HttpResponse response = client.execute(httpPost);
	        StatusLine statusLine = response.getStatusLine();
	        int statusCode = statusLine.getStatusCode();
	        if(statusCode == 200){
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
	 * Builds the schedule dialog from getBrScheduleMatch, which LoadSchedule has just refilled
	 * after clearing "schedule_list". show() is called only when the list has entries; with an
	 * empty list the views switch to the empty message but the dialog is not shown.
	 */
	public void DrawScheduleList() {
		final Dialog dlgsch;
		dlgsch= new Dialog(this.getActivity());
		final ListViewScheduleAdapter adapter;
		dlgsch.setContentView(R.layout.match_schedule_layout);
		final TextView team_self = (TextView) dlgsch.findViewById(R.id.tv_teamself);
		final TextView team_oponent = (TextView) dlgsch.findViewById(R.id.tv_teamoponent);
		final ListView lsvies = (ListView) dlgsch.findViewById(R.id.lsv_schedule_list);
		final TextView empty = (TextView) dlgsch.findViewById(R.id.tv_schedule_empty);
		dlgsch.setTitle("Scheduled List");
		team_self.setText(team1);
		team_oponent.setText(team2);
		
		List<Model_DB_Schedule_List>list=db.getBrScheduleMatch();
		if(list.size() > 0){
		adapter = new ListViewScheduleAdapter(this.getActivity(), list);
		empty.setVisibility(View.GONE);
		lsvies.setVisibility(View.VISIBLE);
		lsvies.setAdapter(adapter);
		dlgsch.show();
		}else{
			empty.setVisibility(View.VISIBLE);
			lsvies.setVisibility(View.GONE);
		}
	}

	/**
	 * Binds each schedule entry's start time, venue and remarks to a row, keeping the row's
	 * TextViews in a holder stored as the view's tag.
	 */
	public class ListViewScheduleAdapter extends ArrayAdapter<Model_DB_Schedule_List>{
		List<Model_DB_Schedule_List> list=null;
		Activity activity;
		ListViewScheduleAdapter.Viewholder2 holder=new ListViewScheduleAdapter.Viewholder2();

		public ListViewScheduleAdapter(Activity context,List<Model_DB_Schedule_List> list) {
			super(context, R.layout.cmn_schedule_view, list);
			this.activity=context;
			this.list=list;
			Log.e("Value of list",list.toString());
		}

		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			LayoutInflater layoutInflater=activity.getLayoutInflater();
			// A fresh holder is made on every call but replaced by the tagged one when a row is
			// recycled, so only a newly inflated row keeps it.
			ListViewScheduleAdapter.Viewholder2 holder=new ListViewScheduleAdapter.Viewholder2();
			if(convertview==null)
			{
				convertview=layoutInflater.inflate(R.layout.cmn_schedule_view, parent,false);
	            holder.match_start_time = (TextView) convertview.findViewById(R.id.tv_match_schedule);
	            holder.match_venue = (TextView) convertview.findViewById(R.id.tv_match_venues);
	            holder.match_remarks = (TextView) convertview.findViewById(R.id.tv_match_remark);
	            convertview.setTag(holder);
			}
			else
			{
				holder=(ListViewScheduleAdapter.Viewholder2)convertview.getTag();
			}
			holder.match_remarks.setText(list.get(position).getRemarks());
			holder.match_start_time.setText(list.get(position).getMatch_start_time());
			holder.match_venue.setText(list.get(position).getMatch_venue());
			return convertview;
		}
		private class Viewholder2 extends Activity{
			TextView match_start_time, match_venue,match_remarks;
		}
	}

	
	
	/**
	 * Gives one row per stored match of the round: the two team names, a Schedule button coloured
	 * by the match status and a Result button coloured by the round status, each opening its
	 * dialog for that row's match.
	 */
	public  class ListViewBracketAdapter extends ArrayAdapter<Model_DB_BrTeam>{
		List<Model_DB_BrTeam> list=null;
		Activity activity;
		ListViewBracketAdapter.Viewholder holder=new ListViewBracketAdapter.Viewholder();

		public ListViewBracketAdapter(Activity context,List<Model_DB_BrTeam> list) {
			super(context, R.layout.cmn_tournament_bracket, list);
			this.activity=context;
			this.list=list;
			Log.e("Value of list",list.toString());
		}

		@SuppressLint("NewApi") @Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			LayoutInflater layoutInflater=activity.getLayoutInflater();
			// As in the schedule adapter, a recycled row reuses the holder from its tag so
			// findViewById runs only when a row is inflated.
			ListViewBracketAdapter.Viewholder holder=new ListViewBracketAdapter.Viewholder();
			
			if(convertview==null)
			{
				convertview=layoutInflater.inflate(R.layout.cmn_tournament_bracket, parent,false);
				holder.team1 = (TextView) convertview.findViewById(R.id.tv_bracket_Team);
	            holder.team2 = (TextView) convertview.findViewById(R.id.tv_bracket_Team2);
	            holder.btnresult = (TextView) convertview.findViewById(R.id.tv_bracket_Result);
	            holder.btnschedule = (TextView) convertview.findViewById(R.id.tv_bracket_Schedule);
	            holder.finalresRelativeLayout = (RelativeLayout) convertview.findViewById(R.id.final_result_view);
	            convertview.setTag(holder);
			}
			else
			{
				holder=(ListViewBracketAdapter.Viewholder)convertview.getTag();
			}
			holder.team1.setText(list.get(position).gettName1());
			holder.team2.setText(list.get(position).gettName2());
			String match_status = "";
			// The tab for the last loaded round hides the result area and highlights the first
			// team. Example: a round_size argument of 2 gives round_size 3, so the tab at position
			// 2 (round 3) is treated as the final.
			if(position_counter_fragment == round_size){
				holder.finalresRelativeLayout.setVisibility(View.GONE);
				holder.team1.setBackgroundColor(getResources().getColor(R.color.text_light_blue));
			}else{
				holder.finalresRelativeLayout.setVisibility(View.VISIBLE);
			}
			// The match status is queried once to test for an empty value and again to use it; an
			// empty status falls through to the default drawable.
			if(db.getMatchStatus3(list.get(position).getMatch_id(), tournament_id, list.get(position).getRound_no()).length() > 0)
			{
				 match_status=db.getMatchStatus3(list.get(position)
							.getMatch_id(), tournament_id, list.get(position).getRound_no()).toString();
				Log.d("Round match_status", match_status);
			}
			// "result_declared" gets the win drawable, "publish" the lose drawable, and "initial"
			// or anything else the plain circle; comparisons ignore case.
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
			else {
				holder.btnschedule.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			}
			
			//Checking button background for result
			String round_status="";
			// The Result button is coloured by the round's status: "schedule_publish" uses the win
			// drawable, "result_declare" the lose drawable, anything else the circle.
			if( db.getBrRoundStatus(tournament_id, list.get(position).getRound_no()).length() > 0)
			{
				round_status = db.getBrRoundStatus(tournament_id, list.get(position).getRound_no()).toString();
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
			else {
				holder.btnresult.setBackground(getResources().getDrawable(R.drawable.circle_shape_bt));
			}
			// Listeners are reattached on every getView, replacing those of a recycled row, so
			// each click uses the row's current position.
			holder.btnresult.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					String round_id="";
					// The round id is looked up at click time from the stored matches and stays ""
					// when none is found.
					if( db.getMatchRoundId(list.get(position).getMatch_id(), tournament_id).length() > 0)
					{
						round_id = db.getMatchRoundId(list.get(position).getMatch_id(), tournament_id).toString();
						Log.d("Round id", round_id);
					}
					// A match id of "d" stops here with a toast and no request is made.
					if(list.get(position).getMatch_id().equals("d")){
						Toast.makeText(getActivity(), "Yet Result Not Published !!", Toast.LENGTH_SHORT).show();
					}else{
						DialogResult(list.get(position).getMatch_id(),list.get(position).gettName1(),list.get(position).gettName2(),round_id,list.get(position).getT1Id(),list.get(position).getT2Id());
					}
					}
			});
			holder.btnschedule.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View arg0) {
								Log.e("Values of the Entity", list.get(position).getMatch_id());
								if(list.get(position).getMatch_id().equals("d")){
									Toast.makeText(getActivity(), "Yet Scheduled Not Created !!", Toast.LENGTH_SHORT).show();
								}else{
									DialogViewSchedule(list.get(position).getMatch_id(),list.get(position).gettName1(),list.get(position).gettName2());
								}
							}
					});
			return convertview;
		}
		private class Viewholder extends Activity{
			TextView team1, team2,btnresult,btnschedule;
			RelativeLayout finalresRelativeLayout;
		}
	}
	
	/**
	 * Fetches a match's schedule, replaces the local "schedule_list" table with it and opens the
	 * schedule dialog. The progress dialog is created when the task is constructed, so getActivity
	 * must be non-null then.
	 */
	private class LoadSchedule extends AsyncTask<String, String, String>{
		
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		 String msg;
		protected void onPreExecute() {
			super.onPreExecute();
			
		    	Asycdialog.setCancelable(false);
				Asycdialog.setMessage("wait...");
				Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result="";
			String warning="something";
			String uri = params[0];
		    try {
		    	
		    	// An empty or non-JSON response throws here; the catch leaves result "" and
		    	// onPostExecute only closes the progress dialog.
		    	JSONObject jsonRes = new JSONObject(userExtraJSONFeed(uri));
		    	Log.e("Value of JSon uds", jsonRes.toString());
		    	if (jsonRes.length() != 0) {
		    		result = (jsonRes.optString("status")).toString();
		    		msg = (jsonRes.optString("message")).toString();
		    		if(warning.equalsIgnoreCase("something")){
		    			if (result.equals("success")) {
		    				JSONArray array = jsonRes.getJSONArray("return_data");	
		    				// The table is cleared before inserting, so the dialog lists only this
		    				// match's entries; a success with an empty array leaves it empty and
		    				// turns result into "warning", so the server message is shown instead.
		    				db.deleteTableDetails("schedule_list");
		    				if(array.length() != 0)
		    				{
		    				for (int i = 0; i < array.length(); i++) {                                                   
		    					JSONObject jobject = array.getJSONObject(i);                                              
		    					Log.e("Array of the JSON", String.valueOf(array.length()));
		    					db.addBracketScheduledMatch( (new Model_DB_Schedule_List(jobject.getString("schedule_id"), jobject.getString("match_start_time"),
		    							jobject.getString("match_venue"), jobject.getString("remarks"),jobject.getString("is_active"))));
		    				}
		    				}else{result = "warning";}
			    		}
					}else{result = "warning";}
		    	}
		    }catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
		
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			if (result.equalsIgnoreCase("success")) {
				// A success carrying exactly this message is shown as a toast and the schedule
				// dialog is not opened.
				if(msg.equalsIgnoreCase("No Schedules for this match. Result is declared."))
				{
					Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
				}else{
				DrawScheduleList();
				}
			}
			Asycdialog.dismiss();
			if(result.isEmpty()){
				
			 }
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
	 * Fetches the result details for the clicked match and builds the match-detail dialog, whose
	 * mode is set by the returned act code.
	 */
	private class LoadResult extends AsyncTask<String, String, String>{
		
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		 String msg;
		 String allow_update;
		 String allow_add;
		 String match_type;
		 String winner;
		 String match_remark;
		 String round_status;
		 String match_stat;
		 String match_1_score;
		 String match_2_score;
		protected void onPreExecute() {
			super.onPreExecute();
			
		    	Asycdialog.setCancelable(false);
				Asycdialog.setMessage("wait...");
				Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result="";
			String warning="something";
			String uri = params[0];
		    try {
		    	JSONObject jsonRes = new JSONObject(userExtraJSONFeed(uri));
		    	Log.e("Value of JSon uds", jsonRes.toString());
		    	if (jsonRes.length() != 0) {
		    		result = (jsonRes.optString("status")).toString();
		    		msg = (jsonRes.optString("message")).toString();
		    		// act is written to the fragment field on the background thread and read in
		    		// onPostExecute and by the Save listener, so the latest LoadResult decides
		    		// what Save does.
		    		act = (jsonRes.optString("act")).toString();
		    		if(warning.equalsIgnoreCase("something")){
		    			if (result.equals("success")) {
		    				// Only "oe" and "ov" parse return_data. Each element overwrites the
		    				// same fields, so with several elements the last one's values are
		    				// used; for "oa" these fields stay null.
		    				if(act.equalsIgnoreCase("oe") || act.equalsIgnoreCase("ov")){
		    				JSONArray array = jsonRes.getJSONArray("return_data");	
		    				if(array.length() != 0)
		    				{
		    				for (int i = 0; i < array.length(); i++) {                                                   
		    					JSONObject jobject = array.getJSONObject(i);                                              
		    					Log.e("Array of the JSON", String.valueOf(array.length()));
		    					match_type=jobject.getString("match_type");
		    					winner=jobject.getString("winner");
		    					match_remark=jobject.getString("match_remark");
		    					round_status=jobject.getString("round_status");
		    					match_stat = jobject.getString("match_status");
		    					allow_add =jobject.getString("allow_add");
		    					allow_update = jobject.getString("allow_update");
		    					match_1_score =jobject.getString("team_1_score");
		    					match_2_score =jobject.getString("team_2_score");
		    				}
		    				}
			    		}
		    			}
		    			else
		    			{
		    				// A status other than "success" becomes "warning", for which
		    				// onPostExecute only closes the progress dialog.
		    				result = "warning";
		    			}
					}else{result = "warning";}
		    	}
		    }catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
		
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			// The dialog is built for every success but shown only for "oa", "oe" and "ov";
			// "noview" just toasts the message.
			if (result.equalsIgnoreCase("success")) {
				if(act.equalsIgnoreCase("noview"))
				{
					Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
				}
				dlg = new Dialog(getActivity());
				dlg.setContentView(R.layout.match_result_details);
			    dlg.setTitle("Match Detail");
			    result_view = (LinearLayout) dlg.findViewById(R.id.layout_published_result);
			    editresult_view = (LinearLayout) dlg.findViewById(R.id.linear_result_add);
			    updaterseult_view = (LinearLayout) dlg.findViewById(R.id.match_resultview);
			    final RadioButton rdbtnwinorloss = (RadioButton) dlg.findViewById(R.id.radio_btn_match_schedule);
			    rgwinloss = (RadioGroup) dlg.findViewById(R.id.rdbgroupresult);
			    final RadioButton rbtnwinner = (RadioButton) dlg.findViewById(R.id.radio_btn_self);
			    final RadioButton rbtnlooser =(RadioButton) dlg.findViewById(R.id.radio_btn_oponent);
			final TextView team_self = (TextView) dlg.findViewById(R.id.tv_result_teamself);
			final TextView team_oponent = (TextView) dlg.findViewById(R.id.tv_result_teamoponent);
			final TextView tvupdate = (TextView) dlg.findViewById(R.id.result_update_tvbtn);
			final TextView tv_result_winner = (TextView) dlg.findViewById(R.id.tv_result_match_winner);
			final TextView tv_result_remark =(TextView) dlg.findViewById(R.id.tv_result_match_winner_remarks);
			final EditText team_score_team_one = (EditText) dlg.findViewById(R.id.edt_match_team_one_score);
			final EditText team_score_team_two=(EditText) dlg.findViewById(R.id.edt_match_team_two_score);
			final EditText team_remark =(EditText) dlg.findViewById(R.id.edt_match_remark_score);
			updaterseult_view.setVisibility(View.VISIBLE);
			final Button btnSave = (Button) dlg.findViewById(R.id.btnresultsave);
			team_score_team_two.setVisibility(View.VISIBLE);
			rbtnlooser.setText(teamy);
			rbtnwinner.setText(teamx);
			team_self.setText(teamx);
			team_oponent.setText(teamy);
			rdbtnwinorloss.setChecked(true);
			Log.e("Value of act", act);
			// "ov" shows the stored winner and remark read-only; when allow_update is "yes" the
			// update text switches to the edit form and hides the second score field.
			if(act.equalsIgnoreCase("ov")){
				editresult_view.setVisibility(View.GONE);
				tv_result_winner.setText(winner);
				tv_result_remark.setText(match_remark);
				if(allow_update.equalsIgnoreCase("yes")){
				tvupdate.setVisibility(View.VISIBLE);
				tvupdate.setOnClickListener(new View.OnClickListener() {
					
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
			
			// "oa" opens an empty add form with both score fields visible.
			if(act.equalsIgnoreCase("oa")){
				editresult_view.setVisibility(View.VISIBLE);
				result_view.setVisibility(View.GONE);
				updaterseult_view.setVisibility(View.VISIBLE);
				team_score_team_two.setVisibility(View.VISIBLE);
			}
			
			// "oe" opens the edit form filled from the stored result. The winner is compared with
			// the two radio labels (the team names) to preselect one; if it matches neither,
			// nothing is checked and Save asks for a winner.
			if(act.equalsIgnoreCase("oe")){
				editresult_view.setVisibility(View.VISIBLE);
				result_view.setVisibility(View.GONE);
				tv_result_winner.setText(winner);
				tv_result_remark.setText(match_remark);
				rdbtnwinorloss.setChecked(true);
				
				if(winner.equalsIgnoreCase(rbtnlooser.getText().toString())){
					rbtnlooser.setChecked(true);
				}else if(winner.equalsIgnoreCase(rbtnwinner.getText().toString())){
					rbtnwinner.setChecked(true);
				}
				team_score_team_one.setText(match_1_score);
				team_score_team_two.setText(match_2_score);
				team_remark.setText(match_remark);
			}
				btnSave.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Saving posts for "oa", "oe" and "ov", all to the same publish endpoint.
					if(act.equalsIgnoreCase("oa")){
						final HashMap<String, String> contact = new HashMap<String, String>();
		            	contact.put("tm_id",tournament_id);
		            	contact.put("match_id",match_ids);
		            	contact.put("round_id", round_id);
		            	// result is "1" while rdbtnwinorloss is checked, which it is when the
		            	// dialog opens, and "0" otherwise.
		            	String winorloss ="0";
		            	 if(rdbtnwinorloss.isChecked()){
		         	    	winorloss ="1";
		         	    }
		            	contact.put("result",winorloss);
		            	contact.put("remark_result",team_remark.getText().toString());
		            	String winid = "";
		            	// getCheckedRadioButtonId returns -1 when no button in the group is
		            	// checked; Save then stops with a toast and sends nothing.
		            	if(rgwinloss.getCheckedRadioButtonId() == -1){
		            		Toast.makeText(getActivity(), "Please Select The Winner !!!", Toast.LENGTH_SHORT).show();
		            		return;
		            	}
		            	else {
							if(rbtnwinner.isChecked()){
								winid = team_id1;
							}else{
								winid = team_id2;
							}
		            	}
		            	contact.put("sel_win_team", winid);
		            	// Scores are sent as typed, possibly empty; in the "ov" update form the
		            	// second score field is hidden but its text is still sent.
		            	contact.put("team_1_res",team_score_team_one.getText().toString());
		            	contact.put("team_2_res",team_score_team_two.getText().toString());
		            	contact.put("uri",Welcome.urlHead+"ajax/tour_bracket/publish_match_result");
		            	new SaveMatchResult().execute(contact);
					}
					else if (act.equalsIgnoreCase("oe") || act.equalsIgnoreCase("ov")) {
						final HashMap<String, String> contact = new HashMap<String, String>();
		            	contact.put("tm_id",tournament_id);
		            	contact.put("match_id",match_ids);
		            	contact.put("round_id", round_id);
		            	String winorloss ="0";
		            	 if(rdbtnwinorloss.isChecked()){
		         	    	winorloss ="1";
		         	    }
		            	contact.put("result",winorloss);
		            	contact.put("remark_result",team_remark.getText().toString());
		            	String winid = "";
		            	if(rgwinloss.getCheckedRadioButtonId() == -1){
		            		Toast.makeText(getActivity(), "Please Select The Winner !!!", Toast.LENGTH_SHORT).show();
		            		return;
		            	}
		            	else {
							if(rbtnwinner.isChecked()){
								winid = team_id1;
							}else{
								winid = team_id2;
							}
		            	}
		            	contact.put("sel_win_team", winid);
		            	contact.put("team_1_res",team_score_team_one.getText().toString());
		            	contact.put("team_2_res",team_score_team_two.getText().toString());
		            	contact.put("uri",Welcome.urlHead+"ajax/tour_bracket/publish_match_result");
		            	new SaveMatchResult().execute(contact);
						
					}
				}
			});
				
				if(act.equalsIgnoreCase("oa") || act.equalsIgnoreCase("oe") || act.equalsIgnoreCase("ov"))
				{
				dlg.show();
				}
			}
			Asycdialog.dismiss();
			if(result.isEmpty()){
				
			 }
			 if(result.equalsIgnoreCase("warning"))
			 {
				 
			 }
			 if(result.equalsIgnoreCase("error"))
			 {
				
			 }
		}
	}
	/**
	 * Posts the map through addResultFeed and reports the server message; on "success" it also
	 * closes the match-detail dialog.
	 */
	private class SaveMatchResult extends AsyncTask<HashMap<String, String>, String, String >{
		
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		HashMap<String, String> map = new HashMap<String, String>();
		String msg="";
	public SaveMatchResult() {
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		Asycdialog.setMessage("Wait...");
		Asycdialog.setCancelable(false);
		Asycdialog.show();
	}

	@Override
	protected String doInBackground(HashMap<String, String>... arg0) {
		String result = "";
		// Only the first map passed to execute is used.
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

	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// An empty result covers a network error, a non-200 status and an unparseable response
		// alike.
		if (result.isEmpty()) {
			Asycdialog.dismiss();
			Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
		} else if (result.equals("success")) {
			Asycdialog.dismiss();
			Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			// dlg is the dialog built by the most recent LoadResult.
			if(dlg.isShowing()){
			dlg.dismiss();
			}
		}else {
			Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			Asycdialog.dismiss();
		}
	}
}

	
	/**
	 * Downloads the whole bracket for the tournament, rebuilds the round, match and team tables
	 * from it and redraws this tab on success.
	 */
	public class LoadElimantionBracket extends AsyncTask<String, String, String>{
		
		String msg = "";
		
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		
		protected void onPreExecute() {
			super.onPreExecute();
			
		    	Asycdialog.setCancelable(false);
				Asycdialog.setMessage("wait...");
				Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result="";
		            String uri = args[0];
		    try {
		    	JSONObject jsonRes = new JSONObject(userJSONFeed7(uri));
		    	Log.e("Value of JSon uds", jsonRes.toString());
		    	if (jsonRes.length() != 0) {
		    		result = (jsonRes.optString("status")).toString();
		    		msg = (jsonRes.optString("message")).toString();
		    		
		    		if (result.equalsIgnoreCase("success")) {
		    			// Tables are rewritten only when show_draw is "y"; otherwise the task
		    			// still returns "success" and the redraw shows whatever rows are already
		    			// stored, or the not-published toast.
		    			if(jsonRes.optString("show_draw").toString().equalsIgnoreCase("y")){
		    			db.getWritableDatabase().beginTransaction();
		    			db.deleteTableDetails("tournament_bracket_round_table");
		    			db.deleteTableDetails("tournament_bracket_team_table");
		    			db.deleteTableDetails("tournament_bracket_match_table");
		    			
		    			JSONArray array = jsonRes.getJSONArray("return_data");                                          
		                if(array.length() != 0 ){
		                		// Only the first element of return_data is read; it carries both
		                		// the "round" list and the "bracket" columns.
		                		JSONObject jobject = array.getJSONObject(0);
								Log.d("Array Of Round", jobject.toString());
			    				JSONArray jarray_round = jobject.getJSONArray("round");                                 
			    				// Each round row is stored with this tournament's id and the
			    				// round_id sent by the server.
			    				for (int i = 0; i < jarray_round.length(); i++) {                                                   
			    					JSONObject jobject_round = jarray_round.getJSONObject(i);                                              
			    					Log.e("Values of Elim round", jobject_round.getString("round_no")+
			    							jobject_round.getString("round_name")+
			    							jobject_round.getString("round_status")+
			    							jobject_round.getString("is_final_round"));
			    							db.addBracketRound((new Model_DB_BrRound(jobject_round.getString("round_no"),jobject_round.getString("round_name"),
			    							jobject_round.getString("round_status"), jobject_round.getString("is_final_round"),tournament_id, jobject_round.getString("round_id"))));
			    				 
		    			}
		    			// Loads one bracket column per round, from 0 to round_size - 1; round_size
		    			// is already the argument plus one. With a round_size argument of 2 this
		    			// reads bracket[0], [1] and [2] and stores them as rounds "1", "2" and
		    			// "3". If "bracket" holds fewer entries, getJSONArray throws, the catch
		    			// below ends the parse, and result stays "success", so the rows stored
		    			// before this download are drawn again.
		    			for(int rounds = 0; rounds < round_size; rounds++){
								 Integer i = rounds;
								 Integer rno = i+1;
								 // Team arrays hold five names and ids: a match with more than
								 // five teams throws ArrayIndexOutOfBoundsException, the catch
								 // ends the parse and the transaction is rolled back.
								 String[]strteam = new String[5];
		    					 String[]strteamid = new String[5];
		    					 String[]strseed =  new String [10];
		    					 Log.d("Array Of Round", jobject.toString());
		    					 // bracket column i holds the matches of round i + 1; every match
		    					 // is stored before its teams.
		    					 JSONArray jarray_bracket = jobject.getJSONArray("bracket");
		    					 JSONArray jArray = jarray_bracket.getJSONArray(i);
									for (int j = 0; j < jArray.length(); j++) {
			    						JSONObject jobject_match = jArray.getJSONObject(j);
			    						JSONObject j_match = jobject_match.getJSONObject("match");
			    						Log.d("Array Of match", j_match.toString());
			    						String match_id = j_match.getString("mt");
			    						Log.e("match_id will be", match_id);
			    							// The eighth match field is always stored as "".
			    							db.addBracketMatch(new Model_DB_BrMatch(j_match.getString("mt"), j_match.getString("show"), j_match.getString("tm"),
			    							j_match.getString("match_status"), j_match.getString("m_no"), j_match.getString("round_id"),
			    							j_match.getString("round_no"), "", j_match.getString("mst")));
			    							
			    						 // The same match element is read again to take its "team"
			    						 // array.
			    						 JSONObject jobject2 = jArray.getJSONObject(j);
											JSONArray jarray_team = jobject2.getJSONArray("team"); 
											for (int k = 0; k < jarray_team.length(); k++) {
			    						JSONObject jobjectteam = jarray_team.getJSONObject(k);
			    						Log.d("Array Of team", jobjectteam.toString()+jarray_team.length());
			    						strseed[k] = jobjectteam.getString("seed");
			    						strteam[k] = jobjectteam.getString("name");
			    						strteamid[k] = jobjectteam.getString("id");
			    						
			    											}
			    						// A match with fewer than two teams gets a blank second
			    						// slot, so the row shows only the first team.
			    						if(jarray_team.length() < 2){
			    							strteam[1] = "";
			    							strteamid[1] = "";
			    							strseed[1] = "";
			    						}
			    						// The team row is stored under round rno, rounds plus one
			    						// as a string; this is the value DrawSingleBracketList
			    						// queries with position_counter_fragment, so bracket
			    						// column 0 appears in the tab for round "1".
			    						db.addBracketTeam((new Model_DB_BrTeam(strteam[0],strteamid[0],strseed[0],strteam[1],strteamid[1],strseed[1],match_id,j_match.getString("m_no")
			    								,String.valueOf(rno),tournament_id)));
			    						// Clearing every slot keeps a match with fewer teams from
			    						// inheriting names, ids or seeds from the previous match.
			    						for(int kl=0; kl < strteam.length; kl++)
			    							{
			    							strteam[kl] = "";
			    							strteamid[kl] = "";
			    							strseed[kl] = "";
			    							}
									}
								}
							}
						}
					}else{
					}
		    	}
				// Reached only when parsing ended without an exception; when show_draw is not "y"
				// no transaction is open, which inTransaction guards against.
				if (db.getWritableDatabase().inTransaction()) {
					db.getWritableDatabase().setTransactionSuccessful();
				}
		     }catch (Exception e) {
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
		
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			Asycdialog.dismiss();
			 if(result.isEmpty()){
				 
			 }
			 // The list is redrawn only on "success". On an empty or other result, the progress
			 // dialog is closed and the list is left as it was; any other non-empty result also
			 // shows the server message.
			 if(!result.isEmpty() && !result.equalsIgnoreCase("success"))
			 {
				 Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
			 }
			 if(result.equalsIgnoreCase("success"))
			 {
				  // The redraw reads this tab's round back from the database rather than from the
				  // parsed response.
				  DrawSingleBracketList();	 
			 }
		}
	}



}
