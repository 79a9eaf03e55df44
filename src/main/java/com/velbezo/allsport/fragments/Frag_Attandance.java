/*
 * Lists attendance periods and adds new ones through a server, with a local database table as the
 * list's source. On view creation and on resume it posts the user id, replaces the table's rows
 * with the reply, then redraws the list from the table; each row's button opens TakeAttandance
 * with that period's details. On start it fetches sports and parent groups into spinner adapters.
 * The add dialog uses those adapters, fetches sub-groups whenever a group is picked, lets the user
 * tick sub-groups and posts the new period, then reloads the list. Static fields carry the
 * dialog's choices to the static request builders that run on background threads.
 */
package com.velbezo.allsport.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_TodayAttn;
import com.velbezo.allsport.sub.AllPeriod_Attandance;
import com.velbezo.allsport.sub.TakeAttandance;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

public class Frag_Attandance extends Fragment{
	Button addAttandance, allPeriod, report;
	Dialog addAtddialog;
	DatabaseHandler db;
	ListView lsview, lvsubgroup;
	Spinner sport, group;
	ArrayAdapter<String> adaptersport, adapterGroup;
	TextView empty, subGroup;
	List<HashMap<String, String>> subGroupList;
	Button periodFrom, periodFromTime, periodTo, periodToTime;
	ArrayList<HashMap<?, ?>> todayAttnList;
	HashMap<String, String> todayAttn;
	EditText name;
	Button save, cancel;
	SimpleAdapter sd;

	static int mode = 0;
	/**
	 * These are static so the static request builders userJSONFeedSubGroup and userJSONFeedAddAttn
	 * can read them from a background thread; the dialog's listeners and save button write them
	 * first.
	 */
	static String attnPeriodName, attnPeriodFrom,   attnPeriodTo, selectedSport, selectedGroup, selectedTym;
	String[] array_sport_id, array_sport_name;
	String[] array_group_id, array_group_name, array_subgroup_name;
	/**
	 * array_subgroup_id, SelectedSubGrup and checked are parallel by position: checked[i] is 1
	 * when sub-group i is ticked, and SelectedSubGrup[i] then holds that sub-group's id, otherwise
	 * "0".
	 */
	static String[] array_subgroup_id;
	String subgroupName = "";
	static String[] SelectedSubGrup;  
	static Integer [] checked;
	
	/**
	 * Written on background threads by the group, sub-group and save tasks, and read later in
	 * their onPostExecute; msg holds the last "message" value received.
	 */
	String result = "", msg = "";

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_attendence_manager, container, false);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		 // Every start refetches both lists and replaces the adapters; a dialog that is already
		 // open keeps the adapters it was given.
		 new getSportName().execute(Welcome.urlHead + "attn/attendance/sport_name");
		 new getGroupName().execute(Welcome.urlHead + "attn/attendance/group_name");

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		addAttandance = (Button) view.findViewById(R.id.addAttendencePeriod);
		allPeriod = (Button) view.findViewById(R.id.allPeriod);
		report = (Button) view.findViewById(R.id.report);

		// The list adapter's constructor later replaces this handler with one built on the
		// adapter's activity; both work on the same database.
		db = new DatabaseHandler(getActivity());

		lsview = (ListView) view.findViewById(R.id.lvTodayAttendance);
		empty = (TextView) view.findViewById(R.id.tvTodayEmptyMsg);

		todayAttnList = new ArrayList<HashMap<?, ?>>();

		addAttandance.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AddAtdnaceDialog();
			}
		});
		allPeriod.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AllPeriodDialog();
			}
		});

		 // On first display both this call and the one in onResume run; each successful reply
		 // clears and refills the table, so the list ends up the same.
		 new LoadTodayAttandance().execute(Welcome.urlHead + "attn/attendance");

	}
	@Override
	public void onResume() {
		super.onResume();
		 new LoadTodayAttandance().execute(Welcome.urlHead + "attn/attendance");

	}

	private void AddAtdnaceDialog() {

		// A new dialog is built on each click, and the view fields below are rebound to its
		// widgets, so getSubGroup, drawSubGroupList and LoadAddAttandance act on the most recent
		// dialog.
		addAtddialog = new Dialog(getActivity());
		addAtddialog.setContentView(R.layout.cmn_add_attendence);
		addAtddialog.setTitle("Add Attendance");

		name = (EditText) addAtddialog.findViewById(R.id.etPeriodName);

		periodFrom = (Button) addAtddialog.findViewById(R.id.btPeriodFromDate);
		periodFromTime = (Button) addAtddialog.findViewById(R.id.btPeriodfromTime);
		periodTo = (Button) addAtddialog.findViewById(R.id.btPeriodToDate);
		periodToTime = (Button) addAtddialog.findViewById(R.id.btPeriodToTime);
		sport = (Spinner) addAtddialog.findViewById(R.id.spSelectSport);
		group = (Spinner) addAtddialog.findViewById(R.id.spSelectGroup);
		subGroup = (TextView) addAtddialog.findViewById(R.id.spSelectSubGroup);
		lvsubgroup = (ListView) addAtddialog.findViewById(R.id.subgroupList);

		save = (Button) addAtddialog.findViewById(R.id.save);
		cancel = (Button) addAtddialog.findViewById(R.id.cancel);

		// The adapters come from getSportName and getGroupName, in whatever state those tasks have
		// left them when the dialog opens.
		sport.setAdapter(adaptersport);
		group.setAdapter(adapterGroup);

		// This list is fresh for each dialog; drawSubGroupList clears and refills it on every
		// sub-group load.
		subGroupList=new ArrayList<HashMap<String, String>>();

		periodFrom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showDatePickerFrom(v);
			}
		});

		periodFromTime.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showTimePickerFrom(v);
			}
		});

		// The same picker methods serve both ends of the period, because each picker writes its
		// result into the button it was given, so each button shows its own value.
		periodTo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showDatePickerFrom(v);
			}
		});

		periodToTime.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showTimePickerFrom(v);
			}
		});

		sport.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The position indexes the ids array from the same reply as the names shown, so
				// position i maps to the id of the i-th sport name.
				selectedSport = String.valueOf(array_sport_id[arg2]);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		group.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// selectedGroup must be set before the task starts, because userJSONFeedSubGroup
				// reads it statically to build the request.
				selectedGroup = String.valueOf(array_group_id[arg2]);

				 new getSubGroup().execute(Welcome.urlHead + "attn/attendance/sub_group_name");

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});


		lvsubgroup.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// The position indexes checked, SelectedSubGrup and array_subgroup_id alike, since
				// all three were sized from the same sub-group reply.
				int count=position;
				TextView txt = (TextView)arg1.findViewById(R.id.textView);

				// Toggle the sub-group's selection and its check mark
				if(checked[count]==0){
					txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sub_check_true, 0);
					checked[count]=1;
					SelectedSubGrup[count]=array_subgroup_id[count];
				}else    if(checked[count]==1){
					txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sub_check_false, 0);
					checked[count]=0;
					SelectedSubGrup[count]="0";
				}

				// Makes the list redraw, and the adapter's getView then sets each row's check mark
				// from checked.
				sd.notifyDataSetChanged();

			}

		});

		save.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The period bounds are the date button text, a space and then the time button
				// text; for example, date text D and time text T give "D T".
				attnPeriodName = name.getText().toString();

				String periodFromdate = periodFrom.getText().toString();
				String periodFromtime = periodFromTime.getText().toString();
				attnPeriodFrom = periodFromdate + " " + periodFromtime;

				String periodTodate = periodTo.getText().toString();
				String periodTotime = periodToTime.getText().toString();
				attnPeriodTo = periodTodate + " " + periodTotime;

				 // The static fields are set above before the task starts, because
				 // userJSONFeedAddAttn reads them on the background thread.
				 new LoadAddAttandance().execute(Welcome.urlHead + "attn/attendance/save_attn_period");
			}
		});

		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addAtddialog.dismiss();
			}
		});

		addAtddialog.show();
	}

	private void AllPeriodDialog() {

		// Opens AllPeriod_Attandance as a separate activity; nothing is passed to it.
		Intent intent = new Intent(getActivity(), AllPeriod_Attandance.class);
		startActivity(intent);
	}

	/**
	 * Holds the views of one cmn_attendance_list row. It is stored as the row's tag so that a
	 * reused row skips the findViewById lookups.
	 */
	private class Viewholder extends Activity {
		TextView sno, name, subgrup;
		Button attndance;
		CheckBox chkSubGroup;

	}

	/**
	 * Binds Model_DB_TodayAttn rows read from the database to cmn_attendance_list rows, each with
	 * a serial number, the period name, the sub-group text and an attendance button.
	 */
	public class ListViewAdapter extends ArrayAdapter<Model_DB_TodayAttn> {
		Activity activity;
		String periodName, dateFrom, dateTo, groupName, periodId, subgroupName;
		List<Model_DB_TodayAttn> list;
		/**
		 * A single holder field serves all rows; each getView call sets it before using it.
		 */
		Viewholder holder;

		public ListViewAdapter(Activity context, List<Model_DB_TodayAttn> list) {

			super(context, R.layout.cmn_attendance_list, list);

			this.activity = context;
			this.list = list;

			Log.e("Value of list", list.toString());

			db = new DatabaseHandler(activity);

		}

		public View getView(final int position, View convertview, ViewGroup parent) {
			LayoutInflater layoutInfalter = activity.getLayoutInflater();
			// A null convertview means no row is available for reuse, so one is inflated and
			// tagged. Otherwise the tag gives back that row's views.
			if (convertview == null) {

				convertview = layoutInfalter.inflate(R.layout.cmn_attendance_list, parent, false);
				holder = new Viewholder();
				holder.sno = (TextView) convertview.findViewById(R.id.sno);
				holder.name = (TextView) convertview.findViewById(R.id.name);
				holder.subgrup = (TextView) convertview.findViewById(R.id.attendanceFor);
				holder.attndance = (Button) convertview.findViewById(R.id.attendance);

				convertview.setTag(holder);
			} else {
				holder = (Viewholder) convertview.getTag();
			}

			// The serial number is 1-based, so position 0 shows "1".
			holder.sno.setText(String.valueOf(position + 1));
			holder.name.setText(list.get(position).getPeriod_name());
			holder.subgrup.setText(list.get(position).getSubgroup_name());

			// These fields are overwritten on every row drawn, so they hold the last row drawn.
			// The click handler therefore reads from the list by its captured position instead.
			periodName = list.get(position).getPeriod_name();
			dateFrom = list.get(position).getDateFrom();
			dateTo = list.get(position).getDateTo();
			periodId = list.get(position).getPeriod_id();
			subgroupName = list.get(position).getSubgroup_name();

			holder.attndance.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The extras carry the end date under "date" and "dateTo", the start date
					// under "dateTosend" and "dateFrom", and the sub-group text under "groupName".
					Intent intent = new Intent(getActivity(), TakeAttandance.class);
					
					intent.putExtra("periodName", list.get(position).getPeriod_name());

					 intent.putExtra("date", list.get(position).getDateTo());
					
					intent.putExtra("groupName", list.get(position).getSubgroup_name());
					intent.putExtra("periodId", list.get(position).getPeriod_id());	
					intent.putExtra("dateTosend", list.get(position).getDateFrom());
					
				    intent.putExtra("dateFrom", list.get(position).getDateFrom());
					intent.putExtra("dateTo", list.get(position).getDateTo());
					startActivity(intent);
				}
			});

			return convertview;

		}

	}

	/**
	 * Posts the user id and, when the status is success, replaces the local table's rows with the
	 * returned periods. It returns the status, and onPostExecute redraws the list from the
	 * database.
	 */
	private class LoadTodayAttandance extends AsyncTask<String, String, String> {

		/**
		 * The progress dialog is built when the task is constructed, so a task can only be created
		 * while the fragment has an activity.
		 */
		android.app.ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			// result stays "" when the reply is empty, unparsable or an empty object;
			// onPostExecute treats "" as failure.
			String result = "";
			String uri = args[0];
			JSONObject jobject;
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				Log.e("Value of JSon uds", jsonRes.toString());

				if (jsonRes.length() != 0) {
					// optString returns "" when "status" is absent, which gives the same empty
					// result as a failed request.
					result = jsonRes.optString("status").toString();

					if (result.equalsIgnoreCase("success")) {
						JSONArray array = jsonRes.getJSONArray("return_data");
						Log.e("Array of the JSON", array.toString());
						// The table is cleared for every successful reply, so an empty array
						// leaves no rows from an earlier load.
						db.deleteTableDetails("attendance_today_attandance_list");
						if (array.length() != 0) {

							for (int i = 0; i < array.length(); i++) {

								jobject = array.getJSONObject(i);

								// getString throws if a key is missing. The catch then ends the
								// loop, leaving the rows stored so far in the table while result
								// is still "success".
								String p_id = jobject.getString("period_id");
								String p_name = jobject.getString("period_name");
								String p_group = jobject.getString("subgroups");
								String p_dateFrom = jobject.getString("attn_date_from");
								String p_dateTo = jobject.getString("attn_date_to");

								db.addAttandanceToday(new Model_DB_TodayAttn(p_id, p_name, p_group, p_dateFrom, p_dateTo));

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
			// A screen that was left has no activity, and its dialog went with the window.
			if (getActivity() == null) {
				return;
			}
			Asycdialog.dismiss();

			// A non-empty status other than success changes nothing on screen; only the empty case
			// shows the message and hides the list.
			if (result.isEmpty()) {
				Toast.makeText(getActivity(), "Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
				empty.setVisibility(View.VISIBLE);
				lsview.setVisibility(View.GONE);
			}

			if (result.equalsIgnoreCase("success")) {

				drawTodayAttnList();

			}

		}
	}

	/**
	 * Reads every row back from the database rather than from the reply, so the list shows
	 * whatever the table holds, or the empty message when it holds no rows.
	 */
	private void drawTodayAttnList() {

		List<Model_DB_TodayAttn> list = db.getTodayAttn();

		if (list.size() > 0) {
			ListViewAdapter adapter = (new ListViewAdapter(getActivity(), list));
			empty.setVisibility(View.GONE);
			lsview.setVisibility(View.VISIBLE);
			lsview.setAdapter(adapter);
		} else {
			empty.setVisibility(View.VISIBLE);
			lsview.setVisibility(View.GONE);
		}
	}

	public void showDatePickerFrom(View v) {
		// The clicked button is handed to the picker, which writes its result into it. The child
		// fragment manager ties the picker to this fragment.
		DialogFragment newFragment = new DatePickerFragment(v);
		newFragment.show(getChildFragmentManager(), "datePicker");
	}

	/**
	 * The no-argument constructor is what the framework uses when it recreates the dialog, and
	 * that leaves v null.
	 */
	@SuppressLint("ValidFragment")
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
		String date, month, year;
		Button v;

		public DatePickerFragment() {
		}

		@SuppressLint("ValidFragment")
		public DatePickerFragment(View v) {
			this.v = (Button) v;
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			Calendar c = Calendar.getInstance();
			date = String.valueOf(c.get(Calendar.DATE));
			// Calendar.MONTH is 0-based, so 1 is added to build the "yyyy-MM-dd" text. Parsing it
			// back sets c to today at midnight, and Calendar.MONTH then again gives the 0-based
			// month the dialog expects.
			month = String.valueOf(c.get(Calendar.MONTH) + 1);
			year = String.valueOf(c.get(Calendar.YEAR));

			// This writes the outer class's static selectedTym as well, shared with the time
			// picker.
			selectedTym = year + "-" + month + "-" + date;

			Date d = null;
			try {
				d = sdf.parse(selectedTym);
				Log.e(" d time :", "" + d);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			c.setTime(d);

			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DATE);

			return new DatePickerDialog(getActivity(), this, year, month, day);
		}

		/**
		 * The dialog reports a 0-based month, so month + 1 goes into the joined text. The text
		 * written to the button is read back by the save button as the date half of a period
		 * bound.
		 */
		public void onDateSet(DatePicker view, int year, int month, int day) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd");

			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-mm-dd");
			Date date = null;
			try {
				date = sdf.parse(String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(day));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The period dialog that held the button is gone once the screen turned.
			if (v != null) {
				v.setText(sdf1.format(date));
			}
		}
	}

	public void showTimePickerFrom(View v) {
		DialogFragment newFragment = new TimePickerFragment(v);
		newFragment.show(getChildFragmentManager(), "TimePicker");

	}

	@SuppressLint("ValidFragment")
	public static class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
		String hour, minute, ss;
		Button v;

		public TimePickerFragment() {
		}

		@SuppressLint("ValidFragment")
		public TimePickerFragment(View v) {
			this.v = (Button) v;
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			Calendar c = Calendar.getInstance();
			hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
			minute = String.valueOf(c.get(Calendar.MINUTE));
			// Seconds are kept in ss because the time dialog has no seconds field; onTimeSet adds
			// them back to the picked hour and minute.
			ss = String.valueOf(c.get(Calendar.SECOND));

			selectedTym = hour + ":" + minute + ":" + ss;
			Date d = null;
			try {
				d = sdf.parse(selectedTym);

			} catch (ParseException e) {
				e.printStackTrace();
			}
			c.setTime(d);

			int hours = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);
			int second = c.get(Calendar.SECOND);
			
			// The final true selects the 24-hour view, matching the HH pattern used for the button
			// text.
			return new TimePickerDialog(getActivity(), this, hours, minute, true);
		}

		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			SimpleDateFormat sdf = new SimpleDateFormat("H:mm:ss");
			SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
			Date time = null;

			try {
				// For example, hour 9, minute 5 and ss "7" give "9:5:7". The HH:mm:ss parse
				// accepts single digits before each colon, and the format then yields "09:05:07".
				time = sdf1.parse(String.valueOf(hourOfDay) + ":" + String.valueOf(minute) + ":" + ss);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (v != null) {
				v.setText(sdf1.format(time));
			}
		}
	}
	/**
	 * Posts the user id both as a "json" header and as a "jsonpost" parameter, using a new client
	 * for each call. It returns the body text on status 200, and "" on any other status or on an
	 * I/O error.
	 */
	public static String userJSONFeed(String uri) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			JSONArray postJson = new JSONArray();
			postJson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();

			// Only a 200 body is read. Otherwise "" is returned, and new JSONObject("") in the
			// calling task throws, which that task's catch turns into an empty result.
			if (statusLine.getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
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
			// Each call creates its own client, so shutting down its connection manager in finally
			// releases its connections whether or not the call succeeded.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	/**
	 * Fetches the sports into two parallel arrays, id and name at the same index. On success
	 * onPostExecute builds the spinner adapter from the names.
	 */
	private class getSportName extends AsyncTask<String, String, String> {

		ProgressDialog asycDlg = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			asycDlg.setCancelable(false);
			asycDlg.setMessage("wait...");
			asycDlg.show();
		}

		@Override
		protected String doInBackground(String... params) {

			String result = "";
			String uri = params[0];
			JSONObject jobject;
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				Log.e("Value of JSon uds", jsonRes.toString());

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();

					if (result.equalsIgnoreCase("success")) {
						JSONArray array_sport = jsonRes.getJSONArray("return_data");
						// Both arrays are replaced only on a successful reply; a failed fetch
						// leaves the previous ones in place.
						array_sport_name = new String[array_sport.length()];
						array_sport_id = new String[array_sport.length()];

						for (int i = 0; i < array_sport.length(); i++) {
							jobject = array_sport.getJSONObject(i);
							array_sport_id[i] = jobject.getString("sport_id");
							array_sport_name[i] = jobject.getString("sport_name");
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
			if (getActivity() == null) {
				return;
			}
			asycDlg.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			}

			if (result.equalsIgnoreCase("success")) {
				// On failure adaptersport keeps its earlier value, which is null until a first
				// fetch succeeds.
				adaptersport = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, array_sport_name);
			}
		}
	}

	/**
	 * Same flow as getSportName, reading parentgroup keys into the group arrays. It also records
	 * the reply's message in msg.
	 */
	private class getGroupName extends AsyncTask<String, String, String> {

		ProgressDialog asycDlg = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			asycDlg.setCancelable(false);
			asycDlg.setMessage("wait...");
			asycDlg.show();
		}

		@Override
		protected String doInBackground(String... params) {

			String result = "";
			String uri = params[0];
			JSONObject jobject;
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

				Log.e("Value of JSon uds", jsonRes.toString());

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();

					if (result.equalsIgnoreCase("success")) {
						JSONArray array_group = jsonRes.getJSONArray("return_data");
						array_group_id = new String[array_group.length()];
						array_group_name = new String[array_group.length()];

						for (int i = 0; i < array_group.length(); i++) {
							jobject = array_group.getJSONObject(i);
							array_group_id[i] = jobject.getString("parentgroup_id");
							array_group_name[i] = jobject.getString("parentgroup_name");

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
			if (getActivity() == null) {
				return;
			}
			asycDlg.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			}

			if (result.equalsIgnoreCase("success")) {
				adapterGroup = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, array_group_name);
			}
		}
	}

	/**
	 * Builds the same request as userJSONFeed plus parentgroup_id from selectedGroup. If
	 * Integer.parseInt throws on a null or non-numeric value, the NumberFormatException passes
	 * both catches and reaches getSubGroup's catch, which leaves the result "".
	 */
	public static String userJSONFeedSubGroup(String uri) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("parentgroup_id", Integer.parseInt(selectedGroup));
			JSONArray postJson = new JSONArray();
			postJson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();

			if (statusLine.getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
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
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	/**
	 * Fetches the sub-groups of selectedGroup into parallel id and name arrays. On success it
	 * resets the tick state and draws them into the dialog's list.
	 */
	private class getSubGroup extends AsyncTask<String, String, String> {

		ProgressDialog asycDlg = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			asycDlg.setCancelable(false);
			asycDlg.setMessage("wait...");
			asycDlg.show();
		}

		@Override
		protected String doInBackground(String... params) {

			String result = "";
			String uri = params[0];
			JSONObject jobject;
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeedSubGroup(uri));

				Log.e("Value of JSon uds", jsonRes.toString());

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();

					// The status is compared ignoring case, so "Success" and "success" are treated
					// alike here, as in onPostExecute.
					if (result.equalsIgnoreCase("Success")) {
						JSONArray array_group = jsonRes.getJSONArray("return_data");
						array_subgroup_name = new String[array_group.length()];
						array_subgroup_id = new String[array_group.length()];

						for (int i = 0; i < array_group.length(); i++) {
							jobject = array_group.getJSONObject(i);
							array_subgroup_id[i] = jobject.getString("childgroup_id");
							array_subgroup_name[i] = jobject.getString("childgroup_name");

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
			if (getActivity() == null) {
				return;
			}
			asycDlg.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			}

			if (result.equalsIgnoreCase("success")) {
				

				// New tick arrays sized to the new sub-group list, all unticked, so ticks from a
				// previously chosen group do not carry over to the new positions.
				SelectedSubGrup = new String[array_subgroup_id.length];				
				 checked= new Integer[array_subgroup_id.length];
				 
				 for(int kl=0; kl<array_subgroup_id.length; kl++){
					 checked[kl]=0;
					 SelectedSubGrup[kl]="0";
				 }
				drawSubGroupList();

			}

		}

	}

	/**
	 * Each sub-group name becomes a one-entry map under "col_1", which is bound to R.id.textView
	 * of the spinner_cmn_layout row.
	 */
	private void drawSubGroupList() {
		subGroupList.clear();
		lvsubgroup.setVisibility(View.VISIBLE);	
		
		for (int i = 0; i < array_subgroup_name.length; i++) {
			HashMap<String, String> subG = new HashMap<String, String>();
			subG.put("col_1", array_subgroup_name[i]);  
			subGroupList.add(subG);
		}

		 sd = new SimpleAdapter(getActivity(), subGroupList,
				R.layout.spinner_cmn_layout,
				new String[] { "col_1" },  
				new int[] { R.id.textView }) {
			// A reused row takes the check mark of the sub-group it now shows.
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				((TextView) row.findViewById(R.id.textView)).setCompoundDrawablesWithIntrinsicBounds(0, 0,
						checked[position] == 1 ? R.drawable.sub_check_true : R.drawable.sub_check_false, 0);
				return row;
			}
		};

		lvsubgroup.setAdapter(sd);

		sd.notifyDataSetChanged();

	}

	/**
	 * Adds the dialog's static choices to the user id. The sub_group array holds only ticked ids;
	 * for example, SelectedSubGrup {"4","0","9"} sends ["4","9"]. SelectedSubGrup is set only
	 * after a sub-group load succeeds; before that the loop throws NullPointerException, which
	 * LoadAddAttandance catches, leaving the result empty.
	 */
	public static String userJSONFeedAddAttn(String uri) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("name", attnPeriodName);
			json.put("period_start_date", attnPeriodFrom);
			json.put("period_end_date", attnPeriodTo);
			json.put("sport", selectedSport);
			json.put("group", selectedGroup);
			JSONArray subGrupArry = new JSONArray();
			for (int i = 0; i < SelectedSubGrup.length; i++) {
				if (!(SelectedSubGrup[i].equals("0"))) {
					subGrupArry.put(SelectedSubGrup[i]);
				} else {
					Log.e("ERROR", "ERROR");

				}
			}

			json.put("sub_group", subGrupArry);
			 
			Log.e("STrung", json.toString());
			JSONArray postJson = new JSONArray();
			postJson.put(json);
			httpPost.setHeader("json", json.toString());
			Log.i("USER ID", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();

			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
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
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	/**
	 * Posts the new period and records its status and message. On success it closes the add dialog
	 * and reloads the list; otherwise it shows the message and leaves the dialog open.
	 */
	private class LoadAddAttandance extends AsyncTask<String, String, String> {

		android.app.ProgressDialog asycDlg = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			asycDlg.setCancelable(false);
			asycDlg.setMessage("wait...");
			asycDlg.show();
		}

		@Override		
		protected String doInBackground(String... params) {

			String uri = params[0];
			// result and msg are the fragment's fields, so clear the previous save's answer.
			result = "";
			msg = "";
			try {
				JSONObject jsonRes = new JSONObject(userJSONFeedAddAttn(uri));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (getActivity() == null) {
				return;
			}
			asycDlg.dismiss();

			if (result.isEmpty()) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			}

			else if (result.equals("success")) {
				asycDlg.dismiss();
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				if (addAtddialog.isShowing()) {
					addAtddialog.dismiss();
				}
				// Reloads from the server so the new period appears in the table and the list.
				new LoadTodayAttandance().execute(Welcome.urlHead + "attn/attendance");
			}

			else {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				asycDlg.dismiss();
			}
		}
	}

}
