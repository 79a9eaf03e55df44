/*
 * Reads payment details from the launching intent, checks the buyer email and amount, and hands
 * everything on to the CardOrNetbanking screen. onCreate pulls the order, merchant, amount,
 * contact and mode extras and builds a return URL from URL-encoded query parameters. It takes a
 * first name from the email, then copies the incoming intent, adds buyer fields, starts the next
 * activity and finishes itself. A bad email or empty amount shows a dialog that ends the activity.
 * An exception while reading extras shows a toast and finishes.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AddBalance extends Activity {
	
	private final static String TAG = AddBalance.class.getSimpleName();
	
	private String buyerFirstName;
    /**
     * Fixed buyer defaults that are forwarded unchanged; of these, only the phone number can be
     * replaced, by the "cell" extra.
     */
    private String buyerLastName = " ";
    private String buyerPhoneNumber = "9000000000";
    private String buyerState = "Delhi";
    private String buyerPincode = "110075";
    private String buyerCity = "Delhi";
    private String buyerAddress = "Delhi";
    private String buyerCountry = "India";
    private String buyerEmail;
    private String merchantName;
    /**
     * Kept only when CardUtils.getLocalIpAddress returns null; otherwise it is overwritten before
     * being forwarded as merchantIpAddress.
     */
    private String ipAddr = "127.0.0.1";
    private String amount;
    EditText amountField;
	final int statusIndex = 0;
    final int balanceIndex = 1;
    final int messageIndex = 2;
    final int versionIndex=3;

    
    /**
     * Ends up as the server URL for the "mode" extra plus mobilePaymentResponse.do and a query of
     * userId, param1, param2, param3 and version=4.
     */
    String returnUrl="";
    
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        try{
        // Get Intent
        final Intent requestIntent=getIntent();
        
        // Get merchantOrderId
        String merchantOrderId= requestIntent.getStringExtra("orderid");
        
        // Get merchantId
        String merchantId = requestIntent.getStringExtra("mid");
        
        // Get payment amount
        amount = requestIntent.getStringExtra("pgAmount").trim();
        
        // Get merchant name
        merchantName =requestIntent.getStringExtra("merchantname");
        
        // Get local IP address
        String localIP=CardUtils.getLocalIpAddress();
        if(localIP!=null) {
            ipAddr=localIP;
        }
        
        
        // Get buyer's phone number
        String tmp=requestIntent.getStringExtra("cell");
        if(tmp!=null) {
	        buyerPhoneNumber = tmp;
        }
       
        // Get buyer's email Id
        buyerEmail = requestIntent.getStringExtra("email");
        
        // Get server url 
        returnUrl =Constants.getServerUrl(requestIntent.getStringExtra("mode"))+"mobilePaymentResponse.do";
        
        // Construct request parameters
        returnUrl = returnUrl + "?userId=" + encodeParam(buyerEmail) + "&param1=" + encodeParam(merchantId) + "&param2=" + encodeParam(merchantOrderId) + "&param3=" + encodeParam(amount) + "&version=4";
        
        int index = buyerEmail.indexOf("@");
        if(buyerEmail.contains("@"))
            buyerFirstName = buyerEmail.substring(0,index);
        else {
            showMessage("Invalid email!", "Please enter valid email id.");
            return;
        }
        // amount was trimmed when read, so an all-space value such as "  " becomes "" and lands
        // here. The return leaves the activity open behind the dialog until OK is pressed.
        if (amount.length() < 1) {
            showMessage("Sorry!", "Please enter a valid amount.");
            return;
        }
        } catch (Exception e1) {
        	Toast.makeText(AddBalance.this, "something went wrong", Toast.LENGTH_LONG).show();
        	finish();
        	return;
        }
                
		try { Double.parseDouble(amount); } catch (Exception ex) {}
		
		try {
		// Copying the incoming intent keeps every original extra; the puts below add fields or
		// overwrite same-named ones, such as pgAmount with the trimmed value.
		Intent intent = new Intent(getIntent());
		intent.setClass(getBaseContext(), CardOrNetbanking.class); 
		intent.putExtra("pgAmount", amount);
		intent.putExtra("buyerFirstName",buyerFirstName );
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
        // Re-put explicitly so the next screen gets 0 when the caller supplied no value.
        intent.putExtra(Constants.SENDER_TO_WALLET, getIntent().getIntExtra(Constants.SENDER_TO_WALLET, 0));
			startActivity(intent);
			finish();
        }
        catch(Exception e) {
        	UIFunctions.showToast(getApplicationContext(), "something went wrong");
        	if (dialog != null) {
				dialog.dismiss();
			}
            e.printStackTrace();
        }
	}
    ProgressDialog dialog;

    /**
     * String.valueOf turns a null into the text "null" instead of throwing. URLEncoder then
     * form-encodes it, so "a b&c" becomes "a+b%26c".
     */
    private static String encodeParam(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

	/**
	 * Not cancelable, so back or outside taps cannot dismiss it; only OK closes it, and OK also
	 * finishes the activity.
	 */
	private void showMessage(String title,String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message).setCancelable(false)
               .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                   public void onClick(final DialogInterface dialog,final int id) {
                       AddBalance.this.finish();
                   }
               });
        final AlertDialog alert = builder.create();
  	  alert.show();
    }
    }
