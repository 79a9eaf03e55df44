package com.velbezo.allsport.fragments;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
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

public class FragProfile_AcademyFacilities extends Fragment {
	/**
	 * db and inflater must be assigned before any of these methods run; every dialog reads from
	 * both.
	 */
	DatabaseHandler db;
	/**
	 * Every method that builds a dialog overwrites this field, so it only ever refers to the most
	 * recently created dialog.
	 */
	AlertDialog dialog;
	LayoutInflater inflater;

	/**
	 * A read-only dialog with no buttons and default cancelability, so Back or an outside touch
	 * closes it.
	 */
	private void viewCircketGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View cric = (View) inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Cricket Ground");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. of Grounds");

		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		// "Cricket" is the lookup name in the local store. The shown value is whatever string that
		// lookup returns.
		value1.setText(db.getNonVariantFacility("Cricket"));

		builder.setView(cric);
		// This replaces any earlier dialog held in the field. The earlier one is not dismissed
		// here.
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * This reuses the generic key/value layout and fills up to seven rows, one per known tennis
	 * court variant.
	 */
	private void viewTennisCourt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View cric = (View) inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Tennis Court");

		TextView key1, key2, key3, key4, key5, key6, key7;
		TextView value1, value2, value3, value4, value5, value6, value7;

		key1 = (TextView) cric.findViewById(R.id.view_1_key);
		value1 = (TextView) cric.findViewById(R.id.view_1_value);

		key2 = (TextView) cric.findViewById(R.id.view_2_key);
		value2 = (TextView) cric.findViewById(R.id.view_2_value);

		key3 = (TextView) cric.findViewById(R.id.view_3_key);
		value3 = (TextView) cric.findViewById(R.id.view_3_value);

		key4 = (TextView) cric.findViewById(R.id.view_4_key);
		value4 = (TextView) cric.findViewById(R.id.view_4_value);

		key5 = (TextView) cric.findViewById(R.id.view_5_key);
		value5 = (TextView) cric.findViewById(R.id.view_5_value);

		key6 = (TextView) cric.findViewById(R.id.view_6_key);
		value6 = (TextView) cric.findViewById(R.id.view_6_value);

		key7 = (TextView) cric.findViewById(R.id.view_7_key);
		value7 = (TextView) cric.findViewById(R.id.view_7_value);

		LinearLayout view2, view3, view4, view5, view6, view7;

		view2 = (LinearLayout) cric.findViewById(R.id.view_2);
		view3 = (LinearLayout) cric.findViewById(R.id.view_3);
		view4 = (LinearLayout) cric.findViewById(R.id.view_4);
		view5 = (LinearLayout) cric.findViewById(R.id.view_5);
		view6 = (LinearLayout) cric.findViewById(R.id.view_6);
		view7 = (LinearLayout) cric.findViewById(R.id.view_7);

		// Rows 2 to 7 are made visible only when their variant is present. Row 1 (Clay) is filled
		// but its visibility is never changed here. Unmatched variants are ignored, and if a
		// variant appears twice the later row's count wins.
		List<Model_DB_SportFacility> mod = new ArrayList<>(db.getVariantFacility("Tennis"));
		for (Model_DB_SportFacility fc : mod) {
			// Each variant string must match one of these exact, case-sensitive names, or that row
			// is skipped.
			if (fc.getVariant().equals("Clay")) {
				key1.setText("Clay court");
				value1.setText(fc.getCount());
			} else if (fc.getVariant().equals("Grass")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Grass court");
				value2.setText(fc.getCount());
			} else if (fc.getVariant().equals("Hard")) {
				view3.setVisibility(View.VISIBLE);
				key3.setText("Hard court");
				value3.setText(fc.getCount());
			} else if (fc.getVariant().equals("Carpet")) {
				view4.setVisibility(View.VISIBLE);
				key4.setText("Carpet court");
				value4.setText(fc.getCount());
			} else if (fc.getVariant().equals("Indoor")) {
				view5.setVisibility(View.VISIBLE);
				key5.setText("Indoor court");
				value5.setText(fc.getCount());
			} else if (fc.getVariant().equals("Small")) {
				view6.setVisibility(View.VISIBLE);
				key6.setText("Smaller court");
				value6.setText(fc.getCount());
			} else if (fc.getVariant().equals("Synthetic")) {
				view7.setVisibility(View.VISIBLE);
				key7.setText("Synthetic court");
				value7.setText(fc.getCount());
			}
		}


		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * When voidValue is true, the dialog opens with the stored table count for editing. When it is
	 * false, it opens empty for a new entry. Both modes send the same request on save.
	 */
	private void addBilliardSnooker(boolean voidValue) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Billiard & Snooker Hall");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		// When voidValue is true, the field is prefilled from the local store for editing. When it
		// is false, the field starts empty with a hint.
		if (voidValue == false) {
			num.setHint("No. of Tables");
		} else if (voidValue == true) {
			// The lookup name ("Billiard") differs from the "fac" tag sent on save ("billiard").
			// Each must stay in step with its own consumer.
			String countval = db.getNonVariantFacility("Billiard");
			num.setText(countval);
		}

		builder.setView(view);
		// Turning off cancel means Back and outside touches do nothing. Only Save with input, or
		// Cancel, closes the dialog.
		builder.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		dialog = builder.create();
		dialog.show();
		// getButton() returns null until the dialog has been shown, so this listener can only be
		// attached after show(). Replacing the button's own listener keeps the dialog open when
		// the field is empty. Only a successful save closes it, through the explicit dismiss
		// below.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The input is trimmed, so a field holding only spaces counts as empty and shows
				// the toast instead of saving.
				String val = num.getText().toString().trim();
				if (val.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					// Each request map carries the entered count, a facility tag, and the endpoint
					// path under "uri", and is handed to AddSportFacility.
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("count", val);
					data.put("fac", "billiard");
					data.put("uri", "dr/academy_detail/add_snooker_hall_academy_feed");
					// The request is started before the dismiss. The dialog closes whether or not
					// the request later succeeds.
					new AddSportFacility().execute(data);
					// This closes whatever dialog the field holds at click time. That is this
					// dialog only if no other dialog from this fragment has been opened since it
					// was shown.
					dialog.dismiss();
				}
			}
		});
	}

	private void addAerobic(boolean voidValue) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Aerobic Center");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		if (voidValue == false) {
			num.setHint("No. of Rooms");
		} else if (voidValue == true) {
			String countval = db.getNonVariantFacility("Aerobic");
			num.setText(countval);
		}

		builder.setView(view);
		builder.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val = num.getText().toString().trim();
				if (val.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("count", val);
					data.put("fac", "aerobic");
					data.put("uri", "dr/academy_detail/add_aerobic_center_academy_feed");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}

	private void addThrowball(boolean voidValue) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		TextView subtitle1, subtitle2;
		subtitle1 = (TextView) view.findViewById(R.id.sport_fac_add_title1);
		subtitle2 = (TextView) view.findViewById(R.id.sport_fac_add_title2);

		title.setText("Throw Ball");
		subtitle1.setText("Indoor Courts");
		subtitle2.setText("Outdoor Courts");

		final EditText num1, num2;
		num1 = (EditText) view.findViewById(R.id.sport_fac_in_number);
		// In the indoor/outdoor dialogs the hints are set in both modes. In edit mode, stored
		// counts replace them only for variants the store returns.
		num1.setHint("No. of Courts");
		num2 = (EditText) view.findViewById(R.id.sport_fac_out_number);
		num2.setHint("No. of Courts");

		if (voidValue == true) {
			// Only the "Indoor" and "Outdoor" variants are read. Any other variant stored under
			// "Throwball" is not shown in the dialog.
			List<Model_DB_SportFacility> mod = new ArrayList<>(db.getVariantFacility("Throwball"));
			for (Model_DB_SportFacility fc : mod) {
				if (fc.getVariant().equals("Indoor")) {
					num1.setText(fc.getCount());
				} else if (fc.getVariant().equals("Outdoor")) {
					num2.setText(fc.getCount());
				}
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val1 = num1.getText().toString();
				String val2 = num2.getText().toString();
				// The save is refused only when both fields are empty. These values are not
				// trimmed, so a field holding only spaces counts as filled and is sent as typed.
				if (val1.length() == 0 && val2.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("fac", "throwball");
					// An empty side is sent as "0". For example, indoor "3" with outdoor left
					// blank sends indoor=3 and outdoor=0.
					if (val1.length() == 0) {
						val1 = "0";
					}
					data.put("indoor", val1);
					if (val2.length() == 0) {
						val2 = "0";
					}
					data.put("outdoor", val2);
					data.put("uri", "dr/academy_detail/add_throw_ball_academy_feed");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}

	private void addObstacle(boolean voidValue) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Obstacle Course");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		if (voidValue == false) {
			num.setHint("No. of Course");
		} else if (voidValue == true) {
			String countval = db.getNonVariantFacility("Obstacle");
			num.setText(countval);
		}

		builder.setView(view);
		builder.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val = num.getText().toString().trim();
				if (val.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("count", val);
					data.put("fac", "obstacle");
					data.put("uri", "dr/academy_detail/add_obstacle_course_academy_feed");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}

	private void addGym(boolean voidValue) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		TextView subtitle1, subtitle2;
		subtitle1 = (TextView) view.findViewById(R.id.sport_fac_add_title1);
		subtitle2 = (TextView) view.findViewById(R.id.sport_fac_add_title2);

		title.setText("Gym");
		subtitle1.setText("Indoor Fitness Centers");
		subtitle2.setText("Outdoor Fitness Centers");

		final EditText num1, num2;
		num1 = (EditText) view.findViewById(R.id.sport_fac_in_number);
		num1.setHint("No. of Centers");
		num2 = (EditText) view.findViewById(R.id.sport_fac_out_number);
		num2.setHint("No. of Centers");

		if (voidValue == true) {
			List<Model_DB_SportFacility> mod = new ArrayList<>(db.getVariantFacility("Gym"));
			for (Model_DB_SportFacility fc : mod) {
				if (fc.getVariant().equals("Indoor")) {
					num1.setText(fc.getCount());
				} else if (fc.getVariant().equals("Outdoor")) {
					num2.setText(fc.getCount());
				}
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val1 = num1.getText().toString();
				String val2 = num2.getText().toString();
				if (val1.length() == 0 && val2.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("fac", "gym");
					if (val1.length() == 0) {
						val1 = "0";
					}
					data.put("indoor", val1);
					if (val2.length() == 0) {
						val2 = "0";
					}
					data.put("outdoor", val2);
					data.put("uri", "dr/academy_detail/add_gym_academy_feed");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}

	private void addYoga(boolean voidValue) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Yoga");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		if (voidValue == false) {
			num.setHint("No. of Labs");
		} else if (voidValue == true) {
			String countval = db.getNonVariantFacility("Yoga");
			num.setText(countval);
		}

		builder.setView(view);
		builder.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val = num.getText().toString().trim();
				if (val.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("count", val);
					data.put("fac", "yoga");
					data.put("uri", "dr/academy_detail/add_yoga_academy_feed");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}

	private void addPistolShootingRange(boolean voidValue) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		TextView subtitle1, subtitle2;
		subtitle1 = (TextView) view.findViewById(R.id.sport_fac_add_title1);
		subtitle2 = (TextView) view.findViewById(R.id.sport_fac_add_title2);

		title.setText("Shooting");
		subtitle1.setText("Indoor shooting range");
		subtitle2.setText("Outdoor shooting range");

		final EditText num1, num2;
		num1 = (EditText) view.findViewById(R.id.sport_fac_in_number);
		num1.setHint("No. of ranges");
		num2 = (EditText) view.findViewById(R.id.sport_fac_out_number);
		num2.setHint("No. of ranges");

		if (voidValue == true) {
			// Three names describe this facility: the store key "Pistol", the title "Shooting",
			// and the tag "pistol" sent below.
			List<Model_DB_SportFacility> mod = new ArrayList<>(db.getVariantFacility("Pistol"));
			for (Model_DB_SportFacility fc : mod) {
				if (fc.getVariant().equals("Indoor")) {
					num1.setText(fc.getCount());
				} else if (fc.getVariant().equals("Outdoor")) {
					num2.setText(fc.getCount());
				}
			}
		}

		builder.setView(view)
				.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val1 = num1.getText().toString();
				String val2 = num2.getText().toString();
				if (val1.length() == 0 && val2.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("fac", "pistol");
					if (val1.length() == 0) {
						val1 = "0";
					}
					data.put("indoor", val1);
					if (val2.length() == 0) {
						val2 = "0";
					}
					data.put("outdoor", val2);
					data.put("uri", "dr/academy_detail/add_shooting_range_academy_feed");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}

	private void addChess(boolean voidValue) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Chess");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		if (voidValue == false) {
			num.setHint("No. of Boards");
		} else if (voidValue == true) {
			String countval = db.getNonVariantFacility("Chess");
			num.setText(countval);
		}

		builder.setView(view);
		builder.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		dialog = builder.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val = num.getText().toString().trim();
				if (val.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("count", val);
					data.put("fac", "chess");
					data.put("uri", "dr/academy_detail/add_chess_academy_feed");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}

	private void addOthers(boolean voidValue) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// This layout holds both an editable field and a read-only text. The edit field is shown
		// and the read-only one hidden, so the dialog works as an input form.
		View view = (View) inflater.inflate(R.layout.sport_fac_view_others, null);

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_other_sport_add_details);
		num.setVisibility(View.VISIBLE);

		TextView view_others = (TextView) view.findViewById(R.id.sport_fac_add_other_sport_view_details);
		view_others.setVisibility(View.GONE);

		if (voidValue == false) {
			// Unlike the other dialogs, this takes free text rather than a number. It is still
			// looked up with getNonVariantFacility and sent under the same "count" key.
			num.setHint("sports details...");
		} else if (voidValue == true) {
			String countval = db.getNonVariantFacility("Others");
			num.setText(countval);
		}

		builder.setView(view);
		builder.setCancelable(false)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		dialog = builder.create();
		dialog.show();

		// Same pattern as the other dialogs: attach the listener after show() so empty input
		// leaves the dialog open.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val = num.getText().toString().trim();
				if (val.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					// The "count" key carries the free-text description here, not a number.
					data.put("count", val);
					data.put("fac", "others");
					data.put("uri", "dr/academy_detail/add_others_facility_academy");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}


}
