package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the dialogs that add sport facilities and the dialogs that show the
 * details of each facility type for a virtual sports club.
 */
public class Frag_VirtualSportsClubFacility extends ActionBarActivity {

	/**
	 * Every dialog method dereferences db and inflater, so both must be set before any of them
	 * runs. The dialog field holds only the dialog created most recently.
	 */
	DatabaseHandler db;
	AlertDialog dialog;
	LayoutInflater inflater;

	/**
	 * Shows the single-count dialog for obstacle courses. When fill is true the field is preset
	 * from the stored count; otherwise it starts empty with a hint. The unchecked suppression
	 * covers the generic HashMap passed to execute.
	 */
	@SuppressWarnings("unchecked")
	private void addObstacle(boolean fill) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View addNumCourtGround = inflater.inflate(
				R.layout.sport_fac_num_court_ground, null);

		TextView heading = (TextView) addNumCourtGround
				.findViewById(R.id.sport_fac_add_title);
		heading.setText("Obstacle Course");

		final EditText num = (EditText) addNumCourtGround
				.findViewById(R.id.sport_fac_add_number);
		if (!fill) {
			num.setHint("No. Of Course");
		} else if (fill) {
			num.setText(db.getNonVariantFacility("Obstacle"));
		}

		// The dialog is not cancelable, so back or a tap outside does nothing. It closes only
		// through Cancel, whose empty listener leaves the default dismissal in place, or through a
		// Save with input.
		builder.setView(addNumCourtGround).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								
							}
						});

		// Assigning the field drops the reference to any earlier dialog but does not close it.
		dialog = builder.create();
		dialog.show();

		// The Save handler is replaced only after show(), because getButton returns null until the
		// dialog is shown. A View.OnClickListener set here does not dismiss the dialog by itself,
		// so an empty entry leaves it open behind a toast. The empty listener given to
		// setPositiveButton is still needed, or the button would not exist.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String value = num.getText().toString().trim();
						// The text is trimmed first, so input made only of spaces counts as empty
						// and nothing is sent.
						if (value.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("count", value);
							map.put("fac", "obstacle");
							// Each facility sends its own "fac" tag and "uri". "count" carries the
							// trimmed text exactly as typed, with no numeric check here.
							map.put("uri", "dr/club_detail/obstacle_course_virtual_sport_club");
							new AddSportFacility().execute(map);
							// dismiss() goes through the shared dialog field, not a local, so it
							// closes whichever dialog the field holds when Save is tapped.
							// Creating another dialog from this class in between would change
							// which one that is.
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Shows the indoor/outdoor dialog for gyms. When fill is true, each field is preset from the
	 * stored row whose variant is exactly "Indoor" or "Outdoor". Other variants are ignored, and a
	 * later duplicate row overwrites an earlier one.
	 */
	@SuppressWarnings("unchecked")
	private void addGym(boolean fill) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View addNumCourtGround = inflater.inflate(
				R.layout.sport_fac_indoor_outdoor, null);

		TextView heading = (TextView) addNumCourtGround
				.findViewById(R.id.sport_fac_add_title);
		heading.setText("Gym");

		TextView heading1 = (TextView) addNumCourtGround
				.findViewById(R.id.sport_fac_add_title1);
		heading1.setText("Indoor Fitness Centers");

		TextView heading2 = (TextView) addNumCourtGround
				.findViewById(R.id.sport_fac_add_title2);
		heading2.setText("Outdoor Fitness Centers");

		final EditText indoor = (EditText) addNumCourtGround
				.findViewById(R.id.sport_fac_in_number);
		indoor.setHint("No. Of Centers");

		final EditText outdoor = (EditText) addNumCourtGround
				.findViewById(R.id.sport_fac_out_number);
		outdoor.setHint("No. Of Centers");

		if (fill) {
			// The stored list is copied before the loop, which only reads it.
			List<Model_DB_SportFacility> modelSportFacList = new ArrayList<Model_DB_SportFacility>(
					db.getVariantFacility("Gym"));
			for (Model_DB_SportFacility fc : modelSportFacList) {
				if (fc.getVariant().equals("Indoor")) {
					indoor.setText(fc.getCount());
				} else if (fc.getVariant().equals("Outdoor")) {
					outdoor.setText(fc.getCount());
				}
			}
		}

		builder.setView(addNumCourtGround).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								
							}
						});

		dialog = builder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Unlike the single-count dialogs, these values are not trimmed, so a
						// field holding only spaces counts as filled and is sent as is.
						String in = indoor.getText().toString();
						String out = outdoor.getText().toString();
						// At least one field must be non-empty, and a blank one is sent as "0".
						// For example, indoor "3" with outdoor blank sends indoor=3 and outdoor=0.
						if (in.length() == 0 && out.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("fac", "gym");
							map.put("indoor", in.length() == 0 ? "0" : in);
							map.put("outdoor", out.length() == 0 ? "0" : out);
							map.put("uri", "dr/club_detail/gym_virtual_sport_club");
							new AddSportFacility().execute(map);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Follows the same flow as addObstacle for yoga, with the "No. Of Labs" hint and the yoga tag
	 * and uri.
	 */
	@SuppressWarnings("unchecked")
	private void addYoga(boolean fill) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View addNumCourtGround = inflater.inflate(
				R.layout.sport_fac_num_court_ground, null);

		TextView heading = (TextView) addNumCourtGround
				.findViewById(R.id.sport_fac_add_title);
		heading.setText("Yoga");

		final EditText num = (EditText) addNumCourtGround
				.findViewById(R.id.sport_fac_add_number);
		if (!fill) {
			num.setHint("No. Of Labs");
		} else if (fill) {
			num.setText(db.getNonVariantFacility("Yoga"));
		}

		builder.setView(addNumCourtGround).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								
							}
						});

		dialog = builder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String value = num.getText().toString().trim();
						if (value.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("count", value);
							map.put("fac", "yoga");
							map.put("uri", "dr/club_detail/yoga_virtual_sport_club");
							new AddSportFacility().execute(map);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Follows the same flow as addObstacle for chess, with the "No. Of Boards" hint and the chess
	 * tag and uri.
	 */
	@SuppressWarnings("unchecked")
	private void addChess(boolean fill) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View addNumCourtGround = inflater.inflate(
				R.layout.sport_fac_num_court_ground, null);

		TextView heading = (TextView) addNumCourtGround
				.findViewById(R.id.sport_fac_add_title);
		heading.setText("Chess");

		final EditText num = (EditText) addNumCourtGround
				.findViewById(R.id.sport_fac_add_number);
		if (!fill) {
			num.setHint("No. Of Boards");
		} else if (fill) {
			num.setText(db.getNonVariantFacility("Chess"));
		}

		builder.setView(addNumCourtGround).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								
							}
						});

		dialog = builder.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String value = num.getText().toString().trim();
						if (value.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("count", value);
							map.put("fac", "chess");
							map.put("uri", "dr/club_detail/chess_virtual_sport_club");
							new AddSportFacility().execute(map);
							dialog.dismiss();
						}
					}
				});
	}

	// view Circket Ground
	private void viewCircketGround() {
		// This is a read-only dialog with no buttons. It is cancelable by default, so back or a
		// tap outside closes it. Only the first row is filled, from the single stored cricket
		// count.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView tv = (TextView) cric.findViewById(R.id.view_title);
		tv.setText("Cricket Ground");

		tv = (TextView) cric.findViewById(R.id.view_1_key);
		tv.setText("No. Of Grounds");

		tv = (TextView) cric.findViewById(R.id.view_1_value);
		tv.setText(db.getNonVariantFacility("Cricket"));

		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}

	// view Tennis Court
	private void viewTennisCourt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView tv = (TextView) cric.findViewById(R.id.view_title);
		tv.setText("Tennis Court");

		TextView tvk1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView tve1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView tvk2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView tve2 = (TextView) cric.findViewById(R.id.view_2_value);

		TextView tvk3 = (TextView) cric.findViewById(R.id.view_3_key);
		TextView tve3 = (TextView) cric.findViewById(R.id.view_3_value);

		TextView tvk4 = (TextView) cric.findViewById(R.id.view_4_key);
		TextView tve4 = (TextView) cric.findViewById(R.id.view_4_value);

		TextView tvk5 = (TextView) cric.findViewById(R.id.view_5_key);
		TextView tve5 = (TextView) cric.findViewById(R.id.view_5_value);

		TextView tvk6 = (TextView) cric.findViewById(R.id.view_6_key);
		TextView tve6 = (TextView) cric.findViewById(R.id.view_6_value);

		TextView tvk7 = (TextView) cric.findViewById(R.id.view_7_key);
		TextView tve7 = (TextView) cric.findViewById(R.id.view_7_value);

		LinearLayout ll2 = (LinearLayout) cric.findViewById(R.id.view_2);
		LinearLayout ll3 = (LinearLayout) cric.findViewById(R.id.view_3);
		LinearLayout ll4 = (LinearLayout) cric.findViewById(R.id.view_4);
		LinearLayout ll5 = (LinearLayout) cric.findViewById(R.id.view_5);
		LinearLayout ll6 = (LinearLayout) cric.findViewById(R.id.view_6);
		LinearLayout ll7 = (LinearLayout) cric.findViewById(R.id.view_7);

		// Row 1 is never hidden or shown here, and it is filled only by a "Clay" row, so without
		// one it keeps the layout's own text. Rows 2 to 7 are made visible only when their variant
		// is present, matched case-sensitively. Unknown variants are skipped, and a duplicate
		// variant overwrites the earlier row.
		List<Model_DB_SportFacility> modelSportFacList = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Tennis"));
		for (Model_DB_SportFacility fc : modelSportFacList) {
			if (fc.getVariant().equals("Clay")) {
				tvk1.setText("Clay Court");
				tve1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Grass")) {
				ll2.setVisibility(View.VISIBLE);
				tvk2.setText("Grass Court");
				tve2.setText(fc.getCount());
			} else if (fc.getVariant().equals("Hard")) {
				ll3.setVisibility(View.VISIBLE);
				tvk3.setText("Hard Court");
				tve3.setText(fc.getCount());
			} else if (fc.getVariant().equals("Carpet")) {
				ll4.setVisibility(View.VISIBLE);
				tvk4.setText("Carpet Court");
				tve4.setText(fc.getCount());
			} else if (fc.getVariant().equals("Indoor")) {
				ll5.setVisibility(View.VISIBLE);
				tvk5.setText("Indoor Court");
				tve5.setText(fc.getCount());
			} else if (fc.getVariant().equals("Small")) {
				ll6.setVisibility(View.VISIBLE);
				tvk6.setText("Smaller Court");
				tve6.setText(fc.getCount());
			} else if (fc.getVariant().equals("Synthetic")) {
				ll7.setVisibility(View.VISIBLE);
				tvk7.setText("Synthetic Court");
				tve7.setText(fc.getCount());
			}

		}
		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}

	// view Basketball Court
	private void viewBasketCourt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView tv = (TextView) cric.findViewById(R.id.view_title);
		tv.setText("Basketball Court");

		TextView tvk1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView tve1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView tvk2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView tve2 = (TextView) cric.findViewById(R.id.view_2_value);

		LinearLayout ll2 = (LinearLayout) cric.findViewById(R.id.view_2);

		// This uses the same scheme as the tennis dialog with two rows. "Indoor" fills row 1, and
		// "Outdoor" makes row 2 visible and fills it.
		List<Model_DB_SportFacility> modelSportFacList = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Basketball"));
		for (Model_DB_SportFacility fc : modelSportFacList) {
			if (fc.getVariant().equals("Indoor")) {
				tvk1.setText("Indoor Court");
				tve1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Outdoor")) {
				ll2.setVisibility(View.VISIBLE);
				tvk2.setText("Outdoor Court");
				tve2.setText(fc.getCount());
			}
		}

		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}

	// view Swimming Pool
	private void viewSwimPool() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView tv = (TextView) cric.findViewById(R.id.view_title);
		tv.setText("Swimming Pool");

		TextView tvk1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView tve1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView tvk2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView tve2 = (TextView) cric.findViewById(R.id.view_2_value);

		TextView tvk3 = (TextView) cric.findViewById(R.id.view_3_key);
		TextView tve3 = (TextView) cric.findViewById(R.id.view_3_value);

		LinearLayout ll2 = (LinearLayout) cric.findViewById(R.id.view_2);
		LinearLayout ll3 = (LinearLayout) cric.findViewById(R.id.view_3);

		// This uses three rows. "Indoor" fills row 1, while "Outdoor" and "Children" each make
		// rows 2 and 3 visible and fill them. Any other variant leaves the dialog unchanged.
		List<Model_DB_SportFacility> modelSportFacList = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Swimming"));
		for (Model_DB_SportFacility fc : modelSportFacList) {
			if (fc.getVariant().equals("Indoor")) {
				tvk1.setText("Indoor Pool");
				tve1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Outdoor")) {
				ll2.setVisibility(View.VISIBLE);
				tvk2.setText("Outdoor Pool");
				tve2.setText(fc.getCount());
			} else if (fc.getVariant().equals("Children")) {
				ll3.setVisibility(View.VISIBLE);
				tvk3.setText("Children Pool");
				tve3.setText(fc.getCount());
			}
		}
		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}

	// view Volleyball Court
	private void viewVolleyCourt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView tv = (TextView) cric.findViewById(R.id.view_title);
		tv.setText("Volleyball Court");

		TextView tvk1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView tve1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView tvk2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView tve2 = (TextView) cric.findViewById(R.id.view_2_value);

		TextView tvk3 = (TextView) cric.findViewById(R.id.view_3_key);
		TextView tve3 = (TextView) cric.findViewById(R.id.view_3_value);

		TextView tvk4 = (TextView) cric.findViewById(R.id.view_4_key);
		TextView tve4 = (TextView) cric.findViewById(R.id.view_4_value);

		TextView tvk5 = (TextView) cric.findViewById(R.id.view_5_key);
		TextView tve5 = (TextView) cric.findViewById(R.id.view_5_value);

		TextView tvk6 = (TextView) cric.findViewById(R.id.view_6_key);
		TextView tve6 = (TextView) cric.findViewById(R.id.view_6_value);

		TextView tvk7 = (TextView) cric.findViewById(R.id.view_7_key);
		TextView tve7 = (TextView) cric.findViewById(R.id.view_7_value);

		TextView tvk8 = (TextView) cric.findViewById(R.id.view_8_key);
		TextView tve8 = (TextView) cric.findViewById(R.id.view_8_value);

		TextView tvk9 = (TextView) cric.findViewById(R.id.view_9_key);
		TextView tve9 = (TextView) cric.findViewById(R.id.view_9_value);

		TextView tvk10 = (TextView) cric.findViewById(R.id.view_10_key);
		TextView tve10 = (TextView) cric.findViewById(R.id.view_10_value);

		LinearLayout ll2 = (LinearLayout) cric.findViewById(R.id.view_2);
		LinearLayout ll3 = (LinearLayout) cric.findViewById(R.id.view_3);
		LinearLayout ll4 = (LinearLayout) cric.findViewById(R.id.view_4);
		LinearLayout ll5 = (LinearLayout) cric.findViewById(R.id.view_5);
		LinearLayout ll6 = (LinearLayout) cric.findViewById(R.id.view_6);
		LinearLayout ll7 = (LinearLayout) cric.findViewById(R.id.view_7);
		LinearLayout ll8 = (LinearLayout) cric.findViewById(R.id.view_8);
		LinearLayout ll9 = (LinearLayout) cric.findViewById(R.id.view_9);
		LinearLayout ll10 = (LinearLayout) cric.findViewById(R.id.view_10);

		// There are ten rows, keyed by the stored variant strings and matched exactly, so a stored
		// key must be spelled as it is here, such as "OutAcrylic". "InCement" fills row 1, and
		// each other variant makes its own row, 2 to 10, visible before filling it.
		List<Model_DB_SportFacility> modelSportFacList = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Volleyball"));
		for (Model_DB_SportFacility fc : modelSportFacList) {
			if (fc.getVariant().equals("InCement")) {
				tvk1.setText("Indoor Cemented Court");
				tve1.setText(fc.getCount());
			} else if (fc.getVariant().equals("InWood")) {
				ll2.setVisibility(View.VISIBLE);
				tvk2.setText("Indoor Wooden Court");
				tve2.setText(fc.getCount());
			} else if (fc.getVariant().equals("InSynthetic")) {
				ll3.setVisibility(View.VISIBLE);
				tvk3.setText("Indoor Synthetic Court");
				tve3.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutCement")) {
				ll4.setVisibility(View.VISIBLE);
				tvk4.setText("Outdoor Cemented Court");
				tve4.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutConcrete")) {
				ll5.setVisibility(View.VISIBLE);
				tvk5.setText("Outdoor Concrete Court");
				tve5.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutAcrylic")) {
				ll6.setVisibility(View.VISIBLE);
				tvk6.setText("Outdoor Acrylic Surface");
				tve6.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutGrass")) {
				ll7.setVisibility(View.VISIBLE);
				tvk7.setText("Outdoor Real Grass");
				tve7.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutArtificial")) {
				ll8.setVisibility(View.VISIBLE);
				tvk8.setText("Outdoor Artificial Turf");
				tve8.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutFlex")) {
				ll9.setVisibility(View.VISIBLE);
				tvk9.setText("Outdoor Flex Court");
				tve9.setText(fc.getCount());
			} else if (fc.getVariant().equals("OutAsphalt")) {
				ll10.setVisibility(View.VISIBLE);
				tvk10.setText("Outdoor Asphalt Court");
				tve10.setText(fc.getCount());
			}

		}
		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}

	// view Gymnasium
	private void viewGymnasium() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView tv = (TextView) cric.findViewById(R.id.view_title);
		tv.setText("Gymnasium");

		// Like the cricket ground, the gymnasium stores one count with no variant, shown as the
		// number of floors in row 1.
		tv = (TextView) cric.findViewById(R.id.view_1_key);
		tv.setText("No. Of Floors");

		tv = (TextView) cric.findViewById(R.id.view_1_value);
		tv.setText(db.getNonVariantFacility("Gymnasium"));

		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}

}
