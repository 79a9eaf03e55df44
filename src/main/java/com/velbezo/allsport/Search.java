/*
 * Lets the user filter people by user type, sport, city and name, posts those filters to the
 * server and lists the matches. Each row offers actions to view a profile, send, accept, decline,
 * cancel or remove a connection, and book an instructor's slots. Each action runs an AsyncTask
 * whose doInBackground calls one of four POST helpers, parses the returned JSON and sometimes
 * writes to the local database; its onPostExecute then updates the screen. Tasks, the row adapter
 * and updateView share state through static fields, so each click handler sets searchedUserId,
 * searchedConId or pos before starting the task that reads them.
 */
package com.velbezo.allsport;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Connectoins;
import com.velbezo.allsport.db.Model_DB_SlotManager;
import com.velbezo.allsport.sub.SlotManager_ViewSlot;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;
import com.velbezo.allsport.support.Support_SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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
 * Holds the filter widgets, one custom toast reused for error messages, and the result list; the
 * nested tasks read the outer static fields rather than taking those values as parameters.
 */
public class Search extends ActionBarActivity {
	
	/**
	 * Local database used for the sport and city lists and their ids, the slot rows and the
	 * connection rows.
	 */
	DatabaseHandler db;
	TextView tMsg;
	Toast toast;
	Support_SessionManager session;
	/**
	 * Set from outside before this activity starts. "Instructor" or "Schools" preselects a user
	 * type in onCreate and opens the filter panel, while any other non-empty value only opens the
	 * panel.
	 */
	public static String comingFromHome="";
	List<String> userList, sportList, cityList;
	Spinner userType, sportType;
	AutoCompleteTextView cityType;
	EditText keyName;
	Button search;
	LinearLayout selectFilters, searchFilters;
	TextView searchParam,searchResult;
	ListView listView;
	/**
	 * Inflated in onCreate; clicking it shows a toast and does nothing else.
	 */
	View loadMore;
	/**
	 * Replaced with a new loader each time the adapter binds a row; LoadUserData draws the profile
	 * image with whichever instance was set last.
	 */
	Support_AsyncImageDrawable asyncDrawable;
	/**
	 * Row views captured by the last updateView call that had a real position; a later call with
	 * pos -1 reuses them.
	 */
	private static LinearLayout actions;
	private static ImageView connect,accept,decline;
	/**
	 * Request inputs shared between click handlers and tasks. The search button sets the filter
	 * values and searchJSONFeed reads them, while row clicks set the user and connection ids
	 * before a task starts.
	 */
	private static String searchedUserId, searchedConId, slotGroupId, slotMonth, slotYear,category,sport,city,name;
	/**
	 * Parallel arrays filled by BookInstructor: month[i] is shown in the picker and id[i] is the
	 * slot group opened when that entry is chosen.
	 */
	private static String[] month, id;
	/**
	 * Adapter position of the row whose action is in flight; updateView reads it when the task
	 * completes.
	 */
	private static int pos;
	
	/**
	 * Builds the screen: the custom toast, the filter widgets and their adapters, an optional
	 * preselected user type, and the click listeners that start a search.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_search);
		db= new DatabaseHandler(getApplicationContext());
		session=new Support_SessionManager(getApplicationContext());
		
		// The toast uses its own layout, so callers change tMsg's text and then call toast.show()
		// instead of creating a new Toast each time.
		View tView = getLayoutInflater().inflate(R.layout.support_toast_message,null); 
		  tMsg = (TextView) tView.findViewById(R.id.toast_text);
		  toast = new Toast(getApplicationContext());
		  toast.setGravity(Gravity.CENTER, 0, 0); 
		  toast.setDuration(Toast.LENGTH_SHORT);
		  toast.setView(tView);
	
		  selectFilters=(LinearLayout)findViewById(R.id.select_filter);
		  searchFilters=(LinearLayout)findViewById(R.id.search_filters);
		  // The filters start hidden; the select_filter bar or a non-empty comingFromHome makes
		  // them visible.
		  searchFilters.setVisibility(View.GONE);
		  userType=(Spinner)findViewById(R.id.search_user_type);
		  sportType=(Spinner)findViewById(R.id.search_sport);
		  cityType=(AutoCompleteTextView)findViewById(R.id.search_city);
		  keyName=(EditText)findViewById(R.id.key_name);
		  search=(Button)findViewById(R.id.search);
		  searchParam=(TextView)findViewById(R.id.search_param);
		  searchResult=(TextView)findViewById(R.id.search_result);
		  listView=(ListView)findViewById(R.id.search_list_view);
		  loadMore=getLayoutInflater().inflate(R.layout.cmn_load_more, null);
		  
		  // Index 0 is a placeholder that maps to no category in the search handler. The order
		  // matters, because setSelection below uses fixed indexes into this list.
		  userList=new ArrayList<String>();
		  userList.add("Select User Type");
		  userList.add("Player");
		  userList.add("Fan");
		  userList.add("Parent");
		  userList.add("Sports Instructor");
		  userList.add("Fitness Instructor");
		  userList.add("Gym Instructor");
		  userList.add("Nutritionist");
		  userList.add("Sports Physiotherapist");
		  userList.add("Personal Trainer");
		  userList.add("Yoga Instructor");
		  userList.add("Dietician");
		  userList.add("Schools");
		  userList.add("College");
		  userList.add("Corporate");
		  userList.add("Embassy");
		  userList.add("Academy");
		  userList.add("Event Manager");
		  userList.add("Public Sector Unit");
		  userList.add("Government Organization");
		  userList.add("Government Aided Organization");
		  userList.add("Sport Club");
		  userList.add("Virtual Sports Club");
		  
		  // Copied from the local database. The search handler treats the entry "Select Sport" as
		  // no sport, and the city field accepts any typed text, which searchJSONFeed later turns
		  // into an id through the database.
		  sportList=new ArrayList<String>(db.getAllSportList());
		  cityList=new ArrayList<String>(db.getAllCityList());
		  
		  ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item, userList);
		  dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		  userType.setAdapter(dataAdapter1);
		  ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item, sportList);
		  dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		  sportType.setAdapter(dataAdapter2);
		  ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this,  android.R.layout.simple_dropdown_item_1line, cityList);
		  cityType.setAdapter(dataAdapter3);
		  
		  if(!comingFromHome.isEmpty())
		  {
			  searchFilters.setVisibility(View.VISIBLE);
			  if(comingFromHome.equals("Instructor"))
			  {
				  // Index 4 is "Sports Instructor" and index 12 below is "Schools". Inserting or
				  // moving an entry above them changes which type gets preselected.
				  userType.setSelection(4);
			  }
			  else if(comingFromHome.equals("Schools"))
			  {
				  userType.setSelection(12);
			  }
		  }
		  
		  selectFilters.setOnClickListener(new OnClickListener()
		  {
			@Override
			public void onClick(View v) 
			{
				searchFilters.setVisibility(View.VISIBLE);
			}
		  });
		  
		  search.setOnClickListener(new OnClickListener()
		  {
			@Override
			public void onClick(View v) 
			{
				// Each press starts from empty filters, so values from an earlier search are not
				// carried into this request.
				searchResult.setText("");
				category="";sport="";city="";name="";
				// Maps the shown label to the category code the server expects; for example "Fan"
				// sends "23" and "Dietician" sends "45". The placeholder matches no branch and
				// leaves category empty. A label added to userList also stays empty unless it gets
				// a branch here.
				if(userType.getSelectedItem().toString().equals("Player")){category="1";}
				else if(userType.getSelectedItem().toString().equals("Fan")){category="23";}
				else if(userType.getSelectedItem().toString().equals("Parent")){category="2";}
				else if(userType.getSelectedItem().toString().equals("Sports Instructor")){category="3";}
				else if(userType.getSelectedItem().toString().equals("Fitness Instructor")){category="4";}
				else if(userType.getSelectedItem().toString().equals("Gym Instructor")){category="5";}
				else if(userType.getSelectedItem().toString().equals("Nutritionist")){category="6";}
				else if(userType.getSelectedItem().toString().equals("Sports Physiotherapist")){category="7";}
				else if(userType.getSelectedItem().toString().equals("Personal Trainer")){category="8";}
				else if(userType.getSelectedItem().toString().equals("Yoga Instructor")){category="9";}
				else if(userType.getSelectedItem().toString().equals("Dietician")){category="45";}
				else if(userType.getSelectedItem().toString().equals("Schools")){category="30";}
				else if(userType.getSelectedItem().toString().equals("College")){category="31";}
				else if(userType.getSelectedItem().toString().equals("Corporate")){category="36";}
				else if(userType.getSelectedItem().toString().equals("Embassy")){category="39";}
				else if(userType.getSelectedItem().toString().equals("Academy")){category="24";}
				else if(userType.getSelectedItem().toString().equals("Event Manager")){category="34";}
				else if(userType.getSelectedItem().toString().equals("Public Sector Unit")){category="37";}
				else if(userType.getSelectedItem().toString().equals("Government Organization")){category="38";}
				else if(userType.getSelectedItem().toString().equals("Government Aided Organization")){category="41";}
				else if(userType.getSelectedItem().toString().equals("Sport Club")){category="29";}
				else if(userType.getSelectedItem().toString().equals("Virtual Sports Club")){category="28";}
				// Sport and city are held as names here; searchJSONFeed converts them to ids.
				if(!sportType.getSelectedItem().toString().equals("Select Sport")){sport=sportType.getSelectedItem().toString();}
				city=cityType.getText().toString();
				// Only the name is trimmed, so a city typed as spaces alone still counts as a
				// filled filter.
				name=keyName.getText().toString().trim();
				
				// At least two of the four filters must be non-empty. All four empty gives the
				// first message. The next condition lists each way that exactly three are empty,
				// so a single filled filter gives the second message. For example, a user type
				// plus a name passes through to the search.
				if((category.isEmpty())&&(sport.isEmpty())&&(city.isEmpty())&&(name.isEmpty())){
					tMsg.setText("Select Atleast Two Key Fields !!");
					toast.show();
				}
				else if(((category.isEmpty())&&(sport.isEmpty())&&(city.isEmpty()))||
						((category.isEmpty())&&(sport.isEmpty())&&(name.isEmpty()))||
						((category.isEmpty())&&(city.isEmpty())&&(name.isEmpty()))||
						((sport.isEmpty())&&(city.isEmpty())&&(name.isEmpty()))){
					tMsg.setText("Select One More Key Fields !!");
					toast.show();
				}
				
				else
				{
					// Shows the chosen filters as tags, and empty ones still get a "#". With only
					// the user type "Player" and a name, it reads "#Player  #  #  #" followed by
					// the name.
					searchParam.setText("#"+(category.isEmpty()?"":userType.getSelectedItem().toString())+"  #"+sport+"  #"+city+"  #"+name);
					searchFilters.setVisibility(View.GONE);
	              	  // The filter fields are static, so LoadSearchResult reads the values just
	              	  // set here through searchJSONFeed.
	              	  new LoadSearchResult().execute(Welcome.urlHead+"search/my_search");
				}
			}
		  });
		  
		  loadMore.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Toast.makeText(getApplicationContext(),"Get More Results ", Toast.LENGTH_SHORT).show();
				}
			});
	}
	
	/**
	 * Clears the preselection so that it applies only to the creation that follows the caller
	 * setting it.
	 */
	@Override
	protected void onPause() 
	{
		comingFromHome="";
		super.onPause();
	}
	
	/**
	 * Redraws one row's action buttons after a connection change without rebuilding the list. The
	 * adapter position becomes a child index by subtracting the first visible position; for
	 * example, pos 7 with position 5 at the top is child 2. If that row is scrolled off,
	 * getChildAt returns null and nothing changes. A pos of -1 skips the lookup and reuses the
	 * views from the last call. The letter rules match those in Adapter_SearchList.getView, and
	 * any other letter leaves the buttons as they are.
	 */
	public void updateView(int pos, String conStatus)
	{
		if(pos != -1)
		{
			View v = listView.getChildAt(pos - listView.getFirstVisiblePosition());	 
		    if(v == null)
		      return;
		    actions = (LinearLayout)v.findViewById(R.id.search_list_actions);
		    connect = (ImageView)v.findViewById(R.id.search_list_connect);
		    accept = (ImageView)v.findViewById(R.id.search_list_accept);
            decline = (ImageView)v.findViewById(R.id.search_list_decline);
		}
			if(conStatus.equals("a"))
		    {
		    	actions.setVisibility(View.GONE);
		    }
		    else if(conStatus.equals("b"))
		    {
		    	// Only the connect button is offered.
		    	actions.setVisibility(View.VISIBLE);
		    	connect.setVisibility(View.VISIBLE);
		    	accept.setVisibility(View.GONE);
		    	decline.setVisibility(View.GONE);
		    }         				
		    else if(conStatus.equals("c"))
		    {
		    	// Accept and decline are both offered.
		    	actions.setVisibility(View.VISIBLE);
		    	connect.setVisibility(View.GONE);
		    	accept.setVisibility(View.VISIBLE);
		    	decline.setVisibility(View.VISIBLE);
		    }         				
		    else if(conStatus.equals("d"))
		    {
		    	// Only decline is offered. "e" below gives the same buttons, but the decline
		    	// handler in getView treats the two letters differently.
		    	actions.setVisibility(View.VISIBLE);
		    	connect.setVisibility(View.GONE);
		    	accept.setVisibility(View.GONE);
		    	decline.setVisibility(View.VISIBLE);
		    	
		    }         				
		    else if(conStatus.equals("e"))
		    {
		    	actions.setVisibility(View.VISIBLE);
		    	connect.setVisibility(View.GONE);
		    	accept.setVisibility(View.GONE);
		    	decline.setVisibility(View.VISIBLE);
		    }
	}
	
	/**
	 * Offers Login or Register to a user who is not signed in. The builder's listeners are empty
	 * because the real ones are attached after show(): getButton returns the buttons only once the
	 * dialog is shown. A listener set that way does not close the dialog by itself, so each
	 * handler calls dismiss once it has acted.
	 */
	private void createLoginDialog()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		
		alertDialogBuilder.setTitle("Sign In").
				setIcon(R.drawable.icon).
				setMessage("You first need to login to perform any action...").
				setCancelable(true).
				setPositiveButton("Login",new DialogInterface.OnClickListener() 
				{			
					@Override
					public void onClick(DialogInterface dialog, int id) {
					}
				}).
				setNegativeButton("Register",	new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog,int id)
					{
						
					}
				});
		
		final AlertDialog dialog = alertDialogBuilder.create();	
		dialog.show();
		
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(Search.this, Login.class).putExtra("login", "simpleLogin"));
				dialog.dismiss();
			}
		});
		
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				// Registration needs parent categories from the local database. When none are
				// returned, the dialog stays open and a toast reports the server as unreachable,
				// so the user can try again.
				List<String> parentList=new ArrayList<String>(db.getParentCategory(1));
				if(parentList.size()>0)
				{
					Intent i=new Intent(Search.this, Register.class);
					startActivity(i);
					dialog.dismiss();
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	/**
	 * Posts the current filters and returns the response body as one string, with the line breaks
	 * stripped by the reader removed. A non-200 status or an I/O error leaves the builder empty
	 * and returns "". The caller's new JSONObject then throws on that text, the exception is
	 * caught, and the task ends with an empty result and shows the connection error. The client is
	 * shut down in finally, so every call opens a fresh connection.
	 */
	public String searchJSONFeed(String uri ) throws JSONException
	{	
		StringBuilder builder = new StringBuilder();
		HttpClient client  = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		
		 JSONObject json = new JSONObject();
		 try
		 {
			// A signed-out user searches as userId "0".
			if(session.isLoggedIn())
				json.put("userId", UserHome.serverId);			 		
			else
				json.put("userId", "0");
			 
			json.put("category",category);
			// An empty sport or city is sent as ""; otherwise the name chosen in the form is
			// replaced by its id from the local database.
			json.put("sport",sport.isEmpty()?"":db.getAllSportId(sport));
			json.put("city",city.isEmpty()?"":db.getAllCityId(city));
			json.put("name",name);			
				

			 // The same object goes out twice: as text in the "json" header, and wrapped in a
			 // one-element array as the "jsonpost" request parameter.
			 JSONArray postJson=new JSONArray();
			 postJson.put(json);
			 Log.e("Virtual Json",json.toString());
			 httpPost.setHeader("json", json.toString());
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
	 * Follows the same request and read pattern as searchJSONFeed, asking for one user's profile.
	 * selfId is the signed-in user and userId is searchedUserId, which the image click handler
	 * sets before LoadUserData runs. It returns "" on any failure.
	 */
	public String getUserJSONFeed(String uri ) throws JSONException
	{	
		StringBuilder builder = new StringBuilder();
		HttpClient client  = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try {
			json.put("selfId", UserHome.serverId);
			json.put("userId", searchedUserId);
			JSONArray postJson=new JSONArray();
			 postJson.put(json);
			 Log.e("urJsonJJJJJJJJJJJJJ",json.toString());
			 httpPost.setHeader("json", json.toString());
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
	 * Builds the request shared by BookInstructor, RespondReq, AcceptReq and SendReq, naming the
	 * signed-in user and the receiver searchedUserId. The endpoint URL alone decides which action
	 * the server performs, so the caller must set searchedUserId before it executes the task.
	 */
	public String actionJSONFeed(String uri ) throws JSONException
	{	
		StringBuilder builder = new StringBuilder();
		HttpClient client  = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("receiverId", searchedUserId );
			JSONArray postJson=new JSONArray();
	        postJson.put(json);
	        httpPost.setHeader("json", json.toString());
	        Log.i("SEARCH",json.toString());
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
	 * Requests one slot group's month for the receiver, using the static slotGroupId and
	 * searchedUserId. Its keys use underscores, unlike receiverId in actionJSONFeed. GetInstSlots
	 * is its only caller.
	 */
	public String actMonthJSONFeed(String uri ) throws JSONException
	{	
		StringBuilder builder = new StringBuilder();
		HttpClient client  = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("slot_group_id", slotGroupId);
			json.put("receiver_id", searchedUserId);
			JSONArray postJson=new JSONArray();
	        postJson.put(json);
	        httpPost.setHeader("json", json.toString());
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
	 * Fetches one month of an instructor's slots, stores them in the local Slot_Manager table and
	 * opens SlotManager_ViewSlot on them. Success needs both status and slot_view_status to equal
	 * lowercase "success", and doInBackground then returns "Retrieved". Any other outcome,
	 * including a plain "success" without slot data, shows the connection error toast in
	 * onPostExecute.
	 */
	private class GetInstSlots extends AsyncTask<String,String,String>
	{
		String msg="";
		/**
		 * Created together with the task and dismissed in onPostExecute. It is not cancelable, so
		 * the screen stays blocked for the whole request.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Search.this);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		   	Asycdialog.setMessage("Loading...");
    		Asycdialog.setCancelable(false);
    		Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) 
		{
			String result="";
			String uri= params[0];
			try {
					JSONObject jsonRes=new JSONObject(actMonthJSONFeed(uri));
					// An empty object leaves result as "" and leads to the connection error
					// message.
					if(jsonRes.length()==0){}
					else
					{
						result=jsonRes.optString("status").toString();
						msg=jsonRes.optString("message").toString();
						if(result.equals("success"))
						{
							String slotStatus=jsonRes.optString("slot_view_status").toString();
							jsonRes.optString("slot_view_message").toString();
							if(slotStatus.equals("success"))
							{
								// The table is cleared before inserting, so it holds only this
								// group's days when the viewer opens.
								db.deleteTableDetails("Slot_Manager");
								slotGroupId=jsonRes.optString("sg_id").toString();
								slotMonth=jsonRes.optString("sg_month").toString();
								slotYear=jsonRes.optString("sg_year").toString();
								
								ArrayList<String> arr=new ArrayList<String>();
							    JSONObject monthData = jsonRes.getJSONObject("dr");
							    // getString returns each value under "dr" as text, whether it was
							    // sent as a string or as a nested object, and the loop below
							    // parses that text back into a JSONObject.
							    Iterator<?> iter = monthData.keys();
							    while(iter.hasNext())
							    {
							        String key = (String) iter.next();
							        arr.add(monthData.getString(key));
							    }
							   for(String dayJson : arr)
							   {
								   JSONObject obj=new JSONObject(dayJson);
								   obj.optString("date").toString();
								   String avail=obj.optString("available_slot").toString();
								   String day=obj.optString("jdt").toString();
								   // Adds one row per day, storing jdt as the day and
								   // available_slot as the availability. The group, month and year
								   // are shared by all rows, and the third value is always empty
								   // here.
								   db.addMonthSlots(new Model_DB_SlotManager(slotGroupId, day, "", avail, slotMonth, slotYear));
								   
							   }
							   result="Retrieved";
							}
						}
							
					}
				
			} catch (Exception e) {e.printStackTrace();}
			return result;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
		
		if(result.isEmpty())
		{
			  tMsg.setText("Unable To Connect To Server !!");
			  toast.show();
		}
		else if(result.equals("Retrieved"))
	    {
			// The viewer gets the group, month and year that doInBackground saved in the static
			// fields.
			Intent i = new Intent(getApplicationContext() ,SlotManager_ViewSlot.class);
			i.putExtra("user", "other");
			i.putExtra("id", slotGroupId);
			i.putExtra("month", slotMonth);
			i.putExtra("year", slotYear);
			startActivity(i);
	    }
		else 
		{
			  tMsg.setText("Unable To Connect To Server !!");
			  toast.show();
		}
	}
}
	
	/**
	 * Asks the server for an instructor's published slot months and lets the user pick one. An sld
	 * of "1" with a non-empty montharr fills the static month and id arrays and returns
	 * "Retrieved", while any other sld returns "No Slot". With sld "1" and an empty array, result
	 * keeps the server's status. A status other than the three values checked in onPostExecute
	 * closes the dialog with no message.
	 */
	private class BookInstructor extends AsyncTask<String,String,String>
	{
		String msg="", sld="";
		ProgressDialog Asycdialog = new ProgressDialog(Search.this);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) 
		{
			String result="";
			String uri= params[0];
			try {
					JSONObject jsonRes=new JSONObject(actionJSONFeed(uri));
					if(jsonRes.length()==0){}
					else
					{
						result=jsonRes.optString("status").toString();
						msg=jsonRes.optString("message").toString();
						sld=jsonRes.optString("sld").toString();
						
						if(sld.equals("1"))
						{
							JSONArray jArray = jsonRes.getJSONArray("montharr");
							if (jArray.length() != 0)
							{
								// Both arrays are sized from the same list and filled at the same
								// index, which keeps month[j] paired with id[j].
								month=new String[jArray.length()];
								id=new String[jArray.length()];
								for (int j = 0; j < jArray.length(); j++)
								{
									JSONObject jObj = jArray.getJSONObject(j);
									month[j]=jObj.optString("month_name").toString();
									id[j]=jObj.optString("slot_group_id").toString();
								}
								result="Retrieved";
							}
						}
						else{result="No Slot";}
					}
			} catch (Exception e) {e.printStackTrace();}
			return result;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
		
		if(result.isEmpty())
		{
			    tMsg.setText("Unable To Connect To Server !!");
			    toast.show();
		}
		else if(result.equals("No Slot"))
	    {
			tMsg.setText("Instructor Has No Slot Scheduled !!");
			toast.show();
	    }
		else if(result.equals("Retrieved"))
	    {
			AlertDialog.Builder builder = new AlertDialog.Builder(Search.this);
			   builder.setTitle("Select month");
			   // setItems passes the tapped index, which picks the matching slot group id. Here
			   // the viewer receives the instructor id instead of a month and year.
			   builder.setItems(month, new DialogInterface.OnClickListener() {
			      public void onClick(DialogInterface dialog, int item) {
			        	slotGroupId=id[item];
			        	
			        	Intent i = new Intent(getApplicationContext() ,SlotManager_ViewSlot.class);
						i.putExtra("user", "other");
						i.putExtra("id", slotGroupId);
						i.putExtra("instId", searchedUserId);
						startActivity(i);
			         }
			   });
			   builder.show();
	    }
	}
}

	/**
	 * Sends a decline, cancel or remove action; the decline handler chooses which through the URL.
	 * On a "Success" status (capital S, unlike GetInstSlots) it stores the returned
	 * connection_status against searchedConId in the local database and redraws the row through
	 * updateView. The server message is shown for every non-empty result.
	 */
	private class RespondReq extends AsyncTask<String,String,String>
	{
		String msg="", conStatus="";
		ProgressDialog Asycdialog = new ProgressDialog(Search.this);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) 
		{
			String result="";
			String uri= params[0];
			try {
					JSONObject jsonRes=new JSONObject(actionJSONFeed(uri));
					// An empty object leaves result as "", so only the connection error toast is
					// shown.
					if(jsonRes.length()==0){}
					else
					{
						result=jsonRes.optString("status").toString();
						msg=jsonRes.optString("message").toString();
						if(result.equals("Success"))
						{
							conStatus=jsonRes.optString("connection_status").toString();
							db.updateConnections(searchedConId,conStatus);
						}
					}
			} catch (Exception e) {e.printStackTrace();}
			return result;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
		
		if(result.isEmpty())
		{
			    tMsg.setText("Unable To Connect To Server !!");
			    toast.show();
		}
		else
		{
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
			if(result.equals("Success"))
			{
				updateView(pos,conStatus);
			}
		}
	}
	}

	/**
	 * Accepts a pending request. It parses the response like SendReq, but each entry goes through
	 * updateConnectionNotInDb keyed by its connection id, where SendReq calls addConnection.
	 */
	private class AcceptReq extends AsyncTask<String,String,String>
	{
		String msg="", conStatus="";
		ProgressDialog Asycdialog = new ProgressDialog(Search.this);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Search Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) 
		{
			String result="";
			String reqMsg="";
			String conId="";
			String uri= params[0];
			try {
					JSONObject jsonRes=new JSONObject(actionJSONFeed(uri));
					if(jsonRes.length()==0){}
					else
					{
						result=jsonRes.optString("status").toString();
						msg=jsonRes.optString("message").toString();
						if(result.equals("Success"))
						{
							// Starts from the top-level connection_status, and each successful
							// list entry overwrites it, so the last such entry decides what
							// updateView shows.
							conStatus=jsonRes.optString("connection_status").toString();
							// getJSONArray throws when connectionList is absent. result is already
							// "Success" by then, so onPostExecute still shows the message and
							// redraws the row with the top-level status.
							JSONArray jsonArray = jsonRes.getJSONArray("connectionList");
							if(jsonArray.length()!=0){
								for (int i = 0; i < jsonArray.length(); i++){
									JSONObject jobject = jsonArray.getJSONObject(i);
										   		 
									String image = jobject.getString("userImagePath");
									String id = jobject.getString("userId");
									String rootType = jobject.getString("rootId");
									String parentType = jobject.getString("parentName");
									String childType = jobject.getString("userType");
									String name = jobject.getString("fullName");
									String loc = jobject.getString("locationName");
									String sport = jobject.getString("sportName");
										   		 
									JSONObject jobject2 = jobject.getJSONObject("connectionData");
									String status = jobject2.getString("status");
									// conStatus, reqMsg and conId are declared outside the loop,
									// so an entry whose connectionData status is not "Success" is
									// skipped rather than stored with another entry's values.
									if(status.equals("Success")){
										conStatus = jobject2.getString("connectionStatus");
										reqMsg = jobject2.getString("requestMessage");
										conId = jobject2.getString("connectionId");
										db.updateConnectionNotInDb(conId,conStatus,new Model_DB_Connectoins(id,rootType,parentType,childType,image,name,loc,sport,conStatus,reqMsg,conId));
									 }
								}
							}
						}
					}
			} catch (Exception e) {e.printStackTrace();}
			return result;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
		
		if(result.isEmpty())
		{
			    tMsg.setText("Unable To Connect To Server !!");
			    toast.show();
		}
		else 
		{
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
			if(result.equals("Success"))
			{
				updateView(pos,conStatus);
			}
		}
	}
	}
	
	/**
	 * Sends a connection request to searchedUserId and adds each successful connectionList entry
	 * as a new local connection row, then redraws the row at pos with the resulting status.
	 */
	private class SendReq extends AsyncTask<String,String,String>
	{
		String msg="", conStatus="";
		ProgressDialog Asycdialog = new ProgressDialog(Search.this);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) 
		{
			String result="";
			String reqMsg="";
			String conId="";
			String uri= params[0];
			try {
					JSONObject jsonRes=new JSONObject(actionJSONFeed(uri));
					if(jsonRes.length()==0){}
					else
					{
						result=jsonRes.optString("status").toString();
						msg=jsonRes.optString("message").toString();
						if(result.equals("Success"))
						{
							conStatus=jsonRes.optString("connection_status").toString();
							JSONArray jsonArray = jsonRes.getJSONArray("connectionList");
							if(jsonArray.length()!=0){
								for (int i = 0; i < jsonArray.length(); i++){
									JSONObject jobject = jsonArray.getJSONObject(i);
										   		 
									String image = jobject.getString("userImagePath");
									String id = jobject.getString("userId");
									String rootType = jobject.getString("rootId");
									String parentType = jobject.getString("parentName");
									String childType = jobject.getString("userType");
									String name = jobject.getString("fullName");
									String loc = jobject.getString("locationName");
									String sport = jobject.getString("sportName");
										   		 
									JSONObject jobject2 = jobject.getJSONObject("connectionData");
									String status = jobject2.getString("status");
									// As in AcceptReq, an entry without a "Success" connectionData
									// is skipped. After the loop, conStatus holds the last
									// successful entry's status.
									if(status.equals("Success")){
										conStatus = jobject2.getString("connectionStatus");
										reqMsg = jobject2.getString("requestMessage");
										conId = jobject2.getString("connectionId");
										db.addConnection(new Model_DB_Connectoins(id,rootType,parentType,childType,image,name,loc,sport,conStatus,reqMsg,conId));
									}
														
								}
							}
						}
					}
			} catch (Exception e) {e.printStackTrace();}
			return result;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
		
		if(result.isEmpty())
		{
			    tMsg.setText("Unable To Connect To Server !!");
			    toast.show();
		}
		else 
		{
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
			if(result.equals("Success"))
			{
				updateView(pos,conStatus);
			}
		}
	}
	}
	
	/**
	 * Loads the profile of the tapped user and shows it in a dialog. This response reports its
	 * outcome under "result", not "status" as in the connection tasks. All values go into one map:
	 * five visibility flags from the top level, then the detail fields of each detailsList entry,
	 * so a later entry overwrites an earlier one.
	 */
	private class LoadUserData extends AsyncTask<String,String,String>
	{
		/**
		 * Stays null unless result is "Success". onPostExecute checks result first, so containsKey
		 * is reached only when the map exists.
		 */
		HashMap<String, String> map;
		String msg="";
		ProgressDialog Asycdialog = new ProgressDialog(Search.this);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) 
		{
			String result="";
			String uri= params[0];
			try {
					JSONObject jsonRes=new JSONObject(getUserJSONFeed(uri));
					if(jsonRes.length()==0){}
					else
					{
						result=jsonRes.optString("result").toString();
						msg=jsonRes.optString("message").toString();
						if(result.equals("Success"))
						{
							map = new HashMap<String, String>();
							map.put("root", jsonRes.optString("mc").toString());
							map.put("basic", jsonRes.optString("mdx").toString());
							map.put("exp", jsonRes.optString("showexp").toString());
							map.put("sport", jsonRes.optString("showsport").toString());
							map.put("fac", jsonRes.optString("showfac").toString());
							JSONArray jsonArray = jsonRes.getJSONArray("detailsList");
							if(jsonArray.length()!=0){
								for (int i = 0; i < jsonArray.length(); i++){
									JSONObject jobject = jsonArray.getJSONObject(i);
										   		 
									map.put("imagePath",jobject.getString("userImagePath"));
									map.put("userId",jobject.getString("userId"));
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
									map.put("shw_mn_srt", jobject.getString("show_main_sport"));
										   		 
									JSONObject jobject2 = jobject.getJSONObject("connectionData");
									map.put("status", jobject2.getString("status"));
									if(jobject2.getString("status").equals("Success")){
										map.put("conStatus",jobject2.getString("connectionStatus"));
									    map.put("reqMsg", jobject2.getString("requestMessage"));
								  		map.put("conId", jobject2.getString("connectionId"));
								  		// getString returns a nested object as its JSON text, so
								  		// the stats block is read only when that text is
								  		// non-empty.
								  		if(!jobject2.getString("connectionStats").isEmpty()){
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
			} catch (Exception e) {e.printStackTrace();}
			return result;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
		
		if(result.isEmpty())
		{
			    tMsg.setText("Unable To Connect To Server !!");
			    toast.show();
		}
		// shw_mn_srt is the last detail key read, so it is present only when a full entry was parsed.
		else if(result.equals("Success") && map.containsKey("shw_mn_srt"))
	    {
			AlertDialog.Builder builder=new AlertDialog.Builder(Search.this);;
			LayoutInflater inflater=getLayoutInflater();
			View pass=inflater.inflate(R.layout.dialog_searched_user_view, null);
			ImageView image=(ImageView)pass.findViewById(R.id.search_list_view_user_image);
			LinearLayout DOB=(LinearLayout)pass.findViewById(R.id.search_list_dob);
			LinearLayout MOBILE=(LinearLayout)pass.findViewById(R.id.search_list_mobile);
			LinearLayout EMAIL=(LinearLayout)pass.findViewById(R.id.search_list_email);
			LinearLayout ADDRESS=(LinearLayout)pass.findViewById(R.id.search_list_address);
			LinearLayout XPRNC=(LinearLayout)pass.findViewById(R.id.search_list_xprnc);
			LinearLayout SPORTS=(LinearLayout)pass.findViewById(R.id.search_list_sports);
			LinearLayout SFAC=(LinearLayout)pass.findViewById(R.id.search_list_sport_fac);
			TextView name=(TextView)pass.findViewById(R.id.search_list_view_user_name);
			TextView type=(TextView)pass.findViewById(R.id.search_list_view_user_type);
			TextView dob=(TextView)pass.findViewById(R.id.search_list_view_user_dob);
			TextView mobile=(TextView)pass.findViewById(R.id.search_list_view_user_mobile);
			TextView email=(TextView)pass.findViewById(R.id.search_list_view_user_email);
			TextView address=(TextView)pass.findViewById(R.id.search_list_view_address);
			TextView city=(TextView)pass.findViewById(R.id.search_list_view_city);
			TextView xprnc=(TextView)pass.findViewById(R.id.search_list_view_xprnc);
			TextView mainSp=(TextView)pass.findViewById(R.id.search_list_view_sport_main);
			TextView allSp=(TextView)pass.findViewById(R.id.search_list_view_sport_all);
			TextView sportFac=(TextView)pass.findViewById(R.id.search_list_view_sport_fac);
			
			// Draws the image with the loader set by the adapter's most recent getView call.
			asyncDrawable.loadBitmap(map.get("imagePath"), image);
			name.setText(map.get("name").toString());
			type.setText(map.get("type").toString());
			dob.setText(map.get("dob").toString());
			mobile.setText(map.get("mobile").toString());
			email.setText(map.get("email").toString());
			address.setText(map.get("address").toString());
			city.setText(map.get("city").toString());
			xprnc.setText(map.get("inst_exp").toString());
			allSp.setText("Added Sports :  "+map.get("allSp").toString());
			sportFac.setText("Facilities :  "+map.get("sch_fac").toString());
			// The main sport line appears only when shw_mn_srt is "1"; any other value leaves a
			// blank line.
			if(map.get("shw_mn_srt").toString().equals("1")){mainSp.setText("Main Sport  :  "+map.get("mainSp").toString());}
			else{mainSp.setText(" ");}
			
			String root=map.get("root").toString();
		    String basic=map.get("basic").toString();
		    String exp=map.get("exp").toString();
		    String sport=map.get("sport").toString();
			String fac=map.get("fac").toString();
			
			// Each flag is tested for both of its values, and any other value leaves that section
			// at its layout default. root is applied after basic and decides DOB alone, so basic
			// "1" with root "2" shows mobile, email and address but hides DOB.
			if(basic.equals("1")){DOB.setVisibility(View.VISIBLE);MOBILE.setVisibility(View.VISIBLE);EMAIL.setVisibility(View.VISIBLE);ADDRESS.setVisibility(View.VISIBLE);}
		    if(basic.equals("0")){DOB.setVisibility(View.GONE);MOBILE.setVisibility(View.GONE);EMAIL.setVisibility(View.GONE);ADDRESS.setVisibility(View.GONE);}
		    
		    if(root.equals("1")){DOB.setVisibility(View.VISIBLE);}
		    if(root.equals("2")){DOB.setVisibility(View.GONE);}
		    if(exp.equals("1")){XPRNC.setVisibility(View.VISIBLE);}
		    if(exp.equals("0")){XPRNC.setVisibility(View.GONE);}
		    if(sport.equals("1")){SPORTS.setVisibility(View.VISIBLE);}
		    if(sport.equals("0")){SPORTS.setVisibility(View.GONE);}
		    if(fac.equals("1")){SFAC.setVisibility(View.VISIBLE);}
		    if(fac.equals("0")){SFAC.setVisibility(View.GONE);}
		    
		    builder.setView(pass);
			AlertDialog dialog=builder.create();
			dialog.show();
	    }
		else 
		{
			// Reached when the result is not "Success" or when no detailsList entry was read
			// through to shw_mn_srt.
			tMsg.setText("No User Information Found !!");
			toast.show();
		}
	}
	}
	
	/**
	 * Runs the search and fills the list. Each parsed row is a map of the user's fields plus the
	 * status from connectionData. conStatus, reqMsg and conId are added only when that status is
	 * "Success", which getView checks before it reads them.
	 */
	private class LoadSearchResult extends AsyncTask<String, String, String> 
	{
		/**
		 * Rows collect here during doInBackground and go to the adapter in onPostExecute. A new
		 * task is created for each search, so the list never mixes rows from two searches.
		 */
		ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String,String>>();
		ProgressDialog Asycdialog = new ProgressDialog(Search.this);
		
		@Override
	   	protected void onPreExecute() {
	   		super.onPreExecute();
	       	Asycdialog.setMessage("Searching ...");
    		Asycdialog.setCancelable(false);
    		Asycdialog.show();
	   	}
		
		@Override
	   	protected String doInBackground(String... params) {
			
			String result="";
			String uri= params[0];
			
	       	try {
	       			JSONObject jsonRes=new JSONObject(searchJSONFeed(uri));
	       			if(jsonRes.length()==0){}
	       			else
	       			{
	       				// result is set before the rows are read, so if a row throws partway
	       				// through, the rows parsed so far are still shown; for example, a failure
	       				// at the third entry lists two users.
	       				result=jsonRes.optString("result").toString();
	       				if(result.equals("Success")){
	       					JSONArray jsonArray = jsonRes.getJSONArray("searchList");
	       					if(jsonArray.length()!=0){
	       						for (int i = 0; i < jsonArray.length(); i++){
	       							HashMap<String, String> map = new HashMap<String, String>();
	       							JSONObject jobject = jsonArray.getJSONObject(i);
	       									   		 
	       							map.put("imagePath",jobject.getString("userImagePath"));
	       							map.put("name", jobject.getString("fullName"));
	       							map.put("parent", jobject.getString("parentName"));
	       							map.put("type", jobject.getString("userType"));
	       							map.put("userId", jobject.getString("userId"));
	       							map.put("location", jobject.getString("locationName"));
	       							map.put("sport", jobject.getString("sportName"));
	       							map.put("book", jobject.getString("show_book"));
	       							
	       									   		 
	       							JSONObject jobject2 = jobject.getJSONObject("connectionData");
	       							map.put("status", jobject2.getString("status"));
	       							if(jobject2.getString("status").equals("Success")){
	       								map.put("conStatus",jobject2.getString("connectionStatus"));
	       								map.put("reqMsg", jobject2.getString("requestMessage"));
	       								map.put("conId", jobject2.getString("connectionId"));
	       							 }
	       									   		 
	       							mylist.add(map);  
	       						}
	       						// Only a non-empty searchList gives "Retrieved". A "Success" with
	       						// an empty list, or any other non-empty status, reaches
	       						// onPostExecute with no rows and shows the no-result text.
	       						result="Retrieved";
	       					}
	       				}
	       			}
	       		} catch (Exception e) {e.printStackTrace();}
	       		return result;
	   	}   	
		
	   	@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
	   	protected void onPostExecute(String result) {
	   		super.onPostExecute(result);
	   		Asycdialog.dismiss();
	   		
	       	// An empty result means no usable response, so the old list is hidden and the
	       	// connection error toast is shown.
	       	if(result.isEmpty())
	       	{
	       		listView.setVisibility(View.GONE);
	       		tMsg.setText("Unable To Connect To Server !!");
	   			toast.show();
	       	}
	       	else
	       	{ 	
	       		if (mylist.size() > 0)
	       		{
	       			// A new adapter replaces the old one, so the previous search's rows disappear.
	       			Adapter_SearchList adapter=new Adapter_SearchList(Search.this, R.layout.adapter_user_list_row,mylist);
	              	listView.setAdapter(adapter);
	              	listView.setVisibility(View.VISIBLE);
	              	searchResult.setText(String.valueOf(mylist.size()) +" Search Results Found... ");
	       		}
	       		else
	      		{
	      			listView.setVisibility(View.GONE);
	      			searchResult.setText("No Search Result Found !!");
	      		}
	       		InputMethodManager inputMethodManager = (InputMethodManager) Search.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard left open by the filter fields, if any.
				inputMethodManager.hideSoftInputFromWindow(listView.getWindowToken(), 0);
	       	}
	
	   	}
 }
	
	/**
	 * Binds each result map to a row and wires up its actions. The list field is the same object
	 * passed to super, so removing a map from it and calling notifyDataSetChanged drops that row.
	 * Rows are recycled, so getView resets visibility and listeners on every bind.
	 */
	public class Adapter_SearchList extends ArrayAdapter<HashMap<String, String>>
	{
		private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
		private Context context;
		LayoutInflater inflater;
		 
		public Adapter_SearchList(Context context, int textViewResourceId, ArrayList<HashMap<String, String>> list) 
		{
			super(context, textViewResourceId, list);
			this.context = context;
			this.list = list;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			View view =convertView;
			if (view == null) 
			{
				// A new row is inflated only when there is nothing to recycle. Its view lookups
				// are cached in a ViewHolder stored as the tag, and later binds reuse them.
				inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view  = inflater.inflate(R.layout.adapter_user_list_row, null);
				ViewHolder viewHolder = new ViewHolder();
				
				viewHolder.image = (ImageView) view.findViewById(R.id.search_list_image);
				viewHolder.name = (TextView) view.findViewById(R.id.search_list_name);
				viewHolder.type = (TextView) view.findViewById(R.id.search_list_user_type);
				viewHolder.sport = (TextView) view.findViewById(R.id.search_list_sport);
				viewHolder.userId = (TextView) view.findViewById(R.id.search_list_user_id);
				viewHolder.conSts = (TextView) view.findViewById(R.id.search_list_con_status);
				viewHolder.reqMesg = (TextView) view.findViewById(R.id.search_list_req_msg);
				viewHolder.conIds = (TextView) view.findViewById(R.id.search_list_con_id);
				viewHolder.action = (LinearLayout) view.findViewById(R.id.search_list_actions);
				viewHolder.book = (TextView) view.findViewById(R.id.search_list_book);
				viewHolder.connect = (ImageView) view.findViewById(R.id.search_list_connect);
				viewHolder.accept = (ImageView) view.findViewById(R.id.search_list_accept);
				viewHolder.decline = (ImageView) view.findViewById(R.id.search_list_decline);
				view.setTag(viewHolder);
			} 
			final ViewHolder holder = (ViewHolder) view.getTag();
		      
		    String imagePath = list.get(position).get("imagePath").toString();
		    // A new loader is made for every bind, with profile_pic as the placeholder, and it is
		    // also stored in the activity field that LoadUserData uses.
		    asyncDrawable = new Support_AsyncImageDrawable(context,BitmapFactory.decodeResource(context.getResources(), R.drawable.profile_pic));						
			asyncDrawable.loadBitmap(imagePath, holder.image);
		        
		    holder.name.setText(list.get(position).get("name").toString());
		    // Shown as "type @ location", for example "Player @" followed by the location name.
		    holder.type.setText(list.get(position).get("type").toString()+" @ "+list.get(position).get("location").toString());
			holder.userId.setText(list.get(position).get("userId").toString());
			String sp=list.get(position).get("sport").toString();
			// An empty sport hides the line so the row does not show a bare label.
			if(sp.isEmpty()){
				holder.sport.setVisibility(View.GONE);
			}
			else
			{
				holder.sport.setVisibility(View.VISIBLE);
				holder.sport.setText("Main Sport : "+list.get(position).get("sport").toString());
			}
			
			String parentName=list.get(position).get("parent").toString();
			String bookOption=list.get(position).get("book").toString();
			// The book button appears only for rows whose parent type is "Instructor" and whose
			// show_book flag is "1".
			if(parentName.equals("Instructor")&&bookOption.equals("1")){
				holder.book.setVisibility(View.VISIBLE);
			}
			else{holder.book.setVisibility(View.GONE);}
			
			// Rows with a "Success" status get buttons by letter: "a" none, "b" connect, "c"
			// accept and decline, "d" and "e" decline only. A "Failed" row hides the actions, and
			// any other status leaves the recycled row's buttons as they were.
			if(list.get(position).get("status").toString().equals("Success")){
				String conStatus=list.get(position).get("conStatus").toString();
			    String reqMsg=list.get(position).get("reqMsg").toString();
			    String conId=list.get(position).get("conId").toString();
			    
			    if(conStatus.equals("a"))
			    {
			    	holder.action.setVisibility(View.GONE);
			    }
			    else if(conStatus.equals("b"))
			    {
			    	holder.action.setVisibility(View.VISIBLE);
			    	holder.connect.setVisibility(View.VISIBLE);
			    	holder.accept.setVisibility(View.GONE);
			    	holder.decline.setVisibility(View.GONE);
			    }         				
			    else if(conStatus.equals("c"))
			    {
			    	holder.action.setVisibility(View.VISIBLE);
			    	holder.connect.setVisibility(View.GONE);
			    	holder.accept.setVisibility(View.VISIBLE);
			    	holder.decline.setVisibility(View.VISIBLE);
			    }         				
			    else if(conStatus.equals("d"))
			    {
			    	holder.action.setVisibility(View.VISIBLE);
			    	holder.connect.setVisibility(View.GONE);
			    	holder.accept.setVisibility(View.GONE);
			    	holder.decline.setVisibility(View.VISIBLE);
			    	
			    }         				
			    else if(conStatus.equals("e"))
			    {
			    	holder.action.setVisibility(View.VISIBLE);
			    	holder.connect.setVisibility(View.GONE);
			    	holder.accept.setVisibility(View.GONE);
			    	holder.decline.setVisibility(View.VISIBLE);
			    }
			    
			    // The click handlers read the status letter, message and connection id back from
			    // these text views, not from the map.
			    holder.conSts.setText(conStatus);
			    holder.reqMesg.setText(reqMsg);
				holder.conIds.setText(conId);
			}else if(list.get(position).get("status").toString().equals("Failed")){
				 holder.action.setVisibility(View.GONE);
			}
			
			holder.image.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					// Viewing a profile requires a session; signed-out users get the login dialog
					// instead.
					if (session.isLoggedIn())
					{
						searchedUserId=holder.userId.getText().toString();
						new LoadUserData().execute(Welcome.urlHead+"ajax/get/user_info");
					}
					else
					{
						createLoginDialog();
					}
				}
			});
			
			holder.connect.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					if (session.isLoggedIn())
					{
						// pos and the ids are static and are read by SendReq and updateView, so
						// they must be set before execute.
						pos=position;
						searchedUserId=holder.userId.getText().toString();
						searchedConId=holder.conIds.getText().toString();
						new SendReq().execute(Welcome.urlHead+"ajax/act/add_conn_req");
					}
					else
					{
						createLoginDialog();
					}
				}
			});
			
			holder.accept.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					// Sets the same shared fields as the connect handler before AcceptReq runs.
					pos=position;
					searchedUserId=holder.userId.getText().toString();
					searchedConId=holder.conIds.getText().toString();
					new AcceptReq().execute(Welcome.urlHead+"ajax/act/search_confirm_conn_req");
				}
			});
			
			holder.decline.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					pos=position;
					searchedUserId=holder.userId.getText().toString();
					// The row's status letter chooses the endpoint: "c" declines and "d" cancels
					// at once, while "e" asks for confirmation before removing the connection. Any
					// other letter does nothing.
					if(holder.conSts.getText().toString().equals("c"))
					{	
						searchedConId=holder.conIds.getText().toString();
						new RespondReq().execute(Welcome.urlHead+"ajax/act/decline_conn_req");
					}
					else if(holder.conSts.getText().toString().equals("d"))
					{	
						searchedConId=holder.conIds.getText().toString();
						new RespondReq().execute(Welcome.urlHead+"ajax/act/cancel_conn_req");
					}
					else if(holder.conSts.getText().toString().equals("e"))
					{
						new AlertDialog.Builder(Search.this)
						.setIcon(R.drawable.icon)
						.setTitle(holder.name.getText().toString())
						.setMessage("Are Your Sure You Want To Remove This Connection ?")
						.setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								searchedConId=holder.conIds.getText().toString();
								// The map is captured here so that the removal targets this row
								// even if positions shift before the response arrives.
								final HashMap<String, String> row=list.get(position);
								new RespondReq()
								{
									// The row is removed locally once the server confirms it. list
									// is the same list passed to the ArrayAdapter superclass, so
									// notifyDataSetChanged shows the removal.
									@Override
									protected void onPostExecute(String result)
									{
										super.onPostExecute(result);
										if(result.equals("Success"))
										{
											list.remove(row);
											notifyDataSetChanged();
										}
									}
								}.execute(Welcome.urlHead+"ajax/act/remove_conn_req");
							}
						})
						.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which){}
						}).show();
					}
				}
			});
			
			holder.book.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					if (session.isLoggedIn())
					{
						searchedUserId=holder.userId.getText().toString();
						// BookInstructor reads searchedUserId both for the request and for the
						// instId extra when a month is chosen.
						new BookInstructor().execute(Welcome.urlHead+"slot_manager/publicslotfrmonth");
					}
					else
					{
						createLoginDialog();
					}
				}
			});
			
			return view ;
		} 

		/**
		 * Holds one row's view lookups so that getView avoids calling findViewById again on
		 * recycled rows.
		 */
		private class ViewHolder
		{
			ImageView image;
			TextView name;
			TextView type;
			TextView sport;
			TextView userId;
			TextView conSts;
			TextView reqMesg;
			TextView conIds;
			LinearLayout action;
			TextView book;
			ImageView connect;
			ImageView accept;
			ImageView decline;
		}
	}
}
