/*
 * Starts a payment from another app: reads request values from the launching intent and from the
 * res/xml resource config_payment_sdk, stores them in public static fields for other classes to
 * read, and passes an enriched intent to the next screen. onCreate normalises the amount, then
 * readConfigFile loads and checks the seven required settings; if any is missing it reports the
 * error and finishes the activity. If email and mobile pass validation the flow goes straight to
 * proceedToPaymentOption. Otherwise GetUserDetailsActivity collects them and onActivityResult
 * resumes the flow.
 */
package com.calrador.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/*
 * single entry point
 * Reads config file
 * Reads data passed from
 * merchant apps
 * */
public class CalraDorRequestHandler extends Activity 
{
	/**
	 * Static fields outlive this activity, so a later launch that does not reassign one (for
	 * example currency when no currency extra is given) keeps the value from the previous request;
	 * fields read with getStringExtra become null when the extra is absent.
	 */
	public static String email="", amount="", cell="", orderid="", mid="", walletBalance="0", merchantname="",redirecturl="",debitWallet="";
	public static String mode="",sdkSignVal="",checksumUrl="",pgResponseUrl="",encodedPgResponseUrl="",queryStringToAppend="";
	public static String paymentMethod="";
	public static String fetchSavedCardUrl = "";
	public static String disableConnectionCheck = "";
	public static String currency = "INR";
	/**
	 * Matched in onActivityResult to pick up the details entered by the user.
	 */
	private static final int REQ_CODE_GET_DETAILS = 1;
	/**
	 * Holds the launching intent once onCreate runs; extras added to it are forwarded, because
	 * proceedToPaymentOption copies it.
	 */
	Intent iMerchant = new Intent();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
	{
    	super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.activity_blank_view);
		
		iMerchant = getIntent();
		email = iMerchant.getStringExtra("email");
		
		amount = iMerchant.getStringExtra("amount");
		// Passes the amount through a double, so "100" becomes "100.0" in both the field and the
		// intent; a value that does not parse stays unchanged because the exception is ignored.
		if(!Utils.isNull(amount))
			try{
				double corrected_amount = Double.parseDouble(amount);
				amount = String.valueOf(corrected_amount);
				Utils.print("AMOUNT "+amount);
				iMerchant.putExtra("amount", amount);
			}catch(Exception e){}
		
		orderid = iMerchant.getStringExtra("orderid");
		
		cell = iMerchant.getStringExtra("cell");
		
		debitWallet = iMerchant.getStringExtra("debitWallet");
		
		
		// Read config file
		boolean res = readConfigFile();
		// When this is false, readConfigFile has already reported the error and finished the
		// activity, so nothing else runs.
		if(res)
		{
			queryStringToAppend =  iMerchant.getStringExtra("extraParamString");
			paymentMethod = iMerchant.getStringExtra("paymentOption");
			//to set currency static field
			String paramCurrency = iMerchant.getStringExtra("currency");
			if(!Utils.isNull(paramCurrency)) currency = paramCurrency;
			
			// If either check fails, the user is asked for both values and the flow continues in
			// onActivityResult.
			boolean valid =  Utils.isValidEmail(email) && Utils.isValidMobile(cell);
			if(valid) proceedToPaymentOption();
			else
			{
				Intent intent = new Intent(this,GetUserDetailsActivity.class);
				intent.putExtra("email", email);
				intent.putExtra("cell", cell);
				startActivityForResult(intent, REQ_CODE_GET_DETAILS);
			}
		}

    }

    private void proceedToPaymentOption() 
    {
    	// Copies the intent so every merchant and config extra reaches the next activity.
    	Intent in = new Intent(iMerchant);
		// Here is the logic to decide which activity should be launched next.
		String cardNumber = iMerchant.getStringExtra("cardNumber");	// card number - if available as input parameter
		String cardId = iMerchant.getStringExtra("cardId");
		// Either a card number or a card id alone is enough to go to direct pay.
		if(  Utils.isNull(cardNumber) && Utils.isNull(cardId))							// neither card number nor card id available
		{
			// let the user pick the payment option
			in.setClass(getBaseContext(), PaymentOptionsSelector.class);
		}
		else													// card parameter available
		{
			in.setClass(getBaseContext(),DirectPayActivity.class);
		}
		startActivity(in);
		// Finishing here keeps this blank screen out of the back stack.
		this.finish();
	}

	/*
	 * Read configuration file 
	 * */
	private boolean readConfigFile() 
	{
	    // getIdentifier returns 0 when the resource does not exist; parsing is then skipped and
	    // the required-value check below fails, unless an earlier request left values in the
	    // static fields.
	    int id = getResources().getIdentifier("config_payment_sdk", "xml", getPackageName());
	    if (id != 0) 
	    {
	        XmlResourceParser xpp = getResources().getXml(id);
	        String xmlTagName = "";
	        try 
	        {
	            int event = xpp.getEventType();
	            while (event != XmlPullParser.END_DOCUMENT)
	            {
	                if (event == XmlPullParser.START_TAG) 
	                {
	                    // The first attribute of each string tag is used as the key, so name must
	                    // be the first attribute; the text event that follows assigns the matching
	                    // field.
	                    if ("string".equals(xpp.getName())) xmlTagName = xpp.getAttributeValue(0);
	                }
	                else if(event == XmlPullParser.TEXT)
	                {
	                	String value = xpp.getText().trim();
	                	if("mid".equalsIgnoreCase(xmlTagName))	mid = value;
	                	else if("merchantname".equalsIgnoreCase(xmlTagName))	merchantname = value;
	                	else if("redirecturl".equalsIgnoreCase(xmlTagName))	redirecturl = value;
	                	else if("mode".equalsIgnoreCase(xmlTagName))	mode = value;
	                	else if("sdksign".equalsIgnoreCase(xmlTagName))	sdkSignVal = value;
	                	else if("checksumUrl".equalsIgnoreCase(xmlTagName)) checksumUrl = Constants.resolvePaymentUrl(value);
	                	else if("pgResponseUrl".equalsIgnoreCase(xmlTagName)) pgResponseUrl = Constants.resolvePaymentUrl(value);
	                	else if(Constants.FETCH_SAVED_CARD_URL.equalsIgnoreCase(xmlTagName)) fetchSavedCardUrl = value;
	                	else if("disableConnectionCheck".equalsIgnoreCase(xmlTagName)) disableConnectionCheck = value;
	                }
	                event = xpp.next();
	            }
	        } 
	        catch (XmlPullParserException e) {e.printStackTrace();} 
	        catch (IOException e) { e.printStackTrace();} 
	        finally { xpp.close(); }
	    }
	    
	    // override the redirect url from the one in config if it is available in iMerchant object
	    String redirect_url = iMerchant.getStringExtra("redirecturl");
	    // A redirecturl extra in the intent wins over the config value.
	    if(!Utils.isNull(redirect_url)) redirecturl = redirect_url;
	    
	    // Check for parameters
	    String kv[] = new String[]{mid,merchantname,mode,sdkSignVal,redirecturl, checksumUrl, pgResponseUrl};
	    String keys[] = new String[]{"mid","merchantname","mode","sdksign","redirecturl", "checksumUrl", "pgResponseUrl"};
	    for(int i=0;i<kv.length;i++)
	    {
	    	// Put the values found to iMerchant object
	    	iMerchant.putExtra(keys[i], kv[i]);
	    }
	    
    	// Computed before validation, so it runs even when pgResponseUrl turns out to be empty.
    	encodedPgResponseUrl = ParamSanitizer.SanitizeURLParam(pgResponseUrl);
	    
	    // Stops at the first null or blank value, so only one missing key is reported per launch.
	    for(int i=0;i<kv.length;i++)
	    {
	    	if(kv[i] == null || kv[i].trim().length() == 0)
	    	{
	    		// print the error message in logcat so that developer can act on it.
	    		String msg = "Incomplete configuration : "+keys[i]+" not found. ";
	    		msg = msg + "Make sure you have created ";
	    		msg = msg + "\"config_payment_sdk.xml\"" + " file in res/xml directory of your application";
	    		msg = msg + " and declered ";
	    		msg = msg + " <string name=\"" + keys[i] + "\">Your_" + keys[i] + "</string> in config_payment_sdk.xml" + ".";
	    		Log.d("PAYMENT SDK",msg);
	    		// Display error message to the user or to the merchant app
	    		String redir_url = iMerchant.getStringExtra("redirecturl");
	    		// Only the intent extra is checked here, not a redirecturl from config; with it
	    		// the merchant app gets error code "1", without it the user sees a toast.
	    		if(!Utils.isNull(redir_url))
	    		{
	    			String errCode = "1";
	    			String errMsg = "Incomplete configuration : "+keys[i]+" not found";
	    			Services.returnToMerchantApp(iMerchant, errCode, errMsg, this);
	    		}
	    		// If return url not found then show error message
	    		else
	    		{
	    			UIFunctions.showToastLong(getApplicationContext(),"Incomplete configuration : "+keys[i]+" not found. See LogCat for details.");
	    		}
	    		// Finish current activity
	    		this.finish();
	    		return false;
	    	}
	    }
	    
	    return true;		
	}
    
   @Override
   protected void onActivityResult(int requestCode, int resultCode, final Intent data) 
   {
      switch(requestCode)
      {
	      case REQ_CODE_GET_DETAILS :
			  // Any other result, such as a cancel, ends the payment flow without returning to the
			  // merchant app.
			  if(resultCode == RESULT_OK)
			  {
				  email = data.getStringExtra("email");
				  cell = data.getStringExtra("cell");
				  iMerchant.putExtra("email", email);
				  iMerchant.putExtra("cell", cell);
				  proceedToPaymentOption();
			  }
			  else finish();
	    	  break;
      }
   }
}
