/*
 * Lets an educational institution record, list and edit its sports facilities, with a local copy
 * in DatabaseHandler and each change posted to the server. checkFacilityList rebuilds the screen
 * from that store: stored sport keys become labels in the list and are removed from the add
 * spinner. A spinner pick opens an add dialog with hints, a row's edit icon opens the same dialog
 * prefilled, and a row tap opens a read-only view. Each save builds a HashMap whose "fac" code and
 * "uri" drive AddSportFacility, which posts through addFacilityJSONFeed and, on status "success",
 * writes rows locally and reloads. The "fac" codes, sport keys and variant names must agree across
 * every one of these steps.
 */
package com.velbezo.allsport.sub;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;
import com.velbezo.allsport.support.SportFacilityUploadImage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

public class Profile_EducationInstSportFacility extends ActionBarActivity {

    /**
     * Spinner of facilities not yet stored; checkFacilityList gives it a fresh adapter and a fresh
     * CustomOnItemSelectedListener on every call.
     */
    Spinner sport_fac_type;
    /**
     * Spinner labels from getSportFacilities minus every label already shown in the list; it is
     * replaced rather than updated on each refresh, so removals never build up across calls.
     */
    ArrayAdapter<String> dataAdapter;
    /**
     * The activity's inflater, captured in onCreate and used by every add and view method to build
     * dialog content, so none of those methods can run before onCreate.
     */
    LayoutInflater inflater;
    /**
     * The one dialog reference shared by all add and view methods; each overwrites it, and the
     * save handlers call dismiss on this field, which at that moment is the dialog most recently
     * created.
     */
    AlertDialog dialog;
    /**
     * Container around the spinner, made visible in onCreate whatever the layout's default.
     */
    RelativeLayout facSpinner;
    /**
     * Local store read by checkFacilityList, the prefill branches and the view dialogs, and
     * written only in AddSportFacility after the server answers "success".
     */
    DatabaseHandler db;
    /**
     * Shown in place of the list whenever the store holds no facility.
     */
    TextView empty;
    /**
     * Lists the labels of stored facilities; a tap opens the read-only view, the row's edit icon
     * opens the prefilled add dialog.
     */
    ListView lv;
    /**
     * Tapping it re-runs checkFacilityList, re-reading the local store without contacting the
     * server.
     */
    ImageView refresh;
    /**
     * Pull-to-refresh container; its listener only stops the indicator and reloads nothing.
     */
    SwipeRefreshLayout sport_swipe_refresh_layout;
    /**
     * Open the image upload and image browse screens.
     */
    Button btn_sport_facility_img_upload, btn_sport_facility_img_view;

    /**
     * Binds the views, makes the spinner container and both image buttons visible, and wires the
     * click handlers; the facility data is first loaded by onResume, which always follows this
     * method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_profile_institute_sport_facility);

        // Created once per activity instance; every read and write of facility data in this class
        // goes through this handler.
        db = new DatabaseHandler(getApplicationContext());
        // Taken here because every dialog built later inflates its content with it.
        inflater = this.getLayoutInflater();
        facSpinner = (RelativeLayout) findViewById(R.id.sport_fac_list);
        facSpinner.setVisibility(View.VISIBLE);
        sport_fac_type = (Spinner) findViewById(R.id.sport_fac_spinner);
        refresh = (ImageView) findViewById(R.id.sport_fac_refresh);
        empty = (TextView) findViewById(R.id.sport_fac_empty);
        lv = (ListView) findViewById(R.id.sport_fac_list_view);
        btn_sport_facility_img_upload = (Button) findViewById(R.id.btn_sport_facility_img_upload);
        btn_sport_facility_img_view = (Button) findViewById(R.id.btn_sport_facility_img_view);
        // Both image buttons are forced visible whatever the layout says.
        btn_sport_facility_img_view.setVisibility(View.VISIBLE);
        btn_sport_facility_img_upload.setVisibility(View.VISIBLE);

        sport_swipe_refresh_layout = (SwipeRefreshLayout) findViewById(R.id.sport_swipe_refresh_layout);

        // Setting the refreshing color at the top
        sport_swipe_refresh_layout.setColorSchemeColors(getResources().getColor(
                R.color.colorPrimary), Color.WHITE,
                Color.YELLOW);
        // Pulling down only clears the indicator at once; reloading is left to the refresh icon
        // and onResume.
        sport_swipe_refresh_layout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // Resets the indicator only while it is actually showing.
                        if (sport_swipe_refresh_layout.isRefreshing()) {
                            sport_swipe_refresh_layout.clearAnimation();
                            sport_swipe_refresh_layout.setRefreshing(false);
                        }
                    }
                });

        // Opens the image upload screen; when the user comes back, onResume reloads list and
        // spinner.
        btn_sport_facility_img_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Profile_EducationInstSportFacility.this, SportFacilityUploadImage.class);
                startActivity(intent);
                Log.d("Strdgf", "sfsfdsfdfdgf1212");
            }
        });

        // Opens the image browse screen; the log calls that follow only write debug lines.
        btn_sport_facility_img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Profile_EducationInstSportFacility.this, BrowseSportFacility.class);
                startActivity(intent);
                Log.d("Strdgf", "s4444444");
                Log.d("Strdgf","sfsfdsfdfdgf1212");
            }
        });



        // Manual reload of list and spinner from the local store.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFacilityList();
            }
        });
    }

    /**
     * Reloads list and spinner every time the activity comes to the front, including the first
     * start after onCreate and each return from the upload, browse or UserHome screens, so the
     * screen reflects the store as it is then.
     */
    @Override
    public void onResume() {
        checkFacilityList();
        super.onResume();
    }

    /**
     * Rebuilds the spinner and the list from the local store. Each call starts again from the full
     * label list, so a facility stored since the last call leaves the spinner and appears in the
     * list. Example: a store holding "Tennis" and "Gym" yields list rows Tennis Court and
     * Gymnasium and a spinner of 21 entries, the prompt plus the 20 remaining labels out of 22.
     */
    private void checkFacilityList() {
        // A new adapter over a new list each call; the removals below change only this adapter's
        // backing list.
        dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.adapter_spinner_item,
                getSportFacilities());

        // Copy of the stored sport keys such as "Cricket" or "TT", not display labels; the loop
        // below maps them to labels.
        List<String> fac_list = new ArrayList<String>();
        fac_list.addAll(db.getAllAddedSportfacility());

        // With nothing stored the list is hidden behind the empty text, but the spinner still
        // receives the full adapter, since that step sits after this branch.
        if (fac_list.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);

            // Array copy for index access; rows are appended in the order the store returns, not
            // in the spinner's alphabetical order.
            String myArray[] = fac_list.toArray(new String[fac_list.size()]);
            List<String> fac_list_lv = new ArrayList<>();

            // Maps each stored key to its label, removes that label from the spinner and appends
            // it to the list. Several keys differ from their labels: "TT" becomes Table Tennis,
            // "Pistol" becomes Shooting Range, "Lawnball" becomes Lawn Bowl, "Gym" becomes
            // Gymnasium. These keys must match those written in onPostExecute. A key matching no
            // branch is skipped; a key stored twice gives two rows while the second remove finds
            // nothing and changes nothing.
            for (int ctr = 0; ctr < myArray.length; ctr++) {
                if (myArray[ctr].equals("Cricket")) {
                    dataAdapter.remove("Cricket Ground");
                    fac_list_lv.add("Cricket Ground");
                }
                if (myArray[ctr].equals("Tennis")) {
                    dataAdapter.remove("Tennis Court");
                    fac_list_lv.add("Tennis Court");
                }
                if (myArray[ctr].equals("Basketball")) {
                    dataAdapter.remove("Basketball Court");
                    fac_list_lv.add("Basketball Court");
                }
                if (myArray[ctr].equals("Swimming")) {
                    dataAdapter.remove("Swimming Pool");
                    fac_list_lv.add("Swimming Pool");
                }
                if (myArray[ctr].equals("Volleyball")) {
                    dataAdapter.remove("Volleyball Court");
                    fac_list_lv.add("Volleyball Court");
                }
                if (myArray[ctr].equals("Gym")) {
                    dataAdapter.remove("Gymnasium");
                    fac_list_lv.add("Gymnasium");
                }
                if (myArray[ctr].equals("Football")) {
                    dataAdapter.remove("Football Ground");
                    fac_list_lv.add("Football Ground");
                }
                if (myArray[ctr].equals("Hockey")) {
                    dataAdapter.remove("Hockey Ground");
                    fac_list_lv.add("Hockey Ground");
                }
                if (myArray[ctr].equals("TT")) {
                    dataAdapter.remove("Table Tennis");
                    fac_list_lv.add("Table Tennis");
                }
                if (myArray[ctr].equals("Mini Golf")) {
                    dataAdapter.remove("Mini Golf Course");
                    fac_list_lv.add("Mini Golf Course");
                }
                if (myArray[ctr].equals("Squash")) {
                    dataAdapter.remove("Squash Court");
                    fac_list_lv.add("Squash Court");                }
                if (myArray[ctr].equals("Pool")) {
                    dataAdapter.remove("Pool Table");
                    fac_list_lv.add("Pool Table");                }
                if (myArray[ctr].equals("Kabaddi")) {
                    dataAdapter.remove("Kabaddi Ground");
                    fac_list_lv.add("Kabaddi Ground");                }
                if (myArray[ctr].equals("Kho Kho")) {
                    dataAdapter.remove("Kho-Kho Ground");
                    fac_list_lv.add("Kho-Kho Ground");                }
                if (myArray[ctr].equals("Badminton")) {
                    dataAdapter.remove("Badminton Court");
                    fac_list_lv.add("Badminton Court");                }
                if (myArray[ctr].equals("Skating")) {
                    dataAdapter.remove("Skating Floor");
                    fac_list_lv.add("Skating Floor");                }
                if (myArray[ctr].equals("Softball")) {
                    dataAdapter.remove("Softball");
                    fac_list_lv.add("Softball");                }
                if (myArray[ctr].equals("Lawnball")) {
                    dataAdapter.remove("Lawn Bowl");
                    fac_list_lv.add("Lawn Bowl");                }
                if (myArray[ctr].equals("Handball")) {
                    dataAdapter.remove("Handball");
                    fac_list_lv.add("Handball");                }
                if (myArray[ctr].equals("Archery")) {
                    dataAdapter.remove("Archery");
                    fac_list_lv.add("Archery");                }
                if (myArray[ctr].equals("Pistol")) {
                    dataAdapter.remove("Shooting Range");
                    fac_list_lv.add("Shooting Range");                }
                if (myArray[ctr].equals("Others")) {
                    dataAdapter.remove("Others");
                    fac_list_lv.add("Others");                }
            }

            // Rows come from Adapter_FacilityList, which adds the edit icon that reopens the add
            // dialogs in edit mode.
            Adapter_FacilityList adapter = new Adapter_FacilityList(this,
                    fac_list_lv);
            lv.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Tapping a row, rather than its edit icon, opens the read-only view for that
            // facility, chosen by the row's text.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, final View view,
                                        int position, long id) {
                    // The label is read back from the row's view, so the strings compared below
                    // must match those produced by the mapping loop above.
                    TextView s = (TextView) view.findViewById(R.id.user_sport_name);
                    if (s.getText().equals("Cricket Ground")) {
                        viewCircketGround();
                    } else if (s.getText().equals("Tennis Court")) {
                        viewTennisCourt();
                    } else if (s.getText().equals("Basketball Court")) {
                        viewBasketCourt();
                    } else if (s.getText().equals("Swimming Pool")) {
                        viewSwimPool();
                    } else if (s.getText().equals("Volleyball Court")) {
                        viewVolleyCourt();
                    } else if (s.getText().equals("Gymnasium")) {
                        viewGym();
                    } else if (s.getText().equals("Football Ground")) {
                        viewFootballGround();
                    } else if (s.getText().equals("Hockey Ground")) {
                        viewHockeyGround();
                    } else if (s.getText().equals("Table Tennis")) {
                        viewTTHall();
                    } else if (s.getText().equals("Mini Golf Course")) {
                        viewMGCourse();
                    } else if (s.getText().equals("Squash Court")) {
                        viewSquashCourt();
                    } else if (s.getText().equals("Pool Table")) {
                        viewPoolTable();
                    } else if (s.getText().equals("Kabaddi Ground")) {
                        viewKabaddiGrounf();
                    } else if (s.getText().equals("Kho-Kho Ground")) {
                        viewKhoGround();
                    } else if (s.getText().equals("Badminton Court")) {
                        viewBadmintonCourt();
                    } else if (s.getText().equals("Skating Floor")) {
                        viewSkatingFloor();
                    } else if (s.getText().equals("Softball")) {
                        viewSoftball();
                    } else if (s.getText().equals("Lawn Bowl")) {
                        viewLawnball();
                    } else if (s.getText().equals("Handball")) {
                        viewHandball();
                    } else if (s.getText().equals("Archery")) {
                        viewArchery();
                    } else if (s.getText().equals("Shooting Range")) {
                        viewPistolShootingRange();
                    } else if (s.getText().equals("Others")) {
                        viewOthers();
                    }
                }
            });
        }

        // Set after the removals so the spinner offers only facilities not yet stored. Setting an
        // adapter selects position 0, the prompt, which matches no branch in the listener and so
        // opens no dialog on a refresh.
        sport_fac_type.setAdapter(dataAdapter);
        sport_fac_type
                .setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }

    /**
     * Shows the one-number dialog for cricket grounds. With set false the field shows a hint; with
     * set true it is filled from the stored value. Save's own click handling is replaced after
     * show, so empty input keeps the dialog open with a toast, while a non-empty count is posted
     * with fac "cric" and the dialog closes as AddSportFacility runs. Cancel keeps the builder's
     * default and closes without saving.
     */
    private void addCricketGround(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Cricket Ground");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);
        // set false comes from the spinner listener, set true from the edit icon in
        // Adapter_FacilityList.
        if (!set) {
            num.setHint("No. Of Grounds");
        } else if (set) {
            // Shows the stored text for key "Cricket", the key onPostExecute writes for fac
            // "cric".
            num.setText(db.getNonVariantFacility("Cricket"));
        }
        // Not cancelable by back or an outside touch, so the dialog ends only through its buttons.
        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            // Empty: Save is handled by the View listener attached to the button
                            // after show.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // create and show come before getButton, which has no button to return until the dialog is
        // shown.
        dialog = builder.create();
        dialog.show();
        // Replacing the button's click listener bypasses the dialog's automatic dismiss, so this
        // handler alone decides when the dialog closes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Trimmed, so a field holding only spaces counts as empty.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // count carries the value, fac selects the JSON field in
                            // addFacilityJSONFeed and the store rows in onPostExecute, uri is the
                            // server path.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "cric");
                            // The path gets _sch appended unless UserHome.childName equals
                            // "College": for a college it is dr/inst_detail/cricket_ground_form,
                            // for any other value dr/inst_detail/cricket_ground_form_sch. Every
                            // add method builds its path this way.
                            map.put("uri", "dr/inst_detail/cricket_ground_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            // Posts on a background thread; the store and list change only if the
                            // server answers "success".
                            new AddSportFacility().execute(map);
                            // Closed right after the task starts; the task shows its own progress
                            // dialog meanwhile.
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * Seven-field dialog for tennis courts by surface. In edit mode each field is filled from the
     * stored Tennis row whose variant matches it. Save needs at least one non-blank trimmed field,
     * turns the blank ones into "0", posts all seven with fac "tennis" and closes the dialog.
     */
    private void addTennisCourt(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_tennis_court, null);
        final EditText clay = (EditText) cric
                .findViewById(R.id.sport_fac_add_tennis_clay);
        final EditText grass = (EditText) cric
                .findViewById(R.id.sport_fac_add_tennis_grass);
        final EditText hard = (EditText) cric
                .findViewById(R.id.sport_fac_add_tennis_hard);
        final EditText carpet = (EditText) cric
                .findViewById(R.id.sport_fac_add_tennis_carpet);
        final EditText indoor = (EditText) cric
                .findViewById(R.id.sport_fac_add_tennis_indoor);
        final EditText small = (EditText) cric
                .findViewById(R.id.sport_fac_add_tennis_small);
        final EditText synth = (EditText) cric
                .findViewById(R.id.sport_fac_add_tennis_syn);

        // Prefill only in edit mode; in add mode the fields stay as the layout defines them.
        if (set) {
            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Tennis"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                // Clay, Grass, Hard, Carpet, Indoor, Small and Synthetic are the variant names
                // onPostExecute writes for tennis; a stored row with any other variant is ignored.
                if (fc.getVariant().equals("Clay")) {
                    clay.setText(fc.getCount());
                } else if (fc.getVariant().equals("Grass")) {
                    grass.setText(fc.getCount());
                } else if (fc.getVariant().equals("Hard")) {
                    hard.setText(fc.getCount());
                } else if (fc.getVariant().equals("Carpet")) {
                    carpet.setText(fc.getCount());
                } else if (fc.getVariant().equals("Indoor")) {
                    indoor.setText(fc.getCount());
                } else if (fc.getVariant().equals("Small")) {
                    small.setText(fc.getCount());
                } else if (fc.getVariant().equals("Synthetic")) {
                    synth.setText(fc.getCount());
                }
            }
        }
        // Same pattern as the cricket dialog: placeholder listeners here, real Save handling
        // attached after show.
        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // The positive button exists only after show, which the listener replacement below depends
        // on.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // All seven values are trimmed before the emptiness test.
                        String cly = clay.getText().toString().trim();
                        String grnd = grass.getText().toString().trim();
                        String hrd = hard.getText().toString().trim();
                        String car = carpet.getText().toString().trim();
                        String ind = indoor.getText().toString().trim();
                        String sml = small.getText().toString().trim();
                        String syn = synth.getText().toString().trim();
                        // Only when all seven fields are blank is nothing sent.
                        if (cly.length() == 0 && grnd.length() == 0 && hrd.length() == 0 && car.length() == 0 &&
                                ind.length() == 0 && sml.length() == 0 && syn.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Blank fields become "0", so the request and the store always carry
                            // all seven counts. Example: clay 2 with the rest blank sends clay 2
                            // and six zeros.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("fac", "tennis");
                            if (cly.length() == 0) {
                                cly = "0";
                            }
                            map.put("clay", cly);
                            if (grnd.length() == 0) {
                                grnd = "0";
                            }
                            map.put("grass", grnd);
                            if (hrd.length() == 0) {
                                hrd = "0";
                            }
                            map.put("hard", hrd);
                            if (car.length() == 0) {
                                car = "0";
                            }
                            map.put("carpet", car);
                            if (ind.length() == 0) {
                                ind = "0";
                            }
                            map.put("indoor", ind);
                            if (sml.length() == 0) {
                                sml = "0";
                            }
                            map.put("small", sml);
                            if (syn.length() == 0) {
                                syn = "0";
                            }
                            map.put("synth", syn);
                            // tennis_court_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/tennis_court_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            // A failed post leaves the store unchanged, but the dialog closes
                            // either way.
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Two-field indoor/outdoor dialog for basketball courts. Titles and hints are set in code
     * because the sport_fac_indoor_outdoor layout also serves swimming, softball, lawn bowl,
     * archery and the shooting range. In edit mode the stored Indoor and Outdoor rows fill the
     * fields. Save posts fac "basket" with keys in and out, blanks sent as "0".
     */
    private void addBasketCourt(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Basketball Court");
        // The two row titles are overwritten per sport; the fields keep the ids
        // sport_fac_in_number and sport_fac_out_number whatever they mean for that sport.
        TextView indoor = (TextView) cric.findViewById(R.id.sport_fac_add_title1);
        indoor.setText("Indoor Court");
        TextView outdoor = (TextView) cric.findViewById(R.id.sport_fac_add_title2);
        outdoor.setText("Outdoor Court");
        final EditText in = (EditText) cric
                .findViewById(R.id.sport_fac_in_number);
        in.setHint("No. Of Courts");
        final EditText out = (EditText) cric
                .findViewById(R.id.sport_fac_out_number);
        out.setHint("No. Of Courts");

        // Each stored Basketball row goes to the field named by its variant.
        if (set) {
            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Basketball"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                if (fc.getVariant().equals("Indoor")) {
                    in.setText(fc.getCount());
                } else if (fc.getVariant().equals("Outdoor")) {
                    out.setText(fc.getCount());
                }
            }
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before the button listener is replaced, as in every add dialog.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These values are not trimmed, unlike the cricket and tennis dialogs, so
                        // a field of spaces counts as filled and is sent as entered.
                        String indoor = in.getText().toString();
                        String outdoor = out.getText().toString();
                        // Both blank means nothing is sent; a single blank becomes "0".
                        if (indoor.length() == 0 && outdoor.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // The in and out keys are shared with the swimming dialog; fac tells
                            // addFacilityJSONFeed which server fields they feed.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("fac", "basket");
                            // Example: indoor 3 and outdoor blank sends in 3 and out 0, and on
                            // success stores Basketball Indoor 3 and Basketball Outdoor 0.
                            if (indoor.length() == 0) {
                                indoor = "0";
                            }
                            map.put("in", indoor);
                            if (outdoor.length() == 0) {
                                outdoor = "0";
                            }
                            map.put("out", outdoor);
                            // basketball_court_form, with _sch unless the institution is a
                            // College.
                            map.put("uri", "dr/inst_detail/basketball_court_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            // The dialog closes as soon as the task starts.
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Same two-field layout as basketball, labelled for indoor and outdoor pools. Edit mode reads
     * the stored Swimming rows by Indoor and Outdoor. Save posts fac "swim" with in and out,
     * untrimmed, blanks as "0", and closes the dialog.
     */
    private void addSwimPool(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Swimming Pool");
        // Row labels and hints refer to pools; the stored variants are still Indoor and Outdoor.
        TextView indoor = (TextView) cric.findViewById(R.id.sport_fac_add_title1);
        indoor.setText("Indoor Swimming Pool");
        TextView outdoor = (TextView) cric.findViewById(R.id.sport_fac_add_title2);
        outdoor.setText("Outdoor Swimming Pool");
        final EditText in = (EditText) cric
                .findViewById(R.id.sport_fac_in_number);
        in.setHint("No. Of Pools");
        final EditText out = (EditText) cric
                .findViewById(R.id.sport_fac_out_number);
        out.setHint("No. Of Pools");
        // In add mode the pool hints set above stay visible.
        if (set) {
            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Swimming"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                // Variant names must match those stored for fac "swim" in onPostExecute.
                if (fc.getVariant().equals("Indoor")) {
                    in.setText(fc.getCount());
                } else if (fc.getVariant().equals("Outdoor")) {
                    out.setText(fc.getCount());
                }
            }
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Built and shown before the button is fetched.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Untrimmed, so spaces count as input.
                        String indoor = in.getText().toString();
                        String outdoor = out.getText().toString();
                        // A toast and no request when both fields are blank.
                        if (indoor.length() == 0 && outdoor.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {

                            // addFacilityJSONFeed sends these as indoor_swim and outdoor_swim.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("fac", "swim");
                            if (indoor.length() == 0) {
                                indoor = "0";
                            }
                            map.put("in", indoor);
                            if (outdoor.length() == 0) {
                                outdoor = "0";
                            }
                            map.put("out", outdoor);
                            // swimming_pool_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/swimming_pool_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            // Stored locally only after a "success" status.
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Volleyball dialog with an indoor section of three surfaces and an outdoor section of seven,
     * each with its own Save button inside the layout. Each Save posts only its own section, with
     * fac "volleyIn" or "volleyOut", and leaves the dialog open so the other section can be saved
     * too. The neutral Ok button reloads the list, opens UserHome and closes the dialog.
     */
    private void addVolleyCourt(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_volleyball_court, null);

        // Indoor fields: cement, wooden and synthetic.
        final EditText inCement = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_indoor_cement);
        final EditText inWood = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_indoor_wooden);
        final EditText inSynth = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_indoor_synthetic);
        // Save button from the layout, not from the dialog, so pressing it never closes the
        // dialog.
        Button saveIn = (Button) cric
                .findViewById(R.id.sport_fac_add_volley_save_indoor);

        // Outdoor fields: cement, concrete, acrylic, grass, artificial, flex and asphalt.
        final EditText outCement = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_outdoor_cement);
        final EditText outConc = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_outdoor_conc);
        final EditText outAcrylic = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_outdoor_acrylic);
        final EditText outGrass = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_outdoor_grass);
        final EditText outArtific = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_outdoor_artificial);
        final EditText outFlex = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_outdoor_flex);
        final EditText outAsphalt = (EditText) cric
                .findViewById(R.id.sport_fac_add_volley_outdoor_asphalt);
        // Second in-layout Save, for the outdoor section only.
        Button saveOut = (Button) cric
                .findViewById(R.id.sport_fac_add_volley_save_outdoor);

        // Prefill maps ten stored variants, InCement through OutAsphalt, to their fields; these
        // are the names onPostExecute writes for the two volleyball codes.
        if (set) {

            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Volleyball"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                // A stored row whose variant matches none of the ten is skipped.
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

        // Indoor save: three trimmed fields, at least one non-blank, blanks sent as "0"; no
        // dismiss, so the dialog stays up after this post.
        saveIn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimmed, so spaces count as blank.
                String inwood = inWood.getText().toString().trim();
                String insynth = inSynth.getText().toString().trim();
                String incement = inCement.getText().toString().trim();


                // All three blank gives a toast and no request.
                if (inwood.length() == 0 && insynth.length() == 0 && incement.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Example: inwood 2 with the rest blank sends inwood 2, insynth 0 and incement
                    // 0.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fac", "volleyIn");
                    if (inwood.length() == 0) {
                        inwood = "0";
                    }
                    map.put("inwood", inwood);
                    if (insynth.length() == 0) {
                        insynth = "0";
                    }
                    map.put("insynth", insynth);
                    if (incement.length() == 0) {
                        incement = "0";
                    }
                    map.put("incement", incement);
                    // volleyball_indoor_form, with _sch unless the institution is a College.
                    map.put("uri", "dr/inst_detail/volleyball_indoor_form"
                            + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                    // A new task per press; two quick presses post the same values twice.
                    new AddSportFacility().execute(map);
                }

            }
        });

        // Outdoor save: seven trimmed fields handled the same way, sent as a separate request to a
        // separate path.
        saveOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String outcement = outCement.getText().toString().trim();
                String outconc = outConc.getText().toString().trim();
                String outacrylic = outAcrylic.getText().toString().trim();
                String outgrass = outGrass.getText().toString().trim();
                String outartific = outArtific.getText().toString().trim();
                String outflex = outFlex.getText().toString().trim();
                String outasphalt = outAsphalt.getText().toString().trim();

                // Only when all seven outdoor fields are blank is nothing sent.
                if (outcement.length() == 0 && outconc.length() == 0 && outacrylic.length() == 0
                        && outgrass.length() == 0 && outartific.length() == 0 && outflex.length() == 0 &&
                        outasphalt.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Each blank outdoor field becomes "0" before it goes into the map.
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("fac", "volleyOut");
                    if (outcement.length() == 0) {
                        outcement = "0";
                    }
                    map.put("outcement", outcement);
                    if (outconc.length() == 0) {
                        outconc = "0";
                    }
                    map.put("outconc", outconc);
                    if (outacrylic.length() == 0) {
                        outacrylic = "0";
                    }
                    map.put("outacrylic", outacrylic);
                    if (outgrass.length() == 0) {
                        outgrass = "0";
                    }
                    map.put("outgrass", outgrass);
                    if (outartific.length() == 0) {
                        outartific = "0";
                    }
                    map.put("outartific", outartific);
                    if (outflex.length() == 0) {
                        outflex = "0";
                    }
                    map.put("outflex", outflex);
                    if (outasphalt.length() == 0) {
                        outasphalt = "0";
                    }
                    map.put("outasphalt", outasphalt);
                    // volleyball_outdoor_form, with _sch unless the institution is a College.
                    map.put("uri", "dr/inst_detail/volleyball_outdoor_form"
                            + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                    // Runs independently of any indoor save still in progress.
                    new AddSportFacility().execute(map);
                }

            }
        });

        // Only a neutral button; its real handler is attached after show.
        builder.setView(cric)
                .setCancelable(false)
                .setNeutralButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Log.e("Val inside ok", "OK");

                            }
                        });

        // Shown before getButton, which needs the dialog on screen.
        dialog = builder.create();
        dialog.show();

        // Replaces Ok's click handling so the dialog closes only through this code.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Reads the store as it is now; a save still running writes its rows later
                        // and calls checkFacilityList itself.
                        checkFacilityList();
                        // Opens UserHome with the extra "Educational Institution" under the same
                        // key; this activity stays in the back stack.
                        startActivity(new Intent(Profile_EducationInstSportFacility.this, UserHome.class)
                                .putExtra("Educational Institution", "Educational Institution"));
                        // Closes the volleyball dialog after UserHome has been requested.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * One-number dialog for gymnasium floors, built like the cricket dialog: hint in add mode,
     * stored text under key "Gym" in edit mode. Save needs a trimmed non-empty count and posts fac
     * "gym"; Cancel closes without saving.
     */
    private void addGym(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        // Title names floors; the count is still sent under the generic count key.
        title.setText("Gymnasium Floors");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);
        // set false from the spinner, set true from the edit icon.
        if (!set) {
            num.setHint("No. Of Floors");
        } else if (set) {
            // Key "Gym" is what onPostExecute stores for fac "gym" and what the list maps to
            // Gymnasium.
            num.setText(db.getNonVariantFacility("Gym"));
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before the positive button is fetched and rewired.
        dialog = builder.create();
        dialog.show();
        // The replaced handler keeps the dialog open on empty input.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Trimmed, so spaces count as empty.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {

                            // Sent as gymnasium_ground by addFacilityJSONFeed.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "gym");
                            // gymnasium_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/gymnasium_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            // Closes as the task starts; local data changes only on success.
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * One-number dialog for football grounds, same flow as the cricket dialog; edit mode reads key
     * "Football", Save posts fac "foot" and closes on non-empty input.
     */
    private void addFootballGround(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Football Ground");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);

        // Add mode shows the grounds hint; edit mode the stored text.
        if (!set) {
            num.setHint("No. Of Grounds");
        } else if (set) {
            // Key "Football" matches the row onPostExecute writes for fac "foot".
            num.setText(db.getNonVariantFacility("Football"));
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {


                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Button fetched only after show.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed before the emptiness test.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Sent as football_ground by addFacilityJSONFeed.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "foot");
                            // football_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/football_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * One-number dialog for hockey grounds; edit mode reads key "Hockey", Save posts fac "hockey"
     * on non-empty input and closes.
     */
    private void addHockeyGround(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Hockey Ground");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);

        // Hint in add mode, stored text in edit mode.
        if (!set) {
            num.setHint("No. Of Grounds");
        } else if (set) {
            // Key "Hockey" is shared by onPostExecute, the list mapping and viewHockeyGround.
            num.setText(db.getNonVariantFacility("Hockey"));
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown first so the positive button exists.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Spaces alone count as no input.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {

                            // Sent as hockey_ground.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "hockey");
                            // hockey_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/hockey_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * One-number dialog for table tennis tables; edit mode reads key "TT", Save posts fac "tt" on
     * non-empty input and closes.
     */
    private void addTTHall(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        // The title uses the list label Table Tennis while the stored key is "TT".
        title.setText("Table Tennis");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);

        // Hint names tables rather than grounds.
        if (!set) {
            num.setHint("No. Of Tables");
        } else if (set) {
            // Key "TT" is what onPostExecute stores and what the list maps back to Table Tennis.
            num.setText(db.getNonVariantFacility("TT"));
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed, so spaces count as empty.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Sent as table_tennis_hall.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "tt");
                            // table_tennis_hall_form, with _sch unless the institution is a
                            // College.
                            map.put("uri", "dr/inst_detail/table_tennis_hall_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * One-number dialog for mini golf courses; edit mode reads key "Mini Golf", Save posts fac
     * "mg" on non-empty input and closes.
     */
    private void addMiniGolfCourse(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Mini Golf Course");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);

        // Hint in add mode, stored text in edit mode.
        if (!set) {
            num.setHint("No. Of Course");
        } else if (set) {
            // Key "Mini Golf" is stored for fac "mg" and mapped to Mini Golf Course in the list.
            num.setText(db.getNonVariantFacility("Mini Golf"));
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before the positive button is fetched and rewired.
        dialog = builder.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed before the check.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Sent as mini_golf_course.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "mg");
                            // mini_golf_course_form, with _sch unless the institution is a
                            // College.
                            map.put("uri", "dr/inst_detail/mini_golf_course_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * One-number dialog for squash courts; edit mode reads key "Squash", Save posts fac "squash"
     * on non-empty input and closes.
     */
    private void addSquashCourt(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Squash Court");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);

        if (!set) {
            num.setHint("No. Of Courts");
        } else if (set) {
            // Key "Squash" matches the row written for fac "squash".
            num.setText(db.getNonVariantFacility("Squash"));
        }


        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Spaces alone count as no input.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Sent as squash_court.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "squash");
                            // squash_court_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/squash_court_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * One-number dialog for pool tables; edit mode reads key "Pool", Save posts fac "pool" on
     * non-empty input and closes.
     */
    private void addPoolTable(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Pool Table");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);

        if (!set) {
            num.setHint("No. Of Tables");
        } else if (set) {
            // Key "Pool" is mapped to Pool Table in the list, apart from the Swimming Pool label.
            num.setText(db.getNonVariantFacility("Pool"));
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before the button is rewired.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed before the check.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Sent as pool_table.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "pool");
                            // pool_table_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/pool_table_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * One-number dialog for kabaddi grounds; edit mode reads key "Kabaddi", Save posts fac
     * "kabaddi" on non-empty input and closes.
     */
    private void addKabaddiGround(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Kabaddi Ground");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);

        if (!set) {
            num.setHint("No. Of Grounds");
        } else if (set) {
            // Key "Kabaddi" matches the row written on success.
            num.setText(db.getNonVariantFacility("Kabaddi"));
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Spaces alone count as empty.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Sent as kabaddi_ground.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "kabaddi");
                            // kabaddi_ground_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/kabaddi_ground_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }

                    }
                });
    }


    /**
     * One-number dialog for kho-kho grounds; edit mode reads key "Kho Kho", Save posts fac "kho"
     * on non-empty input and closes.
     */
    private void addKhoKhoGround(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_num_court_ground, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        // The title is written without the hyphen used by the list label Kho-Kho Ground; only the
        // list label takes part in dispatch.
        title.setText("Kho Kho Ground");
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_number);

        if (!set) {
            num.setHint("No. Of Grounds");
        } else if (set) {
            // Key "Kho Kho" is stored for fac "kho" and mapped to Kho-Kho Ground in the list.
            num.setText(db.getNonVariantFacility("Kho Kho"));
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed before the check.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {

                            // Sent as kho_kho_ground.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "kho");
                            // kho_kho_ground_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/kho_kho_ground_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * Badminton dialog with an indoor section of five surfaces and an outdoor section of six, each
     * with its own Save button inside the layout. Each Save posts only its section, with fac
     * "badmintonIn" or "badmintonOut", and keeps the dialog open. The neutral Ok button reloads
     * the list, closes the dialog, opens UserHome and finishes this activity.
     */
    private void addBadmintonCourt(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_bdmntn_court, null);
        // Indoor fields: wooden, synthetic, cement, PVC and acrylic.
        final EditText inWood = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_indoor_wooden);
        final EditText inSynth = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_indoor_synthetic);
        final EditText inCement = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_indoor_cement);
        final EditText inPvc = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_indoor_pvc);
        final EditText inAcrylic = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_indoor_acrylic);
        Button saveIn = (Button) cric
                .findViewById(R.id.sport_fac_add_bdmtn_save_indoor);

        // Outdoor fields: synthetic, cement, PVC, acrylic, clay and grass.
        final EditText outSynth = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_outdoor_synthetic);
        final EditText outCement = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_outdoor_cement);
        final EditText outPvc = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_outdoor_pvc);
        final EditText outAcrylic = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_outdoor_acrylic);
        final EditText outClay = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_outdoor_clay);
        final EditText outGrass = (EditText) cric
                .findViewById(R.id.sport_fac_add_bdmtn_outdoor_grass);
        Button saveOut = (Button) cric
                .findViewById(R.id.sport_fac_add_bdmtn_save_outdoor);

        // Prefill maps eleven stored variants, InWood through OutGrass, to their fields.
        if (set) {

            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Badminton"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                // Variant names must match those onPostExecute writes for the two badminton codes;
                // others are skipped.
                if (fc.getVariant().equals("InWood")) {
                    inWood.setText(fc.getCount());
                } else if (fc.getVariant().equals("InSynthetic")) {
                    inSynth.setText(fc.getCount());
                } else if (fc.getVariant().equals("InCement")) {
                    inCement.setText(fc.getCount());
                } else if (fc.getVariant().equals("InPvc")) {
                    inPvc.setText(fc.getCount());
                } else if (fc.getVariant().equals("InAcrylic")) {
                    inAcrylic.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutSynthetic")) {
                    outSynth.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutCement")) {
                    outCement.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutPvc")) {
                    outPvc.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutAcrylic")) {
                    outAcrylic.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutClay")) {
                    outClay.setText(fc.getCount());
                } else if (fc.getVariant().equals("OutGrass")) {
                    outGrass.setText(fc.getCount());
                }
            }
        }

        // Indoor save: five trimmed fields, at least one non-blank, blanks sent as "0"; the dialog
        // stays open.
        saveIn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each value is trimmed before the emptiness test.
                String inwood = inWood.getText().toString().trim();
                String insynth = inSynth.getText().toString().trim();
                String incement = inCement.getText().toString().trim();
                String inpvc = inPvc.getText().toString().trim();
                String inacrylic = inAcrylic.getText().toString().trim();

                // All five blank gives a toast and no request.
                if (inwood.length() == 0 && insynth.length() == 0 && incement.length() == 0
                        && inpvc.length() == 0 && inacrylic.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Example: inpvc 1 with the rest blank sends inpvc 1 and four zeros.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fac", "badmintonIn");
                    if (inwood.length() == 0) {
                        inwood = "0";
                    }
                    map.put("inwood", inwood);
                    if (insynth.length() == 0) {
                        insynth = "0";
                    }
                    map.put("insynth", insynth);
                    if (incement.length() == 0) {
                        incement = "0";
                    }
                    map.put("incement", incement);
                    if (inpvc.length() == 0) {
                        inpvc = "0";
                    }
                    map.put("inpvc", inpvc);
                    if (inacrylic.length() == 0) {
                        inacrylic = "0";
                    }
                    map.put("inacrylic", inacrylic);
                    // badminton_indoor_court_form, with _sch unless the institution is a College.
                    map.put("uri", "dr/inst_detail/badminton_indoor_court_form"
                            + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                    // No dismiss, so the outdoor section can still be saved in the same dialog.
                    new AddSportFacility().execute(map);
                }
            }
        });

        // Outdoor save: six trimmed fields handled the same way, posted as a separate request.
        saveOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimmed, so spaces count as blank.
                String outsynth = outSynth.getText().toString().trim();
                String outcement = outCement.getText().toString().trim();
                String outpvc = outPvc.getText().toString().trim();
                String outacrylic = outAcrylic.getText().toString().trim();
                String outclay = outClay.getText().toString().trim();
                String outgrass = outGrass.getText().toString().trim();

                // All six blank gives a toast and no request.
                if (outsynth.length() == 0 && outcement.length() == 0 && outpvc.length() == 0
                        && outacrylic.length() == 0 && outclay.length() == 0 && outgrass.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Each blank outdoor field is sent as "0".
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("fac", "badmintonOut");
                    if (outsynth.length() == 0) {
                        outsynth = "0";
                    }
                    map.put("outsynth", outsynth);
                    if (outcement.length() == 0) {
                        outcement = "0";
                    }
                    map.put("outcement", outcement);
                    if (outpvc.length() == 0) {
                        outpvc = "0";
                    }
                    map.put("outpvc", outpvc);
                    if (outacrylic.length() == 0) {
                        outacrylic = "0";
                    }
                    map.put("outacrylic", outacrylic);
                    if (outclay.length() == 0) {
                        outclay = "0";
                    }
                    map.put("outclay", outclay);
                    if (outgrass.length() == 0) {
                        outgrass = "0";
                    }
                    map.put("outgrass", outgrass);
                    // badminton_outdoor_court_form, with _sch unless the institution is a College.
                    map.put("uri", "dr/inst_detail/badminton_outdoor_court_form"
                            + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                    new AddSportFacility().execute(map);
                }

            }
        });

        // Only a neutral button; its handler is attached after show.
        builder.setView(cric)
                .setCancelable(false)
                .setNeutralButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

        // Shown before the neutral button is fetched.
        dialog = builder.create();
        dialog.show();

        // Replaces Ok's click handling so only this code closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Re-reads the store; a save still in progress stores its rows later and
                        // reloads on its own.
                        checkFacilityList();
                        dialog.dismiss();
                        // Opens UserHome with the extra "Educational Institution" under the same
                        // key.
                        startActivity(new Intent(Profile_EducationInstSportFacility.this, UserHome.class)
                                .putExtra("Educational Institution", "Educational Institution"));
                        // Unlike the volleyball Ok, this finishes the activity, so back from
                        // UserHome does not return here.
                        finish();
                    }
                });
    }

    /**
     * Four-field dialog for skating floors on the sport_fac_skating_handball layout, titled in
     * code as wooden rink, concrete, asphalt and synthetic. Edit mode fills the fields from the
     * stored Wooden, Concrete, Asphalt and Synthetic rows. Save needs one non-blank field and
     * posts fac "skating" with keys wood, conc, asphalt and synth, blanks as "0".
     */
    private void addSkatingFloor(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_skating_handball, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Skating Floor");
        // Titles are set per sport because the handball dialog reuses this layout with different
        // surfaces.
        TextView title1 = (TextView) cric.findViewById(R.id.sport_fac_add_title1);
        title1.setText("Wooden Rink Floor");
        TextView title2 = (TextView) cric.findViewById(R.id.sport_fac_add_title2);
        title2.setText("Concrete Floor");
        TextView title3 = (TextView) cric.findViewById(R.id.sport_fac_add_title3);
        title3.setText("Asphalt Floor");
        TextView title4 = (TextView) cric.findViewById(R.id.sport_fac_add_title4);
        title4.setText("Synthetic Floor");
        // Field order follows the titles: wooden, concrete, asphalt, synthetic.
        final EditText num1 = (EditText) cric
                .findViewById(R.id.sport_fac_add_number1);
        num1.setHint("No. Of Floors");
        final EditText num2 = (EditText) cric
                .findViewById(R.id.sport_fac_add_number2);
        num2.setHint("No. Of Floors");
        final EditText num3 = (EditText) cric
                .findViewById(R.id.sport_fac_add_number3);
        num3.setHint("No. Of Floors");
        final EditText num4 = (EditText) cric
                .findViewById(R.id.sport_fac_add_number4);
        num4.setHint("No. Of Floors");

        // Prefill only in edit mode; add mode keeps the hints.
        if (set) {
            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Skating"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                // Variant names must match those stored for fac "skating".
                if (fc.getVariant().equals("Wooden")) {
                    num1.setText(fc.getCount());
                } else if (fc.getVariant().equals("Concrete")) {
                    num2.setText(fc.getCount());
                } else if (fc.getVariant().equals("Asphalt")) {
                    num3.setText(fc.getCount());
                } else if (fc.getVariant().equals("Synthetic")) {
                    num4.setText(fc.getCount());
                }
            }
        }


        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Not trimmed, so spaces count as input and are sent as entered.
                        String val1 = num1.getText().toString();
                        String val2 = num2.getText().toString();
                        String val3 = num3.getText().toString();
                        String val4 = num4.getText().toString();
                        // All four blank gives a toast and no request.
                        if (val1.length() == 0 && val2.length() == 0 && val3.length() == 0 &&
                                val4.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Example: concrete 2 with the rest blank sends wood 0, conc 2,
                            // asphalt 0, synth 0.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("fac", "skating");
                            if (val1.length() == 0) {
                                val1 = "0";
                            }
                            // The key wood is reused by the handball dialog for a different field.
                            map.put("wood", val1);
                            if (val2.length() == 0) {
                                val2 = "0";
                            }
                            map.put("conc", val2);
                            if (val3.length() == 0) {
                                val3 = "0";
                            }
                            map.put("asphalt", val3);
                            if (val4.length() == 0) {
                                val4 = "0";
                            }
                            map.put("synth", val4);
                            // skating_floor_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/skating_floor_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            // Closes as the task starts.
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Two-field dialog for softball on the indoor/outdoor layout, relabelled as grass outfield and
     * artificial turf field. Edit mode reads the stored Grass and Artificial rows. Save posts fac
     * "softball" with keys grass and artificial, untrimmed, blanks as "0", and closes.
     */
    private void addSoftball(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Softball");
        // The first field holds grass outfields and the second artificial turf, despite the
        // layout's indoor and outdoor ids.
        TextView indoor = (TextView) cric.findViewById(R.id.sport_fac_add_title1);
        indoor.setText("Grass Outfield");
        TextView outdoor = (TextView) cric.findViewById(R.id.sport_fac_add_title2);
        outdoor.setText("Artificial Turf Field");
        final EditText in = (EditText) cric
                .findViewById(R.id.sport_fac_in_number);
        in.setHint("No. Of Fields");
        final EditText out = (EditText) cric
                .findViewById(R.id.sport_fac_out_number);
        out.setHint("No. Of Fields");

        // Prefill only in edit mode.
        if (set) {
            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Softball"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                // Grass goes to the first field, Artificial to the second.
                if (fc.getVariant().equals("Grass")) {
                    in.setText(fc.getCount());
                } else if (fc.getVariant().equals("Artificial")) {
                    out.setText(fc.getCount());
                }
            }
        }
        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first field's value lands in the local named indoor but is sent as
                        // grass.
                        String indoor = in.getText().toString();
                        String outdoor = out.getText().toString();
                        if (indoor.length() == 0 && outdoor.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {

                            // Both blank gives no request; a single blank becomes "0".
                            HashMap<String, String> map = new HashMap<>();
                            map.put("fac", "softball");
                            if (indoor.length() == 0) {
                                indoor = "0";
                            }
                            // Sent as soft_balls_grass.
                            map.put("grass", indoor);
                            if (outdoor.length() == 0) {
                                outdoor = "0";
                            }
                            // Sent as soft_balls_artificial.
                            map.put("artificial", outdoor);
                            // soft_balls_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/soft_balls_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Two-field dialog for lawn bowl on the indoor/outdoor layout, relabelled as manicured grass
     * and synthetic surfaces. Edit mode reads the stored Manicured and Synthetic rows. Save posts
     * fac "lawnball" with keys manicured and synth, untrimmed, blanks as "0", and closes.
     */
    private void addLawnball(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Lawn Bowl");
        // First field is the manicured grass count, second the synthetic count.
        TextView indoor = (TextView) cric.findViewById(R.id.sport_fac_add_title1);
        indoor.setText("Manicured Grass Surface");
        TextView outdoor = (TextView) cric.findViewById(R.id.sport_fac_add_title2);
        outdoor.setText("Synthetic Surface");
        final EditText in = (EditText) cric
                .findViewById(R.id.sport_fac_in_number);
        in.setHint("No. Of Fields");
        final EditText out = (EditText) cric
                .findViewById(R.id.sport_fac_out_number);
        out.setHint("No. Of Fields");

        // Prefill only in edit mode; stored key "Lawnball".
        if (set) {
            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Lawnball"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                // Manicured fills the first field, Synthetic the second.
                if (fc.getVariant().equals("Manicured")) {
                    in.setText(fc.getCount());
                } else if (fc.getVariant().equals("Synthetic")) {
                    out.setText(fc.getCount());
                }
            }
        }

        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Untrimmed, so spaces count as input.
                        String indoor = in.getText().toString();
                        String outdoor = out.getText().toString();
                        if (indoor.length() == 0 && outdoor.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {

                            // Both blank gives no request.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("fac", "lawnball");
                            if (indoor.length() == 0) {
                                indoor = "0";
                            }
                            // Sent as lawn_balls_manicured.
                            map.put("manicured", indoor);
                            if (outdoor.length() == 0) {
                                outdoor = "0";
                            }
                            // addFacilityJSONFeed sends this synth value as lawn_balls_artificial.
                            map.put("synth", outdoor);
                            // lawn_balls_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/lawn_balls_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Four-field handball dialog on the skating layout, retitled as grass, wooden, synthetic and
     * concrete courts. Edit mode fills the fields from the stored Handball rows. Save needs one
     * non-blank field and posts fac "handball" with keys grass, wood, synth and conc, blanks as
     * "0".
     */
    private void addHandball(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_skating_handball, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Handball");
        // Field order here is grass, wooden, synthetic, concrete, not the skating order.
        TextView title1 = (TextView) cric.findViewById(R.id.sport_fac_add_title1);
        title1.setText("Grass Court");
        TextView title2 = (TextView) cric.findViewById(R.id.sport_fac_add_title2);
        title2.setText("Wooden Court");
        TextView title3 = (TextView) cric.findViewById(R.id.sport_fac_add_title3);
        title3.setText("Synthetic Court");
        TextView title4 = (TextView) cric.findViewById(R.id.sport_fac_add_title4);
        title4.setText("Concrete Court");
        final EditText num1 = (EditText) cric
                .findViewById(R.id.sport_fac_add_number1);
        num1.setHint("No. Of Courts");
        final EditText num2 = (EditText) cric
                .findViewById(R.id.sport_fac_add_number2);
        num2.setHint("No. Of Courts");
        final EditText num3 = (EditText) cric
                .findViewById(R.id.sport_fac_add_number3);
        num3.setHint("No. Of Courts");
        final EditText num4 = (EditText) cric
                .findViewById(R.id.sport_fac_add_number4);
        num4.setHint("No. Of Courts");

        // Prefill only in edit mode.
        if (set) {
            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Handball"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                // Variant names must match those stored for fac "handball".
                if (fc.getVariant().equals("Grass")) {
                    num1.setText(fc.getCount());
                } else if (fc.getVariant().equals("Wooden")) {
                    num2.setText(fc.getCount());
                } else if (fc.getVariant().equals("Synthetic")) {
                    num3.setText(fc.getCount());
                } else if (fc.getVariant().equals("Concrete")) {
                    num4.setText(fc.getCount());
                }
            }
        }


        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Not trimmed, so spaces count as input.
                        String val1 = num1.getText().toString();
                        String val2 = num2.getText().toString();
                        String val3 = num3.getText().toString();
                        String val4 = num4.getText().toString();

                        // All four blank gives a toast and no request.
                        if (val1.length() == 0 && val2.length() == 0 && val3.length() == 0 &&
                                val4.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {

                            // Each blank becomes "0" before being put in the map.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("fac", "handball");
                            if (val1.length() == 0) {
                                val1 = "0";
                            }
                            // Example: grass 1 and synthetic 2 send grass 1, wood 0, synth 2, conc
                            // 0.
                            map.put("grass", val1);
                            if (val2.length() == 0) {
                                val2 = "0";
                            }
                            map.put("wood", val2);
                            if (val3.length() == 0) {
                                val3 = "0";
                            }
                            map.put("synth", val3);
                            if (val4.length() == 0) {
                                val4 = "0";
                            }
                            map.put("conc", val4);
                            // hand_balls_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/hand_balls_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Two-field archery dialog on the indoor/outdoor layout, labelled as indoor and outdoor
     * ranges. Edit mode reads the stored Indoor and Outdoor rows under key "Archery". Save posts
     * fac "archery" with keys indoor and outdoor, untrimmed, blanks as "0", and closes.
     */
    private void addArchery(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        title.setText("Archery");
        // Labels describe shooting ranges; the stored variants are Indoor and Outdoor.
        TextView indoor = (TextView) cric.findViewById(R.id.sport_fac_add_title1);
        indoor.setText("Indoor Shooting Range");
        TextView outdoor = (TextView) cric.findViewById(R.id.sport_fac_add_title2);
        outdoor.setText("Outdoor Shooting Range");
        final EditText in = (EditText) cric
                .findViewById(R.id.sport_fac_in_number);
        in.setHint("No. Of Ranges");
        final EditText out = (EditText) cric
                .findViewById(R.id.sport_fac_out_number);
        out.setHint("No. Of Ranges");

        // Prefill only in edit mode.
        if (set) {
            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            fac_listBrowse.addAll(db.getVariantFacility("Archery"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                if (fc.getVariant().equals("Indoor")) {
                    in.setText(fc.getCount());
                } else if (fc.getVariant().equals("Outdoor")) {
                    out.setText(fc.getCount());
                }
            }
        }


        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Untrimmed, so spaces count as input.
                        String indoor = in.getText().toString();
                        String outdoor = out.getText().toString();
                        if (indoor.length() == 0 && outdoor.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Both blank gives no request.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("fac", "archery");
                            if (indoor.length() == 0) {
                                indoor = "0";
                            }
                            // Sent as archery_indoor.
                            map.put("indoor", indoor);
                            if (outdoor.length() == 0) {
                                outdoor = "0";
                            }
                            map.put("outdoor", outdoor);
                            // archery_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/archery_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Two-field dialog for the shooting range, stored under key "Pistol". Edit mode reads the
     * Indoor and Outdoor rows of that key. Save posts fac "pistol" with keys indoor and outdoor,
     * untrimmed, blanks as "0", and closes.
     */
    private void addPistolShootingRange(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);
        TextView title = (TextView) cric.findViewById(R.id.sport_fac_add_title);
        // Titled Shooting Range, the list label the key "Pistol" maps to.
        title.setText("Shooting Range");
        TextView indoor = (TextView) cric.findViewById(R.id.sport_fac_add_title1);
        indoor.setText("Indoor Shooting Range");
        TextView outdoor = (TextView) cric.findViewById(R.id.sport_fac_add_title2);
        outdoor.setText("Outdoor Shooting Range");
        final EditText in = (EditText) cric
                .findViewById(R.id.sport_fac_in_number);
        in.setHint("No. Of Ranges");
        final EditText out = (EditText) cric
                .findViewById(R.id.sport_fac_out_number);
        out.setHint("No. Of Ranges");

        // Prefill only in edit mode.
        if (set) {
            List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
            // Key "Pistol" matches the rows written for fac "pistol".
            fac_listBrowse.addAll(db.getVariantFacility("Pistol"));
            for (Model_DB_SportFacility fc : fac_listBrowse) {
                if (fc.getVariant().equals("Indoor")) {
                    in.setText(fc.getCount());
                } else if (fc.getVariant().equals("Outdoor")) {
                    out.setText(fc.getCount());
                }
            }
        }


        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Untrimmed, so spaces count as input.
                        String indoor = in.getText().toString();
                        String outdoor = out.getText().toString();
                        if (indoor.length() == 0 && outdoor.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {

                            // Both blank gives no request.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("fac", "pistol");
                            if (indoor.length() == 0) {
                                indoor = "0";
                            }
                            // Same indoor and outdoor keys as archery; fac selects the server
                            // field names.
                            map.put("indoor", indoor);
                            if (outdoor.length() == 0) {
                                outdoor = "0";
                            }
                            map.put("outdoor", outdoor);
                            // pistol_shooting_range_form, with _sch unless the institution is a
                            // College.
                            map.put("uri", "dr/inst_detail/pistol_shooting_range_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Free-text dialog for other sports, using the sport_fac_view_others layout with the edit
     * field shown and the read-only text hidden. Edit mode fills the field with the stored text
     * under key "Others". Save needs trimmed non-empty text and posts it with fac "others", then
     * closes.
     */
    private void addOthers(boolean set) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_view_others, null);
        // The same layout serves viewOthers, which hides this field and shows the text view
        // instead.
        final EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_other_sport_add_details);
        num.setVisibility(View.VISIBLE);
        // Hidden here so only the editable field is visible.
        TextView read = (TextView) cric
                .findViewById(R.id.sport_fac_add_other_sport_view_details);
        read.setVisibility(View.GONE);

        // Hint in add mode, stored text in edit mode.
        if (!set) {
            num.setHint("Details Of Other Sports");
        } else if (set) {
            // Key "Others" is stored for fac "others" and shown as Others in the list.
            num.setText(db.getNonVariantFacility("Others"));
        }


        builder.setView(cric)
                .setCancelable(false)
                .setPositiveButton("Save",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        // Shown before getButton.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed, so whitespace alone counts as empty.
                        String count = num.getText().toString().trim();
                        if (count.length() == 0) {
                            Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {

                            // The text travels under the count key like the one-number dialogs.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("count", count);
                            map.put("fac", "others");
                            // others_form, with _sch unless the institution is a College.
                            map.put("uri", "dr/inst_detail/others_form"
                                    + ((UserHome.childName.equals("College")) ? "" : "_sch"));
                            new AddSportFacility().execute(map);
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * Read-only dialog showing the stored text for key "Cricket" in row 1 of the shared key/value
     * layout. It has no buttons and keeps the builder's default cancelable setting, so back or an
     * outside touch closes it.
     */
    private void viewCircketGround() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Cricket Ground");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. Of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        // The value is whatever the store returns for the non-variant key, shown as text.
        value1.setText(db.getNonVariantFacility("Cricket"));
        // The dialog field is overwritten here too, like in the add methods.
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Fills up to seven rows of the key/value layout from the stored Tennis rows. Row 1 is used
     * for Clay; rows 2 to 7 are made visible only when their variant is found. Example: stored
     * Clay 2 and Hard 1 fill row 1 and show row 3; the other rows get no visibility call and stay
     * as the layout defines them.
     */
    private void viewTennisCourt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Tennis Court");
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
        // Containers for rows 2 to 7; row 1 has no container lookup and gets no visibility call.
        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) cric.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) cric.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) cric.findViewById(R.id.view_6);
        LinearLayout view7 = (LinearLayout) cric.findViewById(R.id.view_7);

        // Copied into a local list before iterating.
        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Tennis"));
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            // Logs each variant read, for debugging only.
            Log.e("hiloo", fc.getVariant());
            // Each stored variant fills exactly one row; unknown variants are skipped.
            if (fc.getVariant().equals("Clay")) {
                key1.setText("Clay Court");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("Grass")) {
                // Shown only because a Grass row exists.
                view2.setVisibility(View.VISIBLE);
                key2.setText("Grass Court");
                value2.setText(fc.getCount());
            } else if (fc.getVariant().equals("Hard")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Hard Court");
                value3.setText(fc.getCount());
            } else if (fc.getVariant().equals("Carpet")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Carpet Court");
                value4.setText(fc.getCount());
            } else if (fc.getVariant().equals("Indoor")) {
                view5.setVisibility(View.VISIBLE);
                key5.setText("Indoor Court");
                value5.setText(fc.getCount());
            } else if (fc.getVariant().equals("Small")) {
                view6.setVisibility(View.VISIBLE);
                key6.setText("Smaller Court");
                value6.setText(fc.getCount());
            } else if (fc.getVariant().equals("Synthetic")) {
                view7.setVisibility(View.VISIBLE);
                key7.setText("Synthetic Court");
                value7.setText(fc.getCount());
            }
        }

        // No buttons; back or an outside touch closes the dialog.
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored Basketball rows: Indoor in row 1, Outdoor in row 2, which becomes visible
     * only when an Outdoor row exists.
     */
    private void viewBasketCourt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Basketball Court");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);
        // Only row 2's container is looked up; row 1 gets no visibility call.
        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Basketball"));
        // Unknown variants are skipped.
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            if (fc.getVariant().equals("Indoor")) {
                key1.setText("Indoor Court");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("Outdoor")) {
                // Outdoor is shown only when stored.
                view2.setVisibility(View.VISIBLE);
                key2.setText("Outdoor Court");
                value2.setText(fc.getCount());
            }
        }
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored Swimming rows: Indoor in row 1, Outdoor in row 2, made visible only when
     * found.
     */
    private void viewSwimPool() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Swimming Pool");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);
        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Swimming"));
        // Keys read Indoor Pool and Outdoor Pool while stored variants are Indoor and Outdoor.
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            if (fc.getVariant().equals("Indoor")) {
                key1.setText("Indoor Pool");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("Outdoor")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Outdoor Pool");
                value2.setText(fc.getCount());
            }
        }
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Fills up to ten rows from the stored Volleyball rows, covering both the indoor and outdoor
     * saves; InCement takes row 1, and rows 2 to 10 are made visible only when their variant is
     * found.
     */
    private void viewVolleyCourt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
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
        // Containers for rows 2 to 10.
        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);
        LinearLayout view3 = (LinearLayout) cric.findViewById(R.id.view_3);
        LinearLayout view4 = (LinearLayout) cric.findViewById(R.id.view_4);
        LinearLayout view5 = (LinearLayout) cric.findViewById(R.id.view_5);
        LinearLayout view6 = (LinearLayout) cric.findViewById(R.id.view_6);
        LinearLayout view7 = (LinearLayout) cric.findViewById(R.id.view_7);
        LinearLayout view8 = (LinearLayout) cric.findViewById(R.id.view_8);
        LinearLayout view9 = (LinearLayout) cric.findViewById(R.id.view_9);
        LinearLayout view10 = (LinearLayout) cric.findViewById(R.id.view_10);

        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Volleyball"));
        // Each of the ten variant names maps to exactly one row; other names are skipped.
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            // Example: stored InCement 1 and OutFlex 2 fill row 1 and show row 9.
            if (fc.getVariant().equals("InCement")) {
                key1.setText("Indoor Cemented Court");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("InWood")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Indoor Wooden Court");
                value2.setText(fc.getCount());
            } else if (fc.getVariant().equals("InSynthetic")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Indoor Synthetic Court");
                value3.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutCement")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Outdoor Cemented Court");
                value4.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutConcrete")) {
                view5.setVisibility(View.VISIBLE);
                key5.setText("Outdoor Concrete Court");
                value5.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutAcrylic")) {
                view6.setVisibility(View.VISIBLE);
                key6.setText("Outdoor Acrylic Surface");
                value6.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutGrass")) {
                view7.setVisibility(View.VISIBLE);
                key7.setText("Outdoor Real Grass");
                value7.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutArtificial")) {
                view8.setVisibility(View.VISIBLE);
                key8.setText("Outdoor Artificial Turf");
                value8.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutFlex")) {
                view9.setVisibility(View.VISIBLE);
                key9.setText("Outdoor Flex Court");
                value9.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutAsphalt")) {
                view10.setVisibility(View.VISIBLE);
                key10.setText("Outdoor Asphalt Court");
                value10.setText(fc.getCount());
            }
        }
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored text for key "Gym" as the number of floors.
     */
    private void viewGym() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Gymnasium");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. Of Floors");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        // Key "Gym" matches the row written for fac "gym".
        value1.setText(db.getNonVariantFacility("Gym"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored text for key "Football" as the number of grounds.
     */
    private void viewFootballGround() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Football Ground");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. Of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        // Key "Football" matches the row written for fac "foot".
        value1.setText(db.getNonVariantFacility("Football"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored text for key "Hockey" as the number of grounds.
     */
    private void viewHockeyGround() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Hockey Ground");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. Of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Hockey"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored text for key "TT" as the number of tables.
     */
    private void viewTTHall() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Table Tennis");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. Of Tables");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        // Key "TT" matches the row written for fac "tt".
        value1.setText(db.getNonVariantFacility("TT"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored text for key "Mini Golf" in row 1.
     */
    private void viewMGCourse() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Mini Golf Course");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        // Labelled as grounds although the add dialog asks for courses.
        key1.setText("No. Of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Mini Golf"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored text for key "Squash" as the number of courts.
     */
    private void viewSquashCourt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Squash Court");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. Of Courts");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Squash"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored text for key "Pool" as the number of tables.
     */
    private void viewPoolTable() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Pool Table");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. Of Tables");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Pool"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored text for key "Kabaddi" as the number of grounds.
     */
    private void viewKabaddiGrounf() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Kabaddi Ground");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. Of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        value1.setText(db.getNonVariantFacility("Kabaddi"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored text for key "Kho Kho" as the number of grounds.
     */
    private void viewKhoGround() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Kho-Kho Ground");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        key1.setText("No. Of Grounds");
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        // Key "Kho Kho", with a space, matches the row written for fac "kho".
        value1.setText(db.getNonVariantFacility("Kho Kho"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Fills up to eleven rows from the stored Badminton rows, covering both indoor and outdoor
     * saves; InWood takes row 1 and rows 2 to 11 are made visible only when their variant is
     * found.
     */
    private void viewBadmintonCourt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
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

        // Both badminton codes store under key "Badminton", so one query returns all eleven
        // variants.
        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Badminton"));
        // Each variant fills exactly one row; unknown names are skipped. Example: stored OutClay 3
        // shows row 10 with value 3.
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            if (fc.getVariant().equals("InWood")) {
                key1.setText("Indoor Wooden Court");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("InSynthetic")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Indoor Synthetic Court");
                value2.setText(fc.getCount());
            } else if (fc.getVariant().equals("InCement")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Indoor Cement Court");
                value3.setText(fc.getCount());
            } else if (fc.getVariant().equals("InPvc")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Indoor PVC/PU Court");
                value4.setText(fc.getCount());
            } else if (fc.getVariant().equals("InAcrylic")) {
                view5.setVisibility(View.VISIBLE);
                key5.setText("Indoor Acrylic Court");
                value5.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutSynthetic")) {
                view6.setVisibility(View.VISIBLE);
                key6.setText("Outdoor Synthetic Court");
                value6.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutCement")) {
                view7.setVisibility(View.VISIBLE);
                key7.setText("Outdoor Cement Court");
                value7.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutPvc")) {
                view8.setVisibility(View.VISIBLE);
                key8.setText("Outdoor PVC/PU Court");
                value8.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutAcrylic")) {
                view9.setVisibility(View.VISIBLE);
                key9.setText("Outdoor Acrylic Court");
                value9.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutClay")) {
                view10.setVisibility(View.VISIBLE);
                key10.setText("Outdoor Clay Court");
                value10.setText(fc.getCount());
            } else if (fc.getVariant().equals("OutGrass")) {
                view11.setVisibility(View.VISIBLE);
                key11.setText("Outdoor Grass Court");
                value11.setText(fc.getCount());
            }
        }
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Fills up to four rows from the stored Skating rows: Wooden in row 1, Concrete, Asphalt and
     * Synthetic in rows 2 to 4, each made visible only when found.
     */
    private void viewSkatingFloor() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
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

        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Skating"));
        // Variant names match those written for fac "skating".
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            if (fc.getVariant().equals("Wooden")) {
                key1.setText("Wooden Rink Floor");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("Concrete")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Concrete Floor");
                value2.setText(fc.getCount());
            } else if (fc.getVariant().equals("Asphalt")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Asphalt Floor");
                value3.setText(fc.getCount());
            } else if (fc.getVariant().equals("Synthetic")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Synthetic Floor");
                value4.setText(fc.getCount());
            }
        }
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored Softball rows: Grass in row 1, Artificial in row 2, made visible only when
     * found.
     */
    private void viewSoftball() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Softball");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);
        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);


        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Softball"));
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            // Variant names match those written for fac "softball".
            if (fc.getVariant().equals("Grass")) {
                key1.setText("Grass Outfields");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("Artificial")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Artificial Turf Field");
                value2.setText(fc.getCount());
            }
        }

        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored Lawnball rows: Manicured in row 1, Synthetic in row 2, made visible only
     * when found.
     */
    private void viewLawnball() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Lawn Bowl");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);
        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);


        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Lawnball"));
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            // Variant names match those written for fac "lawnball".
            if (fc.getVariant().equals("Manicured")) {
                key1.setText("Manicured Grass Surface");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("Synthetic")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Synthetic Surface");
                value2.setText(fc.getCount());
            }
        }

        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Fills up to four rows from the stored Handball rows: Grass in row 1, Wooden, Synthetic and
     * Concrete in rows 2 to 4, each made visible only when found.
     */
    private void viewHandball() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Handball");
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

        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Handball"));
        // Variant names match those written for fac "handball".
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            if (fc.getVariant().equals("Grass")) {
                key1.setText("Grass Court");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("Wooden")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Wooden Court");
                value2.setText(fc.getCount());
            } else if (fc.getVariant().equals("Synthetic")) {
                view3.setVisibility(View.VISIBLE);
                key3.setText("Synthetic Court");
                value3.setText(fc.getCount());
            } else if (fc.getVariant().equals("Concrete")) {
                view4.setVisibility(View.VISIBLE);
                key4.setText("Concrete Court");
                value4.setText(fc.getCount());
            }
        }

        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored Archery rows: Indoor in row 1, Outdoor in row 2, made visible only when
     * found.
     */
    private void viewArchery() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Archery");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);
        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);


        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        fac_listBrowse.addAll(db.getVariantFacility("Archery"));
        // Variant names match those written for fac "archery".
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            if (fc.getVariant().equals("Indoor")) {
                key1.setText("Indoor Shooting range");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("Outdoor")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Outdoor Shooting range");
                value2.setText(fc.getCount());
            }
        }

        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored rows under key "Pistol": Indoor in row 1, Outdoor in row 2, made visible
     * only when found.
     */
    private void viewPistolShootingRange() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView title = (TextView) cric.findViewById(R.id.view_title);
        title.setText("Shooting Range");
        TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
        TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
        TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
        TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);
        LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);


        List<Model_DB_SportFacility> fac_listBrowse = new ArrayList<Model_DB_SportFacility>();
        // Key "Pistol" matches the rows written for fac "pistol".
        fac_listBrowse.addAll(db.getVariantFacility("Pistol"));
        for (Model_DB_SportFacility fc : fac_listBrowse) {
            if (fc.getVariant().equals("Indoor")) {
                key1.setText("Indoor Shooting Range");
                value1.setText(fc.getCount());
            } else if (fc.getVariant().equals("Outdoor")) {
                view2.setVisibility(View.VISIBLE);
                key2.setText("Outdoor Shooting Range");
                value2.setText(fc.getCount());
            }
        }

        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the stored free text under key "Others" in the read-only text view of the layout the
     * Others add dialog also uses.
     */
    private void viewOthers() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cric = inflater.inflate(R.layout.sport_fac_view_others, null);
        // The editable field is hidden so only the read-only text shows.
        EditText num = (EditText) cric
                .findViewById(R.id.sport_fac_add_other_sport_add_details);
        num.setVisibility(View.GONE);
        TextView read = (TextView) cric
                .findViewById(R.id.sport_fac_add_other_sport_view_details);
        read.setVisibility(View.VISIBLE);
        // Key "Others" matches the row written for fac "others".
        read.setText(db.getNonVariantFacility("Others"));
        builder.setView(cric);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Static helper that only wraps the id in a new Model_Cmn_MultipleSelectList; it reads no
     * state of this activity.
     */
    public static Model_Cmn_MultipleSelectList get(String id) {
        return new Model_Cmn_MultipleSelectList(id);
    }

    /**
     * Full spinner content: the prompt at position 0, then 21 facility labels in alphabetical
     * order and Others last, 23 entries in all. A new list is built each call, which matters
     * because the adapter's remove works on the list it is given. These labels must match exactly
     * the strings in the mapping loop, the row-tap dispatch, the spinner listener and the
     * edit-icon dispatch.
     */
    private List<String> getSportFacilities() {
        List<String> list = new ArrayList<String>();
        list.add("Add Sport Facilities");
        list.add("Archery");
        list.add("Badminton Court");
        list.add("Basketball Court");
        list.add("Cricket Ground");
        list.add("Football Ground");
        list.add("Gymnasium");
        list.add("Handball");
        list.add("Hockey Ground");
        list.add("Kabaddi Ground");
        list.add("Kho-Kho Ground");
        list.add("Lawn Bowl");
        list.add("Mini Golf Course");
        list.add("Pool Table");
        list.add("Shooting Range");
        list.add("Skating Floor");
        list.add("Softball");
        list.add("Squash Court");
        list.add("Swimming Pool");
        list.add("Table Tennis");
        list.add("Tennis Court");
        list.add("Volleyball Court");
        list.add("Others");
        return list;
    }

    /**
     * Spinner listener that opens the add dialog, in add mode, for the picked label.
     */
    public class CustomOnItemSelectedListener implements
            AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            // Dispatch is by label text, so the prompt "Add Sport Facilities" and any unmatched
            // label open nothing.
            String view1 = parent.getItemAtPosition(pos).toString();

            // Each pick resets the spinner to the prompt entry, so the same entry can be picked
            // again after a dialog is cancelled. Every branch passes false, so the dialog opens
            // with hints rather than stored values.
            if (view1.equals("Cricket Ground")) {
                addCricketGround(false);
            } else if (view1.equals("Tennis Court")) {
                addTennisCourt(false);
            } else if (view1.equals("Basketball Court")) {
                addBasketCourt(false);
            } else if (view1.equals("Swimming Pool")) {
                addSwimPool(false);
            } else if (view1.equals("Volleyball Court")) {
                addVolleyCourt(false);
            } else if (view1.equals("Gymnasium")) {
                addGym(false);
            } else if (view1.equals("Football Ground")) {
                addFootballGround(false);
            } else if (view1.equals("Hockey Ground")) {
                addHockeyGround(false);
            } else if (view1.equals("Table Tennis")) {
                addTTHall(false);
            } else if (view1.equals("Mini Golf Course")) {
                addMiniGolfCourse(false);
            } else if (view1.equals("Squash Court")) {
                addSquashCourt(false);
            } else if (view1.equals("Pool Table")) {
                addPoolTable(false);
            } else if (view1.equals("Kabaddi Ground")) {
                addKabaddiGround(false);
            } else if (view1.equals("Kho-Kho Ground")) {
                addKhoKhoGround(false);
            } else if (view1.equals("Badminton Court")) {
                addBadmintonCourt(false);
            } else if (view1.equals("Skating Floor")) {
                addSkatingFloor(false);
            } else if (view1.equals("Softball")) {
                addSoftball(false);
            } else if (view1.equals("Lawn Bowl")) {
                addLawnball(false);
            } else if (view1.equals("Handball")) {
                addHandball(false);
            } else if (view1.equals("Archery")) {
                addArchery(false);
            } else if (view1.equals("Shooting Range")) {
                addPistolShootingRange(false);
            } else if (view1.equals("Others")) {
                addOthers(false);
            }
            // The guard leaves position 0 alone, so the automatic selection of the prompt never
            // triggers a further reset.
            if (pos != 0) {
                parent.setSelection(0);
            }

        }

        /**
         * Required by the interface; nothing to do when the selection clears.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }

    /**
     * Background save for one facility map: shows a blocking progress dialog, posts the map
     * through addFacilityJSONFeed off the UI thread, then shows the server's message and, only on
     * status "success", writes the same counts to the local store and reloads the screen. An
     * AsyncTask runs once, so every save creates a new instance.
     */
    private class AddSportFacility extends AsyncTask<HashMap<String, String>, String, String> {


        /**
         * Server message, set in doInBackground and shown in onPostExecute; AsyncTask makes the
         * background write visible there.
         */
        String msg = "";
        /**
         * Keeps the executed map so onPostExecute knows which fac was saved and which counts to
         * store.
         */
        HashMap<String, String> map = new HashMap<>();
        /**
         * Built when the task object is created, which happens in a click handler on the UI
         * thread, and tied to this activity.
         */
        ProgressDialog Asycdialog = new ProgressDialog(
                Profile_EducationInstSportFacility.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(HashMap<String, String>... diffType) {
            String results = "";
            // Only the first map is used; every caller here passes exactly one.
            map = diffType[0];
            try {
                // An empty response, returned for a non-200 status or a network failure, makes the
                // JSONObject constructor throw; the catch then leaves results empty.
                JSONObject json = new JSONObject(
                        addFacilityJSONFeed(map));
                // An empty JSON object also leaves results empty.
                if (json.length() != 0) {
                    // optString yields an empty string for a missing key, so a response without
                    // status counts as no response.
                    results = json.optString("status").toString();
                    msg = json.optString("msg").toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns "" on every failure path and the server's status string otherwise.
            return results;
        }

        @Override
        protected void onPostExecute(String results) {
            super.onPostExecute(results);
            // Dismissed before any result handling, so it closes on failure too.
            Asycdialog.dismiss();
            // Empty results covers every failure: no connection, non-200 status, unparsable body,
            // or missing status.
            if (results.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            } else {
                // Any non-empty status shows the server's msg, whether or not it is "success".
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                // Only "success" changes local data. Each branch maps the fac code to the sport
                // key that checkFacilityList and the view methods use, stores one row per variant,
                // and reloads. Example: fac "tennis" with clay 2 stores seven Tennis rows, Clay 2
                // and six rows of 0.
                if (results.equals("success")) {
                    if (map.get("fac").equals("cric")) {
                        // One-number sports store a null variant and the count text; the view and
                        // prefill methods read it with getNonVariantFacility under the same key.
                        db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("tennis")) {
                        // Every tennis variant is stored, including those sent as "0".
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay",
                                map.get("clay")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass",
                                map.get("grass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard",
                                map.get("hard")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet",
                                map.get("carpet")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor",
                                map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small",
                                map.get("small")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic",
                                map.get("synth")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("basket")) {
                        // The in and out map keys become the Indoor and Outdoor variants.
                        db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor",
                                map.get("in")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor",
                                map.get("out")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("swim")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor",
                                map.get("in")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor",
                                map.get("out")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("volleyIn")) {
                        // The indoor volleyball save stores only its three variants.
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement",
                                map.get("incement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic",
                                map.get("insynth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood",
                                map.get("inwood")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("volleyOut")) {
                        // The outdoor volleyball save stores only its seven variants.
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement",
                                map.get("outcement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete",
                                map.get("outconc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic",
                                map.get("outacrylic")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass",
                                map.get("outgrass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial",
                                map.get("outartific")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex",
                                map.get("outflex")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt",
                                map.get("outasphalt")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("gym")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Gym", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("foot")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Football", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("hockey")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("tt")) {
                        // "TT" is the key the list mapping turns back into Table Tennis.
                        db.addUserSportFacility(new Model_DB_SportFacility("TT", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("mg")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("squash")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Squash", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("pool")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Pool", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("kabaddi")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("kho")) {
                        // Stored as "Kho Kho" with a space, the form checkFacilityList and
                        // viewKhoGround expect.
                        db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null,
                                map.get("count")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("badmintonIn")) {
                        // The indoor badminton save stores only its five variants.
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood",
                                map.get("inwood")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic",
                                map.get("insynth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement",
                                map.get("incement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc",
                                map.get("inpvc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic",
                                map.get("inacrylic")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("badmintonOut")) {
                        // The outdoor badminton save stores only its six variants.
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic",
                                map.get("outsynth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement",
                                map.get("outcement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc",
                                map.get("outpvc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic",
                                map.get("outacrylic")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay",
                                map.get("outclay")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass",
                                map.get("outgrass")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("skating")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden",
                                map.get("wood")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete",
                                map.get("conc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt",
                                map.get("asphalt")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic",
                                map.get("synth")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("softball")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass",
                                map.get("grass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial",
                                map.get("artificial")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("lawnball")) {
                        // Stored under "Lawnball", which the list shows as Lawn Bowl.
                        db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured",
                                map.get("manicured")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic",
                                map.get("synth")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("handball")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass",
                                map.get("grass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden",
                                map.get("wood")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic",
                                map.get("synth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete",
                                map.get("conc")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("archery")) {
                        db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor",
                                map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor",
                                map.get("outdoor")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("pistol")) {
                        // Stored under "Pistol", which the list shows as Shooting Range.
                        db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor",
                                map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor",
                                map.get("outdoor")));
                        checkFacilityList();
                    } else if (map.get("fac").equals("others")) {
                        // The free text is stored as the count of a null-variant row.
                        db.addUserSportFacility(new Model_DB_SportFacility("Others", null,
                                map.get("count")));
                        checkFacilityList();
                    }
                }
            }
        }
    }

    /**
     * Sends one facility update and returns the raw response body, or an empty string when the
     * status is not 200 or the request fails. The request is synchronous, so it runs from
     * AddSportFacility.doInBackground, off the UI thread. The URL is Welcome.urlHead plus the
     * map's uri, and the payload holds UserHome.serverId as userId plus the server field names
     * chosen by fac.
     */
    public static String addFacilityJSONFeed(HashMap<String, String> map)
            throws JSONException, ParseException {
        StringBuilder builder = new StringBuilder();
        // A new client per call; its connection manager is shut down in the finally block.
        HttpClient client = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(Welcome.urlHead
                + map.get("uri"));

        JSONObject postdata = new JSONObject();
        try {
            // userId is included for every fac value.
            postdata.put("userId", UserHome.serverId);
            // A fac of "no", or a fac matching no branch, sends only the user id.
            if (!map.get("fac").equals("no")) {
                // Each branch copies map values to the server's field names. Example: fac "swim"
                // sends in as indoor_swim and out as outdoor_swim.
                if (map.get("fac").equals("cric")) {
                    postdata.put("cricket_ground", map.get("count"));
                } else if (map.get("fac").equals("tennis")) {
                    // These names are exactly what the server receives, so renaming one changes
                    // the request.
                    postdata.put("tennis_clay_court", map.get("clay"));
                    postdata.put("tennis_grass_court", map.get("grass"));
                    postdata.put("tennis_hard_court", map.get("hard"));
                    postdata.put("tennis_carpet_court", map.get("carpet"));
                    postdata.put("tennis_indoor_court", map.get("indoor"));
                    postdata.put("tennis_samller_court", map.get("small"));
                    postdata.put("tennis_synthetic_court", map.get("synth"));
                } else if (map.get("fac").equals("basket")) {
                    postdata.put("basketball_indoor_court", map.get("in"));
                    postdata.put("basketball_outdoor_court", map.get("out"));
                } else if (map.get("fac").equals("swim")) {
                    postdata.put("indoor_swim", map.get("in"));
                    postdata.put("outdoor_swim", map.get("out"));
                } else if (map.get("fac").equals("volleyIn")) {
                    postdata.put("volleyball_indoor_cemented_court", map.get("incement"));
                    postdata.put("volleyball_indoor_synthetic_court", map.get("insynth"));
                    postdata.put("volleyball_indoor_wooden_court", map.get("inwood"));
                } else if (map.get("fac").equals("volleyOut")) {
                    postdata.put("volleyball_outdoor_cemented_court", map.get("outcement"));
                    postdata.put("volleyball_outdoor_concrete_court", map.get("outconc"));
                    postdata.put("volleyball_outdoor_acrylic_court", map.get("outacrylic"));
                    postdata.put("volleyball_outdoor_real_grass_court", map.get("outgrass"));
                    postdata.put("volleyball_outdoor_artifical_turf_court", map.get("outartific"));
                    postdata.put("volleyball_outdoor_flex_court", map.get("outflex"));
                    postdata.put("volleyball_outdoor_asphalt_surface_court", map.get("outasphalt"));
                } else if (map.get("fac").equals("gym")) {
                    postdata.put("gymnasium_ground", map.get("count"));
                } else if (map.get("fac").equals("foot")) {
                    postdata.put("football_ground", map.get("count"));
                } else if (map.get("fac").equals("hockey")) {
                    postdata.put("hockey_ground", map.get("count"));
                } else if (map.get("fac").equals("tt")) {
                    postdata.put("table_tennis_hall", map.get("count"));
                } else if (map.get("fac").equals("mg")) {
                    postdata.put("mini_golf_course", map.get("count"));
                } else if (map.get("fac").equals("squash")) {
                    postdata.put("squash_court", map.get("count"));
                } else if (map.get("fac").equals("pool")) {
                    postdata.put("pool_table", map.get("count"));
                } else if (map.get("fac").equals("kabaddi")) {
                    postdata.put("kabaddi_ground", map.get("count"));
                } else if (map.get("fac").equals("kho")) {
                    postdata.put("kho_kho_ground", map.get("count"));
                } else if (map.get("fac").equals("badmintonIn")) {
                    postdata.put("badminton_indoor_wooden_court", map.get("inwood"));
                    postdata.put("badminton_indoor_synthetic_court", map.get("insynth"));
                    postdata.put("badminton_indoor_cement_court", map.get("incement"));
                    postdata.put("badminton_indoor_pvc_court", map.get("inpvc"));
                    postdata.put("badminton_indoor_acrylic_court", map.get("inacrylic"));
                } else if (map.get("fac").equals("badmintonOut")) {
                    postdata.put("badminton_outdoor_synthetic_court", map.get("outsynth"));
                    postdata.put("badminton_outdoor_cement_court", map.get("outcement"));
                    postdata.put("badminton_outdoor_pvc_court", map.get("outpvc"));
                    postdata.put("badminton_outdoor_acrylic_court", map.get("outacrylic"));
                    postdata.put("badminton_outdoor_clay_court", map.get("outclay"));
                    postdata.put("badminton_outdoor_grass_court", map.get("outgrass"));
                } else if (map.get("fac").equals("skating")) {
                    postdata.put("skating_floor_wooden", map.get("wood"));
                    postdata.put("skating_floor_concrete", map.get("conc"));
                    postdata.put("skating_floor_asphalt", map.get("asphalt"));
                    postdata.put("skating_floor_synthetic", map.get("synth"));
                } else if (map.get("fac").equals("softball")) {
                    postdata.put("soft_balls_grass", map.get("grass"));
                    postdata.put("soft_balls_artificial", map.get("artificial"));
                } else if (map.get("fac").equals("lawnball")) {
                    postdata.put("lawn_balls_manicured", map.get("manicured"));
                    postdata.put("lawn_balls_artificial", map.get("synth"));
                } else if (map.get("fac").equals("handball")) {
                    postdata.put("hand_balls_grass", map.get("grass"));
                    postdata.put("hand_balls_wooden", map.get("wood"));
                    postdata.put("hand_balls_synthetic", map.get("synth"));
                    postdata.put("hand_balls_concrete", map.get("conc"));
                } else if (map.get("fac").equals("archery")) {
                    postdata.put("archery_indoor", map.get("indoor"));
                    postdata.put("archery_outdoor", map.get("outdoor"));
                } else if (map.get("fac").equals("pistol")) {
                    postdata.put("pistol_shooting_range_indoor", map.get("indoor"));
                    postdata.put("pistol_shooting_range_outdoor", map.get("outdoor"));
                } else if (map.get("fac").equals("others")) {
                    // Free text from the Others dialog, carried in the count key.
                    postdata.put("others_text", map.get("count"));
                }
            }
            // The payload travels twice: as the header named json, and wrapped in a one-element
            // array as the jsonpost entry of the request's HttpParams.
            JSONArray passArray = new JSONArray();
            passArray.put(postdata);
            // Logs the full payload, user id included.
            Log.e("Value of JSON", postdata.toString());
            httppost.setHeader("json", postdata.toString());
            httppost.getParams().setParameter("jsonpost", passArray);

            Log.e("value of JSON OUTDOOR", postdata.toString());

            // Blocking call; ClientProtocolException and IOException are caught below and leave
            // the result empty.
            HttpResponse response = client.execute(httppost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Only a 200 response is read; any other status returns an empty string, which
            // AddSportFacility reports as a connection failure.
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));
                String line;
                try {
                    // Lines are joined without separators, which keeps a JSON body parseable.
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } finally {
                    // Closes the stream even if reading fails part way.
                    content.close();
                }

            } else {
                // Logged under the Home class name; the caller sees only the empty result.
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including thrown exceptions, releasing the client's connections.
            client.getConnectionManager().shutdown();
        }

        // A JSONException from building the payload is not caught here; it propagates to
        // doInBackground, whose catch also yields an empty result.
        return builder.toString();
    }

    /**
     * List adapter for stored facility labels. Each row shows its label, hides the delete icon,
     * and binds the edit icon to the matching add method with set true, which opens that dialog
     * prefilled from the store.
     */
    public class Adapter_FacilityList extends ArrayAdapter<String> {
        /**
         * Used for its layout inflater when rows are created.
         */
        private final Activity context;
        /**
         * The same list passed to super; positions in getView index into it.
         */
        private final List<String> list;

        public Adapter_FacilityList(Activity context, List<String> list) {
            super(context, R.layout.adapter_user_sports_list_row, list);
            this.context = context;
            this.list = list;

        }

        /**
         * Caches the three row views in the row's tag so a recycled row skips the lookups.
         */
        class ViewHolder {
            protected TextView title;
            protected ImageView edit;
            protected ImageView delete;
        }

        /**
         * Inflates a row only when no recycled view is passed in, then rebinds the label, the
         * hidden delete icon and the edit listener for the current position on every call, so a
         * reused row never keeps an earlier item's label or edit target.
         */
        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            View view = null;
            if (convertView == null) {
                LayoutInflater inflator = context.getLayoutInflater();
                // Inflated without a parent, as the lint suppression above allows; layout params
                // from the row root are therefore not applied.
                view = inflator.inflate(R.layout.adapter_user_sports_list_row,
                        null);
                final ViewHolder viewHolder = new ViewHolder();
                viewHolder.title = (TextView) view
                        .findViewById(R.id.user_sport_name);
                viewHolder.edit = (ImageView) view
                        .findViewById(R.id.user_sport_edit);
                viewHolder.delete = (ImageView) view
                        .findViewById(R.id.user_sport_delete);

                // The else branch relies on every recycled view carrying this tag.
                view.setTag(viewHolder);
            } else {
                view = convertView;
            }

            ViewHolder holder = (ViewHolder) view.getTag();
            holder.title.setText(list.get(position).toString());
            // Hidden on every bind, so rows never offer removal.
            holder.delete.setVisibility(View.GONE);

            // A new listener per bind captures the current position, replacing any listener from
            // the row's earlier use.
            holder.edit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Dispatches by label to the add method in edit mode; the labels match those
                    // built by checkFacilityList.
                    String temp = list.get(position).toString();
                    if (temp.equals("Cricket Ground")) {
                        addCricketGround(true);
                    } else if (temp.equals("Tennis Court")) {
                        addTennisCourt(true);
                    } else if (temp.equals("Basketball Court")) {
                        addBasketCourt(true);
                    } else if (temp.equals("Swimming Pool")) {
                        addSwimPool(true);
                    } else if (temp.equals("Volleyball Court")) {
                        addVolleyCourt(true);
                    } else if (temp.equals("Gymnasium")) {
                        addGym(true);
                    } else if (temp.equals("Football Ground")) {
                        addFootballGround(true);
                    } else if (temp.equals("Hockey Ground")) {
                        addHockeyGround(true);
                    } else if (temp.equals("Table Tennis")) {
                        addTTHall(true);
                    } else if (temp.equals("Mini Golf Course")) {
                        addMiniGolfCourse(true);
                    } else if (temp.equals("Squash Court")) {
                        addSquashCourt(true);
                    } else if (temp.equals("Pool Table")) {
                        addPoolTable(true);
                    } else if (temp.equals("Kabaddi Ground")) {
                        addKabaddiGround(true);
                    } else if (temp.equals("Kho-Kho Ground")) {
                        addKhoKhoGround(true);
                    } else if (temp.equals("Badminton Court")) {
                        addBadmintonCourt(true);
                    } else if (temp.equals("Skating Floor")) {
                        addSkatingFloor(true);
                    } else if (temp.equals("Softball")) {
                        addSoftball(true);
                    } else if (temp.equals("Lawn Bowl")) {
                        addLawnball(true);
                    } else if (temp.equals("Handball")) {
                        addHandball(true);
                    } else if (temp.equals("Archery")) {
                        addArchery(true);
                    } else if (temp.equals("Shooting Range")) {
                        addPistolShootingRange(true);
                    } else if (temp.equals("Others")) {
                        addOthers(true);
                    }
                }
            });

            return view;
        }
    }
}
