/*
 * Names the shared-preferences file and the string keys the session store reads and writes. Each
 * key is paired with the value a read returns when that key has never been stored or has been
 * cleared. Every default here is null, so callers of the matching getters must handle null.
 */
package com.velbezo.allsport.preference;

public class PreferenceAttribute {

	/**
	 * File name passed to getSharedPreferences; changing it points every reader at a new, empty
	 * file, so all stored values would read as their defaults.
	 */
	public static final String SESSION_PREFERENCE_NAME ="allsportsessionpreference";
	
	public static final String SIMPLE_SESSION_KEY ="simpleSessionKey";
	
    /**
     * getLogin returns this key's null default until setLogin stores a value.
     */
    public static final String FACEBOOK_SESSION_KEY ="facebookSessionKey";
    public static final String FACEBOOK_SESSION_DEFAULT_VALUE =null;

    public static final String GOOGLE_SESSION_KEY ="googleSessionKey";
    
    public static final String SESSION_USER_NAME_KEY ="username";
    public static final String SESSION_USER_NAME_DEFAULT_VALUE =null;

    public static final String FNAME_KEY ="fname";
    public static final String FNAME_DEFAULT_VALUE =null;
    
    public static final String LNAME_KEY ="lname";
    public static final String LNAME_DEFAULT_VALUE =null;
    
    public static final String PROFILE_IMAGE_KEY ="profileid";
    public static final String PROFILE_IMAGE_DEFAULT_VALUE =null;

    public static final String EMAIL_KEY ="email";
    public static final String EMAIL_DEFAULT_VALUE =null;
    
    public static final String GENDER_KEY ="gender";
    public static final String GENDER_DEFAULT_VALUE =null;
    
    public static final String GEMAIL_KEY ="gemail";
    public static final String GEMAIL_DEFAULT_VALUE =null;
    
    
    /**
     * The Gmail username, name, gender and email keys differ from the plain ones above, so the two
     * sets of values sit side by side in the same file.
     */
    public static final String SESSION_GMAIL_USER_NAME_KEY="gmailusername";
    public static final String SESSION_GMAIL_USER_NAME_DEFAULT_VALUE=null;
    
    public static final String GMAIL_FNAME_KEY ="gfname";
    public static final String GMAIL_FNAME_DEFAULT_VALUE =null;
    
    public static final String GMAIL_LNAME_KEY ="glname";
    public static final String GMAIL_LNAME_DEFAULT_VALUE =null;
    
    public static final String GMAIL_GENDER_KEY ="gmailGender";
    public static final String GMAIL_GENDER_DEFAULT_VALUE =null;
    
    public static final String GMAIL_PROFILE_IMAGE_KEY ="profileid";
    public static final String GMAIL_PROFILE_IMAGE_DEFAULT_VALUE =null;

    
    /**
     * Key strings are what is written on the device; renaming one leaves the value saved under the
     * old string unreachable.
     */
    public static final String TABLE_URL_KEY ="tableUrl";
    public static final String TABLE_URL_DEFAULT_VALUE=null;
    
    public static final String SPORT_NAME_KEY ="sportName";
    public static final String SPORT_NAME_DEFAULT_VALUE=null;


}
