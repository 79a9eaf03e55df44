package com.calrador.android.model;

/**
 * Reply of bankMapping.do (Gson): which gateway serves each credit card, debit card and netbanking
 * option, and the card gateway's merchant ids by amount.
 */
public class PaymentsMappingAPIResponse {

	private String status;
	private PaymentsMapping[] data;

	public boolean isFailure() {
		return !"SUCCESS".equalsIgnoreCase(status) || data == null || data.length == 0;
	}

	public PaymentsMapping[] getData() {
		return data;
	}

	public static class PaymentsMapping {
		private PaymentMapping[] creditCardMappings;
		private PaymentMapping[] debitCardMappings;
		private PaymentMapping[] netBankingMappings;
		private MerchantIdForAmount[] zaakpayMerchantIds;

		public PaymentMapping[] getCreditCardMappings() {
			return creditCardMappings;
		}

		public PaymentMapping[] getDebitCardMappings() {
			return debitCardMappings;
		}

		public PaymentMapping[] getNetBankingMappings() {
			return netBankingMappings;
		}

		public MerchantIdForAmount[] getZaakpayMerchantIds() {
			return zaakpayMerchantIds;
		}
	}

	/** One option: its shown name, the bank code sent to the gateway and the gateway's post address. */
	public static class PaymentMapping {
		public String name;
		public String bankCode;
		public String pgUrl;
	}

	/** The card gateway merchant id used from this amount upwards. */
	public static class MerchantIdForAmount {
		public double minAmount;
		public String merchantId;
	}
}
