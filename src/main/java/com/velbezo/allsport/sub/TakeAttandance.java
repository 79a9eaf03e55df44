/*
 * Shows the roster of one period for one day, lets the user pick an attendance status for each
 * student and posts the picks to the server. onCreate reads the period, group and schedule range
 * from the launching Intent; the day shown starts at today and can be stepped one day at a time
 * within that range. Each fetch (LoadTkAttnList) posts the day and period, replaces the local
 * attendance table with the returned rows, and listOfTakeAttendance rebuilds ListViewAdapter from
 * that table. The adapter seeds the parallel static lists Attn and AttnId, row clicks overwrite
 * Attn, and LoadSaveAttn sends both lists through userJSONFeedSvAttn. The static request builders
 * read the static fields atnParseDate and atnPeriodId, so those must be set before each task runs.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_MarkStuAttn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TakeAttandance extends Activity {
	ListView lvAttn;
	TextView datefrom, groupName, periodName, curntDate, emptymsg;
	public static String dateTo, dateFrom, atngroupName, atnPeriodId, atnPeriodName,
			atnDate;
	static ArrayList<String> saveAttn;
	static ArrayList<String> stuAttnId, stuAttnStatus;
	/**
	 * Parallel lists indexed by adapter row: AttnId holds each student's id and Attn holds the
	 * status to send, so entry i of both describes row i. They are static so the static
	 * userJSONFeedSvAttn can read them.
	 */
	static ArrayList<String> Attn, AttnId;
	DatabaseHandler db;
	Button save;
	/**
	 * atnParseDate is the day that both request builders send. cr_date is the day on screen, built
	 * as year-month-day without zero padding.
	 */
	public static String cr_date, atnParseDate;
	String msg = "";
	int day, month, year;
	public static String date;
	ImageView prevDate, nextDate;
	List<HashMap<String, String>> attnList;
	DateFormat format;
	Date date1, date2, date3, date11, date21, date31, dateToCompare;
	HashMap<String, String> markAttn;
	ArrayList<HashMap<?, ?>> markList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frag_attendence);
		db = new DatabaseHandler(this);
		Intent intent = getIntent();
		atnPeriodName = intent.getStringExtra("periodName");
		atngroupName = intent.getStringExtra("groupName");
		atnPeriodId = intent.getStringExtra("periodId");
		atnParseDate = intent.getStringExtra("dateTosend");
		dateFrom = intent.getStringExtra("dateFrom");
		dateTo = intent.getStringExtra("dateTo");

		datefrom = (TextView) findViewById(R.id.attendanceSchedule);
		curntDate = (TextView) findViewById(R.id.currentDate);
		periodName = (TextView) findViewById(R.id.periodNameAttendance);
		groupName = (TextView) findViewById(R.id.group);
		emptymsg = (TextView) findViewById(R.id.tvattnEmptyMsg);
		lvAttn = (ListView) findViewById(R.id.lvAttendance);
		save = (Button) findViewById(R.id.attendanceSave);
		prevDate = (ImageView) findViewById(R.id.prevDate);
		nextDate = (ImageView) findViewById(R.id.nextDate);
		Calendar calnder = Calendar.getInstance();
		day = calnder.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
		month = calnder.get(Calendar.MONTH);
		month = month + 1;
		year = calnder.get(Calendar.YEAR);
		// Neither string is zero-padded: the fifth day of the third month gives 5-3-<year> here
		// and <year>-3-5 in cr_date.
		date = String.valueOf(day) + "-" + String.valueOf(month) + "-"
				+ String.valueOf(year);
		cr_date = String.valueOf(year) + "-" + String.valueOf(month) + "-"
				+ String.valueOf(day);
		atnDate = dateFrom + " to " + dateTo;
		datefrom.setText(atnDate);
		periodName.setText(atnPeriodName);
		groupName.setText(atngroupName);
		curntDate.setText(cr_date);
		saveAttn = new ArrayList<String>();
		stuAttnId = new ArrayList<String>();
		stuAttnStatus = new ArrayList<String>();
		Attn = new ArrayList<String>();
		AttnId = new ArrayList<String>();

		try {
			// The unpadded cr_date still parses, because the '-' separators end each number field.
			format = new SimpleDateFormat("yyyy-MM-dd");
			date1 = format.parse(dateFrom);
			date2 = format.parse(dateTo);
			date3 = format.parse(cr_date);
			// today lies outside the schedule: nothing can be marked
			if (date1.getTime() > date3.getTime()
					|| date3.getTime() > date2.getTime()) {
				emptymsg.setVisibility(View.VISIBLE);
				lvAttn.setVisibility(View.GONE);
				// Returning here also leaves the date arrows and the save button without
				// listeners, and it skips the first fetch.
				return;
			}
		} catch (ParseException e) {
			// On a ParseException the range check is skipped and setup goes on as if today were in
			// range.
			e.printStackTrace();
		}

		prevDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The range and the shown day are parsed again on each click because cr_date
				// changes with every step.
				try {
					date11 = format.parse(dateFrom);
					date21 = format.parse(dateTo);
					date31 = format.parse(cr_date);

				} catch (ParseException e) {
					e.printStackTrace();
				}

				// Calendar.add rolls across month and year ends, so stepping back from the first
				// of a month lands on the last day of the month before.
				Calendar c = Calendar.getInstance();
				c.setTime(date31);
				c.add(Calendar.DATE, -1);
				String datestr = format.format(c.getTime());
				dateToCompare = c.getTime();
				// A step is taken only while the new day is not before dateFrom, so at the start
				// of the range the click does nothing. curntDate and atnParseDate get the
				// zero-padded yyyy-MM-dd form, while cr_date is rebuilt unpadded from the Calendar
				// fields.
				if (dateToCompare.getTime() >= date11.getTime()) {
					atnParseDate = datestr;
					curntDate.setText(datestr);
					day = c.get(Calendar.DAY_OF_MONTH);
					month = c.get(Calendar.MONTH);
					month = month + 1;
					year = c.get(Calendar.YEAR);
					cr_date = String.valueOf(year) + "-" + String.valueOf(month)
							+ "-" + String.valueOf(day);

					// Refetches the roster for the new day; Attn and AttnId are rebuilt only if
					// that fetch returns rows and a new adapter is created.
					new LoadTkAttnList().execute(Welcome.urlHead
							+ "attn/attendance/mark");
				}
			}
		});

		nextDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					date11 = format.parse(dateFrom);
					date21 = format.parse(dateTo);
					date31 = format.parse(cr_date);

				} catch (ParseException e) {
					e.printStackTrace();
				}

				Calendar c = Calendar.getInstance();
				c.setTime(date31);
				c.add(Calendar.DATE, 1);
				String datestr = format.format(c.getTime());
				dateToCompare = c.getTime();
				// Mirror of the back step: it stops at dateTo, inclusive.
				if (dateToCompare.getTime() <= date21.getTime()) {
					atnParseDate = datestr;
					curntDate.setText(datestr);
					day = c.get(Calendar.DAY_OF_MONTH);
					month = c.get(Calendar.MONTH);
					month = month + 1;
					year = c.get(Calendar.YEAR);
					cr_date = String.valueOf(year) + "-" + String.valueOf(month)
							+ "-" + String.valueOf(day);

					new LoadTkAttnList().execute(Welcome.urlHead
							+ "attn/attendance/mark");
				}
			}
		});

		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Attn and AttnId are filled only when ListViewAdapter is built, so until a row
				// list has been shown the save is refused with a toast.
				if (Attn.size() == 0 || AttnId.size() == 0) {
					Toast.makeText(getApplicationContext(),
							"Please Update Any Attandance", Toast.LENGTH_LONG)
							.show();
				} else {
					// The request builder reads atnParseDate, so it is pointed at the day on
					// screen before the task starts.
					atnParseDate = cr_date;
					new LoadSaveAttn()
							.execute(Welcome.urlHead
									+ "attn/attendance/attn_save_update");
				}
			}
		});

		// The first fetch is for the day on screen, the day the save writes.
		atnParseDate = cr_date;
		new LoadTkAttnList().execute(Welcome.urlHead + "attn/attendance/mark");

	}

	/**
	 * Fetches the roster for atnParseDate and atnPeriodId on a background thread, caches it in the
	 * local table and returns the reply's status string, or "" when no status was read.
	 */
	private class LoadTkAttnList extends AsyncTask<String, String, String> {
		/**
		 * The dialog cannot be cancelled and stays up until onPostExecute dismisses it.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(TakeAttandance.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";

			String uri = args[0];
			try {

				// userJSONFeed returns an empty body on a non-200 reply or a network error, which
				// makes this constructor throw; the catch below then leaves result as "".
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
				Log.e("Value of JSon uds", jsonRes.toString());
				if (jsonRes.length() != 0) {
					// result is set before return_data is read, so an exception later in this
					// block still returns the server's status, together with whatever rows were
					// already inserted.
					result = jsonRes.optString("status").toString();

					if (result.equalsIgnoreCase("Success")) {

						JSONArray array = jsonRes.getJSONArray("return_data");
						Log.e("Array of the JSON", array.toString());
						// The table is cleared for every successful reply, so an empty array
						// leaves no rows from an earlier day.
						db.deleteTableDetails("attendance_mark_stu_attendance");
						if (array.length() != 0) {

							for (int i = 0; i < array.length(); i++) {
								JSONObject jobject = array.getJSONObject(i);
								JSONObject jstuname = jobject
										.getJSONObject("student_name");
								// Parts are joined with single spaces; a blank or "null" middle name
								// is left out.
								String middle = jstuname.getString("middle_name");
								// Example: first "A", middle "null", last "C" gives "A C"; with
								// middle "B" it gives "A B C".
								String stuName = jstuname
										.getString("first_name")
										+ " "
										+ (middle.trim().isEmpty() || middle.equals("null") ? "" : middle + " ")
										+ jstuname.getString("last_name");
								// One local row per student. The user_id inside student_name is
								// the id later sent on save, and attn_status decides whether the
								// row can be edited.
								db.addMarkStuAttn(new Model_DB_MarkStuAttn(
										jstuname.getString("user_id"), stuName,
										jobject.getString("subgroups"),
										jobject.getString("attn_status"),
										jobject.getString("mark_status")));
								Log.e("MSdkjsbhfjh",
										jobject.getString("mark_status")
												.toString());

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
			// Any status but success, including "" for a network failure, a non-200 reply and a
			// body that is not JSON.
			if (!result.equalsIgnoreCase("success")) {
				emptymsg.setVisibility(View.VISIBLE);
				save.setVisibility(View.GONE);
				lvAttn.setVisibility(View.GONE);
			}

			// The list is rebuilt from the table only on success; listOfTakeAttendance hides save
			// again if the table is empty.
			if (result.equalsIgnoreCase("success")) {
				save.setVisibility(View.VISIBLE);
				listOfTakeAttendance();
			}
		}
	}

	/**
	 * Posts the day, period id and server user id, and returns the reply body with its line breaks
	 * removed, or "" on a non-200 status or a network error. The payload is carried twice: as a
	 * "json" request header holding the object, and as a "jsonpost" client parameter holding a
	 * one-element array. No request body is set.
	 */
	public static String userJSONFeed(String uri) throws JSONException {

		StringBuilder builder;

		HttpClient client1 = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		builder = new StringBuilder();
		JSONObject json = new JSONObject();
		try {
			json.put("date", atnParseDate);
			json.put("id", atnPeriodId);
			json.put("user_id", UserHome.serverId);

			JSONArray postJson = new JSONArray();
			postJson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client1.execute(httpPost);

			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e("Failed", "Failed to download file");
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shutting the connection manager down in finally releases this per-call client on
			// every path, including exceptions.
			client1.getConnectionManager().shutdown();
		}

		return builder.toString();
	}

	/**
	 * Reads back every row the fetch stored. A non-empty table gets a new adapter, which also
	 * resets Attn and AttnId. An empty table shows the empty message and hides save, and the
	 * previous Attn and AttnId are kept, since only the adapter clears them.
	 */
	private void listOfTakeAttendance() {
		List<Model_DB_MarkStuAttn> list = db.getMarkAttn();
		if (list.size() > 0) {
			ListViewAdapter adapter = new ListViewAdapter(this, list);
			emptymsg.setVisibility(View.GONE);
			save.setVisibility(View.VISIBLE);
			lvAttn.setVisibility(View.VISIBLE);
			lvAttn.setAdapter(adapter);
		} else {
			emptymsg.setVisibility(View.VISIBLE);
			save.setVisibility(View.GONE);
			lvAttn.setVisibility(View.GONE);
		}

	}

	/**
	 * Binds one cached student row per list entry and keeps per-status flag arrays sized to the
	 * list.
	 */
	public class ListViewAdapter extends ArrayAdapter<Model_DB_MarkStuAttn> {

		Activity activity;
		List<Model_DB_MarkStuAttn> list;
		boolean[] chkboxpresent, chkboxabsent, chkboxlate, chkboxlatexcuse,
				chkboxdismissal;
		String attnStatus, markStatus;

		public ListViewAdapter(Activity context, List<Model_DB_MarkStuAttn> items) {
			super(context, R.layout.cmn_attendance, items);
			this.activity = context;
			this.list = items;
			// Reassigns the activity's db field to a new handler on the same activity.
			db = new DatabaseHandler(activity);
			// The starting values are each row's server mark_status, so a save sends every
			// student, changed or not.
			Attn.clear();
			AttnId.clear();
			chkboxpresent = new boolean[list.size()];
			chkboxlatexcuse = new boolean[list.size()];
			chkboxabsent = new boolean[list.size()];
			chkboxlate = new boolean[list.size()];
			chkboxdismissal = new boolean[list.size()];

			for (int i = 0; i < list.size(); i++) {
				Attn.add(list.get(i).getMarkStatus().toString());
				AttnId.add(list.get(i).getStuId().toString());
				chkboxabsent[i] = false;
				chkboxpresent[i] = false;
				chkboxdismissal[i] = false;
				chkboxlate[i] = false;
				chkboxlatexcuse[i] = false;
			}
			Log.e("Value of list", list.toString());
		}

		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			Viewholder viewholder;
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			// Inflates only when the ListView offers no recycled row; a recycled row reuses the
			// views cached in its tag.
			if (convertview == null) {
				convertview = layoutInflater.inflate(R.layout.cmn_attendance,
						parent, false);
				viewholder = new Viewholder();
				viewholder.sno = (TextView) convertview.findViewById(R.id.sno);
				viewholder.stuName = (TextView) convertview
						.findViewById(R.id.stuName);
				viewholder.group = (TextView) convertview
						.findViewById(R.id.group);
				viewholder.present = (RadioButton) convertview
						.findViewById(R.id.present);
				viewholder.absent = (RadioButton) convertview
						.findViewById(R.id.absent);
				viewholder.late = (RadioButton) convertview
						.findViewById(R.id.late);
				viewholder.lateWithExecuse = (RadioButton) convertview
						.findViewById(R.id.lateWithExcuse);
				viewholder.earlyDismal = (RadioButton) convertview
						.findViewById(R.id.earlyDismissal);
				viewholder.noStaus = (TextView) convertview
						.findViewById(R.id.tvNoStatus);
				viewholder.attn = (RadioGroup) convertview
						.findViewById(R.id.attendanceGroup);
				convertview.setTag(viewholder);

			} else {

				viewholder = (Viewholder) convertview.getTag();

			}

			List<Model_DB_MarkStuAttn> listhas = list;
			// All flags are recomputed on every getView from the current picks in Attn. Only rows
			// with attnStatus "Y" get a checked button; status strings match case-insensitively,
			// and an unknown status checks none.
			for (int k = 0; k < listhas.size(); k++) {
				chkboxpresent[k] = false;
				chkboxabsent[k] = false;
				chkboxlate[k] = false;
				chkboxlatexcuse[k] = false;
				chkboxdismissal[k] = false;

				if (listhas.get(k).getAttnStatus().equalsIgnoreCase("Y")) {

					if (Attn.get(k)
							.equalsIgnoreCase("present")) {
						chkboxpresent[k] = true;
					} else if (Attn.get(k)
							.equalsIgnoreCase("absent")) {
						chkboxabsent[k] = true;
					} else if (Attn.get(k)
							.equalsIgnoreCase("late")) {
						chkboxlate[k] = true;
					} else if (Attn.get(k)
							.equalsIgnoreCase("late_with_execuse")) {
						chkboxlatexcuse[k] = true;
					} else if (Attn.get(k)
							.equalsIgnoreCase("early_dismissal")) {
						chkboxdismissal[k] = true;
					}
				} else {
					chkboxpresent[k] = false;
					chkboxabsent[k] = false;
					chkboxlate[k] = false;
					chkboxlatexcuse[k] = false;
					chkboxdismissal[k] = false;
				}

			}

			viewholder.present.setChecked(chkboxpresent[position]);
			viewholder.absent.setChecked(chkboxabsent[position]);
			viewholder.late.setChecked(chkboxlate[position]);
			viewholder.lateWithExecuse.setChecked(chkboxlatexcuse[position]);
			viewholder.earlyDismal.setChecked(chkboxdismissal[position]);
			// Serial numbers count from 1.
			viewholder.sno.setText(String.valueOf(position + 1));
			viewholder.stuName.setText(String.valueOf(list.get(position)
					.getStuName()));
			viewholder.group.setText(String.valueOf(list.get(position)
					.getSubGroup()));

			attnStatus = list.get(position).getAttnStatus();
			markStatus = list.get(position).getMarkStatus();

			// A row whose attn_status is N shows its mark status as plain text instead of buttons,
			// and drawing it hides the activity's save button. The else branch shows the buttons
			// again for recycled rows, but no branch here shows save again.
			if (list.get(position).getAttnStatus().equalsIgnoreCase("N")) {
				markStatus = list.get(position).getMarkStatus();
				viewholder.attn.setVisibility(View.GONE);
				viewholder.noStaus.setVisibility(View.VISIBLE);
				save.setVisibility(View.GONE);
				viewholder.noStaus.setText(markStatus);

			} else {
				markStatus = list.get(position).getMarkStatus();
				viewholder.noStaus.setVisibility(View.GONE);
				viewholder.attn.setVisibility(View.VISIBLE);

			}

			if (list.get(position).getMarkStatus().equalsIgnoreCase("present")) {
				chkboxpresent[position] = true;

			} else if (list.get(position).getMarkStatus()
					.equalsIgnoreCase("absent")) {
				chkboxabsent[position] = true;
			} else if (list.get(position).getMarkStatus()
					.equalsIgnoreCase("late")) {
				chkboxlate[position] = true;
			} else if (list.get(position).getMarkStatus()
					.equalsIgnoreCase("late_with_execuse")) {
				chkboxlatexcuse[position] = true;
			} else if (list.get(position).getMarkStatus()
					.equalsIgnoreCase("early_dismissal")) {
				chkboxdismissal[position] = true;
			}

			// Each getView replaces the listeners on the row's buttons, so a recycled row writes
			// to the position it now shows rather than the one it was inflated for.
			final Viewholder viewholder2 = viewholder;
			viewholder.present.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Only a checked button writes to Attn. The else branch changes the flag
					// alone, so the last pick stays in the save list.
					if (viewholder2.present.isChecked()) {
						// Replaces this row's entry in place, keeping Attn and AttnId aligned.
						Attn.set(position, "present");
						chkboxpresent[position] = true;
					} else {
						chkboxpresent[position] = false;

					}

				}
			});

			viewholder.absent.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (viewholder2.absent.isChecked()) {
						// Replaces this row's entry in place, keeping Attn and AttnId aligned.
						Attn.set(position, "absent");
						chkboxabsent[position] = true;
					} else {

						chkboxabsent[position] = false;
					}

				}
			});

			viewholder.late.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (viewholder2.late.isChecked()) {
						// Replaces this row's entry in place, keeping Attn and AttnId aligned.
						Attn.set(position, "late");
						chkboxlate[position] = true;
					} else {

						chkboxlate[position] = false;
					}

				}
			});

			viewholder.lateWithExecuse.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (viewholder2.lateWithExecuse.isChecked()) {
						// Replaces this row's entry in place, keeping Attn and AttnId aligned.
						Attn.set(position, "late_with_execuse");
						chkboxlatexcuse[position] = true;
					} else {

						chkboxlatexcuse[position] = false;
					}

				}
			});

			// The status strings written by these listeners are the exact values sent as "status"
			// on save, and they are matched case-insensitively at the top of getView.
			viewholder.earlyDismal.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (viewholder2.earlyDismal.isChecked()) {
						// Replaces this row's entry in place, keeping Attn and AttnId aligned.
						Attn.set(position, "early_dismissal");
						chkboxdismissal[position] = true;
					} else {

						chkboxdismissal[position] = false;
					}

				}
			});

			return convertview;

		}
	}

	/**
	 * Caches one row's views in the row's tag so getView does not call findViewById on every bind.
	 */
	private class Viewholder extends Activity {
		RadioGroup attn;
		RadioButton present;
		RadioButton absent;
		RadioButton late;
		RadioButton lateWithExecuse;
		RadioButton earlyDismal;
		TextView stuName;
		TextView sno, noStaus;
		TextView group;

	}

	/**
	 * Posts the current picks and returns the reply's status. The reply's msg goes into the
	 * activity's msg field for onPostExecute to show.
	 */
	private class LoadSaveAttn extends AsyncTask<String, String, String> {
		ProgressDialog Asycdialog = new ProgressDialog(TakeAttandance.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String result = "";

			String uri = args[0];
			try {

				JSONObject jsonRes = new JSONObject(
						userJSONFeedSvAttn(uri));
				Log.e("Save Respo", jsonRes.toString());
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();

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

			// An empty result covers a failed connection, a non-200 reply, a body that is not JSON
			// and a JSON reply without a status, since optString returns "" for a missing key.
			if (result.isEmpty()) {
				Toast.makeText(TakeAttandance.this,
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else if (result.equals("success")) {
				Asycdialog.dismiss();
				Toast.makeText(TakeAttandance.this, msg, Toast.LENGTH_SHORT)
						.show();
				// The screen closes only for the exact lowercase "success". Any other non-empty
				// status, such as "Success", falls to the last branch, shows msg and stays open.
				finish();
			} else {
				Toast.makeText(TakeAttandance.this, msg, Toast.LENGTH_SHORT)
						.show();
				Asycdialog.dismiss();

			}

		}
	}

	/**
	 * Builds the save request from atnParseDate, atnPeriodId and the parallel Attn/AttnId lists,
	 * with one attendance entry per adapter row in row order, and sends it the same way as
	 * userJSONFeed. Example: AttnId [7, 9] with Attn [absent, present] gives attendance
	 * [{"user_id":"7","status":"absent"},{"user_id":"9","status":"present"}].
	 */
	public static String userJSONFeedSvAttn(String uri) throws JSONException {

		StringBuilder builder;

		HttpClient client1 = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		builder = new StringBuilder();
		JSONObject json = new JSONObject();
		try {
			json.put("date_attn", atnParseDate);
			json.put("period_id", atnPeriodId);
			json.put("user_id", UserHome.serverId);

			JSONArray jarray = new JSONArray();
			// Reads Attn at each AttnId index, so the two lists must be the same length; the
			// adapter constructor fills them together.
			for (int i = 0; i < AttnId.size(); i++) {

				JSONObject attn = new JSONObject();
				attn.put("user_id", AttnId.get(i));
				attn.put("status", Attn.get(i));
				Log.e(Attn.get(i), AttnId.get(i));
				jarray.put(attn);

			}
			json.put("attendance", jarray);

			Log.i("USER sfddddddddddg", jarray.toString());

			JSONArray postJson = new JSONArray();
			postJson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client1.execute(httpPost);

			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e("Failed", "Failed to download file");
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client1.getConnectionManager().shutdown();
		}

		return builder.toString();
	}
}
