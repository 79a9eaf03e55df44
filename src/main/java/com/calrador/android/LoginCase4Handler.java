/*
 * Lets the user pick one of two existing accounts, read as email/cell pairs from extraData, that
 * conflict with the email and cell the caller supplied, and then authenticates the chosen one.
 * Continue, once a row is selected, runs doUserAuth. It copies the chosen pair into
 * WalletRequestHandler's static email and cell and sends a checkuser request with the stored token
 * and one secondary identifier. Status "0" returns the token and balance through onCase4Result.
 * Login case "2" or "5" calls requestOTP, whose success hands an OTPLogin intent to
 * onCase4OtpRequested. Other failures reach the listener as RESULT_CANCELED with statuscode and
 * statusmessage extras. setIntent and setListener must be called before the view is created.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calrador.android.model.ServerCallResponse;

import org.apache.http.message.BasicNameValuePair;

public class LoginCase4Handler extends Fragment implements View.OnClickListener{

	
	/**
	 * Account 1 comes from the segment before '#' and account 2 from the segment after it.
	 */
	private String email1, cell1, email2, cell2;
	private String emailFromMerchant, cellFromMerchant;
	/**
	 * Stays 0 until a row is tapped. Continue only proceeds for 1 or 2.
	 */
	private int selectedAccount; //1/2

	private LoginCase4Listener listener;
	private Intent intent;
	
	public void setIntent(Intent intent){
		this.intent = intent;
	}
	public void setListener(LoginCase4Listener listener){
		this.listener = listener;
	}
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.activity_login_case_4, container, false);

		rootView.findViewById(R.id.btn_case4_continue).setOnClickListener(this);
		rootView.findViewById(R.id.rlayout_case4_1).setOnClickListener(this);
		rootView.findViewById(R.id.rlayout_case4_2).setOnClickListener(this);
		
		
		// The "email" extra must be non-null, because onCreateView calls equals on it.
		String extraData = intent.getStringExtra("extraData");
		
		emailFromMerchant = intent.getStringExtra("email");
		cellFromMerchant = intent.getStringExtra("cell");
		
		parseString(extraData);
		
		TextView tvEmail1 = (TextView) rootView.findViewById(R.id.txt_case4_email_1);
		TextView tvPh1 = (TextView) rootView.findViewById(R.id.txt_case4_ph_1);
		TextView tvEmail2 = (TextView) rootView.findViewById(R.id.txt_case4_email_2);
		TextView tvPh2 = (TextView) rootView.findViewById(R.id.txt_case4_ph_2);
		// emailFromMerchant must be non-null here. Whichever account matches it has its email
		// plain and its cell masked. The other account has the reverse.
		if(emailFromMerchant.equals(email1)){
			
			tvEmail1.setText(email1);
			tvPh1.setText(Utils.mask(cell1));
			tvEmail2.setText(Utils.mask(email2));
			tvPh2.setText(cell2);
		
		}else{
			
			tvEmail1.setText(Utils.mask(email1));
			tvPh1.setText(cell1);
			tvEmail2.setText(email2);
			tvPh2.setText(Utils.mask(cell2));
		}
		
		return rootView;
	}
    
    

	/**
	 * Needs two '#' segments, each holding a '~'. For example, "a@x~111#b@y~222" gives email1
	 * "a@x", cell1 "111", email2 "b@y" and cell2 "222". A shorter string throws.
	 */
	private void parseString(String extraData){
		String[] splitOuter = extraData. split("#");
		String[] splitAc1 = splitOuter[0].split("~");
		email1 = splitAc1[0];
		cell1 = splitAc1[1];
		
		String[] splitAc2 = splitOuter[1].split("~");
		email2 = splitAc2[0];
		cell2 = splitAc2[1];
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btn_case4_continue){
			
			if (selectedAccount == 1 || selectedAccount == 2){
				doUserAuth();
			}else{
				UIFunctions.showToast(getActivity(), "Please select an acount");
			}
		} else if (v.getId() == R.id.rlayout_case4_1) {

			// Each row tap sets both radio buttons explicitly and records the choice.
			RadioButton rb1 = (RadioButton) getView().findViewById(R.id.rb_case4_1);
			rb1.setChecked(true);
			RadioButton rb2 = (RadioButton) getView().findViewById(R.id.rb_case4_2);
			rb2.setChecked(false);
			selectedAccount = 1;
		} else if (v.getId() == R.id.rlayout_case4_2) {
			
			RadioButton rb1 = (RadioButton) getView().findViewById(R.id.rb_case4_1);
			rb1.setChecked(false);
			RadioButton rb2 = (RadioButton) getView().findViewById(R.id.rb_case4_2);
			rb2.setChecked(true);
			selectedAccount = 2;
		}
	}
	
	/**
	 * Writes the chosen account into the shared static WalletRequestHandler fields that later
	 * requests read. It then checks the user with the stored token.
	 */
	public void doUserAuth(){

		BasicNameValuePair secondary;
		if(selectedAccount == 1){

			WalletRequestHandler.email = email1;
			WalletRequestHandler.cell = cell1;
		}else{
			
			WalletRequestHandler.email = email2;
			WalletRequestHandler.cell = cell2;
		}
		
		// If the chosen account already has the caller's email, the caller's cell is sent as
		// secondaryCell. Otherwise the caller's email is sent as secondaryEmail. For example,
		// choosing "b@y" when the caller sent "a@x" sends secondaryEmail "a@x".
		if(emailFromMerchant.equals(WalletRequestHandler.email)){
			
			secondary = new BasicNameValuePair("secondaryCell", cellFromMerchant);
		}else{
			
			secondary = new BasicNameValuePair("secondaryEmail", emailFromMerchant);
		}
		
		// Looks up the token saved for the chosen email.
		String existingToken = Services.getToken(WalletRequestHandler.email, getActivity());
		
		try {
			new TokenVerificationServerCaller().execute(new BasicNameValuePair("token", existingToken),
					secondary, new BasicNameValuePair("action", "checkuser"),
					new BasicNameValuePair("requestid", Services.getMobikwikRequestId(getActivity())));
		} catch (Exception e) {
		
			e.printStackTrace();
		}
	}
	
	/**
	 * Requests an OTP for the account now held in WalletRequestHandler. On success it builds the
	 * OTPLogin screen intent, and it reports any other outcome as a failure.
	 */
	class OTPServerCaller extends AsyncTask<BasicNameValuePair, Void, String> {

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
			try {
				// A null reply shows a non-cancelable alert. Its OK button reports code "98". If
				// building the alert throws, "98" is reported at once.
				if (jsonResponse == null) {
					
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder
							.setMessage("Please check your internet connection")
							.setCancelable(false)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle("Error!")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											
											returnFailureBack("98",	"User Internet Not Working");											
										}
									});

					AlertDialog alert = builder.create();
					alert.show();
					return;
				}
			} catch (Exception e) {

				e.printStackTrace();
				returnFailureBack("98", "User Internet Not Working");
				return;
			}
			
			//Marshalling
			otpCallResp = ServerCallHelper.parseResponseJson(jsonResponse);

			if ("0".equals(otpCallResp.getStatuscode())) {

				Intent otpIntent = new Intent();
				// The OTPLogin intent carries the primary cell from the reply, along with the
				// shared merchant name, email and mode.
				otpIntent.setClass(getActivity().getBaseContext(), OTPLogin.class);

				otpIntent.putExtra("primaryCell", otpCallResp.getBody().getPrimarycell());
				otpIntent.putExtra("merchantname", WalletRequestHandler.merchantname);
				otpIntent.putExtra("email", WalletRequestHandler.email);
				otpIntent.putExtra("mode", WalletRequestHandler.mode);
				
				listener.onCase4OtpRequested(otpIntent);
				
			} else {

				String statusMsg = otpCallResp.getBody().getStatusmessage();
				String statusCode = otpCallResp.getStatuscode();
				
				returnFailureBack(statusCode, statusMsg);
			}
		}

		@Override
		protected String doInBackground(BasicNameValuePair... nameValuePairs) {
			return ServerCallHelper.doBackgroundTask(WalletRequestHandler.mode, nameValuePairs);
		}

	}
	
	/**
	 * Does nothing while offline.
	 */
	public void requestOTP(){
		
		if(Network.isConnected(getActivity())){

			new OTPServerCaller().execute(new BasicNameValuePair("action", "getotp"));

		}
	}
	
	public void setResult(int resultCode, Intent resultdata){
		listener.onCase4Result(resultCode, resultdata);
	}
	
	/**
	 * Wraps the code and message as extras and cancels through the listener.
	 */
	public void returnFailureBack(String statusCode, String statusMsg){

		Intent data = new Intent();
		data.putExtra("statuscode", statusCode);
		data.putExtra("statusmessage", statusMsg);
		setResult(Activity.RESULT_CANCELED, data);
	}
	
    public interface LoginCase4Listener{
    	void onCase4Result(int resultCode, Intent resultdata);
    	void onCase4OtpRequested(Intent intent);
    }
    
    /**
     * Sends checkuser and sorts the reply into success, an OTP fallback or a failure.
     */
    private class TokenVerificationServerCaller extends AsyncTask<BasicNameValuePair, Void, String> {
		private ProgressDialog dialog;

		@Override
		protected void onPreExecute() {

			dialog = ProgressDialog.show(getActivity(), "",
					"Processing your request...", true);
			dialog.show();
		}

		@Override
		protected void onPostExecute(String jsonResponse) {
			
			if(dialog != null && dialog.isShowing())
				dialog.dismiss();
			
			ServerCallResponse userAuthCall = null;
			
			try {
				// A null reply shows an alert and stops, and its OK button reports "98". If that
				// alert throws, the net-failure JSON constant is parsed instead.
				if (jsonResponse == null) {

					jsonResponse = Constants.JSON_RESPONSE_NET_FAILURE;
					
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setMessage(
							"Please check your internet connection")
							.setCancelable(false)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle("Error!")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int id) {

											returnFailureBack("98",
													"User Internet Not Working");
										}
									});

					AlertDialog alert = builder.create();
					alert.show();
					return;
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
			
			userAuthCall = ServerCallHelper.parseResponseJson(jsonResponse);
			
			if ("0".equalsIgnoreCase(userAuthCall.getStatuscode())) {

				Intent resultdata = new Intent();

				resultdata.putExtra("token", userAuthCall.getBody().getToken());
				resultdata.putExtra("walletBalance", userAuthCall.getBody().getWalletBalance());
				resultdata.putExtra("converted", userAuthCall.getBody().getIsSemiClosed());
				setResult(Activity.RESULT_OK, resultdata);

			} else if("2".equalsIgnoreCase(userAuthCall.getBody().getLoginCase()) || "5".equalsIgnoreCase(userAuthCall.getBody().getLoginCase())){
				requestOTP();
			}else {

				final String failureMsg = userAuthCall.getBody().getStatusmessage();
				final String failureCode = userAuthCall.getStatuscode();

				// Falls back to code "60" when the server message fails Services.isValidString.
				if (Services.isValidString(failureMsg)) {

					returnFailureBack(failureCode, failureMsg);

				} else {

					returnFailureBack("60", "User Authentication Failed");
				}
			}
		}

		@Override
		protected String doInBackground(BasicNameValuePair... nameValuePairs) {
			return ServerCallHelper.doBackgroundTask(WalletRequestHandler.mode, nameValuePairs);
		}
	}
}
