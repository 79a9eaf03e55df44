package com.velbezo.allsport.fragments;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Profile screen listing the sport facilities an academy has added. A spinner offers only the
 * facilities not yet added.
 */
public class FragProfile_AcademyFacilities extends Fragment {

    //spinner adapter of sport facilities not yet added
    ArrayAdapter<String> dataAdapter;

    //data base handler reference
    DatabaseHandler db;

    //layout inflater reference
    LayoutInflater inflater;

    //widget reference
    RelativeLayout facSpinner;
    Spinner sport_fac_type;
    ImageView refresh;
    TextView empty;
    ListView lv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(
                R.layout.sub_profile_institute_sport_facility, container, false);


        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        //initiate database handler
        db = new DatabaseHandler(getActivity());

        //initiate layout inflater
        inflater = getActivity().getLayoutInflater();

        //initiate widgets id
        facSpinner = (RelativeLayout) v.findViewById(R.id.sport_fac_list);
        // Forced visible here whatever visibility the layout gives it.
        facSpinner.setVisibility(View.VISIBLE);
        sport_fac_type = (Spinner) v.findViewById(R.id.sport_fac_spinner);
        refresh = (ImageView) v.findViewById(R.id.sport_fac_refresh);
        empty = (TextView) v.findViewById(R.id.sport_fac_empty);
        lv = (ListView) v.findViewById(R.id.sport_fac_list_view);

        // Lets the user reload the list by hand. The add dialogs do not call checkFacilityList
        // themselves after a save.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFacilityList();
            }
        });
    }

    /**
     * Runs on every resume, so facilities saved while the fragment was away appear without
     * pressing refresh.
     */
    @Override
    public void onResume() {
        //check & add added sport facility to the list
        checkFacilityList();
        super.onResume();
    }

    /**
     * Rebuilds both the spinner and the added-facility list from the database on each call. A
     * facility saved since the last call therefore leaves the spinner and joins the list.
     */
    private void checkFacilityList() {
        //check List of Sport Facility to show the field as dropdown
        dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.adapter_spinner_item, getSportFacilities());

        //check List of added sport facilities of institutes
        List<String> addedSportFac = new ArrayList<String>(db.getAllAddedSportfacility());

        // With nothing added only the empty message shows. The list keeps whatever adapter it had
        // before but stays hidden.
        if (addedSportFac.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // The loop below reads this array copy, so it always walks the added sports in the
            // order the database returned them. That order also decides the order of the list
            // rows.
            String[] added = addedSportFac.toArray(new String[addedSportFac.size()]);
            List<String> fac = new ArrayList<String>();
            for (int i = 0; i < added.length; i++) {
                // Each added sport key maps to one display label. The label is removed from the
                // spinner so it cannot be offered again, and it is appended to the list. Keys and
                // labels differ in places: "TT" gives "Table Tennis Hall", "Pistol" gives
                // "Shooting" and "Lawnball" gives "Lawn Bowl". A key matched by no branch is
                // neither listed nor removed. A key stored twice lists its label twice, and the
                // second remove finds nothing and changes nothing.
                if (added[i].equals("Cricket")) {
                    dataAdapter.remove("Cricket Ground");
                    fac.add("Cricket Ground");
                }
                if (added[i].equals("Tennis")) {
                    dataAdapter.remove("Tennis Court");
                    fac.add("Tennis Court");
                }
                if (added[i].equals("Basketball")) {
                    dataAdapter.remove("Basketball Court");
                    fac.add("Basketball Court");
                }
                if (added[i].equals("Swimming")) {
                    dataAdapter.remove("Swimming Pool");
                    fac.add("Swimming Pool");
                }
                if (added[i].equals("Volleyball")) {
                    dataAdapter.remove("Volleyball Court");
                    fac.add("Volleyball Court");
                }
                // "Gymnasium" and "Gym" are separate keys with separate labels and separate click
                // handlers, so both branches are needed.
                if (added[i].equals("Gymnasium")) {
                    dataAdapter.remove("Gymnasium");
                    fac.add("Gymnasium");
                }
                if (added[i].equals("Football")) {
                    dataAdapter.remove("Football Ground");
                    fac.add("Football Ground");
                }
                if (added[i].equals("Hockey")) {
                    dataAdapter.remove("Hockey Ground");
                    fac.add("Hockey Ground");
                }
                if (added[i].equals("TT")) {
                    dataAdapter.remove("Table Tennis Hall");
                    fac.add("Table Tennis Hall");
                }
                if (added[i].equals("Mini Golf")) {
                    dataAdapter.remove("Mini Golf Course");
                    fac.add("Mini Golf Course");
                }
                if (added[i].equals("Squash")) {
                    dataAdapter.remove("Squash Court");
                    fac.add("Squash Court");
                }
                if (added[i].equals("Pool")) {
                    dataAdapter.remove("Pool Table");
                    fac.add("Pool Table");
                }
                if (added[i].equals("Kabaddi")) {
                    dataAdapter.remove("Kabaddi Ground");
                    fac.add("Kabaddi Ground");
                }
                if (added[i].equals("Kho Kho")) {
                    dataAdapter.remove("Kho-Kho Ground");
                    fac.add("Kho-Kho Ground");
                }
                if (added[i].equals("Badminton")) {
                    dataAdapter.remove("Badminton Court");
                    fac.add("Badminton Court");
                }
                if (added[i].equals("Skating")) {
                    dataAdapter.remove("Skating Floor");
                    fac.add("Skating Floor");
                }
                if (added[i].equals("Softball")) {
                    dataAdapter.remove("Softball");
                    fac.add("Softball");
                }
                if (added[i].equals("Lawnball")) {
                    dataAdapter.remove("Lawn Bowl");
                    fac.add("Lawn Bowl");
                }
                if (added[i].equals("Handball")) {
                    dataAdapter.remove("Handball");
                    fac.add("Handball");
                }
                if (added[i].equals("Archery")) {
                    dataAdapter.remove("Archery");
                    fac.add("Archery");
                }
                if (added[i].equals("Pistol")) {
                    dataAdapter.remove("Shooting");
                    fac.add("Shooting");
                }
                if (added[i].equals("Others")) {
                    dataAdapter.remove("Others");
                    fac.add("Others");
                }
                if (added[i].equals("Billiard")) {
                    dataAdapter.remove("Billiard & Snooker Hall");
                    fac.add("Billiard & Snooker Hall");
                }
                if (added[i].equals("Aerobic")) {
                    dataAdapter.remove("Aerobic Center");
                    fac.add("Aerobic Center");
                }
                if (added[i].equals("Throwball")) {
                    dataAdapter.remove("Throw Ball");
                    fac.add("Throw Ball");
                }
                if (added[i].equals("Obstacle")) {
                    dataAdapter.remove("Obstacle Course");
                    fac.add("Obstacle Course");
                }
                if (added[i].equals("Gym")) {
                    dataAdapter.remove("Gym");
                    fac.add("Gym");
                }
                if (added[i].equals("Yoga")) {
                    dataAdapter.remove("Yoga");
                    fac.add("Yoga");
                }
                if (added[i].equals("Chess")) {
                    dataAdapter.remove("Chess");
                    fac.add("Chess");
                }
            }
            // The list shows the labels in the order collected above, duplicates included.
            Adapter_FacilityList adp = new Adapter_FacilityList(getActivity(), fac);
            lv.setAdapter(adp);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Dispatch goes by the row's text, so every label appended in the loop above
                    // must match one branch here exactly, including case and punctuation such as
                    // "Kho-Kho Ground". A row matching no branch ignores the click.
                    TextView tv = (TextView) view.findViewById(R.id.user_sport_name);
                    if (tv.getText().equals("Cricket Ground")) {
                        viewCircketGround();
                    } else if (tv.getText().equals("Tennis Court")) {
                        viewTennisCourt();
                    } else if (tv.getText().equals("Basketball Court")) {
                        viewBasketCourt();
                    } else if (tv.getText().equals("Swimming Pool")) {
                        viewSwimPool();
                    } else if (tv.getText().equals("Volleyball Court")) {
                        viewVolleyCourt();
                    } else if (tv.getText().equals("Gymnasium")) {
                        viewGymnasium();
                    } else if (tv.getText().equals("Football Ground")) {
                        viewFootballGround();
                    } else if (tv.getText().equals("Hockey Ground")) {
                        viewHockeyGround();
                    } else if (tv.getText().equals("Table Tennis Hall")) {
                        viewTTHall();
                    } else if (tv.getText().equals("Mini Golf Course")) {
                        viewMGCourse();
                    } else if (tv.getText().equals("Squash Court")) {
                        viewSquashCourt();
                    } else if (tv.getText().equals("Pool Table")) {
                        viewPoolTable();
                    } else if (tv.getText().equals("Kabaddi Ground")) {
                        viewKabaddiGrounf();
                    } else if (tv.getText().equals("Kho-Kho Ground")) {
                        viewKhoGround();
                    } else if (tv.getText().equals("Badminton Court")) {
                        viewBadmintonCourt();
                    } else if (tv.getText().equals("Skating Floor")) {
                        viewSkatingFloor();
                    } else if (tv.getText().equals("Softball")) {
                        viewSoftball();
                    } else if (tv.getText().equals("Lawn Bowl")) {
                        viewLawnball();
                    } else if (tv.getText().equals("Handball")) {
                        viewHandball();
                    } else if (tv.getText().equals("Archery")) {
                        viewArchery();
                    } else if (tv.getText().equals("Shooting")) {
                        viewPistolShootingRange();
                    } else if (tv.getText().equals("Others")) {
                        viewOthers();
                    } else if (tv.getText().equals("Billiard & Snooker Hall")) {
                        viewBilliardSnooker();
                    } else if (tv.getText().equals("Aerobic Center")) {
                        viewAerobic();
                    } else if (tv.getText().equals("Throw Ball")) {
                        viewThrowball();
                    } else if (tv.getText().equals("Obstacle Course")) {
                        viewObstacle();
                    } else if (tv.getText().equals("Gym")) {
                        viewGym();
                    } else if (tv.getText().equals("Yoga")) {
                        viewYoga();
                    } else if (tv.getText().equals("Chess")) {
                        viewChess();
                    }
                }
            });
        }
        // The spinner gets its adapter in both branches, so with nothing added it offers every
        // facility.
        sport_fac_type.setAdapter(dataAdapter);
        sport_fac_type.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }

    //alert dialog reference
    AlertDialog dialog;

    /**
     * Shows a one-number dialog for cricket grounds. With update true the field starts with the
     * stored count; otherwise it is empty and shows a hint.
     */
    private void addCricketGround(final boolean update) {
        //dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //inflate and associate view
        final View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

        TextView tv = (TextView) v.findViewById(R.id.sport_fac_add_title);
        tv.setText("Cricket Ground");

        final EditText num = (EditText) v.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Grounds");
        } else if (update) {
            // Prefills the field with the stored cricket count when editing.
            num.setText(db.getNonVariantFacility("Cricket"));
        }

        // The empty positive listener is still needed so AlertDialog creates the Save button that
        // is taken over after show(). With setCancelable(false), back presses and outside taps do
        // not close the dialog; only Cancel or a valid Save do.
        builder.setView(v).setCancelable(false)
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

        // This field always holds the most recently created dialog. The Save listener below
        // dismisses whatever it holds at click time.
        dialog = builder.create();
        dialog.show();
        // Replacing the button's own click listener after show() keeps the dialog open when input
        // is empty, since the builder's handler would dismiss it on any press. getButton returns
        // null until show() has run, so this must stay after the show call.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p) {
                // Trimming makes a field of only spaces count as empty.
                String grounds = num.getText().toString().trim();
                if (grounds.length() == 0) {
                    Toast.makeText(getActivity(), "No data entered !!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    //get input data
                    HashMap<String, String> updateData = new HashMap<String, String>();
                    // These keys form the request handed to AddSportFacility: the count, a short
                    // facility code and the endpoint path for cricket grounds.
                    updateData.put("count", grounds);
                    updateData.put("fac", "cric");
                    updateData.put("uri", "dr/academy_detail/add_cricket_ground_academy_feed");

                    //execute background AsyncTask
                    new AddSportFacility().execute(updateData);

                    //close dialog box
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows a dialog with one count per tennis surface: clay, grass, hard, carpet, indoor, small
     * and synthetic. With update true, the fields start with the stored counts.
     */
    private void addTennisCourt(final boolean update) {
        //dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //inflate and associate view
        final View v = inflater.inflate(R.layout.sport_fac_tennis_court, null);
        final EditText clay = (EditText) v.findViewById(R.id.sport_fac_add_tennis_clay);
        final EditText grass = (EditText) v.findViewById(R.id.sport_fac_add_tennis_grass);
        final EditText hard = (EditText) v.findViewById(R.id.sport_fac_add_tennis_hard);
        final EditText carpet = (EditText) v.findViewById(R.id.sport_fac_add_tennis_carpet);
        final EditText indoor = (EditText) v.findViewById(R.id.sport_fac_add_tennis_indoor);
        final EditText small = (EditText) v.findViewById(R.id.sport_fac_add_tennis_small);
        final EditText synth = (EditText) v.findViewById(R.id.sport_fac_add_tennis_syn);

        // Prefill matches stored variant names exactly. A variant not listed is ignored, and a
        // later row with the same variant overwrites an earlier one.
        if (update) {
            List<Model_DB_SportFacility> facData = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Tennis"));
            for (Model_DB_SportFacility fac : facData) {
                if (fac.getVariant().equals("Clay")) {
                    clay.setText(fac.getCount());
                } else if (fac.getVariant().equals("Grass")) {
                    grass.setText(fac.getCount());
                } else if (fac.getVariant().equals("Hard")) {
                    hard.setText(fac.getCount());
                } else if (fac.getVariant().equals("Carpet")) {
                    carpet.setText(fac.getCount());
                } else if (fac.getVariant().equals("Indoor")) {
                    indoor.setText(fac.getCount());
                } else if (fac.getVariant().equals("Small")) {
                    small.setText(fac.getCount());
                } else if (fac.getVariant().equals("Synthetic")) {
                    synth.setText(fac.getCount());
                }
            }
        }

        builder.setView(v).setCancelable(false)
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p) {
                String cly = clay.getText().toString().trim();
                String grnd = grass.getText().toString().trim();
                String hrd = hard.getText().toString().trim();
                String car = carpet.getText().toString().trim();
                String ind = indoor.getText().toString().trim();
                String sml = small.getText().toString().trim();
                String syn = synth.getText().toString().trim();

                // Save needs at least one field filled, and blank fields are then sent as "0". For
                // example, clay "3" with the rest blank sends clay=3 and the six other surfaces as
                // 0.
                if (cly.length() == 0 && grnd.length() == 0 && hrd.length() == 0 && car.length() == 0 && ind.length() == 0 && sml.length() == 0 && syn.length() == 0) {
                    Toast.makeText(getActivity(), "No data entered !!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    //get input data
                    HashMap<String, String> updateData = new HashMap<String, String>();
                    // Each dialog sends its own "fac" code and "uri" path. The tennis request
                    // carries one key per surface besides these.
                    updateData.put("fac", "tennis");
                    if (cly.length() == 0) {
                        updateData.put("clay", "0");
                    } else {
                        updateData.put("clay", cly);
                    }
                    if (grnd.length() == 0) {
                        updateData.put("grass", "0");
                    } else {
                        updateData.put("grass", grnd);
                    }
                    if (hrd.length() == 0) {
                        updateData.put("hard", "0");
                    } else {
                        updateData.put("hard", hrd);
                    }
                    if (car.length() == 0) {
                        updateData.put("carpet", "0");
                    } else {
                        updateData.put("carpet", car);
                    }
                    if (ind.length() == 0) {
                        updateData.put("indoor", "0");
                    } else {
                        updateData.put("indoor", ind);
                    }
                    if (sml.length() == 0) {
                        updateData.put("small", "0");
                    } else {
                        updateData.put("small", sml);
                    }
                    if (syn.length() == 0) {
                        updateData.put("synth", "0");
                    } else {
                        updateData.put("synth", syn);
                    }
                    updateData.put("uri", "dr/academy_detail/add_tennis_court_academy_feed");

                    //execute background AsyncTask
                    new AddSportFacility().execute(updateData);

                    //close dialog box
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows an indoor and outdoor count dialog for basketball courts. With update true, the fields
     * start with the stored counts.
     */
    private void addBasketCourt(final boolean update) {
        //dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //inflate and associate view
        final View v = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

        TextView tv = (TextView) v.findViewById(R.id.sport_fac_add_title);
        tv.setText("Basketball Court");

        final EditText inDoor = (EditText) v.findViewById(R.id.sport_fac_in_number);
        inDoor.setHint("No. of Courts");
        final EditText outDoor = (EditText) v.findViewById(R.id.sport_fac_out_number);
        outDoor.setHint("No. of Courts");

        if (update) {
            // Only "Indoor" and "Outdoor" rows are used for prefill, matched by exact spelling.
            List<Model_DB_SportFacility> facData = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Basketball"));
            for (Model_DB_SportFacility fac : facData) {
                if (fac.getVariant().equals("Indoor")) {
                    inDoor.setText(fac.getCount());
                } else if (fac.getVariant().equals("Outdoor")) {
                    outDoor.setText(fac.getCount());
                }
            }
        }

        builder.setView(v).setCancelable(false)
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p) {
                // These values are not trimmed, unlike in the cricket and tennis dialogs. A field
                // holding only spaces therefore counts as filled and is sent as typed.
                String indoor = inDoor.getText().toString();
                String outdoor = outDoor.getText().toString();

                // At least one field must be filled, and a blank one is sent as "0". For example,
                // indoor "2" with outdoor blank sends in=2 and out=0.
                if (indoor.length() == 0 && outdoor.length() == 0) {
                    Toast.makeText(getActivity(), "No data entered !!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    //get input data
                    HashMap<String, String> updateData = new HashMap<String, String>();
                    updateData.put("fac", "basket");
                    if (indoor.length() == 0) {
                        updateData.put("in", "0");
                    } else {
                        updateData.put("in", indoor);
                    }
                    if (outdoor.length() == 0) {
                        updateData.put("out", "0");
                    } else {
                        updateData.put("out", outdoor);
                    }
                    updateData.put("uri", "dr/academy_detail/add_basketball_academy_feed");

                    //execute background AsyncTask
                    new AddSportFacility().execute(updateData);

                    //close dialog box
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows the same indoor and outdoor layout as basketball, titled and hinted for swimming
     * pools.
     */
    private void addSwimPool(final boolean update) {
        //dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //inflate and associate view
        final View v = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

        TextView tv = (TextView) v.findViewById(R.id.sport_fac_add_title);
        tv.setText("Swimming Pool");

        final EditText inDoor = (EditText) v.findViewById(R.id.sport_fac_in_number);
        inDoor.setHint("No. of Pools");
        final EditText outDoor = (EditText) v.findViewById(R.id.sport_fac_out_number);
        outDoor.setHint("No. of Pools");

        if (update) {
            List<Model_DB_SportFacility> facData = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Swimming"));
            for (Model_DB_SportFacility fac : facData) {
                if (fac.getVariant().equals("Indoor")) {
                    inDoor.setText(fac.getCount());
                } else if (fac.getVariant().equals("Outdoor")) {
                    outDoor.setText(fac.getCount());
                }
            }
        }

        builder.setView(v).setCancelable(false)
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p) {
                String indoor = inDoor.getText().toString();
                String outdoor = outDoor.getText().toString();

                // Same rule as the basketball dialog: at least one count is required and a blank
                // one is sent as "0". Values are not trimmed here either.
                if (indoor.length() == 0 && outdoor.length() == 0) {
                    Toast.makeText(getActivity(), "No data entered !!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    //get input data
                    HashMap<String, String> updateData = new HashMap<String, String>();
                    // Swimming reuses the basketball keys "in" and "out" and differs only in its
                    // "fac" code and path.
                    updateData.put("fac", "swim");
                    if (indoor.length() == 0) {
                        updateData.put("in", "0");
                    } else {
                        updateData.put("in", indoor);
                    }
                    if (outdoor.length() == 0) {
                        updateData.put("out", "0");
                    } else {
                        updateData.put("out", outdoor);
                    }
                    updateData.put("uri", "dr/academy_detail/add_swimming_pool_academy_feed");

                    //execute background AsyncTask
                    new AddSportFacility().execute(updateData);

                    //close dialog box
                    dialog.dismiss();
                }
            }
        });
    }

}
