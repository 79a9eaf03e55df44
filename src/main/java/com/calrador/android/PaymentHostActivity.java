/*
 * Hosts the payment form screens in a single frame and picks the fragment from the "extraData"
 * code in the launching or newest intent: sc, cc, dc, nb or mw. Callbacks from the debit card,
 * saved card and wallet fragments are turned into further fragment swaps, or into the next
 * activity. onStart picks the stored card list from the wallet or from the options selector,
 * rebuilds the fragment and fills the saved card views. A selected card index is applied on the
 * first start after onCreate and on each new intent. In wallet mode, a fragment with no view is
 * added, and the later login fragments use it as their listener.
 */
package com.calrador.android;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.Window;
import android.widget.Spinner;

import com.calrador.android.model.SavedCardResponse;

@SuppressLint("NewApi")
public class PaymentHostActivity extends FragmentActivity implements
		DebitCardFragment.DebitCardListener, SavedCardsFragment.SavedCardFragmentListener,
		WalletRequestHandler.WalletRequestHandlerListener {

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		// Must come before setContentView, or the window feature cannot be requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.payment_page);
		Utils.configHeaderAndFooter(this, "Payment Gateway");

		DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);

		// Lets onStart apply the selected card only on the first start after creation; later
		// restarts skip it.
		isAfterCreate = true;

		spinnerPayOption = (Spinner) findViewById(R.id.payment_selector_spinner);

	}

	private Spinner spinnerPayOption;
	private boolean isAfterCreate;
	/**
	 * Set only by setMWFragment; the login fragments receive this as their listener.
	 */
	private WalletRequestHandler walletReqHandler;
	private SavedCardsFragment savedCardFragment;

	@SuppressLint("NewApi")
	@Override
	protected void onStart() {
		super.onStart();
		boolean canShowSavedCard;

		// Wallet mode always allows saved cards and takes them from CardOrNetbanking.
		if (PaymentOptionsSelector.isWallet) {
			canShowSavedCard = true;
			storedCards = CardOrNetbanking.storedCards;
		} else {
			canShowSavedCard = PaymentOptionsSelector.canShowSavedCard;
			storedCards = PaymentOptionsSelector.storedCards;
		}

		// setFragment removes extraData once it has read it, so a later onStart with the same
		// intent replaces no fragment.
		setFragment(getIntent());

		Utils.populateSavedCards(this, canShowSavedCard, true, storedCards);
		findViewById(R.id.imageViewAddCard).setVisibility(View.INVISIBLE);

		if (isAfterCreate) {
			proceedWithSavedCard(getIntent());
			isAfterCreate = false;
		}
	}

	/**
	 * Filled in onStart; proceedWithSavedCard indexes into it.
	 */
	SavedCardResponse.CardDetails[] storedCards;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls, including those in onStart and the
		// fragment setters, see it.
		setIntent(intent);

		setFragment(intent);

		/*
		 * if coming from the saved card fragment, pass on the selected card
		 */

		proceedWithSavedCard(intent);
	}

	private void proceedWithSavedCard(final Intent intent) {
		try {
			// The -1 default means nothing was selected; an out-of-range index or a null array
			// throws, and the exception is only logged.
			int cardIndex = intent.getIntExtra("selected_card_index", -1);
			if (cardIndex >= 0 && savedCardFragment != null)
				savedCardFragment.setSelectedCard(storedCards[cardIndex]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setFragment(final Intent intent) {
		// The code is read and then removed, so each intent selects a fragment at most once.
		String stringExtra = intent.getStringExtra("extraData");
		intent.removeExtra("extraData");
		Utils.print("stringExtra  " + stringExtra);

		// The spinner and its parent are hidden whenever a fragment is chosen.
		spinnerPayOption.setVisibility(View.GONE);
		((View) spinnerPayOption.getParent()).setVisibility(View.GONE);

		// Codes are compared ignoring case, so "CC" also opens the card form; a null or unknown
		// code changes nothing.
		if ("sc".equalsIgnoreCase(stringExtra))
			setSavedFragment();
		if ("cc".equalsIgnoreCase(stringExtra))
			setCCFragment();
		if ("dc".equalsIgnoreCase(stringExtra))
			setDCFragment();
		if ("nb".equalsIgnoreCase(stringExtra))
			setNBFragment();
		if ("mw".equalsIgnoreCase(stringExtra))
			setMWFragment();
	}

	private void setSavedFragment() {
		// Kept in a field so that proceedWithSavedCard can hand the chosen card to it.
		savedCardFragment = new SavedCardsFragment();
		savedCardFragment.setDataIntent(getIntent());
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.replace(R.id.payment_frame, savedCardFragment);
		fragmentTransaction.commit();
	}

	private void setCCFragment() {
		EnterCardDetailsFragment newFragment = new EnterCardDetailsFragment();
		newFragment.setDataIntent(getIntent());
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.payment_frame, newFragment);
		transaction.commit();
	}

	private void setDCFragment() {
		Fragment newFragment = new DebitCardFragment();
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.payment_frame, newFragment);
		transaction.commit();
	}

	private void setNBFragment() {
		Fragment newFragment = new NetbankingFragment();
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.payment_frame, newFragment);
		transaction.commit();
	}

	private void setMWFragment() {
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();

		// Removes any earlier handler with the same tag, so at most one stays attached.
		Fragment findFragmentByTag = getSupportFragmentManager()
				.findFragmentByTag("WalletRequestHandler");
		if (findFragmentByTag != null) {
			transaction.remove(findFragmentByTag);
		}

		walletReqHandler = new WalletRequestHandler();
		// Added by tag only, with no container, so this fragment has no view.
		transaction.add(walletReqHandler, "WalletRequestHandler");
		transaction.commit();

		// Whatever fragment is in the frame is removed in a separate transaction, which leaves the
		// frame empty for the wallet flow.
		Fragment paymentFrag = getSupportFragmentManager().findFragmentById(
				R.id.payment_frame);
		Utils.print("setMWFragment  " + paymentFrag);
		if (paymentFrag != null) {
			FragmentTransaction trans = getSupportFragmentManager()
					.beginTransaction();
			trans.remove(paymentFrag).commit();
		}

	}

	@Override
	public void onDebitCardSelected(final Intent data) {
		// The debit card choice passes its intent on to the card details form.
		EnterCardDetailsFragment newFragment = new EnterCardDetailsFragment();
		newFragment.setDataIntent(data);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.payment_frame, newFragment);
		transaction.commit();
	}

	@Override
	public void onNewCardSelected() {
		// "Pay with new card" on the saved cards page opens the card form
		setCCFragment();
	}

	@Override
	public void otpLogin(Intent intent) {
		OTPLogin newFragment = new OTPLogin();
		// Each login fragment reports back to the wallet handler that setMWFragment created.
		newFragment.setListener(walletReqHandler);
		newFragment.setIntent(intent);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.payment_frame, newFragment);
		transaction.commit();

	}

	@Override
	public void case3Login(Intent intent) {
		LoginCase3Handler newFragment = new LoginCase3Handler();
		newFragment.setListener(walletReqHandler);
		newFragment.setIntent(intent);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.payment_frame, newFragment);
		transaction.commit();
	}

	@Override
	public void case4Login(Intent intent) {
		LoginCase4Handler newFragment = new LoginCase4Handler();
		newFragment.setListener(walletReqHandler);
		newFragment.setIntent(intent);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.payment_frame, newFragment);
		transaction.commit();
	}

	@Override
	public void proceedToNext(Intent intent) {
		// Sets the static wallet flag before the next activity starts, then closes this one.
		PaymentOptionsSelector.isWallet = true;
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		Utils.backPressed(this);
	}
}
