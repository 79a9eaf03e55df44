package com.velbezo.allsport;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_City;
import com.velbezo.allsport.db.Model_DB_Sports;
import com.velbezo.allsport.db.Model_DB_User_ChildCategory;
import com.velbezo.allsport.db.Model_DB_User_ParentCategory;
import com.velbezo.allsport.support.Support_SessionManager;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The launcher. Holds the backend address every screen builds its requests on, loads the master
 * data the registration and search screens read (categories, roles, sports, cities) into the
 * local database, then opens the member home when a user is logged in, else the public landing.
 */
public class Welcome extends Activity {

	/**
	 * Base address of the backend, ending in "/". Taken from the Java system property
	 * "allsport.backend", else the environment variable ALLSPORT_BACKEND, else this machine.
	 */
	public static String urlHead = backendBase();
	/** Push registration id of this device; sent to the backend with the user's id. */
	public static String regid;

	private static final String TAG = "Welcome";

	DatabaseHandler db;
	Support_SessionManager session;

	static String backendBase() {
		String base = System.getProperty("allsport.backend");
		if (base == null || base.trim().isEmpty()) {
			base = System.getenv("ALLSPORT_BACKEND");
		}
		if (base == null || base.trim().isEmpty()) {
			base = "http://127.0.0.1:8080/";
		}
		base = base.trim();
		return base.endsWith("/") ? base : base + "/";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher_welcome);
		db = new DatabaseHandler(getApplicationContext());
		session = new Support_SessionManager(getApplicationContext());
		new LoadMasterData().execute();
	}

	/**
	 * Registers for push messages, then replaces each master table with the list the backend
	 * sends. A list that can't be had leaves its table as it was.
	 */
	public class LoadMasterData extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				regid = GoogleCloudMessaging.getInstance(getApplicationContext())
						.register(getString(R.string.gcm_sender_id));
			} catch (Exception e) {
				Log.e(TAG, "Push registration failed", e);
			}
			loadCategories(urlHead + "master/categories");
			loadRoles(urlHead + "master/roles");
			loadSports(urlHead + "ajax/ref/get_sport_list");
			loadCities(urlHead + "master/cities");
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			openHome();
		}
	}

	private void openHome() {
		Intent intent;
		if (session.isLoggedIn()) {
			intent = new Intent(Welcome.this, UserHome.class);
		} else {
			intent = new Intent(Welcome.this, com.velbezo.allsport.allsport_public.Welcome.class);
		}
		startActivity(intent);
		finish();
	}

	/** Parent categories: {"result":"Success","categoryList":[{categoryId, categoryName, rootCategory, hasSubLevel}]}. */
	private void loadCategories(String url) {
		try {
			JSONArray list = successList(url, "categoryList");
			if (list == null) {
				return;
			}
			db.deleteTableRows("delete from Parent_Category");
			for (int i = 0; i < list.length(); i++) {
				JSONObject jobject = list.getJSONObject(i);
				db.addParentCategory(new Model_DB_User_ParentCategory(jobject.getString("categoryId"),
						jobject.getString("categoryName"), jobject.getString("rootCategory"),
						jobject.getString("hasSubLevel")));
			}
		} catch (Exception e) {
			Log.e(TAG, "Unable to load categories", e);
		}
	}

	/** Roles under the categories: {"result":"Success","roleList":[{roleId, roleName, parentCategory, hasSubLevel}]}. */
	private void loadRoles(String url) {
		try {
			JSONArray list = successList(url, "roleList");
			if (list == null) {
				return;
			}
			db.deleteTableRows("delete from Child_Category");
			for (int i = 0; i < list.length(); i++) {
				JSONObject jobject = list.getJSONObject(i);
				db.addChildCategory(new Model_DB_User_ChildCategory(jobject.getString("roleId"),
						jobject.getString("roleName"), jobject.getString("parentCategory"),
						jobject.getString("hasSubLevel")));
			}
		} catch (Exception e) {
			Log.e(TAG, "Unable to load roles", e);
		}
	}

	/** All sports: {"result":"Success","sportList":[{sportId, sportName}]}. */
	private void loadSports(String url) {
		try {
			JSONArray list = successList(url, "sportList");
			if (list == null) {
				return;
			}
			db.deleteTableRows("delete from All_Sports");
			for (int i = 0; i < list.length(); i++) {
				JSONObject jobject = list.getJSONObject(i);
				db.addAllSports(new Model_DB_Sports(jobject.getString("sportId"), jobject.getString("sportName")));
			}
		} catch (Exception e) {
			Log.e(TAG, "Unable to load sports", e);
		}
	}

	/** All cities: {"result":"Success","cityList":[{cityId, cityName}]}. */
	private void loadCities(String url) {
		try {
			JSONArray list = successList(url, "cityList");
			if (list == null) {
				return;
			}
			db.deleteTableRows("delete from All_City");
			for (int i = 0; i < list.length(); i++) {
				JSONObject jobject = list.getJSONObject(i);
				db.addAllCity(new Model_DB_City(jobject.getString("cityId"), jobject.getString("cityName")));
			}
		} catch (Exception e) {
			Log.e(TAG, "Unable to load cities", e);
		}
	}

	/** The named array of a reply whose "result" is "Success"; null for any other reply. */
	private static JSONArray successList(String url, String key) throws Exception {
		String body = allCitySportsJSONFeed(url);
		if (body.isEmpty()) {
			return null;
		}
		JSONObject jsonRes = new JSONObject(body);
		if (!jsonRes.optString("result").equals("Success")) {
			return null;
		}
		return jsonRes.getJSONArray(key);
	}

	/** GETs the address and returns the body, or "" when the answer is not 200 or fails. */
	public static String readJSONFeed(String url) {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient httpClient = new DefaultHttpClient();
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 15000);
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 30000);
		HttpGet httpGet = new HttpGet(url);
		try {
			HttpResponse response = httpClient.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine.getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
					String line;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
				} finally {
					inputStream.close();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (Exception e) {
			Log.e("readJSONFeed", e.getLocalizedMessage() == null ? e.toString() : e.getLocalizedMessage());
			return "";
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}

	/** The same GET, for the long lists of all cities and all sports. */
	public static String allCitySportsJSONFeed(String url) {
		return readJSONFeed(url);
	}
}
