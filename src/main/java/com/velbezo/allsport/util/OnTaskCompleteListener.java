/*
 * Callback that takes a parsed JSON result, which may be null, and the request's flag.
 */
package com.velbezo.allsport.util;

import org.json.JSONObject;

public interface OnTaskCompleteListener {
	void onTaskComplete(JSONObject result, String flag);

}
