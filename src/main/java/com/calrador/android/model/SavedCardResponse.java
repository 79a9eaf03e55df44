package com.calrador.android.model;

/**
 * Saved cards of a buyer as the card gateway lists them (Gson): responseCode "100" is success.
 */
public class SavedCardResponse {

	public String responseCode;
	public String responseDescription;
	public CardDetails[] cards;

	public static class CardDetails {
		public String cardId;
		public String cardType;
		public String first4;
		public String last4;
	}
}
