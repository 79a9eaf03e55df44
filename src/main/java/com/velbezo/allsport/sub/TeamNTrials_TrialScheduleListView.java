/*
 * Shows the students attached to one trial schedule. The user can publish or unpublish the
 * schedule's results, set each student's result and remark, and open a student's profile. The list
 * is always drawn from the local database: onResume fetches the students from the server and
 * replaces the cached rows for this schedule name, and drawView then reads them back. Three other
 * requests follow the same pattern: a feed method posts a JSON body and returns the raw reply
 * text, and an AsyncTask parses it off the main thread and updates the UI in onPostExecute. Ids,
 * statuses and remarks pass between listeners, tasks and feed methods through static fields, so
 * each task reads whatever values were set just before it started.
 */
package com.velbezo.allsport.sub;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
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

/**
 * Expects the intent extras trial_id, schedule_id, schedule_name, schedule_status and
 * result_status; the two status extras are compared with equals later, so they must be present.
 */
public class TeamNTrials_TrialScheduleListView extends ActionBarActivity{
	ListView lv;
	TextView loader,empty;
	ImageView save;
	RadioButton publish,unPublish;
	/**
	 * Shared by the per-student result dialog and the profile dialog; dismiss calls act on
	 * whichever of the two was created last.
	 */
	AlertDialog dialog;
	DatabaseHandler db;
	/**
	 * Replaced with a new instance for every row drawn by the adapter; LoadUserData reuses the
	 * last one to load the profile picture.
	 */
	Support_AsyncImageDrawable asyncDrawable;
	/**
	 * Static, so these values are shared across tasks and any instance of this activity. Click
	 * listeners set otherId, otherRowId, changeResultStatus, changeStudentStatus and
	 * studentRemarks just before starting a task, and the feed methods read them on the background
	 * thread.
	 */
	private static String trialId,scheduleId,scheduleName,otherId,resultStatus,changeResultStatus,
	scheduleStatus,changeStudentStatus,studentRemarks,otherRowId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_trial_schedule_list_view);
		db=new DatabaseHandler(getApplicationContext());
		
		save=(ImageView) findViewById(R.id.save);
		publish=(RadioButton) findViewById(R.id.publish);
		unPublish=(RadioButton) findViewById(R.id.unpublish);
		lv=(ListView) findViewById(R.id.list_view);
		loader=(TextView) findViewById(R.id.header);
		empty=(TextView) findViewById(R.id.empty);
		
		// scheduleName also serves as the parent key for the cached rows, so every database read
		// and delete for this screen is scoped by the name, not by scheduleId.
		trialId=getIntent().getStringExtra("trial_id");
		scheduleId=getIntent().getStringExtra("schedule_id");
		scheduleName=getIntent().getStringExtra("schedule_name");
		scheduleStatus=getIntent().getStringExtra("schedule_status");
		resultStatus=getIntent().getStringExtra("result_status");
		
		getSupportActionBar().setTitle(scheduleName);
		
		// If neither radio button is checked, changeResultStatus keeps the value it held before
		// the click, and that value is what gets sent.
		save.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (publish.isChecked()) {
					changeResultStatus="published";
				} else if (unPublish.isChecked()) {
					changeResultStatus="un_published";
				}
				new SaveResultStatus().execute(Welcome.urlHead+"ajax/manage_team_trial/publish_trial_schedule_result");
			}
		});
		
		
		// Draws whatever is already cached for this schedule, so earlier rows appear at once,
		// before the network refresh started in onResume finishes.
		drawView();
	}

	@Override
	public void onResume() {
		// onResume also runs right after onCreate and on every return to this screen, so the list
		// is refetched each time the activity comes to the foreground.
		new LoadAssetList().execute(Welcome.urlHead+"manage_team_trial/schedule_student_list");
		super.onResume();
	}
	
	/**
	 * Syncs the publish radio buttons with resultStatus, then rebuilds the list from the database.
	 * A resultStatus other than "published" or "un_published" leaves both buttons as they were.
	 * The rows queried carry the same two leading values, "Trial_Schedule_Assets" and
	 * scheduleName, that LoadAssetList passes to the model constructor when storing them.
	 */
	public void drawView() {
		if (resultStatus.equals("published")) {
			publish.setChecked(true);
		} else if (resultStatus.equals("un_published")) {
			unPublish.setChecked(true);
		}
		
		// Wraps the database result in a new list that the adapter holds for indexing by position.
		ArrayList<Model_DB_InstitutionAssets> list=new ArrayList<>(db.getAllInstituteAssets("Trial_Schedule_Assets", scheduleName));
		
		if(list.size()>0)
		{
		Adapter_AssetList ad=new Adapter_AssetList(this, R.layout.adapter_institution_asset_list_row,list);
		empty.setVisibility(View.GONE);
		lv.setVisibility(View.VISIBLE);
		lv.setAdapter(ad);	
		}
		else{
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Students");
		}
	}
	
	/**
	 * Posts userId, rs (the requested publish state), schedule and trial. The JSON travels in a
	 * "json" request header, and the one-element array is also set as a "jsonpost" request
	 * parameter. The reply lines are joined without newlines. A non-200 status or an I/O error
	 * returns an empty string, which the calling task turns into its connection-failure toast.
	 */
	public String saveResultStatusJSONFeed(String URL) throws JSONException
	{
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();		
	 	HttpPost httpPost=new HttpPost(URL);
	 	JSONObject json=new JSONObject();
		  try 
		   {
			  json.put("userId", UserHome.serverId);
			  json.put("rs", changeResultStatus);
			  json.put("schedule", scheduleId);
			  json.put("trial", trialId);
			  
			  JSONArray postjson=new JSONArray();
			  postjson.put(json);
			  httpPost.setHeader("json",json.toString());
			  httpPost.getParams().setParameter("jsonpost",postjson);
			  
			  HttpResponse response = client.execute(httpPost);
			  StatusLine statusLine = response.getStatusLine();
			  int statusCode = statusLine.getStatusCode();
			  if (statusCode == 200) 
			  {
				  HttpEntity entity = response.getEntity();
				  InputStream inputStream = entity.getContent();
				  BufferedReader reader = new BufferedReader(
						  new InputStreamReader(inputStream));
				  String line;
				  while ((line = reader.readLine()) != null)
				  {
					  stringBuilder.append(line);
				  }
			  inputStream.close();
			  } 
			  else
			  {
				  Log.e(Home.class.toString(), "Failed to download file");
			  }
	     } 
		  catch (ClientProtocolException e) 
		  {
			  e.printStackTrace();
		  } 
		  catch (IOException e)
		  {
			  e.printStackTrace();
		  }
		  finally
		  {
			  // Each call builds its own DefaultHttpClient, so its connection manager is shut down
			  // here whether or not the request succeeded.
			  client.getConnectionManager().shutdown();
		  }
		return stringBuilder.toString();
	}

	/**
	 * Sends the chosen publish state behind a non-cancelable progress dialog. On success it adopts
	 * the new state as resultStatus; after any outcome it redraws the screen.
	 */
	private class SaveResultStatus extends AsyncTask<String, String, String> {

		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(TeamNTrials_TrialScheduleListView.this);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";

			String url = params[0];
			JSONObject jsonRes;
			try {
				// An empty feed makes the JSONObject constructor throw; the catch leaves result as
				// "", and onPostExecute reports that as being unable to connect.
				jsonRes = new JSONObject(saveResultStatusJSONFeed(url));
				if (jsonRes.length() != 0) {
					// optString gives "" for a missing key, so a reply without "status" is also
					// treated as a connection failure.
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
					if (result.equals("success")) {
						// resultStatus changes only on success. drawView in onPostExecute then
						// re-checks the matching radio button, so a failed save puts the buttons
						// back to the previous state.
						resultStatus=changeResultStatus;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();;

			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Any non-empty status, successful or not, shows the server's msg text.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_SHORT)
						.show();
			}
			drawView();
		}
	}

	/**
	 * Posts userId, trialteam_id and schedule_id to fetch the students of this schedule. It uses
	 * the same header, parameter and empty-string-on-failure handling as saveResultStatusJSONFeed.
	 */
	public String getAssetJSONFeed(String URL) throws JSONException
	{
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();		
	 	HttpPost httpPost=new HttpPost(URL);
	 	JSONObject json=new JSONObject();
		  try 
		   {
			  json.put("userId", UserHome.serverId);
			  json.put("trialteam_id", trialId);
			  json.put("schedule_id",scheduleId);
			  
			  JSONArray postjson=new JSONArray();
			  postjson.put(json);
			  httpPost.setHeader("json",json.toString());
			  httpPost.getParams().setParameter("jsonpost",postjson);
			  
			  HttpResponse response = client.execute(httpPost);
			  StatusLine statusLine = response.getStatusLine();
			  int statusCode = statusLine.getStatusCode();
			  if (statusCode == 200) 
			  {
				  HttpEntity entity = response.getEntity();
				  InputStream inputStream = entity.getContent();
				  BufferedReader reader = new BufferedReader(
						  new InputStreamReader(inputStream));
				  String line;
				  while ((line = reader.readLine()) != null)
				  {
					  stringBuilder.append(line);
				  }
			  inputStream.close();
			  } 
			  else
			  {
				  Log.e(Home.class.toString(), "Failed to download file");
			  }
	     } 
		  catch (ClientProtocolException e) 
		  {
			  e.printStackTrace();
		  } 
		  catch (IOException e)
		  {
			  e.printStackTrace();
		  }
		  finally
		  {
			  client.getConnectionManager().shutdown();
		  }
		return stringBuilder.toString();
	}
	
	/**
	 * Refreshes the local cache of students for this schedule from the server and redraws the
	 * list. The loader header stays visible while the request runs.
	 */
	private class LoadAssetList extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";

			String url = params[0];
			JSONObject jsonRes;
			try {
				jsonRes = new JSONObject(getAssetJSONFeed(url));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					if (result.equals("success")) {
						JSONArray jsonArray = jsonRes.getJSONArray("returnData");
						// Old rows are deleted only when the server returns at least one student;
						// an empty returnData leaves the previous cache in place.
						if (jsonArray.length() != 0) {
							// quotes in the schedule name are doubled so the SQL literal stays intact
							db.deleteTableRows("delete from Institution_Assets where inst_asset_parent = '"+String.valueOf(scheduleName).replace("'", "''")+"'");
							// getString throws for any missing key. The catch then stops the loop,
							// and because result already holds "success", drawView shows just the
							// rows stored before that element.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								String id = jobject.getString("userId");
								String typ = jobject.getString("userType");
								String name = jobject.getString("fullName");
								String gen = jobject.getString("gender");
								String dob = jobject.getString("dob");
								String img = jobject.getString("userImagePath");
								String loc = jobject.getString("locationName");
								String msport = jobject.getString("sportName");
								String osport = jobject.getString("other_sport");
								String status = jobject.getString("result");
								String remark = jobject.getString("remark");
								
								// Stores each student with the screen type "Trial_Schedule_Assets"
								// and scheduleName as parent, the two values drawView queries by;
								// the result is stored as the row status, along with the remark.
								db.addInstituteAssets(new Model_DB_InstitutionAssets("Trial_Schedule_Assets", scheduleName, id, typ, name, gen, dob, img, loc, msport, osport, status,remark));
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
			// Only an empty result shows the failure toast; any other non-success status is
			// silent, and the list is still redrawn from the cache.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),"Unable To Connect To Server !!", Toast.LENGTH_SHORT).
				show();
			}
			drawView();
		}
	}
	
	/**
	 * Draws one row per cached student. The photo opens the profile dialog, and the status text
	 * opens the result editor.
	 */
	public class Adapter_AssetList extends ArrayAdapter<Model_DB_InstitutionAssets>{
	    private ArrayList<Model_DB_InstitutionAssets> list = new ArrayList<Model_DB_InstitutionAssets>();
	    private Context context;
	    private class ViewHolder
	    {
	    	ImageView image;
	    	TextView name,gender,dob,loc,mSport,oSport,userId,status;
	    }
	    LayoutInflater inflater;
	    public Adapter_AssetList(Context context, int textViewResourceId,ArrayList<Model_DB_InstitutionAssets> list) {
	        super(context, textViewResourceId,list);
	        this.context =context;
	        this.list=list;
	    }
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        View v = convertView;
	        
	        // Inflates the row layout only when no recycled view is offered, and keeps the found
	        // child views in a ViewHolder tag so recycled rows skip the lookups.
	        if (convertView == null) 
	        {
	            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            v = inflater.inflate(R.layout.adapter_institution_asset_list_row, null);
	            ViewHolder holder = new ViewHolder();
	             holder.image=(ImageView) v.findViewById(R.id.asset_image);
	             holder.name=(TextView) v.findViewById(R.id.asset_name);
	             holder.gender=(TextView) v.findViewById(R.id.asset_gender);
	             holder.dob=(TextView) v.findViewById(R.id.asset_dob);
	             holder.loc=(TextView) v.findViewById(R.id.asset_loc);
	             holder.mSport=(TextView) v.findViewById(R.id.asset_main_sport);
	             holder.oSport=(TextView) v.findViewById(R.id.asset_other_sport);
	             holder.status=(TextView) v.findViewById(R.id.asset_status);
	             holder.userId=(TextView) v.findViewById(R.id.asset_id);
	            v.setTag(holder);
	         }
	        
	        final ViewHolder holder = (ViewHolder) v.getTag();
	        
	        holder.userId.setText(list.get(position).getAssetId());
	        // The id text holds the server user id, used as otherId for requests. Its tag holds
	        // the local row id as a string, which ChangeResultStatus uses to update the cached
	        // row.
	        holder.userId.setTag(String.valueOf(list.get(position).getId()));
	        String imagePath=list.get(position).getAssetImage();
			// Builds a new loader for each row, with the profile_pic drawable decoded as the
			// placeholder image.
			asyncDrawable = new Support_AsyncImageDrawable(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.profile_pic));
		    asyncDrawable.loadBitmap(imagePath, holder.image);
		    
		    holder.name.setText(list.get(position).getAssetName());
		    holder.gender.setText("Gender :  "+list.get(position).getAssetGender());
		    holder.dob.setText("Dob :  "+list.get(position).getAssetDob());
		    holder.loc.setText(list.get(position).getAssetUserType()+" @ "+list.get(position).getAssetLoc());
		    holder.mSport.setText("Main Sport :  "+list.get(position).getAssetMainSport());
		    holder.oSport.setText("Other Sport :  "+list.get(position).getAssetOtherSport());
		    holder.status.setText(list.get(position).getAssetStatus());
		    // Keeps the remark on the status view so the result dialog can prefill it without
		    // another lookup.
		    holder.status.setTag(list.get(position).getAssetRemarks());
	        
		    // Listeners are set again on every getView because a recycled holder may now show a
		    // different student. They read the holder's views at click time, not the position
		    // captured here.
		    holder.image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					otherId=holder.userId.getText().toString();
					new LoadUserData().execute(Welcome.urlHead+"ajax/get/user_info");
				}
			});
		    
	        holder.status.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// Results can be edited only when schedule_status is "published"; in any other
					// case a long toast explains why nothing opens.
					if (scheduleStatus.equals("published")) {
						otherId=holder.userId.getText().toString();
						otherRowId=holder.userId.getTag().toString();
						String stats=holder.status.getText().toString();
						String rem=holder.status.getTag().toString();
						AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TeamNTrials_TrialScheduleListView.this);
						LayoutInflater inflater = getLayoutInflater();
						View dialogView = inflater.inflate(R.layout.dialog_trial_schedule_manage_result, null);

						ImageView save = (ImageView) dialogView.findViewById(R.id.save);
						ImageView cancel = (ImageView) dialogView.findViewById(R.id.cancel);
						final RadioButton select = (RadioButton) dialogView.findViewById(R.id.select);
						final RadioButton reject = (RadioButton) dialogView.findViewById(R.id.reject);
						final RadioButton waitlist = (RadioButton) dialogView.findViewById(R.id.waitlist);
						final RadioButton pending = (RadioButton) dialogView.findViewById(R.id.pending);
						final EditText remarks= (EditText) dialogView.findViewById(R.id.remarks);

						// Preselects the radio button matching the current status; any other
						// status text leaves all four unchecked.
						if (stats.equals("accepted")) {
							select.setChecked(true);
						}
						else if (stats.equals("rejected")) {
							reject.setChecked(true);
						}
						else if (stats.equals("waitlisted")) {
							waitlist.setChecked(true);
						}
						else if (stats.equals("pending")) {
							pending.setChecked(true);
						}
						remarks.setText(rem);
						
						dialogBuilder.setView(dialogView);
						// The dialog is kept in the activity field so ChangeResultStatus can close
						// it after a successful save.
						dialog=dialogBuilder.create();
						dialog.show();

						save.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								// Both values are cleared first, so a choice left over from an
								// earlier dialog cannot pass the checks below.
								changeStudentStatus="";
								studentRemarks="";
								if(select.isChecked()){
									changeStudentStatus="accepted";
								}
								else if(reject.isChecked()){
									changeStudentStatus="rejected";
								}
								else if(waitlist.isChecked()){
									changeStudentStatus="waitlisted";
								}
								else if(pending.isChecked()){
									changeStudentStatus="pending";
								}
								
								studentRemarks=remarks.getText().toString().trim();
								// A status and a non-blank remark are both required. A remark of "
								// " trims to "" and shows "Enter Remark !!" instead of sending.
								if(changeStudentStatus.isEmpty()){
									Toast.makeText(getApplicationContext(), "Select Status !!", Toast.LENGTH_SHORT).show();
								}
								else if (studentRemarks.isEmpty()) {
									Toast.makeText(getApplicationContext(), "Enter Remark !!", Toast.LENGTH_SHORT).show();
								}
								else{
									new ChangeResultStatus().execute(Welcome.urlHead+"ajax/manage_team_trial/manage_trial_result");
								}
							}
						});

						cancel.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
					}
					else{
						Toast.makeText(getApplicationContext(), "You Can't Change Student's Status Untill Schedule Is Published !!", Toast.LENGTH_LONG).show();	
					}
				}
			});
	        
	        return v;
	    }	
	}
	
	/**
	 * Posts the current user, player (otherId), rem, rs (the new student status), schedule and
	 * trial. It uses the same transport and empty-string-on-failure handling as the other feed
	 * methods.
	 */
	public String changeResultStatusJSONFeed(String URL) throws JSONException
	{
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();		
	 	HttpPost httpPost=new HttpPost(URL);
	 	JSONObject json=new JSONObject();
		  try 
		   {
			  json.put("userId", UserHome.serverId);
			  json.put("player", otherId);
			  json.put("rem", studentRemarks);
			  json.put("rs", changeStudentStatus);
			  json.put("schedule", scheduleId);
			  json.put("trial", trialId);
			  
			  JSONArray postjson=new JSONArray();
			  postjson.put(json);
			  httpPost.setHeader("json",json.toString());
			  httpPost.getParams().setParameter("jsonpost",postjson);
			  
			  HttpResponse response = client.execute(httpPost);
			  StatusLine statusLine = response.getStatusLine();
			  int statusCode = statusLine.getStatusCode();
			  if (statusCode == 200) 
			  {
				  HttpEntity entity = response.getEntity();
				  InputStream inputStream = entity.getContent();
				  BufferedReader reader = new BufferedReader(
						  new InputStreamReader(inputStream));
				  String line;
				  while ((line = reader.readLine()) != null)
				  {
					  stringBuilder.append(line);
				  }
			  inputStream.close();
			  } 
			  else
			  {
				  Log.e(Home.class.toString(), "Failed to download file");
			  }
	     } 
		  catch (ClientProtocolException e) 
		  {
			  e.printStackTrace();
		  } 
		  catch (IOException e)
		  {
			  e.printStackTrace();
		  }
		  finally
		  {
			  client.getConnectionManager().shutdown();
		  }
		return stringBuilder.toString();
	}
	
	/**
	 * Sends one student's new result and remark, and on success mirrors the change into the local
	 * database so the list updates without a refetch.
	 */
	private class ChangeResultStatus extends AsyncTask<String, String, String> {

		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(
				TeamNTrials_TrialScheduleListView.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";

			String url = params[0];
			JSONObject jsonRes;
			try {
				jsonRes = new JSONObject(changeResultStatusJSONFeed(url));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
					if (result.equals("success")) {
						// Updates the cached row by its local id (otherRowId), not by the server
						// user id.
						db.updateInstituteAssetStatus(otherRowId, changeStudentStatus, studentRemarks);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();;

			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_SHORT).show();
				// The editor is closed and the list redrawn only on success; on any other status
				// the dialog stays open with its inputs, so the user can retry.
				if (result.equals("success")) {
					dialog.dismiss();
					drawView();
				}
			}
		}
	}
	
	/**
	 * selfId is the signed-in user and userId is the student whose photo was tapped.
	 */
	public String getUserJSONFeed(String URL) throws JSONException
	{
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();		
	 	HttpPost httpPost=new HttpPost(URL);
	 	JSONObject json=new JSONObject();
		  try 
		   {
			  json.put("selfId", UserHome.serverId);
			  json.put("userId", otherId);
			  JSONArray postjson=new JSONArray();
			  postjson.put(json);
			  httpPost.setHeader("json",json.toString());
			  httpPost.getParams().setParameter("jsonpost",postjson);
			  
			  HttpResponse response = client.execute(httpPost);
			  StatusLine statusLine = response.getStatusLine();
			  int statusCode = statusLine.getStatusCode();
			  if (statusCode == 200) 
			  {
				  HttpEntity entity = response.getEntity();
				  InputStream inputStream = entity.getContent();
				  BufferedReader reader = new BufferedReader(
						  new InputStreamReader(inputStream));
				  String line;
				  while ((line = reader.readLine()) != null)
				  {
					  stringBuilder.append(line);
				  }
			  inputStream.close();
			  } 
			  else
			  {
				  Log.e(Home.class.toString(), "Failed to download file");
			  }
	     } 
		  catch (ClientProtocolException e) 
		  {
			  e.printStackTrace();
		  } 
		  catch (IOException e)
		  {
			  e.printStackTrace();
		  }
		  finally
		  {
			  client.getConnectionManager().shutdown();
		  }
		return stringBuilder.toString();
	}
	
	/**
	 * Fetches a student's profile into a flat string map, then shows it in a dialog whose sections
	 * are shown or hidden by flags from the reply.
	 */
	private class LoadUserData extends AsyncTask<String, String, String> {

		String msg = "";
		HashMap<String, String> map=new HashMap<String, String>();
		ProgressDialog Asycdialog = new ProgressDialog(TeamNTrials_TrialScheduleListView.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {

			String result = "";

			String url = params[0];
			JSONObject jsonRes;
			try {
				jsonRes = new JSONObject(getUserJSONFeed(url));
				if (jsonRes.length() != 0) {
					// This endpoint reports through "result" and "message" and signals success
					// with a capital "Success", unlike the other requests here.
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("Success")) {
						map=new HashMap<String, String>();
						// The five visibility flags mc, mdx, showexp, showsport and showfac are
						// stored as root, basic, exp, sport and fac, and later decide which dialog
						// sections are visible.
						map.put("root", jsonRes.optString("mc").toString());
						map.put("basic", jsonRes.optString("mdx").toString());
						map.put("exp", jsonRes.optString("showexp").toString());
						map.put("sport", jsonRes.optString("showsport").toString());
						map.put("fac", jsonRes.optString("showfac").toString());
						JSONArray jsonArray = jsonRes.getJSONArray("detailsList");
						if (jsonArray.length() != 0) {
							// Each element writes the same keys, so with several entries the last
							// one's values are what the dialog shows.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								map.put("imagePath", jobject.getString("userImagePath"));
								map.put("userId", jobject.getString("userId"));
								map.put("name", jobject.getString("fullName"));
								map.put("type", jobject.getString("type"));
								map.put("dob", jobject.getString("dob"));
								map.put("email", jobject.getString("email"));
								map.put("mobile", jobject.getString("contact_no"));
								map.put("address", jobject.getString("address"));
								map.put("city", jobject.getString("city"));
								map.put("inst_exp", jobject.getString("total_exp"));
								map.put("mainSp", jobject.getString("my_main_sports"));
								map.put("allSp", jobject.getString("added_sports"));
								map.put("sch_fac", jobject.getString("facilities"));
								
								JSONObject jobject2 = jobject.getJSONObject("connectionData");
								map.put("status", jobject2.getString("status"));
								// The connection fields are read only when the nested status is
								// "Success".
								if (jobject2.getString("status").equals("Success")) {
									map.put("conStatus", jobject2.getString("connectionStatus"));
									map.put("reqMsg", jobject2.getString("requestMessage"));
									map.put("conId", jobject2.getString("connectionId"));
									// connectionStats is first read as a string; an empty string
									// means there is no nested object to read.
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

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// sch_fac is the last detail key written, so its presence means one detailsList entry
			// was parsed far enough that every key read below exists.
			if (result.equals("Success") && map.containsKey("sch_fac")) {
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TeamNTrials_TrialScheduleListView.this);
				LayoutInflater inflater = getLayoutInflater();
				View dialogView = inflater.inflate(R.layout.dialog_searched_user_view, null);
				
				ImageView image=(ImageView) dialogView.findViewById(R.id.search_list_view_user_image);
				
				LinearLayout DOB=(LinearLayout) dialogView.findViewById(R.id.search_list_dob);
				LinearLayout MOBILE=(LinearLayout) dialogView.findViewById(R.id.search_list_mobile);
				LinearLayout EMAIL=(LinearLayout) dialogView.findViewById(R.id.search_list_email);
				LinearLayout ADDRESS=(LinearLayout) dialogView.findViewById(R.id.search_list_address);
				LinearLayout XPRNC=(LinearLayout) dialogView.findViewById(R.id.search_list_xprnc);
				LinearLayout SPORTS=(LinearLayout) dialogView.findViewById(R.id.search_list_sports);
				LinearLayout SFAC=(LinearLayout) dialogView.findViewById(R.id.search_list_sport_fac);
				
				TextView name=(TextView) dialogView.findViewById(R.id.search_list_view_user_name);
				TextView type=(TextView) dialogView.findViewById(R.id.search_list_view_user_type);
				TextView dob=(TextView) dialogView.findViewById(R.id.search_list_view_user_dob);
				TextView mobile=(TextView) dialogView.findViewById(R.id.search_list_view_user_mobile);
				TextView email=(TextView) dialogView.findViewById(R.id.search_list_view_user_email);
				TextView address=(TextView) dialogView.findViewById(R.id.search_list_view_address);
				TextView city=(TextView) dialogView.findViewById(R.id.search_list_view_city);
				TextView xprnc=(TextView) dialogView.findViewById(R.id.search_list_view_xprnc);
				TextView mainSp=(TextView) dialogView.findViewById(R.id.search_list_view_sport_main);
				TextView allSp=(TextView) dialogView.findViewById(R.id.search_list_view_sport_all);
				TextView sportFac=(TextView) dialogView.findViewById(R.id.search_list_view_sport_fac);
				
				// Reuses the loader created for the last row the adapter drew, with its
				// profile_pic placeholder.
				asyncDrawable.loadBitmap(map.get("imagePath"), image);
				name.setText(map.get("name").toString());
				type.setText(map.get("type").toString());
				dob.setText(map.get("dob").toString());
				mobile.setText(map.get("mobile").toString());
				email.setText(map.get("email").toString());
				address.setText(map.get("address").toString());
				city.setText(map.get("city").toString());
				xprnc.setText(map.get("inst_exp").toString());
				mainSp.setText("Main Sport  :  "+map.get("mainSp").toString());
				allSp.setText(map.get("allSp").toString());
				sportFac.setText(map.get("sch_fac").toString());
				
				String root=map.get("root").toString();
				String basic=map.get("basic").toString();
				String exp=map.get("exp").toString();
				String sport=map.get("sport").toString();
				String fac=map.get("fac").toString();

				// mdx "1" shows the DOB, mobile, email and address sections, and "0" hides them;
				// any other value leaves the layout defaults.
				if (basic.equals("1")) {
					DOB.setVisibility(View.VISIBLE);
					MOBILE.setVisibility(View.VISIBLE);
					EMAIL.setVisibility(View.VISIBLE);
					ADDRESS.setVisibility(View.VISIBLE);
				}
				else if (basic.equals("0")) {
					DOB.setVisibility(View.GONE);
					MOBILE.setVisibility(View.GONE);
					EMAIL.setVisibility(View.GONE);
					ADDRESS.setVisibility(View.GONE);
				}

				// mc then decides DOB alone, overriding the line above. For example, basic "0"
				// with root "1" shows DOB while mobile, email and address stay hidden.
				if (root.equals("1")) {
					DOB.setVisibility(View.VISIBLE);
				}
				else if (root.equals("2")) {
					DOB.setVisibility(View.GONE);
				}

				// The remaining flags each control one section: "1" shows it, "0" hides it, and
				// anything else leaves it unchanged.
				if (exp.equals("1")) {
					XPRNC.setVisibility(View.VISIBLE);
				}
				else if (exp.equals("0")) {
					XPRNC.setVisibility(View.GONE);
				}

				if (sport.equals("1")) {
					SPORTS.setVisibility(View.VISIBLE);
				}
				else if (sport.equals("0")) {
					SPORTS.setVisibility(View.GONE);
				}

				if (fac.equals("1")) {
					SFAC.setVisibility(View.VISIBLE);
				}
				else if (fac.equals("0")) {
					SFAC.setVisibility(View.GONE);
				}
				
				ImageView sayok = (ImageView) dialogView.findViewById(R.id.img_cancel_teamtrial);
				// The dialog field is assigned below, before the dialog is shown, so by the time
				// this can be tapped it refers to this profile dialog.
				sayok.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				dialogBuilder.setView(dialogView);
				dialog=dialogBuilder.create();
				dialog.show();
			} else if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
}
