/*
 * Collects buyer and payment details from an intent, gets a checksum and then an encryption key
 * from the server, and opens the card payment page in PGWebView. onCreateView copies intent extras
 * into fields. GetChecksumNew sanitizes those fields, requests the checksum and, on success,
 * starts GetEncKeyTask with this fragment as its listener. onEncKey stores the key and calls
 * openURL, which encrypts the card fields, builds the form post body and launches PGWebView. The
 * card fields (pan, expiry, cvv, cardType or selectedCard) must already be set before
 * GetChecksumNew runs. The static flag PaymentOptionsSelector.isWallet chooses between the wallet
 * and direct paths at every stage.
 */
package com.calrador.android;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrador.android.model.SavedCardResponse;

import java.util.Date;

public class ZaakpayCardPaymentFragment extends Fragment implements GetEncKeyTask.GetEncKeyTaskListener{

	/**
	 * Holds the source of all extras. A value set through setDataIntent before onCreateView takes
	 * precedence over the activity's intent.
	 */
	protected Intent dataIntent;
	protected static final String TAG = "Payment Gateway";
	protected String merchantName;
	
	protected SavedCardResponse.CardDetails[] savedCards;
	protected SavedCardResponse.CardDetails selectedCard;
    public static final int REQ_CODE_SAVED_CARDS = 0;
    String sdkMode;

	/**
	 * Set in GetChecksumNew.onPreExecute and sent in both the checksum request and the final post
	 * body, so both carry the same transaction date.
	 */
	String date = null;
	String merchantId;
	protected String amount;
	protected String cvv;
	protected String encKey;
	protected String pan, expiry_month, expiry_year, cardType;
	
	protected String buyerEmail, buyerPhoneNumber, buyerState, buyerCity, buyerCountry, buyerPincode, buyerAddress;
	protected String buyerFirstName, buyerLastName;
	protected String buyerName;
	/**
	 * mkOrderId is a millisecond timestamp string created per checksum request; in wallet mode it
	 * is both the txId and the posted orderId.
	 */
	String mkOrderId, merchantOrderId;
	String ipAddress;

	// Configs
	protected static final String txnType = "1";
	protected static final String payOption = "3";
	protected static final String mode = "0";
	protected static final String purpose = "0";
	protected static final String purposeDescription = "Recharge";
	protected static final String debitOrCredit = "credit";

	protected boolean inWebview = false;
	/**
	 * returnUrlCopy is the sanitized copy made by sanitizeParams; openURL uses it only in wallet
	 * mode.
	 */
	protected String returnUrl, returnUrlCopy;
	
	protected boolean storeThisCard;
	public static final String CONNECTION_ERROR = "Please check your internet connectivity and try again.";
	public static final String CONNECTION_ERROR_TITLE = "Connection Error!";
	protected static final String ERROR_TITLE = "Error!";
	
	static final String ERROR_CARD_DETAILS = "Invalid card details. Please correct the errors.";
	static final String ERROR_ENTER_CARD_NUMBER = "Enter card number";
	static final String ERROR_CARD_NUMBER = "Invalid card number";
	static final String ERROR_EXP_MONTH = "Select month";
	static final String ERROR_EXP_YEAR = "Select year";
	static final String ERROR_ENTER_CVV = "Enter CVV";
	static final String ERROR_CVV = "Please enter valid CVV";
	
	int formValid = 0;
	ProgressDialog dialog;
	String checksum;

	protected boolean mIsRunning = false;

	/**
	 * These are positions in the String[] returned by Services.restQuery; this code reads only the
	 * status (0) and the message (2).
	 */
	final int statusIndex = 0;
	final int balanceIndex = 1;
	final int messageIndex = 2;
	final int versionIndex = 3;
	
	public ZaakpayCardPaymentFragment(){
		
	}

	/**
	 * A null argument is ignored, so an intent set earlier is kept.
	 */
	public void setDataIntent(Intent intent) {
		if (intent != null) {
			this.dataIntent = intent;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
    	// This must come before any getStringExtra call, otherwise every read below would run on a
    	// null intent.
    	if (dataIntent == null) // no intent was set, fall back to the activity's
    		dataIntent = getActivity().getIntent();
    	
		merchantName = dataIntent.getStringExtra("Mobikwik");
		
		// The wallet path reads the pgAmount and returnUrl extras; the direct path reads amount
		// and uses the shared pgResponseUrl.
		if (PaymentOptionsSelector.isWallet) {
    		amount = dataIntent.getStringExtra("pgAmount");
    		returnUrl = dataIntent.getStringExtra("returnUrl");
    	} else {
    		amount = dataIntent.getStringExtra("amount");
    		returnUrl = CalraDorRequestHandler.pgResponseUrl;
    	}
		
		// The merchant id is derived from the amount, so this call must follow the amount
		// assignment.
		merchantId = PaymentOptionsDecoder.getZaakpayMerchantIdForAmount(amount);
		sdkMode = dataIntent.getStringExtra("mode");
		
    	buyerEmail = dataIntent.getStringExtra("buyerEmail");
    	buyerPhoneNumber = dataIntent.getStringExtra("buyerPhoneNumber");
    	buyerFirstName = dataIntent.getStringExtra("buyerFirstName");
    	buyerLastName = dataIntent.getStringExtra("buyerLastName");
    	buyerPincode = dataIntent.getStringExtra("buyerPincode");
    	buyerCity = dataIntent.getStringExtra("buyerCity");
    	buyerAddress = dataIntent.getStringExtra("buyerAddress");
    	buyerCountry = dataIntent.getStringExtra("buyerCountry");
    	buyerState = dataIntent.getStringExtra("buyerState");
    	
    	// Only the first name is used; openURL sends it as the card name when getSaveCardName
    	// gives nothing.
    	buyerName = buyerFirstName;
		ipAddress = dataIntent.getStringExtra("merchantIpAddress");
		
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * onPreExecute runs on the UI thread before doInBackground, so mkOrderId and date are already
	 * set when the request is built.
	 */
	protected class GetChecksumNew extends AsyncTask<String, Void, Void> {
		
		private String[] response;
		
		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(getActivity(), "", "Processing your payment request...",true);
			mkOrderId = "" + new Date().getTime();
			date = CardUtils.getCurrentDate();
		}

		@Override
		protected Void doInBackground(String ... params) {
			
        	String email = CalraDorRequestHandler.email;
        	String mid = CalraDorRequestHandler.mid;
        	merchantOrderId = CalraDorRequestHandler.orderid;
        	String txnAmount = CalraDorRequestHandler.amount;
			
        	// Runs after date and mkOrderId exist and before the URL is built, so the sanitized
        	// values go both into this request and into the later post body; it also fills
        	// returnUrlCopy.
        	sanitizeParams();
        	
			String req;
			// The wallet request goes to the server base URL for sdkMode with a fixed mode of 0.
			// The direct request goes to checksumUrl with the handler's txnAmount.
			if (PaymentOptionsSelector.isWallet) {
				req = Constants.getServerUrl(sdkMode)
				+ "verifyMobilePaymentData.do?amount=" + amount
				+ "&ipAddr=" + ipAddress + "&date=" + date
				+ "&currency=INR" + "&merchantId=" + merchantId + "&txId="
				+ mkOrderId + "&mode=" + "0" + "&codeforrecord=AndroidSDK" + "&userId="
				+ buyerEmail + "&gatewayId=zaakpay"
				+ "&cellNumber=" + buyerPhoneNumber
				+ "&email=" + email + "&mid=" + mid + "&orderid=" + merchantOrderId + "&txnAmount=" + txnAmount
				+ "&isdesktoporwallet=" + "wallet";
			} else {
				req = CalraDorRequestHandler.checksumUrl + "?amount=" + txnAmount
						+ "&ipAddr=" + ipAddress +
						"&orderid=" + merchantOrderId + "&mid=" + merchantId + Utils.getQueryStringToAppend()
						+ "&pgName=Zaakpay&" + "currency" + "=" + CalraDorRequestHandler.currency
						+ "&" + "pgResponseUrl" + "=" + CalraDorRequestHandler.encodedPgResponseUrl;
			}
			
			// Blocking network call on the background thread; onPostExecute reads the stored
			// result.
			response = Services.restQuery(req, getActivity().getApplicationContext());
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			
			if (response[statusIndex].equalsIgnoreCase("SUCCESS")){
				
				// The checksum is the message text after its first newline, trimmed; "OK\nabc123 "
				// yields "abc123".
				checksum = response[messageIndex]
						.substring(response[messageIndex].indexOf('\n'))
						.trim();
				
				// Passing this fragment as listener makes onEncKey the next step.
				GetEncKeyTask task = new GetEncKeyTask(getActivity(), ZaakpayCardPaymentFragment.this);
				task.execute();
				
			} else {
				String message = response[messageIndex];
				// A message such as "E01:Bad amount\n" is split at colons into status "E01" and
				// text "Bad amount" once newlines are stripped; pieces after the second are
				// ignored.
				if (message != null && message.contains(":")) {
					String[] splitted = message.split(":");
					
					UIFunctions.showToastLong(getActivity().getApplicationContext(), "Failure: " + splitted[1].replace("\n", ""));
					Services.returnToMerchantApp(getActivity().getIntent(), splitted[0], splitted[1].replace("\n", ""), getActivity());
					
				} else {
					UIFunctions.showToastLong(getActivity().getApplicationContext(), "Failure: " + response[messageIndex]);
					Services.returnToMerchantApp(dataIntent, "FAILURE", message, getActivity());
				}
			}
			
		}
	}
	
	/**
	 * Requires encKey, checksum and date to be set. The cvv and new-card fields are overwritten
	 * with their encrypted forms.
	 */
	protected void openURL() {
		
		cvv = CardUtils.encryptField(cvv, encKey);
		
		String zpOrderid, zpReturnUrl;
		// The wallet path posts mkOrderId with the sanitized return URL; the direct path posts the
		// merchant order id with the encoded pgResponseUrl.
		if (PaymentOptionsSelector.isWallet) {
			zpOrderid = mkOrderId;
			zpReturnUrl = returnUrlCopy;
		} else {
			zpOrderid = merchantOrderId;
			zpReturnUrl = CalraDorRequestHandler.encodedPgResponseUrl;
		}

		String name;
		// getSaveCardName returns null here, so buyerName is used unless an override supplies a
		// name.
		if (Utils.isNull(getSaveCardName())) {
			name = buyerName;
		} else {
			name = getSaveCardName();
		}
		// The int cast truncates toward zero, so any fraction left in the computed double is
		// dropped from the posted amount.
		double amtD = CommonUtils.performArithmeticCalculations(amount, "100", 3);
		int amtint = (int) amtD;
		
		// Only buyerEmail is URI-encoded here; the other values are appended exactly as
		// sanitizeParams left them.
		String postdata = "buyerEmail=" + Uri.encode(buyerEmail)
				+ "&amount=" + amtint
				+ "&buyerPhoneNumber=" + buyerPhoneNumber
				+ "&merchantIpAddress=" + ipAddress
				+ "&txnDate=" + date
				+ "&currency=" + CalraDorRequestHandler.currency
				+ "&merchantIdentifier=" + merchantId
				+ "&buyerAddress=" + buyerAddress
				+ "&buyerCountry=" + buyerCountry
				+ "&buyerState=" + buyerState
				+ "&buyerCity=" + buyerCity
				+ "&buyerFirstName=" + buyerFirstName
				+ "&buyerLastName=" + buyerLastName
				+ "&buyerPincode=" + buyerPincode
				+ "&zpPayOption=" + payOption
				+ "&purpose=" + purpose
				+ "&productDescription=" + purposeDescription
				+ "&txnType=" + txnType
				+ "&checksum=" + checksum
				+ "&orderId=" + zpOrderid
				+ "&mode=" + mode
				+ "&nameoncard=" + name
				+ "&debitorcredit=" + debitOrCredit;

		// A new card sends its encrypted number, expiry and type, plus saveCard=true when
		// storeThisCard is set. A saved card sends only its cardId.
		if (selectedCard == null) {
			pan = CardUtils.encryptField(pan, encKey);
			expiry_month = CardUtils.encryptField(expiry_month, encKey);
			expiry_year = CardUtils.encryptField(expiry_year, encKey);

			postdata = postdata + "&encrypted_pan=" + pan
				+ "&" + "card" + "=" + cardType
				+ "&" + "encrypted_expiry_month" + "=" + expiry_month
				+ "&" + "encrypted_expiry_year" + "=" + expiry_year;
			if (storeThisCard) postdata += "&saveCard=true";
		} else {
			postdata += "&cardId=" + selectedCard.cardId;
		}

		// The encrypted CVV is appended on both paths.
		postdata += "&encryptedcvv=" + cvv
			+ "&" + "showMobile" + "=" + "true"
			+ "&" + "returnUrl" + "=" + zpReturnUrl;

		// A postUrl extra overrides the payment URL; otherwise it comes from the credit card
		// mappings for option 1.
		String url = dataIntent.getStringExtra("postUrl");
		if (Utils.isNull(url))
			url = PaymentOptionsDecoder.getPGUrlForPaymentOption(MyApp.getPaymentMapping().getCreditCardMappings(), 1);
		
		// Copying dataIntent carries all original extras into PGWebView along with the URL and
		// post data; SENDER_TO_WALLET defaults to 0.
		Intent intent = new Intent(dataIntent);
		intent.setClass(getActivity().getBaseContext(), PGWebView.class);
		intent.putExtra(Constants.PG_URL_KEY, url);
		intent.putExtra(Constants.PG_DATA_KEY, postdata);
		intent.putExtra(Constants.SENDER_TO_WALLET, dataIntent.getIntExtra(Constants.SENDER_TO_WALLET, 0));
		getActivity().startActivity(intent);
		// The hosting activity finishes after the launch, so this fragment does not stay behind
		// the web view.
		getActivity().finish();
	}
	
	protected String getSaveCardName() {
		return null;
	}
	
	/**
	 * Each field is replaced by its sanitized value. returnUrl itself is left unchanged; its
	 * URL-sanitized form goes to returnUrlCopy.
	 */
	public void sanitizeParams() {
		buyerEmail = ParamSanitizer.sanitizeParam(buyerEmail);
		amount = ParamSanitizer.sanitizeParam(amount);
		buyerPhoneNumber = ParamSanitizer.sanitizeParam(buyerPhoneNumber);
		ipAddress = ParamSanitizer.sanitizeParam(ipAddress);
		date = ParamSanitizer.sanitizeParam(date);
		merchantId = ParamSanitizer.sanitizeParam(merchantId);
		buyerAddress = ParamSanitizer.sanitizeParam(buyerAddress);
		buyerCountry = ParamSanitizer.sanitizeParam(buyerCountry);
		buyerState = ParamSanitizer.sanitizeParam(buyerState);
		buyerCity = ParamSanitizer.sanitizeParam(buyerCity);
		buyerFirstName = ParamSanitizer.sanitizeParam(buyerFirstName);
		buyerLastName = ParamSanitizer.sanitizeParam(buyerLastName);
		mkOrderId = ParamSanitizer.sanitizeParam(mkOrderId);
		buyerPincode = ParamSanitizer.sanitizeParam(buyerPincode);
		buyerName = ParamSanitizer.sanitizeParam(buyerName);
		merchantOrderId = ParamSanitizer.sanitizeParam(merchantOrderId);
		
		returnUrlCopy = ParamSanitizer.SanitizeURLParam(returnUrl);
	}

	
	/**
	 * A null key means the fetch failed: the connection error title is shown and nothing is
	 * posted. Otherwise the progress dialog is closed and openURL runs.
	 */
	@Override
	public
	void onEncKey(String response) {
		
		encKey = response;
		
		if (encKey == null) {
			//show error
			UIFunctions.showToast(getActivity().getApplicationContext(), CONNECTION_ERROR_TITLE);
			if (dialog != null && dialog.isShowing()) dialog.dismiss();
		} else {
			if (dialog != null && dialog.isShowing()) dialog.dismiss();
			openURL();
		}
	}
}
