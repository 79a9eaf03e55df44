package com.velbezo.allsport.fragments;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import com.velbezo.allsport.sub.BrowseSportFacility;
import com.velbezo.allsport.support.SportFacilityUploadImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen where a virtual sports club records which sport facilities it has. It also offers image
 * upload and a gallery for them. The yes/no radio state, the spinner and the list are all rebuilt
 * from the local database by checkFacilityList() on every resume.
 */
public class Frag_VirtualSportsClubFacility extends ActionBarActivity {


    LinearLayout facView;
    RadioButton facYes;
    RadioButton facNo;
    ImageView facOptionSave;

    RelativeLayout facSpinner;
    Spinner sport_fac_type;
    ImageView refresh;
    TextView empty;

    ListView lv;

    Button btnupload,btnview_gallery;
    DatabaseHandler db;

    ArrayAdapter<String> dataAdapter;
    LinearLayout facOptionView;

    LayoutInflater inflater;
    AlertDialog dialog;

    String facSelected;



    /**
     * Only finds views and attaches listeners here. What is actually shown is decided in onResume,
     * which runs after onCreate and overrides these visibility defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sub_profile_institute_sport_facility);

        db = new DatabaseHandler(getApplicationContext());
        inflater = getLayoutInflater();
        facOptionView = (LinearLayout) findViewById(R.id.sport_fac_option_view);
        facOptionView.setVisibility(View.VISIBLE);
        facView = (LinearLayout) findViewById(R.id.sport_fac_view);

        facYes = (RadioButton) findViewById(R.id.sport_fac_yes);
        facNo = (RadioButton) findViewById(R.id.sport_fac_no);
        facOptionSave = (ImageView) findViewById(R.id.sport_fac_option_save);

        facSpinner = (RelativeLayout) findViewById(R.id.sport_fac_list);
        facSpinner.setVisibility(View.VISIBLE);
        sport_fac_type = (Spinner) findViewById(R.id.sport_fac_spinner);
        refresh = (ImageView) findViewById(R.id.sport_fac_refresh);
        empty = (TextView) findViewById(R.id.sport_fac_empty);

        lv = (ListView) findViewById(R.id.sport_fac_list_view);

        btnupload = (Button) findViewById(R.id.btn_sport_facility_img_upload);
        btnview_gallery = (Button) findViewById(R.id.btn_sport_facility_img_view);

        // Shown unconditionally here, but checkFacilityList() hides both again when the database
        // holds no added facility.
        btnupload.setVisibility(View.VISIBLE);
        btnview_gallery.setVisibility(View.VISIBLE);

        btnupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Frag_VirtualSportsClubFacility.this, SportFacilityUploadImage.class);
                startActivity(i);
                Log.d("Strdgf", "sfsfdsfdfdgf1212");


            }
        });

        btnview_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Frag_VirtualSportsClubFacility.this, BrowseSportFacility.class);
                startActivity(i);
                Log.d("Strdgf","s4444444");

                Log.d("Strdgf", "sfsfdsfdfdgf1212");


            }
        });

        facOptionSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing Yes reveals the upload and gallery buttons at once. Choosing No hides
                // nothing until the list is refreshed from the database.
                if (facYes.isChecked()) {
                    btnupload.setVisibility(View.VISIBLE);
                    btnview_gallery.setVisibility(View.VISIBLE);


                    // The choice is sent as "1" for yes and "0" for no.
                    facSelected = "1";
                } else if (facNo.isChecked()) {
                    facSelected = "0";
                } else {
                    Toast.makeText(getApplicationContext(), "No Option Selected !!", Toast.LENGTH_SHORT).show();
                }
                // With neither option checked, facSelected keeps whatever value it held before, so
                // a previous choice is sent again.
                if (!facSelected.isEmpty()) {
                    new SelectSportFacility().execute(Welcome.urlHead + "dr/club_detail/add_virtual_sports_facility_show_or_not");
                }
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFacilityList();
            }
        });

    }

    @Override
    public void onResume() {
        // Reloading before the superclass call means facilities added on the upload or browse
        // screens appear when the user comes back here.
        checkFacilityList();
        super.onResume();
    }


    /**
     * Rebuilds the radio state, the added-facility list and the spinner from the database. A
     * database with no rows forces "No" and hides upload and gallery. Any row forces "Yes",
     * overriding an unsaved radio choice.
     */
    private void checkFacilityList() {
        // A fresh adapter on every call means labels removed during an earlier refresh come back
        // if their facility is no longer stored.
        dataAdapter = new ArrayAdapter<String>(getApplicationContext(),
                R.layout.adapter_spinner_item, getSportFacilities());

        // Values here are database keys, which often differ from display labels. For example "TT"
        // maps to "Table Tennis", "Pool" to "Pool Table", "Pistol" to "Shooting", "Xtra" to
        // "Others" and "Lawnball" to "Lawn Bowl".
        List<String> added_fac = new ArrayList<String>(db.getAllAddedClubSportfacility());
        if (added_fac.isEmpty()) {

            facNo.setChecked(true);
            empty.setVisibility(View.VISIBLE);
            facView.setVisibility(View.GONE);

            btnupload.setVisibility(View.GONE);
            btnview_gallery.setVisibility(View.GONE);
        } else {

            facYes.setChecked(true);
            facView.setVisibility(View.VISIBLE);

            btnupload.setVisibility(View.VISIBLE);
            btnview_gallery.setVisibility(View.VISIBLE);

            lv.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            String[] selectedFac = added_fac.toArray(new String[added_fac.size()]);

            List<String> list = new ArrayList<>();

            // Each stored key removes its label from the spinner, so the spinner offers only
            // facilities not yet added. The same label is appended to the list. A key matching
            // none of these branches is silently left out of both. A key stored twice lists its
            // label twice, and the second remove is a no-op because the label is already gone.
            for (int i = 0; i < selectedFac.length; i++) {
                //Cricket
                if (selectedFac[i].equals("Cricket")) {
                    dataAdapter.remove("Cricket Ground");
                    list.add("Cricket Ground");
                }
                //Tennis
                if (selectedFac[i].equals("Tennis")) {
                    dataAdapter.remove("Tennis Court");
                    list.add("Tennis Court");
                }
                //Basketball
                if (selectedFac[i].equals("Basketball")) {
                    dataAdapter.remove("Basketball Court");
                    list.add("Basketball Court");
                }
                //Swimming
                if (selectedFac[i].equals("Swimming")) {
                    dataAdapter.remove("Swimming Pool");
                    list.add("Swimming Pool");
                }
                //Volleyball
                if (selectedFac[i].equals("Volleyball")) {
                    dataAdapter.remove("Volleyball Court");
                    list.add("Volleyball Court");
                }
                //Gymnasium
                if (selectedFac[i].equals("Gymnasium")) {
                    dataAdapter.remove("Gymnasium");
                    list.add("Gymnasium");
                }
                //Football
                if (selectedFac[i].equals("Football")) {
                    dataAdapter.remove("Football Ground");
                    list.add("Football Ground");
                }
                //Hockey
                if (selectedFac[i].equals("Hockey")) {
                    dataAdapter.remove("Hockey Ground");
                    list.add("Hockey Ground");
                }
                //Table Tennis
                if (selectedFac[i].equals("TT")) {
                    dataAdapter.remove("Table Tennis");
                    list.add("Table Tennis");
                }
                //Mini Golf
                if (selectedFac[i].equals("Mini Golf")) {
                    dataAdapter.remove("Mini Golf Course");
                    list.add("Mini Golf Course");
                }
                //Squash
                if (selectedFac[i].equals("Squash")) {
                    dataAdapter.remove("Squash Court");
                    list.add("Squash Court");
                }
                //Pool Table
                if (selectedFac[i].equals("Pool")) {
                    dataAdapter.remove("Pool Table");
                    list.add("Pool Table");
                }
                //Kabaddi
                if (selectedFac[i].equals("Kabaddi")) {
                    dataAdapter.remove("Kabaddi Ground");
                    list.add("Kabaddi Ground");
                }
                //Kho Kho
                if (selectedFac[i].equals("Kho Kho")) {
                    dataAdapter.remove("Kho-Kho Ground");
                    list.add("Kho-Kho Ground");
                }
                //Badminton
                if (selectedFac[i].equals("Badminton")) {
                    dataAdapter.remove("Badminton Court");
                    list.add("Badminton Court");
                }
                //Skating
                if (selectedFac[i].equals("Skating")) {
                    dataAdapter.remove("Skating Floor");
                    list.add("Skating Floor");
                }
                //Softball
                if (selectedFac[i].equals("Softball")) {
                    dataAdapter.remove("Softball");
                    list.add("Softball");
                }
                //Lawnball
                if (selectedFac[i].equals("Lawnball")) {
                    dataAdapter.remove("Lawn Bowl");
                    list.add("Lawn Bowl");
                }
                //Handball
                if (selectedFac[i].equals("Handball")) {
                    dataAdapter.remove("Handball");
                    list.add("Handball");
                }
                //Archery
                if (selectedFac[i].equals("Archery")) {
                    dataAdapter.remove("Archery");
                    list.add("Archery");
                }
                //Pistol
                if (selectedFac[i].equals("Pistol")) {
                    dataAdapter.remove("Shooting");
                    list.add("Shooting");
                }
                //Xtra
                if (selectedFac[i].equals("Xtra")) {
                    dataAdapter.remove("Others");
                    list.add("Others");
                }
                //Billiard
                if (selectedFac[i].equals("Billiard")) {
                    dataAdapter.remove("Billiard & Snooker Hall");
                    list.add("Billiard & Snooker Hall");
                }
                //Aerobic
                if (selectedFac[i].equals("Aerobic")) {
                    dataAdapter.remove("Aerobic Center");
                    list.add("Aerobic Center");
                }
                if (selectedFac[i].equals("Throwball")) {
                    dataAdapter.remove("Throw Ball");
                    list.add("Throw Ball");
                }
                if (selectedFac[i].equals("Obstacle")) {
                    dataAdapter.remove("Obstacle Course");
                    list.add("Obstacle Course");
                }
                if (selectedFac[i].equals("Gym")) {
                    dataAdapter.remove("Gym");
                    list.add("Gym");
                }
                if (selectedFac[i].equals("Yoga")) {
                    dataAdapter.remove("Yoga");
                    list.add("Yoga");
                }
                if (selectedFac[i].equals("Chess")) {
                    dataAdapter.remove("Chess");
                    list.add("Chess");
                }

            }

            // Rows appear in the order the database returned the keys, not in spinner order.
            Adapter_FacilityList adapter = new Adapter_FacilityList(Frag_VirtualSportsClubFacility.this, list);
            lv.setAdapter(adapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Dispatch is keyed on the exact display label set above. A label renamed in
                    // one chain but not in the other makes its row unclickable.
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
                    } else if (tv.getText().equals("Table Tennis")) {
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
                    }
                    else if(tv.getText().equals("Gym")){
                        viewGym();
                    }
                    else if(tv.getText().equals("Yoga")){
                        viewYoga();
                    }
                    else if(tv.getText().equals("Chess")){
                        viewChess();
                    }
                }
            });

        }
        // Set after the removals so the spinner shows only facilities not yet added. On an empty
        // database it shows the full list.
        sport_fac_type.setAdapter(dataAdapter);
        sport_fac_type.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }


    /**
     * Dialog asking for a single ground count. With toUpdate it prefills the stored cricket count
     * instead of showing a hint.
     */
    private void addCricketGround(boolean toUpdate) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Frag_VirtualSportsClubFacility.this);

        View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

        TextView title = (TextView) v.findViewById(R.id.sport_fac_add_title);
        title.setText("Cricket Ground");

        final EditText num = (EditText) v.findViewById(R.id.sport_fac_add_number);

        if (!toUpdate) {
            num.setHint("No. Of Grounds");
        }
        else if (toUpdate) {
            num.setText((db.getNonVariantFacility("Cricket")));
        }
        alertDialogBuilder.setView(v)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    // Left empty because the real save handler is attached to the button after
                    // show().
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        // create alert dialog
        dialog = alertDialogBuilder.create();

        // show it
        dialog.show();

        // Handled after show() so the dialog stays open when nothing is entered
        Button save = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-blank text is accepted. Only empty or whitespace-only input keeps the
                // dialog open.
                final String count = num.getText().toString().trim();

                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    // "fac" and "uri" tell AddSportFacility which facility this is and which
                    // endpoint path to post to. "count" is sent exactly as typed.
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("count", count);
                    map.put("fac", "cric");
                    map.put("uri", "dr/club_detail/cricket_ground_form_virtual_sport_club");
                    new AddSportFacility().execute(map);
                    // Dismisses through the shared field, which holds this dialog unless another
                    // add dialog was created after it.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Dialog with one count per tennis court surface. With toUpdate each field is prefilled from
     * the stored variant row of the same name. Variants not listed here are ignored and their
     * fields stay blank.
     */
    private void addTennisCourt(boolean toUpdate) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Frag_VirtualSportsClubFacility.this);

        View v = inflater.inflate(R.layout.sport_fac_tennis_court, null);

        final EditText clay = (EditText) v.findViewById(R.id.sport_fac_add_tennis_clay);
        final EditText grass = (EditText) v.findViewById(R.id.sport_fac_add_tennis_grass);
        final EditText hard = (EditText) v.findViewById(R.id.sport_fac_add_tennis_hard);
        final EditText carpet = (EditText) v.findViewById(R.id.sport_fac_add_tennis_carpet);
        final EditText indoor = (EditText) v.findViewById(R.id.sport_fac_add_tennis_indoor);
        final EditText small = (EditText) v.findViewById(R.id.sport_fac_add_tennis_small);
        final EditText synth = (EditText) v.findViewById(R.id.sport_fac_add_tennis_syn);

        if (toUpdate) {
            List<Model_DB_SportFacility> tennisFac = new ArrayList<>(db.getVariantFacility("Tennis"));
            for (Model_DB_SportFacility fac : tennisFac) {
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
        alertDialogBuilder.setView(v)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        // create alert dialog
        dialog = alertDialogBuilder.create();

        // show it
        dialog.show();

        // Handled after show() so the dialog stays open when nothing is entered
        Button save = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String cly = clay.getText().toString().trim();
                final String grnd = grass.getText().toString().trim();
                final String hrd = hard.getText().toString().trim();
                final String car = carpet.getText().toString().trim();
                final String ind = indoor.getText().toString().trim();
                final String sml = small.getText().toString().trim();
                final String syn = synth.getText().toString().trim();

                // Saving is refused only when all seven fields are blank. Any single entry is
                // enough.
                if (cly.length() == 0 && grnd.length() == 0 && hrd.length() == 0 && car.length() == 0 && ind.length() == 0 && sml.length() == 0 && syn.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("fac", "tennis");
                    // Blank fields are sent as "0", so every surface key is always present. For
                    // example, clay "3" with the rest blank sends clay=3 and the other six as 0.
                    map.put("clay", cly.length() == 0 ? "0" : cly);
                    map.put("grass", grnd.length() == 0 ? "0" : grnd);
                    map.put("hard", hrd.length() == 0 ? "0" : hrd);
                    map.put("carpet", car.length() == 0 ? "0" : car);
                    map.put("indoor", ind.length() == 0 ? "0" : ind);
                    map.put("small", sml.length() == 0 ? "0" : sml);
                    map.put("synth", syn.length() == 0 ? "0" : syn);
                    map.put("uri", "dr/club_detail/tennis_court_form_virtual_sport_club");

                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });


    }


}
