/*
 * Shows the players of one individual tournament and, when a player's image is tapped, that
 * player's profile in a dialog. Each time the screen resumes, LaodTournamentPlayer posts the
 * tournament id and the signed-in user's id to the server. It replaces the local
 * tournament_individual_player table with the returned players, and DrawTournamentPlayerList then
 * fills the list from that table. The adapter's image click stores the tapped player's id in
 * player_id, and LoadUserData sends that id through getUserJSONFeed. Both requests run off the
 * main thread behind a non-cancelable progress dialog and report failures through one shared
 * custom toast.
 */
package com.velbezo.allsport.youtube;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Tournament_Player;
import com.velbezo.allsport.imageloader.ImageLoader;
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

public class Indivi_tournament_player extends AppCompatActivity {

	TextView empty;
	ListView individual_tournament_player_listview;
	Button btn_pairedplayer;
	TextView tMsg;
	Toast toast;
	ImageLoader imgloader;
	DatabaseHandler db;
	/**
	 * Static so that the static userExtraJSONFeed3 can read it, which also makes it shared by
	 * every instance of this activity.
	 */
	static String tm_id;
	Intent intent;
	/**
	 * Set by a row's image click just before LoadUserData starts, so getUserJSONFeed always sends
	 * the id of the most recently tapped player.
	 */
	String player_id;
	Support_AsyncImageDrawable asyncDrawable;
	String player_name;
	String group_id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_indivi_tournament_player);
		
		// The toast and its text view are built once; each message is shown by setting tMsg and
		// then calling toast.show().
		View tView = getLayoutInflater().inflate(R.layout.support_toast_message, null);
		tMsg = (TextView) tView.findViewById(R.id.toast_text);
		toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(tView);
		
		imgloader = new ImageLoader(this);
		db = new DatabaseHandler(this);
		individual_tournament_player_listview = (ListView) findViewById(R.id.individual_tournament_player_listview);
		intent = getIntent();
		empty = (TextView) findViewById(R.id.individual_tournament_player_details_empty);
		tm_id = intent.getStringExtra("tournament_id");
		btn_pairedplayer = (Button) findViewById(R.id.btn_pairedplayer);
		btn_pairedplayer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Re-read from this activity's intent, because the static field may have been
				// overwritten by another instance.
				tm_id = intent.getStringExtra("tournament_id");
				Intent intnt1 = new Intent(Indivi_tournament_player.this, Indivi_PairedPlayer.class);
				intnt1.putExtra("tournament_id", tm_id);
				startActivity(intnt1);

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Refreshes the static id before the load starts, since userExtraJSONFeed3 reads it from
		// the background thread rather than taking it as an argument.
		tm_id = intent.getStringExtra("tournament_id");
		// Runs on every resume, not only on creation, so the list is reloaded after returning from
		// the paired-player screen.
		new LaodTournamentPlayer().execute(Welcome.urlHead+ "individual_tournament/get_ind_player_list");
	}

	/**
	 * Must run on the main thread after the table has been rewritten, as it touches views; a fresh
	 * adapter is built on each call.
	 */
	public void DrawTournamentPlayerList() {
		ListViewPlayerAdapter adapter;
		// Reads whatever rows the local table holds, so the list shows exactly what the last
		// successful load stored.
		List<Model_DB_Tournament_Player> list = db.getAllTournamentPlayer();
		// For an empty table, the list is hidden and the empty-state text is shown in its place.
		if (list.size() > 0) {
			adapter = new ListViewPlayerAdapter(Indivi_tournament_player.this, list);
			empty.setVisibility(View.GONE);
			individual_tournament_player_listview.setVisibility(View.VISIBLE);
			individual_tournament_player_listview.setAdapter(adapter);
		} else {
			empty.setVisibility(View.VISIBLE);
			individual_tournament_player_listview.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns the raw response body, or an empty string when the status is not 200 or an I/O error
	 * occurs; callers must treat "" as a failure.
	 */
	public static String userExtraJSONFeed3(String url) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);

		JSONObject json = new JSONObject();
		try {
			json.put("tm_id", tm_id);
			json.put("userId", UserHome.serverId);
			JSONArray postJson = new JSONArray();
			postJson.put(json);
		
			// The same request object is sent twice, once as the "json" header and once as the
			// "jsonpost" parameter wrapped in a one-element array.
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID wpppppppkmnj", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
		
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				// Lines are joined without separators, which still yields valid JSON text because
				// line breaks are only whitespace.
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
			// Runs on success and on failure, releasing the client's connections after each call,
			// since a new client is built per request.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	
	
	/**
	 * Its doInBackground returns "success", another server status, or "" for any exception, and
	 * onPostExecute picks the message from that value.
	 */
	private class LaodTournamentPlayer extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(Indivi_tournament_player.this);
		String msg;

		ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();

		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";

			String url = params[0];
			JSONObject json;
			try {
				// An empty body from userExtraJSONFeed3 makes the JSONObject constructor throw, so
				// the catch sets result to "" and the connection toast appears.
				json = new JSONObject(userExtraJSONFeed3(url));
				// An empty object {} leaves result as "", which is reported as a connection
				// failure.
				if (json.length() != 0) {
					result = json.optString("status").toString();
					// Compared case-sensitively against lowercase "success"; any other status
					// leaves the table and list untouched and shows no message.
					if (result.equals("success")) {

						JSONArray jarray = json.getJSONArray("return_data");
						// The table is cleared only after the status is "success" and return_data
						// is present, so a failed request keeps the old rows. If a later getString
						// or getJSONArray throws, result is reset to "", so the partial table is
						// not drawn and the connection error is shown.
						db.deleteTableDetails("tournament_individual_player");
						if (jarray.length() != 0) {
							for (int i = 0; i < jarray.length(); i++) {
								HashMap<String, String> map = new HashMap<String, String>();
								JSONObject JO_main = jarray.getJSONObject(i);

								// Each element of return_data holds its own player_data array, and
								// every player from every element is stored as one flat table.
								JSONArray JA_sub = JO_main.getJSONArray("player_data");

									if (JA_sub.length() != 0) {
										for (int k = 0; k < JA_sub.length(); k++) {
											JSONObject JO_event = JA_sub.getJSONObject(k);
											Log.e("Array of the JSON", String.valueOf(JA_sub.length()));

												// Each of player_id, group_id, player_name and
												// player_image must be present; a missing key throws
												// and ends the load with result "".
												db.addIndividualTournamentPlayer(new Model_DB_Tournament_Player(JO_event.getString("player_id"),
														JO_event.getString("group_id"), JO_event.getString("player_name"), JO_event.getString("player_image")));
										}
									}
								}
						}
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
				result = "";
			}

			return result;
		}

		protected void onPostExecute(final String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// A status other than "success" or "" only dismisses the dialog, and the previously
			// shown list stays as it was.
			if (result.equals("success")) {
				DrawTournamentPlayerList();
			} else if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			}
		}
	}
	
	/**
	 * Caches a row's views in the row's tag so recycled rows skip the findViewById lookups.
	 */
	private class ViewHolder {
		TextView name,player_id1;
		ImageView image;
		LinearLayout action;
	}
	
	/**
	 * Fetches the profile of the player in player_id and shows it in a dialog whose sections are
	 * hidden or shown by privacy flags from the server.
	 */
	private class LoadUserData extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(Indivi_tournament_player.this);
		HashMap<String, String> map;
		String msg = "";

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setMessage("Wait ...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			try {
				String url = params[0];
				// As in the player load, an empty body makes this constructor throw, and result
				// stays "" because it is set only after parsing succeeds.
				JSONObject json = new JSONObject(getUserJSONFeed(url));
				if (json.length() != 0) {
					result = json.optString("result").toString();
					msg = json.optString("message").toString();
					// Expects capital "Success" here, unlike the lowercase status checked by the
					// player load.
					if (result.equals("Success")) {
						map = new HashMap<String, String>();
						map.put("root", json.optString("mc").toString());
						map.put("basic", json.optString("mdx").toString());
						map.put("exp", json.optString("showexp").toString());
						map.put("sport", json.optString("showsport").toString());
						map.put("fac", json.optString("showfac").toString());
						JSONArray jarray = json.getJSONArray("detailsList");
						if (jarray.length() != 0) {
							// Every element writes the same keys, so with several entries the map
							// ends up holding the last one's values.
							for (int i = 0; i < jarray.length(); i++) {
								JSONObject jobject = jarray.getJSONObject(i);
								map.put("imagePath",jobject.getString("userImagePath"));
								map.put("userId", jobject.getString("userId"));
								map.put("name", jobject.getString("fullName"));
								map.put("type", jobject.getString("type"));
								map.put("dob", jobject.getString("dob"));
								map.put("email", jobject.getString("email"));
								map.put("mobile", jobject.getString("contact_no"));
								map.put("address", jobject.getString("address"));
								map.put("city", jobject.getString("city"));
								map.put("inst_exp",jobject.getString("total_exp"));
								map.put("mainSp", jobject.getString("my_main_sports"));
								map.put("allSp", jobject.getString("added_sports"));
								map.put("sch_fac", jobject.getString("facilities"));
								JSONObject jobject2 = jobject.getJSONObject("connectionData");
								map.put("status", jobject2.getString("status"));
								// The connection keys are added only when the nested status is
								// "Success", and connectionStats is read as an object only when
								// its text is non-empty.
								if (jobject2.getString("status").equals("Success")) {
									map.put("conStatus",jobject2.getString("connectionStatus"));
									map.put("reqMsg",jobject2.getString("requestMessage"));
									map.put("conId",jobject2.getString("connectionId"));
									if (!jobject2.getString("connectionStats").isEmpty()) {
										JSONObject jobject3 = jobject2.getJSONObject("connectionStats");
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

		protected void onPostExecute(final String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			} else if (result.equals("Success") && map.containsKey("sch_fac")) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						Indivi_tournament_player.this);
				LayoutInflater inflater = getLayoutInflater();
				View pass = inflater.inflate(R.layout.dialog_searched_user_view, null);
				ImageView image = (ImageView) pass.findViewById(R.id.search_list_view_user_image);
				
				LinearLayout DOB = (LinearLayout) pass.findViewById(R.id.search_list_dob);
				LinearLayout MOBILE = (LinearLayout) pass.findViewById(R.id.search_list_mobile);
				LinearLayout EMAIL = (LinearLayout) pass.findViewById(R.id.search_list_email);
				LinearLayout ADDRESS = (LinearLayout) pass.findViewById(R.id.search_list_address);
				LinearLayout XPRNC = (LinearLayout) pass.findViewById(R.id.search_list_xprnc);
				LinearLayout SPORTS = (LinearLayout) pass.findViewById(R.id.search_list_sports);
				LinearLayout SFAC = (LinearLayout) pass.findViewById(R.id.search_list_sport_fac);
				TextView name = (TextView) pass.findViewById(R.id.search_list_view_user_name);
				TextView type = (TextView) pass.findViewById(R.id.search_list_view_user_type);
				TextView dob = (TextView) pass.findViewById(R.id.search_list_view_user_dob);
				TextView mobile = (TextView) pass.findViewById(R.id.search_list_view_user_mobile);
				TextView email = (TextView) pass.findViewById(R.id.search_list_view_user_email);
				TextView address = (TextView) pass.findViewById(R.id.search_list_view_address);
				TextView city = (TextView) pass.findViewById(R.id.search_list_view_city);
				TextView xprnc = (TextView) pass.findViewById(R.id.search_list_view_xprnc);
				TextView mainSp = (TextView) pass.findViewById(R.id.search_list_view_sport_main);
				TextView allSp = (TextView) pass.findViewById(R.id.search_list_view_sport_all);
				TextView sportFac = (TextView) pass.findViewById(R.id.search_list_view_sport_fac);

				imgloader.DisplayImage(map.get("imagePath"), image);
				
				name.setText(map.get("name").toString());
				type.setText(map.get("type").toString());
				dob.setText(map.get("dob").toString());
				mobile.setText(map.get("mobile").toString());
				email.setText(map.get("email").toString());
				address.setText(map.get("address").toString());
				city.setText("City : " + map.get("city").toString());
				xprnc.setText(map.get("inst_exp").toString());
				mainSp.setText("Main Sport  :  " + map.get("mainSp").toString());
				allSp.setText("Added Sports  :" + map.get("allSp").toString());
				sportFac.setText("Facilities : " + map.get("sch_fac").toString());
				
				String root = map.get("root").toString();
				String basic = map.get("basic").toString();
				String exp = map.get("exp").toString();
				String sport = map.get("sport").toString();
				String fac = map.get("fac").toString();

				// Any value other than "1" or "0" leaves these rows at their layout default.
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
				// Applied after basic, so it overrides the date-of-birth row alone; for example,
				// basic "1" with root "2" shows mobile, email and address but hides the date of
				// birth.
				if (root.equals("1")) {
					DOB.setVisibility(View.VISIBLE);
				} else if (root.equals("2")) {
					DOB.setVisibility(View.GONE);
				}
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

				builder.setView(pass);
				AlertDialog dialog = builder.create();
				dialog.show();
			} else {
				tMsg.setText("No User Information Found !!");
				toast.show();
			}
		}
	}
	/**
	 * An instance method rather than static because it reads the player_id field; it returns "" on
	 * a non-200 status or an I/O error, just like userExtraJSONFeed3.
	 */
	public String getUserJSONFeed(String url) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		
		JSONObject json = new JSONObject();
		try {
			json.put("selfId", UserHome.serverId);
			json.put("userId", player_id);
			JSONArray postJson = new JSONArray();
			postJson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("SEARCH of playerRRRR", json.toString());
			Log.i("SEARCH f userIDDDDDDDD",  player_id);
		
			httpPost.getParams().setParameter("jsonpost", postJson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			
			int statusCode = statusLine.getStatusCode();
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
	 * Binds each stored player to a row with image, name and id, and wires the image to start the
	 * profile request.
	 */
	public class ListViewPlayerAdapter extends ArrayAdapter<Model_DB_Tournament_Player> {

		Activity activity;
		List<Model_DB_Tournament_Player> list;

		public ListViewPlayerAdapter(Activity activity,

		List<Model_DB_Tournament_Player> list) {

			super(activity, R.layout.cmn_tournament_single_player, list);
			this.activity = activity;
			this.list = list;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = activity.getLayoutInflater();
			ViewHolder viewHolder = new ViewHolder();
			// A new row is inflated only when no recycled view is given; otherwise the holder
			// saved in the view's tag is reused.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.cmn_tournament_single_player, parent, false);
				viewHolder.image = (ImageView) convertView.findViewById(R.id.singleplayer_list_image);
				viewHolder.name = (TextView) convertView.findViewById(R.id.tvEventSinglePlayer);
				viewHolder.player_id1=(TextView)convertView.findViewById(R.id.player_list_user_id);
				convertView.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			list.get(position).getPlayer_image();
			Log.e("value of event eo", list.get(position).getPlayer_name() + list.size() + list.get(position).getPlayer_id() + list.get(position).getPlayer_image());
			imgloader.DisplayImage(list.get(position).getPlayer_image(), viewHolder.image);
			viewHolder.name.setText(list.get(position).getPlayer_name());
			viewHolder.player_id1.setText(list.get(position).getPlayer_id());

			// The listener is attached again on every bind, so a recycled view always acts on its
			// current position.
			viewHolder.image.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					System.out.println("details  of player will be: ");
					// Must be assigned before execute, because getUserJSONFeed reads this field
					// from the background thread once the task starts.
					player_id=list.get(position).getPlayer_id();
					new LoadUserData().execute(Welcome.urlHead + "ajax/get/user_info");
				}
			});
			return convertView;
		}
	}

}
