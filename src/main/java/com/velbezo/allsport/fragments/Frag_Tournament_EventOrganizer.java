/*
 * Shows the event organizers for the current user. When the view is created, and again on every
 * resume, a background task posts the user's server id to the event organizer endpoint and reads
 * the JSON reply. On a "success" status with a non-empty list, it replaces the local organizer
 * table and calls drawEO, which fills the list from that table or shows the empty message. A
 * static helper performs the POST and returns the body as one string, with "" when the request
 * fails. The add button's click handler does nothing.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_EVENTORGANIZER;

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

public class Frag_Tournament_EventOrganizer extends Fragment {

	/**
	 * Assigned in onViewCreated and read by drawEO after each load.
	 */
	ListView lsview; DatabaseHandler db; TextView empty;
	ImageView imgadd;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.frag_event_organizer, container,false);
		return view;
	}
	
	@Override
	public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		lsview=(ListView)view.findViewById(R.id.eventOrganizer_list_view);
		db=new DatabaseHandler(getActivity());
		empty=(TextView)view.findViewById(R.id.event_msg);
		
		imgadd=(ImageView)view.findViewById(R.id.imgview_tournament_event_manager_hof_add);
		imgadd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		// Fetches on first display; onResume below starts another load as well.
		new LoadAllEventOrganizer().execute(Welcome.urlHead+"tour/event_organizer");
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		new LoadAllEventOrganizer().execute(Welcome.urlHead+"tour/event_organizer");
		
	}
	
	/**
	 * Chooses between the list and the empty message by the number of stored rows. For example,
	 * zero rows hides the list and shows the message.
	 */
	public void drawEO() 
	{
		List<Model_DB_EVENTORGANIZER> list=db.getAllEventOrganizer();
		int size=list.size();
		if (size >0) {
			ListViewEventOrganizer adapter=new ListViewEventOrganizer(getActivity(),list);
			empty.setVisibility(View.GONE);
			lsview.setVisibility(View.VISIBLE);
			lsview.setAdapter(adapter);
		
		} else {
			empty.setVisibility(View.VISIBLE);
			lsview.setVisibility(View.GONE);		}
	}
	
	/******************* LoadAllListdata ( Asyntask) *****************/
	private class LoadAllEventOrganizer extends AsyncTask<String, String, String> 
	{
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

				protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		/**
		 * getting all event organizers from url
		 * */
		
		protected String doInBackground(String... args) 
		{
			String result="";
			String uri=args[0];
			
			try 
			{
				JSONObject jsonRes = new JSONObject(userExtraJSONFeed(uri));
				 
				Log.e("Value of JSon uds",jsonRes.toString());
				if (jsonRes.length()!=0)
				{
				 	// optString gives "" when "status" is missing, which takes the toast path in
				 	// onPostExecute.
				 	result=jsonRes.optString("status").toString();
				if(result.equals("success"))
					{

						JSONArray array=jsonRes.getJSONArray("return_data");
						Log.e("Array of the JSON", array.toString());					
						if(array.length()!=0)
						{
							// The table is emptied only when the server returns at least one
							// organizer, so an empty list keeps the earlier rows.
							db.deleteTableDetails("tournament_tournamentevent_organizer");
							for(int i=0;i<array.length();i++)
				 	    	{
								JSONObject jobject=array.getJSONObject(i);
								// A missing key throws inside the loop, and the catch below leaves
								// only the rows stored up to that point. The status stays
								// "success", so the partial table is drawn.
								db.addEventOrganizer(new Model_DB_EVENTORGANIZER(jobject.get("eo_id").toString(),
										UserHome.serverId, jobject.get("eo_name").toString(),jobject.get("eo_contact").toString(),jobject.get("eo_email").toString()));
				 	    	}
							
						}
			 	    	
					}				
					
				}	
			}
			catch (Exception e) 
			{
				e.printStackTrace();				 
			}
			// The status is "" if the body was empty or not valid JSON, because the parse then
			// throws before result is assigned.
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A screen that was left has no activity, and its dialog went with the window.
			if (getActivity() == null) {
				return;
			}
			// Draws from the local table, so a successful reply with an empty list shows the rows
			// kept from an earlier load.
			if(result.equalsIgnoreCase("success"))
			{
				drawEO();
				
			}
			
			Asycdialog.dismiss();
			if (result.isEmpty()) 
			{
					Toast.makeText(getActivity() ,"Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}
				
		}
		
	}
	
	
	/**
	 * Posts the user id as a "json" header and as a "jsonpost" parameter. It returns the body
	 * joined without line breaks, or "" for any status other than 200 and for protocol or I/O
	 * errors.
	 */
	public static String userExtraJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			JSONArray postJson = new JSONArray();
			postJson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine.getStatusCode() == 200) {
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
			// Runs on every path, including after a caught exception, so each call's client is
			// shut down.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	
	private class Viewholder extends Activity 
	{
		protected TextView tvsrno, tveventorgnizername,tveventorganizercontact,tveventorganizeremail;
		protected ImageView edit,delete;
			}
	
	/**
	 * Fills one organizer row per stored record, using the list passed in at construction.
	 */
	public class ListViewEventOrganizer extends ArrayAdapter<Model_DB_EVENTORGANIZER>
	{

		Activity activity;
		List<Model_DB_EVENTORGANIZER> list;
	
		public ListViewEventOrganizer(Activity activity,List<Model_DB_EVENTORGANIZER> list) 
		{
			super(activity, R.layout.cmn_event_organizer_list,list);
			this.activity = activity;
			this.list = list;
		}
	
		@Override
		public View getView(int position, View convertview, ViewGroup parent) 
		{
			LayoutInflater layoutInflater = activity.getLayoutInflater();

			// reuse views
			Viewholder holder = new Viewholder();
			// Only a newly inflated row looks up its text views; a recycled row gets them back
			// from the tag set here.
			if (convertview == null) {
	
				convertview = layoutInflater.inflate(R.layout.cmn_event_organizer_list, parent, false);
				// configure view holder
				holder.tvsrno = (TextView) convertview.findViewById(R.id.tvevent_sno);
				holder.tveventorgnizername = (TextView) convertview.findViewById(R.id.tvevent_organizerName);
				holder.tveventorganizercontact = (TextView) convertview.findViewById(R.id.tvevent_organizerContact);
				holder.tveventorganizeremail = (TextView) convertview.findViewById(R.id.tvevent_organizerEmail);					
							
				convertview.setTag(holder);
			} 
			else 
			{
				holder = (Viewholder) convertview.getTag(); 
			}		

			// Numbering is one-based: the row at position 2 shows "3".
			holder.tvsrno.setText(String.valueOf(position+1));
			holder.tveventorgnizername.setText(list.get(position).getEo_name());
			holder.tveventorganizercontact.setText(list.get(position).getEo_contact());
			holder.tveventorganizeremail.setText(list.get(position).getEo_email());
	
    		return convertview;
		}
	
	}


}
