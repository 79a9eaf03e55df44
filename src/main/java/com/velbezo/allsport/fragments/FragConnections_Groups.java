/*
 * Shows the user's connections as four fixed categories with a count beside each, and opens a
 * screen for the tapped category. When the view is created, LoadConnectionList fetches the
 * connection list on a background thread and replaces the stored User_Connections rows with it.
 * onResume and the task's onPostExecute both call drawConGroupList, so the list first shows counts
 * from rows stored earlier and is redrawn once the fetch ends. Adapter_ListView reads each count
 * from that table with its own query whenever a row is drawn, so the screen reflects what is
 * stored, not the raw response.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Connectoins;
import com.velbezo.allsport.sub.Connections_GroupView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class FragConnections_Groups extends Fragment {
	public static final String ITEM_NAME="itemName";
	public static final String IMAGE_RESOURCE_ID="iconResourceID";
	TextView empty,loader;
	ListView listView;
	DatabaseHandler db;
	/**
	 * Row labels in display order. getView matches these exact strings to choose a query, and the
	 * tapped row's label is what goes to the next screen as "group", so a rename here must also be
	 * made in getView.
	 */
	static final String[] SERVICES = new String[]{"Players","Instructors","Schools","College"};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.cmn_list_view_center, container, false);
		return view;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// db must exist before the fetch starts and before onResume, which follows onViewCreated,
		// because both lead to queries on it.
		db=new DatabaseHandler(getActivity());
		loader=(TextView)view.findViewById(R.id.header);
		listView=(ListView)view.findViewById(R.id.list_view);
		empty=(TextView)view.findViewById(R.id.empty);

		// Started after the views are found, because execute runs onPreExecute at once on the UI
		// thread and it shows loader.
		new LoadConnectionList().execute(Welcome.urlHead+"connection/index");

	}

	@Override
	public void onResume() {
		// Draws from the stored table straight away; the fetch started in onViewCreated redraws
		// when it finishes.
		drawConGroupList();
		super.onResume();
	}

	public void drawConGroupList(){
		// The fetch can finish after the fragment is detached; without an activity no adapter is
		// built and only an error is logged.
		if(getActivity()!=null) {
			Adapter_ListView adapter= new Adapter_ListView(getActivity(),SERVICES);
			listView.setAdapter(adapter);

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
					// Reads the label from the tapped row's view rather than looking it up in
					// SERVICES by position, so it passes whatever text getView set.
					TextView group							=(TextView) view.findViewById(R.id.group_name);

					Intent i = new Intent(getActivity(),Connections_GroupView.class);
					i.putExtra("group",group.getText().toString());
					startActivity(i);

				}
			});
		}
		else {
			Log.e("Reference error", "error");
		}
	}

	
	
	private class LoadConnectionList extends AsyncTask<String, String, String> {
	
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}
	
		@Override
		protected String doInBackground(String... params) {
			// result ends as "Retrieved" only when a non-empty list was stored. A "Success" with
			// an empty list keeps "Success" and leaves the table as it was, and any other server
			// result is returned as sent. Any exception, such as a missing field or a body that is
			// not JSON, turns it into "", so onPostExecute shows the connection toast.
			String result 				= "";
			String uri					= params[0];
			JSONObject json				= null;
			
			try {
				 json 		= new JSONObject(UserHome.userJSONFeed(uri));
				 if(json.length()!=0){
					 result				= json.optString("result").toString();
					 if(result.equals("Success")){
						 JSONArray jsonArray	= json.getJSONArray("connectionList");
						 if(jsonArray.length()!=0){
							 // Every row is read before the stored rows are cleared, so a missing
							 // field leaves the previously stored connections in place.
							 ArrayList<Model_DB_Connectoins> rows	= new ArrayList<Model_DB_Connectoins>();
							 for(int i=0;i<jsonArray.length();i++){
								 JSONObject jobject		= jsonArray.getJSONObject(i);
								 String image			= jobject.getString("userImagePath");
								 String id				= jobject.getString("userId");
								 String rootType		= jobject.getString("rootId");
								 String parentType		= jobject.getString("parentName");
								 String childType		= jobject.getString("userType");
								 String name			= jobject.getString("fullName");
								 String loc				= jobject.getString("locationName");
								 String sport			= jobject.getString("sportName");
								 String is_disp_pp		= jobject.getString("is_disp_pp");

								 JSONObject jobject2	= jobject.getJSONObject("connectionData");
								 String status			= jobject2.getString("status");
								 String con_status		= "";
								 String req_msg			= "";
								 String con_id			= "";
								 // Only a "Success" status fills the three connection fields;
								 // otherwise they stay "". For example, a row whose connectionData
								 // status is "Failed" is stored with connection_status "" and so
								 // matches none of the adapter's counts, which all require 'e'.
								 if(status.equals("Success")){
									 con_status			= jobject2.getString("connectionStatus");
									 req_msg			= jobject2.getString("requestMessage");
									 con_id				= jobject2.getString("connectionId");
								 }
								 rows.add(new Model_DB_Connectoins(id,rootType,parentType,childType,image,name,loc,sport,con_status,req_msg,con_id,is_disp_pp));
							 }
							 db.deleteTableDetails("User_Connections");
							 for(Model_DB_Connectoins row : rows){
								 db.addConnection(row);
							 }
							 result="Retrieved";
						 }
					 }					 
				 }
			} catch (Exception e) {
				e.printStackTrace();
				result = "";
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			loader.setVisibility(View.GONE);
			// Only the "" of a failure shows the toast; "Success", "Retrieved" or any other server
			// result just redraws.
			if(result.isEmpty() && getActivity()!=null){
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
			drawConGroupList();
		}
		
	}
	
	/**
	 * Fills each row's name and count. Counts come from db.getRowCount on a fresh query each time
	 * a row is bound, so they follow the stored table after every redraw.
	 */
	public class Adapter_ListView extends ArrayAdapter<String> {
		LayoutInflater inflater;
		private final Activity context;
		private final String[] services;
		public Adapter_ListView(Activity context,String[] services){
			super(context, R.layout.cmn_list_row_title_count,services);
			this.context = context;
			this.services = services;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view =convertView;
			// A recycled row already carries its ViewHolder as its tag, so the view lookups happen
			// only when a row is first inflated.
			if (convertView == null) {
				inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.cmn_list_row_title_count, null);

				final ViewHolder viewHolder		= new ViewHolder();
				viewHolder.name					= (TextView) view.findViewById(R.id.group_name);
				viewHolder.id					= (TextView) view.findViewById(R.id.group_id);
				viewHolder.count				= (TextView) view.findViewById(R.id.child_count);

				view.setTag(viewHolder);
			}
			ViewHolder holder		= (ViewHolder) view.getTag();
			String val				= services[position];
			holder.name.setText(val);
			// Players and Instructors are filtered on friend_parent_type, while Schools and
			// College are filtered on friend_child_type; all four count only connection_status
			// 'e'. A label outside these four would keep the count text of a recycled row.
			if(val.equals("Players")){
				holder.count.setText(String.valueOf(db.getRowCount("select * from User_Connections where friend_parent_type = 'Player' and connection_status = 'e'")));
			}
			else if(val.equals("Instructors")){
				holder.count.setText(String.valueOf(db.getRowCount("select * from User_Connections where friend_parent_type = 'Instructor' and connection_status = 'e'")));
			}
			else if(val.equals("Schools")){
				holder.count.setText(String.valueOf(db.getRowCount("select * from User_Connections where friend_child_type = 'Schools' and connection_status = 'e'")));
			}
			else if(val.equals("College")){
				holder.count.setText(String.valueOf(db.getRowCount("select * from User_Connections where friend_child_type = 'College' and connection_status = 'e'")));
			}
			return view;
		}
		private class ViewHolder {
			TextView name,id,count;
		} 
	}
}
