/*
 * Activity that lets the user create a new schedule event or edit an existing one, chosen by the
 * "event" intent extra ("add" or "edit"); edit mode fills the form from further extras. Each date
 * or time button opens a picker fragment that starts from the button's current text, handed over
 * through the static selectedTym, and writes the picked value back onto that button. The save menu
 * item copies the form into static fields and parses them into static Dates, validates them, and
 * then starts an AsyncTask. That task calls saveEventJSONFeed to POST those same static values
 * and, when the server answers "Success", writes or updates the local database row and closes the
 * screen.
 */
package com.velbezo.allsport.sub;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_ScheduleManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleManager_AddEvent extends ActionBarActivity {
	EditText sub, desc;
	Button dateFrom, dateTo, timeFrom, timeTo, cancel, save;
	/**
	 * Static so the static picker fragments can read it: each button click stores that button's
	 * text here just before its picker opens.
	 */
	static String selectedTym;
	CheckBox allDay;
	boolean allDaySelected = false;
	/**
	 * Values read from the form at save time and used again on the background thread by
	 * saveEventJSONFeed and the AsyncTasks, so they must be filled before execute is called. In
	 * edit mode, id is the event id from the intent, later sent as post_id and used as the key for
	 * the database update.
	 */
	static String event, id, subject, dateF, dateT, timeF, timeT, descr,
			location, rept, remnd;
	EditText loc;
	Spinner repeat, remind;
	/**
	 * dFrom and dTo come from "dd-MMM-yyyy" and carry only a day; tFrom and tTo come from "hh:mm
	 * a" and carry only a time of day. saveEventJSONFeed joins them. Being static, they keep
	 * values from any earlier parse.
	 */
	static Date dFrom = null, dTo = null, tFrom = null, tTo = null;
	/**
	 * Starts false in add mode until the description passes the pattern check, and true in edit
	 * mode because the description is filled in from the intent.
	 */
	boolean valid_desc;
	DatabaseHandler db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_schedule_event_add);
		db = new DatabaseHandler(this);
		sub = (EditText) findViewById(R.id.event_sub);
		desc = (EditText) findViewById(R.id.event_desc);
		dateFrom = (Button) findViewById(R.id.event_dateFrom);
		dateTo = (Button) findViewById(R.id.event_dateTo);
		timeFrom = (Button) findViewById(R.id.event_TimeFrom);
		timeTo = (Button) findViewById(R.id.event_TimeTo);
		allDay = (CheckBox) findViewById(R.id.event_allDay);
		cancel = (Button) findViewById(R.id.event_cancel);
		save = (Button) findViewById(R.id.event_save);
		loc = (EditText) findViewById(R.id.event_loc);
		repeat = (Spinner) findViewById(R.id.event_repeat);
		remind = (Spinner) findViewById(R.id.event_reminder);

		Intent i = getIntent();
		event = i.getStringExtra("event");
		selectedTym = "";
		// The launching intent must carry "event"; without it, event is null and this call throws
		// NullPointerException.
		if (event.equals("add")) {
			String date = i.getStringExtra("date");
			valid_desc = false;

			// The date extra must use the "dd-MMM-yyyy" form, because both the date picker and the
			// save step parse button text with that pattern.
			dateFrom.setText(date);
			dateTo.setText(date);
			timeFrom.setText(getCurrentTime());
			timeTo.setText(getCurrentTime());

		} else if (event.equals("edit")) {

			id = i.getStringExtra("id");
			subject = i.getStringExtra("sub");
			dateF = i.getStringExtra("dF");
			dateT = i.getStringExtra("dT");
			timeF = i.getStringExtra("tF");
			timeT = i.getStringExtra("tT");
			descr = i.getStringExtra("desc");
			// parseBoolean gives true only for the text "true" in any letter case, so a missing or
			// different extra means not all day.
			allDaySelected = Boolean.parseBoolean(i.getStringExtra("allDay"));
			valid_desc = true;
			sub.setText(subject);
			dateFrom.setText(dateF);
			dateTo.setText(dateT);
			timeFrom.setText(timeF);
			timeTo.setText(timeT);
			desc.setText(descr);

			// All-day layout: the date buttons stretch to full width and the time buttons are
			// hidden. The checkbox handler and onRestoreInstanceState apply the same change.
			if (allDaySelected) {
				allDay.setChecked(true);
				LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				dateFrom.setLayoutParams(parms);
				dateTo.setLayoutParams(parms);
				timeFrom.setVisibility(View.GONE);
				timeTo.setVisibility(View.GONE);
			}
		}

		dateFrom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Recorded before the picker is shown so that the fragment's onCreateDialog opens
				// at this value.
				selectedTym = dateFrom.getText().toString();
				showDatePickerFrom(v);
			}
		});
		timeFrom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectedTym = timeFrom.getText().toString();
				showTimePickerFrom(v);
			}
		});

		dateTo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectedTym = dateTo.getText().toString();
				showDatePickerTo(v);
			}
		});
		timeTo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectedTym = timeTo.getText().toString();
				showTimePickerTo(v);
			}
		});

		allDay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (allDay.isChecked()) {
					allDaySelected = true;
					LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					dateFrom.setLayoutParams(parms);
					dateTo.setLayoutParams(parms);
					timeFrom.setVisibility(View.GONE);
					timeTo.setVisibility(View.GONE);
				} else {
					allDaySelected = false;
					// Width 0 with weight 0.6 makes the date buttons share the row by weight again
					// once the time buttons become visible.
					LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(0,
							LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
					dateFrom.setLayoutParams(parms);
					dateTo.setLayoutParams(parms);
					timeFrom.setVisibility(View.VISIBLE);
					timeTo.setVisibility(View.VISIBLE);
				}
			}
		});

		desc.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Inside the character class, ''-@ is a range from apostrophe to at sign, so
				// digits and marks such as + ; = ? also pass. For example, "Team meet @ 5:00" is
				// accepted, while empty text fails on the length test and shows the error.
				if (desc.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*")
						&& s.length() > 0) {
					valid_desc = true;
				} else {
					valid_desc = false;
					desc.setError("Invalid input format !!");
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the handler created in onCreate.
		db.close();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only a checked box is stored. getBoolean returns false for a missing key, so an
		// unchecked box restores nothing.
		if (allDay.isChecked()) {
			outState.putBoolean("All_Day", true);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The CheckBox restores its own checked state, but allDaySelected and the layout belong to
		// a fresh activity and must be set up again here.
		if (savedInstanceState.getBoolean("All_Day")) {
			allDaySelected = true;
			LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			dateFrom.setLayoutParams(parms);
			dateTo.setLayoutParams(parms);
			timeFrom.setVisibility(View.GONE);
			timeTo.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.event_add, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This local id hides the static field id, which holds the event's id, for the rest of the
		// method.
		int id = item.getItemId();
		if (id == R.id.event_save) {
			// Same patterns the buttons display, so button text parses back into Dates.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
			SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a");
			subject = "";
			dateF = "";
			dateT = "";
			timeF = "";
			timeT = "";
			descr = "";
			location = "";
			rept = "";
			remnd = "";
			subject = sub.getText().toString();
			descr = desc.getText().toString();
			dateF = dateFrom.getText().toString();
			dateT = dateTo.getText().toString();
			timeF = timeFrom.getText().toString();
			timeT = timeTo.getText().toString();
			// Parsing runs in order dFrom, dTo, tFrom, tTo. When one fails, the exception is only
			// printed, and that Date and any after it keep earlier values or null.
			try {
				dFrom = sdf.parse(dateF);
				dTo = sdf.parse(dateT);
				tFrom = sdf2.parse(timeF);
				tTo = sdf2.parse(timeT);

			} catch (ParseException e) {
				e.printStackTrace();
			}
			location = loc.getText().toString();

			rept = repeat.getSelectedItem().toString();
			remnd = remind.getSelectedItem().toString();

			// Checks run in order: subject, then date order, then description.
			// dFrom.compareTo(dTo) compares days only, so a start one day after the end is
			// refused, but an end time earlier than the start time on the same day passes.
			if (subject.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Enter Event Name !!", Toast.LENGTH_SHORT).show();
			} else if (dFrom.compareTo(dTo) > 0) {
				Toast.makeText(getApplicationContext(),
						"Enter Valid Time Range !!", Toast.LENGTH_SHORT).show();
			} else if (descr.isEmpty() || !valid_desc) {
				Toast.makeText(getApplicationContext(),
						"Enter Description Of Event !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				// The mode picks the endpoint suffix appended to Welcome.urlHead, and with it
				// which task parses the reply.
				if (event.equals("add")) {
					new SaveScheduleEvent().execute(
							Welcome.urlHead + "schedule/add");
				} else if (event.equals("edit")) {
					new EditScheduleEvent().execute(
							Welcome.urlHead + "schedule/edit");
				}
			}
		} else if (id == R.id.event_cancel) {
			finish();

		}
		// The cancel item still reaches super after finish.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The From and To variants are identical; the fragment tells the buttons apart only through
	 * the View it receives.
	 */
	public void showDatePickerFrom(View v) {
		DialogFragment newFragment = new DatePickerFragment(v);
		newFragment.show(getSupportFragmentManager(), "datePicker");
	}

	public void showDatePickerTo(View v) {
		DialogFragment newFragment = new DatePickerFragment(v);
		newFragment.show(getSupportFragmentManager(), "datePicker");
	}

	public void showTimePickerFrom(View v) {
		DialogFragment newFragment = new TimePickerFragment(v);
		newFragment.show(getSupportFragmentManager(), "timePicker");
	}

	public void showTimePickerTo(View v) {
		DialogFragment newFragment = new TimePickerFragment(v);
		newFragment.show(getSupportFragmentManager(), "timePicker");
	}

	/**
	 * The fragment takes the clicked button through its constructor, which is what the lint
	 * suppression covers; the button's id also goes into the arguments.
	 */
	@SuppressLint("ValidFragment")
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {
		/**
		 * Button that receives the picked value. It is null when the system rebuilds the fragment
		 * through the no-argument constructor.
		 */
		Button v;

		public DatePickerFragment() {
		}

		public DatePickerFragment(View v) {
			this.v = (Button) v;
			Bundle args = new Bundle();
			args.putInt("button", v.getId());
			setArguments(args);
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// A picker rebuilt after the screen turned finds its button again by id.
			if (v == null) {
				// Also resets selectedTym from that button, because the static value may belong to
				// a different button by now.
				v = (Button) getActivity().findViewById(getArguments().getInt("button"));
				selectedTym = v.getText().toString();
			}
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
			// Start the picker at the date shown on the clicked button
			Calendar c = Calendar.getInstance();
			Date d = null;
			try {
				// selectedTym must match "dd-MMM-yyyy"; otherwise d stays null and c.setTime
				// throws NullPointerException.
				d = sdf.parse(selectedTym);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			c.setTime(d);
			int year = c.get(Calendar.YEAR);
			// Calendar.MONTH counts from zero, which is what DatePickerDialog expects.
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(), this, year, month, day);

		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
			Date date = null;
			try {
				// The picker's month is zero-based, hence +1. For example, day 5 with month index
				// 2 builds "5-3-…", which lenient parsing accepts and which is shown as
				// "05-Mar-…".
				date = sdf.parse(String.valueOf(day) + "-"
						+ String.valueOf(month + 1) + "-"
						+ String.valueOf(year));

			} catch (ParseException e) {
				e.printStackTrace();
			}
			v.setText(sdf1.format(date));
		}
	}

	@SuppressLint("ValidFragment")
	public static class TimePickerFragment extends DialogFragment implements
			TimePickerDialog.OnTimeSetListener {
		Button v;

		public TimePickerFragment() {
		}

		public TimePickerFragment(View v) {
			this.v = (Button) v;
			Bundle args = new Bundle();
			args.putInt("button", v.getId());
			setArguments(args);
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// A picker rebuilt after the screen turned finds its button again by id.
			if (v == null) {
				v = (Button) getActivity().findViewById(getArguments().getInt("button"));
				selectedTym = v.getText().toString();
			}
			SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
			// Start the picker at the time shown on the clicked button
			Calendar c = Calendar.getInstance();
			Date d = null;
			try {
				d = sdf.parse(selectedTym);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			c.setTime(d);
			// HOUR_OF_DAY runs 0–23; button text "02:30 PM" gives 14 and 30.
			int hour = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);

			// Create a new instance of TimePickerDialog and return it
			return new TimePickerDialog(getActivity(), this, hour, minute,
					DateFormat.is24HourFormat(getActivity()));
		}

		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			// For example, hourOfDay 14 and minute 5 build "14:5"; parsing ignores the pattern
			// width, and the button then shows "02:05 PM".
			SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
			SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm a");
			Date time = null;
			try {
				time = sdf.parse(String.valueOf(hourOfDay) + ":"
						+ String.valueOf(minute));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			v.setText(sdf1.format(time));
		}
	}

	/**
	 * The 12-hour "hh:mm a" form is the one TimePickerFragment and the save step parse.
	 */
	public String getCurrentTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
		String formattedDate = sdf.format(c.getTime());
		return formattedDate;
	}

	/**
	 * Sends a new event off the main thread; the non-cancelable ProgressDialog blocks the screen
	 * until onPostExecute dismisses it.
	 */
	public class SaveScheduleEvent extends AsyncTask<String, String, String> {
		String msg = "";
		String postId = "";
		ProgressDialog Asycdialog = new ProgressDialog(
				ScheduleManager_AddEvent.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				String saveEventJsonFeed = saveEventJSONFeed(uri);

				// now parse the json we have received from the webserver
				JSONObject jsonRes = new JSONObject(saveEventJsonFeed);
				// The result is "" when the request failed or the body was not JSON: an empty body
				// makes new JSONObject throw, which is caught below. It is "No Data" for an empty
				// object; otherwise it is the server's "result" value.
				if (jsonRes.length() == 0) {
					result = "No Data";
				} else {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("Success")) {
						// The local row is keyed by the server's post_id; "1" and the two empty
						// strings are passed as they stand.
						postId = jsonRes.optString("post_id").toString();
						db.addEvent(new Model_DB_ScheduleManager(
								UserHome.serverId,
								postId, subject, dateF, dateT, timeF, timeT,
								String.valueOf(allDaySelected), descr, "1", "",
								""));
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
			// An empty result means no usable reply; any other result shows the server's message,
			// and only "Success" closes the screen.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
						.show();
				if (result.equals("Success")) {
					finish();
				}

			}

		}

	}

	public class EditScheduleEvent extends AsyncTask<String, String, String> {
		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(
				ScheduleManager_AddEvent.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			String uri = params[0];

			try {
				String saveEventJsonFeed = saveEventJSONFeed(uri);

				// now parse the json we have received from the webserver
				JSONObject jsonRes = new JSONObject(saveEventJsonFeed);
				// Unlike adding, an empty JSON object leaves result empty here, so the user sees
				// the connection message.
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("Success")) {
						// Updates the row for the id received in the edit intent, using the newly
						// saved values.
						db.updateEvent(new Model_DB_ScheduleManager(subject,
								dateF, dateT, timeF, timeT,
								String.valueOf(allDaySelected), descr), id);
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
			if (result.isEmpty()) {
				Asycdialog.dismiss();
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				Asycdialog.dismiss();
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
						.show();
				if (result.equals("Success")) {
					finish();
				}

			}

		}

	}

	/**
	 * Builds the JSON from the static fields and dates, POSTs it, and returns the concatenated
	 * response body, or "" on a non-200 status or an I/O failure. dFrom, dTo, tFrom and tTo must
	 * be non-null. Formatting null throws NullPointerException, which is not caught here and
	 * reaches the AsyncTask's catch, giving result "".
	 */
	public String saveEventJSONFeed(String uri) throws JSONException,
			ParseException {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm:ss");
		// collects the response body
		StringBuilder builder = new StringBuilder();
		// HTTP Post
		// create new http POST client object
		HttpClient client = new DefaultHttpClient();
		// define which url to interact with
		HttpPost httpPost = new HttpPost(uri);

		// define json object and put in it your posts
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("schedule_title", subject);
			// Joins the day of one Date with the time of the other. For example, a start button
			// showing "02:30 PM" gives "yyyy-MM-dd 14:30:00"; times are sent even for all-day
			// events.
			json.put("start_dt", sdf1.format(dFrom) + " " + sdf3.format(tFrom));
			json.put("end_dt", sdf1.format(dTo) + " " + sdf3.format(tTo));
			json.put("start_d", sdf1.format(dFrom));
			json.put("end_d", sdf1.format(dTo));

			json.put("is_all_day", String.valueOf(allDaySelected));
			json.put("schedule_desc", descr);
			// Only edits name the server-side event.
			if (event.equals("edit")) {
				json.put("post_id", id);
			}

			// create json array and put in it your json object
			JSONArray postJson = new JSONArray();
			postJson.put(json);
			Log.e("json save will", json.toString());
			// the json object travels in the "json" header
			httpPost.setHeader("json", json.toString());
			// attach the json array as a request parameter
			httpPost.getParams().setParameter("jsonpost", postJson);

			// execute here
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Any other status leaves builder empty, so the caller receives "".
			if (statusCode == HttpStatus.SC_OK) {
				// read the response body
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));

				// read and append all lines of the response to a string
				String line;
				// Lines are joined without separators, which a JSON parser accepts.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and on failure, including exceptions not caught above, so the
			// client's connections are released before returning or propagating.
			client.getConnectionManager().shutdown();
		}
		// if something went wrong it's still empty
		return builder.toString();
	}
}
