/*
 * Shows an OTP entry screen for wallet login, checks the code with the server and reports the
 * result to an OTPLoginListener. The intent given through setIntent, or else the activity's
 * intent, supplies the email, the mobile number to mask, the request mode and an optional
 * secondary number. walletLogin builds a "verifyotp" request and runs OTPVerificationServerCaller
 * in the background. Its onPostExecute copies the token, wallet balance and semi-closed flag into
 * the intent and then calls setResult with OK or CANCELED. A failure that the server marks as
 * retryable instead clears the field and leaves the screen open.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calrador.android.model.ServerCallResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class OTPLogin extends Fragment {
	
	/**
	 * Replaced by a copy in walletLogin, so the result extras added later do not land on the
	 * intent that was passed in.
	 */
	Intent intent = null;

	OTPLoginListener listener;
	
	/**
	 * The mode handed to ServerCallHelper. It is overwritten from the "mode" extra on each login
	 * attempt.
	 */
	String mode = "0";
	
	public void setIntent(Intent intent) {
		this.intent = intent;
	}
	
	public void setListener(OTPLoginListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Filled here so that onCreateView can read extras even when setIntent was never called.
		if(intent == null){
			intent = getActivity().getIntent();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.activity_otplogin, container, false);
		
		String primaryCellNo = intent.getStringExtra("primaryCell");

		// Mask the middle digits of the mobile number
		String hashedNo = "";
		// Only a number of exactly 10 characters is masked. For example "9876543210" becomes "98"
		// + "*****" + "210" = "98*****210". Any other length leaves the mask empty.
		if (primaryCellNo != null && primaryCellNo.length() == 10) {
			hashedNo += primaryCellNo.substring(0, 2);
			for (int i = 0; i < 5; i++) {
				hashedNo += "*";
			}
			hashedNo += primaryCellNo.substring(7);
		}
		
		TextView txtOtpMsg = (TextView) root.findViewById(R.id.otpMsg);
		// The "@@ee@@" placeholder becomes the email in bold and colour, followed by line breaks.
		// "@@mm@@" becomes the masked number.
		txtOtpMsg.setText(Html
				.fromHtml(getString(R.string.otp_login_msg)
						.replace("@@ee@@",
								"<font color=#01b7c2><b>"
										+ intent
												.getStringExtra("email")
										+ "</b></font>,<br><br>")
						.replace("@@mm@@", hashedNo)));
		
		root.findViewById(R.id.LoginButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				walletLogin(v);
			}
		});
		
		return root;
	}
	
	public void walletLogin(View view) {
		EditText txtPassword = (EditText) getView().findViewById(R.id.otp);
		String otp = txtPassword.getText().toString();
		
		// A blank entry shows an error on the field and sends no request.
		if (otp == null || otp.trim().length() == 0) {
			txtPassword.requestFocus();
			txtPassword.setError("Please Enter OTP");
		} else {
			intent = new Intent(intent);
			mode = intent.getStringExtra("mode");
			List<BasicNameValuePair> requestParams = new ArrayList<BasicNameValuePair>();
			requestParams.add(new BasicNameValuePair("action", "verifyotp"));
			requestParams.add(new BasicNameValuePair("otp", otp));
			
			requestParams.add(new BasicNameValuePair("requestid", Services.getMobikwikRequestId(getActivity())));
			String secondaryCell = intent.getStringExtra("secondaryCell");
			// The secondary number is added to the request only when the intent carries it.
			if(secondaryCell != null){
				Utils.print("2>> secondaryCell " + secondaryCell);
				requestParams.add(new BasicNameValuePair("secondaryCell",secondaryCell));
			}
			
			// Converted to an array because AsyncTask.execute takes its parameters as varargs.
			BasicNameValuePair[] data = new BasicNameValuePair[requestParams
					.size()];
			requestParams.toArray(data);
			new OTPVerificationServerCaller().execute(data);
		}
	}
	
	class OTPVerificationServerCaller extends
	AsyncTask<BasicNameValuePair, Void, String> {
ProgressDialog dialog;

@Override
protected void onPreExecute() {
	dialog = ProgressDialog.show(getActivity(), "",
			"Processing your request...", true);
	dialog.show();
}

@Override
protected String doInBackground(BasicNameValuePair... nameValuePairs) {
	// Runs off the main thread. The result string is passed to onPostExecute.
	return ServerCallHelper.doBackgroundTask(mode, nameValuePairs);
}

@Override
protected void onPostExecute(String jsonResponse) {
	if (dialog != null) {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	// A null response shows the network-failure alert and returns before parsing. The fallback
	// JSON is parsed only if building that alert throws.
	if (jsonResponse == null) {
		jsonResponse = Constants.JSON_RESPONSE_NET_FAILURE;
		try {
			AlertDialog alert = ServerCallHelper
					.createAlertDialog(getActivity());
			alert.show();
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final ServerCallResponse resp = ServerCallHelper
			.parseResponseJson(jsonResponse);
	// These extras are set before the status check, so both the OK and the CANCELED results carry
	// them.
	intent.putExtra("token", resp.getBody().getToken());
	intent.putExtra("walletBalance", resp.getBody()
			.getWalletBalance());

	String semiClosed = resp.getBody().getIsSemiClosed();
	intent.putExtra("converted", semiClosed);

	// Status code "0" means the OTP was accepted.
	if ("0".equalsIgnoreCase(resp.getStatuscode())) {
		setResult(Activity.RESULT_OK, intent);
	} else {
		String retryOtp = resp.getBody().getRetryOtp();
		// On a retryable failure the listener is not called, and the user can enter a new OTP.
		if ("yes".equalsIgnoreCase(retryOtp)) {
			UIFunctions
					.displayAlertDialogWithParams(
							getActivity(),
							"Invalid OTP",
							"Please enter correct OTP.", "");
			EditText editOtp = (EditText) getView().findViewById(R.id.otp);
			if (editOtp != null) {
				editOtp.setText("");
			}
		} else {
			// Stored as "code: message" so the caller can tell why the login failed.
			intent.putExtra("extraData", resp
					.getStatuscode()
					+ ": "
					+ resp.getBody().getStatusmessage());
			setResult(Activity.RESULT_CANCELED, intent);
		}
	}
}
	}

	/**
	 * Does nothing when no listener has been set.
	 */
	public void setResult(int result, Intent intent) {
		if(listener != null){
			listener.onOtpLoginResult(result, intent);
		}
	}

	
	public interface OTPLoginListener{
		public void onOtpLoginResult(int result, Intent intent);
	}
	
}
