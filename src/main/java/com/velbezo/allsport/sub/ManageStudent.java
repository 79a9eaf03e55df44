/*
 * Fetches the students for one period from the server, caches them in a local table and lists them
 * with checkboxes. The selected student and subgroup pairs are then posted back to the server.
 * onCreate reads the period id and starts LoadManageStu, which calls userJSONFeed, clears and
 * refills the table through db, and then has drawManageStuList read it back into a
 * ListViewAdapter. Checkbox clicks keep the parallel lists studentId and stuSubGroupId in step.
 * Save turns them into attnSelected strings that LoadSaveManageStu posts through
 * userJSONFeedSaveMgStu. The static fields atnPeriodId and attnSelected carry state into the
 * static request builders.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_MngStudent;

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

public class ManageStudent extends Activity
{
	/**
	 * Replaced with a new handler when ListViewAdapter is constructed, so later calls go through
	 * the adapter's instance.
	 */
	DatabaseHandler db;
	TextView empty;
	ListView lvview;
	Button save;
	ArrayList<HashMap<?, ?>> attnList;
	HashMap<String, String> attn;
	/**
	 * Overwritten for every row parsed in LoadManageStu, so after a load they hold the last
	 * student's values.
	 */
	public static String stuUserId = "";
	public static String stuName = "";
	/**
	 * Parallel lists: index i of studentId belongs with index i of stuSubGroupId; checkbox clicks
	 * append to and remove from both together.
	 */
	ArrayList<String> studentId, stuSubGroupId;
	/**
	 * Static so the static userJSONFeedSaveMgStu can read it; rebuilt from the parallel lists on
	 * every Save.
	 */
	static ArrayList<String> attnSelected;
	static String atnPeriodId;
	/**
	 * Filled from the "msg" field of a successful save reply and shown as the toast before the
	 * screen closes.
	 */
	String message="";

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frag_manage_attandance);
		empty = (TextView) findViewById(R.id.tvMngEmptyMsg);
		lvview = (ListView) findViewById(R.id.lvMngAttendance);
		save = (Button) findViewById(R.id.btSave);
		attnList = new ArrayList<HashMap<?, ?>>();
		db = new DatabaseHandler(this);
		attnSelected = new ArrayList<String>();
		studentId = new ArrayList<String>();
		stuSubGroupId = new ArrayList<String>();
		atnPeriodId=getIntent().getStringExtra("periodId");
		// The list is drawn only when this task finishes, so the view starts in whatever state the
		// layout defines.
		new LoadManageStu().execute(Welcome.urlHead+"attn/attendance/manage_student");
		save.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				attnSelected.clear();
				for(int i=0; i<studentId.size(); i++)
				{
					// A pair is skipped if either value is the literal "N"; e.g. studentId
					// ["12","N"] with subgroups ["3","4"] yields only one entry.
					if(!studentId.get(i).equals("N") && !stuSubGroupId.get(i).equals("N"))
					{
						// Joined with a pipe, e.g. student 12 in subgroup 3 becomes "12|3".
						String selStu = studentId.get(i) + "|" +stuSubGroupId.get(i);
						// attnSelected is emptied before each Save, so only the current pairs are sent.
						attnSelected.add(selStu);
					}
				}
				new LoadSaveManageStu().execute(Welcome.urlHead+"ajax/attendance/attn_save_student_select_data");
			}
		});
	}

	/* Load the DB data */
	private void drawManageStuList()
	{
		List<Model_DB_MngStudent> list = db.getMngAttn();
		// With no cached rows the empty message is shown and Save is hidden, so nothing can be
		// posted.
		if(list.size()>0)
		{
			ListViewAdapter adapter = new ListViewAdapter(this,list);
			empty.setVisibility(View.GONE);
			save.setVisibility(View.VISIBLE);
			lvview.setVisibility(View.VISIBLE);
			lvview.setAdapter(adapter);
		}
		else
		{
			empty.setVisibility(View.VISIBLE);
			save.setVisibility(View.GONE);
			lvview.setVisibility(View.GONE);
		}
	}
	/* Load To Server Data */
	public static String userJSONFeed(String uridata) throws JSONException
	{
		// The request carries no entity body: the JSON object travels in a "json" header and the
		// one-element array is set as the "jsonpost" request parameter.
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		String url = uridata;

		HttpPost httpPost = new HttpPost(url);
		JSONObject jsobj = new JSONObject();

		try 
		{
			jsobj.put("period_id",atnPeriodId);
			jsobj.put("userId",UserHome.serverId);
			JSONArray jsArray = new JSONArray();
			jsArray.put(jsobj);
			httpPost.setHeader("json", jsobj.toString());
			Log.i("USER ID",jsobj.toString());
			httpPost.getParams().setParameter("jsonpost", jsArray);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// On any status other than 200 the builder stays empty, so the caller's new
			// JSONObject("") throws and its result stays "".
			if (statusCode == 200) 
			{
				HttpEntity entity = response.getEntity();
				InputStream contents = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(contents));
				String line;
				while ((line = reader.readLine()) != null) 
				{
					builder.append(line);
				}
				contents.close();
			} 
			else 
			{
				Log.e("Failed", "Failed to download file");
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
			// Runs even after an exception, so each call's client releases its connections; a new
			// client is made per call.
			client.getConnectionManager().shutdown();
		}
		// Lines are appended without separators, so the JSON text is rejoined on one line.
		return builder.toString();
	}
	/*To load with the server data which is DB. */
	private class LoadManageStu extends AsyncTask<String, String, String>
	{
		ProgressDialog Asycdialog = new ProgressDialog(ManageStudent.this);

		@Override
		protected void onPreExecute() 
		{
			/* Progress Dialog*/
			super.onPreExecute();
			// Not cancelable, so the screen stays blocked until onPostExecute dismisses it.
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls)
		{
			JSONObject json;
			JSONArray jArray;
			String result="";
			String path = urls[0];
			try 
			{
				json = new JSONObject(userJSONFeed(path));
				Log.e("Value of JSon uds",json.toString());
				if(json.length() != 0)
				{
					// Any status other than Success is returned as is, and onPostExecute then
					// neither draws the list nor shows a toast.
					result = json.optString("status").toString();
					if(result.equalsIgnoreCase("Success"))
					{
						/* Clear the temporary table before storing the new data */
						db.deleteTableDetails("attendance_manage_student");
						// result is already "Success" here, so if "return_data" is missing the
						// exception leaves the table cleared and the empty state is drawn.
						jArray = json.getJSONArray("return_data");
						Log.e("Array of the JSON",jArray.toString());
						attn = new HashMap<String, String>();
						if(jArray.length() !=0)
						{
							for(int i=0; i<jArray.length(); i++)
							{
								JSONObject jobject = jArray.getJSONObject(i);
								JSONObject jsonstudent = jobject.getJSONObject("student_name");
								stuUserId = jsonstudent.getString("user_id");
								// The middle name is used only if it is not a single space, not
								// blank after trimming, and not the text "null"; e.g. "Ana",
								// "null", "Ruiz" gives "Ana Ruiz".
								if (!jsonstudent.getString("middle_name").equals(" ")
										&& !jsonstudent.getString("middle_name").trim().isEmpty()
										&& !jsonstudent.getString("middle_name").equals("null")) 
								{
									stuName = jsonstudent.getString("first_name")+" "+jsonstudent.getString("middle_name")+" "+jsonstudent.getString("last_name");
								}
								else
								{
									stuName = jsonstudent.getString("first_name")+" "+jsonstudent.getString("last_name");
								}
								// One cached row per array element, holding student_id, user_id,
								// the built name, subgroups and subgroup_id in that order.
								db.addManageStu(new Model_DB_MngStudent(jobject.getString("student_id"),stuUserId,stuName,jobject.getString("subgroups"),jobject.getString("subgroup_id")));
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
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// An empty result means the request, parsing or status lookup failed; it can never
			// also match Success below.
			if(result.isEmpty())
			{
				Toast.makeText(ManageStudent.this, "Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
				save.setVisibility(View.GONE);
				empty.setVisibility(View.VISIBLE);
				lvview.setVisibility(View.GONE);
			}
			if(result.equalsIgnoreCase("Success"))
			{
				drawManageStuList();
			}

		}
	}
	/*Checklist boolean selection*/
	public class ListViewAdapter extends ArrayAdapter<Model_DB_MngStudent>
	{
		Activity activity;
		List<Model_DB_MngStudent> list;
		/**
		 * Holds the check state per position because row views are recycled and would otherwise
		 * show another row's state.
		 */
		boolean[] checklist;

		public ListViewAdapter(Activity context, List<Model_DB_MngStudent> list) 
		{
			super(context, R.layout.cmn_attendance_ad_stu_group, list);
			activity = context;
			this.list = list;
			Log.e("Value of list", list.toString());
			checklist = new boolean[list.size()];
			for(int i=0; i<list.size(); i++)
				checklist[i] = false;
			db = new DatabaseHandler(activity);
		}
		@Override
		public View getView(final int position, View convertview, ViewGroup parent) 
		{ 
			View view = null;
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			final Viewholder viewholder;
			// A row is inflated only when there is no view to recycle; its holder is kept in the
			// tag for reuse.
			if(convertview == null)
			{
				view = layoutInflater.inflate(R.layout.cmn_attendance_ad_stu_group, parent, false);
				viewholder = new Viewholder();
				viewholder.sno = (TextView) view.findViewById(R.id.sno);
				viewholder.stuname = (TextView) view.findViewById(R.id.stuName);
				viewholder.group = (TextView) view.findViewById(R.id.group);
				viewholder.manage=(CheckBox) view.findViewById(R.id.chkManage);
				view.setTag(viewholder);
			}
			else
			{
				view = convertview;
				viewholder  = (Viewholder) view.getTag();
			}
			viewholder.sno.setText(String.valueOf(position+1));
			viewholder.stuname.setText(list.get(position).getStudentName());
			viewholder.group.setText(list.get(position).getStudentSubgroup());
			// Restores this position's state before the listener is attached; setChecked does not
			// trigger the click listener.
			viewholder.manage.setChecked(checklist[position]);
			viewholder.manage.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v) 
				{
					// Read after the click has toggled the box, so true means the user just
					// checked it.
					if(viewholder.manage.isChecked())
					{
						// Appends the pair at the same end of both lists, keeping the indexes
						// aligned.
						studentId.add(list.get(position).getStudentid());
						stuSubGroupId.add(list.get(position).getStudentSubGrupId());
						checklist[position] = true;
					}
					else
					{
						checklist[position] = false;
						// The same index is removed from both lists so the pairs stay aligned.
						int idx = studentId.indexOf(list.get(position).getStudentid());
						// indexOf finds the first matching student id, so if one id appears in two
						// rows the earliest pair is the one removed.
						studentId.remove(idx);
						stuSubGroupId.remove(idx);
					}

				}
			});
			return view;
		}
	}
	/* To set the list data */
	private class Viewholder extends Activity
	{
		/**
		 * Row views looked up once per inflated row and reused through the view tag.
		 */
		TextView sno,stuname,group;
		CheckBox manage;
	}

	/* Load the student to server data */
	public static String userJSONFeedSaveMgStu(String uridata) throws JSONException
	{
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		String url = uridata;
		HttpPost httpPost = new HttpPost(url);
		JSONObject jsobj = new JSONObject();  
		try {
			jsobj.put("period_id",atnPeriodId);
			jsobj.put("userId",UserHome.serverId);
			JSONArray atnSelarray = new JSONArray();
			for(int i=0; i<attnSelected.size(); i++)
			{
				// Entries equal to "N" are left out; entries built by Save have the form "12|3",
				// so they pass.
				if(!attnSelected.get(i).equals("N"))
					atnSelarray.put(attnSelected.get(i));
			}
			// Sent as a JSON array of strings, e.g. ["12|3","15|4"], next to period_id and userId.
			jsobj.put("attendance_select",atnSelarray);
			JSONArray jsArray = new JSONArray();
			jsArray.put(jsobj);
			httpPost.setHeader("json", jsobj.toString());
			Log.i("USER ID",jsobj.toString());
			httpPost.getParams().setParameter("jsonpost", jsArray);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) 
			{
				HttpEntity entity = response.getEntity();
				InputStream contents = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(contents));

				String line;
				while ((line = reader.readLine()) != null) 
				{
					builder.append(line);
				}
				contents.close();
			} 
			else 
			{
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
	/*To load the student to server data in back ground task */

	private class LoadSaveManageStu extends AsyncTask<String, String, String>
	{
		ProgressDialog Asycdialog = new ProgressDialog(ManageStudent.this);

		@Override
		protected void onPreExecute() 
		{

			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls)
		{
			JSONObject json;
			String result="";
			String path = urls[0];
			try 
			{
				json = new JSONObject(userJSONFeedSaveMgStu(path));
				Log.e("Value of JSon uds",json.toString());
				if(json.length() != 0)
				{
					// A reply without "status" yields "", which onPostExecute treats like a failed
					// request.
					result = json.optString("status").toString();
					if(result.equalsIgnoreCase("Success"))
					{
						message = json.optString("msg");	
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
			Asycdialog.dismiss();
			if(result.isEmpty())
			{
				Toast.makeText(ManageStudent.this, "Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}
			// Only on Success does the server message appear and the screen close; any other
			// non-empty status leaves the screen open with no message.
			if(result.equalsIgnoreCase("Success"))
			{
				Toast.makeText(ManageStudent.this, message, Toast.LENGTH_SHORT).show();
				ManageStudent.this.finish();
			}

		}
	}
}
