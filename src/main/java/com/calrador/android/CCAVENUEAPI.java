/*
 * Starts a CCAvenue payment in two steps. In the background it asks the merchant's checksum URL to
 * sign the amount, order id and merchant id. On the UI thread a failure is shown and handed back
 * to the merchant app. On success it builds a form post from the intent's extras, the order id,
 * the checksum and the return URL, then opens PGWebView with that post and closes the calling
 * screen.
 */
package com.calrador.android;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

/**
 * Netbanking / debit card payment through the CCAvenue-type gateway: asks the merchant's checksum
 * service for the checksum, then posts the order form to the gateway in PGWebView.
 */
public class CCAVENUEAPI {

	public void request(final Intent data, final FragmentActivity activity) {
		new AsyncTask<Void, Void, String[]>() {
			ProgressDialog dialog;

			@Override
			protected void onPreExecute() {
				dialog = ProgressDialog.show(activity, "", "Processing your payment request...", true);
			}

			@Override
			protected String[] doInBackground(Void... params) {
				String req = CalraDorRequestHandler.checksumUrl + "?amount=" + CalraDorRequestHandler.amount
						+ "&orderid=" + ParamSanitizer.sanitizeParam(CalraDorRequestHandler.orderid)
						+ "&mid=" + ParamSanitizer.sanitizeParam(data.getStringExtra(Constants.LABEL_CCAV_MERCHANT))
						+ Utils.getQueryStringToAppend() + "&pgName=ccavenue&currency=" + CalraDorRequestHandler.currency
						+ "&pgResponseUrl=" + CalraDorRequestHandler.encodedPgResponseUrl;
				// restQuery always returns a four-element array, with FAILURE and a connection
				// message when nothing came back, so the indexes read below need no null check.
				return Services.restQuery(req, activity.getApplicationContext());
			}

			@Override
			protected void onPostExecute(String[] response) {
				if (dialog != null && dialog.isShowing()) dialog.dismiss();
				// Any status other than SUCCESS, in any letter case, returns the user to the
				// merchant screen with FAILURE and the server's message.
				if (!Constants.SUCCESS.equalsIgnoreCase(response[Constants.statusIndex])) {
					String message = response[Constants.messageIndex];
					UIFunctions.showToastLong(activity.getApplicationContext(), "Failure: " + message);
					Services.returnToMerchantApp(activity.getIntent(), Constants.FAILURE, message, activity);
					return;
				}
				String msg = response[Constants.messageIndex];
				// The checksum is the text after the first newline of the message. For "ok\nABC "
				// it is "ABC"; with no newline, indexOf gives -1 and the whole message is used.
				String checksum = msg.substring(msg.indexOf('\n') + 1).trim();
				String[] keys = new String[] { Constants.LABEL_CCAV_MERCHANT, Constants.LABEL_CCAV_AMOUNT,
						Constants.LABEL_CCAV_PHONE, Constants.LABEL_CCAV_EMAIL, Constants.LABEL_CCAV_ADDRESS,
						Constants.LABEL_CCAV_CITY, Constants.LABEL_CCAV_STATE, Constants.LABEL_CCAV_COUNTRY,
						Constants.LABEL_CCAV_PINCODE, Constants.LABEL_CCAV_PAYOPTION, Constants.LABEL_CCAV_BANK_ID };
				StringBuilder post = new StringBuilder();
				for (String k : keys) {
					// A missing extra becomes the text "null". Values are sanitized because the
					// post is a name=value&... string.
					post.append(k).append('=').append(ParamSanitizer.sanitizeParam(String.valueOf(data.getStringExtra(k)))).append('&');
				}
				// The loop left a trailing '&', so the order id needs no separator.
				post.append(Constants.LABEL_CCAV_ORDERID).append('=').append(ParamSanitizer.sanitizeParam(CalraDorRequestHandler.orderid));
				post.append('&').append(Constants.LABEL_CCAV_CHECKSUM).append('=').append(checksum);
				post.append('&').append(Constants.LABEL_CCAV_RETURN_URL).append('=').append(CalraDorRequestHandler.encodedPgResponseUrl);

				String url = data.getStringExtra(Constants.LABEL_POST_URL);
				// When the intent names no post URL, the default CCAvenue address is used.
				if (Utils.isNull(url)) url = Constants.CCAV_API_URL;
				// The new intent is a copy of the incoming one, so every merchant extra reaches
				// PGWebView.
				Intent intent = new Intent(data);
				intent.setClass(activity.getBaseContext(), PGWebView.class);
				intent.putExtra(Constants.PG_URL_KEY, url);
				intent.putExtra(Constants.PG_DATA_KEY, post.toString());
				activity.startActivity(intent);
				// Finishing here keeps Back from returning to a screen whose request is already
				// done.
				activity.finish();
			}
		}.execute();
	}
}
