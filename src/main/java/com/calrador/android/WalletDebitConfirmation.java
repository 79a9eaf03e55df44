/*
 * Shows the amount to be paid from the wallet and, when the pay button is tapped, sends a
 * debit-wallet action with the buyer's token and a request id to the wallet server on a background
 * task. The reply's status code decides the txnStatus, walletBalance, statuscode and
 * paymentStatusMsg extras, which are added to a copy of the launching intent. That copy then opens
 * WalletResponseHandler and this screen finishes. Back asks through Utils.backPressed whether to
 * quit the payment.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calrador.android.model.ServerCallResponse;

import org.apache.http.message.BasicNameValuePair;

/**
 * The wallet holds enough (or was just topped up): shows the amount and, on confirmation, debits
 * the wallet for the order and returns the result to the merchant.
 */
public class WalletDebitConfirmation extends Activity {

	/**
	 * Copy of the launching intent made in onCreate; the debit result is added to it, so every
	 * extra this screen was started with is passed on to WalletResponseHandler.
	 */
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_wallet_debit_confirmation);
		Utils.configHeaderAndFooter(this, "Pay From Wallet");
		// The Intent copy constructor keeps extras added later out of the intent returned by
		// getIntent().
		intent = new Intent(getIntent());

		// The email is HTML-encoded before it goes inside the bold markup, so characters such as <
		// or & show as text; String.valueOf turns a missing extra into "null".
		String email = intent.getStringExtra("email");
		((TextView) findViewById(R.id.walletUsr)).setText(Html.fromHtml("Dear <b>"
				+ android.text.TextUtils.htmlEncode(String.valueOf(email)) + "</b>,"));
		// Shown only after a successful top-up through the card / netbanking pages.
		findViewById(R.id.walletTopupSuccess).setVisibility(
				"SUCCESS".equals(intent.getStringExtra("txnStatus")) ? View.VISIBLE : View.GONE);
		// An amount extra that Utils.isNull rejects (missing, blank or "null") falls back to
		// WalletRequestHandler.amount.
		String amount = Utils.isNull(intent.getStringExtra("amount")) ? WalletRequestHandler.amount : intent.getStringExtra("amount");
		((TextView) findViewById(R.id.walletPayAmt)).setText(getString(R.string.wallet_pay_amount_msg)
				.replace(Constants.PLACEHOLDER_AMOUNT, String.valueOf(amount)));
		((TextView) findViewById(R.id.payToMerchant)).setText("Pay to " + String.valueOf(intent.getStringExtra("merchantname")));
		findViewById(R.id.confPay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confPayment(v);
			}
		});
	}

	public void confPayment(View view) {
		// With no connection it returns without starting the debit call.
		if (!Network.isConnected(this)) return;
		String token = Services.getToken(WalletRequestHandler.email, this);
		new DebitServerCaller().execute(new BasicNameValuePair("action", Constants.ACTION_DEBIT_WALLET),
				new BasicNameValuePair("token", token),
				new BasicNameValuePair("requestid", Services.getMobikwikRequestId(this)));
	}

	class DebitServerCaller extends AsyncTask<BasicNameValuePair, Void, String> {
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(WalletDebitConfirmation.this, "", "Processing your request...", true);
		}

		@Override
		protected String doInBackground(BasicNameValuePair... params) {
			// A null return here is read by onPostExecute as a failed call.
			return ServerCallHelper.doBackgroundTask(WalletRequestHandler.mode, params);
		}

		@Override
		protected void onPostExecute(String jsonResponse) {
			// Dismissed before any branch, so the dialog never stays up over the alert or the next
			// screen.
			if (dialog != null && dialog.isShowing()) dialog.dismiss();
			if (jsonResponse == null) {
				// On a failed call this screen stays open, so the buyer can tap pay again.
				ServerCallHelper.createAlertDialog(WalletDebitConfirmation.this).show();
				return;
			}
			ServerCallResponse resp = ServerCallHelper.parseResponseJson(jsonResponse);
			// getBody() never returns null and falls back to the top-level message, so msg holds
			// whichever message the reply carries.
			String msg = resp.getBody().getStatusmessage();
			// Only a code equal to SUCCESS_CODE counts as success; any other code, null included,
			// takes the failure branch.
			if (Constants.SUCCESS_CODE.equals(resp.getStatuscode())) {
				intent.putExtra("txnStatus", Constants.SUCCESS);
				intent.putExtra("walletBalance", resp.getBody().getWalletBalance());
				if (!Services.isValidString(msg)) msg = "Payment Successful";
			} else {
				intent.putExtra("txnStatus", Constants.FAILURE);
				if (!Services.isValidString(msg)) msg = "Payment Failed";
			}
			intent.putExtra("statuscode", resp.getStatuscode());
			intent.putExtra("paymentStatusMsg", msg);
			intent.setClass(getBaseContext(), WalletResponseHandler.class);
			startActivity(intent);
			// Finishing removes this screen, so back from the result screen cannot return to a
			// debit that was already sent.
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		Utils.backPressed(this);
	}
}
