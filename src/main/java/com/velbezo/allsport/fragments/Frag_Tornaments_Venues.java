/*
 * Shows the tournament venues for the current user. When the view is created, and again on every
 * resume, a background task posts the user's server id to the venue endpoint and parses the JSON
 * reply. It replaces the local venue table with the returned rows and then redraws the list from
 * that table. doInBackground hands its status string to onPostExecute, which either binds the
 * stored rows through the row adapter or shows a toast. The task reads the list, database and
 * empty-message fields set in onViewCreated, so those must be assigned before any task runs.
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
import com.velbezo.allsport.db.Model_DB_TOUR_VENUES;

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

public class Frag_Tornaments_Venues extends Fragment {

	/**
	 * The list and the empty message swap visibility depending on whether the local table holds
	 * any rows; db is the local store that the task writes to and the list is drawn from.
	 */
	ListView lsview; DatabaseHandler db; TextView empty;	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.frag_tournament_venue, container,false);
		
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so coming back to this screen fetches the venues again and redraws
		// them.
		new LoadAllVenuList().execute(Welcome.urlHead+"tour/venue");
	}
	
	@Override
	public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		lsview = (ListView)view.findViewById(R.id.tournament_venue_list_view);
		db=new DatabaseHandler(getActivity());
		empty=(TextView)view.findViewById(R.id.tournament_venue_empty_msg);	
		new LoadAllVenuList().execute(Welcome.urlHead+"tour/venue");
	}
	

	
	/******************* LoadAllListdata ( Asyntask) *****************/
	private class LoadAllVenuList extends AsyncTask<String, String, String> 
	{
		/**
		 * Created when the task object is built, so the fragment must already be attached to an
		 * activity at that point.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		String msg="";
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		/**
		 * getting all venues from url
		 * */
		protected String doInBackground(String... args) 
		{
			String result="";
			String uri=args[0];
			
			try 
			{
				// A non-200 reply or an I/O failure yields an empty body, and new JSONObject("")
				// throws a JSONException. That is caught below, so result stays "" and
				// onPostExecute shows the toast.
				JSONObject jsonRes = new JSONObject(userExtraJSONFeed(uri));
				 
				Log.e("Value of JSon uds",jsonRes.toString());
				if (jsonRes.length()!=0)
				{
				 	// If "status" is read but "message" is missing, result already holds the
				 	// status. On "success" the list is then redrawn from the old table contents,
				 	// because the loop below never runs.
				 	result=jsonRes.getString("status").toString();
				 	msg=jsonRes.getString("message").toString();	
					if(result.equals("success"))
					{

						JSONArray array=jsonRes.getJSONArray("return_data");
						Log.e("Array of the JSON", array.toString());					
						if(array.length()!=0)
						{
							// The old rows are cleared only when the server sent at least one
							// venue. An empty return_data keeps the previous rows, which are then
							// drawn as before.
							db.deleteTableDetails("tournament_tourvenue");
							for(int i=0;i<array.length();i++)
				 	    	{
								JSONObject jobject=array.getJSONObject(i);
								// Each venue is stored under the current user's server id. A
								// missing key makes get throw, which aborts the loop and leaves
								// only the rows added before it.
								db.addTourVenues(new Model_DB_TOUR_VENUES(jobject.get("venue_id").toString(),UserHome.serverId,jobject.get("venue_name").toString(),jobject.get("venue_address").toString(),jobject.get("venue_contact").toString(),jobject.get("venue_email").toString()));
					        }
						}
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
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// A "success" status draws whatever the local table holds; any other non-empty status
			// leaves the list as it was and shows no message.
			if(result.equalsIgnoreCase("success"))
			{
				drawVenues();	
			}			
			Asycdialog.dismiss();
			// An empty result means the request, the parsing or the read of "status" failed.
			if (result.isEmpty()) 
			{
					Toast.makeText(getActivity() ,"Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}
			else if (result.equalsIgnoreCase("success")) 
			{
		 	}
				
		}
		
		/**
		 * Reads the list back from the database rather than from the JSON, so it shows the stored
		 * rows even when nothing new was written.
		 */
		public void drawVenues() 
		{
			List<Model_DB_TOUR_VENUES> list=db.getAlltourVenues();
			int size=list.size();

			if (size >0) 
			{
				ListViewEventOrganizer adapter=new ListViewEventOrganizer(getActivity(),list);
				empty.setVisibility(View.GONE);
				lsview.setVisibility(View.VISIBLE);
				lsview.setAdapter(adapter);
			
			} 
			else 
			{
				empty.setVisibility(View.VISIBLE);
				lsview.setVisibility(View.GONE);

			}
		}
		
		/**
		 * Sends the user id both as a "json" header and as a "jsonpost" request parameter. It
		 * returns the response body joined line by line without line breaks, or "" when the status
		 * is not 200 or the request throws.
		 */
		public String userExtraJSONFeed(String uri) throws JSONException {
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
					try {
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(content));
						String line;
						while ((line = reader.readLine()) != null) {
							builder.append(line);
						}
					} finally {
						content.close();
					}
				} else {
					Log.e("Failed", "Failed to download file");
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Releases the client's connections whether the request succeeded or failed.
				client.getConnectionManager().shutdown();
			}
			return builder.toString();
		}

		private class Viewholder extends Activity {
			protected TextView tvsrno, tvtornamentvenuename,tvtornamentvenuecontact,tvtornamentvenueemail,tvtornamentvenueAddress;
			protected ImageView edit,delete;
				}
		
		/**
		 * Binds each stored venue to one row of the venue list layout.
		 */
		public class ListViewEventOrganizer extends ArrayAdapter<Model_DB_TOUR_VENUES>
		{

			Activity activity;
			List<Model_DB_TOUR_VENUES> list;
		
			public ListViewEventOrganizer(Activity activity,List<Model_DB_TOUR_VENUES> list) 
			{
				super(activity, R.layout.cmn_tournament_venue_list,list);
				this.activity = activity;
				this.list = list;
			}
		
			@Override
			public View getView(int position, View convertview, ViewGroup parent) 
			{
				LayoutInflater layoutInflater = activity.getLayoutInflater();
	
				// reuse views
				Viewholder holder = new Viewholder();
				// A new row is inflated and its text views are looked up once, then kept in the
				// row's tag. A recycled row takes its holder back from that tag instead.
				if (convertview == null) {
		
					convertview = layoutInflater.inflate(R.layout.cmn_tournament_venue_list, parent, false);
					// configure view holder
					holder.tvsrno = (TextView) convertview.findViewById(R.id.tournament_venuetvSno);
					holder.tvtornamentvenuename = (TextView) convertview.findViewById(R.id.tv_tournament_venueName);
					holder.tvtornamentvenuecontact = (TextView) convertview.findViewById(R.id.tv_tournament_venueContact);
					holder.tvtornamentvenueemail = (TextView) convertview.findViewById(R.id.tv_tournament_venueEmail);					
					holder.tvtornamentvenueAddress = (TextView) convertview.findViewById(R.id.tv_tournament_venueAddress);
				
					convertview.setTag(holder);
				} 
				else 
				{
					holder = (Viewholder) convertview.getTag(); 
				}		
	
				// The serial number starts at one, so position 0 shows "1".
				holder.tvsrno.setText(String.valueOf(position+1));
				holder.tvtornamentvenuename.setText(list.get(position).getNames());
				holder.tvtornamentvenuecontact.setText(list.get(position).getContact());
				holder.tvtornamentvenueemail.setText(list.get(position).getEmail());
				holder.tvtornamentvenueAddress.setText(list.get(position).getAddress());
			
				
				return convertview;
			}
		
		}
		

	}	
}
