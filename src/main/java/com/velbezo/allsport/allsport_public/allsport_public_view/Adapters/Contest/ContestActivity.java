/*
 * Hosts the contest screen: a two-page swipe view of current and previous contests under a sliding
 * tab strip, plus a bar that jumps to the user home screen. onCreate builds a Google API client
 * with the Plus API, which onStart connects and onStop disconnects. Once connected, onConnected
 * requests the visible people list, and its result is delivered to onResult. The back key opens a
 * logout prompt instead of leaving. Confirming that prompt ends the app session, the Facebook
 * login and, if connected, the Google default account, and then finishes the activity.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.allsport_public.slidingtab.SlidingTabLayout;
import com.velbezo.allsport.preference.SessionPreference;
import com.velbezo.allsport.public_user.LockableViewPager;
import com.velbezo.allsport.support.Support_SessionManager;

public class ContestActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<People.LoadPeopleResult> {


    private SlidingTabLayout tablayout;
    private LockableViewPager viewpager;
    /**
     * Extra from the launching intent, passed on unchanged to UserHome when the dashboard bar is
     * tapped.
     */
    private  String flag;
    private RelativeLayout goto_dash_lay;
    private String serverId;
    SessionPreference preference;
    private TextView txt_dash;

    private GoogleApiClient mGoogleApiClient;
    boolean mSignInClicked;

    Support_SessionManager session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook SDK is initialised here, before the LoginManager call that the logout path
        // in onBackPressed makes.
        FacebookSdk.sdkInitialize(getApplicationContext());
            // The client is only built here; connecting waits for onStart so the connection pairs
            // with the disconnect in onStop.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN).build();

        setContentView(R.layout.fragment_contest);
        preference = new SessionPreference(getApplicationContext());
        // Applies the slide-in animation pair for entering this screen.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
        session = new Support_SessionManager(getApplicationContext());


        Intent intent = getIntent();
        flag = intent.getStringExtra("flag");
        serverId = intent.getStringExtra("serverId");

        tablayout = (SlidingTabLayout) findViewById(R.id.tablayout_profile);
        viewpager = (LockableViewPager) findViewById(R.id.viewpager_profile);
        // Two pages: TabAdapters maps positions 0 and 1 to their fragments and titles.
        viewpager.setAdapter(new TabAdapters(getSupportFragmentManager(), 2));

        goto_dash_lay = (RelativeLayout) findViewById(R.id.goto_dash_lay);
        // The layout is shared with ContestFragment, which hides this bar; here it is shown so the
        // user can reach the dashboard.
        goto_dash_lay.setVisibility(View.VISIBLE);

         txt_dash = (TextView) findViewById(R.id.txt_dash);

        goto_dash_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), UserHome.class);
                intent.putExtra("flag", flag);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Each setFlags call replaces every flag set before it, so the intent ends with
                // only NEW_TASK and CLEAR_TASK, which start UserHome in a fresh task and drop this
                // screen and everything under it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // Posting defers binding the tab strip to the pager until the view's queue runs the
        // runnable, after onCreate has returned and the pager already has its adapter.
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                tablayout.setViewPager(viewpager,"194","Welcome To Contest");
            }
        });

    }


    @Override
    public void onConnected(Bundle bundle) {
        mSignInClicked = false;
        // A null page token asks for the first page of visible people; the result arrives in
        // onResult on this activity.
        Plus.PeopleApi.loadVisible(mGoogleApiClient, null).setResultCallback(this);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects straight away, whatever suspension cause is passed in i.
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
        if (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) {
            // A client still connecting, as after a logout's reconnect, is disconnected too.
            mGoogleApiClient.disconnect();
        }

        // Runs on every stop, whichever provider was used, so the stored login type reads facebook
        // after this screen leaves the foreground.
        preference.setLogin("facebook");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onResult(People.LoadPeopleResult loadPeopleResult) {

    }


    @Override
    public void onBackPressed()
    {

        // The exit animation pair is set before the prompt; no super call is made, so the back key
        // alone never closes the screen.
        overridePendingTransition(R.anim.stay_anim, R.anim.abc_slide_out_bottom);

        // Not cancelable, so the prompt can only be closed through one of its two buttons.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.icon)
                .setTitle("Logout")
                .setMessage("Are You Want to Logout ?")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The app session is cleared first, then the Facebook login, so both are
                        // gone even when Google is not connected.
                        session.logoutUser();
                        LoginManager.getInstance().logOut();

                        // Clearing the default account needs a connected client; the disconnect
                        // and connect that follow restart the client without that account.
                        if (mGoogleApiClient.isConnected()) {
                            Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
                            mGoogleApiClient.disconnect();
                            mGoogleApiClient.connect();

                        }

                        // Finishes whether or not Google was connected.
                        finish();
                    }

                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                {

                    // Cancel only dismisses the prompt and leaves the screen as it was.
                    @Override
                    public void onClick(DialogInterface arg0, int arg1)
                    {

                    }
                })
                .show();

    }




    /**
     * Pager adapter that creates page fragments on demand; as a FragmentStatePagerAdapter it may
     * destroy pages that leave view and rebuild them from saved state.
     */
    public class TabAdapters extends FragmentStatePagerAdapter {
        private int totalTabs;

        public TabAdapters(FragmentManager fm, int totalTabs) {
            super(fm);
            this.totalTabs = totalTabs;
        }

        @Override
        public Fragment getItem(int postion) {
            // Positions other than 0 and 1 return null; with totalTabs set to 2 in onCreate, only
            // those two positions are requested.
            Fragment fragment = null;

            switch (postion) {
                case 0:
                    fragment = new FragListCurrentContest();
                    break;
                case 1:
                    fragment = new PreviousContestFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return totalTabs;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Position 0 is titled Current and position 1 Previous; any other position returns
            // null.
            String title = null;
            switch (position) {
                case 0:
                    title = "Current";

                    break;
                case 1:

                    title = "Previous";


            }
            return title;

        }
    }


}
