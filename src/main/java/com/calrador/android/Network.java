package com.calrador.android;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network {

	/**
	 * True when a network is up. The config key disableConnectionCheck="true" skips the check.
	 */
	public static boolean isConnected(Context context) {
		if ("true".equalsIgnoreCase(CalraDorRequestHandler.disableConnectionCheck)) return true;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) return false;
		NetworkInfo info = cm.getActiveNetworkInfo();
		boolean connected = info != null && info.isConnected();
		if (!connected && context instanceof Activity) {
			UIFunctions.showToast(context, Constants.CONNECTION_ERROR);
		}
		return connected;
	}

	/** GET of the address (the body, or null without an answer). */
	public static String getResponseFromQuery(Activity activity, String url) {
		return Services.restRawQuery(url);
	}

	/** True for a usable answer; otherwise tells the user the server could not be reached. */
	public static boolean validateNetworkResponse(Activity activity, String response) {
		if (response == null || response.trim().length() == 0) {
			if (activity != null) {
				UIFunctions.displayAlertDialogWithParams(activity, "Error!", Constants.CONNECTION_ERROR_DATA, "OK");
			}
			return false;
		}
		return true;
	}
}
