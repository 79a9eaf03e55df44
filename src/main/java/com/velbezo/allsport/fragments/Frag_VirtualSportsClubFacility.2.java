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
 * 
 * This screen is used for virtual sports club's facilities
 * 
 */

public class Frag_VirtualSportsClubFacility extends ActionBarActivity{

	LayoutInflater inflater;
	DatabaseHandler db;
	AlertDialog dialog;

	
	// set dialog for go to add different types of facility 
	private void addBasketCourt(final boolean value) {
		// Builds the basketball dialog with separate indoor and outdoor court counts. When value
		// is true, the fields start with the stored counts.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		title.setText("Basketball Court");
		
		final EditText in = (EditText) v.findViewById(R.id.sport_fac_in_number);
		in.setHint("No. Of Courts");

		final EditText out = (EditText) v.findViewById(R.id.sport_fac_out_number);
		out.setHint("No. Of Courts");
		/*
		 * if value variable is true then the dialog is populated with the
		 * existing facility; if value variable is false then a blank dialog
		 * box is shown to input new facility
		 */
		if (value == true) {
			// Only rows whose variant is exactly Indoor or Outdoor fill a field, and any other
			// variant is ignored. If a variant appears twice, the later row's count is the one
			// shown.
			List<Model_DB_SportFacility> facility = new ArrayList<Model_DB_SportFacility>(
					db.getVariantFacility("Basketball"));
			for (Model_DB_SportFacility temp : facility) {
				if (temp.getVariant().equals("Indoor")) {
					in.setText(temp.getCount());
				} else if (temp.getVariant().equals("Outdoor")) {
					out.setText(temp.getCount());
				}
			}
		}
		// The builder's Save listener is empty on purpose. It only makes the button exist, and the
		// real handler is attached after show().
		ad.setView(v).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});

		dialog = ad.create();
		// getButton returns null until the dialog has been shown, so show() must run before the
		// positive button's listener is replaced.
		dialog.show();

		// Setting a View listener on the button replaces the builder's handler, which would
		// dismiss automatically. The dialog therefore stays open while the Toast reports empty
		// input.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String inexist = in.getText().toString();
						String outexist = out.getText().toString();
						// Saving is refused only when both fields are blank. One filled field is
						// enough.
						if (inexist.length() == 0 && outexist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("fac", "basket");
							// A blank field is sent as "0". For example, indoor 3 with outdoor
							// blank posts in=3 and out=0.
							ele.put("in", inexist.length() == 0 ? "0" : inexist);
							ele.put("out", outexist.length() == 0 ? "0" : outexist);
							// Each facility type posts to its own path, and the fac value tags
							// which form the map belongs to.
							ele.put("uri", "dr/club_detail/basketball_court_form_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							// This dismisses through the field, so it closes whichever dialog was
							// created last.
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds the swimming pool dialog with indoor, outdoor and children pool counts, prefilled
	 * from storage when value is true.
	 */
	private void addSwimPool(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_club_swimming, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		title.setText("Swimming Pool");
		
		final EditText in = (EditText) v.findViewById(R.id.sport_fac_in_number);
		in.setHint("No. Of Pools");

		final EditText out = (EditText) v.findViewById(R.id.sport_fac_out_number);
		out.setHint("No. Of Pools");

		final EditText child = (EditText) v
				.findViewById(R.id.sport_fac_child_number);
		child.setHint("No. Of Pools");
		
		/*
		 * if value variable is true then the dialog is populated with the
		 * existing facility; if value variable is false then a blank dialog
		 * box is shown to input new facility
		 */
		if (value == true) {
			List<Model_DB_SportFacility> facility = new ArrayList<Model_DB_SportFacility>(
					db.getVariantFacility("Swimming"));
			for (Model_DB_SportFacility temp : facility) {
				// Variant names must match the stored strings exactly: Indoor, Outdoor or
				// Children.
				if (temp.getVariant().equals("Indoor")) {
					in.setText(temp.getCount());
				} else if (temp.getVariant().equals("Outdoor")) {
					out.setText(temp.getCount());
				} else if (temp.getVariant().equals("Children")) {
					child.setText(temp.getCount());
				}
			}
		}

		ad.setView(v).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
		dialog = ad.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Input is trimmed, so a field holding only spaces counts as blank.
						String inexist = in.getText().toString().trim();
						String outexist = out.getText().toString().trim();
						String childexist = child.getText().toString().trim();

						// Only indoor and outdoor are checked here, so a children count by itself
						// shows the Toast. Once either of those is filled, a blank children field
						// is sent as "0".
						if (inexist.length() == 0 && outexist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("fac", "swim");
							ele.put("in", inexist.length() == 0 ? "0" : inexist);
							ele.put("out", outexist.length() == 0 ? "0" : outexist);
							ele.put("child", childexist.length() == 0 ? "0"
									: childexist);
							ele.put("uri", "dr/club_detail/swimming_pool_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds the volleyball dialog. Indoor and outdoor surfaces each have their own save button
	 * inside the layout, so each half is posted on its own and the dialog stays open after either
	 * save.
	 */
	private void addVolleyCourt(final boolean value) {

		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_volleyball_court, null);

		// views for indoor court
		final EditText cementIn = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_indoor_cement);

		final EditText woodIn = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_indoor_wooden);

		final EditText syntIn = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_indoor_synthetic);

		Button saveIn = (Button) v
				.findViewById(R.id.sport_fac_add_volley_save_indoor);

		// views for outdoor court
		final EditText cementOut = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_outdoor_cement);

		final EditText concreteOut = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_outdoor_conc);

		final EditText acrylocOut = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_outdoor_acrylic);

		final EditText grassOut = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_outdoor_grass);

		final EditText artificalOut = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_outdoor_artificial);

		final EditText flexOut = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_outdoor_flex);

		final EditText asphaltOut = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_outdoor_asphalt);

		Button saveOut = (Button) v
				.findViewById(R.id.sport_fac_add_volley_save_outdoor);

		/*
		 * if value variable is true then the dialog is populated with the
		 * existing facility; if value variable is false then a blank dialog
		 * box is shown to input new facility
		 */

		if (value == true) {
			// Variant names combine an In or Out prefix with a surface, for example InWood or
			// OutAsphalt. They must match the stored rows exactly, and unmatched rows leave their
			// field blank.
			List<Model_DB_SportFacility> facility = new ArrayList<Model_DB_SportFacility>(
					db.getVariantFacility("Volleyball"));
			for (Model_DB_SportFacility temp : facility) {
				if (temp.getVariant().equals("InCement")) {
					cementIn.setText(temp.getCount());
				} else if (temp.getVariant().equals("InSynthetic")) {
					syntIn.setText(temp.getCount());
				} else if (temp.getVariant().equals("InWood")) {
					woodIn.setText(temp.getCount());
				} else if (temp.getVariant().equals("OutCement")) {
					cementOut.setText(temp.getCount());
				} else if (temp.getVariant().equals("OutConcrete")) {
					concreteOut.setText(temp.getCount());
				} else if (temp.getVariant().equals("OutAcrylic")) {
					acrylocOut.setText(temp.getCount());
				} else if (temp.getVariant().equals("OutGrass")) {
					grassOut.setText(temp.getCount());
				} else if (temp.getVariant().equals("OutArtificial")) {
					artificalOut.setText(temp.getCount());
				} else if (temp.getVariant().equals("OutFlex")) {
					flexOut.setText(temp.getCount());
				} else if (temp.getVariant().equals("OutAsphalt")) {
					asphaltOut.setText(temp.getCount());
				}
			}
		}

		saveIn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String woodexist = woodIn.getText().toString().trim();
				String syntexist = syntIn.getText().toString().trim();
				String cementexist = cementIn.getText().toString().trim();
				// The indoor save is refused only when all three indoor surfaces are blank.
				if (woodexist.length() == 0 && syntexist.length() == 0
						&& cementexist.length() == 0) {
					Toast.makeText(getApplicationContext(),
							"No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					// Blank indoor surfaces are posted as "0", e.g. wood 2 with the others blank
					// gives inwood=2, insynth=0, incement=0.
					HashMap<String, String> ele = new HashMap<String, String>();
					ele.put("fac", "volleyIn");
					ele.put("inwood",
							woodexist.length() == 0 ? "0" : woodexist);
					ele.put("insynth",
							syntexist.length() == 0 ? "0" : syntexist);
					ele.put("incement", cementexist.length() == 0 ? "0"
							: cementexist);

					ele.put("uri", "dr/club_detail/volleyball_indoor_form_virtual_sport_club");

					AddSportFacility add = new AddSportFacility();
					// There is no dismiss here, so the outdoor half can still be saved in the same
					// dialog.
					add.execute(ele);
				}

			}
		});

		saveOut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String cement = cementOut.getText().toString().trim();
				String conc = concreteOut.getText().toString().trim();
				String acry = acrylocOut.getText().toString().trim();
				String grass = grassOut.getText().toString().trim();
				String artific = artificalOut.getText().toString().trim();
				String flex = flexOut.getText().toString().trim();
				String asph = asphaltOut.getText().toString().trim();

				// The outdoor save is refused only when all seven outdoor surfaces are blank.
				if (cement.length() == 0 && conc.length() == 0
						&& acry.length() == 0 && grass.length() == 0
						&& artific.length() == 0 && flex.length() == 0
						&& asph.length() == 0) {
					Toast.makeText(getApplicationContext(),
							"No data entered !!", Toast.LENGTH_SHORT).show();
				} else {

					// Every outdoor key is always present, with blanks posted as "0".
					HashMap<String, String> ele = new HashMap<String, String>();
					ele.put("fac", "volleyOut");
					ele.put("outcement", cement.length() == 0 ? "0" : cement);
					ele.put("outconc", conc.length() == 0 ? "0" : conc);
					ele.put("outacrylic", acry.length() == 0 ? "0" : acry);
					ele.put("outgrass", grass.length() == 0 ? "0" : grass);
					ele.put("outartific", artific.length() == 0 ? "0"
							: artific);
					ele.put("outflex", flex.length() == 0 ? "0" : flex);
					ele.put("outasphalt", asph.length() == 0 ? "0" : asph);

					ele.put("uri", "dr/club_detail/volleyball_outdoor_form_virtual_sport_club");

					AddSportFacility add = new AddSportFacility();
					// This posts only the outdoor half and leaves the dialog open.
					add.execute(ele);
				}

			}
		});

		// Because the dialog is not cancelable, the neutral Ok button is the only way to close it.
		ad.setView(v).setCancelable(false)
				.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		// The dialog must be shown before getButton can return the neutral button.
		dialog = ad.create();
		dialog.show();

		// the only button of this dialog is the neutral "Ok" button
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						checkFacilityList();
					}
				});

	}

	/**
	 * Builds the gymnasium dialog. The single-count dialogs share the sport_fac_num_court_ground
	 * layout and differ only in title, hint, stored name, fac tag and uri.
	 */
	private void addGymnasium(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		title.setText("Gymnasium Floors");
		
		final EditText gym = (EditText) v
				.findViewById(R.id.sport_fac_add_number);

		// For a new entry only the hint is set. When editing, the stored count fills the field
		// instead.
		if (value == false) {
			gym.setHint("No. Of Floors");
		} else if (value == true) {
			// The stored name passed here must match the one used when the facility was recorded.
			gym.setText(db.getNonVariantFacility("Gymnasium"));
		}

		ad.setView(v).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});

		dialog = ad.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String exist = gym.getText().toString().trim();
						// A single-count facility needs a non-blank value. It is never replaced by
						// "0" the way blank variant fields are.
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							// Single-count facilities send their value under count, not under
							// per-variant keys.
							ele.put("count", exist);
							ele.put("fac", "gymnasium");
							ele.put("uri", "dr/club_detail/gymnasium_form_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds the football dialog, the same single-count pattern with its own stored name, fac tag
	 * and uri.
	 */
	private void addFootballGround(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		title.setText("Football Ground");
		
		final EditText gym = (EditText) v
				.findViewById(R.id.sport_fac_add_number);

		if (value == false) {
			gym.setHint("No. Of Grounds");
		} else if (value == true) {
			// The stored name Football must match the recorded facility name.
			gym.setText(db.getNonVariantFacility("Football"));
		}

		ad.setView(v).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});

		dialog = ad.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// A blank or spaces-only entry keeps the dialog open and shows the Toast.
						String exist = gym.getText().toString().trim();
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("count", exist);
							ele.put("fac", "foot");
							ele.put("uri", "dr/club_detail/football_form_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds the hockey dialog, the same single-count pattern as football.
	 */
	private void addHockeyGround(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		title.setText("Hockey Ground");
		
		final EditText gym = (EditText) v
				.findViewById(R.id.sport_fac_add_number);

		if (value == false) {
			gym.setHint("No. Of Grounds");
		} else if (value == true) {
			// The stored name Hockey must match the recorded facility name.
			gym.setText(db.getNonVariantFacility("Hockey"));
		}

		ad.setView(v).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});

		dialog = ad.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// A blank or spaces-only entry keeps the dialog open and shows the Toast.
						String exist = gym.getText().toString().trim();
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("count", exist);
							ele.put("fac", "hockey");
							ele.put("uri", "dr/club_detail/hockey_form_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds the table tennis dialog. Its count is a number of tables.
	 */
	private void addTTHall(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		title.setText("Table Tennis Hall");
		
		final EditText gym = (EditText) v
				.findViewById(R.id.sport_fac_add_number);

		if (value == false) {
			gym.setHint("No. Of Tables");
		} else if (value == true) {
			// The stored name here is TT, which differs from the dialog title.
			gym.setText(db.getNonVariantFacility("TT"));
		}

		ad.setView(v).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});

		dialog = ad.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// A blank or spaces-only entry keeps the dialog open and shows the Toast.
						String exist = gym.getText().toString().trim();
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("count", exist);
							ele.put("fac", "tt");
							ele.put("uri", "dr/club_detail/table_tennis_hall_form_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Builds the mini golf dialog, the same single-count pattern with a count of courses.
	 */
	private void addMiniGolfCourse(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		title.setText("Mini Golf Course");
		
		final EditText gym = (EditText) v
				.findViewById(R.id.sport_fac_add_number);

		if (value == false) {
			gym.setHint("No. Of Courses");
		} else if (value == true) {
			// The stored name includes a space, Mini Golf, and must match exactly.
			gym.setText(db.getNonVariantFacility("Mini Golf"));
		}

		ad.setView(v).setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});

		dialog = ad.create();
		dialog.show();

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// A blank or spaces-only entry keeps the dialog open and shows the Toast.
						String exist = gym.getText().toString().trim();
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("count", exist);
							ele.put("fac", "mg");
							ele.put("uri", "dr/club_detail/mini_golf_course_form_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							dialog.dismiss();
						}
					}
				});
	}

	
}
