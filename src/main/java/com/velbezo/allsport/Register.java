/*
 * Runs an Android sign-up screen that collects user type, category, role, username, email and
 * password, checks them locally when the save menu item is chosen, then registers the user on the
 * server in two steps. onOptionsItemSelected copies the form into the static fields and, if every
 * check passes, starts VerifyEmail, which posts the email to a uniqueness endpoint. Only a
 * "unique" reply starts RegisterUser, which turns the type, category and role names into ids via
 * the local database and posts the full form. The email watcher feeds valid_email, and the type
 * radio buttons and category listener decide which pickers are visible, which in turn decides what
 * the save handler reads.
 */
package com.velbezo.allsport;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.support.Support_SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Register extends ActionBarActivity {

	Support_SessionManager session;
	DatabaseHandler db;
	RadioButton indiv, inst;
	Spinner category,role;
	LinearLayout selectCategory,selectRole;
	EditText username,eMail,passWord,passWordC;
	TextView policyText;
	CheckBox policy;
	/**
	 * Set by the email field's watcher after every edit and read by the save handler; being
	 * static, it is shared by all instances of this activity.
	 */
	static Boolean valid_email = false;
	TextView tMsg;
	Toast toast;
	/**
	 * Filled by the save handler and read by both background tasks; RegisterUser replaces
	 * userRoot, userCategory and userRole with id strings before posting, and message holds the
	 * server's text for the result toast.
	 */
	private static String userRoot,userCategory,userRole,userName,userEmail,userPassword,userPasswordC,message;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_register);

		session = new Support_SessionManager(getApplicationContext());
		db= new DatabaseHandler(getApplicationContext());

		// Every validation and server message goes through this one custom toast: callers set tMsg
		// and then show the shared toast.
		View tView = getLayoutInflater().inflate(R.layout.support_toast_message, null);
		tMsg = (TextView) tView.findViewById(R.id.toast_text);

		toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(tView);

		indiv = (RadioButton) findViewById(R.id.individual);
		inst = (RadioButton) findViewById(R.id.institution);
		category = (Spinner) findViewById(R.id.category);
		selectCategory = (LinearLayout) findViewById(R.id.select_category);
		// Category and role pickers start hidden; the save handler treats a hidden picker as an
		// empty value.
		selectCategory.setVisibility(LinearLayout.GONE);
		selectRole= (LinearLayout) findViewById(R.id.select_role);
		selectRole.setVisibility(LinearLayout.GONE);
		role = (Spinner) findViewById(R.id.role);
		username = (EditText) findViewById(R.id.user_name);
		eMail = (EditText) findViewById(R.id.email); 	
		passWord = (EditText) findViewById(R.id.password); 
		passWordC = (EditText) findViewById(R.id.password_re); 
		policy=(CheckBox) findViewById(R.id.policy);
		policyText = (TextView) findViewById(R.id.policy_view);

		String text1 = "Accept the ";
		String text2 = "<font color='#428BCA'>Terms & Policy</font>";
		policyText.setText(Html.fromHtml(text1+text2));


		eMail.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (!eMail.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+\\.+[a-zA-Z0-9.-]+") || s.length() <= 0)
				{
					valid_email=false;
					eMail.setError("Invalid Email-Id Format !!"); 
				}
				else
					valid_email=true;
			}
		});

		policyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Register.this, Terms_N_Policy.class));
			}
		});
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.event_add, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.event_save) 
		{
			// Checks run in a fixed order; the first failure shows its message and nothing is
			// sent, and only when all pass does VerifyEmail start.
			userRoot = "";
			if(indiv.isChecked())
			{
				userRoot = indiv.getText().toString();

			}
			else if(inst.isChecked())
			{
				userRoot = inst.getText().toString();
			}

			userCategory = "";
			if(selectCategory.getVisibility()==View.VISIBLE)
			{
				userCategory = category.getSelectedItem().toString();
			}

			userRole = "";
			if(selectRole.getVisibility()==View.VISIBLE)
			{
				userRole = role.getSelectedItem().toString();
			}

			userName = "";		
			userEmail = "";		
			userPassword = "";		

			userName = username.getText().toString().trim();
			userEmail = eMail.getText().toString().trim();
			userPassword = passWord.getText().toString().trim();
			userPasswordC = passWordC.getText().toString().trim();

			if(userRoot.isEmpty())
			{
				tMsg.setText("Select User Type !!");
				toast.show();
			}
			else if(userCategory.equals("Select Category") || userCategory.isEmpty())
			{
				tMsg.setText("Select User Category !!");
				toast.show();
			}
			else if(selectRole.getVisibility()==View.VISIBLE && ( userRole.equals("Select Role") || userRole.isEmpty()))
			{
				tMsg.setText("Select User Role !!");
				toast.show();
			}
			else if(userName.isEmpty() || userName.length() < 4 || userName.length() > 100)
			{
				tMsg.setText("Username Must Be 4 to 100 Character Long !!");
				toast.show();
			}
			else if(userEmail.isEmpty() || !valid_email)
			{				
				tMsg.setText("Incorrect Email-Id !!");
				toast.show();
			}
			else if(userPassword.isEmpty()|| userPassword.length() < 4 || userPasswordC.isEmpty())
			{
				tMsg.setText("Invalid Password !!");
				toast.show();
			}
			else if(!userPasswordC.equals(userPassword))
			{
				tMsg.setText("Enter Identical Passwords !!");
				toast.show();
			}
			else if(!policy.isChecked())
			{
				tMsg.setText("Accept Terms & Policy !!");
				toast.show();
			}
			else
			{
				new VerifyEmail().execute();
			}
		} 
		else if (id == R.id.event_cancel) 
		{
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Fills the category spinner for the chosen type, asking the database with code 1 for
	 * individual and 2 for institution, the same codes RegisterUser later sends as userType. A new
	 * listener is attached each time so that choosing a category updates the role picker.
	 */
	public void onRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch(view.getId())
		{
		case R.id.individual:
			if (checked)
			{
				selectCategory.setVisibility(LinearLayout.VISIBLE);
				List<String> parentList = new ArrayList<String>(db.getParentCategory(1));				 

				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item, parentList);

				dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

				category.setAdapter(dataAdapter);
				category.setOnItemSelectedListener(new CustomOnItemSelectedListener());
			}
			break;
		case R.id.institution:
			if (checked)
			{
				selectCategory.setVisibility(LinearLayout.VISIBLE);
				List<String> parentList = new ArrayList<String>(db.getParentCategory(2));
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item, parentList);

				dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);				
				category.setAdapter(dataAdapter);
				category.setOnItemSelectedListener(new CustomOnItemSelectedListener());
			}
			break;
		}
	}

	/**
	 * For any real category (not the placeholder), loads its child list; if the second entry
	 * contains "key_id-" the role picker is hidden, otherwise it is shown with the children, e.g.
	 * ["Select Role", "Coach"]. An empty child list leaves the role picker as it was.
	 */
	public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
			String category = parent.getItemAtPosition(pos).toString();
			if(!category.equals("Select Category"))
			{			
				List<String> childList = new ArrayList<String>(db.getChildCategory(category));
				if(childList.size()>0)
				{	
					if(childList.size()>1 && childList.get(1).contains("key_id-"))
					{
						selectRole.setVisibility(LinearLayout.GONE);
					}
					else
					{
						selectRole.setVisibility(LinearLayout.VISIBLE);
						ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Register.this,
								android.R.layout.simple_spinner_item, childList);
						dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);				
						role.setAdapter(dataAdapter);
					}
				}
			}
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) 
		{

		}
	}

	/**
	 * Posts {"userEmail": ...} as a "json" header plus a one-element array parameter and returns
	 * the response body with its lines joined without separators. A non-200 status or an I/O error
	 * yields an empty string, which the caller's JSON parse then rejects. VerifyEmail calls this
	 * off the UI thread.
	 */
	public String verifyEmailJSONFeed() throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Welcome.urlHead+"is_email_add_unique");
		JSONObject holder = new JSONObject();
		try
		{			
			holder.put("userEmail",userEmail);
			JSONArray postjson = new JSONArray();
			postjson.put(holder);
			httpPost.setHeader("json", holder.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			//get response 
			HttpResponse response = client.execute(httpPost);

			/*Checking response */
			StatusLine statusLine = response.getStatusLine();
			if(statusLine.getStatusCode() == HttpStatus.SC_OK)
			{
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				while((line = reader.readLine()) != null){
					builder.append(line);
				}
				content.close();
			} 
			else 
			{
				Log.e(Home.class.toString(), "Failed to download file");
			}

		} 
		catch (ClientProtocolException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Runs on success and failure alike, so each call's client releases its connections.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();

	}
	/**
	 * Shows a non-cancelable progress dialog while checking the email; the reply's "result" value
	 * picks the next step in onPostExecute.
	 */
	public class VerifyEmail  extends AsyncTask<Void, Void, String> {

		ProgressDialog Asycdialog = new ProgressDialog(Register.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait while registering...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(Void... arg0) 
		{
			String result = "";
			try 
			{

				String readJSONFeed = verifyEmailJSONFeed();
				// An empty body makes this constructor throw; the catch below leaves result as "",
				// which onPostExecute reports as a connection failure.
				JSONObject jsonRes = new JSONObject(readJSONFeed);

				/*Checking response */
				if (jsonRes.length() == 0) 
				{
					// "No Data" (reply "{}") also falls through to the unable-to-connect branch,
					// since only "unique" and "exist" are handled.
					result = "No Data";
				}
				else
				{
					result = jsonRes.optString("result").toString();
				}
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// Only "unique" moves on to registration; "exist" reports the email as taken, and
			// anything else is treated as a connection failure.
			if(result.equals("unique"))
			{
				new RegisterUser().execute();
			}
			else if(result.equals("exist"))
			{
				tMsg.setText("Email-Id Already In Use !!");
				toast.show();
			}
			else
			{
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			}
		}

	}


	/**
	 * Same transport as verifyEmailJSONFeed but sends all seven form fields; it relies on
	 * RegisterUser having already turned type, category and role into ids.
	 */
	public String registerJSONFeed() throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Welcome.urlHead+"register");
		JSONObject holder = new JSONObject();
		try
		{			
			holder.put("userType",userRoot);
			holder.put("userCategory",userCategory);
			holder.put("userRole",userRole);
			holder.put("userName",userName);
			holder.put("userEmail",userEmail);
			holder.put("userPassword",userPassword);
			holder.put("confirm_password",userPasswordC);

			JSONArray postjson = new JSONArray();
			postjson.put(holder);
			httpPost.setHeader("json", holder.toString());
			httpPost.getParams().setParameter("jsonpost", postjson);

			// send request
			HttpResponse response = client.execute(httpPost);

			/*Checking response */
			StatusLine statusLine = response.getStatusLine();
			if(statusLine.getStatusCode() == HttpStatus.SC_OK){
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				while((line = reader.readLine()) != null){
					builder.append(line);
				}
				content.close();
			} 
			else 
			{
				Log.e(Home.class.toString(), "Failed to download file");
			}

		} 
		catch (ClientProtocolException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			client.getConnectionManager().shutdown();
		}

		return builder.toString();

	}


	/**
	 * Converts names to ids, posts the registration, and on success closes the screen.
	 */
	public class RegisterUser  extends AsyncTask<Void, Void, String> {

		ProgressDialog Asycdialog = new ProgressDialog(Register.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait while registering...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(Void... arg0) 
		{
			String result = "";
			try 
			{
				// Maps the radio labels to the codes used for the category lookup; a label other
				// than these two is sent unchanged.
				if(userRoot.equals("Individual"))
					userRoot = "1";
				else if(userRoot.equals("Institution"))
					userRoot = "2";

				// Order matters: getChildId receives userCategory after it has become the parent
				// id string, so if getParentId returns 3, the role lookup gets "3" and not the
				// category name.
				userCategory = String.valueOf(db.getParentId(userCategory));

				userRole = String.valueOf(db.getChildId(userCategory, userRole));
				
				String readJSONFeed = registerJSONFeed();
				JSONObject jsonRes = new JSONObject(readJSONFeed);

				/*Checking response */
				message = "";
				// Reset so that text from an earlier attempt is not shown when this reply has no
				// message.
				if (jsonRes.length() == 0) 
				{
					result = "No Data";
				}
				else
				{
					result = jsonRes.optString("result").toString();
					message = jsonRes.optString("message").toString();
				}
			}

			catch (Exception e) 
			{
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// "Success" shows the server message as a long toast and closes the screen; "Failed"
			// shows it in the custom toast and keeps the form; anything else, including an empty
			// result from an exception, reports a connection failure.
			if(result.equals("Success"))
			{
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
				finish();
			}
			else if(result.equals("Failed"))
			{
				tMsg.setText(message);
				toast.show();
			}
			else
			{
				tMsg.setText("Unable To Connect To Server !!");
				toast.show();
			}
		}

	}
}
