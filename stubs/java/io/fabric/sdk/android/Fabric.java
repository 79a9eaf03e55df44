// Stand-in for the Fabric start-up call: lets the app's code run; not the real SDK.
package io.fabric.sdk.android;

import android.content.Context;

/** Starts nothing. */
public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
