/*
 * Shows one community page: its details and post list are fetched from the server, and joining
 * posts to a second address. Both requests go through userJSONFeed, which sends the signed-in
 * user's id and the static cm_id. With flag "non_login", the member buttons are hidden and joining
 * or opening comments leads to Login with the community id. A successful join reloads the page, so
 * the join button and member count reflect the new membership.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Role_type_data_ref;
import com.velbezo.allsport.sub.Community_About;
import com.velbezo.allsport.sub.Community_Members;
import com.velbezo.allsport.support.Post_Comment_View;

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

/**
 * The page of one community (extra cm_id): its details, posts, about, members and star members.
 * With flag "non_login" (opened from the public area) joining or commenting leads to Login first.
 */
public class Community_Main_View extends AppCompatActivity {

	/**
	 * Static so the static userJSONFeed can read it; it is shared by every instance, so opening
	 * another community changes the id any later request from an earlier page will send.
	 */
	static String cm_id = "";
	String flag = "";
	String communityAbout = "";
	/**
	 * Stays "n" until the page loads; "y" (any case) hides the join button.
	 */
	String isMember = "n";
	TextView tvName, tvSport, tvMembers, tvDescription, empty;
	Button btnJoin, btnAbout, btnMembers, btnStarMembers;
	ListView lvPosts;
	DatabaseHandler db;
	/**
	 * Replaced as a whole by LoadCommunityPage on success; never filled in place.
	 */
	ArrayList<HashMap<String, String>> posts = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_main_view);
		db = new DatabaseHandler(this);

		Intent intent = getIntent();
		cm_id = intent.getStringExtra("cm_id");
		flag = intent.getStringExtra("flag");
		// Normalised so the flag.equals checks below never meet null.
		if (flag == null) {
			flag = "";
		}

		tvName = (TextView) findViewById(R.id.tvCommunityMainName);
		tvSport = (TextView) findViewById(R.id.tvCommunityMainSport);
		tvMembers = (TextView) findViewById(R.id.tvCommunityMainMembers);
		tvDescription = (TextView) findViewById(R.id.tvCommunityMainDescription);
		empty = (TextView) findViewById(R.id.tvCommunityPostEmpty);
		btnJoin = (Button) findViewById(R.id.btnCommunityJoin);
		btnAbout = (Button) findViewById(R.id.btnCommunityAbout);
		btnMembers = (Button) findViewById(R.id.btnCommunityMembers);
		btnStarMembers = (Button) findViewById(R.id.btnCommunityStarMembers);
		lvPosts = (ListView) findViewById(R.id.lvCommunityPosts);

		// Member lists need a signed-in user.
		if (flag.equals("non_login")) {
			btnMembers.setVisibility(View.GONE);
			btnStarMembers.setVisibility(View.GONE);
		}

		btnAbout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Community_Main_View.this, Community_About.class);
				i.putExtra("community_about", communityAbout);
				startActivity(i);
			}
		});

		btnMembers.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Community_Main_View.this, Community_Members.class);
				i.putExtra("cm_id", cm_id);
				i.putExtra("member", 0);
				startActivity(i);
			}
		});

		btnStarMembers.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Community_Main_View.this, Community_Members.class);
				i.putExtra("cm_id", cm_id);
				i.putExtra("member", 1);
				startActivity(i);
			}
		});

		btnJoin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (flag.equals("non_login")) {
					Intent i = new Intent(Community_Main_View.this, Login.class);
					i.putExtra("login", "community_login");
					i.putExtra("cm_id", cm_id);
					startActivity(i);
				} else {
					// Sends the same userId and cm_id as the page load; the address alone selects
					// the join action.
					new JoinCommunity().execute(Welcome.urlHead + "community/join_community");
				}
			}
		});

		// Runs on every creation, including recreation after a configuration change.
		new LoadCommunityPage().execute(Welcome.urlHead + "community/community_page");
	}

	/**
	 * Posts userId and cm_id (plus the comment text when given) as the "json" header. Returns the
	 * body, or "" on a non-200 status or an I/O error.
	 */
	public static String userJSONFeed(String URL) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();

		try {
			// UserHome.serverId must be set by the signed-in flow before this runs.
			json.put("userId", UserHome.serverId);
			json.put("cm_id", cm_id);

			JSONArray postjson = new JSONArray();
			postjson.put(json);
			// The JSON goes in a request header named "json", not in the request body.
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusline = response.getStatusLine();
			int statuscode = statusline.getStatusCode();
			// Only a 200 reply is read; lines are joined with no separator between them.
			if (statuscode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(content));
					String line;
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}
				} finally {
					content.close();
				}
			} else {
				Log.e("Failed", "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// In finally, so connections are released after success and after an I/O error alike.
			client.getConnectionManager().shutdown();
		}

		// An empty result makes new JSONObject("") throw JSONException in the callers, which catch
		// it and report an empty status.
		return builder.toString();
	}

	/**
	 * Shows either the post list or the empty label, never both; a new adapter is built on each
	 * call.
	 */
	public void DrawPostList() {
		if (posts.size() > 0) {
			lvPosts.setAdapter(new ListViewPostAdapter(this, posts));
			empty.setVisibility(View.GONE);
			lvPosts.setVisibility(View.VISIBLE);
		} else {
			empty.setVisibility(View.VISIBLE);
			lvPosts.setVisibility(View.GONE);
		}
	}

	// Loads the community, its role names and its posts
	public class LoadCommunityPage extends AsyncTask<String, String, String> {
		/**
		 * Created when the task is constructed, which happens on the main thread because execute
		 * is called from click handlers and onCreate.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Community_Main_View.this);
		JSONObject page;
		String msg = "";
		/**
		 * Filled off the main thread and handed to posts only in onPostExecute, so the adapter's
		 * list is never touched from the background.
		 */
		ArrayList<HashMap<String, String>> loaded = new ArrayList<HashMap<String, String>>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		protected String doInBackground(String... args) {
			String status = "";
			try {
				JSONObject jsonResponse = new JSONObject(userJSONFeed(args[0]));
				if (jsonResponse.length() != 0) {
					status = jsonResponse.optString("status");
					msg = jsonResponse.optString("message");
					if (status.equalsIgnoreCase("success")) {
						page = jsonResponse.getJSONObject("return_data");

						// The role names offered by the member upgrade dialog
						JSONObject role = page.getJSONObject("role_ref");
						// Cleared first so the stored role reference comes only from this reply.
						db.deleteTableDetails("community_role_rel_ref");
						db.addRoleRef(new Model_DB_Role_type_data_ref(
								role.getString("super_admin_id"),
								role.getString("admin_id"),
								role.getString("content_creator_id"),
								role.getString("member_id"),
								role.getString("super_admin"),
								role.getString("admin"),
								role.getString("content_creator"),
								role.getString("member")));

						loaded.clear();
						JSONArray array = page.getJSONArray("posts");
						// getString throws on any missing key, which ends parsing at that post.
						for (int i = 0; i < array.length(); i++) {
							JSONObject jobj = array.getJSONObject(i);
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("post_id", jobj.getString("post_id"));
							map.put("post_title", jobj.getString("post_title"));
							map.put("post_description", jobj.getString("post_description"));
							map.put("post_user_name", jobj.getString("post_user_name"));
							map.put("post_enter_date_time", jobj.getString("post_enter_date_time"));
							map.put("no_of_comments", jobj.getString("no_of_comments"));
							loaded.add(map);
						}
					}
				}
			} catch (Exception e) {
				// status is read before parsing, so a parse error after it leaves "success";
				// onPostExecute then shows the page with the posts parsed so far.
				e.printStackTrace();
			}
			return status;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// page stays null when the reply says success but return_data fails to parse, so both
			// are checked.
			if (result.equalsIgnoreCase("success") && page != null) {
				communityAbout = page.optString("community_about");
				isMember = page.optString("is_member");
				tvName.setText(page.optString("community_name"));
				setTitle(page.optString("community_name"));
				tvSport.setText(page.optString("sport"));
				tvMembers.setText(page.optString("no_of_members") + " Members");
				tvDescription.setText(page.optString("community_description"));
				btnJoin.setVisibility(isMember.equalsIgnoreCase("y") ? View.GONE : View.VISIBLE);
				posts = loaded;
				DrawPostList();
			} else {
				// msg stays empty when the call failed or the reply could not be parsed, shown as
				// "Network error".
				Toast.makeText(Community_Main_View.this, msg.isEmpty() ? "Network error" : msg,
						Toast.LENGTH_LONG).show();
			}
		}
	}

	public class JoinCommunity extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(Community_Main_View.this);
		String msg = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		protected String doInBackground(String... args) {
			String status = "";
			try {
				JSONObject jsonResponse = new JSONObject(userJSONFeed(args[0]));
				if (jsonResponse.length() != 0) {
					status = jsonResponse.optString("status");
					msg = jsonResponse.optString("message");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Shown whatever the result; after a failed call msg is empty.
			Toast.makeText(Community_Main_View.this, msg, Toast.LENGTH_LONG).show();
			if (result.equalsIgnoreCase("success")) {
				// Reloading refreshes is_member and the member count, which hides the join button.
				new LoadCommunityPage().execute(Welcome.urlHead + "community/community_page");
			}
		}
	}

	public class ListViewPostAdapter extends ArrayAdapter<HashMap<String, String>> {
		Activity activity;
		List<HashMap<String, String>> list;

		public ListViewPostAdapter(Activity activity, List<HashMap<String, String>> objects) {
			// The same list object passed to ArrayAdapter is kept for getView.
			super(activity, R.layout.cmn_community_post_row, objects);
			this.activity = activity;
			this.list = objects;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when the list offers one, inflating only when none is given.
			if (convertView == null) {
				LayoutInflater myInflater = activity.getLayoutInflater();
				convertView = myInflater.inflate(R.layout.cmn_community_post_row, parent, false);
			}
			final HashMap<String, String> post = list.get(position);
			((TextView) convertView.findViewById(R.id.tvPostTitle)).setText(post.get("post_title"));
			((TextView) convertView.findViewById(R.id.tvPostDescription)).setText(post.get("post_description"));
			((TextView) convertView.findViewById(R.id.tvPostBy)).setText(post.get("post_user_name") + ", " + post.get("post_enter_date_time"));
			TextView comments = (TextView) convertView.findViewById(R.id.tvPostComments);
			comments.setText(post.get("no_of_comments") + " Comments");
			// A new listener is set at each bind and captures this row's post, so a recycled row
			// opens the post it now shows.
			comments.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i;
					// Without a login the comment tap goes to Login, carrying the post and
					// community ids so it can return to them.
					if (flag.equals("non_login")) {
						i = new Intent(Community_Main_View.this, Login.class);
						i.putExtra("login", "community_login_comment");
					} else {
						i = new Intent(Community_Main_View.this, Post_Comment_View.class);
						i.putExtra("flag_comn", "commn_flag_comnt");
					}
					i.putExtra("post_id", post.get("post_id"));
					i.putExtra("cm_id", cm_id);
					startActivity(i);
				}
			});
			return convertView;
		}
	}
}
