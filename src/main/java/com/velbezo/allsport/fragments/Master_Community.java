/*
 * Fragment that lists sport communities in two tabs, "All Community" and "My Community", and lets
 * the user search the first. Each tab runs an AsyncTask that POSTs the user id to a server
 * endpoint, parses the JSON reply, empties the local community_master_community table, refills it
 * row by row, then calls DrawCommunityList, which reads the whole table back into an ArrayAdapter.
 * The list on screen is therefore whatever the last successful task stored. Search state lives in
 * static fields that the search handlers set before starting a task and that userJSONFeed reads on
 * the background thread, so they must be assigned before execute is called.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.velbezo.allsport.Community_Main_View;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Master_Community;
import com.velbezo.allsport.imageloader.ImageLoader;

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

/**
 * Holds the view references, the shared ImageLoader and DatabaseHandler, and the two typefaces
 * that the adapter reuses for each row.
 */
public class Master_Community extends Fragment {

	Button btncommunity, btnmy_community;
	ListView lsview;
	TextView empty, tvcommunity;
	ImageLoader imgloader;
	DatabaseHandler db;
	Typeface typeface1, typeface2;
	EditText edtsearch;
	ImageView img_search;
	/**
	 * Search flag sent to the server as the text "y" or "n"; it is static, so it outlives this
	 * fragment instance and is read by the static userJSONFeed.
	 */
	static String is_search = "n";
	/**
	 * Starts at 0 and is sent as the text of comm_limit on every all-communities request.
	 */
	static int i_comm_limit = 0;
	/**
	 * Only put into the request when is_search is "y"; the community tab and a successful load
	 * reset it to an empty string.
	 */
	static String search_value = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The view is not attached here because the fragment manager adds it to the container
		// itself.
		View view = inflater.inflate(R.layout.frag_community, container, false);

		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Both helpers need a live Activity, so they are built here, after the view exists, rather
		// than in field initialisers.
		db = new DatabaseHandler(getActivity());
		imgloader = new ImageLoader(getActivity());

		// font style
		typeface1 = Typeface.createFromAsset(getActivity().getAssets(),
				"Nunito-Regular.ttf");

		typeface2 = Typeface.createFromAsset(getActivity().getAssets(),
				"Oxygen-Regular.ttf");

		// Button community
		btncommunity = (Button) view.findViewById(R.id.btnCommunity);
		btncommunity.setTypeface(typeface2);

		// Button My community
		btnmy_community = (Button) view.findViewById(R.id.btnMyCommunity);
		btnmy_community.setTypeface(typeface2);

		// Text view
		empty = (TextView) view.findViewById(R.id.tvCommunityEmptyMsg);

		// liste view
		lsview = (ListView) view.findViewById(R.id.lvCommunityList);

		// Text View
		tvcommunity = (TextView) view.findViewById(R.id.tvCommunity);

		tvcommunity.setTypeface(typeface2);
		edtsearch = (EditText) view.findViewById(R.id.edt_search_param);
		img_search = (ImageView) view.findViewById(R.id.img_view_search_image);
		
	//Click event for search button 	
		img_search.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// An empty box shows a toast and sends no request; any other text, including
				// spaces, starts a search.
				if (!edtsearch.getText().toString().equals("")
						|| !edtsearch.getText().toString().equals("")) {
					// Set before execute so that userJSONFeed, running later on the worker thread,
					// adds search_by and is_search "y" to the request.
					is_search = "y";
					search_value = edtsearch.getText().toString();
					new LoadAllCommunityList()
							.execute(Welcome.urlHead
									+ "community/all_comm_dashboard");

					// Hides the keyboard after a search so the results list is not covered.
					getActivity().getWindow().setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

				} else {

					Toast.makeText(getActivity(), "Invalid Search",
							Toast.LENGTH_LONG).show();

				}

			}
		});
		
	// Enter event
		edtsearch.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView textView, int actionId,
					KeyEvent keyEvent) {
				boolean handled = false;
				// Only the Go key triggers a search; other editor actions return false so the
				// default handling still runs.
				if (actionId == EditorInfo.IME_ACTION_GO) {

					if (!edtsearch.getText().toString().equals("")
							|| !edtsearch.getText().toString().equals("")) {
						is_search = "y";
						search_value = edtsearch.getText().toString();
						new LoadAllCommunityList()
								.execute(Welcome.urlHead
										+ "community/all_comm_dashboard");

						getActivity()
								.getWindow()
								.setSoftInputMode(
										WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

					} else {

						Toast.makeText(getActivity(), "Invalid Search",
								Toast.LENGTH_LONG).show();

					}

					// Go is consumed whether or not the text was valid, so the keyboard does not
					// apply its own Go action.
					handled = true;
				}
				return handled;
			}
		});

		// The all-communities tab starts highlighted to match the load started at the end of this
		// method.
		btncommunity.setBackgroundColor(getResources().getColor(
				R.color.text_light_blue));

		// Click even for community button
		btncommunity.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				btnmy_community.setBackgroundColor(getResources().getColor(
						R.color.text_btn));
				btncommunity.setBackgroundColor(getResources().getColor(
						R.color.text_light_blue));
				tvcommunity.setText("All Community");
				// Switching back to the tab cancels any search, so the next request asks for the
				// unfiltered list.
				is_search = "n";
				search_value = "";

				new LoadAllCommunityList().execute(Welcome.urlHead
						+ "community/all_comm_dashboard");

			}
		});

		// Click even for my community button
		btnmy_community.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				btnmy_community.setBackgroundColor(getResources().getColor(
						R.color.text_light_blue));

				btncommunity.setBackgroundColor(getResources().getColor(
						R.color.text_btn));

				// This tab leaves the search fields untouched; userMyJSONFeed sends only the user
				// id. After both tab listeners are set, the all-communities list is loaded once.
				tvcommunity.setText("My Community");
				new LoadMyCommunityList().execute(Welcome.urlHead
						+ "community/my_community");

			}
		});

		// load all communities

		new LoadAllCommunityList().execute(Welcome.urlHead
				+ "community/all_comm_dashboard");

	}

	// class to get all community

	public class LoadAllCommunityList extends AsyncTask<String, String, String> {
		/**
		 * Built when the task object is created, so the task must be made while the fragment is
		 * attached; it cannot be dismissed by the user and closes only in onPostExecute.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();

		}

		// Call after onPreExecute method
		protected String doInBackground(String... args) {
			// The returned string drives onPostExecute: "success" redraws the list, an empty
			// string shows a load error, and any other status only shows the server's message.
			String result = "";

			String uri = args[0];

			try {

				// When userJSONFeed returns an empty string (non-200 reply or I/O error), the
				// JSONObject constructor throws, the catch sets result to "", and the user sees
				// "Unable to load communities".
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				Log.e("Value of JSon uds", jsonRes.toString());
				if (jsonRes.length() != 0) {
					// result is set before any rows are parsed. If a getString below throws for a
					// missing key, the catch clears it, so the rows added so far are not drawn.
					result = jsonRes.optString("status").toString();
					final String msg = jsonRes.optString("message").toString();

					// Status is compared without case, so "Success" also counts.
					if (result.equalsIgnoreCase("success")) {

						JSONArray array = jsonRes.getJSONArray("return_data");
						Log.e("Array of the JSON", array.toString());

						// clear table details

						db.deleteTableDetails("community_master_community");

						// An empty return_data still leaves result as "success", so the cleared
						// table is drawn and the empty message appears, along with the server
						// message toast.
						if (array.length() != 0) {

							for (int i = 0; i < array.length(); i++) {
								JSONObject jobject = array.getJSONObject(i);

								db.addMasterCommunity(new Model_DB_Master_Community(
										UserHome.serverId,
										jobject.getString("community_id"),
										"is hold",
										jobject.getString("community_name"),
										"comm_role",
										"comm_t_publish_post",
										"comm_t_pending_post",
										jobject.getString("community_type"),
										jobject.getString("community_about"),
										jobject.getString("sport"),
										"comm_image_uri",
										jobject.getString("profile_img_url"),
										jobject.getString("no_of_members"),
										jobject.getString("community_description"),
										jobject.getString("user_role_id"),
										"post_right",
										"star_member",
										"user_req_type",
										"user_status")
								);

							}

						} else {

							// Toasts need the main thread, so the message is posted from the
							// worker thread through runOnUiThread.
							getActivity().runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
								}
							});

						}

					} else {

						getActivity().runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
							}
						});

					}

				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any parse or database error turns into the generic load-failure path in
				// onPostExecute.
				result = "";
			}

			return result;
		}

		// Call After doInBackground method
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// The dialog is closed before the result is checked, so it goes away on success and on
			// failure.
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "Unable to load communities",
							Toast.LENGTH_LONG).show();
				}
			}
			// Search state is reset only after a successful load; after a failed search the next
			// request still carries the old search_value.
			if (result.equalsIgnoreCase("success")) {

				search_value = "";
				is_search = "n";
				DrawCommunityList();
			}
		}
	}

	@Override
	public void onResume() {

		super.onResume();
	}

	// download JSON data from URL
	public static String userMyJSONFeed(String URL) throws JSONException {
		// Each call builds its own client and shuts it down in finally, so no connection is reused
		// between requests.
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject json = new JSONObject();

		try {

			json.put("userId", UserHome.serverId);

			JSONArray postjson = new JSONArray();
			postjson.put(json);
			// The JSON travels in a request header named "json"; the array form is also set as a
			// client parameter under "jsonpost".
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());

			httpPost.getParams().setParameter("jsonpost", postjson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Only a 200 reply is read; any other status leaves the builder empty and the method
			// returns "".
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				// readLine drops line breaks and the lines are appended without separators, so the
				// body comes back as one line.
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
		// Returns an empty string on every failure path instead of throwing, so the caller detects
		// failure when parsing.
		return builder.toString();
	}

	/**
	 * Reads every stored row, so it shows the result of whichever task last filled the table.
	 */
	public void DrawCommunityList() {

		List<Model_DB_Master_Community> c_list = db.getAllMasterCommunity();

		// With no rows the empty message replaces the list.
		if (c_list.size() > 0) {

			// The task may finish after the fragment is detached; then no adapter is built and
			// only a log line is written.
			if (getActivity() != null) {

				ListViewCommunityAdapter adapters = new ListViewCommunityAdapter(
						getActivity(), c_list);
				empty.setVisibility(View.GONE);
				lsview.setVisibility(View.VISIBLE);
				lsview.setAdapter(adapters);

			} else {
				Log.e("reference error", "error");
			}
		} else {

			empty.setVisibility(View.VISIBLE);
			lsview.setVisibility(View.GONE);

		}

	}

	// list adapter for community

	public class ListViewCommunityAdapter extends
			ArrayAdapter<Model_DB_Master_Community> {

		/**
		 * One holder field is reused by the adapter and reassigned in each getView call, so it is
		 * only valid within that call.
		 */
		ListViewCommunityAdapter.Viewholder holder = new ListViewCommunityAdapter.Viewholder();

		List<Model_DB_Master_Community> list;

		Activity activity;

		public ListViewCommunityAdapter(Activity act,
				List<Model_DB_Master_Community> c_list) {
			// The same list is passed to ArrayAdapter and kept here, so getView and the click
			// handler index into the rows being shown.
			super(act, R.layout.cmn_community_list, c_list);

			this.activity = act;
			this.list = c_list;
			Log.e("Value of list", c_list.toString());
		}

		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			LayoutInflater layoutInflater = activity.getLayoutInflater();

			// New rows are inflated and their typefaces set once; recycled rows get their holder
			// back from the view tag and skip the lookups.
			if (convertview == null) {
				holder = new Viewholder();
				convertview = layoutInflater.inflate(
						R.layout.cmn_community_list, parent, false);

				holder.txt_sport = (TextView) convertview
						.findViewById(R.id.txt_sport);

				holder.txt_sport.setTypeface(typeface2);

				holder.txt_status = (TextView) convertview
						.findViewById(R.id.txt_status);

				holder.txt_status.setTypeface(typeface1);

				holder.tv_sports_name = (TextView) convertview
						.findViewById(R.id.tvCommunitysportName);

				holder.tv_sports_name.setTypeface(typeface2);

				holder.tv_community_name = (TextView) convertview
						.findViewById(R.id.tvCommunityName);

				holder.tv_community_name.setTypeface(typeface2);

				holder.tv_about = (TextView) convertview
						.findViewById(R.id.tvCommunityAbout);

				holder.tv_about.setTypeface(typeface2);

				holder.tv_member_count = (TextView) convertview
						.findViewById(R.id.addedPerson);

				holder.tv_member_count.setTypeface(typeface2);
				holder.img_pic = (ImageView) convertview
						.findViewById(R.id.imgCommunity);

				
				// The tag stores the holder so later getView calls can reuse these lookups.
				convertview.setTag(holder);
			} else {
				holder = (ListViewCommunityAdapter.Viewholder) convertview
						.getTag();
			}

			// Text is set on every call, including for recycled views, so a reused row never keeps
			// the previous row's values.
			holder.tv_sports_name.setText(list.get(position).getComm_sports());
			holder.tv_member_count.setText(list.get(position)
					.getComm_member_count());
			holder.tv_about.setText(list.get(position).getComm_about());
			holder.tv_community_name.setText(list.get(position).getComm_name());

			imgloader.DisplayImage(list.get(position).getComm_image_uri(),
					holder.img_pic);

			// A new listener is set on each bind so the captured position matches the row now
			// shown.
			convertview.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(getActivity(),
							Community_Main_View.class);
					// The detail screen receives the community id and a fixed flag string as
					// extras.
					intent.putExtra("cm_id", list.get(position).getComm_id());
					intent.putExtra("flag", "commn_flag_comnt");
					startActivity(intent);		
				}	
			});

			return convertview;
		}

		private class Viewholder extends Activity {
			ImageView img_pic;

			TextView tv_sports_name,
					tv_community_name,
					tv_about,
					tv_member_count,
					txt_status,// Status
					txt_sport;
		}
	}

	// class to get my community

	public class LoadMyCommunityList extends AsyncTask<String, String, String> {
		/**
		 * Same dialog lifecycle as the all-communities task: made on construction and dismissed
		 * only in onPostExecute.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();

		}

		// Call after onPreExecute method
		protected String doInBackground(String... args) {
			String result = "";

			String uri = args[0];

			try {

				JSONObject jsonRes = new JSONObject(userMyJSONFeed(uri));
				Log.e("Value of JSon uds", jsonRes.toString());
				if (jsonRes.length() != 0) {
					// Same result convention as LoadAllCommunityList: "success" draws, "" reports
					// a load error, other statuses show the server message.
					result = jsonRes.optString("status").toString();
					final String msg = jsonRes.optString("message").toString();

					if (result.equalsIgnoreCase("success")) {

						JSONArray array = jsonRes.getJSONArray("return_data");
						Log.e("Array of the JSON", array.toString());

						// clear table details

						db.deleteTableDetails("community_master_community");

						// Unlike the all-communities task, an empty array shows no toast; the
						// cleared table is drawn, so only the empty message appears.
						if (array.length() != 0) {

							for (int i = 0; i < array.length(); i++) {
								JSONObject jobject = array.getJSONObject(i);

								// Rows are read with getString, which throws on a missing key;
								// this request also reads total_publish_post and
								// total_pending_post, which the all-communities request does not.
								db.addMasterCommunity(new Model_DB_Master_Community(
										UserHome.serverId,
										jobject.getString("community_id"),
										"is hold",
										jobject.getString("community_name"),
										"comm_role",
										jobject.getString("total_publish_post"),
										jobject.getString("total_pending_post"),
										jobject.getString("community_type"),
										jobject.getString("community_about"),
										jobject.getString("sport"),
										"comm_image_uri",
										jobject.getString("profile_img_url"),
										jobject.getString("no_of_members"),
										jobject.getString("community_description"),
										jobject.getString("user_role_id"),
										"post_right",
										"star_member",
										"user_req_type",
										"user_status")
								);

							}

						}

					} else {

						getActivity().runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
							}
						});

					}

				}
			} catch (Exception e) {
				e.printStackTrace();
				// Clearing the result makes any exception show the generic load-failure toast.
				result = "";
			}

			return result;
		}

		// Call After doInBackground method
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			Asycdialog.dismiss();

			if (result.isEmpty()) {
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "Unable to load communities",
							Toast.LENGTH_LONG).show();
				}
			}
			// A success here also clears the search fields, so returning to the all tab requests
			// the unfiltered list.
			if (result.equalsIgnoreCase("success")) {

				search_value = "";
				is_search = "n";

				DrawCommunityList();
			}
		}
	}

	// download JSON data from URL
	public static String userJSONFeed(String URL) throws JSONException {
		// Same transport as userMyJSONFeed, but the body carries the search state; declared to
		// throw JSONException because put can throw.
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject json = new JSONObject();

		try {

			json.put("userId", UserHome.serverId);

			// With is_search "y" and search_value "run" the object gains search_by "run" plus
			// is_search "y" and comm_limit "0"; otherwise search_by is left out.
			if (is_search.equalsIgnoreCase("y")) {
				json.put("search_by", search_value);
			}

			json.put("is_search", is_search);
			// The limit is sent as text, e.g. "0", not as a JSON number.
			json.put("comm_limit", String.valueOf(i_comm_limit));

			JSONArray postjson = new JSONArray();
			postjson.put(json);
			// The header holds the single object, while the "jsonpost" parameter holds it wrapped
			// in a one-element array.
			httpPost.setHeader("json", json.toString());
			Log.e("USER ID", json.toString());

			httpPost.getParams().setParameter("jsonpost", postjson);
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
				Log.e("Failed", "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		// An empty result means the request failed; the caller's JSONObject constructor then
		// throws.
		return builder.toString();
	}

}
