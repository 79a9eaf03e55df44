/*
 * Lets a club user record optional facilities: accommodation, banquet hall, cards, conference
 * room, health club, library, and restaurants & bars. A spinner offers the facilities not yet
 * stored locally, and picking one opens an entry dialog. Saving runs AddOtherFacility, which posts
 * the values through addFacilityJSONFeed. On a "success" status it writes rows through
 * DatabaseHandler and calls checkFacilityList, which rebuilds both the spinner and the list of
 * stored facilities. Tapping a list row opens a read-only dialog, and its edit icon reopens the
 * entry dialog filled from the database. The destroyed flag, shared by the lifecycle methods and
 * the task, stops list rebuilds and progress-dialog dismissal after onDestroy.
 */
package com.velbezo.allsport.fragments;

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

public class Frag_VirtualClubOtherFacility extends ActionBarActivity{
	LayoutInflater inflater;
	/**
	 * Local store that the list and the prefill and view dialogs read, and that AddOtherFacility
	 * writes after a successful save.
	 */
	DatabaseHandler db;
	RelativeLayout facSpinner;
	Spinner other_fac_type;
	/**
	 * Spinner adapter, rebuilt from the full facility list on every checkFacilityList call before
	 * the stored facilities are removed from it.
	 */
	ArrayAdapter<String> dataAdapter;
	ImageView refresh;
	TextView empty;
	ListView lv;
	/**
	 * Holds the most recently created dialog; every add and view method overwrites it.
	 */
	AlertDialog dialog;
	Button btn_sport_facility_img_upload,btn_sport_facility_img_view;
	View blank_view;
	/**
	 * Set in onDestroy and checked by checkFacilityList and AddOtherFacility.onPostExecute,
	 * because a save can finish after the activity is gone.
	 */
	boolean destroyed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This reuses the sport-facility layout, so the facility spinner block is shown and the
		// image upload/view buttons and blank spacer are hidden below.
		setContentView(R.layout.sub_profile_institute_sport_facility);
		db = new DatabaseHandler(getApplicationContext());
		inflater = this.getLayoutInflater();


		facSpinner = (RelativeLayout) findViewById(R.id.sport_fac_list);
		facSpinner.setVisibility(View.VISIBLE);

		other_fac_type = (Spinner) findViewById(R.id.sport_fac_spinner);
		refresh = (ImageView) findViewById(R.id.sport_fac_refresh);
		empty = (TextView) findViewById(R.id.sport_fac_empty);
		lv = (ListView) findViewById(R.id.sport_fac_list_view);

		btn_sport_facility_img_upload = (Button) findViewById(R.id.btn_sport_facility_img_upload);
		btn_sport_facility_img_view = (Button) findViewById(R.id.btn_sport_facility_img_view);
		blank_view = (View) findViewById(R.id.blank_view);

		blank_view.setVisibility(View.GONE);
		btn_sport_facility_img_view.setVisibility(View.GONE);
		btn_sport_facility_img_upload.setVisibility(View.GONE);

		// Refresh only rebuilds from the local database; it does not contact the server.
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkFacilityList();
			}
		});
	}

	@Override
	public void onResume(){
		// The spinner and list are first filled here rather than in onCreate, and they are
		// refilled on every return to the screen.
		checkFacilityList();
		super.onResume();
	}

	@Override
	protected void onDestroy(){
		destroyed = true;
		super.onDestroy();
	}

	private void checkFacilityList() {
		// A save task can still call this after destruction, when its views must not be touched.
		if (destroyed)
			return;

		// Starting from the full list each time means facilities removed from the spinner by an
		// earlier call come back if they are no longer stored.
		dataAdapter = new ArrayAdapter<String>(
				this.getApplicationContext(),
				R.layout.adapter_spinner_item,
				getOtherFacilities());

		List<String> list = new ArrayList<String>();
		// The stored facility keys (such as "Other_Accom") are copied into a fresh list, so the
		// loop below works on its own copy.
		list.addAll(db.getAllAddedfacility());

		Log.i("FAC COUNT", String.valueOf(list.size()));

		// When nothing is stored, the list is hidden but its old adapter is left in place, and the
		// spinner still gets the full list below.
		if(list.isEmpty()){
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Facilities Added");
			lv.setVisibility(View.GONE);
		}else{
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);

			// Each known key moves its display label from the spinner to the list. For example,
			// stored keys "Other_Banquet" and "Other_Library" leave the spinner with Add
			// Facilities, Accommodation, Cards, Conference Room, Health Club and Restaurants &
			// Bars, and the list with Banquet Hall and Library. A key matching none of the seven
			// checks is ignored.
			String [] items = list.toArray(new String[ list.size()]);
			List<String> facList = new ArrayList<String>();

			for(int i = 0; i < items.length; i++){
				if(items[i].equals("Other_Accom")){
					// ArrayAdapter.remove does nothing when the label is already absent.
					dataAdapter.remove("Accommodation");
					facList.add("Accommodation");
				}
				if(items[i].equals("Other_Banquet")){
					dataAdapter.remove("Banquet Hall");
					facList.add("Banquet Hall");
				}
				if(items[i].equals("Other_Cards")){
					dataAdapter.remove("Cards");
					facList.add("Cards");
				}
				if(items[i].equals("Other_Confer")){
					dataAdapter.remove("Conference Room");
					facList.add("Conference Room");
				}
				if(items[i].equals("Other_Health")){
					dataAdapter.remove("Health Club");
					facList.add("Health Club");
				}
				if(items[i].equals("Other_Library")){
					dataAdapter.remove("Library");
					facList.add("Library");
				}
				if(items[i].equals("Other_Restau")){
					dataAdapter.remove("Restaurants & Bars");
					facList.add("Restaurants & Bars");
				}
			}
			Adapter_FacilityList adapter = new Adapter_FacilityList(this, facList);
			lv.setAdapter(adapter);
			// A row tap opens the read-only view. The edit icon inside the row has its own
			// listener in Adapter_FacilityList, which opens the prefilled entry dialog instead.
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					// The label is read back from the row's TextView, so these strings must match
					// the labels added to facList above.
					TextView item = (TextView) view.findViewById(R.id.user_sport_name);
					if (item.getText().equals("Accommodation")) {
						viewAccommodation();
					} else if (item.getText().equals("Banquet Hall")) {
						viewBanquetHall();
					} else if (item.getText().equals("Cards")) {
						viewCards();
					} else if (item.getText().equals("Conference Room")) {
						viewConferenceRoom();
					} else if (item.getText().equals("Health Club")) {
						viewHealthClub();
					} else if (item.getText().equals("Library")) {
						viewLibrary();
					} else if (item.getText().equals("Restaurants & Bars")) {
						viewRestaurant();
					}
				}
			});
		}
		// The adapter is attached only after the removals, so the spinner never shows a facility
		// that is already stored. The placeholder at position 0 matches no facility label, so the
		// initial selection callback opens nothing.
		other_fac_type.setAdapter(dataAdapter);
		other_fac_type.setOnItemSelectedListener(new CustomOnItemSelectedListener());
	}

	/**
	 * Dispatches on the label text rather than the position, because positions shift once stored
	 * facilities are removed from the spinner. Passing false opens an empty form.
	 */
	public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
			String item = parent.getItemAtPosition(pos).toString();
			if(item.equals("Accommodation")){
				addAccommodation(false);
			}else if(item.equals("Banquet Hall")){
				addBanquetHall(false);
			}else if(item.equals("Cards")){
				addCards(false);
			}else if(item.equals("Conference Room")){
				addConferenceRoom(false);
			}else if(item.equals("Health Club")){
				addHealthClub(false);
			}else if(item.equals("Library")){
				addLibrary(false);
			}else if(item.equals("Restaurants & Bars")){
				addRestaurant(false);
			}
			// Resetting to the placeholder allows the same facility to be picked again later,
			// since choosing the already-selected item does not fire a new selection. The callback
			// that this reset triggers lands on the placeholder, so no second dialog opens.
			if(pos != 0){
				parent.setSelection(0);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {}
	}

	/**
	 * Opens the accommodation form. It uses the shared layout and shows both the three-number edit
	 * box and the yes/no radio row. With fl true, the fields are filled from stored rows keyed by
	 * variant: dRoom, sOcc, suit and eBed.
	 */
	private void addAccommodation(final boolean fl) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View auditory = inflater.inflate(R.layout.cmn_club_other_fac, null);

		TextView title = (TextView) auditory.findViewById(R.id.other_fac_title);
		title.setText("Accommodation");

		LinearLayout editBox = (LinearLayout) auditory.findViewById(R.id.other_fac_edit_box);
		editBox.setVisibility(View.VISIBLE);

		LinearLayout radioView = (LinearLayout) auditory.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);

		TextView key1 = (TextView) auditory.findViewById(R.id.other_fac_edit_key_1);
		key1.setText("No. Of Double Rooms");

		TextView key2 = (TextView) auditory.findViewById(R.id.other_fac_edit_key_2);
		key2.setText("No. Of Single Occupancy");

		TextView key3 = (TextView) auditory.findViewById(R.id.other_fac_edit_key_3);
		key3.setText("No. Of Suits");

		TextView key4 = (TextView) auditory.findViewById(R.id.other_fac_radio_btn_key);
		key4.setText("Extra Bed Facility Available");

		final EditText editValue1 = (EditText) auditory.findViewById(R.id.other_fac_edit_value_1);
		editValue1.setHint("No. Of Rooms");

		final EditText editValue2 = (EditText) auditory.findViewById(R.id.other_fac_edit_value_2);
		editValue2.setHint("N0. Of Occupancy");

		final EditText editValue3 = (EditText) auditory.findViewById(R.id.other_fac_edit_value_3);
		editValue3.setHint("No. Of Suits");

		final RadioButton yes = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_no);

		// Prefill happens only on edit. Variants other than the four known ones are skipped.
		if(fl){
			List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>();
			list.addAll(db.getVariantFacility("Other_Accom"));
			for(Model_DB_SportFacility fc : list){
				if(fc.getVariant().equals("dRoom")){
					editValue1.setText(fc.getCount());
				}else if(fc.getVariant().equals("sOcc")){
					editValue2.setText(fc.getCount());
				}else if(fc.getVariant().equals("suit")){
					editValue3.setText(fc.getCount());
				}else if(fc.getVariant().equals("eBed")){
					// The extra-bed flag is stored as "1" or "0". Any other value, including
					// empty, leaves both radios unchecked.
					if(fc.getCount().equals("1")){
						yes.setChecked(true);
					}else if(fc.getCount().equals("0")){
						no.setChecked(true);
					}
				}
			}
		}

		// Empty handlers are placeholders; the Save handler is replaced after show(). Cancel keeps
		// its empty handler, and the dialog still closes on tap. setCancelable(false) blocks
		// back-button dismissal.
		builder.setView(auditory)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		});

		// getButton only returns the button once the dialog is shown. Installing the listener
		// directly on the button keeps the dialog open when validation fails, whereas a builder
		// handler would close it regardless.
		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val1 = editValue1.getText().toString().trim();
				String val2 = editValue2.getText().toString().trim();
				String val3 = editValue3.getText().toString().trim();
				// Stays empty when neither radio is checked; an empty value is sent as-is.
				String val4 = "";

				if(yes.isChecked())
					val4 = "1";
				else if(no.isChecked())
					val4 = "0";

				// The form is refused only when all four values are empty. A partial entry such as
				// val1 "3" with the rest empty is posted with empty strings for the blanks.
				if ((val1.length() == 0) && (val2.length() == 0) && (val3.length() == 0) && (val4.length() == 0)) {
					Toast.makeText(getApplicationContext(), "No data entered !!",Toast.LENGTH_SHORT).show();
				} else {
					// The map is the whole contract with the task. "fac" selects the JSON field
					// names in addFacilityJSONFeed and the database rows in onPostExecute, "uri"
					// is appended to Welcome.urlHead, and val1..val4 carry the entered values.
					HashMap<String, String> map = new HashMap<String, String>();
					map.clear();
					map.put("fac", "accom");
					map.put("val1", val1);
					map.put("val2", val2);
					map.put("val3", val3);
					map.put("val4", val4);
					map.put("uri", "dr/club_detail/accomodation_form_virtual_sports_club");
					new AddOtherFacility().execute(map);
					// The dialog closes as soon as the request starts. Local rows and the list
					// change only later, and only if the server reports success.
					dialog.dismiss();
				}
			}
		});
	}
	/**
	 * Yes/no form for the banquet hall. Only the radio row is made visible. The stored value is a
	 * single non-variant string, "1" or "0".
	 */
	private void addBanquetHall(final boolean fl) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View auditory = inflater.inflate(R.layout.cmn_club_other_fac, null);

		TextView title = (TextView) auditory.findViewById(R.id.other_fac_title);
		title.setText("Banquet Hall");

		LinearLayout radioView = (LinearLayout) auditory.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);

		TextView key4 = (TextView) auditory.findViewById(R.id.other_fac_radio_btn_key);
		key4.setText("Banquet Hall Available");

		final RadioButton yes = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_no);

		if(fl){
			// Any stored value other than "1" or "0", such as empty, leaves both radios unchecked.
			String fac =  db.getNonVariantFacility("Other_Banquet");
			if(fac.equals("1")){
				yes.setChecked(true);
			}else if(fac.equals("0")){
				no.setChecked(true);
			}
		}

		builder.setView(auditory)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty val1 means no radio was chosen, which is the only case rejected.
				String val1 = "";

				if(yes.isChecked())
					val1 = "1";
				else if(no.isChecked())
					val1 = "0";

				if ((val1.length() == 0)) {
					Toast.makeText(getApplicationContext(), "No data entered !!",Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.clear();
					map.put("fac", "banquet");
					map.put("val1", val1);
					map.put("uri", "dr/club_detail/banquet_hall_virtual_sports_club");
					new AddOtherFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Three-number form for card rooms. It shows only the edit box, and on edit it prefills from
	 * the variants cRoom, bRoom and rRoom.
	 */
	private void addCards(final boolean fl) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View auditory = inflater.inflate(R.layout.cmn_club_other_fac, null);

		TextView title = (TextView) auditory.findViewById(R.id.other_fac_title);
		title.setText("Cards");

		LinearLayout editBox = (LinearLayout) auditory.findViewById(R.id.other_fac_edit_box);
		editBox.setVisibility(View.VISIBLE);

		TextView key1 = (TextView) auditory.findViewById(R.id.other_fac_edit_key_1);
		key1.setText("No. Of Card Room");

		TextView key2 = (TextView) auditory.findViewById(R.id.other_fac_edit_key_2);
		key2.setText("No. Of Bridge Room");

		TextView key3 = (TextView) auditory.findViewById(R.id.other_fac_edit_key_3);
		key3.setText("No. Of Rummy Room");

		final EditText editValue1 = (EditText) auditory.findViewById(R.id.other_fac_edit_value_1);
		editValue1.setHint("Number");

		final EditText editValue2 = (EditText) auditory.findViewById(R.id.other_fac_edit_value_2);
		editValue2.setHint("Number");

		final EditText editValue3 = (EditText) auditory.findViewById(R.id.other_fac_edit_value_3);
		editValue3.setHint("Number");

		if(fl){
			List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>();
			list.addAll(db.getVariantFacility("Other_Cards"));
			for(Model_DB_SportFacility fc : list){
				if(fc.getVariant().equals("cRoom")){
					editValue1.setText(fc.getCount());
				}else if(fc.getVariant().equals("bRoom")){
					editValue2.setText(fc.getCount());
				}else if(fc.getVariant().equals("rRoom")){
					editValue3.setText(fc.getCount());
				}
			}
		}

		builder.setView(auditory)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val1 = editValue1.getText().toString().trim();
				String val2 = editValue2.getText().toString().trim();
				String val3 = editValue3.getText().toString().trim();

				// As with accommodation, the form is rejected only when all three fields are
				// blank; partly filled forms are posted.
				if ((val1.length() == 0) && (val2.length() == 0) && (val3.length() == 0)) {
					Toast.makeText(getApplicationContext(), "No data entered !!",Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.clear();
					map.put("fac", "cards");
					map.put("val1", val1);
					map.put("val2", val2);
					map.put("val3", val3);
					map.put("uri", "dr/club_detail/card_form_virtual_sports_club");
					new AddOtherFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Yes/no form for the conference room, stored under the key "Other_Confer" as "1" or "0" and
	 * posted with fac "confer".
	 */
	private void addConferenceRoom(final boolean fl) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View auditory = inflater.inflate(R.layout.cmn_club_other_fac, null);

		TextView title = (TextView) auditory.findViewById(R.id.other_fac_title);
		title.setText("Conference Room");

		LinearLayout radioView = (LinearLayout) auditory.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);

		TextView key4 = (TextView) auditory.findViewById(R.id.other_fac_radio_btn_key);
		key4.setText("Conference Room Available");

		final RadioButton yes = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_no);

		if(fl){
			String fac =  db.getNonVariantFacility("Other_Confer");
			if(fac.equals("1")){
				yes.setChecked(true);
			}else if(fac.equals("0")){
				no.setChecked(true);
			}
		}

		builder.setView(auditory)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val1 = "";

				if(yes.isChecked())
					val1 = "1";
				else if(no.isChecked())
					val1 = "0";

				if ((val1.length() == 0)) {
					Toast.makeText(getApplicationContext(), "No data entered !!",Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.clear();
					map.put("fac", "confer");
					map.put("val1", val1);
					map.put("uri", "dr/club_detail/conference_room_virtual_sports_club");
					new AddOtherFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Yes/no form for the health club, stored under the key "Other_Health" and posted with fac
	 * "health". It otherwise matches addConferenceRoom.
	 */
	private void addHealthClub(final boolean fl) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View auditory = inflater.inflate(R.layout.cmn_club_other_fac, null);

		TextView title = (TextView) auditory.findViewById(R.id.other_fac_title);
		title.setText("Health Club");

		LinearLayout radioView = (LinearLayout) auditory.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);

		TextView key4 = (TextView) auditory.findViewById(R.id.other_fac_radio_btn_key);
		key4.setText("Health Club Available");

		final RadioButton yes = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_no);

		if(fl){
			String fac =  db.getNonVariantFacility("Other_Health");
			if(fac.equals("1")){
				yes.setChecked(true);
			}else if(fac.equals("0")){
				no.setChecked(true);
			}
		}

		builder.setView(auditory)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val1 = "";

				if(yes.isChecked())
					val1 = "1";
				else if(no.isChecked())
					val1 = "0";

				if ((val1.length() == 0)) {
					Toast.makeText(getApplicationContext(), "No data entered !!",Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.clear();
					map.put("fac", "health");
					map.put("val1", val1);
					map.put("uri", "dr/club_detail/health_form_virtual_sports_club");
					new AddOtherFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Yes/no form for the library, stored under the key "Other_Library" and posted with fac
	 * "library".
	 */
	private void addLibrary(final boolean fl) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View auditory = inflater.inflate(R.layout.cmn_club_other_fac, null);

		TextView title = (TextView) auditory.findViewById(R.id.other_fac_title);
		title.setText("Library");

		LinearLayout radioView = (LinearLayout) auditory.findViewById(R.id.other_fac_radio_button);
		radioView.setVisibility(View.VISIBLE);

		TextView key4 = (TextView) auditory.findViewById(R.id.other_fac_radio_btn_key);
		key4.setText("Library Available");

		final RadioButton yes = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_yes);
		final RadioButton no = (RadioButton) auditory.findViewById(R.id.other_fac_radio_btn_no);

		if(fl){
			String fac =  db.getNonVariantFacility("Other_Library");
			if(fac.equals("1")){
				yes.setChecked(true);
			}else if(fac.equals("0")){
				no.setChecked(true);
			}
		}

		builder.setView(auditory)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val1 = "";

				if(yes.isChecked())
					val1 = "1";
				else if(no.isChecked())
					val1 = "0";

				if ((val1.length() == 0)) {
					Toast.makeText(getApplicationContext(), "No data entered !!",Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.clear();
					map.put("fac", "library");
					map.put("val1", val1);
					map.put("uri", "dr/club_detail/library_form_virtual_sports_club");
					new AddOtherFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Checkbox form for restaurants and bars. Each box has a fixed code from 1 to 9, in the order
	 * of the fields below, and the selection is stored as one "|"-joined string of codes.
	 */
	private void addRestaurant(final boolean fl) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View auditory = inflater.inflate(R.layout.cmn_club_other_fac, null);

		TextView title = (TextView) auditory.findViewById(R.id.other_fac_title);
		title.setText("Restaurants & Bars");

		LinearLayout checkBoxHolder = (LinearLayout) auditory.findViewById(R.id.other_fac_check_box);
		checkBoxHolder.setVisibility(View.VISIBLE);

		final CheckBox dHall = (CheckBox) auditory.findViewById(R.id.other_fac_check_din_hall);

		final CheckBox lounge = (CheckBox) auditory.findViewById(R.id.other_fac_check_lounge);

		final CheckBox famDin = (CheckBox) auditory.findViewById(R.id.other_fac_check_fam_din);

		final CheckBox pastry = (CheckBox) auditory.findViewById(R.id.other_fac_check_pastry);

		final CheckBox orint = (CheckBox) auditory.findViewById(R.id.other_fac_check_orint);

		final CheckBox coffee = (CheckBox) auditory.findViewById(R.id.other_fac_check_coffee);

		final CheckBox terrace = (CheckBox) auditory.findViewById(R.id.other_fac_check_terrace);

		final CheckBox main = (CheckBox) auditory.findViewById(R.id.other_fac_check_main);

		final CheckBox ctail = (CheckBox) auditory.findViewById(R.id.other_fac_check_cocktail);

		if(fl){
			String fac =  db.getNonVariantFacility("Other_Restau");

			// Plain contains works here only because every code is a single digit. For example, a
			// stored "1|4|9" checks Dining Hall, Pastry Counter and Cocktail Bar.
			if(fac.contains("1"))
				dHall.setChecked(true);

			if(fac.contains("2"))
				lounge.setChecked(true);

			if(fac.contains("3"))
				famDin.setChecked(true);

			if(fac.contains("4"))
				pastry.setChecked(true);

			if(fac.contains("5"))
				orint.setChecked(true);

			if(fac.contains("6"))
				coffee.setChecked(true);

			if(fac.contains("7"))
				terrace.setChecked(true);

			if(fac.contains("8"))
				main.setChecked(true);

			if(fac.contains("9"))
				ctail.setChecked(true);

		}

		builder.setView(auditory)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {}
		});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Codes are collected in fixed box order regardless of click order. For example,
				// checking Main Bar and then Lounge still gives the list ["2","8"].
				List<String> list = new ArrayList<String>();
				String val1 = "";

				if(dHall.isChecked())
					list.add("1");
				if(lounge.isChecked())
					list.add("2");
				if(famDin.isChecked())
					list.add("3");
				if(pastry.isChecked())
					list.add("4");
				if(orint.isChecked())
					list.add("5");
				if(coffee.isChecked())
					list.add("6");
				if(terrace.isChecked())
					list.add("7");
				if(main.isChecked())
					list.add("8");
				if(ctail.isChecked())
					list.add("9");

				String[] arr = list.toArray(new String[list.size()]);

				StringBuilder sb = new StringBuilder();

				// The codes are joined with "|" and no leading separator, so ["2","8"] becomes
				// "2|8", a single code stays bare, and no selection gives "".
				for(int i = 0;i<arr.length;i++){
					if(i == 0)
						sb.append(arr[i]);
					else
						sb.append("|" + arr[i]);
				}

				val1 = sb.toString();

				// Rejected only when no box is checked.
				if (val1.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!",Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.clear();
					map.put("fac", "restau");
					map.put("val1", val1);
					map.put("uri", "dr/club_detail/restaurants_form_virtual_sports_club");
					new AddOtherFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Read-only accommodation view on the key/value layout. Rows 2 to 4 are made visible only when
	 * their variant row exists, so a missing variant leaves its row hidden.
	 */
	private void viewAccommodation() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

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

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>();
		list.addAll(db.getVariantFacility("Other_Accom"));
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("dRoom")) {
				key1.setText("No. Of Double Rooms");
				// An empty stored count is shown as "Not Added" rather than a blank value.
				value1.setText(fc.getCount().isEmpty() ? "Not Added" : fc.getCount());
			} else if (fc.getVariant().equals("sOcc")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("No. Of Single Occupancy");
				value2.setText(fc.getCount().isEmpty() ? "Not Added" : fc.getCount());
			} else if (fc.getVariant().equals("suit")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("No. Of Suits");
				value3.setText(fc.getCount().isEmpty() ? "Not Added" : fc.getCount());
			} else if (fc.getVariant().equals("eBed")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Extra Bed Facility Available");
				// For the extra-bed flag, empty shows "Not Added", "1" shows "Yes", and any other
				// value shows "No".
				value4.setText(fc.getCount().isEmpty() ? "Not Added" : fc.getCount().equals("1") ? "Yes" : "No");
			}
		}
		// No buttons are added, so this dialog is closed by back or by touching outside it.
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	private void viewBanquetHall() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Banquet Hall");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Banquet Hall Available");

		String fac = db.getNonVariantFacility("Other_Banquet");

		// Empty shows "Not Added". A value other than "1" or "0" leaves the value text as the
		// layout provides it.
		if(fac.isEmpty())
			value1.setText("Not Added");
		else if(fac.equals("1"))
			value1.setText("Yes");
		else if(fac.equals("0"))
			value1.setText("No");

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Read-only view of the three card-room counts, mapping cRoom, bRoom and rRoom to rows 1 to 3.
	 */
	private void viewCards() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Cards");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

		TextView key3 = (TextView) cric.findViewById(R.id.view_3_key);
		TextView value3 = (TextView) cric.findViewById(R.id.view_3_value);

		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>();
		list.addAll(db.getVariantFacility("Other_Cards"));
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("cRoom")) {
				key1.setText("No. Of Card Room");
				value1.setText(fc.getCount().isEmpty() ? "Not Added" : fc.getCount());
			} else if (fc.getVariant().equals("bRoom")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("No. Of Bridge Room");
				value2.setText(fc.getCount().isEmpty() ? "Not Added" : fc.getCount());
			} else if (fc.getVariant().equals("rRoom")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("No. Of Rummy Room");
				value3.setText(fc.getCount().isEmpty() ? "Not Added" : fc.getCount());
			}
		}
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Yes/no view for the conference room, using the same mapping as viewBanquetHall.
	 */
	private void viewConferenceRoom() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Conference Room");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Conference Room Available");

		String fac = db.getNonVariantFacility("Other_Confer");

		if(fac.isEmpty())
			value1.setText("Not Added");
		else if(fac.equals("1"))
			value1.setText("Yes");
		else if(fac.equals("0"))
			value1.setText("No");

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Yes/no view for the health club, using the same mapping as viewBanquetHall.
	 */
	private void viewHealthClub() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Health Club");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Health Club Available");

		String fac = db.getNonVariantFacility("Other_Health");

		if(fac.isEmpty())
			value1.setText("Not Added");
		else if(fac.equals("1"))
			value1.setText("Yes");
		else if(fac.equals("0"))
			value1.setText("No");

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Yes/no view for the library, using the same mapping as viewBanquetHall.
	 */
	private void viewLibrary() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Library");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Library Available");

		String fac = db.getNonVariantFacility("Other_Library");

		if(fac.isEmpty())
			value1.setText("Not Added");
		else if(fac.equals("1"))
			value1.setText("Yes");
		else if(fac.equals("0"))
			value1.setText("No");

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Turns the stored code string back into names using the same 1 to 9 mapping that
	 * addRestaurant uses for its checkboxes.
	 */
	private void viewRestaurant() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Restaurants & Bars");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key1.setText("Restaurant & Bars Available");

		String fac = db.getNonVariantFacility("Other_Restau");

		if(fac.isEmpty())
			value1.setText("Not Added");
		else {

			// Replacing "|" and then splitting on ", " gives the same pieces as splitting on "|":
			// "2|8" becomes "2, 8" and then ["2","8"], shown as "Lounge Restaurant, Main Bar".
			String[] arr = fac.replace("|", ", ").split(", ");

			StringBuilder sb = new StringBuilder();

			for(int i = 0;i<arr.length;i++){
				// A code outside 1 to 9 leaves val null, and StringBuilder then appends the text
				// "null".
				String val = null;
				if(arr[i].equals("1"))
					val = "Dining Hall";
				else if(arr[i].equals("2"))
					val = "Lounge Restaurant";
				else if(arr[i].equals("3"))
					val = "Familiy Dining Room";
				else if(arr[i].equals("4"))
					val = "Pastry Counter";
				else if(arr[i].equals("5"))
					val = "Orintal Lounge";
				else if(arr[i].equals("6"))
					val = "Coffee House";
				else if(arr[i].equals("7"))
					val = "Terrace Bar";
				else if(arr[i].equals("8"))
					val = "Main Bar";
				else if(arr[i].equals("9"))
					val = "Cocktail Bar";

				if(i == 0)
					sb.append(val);
				else
					sb.append(", " + val);
			}

			value1.setText(sb.toString());
		}
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	public static Model_Cmn_MultipleSelectList get(String s) {
		return new Model_Cmn_MultipleSelectList(s);
	}



	/**
	 * Full spinner list in fixed order, with the non-facility placeholder at index 0. These labels
	 * must match, character for character, the strings compared in checkFacilityList, the
	 * selection listener and Adapter_FacilityList.
	 */
	private List<String> getOtherFacilities(){
		List<String> list = new ArrayList<String>();
		list.add(0, "Add Facilities");
		list.add(1, "Accommodation");
		list.add(2,"Banquet Hall");
		list.add(3, "Cards");
		list.add(4, "Conference Room");
		list.add(5, "Health Club");
		list.add(6, "Library");
		list.add(7, "Restaurants & Bars");
		return list;
	}

	/*****************************************************************************
	 ************************************ JSON Feed ************************************ 
	 *****************************************************************************/
	public static String addFacilityJSONFeed(HashMap<String, String> map) throws JSONException, ParseException {
		// Builds one request per call. It returns the concatenated response body, or "" when the
		// status is not 200 or an I/O error occurs. It is called from
		// AddOtherFacility.doInBackground, off the UI thread, because it blocks on the network.
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Welcome.urlHead + map.get("uri"));
		JSONObject json = new JSONObject();
		try {

			// Every request carries the user id; the remaining fields depend on "fac", and a "fac"
			// value outside the seven handled ones sends only the user id.
			json.put("userId", UserHome.serverId);
			
			if(map.get("fac").equals("accom")){
				json.put("double_rooms", map.get("val1"));
				json.put("single_occupancy", map.get("val2"));
				json.put("suits", map.get("val3"));
				json.put("bed_facility", map.get("val4"));
			}
			if(map.get("fac").equals("banquet")){
				json.put("banquet_hall", map.get("val1"));
			}
			if(map.get("fac").equals("cards")){
				json.put("card_room", map.get("val1"));
				json.put("bridge_rooms", map.get("val2"));
				json.put("rummy_room", map.get("val3"));
			}
			if(map.get("fac").equals("confer")){
				json.put("conference_room", map.get("val1"));
			}
			if(map.get("fac").equals("health")){
				json.put("health_facility", map.get("val1"));
			}
			if(map.get("fac").equals("library")){
				json.put("library_facility", map.get("val1"));
			}
			if(map.get("fac").equals("restau")){
				json.put("rest_bar", map.get("val1"));
			}
			
			// The JSON is sent as a request header named "json" and as an HTTP parameter
			// "jsonpost" holding a one-element array. No request body entity is set.
			JSONArray postJson = new JSONArray();
			postJson.put(json);
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				// Lines are appended without separators; the caller parses the result as a single
				// JSON object.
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
			// A new client is made per call, so its connection manager is shut down here on every
			// path, including after exceptions.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	/*****************************************************************************
	 ************************************ AsyncTasks ************************************
	 *****************************************************************************/
	private class AddOtherFacility extends AsyncTask<HashMap<String, String>,String, String> {
		String msg = "";
		HashMap<String, String> map = new HashMap<String, String>();
		/**
		 * Created when the task is constructed, which happens on the UI thread inside the Save
		 * click handlers.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Frag_VirtualClubOtherFacility.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(HashMap<String, String>... params) {
			String result="";
			// Only the first map is used; each execute call passes exactly one.
			map = params[0];
			try{
				// An empty or non-JSON reply makes the JSONObject constructor throw. The exception
				// is caught, result stays "", and the user is shown the connection failure
				// message.
				JSONObject jsonRes = new JSONObject(addFacilityJSONFeed(map));
				if(jsonRes.length()!=0){
					// optString returns "" for a missing key, so a reply without "status" is
					// treated like a failed connection.
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				} 
			}catch(Exception e){
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The progress dialog is dismissed only while the activity is alive; the toasts below
			// use the application context and still show.
			if (!destroyed)
				Asycdialog.dismiss();
			if (result.isEmpty()){
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!",Toast.LENGTH_SHORT).show();
			}else{
				// The server's message is shown for every non-empty status, not only for success.
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				// Only "success" writes locally. Accommodation writes four rows, with the variants
				// that addAccommodation and viewAccommodation read back. Single-value facilities
				// pass a null variant and are read through getNonVariantFacility. Each branch then
				// rebuilds the spinner and list, and checkFacilityList returns early if the
				// activity is destroyed.
				if (result.equals("success")) {
					if(map.get("fac").equals("accom")){
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "dRoom", map.get("val1")));
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "sOcc", map.get("val2")));
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "suit", map.get("val3")));
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Accom", "eBed", map.get("val4")));
						checkFacilityList();
					}else if(map.get("fac").equals("banquet")){
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Banquet", null, map.get("val1")));
						checkFacilityList();
					}else if(map.get("fac").equals("cards")){
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Cards", "cRoom", map.get("val1")));
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Cards", "bRoom", map.get("val2")));
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Cards", "rRoom", map.get("val3")));
						checkFacilityList();
					}else if(map.get("fac").equals("confer")){
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Confer", null, map.get("val1")));
						checkFacilityList();
					}else if(map.get("fac").equals("health")){
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Health", null, map.get("val1")));
						checkFacilityList();
					}else if(map.get("fac").equals("library")){
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Library", null, map.get("val1")));
						checkFacilityList();
					}else if(map.get("fac").equals("restau")){
						db.addUserSportFacility(new Model_DB_SportFacility("Other_Restau", null, map.get("val1")));
						checkFacilityList();
					}
				}
			}
		}
	}

	/*****************************************************************************
	 ************************************ Adapters ************************************
	 *****************************************************************************/
	public class Adapter_FacilityList extends ArrayAdapter<String> {
		private final Activity context;
		private final List<String> list;

		public Adapter_FacilityList(Activity context, List<String> list) {
			super(context, R.layout.adapter_user_sports_list_row, list);
			this.context = context;
			this.list = list;
		}

		class ViewHolder {
			protected ImageView edit, delete;
			protected TextView title;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			// The row holder is built only for a newly inflated view and kept in its tag, so
			// recycled views skip the findViewById calls.
			if (view == null) {
				LayoutInflater inflator = context.getLayoutInflater();
				view = inflator.inflate(R.layout.adapter_user_sports_list_row, null);
				// configure view holder
				final ViewHolder viewHolder = new ViewHolder();
				viewHolder.title = (TextView) view.findViewById(R.id.user_sport_name);
				viewHolder.edit = (ImageView) view.findViewById(R.id.user_sport_edit);
				viewHolder.delete = (ImageView) view.findViewById(R.id.user_sport_delete);
				view.setTag(viewHolder);
			}
			// fill data
			ViewHolder holder = (ViewHolder) view.getTag();
			holder.title.setText(list.get(position).toString());
			holder.delete.setVisibility(View.GONE);

			// The listener is set on every bind because a recycled view can represent a different
			// position. It captures this call's position, so the icon opens the entry dialog,
			// prefilled, for the row currently shown.
			holder.edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String selected = list.get(position).toString();
					if(selected.equals("Accommodation")){
						addAccommodation(true);
					}else if(selected.equals("Banquet Hall")){
						addBanquetHall(true);
					}else if(selected.equals("Cards")){
						addCards(true);
					}else if(selected.equals("Conference Room")){
						addConferenceRoom(true);
					}else if(selected.equals("Health Club")){
						addHealthClub(true);
					}else if(selected.equals("Library")){
						addLibrary(true);
					}else if(selected.equals("Restaurants & Bars")){
						addRestaurant(true);
					}
				}

			});
			return view;
		}
	}
}
