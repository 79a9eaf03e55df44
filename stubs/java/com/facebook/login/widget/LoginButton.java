// Stand-in for the Facebook login button: lets the app's code run; not the real SDK.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A click logs in at once from the system property allsport.facebook.account
 * (email|first|last|id, optional fifth field gender): when it is set, the current access token
 * is set and the callback gets onSuccess; when it is not set, the callback gets onCancel.
 */
public class LoginButton extends Button {
    public static final String SETTING = "allsport.facebook.account";

    private List<String> readPermissions = Collections.emptyList();
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setReadPermissions(String... permissions) {
        readPermissions = Arrays.asList(permissions);
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = permissions;
    }

    public List<String> getReadPermissions() {
        return readPermissions;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        logIn();
        return true;
    }

    private void logIn() {
        String setting = System.getProperty(SETTING);
        if (setting == null || setting.trim().isEmpty()) {
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        String[] p = setting.split("\\|", -1);
        String id = p.length > 3 ? p[3].trim() : "";
        Set<String> granted = new LinkedHashSet<String>(readPermissions);
        AccessToken token = new AccessToken("standin-fb-token-" + id, id, setting.trim(), granted);
        AccessToken.setCurrentAccessToken(token);
        if (callback != null) {
            callback.onSuccess(new LoginResult(token, granted, Collections.<String>emptySet()));
        }
    }
}
