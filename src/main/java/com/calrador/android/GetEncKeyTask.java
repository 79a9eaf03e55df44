/*
 * Background task that downloads zaakpay.js and pulls out the gateway's encryption key. The
 * listener receives the key on the UI thread, or null when the script is missing or not in the
 * expected form. parseKey is static so AddCardActivity can use it inside its own background work.
 */
package com.calrador.android;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Fetches the card gateway's current encryption key (zaakpay.js: "var key = '...';").
 */
public class GetEncKeyTask extends AsyncTask<Void, Void, String> {

	public interface GetEncKeyTaskListener {
		public void onEncKey(String key);
	}

	private final Activity activity;
	private final GetEncKeyTaskListener listener;

	public GetEncKeyTask(Activity activity, GetEncKeyTaskListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	protected String doInBackground(Void... params) {
		return parseKey(Services.restRawQuery(Constants.ZAAKPAY_SERVER_ADDRESS + "/zaakpay.js"));
	}

	static String parseKey(String js) {
		if (js == null) return null;
		String line = js.trim();
		// After trimming, the script must begin with "var key". For "var key = 'ABC';" the text
		// between the first two single quotes, "ABC", is returned.
		if (!line.startsWith("var key")) return null;
		int start = line.indexOf("'");
		int end = line.indexOf("'", start + 1);
		// With fewer than two quotes, one index is negative and null is returned.
		if (start < 0 || end < 0) return null;
		return line.substring(start + 1, end);
	}

	@Override
	protected void onPostExecute(String key) {
		if (listener != null) listener.onEncKey(key);
	}
}
