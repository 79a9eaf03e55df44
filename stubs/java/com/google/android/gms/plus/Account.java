// Stand-in for the Google+ account calls (Plus.AccountApi): lets the app's code run; not the real SDK.
package com.google.android.gms.plus;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;

public class Account {
    /** The email from allsport.google.account, or null when none is set. */
    public String getAccountName(GoogleApiClient client) {
        GoogleSignInAccount account = GoogleSignInAccount.fromSetting();
        return account == null ? null : account.getEmail();
    }

    /** Nothing is stored on the device by the stand-in, so there is nothing to clear. */
    public void clearDefaultAccount(GoogleApiClient client) {
    }
}
