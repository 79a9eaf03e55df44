/*
 * Wraps one private SharedPreferences file to keep the signed-in user's profile details and the
 * chosen sport and table link across app restarts. Each value has a getter that reads its key from
 * PreferenceAttribute and returns null when nothing is stored. Each also has a setter that opens a
 * fresh editor, writes that one key and commits at once. No call order is required: a getter
 * called before its setter simply yields null. Every value lives in the same named file, so
 * separate instances of this class see the same data.
 */
package com.velbezo.allsport.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionPreference {

	// All sport SharedPreferences
	private SharedPreferences sharedPreferences;
	private SharedPreferences notiicationPreference;

	/**
	 * Each setter replaces this with a new editor, and every setter commits before returning, so
	 * no pending changes carry over between calls.
	 */
	private SharedPreferences.Editor editor;
	private Context context;

	/**
	 * Opens the file in private mode so only this app can read it. The context must be non-null
	 * and is kept for the lifetime of this object.
	 */
	public SessionPreference(Context context) {
		this.context = context;
		sharedPreferences = this.context.getSharedPreferences(PreferenceAttribute.SESSION_PREFERENCE_NAME, Context.MODE_PRIVATE);
		notiicationPreference = this.context.getSharedPreferences(PreferenceAttribute.SESSION_PREFERENCE_NAME, Context.MODE_PRIVATE);

	}


	public String getLogin() {
		// Reads the value saved under the Facebook session key; null when setLogin was never
		// called or was last called with null.
		String login = sharedPreferences.getString(PreferenceAttribute.FACEBOOK_SESSION_KEY,PreferenceAttribute.FACEBOOK_SESSION_DEFAULT_VALUE);
		return login;
	}

	/**
	 * commit writes synchronously before returning, so a following getLogin sees the new value.
	 * Passing null removes the entry, and getLogin then returns its null default again.
	 */
	public void setLogin(String loginKey) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.FACEBOOK_SESSION_KEY, loginKey);
		editor.commit();

	}
	
	public String getUsername() {
		String username = sharedPreferences.getString(PreferenceAttribute.SESSION_USER_NAME_KEY,PreferenceAttribute.SESSION_USER_NAME_DEFAULT_VALUE);
		return username;
	}

	public void setUsername(String username) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.SESSION_USER_NAME_KEY, username);
		editor.commit();

	}
	
	
	
	//gmail
	
	public String getGmailUsername() {
		// Falls back to null rather than to the plain username, so with no Gmail name stored this
		// gives null even when getUsername has a value.
		String username = sharedPreferences.getString(
				PreferenceAttribute.SESSION_GMAIL_USER_NAME_KEY,
				PreferenceAttribute.SESSION_GMAIL_USER_NAME_DEFAULT_VALUE);
		return username;
	}

	public void setGmailUsername(String username) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.SESSION_GMAIL_USER_NAME_KEY,
				username);
		editor.commit();

	}
	
	
	

	
	public String getFName() {
		String fname = sharedPreferences.getString(PreferenceAttribute.FNAME_KEY,PreferenceAttribute.FNAME_DEFAULT_VALUE);
		return fname;
	}

	/**
	 * The plain first name and the Gmail first name are stored under different keys, so setting
	 * one does not change the other.
	 */
	public void setFName(String fname) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.FNAME_KEY, fname);
		editor.commit();

	}
	
	
	public String getGmailFName() {
		String gmailFname = sharedPreferences.getString(PreferenceAttribute.GMAIL_FNAME_KEY,PreferenceAttribute.GMAIL_FNAME_DEFAULT_VALUE);
		return gmailFname;
	}

	public void setGmailFName(String gmailfname) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.GMAIL_FNAME_KEY, gmailfname);
		editor.commit();

	}
	
	
	
	public String getLName() {
		String lname = sharedPreferences.getString(PreferenceAttribute.LNAME_KEY,PreferenceAttribute.LNAME_DEFAULT_VALUE);
		return lname;
	}

	public void setLName(String lname) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.LNAME_KEY, lname);
		editor.commit();

	}
	
	
	public String getGmailLName() {
		String gmailLname = sharedPreferences.getString(PreferenceAttribute.GMAIL_LNAME_KEY,PreferenceAttribute.GMAIL_LNAME_DEFAULT_VALUE);
		return gmailLname;
	}

	public void setGmailLName(String glname) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.GMAIL_LNAME_KEY, glname);
		editor.commit();

	}
	
	
	

	public String getEmail() {
		String email = sharedPreferences.getString(PreferenceAttribute.EMAIL_KEY,PreferenceAttribute.EMAIL_DEFAULT_VALUE);
		return email;
	}

	public void setEmail(String email) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.EMAIL_KEY, email);
		editor.commit();

	}
	
	
	public String getGemail() {
		String gemail = sharedPreferences.getString(PreferenceAttribute.GEMAIL_KEY,PreferenceAttribute.GEMAIL_DEFAULT_VALUE);
		return gemail;
	}

	public void setGemail(String gmail) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.GEMAIL_KEY, gmail);
		editor.commit();

	}
	
	public String getGender() {
		String gender = sharedPreferences.getString(PreferenceAttribute.GENDER_KEY,PreferenceAttribute.GENDER_DEFAULT_VALUE);
		return gender;
	}

	public void setGender(String gender) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.GENDER_KEY, gender);
		editor.commit();

	}
	
	
	public String getGmailGender() {
		String gender = sharedPreferences.getString(PreferenceAttribute.GMAIL_GENDER_KEY,PreferenceAttribute.GMAIL_GENDER_DEFAULT_VALUE);
		return gender;
	}

	public void setGmailGender(String gender) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.GMAIL_GENDER_KEY, gender);
		editor.commit();

	}

	/**
	 * Returns whatever string was last stored; nothing here checks that it is a well-formed URL.
	 */
	public String getProfileImageUrl() {
		String profileImage = sharedPreferences.getString(PreferenceAttribute.PROFILE_IMAGE_KEY,PreferenceAttribute.PROFILE_IMAGE_DEFAULT_VALUE);
		return profileImage;
	}

	public void setProfileImageUrl(String url) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.PROFILE_IMAGE_KEY, url);
		editor.commit();

	}
	
	
	
	public String getGmailProfileImageUrl() {
		String profileimage = sharedPreferences.getString(
				PreferenceAttribute.GMAIL_PROFILE_IMAGE_KEY,
				PreferenceAttribute.GMAIL_PROFILE_IMAGE_DEFAULT_VALUE);
		return profileimage;
	}

	public void setGmailProfileImageUrl(String url) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.GMAIL_PROFILE_IMAGE_KEY, url);
		editor.commit();

	}
	
	
	/**
	 * Sport name and table link are stored independently; setting one leaves the other as it was.
	 */
	public String getSportName() {
		String sportName = sharedPreferences.getString(PreferenceAttribute.SPORT_NAME_KEY,PreferenceAttribute.SPORT_NAME_DEFAULT_VALUE);
		return sportName;
	}

	public void setSportName(String name) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.SPORT_NAME_KEY, name);
		editor.commit();

	}
	
	public String getTableUrl() {
		String tableUrl = sharedPreferences.getString(PreferenceAttribute.TABLE_URL_KEY,PreferenceAttribute.TABLE_URL_DEFAULT_VALUE);
		return tableUrl;
	}

	/**
	 * commit performs the disk write before returning, so this call blocks until the file is
	 * saved.
	 */
	public void setTableUrl(String tableUrl) {
		editor = sharedPreferences.edit();
		editor.putString(PreferenceAttribute.TABLE_URL_KEY, tableUrl);
		editor.commit();

	}






}
