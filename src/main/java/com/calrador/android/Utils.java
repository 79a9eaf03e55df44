package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calrador.android.model.SavedCardResponse;

/**
 * Small helpers shared by the payment screens.
 */
public class Utils {

	/** True for null, empty or blank text and for the text "null". */
	public static boolean isNull(String s) {
		return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
	}

	public static boolean isNumeric(String s) {
		if (isNull(s)) return false;
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) return false;
		}
		return true;
	}

	public static boolean isValidEmail(String email) {
		return !isNull(email) && email.trim().matches("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}");
	}

	/** Checks the field and shows an error on it when the address is not valid. */
	public static boolean isValidEmail(EditText edit) {
		boolean valid = isValidEmail(edit.getText().toString());
		if (!valid) {
			edit.setError("Please enter valid email");
			edit.requestFocus();
		}
		return valid;
	}

	/** Ten digits, optionally after +91 or 0. */
	public static boolean isValidMobile(String cell) {
		if (isNull(cell)) return false;
		String c = cell.trim();
		if (c.startsWith("+91")) c = c.substring(3);
		else if (c.startsWith("0")) c = c.substring(1);
		return c.length() == 10 && isNumeric(c);
	}

	public static void print(String msg) {
		if (Constants.SHOW_LOG) Log.d("PAYMENT SDK", String.valueOf(msg));
	}

	/**
	 * Masks an email or mobile number for display: "pat@example.com" gives "pa*@example.com",
	 * "9876543210" gives "98******10".
	 */
	public static String mask(String value) {
		if (isNull(value)) return "";
		int at = value.indexOf('@');
		if (at > 0) {
			String local = value.substring(0, at);
			int keep = Math.min(2, local.length());
			StringBuilder sb = new StringBuilder(local.substring(0, keep));
			for (int i = keep; i < local.length(); i++) sb.append('*');
			return sb + value.substring(at);
		}
		if (value.length() <= 4) return value;
		StringBuilder sb = new StringBuilder(value.substring(0, 2));
		for (int i = 2; i < value.length() - 2; i++) sb.append('*');
		return sb + value.substring(value.length() - 2);
	}

	/** The merchant's extra query string, prefixed with "&" (empty when there is none). */
	public static String getQueryStringToAppend() {
		String q = CalraDorRequestHandler.queryStringToAppend;
		if (isNull(q)) return "";
		return q.startsWith("&") ? q : "&" + q;
	}

	public static void hideKeyBoard(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** Sets the header title of a payment screen (mk_header is included by the screen's layout). */
	public static void configHeaderAndFooter(Activity activity, String title) {
		View header = activity.findViewById(R.id.header_text);
		if (header instanceof TextView) ((TextView) header).setText(title);
		View menu = activity.findViewById(R.id.imageViewMenu);
		if (menu != null) menu.setVisibility(View.GONE);
	}

	public static int getCardIconResource(String cardType) {
		if (Constants.CARD_TYPE_VISA.equalsIgnoreCase(cardType)) return R.drawable.visa;
		if (Constants.CARD_TYPE_MC.equalsIgnoreCase(cardType) || "master".equalsIgnoreCase(cardType)) return R.drawable.master;
		if (Constants.CARD_TYPE_AMEX.equalsIgnoreCase(cardType)) return R.drawable.amex;
		if (Constants.CARD_TYPE_DINERS.equalsIgnoreCase(cardType)) return R.drawable.diners;
		if (Constants.CARD_TYPE_DISCOVER.equalsIgnoreCase(cardType)) return R.drawable.discover;
		if (Constants.CARD_TYPE_MAESTRO.equalsIgnoreCase(cardType)) return R.drawable.maestro;
		return R.drawable.ic_card;
	}

	/**
	 * Lists the saved cards in the screen's side drawer (drawer_list), when it has one and saved
	 * cards may be shown. Tapping a card reopens the payment host with that card selected.
	 */
	public static void populateSavedCards(final Activity activity, boolean canShowSavedCard, boolean closeOnSelect,
			final SavedCardResponse.CardDetails[] cards) {
		View v = activity.findViewById(R.id.drawer_list);
		if (!(v instanceof ListView)) return;
		ListView list = (ListView) v;
		if (!canShowSavedCard || cards == null || cards.length == 0) {
			list.setAdapter(null);
			return;
		}
		String[] names = new String[cards.length];
		for (int i = 0; i < cards.length; i++) {
			names[i] = cards[i].first4 + "-XXXX-XXXX-" + cards[i].last4;
		}
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(activity.getIntent());
				intent.setClass(activity, PaymentHostActivity.class);
				intent.putExtra("extraData", "sc");
				intent.putExtra("selected_card_index", position);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(intent);
			}
		});
	}

	/**
	 * Back on a payment screen: asks whether to quit, and if so returns to the options screen,
	 * which cancels the transaction when there is no other option to choose.
	 */
	public static void backPressed(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setCancelable(false)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(Constants.QUIT_PAYMENT_FLOW_TITLE)
				.setMessage(Constants.QUIT_PAYMENT_FLOW_DESC)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Intent intent = new Intent(activity, PaymentOptionsSelector.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						intent.putExtra("extraData", "true");
						activity.startActivity(intent);
						activity.finish();
					}
				})
				.setNegativeButton("No", null)
				.show();
	}
}
