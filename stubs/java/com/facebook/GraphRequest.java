// Stand-in for a Facebook Graph API request: lets the app's code run; not the real SDK.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the "me" request exists. It answers, on the main thread, with the profile from the
 * token's account setting (allsport.facebook.account = email|first|last|id, optional fifth field
 * gender, "male" when absent); no network is used.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public Bundle getParameters() {
        return parameters;
    }

    /**
     * Answers from the token's account setting with no request made; the fields in the parameters
     * are ignored, unlike the real Graph API, which returns only the fields asked for.
     */
    public GraphResponse executeAndWait() {
        return new GraphResponse(this, token == null ? null : profile(token.getAccountSetting()));
    }

    /**
     * Runs on the main thread, unlike the real SDK, which works on a background thread.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GraphResponse response = executeAndWait();
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    static JSONObject profile(String setting) {
        if (setting == null) {
            return null;
        }
        String[] p = setting.split("\\|", -1);
        String email = field(p, 0);
        String first = field(p, 1);
        String last = field(p, 2);
        String id = field(p, 3);
        String gender = field(p, 4).isEmpty() ? "male" : field(p, 4);
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("email", email);
            json.put("first_name", first);
            json.put("last_name", last);
            json.put("name", (first + " " + last).trim());
            json.put("gender", gender);
            JSONObject data = new JSONObject();
            data.put("url", "https://graph.facebook.com/" + id + "/picture?type=large");
            data.put("is_silhouette", false);
            json.put("picture", new JSONObject().put("data", data));
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String field(String[] p, int i) {
        return i < p.length ? p[i].trim() : "";
    }
}
