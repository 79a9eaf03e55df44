/*
 * Collects the remaining sign-up details for a user arriving from a Facebook or Google sign-in,
 * validates them, posts them to the server and, on success, stores a local profile and opens
 * UserHome. onCreate builds the Google API client and a reusable toast, then bindViews prefills
 * name and email from SessionPreference and reads the "flag" extra that names the sign-in source.
 * The radio buttons fill the category spinner from DatabaseHandler, and picking a category may
 * reveal the role spinner. The save menu item copies the form into static fields and checks them
 * in a fixed order, then starts one of two AsyncTasks that turn labels into ids, call
 * facebookRegisterJSONFeed and parse the reply into more static fields for onPostExecute. Cancel
 * and back sign out of the provider named by flag.
 */
package com.velbezo.allsport;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.preference.SessionPreference;
import com.velbezo.allsport.support.Support_SessionManager;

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
 * The activity is its own Google API connection listener and the callback for a People load; the
 * client is connected in onStart, disconnected in onStop and reconnected after a suspension.
 */
public class SocialRegistrationActivity extends ActionBarActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<People.LoadPeopleResult> {
    private RadioButton face_individual, face_institution;
    private LinearLayout face_select_category, face_select_role;
    private Spinner face_category, face_role;
    private EditText face_user_name, face_email, face_password, face_password_re;
    private TextView face_policy_view, tMsg;
    private CheckBox face_policy;
    /**
     * Static form values written by onOptionsItemSelected and read by the background tasks and
     * facebookRegisterJSONFeed; they are shared by every instance, and a task overwrites userRoot,
     * userCategory and userRole with ids in place, so after a run they no longer hold the labels.
     * message keeps the server's text for the "failed" reply.
     */
    private static String face_userRoot, face_userCategory, face_userRole, face_userName, face_userEmail, face_userPassword,
            face_userPasswordC, message;
    private SessionPreference preference;
    /**
     * Holds the "flag" extra; "fblogin" and "googleLogin" pick the registration task and the
     * sign-out path, and any other value matches neither branch.
     */
    private String flag;
    String msg;
    DatabaseHandler db;
    Intent intent;
    Toast toast;
    Support_SessionManager session;
    boolean mSignInClicked;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Filled from the return_data elements of a successful reply and read in onPostExecute to
     * build the Model_DB_UserProfile row.
     */
    private static String social_basic_step, social_serverId, social_asId, social_asTempId, social_rootId, social_parentId, social_childId, social_adminName, social_userName, social_userLevel, social_rootName, social_parentName, social_childName;
    static Boolean valid_email = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook SDK is initialised before any of its classes are used, since LoginManager
        // is called later on cancel and back.
        FacebookSdk.sdkInitialize(getApplicationContext());
        // The client asks for the Plus API and its login scope; it is only built here and is
        // connected later in onStart.
        mGoogleApiClient=new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN).build();
        setContentView(R.layout.activity_facebook_registration);
        db = new DatabaseHandler(getApplicationContext());
        // One Toast with a custom layout is built once; every message is shown by setting tMsg's
        // text and calling toast.show, so each new message replaces the previous text.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.support_toast_message,null);
        tMsg= (TextView)layout.findViewById(R.id.toast_text);
        toast=new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        bindViews();
    }

    public void bindViews(){
        preference = new SessionPreference(this);
        face_individual = (RadioButton) findViewById(R.id.face_individual);
        face_institution = (RadioButton) findViewById(R.id.face_institution);
        face_select_category = (LinearLayout) findViewById(R.id.face_select_category);
        // The category and role rows start hidden; save reads a spinner only while its row is
        // visible.
        face_select_category.setVisibility(View.GONE);
        face_select_role = (LinearLayout) findViewById(R.id.face_select_role);
        face_select_role.setVisibility(View.GONE);
        face_category = (Spinner) findViewById(R.id.face_category);
        face_role = (Spinner) findViewById(R.id.face_role);
        face_user_name = (EditText) findViewById(R.id.face_user_name);
        // The name field is filled from getFName here and overwritten below with getUsername, so
        // the username is what the user sees.
        face_user_name.setText(preference.getFName());
        face_email = (EditText) findViewById(R.id.face_email);
        face_email.setText(preference.getEmail());
        face_password_re = (EditText) findViewById(R.id.face_password_re);
        face_password = (EditText) findViewById(R.id.face_password);
        // The sign-in source chosen by the calling screen, read once here and used by the save and
        // cancel menu items.
        flag = getIntent().getStringExtra("flag");
        face_user_name.setText(preference.getUsername());
        face_email.setText(preference.getEmail());
        face_policy_view = (TextView) findViewById(R.id.face_policy_view);
        String text1 = "Accept the ";
        String colortext1 = "<font color='#428BCA'>Terms & Policy</font>";
        // The policy phrase is coloured through HTML markup rendered by Html.fromHtml.
        face_policy_view.setText(Html.fromHtml(text1 + colortext1));
        face_policy = (CheckBox) findViewById(R.id.face_policy);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.event_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        preference = new SessionPreference(this);

        if (id == R.id.event_save) {
            // The user type stays empty if neither radio button is checked, which makes the first
            // validation check fail.
            face_userRoot = "";
            if (face_individual.isChecked()) {
                face_userRoot = face_individual.getText().toString();
            } else if (face_institution.isChecked()) {
                face_userRoot = face_institution.getText().toString();
            }

            face_userCategory = "";
            // While the category row is hidden the category stays empty, and the check below
            // treats that like the placeholder, so a user type must be chosen before save can
            // pass.
            if (face_select_category.getVisibility() == View.VISIBLE) {
                face_userCategory = face_category.getSelectedItem().toString();
            }

            face_userRole = "";
            if (face_select_role.getVisibility() == View.VISIBLE) {
                face_userRole = face_role.getSelectedItem().toString();
            }

            face_userName = "";
            face_userEmail = "";
            face_userPassword = "";
            face_userName = face_user_name.getText().toString().trim();
            face_userEmail = face_email.getText().toString().trim();
            face_userPassword = face_password.getText().toString().trim();
            face_userPasswordC = face_password_re.getText().toString().trim();

            // The checks run in order and only the first failure is shown, e.g. a 3-character
            // username fails the length check even when everything after it is valid. The role is
            // checked only while its row is visible, and the password needs at least 4 characters
            // after trimming.
            if(face_userRoot.isEmpty()){
                tMsg.setText("Select User Type !!");
                toast.show();
            }else if(face_userCategory.equals("Select Category") || face_userCategory.isEmpty()){
                tMsg.setText("Select User Category !!");
                toast.show();
            }else if(face_select_role.getVisibility() == View.VISIBLE && (face_userRole.equals("Select Role") || face_userRole.isEmpty())){
                tMsg.setText("Select User Role !!");
                toast.show();
            }else if(face_userName.isEmpty() || face_userName.length()<4 || face_userName.length()>100){
                tMsg.setText("Username Must Be 4 to 100 Character Long !!");
                toast.show();
            }else if(face_userEmail.isEmpty() || !face_userEmail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+\\.+[a-zA-Z0-9.-]+")){
                tMsg.setText("Email Id not found, Please sign in with different facebook account !!");
                toast.show();
            }else if(face_userPassword.isEmpty() || face_userPassword.length()<4 || face_userPasswordC.isEmpty()){
                tMsg.setText("Invalid Password !!");
                toast.show();
            }else if(!face_userPasswordC.equals(face_userPassword)){
                tMsg.setText("Enter Identical Passwords !!");
                toast.show();
            }else if(!face_policy.isChecked()){
                tMsg.setText("Accept Terms & Policy !!");
                toast.show();
            }else if(flag.equals("fblogin")){
                FacebookRegisterUser FRU = new FacebookRegisterUser(); FRU.execute();
                Log.d("facebook", flag);
            }else if(flag.equals("googleLogin")){
                GmailRegisterUser GRU = new GmailRegisterUser(); GRU.execute();
            }
        }else if(id==R.id.event_cancel){
            // Cancel signs out of the source named by flag; the Google account is cleared only
            // while the client is connected, and it is reconnected right after disconnecting. The
            // activity finishes in every case.
            if(flag.equals("fblogin")){
                LoginManager.getInstance().logOut();
                face_user_name.setText(null);
                face_email.setText(null);
            }else if(flag.equals("googleLogin")){
                if(mGoogleApiClient.isConnected()){
                    Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
                    mGoogleApiClient.disconnect();
                    mGoogleApiClient.connect();
                }
            }
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Casts any clicked view to RadioButton; the codes 1 and 2 given to getParentCategory are the
     * same 1 and 2 the background tasks send as userType for Individual and Institution.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.face_individual:
                if (checked) {
                    face_select_category.setVisibility(View.VISIBLE);
                    // Each selection builds a new adapter and listener, replacing the category
                    // list; the role row keeps its state until a category is selected.
                    List<String> categoryList = new ArrayList<String>(db.getParentCategory(1));
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                            categoryList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    face_category.setAdapter(dataAdapter);
                    face_category.setOnItemSelectedListener(new CustomOnItemSelectedListener());
                }
                break;
            case R.id.face_institution:
                if (checked) {
                    face_select_category.setVisibility(View.VISIBLE);
                    List<String> categoryList = new ArrayList<String>(db.getParentCategory(2));
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                            categoryList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    face_category.setAdapter(dataAdapter);
                    face_category.setOnItemSelectedListener(new CustomOnItemSelectedListener());
                }
                break;
        }
    }

    /**
     * Decides whether the role row is needed by looking up the chosen category's children in the
     * database.
     */
    public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            String item = parent.getItemAtPosition(pos).toString();
            // The placeholder "Select Category" is ignored, so the role row keeps whatever state
            // it had.
            if (!item.equals("Select Category")) {
                List<String> childList = new ArrayList<String>(db.getChildCategory(item));
                // An empty child list leaves the role row untouched. If there are at least two
                // entries and the second contains "key_id-", the row is hidden and the role stays
                // empty; otherwise the row is shown with the list, e.g. ["Select Role", "Coach"]
                // shows it.
                if (childList.size() > 0) {
                    if (childList.size() > 1 && childList.get(1).contains("key_id-")) {
                        face_select_role.setVisibility(View.GONE);
                    } else {
                        face_select_role.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(SocialRegistrationActivity.this,
                                android.R.layout.simple_spinner_item, childList);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        face_role.setAdapter(dataAdapter);
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Loads visible people once connected; the result goes to onResult, which ignores it.
     */
    @Override
    public void onConnected(Bundle arg0) {
        mSignInClicked=false;
        Plus.PeopleApi.loadVisible(mGoogleApiClient, null).setResultCallback(this);
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // Reconnects straight away after a suspension so the cancel and back paths can find the
        // client connected.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The client is disconnected both when connected and while a connection is still pending,
        // so none stays open past onStop.
        if (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) { mGoogleApiClient.disconnect(); }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult){ }

    @Override
    public void onResult(People.LoadPeopleResult arg0) {}

    /**
     * Builds one JSON object from the seven static form fields and sends it as the "json" header
     * and, wrapped in an array, as the "jsonpost" parameter; the POST has no body. Only a 200
     * reply is read, its lines joined with no separators. Another status or an I/O error returns
     * an empty string, which the calling task's JSONObject constructor rejects, leaving the task's
     * result empty. The call does network I/O and runs from doInBackground.
     */
    public String facebookRegisterJSONFeed() throws JSONException{
        StringBuilder build = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead+"auth/social_register");
        JSONObject json = new JSONObject();
        preference = new SessionPreference(this);
        try {
            json.put("userType", face_userRoot);
            json.put("userCategory", face_userCategory);
            json.put("userRole", face_userRole);
            json.put("userName", face_userName);
            json.put("userEmail", face_userEmail);
            json.put("userPassword", face_userPassword);
            json.put("confirm_password",face_userPasswordC);

            JSONArray postJson=new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response  = client.execute(httpPost);
            StatusLine status = response.getStatusLine();
            int statusCode = status.getStatusCode();
            if(statusCode == 200){
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line ;
                while((line = reader.readLine()) != null){ build.append(line); }
                content.close();
            }else{ Log.e(Home.class.toString(), "Failed to download file"); }
        }catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The connection manager is shut down in finally so it is released on success, on a
            // non-200 status and on an exception.
            client.getConnectionManager().shutdown();
        }
        return build.toString();
    }

    /**
     * Runs the Facebook registration off the UI thread; the progress dialog cannot be cancelled
     * and stays up until onPostExecute dismisses it.
     */
    public class FacebookRegisterUser extends AsyncTask<Void, Void, String>{
        ProgressDialog Asycdialog = new ProgressDialog(SocialRegistrationActivity.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait while registering...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @SuppressWarnings("null")
        @Override
        protected String doInBackground(Void... arg0) {
            String result="";
            try{
                // Labels become ids in the shared static fields: "Individual" becomes "1",
                // "Institution" becomes "2", and any other text is sent unchanged.
                if(face_userRoot.equals("Individual")){
                    face_userRoot="1";
                }else if(face_userRoot.equals("Institution")){
                    face_userRoot="2";
                }
                // The category is converted first, so getChildId receives the category id string
                // rather than its name; swapping these two lines would change the role lookup.
                face_userCategory=String.valueOf(db.getParentId(face_userCategory));
                face_userRole=String.valueOf(db.getChildId(face_userCategory, face_userRole));

                // getString throws JSONException when "result" or "message" is missing; the catch
                // below then returns whatever result holds, usually the empty string.
                JSONObject jsonRes=new JSONObject(facebookRegisterJSONFeed());
                JSONArray jsonarray = jsonRes.optJSONArray("return_data");
                result= jsonRes.getString("result");
                message= jsonRes.getString("message");
                int lenJsnArry = jsonarray.length();
                // Each element overwrites the same static fields, so with several elements the
                // last one wins; fields are stored only when result is "success".
                if (lenJsnArry != 0){
                    for(int i=0;i<jsonarray.length();i++){
                        JSONObject jobject = jsonarray.getJSONObject(i);
                        if (result.equals("success")) {
                            social_basic_step = jobject.getString("basicStep").toString();
                            social_adminName = jobject.getString("adminUserName").toString();
                            social_serverId = jobject.getString("userId");
                            social_userName = jobject.getString("username").toString();
                            social_userLevel = jobject.getString("ul").toString();
                            social_asId = jobject.getString("as_id").toString();
                            social_asTempId = jobject.getString("as_tmp_id").toString();
                            social_rootId = jobject.getString("rootId").toString();
                            social_parentId=jobject.getString("parentId").toString();
                            social_childId=jobject.getString("childId").toString();
                            social_rootName=jobject.getString("rootName").toString();
                            social_parentName=jobject.getString("parentName").toString();
                            social_childName=jobject.getString("childName").toString();
                            Log.d("ALDEN", ""+jsonRes);
                        }
                    }
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // On "success" a login session is created for the email in SessionPreference, not the
            // email field, and the profile is stored with "EXTRA" and a fixed password string
            // before opening UserHome. "failed" shows the server's message; any other result,
            // including an empty one, shows a generic failure.
            if(result.equals("success")){
                preference = new SessionPreference(getApplicationContext());
                session = new Support_SessionManager(getApplicationContext());
                session.createLoginSession(preference.getEmail());

                db.addUser(new Model_DB_UserProfile("EXTRA",
                        social_basic_step,social_serverId,social_asId,social_asTempId,social_rootId,
                        social_parentId,social_childId,social_rootName,social_parentName,social_childName,
                        social_userLevel,social_adminName,
                        preference.getEmail(),"password"));
                Toast.makeText(getApplicationContext(), "Congratulations, You have successfully registered", Toast.LENGTH_LONG).show();
                intent = new Intent(SocialRegistrationActivity.this, UserHome.class);
                intent.putExtra("flag", "facebook");
                startActivity(intent);
                finish();
            }else if(result.equals("failed")){
                tMsg.setText(message);
                toast.show();
            }else{
                tMsg.setText("Registration failed, please try again !!");
                toast.show();
            }
        }
    }

    /**
     * Runs the same steps as FacebookRegisterUser, posting to the same endpoint through
     * facebookRegisterJSONFeed; it differs only in the fixed password string given to
     * Model_DB_UserProfile, and it also passes "facebook" as UserHome's flag.
     */
    public class GmailRegisterUser extends AsyncTask<Void, Void, String>{
        ProgressDialog Asycdialog = new ProgressDialog(SocialRegistrationActivity.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait while registering...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @SuppressWarnings("null")
        @Override
        protected String doInBackground(Void... arg0) {
            String result="";
            try{
                // Same label-to-id conversion as the Facebook task, writing to the same static
                // fields.
                if(face_userRoot.equals("Individual")){
                    face_userRoot="1";
                }else if(face_userRoot.equals("Institution")){
                    face_userRoot="2";
                }
                // The role lookup again receives the converted category id, so the order of these
                // two lines matters.
                face_userCategory=String.valueOf(db.getParentId(face_userCategory));
                face_userRole=String.valueOf(db.getChildId(face_userCategory, face_userRole));

                JSONObject jsonRes=new JSONObject(facebookRegisterJSONFeed());
                JSONArray jsonarray = jsonRes.optJSONArray("return_data");
                result= jsonRes.getString("result");
                message= jsonRes.getString("message");
                int lenJsnArry = jsonarray.length();
                // Each element overwrites the static profile fields, so the last element of
                // return_data is what gets stored.
                if (lenJsnArry != 0){
                    for(int i=0;i<jsonarray.length();i++){
                        JSONObject jobject = jsonarray.getJSONObject(i);
                        if (result.equals("success")) {
                            social_basic_step = jobject.getString("basicStep").toString();
                            social_adminName = jobject.getString("adminUserName").toString();
                            social_serverId = jobject.getString("userId");
                            social_userName = jobject.getString("username").toString();
                            social_userLevel = jobject.getString("ul").toString();
                            social_asId = jobject.getString("as_id").toString();
                            social_asTempId = jobject.getString("as_tmp_id").toString();
                            social_rootId = jobject.getString("rootId").toString();
                            social_parentId=jobject.getString("parentId").toString();
                            social_childId=jobject.getString("childId").toString();
                            social_rootName=jobject.getString("rootName").toString();
                            social_parentName=jobject.getString("parentName").toString();
                            social_childName=jobject.getString("childName").toString();
                            Log.d("ALDEN", ""+jsonRes);
                        }
                    }
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // On "success" the session and profile are built as in the Facebook task; "failed"
            // shows the server's message, and anything else shows the generic failure.
            if(result.equals("success")){
                preference = new SessionPreference(getApplicationContext());
                session = new Support_SessionManager(getApplicationContext());
                session.createLoginSession(preference.getEmail());

                db.addUser(new Model_DB_UserProfile("EXTRA",
                        social_basic_step,social_serverId,social_asId,social_asTempId,social_rootId,
                        social_parentId,social_childId,social_rootName,social_parentName,social_childName,
                        social_userLevel,social_adminName,
                        preference.getEmail(),"passWord"));
                Toast.makeText(getApplicationContext(), "Congratulations, You have successfully registered", Toast.LENGTH_LONG).show();
                intent = new Intent(SocialRegistrationActivity.this, UserHome.class);
                intent.putExtra("flag", "facebook");
                startActivity(intent);
                finish();
            }else if(result.equals("failed")){
                tMsg.setText(message);
                toast.show();
            }else{
                tMsg.setText("Registration failed, please try again !!");
                toast.show();
            }
        }
    }

    /**
     * super.onBackPressed runs first and finishes the activity; flag is then read again and the
     * provider is signed out as on cancel, but the text fields are not cleared.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        flag = getIntent().getStringExtra("flag");
        preference = new SessionPreference(this);

        if(flag.equals("fblogin")){
            LoginManager.getInstance().logOut();
        }else if(flag.equals("googleLogin")){
            if(mGoogleApiClient.isConnected()){
                Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
                mGoogleApiClient.disconnect();
                mGoogleApiClient.connect();
            }
        }
    }

}
