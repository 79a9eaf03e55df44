/*
 * Form for the buyer's email and mobile number. It is prefilled from the incoming "email" and
 * "cell" extras. On OK both are checked and returned with RESULT_OK; leaving without OK returns no
 * data.
 */
package com.calrador.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

/**
 * Asks the buyer for a valid email and mobile number when the merchant passed none; returns them
 * as "email" and "cell".
 */
public class GetUserDetailsActivity extends Activity {

	EditText editEmail, editPhone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_get_userdetails);
		Utils.configHeaderAndFooter(this, "Your Details");
		editEmail = (EditText) findViewById(R.id.editEmail);
		editPhone = (EditText) findViewById(R.id.editPhone);
		String email = getIntent().getStringExtra("email");
		String cell = getIntent().getStringExtra("cell");
		if (!Utils.isNull(email)) editEmail.setText(email);
		if (!Utils.isNull(cell)) editPhone.setText(cell);
		findViewById(R.id.btnGetDetailsOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
	}

	void submit() {
		// The email is checked first, and the mobile number is checked only after it passes.
		if (!Utils.isValidEmail(editEmail)) return;
		// The number is trimmed before validation, so the value checked is the value returned.
		String cell = editPhone.getText().toString().trim();
		if (!Utils.isValidMobile(cell)) {
			editPhone.setError("Please enter valid mobile number");
			editPhone.requestFocus();
			return;
		}
		Intent data = new Intent();
		// The email is trimmed only here, on the way out.
		data.putExtra("email", editEmail.getText().toString().trim());
		data.putExtra("cell", cell);
		setResult(RESULT_OK, data);
		finish();
	}
}
