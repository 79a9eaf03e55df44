/*
 * Collects the advanced profile of an organization account in one activity. It picks the layout
 * and form handler from UserHome.parentName (and from childName for schools, colleges and clubs)
 * and from the intent's mode, "add" or "edit". In edit mode each update* method fills its form
 * from the local DatabaseHandler. In add mode AsyncTasks download reference lists into the
 * Items_Selections table, which the pick dialogs and spinners then read. Saving runs a save*
 * method that copies fields into static strings, checks them in a fixed order and starts an
 * Update*Details task; its *JSONFeed method posts the strings and its onPostExecute copies them
 * into the local database.
 */
package com.velbezo.allsport.sub;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_ItemsSelections;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.support.Adapter_MultipleSelectList;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;
import com.velbezo.allsport.support.Support_SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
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
 * One activity serves every organization kind, so most widget fields are reused. Whichever update*
 * method runs rebinds selectSportAct, about and valid_about to the views of the current layout,
 * and the save and task code reads them from there. The Google callback interfaces are implemented
 * only so this activity can be passed to the client builder; all four callbacks are left empty.
 */
public class Profile_AdvDetailsInstitute extends ActionBarActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<People.LoadPeopleResult> {
    /**
     * Local store used three ways: to read stored values in edit mode, to turn displayed names
     * into ids with getItemsSelectionsId, and to hold downloaded lists under titles such as "Sport
     * Activity", "Department", "PSU Unit" and "Govt Org Unit".
     */
    DatabaseHandler db;
    /**
     * Read only by the cancel menu action, which logs the session out when UserHome.basicStep is
     * still "1".
     */
    Support_SessionManager session;

    /**
     * The inflater, toast and tMsg form one reusable custom toast built in onCreate. Callers
     * change tMsg's text and then call toast.show(), so the latest message replaces the text in
     * the same Toast view.
     */
    LayoutInflater inflater;
    Toast toast;
    TextView tMsg;

    AlertDialog dialog;
    ArrayAdapter<String> dataAdapter;

    /**
     * Comes from the intent extra "mode" and is compared with "add" and "edit" throughout. The
     * extra must be present, because mode.equals is called on it directly. Values other than these
     * two fill no form on the education path.
     */
    private String mode;
    /**
     * True only when parentName matches none of the known kinds. onCreateOptionsMenu then removes
     * the save item, so the placeholder layout offers cancel only.
     */
    private boolean inActive;

    // Google Plus Initialization
    private GoogleApiClient mGoogleApiClient;
    boolean mSignInClicked;

    // Cmn View Components
    LinearLayout collgSpecific;
    /**
     * Reused by two layouts: on the college form they are the under-graduate and post-graduate
     * boxes, and on the club forms they are the parking boxes for members and non-members.
     */
    CheckBox check1, check2;
    EditText course, numStudent, estYear, about;
    /**
     * Written by the about field's TextWatcher (and on some forms by its key listener) and read by
     * the save methods. Most forms reject a save while it is false. The academy form rejects only
     * non-empty text that failed the check.
     */
    private boolean valid_about;
    Button selectDept, save, selectSportAct;
    /**
     * Holds the last profile row read from the database in edit mode. Each update* method replaces
     * it with the getter for its own kind.
     */
    Model_DB_UserProfile user;
    /**
     * Set by LoadEduInstDetails.onPostExecute: true for "success", false for "error", left as it
     * was for any other status. In add mode it decides whether the sport picker starts enabled. It
     * is false until a load sets it.
     */
    private boolean addSport;
    TextView sportActTitle;

    // Club View Components
    LinearLayout clubGovBody, clubParkFac;
    /**
     * Reused radio pair: academy transport yes/no on the academy form, and parking yes/no on the
     * club forms.
     */
    RadioButton no, yes;
    ImageView add;

    // Educational Institution Attributes
    private static String instType, courses, numStd, estdYear, abt;
    /**
     * Ids of the chosen departments and sports joined by ", ", for example "5, 11". They are built
     * when a pick dialog's OK is pressed (and dept also when the college form shows stored
     * selections). The JSON feeds split them on ", " again.
     */
    private static StringBuilder dept, sportAct;
    /**
     * Sport ids for the non-education forms, joined with "|", built by each save method from the
     * names on selectSportAct. Empty means none were chosen, which every form except the academy
     * rejects.
     */
    private static String sprtAct;

    // Embassy Attributes
    EditText embassyCountry;
    /**
     * Trimmed embassy country text. saveEmbassyDetails requires it to be non-empty before posting.
     */
    private static String embCountry;

    // Club Attributes
    private static String govBody, parkFac, parkFacFor;

    // PSU & Government Attributes
    Spinner spinner1;
    EditText orgType;
    /**
     * listedUnderName is the spinner text and listedUnderId its stored id, used by the PSU and
     * government organization forms. orgTypeName is the typed organization type for the government
     * aided form.
     */
    private static String listedUnderId, listedUnderName, orgTypeName;

    // EventManager Attributes
    EditText clientel, specialzn, numEvent;
    /**
     * Event manager values; only nEvent must be non-empty before saving.
     */
    private static String clientl, speclzn, nEvent;

    // Academy Attributes
    EditText acadRoomAC, acadRoomNAC;
    RadioButton liveAcomYes, liveAcomNo;
    LinearLayout academyRooms;
    /**
     * transFac and liveAcom are "1" for yes and "0" for no. roomAc and roomNac are read only when
     * liveAcom is "1" and otherwise stay empty.
     */
    private static String transFac, liveAcom, roomAc, roomNac;

    /**
     * Wraps one display name in a new multiple-select item. Every list builder below uses it, so
     * each list holds fresh item objects.
     */
    public static Model_Cmn_MultipleSelectList get(String name) { return new Model_Cmn_MultipleSelectList(name); }

    /**
     * Builds the department names in a fixed order. A new list and new items are made on each
     * call, so selection flags set on one result do not carry into the next.
     */
    public static List<Model_Cmn_MultipleSelectList> getDepartments() {
        List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();

        list.add(get("Actuarial Science"));
        list.add(get("Animation"));
        list.add(get("Anthropology"));
        list.add(get("Applied Science"));
        list.add(get("Applied Social Science & Humanities"));
        list.add(get("Acrheology"));
        list.add(get("Art & Architecture"));
        list.add(get("Arts"));
        list.add(get("Astronomy"));
        list.add(get("Bio-Technology"));
        list.add(get("Commerce & Business Studies"));
        list.add(get("Communication"));
        list.add(get("Computer Science/IT"));
        list.add(get("Criminology"));
        list.add(get("Dairy, Animal Husbandry & Agriculture"));
        list.add(get("Defense Studies"));
        list.add(get("Design & Fine Arts"));
        list.add(get("Education"));
        list.add(get("Engineering & Technology"));
        list.add(get("Environmental Studies"));
        list.add(get("Event Management"));
        list.add(get("fashion"));
        list.add(get("Finance & Accounting"));
        list.add(get("Food Technology"));
        list.add(get("Forensic Sciences"));
        list.add(get("Geo Informatics & Remote Sensing"));
        list.add(get("Health Sciences"));
        list.add(get("Hotel Management Hospitality"));
        list.add(get("Insurance & Banking"));
        list.add(get("Interdisciplinary & Applied Sciences"));
        list.add(get("Journalism & Mass Communication"));
        list.add(get("Languages & Literature"));
        list.add(get("Law"));
        list.add(get("Liberal Arts"));
        list.add(get("Library & Information Science"));
        list.add(get("Management Studies"));
        list.add(get("Marine Science"));
        list.add(get("Mathematical Sciences"));
        list.add(get("Medical Sciences"));
        list.add(get("Music & Fine Arts"));
        list.add(get("Nursing"));
        list.add(get("Open Learning"));
        list.add(get("Pharmaceutical Sciences"));
        list.add(get("Philosophy"));
        list.add(get("Physical Education & Sports"));
        list.add(get("Psychology"));
        list.add(get("Real Estate & Urban Infrastrucutre"));
        list.add(get("Science"));
        list.add(get("Social Sciences"));
        list.add(get("Social Work"));
        list.add(get("Solar & Alternate Energy"));
        list.add(get("Special Education"));
        list.add(get("Telecom"));
        list.add(get("Textile & Clothing"));
        list.add(get("Theater"));
        list.add(get("Travel & Tourism"));

        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Facebook SDK is initialised before any other work because the cancel and back
        // handlers call LoginManager.getInstance().logOut().
        super.onCreate(savedInstanceState);

        FacebookSdk.sdkInitialize(this.getApplicationContext());

        // Google client with the Plus API and login scope. Cancel and back only clear the default
        // account and disconnect when it reports connected; after disconnecting they call connect
        // again.
        mGoogleApiClient  = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API)
                .addScope(Plus.SCOPE_PLUS_LOGIN)
                .build();

        session = new Support_SessionManager(this.getApplicationContext());
        db = new DatabaseHandler(this.getApplicationContext());

        // Must be read before the branches below, since every kind's setup checks it.
        mode = getIntent().getStringExtra("mode");

        inflater = getLayoutInflater();
        // The toast view is inflated once with a null parent, and tMsg is kept so later messages
        // only need to change its text.
        View tView = inflater.inflate(R.layout.support_toast_message,null);
        tMsg = (TextView) tView.findViewById(R.id.toast_text);
        toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER, 0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(tView);

        // For schools and colleges the form is filled at different times. In add mode it waits for
        // LoadEduInstDetails, whose onPostExecute calls updateSchool or updateCollege once the
        // server values are in the static strings. In edit mode the fill runs at once from the
        // database.
        if(UserHome.parentName.equals("Educational Institution")) {
            inActive = false;

            setContentView(R.layout.sub_advance_details_educational_institution);

            if(UserHome.childName.equals("Schools")) {
                if(mode.equals("add")) {
                    // The school endpoint returns status, student count, year, about text and
                    // sports; the college call below also reads type, courses and departments.
                    new LoadEduInstDetails().execute(Welcome.urlHead + "schools/get_school_adv_details");
                }
                else if(mode.equals("edit")) {
                    updateSchool();
                }
            }
            else if(UserHome.childName.equals("College")) {
                if(mode.equals("add")) {
                    new LoadEduInstDetails().execute(Welcome.urlHead + "college/get_college_adv_details");
                }
                else if(mode.equals("edit")) {
                    updateCollege();
                }
            }
        }
        else if(UserHome.parentName.equals("Embassy")) {
            inActive = false;

            // The sports download runs in the background and the layout is set straight after. The
            // pick dialog reads the list from the database only when the button is clicked, so it
            // shows whatever the task has stored by then.
            if(mode.equals("add")) { new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list"); }

            setContentView(R.layout.sub_advance_details_embassy);
            updateEmbassy();
        }
        else if(UserHome.parentName.equals("Corporate")) {
            inActive = false;

            if(mode.equals("add")) { new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list"); }

            setContentView(R.layout.sub_advance_details_corporate);
            updateCorporate();
        }
        else if(UserHome.parentName.equals("Event Manager")) {
            inActive = false;

            setContentView(R.layout.sub_advance_details_event_mgr);
            updateEventManager();
        }
        else if(UserHome.parentName.equals("Academy")) {
            inActive = false;

            if(mode.equals("add")) { new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list"); }

            setContentView(R.layout.sub_advance_details_academy);
            updateAcademy();
        }
        else if(UserHome.parentName.equals("Public Sector Unit")) {
            inActive = false;

            if(mode.equals("add")) { new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list"); }
            // Unlike the sports list, the PSU list is downloaded in both modes.
            // LoadPSUUnits.onPostExecute calls updatePSU again, so the spinner is built once from
            // cached rows here and rebuilt from the fresh list when the task ends.
            new LoadPSUUnits().execute(Welcome.urlHead + "ajax/ref/get_psu_list");

            setContentView(R.layout.sub_advance_details_govt);
            updatePSU();
        }
        else if(UserHome.parentName.equals("Government Organization")) {
            inActive = false;

            if(mode.equals("add")) { new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list"); }
            // The same two-pass setup as the PSU branch, using the government organization list;
            // LoadGovtOrgUnits.onPostExecute calls updateGovtOrg again.
            new LoadGovtOrgUnits().execute(Welcome.urlHead + "ajax/ref/get_gov_org_list");

            setContentView(R.layout.sub_advance_details_govt);
            updateGovtOrg();
        }
        else if(UserHome.parentName.equals("Government Aided Organization")) {
            inActive = false;

            // Government aided uses the same layout as PSU and government organization.
            // updateGovtAid hides the listed-under row and uses the organization type text field
            // instead of the spinner.
            if(mode.equals("add")) { new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list"); }

            setContentView(R.layout.sub_advance_details_govt);
            updateGovtAid();
        }
        else if(UserHome.parentName.equals("Club")) {
            // Both mode branches for a sports club do the same thing: download sports, set the
            // club layout, then call updateSportsClub, which loads stored values only when mode is
            // "edit".
            if(UserHome.childName.equals("Sports Club")) {
                inActive = false;

                if(mode.equals("add")) {
                    new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list");

                    setContentView(R.layout.sub_advance_details_club);
                    updateSportsClub();
                }
                else {
                    new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list");

                    setContentView(R.layout.sub_advance_details_club);
                    updateSportsClub();
                }
            }
            else if(UserHome.childName.equals("Virtual Sports Club")) {
                if(mode.equals("add")) {
                    new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list");

                    setContentView(R.layout.sub_advance_details_club);
                    updateVirtualSportsClub();
                }
                else {
                    new LoadSportActivities().execute(Welcome.urlHead + "ajax/ref/get_sports_activity_list");

                    setContentView(R.layout.sub_advance_details_club);
                    updateVirtualSportsClub();
                }
            }
        }
        else {
            // Any other parentName gets a placeholder layout. With inActive true the save item is
            // removed, so no save* method can run against views that were never bound.
            inActive = true;

            setContentView(R.layout.default_layout_inactive_modules);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.event_add, menu);

        // The check runs after inflation, so the cancel item is always shown and only the save
        // item can be dropped.
        if(inActive)
            menu.removeItem(R.id.event_save);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Save routes on the same parentName and childName values as onCreate, so each save*
            // method finds the views its update* method bound.
            case R.id.event_save:
                if(UserHome.parentName.equals("Educational Institution")) {
                    // Education add mode saves in two steps. The form's own save button posts the
                    // details, and UpdateEduInstDetails enables selectSportAct on success. This
                    // menu action then posts the sports. An enabled picker therefore serves as the
                    // sign that step one is done.
                    if(mode.equals("add")) {
                        if(selectSportAct != null && selectSportAct.isEnabled()) {
                            if(UserHome.childName.equals("Schools")) {
                                // The education forms use "Select Sports" as placeholder text,
                                // unlike "Select Sport" on the other forms, so the check here must
                                // match that exact text.
                                if(selectSportAct.getText().toString().equalsIgnoreCase("Select Sports")) {
                                    Toast.makeText(this, "Select Sports", Toast.LENGTH_LONG).show();
                                }
                                else {
                                    // Schools and colleges post to different endpoints.
                                    // updateEduInstSportActJSONFeed also shapes sport_act
                                    // differently for each: a "|" string for schools and a JSON
                                    // array for colleges.
                                    new UpdateEduInstSportAct().execute(Welcome.urlHead + "dr/inst_detail/manage_sports_school");
                                }
                            }
                            if(UserHome.childName.equals("College")) {
                                if(selectSportAct.getText().toString().equalsIgnoreCase("Select Sports")) {
                                    Toast.makeText(this, "Select Sports", Toast.LENGTH_LONG).show();
                                }
                                else {
                                    new UpdateEduInstSportAct().execute(Welcome.urlHead + "dr/inst_detail/manage_sports");
                                }
                            }
                        }
                        else {
                            tMsg.setText("Fill all details before proceeding !!");
                            toast.show();
                        }
                    }
                    else if(mode.equals("edit")) {
                        // In edit mode the education save button and sport picker are hidden, so
                        // this menu item is the only way to save and calls the save method
                        // directly.
                        if(UserHome.childName.equals("Schools")) { saveSchoolDetails(); }
                        if(UserHome.childName.equals("College")) { saveCollegeDetails(); }
                    }
                }
                else if(UserHome.parentName.equals("Embassy")) {
                    saveEmbassyDetails();
                }
                else if(UserHome.parentName.equals("Corporate")) {
                    saveCorporateDetails();
                }
                else if(UserHome.parentName.equals("Event Manager")) {
                    saveEventManagerDetails();
                }
                else if(UserHome.parentName.equals("Academy")) {
                    saveAcademyDetails();
                }
                else if(UserHome.parentName.equals("Public Sector Unit")) {
                    savePSU();
                }
                else if(UserHome.parentName.equals("Government Organization")) {
                    saveGovtOrg();
                }
                else if(UserHome.parentName.equals("Government Aided Organization")) {
                    saveGovtAid();
                }
                else if(UserHome.parentName.equals("Club")) {
                    if(UserHome.childName.equals("Sports Club")) {
                        // Both club kinds share saveSportsClub and UpdateSportsClubDetails. Only
                        // the endpoint path passed in differs.
                        saveSportsClub("dr/club_detail/save_adv_club");
                    }
                    else {
                        saveSportsClub("dr/club_detail/save_virtual_sports_adv_club");
                    }
                }
                return true;

            case R.id.event_cancel:
                // The session is logged out only while basicStep is "1". Facebook and Google
                // sign-out below happen whatever the step, and the activity then closes without
                // saving.
                if(UserHome.basicStep.equals("1")) { session.logoutUser(); }
                LoginManager.getInstance().logOut();
                if (mGoogleApiClient.isConnected()) {
                    Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
                    mGoogleApiClient.disconnect();
                    mGoogleApiClient.connect();
                }
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LoginManager.getInstance().logOut();
        if (mGoogleApiClient.isConnected()) {
            Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            mGoogleApiClient.connect();
        }
    }

    /**
     * Connection, suspension, failure and people-load results are all ignored. The client is only
     * checked with isConnected in cancel and back.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onResult(People.LoadPeopleResult loadPeopleResult) {

    }

    // ****************************************************** EDUCATIONAL INSTITUTION ******************************************************

    // ****************************************************** COLLEGE ******************************************************
    public void updateCollege() {
        // Binds the college widgets on the shared education layout and shows the college-only
        // section. It fills them from the static strings and attaches the department, save, sport
        // and about handlers. It runs from onCreate in edit mode, or from
        // LoadEduInstDetails.onPostExecute in add mode once the statics hold server values.
        collgSpecific = (LinearLayout) findViewById(R.id.adv_collg_specific);
        collgSpecific.setVisibility(View.VISIBLE);
        check1 = (CheckBox)findViewById(R.id.adv_collg_ug);
        check2 = (CheckBox)findViewById(R.id.adv_collg_pg);
        selectDept = (Button)findViewById(R.id.adv_collg_department);
        course = (EditText)findViewById(R.id.adv_collg_course_name);
        numStudent = (EditText)findViewById(R.id.adv_collg_students);
        estYear = (EditText)findViewById(R.id.adv_collg_est_year);
        // valid_about starts false, so untouched empty text fails the save check. It is set true
        // for text that comes from stored data: in "edit" mode, and in "add" mode below.
        about = (EditText)findViewById(R.id.adv_collg_about_us); valid_about = false;
        // In add mode this button starts step one of the two-step save; in edit mode it is hidden
        // below.
        save = (Button)findViewById(R.id.adv_collg_save);
        sportActTitle = (TextView)findViewById(R.id.adv_collg_sport_act_title);
        selectSportAct = (Button)findViewById(R.id.adv_collg_sport_act);

        // Edit mode loads the stored row into the statics and hides the save button and the sport
        // picker, so saving goes only through the menu. valid_about is set true because the text
        // comes from stored data.
        if(mode.equals("edit")) {
            valid_about = true;
            user = db.getEducationInstAdvDetails(UserHome.userId);
            instType = user.getInstituteType(); courses = user.getInstituteCourses(); numStd = user.getStdNum(); estdYear = user.getEstdYear(); abt = user.getAbout();
            save.setVisibility(View.GONE); sportActTitle.setVisibility(View.GONE); selectSportAct.setVisibility(View.GONE);
        }

        // instType may hold both values, for example "under_graduate, post_graduate", so each box
        // is checked with its own contains test rather than an equality check.
        if(instType.contains("under_graduate")) { check1.setChecked(true); }
        if(instType.contains("post_graduate")) { check2.setChecked(true); }
        // Departments already marked as selected in the database are shown as text and turned into
        // ids. For names "Law" and "Arts" with ids 4 and 9, the button reads "Law, Arts" and dept
        // becomes "4, 9". With none stored the placeholder "Select Departments" is shown and dept
        // is not rebuilt.
        List<String> deptList = new ArrayList<String>(db.getItemsSelected("Department"));
        if(deptList.isEmpty()) { selectDept.setText("Select Departments"); }
        else {
            String[] depts = deptList.toArray(new String[deptList.size()]);
            StringBuilder sb = new StringBuilder();
            dept = new StringBuilder();
            for(int i=0;i<depts.length;i++) {
                if(i==0) {
                    sb.append(depts[i]);
                    dept.append(db.getItemsSelectionsId("Department",depts[i],1));
                }
                else {
                    sb.append(", "+depts[i]);
                    dept.append(", "+db.getItemsSelectionsId("Department",depts[i],1));
                }
            }
            selectDept.setText(sb.toString());
        }
        // Fills the fields from the statics, which hold either the stored row (edit) or the server
        // values (add).
        course.setText(courses); numStudent.setText(numStd); estYear.setText(estdYear); about.setText(abt);

        // In add mode the about text is taken as valid only when the server sent some. The sport
        // picker starts enabled only when the last load reported "success".
        if(mode.equals("add")) {
            valid_about = !abt.isEmpty();
            if(addSport) { selectSportAct.setEnabled(true); }
            else { selectSportAct.setEnabled(false); }
        }

        // Builds a fresh department list from the database for each opening. It pre-checks the
        // entries whose names appear in the button text, found by splitting that text on ", " and
        // looking each piece up by name.
        selectDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);
                List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getEduInstDeptList());

                if(!selectDept.getText().toString().equals("Select Departments")) {
                    List<String> lists = new ArrayList<String>();
                    for(Model_Cmn_MultipleSelectList lt : list) {
                        lists.add(lt.getName());
                    }
                    // The lookups are wrapped in a try so an error while marking items is printed
                    // and the dialog still opens.
                    try {
                        String[] items = selectDept.getText().toString().split(", ");
                        for(int i=0;i<items.length;i++) {
                            list.get(lists.indexOf(items[i])).setSelected(true);
                            Log.e("index of values", items[i] + lists.indexOf(items[i].toString()));
                        }
                    }
                    catch(ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, list);
                // The OK button gets an empty listener here. Its real handler is attached after
                // show() through getButton, so the button runs that code and dismisses the dialog
                // itself.
                builder.setAdapter(adapter, null).setCancelable(false).setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the current choices from the adapter's static selectedItem
                        // collection and copies it into a local list before use. An empty choice
                        // resets the button to the placeholder, which saveCollegeDetails rejects.
                        List<String> itemList = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(itemList.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectDept.setText("Select Departments");
                        }
                        else {
                            String[] depts = itemList.toArray(new String[itemList.size()]);
                            // Rebuilds both the shown names and dept from the new choice. Picking
                            // "Law" then "Arts" gives the text "Law, Arts" and dept "4, 9" when
                            // those are their stored ids.
                            StringBuilder sb = new StringBuilder(); dept = new StringBuilder();
                            for(int i=0;i<depts.length;i++) {
                                if(i==0) { sb.append(depts[i]); dept.append(db.getItemsSelectionsId("Department",depts[i],1)); }
                                else { sb.append(", "+depts[i]); dept.append(", "+db.getItemsSelectionsId("Department",depts[i],1)); }
                            }
                            selectDept.setText(sb.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // Step one of the add flow; in edit mode this button is hidden and the menu calls the same
        // method.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCollegeDetails();
            }
        });

        // Same dialog pattern as departments, using the "Sport Activity" list. On OK, sportAct
        // receives the chosen ids joined by ", ", which UpdateEduInstSportAct later posts and
        // marks as selected.
        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getEduInstSportActList());
                if(!selectSportAct.getText().toString().equals("Select Sports")) {
                    List<String> lists = new ArrayList<String>();
                    for(Model_Cmn_MultipleSelectList lt : list) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for(int i=0;i<items.length;i++) {
                        list.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, list);
                builder.setAdapter(adapter, null).setCancelable(false).setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> itemList = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(itemList.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sports");
                        }
                        else {
                            String[] sports = itemList.toArray(new String[itemList.size()]);
                            StringBuilder sb = new StringBuilder(); sportAct = new StringBuilder();
                            for(int i=0;i<sports.length;i++) {
                                if(i==0) { sb.append(sports[i]); sportAct.append(db.getItemsSelectionsId("Sport Activity",sports[i],1)); }
                                else { sb.append(", "+sports[i]); sportAct.append(", "+db.getItemsSelectionsId("Sport Activity",sports[i],1)); }
                            }
                            selectSportAct.setText(sb.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // Checks the about text after every change. It must be non-empty and made only of
        // characters in the bracket class of the pattern; any other text clears valid_about and
        // shows an error on the field.
        about.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(about.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
                    valid_about = true;
                }
                else {
                    // A failing edit clears the flag and shows the error. From then on key events
                    // also decide it: Enter sets it to true and is consumed, any other key clears
                    // it. The listener stays on the field after it is installed.
                    valid_about = false;
                    about.setError("Invalid input format !!");
                    about.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                                valid_about = true;
                                return true;
                            }
                            else {
                                valid_about = false;
                                about.setError("Invalid input format !!");
                                return false;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Reads the college form into the statics, resetting them first so values from another form
     * cannot leak. It then checks type, departments, courses, student count, year and about text
     * in that order. Only the first failure is shown; when all pass, UpdateEduInstDetails posts to
     * the college endpoint.
     */
    public void saveCollegeDetails() {
        instType = ""; courses = ""; numStd = ""; estdYear = ""; abt = "";

        // The checkbox pair becomes one string: both checked gives "under_graduate,
        // post_graduate", which updateEduInstJSONFeed later splits into the array
        // ["under_graduate","post_graduate"]. With neither checked the string stays empty and the
        // first check below rejects the save.
        if(check1.isChecked() && check2.isChecked()) {
            instType = "under_graduate, post_graduate";
        }
        else if(check1.isChecked()) {
            instType = "under_graduate";
        }
        else if(check2.isChecked()) {
            instType = "post_graduate";
        }
        courses = course.getText().toString().trim();
        numStd = numStudent.getText().toString().trim();
        estdYear = estYear.getText().toString().trim();
        abt = about.getText().toString().trim();

        if(instType.isEmpty()) {
            tMsg.setText("Select Institution Type !!");
            toast.show();
        }
        else {
            // Departments are checked only through the button text. dept itself is not read here
            // and still holds the ids built when the text was last set.
            if(selectDept.getText().toString().equals("Select Departments")) {
                tMsg.setText("Select Departments !!");
                toast.show();
            }
            else {
                if(courses.isEmpty()) {
                    tMsg.setText("Enter Courses !!");
                    toast.show();
                }
                else {
                    if(numStd.isEmpty()) {
                        tMsg.setText("Enter Student Strength !!");
                        toast.show();
                    }
                    else {

                        if (estdYear.isEmpty()) {
                            tMsg.setText("Enter Establishment Year !!");
                            toast.show();
                        }
                        else {
                            // Both conditions matter: trimmed text can be empty even after a valid
                            // edit, and valid_about can be false for non-empty text that failed
                            // the pattern.
                            if (abt.isEmpty() || !valid_about) {
                                tMsg.setText("Enter About Yourself !!");
                                toast.show();
                            }
                            else {
                                new UpdateEduInstDetails().execute(Welcome.urlHead + "dr/inst_detail/save_adv_college");
                            }
                        }
                    }
                }
            }
        }
    }

    // ****************************************************** SCHOOL ******************************************************
    public void updateSchool() {
        // Fills the school form on the shared education layout and hides the college-only section.
        // Course, type and department widgets are not bound here, so the school save reads only
        // student count, year and about text.
        collgSpecific = (LinearLayout) findViewById(R.id.adv_collg_specific);
        collgSpecific.setVisibility(View.GONE);
        numStudent = (EditText)findViewById(R.id.adv_collg_students);
        estYear = (EditText)findViewById(R.id.adv_collg_est_year);
        about = (EditText)findViewById(R.id.adv_collg_about_us); valid_about = false;
        save = (Button)findViewById(R.id.adv_collg_save);
        sportActTitle = (TextView)findViewById(R.id.adv_collg_sport_act_title);
        selectSportAct = (Button)findViewById(R.id.adv_collg_sport_act);

        // As for colleges, edit mode loads the stored row, marks the about text valid and hides
        // the save button and the sport picker.
        if(mode.equals("edit")) {
            valid_about = true;
            user = db.getEducationInstAdvDetails(UserHome.userId); numStd = user.getStdNum(); estdYear = user.getEstdYear(); abt = user.getAbout();
            save.setVisibility(View.GONE); sportActTitle.setVisibility(View.GONE); selectSportAct.setVisibility(View.GONE);
        }

        numStudent.setText(numStd); estYear.setText(estdYear); about.setText(abt);

        // Add mode follows the college rules: the about text is valid only if the server sent
        // some, and the picker opens only after a "success" load.
        if(mode.equals("add")) {
            valid_about = !abt.isEmpty();
            if(addSport) { selectSportAct.setEnabled(true); }
            else { selectSportAct.setEnabled(false); }
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSchoolDetails();
            }
        });

        // Identical to the college sport picker. The chosen ids land in sportAct, joined by ", ".
        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getEduInstSportActList());
                if(!selectSportAct.getText().toString().equals("Select Sports")) {
                    List<String> lists = new ArrayList<String>();
                    for(Model_Cmn_MultipleSelectList lt : list) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for(int i=0;i<items.length;i++) {
                        list.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, list);
                builder.setAdapter(adapter, null).setCancelable(false).setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> itemList = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(itemList.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sports");
                        }
                        else {
                            String[] sports = itemList.toArray(new String[itemList.size()]);
                            StringBuilder sb = new StringBuilder(); sportAct = new StringBuilder();
                            for(int i=0;i<sports.length;i++) {
                                if(i==0) { sb.append(sports[i]); sportAct.append(db.getItemsSelectionsId("Sport Activity",sports[i],1)); }
                                else { sb.append(", "+sports[i]); sportAct.append(", "+db.getItemsSelectionsId("Sport Activity",sports[i],1)); }
                            }
                            selectSportAct.setText(sb.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // Same about check and key listener as the college form.
        about.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(about.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
                    valid_about = true;
                }
                else {
                    valid_about = false;
                    about.setError("Invalid input format !!");
                    about.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                                valid_about = true;
                                return true;
                            }
                            else {
                                valid_about = false;
                                about.setError("Invalid input format !!");
                                return false;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * instType and courses are not cleared or read here. UpdateEduInstDetails still writes them to
     * the local row on success, while the school request leaves them out because the college-only
     * keys are skipped.
     */
    public void saveSchoolDetails() {
        numStd = numStudent.getText().toString().trim();
        estdYear = estYear.getText().toString().trim();
        abt = about.getText().toString().trim();

        // Checks run in the order student count, establishment year, about text; the first failure
        // stops the save.
        if(numStd.isEmpty()) {
            tMsg.setText("Enter Student Strength !!");
            toast.show();
        }
        else {
            if (estdYear.isEmpty()) {
                tMsg.setText("Enter Establishment Year !!");
                toast.show();
            }
            else {
                if (abt.isEmpty() || !valid_about) {
                    tMsg.setText("Enter About Yourself !!");
                    toast.show();
                }
                else {
                    new UpdateEduInstDetails().execute(Welcome.urlHead + "dr/inst_detail/save_adv_school");
                }
            }
        }
    }

    // ****************************************************** EMBASSY ******************************************************
    public void updateEmbassy() {
        // Binds the embassy country field and the sport picker and, in edit mode, loads the stored
        // values. The button holds sport names; ids are computed only when saving.
        embassyCountry = (EditText)findViewById(R.id.emb_country);
        selectSportAct = (Button)findViewById(R.id.emb_sport_act);

        // The pick dialog uses Save and Cancel buttons. Cancel keeps the default dismissal and
        // changes nothing. Save is overridden after show() so it can update the button text and
        // then dismiss.
        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> sportList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelSportsActivities());
                // Pre-checks the sports already named on the button by splitting its text on ", "
                // and finding each name's index in the fresh list.
                if(!selectSportAct.getText().toString().equals("Select Sport")) {
                    List<String> lists = new ArrayList<String>();
                    for(Model_Cmn_MultipleSelectList lt : sportList) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for(int i=0;i<items.length;i++) {
                        sportList.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, sportList);
                builder.setAdapter(adapter, null)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ... Action Overriden in Dialog Show
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty choice resets the button to "Select Sport", which the save
                        // method treats as no sports. Otherwise the names are joined with ", " for
                        // display.
                        List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(list.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sport");
                        }
                        else {
                            String[] items = list.toArray(new String[list.size()]);
                            StringBuilder sb1 = new StringBuilder();
                            for(int i=0;i<items.length;i++) {
                                if(i==0) { sb1.append(items[i]);  }
                                else { sb1.append(", "+items[i]); }
                            }
                            selectSportAct.setText(sb1.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // Stored sport names are shown as saved; an empty value shows the placeholder, so the save
        // check still works.
        if(mode.equals("edit")) {
            user = db.getEmbassyAdvDetails(UserHome.userId);
            embassyCountry.setText(user.getEmbCountry());
            selectSportAct.setText( (user.getSportActivity().isEmpty() ? "Select Sport" : user.getSportActivity()) );
        }
    }

    /**
     * Turns the displayed sport names into ids joined with "|": names A and B with ids 3 and 8
     * give "3|8". With the placeholder text, sprtAct stays empty and the save is refused after the
     * country check.
     */
    public void saveEmbassyDetails() {
        embCountry = ""; sprtAct = "";
        embCountry = embassyCountry.getText().toString().trim();
        if(!(selectSportAct.getText().toString().equals("Select Sport"))) {
            String[] items = selectSportAct.getText().toString().split(", ");
            StringBuilder sb1 = new StringBuilder();
            for(int i=0;i<items.length;i++) {
                if(i==0) { sb1.append(db.getItemsSelectionsId("Sport Activity",items[i],1)); }
                else { sb1.append("|"+db.getItemsSelectionsId("Sport Activity",items[i],1)); }
            }
            sprtAct = sb1.toString();
        }

        // The country must be non-empty first, then at least one sport; only then is the embassy
        // request started.
        if(embCountry.isEmpty()) {
            tMsg.setText("Enter Embassy Country !!");
            toast.show();
        }
        else {
            if(sprtAct.isEmpty()) {
                tMsg.setText("Select Sport Activity !!");
                toast.show();
            }
            else {
                new UpdateEmbassyDetails().execute(Welcome.urlHead + "ajax/advp/add_embassy_adv_dtl");
            }
        }
    }

    // ****************************************************** CORPORATE ******************************************************
    public void updateCorporate() {
        // The corporate form has only a sport picker, using the same Save/Cancel dialog as the
        // embassy form.
        selectSportAct = (Button)findViewById(R.id.corp_sport_act);

        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> sportList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelSportsActivities());
                if(!selectSportAct.getText().toString().equals("Select Sport")) {
                    List<String> lists = new ArrayList<String>();
                    for (Model_Cmn_MultipleSelectList lt : sportList) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for (int i = 0; i < items.length; i++) {
                        sportList.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, sportList);
                builder.setAdapter(adapter, null)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ... Action Overriden in Dialog Show
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(list.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sport");
                        }
                        else {
                            String[] items = list.toArray(new String[list.size()]);
                            StringBuilder sb1 = new StringBuilder();
                            for(int i=0;i<items.length;i++) {
                                if(i==0) { sb1.append(items[i]);  }
                                else { sb1.append(", "+items[i]); }
                            }
                            selectSportAct.setText(sb1.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // In edit mode, an empty stored sport value shows the placeholder so the save check still
        // sees "no sports".
        if(mode.equals("edit")) {
            user = db.getCorporateAdvDetails(UserHome.userId);
            selectSportAct.setText( (user.getSportActivity().isEmpty() ? "Select Sport" : user.getSportActivity()) );
        }
    }

    /**
     * Builds the "|"-joined sport ids from the button text, as for the embassy. A non-empty result
     * is the only condition for posting.
     */
    public void saveCorporateDetails() {
        sprtAct = "";
        if(!(selectSportAct.getText().toString().equals("Select Sport"))) {
            String[] items = selectSportAct.getText().toString().split(", ");
            StringBuilder sb1 = new StringBuilder();
            for(int i=0;i<items.length;i++) {
                if(i==0) { sb1.append(db.getItemsSelectionsId("Sport Activity",items[i],1)); }
                else { sb1.append("|"+db.getItemsSelectionsId("Sport Activity",items[i],1)); }
            }
            sprtAct = sb1.toString();
        }

        if(sprtAct.isEmpty()) {
            tMsg.setText("Select Sport Activity !!");
            toast.show();
        }
        else {
            new UpdateCorporateDetails().execute(Welcome.urlHead + "ajax/advp/add_cor_adv_dtl");
        }
    }

    // ****************************************************** EVENT MANAGER ******************************************************
    public void updateEventManager() {
        // Binds the three event manager fields. In edit mode they are filled from the stored row;
        // in add mode they start empty.
        clientel = (EditText)findViewById(R.id.event_mgr_clientele);
        specialzn = (EditText)findViewById(R.id.event_mgr_spec);
        numEvent = (EditText)findViewById(R.id.event_mgr_num_org);

        if(mode.equals("edit")) {
            user = db.getEventMgrAdvDetails(UserHome.userId);
            clientel.setText(user.getClientele());
            specialzn.setText(user.getSpecializn());
            numEvent.setText(user.getNumEvent());
        }
    }

    /**
     * Only the number of events is required. Clientele and specialization may be empty and are
     * posted as empty strings.
     */
    public void saveEventManagerDetails() {
        clientl = ""; speclzn = ""; nEvent = "";
        clientl = clientel.getText().toString().trim();
        speclzn = specialzn.getText().toString().trim();
        nEvent = numEvent.getText().toString().trim();
        if(nEvent.isEmpty()) {
            tMsg.setText("Enter No. of Events Organised !!");
            toast.show();
        }
        else {
            new UpdateEventMgrDetails().execute(Welcome.urlHead + "ajax/advp/add_eve_mngr_adv_dtl");
        }
    }

    // ****************************************************** ACADEMY ******************************************************
    public void updateAcademy() {
        // Sets the academy defaults before any stored data is read: no transport, no living
        // accommodation, and the room fields hidden. The about check here sets only the flag,
        // without the key listener the other forms add.
        numStudent = (EditText)findViewById(R.id.acad_std_enrol);
        yes = (RadioButton)findViewById(R.id.acad_trans_fac_yes);
        no = (RadioButton)findViewById(R.id.acad_trans_fac_no); no.setChecked(true);
        liveAcomYes = (RadioButton)findViewById(R.id.acad_living_acod_yes);
        liveAcomNo = (RadioButton)findViewById(R.id.acad_living_acod_no); liveAcomNo.setChecked(true);
        academyRooms = (LinearLayout)findViewById(R.id.acad_room); academyRooms.setVisibility(View.GONE);
        acadRoomAC = (EditText)findViewById(R.id.acad_room_ac); acadRoomNAC = (EditText)findViewById(R.id.acad_room_non_ac);
        selectSportAct = (Button)findViewById(R.id.acad_sport_activity);
        about = (EditText)findViewById(R.id.acad_about); valid_about = false;

        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> sportList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelSportsActivities());
                if(!selectSportAct.getText().toString().equals("Select Sport")) {
                    List<String> lists = new ArrayList<String>();
                    for (Model_Cmn_MultipleSelectList lt : sportList) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for (int i = 0; i < items.length; i++) {
                        sportList.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, sportList);
                builder.setAdapter(adapter, null)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ... Action Overriden in Dialog Show
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(list.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sport");
                        }
                        else {
                            String[] items = list.toArray(new String[list.size()]);
                            StringBuilder sb1 = new StringBuilder();
                            for(int i=0;i<items.length;i++) {
                                if(i==0) { sb1.append(items[i]);  }
                                else { sb1.append(", "+items[i]); }
                            }
                            selectSportAct.setText(sb1.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // Stored flags use "1" and "0". Any other value leaves the defaults set above. Room counts
        // are filled and shown only when accommodation is "1".
        if(mode.equals("edit")) {
            valid_about = true;
            user = db.getAcademyAdvDetails(UserHome.userId);
            numStudent.setText(user.getStdNum());
            String tFac = user.getTransFac();
            if(tFac.equals("1")) { yes.setChecked(true); }
            else if(tFac.equals("0")) { no.setChecked(true); }
            // Living accommodation
            String lAcom = user.getLiveAcomod();
            if(lAcom.equals("1")) { liveAcomYes.setChecked(true); academyRooms.setVisibility(View.VISIBLE); acadRoomAC.setText(user.getRoomAc()); acadRoomNAC.setText(user.getRoomNac()); }
            else if(lAcom.equals("0")) { liveAcomNo.setChecked(true); academyRooms.setVisibility(View.GONE); }

            selectSportAct.setText( (user.getSportActivity().isEmpty() ? "Select Sport" : user.getSportActivity()) );
            about.setText(user.getAbout());
        }

        // On this form valid_about matters only for non-empty text, since saveAcademyDetails
        // accepts an empty about field.
        about.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(about.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
                    valid_about = true;
                }
                else {
                    valid_about = false;
                    about.setError("Invalid input format !!");
                }
            }
        });
    }

    /**
     * Takes the clicked RadioButton and shows the room fields when "yes" becomes checked or hides
     * them when "no" does. Clicks on other ids fall through the switch unchanged.
     */
    public void onAcademyRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch(view.getId()){
            case  R.id.acad_living_acod_yes:
                if (checked)
                    academyRooms.setVisibility(View.VISIBLE);
                break;
            case R.id.acad_living_acod_no:
                if (checked)
                    academyRooms.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the academy form into the statics after clearing them. Transport and accommodation
     * become "1" or "0", and room counts are read only for "1". Sports are converted to "|"-joined
     * ids but are not required.
     */
    public void saveAcademyDetails() {
        numStd = ""; transFac = ""; liveAcom = ""; roomAc = ""; roomNac = "";
        sprtAct = ""; abt = "";

        numStd = numStudent.getText().toString().trim();
        if(yes.isChecked()) { transFac = "1"; }
        else if (no.isChecked()) { transFac = "0"; }

        if(liveAcomYes.isChecked()) { liveAcom = "1"; roomAc = acadRoomAC.getText().toString().trim(); roomNac = acadRoomNAC.getText().toString().trim(); }
        else if(liveAcomNo.isChecked()) { liveAcom = "0"; }

        if(!(selectSportAct.getText().toString().equals("Select Sport"))) {
            String[] items = selectSportAct.getText().toString().split(", ");
            StringBuilder sb1 = new StringBuilder();
            for(int i=0;i<items.length;i++) {
                if(i==0) { sb1.append(db.getItemsSelectionsId("Sport Activity", items[i], 1)); }
                else { sb1.append("|" + db.getItemsSelectionsId("Sport Activity", items[i], 1)); }
            }
            sprtAct = sb1.toString();
        }
        abt = about.getText().toString().trim();

        // Checks in order: enrolled students, then AC rooms and non-AC rooms (only when
        // accommodation is "1"), then the about format. For example, accommodation yes with AC "4"
        // and non-AC empty stops at the second room check.
        if(numStd.isEmpty()) {
            tMsg.setText("Enter Number of Students Enrolled !!");
            toast.show();
        }
        else {
            if(liveAcom.equals("1") && roomAc.isEmpty()) {
                tMsg.setText("Enter Number of AC Rooms !!");
                toast.show();
            }
            else {
                if(liveAcom.equals("1") && roomNac.isEmpty()) {
                    tMsg.setText("Enter Number of Non-AC Rooms !!");
                    toast.show();
                }
                else {
                    // Empty about text is allowed; only non-empty text that failed the pattern
                    // check is refused.
                    if(!abt.isEmpty() && !valid_about) {
                        tMsg.setText("Incorrect Text Format for About Us !!");
                        toast.show();
                    }
                    else {
                        new UpdateAcademyDetails().execute(Welcome.urlHead + "dr/academy_detail/add_academy_adv_dtl");
                    }
                }
            }
        }
    }


    // ****************************************************** PSU ******************************************************
    public void updatePSU() {
        // Hides the organization-type row of the shared government layout and fills the spinner
        // from cached PSU rows, with "Select PSU" at position 0. It runs once from onCreate and
        // again after LoadPSUUnits finishes, which rebuilds the adapter from the fresh list.
        LinearLayout LL = (LinearLayout) findViewById(R.id.org_type);
        LL.setVisibility(View.GONE);

        spinner1 = (Spinner)findViewById(R.id.listed_under_list);
        selectSportAct = (Button)findViewById(R.id.govt_sport_activity);
        about = (EditText)findViewById(R.id.govt_about); valid_about = false;

        // Spinner Drop down elements
        List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelPSULists());
        // The spinner needs plain strings, so the item names are copied out of the model list.
        List<String> lists = new ArrayList<String>();
        for(Model_Cmn_MultipleSelectList lt : list) {
            lists.add(lt.getName());
        }
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lists);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner1.setAdapter(dataAdapter);

        // Same Save/Cancel sport dialog as the other organization forms.
        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> sportList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelSportsActivities());
                if(!selectSportAct.getText().toString().equals("Select Sport")) {
                    List<String> lists = new ArrayList<String>();
                    for (Model_Cmn_MultipleSelectList lt : sportList) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for (int i = 0; i < items.length; i++) {
                        sportList.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, sportList);
                builder.setAdapter(adapter, null)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ... Action Overriden in Dialog Show
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(list.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sport");
                        }
                        else {
                            String[] items = list.toArray(new String[list.size()]);
                            StringBuilder sb1 = new StringBuilder();
                            for(int i=0;i<items.length;i++) {
                                if(i==0) { sb1.append(items[i]);  }
                                else { sb1.append(", "+items[i]); }
                            }
                            selectSportAct.setText(sb1.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        if(mode.equals("edit")) {
            valid_about = true;
            user = db.getPSUGovtAdvDetails(UserHome.userId);
            // In edit mode the spinner is moved to the position of the stored name in the current
            // adapter. The adapter is built just above, so this finds names already in the
            // database.
            spinner1.setSelection(((ArrayAdapter<String>)spinner1.getAdapter()).getPosition(user.getListedUnderName()));
            selectSportAct.setText( (user.getSportActivity().isEmpty() ? "Select Sport" : user.getSportActivity()) );
            about.setText(user.getAbout());
        }

        // Same about check and Enter-key listener as the college form.
        about.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(about.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
                    valid_about = true;
                }
                else {
                    valid_about = false;
                    about.setError("Invalid input format !!");
                    about.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                                valid_about = true;
                                return true;
                            }
                            else {
                                valid_about = false;
                                about.setError("Invalid input format !!");
                                return false;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The placeholder "Select PSU" leaves the name and id empty; any other entry is looked up in
     * the "PSU Unit" rows. No PSU check follows, so a PSU save can post an empty psu_id; only
     * sports and about text are required.
     */
    public void savePSU() {
        listedUnderId = ""; listedUnderName = ""; sprtAct = ""; abt = "";

        if(!spinner1.getSelectedItem().toString().equals("Select PSU")) {
            listedUnderName = spinner1.getSelectedItem().toString();
            listedUnderId = db.getItemsSelectionsId("PSU Unit", listedUnderName, 1);
        }
        if(!selectSportAct.getText().toString().equals("Select Sport")) {
            String[] items = selectSportAct.getText().toString().split(", ");
            StringBuilder sb1 = new StringBuilder();
            for(int i=0;i<items.length;i++) {
                if(i==0) { sb1.append(db.getItemsSelectionsId("Sport Activity", items[i], 1)); }
                else { sb1.append("|" + db.getItemsSelectionsId("Sport Activity", items[i], 1)); }
            }
            sprtAct = sb1.toString();
        }
        abt = about.getText().toString().trim();

        // Sports are checked first, then the about text. The first failure shows its message and
        // stops.
        if(sprtAct.isEmpty()) {
            tMsg.setText("Select Sport Activity !!");
            toast.show();
        }
        else {
            if(abt.isEmpty() || !valid_about) {
                tMsg.setText("Enter About Yourself !!");
                toast.show();
            }
            else {
                new UpdatePSUDetails().execute(Welcome.urlHead + "ajax/advp/add_psu_adv_dtl");
            }
        }
    }

    // ****************************************************** GOVERNMENT ORGANIZATION ******************************************************
    public void updateGovtOrg() {
        // Same two-pass spinner setup as PSU, listing government organizations after the
        // placeholder "Select Organization".
        LinearLayout LL = (LinearLayout) findViewById(R.id.org_type);
        LL.setVisibility(View.GONE);

        spinner1 = (Spinner)findViewById(R.id.listed_under_list);
        selectSportAct = (Button)findViewById(R.id.govt_sport_activity);
        about = (EditText)findViewById(R.id.govt_about); valid_about = false;

        // Spinner Drop down elements
        List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>(getModelGovtOrgLists());
        List<String> lists = new ArrayList<String>();
        for(Model_Cmn_MultipleSelectList lt : list) {
            lists.add(lt.getName());
        }
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lists);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner1.setAdapter(dataAdapter);

        // Same sport dialog pattern as the PSU form.
        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> sportList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelSportsActivities());
                if(!selectSportAct.getText().toString().equals("Select Sport")) {
                    List<String> lists = new ArrayList<String>();
                    for (Model_Cmn_MultipleSelectList lt : sportList) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for (int i = 0; i < items.length; i++) {
                        sportList.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, sportList);
                builder.setAdapter(adapter, null)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ... Action Overriden in Dialog Show
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(list.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sport");
                        }
                        else {
                            String[] items = list.toArray(new String[list.size()]);
                            StringBuilder sb1 = new StringBuilder();
                            for(int i=0;i<items.length;i++) {
                                if(i==0) { sb1.append(items[i]);  }
                                else { sb1.append(", "+items[i]); }
                            }
                            selectSportAct.setText(sb1.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // Edit mode reads the same stored row getter as PSU, since both kinds keep a listed-under
        // name, sports and about text.
        if(mode.equals("edit")) {
            valid_about = true;
            user = db.getPSUGovtAdvDetails(UserHome.userId);
            spinner1.setSelection(((ArrayAdapter<String>)spinner1.getAdapter()).getPosition(user.getListedUnderName()));
            selectSportAct.setText( (user.getSportActivity().isEmpty() ? "Select Sport" : user.getSportActivity()) );
            about.setText(user.getAbout());
        }

        // Same about check and key listener as the PSU form.
        about.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(about.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
                    valid_about = true;
                }
                else {
                    valid_about = false;
                    about.setError("Invalid input format !!");
                    about.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                                valid_about = true;
                                return true;
                            }
                            else {
                                valid_about = false;
                                about.setError("Invalid input format !!");
                                return false;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Same as savePSU, but the organization is required: with the placeholder still selected,
     * listedUnderName stays empty and the first check refuses the save.
     */
    public void saveGovtOrg() {
        listedUnderId = ""; listedUnderName = ""; sprtAct = ""; abt = "";

        if(!spinner1.getSelectedItem().toString().equals("Select Organization")) {
            listedUnderName = spinner1.getSelectedItem().toString();
            listedUnderId = db.getItemsSelectionsId("Govt Org Unit", listedUnderName, 1);
        }
        if(!selectSportAct.getText().toString().equals("Select Sport")) {
            String[] items = selectSportAct.getText().toString().split(", ");
            StringBuilder sb1 = new StringBuilder();
            for(int i=0;i<items.length;i++) {
                if(i==0) { sb1.append(db.getItemsSelectionsId("Sport Activity", items[i], 1)); }
                else { sb1.append("|" + db.getItemsSelectionsId("Sport Activity", items[i], 1)); }
            }
            sprtAct = sb1.toString();
        }
        abt = about.getText().toString().trim();

        if(listedUnderName.isEmpty()) {
            tMsg.setText("Select Organization !!");
            toast.show();
        }
        else {
            if(sprtAct.isEmpty()) {
                tMsg.setText("Select Sport Activity !!");
                toast.show();
            }
            else {
                if(abt.isEmpty() || !valid_about) {
                    tMsg.setText("Enter About Yourself !!");
                    toast.show();
                }
                else {
                    new UpdateGovtOrgDetails().execute(Welcome.urlHead + "ajax/advp/add_gov_org_adv_dtl");
                }
            }
        }
    }

    // ****************************************************** GOVERNMENT AIDED ******************************************************
    public void updateGovtAid() {
        // Uses the shared government layout but hides the listed-under row; the organization type
        // is typed into a text field instead of chosen from a spinner.
        LinearLayout LL = (LinearLayout) findViewById(R.id.listed_under);
        LL.setVisibility(View.GONE);

        orgType = (EditText)findViewById(R.id.org_type_name);
        selectSportAct = (Button)findViewById(R.id.govt_sport_activity);
        about = (EditText)findViewById(R.id.govt_about); valid_about = false;

        // Same sport dialog pattern as the other government forms.
        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> sportList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelSportsActivities());
                if(!selectSportAct.getText().toString().equals("Select Sport")) {
                    List<String> lists = new ArrayList<String>();
                    for (Model_Cmn_MultipleSelectList lt : sportList) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for (int i = 0; i < items.length; i++) {
                        sportList.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, sportList);
                builder.setAdapter(adapter, null)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ... Action Overriden in Dialog Show
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(list.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sport");
                        }
                        else {
                            String[] items = list.toArray(new String[list.size()]);
                            StringBuilder sb1 = new StringBuilder();
                            for(int i=0;i<items.length;i++) {
                                if(i==0) { sb1.append(items[i]);  }
                                else { sb1.append(", "+items[i]); }
                            }
                            selectSportAct.setText(sb1.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // Edit mode fills the type, sports and about text from the stored government aided row and
        // marks the about text valid.
        if(mode.equals("edit")) {
            valid_about = true;
            user = db.getGovtAidAdvDetails(UserHome.userId);
            orgType.setText(user.getOrgType());
            selectSportAct.setText( (user.getSportActivity().isEmpty() ? "Select Sport" : user.getSportActivity()) );
            about.setText(user.getAbout());
        }

        about.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(about.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
                    valid_about = true;
                }
                else {
                    valid_about = false;
                    about.setError("Invalid input format !!");
                    about.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                                valid_about = true;
                                return true;
                            }
                            else {
                                valid_about = false;
                                about.setError("Invalid input format !!");
                                return false;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Checks organization type, then sports, then about text, and posts only when all three pass.
     */
    public void saveGovtAid() {
        orgTypeName = ""; sprtAct = ""; abt = "";

        orgTypeName = orgType.getText().toString().trim();
        if(!selectSportAct.getText().toString().equals("Select Sport")) {
            String[] items = selectSportAct.getText().toString().split(", ");
            StringBuilder sb1 = new StringBuilder();
            for(int i=0;i<items.length;i++) {
                if(i==0) { sb1.append(db.getItemsSelectionsId("Sport Activity", items[i], 1)); }
                else { sb1.append("|" + db.getItemsSelectionsId("Sport Activity", items[i], 1)); }
            }
            sprtAct = sb1.toString();
        }
        abt = about.getText().toString().trim();

        if(orgTypeName.isEmpty()) {
            tMsg.setText("Enter Organization Type !!");
            toast.show();
        }
        else {
            if(sprtAct.isEmpty()) {
                tMsg.setText("Select Sport Activity !!");
                toast.show();
            }
            else {
                if(abt.isEmpty() || !valid_about) {
                    tMsg.setText("Enter About Yourself !!");
                    toast.show();
                }
                else {
                    new UpdateGovtAidDetails().execute(Welcome.urlHead + "ajax/advp/add_gov_aided_adv_dtl");
                }
            }
        }
    }

    // ****************************************************** VIRTUAL SPORTS CLUB ******************************************************
    public void updateVirtualSportsClub() {
        // Binds the club layout for a virtual sports club. The handling matches updateSportsClub;
        // only the save endpoint chosen in onOptionsItemSelected differs. The parking options
        // start hidden until "yes" is chosen or stored.
        clubGovBody = (LinearLayout)findViewById(R.id.club_govt_body_view);
        add = (ImageView)findViewById(R.id.club_add_gov_body);
        yes = (RadioButton)findViewById(R.id.club_parking_fac_yes);
        no = (RadioButton)findViewById(R.id.club_parking_fac_no);
        check1 = (CheckBox)findViewById(R.id.club_parking_fac_member);
        check2 = (CheckBox)findViewById(R.id.club_parking_fac_member_non);
        clubParkFac = (LinearLayout)findViewById(R.id.club_parking_fac_option); clubParkFac.setVisibility(View.GONE);
        selectSportAct = (Button)findViewById(R.id.club_sport_activity);

        // Each tap appends one more empty governing-body field. saveSportsClub later reads every
        // child of this container.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText body = new EditText(Profile_AdvDetailsInstitute.this);
                body.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                body.setHint("Governing Body");
                body.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                clubGovBody.addView(body);
            }
        });

        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> sportList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelSportsActivities());
                if(!selectSportAct.getText().toString().equals("Select Sport")) {
                    List<String> lists = new ArrayList<String>();
                    for (Model_Cmn_MultipleSelectList lt : sportList) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for (int i = 0; i < items.length; i++) {
                        sportList.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, sportList);
                builder.setAdapter(adapter, null)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ... Action Overriden in Dialog Show
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(list.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sport");
                        }
                        else {
                            String[] items = list.toArray(new String[list.size()]);
                            StringBuilder sb1 = new StringBuilder();
                            for(int i=0;i<items.length;i++) {
                                if(i==0) { sb1.append(items[i]);  }
                                else { sb1.append(", "+items[i]); }
                            }
                            selectSportAct.setText(sb1.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // Stored governing bodies are "|"-joined. Each "|" becomes ", " and the text is split on
        // ", ", so "North Board|City Council" gives two fields. The container is emptied first so
        // the layout's own fields are replaced, not added to.
        if(mode.equals("edit")) {
            user = db.getClubAdvDetails(UserHome.userId);
            String[] arr = user.getGovtBody().replace("|",", ").split(", ");
            clubGovBody.removeAllViews();
            for(int i=0;i<arr.length;i++) {
                EditText body = new EditText(this);
                body.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                body.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                body.setHint("Governing Body");
                body.setText(arr[i]);
                clubGovBody.addView(body);
            }

            String pFac = user.getParkFac();
            String pFor = user.getParkFacFor();
            // Parking "1" shows the options and checks the member box when the stored value
            // contains "1" and the non-member box when it contains "2". A stored "1|2" checks
            // both.
            if(pFac.equals("1")) { yes.setChecked(true); clubParkFac.setVisibility(View.VISIBLE); if(pFor.contains("1")) { check1.setChecked(true); } if(pFor.contains("2")) { check2.setChecked(true); } }
            else if(pFac.equals("0")) { no.setChecked(true); }

            selectSportAct.setText( (user.getSportActivity().isEmpty() ? "Select Sport" : user.getSportActivity()) );
        }
    }

    // ****************************************************** SPORTS CLUB ******************************************************
    public void updateSportsClub() {
        // Same setup as updateVirtualSportsClub for a regular sports club: governing-body rows,
        // parking options and the sport picker, all on the same club layout.
        clubGovBody = (LinearLayout)findViewById(R.id.club_govt_body_view);
        add = (ImageView)findViewById(R.id.club_add_gov_body);
        yes = (RadioButton)findViewById(R.id.club_parking_fac_yes);
        no = (RadioButton)findViewById(R.id.club_parking_fac_no);
        check1 = (CheckBox)findViewById(R.id.club_parking_fac_member);
        check2 = (CheckBox)findViewById(R.id.club_parking_fac_member_non);
        clubParkFac = (LinearLayout)findViewById(R.id.club_parking_fac_option); clubParkFac.setVisibility(View.GONE);
        selectSportAct = (Button)findViewById(R.id.club_sport_activity);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText body = new EditText(Profile_AdvDetailsInstitute.this);
                body.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                body.setHint("Governing Body");
                body.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                clubGovBody.addView(body);
            }
        });

        selectSportAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Profile_AdvDetailsInstitute.this);

                List<Model_Cmn_MultipleSelectList> sportList = new ArrayList<Model_Cmn_MultipleSelectList>(getModelSportsActivities());
                if(!selectSportAct.getText().toString().equals("Select Sport")) {
                    List<String> lists = new ArrayList<String>();
                    for (Model_Cmn_MultipleSelectList lt : sportList) {
                        lists.add(lt.getName());
                    }
                    String[] items = selectSportAct.getText().toString().split(", ");
                    for (int i = 0; i < items.length; i++) {
                        sportList.get(lists.indexOf(items[i])).setSelected(true);
                    }
                }

                ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(Profile_AdvDetailsInstitute.this, sportList);
                builder.setAdapter(adapter, null)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing ... Action Overriden in Dialog Show
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
                        if(list.isEmpty()) {
                            Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),"No Item Selected !!",Toast.LENGTH_SHORT).show();
                            selectSportAct.setText("Select Sport");
                        }
                        else {
                            String[] items = list.toArray(new String[list.size()]);
                            StringBuilder sb1 = new StringBuilder();
                            for(int i=0;i<items.length;i++) {
                                if(i==0) { sb1.append(items[i]);  }
                                else { sb1.append(", "+items[i]); }
                            }
                            selectSportAct.setText(sb1.toString());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        // Edit mode rebuilds governing-body rows and parking choices from the stored club row, as
        // for the virtual club.
        if(mode.equals("edit")) {
            user = db.getClubAdvDetails(UserHome.userId);
            String[] arr = user.getGovtBody().replace("|",", ").split(", ");
            clubGovBody.removeAllViews();
            for(int i=0;i<arr.length;i++) {
                EditText body = new EditText(this);
                body.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                body.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                body.setHint("Governing Body");
                body.setText(arr[i]);
                clubGovBody.addView(body);
            }

            String pFac = user.getParkFac();
            String pFor = user.getParkFacFor();
            if(pFac.equals("1")) { yes.setChecked(true); clubParkFac.setVisibility(View.VISIBLE); if(pFor.contains("1")) { check1.setChecked(true); } if(pFor.contains("2")) { check2.setChecked(true); } }
            else if(pFac.equals("0")) { no.setChecked(true); }

            selectSportAct.setText( (user.getSportActivity().isEmpty() ? "Select Sport" : user.getSportActivity()) );
        }
    }

    /**
     * Shows the parking options when "yes" becomes checked and hides them when "no" does; other
     * ids are ignored.
     */
    public void onClubRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch(view.getId()){
            case  R.id.club_parking_fac_yes:
                if (checked)
                    clubParkFac.setVisibility(View.VISIBLE);
                break;
            case R.id.club_parking_fac_no:
                if (checked)
                    clubParkFac.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Collects the club form: non-blank governing bodies joined with "|", parking flags, and
     * "|"-joined sport ids. Only sports are required. The url argument picks the endpoint; it is
     * appended to Welcome.urlHead.
     */
    public void saveSportsClub(String url) {
        govBody = ""; parkFac = ""; parkFacFor = ""; sprtAct = "";

        StringBuilder sb = new StringBuilder();
        // Every child of the container is cast to EditText, which matches the rows added by the
        // add button and the edit-mode fill. Rows "A", "" and "B" give "A|B", because blank rows
        // are skipped and the separator is added only after the first kept value.
        for(int i=0;i<clubGovBody.getChildCount();++i) {
            EditText body = (EditText)clubGovBody.getChildAt(i);
            String txt = body.getText().toString().trim();
            if(!txt.isEmpty()) {
                if(sb.length()==0) { sb.append(body.getText().toString().trim()); }

                else { sb.append("|" + body.getText().toString().trim()); }
            }
        }
        govBody = sb.toString();

        // Parking yes gives "1" plus parkFacFor from the boxes: both checked gives "1|2", one
        // gives "1" or "2", none leaves it empty. Parking no gives "0" and an empty parkFacFor.
        if(yes.isChecked()) {
            parkFac = "1";
            if(check1.isChecked() && check2.isChecked()) {
                parkFacFor = "1|2";
            }
            else if(check1.isChecked()) {
                parkFacFor = "1";
            }
            else if(check2.isChecked()) {
                parkFacFor = "2";
            }
        }
        else if(no.isChecked()) {
            parkFac = "0";
        }

        if(!(selectSportAct.getText().toString().equals("Select Sport"))) {
            String[] items = selectSportAct.getText().toString().split(", ");
            StringBuilder sb1 = new StringBuilder();
            for(int i=0;i<items.length;i++) {
                if(i==0) { sb1.append(db.getItemsSelectionsId("Sport Activity",items[i],1)); }
                else { sb1.append("|"+db.getItemsSelectionsId("Sport Activity",items[i],1)); }
            }
            sprtAct = sb1.toString();
        }

        if(sprtAct.isEmpty()) {
            tMsg.setText("Select Sport Activity !!");
            toast.show();
        }
        else {
            new UpdateSportsClubDetails().execute(Welcome.urlHead + url);
        }
    }

    // ****************************************************** FETCH SPORTS ACTIVITIES AND DEPARTMENT ******************************************************
    private class LoadEduInstDetails extends AsyncTask<String, String, String> {
        /**
         * Loads the school or college details and the reference lists in add mode. It stores them
         * locally, then fills the form through updateSchool or updateCollege. The dialog cannot be
         * cancelled, so the form cannot be used until the fill is done.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("Loading...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];

            try {
                // Any failure to get or parse the response (for example an empty body) is caught
                // below and leaves result empty, which onPostExecute reports as a connection
                // error.
                JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    // Reset values left over from a previous load
                    instType = ""; courses = ""; numStd = ""; estdYear = ""; abt = "";
                    result = jsonRes.optString("result").toString();
                    // Only on "success" are the values copied into the statics and the local
                    // institute row; type and courses exist only for colleges.
                    if(result.equals("success")) {
                        if(UserHome.childName.equals("College")) { instType = jsonRes.optString("college_type").toString(); courses = jsonRes.optString("course_offered").toString(); }
                        numStd = jsonRes.optString("no_of_student").toString(); estdYear = jsonRes.optString("established_year").toString(); abt = jsonRes.optString("about_us").toString();
                        db.updateInstituteAdvDetails(new Model_DB_UserProfile(instType,courses,numStd,estdYear,abt),UserHome.userId);
                    }
                    // result is set before the arrays are read, so if reading "department" or
                    // "sports" throws, the status already read is still returned. Existing rows
                    // are deleted only when the new array is non-empty, so an empty array keeps
                    // the cached list.
                    if(UserHome.childName.equals("College")) {
                        JSONArray jsonArray1 = jsonRes.getJSONArray("department");
                        if(jsonArray1.length() != 0) {
                            db.deleteTableRows("delete from Items_Selections where item_select_title = 'Department'");
                            for(int i=0;i<jsonArray1.length();i++) {
                                JSONObject jobject = jsonArray1.getJSONObject(i);
                                db.addItemsSelections(new Model_DB_ItemsSelections("Department",jobject.getString("dept_id"),jobject.getString("dept_name"),jobject.getString("dept_added")));
                            }
                        }
                    }

                    // Sports from this response keep the server's "sports_added" flag. The list
                    // download in LoadSportActivities always stores "0".
                    JSONArray jsonArray2 = jsonRes.getJSONArray("sports");
                    if(jsonArray2.length() != 0) {
                        db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
                        for(int i=0;i<jsonArray2.length();i++) {
                            JSONObject jobject = jsonArray2.getJSONObject(i);
                            db.addItemsSelections(new Model_DB_ItemsSelections("Sport Activity", jobject.getString("sport_id"), jobject.getString("sport_name"),jobject.getString("sports_added")));
                        }
                    }
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            // An empty result shows a toast and leaves the form unfilled. Any other status fills
            // it, and addSport decides whether the sport picker starts enabled.
            if(result.isEmpty()) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(), "Unable To Connect To Server !!",Toast.LENGTH_SHORT).show();
            }
            else {
                if(result.equals("success")) {
                    addSport = true;
                }
                else if(result.equals("error")) {
                    addSport = false;
                }
                if(UserHome.childName.equals("Schools")) { updateSchool(); }
                if(UserHome.childName.equals("College")) { updateCollege(); }
            }
        }
    }

    private class LoadSportActivities extends AsyncTask<String, String, String> {
        /**
         * Replaces the cached "Sport Activity" rows with the server list. Each row is stored with
         * "0" as the added flag, so pick dialogs start with nothing marked. The status string is
         * compared as "Success" and "Error", with capitals.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(Welcome.readJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    if(result.equals("Success")) {
                        // The old rows are deleted before the array is read, so a "Success"
                        // response without "sportList" leaves the list empty after the exception
                        // is caught.
                        db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
                        JSONArray jsonArray = jsonRes.getJSONArray("sportList");
                        if (jsonArray.length() != 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                db.addItemsSelections(new Model_DB_ItemsSelections("Sport Activity", jobject.getString("sportsId"), jobject.getString("sportsVal"), "0"));
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            // Empty means no usable response and "Error" means the server refused. Other statuses,
            // including "Success", show nothing.
            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("Error")) {
                tMsg.setText("Unable To Download Sports List !!");
                toast.show();
            }
        }
    }

    private class LoadPSUUnits extends AsyncTask<String, String, String> {
        /**
         * Replaces the cached "PSU Unit" rows in the same way as the sports download. Its
         * onPostExecute calls updatePSU whatever the outcome, so the spinner always shows what the
         * database holds at that point.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(Welcome.readJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    if(result.equals("Success")) {
                        // Deleting before reading the array means a "Success" reply without
                        // "psuList" empties the cached list.
                        db.deleteTableRows("delete from Items_Selections where item_select_title = 'PSU Unit'");
                        JSONArray jsonArray = jsonRes.getJSONArray("psuList");
                        if (jsonArray.length() != 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                db.addItemsSelections(new Model_DB_ItemsSelections("PSU Unit", jobject.getString("psuId"), jobject.getString("psuVal"), "0"));
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("Error")) {
                tMsg.setText("Unable To Download Sports List !!");
                toast.show();
            }
            // Runs even after an error, so the form is rebound from whatever rows remain.
            updatePSU();
        }
    }

    private class LoadGovtOrgUnits extends AsyncTask<String, String, String> {
        /**
         * The government organization version of LoadPSUUnits, using the "gov_org_list" array and
         * the "Govt Org Unit" title, then calling updateGovtOrg.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(Welcome.readJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    if(result.equals("Success")) {
                        db.deleteTableRows("delete from Items_Selections where item_select_title = 'Govt Org Unit'");
                        JSONArray jsonArray = jsonRes.getJSONArray("gov_org_list");
                        if (jsonArray.length() != 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                db.addItemsSelections(new Model_DB_ItemsSelections("Govt Org Unit", jobject.getString("gov_orgId"), jobject.getString("gov_orgVal"), "0"));
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("Error")) {
                tMsg.setText("Unable To Download Sports List !!");
                toast.show();
            }
            // Rebuilds the spinner from the database after the download, successful or not.
            updateGovtOrg();
        }
    }


    // ****************************************************** SAVE TO SERVER ******************************************************
    // Corporate
    private class UpdateCorporateDetails extends AsyncTask<String, String, String> {
        /**
         * msg is written in doInBackground and read in onPostExecute, which runs after it on the
         * UI thread.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                // Status and message come from "result" and "message". A failed request gives an
                // empty string, the parse throws, and result stays empty.
                JSONObject jsonRes = new JSONObject(updateCorpJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // Three outcomes: empty means no usable reply, "error" shows the server message, and
            // "Success" saves locally and closes. Any other value does nothing and leaves the
            // activity open.
            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
            else if(result.equals("Success")) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                // Sport Activity
                db.updateCorporateAdvDetails((selectSportAct.getText().toString().equals("Select Sport") ? "" : selectSportAct.getText().toString()),UserHome.userId);

                // Only a first-time add advances the user to basic step "2" and opens UserHome;
                // both modes then finish this activity.
                if(mode.equals("add")) {
                    UserHome.basicStep = "2";
                    db.updateUserBasicStep(UserHome.userId,"2");
                    startActivity(new Intent(Profile_AdvDetailsInstitute.this, UserHome.class));
                }
                finish();
            }
        }
    }

    /**
     * Sends the corporate sports as JSON and returns the response body, or "" when the status is
     * not 200 or the request fails. The JSON travels in a "json" request header and as the
     * "jsonpost" HTTP parameter holding a one-element array; no request body is set. The
     * connection manager is shut down in finally on every path.
     */
    public String updateCorpJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId); json.put("fav_sport", sprtAct);
            JSONArray postJson = new JSONArray(); postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                // Lines are joined without separators, which is fine for a JSON reply but would
                // merge lines of plain text.
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    // Event Manager
    private class UpdateEventMgrDetails extends AsyncTask<String, String, String> {
        /**
         * Same flow as UpdateCorporateDetails, for the event manager endpoint.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(updateEventMgrJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
            else if(result.equals("Success")) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                // The trimmed values read by saveEventManagerDetails are saved as they are; empty
                // clientele or specialization are stored as empty strings.
                db.updateEventMgrAdvDetails(clientl,speclzn,nEvent,UserHome.userId);

                if(mode.equals("add")) {
                    UserHome.basicStep = "2";
                    db.updateUserBasicStep(UserHome.userId,"2");
                    startActivity(new Intent(Profile_AdvDetailsInstitute.this, UserHome.class));
                }
                finish();
            }
        }
    }

    /**
     * Posts the event manager values under "clientele", "specialization" and "no_of_eve_org", in
     * the same header and parameter form as updateCorpJSONFeed.
     */
    public String updateEventMgrJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId); json.put("clientele", clientl); json.put("specialization", speclzn);
            json.put("no_of_eve_org", nEvent);
            JSONArray postJson = new JSONArray(); postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }


    // Embassy
    private class UpdateEmbassyDetails extends AsyncTask<String, String, String> {
        /**
         * Same flow as UpdateCorporateDetails, for the embassy endpoint.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(updateEmbassyJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
            else if(result.equals("Success")) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                // Stores the country and the displayed sport names locally; the server received
                // ids.
                db.updateEmbassyDetails(embCountry, (selectSportAct.getText().toString().equals("Select Sport") ? "" : selectSportAct.getText().toString()), UserHome.userId);

                if(mode.equals("add")) {
                    UserHome.basicStep = "2";
                    db.updateUserBasicStep(UserHome.userId,"2");
                    startActivity(new Intent(Profile_AdvDetailsInstitute.this, UserHome.class));
                }
                finish();
            }
        }
    }

    /**
     * Posts the country under "name_of_country" and the "|"-joined sport ids under "fav_sport".
     */
    public String updateEmbassyJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId); json.put("name_of_country", embCountry); json.put("fav_sport", sprtAct);
            JSONArray postJson = new JSONArray(); postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }


    // Educational Institution - Sports Activity
    private class UpdateEduInstSportAct extends AsyncTask<String, String, String> {
        /**
         * Step two of the education add flow. It posts the chosen sports, marks them selected
         * locally and finishes the profile. This task reads "status" and "msg" with a lowercase
         * "success", unlike the organization tasks.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("Wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];

            try {
                JSONObject jsonRes = new JSONObject(updateEduInstSportActJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("msg").toString();
                    Log.e("Message",msg);
                    if(result.equals("success")) {
                        // On success each sport id in sportAct, split on ", ", is passed to
                        // updateItemsSelections under "Sport Activity". This runs in the
                        // background before onPostExecute.
                        String[] items = sportAct.toString().split(", ");
                        for(int i=0;i<items.length;i++) {
                            db.updateItemsSelections("Sport Activity",items[i]);
                        }
                    }
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if(result.isEmpty()) {
                Toast.makeText(getApplicationContext(),"Unable To Connect To Server !!",Toast.LENGTH_SHORT).show();
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
            else if(result.equals("success")) {
                // Upgrading Basic Step
                UserHome.basicStep = "2";
                db.updateUserBasicStep(UserHome.userId,"2");

                startActivity(new Intent(Profile_AdvDetailsInstitute.this,UserHome.class));
                finish();
            }
        }
    }

    /**
     * Builds the sports request for the current education kind. With sportAct "4, 9", a school
     * sends "4|9" and a college sends ["4","9"]. Any other childName sends only userId.
     */
    public String updateEduInstSportActJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);

        JSONObject json = new JSONObject();
        try {
            json.put("userId", UserHome.serverId);
            if(UserHome.childName.equals("Schools")) {
                json.put("sport_act", sportAct.toString().replace(", ","|"));
            }
            if(UserHome.childName.equals("College")) {
                json.put("sport_act", new JSONArray(Arrays.asList(sportAct.toString().split(", "))));
            }
            JSONArray postJson = new JSONArray(); postJson.put(json);
            httpPost.setHeader("json", json.toString());
            Log.e("json",json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);

            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }


    // Educational Institution - Main
    private class UpdateEduInstDetails extends AsyncTask<String, String, String> {
        /**
         * Step one of the education add flow, and the only save in edit mode. It posts the form
         * values; on success it rewrites the local row and, for colleges, marks the chosen
         * departments selected.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("Wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];

            try {
                JSONObject jsonRes = new JSONObject(updateEduInstJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("msg").toString();
                    if(result.equals("success")) {
                        // The row is written from the statics as saveSchoolDetails or
                        // saveCollegeDetails left them, including instType and courses for
                        // schools, which that method does not change.
                        db.updateInstituteAdvDetails(new Model_DB_UserProfile(instType,courses,numStd,estdYear,abt),UserHome.userId);
                        if(UserHome.childName.equals("College")) {
                            String[] items = dept.toString().split(", ");
                            for(int i=0;i<items.length;i++) {
                                db.updateItemsSelections("Department",items[i]);
                            }
                        }
                    }
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            // In add mode success only enables the sport picker and keeps the activity open for
            // step two. In edit mode it finishes. An "error" status shows the server message.
            if(result.isEmpty()) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(), "Unable To Connect To Server !!",Toast.LENGTH_SHORT).show();
            }
            else if(result.equals("success")) {
                if(mode.equals("add")) {
                    selectSportAct.setEnabled(true);
                    Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(), "Data saved successfully, save sport activities to complete this step", Toast.LENGTH_LONG).show();
                }
                else if(mode.equals("edit")) {
                    Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(), "Data saved successfully", Toast.LENGTH_LONG).show();
                    Profile_AdvDetailsInstitute.this.finish();
                }
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
        }
    }

    /**
     * College requests add the type and department id arrays and the course text; both kinds send
     * count, year and about text. For example, instType "under_graduate, post_graduate" and dept
     * "4, 9" become ["under_graduate","post_graduate"] and ["4","9"].
     */
    public String updateEduInstJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);

        JSONObject json = new JSONObject();
        try {
            json.put("userId", UserHome.serverId);
            if(UserHome.childName.equals("College")) {
                json.put("college_type", new JSONArray(Arrays.asList(instType.split(", "))));
                json.put("dept",new JSONArray(Arrays.asList(dept.toString().split(", "))));
                json.put("course_offered",courses);
            }
            json.put("no_of_std",numStd); json.put("est_yr", estdYear); json.put("about_us", abt);

            JSONArray postJson = new JSONArray(); postJson.put(json);
            Log.e("JSON FIELD",json.toString());
            httpPost.setHeader("json",json.toString());
            httpPost.getParams().setParameter("jsonpost",postJson);

            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }


    // Academy
    private class UpdateAcademyDetails extends AsyncTask<String, String, String> {
        /**
         * Same flow as UpdateCorporateDetails, for the academy endpoint.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(updateAcademyJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
            else if(result.equals("Success")) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                // Main Info
                db.updateAcademyAdvDetails(new Model_DB_UserProfile("EXTRA",numStd,transFac,liveAcom,roomAc,roomNac,(selectSportAct.getText().toString().equals("Select Sport") ? "" : selectSportAct.getText().toString()),abt),UserHome.userId);

                if(mode.equals("add")) {
                    UserHome.basicStep = "2";
                    db.updateUserBasicStep(UserHome.userId,"2");
                    startActivity(new Intent(Profile_AdvDetailsInstitute.this, UserHome.class));
                }
                finish();
            }
        }
    }

    /**
     * Posts all academy fields. Room counts are empty strings when accommodation is "0", and
     * "fav_sport" holds "|"-joined ids or an empty string.
     */
    public String updateAcademyJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId); json.put("student_enrolled", numStd); json.put("transport_facility", transFac); json.put("living_accmmodation", liveAcom);
            json.put("fur_ac_room", roomAc); json.put("fur_non_ac_room", roomNac); json.put("fav_sport", sprtAct); json.put("about_us", abt);

            JSONArray postJson = new JSONArray(); postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    // PSU
    private class UpdatePSUDetails extends AsyncTask<String, String, String> {
        /**
         * Same flow as UpdateCorporateDetails, for the PSU endpoint.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(updatePSUJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
            else if(result.equals("Success")) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                // PSU ID and Name * Sport Activity
                db.updatePSUGovtAdvDetails(listedUnderId, listedUnderName, (selectSportAct.getText().toString().equals("Select Sport") ? "" : selectSportAct.getText().toString()), abt, UserHome.userId);

                if(mode.equals("add")) {
                    UserHome.basicStep = "2";
                    db.updateUserBasicStep(UserHome.userId,"2");
                    startActivity(new Intent(Profile_AdvDetailsInstitute.this, UserHome.class));
                }
                finish();
            }
        }
    }

    /**
     * Posts the PSU id under "psu_id" and the sports under "fav_sports", with an "s", unlike the
     * corporate and club keys.
     */
    public String updatePSUJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId); json.put("psu_id", listedUnderId); json.put("fav_sports", sprtAct); json.put("about_us", abt);
            JSONArray postJson = new JSONArray(); postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    // Government Organization
    private class UpdateGovtOrgDetails extends AsyncTask<String, String, String> {
        /**
         * Same flow as UpdatePSUDetails, for the government organization endpoint.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(updateGovtOrgJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
            else if(result.equals("Success")) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                // Organization ID and Name * Sport Activity
                db.updatePSUGovtAdvDetails(listedUnderId, listedUnderName, (selectSportAct.getText().toString().equals("Select Sport") ? "" : selectSportAct.getText().toString()), abt, UserHome.userId);

                if(mode.equals("add")) {
                    UserHome.basicStep = "2";
                    db.updateUserBasicStep(UserHome.userId,"2");
                    startActivity(new Intent(Profile_AdvDetailsInstitute.this, UserHome.class));
                }
                finish();
            }
        }
    }

    /**
     * Posts the organization id under "gov_org_id"; otherwise the request matches the PSU one.
     */
    public String updateGovtOrgJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId); json.put("gov_org_id", listedUnderId); json.put("fav_sports", sprtAct); json.put("about_us", abt);
            JSONArray postJson = new JSONArray(); postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    // Government Aided
    private class UpdateGovtAidDetails extends AsyncTask<String, String, String> {
        /**
         * Same flow as UpdateCorporateDetails, for the government aided endpoint.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(updateGovtAidJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
            else if(result.equals("Success")) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                // Stores the typed organization type, sport names and about text for the
                // government aided profile.
                db.updateGovtAidAdvDetails(orgTypeName, (selectSportAct.getText().toString().equals("Select Sport") ? "" : selectSportAct.getText().toString()), abt, UserHome.userId);

                if(mode.equals("add")) {
                    UserHome.basicStep = "2";
                    db.updateUserBasicStep(UserHome.userId,"2");
                    startActivity(new Intent(Profile_AdvDetailsInstitute.this, UserHome.class));
                }
                finish();
            }
        }
    }

    /**
     * Posts the organization type under "type_of_org" with the "|"-joined sport ids and about
     * text.
     */
    public String updateGovtAidJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId); json.put("type_of_org", orgTypeName); json.put("fav_sports", sprtAct); json.put("about_us", abt);
            JSONArray postJson = new JSONArray(); postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    // Sports Club
    private class UpdateSportsClubDetails extends AsyncTask<String, String, String> {
        /**
         * Shared by sports clubs and virtual sports clubs. The endpoint comes from the url given
         * to saveSportsClub, and both save the same local club row.
         */
        String msg="";
        ProgressDialog Asycdialog = new ProgressDialog(Profile_AdvDetailsInstitute.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String uri = urls[0];

            try {
                JSONObject jsonRes = new JSONObject(updateSportsClubJSONFeed(uri));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if(result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("error")) {
                tMsg.setText(msg);
                toast.show();
            }
            else if(result.equals("Success")) {
                Toast.makeText(Profile_AdvDetailsInstitute.this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                // The local row keeps the "|"-joined governing bodies and parking values as
                // posted, plus the displayed sport names.
                db.updateClubAdvDetails(govBody,parkFac,parkFacFor, (selectSportAct.getText().toString().equals("Select Sport") ? "" : selectSportAct.getText().toString()), UserHome.userId);

                if(mode.equals("add")) {
                    UserHome.basicStep = "2";
                    db.updateUserBasicStep(UserHome.userId, "2");
                    startActivity(new Intent(Profile_AdvDetailsInstitute.this, UserHome.class));
                }
                finish();
            }
        }
    }

    /**
     * Posts governing bodies, parking flag, parking target and sport ids under the keys the club
     * endpoints read.
     */
    public String updateSportsClubJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId); json.put("governing_body", govBody); json.put("parking_facility", parkFac); json.put("parking_for", parkFacFor);
            json.put("fav_sport", sprtAct);
            JSONArray postJson = new JSONArray(); postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            // Execute POST request
            HttpResponse response = client.execute(httpPost);
            // Get Response data
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if(statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    // ****************************************************** FETCH MULTIPLE SELECTION LIST FROM DATABASE ******************************************************
    private List<Model_Cmn_MultipleSelectList> getEduInstDeptList() {
        // Turns the cached department names into new multiple-select items. Each opening of the
        // dialog gets unmarked items, and only those named on the button are pre-checked.
        List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
        List<String> deptList = new ArrayList<String>(db.getItemsSelectionsList("Department"));
        String[] dept = deptList.toArray(new String[deptList.size()]);
        for(int i=0;i<dept.length;i++) {
            list.add(get(dept[i]));
        }
        return list;
    }

    /**
     * Same conversion for the cached "Sport Activity" names, used by the school and college
     * pickers.
     */
    private List<Model_Cmn_MultipleSelectList> getEduInstSportActList() {
        List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
        List<String> deptList = new ArrayList<String>(db.getItemsSelectionsList("Sport Activity"));
        String[] dept = deptList.toArray(new String[deptList.size()]);
        for(int i=0;i<dept.length;i++) {
            list.add(get(dept[i]));
        }
        return list;
    }

    /**
     * Same as the education sport list, used by the organization and club pickers.
     */
    public List<Model_Cmn_MultipleSelectList> getModelSportsActivities() {
        List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
        List<String> lst = new ArrayList<String>(db.getItemsSelectionsList("Sport Activity"));
        String[] items = lst.toArray(new String[lst.size()]);
        for(int i=0;i<items.length;i++) {
            list.add(get(items[i]));
        }
        return list;
    }

    /**
     * Puts the placeholder "Select PSU" at index 0, ahead of the cached names, so the spinner
     * starts on it and savePSU can tell that nothing was chosen.
     */
    public List<Model_Cmn_MultipleSelectList> getModelPSULists() {
        List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
        List<String> lst = new ArrayList<String>(db.getItemsSelectionsList("PSU Unit"));
        String[] items = lst.toArray(new String[lst.size()]);
        list.add(get("Select PSU"));
        for(int i=0;i<items.length;i++) {
            list.add(get(items[i]));
        }
        return list;
    }

    /**
     * Same as the PSU list with "Select Organization" first, matching the text saveGovtOrg checks.
     */
    public List<Model_Cmn_MultipleSelectList> getModelGovtOrgLists() {
        List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
        List<String> lst = new ArrayList<String>(db.getItemsSelectionsList("Govt Org Unit"));
        String[] items = lst.toArray(new String[lst.size()]);
        list.add(get("Select Organization"));
        for(int i=0;i<items.length;i++) {
            list.add(get(items[i]));
        }
        return list;
    }
}
