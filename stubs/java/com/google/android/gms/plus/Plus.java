// Stand-in for the Google+ API entry point: lets the app's code run; not the real SDK.
package com.google.android.gms.plus;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Plus {
    /** Needs a signed-in account (allsport.google.account) for a client to connect. */
    public static final Api<Void> API = new Api<Void>("Plus.API", true);
    public static final Scope SCOPE_PLUS_LOGIN = new Scope(Scopes.PLUS_LOGIN);
    public static final People PeopleApi = new People();
    public static final Account AccountApi = new Account();

    private Plus() {
    }
}
