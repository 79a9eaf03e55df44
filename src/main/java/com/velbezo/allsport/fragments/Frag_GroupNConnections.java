/*
 * Lists the user's institution groups from a local database copy refreshed from the server, and
 * offers activation when the server reports the account inactive. LoadGroupList fetches
 * "complete_group_info", replaces the "Institution_Groups" table on success and records inactivity
 * in the static isActive flag. drawGroupList then draws from the database only while that flag is
 * true. ActivateGroup posts to the activate endpoint and, on success, starts LoadGroupList again;
 * tapping a row opens GroupNConnections_GroupView with the group's id and name.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_InstitutionGroups;
import com.velbezo.allsport.sub.GroupNConnections_GroupView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Frag_GroupNConnections extends Fragment {

	ListView lv;
	DatabaseHandler db;
	TextView loader,empty;
	LinearLayout groupActivation;
	/**
	 * Static, so the flag outlives this fragment and is shared by all instances. It becomes false
	 * on an "inactive" load and true after a successful load or activation.
	 */
	private static boolean isActive=true;
	Button groupActivate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.frag_group_n_connections, container,
				false);
		return v;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		db = new DatabaseHandler(getActivity());
		lv = (ListView) view.findViewById(R.id.list_view);
		loader = (TextView) view.findViewById(R.id.header);
		empty = (TextView) view.findViewById(R.id.empty);
		groupActivation = (LinearLayout)view.findViewById(R.id.group_activate);
		groupActivate = (Button)view.findViewById(R.id.group_activate_now);

		groupActivate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new ActivateGroup().execute(Welcome.urlHead+"manage_ei_group/activate");
			}
		});
		// Fetches once per view creation; onResume only redraws from the database, so returning to
		// the fragment shows the stored groups without a new request.
		new LoadGroupList().execute(Welcome.urlHead+"manage_ei_group/complete_group_info");
	}

	@Override
	public void onResume() {
		drawGroupList();
		super.onResume();
	}

	public void drawGroupList(){
		// While inactive nothing is redrawn, so the list and the empty message keep whatever state
		// they last had.
		if(isActive) {
			// Copied into a new list for the adapter; the argument "1" is passed to
			// getAllInstituteGroups as given.
			List<Model_DB_InstitutionGroups> list = new ArrayList<Model_DB_InstitutionGroups>(db.getAllInstituteGroups("1"));
			if(list.size()>0) {
				final Adapter_GroupList adapter = new Adapter_GroupList(getActivity(), list);
				empty.setVisibility(View.GONE);
				lv.setVisibility(View.VISIBLE);
				lv.setAdapter(adapter);
			}else{
				lv.setVisibility(View.GONE);
				empty.setVisibility(View.VISIBLE);
				empty.setText("No Groups");
			}
		}
	}

	public class Adapter_GroupList extends ArrayAdapter<Model_DB_InstitutionGroups> {
		private final Activity context;
		private final List<Model_DB_InstitutionGroups> list;

		public Adapter_GroupList(Activity context, List<Model_DB_InstitutionGroups> list) {
			super(context, R.layout.cmn_list_row_title_count, list);
			this.context = context;
			this.list = list;
		}
		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			// Only new rows are inflated and given a ViewHolder tag; recycled rows reuse the tag.
			// Every bind rewrites the texts and the click listener, so both match the current
			// position.
			if (view == null) {
				LayoutInflater inflater = context.getLayoutInflater();
				view = inflater.inflate(R.layout.cmn_list_row_title_count, null);
				final ViewHolder viewholder = new ViewHolder();

				viewholder.name = (TextView) view.findViewById(R.id.group_name);
				viewholder.count = (TextView) view.findViewById(R.id.child_count);
				viewholder.id = (TextView) view.findViewById(R.id.group_id);

				view.setTag(viewholder);
			}

			final ViewHolder holder = (ViewHolder) view.getTag();
			holder.id.setText(list.get(position).getGroupId());
			holder.name.setText(list.get(position).getGroupName());
			// Quotes in the group id are doubled so they stay inside the SQL literal
			holder.count.setText(String.valueOf(db.getRowCount("select * from Institution_Groups" +
					" where inst_group_parent_id = '" + holder.id.getText().toString().replace("'", "''") + "' and inst_group_level = '2'")));

			// Reads id and name from the row's TextViews at click time, which hold the values
			// bound last.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(), GroupNConnections_GroupView.class)
							.putExtra("group_id", holder.id.getText().toString())
							.putExtra("group_name",holder.name.getText().toString()));
				}
			});

			return view;
		}

		public class ViewHolder {
			protected TextView id, name, count;
		}
	}

	private class LoadGroupList extends AsyncTask<String,String,String>{

		String msg="";
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... strings) {
			String result = "";
			String uri = strings[0];
			try {
				JSONObject jsonObj = new JSONObject(UserHome.userJSONFeed(uri));
				JSONArray jsonArray;
				if (jsonObj.length() != 0) {
					result = jsonObj.optString("status").toString();
					msg = jsonObj.optString("msg").toString();
					if (result.equals("success")) {
						// On success the flag is set and the table is cleared, and every stored
						// row gets the same top-level supergroup_id. "inactive" keeps the stored
						// groups but stops drawing them. Any other status or a parse failure
						// leaves both the flag and the table unchanged.
						isActive=true;
						db.deleteTableDetails("Institution_Groups");
						final String supergroup_id = jsonObj.optString("supergroup_id").toString();
						jsonArray = jsonObj.getJSONArray("result");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								String id = jobject.getString("id");
								String name = jobject.getString("name");
								String child_count = jobject.getString("child_count");
								String parent_id = jobject.getString("parent_id");
								String level = jobject.getString("level");

								db.addInstituteGroups(new Model_DB_InstitutionGroups(supergroup_id,id,name,child_count,parent_id,level));
							}
						}
					}else if(result.equals("inactive")){
						isActive=false;
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			loader.setVisibility(View.GONE);
			// An empty status covers unreachable servers and unparsable replies, and "error" and
			// "inactive" show the server's "msg". Other statuses show no toast, but the list is
			// redrawn in every case.
			if (s.isEmpty()) {
				Toast.makeText(getActivity(), "Unable To Connect To Server !!",Toast.LENGTH_SHORT).show();
			} else if(s.equals("error")){
				Toast.makeText(getActivity(), msg,Toast.LENGTH_SHORT).show();
			} else if(s.equals("inactive")){
				Toast.makeText(getActivity(), msg,Toast.LENGTH_SHORT).show();
			}
			drawGroupList();
		}
	}

	private class ActivateGroup extends AsyncTask<String,String,String>{

		String msg="";
		/**
		 * Built when the task object is created, so the task must be constructed while the
		 * fragment has an activity.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("Wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... strings) {
			String result = "";
			String uri = strings[0];
			try{
				JSONObject jsonObj = new JSONObject(UserHome.userJSONFeed(uri));
				if(jsonObj.length()!=0){
					result = jsonObj.optString("status").toString();
					msg = jsonObj.optString("msg").toString();
					// Only "success" changes the flag; a failed activation leaves it as it was.
					if(result.equals("success")){
						isActive=true;
					}
				}
			} catch (Exception ex){
				ex.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			Asycdialog.dismiss();
			// Every non-empty status shows the server's message, success included. The redraw
			// below still uses the old table; fresh rows arrive when the LoadGroupList started
			// after it finishes.
			if(s.isEmpty()){
				Toast.makeText(getActivity(), "Unable To Connect To Server !!",Toast.LENGTH_SHORT).show();
			}else {
				Toast.makeText(getActivity(), msg,Toast.LENGTH_SHORT).show();
			}
			drawGroupList();
			// The groups of a just activated account are fetched now.
			if(s.equals("success")){
				new LoadGroupList().execute(Welcome.urlHead+"manage_ei_group/complete_group_info");
			}
		}
	}
}
