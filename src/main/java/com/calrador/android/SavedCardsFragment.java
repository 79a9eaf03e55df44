/*
 * Builds a tappable list of the saved cards held in a shared static array, lets the user pick one,
 * enter its CVV and continue, or switch to a new card. onStart rebuilds the list with
 * populateSavedCardList and then marks selectedCard again through setSelectedCard. Taps go to
 * onClick, which toggles the selection, opens the add-card screen, or asks before deleting.
 * DeleteCardTask sends the delete to the server, filters the card out of the static array, writes
 * the shorter array back to its source and rebuilds the list. selectedCard, cvv, amount,
 * buyerEmail and formValid are inherited fields shared with the parent fragment.
 */
package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calrador.android.model.SavedCardResponse;

/**
 * Shows the list of the user's saved cards. The user can choose to proceed
 * with one of the saved cards, or to proceed with a new card.
 */

public class SavedCardsFragment extends ZaakpayCardPaymentFragment implements
		View.OnClickListener {

	/**
	 * Progress dialog of a running delete, kept as a field so both onPostExecute and onDestroy can
	 * dismiss it.
	 */
	private ProgressDialog showDialog;
	private SavedCardFragmentListener listener;
	/**
	 * Array the list was last built from; populateSavedCardList reads it again from the wallet or
	 * payment-options source on every rebuild.
	 */
	SavedCardResponse.CardDetails[] storedCards;
	/**
	 * Ids given to generated views so onClick can tell them from layout buttons; every delete icon
	 * shares ID_DELETE_CARD, so the card to delete comes from the view's tag.
	 */
	private static final int ID_DELETE_CARD = 100;
	private static final int ID_ADD_CARD = 1001;
	
	/**
	 * Implemented by the host activity to hear that the user chose to pay with a new card.
	 */
	public interface SavedCardFragmentListener {
		public void onNewCardSelected();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host that does not implement the interface leaves listener null, and the new-card
		// button then does nothing.
		if (activity instanceof SavedCardFragmentListener) {
			listener = (SavedCardFragmentListener) activity;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View rootView = inflater.inflate(R.layout.fragment_saved_cards,
				container, false);

		TextView tvPayTo = (TextView) rootView.findViewById(R.id.amount);

		// Outside the wallet flow the text becomes the payment-gateway message with @@nn@@
		// replaced by the merchant name; in both flows @@rr@@ is then replaced by the amount.
		if (!PaymentOptionsSelector.isWallet) {
			tvPayTo.setText(R.string.card_page_payto_msg_pg);
			tvPayTo.setText(tvPayTo.getText().toString().replace("@@nn@@",
					CalraDorRequestHandler.merchantname));
		}

		tvPayTo.setText(tvPayTo.getText().toString().replace("@@rr@@", amount));

		rootView.findViewById(R.id.btnContinueWithSavedCard).setOnClickListener(
				this);
		rootView.findViewById(R.id.btnContinueWithNewCard).setOnClickListener(
				this);

		EditText cvv_view = (EditText) rootView.findViewById(R.id.editSelectedCardCvv);
		
		// Validates silently after each edit, so the field's warning background follows the
		// current CVV without an error popup.
		cvv_view.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				isValidCvv(true);
			}
		});
		
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The list must be rebuilt first, because setSelectedCard finds the selected row by
		// reading tags on the freshly created views.
		populateSavedCardList(getView());
		setSelectedCard(selectedCard, getView());
	}

	@Override
	public void onDestroy() {
		// A delete still running when the screen goes must not leave its dialog on a closed window.
		if(showDialog != null && showDialog.isShowing()) {
			showDialog.dismiss();
		}
		super.onDestroy();
	}

	private void populateSavedCardList(View rootView) {
		
		// Wallet mode reads the wallet screen's array, otherwise the payment-options array; both
		// are static, so changes made elsewhere appear on the next rebuild.
		if(PaymentOptionsSelector.isWallet) {
			storedCards = CardOrNetbanking.storedCards;
		} else {
			storedCards = PaymentOptionsSelector.storedCards;
		}
		
		// 4 dp converted to pixels; rows use it as horizontal padding and twice it as vertical
		// padding.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, rootView.getContext().getResources().getDisplayMetrics());
		
		LinearLayout layout = (LinearLayout) rootView
				.findViewById(R.id.layout_saved_cards);
		
		// Clearing first keeps the repeated calls from onStart and after a delete from stacking
		// duplicate rows.
		layout.removeAllViews();
		
		EditText editCVV = (EditText) rootView.findViewById(R.id.editSelectedCardCvv);
		// The CVV field stays hidden until a card is selected.
		editCVV.setVisibility(View.GONE);
		
		// A null or empty array shows one placeholder line instead of rows; the add-card row is
		// still appended after it.
		if (storedCards == null || storedCards.length == 0) {
			
			TextView tv = new TextView(rootView.getContext());
			
			tv.setTextSize(13f);
			tv.setBackgroundColor(getResources().getColor(R.color.uic_bg));
			tv.setPadding(padding, padding * 2, padding, padding * 2);
			tv.setText("No Saved Cards.");
			
			layout.addView(tv);
		} else {
			for (int i = 0; i < storedCards.length; i++) {
				SavedCardResponse.CardDetails details = storedCards[i];
				
				// Each row is a horizontal layout holding the card text, a 2-pixel white divider
				// and a delete icon.
				LinearLayout linearLayout = new LinearLayout(getActivity());
				
				LinearLayout.LayoutParams params;
				params = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				
				TextView tv = new TextView(rootView.getContext());
				tv.setCompoundDrawablesWithIntrinsicBounds(Utils.getCardIconResource(details.cardType), 0, R.drawable.ic_card_normal, 0);
				tv.setCompoundDrawablePadding(padding);
				tv.setPadding(padding, padding * 2, padding, padding * 2);
				tv.setGravity(Gravity.CENTER_VERTICAL);
				tv.setBackgroundColor(getResources().getColor(R.color.uic_bg));
				// Only the first and last four digits are shown, so first4 1234 and last4 5678
				// display as 1234-XXXX-XXXX-5678.
				tv.setText(details.first4 + "-XXXX-XXXX-" + details.last4);
				tv.setTextSize(13f);
				tv.setTextColor(getResources().getColorStateList(R.color.blue_text_state_list));
				
				// Zero width with weight 1 lets the text fill the space the divider and delete
				// icon leave.
				LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParamsText.weight = 1;
				linearLayout.addView(tv, layoutParamsText);
				
				View v1 = new View(rootView.getContext());
				v1.setBackgroundColor(android.graphics.Color.WHITE);
				LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT);
				layoutParams1.gravity = Gravity.CENTER;
				linearLayout.addView(v1, layoutParams1);
				
				ImageView imageView = new ImageView(getActivity());
				imageView.setId(ID_DELETE_CARD);
				// The tag carries the card, so confirmDelete knows which one to remove.
				imageView.setTag(details);
				imageView.setPadding(padding, 0, padding, 0);
				imageView.setImageResource(R.drawable.ic_menu_delete);
				imageView.setOnClickListener(this);
				linearLayout.addView(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
				
				layout.addView(linearLayout, params);
				
				// A 2-pixel separator goes between rows but not after the last one; the separator
				// added after the loop sits above the add-card row in every case.
				if(i < storedCards.length - 1) {
					View v = new View(rootView.getContext());
					v.setBackgroundColor(android.graphics.Color.WHITE);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
					layoutParams.height = 2;
					layout.addView(v, layoutParams);
				}
				
				// onClick and setSelectedCard read the card from this tag, and unselectAll treats
				// a non-null tag as the mark of a card row.
				tv.setTag(details);
				tv.setOnClickListener(this);
			}
		}
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		
		View v = new View(rootView.getContext());
		v.setBackgroundColor(android.graphics.Color.WHITE);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
		layoutParams.height = 2;
		layout.addView(v, layoutParams);
		
		TextView tvAddCard = new TextView(rootView.getContext());
		tvAddCard.setTextSize(13f);
		tvAddCard.setBackgroundColor(getResources().getColor(R.color.uic_bg));
		tvAddCard.setPadding(padding, padding * 2, padding, padding * 2);
		tvAddCard.setText("Add new Card");
		tvAddCard.setTextColor(getResources().getColorStateList(R.color.blue_text_state_list));
		// This row is also a TextView, so onClick must test ID_ADD_CARD before its generic
		// TextView branch.
		tvAddCard.setId(ID_ADD_CARD);
		tvAddCard.setOnClickListener(this);
		tvAddCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card, 0, 0, 0);
		tvAddCard.setCompoundDrawablePadding(padding);
		tvAddCard.setGravity(Gravity.CENTER_VERTICAL);
		layout.addView(tvAddCard);
	}

	@Override
	public void onClick(View v) {
		
		// Branches match ids first; the last branch catches card-row text views, which get no id.
		if(v.getId() == ID_ADD_CARD) {
			
			Intent intent = new Intent(getActivity(), AddCardActivity.class);
			getActivity().startActivity(intent);
			
		} else if (v.getId() == R.id.btnContinueWithSavedCard) {
			proceedWithSavedCard();
		} else if (v.getId() == R.id.btnContinueWithNewCard) {
			if (listener != null) {
				listener.onNewCardSelected();
			}
		} else if(v.getId() == ID_DELETE_CARD) {
			
			confirmDelete(v);
			
		} else if (v instanceof TextView) {
			
			TextView cView = (TextView) v;
			LinearLayout parent = (LinearLayout) getView().findViewById(
					R.id.layout_saved_cards);
			unselectAll(parent);
			final SavedCardResponse.CardDetails d = (SavedCardResponse.CardDetails) cView.getTag();
			// Tapping the selected card again clears the selection: the buttons swap back, the CVV
			// field hides and the icon returns to normal.
			if (d.equals(selectedCard)) {
				selectedCard = null;
				getView().findViewById(R.id.btnContinueWithSavedCard)
						.setEnabled(false);
				getView().findViewById(R.id.btnContinueWithNewCard)
						.setEnabled(true);
				getView().findViewById(R.id.editSelectedCardCvv).setVisibility(View.GONE);
				cView.setCompoundDrawablesWithIntrinsicBounds(Utils.getCardIconResource(d.cardType), 0, R.drawable.ic_card_normal, 0);
				cView.setSelected(false);
				setMaestroNote(getView());
			} else {
				// Another card becomes selected; the CVV is emptied so a value typed for the
				// previous card is not reused.
				selectedCard = d;
				cView.setCompoundDrawablesWithIntrinsicBounds(Utils.getCardIconResource(d.cardType), 0, R.drawable.ic_card_selected, 0);
				cView.setSelected(true);
				getView().findViewById(R.id.btnContinueWithSavedCard)
				.setEnabled(true);
				getView().findViewById(R.id.btnContinueWithNewCard)
						.setEnabled(false);
				EditText editCVV = (EditText) getView().findViewById(R.id.editSelectedCardCvv);
				editCVV.setText("");
				editCVV.setVisibility(View.VISIBLE);
				editCVV.requestFocus();
				
				setMaestroNote(getView());
			}
		}
	}
	
	private void setMaestroNote(View root) {
		// A null selection counts as non-Maestro, which hides the note.
		boolean isMaestro = "maestro".equalsIgnoreCase(selectedCard == null ? "" : selectedCard.cardType);
		if(isMaestro) {
			root.findViewById(R.id.tvSavedCardMaesrtoNote).setVisibility(View.VISIBLE);
		} else {
			root.findViewById(R.id.tvSavedCardMaesrtoNote).setVisibility(View.GONE);
		}
	}

	/**
	 * Only views tagged with a card open the dialog, and the delete starts only when the user
	 * confirms.
	 */
	private void confirmDelete(View v) {
		Object tag = v.getTag();
		if(tag instanceof SavedCardResponse.CardDetails) {
			final SavedCardResponse.CardDetails d = (SavedCardResponse.CardDetails) tag;
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("Delete Saved Card");
			String msg = "Your card <b>" + d.first4 + "-XXXX-XXXX-" + d.last4 + " </b> will be deleted.";
			builder.setMessage(Html.fromHtml(msg));
			builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					deleteCard(d);
				}
			});
			builder.setNegativeButton("Cancel", null);
			builder.show();
		}
	}
	
	protected void deleteCard(SavedCardResponse.CardDetails d) {
		// Without a connection the delete task is not started.
		if(Network.isConnected(getActivity())) {
			DeleteCardTask cardTask = new DeleteCardTask(d);
			cardTask.execute();
		}
	}
	
	class DeleteCardTask extends AsyncTask<Void, Void, String> {
		SavedCardResponse.CardDetails details;
		public DeleteCardTask(SavedCardResponse.CardDetails d) {
			details = d;
		}
		@Override
		protected void onPreExecute() {
			// Indeterminate dialog shown until onPostExecute or onDestroy dismisses it.
			showDialog = ProgressDialog.show(getActivity(), null,
					"Processing your request...", true);
		}
		@Override
		protected String doInBackground(Void... params) {
			String merId = PaymentOptionsDecoder.getZaakpayMerchantIdForAmount(amount);
			// The query carries mode=0, the merchant id picked for the amount, the URL-encoded
			// buyer email and the card id.
			String url = Constants.ZAAKPAY_SERVER_ADDRESS + "/removeCard" + "?mode=0&merchantIdentifier=" + merId + "&buyerEmail=" + Uri.encode(buyerEmail) + "&cardId=" + details.cardId;
			return Network.getResponseFromQuery(getActivity(), url);
		}
		@Override
		protected void onPostExecute(String result) {
			if(showDialog != null && showDialog.isShowing()) {
				showDialog.dismiss();
			}
			if(Network.validateNetworkResponse(getActivity(), result)) {
				Gson gson = new Gson();
				SavedCardResponse cardResponse = gson.fromJson(result, SavedCardResponse.class);
				// Only response code "100" counts as success, and the first card in the response
				// is taken as the deleted one; any other code shows the server's description as a
				// toast.
				if("100".equalsIgnoreCase(cardResponse.responseCode)) {
					
					SavedCardResponse.CardDetails deleted = cardResponse.cards[0];
					
					SavedCardResponse.CardDetails[] storedCards = null;
					// Reads from the same source populateSavedCardList uses; outside the wallet
					// the array is read only when saved cards may be shown.
					if(PaymentOptionsSelector.isWallet) {
						storedCards = CardOrNetbanking.storedCards;
					} else if(PaymentOptionsSelector.canShowSavedCard) {
						storedCards = PaymentOptionsSelector.storedCards;
					}
					
					SavedCardResponse.CardDetails[] newStoredCards = null;
					
					if(storedCards != null) {
						// The new array is one shorter and keeps every card whose id differs,
						// ignoring case, from the deleted one: with three cards and the second
						// deleted, cards 0 and 2 fill slots 0 and 1.
						newStoredCards = new SavedCardResponse.CardDetails[storedCards.length - 1];
						
						int count = 0;
						
						for (int i = 0; i < storedCards.length; i++) {
							if(!storedCards[i].cardId.equalsIgnoreCase(deleted.cardId)) {
								newStoredCards[count++] = storedCards[i];
							}
						}
					}
					// Writing the array back both here and to its static source keeps later
					// rebuilds from showing the deleted card.
					SavedCardsFragment.this.storedCards = newStoredCards;
					
					if(PaymentOptionsSelector.isWallet) {
						CardOrNetbanking.storedCards = newStoredCards;
					} else if(PaymentOptionsSelector.canShowSavedCard) {
						PaymentOptionsSelector.storedCards = newStoredCards;
					}
					
					// A screen that was left has no list to rebuild.
					if(getActivity() == null) {
						return;
					}
					// Selection is cleared because the selected card may be the one that was
					// removed.
					selectedCard = null;
					populateSavedCardList(getView());
					
					// Wallet mode always passes true; otherwise the payment-options flag decides.
					boolean showSavedCard = PaymentOptionsSelector.isWallet ? true : PaymentOptionsSelector.canShowSavedCard; 
					
					Utils.populateSavedCards(getActivity(), showSavedCard, true, newStoredCards);
					
					UIFunctions.displayAlertDialogWithParams(getActivity(), "Delete Status", cardResponse.responseDescription, "OK");
				} else if(getActivity() != null) {
					UIFunctions.showToastLong(getActivity().getBaseContext(), cardResponse.responseDescription);
				}
			}
		}
	}

	/**
	 * selectedCard is set even without a view, so a choice made early is applied when onStart
	 * calls this again.
	 */
	private void setSelectedCard(SavedCardResponse.CardDetails d, View rootView) {
		selectedCard = d;
		if (selectedCard != null && rootView != null) {
			
			setMaestroNote(rootView);
			
			LinearLayout layout = (LinearLayout) rootView
					.findViewById(R.id.layout_saved_cards);
			unselectAll(layout);
			
			// Card rows are nested layouts whose first child is the card text; separators and the
			// add-card row are checked directly.
			for (int i = 0; i < layout.getChildCount(); i++) {
				View childAt = layout.getChildAt(i);
				if(childAt instanceof LinearLayout) {
					LinearLayout childLayout = (LinearLayout) childAt;
					childAt = childLayout.getChildAt(0);
				}
				SavedCardResponse.CardDetails details = (SavedCardResponse.CardDetails) childAt
						.getTag();
				// Matches on cardId ignoring case, so a card object from another source still
				// finds its row.
				if (childAt instanceof TextView && details != null
						&& selectedCard.cardId.equalsIgnoreCase(details.cardId)) {
					TextView tv = (TextView) childAt;
					tv.setCompoundDrawablesWithIntrinsicBounds(Utils.getCardIconResource(d.cardType), 0, R.drawable.ic_card_selected, 0);
					tv.setSelected(true);
					rootView.findViewById(R.id.btnContinueWithNewCard).setEnabled(false);
					rootView.findViewById(R.id.btnContinueWithSavedCard)
					.setEnabled(true);
					EditText editCVV = (EditText) rootView.findViewById(R.id.editSelectedCardCvv);
					editCVV.setText("");
					editCVV.setVisibility(View.VISIBLE);
					editCVV.requestFocus();
				}
			}
		}
	}

	/**
	 * Uses the current view, which is null before onCreateView, in which case only selectedCard is
	 * stored.
	 */
	void setSelectedCard(SavedCardResponse.CardDetails d) {
		setSelectedCard(d, getView());
	}

	private void proceedWithSavedCard() {
		
		// Shows errors to the user, and starts the checksum task only for an acceptable CVV and an
		// available connection.
		if(isValidCvv(false)) {
			
			if (Network.isConnected(getActivity())) {
				new GetChecksumNew().execute();
			}
		}
	}

	/**
	 * Returns true and stores the entry in cvv when it passes: empty only for Maestro, otherwise
	 * at least three characters, and amex needs exactly four. For example amex "123" fails while a
	 * non-amex "1234" passes, since only amex has an upper bound. isSilent skips the popup and
	 * focus but keeps the warning background, and each failure increments formValid.
	 */
	private boolean isValidCvv(boolean isSilent) {
		
		boolean result = false;
		
		boolean isMaestro = "maestro".equalsIgnoreCase(selectedCard.cardType);
		
		EditText cvv_view = (EditText) getView().findViewById(R.id.editSelectedCardCvv);
		String cvv = cvv_view.getText().toString();
		// Reset first, so an entry that has become valid loses an earlier warning background.
		cvv_view.setBackgroundResource(R.drawable.edit_text_bg);
		
		if (cvv.length() == 0) {
			if(!isMaestro) {
				if(!isSilent) {
					cvv_view.setError("Enter CVV");
					cvv_view.requestFocus();
				}
				cvv_view.setBackgroundResource(R.drawable.cvv_text_bg);
				formValid++;
				return result;
			}
		} else if(cvv.length() >= 3){
			if("amex".equalsIgnoreCase(selectedCard.cardType) && cvv.length() != 4) {
				if(!isSilent) {
					cvv_view.setError("Please enter valid CVV");
					cvv_view.requestFocus();
				}
				cvv_view.setBackgroundResource(R.drawable.cvv_text_bg);
				formValid++;
				return result;
			}
		} else {
			if(!isSilent) {
				cvv_view.setError("Please enter valid CVV");
				cvv_view.requestFocus();
			}
			cvv_view.setBackgroundResource(R.drawable.cvv_text_bg);
			formValid++;
			return result;
		}
		
		this.cvv = cvv;
		
		result = true;
		
		return result;
	}

	/**
	 * Recurses into row layouts and resets every tagged text view to the normal icon; the untagged
	 * add-card row is left alone.
	 */
	private void unselectAll(LinearLayout parent) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View childAt = parent.getChildAt(i);
			if(childAt instanceof LinearLayout) {
				unselectAll((LinearLayout) childAt);
			}
			if (childAt instanceof TextView && childAt.getTag() != null) {
				TextView tv = (TextView) childAt;
				SavedCardResponse.CardDetails d = (SavedCardResponse.CardDetails) tv.getTag();
				tv.setCompoundDrawablesWithIntrinsicBounds(Utils.getCardIconResource(d.cardType), 0, R.drawable.ic_card_normal, 0);
				tv.setSelected(false);
			}
		}
	}

}
