/*
 * Validates card details handed in by the merchant app, prepares a card payment and opens the
 * payment page, reporting any failure back to the merchant. On the first resume the card extras
 * are checked, then startPayProcess reads the amount and buyer data and runs a background task
 * that checks card payment is enabled, loads the payment mapping if not yet cached, fetches a
 * checksum and an encryption key, and lastly calls openURL to post the encrypted card data to
 * PGWebView. Each failing step reports a status code through returnToMerchantApp and returns
 * false, so the task stops there.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.calrador.android.model.PaymentsMappingAPIResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

public class DirectPayActivity extends Activity
{
	/**
	 * Created in onCreate on the main thread, so returnToMerchantApp can be called from the
	 * background task and still start the return activity on the main thread.
	 */
	private Handler handler;
	String checksum, merchantId, date = null, ipAddress, sdkMode, merchantOrderId;
	protected ProgressDialog progressDialog;
	ProgressDialog dialog;
	private String returnUrl, merchantName, pan, expiry_month, expiry_year, cvv, encKey;
	/**
	 * True until onResume has run the card validation once; it is saved and restored across
	 * recreation, and cleared in onCreate when the launch intent already carries a transaction
	 * result.
	 */
	private boolean isFirstResume;
	private String userAgent;
	/**
	 * buyerPhoneNumber's default is replaced by the "cell" extra in startPayProcess; the other
	 * buyer address defaults are posted as they are.
	 */
	private String buyerName, buyerEmail, buyerPhoneNumber = "9000000000", buyerFirstName, buyerLastName = " ";
	private String buyerState = "Delhi", buyerCountry = "India", buyerCity = "Delhi", buyerAddress = "Delhi", buyerPincode = "110075";
	private String cardType, cardId;
	/**
	 * Fixed values sent in the payment post data as zpPayOption, purpose, productDescription,
	 * txnType, mode and debitorcredit.
	 */
	private static final String mode = "0", txnType = "1", purpose = "0", payOption = "3",
	purposeDescription = "Recharge", debitOrCredit = "credit";
	String currency = "INR";
	private String amount;
	/**
	 * Passed to PGWebView under Constants.SENDER_TO_WALLET in openURL.
	 */
	public static final int SENDER_DIRECT_PAY = 1000;
	private String ipAddr = "127.0.0.1";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Cleared here so getPaymentMapping adds the sellerId parameter during this flow.
		PaymentOptionsSelector.isWallet=false;
		handler=new Handler();
		Utils.print("DirectPayActivity: onCreate");
		// closeSDK returns true and reports back when the intent has a txnStatus, in which case
		// the card validation in onResume is skipped.
		if (closeSDK(getIntent()))
			isFirstResume = false;
		else
			isFirstResume = true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		Utils.print("DirectPayActivity: onSaveInstanceState "+outState);
		// Keeping the flag stops a recreated activity from validating and starting the payment a
		// second time.
		outState.putBoolean("FIRST_TIME", isFirstResume);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) 
	{
		Utils.print("DirectPayActivity: onRestoreInstanceState "+savedInstanceState);
		isFirstResume = savedInstanceState.getBoolean("FIRST_TIME");
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		//Only on the first resume after launch
		if (isFirstResume)
		{
			isFirstResume = false;

			String cardNumber = getIntent().getStringExtra("cardNumber");
			String cardExpiry = getIntent().getStringExtra("cardExpiry");
			String cardCVV = getIntent().getStringExtra("cardCVV");
			String cardId = getIntent().getStringExtra("cardId");

			// The card number and CVV are logged only as present or null, never as their values.
			Utils.print("DirectPayActivity: cardNumber "+(Utils.isNull(cardNumber) ? "null" : "****"));
			Utils.print("DirectPayActivity: cardExpiry "+cardExpiry);
			Utils.print("DirectPayActivity: cardCVV "+(Utils.isNull(cardCVV) ? "null" : "***"));
			Utils.print("DirectPayActivity: cardID "+cardId);

			boolean isValidCardNum = false;
			boolean isValidCardId = false;

			// A non-blank card id takes precedence; when one is given, the card number is not
			// checked or used.
			if (!Utils.isNull(cardId) && cardId.trim().length() > 0)
			{
				this.cardId = cardId;
				isValidCardId = true;
			}
			else
				if (!Utils.isNull(cardNumber) && cardNumber.length()>=13 && cardNumber.length()<=19 && CardUtils.validateCardNumber(cardNumber))
				{
					pan = cardNumber;
					isValidCardNum = true;
					cardType = CardUtils.detectType( cardNumber );
				}

			Utils.print("DirectPayActivity: cardType "+cardType);
			boolean isMaestro = "maestro".equalsIgnoreCase( cardType );
			boolean isValidCVV = false;

			if (isValidCardId)
			{
				// A saved card accepts a 3 or 4 digit numeric CVV or none at all; a CVV that is
				// present but malformed leaves isValidCVV false.
				if (!Utils.isNull(cardCVV) && Utils.isNumeric(cardCVV) && (cardCVV.length()==3 || cardCVV.length()==4))
				{
					cvv = cardCVV;
					isValidCVV = true;
				}

				//CVV is optional for a saved card
				if (Utils.isNull(cardCVV))
				{
					cvv = "";
					isValidCVV = true;
				}
			}

			if (isValidCardNum)
			{
				if (!Utils.isNull(cardCVV) && Utils.isNumeric(cardCVV) && (cardCVV.length()==3 || cardCVV.length()==4))
				{
					cvv = cardCVV;
					isValidCVV = true;
				}

				//Maestro Card
				if (Utils.isNull(cardCVV) && isMaestro)
				{
					cvv = "";
					isValidCVV = true;
				}
			}

			boolean isValidExpDate = false;
			int month, year;

			//Validate Expiry date
			try
			{
				// cardExpiry is expected as month and two-digit year split by a colon, for example
				// "7:27"; a null value or a missing part throws and is caught, leaving the date
				// invalid.
				String[] expDate = cardExpiry.split(":");

				//Month should be between 1 - 12
				month = Integer.parseInt(expDate[0]);
				if (month > 0 && month <= 12)
				{
					isValidExpDate = true;
					expiry_month = month+"";
				}

				//Year should be within 30 years from the current year
				int yearNow = Calendar.getInstance().get(Calendar.YEAR) - 2000;
				year = Integer.parseInt(expDate[1]);
				int posYear = year-yearNow+1;
				if (posYear > 0 && posYear <= 30)
				{
					expiry_year = year+"";
					// The &= keeps an invalid month: if the month failed, a valid year still
					// leaves isValidExpDate false.
					isValidExpDate &= true;
				}
				else
					isValidExpDate &= false;
			}
			catch (Exception e)
			{
				isValidExpDate &= false;
			}

			//Maestro card
			if (Utils.isNull(cardExpiry) && isMaestro )
			{
				expiry_month = "";
				expiry_year = "";
				isValidExpDate = true;
			}

			// A saved card needs only a valid CVV; a new card also needs a valid expiry date, and
			// anything else is reported to the merchant as status "1".
			if (isValidCardId && isValidCVV)
				startPayProcess(true);
			else
				if (isValidCardNum && isValidCVV && isValidExpDate)
					startPayProcess(false);
				else
					returnToMerchantApp("1", "Invalid card details");
		}
	}

	private void startPayProcess(final boolean useCardId)
	{
		//User agent is only available from a WebView
		WebView webView = new WebView(DirectPayActivity.this);
		WebSettings webSettings = webView.getSettings();
		userAgent = webSettings.getUserAgentString();
		
		merchantName = getIntent().getStringExtra("Mobikwik");
		amount = getIntent().getStringExtra("amount");
		boolean sendError = false;

		//Check amount format and numeric values
		try{
			if (Double.parseDouble(amount) <= 0)
				sendError = true;

			//Check for max 2 decimal places
			int indexOfDot = amount.indexOf(".");
			// Example: "10.5" has the dot at index 2 and length 4, so 4-2 = 2 passes; "10.123"
			// gives 6-2 = 4 and fails.
			if (indexOfDot != -1 && amount.length()-indexOfDot > 3)
				sendError = true;

		}catch (Exception e) {
			sendError = true;
		}

		if (sendError)
			returnToMerchantApp("1", "Amount must be numeric with max 2 decimal places only");
		else
		{
			//Read the parameters
			returnUrl = CalraDorRequestHandler.pgResponseUrl;

			sdkMode = getIntent().getStringExtra("mode");
			buyerEmail = getIntent().getStringExtra("email");
			buyerPhoneNumber = getIntent().getStringExtra("cell");
			// buyerFirstName becomes the part of the email before the '@'; without an '@' it stays
			// unset, and buyerName copies it either way.
			if(buyerEmail.contains("@"))
			{
				buyerFirstName = buyerEmail.substring(0,buyerEmail.indexOf("@"));
			}
			buyerName = buyerFirstName;
			merchantOrderId = getIntent().getStringExtra("orderid");

			ipAddress = CardUtils.getLocalIpAddress();
			date = CardUtils.getCurrentDate();

			// A null local address is reported as status "98" before any network call is tried.
			if (ipAddress == null)
				returnToMerchantApp("98", "User Internet not working");
			else
			{
				//Lets call the BG to HTTP method
				AsyncTask<Void, String, Void> task = new AsyncTask<Void, String, Void>()
						{
					@Override
					protected void onPreExecute()
					{
						progressDialog = ProgressDialog.show(DirectPayActivity.this, "", "Processing...", true);
					}

					@Override
					protected Void doInBackground(Void... params)
					{
						// Both values are cleared so that a failed step never leaves a value from
						// an earlier run for openURL to post.
						checksum = null;
						encKey = null;

						boolean success = isCardPaymentEnabled();

						Utils.print("DirectPayActivity: doInBackground cardPaymentEnabled = "+success);

						if (success)
						{
							// The mapping is cached in MyApp and fetched only once; openURL reads
							// its credit card mappings, so it must be present before the payment
							// page opens.
							if (MyApp.getPaymentMapping() == null)
							{
								success = getPaymentMapping();
								Utils.print("DirectPayActivity: doInBackground paymentMapping = "+success);

								if (!success)
									return null;
							}

							//Get Zaakpay merchantID for given amount
							merchantId = PaymentOptionsDecoder.getZaakpayMerchantIdForAmount(amount);

							success = getCheckSum();

							Utils.print("DirectPayActivity: doInBackground checkSumSuccess = "+success);

							if (success)
							{
								//If card was used then will require the encryption key
								success = getEncKey();

								Utils.print("DirectPayActivity: doInBackground encKeySuccess = "+success);

								//Card is used to pay
								if (success)
								{
									// Reached only when enabled options, mapping, checksum and key
									// have all succeeded in that order.
									openURL(useCardId);
								}
							}
						}
						return null;
					}

					@Override
					protected void onPostExecute(Void result)
					{
						// Dismissed on every outcome, including the early return after a failed
						// mapping load.
						if (progressDialog != null && progressDialog.isShowing())
							progressDialog.dismiss();
					}
						};

						//Execute only if internet is available
						if (Network.isConnected(this))
							task.execute();
						else
							returnToMerchantApp("98", "User Internet not working");
			}
		}
	}

	protected boolean getEncKey()
	{
		boolean success = false;

		String key = null;

		//Get latest key from API
		try
		{
			// The response body's first line is read; openConnection and the request happen on the
			// background task thread.
			URL url = new URL(Constants.ZAAKPAY_SERVER_ADDRESS + "/zaakpay.js");
			Utils.print("DirectPayActivity: GET ENC KEY :" + url.toExternalForm());

			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			String inputLine;
			try
			{
				connection.setRequestMethod("POST");
				connection.setRequestProperty("User-Agent", userAgent);

				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				try
				{
					inputLine = reader.readLine();
				}
				finally
				{
					reader.close();
				}
			}
			finally
			{
				connection.disconnect();
			}

			// Example: a first line "var key='abc';" gives start at the first quote and end at the
			// second, so key becomes abc; any other first line is reported as status "99".
			if ( inputLine != null && inputLine.trim().length() != 0 && inputLine.trim().startsWith("var key"))
			{
				int start = inputLine.indexOf("'");
				int end = inputLine.indexOf("'", start+1);
				key = inputLine.substring(start+1, end);
			}
			else
			{
				returnToMerchantApp("99", "Unable to get enc key");
				return success;
			}

		} catch (IOException e)
		{
			e.printStackTrace();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}

		Utils.print("DirectPayActivity: GET ENC KEY :" + key);
		// Reached after a caught exception too, where key is still null and the same "99" failure
		// is reported.
		if (Utils.isNull(key))
			returnToMerchantApp("99", "Unable to get enc key");
		else
		{
			encKey = key;
			success = true;
		}

		return success;
	}

	//Get checksum from the server
	protected boolean getCheckSum()
	{
		boolean success = false;
		String amt = "";
		String ordId ="";

		//Extract the data passed by merchant application
		amt = CalraDorRequestHandler.amount;
		ordId = CalraDorRequestHandler.orderid;
		// Sanitizes the fields posted later by openURL; the checksum query itself takes amount and
		// order id from CalraDorRequestHandler.
		sanitizeParams();

		//Building Query string to post to
		String urlFinal = CalraDorRequestHandler.checksumUrl+ "?amount="+amt+"&ipAddr="+ipAddress + "&orderid=" + ordId + "&mid=" + merchantId + 
				Utils.getQueryStringToAppend()+"&pgName=Zaakpay&"
				+"currency"+"="+CalraDorRequestHandler.currency +"&"
				+"pgResponseUrl"+"="+CalraDorRequestHandler.encodedPgResponseUrl;

		String[] checkSumResponse = Services.restQuery(urlFinal, getApplicationContext());

		// restQuery's result holds the status in element 0 and the response body in element 2.
		if(checkSumResponse[0].equalsIgnoreCase("SUCCESS"))
		{
			// The checksum is everything after the first line of the body, trimmed.
			checksum = checkSumResponse[2].substring(checkSumResponse[2].indexOf('\n')).trim();

			//Checksum Successfully generated
			success = true;
		}
		else
		{
			String msg = checkSumResponse[2];
			// A message containing a colon is passed on with its newlines removed; otherwise it is
			// prefixed with "Failure: ".
			if (msg!=null && msg.contains(":"))
				returnToMerchantApp("FAILURE", msg.replace("\n", ""));
			else
				returnToMerchantApp("FAILURE", "Failure: "+checkSumResponse[2]);
		}

		return success;
	}

	protected boolean getPaymentMapping()
	{
		boolean success = false;
		// The response is parsed with Gson into PaymentsMappingAPIResponse, and only the first
		// element of its data array is cached.
		String mappingUrl = Constants.getServerUrl(CalraDorRequestHandler.mode)+"bankMapping.do"+ "?ver=1"+"&clientId=3";

		if (!PaymentOptionsSelector.isWallet)
			mappingUrl = mappingUrl+"&sellerId="+CalraDorRequestHandler.mid;

		String paymentsMappingResponse = Services.restRawQuery(mappingUrl);
		if (Utils.isNull(paymentsMappingResponse))
			returnToMerchantApp("98", "User Internet not working");
		else
		{
			Gson gson = new Gson();
			PaymentsMappingAPIResponse apiresponse;
			try
			{
				apiresponse = gson.fromJson(paymentsMappingResponse, PaymentsMappingAPIResponse.class);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				returnToMerchantApp("99", "Unable to get mapping");
				return success;
			}

			if (apiresponse.isFailure())
				returnToMerchantApp("99", "Unable to get mapping");
			else
			{
				// Checked again so a mapping that is already cached is not replaced.
				if (MyApp.getPaymentMapping() == null)
					MyApp.setPaymentMapping( false ,apiresponse.getData()[0] );

				success = true;
			}
		}
		return success;
	}

	//Methods which will get the status of cards payment enabled/disabled
	protected boolean isCardPaymentEnabled()
	{
		boolean success = false;
		String mid = CalraDorRequestHandler.mid;
		String mode = CalraDorRequestHandler.mode;
		String getEnabledOptionsListUrl = Constants.getServerUrl(mode)+"merchantTxn.do?action=getEnabledOptionsList&mid="+mid;

		// Card payment counts as enabled when the raw response contains "cc" or "dc" anywhere; a
		// null response is reported as status "98".
		String enalbedOptionsListResponse = Services.restRawQuery(getEnabledOptionsListUrl);
		if (Utils.isNull(enalbedOptionsListResponse))
			returnToMerchantApp("98", "User Internet not working");
		else
			if (! (enalbedOptionsListResponse.contains("cc") || enalbedOptionsListResponse.contains("dc") ))
				returnToMerchantApp("99", "Invalid payment option");
			else
				success = true;

		return success;
	}

	//Method which will return to the merchant with predefined response codes
	private void returnToMerchantApp(final String statusCode, final String message)
	{
		// Posting through the handler lets background steps call this method; the runnable starts
		// the return activity and finishes this one.
		handler.post(new Runnable() {

			@Override
			public void run()
			{
				String redirecturl = getIntent().getStringExtra("redirecturl");
				Intent returnIntent = new Intent();
				// The order id and amount are copied from the launch intent, not from the
				// sanitized fields.
				returnIntent.putExtra("orderid", getIntent().getStringExtra("orderid"));
				returnIntent.putExtra("statuscode", statusCode);
				returnIntent.putExtra("statusmessage", message);
				returnIntent.putExtra("amount", getIntent().getStringExtra("amount"));
				// redirecturl names an activity class inside this app's own package.
				returnIntent.setClassName(getApplicationContext().getPackageName(), redirecturl); 
				startActivity(returnIntent);
				finish();	
			}
		});
	}

	//Method which will open the PG and pass all the parameters
	private void openURL(boolean useCardId)
	{
		Utils.print("DirectPayActivity: openURL >> Using Card ID "+useCardId);

		// The page address comes from the cached credit card mappings, which doInBackground has
		// loaded before this call.
		String postUrl = PaymentOptionsDecoder.getPGUrlForPaymentOption( MyApp.getPaymentMapping().getCreditCardMappings(),1);

		// The CVV is encrypted with the fetched key for both saved and new cards, including the
		// empty CVV allowed for saved and maestro cards.
		cvv = CardUtils.encryptField(cvv, encKey);

		String zpOrderid = merchantOrderId;
		String zpReturnUrl = CalraDorRequestHandler.encodedPgResponseUrl;

		// The result of the calculation is cast to int, dropping any fraction, before being posted
		// as the amount.
		double amtD = CommonUtils.performArithmeticCalculations(amount, "100", 3);
		int amtint = (int) amtD;

		String name;
		if(Utils.isNull(getIntent().getStringExtra("nameoncard")))
		{
			name = buyerName;
		}
		else
			name = getIntent().getStringExtra("nameoncard");

		String postdata =
				"buyerEmail="+Uri.encode(buyerEmail)+"&"+
						"amount="+ amtint +"&"+
						"buyerPhoneNumber="+buyerPhoneNumber+"&"+
						"merchantIpAddress="+ipAddress+"&"+
						"txnDate="+date+"&"+
						"currency="+CalraDorRequestHandler.currency+"&"+
						"merchantIdentifier="+merchantId+"&"+
						"buyerAddress="+buyerAddress+"&"+
						"buyerCountry="+buyerCountry+"&"+
						"buyerState="+buyerState+"&"+
						"buyerCity="+buyerCity+"&"+
						"buyerFirstName="+buyerFirstName+"&"+
						"buyerLastName="+buyerLastName+"&"+
						"buyerPincode="+buyerPincode+"&"+
						"zpPayOption="+payOption+"&"+
						"purpose="+purpose+"&"+
						"productDescription="+purposeDescription+"&"+
						"txnType="+txnType+"&"+
						"checksum="+checksum+"&"+
						"orderId="+zpOrderid+"&"+
						"mode="+mode+"&"+
						"nameoncard="+name+"&"+
						"debitorcredit="+debitOrCredit+"";

		// A new card sends its encrypted number, type and expiry, plus saveCard=true when that
		// extra is exactly "true"; a saved card sends only its id.
		if (!useCardId)
		{
			pan = CardUtils.encryptField(pan, encKey);
			expiry_month = CardUtils.encryptField(expiry_month, encKey);
			expiry_year = CardUtils.encryptField(expiry_year, encKey);

			postdata = postdata +
					"&encrypted_pan="+pan+"&"+
					"card"+"="+cardType+"&"+
					"encrypted_expiry_month"+"="+expiry_month+"&"+
					"encrypted_expiry_year"+"="+expiry_year;

			String saveCard = getIntent().getStringExtra("saveCard");
			if ("true".equals(saveCard))
				postdata = postdata + "&saveCard=true";
		}
		else
			postdata += "&cardId="+cardId;

		postdata += "&encryptedcvv="+cvv+"&"+
				"showMobile"+"="+"true&"+
				"returnUrl"+"="+zpReturnUrl;

		// Copying the launch intent carries the merchant's extras through to PGWebView along with
		// the URL and post data.
		Intent intent = new Intent(getIntent());
		intent.setClass(getBaseContext(), PGWebView.class);
		intent.putExtra(Constants.PG_URL_KEY, postUrl);
		intent.putExtra(Constants.PG_DATA_KEY, postdata);
		intent.putExtra(Constants.SENDER_TO_WALLET, SENDER_DIRECT_PAY);

		startActivity(intent);

		Utils.print(postdata);
	}

	public void sanitizeParams()
	{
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
		buyerPincode = ParamSanitizer.sanitizeParam(buyerPincode);
		buyerName = ParamSanitizer.sanitizeParam(buyerName);
		merchantOrderId = ParamSanitizer.sanitizeParam(merchantOrderId);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		Utils.print("DirectPayActivity: onNewIntent");
		closeSDK(intent);
	}

	/**
	 * Handles a result sent back to this activity: a txnStatus of "SUCCESS" becomes status code
	 * "0", any other value is returned as it is, together with paymentStatusMsg.
	 */
	private boolean closeSDK(Intent intent)
	{
		String txnStatus = intent.getStringExtra("txnStatus");
		// Without a txnStatus nothing is reported, and onCreate then lets onResume start the
		// payment.
		if (Utils.isNull(txnStatus))
			return false;

		else
		{
			String statusCode = txnStatus;
			if ("SUCCESS".equals(txnStatus))
				statusCode = "0";
			String message = intent.getStringExtra("paymentStatusMsg");
			returnToMerchantApp(statusCode, message);
			return true;
		}
	}
}
