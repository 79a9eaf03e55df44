package com.velbezo.allsport.sub;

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

/*
 * Dialogs that let a user add or edit the sport facilities of a club profile.
 */
public class Profile_ClubSportFacility extends ActionBarActivity {


    /**
     * Must be set before any add method runs, since each one inflates its dialog layout through it
     * without a null check.
     */
    LayoutInflater inflater;
    /**
     * Holds whichever dialog was built last. Every add method overwrites it, and the button
     * listeners below dismiss through this field, so only one of these dialogs should be open at a
     * time.
     */
    AlertDialog dialog;

    /**
     * Read only when an add method is called with edit set to true, to fill the fields with stored
     * counts.
     */
    DatabaseHandler db;

    /**
     * Shows the swimming pool dialog with indoor, outdoor and children counts. With edit true the
     * fields start from the stored "Swimming" rows; otherwise they stay empty and show hints.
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
            // Each row's variant picks the field. A variant other than the three names below is
            // ignored, and if two rows share a variant the later one wins.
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
        // These empty handlers only make the buttons appear. The real Save handler is attached
        // after show(). Because the dialog is not cancelable, back press and outside taps do
        // nothing, and Cancel is the only way to close it without saving.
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

        // show() has to come before getButton, which returns a button only once the dialog is
        // shown.
        dialog = builder.create();
        dialog.show();
        // Setting the listener on the button itself replaces the automatic dismiss, so the dialog
        // stays open when the check below fails.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check the validity of data here
                String in = inDoor.getText().toString().trim(), out = outDoor.getText().toString().trim(), child1 = child.getText().toString().trim();
                // Only the indoor and outdoor fields decide whether anything was entered; the
                // children field is not part of this check.
                if (in.length() == 0 && out.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    // Empty fields go out as "0" so every key is always present. Example: indoor
                    // "2", outdoor empty and children empty give in=2, out=0 and child=0.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fac", "swim");
                    map.put("in", in.length() == 0 ? "0" : in);
                    map.put("out", out.length() == 0 ? "0" : out);
                    map.put("child", child1.length() == 0 ? "0" : child1);
                    map.put("uri","dr/club_detail/swimming_pool_sport_club");
                    // The whole map is the single argument to AddSportFacility, so renaming a key
                    // or changing the "fac" value changes what that task receives.
                    new AddSportFacility().execute(map);
                    // The dialog closes right after execute is called, without waiting for the
                    // save to finish.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows the volleyball dialog, which has separate indoor and outdoor surface groups, each with
     * its own save button inside the layout. With edit true the fields start from the stored
     * "Volleyball" rows.
     */
    private void addVolleyCourt(boolean edit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = inflater.inflate(R.layout.sport_fac_volleyball_court, null);
        final EditText inCement = (EditText) view.findViewById(R.id.sport_fac_add_volley_indoor_cement),
                inWood = (EditText) view.findViewById(R.id.sport_fac_add_volley_indoor_wooden),
                inSynth = (EditText) view.findViewById(R.id.sport_fac_add_volley_indoor_synthetic);
        // This button belongs to the inflated layout, not to the dialog, so clicking it never
        // dismisses the dialog.
        Button saveIn = (Button) view.findViewById(R.id.sport_fac_add_volley_save_indoor);
        final EditText outCement = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_cement),
                outConc = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_conc),
                outAcrylic = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_acrylic),
                outGrass = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_grass),
                outArtific = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_artificial),
                outFlex = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_flex),
                outAsphalt = (EditText) view.findViewById(R.id.sport_fac_add_volley_outdoor_asphalt);
        Button saveOut = (Button) view.findViewById(R.id.sport_fac_add_volley_save_outdoor);
        if (edit) {
            List<Model_DB_SportFacility> facility = new ArrayList<>(db.getVariantFacility("Volleyball"));
            for (Model_DB_SportFacility fc : facility) {
                // The variant names must match the stored rows exactly. Any other variant leaves
                // every field unchanged.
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
        // Saves only the three indoor surfaces and leaves the dialog open, so the outdoor group
        // can still be saved from the same dialog.
        saveIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String indoorWood = inWood.getText().toString().trim(),
                        indoorSynth = inSynth.getText().toString().trim(),
                        indoorCement = inCement.getText().toString().trim();
                // Rejected only when all three indoor fields are empty. Any one filled field is
                // enough, and the rest are sent as "0".
                if (indoorWood.length() == 0 && indoorSynth.length() == 0 && indoorCement.length() == 0) {
                    Toast.makeText(getApplicationContext(),
                            "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fac", "volleyIn");
                    map.put("inwood", indoorWood.length() == 0 ? "0" : indoorWood);
                    map.put("insynth", indoorSynth.length() == 0 ? "0" : indoorSynth);
                    map.put("incement", indoorCement.length() == 0 ? "0" : indoorCement);
                    map.put("uri","dr/club_detail/volleyball_indoor_form_sport_club");
                    new AddSportFacility().execute(map);
                }
            }
        });
        // Saves only the seven outdoor surfaces. It is independent of the indoor save, and the
        // dialog stays open.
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

                // Rejected only when all seven outdoor fields are empty. Example: grass "1" with
                // the rest empty sends outgrass=1 and "0" for the other six.
                if (outCementV.length() == 0 && outConcreteV.length() == 0 && outAcrylicV.length() == 0 &&
                        outGrassV.length() == 0 && outArtificialV.length() == 0 && outFlexV.length() == 0 && outAsphaltV.length() == 0) {
                    Toast.makeText(getApplicationContext(),
                            "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {

                    HashMap<String, String> map = new HashMap<>();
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

        // There is only a neutral Ok button, because saving is done per group by the buttons
        // inside the layout.
        builder.setView(view)
                .setCancelable(false)
                .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {


                    }
                });
        dialog = builder.create();
        dialog.show();
        // Ok closes the dialog and then calls checkFacilityList. The other dialogs in this class
        // do not make that call.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checkFacilityList();
            }
        });
    }

    /**
     * Shows a single-count dialog for gymnasium floors. Football, hockey, table tennis and mini
     * golf use the same layout and the same flow.
     */
    private void addGymnasium(boolean edit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        ((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Gymnasium Floors");
        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        // The hint is set only when adding. When editing, the field starts from the stored
        // non-variant value for "Gymnasium".
        if (!edit) num.setHint("No. Of Floors");
        else if (edit) {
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
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = num.getText().toString().trim();
                // Only an empty field is rejected. A typed "0" passes and is sent as entered.
                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // Single-count dialogs send "count" directly, with no "0" default, because the
                    // empty case never reaches this branch.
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
     * Same flow as addGymnasium, with "Football" as the stored name and "foot" as the fac tag.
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
     * Same flow as addGymnasium, with "Hockey" as the stored name and "hockey" as the fac tag.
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
     * Same flow as addGymnasium, with "TT" as the stored name and "tt" as the fac tag. The count
     * is the number of tables.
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
     * Same flow as addGymnasium, with "Mini Golf" as the stored name and "mg" as the fac tag.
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
     * Shows the basketball dialog with indoor and outdoor court counts. With edit true the fields
     * start from the stored "Basketball" rows, matched by the variants "Indoor" and "Outdoor".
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
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check the validity of data here
                String in = inDoor.getText().toString();
                String out = outDoor.getText().toString();
                // At least one of the two fields must be non-empty. The other one is then sent as
                // "0".
                if (in.length() == 0 && out.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fac", "basket");
                    map.put("in", in.length() == 0 ? "0" : in);
                    map.put("out", out.length() == 0 ? "0" : out);
                    map.put("uri","dr/club_detail/basketball_court_form_sport_club");
                    // Uses the same key names "in" and "out" as the swimming dialog; the "fac"
                    // value and "uri" tell the two requests apart.
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });
    }
}
