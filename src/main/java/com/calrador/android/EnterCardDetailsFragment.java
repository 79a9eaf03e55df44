/*
 * Card payment form built on ZaakpayCardPaymentFragment. pay() checks every field and copies the
 * valid values into the inherited pan, cardType, cvv, expiry and storeThisCard fields. It then
 * starts the inherited GetChecksumNew, which carries the payment on. Maestro cards may leave
 * expiry and CVV empty.
 */
package com.calrador.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Card form (credit card, or a debit card chosen in DebitCardFragment): number, expiry, CVV, name
 * and "save this card"; Pay gets the checksum and the gateway key, then posts the encrypted card
 * in PGWebView (see ZaakpayCardPaymentFragment).
 */
public class EnterCardDetailsFragment extends ZaakpayCardPaymentFragment {

	private EditText editNumber, editCvv, editName;
	private Spinner spinnerMonth, spinnerYear;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The parent's onCreateView still runs, but the view it returns is not used; this fragment
		// inflates its own root.
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.card_layout, container, false);

		TextView tvPayTo = (TextView) root.findViewById(R.id.amount);
		if (PaymentOptionsSelector.isWallet) {
			tvPayTo.setText(R.string.card_page_payto_msg);
		} else {
			tvPayTo.setText(R.string.card_page_payto_msg_pg);
			// Only the gateway flow names the merchant; a null merchant name shows as "null".
			tvPayTo.setText(tvPayTo.getText().toString().replace(Constants.PLACEHOLDER_MERCHANT_NAME,
					String.valueOf(CalraDorRequestHandler.merchantname)));
		}
		// The amount placeholder is filled in both wallet and gateway flows, using the inherited
		// amount.
		tvPayTo.setText(tvPayTo.getText().toString().replace(Constants.PLACEHOLDER_AMOUNT, String.valueOf(amount)));

		editNumber = (EditText) root.findViewById(R.id.card_number);
		editCvv = (EditText) root.findViewById(R.id.editText_cvv);
		editName = (EditText) root.findViewById(R.id.name_on_card);
		spinnerMonth = (Spinner) root.findViewById(R.id.spinner_month);
		spinnerYear = (Spinner) root.findViewById(R.id.spinner_year);

		spinnerMonth.setAdapter(new ArrayAdapter<CharSequence>(getActivity(), android.R.layout.simple_spinner_item,
				getResources().getTextArray(R.array.months)));
		// Position 0 is the "Year" placeholder, which pay() treats as no year chosen.
		List<String> years = new ArrayList<String>();
		years.add("Year");
		int y = Calendar.getInstance().get(Calendar.YEAR);
		for (int i = 0; i < 20; i++) years.add(String.valueOf(y + i));
		spinnerYear.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, years));

		root.findViewById(R.id.cardPay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pay();
			}
		});
		return root;
	}

	/** Checks the form; on success starts the checksum request. */
	void pay() {
		View root = getView();
		// formValid counts the failed checks and is reset on each tap, so errors from an earlier
		// attempt don't block this one.
		formValid = 0;
		String number = editNumber.getText().toString().replace(" ", "");
		String type = CardUtils.detectType(number);
		boolean isMaestro = Constants.CARD_TYPE_MAESTRO.equals(type);
		// An empty number and a bad number get different messages. A valid number has 13 to 19
		// digits, a passing Luhn sum and a supported scheme.
		if (number.length() == 0) {
			editNumber.setError(ERROR_ENTER_CARD_NUMBER);
			formValid++;
		} else if (number.length() < 13 || number.length() > 19 || !CardUtils.validateCardNumber(number)
				|| Constants.CARD_TYPE_UNSUPPORTED.equals(type)) {
			editNumber.setError(ERROR_CARD_NUMBER);
			formValid++;
		}
		TextView errMonth = (TextView) root.findViewById(R.id.errorVMonth);
		TextView errYear = (TextView) root.findViewById(R.id.errorVYear);
		errMonth.setText("");
		errYear.setText("");
		int month = spinnerMonth.getSelectedItemPosition();
		int year = spinnerYear.getSelectedItemPosition();
		// Maestro cards skip the month and year checks.
		if (!isMaestro && month <= 0) {
			errMonth.setText(ERROR_EXP_MONTH);
			formValid++;
		}
		if (!isMaestro && year <= 0) {
			errYear.setText(ERROR_EXP_YEAR);
			formValid++;
		}
		String cvvText = editCvv.getText().toString();
		// Only Maestro may leave CVV empty. A typed CVV must be numeric with at least 3 digits,
		// and exactly 4 for Amex, so "123" on an Amex card fails.
		if (cvvText.length() == 0 && !isMaestro) {
			editCvv.setError(ERROR_ENTER_CVV);
			formValid++;
		} else if (cvvText.length() > 0 && (!Utils.isNumeric(cvvText) || cvvText.length() < 3
				|| (Constants.CARD_TYPE_AMEX.equals(type) && cvvText.length() != 4))) {
			editCvv.setError(ERROR_CVV);
			formValid++;
		}
		// Every check runs before this return, so all field errors show at once.
		if (formValid > 0) {
			UIFunctions.showToast(getActivity(), ERROR_CARD_DETAILS);
			return;
		}
		pan = number;
		cardType = type;
		cvv = cvvText;
		// An unset Maestro expiry is sent as empty strings; month position 5 becomes "05".
		expiry_month = month <= 0 ? "" : String.format("%02d", month);
		expiry_year = year <= 0 ? "" : spinnerYear.getSelectedItem().toString();
		storeThisCard = ((CheckBox) root.findViewById(R.id.cbSaveCardDetails)).isChecked();
		selectedCard = null;
		// The checksum request starts only with a network; isConnected shows its own toast
		// otherwise.
		if (Network.isConnected(getActivity())) {
			new GetChecksumNew().execute();
		}
	}

	@Override
	protected String getSaveCardName() {
		// Returns null if called before the form exists.
		return editName == null ? null : ParamSanitizer.sanitizeParam(editName.getText().toString());
	}
}
