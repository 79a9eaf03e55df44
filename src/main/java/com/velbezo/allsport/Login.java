/*
 * Runs the sign-in screen. It offers email-and-password login against the app's server, plus
 * Facebook and Google sign-in. Email login carries the typed address and password through static
 * fields from the button handler to LoginTask and loginJSONFeed. LoginTask posts them to the
 * "login" endpoint under Welcome.urlHead. The two social paths first write the provider's profile
 * into SessionPreference, then run FacebookLoginAction or GmailLoginAction, whose request methods
 * read that profile back from preferences. So the preference must be filled before either task
 * starts. A successful reply records a login session and a Model_DB_UserProfile row, then opens
 * the screen chosen by the "login" intent extra; a social reply with status_code "0" opens a
 * social registration screen instead.
 */
package com.velbezo.allsport;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;
import com.velbezo.allsport.Helper.Helper;
import com.velbezo.allsport.Registration.Register_Sign_UP;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.ContestActivity;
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
 * The activity is its own click listener for the social tiles and its own Google connection
 * callback target. It is passed as both lifecycle owner and failure listener when the Google
 * client is built in onCreate.
 */
public class Login extends FragmentActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{
    Toast toast;
    TextView tMsg;
    /**
     * These hold the values of a successful email login. LoginTask.doInBackground fills them, and
     * its onPostExecute passes them to db.addUser. userEmail and passWord are set by the login
     * button handler just before the task starts, and loginJSONFeed reads them. Being static, they
     * keep the last values written across activity instances.
     */
    private static String userName,rootName,parentName,childName,userEmail,passWord,adminName,basicStep,userLevel,asId,asTempId,rootId,parentId,childId,serverId;
    /**
     * These are the counterparts filled from the return_data array of the social registration
     * check. FacebookLoginAction and GmailLoginAction share them, so whichever task ran last
     * leaves its values here.
     */
    private static String social_userName,social_rootName,social_parentName,social_childName,social_userEmail,social_adminName,social_basic_step,social_userLevel,social_asId,social_asTempId,social_rootId,social_parentId,social_childId,social_serverId;
    private Intent intent;
    EditText loginId,loginPassword;
    TextView login,register,forgotPassword;
    /**
     * The email field's TextWatcher sets this on every edit, and the login handler checks it. It
     * starts false, so a field that was never edited counts as invalid.
     */
    private static Boolean valid_email =false;
    Support_SessionManager session;
    /**
     * cm_id, post_id and question_id come from the launching intent. They are only forwarded as
     * extras to the screen opened after a successful login.
     */
    private String name,flag,fname,lname,userID,email,profile,post_id,question_id,imageURL,cm_id;
    /**
     * Holds the status_code text of the last social reply. It is written on the background thread
     * and read in onPostExecute, where "1" means the account is registered and "0" leads to social
     * registration.
     */
    String status_code;
    /**
     * loginType holds the "login" extra and selects the destination after any login: simpleLogin,
     * contestLogin, community_login or community_login_comment.
     */
    private String gender,loginType;
    private TextView sign_in , forgot_password,txt_new_user,txt_player,quickLogin,txt_continue_with,textview_google,textview_fb;
    private ImageView imgview_google,imgview_facebook,imgview_cancel;
    private FrameLayout  lay;
    private CallbackManager callbackManager;
    private FrameLayout fb,google;
    private LoginButton login_button;
    DatabaseHandler db;
    private SessionPreference preference;
    private LinearLayout quick_login_lay,signup_lay,social_login_lay;
    /**
     * REQ_CODE tags the Google sign-in intent started by signInWithGplus, so onActivityResult can
     * tell that result apart from the one meant for Facebook.
     */
    private static final int PROFILE_PIC_SIZE = 400, RC_SIGN_IN = 0, REQ_CODE = 9001;
    private boolean  mIntentInProgress,signedInUser;
    private boolean mSignInClicked;
    private SignInButton btnSignIn;
    private ConnectionResult mConnectionResult;
    private static final String TAG = "MainActivity";
    private GoogleApiClient mGoogleApiClient;
    Typeface typeface1,typeface2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Initialises the Facebook SDK before the layout with the Facebook LoginButton is
        // inflated. The CallbackManager created next receives the activity results that
        // onActivityResult forwards to it.
        FacebookSdk.sdkInitialize(getApplicationContext());  ///// Facebook Native /////

        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.main_login_new);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);

        typeface1= Typeface.createFromAsset(getAssets(), "Oxygen-Regular.ttf");
        typeface2= Typeface.createFromAsset(getAssets(), "Nunito-Regular.ttf");

        // The post-login routing calls equals on loginType, so this screen relies on the launching
        // intent supplying the "login" extra.
        intent = getIntent();
        loginType = intent.getStringExtra("login");
        cm_id = intent.getStringExtra("cm_id");
        post_id = intent.getStringExtra("post_id");
        question_id = intent.getStringExtra("question_id");

        sign_in = (TextView) findViewById(R.id.sign_in);
        sign_in.setTypeface(typeface1);

        forgot_password = (TextView) findViewById(R.id.forgot_password);
        forgot_password.setTypeface(typeface1);

        txt_new_user = (TextView) findViewById(R.id.txt_new_user);
        txt_new_user.setTypeface(typeface1);

        txt_player = (TextView) findViewById(R.id.txt_player);
        txt_player.setTypeface(typeface1);

        quickLogin= (TextView)findViewById(R.id.quickLogin);
        quickLogin.setTypeface(typeface2);

        txt_continue_with = (TextView) findViewById(R.id.txt_continue_with);
        txt_continue_with.setTypeface(typeface1);

        imgview_google = (ImageView)findViewById(R.id.imgview_google);
        imgview_facebook = (ImageView)findViewById(R.id.imgview_facebook);
        imgview_google.setOnClickListener(this);
        imgview_facebook.setOnClickListener(this);

        lay = (FrameLayout) findViewById(R.id.lay);
        quick_login_lay = (LinearLayout)findViewById(R.id.quick_login_lay);
        signup_lay = (LinearLayout)findViewById(R.id.signup_lay);
        social_login_lay = (LinearLayout)findViewById(R.id.social_login_lay);

        // Both animations are loaded once and reused: bottomDowm plays when the quick login panel
        // opens, and bottomUp when it is closed.
        final Animation bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
        final Animation bottomDowm = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_slide_down);

        // Opening quick login shows the form panel lay and hides the three entry sections. The
        // cancel icon below does the exact reverse, so both handlers must be changed together when
        // a section is added.
        quickLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lay.setVisibility(View.VISIBLE);
                quick_login_lay.setVisibility(View.GONE);
                signup_lay.setVisibility(View.GONE);
                social_login_lay.setVisibility(View.GONE);

                lay.setAnimation(bottomDowm);
            }
        });

        imgview_cancel=(ImageView)findViewById(R.id.imgview_cancel);
        imgview_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lay.setVisibility(View.GONE);
                quick_login_lay.setVisibility(View.VISIBLE);
                signup_lay.setVisibility(View.VISIBLE);
                social_login_lay.setVisibility(View.VISIBLE);

                lay.setAnimation(bottomUp);
            }
        });

        loginId = (EditText)findViewById(R.id.login_id);
        loginId.setTypeface(typeface1);

        loginPassword = (EditText)findViewById(R.id.login_password);
        loginPassword.setTypeface(typeface1);

        login = (TextView) findViewById(R.id.login);
        login.setTypeface(typeface2);

        register= (TextView) findViewById(R.id.signUp);
        register.setTypeface(typeface2);

        forgotPassword= (TextView) findViewById(R.id.forgot_password);
        forgotPassword.setTypeface(typeface1);

        // Both objects are built on the application context. The register handler reads the
        // database, and every successful login writes a profile row to it.
        db = new DatabaseHandler(getApplicationContext());
        session= new Support_SessionManager(getApplicationContext());

        // One custom toast is built here and reused. Callers set tMsg's text and then call
        // toast.show(), so each message overwrites the text of the previous one.
        LayoutInflater inflater = getLayoutInflater();
        View tView = inflater.inflate(R.layout.support_toast_message, null);
        tMsg = (TextView) tView.findViewById(R.id.toast_text);
        toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(tView);

        textview_fb = (TextView)findViewById(R.id.textview_fb);
        textview_fb.setTypeface(typeface2);

        textview_google = (TextView)findViewById(R.id.textview_google);
        textview_google.setTypeface(typeface2);

        // FrameLayout2 and FrameLayout1 are tiles whose clicks onClick maps, together with the
        // text and image views, to the Google and Facebook sign-in actions.
        google = (FrameLayout)findViewById(R.id.FrameLayout2);
        fb = (FrameLayout)findViewById(R.id.FrameLayout1);

        fb.setOnClickListener(this);
        google.setOnClickListener(this);

        textview_fb.setOnClickListener(this);
        textview_google.setOnClickListener(this);

        login_button = (LoginButton)findViewById(R.id.login_button);
        // Email is among the requested permissions because the Graph callback reads "email" with
        // getString. A missing email throws there, which ends the Facebook login with a toast and
        // a logout.
        login_button.setReadPermissions("public_profile","email", "user_friends");                 ///// Facebook Native /////


        btnSignIn = (SignInButton) findViewById(R.id.signin);                                      ///// Google Native /////

        // The PLUS_LOGIN scope is requested alongside profile and email because handleResult loads
        // the person through Plus.PeopleApi to get the gender.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope(Scopes.PLUS_LOGIN))
                .requestProfile()
                .requestEmail()
                .build();

        // enableAutoManage ties the client to this activity and sends unresolved connection
        // failures to onConnectionFailed. The sign-in API and the Plus API share this one client,
        // which the Plus calls in this class use.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addApi(Plus.API)
                .build();

        btnSignIn.setOnClickListener(this);


        loginId.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String st_one=loginId.getText().toString();
                String pattern= "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+\\.+[a-zA-Z0-9.-]+";
                if(st_one.matches(pattern) && s.length()>0)
                {
                    valid_email=true;
                }else{
                    valid_email =false;
                    // The error is set on every non-matching edit, so it shows while an address is
                    // still being typed.
                    loginId.setError("Invalid Email Id");
                }

            }
        });

        forgotPassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ForgotPassword.class);
                startActivity(i);
            }
        });

        // Checks run in order: empty email, invalid email, then empty password, and LoginTask
        // starts only when all three pass. The typed values go into the static userEmail and
        // passWord fields because loginJSONFeed and onPostExecute read them from there.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userEmail = "";
                passWord = "";
                userEmail = loginId.getText().toString();
                passWord = loginPassword.getText().toString();

                if (userEmail.isEmpty()) {
                    tMsg.setText("Enter Email-Id !!");
                    toast.show();
                } else if (!valid_email) {
                    tMsg.setText("Invalid Email-Id !!");
                    toast.show();
                }else if (passWord.isEmpty()) {
                    tMsg.setText("Enter Password !!");
                    toast.show();
                } else {
                    new LoginTask().execute();
                }
                // This runs after every branch, so the keyboard is hidden whether or not
                // validation passed.
                Helper.hideSoftKeyboard(Login.this);
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration opens only when db.getParentCategory(1) returns at least one entry.
                // An empty list is reported to the user as a server connection problem.
                List<String> parentCatId_name = new ArrayList<String>(db.getParentCategory(1));
                if (parentCatId_name.size() > 0) {
                    Intent i = new Intent(Login.this, Register_Sign_UP.class);
                    startActivity(i);
                } else {
                    tMsg.setText("Unable To Connect To Server !!");
                    toast.show();
                }
            }
        });


        // The result reaches this callback only because onActivityResult passes every activity
        // result to callbackManager first.
        login_button.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                // The code proceeds only when a current access token exists; otherwise the success
                // is dropped without feedback.
                if (AccessToken.getCurrentAccessToken() != null) {

                    // Requests the signed-in user's own Graph profile asynchronously. The field
                    // list is set on the Bundle below before executeAsync runs.
                    GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),new GraphRequest.GraphJSONObjectCallback() {
                                @Override

                                public void onCompleted(JSONObject object, GraphResponse response) {

                                    JSONObject json = response.getJSONObject();
                                    Log.d("TAG","" +json);
                                    try {
                                        // A null reply object skips the whole block, so nothing is
                                        // saved and no server check starts.
                                        if (json != null) {


                                            // getString throws JSONException on any missing key. A
                                            // profile lacking first_name, last_name, email or
                                            // gender therefore lands in the catch, which shows a
                                            // toast and logs out of Facebook.
                                            userID = json.getString("id");
                                            name = json.getString("name");
                                            fname = json.getString("first_name");
                                            lname = json.getString("last_name");
                                            email = json.getString("email");
                                            gender = json.getString("gender");
                                            // The picture field arrives as an object whose nested
                                            // data object holds the image address under "url".
                                            imageURL = json.getJSONObject("picture")
                                                    .getJSONObject("data").getString("url");

                                            // The profile is written to preferences before the
                                            // task starts, because loginFacebookJSON builds its
                                            // request from SessionPreference rather than from
                                            // these fields.
                                            preference = new SessionPreference(getApplicationContext());
                                            preference.setUsername(name);
                                            preference.setFName(fname);
                                            preference.setLName(lname);
                                            preference.setEmail(email);
                                            preference.setGender(gender);
                                            preference.setProfileImageUrl(imageURL);

                                            new FacebookLoginAction().execute();

                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(Login.this,"Email Id not found !!!",Toast.LENGTH_SHORT).show();
                                        LoginManager.getInstance().logOut();
                                    }
                                }
                            });

                    // Lists the Graph fields to return. Every key read in the callback above must
                    // appear in this list, or its getString throws.
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id, name, first_name, last_name, link,email,picture,gender");
                    request.setParameters(parameters);
                    request.executeAsync();


                }

            }

            @Override
            public void onCancel() {
            }
            @Override
            public void onError(FacebookException e) {
            }
        });

    }
    /**
     * Connects the Google client each time the screen starts. onStop signs out and disconnects, so
     * each visit begins with a fresh connection.
     */
    protected void onStart() {
        super.onStart();
        mGoogleApiClient.connect();

    }

    /**
     * Facebook views forward the click to login_button via performClick, so the LoginButton's own
     * login flow and its registered callback run. The Google views start the sign-in intent.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.FrameLayout1:
                login_button.performClick();
                break;
            case R.id.textview_fb:
                login_button.performClick();
                break;
            case R.id.FrameLayout2:
                signInWithGplus();
                break;
            case R.id.textview_google:
                signInWithGplus();
                break;
            case R.id.imgview_google:
                signInWithGplus();
                break;
            case R.id.imgview_facebook:
                login_button.performClick();
                break;
        }
    }
    /**
     * When connected, the client signs the Google account out and disconnects only inside the
     * sign-out result callback, so the disconnect follows the sign-out request. When not
     * connected, nothing happens here.
     */
    protected void onStop() {
        super.onStop();

        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                    new ResultCallback<com.google.android.gms.common.api.Status>() {
                        @Override
                        public void onResult(@NonNull com.google.android.gms.common.api.Status status) {
                           mGoogleApiClient.disconnect();
                        }
                    });
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Without a resolution, the Play services error dialog for the error code is shown and the
        // method returns without storing anything.
        if (!connectionResult.hasResolution()) {
            GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), this,0).show();
            return;
        }

        // A resolvable failure is kept in mConnectionResult unless an intent is already in
        // progress.
        if (!mIntentInProgress) {
            mConnectionResult = connectionResult;
            if (mSignInClicked) {
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int responseCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Every result is forwarded to the Facebook CallbackManager first, since the LoginButton
        // starts its own activity. Only results tagged with REQ_CODE are parsed as Google sign-in.
        callbackManager.onActivityResult(requestCode, responseCode, intent);

        if (requestCode == REQ_CODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            handleResult(result);
        }
    }
    /**
     * Copies name, email and photo address from the Google result into SessionPreference and
     * starts GmailLoginAction, which reads those values back to query the server. A failed result
     * or a null account shows a failure toast and nothing is saved.
     */
    private void handleResult(GoogleSignInResult googleSignInResult) {
        if (googleSignInResult.isSuccess()){
            GoogleSignInAccount account = googleSignInResult.getSignInAccount();
            if (account != null) {
                final String personName = account.getDisplayName();
                final String firstName = account.getGivenName();
                final String lastName = account.getFamilyName();
                final String gEmail = account.getEmail();

                // Defaults to empty text so the preference receives "" rather than null when the
                // account has no photo.
                String personPhotoUrl="";
                if (account.getPhotoUrl() != null) {
                    personPhotoUrl = account.getPhotoUrl().toString();
                }

                // A one-element array lets the anonymous callback write the gender, since locals
                // captured by it must be effectively final. The slot starts at 0.
                final int[] gGender={0};
                // Loads the person asynchronously. The callback runs when the result arrives and
                // takes the first entry of the returned buffer.
                Plus.PeopleApi.load(mGoogleApiClient, account.getId()).setResultCallback(new ResultCallback<People.LoadPeopleResult>() {
                    @Override
                    public void onResult(@NonNull People.LoadPeopleResult loadPeopleResult) {
                       Person person = loadPeopleResult.getPersonBuffer().get(0);
                        gGender[0] = person.getGender();
                    }
                });

                preference = new SessionPreference(this);
                preference.setUsername(personName);
                preference.setFName(firstName);
                preference.setLName(lastName);
                preference.setEmail(gEmail);

                // Maps whatever gender code the array holds when this line runs to text. MALE
                // gives "male", FEMALE gives "female", and any other value gives "other".
                if (gGender[0] == Person.Gender.MALE){
                    preference.setGender("male");
                }
                else if (gGender[0] == Person.Gender.FEMALE){
                    preference.setGender("female");
                }
                else {
                    preference.setGender("other");
                }
                preference.setProfileImageUrl(personPhotoUrl);
                // Starting the task is wrapped so that an exception thrown while starting it is
                // only printed.
                try {
                    new GmailLoginAction().execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Splits the display name on runs of whitespace for the log line only. For example
                // "Ann Marie Lee" gives "Ann" and "Marie", and a single word gives an empty last
                // name.
                String[] parts = personName.split("\\s+");
                String fnaam = parts[0];
                String lnaam = parts.length > 1 ? parts[1] : "";

                Log.d("GoogleProfile", "Full Name: " + preference.getUsername() + "\nFirst Name: " + fnaam+ "\nLast Name: " + lnaam + "\nEmail ID: " + preference.getEmail()
                        + "\nImageUrl : " + preference.getProfileImageUrl() +"\nGender: " + preference.getGender());
            }else {
                Toast.makeText(this, "Login failed to google2", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(this, "Login failed to google3", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onConnected(Bundle arg0) {
        // Clears the click flag once the client reports a connection.
        mSignInClicked = false;
    }

    /**
     * Fills SessionPreference from the Plus current person and the account name, so the client
     * must be connected first. Gender is written only for MALE or FEMALE; any other code leaves
     * the previously stored gender in place. Any exception is printed and swallowed.
     */
    private void getProfileInformation() {
        try {
            // When the current person is null, a long toast is shown instead and no preference is
            // written.
            if (Plus.PeopleApi.getCurrentPerson(mGoogleApiClient) != null) {
                Person currentPerson = Plus.PeopleApi.getCurrentPerson(mGoogleApiClient);
                String personName = currentPerson.getDisplayName();
                String firstName = currentPerson.getName().getGivenName();
                String lastName = currentPerson.getName().getFamilyName();
                String personPhotoUrl = currentPerson.getImage().getUrl();
                int gGender = (currentPerson.getGender());
                String gEmail = Plus.AccountApi.getAccountName(mGoogleApiClient);

                preference = new SessionPreference(this);
                preference.setUsername(personName);
                preference.setFName(firstName);
                preference.setLName(lastName);
                preference.setEmail(gEmail);

                if (gGender == Person.Gender.MALE){
                    preference.setGender("male");
                }else if (gGender == Person.Gender.FEMALE){
                    preference.setGender("female");
                }

                preference.setProfileImageUrl(personPhotoUrl);

                Log.d("Profile", "Name: " + personName +"FirstName: "+firstName+ ", LastName: " +lastName+ ", email: " +
                        gEmail + ", Gender: " + preference.getGmailGender() + ", Image: " + personPhotoUrl);
            } else {
                Toast.makeText(getApplicationContext(),
                        "Person information is null",  Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onConnectionSuspended(int arg0) {
        // Reconnects at once after a suspension, whatever the cause code.
        mGoogleApiClient.connect();

    }

    /**
     * Starts the Google sign-in intent tagged with REQ_CODE. onActivityResult hands its result to
     * handleResult.
     */
    private void signInWithGplus() {
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(intent, REQ_CODE);
    }
    /**
     * Posts the static userEmail and passWord to the server's "login" endpoint and returns the raw
     * reply text. The credentials go in a header named "json" and as a one-element JSONArray under
     * the request parameter "jsonpost"; no request entity is set. A status other than 200, or an
     * I/O error, returns an empty string. LoginTask's JSONArray parsing then fails on it, and the
     * screen reports that the server is unreachable.
     */
    public String loginJSONFeed() throws JSONException {

        StringBuilder builder = new StringBuilder();

        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "login");

        JSONObject json = new JSONObject();

        try {

            json.put("user", userEmail);
            json.put("password", passWord);

            JSONArray postJson = new JSONArray();
            postJson.put(json);

            Log.e("json login", "user: " + userEmail);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();

            // Only a 200 reply is read. Lines are joined without separators, which leaves JSON
            // text parseable.
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));

                String line;

                try {
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } finally {
                    content.close();
                }
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A new client is created on each call, and its connection manager is shut down here
            // on every path, including after exceptions.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    /**
     * Runs the email login. It shows a non-cancellable dialog, calls loginJSONFeed off the main
     * thread, then routes on the main thread by the "result" value. The dialog is built when the
     * task object is created, which happens in the login click handler on the main thread.
     */
    public class LoginTask extends AsyncTask<Void, Void, String> {

        ProgressDialog Asycdialog = new ProgressDialog(Login.this);
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Verifying your identity...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // Starts empty. If the reply cannot be parsed or the array is empty, onPostExecute
            // receives "" and shows the connection error.
            String result = "";
            try {
                JSONArray jsonArray = new JSONArray(loginJSONFeed());
                if (jsonArray.length() != 0) {
                    // Every element is read in turn, so result and msg end up holding the last
                    // element's values. For example [{"result":"failed","message":"Wrong
                    // password"}] yields "failed" and that message.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jobject = jsonArray.getJSONObject(i);
                        result = jobject.getString("result");
                        msg = jobject.getString("message");

                        // Profile fields are parsed only from a success element. They are stored
                        // in the static fields that onPostExecute passes to db.addUser.
                        if (result.equals("success")) {
                            basicStep = jobject.getString("basicStep").toString();
                            adminName = jobject.getString("adminUserName").toString();
                            serverId = jobject.getString("userId").toString();
                            userName = jobject.getString("username").toString();

                            userLevel = jobject.getString("ul").toString();
                            asId = jobject.getString("as_id").toString();
                            asTempId = jobject.getString("as_tmp_id").toString();
                            rootId = jobject.getString("rootId").toString();

                            parentId = jobject.getString("parentId").toString();
                            childId = jobject.getString("childId").toString();
                            rootName = jobject.getString("rootName").toString();
                            parentName = jobject.getString("parentName").toString();
                            childName = jobject.getString("childName").toString();
                            Log.d("TESTER",""+jsonArray);

                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is printed, and result keeps whatever was last assigned to it.
                e.printStackTrace();

            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            preference = new SessionPreference(getApplicationContext());

            // Three outcomes are handled. "success" stores the session and profile row and opens
            // the next screen; "failed" clears the password and shows the server's message; ""
            // reports a connection error. Any other value only dismisses the dialog.
            if (result.equals("success")) {
                session.createLoginSession(userEmail);
                // The stored row combines the typed email and password with the server's ids,
                // names, level and admin name. The first argument is the fixed text "EXTRA".
                db.addUser(new Model_DB_UserProfile("EXTRA", basicStep, serverId, asId, asTempId, rootId, parentId, childId,
                        rootName, parentName,childName, userLevel, adminName, userEmail, passWord));

                Toast.makeText(getApplicationContext(), "Welcome To PLAYZONE.EXAMPLE", Toast.LENGTH_LONG).show();

                // The destination depends on loginType. simpleLogin opens UserHome and finishes
                // this screen. contestLogin opens ContestActivity with the server user id and
                // question_id. The two community types open UserHome with cm_id, plus post_id for
                // a comment.
                if (loginType.equals("simpleLogin")) {
                    Intent i = new Intent(Login.this, UserHome.class);
                    i.putExtra("flag","simplelogin");
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The last setFlags replaces the flags set on the two lines above. The intent
                    // therefore starts with only NEW_TASK and CLEAR_TASK, which clears the
                    // existing task before the new screen starts.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else if (loginType.equals("contestLogin")) {

                    Intent intent = new Intent(Login.this, ContestActivity.class);
                    intent.putExtra("flag","contest_login");
                    intent.putExtra("contestStatus", "contestStatus");
                    intent.putExtra("serverId", serverId);
                    intent.putExtra("question_id",question_id);
                    Log.e("EEEEEEEEEE",serverId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if(loginType.equals("community_login")){
                    Intent intent = new Intent(Login.this, UserHome.class);
                    intent.putExtra("flag","commn_flag");
                    intent.putExtra("cm_id",cm_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if(loginType.equals("community_login_comment")){
                    Intent intent = new Intent(Login.this, UserHome.class);
                    intent.putExtra("flag","commn_flag_comnt");
                    intent.putExtra("post_id",post_id);
                    intent.putExtra("cm_id",cm_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

            } else if (result.equals("failed")) {

                loginPassword.setText("");
                tMsg.setText(msg);
                toast.show();

            } else if (result.isEmpty()) {
                loginPassword.setText("");
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }

        }
    }

    /**
     * Uses the same request shape as loginJSONFeed, sent to the social registration check with
     * "by" set to "facebook". Every other field is read from SessionPreference, so the Graph
     * callback must have saved them first. It returns "" on a non-200 status or an I/O error.
     */
    public String loginFacebookJSON() throws JSONException {

        StringBuilder builder = new StringBuilder();

        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "auth/check_user_social_registration_status");

        JSONObject json = new JSONObject();

        try {
            preference = new SessionPreference(this);
            json.put("email", preference.getEmail());
            json.put("firstname", preference.getFName());
            json.put("lastname", preference.getLName());
            json.put("name", preference.getUsername());
            json.put("by", "facebook");
            json.put("image", preference.getProfileImageUrl());
            json.put("gender", preference.getGender());

            JSONArray postJson = new JSONArray();
            postJson.put(json);
            Log.e("json login facebook", json.toString());
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();

            if (statusCode == 200) {

                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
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
     * Runs the Facebook server check. Its reply is an object holding status, status_code and a
     * return_data array, unlike the email login, whose reply is a bare array.
     */
    public class FacebookLoginAction extends AsyncTask<Void, Void, String> {

        ProgressDialog Asycdialog = new ProgressDialog(Login.this);
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Connecting with Facebook...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            String result = "";
            try {
                JSONObject jsonRes = new JSONObject(loginFacebookJSON());
                // optJSONArray returns null instead of throwing when return_data is absent.
                JSONArray jsonarray = jsonRes.optJSONArray("return_data");

                // status and status_code are read before the loop, so they are set even when the
                // array is empty. A reply that is not JSON leaves result as "" and status_code
                // unchanged.
                result = jsonRes.getString("status");
                status_code = jsonRes.getString("status_code").toString();
                if (jsonarray.length() != 0) {
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jobject = jsonarray.getJSONObject(i);

                        // Only a success reply fills the social_ fields, and with several elements
                        // the last one wins.
                        if (result.equals("success")) {

                            social_basic_step = jobject.getString("basicStep").toString();
                            social_adminName = jobject.getString("adminUserName").toString();
                            social_serverId = jobject.getString("userId");
                            social_userName = jobject.getString("username").toString();
                            social_userLevel = jobject.getString("ul").toString();
                            social_asId = jobject.getString("as_id").toString();
                            social_asTempId = jobject.getString("as_tmp_id").toString();
                            social_rootId = jobject.getString("rootId").toString();
                            social_parentId = jobject.getString("parentId").toString();
                            social_childId = jobject.getString("childId").toString();
                            social_rootName = jobject.getString("rootName").toString();
                            social_parentName = jobject.getString("parentName").toString();
                            social_childName = jobject.getString("childName").toString();
                            Log.d("TESTER",""+jsonRes);

                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            preference = new SessionPreference(getApplicationContext());

            // A success reply branches on status_code. "1" stores the profile row with the email
            // from preferences and the literal text "passWord", opens the session and routes the
            // user onward. "0" opens a registration screen with the flag "fblogin". Any status
            // other than "success" shows the connection error.
            if (result.equals("success")) {
                if(status_code.equals("1")){
                    db.addUser(new Model_DB_UserProfile("EXTRA", social_basic_step, social_serverId, social_asId, social_asTempId, social_rootId, social_parentId, social_childId,
                            social_rootName, social_parentName,social_childName, social_userLevel, social_adminName, preference.getEmail(), "passWord"));

                    Toast.makeText(getApplicationContext(), "Welcome To " + "PLAYZONE.EXAMPLE", Toast.LENGTH_LONG).show();
                    session.createLoginSession(preference.getEmail());

                    // Routing follows LoginTask with a few differences. The simpleLogin intent
                    // carries the flag "facebook" plus a commn_flag extra, and contestLogin passes
                    // social_serverId without question_id.
                    if (loginType.equals("simpleLogin")) {
                        Intent i = new Intent(Login.this, UserHome.class);
                        i.putExtra("flag","facebook");
                        i.putExtra("commn_flag","commn_flag");

                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                    } else if(loginType.equals("contestLogin")){

                        Intent intent = new Intent(Login.this, ContestActivity.class);
                        intent.putExtra("flag","facebook");
                        intent.putExtra("contestStatus", "contestStatus");
                        intent.putExtra("serverId", social_serverId);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else if(loginType.equals("community_login")){
                        Intent intent = new Intent(Login.this, UserHome.class);
                        intent.putExtra("flag","commn_flag");
                        intent.putExtra("cm_id",cm_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else if(loginType.equals("community_login_comment")){
                        Intent intent = new Intent(Login.this, UserHome.class);
                        intent.putExtra("flag","commn_flag_comnt");
                        intent.putExtra("post_id",post_id);
                        intent.putExtra("cm_id",cm_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                }else if(status_code.equals("0")){
                    // In the "0" branch no session or database row is created and finish() is not
                    // called. contestLogin goes to ContestSocialLoginActivity, and the other three
                    // types go to SocialRegistrationActivity.
                    if(loginType.equals("simpleLogin")){
                        Intent intent = new Intent(Login.this, SocialRegistrationActivity.class);
                        intent.putExtra("flag","fblogin");
                        startActivity(intent);
                    } else if(loginType.equals("contestLogin")){
                        Intent intent = new Intent(Login.this, ContestSocialLoginActivity.class);
                        intent.putExtra("flag","fblogin");
                        startActivity(intent);
                    } else if(loginType.equals("community_login")){
                        Intent intent = new Intent(Login.this, SocialRegistrationActivity.class);
                        intent.putExtra("flag","fblogin");
                        startActivity(intent);
                    } else if(loginType.equals("community_login_comment")){
                        Intent intent = new Intent(Login.this, SocialRegistrationActivity.class);
                        intent.putExtra("flag","fblogin");
                        startActivity(intent);
                    }
                }
            } else {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
        }
    }
    /**
     * Identical to loginFacebookJSON except that "by" is "google". It reads the profile that
     * handleResult saved to preferences.
     */
    public String loginGmailJSON() throws JSONException {

        StringBuilder builder = new StringBuilder();

        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "auth/check_user_social_registration_status");

        JSONObject json = new JSONObject();

        try {
            preference = new SessionPreference(this);
            json.put("email", preference.getEmail());
            json.put("firstname", preference.getFName());
            json.put("lastname", preference.getLName());
            json.put("name", preference.getUsername());
            json.put("by", "google");
            json.put("image", preference.getProfileImageUrl());
            json.put("gender", preference.getGender());
            JSONArray postJson = new JSONArray();
            postJson.put(json);

            Log.e("json login gmail",json.toString());
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();

            if (statusCode == 200) {

                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));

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
     * Mirrors FacebookLoginAction for Google, with the same reply parsing and the same status_code
     * branches. The differences are the dialog text, the request method and the flag "googleLogin"
     * passed to the registration screens.
     */
    public class GmailLoginAction extends AsyncTask<Void, Void, String> {

        ProgressDialog Asycdialog = new ProgressDialog(Login.this);
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Connecting with Google...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            String result = "";
            try {
                JSONObject jsonRes = new JSONObject(loginGmailJSON());
                JSONArray jsonarray = jsonRes.optJSONArray("return_data");

                preference = new SessionPreference(getApplicationContext());
                result = jsonRes.getString("status");
                status_code = jsonRes.getString("status_code").toString();

                if (jsonarray.length() != 0) {
                    for (int i = 0; i < jsonarray.length(); i++) {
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
                            social_parentId = jobject.getString("parentId").toString();
                            social_childId = jobject.getString("childId").toString();
                            social_rootName = jobject.getString("rootName").toString();
                            social_parentName = jobject.getString("parentName").toString();
                            social_childName = jobject.getString("childName").toString();
                            Log.d("TESTER",""+jsonRes);
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            preference = new SessionPreference(getApplicationContext());
            if (result.equals("success")) {
                if(status_code.equals("1")){
                    // Here the session is created before the profile row is stored, the reverse of
                    // the Facebook task. Neither step reads the other's result, so the order has
                    // no effect on what is saved.
                    session.createLoginSession(preference.getEmail());
                    db.addUser(new Model_DB_UserProfile("EXTRA", social_basic_step, social_serverId, social_asId, social_asTempId, social_rootId, social_parentId, social_childId,
                            social_rootName, social_parentName,social_childName, social_userLevel, social_adminName, preference.getEmail(), "passWord"));

                    Toast.makeText(getApplicationContext(), "Welcome To " + "PLAYZONE.EXAMPLE", Toast.LENGTH_LONG).show();
                    if (loginType.equals("simpleLogin")) {
                        Intent i = new Intent(Login.this, UserHome.class);
                        // The simpleLogin and contestLogin intents carry the flag value "facebook"
                        // here as well, so the next screen receives the same flag as after a
                        // Facebook login.
                        i.putExtra("flag","facebook");

                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                    } else if(loginType.equals("contestLogin")){

                        Intent intent = new Intent(Login.this, ContestActivity.class);
                        intent.putExtra("flag","facebook");
                        intent.putExtra("contestStatus", "contestStatus");
                        intent.putExtra("serverId", social_serverId);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                    else if(loginType.equals("community_login")){
                        Intent intent = new Intent(Login.this, UserHome.class);
                        intent.putExtra("flag","commn_flag");
                        intent.putExtra("cm_id",cm_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else if(loginType.equals("community_login_comment")){
                        Intent intent = new Intent(Login.this, UserHome.class);
                        intent.putExtra("flag","commn_flag_comnt");
                        intent.putExtra("post_id",post_id);
                        intent.putExtra("cm_id",cm_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                }else if(status_code.equals("0")){
                    if(loginType.equals("simpleLogin")){
                        // As in the Facebook task, this branch creates no session or profile row
                        // and leaves this screen in the back stack.
                        Intent intent = new Intent(Login.this, SocialRegistrationActivity.class);
                        intent.putExtra("flag","googleLogin");
                        startActivity(intent);
                    } else if(loginType.equals("contestLogin")){
                        Intent intent = new Intent(Login.this, ContestSocialLoginActivity.class);
                        intent.putExtra("flag","googleLogin");
                        startActivity(intent);
                    } else if(loginType.equals("community_login")){
                        Intent intent = new Intent(Login.this, SocialRegistrationActivity.class);
                        intent.putExtra("flag","googleLogin");
                        startActivity(intent);
                    } else if(loginType.equals("community_login_comment")){
                        Intent intent = new Intent(Login.this, SocialRegistrationActivity.class);
                        intent.putExtra("flag","googleLogin");
                        startActivity(intent);
                    }
                }
            } else {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity first. The exit transition is then
        // replaced with the slide-out-bottom animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.stay_anim, R.anim.abc_slide_out_bottom);
    }
}
