// Stand-in for the Google sign-in calls (Auth.GoogleSignInApi): lets the app's code run; not the real SDK.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * The sign-in "screen" is not real: getSignInIntent carries the account from the setting
 * (allsport.google.account), and getSignInResultFromIntent reads it back, falling back to the
 * setting when the returned intent has no account in it.
 */
public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";

    public Intent getSignInIntent(GoogleApiClient client) {
        Intent intent = new Intent(ACTION_SIGN_IN);
        GoogleSignInAccount account = GoogleSignInAccount.fromSetting();
        if (account != null) {
            intent.putExtra(EXTRA_ACCOUNT, account.toSetting());
        }
        return intent;
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = null;
        if (data != null && data.hasExtra(EXTRA_ACCOUNT)) {
            account = GoogleSignInAccount.parse(data.getStringExtra(EXTRA_ACCOUNT));
        }
        if (account == null) {
            account = GoogleSignInAccount.fromSetting();
        }
        if (account == null) {
            return new GoogleSignInResult(null, new Status(GoogleSignInResult.SIGN_IN_FAILED));
        }
        return new GoogleSignInResult(account, Status.SUCCESS);
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        return new PendingResult<Status>(Status.SUCCESS);
    }

    public PendingResult<Status> revokeAccess(GoogleApiClient client) {
        return new PendingResult<Status>(Status.SUCCESS);
    }
}
