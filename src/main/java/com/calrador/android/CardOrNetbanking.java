/*
 * Activity that offers saved card, credit card, debit card and netbanking payment choices and
 * passes the chosen one to PaymentHostActivity. On creation it loads the payment mapping if
 * absent, resets the static card list, copies the launching intent and fetches saved cards in the
 * background. onSavedCaredLoded stores the result, redraws the buttons and closes the wait dialog.
 * Each pay button marks its choice on the shared intent, adds buyer details and launches only when
 * the network is up and a payment mapping exists, loading the mapping first when needed.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.calrador.android.model.SavedCardResponse;

/**
 * Used to display different options for Credit card, Debit card and Netbanking.
 */
public class CardOrNetbanking extends Activity implements GetSavedCards.GetSavedCardsListener {

	/**
	 * Reused by every pay button, so extras set by an earlier tap stay on it; onCreate replaces it
	 * with a copy of the launching intent.
	 */
	Intent intent = new Intent();

	private ProgressDialog waitDialog;

	/**
	 * Static, so it outlives this instance; onCreate sets it to null so the buttons do not reflect
	 * an earlier fetch before the new one returns.
	 */
	static SavedCardResponse.CardDetails[] storedCards;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hide the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_card_or_netbanking);

		Utils.configHeaderAndFooter(this, "Payment Options");

		// With false, this only starts loading a missing mapping and never launches an activity.
		checkMappingData(false);

		storedCards = null;
		intent = new Intent(getIntent());

		getSavedCardsForWallet();

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start; until the fetch returns, storedCards is null and the saved cards
		// button stays hidden.
		configSavedCards();
	}

	private void getSavedCardsForWallet() {

		waitDialog = ProgressDialog.show(this, "",
				"Processing...", true);
		GetSavedCards cards = new GetSavedCards(this,
				CalraDorRequestHandler.mid, WalletRequestHandler.email, this);
		cards.execute();

	}

	private void configSavedCards() {

		// Configuring Views
		View btnSavedCards = findViewById(R.id.button_saved);
		View btnCreditCards = findViewById(R.id.button_credit);
		// Null and empty lists are handled the same way, and the credit button then switches to
		// the sel_btn_top drawable.
		if (storedCards == null || storedCards.length == 0) {
			// Hide the saved cards button
			btnSavedCards.setVisibility(View.GONE);
			btnCreditCards.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.sel_btn_top));
		} else {

			btnCreditCards.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.sel_btn));

			btnSavedCards.setVisibility(View.VISIBLE);
		}

		Utils.populateSavedCards(this, true, true, storedCards);
	}

	public void payBySC(View view) {

		intent.setClass(getBaseContext(), PaymentHostActivity.class);
		intent.putExtra("extraData", "sc");

		startPayment();

	}

	public void payByCC(View view) {

		intent.setClass(getBaseContext(), PaymentHostActivity.class);
		// True here and false in payByDC; the saved card and netbanking paths leave this extra as
		// it is.
		intent.putExtra("methodIsCredit", true);
		intent.putExtra("extraData", "cc");
		startPayment();
	}

	public void payByDC(View view) {
		intent.setClass(getBaseContext(), PaymentHostActivity.class);
		intent.putExtra("methodIsCredit", false);
		intent.putExtra("extraData", "dc");
		startPayment();
	}

	public void payByNetbanking(View view) {
		intent.setClass(getBaseContext(), PaymentHostActivity.class);
		intent.putExtra("extraData", "nb");
		startPayment();
	}

	public void startPayment() {

		// Extras are added before the mapping check, so the intent is complete whether it starts
		// now or from the mapping listener later.
		putExtras(intent);
		checkMappingData(true);

	}

	/**
	 * Copies the payment details from the launching intent
	 */
	void putExtras(Intent intent) {

		intent.putExtra("pgAmount",
				getIntent().getStringExtra("pgAmount"));
		intent.putExtra("buyerFirstName",
				getIntent().getStringExtra("buyerFirstName"));
		intent.putExtra("buyerLastName",
				getIntent().getStringExtra("buyerLastName"));
		intent.putExtra("buyerEmail",
				getIntent().getStringExtra("buyerEmail"));
		intent.putExtra("buyerPhoneNumber",
				getIntent().getStringExtra("buyerPhoneNumber"));
		intent.putExtra("buyerAddress",
				getIntent().getStringExtra("buyerAddress"));
		intent.putExtra("buyerCity",
				getIntent().getStringExtra("buyerCity"));
		intent.putExtra("buyerState",
				getIntent().getStringExtra("buyerState"));
		intent.putExtra("buyerCountry",
				getIntent().getStringExtra("buyerCountry"));
		intent.putExtra("buyerPincode",
				getIntent().getStringExtra("buyerPincode"));
		intent.putExtra("merchantIpAddress",
				getIntent().getStringExtra("merchantIpAddress"));
		intent.putExtra("Mobikwik", getIntent().getStringExtra("Mobikwik"));

		intent.putExtra("returnUrl",
				getIntent().getStringExtra("returnUrl"));

		// Gets 0 when the caller did not set this extra.
		intent.putExtra(Constants.SENDER_TO_WALLET, getIntent()
				.getIntExtra(Constants.SENDER_TO_WALLET, 0));
	}

	/**
	 * A method to check mapping
	 */

	private void checkMappingData(boolean launchActivityOnSuccess) {
		// When offline nothing happens and no message is shown, so the tap has no visible effect.
		if (Network.isConnected(this)) {
			if (MyApp.getPaymentMapping() == null) {
				showMessageNoPaymentMappingData(launchActivityOnSuccess);
			} else {
				if (launchActivityOnSuccess) {
					startActivity(intent);
				}

			}
		}
	}

	/**
	 * Loads the payment mapping while showing a "please wait" message
	 */
	private void showMessageNoPaymentMappingData(
			final boolean launchActivityOnSuccess) {
		if (Network.isConnected(getBaseContext())) {
			final ProgressDialog pleaseWait = ProgressDialog.show(this, "",
					"Establishing a secure connection...", true);
			LoadPaymentsMapping.PaymentMappingLoadListener paymentMappingLoadListener = new LoadPaymentsMapping.PaymentMappingLoadListener() {
				@Override
				public void onMappingLoaded(boolean success) {
					// The dialog is closed on success and on failure, but the activity starts only
					// on success with launch requested.
					if (pleaseWait != null && pleaseWait.isShowing()) {
						pleaseWait.dismiss();
					}
					if (success) {
						if (launchActivityOnSuccess) {
							startActivity(intent);
						}
					}
				}
			};
			LoadPaymentsMapping loadPaymentsMapping = new LoadPaymentsMapping(
					getBaseContext(), true, paymentMappingLoadListener);
			loadPaymentsMapping.execute();
		}
	}

	@Override
	public void onBackPressed() {

		Utils.backPressed(this);

	}

	@Override
	public void onSavedCaredLoded(SavedCardResponse.CardDetails[] savedCards) {

		// Overwrites the shared static list before the buttons are redrawn from it.
		storedCards = savedCards;

		configSavedCards();

		if (waitDialog != null && waitDialog.isShowing())
			waitDialog.dismiss();

	}
}
