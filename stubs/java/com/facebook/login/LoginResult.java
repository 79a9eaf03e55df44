// Stand-in for a Facebook login result: lets the app's code run; not the real SDK.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Collections;
import java.util.Set;

public class LoginResult {
    private final AccessToken accessToken;
    private final Set<String> grantedPermissions;
    private final Set<String> deniedPermissions;

    public LoginResult(AccessToken accessToken, Set<String> grantedPermissions, Set<String> deniedPermissions) {
        this.accessToken = accessToken;
        this.grantedPermissions = Collections.unmodifiableSet(grantedPermissions);
        this.deniedPermissions = Collections.unmodifiableSet(deniedPermissions);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Set<String> getRecentlyGrantedPermissions() {
        return grantedPermissions;
    }

    public Set<String> getRecentlyDeniedPermissions() {
        return deniedPermissions;
    }
}
