/*
 * Shows an order's amount, tax and total with the user's email and mobile, and on proceed posts
 * the order to the server as either slot activation or slot booking, chosen by the "action" extra.
 * MakePayment runs the request off the main thread through payJSONFeed, which reads the action and
 * ids from static fields that onCreate fills, so onCreate must run before any payment. A "success"
 * reply stores the server's amount and order id and launches a wallet-payment activity inside this
 * app with them. An "error" reply shows the server's message.
 */
package com.velbezo.allsport.pg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutActivity extends ActionBarActivity {

	/**
	 * These fields are static so the static payJSONFeed and MakePayment can read them. They
	 * outlive each instance, so ids from an earlier "book_slot" checkout stay set during a later
	 * "activate_slot" one.
	 */
	private static String amount, tax, total,totalAmount,emailId,phnNumber,orderId,slotName,slotGroupId,slotIntervalId,salerId,mod;
	TextView cost, tx, ttl,email,mobile;
	private static String action;
	Button proceed;
	boolean valid_mobile,valid_email;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pg_checkout);

		Intent i = getIntent();
		// The action extra is required, and a missing one makes action.equals throw
		// NullPointerException. Only "activate_slot" reads mod, and only "book_slot" reads the
		// slot and seller ids.
		action = i.getStringExtra("action");
		//For Group Activate_Slot Info
		if(action.equals("activate_slot")){
			mod = i.getStringExtra("mod");
		}else if(action.equals("book_slot")){
			slotName=i.getStringExtra("slot_name");
			salerId=i.getStringExtra("saler_id");
			slotGroupId=i.getStringExtra("slot_id");
			slotIntervalId=i.getStringExtra("slot_interval_id");
		}//	For Paying Coach Info
		
		amount = i.getStringExtra("amount");
		tax = i.getStringExtra("tax");
		total = i.getStringExtra("total");
		
		  
		  
		cost = (TextView) findViewById(R.id.pg_check_order_amount);
		cost.setText(":  " + amount);
		tx = (TextView) findViewById(R.id.pg_check_order_tax);
		tx.setText(":  " + tax);
		ttl = (TextView) findViewById(R.id.pg_check_order_total);
		ttl.setText(":  " + total);
		
		email = (TextView) findViewById(R.id.pg_check_email_id);
		email.setText(":  " + UserHome.userEmail);
		mobile = (TextView) findViewById(R.id.pg_check_mobile);
		mobile.setText(":  " + UserHome.userMobile);
		
		proceed = (Button) findViewById(R.id.pg_check_proceed_payment);
		proceed.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				
				emailId = email.getText().toString();
				phnNumber = mobile.getText().toString();
				
				// Any other action value makes the click do nothing.
				if(action.equals("activate_slot")){
					new MakePayment().execute(Welcome.urlHead + "booking/upgrade");
				} else if(action.equals("book_slot")){
					new MakePayment().execute(Welcome.urlHead + "booking/posttocoach");
				}
				
			}

		});
	}
	/**
	 * Builds a JSON object with userId plus the action's ids (mod_id, or saler_id, sg_id and
	 * si_id) and sends it as a "json" header and, wrapped in an array, as the "jsonpost" HTTP
	 * parameter. It returns the response body with its lines joined without breaks, or an empty
	 * string on a non-200 status or an I/O failure. Does blocking network I/O, so it must not run
	 * on the main thread.
	 */
	public static String payJSONFeed(String uri) throws JSONException {
		
		StringBuilder builder = new StringBuilder();		
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri); 
		JSONObject json = new JSONObject();
		try{
			json.put("userId", UserHome.serverId);
			if(action.equals("activate_slot")){
				json.put("mod_id", mod);
			}else if(action.equals("book_slot")){
				json.put("saler_id", salerId);
				json.put("sg_id", slotGroupId);
				json.put("si_id", slotIntervalId);
			}
			
			JSONArray postJson=new JSONArray();
			postJson.put(json);
			// send the request data as a header and as a request parameter
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);
			
			HttpResponse response = client.execute(httpPost);
	        StatusLine statusLine = response.getStatusLine();		
	        int statusCode = statusLine.getStatusCode();		
	        // Only a 200 body is read; other codes are logged and leave the builder empty.
	        if (statusCode == 200) {			
	          HttpEntity entity = response.getEntity();			
	          InputStream content = entity.getContent();
	          try {
	          BufferedReader reader = new BufferedReader(
	                              new InputStreamReader(content));			
	          String line;			
	          while ((line = reader.readLine()) != null) {				
	             builder.append(line);			
	          }		
	          } finally {
	            content.close();
	          }
	         } else {			
	        	Log.e(Home.class.toString(), "Failed to download file");		
	        }
		} catch (ClientProtocolException e) {
	        e.printStackTrace();
	    } catch (IOException e) {
	        e.printStackTrace();
	    } finally {
	    	// Runs on success and failure alike, releasing the connections of the client created
	    	// for this single call.
	    	client.getConnectionManager().shutdown();
	    }
		return builder.toString();
	}
	private class MakePayment extends AsyncTask<String, String, String> {
		
		/**
		 * Created when the task is constructed on the UI thread in onClick; it is not cancellable,
		 * so the user waits for the reply.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(CheckoutActivity.this);
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		String msg="";
		@Override
		protected String doInBackground(String... params) {

			String uri = params[0], result = "";
			try {
				// An empty body makes this constructor throw JSONException, which is caught and
				// returns "", leading to the connection toast. A body of "{}" also gives "". A
				// reply {"status":"error","message":"Slot taken"} gives result "error" with msg
				// "Slot taken".
				JSONObject jsonRes =  new JSONObject(payJSONFeed(uri)); 
				if (jsonRes.length() == 0) {
					result = "";
				} else {
					result = jsonRes.optString("status").toString();
					msg =  jsonRes.optString("message").toString();
					// Only on success are amount and order_id kept, in static fields that
					// onPostExecute puts on the wallet intent.
					if(result.equals("success")){
						totalAmount = jsonRes.optString("amount").toString();
						orderId = jsonRes.optString("order_id").toString();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;

		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Any other status, such as "pending", shows nothing and leaves the user on this
			// screen.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else if (result.equals("error")) {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
						.show();
			} else if (result.equals("success")) {
				
				
				boolean isIntentSafe = false;
				String half = UserHome.serverId;

				
				Intent walletIntent = new Intent("MobikwikSDK");
				// Limiting the intent to this package means only an activity declared in this app
				// for this action and the text/plain type can receive it.
				walletIntent.setPackage(getPackageName()); 
				walletIntent.setType("text/plain");
				
				//this order id should be unique every time a transaction is initiated
				walletIntent.putExtra("orderid", orderId);
				//amount to be paid along with tax and convenience charges
				walletIntent.putExtra("amount", totalAmount);
				walletIntent.putExtra("debitWallet", "true");
				//Mobile no. of customer
				walletIntent.putExtra("cell", UserHome.userMobile);
				//Email-id of the customer
				walletIntent.putExtra("email", UserHome.userEmail);
				//Provide data as extra String
				walletIntent.putExtra("extraParamString", "userId="+UserHome.serverId);
				
				
				PackageManager pm = CheckoutActivity.this.getPackageManager();
				// If no activity matches, nothing starts and no message appears. finish runs only
				// after startActivity returns without throwing.
				List<ResolveInfo> activities = pm.queryIntentActivities(walletIntent, 0);
				if (activities.size() > 0) {
					isIntentSafe = true;
				}
				System.out.println("isIntentSafe " + activities.size());
				if (isIntentSafe) {
					try {
						startActivity(walletIntent);
						finish();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}

	}
}
