/*
 * Shows a slot-manager screen that either offers to activate the slot module, by coupon or online
 * payment, or shows a service-tax declaration form, depending on what the server reports. Each
 * resume calls refreshData, whose LoadSlotStatus task writes shared static state in
 * FragSlotManager_SlotsCreated (slotNotActive, slotFlag, monthList) and then calls drawView to
 * pick a panel. When the module is active, CheckTaxDeclaration loads the saved declaration and
 * prefills or locks the form. Submitting copies the form into static strings that
 * serviceTaxJSONFeed reads. The coupon code reaches validateCouponJSONFeed the same way, through
 * the static cpCode.
 */
package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.pg.CheckoutActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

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

public class FragSlotManager_ServiceTax extends Fragment {
	Button taxAction,  activateNow;
	LinearLayout slotActivate;
	ScrollView declaration;
	TextView slotMSportMsg, slotActMsg;
	/**
	 * tax holds the registration number and is shown only while the "applicable" radio button is
	 * chosen.
	 */
	EditText name, address, tax;
	CheckBox clauseA, accept;
	RadioButton appl, notAppl;

	/**
	 * Snapshot of the form taken by the submit handler; serviceTaxJSONFeed is static and reads
	 * these strings rather than the views, and as statics they outlive any one fragment instance.
	 */
	private static String uName = "", uAddress = "", uAppl = "", uRegNo = "",
			uClauseA = "", uDec = "";					// update
	/**
	 * Set by the coupon button just before ValidateCoupon runs; CheckTaxDeclaration's request also
	 * sends whatever value it currently holds, because it uses the same feed method.
	 */
	private static String cpCode;						// validate coupan
	/**
	 * Holds the most recently shown activation dialog, so PayOnline and ValidateCoupon can dismiss
	 * it after a successful response.
	 */
	private static AlertDialog dialog;
	
	/**
	 * Fragments need a public no-argument constructor so the framework can re-create them.
	 */
	public FragSlotManager_ServiceTax()
	{}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View v = inflater.inflate(R.layout.frag_slot_manager_service_tax, container, false);

		return v;
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);

		// Every view field is bound here, and the async tasks started from onResume write to these
		// fields, so they depend on onViewCreated having run first.
		name = (EditText) v.findViewById(R.id.slot_tax_name);
		address = (EditText) v.findViewById(R.id.slot_tax_address);
		tax = (EditText) v.findViewById(R.id.slot_tax_reg_no);
		// The registration field, the declaration panel and the submit button all start hidden;
		// the radio handlers, drawView and CheckTaxDeclaration reveal them.
		tax.setVisibility(View.GONE);
		appl = (RadioButton) v.findViewById(R.id.slot_tax_applicable);
		notAppl = (RadioButton) v.findViewById(R.id.slot_tax_applicable_not);
		clauseA = (CheckBox) v.findViewById(R.id.slot_tax_is_clause_a);
		accept = (CheckBox) v.findViewById(R.id.slot_tax_accept);

		declaration = (ScrollView) v.findViewById(R.id.slot_tax_declare);
		declaration.setVisibility(View.GONE);
		slotActivate = (LinearLayout) v.findViewById(R.id.slot_tax_activate);

		slotActMsg = (TextView) v.findViewById(R.id.slot_activate_msg);
		slotMSportMsg = (TextView) v.findViewById(R.id.slot_main_sport_msg);
		activateNow = (Button) v.findViewById(R.id.slot_tax_activate_now);
		taxAction = (Button) v.findViewById(R.id.slot_tax_action);
		taxAction.setVisibility(View.GONE);
		
		// Choosing "applicable" shows the registration field, and clauseA is cleared and disabled,
		// so clause A cannot be claimed alongside a registration number.
		appl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (appl.isChecked()) {
					tax.setVisibility(View.VISIBLE);
					tax.setHint("registration number");
					clauseA.setChecked(false);
					clauseA.setEnabled(false);
				} else{
					tax.setVisibility(View.GONE);
					clauseA.setEnabled(true);
				}
			}
		});
		// Choosing "not applicable" hides the registration field and forces clauseA checked and
		// disabled; between them, the two handlers keep clauseA tied to the radio choice.
		notAppl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (notAppl.isChecked()) {
					tax.setVisibility(View.GONE);
					clauseA.setChecked(true);
					clauseA.setEnabled(false);
				} else{
					tax.setVisibility(View.GONE);
					clauseA.setEnabled(true);
				}
			}
		});

		// A new dialog is built on each click; it is not cancelable, so only the close icon or a
		// successful coupon or payment response dismisses it.
		activateNow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
				LayoutInflater inflater = getActivity().getLayoutInflater();
				View dialogContentView = (View) inflater.inflate(R.layout.dialog_slot_activate, null);
				
				ImageView close = (ImageView) dialogContentView.findViewById(R.id.slot_activate_close_dialog);
				final EditText coupon = (EditText) dialogContentView.findViewById(R.id.slot_activate_coupon_code);
				Button couponAct = (Button) dialogContentView.findViewById(R.id.slot_activate_coupon);
				Button payOnline = (Button) dialogContentView.findViewById(R.id.slot_activate_online);
				
				b.setView(dialogContentView).setCancelable(false);
				
				dialog = b.create();
				dialog.show();
				
				close.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				couponAct.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The code is trimmed, so an input of only spaces becomes length 0 and
						// shows the toast without sending a request.
						cpCode = coupon.getText().toString().trim();
						if(cpCode.length() == 0)
							Toast.makeText(getActivity(), "Enter Valid Coupan Code !!", Toast.LENGTH_SHORT).show();
						else
						new ValidateCoupon().execute(Welcome.urlHead + "secure/upgrade/profile/instructor");
					}
				});
				payOnline.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The online payment request sends only the user id; the coupon field is
						// ignored on this path.
						new PayOnline().execute(Welcome.urlHead + "upgrade_profile/ino");
					}
				});
			}
		});
		
		// Copies the form into the static fields and then validates in a fixed order; the first
		// failing check shows its message, and the request is sent only when every check passes.
		taxAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				uName = name.getText().toString();
				uAddress = address.getText().toString();
				
				// Example: "applicable" gives uAppl "yes", the typed number and uClauseA "0"; "not
				// applicable" gives "no", an empty number and "1". If neither is checked, the
				// older static values stay, but the third check stops the submission.
				if(appl.isChecked())
				{
					uAppl = "yes";
					uRegNo = tax.getText().toString();
					uClauseA = "0";
				}
				else if(notAppl.isChecked())
				{
					uAppl = "no";
					uRegNo = "";
					uClauseA = "1";
				}
				// uDec is "1" when terms are accepted and empty otherwise; the empty value is what
				// blocks the last validation step.
				if(accept.isChecked())
					uDec = "1";
				else
					uDec = "";
				if(uName.isEmpty())
					name.setError("Enter your name !!");
				else if(uAddress.isEmpty())
					address.setError("Enter your address !!");
				else if(! appl.isChecked() && ! notAppl.isChecked())
					Toast.makeText(getActivity(), "Service Tax Registration No. is not selected !!", Toast.LENGTH_SHORT).show();
				else if(appl.isChecked() &&  uRegNo.isEmpty())
					tax.setError("Registration no. is blank !!");
				else if(uDec.isEmpty())
					Toast.makeText(getActivity(), "Accept the Terms & Policies !!", Toast.LENGTH_SHORT).show();
				else
					new ServiceTaxDeclare().execute(Welcome.urlHead
							+ "slot_manager/stax_form");
			}
		});
	}

	@Override
	public void onResume() {
		// Reloads the slot status on every resume, so the screen reflects server state after
		// returning from checkout.
		refreshData();
		super.onResume();
	}

	public void refreshData() {
		// LoadSlotStatus only appends month entries, so the shared list is cleared first;
		// otherwise each resume would add the same months again.
		FragSlotManager_SlotsCreated.monthList.clear();
		new LoadSlotStatus().execute(Welcome.urlHead
				+ "slot_manager/ch_slot_mod_act");
	}

	private class LoadSlotStatus extends AsyncTask<String, String, String> {
		/**
		 * Created when the task is constructed, so getActivity must be non-null when a task is
		 * started.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		String msg = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("Loading...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "";
			String url = urls[0];
			try {
				JSONObject jsonRes = new JSONObject(
						UserHome.userJSONFeed(url));
				// An empty JSON object yields result "". A parse failure also leaves result "",
				// because result is assigned only after parsing succeeds, and onPostExecute shows
				// the "couldn't be retrieved" toast.
				if (jsonRes.length() == 0) {
					result = "";
				} else {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();

					// "error" marks the module inactive and stores the server's "why" code for
					// drawView; any status other than "error" or "success" leaves the flags from
					// the previous load.
					if (result.equals("error")) {
						FragSlotManager_SlotsCreated.slotNotActive = true;
						FragSlotManager_SlotsCreated.slotFlag = jsonRes.optString("why").toString();
					} else if (result.equals("success")) {
						FragSlotManager_SlotsCreated.slotNotActive = false;
					}

					// Months are read only when slot_status is "yes"; each "sld" entry becomes a
					// map with keys "month" and "id" in the shared monthList.
					if (jsonRes.optString("slot_status").toString().equals("yes")) {
						JSONArray arr = jsonRes.getJSONArray("sld");

						if (arr.length() != 0) {
							for (int i = 0; i < arr.length(); i++) {
								JSONObject obj = arr.getJSONObject(i);
								HashMap<String, String> map = new HashMap<String, String>();
								map.put("month", obj.getString("month_date"));
								map.put("id", obj.getString("gid"));
								FragSlotManager_SlotsCreated.monthList.add(map);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Returns early once the fragment is detached, because the toast and drawView need the
			// activity and its views.
			if (getActivity() == null)
				return;
			
			if (result.isEmpty())
				Toast.makeText(getActivity(),
						"Slot Module Status couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();

			// drawView runs even after a failed load, using whatever flags are already stored in
			// FragSlotManager_SlotsCreated.
			drawView();
		}
	}

	/**
	 * Example: if slotNotActive is true and slotFlag is "main_sport", only the main-sport message
	 * is shown with no activate button; any other flag shows the activation message and button.
	 * When slotNotActive is false, the declaration form is shown and its saved data is fetched.
	 */
	public void drawView() {
		if (FragSlotManager_SlotsCreated.slotNotActive) {
			declaration.setVisibility(View.GONE);
			slotActivate.setVisibility(View.VISIBLE);
			if (FragSlotManager_SlotsCreated.slotFlag.equals("main_sport")) {
				slotActMsg.setVisibility(View.GONE);
				activateNow.setVisibility(View.GONE);
				slotMSportMsg.setVisibility(View.VISIBLE);
			} else {
				slotActMsg.setVisibility(View.VISIBLE);
				activateNow.setVisibility(View.VISIBLE);
				slotMSportMsg.setVisibility(View.GONE);
			}

		} else {
			declaration.setVisibility(View.VISIBLE);
			slotActivate.setVisibility(View.GONE);
			
			new CheckTaxDeclaration().execute(Welcome.urlHead + "slot_manager/get_stax_form");
		}
	}

	// pay online
	private class PayOnline extends AsyncTask<String, String, String> {
		/**
		 * Filled in doInBackground and read in onPostExecute; AsyncTask makes the background
		 * writes visible on the UI thread.
		 */
		String msg = "", amount = "", tax = "", total = "", mod = "";
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setMessage("Redirecting To Payment Gateway...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "";
			String url = urls[0];

			try {
				JSONObject jsonRes = new JSONObject(
						UserHome.userJSONFeed(url));
				if (jsonRes.length() == 0) {
					result = "";
				} else {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();

					// The payment figures are read only on success, and are passed on to checkout
					// as the strings the server sent.
					if (result.equals("success")) {
						amount = jsonRes.optString("amount").toString();
						tax = jsonRes.optString("tax").toString();
						total = jsonRes.optString("total_amount").toString();
						mod = jsonRes.optString("mod_id").toString();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// Only empty, "error" and "success" results are handled; any other status does
			// nothing.
			if (result.isEmpty())
				Toast.makeText(getActivity(),
						"Unable To Connect To Server !!",
						Toast.LENGTH_SHORT).show();
			else if (result.equals("error")) {
				Toast.makeText(getActivity(), msg,
						Toast.LENGTH_SHORT).show();
			} else if (result.equals("success")) {
				// Closes the activation dialog before opening CheckoutActivity with action
				// "activate_slot" and the amount, tax, total and mod id.
				dialog.dismiss();
				
				Intent i = new Intent(getActivity(), CheckoutActivity.class);
				i.putExtra("action", "activate_slot");
				i.putExtra("amount", amount);
				i.putExtra("tax", tax);
				i.putExtra("total", total);
				i.putExtra("mod", mod);
				startActivity(i);
			}
		}
	}

	// validate coupon
	private class ValidateCoupon extends AsyncTask<String, String, String> {
		String msg = "", cpMsg = "";
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setMessage("Validating...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "";
			String url = urls[0];

			try {
				// The request body comes from the static cpCode set by the coupon button.
				JSONObject jsonRes = new JSONObject(validateCouponJSONFeed(url));
				if (jsonRes.length() == 0) {
					result = "";
				} else {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					cpMsg = jsonRes.optString("coupon_msg").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// On success the panels switch at once, before refreshData runs; refreshData runs on
			// every outcome and re-fetches the status from the server.
			if (result.equals("error")) {
				Toast.makeText(getActivity(), msg,
						Toast.LENGTH_SHORT).show();
			} else if (result.equals("success")) {
				dialog.dismiss();
				
				FragSlotManager_SlotsCreated.slotNotActive = false;
				slotActivate.setVisibility(View.GONE);
				declaration.setVisibility(View.VISIBLE);
				Toast.makeText(getActivity(), msg,
						Toast.LENGTH_SHORT).show();
			} else if (result.isEmpty())
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			
			refreshData();
		}
	}

	/**
	 * Sends userId and cpCode as a JSON object in a "json" header, and as a one-element array
	 * under the "jsonpost" client parameter, with no request body. Returns the response text, or
	 * "" on a non-200 status or an I/O error; callers then fail in new JSONObject(""), and their
	 * catch leaves result "".
	 */
	public static String validateCouponJSONFeed(String URL)
			throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject object = new JSONObject(); 
		   try {
		      object.put("userId", UserHome.serverId);
		      object.put("cp_code", cpCode);

		      JSONArray arrayTmp = new JSONArray();
		      arrayTmp.put(object);
		      httpPost.setHeader("json",object.toString());
		      httpPost.getParams().setParameter("jsonpost",arrayTmp);

		      HttpResponse response = client.execute(httpPost);

		      StatusLine statusLine = response.getStatusLine();
		      int statusCode = statusLine.getStatusCode();
		      if (statusCode == 200) {
		         HttpEntity entity = response.getEntity();
		         InputStream content = entity.getContent();

		         BufferedReader reader = new BufferedReader(
		               new InputStreamReader(content));
		         String line;
		         // readLine drops line breaks, which still leaves valid JSON.
		         while ((line = reader.readLine()) != null) {
		            stringBuilder.append(line);
		         }
		         content.close();

		      } else {
		         Log.e(Home.class.toString(), "Failed to download file");
		      }
		   } catch (ClientProtocolException e) {
		      e.printStackTrace();
		   } catch (IOException e) {
		      e.printStackTrace();
		} finally {
			// Each call creates its own client and shuts down its connection manager here, whether
			// or not the request succeeded.
			client.getConnectionManager().shutdown();
		}

		return stringBuilder.toString();
	}

	// get status
	private class CheckTaxDeclaration extends AsyncTask<String, String, String> {
		/**
		 * These fields stay null unless the status is "success"; onPostExecute reads them only in
		 * that branch.
		 */
		String msg, isAllow, name, address, appl, regNo, clauseA, taxDecl;
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "";
			String url = urls[0];

			try {
				// Reuses the coupon feed, so this request carries userId together with the current
				// cpCode.
				JSONObject jsonRes = new JSONObject(validateCouponJSONFeed(url));
				if (jsonRes.length() == 0)
					result = "";
				else {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("success")) {
						isAllow = jsonRes.optString("is_allow_au").toString();
						name = jsonRes.optString("o_name").toString();
						address = jsonRes.optString("o_address").toString();
						appl = jsonRes.optString("app").toString();
						regNo = jsonRes.optString("sno").toString();
						clauseA = jsonRes.optString("a_cla").toString();
						taxDecl = jsonRes.optString("s_dec").toString();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty())
				Toast.makeText(getActivity(), "Unable To Connect To Server !!",
						Toast.LENGTH_SHORT).show();
			else if (result.equals("error")) {
				Toast.makeText(getActivity(), "No previous details found !!",
						Toast.LENGTH_SHORT).show();
			} else if (result.equals("success")) {
				// isAllow "1" leaves the form editable with a Submit button; only a saved "no"
				// record is prefilled, and it relabels the button "Update". isAllow "0" fills the
				// form with the saved registered details, locks every field and hides the button.
				if (isAllow.equals("1")) {
					taxAction.setVisibility(View.VISIBLE);
					taxAction.setText("Submit");
					
					if (appl.length() != 0 && appl.equals("no")) {
						if (name.length() != 0)
							FragSlotManager_ServiceTax.this.name.setText(name);
						if (address.length() != 0)
							FragSlotManager_ServiceTax.this.address.setText(address);
						
						notAppl.setChecked(true);
						tax.setVisibility(View.GONE);
						FragSlotManager_ServiceTax.this.clauseA.setChecked(true);
						FragSlotManager_ServiceTax.this.clauseA.setEnabled(false);
						taxAction.setText("Update");
					} 
				} else if (isAllow.equals("0")) {
					FragSlotManager_ServiceTax.this.name.setText(name);
					FragSlotManager_ServiceTax.this.name.setEnabled(false);
					FragSlotManager_ServiceTax.this.address.setText(address);
					FragSlotManager_ServiceTax.this.address.setEnabled(false);
					FragSlotManager_ServiceTax.this.appl.setChecked(true);
					notAppl.setEnabled(false);
					// The task declares no tax field, so tax here is the fragment's registration
					// EditText.
					tax.setVisibility(View.VISIBLE);
					tax.setText(regNo);
					tax.setEnabled(false);
					FragSlotManager_ServiceTax.this.clauseA.setChecked(false);
					FragSlotManager_ServiceTax.this.clauseA.setEnabled(false);
					accept.setChecked(true);
					accept.setEnabled(false);
					
					taxAction.setVisibility(View.GONE);
				}
			}
		}
	}

	
	// declaration
	private class ServiceTaxDeclare extends AsyncTask<String, String, String> {
		/**
		 * Posts the form snapshot through serviceTaxJSONFeed. The refreshData call afterwards
		 * reruns LoadSlotStatus and then CheckTaxDeclaration, so the form shows what the server
		 * saved.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		String msg = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			String result = "";
			String url = urls[0];

			try {
				JSONObject jsonRes = new JSONObject(
						serviceTaxJSONFeed(url));
				if (jsonRes.length() == 0) {
					result = "";
				} else {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty())
				Toast.makeText(getActivity(), "Unable To Connect To Server !!",
						Toast.LENGTH_SHORT).show();
			else if (result.equals("error")) {
				Toast.makeText(getActivity(), msg,
						Toast.LENGTH_SHORT).show();
			} else if (result.equals("success")) {
				Toast.makeText(getActivity(), msg,
						Toast.LENGTH_SHORT).show();
			}
			
			refreshData();
		}
	}

	/**
	 * Uses the same transport as validateCouponJSONFeed, but sends the static form snapshot.
	 * Example: a "not applicable" submission sends stax_applicable "no", an empty stax_no,
	 * stax_a_clause "1" and stax_declaration "1".
	 */
	public static String serviceTaxJSONFeed(String URL)
			throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);

		JSONObject object = new JSONObject(); 
		   try {
		      object.put("userId", UserHome.serverId);
		      object.put("stax_owner_name", uName);
		      object.put("stax_owner_address", uAddress);
		      object.put("stax_applicable", uAppl);
		      object.put("stax_no", uRegNo);
		      object.put("stax_a_clause", uClauseA);
		      object.put("stax_declaration", uDec);

		      JSONArray arrayTmp = new JSONArray();
		      arrayTmp.put(object);
		      httpPost.setHeader("json",object.toString());
		      httpPost.getParams().setParameter("jsonpost",arrayTmp);

		      HttpResponse response = client.execute(httpPost);

		      StatusLine statusLine = response.getStatusLine();

		      int statusCode = statusLine.getStatusCode();
		      if (statusCode == 200) {
		         HttpEntity entity = response.getEntity();
		         InputStream content = entity.getContent();

		         BufferedReader reader = new BufferedReader(
		               new InputStreamReader(content));
		         String line;
		         while ((line = reader.readLine()) != null) {
		            stringBuilder.append(line);
		         }
		         content.close();

		      } else {
		         Log.e(Home.class.toString(), "Failed to download file");
		      }
		   } catch (ClientProtocolException e) {
		      e.printStackTrace();
		   } catch (IOException e) {
		      e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}

		return stringBuilder.toString();
	}
}
