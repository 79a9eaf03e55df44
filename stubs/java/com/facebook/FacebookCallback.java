// Stand-in for the Facebook SDK result callback: lets the app's code run; not the real SDK.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
