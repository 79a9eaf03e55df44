package com.calrador.android;

import com.calrador.android.model.PaymentsMappingAPIResponse;

/**
 * Reads the payment mapping. Options are numbered from 1 in the order the mapping lists them.
 */
public class PaymentOptionsDecoder {

	public static CharSequence[] getNames(PaymentsMappingAPIResponse.PaymentMapping[] mappings) {
		if (mappings == null) return new CharSequence[0];
		CharSequence[] names = new CharSequence[mappings.length];
		for (int i = 0; i < mappings.length; i++) names[i] = mappings[i].name;
		return names;
	}

	private static PaymentsMappingAPIResponse.PaymentMapping get(PaymentsMappingAPIResponse.PaymentMapping[] mappings, int option) {
		if (mappings == null || option < 1 || option > mappings.length) return null;
		return mappings[option - 1];
	}

	/** The bank code of an option, or "NULL" when there is no such option. */
	public static String getBankCodeForPaymentOption(PaymentsMappingAPIResponse.PaymentMapping[] mappings, int option) {
		PaymentsMappingAPIResponse.PaymentMapping m = get(mappings, option);
		return m == null || m.bankCode == null ? "NULL" : m.bankCode;
	}

	/** The gateway address of an option (relative ones are on the payment servers), or null. */
	public static String getPGUrlForPaymentOption(PaymentsMappingAPIResponse.PaymentMapping[] mappings, int option) {
		PaymentsMappingAPIResponse.PaymentMapping m = get(mappings, option);
		return m == null ? null : Constants.resolvePaymentUrl(m.pgUrl);
	}

	/** The option number of a bank code (the part after a "PREFIX:" counts too), 0 when not found. */
	public static int getIndexForBank(PaymentsMappingAPIResponse.PaymentMapping[] mappings, String bank) {
		if (mappings == null || bank == null) return 0;
		for (int i = 0; i < mappings.length; i++) {
			String code = mappings[i].bankCode;
			if (code == null) continue;
			String shortCode = code.substring(code.indexOf(':') + 1);
			if (bank.equalsIgnoreCase(code) || bank.equalsIgnoreCase(shortCode)) return i + 1;
		}
		return 0;
	}

	/**
	 * The card gateway merchant id for an amount: the mapping's id with the highest minimum not
	 * above the amount; the merchant's own id when the mapping names none.
	 */
	public static String getZaakpayMerchantIdForAmount(String amount) {
		String id = CalraDorRequestHandler.mid;
		PaymentsMappingAPIResponse.PaymentsMapping mapping = MyApp.getPaymentMapping();
		if (mapping == null || mapping.getZaakpayMerchantIds() == null) return id;
		double amt;
		try {
			amt = Double.parseDouble(amount);
		} catch (Exception e) {
			return id;
		}
		double best = -1;
		for (PaymentsMappingAPIResponse.MerchantIdForAmount m : mapping.getZaakpayMerchantIds()) {
			if (m.minAmount <= amt && m.minAmount > best) {
				best = m.minAmount;
				id = m.merchantId;
			}
		}
		return id;
	}
}
