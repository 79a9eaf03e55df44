package com.velbezo.allsport;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_ItemsSelections;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that loads the signed-in user's profile details. Each detail task fetches JSON from the
 * URI passed as its first parameter, writes the values to the local database for userId, and then
 * reloads the user fragment.
 */
public class UserHome extends ActionBarActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<People.LoadPeopleResult> {

	/**
	 * Every database update below is keyed by this static id, so it must be set before any of
	 * these tasks runs.
	 */
	public static int userId;
	DatabaseHandler db;

	/**
	 * Shared progress message used by every detail task's dialog.
	 */
	private static String getUserData;

	private class LoadUserSport extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(getApplicationContext(), "Sports couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			// The fragment is reloaded even when no sports came back, so it shows whatever the
			// database already holds.
			LoadUserFragment();
		}
	}
	
	/**
	 * Fetches the advanced details and sport selections for a club profile. The other detail tasks
	 * in this class follow the same request, parse and store pattern.
	 */
	private class LoadClubAdvDetails extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled, so it blocks input until onPostExecute dismisses it.
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// params[0] is read outside the try block, so running the task with no arguments
			// throws on the background thread instead of returning an empty result.
			String uri = params[0];
			// This stays empty when the feed is not a JSON object, when the response is an empty
			// object, or when it has no "result" key, because optString gives "" for a missing
			// key. onPostExecute treats empty as failure.
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String favSports = "";
				String governingBody = "";
				String parkingFacility = "";
				String parkingFacilityFor = "";
				
				// The JSONObject constructor throws JSONException for text that is not a JSON
				// object. The catch below then leaves resultSts as "".
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					// Only the exact value "Success" leads to reading dataList. Any other
					// non-empty value is returned unchanged, so no toast is shown for it.
					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {

								jsonChildNode = jsonMainNode.getJSONObject(i);

								// getString throws when a key is missing. The remaining entries
								// are then skipped, but rows already written stay, and the result
								// is still "Success".
								governingBody = jsonChildNode.getString("governing_body_list");
								parkingFacility = jsonChildNode.getString("parking_facility"); 
								parkingFacilityFor = jsonChildNode.getString("parking_facility_for_list");
								favSports = jsonChildNode.getString("fav_sport");
								
								// The details are saved before fav_sports_list is read, so a
								// missing sports list key still leaves them stored.
								db.updateClubAdvDetails(governingBody, parkingFacility, parkingFacilityFor, favSports, userId);
								 
								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								// An empty list skips the delete, so earlier stored selections are
								// kept. When dataList has several entries, each non-empty list
								// replaces the one before, so only the last one survives.
								if (jsonArrFavSportsList.length() != 0) {

									// Replace the stored sport selections with the fetched list
									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList .getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections("Sport Activity", jsonFavSportsListChildNode.getString("sport_id"), jsonFavSportsListChildNode.getString("sport_name"), jsonFavSportsListChildNode.getString("sports_added")));
									}									
								}

							}
						}

					}
				}

			} catch (Exception e) {
				// Exceptions are only logged. The returned status is the last one read before the
				// failure.
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			// The toast appears only for an empty result, not for a non-"Success" status.
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			// The fragment is reloaded on success and failure alike.
			LoadUserFragment();
		}
	}

	private class LoadGovtAidAdvDetails extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String organisationType = "";
				String favSports = "";
				String aboutUs = "";
					
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);

								organisationType = jsonChildNode.getString("org_type");
								favSports = jsonChildNode.getString("fav_sport");
								aboutUs = jsonChildNode.getString("about_us");

								// Here the sports list is read before the details are saved. If
								// the fav_sports_list key is missing, the exception stops the
								// entry before updateGovtAidAdvDetails runs.
								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections("Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
								
								db.updateGovtAidAdvDetails(organisationType, favSports, aboutUs, userId);
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Advance Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}
	
	private class LoadGovtOrgAdvDetails extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrMyGovtOrg = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonMyGovtOrgChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String myGovtOrgId = "";
				String myGovtOrgName = "";
				String favSports = "";
				String aboutUs = "";
					
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);

								// These are reset for each entry, so an entry with an empty
								// my_gov_org array stores empty strings instead of the previous
								// entry's organisation.
								myGovtOrgId = "";
								myGovtOrgName = "";
								jsonArrMyGovtOrg = jsonChildNode.getJSONArray("my_gov_org");
								if (jsonArrMyGovtOrg.length() != 0) {
									// The last organisation in the list is kept
									for (int j = 0; j < jsonArrMyGovtOrg.length(); j++) {
										jsonMyGovtOrgChildNode = jsonArrMyGovtOrg.getJSONObject(j);
										myGovtOrgId = jsonMyGovtOrgChildNode.getString("gov_org_id");
										myGovtOrgName = jsonMyGovtOrgChildNode.getString("gov_org_name");
									}
								}
								
								
								favSports = jsonChildNode.getString("fav_sport");
								aboutUs = jsonChildNode.getString("about_us");

								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections("Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
								
								// This is the same database method that LoadPSUAdvDetails calls
								// with PSU values.
								db.updatePSUGovtAdvDetails(myGovtOrgId, myGovtOrgName, favSports, aboutUs, userId);
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}
			LoadUserFragment();
		}
	}
	
	private class LoadPSUAdvDetails extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrMyPsu = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonMyPsuChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String myPsuId = "";
				String myPsuName = "";
				String favSports = "";
				String aboutUs = "";
					
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);

								// These are reset for each entry, so an empty my_psu array stores
								// empty strings instead of the previous entry's PSU.
								myPsuId = "";
								myPsuName = "";
								jsonArrMyPsu = jsonChildNode.getJSONArray("my_psu");
								if (jsonArrMyPsu.length() != 0) {
									// The last PSU in the list is kept
									for (int j = 0; j < jsonArrMyPsu.length(); j++) {
										jsonMyPsuChildNode = jsonArrMyPsu.getJSONObject(j);
										myPsuId = jsonMyPsuChildNode.getString("psu_id");
										myPsuName = jsonMyPsuChildNode.getString("psu_name");
									}
								}
								
								
								favSports = jsonChildNode.getString("fav_sport");
								aboutUs = jsonChildNode.getString("about_us");

								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}

								// The details are saved after the sports list, so a missing
								// fav_sports_list key leaves them unsaved for this entry.
								db.updatePSUGovtAdvDetails(myPsuId, myPsuName, favSports, aboutUs, userId);
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}

	private class LoadAcademyAdvDetails extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String studentEnrolledFor = "";
				String transportFacility = "";
				String accommodation = "";
				String furnishedACRooms = "";
				String furnishedNonACRooms = "";
				String favSports = "";
				String aboutUs = "";
					
				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);

								studentEnrolledFor = jsonChildNode.getString("student_enroll");
								transportFacility = jsonChildNode.getString("transport_facility");
								accommodation = jsonChildNode.getString("living_accommodation");
								furnishedACRooms = jsonChildNode.getString("fur_ac_room"); 
								furnishedNonACRooms = jsonChildNode.getString("fur_non_ac_room");
								favSports = jsonChildNode.getString("fav_sport");
								aboutUs = jsonChildNode.getString("about_us");

								Model_DB_UserProfile profile = new Model_DB_UserProfile("EXTRA", studentEnrolledFor, transportFacility, 
										accommodation, furnishedACRooms, furnishedNonACRooms, 
										favSports, aboutUs);
								// The profile is saved before fav_sports_list is read, so a
								// missing sports list key still leaves these fields stored.
								db.updateAcademyAdvDetails(profile, userId);
								
								
								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
								
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}

	/**
	 * Fetches the event manager details. This task reads no sports list, so the stored sport
	 * selections are left untouched.
	 */
	private class LoadEventMgrAdvDetails extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONObject jsonChildNode = null;

				String clientele = "";
				String specialization = "";
				String eventOrganised = "";

				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);
								
								clientele = jsonChildNode.getString("clientele");
								specialization = jsonChildNode.getString("specialization");
								eventOrganised = jsonChildNode.getString("event_organised"); 
								
								db.updateEventMgrAdvDetails(clientele, specialization, eventOrganised, userId);
							}
							
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}
	
	private class LoadCorporateAdvDetails extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String favSports = "";

				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);
								
								favSports = jsonChildNode.getString("fav_sport");
								
								// The favourite sport is saved before fav_sports_list is read, so
								// a missing list key still keeps this update.
								db.updateCorporateAdvDetails(favSports, userId);
								
								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}
	
	private class LoadEmbassyAdvDetails extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String uri = params[0];
			String resultSts = "";
			try {

				JSONObject jsonResponse = null;
				JSONArray jsonMainNode = null;
				JSONArray jsonArrFavSportsList = null;
				JSONObject jsonChildNode = null;
				JSONObject jsonFavSportsListChildNode = null;

				String favSports = "";
				String embassyCountry = "";

				jsonResponse = new JSONObject(userJSONFeed(uri));

				if (jsonResponse.length() != 0) {
					resultSts = jsonResponse.optString("result").toString();

					if (resultSts.equals("Success")) {
						jsonMainNode = jsonResponse.getJSONArray("dataList");
						if (jsonMainNode.length() != 0) {

							for (int i = 0; i < jsonMainNode.length(); i++) {
								jsonChildNode = jsonMainNode.getJSONObject(i);
								
								embassyCountry = jsonChildNode.getString("embassy_country");
								favSports = jsonChildNode.getString("fav_sport");
								
								// The embassy country and favourite sport are saved before
								// fav_sports_list is read, so a missing list key still keeps this
								// update.
								db.updateEmbassyDetails(embassyCountry, favSports, userId);
								
								jsonArrFavSportsList = jsonChildNode.getJSONArray("fav_sports_list");
								if (jsonArrFavSportsList.length() != 0) {

									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
									
									for (int k = 0; k < jsonArrFavSportsList.length(); k++) {
										jsonFavSportsListChildNode = jsonArrFavSportsList.getJSONObject(k);
										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Sport Activity", jsonFavSportsListChildNode
												.getString("sport_id"), jsonFavSportsListChildNode
												.getString("sport_name"), jsonFavSportsListChildNode
												.getString("sports_added")));
									}
								}
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultSts;
		}
		
		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			Asycdialog.dismiss();
			if (Result.isEmpty()) {
				Toast.makeText(UserHome.this, "Advance Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}
	}

}
