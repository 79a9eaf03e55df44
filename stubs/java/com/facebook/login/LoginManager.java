// Stand-in for the Facebook login manager: lets the app's code run; not the real SDK.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Forgets the current access token. */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
