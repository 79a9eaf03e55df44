/*
 * Shows the payment options a merchant has enabled and starts the payment with the one the buyer
 * picks. In onCreate an EnabledPaymentOptionsGetter fetches the enabled-option list from the
 * server, which sets the public static flags and paymentOptionsCount.
 * checkAndEnablePaymentMethodFromMerchantIntent may then narrow them to one requested method, and
 * putData builds the payment intent. Saved cards may be loaded before populateButtons either draws
 * a button list or launches the single remaining option. Each payBy method targets
 * PaymentHostActivity and passes through startPayment's amount check and checkMappingData. Back
 * press or a downstream return goes through cancelTransaction or closeSDK, which send a result
 * intent back and finish.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calrador.android.model.SavedCardResponse;
import com.calrador.android.model.ServerCallResponse;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class PaymentOptionsSelector extends Activity {

	final int statusIndex = 0;
	final int balanceIndex = 1;
	final int messageIndex = 2;
	final int versionIndex = 3;

	/**
	 * Static flags outlive an instance, so onCreate resets them; EnabledPaymentOptionsGetter only
	 * ever sets them to true, and checkAndEnablePaymentMethodFromMerchantIntent and disableAll
	 * clear them.
	 */
	public static boolean isWallet = false;
	public static boolean isWalletEnabled = false;
	public static boolean isSCEnabled = false;
	public static boolean isCCEnabled = false;
	public static boolean isDCEnabled = false;
	public static boolean isNBEnabled = false;
	public static boolean canShowSavedCard = false;
	/**
	 * A value of 0 means no options are loaded, so populateButtons does nothing. A value of 1
	 * makes populateButtons launch that option directly, and 2 or more shows a button list.
	 */
	public static int paymentOptionsCount = 0;

	private String amount;
	private String merchantName;
	private String buyerFirstName;
	/**
	 * Fixed buyer details that putData copies unchanged into the payment intent; only the email,
	 * first name and IP address are taken from the launch intent or the device.
	 */
	private String buyerLastName = " ";
	private String buyerEmail;
	private String buyerPhoneNumber = "9000000000";

	private String buyerState = "Delhi";
	private String buyerPincode = "110075";
	private String buyerCity = "Delhi";
	private String buyerAddress = "Delhi";
	private String buyerCountry = "India";
	/**
	 * Overwritten by CardUtils.getLocalIpAddress in putData when that returns non-null.
	 */
	private String ipAddr = "127.0.0.1";

	String returnUrl = "";
	/**
	 * Stays null until putData (or cancelTransaction) assigns it; every payBy method dereferences
	 * it, so they rely on putData having run.
	 */
	Intent intent = null;
	/**
	 * Filled by the saved-card listener and read by populateButtons; null means no cards were
	 * loaded.
	 */
	static SavedCardResponse.CardDetails[] storedCards;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Clear state left by an earlier instance, because these fields are static.
		isWallet = false;
		storedCards = null;
		paymentOptionsCount = 0;
		disableAll();
		canShowSavedCard = false;

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_payment_options_selector);

		Utils.configHeaderAndFooter(this, "Payment Options");

		// When the activity is launched with an "intentReturn" extra, closeSDK forwards to it and
		// finishes, and the options are never loaded.
		Intent returnIntent = getIntent().getParcelableExtra("intentReturn");

		boolean sdkClosed = closeSDK(returnIntent);
		if (!sdkClosed) {
			if (Network.isConnected(this)) {
				new EnabledPaymentOptionsGetter().execute();
			} else {
				Services.returnToMerchantApp(getIntent(), "98",
						"User Internet Not Working", this);
			}
		}


	}

	@Override
	protected void onStart() {
		super.onStart();
		// Redraws the list when the screen becomes visible again, with proceed false so a
		// single-option setup is not launched a second time; before the options load the count is
		// 0 and nothing happens.
		populateButtons(false);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// An extraData of "true" marks a back press from the next screen. With fewer than 2
		// options there is no list to come back to, so the transaction is cancelled instead.
		String byBackPress = intent.getStringExtra("extraData");
		if ("true".equalsIgnoreCase(byBackPress)) {

			if (paymentOptionsCount < 2) {
				cancelTransaction();
			}
		} else {
			Intent returnIntent = intent.getParcelableExtra("intentReturn");
			closeSDK(returnIntent);
		}
	}

	/**
	 * Builds the cancel result (status "43" with its message, plus order id and amount) for the
	 * merchant's redirect activity. Wallet-only sessions first report the cancel to the server.
	 */
	private void cancelTransaction() {

		// intent is still null if putData never ran, for example when options failed to load.
		if (intent == null) {
			intent = getIntent();
		}

		String pkgName = getApplicationContext().getPackageName();

		String redirecturl = intent.getStringExtra("redirecturl");
		String orderId = intent.getStringExtra("orderid");
		String amt = intent.getStringExtra("amount");
		Intent returnIntent = new Intent();
		returnIntent.putExtra("orderid", orderId);
		returnIntent.putExtra("statuscode", "43");
		returnIntent.putExtra("statusmessage", "User Cancelled Transaction");
		returnIntent.putExtra("amount", amt);
		// The redirect target is resolved as a class inside this application's own package.
		returnIntent.setClassName(pkgName, redirecturl);

		if (!isWallet) {
			closeSDK(returnIntent);
		} else {
			cancelTxnOnServer(returnIntent);
		}

	}

	ProgressDialog dialog;

	/**
	 * Reports the cancel to the server with the wallet token. A non-null status code or message
	 * from the server overwrites the defaults already in returnIntent, and closeSDK runs on every
	 * outcome.
	 */
	private void cancelTxnOnServer(final Intent returnIntent) {
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

			boolean networkFailed;

			@Override
			protected void onPreExecute() {
				if (Network.isConnected(PaymentOptionsSelector.this)) {
					dialog = ProgressDialog.show(PaymentOptionsSelector.this,
							"", "Processing...", true);
				} else {
					// Without a connection, doInBackground skips the call and returns null, so the
					// default cancel values are kept.
					networkFailed = true;
				}
			}

			@Override
			protected String doInBackground(Void... params) {
				String jsonResponse = null;
				if (!networkFailed) {
					String token = Services.getToken(WalletRequestHandler.email,
							PaymentOptionsSelector.this);

					jsonResponse = ServerCallHelper.doBackgroundTask(
							CalraDorRequestHandler.mode, new BasicNameValuePair(
									"action", "cancelTxn"),
							new BasicNameValuePair("token", token));
				}
				return jsonResponse;
			}

			@Override
			protected void onPostExecute(String jsonResponse) {

				if ((dialog != null) && (dialog.isShowing())) {
					dialog.dismiss();
				}

				if (jsonResponse != null) {
					try {
						ServerCallResponse resp = ServerCallHelper.parseResponseJson(jsonResponse);
						String statuscode = resp.getStatuscode();
						String statusmessage = resp.getBody().getStatusmessage();

						if (!Utils.isNull(statuscode)) {
							returnIntent.putExtra("statuscode", statuscode);
						}
						if (!Utils.isNull(statusmessage)) {
							returnIntent
									.putExtra("statusmessage", statusmessage);
						}

					} catch (Exception e) {
						// A parse failure leaves the defaults in place; the intent is still
						// delivered below.
						e.printStackTrace();
					}
				}

				closeSDK(returnIntent);

			}
		};
		task.execute();

	}

	/**
	 * Starts the given intent and finishes; returns false for null so onCreate goes on to load the
	 * options.
	 */
	private boolean closeSDK(Intent returnIntent) {
		boolean returned = false;
		if (returnIntent != null) {
			startActivity(returnIntent);
			finish();
			returned = true;
		}
		return returned;
	}

	/**
	 * Copies the launch intent and adds the payment extras. The buyer first name is the text
	 * before the first '@' of the email. The return URL carries userId, then mid, order id and
	 * amount as param1 to param3, each encoded with Uri.encode.
	 */
	private void putData() {
		intent = new Intent(getIntent());
		String merchantOrderid = intent.getStringExtra("orderid");
		String mid = intent.getStringExtra("mid");
		amount = intent.getStringExtra("amount").trim();
		merchantName = intent.getStringExtra("merchantname");

		String ip = CardUtils.getLocalIpAddress();
		if (ip != null) {
			ipAddr = ip;
		}

		buyerEmail = intent.getStringExtra("email");
		// With no '@' in the email, buyerFirstName stays null and is sent that way.
		if (buyerEmail.contains("@")) {
			buyerFirstName = buyerEmail.substring(0, buyerEmail.indexOf("@"));
		}

		returnUrl = Constants.getServerUrl(intent.getStringExtra("mode"))
				+ "mobilePaymentResponse.do";
		
		returnUrl += "?userId=" + Uri.encode(buyerEmail) + "&param1=" + Uri.encode(mid) + "&param2="
				+ Uri.encode(merchantOrderid) + "&param3=" + Uri.encode(amount);

		intent.putExtra("pgAmount", amount);
		intent.putExtra("buyerFirstName", buyerFirstName);
		intent.putExtra("buyerLastName", buyerLastName);
		intent.putExtra("buyerEmail", buyerEmail);
		intent.putExtra("buyerPhoneNumber", buyerPhoneNumber);
		intent.putExtra("buyerAddress", buyerAddress);
		intent.putExtra("buyerCity", buyerCity);
		intent.putExtra("buyerState", buyerState);
		intent.putExtra("buyerCountry", buyerCountry);
		intent.putExtra("buyerPincode", buyerPincode);
		intent.putExtra("Mobikwik", merchantName);
		intent.putExtra("merchantIpAddress", ipAddr);
		intent.putExtra("returnUrl", returnUrl);
		intent.putExtra(Constants.SENDER_TO_WALLET,
				getIntent().getIntExtra(Constants.SENDER_TO_WALLET, 0));

		// Replaces the activity intent, so later getIntent calls (putExtras, returnToMerchantApp)
		// see the added extras.
		setIntent(intent);
	}

	public void payBySC(View view) {
		isWallet = false;
		intent.setClass(getBaseContext(), PaymentHostActivity.class);
		intent.putExtra("extraData", "sc");
		startPayment();
	}

	public void payByCC(View view) {
		isWallet = false;
		intent.setClass(getBaseContext(), PaymentHostActivity.class);
		intent.putExtra("extraData", "cc");
		startPayment();
	}

	/**
	 * isWallet is true only when the wallet is the sole option. That relaxes the decimal check in
	 * startPayment and routes cancellation through the server.
	 */
	public void payByMkWallet(View view) {
		isWallet = false;
		if (paymentOptionsCount == 1) {
			isWallet = true;
		}
		intent.setClass(getBaseContext(), PaymentHostActivity.class);
		intent.putExtra("extraData", "mw");
		startPayment();
	}

	public void payByDC(View view) {
		isWallet = false;
		intent.setClass(getBaseContext(), PaymentHostActivity.class);
		intent.putExtra("extraData", "dc");
		startPayment();
	}

	public void payByNetbanking(View view) {
		isWallet = false;
		intent.setClass(getBaseContext(), PaymentHostActivity.class);
		intent.putExtra("extraData", "nb");
		// Passes the merchant's requested method through to the netbanking flow.
		intent.putExtra("paymentOption", CalraDorRequestHandler.paymentMethod);
		startPayment();
	}

	/**
	 * The amount must parse to more than 0 and, unless isWallet, have at most two decimals. For
	 * "10.505" the dot is at 2 and the length is 6, so 6-2=4>3 is rejected; for "10.50", 5-2=3
	 * passes.
	 */
	public void startPayment() {
		// check form fields
		boolean sendError = false;
		try {
			sendError = Double.parseDouble(amount) <= 0;
			int indexOfDot = amount.indexOf(".");

			if (!isWallet && indexOfDot != -1
					&& amount.length() - indexOfDot > 3) {
				sendError = true;
			}

		} catch (Exception e) {
			// A parse failure is reported only when isWallet is false.
			if (!isWallet) {
				sendError = true;
			}
		}

		if (sendError) {

			Services.returnToMerchantApp(getIntent(), "1",
					"Amount must be numeric with max 2 decimal places only",
					this);

		} else {
			// all is ok,proceed
			checkMappingData(true);
		}
	}

	/**
	 * Copies the extras that putData stored on the activity intent into the field intent; it reads
	 * getIntent, so it relies on putData's setIntent having run.
	 */
	void putExtras() {

		intent.putExtra("pgAmount", getIntent().getStringExtra("pgAmount"));
		intent.putExtra("buyerFirstName",
				getIntent().getStringExtra("buyerFirstName"));
		intent.putExtra("buyerLastName",
				getIntent().getStringExtra("buyerLastName"));
		intent.putExtra("buyerEmail", getIntent().getStringExtra("buyerEmail"));
		intent.putExtra("buyerPhoneNumber",
				getIntent().getStringExtra("buyerPhoneNumber"));
		intent.putExtra("buyerAddress",
				getIntent().getStringExtra("buyerAddress"));
		intent.putExtra("buyerCity", getIntent().getStringExtra("buyerCity"));
		intent.putExtra("buyerState", getIntent().getStringExtra("buyerState"));
		intent.putExtra("buyerCountry",
				getIntent().getStringExtra("buyerCountry"));
		intent.putExtra("buyerPincode",
				getIntent().getStringExtra("buyerPincode"));
		intent.putExtra("merchantIpAddress",
				getIntent().getStringExtra("merchantIpAddress"));
		intent.putExtra("Mobikwik", getIntent().getStringExtra("Mobikwik"));

		intent.putExtra("returnUrl", getIntent().getStringExtra("returnUrl"));
		intent.putExtra(Constants.SENDER_TO_WALLET,
				getIntent().getIntExtra(Constants.SENDER_TO_WALLET, 0));
	}

	// =========================================================

	private void checkMappingData(final boolean launchActivityOnSuccess) {
		// Offline, nothing happens and the payment screen is not started.
		boolean connected = Network.isConnected(this);
		if (connected) {
			// When the payment mapping is not cached yet, it is loaded first and the activity
			// starts from the listener.
			if (MyApp.getPaymentMapping() == null) {
				showMessageNoPaymentMappingData(launchActivityOnSuccess);
			} else {
				if (launchActivityOnSuccess) {
					startActivity(intent);
				}
			}
		}
	}

	private void showMessageNoPaymentMappingData(
			final boolean launchActivityOnSuccess) {
		boolean connected = Network.isConnected(getBaseContext());
		if (connected) {
			final ProgressDialog pleaseWait = ProgressDialog.show(this, "",
					"Establishing a secure connection...", true);
			LoadPaymentsMapping.PaymentMappingLoadListener paymentMappingLoadListener = new LoadPaymentsMapping.PaymentMappingLoadListener() {
				@Override
				public void onMappingLoaded(boolean success) {
					if ((pleaseWait != null) && (pleaseWait.isShowing())) {
						pleaseWait.dismiss();
					}
					// On a failed load the dialog closes and the buyer stays on this screen.
					if (success) {
						if (launchActivityOnSuccess) {
							// on ok, launch activity
							startActivity(intent);
						}
					}
				}
			};
			// load the payment mapping
			LoadPaymentsMapping loadPaymentsMapping = new LoadPaymentsMapping(
					getBaseContext(), isWallet, paymentMappingLoadListener);
			loadPaymentsMapping.execute();

		}
	}

	@Override
	public void onBackPressed() {

		// "No" passes a null listener, so the dialog just closes.
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("Cancel Transaction");
		b.setIcon(android.R.drawable.ic_dialog_alert);
		b.setMessage("Do you really want to cancel your transaction?");
		b.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				cancelTransaction();
			}
		});
		b.setNegativeButton("No", null);
		b.show();
	}

	/**
	 * Saved cards are always handed to Utils first. With more than one option, the list is rebuilt
	 * in the order saved card, credit, debit, netbanking, wallet. With exactly one, and proceed
	 * true, that option starts at once.
	 */
	public void populateButtons(boolean proceed) {
		if(paymentOptionsCount!=0)
		{
		Utils.populateSavedCards(this, canShowSavedCard, true, storedCards);
		if (paymentOptionsCount != 1) {

			LinearLayout layout = (LinearLayout) findViewById(R.id.new_po_container);

			// Cleared first, because onStart calls this again and would otherwise add duplicate
			// buttons.
			layout.removeAllViews();

			// 12dp converted to pixels for the button padding.
			int padding = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 12, getResources()
							.getDisplayMetrics());
			ArrayList<Button> btns = new ArrayList<Button>();
			// The saved-card button also needs loaded cards, so fewer buttons than
			// paymentOptionsCount may appear.
			if (isSCEnabled && storedCards != null && storedCards.length > 0) {
				Button btnSC = new Button(this);
				btnSC.setText("\t\tSaved Card");
				btnSC.setCompoundDrawablesWithIntrinsicBounds(getResources()
						.getDrawable(R.drawable.btn_src_credit_debit), null,
						null, null);
				btns.add(btnSC);
				btnSC.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						payBySC(v);
					}
				});
			}
			if (isCCEnabled) {
				Button btnCC = new Button(this);
				btnCC.setText("\t\tCredit Card");
				btnCC.setCompoundDrawablesWithIntrinsicBounds(getResources()
						.getDrawable(R.drawable.btn_src_credit_debit), null,
						null, null);
				btns.add(btnCC);
				btnCC.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						payByCC(v);
					}
				});
			}
			if (isDCEnabled) {
				Button btnDC = new Button(this);
				btnDC.setText("\t\tDebit Card");
				btnDC.setCompoundDrawablesWithIntrinsicBounds(getResources()
						.getDrawable(R.drawable.btn_src_credit_debit), null,
						null, null);
				btns.add(btnDC);
				btnDC.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						payByDC(v);
					}
				});
			}
			if (isNBEnabled) {
				Button btnNB = new Button(this);
				btnNB.setText("\t\tNetbanking");
				btnNB.setCompoundDrawablesWithIntrinsicBounds(getResources()
						.getDrawable(R.drawable.btn_src_netbanking), null,
						null, null);
				btns.add(btnNB);
				btnNB.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						payByNetbanking(v);
					}
				});
			}
			if (isWalletEnabled) {
				Button btnMW = new Button(this);
				btnMW.setText("\t\tMobikwik Wallet");
				btnMW.setCompoundDrawablesWithIntrinsicBounds(getResources()
						.getDrawable(R.drawable.btn_src_wallet), null, null,
						null);
				btns.add(btnMW);
				btnMW.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						payByMkWallet(v);
					}
				});
			}

			// The first button gets the top background, the last gets the bottom background, and
			// the rest get the middle one, each after the first with a 2px top margin. A single
			// button gets only the top style; with two, index 0 is top and index 1 is bottom.
			for (int i = 0; i < btns.size(); i++) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				Button btn = btns.get(i);
				if (i == 0) {
					btn.setBackgroundResource(R.drawable.sel_btn_top);
				} else if (i == btns.size() - 1) {
					param.setMargins(0, 2, 0, 0);
					btn.setBackgroundResource(R.drawable.sel_btn_bottom);
				} else {
					param.setMargins(0, 2, 0, 0);
					btn.setBackgroundResource(R.drawable.sel_btn);
				}
				btn.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				btn.setPadding(padding, padding, 0, padding);
				btn.setTextColor(getResources().getColorStateList(
						R.color.s_btn_txt));
				layout.addView(btn, param);
			}
			btns.clear();
		} 
		else {
			// Fixed priority when one option remains: wallet, credit, debit, then netbanking; a
			// sole saved-card option launches nothing here.
			if (isWalletEnabled && proceed) {
				payByMkWallet(null);
			} else if (isCCEnabled && proceed) {
				payByCC(null);
			} else if (isDCEnabled && proceed) {
				payByDC(null);
			} else if (isNBEnabled && proceed) {
				payByNetbanking(null);
			}
		}
		}
		
	}

	/**
	 * Fetches the enabled-option list for the merchant id, then sets the flags and continues the
	 * setup chain on the UI thread.
	 */
	private class EnabledPaymentOptionsGetter extends
			AsyncTask<View, Void, String> {

		ProgressDialog pleaseWait;

		@Override
		protected void onPreExecute() {
			pleaseWait = ProgressDialog
					.show(PaymentOptionsSelector.this, null,
							"Establishing a secure connection...", true);
		}

		@Override
		protected String doInBackground(View... views) {
			String mid = CalraDorRequestHandler.mid;
			String mode = CalraDorRequestHandler.mode;
			String req = Constants.getServerUrl(mode)
					+ "merchantTxn.do?action=getEnabledOptionsList&mid=" + mid;
			Utils.print("GET PAYMENT OPT |" + req + "|");
			return Services.restRawQuery(req);
		}

		@Override
		protected void onPostExecute(String response) {

			Utils.print("GET PAYMENT OPT " + response);

			// Each code counts once if it appears anywhere in the raw response as a substring; for
			// example, a response holding "cc" and "nb" gives a count of 2.
			paymentOptionsCount = 0;
			if (response != null && response.length() > 0) {

				if (response.contains("mw")) {
					isWalletEnabled = true;
					paymentOptionsCount++;
				}
				if (response.contains("sc")) {
					isSCEnabled = true;
					canShowSavedCard = true;
					paymentOptionsCount++;
				}
				if (response.contains("cc")) {
					isCCEnabled = true;
					paymentOptionsCount++;
				}
				if (response.contains("dc")) {
					isDCEnabled = true;
					paymentOptionsCount++;
				}
				if (response.contains("nb")) {
					isNBEnabled = true;
					paymentOptionsCount++;
				}

				// May narrow the options to the merchant's requested method, or return an error to
				// the merchant and stop here.
				boolean isValid = checkAndEnablePaymentMethodFromMerchantIntent();
				if(!isValid)
				{

					//close progress dialog
					if ((pleaseWait != null) && (pleaseWait.isShowing())) {
						pleaseWait.dismiss();
					}
				}
				else
				{
				// Runs only after validation, so intent is ready before any button can be pressed.
				putData();
				if (canShowSavedCard) {
					// The buttons wait for the saved cards, because the saved-card button depends
					// on storedCards.
					GetSavedCards.GetSavedCardsListener l = new GetSavedCards.GetSavedCardsListener() {
						@Override
						public void onSavedCaredLoded(SavedCardResponse.CardDetails[] details) {
							// close progress dialog
							if ((pleaseWait != null) && (pleaseWait.isShowing())) {
								pleaseWait.dismiss();
							}
							storedCards = details;
							// populate buttons
							populateButtons(true);
						}
					};
					GetSavedCards task = new GetSavedCards(
							PaymentOptionsSelector.this,
							CalraDorRequestHandler.mid,
							CalraDorRequestHandler.email, l);
					task.execute();
				} else {
					// close progress dialog
					if ((pleaseWait != null) && (pleaseWait.isShowing())) {
						pleaseWait.dismiss();
						populateButtons(true);
					}
				}
				}
			} else {
				// close progress dialog
				if ((pleaseWait != null) && (pleaseWait.isShowing())) {
					pleaseWait.dismiss();
				}
				// A null or empty response is reported to the merchant as a connection failure.
				Services.returnToMerchantApp(getIntent(), "98",
						"User Internet Not Working", PaymentOptionsSelector.this);
			}
		}

	}
	

	/**
	 * If the merchant's paymentMethod starts with cc, dc, nb or mw and that option is enabled,
	 * every other flag is cleared and the count is forced to 1, so populateButtons launches it
	 * directly. If that option is disabled, an error goes back to the merchant and the method
	 * returns false. An empty value or any other prefix leaves all options and returns true.
	 */
	public boolean checkAndEnablePaymentMethodFromMerchantIntent()
	{
		boolean serenoflag = true;
		
		if(CalraDorRequestHandler.paymentMethod!=null && CalraDorRequestHandler.paymentMethod.trim().length()>0 && paymentOptionsCount>0)
		{
			boolean isHelpFlag = false;

			if(CalraDorRequestHandler.paymentMethod.startsWith("cc"))
			{
				if(isCCEnabled)
				{
					disableAll();
					// Set again because disableAll just cleared it.
					isCCEnabled = true;
					paymentOptionsCount = 1;
				}
				else
				{
					isHelpFlag = true;
				}
			}
			else if(CalraDorRequestHandler.paymentMethod.startsWith("dc"))
			{
				if(isDCEnabled)
				{
					disableAll();
					isDCEnabled =  true;
					paymentOptionsCount = 1;
				}
				else
				{
					isHelpFlag = true;
				}
			}
			else if(CalraDorRequestHandler.paymentMethod.startsWith("nb"))
			{
				if(isNBEnabled)
				{
					disableAll();
					isNBEnabled =  true;
					// Netbanking and wallet turn off saved cards, so onPostExecute skips fetching
					// them; the cc and dc branches keep canShowSavedCard.
					canShowSavedCard = false;
					paymentOptionsCount = 1;
				}
				else
				{
					isHelpFlag = true;
				}
			}
			else if(CalraDorRequestHandler.paymentMethod.startsWith("mw"))
			{
				if(isWalletEnabled)
				{
					disableAll();
					isWalletEnabled =  true;
					canShowSavedCard = false;
					paymentOptionsCount = 1;
				}
				else
				{
					isHelpFlag = true;
				}
			}
			if(isHelpFlag)// wrong param paymentMethod
			{
				serenoflag = false;
				Services.returnToMerchantApp(getIntent(), "1","Invalid parameter paymentMethod", this);
			}
		}
		return serenoflag;
	}
	
	/**
	 * Leaves canShowSavedCard and paymentOptionsCount untouched; callers adjust those themselves.
	 */
	private void disableAll()
	{
		isSCEnabled =  false;
		isCCEnabled =  false;
		isDCEnabled =  false;
		isNBEnabled =  false;
		isWalletEnabled =  false;
	}
}
