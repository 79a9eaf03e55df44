/*
 * Lists the subgroups of one group from the local database and refreshes that table from the
 * server each time the screen resumes. onCreate reads the group id and name from the Intent and
 * draws the cached rows at once; onResume starts LoadGroupList, which replaces the stored groups
 * and then redraws through drawGroupList. Tapping a row opens GroupNConnections_AssetView for that
 * subgroup, passing its id and name.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_InstitutionGroups;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupNConnections_GroupView extends ActionBarActivity
{
	/**
	 * Static, so these are shared by every instance of this screen and hold the values from the
	 * most recent onCreate.
	 */
	private static String parentId, parentName;
	ListView lv;
	TextView loader, empty;
	DatabaseHandler db;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_list_view_center);  
		
		db = new DatabaseHandler(getApplicationContext());
		lv = (ListView) findViewById(R.id.list_view);
		loader=(TextView)findViewById(R.id.header);
		empty=(TextView)findViewById(R.id.empty);
		
		Intent intent = getIntent();
		parentId = intent.getStringExtra("group_id");
		parentName = intent.getStringExtra("group_name");
		
		getSupportActionBar().setTitle(parentName);
		
		// Drawing here shows the cached groups immediately, before the download started in
		// onResume has finished.
		drawGroupList();
	}
	
	@Override
	public void onResume()
	{
		// Runs on every resume, including the first one after onCreate and each return from a
		// group's student list.
		new LoadGroupList().execute(Welcome.urlHead+"manage_ei_group/complete_group_info");
		super.onResume();
	}
	//Function To Link GroupList With Database
	public void drawGroupList()
	{
		// The second argument is passed as given; the result is copied into a new list that the
		// adapter then holds.
		List<Model_DB_InstitutionGroups> array = new ArrayList<Model_DB_InstitutionGroups>(db.getAllInstituteSubGroups(parentId, "2"));
		
		if(array.size() > 0)
		{
			Adapter_GroupList adapter=new Adapter_GroupList(this, array);
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			lv.setAdapter(adapter);
		}
		else
		{
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Groups");
		}		
	}
	//Function For Downloading Group List From Server
	private class LoadGroupList extends AsyncTask<String, String, String> 
	{
	    
		@Override
	    	protected void onPreExecute()
	    	{
	            super.onPreExecute();
	            loader.setVisibility(View.VISIBLE);
	    	}
	    	@Override
	    	protected String doInBackground(String... params) 
	    	{
	    		String jsonResult="";
	            String url=params[0];
	            try
	            {
	                // A failed request or an unparseable body throws here and is caught below,
	                // leaving jsonResult empty so the toast is shown.
	                JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(url));
	                if (jsonRes.length() != 0) 
	                {
	                	jsonResult = jsonRes.optString("status").toString();
	                	if (jsonResult.equals("success")) 
	                	{
	                		// supergroup_id comes once per response and is stored on every group
	                		// row saved below.
	                		String superGroupId = jsonRes.optString("supergroup_id").toString();
	                		JSONArray jsonArray = jsonRes.getJSONArray("result");
	                		if (jsonArray.length() != 0) 
	                		{
	                			// The whole Institution_Groups table is cleared, not only this
	                			// parent's rows, and only when the server returned at least one
	                			// group, so an empty result keeps the old rows.
	                			db.deleteTableDetails("Institution_Groups");
							
	                			for (int i = 0; i < jsonArray.length(); i++) 
	                			{
	                				JSONObject jobject = jsonArray.getJSONObject(i);
	                				String groupId = jobject.getString("id");
				        		String groupName = jobject.getString("name");
				        		String count = jobject.getString("child_count");
				        		String parent = jobject.getString("parent_id");
				        		String groupLevel = jobject.getString("level");
				        		
				        		db.addInstituteGroups(new Model_DB_InstitutionGroups(superGroupId, groupId, groupName, 
				        								count, parent, groupLevel));
	                			}
	                		}
	                	}
	                }
	            }
	            catch(Exception e) 
	            {
	                e.printStackTrace();
	            }
	            return jsonResult;
	    	}
	 
	    	@Override
	    	protected void onPostExecute(String result) 
	    	{
	    		super.onPostExecute(result);
	    		loader.setVisibility(View.GONE);
	    		if (result.isEmpty()) 
	    		{
	    			Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
	    	    	}
	    		// Redrawn whatever the outcome, so the cached rows stay visible after a failure.
	    		drawGroupList();
	    	}  
	}
	
	//TO Connect Group List Data With Custom List Row
	public class Adapter_GroupList extends ArrayAdapter<Model_DB_InstitutionGroups>
	{
		private final Activity context;
		private final List<Model_DB_InstitutionGroups> list;

		public Adapter_GroupList(Activity context, List<Model_DB_InstitutionGroups> list) 
		{
			super(context, R.layout.cmn_list_row_title_count, list);
		    	this.context = context;
		    	this.list = list;
		}

		public class ViewHolder 
		{
		    	protected TextView id, name, count;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			View view = null;
			// A holder is built only when a row is inflated; recycled rows reuse the one kept in
			// their tag.
			if (convertView == null) 
			{
			      LayoutInflater inflator = context.getLayoutInflater();
			      view = inflator.inflate(R.layout.cmn_list_row_title_count, null);
			      
			      final ViewHolder viewHolder = new ViewHolder();
			      viewHolder.name = (TextView) view.findViewById(R.id.group_name);
			      viewHolder.count = (TextView) view.findViewById(R.id.child_count);
			      viewHolder.id = (TextView) view.findViewById(R.id.group_id);
			      view.setTag(viewHolder);
			} 
			else 
			{
				view = convertView;
			}
	    
			final ViewHolder holder = (ViewHolder) view.getTag();
			
			// The id view holds the group id that the click handler passes on to the student list.
			holder.id.setText(list.get(position).getGroupId());
			holder.name.setText(list.get(position).getGroupName());
			holder.count.setText(list.get(position).getChildCount());
			
			// The click reads the holder's views at tap time, so it gets the id and name last
			// bound to this row even after recycling.
			view.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					startActivity(new Intent(GroupNConnections_GroupView.this, GroupNConnections_AssetView.class)
							.putExtra("group_id", holder.id.getText().toString())
							.putExtra("group_name", holder.name.getText().toString()));
				}
			});
			return view;
		}
	}
}
