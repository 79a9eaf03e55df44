/*
 * Shows the outcome of a wallet payment from the extras of the intent that opened it. The order
 * id, the amount prefixed "Rs." and the status message each go into their own TextView after a
 * fixed prefix. A missing extra appears as the text "null" through string concatenation.
 */
package com.velbezo.allsport.pg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import com.velbezo.allsport.R;

public class WalletResponseActivity extends ActionBarActivity {

	TextView id, cost, msg;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pg_response);
		
		Intent i = getIntent();

		String orderid = i.getStringExtra("orderid");

		String statuscode = i.getStringExtra("statuscode");

		String statusmessage = i.getStringExtra("statusmessage");

		String amount = i.getStringExtra("amount");

		id = (TextView) findViewById(R.id.pg_res_order_id);
		id.setText(":  " +orderid);
		

		cost = (TextView) findViewById(R.id.pg_res_order_amount);
		cost.setText(":  Rs. " + amount);

		msg = (TextView) findViewById(R.id.pg_res_msg);
		msg.setText(" ..." +statusmessage);
		
	}

}
