package com.velbezo.allsport;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_ItemsSelections;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import java.text.SimpleDateFormat;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The static childName and userId decide what each loader writes to the local database and under
 * which user. Every loader shows a blocking dialog, stores server data, then calls
 * LoadUserFragment.
 */
public class UserHome extends ActionBarActivity implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		ResultCallback<People.LoadPeopleResult>{
	
	public static String childName;
	private static String getUserData;
	public static int userId;
	public static int gender = 0;
	DatabaseHandler db;

	private class LoadEduInstAdvDetails extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled by the user; it closes only in onPostExecute.
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();

		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];
			// Any exception is caught below, including a JSONException from a missing key. The
			// task therefore always reaches onPostExecute with whatever result was set before the
			// failure.
			try {
				String jsonres = userJSONFeed(uri);
				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {
					result = Json.optString("result").toString();
					// This loader compares against lowercase "success"; the other loaders in this
					// class compare against "Success".
					if (result.equals("success")) {
						String instType = "", courses = "";
						// childName is read on the background thread and must be set before
						// execute. A null here throws, is caught, and skips the database update.
						if (childName.equals("College")) {
							instType = Json.optString("college_type").toString();
							courses = Json.optString("course_offered").toString();
						}

						String stdNum = Json.optString("no_of_student")
								.toString();
						String estdYear = Json.optString("established_year")
								.toString();
						String abt = Json.optString("about_us").toString();

						db.updateInstituteAdvDetails(new Model_DB_UserProfile(
								instType, courses, stdNum, estdYear, abt),
								userId);
					}

					// Update Department
					if (childName.equals("College")) {
						// The department and sport lists are applied whenever the response is
						// non-empty, even if result is not "success". getJSONArray throws if the
						// key is missing. The catch swallows that after result has already been
						// set, so no toast appears.
						JSONArray jsonArray = Json.getJSONArray("department");
						if (jsonArray.length() != 0) {
							// Old rows are deleted only when the new list is non-empty, so an
							// empty list from the server keeps the previous selections. A failure
							// part-way through the loop leaves only the rows added so far.
							db.deleteTableRows("delete from Items_Selections where item_select_title = 'Department'");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								db.addItemsSelections(new Model_DB_ItemsSelections(
										"Department",
										jobject.getString("dept_id"), jobject
												.getString("dept_name"), jobject
												.getString("dept_added")));
							}
						}
					}

					// Update Sport Activity
					JSONArray jsonArray2 = Json.getJSONArray("sports");
					if (jsonArray2.length() != 0) {
						db.deleteTableRows("delete from Items_Selections where item_select_title = 'Sport Activity'");
						for (int i = 0; i < jsonArray2.length(); i++) {
							JSONObject jobject = jsonArray2.getJSONObject(i);

							db.addItemsSelections(new Model_DB_ItemsSelections(
									"Sport Activity",
									jobject.getString("sport_id"), jobject
											.getString("sport_name"), jobject
											.getString("sports_added")));
						}
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// result is empty only in three cases: the response object was empty, it had no
			// "result" key, or parsing failed before that key was read. Any later failure still
			// returns the server's value and shows no toast.
			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Advance Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			// The fragment is reloaded in every case, so after a failure it shows whatever is
			// already stored locally.
			LoadUserFragment();

		}
	}

	private class LoadFanAdvDetails extends AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);

								// Every entry rewrites the profile of the same userId, so the last
								// entry wins.
								db.updateFanAdvDetails(
										new Model_DB_UserProfile(
												"EXTRA", jobject
														.getString("school_attended"),
												jobject.getString("college_attended"),
												jobject.getString("university_attended"),
												jobject.getString("work_title"),
												jobject.getString("work_org"),
												jobject.getString("work_appointed"),
												jobject.getString("prjob_title"),
												jobject.getString("prjob_org"),
												jobject.getString("prjob_appointed"),
												jobject.getString("prjob_appointed_tillyear"),
												jobject.getString("fav_sport"),
												jobject.getString("fav_sport_person"),
												jobject.getString("no_match_attended"),
												jobject.getString("hobby_list"),
												jobject.getString("about")),
										userId);

								// Update Hobby
								JSONArray jsonArray2 = jobject
										.getJSONArray("my_hobby");
								if (jsonArray2.length() != 0) {
									// This delete runs once per dataList entry, so with several
									// entries only the last entry's hobbies remain. The same holds
									// for the favourite sports below.
									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Hobby'");
									for (int j = 0; j < jsonArray2.length(); j++) {
										JSONObject jobject2 = jsonArray2
												.getJSONObject(j);

										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Hobby",
												jobject2.getString("hobby_id"),
												jobject2.getString("hobby_name"),
												jobject2.getString("hobby_added")));
									}
								}

								// Update Favourite Sport
								JSONArray jsonArray3 = jobject
										.getJSONArray("fav_sports_list");
								if (jsonArray3.length() != 0) {
									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Favourite Sport'");
									for (int j = 0; j < jsonArray3.length(); j++) {
										JSONObject jobject3 = jsonArray3
												.getJSONObject(j);

										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Favourite Sport",
												jobject3.getString("sport_id"),
												jobject3.getString("sport_name"),
												jobject3.getString("sports_added")));
									}
								}

							}
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadParentAdvDetails extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);

								db.updateParentAdvDetails(
										new Model_DB_UserProfile(
												jobject.getString("school_attended"),
												jobject.getString("college_attended"),
												jobject.getString("university_attended"),
												jobject.getString("work_title"),
												jobject.getString("work_org"),
												jobject.getString("work_appointed"),
												jobject.getString("prjob_title"),
												jobject.getString("prjob_org"),
												jobject.getString("prjob_appointed"),
												jobject.getString("prjob_appointed_tillyear"),
												jobject.getString("hobby_list"),
												jobject.getString("about")),
										userId);

								// Update Hobby
								JSONArray jsonArray1 = jobject
										.getJSONArray("my_hobby");
								if (jsonArray1.length() != 0) {
									// This runs once per dataList entry, so with several entries
									// only the last entry's hobbies survive.
									db.deleteTableRows("delete from Items_Selections where item_select_title = 'Hobby'");
									for (int j = 0; j < jsonArray1.length(); j++) {
										JSONObject jobject1 = jsonArray1
												.getJSONObject(j);

										db.addItemsSelections(new Model_DB_ItemsSelections(
												"Hobby",
												jobject1.getString("hobby_id"),
												jobject1.getString("hobby_name"),
												jobject1.getString("hobby_added")));
									}
								}

							}
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadInstrAdvDetails extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);
								String height = jobject.getString("height");
								String weight = jobject.getString("weight");
								String about = jobject.getString("about");
								String locPref = jobject
										.getString("traning_location_pref");
								String exp = jobject.getString("total_exep");
								String mainSport = jobject
										.getString("mainSport");

								// Every dataList entry writes to the same userId, so the last
								// entry wins.
								db.updateInstrAdvDetails(
										new Model_DB_UserProfile("EXTRA",
												locPref, weight, height, exp,
												about, mainSport), true,
										userId);

							}
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadPlayerAdvDetails extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);
								String height = jobject.getString("height");
								String weight = jobject.getString("weight");
								String about = jobject.getString("about");
								String pType = jobject
										.getString("player_profession");
								String yrPro = jobject.getString("turn_pro_in");
								String mainSport = jobject
										.getString("mainSport");

								db.updatePlayerAdvDetails(
										new Model_DB_UserProfile(pType, yrPro,
												weight, height, about, mainSport), true,
										userId);

							}
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadBasicDetails extends AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					if (result.equals("Success")) {

						JSONArray jsonArray = Json.getJSONArray("dataList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray
										.getJSONObject(i);
								String fName = jobject.getString("ind_fn");
								String mName = jobject.getString("ind_mn");
								String lName = jobject.getString("ind_ln");
								String nName = jobject.getString("ind_nn");
								String fullName = jobject.getString("fullName");
								String mobile = jobject.getString("mobile");
								String contact = jobject.getString("contact");
								String location = jobject
										.getString("locationName");
								String city = jobject.getString("city");
								String state = jobject.getString("state");
								String country = jobject.getString("country");
								String pinCode = jobject.getString("pinCode");

								// An empty dob leaves formattedDob as "". A dob that cannot be
								// parsed throws ParseException, and the catch skips the database
								// update for this entry. Because result is already "Success" by
								// then, no toast is shown. Example: "1990-03-07" becomes
								// "07-Mar-1990", with the month abbreviation following the default
								// locale.
								String formattedDob = "";
								SimpleDateFormat dateFormat = new SimpleDateFormat(
										"dd-MMM-yyyy");
								SimpleDateFormat dateFormat_input = new SimpleDateFormat(
										"yyyy-MM-dd");

								// Server sends the date of birth as yyyy-MM-dd
								if(jobject.getString("dob").length() != 0)
									formattedDob = dateFormat.format(dateFormat_input.parse(jobject
											.getString("dob")));					

								// This local shadows the static field gender, so the static value
								// is never updated from this response.
								String gender = jobject.getString("gender");

								db.updateBasicDetails(
										new Model_DB_UserProfile(fName, mName,
												lName, nName, gender,
												formattedDob, mobile, fullName,
												contact, location, city, state,
												country, pinCode), userId);

							}
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class LoadProfileImage extends AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();

		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";
			String uri = args[0];
			try {
				String jsonres = userJSONFeed(uri);

				JSONObject Json = new JSONObject(jsonres);

				if (Json.length() != 0) {

					result = Json.optString("result").toString();
					// The path is read before the result check. When "imageList" is absent,
					// optString yields "", and that empty path is stored on Success.
					String path = Json.optString("imageList").toString();

					if (result.equals("Success")) {

						db.updateUserImageInProfile(userId, path);

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(UserHome.this,
						"Profile Image couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}
	}

	private class DrawerItemClickListener implements
			AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Passes the drawer position to SelectItem unchanged.
			SelectItem(position);
		}
	}
	
}
