/*
 * Runs a login flow for a mobile number that is already tied to another email. It reads the email,
 * the cell and a "#"/"~"-delimited extraData string from the supplied intent, shows the previous
 * email masked, and steps a ViewFlipper through its pages as buttons are clicked. SendOTPTask asks
 * the server for an OTP. OTPVerificationServerCaller then verifies that OTP in one of two ways:
 * for the previous account after the user retypes its email, or for a new account that blocks the
 * previous email. The outcome goes back through LoginCase3Listener. setIntent must be called
 * before the view is created, and setListener before a verification finishes.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.calrador.android.model.ServerCallResponse;

import org.apache.http.message.BasicNameValuePair;

public class LoginCase3Handler  extends Fragment implements View.OnClickListener{

	/**
	 * Holds the flow's pages. A retried OTP jumps straight to child index 1, where the OTP field
	 * sits.
	 */
	private ViewFlipper vfContainer;
	private String emailPrevious, strTypedEmail;
	/**
	 * strOTP stays null until validateOTP accepts the Continue input. It is then sent with both
	 * kinds of verification request.
	 */
	private String conflictedCell, strOTP;
	private String emailNew;
	private LoginCase3Listener listener;
	/**
	 * Set just before each verification request. onPostExecute reads it to choose which email goes
	 * into the result.
	 */
	private boolean isOldUser;
	private Intent intent;
	
	/**
	 * onCreateView reads this intent without a null check, so it must be set before the fragment's
	 * view is created.
	 */
	public void setIntent(Intent intent){
		this.intent = intent;
	}
	
	public void setListener(LoginCase3Listener listener){
		this.listener = listener;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.activity_login_case_3, container, false);

		rootView.findViewById(R.id.btn_case3_sendOTP).setOnClickListener(this);
		rootView.findViewById(R.id.btn_case3_continue).setOnClickListener(this);
		rootView.findViewById(R.id.btn_case3_yes).setOnClickListener(this);
		rootView.findViewById(R.id.btn_case3_no).setOnClickListener(this);
		rootView.findViewById(R.id.btn_case3_login).setOnClickListener(this);
		
		vfContainer = (ViewFlipper)rootView.findViewById(R.id.vf_case3_container);

		emailNew = intent.getStringExtra("email");
		conflictedCell = intent.getStringExtra("cell");
		String extraData = intent.getStringExtra("extraData");
		// Fills emailPrevious from the first account in extraData.
		parseString(extraData);
		
		EditText ph = (EditText)rootView.findViewById(R.id.edit_case3_ph);
		ph.setText(conflictedCell);
		TextView tvmail = (TextView)rootView.findViewById(R.id.edit_case3_email);
		// Both email labels show Utils.mask of the previous email, never the raw value.
		tvmail.setText(Utils.mask(emailPrevious));
		
		TextView tvmail2 = (TextView)rootView.findViewById(R.id.edit_case3_email2);
		tvmail2.setText(Utils.mask(emailPrevious));
		
		TextView tvotpmsg = (TextView) rootView.findViewById(R.id.txt_case3_otp_msg);
		tvotpmsg.setText("Please enter One Time Password sent to your mobile no. " + conflictedCell);

		
		return rootView;
	}

	private void parseString(String extraData){
		String[] splitOuter = extraData. split("#");
		String[] splitAc1 = splitOuter[0].split("~");
		emailPrevious = splitAc1[0];
		String cellPrevious = splitAc1[1];
	}
	
	@Override
	public void onClick(View v) {


		// Nothing is sent while offline. The shared static WalletRequestHandler.email is nulled
		// before the getotp request.
		if(v.getId() == R.id.btn_case3_sendOTP){

			if(Network.isConnected(getActivity())){
				
				WalletRequestHandler.email = null;
				SendOTPTask task = new SendOTPTask();
				task.execute();
				
			}
		}else if(v.getId() == R.id.btn_case3_continue){
			
			// Continue only moves on with a non-blank OTP. It empties the retype-email field
			// first, so earlier text does not carry over.
			if(validateOTP()){
				EditText editTypeEmail = (EditText) getView().findViewById(R.id.edit_case3_type_email);
				editTypeEmail.setText("");
				showNextView();
			}
		}else if(v.getId() == R.id.btn_case3_yes){
			
			showNextView();
			EditText editTypeEmail = (EditText) getView().findViewById(R.id.edit_case3_type_email);
			editTypeEmail.requestFocus();
			
		}else if(v.getId() == R.id.btn_case3_no){
			
			if(Network.isConnected(getActivity())){
				
				// The "No" branch asks the server to verify the OTP, open emailNew and block
				// emailPrevious. With isOldUser false, a success returns emailNew plus extraData
				// "true".
				isOldUser = false;
				new OTPVerificationServerCaller().execute(
						new BasicNameValuePair("action", "verifyotp"),
						new BasicNameValuePair("otp", strOTP),
						new BasicNameValuePair("emailForNewAccount", emailNew),
						new BasicNameValuePair("emailToBlock", emailPrevious),
						new BasicNameValuePair("requestid", Services.getMobikwikRequestId(getActivity())));
				
					}
			
		}else if(v.getId() == R.id.btn_case3_login){
			
			// Login needs the typed email to equal emailPrevious, ignoring case. The request then
			// carries emailNew as secondaryEmail.
			if(validateMail()){
				if(Network.isConnected(getActivity())){
					isOldUser = true;
					new OTPVerificationServerCaller().execute(
							new BasicNameValuePair("action", "verifyotp"),
							new BasicNameValuePair("otp", strOTP),
							new BasicNameValuePair("secondaryEmail", emailNew),
							new BasicNameValuePair("requestid", Services.getMobikwikRequestId(getActivity())));
				}
			}
		}
	}
	
	/**
	 * Hides the keyboard before flipping. With fromLeft false, the next page slides in from the
	 * right.
	 */
	private void showNextView(){

		Utils.hideKeyBoard(vfContainer);
		vfContainer.setInAnimation(AnimationUtils.makeInAnimation(getActivity(), false));
		vfContainer.showNext();
	}
	
	/**
	 * Mirrors showNextView, with the page entering from the left.
	 */
	private void showPreviousView(){
		
		Utils.hideKeyBoard(vfContainer);
		vfContainer.setInAnimation(AnimationUtils.makeInAnimation(getActivity(), true));
		vfContainer.showPrevious();
	}
	
	/**
	 * The field must first pass Utils.isValidEmail, then match the masked previous email. A
	 * mismatch focuses the field and shows an error.
	 */
	private boolean validateMail(){

		EditText editTypeEmail = (EditText) getView().findViewById(R.id.edit_case3_type_email);
		if(!Utils.isValidEmail(editTypeEmail))
			return false;

		String text = editTypeEmail.getText().toString();
		if(!emailPrevious.equalsIgnoreCase(text)){
			editTypeEmail.requestFocus();
			editTypeEmail.setError("Email Not matched.");
			return false;
		}
		
		strTypedEmail = text;
		return true;
	}
	
	/**
	 * Rejects empty or whitespace-only input but stores the untrimmed text.
	 */
	private boolean validateOTP(){

	
		EditText editOtp = (EditText) getView().findViewById(R.id.edit_case3_otp);
		String text = editOtp.getText().toString();
		if(text == null || text.trim().length() == 0){
			editOtp.setError("Enter OTP");
			return false;
		}
		strOTP = text;
		return true;
	}
	
	/**
	 * Shows a blocking progress dialog while it sends only the getotp action. On status "0" it
	 * moves to the OTP page.
	 */
	private class SendOTPTask extends AsyncTask<Void, Void, String>{


		private ProgressDialog pleaseWait;
		
		@Override
		protected void onPreExecute() {

			pleaseWait = ProgressDialog.show(getActivity(), "", "Sending OTP..", true);
		}

		@Override
		protected String doInBackground(Void... params) {

			return ServerCallHelper.doBackgroundTask(WalletRequestHandler.mode, new BasicNameValuePair("action", "getotp"));
		}

		@Override
		protected void onPostExecute(String result) {

			if(pleaseWait != null && pleaseWait.isShowing())
				pleaseWait.dismiss();
			
			if(!Network.validateNetworkResponse(getActivity(), result))
				return;
			
			ServerCallResponse otpCallResp = ServerCallHelper.parseResponseJson(result);

			if ("0".equals(otpCallResp.getStatuscode())) {
				
				// The fragment can lose its view while the request runs. The flip is skipped then.
				if(getView() == null)
					return;
				showNextView();
				EditText editOtp = (EditText) getView().findViewById(R.id.edit_case3_otp);
				editOtp.requestFocus();
				
			} else {
				// Any non-zero status is shown as a long toast of the form "code: message", and
				// the page does not change.
				String statusMsg = otpCallResp.getBody().getStatusmessage();
				String statusCode = otpCallResp.getStatuscode();
				
				UIFunctions.showToastLong(getActivity(), statusCode + ": " + statusMsg);
			}
		}
		
	}
	
	/**
	 * Forwards to the listener, which must be set or this call throws.
	 */
	public void setResult(int status, Intent resultdata) {
		listener.onCase3Result(status, resultdata);
	}
	
	/**
	 * Sends the given verifyotp pairs. It turns the reply into an OK result, an OTP retry or a
	 * cancel.
	 */
	class OTPVerificationServerCaller extends AsyncTask<BasicNameValuePair, Void, String> {

		ProgressDialog dialog;
		@Override
		protected void onPreExecute() {

			dialog = ProgressDialog.show(getActivity(), "", "Processing your request...", true);
			dialog.show();
		}

		@Override
		protected void onPostExecute(String jsonResponse) {

			if(dialog != null && dialog.isShowing())
				dialog.dismiss();
			
			//Catching Network Exception
			ServerCallResponse otpCallResp = null;
					
				// A null reply shows ServerCallHelper's alert and stops. If creating or showing
				// that alert throws, the net-failure JSON constant is parsed instead.
				if (jsonResponse == null) {						
					
					jsonResponse = Constants.JSON_RESPONSE_NET_FAILURE;
					try{
					final AlertDialog alert = ServerCallHelper.createAlertDialog(getActivity());									
					alert.show();
					return;
					}catch(Exception e){
						e.printStackTrace();
					}					
				}			
			
			//Marshalling
			otpCallResp = ServerCallHelper.parseResponseJson(jsonResponse);
			
			if ("0".equalsIgnoreCase(otpCallResp.getStatuscode())) {

				Intent resultdata = new Intent();
				if(isOldUser){
					resultdata.putExtra("email", emailPrevious);
				}else{
					resultdata.putExtra("email", emailNew);
					resultdata.putExtra("extraData", "true");
				}

				// The token and wallet balance come from the reply body. The isSemiClosed value is
				// stored under the key "converted".
				resultdata.putExtra("token", otpCallResp.getBody().getToken());
				resultdata.putExtra("walletBalance", otpCallResp.getBody().getWalletBalance());
				
				String semiClosed = otpCallResp.getBody().getIsSemiClosed();
				resultdata.putExtra("converted", semiClosed);
				
				setResult(Activity.RESULT_OK, resultdata);
				
			} else {
				String retryOtp = otpCallResp.getBody().getRetryOtp();
				
				// When the server allows a retry, the OTP field is emptied and the flipper returns
				// to the OTP page. No result is sent.
				if("yes".equalsIgnoreCase(retryOtp)){

					UIFunctions.displayAlertDialogWithParams(getActivity(), "Invalid OTP","Please enter correct OTP.", "");
					EditText editOtp = (EditText) getView().findViewById(R.id.edit_case3_otp);
					if(editOtp != null)
						editOtp.setText("");
					vfContainer.setDisplayedChild(1);
					return;
				}
				
				// A failure that cannot be retried cancels with the fragment's original intent as
				// data.
				setResult(Activity.RESULT_CANCELED, intent);
			
			}
		}

		@Override
		protected String doInBackground(BasicNameValuePair... nameValuePairs) {
			return ServerCallHelper.doBackgroundTask(WalletRequestHandler.mode, nameValuePairs);
		}
	}
	
	public interface LoginCase3Listener{
		void onCase3Result(int status, Intent resultdata);
	}

}
