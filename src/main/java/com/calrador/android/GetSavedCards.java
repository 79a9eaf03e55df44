/*
 * Background task that fetches a buyer's saved cards. It uses the configured fetchSavedCardUrl
 * when there is one, and the gateway's getSavedCards address otherwise. The JSON answer is parsed,
 * and the listener gets the cards on the UI thread, or null on any failure.
 */
package com.calrador.android;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.calrador.android.model.SavedCardResponse;

/**
 * Fetches the buyer's saved cards from the card gateway (or the configured fetchSavedCardUrl).
 * The listener gets null when there are none or they could not be fetched.
 */
public class GetSavedCards extends AsyncTask<Void, Void, SavedCardResponse.CardDetails[]> {

	public interface GetSavedCardsListener {
		public void onSavedCaredLoded(SavedCardResponse.CardDetails[] savedCards);
	}

	private final Activity activity;
	private final String mid, email;
	private final GetSavedCardsListener listener;

	public GetSavedCards(Activity activity, String mid, String email, GetSavedCardsListener listener) {
		this.activity = activity;
		this.mid = mid;
		this.email = email;
		this.listener = listener;
	}

	@Override
	protected SavedCardResponse.CardDetails[] doInBackground(Void... params) {
		String base = Utils.isNull(CalraDorRequestHandler.fetchSavedCardUrl)
				? Constants.ZAAKPAY_SERVER_ADDRESS + "/getSavedCards"
				: Constants.resolvePaymentUrl(CalraDorRequestHandler.fetchSavedCardUrl);
		String url = base + "?merchantIdentifier=" + ParamSanitizer.sanitizeParam(mid)
				+ "&buyerEmail=" + Uri.encode(ParamSanitizer.sanitizeParam(email));
		String response = Services.restRawQuery(url);
		if (Utils.isNull(response)) return null;
		// Malformed JSON is caught, so the listener gets null instead of the task crashing.
		try {
			SavedCardResponse r = new Gson().fromJson(response, SavedCardResponse.class);
			// Only responseCode "100" returns cards, and even then the array may be null or empty.
			if (r != null && "100".equals(r.responseCode)) return r.cards;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(SavedCardResponse.CardDetails[] cards) {
		if (listener != null) listener.onSavedCaredLoded(cards);
	}
}
