/*
 * Shows the stored sport-activity options as a multi-select list and posts the chosen ones to the
 * server. drawList builds the rows from the local DatabaseHandler and pre-checks the ones it
 * reports as selected. The save button turns the checked names into IDs and joins them into the
 * static sportAct, then starts SaveSportAct. SaveSportAct posts that string through saveSportAct
 * on a background thread and, on "success", marks each ID in the database and redraws the list.
 */
package com.velbezo.allsport.sub;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.support.Adapter_MultipleSelectList;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Profile_EducationInstSportActivity extends ActionBarActivity {

	DatabaseHandler db;
	ListView lv;
	TextView empty;
	ImageView save;
	ArrayAdapter<Model_Cmn_MultipleSelectList> adapter;
	/**
	 * Shared by the click handler, which fills it, and saveSportAct and doInBackground, which read
	 * it, so it has to be rebuilt before each SaveSportAct is started.
	 */
	private static StringBuilder sportAct;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_profile_institute_sport_activity);
		
		db = new DatabaseHandler(getApplicationContext());
		
		lv = (ListView)findViewById(R.id.inst_sport_list_view);
		save = (ImageView)findViewById(R.id.inst_sport_save);
		empty = (TextView)findViewById(R.id.empty);
		
		save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The checked names come from the adapter's static selectedItem collection, not
				// from this activity's list, so the copy reflects whatever the adapter last
				// recorded.
				List<String> itemList = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
				if(itemList.isEmpty()){
					Toast.makeText(getApplicationContext(), "No Item Selected !!", Toast.LENGTH_SHORT).show();
				}else{
					String[] sports = itemList.toArray(new String[itemList.size()]);
					sportAct = new StringBuilder();
					// Joins the looked-up IDs with ", " and no separator before the first, so IDs
					// 3 and 7 give "3, 7"; saveSportAct and doInBackground both rely on that exact
					// separator.
					for(int i=0;i<sports.length;i++){
						if(i==0)
							sportAct.append(db.getItemsSelectionsId("Sport Activity", sports[i], 1));
						else
							sportAct.append(", "+db.getItemsSelectionsId("Sport Activity", sports[i], 1));
					}
					
					// Only "Schools" and "College" pick an endpoint; for any other childName the
					// string is built but nothing is posted.
					if(UserHome.childName.equals("Schools")){
						new SaveSportAct().execute(new String[]{Welcome.urlHead+"dr/inst_detail/manage_sports_school"});
					}else if(UserHome.childName.equals("College")){
						new SaveSportAct().execute(new String[]{Welcome.urlHead+"dr/inst_detail/manage_sports"});
					}
				}
			}
		});
	}
	
	protected void onResume() {
		// Rebuilding here rather than only in onCreate means the rows and their checked state are
		// re-read from the database each time the screen comes back to the front.
		drawList();
		super.onResume();
	}
	
	public void drawList(){
		List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getSportActivities());
		if(list.isEmpty()){
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Sport Activity List Available");
		}else{
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			
			// Each stored selection is matched to a row by name through a parallel list of names,
			// so row order and name order line up index for index.
			List<String> lst = new ArrayList<String>(db.getItemsSelected("Sport Activity"));
			if(!lst.isEmpty()){
				List<String> lists = new ArrayList<String>();
				for(Model_Cmn_MultipleSelectList l:list){
					lists.add(l.getName());
				}

				String[] items = lst.toArray(new String[lst.size()]);
				for(int i=0;i<items.length;i++){
					list.get(lists.indexOf(items[i])).setSelected(true);
				}
			}
			
			adapter = new Adapter_MultipleSelectList(this, list);
			// Set on the adapter class as a whole, not this instance, every time a non-empty list
			// is drawn.
			Adapter_MultipleSelectList.checkDisable = true;
			lv.setAdapter(adapter);
		}
	}
	
	public static Model_Cmn_MultipleSelectList get(String s) {
        return new Model_Cmn_MultipleSelectList(s);
    }

	private List<Model_Cmn_MultipleSelectList> getSportActivities() {
		List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
		
		List<String> lst = new ArrayList<String>(db.getItemsSelectionsList("Sport Activity"));
		String[] items = lst.toArray(new String[lst.size()]);
		for(int i=0;i<items.length;i++){
			list.add(get(items[i]));
		}
		return list;
	}
	
	/**
	 * Returns the raw response body as one string with line breaks dropped, or an empty string
	 * when the status is not 200 or the request throws an I/O error.
	 */
	public static String saveSportAct(String url) throws JSONException {
		StringBuilder str = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			// The server receives "|" as the separator, so "3, 7" is sent as "3|7".
			json.put("sport_act", sportAct.toString().replace(", ", "|"));
			JSONArray postjson = new JSONArray();
			postjson.put(json);
			
			// execute request
			httpPost.setHeader("json",json.toString());	
			// The same object goes out twice: as a JSON string in the "json" header and, wrapped
			// in a one-element array, as the "jsonpost" request parameter.
			httpPost.getParams().setParameter("jsonpost",postjson);
			Log.e("json sports", json.toString());
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			if(statusLine.getStatusCode() == HttpStatus.SC_OK){
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(content));
					String line;
					while((line = reader.readLine()) != null){
						str.append(line);
					}
				} finally {
					content.close();
				}
			} else{
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shutting the connection manager down in finally frees the client's connections
			// whether the request worked, failed or threw.
			client.getConnectionManager().shutdown();
		}
		return str.toString();
	}
	
	/**
	 * Shows a non-cancellable "Wait..." dialog while the post runs and returns the server's
	 * "status" value, or an empty string on any failure.
	 */
	private class SaveSportAct extends AsyncTask<String, String, String> {

		String msg="";
		ProgressDialog Asycdialog = new ProgressDialog(Profile_EducationInstSportActivity.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("Wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result="";
			String uri = params[0];
			try{
				// An empty body from saveSportAct makes this constructor throw, the catch below
				// swallows it, and result stays "", which onPostExecute reports as a connection
				// failure.
				JSONObject jsonRes = new JSONObject(saveSportAct(uri));
				Log.e("ERROR!", jsonRes.toString());

				if (jsonRes.length() != 0){
					result = jsonRes.optString("status").toString();
					// Written on the background thread and read in onPostExecute, where AsyncTask
					// makes the value visible.
					msg = jsonRes.optString("msg").toString();
					Log.e("Sport Activity Message",msg);
					
					if(result.equals("success")){
						// Splitting on ", " undoes the join from the click handler, so each ID is
						// stored separately.
						String[] items = sportAct.toString().split(", ");
						for(int i=0;i<items.length;i++){
							db.updateItemsSelections("Sport Activity", items[i]);
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Any status other than "", "error" or "success" only closes the dialog and shows no
			// message.
			if(result.isEmpty()){
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			} else if(result.equals("error")){
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
			} else if(result.equals("success")){
				Toast.makeText(getApplicationContext(), "Data saved successfully", Toast.LENGTH_LONG).show();
				drawList();
			}
		}
		
	}
	
}
