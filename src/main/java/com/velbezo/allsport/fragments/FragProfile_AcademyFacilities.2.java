package com.velbezo.allsport.fragments;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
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

public class FragProfile_AcademyFacilities extends Fragment {

    /**
     * Holds the dialog most recently opened by any add method, and each call overwrites it. The
     * button handlers read this field when clicked, not a local copy, so they act on whichever
     * dialog was assigned last.
     */
    DatabaseHandler db;
    AlertDialog dialog;
    /**
     * db and inflater are used without null checks, so both must be set before any add method
     * runs.
     */
    LayoutInflater inflater;

    /**
     * Two independent save buttons sit inside the layout. Each one sends only its own group
     * (indoor or outdoor) and leaves the dialog open, so both groups can be saved in one visit.
     * When b is true, stored counts are loaded into the fields first.
     */
    private void addVolleyCourt(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_volleyball_court, null);

        final EditText inCementET = (EditText) view.findViewById(R.id.sport_fac_add_volley_indoor_cement);
        final EditText inWoodenET = (EditText) view.findViewById(R.id.sport_fac_add_volley_indoor_wooden);
        final EditText inSyntheticET = (EditText) view.findViewById(R.id.sport_fac_add_volley_indoor_synthetic);
        final Button inSave = (Button) view.findViewById(R.id.sport_fac_add_volley_save_indoor);
        final EditText outCementET = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_cement);
        final EditText outConcreteET = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_conc);
        final EditText outAcrylicET = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_acrylic);
        final EditText outGrassET = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_grass);
        final EditText outArtificialET = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_artificial);
        final EditText outFlexET = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_flex);
        final EditText outAsphaltET = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_asphalt);
        final Button outSave = (Button) view.findViewById(R.id.sport_fac_add_volley_save_outdoor);

        // Variant names are matched exactly and case-sensitively, for example "InWood" for the
        // wooden field. A stored variant with no matching name is ignored, and if a variant
        // appears twice, the later row's count wins.
        if (b) {
            // editing: prefill the stored counts per variant
            List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Volleyball"));

            // Iterates over a fresh ArrayList copy of the rows returned by getVariantFacility.
            for (Model_DB_SportFacility fc : list) {
                if (fc.getVariant().equals("InCement"))
                    inCementET.setText(fc.getCount());
                else if (fc.getVariant().equals("InSynthetic"))
                    inSyntheticET.setText(fc.getCount());
                else if (fc.getVariant().equals("InWood"))
                    inWoodenET.setText(fc.getCount());
                else if (fc.getVariant().equals("OutCement"))
                    outCementET.setText(fc.getCount());
                else if (fc.getVariant().equals("OutConcrete"))
                    outConcreteET.setText(fc.getCount());
                else if (fc.getVariant().equals("OutAcrylic"))
                    outAcrylicET.setText(fc.getCount());
                else if (fc.getVariant().equals("OutGrass"))
                    outGrassET.setText(fc.getCount());
                else if (fc.getVariant().equals("OutArtificial"))
                    outArtificialET.setText(fc.getCount());
                else if (fc.getVariant().equals("OutFlex"))
                    outFlexET.setText(fc.getCount());
                else if (fc.getVariant().equals("OutAsphalt"))
                    outAsphaltET.setText(fc.getCount());
            }
        }

        inSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inWoodStr = inWoodenET.getText().toString().trim(),
                        inSynStr = inSyntheticET.getText().toString().trim(),
                        inCemStr = inCementET.getText().toString().trim();

                // Saving needs at least one non-blank field. Blank fields go out as "0". For
                // example, wood "2" with the rest blank sends inwood=2, insynth=0, incement=0.
                if (inWoodStr.length() == 0 && inSynStr.length() == 0 && inCemStr.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    // "fac" and "uri" travel in the same map as the form fields, so no form field
                    // may use either key.
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("fac", "volleyIn");
                    // Only blankness is checked here. Non-blank text is sent exactly as typed
                    // after trimming, with no numeric check.
                    pairs.put("inwood", (inWoodStr.length() == 0) ? "0" : inWoodStr);
                    pairs.put("insynth", (inSynStr.length() == 0) ? "0" : inSynStr);
                    pairs.put("incement", (inCemStr.length() == 0) ? "0" : inCemStr);
                    pairs.put("uri", "dr/academy_detail/add_volleyball_indoor_academy_feed");
                    new AddSportFacility().execute(pairs);
                }
            }
        });

        outSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String outCemStr = outCementET.getText().toString().trim(),
                        outConStr = outConcreteET.getText().toString().trim(),
                        outAcrStr = outAcrylicET.getText().toString().trim(),
                        outGraStr = outGrassET.getText().toString().trim(),
                        outArtStr = outArtificialET.getText().toString().trim(),
                        outFlexStr = outFlexET.getText().toString().trim(),
                        outAspStr = outAsphaltET.getText().toString().trim();

                // All seven outdoor fields must be blank to block the save. Any one filled field
                // sends the whole group, with blanks as "0". For example, grass "1" alone sends
                // outgrass=1 and 0 for the other six.
                if (outCemStr.length() == 0 && outConStr.length() == 0 && outAcrStr.length() == 0 && outGraStr.length() == 0 && outArtStr.length() == 0
                        && outFlexStr.length() == 0 && outAspStr.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    // These keys differ from the variant names read during prefill, for example
                    // "outconc" here against "OutConcrete" there.
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("fac", "volleyOut");
                    pairs.put("outcement", (outCemStr.length() == 0) ? "0" : outCemStr);
                    pairs.put("outconc", (outConStr.length() == 0) ? "0" : outConStr);
                    pairs.put("outacrylic", (outAcrStr.length() == 0) ? "0" : outAcrStr);
                    pairs.put("outgrass", (outGraStr.length() == 0) ? "0" : outGraStr);
                    pairs.put("outartific", (outArtStr.length() == 0) ? "0" : outArtStr);
                    pairs.put("outflex", (outFlexStr.length() == 0) ? "0" : outFlexStr);
                    pairs.put("outasphalt", (outAspStr.length() == 0) ? "0" : outAspStr);
                    pairs.put("uri", "dr/academy_detail/add_volleyball_outdoor_academy_feed");
                    new AddSportFacility().execute(pairs);
                }
            }
        });

        // The empty listener only puts an "Ok" button on the dialog. The real handler is attached
        // after show(). setCancelable(false) keeps back and outside taps from closing it, so "Ok"
        // is the only way out.
        builder.setView(view)
                .setCancelable(false)
                .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

        // create() must come before show(), and show() before getButton below.
        dialog = builder.create();
        dialog.show();

        // getButton only returns a button once the dialog has been shown, so this must stay after
        // show(). The replacement handler dismisses the dialog and then re-runs checkFacilityList,
        // which the builder-level listener never did.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checkFacilityList();
            }
        });
    }

    /**
     * When b is false the field only shows a hint and starts empty. When b is true it is prefilled
     * with the stored "Gymnasium" count. Save requires non-blank text. Cancel keeps its default
     * handler, which closes the dialog without sending anything.
     */
    private void addGymnasium(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Gymnasium Floors");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!b) {
            num.setHint("No. of Floors");
        } else if (b) {
            // Whatever getNonVariantFacility returns for "Gymnasium" becomes the field text as is.
            num.setText(db.getNonVariantFacility("Gymnasium"));
        }

        builder.setView(view)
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

        // replaces the default handler so the dialog stays open on empty input
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked. Any trimmed non-blank text, including "0", is sent
                // unchanged as "count".
                String count = num.getText().toString().trim();

                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "gymnasium");
                    pairs.put("uri", "dr/academy_detail/add_gymnasium_academy_feed");
                    new AddSportFacility().execute(pairs);
                    // The dialog closes only on the path that started a save. On blank input it
                    // stays open and shows the toast.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as addGymnasium. The stored count is read under "Football" but sent with fac
     * "foot".
     */
    private void addFootballGround(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Football Ground");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!b) {
            num.setHint("No. of Grounds");
        } else if (b) {
            num.setText(db.getNonVariantFacility("Football"));
        }

        builder.setView(view)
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

        // As in addGymnasium, replacing the positive handler after show() keeps the dialog open
        // when the input is blank.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked. Any trimmed text is sent unchanged as "count".
                String count = num.getText().toString().trim();
                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "foot");
                    pairs.put("uri", "dr/academy_detail/add_football_academy_feed");
                    new AddSportFacility().execute(pairs);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as addGymnasium. The stored count is read under "Hockey" and sent with fac
     * "hockey".
     */
    private void addHockeyGround(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Hockey Ground");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!b) {
            num.setHint("No. of Grounds");
        } else if (b) {
            num.setText(db.getNonVariantFacility("Hockey"));
        }

        builder.setView(view)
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

        // Replacing the handler after show() keeps the dialog open on blank input. It closes only
        // after a save is started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "hockey");
                    pairs.put("uri", "dr/academy_detail/add_hockey_academy_feed");
                    new AddSportFacility().execute(pairs);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as addGymnasium. The stored count is read under "TT" and sent with fac "tt", and
     * the number entered is the table count.
     */
    private void addTTHall(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Table Tennis Hall");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!b) {
            num.setHint("No. of Tables");
        } else if (b) {
            num.setText(db.getNonVariantFacility("TT"));
        }

        builder.setView(view)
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

        // Replacing the handler after show() keeps the dialog open on blank input. It closes only
        // after a save is started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "tt");
                    pairs.put("uri", "dr/academy_detail/add_table_tennis_hall_academy_feed");
                    new AddSportFacility().execute(pairs);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as addGymnasium. The stored count is read under "Mini Golf", with a space, and
     * sent with fac "mg".
     */
    private void addMiniGolfCourse(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Mini Golf Course");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!b) {
            num.setHint("No. of Courses");
        } else if (b) {
            num.setText(db.getNonVariantFacility("Mini Golf"));
        }

        builder.setView(view)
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

        // Replacing the handler after show() keeps the dialog open on blank input. It closes only
        // after a save is started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "mg");
                    pairs.put("uri", "dr/academy_detail/add_mini_golf_course_academy_feed");
                    new AddSportFacility().execute(pairs);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as addGymnasium. The stored count is read under "Squash" and sent with fac
     * "squash".
     */
    private void addSquashCourt(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Squash Court");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!b) {
            num.setHint("No. of Courts");
        } else if (b) {
            num.setText(db.getNonVariantFacility("Squash"));
        }

        builder.setView(view)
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

        // Replacing the handler after show() keeps the dialog open on blank input. It closes only
        // after a save is started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "squash");
                    pairs.put("uri", "dr/academy_detail/add_squash_court_academy_feed");
                    new AddSportFacility().execute(pairs);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as addGymnasium. The stored count is read under "Pool" and sent with fac "pool".
     */
    private void addPoolTable(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Pool Table");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!b) {
            num.setHint("No. of Tables");
        } else if (b) {
            num.setText(db.getNonVariantFacility("Pool"));
        }

        builder.setView(view)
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

        // Replacing the handler after show() keeps the dialog open on blank input. It closes only
        // after a save is started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "pool");
                    pairs.put("uri", "dr/academy_detail/add_pool_table_academy_feed");
                    new AddSportFacility().execute(pairs);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as addGymnasium. The stored count is read under "Kabaddi" and sent with fac
     * "kabaddi".
     */
    private void addKabaddiGround(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Kabaddi Ground");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!b) {
            num.setHint("No. of Grounds");
        } else if (b) {
            num.setText(db.getNonVariantFacility("Kabaddi"));
        }

        builder.setView(view)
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

        // Replacing the handler after show() keeps the dialog open on blank input. It closes only
        // after a save is started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "kabaddi");
                    pairs.put("uri", "dr/academy_detail/add_kabaddi_ground_academy_feed");
                    new AddSportFacility().execute(pairs);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as addGymnasium. The stored count is read under "Kho Kho", with a space, and sent
     * with fac "kho".
     */
    private void addKhoKhoGround(boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Kho Kho Ground");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!b) {
            num.setHint("No. of Grounds");
        } else if (b) {
            num.setText(db.getNonVariantFacility("Kho Kho"));
        }

        builder.setView(view)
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

        // Replacing the handler after show() keeps the dialog open on blank input. It closes only
        // after a save is started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "kho");
                    pairs.put("uri", "dr/academy_detail/add_kho_kho_academy_feed");
                    new AddSportFacility().execute(pairs);
                    dialog.dismiss();
                }
            }
        });
    }


}
