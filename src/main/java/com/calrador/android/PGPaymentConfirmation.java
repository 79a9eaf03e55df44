/*
 * Displays a payment status screen using the launching intent's extras. The user message and the
 * add-money message are rendered as HTML, and the wallet balance and order amount are shown after
 * "Rs. ". When WalletRequestHandler.debitWallet is "true", the debit-to-merchant line is hidden.
 * confPayment forwards the same intent, with all its extras, to AddBalance and closes this screen.
 */
package com.calrador.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class PGPaymentConfirmation extends Activity 
{	
	@Override
	protected void  onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pg_payment_confirmation);
		Utils.configHeaderAndFooter(this, "Payment Status");
		
		Intent intent = getIntent();
		
		TextView txtUsrMsg = (TextView) findViewById(R.id.UsrMsg);	
		txtUsrMsg.setText(Html.fromHtml(intent.getStringExtra("userMsg")));
		
		TextView txtWalletBal = (TextView) findViewById(R.id.walletBalAmt);
		txtWalletBal.setText("Rs. " + intent.getStringExtra("walletBalance"));
		
		TextView txtOrderAmt = (TextView) findViewById(R.id.orderValueAmount);
		txtOrderAmt.setText("Rs. " + intent.getStringExtra("amount"));
		
		TextView txtAddAmt = (TextView) findViewById(R.id.addAmountMsg);
		txtAddAmt.setText(Html.fromHtml(intent.getStringExtra("addMoneyMsg")));
		
		if("true".equalsIgnoreCase(WalletRequestHandler.debitWallet)) {
			findViewById(R.id.txtDebitToMerchant).setVisibility(View.GONE);
		}
	}
	
	public void confPayment(View view) 
	{	
				Intent intent = getIntent();				
				// Pointing the launching intent at AddBalance carries every extra over unchanged.
				intent.setClass(getBaseContext(), AddBalance.class);

				startActivity(intent);
				// Finishing here keeps this screen out of the back stack.
				finish();
	}
	
	@Override
	public void onBackPressed() {
		Utils.backPressed(this);	
	}

}
