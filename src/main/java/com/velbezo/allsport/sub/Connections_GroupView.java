/*
 * Shows the connections stored locally for one group, refreshes the stored connection table from
 * the server, and lets the user open a connection's profile, remove a connection, or pick a month
 * of an instructor's slots. onCreate reads the group name and starts LoadConnectionList, which
 * rebuilds the local table and then calls drawConnectionList to bind the rows to
 * Adapter_SearchList. Each row's click handlers put that row's user id into the static
 * searchedUserId before starting LoadUserData, RemoveConnection or BookInstructor, because
 * getUserJSONFeed and actionJSONFeed read it on the background thread. Progress dialogs and toasts
 * report each request's outcome on the main thread.
 */
package com.velbezo.allsport.sub;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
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

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.allsport_public.imageloader.ImageLoader;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Connectoins;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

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

public class Connections_GroupView extends ActionBarActivity {

	// Local Variables
	ListView listView;
	/**
	 * Local store: LoadConnectionList writes the User_Connections rows, drawConnectionList reads
	 * them back filtered by group, and RemoveConnection updates a single row's status.
	 */
	DatabaseHandler db;

	/**
	 * loader is visible only while LoadConnectionList runs; empty carries the "No Connections"
	 * text when the group has no rows.
	 */
	TextView loader, empty;
	/**
	 * searchedUserId is the user id of the row last tapped and goes into every request body.
	 * deleteConId is the connection id of the row confirmed for removal, and RemoveConnection's
	 * onPostExecute uses it to update the local row. Both are static, so every instance of this
	 * screen shares them.
	 */
	private static String searchedUserId, deleteConId;
	private static LinearLayout actions;
	private static TextView actionMsg;
	Support_AsyncImageDrawable asyncDrawable;
	/**
	 * Set from the "group" intent extra in onCreate. It is both the action bar title and the
	 * filter passed to db.getConnectionList.
	 */
	private static String groupName;

	// Private Class Variables
	private static String month[], id[];
	/**
	 * slotGroupId gets the slot group id of the month picked in BookInstructor's dialog. The
	 * static arrays month and id are filled by BookInstructor at matching indexes, so id[k]
	 * belongs to month[k].
	 */
	private static String slotMonth, slotYear, slotGroupId;

	/**
	 * db and the views must be bound before LoadConnectionList starts, because its onPreExecute
	 * shows loader and its onPostExecute calls drawConnectionList, which needs db, listView, empty
	 * and groupName.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_list_view_loading);
		db = new DatabaseHandler(getApplicationContext());

		// Link Resource Files
		loader = (TextView) findViewById(R.id.header);
		listView = (ListView) findViewById(R.id.list_view);
		empty = (TextView) findViewById(R.id.empty);
		groupName = getIntent().getStringExtra("group");
		getSupportActionBar().setTitle(groupName);

		// Retrieve Connection List
		new LoadConnectionList().execute(Welcome.urlHead + "connection/index");

	}

	/**
	 * Draws from the local table straight away, so rows saved by an earlier refresh appear while
	 * the network request is still running; LoadConnectionList redraws when it ends.
	 */
	public void onResume() {
		// Draw Connection Lists
		drawConnectionList();
		super.onResume();
	}

	// Draw Connection List Under Each Selected Group
	public void drawConnectionList() {
		// Each row map must hold the keys image, parent, name, type, loc, id, sport, conStatus,
		// reqMsg and conId, because getView calls toString on every one of them.
		ArrayList<HashMap<String, String>> list = (new ArrayList<HashMap<String, String>>(
				db.getConnectionList(groupName)));

		// With no rows the adapter is cleared, and only the empty text shows.
		if (list.size() > 0) {
			empty.setVisibility(View.GONE);
			// A new adapter is built on every draw, so a redraw after a refresh or a removal
			// always shows the current table contents.
			Adapter_SearchList adapter = new Adapter_SearchList(
					getApplicationContext(), R.layout.adapter_user_list_row,
					list);
			listView.setAdapter(adapter);
		} else {
			listView.setAdapter(null);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Connections");
		}
	}

	// GET SEARCHED USER DETAILS
	public String getUserJSONFeed(String url) throws JSONException {
		StringBuilder build = new StringBuilder();
		// A fresh client for each call; the finally block shuts its connection manager down
		// whether or not the request succeeded.
		HttpClient cl = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		JSONObject js1 = new JSONObject();
		try {

			// GET DETAILS JSON OBJECT
			js1.put("selfId", UserHome.serverId);
			js1.put("userId", searchedUserId);

			JSONArray jsonArray = new JSONArray();
			jsonArray.put(js1);
			// The same object is sent as a request header named "json", and a one-element array
			// holding it is set as the "jsonpost" request parameter.
			httpPost.setHeader("json", js1.toString());
			httpPost.getParams().setParameter("jsonpost", jsonArray);

			HttpResponse response = cl.execute(httpPost);
			StatusLine sLine = response.getStatusLine();
			int status = sLine.getStatusCode();
			if (status == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					build.append(line);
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
			cl.getConnectionManager().shutdown();
		}
		return build.toString();
	}

	// POST ACTION ON SEARCHED USER
	public String actionJSONFeed(String url) throws JSONException {
		StringBuilder build = new StringBuilder();
		HttpClient cl = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		JSONObject js1 = new JSONObject();
		try {

			// ACTION JSON OBJECT
			js1.put("userId", UserHome.serverId);
			js1.put("receiverId", searchedUserId);

			JSONArray jsonArray = new JSONArray();
			jsonArray.put(js1);
			httpPost.setHeader("json", js1.toString());
			httpPost.getParams().setParameter("jsonpost", jsonArray);

			HttpResponse response = cl.execute(httpPost);
			StatusLine sLine = response.getStatusLine();
			int status = sLine.getStatusCode();
			if (status == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					build.append(line);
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
			cl.getConnectionManager().shutdown();
		}
		return build.toString();
	}

	// REMOVE CONNECTION
	private class RemoveConnection extends
			AsyncTask<String, String, HashMap<String, String>> {

		/**
		 * The dialog cannot be cancelled and stays up until onPostExecute dismisses it, so the
		 * user cannot start a second removal meanwhile.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(
				Connections_GroupView.this);

		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		/**
		 * The map stays empty when the body is not JSON or is an empty object. Otherwise it gets
		 * all four keys, using optString, which yields "" for a missing key and never null.
		 */
		protected HashMap<String, String> doInBackground(String... params) {
			HashMap<String, String> map = new HashMap<String, String>();
			String url = params[0];
			JSONObject json;
			try {
				json = new JSONObject(actionJSONFeed(url));
				if (json.length() != 0) {
					map.put("status", json.optString("status").toString());
					map.put("msg", json.optString("message").toString());
					map.put("conStatus",
							json.optString("connectionStatus").toString());
					map.put("conId",
							json.optString("connectionId").toString());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return map;
		}

		protected void onPostExecute(HashMap<String, String> result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// An empty map means no usable reply, so only the connect-failure toast shows. A
			// non-empty map always contains "status", so the equals call below always has a value
			// to compare.
			if (result.size() != 0) {
				Toast.makeText(getApplicationContext(), result.get("msg"),
						Toast.LENGTH_LONG).show();
				// Only "Success" changes local data. The stored row for deleteConId takes the new
				// connectionStatus, and the redraw hides the decline button unless that status is
				// still "e".
				if (result.get("status").equals("Success")) {

					String conStat = result.get("conStatus");
					String conId = result.get("conId");
					db.updateConnections(deleteConId, conStat);
					drawConnectionList();

				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}
		}
	}

	// NEW RETRIEVE AND STORE LIST
	private class LoadConnectionList extends AsyncTask<String, String, String> {

		/**
		 * loader is shown here on the main thread and hidden in onPostExecute.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		/**
		 * The request goes through UserHome.userJSONFeed instead of this class's feed methods, so
		 * no row id is involved.
		 */
		protected String doInBackground(String... params) {
			String status = "";
			String url = params[0];
			JSONObject json;

			try {
				// CALL HTPP POST
				json = new JSONObject(UserHome.userJSONFeed(url));
				if (json.length() != 0) {
					// The "result" value is returned as it is when nothing is stored, for example
					// a server result other than "Success" or an empty connectionList.
					status = json.optString("result").toString();

					if (status.equals("Success")) {
						// getJSONArray throws when connectionList is missing, and the catch then
						// resets status to "".
						JSONArray jsonArray = json.getJSONArray("connectionList");
						if (jsonArray.length() != 0) {

							// The stored list is wiped only when the server returns Success with a
							// non-empty list whose entries all parse. Otherwise the previous rows
							// stay and are drawn again.
							ArrayList<Model_DB_Connectoins> rows = new ArrayList<Model_DB_Connectoins>();
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);

								// ASSIGN VALUES
								String imagePath = jobject.getString("userImagePath");
								String id = jobject.getString("userId");
								String rootId = jobject.getString("rootId");
								String parentName = jobject.getString("parentName");
								String child = jobject.getString("userType");
								String name = jobject.getString("fullName");
								String location = jobject.getString("locationName");
								String sport = jobject.getString("sportName");

								// CONNECTION DETAILS
								String conStatus = "", reqMsg = "", conId = "";
								// connectionData is required on every entry. When its own status
								// is not "Success", conStatus, reqMsg and conId stay "", so the
								// row later shows no action buttons.
								JSONObject jsonObject = jobject.getJSONObject("connectionData");
								String stat = jsonObject.getString("status");
								if (stat.equals("Success")) {
									conStatus = jsonObject.getString("connectionStatus");
									reqMsg = jsonObject.getString("requestMessage");
									conId = jsonObject.getString("connectionId");
								}

								// PUT DATA TO DB
								rows.add(new Model_DB_Connectoins(id,
										rootId, parentName, child, imagePath, name,
										location, sport, conStatus,
										reqMsg, conId));
							}
							// All entries are parsed before this delete, so an exception in the
							// loop leaves the old table untouched.
							db.deleteTableDetails("User_Connections");
							for (Model_DB_Connectoins row : rows) {
								db.addConnection(row);
							}
							status = "Retrieved";
						}

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
				status = "";
			}

			// This is "" when no JSON arrived or parsing failed, the server's result when nothing
			// was stored, and "Retrieved" after storing.
			return status;
		}

		/**
		 * The list is redrawn on every outcome. On failure the stored rows from the last good
		 * refresh stay on screen under the failure toast.
		 */
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			loader.setVisibility(View.GONE);
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			}
			drawConnectionList();
		}
	}

	// LOAD USER DATA
	private class LoadUserData extends AsyncTask<String, String, String> {

		/**
		 * Starts as an empty map so the containsKey check in onPostExecute always has a map, even
		 * when doInBackground fails before replacing it.
		 */
		HashMap<String, String> map;
		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(Connections_GroupView.this);

		public LoadUserData() {
			map = new HashMap<String, String>();
		}

		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		/**
		 * Returns "" when no JSON arrived or parsing failed before "result" was read; otherwise it
		 * returns the server's result string.
		 */
		protected String doInBackground(String... params) {
			String result = "";
			String url = params[0];
			JSONObject json;

			try {

				// CALL HTPP POST
				json = new JSONObject(getUserJSONFeed(url));
				if (json.length() != 0) {
					// Set before the rest is parsed, so a later exception can still leave
					// "Success" here with only part of map filled in.
					result = json.optString("result").toString();
					msg = json.optString("message").toString();
					if (result.equals("Success")) {
						map = new HashMap<String, String>();
						// These five flags control which sections of the profile dialog are
						// visible; optString stores "" when a flag is absent.
						map.put("root", json.optString("mc").toString());
						map.put("basic", json.optString("mdx").toString());
						map.put("exp", json.optString("showexp").toString());
						map.put("sport", json.optString("showsport").toString());
						map.put("fac", json.optString("showfac").toString());

						JSONArray jsonArray = json.getJSONArray("detailsList");
						if (jsonArray.length() != 0) {
							// Each entry writes the same keys, so with several entries the last
							// one's values win.
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);

								// ASSIGN VALUES
								map.put("imagePath",
										jobject.getString("userImagePath"));
								map.put("userId", jobject.getString("userId"));
								map.put("name", jobject.getString("fullName"));
								map.put("type", jobject.getString("type"));
								map.put("dob", jobject.getString("dob"));
								map.put("email", jobject.getString("email"));
								map.put("mobile",
										jobject.getString("contact_no"));
								map.put("address", jobject.getString("address"));
								map.put("city", jobject.getString("city"));
								map.put("inst_exp",
										jobject.getString("total_exp"));
								map.put("mainSp",
										jobject.getString("my_main_sports"));
								map.put("allSp",
										jobject.getString("added_sports"));
								map.put("sch_fac",
										jobject.getString("facilities"));

								// CONNECTION DETAILS
								JSONObject jsonObject = jobject
										.getJSONObject("connectionData");
								map.put("status",
										jsonObject.getString("status"));
								// Connection keys are added only when connectionData's status is
								// "Success".
								if (jsonObject.getString("status").equals(
										"Success")) {
									map.put(
											"conStatus",
											jsonObject
													.getString("connectionStatus"));
									map.put("reqMsg", jsonObject
											.getString("requestMessage"));
									map.put("conId", jsonObject
											.getString("connectionId"));

									// RETRIEVE CONNECTION STATUS
									if (!jsonObject.getString(
											"connectionStats").isEmpty()) {
										JSONObject jObject = jsonObject
												.getJSONObject("connectionStats");

										map.put("con_id",
												jObject.getString("connection_id"));
										map.put("user_id",
												jObject.getString("user_id"));
										map.put("frnd_id",
												jObject.getString("friend_id"));
										map.put("userAckDT",
												jObject.getString("user_ack_datetime"));
										map.put("frndAckDT",
												jObject.getString("friend_ack_datetime"));
										map.put("reqType",
												jObject.getString("req_type"));
										map.put("reqStatus",
												jObject.getString("req_status"));
										map.put("updateDT",
												jObject.getString("update_datetime"));
									}
								}

							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// Both conditions are needed. For example, if fullName is missing, getString throws
			// after "Success" was recorded, "name" never enters the map, and the "No User
			// Information Found" toast shows instead.
			if (result.equals("Success") && map.containsKey("name")) {

				AlertDialog.Builder build = new AlertDialog.Builder(
						Connections_GroupView.this);
				LayoutInflater inflater = getLayoutInflater();
				View pass = inflater.inflate(R.layout.dialog_searched_user_view,
						null);

				ImageView image = (ImageView) pass
						.findViewById(R.id.search_list_view_user_image);

				LinearLayout DOB = (LinearLayout) pass
						.findViewById(R.id.search_list_dob);
				LinearLayout MOBILE = (LinearLayout) pass
						.findViewById(R.id.search_list_mobile);
				LinearLayout EMAIL = (LinearLayout) pass
						.findViewById(R.id.search_list_email);
				LinearLayout ADDRESS = (LinearLayout) pass
						.findViewById(R.id.search_list_address);

				LinearLayout XPRNC = (LinearLayout) pass
						.findViewById(R.id.search_list_xprnc);
				LinearLayout SPORTS = (LinearLayout) pass
						.findViewById(R.id.search_list_sports);
				LinearLayout SFAC = (LinearLayout) pass
						.findViewById(R.id.search_list_sport_fac);

				TextView name = (TextView) pass
						.findViewById(R.id.search_list_view_user_name);
				TextView type = (TextView) pass
						.findViewById(R.id.search_list_view_user_type);
				TextView dob = (TextView) pass
						.findViewById(R.id.search_list_view_user_dob);
				TextView mobile = (TextView) pass
						.findViewById(R.id.search_list_view_user_mobile);
				TextView email = (TextView) pass
						.findViewById(R.id.search_list_view_user_email);
				TextView address = (TextView) pass
						.findViewById(R.id.search_list_view_address);
				TextView city = (TextView) pass
						.findViewById(R.id.search_list_view_city);
				TextView xprnc = (TextView) pass
						.findViewById(R.id.search_list_view_xprnc);
				TextView mainSp = (TextView) pass
						.findViewById(R.id.search_list_view_sport_main);
				TextView allSp = (TextView) pass
						.findViewById(R.id.search_list_view_sport_all);
				TextView sportFac = (TextView) pass
						.findViewById(R.id.search_list_view_sport_fac);

				// Draw Image
				ImageLoader imgloader = new ImageLoader(Connections_GroupView.this);
				imgloader.DisplayImage(map.get("imagePath"), image, Connections_GroupView.this);

				// Details of User
				name.setText(map.get("name").toString());
				type.setText(map.get("type").toString());
				dob.setText(map.get("dob").toString());
				mobile.setText(map.get("mobile").toString());
				email.setText(map.get("email").toString());
				address.setText(map.get("address").toString());
				city.setText(map.get("city").toString());

				xprnc.setText(map.get("inst_exp").toString());
				mainSp.setText("Main Sport  :  " + map.get("mainSp").toString());
				allSp.setText(map.get("allSp").toString());
				sportFac.setText(map.get("sch_fac").toString());

				// Details Status
				String rootType = map.get("root").toString();
				String basic = map.get("basic").toString();
				String showexp = map.get("exp").toString();
				String showsport = map.get("sport").toString();
				String showfac = map.get("fac").toString();

				// "basic" toggles the four personal sections together.
				if (basic.equals("1")) {
					DOB.setVisibility(View.VISIBLE);
					MOBILE.setVisibility(View.VISIBLE);
					EMAIL.setVisibility(View.VISIBLE);
					ADDRESS.setVisibility(View.VISIBLE);
				} else if (basic.equals("0")) {
					DOB.setVisibility(View.GONE);
					MOBILE.setVisibility(View.GONE);
					EMAIL.setVisibility(View.GONE);
					ADDRESS.setVisibility(View.GONE);
				}

				// DOB
				if (rootType.equals("1")) {
					DOB.setVisibility(View.VISIBLE);
				} else if (rootType.equals("2")) {
					DOB.setVisibility(View.GONE);
				}

				// Experience
				if (showexp.equals("1")) {
					XPRNC.setVisibility(View.VISIBLE);
				} else if (showexp.equals("0")) {
					XPRNC.setVisibility(View.GONE);
				}

				// Sports
				if (showsport.equals("1")) {
					SPORTS.setVisibility(View.VISIBLE);
				} else if (showsport.equals("0")) {
					SPORTS.setVisibility(View.GONE);
				}

				// Facilities
				if (showfac.equals("1")) {
					SFAC.setVisibility(View.VISIBLE);
				} else if (showfac.equals("0")) {
					SFAC.setVisibility(View.GONE);
				}

				// Set Dilog View
				build.setView(pass);
				AlertDialog dialog = build.create();
				dialog.show();

			}

			else if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(getApplicationContext(),
						"No User Information Found !!", Toast.LENGTH_SHORT)
						.show();
			}

		}
	}

	// ADAPTER
	public class Adapter_SearchList extends ArrayAdapter<HashMap<String, String>> {

		private Context context;
		/**
		 * The same list the ArrayAdapter base holds; getView indexes it by position.
		 */
		private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

		LayoutInflater inflater;
		/**
		 * One image loader per adapter, shared by every row.
		 */
		ImageLoader imgloader;

		public Adapter_SearchList(Context context, int textViewResourceId,
				ArrayList<HashMap<String, String>> list) {
			super(context, textViewResourceId, list);
			this.context = context;
			this.list = list;
			imgloader = new ImageLoader(context);
		}

		/**
		 * Besides the visible fields, userId, conSts and conIds hold the row's ids and status. The
		 * click listeners read these values back when tapped, so they use whatever the last bind
		 * put into the recycled view.
		 */
		private class ViewHolder {
			ImageView image, connect, accept, decline;
			TextView name, type, sport, userId, conSts, reqMesg,
					conIds, book;
			LinearLayout actionLayout;
		}

		/**
		 * The holder is created only when a view is first inflated and then stored as its tag;
		 * recycled views reuse it. Click listeners are set again on every bind, replacing those
		 * from the row the view showed before.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			if (convertView == null) {
				inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				vi = inflater.inflate(R.layout.adapter_user_list_row, null);

				// FIND VIEWS BY HOLDER
				final ViewHolder holder = new ViewHolder();
				holder.image = (ImageView) vi
						.findViewById(R.id.search_list_image);
				holder.name = (TextView) vi.findViewById(R.id.search_list_name);
				holder.type = (TextView) vi
						.findViewById(R.id.search_list_user_type);
				holder.sport = (TextView) vi
						.findViewById(R.id.search_list_sport);
				holder.userId = (TextView) vi
						.findViewById(R.id.search_list_user_id);
				holder.conSts = (TextView) vi
						.findViewById(R.id.search_list_con_status);
				holder.reqMesg = (TextView) vi
						.findViewById(R.id.search_list_req_msg);
				holder.conIds = (TextView) vi
						.findViewById(R.id.search_list_con_id);
				holder.actionLayout = (LinearLayout) vi
						.findViewById(R.id.search_list_actions);
				holder.book = (TextView) vi.findViewById(R.id.search_list_book);
				holder.connect = (ImageView) vi
						.findViewById(R.id.search_list_connect);
				holder.accept = (ImageView) vi
						.findViewById(R.id.search_list_accept);
				holder.decline = (ImageView) vi
						.findViewById(R.id.search_list_decline);
				vi.setTag(holder);
			}

			final ViewHolder holder = (ViewHolder) vi.getTag();

			// RETRIEVE USER IMAGE
			String imagePath = list.get(position).get("image").toString();
			imgloader.DisplayImage(imagePath, holder.image, context);

			// RETRIEVE PARENT
			String parentName = list.get(position).get("parent").toString();
			// The "Book" action appears only for rows whose parent name is exactly "Instructor".
			if (parentName.equals("Instructor")) {
				holder.book.setVisibility(View.VISIBLE);
			} else {
				holder.book.setVisibility(View.GONE);
			}

			// SET VALUES
			holder.name.setText(list.get(position).get("name").toString());
			// Shows the user type and location together, for example "Player @ Chennai".
			holder.type.setText(list.get(position).get("type").toString()
					+ " @ " + list.get(position).get("loc").toString());
			holder.userId.setText(list.get(position).get("id").toString());
			holder.sport.setText(list.get(position).get("sport").toString());
			String conStats = list.get(position).get("conStatus").toString();
			String reqStats = list.get(position).get("reqMsg").toString();
			String conId = list.get(position).get("conId").toString();
			holder.conSts.setText(conStats);
			holder.reqMesg.setText(reqStats);
			holder.conIds.setText(conId);
			// RETRIEVE CONNECTION STATUS
			if (conStats.equals("e")) {
				holder.actionLayout.setVisibility(View.VISIBLE);
				holder.connect.setVisibility(View.GONE);
				holder.accept.setVisibility(View.GONE);
				holder.decline.setVisibility(View.VISIBLE);
			} else {
				holder.actionLayout.setVisibility(View.GONE);
				holder.decline.setVisibility(View.GONE);
			}

			// DISPLAY PROFILE IMAGE
			holder.image.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// LOAD USER DATA
					searchedUserId = "";
					searchedUserId = holder.userId.getText().toString();
					new LoadUserData().execute(Welcome.urlHead
							+ "ajax/get/user_info");

				}
			});

			// DECLINE ACTION
			holder.decline.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					//RETREIEVE ID
					searchedUserId = "";
					searchedUserId = holder.userId.getText().toString();
				
					// The status is checked again from the row's text at tap time, and the
					// confirmation appears only while it is still "e".
					if(holder.conSts.getText().toString().equals("e")){
					
					new AlertDialog.Builder(Connections_GroupView.this)
					.setIcon(R.drawable.icon)
					.setTitle(holder.name.getText().toString())
					.setMessage("Are Your Sure You Want To Remove This Connection ?")
					.setCancelable(false)
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							
							//DECLINE
							new RemoveConnection().execute(Welcome.urlHead + "ajax/act/remove_conn_req");
							deleteConId = "";
							deleteConId = holder.conIds.getText().toString();

						}
					})
					.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {

						}
					}).show();
					
					}
				}
			});

			// BOOK INSTRUCTOR
			holder.book.setOnClickListener(new View.OnClickListener() {
				// Requests the instructor's months that have slots. searchedUserId goes into the
				// request as receiverId and later into the intent as instId.
				public void onClick(View v) {

					// BOOK INSTRUCTOR
					searchedUserId = "";
					searchedUserId = holder.userId.getText().toString();

					new BookInstructor()
							.execute(Welcome.urlHead + "slot_manager/publicslotfrmonth");
				}
			});

			return vi;
		}
	}

	// RETRIEVE INSTRUCTOR SLOT
	private class BookInstructor extends AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(Connections_GroupView.this);
		String msg = "";

		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		/**
		 * Result rules: "" for an empty body or an early failure. "No Slot" when "sld" is not "1".
		 * "Retrieved" when "sld" is "1" and montharr has entries. Otherwise the server's status
		 * string, for example "Success" with an empty montharr, which no branch in onPostExecute
		 * handles, so nothing is shown.
		 */
		protected String doInBackground(String... params) {
			String result = "";
			String url = params[0];
			JSONObject json;

			try {

				json = new JSONObject(actionJSONFeed(url));
				if (json.length() == 0) {
					result = "";
				} else {

					result = json.optString("status").toString();
					msg = json.optString("message").toString();

					if (json.optString("sld").toString().equals("1")) {
						JSONArray jArray = json.getJSONArray("montharr");
						if (jArray.length() != 0) {

							// Both arrays are static and replaced on each successful call, so the
							// dialog always lists the months from the most recent response.
							month = new String[jArray.length()];
							id = new String[jArray.length()];

							for (int j = 0; j < jArray.length(); j++) {
								JSONObject jObj = jArray.getJSONObject(j);

								month[j] = jObj.optString("month_name").toString();
								id[j] = jObj.optString("slot_group_id").toString();

							}
							result = "Retrieved";
						}
					} else {
						result = "No Slot";
					}
				}

			}

			catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// The "No Slot" and "Retrieved" branches match the fixed strings assigned in
			// doInBackground; any other status falls through silently.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect Server !!", Toast.LENGTH_SHORT).show();
			} else if (result.equals("No Slot")) {
				Toast.makeText(getApplicationContext(),
						"Instructor Has No Slot Scheduled !!",
						Toast.LENGTH_SHORT).show();
			} else if (result.equals("Retrieved")) {

				// Create an Alert Dialog
				AlertDialog.Builder builder = new AlertDialog.Builder(Connections_GroupView.this);
				builder.setTitle("Select month");
				// The tapped index selects both the displayed month and, at the same index, its
				// slot group id.
				builder.setItems(month, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {

						slotGroupId = id[item];

						// SlotManager_ViewSlot receives "other" as the user extra, the chosen slot
						// group id, and the instructor id read from searchedUserId at the moment
						// of the tap.
						Intent i = new Intent(getApplicationContext(),SlotManager_ViewSlot.class);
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

}
