/*
 * Drives the wallet payment flow for a merchant request, as a headless fragment of the host
 * activity. onCreate reads the merchant's intent extras into static fields and validates them,
 * then chains background tasks: a checksum query, server parameter validation, and token
 * verification, which picks a login case. Cases 2 and 5 fetch an OTP, while cases 3 and 4 hand off
 * to their handler screens. Their results come back through the listener callbacks into
 * processResult. Every successful path ends in startPayment, which picks the debit-confirmation or
 * add-money screen and passes it to the host through WalletRequestHandlerListener.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.calrador.android.model.ServerCallResponse;

import org.apache.http.message.BasicNameValuePair;

/**
 * This class handles wallet related request coming from merchant.
 * 
 */
public class WalletRequestHandler extends Fragment implements OTPLogin.OTPLoginListener, LoginCase3Handler.LoginCase3Listener, 
LoginCase4Handler.LoginCase4Listener
{

	/**
	 * Implemented by the host activity and captured in onAttach; the fragment hands each next
	 * screen's intent to these callbacks rather than starting it itself, so every call on listener
	 * assumes the host implements this interface.
	 */
	public interface WalletRequestHandlerListener{
		public void otpLogin(Intent i);
		public void case3Login(Intent i);
		public void case4Login(Intent i);
		public void proceedToNext(Intent i);
	}
	
	/**
	 * Taken from the "sdksign" extra; onCreate only checks that it is non-empty before going on.
	 */
	public static String sdkSignVal;
	/**
	 * The case 3 and case 4 request codes are only passed to processResult, together with
	 * Constants.CALL_TO_OTPLOGIN, to tell which login flow produced a result.
	 */
	private static final int REQ_CODE_CASE4 = 4;
	private static final int REQ_CODE_CASE3 = 3;
	static Context c = null;
	WalletRequestHandlerListener listener;
	public static String email = "";
	public static String amount = "";
	public static String cell = "";
	public static String orderid = "";
	public static String mid = "";
	/**
	 * Starts at "0" and is overwritten by token verification or a login result;
	 * proceedPaymentAfterSemiClosedConversion parses it as a double.
	 */
	public static String walletBalance = "0";
	public static String merchantname = "";
	public static String redirecturl = "";
	public static String debitWallet = "";
	public static String mode = "";
	/**
	 * Shared by CallChecksum and TokenVerificationServerCaller, while OTPServerCaller and
	 * ParamValidationServerCaller keep their own field of the same name.
	 */
	ProgressDialog dialog;
	/**
	 * Set when the server reports login case 1 or a case 3 result has extraData "true"; it only
	 * adds a welcome line to the add-money message.
	 */
	boolean isNewUser = false;
	
	/**
	 * Replaced in onCreate by the activity's own intent, so extras put on it later also change
	 * that intent.
	 */
	Intent merchantAppIntent = new Intent();


	public WalletRequestHandler() {
		//Must have to make such that the activity creates  an instance of this class
	}
	


	/**
	 * listener stays null if the activity does not implement the interface, and later callbacks
	 * then dereference it.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		System.out.println("WalletRequestHandler.onAttach()");

		if (activity instanceof WalletRequestHandlerListener){
			listener = (WalletRequestHandlerListener) activity;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		System.out.println("WalletRequestHandler.onCreate()");
		
		// Every static field below comes from the activity's intent, so a value left by an earlier
		// request is overwritten, with null if the extra is absent.
		merchantAppIntent = getActivity().getIntent();

		email = merchantAppIntent.getStringExtra("email");
		mid = merchantAppIntent.getStringExtra("mid");
		amount = merchantAppIntent.getStringExtra("amount");
		orderid = merchantAppIntent.getStringExtra("orderid");
		cell = merchantAppIntent.getStringExtra("cell");

		merchantname = merchantAppIntent.getStringExtra("merchantname");
		redirecturl = merchantAppIntent.getStringExtra("redirecturl");
		debitWallet = merchantAppIntent.getStringExtra("debitWallet");

		mode = merchantAppIntent.getStringExtra("mode");
		sdkSignVal = merchantAppIntent.getStringExtra("sdksign");
		
		// A redirect URL must be non-empty and contain a dot; "x.y" passes, while "" or
		// "localhost" fails with the "57" alert.
		if (redirecturl != null && redirecturl.length() != 0 && redirecturl.indexOf(".") != -1)
		{
			if (sdkSignVal == null || sdkSignVal.length() == 0) 
			{
				// The false flag shows a blocking alert and returns to the merchant only after the
				// user taps OK.
				returnFailureToMerchant("25", "Merchant SDK signature does not match", false);
			} else {
				// mode must equal one of the two constants exactly; anything else, including null,
				// returns "58" at once.
				if (!Constants.MODE_LIVE.equals(mode) && !Constants.MODE_TEST.equals(mode)) {
					returnFailureToMerchant("58", "Parameter mode is invalid. It must have value 0 or 1", true);
				} else {
					if (Constants.MODE_TEST.equals(mode)) {
						merchantAppIntent.putExtra("mid", mid);
					}

					// The flow only starts here when a connection exists. When offline, it returns
					// "98" only if PaymentOptionsSelector reports exactly one payment option;
					// otherwise this method does nothing more.
					if (Network.isConnected(getActivity())) {
						CallChecksum checksum = new CallChecksum();
						checksum.execute();
					} else {
						if (PaymentOptionsSelector.paymentOptionsCount == 1) {
							Services.returnToMerchantApp(merchantAppIntent, "98",
									"User Internet Not Working", getActivity());
						}
					}
				}
			}
		} else {
			returnFailureToMerchant("57", "Parameter redirecturl is invalid.", false);
		}
	}
	
	
	/**
	 * Actually starts payment process after user authentication is done.
	 */
	public void startPayment(String isSemiclosed) {
		// Only "yes", in any case, counts as already semi-closed; null or any other value shows
		// the upgrade dialog first.
		boolean isSemiClosed = ("yes".equalsIgnoreCase(isSemiclosed));
		// If user is converted then proceed further
		// else generate dialog for conversion and
		// proceed
		// further if positive click
		if (!isSemiClosed) {
			// The non-cancelable dialog forces a choice: OK continues to payment, while Cancel
			// returns failure "60" straight to the merchant.
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder
					.setMessage("Upgrading your MobiKwik wallet account to Mobikwik Semi-closed wallet account.");
			alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {// On
								// Positive
								// click
								// upgrade
								// user
								public void onClick(DialogInterface dialog,int which) {
									dialog.dismiss();
									proceedPaymentAfterSemiClosedConversion();
								}
							});
			alertDialogBuilder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() { // On
								// Cancel
								// exit
								public void onClick(DialogInterface dialog,int which) {
									dialog.dismiss();
									returnFailureToMerchant("60", "User Authentication Failed", true);
								}
							});

			alertDialogBuilder.show();

		} else {
			proceedPaymentAfterSemiClosedConversion();
		}
	}
	/**
	 * Actually starts payment process after user authentication is done and/or semi-closed conversion.
	 */
	private void proceedPaymentAfterSemiClosedConversion() {

		// amount and walletBalance must both be parsable numbers here, since Double.parseDouble
		// throws on null or non-numeric text.
		Double amountD = Double.parseDouble(amount);
		Double walletBalanceD = Double.parseDouble(walletBalance);
		// Process to result page
		Intent paymentIntent = new Intent(merchantAppIntent);
		// The new intent copies the merchant intent's extras, so the next screen also sees email,
		// cell, mid and the other extras.
		paymentIntent.putExtra("walletBalance", walletBalance);

		// The debit screen is chosen when the balance covers the amount and debitWallet is not
		// "false" (null also passes). For example, amount 100 with balance 150 goes to
		// WalletDebitConfirmation, while amount 200 goes to the add-money branch.
		if (!(amountD > walletBalanceD)
				&& !("false".equalsIgnoreCase(debitWallet))) {

			paymentIntent.putExtra("pgAmount", amount);
			paymentIntent.putExtra("extraData", "");
			paymentIntent.setClass(getActivity().getBaseContext(),
					WalletDebitConfirmation.class);

		} else {
			paymentIntent.putExtra("amount", amount);

			// htmlEncode keeps the email from altering the HTML markup; a null email shows as the
			// text "null" through String.valueOf.
			String userMsg = "Dear <font color=#01b7c2><b>" + TextUtils.htmlEncode(String.valueOf(email)) + "</b></font>,";
			
			if (isNewUser) {
				userMsg += "<br>We have created your Mobile Wallet. Use it to pay <b>anytime, anywhere!</b>";
			}
			paymentIntent.putExtra("userMsg", userMsg);
			double amountToPay = amountD;
			String addMoneyMsg = "";
			// Only "true" changes the amount through CommonUtils; for "false" or any other value,
			// amountToPay stays equal to the full amount.
			if ("true".equalsIgnoreCase(debitWallet)) {
				
				amountToPay = CommonUtils.performArithmeticCalculations(amountD, walletBalanceD, 2);
			}
			if ("false".equalsIgnoreCase(debitWallet)) {
				addMoneyMsg = "You are going to add";
			} else {
				addMoneyMsg = "You need to add";
			}
			// Sums below one are raised to 1.0 with " atleast" added, so 0.5 becomes "You need to
			// add atleast Rs. 1.0".
			if (amountToPay < 1) {
				amountToPay = 1.0;
				addMoneyMsg += " atleast";
			}

			addMoneyMsg += "<font color=#01b7c2> <b>Rs. " + amountToPay
					+ "</b></font> to your <b>MobiKwik wallet</b>.";
			paymentIntent.putExtra("addMoneyMsg", addMoneyMsg);

			// The amount is passed as Java's double text, so 1.0 becomes "1.0" and 250.0 becomes
			// "250.0".
			paymentIntent.putExtra("pgAmount", amountToPay + "");
			
			paymentIntent.setClass(getActivity().getBaseContext(),	PGPaymentConfirmation.class);

		}
		listener.proceedToNext(paymentIntent);
	}

    /**
     * Makes call to Mobikwik Server for validating the user's token; the response decides the
     * user login case.
     */
	public void doUserAuth() {
		// The token stored under the current email is sent with the request id that
		// ParamValidationServerCaller stored just before this call.
		String existingToken = Services.getToken(email,getActivity());
		try {
			TokenVerificationServerCaller tokenVerificationCaller = new TokenVerificationServerCaller();
			tokenVerificationCaller.execute(new BasicNameValuePair("token",existingToken), new BasicNameValuePair("action", "checkuser"),
					new BasicNameValuePair("requestid",Services.getMobikwikRequestId(getActivity())));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * If returnToMerchant is false, pops up the failure message,
	 * else directly returns to merchant
	 * 
	 */
	private void returnFailureToMerchant(String failureCode, String failureMessage, boolean returnToMerchant) {
		// With true, a toast is shown and the merchant app is returned to at once; with false, a
		// blocking alert defers the return until OK is tapped.
		if (returnToMerchant) {
			UIFunctions.showToastLong(getActivity(), failureMessage);
			Services.returnToMerchantApp(merchantAppIntent, failureCode, failureMessage, getActivity());
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage(failureMessage)
					.setCancelable(false)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Error!")
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									Services.returnToMerchantApp(merchantAppIntent,
										failureCode, failureMessage, getActivity());
								}
							});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	@Override
	public void onOtpLoginResult(int result, Intent otpLoginResponse) {
		processResult(Constants.CALL_TO_OTPLOGIN, result, otpLoginResponse);
	}

	@Override
	public void onCase4Result(int result, Intent case4Response) {
		processResult(REQ_CODE_CASE4, result, case4Response);
	}

	@Override
	public void onCase4OtpRequested(Intent otpRequest) {
		listener.otpLogin(otpRequest);
	}

	@Override
	public void onCase3Result(int result, Intent case3Response) {
		processResult(REQ_CODE_CASE3, result, case3Response);
	}

	/**
	 * OTP and case 4 results keep the original email and cell, and store the new token and
	 * balance. A case 3 result replaces email and cell with the returned ones before storing the
	 * token under the new email. Any result other than RESULT_OK returns failure "60".
	 */
	private void processResult(int requestCode, int resultCode, Intent data) {
		// OTP login or login case 4 result
		if (requestCode == Constants.CALL_TO_OTPLOGIN
				|| requestCode == REQ_CODE_CASE4) {
			if (resultCode == android.app.Activity.RESULT_OK) {
				// The token must be saved before startPayment, because later token checks read it
				// back by email.
				Services.updateToken(email,data.getStringExtra("token"),getActivity());
				walletBalance = data.getStringExtra("walletBalance");
				merchantAppIntent.putExtra("email", email);
				merchantAppIntent.putExtra("cell", cell);
				String semiClosed = data.getStringExtra("converted");
				startPayment(semiClosed);
				// Proceed to next
			} else {
				// otp incorrect or some error
				returnFailureToMerchant("60", "User Authentication Failed", true);

			}
		}
		if (requestCode == REQ_CODE_CASE3) {
			if (resultCode == android.app.Activity.RESULT_OK) {

				String finalEmail = data.getStringExtra("email");
				String finalCell = data.getStringExtra("cell");
				email = finalEmail;
				cell = finalCell;
				merchantAppIntent.putExtra("email", email);
				merchantAppIntent.putExtra("cell", cell);
				Services.updateToken(finalEmail,data.getStringExtra("token"),getActivity());
				walletBalance = data.getStringExtra("walletBalance");
				String semiClosed = data.getStringExtra("converted");
				// Case 3 can mark a newly created account, which adds the welcome line in the
				// add-money message.
				if ("true".equalsIgnoreCase(data.getStringExtra("extraData"))) {
					isNewUser = true;
				}

				startPayment(semiClosed);

			} else {
				// login failed or some error
				returnFailureToMerchant("60", "User Authentication Failed", true);

			}
		}
	}

	private class CallChecksum extends AsyncTask<String, Void, String[]> {

		@Override
		protected void onPreExecute() {
			// Start Progress Dialog (Message)

			dialog = ProgressDialog.show(getActivity(), "",
					"Connecting to server...", true);

		}

		@Override
		protected String[] doInBackground(String... strings) {
			// Order id, amount, currency and response URL come from CalraDorRequestHandler's
			// static fields, and only mid comes from this fragment.
			String merchantOrderId = CalraDorRequestHandler.orderid;
			String txnAmount = CalraDorRequestHandler.amount;
			String req = CalraDorRequestHandler.checksumUrl + "?amount="
					+ txnAmount + "&ipAddr="
					+ CardUtils.getLocalIpAddress() + "&orderid="
					+ merchantOrderId + "&mid=" + mid
					+ Utils.getQueryStringToAppend() + "&pgName=wallet&"
					+ "currency" + "="
					+ CalraDorRequestHandler.currency + "&"
					+ "pgResponseUrl" + "="
					+ CalraDorRequestHandler.encodedPgResponseUrl;

			// restQuery's array carries the status in element 0 and the failure text in element 2,
			// as read in onPostExecute.
			return Services.restQuery(req, getActivity());

		}

		@Override
		protected void onPostExecute(String[] result) {
			// Dismiss the progress dialog
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();

			}

			// Only a "SUCCESS" status moves on to parameter validation; anything else ends the
			// flow with a return to the merchant.
			if (result[0].equalsIgnoreCase("SUCCESS")) {
				try {
					ParamValidationServerCaller paramValidationServercaller = new ParamValidationServerCaller();
					paramValidationServercaller.execute(new BasicNameValuePair(
							"mode", mode), new BasicNameValuePair(
							"merchantname", merchantname),
							new BasicNameValuePair("redirecturl", redirecturl),
							new BasicNameValuePair("action", "validatesdkparams"));
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				String message = result[2];
				// Failure is of form errorCode:errorMessage hence
				// splitting them
				if (message != null && message.contains(":")) {
					// For "12:Bad amount\n" this gives code "12" and message "Bad amount". For
					// "12:", split drops the empty tail, so the code is "12" and the message stays
					// "12:".
					String[] splitted = message.split(":");

					if (splitted.length > 1) {
						message = splitted[1].replace("\n", "");
					}

					UIFunctions.showToastLong(getActivity(), "Failure: " + message);
					Services.returnToMerchantApp(merchantAppIntent, splitted[0], message,
							getActivity());

				} else {
					// if format is not right return failure with
					// errorcode "FAILURE"

					UIFunctions.showToastLong(getActivity(), "Failure: " + result[2]);
					// Text without a colon is returned whole under the code "FAILURE".
					Services.returnToMerchantApp(merchantAppIntent, "FAILURE", message,
							getActivity());

				}

			}
		}

	}
	
	
	/**
	 * To call the mobile OTP server
	 * 
	 * @param loginCase
	 * Current login case; for login case 2 the secondary cell is passed to the OTP login
	 *
	 */
	class OTPServerCaller extends AsyncTask<BasicNameValuePair, Void, String> {
		ProgressDialog dialog;
		String loginCase;
		
		public OTPServerCaller(String loginCase) {
			this.loginCase = loginCase;
		}
		
		protected void onPreExecute() {
			// Start Progress Dialog (Message)

			dialog = ProgressDialog.show(getActivity(), "",
					"Processing your request...", true);

			dialog.show();
		}

		@Override
		protected String doInBackground(BasicNameValuePair... paramsArray) {
			// All four server tasks send their pairs through ServerCallHelper with the current
			// mode, which keeps live and test requests on the same mode.
			return ServerCallHelper.doBackgroundTask(mode, paramsArray);
		}

		@Override
		protected void onPostExecute(String jsonResponse) {

			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			
			// No response: alert and return to merchant
			if (jsonResponse == null) {
				// The alert returns before parsing; the net-failure constant is only parsed if
				// building the alert throws.
				jsonResponse = Constants.JSON_RESPONSE_NET_FAILURE;
				try {
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setMessage("Please check your internet connection")
							.setCancelable(false)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle("Error!")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Services.returnToMerchantApp(merchantAppIntent,
													"98",
													"User Internet Not Working",
													getActivity());
										}
									});
					AlertDialog alert = builder.create();
					alert.show();
					return;

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// Parsing the response
			ServerCallResponse otpCallResp = ServerCallHelper
					.parseResponseJson(jsonResponse);

			// Status "0" means an OTP was sent. The OTP screen receives the primary cell from the
			// server, and for login case 2 it also receives the merchant-supplied cell as a
			// secondary number.
			if ("0".equals(otpCallResp.getStatuscode())) {
				Intent otpIntent = new Intent(merchantAppIntent);
				otpIntent.setClass(getActivity().getBaseContext(), OTPLogin.class);
				otpIntent.putExtra("primaryCell", otpCallResp.getBody().getPrimarycell());
				if ("2".equalsIgnoreCase(loginCase)) {
					otpIntent.putExtra("secondaryCell", cell);
				}
				listener.otpLogin(otpIntent);

			} else {
				// Any other status is returned to the merchant with the server's own code and
				// message.
				String statusMsg =  otpCallResp.getBody().getStatusmessage();
				String statusCode = otpCallResp.getStatuscode();
				returnFailureToMerchant(statusCode, statusMsg, true);
			}
		}

	}
	
	/**
	 * This class is to post call validate param service provider which 
	 * validates all the required parameters.
	 */
	
	class ParamValidationServerCaller extends AsyncTask<BasicNameValuePair, Void, String> {

		ProgressDialog dialog;

		protected void onPreExecute() {
			dialog = ProgressDialog.show(getActivity(), "",
					"Processing your request...", true);

			dialog.show();
		}

		@Override
		protected String doInBackground(BasicNameValuePair... paramsArray) {
			return ServerCallHelper.doBackgroundTask(mode, paramsArray);
		}

		@Override
		protected void onPostExecute(String jsonResponse) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			
			
			// No response: alert and return to merchant
			if (jsonResponse == null) {
				jsonResponse = Constants.JSON_RESPONSE_NET_FAILURE;
				try {
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setMessage("Please check your internet connection")
							.setCancelable(false)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle("Error!")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Services.returnToMerchantApp(merchantAppIntent, "98", "User Internet Not Working",
													getActivity());
										}
									});
					AlertDialog alert = builder.create();

					alert.show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			ServerCallResponse paramValidationCall = ServerCallHelper
					.parseResponseJson(jsonResponse);

			// The request id must be stored before doUserAuth, which reads it back through
			// Services.getMobikwikRequestId.
			if ("0".equalsIgnoreCase(paramValidationCall.getStatuscode())) {
				Services.updateMobikwikRequestId(paramValidationCall.getBody().getRequestid(), getActivity());
				doUserAuth();
			} else {
				String failureCode = paramValidationCall.getStatuscode();
				String failureMessage = paramValidationCall.getBody()
						.getStatusmessage();
				returnFailureToMerchant(failureCode, failureMessage, true);
			}
		}

	}
	
    /**
     * class to make call to mobikwik server for user authentication 
     * via token verification
     */
	private class TokenVerificationServerCaller extends AsyncTask<BasicNameValuePair, Void, String> {
		
		@Override
		protected void onPreExecute() {
			// Uses the shared outer dialog field, so a still-running CallChecksum dialog reference
			// is replaced here.
			dialog = ProgressDialog.show(getActivity(), "",
					"Processing your request...", true);

			dialog.show();
		}

		@Override
		protected String doInBackground(BasicNameValuePair... nameValuePairs) {
			return ServerCallHelper.doBackgroundTask(mode, nameValuePairs);
		}

		@Override
		protected void onPostExecute(String jsonResponse) {
			// Dismiss Progress dialog
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			
			// No response: alert and return to merchant
			if (jsonResponse == null) {
				jsonResponse = Constants.JSON_RESPONSE_NET_FAILURE;
				try {
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setMessage("Please check your internet connection")
							.setCancelable(false)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle("Error!")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Services.returnToMerchantApp(merchantAppIntent,
													"98",
													"User Internet Not Working",
													getActivity());
										}
									});
					AlertDialog alert = builder.create();
					alert.show();
					return;

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// Next steps
			ServerCallResponse userAuthCall = ServerCallHelper
					.parseResponseJson(jsonResponse);

			// Login case is only checked for case 1 when the status is "0". Case 1 is a fresh
			// account, so it is treated as semi-closed and its new token is stored before payment.
			if ("0".equalsIgnoreCase(userAuthCall.getStatuscode())) {
				walletBalance = userAuthCall.getBody().getWalletBalance();
				String semiClosed = userAuthCall.getBody().getIsSemiClosed();
				if ("1".equalsIgnoreCase(userAuthCall.getBody().getLoginCase())) {
					isNewUser = true;
					semiClosed = "yes";
					Services.updateToken(email,userAuthCall.getBody()
							.getToken(),getActivity());
				}
				startPayment(semiClosed);
			} 
			else if ("2".equalsIgnoreCase(userAuthCall.getBody()
					.getLoginCase())
					|| "5".equalsIgnoreCase(userAuthCall.getBody()
							.getLoginCase())) {
				// The balance is reset to "0" until the login result supplies the real value.
				walletBalance = "0";

				OTPServerCaller otpCaller = new OTPServerCaller(userAuthCall.getBody().getLoginCase());
				// loginCase is passed so the OTP screen also gets the secondary cell in case 2.
				otpCaller.execute(new BasicNameValuePair("action", "getotp") ,
						new BasicNameValuePair("email", email));

			} 
			else if ("3".equalsIgnoreCase(userAuthCall.getBody()
					.getLoginCase())) {
				walletBalance = "0";
				Intent case3Handler = new Intent(getActivity(), LoginCase3Handler.class);
				case3Handler.putExtra("email", email);
				case3Handler.putExtra("cell", cell);
				// The server's account details go through as extraData; the result comes back in
				// onCase3Result, or in onCase4Result for case 4.
				case3Handler.putExtra("extraData", userAuthCall.getBody()
						.getAccountDetails());
				listener.case3Login(case3Handler);
			}
			else if ("4".equalsIgnoreCase(userAuthCall.getBody()
						.getLoginCase())) {
				walletBalance = "0";
					
				Intent case4Handler = new Intent(getActivity(), LoginCase4Handler.class);
				case4Handler.putExtra("email", email);
				case4Handler.putExtra("cell", cell);
				case4Handler.putExtra("extraData", userAuthCall.getBody()
						.getAccountDetails());
				listener.case4Login(case4Handler);
			}
			
			else {
				String failureMsg = userAuthCall.getBody().getStatusmessage();
				String failureCode = userAuthCall.getStatuscode();
				// If Services.isValidString rejects the server's message, the generic "60" failure
				// is used in place of the server's code.
				if (Services.isValidString(failureMsg)) {
					returnFailureToMerchant(failureCode, failureMsg, true);

				} else {
					//On failure return to merchant app
					returnFailureToMerchant("60", "User Authentication Failed", true);
				}

			}
		}

	}
}
