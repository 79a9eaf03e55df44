/*
 * Lets a virtual sports club say whether it has sport facilities, then record and view how many of
 * each kind it has, keeping a local table in step with the server. The save icon posts the yes/no
 * choice through SelectSportFacility. On success, a yes starts LoadSportFacility, which clears the
 * local rows and refills them from the server, and a no clears them at once. checkFacilityList
 * reads the local table to fill the ListView with added facilities and the spinner with the rest;
 * picking a spinner entry or a row's edit icon opens an add dialog whose save goes through
 * AddSportFacility, which writes the counts locally on success. Tapping a row opens a read-only
 * view dialog built from the same table. All paths share db, the dialog field and facSelected, and
 * depend on the same stored names, variant strings and display labels being spelled alike
 * everywhere.
 */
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
import android.view.KeyEvent;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.UserHome;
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
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.app.Activity;
import android.view.ViewGroup;

/**
 * Runs as an ActionBarActivity, so onResume rebuilds the facility list each time the screen comes
 * back to the foreground, for example after the image upload or gallery screens started from here
 * are closed.
 */
public class Frag_VirtualSportsClubFacility extends ActionBarActivity {


    /**
     * Holds the added-facility list area; checkFacilityList shows it when the local table has rows
     * and hides it when the table is empty.
     */
    LinearLayout facView;
    /**
     * Yes half of the radio pair; checkFacilityList checks it when rows exist, and the save icon
     * reads it to decide what is posted.
     */
    RadioButton facYes;
    /**
     * No half of the radio pair; checkFacilityList checks it when the local table is empty.
     */
    RadioButton facNo;
    /**
     * Save icon for the yes/no choice; its click is the only place that sends the choice to the
     * server.
     */
    ImageView facOptionSave;

    /**
     * Wrapper around the spinner; it is made visible in onCreate and not touched again in this
     * class.
     */
    RelativeLayout facSpinner;
    /**
     * Lists the facilities not yet added; its first entry is a placeholder that matches no
     * dispatch case, so it never opens a dialog.
     */
    Spinner sport_fac_type;
    /**
     * Tapping it rebuilds the list and spinner from the local table, with no server request.
     */
    ImageView refresh;
    /**
     * Message view shown when the local table has no facilities.
     */
    TextView empty;

    /**
     * Shows one row per added facility; row taps open the view dialogs and the row edit icons open
     * the add dialogs prefilled.
     */
    ListView lv;

    /**
     * Image upload and gallery buttons, shown only while the club has facilities.
     */
    Button btnupload,btnview_gallery;
	/**
	 * Local store of added facilities; rows carry a short stored name such as "TT", "Pistol" or
	 * "Xtra", an optional variant and a count, and every read in this class goes through it.
	 */
	DatabaseHandler db;

    /**
     * Replaced on every checkFacilityList call by an adapter over the full catalogue minus the
     * facilities already added.
     */
    ArrayAdapter<String> dataAdapter;
    LinearLayout facOptionView;

	/**
	 * Activity inflater, used to build every add and view dialog layout.
	 */
	LayoutInflater inflater;
	/**
	 * Most recent add or view dialog; each builder method overwrites it, and the save and Ok
	 * handlers dismiss through this field, so they close whichever dialog was created last.
	 */
	AlertDialog dialog;
	 /**
	  * Yes/no choice as "1" or "0"; set by the save icon, read on a worker thread by
	  * selectSportFacJSONFeed, and read again in SelectSportFacility.onPostExecute to choose
	  * between loading from the server and clearing the table.
	  */
	 String facSelected;



    /**
     * Binds views and click handlers only; which views end up visible is settled by
     * checkFacilityList, which onResume runs right after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sub_profile_institute_sport_facility);

        db = new DatabaseHandler(getApplicationContext());
        inflater = getLayoutInflater();
        facOptionView = (LinearLayout) findViewById(R.id.sport_fac_option_view);
        // The option area is forced visible so the yes/no choice can always be made.
        facOptionView.setVisibility(View.VISIBLE);
        facView = (LinearLayout) findViewById(R.id.sport_fac_view);

        facYes = (RadioButton) findViewById(R.id.sport_fac_yes);
        facNo = (RadioButton) findViewById(R.id.sport_fac_no);
        facOptionSave = (ImageView) findViewById(R.id.sport_fac_option_save);

        facSpinner = (RelativeLayout) findViewById(R.id.sport_fac_list);
        // The spinner wrapper is forced visible here and its state is never changed afterwards.
        facSpinner.setVisibility(View.VISIBLE);
        sport_fac_type = (Spinner) findViewById(R.id.sport_fac_spinner);
        refresh = (ImageView) findViewById(R.id.sport_fac_refresh);
        empty = (TextView) findViewById(R.id.sport_fac_empty);

        lv = (ListView) findViewById(R.id.sport_fac_list_view);

        btnupload = (Button) findViewById(R.id.btn_sport_facility_img_upload);
        btnview_gallery = (Button) findViewById(R.id.btn_sport_facility_img_view);

        // Start visible; checkFacilityList hides both again when the local table has no
        // facilities.
        btnupload.setVisibility(View.VISIBLE);
        btnview_gallery.setVisibility(View.VISIBLE);

        // Opens the image upload screen; when the user returns, onResume refreshes this screen
        // from the local table.
        btnupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Frag_VirtualSportsClubFacility.this, SportFacilityUploadImage.class);
                startActivity(i);
                Log.d("Strdgf", "sfsfdsfdfdgf1212");


            }
        });

        // Opens the gallery of uploaded facility images.
        btnview_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Frag_VirtualSportsClubFacility.this, BrowseSportFacility.class);
                startActivity(i);
                Log.d("Strdgf","s4444444");

                Log.d("Strdgf", "sfsfdsfdfdgf1212");


            }
        });

        // Maps the radio pair to "1" or "0" and posts it; the server's reply then decides whether
        // facility details are fetched or the local table is cleared.
        facOptionSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (facYes.isChecked()) {
                    // A yes shows the image buttons at once, before the server has answered.
                    btnupload.setVisibility(View.VISIBLE);
                    btnview_gallery.setVisibility(View.VISIBLE);


                    facSelected = "1";
                } else if (facNo.isChecked()) {
                    facSelected = "0";
                } else {
                    // With neither radio checked no new value is stored, so facSelected keeps
                    // whatever an earlier tap put there.
                    Toast.makeText(getApplicationContext(), "No Option Selected !!", Toast.LENGTH_SHORT).show();
                }
                // The request reads facSelected on its worker thread, so it has to be set before
                // execute; "0" is posted the same way as "1".
                if (!facSelected.isEmpty()) {
                    // The endpoint path is appended to Welcome.urlHead, the same base every
                    // request in this class uses.
                    new SelectSportFacility().execute(Welcome.urlHead + "dr/club_detail/add_virtual_sports_facility_show_or_not");
                }
            }
        });

        // Rebuilds from the local table only; to pull fresh data from the server the yes choice
        // has to be saved again.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFacilityList();
            }
        });

    }

    /**
     * Refreshing here covers the first display and every return to this screen, so rows written by
     * other screens or by the async tasks show up.
     */
    @Override
    public void onResume() {
        checkFacilityList();
        super.onResume();
    }


    /**
     * Rebuilds the spinner and list from the local table. A new adapter is made over the full
     * catalogue; for each stored name the matching label is removed from it and appended to the
     * list shown in the ListView. For example stored names ["Tennis", "Pool"] take "Tennis Court"
     * and "Pool Table" out of the spinner and give the list ["Tennis Court", "Pool Table"], in the
     * order the table returned them.
     */
    private void checkFacilityList() {
        // getSportFacilities returns a new list on each call, so labels removed on an earlier call
        // come back once their rows are gone from the table.
        dataAdapter = new ArrayAdapter<String>(getApplicationContext(),
                R.layout.adapter_spinner_item, getSportFacilities());

        // Copied into a fresh list so the loop works on its own snapshot of the stored names.
        List<String> added_fac = new ArrayList<String>(db.getAllAddedClubSportfacility());
        // No stored rows means the screen switches to the "no" state, and the spinner set below
        // keeps every catalogue entry.
        if (added_fac.isEmpty()) {

            // Checking the radio here only changes the screen; nothing is posted until the save
            // icon is tapped.
            facNo.setChecked(true);
            empty.setVisibility(View.VISIBLE);
            facView.setVisibility(View.GONE);

            btnupload.setVisibility(View.GONE);
            btnview_gallery.setVisibility(View.GONE);
        } else {

            // Any stored row puts the screen in the "yes" state with the list and image buttons
            // shown.
            facYes.setChecked(true);
            facView.setVisibility(View.VISIBLE);

            btnupload.setVisibility(View.VISIBLE);
            btnview_gallery.setVisibility(View.VISIBLE);

            lv.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            // Converted to an array only so the loop can index it.
            String[] selectedFac = added_fac.toArray(new String[added_fac.size()]);

            // Display labels for the ListView, built in the same order as the stored names.
            List<String> list = new ArrayList<>();

            // Each stored name is tested against every case below; a name matching none adds
            // nothing. ArrayAdapter.remove of a label that is no longer there does nothing, so a
            // name that appears twice only adds a second list row.
            for (int i = 0; i < selectedFac.length; i++) {
                //Cricket
                if (selectedFac[i].equals("Cricket")) {
                    // Stored name "Cricket" maps to label "Cricket Ground"; the label has to equal
                    // the catalogue entry or the spinner keeps offering it.
                    dataAdapter.remove("Cricket Ground");
                    list.add("Cricket Ground");
                }
                //Tennis
                if (selectedFac[i].equals("Tennis")) {
                    // Stored "Tennis" maps to "Tennis Court", the label the row click and edit
                    // icon test for.
                    dataAdapter.remove("Tennis Court");
                    list.add("Tennis Court");
                }
                //Basketball
                if (selectedFac[i].equals("Basketball")) {
                    // Stored "Basketball" maps to "Basketball Court".
                    dataAdapter.remove("Basketball Court");
                    list.add("Basketball Court");
                }
                //Swimming
                if (selectedFac[i].equals("Swimming")) {
                    // Stored "Swimming" maps to "Swimming Pool".
                    dataAdapter.remove("Swimming Pool");
                    list.add("Swimming Pool");
                }
                //Volleyball
                if (selectedFac[i].equals("Volleyball")) {
                    // Stored "Volleyball" maps to "Volleyball Court"; indoor and outdoor variants
                    // share this one label.
                    dataAdapter.remove("Volleyball Court");
                    list.add("Volleyball Court");
                }
                //Gymnasium
                if (selectedFac[i].equals("Gymnasium")) {
                    // Stored "Gymnasium" keeps the same text as its label.
                    dataAdapter.remove("Gymnasium");
                    list.add("Gymnasium");
                }
                //Football
                if (selectedFac[i].equals("Football")) {
                    // Stored "Football" maps to "Football Ground".
                    dataAdapter.remove("Football Ground");
                    list.add("Football Ground");
                }
                //Hockey
                if (selectedFac[i].equals("Hockey")) {
                    // Stored "Hockey" maps to "Hockey Ground".
                    dataAdapter.remove("Hockey Ground");
                    list.add("Hockey Ground");
                }
                //Table Tennis
                if (selectedFac[i].equals("TT")) {
                    // The stored name is the short "TT" while the label is "Table Tennis";
                    // AddSportFacility and LoadSportFacility write the same "TT".
                    dataAdapter.remove("Table Tennis");
                    list.add("Table Tennis");
                }
                //Mini Golf
                if (selectedFac[i].equals("Mini Golf")) {
                    // Stored "Mini Golf", with a space, maps to "Mini Golf Course".
                    dataAdapter.remove("Mini Golf Course");
                    list.add("Mini Golf Course");
                }
                //Squash
                if (selectedFac[i].equals("Squash")) {
                    // Stored "Squash" maps to "Squash Court".
                    dataAdapter.remove("Squash Court");
                    list.add("Squash Court");
                }
                //Pool Table
                if (selectedFac[i].equals("Pool")) {
                    // Stored "Pool" maps to "Pool Table".
                    dataAdapter.remove("Pool Table");
                    list.add("Pool Table");
                }
                //Kabaddi
                if (selectedFac[i].equals("Kabaddi")) {
                    // Stored "Kabaddi" maps to "Kabaddi Ground".
                    dataAdapter.remove("Kabaddi Ground");
                    list.add("Kabaddi Ground");
                }
                //Kho Kho
                if (selectedFac[i].equals("Kho Kho")) {
                    // Stored "Kho Kho" uses a space, while the label "Kho-Kho Ground" uses a
                    // hyphen.
                    dataAdapter.remove("Kho-Kho Ground");
                    list.add("Kho-Kho Ground");
                }
                //Badminton
                if (selectedFac[i].equals("Badminton")) {
                    // Stored "Badminton" maps to "Badminton Court" for both indoor and outdoor
                    // variants.
                    dataAdapter.remove("Badminton Court");
                    list.add("Badminton Court");
                }
                //Skating
                if (selectedFac[i].equals("Skating")) {
                    // Stored "Skating" maps to "Skating Floor".
                    dataAdapter.remove("Skating Floor");
                    list.add("Skating Floor");
                }
                //Softball
                if (selectedFac[i].equals("Softball")) {
                    // Stored "Softball" keeps the same text as its label.
                    dataAdapter.remove("Softball");
                    list.add("Softball");
                }
                //Lawnball
                if (selectedFac[i].equals("Lawnball")) {
                    // Stored "Lawnball" maps to "Lawn Bowl".
                    dataAdapter.remove("Lawn Bowl");
                    list.add("Lawn Bowl");
                }
                //Handball
                if (selectedFac[i].equals("Handball")) {
                    // Stored "Handball" keeps the same text as its label.
                    dataAdapter.remove("Handball");
                    list.add("Handball");
                }
                //Archery
                if (selectedFac[i].equals("Archery")) {
                    // Stored "Archery" keeps the same text as its label.
                    dataAdapter.remove("Archery");
                    list.add("Archery");
                }
                //Pistol
                if (selectedFac[i].equals("Pistol")) {
                    // Stored "Pistol" maps to the label "Shooting".
                    dataAdapter.remove("Shooting");
                    list.add("Shooting");
                }
                //Xtra
                if (selectedFac[i].equals("Xtra")) {
                    // Stored "Xtra" maps to "Others"; its stored value is free text rather than a
                    // count.
                    dataAdapter.remove("Others");
                    list.add("Others");
                }
                //Billiard
                if (selectedFac[i].equals("Billiard")) {
                    // Stored "Billiard" maps to "Billiard & Snooker Hall".
                    dataAdapter.remove("Billiard & Snooker Hall");
                    list.add("Billiard & Snooker Hall");
                }
                //Aerobic
                if (selectedFac[i].equals("Aerobic")) {
                    // Stored "Aerobic" maps to "Aerobic Center".
                    dataAdapter.remove("Aerobic Center");
                    list.add("Aerobic Center");
                }
                if (selectedFac[i].equals("Throwball")) {
                    // Stored "Throwball" maps to "Throw Ball".
                    dataAdapter.remove("Throw Ball");
                    list.add("Throw Ball");
                }
                if (selectedFac[i].equals("Obstacle")) {
                    // Stored "Obstacle" maps to "Obstacle Course".
                    dataAdapter.remove("Obstacle Course");
                    list.add("Obstacle Course");
                }
                if (selectedFac[i].equals("Gym")) {
                    // "Gym" and "Gymnasium" are separate stored names, each with its own label,
                    // dialog and server keys.
                    dataAdapter.remove("Gym");
                    list.add("Gym");
                }
                if (selectedFac[i].equals("Yoga")) {
                    // Stored "Yoga" keeps the same text as its label.
                    dataAdapter.remove("Yoga");
                    list.add("Yoga");
                }
                if (selectedFac[i].equals("Chess")) {
                    // Stored "Chess" keeps the same text as its label.
                    dataAdapter.remove("Chess");
                    list.add("Chess");
                }

            }

            // The row adapter gets only the labels; its edit icons open the matching add dialog
            // prefilled from the table.
            Adapter_FacilityList adapter = new Adapter_FacilityList(Frag_VirtualSportsClubFacility.this, list);
            lv.setAdapter(adapter);

            // Set again on every rebuild, replacing the previous listener.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The label is read back from the row's title view, so it has to equal one of
                    // the strings tested below for a dialog to open.
                    TextView tv = (TextView) view.findViewById(R.id.user_sport_name);
                    if (tv.getText().equals("Cricket Ground")) {
                        // Single-count view for cricket.
                        viewCircketGround();
                    } else if (tv.getText().equals("Tennis Court")) {
                        // Variant view with up to seven tennis surfaces.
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
        // Set after the removals so the spinner offers only facilities not yet added; in the empty
        // branch it offers the whole catalogue.
        sport_fac_type.setAdapter(dataAdapter);
        // If the listener fires for the placeholder at position 0 after the adapter change, no
        // case matches and no dialog opens.
        sport_fac_type.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }


    /**
     * Single-count dialog for cricket grounds. With toUpdate false the field is blank with a hint;
     * with true it is prefilled from the stored "Cricket" row. Save posts the count with fac
     * "cric", and on success AddSportFacility stores it under "Cricket" and refreshes the list.
     */
    private void addCricketGround(boolean toUpdate) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Frag_VirtualSportsClubFacility.this);

        // Shared single-number layout; the title and hint set below make it specific to cricket.
        View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

        TextView title = (TextView) v.findViewById(R.id.sport_fac_add_title);
        title.setText("Cricket Ground");

        final EditText num = (EditText) v.findViewById(R.id.sport_fac_add_number);

        // The hint is only set for a new entry; in update mode the stored count fills the field
        // instead.
        if (!toUpdate) {
            num.setHint("No. Of Grounds");
        }
        else if (toUpdate) {
            // The stored count text is shown as is, ready to be changed and saved again.
            num.setText((db.getNonVariantFacility("Cricket")));
        }
        // The empty Save listener only makes the button exist; its working click handler is
        // attached after show().
        alertDialogBuilder.setView(v)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    // Cancel keeps the default button behaviour, which closes the dialog after the
                    // click.
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        // create alert dialog
        dialog = alertDialogBuilder.create();

        // show it
        dialog.show();

        // Handled after show() so the dialog stays open when nothing is entered
        Button save = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Replacing the button's own listener stops the automatic dismiss, so this handler closes
        // the dialog itself and only after a valid entry.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a field holding only spaces is treated as empty.
                final String count = num.getText().toString().trim();

                if (count.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    // "uri" is the path appended to Welcome.urlHead, and "fac" selects both the
                    // JSON keys sent and the rows written on success.
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("count", count);
                    map.put("fac", "cric");
                    map.put("uri", "dr/club_detail/cricket_ground_form_virtual_sport_club");
                    // The post runs on a worker thread; the dialog closes right away without
                    // waiting for the reply.
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Tennis dialog with seven surface fields. In update mode each field is filled from the stored
     * "Tennis" row with the matching variant. Save needs at least one filled field; blank ones go
     * out as "0", so all seven variants are sent and, on success, stored.
     */
    private void addTennisCourt(boolean toUpdate) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Frag_VirtualSportsClubFacility.this);

        // Tennis-specific layout, so no title or hint is set here.
        View v = inflater.inflate(R.layout.sport_fac_tennis_court, null);

        final EditText clay = (EditText) v.findViewById(R.id.sport_fac_add_tennis_clay);
        final EditText grass = (EditText) v.findViewById(R.id.sport_fac_add_tennis_grass);
        final EditText hard = (EditText) v.findViewById(R.id.sport_fac_add_tennis_hard);
        final EditText carpet = (EditText) v.findViewById(R.id.sport_fac_add_tennis_carpet);
        final EditText indoor = (EditText) v.findViewById(R.id.sport_fac_add_tennis_indoor);
        final EditText small = (EditText) v.findViewById(R.id.sport_fac_add_tennis_small);
        final EditText synth = (EditText) v.findViewById(R.id.sport_fac_add_tennis_syn);

        if (toUpdate) {
            // Variant strings Clay, Grass, Hard, Carpet, Indoor, Small and Synthetic have to equal
            // the ones AddSportFacility, LoadSportFacility and viewTennisCourt use.
            List<Model_DB_SportFacility> tennisFac = new ArrayList<>(db.getVariantFacility("Tennis"));
            for (Model_DB_SportFacility fac : tennisFac) {
                // Rows with a variant outside these seven are ignored.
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
                // All seven values are trimmed, so spaces alone count as blank.
                final String cly = clay.getText().toString().trim();
                final String grnd = grass.getText().toString().trim();
                final String hrd = hard.getText().toString().trim();
                final String car = carpet.getText().toString().trim();
                final String ind = indoor.getText().toString().trim();
                final String sml = small.getText().toString().trim();
                final String syn = synth.getText().toString().trim();

                // Refused only when every field is blank.
                if (cly.length() == 0 && grnd.length() == 0 && hrd.length() == 0 && car.length() == 0 && ind.length() == 0 && sml.length() == 0 && syn.length() == 0) {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("fac", "tennis");
                    // For example clay "2" with the rest blank sends clay "2" and six "0" values,
                    // and AddSportFacility then stores all seven rows, zeros included.
                    map.put("clay", cly.length() == 0 ? "0" : cly);
                    map.put("grass", grnd.length() == 0 ? "0" : grnd);
                    map.put("hard", hrd.length() == 0 ? "0" : hrd);
                    map.put("carpet", car.length() == 0 ? "0" : car);
                    map.put("indoor", ind.length() == 0 ? "0" : ind);
                    map.put("small", sml.length() == 0 ? "0" : sml);
                    map.put("synth", syn.length() == 0 ? "0" : syn);
                    // Endpoint for the tennis form.
                    map.put("uri", "dr/club_detail/tennis_court_form_virtual_sport_club");

                    // fac "tennis" makes addFacilityJSONFeed send the seven tennis keys.
                    new AddSportFacility().execute(map);
                    dialog.dismiss();
                }
            }
        });


    }

	
	// set dialog for go to add different types of facility 
	private void addBasketCourt(final boolean value) {
		// Basketball dialog on the shared indoor/outdoor layout, one field for indoor courts and
		// one for outdoor.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		// The shared layout keeps its default section labels here; only the title is changed.
		title.setText("Basketball Court");
		
		final EditText in = (EditText) v.findViewById(R.id.sport_fac_in_number);
		// The same hint is put on both fields.
		in.setHint("No. Of Courts");

		final EditText out = (EditText) v.findViewById(R.id.sport_fac_out_number);
		out.setHint("No. Of Courts");
		/*
		 * if value variable is true then the dialog is populated with the
		 * existing facility; if value variable is false then a blank dialog
		 * box is shown to input new facility
		 */
		if (value == true) {
			// Stored "Basketball" rows carry variant "Indoor" or "Outdoor".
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
		// The empty Save listener only makes the button appear; validation is attached after
		// show().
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

		// getButton returns the Save button only once show() has built the dialog, which is why
		// this comes after show().
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Not trimmed, so a field holding only spaces counts as filled and its
						// text is sent as typed.
						String inexist = in.getText().toString();
						String outexist = out.getText().toString();
						// Refused only when both fields are empty.
						if (inexist.length() == 0 && outexist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("fac", "basket");
							// A blank side becomes "0"; for example indoor "3" with outdoor blank
							// sends in "3" and out "0".
							ele.put("in", inexist.length() == 0 ? "0" : inexist);
							ele.put("out", outexist.length() == 0 ? "0" : outexist);
							// Endpoint for the basketball form.
							ele.put("uri", "dr/club_detail/basketball_court_form_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							// Closed as soon as the request starts; the reply is reported by a
							// toast.
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Swimming dialog with indoor, outdoor and children's pool fields, stored under "Swimming".
	 */
	private void addSwimPool(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		// Layout with three number fields instead of the two-field indoor/outdoor one.
		View v = inflater.inflate(R.layout.sport_fac_club_swimming, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		title.setText("Swimming Pool");
		
		final EditText in = (EditText) v.findViewById(R.id.sport_fac_in_number);
		in.setHint("No. Of Pools");

		final EditText out = (EditText) v.findViewById(R.id.sport_fac_out_number);
		out.setHint("No. Of Pools");

		final EditText child = (EditText) v
				.findViewById(R.id.sport_fac_child_number);
		// All three fields share the same hint.
		child.setHint("No. Of Pools");
		
		/*
		 * if value variable is true then the dialog is populated with the
		 * existing facility; if value variable is false then a blank dialog
		 * box is shown to input new facility
		 */
		if (value == true) {
			// Stored "Swimming" rows carry variant "Indoor", "Outdoor" or "Children".
			List<Model_DB_SportFacility> facility = new ArrayList<Model_DB_SportFacility>(
					db.getVariantFacility("Swimming"));
			for (Model_DB_SportFacility temp : facility) {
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
						// Trimmed, unlike the basketball dialog.
						String inexist = in.getText().toString().trim();
						String outexist = out.getText().toString().trim();
						String childexist = child.getText().toString().trim();

						// Saving is refused only when all three fields are blank. Once any of
						// them is filled, a blank field is sent as "0".
						if (inexist.length() == 0 && outexist.length() == 0 && childexist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							// fac "swim" selects the three swimming keys in the request.
							ele.put("fac", "swim");
							ele.put("in", inexist.length() == 0 ? "0" : inexist);
							ele.put("out", outexist.length() == 0 ? "0" : outexist);
							ele.put("child", childexist.length() == 0 ? "0"
									: childexist);
							// Endpoint for the swimming form.
							ele.put("uri", "dr/club_detail/swimming_pool_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Volleyball dialog split into an indoor section of three surfaces and an outdoor section of
	 * seven, each with its own save button inside the layout. A section save posts only that
	 * section and leaves the dialog open. The single Ok button closes it and refreshes the list,
	 * which is how saved volleyball data shows up, since AddSportFacility does not refresh for
	 * volleyIn or volleyOut.
	 */
	private void addVolleyCourt(final boolean value) {

		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		// Volleyball-specific layout with its own section save buttons.
		View v = inflater.inflate(R.layout.sport_fac_volleyball_court, null);

		// views for indoor court
		final EditText cementIn = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_indoor_cement);

		final EditText woodIn = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_indoor_wooden);

		final EditText syntIn = (EditText) v
				.findViewById(R.id.sport_fac_add_volley_indoor_synthetic);

		// Save button for the indoor section, part of the layout rather than the dialog.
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

		// Save button for the outdoor section.
		Button saveOut = (Button) v
				.findViewById(R.id.sport_fac_add_volley_save_outdoor);

		/*
		 * if value variable is true then the dialog is populated with the
		 * existing facility; if value variable is false then a blank dialog
		 * box is shown to input new facility
		 */

		if (value == true) {
			// Variant strings carry an In or Out prefix, such as "InCement" or "OutAsphalt",
			// keeping indoor and outdoor cement apart under the one stored name "Volleyball".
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

		// Indoor save: at least one of the three fields has to be filled; blanks go out as "0".
		saveIn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String woodexist = woodIn.getText().toString().trim();
				String syntexist = syntIn.getText().toString().trim();
				String cementexist = cementIn.getText().toString().trim();
				if (woodexist.length() == 0 && syntexist.length() == 0
						&& cementexist.length() == 0) {
					Toast.makeText(getApplicationContext(),
							"No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> ele = new HashMap<String, String>();
					// fac "volleyIn" sends only the three indoor keys, so outdoor values already
					// on the server are not part of this request.
					ele.put("fac", "volleyIn");
					ele.put("inwood",
							woodexist.length() == 0 ? "0" : woodexist);
					ele.put("insynth",
							syntexist.length() == 0 ? "0" : syntexist);
					ele.put("incement", cementexist.length() == 0 ? "0"
							: cementexist);

					// Endpoint for the indoor volleyball form.
					ele.put("uri", "dr/club_detail/volleyball_indoor_form_virtual_sport_club");

					AddSportFacility add = new AddSportFacility();
					// No dismiss here, so the outdoor section can be saved next in the same
					// dialog.
					add.execute(ele);
				}

			}
		});

		// Outdoor save: at least one of the seven fields has to be filled; blanks go out as "0".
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

				// Refused only when all seven outdoor fields are blank.
				if (cement.length() == 0 && conc.length() == 0
						&& acry.length() == 0 && grass.length() == 0
						&& artific.length() == 0 && flex.length() == 0
						&& asph.length() == 0) {
					Toast.makeText(getApplicationContext(),
							"No data entered !!", Toast.LENGTH_SHORT).show();
				} else {

					HashMap<String, String> ele = new HashMap<String, String>();
					// fac "volleyOut" sends only the seven outdoor keys.
					ele.put("fac", "volleyOut");
					ele.put("outcement", cement.length() == 0 ? "0" : cement);
					ele.put("outconc", conc.length() == 0 ? "0" : conc);
					ele.put("outacrylic", acry.length() == 0 ? "0" : acry);
					ele.put("outgrass", grass.length() == 0 ? "0" : grass);
					ele.put("outartific", artific.length() == 0 ? "0"
							: artific);
					ele.put("outflex", flex.length() == 0 ? "0" : flex);
					ele.put("outasphalt", asph.length() == 0 ? "0" : asph);

					// Endpoint for the outdoor volleyball form.
					ele.put("uri", "dr/club_detail/volleyball_outdoor_form_virtual_sport_club");

					AddSportFacility add = new AddSportFacility();
					// The dialog stays open after this save as well.
					add.execute(ele);
				}

			}
		});

		// Only a neutral Ok button; with setCancelable(false) the back key does not close the
		// dialog, so Ok is the way out.
		ad.setView(v).setCancelable(false)
				.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		// Kept in the shared field so the Ok handler below can dismiss it.
		dialog = ad.create();
		dialog.show();

		// the only button of this dialog is the neutral "Ok" button
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Dismiss first, then rebuild the list from whatever the section saves
						// have stored so far.
						dialog.dismiss();
						checkFacilityList();
					}
				});

	}

	/**
	 * Single-count dialog for gymnasium floors, stored under "Gymnasium" and posted with fac
	 * "gymnasium".
	 */
	private void addGymnasium(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		// The title reads "Gymnasium Floors" while the list label is "Gymnasium".
		title.setText("Gymnasium Floors");
		
		final EditText gym = (EditText) v
				.findViewById(R.id.sport_fac_add_number);

		// New entry: blank field with a floor hint.
		if (value == false) {
			gym.setHint("No. Of Floors");
		} else if (value == true) {
			// Update: the stored "Gymnasium" count fills the field.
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
						// Trimmed, so a field of spaces is refused.
						String exist = gym.getText().toString().trim();
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("count", exist);
							// fac "gymnasium" sends the count as gymnasium_ground.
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
	 * Single-count dialog for football grounds, stored under "Football" and posted with fac
	 * "foot".
	 */
	private void addFootballGround(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		title.setText("Football Ground");
		
		final EditText gym = (EditText) v
				.findViewById(R.id.sport_fac_add_number);

		// New entry gets a hint; update mode gets the stored count.
		if (value == false) {
			gym.setHint("No. Of Grounds");
		} else if (value == true) {
			// Prefilled from the row stored under "Football".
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
						String exist = gym.getText().toString().trim();
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("count", exist);
							// fac "foot" sends the count as football_ground.
							ele.put("fac", "foot");
							// Endpoint for the football form.
							ele.put("uri", "dr/club_detail/football_form_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Single-count dialog for hockey grounds, stored under "Hockey" and posted with fac "hockey".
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
			// Prefilled from the row stored under "Hockey".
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
						String exist = gym.getText().toString().trim();
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("count", exist);
							// fac "hockey" sends the count as hockey_ground.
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
	 * Single-count dialog for table tennis tables, stored under the short name "TT" and posted
	 * with fac "tt".
	 */
	private void addTTHall(final boolean value) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		View v = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		TextView title=(TextView)v.findViewById(R.id.sport_fac_add_title);
		// The title says "Table Tennis Hall" while the list and spinner label is "Table Tennis".
		title.setText("Table Tennis Hall");
		
		final EditText gym = (EditText) v
				.findViewById(R.id.sport_fac_add_number);

		if (value == false) {
			gym.setHint("No. Of Tables");
		} else if (value == true) {
			// Prefilled from the row stored under "TT".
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
						String exist = gym.getText().toString().trim();
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("count", exist);
							// fac "tt" sends the count as table_tennis_hall.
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
	 * Single-count dialog for mini golf courses, stored under "Mini Golf" and posted with fac
	 * "mg".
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
			// The stored name "Mini Golf" contains a space and has to match the one
			// AddSportFacility writes.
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
						String exist = gym.getText().toString().trim();
						if (exist.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> ele = new HashMap<String, String>();
							ele.put("count", exist);
							// fac "mg" sends the count as mini_golf_course.
							ele.put("fac", "mg");
							ele.put("uri", "dr/club_detail/mini_golf_course_form_virtual_sport_club");

							AddSportFacility add = new AddSportFacility();
							add.execute(ele);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Single-count dialog for squash courts, stored under "Squash" and posted with fac "squash";
	 * same flow as the cricket dialog.
	 */
	private void addSquashCourt(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Squash Court");
		final EditText sportFacNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number);
		// With update false only the hint is set; with true the stored count replaces it.
		if (!update)
			sportFacNumber.setHint("No. Of Courts");
		else if (update)
			sportFacNumber.setText(db.getNonVariantFacility("Squash"));

		builder.setView(dialogLayout)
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

		// Attached after show(), so an empty entry keeps the dialog open.
		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String count = sportFacNumber.getText().toString().trim();
				if (count.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("count", count);
					// fac "squash" sends the count as squash_court.
					dataMap.put("fac", "squash");
					dataMap.put("uri", "dr/club_detail/squash_court_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Single-count dialog for pool tables, stored under "Pool" and posted with fac "pool".
	 */
	private void addPoolTable(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Pool Table");
		final EditText sportFacNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number);
		if (!update)
			sportFacNumber.setHint("No. Of Tables");
		else if (update)
			sportFacNumber.setText(db.getNonVariantFacility("Pool"));

		builder.setView(dialogLayout)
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

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String count = sportFacNumber.getText().toString().trim();
				if (count.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("count", count);
					// fac "pool" sends the count as pool_table.
					dataMap.put("fac", "pool");
					dataMap.put("uri", "dr/club_detail/pool_table_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Single-count dialog for kabaddi grounds, stored under "Kabaddi" and posted with fac
	 * "kabaddi".
	 */
	private void addKabaddiGround(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Kabaddi Ground");
		final EditText sportFacNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number);
		if (!update)
			sportFacNumber.setHint("No. Of Grounds");
		else if (update)
			sportFacNumber.setText(db.getNonVariantFacility("Kabaddi"));

		builder.setView(dialogLayout)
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

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String count = sportFacNumber.getText().toString().trim();
				if (count.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("count", count);
					// fac "kabaddi" sends the count as kabaddi_ground.
					dataMap.put("fac", "kabaddi");
					dataMap.put("uri", "dr/club_detail/kabaddi_ground_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Single-count dialog for kho kho grounds, stored under "Kho Kho" and posted with fac "kho".
	 */
	private void addKhoKhoGround(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_num_court_ground, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Kho Kho Ground");
		final EditText sportFacNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number);
		if (!update)
			sportFacNumber.setHint("No. Of Grounds");
		else if (update)
			sportFacNumber.setText(db.getNonVariantFacility("Kho Kho"));

		builder.setView(dialogLayout)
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

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String count = sportFacNumber.getText().toString().trim();
				if (count.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("count", count);
					// fac "kho" sends the count as kho_kho_ground.
					dataMap.put("fac", "kho");
					dataMap.put("uri", "dr/club_detail/kho_kho_ground_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Badminton dialog with an indoor section of five surfaces and an outdoor section of six, each
	 * saved by its own button inside the layout. As with volleyball, section saves leave the
	 * dialog open, and the Ok button closes it and refreshes the list.
	 */
	private void addBadmintonCourt(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_bdmntn_court, null);

		// Indoor fields: wooden, synthetic, cement, PVC and acrylic.
		final EditText indoor_wooden = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_wooden);
		final EditText indoor_synthetic = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_synthetic);
		final EditText indoor_cement = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_cement);
		final EditText indoor_pvc = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_pvc);
		final EditText indoor_acrylic = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_indoor_acrylic);
		Button indoorSaveButton = (Button) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_save_indoor);

		// Outdoor fields: synthetic, cement, PVC, acrylic, clay and grass; there is no outdoor
		// wooden field.
		final EditText outdoor_synthetic = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_synthetic);
		final EditText outdoor_cement = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_cement);
		final EditText outdoor_pvc = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_pvc);
		final EditText outdoor_acrylic = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_acrylic);
		final EditText outdoor_clay = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_clay);
		final EditText outdoor_grass = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_outdoor_grass);
		Button outdoorSaveButton = (Button) dialogLayout.findViewById(R.id.sport_fac_add_bdmtn_save_outdoor);

		// Variant strings such as "InPvc" or "OutClay" have to match AddSportFacility,
		// LoadSportFacility and viewBadmintonCourt.
		if (update) {
			List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Badminton"));
			for (Model_DB_SportFacility fc : list) {
				if (fc.getVariant().equals("InWood")) indoor_wooden.setText(fc.getCount());
				else if (fc.getVariant().equals("InSynthetic")) indoor_synthetic.setText(fc.getCount());
				else if (fc.getVariant().equals("InCement")) indoor_cement.setText(fc.getCount());
				else if (fc.getVariant().equals("InPvc")) indoor_pvc.setText(fc.getCount());
				else if (fc.getVariant().equals("InAcrylic")) indoor_acrylic.setText(fc.getCount());
				else if (fc.getVariant().equals("OutSynthetic")) outdoor_synthetic.setText(fc.getCount());
				else if (fc.getVariant().equals("OutCement")) outdoor_cement.setText(fc.getCount());
				else if (fc.getVariant().equals("OutPvc")) outdoor_pvc.setText(fc.getCount());
				else if (fc.getVariant().equals("OutAcrylic")) outdoor_acrylic.setText(fc.getCount());
				else if (fc.getVariant().equals("OutClay")) outdoor_clay.setText(fc.getCount());
				else if (fc.getVariant().equals("OutGrass")) outdoor_grass.setText(fc.getCount());
			}
		}

		// Indoor save: at least one of five fields has to be filled; blanks become "0".
		indoorSaveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String indoor_wood = indoor_wooden.getText().toString().trim();
				String indoor_synth = indoor_synthetic.getText().toString().trim();
				String indoor_cem = indoor_cement.getText().toString().trim();
				String indoor_pv = indoor_pvc.getText().toString().trim();
				String indoor_acr = indoor_acrylic.getText().toString().trim();
				// Refused only when all five indoor fields are empty after trimming.
				if (indoor_wood.length() == 0 && indoor_synth.length() == 0 && indoor_cem.length() == 0 &&
						indoor_pv.length() == 0 && indoor_acr.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					// fac "badmintonIn" sends only the five indoor keys.
					dataMap.put("fac", "badmintonIn");
					if (indoor_wood.length() == 0) indoor_wood = "0";
					dataMap.put("inwood", indoor_wood);
					if (indoor_synth.length() == 0) indoor_synth = "0";
					dataMap.put("insynth", indoor_synth);
					if (indoor_cem.length() == 0) indoor_cem = "0";
					dataMap.put("incement", indoor_cem);
					if (indoor_pv.length() == 0) indoor_pv = "0";
					dataMap.put("inpvc", indoor_pv);
					if (indoor_acr.length() == 0) indoor_acr = "0";
					dataMap.put("inacrylic", indoor_acr);
					// Endpoint for the indoor badminton form.
					dataMap.put("uri", "dr/club_detail/badminton_indoor_court_virtual_sport_club");
					// The dialog stays open so the outdoor section can still be saved.
					new AddSportFacility().execute(dataMap);
				}
			}
		});

		// Outdoor save: at least one of six fields has to be filled; blanks become "0".
		outdoorSaveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String outdr_synth = outdoor_synthetic.getText().toString().trim();
				String outdr_cem = outdoor_cement.getText().toString().trim();
				String outdr_pv = outdoor_pvc.getText().toString().trim();
				String outdr_acr = outdoor_acrylic.getText().toString().trim();
				String outdr_cly = outdoor_clay.getText().toString().trim();
				String outdr_gr = outdoor_grass.getText().toString().trim();
				if (outdr_synth.length() == 0 && outdr_cem.length() == 0 && outdr_pv.length() == 0 &&
						outdr_acr.length() == 0 && outdr_cly.length() == 0 && outdr_gr.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					// fac "badmintonOut" sends only the six outdoor keys.
					dataMap.put("fac", "badmintonOut");
					if (outdr_synth.length() == 0) outdr_synth = "0";
					dataMap.put("outsynth", outdr_synth);
					if (outdr_cem.length() == 0) outdr_cem = "0";
					dataMap.put("outcement", outdr_cem);
					if (outdr_pv.length() == 0) outdr_pv = "0";
					dataMap.put("outpvc", outdr_pv);
					if (outdr_acr.length() == 0) outdr_acr = "0";
					dataMap.put("outacrylic", outdr_acr);
					if (outdr_cly.length() == 0) outdr_cly = "0";
					dataMap.put("outclay", outdr_cly);
					if (outdr_gr.length() == 0) outdr_gr = "0";
					dataMap.put("outgrass", outdr_gr);
					// Endpoint for the outdoor badminton form.
					dataMap.put("uri", "dr/club_detail/badminton_outdoor_court_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
				}
			}
		});

		// Only a neutral Ok button, and the dialog cannot be cancelled with the back key.
		builder.setView(dialogLayout)
				.setCancelable(false)
				.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});

		dialog = builder.create();
		dialog.show();

		Button okButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				// The list is rebuilt only here for badminton, after the dialog is gone.
				checkFacilityList();
			}
		});
	}

	/**
	 * Skating dialog with four floor types on the shared four-field layout, whose section labels
	 * are set here; stored under "Skating".
	 */
	private void addSkatingFloor(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_skating_handball, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Skating Floor");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title1)).setText("Wooden Rink Floor");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title2)).setText("Concrete Floor");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title3)).setText("Asphalt Floor");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title4)).setText("Synthetic Floor");
		// Field 1 is wooden rink, 2 concrete, 3 asphalt and 4 synthetic; this order has to match
		// the prefill and the map keys below.
		final EditText sportFacNumber1 = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number1);
		sportFacNumber1.setHint("No. Of Floors");
		final EditText sportFacNumber2 = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number2);
		sportFacNumber2.setHint("No. Of Floors");
		final EditText sportFacNumber3 = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number3);
		sportFacNumber3.setHint("No. Of Floors");
		final EditText sportFacNumber4 = (EditText) dialogLayout.findViewById(R.id.sport_fac_add_number4);
		sportFacNumber4.setHint("No. Of Floors");

		// Stored variants are "Wooden", "Concrete", "Asphalt" and "Synthetic".
		if (update) {
			List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Skating"));
			for (Model_DB_SportFacility fc : list) {
				if (fc.getVariant().equals("Wooden")) sportFacNumber1.setText(fc.getCount());
				else if (fc.getVariant().equals("Concrete")) sportFacNumber2.setText(fc.getCount());
				else if (fc.getVariant().equals("Asphalt")) sportFacNumber3.setText(fc.getCount());
				else if (fc.getVariant().equals("Synthetic")) sportFacNumber4.setText(fc.getCount());
			}
		}

		builder.setView(dialogLayout)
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

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Not trimmed, so a field holding only spaces counts as filled and its text is
				// sent as typed.
				String wood = sportFacNumber1.getText().toString();
				String conc = sportFacNumber2.getText().toString();
				String asphalt = sportFacNumber3.getText().toString();
				String synth = sportFacNumber4.getText().toString();
				// Refused only when all four fields are empty.
				if (wood.length() == 0 && conc.length() == 0 && asphalt.length() == 0 && synth.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					// fac "skating" sends the four skating_floor keys.
					dataMap.put("fac", "skating");
					if (wood.length() == 0) wood = "0";
					dataMap.put("wood", wood);
					if (conc.length() == 0) conc = "0";
					dataMap.put("conc", conc);
					if (asphalt.length() == 0) asphalt = "0";
					dataMap.put("asphalt", asphalt);
					if (synth.length() == 0) synth = "0";
					dataMap.put("synth", synth);
					// Endpoint for the skating form.
					dataMap.put("uri", "dr/club_detail/skating_floor_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Softball dialog on the indoor/outdoor layout with its labels renamed: the in field holds
	 * grass outfields and the out field artificial turf fields.
	 */
	private void addSoftball(boolean update) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogLayout = inflater.inflate(R.layout.sport_fac_indoor_outdoor, null);

		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title)).setText("Softball");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title1)).setText("Grass Outfield");
		((TextView) dialogLayout.findViewById(R.id.sport_fac_add_title2)).setText("Artificial Turf Field");
		final EditText indoorNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_in_number);
		indoorNumber.setHint("No. Of Fields");
		final EditText outdoorNumber = (EditText) dialogLayout.findViewById(R.id.sport_fac_out_number);
		outdoorNumber.setHint("No. Of Fields");

		// The stored variant "Grass" fills the in field and "Artificial" the out field.
		if (update) {
			List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Softball"));
			for (Model_DB_SportFacility fc : list) {
				if (fc.getVariant().equals("Grass")) indoorNumber.setText(fc.getCount());
				else if (fc.getVariant().equals("Artificial")) outdoorNumber.setText(fc.getCount());
			}
		}

		builder.setView(dialogLayout)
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

		Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Not trimmed; spaces alone count as an entry.
				String in_val = indoorNumber.getText().toString();
				String out_val = outdoorNumber.getText().toString();
				if (in_val.length() == 0 && out_val.length() == 0) {
					Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
				} else {
					HashMap<String, String> dataMap = new HashMap<>();
					dataMap.put("fac", "softball");
					if (in_val.length() == 0) in_val = "0";
					// The in field's value goes out under "grass" and the out field's under
					// "artificial", matching the renamed labels.
					dataMap.put("grass", in_val);
					if (out_val.length() == 0) out_val = "0";
					dataMap.put("artificial", out_val);
					// Endpoint for the softball form.
					dataMap.put("uri", "dr/club_detail/soft_balls_form_virtual_sport_club");
					new AddSportFacility().execute(dataMap);
					dialog.dismiss();
				}
			}
		});
	}

	/* add Lawnball */
	private void addLawnball(boolean edit)
	{
		// Lawn bowl dialog on the indoor/outdoor layout: the in field holds manicured grass
		// surfaces and the out field synthetic surfaces, stored under "Lawnball".
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_indoor_outdoor, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Lawn Bowl");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Manicured Grass Surface");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Synthetic Surface");


		// The in field is relabelled as the manicured grass surface count.
		final EditText num_manicured = ((EditText)alert_view.findViewById(R.id.sport_fac_in_number));
		num_manicured.setHint("No. Of Surfaces");


		// The out field is relabelled as the synthetic surface count.
		final EditText num_synth = ((EditText)alert_view.findViewById(R.id.sport_fac_out_number));
		num_synth.setHint("No. Of Surfaces");


		/* edit */
		if( edit )
		{
			// Stored variants are "Manicured" and "Synthetic".
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Lawnball") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				if( sport_fac.getVariant().equals("Manicured") )
				{
					num_manicured.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Synthetic") )
				{
					num_synth.setText( sport_fac.getCount() );
				}
			}
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Not trimmed, so whitespace counts as an entry.
                String manicured = num_manicured.getText().toString();
                String synth = num_synth.getText().toString();

                // Refused only when both fields are empty.
                if ((manicured.length() == 0) && (synth.length() == 0) )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    // fac "lawnball" sends manicured and synth as lawn_balls_manicured and
                    // lawn_balls_artificial.
                    param.put("fac", "lawnball");

                    if (manicured.length() == 0)
                    {
                        manicured = "0";
                    }
                    param.put("manicured", manicured);

                    if (synth.length() == 0)
                    {
                        synth = "0";
                    }
                    param.put("synth", synth);

                    String url;
                    // Endpoint for the lawn bowl form.
                    url = "dr/club_detail/lawn_balls_form_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Handball */
	private void addHandball(boolean edit)
	{
		// Handball dialog on the four-field layout: grass, wooden, synthetic and concrete courts,
		// stored under "Handball".
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_skating_handball, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Handball");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Grass Court");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Wooden Court");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title3)).setText("Synthetic Court");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title4)).setText("Concrete Court");


		// Field 1 is grass, 2 wooden, 3 synthetic and 4 concrete; the prefill and the map keys
		// follow this order.
		final EditText num_grass = ((EditText)alert_view.findViewById(R.id.sport_fac_add_number1));
		num_grass.setHint("No. Of Courts");

		final EditText num_wood = ((EditText)alert_view.findViewById(R.id.sport_fac_add_number2));
		num_wood.setHint("No. Of Courts");

		final EditText num_synth = ((EditText)alert_view.findViewById(R.id.sport_fac_add_number3));
		num_synth.setHint("No. Of Courts");

		final EditText num_conc = ((EditText)alert_view.findViewById(R.id.sport_fac_add_number4));
		num_conc.setHint("No. Of Courts");


		/* edit */
		if( edit )
		{
			// Stored variants are "Grass", "Wooden", "Synthetic" and "Concrete".
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Handball") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				if( sport_fac.getVariant().equals("Grass") )
				{
					num_grass.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Wooden") )
				{
					num_wood.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Synthetic") )
				{
					num_synth.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Concrete") )
				{
					num_conc.setText( sport_fac.getCount() );
				}
			}
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Not trimmed, so whitespace counts as an entry.
                String grass = num_grass.getText().toString();
                String wood = num_wood.getText().toString();
                String synth = num_synth.getText().toString();
                String conc = num_conc.getText().toString();

                // Refused only when all four fields are empty.
                if ((grass.length() == 0) && (wood.length() == 0) && (synth.length() == 0) && (conc.length() == 0))
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    // fac "handball" sends the four hand_balls keys.
                    param.put("fac", "handball");

                    if (grass.length() == 0)
                    {
                        grass = "0";
                    }
                    param.put("grass", grass);

                    if (wood.length() == 0)
                    {
                        wood = "0";
                    }
                    param.put("wood", wood);

                    if (synth.length() == 0)
                    {
                        synth = "0";
                    }
                    param.put("synth", synth);

                    if (conc.length() == 0)
                    {
                        conc = "0";
                    }
                    param.put("conc", conc);

                    String url;
                    // Endpoint for the handball form.
                    url = "dr/club_detail/hand_balls_form_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Archery */
	private void addArchery(boolean edit)
	{
		// Archery dialog on the indoor/outdoor layout for indoor and outdoor ranges, stored under
		// "Archery".
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_indoor_outdoor, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Archery");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Shooting Range");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Shooting Range");


		final EditText num_indoor = ((EditText)alert_view.findViewById(R.id.sport_fac_in_number));
		num_indoor.setHint("No. Of Ranges");


		final EditText num_outdoor = ((EditText)alert_view.findViewById(R.id.sport_fac_out_number));
		num_outdoor.setHint("No. Of Ranges");


		/* edit */
		if( edit )
		{
			// Stored variants are "Indoor" and "Outdoor".
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Archery") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				if( sport_fac.getVariant().equals("Indoor") )
				{
					num_indoor.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Outdoor") )
				{
					num_outdoor.setText( sport_fac.getCount() );
				}
			}
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Not trimmed, so whitespace counts as an entry.
                String indoor = num_indoor.getText().toString();
                String outdoor = num_outdoor.getText().toString();

                if ((indoor.length() == 0) && (outdoor.length() == 0) )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    // fac "archery" sends archery_indoor and archery_outdoor.
                    param.put("fac", "archery");

                    if (indoor.length() == 0)
                    {
                        indoor = "0";
                    }
                    param.put("indoor", indoor);

                    if (outdoor.length() == 0)
                    {
                        outdoor = "0";
                    }
                    param.put("outdoor", outdoor);

                    String url;
                    // Endpoint for the archery form.
                    url = "dr/club_detail/archery_form_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Shooting */
	private void addPistolShootingRange(boolean edit)
	{
		// Shooting range dialog, listed as "Shooting" but stored under "Pistol" and posted with
		// fac "pistol".
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_indoor_outdoor, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Shooting");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Shooting Range");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Shooting Range");


		final EditText num_indoor = ((EditText)alert_view.findViewById(R.id.sport_fac_in_number));
		num_indoor.setHint("No. Of Ranges");


		final EditText num_outdoor = ((EditText)alert_view.findViewById(R.id.sport_fac_out_number));
		num_outdoor.setHint("No. Of Ranges");


		/* edit */
		if( edit )
		{
			// Prefilled from "Pistol" rows with variant "Indoor" or "Outdoor".
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Pistol") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				if( sport_fac.getVariant().equals("Indoor") )
				{
					num_indoor.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Outdoor") )
				{
					num_outdoor.setText( sport_fac.getCount() );
				}
			}
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Not trimmed, so whitespace counts as an entry.
                String indoor = num_indoor.getText().toString();
                String outdoor = num_outdoor.getText().toString();

                if ((indoor.length() == 0) && (outdoor.length() == 0) )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    // fac "pistol" sends the two pistol_shooting_range keys.
                    param.put("fac", "pistol");

                    if (indoor.length() == 0)
                    {
                        indoor = "0";
                    }
                    param.put("indoor", indoor);

                    if (outdoor.length() == 0)
                    {
                        outdoor = "0";
                    }
                    param.put("outdoor", outdoor);

                    String url;
                    // Endpoint for the shooting range form.
                    url = "dr/club_detail/pistol_shooting_range_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Others */
	private void addOthers(boolean edit)
	{
		// Free-text dialog for other facilities, stored under "Xtra" and posted with fac "others";
		// the text travels in the map under "count", like a number.
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		// This layout has both an edit field and a display field; only the edit field is used
		// here.
		View alert_view = inflater.inflate( R.layout.sport_fac_view_others, null );


		final EditText others = ((EditText)alert_view.findViewById(R.id.sport_fac_add_other_sport_add_details));
		// The edit field is shown and the display field hidden, so one layout serves both
		// purposes.
		others.setVisibility(View.VISIBLE);


        TextView others_view = (TextView)alert_view.findViewById(R.id.sport_fac_add_other_sport_view_details);
        others_view.setVisibility(View.GONE);


		/* add */
        if( !edit )
        {
        	// New entry: blank field with a hint.
        	others.setHint("Details Of Other Sports");
        }
		/* edit */
		else if( edit )
		{
			// Update: the stored "Xtra" text fills the field.
			others.setText( db.getNonVariantFacility("Xtra") );
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Any non-blank text is accepted; nothing checks it for a number.
                String count = others.getText().toString().trim();

                if (count.length() == 0 )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("count", count);
                    // fac "others" sends the text as others_text.
                    param.put("fac", "others");

                    String url;
                    // Endpoint for the others form.
                    url = "dr/club_detail/others_form_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Billiard & Snooker */
	private void addBilliardSnooker(boolean edit)
	{
		// Single-count dialog for billiard and snooker tables, stored under "Billiard" and posted
		// with fac "billiard".
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_num_court_ground, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Billiard & Snooker Hall");


		final EditText num = ((EditText)alert_view.findViewById( R.id.sport_fac_add_number ));


		/* add */
        if( !edit )
        {
        	// New entry gets the table hint.
        	num.setHint("No. Of Tables");
        }
		/* edit */
		else if( edit )
		{
			// Update takes the count stored under "Billiard".
			num.setText( db.getNonVariantFacility("Billiard") );
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String count = num.getText().toString().trim();

                if (count.length() == 0 )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("count", count);
                    // fac "billiard" sends the count as billiard_snooker_table.
                    param.put("fac", "billiard");

                    String url;
                    url = "dr/club_detail/billiard_snooker_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Aerobic Center */
	private void addAerobic(boolean edit)
	{
		// Single-count dialog for aerobic rooms, stored under "Aerobic" and posted with fac
		// "aerobic".
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_num_court_ground, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Aerobic Center");


		final EditText num = ((EditText)alert_view.findViewById( R.id.sport_fac_add_number ));


		/* add */
        if( !edit )
        {
        	num.setHint("No. Of Rooms");
        }
		/* edit */
		else if( edit )
		{
			// Prefilled from the row stored under "Aerobic".
			num.setText( db.getNonVariantFacility("Aerobic") );
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String count = num.getText().toString().trim();

                if (count.length() == 0 )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("count", count);
                    // fac "aerobic" sends the count as aerobic_center_room.
                    param.put("fac", "aerobic");

                    String url;
                    url = "dr/club_detail/aerobic_center_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }


	/* add Throw Ball */
	private void addThrowball(boolean edit)
	{
		// Throw ball dialog on the indoor/outdoor layout, stored under "Throwball" with variants
		// "Indoor" and "Outdoor".
		AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
		View alert_view = inflater.inflate( R.layout.sport_fac_indoor_outdoor, null );

		((TextView)alert_view.findViewById(R.id.sport_fac_add_title)).setText("Throw Ball");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title1)).setText("Indoor Courts");
		((TextView)alert_view.findViewById(R.id.sport_fac_add_title2)).setText("Outdoor Courts");


		final EditText num_indoor = ((EditText)alert_view.findViewById(R.id.sport_fac_in_number));
		num_indoor.setHint("No. Of Courts");


		final EditText num_outdoor = ((EditText)alert_view.findViewById(R.id.sport_fac_out_number));
		num_outdoor.setHint("No. Of Courts");


		/* edit */
		if( edit )
		{
			// Prefill reads both variants; a missing one leaves its field blank with the hint.
			List< Model_DB_SportFacility > facility_list = new ArrayList< Model_DB_SportFacility >( db.getVariantFacility("Throwball") );
			for( Model_DB_SportFacility sport_fac : facility_list )
			{
				if( sport_fac.getVariant().equals("Indoor") )
				{
					num_indoor.setText( sport_fac.getCount() );
				}
				else if( sport_fac.getVariant().equals("Outdoor") )
				{
					num_outdoor.setText( sport_fac.getCount() );
				}
			}
		}


        alert_dialog.setView(alert_view)
            .setCancelable(false)
            .setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                }
            });
        dialog = alert_dialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Not trimmed, so whitespace counts as an entry.
                String indoor = num_indoor.getText().toString();
                String outdoor = num_outdoor.getText().toString();

                if ((indoor.length() == 0) && (outdoor.length() == 0) )
                {
                    Toast.makeText(getApplicationContext(), "No data entered !!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HashMap<String, String> param = new HashMap<String, String>();
                    // fac "throwball" sends throwball_indoor and throwball_outdoor.
                    param.put("fac", "throwball");

                    if (indoor.length() == 0)
                    {
                        indoor = "0";
                    }
                    param.put("indoor", indoor);

                    if (outdoor.length() == 0)
                    {
                        outdoor = "0";
                    }
                    param.put("outdoor", outdoor);

                    String url;
                    // Endpoint for the throw ball form.
                    url = "dr/club_detail/throwball_virtual_sport_club";

                    param.put("uri", url);
                    new AddSportFacility().execute(param);
                    dialog.dismiss();
                }
            }
        });
    }

	/**
	 * Single-count dialog for obstacle courses, stored under "Obstacle" and posted with fac
	 * "obstacle"; fill true prefills the stored count.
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
		// New entry gets a hint; fill mode gets the stored value.
		if (!fill) {
			num.setHint("No. Of Course");
		} else if (fill) {
			// Prefilled from the row stored under "Obstacle".
			num.setText(db.getNonVariantFacility("Obstacle"));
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
						// Trimmed, so spaces alone are refused.
						String value = num.getText().toString().trim();
						if (value.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("count", value);
							// fac "obstacle" sends the count as no_of_obstacle_course.
							map.put("fac", "obstacle");
							map.put("uri", "dr/club_detail/obstacle_course_virtual_sport_club");
							new AddSportFacility().execute(map);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Gym dialog on the indoor/outdoor layout for fitness centres, stored under "Gym" with
	 * variants "Indoor" and "Outdoor"; separate from the single-count "Gymnasium" dialog.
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

		// Fill mode copies each stored variant into its field.
		if (fill) {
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
						// Not trimmed, so whitespace counts as an entry.
						String in = indoor.getText().toString();
						String out = outdoor.getText().toString();
						if (in.length() == 0 && out.length() == 0) {
							Toast.makeText(getApplicationContext(),
									"No data entered !!", Toast.LENGTH_SHORT)
									.show();
						} else {
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("fac", "gym");
							// A blank side goes out as "0", so both variants are always stored on
							// success.
							map.put("indoor", in.length() == 0 ? "0" : in);
							map.put("outdoor", out.length() == 0 ? "0" : out);
							// Endpoint for the gym form.
							map.put("uri", "dr/club_detail/gym_virtual_sport_club");
							new AddSportFacility().execute(map);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Single-count dialog for yoga labs, stored under "Yoga" and posted with fac "yoga".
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
			// Prefilled from the row stored under "Yoga".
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
							// fac "yoga" sends the count as yoga_lab.
							map.put("fac", "yoga");
							map.put("uri", "dr/club_detail/yoga_virtual_sport_club");
							new AddSportFacility().execute(map);
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Single-count dialog for chess boards, stored under "Chess" and posted with fac "chess".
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
			// Prefilled from the row stored under "Chess".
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
							// fac "chess" sends the count as chess_board.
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
		// Read-only details on the shared key/value layout, using row 1 only with the stored
		// "Cricket" count. The builder adds no buttons and keeps its default cancelable setting,
		// so the back key closes it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView tv = (TextView) cric.findViewById(R.id.view_title);
		tv.setText("Cricket Ground");

		// One TextView variable is reused for each view it fills.
		tv = (TextView) cric.findViewById(R.id.view_1_key);
		tv.setText("No. Of Grounds");

		tv = (TextView) cric.findViewById(R.id.view_1_value);
		// Shows the stored text as is; it is not read as a number.
		tv.setText(db.getNonVariantFacility("Cricket"));

		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}

	// view Tennis Court
	private void viewTennisCourt() {
		// Tennis details: up to seven key/value rows, one per stored variant. Row 1 is always part
		// of the layout and filled only for "Clay"; rows 2 to 7 are made visible one at a time as
		// their variants are found. Zeros saved from blank fields show like any other count.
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

		// Containers for rows 2 to 7, switched to visible only when their variant is found.
		LinearLayout ll2 = (LinearLayout) cric.findViewById(R.id.view_2);
		LinearLayout ll3 = (LinearLayout) cric.findViewById(R.id.view_3);
		LinearLayout ll4 = (LinearLayout) cric.findViewById(R.id.view_4);
		LinearLayout ll5 = (LinearLayout) cric.findViewById(R.id.view_5);
		LinearLayout ll6 = (LinearLayout) cric.findViewById(R.id.view_6);
		LinearLayout ll7 = (LinearLayout) cric.findViewById(R.id.view_7);

		// One pass over the stored "Tennis" rows; each variant has a fixed row, whatever order the
		// rows arrive in.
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
		// Basketball details: row 1 for "Indoor", row 2 shown only when an "Outdoor" row exists.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView tv = (TextView) cric.findViewById(R.id.view_title);
		tv.setText("Basketball Court");

		TextView tvk1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView tve1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView tvk2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView tve2 = (TextView) cric.findViewById(R.id.view_2_value);

		LinearLayout ll2 = (LinearLayout) cric.findViewById(R.id.view_2);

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
		// Swimming details: row 1 for "Indoor", rows 2 and 3 shown for "Outdoor" and "Children".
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
		// Volleyball details with ten fixed rows: rows 1 to 3 indoor, 4 to 10 outdoor.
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

		List<Model_DB_SportFacility> modelSportFacList = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Volleyball"));
		for (Model_DB_SportFacility fc : modelSportFacList) {
			// Row order here is cement, wood, synthetic for indoor, which differs from the field
			// order in the add dialog; each variant still has one fixed row.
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
		// Gymnasium details: a single row with the floor count stored under "Gymnasium".
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView tv = (TextView) cric.findViewById(R.id.view_title);
		tv.setText("Gymnasium");

		tv = (TextView) cric.findViewById(R.id.view_1_key);
		tv.setText("No. Of Floors");

		tv = (TextView) cric.findViewById(R.id.view_1_value);
		tv.setText(db.getNonVariantFacility("Gymnasium"));

		builder.setView(cric);

		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Football details: one row with the count stored under "Football".
	 */
	private void viewFootballGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Football Ground");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Football"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Hockey details: one row with the count stored under "Hockey".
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
	 * Table tennis details: one row with the count stored under "TT".
	 */
	private void viewTTHall() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Table Tennis Hall");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Tables");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("TT"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Mini golf details: one row with the count stored under "Mini Golf".
	 */
	private void viewMGCourse() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Mini Golf Course");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Courses");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Mini Golf"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Squash details: one row with the count stored under "Squash".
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
	 * Pool table details: one row with the count stored under "Pool".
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
	 * Kabaddi details: one row with the count stored under "Kabaddi".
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
	 * Kho kho details: one row with the count stored under "Kho Kho".
	 */
	private void viewKhoGround() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Kho-Kho Ground");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("No. Of Grounds");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Kho Kho"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Badminton details with eleven fixed rows: rows 1 to 5 for the indoor variants and 6 to 11
	 * for the outdoor ones, each shown only when its variant is stored.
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

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Badminton"));
		// Each stored badminton row fills the row tied to its variant, whatever order the rows
		// come in.
		for (Model_DB_SportFacility fc : list) {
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
	 * Skating details: row 1 for "Wooden", rows 2 to 4 shown for "Concrete", "Asphalt" and
	 * "Synthetic".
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

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Skating"));
		for (Model_DB_SportFacility fc : list) {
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
	 * Softball details: row 1 for "Grass", row 2 shown for "Artificial".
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

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Softball"));
		for (Model_DB_SportFacility fc : list) {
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
	 * Lawn bowl details: row 1 for "Manicured", row 2 shown for "Synthetic".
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

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Lawnball"));
		for (Model_DB_SportFacility fc : list) {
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
	 * Handball details: row 1 for "Grass", rows 2 to 4 shown for "Wooden", "Synthetic" and
	 * "Concrete".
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

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Handball"));
		for (Model_DB_SportFacility fc : list) {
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
	 * Archery details: row 1 for "Indoor", row 2 shown for "Outdoor".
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

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Archery"));
		for (Model_DB_SportFacility fc : list) {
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
	 * Shooting details, read from rows stored under "Pistol".
	 */
	private void viewPistolShootingRange() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Shooting");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);

		TextView key2 = (TextView) cric.findViewById(R.id.view_2_key);
		TextView value2 = (TextView) cric.findViewById(R.id.view_2_value);

		LinearLayout view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		List<Model_DB_SportFacility> list = new ArrayList<Model_DB_SportFacility>(
				db.getVariantFacility("Pistol"));
		for (Model_DB_SportFacility fc : list) {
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
	 * Others details: row 1 shows the free text stored under "Xtra".
	 */
	private void viewOthers() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);

		TextView title = (TextView) cric.findViewById(R.id.view_title);
		title.setText("Others");

		TextView key1 = (TextView) cric.findViewById(R.id.view_1_key);
		key1.setText("Other Facilities");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Xtra"));

		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Billiard details: one row with the table count stored under "Billiard".
	 */
	private void viewBilliardSnooker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Billiard & Snooker Hall");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Tables");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Billiard"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}
	
	/**
	 * Aerobic details: one row with the room count stored under "Aerobic".
	 */
	private void viewAerobic() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Aerobic Center");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Rooms");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Aerobic"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}

	/**
	 * Throw ball details: row 1 for "Indoor", row 2 shown for "Outdoor".
	 */
	private void viewThrowball() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		TextView key1, key2, value1, value2;
		LinearLayout view2;

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Throw Ball");
		key1 = (TextView) cric.findViewById(R.id.view_1_key);
		value1 = (TextView) cric.findViewById(R.id.view_1_value);
		key2 = (TextView) cric.findViewById(R.id.view_2_key);
		value2 = (TextView) cric.findViewById(R.id.view_2_value);
		view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Throwball"));
	
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Courts");
				value1.setText(fc.getCount());
			}
			else if (fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Courts");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Obstacle course details: one row with the count stored under "Obstacle".
	 */
	private void viewObstacle() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Obstacle Course");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Course");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Obstacle"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}

	/**
	 * Gym details: row 1 for "Indoor", row 2 shown for "Outdoor" fitness centres.
	 */
	private void viewGym() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		TextView key1, key2, value1, value2;
		LinearLayout view2;

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Gym");
		key1 = (TextView) cric.findViewById(R.id.view_1_key);
		value1 = (TextView) cric.findViewById(R.id.view_1_value);
		key2 = (TextView) cric.findViewById(R.id.view_2_key);
		value2 = (TextView) cric.findViewById(R.id.view_2_value);
		view2 = (LinearLayout) cric.findViewById(R.id.view_2);

		List<Model_DB_SportFacility> list = new ArrayList<>(db.getVariantFacility("Gym"));
	
		for (Model_DB_SportFacility fc : list) {
			if (fc.getVariant().equals("Indoor")) {
				key1.setText("Indoor Fitness Centers");
				value1.setText(fc.getCount());
			}
			else if (fc.getVariant().equals("Outdoor")) {
				view2.setVisibility(View.VISIBLE);
				key2.setText("Outdoor Fitness Centers");
				value2.setText(fc.getCount());
			}
		}
		
		builder.setView(cric);
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * Yoga details: one row with the lab count stored under "Yoga".
	 */
	private void viewYoga() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Yoga");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Labs");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Yoga"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}

	/**
	 * Chess details: one row with the board count stored under "Chess".
	 */
	private void viewChess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View cric = inflater.inflate(R.layout.cmn_key_value_details_view, null);
		((TextView) cric.findViewById(R.id.view_title)).setText("Chess");
		((TextView) cric.findViewById(R.id.view_1_key)).setText("No. Of Boards");
		TextView value1 = (TextView) cric.findViewById(R.id.view_1_value);
		value1.setText(db.getNonVariantFacility("Chess"));
		builder.setView(cric);
		
		dialog = builder.create();
		dialog.show();		
	}

	/**
	 * Full catalogue for the spinner: a placeholder at index 0 and 29 labels. Every label has to
	 * be spelled exactly as in checkFacilityList, the row click handler, the edit icon handler and
	 * the spinner listener, or it will not be removed once added or will open no dialog.
	 */
	private List<String> getSportFacilities() {
		List<String> val = new ArrayList<String>();
		// The placeholder at index 0 matches no dispatch case, which the spinner listener relies
		// on when it resets the selection.
		val.add("Add Sport Facilities");
		val.add("Aerobic Center");
		val.add("Archery");
		val.add("Badminton Court");
		val.add("Basketball Court");
		val.add("Billiard & Snooker Hall");
		val.add("Chess");
		val.add("Cricket Ground");
		val.add("Football Ground");
		val.add("Gym");
		val.add("Gymnasium");
		val.add("Handball");
		val.add("Hockey Ground");
		val.add("Kabaddi Ground");
		val.add("Kho-Kho Ground");
		val.add("Lawn Bowl");
		val.add("Mini Golf Course");
		val.add("Obstacle Course");
		val.add("Pool Table");
		val.add("Shooting");
		val.add("Skating Floor");
		val.add("Softball");
		val.add("Squash Court");
		val.add("Swimming Pool");
		val.add("Table Tennis");
		val.add("Tennis Court");
		val.add("Throw Ball");
		val.add("Volleyball Court");
		val.add("Yoga");
		// "Others" comes last, after the alphabetical entries.
		val.add("Others");		
		return val;
	}
	
	/**
	 * Wraps the given string in a new Model_Cmn_MultipleSelectList.
	 */
	public static Model_Cmn_MultipleSelectList get(String val) {
		
		return new Model_Cmn_MultipleSelectList(val);
	}
	 /**
	  * The JSON object {userId, spo_facility} travels as the "json" request header and the
	  * one-element array is set as a client parameter; no request entity is set. A non-200 reply
	  * or an I/O failure leaves the result empty.
	  */
	 public String selectSportFacJSONFeed(String url) throws JSONException{
	     // posts the selected facility and returns the response body
	     StringBuilder builder = new StringBuilder();
	     // A new client is made for each call and its connection manager is shut down in finally.
	     HttpClient client = new DefaultHttpClient();
	     HttpPost httpPost = new HttpPost(url);
	     JSONObject json = new JSONObject();
	     try{
	         // The user id is read from UserHome.serverId at call time, on the worker thread.
	         json.put("userId",UserHome.serverId);
	         // facSelected has to hold "1" or "0" before the task starts.
	         json.put("spo_facility",facSelected);
	         JSONArray postjson=new JSONArray();
	         postjson.put(json);
	            
	         httpPost.setHeader("json",json.toString());
	         // HttpClient parameters configure the client rather than form fields, so this array
	         // is not written into the request body.
	         httpPost.getParams().setParameter("jsonpost",postjson);
	         HttpResponse response = client.execute(httpPost);

	         StatusLine statusLine = response.getStatusLine();
	         int statusCode = statusLine.getStatusCode();
	         // Only a 200 reply is read; any other status leaves the builder empty.
	         if(statusCode == 200){
	             HttpEntity entity = response.getEntity();
	             InputStream content = entity.getContent();
	             BufferedReader reader = new BufferedReader(new InputStreamReader(content));
	             String line;
	             // Lines are joined without separators, which does not affect JSON parsing.
	             while((line = reader.readLine()) != null){
	                 builder.append(line);
	             }
	             content.close();
	         } else {
	             // The body is not read on failure, so the caller sees an empty string.
	             Log.e(Home.class.toString(), "Failed to download file");
	         }
	     } catch (ClientProtocolException e){
	         e.printStackTrace();
	     } catch (IOException e){
	         e.printStackTrace();
	     } finally {
	         // Runs whether the call succeeded or threw.
	         client.getConnectionManager().shutdown();
	     }
	     // Empty on every failure path; the caller's new JSONObject of an empty string then throws
	     // and is caught, which leads to the connection toast.
	     return builder.toString();
	 }
	 
		/**
		 * Same transport as selectSportFacJSONFeed, but the URL comes from map "uri" and the JSON
		 * keys from map "fac".
		 */
		public String addFacilityJSONFeed(HashMap<String,String> map) throws JSONException, ParseException{
		     // posts the facility counts selected by map "fac" and returns the response body
		     StringBuilder builder = new StringBuilder();
		     HttpClient client = new DefaultHttpClient();
		     // For example uri "dr/club_detail/hockey_form_virtual_sport_club" posts to
		     // Welcome.urlHead followed by that path.
		     HttpPost httpPost = new HttpPost(Welcome.urlHead+ map.get("uri"));
		     JSONObject json = new JSONObject();
		     try{
		    		json.put("userId",UserHome.serverId);
		    		// map has to contain "fac", since equals is called on its value; a fac of "no"
		    		// sends only the userId.
		    		if(!map.get("fac").equals("no")){
		    			if(map.get("fac").equals("cric")){
		    				// Single-count forms send map "count" under one facility key.
		    				json.put("cricket_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("tennis")){
		    				// The seven tennis values, blanks already turned into "0" by the
		    				// dialog.
		    				json.put("tennis_clay_court",map.get("clay")); 
		    				json.put("tennis_grass_court",map.get("grass")); 
		    				json.put("tennis_hard_court",map.get("hard")); 
		    				json.put("tennis_carpet_court",map.get("carpet")); 
		    				json.put("tennis_indoor_court",map.get("indoor")); 
		    				json.put("tennis_samller_court",map.get("small")); 
		    				json.put("tennis_synthetic_court",map.get("synth")); 
		    			}
		    			else if(map.get("fac").equals("basket")){
		    				// Request keys differ from the ones LoadSportFacility reads back, for
		    				// example basketball_indoor_court here and basketball_court_indoor in
		    				// the response; each side keeps its own spelling.
		    				json.put("basketball_indoor_court",map.get("in")); 
		    				json.put("basketball_outdoor_court",map.get("out")); 
		    			}
		    			else if(map.get("fac").equals("swim")){
		    				json.put("swimming_indoor_pool",map.get("in")); 
		    				json.put("swimming_outdoor_pool",map.get("out")); 
		    				json.put("swimming_children_pool",map.get("child")); 
		    			}
		    			else if(map.get("fac").equals("volleyIn")){
		    				// Only the indoor trio is sent for volleyIn, so the outdoor keys are
		    				// absent from this request.
		    				json.put("volleyball_indoor_cemented_court",map.get("incement")); 
		    				json.put("volleyball_indoor_synthetic_court",map.get("insynth")); 
		    				json.put("volleyball_indoor_wooden_court",map.get("inwood")); 
		    			}
		    			else if(map.get("fac").equals("volleyOut")){
		    				// Only the seven outdoor volleyball keys are sent for volleyOut.
		    				json.put("volleyball_outdoor_cemented_court",map.get("outcement")); 
		    				json.put("volleyball_outdoor_concrete_court",map.get("outconc")); 
		    				json.put("volleyball_outdoor_acrylic_court",map.get("outacrylic")); 
		    				json.put("volleyball_outdoor_real_grass_court",map.get("outgrass")); 
		    				json.put("volleyball_outdoor_artifical_turf_court",map.get("outartific")); 
		    				json.put("volleyball_outdoor_flex_court",map.get("outflex")); 
		    				json.put("volleyball_outdoor_asphalt_surface_court",map.get("outasphalt")); 
		    			}
		    			else if(map.get("fac").equals("gymnasium")){
		    				// Sent as gymnasium_ground, while the response carries the same count
		    				// as gymnasium_floor.
		    				json.put("gymnasium_ground",map.get("count"));
		    			}
		    			else if(map.get("fac").equals("foot")){
		    				 json.put("football_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("hockey")){
			       			  json.put("hockey_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("tt")){
		    				 json.put("table_tennis_hall",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("mg")){
		    				 json.put("mini_golf_course",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("squash")){
		    				 json.put("squash_court",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("pool")){
		    				 json.put("pool_table",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("kabaddi")){
		    				 json.put("kabaddi_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("kho")){
		    				 json.put("kho_kho_ground",map.get("count")); 
		    			}
		    			else if(map.get("fac").equals("badmintonIn")){
		    				 // Five indoor badminton keys for badmintonIn.
		    				 json.put("badminton_indoor_wooden_court",map.get("inwood"));
		    				 json.put("badminton_indoor_synthetic_court",map.get("insynth")); 
		    				 json.put("badminton_indoor_cement_court",map.get("incement")); 
		    				 json.put("badminton_indoor_pvc_court",map.get("inpvc"));  
		    				 json.put("badminton_indoor_acrylic_court",map.get("inacrylic")); 
		    			}
		    			else if(map.get("fac").equals("badmintonOut")){
		    				 // Six outdoor badminton keys for badmintonOut.
		    				 json.put("badminton_outdoor_synthetic_court",map.get("outsynth")); 
		    				 json.put("badminton_outdoor_cement_court",map.get("outcement")); 
		    				 json.put("badminton_outdoor_pvc_court",map.get("outpvc")); 
		    				 json.put("badminton_outdoor_acrylic_court",map.get("outacrylic")); 
		    				 json.put("badminton_outdoor_clay_court",map.get("outclay")); 
		    				 json.put("badminton_outdoor_grass_court",map.get("outgrass")); 
		    			}
		    			else if(map.get("fac").equals("skating")){
		    				 // Four skating keys, read from map wood, conc, asphalt and synth.
		    				 json.put("skating_floor_wooden",map.get("wood")); 
		    				 json.put("skating_floor_concrete",map.get("conc")); 
		    				 json.put("skating_floor_asphalt",map.get("asphalt")); 
		    				 json.put("skating_floor_synthetic",map.get("synth")); 
		    			}
		    			else if(map.get("fac").equals("softball")){
		    				 json.put("soft_balls_grass",map.get("grass")); 
		    				 json.put("soft_balls_artificial",map.get("artificial")); 
		    			}
		    			else if(map.get("fac").equals("lawnball")){
		    				 json.put("lawn_balls_manicured",map.get("manicured"));  
		    				 // The lawn bowl synthetic count goes out under lawn_balls_artificial.
		    				 json.put("lawn_balls_artificial",map.get("synth")); 
		    			}
		    			else if(map.get("fac").equals("handball")){
		    				 json.put("hand_balls_grass",map.get("grass"));  
		    				 json.put("hand_balls_wooden",map.get("wood"));  
		    				 json.put("hand_balls_synthetic",map.get("synth"));  
		    				 json.put("hand_balls_concrete",map.get("conc")); 
		    			}
		    			else if(map.get("fac").equals("archery")){
		    				 json.put("archery_indoor",map.get("indoor"));  
		    				 json.put("archery_outdoor",map.get("outdoor")); 
		    			}
		    			else if(map.get("fac").equals("pistol")){
		    				 // Shooting values from the "pistol" form.
		    				 json.put("pistol_shooting_range_indoor",map.get("indoor"));
		    				 json.put("pistol_shooting_range_outdoor",map.get("outdoor"));  	
		    			}
		    			else if(map.get("fac").equals("others")){
		    				 // Free text from the others dialog, carried in map "count".
		    				 json.put("others_text",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("billiard")){
		    				 json.put("billiard_snooker_table",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("aerobic")){
		    				 json.put("aerobic_center_room",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("throwball")){
		    				 json.put("throwball_indoor",map.get("indoor"));  	
		    				 json.put("throwball_outdoor",map.get("outdoor"));  	
		    			}
		    			else if(map.get("fac").equals("obstacle")){
		    				 json.put("no_of_obstacle_course",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("gym")){
		    				 // The gym form's indoor and outdoor values.
		    				 json.put("gym_indoor",map.get("indoor"));  	
		    				 json.put("gym_outdoor",map.get("outdoor"));  	
		    			}
		    			else if(map.get("fac").equals("yoga")){
		    				 json.put("yoga_lab",map.get("count"));  	
		    			}
		    			else if(map.get("fac").equals("chess")){
		    				 json.put("chess_board",map.get("count"));  	
		    			}
		    		}
		    		// The body is wrapped in a one-element array only for the client parameter
		    		// below; the header carries the plain object.
		    		JSONArray postjson=new JSONArray();
			        postjson.put(json);
			        // Logs the full request body.
			        Log.e("Json Sprot Club",""+json.toString()); 
			        httpPost.setHeader("json",json.toString());
			        httpPost.getParams().setParameter("jsonpost",postjson);
					// Executed on the calling thread; this method is only called from
					// AddSportFacility's worker step.
					HttpResponse response = client.execute(httpPost);
			
			            StatusLine statusLine = response.getStatusLine();
			            int statusCode = statusLine.getStatusCode();
			            if(statusCode == 200){
			                HttpEntity entity = response.getEntity();
			                InputStream content = entity.getContent();
			                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
			                String line;
			                while((line = reader.readLine()) != null){
			                    builder.append(line);
			                }
			                content.close();
			            } else {
			                // A non-200 reply leaves the result empty, which AddSportFacility
			                // reports as a connection failure.
			                Log.e(Home.class.toString(), "Failed to download file");
			            }
		           
		         } catch (ClientProtocolException e){
		             e.printStackTrace();
		         } catch (IOException e){
		             e.printStackTrace();
		         } finally {
		             client.getConnectionManager().shutdown();
		         }
		     // Empty on any failure, otherwise the raw reply body.
		     return builder.toString();
		 }
		
	/**
	 * The back key finishes the activity, and the event is still passed on to the superclass
	 * afterwards.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Posts one facility form and mirrors it into the local table. Input is a single map built by
	 * an add dialog; the result is the reply's "status", or empty on any failure. On "success"
	 * onPostExecute writes one row per value in the map, zeros included, under the stored name and
	 * variant that the view and edit dialogs read back, then refreshes the list, except for the
	 * sectioned volleyball and badminton forms, whose Ok button refreshes instead.
	 */
	private class AddSportFacility extends AsyncTask<HashMap<String, String>, String, String> 
	{
		/**
		 * Created along with each task, so each save shows its own progress dialog.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(Frag_VirtualSportsClubFacility.this);
		/**
		 * Server message, written on the worker thread and shown by onPostExecute.
		 */
		String msg = "";
		/**
		 * Replaced by the submitted map in doInBackground and read again in onPostExecute;
		 * AsyncTask runs those steps in order, so the UI thread sees the assignment.
		 */
		HashMap<String, String> map = new HashMap<String, String>();
		
        @Override
        protected void onPreExecute() 
        {
            super.onPreExecute();
            // Not cancelable, so the screen stays blocked until the reply has been handled.
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }
		@Override
		protected String doInBackground(HashMap<String, String>... params) 
		{
			String result = "";
			// Only the first map is used; every caller passes exactly one.
			map = params[0];
			JSONObject jsonRes;
			try 
			{
		    	// Any failure, including an empty or non-JSON body, lands in the catch and leaves
		    	// result empty.
		    	jsonRes = new JSONObject(addFacilityJSONFeed(map));
		    	// An empty JSON object also leaves result empty and is reported as a connection
		    	// failure.
		    	if(jsonRes.length()!=0)
				{
					// optString returns an empty string when the key is missing, which also counts
					// as a failure below.
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}   	
	    	return result;
		}
	 
        @Override
        protected void onPostExecute(String result) 
        {
            super.onPostExecute(result);
            // Dismissed before any toast or refresh.
            Asycdialog.dismiss();
            // Empty means the request failed, the body was not JSON, or it had no status.
            if(result.isEmpty())
            	Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            else
            {
            	// The server's msg is shown for every reply with a status, whether or not it is
            	// "success".
            	Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            	// Any other status writes nothing locally.
            	if(result.equals("success"))
                {
            		// Each branch writes the same stored names and variants that LoadSportFacility
            		// uses, so data saved here and data loaded later read back alike.
            		if(map.get("fac").equals("cric"))
            		{
            			// A null variant marks a single-count facility, which the dialogs read
            			// back with getNonVariantFacility.
            			db.addUserSportFacility(new Model_DB_SportFacility("Cricket",null,map.get("count")));
            			
            			// Rebuilding moves "Cricket Ground" from the spinner into the list.
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("tennis"))
            		{
            			// All seven variants are written, zeros included, so viewTennisCourt shows
            			// every row.
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Clay",map.get("clay")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Grass",map.get("grass")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Hard",map.get("hard")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Carpet",map.get("carpet")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Small",map.get("small")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Tennis","Synthetic",map.get("synth")));

            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("basket"))
            		{
            			// Both basketball variants are written, a blank side as "0".
            			db.addUserSportFacility(new Model_DB_SportFacility("Basketball","Indoor",map.get("in")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Basketball","Outdoor",map.get("out")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("swim"))
            		{
            			// Indoor, outdoor and children rows for swimming.
            			db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Indoor",map.get("in")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Outdoor",map.get("out")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Swimming","Children",map.get("child")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("volleyIn"))
            		{
            			// No refresh here; the volleyball dialog's Ok button rebuilds the list.
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InCement",map.get("incement")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InSynthetic",map.get("insynth")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","InWood",map.get("inwood")));
            		}
            		else if(map.get("fac").equals("volleyOut"))
            		{
            			// The seven outdoor volleyball rows, again without a refresh.
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutCement",map.get("outcement")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutConcrete",map.get("outconc")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutAcrylic",map.get("outacrylic")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutGrass",map.get("outgrass")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutArtificial",map.get("outartific")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutFlex",map.get("outflex")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Volleyball","OutAsphalt",map.get("outasphalt")));
            		}
            		else if(map.get("fac").equals("gymnasium"))
            		{
            			// Stored under "Gymnasium", the name the gymnasium dialog reads back.
            			db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("foot"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Football",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("hockey"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Hockey",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("tt"))
            		{
            			// Stored under the short "TT" that checkFacilityList maps to "Table
            			// Tennis".
            			db.addUserSportFacility(new Model_DB_SportFacility("TT",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("mg"))
            		{
            			// "Mini Golf" with a space, matching the dialog's read.
            			db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("squash"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Squash",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("pool"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Pool",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("kabaddi"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("kho"))
            		{
            			// "Kho Kho" with a space, matching checkFacilityList and the dialog.
            			db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("badmintonIn"))
            		{
            			// Indoor badminton rows; refresh is left to the dialog's Ok button.
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InWood",map.get("inwood")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InSynthetic",map.get("insynth")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InCement",map.get("incement")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InPvc",map.get("inpvc")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","InAcrylic",map.get("inacrylic")));
            		}
            		else if(map.get("fac").equals("badmintonOut"))
            		{
            			// Outdoor badminton rows, also without a refresh.
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutSynthetic",map.get("outsynth")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutCement",map.get("outcement")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutPvc",map.get("outpvc")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutAcrylic",map.get("outacrylic")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutClay",map.get("outclay")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Badminton","OutGrass",map.get("outgrass")));
            		}
            		else if(map.get("fac").equals("skating"))
            		{
            			// Four skating rows under the variants the skating dialogs read.
            			db.addUserSportFacility(new Model_DB_SportFacility("Skating","Wooden",map.get("wood")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Skating","Concrete",map.get("conc")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Skating","Asphalt",map.get("asphalt")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Skating","Synthetic",map.get("synth")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("softball"))
            		{
            			// The in field's value is stored as "Grass" and the out field's as
            			// "Artificial".
            			db.addUserSportFacility(new Model_DB_SportFacility("Softball","Grass",map.get("grass")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Softball","Artificial",map.get("artificial")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("lawnball"))
            		{
            			// The synthetic count sent as lawn_balls_artificial is stored with variant
            			// "Synthetic".
            			db.addUserSportFacility(new Model_DB_SportFacility("Lawnball","Manicured",map.get("manicured")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Lawnball","Synthetic",map.get("synth")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("handball"))
            		{
            			// Four handball rows, in grass, wooden, synthetic and concrete order.
            			db.addUserSportFacility(new Model_DB_SportFacility("Handball","Grass",map.get("grass")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Handball","Wooden",map.get("wood")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Handball","Synthetic",map.get("synth")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Handball","Concrete",map.get("conc")));
            			
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("archery"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Archery","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Archery","Outdoor",map.get("outdoor")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("pistol"))
            		{
            			// Shooting rows stored under "Pistol".
            			db.addUserSportFacility(new Model_DB_SportFacility("Pistol","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Pistol","Outdoor",map.get("outdoor")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("others"))
            		{
            			// The free text from the others dialog is stored under "Xtra" as its
            			// count.
            			db.addUserSportFacility(new Model_DB_SportFacility("Xtra",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("billiard"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Billiard",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("aerobic"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Aerobic",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("throwball"))
            		{
            			// Indoor and outdoor throw ball rows.
            			db.addUserSportFacility(new Model_DB_SportFacility("Throwball","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Throwball","Outdoor",map.get("outdoor")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("obstacle"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Obstacle",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("gym"))
            		{
            			// Gym rows under "Gym", separate from "Gymnasium".
            			db.addUserSportFacility(new Model_DB_SportFacility("Gym","Indoor",map.get("indoor")));
            			db.addUserSportFacility(new Model_DB_SportFacility("Gym","Outdoor",map.get("outdoor")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("yoga"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Yoga",null,map.get("count")));
            			checkFacilityList();
            		}
            		else if(map.get("fac").equals("chess"))
            		{
            			db.addUserSportFacility(new Model_DB_SportFacility("Chess",null,map.get("count")));
            			checkFacilityList();
            		}
            	}
            }    
        }
	}

    /**
     * Fetches every facility count for the club and rebuilds the local table from it.
     * doInBackground deletes the stored rows first, then inserts one row per non-empty value when
     * the server says facilities are available; onPostExecute shows the result, keeping the "yes"
     * state even when nothing was inserted.
     */
    private class LoadSportFacility extends AsyncTask<String, String, String> 
	{
        /**
         * No progress dialog for this load; the SelectSportFacility dialog has already closed when
         * it starts.
         */
        @Override
        protected void onPreExecute() 
        {
            super.onPreExecute();
		}

        @Override
        protected String doInBackground(String... params) {

            // Stays empty on any failure, and the post step then shows the connection toast.
            String status = "";
            String url = params[0];
            JSONObject json, jobject1,jobject2;


            try {
                // UserHome.userJSONFeed fetches the body, which is parsed straight into a
                // JSONObject; an empty or invalid body throws into the catch.
                json = new JSONObject(UserHome.userJSONFeed(url));

                if (json.length() != 0) {

                    // optString gives an empty status when the key is missing.
                    status = json.optString("status").toString();

                    // Only a "success" reply touches the local table.
                    if (status.equals("success")) {

                        // Clear stored facilities, keeping the custom "Other_" entries
                        db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");

                        // getJSONObject throws if "sportData" is missing, after the table has
                        // already been cleared.
                        jobject1 = json.getJSONObject("sportData");

                        // A value other than "1" leaves the table cleared with nothing added,
                        // while status stays "success".
                        String facAvail = jobject1.getString("facilityAvailable");
                        if (facAvail.equals("1")) {

                            jobject2 = jobject1.getJSONObject("facilityDetails");

                            // Every key is read before any insert, so a missing key throws before
                            // anything is written: the table stays cleared and status is still
                            // "success".
                            String cricketGround = jobject2.getString("cricket_ground");
                            String tennisClay = jobject2.getString("tennis_clay_court");
                            String tennisGrass = jobject2.getString("tennis_grass_court");
                            String tennisHard = jobject2.getString("tennis_hard_court");
                            String tennisCarpet = jobject2.getString("tennis_carpet_court");
                            String tennisIndoor = jobject2.getString("tennis_indoor_court");
                            String tennisSmall = jobject2.getString("tennis_smaller_court");
                            String tennisSynetic = jobject2.getString("tennis_synthetic_court");

                            // Response keys differ from the request keys used by
                            // addFacilityJSONFeed; these must follow the server's reply format.
                            String basketballIndoor = jobject2.getString("basketball_court_indoor");
                            String basketballOutdoor = jobject2.getString("basketball_court_outdoor");

                            String swimmingIndoor = jobject2.getString("swimming_pool_indoor");
                            String swimmingOutdoor = jobject2.getString("swimming_pool_outdoor");
                            String swimmingChild = jobject2.getString("swimming_pool_children");

                            String volleyInCement = jobject2.getString("volleyball_court_indoor_cemented");
                            String volleyInSyn = jobject2.getString("volleyball_court_indoor_synthetic");
                            String volleyInWood = jobject2.getString("volleyball_court_indoor_wooden");
                            String volleyOutCement = jobject2.getString("volleyball_court_outdoor_cemented");
                            String volleyOutConcrete = jobject2.getString("volleyball_court_outdoor_concrete");
                            String volleyOutAcrylic = jobject2.getString("volleyball_court_outdoor_acrylic");
                            String volleyOutGrass = jobject2.getString("volleyball_court_outdoor_real_grass");
                            String volleyOutArtificial = jobject2.getString("volleyball_court_outdoor_artificial");
                            String volleyOutFlex = jobject2.getString("volleyball_court_outdoor_flex");
                            String volleyOutAsphalt = jobject2.getString("volleyball_court_outdoor_asphalt");


                            String gymFloor = jobject2.getString("gymnasium_floor");
                            String footballGround = jobject2.getString("football_ground");
                            String hockeyGround = jobject2.getString("hockey_ground");
                            String tableTennisHall = jobject2.getString("table_tennis_hall");
                            String minigolfCourse = jobject2.getString("mini_golf_course");
                            String squashCourt = jobject2.getString("squash_court");
                            String poolTable = jobject2.getString("pool_table");
                            String kabaddiGround = jobject2.getString("kabaddi_ground");
                            String khokhoGround = jobject2.getString("kho_kho_ground");

                            String badIndoorWooden = jobject2.getString("badminton_court_indoor_wooden");
                            String badIndoorSyn = jobject2.getString("badminton_court_indoor_synthetic");
                            String badIndoorCement = jobject2.getString("badminton_court_indoor_cement");
                            String badIndoorPvc = jobject2.getString("badminton_court_indoor_pvc");
                            String badIndoorAcrylic = jobject2.getString("badminton_court_indoor_acrylic");
                            String badOutSyn = jobject2.getString("badminton_court_outdoor_synthetic");
                            String badOutCement = jobject2.getString("badminton_court_outdoor_cement");
                            String badOutPvc = jobject2.getString("badminton_court_outdoor_pvc");
                            String badOutAcrylic = jobject2.getString("badminton_court_outdoor_acrylic");
                            String badOutClay = jobject2.getString("badminton_court_outdoor_clay");
                            String badOutGrass = jobject2.getString("badminton_court_outdoor_grass");
                            String skatingRink = jobject2.getString("skating_floor_wooden_rink");
                            String skatingConcrete = jobject2.getString("skating_floor_concrete");
                            String skatingAsphalt = jobject2.getString("skating_floor_asphalt");
                            String skatingSynthetic = jobject2.getString("skating_floor_synthetic");
                            String softBallGrass = jobject2.getString("softball_grass_outfield");
                            String softBallArtificial = jobject2.getString("softball_artificial_turf_field");
                            String lawnBallManicured = jobject2.getString("lawnbowl_manicured_grass_surface");
                            String lawnBallSynthetic = jobject2.getString("lawnbowl_synthetic_surface");
                            String handBallGrass = jobject2.getString("handball_grass_court");
                            String handBallWooden = jobject2.getString("handball_wooden_court");
                            String handBallSyn = jobject2.getString("handball_synthetic_court");
                            String handBallConcrete = jobject2.getString("handball_concrete_court");
                            String archeryIndoor = jobject2.getString("archery_indoor_shooting_range");
                            String archeryOutdoor = jobject2.getString("archery_outdoor_shooting_range");
                            // The shooting range values are stored under "Pistol" below.
                            String shootingIndoor = jobject2.getString("shooting_indoor_shooting_range");
                            String shootingOutdoor = jobject2.getString("shooting_outdoor_shooting_range");

                            // Free text for other facilities, stored under "Xtra".
                            String others = jobject2.getString("others");

                            String billiard = jobject2.getString("billiard_snooker_no_tables");
                            String aerobic = jobject2.getString("aerobic_center_no_rooms");
                            String throwballIn = jobject2.getString("throwball_indoor_court");
                            String throwballOut = jobject2.getString("throwball_outdoor_court");
                            String obstacle = jobject2.getString("obstacle_course");
                            String gymIn = jobject2.getString("gym_indoor_fitness_center");
                            String gymOut = jobject2.getString("gym_outdoor_fitness_center");
                            String yoga = jobject2.getString("yoga_labs");
                            String chess = jobject2.getString("chess_chessboards");

                            // getString returns a JSON null as the text "null", so both that and
                            // an empty string are skipped; "0" is stored like any other value.
                            if (cricketGround.length() != 0  && !cricketGround.equals("null")) {
                                // A null variant marks the single-count facilities.
                                db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, cricketGround));
                            }
                            if (tennisClay.length() != 0  && !tennisClay.equals("null")) {
                                // Tennis variants are stored one row each, only for values that
                                // are present.
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay", tennisClay));
                            }
                            if (tennisGrass.length() != 0  && !tennisGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass", tennisGrass));
                            }
                            if (tennisHard.length() != 0  && !tennisHard.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard", tennisHard));
                            }
                            if (tennisCarpet.length() != 0  && !tennisCarpet.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet", tennisCarpet));
                            }
                            if (tennisIndoor.length() != 0  && !tennisIndoor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor", tennisIndoor));
                            }
                            if (tennisSmall.length() != 0  && !tennisSmall.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small", tennisSmall));
                            }
                            if (tennisSynetic.length() != 0  && !tennisSynetic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic", tennisSynetic));
                            }
                            if (basketballIndoor.length() != 0  && !basketballIndoor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor", basketballIndoor));
                            }
                            if (basketballOutdoor.length() != 0  && !basketballOutdoor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor", basketballOutdoor));
                            }
                            if (swimmingIndoor.length() != 0  && !swimmingIndoor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor", swimmingIndoor));
                            }
                            if (swimmingOutdoor.length() != 0  && !swimmingOutdoor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor", swimmingOutdoor));
                            }
                            if (swimmingChild.length() != 0  && !swimmingChild.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Children", swimmingChild));
                            }
                            if (volleyInCement.length() != 0  && !volleyInCement.equals("null")) {
                                // Volleyball variants carry an In or Out prefix to keep indoor and
                                // outdoor apart.
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement", volleyInCement));
                            }
                            if (volleyInSyn.length() != 0  && !volleyInSyn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic", volleyInSyn));
                            }
                            if (volleyInWood.length() != 0  && !volleyInWood.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood", volleyInWood));
                            }
                            if (volleyOutCement.length() != 0  && !volleyOutCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement", volleyOutCement));
                            }
                            if (volleyOutConcrete.length() != 0  && !volleyOutConcrete.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete", volleyOutConcrete));
                            }
                            if (volleyOutAcrylic.length() != 0  && !volleyOutAcrylic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic", volleyOutAcrylic));
                            }
                            if (volleyOutGrass.length() != 0  && !volleyOutGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass", volleyOutGrass));
                            }
                            if (volleyOutArtificial.length() != 0  && !volleyOutArtificial.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial", volleyOutArtificial));
                            }
                            if (volleyOutFlex.length() != 0  && !volleyOutFlex.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex", volleyOutFlex));
                            }
                            if (volleyOutAsphalt.length() != 0  && !volleyOutAsphalt.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt", volleyOutAsphalt));
                            }
                            if (gymFloor.length() != 0  && !gymFloor.equals("null")) {
                                // Stored under "Gymnasium" from the response's gymnasium_floor
                                // value.
                                db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, gymFloor));
                            }
                            if (footballGround.length() != 0  && !footballGround.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Football", null, footballGround));
                            }
                            if (hockeyGround.length() != 0  && !hockeyGround.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, hockeyGround));
                            }
                            if (tableTennisHall.length() != 0  && !tableTennisHall.equals("null")) {
                                // Stored under the short "TT".
                                db.addUserSportFacility(new Model_DB_SportFacility("TT", null, tableTennisHall));
                            }
                            if (minigolfCourse.length() != 0  && !minigolfCourse.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null, minigolfCourse));
                            }
                            if (squashCourt.length() != 0  && !squashCourt.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Squash", null, squashCourt));
                            }
                            if (poolTable.length() != 0  && !poolTable.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Pool", null, poolTable));
                            }
                            if (kabaddiGround.length() != 0  && !kabaddiGround.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null, kabaddiGround));
                            }
                            if (khokhoGround.length() != 0  && !khokhoGround.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null, khokhoGround));
                            }
                            if (badIndoorWooden.length() != 0  && !badIndoorWooden.equals("null")) {
                                // Badminton variants use the same In and Out prefixes as the add
                                // dialog.
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood", badIndoorWooden));
                            }
                            if (badIndoorSyn.length() != 0  && !badIndoorSyn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic", badIndoorSyn));
                            }
                            if (badIndoorCement.length() != 0  && !badIndoorCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement", badIndoorCement));
                            }
                            if (badIndoorPvc.length() != 0  && !badIndoorPvc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc", badIndoorPvc));
                            }
                            if (badIndoorAcrylic.length() != 0  && !badIndoorAcrylic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", badIndoorAcrylic));
                            }
                            if (badOutSyn.length() != 0  && !badOutSyn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic", badOutSyn));
                            }
                            if (badOutCement.length() != 0  && !badOutCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement", badOutCement));
                            }
                            if (badOutPvc.length() != 0  && !badOutPvc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc", badOutPvc));
                            }
                            if (badOutAcrylic.length() != 0  && !badOutAcrylic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic", badOutAcrylic));
                            }
                            if (badOutClay.length() != 0  && !badOutClay.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay", badOutClay));
                            }
                            if (badOutGrass.length() != 0  && !badOutGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass", badOutGrass));
                            }
                            if (skatingRink.length() != 0  && !skatingRink.equals("null")) {
                                // The wooden rink value is stored with variant "Wooden".
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden", skatingRink));
                            }
                            if (skatingConcrete.length() != 0  && !skatingConcrete.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete", skatingConcrete));
                            }
                            if (skatingAsphalt.length() != 0  && !skatingAsphalt.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt", skatingAsphalt));
                            }
                            if (skatingSynthetic.length() != 0  && !skatingSynthetic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic", skatingSynthetic));
                            }
                            if (softBallGrass.length() != 0  && !softBallGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass", softBallGrass));
                            }
                            if (softBallArtificial.length() != 0  && !softBallArtificial.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial", softBallArtificial));
                            }
                            if (lawnBallManicured.length() != 0  && !lawnBallManicured.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured", lawnBallManicured));
                            }
                            if (lawnBallSynthetic.length() != 0  && !lawnBallSynthetic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic", lawnBallSynthetic));
                            }
                            if (handBallGrass.length() != 0  && !handBallGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass", handBallGrass));
                            }
                            if (handBallWooden.length() != 0  && !handBallWooden.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden", handBallWooden));
                            }
                            if (handBallSyn.length() != 0  && !handBallSyn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic", handBallSyn));
                            }
                            if (handBallConcrete.length() != 0  && !handBallConcrete.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete", handBallConcrete));
                            }
                            if (archeryIndoor.length() != 0  && !archeryIndoor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor", archeryIndoor));
                            }
                            if (archeryOutdoor.length() != 0  && !archeryOutdoor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor", archeryOutdoor));
                            }
                            if (shootingIndoor.length() != 0  && !shootingIndoor.equals("null")) {
                                // Shooting values go in under "Pistol", the name the shooting
                                // dialogs read.
                                db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", shootingIndoor));
                            }
                            if (shootingOutdoor.length() != 0  && !shootingOutdoor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", shootingOutdoor));
                            }
                            if (others.length() != 0  && !others.equals("null")) {
                                // The others text goes in under "Xtra".
                                db.addUserSportFacility(new Model_DB_SportFacility("Xtra", null, others));
                            }
                            if (billiard.length() != 0  && !billiard.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Billiard", null, billiard));
                            }
                            if (aerobic.length() != 0  && !aerobic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Aerobic", null, aerobic));
                            }
                            if (throwballIn.length() != 0  && !throwballIn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Indoor", throwballIn));
                            }
                            if (throwballOut.length() != 0  && !throwballOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Outdoor", throwballOut));
                            }
                            if (obstacle.length() != 0  && !obstacle.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Obstacle", null, obstacle));
                            }
                            if (gymIn.length() != 0  && !gymIn.equals("null")) {
                                // Gym rows go under "Gym", separate from "Gymnasium".
                                db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Indoor", gymIn));
                            }
                            if (gymOut.length() != 0  && !gymOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Outdoor", gymOut));
                            }
                            if (yoga.length() != 0  && !yoga.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Yoga", null, yoga));
                            }
                            if (chess.length() != 0  && !chess.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Chess", null, chess));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception ends the load; rows inserted before it stay in the table.
                e.printStackTrace();
            }
            return status;
        }
		
		/**
		 * Runs on the UI thread after all database writes have finished.
		 */
		@Override
	    protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Empty means no usable "success" or error status was received.
			if(result.isEmpty()){
				Toast.makeText(Frag_VirtualSportsClubFacility.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}else if(result.equals("success")){
				ArrayList<Object> facil = new ArrayList<Object>();
				// Read again from the table, so the decision reflects the rows just inserted.
				facil.addAll(db.getAllAddedClubSportfacility());
				boolean status = facil.isEmpty();
				// An empty table after a yes keeps the "yes" state with the empty message instead
				// of calling checkFacilityList, which would switch the radio to no.
				if(status){
			        facYes.setChecked(true);
			        facView.setVisibility(View.VISIBLE);
			        // The list is hidden while the empty message is shown.
			        lv.setVisibility(View.GONE);
			        empty.setVisibility(View.VISIBLE);
				}else{
					// Rows exist, so the normal rebuild fills the list and spinner.
					checkFacilityList();
				}
			}
		}
	}
	
	/**
	 * Posts the yes/no choice and acts on the reply: a "success" with "1" starts
	 * LoadSportFacility, one with "0" clears the local table, "error" shows the server message,
	 * and no status shows the connection toast.
	 */
	private class SelectSportFacility extends AsyncTask<String, String, String>{
		ProgressDialog Asycdialog = new ProgressDialog(Frag_VirtualSportsClubFacility.this);
		String msg="";
		
		@Override
	    protected void onPreExecute() {
			super.onPreExecute();
			// Modal and not cancelable until the reply is handled.
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
	        Asycdialog.show();
	    }
		
		@Override
		protected String doInBackground(String... params) {
			String status = "";
			final String uri = params[0];
			try {
				// Runs the blocking request on the worker thread.
				String selectFacRes = selectSportFacJSONFeed(uri);
				// An empty body from a failed request makes this constructor throw, and status
				// stays empty.
				JSONObject jsonRes = new JSONObject(selectFacRes);
				if(jsonRes.length() !=0){
					// optString keeps status empty when the key is missing.
					status = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return status;
		}
		
		@Override
	    protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if(result.isEmpty()){
				Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			}else if(result.equals("error")){
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}else if(result.equals("success")){
				// Yes: the server's facility details are fetched and written into the local table.
				if(facSelected.equals("1")){
					new LoadSportFacility().execute(Welcome.urlHead + "dr/club_detail/get_all_virtual_sports_club_sports_facility");
				}else if(facSelected.equals("0")){
					// Same clearing query as LoadSportFacility; in SQL LIKE the underscore matches
					// any single character, so names starting with "Other" followed by at least
					// one more character are kept.
					db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");
					// With the table cleared, checkFacilityList shows the "no" state and offers
					// the whole catalogue.
					checkFacilityList();
				}
			}
		}		
	}
	
	/**
	 * Row adapter for the added-facility list: each row shows a label and an edit icon; the delete
	 * icon is always hidden.
	 */
	public class Adapter_FacilityList extends ArrayAdapter<String>{
		private final Activity context;
		private final List<String> list;
		
		/**
		 * Keeps the activity for inflating rows and the same label list the superclass shows.
		 */
		public Adapter_FacilityList(Activity context,List<String> list){
			super(context,R.layout.adapter_user_sports_list_row,list);
			this.context = context;
			this.list = list;
		}
		
		/**
		 * Caches a row's three child views on its tag so recycled rows skip the lookups.
		 */
		class ViewHolder{
			protected TextView title;
			protected ImageView edit;
			protected ImageView delete;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent){
			View view = null;
			
			// Inflate only when there is no row to recycle.
			if(convertView ==null) {
				LayoutInflater inflator = context.getLayoutInflater();
				view = inflator.inflate(R.layout.adapter_user_sports_list_row, null);
				ViewHolder viewHolder = new ViewHolder();
				viewHolder.title = (TextView)view.findViewById(R.id.user_sport_name);
				viewHolder.edit = (ImageView)view.findViewById(R.id.user_sport_edit);
				viewHolder.delete = (ImageView)view.findViewById(R.id.user_sport_delete);
				view.setTag(viewHolder);
			}else{
				view = convertView;
			}
			// Recycled and new rows both carry a holder on their tag.
			ViewHolder holder = (ViewHolder)view.getTag();
			// The title text is what the row click handler reads back to pick a view dialog.
			holder.title.setText(list.get(position).toString());
			// Rows can be edited but not deleted from here.
			holder.delete.setVisibility(View.GONE);
			// Reattached every time because a recycled row may now stand for another position.
			holder.edit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The label at this position picks the add dialog, opened with true so it
					// starts filled from the table.
					String nameFocus = list.get(position).toString();
					if(nameFocus.equals("Cricket Ground")){
						addCricketGround(true);
					}
					else if(nameFocus.equals("Tennis Court")){
						addTennisCourt(true);
					}
					else if(nameFocus.equals("Basketball Court")){
						addBasketCourt(true);
					}
					else if(nameFocus.equals("Swimming Pool")){
						addSwimPool(true);
					}
					else if(nameFocus.equals("Volleyball Court")){
						addVolleyCourt(true);
					}
					else if(nameFocus.equals("Gymnasium")){
						addGymnasium(true);
					}
					else if(nameFocus.equals("Football Ground")){
						addFootballGround(true);
					}
					else if(nameFocus.equals("Hockey Ground")){
						addHockeyGround(true);
					}
					else if(nameFocus.equals("Table Tennis")){
						addTTHall(true);
					}
					else if(nameFocus.equals("Mini Golf Course")){
						addMiniGolfCourse(true);
					}
					else if(nameFocus.equals("Squash Court")){
						addSquashCourt(true);
					}
					else if(nameFocus.equals("Pool Table")){
						addPoolTable(true);
					}
					else if(nameFocus.equals("Kabaddi Ground")){
						addKabaddiGround(true);
					}
					else if(nameFocus.equals("Kho-Kho Ground")){
						addKhoKhoGround(true);
					}
					else if(nameFocus.equals("Badminton Court")){
						addBadmintonCourt(true);
					}
					else if(nameFocus.equals("Skating Floor")){
						addSkatingFloor(true);
					}
					else if(nameFocus.equals("Softball")){
						addSoftball(true);
					}
					else if(nameFocus.equals("Lawn Bowl")){
						addLawnball(true);
					}
					else if(nameFocus.equals("Handball")){
						addHandball(true);
					}
					else if(nameFocus.equals("Archery")){
						addArchery(true);
					}
					else if(nameFocus.equalsIgnoreCase("Shooting")){
						addPistolShootingRange(true);
					}
					else if(nameFocus.equals("Others")){
						addOthers(true);
					}
					else if(nameFocus.equals("Billiard & Snooker Hall")){
						addBilliardSnooker(true);
					}
					else if(nameFocus.equals("Aerobic Center")){
						addAerobic(true);
					}
					else if(nameFocus.equals("Throw Ball")){
						addThrowball(true);
					}
					else if(nameFocus.equals("Obstacle Course")){
						addObstacle(true);
					}
					else if(nameFocus.equals("Gym")){
						addGym(true);
					}
					else if(nameFocus.equals("Yoga")){
						addYoga(true);
					}
					else if(nameFocus.equals("Chess")){
						addChess(true);
					}
				}
			});
			
			return view;
		}
	}
	
	/**
	 * Opens the blank add dialog for whatever catalogue label is picked in the spinner, then
	 * returns the spinner to its placeholder.
	 */
	public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
			// The label text is the dispatch key; it comes from getSportFacilities through the
			// adapter.
			String facName = parent.getItemAtPosition(pos).toString();
			// Dialogs open with false, so they start blank with hints.
			if(facName.equals("Cricket Ground")){
				addCricketGround(false);
			}
			else if(facName.equals("Tennis Court")){
				addTennisCourt(false);
			}
			else if(facName.equals("Basketball Court")){
				addBasketCourt(false);
			}
			else if(facName.equals("Swimming Pool")){
				addSwimPool(false);
			}
			else if(facName.equals("Volleyball Court")){
				addVolleyCourt(false);
			}
			else if(facName.equals("Gymnasium")){
				addGymnasium(false);
			}
			else if(facName.equals("Football Ground")){
				addFootballGround(false);
			}
			else if(facName.equals("Hockey Ground")){
				addHockeyGround(false);
			}
			else if(facName.equals("Table Tennis")){
				addTTHall(false);
			}
			else if(facName.equals("Mini Golf Course")){
				addMiniGolfCourse(false);
			}
			else if(facName.equals("Squash Court")){
				addSquashCourt(false);
			}
			else if(facName.equals("Pool Table")){
				addPoolTable(false);
			}
			else if(facName.equals("Kabaddi Ground")){
				addKabaddiGround(false);
			}
			else if(facName.equals("Kho-Kho Ground")){
				addKhoKhoGround(false);
			}
			else if(facName.equals("Badminton Court")){
				addBadmintonCourt(false);
			}
			else if(facName.equals("Skating Floor")){
				addSkatingFloor(false);
			}
			else if(facName.equals("Softball")){
				addSoftball(false);
			}
			else if(facName.equals("Lawn Bowl")){
				addLawnball(false);
			}
			else if(facName.equals("Handball")){
				addHandball(false);
			}
			else if(facName.equals("Archery")){
				addArchery(false);
			}
			else if(facName.equalsIgnoreCase("Shooting")){
				addPistolShootingRange(false);
			}
			else if(facName.equals("Others")){
				addOthers(false);
			}
			else if(facName.equals("Billiard & Snooker Hall")){
				addBilliardSnooker(false);
			}
			else if(facName.equals("Aerobic Center")){
				addAerobic(false);
			}
			else if(facName.equals("Throw Ball")){
				addThrowball(false);
			}
			else if(facName.equals("Obstacle Course")){
				addObstacle(false);
			}
			else if(facName.equals("Gym")){
				addGym(false);
			}
			else if(facName.equals("Yoga")){
				addYoga(false);
			}
			else if(facName.equals("Chess")){
				addChess(false);
			}
			// Resetting to the placeholder lets the same label be picked again; the listener then
			// fires for position 0, matches no case and skips this reset, so it does not loop.
			if(pos != 0){
				parent.setSelection(0);
			}
		}
		/**
		 * Nothing to do when the selection is cleared.
		 */
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}


}
