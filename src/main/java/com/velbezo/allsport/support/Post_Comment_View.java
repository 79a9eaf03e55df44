/*
 * Shows one community post with its comments and lets the member add a comment. onCreate stores
 * the extras in static fields and starts LoadPostComments. Both tasks send their request through
 * userJSONFeed, which reads cm_id, post_id and comment_text from those fields. LoadPostComments
 * replaces the community_comment_details table with the reply's comments and fills the post
 * header. DrawCommentList then lists this post's rows from that table. AddComment sends the typed
 * text and, on success, clears the box and reloads the post.
 */
package com.velbezo.allsport.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Comment_Post;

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

/**
 * One community post (extras cm_id, post_id, flag_comn) with its comments; a member adds comments.
 */
public class Post_Comment_View extends AppCompatActivity {

	/**
	 * Static so the static userJSONFeed can read them; they hold the last values set by any
	 * instance.
	 */
	static String cm_id = "";
	static String post_id = "";
	static String comment_text = "";
	String flag_comn = "";
	TextView tvTitle, tvDescription, tvBy, empty;
	EditText edtComment;
	Button btnComment;
	ListView lvComments;
	DatabaseHandler db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post_comment_view);
		db = new DatabaseHandler(this);

		Intent intent = getIntent();
		flag_comn = intent.getStringExtra("flag_comn");
		post_id = intent.getStringExtra("post_id");
		cm_id = intent.getStringExtra("cm_id");

		tvTitle = (TextView) findViewById(R.id.tvCommentPostTitle);
		tvDescription = (TextView) findViewById(R.id.tvCommentPostDescription);
		tvBy = (TextView) findViewById(R.id.tvCommentPostBy);
		empty = (TextView) findViewById(R.id.tvCommentEmpty);
		edtComment = (EditText) findViewById(R.id.edtComment);
		btnComment = (Button) findViewById(R.id.btnAddComment);
		lvComments = (ListView) findViewById(R.id.lvComments);

		btnComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Text that is empty after trimming is rejected, and the trimmed text is what gets
				// sent.
				if (edtComment.getText().toString().trim().length() == 0) {
					Toast.makeText(Post_Comment_View.this, "Write a comment", Toast.LENGTH_LONG).show();
				} else {
					// Stored before the task starts, since userJSONFeed reads it on the background
					// thread.
					comment_text = edtComment.getText().toString().trim();
					new AddComment().execute(Welcome.urlHead + "community/add_comment");
				}
			}
		});

		new LoadPostComments().execute(Welcome.urlHead + "community/post_comments");
	}

	/**
	 * Posts userId, cm_id, post_id and comment_text as the "json" header. Returns the body, or ""
	 * on a non-200 status or an I/O error.
	 */
	public static String userJSONFeed(String URL) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();

		try {
			// Both endpoints get the same four fields; comment_text is "" when loading, because
			// LoadPostComments clears it.
			json.put("userId", UserHome.serverId);
			json.put("cm_id", cm_id);
			json.put("post_id", post_id);
			json.put("comment_text", comment_text);

			JSONArray postjson = new JSONArray();
			postjson.put(json);
			// The server gets the object in this request header; no entity is set on the post.
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusline = response.getStatusLine();
			int statuscode = statusline.getStatusCode();
			// A non-200 status or an I/O error returns "". The callers' JSONObject constructor
			// then throws, so their status stays "" and they toast msg or "Network error".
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
			// Runs on every path; each call creates and closes its own client.
			client.getConnectionManager().shutdown();
		}

		return builder.toString();
	}

	// Draws the stored comments of this post
	public void DrawCommentList() {
		List<Model_DB_Comment_Post> list = new ArrayList<Model_DB_Comment_Post>();
		for (Model_DB_Comment_Post comment : db.getCommunityComment()) {
			// Keeps only rows of this post; if post_id is null, no row matches and the empty
			// notice shows.
			if (post_id != null && post_id.equals(comment.getComm_post_id())) {
				list.add(comment);
			}
		}
		// The notice and the list are shown in turn, so exactly one of them is visible.
		if (list.size() > 0) {
			lvComments.setAdapter(new ListViewCommentAdapter(this, list));
			empty.setVisibility(View.GONE);
			lvComments.setVisibility(View.VISIBLE);
		} else {
			empty.setVisibility(View.VISIBLE);
			lvComments.setVisibility(View.GONE);
		}
	}

	public class LoadPostComments extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(Post_Comment_View.this);
		/**
		 * Set only after a success reply with a "post" object; onPostExecute checks it before
		 * filling the header.
		 */
		JSONObject post;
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
				// Cleared so the load request does not send the last comment again.
				comment_text = "";
				JSONObject jsonResponse = new JSONObject(userJSONFeed(args[0]));
				if (jsonResponse.length() != 0) {
					status = jsonResponse.optString("status");
					msg = jsonResponse.optString("message");
					// equalsIgnoreCase accepts the status in any letter case.
					if (status.equalsIgnoreCase("success")) {
						JSONObject data = jsonResponse.getJSONObject("return_data");
						post = data.getJSONObject("post");
						JSONArray array = data.getJSONArray("comments");
						// The table is emptied only after "return_data", "post" and "comments"
						// were read. A reply missing any of them throws before this, leaving the
						// stored comments as they were.
						db.deleteTableDetails("community_comment_details");
						for (int i = 0; i < array.length(); i++) {
							JSONObject jobj = array.getJSONObject(i);
							Model_DB_Comment_Post comment = new Model_DB_Comment_Post();
							// The ids come from this screen, not the reply, so DrawCommentList's
							// post_id match always holds for these rows.
							comment.setComm_id(cm_id);
							comment.setComm_post_id(post_id);
							// getString throws when a key is missing. Rows stored before that
							// remain, and the status stays "success", so those rows are still
							// drawn.
							comment.setComment_id(jobj.getString("comment_id"));
							comment.setComment_text(jobj.getString("comment_text"));
							comment.setComment_date_time(jobj.getString("comment_date_time"));
							comment.setComment_user_id(jobj.getString("comment_user_id"));
							comment.setComment_user_name(jobj.getString("comment_user_name"));
							comment.setComment_user_profile_img_path(jobj.getString("comment_profile_image_url"));
							comment.setComment_delete_right(jobj.getString("comment_delete_rights"));
							db.addCommunityComment(comment);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// A success status whose reply lacked the post leaves post null, so the toast shows
			// instead of the header.
			if (result.equalsIgnoreCase("success") && post != null) {
				tvTitle.setText(post.optString("post_title"));
				tvDescription.setText(post.optString("post_description"));
				tvBy.setText(post.optString("post_user_name") + ", " + post.optString("post_enter_date_time"));
				DrawCommentList();
			} else {
				// An empty msg means no usable reply was read.
				Toast.makeText(Post_Comment_View.this, msg.isEmpty() ? "Network error" : msg,
						Toast.LENGTH_LONG).show();
			}
		}
	}

	public class AddComment extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(Post_Comment_View.this);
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
			// The toast shows on every outcome, with the server's message when one came back.
			Toast.makeText(Post_Comment_View.this, msg.isEmpty() ? "Network error" : msg,
					Toast.LENGTH_LONG).show();
			if (result.equalsIgnoreCase("success")) {
				edtComment.setText("");
				// Reloading fetches the list again, including the new comment; that task also
				// clears comment_text.
				new LoadPostComments().execute(Welcome.urlHead + "community/post_comments");
			}
		}
	}

	/**
	 * Binds each comment's user name, text and date to a row.
	 */
	public class ListViewCommentAdapter extends ArrayAdapter<Model_DB_Comment_Post> {
		Activity activity;
		List<Model_DB_Comment_Post> list;

		public ListViewCommentAdapter(Activity activity, List<Model_DB_Comment_Post> objects) {
			super(activity, R.layout.cmn_community_comment_row, objects);
			this.activity = activity;
			this.list = objects;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Inflated only when no recycled row is given; the three views are looked up again
				// on every bind.
				convertView = activity.getLayoutInflater().inflate(R.layout.cmn_community_comment_row, parent, false);
			}
			Model_DB_Comment_Post comment = list.get(position);
			((TextView) convertView.findViewById(R.id.tvCommentUser)).setText(comment.getComment_user_name());
			((TextView) convertView.findViewById(R.id.tvCommentText)).setText(comment.getComment_text());
			((TextView) convertView.findViewById(R.id.tvCommentDate)).setText(comment.getComment_date_time());
			return convertView;
		}
	}
}
