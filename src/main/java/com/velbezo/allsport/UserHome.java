/*
 * Runs the signed-in home screen. onCreate checks the session, copies the stored profile row into
 * static fields, and then either sends an unfinished registration to a profile form or builds a
 * role-dependent navigation drawer. Drawer row indexes go to SelectItem, which swaps in a content
 * fragment and records the index in the static frag. LoadUserProfile and ReloadUserFragment start
 * AsyncTasks that POST serverId through userJSONFeed, replace rows in the local database, and call
 * LoadUserFragment so the current screen is rebuilt from the new rows. A timer polls notification
 * counts for action-bar badges every 30 seconds, and logout chains preference, Google, server and
 * session sign-out.
 */
package com.velbezo.allsport;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.sub.Profile_AdvDetailsIndividual;
import com.velbezo.allsport.sub.Profile_AdvDetailsInstitute;
import com.velbezo.allsport.sub.Profile_BasicDetails;
import com.velbezo.allsport.support.Adapter_Drawer;
import com.velbezo.allsport.support.Model_DrawerItem;
import com.velbezo.allsport.support.Post_Comment_View;
import com.velbezo.allsport.support.Support_SessionManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import android.support.v4.app.Fragment;
import com.google.android.gms.common.ConnectionResult;
import com.velbezo.allsport.fragments.FragAwarsAndAccolades;
import com.velbezo.allsport.fragments.FragConnections_All;
import com.velbezo.allsport.fragments.FragConnections_Groups;
import com.velbezo.allsport.fragments.FragPhotoGallery_All;
import com.velbezo.allsport.fragments.FragPhotoGallery_Folders;
import com.velbezo.allsport.fragments.FragProfile_AcademyFacilities;
import com.velbezo.allsport.fragments.FragProfile_BasicView;
import com.velbezo.allsport.fragments.FragProfile_ClubFacilities;
import com.velbezo.allsport.fragments.FragProfile_EducationInstFacilities;
import com.velbezo.allsport.fragments.FragProfile_IndividualSports;
import com.velbezo.allsport.fragments.FragProfile_InstructorSpecialties;
import com.velbezo.allsport.fragments.FragScheduleManager_All;
import com.velbezo.allsport.fragments.FragScheduleManager_ByMe;
import com.velbezo.allsport.fragments.FragScheduleManager_ByOthers;
import com.velbezo.allsport.fragments.FragSlotManager_BookedByMe;
import com.velbezo.allsport.fragments.FragSlotManager_BookedForMe;
import com.velbezo.allsport.fragments.FragSlotManager_ServiceTax;
import com.velbezo.allsport.fragments.FragSlotManager_SlotsCreated;
import com.velbezo.allsport.fragments.FragSportsCertification;
import com.velbezo.allsport.fragments.Frag_Account;
import com.velbezo.allsport.fragments.Frag_Attandance;
import com.velbezo.allsport.fragments.Frag_GroupNConnections;
import com.velbezo.allsport.fragments.Frag_HallOfFame;
import com.velbezo.allsport.fragments.Frag_Manage_Tournament;
import com.velbezo.allsport.fragments.Frag_MyAttandance;
import com.velbezo.allsport.fragments.Frag_NoticeBoard;
import com.velbezo.allsport.fragments.Frag_TeamNTrials;
import com.velbezo.allsport.fragments.Frag_Tornaments_Venues;
import com.velbezo.allsport.fragments.Frag_Tournament_EventOrganizer;
import com.velbezo.allsport.fragments.Frag_Tournament_MyTournament;
import com.velbezo.allsport.fragments.Fragment_Hof_Achievers_Wall;
import com.velbezo.allsport.fragments.Fragment_Hof_Legend_Wall;
import com.velbezo.allsport.fragments.Fragment_Hof_Team_wall;
import com.velbezo.allsport.fragments.Master_Community;
import android.app.ProgressDialog;
import com.facebook.login.LoginManager;
import com.velbezo.allsport.db.Model_DB_AAA;
import com.velbezo.allsport.db.Model_DB_Noticeboard;
import com.velbezo.allsport.db.Model_DB_NotificationMain;
import com.velbezo.allsport.db.Model_DB_SportCertificate;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import com.velbezo.allsport.db.Model_DB_Connectoins;
import com.velbezo.allsport.db.Model_DB_HallOfFame;
import com.velbezo.allsport.db.Model_DB_PhotoFolders;
import com.velbezo.allsport.db.Model_DB_PhotoGallery;
import com.velbezo.allsport.db.Model_DB_ScheduleManager;
import com.velbezo.allsport.db.Model_DB_SlotBooked;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import com.velbezo.allsport.db.Model_DB_IndividualSports;
import com.velbezo.allsport.db.Model_DB_ItemsSelections;
import java.text.SimpleDateFormat;

/**
 * The activity is its own Google API client listener. Connection events arrive at onConnected,
 * onConnectionSuspended and onConnectionFailed, and the people list requested in onConnected comes
 * back to onResult.
 */
@SuppressWarnings("deprecation")
public class UserHome extends ActionBarActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ResultCallback<People.LoadPeopleResult> {

    /**
     * Registration stage copied from the stored profile. onCreate sends '0' to the basic-details
     * form and '1' to an advanced-details form, and builds the home screen only for '2'. It is
     * public and static, so it can be read without an instance.
     */
    public static String basicStep;
    /**
     * Extras copied from the launching intent in onCreate. flag, cm_id and post_id decide whether
     * a community screen is opened on top of the home screen. Each is null when its extra was not
     * supplied.
     */
    private String flag, simple, post_id, cm_id, commn_flag;

	/**
	 * Drawer position last passed to SelectItem, or -1 before any choice. Because it is static it
	 * outlives a recreated activity in the same process, so LoadUserFragment reopens the same
	 * screen. onBackPressed and ReloadUserFragment also branch on it.
	 */
	public static int frag = -1;

	/**
	 * userId is the local profile row id that the loader tasks pass to every database update they
	 * make for this user.
	 */
	public static int userId, gender;
    /**
     * Copied from the stored profile in onCreate. userJSONFeed and sendRegIdJSONFeed send serverId
     * as 'userId', so it must be set before any loader task runs. rootId '1' or '2' selects the
     * individual or institute branches in the drawer, in SelectItem and in the loaders.
     */
    public static String serverId, name, allSportId,allSportTempId, rootId, parentId, childId;
    /**
     * parentName and childName are compared with fixed role strings such as 'Player',
     * 'Instructor', 'Club' or 'Schools'. Many of those comparisons use equals, which is
     * case-sensitive, so a value with different capitals falls through to another branch or to no
     * fragment. childName is also the title shown while the drawer is open.
     */
    public static String rootName, parentName, childName, userMobile, adminName, level, userEmail;

	/**
	 * Notification totals last read from the database by setNotifCount. onCreateOptionsMenu turns
	 * them into badge text and hides any badge whose count is 0.
	 */
	static int infoCount = 0, actionCount = 0;
    /**
     * Message shown by the progress dialogs of most loader tasks. LoadUserProfile and
     * ReloadUserFragment set it before they start tasks, so all dialogs of one refresh show the
     * same text.
     */
    private static String getUserData;
    /**
     * Count labels inside the two custom action-bar items. They are reassigned every time the
     * options menu is rebuilt, so they always belong to the current menu.
     */
    static TextView infoCountView, actionCountView;
    Support_SessionManager session;
    /**
     * Single-thread scheduler used only to start the notification poll. onDestroy shuts it down.
     */
    ScheduledExecutorService scheduleTaskExecutor;

	/* Client used to interact with Google APIs. */
	private GoogleApiClient mGoogleApiClient;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    /**
     * Title restored when the drawer closes. The overridden setTitle keeps it in step with the
     * screen chosen in SelectItem.
     */
    private CharSequence mTitle;
    /**
     * Title shown while the drawer is open. onCreate fixes it to childName.
     */
    private CharSequence mDrawerTitle;
    private ActionBarDrawerToggle mDrawerToggle;

	/**
	 * Local store that every loader task clears and refills from its worker thread, and that the
	 * rebuilt fragments read. Created in onCreate and closed in onDestroy.
	 */
	DatabaseHandler db;
    /**
     * Drawer rows in display order. A row's index is the position SelectItem receives, so adding
     * or removing a row shifts every case after it.
     */
    List<Model_DrawerItem> dataList;
    Adapter_Drawer adapter;
    private Intent intent;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    boolean mSignInClicked;

    /**
     * The order in onCreate matters. The session check and the profile copy come before anything
     * that reads rootId, parentName or serverId. Only an account at basicStep '2' reaches the
     * drawer setup, the first content fragment, the notification poll and the registration-id
     * upload. The other stages launch a form and finish.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Facebook SDK is initialised here so that LoginManager is ready when LogoutUser signs
        // the user out.
        FacebookSdk.sdkInitialize(getApplicationContext());
        // The sign-in options ask for profile data, email and the two listed scopes. Only the
        // client built below uses them.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("profile"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"))
                .requestProfile()
                .requestEmail()
                .build();

        // enableAutoManage ties the client to this activity's lifecycle and reports connection
        // failures it cannot resolve to onConnectionFailed. onStart and onStop also connect and
        // disconnect the client explicitly.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addApi(Plus.API)
                .build();
        setContentView(R.layout.main_user_home);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layouts);
        mDrawerList = (ListView) findViewById(R.id.left_drawers);
        // Uses the application context, so the handler does not hold this activity. onDestroy
        // closes it.
        db = new DatabaseHandler(getApplicationContext());
        session = new Support_SessionManager(getApplicationContext());
        // A single worker thread is enough because the notification poll is the only job scheduled
        // on it.
        scheduleTaskExecutor = Executors.newScheduledThreadPool(1);

        // checkLogin runs first and isLoggedIn then decides. A logged-out user leaves here before
        // any profile lookup, so the static fields keep whatever values they held before.
        session.checkLogin();
        if (!session.isLoggedIn()) {
            finish();
            return;
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The session map is copied, and its 'email' entry picks the profile row. If that entry
        // were missing, get would return null and toString would throw before the lookup.
        HashMap<String, String> user = new HashMap<>(session.getUserDetails());
        userEmail = user.get("email").toString();
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // One stored profile row supplies all the static fields below. The drawer, SelectItem and
        // every loader read them from here on.
        Model_DB_UserProfile dbModel = db.getUserBasics(userEmail);
        basicStep = dbModel.getBasicStep();
        userId = dbModel.getId();
        serverId = dbModel.getServerId();
        allSportId = dbModel.getAllSportId();
        allSportTempId = dbModel.getAllSportTempId();
        rootId = dbModel.getRootId();
        parentId = dbModel.getParentId();
        childId = dbModel.getChildId();
        rootName = dbModel.getRootName();
        parentName = dbModel.getParentName();
        childName = dbModel.getChildName();
        level = dbModel.getLevel();
        adminName = dbModel.getAdminName();

        // The extras are read after the profile so that the routing below can combine them with
        // basicStep.
        intent = getIntent();
        flag = intent.getStringExtra("flag");
        simple = intent.getStringExtra("simple");
        cm_id = intent.getStringExtra("cm_id");
        post_id = intent.getStringExtra("post_id");

        // finish() does not end onCreate, so the code below still runs. Every later block tests
        // basicStep for '2', so those blocks are skipped for stages '0' and '1'. The incoming flag
        // is forwarded to the basic form so that form receives the same launch context.
        if (basicStep.equals("0")) {
            Intent i = new Intent(UserHome.this, Profile_BasicDetails.class);
            i.putExtra("mode", "add");
            i.putExtra("flag", flag);
            startActivity(i);
            finish();
        } else if (basicStep.equals("1")) {
            // rootId '1' opens the individual advanced form and any other value opens the
            // institute form, both in 'add' mode. The home screen is then finished.
            if (rootId.equals("1")) {
                startActivity(new Intent(UserHome.this, Profile_AdvDetailsIndividual.class).putExtra("mode", "add"));
            } else {
                startActivity(new Intent(UserHome.this, Profile_AdvDetailsInstitute.class).putExtra("mode", "add"));
            }
            finish();
        }

        /*
        * Open community screens when launched from a community entry*/
        try {
            // The try catches the NullPointerException that flag.equals throws when the activity
            // starts without a 'flag' extra. The error is printed and the home screen is built as
            // usual. For example, basicStep '2' with a null flag goes straight on to the
            // home-screen block below.
            if (basicStep.equals("2") && flag.equals("commn_flag")) {
                Log.e("TAG", "In community block");
                // 'commn_flag' opens the community view with cm_id and passes on the follow-on
                // flag 'commn_flag_comnt'.
                Intent i = new Intent(UserHome.this, Community_Main_View.class);
                i.putExtra("flag", "commn_flag_comnt");
                i.putExtra("cm_id", cm_id);
                startActivity(i);
            } else if (basicStep.equals("2") && flag.equals("commn_flag_comnt")) {
                Log.e("TAG", "In community block");
                // 'commn_flag_comnt' opens the comment view for post_id inside community cm_id. In
                // both cases this activity stays underneath and is still set up below.
                Intent i = new Intent(UserHome.this, Post_Comment_View.class);
                i.putExtra("flag_comn", "commn_flag_comnt");
                i.putExtra("post_id", post_id);
                i.putExtra("cm_id", cm_id);
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (basicStep.equals("2")) {
            Log.e("TAG", "In User Home block");
            // Both titles start as childName. SelectItem later replaces mTitle with the name of
            // the chosen screen through setTitle.
            mTitle = mDrawerTitle = childName;
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.drawer);

            // The adapter keeps this same list object, and addDrawerItem fills it only after
            // setAdapter.
            dataList = new ArrayList<Model_DrawerItem>();
            dataList.clear();
            adapter = new Adapter_Drawer(UserHome.this, R.layout.adapter_user_drawer_list_row, dataList);
            mDrawerList.setAdapter(adapter);
            // A click position goes straight to SelectItem, so a row's index and its switch case
            // must agree.
            mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

            // The toggle switches the title between mDrawerTitle and mTitle and invalidates the
            // menu. That invalidation makes onPrepareOptionsMenu hide or show the search and
            // overflow items.
            mDrawerToggle = new ActionBarDrawerToggle(UserHome.this, mDrawerLayout, R.drawable.drawer,
                    R.string.drawer_open, R.string.drawer_close) {

                public void onDrawerClosed(View view) {
                    getSupportActionBar().setTitle(mTitle);
                    supportInvalidateOptionsMenu();
                }

                public void onDrawerOpened(View drawerView) {
                    getSupportActionBar().setTitle(mDrawerTitle);
                    supportInvalidateOptionsMenu();
                }
            };

            mDrawerLayout.setDrawerListener(mDrawerToggle);
            // Which rows appear depends on rootId, parentName and parentId, all set from the
            // profile above.
            addDrawerItem();
            // Starts the network loaders. LoadUserProfile also calls LoadUserFragment at its end,
            // and each loader calls it again when it finishes.
            LoadUserProfile("Loading ...");

            // On a fresh start the current position is shown once more here. When there is saved
            // state this extra call is skipped.
            if (savedInstanceState == null) {
                LoadUserFragment();
            }

            // Polls at once, then 30 seconds after each run ends. The runnable only creates and
            // executes a LoadNotificationMain, and the network work happens in that task, so each
            // run on this thread ends almost immediately.
            scheduleTaskExecutor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    new LoadNotificationMain().execute(Welcome.urlHead + "getdata/not_stats");
                    // This method is called on a non-UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any code here will run on the UI thread.
                        }
                    });
                }
            }, 0, 30, TimeUnit.SECONDS);

            // Sends the registration id once each time the home screen is created. The task's
            // onPostExecute only calls super.
            new SendGCMRegId().execute(Welcome.urlHead + "gcmserver/register/req");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Passes the new configuration to the drawer toggle so its indicator stays in step.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Runs after each supportInvalidateOptionsMenu. While the drawer covers the screen, the search
     * and overflow items are hidden, and they come back when it closes.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean drawerOpen = mDrawerLayout.isDrawerOpen(mDrawerList);
        menu.findItem(R.id.search).setVisible(!drawerOpen);
        menu.findItem(R.id.overflow).setVisible(!drawerOpen);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The menu is rebuilt every time it is invalidated, so the badges show infoCount and
     * actionCount as setNotifCount last read them. For example, infoCount 3 and actionCount 0 give
     * an info badge reading '3' and a hidden action badge.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_home, menu);

        /*Notification count badges in the action bar*/
        MenuItem itemInfo = menu.findItem(R.id.notif_info);
        MenuItem itemAction = menu.findItem(R.id.notif_action);
        // Custom action views replace the plain icons so that a count TextView can sit inside each
        // item.
        MenuItemCompat.setActionView(itemInfo, R.layout.main_notification_info_count);
        View viewInfo = MenuItemCompat.getActionView(itemInfo);
        infoCountView = (TextView) viewInfo.findViewById(R.id.info_count);
        MenuItemCompat.setActionView(itemAction, R.layout.main_notification_action_count);
        View viewAction = MenuItemCompat.getActionView(itemAction);
        actionCountView = (TextView) viewAction.findViewById(R.id.action_count);

        if (infoCount == 0) {
            infoCountView.setVisibility(View.GONE);
        } else {
            infoCountView.setText(String.valueOf(infoCount));
        }
        if (actionCount == 0) {
            actionCountView.setVisibility(View.GONE);
        } else {
            actionCountView.setText(String.valueOf(actionCount));
        }
        // The extras 'info' and 'act' are the same keys setNotifCount counts, so each badge opens
        // the list behind its own number.
        viewInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), NotificationMain.class).putExtra("not_type", "info"));
            }
        });

        viewAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), NotificationMain.class).putExtra("not_type", "act"));
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-button press that opens or closes the drawer before the
        // switch is reached.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.search:
                startActivity(new Intent(getApplicationContext(), Search.class));
                break;

            // Reloads only the data behind the screen at frag, with 'Wait ...' in the progress
            // dialogs. The other screens' tables are left as they are.
            case R.id.refresh:
                ReloadUserFragment("Wait ...");
                break;

            case R.id.shares:
                // Sends a plain-text message through the system chooser.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "All Sport App Link");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey, found an amazing app All Sport Lite, which will make your sporting experience incredible. Download link : https://play.google.com/store/apps/details?id=com.velbezo.allsport&hl=en");
                startActivity(Intent.createChooser(sharingIntent, "Share app link via ..."));
                break;
            case R.id.log_out:
                // Logout runs as a chain. The 'status_login' preference is cleared at once, then
                // Google sign-out runs asynchronously. Only if it succeeds does LogoutUser tell
                // the server, and that task clears the session and finishes on 'success'. A failed
                // Google sign-out shows a toast and keeps the session, although the preference is
                // already false.
                SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref_login", 0);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("status_login", false);
                editor.commit();
                Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                        new ResultCallback<Status>() {
                            @Override
                            public void onResult(@NonNull Status status) {
                                if (status.isSuccess()) {
                                    new LogoutUser().execute(Welcome.urlHead + "logout");
                                } else {
                                    Toast.makeText(getApplicationContext(), "Not Close session", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                );
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Counts are read again from the database each time the screen returns to the foreground, and
     * the menu is invalidated to redraw the badges.
     */
    protected void onResume() {
        setNotifCount();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Positions 0 to 2 all show the basic profile, so pressing back there asks whether to
        // leave. From any other screen, back returns to position 0. For example, on frag 12 the
        // first back shows position 0 and the second opens the exit dialog.
        if (frag == 0 || frag == 1 || frag == 2) {
            new AlertDialog.Builder(UserHome.this)
                    .setIcon(R.drawable.icon)
                    .setTitle("Exit")
                    .setMessage("Are You Sure Want To Exit App ?")
                    .setCancelable(false)
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only OK finishes the activity. The dialog is not cancelable,
                                    // so the back key or a touch outside does not close it, and
                                    // Cancel simply dismisses it.
                                    finish();
                                }
                            }
                    )
                    .setNegativeButton(
                            "Cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }
                    )
                    .show();

        } else {
            SelectItem(0);
        }
    }

    @Override
    protected void onDestroy() {
        // The database is closed and the scheduler shut down, so no further notification poll
        // starts after the activity is gone. shutdown does not interrupt a run that has already
        // started.
        db.closeDB();
        scheduleTaskExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * The order of the rows defines the positions: 0 is a header row, then Profile 1, Basic 2,
     * Advance 3, Image Manager 4, All Images 5 and Folders 6. The rows after that depend on
     * rootId, so from 7 on SelectItem's cases mean different screens for rootId '1' and '2'.
     */
    private void addDrawerItem() {
        // Header row with no title. A click on it reaches SelectItem(0) like any other row.
        dataList.add(new Model_DrawerItem(true));
        dataList.add(new Model_DrawerItem("Profile", R.drawable.ic_user, true));
        dataList.add(new Model_DrawerItem("Basic", "0", false));
        dataList.add(new Model_DrawerItem("Advance", "0", false));

        dataList.add(new Model_DrawerItem("Image Manager", R.drawable.ic_iamgemanager, true));
        dataList.add(new Model_DrawerItem("All Images", "0", false));
        dataList.add(new Model_DrawerItem("Folders", "0", false));

        // rootId '1' gets a single Hall of Fame row at 7. rootId '2' gets that row at 7 plus three
        // wall rows at 8 to 10, which moves every following row three places down.
        if(rootId.equals("1")){
            dataList.add(new Model_DrawerItem("Hall of Fame", R.drawable.ic_halloffame, true));
        }

        if (rootId.equals("2")) {
            dataList.add(new Model_DrawerItem("Hall of Fame", R.drawable.ic_halloffame, true));
            dataList.add(new Model_DrawerItem("Legends Wall", "0", false));
            dataList.add(new Model_DrawerItem("Achievers Wall", "0", false));
            dataList.add(new Model_DrawerItem("Team Wall", "0", false));
        }

        // Positions for rootId '1': Connections 8, All Connection 9, Groups 10, Schedule Manager
        // 11, its three schedule rows 12 to 14, Awards 15, Certifications 16, Slot Manager 17 and
        // Booked By Me 18. For rootId '2', add 3 to each.
        dataList.add(new Model_DrawerItem("Connections", R.drawable.ic_connections, true));
        dataList.add(new Model_DrawerItem("All Connection", "0", false));
        dataList.add(new Model_DrawerItem("Groups", "0", false));

        dataList.add(new Model_DrawerItem("Schedule Manager", R.drawable.ic_schedulemanager, true));
        dataList.add(new Model_DrawerItem("All Schedules", "0", false));
        dataList.add(new Model_DrawerItem("Created By Me", "0", false));
        dataList.add(new Model_DrawerItem("Invited By Others", "0", false));

        dataList.add(new Model_DrawerItem("Awards and Accolades", R.drawable.ic_achive_award, true));
        dataList.add(new Model_DrawerItem("Sports Certifications", R.drawable.ic_sport_cert, true));

        dataList.add(new Model_DrawerItem("Slot Manager", R.drawable.ic_slotmanager1, true));
        dataList.add(new Model_DrawerItem("Booked By Me", "0", false));

        if (rootId.equals("1")) {
            // A rootId '1' player gets My Attendance at 19, which SelectItem's case 19 opens for
            // 'Player'.
            if (parentName.equalsIgnoreCase("player")) {
                dataList.add(new Model_DrawerItem("My Attendance", R.drawable.ic_schedulemanager, true));
            }
        }

        // parentId '3' adds four rows. For rootId '1' they sit at 19 to 22, and SelectItem opens
        // them as the booked-for-me, slots-created, service-tax and account screens when
        // parentName is 'Instructor'.
        if (parentId.equals("3")) {
            dataList.add(new Model_DrawerItem("Booked For Me", "0", false));
            dataList.add(new Model_DrawerItem("Slots Created", "0", false));
            dataList.add(new Model_DrawerItem("Service Tax Declaration Form", "0", false));
            dataList.add(new Model_DrawerItem("Account", R.drawable.ic_account, true));
        }

        /*EDUCATIONAL INSTITUTION**/
        if (rootId.equals("2") && parentName.equals("Educational Institution")) {
            // For a rootId '2' Educational Institution these rows take positions 22 to 30, and
            // SelectItem's cases 22 to 30 match them under that parentName.
            dataList.add(new Model_DrawerItem("Group & Connections", R.drawable.ic_groupconnect, true));
            dataList.add(new Model_DrawerItem("Notice Board", "0", false));
            dataList.add(new Model_DrawerItem("Attendance", "0", false));
            dataList.add(new Model_DrawerItem("Team & Trials", R.drawable.ic_teamtrials, true));
            dataList.add(new Model_DrawerItem("Tournament", R.drawable.ic_tournament, true));
            dataList.add(new Model_DrawerItem("Manage Tournament", "0", false));
            dataList.add(new Model_DrawerItem("Event Organizer", "0", false));
            dataList.add(new Model_DrawerItem("Venue", "0", false));
            dataList.add(new Model_DrawerItem("My Tournament", "0", false));
        }

        // Community always closes the list, so its position is the number of rows before it. For
        // example, it is 20 for a rootId '1' player, 23 for an instructor with parentId '3', and
        // 31 for an educational institution.
        dataList.add(new Model_DrawerItem("Community", R.drawable.ic_community, true));
    }

    /**
     * Background post of the registration id through sendRegIdJSONFeed. It returns the reply's
     * 'status', or '' when the request, the parsing or the reply fails.
     */
    private class SendGCMRegId extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            String feed = urls[0];
            try {
                JSONObject jsonRes = new JSONObject(sendRegIdJSONFeed(feed));
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Forwards a row click to SelectItem with the row's index.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SelectItem(position);
        }
    }

	/**
	 * Swaps fragments in the main content view
	 */
	public void SelectItem(int position) {

		// Pick the fragment and title for the selected drawer position,
		// depending on the user's role
		Fragment fragment = null;
		// Cases 0 to 6 mean the same rows for every account. From 7 on, the meaning depends on
		// rootId because rootId '2' has three extra wall rows. frag is set at the start of each
		// case even when no fragment is picked, and args is filled only for the club screens.
		Bundle args = new Bundle();
		switch (position) {

		// Position 0 is the header row. It, 1 (Profile) and 2 (Basic) all open the basic profile
		// view, which is why onBackPressed treats the three alike.
		case 0:
			frag = 0;
			fragment = new FragProfile_BasicView();
			setTitle("Basic Profile");
			break;
		case 1:
			frag = 1;
			fragment = new FragProfile_BasicView();
			setTitle("Basic Profile");
			break;
		case 2:
			frag = 2;
			fragment = new FragProfile_BasicView();
			setTitle("Basic Profile");
			break;
		case 3:
			// The advanced screen depends on the role. For example, a rootId '1' 'Instructor'
			// whose childName is not 'Sports Instructor' opens the specialties screen. A rootId
			// '2' 'Club' opens the club facility screen with the args type 'Sports Club' or
			// 'Virtual Sports Club'. A role not listed leaves fragment null.
			frag = 3;
			if (rootId.equals("1")) {
				if (parentName.equals("Player")) {
					fragment = new FragProfile_IndividualSports();
				} else if (parentName.equals("Instructor")) {
					if (childName.equals("Sports Instructor")) {
						fragment = new FragProfile_IndividualSports();
					} else {
						fragment = new FragProfile_InstructorSpecialties();
					}
				} else if (parentName.equals("Parent")
						|| parentName.equals("Fan")) {
					fragment = new FragProfile_BasicView();
				}
			} else if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					fragment = new FragProfile_EducationInstFacilities();
				} else if (parentName.equals("Embassy")
						|| parentName.equals("Corporate")
						|| parentName.equals("Event Manager")
						|| parentName.equals("Public Sector Unit")
						|| parentName.equals("Government Organization")
						|| parentName.equals("Government Aided Organization")) {
					fragment = new FragProfile_BasicView();
				} else if (parentName.equals("Academy")) {
					fragment = new FragProfile_AcademyFacilities();
				} else if (parentName.equals("Club")) {
					// The 'type' argument tells the shared club screen which club variant to show.
					if (childName.equals("Sports Club")) {
						fragment = new FragProfile_ClubFacilities();
						args.putString("type", "Sports Club");
					} else {
						fragment = new FragProfile_ClubFacilities();
						args.putString("type", "Virtual Sports Club");
					}
				}
			}
			setTitle("Advance Profile");
			break;
		case 4:
			frag = 4;
			setTitle("Images");
			fragment = new FragPhotoGallery_All();
			break;
		case 5:
			frag = 5;
			fragment = new FragPhotoGallery_All();
			setTitle("Images");
			break;
		case 6:
			frag = 6;
			fragment = new FragPhotoGallery_Folders();
			setTitle("Folders");
			break;
		case 7:
			// Case 7 is the Hall of Fame row for both roots. rootId '1' opens the single hall of
			// fame screen, and rootId '2' opens the legend wall, the same screen as its first wall
			// row.
			frag = 7;
			if (rootId.equals("1")) {
				fragment = new Frag_HallOfFame();
				setTitle("Hall Of Fame");
			} else if (rootId.equals("2")) {
				fragment = new Fragment_Hof_Legend_Wall();
				setTitle("Hall Of Fame");
			}
			break;
		case 8:
			// From here the same number means different rows. For rootId '1', 8 is the Connections
			// header and 9 is All Connection, and both open all connections. For rootId '2', 8 is
			// Legends Wall.
			frag = 8;
			if (rootId.equals("1")) {
				fragment = new FragConnections_All();
				setTitle("Connections");
			} else if (rootId.equals("2")) {
				fragment = new Fragment_Hof_Legend_Wall();
				setTitle("Hall Of Fame");
			}
			break;
		case 9:
			frag = 9;
			if (rootId.equals("1")) {
				fragment = new FragConnections_All();
				setTitle("Connections");
			} else if (rootId.equals("2")) {
				fragment = new Fragment_Hof_Achievers_Wall();
				setTitle("Hall Of Fame");
			}
			break;
		case 10:
			frag = 10;
			if (rootId.equals("1")) {
				fragment = new FragConnections_Groups();
				setTitle("Groups");
			} else if (rootId.equals("2")) {
				fragment = new Fragment_Hof_Team_wall();
				setTitle("Hall Of Fame");
			}
			break;
		case 11:
			// rootId '1' positions 11 to 14 are the schedule header and its three rows. rootId '2'
			// positions 11 to 13 are its connection header and rows.
			frag = 11;
			if (rootId.equals("1")) {
				fragment = new FragScheduleManager_All();
				setTitle("Schedules");
			} else if (rootId.equals("2")) {
				fragment = new FragConnections_All();
				setTitle("Connections");
			}
			break;
		case 12:
			frag = 12;
			if (rootId.equals("1")) {
				fragment = new FragScheduleManager_All();
				setTitle("Schedules");
			} else if (rootId.equals("2")) {
				fragment = new FragConnections_All();
				setTitle("Connections");
			}
			break;
		case 13:
			frag = 13;
			if (rootId.equals("1")) {
				fragment = new FragScheduleManager_ByMe();
				setTitle("Created By Me");
			} else if (rootId.equals("2")) {
				fragment = new FragConnections_Groups();
				setTitle("Groups");
			}
			break;
		case 14:
			frag = 14;
			if (rootId.equals("1")) {
				fragment = new FragScheduleManager_ByOthers();
				setTitle("Invited By Others");
			} else if (rootId.equals("2")) {
				fragment = new FragScheduleManager_All();
				setTitle("Schedules");
			}
			break;
		case 15:
			// For rootId '1', 15 is awards and 16 is certifications. For rootId '2' those screens
			// come three places later, at 18 and 19.
			frag = 15;
			if (rootId.equals("1")) {
				fragment = new FragAwarsAndAccolades();
				setTitle("Awards and Accolades");
			} else if (rootId.equals("2")) {
				fragment = new FragScheduleManager_All();
				setTitle("Schedules");
			}
			break;
		case 16:
			frag = 16;
			if (rootId.equals("1")) {
				fragment = new FragSportsCertification();
				setTitle("Sports Certification");
			} else if (rootId.equals("2")) {
				fragment = new FragScheduleManager_ByMe();
				setTitle("Created By Me");

			}
			break;
		case 17:
			// Slot rows: rootId '1' uses 17 and 18 and rootId '2' uses 20 and 21, and all of them
			// show slots booked by this user.
			frag = 17;
			if (rootId.equals("1")) {
				fragment = new FragSlotManager_BookedByMe();
				setTitle("Booked By Me");
			} else if (rootId.equals("2")) {
				fragment = new FragScheduleManager_ByOthers();
				setTitle("Invited By Others");

			}
			break;
		case 18:
			frag = 18;
			if (rootId.equals("1")) {
				fragment = new FragSlotManager_BookedByMe();
				setTitle("Booked By Me");
			} else if (rootId.equals("2")) {
				fragment = new FragAwarsAndAccolades();
				setTitle("Awards and Accolades");
			}
			break;
		case 19:
			// For rootId '1', case 19 depends on which optional rows addDrawerItem added: a
			// player's My Attendance, an instructor's Booked For Me, or else the Community row.
			// For rootId '2' it is Sports Certifications.
			frag = 19;
			if (rootId.equals("1")) {
				if (parentName.equals("Player")) {
					fragment = new Frag_MyAttandance();
					setTitle("My Attendance");
				} else if (parentName.equalsIgnoreCase("Fan")) {
					fragment = new Master_Community();
					setTitle("Community");
				} else if (parentName.equalsIgnoreCase("Instructor")) {
					fragment = new FragSlotManager_BookedForMe();
					setTitle("Booked For Me");
				} else if (parentName.equalsIgnoreCase("Official")) {
					fragment = new Master_Community();
					setTitle("Community");
				} else {
					fragment = new Master_Community();
					setTitle("Community");
				}
			} else if (rootId.equals("2")) {
				fragment = new FragSportsCertification();
				setTitle("Sports Certification");

			}
			break;
		case 20:
			// For rootId '1', 20 is an instructor's Slots Created and otherwise Community, a
			// player's last row. Any other rootId gets Booked By Me, which is the rootId '2' slot
			// header.
			frag = 20;
			if (rootId.equals("1")) {
				if (parentName.equals("Instructor")) {
					fragment = new FragSlotManager_SlotsCreated();
					setTitle("Slots Created");
				} else {
					fragment = new Master_Community();
					setTitle("Community");
				}
			} else {
				fragment = new FragSlotManager_BookedByMe();
				setTitle("Booked By Me");

			}
			break;
		case 21:
			// Only a rootId '1' instructor has a row here. For any other rootId '1' account
			// fragment stays null, so the drawer just closes.
			frag = 21;
			if (rootId.equals("1")) {
				if (parentName.equals("Instructor")) {
					fragment = new FragSlotManager_ServiceTax();
					setTitle("Service Tax Declaration Form");
				}
			} else if (rootId.equals("2")) {
				fragment = new FragSlotManager_BookedByMe();
				setTitle("Booked By Me");

			}
			break;
		case 22:
			// For rootId '2', position 22 is the Community row for the listed organisation types
			// and Group & Connections for the rest, which matches the Educational Institution
			// rows. These comparisons ignore case.
			frag = 22;
			if (rootId.equals("1")) {
				if (parentName.equals("Instructor")) {
					fragment = new Frag_Account();
					setTitle("Account");
				}
			} else if (rootId.equals("2")) {
				if (parentName.equalsIgnoreCase("Academy")
						|| parentName.equalsIgnoreCase("Club")
						|| parentName.equalsIgnoreCase("Event Manager")
						|| parentName.equalsIgnoreCase("Corporate")
						|| parentName.equalsIgnoreCase("Public Sector Unit")
						|| parentName
								.equalsIgnoreCase("Government Organization")
						|| parentName.equalsIgnoreCase("Embassy")
						|| parentName
								.equalsIgnoreCase("Government Aided Organization")) {
					fragment = new Master_Community();
					setTitle("Community");
				} else {
					fragment = new Frag_GroupNConnections();
					setTitle("Group & Connections");
				}
			}
			break;
		case 23:
			// For an educational institution this is the notice board, whatever the child type. A
			// rootId '1' instructor's last row, Community, also lands at 23.
			frag = 23;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_NoticeBoard();
						setTitle("Notice Board");
					} else {
						fragment = new Frag_NoticeBoard();
						setTitle("Notice Board");
					}
				}
			} else if (rootId.equals("1")) {
				if (parentName.equals("Instructor")) {
					fragment = new Master_Community();
					setTitle("Community");
				}
			}
			break;
		case 24:
			// Attendance for an educational institution. Any other rootId '2' parent type gets the
			// tournament screen.
			frag = 24;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_Attandance();
						setTitle("Attendance");
					} else {
						fragment = new Frag_Attandance();
						setTitle("Attendance");
					}
				} else {
					fragment = new Frag_Manage_Tournament();
					setTitle("Tournament Events");
				}
			}
			break;
		case 25:
			frag = 25;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_TeamNTrials();
						setTitle("Team & Trials");
					} else {
						fragment = new Frag_TeamNTrials();
						setTitle("Team & Trials");
					}
				} else {
					fragment = new Frag_TeamNTrials();
					setTitle("Team & Trials");
				}
			}
			break;
		case 26:
			// The Tournament header at 26 opens the manage screen for every child type.
			frag = 26;
			if (rootId.equals("2")) {
				if (childName.equalsIgnoreCase("College")) {
					fragment = new Frag_Manage_Tournament();
					setTitle("Tournament Events");
				} else {
					fragment = new Frag_Manage_Tournament();
					setTitle("Tournament Events");
				}
			}
			break;
		case 27:
			// For Schools and College, the Manage Tournament row at 27 opens the manage screen.
			// Any other child type gets the event organizer screen.
			frag = 27;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_Manage_Tournament();
						setTitle("Tournament Events");
					} else if (childName.equalsIgnoreCase("College")) {
						fragment = new Frag_Manage_Tournament();
						setTitle("Tournament Events");
					} else {
						fragment = new Frag_Tournament_EventOrganizer();
						setTitle("Tournament Events");
					}
				}
			}
			break;
		case 28:
			// Event Organizer row at 28. Only an educational institution that is neither a school
			// nor a college gets the venues screen here.
			frag = 28;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_Tournament_EventOrganizer();
						setTitle("Tournament Events");
					} else if (childName.equalsIgnoreCase("College")) {
						fragment = new Frag_Tournament_EventOrganizer();
						setTitle("Tournament Events");
					} else {
						fragment = new Frag_Tornaments_Venues();
						setTitle("Tournament Events");
					}
				} else {
					fragment = new Frag_Tournament_EventOrganizer();
					setTitle("Tournament Events");
				}
			} else {
				fragment = new Frag_Tournament_EventOrganizer();
				setTitle("Tournament Events");
			}
			break;
		case 29:
			// Venue row at 29. It shows venues for Schools and College, my-tournament for other
			// child types, event organizer for other rootId '2' parents, and venues for any other
			// rootId.
			frag = 29;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Frag_Tornaments_Venues();
						setTitle("Tournament Events");
					} else if (childName.equalsIgnoreCase("College")) {
						fragment = new Frag_Tornaments_Venues();
						setTitle("Tournament Events");
					} else {
						fragment = new Frag_Tournament_MyTournament();
						setTitle("Tournament Events");
					}
				} else {
					fragment = new Frag_Tournament_EventOrganizer();
					setTitle("Tournament Events");
				}

			} else {
				fragment = new Frag_Tornaments_Venues();
				setTitle("Tournament Events");
			}
			break;
		case 30:
			// My Tournament row at 30, for rootId '2' only.
			frag = 30;
			if (rootId.equals("2")) {
				fragment = new Frag_Tournament_MyTournament();
				setTitle("Tournament Events");
			}
			break;
		case 31:
			// Community, the last educational institution row at 31.
			frag = 31;
			if (rootId.equals("2")) {
				if (parentName.equals("Educational Institution")) {
					if (childName.equalsIgnoreCase("Schools")) {
						fragment = new Master_Community();
						setTitle("Community");
					} else {
						fragment = new Master_Community();
						setTitle("Community");
					}
				}
			}
			break;
		}
		// A null fragment means this position has no screen for this account. The drawer closes
		// and the current content stays, although frag already holds the new position.
		if (fragment == null) {
			mDrawerLayout.closeDrawer(mDrawerList);
			return;
		}
		// args is attached even when empty, so every screen receives an arguments bundle.
		fragment.setArguments(args);
		FragmentManager frgManager = getSupportFragmentManager();
		// commitAllowingStateLoss lets a loader's onPostExecute swap the fragment even after the
		// activity has saved its state. The cost is that the swap can be lost if that saved state
		// is later restored.
		frgManager.beginTransaction().replace(R.id.content_frame, fragment)
				.commitAllowingStateLoss();

		// Highlight the selected item and close the drawer
		mDrawerList.setItemChecked(position, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	/**
	 * Overridden so that mTitle and the action-bar title change together. onDrawerClosed brings
	 * back mTitle.
	 */
	@Override
	public void setTitle(CharSequence title) {
		mTitle = title;
		getSupportActionBar().setTitle(mTitle);
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// mGoogleApiClient can be used to access Google APIs on behalf of the user.
		mSignInClicked = false;
		// Once connected, the visible people list is requested. Its result arrives at onResult
		// below, which does nothing with it.
		Plus.PeopleApi.loadVisible(mGoogleApiClient, null).setResultCallback(
				this);
	}

	/**
	 * Reconnects straight away after a suspension instead of waiting for onStart.
	 */
	@Override
	public void onConnectionSuspended(int cause) {
		// The connection to Google Play services was lost for some reason. We
		// call connect() to
		// attempt to re-establish the connection.
		mGoogleApiClient.connect();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Connects each time the activity becomes visible. The matching disconnect is in onStop.
		mGoogleApiClient.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Disconnects only a client that is connected or still connecting.
		if (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) {
			mGoogleApiClient.disconnect();
		}

	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	@Override
	public void onResult(People.LoadPeopleResult peopleData) {

	}

	/**
	 * The database returns counts as strings. parseInt throws on anything that is not a whole
	 * number, and nothing here catches that. Invalidating the menu makes onCreateOptionsMenu
	 * redraw the badges with the new numbers. onResume and LoadNotificationMain.onPostExecute call
	 * this on the main thread.
	 */
	private void setNotifCount() {

		infoCount = Integer.parseInt(db.getNotificationTotalCount("info"));
		actionCount = Integer.parseInt(db.getNotificationTotalCount("act"));
		supportInvalidateOptionsMenu();
	}

	/**
	 * Rebuilds the current screen so it reads the database again, and turns frag -1 (nothing
	 * chosen yet) into position 0. Every loader calls this when it finishes, so one refresh can
	 * rebuild a screen several times. For a player, LoadUserProfile starts four tasks, so the
	 * screen is built five times.
	 */
	public void LoadUserFragment() {
		if (frag == -1) {
			SelectItem(0);
		} else {
			SelectItem(frag);
		}
	}

    public void LoadUserProfile(String strToShow) {
        // getUserData is set before any task is created because each task's onPreExecute reads it
        // for the dialog text. execute runs onPreExecute on the calling thread.
        getUserData = strToShow;
        // Every account fetches the profile image and basic details, and role-specific tasks
        // follow, chosen by rootId, parentName and childName. For example, a rootId '2' 'Club'
        // whose childName is not 'Sports Club' uses the virtual-club endpoints. A role not listed
        // gets only the two common tasks. Each task shows its own non-cancelable dialog.
        new LoadProfileImage().execute(Welcome.urlHead + "image_manager/get_profile_image");
        new LoadBasicDetails().execute(Welcome.urlHead + "profile/get_basic_details");
        if (rootId.equals("1")) {
            if (parentName.equals("Player")) {
                new LoadPlayerAdvDetails().execute(Welcome.urlHead + "upf/user/get_player_advance_details");
                new LoadUserSport().execute(Welcome.urlHead + "dr/cdetail/all_sports_details");
            } else if (parentName.equals("Instructor")) {
                new LoadInstrAdvDetails().execute(Welcome.urlHead + "upf/user/get_instructor_advance_details");
                if (childName.equals("Sports Instructor")) {
                    new LoadUserSport().execute(Welcome.urlHead + "dr/cdetail/all_sports_details");
                } else {
                    new LoadInstrSpeciality().execute(Welcome.urlHead + "dr/instadv_dtl/get_inst_sports_by_id");
                }
            } else if (parentName.equals("Parent")) {
                new LoadParentAdvDetails().execute(Welcome.urlHead + "upf/user/get_parent_advance_details");
            } else if (parentName.equals("Fan")) {
                new LoadFanAdvDetails().execute(Welcome.urlHead + "upf/user/get_fan_advance_details");
            }
        } else if (rootId.equals("2")) {
            if (parentName.equals("Educational Institution")) {
                if (childName.equals("Schools")) {
                    new LoadEduInstAdvDetails().execute(Welcome.urlHead + "schools/get_school_adv_details");
                    new LoadEduInstSportFacility().execute(Welcome.urlHead + "dr/inst_detail/school_advance_profile");
                } else if (childName.equals("College")) {
                    new LoadEduInstAdvDetails().execute(Welcome.urlHead + "college/get_college_adv_details");
                    new LoadEduInstSportFacility().execute(Welcome.urlHead + "dr/inst_detail/college_advance_profile");
                }
            } else if (parentName.equals("Embassy")) {
                new LoadEmbassyAdvDetails().execute(Welcome.urlHead + "upf/user/get_embassy_advance_details");
            } else if (parentName.equals("Corporate")) {
                new LoadCorporateAdvDetails().execute(Welcome.urlHead + "upf/user/get_corporate_advance_details");
            } else if (parentName.equals("Event Manager")) {
                new LoadEventMgrAdvDetails().execute(Welcome.urlHead + "upf/user/get_event_manager_advance_details");
            } else if (parentName.equals("Academy")) {
                new LoadAcademyAdvDetails().execute(Welcome.urlHead + "upf/user/get_academy_advance_details");
                new LoadAcademySportFacility().execute(Welcome.urlHead + "dr/academy_detail/get_all_academy_facility");
            } else if (parentName.equals("Public Sector Unit")) {
                new LoadPSUAdvDetails().execute(Welcome.urlHead + "upf/user/get_psu_advance_details");
            } else if (parentName.equals("Government Organization")) {
                new LoadGovtOrgAdvDetails().execute(Welcome.urlHead + "upf/user/get_gov_org_advance_details");
            } else if (parentName.equals("Government Aided Organization")) {
                new LoadGovtAidAdvDetails().execute(Welcome.urlHead + "upf/user/get_gov_aided_advance_details");
            } else if (parentName.equals("Club")) {
                if (childName.equals("Sports Club")) {
                    new LoadClubAdvDetails().execute(Welcome.urlHead + "upf/user/get_sports_club_advance_details");
                    new LoadClubSportFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_club_sports_facility");
                    new LoadClubFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_club_facility");
                } else {
                    new LoadClubAdvDetails().execute(Welcome.urlHead + "upf/user/get_virtual_sports_club_advance_details");
                    new LoadClubSportFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_virtual_sports_club_sports_facility");
                    new LoadClubFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_virtual_sports_club_facility");
                }
            }
        }
        // Shows the current screen at once from the rows already stored, before any task finishes.
        LoadUserFragment();
    }

    public void ReloadUserFragment(String strToShow) {
        // Partial refresh keyed by the positions SelectItem uses. An index not handled below
        // starts no task. For example, rootId '1' at frag 7 reloads the hall of fame, and rootId
        // '1' at 8 to 10 or rootId '2' at 11 to 13 reloads connections.
        getUserData = strToShow;
        // frag is the index of the fragment currently shown; reload the data it displays
        if (frag == 0 || frag == 1 || frag == 2)
            LoadUserProfile(strToShow);
        else if (frag == 3) {
            // Advance screen at 3. Only players, instructors and the institute types with facility
            // data reload anything. Parent, Fan and the other organisation types start no task
            // here.
            if (rootId.equals("1")) {
                if (parentName.equals("Player")) {
                    new LoadUserSport().execute(Welcome.urlHead + "dr/cdetail/all_sports_details");
                }
                if (parentName.equals("Instructor")) {
                    if (childName.equals("Sports Instructor")) {
                        new LoadUserSport().execute(Welcome.urlHead + "dr/cdetail/all_sports_details");
                    } else {
                        new LoadInstrSpeciality().execute(Welcome.urlHead + "dr/instadv_dtl/get_inst_sports_by_id");
                    }
                }
            } else if (rootId.equals("2")) {
                if (parentName.equals("Educational Institution")) {
                    if (childName.equals("Schools")) {
                        new LoadEduInstAdvDetails().execute(Welcome.urlHead + "schools/get_school_adv_details");
                        new LoadEduInstSportFacility().execute(Welcome.urlHead + "dr/inst_detail/school_advance_profile");
                    } else if (childName.equals("College")) {
                        new LoadEduInstAdvDetails().execute(Welcome.urlHead + "college/get_college_adv_details");
                        new LoadEduInstSportFacility().execute(Welcome.urlHead + "dr/inst_detail/college_advance_profile");
                    }
                } else if (parentName.equals("Academy")) {
                    new LoadAcademySportFacility().execute(Welcome.urlHead + "dr/academy_detail/get_all_academy_facility");
                } else if (parentName.equals("Club") && childName.equals("Sports Club")) {
                    // A Sports Club uses the club endpoints. Any other Club child type goes to the
                    // next branch and uses the virtual-club endpoints.
                    new LoadClubSportFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_club_sports_facility");
                    new LoadClubFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_club_facility");
                } else if (parentName.equals("Club")) {
                    new LoadClubSportFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_virtual_sports_club_sports_facility");
                    new LoadClubFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_virtual_sports_club_facility");
                }
            }
        } else if (frag == 4 || frag == 5 || frag == 6) {
            // All three image rows, 4 to 6, reload both the image list and the folder list.
            new LoadAllImages().execute(Welcome.urlHead + "image_manager/display_all_images");
            new LoadAllFolders().execute(Welcome.urlHead + "image_manager/display_all_folder");
        } else if (frag == 7 && rootId.equals("1"))
            new LoadHofList().execute(Welcome.urlHead + "hall_of_fame/show_hof");
        else if ((rootId.equals("1") && (frag == 8 || frag == 9 || frag == 10))
                || (rootId.equals("2") && (frag == 11 || frag == 12 || frag == 13)))
            new LoadConnectionList().execute(Welcome.urlHead + "connection/index");
        else if ((rootId.equals("1") && frag >= 11 && frag <= 16) || (rootId.equals("2") && frag >= 14 && frag <= 19)) {
            // SelectItem's positions: schedules, then awards, then certificates; rootId "2" has
            // them three places later (after its three wall entries).
            int item = rootId.equals("2") ? frag - 3 : frag;
            // For example, rootId '2' on frag 18 gives item 15, so awards reload, and frag 16
            // gives 13, so schedules reload. rootId '1' on frag 11 stays at 11 and reloads
            // schedules.
            if (item == 16)
                new LoadSportsCertificate().execute(Welcome.urlHead + "user_certificate");
            else if (item == 15)
                new LoadAwardsAndAccolades().execute(Welcome.urlHead + "user_award");
            else
                new LoadScheduleList().execute(Welcome.urlHead + "schedule");
        } else if ((rootId.equals("1") && (frag == 17 || frag == 18)) || (rootId.equals("2") && (frag == 20 || frag == 21))) {
            // Slot rows: rootId '1' at 17 or 18 and rootId '2' at 20 or 21 both reload the
            // bookings this user made.
            new LoadSlotsBookedByMe().execute(Welcome.urlHead + "slots/booked_by_me");
        } else if (rootId.equals("1") && frag == 19 && parentName.equals("Instructor")) {
            // An instructor's Booked For Me row at 19.
            new LoadSlotsBookedForMe().execute(Welcome.urlHead + "slots/booked_for_me");
        } else if (rootId.equals("1") && (frag == 20 || frag == 21) && parentName.equals("Instructor")) {
            // Slots Created at 20 and Service Tax at 21 both reload the slot module status that
            // the slots-created screen reads.
            new LoadSlotStatus().execute(Welcome.urlHead + "slot_manager/ch_slot_mod_act");
        } else if (frag == 23) {
            // Only school accounts get a notice board reload; for any other account, index 23 does
            // nothing.
            if (rootId.equals("2") && parentName.equals("Educational Institution")
                    && childName.equalsIgnoreCase("Schools")) {
                // Replaces the stored notices. This task does not rebuild the fragment afterwards.
                new LoadAllNoticeBoard().execute(Welcome.urlHead + "ei_notices/notice_board");
            }
        }
    }

    /**
     * Notice board loader. On 'success' it replaces the notice_board table with 'return_data' and
     * stamps each row with serverId. The array is read before the delete, so a reply without
     * 'return_data' keeps the old notices.
     */
    public class LoadAllNoticeBoard extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];
            try {
                JSONObject json = new JSONObject(userJSONFeed(feedURI));
                if (json.length() != 0) {
                    resp = json.optString("status").toString();
                    if (resp.equals("success")) {
                        JSONArray jarr = json.getJSONArray("return_data");
                        db.deleteTableDetails("notice_board");
                        if (jarr.length() != 0) {
                            for (int i = 0; i < jarr.length(); i++) {
                                JSONObject notice = jarr.getJSONObject(i);
                                // getString throws if a field is missing, which ends the loop.
                                // Notices stored before that point stay in the table.
                                db.addNoticeboard(new Model_DB_Noticeboard(notice.getString("notice_id"),
                                        serverId,
                                        notice.getString("sport_view_name"),
                                        notice.getString("notice_subject"),
                                        notice.getString("notice_text"),
                                        notice.getString("follower_name"),
                                        notice.getString("start_at"),
                                        notice.getString("expire_at"),
                                        notice.getString("notice_category_name"),
                                        notice.getString("notice_visibility")));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result.equalsIgnoreCase("success")) {
            }
            // Only the dialog is closed; unlike most loaders here, this one does not call
            // LoadUserFragment.
            Asycdialog.dismiss();
        }
    }

    /**
     * Sports certificate loader. On 'success' the table is cleared before 'return_data' is read,
     * so a reply without that array leaves it empty.
     */
    private class LoadSportsCertificate extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];
            try {
                JSONObject json = new JSONObject(userJSONFeed(feedURI));
                if (json.length() != 0) {
                    resp = json.optString("status").toString();
                    if (resp.equals("success")) {
                        db.deleteTableDetails("sport_certification");
                        JSONArray jarr = json.getJSONArray("return_data");
                        if (jarr.length() != 0) {
                            for (int i = 0; i < jarr.length(); i++) {
                                JSONObject certificate = jarr.getJSONObject(i);
                                // certificate_id must parse as an integer. A value such as 'abc'
                                // throws NumberFormatException, the remaining certificates are
                                // skipped, and those already added stay.
                                db.addSportCertificate(new Model_DB_SportCertificate(Integer.parseInt(certificate.getString("certificate_id")),
                                        certificate.getString("user_id"),
                                        certificate.getString("issuing_authority_name"),
                                        certificate.getString("certificate_name"),
                                        certificate.getString("certificate_year")));
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Whatever the result, the dialog closes and the screen is rebuilt, with no message to
            // the user.
            Asycdialog.dismiss();
            LoadUserFragment();
        }
    }

    /**
     * Awards loader. It uses the same replace-on-'success' pattern as the certificate loader and
     * adds a toast for failure and for success.
     */
    private class LoadAwardsAndAccolades extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            // Uses the shared getUserData text rather than a fixed message, so a refresh shows
            // 'Wait ...' and the first load shows 'Loading ...'.
            Asycdialog.setMessage(getUserData);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];
            try {
                JSONObject json = new JSONObject(userJSONFeed(feedURI));
                if(json.length() != 0) {
                    resp = json.optString("status").toString();
                    if (resp.equals("success")) {
                        db.deleteTableDetails("awardsandaccolades");
                        JSONArray jarr = json.getJSONArray("return_data");
                        if (jarr.length() != 0) {
                            for (int i = 0; i < jarr.length(); i++) {
                                JSONObject award = jarr.getJSONObject(i);
                                // Each award row keeps the server's 'award_id' and the user id the
                                // reply sends under 'userId'.
                                db.addAwardsAndAccolades(new Model_DB_AAA(award.getString("award_id"),
                                        award.getString("userId"),
                                        award.getString("award_event_name"),
                                        award.getString("award_desc"),
                                        award.getString("award_year"),
                                        award.getString("award_represented"),
                                        award.getString("award_name")
                                ));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // An empty result covers a failed request, a body that does not parse, and a reply
            // without 'status'. A status that is neither empty nor 'success' shows no toast.
            if (result.isEmpty()) {
                Toast.makeText(UserHome.this, "Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
            }
            if (result.equalsIgnoreCase("success")) {
                Toast.makeText(UserHome.this, "Profile Details retrieved", Toast.LENGTH_SHORT).show();
            }
            LoadUserFragment();
        }
    }

    /**
     * Posts email, serverId and Welcome.regid to feedURI and returns the body, or '' when the
     * status is not 200 or an I/O error occurs. Callers parse the return value, so '' makes new
     * JSONObject throw and their result stays ''.
     */
    private String sendRegIdJSONFeed(String feedURI) throws JSONException {
        StringBuilder sb = new StringBuilder();
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(feedURI);
        JSONObject data = new JSONObject();
        try {
            data.put("email", userEmail);
            data.put("userId", serverId);
            data.put("regId", Welcome.regid);
            JSONArray jarr = new JSONArray();
            jarr.put(data);
            Log.e("json logout", data.toString());
            // The same JSON goes both in a 'json' request header and, wrapped in an array, as the
            // 'jsonpost' parameter.
            httpPost.setHeader("json", data.toString());
            httpPost.getParams().setParameter("jsonpost", jarr);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            StatusLine status = httpResponse.getStatusLine();
            // Only a 200 reply is read. Any other status leaves sb empty, and the empty string is
            // returned.
            if (status.getStatusCode() == 200) {
                HttpEntity entity = httpResponse.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                // Lines are joined without separators, which leaves JSON text parseable.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                inputStream.close();
            }
        } catch (ClientProtocolException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Shared POST helper for the loaders, whose only payload is serverId under 'userId'. It is
     * static, so it reads the static serverId and depends on onCreate having set it. For example,
     * a 500 reply returns '', the caller's new JSONObject('') throws, and that task's result stays
     * '', which brings up its error toast.
     */
    public static String userJSONFeed(String feedURI) throws JSONException {
        StringBuilder sb = new StringBuilder();
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(feedURI);
        JSONObject data = new JSONObject();
        try {
            data.put("userId", serverId);
            JSONArray jarr = new JSONArray();
            jarr.put(data);
            httpPost.setHeader("json", data.toString());
            Log.i("USER IDDDD", data.toString());
            httpPost.getParams().setParameter("jsonpost", jarr);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            StatusLine status = httpResponse.getStatusLine();
            // The body is read only for status 200. Any other status returns '' rather than an
            // error body.
            if (status.getStatusCode() == 200) {
                HttpEntity entity = httpResponse.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                inputStream.close();
            }
        } catch (ClientProtocolException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            // The connection manager is shut down in finally, after the body has been read, so
            // each call releases its connections even when an exception was caught.
            httpClient.getConnectionManager().shutdown();
        }
        return sb.toString();
    }

    /**
     * Server-side logout, started only after Google sign-out succeeded. It posts the same email,
     * serverId and regId body as the registration upload.
     */
    private class LogoutUser extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("Wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];

            try {
                JSONObject json = new JSONObject(sendRegIdJSONFeed(feedURI));
                Log.e("json logout",json.toString());
                if (json.length() != 0) {
                    resp = json.optString("status").toString();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // Only a 'success' reply clears the session and signs out of Facebook. The Google
            // account is cleared and the client reconnected only if the client is still connected,
            // and then the activity finishes. Any other reply keeps everything and shows a toast,
            // so the user can try again.
            if (result.equals("success")) {
                session.logoutUser();
                LoginManager.getInstance().logOut();
                if (mGoogleApiClient.isConnected()) {
                    Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
                    mGoogleApiClient.disconnect();
                    mGoogleApiClient.connect();
                }
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Unable To Log You Out !!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Notification poll started by the scheduler every 30 seconds. It shows no dialog because the
     * user did not ask for it.
     */
    private class LoadNotificationMain extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... urls) {
            String resp = "";
            String feedURI = urls[0];
            try {
                JSONObject json = new JSONObject(userJSONFeed(feedURI));
                if(json.length() != 0) {
                    resp = json.optString("status").toString();
                    if (resp.equals("success")) {
                        // The table is cleared before 'res' is read, so a successful status
                        // without a 'res' array leaves it empty.
                        db.deleteTableDetails("Notification_Main");
                        JSONArray jarr = json.getJSONArray("res");
                        if (jarr.length() != 0) {
                            for (int i = 0; i < jarr.length(); i++) {
                                JSONObject notification = jarr.getJSONObject(i);
                                String id = notification.getString("id");
                                String name = notification.getString("name");
                                String subName = notification.getString("subname");
                                String count = notification.getString("count");
                                String isRoot = notification.getString("is_root");
                                String lastSync = notification.getString("last_sync");
                                db.addNotificationMain(new Model_DB_NotificationMain(
                                        id, name, subName, count, isRoot, lastSync));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The counts are read again whether or not the poll succeeded, so a failed poll
            // redraws the numbers already stored.
            setNotifCount();
        }
    }

	// get Slot Module Status
	private class LoadSlotStatus extends
			AsyncTask<String, String, String> {

		/**
		 * Slot status loader. It writes the module state straight into
		 * FragSlotManager_SlotsCreated's static fields and collects month rows locally. The rows
		 * reach the fragment's list only in onPostExecute, on the main thread.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);
		ArrayList<HashMap<String,String>> rows = new ArrayList<HashMap<String,String>>();

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					
					// 'error' marks the module inactive and keeps the server's 'why' text.
					// 'success' marks it active. Any other status leaves the previous state.
					if(result.equals("error")){
						FragSlotManager_SlotsCreated.slotNotActive = true;
						FragSlotManager_SlotsCreated.slotFlag = jsonRes.optString("why").toString();
					}else if(result.equals("success")){
						FragSlotManager_SlotsCreated.slotNotActive = false;
					}

					// Month rows are read only when 'slot_status' is 'yes'. Otherwise rows stays
					// empty.
					if (jsonRes.optString("slot_status").toString()
							.equals("yes")) {
						JSONArray jsonArray = jsonRes.getJSONArray("sld");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);

								
								HashMap<String,String> map = new HashMap<String,String>();
								map.put("month", jobject.getString("month_date"));
								map.put("id", jobject.getString("gid"));

								
								// The row is moved into the fragment's static list in
								// onPostExecute. Each map holds the keys "month" and "id".
								rows.add(map);
								
							}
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
				Toast.makeText(getApplicationContext(),
						"Slot Module Status couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			// The list is cleared even when the request failed, so the screen then shows no
			// months.
			FragSlotManager_SlotsCreated.monthList.clear();
			FragSlotManager_SlotsCreated.monthList.addAll(rows);
			LoadUserFragment();
		}

	}

	// gets all the booked slots for a user
	private class LoadSlotsBookedForMe extends
			AsyncTask<String, String, String> {

		/**
		 * Loader for bookings of this user's slots, stored with type '1'. Its status check expects
		 * 'Success' with a capital S.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();

					if (result.equals("Success")) {
						// Only rows of type '1' are removed, which leaves the '0' rows that
						// LoadSlotsBookedByMe writes. The delete comes before 'dr' is read, so a
						// reply without 'dr' leaves no type '1' rows.
						db.deleteSlotBooked("1");

						JSONArray jsonArray = jsonRes.getJSONArray("dr");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								String id = jobject.getString("slot_id");
								String nam = jobject.getString("slot_name");
								String dat = jobject.getString("slot_date");
								String sTim = jobject
										.getString("slot_start_time");
								String eTim = jobject.getString("slot_end_time");
								String pric = jobject.getString("slot_price");
								String loca = jobject
										.getString("slot_location");
								String personId = jobject.getString("saler_id");
								String personName = jobject
										.getString("saler_name");
								String personType = jobject
										.getString("saler_type");
								String image = jobject
										.getString("salerImagePath");
								String orderId = jobject.getString("order_id");
								String orderedDate = jobject
										.getString("booking_date");
								String invoicep1 = jobject.getString("p1");
								String invoicep2 = jobject.getString("p2");
								String invoicep3 = jobject.getString("p3");
								String show_RD_Block = jobject
										.getString("show_rd_blck");
								// This reply names the rating and dispute flags 'is_rate' and
								// 'is_dispute'. The booked-by-me reply uses 'rate' and 'dispute'.
								String isRate = jobject.getString("is_rate");
								String rating = jobject.getString("rating");
								String testimonial = jobject
										.getString("rate_testimonial");
								String isDispute = jobject.getString("is_dispute");
								String disputeDate = jobject
										.getString("dispute_dt");
								String disputeTestimonial = jobject.getString("dispute_testimonial");
								String disputeStatus = jobject
										.getString("dispute_status");
								String allspDate = "";
								String allspTestimonial = "";
								
								// The two variables start as '' and are overwritten here. A
								// missing key throws and drops this row and every later one.
								allspDate = jobject.getString("allsp_res_dt");
								allspTestimonial = jobject.getString("allsp_res");
								
								db.addBookedSlots(new Model_DB_SlotBooked("1",
										id, nam, dat, sTim, eTim, pric, loca,
										personId, personName, personType,
										image, orderId, orderedDate, invoicep1,
										invoicep2, invoicep3, show_RD_Block,
										isRate, rating, testimonial,
										isDispute, disputeDate,
										disputeTestimonial, disputeStatus, allspDate,
										allspTestimonial));
							}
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
				Toast.makeText(getApplicationContext(),
						"Booked Slot Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			LoadUserFragment();
		}

	}

	// get slots booked by a user
	private class LoadSlotsBookedByMe extends
			AsyncTask<String, String, String> {

		/**
		 * Loader for slots this user booked, stored with type '0'. Apart from the type and two key
		 * names it matches LoadSlotsBookedForMe.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();

					if (result.equals("Success")) {
						// Clears only the type '0' rows, before the new list is read.
						db.deleteSlotBooked("0");

						JSONArray jsonArray = jsonRes.getJSONArray("dr");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								String id = jobject.getString("slot_id");
								String nam = jobject.getString("slot_name");
								String dat = jobject.getString("slot_date");
								String sTim = jobject
										.getString("slot_start_time");
								String eTim = jobject.getString("slot_end_time");
								String pric = jobject.getString("slot_price");
								String loca = jobject
										.getString("slot_location");
								String personId = jobject.getString("saler_id");
								String personName = jobject
										.getString("saler_name");
								String personType = jobject
										.getString("saler_type");
								String image = jobject
										.getString("salerImagePath");
								String orderId = jobject.getString("order_id");
								String orderedDate = jobject
										.getString("booking_date");
								String invoicep1 = jobject.getString("p1");
								String invoicep2 = jobject.getString("p2");
								String invoicep3 = jobject.getString("p3");
								String show_RD_Block = jobject
										.getString("show_rd_blck");
								String isRate = jobject.getString("rate");
								String rating = jobject.getString("rating");
								String testimonial = jobject
										.getString("rate_testimonial");
								String isDispute = jobject.getString("dispute");
								String disputeDate = jobject
										.getString("dispute_dt");
								String disputeTestimonial = jobject.getString("dispute_testimonial");
								String disputeStatus = jobject
										.getString("dispute_status");
								String allspDate = "";
								String allspTestimonial = "";
								
								allspDate = jobject.getString("allsp_res_dt");
								allspTestimonial = jobject.getString("allsp_res");
								
								db.addBookedSlots(new Model_DB_SlotBooked("0",
										id, nam, dat, sTim, eTim, pric, loca,
										personId, personName, personType,
										image, orderId, orderedDate, invoicep1,
										invoicep2, invoicep3, show_RD_Block,
										isRate, rating, testimonial,
										isDispute, disputeDate,
										disputeTestimonial, disputeStatus, allspDate,
										allspTestimonial));
							}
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
				Toast.makeText(getApplicationContext(),
						"Booked Slot Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			LoadUserFragment();
		}
	}

	private class LoadHofList extends
			AsyncTask<String, String, String> {

		/**
		 * Hall of fame loader, started only for rootId '1'. Its status key is 'result' with
		 * 'success' in lower case.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					if (result.equals("success")) {
						// The table is cleared before 'imageList' is read, so a reply without that
						// array leaves no entries.
						db.deleteTableDetails("Hall_Of_Fame");

						JSONArray jsonArray = jsonRes.getJSONArray("imageList");

						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);

								JSONObject jobject1 = jobject
										.getJSONObject("hofData");

								// optString gives '' for a missing field instead of throwing, so
								// an entry with missing text fields is still stored.
								String id = jobject1.optString("hofId")
										.toString();
								String title = jobject1.optString("hofTitle")
										.toString();
								String desc = jobject1.optString("hofDesc")
										.toString();
								String sts = jobject1.optString("hofStatus")
										.toString();

								String path1 = "", path2 = "", path3 = "";
								String id1 = "", id2 = "", id3 = "";

								// Image paths and ids are read only when 'is_image' is '1'.
								// Otherwise all six stay '' in the stored row.
								if (jobject.optString("is_image").toString()
										.equals("1")) {
									JSONObject jobject2 = jobject
											.getJSONObject("hofImage");

									path1 = jobject2.optString("image1")
											.toString();
									path2 = jobject2.optString("image2")
											.toString();
									path3 = jobject2.optString("image3")
											.toString();

									id1 = jobject2.optString("imageid1")
											.toString();
									id2 = jobject2.optString("imageid2")
											.toString();
									id3 = jobject2.optString("imageid3")
											.toString();
								}

								db.addHallOfFame(new Model_DB_HallOfFame(id,
										title, desc, path1, path2, path3, id1,
										id2, id3, sts));

							}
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
				Toast.makeText(getApplicationContext(),
						"Hall Of Fame List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}

	}

	private class LoadAllFolders extends
			AsyncTask<String, String, String> {

		/**
		 * Album list loader. On 'Success', Photo_Folder is cleared and refilled from 'folderList'.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					if (result.equals("Success")) {
						db.deleteTableDetails("Photo_Folder");

						// The table is already empty when this is read, so a reply without
						// 'folderList' leaves no folders.
						JSONArray jsonArray = jsonRes.getJSONArray("folderList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								String id = jobject.getString("albumId");
								String name = jobject.getString("albumName");

								db.addAllFolders(new Model_DB_PhotoFolders(id,
										name));
							}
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
				Toast.makeText(getApplicationContext(),
						"Image Folders couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}

	}

	private class LoadAllImages extends
			AsyncTask<String, String, String> {

		/**
		 * Image list loader, started together with LoadAllFolders for any image row.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					if (result.equals("Success")) {
						db.deleteTableDetails("Photo_Gallery");

						JSONArray jsonArray = jsonRes.getJSONArray("imageList");

						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);
								String imageId = jobject.getString("imageId");
								String imagePath = jobject
										.getString("userImagePath");
								String folderId = jobject.getString("albumId");
								String folderName = jobject
										.getString("folderName");
								String dateCreated = jobject
										.getString("addedOn");

								// Maps 'userImagePath' to the path, 'albumId' and 'folderName' to
								// the folder, and 'addedOn' to the date.
								db.addAllImageUrls(new Model_DB_PhotoGallery(imageId,
										imagePath, folderId, folderName,
										dateCreated));
							}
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
				Toast.makeText(getApplicationContext(),
						"Image List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}

	}

	private class LoadScheduleList extends
			AsyncTask<String, String, String> {

		/**
		 * Schedule loader. All schedule rows reload through this one endpoint, whichever schedule
		 * screen is showing.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					if (result.equals("Success")) {
						// The schedule table is replaced only on "Success" once every event is
						// read. An empty "eventList" leaves it empty.
						List<Model_DB_ScheduleManager> events = new ArrayList<Model_DB_ScheduleManager>();

						JSONArray jsonArray = jsonRes.getJSONArray("eventList");

						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);
								String post_creator = jobject.getString("userId");
								String subject = jobject.getString("title");
								String dateF = jobject.getString("start");
								String timeF = jobject.getString("startTime");
								String dateT = jobject.getString("end");
								String timeT = jobject.getString("endTime");
								String desc = jobject.getString("desc");
								String allDay = jobject.getString("allDay");
								String eventId = jobject.getString("post_id");
								String right = jobject.getString("rights");
								String inviter = jobject.getString("author");
								String inviterType = jobject.getString("type");

								events.add(new Model_DB_ScheduleManager(post_creator,
										eventId, subject, dateF, dateT,
										timeF, timeT, allDay, desc, right,
										inviter, inviterType));
							}
						}
						// The old rows go only after the whole list has parsed.
						db.deleteTableDetails("Schedule_Manager");
						for (Model_DB_ScheduleManager event : events) {
							db.addEvent(event);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Resetting result here makes a failure after the status was read still show the
				// error toast.
				result = "";
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Schedule List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}

	}

	private class LoadConnectionList extends
			AsyncTask<String, String, String> {

		/**
		 * Connection list loader. Rows are built in memory first and written only after the whole
		 * list parses.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					if (result.equals("Success")) {
						// The connection table is cleared once every entry is read, so an empty
						// "connectionList" leaves no connections stored.
						List<Model_DB_Connectoins> rows = new ArrayList<Model_DB_Connectoins>();

						JSONArray jsonArray = jsonRes
								.getJSONArray("connectionList");

						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);
								String image = jobject
										.getString("userImagePath");
								String id = jobject.getString("userId");
								String rootType = jobject.getString("rootId");
								String parentType = jobject
										.getString("parentName");
								String childType = jobject.getString("userType");
								String name = jobject.getString("fullName");
								String loc = jobject.getString("locationName");
								String sport = jobject.getString("sportName");

								JSONObject jobject2 = jobject
										.getJSONObject("connectionData");

								// getString throws if "status" is absent, which stops the loop and
								// keeps the stored connections.
								String status = jobject2.getString("status"), conStatus = "", reqMsg = "", conId = "";

								// The connection fields are read only when the nested status is
								// 'Success'. Otherwise the row is stored with '' for status,
								// message and id.
								if (status.equals("Success")) {
									conStatus = jobject2
											.getString("connectionStatus");
									reqMsg = jobject2
											.getString("requestMessage");
									conId = jobject2.getString("connectionId");
								}

								rows.add(new Model_DB_Connectoins(id, rootType,
										parentType, childType, image, name,
										loc, sport, conStatus, reqMsg, conId));
							}
						}
						// Delete and insert run together after parsing, so a reply that breaks
						// part-way keeps the old connections.
						db.deleteTableDetails("User_Connections");
						for (Model_DB_Connectoins row : rows) {
							db.addConnection(row);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Resetting result makes an exception during parsing or writing show the error
				// toast.
				result = "";
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Connection List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}

	}

    private class LoadClubFacility extends AsyncTask<String, String, String> {

        /**
         * Loads a club's non-sport facilities into the 'Other_' rows of Institute_Sport_Facility.
         * LoadClubSportFacility manages the remaining rows, so the two tasks can finish in either
         * order without erasing each other's data.
         */
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this); // context for Dialog creating

        //Method executes before doInBackground
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage(getUserData);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            String result = "";

            // fetching data from url
            String UrlToFetch = args[0];
            try {

                // Calls the same static helper as the other loaders, written here with its class
                // name.
                JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(UrlToFetch));
                if(jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    if (result.equals("success")) {

                        /*Clearing all local DB data fetched from user_facility_other option before storing the current
                        * INSTITUTE facility
                        * */
                        db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name LIKE 'Other_%'");
                        // In SQL LIKE, '_' matches any single character, so the delete above
                        // removes every name that starts with 'Other' and has at least one more
                        // character. That covers all the names written below.
                        JSONObject jobject1 = jsonRes.getJSONObject("sportData");

                        // sportsFacility list
                        String facAvail = jobject1.getString("facilityAvailable");
                        Log.i("FAC AVAIL", facAvail);
                        // A 'facilityAvailable' other than '1' stores nothing, so after the delete
                        // the club has no 'Other_' rows.
                        if(!facAvail.equals("0"))                    // just a fall back check
                            if(facAvail.equals("1"))    // Facility available
                            {
                                JSONObject jobject2 = jobject1.getJSONObject("facilityDetails");
                                // Each field is stored only when it is neither empty nor the text
                                // 'null' in any case, and getString turns a JSON null into 'null'.
                                // For example, 'f_accommodation_suits' of '4' stores
                                // ('Other_Accom', 'suit', '4'). A missing key throws and skips
                                // this field and every later one.
                                if(jobject2.getString("f_accommodation_double_room").toString().equalsIgnoreCase("") || jobject2.getString("f_accommodation_double_room").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "dRoom",jobject2.getString("f_accommodation_double_room")));

                                if(jobject2.getString("f_accommodation_single_occupancy").toString().equalsIgnoreCase("") || jobject2.getString("f_accommodation_single_occupancy").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "sOcc",jobject2.getString("f_accommodation_single_occupancy")));

                                if(jobject2.getString("f_accommodation_suits").toString().equalsIgnoreCase("") || jobject2.getString("f_accommodation_suits").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "suit", jobject2.getString("f_accommodation_suits")));

                                if(jobject2.getString("f_accommodation_extra_bed").toString().equalsIgnoreCase("") || jobject2.getString("f_accommodation_extra_bed").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "eBed",jobject2.getString("f_accommodation_extra_bed")));

                                if(jobject2.getString("banquet_hall").toString().equalsIgnoreCase("") || jobject2.getString("banquet_hall").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Banquet", null, jobject2.getString("banquet_hall")));

                                if(jobject2.getString("f_cards_cardroom").toString().equalsIgnoreCase("") || jobject2.getString("f_cards_cardroom").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Cards", "cRoom", jobject2.getString("f_cards_cardroom")));

                                if(jobject2.getString("f_cards_bridgeroom").toString().equalsIgnoreCase("") || jobject2.getString("f_cards_bridgeroom").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Cards", "bRoom", jobject2.getString("f_cards_bridgeroom")));

                                if(jobject2.getString("f_cards_rummyroom").toString().equalsIgnoreCase("") || jobject2.getString("f_cards_rummyroom").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Cards", "rRoom", jobject2.getString("f_cards_rummyroom")));

                                if(jobject2.getString("conference_room").toString().equalsIgnoreCase("") || jobject2.getString("conference_room").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Confer", null, jobject2.getString("conference_room")));

                                if(jobject2.getString("health_club").toString().equalsIgnoreCase("") || jobject2.getString("health_club").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Health", null, jobject2.getString("health_club")));

                                if(jobject2.getString("library").toString().equalsIgnoreCase("") || jobject2.getString("library").toString().equalsIgnoreCase("null"))
                                {}
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Library", null, jobject2.getString("library")));

                                if (jobject2.getString("restaurants_n_bar").toString().equalsIgnoreCase("") || jobject2.getString("restaurants_n_bar").toString().equalsIgnoreCase("null"))
                                {
                                }
                                else
                                    db.addUserSportFacility(new Model_DB_SportFacility("Other_Restau", null, jobject2.getString("restaurants_n_bar")));

                            }
                   }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        // After executing the code in the thread
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if (result.isEmpty())
                Toast.makeText(UserHome.this, "Facility List couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
            // The facility screen is rebuilt whatever the result, so it shows whatever rows are
            // stored now.
            LoadUserFragment();
        }

    }

	private class LoadClubSportFacility extends AsyncTask<String,String,String>
    {
		/**
		 * Loads a club's sport facilities and leaves the 'Other_' rows that LoadClubFacility
		 * manages.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this); // context for Dialog creating

        //Method executes before doInBackground
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setCancelable(false);
            Asycdialog.setMessage(getUserData);
            Asycdialog.show();
        }

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = "";

			uri = args[0];
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					if (result.equals("success")) {
						String cric, tClay, tGrass, tHard, tCar, tInd, tSmall, tSyn, basketInd, basketOut, swimInd, swimOut, swimChild, vInCement, vInSynth, vInWood, vOutCement, vOutConc, vOutAcrylic, vOutGrass, vOutArtific, vOutFlex, vOutAsphalt, gym, foot, hockey, tt, mg, squash, pool, kabaddi, kho, bInWood, bInSynth, bInCement, bInPvc, bInAcrylic, bOutSynth, bOutCement, bOutPvc, bOutAcrylic, bOutClay, bOutGrass, skatWood, skatConc, skatAsphalt, skatSynth, softGrass, softArtific, lawnManicured, lawnSynth, handGrass, handWood, handSynth, handConc, archIn, archOut, pistolIn, pistolOut, others, billiard, aerobic, throwIn, throwOut, obstacle, gymIn, gymOut, yoga, chess;

						// Clear server-provided facilities, keeping user-defined "Other_" entries
						db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");

						JSONObject jobject1 = jsonRes
								.getJSONObject("sportData");
						String facAvail = jobject1
								.getString("facilityAvailable");

						// Nothing is inserted unless 'facilityAvailable' is '1'. The delete has
						// already run, so any other value leaves the club with only its 'Other_'
						// rows.
						if (!facAvail.equals("0")) {
							if (facAvail.equals("1")) {
								JSONObject jobject2 = jobject1
										.getJSONObject("facilityDetails");

								// All values are read before any insert, so one missing key throws
								// before the first row is stored.
								cric = jobject2.getString("cricket_ground");
								tClay = jobject2.getString("tennis_clay_court");
								tGrass = jobject2
										.getString("tennis_grass_court");
								tHard = jobject2.getString("tennis_hard_court");
								tCar = jobject2
										.getString("tennis_carpet_court");
								tInd = jobject2
										.getString("tennis_indoor_court");
								tSmall = jobject2
										.getString("tennis_smaller_court");
								tSyn = jobject2
										.getString("tennis_synthetic_court");
								basketInd = jobject2
										.getString("basketball_court_indoor");
								basketOut = jobject2
										.getString("basketball_court_outdoor");
								swimInd = jobject2
										.getString("swimming_pool_indoor");
								swimOut = jobject2
										.getString("swimming_pool_outdoor");
								swimChild = jobject2
										.getString("swimming_pool_children");
								vInCement = jobject2
										.getString("volleyball_court_indoor_cemented");
								vInSynth = jobject2
										.getString("volleyball_court_indoor_synthetic");
								vInWood = jobject2
										.getString("volleyball_court_indoor_wooden");
								vOutCement = jobject2
										.getString("volleyball_court_outdoor_cemented");
								vOutConc = jobject2
										.getString("volleyball_court_outdoor_concrete");
								vOutAcrylic = jobject2
										.getString("volleyball_court_outdoor_acrylic");
								vOutGrass = jobject2
										.getString("volleyball_court_outdoor_real_grass");
								vOutArtific = jobject2
										.getString("volleyball_court_outdoor_artificial");
								vOutFlex = jobject2
										.getString("volleyball_court_outdoor_flex");
								vOutAsphalt = jobject2
										.getString("volleyball_court_outdoor_asphalt");
								gym = jobject2.getString("gymnasium_floor");
								foot = jobject2.getString("football_ground");
								hockey = jobject2.getString("hockey_ground");
								tt = jobject2.getString("table_tennis_hall");
								mg = jobject2.getString("mini_golf_course");
								squash = jobject2.getString("squash_court");
								pool = jobject2.getString("pool_table");
								kabaddi = jobject2.getString("kabaddi_ground");
								kho = jobject2.getString("kho_kho_ground");
								bInWood = jobject2
										.getString("badminton_court_indoor_wooden");
								bInSynth = jobject2
										.getString("badminton_court_indoor_synthetic");
								bInCement = jobject2
										.getString("badminton_court_indoor_cement");
								bInPvc = jobject2
										.getString("badminton_court_indoor_pvc");
								bInAcrylic = jobject2
										.getString("badminton_court_indoor_acrylic");
								bOutSynth = jobject2
										.getString("badminton_court_outdoor_synthetic");
								bOutCement = jobject2
										.getString("badminton_court_outdoor_cement");
								bOutPvc = jobject2
										.getString("badminton_court_outdoor_pvc");
								bOutAcrylic = jobject2
										.getString("badminton_court_outdoor_acrylic");
								bOutClay = jobject2
										.getString("badminton_court_outdoor_clay");
								bOutGrass = jobject2
										.getString("badminton_court_outdoor_grass");
								skatWood = jobject2
										.getString("skating_floor_wooden_rink");
								skatConc = jobject2
										.getString("skating_floor_concrete");
								skatAsphalt = jobject2
										.getString("skating_floor_asphalt");
								skatSynth = jobject2
										.getString("skating_floor_synthetic");
								softGrass = jobject2
										.getString("softball_grass_outfield");
								softArtific = jobject2
										.getString("softball_artificial_turf_field");
								lawnManicured = jobject2
										.getString("lawnbowl_manicured_grass_surface");
								lawnSynth = jobject2
										.getString("lawnbowl_synthetic_surface");
								handGrass = jobject2
										.getString("handball_grass_court");
								handWood = jobject2
										.getString("handball_wooden_court");
								handSynth = jobject2
										.getString("handball_synthetic_court");
								handConc = jobject2
										.getString("handball_concrete_court");
								archIn = jobject2
										.getString("archery_indoor_shooting_range");
								archOut = jobject2
										.getString("archery_outdoor_shooting_range");
								pistolIn = jobject2
										.getString("shooting_indoor_shooting_range");
								pistolOut = jobject2
										.getString("shooting_outdoor_shooting_range");
								others = jobject2.getString("others");
								billiard = jobject2
										.getString("billiard_snooker_no_tables");
								aerobic = jobject2
										.getString("aerobic_center_no_rooms");
								throwIn = jobject2
										.getString("throwball_indoor_court");
								throwOut = jobject2
										.getString("throwball_outdoor_court");
								obstacle = jobject2
										.getString("obstacle_course");
								gymIn = jobject2
										.getString("gym_indoor_fitness_center");
								gymOut = jobject2
										.getString("gym_outdoor_fitness_center");
								yoga = jobject2.getString("yoga_labs");
								chess = jobject2.getString("chess_chessboards");

								// Each non-empty value other than 'null' becomes one row of sport
								// name, subtype and value. A null subtype is used for sports that
								// have a single facility kind.
								if (cric.length() != 0 && !cric.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Cricket", null, cric));
								}
								if (tClay.length() != 0
										&& !tClay.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Clay", tClay));
								}
								if (tGrass.length() != 0
										&& !tGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Grass", tGrass));
								}
								if (tHard.length() != 0
										&& !tHard.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Hard", tHard));
								}
								if (tCar.length() != 0 && !tCar.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Carpet", tCar));
								}
								if (tInd.length() != 0 && !tInd.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Indoor", tInd));
								}
								if (tSmall.length() != 0
										&& !tSmall.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Small", tSmall));
								}
								if (tSyn.length() != 0 && !tSyn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Tennis", "Synthetic", tSyn));
								}
								if (basketInd.length() != 0
										&& !basketInd.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Basketball", "Indoor", basketInd));
								}
								if (basketOut.length() != 0
										&& !basketOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Basketball", "Outdoor", basketOut));
								}
								if (swimInd.length() != 0
										&& !swimInd.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Swimming", "Indoor", swimInd));
								}
								if (swimOut.length() != 0
										&& !swimOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Swimming", "Outdoor", swimOut));
								}
								if (swimChild.length() != 0
										&& !swimChild.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Swimming", "Children", swimChild));
								}
								if (vInCement.length() != 0
										&& !vInCement.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "InCement", vInCement));
								}
								if (vInSynth.length() != 0
										&& !vInSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "InSynthetic",
											vInSynth));
								}
								if (vInWood.length() != 0
										&& !vInWood.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "InWood", vInWood));
								}
								if (vOutCement.length() != 0
										&& !vOutCement.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutCement", vOutCement));
								}
								if (vOutConc.length() != 0
										&& !vOutConc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutConcrete", vOutConc));
								}
								if (vOutAcrylic.length() != 0
										&& !vOutAcrylic.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutAcrylic", vOutAcrylic));
								}
								if (vOutGrass.length() != 0
										&& !vOutGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutGrass", vOutGrass));
								}
								if (vOutArtific.length() != 0
										&& !vOutArtific.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutArtificial",
											vOutArtific));
								}
								if (vOutFlex.length() != 0
										&& !vOutFlex.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutFlex", vOutFlex));
								}
								if (vOutAsphalt.length() != 0
										&& !vOutAsphalt.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Volleyball", "OutAsphalt",
											vOutAsphalt));
								}
								if (gym.length() != 0 && !gym.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Gymnasium", null, gym));
								}
								if (foot.length() != 0 && !foot.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Football", null, foot));
								}
								if (hockey.length() != 0
										&& !hockey.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Hockey", null, hockey));
								}
								if (tt.length() != 0 && !tt.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"TT", null, tt));
								}
								if (mg.length() != 0 && !mg.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Mini Golf", null, mg));
								}
								if (squash.length() != 0
										&& !squash.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Squash", null, squash));
								}
								if (pool.length() != 0 && !pool.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Pool", null, pool));
								}
								if (kabaddi.length() != 0
										&& !kabaddi.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Kabaddi", null, kabaddi));
								}
								if (kho.length() != 0 && !kho.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Kho Kho", null, kho));
								}
								if (bInWood.length() != 0
										&& !bInWood.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InWood", bInWood));
								}
								if (bInSynth.length() != 0
										&& !bInSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InSynthetic",
											bInSynth));
								}
								if (bInCement.length() != 0
										&& !bInCement.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InCement", bInCement));
								}
								if (bInPvc.length() != 0
										&& !bInPvc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InPvc", bInPvc));
								}
								if (bInAcrylic.length() != 0
										&& !bInAcrylic.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "InAcrylic", bInAcrylic));
								}
								if (bOutSynth.length() != 0
										&& !bOutSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutSynthetic",
											bOutSynth));
								}
								if (bOutCement.length() != 0
										&& !bOutCement.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutCement", bOutCement));
								}
								if (bOutPvc.length() != 0
										&& !bOutPvc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutPvc", bOutPvc));
								}
								if (bOutAcrylic.length() != 0
										&& !bOutAcrylic.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutAcrylic", bOutAcrylic));
								}
								if (bOutClay.length() != 0
										&& !bOutClay.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutClay", bOutClay));
								}
								if (bOutGrass.length() != 0
										&& !bOutGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Badminton", "OutGrass", bOutGrass));
								}
								if (skatWood.length() != 0
										&& !skatWood.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Skating", "Wooden", skatWood));
								}
								if (skatConc.length() != 0
										&& !skatConc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Skating", "Concrete", skatConc));
								}
								if (skatAsphalt.length() != 0
										&& !skatAsphalt.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Skating", "Asphalt", skatAsphalt));
								}
								if (skatSynth.length() != 0
										&& !skatSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Skating", "Synthetic", skatSynth));
								}
								if (softGrass.length() != 0
										&& !softGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Softball", "Grass", softGrass));
								}
								if (softArtific.length() != 0
										&& !softArtific.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Softball", "Artificial", softArtific));
								}
								if (lawnManicured.length() != 0
										&& !lawnManicured.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Lawnball", "Manicured", lawnManicured));
								}
								if (lawnSynth.length() != 0
										&& !lawnSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Lawnball", "Synthetic", lawnSynth));
								}
								if (handGrass.length() != 0
										&& !handGrass.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Handball", "Grass", handGrass));
								}
								if (handWood.length() != 0
										&& !handWood.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Handball", "Wooden", handWood));
								}
								if (handSynth.length() != 0
										&& !handSynth.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Handball", "Synthetic", handSynth));
								}
								if (handConc.length() != 0
										&& !handConc.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Handball", "Concrete", handConc));
								}
								if (archIn.length() != 0
										&& !archIn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Archery", "Indoor", archIn));
								}
								if (archOut.length() != 0
										&& !archOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Archery", "Outdoor", archOut));
								}
								if (pistolIn.length() != 0
										&& !pistolIn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Pistol", "Indoor", pistolIn));
								}
								if (pistolOut.length() != 0
										&& !pistolOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Pistol", "Outdoor", pistolOut));
								}
								if (others.length() != 0
										&& !others.equals("null")) {
									// This loader stores the 'others' field under the name 'Xtra'.
									// The academy and school loaders use 'Others'.
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Xtra", null, others));
								}
								if (billiard.length() != 0
										&& !billiard.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Billiard", null, billiard));
								}
								if (aerobic.length() != 0
										&& !aerobic.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Aerobic", null, aerobic));
								}
								if (throwIn.length() != 0
										&& !throwIn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Throwball", "Indoor", throwIn));
								}
								if (throwOut.length() != 0
										&& !throwOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Throwball", "Outdoor", throwOut));
								}
								if (obstacle.length() != 0
										&& !obstacle.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Obstacle", null, obstacle));
								}
								if (gymIn.length() != 0
										&& !gymIn.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Gym", "Indoor", gymIn));
								}
								if (gymOut.length() != 0
										&& !gymOut.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Gym", "Outdoor", gymOut));
								}
								if (yoga.length() != 0 && !yoga.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Yoga", null, yoga));
								}
								if (chess.length() != 0 && !chess.equals("null")) {
									db.addUserSportFacility(new Model_DB_SportFacility(
											"Chess", null, chess));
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

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Sport Facility List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			LoadUserFragment();
		}

    }

    /**
     * Academy sport facility loader. On 'success' it replaces the whole Institute_Sport_Facility
     * table, not only the non-'Other_' rows.
     */
    private class LoadAcademySportFacility extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage(getUserData);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            String res = "";
            String url = args[0];

            try {
                JSONObject json = new JSONObject(userJSONFeed(url));

                if (json.length() != 0) {
                    res = json.optString("status").toString();
                    if (res.equals("success")) {

                        db.deleteTableDetails("Institute_Sport_Facility");

                        JSONObject object = json.getJSONObject("sportData");
                        String flag = object.getString("facilityAvailable");
                        if (!flag.equals("0")) {
                            if (flag.equals("1")) {
                                JSONObject object1 = object.getJSONObject("facilityDetails");

                                // Reads the same facilities as the club loader under this
                                // endpoint's own key names. Every key is read before the first
                                // insert, so one missing key stores nothing and leaves the table
                                // empty.
                                String Cricket_Ground = object1.getString("cricket_ground");
                                String Tennis_Clay_Court = object1.getString("tennis_clay_court");
                                String Tennis_Grass_Court = object1.getString("tennis_grass_court");
                                String Tennis_Hard_Court = object1.getString("tennis_hard_court");
                                String Tennis_Carpet_Court = object1.getString("tennis_carpet_court");
                                String Tennis_Indoor_Court = object1.getString("tennis_indoor_court");
                                String Tennis_Smaller_Court = object1.getString("tennis_smaller_court");
                                String Tennis_Synthetic_Court = object1.getString("tennis_synthetic_court");
                                String Basketball_Court_Indoor = object1.getString("basketball_court_indoor");
                                String Basketball_Court_Outdoor = object1.getString("basketball_court_outdoor");
                                String Swimming_Pool_Indoor = object1.getString("swimming_pool_indoor");
                                String Swimming_Pool_Outdoor = object1.getString("swimming_pool_outdoor");
                                String Volleyball_Court_Indoor_Cemented = object1.getString("volleyball_court_indoor_cemented");
                                String Volleyball_Court_Indoor_Synthetic = object1.getString("volleyball_court_indoor_synthetic");
                                String Volleyball_Court_Indoor_Wooden = object1.getString("volleyball_court_indoor_wooden");
                                String Volleyball_Court_Outdoor_Cemented = object1.getString("volleyball_court_outdoor_cemented");
                                String Volleyball_Court_Outdoor_Concrete = object1.getString("volleyball_court_outdoor_concrete");
                                String Volleyball_Court_Outdoor_Acrylic = object1.getString("volleyball_court_outdoor_acrylic");
                                String Volleyball_Court_Outdoor_Realgrass = object1.getString("volleyball_court_outdoor_realgrass");
                                String Volleyball_Court_Outdoor_Artificial = object1.getString("volleyball_court_outdoor_artificial");
                                String Volleyball_Court_Outdoor_Flex = object1.getString("volleyball_court_outdoor_flex");
                                String Volleyball_Court_Outdoor_Asphalt = object1.getString("volleyball_court_outdoor_asphalt");
                                String Gymnasium_Floor = object1.getString("gymnasium_floor");
                                String Football_Ground = object1.getString("football_gorund");
                                String Hockey_Ground = object1.getString("hockey_ground");
                                String Table_Tennis_Hall = object1.getString("table_tennis_hall");
                                String Mini_Golf_Course = object1.getString("mini_golf_course");
                                String Squash_Court = object1.getString("squash_court");
                                String Pool_Table = object1.getString("pool_table");
                                String Kabaddi_Ground = object1.getString("kabaddi_ground");
                                String Kho_Kho_Ground = object1.getString("kho_kho_ground");
                                String Badminton_Court_Indoor_Wooden = object1.getString("badminton_court_indoor_wooden");
                                String Badminton_Court_Indoor_Synthetic = object1.getString("badminton_court_indoor_synthetic");
                                String Badminton_Court_Indoor_Cement = object1.getString("badminton_court_indoor_cement");
                                String Badminton_Court_Indoor_PVC = object1.getString("badminton_court_indoor_pvc");
                                String Badminton_Court_Indoor_Acrylic = object1.getString("badminton_court_indoor_acrylic");
                                String Badminton_Court_Outdoor_Synthetic = object1.getString("badminton_court_outdoor_synthetic");
                                String Badminton_Court_Outdoor_Cement = object1.getString("badminton_court_outdoor_cement");
                                String Badminton_Court_Outdoor_PVC = object1.getString("badminton_court_outdoor_pvc");
                                String Badminton_Court_Outdoor_Acrylic = object1.getString("badminton_court_outdoor_acrylic");
                                String Badminton_Court_Outdoor_Clay = object1.getString("badminton_court_outdoor_clay");
                                String Badminton_Court_Outdoor_Grass = object1.getString("badminton_court_outdoor_grass");
                                String Skating_Floor_Wooden = object1.getString("skating_floor_woodenrink");
                                String Skating_Floor_Concrete = object1.getString("skating_floor_concrete");
                                String Skating_Floor_Asphalt = object1.getString("skating_floor_asphalt");
                                String Skating_Floor_Synthetic = object1.getString("skating_floor_synthetic");
                                String Softball_Grass_Outfield = object1.getString("softball_grass_outfield");
                                String Softball_Artificial_Turf_Field = object1.getString("softball_artificial_turf_field");
                                String Lawnball_Manicured_Grass_Surface = object1.getString("lawnbowl_manicured_grass_surface");
                                String Lawnball_Synthetic_Surface = object1.getString("lawnbowl_synthetic_surface");
                                String Handball_Grass_Court = object1.getString("handball_grass_court");
                                String Handball_Wooden_Court = object1.getString("handball_wooden_court");
                                String Handball_Synthetic_Court = object1.getString("handball_synthetic_court");
                                String Handball_Concrete_Court = object1.getString("handball_concrete_court");
                                String Archery_Indoor_Shooting_Range = object1.getString("archery_indoor_shooting_range");
                                String Archery_Outdoor_Shooting_Range = object1.getString("archery_outdoor_shooting_range");
                                String Pistol_Shooting_Indoor_Range = object1.getString("shooting_indoor_range");
                                String Pistol_Shooting_Outdoor_Range = object1.getString("shooting_outdoor_range");
                                String Others = object1.getString("others");
                                String Billiard_Snooker_No_Tables = object1.getString("billiard_snooker_no_tables");
                                String Aerobic_Center_No_Rooms = object1.getString("aerobic_center_no_rooms");
                                String Throwball_Indoor_Court = object1.getString("throwball_indoor_court");
                                String Throwball_Outdoor_Court = object1.getString("throwball_outdoor_court");
                                String Obstacle_Course = object1.getString("obstacle_course");
                                String Gym_Indoor_Fitness_Center = object1.getString("gym_indoor_fitness_center");
                                String Gym_Outdoor_Fitness_Center = object1.getString("gym_outdoor_fitness_center");
                                String Yoga_Labs = object1.getString("yoga_labs");
                                String Chess_Chessboards = object1.getString("chess_chessboards");


                                // Each non-empty value other than 'null' is stored with the same
                                // sport and subtype labels the club loader uses, so the facility
                                // screen can read either kind of account.
                                if (Cricket_Ground.length() != 0 && !Cricket_Ground.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, Cricket_Ground));
                                }

                                if (Tennis_Clay_Court.length() != 0 && !Tennis_Clay_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay", Tennis_Clay_Court));
                                }

                                if (Tennis_Grass_Court.length() != 0 && !Tennis_Grass_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass", Tennis_Grass_Court));
                                }

                                if (Tennis_Hard_Court.length() != 0 && !Tennis_Hard_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard", Tennis_Hard_Court));
                                }

                                if (Tennis_Carpet_Court.length() != 0 && !Tennis_Carpet_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet", Tennis_Carpet_Court));
                                }

                                if (Tennis_Indoor_Court.length() != 0 && !Tennis_Indoor_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor", Tennis_Indoor_Court));
                                }

                                if (Tennis_Smaller_Court.length() != 0 && !Tennis_Smaller_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small", Tennis_Smaller_Court));
                                }

                                if (Tennis_Synthetic_Court.length() != 0 && !Tennis_Synthetic_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic", Tennis_Synthetic_Court));
                                }

                                if (Basketball_Court_Indoor.length() != 0 && !Basketball_Court_Indoor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor", Basketball_Court_Indoor));
                                }

                                if (Basketball_Court_Outdoor.length() != 0
                                        && !Basketball_Court_Outdoor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor", Basketball_Court_Outdoor));
                                }

                                if (Swimming_Pool_Indoor.length() != 0 && !Swimming_Pool_Indoor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor", Swimming_Pool_Indoor));
                                }

                                if (Swimming_Pool_Outdoor.length() != 0 && !Swimming_Pool_Outdoor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor", Swimming_Pool_Outdoor));
                                }

                                if (Volleyball_Court_Indoor_Cemented.length() != 0
                                        && !Volleyball_Court_Indoor_Cemented.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement", Volleyball_Court_Indoor_Cemented));
                                }

                                if (Volleyball_Court_Indoor_Synthetic.length() != 0
                                        && !Volleyball_Court_Indoor_Synthetic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic", Volleyball_Court_Indoor_Synthetic));
                                }

                                if (Volleyball_Court_Indoor_Wooden.length() != 0
                                        && !Volleyball_Court_Indoor_Wooden.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood", Volleyball_Court_Indoor_Wooden));
                                }

                                if (Volleyball_Court_Outdoor_Cemented.length() != 0
                                        && !Volleyball_Court_Outdoor_Cemented.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement", Volleyball_Court_Outdoor_Cemented));
                                }

                                if (Volleyball_Court_Outdoor_Concrete.length() != 0
                                        && !Volleyball_Court_Outdoor_Concrete.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete", Volleyball_Court_Outdoor_Concrete));
                                }

                                if (Volleyball_Court_Outdoor_Acrylic.length() != 0
                                        && !Volleyball_Court_Outdoor_Acrylic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic", Volleyball_Court_Outdoor_Acrylic));
                                }

                                if (Volleyball_Court_Outdoor_Realgrass.length() != 0
                                        && !Volleyball_Court_Outdoor_Realgrass.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass", Volleyball_Court_Outdoor_Realgrass));
                                }

                                if (Volleyball_Court_Outdoor_Artificial.length() != 0
                                        && !Volleyball_Court_Outdoor_Artificial.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial", Volleyball_Court_Outdoor_Artificial));
                                }

                                if (Volleyball_Court_Outdoor_Flex.length() != 0
                                        && !Volleyball_Court_Outdoor_Flex.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex", Volleyball_Court_Outdoor_Flex));
                                }

                                if (Volleyball_Court_Outdoor_Asphalt.length() != 0
                                        && !Volleyball_Court_Outdoor_Asphalt.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt" ,Volleyball_Court_Outdoor_Asphalt));
                                }

                                if (Gymnasium_Floor.length() != 0 && !Gymnasium_Floor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, Gymnasium_Floor));
                                }

                                if (Football_Ground.length() != 0 && !Football_Ground.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Football", null, Football_Ground));
                                }

                                if (Hockey_Ground.length() != 0 && !Hockey_Ground.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, Hockey_Ground));
                                }

                                if (Table_Tennis_Hall.length() != 0 && !Table_Tennis_Hall.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("TT", null, Table_Tennis_Hall));
                                }

                                if (Mini_Golf_Course.length() != 0 && !Mini_Golf_Course.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null, Mini_Golf_Course));
                                }

                                if (Squash_Court.length() != 0 && !Squash_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Squash", null, Squash_Court));
                                }

                                if (Pool_Table.length() != 0 && !Pool_Table.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Pool", null, Pool_Table));
                                }

                                if (Kabaddi_Ground.length() != 0 && !Kabaddi_Ground.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null, Kabaddi_Ground));
                                }

                                if (Kho_Kho_Ground.length() != 0 && !Kho_Kho_Ground.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null, Kho_Kho_Ground));
                                }

                                if (Badminton_Court_Indoor_Wooden.length() != 0
                                        && !Badminton_Court_Indoor_Wooden.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood", Badminton_Court_Indoor_Wooden));
                                }

                                if (Badminton_Court_Indoor_Synthetic.length() != 0
                                        && !Badminton_Court_Indoor_Synthetic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic", Badminton_Court_Indoor_Synthetic));
                                }

                                if (Badminton_Court_Indoor_Cement.length() != 0
                                        && !Badminton_Court_Indoor_Cement.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement", Badminton_Court_Indoor_Cement));
                                }

                                if (Badminton_Court_Indoor_PVC.length() != 0
                                        && !Badminton_Court_Indoor_PVC.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc", Badminton_Court_Indoor_PVC));
                                }

                                if (Badminton_Court_Indoor_Acrylic.length() != 0
                                        && !Badminton_Court_Indoor_Acrylic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", Badminton_Court_Indoor_Acrylic));
                                }

                                if (Badminton_Court_Outdoor_Synthetic.length() != 0
                                        && !Badminton_Court_Outdoor_Synthetic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic", Badminton_Court_Outdoor_Synthetic));
                                }

                                if (Badminton_Court_Outdoor_Cement.length() != 0
                                        && !Badminton_Court_Outdoor_Cement.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement", Badminton_Court_Outdoor_Cement));
                                }

                                if (Badminton_Court_Outdoor_PVC.length() != 0
                                        && !Badminton_Court_Outdoor_PVC.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc", Badminton_Court_Outdoor_PVC));
                                }

                                if (Badminton_Court_Outdoor_Acrylic.length() != 0
                                        && !Badminton_Court_Outdoor_Acrylic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic", Badminton_Court_Outdoor_Acrylic));
                                }

                                if (Badminton_Court_Outdoor_Clay.length() != 0
                                        && !Badminton_Court_Outdoor_Clay.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay", Badminton_Court_Outdoor_Clay));
                                }

                                if (Badminton_Court_Outdoor_Grass.length() != 0
                                        && !Badminton_Court_Outdoor_Grass.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass", Badminton_Court_Outdoor_Grass));
                                }

                                if (Skating_Floor_Wooden.length() != 0 && !Skating_Floor_Wooden.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden", Skating_Floor_Wooden));
                                }

                                if (Skating_Floor_Concrete.length() != 0
                                        && !Skating_Floor_Concrete.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete", Skating_Floor_Concrete));
                                }

                                if (Skating_Floor_Asphalt.length() != 0 && !Skating_Floor_Asphalt.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt", Skating_Floor_Asphalt));
                                }

                                if (Skating_Floor_Synthetic.length() != 0
                                        && !Skating_Floor_Synthetic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic", Skating_Floor_Synthetic));
                                }

                                if (Softball_Grass_Outfield.length() != 0
                                        && !Softball_Grass_Outfield.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass", Softball_Grass_Outfield));
                                }

                                if (Softball_Artificial_Turf_Field.length() != 0
                                        && !Softball_Artificial_Turf_Field.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial", Softball_Artificial_Turf_Field));
                                }

                                if (Lawnball_Manicured_Grass_Surface.length() != 0
                                        && !Lawnball_Manicured_Grass_Surface.equals
                                        ("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured", Lawnball_Manicured_Grass_Surface));
                                }

                                if (Lawnball_Synthetic_Surface.length() != 0
                                        && !Lawnball_Synthetic_Surface.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic", Lawnball_Synthetic_Surface));
                                }

                                if (Handball_Grass_Court.length() != 0 && !Handball_Grass_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass", Handball_Grass_Court));
                                }

                                if (Handball_Wooden_Court.length() != 0 && !Handball_Wooden_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden", Handball_Wooden_Court));
                                }

                                if (Handball_Synthetic_Court.length() != 0 && !Handball_Synthetic_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic", Handball_Synthetic_Court));
                                }

                                if (Handball_Concrete_Court.length() != 0 && !Handball_Concrete_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete", Handball_Concrete_Court));
                                }

                                if (Archery_Indoor_Shooting_Range.length() != 0
                                        && !Archery_Indoor_Shooting_Range.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor", Archery_Indoor_Shooting_Range));
                                }

                                if (Archery_Outdoor_Shooting_Range.length() != 0
                                        && !Archery_Outdoor_Shooting_Range.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor", Archery_Outdoor_Shooting_Range));
                                }

                                if (Pistol_Shooting_Indoor_Range.length() != 0
                                        && !Pistol_Shooting_Indoor_Range.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", Pistol_Shooting_Indoor_Range));
                                }

                                if (Pistol_Shooting_Outdoor_Range.length() != 0
                                        && !Pistol_Shooting_Outdoor_Range.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", Pistol_Shooting_Outdoor_Range));
                                }

                                if (Others.length() != 0 && !Others.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Others", null, Others));
                                }

                                if (Billiard_Snooker_No_Tables.length() != 0
                                        && !Billiard_Snooker_No_Tables.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Billiard", null, Billiard_Snooker_No_Tables));
                                }

                                if (Aerobic_Center_No_Rooms.length() != 0
                                        && !Aerobic_Center_No_Rooms.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Aerobic", null, Aerobic_Center_No_Rooms));
                                }

                                if (Throwball_Indoor_Court.length() != 0
                                        && !Throwball_Indoor_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Indoor", Throwball_Indoor_Court));
                                }

                                if (Throwball_Outdoor_Court.length() != 0
                                        && !Throwball_Outdoor_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Outdoor", Throwball_Outdoor_Court));
                                }

                                if (Obstacle_Course.length() != 0 && !Obstacle_Course.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Obstacle", null, Obstacle_Course));
                                }

                                if (Gym_Indoor_Fitness_Center.length() != 0
                                        && !Gym_Indoor_Fitness_Center.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Indoor", Gym_Indoor_Fitness_Center));
                                }

                                if (Gym_Outdoor_Fitness_Center.length() != 0
                                        && !Gym_Outdoor_Fitness_Center.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Outdoor", Gym_Outdoor_Fitness_Center));
                                }

                                if (Yoga_Labs.length() != 0 && !Yoga_Labs.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Yoga", null, Yoga_Labs));
                                }

                                if (Chess_Chessboards.length() != 0 && !Chess_Chessboards.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Chess", null, Chess_Chessboards));
                                }

                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Asycdialog.dismiss();
            if (res.isEmpty()) {
                Toast.makeText(UserHome.this, "Sport Facility List couldn't be retrieved" +
                        " !!", Toast.LENGTH_SHORT).show();
            }

            // Rebuilds the current screen whatever the result.
            LoadUserFragment();
        }
    }
	
// AsyncTask - Load Educational Institute Sport Facility  :	
	
	private class LoadEduInstSportFacility extends AsyncTask<String, String, String> {
		/**
		 * School or college sport facility loader, started with the endpoint that LoadUserProfile
		 * or ReloadUserFragment chose by childName. It replaces the whole table.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);
		
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}
		
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if(jsonRes.length() != 0){
					result= jsonRes.optString("status").toString();
					if(result.equals("success")){
						db.deleteTableDetails("Institute_Sport_Facility");
						JSONObject jobject1 = jsonRes.getJSONObject("sportData");
						String facAvail= jobject1.getString("facilityAvailable");
						if(!facAvail.equals("0")){
							if(facAvail.equals("1")){
								JSONObject jobject2 = jobject1.getJSONObject("facilityDetails");
								// This endpoint uses its own key names, such as 'indoor_swim' and
								// 'hand_balls_grass', and a shorter list than the club and academy
								// replies. All keys are read before any insert.
								String cric= jobject2.getString("cricket_ground");
								String tClay= jobject2.getString("tennis_clay_court");
								String tGrass= jobject2.getString("tennis_grass_court");
								String tHard= jobject2.getString("tennis_hard_court");
								String tCar= jobject2.getString("tennis_carpet_court");
								String tInd= jobject2.getString("tennis_indoor_court");
								String tSmall= jobject2.getString("tennis_smaller_court");
								String tSyn= jobject2.getString("tennis_synthetic_court");
								String basketInd= jobject2.getString("basketball_indoor_court");
								String basketOut= jobject2.getString("basketball_outdoor_court");
								String swimInd= jobject2.getString("indoor_swim");
								String swimOut= jobject2.getString("outdoor_swim");
								String vInCement= jobject2.getString("volleyball_indoor_cemented_court");
								String vInSynth= jobject2.getString("volleyball_indoor_synthetic_court");
								String vInWood= jobject2.getString("volleyball_indoor_wooden_court");
								String vOutCement= jobject2.getString("volleyball_outdoor_cemented_court");
								String vOutConc= jobject2.getString("volleyball_outdoor_concrete_court");
								String vOutAcrylic= jobject2.getString("volleyball_outdoor_acrylic_court");
								String vOutGrass= jobject2.getString("volleyball_outdoor_real_grass_court");
								String vOutArtific= jobject2.getString("volleyball_outdoor_artifical_turf_court");
								String vOutFlex= jobject2.getString("volleyball_outdoor_flex_court");
								String vOutAsphalt= jobject2.getString("volleyball_outdoor_asphalt_surface_court");
								String gym= jobject2.getString("gymnasium_ground");
								String foot= jobject2.getString("football_ground");
								String hockey= jobject2.getString("hockey_ground");
								String tt= jobject2.getString("table_tennis_hall");
								String mg= jobject2.getString("mini_golf_course");
								String squash= jobject2.getString("squash_court");
								String pool= jobject2.getString("pool_table");
								String kabaddi= jobject2.getString("kabaddi_ground");
								String kho= jobject2.getString("kho_kho_ground");
								String bInWood= jobject2.getString("badminton_indoor_wooden_court");
								String bInSynth= jobject2.getString("badminton_indoor_synthetic_court");
								String bInCement= jobject2.getString("badminton_indoor_cement_court");
								String bInPvc= jobject2.getString("badminton_indoor_pvc_court");
								String bInAcrylic= jobject2.getString("badminton_indoor_acrylic_court");
								String bOutSynth= jobject2.getString("badminton_outdoor_synthetic_court");
								String bOutCement= jobject2.getString("badminton_outdoor_cement_court");
								String bOutPvc= jobject2.getString("badminton_outdoor_pvc_court");
								String bOutAcrylic= jobject2.getString("badminton_outdoor_acrylic_court");
								String bOutClay= jobject2.getString("badminton_outdoor_clay_court");
								String bOutGrass= jobject2.getString("badminton_outdoor_grass_court");
								String skatWood= jobject2.getString("skating_floor_wooden");
								String skatConc= jobject2.getString("skating_floor_concrete");
								String skatAsphalt= jobject2.getString("skating_floor_asphalt");
								String skatSynth= jobject2.getString("skating_floor_synthetic");
								String softGrass= jobject2.getString("soft_balls_grass");
								String softArtific= jobject2.getString("soft_balls_artificial");
								String lawnManicured= jobject2.getString("lawn_balls_manicured");
								String lawnSynth= jobject2.getString("lawn_balls_artificial");
								String handGrass= jobject2.getString("hand_balls_grass");
								String handWood= jobject2.getString("hand_balls_wooden");
								String handSynth= jobject2.getString("hand_balls_synthetic");
								String handConc= jobject2.getString("hand_balls_concrete");
								String archIn= jobject2.getString("archery_indoor");
								String archOut= jobject2.getString("archery_outdoor");
								String pistolIn= jobject2.getString("pistol_shooting_range_indoor");
								String pistolOut= jobject2.getString("pistol_shooting_range_outdoor");
								String others= jobject2.getString("others_text");

								if(cric.length()!= 0 && !cric.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Cricket",null, cric));
								if(tClay.length()!= 0 && !tClay.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Clay", tClay));
								if(tGrass.length()!= 0 && !tGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Grass", tGrass));
								if(tHard.length()!= 0 && !tHard.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Hard", tHard));
								if(tCar.length()!= 0 && !tCar.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Carpet", tCar));
								if(tInd.length()!= 0 && !tInd.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Indoor", tInd));
								if(tSmall.length()!= 0 && !tSmall.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Small", tSmall));
								if(tSyn.length()!= 0 && !tSyn.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Synthetic", tSyn));
								if(basketInd.length()!= 0 && !basketInd.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Basketball","Indoor", basketInd));
								if(basketOut.length()!= 0 && !basketOut.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Basketball","Outdoor", basketOut));
								if(swimInd.length()!= 0 && !swimInd.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Indoor", swimInd));
								if(swimOut.length()!= 0 && !swimOut.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Outdoor", swimOut));
								if(vInCement.length()!= 0 && !vInCement.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InCement", vInCement));
								if(vInSynth.length()!= 0 && !vInSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InSynthetic", vInSynth));
								if(vInWood.length()!= 0 && !vInWood.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InWood", vInWood));
								if(vOutCement.length()!= 0 && !vOutCement.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutCement", vOutCement));
								if(vOutConc.length()!= 0 && !vOutConc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutConcrete", vOutConc));
								if(vOutAcrylic.length()!= 0 && !vOutAcrylic.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutAcrylic", vOutAcrylic));
								if(vOutGrass.length()!= 0 && !vOutGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutGrass", vOutGrass));
								if(vOutArtific.length()!= 0 && !vOutArtific.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutArtificial", vOutArtific));
								if(vOutFlex.length()!= 0 && !vOutFlex.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutFlex", vOutFlex));
								if(vOutAsphalt.length()!= 0 && !vOutAsphalt.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutAsphalt", vOutAsphalt));
								// The gymnasium value is stored as 'Gym' with no subtype here. The
								// club and academy loaders store it as 'Gymnasium'.
								if(gym.length()!= 0 && !gym.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Gym",null, gym));
								if(foot.length()!= 0 && !foot.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Football",null, foot));
								if(hockey.length()!= 0 && !hockey.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Hockey",null, hockey));
								if(tt.length()!= 0 && !tt.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("TT",null, tt));
								if(mg.length()!= 0 && !mg.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf",null, mg));
								if(squash.length()!= 0 && !squash.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Squash",null, squash));
								if(pool.length()!= 0 && !pool.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Pool",null, pool));
								if(kabaddi.length()!= 0 && !kabaddi.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi",null, kabaddi));
								if(kho.length()!= 0 && !kho.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho",null, kho));
								if(bInWood.length()!= 0 && !bInWood.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InWood", bInWood));
								if(bInSynth.length()!= 0 && !bInSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InSynthetic", bInSynth));
								if(bInCement.length()!= 0 && !bInCement.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InCement", bInCement));
								if(bInPvc.length()!= 0 && !bInPvc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InPvc", bInPvc));
								if(bInAcrylic.length()!= 0 && !bInAcrylic.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", bInAcrylic));
								
								if(bOutSynth.length()!= 0 && !bOutSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutSynthetic", bOutSynth));
								if(bOutCement.length()!= 0 && !bOutCement.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutCement", bOutCement));
								if(bOutPvc.length()!= 0 && !bOutPvc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutPvc", bOutPvc));
								if(bOutAcrylic.length()!= 0 && !bOutAcrylic.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutAcrylic", bOutAcrylic));
								if(bOutClay.length()!= 0 && !bOutClay.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutClay", bOutClay));
								if(bOutGrass.length()!= 0 && !bOutGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutGrass", bOutGrass));
								if(skatWood.length()!= 0 && !skatWood.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Skating","Wooden", skatWood));
								if(skatConc.length()!= 0 && !skatConc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Skating","Concrete", skatConc));
								if(skatAsphalt.length()!= 0 && !skatAsphalt.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Skating","Asphalt", skatAsphalt));
								if(skatSynth.length()!= 0 && !skatSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Skating","Synthetic", skatSynth));
								if(softGrass.length()!= 0 && !softGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Softball","Grass", softGrass));
								if(softArtific.length()!= 0 && !softArtific.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Softball","Artificial", softArtific));
								if(lawnManicured.length()!= 0 && !lawnManicured.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Lawnball","Manicured", lawnManicured));
								if(lawnSynth.length()!= 0 && !lawnSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Lawnball","Synthetic", lawnSynth));
								if(handGrass.length()!= 0 && !handGrass.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Handball","Grass",handGrass));
								if(handWood.length()!= 0 && !handWood.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Handball","Wooden", handWood));
								if(handSynth.length()!= 0 && !handSynth.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Handball","Synthetic", handSynth));
								if(handConc.length()!= 0 && !handConc.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Handball","Concrete", handConc));
								if(archIn.length()!= 0 && !archIn.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Archery","Indoor", archIn));
								if(archOut.length()!= 0 && !archOut.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Archery","Outdoor", archOut));
								if(pistolIn.length()!= 0 && !pistolIn.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Pistol","Indoor", pistolIn));
								if(pistolOut.length()!= 0 && !pistolOut.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Pistol","Outdoor", pistolOut));
								if(others.length()!= 0 && !others.equals("null"))
									db.addUserSportFacility(new Model_DB_SportFacility("Others",null, others));
							}
						}
						
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
		
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if(result.isEmpty())
				Toast.makeText(UserHome.this,"Sport Facility List couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			LoadUserFragment();
		}
	}
	
// AsyncTask - Load Instructor Speciality  :	
	
	private class LoadInstrSpeciality extends AsyncTask<String, String, String> {
		/**
		 * Instructor speciality loader. On 'Success', User_Speciality is replaced by the ids in
		 * two comma-separated lists.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);
		
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}
		
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if(jsonRes.length() != 0){
					result= jsonRes.optString("status").toString();
					if(result.equals("Success")){
						db.deleteTableDetails("User_Speciality");
						JSONObject jobject1 = jsonRes.getJSONObject("data");
						JSONObject jobject2 = jobject1.getJSONObject("specialities");
						// For example, specialities_id '3,7,12' stores three rows tagged 'spec',
						// and an empty string stores none. split does not trim, so '3, 7' stores '
						// 7'.
						if (jobject2.getString("specialities_id").length() != 0){
							String[] spec= jobject2.getString("specialities_id").split(",");
							for (int i = 0; i < spec.length; i++){
								db.addUserSpec(spec[i], "spec");
							}
						}
						// area_of_practise is split the same way and each part is tagged 'aop'.
						if (jobject2.getString("area_of_practise").length() != 0){
							String[] aop= jobject2.getString("area_of_practise").split(",");
							for (int i = 0; i < aop.length; i++){
								db.addUserSpec(aop[i], "aop");
							}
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
			if(result.isEmpty())
				Toast.makeText(UserHome.this,"Speciality List couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			LoadUserFragment();
		}
	}
	
// AsyncTask - Load User Sport  :	
	
	private class LoadUserSport extends AsyncTask<String, String, String> {
		/**
		 * Sport profile loader for players and sports instructors. It rebuilds User_Sports from
		 * 'sportData' and then rewrites the sports summary in the profile.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String givenUri = args[0];
			String result = "";

			try {
				// getting user sport details in json

				JSONObject jsonObject = new JSONObject(userJSONFeed(givenUri));

				if (jsonObject.length() != 0) {

					// check the result reported by the server
					result = jsonObject.optString("result").toString();

					// User_Sports is emptied as soon as the status is 'Success', before
					// 'sportData' is read.
					if(result.equals("Success")){
						// everything is good, we can proceed
						// delete older user sports from database
						db.deleteTableDetails("User_Sports");


						JSONObject userObj = jsonObject.getJSONObject("sportData");


						// An empty 'sportData' leaves User_Sports empty and does not touch the
						// profile summary.
						if(userObj.length()!=0) {
							JSONArray jo = userObj.getJSONArray("sport");
							// 'sport' lists the keys of the sports the user added. Each key names
							// a nested object that holds that sport's fields.
							String arrayData[]=new String[jo.length()];
							for(int arrCount=0; arrCount<jo.length(); arrCount++){
								arrayData[arrCount] = jo.getString(arrCount);

								Log.i("Values of Added Sports",arrayData[arrCount]);
							}

							// Each key is checked against every sport branch, and a key with no
							// branch is ignored. Each stored row holds the local sport id, a
							// display name, a short field code and the value. A listed key whose
							// object is missing throws, which stops the loop and skips the summary
							// update.
							for(int sportCount = 0; sportCount<arrayData.length; sportCount++){
								if(arrayData[sportCount].equals("archery")){
									JSONObject archery_jobj = userObj.getJSONObject("archery");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Archery"),
											"Archery", "bUsed", archery_jobj
											.getString("atBowsUsed")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Archery"),
											"Archery", "aUsed", archery_jobj
											.getString("atArrowsUsed")));
									// Multi-value fields arrive joined by '|' and are stored
									// joined by ', '. For example, 'Recurve|Compound' becomes
									// 'Recurve, Compound'.
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Archery"),
											"Archery", "disc", archery_jobj
											.getString("atDisciplines").replace(
													"|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Archery"),
											"Archery", "sStyle", archery_jobj
											.getString("atFavShootingStyle")));

								}

								if(arrayData[sportCount].equals("athletics")){
									JSONObject athletics_jobj = userObj
											.getJSONObject("athletics");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Athletics"),
											"Athletics", "events", athletics_jobj
											.getString("atEvent").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("badminton")){
									JSONObject badminton_jobj = userObj
											.getJSONObject("badminton");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Badminton"),
											"Badminton", "pStyle", badminton_jobj
											.getString("bdPlayingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Badminton"),
											"Badminton", "pHand", badminton_jobj
											.getString("bdPlays")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Badminton"),
											"Badminton", "fShot", badminton_jobj
											.getString("bdFavShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("basketball")){
									JSONObject basketball_jobj = userObj
											.getJSONObject("basketball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Basketball"),
											"Basketball", "pPos", basketball_jobj
											.getString("bPlayingPos1")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Basketball"),
											"Basketball", "jersey", basketball_jobj
											.getString("bJersyNo")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Basketball"),
											"Basketball", "dMove", basketball_jobj
											.getString("bDribbling").replace(
													"|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Basketball"),
											"Basketball", "fShot", basketball_jobj
											.getString("bFavShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("chess")){
									JSONObject chess_jobj = userObj
											.getJSONObject("chess");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Chess"),
											"Chess", "prsnlty", chess_jobj
											.getString("chessPersonality")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Chess"),
											"Chess", "color", chess_jobj
											.getString("chessPrefColor")));
								}

								if(arrayData[sportCount].equals("cricket")){
									JSONObject cricket_jobj = userObj
											.getJSONObject("cricket");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "pRole", cricket_jobj
											.getString("playingRole")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "bHand", cricket_jobj
											.getString("battingHand")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "bStyle", cricket_jobj
											.getString("battingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "bowlArm", cricket_jobj
											.getString("bowlingArm")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "bowlStyle", cricket_jobj
											.getString("bowlingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "fShot", cricket_jobj
											.getString("favoriteShot")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cricket"),
											"Cricket", "fPos", cricket_jobj
											.getString("favFielding_pos")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("cycling")){
									JSONObject cycling_jobj = userObj
											.getJSONObject("cycling");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cycling"),
											"Cycling", "cSpec", cycling_jobj
											.getString("cyclingSpeciality")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Cycling"),
											"Cycling", "rType", cycling_jobj
											.getString("cyclingRiderType")));
								}

								if(arrayData[sportCount].equals("football")){
									JSONObject football_jobj = userObj
											.getJSONObject("football");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "pPos", football_jobj
											.getString("fPlayingPos1")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "dFoot", football_jobj
											.getString("fDominantFoot")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "jersey", football_jobj
											.getString("fJersyNo")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "spec", football_jobj
											.getString("fSpeciality")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Football"),
											"Football", "fShot", football_jobj
											.getString("fFavShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("golf")){
									JSONObject golf_jobj = userObj
											.getJSONObject("golf");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "hCap", golf_jobj
											.getString("gHandicap")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "lDrive", golf_jobj
											.getString("gLongestDrive")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "lPutt", golf_jobj
											.getString("gLongestPuttMade")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "fClub", golf_jobj
											.getString("gPrefComClub")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "lDist", golf_jobj
											.getString("gLongestDistance")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "hCourse", golf_jobj
											.getString("gHomeCourse")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "sIndex", golf_jobj
											.getString("gStrokeIndex")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Golf"),
											"Golf", "sRating", golf_jobj
											.getString("gSlopeRating")));
								}

								if(arrayData[sportCount].equals("gymnasium")){
									JSONObject gymnastic_jobj = userObj
											.getJSONObject("gymnasium");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Gymnastic"),
											"Gymnastic", "events", gymnastic_jobj
											.getString("gymnasiumEvent_Part")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("hockey")){
									JSONObject hockey_jobj = userObj
											.getJSONObject("hockey");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Hockey"),
											"Hockey", "pPos", hockey_jobj
											.getString("hPlayingPos1")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Hockey"),
											"Hockey", "pSpec", hockey_jobj
											.getString("hPenaltyCorner")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Hockey"),
											"Hockey", "jersey", hockey_jobj
											.getString("hJerseyNo")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Hockey"),
											"Hockey", "fShot", hockey_jobj
											.getString("hFavoriteShot")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("handball")){
									JSONObject handball_jobj = userObj
											.getJSONObject("handball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Handball"),
											"Handball", "pPos", handball_jobj
											.getString("handballPlayingPos")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Handball"),
											"Handball", "fShot", handball_jobj
											.getString("handballFavShot")
											.replace("|", ", ")));
								}
								if(arrayData[sportCount].equals("kabaddi")){
									JSONObject kabaddi_jobj = userObj
											.getJSONObject("kabaddi");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Kabaddi"),
											"Kabaddi", "spec", kabaddi_jobj
											.getString("kabaddiSpeciality")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Kabaddi"),
											"Kabaddi", "jersey", kabaddi_jobj
											.getString("kabaddiJerseyNo")));
								}

								if(arrayData[sportCount].equals("karate")){
									JSONObject karate_jobj = userObj
											.getJSONObject("karate");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "belt", karate_jobj
											.getString("karateRankBelt")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fPunch", karate_jobj
											.getString("karateFavPunch")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fStrike", karate_jobj
											.getString("karateFavElbowStrike")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fBlock", karate_jobj
											.getString("karateFavBlocks")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fStance", karate_jobj
											.getString("karateFavStance")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Karate"),
											"Karate", "fKick", karate_jobj
											.getString("karateFavKickTech")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("lawn_bowl")){
									JSONObject lawnbowl_jobj = userObj
											.getJSONObject("lawn_bowl");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Lawn Bowl"),
											"Lawn Bowl", "fShot", lawnbowl_jobj
											.getString("lawnbowlFavShot")));
								}

								if(arrayData[sportCount].equals("mountaineering_trekking")){
									JSONObject mountaineering_trekking_jobj = userObj
											.getJSONObject("mountaineering_trekking");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Mountaineering/Trekking"),
											"Mountaineering/Trekking", "cTech", mountaineering_trekking_jobj
											.getString("mtPrefClimbTech")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Mountaineering/Trekking"),
											"Mountaineering/Trekking", "fStyle", mountaineering_trekking_jobj
											.getString("mtFavStyle")));
								}

								if(arrayData[sportCount].equals("poker")){
									JSONObject poker_jobj = userObj
											.getJSONObject("poker");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Poker"),
											"Poker", "tWin", poker_jobj
											.getString("pokerTotalWin")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Poker"),
											"Poker", "brac", poker_jobj
											.getString("pokerWSOPBracelet")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Poker"),
											"Poker", "fGame", poker_jobj
											.getString("pokerFavGame")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("powerlifting")){
									JSONObject powerlifting_jobj = userObj
											.getJSONObject("powerlifting");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Power Lifting"),
											"Power Lifting", "fLift", powerlifting_jobj
											.getString("powerliftingFavLift")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("shooting")){
									JSONObject shooting_jobj = userObj
											.getJSONObject("shooting");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Shooting"),
											"Shooting", "ePart", shooting_jobj
											.getString("shootingEventPart")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Shooting"),
											"Shooting", "sStyle", shooting_jobj
											.getString("shootingFavShootingStyle")));
								}

								if(arrayData[sportCount].equals("skating")){
									JSONObject skating_jobj = userObj
											.getJSONObject("skating");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Skating"),
											"Skating", "sType", skating_jobj
											.getString("skatingFavSkatingType")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Skating"),
											"Skating", "spec", skating_jobj
											.getString("skatingSpecialisation")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("skipping")){
									JSONObject skipping_jobj = userObj
											.getJSONObject("skipping");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Skipping"),
											"Skipping", "ePart", skipping_jobj
											.getString("skippingEventPart")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Skipping"),
											"Skipping", "fTech", skipping_jobj
											.getString("skippingFavTech")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("softball")){
									JSONObject softball_jobj = userObj
											.getJSONObject("softball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Softball"),
											"Softball", "pPos", softball_jobj
											.getString("softballPlayingPos")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Softball"),
											"Softball", "pHand", softball_jobj
											.getString("softballPlayingHand")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Softball"),
											"Softball", "jersey", softball_jobj
											.getString("softballJerseyNo")));
								}

								if(arrayData[sportCount].equals("squash")){
									JSONObject squash_jobj = userObj
											.getJSONObject("squash");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Squash"),
											"Squash", "pStyle", squash_jobj
											.getString("squashPlayingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Squash"),
											"Squash", "pHand", squash_jobj
											.getString("squashPrefHand")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Squash"),
											"Squash", "fShot", squash_jobj
											.getString("squashFavShot")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("swimming")){
									JSONObject swimming_jobj = userObj
											.getJSONObject("swimming");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Swimming"),
											"Swimming", "fStyle", swimming_jobj
											.getString("swimmingFavStyle")));

									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Swimming"),
											"Swimming", "ePart", swimming_jobj
											.getString("swimmingEventPart")
											.replace( "|", ", ")));

								}

								if(arrayData[sportCount].equals("tabletennis")){
									JSONObject tabletennis_jobj = userObj
											.getJSONObject("tabletennis");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "pStyle", tabletennis_jobj
											.getString("ttPlayingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "pBlade", tabletennis_jobj
											.getString("ttPreferredBlade")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "pRubber", tabletennis_jobj
											.getString("ttPreferredRubber")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "gPref", tabletennis_jobj
											.getString("ttGripsPreference")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Table Tennis"),
											"Table Tennis", "fShot", tabletennis_jobj
											.getString("ttFavShot")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("taekwondo")){
									JSONObject taekwondo_jobj = userObj
											.getJSONObject("taekwondo");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "belt", taekwondo_jobj
											.getString("taekwondo_RankBelt")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "ePart", taekwondo_jobj
											.getString("taekwondoEventPart")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fPunch", taekwondo_jobj
											.getString("taekwondoFavPunch")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fStrike", taekwondo_jobj
											.getString("taekwondoFavStrike")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fBlock", taekwondo_jobj
											.getString("taekwondoFavBlock")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fStance", taekwondo_jobj
											.getString("taekwondoFavStance")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Taekwondo"),
											"Taekwondo", "fKick", taekwondo_jobj
											.getString("taekwondoFavKickTech")
											.replace("|", ", ")));
								}

								if(arrayData[sportCount].equals("tennis")){
									JSONObject tennis_jobj = userObj
											.getJSONObject("tennis");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "pStyle", tennis_jobj
											.getString("tPlayingStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "pHand", tennis_jobj
											.getString("tStyle")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "status", tennis_jobj
											.getString("tStatus")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "pSurf", tennis_jobj
											.getString("tPSurface")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tennis"),
											"Tennis", "fShot", tennis_jobj
											.getString("tFavoriteShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("throw_ball")){
									JSONObject throw_jobj = userObj
											.getJSONObject("throw_ball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Throw Ball"),
											"Throw Ball", "fPos", throw_jobj
											.getString("throwballFavPlayingPos")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Throw Ball"),
											"Throw Ball", "jersey", throw_jobj
											.getString("throwballJerseyNo")));
								}

								if(arrayData[sportCount].equals("volleyball")){
									JSONObject volleyball_jobj = userObj
											.getJSONObject("volleyball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Volleyball"),
											"Volleyball", "pPos", volleyball_jobj
											.getString("vPlayingPos1")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Volleyball"),
											"Volleyball", "jersey", volleyball_jobj
											.getString("vJerseyNo")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Volleyball"),
											"Volleyball", "fShot", volleyball_jobj
											.getString("vFavShot").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("water_polo")){
									JSONObject waterpolo_jobj = userObj.getJSONObject("water_polo");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Water Polo"),
											"Water Polo", "fPos",
											waterpolo_jobj.getString("waterpoloFavPos")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Water Polo"),
											"Water Polo", "cap",
											waterpolo_jobj.getString("waterpoloPrefCap")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Water Polo"),
											"Water Polo", "fShot",
											waterpolo_jobj.getString("waterpoloFavShot").replace("|", ", ")));

								}

								if(arrayData[sportCount].equals("weightlifting")){
									JSONObject weightlifting_jobj = userObj
											.getJSONObject("weightlifting");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Weight Lifting"),
											"Weight Lifting", "events", weightlifting_jobj
											.getString("wlEvent").replace("|",
													", ")));
								}

								if(arrayData[sportCount].equals("wrestling")){
									JSONObject wrestling_jobj = userObj
											.getJSONObject("wrestling");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Wrestling"),
											"Wrestling", "disc", wrestling_jobj
											.getString("wrestlingDisciplines")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Wrestling"),
											"Wrestling", "sMove", wrestling_jobj
											.getString("wrestlingSignatureMove")));
								}

								if(arrayData[sportCount].equals("yoga")){
									JSONObject yoga_jobj = userObj
											.getJSONObject("yoga");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Yoga"),
											"Yoga", "fAsana", yoga_jobj
											.getString("yogaFavAsana")
											.replace("|", ", ")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Yoga"),
											"Yoga", "spec", yoga_jobj
											.getString("yogaSpeciality").replace(
													"|", ", ")));
								}

								if(arrayData[sportCount].equals("judo")){
									JSONObject judo_jobj = userObj
											.getJSONObject("judo");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Judo"),
											"Judo", "specialisation", judo_jobj
											.getString("specialisation")));
								}

								if(arrayData[sportCount].equals("rope_skipping")){
									JSONObject rope_skipping_jobj = userObj
											.getJSONObject("rope_skipping");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Rope Skipping"),
											"Rope Skipping", "specialisation", rope_skipping_jobj
											.getString("specialisation")));
								}

								if(arrayData[sportCount].equals("tug_of_war")){
									JSONObject tug_of_war_jobj = userObj
											.getJSONObject("tug_of_war");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Tug Of War"),
											"Tug Of War", "specialisation", tug_of_war_jobj
											.getString("specialisation")));
								}

								if(arrayData[sportCount].equals("kho_kho")){
									JSONObject kho_kho_jobj = userObj
											.getJSONObject("kho_kho");
									// Kho Kho skills are joined with ',' and no space, and so are
									// the boxing and baseball lists below.
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Kho Kho"),
											"Kho Kho", "skills", kho_kho_jobj
											.getString("skills").replace("|", ",")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Kho Kho"),
											"Kho Kho", "specialisation", kho_kho_jobj
											.getString("specialisation")));
								}

								// The Boxing and Baseball keys match regardless of case, and their
								// rows use lower-case sport names.
								if(arrayData[sportCount].equalsIgnoreCase("Boxing")){
									JSONObject boxing_jobj = userObj
											.getJSONObject("boxing");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Boxing"),
											"boxing", "swarmer", boxing_jobj
											.getString("boxing_style").replace("|", ",")));
								}

								if(arrayData[sportCount].equalsIgnoreCase("Baseball")){
									JSONObject baseball_jobj = userObj
											.getJSONObject("baseball");
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Baseball"),
											"baseball", "throws", baseball_jobj
											.getString("throws")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Baseball"),
											"baseball", "bats", baseball_jobj
											.getString("bats")));
									db.addUserSports(new Model_DB_IndividualSports(
											db.getSportId("Baseball"),
											"baseball", "pitcher", baseball_jobj
											.getString("favorite_position").replace("|",",")));
								}

							}

							//update user's sports in profile
							
							List<Model_DB_IndividualSports> addedSports = new ArrayList<Model_DB_IndividualSports>(db.getAllAddedSports(userId));
							
							// If no sport found, clear the sports in profile
							if(addedSports.isEmpty()){
								// With no sport rows the profile summary is cleared to ''.
								db.updateUserSportInProfile("");
							}else{
								
								// convert ArrayList to Array							
								Model_DB_IndividualSports[] listOfSports = addedSports.toArray(new Model_DB_IndividualSports[(addedSports.size())]);
								StringBuilder sportNamesToUpdate = new StringBuilder();
																				
								
								// Names are joined with ', ' in the order getAllAddedSports
								// returns them. For example, Cricket then Tennis gives 'Cricket,
								// Tennis'.
								for (int i = 0; i < listOfSports.length; i++) {
									if(i == 0){
										sportNamesToUpdate.append(listOfSports[i].getSportName());
									}else{
										sportNamesToUpdate.append(", "+listOfSports[i].getSportName());
									}
								}
								
								db.updateUserSportInProfile(sportNamesToUpdate.toString());
								
							}
							
						}

						}

					}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(getApplicationContext(), "Sports couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			// The profile screen is rebuilt whatever the result, so a failure still shows the
			// previously stored sports.
			LoadUserFragment();
		}
	}
	
	private class LoadClubAdvDetails extends AsyncTask<String, String, String> {
		/**
		 * Club advanced details. Each 'dataList' entry updates the club fields and, when
		 * 'fav_sports_list' is non-empty, replaces the stored 'Sport Activity' selections.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String favSports = "";
				String governingBody = "";
				String parkingFacility = "";
				String parkingFacilityFor = "";
				
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {

								jsonChildNode = jsonMainNode.getJSONObject(i);

								governingBody = jsonChildNode.getString("governing_body_list");
								parkingFacility = jsonChildNode.getString("parking_facility"); 
								parkingFacilityFor = jsonChildNode.getString("parking_facility_for_list");
								favSports = jsonChildNode.getString("fav_sport");
								
								// The club fields are saved before the selection list is read, so
								// a bad list still leaves them updated.
								db.updateClubAdvDetails(governingBody, parkingFacility, parkingFacilityFor, favSports, userId);
								 
								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								// An empty list keeps the earlier selections instead of clearing
								// them.
								if (jsonArrFavSportsList.length() != 0) {

									// Replace the stored sport selections with the fetched list
									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList .getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections("Sport Activity", jsonFavSportsListChildNode.getString("sport_id"), jsonFavSportsListChildNode.getString("sport_name"), jsonFavSportsListChildNode.getString("sports_added")));
									}									
								}

							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}

	private class LoadGovtAidAdvDetails extends AsyncTask<String, String, String> {
		/**
		 * Government-aided organisation details. It has the same shape as the club loader but
		 * carries organisation type and about text.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String organisationType = "";
				String favSports = "";
				String aboutUs = "";
					
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);

								organisationType = jsonChildNode.getString("org_type");
								favSports = jsonChildNode.getString("fav_sport");
								aboutUs = jsonChildNode.getString("about_us");

								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections("Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
								
								// The profile update comes after the selection rows, so a missing
								// selection key throws before these fields are saved.
								db.updateGovtAidAdvDetails(organisationType, favSports, aboutUs, userId);
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Advance Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}
	
	private class LoadGovtOrgAdvDetails extends AsyncTask<String, String, String> {
		/**
		 * Government organisation details, saved through the same update call that the PSU loader
		 * uses.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrMyGovtOrg = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonMyGovtOrgChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String myGovtOrgId = "";
				String myGovtOrgName = "";
				String favSports = "";
				String aboutUs = "";
					
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);

								// Reset for each entry so that an empty 'my_gov_org' saves ''
								// rather than the previous entry's organisation.
								myGovtOrgId = "";
								myGovtOrgName = "";
								jsonArrMyGovtOrg = jsonChildNode.getJSONArray("my_gov_org");
								if (jsonArrMyGovtOrg.length() != 0) {
									// The last organisation in the list is kept
									for (int j = 0; j < jsonArrMyGovtOrg.length(); j++) {
										jsonMyGovtOrgChildNode = jsonArrMyGovtOrg.getJSONObject(j);
										myGovtOrgId = jsonMyGovtOrgChildNode.getString("gov_org_id");
										myGovtOrgName = jsonMyGovtOrgChildNode.getString("gov_org_name");
									}
								}
								
								
								favSports = jsonChildNode.getString("fav_sport");
								aboutUs = jsonChildNode.getString("about_us");

								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections("Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
								
								db.updatePSUGovtAdvDetails(myGovtOrgId, myGovtOrgName, favSports, aboutUs, userId);
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}
			LoadUserFragment();
		}
	}
	
	private class LoadPSUAdvDetails extends AsyncTask<String, String, String> {
		/**
		 * Public sector unit details. The flow matches the government organisation loader, using
		 * the 'my_psu' list.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrMyPsu = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonMyPsuChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String myPsuId = "";
				String myPsuName = "";
				String favSports = "";
				String aboutUs = "";
					
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);

								// Reset for each entry, so an empty 'my_psu' saves '' for both.
								myPsuId = "";
								myPsuName = "";
								jsonArrMyPsu = jsonChildNode.getJSONArray("my_psu");
								if (jsonArrMyPsu.length() != 0) {
									// The last PSU in the list is kept
									for (int j = 0; j < jsonArrMyPsu.length(); j++) {
										jsonMyPsuChildNode = jsonArrMyPsu.getJSONObject(j);
										myPsuId = jsonMyPsuChildNode.getString("psu_id");
										myPsuName = jsonMyPsuChildNode.getString("psu_name");
									}
								}
								
								
								favSports = jsonChildNode.getString("fav_sport");
								aboutUs = jsonChildNode.getString("about_us");

								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}

								db.updatePSUGovtAdvDetails(myPsuId, myPsuName, favSports, aboutUs, userId);
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}

	private class LoadAcademyAdvDetails extends AsyncTask<String, String, String> {
		/**
		 * Academy advanced details, passed to the database as one profile object.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String studentEnrolledFor = "";
				String transportFacility = "";
				String accommodation = "";
				String furnishedACRooms = "";
				String furnishedNonACRooms = "";
				String favSports = "";
				String aboutUs = "";
					
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);

								studentEnrolledFor = jsonChildNode.getString("student_enroll");
								transportFacility = jsonChildNode.getString("transport_facility");
								accommodation = jsonChildNode.getString("living_accommodation");
								furnishedACRooms = jsonChildNode.getString("fur_ac_room"); 
								furnishedNonACRooms = jsonChildNode.getString("fur_non_ac_room");
								favSports = jsonChildNode.getString("fav_sport");
								aboutUs = jsonChildNode.getString("about_us");

								Model_DB_UserProfile profile = new Model_DB_UserProfile("EXTRA", studentEnrolledFor, transportFacility, 
										accommodation, furnishedACRooms, furnishedNonACRooms, 
										favSports, aboutUs);
								// The profile is saved before the selection list is read, so a bad
								// list still leaves the new profile fields stored.
								db.updateAcademyAdvDetails(profile, userId);
								
								
								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
								
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}

	private class LoadEventMgrAdvDetails extends AsyncTask<String, String, String> {
		/**
		 * Event manager details: three text fields for each entry and no selection list.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONObject jsonChildNode = null;

				String clientele = "";
				String specialization = "";
				String eventOrganised = "";

				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);
								
								clientele = jsonChildNode.getString("clientele");
								specialization = jsonChildNode.getString("specialization");
								eventOrganised = jsonChildNode.getString("event_organised"); 
								
								// Each entry overwrites the same profile row, so with several
								// entries the last one is what remains.
								db.updateEventMgrAdvDetails(clientele, specialization, eventOrganised, userId);
							}
							
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}
	
	private class LoadCorporateAdvDetails extends AsyncTask<String, String, String> {
		/**
		 * Corporate details: only favourite sports and the 'Sport Activity' selections.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String favSports = "";

				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);
								
								favSports = jsonChildNode.getString("fav_sport");
								
								db.updateCorporateAdvDetails(favSports, userId);
								
								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}
	
	private class LoadEmbassyAdvDetails extends AsyncTask<String, String, String> {
		/**
		 * Embassy details: country and favourite sports, plus the 'Sport Activity' selections.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String favSports = "";
				String embassyCountry = "";

				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);
								
								embassyCountry = jsonChildNode.getString("embassy_country");
								favSports = jsonChildNode.getString("fav_sport");
								
								db.updateEmbassyDetails(embassyCountry, favSports, userId);
								
								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}

	private class LoadEduInstAdvDetails extends
			AsyncTask<String, String, String> {

		/**
		 * School or college advanced details, with childName deciding which fields apply. The
		 * status key is 'result' with 'success' in lower case.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();

		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];
			try {
				String jsonres = userJSONFeed(uri);
				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {
					result = Json.optString("result").toString();
					if (result.equals("success")) {
						String instType = "", courses = "";
						// Institution type and courses are read only for a College, so a school
						// saves '' for both.
						if (childName.equals("College")) {
							instType = Json.optString("college_type").toString();
							courses = Json.optString("course_offered").toString();
						}

						String stdNum = Json.optString("no_of_student")
								.toString();
						String estdYear = Json.optString("established_year")
								.toString();
						String abt = Json.optString("about_us").toString();

						db.updateInstituteAdvDetails(new Model_DB_UserProfile(
								instType, courses, stdNum, estdYear, abt),
								userId);
					}

					// Update Department
					if (childName.equals("College")) {
						// This and the sports update below run whenever the reply is non-empty,
						// even if the status was not 'success'. A missing 'department' array
						// throws and skips the sports update as well.
						JSONArray jsonArray = Json.getJSONArray("department");
						if (jsonArray.length() != 0) {
							db.deleteTableRows("delete from Items_Selections where item_select_title = 'Department'");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								db.addItemsSelections(new Model_DB_ItemsSelections(
										"Department",
										jobject.getString("dept_id"), jobject
												.getString("dept_name"), jobject
												.getString("dept_added")));
							}
						}
					}

					// Update Sport Activity
					JSONArray jsonArray2 = Json.getJSONArray("sports");
					// An empty sports array keeps the earlier 'Sport Activity' selections.
					if (jsonArray2.length() != 0) {
						db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
						for (int i = 0; i < jsonArray2.length(); i++) {
							JSONObject jobject = jsonArray2.getJSONObject(i);

							db.addItemsSelections(new Model_DB_ItemsSelections(
									"Sport Activity",
									jobject.getString("sport_id"), jobject
											.getString("sport_name"), jobject
											.getString("sports_added")));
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
				Toast.makeText(UserHome.this,
						"Advance Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			LoadUserFragment();

		}
	}

	private class LoadFanAdvDetails extends AsyncTask<String, String, String> {

		/**
		 * Fan advanced details: profile fields plus 'Hobby' and 'Favourite Sport' selections for
		 * each 'dataList' entry.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);

								// The profile fields are saved first, so a missing 'my_hobby' or
								// 'fav_sports_list' array leaves them updated while the selections
								// keep their old rows.
								db.updateFanAdvDetails(
										new Model_DB_UserProfile(
												"EXTRA", jobject
														.getString("school_attended"),
												jobject.getString("college_attended"),
												jobject.getString("university_attended"),
												jobject.getString("work_title"),
												jobject.getString("work_org"),
												jobject.getString("work_appointed"),
												jobject.getString("prjob_title"),
												jobject.getString("prjob_org"),
												jobject.getString("prjob_appointed"),
												jobject.getString("prjob_appointed_tillyear"),
												jobject.getString("fav_sport"),
												jobject.getString("fav_sport_person"),
												jobject.getString("no_match_attended"),
												jobject.getString("hobby_list"),
												jobject.getString("about")),
										userId);

								// Update Hobby
								JSONArray jsonArray2 = jobject
										.getJSONArray("my_hobby");
								// Hobbies are replaced only when the server sends at least one.
								if (jsonArray2.length() != 0) {
									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Hobby'");
									for (int j = 0; j < jsonArray2.length(); j++) {
										JSONObject jobject2 = jsonArray2
												.getJSONObject(j);

										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Hobby",
												jobject2.getString("hobby_id"),
												jobject2.getString("hobby_name"),
												jobject2.getString("hobby_added")));
									}
								}

								// Update Favourite Sport
								JSONArray jsonArray3 = jobject
										.getJSONArray("fav_sports_list");
								// Favourite sports are stored under their own title, separate from
								// the institutes' 'Sport Activity' rows.
								if (jsonArray3.length() != 0) {
									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Favourite Sport'");
									for (int j = 0; j < jsonArray3.length(); j++) {
										JSONObject jobject3 = jsonArray3
												.getJSONObject(j);

										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Favourite Sport",
												jobject3.getString("sport_id"),
												jobject3.getString("sport_name"),
												jobject3.getString("sports_added")));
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

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadParentAdvDetails extends
			AsyncTask<String, String, String> {

		/**
		 * Parent advanced details: the same education, work, hobby and about fields as the fan
		 * loader, without the sport fields.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);

								// The profile is saved before the hobby list is read, so a bad
								// list still leaves these fields updated.
								db.updateParentAdvDetails(
										new Model_DB_UserProfile(
												jobject.getString("school_attended"),
												jobject.getString("college_attended"),
												jobject.getString("university_attended"),
												jobject.getString("work_title"),
												jobject.getString("work_org"),
												jobject.getString("work_appointed"),
												jobject.getString("prjob_title"),
												jobject.getString("prjob_org"),
												jobject.getString("prjob_appointed"),
												jobject.getString("prjob_appointed_tillyear"),
												jobject.getString("hobby_list"),
												jobject.getString("about")),
										userId);

								// Update Hobby
								JSONArray jsonArray1 = jobject
										.getJSONArray("my_hobby");
								if (jsonArray1.length() != 0) {
									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Hobby'");
									for (int j = 0; j < jsonArray1.length(); j++) {
										JSONObject jobject1 = jsonArray1
												.getJSONObject(j);

										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Hobby",
												jobject1.getString("hobby_id"),
												jobject1.getString("hobby_name"),
												jobject1.getString("hobby_added")));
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

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadInstrAdvDetails extends
			AsyncTask<String, String, String> {

		/**
		 * Instructor advanced details: height, weight, experience, location preference, about text
		 * and main sport for each 'dataList' entry.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);
								String height = jobject.getString("height");
								String weight = jobject.getString("weight");
								String about = jobject.getString("about");
								String locPref = jobject
										.getString("traning_location_pref");
								String exp = jobject.getString("total_exep");
								String mainSport = jobject
										.getString("mainSport");

								db.updateInstrAdvDetails(
										new Model_DB_UserProfile("EXTRA",
												locPref, weight, height, exp,
												about, mainSport), true,
										userId);

							}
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
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadPlayerAdvDetails extends
			AsyncTask<String, String, String> {

		/**
		 * Player advanced details: profession, year turned professional, height, weight, about
		 * text and main sport for each 'dataList' entry.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);
								String height = jobject.getString("height");
								String weight = jobject.getString("weight");
								String about = jobject.getString("about");
								String pType = jobject
										.getString("player_profession");
								String yrPro = jobject.getString("turn_pro_in");
								String mainSport = jobject
										.getString("mainSport");

								db.updatePlayerAdvDetails(
										new Model_DB_UserProfile(pType, yrPro,
												weight, height, about, mainSport), true,
										userId);

							}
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
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadBasicDetails extends AsyncTask<String, String, String> {

		/**
		 * Basic details loader used for every account. It updates names, contact details,
		 * location, gender and date of birth.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);
								String fName = jobject.getString("ind_fn");
								String mName = jobject.getString("ind_mn");
								String lName = jobject.getString("ind_ln");
								String nName = jobject.getString("ind_nn");
								String fullName = jobject.getString("fullName");
								String mobile = jobject.getString("mobile");
								String contact = jobject.getString("contact");
								String location = jobject
										.getString("locationName");
								String city = jobject.getString("city");
								String state = jobject.getString("state");
								String country = jobject.getString("country");
								String pinCode = jobject.getString("pinCode");

								String formattedDob = "";
								// For example, a 'dob' of '1995-08-21' is parsed with the input
								// pattern and stored as '21-Aug-1995', with the month name taken
								// from the device's default locale. An empty 'dob' stores ''.
								SimpleDateFormat dateFormat = new SimpleDateFormat(
										"dd-MMM-yyyy");
								SimpleDateFormat dateFormat_input = new SimpleDateFormat(
										"yyyy-MM-dd");

								// Server sends the date of birth as yyyy-MM-dd
								if(jobject.getString("dob").length() != 0)
									formattedDob = dateFormat.format(dateFormat_input.parse(jobject
											.getString("dob")));					

								// This local gender shadows the static field, which this loader
								// leaves unchanged.
								String gender = jobject.getString("gender");

								// A 'dob' that does not fit yyyy-MM-dd throws ParseException
								// before this update, so the basic details from that entry are not
								// saved.
								db.updateBasicDetails(
										new Model_DB_UserProfile(fName, mName,
												lName, nName, gender,
												formattedDob, mobile, fullName,
												contact, location, city, state,
												country, pinCode), userId);

							}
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
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadProfileImage extends AsyncTask<String, String, String> {

		/**
		 * Profile image loader. 'imageList' is read as a single path string and saved to the
		 * profile on 'Success'.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();

		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					// optString gives '' when 'imageList' is missing, and that empty path would
					// then be saved on 'Success'.
					String path = Json.optString("imageList").toString();

					if (result.equals("Success")) {

						db.updateUserImageInProfile(userId, path);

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
				Toast.makeText(UserHome.this,
						"Profile Image couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}
}
