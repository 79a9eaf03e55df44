package com.velbezo.allsport;

import android.content.Intent;

import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.ContestActivity;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.support.Support_SessionManager;

/**
 * Social sign-up started from a contest login (extra "flag": "fblogin" or "googleLogin"): the
 * same form and call as SocialRegistrationActivity, but a registered user goes back to the
 * contests (ContestActivity) instead of the member home.
 */
public class ContestSocialLoginActivity extends SocialRegistrationActivity {

    @Override
    public void startActivity(Intent intent) {
        if (intent.getComponent() != null
                && UserHome.class.getName().equals(intent.getComponent().getClassName())) {
            String email = new Support_SessionManager(getApplicationContext()).getUserDetails().get("email");
            Model_DB_UserProfile user = new DatabaseHandler(getApplicationContext()).getUserBasics(email);
            Intent contest = new Intent(this, ContestActivity.class);
            contest.putExtra("flag", intent.getStringExtra("flag"));
            contest.putExtra("contestStatus", "contestStatus");
            contest.putExtra("serverId", user.getServerId());
            contest.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            super.startActivity(contest);
            return;
        }
        super.startActivity(intent);
    }
}
