/*
 * Posts payment form data to a gateway URL in a WebView, watches each page load, and when the
 * loaded page matches the expected response host and path, reads status fields out of that page
 * through a JavaScript bridge and forwards the outcome to a result activity. onCreate starts the
 * post only on a fresh launch that has both extras. The WebViewClient shows a progress dialog when
 * a page starts; when a page finishes it builds a task that runs at once or is parked in
 * waitingTask until onResume. responsePageLoaded is set only once the response page is recognised,
 * and every bridge callback checks it first. Errors, SSL failures and results all go through
 * showMessage, which starts the next activity and finishes this one.
 */
package com.calrador.android;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URL;

import org.apache.http.util.EncodingUtils;

public class PGWebView extends Activity {

	public static final String CONNECTION_ERROR_TITLE = "Connection Error!";

	private String returnUrl;

	/**
	 * True only between onResume and onPause; page callbacks check it before touching dialogs or
	 * the title.
	 */
	private boolean mIsRunning = false;
	/**
	 * Holds the onPageFinished task that was deferred while paused; the task sets this back to
	 * null when it ends, so onResume runs it only once.
	 */
	private Runnable waitingTask;

	/**
	 * Used to hold the 'progress bar' displayed while a page is loading
	 */
	private ProgressDialog dialog;

	/**
	 * Written by the bridge status methods and read by showResponse, so on the wallet path
	 * checkStatusForMK must run before showResponse; the injected scripts are queued in that
	 * order.
	 */
	public String txnStatus;

	WebView pgWebView;

	/**
	 * Set while the page currently shown is the payment response page
	 */
	private volatile boolean responsePageLoaded = false;

	/**
	 * Alias of this activity, used by the deferred Runnable to set the window title.
	 */
	final Activity activity = this;

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_pg_webview);

		String url = getIntent().getStringExtra(Constants.PG_URL_KEY);
		String postdata = getIntent().getStringExtra(Constants.PG_DATA_KEY);

		// A saved state means the activity is being recreated, so it finishes instead of posting
		// the payment form a second time.
		if (savedInstanceState != null) {
			finish();
		} else {
			// If either extra is missing, no request is made and the plain layout stays on screen.
			if (url != null && postdata != null) {
				postRequest(url, postdata);
			}
		}

	}



	/**
	 * Marks the activity as running and runs any task that was deferred
	 * while the activity was not running.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mIsRunning = true;
		if (null != waitingTask) {
			waitingTask.run();
		}

	}

	/**
	 * Since some 'onXXX' methods make GUI calls, we need to note when this
	 * activity is actually running so we know when we're allowed to make GUI
	 * calls.
	 */
	@Override
	public void onPause() {
		super.onPause();
		mIsRunning = false;

	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void postRequest(String url, String data) {

		// The dialog is created once and then reused; onPageStarted and the finish task show and
		// dismiss it.
		if (null == dialog) {
			/*
			 * the progress dialog has not been created yet
			 */

			dialog = ProgressDialog.show(PGWebView.this, "",
					"Processing your payment request...", true);
		}

		// The WebView is created in code and replaces the inflated layout at setContentView;
		// pgWebView keeps a reference to it.
		final WebView webview = new WebView(this);
		pgWebView = webview;
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Exposes MyJavaScriptInterface to page scripts as window.ResponseViewer; the javascript:
		// URLs loaded in onPageFinished call into it.
		webview.addJavascriptInterface(new MyJavaScriptInterface(this),
				"ResponseViewer");

		setContentView(webview);
		webview.requestFocus(View.FOCUS_DOWN);

		webview.postUrl(url, EncodingUtils.getBytes(data, "BASE64"));

		/**
		 * WebChromeClient provides handlers for some of the more obnoxious
		 * JavaScript behavior, such as pop-up windows, pop-up alerts, etc.
		 */
		webview.setWebChromeClient(new WebChromeClient() {
		});
	
		/* Wrapping up the action */
		webview.setWebViewClient(new WebViewClient() {

			@TargetApi(Build.VERSION_CODES.FROYO)
			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				Log.e("ZAAKPAY", error.toString());

				// Only API levels above ECLAIR_MR1 are handled here; on older levels this callback
				// only logs the error.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
					// Copies the launching intent so that all of its extras carry on to
					// PGResponseHandler, with txnStatus set to the SSL error text.
					Intent intent = new Intent(PGWebView.this.getIntent());
					intent.setClass(PGWebView.this.getBaseContext(),
							PGResponseHandler.class);
					intent.putExtra("txnStatus",
							error.toString());

					showMessage(CONNECTION_ERROR_TITLE,
							error.toString(), intent);

					UIFunctions.showToastLong(getApplicationContext(),
							"Please try using a different payment option");

					// Cancelling stops the load of the page whose certificate failed.
					handler.cancel();
				}

			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				Intent intent;
				Log.e("ZAAKPAY", "Error " + errorCode + ": " + description
						+ " \n" + failingUrl);

				intent = new Intent(PGWebView.this.getIntent());
				intent.setClass(PGWebView.this.getBaseContext(),
						PGResponseHandler.class);
				// The numeric error code is sent as text; for example, -2 becomes "-2".
				intent.putExtra("txnStatus", "" + errorCode);

				UIFunctions.showToast(getApplicationContext(), errorCode + " : "
						+ description);

				showMessage(CONNECTION_ERROR_TITLE, description,
						intent);

			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				super.onPageStarted(webview, url, favicon);
				// Cleared on every navigation, so bridge calls are ignored until the new page is
				// recognised as a response page.
				responsePageLoaded = false;
				Utils.print("onPageStarted " + url);
				// When the activity is paused, the dialog is not shown and only a log line is
				// written.
				if (mIsRunning) {
					dialog.show();
					setProgressBarIndeterminateVisibility(true);
				} else {
					Log.i("Payment Gateway", "activity not running");
				}

			}

			@Override
			public void onPageFinished(final WebView view, final String url) {

				super.onPageFinished(webview, url);
				Utils.print(" onPageFinished " + url);

				// The title and URL are captured now, because a deferred run may happen after the
				// view has moved on to another page.
				final Runnable task = new Runnable() {
					private String titleFinal = view.getTitle();
					private String urlFinal = url;

					/**
					 * Dismiss the 'progress bar', set the new title and read
					 * the payment response if the response page was reached
					 */

					@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
					@Override
					public void run() {
						try {

							if (null != dialog && dialog.isShowing()) {
								dialog.dismiss();
							}
							setProgressBarIndeterminateVisibility(false);

							if (null != titleFinal) {
								activity.setTitle(titleFinal);
							}

							// A malformed URL throws here, and the outer catch reports the payment
							// as FAILURE.
							URL returnUrlU = new URL(urlFinal);
							String host = returnUrlU.getHost();
							String path = returnUrlU.getPath();

							// Wallet path: the host must equal the host of the server URL for the
							// current mode, and the path must contain mobilePaymentResponse.do.
							if (((PaymentOptionsSelector.isWallet)
									&& host.equals(new URL(Constants.getServerUrl(CalraDorRequestHandler.mode)).getHost()))
									&& (path.contains("mobilePaymentResponse.do"))) {
								// The blank layout replaces the WebView on screen, but the WebView
								// still runs the injected scripts below.
								setContentView(R.layout.activity_blank_view);
								// Set before the scripts are injected so that the bridge accepts
								// their calls.
								responsePageLoaded = true;
								try {
									// Queued in order: the status first fills txnStatus, then the
									// amount and errorMsg text each reach showResponse, which
									// reads that status.
									webview.loadUrl("javascript:window.ResponseViewer.checkStatusForMK(document.getElementsByTagName('status')[0].textContent);");
									webview.loadUrl("javascript:window.ResponseViewer.showResponse(document.getElementsByTagName('amount')[0].textContent);");
									webview.loadUrl("javascript:window.ResponseViewer.showResponse(document.getElementsByTagName('errorMsg')[0].textContent);");
								} catch (Exception e) {
									e.printStackTrace();
									UIFunctions.showToastLong(
											getApplicationContext(),
											"Something went bad. Please try again later.");
								}
							} else if (!PaymentOptionsSelector.isWallet) {
								// Merchant path: both checks below are substring matches; for
								// example, a response path of /resp matches a loaded path of
								// /resp/done on the same or a longer host.
								URL pgResponseUrl = new URL(CalraDorRequestHandler.pgResponseUrl);
								if (host.contains(pgResponseUrl.getHost()) && path.contains(pgResponseUrl.getPath())) {
									setContentView(R.layout.activity_blank_view);
									responsePageLoaded = true;
									try {
										// A single call passes all four tag values, so a missing
										// tag fails the whole script in the page rather than in
										// Java.
										webview.loadUrl("javascript:window.ResponseViewer.checkStatusForMerchant("
												+ "document.getElementsByTagName('status')[0].textContent,"
												+ "document.getElementsByTagName('amount')[0].textContent,"
												+ "document.getElementsByTagName('orderid')[0].textContent,"
												+ "document.getElementsByTagName('statusMsg')[0].textContent);");
									} catch (Exception e) {
										e.printStackTrace();
										UIFunctions.showToastLong(
												getApplicationContext(),
												"Something went bad. Please try again later.");
									}
								}
							}
						} catch (Exception e) {
							// Any exception in the task sends a FAILURE status with a generic
							// message on to the result screen.
							Intent intent;
							e.printStackTrace();

							intent = new Intent(PGWebView.this.getIntent());
							intent.setClass(PGWebView.this.getBaseContext(),
									PGResponseHandler.class);
							intent.putExtra("txnStatus",
									"FAILURE");

							intent.putExtra(
									"paymentStatusMsg",
									"Something Wrong Happened. Please try again.");

							showMessage("Payment Failed",
									"Error is: Something Wrong Happened. Please try again.", intent);
						}

						// Clears the deferred slot so that a later onResume does not repeat this
						// work.
						waitingTask = null;
					}
				};

				// Runs the task immediately while resumed; otherwise onResume picks it up.
				if (mIsRunning) {
					task.run();
				} else {
					waitingTask = task;
				}

			}

		});
	}

	/**
	 * Only the intent is used: in the direct-pay flow it is redirected to DirectPayActivity with
	 * CLEAR_TOP, and otherwise it keeps its class. The title and message are not shown. This
	 * activity always finishes afterwards.
	 */
	private void showMessage(String title, String message, Intent intent) {
		if (getIntent().getIntExtra(Constants.SENDER_TO_WALLET, 0) == DirectPayActivity.SENDER_DIRECT_PAY) {
			intent.setClass(getBaseContext(), DirectPayActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}

		startActivity(intent);
		finish();
	}

	/**
	 * Bridge methods are called from page script on a WebView thread, not on the UI thread; this
	 * is why responsePageLoaded is volatile.
	 */
	class MyJavaScriptInterface {
		private Context ctx;

		MyJavaScriptInterface(Context ctx) {
			this.ctx = ctx;
		}

		@SuppressWarnings("unused")
		@JavascriptInterface
		public void checkStatusForMK(String status) {
			if (!responsePageLoaded) {
				return;
			}
			txnStatus = status;
		}
		
		@SuppressWarnings("unused")
		@JavascriptInterface
		public void checkStatusForMerchant(String status, String amount,String orderid, String statusMsg) {

			if (!responsePageLoaded) {
				return;
			}

			// parseDouble throws on non-numeric text. Double.equals compares the parsed values, so
			// "100.00" and "100" both become 100.0 and match.
			Double responseAmt = Double.parseDouble(amount);
			Double requestAmt = Double
					.parseDouble(CalraDorRequestHandler.amount);

			// SUCCESS needs all three checks: status "0", the same order id as the request, and
			// the same amount as the request.
			if ("0".equals(status) && CalraDorRequestHandler.orderid.equals(orderid)
					&& responseAmt.equals(requestAmt)) {
				txnStatus = "SUCCESS";
			} else {
				txnStatus = "FAILURE";
			}

			Intent intent = new Intent(PGWebView.this.getIntent());
			intent.setClass(PGWebView.this.getBaseContext(),
					PGResponseHandler.class);
			intent.putExtra("paymentStatusMsg", statusMsg);

			if (txnStatus.trim().equalsIgnoreCase("SUCCESS")) {
				intent.putExtra("txnStatus", "SUCCESS");
				showMessage("Payment Successful!",
						"Payment Done of Rs. " + amount, intent);
			} else {
				intent.putExtra("txnStatus", "FAILURE");
				showMessage("Payment Failed", "Error is: " + statusMsg,
						intent);
			}
		}

		@SuppressWarnings("unused")
		@JavascriptInterface
		public void showResponse(String response) {
			if (!responsePageLoaded) {
				return;
			}
			Intent intent = new Intent(PGWebView.this.getIntent());
			intent.setClass(PGWebView.this.getBaseContext(),
					PGResponseHandler.class);
			// Depends on txnStatus having been set earlier by checkStatusForMK.
			if (txnStatus.trim().equalsIgnoreCase("SUCCESS")) {
				intent.putExtra(Constants.SENDER_TO_WALLET, PGWebView.this
						.getIntent().getIntExtra(Constants.SENDER_TO_WALLET, 0));
				intent.putExtra("txnStatus", "SUCCESS");
				// On success, the text from the amount tag is passed on as walletBalance.
				intent.putExtra("walletBalance", response);
				showMessage("Payment Successful!",
						"New Wallet Balance Rs. " + response, intent);
			} else {
				intent.putExtra("txnStatus", "FAILURE");
				intent.putExtra("paymentStatusMsg",
						response);
				showMessage("Payment Failed", "Error is: " + response,
						intent);
			}
		}
	}

	@Override
	public void onBackPressed() {

		// This is the direct-pay flow when the sender extra equals SENDER_DIRECT_PAY.
		boolean isDirect = getIntent().getIntExtra(Constants.SENDER_TO_WALLET,
				0) == DirectPayActivity.SENDER_DIRECT_PAY ? true : false;

		// For non-wallet, non-direct payments made by card or net banking, the cancel dialog is
		// skipped and Utils.backPressed is used instead.
		if (!PaymentOptionsSelector.isWallet) {
			String paymentMethod = CalraDorRequestHandler.paymentMethod;
			if (!isDirect && !Utils.isNull(paymentMethod)) {
				try {
					if (paymentMethod.startsWith("nb")) {
						// For example, "nb|abc" splits into "nb" and "abc", and "abc" is looked up
						// in the net banking mappings; an index below zero falls through to the
						// dialog.
						String[] split = paymentMethod.split("\\|");
						if (split.length > 1) {
							int indexForBank = PaymentOptionsDecoder
									.getIndexForBank(MyApp.getPaymentMapping()
											.getNetBankingMappings(), split[1]);
							if (indexForBank >= 0) {
								Utils.backPressed(this);
								return;
							}
						}
					} else if (paymentMethod.startsWith("cc")) {
						Utils.backPressed(this);
						return;
					}
				} catch (Exception e) {
					// Any failure during the lookup also falls through to the confirmation dialog.
					e.printStackTrace();
				}
			}
		}

		// The dialog cannot be cancelled by tapping outside it, so one of the two buttons must be
		// pressed.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Quit Payment?")
				.setMessage("Press YES if you want to cancel your transaction.")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// In the direct flow, Yes returns to DirectPayActivity with status
								// "43" and a cancellation message; in every flow, Yes finishes
								// this activity.
								if (isDirect) {
									Intent intent = new Intent(getBaseContext(), DirectPayActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									intent.putExtra("txnStatus", "43");
									intent.putExtra("paymentStatusMsg", "User Cancelled Transaction");
									startActivity(intent);
								}
								PGWebView.this.finish();
							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					// No only closes the dialog and leaves the payment page open.
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
}
