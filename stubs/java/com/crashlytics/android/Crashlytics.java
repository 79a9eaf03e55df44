// Stand-in for the Crashlytics crash-reporting kit: lets the app's code run; not the real SDK.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** Reports nothing. */
public class Crashlytics extends Kit {
    public static void log(String message) {
    }

    public static void logException(Throwable throwable) {
    }
}
