/*
 * Shows a month grid for one slot group and opens a day's slots when a marked day is tapped. Each
 * day is marked from the local Slot_Manager table. onCreate reads the extras into static fields.
 * It starts GetMonthSlots unless a month was passed and the table already holds rows for the
 * group. GetMonthSlots posts to the server, refills the table and calls drawMonth, and onResume
 * also redraws from the table. A tap on a marked day stores its date in slotDay and starts
 * GetDaySlots, which opens SlotManager_DayView with the parsed slots. Both tasks build their
 * request in viewSlotJSONFeed from the static fields.
 */
package com.velbezo.allsport.sub;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SlotManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 * Month view of one slot group. Extras: "user" ("self" for the instructor's own slots, "other" for
 * a member booking an instructor), "id" (slot group id), optional "month"/"year" when the caller
 * has already filled the Slot_Manager table, and "instId" (the instructor) for "other".
 * A tapped day opens SlotManager_DayView with the day's slots.
 */
public class SlotManager_ViewSlot extends ActionBarActivity {

	/** "self" or "other"; SlotManager_DayView reads it to offer offline booking/delete or online booking. */
	public static String userType = "";
	/**
	 * Static so the static viewSlotJSONFeed can read them; they keep the values of the last
	 * instance that set them, and GetMonthSlots overwrites the group id, month and year from its
	 * reply.
	 */
	private static String slotGroupId, slotMonth, slotYear, instId, slotDay;

	/**
	 * A stored row shows on the grid only when its day string equals this format (two-digit day,
	 * short month name, four-digit year), because drawMonth looks rows up by it.
	 */
	static final SimpleDateFormat dmy = new SimpleDateFormat("dd-MMM-yyyy");
	/**
	 * The form of "date" in the grid cells, sent as sg_day and parsed back in GetDaySlots.
	 */
	static final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
	static final SimpleDateFormat dayName = new SimpleDateFormat("EEEE, dd MMM yyyy");

	TextView title, empty;
	GridView grid;
	DatabaseHandler db;
	/**
	 * One map per grid cell: "label" is the shown text, and "date" is the ymd day, or empty when
	 * the cell is not tappable. The click listener reads the same list that drawMonth fills.
	 */
	ArrayList<HashMap<String, String>> days = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_slot_month_view);
		db = new DatabaseHandler(getApplicationContext());
		title = (TextView) findViewById(R.id.slot_month_view_title);
		empty = (TextView) findViewById(R.id.slot_month_view_empty);
		grid = (GridView) findViewById(R.id.slot_month_view_grid);

		Intent i = getIntent();
		// With no "user" extra the screen behaves as the instructor's own view.
		userType = i.getStringExtra("user") == null ? "self" : i.getStringExtra("user");
		slotGroupId = i.getStringExtra("id");
		slotMonth = i.getStringExtra("month");
		slotYear = i.getStringExtra("year");
		// Without "instId" the instructor sent to the server is the signed-in user.
		instId = i.hasExtra("instId") ? i.getStringExtra("instId") : UserHome.serverId;

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				HashMap<String, String> d = days.get(position);
				// Leading blanks and days with no stored row carry an empty date, so tapping them
				// does nothing.
				if (d.get("date").isEmpty()) return;
				// Must be set before the task starts, since viewSlotJSONFeed reads slotDay on the
				// background thread.
				slotDay = d.get("date");
				new GetDaySlots().execute(Welcome.urlHead + "slot_manager/slot_day_view");
			}
		});

		// The caller may have cached this month already (Search does); otherwise load it here.
		if (slotMonth == null || db.getMonthSlots(slotGroupId).isEmpty()) {
			// When this is skipped nothing is drawn here; onResume, which runs after onCreate,
			// draws the cached rows.
			new GetMonthSlots().execute(Welcome.urlHead + "slot_manager/slot_month_view");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The day view updates the day's counts in Slot_Manager, so the grid is redrawn from it.
		if (slotMonth != null) drawMonth();
	}

	/** Builds one cell per day of the month (blank cells before the first weekday). */
	public void drawMonth() {
		// Rows are indexed by their day string; if two rows share a day, the later one wins.
		List<Model_DB_SlotManager> rows = db.getMonthSlots(slotGroupId);
		HashMap<String, Model_DB_SlotManager> byDay = new HashMap<String, Model_DB_SlotManager>();
		for (Model_DB_SlotManager m : rows) {
			byDay.put(m.getDay(), m);
		}
		// Cleared in place rather than replaced, because the click listener and the new adapter
		// use this same list.
		days.clear();
		Calendar c = Calendar.getInstance();
		try {
			// Month strings are 1-based and Calendar months 0-based, hence the minus one. If
			// either string is null or not a number, set throws before changing anything, so the
			// calendar keeps the current date.
			c.set(Integer.parseInt(slotYear), Integer.parseInt(slotMonth) - 1, 1);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		title.setText(new SimpleDateFormat("MMMM yyyy").format(c.getTime()));
		// DAY_OF_WEEK runs Sunday 1 to Saturday 7, so (x + 5) % 7 maps Monday to 0 and Sunday to
		// 6. A month starting on Thursday (5) gets (5 + 5) % 7 = 3 blank cells.
		int lead = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // Monday first
		for (int k = 0; k < lead; k++) {
			HashMap<String, String> blank = new HashMap<String, String>();
			blank.put("date", "");
			blank.put("label", "");
			days.add(blank);
		}
		// The real length of the chosen month, such as 28 or 29 for February depending on the
		// year.
		int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int d = 1; d <= max; d++) {
			// Only the day changes, so the calendar stays in the chosen month while each day is
			// formatted.
			c.set(Calendar.DAY_OF_MONTH, d);
			HashMap<String, String> map = new HashMap<String, String>();
			Model_DB_SlotManager m = byDay.get(dmy.format(c.getTime()));
			// A day with no stored row shows only its number and gets an empty date, so it is
			// drawn disabled and ignores taps.
			if (m == null) {
				map.put("date", "");
				map.put("label", String.valueOf(d));
			} else {
				map.put("date", ymd.format(c.getTime()));
				// For "self" booked/total; for "other" the free slots (Search stores them in booked).
				if (userType.equals("self"))
					map.put("label", d + "\n" + m.getBooked() + "/" + m.getTotal());
				else
					map.put("label", d + "\n" + m.getBooked() + " free");
			}
			days.add(map);
		}
		// The empty notice depends on the group having no rows at all, while the day cells are
		// still drawn.
		empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
		grid.setAdapter(new Adapter_Days(this, days));
	}

	/**
	 * Binds each cell's label and disables any cell whose date is empty.
	 */
	public class Adapter_Days extends ArrayAdapter<HashMap<String, String>> {
		public Adapter_Days(Context context, ArrayList<HashMap<String, String>> list) {
			super(context, R.layout.sub_slot_month_view_each, list);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			if (row == null) {
				// Inflated only when there is no recycled view to reuse.
				row = LayoutInflater.from(getContext()).inflate(R.layout.sub_slot_month_view_each, parent, false);
			}
			TextView tv = (TextView) row.findViewById(R.id.slot_month_view_day);
			HashMap<String, String> d = getItem(position);
			tv.setText(d.get("label"));
			// Set on every bind, because a recycled cell may have belonged to a tappable day.
			tv.setEnabled(!d.get("date").isEmpty());
			return row;
		}
	}

	/** Posts the user, slot group, instructor and (for a day) the date. */
	public static String viewSlotJSONFeed(String URL) throws JSONException {
		StringBuilder stringBuilder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();
		try {
			// Every request sends all four fields; for the month request sg_day is "", because
			// GetMonthSlots clears slotDay first.
			json.put("userId", UserHome.serverId);
			json.put("slot_group_id", slotGroupId);
			json.put("receiver_id", instId);
			json.put("sg_day", slotDay);
			JSONArray jsonArray = new JSONArray();
			jsonArray.put(json);
			// The server gets the object in this request header; no entity is set on the post.
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", jsonArray);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			// Only a 200 reply is read. Any other status or an I/O error returns "", which the
			// callers' JSONObject constructor rejects, so their result stays "" and the connection
			// toast shows.
			if (statusLine.getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				InputStream inputStream = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				String line;
				while ((line = reader.readLine()) != null) {
					stringBuilder.append(line);
				}
				inputStream.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, including after an exception; each call creates and closes its
			// own client.
			client.getConnectionManager().shutdown();
		}
		return stringBuilder.toString();
	}

	/** Loads the group's month into the Slot_Manager table (same reply as SlotsCreated's GetMonthSlots). */
	private class GetMonthSlots extends AsyncTask<String, String, String> {
		/**
		 * The server's message, shown as a toast when the result is "error".
		 */
		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(SlotManager_ViewSlot.this);

		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			try {
				// Clears the day so the month request sends an empty sg_day.
				slotDay = "";
				JSONObject jsonRes = new JSONObject(viewSlotJSONFeed(params[0]));
				if (jsonRes.length() != 0) {
					// The value returned to onPostExecute: "" if there was no usable reply,
					// "Retrieved" once stored, "error" when slot_view_status fails, or the raw
					// status otherwise. Any other raw status leads to no toast and no redraw.
					result = jsonRes.optString("status");
					msg = jsonRes.optString("message");
					if (result.equals("success")) {
						msg = jsonRes.optString("slot_view_message");
						if (jsonRes.optString("slot_view_status").equals("success")) {
							// The whole table is emptied before the refill, so it then caches only
							// this group's month.
							db.deleteTableDetails("Slot_Manager");
							// The reply's group, month and year replace the extras' values, so
							// drawMonth shows the month the server sent.
							slotGroupId = jsonRes.optString("sg_id");
							slotMonth = jsonRes.optString("sg_month");
							slotYear = jsonRes.optString("sg_year");
							JSONObject monthData = jsonRes.getJSONObject("dr");
							Iterator<String> iter = monthData.keys();
							while (iter.hasNext()) {
								JSONObject obj = monthData.getJSONObject(iter.next());
								// For "other" the free slots are stored in the booked column,
								// which drawMonth labels as "free".
								String booked = userType.equals("self") ? obj.optString("booked") : obj.optString("available_slot");
								// The reply's "jdt" becomes the stored day; it must be in dmy form
								// for drawMonth to match it.
								db.addMonthSlots(new Model_DB_SlotManager(slotGroupId, obj.optString("jdt"),
										obj.optString("total"), booked, slotMonth, slotYear));
							}
							result = "Retrieved";
						} else {
							result = "error";
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// An empty result means the reply was missing, not 200, or not parseable JSON.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			} else if (result.equals("error")) {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			} else if (result.equals("Retrieved")) {
				drawMonth();
			}
		}
	}

	/** Loads one day's slots and opens SlotManager_DayView with "data" and "list". */
	private class GetDaySlots extends AsyncTask<String, String, String> {
		/**
		 * action defaults to "0"; GetDaySlots passes it to the day view only for "self".
		 */
		String msg = "", action = "0";
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		ProgressDialog Asycdialog = new ProgressDialog(SlotManager_ViewSlot.this);

		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		protected String doInBackground(String... params) {
			String result = "";
			try {
				JSONObject jsonRes = new JSONObject(viewSlotJSONFeed(params[0]));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status");
					msg = jsonRes.optString("message");
					if (result.equals("success")) {
						// A missing "add_slot" key gives "0".
						action = jsonRes.optString("add_slot", "0");
						// If "slots" is missing, the exception is caught after result was already
						// set to "success". The day view then still opens with the rows read so
						// far.
						JSONArray arr = jsonRes.getJSONArray("slots");
						for (int k = 0; k < arr.length(); k++) {
							JSONObject o = arr.getJSONObject(k);
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("id", o.optString("id"));
							map.put("name", o.optString("name"));
							map.put("loc", o.optString("loc"));
							map.put("start", o.optString("start"));
							map.put("end", o.optString("end"));
							map.put("price", o.optString("price"));
							map.put("msg", o.optString("msg"));
							list.add(map);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			} else if (result.equals("error")) {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			} else if (result.equals("success")) {
				// The keys of this map are what SlotManager_DayView receives in its "data" extra.
				HashMap<String, String> data = new HashMap<String, String>();
				data.put("id", slotGroupId);
				data.put("date", slotDay);
				String label = slotDay;
				try {
					// Turns the ymd day into a heading; if parsing fails, the raw date string
					// stays as the label.
					label = dayName.format(ymd.parse(slotDay));
				} catch (java.text.ParseException e) {
					e.printStackTrace();
				}
				data.put("day", label);
				// Only the instructor may add slots to a day.
				data.put("action", userType.equals("self") ? action : "0");
				Intent i = new Intent(SlotManager_ViewSlot.this, SlotManager_DayView.class);
				// HashMap and ArrayList are Serializable, which lets them travel as intent extras.
				i.putExtra("data", data);
				i.putExtra("list", list);
				startActivity(i);
			}
		}
	}
}
