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

/**
 * Club sport facility screen. A Yes/No option says whether the club has facilities. A list shows
 * the facilities already added, and a spinner offers the ones not yet added. Each facility opens
 * its own count dialog.
 */
public class Profile_ClubSportFacility extends ActionBarActivity {

	DatabaseHandler db;

	LayoutInflater inflater;

	AlertDialog dialog;

	LinearLayout facOptionView, facView;
	View blank_view;
	RadioButton facYes, facNo;
	Button btn_sport_facility_img_upload,btn_sport_facility_img_view;
	ImageView facOptionSave, refresh;
	RelativeLayout facSpinner;
	Spinner sport_fac_type;

	ArrayAdapter<String> dataAdapter;

	String facSelected;

	ListView lv;
	TextView empty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_profile_institute_sport_facility);

		db = new DatabaseHandler(getApplicationContext());

		inflater = getLayoutInflater();

		getIntent();

		facOptionView = (LinearLayout) findViewById(R.id.sport_fac_option_view);
		facOptionView.setVisibility(View.VISIBLE);

		facView = (LinearLayout) findViewById(R.id.sport_fac_view);

		facYes = (RadioButton) findViewById(R.id.sport_fac_yes);
		facNo = (RadioButton) findViewById(R.id.sport_fac_no);

		facOptionSave = (ImageView) findViewById(R.id.sport_fac_option_save);

		facSpinner = (RelativeLayout) findViewById(R.id.sport_fac_list);
		facSpinner.setVisibility(View.VISIBLE);

		sport_fac_type = (Spinner) findViewById(R.id.sport_fac_spinner);
		refresh = (ImageView) findViewById(R.id.sport_fac_refresh);
		empty = (TextView) findViewById(R.id.sport_fac_empty);
		lv = (ListView) findViewById(R.id.sport_fac_list_view);
		
		btn_sport_facility_img_upload = (Button) findViewById(R.id.btn_sport_facility_img_upload);
		btn_sport_facility_img_view = (Button) findViewById(R.id.btn_sport_facility_img_view);
		blank_view = (View) findViewById(R.id.blank_view);
		
		blank_view.setVisibility(View.GONE);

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

				// Sends "1" for Yes or "0" for No to the show-or-not endpoint under
				// Welcome.urlHead.
				if (!facSelected.isEmpty()) {
					new SelectSportFacility().execute(Welcome.urlHead + "dr/club_detail/add_club_sports_facility_show_or_not");
				}
			}
		});

		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The manual refresh reruns the same reload as onResume.
				checkFacilityList();
			}
		});

	}

	@Override
	public void onResume() {
		// The list reloads on every resume, so facilities saved while away from this screen show
		// up on return.
		checkFacilityList();
		super.onResume();
	}

	private void checkFacilityList() {

		// The spinner adapter is rebuilt from the full list on every call, so facilities deleted
		// since the last call reappear as choices.
		dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.adapter_spinner_item, getSportFacilities());

		List<String> addedFacilities = new ArrayList<String>(db.getAllAddedClubSportfacility());

		// The Yes/No option follows the stored data. No added facilities selects "No" and hides
		// the list, and any added facility selects "Yes".
		if (addedFacilities.isEmpty()) {
			facNo.setChecked(true);
			empty.setVisibility(View.VISIBLE);
			facView.setVisibility(View.GONE);
		} else {
			facYes.setChecked(true);
			facView.setVisibility(View.VISIBLE);
			lv.setVisibility(View.VISIBLE);
			empty.setVisibility(View.GONE);

			// A key that appears twice adds its label to the list twice. The second remove does
			// nothing.
			String[] addedFacString = addedFacilities.toArray(new String[addedFacilities.size()]);

			List<String> newList = new ArrayList<String>();

			for (int i = 0; i < addedFacString.length; i++) {

				// Stored facilities use short keys that map to display labels, such as "TT" to
				// "Table Tennis" and "Xtra" to "Others". Each label must match a spinner entry and
				// a branch in the click handler below. Removing it from the spinner means the
				// spinner offers only facilities not yet added. A label not in the spinner list is
				// simply not removed.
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

				if (addedFacString[i].equals("Pistol")) {
					dataAdapter.remove("Shooting");
					newList.add("Shooting");
				}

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

			final Adapter_FacilityList adapter = new Adapter_FacilityList(Profile_ClubSportFacility.this, newList);
			lv.setAdapter(adapter);

			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

					TextView item = (TextView) view.findViewById(R.id.user_sport_name);

					// Rows are told apart only by their label text. A label renamed above must be
					// renamed here too, or tapping that row does nothing.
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

		// The spinner is set in both branches. With nothing added it offers the full list.
		sport_fac_type.setAdapter(dataAdapter);
		sport_fac_type.setOnItemSelectedListener(new CustomOnItemSelectedListener());

	}

	// /////////////////////// CRICKET
	// GROUND//////////////////////////////////////

	private void addCricketGround(final boolean variant) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		final View dialogView = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) dialogView.findViewById(R.id.sport_fac_add_title);
		title.setText("Cricket Ground");
		final EditText num = (EditText) dialogView.findViewById(R.id.sport_fac_add_number);
		
		// Without stored data the field shows only a hint. With stored data it is prefilled with
		// the saved Cricket count so it can be edited.
		if(variant == false){
			num.setHint("No. Of Grounds");
		}else if(variant == true){
			num.setText(db.getNonVariantFacility("Cricket"));
		}

	

		// A non-cancelable dialog closes only through its buttons. Cancel keeps the default
		// dismiss, and Save is overridden after show().
		dialogBuilder.setView(dialogView).setCancelable(false).setPositiveButton("Save", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			
			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				
			}
		});

		// Kept in the field so the Save handler can dismiss it.
		dialog = dialogBuilder.create();
		dialog.show();

		// The buttons exist only after show(), so the Save listener is replaced here. Replacing it
		// stops the automatic dismiss, which keeps the dialog open when the field is blank.
		// dismiss() runs only once a count has been sent.
		Button pos = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String facNum = num.getText().toString().trim();
				
				// The count is trimmed and must be non-empty. It is not parsed, so any text is
				// sent as entered.
				if(facNum.length() == 0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}
				else{
					// The request path travels inside the map next to the form fields, under
					// "uri". "fac" names the facility kind.
					HashMap<String, String> cricMap = new HashMap<String, String>();
					cricMap.put("count", facNum);
					cricMap.put("fac", "cric");
					cricMap.put("uri", "dr/club_detail/cricket_ground_form_sport_club");
					new AddSportFacility().execute(cricMap);
					dialog.dismiss();
				}
			}
		});

	}

	// /////////////////////TENNIS
	// COURT//////////////////////////////////////

	private void addTennisCourt(boolean isVariantPresent) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		final View dialogView = inflater.inflate(R.layout.sport_fac_tennis_court, null);

	
		
		final EditText clay = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_clay);
		final EditText grass = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_grass);
		final EditText hard = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_hard);
		final EditText carpet = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_carpet);
		final EditText indoor = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_indoor);
		final EditText small = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_small);
		final EditText synth = (EditText) dialogView.findViewById(R.id.sport_fac_add_tennis_syn);
		
	
		// Fields are prefilled from the stored Tennis rows, matched by variant name. Rows with any
		// other variant name are ignored, and a later row for the same variant overwrites an
		// earlier one.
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

		// Save is overridden after show() so that a dialog with every field blank stays open. It
		// is dismissed only after the request is started.
		Button pos = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String cly = clay.getText().toString().trim();
				String grnd = grass.getText().toString().trim();
				String hrd = hard.getText().toString().trim();
				String car = carpet.getText().toString().trim();
				String ind = indoor.getText().toString().trim();
				String sml = small.getText().toString().trim();
				String syn = synth.getText().toString().trim();
				
				// At least one variant must be filled in. The values are trimmed but not checked
				// as numbers.
				if(cly.length() == 0 && grnd.length() == 0 && hrd.length() == 0 && car.length() == 0 && ind.length() == 0 && sml.length() == 0 && syn.length() == 0){
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					
					HashMap<String, String> tennisMap = new HashMap<String, String>();
					
					tennisMap.put("fac", "tennis");
					
					// Blank fields are sent as "0", so all seven variant keys are always present.
					// For example, clay "2" with the rest blank sends clay=2 and grass, hard,
					// carpet, indoor, small and synth as 0.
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
					
					tennisMap.put("uri", "dr/club_detail/tennis_court_form_sport_club");
					new AddSportFacility().execute(tennisMap);
					dialog.dismiss();
				
				}
				
			}
		});

	}

}
