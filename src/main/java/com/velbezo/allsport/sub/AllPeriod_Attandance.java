/*
 * Loads attendance periods from the server, stores them in a local database table and lists them
 * with buttons that open attendance taking or student management for a period. LoadPeriodAtndance
 * is started from both onCreate and onResume. Its doInBackground posts through userJSONFeed and,
 * on a "Success" status, replaces both the table rows and the periodList entries. onPostExecute
 * then calls AllPeriodList, which uses periodList only to choose between the list and the empty
 * message and builds ListViewAdapter from the rows read back out of the database. Each button
 * handler reads its period's values from that database list by position.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_AttandanceAllPeriod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

public class AllPeriod_Attandance extends Activity
{
	/**
	 * Opened in onCreate and replaced each time a ListViewAdapter is constructed; doInBackground
	 * uses it on the background thread to rewrite the attendance table.
	 */
	DatabaseHandler db;

	/**
	 * Filled on the background thread; on the UI thread only its size is read, in AllPeriodList.
	 */
	ArrayList<HashMap<?, ?>> periodList;
	HashMap<String, String> period;

	ListView lsView;


	static int mode = 0;
    String dateTosend;
	TextView empty;

	/**
	 * These and dateTosend are overwritten in getView with the values of whichever row was drawn
	 * last; the click handlers read list.get(position) instead.
	 */
	String periodName, date, groupName,periodid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.frag_attandance_all_period);

		db = new DatabaseHandler(this);

		lsView = (ListView) findViewById(R.id.lvPeriodAttendance);
		empty = (TextView) findViewById(R.id.tvPeriodEmptyMsg);

		periodList = new ArrayList<HashMap<?,?>>();

		// onResume below starts another load as well, and Android calls onResume right after
		// onCreate, so a fresh start begins two loads.
		new LoadPeriodAtndance().execute(Welcome.urlHead + "attn/attendance/all_period_list");

	}

	@Override
	protected void onResume() {
		super.onResume();

		new LoadPeriodAtndance().execute(Welcome.urlHead + "attn/attendance/all_period_list");
	}

	private class LoadPeriodAtndance extends AsyncTask<String, String, String>
	{
		ProgressDialog Asycdialog = new ProgressDialog(AllPeriod_Attandance.this);

		protected void onPreExecute()
		{
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground( String... args)
		{
			String result = "";

			String uri = args[0];

			try
			{
				JSONObject jsonRes = null;
				// userJSONFeed returns "" for a non-200 reply or an I/O error before any data; new
				// JSONObject("") then throws, so result stays "" and onPostExecute shows the
				// failure toast.
				String jsonStr = userJSONFeed(uri);

				jsonRes = new JSONObject(jsonStr);


				Log.e( "Value of JSon uds", jsonRes.toString() );
				if(jsonRes.length() != 0)
				{
					result = jsonRes.optString("status").toString();
					// The match ignores case, so "success" and "SUCCESS" both pass.
					if(result.equalsIgnoreCase("Success")){

						//Delete Table data to insert current data
						db.deleteTableDetails("attendance_all_period_table");
						// The table is emptied before new rows go in, so a reply with an empty
						// return_data array leaves both the table and periodList empty, and the
						// screen shows the empty message.
						periodList.clear();

						// getJSONArray throws if return_data is missing; by then the table and
						// periodList are already empty while result is "Success", so AllPeriodList
						// shows the empty message.
						JSONArray array = jsonRes.getJSONArray("return_data");
						Log.e("Array of the JSON", array.toString());

						// One map is created for the whole loop, so every periodList entry is this
						// same map holding the last element's values; later code reads only the
						// count of entries.
						period = new HashMap<String, String>();

						//Checking the lengths of array
						if (array.length() != 0)
						{
							for(int i=0; i<array.length(); i++)
							{
								JSONObject jobject = array.getJSONObject(i);

								period.put( "period_id",  jobject.getString("period_id"));
								period.put( "period_name",  jobject.getString("period_name"));
								period.put( "attn_date_from",  jobject.getString("attn_date_from"));
								period.put( "attn_date_to",  jobject.getString("attn_date_to"));
								period.put( "sport_name",  jobject.getString("sport_name"));
								period.put( "subgroups",  jobject.getString("subgroups"));

								// Acts as an append, since the list was cleared above and i counts
								// up from 0.
								periodList.add(i, period);

								// The database row also takes period_st, which the map does not
								// store.
								db.addAttandanceAllPeriod(new Model_DB_AttandanceAllPeriod(jobject.getString("period_id"),
										jobject.getString("period_name"), jobject.getString("attn_date_from"), jobject.getString("attn_date_to"),
										jobject.getString("sport_name"), jobject.getString("subgroups"), jobject.getString("period_st")));


							}
						}

					}

				}
			}

			catch (Exception e)
			{
				// A parse failure partway keeps the periods already inserted and the entries
				// already added, and result keeps the status it read.
				e.printStackTrace();
			}

			Log.e("Value of contactlist",periodList.toString() );
			return result;
		}

		@Override
		protected void onPostExecute( String result )
		{
			super.onPostExecute(result);

			Asycdialog.dismiss();

			// Only an empty result shows the toast; a non-empty status other than Success just
			// dismisses the dialog and leaves the views as they were.
			if(result.isEmpty())
			{
				Toast.makeText(AllPeriod_Attandance.this, "Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();

				empty.setVisibility(View.VISIBLE);
				lsView.setVisibility(View.GONE);
			}

			if(result.equalsIgnoreCase("Success"))
			{
				AllPeriodList();
			}

		}
	}

	private  void AllPeriodList()
	{

		// The rows drawn come from the table rewritten in doInBackground; periodList only decides
		// whether any are shown.
		List<Model_DB_AttandanceAllPeriod> attnlist = db.getAttnAllPeriod();

		if(periodList.size() > 0)
		{

			ListViewAdapter adapter = new ListViewAdapter(AllPeriod_Attandance.this,attnlist );
			empty.setVisibility(View.GONE);
			lsView.setVisibility(View.VISIBLE);
			lsView.setAdapter(adapter);
		}

		else
		{
			empty.setVisibility(View.VISIBLE);
			lsView.setVisibility(View.GONE);
		}
	}

	public class ListViewAdapter extends ArrayAdapter<Model_DB_AttandanceAllPeriod>
	{
		Activity activity;

		List<Model_DB_AttandanceAllPeriod> list;

		Viewholder holder;


		public ListViewAdapter( Activity context, List<Model_DB_AttandanceAllPeriod> periods)
		{
			super(context, R.layout.cmn_attendance_period_list, periods);

			activity = context;

			list = periods;

			Log.e("Value of list",periods.toString() );

			// Replaces the activity's db field with a new handler built on this adapter's
			// activity.
			db = new DatabaseHandler(activity);
		}

		/**
		 * Overwritten on every getView call with the row being drawn.
		 */
		String periodStatus = "", dateFrom = "", dateTo = "";

		@Override
		public View getView(final int position, View convertview, ViewGroup parent)
		{
			LayoutInflater layoutInflater = activity.getLayoutInflater();

			// Inflates with parent and attachToRoot false so the row gets the list's layout params
			// without being added to it, then caches its views in a Viewholder tag for recycled
			// rows.
			if (convertview == null )
			{
				convertview = layoutInflater.inflate(R.layout.cmn_attendance_period_list, parent, false);

				holder = new Viewholder();

				holder.sno = (TextView)convertview.findViewById(R.id.sno);
				holder.name = (TextView)convertview.findViewById(R.id.name);
				holder.from = (TextView)convertview.findViewById(R.id.from);
				holder.to = (TextView)convertview.findViewById(R.id.to);
				holder.sport = (TextView)convertview.findViewById(R.id.sport);
				holder.attndanceFor = (TextView)convertview.findViewById(R.id.attendanceFor);
				holder.attndance = (Button)convertview.findViewById(R.id.attendance);
				holder.mngStudent = (Button)convertview.findViewById(R.id.manageStudent);


				convertview.setTag(holder);

			}
			else
			{
				holder = (Viewholder) convertview.getTag();
			}

			Log.e( "value of award_event",list.get(position).getPeriod_name() );

			// Serial numbers start at 1, so position 0 shows "1".
			holder.sno.setText(String.valueOf(position+1));
			holder.name.setText(list.get(position).getPeriod_name());
			holder.from.setText(list.get(position).getAttn_date_from());
			holder.to.setText(list.get(position).getAttn_date_to());
			holder.sport.setText(list.get(position).getSport_name());
			holder.attndanceFor.setText(list.get(position).getSubgroup());

			periodName = String.valueOf(list.get(position).getPeriod_name());
			date = list.get(position).getAttn_date_from()+" to "+list.get(position).getAttn_date_to();
            dateTosend = String.valueOf(list.get(position).getAttn_date_from());
			groupName = String.valueOf(list.get(position).getSubgroup());
			periodid= String.valueOf(list.get(position).getPeriod_id());
			dateFrom = list.get(position).getAttn_date_from();
			dateTo = list.get(position).getAttn_date_to();
			periodStatus = list.get(position).getPeriodStatus();

			// The attendance button shows only for status "student_selected" in any letter case;
			// INVISIBLE keeps its space in the row, so rows line up whether or not it shows.
			if(periodStatus.equalsIgnoreCase("student_selected"))
			{
				holder.attndance.setVisibility(View.VISIBLE);
			}
			else
				holder.attndance.setVisibility(View.INVISIBLE);

				// Attached whatever the button's visibility and reads list.get(position) at click
				// time. The "date" extra joins the two dates with " to ", while dateTosend and
				// dateFrom both carry the start date.
				holder.attndance.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent tkeAtndance = new Intent(AllPeriod_Attandance.this, TakeAttandance.class);
						tkeAtndance.putExtra("periodName",list.get(position).getPeriod_name());
						tkeAtndance.putExtra("date",list.get(position).getAttn_date_from()+" to "+list.get(position).getAttn_date_to());
						tkeAtndance.putExtra("groupName",list.get(position).getSubgroup());
						tkeAtndance.putExtra("periodId",list.get(position).getPeriod_id());
                        tkeAtndance.putExtra("dateTosend",list.get(position).getAttn_date_from());
                        tkeAtndance.putExtra("dateFrom", list.get(position).getAttn_date_from());
                        tkeAtndance.putExtra("dateTo", list.get(position).getAttn_date_to());
						startActivity(tkeAtndance);
					}
				});

			// Opens ManageStudent with only the period id of the clicked row.
			holder.mngStudent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					Intent mng_student = new Intent(AllPeriod_Attandance.this,ManageStudent.class);

					mng_student.putExtra("periodId", list.get(position).getPeriod_id());
					startActivity(mng_student);

				}
			});

			return convertview;
		}

	}

	/**
	 * Holds one row's views and is stored as that row's tag.
	 */
	private class Viewholder extends Activity
	{
		TextView sno, name, from, to, sport, attndanceFor;

		Button attndance,mngStudent;
	}

	/**
	 * Posts {"userId": serverId} both as the "json" header and, wrapped in a one-element
	 * JSONArray, as the "jsonpost" request parameter, then returns the response body with its
	 * lines joined without line breaks. A status other than 200 yields "". An IOException yields
	 * "" or whatever was read before it.
	 */
	public static String userJSONFeed( String uri ) throws JSONException
	{
		StringBuilder builder = new StringBuilder();

		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();

		try
		{
			json.put("userId", UserHome.serverId);


			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());

			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();

			if( statusLine.getStatusCode() == 200 )
			{
				HttpEntity entity = response.getEntity();

				InputStream content = entity.getContent();

				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;

				while( (line = reader.readLine()) != null )
				{
					builder.append(line);
				}

				content.close();
			}

			else
			{
				Log.e("Failed", "Failed to download file");
			}
		}

		catch (ClientProtocolException e) {

			e.printStackTrace();
		}

		catch (IOException e) {

			e.printStackTrace();
		}

		finally {

			// Runs on every path, failures included, so each call shuts down the client it
			// created.
			client.getConnectionManager().shutdown();
		}

		return builder.toString();
	}
}
