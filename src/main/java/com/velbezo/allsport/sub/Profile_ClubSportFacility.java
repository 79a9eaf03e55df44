/*
 * Lets a sports club record which sports facilities it has and how many of each, keeping a local
 * database table in step with a remote server. The screen first posts a yes/no answer; on yes it
 * pulls the club's full facility set into the local table, on no it clears those rows.
 * checkFacilityList then rebuilds two views from that table: the spinner of facilities still to
 * add and the list of those already added. A spinner pick or a row's edit icon opens a per-sport
 * input dialog whose values go through AddSportFacility to the server and, on a success reply,
 * into the local table. A row tap opens a read-only dialog built from the same table. Three string
 * sets must stay in step by hand: the on-screen labels, the short names stored in the table (such
 * as "TT" or "Xtra"), and the variant names that the add, edit and view dialogs read back.
 */
package com.velbezo.allsport.sub;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.Log;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.Iterator;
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
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.AdapterView.OnItemSelectedListener;

public class Profile_ClubSportFacility extends ActionBarActivity {

    /**
     * Local store of added facilities. Every view and edit dialog reads from it, AddSportFacility
     * writes to it on the UI thread after a success reply, and LoadSportFacility clears and
     * refills it on a background thread.
     */
    DatabaseHandler db;


    /**
     * Taken from the activity once in onCreate and reused to inflate every dialog layout in this
     * class; Adapter_FacilityList uses its own inflater from the context it was given.
     */
    LayoutInflater inflater;
    /**
     * Holds the most recently created dialog. Every add and view method overwrites it, and the
     * Save and Ok listeners call dismiss on this field rather than on a local variable, so they
     * close whichever dialog was created last.
     */
    AlertDialog dialog;

	/**
	 * facOptionView holds the yes/no question; facView is the block that checkFacilityList shows
	 * only when the local table has facilities and hides when it is empty.
	 */
	LinearLayout facOptionView, facView;
	View blank_view;
	/**
	 * Checked by checkFacilityList to mirror whether any facility is stored, and read by the save
	 * click to decide the value posted to the server.
	 */
	RadioButton facYes, facNo;
	Button btn_sport_facility_img_upload,btn_sport_facility_img_view;
	/**
	 * facOptionSave posts the yes/no answer to the server; refresh only rebuilds the spinner and
	 * the list from the local table and makes no network call.
	 */
	ImageView facOptionSave, refresh;
	RelativeLayout facSpinner;
	Spinner sport_fac_type;

	/**
	 * Backs the spinner. It is rebuilt from the complete label list on every checkFacilityList
	 * call, so labels removed on an earlier call never stay removed after the matching facility
	 * leaves the table.
	 */
	ArrayAdapter<String> dataAdapter;

	/**
	 * Set to "1" (yes) or "0" (no) by the save click. selectSportFacJSONFeed reads it on a
	 * background thread for the request body, and SelectSportFacility.onPostExecute reads it again
	 * to choose between reloading and clearing.
	 */
	String facSelected;

	/**
	 * List of facilities already added; rebuilt with a new Adapter_FacilityList on each
	 * checkFacilityList call that finds at least one stored facility.
	 */
	ListView lv;
	TextView empty;

	/**
	 * Only binds views and the two click handlers; the spinner and list are filled by onResume,
	 * which the activity lifecycle calls after onCreate on first start.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_profile_institute_sport_facility);

		// One handler per activity instance, shared by every dialog method and both async tasks
		// declared below.
		db = new DatabaseHandler(getApplicationContext());

		inflater = getLayoutInflater();

		getIntent();

		facOptionView = (LinearLayout) findViewById(R.id.sport_fac_option_view);
		// Forced visible so the yes/no question always shows; later code only toggles facView, lv
		// and empty, never this block.
		facOptionView.setVisibility(View.VISIBLE);

		facView = (LinearLayout) findViewById(R.id.sport_fac_view);

		facYes = (RadioButton) findViewById(R.id.sport_fac_yes);
		facNo = (RadioButton) findViewById(R.id.sport_fac_no);

		facOptionSave = (ImageView) findViewById(R.id.sport_fac_option_save);

		facSpinner = (RelativeLayout) findViewById(R.id.sport_fac_list);
		// The spinner container is made visible here and never hidden by the code below, so adding
		// stays available whether the answer is yes or no.
		facSpinner.setVisibility(View.VISIBLE);

		sport_fac_type = (Spinner) findViewById(R.id.sport_fac_spinner);
		refresh = (ImageView) findViewById(R.id.sport_fac_refresh);
		empty = (TextView) findViewById(R.id.sport_fac_empty);
		lv = (ListView) findViewById(R.id.sport_fac_list_view);
		
		btn_sport_facility_img_upload = (Button) findViewById(R.id.btn_sport_facility_img_upload);
		btn_sport_facility_img_view = (Button) findViewById(R.id.btn_sport_facility_img_view);
		blank_view = findViewById(R.id.blank_view);
		
		// Hidden at start; no other code in this class changes it back.
		blank_view.setVisibility(View.GONE);

		// Maps the checked radio button to the string the server expects: "1" when yes is checked,
		// "0" when no is checked. With neither checked only a toast is shown.
		facOptionSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (facYes.isChecked()) {
					facSelected = "1";
				} else if (facNo.isChecked()) {
					facSelected = "0";
				} else {
					Toast.makeText(getApplicationContext(), "No Option Selected !!", Toast.LENGTH_SHORT).show();
				}

				// The request goes only when facSelected holds a value; the URL is the shared
				// server prefix from Welcome.urlHead plus this endpoint path.
				if (!facSelected.isEmpty()) {
					new SelectSportFacility().execute(Welcome.urlHead + "dr/club_detail/add_club_sports_facility_show_or_not");
				}
			}
		});

		// Manual refresh from the local table, useful after the volleyball or badminton group
		// saves, which do not rebuild the list themselves.
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkFacilityList();
			}
		});

	}

	/**
	 * Rebuilds the spinner and list every time the screen comes to the foreground, including the
	 * first start, so rows written to the local table while away are shown.
	 */
	@Override
	public void onResume() {
		checkFacilityList();
		super.onResume();
	}

	/**
	 * Rebuilds the whole UI state from the local table. The spinner gets every label except those
	 * already stored; the list gets the labels that are stored; the radio buttons and visibility
	 * follow whether anything is stored. It is called from onResume, the refresh icon, most
	 * success replies of AddSportFacility, the Ok buttons of the two-group dialogs and both
	 * server-sync tasks.
	 */
	private void checkFacilityList() {

		// A fresh adapter over the full label list from getSportFacilities. Removing added items
		// from it below leaves the spinner offering only what the club does not have yet.
		dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.adapter_spinner_item, getSportFacilities());

		// These are the short names stored in the table (for example "TT", "Pistol", "Xtra"), not
		// the labels shown on screen, which is why each one is translated below.
		List<String> addedFacilities = new ArrayList<String>(db.getAllAddedClubSportfacility());

		// Nothing stored: the answer is shown as No, the empty message appears and the facility
		// block is hidden. The list view keeps whatever adapter it had before.
		if (addedFacilities.isEmpty()) {
			facNo.setChecked(true);
			empty.setVisibility(View.VISIBLE);
			facView.setVisibility(View.GONE);
		} else {
			// At least one facility stored: the answer is shown as Yes and the list replaces the
			// empty message.
			facYes.setChecked(true);
			facView.setVisibility(View.VISIBLE);
			lv.setVisibility(View.VISIBLE);
			empty.setVisibility(View.GONE);

			// Array copy of the stored names so the loop below can index them; the order is
			// whatever order the database call returned.
			String[] addedFacString = addedFacilities.toArray(new String[addedFacilities.size()]);

			// Screen labels of the added facilities, in the order their stored names were found;
			// it becomes the rows of the list view.
			List<String> newList = new ArrayList<String>();

			// Each stored name is tested against every case below, so a name that matches none is
			// skipped silently and shows in neither view. Example: stored names ["TT", "Xtra"]
			// remove "Table Tennis" and "Others" from the spinner and give newList ["Table
			// Tennis", "Others"]. A name stored twice adds its label twice to the list, while the
			// second remove finds nothing and leaves the adapter unchanged.
			for (int i = 0; i < addedFacString.length; i++) {

				// Stored "Cricket" maps to the label "Cricket Ground"; the row-tap handler below
				// turns that label back into viewCircketGround.
				if (addedFacString[i].equals("Cricket")) {
					dataAdapter.remove("Cricket Ground");
					newList.add("Cricket Ground");
				}

				if (addedFacString[i].equals("Tennis")) {
					dataAdapter.remove("Tennis Court");
					newList.add("Tennis Court");
				}

				if (addedFacString[i].equals("Basketball")) {
					dataAdapter.remove("Basketball Court");
					newList.add("Basketball Court");
				}

				if (addedFacString[i].equals("Swimming")) {
					dataAdapter.remove("Swimming Pool");
					newList.add("Swimming Pool");
				}

				if (addedFacString[i].equals("Volleyball")) {
					dataAdapter.remove("Volleyball Court");
					newList.add("Volleyball Court");
				}

				// "Gymnasium" (one floor count) and "Gym" (indoor and outdoor fitness centers) are
				// separate facilities with separate stored names and separate labels.
				if (addedFacString[i].equals("Gymnasium")) {
					dataAdapter.remove("Gymnasium");
					newList.add("Gymnasium");
				}

				if (addedFacString[i].equals("Football")) {
					dataAdapter.remove("Football Ground");
					newList.add("Football Ground");
				}

				if (addedFacString[i].equals("Hockey")) {
					dataAdapter.remove("Hockey Ground");
					newList.add("Hockey Ground");
				}

				// The stored name "TT" is shown as "Table Tennis"; the add dialog for it is titled
				// "Table Tennis Hall".
				if (addedFacString[i].equals("TT")) {
					dataAdapter.remove("Table Tennis");
					newList.add("Table Tennis");
				}

				if (addedFacString[i].equals("Mini Golf")) {
					dataAdapter.remove("Mini Golf Course");
					newList.add("Mini Golf Course");
				}

				if (addedFacString[i].equals("Squash")) {
					dataAdapter.remove("Squash Court");
					newList.add("Squash Court");
				}

				if (addedFacString[i].equals("Pool")) {
					dataAdapter.remove("Pool Table");
					newList.add("Pool Table");
				}

				if (addedFacString[i].equals("Kabaddi")) {
					dataAdapter.remove("Kabaddi Ground");
					newList.add("Kabaddi Ground");
				}

				// Stored "Kho Kho" uses a space while the label "Kho-Kho Ground" uses a hyphen;
				// both spellings are matched exactly elsewhere.
				if (addedFacString[i].equals("Kho Kho")) {
					dataAdapter.remove("Kho-Kho Ground");
					newList.add("Kho-Kho Ground");
				}

				if (addedFacString[i].equals("Badminton")) {
					dataAdapter.remove("Badminton Court");
					newList.add("Badminton Court");
				}

				if (addedFacString[i].equals("Skating")) {
					dataAdapter.remove("Skating Floor");
					newList.add("Skating Floor");
				}

				if (addedFacString[i].equals("Softball")) {
					dataAdapter.remove("Softball");
					newList.add("Softball");
				}

				// Stored "Lawnball" is shown as "Lawn Bowl".
				if (addedFacString[i].equals("Lawnball")) {
					dataAdapter.remove("Lawn Bowl");
					newList.add("Lawn Bowl");
				}

				if (addedFacString[i].equals("Handball")) {
					dataAdapter.remove("Handball");
					newList.add("Handball");
				}

				if (addedFacString[i].equals("Archery")) {
					dataAdapter.remove("Archery");
					newList.add("Archery");
				}

				// Stored "Pistol" is shown as "Shooting"; that label leads to
				// addPistolShootingRange and viewPistolShootingRange.
				if (addedFacString[i].equals("Pistol")) {
					dataAdapter.remove("Shooting");
					newList.add("Shooting");
				}

				// Stored "Xtra" holds free text rather than a count and is shown as "Others".
				if (addedFacString[i].equals("Xtra")) {
					dataAdapter.remove("Others");
					newList.add("Others");
				}
				
				if (addedFacString[i].equals("Billiard")) {
					dataAdapter.remove("Billiard & Snooker Hall");
					newList.add("Billiard & Snooker Hall");
				}
				
				if (addedFacString[i].equals("Aerobic")) {
					dataAdapter.remove("Aerobic Center");
					newList.add("Aerobic Center");
				}
				
				if (addedFacString[i].equals("Throwball")) {
					dataAdapter.remove("Throw Ball");
					newList.add("Throw Ball");
				}
				
				if (addedFacString[i].equals("Obstacle")) {
					dataAdapter.remove("Obstacle Course");
					newList.add("Obstacle Course");
				}
				
				if (addedFacString[i].equals("Gym")) {
					dataAdapter.remove("Gym");
					newList.add("Gym");
				}
				
				if (addedFacString[i].equals("Yoga")) {
					dataAdapter.remove("Yoga");
					newList.add("Yoga");
				}
				
				if (addedFacString[i].equals("Chess")) {
					dataAdapter.remove("Chess");
					newList.add("Chess");
				}

			}

			// A new adapter each time, so the list always reflects the names just read, never a
			// mix with an earlier call.
			final Adapter_FacilityList adapter = new Adapter_FacilityList(Profile_ClubSportFacility.this, newList);
			lv.setAdapter(adapter);

			// A row tap opens the read-only dialog for that facility, chosen by the label read
			// from the row's title view. The edit icon inside the row has its own listener in
			// Adapter_FacilityList and opens the editable dialog instead.
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

					// Reads the label back from the row's view rather than from newList, so the
					// dialog follows what the row currently displays.
					TextView item = (TextView) view.findViewById(R.id.user_sport_name);

					// Same label set as getSportFacilities; a label not listed here opens nothing.
					if (item.getText().equals("Cricket Ground")) {
						viewCircketGround();
					} else if (item.getText().equals("Tennis Court")) {
						viewTennisCourt();
					} else if (item.getText().equals("Basketball Court")) {
						viewBasketCourt();
					} else if (item.getText().equals("Swimming Pool")) {
						viewSwimPool();
					} else if (item.getText().equals("Volleyball Court")) {
						viewVolleyCourt();
					} else if (item.getText().equals("Gymnasium")) {
						viewGymnasium();
					} else if (item.getText().equals("Football Ground")) {
						viewFootballGround();
					} else if (item.getText().equals("Hockey Ground")) {
						viewHockeyGround();
					} else if (item.getText().equals("Table Tennis")) {
						viewTTHall();
					} else if (item.getText().equals("Mini Golf Course")) {
						viewMGCourse();
					} else if (item.getText().equals("Squash Court")) {
						viewSquashCourt();
					} else if (item.getText().equals("Pool Table")) {
						viewPoolTable();
					} else if (item.getText().equals("Kabaddi Ground")) {
						viewKabaddiGrounf();
					} else if (item.getText().equals("Kho-Kho Ground")) {
						viewKhoGround();
					} else if (item.getText().equals("Badminton Court")) {
						viewBadmintonCourt();
					} else if (item.getText().equals("Skating Floor")) {
						viewSkatingFloor();
					} else if (item.getText().equals("Softball")) {
						viewSoftball();
					} else if (item.getText().equals("Lawn Bowl")) {
						viewLawnball();
					} else if (item.getText().equals("Handball")) {
						viewHandball();
					} else if (item.getText().equals("Archery")) {
						viewArchery();
					} else if (item.getText().equals("Shooting")) {
						viewPistolShootingRange();
					} else if (item.getText().equals("Others")) {
						viewOthers();
					} else if (item.getText().equals("Billiard & Snooker Hall")) {
						viewBilliardSnooker();
					} else if (item.getText().equals("Aerobic Center")) {
						viewAerobic();
					} else if (item.getText().equals("Throw Ball")) {
						viewThrowball();
					} else if (item.getText().equals("Obstacle Course")) {
						viewObstacle();
					} else if (item.getText().equals("Gym")) {
						viewGym();
					} else if (item.getText().equals("Yoga")) {
						viewYoga();
					} else if (item.getText().equals("Chess")) {
						viewChess();
					}

				}
			});

		}

		// Set up in both branches of the if above. The spinner starts on position 0, the
		// placeholder, which CustomOnItemSelectedListener ignores, so attaching a new adapter does
		// not open any dialog.
		sport_fac_type.setAdapter(dataAdapter);
		sport_fac_type.setOnItemSelectedListener(new CustomOnItemSelectedListener());

	}

	// /////////////////////// CRICKET
	// GROUND//////////////////////////////////////

	private void addCricketGround(final boolean edit) {
		// Single-count dialog for cricket grounds. With edit false the field shows only a hint;
		// with edit true it is filled with the count stored under "Cricket", so saving again sends
		// the edited number.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		final View dialogView = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) dialogView.findViewById(R.id.sport_fac_add_title);
		title.setText("Cricket Ground");
		final EditText num = (EditText) dialogView.findViewById(R.id.sport_fac_add_number);
		
		if(edit == false){
			num.setHint("No. Of Grounds");
		}else if(edit == true){
			// getNonVariantFacility returns the count of the row with no variant for the given
			// stored name; the same name is read back by viewCircketGround.
			num.setText(db.getNonVariantFacility("Cricket"));
		}

	

		// Empty DialogInterface handlers are supplied only so the Save and Cancel buttons exist;
		// Cancel closes the dialog by the builder's default behaviour, and Save is given its real
		// handler after show().
		dialogBuilder.setView(dialogView).setCancelable(false).setPositiveButton("Save", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			
			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				
			}
		});

		dialog = dialogBuilder.create();
		dialog.show();

		// getButton returns the button only after show(). Giving it a View listener replaces the
		// default click path, so a blank field leaves the dialog open with a toast instead of
		// closing it.
		Button pos = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Trimmed before the blank test, so "  4 " is sent as "4" and a field of only
				// spaces counts as blank.
				String facNum = num.getText().toString().trim();
				
				if(facNum.length() == 0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}
				else{
					// One map carries everything the save needs: "count" becomes "cricket_ground"
					// in addFacilityJSONFeed, "fac"="cric" makes onPostExecute store a "Cricket"
					// row, and "uri" is appended to the server prefix.
					HashMap<String, String> cricMap = new HashMap<String, String>();
					cricMap.put("count", facNum);
					cricMap.put("fac", "cric");
					cricMap.put("uri", "dr/club_detail/cricket_ground_form_sport_club");
					new AddSportFacility().execute(cricMap);
					// The dialog closes as soon as the task starts; the local table and lists
					// change only when the reply says success, so a failed save leaves them as
					// they were.
					dialog.dismiss();
				}
			}
		});

	}

	// /////////////////////TENNIS
	// COURT//////////////////////////////////////

	private void addTennisCourt(boolean isVariantPresent) {
		// Tennis dialog with seven surface counts. With isVariantPresent true each field is filled
		// from the stored "Tennis" row of the matching variant; otherwise all fields start empty.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		final View dialogView = inflater.inflate(R.layout.sport_fac_tennis_court, null);

	
		
		final EditText clay = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_clay);
		final EditText grass = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_grass);
		final EditText hard = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_hard);
		final EditText carpet = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_carpet);
		final EditText indoor = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_indoor);
		final EditText small = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_small);
		final EditText synth = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_syn);
		
	
		// The variant names tested here (Clay, Grass, Hard, Carpet, Indoor, Small, Synthetic) must
		// match the ones AddSportFacility and LoadSportFacility write; a row with any other
		// variant is left out of the dialog.
		if(isVariantPresent == true){
			List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Tennis"));
			for(Model_DB_SportFacility fc : list){
				if(fc.getVariant().equals("Clay"))
					clay.setText(fc.getCount());
				else if(fc.getVariant().equals("Grass"))
					grass.setText(fc.getCount());
				else if(fc.getVariant().equals("Hard"))
					hard.setText(fc.getCount());
				else if(fc.getVariant().equals("Carpet"))
					carpet.setText(fc.getCount());
				else if(fc.getVariant().equals("Indoor"))
					indoor.setText(fc.getCount());
				else if(fc.getVariant().equals("Small"))
					small.setText(fc.getCount());
				else if(fc.getVariant().equals("Synthetic"))
					synth.setText(fc.getCount());
			}
		}

		dialogBuilder.setView(dialogView).setCancelable(false).setPositiveButton("Save", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			
			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				
			}
		});

		dialog = dialogBuilder.create();
		dialog.show();

		// Real Save handler attached after show(), so the dialog stays open when every field is
		// blank.
		Button pos = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// All seven values are trimmed, so fields holding only spaces count as blank.
				String cly = clay.getText().toString().trim();
				String grnd = grass.getText().toString().trim();
				String hrd = hard.getText().toString().trim();
				String car = carpet.getText().toString().trim();
				String ind = indoor.getText().toString().trim();
				String sml = small.getText().toString().trim();
				String syn = synth.getText().toString().trim();
				
				// Refuses only when all seven fields are blank; a single filled field is enough to
				// save.
				if(cly.length() == 0 && grnd.length() == 0 && hrd.length() == 0 && car.length() == 0 && ind.length() == 0 && sml.length() == 0 && syn.length() == 0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					
					HashMap<String, String> tennisMap = new HashMap<String, String>();
					
					tennisMap.put("fac", "tennis");
					
					// Blank fields are sent as "0" so every key exists. Example: clay "3" and the
					// rest blank gives clay=3 and six zeros; after a success reply seven "Tennis"
					// rows are stored, six of them with count "0".
					if(cly.length() == 0) cly = "0"; 
					tennisMap.put("clay", cly);
					if(grnd.length() == 0) grnd = "0";
					tennisMap.put("grass", grnd);
					if(hrd.length() == 0) hrd = "0";
					tennisMap.put("hard", hrd);
					if(car.length() == 0) car = "0";
					tennisMap.put("carpet", car);
					if(ind.length() == 0) ind = "0";
					tennisMap.put("indoor", ind);
					if(sml.length() == 0) sml = "0";
					tennisMap.put("small", sml);
					if(syn.length() == 0) syn = "0";
					tennisMap.put("synth", syn);
					
					// Read by addFacilityJSONFeed, which appends it to Welcome.urlHead to form the
					// request URL.
					tennisMap.put("uri", "dr/club_detail/tennis_court_form_sport_club");
					new AddSportFacility().execute(tennisMap);
					dialog.dismiss();
				
				}
				
			}
		});

	}

    /**
     * Swimming pool dialog with indoor, outdoor and children counts. With edit true the fields are
     * filled from the stored "Swimming" rows; the three hints are set in both cases.
     */
    private void addSwimPool(boolean edit) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = inflater.inflate(R.layout.sport_fac_club_swimming, null);
        ((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Swimming Pool");
        final EditText inDoor = (EditText) view.findViewById(R.id.sport_fac_in_number);
        inDoor.setHint("No. Of Pools");
        final EditText outDoor = (EditText) view.findViewById(R.id.sport_fac_out_number);
        outDoor.setHint("No. Of Pools");
        final EditText child = (EditText) view.findViewById(R.id.sport_fac_child_number);
        child.setHint("No. Of Pools");
        // fill in the stored counts when editing
        if (edit) {
            List<Model_DB_SportFacility> facility = new ArrayList<>(db.getVariantFacility("Swimming"));
            for (Model_DB_SportFacility fc : facility) {
                if (fc.getVariant().equals("Indoor")) {
                    inDoor.setText(fc.getCount());
                } else if (fc.getVariant().equals("Outdoor")) {
                    outDoor.setText(fc.getCount());
                } else if (fc.getVariant().equals("Children")) {
                    child.setText(fc.getCount());
                }
            }
        }
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        dialog = builder.create();
        dialog.show();
        // Attached after show() so a blank form keeps the dialog open instead of closing it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check the validity of data here
                String in = inDoor.getText().toString().trim(), out = outDoor.getText().toString().trim(), child1 = child.getText().toString().trim();
                // All three fields must be blank, after trimming, for the save to be refused.
                if (in.length() == 0 && out.length() == 0 && child1.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fac", "swim");
                    // Blank fields become "0". Example: in "2", out "", child "1" sends in=2,
                    // out=0, child=1, and a success reply stores three "Swimming" rows including
                    // the zero.
                    map.put("in", in.length() == 0 ? "0" : in);
                    map.put("out", out.length() == 0 ? "0" : out);
                    map.put("child", child1.length() == 0 ? "0" : child1);
                    // Endpoint for swimming pools; the server prefix is added in
                    // addFacilityJSONFeed.
                    map.put("uri","dr/club_detail/swimming_pool_sport_club");
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Volleyball dialog split into an indoor group of three surfaces and an outdoor group of
     * seven, each with its own save button and its own endpoint. The dialog itself has only an Ok
     * button, which closes it and refreshes the lists.
     */
    private void addVolleyCourt(boolean edit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = inflater.inflate(R.layout.sport_fac_volleyball_court, null);
        final EditText inCement = (EditText) view.findViewById(R.id.sport_fac_add_volley_indoor_cement),
                inWood = (EditText) view.findViewById(R.id.sport_fac_add_volley_indoor_wooden),
                inSynth = (EditText) view.findViewById(R.id.sport_fac_add_volley_indoor_synthetic);
        // Save button inside the inflated layout, not a dialog button, so pressing it never closes
        // the dialog.
        Button saveIn = (Button) view.findViewById(R.id.sport_fac_add_volley_save_indoor);
        final EditText outCement = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_cement),
                outConc = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_conc),
                outAcrylic = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_acrylic),
                outGrass = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_grass),
                outArtific = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_artificial),
                outFlex = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_flex),
                outAsphalt = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_asphalt);
        Button saveOut = (Button) view.findViewById(R.id.sport_fac_add_volley_save_outdoor);
        // Variant names here use In/Out prefixes (InCement, OutAsphalt, ...) and must match what
        // AddSportFacility and LoadSportFacility store for "Volleyball".
        if (edit) {
            List<Model_DB_SportFacility> facility = new ArrayList<>(db.getVariantFacility("Volleyball"));
            for (Model_DB_SportFacility fc : facility) {
                if (fc.getVariant().equals("InCement")) {
                    inCement.setText(fc.getCount());
                } else if (fc.getVariant().equals("InSynthetic")) {
                    inSynth.setText(fc.getCount());
                } else if (fc.getVariant().equals("InWood")) {
                    inWood.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutCement")) {
                    outCement.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutConcrete")) {
                    outConc.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutAcrylic")) {
                    outAcrylic.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutGrass")) {
                    outGrass.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutArtificial")) {
                    outArtific.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutFlex")) {
                    outFlex.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutAsphalt")) {
                    outAsphalt.setText(fc.getCount());
                }
            }
        }
        // Saves the indoor group only. The dialog stays open afterwards so the outdoor group can
        // be saved as well; the two requests are independent and may finish in either order.
        saveIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String indoorWood = inWood.getText().toString().trim(),
                        indoorSynth = inSynth.getText().toString().trim(),
                        indoorCement = inCement.getText().toString().trim();
                // Refused only when all three indoor fields are blank after trimming.
                if (indoorWood.length() == 0 && indoorSynth.length() == 0 && indoorCement.length() == 0) {
                    Toast.makeText(getApplicationContext(),
                            "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // "volleyIn" selects the three indoor JSON keys in addFacilityJSONFeed and the
                    // InCement, InSynthetic and InWood rows on success.
                    map.put("fac", "volleyIn");
                    map.put("inwood", indoorWood.length() == 0 ? "0" : indoorWood);
                    map.put("insynth", indoorSynth.length() == 0 ? "0" : indoorSynth);
                    map.put("incement", indoorCement.length() == 0 ? "0" : indoorCement);
                    map.put("uri","dr/club_detail/volleyball_indoor_form_sport_club");
                    new AddSportFacility().execute(map);
                }
            }
        });
        // Saves the outdoor group only, to its own endpoint, independently of the indoor save.
        saveOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String outCementV = outCement.getText().toString().trim(),
                        outConcreteV = outConc.getText().toString().trim(),
                        outAcrylicV = outAcrylic.getText().toString().trim(),
                        outGrassV = outGrass.getText().toString().trim(),
                        outArtificialV = outArtific.getText().toString().trim(),
                        outFlexV = outFlex.getText().toString().trim(),
                        outAsphaltV = outAsphalt.getText().toString().trim();

                // Refused only when all seven outdoor fields are blank after trimming.
                if (outCementV.length() == 0 && outConcreteV.length() == 0 && outAcrylicV.length() == 0 &&
                        outGrassV.length() == 0 && outArtificialV.length() == 0 && outFlexV.length() == 0 && outAsphaltV.length() == 0) {
                    Toast.makeText(getApplicationContext(),
                            "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {

                    HashMap<String, String> map = new HashMap<>();
                    // "volleyOut" selects the seven outdoor JSON keys and the seven Out* rows.
                    // Blank fields are sent and stored as "0".
                    map.put("fac", "volleyOut");
                    map.put("outcement", outCementV.length() == 0 ? "0" : outCementV);
                    map.put("outconc", outConcreteV.length() == 0 ? "0" : outConcreteV);
                    map.put("outacrylic", outAcrylicV.length() == 0 ? "0" : outAcrylicV);
                    map.put("outgrass", outGrassV.length() == 0 ? "0" : outGrassV);
                    map.put("outartific", outArtificialV.length() == 0 ? "0" : outArtificialV);
                    map.put("outflex", outFlexV.length() == 0 ? "0" : outFlexV);
                    map.put("outasphalt", outAsphaltV.length() == 0 ? "0" : outAsphaltV);
                    map.put("uri","dr/club_detail/volleyball_outdoor_form_sport_club");
                    new AddSportFacility().execute(map);
                }
            }
        });

        // Only a neutral Ok button is offered; the saving is done by the two group buttons inside
        // the layout.
        builder.setView(view)
                .setCancelable(false)
                .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {


                    }
                });
        dialog = builder.create();
        dialog.show();
        // Ok both closes the dialog and rebuilds the lists, because the volleyball branches of
        // AddSportFacility store rows without calling checkFacilityList.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checkFacilityList();
            }
        });
    }

    /**
     * Gymnasium dialog: one floor count stored under "Gymnasium" with no variant, separate from
     * the indoor/outdoor "Gym" entry.
     */
    private void addGymnasium(boolean edit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Gymnasium Floors");
        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!edit) num.setHint("No. Of Floors");
        else if (edit) {
            // The stored count pre-fills the field only in edit mode; otherwise the hint is shown.
            num.setText(db.getNonVariantFacility("Gymnasium"));
        }
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        dialog = builder.create();
        dialog.show();
        // Blank input keeps the dialog open; a filled value is sent with fac "gymnasium", which
        // addFacilityJSONFeed puts under "gymnasium_ground".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("count", count);
                    map.put("fac", "gymnasium");
                    map.put("uri","dr/club_detail/gymnasium_form_sport_club");
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Football dialog: one ground count stored under "Football", sent as "football_ground".
     */
    private void addFootballGround(boolean edit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Football Ground");
        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!edit) num.setHint("No. Of Grounds");
        else if (edit) num.setText(db.getNonVariantFacility("Football"));
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        dialog = builder.create();
        dialog.show();
        // Trimmed count; blank keeps the dialog open with a toast.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("count", count);
                    map.put("fac", "foot");
                    map.put("uri","dr/club_detail/football_form_sport_club");
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Hockey dialog: one ground count stored under "Hockey", sent as "hockey_ground".
     */
    private void addHockeyGround(boolean edit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Hockey Ground");
        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!edit) num.setHint("No. Of Grounds");
        else if (edit) num.setText(db.getNonVariantFacility("Hockey"));
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        dialog = builder.create();
        dialog.show();
        // Same flow as the other single-count dialogs: validate, build the map, start
        // AddSportFacility, close.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("count", count);
                    map.put("fac", "hockey");
                    map.put("uri","dr/club_detail/hockey_form_sport_club");
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Table tennis dialog: one table count. It is stored under the short name "TT", titled "Table
     * Tennis Hall" here and listed as "Table Tennis".
     */
    private void addTTHall(boolean edit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Table Tennis Hall");
        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!edit) num.setHint("No. Of Tables");
        else if (edit) num.setText(db.getNonVariantFacility("TT"));
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        dialog = builder.create();
        dialog.show();
        // fac "tt" becomes "table_tennis_hall" in the request and a "TT" row on success.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("count", count);
                    map.put("fac", "tt");
                    map.put("uri","dr/club_detail/table_tennis_hall_form_sport_club");
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Mini golf dialog: one course count stored under "Mini Golf" (with a space) and sent as
     * "mini_golf_course".
     */
    private void addMiniGolfCourse(boolean edit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Mini Golf Course");
        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!edit) num.setHint("No. Of Courses");
        else if (edit) num.setText(db.getNonVariantFacility("Mini Golf"));
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        dialog = builder.create();
        dialog.show();
        // Blank input refused; otherwise posted to the mini golf endpoint and the dialog closes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("count", count);
                    map.put("fac", "mg");
                    map.put("uri","dr/club_detail/mini_golf_course_form_sport_club");
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Basketball dialog with indoor and outdoor court counts, filled from the stored "Basketball"
     * rows in edit mode.
     */
    private void addBasketCourt(boolean edit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
        TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
        title.setText("Basketball Court");
        final EditText inDoor = (EditText) view.findViewById(R.id.sport_fac_in_number);
        inDoor.setHint("No. Of Courts");
        final EditText outDoor = (EditText) view.findViewById(R.id.sport_fac_out_number);
        outDoor.setHint("No. Of Courts");
        if (edit) {
            List<Model_DB_SportFacility> facility = new ArrayList<>(db.getVariantFacility("Basketball"));
            for (Model_DB_SportFacility fc : facility) {
                if (fc.getVariant().equals("Indoor")) {
                    inDoor.setText(fc.getCount());
                } else if (fc.getVariant().equals("Outdoor")) {
                    outDoor.setText(fc.getCount());
                }
            }
        }
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        dialog = builder.create();
        dialog.show();
        // Attached after show() so a blank form leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check the validity of data here
                String in = inDoor.getText().toString();
                // Unlike the tennis and swimming dialogs these values are not trimmed, so a field
                // holding only spaces counts as filled and its spaces are sent as the value.
                String out = outDoor.getText().toString();
                if (in.length() == 0 && out.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fac", "basket");
                    // Blank fields become "0"; e.g. in "3", out "" sends in=3, out=0 and stores
                    // two "Basketball" rows.
                    map.put("in", in.length() == 0 ? "0" : in);
                    map.put("out", out.length() == 0 ? "0" : out);
                    map.put("uri","dr/club_detail/basketball_court_form_sport_club");
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });
    }



    /**
     * Squash dialog: one court count stored under "Squash". fillData true pre-fills the stored
     * count, false shows the hint.
     */
    private void addSquashCourt(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Squash Court");

        final EditText num=(EditText)view.findViewById(R.id.sport_fac_add_number);
        if(!fillData){
            num.setHint("No. Of Courts");
        }else if(fillData){
            num.setText(db.getNonVariantFacility("Squash"));
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        // Blank input refused; otherwise fac "squash" posts the count as "squash_court".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> data = new HashMap<>();
                    data.put("count", count);
                    data.put("fac", "squash");
                    data.put("uri", "dr/club_detail/squash_court_form_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    /**
     * Pool table dialog: one table count stored under "Pool", shown as "Pool Table" and sent as
     * "pool_table".
     */
    private void addPoolTable(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Pool Table");

        final EditText num=(EditText)view.findViewById(R.id.sport_fac_add_number);
        if(!fillData){
            num.setHint("No. Of Tables");
        }else if(fillData){
            num.setText(db.getNonVariantFacility("Pool"));
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        // Same single-count save flow; the dialog closes once the request starts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> data = new HashMap<>();
                    data.put("count", count);
                    data.put("fac", "pool");
                    data.put("uri", "dr/club_detail/pool_table_form_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    /**
     * Kabaddi dialog: one ground count stored under "Kabaddi" and sent as "kabaddi_ground".
     */
    private void addKabaddiGround(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Kabaddi Ground");

        final EditText num=(EditText)view.findViewById(R.id.sport_fac_add_number);
        if(!fillData){
            num.setHint("No. Of Grounds");
        }else if(fillData){
            num.setText(db.getNonVariantFacility("Kabaddi"));
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        // Trimmed count; blank keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count=num.getText().toString().trim();
                if(count.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    HashMap<String,String> data=new HashMap<>();
                    data.put("count", count);
                    data.put("fac", "kabaddi");
                    data.put("uri", "dr/club_detail/kabaddi_ground_form_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    /**
     * Kho-kho dialog: one ground count stored under "Kho Kho" (space), listed as "Kho-Kho Ground"
     * (hyphen) and titled here "Kho Kho Ground".
     */
    private void addKhoKhoGround(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Kho Kho Ground");

        final EditText num=(EditText)view.findViewById(R.id.sport_fac_add_number);
        if(!fillData){
            num.setHint("No. Of Grounds");
        }else if(fillData){
            num.setText(db.getNonVariantFacility("Kho Kho"));
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        // fac "kho" becomes "kho_kho_ground" in the request and a "Kho Kho" row on success.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count=num.getText().toString().trim();
                if(count.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    HashMap<String,String> data=new HashMap<>();
                    data.put("count", count);
                    data.put("fac", "kho");
                    data.put("uri", "dr/club_detail/kho_kho_ground_form_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    /**
     * Badminton dialog split into five indoor and six outdoor surfaces, each group with its own
     * save button inside the layout and its own endpoint; the dialog's only button is Ok.
     */
    private void addBadmintonCourt(boolean fillData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_bdmntn_court, null);

        final EditText inWood=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_wooden);
        final EditText inSynth=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_synthetic);
        final EditText inCement=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_cement);
        final EditText inPvc=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_pvc);
        final EditText inAcrylic=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_indoor_acrylic);
        Button saveIn=(Button)view.findViewById(R.id.sport_fac_add_bdmtn_save_indoor);

        final EditText outSynth=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_synthetic);
        final EditText outCement=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_cement);
        final EditText outPvc=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_pvc);
        final EditText outAcrylic=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_acrylic);
        final EditText outClay=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_clay);
        final EditText outGrass=(EditText)view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_grass);
        Button saveOut=(Button)view.findViewById(R.id.sport_fac_add_bdmtn_save_outdoor);

        if(fillData){
            List<Model_DB_SportFacility> courts=new ArrayList<>(db.getVariantFacility("Badminton"));
            for(Model_DB_SportFacility ct:courts){
                if(ct.getVariant().equals("InWood")){
                    inWood.setText(ct.getCount());
                }else if(ct.getVariant().equals("InSynthetic")){
                    inSynth.setText(ct.getCount());
                }else if(ct.getVariant().equals("InCement")){
                    inCement.setText(ct.getCount());
                }else if(ct.getVariant().equals("InPvc")){
                    inPvc.setText(ct.getCount());
                }else if(ct.getVariant().equals("InAcrylic")){
                    inAcrylic.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutSynthetic")){
                    outSynth.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutCement")){
                    outCement.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutPvc")){
                    outPvc.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutAcrylic")){
                    outAcrylic.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutClay")){
                    outClay.setText(ct.getCount());
                }else if(ct.getVariant().equals("OutGrass")){
                    outGrass.setText(ct.getCount());
                }
            }
        }

        // Saves the indoor group only and leaves the dialog open so the outdoor group can be saved
        // too.
        saveIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inwood=inWood.getText().toString().trim();
                String insynth=inSynth.getText().toString().trim();
                String incement=inCement.getText().toString().trim();
                String inpvc=inPvc.getText().toString().trim();
                String inacrylic=inAcrylic.getText().toString().trim();
                // Refused only when all five indoor fields are blank after trimming.
                if(inwood.length()==0 && insynth.length()==0 && incement.length()==0
                        && inpvc.length()==0 && inacrylic.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    HashMap<String,String> data=new HashMap<>();
                    // "badmintonIn" picks the five indoor JSON keys and the five In* rows; blank
                    // fields are sent and stored as "0".
                    data.put("fac", "badmintonIn");
                    data.put("inwood", (inwood.length()==0)?"0":inwood);
                    data.put("insynth", (insynth.length()==0)?"0":insynth);
                    data.put("incement", (incement.length()==0)?"0":incement);
                    data.put("inpvc", (inpvc.length()==0)?"0":inpvc);
                    data.put("inacrylic", (inacrylic.length()==0)?"0":inacrylic);
                    data.put("uri", "dr/club_detail/badminton_indoor_court_sport_club");
                    new AddSportFacility().execute(data);
                }
            }
        });

        // Saves the outdoor group only, independently of the indoor save; the two requests may
        // complete in either order.
        saveOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String outsynth=outSynth.getText().toString().trim();
                String outcement=outCement.getText().toString().trim();
                String outpvc=outPvc.getText().toString().trim();
                String outacrylic=outAcrylic.getText().toString().trim();
                String outclay=outClay.getText().toString().trim();
                String outgrass=outGrass.getText().toString().trim();
                // Refused only when all six outdoor fields are blank after trimming.
                if(outsynth.length()==0 && outcement.length()==0 && outpvc.length()==0
                        && outacrylic.length()==0 && outclay.length()==0 && outgrass.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    HashMap<String,String> data=new HashMap<>();
                    // "badmintonOut" picks the six outdoor JSON keys and the six Out* rows.
                    data.put("fac", "badmintonOut");
                    data.put("outsynth", (outsynth.length()==0)?"0":outsynth);
                    data.put("outcement", (outcement.length()==0)?"0":outcement);
                    data.put("outpvc", (outpvc.length()==0)?"0":outpvc);
                    data.put("outacrylic", (outacrylic.length()==0)?"0":outacrylic);
                    data.put("outclay", (outclay.length()==0)?"0":outclay);
                    data.put("outgrass", (outgrass.length()==0)?"0":outgrass);
                    data.put("uri", "dr/club_detail/badminton_outdoor_court_sport_club");
                    new AddSportFacility().execute(data);
                }
            }
        });

        builder.setView(view)
                .setCancelable(false)
                .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        // The only button of this dialog is the neutral "Ok" one
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checkFacilityList();
            }
        });
    }



    /**
     * Skating dialog on a generic four-field layout whose titles and hints are set here: wooden,
     * concrete, asphalt and synthetic floors, stored as "Skating" rows with those variants.
     */
    private void addSkatingFloor(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_skating_handball, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Skating Floor");
        ((TextView)view.findViewById(R.id.sport_fac_add_title1)).setText("Wooden Rink Floor");
        ((TextView)view.findViewById(R.id.sport_fac_add_title2)).setText("Concrete Floor");
        ((TextView)view.findViewById(R.id.sport_fac_add_title3)).setText("Asphalt Floor");
        ((TextView)view.findViewById(R.id.sport_fac_add_title4)).setText("Synthetic Floor");

        final EditText num1=(EditText)view.findViewById(R.id.sport_fac_add_number1);
        num1.setHint("No. Of Floors");
        final EditText num2=(EditText)view.findViewById(R.id.sport_fac_add_number2);
        num2.setHint("No. Of Floors");
        final EditText num3=(EditText)view.findViewById(R.id.sport_fac_add_number3);
        num3.setHint("No. Of Floors");
        final EditText num4=(EditText)view.findViewById(R.id.sport_fac_add_number4);
        num4.setHint("No. Of Floors");
        // Field order follows the titles above: num1 Wooden, num2 Concrete, num3 Asphalt, num4
        // Synthetic.
        if(fillData){
            List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Skating"));
            for(Model_DB_SportFacility mdsf:list){
                if(mdsf.getVariant().equals("Wooden"))
                    num1.setText(mdsf.getCount());
                else if(mdsf.getVariant().equals("Concrete"))
                    num2.setText(mdsf.getCount());
                else if(mdsf.getVariant().equals("Asphalt"))
                    num3.setText(mdsf.getCount());
                else if(mdsf.getVariant().equals("Synthetic"))
                    num4.setText(mdsf.getCount());
            }
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are not trimmed, so spaces alone count as input and are sent unchanged.
                String c1=num1.getText().toString();
                String c2=num2.getText().toString();
                String c3=num3.getText().toString();
                String c4=num4.getText().toString();
                // Refused only when all four fields are empty.
                if(c1.length()==0 && c2.length()==0 && c3.length()==0 && c4.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    HashMap<String,String> data=new HashMap<>();
                    data.put("fac", "skating");
                    // Empty fields become "0"; e.g. only num3 = "1" sends wood=0, conc=0,
                    // asphalt=1, synth=0 and stores four "Skating" rows.
                    data.put("wood", (c1.length()==0)?"0":c1);
                    data.put("conc", (c2.length()==0)?"0":c2);
                    data.put("asphalt", (c3.length()==0)?"0":c3);
                    data.put("synth", (c4.length()==0)?"0":c4);
                    data.put("uri", "dr/club_detail/skating_floor_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }



    /**
     * Softball dialog reusing the indoor/outdoor layout with relabelled titles: the first field
     * holds grass outfields, the second artificial turf fields.
     */
    private void addSoftball(boolean fillData){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view=inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
        ((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Softball");
        ((TextView)view.findViewById(R.id.sport_fac_add_title1)).setText("Grass Outfield");
        ((TextView)view.findViewById(R.id.sport_fac_add_title2)).setText("Artificial Turf Field");

        final EditText num1=(EditText)view.findViewById(R.id.sport_fac_in_number);
        num1.setHint("No. Of Fields");
        final EditText num2=(EditText)view.findViewById(R.id.sport_fac_out_number);
        num2.setHint("No. Of Fields");
        // The "in" field takes the "Grass" row and the "out" field the "Artificial" row of
        // "Softball".
        if(fillData){
            List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Softball"));
            for(Model_DB_SportFacility mdsf:list){
                if(mdsf.getVariant().equals("Grass"))
                    num1.setText(mdsf.getCount());
                else if(mdsf.getVariant().equals("Artificial"))
                    num2.setText(mdsf.getCount());
            }
        }

        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
        dialog=builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not trimmed; empty fields are sent as "0" below.
                String c1=num1.getText().toString();
                String c2=num2.getText().toString();
                if(c1.length()==0 && c2.length()==0){
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }else{
                    HashMap<String,String> data=new HashMap<>();
                    // fac "softball" maps "grass" and "artificial" to "soft_balls_grass" and
                    // "soft_balls_artificial" in the request.
                    data.put("fac", "softball");
                    data.put("grass", (c1.length()==0)?"0":c1);
                    data.put("artificial", (c2.length()==0)?"0":c2);
                    data.put("uri", "dr/club_detail/soft_balls_form_sport_club");
                    new AddSportFacility().execute(data);
                    dialog.dismiss();
                }
            }
        });
    }

	/**
	 * Lawn bowl dialog on the indoor/outdoor layout: the first field counts manicured grass
	 * surfaces, the second synthetic surfaces, stored under "Lawnball".
	 */
	private void addLawnball(boolean editFlag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title))
				.setText("Lawn Bowl");
		((TextView) view.findViewById(R.id.sport_fac_add_title1))
				.setText("Manicured Grass Surface");
		((TextView) view.findViewById(R.id.sport_fac_add_title2))
				.setText("Synthetic Surface");
		final EditText field1 = (EditText) view
				.findViewById(R.id.sport_fac_in_number);
		field1.setHint("No. Of Surfaces");
		final EditText field2 = (EditText) view
				.findViewById(R.id.sport_fac_out_number);
		field2.setHint("No. Of Surfaces");

		// Pre-fills from the "Manicured" and "Synthetic" rows only when editing.
		if (editFlag) {
			List<Model_DB_SportFacility> lawnballList = new ArrayList<>(
                    db.getVariantFacility("Lawnball"));
			for (Model_DB_SportFacility lawnball : lawnballList) {
				if (lawnball.getVariant().equals("Manicured"))
					field1.setText(lawnball.getCount());
				else if (lawnball.getVariant().equals("Synthetic"))
					field2.setText(lawnball.getCount());
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Handled by the button listener set after show()
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// User cancelled the dialog
							}
						});
		dialog = builder.create();
		dialog.show();

		// Attached after show() so the dialog stays open when both fields are empty.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Not trimmed; a field holding only spaces counts as filled.
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString();
						if (input1.length() == 0 && input2.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							// The "synth" value is sent as "lawn_balls_artificial" by
							// addFacilityJSONFeed but stored locally with the variant "Synthetic".
							value.put("fac", "lawnball");
							value.put("manicured",
									input1.length() == 0 ? "0" : input1);
							value.put("synth",
									input2.length() == 0 ? "0" : input2);

							value.put("uri",
									"dr/club_detail/lawn_balls_form_sport_club");
							new AddSportFacility().execute(value);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Handball dialog on the four-field layout: grass, wooden, synthetic and concrete courts,
	 * stored as "Handball" rows with those variants.
	 */
	private void addHandball(boolean editFlag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = inflater.inflate(R.layout.sport_fac_skating_handball, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title))
				.setText("Handball");
		((TextView) view.findViewById(R.id.sport_fac_add_title1))
				.setText("Grass Court");
		((TextView) view.findViewById(R.id.sport_fac_add_title2))
				.setText("Wooden Court");
		((TextView) view.findViewById(R.id.sport_fac_add_title3))
				.setText("Synthetic Court");
		((TextView) view.findViewById(R.id.sport_fac_add_title4))
				.setText("Concrete Court");
		final EditText field1 = (EditText) view
				.findViewById(R.id.sport_fac_add_number1);
		field1.setHint("No. Of Courts");
		final EditText field2 = (EditText) view
				.findViewById(R.id.sport_fac_add_number2);
		field2.setHint("No. Of Courts");
		final EditText field3 = (EditText) view
				.findViewById(R.id.sport_fac_add_number3);
		field3.setHint("No. Of Courts");
		final EditText field4 = (EditText) view
				.findViewById(R.id.sport_fac_add_number4);
		field4.setHint("No. Of Courts");

		// Field order follows the titles: field1 Grass, field2 Wooden, field3 Synthetic, field4
		// Concrete.
		if (editFlag) {
			List<Model_DB_SportFacility> handballList = new ArrayList<>(
                    db.getVariantFacility("Handball"));
			for (Model_DB_SportFacility lawnball : handballList) {
				if (lawnball.getVariant().equals("Grass"))
					field1.setText(lawnball.getCount());
				else if (lawnball.getVariant().equals("Wooden"))
					field2.setText(lawnball.getCount());
				else if (lawnball.getVariant().equals("Synthetic"))
					field3.setText(lawnball.getCount());
				else if (lawnball.getVariant().equals("Concrete"))
					field4.setText(lawnball.getCount());
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Handled by the button listener set after show()
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// User cancelled the dialog
							}
						});
		dialog = builder.create();
		dialog.show();

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Not trimmed; only completely empty fields count as blank.
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString(), input3 = field3.getText()
								.toString(), input4 = field4.getText()
								.toString();
						// Refused only when all four fields are empty.
						if (input1.length() == 0 && input2.length() == 0
								&& input3.length() == 0
								&& input4.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							// Empty fields are sent as "0"; the map keys grass, wood, synth and
							// conc match what AddSportFacility reads back on success.
							value.put("fac", "handball");
							value.put("grass",
									input1.length() == 0 ? "0" : input1);
							value.put("wood",
									input2.length() == 0 ? "0" : input2);
							value.put("synth",
									input3.length() == 0 ? "0" : input3);
							value.put("conc",
									input4.length() == 0 ? "0" : input4);

							value.put("uri",
									"dr/club_detail/hand_balls_form_sport_club");
							new AddSportFacility().execute(value);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Archery dialog on the indoor/outdoor layout counting indoor and outdoor ranges, stored under
	 * "Archery" with the variants "Indoor" and "Outdoor".
	 */
	private void addArchery(boolean editFlag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title))
				.setText("Archery");
		((TextView) view.findViewById(R.id.sport_fac_add_title1))
				.setText("Indoor Shooting Range");
		((TextView) view.findViewById(R.id.sport_fac_add_title2))
				.setText("Outdoor Shooting Range");
		final EditText field1 = (EditText) view
				.findViewById(R.id.sport_fac_in_number);
		field1.setHint("No. Of Ranges");
		final EditText field2 = (EditText) view
				.findViewById(R.id.sport_fac_out_number);
		field2.setHint("No. Of Ranges");

		// Pre-fills both fields from the stored rows in edit mode.
		if (editFlag) {
			List<Model_DB_SportFacility> archeryList = new ArrayList<>(
                    db.getVariantFacility("Archery"));
			for (Model_DB_SportFacility archery : archeryList) {
				if (archery.getVariant().equals("Indoor"))
					field1.setText(archery.getCount());
				else if (archery.getVariant().equals("Outdoor"))
					field2.setText(archery.getCount());
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Handled by the button listener set after show()
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// User cancelled the dialog
							}
						});
		dialog = builder.create();
		dialog.show();

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Not trimmed; empty fields become "0" below.
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString();
						if (input1.length() == 0 && input2.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							// fac "archery" sends "archery_indoor" and "archery_outdoor".
							value.put("fac", "archery");
							value.put("indoor",
									input1.length() == 0 ? "0" : input1);
							value.put("outdoor",
									input2.length() == 0 ? "0" : input2);

							value.put("uri", "dr/club_detail/archery_form_sport_club");
							new AddSportFacility().execute(value);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Shooting dialog counting indoor and outdoor ranges. It is stored under "Pistol" while the
	 * screen label is "Shooting".
	 */
	private void addPistolShootingRange(boolean editFlag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title))
				.setText("Shooting");
		((TextView) view.findViewById(R.id.sport_fac_add_title1))
				.setText("Indoor Shooting Range");
		((TextView) view.findViewById(R.id.sport_fac_add_title2))
				.setText("Outdoor Shooting Range");
		final EditText field1 = (EditText) view
				.findViewById(R.id.sport_fac_in_number);
		field1.setHint("No. Of Ranges");
		final EditText field2 = (EditText) view
				.findViewById(R.id.sport_fac_out_number);
		field2.setHint("No. Of Ranges");

		// Pre-fills from the "Pistol" rows with variants "Indoor" and "Outdoor".
		if (editFlag) {
			List<Model_DB_SportFacility> pistolList = new ArrayList<>(
                    db.getVariantFacility("Pistol"));
			for (Model_DB_SportFacility pistol : pistolList) {
				if (pistol.getVariant().equals("Indoor"))
					field1.setText(pistol.getCount());
				else if (pistol.getVariant().equals("Outdoor"))
					field2.setText(pistol.getCount());
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Handled by the button listener set after show()
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// User cancelled the dialog
							}
						});
		dialog = builder.create();
		dialog.show();

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Not trimmed; only fully empty fields count as blank.
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString();
						if (input1.length() == 0 && input2.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							// fac "pistol" sends the two counts as "pistol_shooting_range_indoor"
							// and "pistol_shooting_range_outdoor".
							value.put("fac", "pistol");
							value.put("indoor",
									input1.length() == 0 ? "0" : input1);
							value.put("outdoor",
									input2.length() == 0 ? "0" : input2);

							value.put("uri",
									"dr/club_detail/pistol_shooting_range_sport_club");
							new AddSportFacility().execute(value);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Dialog for other sports, which takes free text instead of a number. The layout has an
	 * editing pane and a viewing pane; only the editing pane is shown here.
	 */
	private void addOthers(boolean editFlag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = inflater.inflate(R.layout.sport_fac_view_others, null);
		final EditText addTxt = (EditText) view
				.findViewById(R.id.sport_fac_add_other_sport_add_details);
		// The same layout serves a view mode, so the text field is shown and the details pane is
		// hidden explicitly.
		addTxt.setVisibility(View.VISIBLE);
		(view.findViewById(R.id.sport_fac_add_other_sport_view_details))
				.setVisibility(View.GONE);
		// In edit mode the stored "Xtra" text is put back in the field for changing.
		if (!editFlag) {
			addTxt.setHint("Details Of Other Sports");
		} else {
			if (editFlag) {
				addTxt.setText(db.getNonVariantFacility("Xtra"));
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Handled by the button listener set after show()
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// User cancelled the dialog
							}
						});
		dialog = builder.create();
		dialog.show();

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Trimmed; text of only spaces is refused.
						String input = addTxt.getText().toString().trim();
						if (input.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							// The free text travels under "count" like a number would;
							// addFacilityJSONFeed sends it as "others_text" and a success reply
							// stores it as the "Xtra" row.
							value.put("count", input);
							value.put("fac", "others");
							value.put("uri", "dr/club_detail/others_form_sport_club");
							new AddSportFacility().execute(value);
							dialog.dismiss();
						}
					}
				});

	}

	/**
	 * Billiard and snooker dialog: one table count stored under "Billiard" and sent as
	 * "billiard_snooker_table".
	 */
	private void addBilliardSnooker(boolean editFlag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title))
				.setText("Billiard & Snooker Hall");
		final EditText num = (EditText) view
				.findViewById(R.id.sport_fac_add_number);
		if (!editFlag) {
			num.setHint("No. Of Tables");
		} else {
			if (editFlag) {
				num.setText(db.getNonVariantFacility("Billiard"));
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Handled by the button listener set after show()
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// User cancelled the dialog
							}
						});
		dialog = builder.create();
		dialog.show();

		// Blank input keeps the dialog open; otherwise the count is posted and the dialog closes.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String input = num.getText().toString().trim();
						if (input.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							value.put("count", input);
							value.put("fac", "billiard");
							value.put("uri",
									"dr/club_detail/billiard_snooker_sport_club");
							new AddSportFacility().execute(value);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Aerobic center dialog: one room count stored under "Aerobic" and sent as
	 * "aerobic_center_room".
	 */
	private void addAerobic(boolean editFlag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title))
				.setText("Aerobic Center");
		final EditText num = (EditText) view
				.findViewById(R.id.sport_fac_add_number);
		if (!editFlag) {
			num.setHint("No. Of Rooms");
		} else {
			if (editFlag) {
				num.setText(db.getNonVariantFacility("Aerobic"));
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Handled by the button listener set after show()
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// User cancelled the dialog
							}
						});
		dialog = builder.create();
		dialog.show();

		// Same validate-post-close flow as the other single-count dialogs.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String input = num.getText().toString().trim();
						if (input.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							value.put("count", input);
							value.put("fac", "aerobic");
							value.put("uri", "dr/club_detail/aerobic_center_sport_club");
							new AddSportFacility().execute(value);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Throwball dialog on the indoor/outdoor layout counting indoor and outdoor courts, stored
	 * under "Throwball".
	 */
	private void addThrowball(boolean editFlag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title))
				.setText("Throw Ball");
		((TextView) view.findViewById(R.id.sport_fac_add_title1))
				.setText("Indoor Courts");
		((TextView) view.findViewById(R.id.sport_fac_add_title2))
				.setText("Outdoor Courts");
		final EditText field1 = (EditText) view
				.findViewById(R.id.sport_fac_in_number);
		field1.setHint("No. Of Courts");
		final EditText field2 = (EditText) view
				.findViewById(R.id.sport_fac_out_number);
		field2.setHint("No. Of Courts");

		// Pre-fills from the "Indoor" and "Outdoor" rows in edit mode.
		if (editFlag) {
			List<Model_DB_SportFacility> throwballList = new ArrayList<>(
                    db.getVariantFacility("Throwball"));
			for (Model_DB_SportFacility throwball : throwballList) {
				if (throwball.getVariant().equals("Indoor"))
					field1.setText(throwball.getCount());
				else if (throwball.getVariant().equals("Outdoor"))
					field2.setText(throwball.getCount());
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Handled by the button listener set after show()
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// User cancelled the dialog
							}
						});
		dialog = builder.create();
		dialog.show();

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Not trimmed; empty fields are sent as "0".
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString();
						if (input1.length() == 0 && input2.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							// fac "throwball" sends "throwball_indoor" and "throwball_outdoor".
							value.put("fac", "throwball");
							value.put("indoor",
									input1.length() == 0 ? "0" : input1);
							value.put("outdoor",
									input2.length() == 0 ? "0" : input2);

							value.put("uri", "dr/club_detail/throwball_sport_club");
							new AddSportFacility().execute(value);
							dialog.dismiss();
						}
					}
				});
	}


	/**
	 * Obstacle course dialog: one course count stored under "Obstacle" and sent as
	 * "no_of_obstacle_course".
	 */
	private void addObstacle(boolean isEdit){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);

		View view =inflater.inflate(R.layout.sport_fac_num_court_ground, null);
		((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Obstacle Course");
		final EditText num =(EditText)view.findViewById(R.id.sport_fac_add_number);
		if(!isEdit)
			num.setHint("No. Of Course");
		else if(isEdit){
			num.setText(db.getNonVariantFacility("Obstacle"));
		}

		builder.setView(view).setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//replaced after show() so the dialog stays open on empty input
			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//do nothing
			}
		});

		dialog= builder.create();
		dialog.show();
		// Attached after show() so a blank field keeps the dialog open.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String n=num.getText().toString().trim();
				if(n.length()==0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> data=new HashMap<>();
					data.put("count", n);
					data.put("fac", "obstacle");
					data.put("uri", "dr/club_detail/obstacle_course_sport_club");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
				
			}
		});
	}
	/**
	 * Gym dialog counting indoor and outdoor fitness centers, stored under "Gym" with "Indoor" and
	 * "Outdoor" variants; it is a different facility from "Gymnasium".
	 */
	private void addGym(boolean isEdit){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);

		View view =inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Gym");
		((TextView)view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Fitness Centers");
		((TextView)view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Fitness Centers");
		final EditText in =(EditText)view.findViewById(R.id.sport_fac_in_number);
		in.setHint("No. Of Centers");
		final EditText out =(EditText)view.findViewById(R.id.sport_fac_out_number);
		out.setHint("No. Of Centers");
		// Pre-fills both fields from the stored "Gym" rows when editing.
		if(isEdit){
			List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Gym"));
			for (Model_DB_SportFacility fc : list) {
				if(fc.getVariant().equals("Indoor"))
					in.setText(fc.getCount());
				else if(fc.getVariant().equals("Outdoor"))
					out.setText(fc.getCount());
			}
		}
		
		builder.setView(view).setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//replaced after show() so the dialog stays open on empty input
			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//do nothing
			}
		});

		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Not trimmed; a field of spaces is sent as typed.
				String n=in.getText().toString();
				String n1=out.getText().toString();
				if(n.length()==0 && n1.length()==0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> data=new HashMap<>();
					data.put("fac", "gym");
					// Each empty value is replaced by "0" before going into the map; e.g. in "1",
					// out "" sends indoor=1, outdoor=0.
					if(n.length()==0)
						n="0";
					data.put("indoor", n);
					if(n1.length()==0)
						n1="0";
					data.put("outdoor", n1);
					data.put("uri", "dr/club_detail/gym_sport_club");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
				
			}
		});
		
	}
	/**
	 * Yoga dialog: one lab count stored under "Yoga" and sent as "yoga_lab".
	 */
	private void addYoga(boolean isEdit){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);

		View view =inflater.inflate(R.layout.sport_fac_num_court_ground, null);
		((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Yoga");
		final EditText num =(EditText)view.findViewById(R.id.sport_fac_add_number);
		if(!isEdit)
			num.setHint("No. Of Labs");
		else if(isEdit){
			num.setText(db.getNonVariantFacility("Yoga"));
		}
		builder.setView(view).setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//replaced after show() so the dialog stays open on empty input
			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//do nothing
			}
		});

		dialog= builder.create();
		dialog.show();

		// Blank input refused; otherwise posted to the yoga endpoint and the dialog closes.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String n=num.getText().toString().trim();
				if(n.length()==0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> data=new HashMap<>();
					data.put("count", n);
					data.put("fac", "yoga");
					data.put("uri", "dr/club_detail/yoga_sport_club");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}

			}
		});

	}
	/**
	 * Chess dialog: one board count stored under "Chess" and sent as "chess_board".
	 */
	private void addChess(boolean isEdit){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);

		View view =inflater.inflate(R.layout.sport_fac_num_court_ground, null);
		((TextView)view.findViewById(R.id.sport_fac_add_title)).setText("Chess");
		final EditText num =(EditText)view.findViewById(R.id.sport_fac_add_number);
		if(!isEdit)
			num.setHint("No. Of Boards");
		else if(isEdit){
			num.setText(db.getNonVariantFacility("Chess"));
		}
		builder.setView(view).setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//replaced after show() so the dialog stays open on empty input
			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//do nothing
			}
		});

		dialog= builder.create();
		dialog.show();

		// Same single-count save flow as the other dialogs.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String n=num.getText().toString().trim();
				if(n.length()==0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> data=new HashMap<>();
					data.put("count", n);
					data.put("fac", "chess");
					data.put("uri", "dr/club_detail/chess_sport_club");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}

			}
		});

	}
	/**
	 * Read-only dialog for cricket: a single key/value row holding the count stored under
	 * "Cricket".
	 */
	private void viewCircketGround(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView)view.findViewById(R.id.view_title)).setText("Cricket Ground");
		((TextView)view.findViewById(R.id.view_1_key)).setText("No. 0f Grounds");
		TextView value=((TextView)view.findViewById(R.id.view_1_value));
		value.setText(db.getNonVariantFacility("Cricket"));

		// No buttons are set, so the dialog closes only through the builder's default cancel
		// behaviour (back key or touch outside).
		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}private void viewTennisCourt(){
		// Read-only tennis dialog on the shared numbered key/value layout. Row 1 is filled without
		// any visibility change; rows 2 to 7 are made visible only when their variant is stored.
		// Example: stored Clay 2 and Hard 1 fill row 1 with "Clay Court 2" and reveal row 3 with
		// "Hard Court 1", while row 2 keeps its inflated visibility.
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title=(TextView)view.findViewById(R.id.view_title);

		title.setText("Tennis Court");
		TextView key1=((TextView)view.findViewById(R.id.view_1_key));
		TextView value1=((TextView)view.findViewById(R.id.view_1_value));
		TextView key2=((TextView)view.findViewById(R.id.view_2_key));
		TextView value2=((TextView)view.findViewById(R.id.view_2_value));
		TextView key3=((TextView)view.findViewById(R.id.view_3_key));
		TextView value3=((TextView)view.findViewById(R.id.view_3_value));
		TextView key4=((TextView)view.findViewById(R.id.view_4_key));
		TextView value4=((TextView)view.findViewById(R.id.view_4_value));
		TextView key5=((TextView)view.findViewById(R.id.view_5_key));
		TextView value5=((TextView)view.findViewById(R.id.view_5_value));
		TextView key6=((TextView)view.findViewById(R.id.view_6_key));
		TextView value6=((TextView)view.findViewById(R.id.view_6_value));
		TextView key7=((TextView)view.findViewById(R.id.view_7_key));
		TextView value7=((TextView)view.findViewById(R.id.view_7_value));
		LinearLayout view2=(LinearLayout)view.findViewById(R.id.view_2);
		LinearLayout view3=(LinearLayout)view.findViewById(R.id.view_3);
		LinearLayout view4=(LinearLayout)view.findViewById(R.id.view_4);
		LinearLayout view5=(LinearLayout)view.findViewById(R.id.view_5);
		LinearLayout view6=(LinearLayout)view.findViewById(R.id.view_6);
		LinearLayout view7=(LinearLayout)view.findViewById(R.id.view_7);

		// One row per stored "Tennis" variant; the loop writes into fixed slots, so the order of
		// rows returned does not matter.
		List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Tennis"));
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Clay")){
				key1.setText("Clay Court");
				value1.setText(fc.getCount());
			}else if(fc.getVariant().equals("Grass")){
				view2.setVisibility(View.VISIBLE);
				key2.setText("Grass Court");
				value2.setText(fc.getCount());
			}else if(fc.getVariant().equals("Hard")){
				view3.setVisibility(View.VISIBLE);
				key3.setText("Hard Court");
				value3.setText(fc.getCount());
			}else if(fc.getVariant().equals("Carpet")){
				view4.setVisibility(View.VISIBLE);
				key4.setText("Carpet Court");
				value4.setText(fc.getCount());
			}else if(fc.getVariant().equals("Indoor")){
				view5.setVisibility(View.VISIBLE);
				key5.setText("Indoor Court");
				value5.setText(fc.getCount());
			}else if(fc.getVariant().equals("Small")){
				view6.setVisibility(View.VISIBLE);
				key6.setText("Smaller Court");
				value6.setText(fc.getCount());
			}else if(fc.getVariant().equals("Synthetic")){
				view7.setVisibility(View.VISIBLE);
				key7.setText("Synthetic Court");
				value7.setText(fc.getCount());
			}
		}
		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
	/**
	 * Read-only basketball dialog: row 1 for indoor courts, row 2 revealed only when an "Outdoor"
	 * row is stored.
	 */
	private void viewBasketCourt(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView)view.findViewById(R.id.view_title)).setText("Basketball Court");
		TextView key1=((TextView)view.findViewById(R.id.view_1_key));
		TextView value1=((TextView)view.findViewById(R.id.view_1_value));
		
		TextView key2=((TextView)view.findViewById(R.id.view_2_key));
		TextView value2=((TextView)view.findViewById(R.id.view_2_value));
		LinearLayout view2=(LinearLayout)view.findViewById(R.id.view_2);
		
		// Rows stored with count "0" are shown too, since the loop does not test the count.
		List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Basketball"));
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Indoor")){
				key1.setText("Indoor Court");
				value1.setText(fc.getCount());
			}else if(fc.getVariant().equals("Outdoor")){
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Court");
				value2.setText(fc.getCount());
			}
		}
		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
	/**
	 * Read-only swimming dialog: indoor pools in row 1, outdoor in row 2 and children's pools in
	 * row 3, the last two revealed only when stored.
	 */
	private void viewSwimPool(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView)view.findViewById(R.id.view_title)).setText("Swimming Pool");
		TextView key1=((TextView)view.findViewById(R.id.view_1_key));
		TextView value1=((TextView)view.findViewById(R.id.view_1_value));
		TextView key2=((TextView)view.findViewById(R.id.view_2_key));
		TextView value2=((TextView)view.findViewById(R.id.view_2_value));
		TextView key3=((TextView)view.findViewById(R.id.view_3_key));
		TextView value3=((TextView)view.findViewById(R.id.view_3_value));
		LinearLayout view2=(LinearLayout)view.findViewById(R.id.view_2);
		LinearLayout view3=(LinearLayout)view.findViewById(R.id.view_3);

		List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Swimming"));
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Indoor")){
				key1.setText("Indoor Pool");
				value1.setText(fc.getCount());
			}else if(fc.getVariant().equals("Outdoor")){
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Pool");
				value2.setText(fc.getCount());
			}else if(fc.getVariant().equals("Children")){
				view3.setVisibility(View.VISIBLE);
				key3.setText("Children Pool");
				value3.setText(fc.getCount());
			}
		}
		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
	/**
	 * Read-only volleyball dialog using ten numbered rows: row 1 for indoor cemented courts, rows
	 * 2 to 10 revealed one by one when their variant is stored.
	 */
	private void viewVolleyCourt(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title=(TextView)view.findViewById(R.id.view_title);
		title.setText("Volleyball Court");

		TextView key1=((TextView)view.findViewById(R.id.view_1_key));
		TextView value1=((TextView)view.findViewById(R.id.view_1_value));
		TextView key2=((TextView)view.findViewById(R.id.view_2_key));
		TextView value2=((TextView)view.findViewById(R.id.view_2_value));
		TextView key3=((TextView)view.findViewById(R.id.view_3_key));
		TextView value3=((TextView)view.findViewById(R.id.view_3_value));
		TextView key4=((TextView)view.findViewById(R.id.view_4_key));
		TextView value4=((TextView)view.findViewById(R.id.view_4_value));
		TextView key5=((TextView)view.findViewById(R.id.view_5_key));
		TextView value5=((TextView)view.findViewById(R.id.view_5_value));
		TextView key6=((TextView)view.findViewById(R.id.view_6_key));
		TextView value6=((TextView)view.findViewById(R.id.view_6_value));
		TextView key7=((TextView)view.findViewById(R.id.view_7_key));
		TextView value7=((TextView)view.findViewById(R.id.view_7_value));
		TextView key8=((TextView)view.findViewById(R.id.view_8_key));
		TextView value8=((TextView)view.findViewById(R.id.view_8_value));
		TextView key9=((TextView)view.findViewById(R.id.view_9_key));
		TextView value9=((TextView)view.findViewById(R.id.view_9_value));
		TextView key10=((TextView)view.findViewById(R.id.view_10_key));
		TextView value10=((TextView)view.findViewById(R.id.view_10_value));
		LinearLayout view2=(LinearLayout)view.findViewById(R.id.view_2);
		LinearLayout view3=(LinearLayout)view.findViewById(R.id.view_3);
		LinearLayout view4=(LinearLayout)view.findViewById(R.id.view_4);
		LinearLayout view5=(LinearLayout)view.findViewById(R.id.view_5);
		LinearLayout view6=(LinearLayout)view.findViewById(R.id.view_6);
		LinearLayout view7=(LinearLayout)view.findViewById(R.id.view_7);
		LinearLayout view8=(LinearLayout)view.findViewById(R.id.view_8);
		LinearLayout view9=(LinearLayout)view.findViewById(R.id.view_9);
		LinearLayout view10=(LinearLayout)view.findViewById(R.id.view_10);


		// Variant names must match those written on save and on server reload (InCement, InWood,
		// InSynthetic, OutCement ...).
		List<Model_DB_SportFacility> list=new ArrayList<>(db.getVariantFacility("Volleyball"));
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("InCement")){
				key1.setText("Indoor Cemented Court");
				value1.setText(fc.getCount());
			}else if(fc.getVariant().equals("InWood")){
				view2.setVisibility(View.VISIBLE);
				key2.setText("Indoor Wooden Court");
				value2.setText(fc.getCount());
			}else if(fc.getVariant().equals("InSynthetic")){
				view3.setVisibility(View.VISIBLE);
				key3.setText("Indoor Synthetic Court");
				value3.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutCement")){
				view4.setVisibility(View.VISIBLE);
				key4.setText("Outdoor Cemented Court");
				value4.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutConcrete")){
				view5.setVisibility(View.VISIBLE);
				key5.setText("Outdoor Concrete Court");
				value5.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutAcrylic")){
				view6.setVisibility(View.VISIBLE);
				key6.setText("Outdoor Acrylic Surface");
				value6.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutGrass")){
				view7.setVisibility(View.VISIBLE);
				key7.setText("Outdoor Real Grass");
				value7.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutArtificial")){
				view8.setVisibility(View.VISIBLE);
				key8.setText("Outdoor Artificial Turf");
				value8.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutFlex")){
				view9.setVisibility(View.VISIBLE);
				key9.setText("Outdoor Flex Court");
				value9.setText(fc.getCount());
			}else if(fc.getVariant().equals("OutAsphalt")){
				view10.setVisibility(View.VISIBLE);
				key10.setText("Outdoor Asphalt Court");
				value10.setText(fc.getCount());
			}
		}
		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
	/**
	 * Read-only gymnasium dialog showing the floor count stored under "Gymnasium".
	 */
	private void viewGymnasium(){
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		View view =inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView)view.findViewById(R.id.view_title)).setText("Gymnasium");
		((TextView)view.findViewById(R.id.view_1_key)).setText("No. Of Floors");
		TextView value=((TextView)view.findViewById(R.id.view_1_value));
		value.setText(db.getNonVariantFacility("Gymnasium"));

		builder.setView(view); 

		dialog= builder.create();
		dialog.show();
	}
	
	/**
	 * All the non-variant sports which have only a minimum of details to be displayed
	 * are treated with a generic common screen.
	 * LayoutInflater is used to build the view dynamically for each sport.
	 */
	private void viewFootballGround() {
		// Builds the single-row view for football; the value comes from the row stored under
		// "Football" with no variant.
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Football Ground");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Football"));
		
		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Single-row view for hockey, reading the count stored under "Hockey".
	 */
	private void viewHockeyGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Hockey Ground");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Hockey"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Single-row view for table tennis, reading the count stored under "TT".
	 */
	private void viewTTHall() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Table Tennis Hall");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Tables");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("TT"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Single-row view for mini golf, reading the count stored under "Mini Golf".
	 */
	private void viewMGCourse() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Mini Golf Course");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Courses");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Mini Golf"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Single-row view for squash, reading the count stored under "Squash".
	 */
	private void viewSquashCourt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Squash Court");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Courts");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Squash"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Single-row view for pool tables, reading the count stored under "Pool".
	 */
	private void viewPoolTable() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Pool Table");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Tables");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Pool"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Single-row view for kabaddi, reading the count stored under "Kabaddi".
	 */
	private void viewKabaddiGrounf() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Kabaddi Ground");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		
		value1.setText(db.getNonVariantFacility("Kabaddi"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Single-row view for kho-kho, reading the count stored under "Kho Kho".
	 */
	private void viewKhoGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Kho-Kho Ground");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Kho Kho"));
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Read-only badminton dialog using eleven rows: row 1 for indoor wooden courts, rows 2 to 11
	 * revealed only when their variant is stored.
	 */
	private void viewBadmintonCourt() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Badminton Court");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		TextView key3 = (TextView)cric.findViewById(R.id.view_3_key);
		TextView value3 = (TextView)cric.findViewById(R.id.view_3_value);
		
		TextView key4 = (TextView)cric.findViewById(R.id.view_4_key);
		TextView value4 = (TextView)cric.findViewById(R.id.view_4_value);
		
		TextView key5 = (TextView)cric.findViewById(R.id.view_5_key);
		TextView value5 = (TextView)cric.findViewById(R.id.view_5_value);
		
		TextView key6 = (TextView)cric.findViewById(R.id.view_6_key);
		TextView value6 = (TextView)cric.findViewById(R.id.view_6_value);
		
		TextView key7 = (TextView)cric.findViewById(R.id.view_7_key);
		TextView value7 = (TextView)cric.findViewById(R.id.view_7_value);
		
		TextView key8 = (TextView)cric.findViewById(R.id.view_8_key);
		TextView value8 = (TextView)cric.findViewById(R.id.view_8_value);
		
		TextView key9 = (TextView)cric.findViewById(R.id.view_9_key);
		TextView value9 = (TextView)cric.findViewById(R.id.view_9_value);

		TextView key10 = (TextView)cric.findViewById(R.id.view_10_key);
		TextView value10 = (TextView)cric.findViewById(R.id.view_10_value);
		
		TextView key11 = (TextView)cric.findViewById(R.id.view_11_key);
		TextView value11 = (TextView)cric.findViewById(R.id.view_11_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout)cric.findViewById(R.id.view_3);
		LinearLayout view4 = (LinearLayout)cric.findViewById(R.id.view_4);
		LinearLayout view5 = (LinearLayout)cric.findViewById(R.id.view_5);
		LinearLayout view6 = (LinearLayout)cric.findViewById(R.id.view_6);
		LinearLayout view7 = (LinearLayout)cric.findViewById(R.id.view_7);
		LinearLayout view8 = (LinearLayout)cric.findViewById(R.id.view_8);
		LinearLayout view9 = (LinearLayout)cric.findViewById(R.id.view_9);
		LinearLayout view10 = (LinearLayout)cric.findViewById(R.id.view_10);
		LinearLayout view11 = (LinearLayout)cric.findViewById(R.id.view_11);
		
		// Fills fixed slots by variant name, so indoor rows land in slots 1 to 5 and outdoor rows
		// in 6 to 11 whatever order the table returns them.
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Badminton"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("InWood")) {
				key1.setText("Indoor Wooden Court");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("InSynthetic")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Indoor Synthetic Court");
				value2.setText(fc.getCount());
			} else if(fc.getVariant().equals("InCement")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Indoor Cement Court");
				value3.setText(fc.getCount());
			} else if(fc.getVariant().equals("InPvc")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Indoor PVC/PU Court");
				value4.setText(fc.getCount());
			} else if(fc.getVariant().equals("InAcrylic")) {
				view5.setVisibility(View.VISIBLE);
				key5.setText("Indoor Acrylic Court");
				value5.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutSynthetic")) {
				view6.setVisibility(View.VISIBLE);
				key6.setText("Outdoor Synthetic Court");
				value6.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutCement")) {
				view7.setVisibility(View.VISIBLE);
				key7.setText("Outdoor Cement Court");
				value7.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutPvc")) {
				view8.setVisibility(View.VISIBLE);
				key8.setText("Outdoor PVC/PU Court");
				value8.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutAcrylic")) {
				view9.setVisibility(View.VISIBLE);
				key9.setText("Outdoor Acrylic Court");
				value9.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutClay")) {
				view10.setVisibility(View.VISIBLE);
				key10.setText("Outdoor Clay Court");
				value10.setText(fc.getCount());
			} else if(fc.getVariant().equals("OutGrass")) {
				view11.setVisibility(View.VISIBLE);
				key11.setText("Outdoor Grass Court");
				value11.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Read-only skating dialog: wooden rink in row 1, concrete, asphalt and synthetic floors in
	 * rows 2 to 4 when stored.
	 */
	private void viewSkatingFloor() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Skating Floor");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		TextView key3 = (TextView)cric.findViewById(R.id.view_3_key);
		TextView value3 = (TextView)cric.findViewById(R.id.view_3_value);
		
		TextView key4 = (TextView)cric.findViewById(R.id.view_4_key);
		TextView value4 = (TextView)cric.findViewById(R.id.view_4_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout)cric.findViewById(R.id.view_3);
		LinearLayout view4 = (LinearLayout)cric.findViewById(R.id.view_4);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Skating"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Wooden")) {
				key1.setText("Wooden Rink Floor");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Concrete")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Concrete Floor");
				value2.setText(fc.getCount());
			} else if(fc.getVariant().equals("Asphalt")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Asphalt Floor");
				value3.setText(fc.getCount());
			} else if(fc.getVariant().equals("Synthetic")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Synthetic Floor");
				value4.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Read-only softball dialog: grass outfields in row 1, artificial turf in row 2 when stored.
	 */
	private void viewSoftball() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Softball");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Softball"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Grass")) {
				key1.setText("Grass Outfields");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Artificial")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Artificial Turf Field");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Read-only lawn bowl dialog reading the "Lawnball" rows: manicured surface in row 1,
	 * synthetic in row 2 when stored.
	 */
	private void viewLawnball() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Lawn Bowl");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Lawnball"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Manicured")) {
				key1.setText("Manicured Grass Surface");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Synthetic")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Synthetic Surface");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Read-only handball dialog: grass court in row 1, wooden, synthetic and concrete in rows 2 to
	 * 4 when stored.
	 */
	private void viewHandball() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Handball");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		TextView key3 = (TextView)cric.findViewById(R.id.view_3_key);
		TextView value3 = (TextView)cric.findViewById(R.id.view_3_value);
		
		TextView key4 = (TextView)cric.findViewById(R.id.view_4_key);
		TextView value4 = (TextView)cric.findViewById(R.id.view_4_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		LinearLayout view3 = (LinearLayout)cric.findViewById(R.id.view_3);
		LinearLayout view4 = (LinearLayout)cric.findViewById(R.id.view_4);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Handball"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Grass")) {
				key1.setText("Grass Court");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Wooden")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Wooden Court");
				value2.setText(fc.getCount());
			} else if(fc.getVariant().equals("Synthetic")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Synthetic Court");
				value3.setText(fc.getCount());
			} else if(fc.getVariant().equals("Concrete")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Concrete Court");
				value4.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Read-only archery dialog: indoor ranges in row 1, outdoor ranges in row 2 when stored.
	 */
	private void viewArchery() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Archery");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Archery"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Shooting Range");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Shooting Range");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Read-only shooting dialog reading the "Pistol" rows: indoor ranges in row 1, outdoor in row
	 * 2 when stored.
	 */
	private void viewPistolShootingRange() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		View cric=inflater.inflate(R.layout.cmn_key_value_details_view, null);
		
		TextView title = (TextView)cric.findViewById(R.id.view_title); 
		title.setText("Shooting");
		
		TextView key1 = (TextView)cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView)cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView)cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView)cric.findViewById(R.id.view_2_value);
		
		LinearLayout view2 = (LinearLayout)cric.findViewById(R.id.view_2);
		
		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Pistol"));
		
		for (Model_DB_SportFacility fc : list) {
			if(fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Shooting Range");
				value1.setText(fc.getCount());
			} else if(fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Shooting Range");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Static helper that wraps the given string in a new Model_Cmn_MultipleSelectList.
	 */
	public static Model_Cmn_MultipleSelectList get(String string) {
        return new Model_Cmn_MultipleSelectList(string);
    }

	/**
	 * Read-only gym dialog: indoor fitness centers in row 1, outdoor in row 2 when stored.
	 */
	private void viewGym() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title)).setText("Gym");

		TextView key1_tv = (TextView) cric.findViewById(R.id.view_1_key), value1_tv = (TextView) cric
				.findViewById(R.id.view_1_value), key2_tv = (TextView) cric
				.findViewById(R.id.view_2_key), value2_tv = (TextView) cric
				.findViewById(R.id.view_2_value);
		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Gym"));
		Model_DB_SportFacility fc;
		// Walks the list with a raw Iterator, so each element is cast back to
		// Model_DB_SportFacility.
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			fc = (Model_DB_SportFacility) iterator.next();
			if (fc.getVariant().equals("Indoor")) {
				key1_tv.setText("Indoor Fitness Centers");
				value1_tv.setText(fc.getCount());
			} else if (fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2_tv.setText("Outdoor Fitness Centers");
				value2_tv.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Read-only dialog for other sports, showing the free text stored under "Xtra".
	 */
	private void viewOthers() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title)).setText("Others");
		((TextView) cric.findViewById(R.id.view_1_key))
				.setText("Other Facilities");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Xtra"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Read-only aerobic dialog showing the room count stored under "Aerobic".
	 */
	private void viewAerobic() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title))
				.setText("Aerobic Center");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Rooms");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Aerobic"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Read-only obstacle course dialog showing the count stored under "Obstacle".
	 */
	private void viewObstacle() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title))
				.setText("Obstacle Course");
		((TextView) cric.findViewById(R.id.view_1_key))
				.setText("No. Of Course");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Obstacle"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Read-only billiard and snooker dialog showing the table count stored under "Billiard".
	 */
	private void viewBilliardSnooker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title))
				.setText("Billiard & Snooker Hall");
		((TextView) cric.findViewById(R.id.view_1_key))
				.setText("No. Of Tables");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Billiard"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Read-only throwball dialog: indoor courts in row 1, outdoor courts in row 2 when stored.
	 */
	private void viewThrowball() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title)).setText("Throw Ball");

		TextView key1_tv = (TextView) cric.findViewById(R.id.view_1_key), value1_tv = (TextView) cric
				.findViewById(R.id.view_1_value), key2_tv = (TextView) cric
				.findViewById(R.id.view_2_key), value2_tv = (TextView) cric
				.findViewById(R.id.view_2_value);
		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Throwball"));
		Model_DB_SportFacility fc;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			fc = (Model_DB_SportFacility) iterator.next();
			if (fc.getVariant().equals("Indoor")) {
				key1_tv.setText("Indoor Courts");
				value1_tv.setText(fc.getCount());
			} else if (fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2_tv.setText("Outdoor Courts");
				value2_tv.setText(fc.getCount());
			}
		}

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Read-only yoga dialog showing the lab count stored under "Yoga".
	 */
	private void viewYoga() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title)).setText("Yoga");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Labs");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Yoga"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Read-only chess dialog showing the board count stored under "Chess".
	 */
	private void viewChess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		((TextView) cric.findViewById(R.id.view_title)).setText("Chess");
		((TextView) cric.findViewById(R.id.view_1_key))
				.setText("No. Of Boards");

		TextView value1_tv = (TextView) cric.findViewById(R.id.view_1_value);
		value1_tv.setText(db.getNonVariantFacility("Chess"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Full spinner label list, built anew on each call so checkFacilityList can remove entries
	 * from it freely. Index 0 is a placeholder that opens nothing; the other labels must match
	 * those tested in checkFacilityList, the row-tap handler, CustomOnItemSelectedListener and
	 * Adapter_FacilityList.
	 */
	private List<String> getSportFacilities() {
		List<String> list = new ArrayList<String>();

		// Placeholder shown when nothing is picked; CustomOnItemSelectedListener matches no dialog
		// for it and resets the spinner back to it after every real pick.
		list.add("Add Sport Facilities");
		list.add("Aerobic Center");
		list.add("Archery");
		list.add("Badminton Court");
		list.add("Basketball Court");
		list.add("Billiard & Snooker Hall");
		list.add("Chess");
		list.add("Cricket Ground");
		list.add("Football Ground");
		list.add("Gym");
		list.add("Gymnasium");
		list.add("Handball");
		list.add("Hockey Ground");
		list.add("Kabaddi Ground");
		list.add("Kho-Kho Ground");
		list.add("Lawn Bowl");
		list.add("Mini Golf Course");
		list.add("Obstacle Course");
		list.add("Pool Table");
		list.add("Shooting");
		list.add("Skating Floor");
		list.add("Softball");
		list.add("Squash Court");
		list.add("Swimming Pool");
		list.add("Table Tennis");
		list.add("Tennis Court");
		list.add("Throw Ball");
		list.add("Volleyball Court");
		list.add("Yoga");
		list.add("Others");
		return list;
	}

	/**
	 * Posts the club id and the yes/no answer to the given URL and returns the response body as
	 * one string. A non-200 status or an I/O error yields an empty string, which the caller's
	 * JSONObject constructor rejects, so SelectSportFacility reports no connection.
	 */
	public String selectSportFacJSONFeed(String uri) throws JSONException {

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		JSONObject jsonObj = new JSONObject();
		try {
			// The club is identified by UserHome.serverId, a static value of another class;
			// facSelected is the field set by the save click.
			jsonObj.put("userId", UserHome.serverId);
			jsonObj.put("spo_facility", facSelected);

			JSONArray jsonAry = new JSONArray();
			jsonAry.put(jsonObj);
			// The JSON goes out twice: as the "json" request header, and as the "jsonpost"
			// parameter of the request's HttpParams (holding a one-element array). No request
			// entity is set.
			httpPost.setHeader("json", jsonObj.toString());
			httpPost.getParams().setParameter("jsonpost", jsonAry);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Only status 200 reads the body; any other status is logged and the method returns
			// the empty builder.
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				// Lines are concatenated without separators, which keeps valid JSON valid because
				// line breaks between JSON tokens are only whitespace.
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
			// Runs on success and failure alike, releasing the connections of the client built for
			// this one call.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

	/**
	 * Builds and sends the request for one save. The URL is the server prefix plus the map's
	 * "uri", and the map's "fac" code decides which map entries become which JSON keys; the body
	 * of the reply comes back as a string, or an empty string on failure.
	 */
	public String addFacilityJSONFeed(HashMap<String, String> jsonData)
			throws JSONException, ParseException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Welcome.urlHead
				+ jsonData.get("uri"));
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("userId", UserHome.serverId);

			// A "fac" of "no", or any code not listed below, sends only the user id.
			if (!jsonData.get("fac").equals("no")) {
				// Example: fac "cric" with count "4" gives {"userId":..., "cricket_ground":"4"}.
				if (jsonData.get("fac").equals("cric"))
					jsonObj.put("cricket_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("tennis")) {
					// The seven tennis values are always present here, since blank fields were
					// turned into "0" in addTennisCourt.
					jsonObj.put("tennis_clay_court", jsonData.get("clay"));
					jsonObj.put("tennis_grass_court", jsonData.get("grass"));
					jsonObj.put("tennis_hard_court", jsonData.get("hard"));
					jsonObj.put("tennis_carpet_court", jsonData.get("carpet"));
					jsonObj.put("tennis_indoor_court", jsonData.get("indoor"));
					jsonObj.put("tennis_samller_court", jsonData.get("small"));
					jsonObj.put("tennis_synthetic_court", jsonData.get("synth"));
				} else if (jsonData.get("fac").equals("basket")) {
					// Basketball and swimming reuse the map keys "in" and "out"; the fac code
					// alone tells them apart.
					jsonObj.put("basketball_indoor_court", jsonData.get("in"));
					jsonObj.put("basketball_outdoor_court", jsonData.get("out"));
				} else if (jsonData.get("fac").equals("swim")) {
					jsonObj.put("swimming_indoor_pool", jsonData.get("in"));
					jsonObj.put("swimming_outdoor_pool", jsonData.get("out"));
					jsonObj.put("swimming_children_pool", jsonData.get("child"));
				} else if (jsonData.get("fac").equals("volleyIn")) {
					// The indoor and outdoor volleyball groups arrive as separate saves, so each
					// request carries only one group's keys.
					jsonObj.put("volleyball_indoor_cemented_court",
							jsonData.get("incement"));
					jsonObj.put("volleyball_indoor_synthetic_court",
							jsonData.get("insynth"));
					jsonObj.put("volleyball_indoor_wooden_court",
							jsonData.get("inwood"));
				} else if (jsonData.get("fac").equals("volleyOut")) {
					jsonObj.put("volleyball_outdoor_cemented_court",
							jsonData.get("outcement"));
					jsonObj.put("volleyball_outdoor_concrete_court",
							jsonData.get("outconc"));
					jsonObj.put("volleyball_outdoor_acrylic_court",
							jsonData.get("outacrylic"));
					jsonObj.put("volleyball_outdoor_real_grass_court",
							jsonData.get("outgrass"));
					jsonObj.put("volleyball_outdoor_artifical_turf_court",
							jsonData.get("outartific"));
					jsonObj.put("volleyball_outdoor_flex_court",
							jsonData.get("outflex"));
					jsonObj.put("volleyball_outdoor_asphalt_surface_court",
							jsonData.get("outasphalt"));
				} else if (jsonData.get("fac").equals("gymnasium"))
					jsonObj.put("gymnasium_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("foot"))
					jsonObj.put("football_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("hockey"))
					jsonObj.put("hockey_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("tt"))
					jsonObj.put("table_tennis_hall", jsonData.get("count"));
				else if (jsonData.get("fac").equals("mg"))
					jsonObj.put("mini_golf_course", jsonData.get("count"));
				else if (jsonData.get("fac").equals("squash"))
					jsonObj.put("squash_court", jsonData.get("count"));
				else if (jsonData.get("fac").equals("pool"))
					jsonObj.put("pool_table", jsonData.get("count"));
				else if (jsonData.get("fac").equals("kabaddi"))
					jsonObj.put("kabaddi_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("kho"))
					jsonObj.put("kho_kho_ground", jsonData.get("count"));
				else if (jsonData.get("fac").equals("badmintonIn")) {
					// Badminton indoor and outdoor are likewise separate requests with separate
					// key sets.
					jsonObj.put("badminton_indoor_wooden_court",
							jsonData.get("inwood"));
					jsonObj.put("badminton_indoor_synthetic_court",
							jsonData.get("insynth"));
					jsonObj.put("badminton_indoor_cement_court",
							jsonData.get("incement"));
					jsonObj.put("badminton_indoor_pvc_court",
							jsonData.get("inpvc"));
					jsonObj.put("badminton_indoor_acrylic_court",
							jsonData.get("inacrylic"));
				} else if (jsonData.get("fac").equals("badmintonOut")) {
					jsonObj.put("badminton_outdoor_synthetic_court",
							jsonData.get("outsynth"));
					jsonObj.put("badminton_outdoor_cement_court",
							jsonData.get("outcement"));
					jsonObj.put("badminton_outdoor_pvc_court",
							jsonData.get("outpvc"));
					jsonObj.put("badminton_outdoor_acrylic_court",
							jsonData.get("outacrylic"));
					jsonObj.put("badminton_outdoor_clay_court",
							jsonData.get("outclay"));
					jsonObj.put("badminton_outdoor_grass_court",
							jsonData.get("outgrass"));
				} else if (jsonData.get("fac").equals("skating")) {
					jsonObj.put("skating_floor_wooden", jsonData.get("wood"));
					jsonObj.put("skating_floor_concrete", jsonData.get("conc"));
					jsonObj.put("skating_floor_asphalt", jsonData.get("asphalt"));
					jsonObj.put("skating_floor_synthetic", jsonData.get("synth"));
				} else if (jsonData.get("fac").equals("softball")) {
					jsonObj.put("soft_balls_grass", jsonData.get("grass"));
					jsonObj.put("soft_balls_artificial", jsonData.get("artificial"));
				} else if (jsonData.get("fac").equals("lawnball")) {
					jsonObj.put("lawn_balls_manicured", jsonData.get("manicured"));
					jsonObj.put("lawn_balls_artificial", jsonData.get("synth"));
				} else if (jsonData.get("fac").equals("handball")) {
					jsonObj.put("hand_balls_grass", jsonData.get("grass"));
					jsonObj.put("hand_balls_wooden", jsonData.get("wood"));
					jsonObj.put("hand_balls_synthetic", jsonData.get("synth"));
					jsonObj.put("hand_balls_concrete", jsonData.get("conc"));
				} else if (jsonData.get("fac").equals("archery")) {
					jsonObj.put("archery_indoor", jsonData.get("indoor"));
					jsonObj.put("archery_outdoor", jsonData.get("outdoor"));
				} else if (jsonData.get("fac").equals("pistol")) {
					jsonObj.put("pistol_shooting_range_indoor",
							jsonData.get("indoor"));
					jsonObj.put("pistol_shooting_range_outdoor",
							jsonData.get("outdoor"));
				} else if (jsonData.get("fac").equals("others")) {
					// The free text for other sports travels under the map key "count" and leaves
					// as "others_text".
					jsonObj.put("others_text", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("billiard")) {
					jsonObj.put("billiard_snooker_table", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("aerobic")) {
					jsonObj.put("aerobic_center_room", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("throwball")) {
					jsonObj.put("throwball_indoor", jsonData.get("indoor"));
					jsonObj.put("throwball_outdoor", jsonData.get("outdoor"));
				} else if (jsonData.get("fac").equals("obstacle")) {
					jsonObj.put("no_of_obstacle_course", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("gym")) {
					jsonObj.put("gym_indoor", jsonData.get("indoor"));
					jsonObj.put("gym_outdoor", jsonData.get("outdoor"));
				} else if (jsonData.get("fac").equals("yoga")) {
					jsonObj.put("yoga_lab", jsonData.get("count"));
				} else if (jsonData.get("fac").equals("chess")) {
					jsonObj.put("chess_board", jsonData.get("count"));
				}
			}

			JSONArray jsonAry = new JSONArray();
			jsonAry.put(jsonObj);
			// Logs the complete payload, including the user id, at error level on every save.
			Log.e("Json Sprot Club", jsonObj.toString());
			// Same transport as selectSportFacJSONFeed: the payload as the "json" header and as
			// the "jsonpost" parameter.
			httpPost.setHeader("json", jsonObj.toString());
			httpPost.getParams().setParameter("jsonpost", jsonAry);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Any status other than 200 leaves the builder empty, which AddSportFacility treats as
			// no connection.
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
			// Always runs, closing the per-call client whether the request succeeded or threw.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

    /*
     * Sends a club's sports facility counts to the server and, on success,
     * stores the matching entries in the local database.
     */
    private class AddSportFacility extends AsyncTask<HashMap<String, String>, String, String> {
        /**
         * The server's message text, captured in the background and shown as a toast whenever a
         * status came back, whether the status was success or not.
         */
        String msg = "";
        /**
         * Replaced by the caller's map in doInBackground; onPostExecute reads it afterwards to
         * know which rows to store.
         */
        HashMap<String, String> map = new HashMap<String, String>();

        /**
         * Created with the task, shown before the request and dismissed in onPostExecute; it is
         * not cancelable, so the user waits for the reply.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Profile_ClubSportFacility.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(HashMap<String, String>... arg0) {
            String result = "";
            // Only the first map is used; every caller in this class passes exactly one.
            map = arg0[0];

            try {
                // An empty or non-JSON body makes this constructor throw; the catch below then
                // leaves result as "" and onPostExecute reports no connection.
                JSONObject jsonRes = new JSONObject(addFacilityJSONFeed(map));

                if (jsonRes.length() != 0) {
                    // optString gives "" for a missing key, so a reply without "status" is treated
                    // the same as no reply.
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
            // An empty result covers network failure, a non-200 status and an unreadable body
            // alike.
            if (result.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                // Local rows are written only when the status is exactly "success"; any other
                // status just shows the server's message. Each branch writes one row per variant
                // with the values that were sent, zeros included.
                if (result.equals("success")) {
                    if (map.get("fac").equals("cric")){
                        // A null variant marks a single-count row, the kind getNonVariantFacility
                        // reads back.
                        db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, map.get("count")));
                        checkFacilityList();
                    }else if(map.get("fac").equals("tennis")){
                        // Seven rows, one per surface, are written even when most counts are "0",
                        // so the edit dialog later shows a "0" in those fields.
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay", map.get("clay")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass", map.get("grass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard", map.get("hard")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet", map.get("carpet")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small", map.get("small")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic", map.get("synth")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("basket")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor", map.get("in")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor", map.get("out")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("swim")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor", map.get("in")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor", map.get("out")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Children", map.get("child")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("volleyIn")){
                        // No checkFacilityList call in this branch; the volleyball dialog stays
                        // open and its Ok button refreshes the lists when it is closed.
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement", map.get("incement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic", map.get("insynth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood", map.get("inwood")));
                    }else if(map.get("fac").equals("volleyOut")){
                        // Outdoor volleyball rows are written the same way, again without
                        // refreshing until the dialog's Ok.
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement", map.get("outcement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete", map.get("outconc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic", map.get("outacrylic")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass", map.get("outgrass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial", map.get("outartific")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex", map.get("outflex")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt", map.get("outasphalt")));
                    }else if(map.get("fac").equals("gymnasium")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("foot")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Football", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("hockey")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("tt")){
                        db.addUserSportFacility(new Model_DB_SportFacility("TT", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("mg")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("squash")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Squash", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("pool")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Pool", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("kabaddi")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("kho")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("badmintonIn")){
                        // No refresh here either; the badminton dialog's Ok button rebuilds the
                        // lists when it is closed.
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood", map.get("inwood")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic", map.get("insynth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement", map.get("incement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc", map.get("inpvc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", map.get("inacrylic")));
                    }else if(map.get("fac").equals("badmintonOut")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic", map.get("outsynth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement", map.get("outcement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc", map.get("outpvc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic", map.get("outacrylic")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay", map.get("outclay")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass", map.get("outgrass")));
                    }else if(map.get("fac").equals("skating")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden", map.get("wood")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete", map.get("conc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt", map.get("asphalt")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic", map.get("synth")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("softball")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass", map.get("grass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial", map.get("artificial")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("lawnball")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured", map.get("manicured")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic", map.get("synth")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("handball")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass", map.get("grass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden", map.get("wood")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic", map.get("synth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete", map.get("conc")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("archery")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor", map.get("outdoor")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("pistol")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", map.get("outdoor")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("others")){
                        // Other sports are stored under the short name "Xtra", which
                        // checkFacilityList maps to the label "Others".
                        db.addUserSportFacility(new Model_DB_SportFacility("Xtra", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("billiard")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Billiard", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("aerobic")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Aerobic", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("throwball")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Outdoor", map.get("outdoor")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("obstacle")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Obstacle", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("gym")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Outdoor", map.get("outdoor")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("yoga")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Yoga", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("chess")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Chess", null, map.get("count")));

                        checkFacilityList();
                    }
                }
            }
        }
    }

    /**
     * Fetches the club's full facility set from the server and rewrites the local table from it on
     * the background thread; onPostExecute then updates the screen. It is started by
     * SelectSportFacility after a yes answer is accepted.
     */
    private class LoadSportFacility extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            String result = "";
            String uri = args[0];
            JSONObject jobject2, jobject1, jsonRes;
            String facAvail;

            try {

                // UserHome.userJSONFeed performs the request for the given URL and returns the
                // reply text.
                jsonRes = new JSONObject(UserHome.userJSONFeed(uri));

                if (jsonRes.length() != 0) {

                    result = jsonRes.optString("status").toString();
                    // Nothing below runs unless the status is "success"; any other status reaches
                    // onPostExecute unchanged.
                    if (result.equals("success")) {

                        // Runs before any parsing, so after a success status the local rows are
                        // gone even if the details turn out to be missing. In SQL LIKE the '_'
                        // matches any single character, so rows named "Other" plus at least one
                        // more character survive, while "Xtra" rows are deleted and re-read below.
                        db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");

                        jobject1 = jsonRes.getJSONObject("sportData");
                        // Only "1" means details follow; any other value leaves the table cleared.
                        facAvail = jobject1.getString("facilityAvailable");

                        if (facAvail.equals("1")) {


                            jobject2 = jobject1.getJSONObject("facilityDetails");

                            // All values are read before any row is written. getString throws when
                            // a key is absent, so one missing key aborts the whole load: the catch
                            // keeps the status already set, and the table stays cleared with no
                            // rows added.
                            String cric = jobject2.getString("cricket_ground");

                            String tClay = jobject2.getString("tennis_clay_court");
                            String tGrass = jobject2.getString("tennis_grass_court");
                            String tHard = jobject2.getString("tennis_hard_court");
                            String tCar = jobject2.getString("tennis_carpet_court");
                            String tInd = jobject2.getString("tennis_indoor_court");
                            String tSmall = jobject2.getString("tennis_smaller_court");
                            String tSyn = jobject2.getString("tennis_synthetic_court");

                            String basketInd = jobject2.getString("basketball_court_indoor");
                            String basketOut = jobject2.getString("basketball_court_outdoor");

                            String swimInd = jobject2.getString("swimming_pool_indoor");
                            String swimOut = jobject2.getString("swimming_pool_outdoor");
                            String swimChild = jobject2.getString("swimming_pool_children");

                            String vInCement = jobject2.getString("volleyball_court_indoor_cemented");
                            String vInSynth = jobject2.getString("volleyball_court_indoor_synthetic");
                            String vInWood = jobject2.getString("volleyball_court_indoor_wooden");
                            String vOutCement = jobject2.getString("volleyball_court_outdoor_cemented");
                            String vOutConc = jobject2.getString("volleyball_court_outdoor_concrete");
                            String vOutAcrylic = jobject2.getString("volleyball_court_outdoor_acrylic");
                            String vOutGrass = jobject2.getString("volleyball_court_outdoor_real_grass");
                            String vOutArtific = jobject2.getString("volleyball_court_outdoor_artificial");
                            String vOutFlex = jobject2.getString("volleyball_court_outdoor_flex");
                            String vOutAsphalt = jobject2.getString("volleyball_court_outdoor_asphalt");

                            String gym = jobject2.getString("gymnasium_floor");
                            String foot = jobject2.getString("football_ground");
                            String hockey = jobject2.getString("hockey_ground");
                            String tt = jobject2.getString("table_tennis_hall");
                            String mg = jobject2.getString("mini_golf_course");
                            String squash = jobject2.getString("squash_court");
                            String pool = jobject2.getString("pool_table");
                            String kabaddi = jobject2.getString("kabaddi_ground");
                            String kho = jobject2.getString("kho_kho_ground");

                            String bInWood = jobject2.getString("badminton_court_indoor_wooden");
                            String bInSynth = jobject2.getString("badminton_court_indoor_synthetic");
                            String bInCement = jobject2.getString("badminton_court_indoor_cement");
                            String bInPvc = jobject2.getString("badminton_court_indoor_pvc");
                            String bInAcrylic = jobject2.getString("badminton_court_indoor_acrylic");
                            String bOutSynth = jobject2.getString("badminton_court_outdoor_synthetic");
                            String bOutCement = jobject2.getString("badminton_court_outdoor_cement");
                            String bOutPvc = jobject2.getString("badminton_court_outdoor_pvc");
                            String bOutAcrylic = jobject2.getString("badminton_court_outdoor_acrylic");
                            String bOutClay = jobject2.getString("badminton_court_outdoor_clay");
                            String bOutGrass = jobject2.getString("badminton_court_outdoor_grass");

                            String skatWood = jobject2.getString("skating_floor_wooden_rink");
                            String skatConc = jobject2.getString("skating_floor_concrete");
                            String skatAsphalt = jobject2.getString("skating_floor_asphalt");
                            String skatSynth = jobject2.getString("skating_floor_synthetic");

                            String softGrass = jobject2.getString("softball_grass_outfield");
                            String softArtific = jobject2.getString("softball_artificial_turf_field");

                            String lawnManicured = jobject2.getString("lawnbowl_manicured_grass_surface");
                            String lawnSynth = jobject2.getString("lawnbowl_synthetic_surface");

                            String handGrass = jobject2.getString("handball_grass_court");
                            String handWood = jobject2.getString("handball_wooden_court");
                            String handSynth = jobject2.getString("handball_synthetic_court");
                            String handConc = jobject2.getString("handball_concrete_court");

                            String archIn = jobject2.getString("archery_indoor_shooting_range");
                            String archOut = jobject2.getString("archery_outdoor_shooting_range");

                            String pistolIn = jobject2.getString("shooting_indoor_shooting_range");
                            String pistolOut = jobject2.getString("shooting_outdoor_shooting_range");

                            String others = jobject2.getString("others");

                            String billiard = jobject2.getString("billiard_snooker_no_tables");
                            String aerobic = jobject2.getString("aerobic_center_no_rooms");

                            String throwIn = jobject2.getString("throwball_indoor_court");
                            String throwOut = jobject2.getString("throwball_outdoor_court");

                            String obstacle = jobject2.getString("obstacle_course");

                            String gymIn = jobject2.getString("gym_indoor_fitness_center");
                            String gymOut = jobject2.getString("gym_outdoor_fitness_center");

                            String yoga = jobject2.getString("yoga_labs");
                            String chess = jobject2.getString("chess_chessboards");

                            //Cricket
                            if (cric.length() != 0 && !cric.equals("null")) {
                                // A value is stored only when it is non-empty and not the text
                                // "null", which is how getString returns a JSON null. A "0" count
                                // passes this test and is stored like any other.
                                db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, cric));
                            }

                            //Tennis
                            if (tClay.length() != 0 && !tClay.equals("null")) {
                                // Each tennis surface is checked on its own, so only the surfaces
                                // the server reported produce rows.
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay", tClay));
                            }
                            if (tGrass.length() != 0 && !tGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass", tGrass));
                            }
                            if (tHard.length() != 0 && !tHard.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard", tHard));
                            }
                            if (tCar.length() != 0 && !tCar.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet", tCar));
                            }
                            if (tInd.length() != 0 && !tInd.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor", tInd));
                            }
                            if (tSmall.length() != 0 && !tSmall.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small", tSmall));
                            }
                            if (tSyn.length() != 0 && !tSyn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic", tSyn));
                            }

                            //Basketball
                            if (basketInd.length() != 0 && !basketInd.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor", basketInd));
                            }
                            if (basketOut.length() != 0 && !basketOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor", basketOut));
                            }

                            //Swimming
                            if (swimInd.length() != 0 && !swimInd.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor", swimInd));
                            }
                            if (swimOut.length() != 0 && !swimOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor", swimOut));
                            }
                            if (swimChild.length() != 0 && !swimChild.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Children", swimChild));
                            }

                            //Volleyball
                            if (vInCement.length() != 0 && !vInCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement", vInCement));
                            }
                            if (vInSynth.length() != 0 && !vInSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic", vInSynth));
                            }
                            if (vInWood.length() != 0 && !vInWood.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood", vInWood));
                            }
                            if (vOutCement.length() != 0 && !vOutCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement", vOutCement));
                            }
                            if (vOutConc.length() != 0 && !vOutConc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete", vOutConc));
                            }
                            if (vOutAcrylic.length() != 0 && !vOutAcrylic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic", vOutAcrylic));
                            }
                            if (vOutGrass.length() != 0 && !vOutGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass", vOutGrass));
                            }
                            if (vOutArtific.length() != 0 && !vOutArtific.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial", vOutArtific));
                            }
                            if (vOutFlex.length() != 0 && !vOutFlex.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex", vOutFlex));
                            }
                            if (vOutAsphalt.length() != 0 && !vOutAsphalt.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt", vOutAsphalt));
                            }


                            //Gymnasium
                            if (gym.length() != 0 && !gym.equals("null")) {
                                // Server key "gymnasium_floor" becomes the non-variant "Gymnasium"
                                // row.
                                db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, gym));
                            }

                            //Football
                            if (foot.length() != 0 && !foot.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Football", null, foot));
                            }

                            //Hockey
                            if (hockey.length() != 0 && !hockey.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, hockey));
                            }

                            //Table tennis
                            if (tt.length() != 0 && !tt.equals("null")) {
                                // Server key "table_tennis_hall" is stored under the short name
                                // "TT".
                                db.addUserSportFacility(new Model_DB_SportFacility("TT", null, tt));
                            }

                            //Mini Golf
                            if (mg.length() != 0 && !mg.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null, mg));
                            }

                            //Squash
                            if (squash.length() != 0 && !squash.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Squash", null, squash));
                            }

                            //Pool
                            if (pool.length() != 0 && !pool.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Pool", null, pool));
                            }

                            //Kabaddi
                            if (kabaddi.length() != 0 && !kabaddi.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null, kabaddi));
                            }

                            //Kho-Kho
                            if (kho.length() != 0 && !kho.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null, kho));
                            }

                            //Badminton
                            if (bInWood.length() != 0 && !bInWood.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood", bInWood));
                            }
                            if (bInSynth.length() != 0 && !bInSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic", bInSynth));
                            }
                            if (bInCement.length() != 0 && !bInCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement", bInCement));
                            }
                            if (bInPvc.length() != 0 && !bInPvc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc", bInPvc));
                            }
                            if (bInAcrylic.length() != 0 && !bInAcrylic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", bInAcrylic));
                            }
                            if (bOutSynth.length() != 0 && !bOutSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic", bOutSynth));
                            }
                            if (bOutCement.length() != 0 && !bOutCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement", bOutCement));
                            }
                            if (bOutPvc.length() != 0 && !bOutPvc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc", bOutPvc));
                            }
                            if (bOutAcrylic.length() != 0 && !bOutAcrylic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic", bOutAcrylic));
                            }
                            if (bOutClay.length() != 0 && !bOutClay.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay", bOutClay));
                            }
                            if (bOutGrass.length() != 0 && !bOutGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass", bOutGrass));
                            }

                            //Skating
                            if (skatWood.length() != 0 && !skatWood.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden", skatWood));
                            }
                            if (skatConc.length() != 0 && !skatConc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete", skatConc));
                            }
                            if (skatAsphalt.length() != 0 && !skatAsphalt.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt", skatAsphalt));
                            }
                            if (skatSynth.length() != 0 && !skatSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic", skatSynth));
                            }

                            //Softball
                            if (softGrass.length() != 0 && !softGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass", softGrass));
                            }
                            if (softArtific.length() != 0 && !softArtific.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial", softArtific));
                            }

                            //Lawnball
                            if (lawnManicured.length() != 0 && !lawnManicured.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured", lawnManicured));
                            }
                            if (lawnSynth.length() != 0 && !lawnSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic", lawnSynth));
                            }

                            //Handball
                            if (handGrass.length() != 0 && !handGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass", handGrass));
                            }
                            if (handWood.length() != 0 && !handWood.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden", handWood));
                            }
                            if (handSynth.length() != 0 && !handSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic", handSynth));
                            }
                            if (handConc.length() != 0 && !handConc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete", handConc));
                            }

                            //Archery
                            if (archIn.length() != 0 && !archIn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor", archIn));
                            }
                            if (archOut.length() != 0 && !archOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor", archOut));
                            }

                            //Pistol
                            if (pistolIn.length() != 0 && !pistolIn.equals("null")) {
                                // Server keys "shooting_*" are stored under "Pistol", the name the
                                // shooting dialogs read.
                                db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", pistolIn));
                            }
                            if (pistolOut.length() != 0 && !pistolOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", pistolOut));
                            }

                            //Others
                            if (others.length() != 0 && !others.equals("null")) {
                                // Server key "others" holds free text and is stored as the "Xtra"
                                // row.
                                db.addUserSportFacility(new Model_DB_SportFacility("Xtra", null, others));
                            }

                            //Billiards
                            if (billiard.length() != 0 && !billiard.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Billiard", null, billiard));
                            }

                            //Aerobics
                            if (aerobic.length() != 0 && !aerobic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Aerobic", null, aerobic));
                            }

                            //Throwball
                            if (throwIn.length() != 0 && !throwIn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Indoor", throwIn));
                            }
                            if (throwOut.length() != 0 && !throwOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Outdoor", throwOut));
                            }

                            //Obstacle
                            if (obstacle.length() != 0 && !obstacle.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Obstacle", null, obstacle));
                            }

                            //Gym
                            if (gymIn.length() != 0 && !gymIn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Indoor", gymIn));
                            }
                            if (gymOut.length() != 0 && !gymOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Outdoor", gymOut));
                            }

                            //Yoga
                            if (yoga.length() != 0 && !yoga.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Yoga", null, yoga));
                            }

                            //Chess
                            if (chess.length() != 0 && !chess.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Chess", null, chess));
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the status even when parsing failed after it was read, so onPostExecute can
            // see "success" with an empty table.
            return result;
        }
		/**
		 * Runs on the UI thread after the table rewrite. With success but nothing stored, the Yes
		 * state is kept and the empty message shown directly, because checkFacilityList on an
		 * empty table would switch the answer back to No.
		 */
		@Override
		protected void onPostExecute(String upres) {
			super.onPostExecute(upres);
			// An empty status means the request or the reply failed before any status was read.
			if(upres.isEmpty()){
				Toast.makeText(Profile_ClubSportFacility.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}else{
				if(upres.equals("success")){

					List<String> addedFacList = new ArrayList<String>(db.getAllAddedClubSportfacility());
					if(addedFacList.isEmpty()){
						facYes.setChecked(true);
						facView.setVisibility(View.VISIBLE);
						lv.setVisibility(View.GONE);
						empty.setVisibility(View.VISIBLE);
					}
					else{
						// At least one facility was stored: the usual rebuild fills the spinner
						// and the list.
						checkFacilityList();
					}
				}
			}
		}
     }

	/**
	 * Turns a spinner pick into the matching add dialog with its flag false, so the dialog starts
	 * empty, then snaps the spinner back to the placeholder.
	 */
	public class CustomOnItemSelectedListener implements OnItemSelectedListener{
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			// The label is read from the adapter at the picked position and matched exactly
			// against the strings in getSportFacilities.
			final String item = parent.getItemAtPosition(pos).toString();

			if(item.equals("Cricket Ground")){
				addCricketGround(false);
			}else if(item.equals("Tennis Court")){
				addTennisCourt(false);
			}else if(item.equals("Basketball Court")){
				addBasketCourt(false);
			}else if(item.equals("Swimming Pool")){
				addSwimPool(false);
			}else if(item.equals("Volleyball Court")){
				addVolleyCourt(false);
			}else if(item.equals("Gymnasium")){
				addGymnasium(false);
			}else if(item.equals("Football Ground")){
				addFootballGround(false);
			}else if(item.equals("Hockey Ground")){
				addHockeyGround(false);
			}else if(item.equals("Table Tennis")){
				addTTHall(false);
			}else if(item.equals("Mini Golf Course")){
				addMiniGolfCourse(false);
			}else if(item.equals("Squash Court")){
				addSquashCourt(false);
			}else if(item.equals("Pool Table")){
				addPoolTable(false);
			}else if(item.equals("Kabaddi Ground")){
				addKabaddiGround(false);
			}else if(item.equals("Kho-Kho Ground")){
				addKhoKhoGround(false);
			}else if(item.equals("Badminton Court")){
				addBadmintonCourt(false);
			}else if(item.equals("Skating Floor")){
				addSkatingFloor(false);
			}else if(item.equals("Softball")){
				addSoftball(false);
			}else if(item.equals("Lawn Bowl")){
				addLawnball(false);
			}else if(item.equals("Handball")){
				addHandball(false);
			}else if(item.equals("Archery")){
				addArchery(false);
			}else if(item.equals("Shooting")){
				addPistolShootingRange(false);
			}else if(item.equals("Others")){
				addOthers(false);
			}else if(item.equals("Billiard & Snooker Hall")){
				addBilliardSnooker(false);
			}else if(item.equals("Aerobic Center")){
				addAerobic(false);
			}else if(item.equals("Throw Ball")){
				addThrowball(false);
			}else if(item.equals("Obstacle Course")){
				addObstacle(false);
			}else if(item.equals("Gym")){
				addGym(false);
			}else if(item.equals("Yoga")){
				addYoga(false);
			}else if(item.equals("Chess")){
				addChess(false);
			}
			// Resetting to 0 lets the same label be picked again next time. Any callback that
			// follows for position 0 matches no dialog and does not reset again, so the chain
			// stops there.
			if(pos != 0){
				parent.setSelection(0);
			}
		}

		/**
		 * Nothing to do when the selection is cleared.
		 */
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	/**
	 * Posts the yes/no answer and, on a success reply, either reloads the facility set from the
	 * server (yes) or clears the local table (no). It is started by the save click.
	 */
	private class SelectSportFacility extends AsyncTask<String, String, String>{
		/**
		 * Server message shown only when the status is "error".
		 */
		String msg="";
		/**
		 * Non-cancelable progress dialog shown for the duration of the request.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Profile_ClubSportFacility.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}
		@Override
		protected String doInBackground(String... params) {
			String res="";
			String url = params[0];
			try
			{
				// An empty or non-JSON reply throws here and is caught below, leaving res as ""
				// for the no-connection toast.
				JSONObject profileJSON = new JSONObject(selectSportFacJSONFeed(url));
				if(profileJSON.length() != 0)
				{
					// optString yields "" when the key is missing, which again leads to the
					// no-connection toast.
					res = profileJSON.optString("status").toString();
					msg = profileJSON.optString("msg").toString();
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
			return res;
		}
		@Override
		protected void onPostExecute(String upres) {
			super.onPostExecute(upres);
			Asycdialog.dismiss();
			if(upres.isEmpty()){
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}else{
				// "error" shows the server's message; a status that is neither "error" nor
				// "success" does nothing visible.
				if(upres.equals("error")){
					Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				}else{
					if(upres.equals("success")){
						// facSelected is read again after the reply, so it still tells which
						// answer was just posted.
						if(facSelected.equals("1")){
							// Yes: LoadSportFacility rewrites the local table from the server and
							// then refreshes the screen itself.
							new LoadSportFacility().execute(Welcome.urlHead+"dr/club_detail/get_all_club_sports_facility");
						}
						else if(facSelected.equals("0")){
							// No: clears the same rows LoadSportFacility clears and rebuilds at
							// once; when no rows remain, checkFacilityList shows No and hides the
							// facility block.
							db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");
							checkFacilityList();
						}
					}	
				}
			}
		}
	}

	/**
	 * Row adapter for the list of added facilities. Each row shows a screen label and an edit icon
	 * that reopens that facility's add dialog with its flag true, so the fields start from the
	 * stored values.
	 */
	public class Adapter_FacilityList extends ArrayAdapter<String> {
		/**
		 * Activity used to get a layout inflater for new rows.
		 */
		private final Activity context;
		/**
		 * Labels in display order; the same list is passed to the superclass.
		 */
		private final List<String> list;

		public Adapter_FacilityList(Activity context, List<String> list) {
			super(context, R.layout.adapter_user_sports_list_row ,list);
			this.context = context;
			this.list = list;
		}

		/**
		 * Caches the row's child views on the row through setTag, so recycled rows skip the
		 * lookups.
		 */
		class ViewHolder {
			protected TextView title;
			protected ImageView edit,delete;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			// rowView only records whether a recycled view came in; when one did, view is that
			// recycled row and its tag already holds a ViewHolder from an earlier call.
			View rowView= view;
			if (rowView == null) {
				LayoutInflater inflater = context.getLayoutInflater();
				// A new row gets its holder filled and stored as the tag before the shared code
				// below reads it.
				view = inflater.inflate(R.layout.adapter_user_sports_list_row,null); 
				final ViewHolder viewHolder = new ViewHolder();
				// set the view holder properties     
				viewHolder.title = (TextView) view.findViewById(R.id.user_sport_name);
				viewHolder.edit=(ImageView) view.findViewById(R.id.user_sport_edit); 
				viewHolder.delete = (ImageView) view.findViewById(R.id.user_sport_delete);
				view.setTag(viewHolder);
			}
			ViewHolder holder = (ViewHolder) view.getTag();
			// The label set here is what the list's row-tap handler reads back to choose a view
			// dialog.
			holder.title.setText(list.get(position).toString());
			// The delete icon is hidden on every row; no per-row delete is offered.
			holder.delete.setVisibility(View.GONE);
			// A new listener is attached on every bind and captures the current position, so a
			// recycled row opens the dialog for the facility it now shows.
			holder.edit.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String selected = list.get(position).toString();
					// Same label-to-dialog mapping as CustomOnItemSelectedListener, but passing
					// true so each dialog is filled from the local table.
					if(selected.equals("Cricket Ground")){
						addCricketGround(true);
					}else if(selected.equals("Tennis Court")){
						addTennisCourt(true);
					}else if(selected.equals("Basketball Court")){
						addBasketCourt(true);
					}else if(selected.equals("Swimming Pool")){
						addSwimPool(true);
					}else if(selected.equals("Volleyball Court")){
						addVolleyCourt(true);
					}else if(selected.equals("Gymnasium")){
						addGymnasium(true);
					}else if(selected.equals("Football Ground")){
						addFootballGround(true);
					}else if(selected.equals("Hockey Ground")){
						addHockeyGround(true);
					}else if(selected.equals("Table Tennis")){
						addTTHall(true);
					}else if(selected.equals("Mini Golf Course")){
						addMiniGolfCourse(true);
					}else if(selected.equals("Squash Court")){
						addSquashCourt(true);
					}else if(selected.equals("Pool Table")){
						addPoolTable(true);
					}else if(selected.equals("Kabaddi Ground")){
						addKabaddiGround(true);
					}else if(selected.equals("Kho-Kho Ground")){
						addKhoKhoGround(true);
					}else if(selected.equals("Badminton Court")){
						addBadmintonCourt(true);
					}else if(selected.equals("Skating Floor")){
						addSkatingFloor(true);
					}else if(selected.equals("Softball")){
						addSoftball(true);
					}else if(selected.equals("Lawn Bowl")){
						addLawnball(true);
					}else if(selected.equals("Handball")){
						addHandball(true);
					}else if(selected.equals("Archery")){
						addArchery(true);
					}else if(selected.equals("Shooting")){
						addPistolShootingRange(true);
					}else if(selected.equals("Others")){
						addOthers(true);
					}else if(selected.equals("Billiard & Snooker Hall")){
						addBilliardSnooker(true);
					}else if(selected.equals("Aerobic Center")){
						addAerobic(true);
					}else if(selected.equals("Throw Ball")){
						addThrowball(true);
					}else if(selected.equals("Obstacle Course")){
						addObstacle(true);
					}else if(selected.equals("Gym")){
						addGym(true);
					}else if(selected.equals("Yoga")){
						addYoga(true);
					}else if(selected.equals("Chess")){
						addChess(true);
					}
				}
			});
			// Returns the recycled or newly inflated row, now bound to this position.
			return view;
		}
	}

}
