/*
 * Shows an academy's sport facilities as a list of those already added and a spinner of those
 * still to add, and opens an entry form or a read-only dialog for each facility type.
 * checkFacilityList builds both widgets from the keys returned by getAllAddedSportfacility,
 * turning each key such as "Pistol" into a label such as "Shooting". Picking a spinner label calls
 * an add method with false, a row's edit icon calls the same method with true to prefill it, and a
 * tap on a row calls the matching view method. Each add form packs its counts into a HashMap with
 * "fac" and "uri" entries and runs AddSportFacility, which posts the map through
 * addFacilityJSONFeed off the main thread and passes the counts to addUserSportFacility only when
 * the reply's status is "success". A sport's key, label, variant names and fac value must
 * therefore agree across the form, the JSON builder, the success handler and the view method.
 */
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.util.Log;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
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
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Every dialog, adapter, toast and progress dialog here takes getActivity() as its context, so the
 * fragment must be attached when any of them is built; checkFacilityList and the toasts in
 * onPostExecute check getActivity() for null before using it.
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
    /**
     * Spinner of facility labels not yet added. Each checkFacilityList run gives it a new adapter,
     * and position 0 always holds the heading "Add Sport Facilities", which no removal targets.
     */
    Spinner sport_fac_type;
    /**
     * Tap target that reruns checkFacilityList by hand.
     */
    ImageView refresh;
    /**
     * Placeholder text shown in place of lv when no added facilities are found; checkFacilityList
     * always gives it and lv opposite visibilities.
     */
    TextView empty;
    /**
     * List of labels for facilities already added. A non-empty refresh replaces its adapter and
     * item click listener, while an empty one only hides it and leaves the previous adapter
     * attached.
     */
    ListView lv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the root's layout parameters be resolved against
        // it.
        View rootView = inflater.inflate(
                R.layout.sub_profile_institute_sport_facility, container, false);


        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Widget lookups happen here, on the view onCreateView just returned, and they finish
        // before onResume, which is the first caller of checkFacilityList.
        super.onViewCreated(v, savedInstanceState);
        //initiate database handler
        db = new DatabaseHandler(getActivity());

        //initiate layout inflater
        inflater = getActivity().getLayoutInflater();

        //initiate widgets id
        facSpinner = (RelativeLayout) v.findViewById(R.id.sport_fac_list);
        // Made visible here whatever visibility the layout gives it, so the spinner row is always
        // present on this screen.
        facSpinner.setVisibility(View.VISIBLE);
        sport_fac_type = (Spinner) v.findViewById(R.id.sport_fac_spinner);
        refresh = (ImageView) v.findViewById(R.id.sport_fac_refresh);
        empty = (TextView) v.findViewById(R.id.sport_fac_empty);
        lv = (ListView) v.findViewById(R.id.sport_fac_list_view);

        // Reruns the same rebuild as onResume, so the screen picks up whatever
        // getAllAddedSportfacility returns at the moment of the tap.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFacilityList();
            }
        });
    }

    /**
     * Rebuilds both widgets each time the fragment comes back to the foreground, before
     * super.onResume. By this point onViewCreated has already set every field that
     * checkFacilityList reads.
     */
    @Override
    public void onResume() {
        //check & add added sport facility to the list
        checkFacilityList();
        super.onResume();
    }

    /**
     * Rebuilds the spinner and the list from two sources: getSportFacilities supplies every label,
     * and getAllAddedSportfacility supplies the sport keys already added. Each known key moves its
     * label from the spinner adapter into the list, so a label shows in only one of the two
     * widgets. Callers are onResume, the refresh icon, the Ok buttons of the volleyball and
     * badminton dialogs, and most success branches of AddSportFacility.
     */
    private void checkFacilityList() {
        // A detached fragment has no Activity to build adapters with, which can happen when a save
        // finishes after the user has left this screen; returning early skips the whole rebuild.
        if (getActivity() == null) {
            return;
        }
        //check List of Sport Facility to show the field as dropdown
        dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.adapter_spinner_item, getSportFacilities());

        //check List of added sport facilities of institutes
        List<String> addedSportFac = new ArrayList<String>(db.getAllAddedSportfacility());

        // With no added keys the list is hidden and the spinner keeps its full set of entries,
        // because the removal loop below never runs.
        if (addedSportFac.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // Copied to an array only so the loop can index it; the list itself is not changed.
            String[] added = addedSportFac.toArray(new String[addedSportFac.size()]);
            List<String> fac = new ArrayList<String>();
            // Worked example: keys ["Cricket", "Pistol"] remove "Cricket Ground" and "Shooting"
            // from the spinner and give fac = ["Cricket Ground", "Shooting"]. The list then shows
            // two rows in key order, and the spinner keeps the heading plus the remaining labels
            // in getSportFacilities order.
            for (int i = 0; i < added.length; i++) {
                // These ifs are independent rather than else-if, but the keys compared are
                // distinct, so at most one matches each entry. A key that none of them knows adds
                // no row and removes nothing.
                if (added[i].equals("Cricket")) {
                    // ArrayAdapter.remove drops the first equal item and does nothing when the
                    // item is absent, so a key that appears twice gives a second list row and no
                    // error. Removal works only because getSportFacilities returns a growable
                    // ArrayList.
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
                // Keys and labels are spelled differently, e.g. key "TT" gives the label "Table
                // Tennis Hall". Each label must equal its spinner entry exactly or remove leaves
                // it in the spinner, and it must also equal the branch text in the item click
                // listener and in the adapter's edit handler.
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
                // Key "Pistol" maps to the label "Shooting"; the same key names the records that
                // viewPistolShootingRange and addPistolShootingRange read.
                if (added[i].equals("Pistol")) {
                    dataAdapter.remove("Shooting");
                    fac.add("Shooting");
                }
                // For "Others" the key and the label are the same string; the value saved for it
                // is the free text typed in addOthers.
                if (added[i].equals("Others")) {
                    dataAdapter.remove("Others");
                    fac.add("Others");
                }
                // Key "Billiard" maps to "Billiard & Snooker Hall"; the ampersand is part of the
                // text matched in every dispatcher.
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
                // "Gym" and "Gymnasium" are separate keys compared with equals, so each one
                // removes only its own label and neither hides the other.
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
            // A new adapter over fac is built on every non-empty refresh. It keeps fac as its list
            // and reads row labels from it, including the label used by the edit icon.
            Adapter_FacilityList adp = new Adapter_FacilityList(getActivity(), fac);
            lv.setAdapter(adp);
            // Replaced on every refresh. The listener dispatches on the row's visible label rather
            // than its position, so removals and reordering do not break it.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the label from the tapped row's TextView instead of indexing fac;
                    // Adapter_FacilityList fills user_sport_name with that label.
                    TextView tv = (TextView) view.findViewById(R.id.user_sport_name);
                    // Each branch opens the read-only dialog for one label; a label that matches
                    // no branch makes the tap do nothing.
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
        // The adapter is attached only after all removals, so the spinner never offers a label the
        // list already holds.
        sport_fac_type.setAdapter(dataAdapter);
        // A fresh listener on each refresh. Because it dispatches on the item's text, positions
        // that shifted after removals do not matter.
        sport_fac_type.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }

    //alert dialog reference
    AlertDialog dialog;

    /**
     * Opens the single-count form for cricket grounds. With update false the field starts empty
     * with a hint; with update true it is filled from getNonVariantFacility("Cricket") and no hint
     * is set. Save sends the count through AddSportFacility with fac "cric". The success branch
     * then calls addUserSportFacility with key "Cricket" and no variant, and rebuilds the list.
     */
    private void addCricketGround(final boolean update) {
        //dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //inflate and associate view
        final View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

        TextView tv = (TextView) v.findViewById(R.id.sport_fac_add_title);
        tv.setText("Cricket Ground");

        // The same sport_fac_num_court_ground layout serves every single-count form; only the
        // title, the hint and the prefill key change between them.
        final EditText num = (EditText) v.findViewById(R.id.sport_fac_add_number);
        // The else-if covers exactly the update case. In that mode no hint is set, so an empty
        // prefill leaves the field blank with no guidance.
        if (!update) {
            num.setHint("No. of Grounds");
        } else if (update) {
            num.setText(db.getNonVariantFacility("Cricket"));
        }

        // Not cancelable, so back and outside taps do nothing and only Cancel or a valid Save
        // closes it. The empty Save listener only makes the button exist; its real handler is
        // attached after show().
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

        // getButton returns the button only once the dialog has been shown, so create and show
        // must run before the handler below is attached.
        dialog = builder.create();
        dialog.show();
        // Replacing the button's click listener bypasses the dialog's automatic dismiss, so an
        // empty entry shows a toast and leaves the form open, and the handler calls dismiss itself
        // on valid input. It dismisses through the shared dialog field, which was set to this
        // dialog just above.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p) {
                // Trimmed, so spaces alone count as empty; e.g. " 4 " is sent as "4". Any
                // non-blank text is accepted as the count.
                String grounds = num.getText().toString().trim();
                if (grounds.length() == 0) {
                    Toast.makeText(getActivity(), "No data entered !!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    //get input data
                    HashMap<String, String> updateData = new HashMap<String, String>();
                    // count and fac are read by addFacilityJSONFeed, which sends count as
                    // cricket_ground, and read again by onPostExecute after a successful reply.
                    updateData.put("count", grounds);
                    updateData.put("fac", "cric");
                    // uri is appended to Welcome.urlHead in addFacilityJSONFeed to form the post
                    // target; each facility type has its own path.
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
     * Opens the seven-surface tennis form: clay, grass, hard, carpet, indoor, small and synthetic.
     * With update true each field is prefilled from the getVariantFacility("Tennis") record with
     * the matching variant name. Save needs at least one non-blank field and sends blanks as "0",
     * and on success all seven variants are recorded, zeros included.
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

        // Each record's variant picks the field. A record with an unlisted variant is ignored, and
        // if two records share a variant the later count wins because setText runs again.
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
                // All seven values are trimmed before the emptiness check, so a field of spaces
                // counts as blank and is later sent as "0".
                String cly = clay.getText().toString().trim();
                String grnd = grass.getText().toString().trim();
                String hrd = hard.getText().toString().trim();
                String car = carpet.getText().toString().trim();
                String ind = indoor.getText().toString().trim();
                String sml = small.getText().toString().trim();
                String syn = synth.getText().toString().trim();

                // Blocks the save only when every field is blank; one filled field is enough, e.g.
                // clay "2" alone sends clay 2 and six zeros.
                if (cly.length() == 0 && grnd.length() == 0 && hrd.length() == 0 && car.length() == 0 && ind.length() == 0 && sml.length() == 0 && syn.length() == 0) {
                    Toast.makeText(getActivity(), "No data entered !!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    //get input data
                    HashMap<String, String> updateData = new HashMap<String, String>();
                    // fac "tennis" selects the tennis_* JSON keys in addFacilityJSONFeed and the
                    // seven Tennis records in onPostExecute.
                    updateData.put("fac", "tennis");
                    // A blank field becomes "0", so the request and the later records always carry
                    // all seven counts and never a missing key.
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
                    // The path is put last; its place among the puts has no effect because a
                    // HashMap keeps no order.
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
     * Opens the indoor/outdoor form for basketball courts, using the two-field layout that
     * swimming and several other sports share. Prefill maps the "Indoor" and "Outdoor" records of
     * getVariantFacility("Basketball") to the two fields, and on success both are recorded under
     * key "Basketball".
     */
    private void addBasketCourt(final boolean update) {
        //dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //inflate and associate view
        final View v = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

        TextView tv = (TextView) v.findViewById(R.id.sport_fac_add_title);
        tv.setText("Basketball Court");

        final EditText inDoor = (EditText) v.findViewById(R.id.sport_fac_in_number);
        // Both fields get the same hint. This form leaves title1 and title2 as inflated, so the
        // layout's own subtitles tell the two apart.
        inDoor.setHint("No. of Courts");
        final EditText outDoor = (EditText) v.findViewById(R.id.sport_fac_out_number);
        outDoor.setHint("No. of Courts");

        if (update) {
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
                // Taken as typed, without trim, unlike the tennis form; a field holding only
                // spaces passes the emptiness test and its spaces are sent as the count.
                String indoor = inDoor.getText().toString();
                String outdoor = outDoor.getText().toString();

                // Only the both-blank case is refused; e.g. indoor "3" with outdoor blank sends in
                // 3 and out 0.
                if (indoor.length() == 0 && outdoor.length() == 0) {
                    Toast.makeText(getActivity(), "No data entered !!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    //get input data
                    HashMap<String, String> updateData = new HashMap<String, String>();
                    // addFacilityJSONFeed reads the in and out keys for the basketball_* JSON
                    // names, and onPostExecute reads them for the Indoor and Outdoor records.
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
     * Same flow as addBasketCourt, with pool hints, variant key "Swimming" and fac "swim"; the in
     * and out entries become indoor_swim and outdoor_swim in the request.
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
            // Records whose variant is "Indoor" fill the first field and "Outdoor" the second; any
            // other variant is skipped.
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
                // Read without trim, as in the basketball form, so whitespace-only text is treated
                // as entered.
                String indoor = inDoor.getText().toString();
                String outdoor = outDoor.getText().toString();

                if (indoor.length() == 0 && outdoor.length() == 0) {
                    Toast.makeText(getActivity(), "No data entered !!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    //get input data
                    HashMap<String, String> updateData = new HashMap<String, String>();
                    // fac "swim" must match the branch in addFacilityJSONFeed and the branch in
                    // onPostExecute that records the two Swimming variants.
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

    /**
     * Two independent save buttons sit inside the layout. Each one sends only its own group
     * (indoor or outdoor) and leaves the dialog open, so both groups can be saved in one visit.
     * When update is true, stored counts are loaded into the fields first.
     */
    private void addVolleyCourt(boolean update) {
        // The two save buttons are views in the inflated layout, not dialog buttons, so their
        // listeners can be set before the dialog exists and tapping them never dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_volleyball_court, null);

        // Indoor fields feed the volleyIn request and outdoor fields feed the volleyOut request;
        // the two groups never travel together.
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

        // Prefill reads every Volleyball record at once, so both groups show their saved counts
        // even though they are saved separately.
        if (update) {
            // editing: prefill the stored counts per variant
            List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Volleyball"));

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
                // Trimmed before the check, so whitespace counts as blank and becomes "0".
                String inWoodStr = inWoodenET.getText().toString().trim(),
                        inSynStr = inSyntheticET.getText().toString().trim(),
                        inCemStr = inCementET.getText().toString().trim();

                // Refuses only when all three indoor fields are blank; the outdoor fields are not
                // looked at here.
                if (inWoodStr.length() == 0 && inSynStr.length() == 0 && inCemStr.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("fac", "volleyIn");
                    // Blank fields become "0"; e.g. wooden "1" with the rest blank sends inwood 1,
                    // insynth 0 and incement 0.
                    pairs.put("inwood", (inWoodStr.length() == 0) ? "0" : inWoodStr);
                    pairs.put("insynth", (inSynStr.length() == 0) ? "0" : inSynStr);
                    pairs.put("incement", (inCemStr.length() == 0) ? "0" : inCemStr);
                    pairs.put("uri", "dr/academy_detail/add_volleyball_indoor_academy_feed");
                    // No dismiss follows, so the user can go on to the outdoor group. On success
                    // onPostExecute records the three indoor variants but leaves the list refresh
                    // to the Ok button.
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

                // Refuses only when all seven outdoor fields are blank.
                if (outCemStr.length() == 0 && outConStr.length() == 0 && outAcrStr.length() == 0 && outGraStr.length() == 0 && outArtStr.length() == 0
                        && outFlexStr.length() == 0 && outAspStr.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    // fac "volleyOut" selects the seven volleyball_outdoor_* JSON keys and the
                    // seven Out* records; each short map key, such as outartific, must match the
                    // key read there.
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

        // Only a neutral Ok button is added. Saving happens through the layout's buttons, and
        // setCancelable(false) makes Ok the only way out.
        builder.setView(view)
                .setCancelable(false)
                .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

        dialog = builder.create();
        dialog.show();

        // Overridden after show(), once the button exists, so that closing the dialog also
        // rebuilds the list and spinner. This is the refresh that shows Volleyball entries saved
        // from this dialog, because the volleyball success branches do not call checkFacilityList.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checkFacilityList();
            }
        });
    }

    /**
     * When update is false the field only shows a hint and starts empty. When update is true it is prefilled
     * with the stored "Gymnasium" count. Save requires non-blank text. Cancel keeps its default
     * handler, which closes the dialog without sending anything.
     */
    private void addGymnasium(boolean update) {
        // Single-count form for gymnasium floors: key "Gymnasium", fac "gymnasium", JSON key
        // gymnasium_ground.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        // The title reads "Gymnasium Floors" while the list and spinner use the label "Gymnasium";
        // the title is display text only and plays no part in dispatch.
        tv.setText("Gymnasium Floors");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Floors");
        } else if (update) {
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

                // Trimmed, so whitespace-only input is refused the same way as empty input.
                String count = num.getText().toString().trim();

                if (count.length() == 0)
                    Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
                else {
                    HashMap<String, String> pairs = new HashMap<>();
                    pairs.put("count", count);
                    pairs.put("fac", "gymnasium");
                    pairs.put("uri", "dr/academy_detail/add_gymnasium_academy_feed");
                    // execute runs onPreExecute at once on this thread, so the progress dialog is
                    // already up when the form is dismissed on the next line. The map reaches
                    // doInBackground as its only parameter.
                    new AddSportFacility().execute(pairs);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Single-count form for football grounds. It matches the cricket form except for the title,
     * the prefill key "Football" and fac "foot", which becomes football_ground in the request.
     */
    private void addFootballGround(boolean update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Football Ground");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Grounds");
        } else if (update) {
            // Prefill key "Football" is the same key the "foot" success branch records under.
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

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Single-count form for hockey grounds: key "Hockey", fac "hockey", JSON key hockey_ground.
     */
    private void addHockeyGround(boolean update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Hockey Ground");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Grounds");
        } else if (update) {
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
     * Single-count form counting the tables in a table tennis hall: key "TT", fac "tt", JSON key
     * table_tennis_hall.
     */
    private void addTTHall(boolean update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Table Tennis Hall");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Tables");
        } else if (update) {
            // The short key "TT" is the one checkFacilityList maps to the label "Table Tennis
            // Hall".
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
     * Single-count form for mini golf courses. The key "Mini Golf" contains a space and must be
     * matched exactly here, in checkFacilityList and in onPostExecute.
     */
    private void addMiniGolfCourse(boolean update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Mini Golf Course");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Courses");
        } else if (update) {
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
     * Single-count form for squash courts: key "Squash", fac "squash", JSON key squash_court.
     */
    private void addSquashCourt(boolean update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Squash Court");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Courts");
        } else if (update) {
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
     * Single-count form for pool tables: key "Pool", fac "pool", JSON key pool_table.
     */
    private void addPoolTable(boolean update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Pool Table");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Tables");
        } else if (update) {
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
     * Single-count form for kabaddi grounds: key "Kabaddi", fac "kabaddi", JSON key
     * kabaddi_ground.
     */
    private void addKabaddiGround(boolean update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        tv.setText("Kabaddi Ground");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Grounds");
        } else if (update) {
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
     * Single-count form for kho-kho grounds. The sport has three spellings that must each stay as
     * they are: key "Kho Kho", label "Kho-Kho Ground" and fac "kho".
     */
    private void addKhoKhoGround(boolean update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView tv = (TextView) view.findViewById(R.id.sport_fac_add_title);
        // Display title only; it is spelled without the hyphen and is not used for dispatch.
        tv.setText("Kho Kho Ground");

        final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);
        if (!update) {
            num.setHint("No. of Grounds");
        } else if (update) {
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
	/**
	 * Opens the two-group badminton form, built like the volleyball one: five indoor and six
	 * outdoor surface fields, a save button for each group inside the layout, and a neutral Ok
	 * button that closes the dialog and refreshes. With edit true the fields are prefilled from
	 * getVariantFacility("Badminton").
	 */
	private void addBadmintonCourt(boolean edit) {
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_bdmntn_court, null);
		final EditText inWood= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_wooden);
		final EditText inSynth= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_synthetic);
		final EditText inCement= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_cement);
		final EditText inPvc= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_pvc);
		final EditText inAcrylic= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_indoor_acrylic);
		// A layout button rather than a dialog button; pressing one sends its group and leaves the
		// dialog open.
		Button saveIn= (Button) view.findViewById(R.id.sport_fac_add_bdmtn_save_indoor);
		final EditText outSynth= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_synthetic);
		final EditText outCement= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_cement);
		final EditText outPvc= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_pvc);
		final EditText outAcrylic= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_acrylic);
		final EditText outClay= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_clay);
		final EditText outGrass= (EditText) view.findViewById(R.id.sport_fac_add_bdmtn_outdoor_grass);
		Button saveOut= (Button) view.findViewById(R.id.sport_fac_add_bdmtn_save_outdoor);
		// Variant names here, such as "InPvc" and "OutClay", must match those recorded in the
		// badmintonIn and badmintonOut success branches and tested in viewBadmintonCourt.
		if(edit){
			ArrayList<Model_DB_SportFacility> list= new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Badminton"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("InWood"))
					inWood.setText(fc.getCount());
				else if(fc.getVariant().equals("InSynthetic"))
					inSynth.setText(fc.getCount());
				else if(fc.getVariant().equals("InCement"))
					inCement.setText(fc.getCount());
				else if(fc.getVariant().equals("InPvc"))
					inPvc.setText(fc.getCount());
				else if(fc.getVariant().equals("InAcrylic"))
					inAcrylic.setText(fc.getCount());
				else if(fc.getVariant().equals("OutSynthetic"))
					outSynth.setText(fc.getCount());
				else if(fc.getVariant().equals("OutCement"))
					outCement.setText(fc.getCount());
				else if(fc.getVariant().equals("OutPvc"))
					outPvc.setText(fc.getCount());
				else if(fc.getVariant().equals("OutAcrylic"))
					outAcrylic.setText(fc.getCount());
				else if(fc.getVariant().equals("OutClay"))
					outClay.setText(fc.getCount());
				else if(fc.getVariant().equals("OutGrass"))
					outGrass.setText(fc.getCount());
			}
		}
		saveIn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Only the indoor fields are read, and they are trimmed so that blank-looking
				// input counts as empty.
				String inwood= inWood.getText().toString().trim();
				String insynth= inSynth.getText().toString().trim();
				String incement= inCement.getText().toString().trim();
				String inpvc= inPvc.getText().toString().trim();
				String inacrylic= inAcrylic.getText().toString().trim();
				// The indoor save is refused only if all five indoor fields are blank; the outdoor
				// group is ignored here.
				if((inwood.length()==0)&&
						(insynth.length()==0)&&
						(incement.length()==0)&&
						(inpvc.length()==0)&&
						(inacrylic.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"badmintonIn");
					// Blank becomes "0"; e.g. pvc "2" alone sends inpvc 2 and four zeros.
					map.put("inwood", inwood.length()==0?"0":inwood);
					map.put("insynth", insynth.length()==0?"0":insynth);
					map.put("incement", incement.length()==0?"0":incement);
					map.put("inpvc", inpvc.length()==0?"0":inpvc);
					map.put("inacrylic", inacrylic.length()==0?"0":inacrylic);
					map.put("uri", "dr/academy_detail/add_badminton_indoor_academy_feed");
					// The dialog stays open. On success onPostExecute records the five indoor
					// variants without refreshing, and the Ok button's handler does the refresh.
					new AddSportFacility().execute(map);
				}
			}
		});
		saveOut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Outdoor fields only, trimmed; the six values feed the badmintonOut request.
				String outsynth= outSynth.getText().toString().trim();
				String outcement= outCement.getText().toString().trim();
				String outpvc= outPvc.getText().toString().trim();
				String outacrylic= outAcrylic.getText().toString().trim();
				String outclay= outClay.getText().toString().trim();
				String outgrass= outGrass.getText().toString().trim();
				if((outsynth.length()==0)&&
						(outcement.length()==0)&&
						(outpvc.length()==0)&&
						(outacrylic.length()==0)&&
						(outclay.length()==0)&&
						(outgrass.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"badmintonOut");
					map.put("outsynth", outsynth.length()==0?"0":outsynth);
					map.put("outcement", outcement.length()==0?"0":outcement);
					map.put("outpvc", outpvc.length()==0?"0":outpvc);
					map.put("outacrylic", outacrylic.length()==0?"0":outacrylic);
					map.put("outclay", outclay.length()==0?"0":outclay);
					map.put("outgrass", outgrass.length()==0?"0":outgrass);
					map.put("uri", "dr/academy_detail/add_badminton_outdoor_academy_feed");
					// As with the indoor save, the dialog stays open and the list is rebuilt when
					// Ok is pressed.
					new AddSportFacility().execute(map);
				}
			}
		});
		// Ok is the only dialog button, and with setCancelable(false) there is no other way to
		// close the form.
		builder.setView(view)
		.setCancelable(false)
		.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		dialog= builder.create();
		dialog.show();
		// Set after show() so the button exists. It dismisses the dialog and then rebuilds both
		// widgets, so a newly recorded Badminton key moves its label from the spinner to the list.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				checkFacilityList();
			}
		});
	}

	/**
	 * Opens the four-surface skating form on the layout it shares with handball, relabelling its
	 * four titles. Save sends wood, conc, asphalt and synth with blanks as "0", and on success all
	 * four Skating variants are recorded and the list is rebuilt.
	 */
	private void addSkatingFloor(boolean edit){
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_skating_handball, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Skating Floor");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Wooden Rink Floor");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Concrete Floor");
		((TextView) view.findViewById(R.id.sport_fac_add_title3)).setText("Asphalt Floor");
		((TextView) view.findViewById(R.id.sport_fac_add_title4)).setText("Synthetic Floor");
		// Field order fixes the mapping for both prefill and the map keys below: field1 is Wooden,
		// field2 Concrete, field3 Asphalt and field4 Synthetic.
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_add_number1); field1.setHint("No. of Floors");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_add_number2); field2.setHint("No. of Floors");
		final EditText field3= (EditText) view.findViewById(R.id.sport_fac_add_number3); field3.setHint("No. of Floors");
		final EditText field4= (EditText) view.findViewById(R.id.sport_fac_add_number4); field4.setHint("No. of Floors");
		// Unmatched variants are skipped, and a repeated variant overwrites the earlier value in
		// its field.
		if(edit){
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Skating"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("Wooden"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Concrete"))
					field2.setText(fc.getCount());
				else if(fc.getVariant().equals("Asphalt"))
					field3.setText(fc.getCount());
				else if(fc.getVariant().equals("Synthetic"))
					field4.setText(fc.getCount());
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
		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Read without trim, so a field containing only spaces counts as filled and is
				// sent as it is.
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				String val3= field3.getText().toString();
				String val4= field4.getText().toString();
				if((val1.length()==0)&&(val2.length()==0)&&(val3.length()==0)&&(val4.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					// fac "skating" maps wood, conc, asphalt and synth onto the four
					// skating_floor_* JSON keys.
					map.put("fac",	"skating");
					map.put("wood",	val1.length()==0?"0":val1);
					map.put("conc",	val2.length()==0?"0":val2);
					map.put("asphalt",	val3.length()==0?"0":val3);
					map.put("synth",	val4.length()==0?"0":val4);
					map.put("uri", "dr/academy_detail/add_skating_floor_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}
	/**
	 * Reuses the indoor/outdoor layout for softball and relabels the two rows as grass outfield
	 * and artificial turf; the fields keep their in/out ids but hold the Grass and Artificial
	 * counts.
	 */
	private void addSoftball(boolean edit) {
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Softball");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Grass Outfield");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Artificial Turf Field");
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_in_number); field1.setHint("No. of Fields");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_out_number); field2.setHint("No. of Fields");
		if(edit){
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Softball"));
			for(Model_DB_SportFacility fc: list){
				// Only "Grass" and "Artificial" records fill a field; these are the two variant
				// names the softball success branch records.
				if(fc.getVariant().equals("Grass"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Artificial"))
					field2.setText(fc.getCount());
			}
		}
		builder.setView(view)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				if((val1.length()==0)&&(val2.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					// fac "softball" becomes soft_balls_grass and soft_balls_artificial in the
					// request.
					map.put("fac",	"softball");
					map.put("grass",	val1.length()==0?"0":val1);
					map.put("artificial",	val2.length()==0?"0":val2);
					map.put("uri", "dr/academy_detail/add_soft_balls_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}
	/**
	 * Reuses the indoor/outdoor layout for lawn bowls under key "Lawnball": the first field counts
	 * manicured grass surfaces and the second counts synthetic ones.
	 */
	private void addLawnball(boolean edit) {
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Lawn Bowl");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Manicured Grass Surface");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Synthetic Surface");
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_in_number); field1.setHint("No. of Surfaces");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_out_number); field2.setHint("No. of Surfaces");
		if(edit){
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Lawnball"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("Manicured"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Synthetic"))
					field2.setText(fc.getCount());
			}
		}
		builder.setView(view)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				if((val1.length()==0)&&(val2.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					map.put("fac",	"lawnball");
					map.put("manicured",	val1.length()==0?"0":val1);
					// The synth value is sent as lawn_balls_artificial but recorded under variant
					// "Synthetic"; both names refer to this second field.
					map.put("synth",	val2.length()==0?"0":val2);
					map.put("uri", "dr/academy_detail/add_lawn_balls_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}
	/**
	 * Four-surface handball form on the skating layout, in the order grass, wooden, synthetic,
	 * concrete; the same order governs the prefill, the map keys and the viewHandball rows.
	 */
	private void addHandball(boolean edit){
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_skating_handball, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Handball");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Grass Court");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Wooden Court");
		((TextView) view.findViewById(R.id.sport_fac_add_title3)).setText("Synthetic Court");
		((TextView) view.findViewById(R.id.sport_fac_add_title4)).setText("Concrete Court");
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_add_number1); field1.setHint("No. of Courts");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_add_number2); field2.setHint("No. of Courts");
		final EditText field3= (EditText) view.findViewById(R.id.sport_fac_add_number3); field3.setHint("No. of Courts");
		final EditText field4= (EditText) view.findViewById(R.id.sport_fac_add_number4); field4.setHint("No. of Courts");
		if(edit){
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Handball"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("Grass"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Wooden"))
					field2.setText(fc.getCount());
				else if(fc.getVariant().equals("Synthetic"))
					field3.setText(fc.getCount());
				else if(fc.getVariant().equals("Concrete"))
					field4.setText(fc.getCount());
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
		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				String val3= field3.getText().toString();
				String val4= field4.getText().toString();
				if((val1.length()==0)&&
						(val2.length()==0)&&
						(val3.length()==0)&&
						(val4.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					// fac "handball" maps grass, wood, synth and conc onto the hand_balls_* JSON
					// keys and onto the Grass, Wooden, Synthetic and Concrete records.
					map.put("fac",	"handball");
					map.put("grass",	val1.length()==0?"0":val1);
					map.put("wood",	val2.length()==0?"0":val2);
					map.put("synth",	val3.length()==0?"0":val3);
					map.put("conc",	val4.length()==0?"0":val4);
					map.put("uri", "dr/academy_detail/add_handballs_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}
	/**
	 * Indoor/outdoor form counting archery ranges under key "Archery"; a blank side becomes "0"
	 * and both variants are recorded on success.
	 */
	private void addArchery(boolean edit) {
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		final View view = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
		((TextView) view.findViewById(R.id.sport_fac_add_title)).setText("Archery");
		((TextView) view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Shooting Range");
		((TextView) view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Shooting Range");
		final EditText field1= (EditText) view.findViewById(R.id.sport_fac_in_number); field1.setHint("No. of ranges");
		final EditText field2= (EditText) view.findViewById(R.id.sport_fac_out_number); field2.setHint("No. of ranges");
		if(edit){
			List<Model_DB_SportFacility> list= new ArrayList<>(db.getVariantFacility("Archery"));
			for(Model_DB_SportFacility fc: list){
				if(fc.getVariant().equals("Indoor"))
					field1.setText(fc.getCount());
				else if(fc.getVariant().equals("Outdoor"))
					field2.setText(fc.getCount());
			}
		}
		builder.setView(view)
		.setCancelable(false)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {}
		});
		dialog= builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String val1= field1.getText().toString();
				String val2= field2.getText().toString();
				if((val1.length()==0)&&(val2.length()==0)){
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				}else{
					HashMap<String,String> map= new HashMap<String, String>();
					// The map keys indoor and outdoor are shared by the archery, throwball, gym
					// and pistol requests, so fac alone tells them apart.
					map.put("fac",	"archery");
					map.put("indoor",	val1.length()==0?"0":val1);
					map.put("outdoor",	val2.length()==0?"0":val2);
					map.put("uri", "dr/academy_detail/add_archery_academy_feed");
					new AddSportFacility().execute(map);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Read-only dialog showing the single cricket ground count. It calls
	 * getNonVariantFacility("Cricket") each time it opens rather than keeping a cached value.
	 */
	private void viewCircketGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// cmn_key_value_details_view is the key/value layout shared by the view dialogs;
		// single-count views fill only row 1.
		View cric = (View) inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Cricket Ground");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. of Grounds");

		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Cricket"));

		// No buttons and default cancelability, so back or an outside tap closes it. The dialog
		// also becomes the value of the shared dialog field.
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Fills up to seven key/value rows from the Tennis records. Row 1 is written only by a "Clay"
	 * record and is never toggled, while rows 2 to 7 are made visible only when their variant's
	 * record exists, so a missing variant leaves its row as inflated.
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

		// Each record with a known variant writes one fixed row whatever order the records arrive
		// in; e.g. a Grass record with count 2 shows "Grass court" and 2 in row 2 even if no Clay
		// record exists.
		List<Model_DB_SportFacility> mod = new ArrayList<>(db.getVariantFacility("Tennis"));
		for (Model_DB_SportFacility fc : mod) {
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
	 * When edit is true, the dialog opens with the stored table count for editing. When it is
	 * false, it opens empty for a new entry. Both modes send the same request on save.
	 */
	private void addBilliardSnooker(boolean edit) {
		// Single-count form for billiard and snooker tables: key "Billiard", fac "billiard", JSON
		// key snooker_hall.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Billiard & Snooker Hall");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		// When edit is true, the field is prefilled from the local store for editing. When it
		// is false, the field starts empty with a hint.
		if (edit == false) {
			num.setHint("No. of Tables");
		} else if (edit == true) {
			String countval = db.getNonVariantFacility("Billiard");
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
		// As in the other single-count forms, this handler replaces the default Save behaviour so
		// that blank input keeps the dialog open.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String val = num.getText().toString().trim();
				if (val.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("count", val);
					data.put("fac", "billiard");
					data.put("uri", "dr/academy_detail/add_snooker_hall_academy_feed");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Single-count form counting aerobic rooms: key "Aerobic", fac "aerobic", JSON key
	 * aerobic_room.
	 */
	private void addAerobic(boolean edit) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Aerobic Center");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		if (edit == false) {
			num.setHint("No. of Rooms");
		} else if (edit == true) {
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

	/**
	 * Indoor/outdoor form for throwball courts with explicit subtitles: key "Throwball", fac
	 * "throwball", JSON keys throw_ball_indoor_court and throw_ball_outdoor_court.
	 */
	private void addThrowball(boolean edit) {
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
		num1.setHint("No. of Courts");
		num2 = (EditText) view.findViewById(R.id.sport_fac_out_number);
		num2.setHint("No. of Courts");

		if (edit == true) {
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
				// Values are read untrimmed; a blank side is rewritten to "0" just before it goes
				// into the map.
				String val1 = num1.getText().toString();
				String val2 = num2.getText().toString();
				if (val1.length() == 0 && val2.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					data.put("fac", "throwball");
					// Reassigning the local string keeps the map write unconditional; e.g. indoor
					// "" and outdoor "4" give indoor 0 and outdoor 4.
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

	/**
	 * Single-count form for obstacle courses: key "Obstacle", fac "obstacle", JSON key
	 * no_of_obstacle_course.
	 */
	private void addObstacle(boolean edit) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Obstacle Course");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		if (edit == false) {
			num.setHint("No. of Course");
		} else if (edit == true) {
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

	/**
	 * Indoor/outdoor form counting fitness centres under key "Gym", which is separate from the
	 * "Gymnasium" floor count.
	 */
	private void addGym(boolean edit) {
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

		if (edit == true) {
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

	/**
	 * Single-count form counting yoga labs: key "Yoga", fac "yoga", JSON key no_of_yoga_labs.
	 */
	private void addYoga(boolean edit) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Yoga");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		if (edit == false) {
			num.setHint("No. of Labs");
		} else if (edit == true) {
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

	/**
	 * Indoor/outdoor form counting shooting ranges under key "Pistol"; fac "pistol" maps to the
	 * pistol_shooting_range_* JSON keys.
	 */
	private void addPistolShootingRange(boolean edit) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		TextView subtitle1, subtitle2;
		subtitle1 = (TextView) view.findViewById(R.id.sport_fac_add_title1);
		subtitle2 = (TextView) view.findViewById(R.id.sport_fac_add_title2);

		// Shown as "Shooting", the same text as the spinner and list label for this key.
		title.setText("Shooting");
		subtitle1.setText("Indoor shooting range");
		subtitle2.setText("Outdoor shooting range");

		final EditText num1, num2;
		num1 = (EditText) view.findViewById(R.id.sport_fac_in_number);
		num1.setHint("No. of ranges");
		num2 = (EditText) view.findViewById(R.id.sport_fac_out_number);
		num2.setHint("No. of ranges");

		if (edit == true) {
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

	/**
	 * Single-count form counting chess boards: key "Chess", fac "chess", JSON key
	 * no_of_chess_board.
	 */
	private void addChess(boolean edit) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title = (TextView) view.findViewById(R.id.sport_fac_add_title);
		title.setText("Chess");

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_number);

		if (edit == false) {
			num.setHint("No. of Boards");
		} else if (edit == true) {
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

	/**
	 * Free-text form for other sports using sport_fac_view_others, which holds both an input view
	 * and a display view. This method shows the input and hides the display, and viewOthers does
	 * the reverse.
	 */
	private void addOthers(boolean edit) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = (View) inflater.inflate(R.layout.sport_fac_view_others, null);

		final EditText num = (EditText) view.findViewById(R.id.sport_fac_add_other_sport_add_details);
		num.setVisibility(View.VISIBLE);

		TextView view_others = (TextView) view.findViewById(R.id.sport_fac_add_other_sport_view_details);
		view_others.setVisibility(View.GONE);

		if (edit == false) {
			num.setHint("sports details...");
		} else if (edit == true) {
			// In edit mode the text from getNonVariantFacility("Others") is put back into the
			// field for editing.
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

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed free text; any non-blank text is accepted.
				String val = num.getText().toString().trim();
				if (val.length() == 0) {
					Toast.makeText(getActivity(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> data = new HashMap<String, String>();
					// The text travels under the count key, because addFacilityJSONFeed and
					// onPostExecute read count for fac "others" and send it as others_text.
					data.put("count", val);
					data.put("fac", "others");
					data.put("uri", "dr/academy_detail/add_others_facility_academy");
					new AddSportFacility().execute(data);
					dialog.dismiss();
				}
			}
		});
	}

    /**
     * Read-only dialog showing the mini golf count read with key "Mini Golf".
     */
    private void viewMGCourse() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Mini Golf Course");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Mini Golf"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Read-only dialog for kabaddi grounds, reading key "Kabaddi".
     */
    private void viewKabaddiGrounf() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Kabaddi Ground");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Kabaddi"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Read-only dialog for kho-kho grounds, reading key "Kho Kho" with the space.
     */
    private void viewKhoGround() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Kho-Kho Ground");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Kho Kho"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Shows up to four Skating rows. Row 1 carries the Wooden count and is never toggled, while
     * rows 2 to 4 are made visible only for Concrete, Asphalt and Synthetic records.
     */
    private void viewSkatingFloor() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Skating Floor");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        TextView key3 = (TextView) cric.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) cric.findViewById(R.id.view_3_value);

        TextView key4 = (TextView) cric.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) cric.findViewById(R.id.view_4_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) cric.findViewById(R.id.view_4);

        List<Model_DB_SportFacility> facilities = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Skating"));

        for (Model_DB_SportFacility facility : facilities) {
            // Variant names must match the skating success branch: Wooden, Concrete, Asphalt and
            // Synthetic.
            if(facility.getVariant().equals("Wooden")){
                key1.setText("Wooden rink floor");
                value1.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("Concrete")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Concrete floor");
                value2.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("Asphalt")){
                view3.setVisibility(View.VISIBLE);
                key3.setText("Asphalt floor");
                value3.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("Synthetic")){
                view4.setVisibility(View.VISIBLE);
                key4.setText("Synthetic floor");
                value4.setText(facility.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Two rows for softball: Grass in row 1 and Artificial in row 2, which is made visible only
     * when that record exists.
     */
    private void viewSoftball() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Softball");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

        List<Model_DB_SportFacility> facilities = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Softball"));

        for (Model_DB_SportFacility facility : facilities) {
            if(facility.getVariant().equals("Grass")){
                key1.setText("Grass outfields");
                value1.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("Artificial")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Artificial turf field");
                value2.setText(facility.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Up to eleven rows for badminton, five indoor then six outdoor. Row 1 takes InWood, and rows
     * 2 to 11 are made visible only when their variant's record is present, so saving once from
     * each group fills all eleven rows, zeros included.
     */
    private void viewBadmintonCourt() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Badminton Court");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        TextView key3 = (TextView) cric.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) cric.findViewById(R.id.view_3_value);

        TextView key4 = (TextView) cric.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) cric.findViewById(R.id.view_4_value);

        TextView key5 = (TextView) cric.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) cric.findViewById(R.id.view_5_value);

        TextView key6 = (TextView) cric.findViewById(R.id.view_6_key);
        TextView value6 = (TextView) cric.findViewById(R.id.view_6_value);

        TextView key7 = (TextView) cric.findViewById(R.id.view_7_key);
        TextView value7 = (TextView) cric.findViewById(R.id.view_7_value);

        TextView key8 = (TextView) cric.findViewById(R.id.view_8_key);
        TextView value8 = (TextView) cric.findViewById(R.id.view_8_value);

        TextView key9 = (TextView) cric.findViewById(R.id.view_9_key);
        TextView value9 = (TextView) cric.findViewById(R.id.view_9_value);

        TextView key10 = (TextView) cric.findViewById(R.id.view_10_key);
        TextView value10 = (TextView) cric.findViewById(R.id.view_10_value);

        TextView key11 = (TextView) cric.findViewById(R.id.view_11_key);
        TextView value11 = (TextView) cric.findViewById(R.id.view_11_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) cric.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) cric.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) cric.findViewById(R.id.view_6);
        LinearLayout view7 = (LinearLayout) cric.findViewById(R.id.view_7);
        LinearLayout view8 = (LinearLayout) cric.findViewById(R.id.view_8);
        LinearLayout view9 = (LinearLayout) cric.findViewById(R.id.view_9);
        LinearLayout view10 = (LinearLayout) cric.findViewById(R.id.view_10);
        LinearLayout view11 = (LinearLayout) cric.findViewById(R.id.view_11);

        // Reads every Badminton record; because both save groups record under key "Badminton",
        // indoor and outdoor values arrive in one list.
        List<Model_DB_SportFacility> facilities = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Badminton"));

        for (Model_DB_SportFacility facility : facilities) {
            if(facility.getVariant().equals("InWood")){
                key1.setText("Indoor wooden court");
                value1.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("InSynthetic")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Indoor synthetic court");
                value2.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("InCement")){
                view3.setVisibility(View.VISIBLE);
                key3.setText("Indoor cement court");
                value3.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("InPvc")){
                view4.setVisibility(View.VISIBLE);
                key4.setText("Indoor PVC/PU court");
                value4.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("InAcrylic")){
                view5.setVisibility(View.VISIBLE);
                key5.setText("Indoor acrylic court");
                value5.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutSynthetic")){
                view6.setVisibility(View.VISIBLE);
                key6.setText("Outdoor synthetic court");
                value6.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutCement")){
                view7.setVisibility(View.VISIBLE);
                key7.setText("Outdoor cement court");
                value7.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutPvc")){
                view8.setVisibility(View.VISIBLE);
                key8.setText("Outdoor PVC/PU court");
                value8.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutAcrylic")){
                view9.setVisibility(View.VISIBLE);
                key9.setText("Outdoor acrylic court");
                value9.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutClay")){
                view10.setVisibility(View.VISIBLE);
                key10.setText("Outdoor Clay court");
                value10.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutGrass")){
                view11.setVisibility(View.VISIBLE);
                key11.setText("Outdoor Grass court");
                value11.setText(facility.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Read-only squash court count, key "Squash".
     */
    private void viewSquashCourt() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Squash Court");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Courts");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Squash"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Read-only pool table count, key "Pool".
     */
    private void viewPoolTable() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Pool Table");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Tables");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Pool"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Read-only table tennis table count, key "TT".
     */
    private void viewTTHall() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Table Tennis Hall");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Tables");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("TT"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Read-only hockey ground count, key "Hockey".
     */
    private void viewHockeyGround() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Hockey Ground");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Hockey"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Read-only football ground count, key "Football".
     */
    private void viewFootballGround() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Football Ground");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Football"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Two rows for swimming: Indoor in row 1 and Outdoor in row 2, which is shown only when an
     * Outdoor record exists.
     */
    private void viewSwimPool() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Swimming Pool");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

        List<Model_DB_SportFacility> facilities = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Swimming"));

        for (Model_DB_SportFacility facility : facilities) {
            if(facility.getVariant().equals("Indoor")){
                key1.setText("Indoor pool");
                value1.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("Outdoor")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Outdoor pool");
                value2.setText(facility.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Two rows for basketball, with the same Indoor/Outdoor layout as viewSwimPool.
     */
    private void viewBasketCourt() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Basketball Court");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

        List<Model_DB_SportFacility> facilities = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Basketball"));

        for (Model_DB_SportFacility facility : facilities) {
            if(facility.getVariant().equals("Indoor")){
                key1.setText("Indoor court");
                value1.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("Outdoor")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Outdoor court");
                value2.setText(facility.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Up to ten rows for volleyball, three indoor then seven outdoor. The row order here is
     * InCement, InWood, InSynthetic, which differs from the form's field order; only the variant
     * names matter for matching.
     */
    private void viewVolleyCourt() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Volleyball Court");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

        TextView key3 = (TextView) cric.findViewById(R.id.view_3_key);
        TextView value3 = (TextView) cric.findViewById(R.id.view_3_value);

        TextView key4 = (TextView) cric.findViewById(R.id.view_4_key);
        TextView value4 = (TextView) cric.findViewById(R.id.view_4_value);

        TextView key5 = (TextView) cric.findViewById(R.id.view_5_key);
        TextView value5 = (TextView) cric.findViewById(R.id.view_5_value);

        TextView key6 = (TextView) cric.findViewById(R.id.view_6_key);
        TextView value6 = (TextView) cric.findViewById(R.id.view_6_value);

        TextView key7 = (TextView) cric.findViewById(R.id.view_7_key);
        TextView value7 = (TextView) cric.findViewById(R.id.view_7_value);

        TextView key8 = (TextView) cric.findViewById(R.id.view_8_key);
        TextView value8 = (TextView) cric.findViewById(R.id.view_8_value);

        TextView key9 = (TextView) cric.findViewById(R.id.view_9_key);
        TextView value9 = (TextView) cric.findViewById(R.id.view_9_value);

        TextView key10 = (TextView) cric.findViewById(R.id.view_10_key);
        TextView value10 = (TextView) cric.findViewById(R.id.view_10_value);

        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) cric.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) cric.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) cric.findViewById(R.id.view_6);
        LinearLayout view7 = (LinearLayout) cric.findViewById(R.id.view_7);
        LinearLayout view8 = (LinearLayout) cric.findViewById(R.id.view_8);
        LinearLayout view9 = (LinearLayout) cric.findViewById(R.id.view_9);
        LinearLayout view10 = (LinearLayout) cric.findViewById(R.id.view_10);


        // Indoor and outdoor records share key "Volleyball", so one list covers both groups
        // whichever save created them.
        List<Model_DB_SportFacility> facilities = new ArrayList<Model_DB_SportFacility>(db.getVariantFacility("Volleyball"));

        for (Model_DB_SportFacility facility : facilities) {
            if(facility.getVariant().equals("InCement")){
                key1.setText("Indoor Cemented Court");
                value1.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("InWood")){
                view2.setVisibility(View.VISIBLE);
                key2.setText("Indoor Wooden Court");
                value2.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("InSynthetic")){
                view3.setVisibility(View.VISIBLE);
                key3.setText("Indoor Synthetic Court");
                value3.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutCement")){
                view4.setVisibility(View.VISIBLE);
                key4.setText("Outdoor Cemented Court");
                value4.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutConcrete")){
                view5.setVisibility(View.VISIBLE);
                key5.setText("Outdoor Concrete Court");
                value5.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutAcrylic")){
                view6.setVisibility(View.VISIBLE);
                key6.setText("Outdoor Acrylic Surface");
                value6.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutGrass")){
                view7.setVisibility(View.VISIBLE);
                key7.setText("Outdoor Real Grass");
                value7.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutArtificial")){
                view8.setVisibility(View.VISIBLE);
                key8.setText("Outdoor Artificial Turf");
                value8.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutFlex")){
                view9.setVisibility(View.VISIBLE);
                key9.setText("Outdoor Flex Court");
                value9.setText(facility.getCount());
            }
            else if(facility.getVariant().equals("OutAsphalt")){
                view10.setVisibility(View.VISIBLE);
                key10.setText("Outdoor Asphalt Court");
                value10.setText(facility.getCount());
            }
        }


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Read-only gymnasium floor count, key "Gymnasium".
     */
    private void viewGymnasium() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View cric = inflater.inflate(R.layout.cmn_key_value_details_view,null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Gymnasium");

        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. of Floors");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Gymnasium"));


        builder.setView(cric);
        dialog = builder.create();
        dialog.show();

    }

    //view lawn
    private void viewLawnball() {
        // Lawn bowl view: Manicured in row 1 and Synthetic in row 2, which becomes visible only
        // when that record exists.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);

        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Lawn Bowl");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        TextView view_2_key = (TextView) mView.findViewById(R.id.view_2_key);
        TextView view_2_value = (TextView) mView.findViewById(R.id.view_2_value);

        LinearLayout view_2 = (LinearLayout) mView.findViewById(R.id.view_2);
        String variant;
        List<Model_DB_SportFacility> facilities = new ArrayList<>(db.getVariantFacility("Lawnball"));

        for (Model_DB_SportFacility facility : facilities) {
            variant = facility.getVariant();
            if (variant.equals("Manicured")) {
                view_1_key.setText("Manicured grass surface");
                view_1_value.setText(facility.getCount());
            } else if (variant.equals("Synthetic")) {
                view_2.setVisibility(View.VISIBLE);
                view_2_key.setText("Synthetic surface");
                view_2_value.setText(facility.getCount());
            }
        }

        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view handball
    private void viewHandball() {
        // Handball view in the form's order of Grass, Wooden, Synthetic and Concrete, with rows 2
        // to 4 shown only for variants that are present.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);

        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Handball");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        TextView view_2_key = (TextView) mView.findViewById(R.id.view_2_key);
        TextView view_2_value = (TextView) mView.findViewById(R.id.view_2_value);
        TextView view_3_key = (TextView) mView.findViewById(R.id.view_3_key);
        TextView view_3_value = (TextView) mView.findViewById(R.id.view_3_value);
        TextView view_4_key = (TextView) mView.findViewById(R.id.view_4_key);
        TextView view_4_value = (TextView) mView.findViewById(R.id.view_4_value);

        LinearLayout view_2 = (LinearLayout) mView.findViewById(R.id.view_2);
        LinearLayout view_3 = (LinearLayout) mView.findViewById(R.id.view_3);
        LinearLayout view_4 = (LinearLayout) mView.findViewById(R.id.view_4);

        String variant;
        List<Model_DB_SportFacility> facilities = new ArrayList<>(db.getVariantFacility("Handball"));

        for (Model_DB_SportFacility facility : facilities) {
            variant = facility.getVariant();
            if (variant.equals("Grass")) {
                view_1_key.setText("Grass court");
                view_1_value.setText(facility.getCount());
            } else if (variant.equals("Wooden")) {
                view_2.setVisibility(View.VISIBLE);
                view_2_key.setText("Wooden court");
                view_2_value.setText(facility.getCount());
            } else if (variant.equals("Synthetic")) {
                view_3.setVisibility(View.VISIBLE);
                view_3_key.setText("Synthetic court");
                view_3_value.setText(facility.getCount());
            } else if (variant.equals("Concrete")) {
                view_4.setVisibility(View.VISIBLE);
                view_4_key.setText("Concrete court");
                view_4_value.setText(facility.getCount());
            }
        }

        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view archery
    private void viewArchery() {
        // Archery view: Indoor range count in row 1 and Outdoor in row 2.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Archery");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        TextView view_2_key = (TextView) mView.findViewById(R.id.view_2_key);
        TextView view_2_value = (TextView) mView.findViewById(R.id.view_2_value);

        LinearLayout view_2 = (LinearLayout) mView.findViewById(R.id.view_2);
        String variant;
        List<Model_DB_SportFacility> facilities = new ArrayList<>(db.getVariantFacility("Archery"));

        for (Model_DB_SportFacility facility : facilities) {
            variant = facility.getVariant();
            if (variant.equals("Indoor")) {
                view_1_key.setText("Indoor shooting range");
                view_1_value.setText(facility.getCount());
            } else if (variant.equals("Outdoor")) {
                view_2.setVisibility(View.VISIBLE);
                view_2_key.setText("Outdoor shooting range");
                view_2_value.setText(facility.getCount());
            }
        }

        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view pistol
    private void viewPistolShootingRange() {
        // Shooting view reading the "Pistol" records, with the same Indoor/Outdoor rows as
        // viewArchery.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Shooting");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        TextView view_2_key = (TextView) mView.findViewById(R.id.view_2_key);
        TextView view_2_value = (TextView) mView.findViewById(R.id.view_2_value);

        LinearLayout view_2 = (LinearLayout) mView.findViewById(R.id.view_2);
        String variant;
        List<Model_DB_SportFacility> facilities = new ArrayList<>(db.getVariantFacility("Pistol"));

        for (Model_DB_SportFacility facility : facilities) {
            variant = facility.getVariant();
            if (variant.equals("Indoor")) {
                view_1_key.setText("Indoor shooting range");
                view_1_value.setText(facility.getCount());
            } else if (variant.equals("Outdoor")) {
                view_2.setVisibility(View.VISIBLE);
                view_2_key.setText("Outdoor shooting range");
                view_2_value.setText(facility.getCount());
            }
        }

        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view others
    private void viewOthers() {
        // Shows the saved free text for other sports; the input field is hidden and the display
        // field is filled, the reverse of addOthers.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View mView = inflater.inflate(R.layout.sport_fac_view_others, null);

        EditText add = (EditText) mView.findViewById(R.id.sport_fac_add_other_sport_add_details);
        add.setVisibility(View.GONE);

        TextView view = (TextView) mView.findViewById(R.id.sport_fac_add_other_sport_view_details);
        view.setVisibility(View.VISIBLE);
        view.setText(db.getNonVariantFacility("Others"));

        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();

    }

    //view billiard
    private void viewBilliardSnooker() {
        // Read-only billiard and snooker table count, key "Billiard".
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Billiard & Snooker Hall");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        view_1_key.setText("No. of Tables");

        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        String count = db.getNonVariantFacility("Billiard");
        view_1_value.setText(count);


        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view aerobic
    private void viewAerobic() {
        // Read-only aerobic room count, key "Aerobic".
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Aerobic Center");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        view_1_key.setText("No. of Rooms");

        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        String count = db.getNonVariantFacility("Aerobic");
        view_1_value.setText(count);


        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view throwball

    private void viewThrowball() {
        // Throwball view: Indoor courts in row 1 and Outdoor courts in row 2.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);

        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Throw Ball");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        TextView view_2_key = (TextView) mView.findViewById(R.id.view_2_key);
        TextView view_2_value = (TextView) mView.findViewById(R.id.view_2_value);

        LinearLayout view_2 = (LinearLayout) mView.findViewById(R.id.view_2);
        String variant;
        List<Model_DB_SportFacility> facilities = new ArrayList<>(db.getVariantFacility("Throwball"));

        for (Model_DB_SportFacility facility : facilities) {
            variant = facility.getVariant();
            if (variant.equals("Indoor")) {
                view_1_key.setText("Indoor Courts");
                view_1_value.setText(facility.getCount());
            } else if (variant.equals("Outdoor")) {
                view_2.setVisibility(View.VISIBLE);
                view_2_key.setText("Outdoor Courts");
                view_2_value.setText(facility.getCount());
            }
        }

        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view obstacle
    private void viewObstacle() {
        // Read-only obstacle course count, key "Obstacle".
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Obstacle Course");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        view_1_key.setText("No. of Course");

        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        String count = db.getNonVariantFacility("Obstacle");
        view_1_value.setText(count);


        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view gym
    private void viewGym() {
        // Gym view: Indoor fitness centre count in row 1 and Outdoor in row 2; this is distinct
        // from viewGymnasium.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);

        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Gym");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        TextView view_2_key = (TextView) mView.findViewById(R.id.view_2_key);
        TextView view_2_value = (TextView) mView.findViewById(R.id.view_2_value);

        LinearLayout view_2 = (LinearLayout) mView.findViewById(R.id.view_2);
        String variant;
        List<Model_DB_SportFacility> facilities = new ArrayList<>(db.getVariantFacility("Gym"));

        for (Model_DB_SportFacility facility : facilities) {
            variant = facility.getVariant();
            if (variant.equals("Indoor")) {
                view_1_key.setText("Indoor Fitness Centres");
                view_1_value.setText(facility.getCount());
            } else if (variant.equals("Outdoor")) {
                view_2.setVisibility(View.VISIBLE);
                view_2_key.setText("Outdoor Fitness Centres");
                view_2_value.setText(facility.getCount());
            }
        }
        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view yoga
    private void viewYoga() {
        // Read-only yoga lab count, key "Yoga".
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Yoga");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        view_1_key.setText("No. of Labs");

        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        String count = db.getNonVariantFacility("Yoga");
        view_1_value.setText(count);


        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view chess
    private void viewChess() {
        // Read-only chess board count, key "Chess".
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);

        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Chess");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        view_1_key.setText("No. of Boards");

        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        String count = db.getNonVariantFacility("Chess");
        view_1_value.setText(count);


        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    /**
     * Static factory that wraps text in a new Model_Cmn_MultipleSelectList.
     */
    public static Model_Cmn_MultipleSelectList get(String text) {
        return new Model_Cmn_MultipleSelectList(text);
    }

    /**
     * Returns a new growable list on each call, heading first and then every facility label.
     * checkFacilityList removes labels from it through the adapter, so it must return neither a
     * shared list nor a fixed-size one.
     */
    private List<String> getSportFacilities() {
        List<String> sportFacilities = new ArrayList<>();
        // The heading sits at position 0; onItemSelected ignores it and resets the spinner to it
        // after each pick.
        sportFacilities.add("Add Sport Facilities");
        sportFacilities.add("Aerobic Center");
        sportFacilities.add("Archery");
        sportFacilities.add("Badminton Court");
        sportFacilities.add("Basketball Court");
        sportFacilities.add("Billiard & Snooker Hall");
        sportFacilities.add("Chess");
        sportFacilities.add("Cricket Ground");
        sportFacilities.add("Football Ground");
        sportFacilities.add("Gym");
        sportFacilities.add("Gymnasium");
        sportFacilities.add("Handball");
        sportFacilities.add("Hockey Ground");
        sportFacilities.add("Kabaddi Ground");
        sportFacilities.add("Kho-Kho Ground");
        sportFacilities.add("Lawn Bowl");
        sportFacilities.add("Mini Golf Course");
        sportFacilities.add("Obstacle Course");
        sportFacilities.add("Pool Table");
        sportFacilities.add("Shooting");
        sportFacilities.add("Skating Floor");
        sportFacilities.add("Softball");
        sportFacilities.add("Squash Court");
        sportFacilities.add("Swimming Pool");
        sportFacilities.add("Table Tennis Hall");
        sportFacilities.add("Tennis Court");
        sportFacilities.add("Throw Ball");
        sportFacilities.add("Volleyball Court");
        sportFacilities.add("Yoga");
        // Every label here needs a branch in onItemSelected to be addable, and a mapping in
        // checkFacilityList to leave the spinner once added.
        sportFacilities.add("Others");
        return sportFacilities;
    }

    /**
     * Builds the JSON for one save from map and posts it synchronously, so it must run off the
     * main thread, as it does from doInBackground. map must hold "fac" and "uri", and fac "no"
     * sends only userId. Returns the response body with its line breaks removed, or "" when the
     * status is not 200 or an I/O error occurs; a JSONException from building the object
     * propagates to the caller.
     */
    public static String addFacilityJSONFeed(HashMap<String, String> map) throws JSONException, ParseException {
        StringBuilder builder = new StringBuilder();
        // A new client is created for each call and shut down in finally, so no connection
        // outlives the request.
        HttpClient client = new DefaultHttpClient();
        HttpResponse response;
        // The target is urlHead followed by the per-facility path that each form puts in uri.
        HttpPost httpPost = new HttpPost(Welcome.urlHead + map.get("uri"));
        JSONObject holder = new JSONObject();
        try {
            // Every request carries UserHome.serverId as userId, whatever the facility.
            holder.put("userId", UserHome.serverId);
            // Each fac value selects the server keys for one form. A fac matching no branch leaves
            // only userId in the object, and fac "no" skips the chain explicitly.
            if (!map.get("fac").equals("no")) {
                // Example: {fac=cric, count=4} produces userId plus cricket_ground "4"; counts are
                // sent as strings, exactly as typed.
                if (map.get("fac").equals("cric")) {
                    holder.put("cricket_ground", map.get("count"));
                } else if (map.get("fac").equals("tennis")) {
                    holder.put("tennis_clay_court", map.get("clay"));
                    holder.put("tennis_grass_court", map.get("grass"));
                    holder.put("tennis_hard_court", map.get("hard"));
                    holder.put("tennis_carpet_court", map.get("carpet"));
                    holder.put("tennis_indoor_court", map.get("indoor"));
                    holder.put("tennis_samller_court", map.get("small"));
                    holder.put("tennis_synthetic_court", map.get("synth"));
                } else if (map.get("fac").equals("basket")) {
                    holder.put("basketball_indoor_court", map.get("in"));
                    holder.put("basketball_outdoor_court", map.get("out"));
                } else if (map.get("fac").equals("swim")) {
                    holder.put("indoor_swim", map.get("in"));
                    holder.put("outdoor_swim", map.get("out"));
                } else if (map.get("fac").equals("volleyIn")) {
                    holder.put("volleyball_indoor_cemented_court", map.get("incement"));
                    holder.put("volleyball_indoor_synthetic_court", map.get("insynth"));
                    holder.put("volleyball_indoor_wooden_court", map.get("inwood"));
                } else if (map.get("fac").equals("volleyOut")) {
                    holder.put("volleyball_outdoor_cemented_court", map.get("outcement"));
                    holder.put("volleyball_outdoor_concrete_court", map.get("outconc"));
                    holder.put("volleyball_outdoor_acrylic_court", map.get("outacrylic"));
                    holder.put("volleyball_outdoor_real_grass_court", map.get("outgrass"));
                    holder.put("volleyball_outdoor_artifical_turf_court", map.get("outartific"));
                    holder.put("volleyball_outdoor_flex_court", map.get("outflex"));
                    holder.put("volleyball_outdoor_asphalt_surface_court", map.get("outasphalt"));
                } else if (map.get("fac").equals("gymnasium")) {
                    holder.put("gymnasium_ground", map.get("count"));
                } else if (map.get("fac").equals("foot")) {
                    holder.put("football_ground", map.get("count"));
                } else if (map.get("fac").equals("hockey")) {
                    holder.put("hockey_ground", map.get("count"));
                } else if (map.get("fac").equals("tt")) {
                    holder.put("table_tennis_hall", map.get("count"));
                } else if (map.get("fac").equals("mg")) {
                    holder.put("mini_golf_course", map.get("count"));
                } else if (map.get("fac").equals("squash")) {
                    holder.put("squash_court", map.get("count"));
                } else if (map.get("fac").equals("pool")) {
                    holder.put("pool_table", map.get("count"));
                } else if (map.get("fac").equals("kabaddi")) {
                    holder.put("kabaddi_ground", map.get("count"));
                } else if (map.get("fac").equals("kho")) {
                    holder.put("kho_kho_ground", map.get("count"));
                } else if (map.get("fac").equals("badmintonIn")) {
                    holder.put("badminton_indoor_wooden_court", map.get("inwood"));
                    holder.put("badminton_indoor_synthetic_court", map.get("insynth"));
                    holder.put("badminton_indoor_cement_court", map.get("incement"));
                    holder.put("badminton_indoor_pvc_court", map.get("inpvc"));
                    holder.put("badminton_indoor_acrylic_court", map.get("inacrylic"));
                } else if (map.get("fac").equals("badmintonOut")) {
                    holder.put("badminton_outdoor_synthetic_court", map.get("outsynth"));
                    holder.put("badminton_outdoor_cement_court", map.get("outcement"));
                    holder.put("badminton_outdoor_pvc_court", map.get("outpvc"));
                    holder.put("badminton_outdoor_acrylic_court", map.get("outacrylic"));
                    holder.put("badminton_outdoor_clay_court", map.get("outclay"));
                    holder.put("badminton_outdoor_grass_court", map.get("outgrass"));
                } else if (map.get("fac").equals("skating")) {
                    holder.put("skating_floor_wooden",map.get("wood"));
                    holder.put("skating_floor_concrete",map.get("conc"));
                    holder.put("skating_floor_asphalt",map.get("asphalt"));
                    holder.put("skating_floor_synthetic",map.get("synth"));
                } else if (map.get("fac").equals("softball")) {
                    holder.put("soft_balls_grass",map.get("grass"));
                    holder.put("soft_balls_artificial",map.get("artificial"));
                } else if (map.get("fac").equals("lawnball")) {
                    holder.put("lawn_balls_manicured",map.get("manicured"));
                    holder.put("lawn_balls_artificial",map.get("synth"));
                } else if (map.get("fac").equals("handball")) {
                    holder.put("hand_balls_grass",map.get("grass"));
                    holder.put("hand_balls_wooden",map.get("wood"));
                    holder.put("hand_balls_synthetic",map.get("synth"));
                    holder.put("hand_balls_concrete",map.get("conc"));
                } else if (map.get("fac").equals("archery")) {
                    holder.put("archery_indoor",map.get("indoor"));
                    holder.put("archery_outdoor",map.get("outdoor"));
                } else if (map.get("fac").equals("pistol")) {
                    holder.put("pistol_shooting_range_indoor",map.get("indoor"));
                    holder.put("pistol_shooting_range_outdoor",map.get("outdoor"));
                } else if (map.get("fac").equals("others")) {
                    // For "others" the count entry holds free text, which is sent as others_text.
                    holder.put("others_text", map.get("count"));
                } else if (map.get("fac").equals("billiard")) {
                    holder.put("snooker_hall", map.get("count"));
                } else if (map.get("fac").equals("aerobic")) {
                    holder.put("aerobic_room", map.get("count"));
                } else if (map.get("fac").equals("throwball")) {
                    holder.put("throw_ball_indoor_court",map.get("indoor"));
                    holder.put("throw_ball_outdoor_court",map.get("outdoor"));
                } else if (map.get("fac").equals("obstacle")) {
                    holder.put("no_of_obstacle_course", map.get("count"));
                } else if (map.get("fac").equals("gym")) {
                    holder.put("no_of_indoor_fitness_center",map.get("indoor"));
                    holder.put("no_of_outdoor_fitness_center",map.get("outdoor"));
                } else if (map.get("fac").equals("yoga")) {
                    holder.put("no_of_yoga_labs", map.get("count"));
                } else if (map.get("fac").equals("chess")) {
                    holder.put("no_of_chess_board", map.get("count"));
                }
            }
            // The object is also wrapped in a one-element array for the jsonpost parameter below.
            JSONArray array = new JSONArray();
            array.put(holder);

            // The whole JSON object travels as the text of a request header named json.
            httpPost.setHeader("json", holder.toString());
            httpPost.getParams().setParameter("jsonpost", array);
            // Blocking network call; it throws on a connection failure, and the catch blocks turn
            // that into an empty return.
            response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Only status 200 reads the body; any other status leaves builder empty, which the
            // caller treats as no reply.
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                // Lines are joined with nothing between them, which leaves a JSON reply parseable.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            // Errors are only printed. builder keeps whatever it held, possibly part of a body,
            // and the method still returns normally.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, releasing the client's connections.
            client.getConnectionManager().shutdown();
        }

        // Empty on any failure; the caller's JSONObject parse then throws and its result stays "".
        return builder.toString();
    }

	/**
	 * Runs one save. It shows a blocking progress dialog, posts the map through
	 * addFacilityJSONFeed on a background thread, then on the UI thread shows the server's msg
	 * and, when status is "success", records the counts through addUserSportFacility. Each
	 * instance is executed once with a single map.
	 */
	private class AddSportFacility extends AsyncTask<HashMap<String, String>, String, String> {

		/**
		 * Server message, written in doInBackground and read in onPostExecute; AsyncTask makes
		 * that write visible on the UI thread.
		 */
		String msg = "";
		/**
		 * Created in the field initializer, so it captures getActivity() when the task is
		 * constructed on the UI thread inside a click handler, while the fragment is attached.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		/**
		 * Replaced by the executed map in doInBackground; onPostExecute reads fac and the counts
		 * from it.
		 */
		HashMap<String, String> map =  new HashMap<>();

		/**
		 * onPreExecute runs synchronously inside execute(), so the progress dialog is up before
		 * the calling form dismisses itself.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			// Back cannot close it; only onPostExecute dismisses it.
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}


		@SafeVarargs
		@Override
		protected final String doInBackground(HashMap<String, String>... params) {
			String result = "";
			map = params[0];
			try {
				// Worked example: a reply of {"status":"success","msg":"Saved"} gives result
				// "success" and msg "Saved"; an empty or non-JSON reply throws here and result
				// stays "".
				JSONObject jsonRes = new JSONObject(addFacilityJSONFeed(map));
				// An empty object {} leaves result "", which onPostExecute reports as a connection
				// failure.
				if (jsonRes.length() != 0) {
					// optString yields "" for a missing key, so a reply without status is also
					// handled as a failure.
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		/**
		 * Runs on the UI thread. An empty result shows the connection toast and records nothing,
		 * and any other result shows msg, but counts are recorded only when result equals
		 * "success". The fac branch decides which keys and variants go to addUserSportFacility and
		 * whether checkFacilityList runs.
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismissed before anything else, so no path leaves the progress dialog on screen.
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				// Toasts need an attached Activity. When the user has left, the toast is skipped
				// but the success branches below still run.
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
				}
			} else {
				if (getActivity() != null) {
					Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				}

				// Any status other than "success", e.g. "failed", shows msg and changes nothing
				// else.
				if (result.equals("success")) {

					// Record keys here must be the same strings that checkFacilityList maps to
					// labels and that the view and edit methods read, e.g. "Cricket"; single-count
					// sports pass null as the variant.
					if (map.get("fac").equals("cric")) {
						db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, map.get("count")));
						checkFacilityList();

					} else if (map.get("fac").equals("tennis")) {

						// All seven variants are recorded even when zero; e.g. clay 2 with the
						// rest blank records Clay 2 and six zero entries.
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay", map.get("clay")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass", map.get("grass")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard", map.get("hard")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet", map.get("carpet")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small", map.get("small")));
						db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic", map.get("synth")));
						checkFacilityList();

					} else if (map.get("fac").equals("basket")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor", map.get("in")));
						db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor", map.get("out")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("swim")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor", map.get("in")));
						db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor", map.get("out")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("volleyIn")) {

						// Indoor volleyball variants are recorded without a refresh; the form's Ok
						// button calls checkFacilityList when it closes.
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement", map.get("incement")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic", map.get("insynth")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood", map.get("inwood")));
					}
					else if (map.get("fac").equals("volleyOut")) {

						// As with volleyIn, the seven outdoor variants are recorded and the
						// refresh waits for Ok.
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement", map.get("outcement")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete", map.get("outconc")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic", map.get("outacrylic")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass", map.get("outgrass")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial", map.get("outartific")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex", map.get("outflex")));
						db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt", map.get("outasphalt")));
					}
					else if (map.get("fac").equals("gymnasium")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("foot")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Football", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("hockey")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("tt")) {

						db.addUserSportFacility(new Model_DB_SportFacility("TT", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("mg")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("squash")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Squash", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("pool")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Pool", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("kabaddi")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("kho")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("badmintonIn")) {

						// The badminton indoor and outdoor groups record under the same key and,
						// like volleyball, leave the refresh to the dialog's Ok button.
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood", map.get("inwood")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic", map.get("insynth")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement", map.get("incement")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc", map.get("inpvc")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", map.get("inacrylic")));
					}
					else if (map.get("fac").equals("badmintonOut")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic", map.get("outsynth")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement", map.get("outcement")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc", map.get("outpvc")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic", map.get("outacrylic")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay", map.get("outclay")));
						db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass", map.get("outgrass")));
					}
					else if (map.get("fac").equals("skating")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden", map.get("wood")));
						db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete", map.get("conc")));
						db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt", map.get("asphalt")));
						db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic", map.get("synth")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("softball")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass", map.get("grass")));
						db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial", map.get("artificial")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("lawnball")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured", map.get("manicured")));
						db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic", map.get("synth")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("handball")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass", map.get("grass")));
						db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden", map.get("wood")));
						db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic", map.get("synth")));
						db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete", map.get("conc")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("archery")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor", map.get("outdoor")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("pistol")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", map.get("outdoor")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("others")) {

						// The free text from addOthers is recorded as the value for key "Others".
						db.addUserSportFacility(new Model_DB_SportFacility("Others", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("billiard")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Billiard", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("aerobic")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Aerobic", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("throwball")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Outdoor", map.get("outdoor")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("obstacle")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Obstacle", null, map.get("count")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("gym")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Indoor", map.get("indoor")));
						db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Outdoor", map.get("outdoor")));
						checkFacilityList();
					}
					else if (map.get("fac").equals("yoga")) {

						db.addUserSportFacility(new Model_DB_SportFacility("Yoga", null, map.get("count")));
						checkFacilityList();
					}
                    else if (map.get("fac").equals("chess")) {
                        // Last branch; a fac with no branch here records nothing, even on success.
                        db.addUserSportFacility(new Model_DB_SportFacility("Chess", null, map.get("count")));
                        checkFacilityList();
                    }
				}
			}
		}
	}

    /**
     * Row adapter for the added-facility list. Each row shows a label, hides the delete icon and
     * wires the edit icon to the matching add method in update mode.
     */
    public class Adapter_FacilityList extends ArrayAdapter<String> {

        /**
         * An Activity rather than a Context, because getView needs getLayoutInflater().
         */
        private final Activity context;
        /**
         * The same list handed to super; getView and the edit handler read labels from it by
         * position.
         */
        private final List<String> list;

        public Adapter_FacilityList(Activity context, List<String> list) {

            // getView inflates this row layout itself, so the base class's default text binding is
            // not used.
            super(context, R.layout.adapter_user_sports_list_row, list);
            this.context = context;
            this.list = list;
        }

        /**
         * Caches the three row views in the row's tag so that recycled rows skip findViewById.
         */
        class ViewHolder {
            protected TextView title;
            protected ImageView edit, delete;
        }

        /**
         * Inflates a row only when no recycled view is given, then binds the label and a fresh
         * edit listener for position on every call, so a recycled row never keeps a stale
         * position.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            View rowView;
            if (view == null) {
                LayoutInflater inflator = context.getLayoutInflater();
                view = inflator.inflate(R.layout.adapter_user_sports_list_row, null);

                final ViewHolder viewHolder = new ViewHolder();
                viewHolder.title = (TextView) view.findViewById(R.id.user_sport_name);
                viewHolder.edit = (ImageView) view.findViewById(R.id.user_sport_edit);
                viewHolder.delete = (ImageView) view.findViewById(R.id.user_sport_delete);
                // The holder is stored here so that the shared binding code below can read it
                // back, for new and recycled rows alike.
                view.setTag(viewHolder);
            }
            rowView = view;

            ViewHolder holder = (ViewHolder) rowView.getTag();
            holder.title.setText(list.get(position).toString());
            // Delete is hidden on every row; only edit is offered.
            holder.delete.setVisibility(View.GONE);

            // Replaced on each bind, so the captured position always matches the label just shown.
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String selected = list.get(position).toString();

                    // Labels must match those produced in checkFacilityList. Each branch reopens
                    // the add form with update true so the current counts are prefilled.
                    if (selected.equals("Cricket Ground")) {

                        addCricketGround(true);
                    } else if (selected.equals("Tennis Court")) {

                        addTennisCourt(true);
                    }
                    else if (selected.equals("Basketball Court")) {

                        addBasketCourt(true);
                    }
                    else if (selected.equals("Swimming Pool")) {

                        addSwimPool(true);
                    }
                    else if (selected.equals("Volleyball Court")) {

                        addVolleyCourt(true);
                    }
                    else if (selected.equals("Gymnasium")) {

                        addGymnasium(true);
                    }
                    else if (selected.equals("Football Ground")) {

                        addFootballGround(true);
                    }
                    else if (selected.equals("Hockey Ground")) {

                        addHockeyGround(true);
                    }
                    else if (selected.equals("Table Tennis Hall")) {

                        addTTHall(true);
                    }
                    else if (selected.equals("Mini Golf Course")) {

                        addMiniGolfCourse(true);
                    }
                    else if (selected.equals("Squash Court")) {

                        addSquashCourt(true);
                    }
                    else if (selected.equals("Pool Table")) {

                        addPoolTable(true);
                    }
                    else if (selected.equals("Kabaddi Ground")) {

                        addKabaddiGround(true);
                    }
                    else if (selected.equals("Kho-Kho Ground")) {

                        addKhoKhoGround(true);
                    }
                    else if (selected.equals("Badminton Court")) {

                        addBadmintonCourt(true);
                    }
                    else if (selected.equals("Skating Floor")) {

                        addSkatingFloor(true);
                    }
                    else if (selected.equals("Softball")) {

                        addSoftball(true);
                    }
                    else if (selected.equals("Lawn Bowl")) {

                        addLawnball(true);
                    }
                    else if (selected.equals("Handball")) {

                        addHandball(true);
                    }
                    else if (selected.equals("Archery")) {

                        addArchery(true);
                    }
                    else if (selected.equals("Shooting")) {

                        // The "Shooting" row edits the records kept under key "Pistol".
                        addPistolShootingRange(true);
                    }
                    else if (selected.equals("Others")) {

                        addOthers(true);
                    }
                    else if (selected.equals("Billiard & Snooker Hall")) {

                        addBilliardSnooker(true);
                    }
                    else if (selected.equals("Aerobic Center")) {

                        addAerobic(true);
                    }
                    else if (selected.equals("Throw Ball")) {

                        addThrowball(true);
                    }
                    else if (selected.equals("Obstacle Course")) {

                        addObstacle(true);
                    }
                    else if (selected.equals("Gym")) {

                        addGym(true);
                    }
                    else if (selected.equals("Yoga")) {

                        addYoga(true);
                    }
                    else if (selected.equals("Chess")) {

                        addChess(true);
                    }
                }
            });

            // Returns the same view the holder was attached to, whether new or recycled.
            return view;
        }
    }

    
 /*
  * Reacts when an academy facility is picked from a spinner and forwards the choice
  * to the matching add method.
  */
 public class CustomOnItemSelectedListener implements
             AdapterView.OnItemSelectedListener {

     /**
      * Android also calls this for the spinner's initial selection, so a matching first entry is
      * added without a user tap. Each pick resets the spinner to its heading, so the same entry
      * can be picked again.
      */
     @Override
     public void onItemSelected(AdapterView<?> parent,
                                View view, int pos, long id) {
         // Position 0 is the heading "Add Sport Facilities", which matches no branch, so selecting
         // it opens nothing. Matching uses the label text rather than the position, because
         // removals in checkFacilityList shift positions.
         String selectedFac = parent.getItemAtPosition(pos).toString();


                // Labels must equal getSportFacilities entries. Each branch opens its form with
                // update false, which means empty fields with hints.
                if(selectedFac.equals("Cricket Ground") ) {
                    addCricketGround(false);
                }else if(selectedFac.equals("Tennis Court") ) {

                    addTennisCourt(false);
                } else if(selectedFac.equals("Basketball Court") ) {

                    addBasketCourt(false);
                } else if(selectedFac.equals("Swimming Pool") ) {

                    addSwimPool(false);
                } else if(selectedFac.equals("Volleyball Court") ) {

                    addVolleyCourt(false);
                } else if(selectedFac.equals("Gymnasium") ) {

                    addGymnasium(false);
                } else if(selectedFac.equals("Football Ground") ) {

                    addFootballGround(false);
                } else if(selectedFac.equals("Hockey Ground") ) {

                    addHockeyGround(false);
                } else if(selectedFac.equals("Table Tennis Hall") ) {

                    addTTHall(false);
                } else if(selectedFac.equals("Mini Golf Course") ) {

                    addMiniGolfCourse(false);
                } else if(selectedFac.equals("Squash Court") ) {

                    addSquashCourt(false);
                } else if(selectedFac.equals("Pool Table") ) {

                    addPoolTable(false);
                } else if(selectedFac.equals("Kabaddi Ground") ) {

                    addKabaddiGround(false);
                } else if(selectedFac.equals("Kho-Kho Ground") ) {

                    addKhoKhoGround(false);
                } else if(selectedFac.equals("Badminton Court") ) {

                    addBadmintonCourt(false);
                } else if(selectedFac.equals("Skating Floor") ) {

                    addSkatingFloor(false);
                } else if(selectedFac.equals("Softball") ) {

                    addSoftball(false);
                } else if(selectedFac.equals("Lawn Bowl") ) {

                    addLawnball(false);
                } else if(selectedFac.equals("Handball") ) {

                    addHandball(false);
                } else if(selectedFac.equals("Archery") ) {

                    addArchery(false);
                } else if(selectedFac.equals("Shooting") ) {

                    addPistolShootingRange(false);
                } else if(selectedFac.equals("Others") ) {

                    addOthers(false);
                }else if(selectedFac.equals("Billiard & Snooker Hall") ) {

                    addBilliardSnooker(false);
                }else if(selectedFac.equals("Aerobic Center") ) {

                    addAerobic(false);
                }else if(selectedFac.equals("Throw Ball") ) {

                    addThrowball(false);
                }else if(selectedFac.equals("Obstacle Course") ) {

                    addObstacle(false);
                }
                else if(selectedFac.equals("Gym") ) {

                    addGym(false);
                }
                else if(selectedFac.equals("Yoga") ) {

                    addYoga(false);
                }else if(selectedFac.equals("Chess") ) {

                    addChess(false);
                }
                // After a real pick the spinner goes back to the heading; e.g. picking "Yoga", at
                // position 28 when nothing has been added, opens addYoga(false) and then selects
                // position 0, whose own callback does nothing.
                if (pos != 0) {
                    parent.setSelection(0);
                }


     }

     /**
      * Nothing to do: a cleared selection needs no action, since every dialog is opened from
      * onItemSelected.
      */
     @Override
     public void onNothingSelected(AdapterView<?> arg0) {
     }

     
 }

}
