// Stand-in for a Google Play services pending result: lets the app's code run; not the real SDK.
package com.google.android.gms.common.api;

/** The stand-in results are ready at once, so a callback is called straight away. */
public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
