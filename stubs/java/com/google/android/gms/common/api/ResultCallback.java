// Stand-in for the Google Play services result callback: lets the app's code run; not the real SDK.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
