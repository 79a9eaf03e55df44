// Stand-in for a Facebook access token: lets the app's code run; not the real SDK.
package com.facebook;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Holds the signed-in stand-in account (see LoginButton); null when logged out. */
public class AccessToken {
    private static volatile AccessToken current;

    private final String token;
    private final String userId;
    private final String accountSetting;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, String accountSetting, Set<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.accountSetting = accountSetting;
        this.permissions = Collections.unmodifiableSet(new LinkedHashSet<String>(permissions));
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    /** The email|first|last|id[|gender] value the token was made from (stand-in only). */
    String getAccountSetting() {
        return accountSetting;
    }
}
