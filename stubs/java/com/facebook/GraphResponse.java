// Stand-in for a Facebook Graph API response: lets the app's code run; not the real SDK.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject json;

    public GraphResponse(GraphRequest request, JSONObject json) {
        this.request = request;
        this.json = json;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public JSONObject getJSONObject() {
        return json;
    }
}
