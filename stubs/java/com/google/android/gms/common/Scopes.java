// Stand-in for the Google Play services scope names: lets the app's code run; not the real SDK.
package com.google.android.gms.common;

public final class Scopes {
    public static final String PROFILE = "profile";
    public static final String EMAIL = "email";
    public static final String PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";

    private Scopes() {
    }
}
