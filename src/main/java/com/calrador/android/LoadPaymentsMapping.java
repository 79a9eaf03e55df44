/*
 * Background task that downloads the payment mapping from the server chosen by the request's mode.
 * For a merchant (not the wallet) it adds the seller id to the request. The first data entry is
 * stored in MyApp under the wallet flag. Any failure shows a generic toast, and the listener
 * always receives the outcome on the UI thread.
 */
package com.calrador.android;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.calrador.android.model.PaymentsMappingAPIResponse;

/**
 * Loads the payment mapping (bankMapping.do) of the wallet or of this merchant and keeps it in
 * MyApp.
 */
public class LoadPaymentsMapping extends AsyncTask<Void, Void, Boolean> {

	public interface PaymentMappingLoadListener {
		public void onMappingLoaded(boolean success);
	}

	private final Context context;
	private final boolean isWallet;
	private final PaymentMappingLoadListener listener;

	public LoadPaymentsMapping(Context context, boolean isWallet, PaymentMappingLoadListener listener) {
		this.context = context;
		this.isWallet = isWallet;
		this.listener = listener;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		String url = Constants.getServerUrl(CalraDorRequestHandler.mode) + "bankMapping.do"
				+ Constants.CODE_PAYMENT_MAPPING_VERSION + Constants.CODE_PAYMENT_MAPPING_CLIENT_ID;
		if (!isWallet) url = url + "&sellerId=" + CalraDorRequestHandler.mid;
		String response = Services.restRawQuery(url);
		if (Utils.isNull(response)) return false;
		try {
			PaymentsMappingAPIResponse api = new Gson().fromJson(response, PaymentsMappingAPIResponse.class);
			if (api == null || api.isFailure()) return false;
			// Only the first entry of the response's data is kept.
			MyApp.setPaymentMapping(isWallet, api.getData()[0]);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean success) {
		// The toast needs a context; the listener is told on both success and failure.
		if (!success && context != null) UIFunctions.showToast(context, Constants.GENERIC_ERROR);
		if (listener != null) listener.onMappingLoaded(success);
	}
}
