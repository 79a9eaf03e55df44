// Stand-in for the Facebook SDK set-up call: lets the app's code run; not the real SDK.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile boolean initialized;

    private FacebookSdk() {
    }

    /** Nothing to set up in the stand-in. */
    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
