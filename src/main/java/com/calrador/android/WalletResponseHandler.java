package com.calrador.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

/** 
 * This class handle wallet payment response coming from mobikwik's payment page. It returns the response to merchant based on 
 * payment status.
 */

public class WalletResponseHandler extends Activity {
    
	Intent intent;
	String debitWallet = "";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       //Removing title 
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        intent = new Intent(getIntent());
        debitWallet = intent.getStringExtra("debitWallet");
        // Return the payment status to the merchant
        // Failures found before a result page (e.g. a page load error) carry only "statusmessage".
        String message = intent.getStringExtra("paymentStatusMsg");
        if (message == null) message = intent.getStringExtra("statusmessage");
        handleResponse("Payment Status",message,intent.getStringExtra("statuscode"));
    }
    /**
     * Return payment response to merchant application
     */
    private void handleResponse(String title, String message, String statusCode) {
		Services.returnToMerchantApp(intent, statusCode, message, this);
    }
    
}
