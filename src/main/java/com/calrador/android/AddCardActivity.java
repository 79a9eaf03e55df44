/*
 * Screen that saves a new card with the card gateway. It checks the typed number and expiry, then,
 * on one background thread, fetches the gateway key and sends the number, month and year encrypted
 * with that key. If the answer holds a card, it appends that card to the shared saved-card array
 * and closes. PaymentOptionsSelector.isWallet decides both which amount is sent and which static
 * array (CardOrNetbanking or PaymentOptionsSelector) gets the card.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.calrador.android.model.SavedCardResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Saves a new card with the card gateway (encrypted with the gateway key) and adds it to the
 * saved cards of the running payment.
 */
public class AddCardActivity extends Activity {

	EditText editNumber, editName;
	Spinner spinnerMonth, spinnerYear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_add_card);
		Utils.configHeaderAndFooter(this, "Add Card");
		editNumber = (EditText) findViewById(R.id.card_number);
		editName = (EditText) findViewById(R.id.name_on_card);
		spinnerMonth = (Spinner) findViewById(R.id.spinner_month);
		spinnerYear = (Spinner) findViewById(R.id.spinner_year);
		// The expiry check below treats spinner position 0 as "nothing chosen".
		spinnerMonth.setAdapter(new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item,
				getResources().getTextArray(R.array.months)));
		List<String> years = new ArrayList<String>();
		// "Year" sits at position 0, so positions 1 to 20 run from the current year to the current
		// year plus 19; in 2030, position 1 is "2030".
		years.add("Year");
		int y = Calendar.getInstance().get(Calendar.YEAR);
		for (int i = 0; i < 20; i++) years.add(String.valueOf(y + i));
		spinnerYear.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years));
		findViewById(R.id.btnAddCard).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addCard();
			}
		});
	}

	void addCard() {
		// Spaces are removed so a number typed as "4111 1111 ..." passes the digit-only Luhn
		// check.
		final String number = editNumber.getText().toString().replace(" ", "");
		final String type = CardUtils.detectType(number);
		// The number needs at least 13 digits, a passing Luhn sum and a prefix that detectType
		// maps to a supported scheme.
		if (number.length() < 13 || !CardUtils.validateCardNumber(number) || Constants.CARD_TYPE_UNSUPPORTED.equals(type)) {
			editNumber.setError(ZaakpayCardPaymentFragment.ERROR_CARD_NUMBER);
			return;
		}
		// The month's position is sent as the month number, so position 3 goes out as "03".
		final int month = spinnerMonth.getSelectedItemPosition();
		final int year = spinnerYear.getSelectedItemPosition();
		if (month <= 0 || year <= 0) {
			UIFunctions.showToast(this, ZaakpayCardPaymentFragment.ERROR_CARD_DETAILS);
			return;
		}
		// Network.isConnected shows its own toast when there is no network, so this returns
		// without a further message.
		if (!Network.isConnected(this)) return;
		// The year's text is sent, not its position.
		final String yearText = spinnerYear.getSelectedItem().toString();
		// The name goes into the URL without URL-encoding, so characters that would split the
		// query are stripped first.
		final String name = ParamSanitizer.sanitizeParam(editName.getText().toString());
		new AsyncTask<Void, Void, String>() {
			ProgressDialog dialog;

			@Override
			protected void onPreExecute() {
				dialog = ProgressDialog.show(AddCardActivity.this, null, "Processing your request...", true);
			}

			@Override
			protected String doInBackground(Void... params) {
				// A null key ends the task with a null result, which validateNetworkResponse turns
				// into the connection alert.
				String key = GetEncKeyTask.parseKey(Services.restRawQuery(Constants.ZAAKPAY_SERVER_ADDRESS + "/zaakpay.js"));
				if (key == null) return null;
				String amount = PaymentOptionsSelector.isWallet ? WalletRequestHandler.amount : CalraDorRequestHandler.amount;
				// encryptField already percent-escapes '+', '/' and '=', so its output is appended
				// as is.
				String url = Constants.ZAAKPAY_SERVER_ADDRESS + "/addCard?mode=0&merchantIdentifier="
						+ PaymentOptionsDecoder.getZaakpayMerchantIdForAmount(amount)
						+ "&buyerEmail=" + Uri.encode(ParamSanitizer.sanitizeParam(CalraDorRequestHandler.email))
						+ "&card=" + type + "&nameoncard=" + name
						+ "&encrypted_pan=" + CardUtils.encryptField(number, key)
						+ "&encrypted_expiry_month=" + CardUtils.encryptField(String.format("%02d", month), key)
						+ "&encrypted_expiry_year=" + CardUtils.encryptField(yearText, key);
				return Services.restRawQuery(url);
			}

			@Override
			protected void onPostExecute(String result) {
				// The dialog is closed before any early return so it never stays on screen.
				if (dialog != null && dialog.isShowing()) dialog.dismiss();
				if (!Network.validateNetworkResponse(AddCardActivity.this, result)) return;
				SavedCardResponse r = new Gson().fromJson(result, SavedCardResponse.class);
				// Only responseCode "100" with at least one card counts as success; any other
				// answer shows the gateway's description and keeps the screen open.
				if (!"100".equals(r.responseCode) || r.cards == null || r.cards.length == 0) {
					UIFunctions.showToastLong(AddCardActivity.this, r.responseDescription);
					return;
				}
				SavedCardResponse.CardDetails[] old = PaymentOptionsSelector.isWallet ? CardOrNetbanking.storedCards
						: PaymentOptionsSelector.storedCards;
				// A null array counts as empty. With two stored cards a new array of three is
				// built and the new card lands at index 2.
				int n = old == null ? 0 : old.length;
				SavedCardResponse.CardDetails[] cards = new SavedCardResponse.CardDetails[n + 1];
				for (int i = 0; i < n; i++) cards[i] = old[i];
				cards[n] = r.cards[0];
				if (PaymentOptionsSelector.isWallet) CardOrNetbanking.storedCards = cards;
				else PaymentOptionsSelector.storedCards = cards;
				UIFunctions.showToast(AddCardActivity.this, r.responseDescription);
				// The saved cards live in the static array, so the screen the user returns to can
				// read the new card there.
				finish();
			}
		}.execute();
	}
}
