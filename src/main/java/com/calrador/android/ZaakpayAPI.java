/*
 * Builds and starts a netbanking payment at the card gateway. A background task first asks for a
 * checksum, either from the wallet server (wallet top-up) or from the merchant's checksum address.
 * On success it assembles the form body with the buyer details, bank id, checksum and order id and
 * opens PGWebView to post it; on failure it reports the message back to the merchant app. Amount,
 * merchant id, order id, return address and date are fixed before the checksum request and reused
 * unchanged in the form.
 */
package com.calrador.android;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

import java.util.Date;

/**
 * Netbanking through the card gateway: asks for the checksum (merchant's checksum service, or the
 * wallet server for a wallet top-up), then posts the order form with the chosen bank to the
 * gateway in PGWebView.
 */
public class ZaakpayAPI {

	/** zpPayOption of netbanking at the card gateway. */
	private static final String PAY_OPTION_NETBANKING = "2";

	/**
	 * activity is finished once PGWebView is started, or once the failure is returned to the
	 * merchant app.
	 */
	public void request(final Intent data, final FragmentActivity activity) {
		new AsyncTask<Void, Void, String[]>() {
			ProgressDialog dialog;
			// Set in onPreExecute and doInBackground and read in onPostExecute, so the posted form
			// carries the same values the checksum was requested for.
			String amount, merchantId, orderId, returnUrl, date;

			@Override
			protected void onPreExecute() {
				dialog = ProgressDialog.show(activity, "", "Processing your payment request...", true);
				// Taken once here, so the checksum request and the form's txnDate use the same
				// date.
				date = CardUtils.getCurrentDate();
			}

			@Override
			protected String[] doInBackground(Void... params) {
				String ip = ParamSanitizer.sanitizeParam(data.getStringExtra("merchantIpAddress"));
				String req;
				// Wallet top-up: the checksum comes from the wallet server, and the order id is
				// the current time in milliseconds.
				if (PaymentOptionsSelector.isWallet) {
					amount = ParamSanitizer.sanitizeParam(data.getStringExtra("pgAmount"));
					merchantId = PaymentOptionsDecoder.getZaakpayMerchantIdForAmount(amount);
					orderId = "" + new Date().getTime();
					returnUrl = ParamSanitizer.SanitizeURLParam(data.getStringExtra("returnUrl"));
					// The query is plain concatenation; extras go through ParamSanitizer, while
					// the CalraDorRequestHandler values are added as they are.
					req = Constants.getServerUrl(data.getStringExtra("mode")) + "verifyMobilePaymentData.do?amount=" + amount
							+ "&ipAddr=" + ip + "&date=" + date + "&currency=INR&merchantId=" + merchantId
							+ "&txId=" + orderId + "&mode=0&codeforrecord=AndroidSDK&userId="
							+ ParamSanitizer.sanitizeParam(data.getStringExtra("buyerEmail")) + "&gatewayId=zaakpay"
							+ "&email=" + CalraDorRequestHandler.email + "&mid=" + CalraDorRequestHandler.mid
							+ "&orderid=" + CalraDorRequestHandler.orderid + "&txnAmount=" + CalraDorRequestHandler.amount
							+ "&isdesktoporwallet=wallet";
				} else {
					// Merchant checkout: the order id and return address come from the merchant's
					// request, and the merchant's extra query string follows mid.
					amount = ParamSanitizer.sanitizeParam(data.getStringExtra("amount"));
					merchantId = PaymentOptionsDecoder.getZaakpayMerchantIdForAmount(amount);
					orderId = ParamSanitizer.sanitizeParam(CalraDorRequestHandler.orderid);
					returnUrl = CalraDorRequestHandler.encodedPgResponseUrl;
					req = CalraDorRequestHandler.checksumUrl + "?amount=" + CalraDorRequestHandler.amount + "&ipAddr=" + ip
							+ "&orderid=" + orderId + "&mid=" + merchantId + Utils.getQueryStringToAppend()
							+ "&pgName=Zaakpay&currency=" + CalraDorRequestHandler.currency
							+ "&pgResponseUrl=" + CalraDorRequestHandler.encodedPgResponseUrl;
				}
				return Services.restQuery(req, activity.getApplicationContext());
			}

			@Override
			protected void onPostExecute(String[] response) {
				if (dialog != null && dialog.isShowing()) dialog.dismiss();
				// Any status other than SUCCESS (case ignored) shows the message and returns a
				// failure to the merchant app.
				if (!Constants.SUCCESS.equalsIgnoreCase(response[Constants.statusIndex])) {
					String message = response[Constants.messageIndex];
					UIFunctions.showToastLong(activity.getApplicationContext(), "Failure: " + message);
					Services.returnToMerchantApp(activity.getIntent(), Constants.FAILURE, message, activity);
					return;
				}
				String msg = response[Constants.messageIndex];
				// The checksum is the trimmed text after the first newline; with no newline
				// indexOf gives -1, so the whole message is used.
				String checksum = msg.substring(msg.indexOf('\n') + 1).trim();
				// The result is cast to int, so any fractional part is dropped.
				int amountPaise = (int) CommonUtils.performArithmeticCalculations(amount, "100", 3);
				String post = "buyerEmail=" + ParamSanitizer.sanitizeParam(data.getStringExtra("buyerEmail"))
						+ "&amount=" + amountPaise
						+ "&buyerPhoneNumber=" + ParamSanitizer.sanitizeParam(data.getStringExtra("buyerPhoneNumber"))
						+ "&merchantIpAddress=" + ParamSanitizer.sanitizeParam(data.getStringExtra("merchantIpAddress"))
						+ "&txnDate=" + date
						+ "&currency=" + CalraDorRequestHandler.currency
						+ "&merchantIdentifier=" + merchantId
						+ "&buyerFirstName=" + ParamSanitizer.sanitizeParam(data.getStringExtra("buyerFirstName"))
						+ "&buyerLastName=" + ParamSanitizer.sanitizeParam(data.getStringExtra("buyerLastName"))
						+ "&zpPayOption=" + PAY_OPTION_NETBANKING
						+ "&bankid=" + ParamSanitizer.sanitizeParam(data.getStringExtra("bankid"))
						+ "&txnType=1&mode=0&purpose=0&productDescription=Recharge"
						+ "&checksum=" + checksum
						+ "&orderId=" + orderId
						+ "&returnUrl=" + returnUrl;
				String url = data.getStringExtra("postUrl");
				// A postUrl extra overrides the default gateway address.
				if (Utils.isNull(url)) url = Constants.ZAAKPAY_API_URL;
				Intent intent = new Intent(data);
				intent.setClass(activity.getBaseContext(), PGWebView.class);
				intent.putExtra(Constants.PG_URL_KEY, url);
				intent.putExtra(Constants.PG_DATA_KEY, post);
				// getIntExtra turns a missing value into 0, so PGWebView always receives this
				// extra as an int.
				intent.putExtra(Constants.SENDER_TO_WALLET, data.getIntExtra(Constants.SENDER_TO_WALLET, 0));
				activity.startActivity(intent);
				activity.finish();
			}
		}.execute();
	}
}
