package com.calrador.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Server calls and the stored wallet session (token and request id) of the payment screens.
 */
public class Services {

	private static final int TIMEOUT = 50000;

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(Constants.MOBIKWIK_SHARED_PREF, Context.MODE_PRIVATE);
	}

	/** The wallet token stored for this email ("" when there is none). */
	public static String getToken(String email, Context context) {
		return prefs(context).getString(Constants.MOBIKWIK_TOKEN + email, "");
	}

	public static void updateToken(String email, String token, Context context) {
		prefs(context).edit().putString(Constants.MOBIKWIK_TOKEN + email, token == null ? "" : token).commit();
	}

	/** The request id the wallet server gave when it validated the parameters ("" before that). */
	public static String getMobikwikRequestId(Context context) {
		return prefs(context).getString(Constants.MOBIKWIK_REQUEST_ID, "");
	}

	public static void updateMobikwikRequestId(String requestId, Context context) {
		prefs(context).edit().putString(Constants.MOBIKWIK_REQUEST_ID, requestId == null ? "" : requestId).commit();
	}

	public static boolean isValidString(String s) {
		return !Utils.isNull(s);
	}

	/** GET of the address; the body, or null when there is no 200 answer. */
	public static String restRawQuery(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			if (connection.getResponseCode() != 200) return null;
			InputStream in = connection.getInputStream();
			return ServerCallHelper.convertStreamToString(in);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (connection != null) connection.disconnect();
		}
	}

	/**
	 * GET of a plain-text service (checksum) answering "STATUS" on its first line and the message
	 * below it. Result: {status, balance, message, version} (see Constants.statusIndex ...); status
	 * is "FAILURE" with a connection message when there is no answer.
	 */
	public static String[] restQuery(String url, Context context) {
		String[] result = new String[] { Constants.FAILURE, "", Constants.CONNECTION_ERROR, "" };
		String body = restRawQuery(url);
		if (body == null) return result;
		body = body.replace("\r", "");
		int nl = body.indexOf('\n');
		String status = (nl < 0 ? body : body.substring(0, nl)).trim();
		result[Constants.statusIndex] = status;
		result[Constants.messageIndex] = nl < 0 ? "" : body.substring(nl + 1);
		return result;
	}

	/**
	 * Hands the result to the merchant screen named by "redirecturl" (a class of this app) and
	 * closes the calling payment screen.
	 */
	public static void returnToMerchantApp(Intent merchantIntent, String statusCode, String statusMessage, Activity caller) {
		if (caller == null) return;
		Intent returnIntent = new Intent();
		String redirect = merchantIntent == null ? null : merchantIntent.getStringExtra(Constants.REDIRECT_URL);
		if (Utils.isNull(redirect)) redirect = CalraDorRequestHandler.redirecturl;
		returnIntent.putExtra(Constants.ORDERID, merchantIntent == null ? CalraDorRequestHandler.orderid
				: valueOr(merchantIntent.getStringExtra(Constants.ORDERID), CalraDorRequestHandler.orderid));
		returnIntent.putExtra(Constants.STATUS_CODE, statusCode);
		returnIntent.putExtra(Constants.STATUS_MSG, statusMessage);
		returnIntent.putExtra(Constants.AMOUNT, merchantIntent == null ? CalraDorRequestHandler.amount
				: valueOr(merchantIntent.getStringExtra(Constants.AMOUNT), CalraDorRequestHandler.amount));
		if (merchantIntent != null && merchantIntent.getStringExtra(Constants.WALLET_BALANCE) != null) {
			returnIntent.putExtra(Constants.WALLET_BALANCE, merchantIntent.getStringExtra(Constants.WALLET_BALANCE));
		}
		if (!Utils.isNull(redirect)) {
			returnIntent.setClassName(caller.getApplicationContext().getPackageName(), redirect);
			returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			caller.startActivity(returnIntent);
		}
		caller.finish();
	}

	private static String valueOr(String v, String other) {
		return v == null ? other : v;
	}
}
