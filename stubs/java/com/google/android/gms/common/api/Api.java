// Stand-in for a Google Play services API key: lets the app's code run; not the real SDK.
package com.google.android.gms.common.api;

/** Names an API a client asks for; O is the type of the options passed with it. */
public final class Api<O> {
    private final String name;
    private final boolean needsSignIn;

    public Api(String name, boolean needsSignIn) {
        this.name = name;
        this.needsSignIn = needsSignIn;
    }

    public String getName() {
        return name;
    }

    /** True for APIs (such as Plus) that cannot connect without a signed-in account. */
    public boolean needsSignIn() {
        return needsSignIn;
    }
}
