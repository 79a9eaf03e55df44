/*
 * Lets a user design a group of bookable time slots for one month, either creating a new group
 * ("add" mode) or changing an existing one ("edit" mode). In add mode the month spinner is filled
 * from the intent's "mData" list. In edit mode CheckEditSlot first loads the stored group and its
 * slot rows from the server. The create button validates the form and copies it into static
 * fields, and CreateSlots posts them and shows the slot rows the server generates; each row's
 * times and price can then be edited in place. The save menu item gathers every row into static
 * arrays, and SaveSlots posts them. The static JSON-feed methods and picker fragments read the
 * static fields, so the form must be copied into them (onClick, event_save) before each task
 * starts.
 */
package com.velbezo.allsport.sub;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.support.Adapter_MultipleSelectList;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * Serves both the add and the edit flow, chosen by the "mode" extra; the activity itself is the
 * click listener only for the create button.
 */
public class SlotManager_AddSlot extends ActionBarActivity implements OnClickListener {

	RelativeLayout addSLOT;
	Spinner month; TextView editMonth;
	LinearLayout slotFOR;
	RadioButton comMonth, range;
	LinearLayout selectRagne;
	Button from, to;
	
	EditText name, loc, num, duration, price;
	Button time, days;
	CheckBox all;
	
	Button create;
	TextView slotMsg;
	
	LinearLayout createSlot;
	
	/**
	 * Static so that the static feed methods and the static picker fragments can read them; they
	 * keep their values across instances within one process. selectedTym carries the text of the
	 * button a picker was opened from, so the picker can start at that value.
	 */
	private static String mode="", selectedTym="", slotGId="", sMonth="", sYear="", sFor="", sStart="", sEnd="", sName="",	sLoc="", sPrice="", sDays="", sATime="", sStartTime="", sDur="", sNum="";
	/**
	 * Weekday numbers joined by commas, Monday = 1 through Sunday = 7, in the order the days were
	 * picked; for example Monday and Wednesday give "1,3". It is sent as sg_weekdays, or as
	 * sg_cweekdays when saving an edit.
	 */
	private static StringBuilder dys;
	/**
	 * Parallel arrays filled by event_save: index i of each one describes the i-th row in
	 * createSlot.
	 */
	private static String[] slotNo, startTm, endTm, slotPrc;
	
	/**
	 * Set once an existing group has been loaded and cleared after CreateSlots succeeds; while it
	 * is set, event_save refuses to save.
	 */
	private static boolean editFlag = false;
	
	static final long ONE_MINUTE_IN_MILLIS=60000;
	/**
	 * Display time format used on buttons, for example "09:30 PM".
	 */
	static final SimpleDateFormat hma = new SimpleDateFormat("hh:mm a");
	/**
	 * Server time format; "09:30 PM" becomes "21:30:00".
	 */
	static final SimpleDateFormat hms = new SimpleDateFormat("HH:mm:ss");
	/**
	 * Display date format: day, short month name and four-digit year, as shown on the range
	 * buttons.
	 */
	static final SimpleDateFormat dmy = new SimpleDateFormat("dd-MMM-yyyy");
	/**
	 * Server date format (year-month-day), used in the month data and in the range that is sent.
	 */
	static final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_slot_add);
		
		addSLOT = (RelativeLayout) findViewById(R.id.add_slot);
		month = (Spinner) findViewById(R.id.slot_add_month);
		editMonth = (TextView) findViewById(R.id.slot_added_month);
		
		slotFOR = (LinearLayout) findViewById(R.id.slot_adding_for);
		comMonth = (RadioButton) findViewById(R.id.slot_add_com_month);
		range = (RadioButton) findViewById(R.id.slot_add_range);
		selectRagne = (LinearLayout) findViewById(R.id.slot_add_range_view);
		from = (Button) findViewById(R.id.slot_add_range_from);
		to = (Button) findViewById(R.id.slot_add_range_to);
		
		name = (EditText) findViewById(R.id.slot_add_name);
		loc = (EditText) findViewById(R.id.slot_add_loc);
		num = (EditText) findViewById(R.id.slot_add_number);
		duration = (EditText) findViewById(R.id.slot_add_duration);
		price = (EditText) findViewById(R.id.slot_add_price);
		
		time = (Button) findViewById(R.id.slot_add_start_time);
		days = (Button) findViewById(R.id.slot_add_days);
		all = (CheckBox) findViewById(R.id.slot_add_days_all);
		
		create = (Button) findViewById(R.id.slot_create);
		slotMsg = (TextView) findViewById(R.id.slot_add_msg);
		
		createSlot = (LinearLayout) findViewById(R.id.slot_create_view);
		
		// The caller must pass "mode" as "add" or "edit"; with any other value only the listeners
		// shared by both modes below are set.
		mode = getIntent().getStringExtra("mode");
		if (mode.equals("add")) {
		
		// Each map carries the keys mVal, mName, mYear, sDay and eDay. The loop flattens them into
		// five parallel lists, so one index describes one month everywhere.
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		list = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("mData");
		
		mValue = new ArrayList<String>();
		mName = new ArrayList<String>();
		mYear = new ArrayList<String>();
		mStart = new ArrayList<String>();
		mEnd = new ArrayList<String>();
		
		HashMap<String, String> mValues = new HashMap<String, String>();
		for (Iterator<HashMap<String, String>> it = list.iterator(); it.hasNext();) {
			mValues = it.next();
			mValue.add(mValues.get("mVal"));
			mName.add(mValues.get("mName"));
			mYear.add(mValues.get("mYear"));
			mStart.add(mValues.get("sDay"));
			mEnd.add(mValues.get("eDay"));
		}
		
		// The spinner shows only the month names; the other lists are looked up by the same
		// position.
		ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(SlotManager_AddSlot.this,
				android.R.layout.simple_spinner_item, mName);
		dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		month.setAdapter(dataAdapter1);
		month.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
				// The position is found again by name, so if two months share a name the first
				// one's values are used.
				int postn = mName.indexOf(parent.getItemAtPosition(pos).toString());
				sMonth = mValue.get(postn);
				sYear = mYear.get(postn);
				
				// Presets the range buttons to the month's first and last days, converting them
				// from yyyy-MM-dd to the display format.
				from.setText(getDay(mStart.get(postn)));
				to.setText(getDay(mEnd.get(postn)));
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		// The two radio buttons switch the range picker off (whole month) or on (custom range).
		comMonth.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (comMonth.isChecked()) {
					selectRagne.setVisibility(View.GONE);
				}
			}
		});
		range.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (range.isChecked()) {
					selectRagne.setVisibility(View.VISIBLE);
				}
			}
		});
		// Each range button opens a date picker that starts at the date the button shows.
		from.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePickerFrom(v);
			}
		});
		to.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePickerTo(v);
			}
		});
		
		// Defaults for a new group: the whole month, a start time of now, and the range picker
		// hidden.
		comMonth.setChecked(true);
		time.setText(getCurrentTime());
		selectRagne.setVisibility(View.GONE);
		}
		else if (mode.equals("edit")) {
			// The form stays hidden until CheckEditSlot has filled it; sgId names the group to
			// load.
			addSLOT.setVisibility(View.INVISIBLE);
			slotGId = getIntent().getStringExtra("sgId");
			new CheckEditSlot().execute(Welcome.urlHead + "slot_manager/edit_slot");
		}
		
		time.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stored before showing the picker, because TimePickerFragment reads it to set its
				// start time.
				selectedTym = time.getText().toString();
				showTimePicker(v);
			}
		});
		
		days.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final AlertDialog.Builder builder = new AlertDialog.Builder(SlotManager_AddSlot.this);
				// A new list is built on every open, so the ticks come only from the button text
				// below.
				List<Model_Cmn_MultipleSelectList> myList = new ArrayList<Model_Cmn_MultipleSelectList>(getWeekDays());
				
				if (!days.getText().toString().equals("Select Days")) {
				// Splits the button text on ", "; each day name is mapped to its index in
				// getWeekDays, which runs from 0 for Monday to 6 for Sunday.
				String[] dys = days.getText().toString().split(", ");
				for (int i = 0; i < dys.length; i++) {
					if (dys[i].equals("Monday"))
						myList.get(0).setSelected(true);
					else if (dys[i].equals("Tuesday"))
						myList.get(1).setSelected(true);
					else if (dys[i].equals("Wednesday"))
						myList.get(2).setSelected(true);
					else if (dys[i].equals("Thursday"))
						myList.get(3).setSelected(true);
					else if (dys[i].equals("Friday"))
						myList.get(4).setSelected(true);
					else if (dys[i].equals("Saturday"))
						myList.get(5).setSelected(true);
					else if (dys[i].equals("Sunday"))
						myList.get(6).setSelected(true);
				}
				}
				
				ArrayAdapter<Model_Cmn_MultipleSelectList> adapter = new Adapter_MultipleSelectList(SlotManager_AddSlot.this, myList);
				
				// The empty listener only makes the OK button exist. Its real handler is attached
				// after show(), since getButton returns a button only once the dialog is shown.
				// Replacing the button's view listener also stops the dialog from closing on its
				// own, so dismiss is called explicitly.
				builder.setAdapter(adapter, null)
						.setCancelable(false).setNeutralButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
						});
				final AlertDialog dialog = builder.create();
				dialog.show();
				
				Button okBtn = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
				okBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reads the selection from the adapter's static selectedItem list; its
						// order sets the order of names on the button and of numbers in dys.
						List<String> itemList = new ArrayList<String>(Adapter_MultipleSelectList.selectedItem);
						if (itemList.isEmpty()) {
							Toast.makeText(getApplicationContext(),
									"No Days Selected !!", Toast.LENGTH_SHORT)
									.show();
							
							// dys is left as it was here; onClick rejects the "Select Days" text,
							// so nothing is sent in this state.
							days.setText("Select Days");
						}
						else {
							String[] result = itemList
									.toArray(new String[itemList.size()]);
							StringBuilder str1 = new StringBuilder();
							dys = new StringBuilder();
							// Builds the display text and dys together; choosing Monday and
							// Wednesday gives "Monday, Wednesday" and "1,3".
							for (int i = 0; i < result.length; i++) {
								String numDays=null;
								if (result[i].equals("Monday"))
									numDays = "1";
								else if (result[i].equals("Tuesday"))
									numDays = "2";
								else if (result[i].equals("Wednesday"))
									numDays = "3";
								else if (result[i].equals("Thursday"))
									numDays = "4";
								else if (result[i].equals("Friday"))
									numDays = "5";
								else if (result[i].equals("Saturday"))
									numDays = "6";
								else if (result[i].equals("Sunday"))
									numDays = "7";
								if (i == 0) {
									str1.append(result[i]);
									dys.append(numDays);
								}
								else {
									str1.append(", " + result[i]);
									dys.append("," + numDays);
								}
							}
							days.setText(str1.toString());
						}
						dialog.dismiss();
						// 62 is the length of all seven day names joined with ", "
						if (days.getText().length() == 62)
							all.setChecked(true);
						else
							all.setChecked(false);
					}
				});
				
			}
		});
		// Ticking the box selects all seven days at once; unticking it restores the placeholder
		// text, which onClick then rejects.
		all.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (all.isChecked()) {
					days.setText("Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday");
					dys = new StringBuilder();
					dys.append("1,2,3,4,5,6,7");
				}
				else
					days.setText("Select Days");
			}
		});
		
		// The create button ("Proceed" in edit mode) is handled by this activity's onClick.
		create.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// In edit mode the choice group is hidden, so sFor is checked only in add mode.
		if (comMonth.isChecked()) sFor="month";
		else if (range.isChecked()) sFor="range";
		sStart=from.getText().toString();
		sEnd=to.getText().toString();
		sName=name.getText().toString();
		sLoc=loc.getText().toString();
		sPrice=price.getText().toString();
		sDays=days.getText().toString();
		sATime=time.getText().toString();
		sDur=duration.getText().toString();
		sNum=num.getText().toString();
		
		if (mode.equals("add") && sFor.isEmpty()) {
			Toast.makeText(getApplicationContext(),
					"Slot Creation For option is not selected !!", Toast.LENGTH_SHORT)
					.show();
		}
		else if (sName.isEmpty()) {
			name.setError("Enter Slot Name !!");
		}
		else if (sNum.isEmpty()) {
			num.setError("Enter Number Of Slots !!");
		}
		else if (sDur.isEmpty()) {
			duration.setError("Enter Slot Duration !!");
		}
		else if (sPrice.isEmpty()) {
			price.setError("Enter Each Slot Price !!");
		}
		else if (sDays.equals("Select Days")) {
			Toast.makeText(getApplicationContext(),
					"Select Week Days for Slot Creation !!", Toast.LENGTH_SHORT)
					.show();
		}
		else {
			// Clears the old rows so that CreateSlots' result replaces them rather than being
			// added after them.
			createSlot.removeAllViews();
			try {
				// Only add mode sends a range. The button dates are turned from the display format
				// into yyyy-MM-dd for the server.
				if (mode.equals("add")) {
					Date sDate = dmy.parse(sStart);
					Date eDate = dmy.parse(sEnd);
					sStart = ymd.format(sDate);
					sEnd = ymd.format(eDate);
				}
				// The start time goes to the server as HH:mm:ss; "07:15 PM" becomes "19:15:00". If
				// parsing fails, the error is logged and the fields keep their earlier values.
				Date time = hma.parse(sATime);
				sStartTime = hms.format(time);
				
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (mode.equals("add")) {
				new CreateSlots().execute(Welcome.urlHead + "ajax/slot_dsgn/design");
			}
			else if (mode.equals("edit")) {
				// In edit mode the day text came from the server, so dys may never have been built
				// in this session; it is rebuilt from the button text. "Tuesday, Friday" gives
				// "2,5".
				String[] result = days.getText().toString().split(", ");
				StringBuilder str1 = new StringBuilder();
				dys = new StringBuilder();
				for (int i = 0; i < result.length; i++) {
					String numDays=null;
					if (result[i].equals("Monday"))
						numDays = "1";
					else if (result[i].equals("Tuesday"))
						numDays = "2";
					else if (result[i].equals("Wednesday"))
						numDays = "3";
					else if (result[i].equals("Thursday"))
						numDays = "4";
					else if (result[i].equals("Friday"))
						numDays = "5";
					else if (result[i].equals("Saturday"))
						numDays = "6";
					else if (result[i].equals("Sunday"))
						numDays = "7";
					if (i == 0) {
						str1.append(result[i]);
						dys.append(numDays);
					}
					else {
						str1.append(", " + result[i]);
						dys.append("," + numDays);
					}
				}
				// The edit request sends sg_id instead of a creation mode and range.
				new CreateSlots().execute(Welcome.urlHead + "ajax/slot_dsgn/edit_design");
			}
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
		int id = item.getItemId();
		
		if (id == R.id.event_save) {
			
			// Each child of createSlot is one slot row, inflated by CreateSlots or CheckEditSlot.
			// The hidden TextViews in a row hold its values in server format. The arrays are sized
			// to the row count, so with no rows they are empty.
			int size=createSlot.getChildCount();
			slotNo = new String[size]; startTm = new String[size]; endTm = new String[size]; slotPrc = new String[size];
			for (int i = 0; i < size; i++) {
				View v = createSlot.getChildAt(i);
				if (v!=null) {
					TextView numb = (TextView) v.findViewById(R.id.slot_num);
					TextView hStart = (TextView) v.findViewById(R.id.slot_hid_start);
					TextView hEnd = (TextView) v.findViewById(R.id.slot_hid_end);
					TextView hPrice = (TextView) v.findViewById(R.id.slot_hid_price);
					
					slotNo[i]= numb.getText().toString();
					startTm[i]= hStart.getText().toString();
					endTm[i]= hEnd.getText().toString();
					slotPrc[i]= hPrice.getText().toString();
				}
			}
			
			// A new group is saved to finaldesign and an edited one to finaldesign_edit.
			if (mode.equals("add")) {
				new SaveSlots().execute(Welcome.urlHead + "ajax/slot_dsgn/finaldesign");
			}
			else if (mode.equals("edit")) {
				// Rows loaded by CheckEditSlot show the stored layout. The user must press Proceed
				// so that CreateSlots rebuilds the rows from the edited form, which clears the
				// flag.
				if (editFlag) {
					Toast.makeText(getApplicationContext(),
							"Click on proceed to change the schema !!", Toast.LENGTH_LONG)
							.show();
				}
				else
					new SaveSlots().execute(Welcome.urlHead + "ajax/slot_dsgn/finaldesign_edit");
			}
		}
		else if (id == R.id.event_cancel) {
			finish();
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Passes this button's current date to the picker through selectedTym.
	 */
	public void showDatePickerFrom(View v) {
		selectedTym = from.getText().toString();
		DialogFragment newFragment = new DatePickerFragment(v);
		newFragment.show(getSupportFragmentManager(), "datePicker");
	}
	public void showDatePickerTo(View v) {
		selectedTym = to.getText().toString();
		DialogFragment newFragment = new DatePickerFragment(v);
		newFragment.show(getSupportFragmentManager(), "datePicker");
	}
	public void showTimePicker(View v) {
		DialogFragment newFragment = new TimePickerFragment(v);
		newFragment.show(getSupportFragmentManager(), "timePicker");
	}
	
	/**
	 * The current time in display form, used as the default start time.
	 */
	public String getCurrentTime() {
		Calendar c = Calendar.getInstance();
		String sDate = hma.format(c.getTime());
		return sDate;
	}
	/**
	 * Converts a month-data day from yyyy-MM-dd to the dd-MMM-yyyy form shown on the range
	 * buttons.
	 */
	public String getDay(String day) {
		
		Calendar c = Calendar.getInstance();
		Date date = null;
		try {
			date = ymd.parse(day);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dmy.format(date);
	}
	/**
	 * Returns seven new entries, Monday to Sunday; the days dialog relies on this index order.
	 */
	public static List<Model_Cmn_MultipleSelectList> getWeekDays() {
		List<Model_Cmn_MultipleSelectList> list = new ArrayList<Model_Cmn_MultipleSelectList>();
		list.clear();
		list.add(get("Monday"));
		list.add(get("Tuesday"));
		list.add(get("Wednesday"));
		list.add(get("Thursday"));
		list.add(get("Friday"));
		list.add(get("Saturday"));
		list.add(get("Sunday"));
		
		return list;
	}
	
	public static Model_Cmn_MultipleSelectList get(String s) {
		return new Model_Cmn_MultipleSelectList(s);
	}
	
	/**
	 * The constructor takes the button to update, which needs a non-default fragment constructor.
	 * The annotation silences lint's warning about that. The button's id goes into the arguments.
	 */
	@SuppressLint("ValidFragment")
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {
		
		/**
		 * The button that receives the chosen date. It is null when the framework rebuilds the
		 * fragment through the no-argument constructor.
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
				v = (Button) getActivity().findViewById(getArguments().getInt("button"));
			}
			Date d=null;
			try {
				// selectedTym was set by showDatePickerFrom or showDatePickerTo just before the
				// picker was shown.
				d = dmy.parse(selectedTym);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// Start the picker at the date shown on the button
			final Calendar c = Calendar.getInstance();
			c.setTime(d);
			// Calendar.MONTH counts from 0, which is also what DatePickerDialog expects, so it is
			// passed on unchanged.
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			
			// Create a new instance of DatePickerDialog and return it
			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year,
					month, day);
			return datePickerDialog;
		}
		
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			String date = null;
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			Date strDate = null;
			try {
				// The picker's month counts from 0, so 1 is added. Day 5 in month index 0 gives
				// "5-1-" plus the year, which is parsed with dd-MM-yyyy and shown as "05-Jan-"
				// plus the year.
				date = String.valueOf(day)+"-"+String.valueOf(month+1)+"-"+String.valueOf(year);
				strDate = sdf.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			v.setText(dmy.format(strDate));
		}
	}
	
	@SuppressLint("ValidFragment")
	public static class TimePickerFragment extends DialogFragment implements
			TimePickerDialog.OnTimeSetListener {
		
		/**
		 * The button that receives the chosen time. It can be the main start-time button or a
		 * button in a slot's edit dialog.
		 */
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
			}
			// Start the picker at the time last taken from the button
			Date d=null;
			try {
				// selectedTym is in hh:mm a form; callers set it from the button text before the
				// picker is shown.
				d = hma.parse(selectedTym);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			final Calendar c = Calendar.getInstance();
			c.setTime(d);
			// HOUR_OF_DAY gives 0 to 23; the false argument below makes the dialog use the 12-hour
			// AM/PM layout.
			int hour = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);
			// Create a new instance of TimePickerDialog and return it
			return new TimePickerDialog(getActivity(), this, hour, minute,
					false);
		}
		
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			// Turns the picked values back into a Date. Hour 21 and minute 5 give "21:5", which
			// parses as 21:05 and is shown as "09:05 PM".
			SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
			Date time = null;
			try {
				time = sdf.parse(String.valueOf(hourOfDay)+":"+String.valueOf(minute));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// A button of the slot edit dialog is gone once the screen turned.
			if (v != null) {
				v.setText(hma.format(time));
			}
		}
	}
	
	/**
	 * Parallel per-month lists filled from "mData" in add mode; one index is one month.
	 */
	List<String> mValue, mName, mYear, mStart, mEnd;
	/**
	 * Loads an existing slot group. doInBackground runs off the UI thread and stores the month,
	 * year and group id straight into the static fields. It keeps the form values in the e* fields
	 * until onPostExecute fills the views on the UI thread.
	 */
	private class CheckEditSlot extends AsyncTask<String, String, String> {
		String msg = "";
		JSONArray arr;
		String eMonth="", eName="", eLoc="", eNo="", eStart="", eDur="", ePrice="", eDays="";
		
		ProgressDialog Asycdialog = new ProgressDialog(SlotManager_AddSlot.this);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		
		@Override
		protected String doInBackground(String... params) {
			String result = "";
			String url_select = params[0];
			
			try {
				// An empty reply (a non-200 status or an I/O failure) makes the JSONObject
				// constructor throw. The exception is caught, result stays "", and onPostExecute
				// shows the connection toast.
				JSONObject jsonRes = new JSONObject(checkEditJSONFeed(url_select));
				if (jsonRes.length() == 0) {
					result = "";
				} else {
					// The server's status is "success" or "error"; for "error", message is shown
					// as is.
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("success")) {
						JSONObject obj = jsonRes.getJSONObject("view");
						sMonth = obj.getString("month");
						sYear = obj.getString("year");
						slotGId = obj.getString("sg_m");
						
						eMonth = obj.getString("month_name");
						eName = obj.getString("name");
						eLoc = obj.getString("sg_location");
						eNo = obj.getString("sg_no_slot");
						eStart = obj.getString("sg_start_time");
						eDur = obj.getString("sg_duration");
						ePrice = obj.getString("price");
						eDays = obj.getString("sg_weekdays");
						
						// Each entry of view1 is one slot row with slot_no, start_time, end_time
						// and price.
						arr = obj.getJSONArray("view1");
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
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			} else {
				if (result.equals("error")) {
					Toast.makeText(getApplicationContext(), msg,
							Toast.LENGTH_LONG).show();
				}
				else if (result.equals("success")) {
					// Shows the form with the month fixed: the spinner is replaced by a label, and
					// the creation-mode choice is hidden because an edit keeps the stored month.
					addSLOT.setVisibility(View.VISIBLE);
					
					month.setVisibility(View.GONE);
					editMonth.setVisibility(View.VISIBLE);
					slotFOR.setVisibility(View.GONE);
					create.setText("Proceed");
					editFlag = true;
					
					editMonth.setText(eMonth);
					name.setText(eName);
					loc.setText(eLoc);
					num.setText(eNo);
					duration.setText(eDur);
					price.setText(ePrice);
					time.setText(eStart);
					days.setText(eDays);
					// Ticks the all-days box by the same length test the days dialog uses.
					if (days.getText().length() == 62)
						all.setChecked(true);
					else
						all.setChecked(false);
					
					// Each loaded row is inflated the same way as in CreateSlots, but its edit
					// icon is hidden. Per-slot editing becomes possible only after Proceed
					// regenerates the rows.
					for (int c = 0; c < arr.length(); c++) {
						LayoutInflater inflater = (LayoutInflater) getBaseContext()
								.getSystemService(LAYOUT_INFLATER_SERVICE);
						View view = inflater.inflate(R.layout.sub_slot_add_each, null);
						
						TextView numb = (TextView) view
								.findViewById(R.id.slot_num);
						TextView tym = (TextView) view.findViewById(R.id.slot_name);
						TextView prc = (TextView) view.findViewById(R.id.slot_price);
						TextView hStart = (TextView) view.findViewById(R.id.slot_hid_start);
						TextView hEnd = (TextView) view.findViewById(R.id.slot_hid_end);
						TextView hPrice = (TextView) view.findViewById(R.id.slot_hid_price);
						
						ImageView edit = (ImageView) view.findViewById(R.id.slot_edit);
						edit.setVisibility(View.GONE);
						
						try {
							JSONObject obj = arr.getJSONObject(c);
							
							numb.setText(obj.getString("slot_no"));
							tym.setText(obj.getString("start_time") + " to "
									+ obj.getString("end_time"));
							prc.setText("@ Rs. " + obj.getString("price"));
							hStart.setText(obj.getString("start_time"));
							hEnd.setText(obj.getString("end_time"));
							hPrice.setText(obj.getString("price"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						createSlot.addView(view);
					}
				}
			}
		}
	}
	
	private class CreateSlots extends AsyncTask<String, String, String> {
		String msg = "";
		JSONArray arr;
		
		ProgressDialog Asycdialog = new ProgressDialog(SlotManager_AddSlot.this);
		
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
			String url_select = params[0];
			
			try {
				// The reply is handled as in CheckEditSlot: an empty or unparsable body leaves
				// result "", which shows the connection toast.
				JSONObject jsonRes = new JSONObject(createSlotJSONFeed(url_select));
				if (jsonRes.length() == 0) {
					result = "";
				} else {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();
					if (result.equals("success")) {
						JSONObject obj = jsonRes.getJSONObject("view");
						// The server's month, year and group id replace the static values, and
						// SaveSlots sends them back.
						sMonth = obj.getString("month");
						sYear = obj.getString("year");
						slotGId = obj.getString("sg_m");
						
						arr = obj.getJSONArray("view1");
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
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			} else {
				if (result.equals("error")) {
					Toast.makeText(getApplicationContext(), msg,
							Toast.LENGTH_SHORT).show();
				}
				else if (result.equals("success")) {
					// Fresh rows now match the form, so saving is allowed again.
					editFlag = false;
					// Each entry becomes one row; its visible text pairs the start and end times
					// and shows the price, while the hidden views keep the raw values for
					// event_save.
					for (int c = 0; c < arr.length(); c++) {
						LayoutInflater inflater = (LayoutInflater) getBaseContext()
								.getSystemService(LAYOUT_INFLATER_SERVICE);
						View view = inflater.inflate(R.layout.sub_slot_add_each, null);
						
						TextView numb = (TextView) view
								.findViewById(R.id.slot_num);
						TextView tym = (TextView) view.findViewById(R.id.slot_name);
						TextView prc = (TextView) view.findViewById(R.id.slot_price);
						TextView hStart = (TextView) view.findViewById(R.id.slot_hid_start);
						TextView hEnd = (TextView) view.findViewById(R.id.slot_hid_end);
						TextView hPrice = (TextView) view.findViewById(R.id.slot_hid_price);
						
						ImageView edit = (ImageView) view.findViewById(R.id.slot_edit);
						
						try {
							JSONObject obj = arr.getJSONObject(c);
							
							numb.setText(obj.getString("slot_no"));
							tym.setText(obj.getString("start_time") + " to "
									+ obj.getString("end_time"));
							prc.setText("@ Rs. " + obj.getString("price"));
							hStart.setText(obj.getString("start_time"));
							hEnd.setText(obj.getString("end_time"));
							hPrice.setText(obj.getString("price"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						// The listener captures this row's views, so a save in the dialog changes
						// only this row.
						edit.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								final AlertDialog.Builder builder = new AlertDialog.Builder(
									SlotManager_AddSlot.this);
								View pass = getLayoutInflater().inflate(R.layout.sub_slot_edit,
									null);
								
								final Button newStart = (Button) pass.findViewById(R.id.slot_edit_start_time);
								Button newEnd = (Button) pass.findViewById(R.id.slot_edit_end_time);
								final EditText newPrice = (EditText) pass.findViewById(R.id.slot_edit_price);
								
								Date d1=null, d2=null;
								try {
									// The hidden values are in HH:mm:ss. They are shown in the
									// 12-hour form that TimePickerFragment parses; for example
									// "21:30:00" shows as "09:30 PM".
									d1= hms.parse(hStart.getText().toString());
									d2= hms.parse(hEnd.getText().toString());
								} catch (ParseException e) {
									e.printStackTrace();
								}		
								newStart.setText(hma.format(d1));
								newEnd.setText(hma.format(d2));
								newPrice.setText(hPrice.getText().toString());
								
								// Both time buttons reuse TimePickerFragment, passing their own
								// text through selectedTym.
								newStart.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										selectedTym = newStart.getText().toString();
										showTimePicker(v);
									}
								});
								newEnd.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										selectedTym = newEnd.getText().toString();
										showTimePicker(v);
									}
								});
								
								// As in the days dialog, the empty listeners only create the
								// buttons; the real handlers are attached after show().
								builder.setView(pass)
										.setNeutralButton("Save",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
													}
												})
										.setNegativeButton("Cancel",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
													}
												});
								
								final AlertDialog dialg = builder.create();
								dialg.show();
								
								Button save = dialg.getButton(DialogInterface.BUTTON_NEUTRAL);
								save.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										
										String nS = newStart.getText().toString();
										String nE = newEnd.getText().toString();
										// The price is trimmed and copied as entered; it is not
										// checked here.
										String nP = newPrice.getText().toString().trim();
										
										Date d1=null, d2=null;
										try {
											d1= hma.parse(nS);
											d2= hma.parse(nE);
										} catch (ParseException e) {
											e.printStackTrace();
										}
										
										// Times are written back in HH:mm:ss, so event_save sends
										// the same format the server gave; the visible label uses
										// that format too.
										tym.setText(hms.format(d1) + " to " + hms.format(d2));
										prc.setText("@ Rs. "+ nP);
										hStart.setText(hms.format(d1));
										hEnd.setText(hms.format(d2));
										hPrice.setText(nP);
										
										dialg.dismiss();
									}
								});
								Button cancel = dialg.getButton(DialogInterface.BUTTON_NEGATIVE);
								cancel.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										dialg.dismiss();
									}
								});
							}
						});
						
						createSlot.addView(view);
					}
				}
			}
		}
	}
	/**
	 * Posts the final rows. Any non-empty status shows the server message, and only "success"
	 * closes the activity.
	 */
	private class SaveSlots extends AsyncTask<String, String, String> {
		String msg = "";
		
		ProgressDialog Asycdialog = new ProgressDialog(SlotManager_AddSlot.this);
		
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
			String url_select = params[0];
			
			try {
				JSONObject jsonRes = new JSONObject(saveSlotJSONFeed(url_select));
				if (jsonRes.length() == 0) {
					result = "";
				} else {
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
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			} else {
					Toast.makeText(getApplicationContext(), msg,
							Toast.LENGTH_SHORT).show();
					// On "error" the activity stays open, so the user can change the rows and try
					// again.
					if (result.equals("success")) finish();
			}
		}
	}
	
	/**
	 * Sends userId and slot_group_id. The JSON is carried in a "json" request header and as a
	 * "jsonpost" client parameter. Returns the body text for status 200; otherwise, or after a
	 * protocol or I/O failure, it returns "", which callers treat as no connection.
	 */
	public static String checkEditJSONFeed(String url_select) throws JSONException {
		
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url_select);
		
		JSONObject json = new JSONObject();
			try {
				json.put("userId", UserHome.serverId);
				json.put("slot_group_id", slotGId);

				JSONArray postJson=new JSONArray();
			    postJson.put(json);
				
				httpPost.setHeader("json",json.toString());
			    httpPost.getParams().setParameter("jsonpost",postJson);
			    
			    HttpResponse response = client.execute(httpPost);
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
					Log.e(Home.class.toString(), "Failed to download file");
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Runs on every path, so the client's connections are released after each request.
				client.getConnectionManager().shutdown();
			}
		
		return builder.toString();
	}
	
	/**
	 * Builds the design request from the static fields. Add mode sends the creation mode and
	 * range; edit mode sends sg_id instead. dys must already hold the weekday numbers, which
	 * onClick or the days controls build.
	 */
	public static String createSlotJSONFeed(String url_select) throws JSONException {
		
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url_select);
		
		JSONObject json = new JSONObject();
			try {
				json.put("userId", UserHome.serverId);
				json.put("sg_month", sMonth);
				json.put("sg_year", sYear);
				if (mode.equals("add")) {
				json.put("slot_creation_for", sFor);
				json.put("sg_range_start", sStart);
				json.put("sg_range_end", sEnd);
				}
				else if (mode.equals("edit")) {
					json.put("sg_id", slotGId);
				}
				json.put("sg_name", sName);
				json.put("sg_location", sLoc);
				json.put("sg_price", sPrice);
				json.put("sg_weekdays", dys.toString());
				json.put("sg_start_time", sStartTime);
				json.put("sg_duration", sDur);
				json.put("sg_no_slot", sNum);

				JSONArray postJson=new JSONArray();
			    postJson.put(json);
				
				httpPost.setHeader("json",json.toString());
			    httpPost.getParams().setParameter("jsonpost",postJson);
			    
			    HttpResponse response = client.execute(httpPost);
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
					Log.e(Home.class.toString(), "Failed to download file");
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
	 * Sends the rows gathered by event_save together with the month, year and group id. In edit
	 * mode it also sends the form values under the sg_c* keys.
	 */
	public static String saveSlotJSONFeed(String url_select) throws JSONException {
		
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url_select);
		
		JSONObject json = new JSONObject();
			try {
				json.put("userId", UserHome.serverId);
				json.put("month", sMonth);
				json.put("year", sYear);

				json.put("sg_m", slotGId);
				
				// Each array becomes a JSON array in row order, so index i in all four lists is
				// the same slot.
				json.put("slot_no", new JSONArray(Arrays.asList(slotNo)));
				json.put("start_time", new JSONArray(Arrays.asList(startTm)));
				json.put("end_time", new JSONArray(Arrays.asList(endTm)));
				json.put("slot_price", new JSONArray(Arrays.asList(slotPrc)));
				
				if (mode.equals("edit")) {
					json.put("sg_id", slotGId);
					
					json.put("sg_cname", sName);
					json.put("sg_clocation", sLoc);
					json.put("sg_cprice", sPrice);
					json.put("sg_cweekdays", dys.toString());
					json.put("sg_cstart_time", sStartTime);
					json.put("sg_cduration", sDur);
					json.put("sg_cno_slot", sNum);
				}

				JSONArray postJson=new JSONArray();
			    postJson.put(json);
				
				httpPost.setHeader("json",json.toString());
			    httpPost.getParams().setParameter("jsonpost",postJson);
			    
			    HttpResponse response = client.execute(httpPost);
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
					Log.e(Home.class.toString(), "Failed to download file");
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
}
