/*
 * Shows the members, or the star members, of one community and lets the user star or unstar a
 * member, remove a member, or change a member's role. onCreate reads the intent extras into static
 * fields and starts LoadMemberList. That task posts through userMyJSONFeed, refills the local
 * community_member table, and then calls DrawMemberList, which binds the table to
 * ListViewCommunityMemberAdapter. Row taps store the member's id in the static uid, plus star or
 * setRoleId, before starting LoadStarUnStar, LoadRemove or, through upgradeListDialog and
 * ListViewCommunityRoleAdapter, LoadUpgrade. On "success" each of these toasts the reply message
 * and reruns LoadMemberList, so those static fields must be set before a task starts.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Community_Member;
import com.velbezo.allsport.db.Model_DB_Role_type_data_ref;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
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

public class Community_Members extends Activity {

	/**
	 * Community id from the "cm_id" extra; static so that every static feed method can put it in
	 * its request body.
	 */
	static String cm_id = "";
	/**
	 * Role code "1" to "4", set by whichever label is tapped in the role dialog and read by
	 * userUpgradeJSONFeed.
	 */
	public static String setRoleId = "";
	/**
	 * User id of the last tapped member row, shared by the star, remove and upgrade requests and
	 * overwritten by each tap.
	 */
	public static String uid = "";
	/**
	 * List filter sent with the list request: "n" when the "member" extra is 0 or missing,
	 * otherwise "y".
	 */
	static String is_star = "";
	/**
	 * Target star state for the tapped member, the opposite of its current is_star, read by
	 * userStarJSONFeed.
	 */
	public static String star = "";
	int member_type;
	TextView empty;
	/**
	 * Message of the last upgrade, star or remove reply, written on the background thread and
	 * toasted in onPostExecute.
	 */
	String msg = "";
	ListView lsview;
	ListViewCommunityMemberAdapter adapter;
	ListViewCommunityRoleAdapter roleAdapter;
	DatabaseHandler db;
	Dialog dialog;
	ListView roleLsView;
	ArrayList<Model_DB_Role_type_data_ref> roleRefArray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frag_community_member);

		empty = (TextView) findViewById(R.id.tvMemberEmptyMsg);
		lsview = (ListView) findViewById(R.id.lvMembers);
		Intent intent = getIntent();
		// A missing "member" extra defaults to 0, which selects the ordinary member list.
		member_type = intent.getIntExtra("member", 0);
		cm_id = intent.getStringExtra("cm_id");
		if (member_type == 0) {
			is_star = "n";
		} else {

			is_star = "y";
		}

		// Must be created before the task starts, because doInBackground and DrawMemberList both
		// use it.
		db = new DatabaseHandler(this);
		new LoadMemberList()
				.execute(Welcome.urlHead
						+ "community/get_member_n_star_member_list");

	}

	/**
	 * Sends userId, cm_id and is_star as one JSON object in the "json" header, and the same object
	 * wrapped in an array as the "jsonpost" parameter. Returns the body lines joined without
	 * newlines. On a non-200 status or an IO error it returns "", which makes new JSONObject("")
	 * throw in the caller, so the status stays empty.
	 */
	public static String userMyJSONFeed(String URL) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);
			json.put("cm_id", cm_id);
			json.put("is_star", is_star);

			JSONArray postjson = new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			// Making server call
			HttpResponse response = client.execute(httpPost);
			StatusLine statusline = response.getStatusLine();
			int statuscode = statusline.getStatusCode();
			if (statuscode == 200) {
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
			// Runs on success and failure alike, so the client's connections are released on every
			// path.
			client.getConnectionManager().shutdown();
		}

		return builder.toString();
	}

	// Draw Member In the List
	public void DrawMemberList() {

		// Reads the whole cached table rather than the reply. LoadMemberList clears and refills it
		// just before calling this on the UI thread.
		List<Model_DB_Community_Member> list = db.getAllMember();

		if (list.size() > 0) {
			adapter = new ListViewCommunityMemberAdapter(this, list);
			empty.setVisibility(View.GONE);
			lsview.setVisibility(View.VISIBLE);
			lsview.setAdapter(adapter);

		} else {

			empty.setVisibility(View.VISIBLE);
			lsview.setVisibility(View.GONE);
		}

	}

	// Async Task to load the member list
	public class LoadMemberList extends AsyncTask<String, String, String> {
		/**
		 * Non-cancelable progress dialog, shown before the request and dismissed in onPostExecute
		 * whatever the outcome.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Community_Members.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		protected String doInBackground(String... args) {

			String status = "";
			String urlString = args[0];

			try {
				// The network call runs here on the background thread; any parse or network
				// exception falls to the catch below with status still "".
				JSONObject jsonResponse = new JSONObject(
						userMyJSONFeed(urlString));

				Log.e("Value of JSon uds", jsonResponse.toString());

				// An empty object "{}" is skipped, leaving status "" so nothing is redrawn.
				if (jsonResponse.length() != 0) {

					status = jsonResponse.optString("status").toString();
					// Kept local and final so the Runnable below can capture it; the msg field is
					// not changed by the list request.
					final String msg = jsonResponse.optString("message").toString();

					if (status.equalsIgnoreCase("success")) {

						// If return_data is absent this throws before the table is cleared, but
						// status is already "success", so onPostExecute redraws the old rows.
						JSONArray jsonarray = jsonResponse
								.getJSONArray("return_data");

						Log.e("Array of the JSON", jsonarray.toString());

						// The table is cleared on every successful reply, so an empty return_data
						// shows the empty message.
						db.deleteTableDetails("community_member");
						if (jsonarray.length() != 0) {

							for (int i = 0; i < jsonarray.length(); i++) {

								JSONObject jobj = jsonarray.getJSONObject(i);
								// getString throws when an element lacks any key. The loop then
								// stops with the earlier rows already inserted, and the status
								// stays "success", so a partial list is drawn.
								Model_DB_Community_Member md = new Model_DB_Community_Member(
										jobj.getString("user_id"),
										jobj.getString("user_name"),
										jobj.getString("location"),
										jobj.getString("community_role"),
										jobj.getString("allsport_role"),
										jobj.getString("profile_image"),
										jobj.getString("star_act"),
										jobj.getString("is_star"),
										jobj.getString("upgrade_act"),
										jobj.getString("remove_act"));

								// Insert Data to the TABLE
								db.addCommunityMember(md);
							}
						}
					} else {
						// Toasts must be shown on the UI thread
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(Community_Members.this, msg,
										Toast.LENGTH_LONG).show();
							}
						});
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// "" after any failure, otherwise whatever status the server sent.
			return status;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// Only "success" redraws the list. Other statuses were already toasted in
			// doInBackground, and an empty result shows nothing.
			if (result.isEmpty()) {

			}

			else if (result.equalsIgnoreCase("success")) {

				// Draw Members Through Adapter
				DrawMemberList();
			}

		}
	}

	// Create Adapter For Member list

	public class ListViewCommunityMemberAdapter extends
			ArrayAdapter<Model_DB_Community_Member> {
		Activity activity;
		List<Model_DB_Community_Member> list;
		Viewholder holder = new Viewholder();

		public ListViewCommunityMemberAdapter(Activity activity,
				List<Model_DB_Community_Member> objects) {
			super(activity, R.layout.cmn_community_member_list, objects);
			this.activity = activity;
			this.list = objects;
			Log.e("Value of list", objects.toString());

		}

		/**
		 * Reuses convertView with its Viewholder stored as the tag. The click listeners are
		 * attached again on every bind, so each one captures the position it currently shows.
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			LayoutInflater myInflater = activity.getLayoutInflater();
			Viewholder holder;

			if (convertView == null) {

				holder = new Viewholder();
				convertView = myInflater.inflate(
						R.layout.cmn_community_member_list, parent, false);

				holder.userName = ((TextView) convertView
						.findViewById(R.id.tvMemberName));
				holder.location = ((TextView) convertView
						.findViewById(R.id.tvmemberLocation));
				holder.role = ((TextView) convertView
						.findViewById(R.id.tvRole));
				holder.allsportRole = ((TextView) convertView
						.findViewById(R.id.tvAllSportRole));
				holder.star = ((ImageView) convertView
						.findViewById(R.id.star_member));
				holder.remove = ((TextView) convertView
						.findViewById(R.id.tvRemove));
				holder.upgrade = ((TextView) convertView
						.findViewById(R.id.tvUpgrade));
				holder.removeLayout = ((LinearLayout) convertView
						.findViewById(R.id.removeLayout));

				convertView.setTag(holder);
			} else {
				holder = (Viewholder) convertView.getTag();
			}

			holder.userName.setText(list.get(position).getUser_name());
			holder.location.setText(list.get(position).getLocation());
			holder.role.setText(list.get(position).getCommunity_role());
			holder.allsportRole.setText(list.get(position).getAllsport_role());

			// "0" shows the empty star; any other value, "1" included, shows the filled star.
			if (list.get(position).getIs_star().equalsIgnoreCase("0")) {
				holder.star.setImageDrawable(getResources().getDrawable(
						R.drawable.no_star));
			} else {
				holder.star.setImageDrawable(getResources().getDrawable(
						R.drawable.star));
			}

			holder.star.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Flips the current state, so a row with is_star "0" sends "1" and any other
					// value sends "0".
					if (list.get(position).getIs_star()
							.equalsIgnoreCase("0")) {
						star = "1";
					}

					else {
						star = "0";
					}

					// Set before execute, because userStarJSONFeed reads uid and star from the
					// static fields on the background thread.
					uid = list.get(position).getUser_id();

					new LoadStarUnStar().execute(Welcome.urlHead
							+ "ajax/community_page/star_unstar_member");

				}
			});
			
			// Rows whose upgrade_act is "n" hide removeLayout; INVISIBLE keeps its space, so row
			// heights stay the same.
			if (list.get(position).getUpgrade_act().equalsIgnoreCase("n")) {

				holder.removeLayout.setVisibility(View.INVISIBLE);
			} else {
				holder.removeLayout.setVisibility(View.VISIBLE);
			}

			holder.remove.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The remove request reads only uid and cm_id, so only uid needs setting here.
					uid = list.get(position).getUser_id();
					
					
					// Remove the member from the community
					new LoadRemove()
							.execute(Welcome.urlHead
									+ "ajax/community_page/remove_members");
				}
			});
			
			
	
			
			holder.upgrade.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					uid = list.get(position).getUser_id();

					// The chosen role is sent later by LoadUpgrade for this uid, so a tap on
					// another row before picking a role changes the target.
					upgradeListDialog();
				}
			});

			return convertView;
		}

		private class Viewholder extends Activity {
			TextView userName, location, role, allsportRole, upgrade, remove;
			ImageView star;
			LinearLayout removeLayout;
		}

	}

	/**
	 * Each role row binds four labels. A tap sets setRoleId from which label was pressed, closes
	 * the role dialog and starts LoadUpgrade.
	 */
	public class ListViewCommunityRoleAdapter extends
			ArrayAdapter<Model_DB_Role_type_data_ref> {
		Activity activity;
		List<Model_DB_Role_type_data_ref> list;
		Viewholder1 holder1 = new Viewholder1();

		public ListViewCommunityRoleAdapter(Activity activity,
				List<Model_DB_Role_type_data_ref> objects) {
			super(activity, R.layout.cmn_list_text, objects);
			this.activity = activity;
			this.list = objects;
			Log.e("Value of list", objects.toString());

		}

		@Override
		public View getView(final int position, View convertview,
				ViewGroup parent) {

			LayoutInflater myinflater = activity.getLayoutInflater();
			Viewholder1 holder1;

			if (convertview == null) {
				holder1 = new Viewholder1();
				convertview = myinflater.inflate(R.layout.cmn_list_text,
						parent, false);

				holder1.super_admin_name = (TextView) convertview
						.findViewById(R.id.list_text);
				holder1.adminName = (TextView) convertview
						.findViewById(R.id.list_text1);
				holder1.content_creator_name = (TextView) convertview
						.findViewById(R.id.list_text2);
				holder1.memberName = (TextView) convertview
						.findViewById(R.id.list_text3);
				convertview.setTag(holder1);
			} else {
				holder1 = (Viewholder1) convertview.getTag();
			}

			// The label text comes from the role row, but the code sent depends only on the
			// TextView: a tap on adminName in any row sends set_role "2".
			holder1.super_admin_name.setText(list.get(position)
					.getSuper_admin());

			holder1.super_admin_name.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					setRoleId = "1";

					// Uses the dialog field created by upgradeListDialog, which exists because
					// this adapter is only attached inside that dialog.
					dialog.cancel();

					new LoadUpgrade()
							.execute(Welcome.urlHead
									+ "ajax/community_page/upgrade_member");
				}
			});

			holder1.adminName.setText(list.get(position).getAdmin());

			holder1.adminName.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					setRoleId = "2";

					dialog.cancel();

					new LoadUpgrade()
							.execute(Welcome.urlHead
									+ "ajax/community_page/upgrade_member");
				}
			});
			holder1.content_creator_name.setText(list.get(position)
					.getContent_creator());

			holder1.content_creator_name
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							setRoleId = "3";

							dialog.cancel();

							new LoadUpgrade()
									.execute(Welcome.urlHead
											+ "ajax/community_page/upgrade_member");
						}
					});

			holder1.memberName.setText(list.get(position).getMember());

			holder1.memberName.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					setRoleId = "4";

					dialog.cancel();

					new LoadUpgrade()
							.execute(Welcome.urlHead
									+ "ajax/community_page/upgrade_member");
				}
			});
			return convertview;
		}

		private class Viewholder1 extends Activity {
			TextView super_admin_name, adminName, content_creator_name,
					memberName;
		}

	}

	public class LoadUpgrade extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(Community_Members.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		/**
		 * Reads only status and message; the member list is refreshed by a separate LoadMemberList
		 * call after success.
		 */
		protected String doInBackground(String... args) {

			String status = "";
			String urlString = args[0];

			try {
				JSONObject jsonResponse = new JSONObject(
						userUpgradeJSONFeed(urlString));

				Log.e("Value of JSon uds", jsonResponse.toString());

				if (jsonResponse.length() != 0) {
					status = jsonResponse.optString("status").toString();
					// Stored in the field so onPostExecute, on the UI thread, can toast it.
					msg = jsonResponse.optString("message").toString();

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {

			}

			// Only "success" toasts and reloads the member list; any other status, or a failed
			// request, leaves the screen as it is.
			if (result.equalsIgnoreCase("success")) {

				Toast.makeText(Community_Members.this, msg, Toast.LENGTH_LONG)
						.show();
				new LoadMemberList()
						.execute(Welcome.urlHead
								+ "community/get_member_n_star_member_list");
			}

		}
	}

	/**
	 * Same request and response handling as userMyJSONFeed, but the body carries uid and set_role
	 * instead of is_star.
	 */
	public static String userUpgradeJSONFeed(String URL) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);
			json.put("cm_id", cm_id);
			json.put("uid", uid);
			json.put("set_role", setRoleId);
		
			JSONArray postjson = new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			// Making server call
			HttpResponse response = client.execute(httpPost);
			StatusLine statusline = response.getStatusLine();
			int statuscode = statusline.getStatusCode();
			if (statuscode == 200) {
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
			client.getConnectionManager().shutdown();
		}

		return builder.toString();
	}
	
	
	
	/**
	 * Same handling as userMyJSONFeed, but its "is_star" key carries the target value from star,
	 * not the list filter in is_star.
	 */
	public static String userStarJSONFeed(String URL) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);
			json.put("cm_id", cm_id);
			json.put("uid", uid);
			json.put("is_star", star);
		
			JSONArray postjson = new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			// Making server call
			HttpResponse response = client.execute(httpPost);
			StatusLine statusline = response.getStatusLine();
			int statuscode = statusline.getStatusCode();
			if (statuscode == 200) {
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
			client.getConnectionManager().shutdown();
		}

		return builder.toString();
	}
	
	
	/**
	 * Sends the star or unstar request; on "success" it toasts the reply and reloads the list so
	 * the star icon matches the server.
	 */
	public class LoadStarUnStar extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(Community_Members.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		protected String doInBackground(String... args) {

			String status = "";
			String urlString = args[0];

			try {
				JSONObject jsonResponse = new JSONObject(
						userStarJSONFeed(urlString));

				Log.e("Value of JSon uds", jsonResponse.toString());

				if (jsonResponse.length() != 0) {
					status = jsonResponse.optString("status").toString();
					msg = jsonResponse.optString("message").toString();

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {

			}

			if (result.equalsIgnoreCase("success")) {

				Toast.makeText(Community_Members.this, msg, Toast.LENGTH_LONG)
						.show();
				new LoadMemberList()
						.execute(Welcome.urlHead
								+ "community/get_member_n_star_member_list");
			}

		}
	}
	
	
	/**
	 * Same handling as userMyJSONFeed with a body of userId, cm_id and uid only.
	 */
	public static String userRemoveJSONFeed(String URL) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();

		try {
			json.put("userId", UserHome.serverId);
			json.put("cm_id", cm_id);
			json.put("uid", uid);
			
		
			JSONArray postjson = new JSONArray();
			postjson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			// Making server call
			HttpResponse response = client.execute(httpPost);
			StatusLine statusline = response.getStatusLine();
			int statuscode = statusline.getStatusCode();
			if (statuscode == 200) {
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
			client.getConnectionManager().shutdown();
		}

		return builder.toString();
	}
	
	/**
	 * Sends the remove request; on "success" it toasts the reply and reloads the list, which
	 * refills the table without the removed member.
	 */
	public class LoadRemove extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(Community_Members.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		protected String doInBackground(String... args) {

			String status = "";
			String urlString = args[0];

			try {
				JSONObject jsonResponse = new JSONObject(
						userRemoveJSONFeed(urlString));

				Log.e("Value of JSon uds", jsonResponse.toString());

				if (jsonResponse.length() != 0) {
					status = jsonResponse.optString("status").toString();
					msg = jsonResponse.optString("message").toString();

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {

			}

			if (result.equalsIgnoreCase("success")) {

				Toast.makeText(Community_Members.this, msg, Toast.LENGTH_LONG)
						.show();
				new LoadMemberList()
						.execute(Welcome.urlHead
								+ "community/get_member_n_star_member_list");
			}

		}
	}
	

	/**
	 * Builds a new role dialog on every call and replaces the dialog field that the role adapter
	 * cancels. The roles come from the local reference table via getRefRole.
	 */
	protected void upgradeListDialog() {

		dialog = new Dialog(this);
		dialog.setTitle("Select Role ");
		dialog.setContentView(R.layout.cmn_list);
		roleLsView = (ListView) dialog.findViewById(R.id.list_view);

		List<Model_DB_Role_type_data_ref> list = db.getRefRole();

		// With no cached roles the dialog is never shown, so the upgrade tap has no visible
		// effect.
		if (list.size() > 0) {
			roleAdapter = new ListViewCommunityRoleAdapter(this, list);
			roleLsView.setAdapter(roleAdapter);
			dialog.show();
		}

	}

}
