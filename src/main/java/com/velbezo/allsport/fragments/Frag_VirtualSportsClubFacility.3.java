package com.velbezo.allsport.fragments;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each add* method builds one modal dialog and sends the entered counts to AddSportFacility as a
 * string map. The map carries a "fac" key, one key per count, and a "uri" path.
 */
public class Frag_VirtualSportsClubFacility extends ActionBarActivity {

	/**
	 * Must be assigned before any add* method runs, because each one inflates its layout through
	 * it without a null check.
	 */
	LayoutInflater inflater;
	/**
	 * Holds only the most recently shown dialog, and every add* method overwrites it.
	 */
	AlertDialog dialog;
	/**
	 * Must be assigned before any add* method is called with update set to true, because that is
	 * the only path that reads from it.
	 */
	DatabaseHandler db;

	/**
	 * Asks for a single court count. An empty or whitespace-only entry shows a toast and keeps the
	 * dialog open. Otherwise the trimmed text is sent as "count" with fac "squash", and the dialog
	 * closes.
	 */
	private void addSquashCourt(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The parent is null because the dialog, not the activity, will host this view once
		// setView attaches it.
		View dialogLayout = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Squash Court");
		final EditText sportFacNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number);
		// In update mode the stored count is shown instead of the hint. The same Save path runs
		// either way.
		if (!update)
			sportFacNumber.setHint("No. Of Courts");
		else if (update)
			sportFacNumber.setText(db.getNonVariantFacility("Squash"));

		builder.setView(dialogLayout)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					// The empty handler still has to be passed, because without a listener
					// argument the builder adds no Save button. The real work is done by the View
					// listener attached after show().
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});

		dialog = builder.create();
		dialog.show();

		// getButton returns null until the dialog has been shown, so this listener can only be
		// attached after show(). It replaces the default button handling, so the dialog stays open
		// when the field is empty and closes only through the explicit dismiss below.
		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String count = sportFacNumber.getText().toString().trim();
				// Trimming first means a count of only spaces is treated as empty, so no request
				// is made.
				if (count.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("count", count);
					dataMap.put("fac", "squash");
					dataMap.put("uri", "dr/club_detail/squash_court_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					// This dismisses whatever dialog the shared field holds at click time. That is
					// this dialog as long as no other add* method has run since it was shown.
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Same flow as addSquashCourt, with fac "pool" and the stored count read under "Pool".
	 */
	private void addPoolTable(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Pool Table");
		final EditText sportFacNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number);
		if (!update)
			sportFacNumber.setHint("No. Of Tables");
		else if (update)
			sportFacNumber.setText(db.getNonVariantFacility("Pool"));

		builder.setView(dialogLayout)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});

		dialog = builder.create();
		dialog.show();

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String count = sportFacNumber.getText().toString().trim();
				if (count.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("count", count);
					dataMap.put("fac", "pool");
					dataMap.put("uri", "dr/club_detail/pool_table_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Same flow as addSquashCourt, with fac "kabaddi" and the stored count read under "Kabaddi".
	 */
	private void addKabaddiGround(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Kabaddi Ground");
		final EditText sportFacNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number);
		if (!update)
			sportFacNumber.setHint("No. Of Grounds");
		else if (update)
			sportFacNumber.setText(db.getNonVariantFacility("Kabaddi"));

		builder.setView(dialogLayout)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});

		dialog = builder.create();
		dialog.show();

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String count = sportFacNumber.getText().toString().trim();
				if (count.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("count", count);
					dataMap.put("fac", "kabaddi");
					dataMap.put("uri", "dr/club_detail/kabaddi_ground_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Same flow as addSquashCourt. The stored count is read under "Kho Kho", but the map sends fac
	 * "kho".
	 */
	private void addKhoKhoGround(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Kho Kho Ground");
		final EditText sportFacNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number);
		if (!update)
			sportFacNumber.setHint("No. Of Grounds");
		else if (update)
			sportFacNumber.setText(db.getNonVariantFacility("Kho Kho"));

		builder.setView(dialogLayout)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});

		dialog = builder.create();
		dialog.show();

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String count = sportFacNumber.getText().toString().trim();
				if (count.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("count", count);
					dataMap.put("fac", "kho");
					dataMap.put("uri", "dr/club_detail/kho_kho_ground_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Collects badminton court counts by surface in two independent groups, indoor with five
	 * fields and outdoor with six. Each group has its own Save button inside the layout.
	 */
	private void addBadmintonCourt(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_bdmntn_court, null);

		final EditText indoor_wooden = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_wooden);
		final EditText indoor_synthetic = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_synthetic);
		final EditText indoor_cement = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_cement);
		final EditText indoor_pvc = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_pvc);
		final EditText indoor_acrylic = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_acrylic);
		Button indoorSaveButton = (Button) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_save_indoor);

		final EditText outdoor_synthetic = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_synthetic);
		final EditText outdoor_cement = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_cement);
		final EditText outdoor_pvc = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_pvc);
		final EditText outdoor_acrylic = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_acrylic);
		final EditText outdoor_clay = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_clay);
		final EditText outdoor_grass = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_grass);
		Button outdoorSaveButton = (Button) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_save_outdoor);

		if (update) {
			// Each stored variant string must match one of these literals exactly to refill its
			// field. Rows with any other variant are skipped, and a field with no row stays empty.
			List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Badminton"));
			for (Model_DB_SportFacility fc : list) {
				if (fc.getVariant().equals("InWood")) indoor_wooden.setText(fc.getCount());
				else if (fc.getVariant().equals("InSynthetic")) indoor_synthetic.setText(fc.getCount());
				else if (fc.getVariant().equals("InCement")) indoor_cement.setText(fc.getCount());
				else if (fc.getVariant().equals("InPvc")) indoor_pvc.setText(fc.getCount());
				else if (fc.getVariant().equals("InAcrylic")) indoor_acrylic.setText(fc.getCount());
				else if (fc.getVariant().equals("OutSynthetic")) outdoor_synthetic.setText(fc.getCount());
				else if (fc.getVariant().equals("OutCement")) outdoor_cement.setText(fc.getCount());
				else if (fc.getVariant().equals("OutPvc")) outdoor_pvc.setText(fc.getCount());
				else if (fc.getVariant().equals("OutAcrylic")) outdoor_acrylic.setText(fc.getCount());
				else if (fc.getVariant().equals("OutClay")) outdoor_clay.setText(fc.getCount());
				else if (fc.getVariant().equals("OutGrass")) outdoor_grass.setText(fc.getCount());
			}
		}

		// Like the outdoor handler, this builds the map only when at least one of its fields is
		// filled. Each group is sent on its own, so saving indoor does not send the outdoor
		// values.
		indoorSaveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String indoor_wood = indoor_wooden.getText().toString().trim();
				String indoor_synth = indoor_synthetic.getText().toString().trim();
				String indoor_cem = indoor_cement.getText().toString().trim();
				String indoor_pv = indoor_pvc.getText().toString().trim();
				String indoor_acr = indoor_acrylic.getText().toString().trim();
				if (indoor_wood.length() == 0 && indoor_synth.length() == 0 && indoor_cem.length() == 0 &&
						indoor_pv.length() == 0 && indoor_acr.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("fac", "badmintonIn");
					// A blank field is sent as "0" only when some other field in the group is
					// filled. For example, wood "2" with the rest blank sends inwood=2, insynth=0,
					// incement=0, inpvc=0, inacrylic=0.
					if (indoor_wood.length() == 0) indoor_wood = "0";
					dataMap.put("inwood", indoor_wood);
					if (indoor_synth.length() == 0) indoor_synth = "0";
					dataMap.put("insynth", indoor_synth);
					if (indoor_cem.length() == 0) indoor_cem = "0";
					dataMap.put("incement", indoor_cem);
					if (indoor_pv.length() == 0) indoor_pv = "0";
					dataMap.put("inpvc", indoor_pv);
					if (indoor_acr.length() == 0) indoor_acr = "0";
					dataMap.put("inacrylic", indoor_acr);
					dataMap.put("uri", "dr/club_detail/badminton_indoor_court_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
				}
			}
		});

		outdoorSaveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String outdr_synth = outdoor_synthetic.getText().toString().trim();
				String outdr_cem = outdoor_cement.getText().toString().trim();
				String outdr_pv = outdoor_pvc.getText().toString().trim();
				String outdr_acr = outdoor_acrylic.getText().toString().trim();
				String outdr_cly = outdoor_clay.getText().toString().trim();
				String outdr_gr = outdoor_grass.getText().toString().trim();
				if (outdr_synth.length() == 0 && outdr_cem.length() == 0 && outdr_pv.length() == 0 &&
						outdr_acr.length() == 0 && outdr_cly.length() == 0 && outdr_gr.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("fac", "badmintonOut");
					if (outdr_synth.length() == 0) outdr_synth = "0";
					dataMap.put("outsynth", outdr_synth);
					if (outdr_cem.length() == 0) outdr_cem = "0";
					dataMap.put("outcement", outdr_cem);
					if (outdr_pv.length() == 0) outdr_pv = "0";
					dataMap.put("outpvc", outdr_pv);
					if (outdr_acr.length() == 0) outdr_acr = "0";
					dataMap.put("outacrylic", outdr_acr);
					if (outdr_cly.length() == 0) outdr_cly = "0";
					dataMap.put("outclay", outdr_cly);
					if (outdr_gr.length() == 0) outdr_gr = "0";
					dataMap.put("outgrass", outdr_gr);
					dataMap.put("uri", "dr/club_detail/badminton_outdoor_court_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
				}
			}
		});

		// Only the Ok button is a dialog button here. The indoor and outdoor Save buttons belong
		// to the inflated layout, so they never close the dialog and can be pressed repeatedly,
		// each press starting another AddSportFacility.
		builder.setView(dialogLayout)
				.setCancelable(false)
				.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});

		dialog = builder.create();
		dialog.show();

		// Ok only closes the dialog and then calls checkFacilityList, since the per-group Save
		// buttons have already sent their data.
		Button okButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				checkFacilityList();
			}
		});
	}

	/**
	 * Collects four skating floor counts, Wooden, Concrete, Asphalt and Synthetic, and sends them
	 * together under fac "skating".
	 */
	private void addSkatingFloor(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_skating_handball, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Skating Floor");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title1)).setText("Wooden Rink Floor");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title2)).setText("Concrete Floor");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title3)).setText("Asphalt Floor");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title4)).setText("Synthetic Floor");
		final EditText sportFacNumber1 = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number1);
		sportFacNumber1.setHint("No. Of Floors");
		final EditText sportFacNumber2 = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number2);
		sportFacNumber2.setHint("No. Of Floors");
		final EditText sportFacNumber3 = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number3);
		sportFacNumber3.setHint("No. Of Floors");
		final EditText sportFacNumber4 = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number4);
		sportFacNumber4.setHint("No. Of Floors");

		// Fields refill only from variants named exactly Wooden, Concrete, Asphalt or Synthetic.
		if (update) {
			List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Skating"));
			for (Model_DB_SportFacility fc : list) {
				if (fc.getVariant().equals("Wooden")) sportFacNumber1.setText(fc.getCount());
				else if (fc.getVariant().equals("Concrete")) sportFacNumber2.setText(fc.getCount());
				else if (fc.getVariant().equals("Asphalt")) sportFacNumber3.setText(fc.getCount());
				else if (fc.getVariant().equals("Synthetic")) sportFacNumber4.setText(fc.getCount());
			}
		}

		builder.setView(dialogLayout)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});

		dialog = builder.create();
		dialog.show();

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// These values are not trimmed, unlike the single-count and badminton dialogs. A
				// field holding only spaces counts as entered and is sent unchanged instead of as
				// "0".
				String wood = sportFacNumber1.getText().toString();
				String conc = sportFacNumber2.getText().toString();
				String asphalt = sportFacNumber3.getText().toString();
				String synth = sportFacNumber4.getText().toString();
				if (wood.length() == 0 && conc.length() == 0 && asphalt.length() == 0 && synth.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("fac", "skating");
					// Blank floors become "0" once any floor has a value. For example, entering
					// only conc "1" sends wood=0, conc=1, asphalt=0, synth=0.
					if (wood.length() == 0) wood = "0";
					dataMap.put("wood", wood);
					if (conc.length() == 0) conc = "0";
					dataMap.put("conc", conc);
					if (asphalt.length() == 0) asphalt = "0";
					dataMap.put("asphalt", asphalt);
					if (synth.length() == 0) synth = "0";
					dataMap.put("synth", synth);
					dataMap.put("uri", "dr/club_detail/skating_floor_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Collects two softball field counts, Grass and Artificial, and sends them under fac
	 * "softball".
	 */
	private void addSoftball(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Softball");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title1)).setText("Grass Outfield");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title2)).setText("Artificial Turf Field");
		// The layout ids say in and out, but here the first field holds the Grass count and the
		// second the Artificial count. The map keys below follow that mapping.
		final EditText indoorNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_in_number);
		indoorNumber.setHint("No. Of Fields");
		final EditText outdoorNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_out_number);
		outdoorNumber.setHint("No. Of Fields");

		if (update) {
			List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Softball"));
			for (Model_DB_SportFacility fc : list) {
				if (fc.getVariant().equals("Grass")) indoorNumber.setText(fc.getCount());
				else if (fc.getVariant().equals("Artificial")) outdoorNumber.setText(fc.getCount());
			}
		}

		builder.setView(dialogLayout)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});

		dialog = builder.create();
		dialog.show();

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Not trimmed either, so whitespace alone counts as input.
				String in_val = indoorNumber.getText().toString();
				String out_val = outdoorNumber.getText().toString();
				if (in_val.length() == 0 && out_val.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("fac", "softball");
					if (in_val.length() == 0) in_val = "0";
					dataMap.put("grass", in_val);
					if (out_val.length() == 0) out_val = "0";
					dataMap.put("artificial", out_val);
					dataMap.put("uri", "dr/club_detail/soft_balls_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}
}
