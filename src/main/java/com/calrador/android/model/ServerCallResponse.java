/*
 * Holds the wallet server's reply as Gson fills it: a status code and message at the top level and
 * an optional body of string fields. WalletDebitConfirmation tests the code and reads the body's
 * fields through getBody.
 */
package com.calrador.android.model;

/**
 * Reply of the wallet server (sdkauth.do), read with Gson:
 * {"statuscode":"0","statusmessage":"...","body":{...}}.
 */
public class ServerCallResponse {

	/**
	 * WalletDebitConfirmation compares this with Constants.SUCCESS_CODE to choose success or
	 * failure.
	 */
	private String statuscode;
	private String statusmessage;
	private Body body;

	public String getStatuscode() {
		return statuscode;
	}

	public String getStatusmessage() {
		return statusmessage;
	}

	/** Never null, so callers can read the body's fields of any reply. */
	public Body getBody() {
		// The first call fills in a missing body and a missing body message, changing this object;
		// later calls return the same Body.
		if (body == null) body = new Body();
		if (body.statusmessage == null) body.statusmessage = statusmessage;
		return body;
	}

	public static class Body {
		private String statusmessage;
		private String token;
		private String email;
		private String cell;
		private String amount;
		private String walletBalance;
		private String isNewUser;
		private String isSemiClosed;
		private String loginCase;
		private String accountDetails;
		private String primarycell;
		private String requestid;
		private String retryOtp;

		public String getStatusmessage() {
			return statusmessage;
		}

		public String getToken() {
			return token;
		}

		public String getEmail() {
			return email;
		}

		public String getCell() {
			return cell;
		}

		public String getAmount() {
			return amount;
		}

		public String getWalletBalance() {
			return walletBalance;
		}

		public String getIsNewUser() {
			return isNewUser;
		}

		public String getIsSemiClosed() {
			return isSemiClosed;
		}

		public String getLoginCase() {
			return loginCase;
		}

		public String getAccountDetails() {
			return accountDetails;
		}

		public String getPrimarycell() {
			return primarycell;
		}

		public String getRequestid() {
			return requestid;
		}

		public String getRetryOtp() {
			return retryOtp;
		}
	}
}
