/*
 * Lets a user ask for a password reset by email. A tap on send checks the typed address against a
 * pattern, and only a match starts ResetPassword. That task shows a blocking dialog, runs
 * forgotJSONFeed off the main thread and turns the reply into a toast. The typed email and the
 * server's message sit in static fields: the click and the background step write them, and the
 * request and onPostExecute read them. A "Success" reply closes the screen, "Failed" shows the
 * server's message, and anything else reports that the server can't be reached.
 */
package com.velbezo.allsport;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server to send a password reset to the given email (POST forgot_password
 * {userEmail} -> result "Success"/"Failed", message).
 */
public class ForgotPassword extends ActionBarActivity {

	EditText eMail;
	Button send;
	TextView tMsg;
	/**
	 * Built once in onCreate and reused for every error; only the text of tMsg changes before each
	 * show.
	 */
	Toast toast;
	private static String userEmail, message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgot_password);

		// Inflated with no parent because the view is handed to the toast rather than placed in
		// the layout.
		View tView = getLayoutInflater().inflate(R.layout.support_toast_message, null);
		tMsg = (TextView) tView.findViewById(R.id.toast_text);
		toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(tView);

		eMail = (EditText) findViewById(R.id.forgot_email);
		send = (Button) findViewById(R.id.forgot_send);
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				userEmail = eMail.getText().toString().trim();
				if (!userEmail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+\\.+[a-zA-Z0-9.-]+")) {
					tMsg.setText("Invalid Email-Id !!");
					toast.show();
				} else {
					new ResetPassword().execute();
				}
			}
		});
	}

	/**
	 * Sends userEmail as JSON in a request header named "json", not in the body. Returns the reply
	 * lines joined without line breaks. A status other than 200, or an I/O failure, returns "",
	 * which makes the JSONObject constructor in doInBackground throw.
	 */
	public String forgotJSONFeed() throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Welcome.urlHead + "forgot_password");
		JSONObject holder = new JSONObject();
		try {
			holder.put("userEmail", userEmail);
			httpPost.setHeader("json", holder.toString());

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(content));
					String line;
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}
				} finally {
					content.close();
				}
			} else {
				Log.e(ForgotPassword.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and on failure alike, so the client's connections are released on
			// every path.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	public class ResetPassword extends AsyncTask<Void, Void, String> {

		/**
		 * Created with the activity as its context when the task object is built, so each task
		 * belongs to the screen that starts it.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(ForgotPassword.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Please wait...");
			// Not cancelable, so the user can't dismiss it and send a second request while one is
			// still running.
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			String result = "";
			// Cleared first so that a message from an earlier request can't be shown after a parse
			// failure.
			message = "";
			try {
				JSONObject jsonRes = new JSONObject(forgotJSONFeed());
				// optString gives "" for a missing key, so a reply without "result" falls to the
				// "Unable To Connect" branch.
				result = jsonRes.optString("result");
				message = jsonRes.optString("message");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.equals("Success")) {
				// A long toast made from the application context, so it stays visible after finish
				// closes this screen.
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
				finish();
			} else if (result.equals("Failed")) {
				tMsg.setText(message);
				toast.show();
			} else {
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			}
		}
	}
}
