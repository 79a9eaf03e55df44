package com.velbezo.allsport.sub;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Add-facility dialogs for several sports; the entered counts are saved through a background task.
public class Profile_ClubSportFacility extends ActionBarActivity {
	/**
	 * Must be set before any add method runs, because every dialog inflates its layout through it.
	 */
	LayoutInflater inflater;

	/**
	 * Must be open before an add method is called with editFlag true, because the stored values
	 * are read from it to prefill the fields.
	 */
	DatabaseHandler db;
	AlertDialog dialog;

	/**
	 * Shows the Lawn Bowl dialog with manicured and synthetic surface counts. When editFlag is
	 * true, the fields are prefilled from the stored "Lawnball" rows.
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

		if (editFlag) {
			// Rows whose variant matches neither name are ignored. If two rows share a variant,
			// the later one wins, because each overwrites the field.
			List<Model_DB_SportFacility> lawnballList = new ArrayList<>(
                    db.getVariantFacility("Lawnball"));
			for (Model_DB_SportFacility lawnball : lawnballList) {
				// Variant names are matched exactly and with case, so "manicured" would not fill
				// the field.
				if (lawnball.getVariant().equals("Manicured"))
					field1.setText(lawnball.getCount());
				else if (lawnball.getVariant().equals("Synthetic"))
					field2.setText(lawnball.getCount());
			}
		}

		// The empty positive listener is still needed because it makes the builder create the Save
		// button that is overridden after show(). Non-cancelable means Back and outside taps do
		// nothing, so only Cancel or a valid Save closes the dialog.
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
		// This field is overwritten by every add dialog, so it always refers to the most recently
		// created one.
		dialog = builder.create();
		dialog.show();

		// The Save listener is attached only after show(), because getButton() returns null until
		// the dialog has been shown. Replacing the button's own click listener keeps the dialog
		// open when validation fails, so only an explicit dismiss() closes it.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString();
						// Save is refused only when every field is empty, and the dialog stays
						// open with a toast. Fields are checked by length without trimming, so a
						// field holding only spaces counts as entered and is sent as typed.
						if (input1.length() == 0 && input2.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							value.put("fac", "lawnball");
							// Blank fields are sent as "0" so every key is always present. For
							// example, manicured empty and synthetic "3" sends manicured="0" and
							// synth="3".
							value.put("manicured",
									input1.length() == 0 ? "0" : input1);
							value.put("synth",
									input2.length() == 0 ? "0" : input2);

							value.put("uri",
									"dr/club_detail/lawn_balls_form_sport_club");
							// Each Save builds a new map holding "fac", "uri" and the count keys
							// for this sport, and hands it to a new background task. The dialog is
							// dismissed right away, without waiting for the task to finish.
							new AddSportFacility().execute(value);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Shows the Handball dialog with four court counts: grass, wooden, synthetic and concrete.
	 * Each blank field is sent as "0", and the dialog is refused only when all four are blank.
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

		if (editFlag) {
			List<Model_DB_SportFacility> handballList = new ArrayList<>(
                    db.getVariantFacility("Handball"));
			// Each stored variant maps to one field. Unknown variants leave all four fields
			// untouched.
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
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString(), input3 = field3.getText()
								.toString(), input4 = field4.getText()
								.toString();
						if (input1.length() == 0 && input2.length() == 0
								&& input3.length() == 0
								&& input4.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							value.put("fac", "handball");
							// The posted keys are grass, wood, synth and conc. These differ from
							// the stored variant names used for prefilling above.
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
	 * Shows the Archery dialog with indoor and outdoor range counts. It uses the same two-field
	 * layout and validation as addLawnball.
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
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString();
						if (input1.length() == 0 && input2.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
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
	 * Shows the Shooting dialog with indoor and outdoor range counts. Stored rows are read under
	 * "Pistol", but the request is posted with fac "pistol".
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
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString();
						if (input1.length() == 0 && input2.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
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
	 * Shows a free-text dialog for other sports. In edit mode the stored text replaces the hint;
	 * in add mode only the hint is set.
	 */
	private void addOthers(boolean editFlag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = inflater.inflate(R.layout.sport_fac_view_others, null);
		final EditText addTxt = (EditText) view
				.findViewById(R.id.sport_fac_add_other_sport_add_details);
		// The layout carries both an editable field and a read-only view. This dialog shows the
		// editable field and hides the other.
		addTxt.setVisibility(View.VISIBLE);
		(view.findViewById(R.id.sport_fac_add_other_sport_view_details))
				.setVisibility(View.GONE);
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
						// Input is trimmed, so text made only of spaces counts as empty and is
						// refused.
						String input = addTxt.getText().toString().trim();
						if (input.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
							// The free text travels under the "count" key, the same key the
							// single-number dialogs use.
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
	 * Shows a single-count dialog for billiard and snooker tables. In edit mode the stored
	 * "Billiard" value is shown instead of the hint.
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

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Input is trimmed before the empty check. A non-blank value is sent as
						// typed, with no numeric check.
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
	 * Shows a single-count dialog for aerobic rooms, built the same way as addBilliardSnooker.
	 * Stored values are read under "Aerobic".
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
	 * Shows the Throw Ball dialog with indoor and outdoor court counts. It posts fac "throwball"
	 * with indoor and outdoor keys, sending "0" for a blank side.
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
						String input1 = field1.getText().toString(), input2 = field2
								.getText().toString();
						if (input1.length() == 0 && input2.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> value = new HashMap<>();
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

}
