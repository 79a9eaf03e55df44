package com.velbezo.allsport;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Connectoins;
import com.velbezo.allsport.db.Model_DB_HallOfFame;
import com.velbezo.allsport.db.Model_DB_PhotoFolders;
import com.velbezo.allsport.db.Model_DB_PhotoGallery;
import com.velbezo.allsport.db.Model_DB_ScheduleManager;
import com.velbezo.allsport.db.Model_DB_SlotBooked;
import com.velbezo.allsport.fragments.FragSlotManager_SlotsCreated;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that hosts the user screens. Each inner task fetches one JSON feed, replaces the
 * matching local table only on a success status, and then calls LoadUserFragment.
 */
public class UserHome extends ActionBarActivity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, ResultCallback<People.LoadPeopleResult>{
	private static String getUserData;

	DatabaseHandler db;

	public static String name;

	// get Slot Module Status
	private class LoadSlotStatus extends
			AsyncTask<String, String, String> {

		/**
		 * The dialog is built when the task object is constructed, so the task must be created
		 * while the activity is alive.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			// Not cancelable, so the user cannot dismiss it before onPostExecute runs.
			Asycdialog.setCancelable(false);
			// Uses the shared static message that every loader in this activity also shows.
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				// A malformed or non-object body throws here and is caught below. result then
				// stays "", which is the only case where onPostExecute shows the failure toast.
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				// An empty object {} also leaves result as "" and counts as a failure.
				if (jsonRes.length() != 0) {
					// optString gives "" for a missing key, so a response without "status" is
					// treated the same as a failed fetch.
					result = jsonRes.optString("status").toString();
					
					// String comparison is case-sensitive. Only lowercase "error" and "success"
					// change slotNotActive; any other status leaves the previous value of the
					// static flag in place.
					if(result.equals("error")){
						FragSlotManager_SlotsCreated.slotNotActive = true;
						FragSlotManager_SlotsCreated.slotFlag = jsonRes.optString("why").toString();
					}else if(result.equals("success")){
						FragSlotManager_SlotsCreated.slotNotActive = false;
					}

					// The "sld" array is read only when "slot_status" is exactly "yes". With any
					// other value, monthList receives nothing.
					if (jsonRes.optString("slot_status").toString()
							.equals("yes")) {
						JSONArray jsonArray = jsonRes.getJSONArray("sld");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);

								
								HashMap<String,String> map = new HashMap<String,String>();
								map.put("month", jobject.getString("month_date"));
								map.put("id", jobject.getString("gid"));

								
								// The row is written into the fragment's static list from this
								// background thread. Each map holds the keys "month" and "id".
								FragSlotManager_SlotsCreated.monthList.add(map);
								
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
			// The toast appears only when no status string could be read at all. A server-side
			// error status is non-empty and passes silently.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Slot Module Status couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			// Runs whether the fetch succeeded or failed, so the fragment is reloaded either way.
			LoadUserFragment();
		}

	}

	// gets all the booked slots for a user
	private class LoadSlotsBookedForMe extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();

					// The match is case-sensitive on "Success". Any other status, such as a
					// lowercase one, leaves the local table untouched, yet it is still non-empty
					// and so no toast is shown.
					if (result.equals("Success")) {
						// Only the booked slots tagged "1" are cleared, the same flag stamped on
						// every row inserted below. The rows tagged "0" by LoadSlotsBookedByMe
						// stay in place, so the two tasks can refresh independently.
						db.deleteSlotBooked("1");

						// getString and getJSONArray throw on a missing key, which ends the loop.
						// Rows already added stay after the delete above, and result still holds
						// the status, so no toast appears.
						JSONArray jsonArray = jsonRes.getJSONArray("dr");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								String id = jobject.getString("slot_id");
								String nam = jobject.getString("slot_name");
								String dat = jobject.getString("slot_date");
								String sTim = jobject
										.getString("slot_start_time");
								String eTim = jobject.getString("slot_end_time");
								String pric = jobject.getString("slot_price");
								String loca = jobject
										.getString("slot_location");
								String personId = jobject.getString("saler_id");
								String personName = jobject
										.getString("saler_name");
								String personType = jobject
										.getString("saler_type");
								String image = jobject
										.getString("salerImagePath");
								String orderId = jobject.getString("order_id");
								String orderedDate = jobject
										.getString("booking_date");
								String invoicep1 = jobject.getString("p1");
								String invoicep2 = jobject.getString("p2");
								String invoicep3 = jobject.getString("p3");
								String show_RD_Block = jobject
										.getString("show_rd_blck");
								String isRate = jobject.getString("is_rate");
								String rating = jobject.getString("rating");
								String testimonial = jobject
										.getString("rate_testimonial");
								String isDispute = jobject.getString("is_dispute");
								String disputeDate = jobject
										.getString("dispute_dt");
								String disputeTestimonial = jobject.getString("dispute_testimonial");
								String disputeStatus = jobject
										.getString("dispute_status");
								String allspDate = "";
								String allspTestimonial = "";
								
								allspDate = jobject.getString("allsp_res_dt");
								allspTestimonial = jobject.getString("allsp_res");
								
								// The leading "1" is the owner flag that deleteSlotBooked("1")
								// matches on the next refresh.
								db.addBookedSlots(new Model_DB_SlotBooked("1",
										id, nam, dat, sTim, eTim, pric, loca,
										personId, personName, personType,
										image, orderId, orderedDate, invoicep1,
										invoicep2, invoicep3, show_RD_Block,
										isRate, rating, testimonial,
										isDispute, disputeDate,
										disputeTestimonial, disputeStatus, allspDate,
										allspTestimonial));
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
				Toast.makeText(getApplicationContext(),
						"Booked Slot Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			LoadUserFragment();
		}

	}

	// get slots booked by a user
	private class LoadSlotsBookedByMe extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();

					if (result.equals("Success")) {
						// Clears only the rows tagged "0", matching the flag used below, and
						// leaves the "1" rows from LoadSlotsBookedForMe.
						db.deleteSlotBooked("0");

						JSONArray jsonArray = jsonRes.getJSONArray("dr");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								String id = jobject.getString("slot_id");
								String nam = jobject.getString("slot_name");
								String dat = jobject.getString("slot_date");
								String sTim = jobject
										.getString("slot_start_time");
								String eTim = jobject.getString("slot_end_time");
								String pric = jobject.getString("slot_price");
								String loca = jobject
										.getString("slot_location");
								String personId = jobject.getString("saler_id");
								String personName = jobject
										.getString("saler_name");
								String personType = jobject
										.getString("saler_type");
								String image = jobject
										.getString("salerImagePath");
								String orderId = jobject.getString("order_id");
								String orderedDate = jobject
										.getString("booking_date");
								String invoicep1 = jobject.getString("p1");
								String invoicep2 = jobject.getString("p2");
								String invoicep3 = jobject.getString("p3");
								String show_RD_Block = jobject
										.getString("show_rd_blck");
								// This feed names the flags "rate" and "dispute", where the
								// booked-for-me feed uses "is_rate" and "is_dispute". Sharing
								// parsing code between the two would need to keep both key sets.
								String isRate = jobject.getString("rate");
								String rating = jobject.getString("rating");
								String testimonial = jobject
										.getString("rate_testimonial");
								String isDispute = jobject.getString("dispute");
								String disputeDate = jobject
										.getString("dispute_dt");
								String disputeTestimonial = jobject.getString("dispute_testimonial");
								String disputeStatus = jobject
										.getString("dispute_status");
								String allspDate = "";
								String allspTestimonial = "";
								
								allspDate = jobject.getString("allsp_res_dt");
								allspTestimonial = jobject.getString("allsp_res");
								
								// The leading "0" is the owner flag that deleteSlotBooked("0")
								// matches on the next refresh.
								db.addBookedSlots(new Model_DB_SlotBooked("0",
										id, nam, dat, sTim, eTim, pric, loca,
										personId, personName, personType,
										image, orderId, orderedDate, invoicep1,
										invoicep2, invoicep3, show_RD_Block,
										isRate, rating, testimonial,
										isDispute, disputeDate,
										disputeTestimonial, disputeStatus, allspDate,
										allspTestimonial));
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
				Toast.makeText(getApplicationContext(),
						"Booked Slot Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}
			LoadUserFragment();
		}
	}

	private class LoadHofList extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					// Unlike the other tasks, this feed reports its outcome under "result" and is
					// matched in lowercase "success".
					if (result.equals("success")) {
						// The table is emptied only once the server confirms success. A failed
						// call therefore keeps the previous rows.
						db.deleteTableDetails("Hall_Of_Fame");

						JSONArray jsonArray = jsonRes.getJSONArray("imageList");

						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);

								JSONObject jobject1 = jobject
										.getJSONObject("hofData");

								// optString is used here, so missing hof fields become "" rather
								// than aborting the whole list.
								String id = jobject1.optString("hofId")
										.toString();
								String title = jobject1.optString("hofTitle")
										.toString();
								String desc = jobject1.optString("hofDesc")
										.toString();
								String sts = jobject1.optString("hofStatus")
										.toString();

								String path1 = "", path2 = "", path3 = "";
								String id1 = "", id2 = "", id3 = "";

								// Image fields are read only when "is_image" is exactly "1".
								// Otherwise all six path and id values are stored as empty
								// strings.
								if (jobject.optString("is_image").toString()
										.equals("1")) {
									JSONObject jobject2 = jobject
											.getJSONObject("hofImage");

									path1 = jobject2.optString("image1")
											.toString();
									path2 = jobject2.optString("image2")
											.toString();
									path3 = jobject2.optString("image3")
											.toString();

									id1 = jobject2.optString("imageid1")
											.toString();
									id2 = jobject2.optString("imageid2")
											.toString();
									id3 = jobject2.optString("imageid3")
											.toString();
								}

								db.addHallOfFame(new Model_DB_HallOfFame(id,
										title, desc, path1, path2, path3, id1,
										id2, id3, sts));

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
				Toast.makeText(getApplicationContext(),
						"Hall Of Fame List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}

	}

	private class LoadAllFolders extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					// Case-sensitive "Success" under "result". On any other value the folder table
					// keeps its old rows.
					if (result.equals("Success")) {
						db.deleteTableDetails("Photo_Folder");

						JSONArray jsonArray = jsonRes.getJSONArray("folderList");
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								String id = jobject.getString("albumId");
								String name = jobject.getString("albumName");

								db.addAllFolders(new Model_DB_PhotoFolders(id,
										name));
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
				Toast.makeText(getApplicationContext(),
						"Image Folders couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();

		}

	}

	private class LoadAllImages extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					if (result.equals("Success")) {
						// The gallery is wiped only after a confirmed success, so a failed fetch
						// keeps the cached images.
						db.deleteTableDetails("Photo_Gallery");

						JSONArray jsonArray = jsonRes.getJSONArray("imageList");

						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);
								String imageId = jobject.getString("imageId");
								String imagePath = jobject
										.getString("userImagePath");
								String folderId = jobject.getString("albumId");
								String folderName = jobject
										.getString("folderName");
								String dateCreated = jobject
										.getString("addedOn");

								db.addAllImageUrls(new Model_DB_PhotoGallery(imageId,
										imagePath, folderId, folderName,
										dateCreated));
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
				Toast.makeText(getApplicationContext(),
						"Image List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}

	}

	private class LoadScheduleList extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					if (result.equals("Success")) {
						// The schedule table is replaced only on "Success". An empty "eventList"
						// leaves it empty.
						db.deleteTableDetails("Schedule_Manager");

						JSONArray jsonArray = jsonRes.getJSONArray("eventList");

						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);
								String post_creator = jobject.getString("userId");
								String subject = jobject.getString("title");
								String dateF = jobject.getString("start");
								String timeF = jobject.getString("startTime");
								String dateT = jobject.getString("end");
								String timeT = jobject.getString("endTime");
								String desc = jobject.getString("desc");
								String allDay = jobject.getString("allDay");
								String eventId = jobject.getString("post_id");
								String right = jobject.getString("rights");
								String inviter = jobject.getString("author");
								String inviterType = jobject.getString("type");

								// Argument order differs from the parse order above: eventId comes
								// second, and the dates come before the times.
								db.addEvent(new Model_DB_ScheduleManager(post_creator,
										eventId, subject, dateF, dateT,
										timeF, timeT, allDay, desc, right,
										inviter, inviterType));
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
				Toast.makeText(getApplicationContext(),
						"Schedule List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}

	}

	private class LoadConnectionList extends
			AsyncTask<String, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

		protected void onPreExecute() {
			super.onPreExecute();

			Asycdialog.setCancelable(false);
			Asycdialog.setMessage(getUserData);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();

					if (result.equals("Success")) {
						// The connection table is cleared before parsing, so an empty
						// "connectionList" leaves no connections stored.
						db.deleteTableDetails("User_Connections");

						JSONArray jsonArray = jsonRes
								.getJSONArray("connectionList");

						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject jobject = jsonArray.getJSONObject(i);
								String image = jobject
										.getString("userImagePath");
								String id = jobject.getString("userId");
								String rootType = jobject.getString("rootId");
								String parentType = jobject
										.getString("parentName");
								String childType = jobject.getString("userType");
								String name = jobject.getString("fullName");
								String loc = jobject.getString("locationName");
								String sport = jobject.getString("sportName");

								JSONObject jobject2 = jobject
										.getJSONObject("connectionData");

								// getString throws if "status" is absent, which stops the loop for
								// all remaining connections.
								String status = jobject2.getString("status"), conStatus = "", reqMsg = "", conId = "";

								// The per-connection status is checked with a case-sensitive
								// "Success". On any other value, the connection status, message
								// and id are stored as empty strings.
								if (status.equals("Success")) {
									conStatus = jobject2
											.getString("connectionStatus");
									reqMsg = jobject2
											.getString("requestMessage");
									conId = jobject2.getString("connectionId");
								}

								db.addConnection(new Model_DB_Connectoins(id, rootType,
										parentType, childType, image, name,
										loc, sport, conStatus, reqMsg, conId));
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
				Toast.makeText(getApplicationContext(),
						"Connection List couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
			}

			LoadUserFragment();
		}

	}

}
