/*
 * Keeps two static payment mappings, one for wallet and one for the other mode, chosen by
 * setPaymentMapping's flag. getPaymentMapping picks between them using
 * PaymentOptionsSelector.isWallet at call time, so it returns null if that mapping was never set.
 */
package com.calrador.android;

import android.app.Application;

import com.calrador.android.model.PaymentsMappingAPIResponse;

/**
 * Application class to store payment mappings and get those anywhere, when required in the app.
 */
public class MyApp extends Application {
	
	private static PaymentsMappingAPIResponse.PaymentsMapping paymentsMappingDataWallet;
	private static PaymentsMappingAPIResponse.PaymentsMapping paymentsMappingDataZaakpay;
	
	public static void setPaymentMapping( boolean isWallet, PaymentsMappingAPIResponse.PaymentsMapping result) {

		if(isWallet)
			paymentsMappingDataWallet = result;
		else
			paymentsMappingDataZaakpay = result;
	}
	
	public static PaymentsMappingAPIResponse.PaymentsMapping getPaymentMapping() {

		return PaymentOptionsSelector.isWallet ? paymentsMappingDataWallet : paymentsMappingDataZaakpay;
	}
}
