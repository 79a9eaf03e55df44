/*
 * Shows the debit-card payment options from the app-wide payment mapping as a list and turns a tap
 * into a gateway request. The tapped row's one-based option number is used to look up that
 * option's bank code and post address. A fresh intent is built from the host activity's intent,
 * and the bank code decides the next step. A code with the netbanking prefix is sent directly
 * through a request object, and only when the network is connected; any other code is passed to
 * the host activity through DebitCardListener. Options whose code is the literal "NULL" do
 * nothing.
 */
package com.calrador.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calrador.android.model.PaymentsMappingAPIResponse;

public class DebitCardFragment extends Fragment {

	/**
	 * Set only when the host activity implements DebitCardListener; otherwise it stays null, and
	 * non-prefixed selections are silently dropped.
	 */
	DebitCardListener listener;
	private PaymentsMappingAPIResponse.PaymentsMapping paymentsMappingData;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof DebitCardListener) {
			listener = (DebitCardListener) activity;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Read on every view creation, so the list reflects the mapping current at that moment;
		// goToPaymentGateway reads the same field, so names and lookups agree.
		paymentsMappingData = MyApp.getPaymentMapping();
		View rootView = inflater.inflate(R.layout.activity_debit_cards, container, false);
		ListView list = (ListView) rootView.findViewById(R.id.list_debitcards);
		ArrayAdapter<CharSequence> debitCards = new ArrayAdapter<CharSequence>(
				getActivity(), android.R.layout.simple_list_item_1,
				PaymentOptionsDecoder
				.getNames(paymentsMappingData.getDebitCardMappings()));
		list.setAdapter(debitCards);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row position is zero-based, and the extras are copied from the intent that
				// started the host activity.
				goToPaymentGateway(getActivity().getIntent(), false, position);
			}
		});
		return rootView;
	}

	private void goToPaymentGateway(Intent oldIntent,
			boolean paymentMethodCreditCard, int position) {
		
		String bankid, postUrl;
		if (paymentMethodCreditCard) {
			// Mappings are looked up by one-based option number, so row 0 asks for option 1 and
			// row 2 for option 3.
			bankid = PaymentOptionsDecoder
					.getBankCodeForPaymentOption(
							paymentsMappingData.getCreditCardMappings(),
							position + 1);
			postUrl = PaymentOptionsDecoder.getPGUrlForPaymentOption(
					paymentsMappingData.getCreditCardMappings(), position + 1);
		} else {
			bankid = PaymentOptionsDecoder.getBankCodeForPaymentOption(
					paymentsMappingData.getDebitCardMappings(), position + 1);
			postUrl = PaymentOptionsDecoder.getPGUrlForPaymentOption(
					paymentsMappingData.getDebitCardMappings(), position + 1);
		}
		// compareTo with "NULL" matches only that exact uppercase text; any other code, including
		// "null", goes on to a gateway.
		if (bankid.compareTo("NULL") != 0) {
			if (bankid.startsWith("CCAVE")) { // CCAve Code
			
				// Intent(oldIntent) carries all original extras; the puts below add the gateway's
				// own field names next to them.
				Intent intent = new Intent(oldIntent);
			
				// General params.
				intent.putExtra(Constants.LABEL_CCAV_MERCHANT,
						Constants.CCAV_MERCHANT_ID);

				intent.putExtra(Constants.LABEL_CCAV_AMOUNT,
						oldIntent.getStringExtra(Constants.PG_AMOUNT));
			
				intent.putExtra(Constants.LABEL_CCAV_EMAIL,
						oldIntent.getStringExtra(Constants.LABEL_EMAIL));
				intent.putExtra(Constants.LABEL_CCAV_PHONE,
						oldIntent.getStringExtra(Constants.LABEL_PHONE));
				// NOTE: NAME is not going anywhere.
				intent.putExtra(Constants.LABEL_CCAV_ADDRESS,
						oldIntent.getStringExtra(Constants.LABEL_ADDRESS));
				intent.putExtra(Constants.LABEL_CCAV_CITY,
						oldIntent.getStringExtra(Constants.LABEL_CITY));
				intent.putExtra(Constants.LABEL_CCAV_STATE,
						oldIntent.getStringExtra(Constants.LABEL_STATE));
				intent.putExtra(Constants.LABEL_CCAV_COUNTRY,
						oldIntent.getStringExtra(Constants.LABEL_COUNTRY));
				intent.putExtra(Constants.LABEL_CCAV_PINCODE,
						oldIntent.getStringExtra(Constants.LABEL_PINCODE));
				intent.putExtra(Constants.LABEL_CCAV_RETURN_URL,
						oldIntent.getStringExtra(Constants.LABEL_RETURN_URL));
			
				intent.putExtra(Constants.LABEL_CCAV_PAYOPTION, "NonMoto");
				// Keeps only the text after the first colon, for example "CCAVE:XYZ" gives "XYZ";
				// without a colon, indexOf returns -1, so the whole code is kept.
				intent.putExtra(Constants.LABEL_CCAV_BANK_ID,
						bankid.substring(bankid.indexOf(":") + 1,
								bankid.length()));
				intent.putExtra(Constants.LABEL_POST_URL, postUrl);

				// When there is no connection, nothing is sent and this method shows no message.
				if (Network.isConnected(getActivity())) {
					CCAVENUEAPI ccavenueapi = new CCAVENUEAPI();
					ccavenueapi.request(intent, getActivity());
				}
			} else { // other gateways
				// The buyer and merchant details are put under the same field names they were read
				// from, together with the chosen bank code and post address.
				Intent intent = new Intent(oldIntent);

				intent.putExtra(Constants.PG_AMOUNT,
						oldIntent.getStringExtra(Constants.PG_AMOUNT));
				intent.putExtra(Constants.LABEL_LNAME,
						oldIntent.getStringExtra(Constants.LABEL_LNAME));
				intent.putExtra(Constants.LABEL_FNAME,
						oldIntent.getStringExtra(Constants.LABEL_FNAME));
				intent.putExtra(Constants.LABEL_EMAIL,
						oldIntent.getStringExtra(Constants.LABEL_EMAIL));
				intent.putExtra(Constants.LABEL_PHONE,
						oldIntent.getStringExtra(Constants.LABEL_PHONE));
				intent.putExtra(Constants.LABEL_ADDRESS,
						oldIntent.getStringExtra(Constants.LABEL_ADDRESS));
				intent.putExtra(Constants.LABEL_CITY,
						oldIntent.getStringExtra(Constants.LABEL_CITY));
				intent.putExtra(Constants.LABEL_STATE,
						oldIntent.getStringExtra(Constants.LABEL_STATE));
				intent.putExtra(Constants.LABEL_COUNTRY,
						oldIntent.getStringExtra(Constants.LABEL_COUNTRY));
				intent.putExtra(Constants.LABEL_PINCODE,
						oldIntent.getStringExtra(Constants.LABEL_PINCODE));

				intent.putExtra(Constants.LABEL_MERCHANT_NAME,
						oldIntent.getStringExtra(Constants.LABEL_MERCHANT_NAME));
				intent.putExtra(Constants.LABEL_IPADDRESS,
						oldIntent.getStringExtra(Constants.LABEL_IPADDRESS));

				intent.putExtra(Constants.LABEL_RETURN_URL,
						oldIntent.getStringExtra(Constants.LABEL_RETURN_URL));

				intent.putExtra(Constants.LABEL_BANK_ID, bankid);
				intent.putExtra(Constants.LABEL_POST_URL, postUrl);
			
				// The host activity decides what to do with the built intent.
				if(listener!=null){
					listener.onDebitCardSelected(intent);
				}
			}
		}
	}

	interface DebitCardListener{
		void onDebitCardSelected(Intent intent);
	}
}
