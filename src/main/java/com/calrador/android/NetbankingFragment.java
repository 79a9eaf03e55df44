/*
 * Lets the user pick a net-banking bank and hands the buyer's payment details to one of two
 * payment request classes. onCreateView reads the "paymentOption" extra. If that extra has a part
 * after "|", it looks up that bank and calls proceed at once, returning an empty view. Otherwise
 * it lists the bank names and calls proceed when a row is tapped. proceed copies the source
 * intent, looks up the bank code and post URL for the chosen position, and sends the request
 * through CCAVENUEAPI when the code starts with "CCAVE" and through ZaakpayAPI otherwise. The
 * source intent comes from setDataIntent or else from the host activity, and the bank mapping
 * comes from MyApp.
 */
package com.calrador.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calrador.android.model.PaymentsMappingAPIResponse;

public class NetbankingFragment extends Fragment {

	/**
	 * Holds the buyer and payment extras. It can be set through setDataIntent before the view is
	 * created; otherwise onCreateView fills it from the host activity's intent.
	 */
	private Intent dataIntent;
	private PaymentsMappingAPIResponse.PaymentsMapping paymentsMappingData;

	/**
	 * A null argument is ignored, so an intent set earlier stays in place.
	 */
	public void setDataIntent(Intent dataIntent) {
		if (dataIntent != null) {
			this.dataIntent = dataIntent;
		}
	}

	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		if(dataIntent == null){
			dataIntent = getActivity().getIntent();
		}

		// Reloaded each time the view is created. proceed reads this field, so proceed must run
		// only after onCreateView has set it.
		paymentsMappingData = MyApp.getPaymentMapping();

		String paymentMethod = dataIntent.getStringExtra("paymentOption");

		View rootView;
		// A missing, empty or blank option skips the shortcut and shows the full list.
		if (paymentMethod != null && paymentMethod.trim().length() > 0) {
			try {
				// The pipe is escaped because split takes a regex. For example "A|B" gives ["A",
				// "B"], and "B" is the bank that gets looked up.
				String[] split = paymentMethod.split("\\|");

				// A preselected bank skips the list and goes straight to payment
				if (split.length > 1) {
					int indexForBank = PaymentOptionsDecoder.getIndexForBank(
							paymentsMappingData.getNetBankingMappings(), split[1]);
					// Payment starts immediately with the looked-up index, so the list is never
					// shown.
					proceed(indexForBank);
					// This bare view is returned in place of the inflated layout, so this path
					// shows nothing on screen.
					rootView = new View(inflater.getContext());
					
					return rootView;
					
				}
			} catch (Exception e) {
				// Any failure in the shortcut is only logged. Execution then falls through to the
				// normal list, so the user can still choose a bank by hand.
				Log.e("NetbankingFragment", "Preselected bank could not be processed", e);
			}
		}
		
		rootView = inflater.inflate(R.layout.activity_netbanking,
				container, false);
		ListView list_netbanking = (ListView)rootView
				.findViewById(R.id.list_netbanking);
		// Each list row shows one bank name taken from the net-banking mappings.
		ArrayAdapter<CharSequence> paymentOptionAdapter = new ArrayAdapter<CharSequence>(
				getActivity(), android.R.layout.simple_list_item_1,
				PaymentOptionsDecoder.getNames(paymentsMappingData
						.getNetBankingMappings()));
		list_netbanking.setAdapter(paymentOptionAdapter);
		list_netbanking.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// List rows count from 0, but proceed ignores position 0. The first row is
				// therefore sent as 1, the second as 2, and so on.
				proceed(position+1);
			}

		});
		return rootView;
	}

	public void proceed(int position) {
		// Falls back to the activity's intent in case no intent has been stored yet.
		Intent oldIntent = dataIntent != null ? dataIntent : getActivity().getIntent();
		String bankid = PaymentOptionsDecoder.getBankCodeForPaymentOption(
				paymentsMappingData.getNetBankingMappings(), position);
		String postUrl = PaymentOptionsDecoder.getPGUrlForPaymentOption(
				paymentsMappingData.getNetBankingMappings(), position);

		// Position 0 leaves this method without sending any request.
		if (position != 0) {

			// The prefix of the bank code decides which request class handles the payment.
			if (bankid.startsWith("CCAVE")) {
				// The copy keeps every original extra. The lines below add the same values under
				// the key names that this request class reads.
				Intent intent = new Intent(oldIntent);

				intent.putExtra("Merchant_Id", "YOUR_MERCHANT_ID"); //set it static
				intent.putExtra("Amount", oldIntent.getStringExtra("pgAmount"));		
				intent.putExtra("billing_cust_email", oldIntent.getStringExtra("buyerEmail"));
				intent.putExtra("billing_cust_tel", oldIntent.getStringExtra("buyerPhoneNumber"));
				intent.putExtra("billing_cust_address", oldIntent.getStringExtra("buyerAddress"));
				intent.putExtra("billing_cust_city", oldIntent.getStringExtra("buyerCity"));
				intent.putExtra("billing_cust_state", oldIntent.getStringExtra("buyerState"));
				intent.putExtra("billing_cust_country", oldIntent.getStringExtra("buyerCountry"));
				intent.putExtra("billing_zip_code", oldIntent.getStringExtra("buyerPincode"));
				intent.putExtra("merchantIpAddress", oldIntent.getStringExtra("merchantIpAddress"));
				intent.putExtra("cardOption", "netBanking"); //set it static 
				intent.putExtra("Redirect_Url", oldIntent.getStringExtra("returnUrl"));
				
				// Keeps only the text after the first ":". For example "CCAVE:X1" becomes "X1".
				// With no colon, indexOf returns -1, so the substring starts at 0 and the whole
				// code is kept.
				intent.putExtra("netBankingCards", bankid.substring(bankid.indexOf(":") + 1,bankid.length()));
				intent.putExtra("postUrl", postUrl);
				
				
				// The request is sent only when Network reports a connection. Otherwise this
				// method ends silently with no message to the user.
				if(Network.isConnected(getActivity())){
					CCAVENUEAPI ccavenueapi = new CCAVENUEAPI();
					ccavenueapi.request(intent , getActivity());
				}

			} else {
				// The copy keeps the original extras, and the buyer fields are written again under
				// the same names.
				Intent intent = new Intent(oldIntent);
				intent.putExtra("pgAmount", oldIntent.getStringExtra("pgAmount"));
				intent.putExtra("buyerFirstName", oldIntent.getStringExtra("buyerFirstName"));
				intent.putExtra("buyerLastName", oldIntent.getStringExtra("buyerLastName"));
				intent.putExtra("buyerEmail", oldIntent.getStringExtra("buyerEmail"));				
				intent.putExtra("buyerPhoneNumber", oldIntent.getStringExtra("buyerPhoneNumber"));
				intent.putExtra("buyerAddress", oldIntent.getStringExtra("buyerAddress"));
				intent.putExtra("buyerCity", oldIntent.getStringExtra("buyerCity"));
				intent.putExtra("buyerState", oldIntent.getStringExtra("buyerState"));
				intent.putExtra("buyerCountry", oldIntent.getStringExtra("buyerCountry"));
				intent.putExtra("buyerPincode", oldIntent.getStringExtra("buyerPincode"));
				intent.putExtra("Mobikwik", oldIntent.getStringExtra("Mobikwik"));
				intent.putExtra("merchantIpAddress", oldIntent.getStringExtra("merchantIpAddress"));
				intent.putExtra("returnUrl", oldIntent.getStringExtra("returnUrl"));
				intent.putExtra("bankid", bankid.substring(bankid.indexOf(":") + 1,bankid.length()));
				// An int extra. It defaults to 0 when the source intent does not have it.
				intent.putExtra(Constants.SENDER_TO_WALLET, oldIntent.getIntExtra(Constants.SENDER_TO_WALLET, 0)); 
				intent.putExtra("postUrl", postUrl);

				if(Network.isConnected(getActivity())){
					ZaakpayAPI zaakpayAPI = new ZaakpayAPI();
					zaakpayAPI.request(intent , getActivity());
				}

			}

		}

	}
}
