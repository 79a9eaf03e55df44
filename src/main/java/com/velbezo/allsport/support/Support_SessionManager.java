package com.velbezo.allsport.support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.allsport_public.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;

import java.util.HashMap;

public class Support_SessionManager {

	SharedPreferences pref;
	SharedPreferences.Editor editor;
	Support_AsyncImageDrawable asyncDrawable;
	DatabaseHandler db;
	Context context;
	int PRIVATE_MODE = 0;
	private static final String PREF_NAME = "AllSport";
	private static final String IS_LOGIN = "IsLoggedIn";
	public static final String KEY_EMAIL = "User@Email.com";

	public Support_SessionManager(Context context) {
		this.context = context;
		pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		db = new DatabaseHandler(context);
		asyncDrawable = new Support_AsyncImageDrawable(context, null);
	}

	public void createLoginSession(String email) {
		editor.putBoolean(IS_LOGIN, true);
		editor.putString(KEY_EMAIL, email);
		editor.commit();
	}

	/**
	 * Check login method wil check user login status If false it will redirect
	 * user to login page Else won't do anything
	 * */
	public void checkLogin() {
		if (!this.isLoggedIn()) {
			Intent i = new Intent(context, Home.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}

	public boolean checkCurrentLogin() {
		return this.isLoggedIn();
	}

	/**
	 * Get stored session data
	 * */
	public HashMap<String, String> getUserDetails() {
		HashMap<String, String> user = new HashMap<String, String>();
		user.put("email", pref.getString(KEY_EMAIL, null));
		return user;
	}

	/**
	 * Clear session details
	 * */
	public void logoutUser() {
		// Clearing all data from Shared Preferences
		editor.clear();
		editor.commit();
		db.deleteAllUserData();
		UserHome.frag = -1;
		asyncDrawable.clearCache();
		// After logout redirect user to Loing Activity
		Intent i = new Intent(context, Welcome.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Staring Login Activity
		context.startActivity(i);
	}

	/**
	 * Quick check for login **
	 */
	// Get Login State
	public boolean isLoggedIn() {
		return pref.getBoolean(IS_LOGIN, false);
	}
}
