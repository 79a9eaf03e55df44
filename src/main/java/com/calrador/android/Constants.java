/*
 * Holds the keys, labels, messages and settings shared across the payment code: intent extra
 * names, form field names for the card and netbanking gateways, wallet API parameter and action
 * names, status codes and user-facing texts. The server address fields are computed from
 * paymentBase() while the class initializes, so the base is read once, when the class loads.
 * resolvePaymentUrl and getServerUrl work at call time instead. resolvePaymentUrl re-reads the
 * base to expand relative addresses, and getServerUrl picks the test or production wallet address
 * from a mode string.
 */
package com.calrador.android;

public class Constants {

	static String FETCH_SAVED_CARD_URL = "fetchSavedCardUrl";
	public static final String EXTRA_PARAM_STRING = "extraParamString"; 

	public static String AMOUNTTOADD = "amountToAdd";
	public static String SENDER_TO_WALLET = "senderToWallet";
	/**
	 * Distinct integer codes meant for the SENDER_TO_WALLET key; 7 to 10 are not assigned here, so
	 * a new code must not reuse 0 to 6 or 11.
	 */
	public static int SENDER_TO_WALLET_HOME = 0;
	public static int SENDER_TO_WALLET_RECHARGE = 1;
	public static int SENDER_TO_WALLET_BILLER_LANDLINE = 2;
	public static int SENDER_TO_WALLET_BILLER_ELECTRICITY = 3;
	public static int SENDER_TO_WALLET_BILLER_GAS = 4;
	public static int SENDER_TO_WALLET_BILLER_INSURANCE = 5;
	public static int SENDER_TO_WALLET_BROWSE_PLANS = 6;
	public static int SENDER_TO_WALLET_OFFERS = 11;

	public static int CALL_TO_OTPLOGIN = 1;

	public static String INSUFF_BALANCE_TITLE = "Insufficient balance";

	/**
	 * Modes are strings compared with equals in getServerUrl; only "0" selects the test server,
	 * and every other value, including null, falls to production.
	 */
	public static String MODE_TEST = "0";
	public static String MODE_LIVE = "1";

	/**
	 * Canned reply shaped like a server reply, with a body object and the keys named by
	 * STATUS_CODE and STATUS_MSG, so it can be parsed the same way; its status "98" differs from
	 * SUCCESS_CODE "0", and amount and balance are "0".
	 */
	public static String JSON_RESPONSE_NET_FAILURE = "{\"body\":{"
		+ "\"amount\":\"0\"" + ",\"walletBalance\":\"0\""
		+ ",\"token\":\"\"" + ",\"email\":\"\"" + ",\"cell\":\"\""
		+ ",\"isNewUser\":\"\"}" + ",\"statuscode\":\"98\""
		+ ",\"statusmessage\":\"User Internet Not Working\"}";

	final static String MOBIKWIK_URL_TEST_SERVER_IP = "test.mobikwik.com";
	/**
	 * These finals call paymentBase() once, during class initialization in textual order, so
	 * setting the property or environment later does not change them; with base "B/" this gives
	 * "B/wallet/test/".
	 */
	final static String MOBIKWIK_URL_TEST_SERVER = paymentBase() + "wallet/test/";
	final static String MOBIKWIK_URL_PROD_SERVER = paymentBase() + "wallet/";
	/**
	 * No trailing slash here, because ZAAKPAY_API_URL appends "/transactD" to it.
	 */
	final static String ZAAKPAY_SERVER_ADDRESS = paymentBase() + "card";

	// CCAV Constants
	final static String CCAV_MERCHANT_ID = "YOUR_CCAV_MERCHANT_ID";
	
	// CCAV Post related data
	final static String LABEL_CCAV_MERCHANT = "Merchant_Id";
	final static String LABEL_CCAV_AMOUNT = "Amount";
	final static String LABEL_CCAV_CHECKSUM = "Checksum";
	final static String LABEL_CCAV_PHONE = "billing_cust_tel";
	final static String LABEL_CCAV_EMAIL = "billing_cust_email";
	final static String LABEL_CCAV_NAME = "billing_cust_name";
	final static String LABEL_CCAV_ADDRESS = "billing_cust_address";
	final static String LABEL_CCAV_CITY = "billing_cust_city";
	final static String LABEL_CCAV_STATE = "billing_cust_state";
	final static String LABEL_CCAV_COUNTRY = "billing_cust_country";
	final static String LABEL_CCAV_PINCODE = "billing_zip_code";
	final static String LABEL_CCAV_RETURN_URL = "Redirect_Url";
	final static String LABEL_CCAV_BANK_ID = "netBankingCards";
	final static String LABEL_CCAV_ORDERID = "Order_Id";
	final static String LABEL_CCAV_PURPOSE_DESC = "billing_cust_notes";
	final static String LABEL_CCAV_PAYOPTION = "cardOption";
	final static String LABEL_CCAV_DEBIT_BANK_ID = "NonMotoCardType";

	/**
	 * Netbanking transaction endpoint on the same base, for example "B/netbanking/txn".
	 */
	final static String CCAV_API_URL = paymentBase() + "netbanking/txn";

	// PG constants
	public final static String LABEL_ZP_AMOUNT = "amount";
	public final static String LABEL_MERCHANT = "merchantIdentifier";
	public final static String LABEL_ORDERID = "orderId";
	public final static String LABEL_CURRENCY = "currency";
	public final static String LABEL_DATE = "txnDate";
	public final static String LABEL_RETURN_URL = "returnUrl";
	public final static String LABEL_PAYOPTION = "zpPayOption";
	public final static String LABEL_CITY = "buyerCity";
	public final static String LABEL_STATE = "buyerState";
	public final static String LABEL_COUNTRY = "buyerCountry";
	public final static String LABEL_ADDRESS = "buyerAddress";
	public final static String LABEL_PINCODE = "buyerPincode";
	public final static String LABEL_PAN = "encrypted_pan";
	public final static String LABEL_MODE = "mode";
	public final static String LABEL_CHECKSUM = "checksum";
	public final static String LABEL_TXN_TYPE = "txnType";
	public final static String LABEL_PAYMENT_METHOD_CREDIT_CARD = "methodIsCredit";
	public final static String LABEL_POST_URL = "postUrl";

	public final static String LABEL_IPADDRESS = "merchantIpAddress";
	public final static String LABEL_LNAME = "buyerLastName";
	public final static String LABEL_FNAME = "buyerFirstName";
	public final static String LABEL_EMAIL = "buyerEmail";
	public final static String LABEL_PHONE = "buyerPhoneNumber";
	public final static String LABEL_MERCHANT_NAME = "Mobikwik";
	public final static String LABEL_PURPOSE = "purpose";
	public final static String LABEL_PURPOSE_DESC = "productDescription";
	public final static String CARD_TYPE_VISA = "visa";
	public final static String CARD_TYPE_MC = "mastercard";
	public final static String CARD_TYPE_DISCOVER = "discover";
	public final static String CARD_TYPE_AMEX = "amex";
	public final static String CARD_TYPE_DINERS = "diners";
	public final static String CARD_TYPE_MAESTRO = "maestro";
	public final static String CARD_TYPE_UNSUPPORTED = "Unsupported Card";
	public final static String LABEL_CVV = "encryptedcvv";
	public final static String LABEL_DEBIT_CREDIT = "debitorcredit";
	public final static String LABEL_EXPIRY_YEAR =  "encrypted_expiry_year";
	public final static String LABEL_EXPIRY_MONTH =  "encrypted_expiry_month";
	public final static String LABEL_CARD_TYPE =  "card";
	public final static String LABEL_NAME =  "nameoncard";
	public final static String LABEL_BANK_ID =  "bankid";


	/**
	 * Lower and upper limits for an amount, in whole units.
	 */
	public final static int GLOBAL_MIN_AMOUNT = 5;
	public final static int GLOBAL_MAX_AMOUNT = 50000;


	final static String PG_RESPONSE_URL = "pgResponseUrl";

	// Mobikwik
	final static String MOBIKWIK_SHARED_PREF = "MK_SHARED_PREF";
	final static String MOBIKWIK_TOKEN = "MKTOKEN_";
	final static String MOBIKWIK_REQUEST_ID = "MK_REQID";

	// mobikwik api constants
	final static String EMAIL = "email";
	final static String EMAIL_TO_BLOCK = "emailToBlock";
	final static String EMAIL_FOR_NEW_ACCOUNT = "emailForNewAccount";
	final static String CELL = "cell";
	final static String PRIMARY_CELL = "primaryCell";
	final static String SECONDARY_CELL = "secondaryCell";
	final static String SECONDARY_EMAIL = "secondaryEmail";
	final static String STATUS_CODE = "statuscode";
	final static String STATUS_MSG = "statusmessage";
	final static String TOKEN = "token";
	final static String URL = "url";
	final static String OTP = "otp";
	public final static String REQUEST_ID = "requestid";
	public final static String AMOUNT = "amount";
	final static String WALLET_BALANCE = "walletBalance";
	final static String PASSWORD = "password";
	
	final static String MID = "mid";
	public final static String REDIRECT_URL = "redirecturl";

	// paymentoption
	final static String PAYMENT_OPTION = "paymentOption";
	final static String TRUE = "true";
	final static String FALSE = "false";
	final static String SAVE_CARD = "saveCard";
	final static String DATA_EXTRA = "extraData";
	final static String RETURN_INTENT = "intentReturn";
	public final static String SDK_MODE = "mode";

	// login cases
	final static String LOGIN_CASE_1 = "1";
	final static String LOGIN_CASE_2 = "2";
	final static String LOGIN_CASE_3 = "3";
	final static String LOGIN_CASE_4 = "4";
	final static String LOGIN_CASE_5 = "5";

	// payment status
	final static String SUCCESS = "SUCCESS";
	final static String FAILURE = "FAILURE";
	final static String YES = "yes";

	final static String ORDERID = "orderid";
	final static String DISABLE_CONNECTION_CHECK = "disableConnectionCheck";
	public final static String CONFIG_FILE_NAME = "config_payment_sdk";
	final static String SDK_SIGN = "sdksign";
	/**
	 * Status codes are kept as strings, so a reply's code must match "0" exactly; for example "00"
	 * or " 0" does not count as success.
	 */
	final static String SUCCESS_CODE = "0";

	final static String ACTION = "action";
	final static String ACTION_CHECK_USER = "checkuser";
	final static String ACTION_DEBIT_WALLET = "debit";
	final static String ACTION_CANCEL_TXN = "cancelTxn";
	final static String ACTION_GET_OTP = "getotp";
	final static String ACTION_VERIFY_OTP = "verifyotp";
	final static String ACTION_VERIFY_PASSWORD = "verifyPassword";
	final static String CARD_NUMBER = "cardNumber";
	final static String CARD_CVV = "cardCVV";
	final static String CARD_EXPIRY = "cardExpiry";
	final static String CARD_ID = "cardId";
	final static String NAME_ON_CARD = "nameoncard";
	final static String MERCHANT_NAME = "merchantname";

	final static String ACTION_VALIDATE_PARAMS = "validatesdkparams";

	/**
	 * Positions 0 to 3 in a result holder, each distinct, so a reader can take status, balance,
	 * message and transaction id by index.
	 */
	public static final int statusIndex = 0;
	public static final int balanceIndex = 1;
	public static final int messageIndex = 2;
	public static final int transactionIDIndex = 3;

	/**
	 * The version piece starts the query with "?" and the client id pieces start with "&", so the
	 * version must be appended before either client id.
	 */
	public static final String CODE_PAYMENT_MAPPING_VERSION = "?ver=1";
	public static final String CODE_PAYMENT_MAPPING_CLIENT_ID = "&clientId=3";
	public static final String CODE_OFFERS_LISTING_CLIENT_ID = "&clientId=3";

	/**
	 * A compile-time false, so code guarded by it is skipped and may be dropped by the compiler.
	 */
	public static final boolean SHOW_LOG = false;

	// string result keys.
	public static final String PAYMENT_STATUS_MSG = "paymentStatusMsg";
	public static final String ADD_MONEY_MSG = "addMoneyMsg";
	public static final String USER_MSG = "userMsg";
	public static final String TXN_STATUS = "txnStatus";

	public final static String PG_AMOUNT = "pgAmount";
	public final static String CURRENCY = "currency";
	public final static String DEBIT_WALLET = "debitWallet";

	/**
	 * Tokens to be replaced in message templates by the amount, email, mobile number or merchant
	 * name; each must not occur as ordinary text in a template.
	 */
	public static final String PLACEHOLDER_AMOUNT = "@@rr@@";
	public static final String PLACEHOLDER_EMAIL = "@@ee@@";
	public static final String PLACEHOLDER_MOBILE = "@@mm@@";
	public static final String PLACEHOLDER_MERCHANT_NAME = "@@nn@@";
	
	//Zaak
	final static String ZAAKPAY_API_URL = ZAAKPAY_SERVER_ADDRESS + "/transactD";
	
	/**
	 * Key names for a gateway target: the address to post to, the form data, and the return
	 * address.
	 */
	public static String PG_URL_KEY = "url";
	public static String PG_DATA_KEY = "postdata";
	public static String PG_RETURN_URL_KEY = "returnUrl";
	
	// Error messages
	public static final String GENERIC_ERROR = "Something went bad. Please try again later.";
	public static final String CONNECTION_ERROR = "No Connection available";
	public static final String CONNECTION_TIMED_OUT = "Connection timed out";
	public static final String CONNECTION_ERROR_DATA = "No internet access";
	
	// for quit payment feature.
	public static final String QUIT_PAYMENT_FLOW_DESC = "Press YES if you want to cancel your transaction.";
	public static final String QUIT_PAYMENT_FLOW_TITLE = "Quit Payment?";
	
	static final int BLUR_ALPHA_VALUE = 75;
	
	static final String CHECKSUM_URL = "checksumUrl";
	static final String CONVERTED_TO_SEMICLOSED = "converted";
	
	
	/**
	 * Base address of the payment servers (wallet, card and netbanking gateways, checksum and
	 * response pages): Java system property "allsport.payment", else environment variable
	 * ALLSPORT_PAYMENT, else the local billing stand-in. Always ends in a slash.
	 */
	static String paymentBase() {
		String base = System.getProperty("allsport.payment");
		if (base == null || base.trim().length() == 0) base = System.getenv("ALLSPORT_PAYMENT");
		if (base == null || base.trim().length() == 0) base = "http://127.0.0.1:8080/pg/";
		base = base.trim();
		return base.endsWith("/") ? base : base + "/";
	}

	/**
	 * A configured address without a scheme (e.g. "checksum") is taken relative to paymentBase().
	 */
	static String resolvePaymentUrl(String value) {
		// Null, blank, and values that already contain a scheme separator are returned unchanged
		// and untrimmed; only relative values are trimmed and joined to the base.
		if (value == null || value.trim().length() == 0 || value.contains("://")) return value;
		String v = value.trim();
		// A leading slash is dropped because the base always ends in one, so "checksum" and
		// "/checksum" both give base + "checksum" and never a double slash.
		return paymentBase() + (v.startsWith("/") ? v.substring(1) : v);
	}

	public static String getServerUrl(String mode){
		// MODE_TEST.equals(mode) returns false for null, so a missing mode gives the production
		// address.
		return MODE_TEST.equals(mode) ? Constants.MOBIKWIK_URL_TEST_SERVER : Constants.MOBIKWIK_URL_PROD_SERVER;
	}
}
