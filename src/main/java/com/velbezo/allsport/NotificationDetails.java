/*
 * Shows one category of notifications, chosen by the id, name and type passed in the launching
 * intent. onCreate picks a server endpoint from the numeric id and starts a fetch; the fetched
 * rows replace that category's rows in the local database, and the list is always drawn from the
 * database. Each row's sender image, read, accept and decline icons start background tasks. Those
 * tasks read the tapped row's values from static fields that the click handler sets just before
 * starting them, so a handler must fill those fields first. On a successful response the row is
 * removed, the stored counters drop by one, and the row's flags are updated in the database.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.allsport_public.imageloader.ImageLoader;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_NotificationDetails;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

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

public class NotificationDetails extends ActionBarActivity {

	DatabaseHandler db;
	ListView lv;
	ArrayAdapter<Model_DB_NotificationDetails> adapter;
	/**
	 * Set once in onCreate from the intent. id and notType are then read by the adapter, the
	 * background tasks and the counter updates; notType is compared with "act" and "info".
	 */
	private static String id = null, name = null, notType = null;
	TextView tMsg, loader, empty;
	Toast toast;
	/**
	 * The tapped row's sender id, local row id and key ids. A click handler writes them on the UI
	 * thread, and actionJSONFeed or getUserJSONFeed reads them on a background thread.
	 */
	private static String otherId, notAppId, notPostId, notNId, notDataId;
	/**
	 * The list position of the last row acted on. RespondAction passes it to updateListRow after a
	 * success.
	 */
	private static int pos;
	Support_AsyncImageDrawable asyncDrawable;
	Typeface typeface1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmn_list_view_loading);

		db = new DatabaseHandler(getApplicationContext());
		typeface1 = Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Regular.ttf");
		loader = (TextView) findViewById(R.id.header);
		lv = (ListView) findViewById(R.id.list_view);
		empty = (TextView) findViewById(R.id.empty);

		View tView = getLayoutInflater().inflate(R.layout.support_toast_message,
				null);
		tMsg = (TextView) tView.findViewById(R.id.toast_text);
		toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(tView);

		// id must be a numeric string: Integer.parseInt below throws NumberFormatException on null
		// or non-digits, so a missing "not_id" extra crashes onCreate.
		id = getIntent().getStringExtra("not_id");
		name = getIntent().getStringExtra("not_name");
		notType = getIntent().getStringExtra("not_type");

		Log.d("Notification _IDS", id + "   \n   \n" + name + "\n" + notType);

		getSupportActionBar().setTitle(name);

		// The fetch runs off the UI thread and only writes the database; its onPostExecute redraws
		// the list from the database.
		LoadNotification(Integer.parseInt(id));
	}

	@Override
	protected void onResume() {
		// onResume runs right after onCreate, so the list is first drawn from the rows already
		// stored, before the network result arrives and triggers a second draw.
		drawNotification();
		super.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	/**
	 * Maps a category id to its list endpoint, for example 3 to get_all_connection_act and 12 to
	 * get_all_gcmmsg_info. Ids with no case, such as 1 or 2, start no request, and the screen
	 * shows only what the database already holds.
	 */
	public void LoadNotification(int flag) {
		switch (flag) {
		case 9:// Team Invitation Action
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_tm_act");
			break;
		case 10:// Team Invitation Information
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_tm_info");
			break;
		case 7:// Team Trial Action
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_team_n_trial_act");
			break;
		case 8:// Team Trial Information
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_team_n_trial_info");
			break;
		case 3:// Connection Action
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_connection_act");
			break;
		case 4:// Connection Information
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_connection_info");
			break;
		case 5:// Event Action
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_event_act");
			break;
		case 6:// Event Information
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_event_info");
			break;
		case 11:// Slot Booking Information
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_slot_booking_info");
			break;
		case 12:// Gcm Information
			new LoadNotificationDetails().execute(Welcome.urlHead
					+ "getdata/not_stats/get_all_gcmmsg_info");
			break;
		default:
			break;
		}
	}

	public void drawNotification() {

		// The database result is copied into a new ArrayList that the adapter then owns;
		// RespondAction removes rows from this same list object.
		List<Model_DB_NotificationDetails> nDetails = new ArrayList<Model_DB_NotificationDetails>(
				db.getAllNotificationDetails(id, notType));
		// An empty result hides the list and shows the "No Notifications" text in its place.
		if (nDetails.size() > 0) {
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			adapter = new Adapter_NotificaionList(NotificationDetails.this,
					nDetails);
			lv.setAdapter(adapter);
		} else {
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Notifications ");
		}
	}

	/**
	 * Binds stored notification rows to row views and attaches the click handlers that start the
	 * user-info and response tasks for a row.
	 */
	public class Adapter_NotificaionList extends
			ArrayAdapter<Model_DB_NotificationDetails> {

		private final Activity context;
		private final List<Model_DB_NotificationDetails> list;

		ImageLoader imgloader;

		public Adapter_NotificaionList(Activity context,
				List<Model_DB_NotificationDetails> list) {
			super(context, R.layout.adapter_notification_list_row, list);
			this.context = context;
			this.list = list;
			this.imgloader = new ImageLoader(context);
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			final ViewHolder holder;
			if (view == null) {
				LayoutInflater inflator = context.getLayoutInflater();
				view = inflator.inflate(R.layout.adapter_notification_list_row,
						null);

				holder = new ViewHolder();

				holder.senderImage = (ImageView) view
						.findViewById(R.id.sender_image);

				holder.read = (ImageView) view.findViewById(R.id.not_read);
				holder.unRead = (ImageView) view.findViewById(R.id.not_unread);

				holder.accept = (ImageView) view.findViewById(R.id.not_accept);
				holder.decline = (ImageView) view
						.findViewById(R.id.not_decline);

				holder.title = (TextView) view.findViewById(R.id.not_title);
				holder.title.setTypeface(typeface1);

				holder.msg = (TextView) view.findViewById(R.id.not_msg);
				holder.msg.setTypeface(typeface1);

				holder.time = (TextView) view.findViewById(R.id.not_time);
				holder.time.setTypeface(typeface1);

				holder.senderName = (TextView) view
						.findViewById(R.id.sender_name);
				holder.senderName.setTypeface(typeface1);

				holder.senderTyprLoc = (TextView) view
						.findViewById(R.id.sender_type_loc);
				holder.senderTyprLoc.setTypeface(typeface1);

				holder.appId = (TextView) view.findViewById(R.id.not_app_id);
				holder.appId.setTypeface(typeface1);

				holder.serverId = (TextView) view
						.findViewById(R.id.not_server_id);
				holder.serverId.setTypeface(typeface1);

				holder.readFlag = (TextView) view
						.findViewById(R.id.not_read_flag);
				holder.readFlag.setTypeface(typeface1);

				holder.keyData = (TextView) view
						.findViewById(R.id.not_key_values);
				holder.keyData.setTypeface(typeface1);

				holder.senderId = (TextView) view.findViewById(R.id.sender_id);
				holder.senderId.setTypeface(typeface1);

				view.setTag(holder);
			} else {
				holder = (NotificationDetails.Adapter_NotificaionList.ViewHolder) view
						.getTag();
			}


			// The sender image is loaded through ImageLoader from the row's image URL into the
			// holder's image view.
			imgloader.DisplayImage(list.get(position).getOtherImage(),
					holder.senderImage, context);

			String ttl = list.get(position).getTitle();
			// A row with an empty title hides the title view, so the message moves up.
			if (ttl.isEmpty()) {
				holder.title.setVisibility(View.GONE);
			} else {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(ttl);
			}

			holder.msg.setText(list.get(position).getMsg());
			holder.time.setText(list.get(position).getDateTime());

			holder.senderName.setText(list.get(position).getOtherName());
			// Joins the sender type and location, for example "Coach" and "City" give "Coach @
			// City".
			holder.senderTyprLoc.setText(""
					+ list.get(position).getOtherChildType() + " @ "
					+ list.get(position).getOtherLoc());

			// The row's local id, server id, read flag, key JSON and sender id are written into
			// the holder's text views. The click handlers read these values back from the holder,
			// not from the list.
			holder.appId.setText("" + list.get(position).getId());
			holder.serverId.setText(list.get(position).getNotId());
			holder.readFlag.setText(list.get(position).getReadFlag());
			holder.keyData.setText(list.get(position).getKeyValues());
			holder.senderId.setText(list.get(position).getOtherId());

			// Only "0" and "1" change the icons: "0" shows the read icon, which accepts taps, and
			// "1" shows the unRead icon instead.
			if (holder.readFlag.getText().toString().equals("0")) {
				holder.read.setVisibility(View.VISIBLE);
				holder.unRead.setVisibility(View.GONE);
			} else if (holder.readFlag.getText().toString().equals("1")) {
				holder.read.setVisibility(View.GONE);
				holder.unRead.setVisibility(View.VISIBLE);
			}

			// In "act" categories the accept and decline icons replace both read icons, whatever
			// the read flag is.
			if (notType.equals("act")) {
				holder.accept.setVisibility(View.VISIBLE);
				holder.decline.setVisibility(View.VISIBLE);
				holder.read.setVisibility(View.GONE);
				holder.unRead.setVisibility(View.GONE);
			} else {
				holder.accept.setVisibility(View.GONE);
				holder.decline.setVisibility(View.GONE);
			}

			// Listeners are attached on every getView call so that each closure captures the
			// current holder and position, not those of the row the view last showed.
			holder.senderImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// otherId must be set before the task starts, because getUserJSONFeed sends it
					// as "userId".
					otherId = holder.senderId.getText().toString();
					new LoadUserData().execute(Welcome.urlHead
							+ "ajax/get/user_info");
				}
			});

			holder.read.setTag(position);
			holder.read.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Taps on a row already flagged "1" do nothing.
					if (!(holder.readFlag.getText().toString().equals("1"))) {
						pos = position;
						otherId = holder.senderId.getText().toString();
						notAppId = holder.appId.getText().toString();
						try {

							holder.keyData.getText().toString();

							// keyData holds the JSON built in LoadNotificationDetails. optString
							// returns "" for a missing key, so connection rows, which store
							// conStatus/conMsg/conId, send empty post, notification and data ids.
							JSONObject jobj = new JSONObject(holder.keyData
									.getText().toString());

							notPostId = jobj.optString("postId");
							notNId = jobj.optString("notId");
							notDataId = jobj.optString("dataId");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// The read icon's tag holds the position, and RespondAction uses it to
						// remove the row from the list.
						new RespondAction(holder.read, position, list)
								.execute(Welcome.urlHead
										+ "getdata/not_stats/read_nt");
					}
				}
			});

			holder.accept.setTag(position);
			holder.accept.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pos = position;
					otherId = holder.senderId.getText().toString();
					notAppId = holder.appId.getText().toString();
					try {
						JSONObject jobj = new JSONObject(holder.keyData
								.getText().toString());
						// Cleared first so that a value left by an earlier tap is never sent. For
						// connections (id "3") the key JSON has none of these keys, so they stay
						// empty.
						notPostId = "";
						notNId = "";
						notDataId = "";

						if (!id.equals("3")) {
							// getString throws JSONException when a key is absent. The catch below
							// then leaves any remaining ids empty, and the request is still sent.
							notPostId = jobj.getString("postId");
							notNId = jobj.getString("notId");
							notDataId = jobj.getString("dataId");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Only categories 3, 5 and 7 can be accepted in the app. Any other id, for
					// example 9, only shows the "Accept it from web portal" toast.
					if (id.equals("3")) {
						new RespondAction(holder.accept, position, list)
								.execute(Welcome.urlHead
										+ "ajax/act/confirm_conn_req");
					} else if (id.equals("5")) {
						new RespondAction(holder.accept, position, list)
								.execute(Welcome.urlHead
										+ "ajax/get/accept_schedule_invite_user");
					} else if (id.equals("7")) {
						new RespondAction(holder.accept, position, list)
								.execute(Welcome.urlHead
										+ "ajax/get/accept_team_trial_invite_user");
					} else {
						Messa();
					}
				}
			});

			holder.decline.setTag(position);
			holder.decline.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pos = position;
					otherId = holder.senderId.getText().toString();
					notAppId = holder.appId.getText().toString();
					try {
						JSONObject jobj = new JSONObject(holder.keyData
								.getText().toString());
						notPostId = "";
						notNId = "";
						notDataId = "";
						if (!id.equals("3")) {
							notPostId = jobj.getString("postId");
							notNId = jobj.getString("notId");
							notDataId = jobj.getString("dataId");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Decline also supports category 9, unlike accept. For any other id the tap
					// sends nothing, although pos and the ids have already been overwritten.
					if (id.equals("3")) {
						new RespondAction(holder.decline, position, list)
								.execute(Welcome.urlHead
										+ "ajax/act/decline_conn_req");
					} else if (id.equals("5")) {
						new RespondAction(holder.decline, position, list)
								.execute(Welcome.urlHead
										+ "ajax/get/decline_schedule_invite_user");
					} else if (id.equals("7")) {
						new RespondAction(holder.decline, position, list)
								.execute(Welcome.urlHead
										+ "ajax/get/decline_team_trial_invite_user");
					} else if (id.equals("9")) {
						new RespondAction(holder.decline, position, list)
								.execute(Welcome.urlHead
										+ "ajax/get/decline_tm_sport_invite_user");
					}
				}
			});

			return view;
		}

		public class ViewHolder {
			protected ImageView senderImage, read, unRead, accept, decline;
			protected TextView title, msg, time, senderName, senderTyprLoc,
					appId, serverId, readFlag, keyData, senderId;
		}
	}

	/**
	 * Shows a long toast asking the user to accept the notification from the web portal.
	 */
	private void Messa() {
		Toast.makeText(this, "Accept it from web portal",
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Fetches one category's notifications and replaces the stored rows for that category. It
	 * returns the response's "status" value, or "" when the request or parsing fails.
	 */
	private class LoadNotificationDetails extends
			AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loader.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(
						UserHome.userJSONFeed(uri));
				if (jsonRes.length() != 0) {
					// Only "success" (lower case) leads to a database write. Any other status
					// leaves the stored rows as they are.
					result = jsonRes.optString("status").toString();
					if (result.equals("success")) {
						JSONArray jsonArray = jsonRes.getJSONArray("res");
						// All rows are parsed into memory before the delete below. A missing field
						// throws into the catch before anything is deleted, and the old rows then
						// stay in place.
						List<Model_DB_NotificationDetails> parsed = new ArrayList<Model_DB_NotificationDetails>();
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								String notId = jobject.getString("note_id");
								String typeId = jobject.getString("type_id");
								String subName = jobject
										.getString("type_sub_name");
								String dateTime = jobject
										.getString("ack_datetime");
								String title = jobject.getString("note_title");
								String msg = jobject.getString("note_msg");
								String readFlag = jobject
										.getString("read_flag");
								String otherId = jobject
										.getString("otheruser_id");
								String otherCType = jobject
										.getString("otheruser_type");
								String otherName = jobject
										.getString("otheruser_name");
								String otherImage = jobject
										.getString("otheruser_image_url");
								String otherLoc = jobject
										.getString("otheruser_location");

								// Type-specific ids are packed into a JSON string kept with the
								// row. Types 3 and 4 store conStatus/conMsg/conId from
								// connectionData. All other types store dataId/postId/notId from
								// schedule_data, for example
								// {"dataId":"12","postId":"40","notId":"7"}.
								String keyValues = "";

								if (typeId.equals("3") || typeId.equals("4")) {
									JSONObject jobject3 = jobject
											.getJSONObject("connectionData");
									JSONObject jobjectValues = new JSONObject();
									jobjectValues.put("conStatus",
											jobject3.getString("connectionStatus"));
									jobjectValues.put("conMsg",
											jobject3.getString("requestMessage"));
									jobjectValues.put("conId",
											jobject3.getString("connectionId"));
									keyValues = jobjectValues.toString();
								} else if (typeId.equals("5")
										|| typeId.equals("6")) {
									JSONObject jobject3 = jobject
											.getJSONObject("schedule_data");
									JSONObject jobjectValues = new JSONObject();
									jobjectValues.put("dataId",
											jobject3.getString("data_id"));
									jobjectValues.put("postId",
											jobject3.getString("post_id"));
									jobjectValues.put("notId",
											jobject3.getString("notification_id"));
									keyValues = jobjectValues.toString();
								} else if (typeId.equals("7")
										|| typeId.equals("8")) {
									JSONObject jobject3 = jobject
											.getJSONObject("schedule_data");
									JSONObject jobjectValues = new JSONObject();
									jobjectValues.put("dataId",
											jobject3.getString("data_id"));
									jobjectValues.put("postId",
											jobject3.getString("post_id"));
									jobjectValues.put("notId",
											jobject3.getString("notification_id"));
									keyValues = jobjectValues.toString();
								} else if (typeId.equals("9")
										|| typeId.equals("10")) {
									JSONObject jobject3 = jobject
											.getJSONObject("schedule_data");
									JSONObject jobjectValues = new JSONObject();
									jobjectValues.put("dataId",
											jobject3.getString("data_id"));
									jobjectValues.put("postId",
											jobject3.getString("post_id"));
									jobjectValues.put("notId",
											jobject3.getString("notification_id"));
									keyValues = jobjectValues.toString();
								} else if (typeId.equals("11")) {
									JSONObject jobject3 = jobject
											.getJSONObject("schedule_data");
									JSONObject jobjectValues = new JSONObject();
									jobjectValues.put("dataId",
											jobject3.getString("dataId"));
									jobjectValues.put("postId",
											jobject3.getString("postId"));
									jobjectValues.put("notId",
											jobject3.getString("notification_id"));
									keyValues = jobjectValues.toString();
								} else {
									JSONObject jobject3 = jobject
											.getJSONObject("schedule_data");
									JSONObject jobjectValues = new JSONObject();
									jobjectValues.put("dataId",
											jobject3.getString("data_id"));
									jobjectValues.put("postId",
											jobject3.getString("post_id"));
									jobjectValues.put("notId",
											jobject3.getString("notification_id"));
									keyValues = jobjectValues.toString();
								}

								parsed.add(new Model_DB_NotificationDetails(
										notId, typeId, subName, dateTime,
										title, msg, readFlag, otherId,
										otherCType, otherName, otherImage,
										otherLoc, keyValues));
							}
						}
						// Deletes this category's rows, matched on id and notType, and then
						// inserts the parsed rows. A "success" response with an empty "res" array
						// therefore clears the category.
						db.deleteTableRows("DELETE FROM Notification_Details WHERE not_main_id = '"
								+ id + "' AND not_main_sub_name = '" + notType + "'");
						for (Model_DB_NotificationDetails row : parsed) {
							db.addNotificationDetails(row);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			loader.setVisibility(View.GONE);
			if (result.isEmpty()) {
			}
			// Redraws from the database whatever the result was, so a failed fetch still shows the
			// rows stored earlier.
			drawNotification();
		}
	}

	/**
	 * Posts the viewer's serverId as "selfId" and otherId as "userId", sent both as a "json"
	 * header and as a "jsonpost" parameter. It returns the body only on status 200; otherwise it
	 * returns "", which makes the caller's JSONObject constructor throw, so the result becomes "".
	 */
	public String getUserJSONFeed(String URL) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("selfId", UserHome.serverId);
			jsonObject.put("userId", otherId);

			JSONArray array = new JSONArray();
			array.put(jsonObject);

			// The same single object is sent as the header text and, wrapped in a one-element
			// array, as the parameter.
			httpPost.setHeader("json", jsonObject.toString());
			httpPost.getParams().setParameter("jsonpost", array);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();

			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(content));
					String line;
					// The body's lines are joined without newlines, which does not change how the
					// JSON parses.
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}
				} finally {
					content.close();
					client.getConnectionManager().shutdown();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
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
	 * Builds the response request from the static fields that the click handler set. "type" is
	 * added only for "info" categories, so a read request carries the category id.
	 */
	public String actionJSONFeed(String URL) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userId", UserHome.serverId);
			jsonObject.put("receiver", otherId);

			// Accept and decline run only in "act" categories, so their requests omit "type".
			if (notType.equals("info")) {
				jsonObject.put("type", id);
			}

			jsonObject.put("post_id", notPostId);
			jsonObject.put("notification_id", notNId);
			jsonObject.put("notification_data_id", notDataId);

			Log.d("NOTIFICATIONDETA", jsonObject.toString());

			JSONArray array = new JSONArray();
			array.put(jsonObject);

			httpPost.setHeader("json", jsonObject.toString());
			httpPost.getParams().setParameter("jsonpost", array);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();

			// A status other than 200 leaves the builder empty and the method returns "".
			// RespondAction then reports "Unable To Connect To Server !!".
			if (statusCode == 200) {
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
				Log.e(Home.class.toString(), "Failed to download file");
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
	 * Lowers two stored counters by one after a successful response. The first is the "info" or
	 * "act" total, written back under key "2" or "1"; the second is this category's child count,
	 * written under id. For example a stored "5" becomes "4". parseInt throws on a non-numeric
	 * count.
	 */
	public void update_total_count() {
		int value = 0;
		if (notType.equals("info")) {
			String count = db.getNotificationTotalCount("info");
			value = Integer.parseInt(count);
			value = value - 1;
			db.updateNotificationTotalCount("2", String.valueOf(value));
		} else {
			String count = db.getNotificationTotalCount("act");
			value = Integer.parseInt(count);
			value = value - 1;
			db.updateNotificationTotalCount("1", String.valueOf(value));
		}
		String count = db.getNotificationChildCount(id);
		value = Integer.parseInt(count);
		value = value - 1;
		db.updateNotificationTotalCount(id, String.valueOf(value));

		Log.e("Value of ww " , "fdf");
	}

	public void updateListRow(int position) {
		// -1 is treated as no position.
		if (position != -1) {
			// getChildAt takes an index among the views on screen, so the first visible position
			// is subtracted; an off-screen row returns null. The database update below runs only
			// when a view is found.
			View v = lv.getChildAt(position - lv.getFirstVisiblePosition());
			if (v != null) {
				ImageView read = (ImageView) v.findViewById(R.id.not_read);
				ImageView unRead = (ImageView) v.findViewById(R.id.not_unread);

				ImageView accept = (ImageView) v.findViewById(R.id.not_accept);
				ImageView decline = (ImageView) v.findViewById(R.id.not_decline);

				// For "info" the row's icons switch to unRead and the row's read flag is set to
				// "1" in the database. For "act" the row goes through updateNotificationAction
				// instead.
				if (notType.equals("info")) {
					read.setVisibility(View.GONE);
					unRead.setVisibility(View.VISIBLE);
					db.updateNotificationInfo(notAppId, "1");
				}else {
					db.updateNotificationAction(notAppId);
				}
			}
		}
	}

	/**
	 * Sends a read, accept or decline request for one row and shows a blocking progress dialog
	 * until it returns. The action view's tag must hold the row's list position.
	 */
	private class RespondAction extends AsyncTask<String, String, String> {
		String msg = "";
		ImageView action;
		int actionposition;
		List<Model_DB_NotificationDetails> list;

		ProgressDialog Asycdialog = new ProgressDialog(NotificationDetails.this);

		public RespondAction(ImageView action, int pos,
				List<Model_DB_NotificationDetails> list) {
			this.action = action;
			actionposition = pos;
			this.list = list;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				// The "result" and "message" fields are read; an empty or unparsable body leaves
				// result as "".
				JSONObject jsonRes = new JSONObject(actionJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// The response task checks "Success" with a capital S, while the list fetch checks
			// "success" in lower case.
			if (result.equals("Success")) {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG)
						.show();
				// Casting the Integer tag to int selects List.remove(int), which removes by index.
				// Without the cast, remove(Object) would look for an Integer element and remove
				// nothing.
				list.remove((int) action.getTag());
				adapter.notifyDataSetChanged();

				// The counters are lowered before the row update. Both run only on success, so a
				// failed request changes neither the list nor the counters.
				update_total_count();
				updateListRow(pos);

			} else {
				// A result that is neither empty nor "Failed" shows the toast with whatever text
				// tMsg held before.
				if (result.isEmpty()) {
					tMsg.setText("Unable To Connect To Server !!");
				} else if (result.equals("Failed")) {
					tMsg.setText(msg);
				}
				toast.show();
			}
		}
	}

	/**
	 * Fetches the sender's profile and visibility settings into map, then shows them in a dialog.
	 * Every entry of detailsList writes the same keys, so the last entry's values win.
	 */
	private class LoadUserData extends AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(NotificationDetails.this);
		HashMap<String, String> map = new HashMap<String, String>();
		String msg = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(getUserJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("Success")) {
						map = new HashMap<String, String>();
						// The root, basic, exp, sport and fac settings come from the top level of
						// the response and decide which dialog sections are shown.
						map.put("root", jsonRes.optString("mc").toString());
						map.put("basic", jsonRes.optString("mdx").toString());
						map.put("exp", jsonRes.optString("showexp").toString());
						map.put("sport", jsonRes.optString("showsport")
								.toString());
						map.put("fac", jsonRes.optString("showfac").toString());

						JSONArray jsonArray = jsonRes.getJSONArray("detailsList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);

								map.put("imagePath",
										jobject.getString("userImagePath"));
								map.put("userId", jobject.getString("userId"));
								map.put("name", jobject.getString("fullName"));
								map.put("type", jobject.getString("type"));
								map.put("dob", jobject.getString("dob"));
								map.put("email", jobject.getString("email"));
								map.put("mobile",jobject.getString("contact_no"));
								map.put("address",jobject.getString("address"));
								map.put("city", jobject.getString("city"));

								map.put("inst_exp",
										jobject.getString("total_exp"));
								map.put("mainSp",
										jobject.getString("my_main_sports"));
								map.put("allSp",
										jobject.getString("added_sports"));
								map.put("sch_fac",
										jobject.getString("facilities"));

								JSONObject jobject2 = jobject
										.getJSONObject("connectionData");
								map.put("status", jobject2.getString("status"));

								if (jobject2.getString("status").equals(
										"Success")) {
									map.put("conStatus",jobject2.getString("connectionStatus"));
									map.put("reqMsg",jobject2.getString("requestMessage"));
									map.put("conId",jobject2.getString("connectionId"));

									// connectionStats is read as a string first; getString returns
									// an object's JSON text, so a non-empty value leads to parsing
									// it as an object.
									if (!jobject2.getString("connectionStats").isEmpty()) {
										JSONObject jobject3 = jobject2
												.getJSONObject("connectionStats");
										map.put("con_id",jobject3.getString("connection_id"));
										map.put("user_id",jobject3.getString("user_id"));
										map.put("frnd_id",jobject3.getString("friend_id"));
										map.put("userAckDT",jobject3.getString("user_ack_datetime"));
										map.put("frndAckDT",jobject3.getString("friend_ack_datetime"));
										map.put("reqType",jobject3.getString("req_type"));
										map.put("reqStatus",jobject3.getString("req_status"));
										map.put("updateDT",jobject3.getString("update_datetime"));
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

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("Success") && map.containsKey("sch_fac")) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(
						NotificationDetails.this);
				LayoutInflater factory = getLayoutInflater();
				final View loadedView = factory.inflate(
						R.layout.dialog_searched_user_view, null);

				ImageView image = (ImageView) loadedView
						.findViewById(R.id.search_list_view_user_image);
				LinearLayout DOB = (LinearLayout) loadedView
						.findViewById(R.id.search_list_dob);
				LinearLayout MOBILE = (LinearLayout) loadedView
						.findViewById(R.id.search_list_mobile);
				LinearLayout EMAIL = (LinearLayout) loadedView
						.findViewById(R.id.search_list_email);
				LinearLayout ADDRESS = (LinearLayout) loadedView
						.findViewById(R.id.search_list_address);
				LinearLayout XPRNC = (LinearLayout) loadedView
						.findViewById(R.id.search_list_xprnc);
				LinearLayout SPORTS = (LinearLayout) loadedView
						.findViewById(R.id.search_list_sports);
				LinearLayout SFAC = (LinearLayout) loadedView
						.findViewById(R.id.search_list_sport_fac);

				TextView name = (TextView) loadedView
						.findViewById(R.id.search_list_view_user_name);
				TextView type = (TextView) loadedView
						.findViewById(R.id.search_list_view_user_type);
				TextView dob = (TextView) loadedView
						.findViewById(R.id.search_list_view_user_dob);
				TextView mobile = (TextView) loadedView
						.findViewById(R.id.search_list_view_user_mobile);
				TextView email = (TextView) loadedView
						.findViewById(R.id.search_list_view_user_email);
				TextView address = (TextView) loadedView
						.findViewById(R.id.search_list_view_address);
				TextView city = (TextView) loadedView
						.findViewById(R.id.search_list_view_city);
				TextView xprnc = (TextView) loadedView
						.findViewById(R.id.search_list_view_xprnc);
				TextView mainSp = (TextView) loadedView
						.findViewById(R.id.search_list_view_sport_main);
				TextView allSp = (TextView) loadedView
						.findViewById(R.id.search_list_view_sport_all);
				TextView sportFac = (TextView) loadedView
						.findViewById(R.id.search_list_view_sport_fac);

				// Load Image To ImageView
				ImageLoader imageLoader = new ImageLoader(
						NotificationDetails.this);
				// The sender's image is loaded into the dialog's image view from the stored image
				// path.
				imageLoader.DisplayImage(map.get("imagePath"), image,
						NotificationDetails.this);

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

				// Configuration
				String root = map.get("root").toString();
				String basic = map.get("basic").toString();
				String exp = map.get("exp").toString();
				String sport = map.get("sport").toString();
				String fac = map.get("fac").toString();

				// basic switches the date of birth, mobile, email and address sections together.
				// root then decides date of birth alone: "1" shows it and "2" hides it. For
				// example basic "0" with root "1" shows only the date of birth. Values not listed
				// leave the section as the layout defines it.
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

				if (root.equals("1")) {
					DOB.setVisibility(View.VISIBLE);
				} else if (root.equals("2")) {
					DOB.setVisibility(View.GONE);
				}

				// exp, sport and fac each switch one section: "1" shows it, "0" hides it, and any
				// other value leaves the layout's default.
				if (exp.equals("1")) {
					XPRNC.setVisibility(View.VISIBLE);
				} else if (exp.equals("0")) {
					XPRNC.setVisibility(View.GONE);
				}

				if (sport.equals("1")) {
					SPORTS.setVisibility(View.VISIBLE);
				} else if (sport.equals("0")) {
					SPORTS.setVisibility(View.GONE);
				}

				if (fac.equals("1")) {
					SFAC.setVisibility(View.VISIBLE);
				} else if (fac.equals("0")) {
					SFAC.setVisibility(View.GONE);
				}

				// The dialog is built from the inflated view and shown.
				dialog.setView(loadedView);
				dialog.create().show();
			} else {
				tMsg.setText("No User Information Found !!");
				toast.show();
			}
		}
	}
}
