/*
 * Lets a club user record its non-sport facilities (accommodation, banquet hall, cards, conference
 * room, health club, library, restaurants and bars) and shows the ones already saved.
 * checkFacilityList reads the saved facility keys from the local DatabaseHandler, lists them in a
 * ListView, and leaves only the unsaved ones in the spinner. Picking a spinner entry, or a row's
 * edit icon, opens an add dialog that can prefill from the database. Save hands a map to the
 * AddOtherFacility task, which posts it through addFacilityJSONFeed and, only when the server
 * answers "success", writes local rows and rebuilds the screen. Tapping a row opens a read-only
 * view dialog built from the same rows, so the facility keys, variant names and label strings must
 * match across all these methods.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;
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

public class Profile_ClubOtherFacility extends ActionBarActivity {
	/**
	 * Local store that is read by checkFacilityList and by the edit and view dialogs, and written
	 * only by AddOtherFacility after the server accepts a save.
	 */
	DatabaseHandler db;
	Spinner other_fac_type;
	/**
	 * Spinner choices, rebuilt by every checkFacilityList call and then stripped of the facilities
	 * that are already saved.
	 */
	ArrayAdapter<String> dataAdapter;
	/**
	 * Set in onCreate. Every add and view dialog inflates its layout through it, so none of them
	 * can open before onCreate has run.
	 */
	LayoutInflater inflater;
	RelativeLayout facSpinner;
	TextView empty;
	ListView lv;
	View blank_view;
	ImageView refresh;
	Button btn_sport_facility_img_upload, btn_sport_facility_img_view;
	/**
	 * Holds whichever add or view dialog was shown last. Each dialog method overwrites it, and
	 * each Save handler dismisses through this field.
	 */
	AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_profile_institute_sport_facility);

		db = new DatabaseHandler(getApplicationContext());
		inflater = getLayoutInflater();

		facSpinner = (RelativeLayout) findViewById(R.id.sport_fac_list);
		facSpinner.setVisibility(View.VISIBLE);

		other_fac_type = (Spinner) findViewById(R.id.sport_fac_spinner);
		refresh = (ImageView) findViewById(R.id.sport_fac_refresh);
		empty = (TextView) findViewById(R.id.sport_fac_empty);
		lv = (ListView) findViewById(R.id.sport_fac_list_view);

		btn_sport_facility_img_upload = (Button) findViewById(R.id.btn_sport_facility_img_upload);
		btn_sport_facility_img_view = (Button) findViewById(R.id.btn_sport_facility_img_view);
		blank_view = findViewById(R.id.blank_view);

		// This screen hides the layout's blank view and both image buttons and never attaches
		// listeners to them.
		blank_view.setVisibility(View.GONE);
		btn_sport_facility_img_view.setVisibility(View.GONE);
		btn_sport_facility_img_upload.setVisibility(View.GONE);

		// A refresh only rebuilds the screen from the local database. It does not contact the
		// server.
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkFacilityList();
			}
		});
	}

	/**
	 * onResume follows onCreate on first launch, so the list and spinner are built here rather
	 * than in onCreate. They are also rebuilt each time the screen comes back to the front.
	 */
	@Override
	public void onResume() {
		checkFacilityList();
		super.onResume();
	}

	/**
	 * Rebuilds both the saved-facility list and the spinner from the database. Each known key
	 * moves its label out of the spinner and into the list. For example, keys ["Other_Cards",
	 * "Other_Library"] list Cards and Library, and leave the spinner with Add Facilities,
	 * Accommodation, Banquet Hall, Conference Room, Health Club and Restaurants & Bars. Keys that
	 * match none of the seven names are ignored.
	 */
	private void checkFacilityList() {
		// A new adapter on every call restores every label before filtering. Wrapping a modifiable
		// ArrayList, rather than an array, is what lets ArrayAdapter.remove succeed below.
		dataAdapter = new ArrayAdapter<String>(getApplicationContext(),
				R.layout.adapter_spinner_item, getOtherFacilities());

		List<String> temp = new ArrayList<String>(db.getAllAddedfacility());
		Log.i("FAC COUNT", String.valueOf(temp.size()));

		// With nothing saved, the message replaces the list, and the spinner below still offers
		// all seven facilities.
		if (temp.isEmpty()) {
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Facilities Added");
			lv.setVisibility(View.GONE);
		} else {
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);

			String[] facSL = temp.toArray(new String[temp.size()]);

			List<String> facList = new ArrayList<String>();
			for (int i = 0; i < facSL.length; i++) {
				// These key-to-label pairs must use the same label strings as getOtherFacilities,
				// the item listeners and the edit handler, because every dispatch in this class
				// compares label text.
				if (facSL[i].equals("Other_Accom")) {
					dataAdapter.remove("Accommodation");
					facList.add("Accommodation");
				}
				if (facSL[i].equals("Other_Banquet")) {
					dataAdapter.remove("Banquet Hall");
					facList.add("Banquet Hall");
				}
				if (facSL[i].equals("Other_Cards")) {
					dataAdapter.remove("Cards");
					facList.add("Cards");
				}
				if (facSL[i].equals("Other_Confer")) {
					dataAdapter.remove("Conference Room");
					facList.add("Conference Room");
				}
				if (facSL[i].equals("Other_Health")) {
					dataAdapter.remove("Health Club");
					facList.add("Health Club");
				}
				if (facSL[i].equals("Other_Library")) {
					dataAdapter.remove("Library");
					facList.add("Library");
				}
				if (facSL[i].equals("Other_Restau")) {
					dataAdapter.remove("Restaurants & Bars");
					facList.add("Restaurants & Bars");
				}
			}

			Adapter_FacilityList Adapter_FacilityList = new Adapter_FacilityList(
					Profile_ClubOtherFacility.this, facList);
			lv.setAdapter(Adapter_FacilityList);

			// The handler reads the tapped row's title text rather than its position, then opens
			// the read-only view dialog for that label.
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					TextView tv = (TextView) view.findViewById(R.id.user_sport_name);
					if (tv.getText().equals("Accommodation"))
						viewAccommodation();
					else if (tv.getText().equals("Banquet Hall"))
						viewBanquetHall();
					else if (tv.getText().equals("Cards"))
						viewCards();
					else if (tv.getText().equals("Conference Room"))
						viewConferenceRoom();
					else if (tv.getText().equals("Health Club"))
						viewHealthClub();
					else if (tv.getText().equals("Library"))
						viewLibrary();
					else if (tv.getText().equals("Restaurants & Bars"))
						viewRestaurant();
				}
			});
		}

		// The listener is attached again on every rebuild. When the spinner first lays out it
		// reports position 0, "Add Facilities", which matches no branch, so no dialog opens.
		other_fac_type.setAdapter(dataAdapter);
		other_fac_type
				.setOnItemSelectedListener(new CustomOnItemSelectedListener());
	}

	/**
	 * Builds the accommodation dialog: three count fields and an extra-bed yes/no choice. When
	 * edit is true, the fields are prefilled from the saved rows. Save sends the entered values
	 * through AddOtherFacility with fac "accom".
	 */
	private void addAccommodation(boolean edit) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_club_other_fac, null);
		TextView title = (TextView) cric.findViewById(R.id.other_fac_title);
		title.setText("Accommodation");
		((LinearLayout) cric.findViewById(R.id.other_fac_edit_box))
				.setVisibility(View.VISIBLE);
		LinearLayout radioView = (LinearLayout) cric
				.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);
		((TextView) cric.findViewById(R.id.other_fac_edit_key_1))
				.setText("No. Of Double Rooms");
		((TextView) cric.findViewById(R.id.other_fac_edit_key_2))
				.setText("No. Of Single Occupancy");
		((TextView) cric.findViewById(R.id.other_fac_edit_key_3))
				.setText("No. Of Suits");
		((TextView) cric.findViewById(R.id.other_fac_radio_btn_key))
				.setText("Extra Bed Facility Available");

		final EditText editValue1 = (EditText) cric
				.findViewById(R.id.other_fac_edit_value_1);
		editValue1.setHint("No. Of Rooms");
		final EditText editValue2 = (EditText) cric
				.findViewById(R.id.other_fac_edit_value_2);
		editValue2.setHint("N0. Of Occupancy");
		final EditText editValue3 = (EditText) cric
				.findViewById(R.id.other_fac_edit_value_3);
		editValue3.setHint("No. Of Suits");

		final RadioButton yes = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_no);

		// Editing Accommodation
		if (edit) {
			// Each saved row's variant picks the field to fill: dRoom, sOcc and suit are counts,
			// and eBed is "1" for yes or "0" for no. Any other eBed value leaves both radio
			// buttons unchecked.
			List<Model_DB_SportFacility> temp = new ArrayList<Model_DB_SportFacility>(
					db.getVariantFacility("Other_Accom"));
			for (Model_DB_SportFacility fc : temp) {
				if (fc.getVariant().equals("dRoom"))
					editValue1.setText(fc.getCount());
				else if (fc.getVariant().equals("sOcc"))
					editValue2.setText(fc.getCount());
				else if (fc.getVariant().equals("suit"))
					editValue3.setText(fc.getCount());
				else if (fc.getVariant().equals("eBed")) {
					if (fc.getCount().equals("1"))
						yes.setChecked(true);
					else if (fc.getCount().equals("0"))
						no.setChecked(true);
				}
			}
		}

		// Non-cancelable, so the dialog closes only through its buttons. The empty listeners exist
		// only to make the two buttons appear. Cancel then closes the dialog through AlertDialog's
		// default behaviour.
		alertDialogBuilder
				.setView(cric)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				});

		// getButton returns a button only after show(). Replacing the positive button's click
		// listener afterwards bypasses AlertDialog's automatic dismiss, so the dialog stays open
		// when validation fails.
		dialog = alertDialogBuilder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Stays empty when neither radio button is checked.
						String val4 = "";
						String val1 = editValue1.getText().toString().trim();
						String val2 = editValue2.getText().toString().trim();
						String val3 = editValue3.getText().toString().trim();

						if (yes.isChecked())
							val4 = "1";
						else if (no.isChecked())
							val4 = "0";

						// The save is rejected only when all four values are blank. For example,
						// val1 "3" with the rest blank is still sent, with empty strings for the
						// missing values.
						if (val1.length() == 0 && val2.length() == 0
								&& val3.length() == 0 && val4.length() == 0)
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						else {
							// "fac" selects the JSON field names in addFacilityJSONFeed and the
							// local rows written in onPostExecute, and "uri" is appended to the
							// server base address.
							HashMap<String, String> map = new HashMap<String, String>();

							map.put("fac", "accom");
							map.put("val1", val1);
							map.put("val2", val2);
							map.put("val3", val3);
							map.put("val4", val4);
							map.put("uri",
									"dr/club_detail/accomodation_form_sport_club");
							// A new task is created for each save because an AsyncTask instance
							// can execute only once. The dialog closes right away, and the result
							// arrives later as a toast.
							new AddOtherFacility().execute(map);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds a yes/no dialog for the banquet hall. Save sends "1" or "0" with fac "banquet", and
	 * edit mode preselects the stored value.
	 */
	private void addBanquetHall(boolean edit) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_club_other_fac, null);
		((TextView) cric.findViewById(R.id.other_fac_title))
				.setText("Banquet Hall");
		LinearLayout radioView = (LinearLayout) cric
				.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);

		((TextView) cric.findViewById(R.id.other_fac_radio_btn_key))
				.setText("Banquet Hall Available");
		final RadioButton yes = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_no);

		// Editing Banquet Hall
		if (edit) {
			// A single stored value with no variant. Only "1" or "0" preselect a button.
			String fac = db.getNonVariantFacility("Other_Banquet");
			if (fac.equals("1"))
				yes.setChecked(true);
			else if (fac.equals("0"))
				no.setChecked(true);
		}

		alertDialogBuilder
				.setView(cric)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				});

		dialog = alertDialogBuilder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String val1 = "";

						// If neither button is checked, val1 stays empty, the toast shows and the
						// dialog stays open.
						if (yes.isChecked())
							val1 = "1";
						else if (no.isChecked())
							val1 = "0";

						if (val1.length() == 0)
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						else {
							HashMap<String, String> map = new HashMap<String, String>();

							map.put("fac", "banquet");
							map.put("val1", val1);
							map.put("uri",
									"dr/club_detail/banquet_hall_sport_club");
							new AddOtherFacility().execute(map);

							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds a dialog with three counts (card, bridge and rummy rooms) and no yes/no choice. Save
	 * sends them with fac "cards".
	 */
	private void addCards(boolean edit) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_club_other_fac, null);
		((TextView) cric.findViewById(R.id.other_fac_title)).setText("Cards");
		((LinearLayout) cric.findViewById(R.id.other_fac_edit_box))
				.setVisibility(View.VISIBLE);
		((TextView) cric.findViewById(R.id.other_fac_edit_key_1))
				.setText("No. Of Card Room");
		((TextView) cric.findViewById(R.id.other_fac_edit_key_2))
				.setText("No. Of Bridge Room");
		((TextView) cric.findViewById(R.id.other_fac_edit_key_3))
				.setText("No. Of Rummy Room");

		final EditText editValue1 = (EditText) cric
				.findViewById(R.id.other_fac_edit_value_1);
		editValue1.setHint("Number");
		final EditText editValue2 = (EditText) cric
				.findViewById(R.id.other_fac_edit_value_2);
		editValue2.setHint("Number");
		final EditText editValue3 = (EditText) cric
				.findViewById(R.id.other_fac_edit_value_3);
		editValue3.setHint("Number");

		// Editing Cards
		if (edit) {
			// Prefills from the variants cRoom, bRoom and rRoom, which are the same names
			// onPostExecute writes.
			List<Model_DB_SportFacility> temp = new ArrayList<Model_DB_SportFacility>(
					db.getVariantFacility("Other_Cards"));
			for (Model_DB_SportFacility fc : temp) {
				if (fc.getVariant().equals("cRoom"))
					editValue1.setText(fc.getCount());
				else if (fc.getVariant().equals("bRoom"))
					editValue2.setText(fc.getCount());
				else if (fc.getVariant().equals("rRoom"))
					editValue3.setText(fc.getCount());
			}
		}

		alertDialogBuilder
				.setView(cric)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				});

		dialog = alertDialogBuilder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String val1 = editValue1.getText().toString().trim();
						String val2 = editValue2.getText().toString().trim();
						String val3 = editValue3.getText().toString().trim();

						// As with accommodation, the save proceeds if at least one of the three
						// counts is filled in.
						if (val1.length() == 0 && val2.length() == 0
								&& val3.length() == 0)
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						else {
							HashMap<String, String> map = new HashMap<String, String>();

							map.put("fac", "cards");
							map.put("val1", val1);
							map.put("val2", val2);
							map.put("val3", val3);
							map.put("uri", "dr/club_detail/card_form_sport_club");
							new AddOtherFacility().execute(map);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds a yes/no dialog for the conference room, stored under Other_Confer and sent with fac
	 * "confer".
	 */
	private void addConferenceRoom(boolean edit) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_club_other_fac, null);
		((TextView) cric.findViewById(R.id.other_fac_title))
				.setText("Conference Room");
		LinearLayout radioView = (LinearLayout) cric
				.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);

		((TextView) cric.findViewById(R.id.other_fac_radio_btn_key))
				.setText("Conference Room Available");
		final RadioButton yes = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_no);

		// Editing Conference Room
		if (edit) {
			// Only "1" or "0" preselect a button. Any other stored value leaves both unchecked.
			String fac = db.getNonVariantFacility("Other_Confer");
			if (fac.equals("1"))
				yes.setChecked(true);
			else if (fac.equals("0"))
				no.setChecked(true);
		}

		alertDialogBuilder
				.setView(cric)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				});

		dialog = alertDialogBuilder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String val1 = "";

						if (yes.isChecked())
							val1 = "1";
						else if (no.isChecked())
							val1 = "0";

						if (val1.length() == 0)
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						else {
							HashMap<String, String> map = new HashMap<String, String>();

							map.put("fac", "confer");
							map.put("val1", val1);
							map.put("uri",
									"dr/club_detail/conference_room_sport_club");
							new AddOtherFacility().execute(map);

							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds a yes/no dialog for the health club, stored under Other_Health and sent with fac
	 * "health".
	 */
	private void addHealthClub(boolean edit) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_club_other_fac, null);

		((TextView) cric.findViewById(R.id.other_fac_title))
				.setText("Health Club");
		LinearLayout radioView = (LinearLayout) cric
				.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);
		((TextView) cric.findViewById(R.id.other_fac_radio_btn_key))
				.setText("Health Club Available");
		final RadioButton yes = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_no);

		// Editing Health Club
		if (edit) {
			String fac = db.getNonVariantFacility("Other_Health");
			if (fac.equals("1"))
				yes.setChecked(true);
			else if (fac.equals("0"))
				no.setChecked(true);
		}

		alertDialogBuilder
				.setView(cric)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				});

		dialog = alertDialogBuilder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String val1 = "";

						if (yes.isChecked())
							val1 = "1";
						else if (no.isChecked())
							val1 = "0";

						if (val1.length() == 0)
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						else {
							HashMap<String, String> map = new HashMap<String, String>();

							map.put("fac", "health");
							map.put("val1", val1);
							map.put("uri", "dr/club_detail/health_form_sport_club");
							new AddOtherFacility().execute(map);

							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds a yes/no dialog for the library, stored under Other_Library and sent with fac
	 * "library".
	 */
	private void addLibrary(boolean edit) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_club_other_fac, null);
		((TextView) cric.findViewById(R.id.other_fac_title)).setText("Library");
		LinearLayout radioView = (LinearLayout) cric
				.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);
		((TextView) cric.findViewById(R.id.other_fac_radio_btn_key))
				.setText("Library Available");
		final RadioButton yes = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) cric
				.findViewById(R.id.other_fac_radio_btn_no);

		// Editing Library
		if (edit) {
			String fac = db.getNonVariantFacility("Other_Library");
			if (fac.equals("1"))
				yes.setChecked(true);
			else if (fac.equals("0"))
				no.setChecked(true);
		}

		alertDialogBuilder
				.setView(cric)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				});

		dialog = alertDialogBuilder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String val1 = "";

						if (yes.isChecked())
							val1 = "1";
						else if (no.isChecked())
							val1 = "0";

						if (val1.length() == 0)
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						else {
							HashMap<String, String> map = new HashMap<String, String>();

							map.put("fac", "library");
							map.put("val1", val1);
							map.put("uri", "dr/club_detail/library_form_sport_club");
							new AddOtherFacility().execute(map);

							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds a dialog with nine checkboxes, each standing for a code from 1 to 9. The ticked codes
	 * are saved as one pipe-joined string under Other_Restau.
	 */
	private void addRestaurant(boolean edit) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_club_other_fac, null);
		((TextView) cric.findViewById(R.id.other_fac_title))
				.setText("Restaurants & Bars");
		((LinearLayout) cric.findViewById(R.id.other_fac_check_box))
				.setVisibility(View.VISIBLE);

		final CheckBox dHall = (CheckBox) cric
				.findViewById(R.id.other_fac_check_din_hall);
		final CheckBox lounge = (CheckBox) cric
				.findViewById(R.id.other_fac_check_lounge);
		final CheckBox famDin = (CheckBox) cric
				.findViewById(R.id.other_fac_check_fam_din);
		final CheckBox pastry = (CheckBox) cric
				.findViewById(R.id.other_fac_check_pastry);
		final CheckBox orint = (CheckBox) cric
				.findViewById(R.id.other_fac_check_orint);
		final CheckBox coffee = (CheckBox) cric
				.findViewById(R.id.other_fac_check_coffee);
		final CheckBox terrace = (CheckBox) cric
				.findViewById(R.id.other_fac_check_terrace);
		final CheckBox main = (CheckBox) cric
				.findViewById(R.id.other_fac_check_main);
		final CheckBox ctail = (CheckBox) cric
				.findViewById(R.id.other_fac_check_cocktail);

		// Editing Restaurant
		if (edit) {
			// Prefill tests whether the stored string contains each code. Every code is a single
			// digit, so "1|4|9" ticks dining hall, pastry and cocktail without matching any other
			// code.
			String fac = db.getNonVariantFacility("Other_Restau");
			if (fac.contains("1"))
				dHall.setChecked(true);
			if (fac.contains("2"))
				lounge.setChecked(true);
			if (fac.contains("3"))
				famDin.setChecked(true);
			if (fac.contains("4"))
				pastry.setChecked(true);
			if (fac.contains("5"))
				orint.setChecked(true);
			if (fac.contains("6"))
				coffee.setChecked(true);
			if (fac.contains("7"))
				terrace.setChecked(true);
			if (fac.contains("8"))
				main.setChecked(true);
			if (fac.contains("9"))
				ctail.setChecked(true);
		}

		alertDialogBuilder
				.setView(cric)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {}
				});

		dialog = alertDialogBuilder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Codes are collected in the fixed order 1 to 9, whatever order the boxes
						// were ticked in.
						List<String> list = new ArrayList<String>();
						if (dHall.isChecked())
							list.add("1");
						if (lounge.isChecked())
							list.add("2");
						if (famDin.isChecked())
							list.add("3");
						if (pastry.isChecked())
							list.add("4");
						if (orint.isChecked())
							list.add("5");
						if (coffee.isChecked())
							list.add("6");
						if (terrace.isChecked())
							list.add("7");
						if (main.isChecked())
							list.add("8");
						if (ctail.isChecked())
							list.add("9");

						// The codes are joined with "|" and no leading separator. For example,
						// lounge, coffee and main give "2|6|8".
						String[] arr = list.toArray(new String[list.size()]);
						StringBuilder sb = new StringBuilder();
						for (int i = 0; i < arr.length; i++) {
							if (i == 0)
								sb.append(arr[i]);
							else
								sb.append("|" + arr[i]);
						}

						String val1 = sb.toString();

						// The string is empty only when no box is ticked. In that case the toast
						// shows and the dialog stays open.
						if (val1.length() == 0)
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						else {
							HashMap<String, String> map = new HashMap<String, String>();

							map.put("fac", "restau");
							map.put("val1", val1);
							map.put("uri", "dr/club_detail/restaurants_form_sport_club");
							new AddOtherFacility().execute(map);

							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Shows saved accommodation values read-only. Rows 2 to 4 are made visible only when their
	 * variant row exists, and a blank count shows "Not Added".
	 */
	private void viewAccommodation() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_key_value_details_view,
				null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Accommodation");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);
		TextView key3 = (TextView) cric.findViewById(R.id.view_3_key);
		TextView value3 = (TextView) cric.findViewById(R.id.view_3_value);
		TextView key4 = (TextView) cric.findViewById(R.id.view_4_key);
		TextView value4 = (TextView) cric.findViewById(R.id.view_4_value);

		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);
		LinearLayout view4 = (LinearLayout) cric.findViewById(R.id.view_4);

		List<Model_DB_SportFacility> temp = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Other_Accom"));
		for (Model_DB_SportFacility fc : temp) {
			if (fc.getVariant().equals("dRoom")) {
				key1.setText("No. Of Double Rooms");
				value1.setText(fc.getCount().isEmpty() ? "Not Added" : fc
						.getCount());
			} else if (fc.getVariant().equals("sOcc")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("No. Of Single Occupancy");
				value2.setText(fc.getCount().isEmpty() ? "Not Added" : fc
						.getCount());
			} else if (fc.getVariant().equals("suit")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("No. Of Suits");
				value3.setText(fc.getCount().isEmpty() ? "Not Added" : fc
						.getCount());
			} else if (fc.getVariant().equals("eBed")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Extra Bed Facility Available");
				// The nested ternary maps blank to "Not Added", "1" to "Yes", and any other value
				// to "No". For example, "0" shows "No".
				value4.setText(fc.getCount().isEmpty() ? "Not Added" : fc
						.getCount().equals("1") ? "Yes" : "No");
			}
		}

		// No buttons are added, so the dialog is closed by back or an outside touch, which the
		// builder allows by default.
		alertDialogBuilder.setView(cric);

		dialog = alertDialogBuilder.create();
		dialog.show();
	}

	/**
	 * Shows the saved banquet hall flag. Blank shows "Not Added", "1" shows "Yes" and "0" shows
	 * "No". Any other value leaves the layout's own text.
	 */
	private void viewBanquetHall() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_key_value_details_view,
				null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Banquet Hall");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Banquet Hall Available");
		String fac = db.getNonVariantFacility("Other_Banquet");
		if (fac.isEmpty())
			value1.setText("Not Added");
		else if (fac.equals("1"))
			value1.setText("Yes");
		else if (fac.equals("0"))
			value1.setText("No");

		alertDialogBuilder.setView(cric);

		dialog = alertDialogBuilder.create();
		dialog.show();
	}

	/**
	 * Shows the saved card, bridge and rummy room counts, using the same variant names as
	 * addCards.
	 */
	private void viewCards() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_key_value_details_view,
				null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Cards");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);
		TextView key3 = (TextView) cric.findViewById(R.id.view_3_key);
		TextView value3 = (TextView) cric.findViewById(R.id.view_3_value);

		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);

		List<Model_DB_SportFacility> temp = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Other_Cards"));
		for (Model_DB_SportFacility fc : temp) {
			if (fc.getVariant().equals("cRoom")) {
				key1.setText("No. Of Card Room");
				value1.setText(fc.getCount().isEmpty() ? "Not Added" : fc
						.getCount());
			} else if (fc.getVariant().equals("bRoom")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("No. Of Bridge Room");
				value2.setText(fc.getCount().isEmpty() ? "Not Added" : fc
						.getCount());
			} else if (fc.getVariant().equals("rRoom")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("No. Of Rummy Room");
				value3.setText(fc.getCount().isEmpty() ? "Not Added" : fc
						.getCount());
			}
		}

		alertDialogBuilder.setView(cric);

		dialog = alertDialogBuilder.create();
		dialog.show();
	}

	/**
	 * Shows the saved conference room flag with the same blank, "1" and "0" mapping as the banquet
	 * hall view.
	 */
	private void viewConferenceRoom() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_key_value_details_view,
				null);
		((TextView) cric.findViewById(R.id.view_title))
				.setText("Conference Room");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Conference Room Available");
		String fac = db.getNonVariantFacility("Other_Confer");
		if (fac.isEmpty())
			value1.setText("Not Added");
		else if (fac.equals("1"))
			value1.setText("Yes");
		else if (fac.equals("0"))
			value1.setText("No");

		alertDialogBuilder.setView(cric);

		dialog = alertDialogBuilder.create();
		dialog.show();
	}

	/**
	 * Shows the saved health club flag with the same blank, "1" and "0" mapping.
	 */
	private void viewHealthClub() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_key_value_details_view,
				null);
		((TextView) cric.findViewById(R.id.view_title))
				.setText("Health Club");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Health Club Available");
		String fac = db.getNonVariantFacility("Other_Health");
		if (fac.isEmpty())
			value1.setText("Not Added");
		else if (fac.equals("1"))
			value1.setText("Yes");
		else if (fac.equals("0"))
			value1.setText("No");

		alertDialogBuilder.setView(cric);

		dialog = alertDialogBuilder.create();
		dialog.show();
	}

	/**
	 * Shows the saved library flag with the same blank, "1" and "0" mapping.
	 */
	private void viewLibrary() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_key_value_details_view,
				null);
		((TextView) cric.findViewById(R.id.view_title))
				.setText("Library");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Library Available");
		String fac = db.getNonVariantFacility("Other_Library");
		if (fac.isEmpty())
			value1.setText("Not Added");
		else if (fac.equals("1"))
			value1.setText("Yes");
		else if (fac.equals("0"))
			value1.setText("No");

		alertDialogBuilder.setView(cric);

		dialog = alertDialogBuilder.create();
		dialog.show();
	}

	/**
	 * Turns the pipe-joined restaurant codes back into names on one comma-separated line.
	 */
	private void viewRestaurant() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		final View cric = inflater.inflate(R.layout.cmn_key_value_details_view,
				null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Restaurants & Bars");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Restaurant & Bars Available");
		String fac = db.getNonVariantFacility("Other_Restau");
		if (fac.isEmpty())
			value1.setText("Not Added");
		else {
			// Replacing "|" with ", " and then splitting on ", " splits on the pipe. For example,
			// "2|6|8" becomes ["2", "6", "8"] and displays "Lounge Restaurant, Coffee House, Main
			// Bar".
			String[] arr = fac.replace("|", ", ").split(", ");
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < arr.length; i++) {
				String val = null;
				if (arr[i].equals("1"))
					val = "Dining Hall";
				else if (arr[i].equals("2"))
					val = "Lounge Restaurant";
				else if (arr[i].equals("3"))
					val = "Familiy Dining Room";
				else if (arr[i].equals("4"))
					val = "Pastry Counter";
				else if (arr[i].equals("5"))
					val = "Orintal Lounge";
				else if (arr[i].equals("6"))
					val = "Coffee House";
				else if (arr[i].equals("7"))
					val = "Terrace Bar";
				else if (arr[i].equals("8"))
					val = "Main Bar";
				else if (arr[i].equals("9"))
					val = "Cocktail Bar";
				// The first name is appended bare, and each later one is prefixed with ", ".
				if (i == 0)
					sb.append(val);
				else
					sb.append(", " + val);
			}

			value1.setText(sb.toString());
		}

		alertDialogBuilder.setView(cric);

		dialog = alertDialogBuilder.create();
		dialog.show();
	}

	/**
	 * Wraps the given string in a new Model_Cmn_MultipleSelectList.
	 */
	public static Model_Cmn_MultipleSelectList get(String result) {
		return new Model_Cmn_MultipleSelectList(result);
	}

	/**
	 * Returns a new list on every call, so removals in checkFacilityList never carry over. Index 0
	 * is a placeholder that matches no dispatch branch.
	 */
	private List<String> getOtherFacilities() {
		List<String> list = new ArrayList<String>();
		list.add("Add Facilities");
		list.add("Accommodation");
		list.add("Banquet Hall");
		list.add("Cards");
		list.add("Conference Room");
		list.add("Health Club");
		list.add("Library");
		list.add("Restaurants & Bars");

		return list;
	}

	/**
	 * Opens the add dialog, with edit false, for the picked label. Then it resets the spinner to
	 * the placeholder so the same label can be picked again, because the spinner reports only
	 * changes of selection. The reset reports position 0 again, which matches nothing and does not
	 * reset, so there is no loop.
	 */
	public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			String item = parent.getItemAtPosition(pos).toString();

			if (item.equals("Accommodation"))
				addAccommodation(false);
			else if (item.equals("Banquet Hall"))
				addBanquetHall(false);
			else if (item.equals("Cards"))
				addCards(false);
			else if (item.equals("Conference Room"))
				addConferenceRoom(false);
			else if (item.equals("Health Club"))
				addHealthClub(false);
			else if (item.equals("Library"))
				addLibrary(false);
			else if (item.equals("Restaurants & Bars"))
				addRestaurant(false);
			if (pos != 0)
				parent.setSelection(0);
		}

		public void onNothingSelected(AdapterView<?> arg0) {}
	}

	/**
	 * Lists saved facility labels. Each row shows its label and an edit icon that reopens that
	 * facility's add dialog in edit mode.
	 */
	public class Adapter_FacilityList extends ArrayAdapter<String> {
		private final Activity context;
		private final List<String> list;

		public Adapter_FacilityList(Activity context, List<String> list) {
			super(context, R.layout.adapter_user_sports_list_row, list);
			this.context = context;
			this.list = list;
		}

		/**
		 * Caches a row's child views so a recycled row skips the findViewById lookups.
		 */
		class ViewHolder {
			protected TextView title;
			protected ImageView edit, delete;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			View rowView = view;
			// Inflates a row only when the ListView offers no recycled one to reuse.
			if (rowView == null) {
				LayoutInflater inflator = context.getLayoutInflater();
				rowView = inflator.inflate(
						R.layout.adapter_user_sports_list_row, null);
				final ViewHolder viewHolder = new ViewHolder();
				viewHolder.title = (TextView) rowView
						.findViewById(R.id.user_sport_name);
				viewHolder.edit = (ImageView) rowView
						.findViewById(R.id.user_sport_edit);
				viewHolder.delete = (ImageView) rowView
						.findViewById(R.id.user_sport_delete);
				rowView.setTag(viewHolder);
			}

			ViewHolder holder = (ViewHolder) rowView.getTag();

			holder.title.setText(list.get(position).toString());
			// The delete icon is hidden on every row, so saved facilities can only be edited here.
			holder.delete.setVisibility(View.GONE);

			// The listener is reattached on every call because a recycled row may have shown a
			// different position before.
			holder.edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String selected = list.get(position).toString();
					if (selected.equals("Accommodation"))
						addAccommodation(true);
					else if (selected.equals("Banquet Hall"))
						addBanquetHall(true);
					else if (selected.equals("Cards"))
						addCards(true);
					else if (selected.equals("Conference Room"))
						addConferenceRoom(true);
					else if (selected.equals("Health Club"))
						addHealthClub(true);
					else if (selected.equals("Library"))
						addLibrary(true);
					else if (selected.equals("Restaurants & Bars"))
						addRestaurant(true);
				}
			});

			return rowView;
		}
	}

	/**
	 * Sends a blocking POST, so it must run off the main thread; here it is called only from
	 * doInBackground. It puts userId and the fields for map's "fac" into one JSON object. It
	 * returns the response body text, or "" when the status is not 200 or the request throws an
	 * I/O error. For example, fac "cards" sends card_room, bridge_rooms and rummy_room taken from
	 * val1, val2 and val3.
	 */
	public static String addFacilityJSONFeed(HashMap<String, String> map)
			throws JSONException, ParseException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		// The address is Welcome.urlHead followed by the map's relative "uri".
		HttpPost httpPost = new HttpPost(Welcome.urlHead + map.get("uri"));

		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			// The "fac" value picks which keys are added. A value that matches none of the seven
			// sends only userId.
			if (map.get("fac").equals("accom")) {
				json.put("double_rooms", map.get("val1"));
				json.put("single_occupancy", map.get("val2"));
				json.put("suits", map.get("val3"));
				json.put("bed_facility", map.get("val4"));
			}
			if (map.get("fac").equals("banquet")) {
				json.put("banquet_hall", map.get("val1"));
			}

			if (map.get("fac").equals("cards")) {
				json.put("card_room", map.get("val1"));
				json.put("bridge_rooms", map.get("val2"));
				json.put("rummy_room", map.get("val3"));
			}

			if (map.get("fac").equals("confer")) {
				json.put("conference_room", map.get("val1"));
			}

			if (map.get("fac").equals("health")) {
				json.put("health_facility", map.get("val1"));
			}

			if (map.get("fac").equals("library")) {
				json.put("library_facility", map.get("val1"));
			}

			if (map.get("fac").equals("restau")) {
				json.put("rest_bar", map.get("val1"));
			}

			// No request entity is set. The JSON object travels in a header named "json", and a
			// one-element array holding it is set as the "jsonpost" parameter.
			JSONArray jsa = new JSONArray();
			jsa.put(json);
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", jsa);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// The body is read only on 200. Any other status is logged, and the method returns the
			// still-empty builder.
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				try {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(content));
					String line;
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}
				} finally {
					// Closes the response stream even if reading fails partway.
					content.close();
				}
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Each call creates its own client and shuts down its connection manager before
			// returning, on success or failure.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	/**
	 * Shows a non-cancelable progress dialog and posts the map off the main thread. Back on the
	 * main thread, it reports the server's message and, only on "success", stores the values
	 * locally and rebuilds the screen.
	 */
	private class AddOtherFacility extends
			AsyncTask<HashMap<String, String>, String, String> {
		/**
		 * The server's "msg" text, shown as the toast after a non-empty status.
		 */
		String msg = "";
		/**
		 * Keeps the submitted map so onPostExecute knows which facility and values to store.
		 */
		HashMap<String, String> map = new HashMap<String, String>();
		/**
		 * Created when the task is constructed, which happens inside a Save click handler on the
		 * main thread.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(
				Profile_ClubOtherFacility.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(HashMap<String, String>... params) {
			String result = "";

			// Only the first map passed to execute is used.
			map = params[0];
			try {
				// An empty or non-JSON reply throws here and is caught below, which leaves result
				// empty. A JSON reply without "status" also gives an empty result, because
				// optString returns "" for a missing key.
				JSONObject jsonRes = new JSONObject(addFacilityJSONFeed(map));

				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();

			// An empty result covers a network failure, a non-200 status, an unparseable body and
			// a missing status, and all of them show the same toast.
			if (result.isEmpty()) {
				Toast.makeText(getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				// Any non-empty status shows the server's message, but only "success" writes to
				// the local database.
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
						.show();
				if (result.equals("success")) {
					// Accommodation writes four rows under Other_Accom with the variants dRoom,
					// sOcc, suit and eBed, the same names the edit and view dialogs read back.
					if (map.get("fac").equals("accom")) {
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Accom", "dRoom", map.get("val1")));
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Accom", "sOcc", map.get("val2")));
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Accom", "suit", map.get("val3")));
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Accom", "eBed", map.get("val4")));
						// Rebuilding moves the newly saved label from the spinner into the list.
						checkFacilityList();
					} else if (map.get("fac").equals("banquet")) {
						// Flag-style facilities write a single row with a null variant, which
						// getNonVariantFacility reads back.
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Banquet", null, map.get("val1")));
						checkFacilityList();
					} else if (map.get("fac").equals("cards")) {
						// Cards writes three rows with the variants cRoom, bRoom and rRoom,
						// matching what addCards and viewCards look up.
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Cards", "cRoom", map.get("val1")));
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Cards", "bRoom", map.get("val2")));
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Cards", "rRoom", map.get("val3")));
						checkFacilityList();
					} else if (map.get("fac").equals("confer")) {
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Confer", null, map.get("val1")));
						checkFacilityList();
					} else if (map.get("fac").equals("health")) {
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Health", null, map.get("val1")));
						checkFacilityList();
					} else if (map.get("fac").equals("library")) {
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Library", null, map.get("val1")));
						checkFacilityList();
					} else if (map.get("fac").equals("restau")) {
						// The restaurant value is the pipe-joined code string built in
						// addRestaurant, for example "2|6|8".
						db.addUserSportFacility(new Model_DB_SportFacility(
								"Other_Restau", null, map.get("val1")));
						checkFacilityList();
					}
				}
			}
		}
	}
}
