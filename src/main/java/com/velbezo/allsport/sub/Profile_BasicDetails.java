/*
 * Runs the basic-profile form of a signed-in user, either for an individual (rootId "1") or an
 * institution (rootId "2"), in the add or edit mode passed by the launching intent. onCreate wires
 * the views and starts a chain of downloads: LoadCountry fills the country spinner, a country
 * selection starts LoadState, and a state selection starts LoadCity. Each of these tasks clears
 * and refills a local DatabaseHandler table before binding its spinner. The save menu item checks
 * the visible form and runs UpdateUserBasics, which first queues FindPlaceId for the map
 * coordinates and then posts every field as JSON; on success the local profile is updated and, in
 * add mode, the next details screen opens. A picture taken with the camera or picked from the
 * gallery is uploaded by UploadImageTask, and a map address stored in the MyPref preferences is
 * shown on the embedded map in onResume.
 */
package com.velbezo.allsport.sub;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.MainActivity;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Register;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Utlility.Utility;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.allsport_public.imageloader.TakingPictureHelper;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_City;
import com.velbezo.allsport.db.Model_DB_Country;
import com.velbezo.allsport.db.Model_DB_State;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.preference.SessionPreference;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;
import com.velbezo.allsport.support.Support_MultiPartEntity;
import com.velbezo.allsport.support.Support_SessionManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own GoogleApiClient connection and failure listener, its own location
 * listener, and the result callback for the people load that onConnected starts.
 */
public class Profile_BasicDetails extends ActionBarActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, ResultCallback<People.LoadPeopleResult>  {
    public static final String APP_PATH_SD_CARD = "/AllSport/";
    public static final String APP_THUMBNAIL_PATH_SD_CARD = "AllSport Images";

    private GoogleApiClient mGoogleApiClient;

    /**
     * login is the stored login kind read in onCreate and tested by its fallback path. flag is the
     * intent's "flag" extra, and in add mode only the value "facebook" triggers the prefill.
     */
    private String login, flag;
    Button Dob;
    RadioButton gMale, gFemale, rbtMapEnable, rbtMapDisable;
    LinearLayout indiv, inst;
    TextView tMsg;
    EditText fName, mName, lName, nName, cNumber, mobile, location, flName, pinCode;
    Support_SessionManager session;
    DatabaseHandler db;
    /**
     * One toast with a custom view is reused for most messages: callers set the text of tMsg and
     * then call show, so only the latest text is displayed.
     */
    Toast toast;
    private static Context context;
    Support_AsyncImageDrawable asyncDrawable;

    Spinner addCountry, addState, addCity;
    /**
     * Coordinates are kept as text. The string "null" stands for "no stored map address". onResume
     * reloads both from MyPref, and they are sent unchanged as lat and lng and placed in the
     * geocode query.
     */
    static String adrLat = "null";
    static String adrLong = "null";
    ImageView adressImg;
    RelativeLayout mapLayout;
    Button setAddress;

    /**
     * Validity flags. The mobile and location text watchers keep them up to date, onCreate seeds
     * them from the mode, and the save handler reads them before it accepts the form.
     */
    private static boolean valid_mobile, valid_location;
    private static String mode;

    /**
     * Form values are copied here by the save handler. updateUserBasicJSONFeed reads them on the
     * background thread, and UpdateUserBasics reads them when it writes the local profile. Because
     * they are static, a value from an earlier save stays until it is overwritten, including the
     * fields of the form type that is hidden.
     */
    private static String profilePic = "", firstName = "", middleName = "", lastName = "",
            nickName = "", dob = "", gender = "", number = "", gAddress = "",
            fullName = "", number1 = "", address = "", city = "", state = "",
            country = "", pincode = "";
    /**
     * Holds the text of the birth-date button, captured on each click, so DatePickerFragment can
     * open its dialog at that date.
     */
    private static String selectedTym;

    ImageView image, choose;
    /**
     * Request code for the gallery pick. The camera uses request code 0, and onActivityResult
     * tells the two apart by these values.
     */
    private int PICK_IMAGE_REQUEST = 1;
    /**
     * Saved profile that checkBasicProfile loads in edit mode only. The spinner restores in
     * LoadCountry, LoadState and LoadCity read it, and they also run only in edit mode.
     */
    Model_DB_UserProfile user;

    SessionPreference preference;
    /**
     * Remembers which picture source was chosen in selectImage, so onRequestPermissionsResult can
     * repeat that launch after the permission is granted.
     */
    String userChoosenTask;

    GoogleMap googlemap;
    double latitude;
    double longitude;
    /**
     * MyPref preferences and their editor. onResume reads the stored address and its coordinates
     * from them.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    String permAddrss;
    /**
     * Passed to the gallery picker as the outputX and outputY extras, as strings.
     */
    protected static final String PHOTO_HEIGHT = "256";
    protected static final String PHOTO_WIDTH = "256";
    private static final int STORAGE_PERMISSION_CODE = 123;

    //to check gps is enable or disable
    String Gpsstatus = "";

    //to load spinner data of those position for first time
    boolean upSpinCountry = true, upSpinState = true, upSpinCity = true;
    private static final LocationRequest REQUEST = LocationRequest.create()
            .setInterval(1000)
            .setFastestInterval(16)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    /**
     * Sent as place_id. It starts as the text "null" and is replaced only when FindPlaceId gets at
     * least one geocode result.
     */
    String adrplaceid="null";
    /**
     * Rotated preview of the last gallery pick, shown in the profile image view.
     */
    Bitmap mBitmapUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_basic_details);
        // The Facebook SDK is initialised here, before LoginManager is used by the cancel item and
        // by the back key.
        FacebookSdk.sdkInitialize(getApplicationContext());
        // The client asks for the Plus API with the login scope. onStart connects it, onStop
        // disconnects it, and onConnected starts a people load.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API)
                .addScope(Plus.SCOPE_PLUS_LOGIN)
                .build();

        context = getApplicationContext();
        db = new DatabaseHandler(context);
        session = new Support_SessionManager(context);
        // The toast view is inflated once; tMsg is its text view, and every later message is
        // written into it.
        View tView = getLayoutInflater().inflate(
                R.layout.support_toast_message, null);
        tMsg = (TextView) tView.findViewById(R.id.toast_text);
        toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(tView);

        choose = (ImageView) findViewById(R.id.chooseImage);

        Dob = (Button) findViewById(R.id.basic_edit_dob);
        // The button starts at today's date. compareDate rejects a birth date equal to today, so a
        // user must pick an earlier date before the individual form can be saved.
        Dob.setText(getCurrentDate());
        gMale = (RadioButton) findViewById(R.id.gender_male);
        gFemale = (RadioButton) findViewById(R.id.gender_female);

        indiv = (LinearLayout) findViewById(R.id.individual_basics);
        inst = (LinearLayout) findViewById(R.id.institution_basics);

        addCountry = (Spinner) findViewById(R.id.basic_edit_country);
        addState = (Spinner) findViewById(R.id.basic_edit_state);
        addCity= (Spinner) findViewById(R.id.basic_edit_city);

        rbtMapEnable = (RadioButton) findViewById(R.id.rbt_map_enable);
        rbtMapDisable = (RadioButton) findViewById(R.id.rbt_map_disable);
        adressImg = (ImageView) findViewById(R.id.addImg);

        mapLayout = (RelativeLayout) findViewById(R.id.mapLayout);
        setAddress = (Button) findViewById(R.id.get_my_location_button);

        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        googlemap = mapFragment.getMap();

        // Turning on the my-location layer throws SecurityException when location permission is
        // missing. Catching it lets the screen open without that layer.
        try {
            googlemap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        flName = (EditText) findViewById(R.id.basic_edit_full_name);
        cNumber = (EditText) findViewById(R.id.basic_edit_contact_number);

        fName = (EditText) findViewById(R.id.basic_edit_fname);
        mName = (EditText) findViewById(R.id.basic_edit_mname);
        lName = (EditText) findViewById(R.id.basic_edit_lname);
        nName = (EditText) findViewById(R.id.basic_edit_nick_name);
        mobile = (EditText) findViewById(R.id.basic_edit_mobile);
        location = (EditText) findViewById(R.id.basic_edit_location);
        pinCode = (EditText) findViewById(R.id.basic_edit_pincode);
        // Prefilled with a fixed default. In edit mode, checkBasicProfile overwrites it with the
        // saved pincode.
        pinCode.setText("110030");

        image = (ImageView) findViewById(R.id.image_profile);
        preference = new SessionPreference(getApplicationContext());
        login = preference.getLogin();

        // If the "mode" extra is missing, or add mode comes without a "flag" extra, equals throws
        // a NullPointerException that lands in the catch block below. That path does the same name
        // and gender prefill, but only when the stored login is "facebook".
        try {
            flag = getIntent().getStringExtra("flag");
            mode = getIntent().getStringExtra("mode");
            // Add mode starts with both flags false, so the form cannot be saved until the
            // watchers accept a mobile number and an address. Edit mode starts them true.
            if (mode.equals("add")) {
                valid_mobile = false;
                valid_location = false;
                if(flag.equals("facebook")){
                    flName.setText(preference.getUsername());
                    fName.setText(preference.getFName());
                    lName.setText(preference.getLName());
                    nName.setText(preference.getUsername());
                    // Only the exact strings "male" and "female" check a radio button; any other
                    // stored gender leaves both clear.
                    if (preference.getGender().equals("male")) {
                        gMale.setChecked(true);
                    } else if (preference.getGender().equals("female")) {
                        gFemale.setChecked(true);
                    }
                }
            } else if (mode.equals("edit")) {
                valid_mobile = true;
                valid_location = true;
            }
        }catch (Exception e){
            if(login.equals("facebook")) {
                flName.setText(preference.getUsername());
                fName.setText(preference.getFName());
                lName.setText(preference.getLName());
                nName.setText(preference.getUsername());
                if (preference.getGender().equals("male")) {
                    gMale.setChecked(true);
                } else if (preference.getGender().equals("female")) {
                    gFemale.setChecked(true);
                }
            }
            e.printStackTrace();
        }

        // Country loading starts before checkBasicProfile runs. Its onPostExecute only runs on the
        // main thread after onCreate returns, so in edit mode user is already loaded when the
        // spinner restore reads it.
        new LoadCountry().execute(Welcome.urlHead + "get_country_list");
        checkBasicProfile();

        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        Dob.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // selectedTym must be set before the dialog is shown, because
                // DatePickerFragment.onCreateDialog parses it to choose the starting date.
                selectedTym = Dob.getText().toString();

                DialogFragment newFragment = new DatePickerFragment(v);
                newFragment.show(getSupportFragmentManager(), "datePicker");
            }
        });
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The number is accepted only when it has exactly 10 characters and starts with 9,
                // 8 or 7. For example "9123456789" passes, while "6123456789" and "912345678" fail
                // and get the error marker. Only the first character and the length are checked
                // here.
                if (s.length() > 0) {
                    if (((mobile.getText().toString().charAt(0)) == ("9").charAt(0) ||
                            (mobile.getText().toString().charAt(0)) == ("8").charAt(0) ||
                            (mobile.getText().toString().charAt(0)) == ("7").charAt(0)) &&
                            (s.length() == 10)) {
                        valid_mobile = true;
                    } else {
                        valid_mobile = false;
                        mobile.setError("Invalid Mobile Number !!");
                    }
                } else {
                    valid_mobile = false;
                    mobile.setError("Invalid Mobile Number !!");
                }
            }
        });

        location.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text must be made of characters from this class and must not be empty.
                // Clearing the field therefore sets valid_location to false and marks the error.
                if ((location.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*"))
                        && s.length() > 0) {
                    valid_location = true;
                } else {
                    valid_location = false;
                    location.setError("Invalid input format !!");
                }
            }
        });

        rbtMapEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity without extras. When this screen comes back to the front,
                // onResume reads the stored address from MyPref again.
                rbtMapEnable.setChecked(true);
                startActivity(new Intent(Profile_BasicDetails.this,MainActivity.class));
            }
        });

        rbtMapDisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbtMapDisable.setChecked(true);
                // Only the map layout is hidden here; Gpsstatus and the stored coordinates keep
                // their values.
                mapLayout.setVisibility(View.GONE);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        pref = getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode
        editor = pref.edit();
        // "null" is the default for missing keys, and the check below compares against that text,
        // ignoring case.
        permAddrss = pref.getString("Address", "null");
        adrLat = pref.getString("AddressLat", "null");
        adrLong = pref.getString("AddressLong", "null");

        // A stored address turns the map on: Gpsstatus becomes "enable" and getMyLocation parses
        // AddressLat and AddressLong. Both must therefore hold numeric text whenever Address is
        // set, or parseDouble throws NumberFormatException.
        if (!permAddrss.equalsIgnoreCase("null")) {
            location.setText(permAddrss);
            rbtMapEnable.setChecked(true);
            Gpsstatus = "enable";
            getMyLocation();
        }

    }

    /**
     * Centres the map on adrLat and adrLong with a marker, zoom 14 and tilt 70, then locks the
     * tilt and zoom gestures. It also makes any tap on the map reopen MainActivity with map=1 and
     * the coordinates as text, and finally shows the map layout.
     */
    public void getMyLocation() {
        latitude=Double.parseDouble(adrLat);
        longitude=Double.parseDouble(adrLong);
        LatLng latlong = new LatLng(latitude,longitude);
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latlong)
                .zoom(14)
                .tilt(70)
                .build();
        googlemap.addMarker(new MarkerOptions().position(new LatLng(latitude,longitude)));
        // moveCamera puts the camera on the point at once. animateCamera then moves to the zoomed
        // and tilted position on the same target.
        googlemap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude,longitude)));
        googlemap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        googlemap.addMarker(new MarkerOptions().position(new LatLng(latitude,longitude)));

        UiSettings uiSettings = googlemap.getUiSettings();
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        googlemap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The coordinates are passed as the text read from MyPref, not as the parsed
                // doubles.
                Intent intent = new Intent(Profile_BasicDetails.this,MainActivity.class);
                intent.putExtra("map",1);
                intent.putExtra("lat",adrLat);
                intent.putExtra("long",adrLong);
                startActivity(intent);

            }
        });

        mapLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // basicStep "0" means the basic step is not complete, so leaving the screen at that point
        // logs the session out. UpdateUserBasics sets it to "1" before it finishes in add mode,
        // which avoids that logout.
        if (UserHome.basicStep.equals("0")) {
            session.logoutUser();
        }
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.event_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id == R.id.event_save) {
            // These address fields are shared by both forms and are read before the form-specific
            // checks. All three spinners need an adapter and a selection at this point, because
            // getSelectedItem().toString() is called on each one.
            address = location.getText().toString().trim();
            city = addCity.getSelectedItem().toString();
            state = addState.getSelectedItem().toString();
            country = addCountry.getSelectedItem().toString();
            pincode = pinCode.getText().toString();
            // The checks run in a fixed order and stop at the first failure, showing a single
            // message. The order is: first name, its first character, birth date, gender, mobile,
            // country, state, city, address and pincode.
            if (indiv.getVisibility() == View.VISIBLE) {
                firstName = fName.getText().toString().trim();
                middleName = mName.getText().toString().trim();
                lastName = lName.getText().toString().trim();
                nickName = nName.getText().toString().trim();
                dob = Dob.getText().toString();
                gender = "";
                // Gender is sent as the code "1" for male and "2" for female, the same mapping
                // checkBasicProfile uses when it reads the saved profile.
                if (gMale.isChecked()) {
                    gender = "1";
                } else if (gFemale.isChecked()) {
                    gender = "2";
                }
                number = mobile.getText().toString().trim();

                try {
                    if (firstName.isEmpty()) {
                        tMsg.setText("Enter Firstname !!");
                        toast.show();
                    } else if (!Character.isLetterOrDigit(firstName.charAt(0))) {
                        tMsg.setText("Only Alpha-Numeric Characters are allowed at first place for Name !!");
                        toast.show();
                    } else if (compareDate(dob)) {
                        tMsg.setText("Incorrect Date Of Birth !!");
                        toast.show();
                    } else if (gender.isEmpty()) {
                        tMsg.setText("Select Gender !!");
                        toast.show();
                    } else {
                        // A number that is not empty still fails here when the watcher has marked
                        // it invalid, and the error marker is set on the mobile field.
                        if (!(number.isEmpty()) && valid_mobile) {
                            if (number.length() != 10) {
                                mobile.setError("Mobile Number Must Be Exactly 10 Digit Long !!");
                            } else if (country.isEmpty() || country.equals("Select Country")) {
                                tMsg.setText("Select Country !!");
                                toast.show();
                            } else if (state.isEmpty() || state.equals("Select State")) {
                                tMsg.setText("Select State !!");
                                toast.show();
                            } else if (city.isEmpty() || city.equals("Select City")) {
                                tMsg.setText("Select City !!");
                                toast.show();
                            } else if (!(address.isEmpty()) && valid_location) {
                                if (pincode.isEmpty()) {
                                    tMsg.setText("Enter Pincode !!");
                                    toast.show();
                                } else if (pincode.length() != 6) {
                                    tMsg.setText("Pincode Must Be Exactly 6 Digit Long !!");
                                    toast.show();
                                } else {
                                    // Add mode posts to step1 and edit mode to edit_basic_detail.
                                    // Writing the test as "add".equals(mode) tolerates a null
                                    // mode, in which case nothing is sent.
                                    if ("add".equals(mode)) {
                                        new UpdateUserBasics().execute(Welcome.urlHead +
                                                "dr/cdetail/step1");
                                    } else if ("edit".equals(mode)) {
                                        new UpdateUserBasics().execute(Welcome.urlHead +
                                                "dr/cdetail/edit_basic_detail");
                                    }
                                }
                            } else {
                                tMsg.setText("Enter Permanent Address !!");
                                toast.show();
                            }
                        } else {
                            mobile.setError("Invalid Mobile Number !!");
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (inst.getVisibility() == View.VISIBLE) {
                fullName = flName.getText().toString().trim();
                number1 = cNumber.getText().toString().trim();

                if (fullName.isEmpty()) {
                    tMsg.setText("Enter Fullname !!");
                    toast.show();
                } else if (!Character.isLetterOrDigit(fullName.charAt(0))) {
                    tMsg.setText("Only Alpha-Numeric Characters are allowed at first place !!");
                    toast.show();
                } else if (number1.isEmpty()) {
                    tMsg.setText("Enter Contact Number !!");
                    toast.show();
                } else if (number1.length() < 6) {
                    tMsg.setText("Contact Number must be atleast 6 digit long !!");
                    toast.show();
                } else if (country.isEmpty() || country.equals("Select Country")) {
                    tMsg.setText("Select Country !!");
                    toast.show();
                } else if (state.isEmpty() || state.equals("Select State")) {
                    tMsg.setText("Select State !!");
                    toast.show();
                } else if (city.isEmpty() || city.equals("Select City")) {
                    tMsg.setText("Select City !!");
                    toast.show();
                } else if (!(address.isEmpty()) && valid_location) {
                    if (pincode.isEmpty()) {
                        tMsg.setText("Enter Pincode !!");
                        toast.show();
                    } else if (pincode.length() != 6) {
                        tMsg.setText("Pincode Must Be Exactly 6 Digit Long !!");
                        toast.show();
                    } else {
                        if ("add".equals(mode)) {
                            new UpdateUserBasics().execute(Welcome.urlHead + "dr/cdetail/step1");
                        } else if ("edit".equals(mode)) {
                            new UpdateUserBasics().execute(Welcome.urlHead + "dr/cdetail/edit_basic_detail");
                        }
                    }
                } else {
                    tMsg.setText("Enter Proper Address !!");
                    toast.show();
                }
            }
        } else if (id == R.id.event_cancel) {
            // Cancel signs out of Facebook. If the Google client is connected, it also clears the
            // default account and reconnects. finish then logs the session out if the basic step
            // is still "0".
            LoginManager.getInstance().logOut();
            if (mGoogleApiClient.isConnected()) {
                Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
                mGoogleApiClient.disconnect();
                mGoogleApiClient.connect();
            }
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When no fragment back-stack entry is popped, super.onBackPressed finishes the activity
        // through the overridden finish, so the session logout check runs before the sign-outs
        // below.
        super.onBackPressed();
        LoginManager.getInstance().logOut();
        if (mGoogleApiClient.isConnected()) {
            Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            mGoogleApiClient.connect();
        }
    }

    /**
     * Today's date in the dd-MMM-yyyy pattern of the default locale. The birth-date button shows
     * the same pattern, and compareDate parses it.
     */
    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        return sdf.format(c.getTime());
    }

    /**
     * Converts the button text from dd-MMM-yyyy to the yyyy-MM-dd form that goes to the server. An
     * empty string is returned unchanged, and text that does not parse throws ParseException.
     */
    public static String formateDate(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        if (!date.isEmpty()) {
            date = sdf1.format(sdf.parse(date));
        }
        return date;
    }

    /**
     * Returns true when the date is today or later. Both sides are parsed with the same day-only
     * pattern, so the time of day is dropped and today compares equal. The save handler treats
     * true as an invalid birth date.
     */
    public static Boolean compareDate(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        Boolean flag;
        if ((sdf.parse(date).compareTo(sdf.parse(getCurrentDate())) > 0) ||
                (sdf.parse(date).compareTo(sdf.parse(getCurrentDate())) == 0))
            flag = true;
        else
            flag = false;
        return flag;
    }

    @Override
    public void onResult(People.LoadPeopleResult loadPeopleResult) {

    }



    /**
     * Shows a DatePickerDialog opened at the date in selectedTym, and writes the picked date back
     * to the Button given to the constructor in the dd-MMM-yyyy display pattern.
     */
    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {
        /**
         * sdf parses the numeric day-month-year text that onDateSet builds; sdf1 is the display
         * pattern the button uses.
         */
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
        Button v;

        public DatePickerFragment(View v) {
            this.v = (Button) v;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Start the picker at the date currently shown on the button
            Calendar c = Calendar.getInstance();
            try {
                // If selectedTym does not parse, the calendar keeps today's date and the dialog
                // opens there.
                c.setTime(sdf1.parse(selectedTym));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            Date date = null;
            try {
                // DatePicker months count from 0, hence month + 1. For day 5, month 2 and a year Y
                // the text is "5-3-Y". The lenient dd-MM-yyyy parser accepts it, and in an English
                // locale sdf1 shows it as "05-Mar-Y".
                date = sdf.parse(String.valueOf(day) + "-" + String.valueOf(month + 1)
                        + "-" + String.valueOf(year));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            v.setText(sdf1.format(date));
        }
    }

    /**
     * Downloads the country list with a GET request, replaces the Country table with it, and binds
     * the names to the country spinner. doInBackground returns "" on any failure, "No Data" for an
     * empty array and "Retrieved" on success; only "" and "Retrieved" change the screen.
     */
    public class LoadCountry extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];
            try {
                // The table is emptied before the download, so after a failed request it holds no
                // countries.
                db.deleteTableDetails("Country");
                String countryJsonFeed = countryJSONFeed(uri);
                // The body must be a JSON array of objects with countryId and countryName. The
                // empty body of a failed request makes this constructor throw, which leaves result
                // as "".
                JSONArray jsonArray = new JSONArray(countryJsonFeed);
                if (jsonArray.length() == 0) {
                    result = "No Data";
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jobject = jsonArray.getJSONObject(i);
                        Model_DB_Country modelDB_country = new Model_DB_Country(jobject.getString("countryId"),
                                jobject.getString("countryName"));
                        db.addCountry(modelDB_country);
                    }
                    result = "Retrieved";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            } else if (result.equals("Retrieved")) {

                // The spinner entries come from the rebuilt Country table rather than straight
                // from the response.
                List<String> countryList = new ArrayList<>(db.getCountryList());
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                        (Profile_BasicDetails.this, android.R.layout.simple_spinner_item, countryList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                addCountry.setAdapter(dataAdapter);

                // The listener is attached after the adapter. Once laid out, the spinner reports
                // its initial selection, which starts LoadState for that entry unless it is the
                // "Select Country" placeholder.
                addCountry.setOnItemSelectedListener(new CountryOnItemSelectedListener());
                if ("edit".equals(mode)) {
                    if(upSpinCountry) {
                        // The value db.getCountryId returns for mode 2 is used directly as the
                        // spinner position. It must parse as an int within the list size.
                        // setSelection(int, false) selects through the spinner's layout, which
                        // calls the listener once; a second call ran LoadState again and wiped the
                        // restored state.
                        addCountry.setSelection(Integer.parseInt(db.getCountryId(user.getCountry(), 2)), false);
                        // The saved country is restored only on the first successful load in edit
                        // mode; after that the user's own choices stand.
                        upSpinCountry = false;
                    }
                }
            }
        }
    }

    /**
     * Every selection other than the placeholder starts a new LoadState with the country name.
     * Selecting the same country again repeats the download and resets the state list.
     */
    public class CountryOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            String item = parent.getItemAtPosition(pos).toString();
            if (!item.equals("Select Country")) {
                new LoadState().execute(item);
            }
        }

        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Fetches the states of one country, refills the State table and binds the state spinner. The
     * progress dialog cannot be cancelled, so input is blocked until onPostExecute dismisses it.
     */
    public class LoadState extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(Profile_BasicDetails.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String country = params[0];
            // The country name is turned into an id with lookup kind 1, which is the id sent to
            // the server.
            String countryCode = db.getCountryId(country, 1);

            try {
                // The State table is cleared first, so states of a previously selected country do
                // not stay in the spinner.
                db.deleteTableDetails("State");
                String stateJsonFeed = stateJSONFeed(countryCode);
                JSONObject jsonRes = new JSONObject(stateJsonFeed);
                if (jsonRes.length() == 0) {
                    result = "No Data";
                } else {
                    // The possible results are "No Data" for an empty object, the server's own
                    // result text when it is not "Success", "No State List" for an empty list, or
                    // "Retrieved". onPostExecute acts only on "" and "Retrieved".
                    result = jsonRes.optString("result").toString();
                    if (result.equals("Success")) {
                        JSONArray jsonArray = jsonRes.getJSONArray("stateList");
                        if (jsonArray.length() == 0) {
                            result = "No State List";
                        } else {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                // The key StateName starts with a capital letter, unlike stateId;
                                // a missing key throws and the result stays at the server's text.
                                Model_DB_State modelDB_state = new Model_DB_State(jobject.getString("stateId"),
                                        jobject.getString("StateName"));
                                db.addState(modelDB_state);
                            }
                            result = "Retrieved";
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
            } else if (result.equals("Retrieved")) {

                List<String> stateList = new ArrayList<>(db.getStateList());
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                        (Profile_BasicDetails.this, android.R.layout.simple_spinner_item, stateList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                addState.setAdapter(dataAdapter);
                // Attaching the state listener after the adapter makes the spinner's initial
                // selection start LoadCity, unless that entry is the placeholder.
                addState.setOnItemSelectedListener(new Profile_BasicDetails.StateOnItemSelectedListener());
                if ("edit".equals(mode)) {
                    if(upSpinState) {
                        // Restores the saved state once in edit mode. Selecting it runs LoadCity,
                        // which can then restore the saved city.
                        addState.setSelection(Integer.parseInt(db.getStateId(user.getState(), 2)), false);
                        upSpinState = false;
                    }
                }
            }
        }
    }

    /**
     * Starts LoadCity for a real state only while a real country is selected, because cityJSONFeed
     * sends the selected country's id along with the state id.
     */
    public class StateOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            String item = parent.getItemAtPosition(pos).toString();
            if (!item.equals("Select State")) {
                if (!addCountry.getSelectedItem().toString().equals("Select Country"))
                    new LoadCity().execute(item);
                else {
                    tMsg.setText("Country Not Selected !!");
                    toast.show();
                }
            }
        }

        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Follows the same flow as LoadState one level down: it fetches the cities of the chosen
     * state, refills the City table and binds the city spinner, which has no listener of its own.
     */
    public class LoadCity extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(Profile_BasicDetails.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String state = params[0];

            // The state name is turned into the state id with lookup kind 1 before the request is
            // built.
            String stateCode = db.getStateId(state, 1);
            try {
                db.deleteTableDetails("City");
                String cityJsonFeed = cityJSONFeed(stateCode);
                JSONObject jsonRes = new JSONObject(cityJsonFeed);
                if (jsonRes.length() == 0) {
                    result = "No Data";
                } else {
                    // The outcomes are the same as in LoadState: "No Data", the server's
                    // non-success result, "No City List" or "Retrieved", with "" for any
                    // exception.
                    result = jsonRes.optString("result").toString();
                    if (result.equals("Success")) {
                        JSONArray jsonArray = jsonRes.getJSONArray("cityList");
                        if (jsonArray.length() == 0) {
                            result = "No City List";
                        } else {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                Model_DB_City modelDB_city = new Model_DB_City(jobject.getString("cityId"),
                                        jobject.getString("cityName"));
                                db.addCity(modelDB_city);
                            }
                            result = "Retrieved";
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
            } else if (result.equals("Retrieved")) {

                List<String> cityList = new ArrayList<>(db.getCityList());
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                        (Profile_BasicDetails.this, android.R.layout.simple_spinner_item, cityList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                addCity.setAdapter(dataAdapter);
                if ("edit".equals(mode)) {
                    if(upSpinCity) {
                        // This restore calls setSelection(int) without the animate flag. No
                        // listener is attached to the city spinner, so no further load follows.
                        addCity.setSelection(Integer.parseInt(db.getCityId(user.getCity(), 2)));
                        upSpinCity = false;
                    }
                }
            }
        }
    }

    /**
     * Shows the stored profile image, or the default drawable when none is stored, and shows the
     * individual or institution form according to UserHome.rootId. In edit mode it also loads the
     * saved profile into user and into the form. A rootId other than "1" or "2" leaves both forms
     * as the layout set them.
     */
    public void checkBasicProfile() {
        String img = db.getUserImage(UserHome.userId);
        if (img.isEmpty()) {
            image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.profile_pic));
        } else {
            // Support_AsyncImageDrawable is given the default picture as its placeholder bitmap
            // together with the stored image reference and the target view.
            asyncDrawable = new Support_AsyncImageDrawable(getApplicationContext(),
                    BitmapFactory.decodeResource(getApplicationContext().getResources(),
                            R.drawable.profile_pic));
            asyncDrawable.loadBitmap(img, image);
        }

        if (UserHome.rootId.equals("1")) {
            indiv.setVisibility(View.VISIBLE);
            inst.setVisibility(View.GONE);
        } else if (UserHome.rootId.equals("2")) {
            inst.setVisibility(View.VISIBLE);
            indiv.setVisibility(View.GONE);
        }

        // The spinner restores rely on user being loaded here. The setText calls below also run
        // the mobile and location watchers, which recompute the validity flags from the saved
        // text.
        if ("edit".equals(mode)) {
            user = db.getUserBasicDetails(UserHome.userId);
            if (UserHome.rootId.equals("1")) {
                fName.setText(user.getFirstName());
                mName.setText(user.getMiddleName());
                lName.setText(user.getLastName());
                nName.setText(user.getNickName());
                Dob.setText(user.getDob());
                // Saved gender codes use the same mapping as the save handler: "1" checks male and
                // "2" checks female.
                if (user.getGender().equals("1")) {
                    gMale.setChecked(true);
                } else if (user.getGender().equals("2")) {
                    gFemale.setChecked(true);
                }
                mobile.setText(user.getMobile());
            } else if (UserHome.rootId.equals("2")) {
                flName.setText(user.getFullName());
                cNumber.setText(user.getContactNumber1());
            }
            location.setText(user.getLocation());
            pinCode.setText(user.getPincode());
        }
    }

    /**
     * Returns the response body with its line breaks removed when the status is 200. A different
     * status returns "", and an I/O failure returns whatever was appended before it. The
     * connection manager is shut down in every case through finally.
     */
    public String countryJSONFeed(String URL) throws JSONException {

        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(URL);
        try {
            HttpResponse response = client.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
            } else {
                Log.e(Register.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return stringBuilder.toString();
    }

    /**
     * Posts the country code inside a JSON object carried in the "json" header and, wrapped in an
     * array, as the "jsonpost" request parameter; no request body is set. The response is handled
     * the same way as in countryJSONFeed.
     */
    public String stateJSONFeed(String countryCode) throws JSONException {

        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "get_state_list");
        JSONObject json = new JSONObject();
        try {
            json.put("country", countryCode);

            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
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
        return stringBuilder.toString();
    }

    /**
     * Sends stateCode together with the id of the country that the country spinner shows at the
     * moment the request is built, using the same header and parameter form as stateJSONFeed.
     */
    public String cityJSONFeed(String stateCode) throws JSONException {

        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "get_city_list");
        JSONObject json = new JSONObject();
        try {
            json.put("country", db.getCountryId(addCountry.getSelectedItem().toString(), 1));
            json.put("state", stateCode);

            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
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
        return stringBuilder.toString();
    }

    /**
     * Uploads the bitmap as a PNG multipart part named userImage, with a file name taken from the
     * current time in milliseconds. The user is identified by UserHome.serverId in the "json"
     * header. The result is the raw body, or "" after a non-200 status.
     */
    public static String uploadProfileImageJSONFeed(Bitmap bmp) throws JSONException {

        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "ajax/upload/profileimage");
        JSONObject json = new JSONObject();
        try {
            json.put("userId", UserHome.serverId);
            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect. The whole compressed
            // image is held in memory and streamed from this byte array.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            InputStream in = new ByteArrayInputStream(stream.toByteArray());

            Support_MultiPartEntity reqEntity = new Support_MultiPartEntity();
            reqEntity.addPart("userImage", System.currentTimeMillis() + ".png", in);
            httpPost.setEntity(reqEntity);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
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
        return stringBuilder.toString();
    }

    /**
     * Builds one JSON object from the static form values, the UserHome ids and the map data, and
     * posts it in the "json" header and the "jsonpost" parameter. dob goes through formateDate, so
     * a ParseException escapes before any request is made. City, state and country names are
     * turned into ids with lookup kind 1.
     */
    public String updateUserBasicJSONFeed(String URL) throws JSONException, ParseException {
        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(URL);
        JSONObject json = new JSONObject();
        try {
            json.put("userId", UserHome.serverId);
            json.put("rootCategoryId", UserHome.rootId);
            json.put("parentCategoryId", UserHome.parentId);
            json.put("childCategoryId", UserHome.childId);
            json.put("profile_pic_path", profilePic);
            json.put("firstName", firstName);
            json.put("middleName", middleName);
            json.put("lastName", lastName);
            json.put("nickName", nickName);
            json.put("dob", formateDate(dob));
            json.put("gender", gender);
            json.put("mobile", number);
            json.put("fullName", fullName);
            json.put("contact_no_1", number1);
            json.put("address", address);
            // is_google_map carries Gpsstatus, which is "" unless onResume found a stored map
            // address. lat and lng are the text "null" when MyPref holds no coordinates.
            json.put("is_google_map", Gpsstatus);
            json.put("lat", adrLat);
            json.put("lng", adrLong);
            json.put("place_id",adrplaceid);
            json.put("cityId", db.getCityId(city, 1));
            json.put("stateId", db.getStateId(state, 1));
            json.put("countryId", db.getCountryId(country, 1));
            json.put("pincode", pincode);
            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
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
        return stringBuilder.toString();
    }

    /**
     * Uploads one bitmap. When the response status is "success", it stores the returned furl as
     * the user's image in the local database and shows the bitmap. A null bitmap skips the request
     * and ends in the error toast, as does any failure or any other status.
     */
    public class UploadImageTask extends AsyncTask<Bitmap, String, String> {
        Bitmap bmp;
        String msg = "";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_BasicDetails.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Uploading...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            String result = "";
            bmp = bitmaps[0];
            if (bmp != null) {
                try {
                    JSONObject jsonRes = new JSONObject(uploadProfileImageJSONFeed(bmp));
                    if (jsonRes.length() == 0) {
                        result = "";
                    } else {
                        // The response is read through the status, msg and furl keys, and
                        // optString turns a missing key into "" instead of throwing.
                        result = jsonRes.optString("status");
                        msg = jsonRes.optString("msg");
                        if (result.equals("success")) {
                            db.updateUserImageInProfile(UserHome.userId, jsonRes.optString("furl"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if (result.equals("success")) {
                image.setImageBitmap(bmp);
            } else {
                tMsg.setText("Error While Uplaoding Image !!");
                toast.show();
            }
        }
    }

    /**
     * Sends the basic profile and handles the result. "" means no usable response, "Failed" shows
     * the server's message, and "Success" saves the form to the local profile; in add mode it then
     * marks the basic step done and opens the advanced-details screen before finishing.
     */
    public class UpdateUserBasics extends AsyncTask<String, String, String> {
        String msg = "";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_BasicDetails.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();

            // FindPlaceId is queued from onPreExecute, before this task's own background work is
            // queued. On the default serial AsyncTask executor, the place lookup therefore
            // finishes and sets adrplaceid before updateUserBasicJSONFeed reads it. The
            // coordinates travel in the query string.
            String placeiduri = ("http://maps.google.com/maps/api/geocode/json?latlng=" +adrLat+","+adrLong+"&sensor=true");
            new FindPlaceId().execute(placeiduri);

        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];
            try {
                JSONObject jsonRes = new JSONObject(updateUserBasicJSONFeed(uri));
                if (jsonRes.length() == 0) {
                    result = "";
                } else {
                    // The result and message keys are read with optString, so a response without
                    // them gives "" and is reported as a connection failure.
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
            if (result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            } else if (result.equals("Failed")) {
                tMsg.setText(msg);
                toast.show();
            } else if (result.equals("Success")) {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                if (indiv.getVisibility() == View.VISIBLE) {
                    // The individual record stores the full name as first, middle and last joined
                    // by single spaces. For first "A", an empty middle name and last "B" this
                    // gives "A  B", with two spaces.
                    db.updateBasicDetails(new Model_DB_UserProfile(firstName, middleName, lastName,
                            nickName, gender, dob, number, firstName + " " + middleName
                            + " " + lastName, "", address, city, state, country, pincode), UserHome.userId);
                } else if (inst.getVisibility() == View.VISIBLE) {
                    // The institution record leaves every individual field empty and keeps the
                    // full name and contact number.
                    db.updateBasicDetails(new Model_DB_UserProfile("", "", "", "", "", "",
                            "", fullName, number1, address, city, state, country,
                            pincode), UserHome.userId);
                }
                if (mode.equals("add")) {
                    // basicStep is set to "1" before finish() runs, so the finish override does
                    // not log the session out after a successful first save.
                    UserHome.basicStep = "1";
                    db.updateUserBasicStep(UserHome.userId, "1");
                    if (UserHome.rootId.equals("1")) {
                        startActivity(new Intent(Profile_BasicDetails.this,
                                Profile_AdvDetailsIndividual.class).putExtra("mode", "add"));
                    } else if (UserHome.rootId.equals("2")) {
                        startActivity(new Intent(Profile_BasicDetails.this,
                                Profile_AdvDetailsInstitute.class).putExtra("mode", "add"));
                    }
                }
                finish();
            }
        }

    }




    public void onMapReady(GoogleMap googleMap) {
    }

    public void  showSettingsAlert(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Profile_BasicDetails.this);

        // Setting Dialog Title
        alertDialog.setTitle("SETTINGS");

        // Setting Dialog Message
        alertDialog.setMessage("Enable Location Provider! Go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    public boolean onMyLocationButtonClick() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mGoogleApiClient.connect();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects while the client is connected or still connecting; onStart connects it again
        // when the screen returns.
        if (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.disconnect();
        }
        // Every stop stores "facebook" as the login kind, which is the value the onCreate fallback
        // tests before it prefills the stored names and gender.
        preference.setLogin("facebook");
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Stores the text form of the fused provider's last known location. Without location
            // permission the SecurityException is caught and gAddress keeps its old value.
            gAddress = "" + LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnected(Bundle arg0) {
        // Once connected, it starts loading visible people with this activity as the result
        // callback, so the result arrives in onResult.
        Plus.PeopleApi.loadVisible(mGoogleApiClient, null)
                .setResultCallback(this);

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
    /**
     * Asks the geocoding service about the coordinates in the URL and stores the place_id of the
     * first result in adrplaceid. An empty or failed response, or an empty results array, throws
     * inside the try and leaves adrplaceid unchanged. The returned string is always "".
     */
    public class FindPlaceId extends AsyncTask<String, String, String> {
        String msg = "";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_BasicDetails.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];
            try {
                JSONObject jsonRes = new JSONObject(addPlaceId(uri));
                if (jsonRes.length() == 0) {
                } else {
                    // Only the first geocode result is used. get(0) on an empty array throws
                    // JSONException, which the catch below absorbs.
                    JSONObject jobj = (JSONObject) jsonRes.getJSONArray("results").get(0);
                    adrplaceid = jobj.optString("place_id").toString();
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

        }
    }

    /**
     * Posts to the given URL with an empty JSON object in the "json" header and the "jsonpost"
     * parameter, since the query itself is in the URL. The body is returned the same way as by the
     * other feed methods.
     */
    public static String addPlaceId(String URL) throws JSONException,ParseException{
        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(URL);

        JSONObject json = new JSONObject();
        try {
            JSONArray postJson = new JSONArray();
            postJson.put(json);

            Log.e("Value of JSON", json.toString());
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            Log.e("value of JSON OUTDOOR", json.toString());
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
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

        return stringBuilder.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("hahahahahahahahahaha", "Destroy CAlled");

    }

    /**
     * Offers camera or gallery. Utility.checkPermission decides whether to launch now. When it
     * returns false nothing starts here, and the choice kept in userChoosenTask lets
     * onRequestPermissionsResult launch it once the storage permission is granted.
     */
    private void selectImage() {
        // setup the alert builder
        final CharSequence[] items = {"From Camera", "From Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        boolean result = Utility.checkPermission(Profile_BasicDetails.this);
                        if (items[item].equals("From Camera")) {
                            userChoosenTask = "From Camera";
                            if (result) {
                                try {
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // Request code 0 marks a camera result in onActivityResult.
                                    // ActivityNotFoundException means no app can handle the
                                    // capture intent.
                                    startActivityForResult(cameraIntent, 0);
                                } catch (ActivityNotFoundException e) {
                                    tMsg.setText("Your device doesn't supports Camera !!");
                                    toast.show();
                                }
                            }
                        } else if (items[item].equals("From Gallery")) {
                            userChoosenTask = "From Gallery";
                            if (result) {
                                Intent intent = new Intent(
                                        Intent.ACTION_PICK,
                                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                // Asks the picker for a square 1:1 crop of PHOTO_WIDTH by
                                // PHOTO_HEIGHT with the data returned. onSelectFromGalleryResult
                                // still reads the image through the returned Uri.
                                intent.setType("image/*");
                                intent.putExtra("crop", "true");
                                intent.putExtra("scale", true);
                                intent.putExtra("outputX", PHOTO_WIDTH);
                                intent.putExtra("outputY", PHOTO_HEIGHT);
                                intent.putExtra("aspectX", 1);
                                intent.putExtra("aspectY", 1);
                                intent.putExtra("return-data", true);
                                startActivityForResult(intent, PICK_IMAGE_REQUEST);

                            }
                        }
                    }
                }
        );
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage request code is handled. On a grant it repeats the launch for the
        // option chosen in selectImage; a denial or an empty result starts nothing.
        switch (requestCode) {
            case Utility.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals("From Camera")) {
                        try {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(cameraIntent, 0);
                        } catch (ActivityNotFoundException e) {
                            tMsg.setText("Your device doesn't supports Camera !!");
                            toast.show();
                        }
                    }
                    else if (userChoosenTask.equals("From Gallery")) {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        intent.putExtra("crop", "true");
                        intent.putExtra("scale", true);
                        intent.putExtra("outputX", PHOTO_WIDTH);
                        intent.putExtra("outputY", PHOTO_HEIGHT);
                        intent.putExtra("aspectX", 1);
                        intent.putExtra("aspectY", 1);
                        intent.putExtra("return-data", true);
                        startActivityForResult(intent, PICK_IMAGE_REQUEST);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored. Request code 1 is
        // the gallery and 0 the camera.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST)
                onSelectFromGalleryResult(data);
            else if (requestCode == 0)
                onCaptureImageResult(data);
        }
    }

    private void onSelectFromGalleryResult(Intent data){
        try {
            // Resolves the picked Uri to a file path through the MediaStore DATA column;
            // loadInBackground runs the query on this thread. Any failure, such as a Uri without
            // that column, is caught and nothing is uploaded.
            Uri selectedImageUri = data.getData();

            String[] projection = { MediaStore.Images.Media.DATA };
            CursorLoader cursorLoader = new CursorLoader(this, selectedImageUri, projection, null, null,
                    null);
            Cursor cursor = cursorLoader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();

            String selectedImagePath = cursor.getString(column_index);
            cursor.close();

            Bitmap bm;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the image bounds into options and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(selectedImagePath, options);
            final int REQUIRED_SIZE = 200;
            int scale = 1;
            // The scale doubles while both halves stay at least 200. For a 1600 by 1200 image: at
            // scale 1 the halves are 800 and 600, so scale becomes 2; then 400 and 300, so it
            // becomes 4; then 200 and 150, which stops the loop. The image is decoded at about 400
            // by 300.
            while (options.outWidth / scale / 2 >= REQUIRED_SIZE
                    && options.outHeight / scale / 2 >= REQUIRED_SIZE)
                scale *= 2;
            options.inSampleSize = scale;
            // The second decode uses the power-of-two sample size found above and returns the
            // scaled bitmap.
            options.inJustDecodeBounds = false;
            bm = BitmapFactory.decodeFile(selectedImagePath, options);
            new UploadImageTask().execute(bm);
            // Only the on-screen preview is rotated by its orientation tag. The upload receives the
            // unrotated bitmap, and a successful upload then replaces the preview with that
            // unrotated bitmap.
            mBitmapUser = TakingPictureHelper.rotateImage(bm, TakingPictureHelper.getRotationDegrees(selectedImagePath));
            image.setImageBitmap(mBitmapUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCaptureImageResult(Intent data) {
        // With no output Uri, the camera returns a small thumbnail bitmap in the "data" extra. It
        // is uploaded as is and shown only after a successful upload.
        Bitmap thumbnail = (Bitmap) data.getParcelableExtra("data");
        new UploadImageTask().execute(thumbnail);
    }
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // no rationale is shown to the user
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }
}
