/*
 * A screen with no layout that routes the gateway's "txnStatus" result to the next activity,
 * working on a copy of the incoming intent. When PaymentOptionsSelector.isWallet is false, it sets
 * statuscode "0" or "1" and forwards to WalletResponseHandler. In the wallet flow, a "debitWallet"
 * of "true" forwards directly, while "false" first sends a "debit" request through
 * PaymentConformationServerCaller. That task's result sets the status, message and balance before
 * forwarding. Each path that forwards also finishes this activity.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;

import com.calrador.android.model.ServerCallResponse;

import org.apache.http.message.BasicNameValuePair;

public class PGResponseHandler extends Activity {
	Intent intent = null;
	/**
	 * Overwritten in onCreate with the "mode" extra, then used by the background request.
	 */
	String mode = "0";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Extras are written to this copy, so getIntent() keeps what it was started with.
		intent = new Intent(getIntent());
		mode = intent.getStringExtra("mode");

		final String txnStatus = intent.getStringExtra("txnStatus");
		
		if(PaymentOptionsSelector.isWallet){
			
			// A failed top-up on the debit path is reported to WalletResponseHandler with
			// statuscode "30".
			if ("FAILURE".equals(txnStatus) && "true".equals(intent.getStringExtra("debitWallet"))) {
				intent.setClass(this.getBaseContext(), WalletResponseHandler.class);					
				intent.putExtra("statuscode", "30");
				intent.putExtra("statusmessage", "Wallet TopUp Failed");
				intent.putExtra("paymentStatusMsg", "Wallet TopUp Failed");
				startActivity(intent);
				finish();
				
			}else if("SUCCESS".equals(txnStatus) && "true".equals(intent.getStringExtra("debitWallet"))){
				intent.setClass(this.getBaseContext(), WalletDebitConfirmation.class);					
				startActivity(intent);
				finish();
			}else if ("false".equals(intent.getStringExtra("debitWallet"))){

				String token = Services.getToken(intent.getStringExtra("email"),PGResponseHandler.this);
				new PaymentConformationServerCaller()
				.execute(new BasicNameValuePair[] { new BasicNameValuePair("action", "debit"),
					new BasicNameValuePair("txnStatus", txnStatus),
					new BasicNameValuePair("token", token)});

			} else {
				// Covers "debitWallet" of "true" with any other txnStatus, and any other or
				// missing "debitWallet". The intent is forwarded without setting statuscode.
				intent.setClass(this.getBaseContext(), WalletResponseHandler.class);
				startActivity(intent);
				finish();
			}			
		}else{
			intent.setClass(this.getBaseContext(), WalletResponseHandler.class);
			// Anything other than exactly "SUCCESS", including a missing status, is treated as a
			// failure.
			if ("SUCCESS".equals(txnStatus)) {
				intent.putExtra("statuscode", "0");
				intent.putExtra("statusmessage", "Payment Successful");
			} else {
				intent.putExtra("statuscode", "1");
				intent.putExtra("statusmessage", "Payment Failed");
			}
			startActivity(intent);
			finish();
		}
	}

	class PaymentConformationServerCaller extends AsyncTask<BasicNameValuePair, Void, String> {
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(PGResponseHandler.this, "", "Processing your request...", true);
			dialog.show();
		}

		@Override
		protected String doInBackground(BasicNameValuePair... nameValuePairs) {
			return ServerCallHelper.doBackgroundTask(mode,nameValuePairs);
		}

		@Override
		protected void onPostExecute(String jsonResponse) {
			if(dialog != null) {
				if(dialog.isShowing()) {
					dialog.dismiss();
				}
			}

			// A null response shows the alert and returns without forwarding, so this activity
			// stays on screen.
			if(jsonResponse==null) {
				jsonResponse = Constants.JSON_RESPONSE_NET_FAILURE;
				try {
					AlertDialog alert = ServerCallHelper.createAlertDialog(PGResponseHandler.this);
					alert.show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}


			final ServerCallResponse resp = ServerCallHelper.parseResponseJson(jsonResponse);

			// On success, txnStatus is overwritten with "SUCCESS" and the new wallet balance is
			// stored.
			if("0".equalsIgnoreCase(resp.getStatuscode())) {
				intent.putExtra("txnStatus", "SUCCESS");
				intent.putExtra("paymentStatusMsg", resp.getBody().getStatusmessage());
				intent.putExtra("walletBalance", resp.getBody().getWalletBalance());
			} else {
				// On failure, txnStatus takes the server's status code itself. For example, code
				// "5" gives txnStatus "5".
				intent.putExtra("txnStatus", resp.getStatuscode());
				String failureMsg = resp.getBody().getStatusmessage();
				// Falls back to "Payment Failed" when the server's message fails
				// Services.isValidString.
				if(Services.isValidString(failureMsg)) {
					intent.putExtra("paymentStatusMsg", failureMsg);
				} else {
					intent.putExtra("paymentStatusMsg", "Payment Failed");
				}
			}

			// The server's status code is copied for both outcomes before handing over to
			// WalletResponseHandler.
			intent.putExtra("statuscode", resp.getStatuscode());
			intent.setClass(PGResponseHandler.this.getBaseContext(), WalletResponseHandler.class);
			startActivity(intent);
			finish();


		}

	}
}
