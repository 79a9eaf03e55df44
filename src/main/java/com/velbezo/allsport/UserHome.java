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

public class UserHome extends ActionBarActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ResultCallback<People.LoadPeopleResult> {

    public static String basicStep;
    private String flag, simple, post_id, cm_id, commn_flag;
    public static int frag = -1;
    public static int userId, gender;
    public static String serverId, name, allSportId,allSportTempId, rootId, parentId, childId;
    public static String rootName, parentName, childName, userMobile, adminName, level, userEmail;
    static int infoCount = 0, actionCount = 0;
    private static String getUserData;
    static TextView infoCountView, actionCountView;
    Support_SessionManager session;
    ScheduledExecutorService scheduleTaskExecutor;
    private GoogleApiClient mGoogleApiClient;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private CharSequence mTitle;
    private CharSequence mDrawerTitle;
    private ActionBarDrawerToggle mDrawerToggle;
    DatabaseHandler db;
    List<Model_DrawerItem> dataList;
    Adapter_Drawer adapter;
    private Intent intent;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    boolean mSignInClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FacebookSdk.sdkInitialize(getApplicationContext());
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("profile"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"))
                .requestProfile()
                .requestEmail()
                .build();

        // enableAutoManage ties connect and disconnect to this activity's lifecycle and reports
        // connection failures to this class. The sign-out call on logout relies on that client.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addApi(Plus.API)
                .build();
        setContentView(R.layout.main_user_home);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layouts);
        mDrawerList = (ListView) findViewById(R.id.left_drawers);
        db = new DatabaseHandler(getApplicationContext());
        session = new Support_SessionManager(getApplicationContext());
        scheduleTaskExecutor = Executors.newScheduledThreadPool(1);

        session.checkLogin();
        // Keeps the soft keyboard hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // checkLogin runs before the details are read. The "email" entry must be present, because
        // toString on a missing value throws.
        HashMap<String, String> user = new HashMap<>(session.getUserDetails());
        userEmail = user.get("email").toString();
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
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

        intent = getIntent();
        flag = intent.getStringExtra("flag");
        simple = intent.getStringExtra("simple");
        cm_id = intent.getStringExtra("cm_id");
        post_id = intent.getStringExtra("post_id");

        // basicStep routes the launch: "0" goes to the basic profile form, "1" to the advanced
        // form, and "2" stays here. Every later block is also guarded by "2", so nothing else in
        // onCreate runs after finish() in the redirect branches. Any other value leaves this
        // screen without a drawer, menu toggle or polling.
        if (basicStep.equals("0")) {
            Intent i = new Intent(UserHome.this, Profile_BasicDetails.class);
            i.putExtra("mode", "add");
            i.putExtra("flag", flag);
            startActivity(i);
            finish();
        } else if (basicStep.equals("1")) {
            // A rootId of "1" selects the individual advanced form. Every other rootId gets the
            // institute form.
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
            if (basicStep.equals("2") && flag.equals("commn_flag")) {
                Log.e("TAG", "In community block");
                Intent i = new Intent(UserHome.this, Community_Main_View.class);
                i.putExtra("flag", "commn_flag_comnt");
                i.putExtra("cm_id", cm_id);
                startActivity(i);
            } else if (basicStep.equals("2") && flag.equals("commn_flag_comnt")) {
                Log.e("TAG", "In community block");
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
            // Both titles start as childName. The toggle callbacks below switch between them as
            // the drawer opens and closes.
            mTitle = mDrawerTitle = childName;
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.drawer);

            dataList = new ArrayList<Model_DrawerItem>();
            dataList.clear();
            adapter = new Adapter_Drawer(UserHome.this, R.layout.adapter_user_drawer_list_row, dataList);
            mDrawerList.setAdapter(adapter);
            mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

            mDrawerToggle = new ActionBarDrawerToggle(UserHome.this, mDrawerLayout, R.drawable.drawer,
                    R.string.drawer_open, R.string.drawer_close) {

                // Invalidating the menu makes onPrepareOptionsMenu run again, so the action bar
                // items follow the drawer state.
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
            addDrawerItem();
            LoadUserProfile("Loading ...");

            // Loaded only on first creation. After recreation the framework restores the previous
            // state instead.
            if (savedInstanceState == null) {
                LoadUserFragment();
            }

            // Initial delay is 0 and the 30 seconds run from the end of one run to the start of
            // the next. With a pool of one thread, runs never overlap. The executor is shut down
            // in onDestroy, which stops further runs.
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

            new SendGCMRegId().execute(Welcome.urlHead + "gcmserver/register/req");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Search and overflow are hidden while the drawer is open and shown again when it closes.
        boolean drawerOpen = mDrawerLayout.isDrawerOpen(mDrawerList);
        menu.findItem(R.id.search).setVisible(!drawerOpen);
        menu.findItem(R.id.overflow).setVisible(!drawerOpen);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_home, menu);

        /*Notification count badges in the action bar*/
        MenuItem itemInfo = menu.findItem(R.id.notif_info);
        MenuItem itemAction = menu.findItem(R.id.notif_action);
        MenuItemCompat.setActionView(itemInfo, R.layout.main_notification_info_count);
        View viewInfo = MenuItemCompat.getActionView(itemInfo);
        infoCountView = (TextView) viewInfo.findViewById(R.id.info_count);
        MenuItemCompat.setActionView(itemAction, R.layout.main_notification_action_count);
        View viewAction = MenuItemCompat.getActionView(itemAction);
        actionCountView = (TextView) viewAction.findViewById(R.id.action_count);

        // The counts are static and may be set before the menu exists. A count of zero hides its
        // badge instead of showing "0".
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
        // The drawer toggle consumes the home/up press before the menu ids are checked.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.search:
                startActivity(new Intent(getApplicationContext(), Search.class));
                break;

            case R.id.refresh:
                ReloadUserFragment("Wait ...");
                break;

            case R.id.shares:
                // Shares plain text through the system chooser. The user picks the target app.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "All Sport App Link");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey, found an amazing app All Sport Lite, which will make your sporting experience incredible. Download link : https://play.google.com/store/apps/details?id=com.velbezo.allsport&hl=en");
                startActivity(Intent.createChooser(sharingIntent, "Share app link via ..."));
                break;
            case R.id.log_out:
                new LogoutUser().execute(Welcome.urlHead + "logout");
                // Mode 0 is a private preferences file. commit writes synchronously, so the login
                // flag is cleared before sign-out starts.
                SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref_login", 0);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("status_login", false);
                editor.commit();
                Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                        new ResultCallback<Status>() {
                            @Override
                            public void onResult(@NonNull Status status) {
                                // A failed Google sign-out only shows a toast. The local login
                                // flag above stays cleared either way.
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
     * The badge counts are refreshed each time the screen returns to the foreground.
     */
    protected void onResume() {
        setNotifCount();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Only frag values 0, 1 and 2 ask before leaving. Any other value, including the initial
        // -1, calls SelectItem(0) instead of exiting.
        if (frag == 0 || frag == 1 || frag == 2) {
            // Not cancelable, so back or an outside tap cannot dismiss it. Only OK or Cancel
            // closes it.
            new AlertDialog.Builder(UserHome.this)
                    .setIcon(R.drawable.icon)
                    .setTitle("Exit")
                    .setMessage("Are You Sure Want To Exit App ?")
                    .setCancelable(false)
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }
                    )
                    .setNegativeButton(
                            "Cancel",
                            new DialogInterface.OnClickListener() {
                                // The empty handler still closes the dialog, because AlertDialog
                                // buttons dismiss it by default.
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
        // The database is closed and polling is stopped before the activity goes away.
        db.closeDB();
        scheduleTaskExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * The drawer's click listener passes the list position straight to SelectItem, so the order
     * here is the index mapping. Each conditional entry below shifts the position of every entry
     * after it.
     */
    private void addDrawerItem() {
        dataList.add(new Model_DrawerItem(true));
        dataList.add(new Model_DrawerItem("Profile", R.drawable.ic_user, true));
        dataList.add(new Model_DrawerItem("Basic", "0", false));
        dataList.add(new Model_DrawerItem("Advance", "0", false));

        dataList.add(new Model_DrawerItem("Image Manager", R.drawable.ic_iamgemanager, true));
        dataList.add(new Model_DrawerItem("All Images", "0", false));
        dataList.add(new Model_DrawerItem("Folders", "0", false));

        // Both rootId "1" and "2" get a Hall of Fame entry, but only "2" gets the three wall
        // entries under it.
        if(rootId.equals("1")){
            dataList.add(new Model_DrawerItem("Hall of Fame", R.drawable.ic_halloffame, true));
        }

        if (rootId.equals("2")) {
            dataList.add(new Model_DrawerItem("Hall of Fame", R.drawable.ic_halloffame, true));
            dataList.add(new Model_DrawerItem("Legends Wall", "0", false));
            dataList.add(new Model_DrawerItem("Achievers Wall", "0", false));
            dataList.add(new Model_DrawerItem("Team Wall", "0", false));
        }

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

        // Shown only when rootId is "1" and parentName is "player" in any letter case.
        if (rootId.equals("1")) {
            if (parentName.equalsIgnoreCase("player")) {
                dataList.add(new Model_DrawerItem("My Attendance", R.drawable.ic_schedulemanager, true));
            }
        }

        if (parentId.equals("3")) {
            dataList.add(new Model_DrawerItem("Booked For Me", "0", false));
            dataList.add(new Model_DrawerItem("Slots Created", "0", false));
            dataList.add(new Model_DrawerItem("Service Tax Declaration Form", "0", false));
            dataList.add(new Model_DrawerItem("Account", R.drawable.ic_account, true));
        }

        /*EDUCATIONAL INSTITUTION**/
        if (rootId.equals("2") && parentName.equals("Educational Institution")) {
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

        dataList.add(new Model_DrawerItem("Community", R.drawable.ic_community, true));
    }

    /**
     * Sends the registration request and returns the "status" field. It returns "" for an empty
     * JSON object or on any failure, since the exception is only printed.
     */
    private class SendGCMRegId extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... RegId) {
            String result = "";
            String feed = RegId[0];
            try {
                JSONObject jsonRes = new JSONObject(sendRegIdJSONFeed(feed));
                if (jsonRes.length() != 0) {
                    // optString returns "" when "status" is absent, so a missing field and a
                    // failed call look the same.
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
     * Forwards the raw list position, so it depends on the entry order built in addDrawerItem.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SelectItem(position);
        }
    }
}
