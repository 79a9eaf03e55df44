package com.calrador.android;

import android.util.Base64;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;

/**
 * Card number checks and the encryption of card fields for the card gateway.
 */
public class CardUtils {

	/** Luhn check of the digits. */
	public static boolean validateCardNumber(String number) {
		if (!Utils.isNumeric(number)) return false;
		int sum = 0;
		boolean dbl = false;
		for (int i = number.length() - 1; i >= 0; i--) {
			int d = number.charAt(i) - '0';
			if (dbl) {
				d *= 2;
				if (d > 9) d -= 9;
			}
			sum += d;
			dbl = !dbl;
		}
		return sum % 10 == 0;
	}

	/** Card scheme from the number's prefix (Constants.CARD_TYPE_*). */
	public static String detectType(String number) {
		if (Utils.isNull(number)) return Constants.CARD_TYPE_UNSUPPORTED;
		if (number.matches("^4\\d*")) return Constants.CARD_TYPE_VISA;
		if (number.matches("^(5[1-5]|2[2-7])\\d*")) return Constants.CARD_TYPE_MC;
		if (number.matches("^3[47]\\d*")) return Constants.CARD_TYPE_AMEX;
		if (number.matches("^3(0[0-5]|[68])\\d*")) return Constants.CARD_TYPE_DINERS;
		if (number.matches("^6(011|5)\\d*")) return Constants.CARD_TYPE_DISCOVER;
		if (number.matches("^(50|5[6-9]|6[0-9])\\d*")) return Constants.CARD_TYPE_MAESTRO;
		return Constants.CARD_TYPE_UNSUPPORTED;
	}

	/**
	 * Encrypts one field with the gateway's public key (base64 X.509 RSA key as served in
	 * zaakpay.js): RSA/PKCS#1, base64 without line breaks. Null when it can't be done.
	 */
	public static String encryptField(String value, String key) {
		if (value == null || Utils.isNull(key)) return null;
		try {
			byte[] der = Base64.decode(key, Base64.DEFAULT);
			PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, pub);
			byte[] enc = cipher.doFinal(value.getBytes("UTF-8"));
			return Base64.encodeToString(enc, Base64.NO_WRAP).replace("+", "%2B").replace("/", "%2F").replace("=", "%3D");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Transaction date as the gateway takes it, e.g. "2026-12-17". */
	public static String getCurrentDate() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	}

	/** First non-loopback IPv4 address of this device, or null. */
	public static String getLocalIpAddress() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
					if (!addr.isLoopbackAddress() && addr.getAddress().length == 4) {
						return addr.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
