package com.velbezo.allsport;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import org.json.JSONObject;

/**
 * Handles the user's home screen. Holds the background task that loads the academy sport
 * facility list from a JSON feed and stores each available facility in the local database.
 */
public class UserHome extends ActionBarActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<People.LoadPeopleResult> {

    /**
     * This is static, so every UserHome instance shares one value. In this class it is used only
     * as the progress dialog's text.
     */
    private static String getUserData;

    //Database_Handler
    DatabaseHandler db;

    /**
     * Background loader for the facility list. Pass the feed URL as the only argument. It returns
     * the feed's status text, or an empty string when no status could be read, and onPostExecute
     * uses that value to decide whether to show the failure toast.
     */
    private class LoadAcademySportFacility extends AsyncTask<String, String, String> {
        /**
         * The dialog is built when the task object is created, so the task has to be created on
         * the UI thread that owns this activity.
         */
        ProgressDialog Asycdialog = new ProgressDialog(UserHome.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog can't be dismissed by the user while the facility table is being cleared
            // and refilled. It only goes away in onPostExecute.
            Asycdialog.setCancelable(false);
            // This shows whatever getUserData holds at the moment the task starts.
            Asycdialog.setMessage(getUserData);
            Asycdialog.show();
        }

        /**
         * This runs on a worker thread, so it touches only the database and the feed. Everything
         * the UI needs is carried back through the returned string.
         */
        @Override
        protected String doInBackground(String... args) {
            // Stays empty unless a status is read. Empty is the only value onPostExecute treats as
            // failure.
            String res = "";
            String url = args[0];

            try {
                // Any failure to fetch or parse the feed throws here. The catch below then leaves
                // res empty and the table untouched.
                JSONObject json = new JSONObject(userJSONFeed(url));

                // An empty object such as {} has no status, so res stays empty and the failure
                // toast is shown.
                if (json.length() != 0) {
                    // optString gives "" for a missing status, which is handled the same as a
                    // failed fetch.
                    res = json.optString("status").toString();
                    // Any other status, for example "error", is returned as it is. Because it is
                    // non-empty, no toast appears, even though nothing was stored and the old
                    // table contents remain.
                    if (res.equals("success")) {

                        // The table is cleared before sportData is parsed. If anything below
                        // throws, the table stays empty while res is already "success", so the
                        // user sees no failure toast and gets an empty list.
                        db.deleteTableDetails("Institute_Sport_Facility");

                        // getJSONObject throws if sportData is missing or is not an object. That
                        // lands in the catch with the table already cleared.
                        JSONObject object = json.getJSONObject("sportData");
                        // getString throws when the key is absent. A numeric 1 in the feed comes
                        // back as the text "1", so it is accepted the same way.
                        String flag = object.getString("facilityAvailable");
                        // "0" means the academy reports no facilities. The table stays empty and
                        // the result is still "success".
                        if (!flag.equals("0")) {
                            // Only exactly "1" loads details. Any other flag value, such as "2" or
                            // "yes", also leaves the table empty without an error.
                            if (flag.equals("1")) {
                                JSONObject object1 = object.getJSONObject("facilityDetails");

                                // Every key is read before the first insert. If a single key is
                                // missing, getString throws and no row is inserted at all, so the
                                // feed must always carry the full key set. Keys are matched
                                // exactly as spelled in these calls, including football_gorund,
                                // skating_floor_woodenrink and the lawnbowl keys, and a change on
                                // either side drops the whole list.
                                String Cricket_Ground = object1.getString("cricket_ground");
                                String Tennis_Clay_Court = object1.getString("tennis_clay_court");
                                String Tennis_Grass_Court = object1.getString("tennis_grass_court");
                                String Tennis_Hard_Court = object1.getString("tennis_hard_court");
                                String Tennis_Carpet_Court = object1.getString("tennis_carpet_court");
                                String Tennis_Indoor_Court = object1.getString("tennis_indoor_court");
                                String Tennis_Smaller_Court = object1.getString("tennis_smaller_court");
                                String Tennis_Synthetic_Court = object1.getString("tennis_synthetic_court");
                                String Basketball_Court_Indoor = object1.getString("basketball_court_indoor");
                                String Basketball_Court_Outdoor = object1.getString("basketball_court_outdoor");
                                String Swimming_Pool_Indoor = object1.getString("swimming_pool_indoor");
                                String Swimming_Pool_Outdoor = object1.getString("swimming_pool_outdoor");
                                String Volleyball_Court_Indoor_Cemented = object1.getString("volleyball_court_indoor_cemented");
                                String Volleyball_Court_Indoor_Synthetic = object1.getString("volleyball_court_indoor_synthetic");
                                String Volleyball_Court_Indoor_Wooden = object1.getString("volleyball_court_indoor_wooden");
                                String Volleyball_Court_Outdoor_Cemented = object1.getString("volleyball_court_outdoor_cemented");
                                String Volleyball_Court_Outdoor_Concrete = object1.getString("volleyball_court_outdoor_concrete");
                                String Volleyball_Court_Outdoor_Acrylic = object1.getString("volleyball_court_outdoor_acrylic");
                                String Volleyball_Court_Outdoor_Realgrass = object1.getString("volleyball_court_outdoor_realgrass");
                                String Volleyball_Court_Outdoor_Artificial = object1.getString("volleyball_court_outdoor_artificial");
                                String Volleyball_Court_Outdoor_Flex = object1.getString("volleyball_court_outdoor_flex");
                                String Volleyball_Court_Outdoor_Asphalt = object1.getString("volleyball_court_outdoor_asphalt");
                                String Gymnasium_Floor = object1.getString("gymnasium_floor");
                                String Football_Ground = object1.getString("football_gorund");
                                String Hockey_Ground = object1.getString("hockey_ground");
                                String Table_Tennis_Hall = object1.getString("table_tennis_hall");
                                String Mini_Golf_Course = object1.getString("mini_golf_course");
                                String Squash_Court = object1.getString("squash_court");
                                String Pool_Table = object1.getString("pool_table");
                                String Kabaddi_Ground = object1.getString("kabaddi_ground");
                                String Kho_Kho_Ground = object1.getString("kho_kho_ground");
                                String Badminton_Court_Indoor_Wooden = object1.getString("badminton_court_indoor_wooden");
                                String Badminton_Court_Indoor_Synthetic = object1.getString("badminton_court_indoor_synthetic");
                                String Badminton_Court_Indoor_Cement = object1.getString("badminton_court_indoor_cement");
                                String Badminton_Court_Indoor_PVC = object1.getString("badminton_court_indoor_pvc");
                                String Badminton_Court_Indoor_Acrylic = object1.getString("badminton_court_indoor_acrylic");
                                String Badminton_Court_Outdoor_Synthetic = object1.getString("badminton_court_outdoor_synthetic");
                                String Badminton_Court_Outdoor_Cement = object1.getString("badminton_court_outdoor_cement");
                                String Badminton_Court_Outdoor_PVC = object1.getString("badminton_court_outdoor_pvc");
                                String Badminton_Court_Outdoor_Acrylic = object1.getString("badminton_court_outdoor_acrylic");
                                String Badminton_Court_Outdoor_Clay = object1.getString("badminton_court_outdoor_clay");
                                String Badminton_Court_Outdoor_Grass = object1.getString("badminton_court_outdoor_grass");
                                String Skating_Floor_Wooden = object1.getString("skating_floor_woodenrink");
                                String Skating_Floor_Concrete = object1.getString("skating_floor_concrete");
                                String Skating_Floor_Asphalt = object1.getString("skating_floor_asphalt");
                                String Skating_Floor_Synthetic = object1.getString("skating_floor_synthetic");
                                String Softball_Grass_Outfield = object1.getString("softball_grass_outfield");
                                String Softball_Artificial_Turf_Field = object1.getString("softball_artificial_turf_field");
                                String Lawnball_Manicured_Grass_Surface = object1.getString("lawnbowl_manicured_grass_surface");
                                String Lawnball_Synthetic_Surface = object1.getString("lawnbowl_synthetic_surface");
                                String Handball_Grass_Court = object1.getString("handball_grass_court");
                                String Handball_Wooden_Court = object1.getString("handball_wooden_court");
                                String Handball_Synthetic_Court = object1.getString("handball_synthetic_court");
                                String Handball_Concrete_Court = object1.getString("handball_concrete_court");
                                String Archery_Indoor_Shooting_Range = object1.getString("archery_indoor_shooting_range");
                                String Archery_Outdoor_Shooting_Range = object1.getString("archery_outdoor_shooting_range");
                                String Pistol_Shooting_Indoor_Range = object1.getString("shooting_indoor_range");
                                String Pistol_Shooting_Outdoor_Range = object1.getString("shooting_outdoor_range");
                                String Others = object1.getString("others");
                                String Billiard_Snooker_No_Tables = object1.getString("billiard_snooker_no_tables");
                                String Aerobic_Center_No_Rooms = object1.getString("aerobic_center_no_rooms");
                                String Throwball_Indoor_Court = object1.getString("throwball_indoor_court");
                                String Throwball_Outdoor_Court = object1.getString("throwball_outdoor_court");
                                String Obstacle_Course = object1.getString("obstacle_course");
                                String Gym_Indoor_Fitness_Center = object1.getString("gym_indoor_fitness_center");
                                String Gym_Outdoor_Fitness_Center = object1.getString("gym_outdoor_fitness_center");
                                String Yoga_Labs = object1.getString("yoga_labs");
                                String Chess_Chessboards = object1.getString("chess_chessboards");


                                // A JSON null comes back from getString as the text "null", so
                                // both "" and "null" mean the facility is absent. Any other text
                                // counts as present and is stored as given, with no numeric check.
                                // For example, with "cricket_ground":"2", "tennis_clay_court":""
                                // and "hockey_ground":null, only ("Cricket", null, "2") is
                                // written; the other two are skipped. A value of "0" is still
                                // stored.
                                if (Cricket_Ground.length() != 0 && !Cricket_Ground.equals("null")) {
                                    // The arguments are the sport label, the kind label, and the
                                    // raw feed value. A null kind is used for facilities that have
                                    // only one variant.
                                    db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, Cricket_Ground));
                                }

                                if (Tennis_Clay_Court.length() != 0 && !Tennis_Clay_Court.equals("null")) {
                                    // Rows are inserted in the order of these checks, so the table
                                    // order follows this sequence and not the order of keys in the
                                    // feed.
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay", Tennis_Clay_Court));
                                }

                                if (Tennis_Grass_Court.length() != 0 && !Tennis_Grass_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass", Tennis_Grass_Court));
                                }

                                if (Tennis_Hard_Court.length() != 0 && !Tennis_Hard_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard", Tennis_Hard_Court));
                                }

                                if (Tennis_Carpet_Court.length() != 0 && !Tennis_Carpet_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet", Tennis_Carpet_Court));
                                }

                                if (Tennis_Indoor_Court.length() != 0 && !Tennis_Indoor_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor", Tennis_Indoor_Court));
                                }

                                if (Tennis_Smaller_Court.length() != 0 && !Tennis_Smaller_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small", Tennis_Smaller_Court));
                                }

                                if (Tennis_Synthetic_Court.length() != 0 && !Tennis_Synthetic_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic", Tennis_Synthetic_Court));
                                }

                                if (Basketball_Court_Indoor.length() != 0 && !Basketball_Court_Indoor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor", Basketball_Court_Indoor));
                                }

                                if (Basketball_Court_Outdoor.length() != 0
                                        && !Basketball_Court_Outdoor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor", Basketball_Court_Outdoor));
                                }

                                if (Swimming_Pool_Indoor.length() != 0 && !Swimming_Pool_Indoor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor", Swimming_Pool_Indoor));
                                }

                                if (Swimming_Pool_Outdoor.length() != 0 && !Swimming_Pool_Outdoor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor", Swimming_Pool_Outdoor));
                                }

                                if (Volleyball_Court_Indoor_Cemented.length() != 0
                                        && !Volleyball_Court_Indoor_Cemented.equals("null")) {
                                    // The In/Out prefixes on the kind labels are the only thing
                                    // that separates indoor from outdoor surfaces of the same
                                    // sport. Code that reads these rows has to match the exact
                                    // strings, such as "InCement" and "OutCement".
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement", Volleyball_Court_Indoor_Cemented));
                                }

                                if (Volleyball_Court_Indoor_Synthetic.length() != 0
                                        && !Volleyball_Court_Indoor_Synthetic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic", Volleyball_Court_Indoor_Synthetic));
                                }

                                if (Volleyball_Court_Indoor_Wooden.length() != 0
                                        && !Volleyball_Court_Indoor_Wooden.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood", Volleyball_Court_Indoor_Wooden));
                                }

                                if (Volleyball_Court_Outdoor_Cemented.length() != 0
                                        && !Volleyball_Court_Outdoor_Cemented.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement", Volleyball_Court_Outdoor_Cemented));
                                }

                                if (Volleyball_Court_Outdoor_Concrete.length() != 0
                                        && !Volleyball_Court_Outdoor_Concrete.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete", Volleyball_Court_Outdoor_Concrete));
                                }

                                if (Volleyball_Court_Outdoor_Acrylic.length() != 0
                                        && !Volleyball_Court_Outdoor_Acrylic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic", Volleyball_Court_Outdoor_Acrylic));
                                }

                                if (Volleyball_Court_Outdoor_Realgrass.length() != 0
                                        && !Volleyball_Court_Outdoor_Realgrass.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass", Volleyball_Court_Outdoor_Realgrass));
                                }

                                if (Volleyball_Court_Outdoor_Artificial.length() != 0
                                        && !Volleyball_Court_Outdoor_Artificial.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial", Volleyball_Court_Outdoor_Artificial));
                                }

                                if (Volleyball_Court_Outdoor_Flex.length() != 0
                                        && !Volleyball_Court_Outdoor_Flex.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex", Volleyball_Court_Outdoor_Flex));
                                }

                                if (Volleyball_Court_Outdoor_Asphalt.length() != 0
                                        && !Volleyball_Court_Outdoor_Asphalt.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt" ,Volleyball_Court_Outdoor_Asphalt));
                                }

                                if (Gymnasium_Floor.length() != 0 && !Gymnasium_Floor.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, Gymnasium_Floor));
                                }

                                if (Football_Ground.length() != 0 && !Football_Ground.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Football", null, Football_Ground));
                                }

                                if (Hockey_Ground.length() != 0 && !Hockey_Ground.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, Hockey_Ground));
                                }

                                if (Table_Tennis_Hall.length() != 0 && !Table_Tennis_Hall.equals("null")) {
                                    // The stored sport label is not derived from the key. Table
                                    // tennis is stored as "TT", and some labels contain spaces,
                                    // such as "Mini Golf" and "Kho Kho", so lookups must use these
                                    // exact strings.
                                    db.addUserSportFacility(new Model_DB_SportFacility("TT", null, Table_Tennis_Hall));
                                }

                                if (Mini_Golf_Course.length() != 0 && !Mini_Golf_Course.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null, Mini_Golf_Course));
                                }

                                if (Squash_Court.length() != 0 && !Squash_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Squash", null, Squash_Court));
                                }

                                if (Pool_Table.length() != 0 && !Pool_Table.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Pool", null, Pool_Table));
                                }

                                if (Kabaddi_Ground.length() != 0 && !Kabaddi_Ground.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null, Kabaddi_Ground));
                                }

                                if (Kho_Kho_Ground.length() != 0 && !Kho_Kho_Ground.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null, Kho_Kho_Ground));
                                }

                                if (Badminton_Court_Indoor_Wooden.length() != 0
                                        && !Badminton_Court_Indoor_Wooden.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood", Badminton_Court_Indoor_Wooden));
                                }

                                if (Badminton_Court_Indoor_Synthetic.length() != 0
                                        && !Badminton_Court_Indoor_Synthetic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic", Badminton_Court_Indoor_Synthetic));
                                }

                                if (Badminton_Court_Indoor_Cement.length() != 0
                                        && !Badminton_Court_Indoor_Cement.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement", Badminton_Court_Indoor_Cement));
                                }

                                if (Badminton_Court_Indoor_PVC.length() != 0
                                        && !Badminton_Court_Indoor_PVC.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc", Badminton_Court_Indoor_PVC));
                                }

                                if (Badminton_Court_Indoor_Acrylic.length() != 0
                                        && !Badminton_Court_Indoor_Acrylic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", Badminton_Court_Indoor_Acrylic));
                                }

                                if (Badminton_Court_Outdoor_Synthetic.length() != 0
                                        && !Badminton_Court_Outdoor_Synthetic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic", Badminton_Court_Outdoor_Synthetic));
                                }

                                if (Badminton_Court_Outdoor_Cement.length() != 0
                                        && !Badminton_Court_Outdoor_Cement.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement", Badminton_Court_Outdoor_Cement));
                                }

                                if (Badminton_Court_Outdoor_PVC.length() != 0
                                        && !Badminton_Court_Outdoor_PVC.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc", Badminton_Court_Outdoor_PVC));
                                }

                                if (Badminton_Court_Outdoor_Acrylic.length() != 0
                                        && !Badminton_Court_Outdoor_Acrylic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic", Badminton_Court_Outdoor_Acrylic));
                                }

                                if (Badminton_Court_Outdoor_Clay.length() != 0
                                        && !Badminton_Court_Outdoor_Clay.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay", Badminton_Court_Outdoor_Clay));
                                }

                                if (Badminton_Court_Outdoor_Grass.length() != 0
                                        && !Badminton_Court_Outdoor_Grass.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass", Badminton_Court_Outdoor_Grass));
                                }

                                if (Skating_Floor_Wooden.length() != 0 && !Skating_Floor_Wooden.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden", Skating_Floor_Wooden));
                                }

                                if (Skating_Floor_Concrete.length() != 0
                                        && !Skating_Floor_Concrete.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete", Skating_Floor_Concrete));
                                }

                                if (Skating_Floor_Asphalt.length() != 0 && !Skating_Floor_Asphalt.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt", Skating_Floor_Asphalt));
                                }

                                if (Skating_Floor_Synthetic.length() != 0
                                        && !Skating_Floor_Synthetic.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic", Skating_Floor_Synthetic));
                                }

                                if (Softball_Grass_Outfield.length() != 0
                                        && !Softball_Grass_Outfield.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass", Softball_Grass_Outfield));
                                }

                                if (Softball_Artificial_Turf_Field.length() != 0
                                        && !Softball_Artificial_Turf_Field.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial", Softball_Artificial_Turf_Field));
                                }

                                if (Lawnball_Manicured_Grass_Surface.length() != 0
                                        && !Lawnball_Manicured_Grass_Surface.equals
                                        ("null")) {
                                    // This row is read from a lawnbowl key but stored under the
                                    // sport label "Lawnball".
                                    db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured", Lawnball_Manicured_Grass_Surface));
                                }

                                if (Lawnball_Synthetic_Surface.length() != 0
                                        && !Lawnball_Synthetic_Surface.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic", Lawnball_Synthetic_Surface));
                                }

                                if (Handball_Grass_Court.length() != 0 && !Handball_Grass_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass", Handball_Grass_Court));
                                }

                                if (Handball_Wooden_Court.length() != 0 && !Handball_Wooden_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden", Handball_Wooden_Court));
                                }

                                if (Handball_Synthetic_Court.length() != 0 && !Handball_Synthetic_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic", Handball_Synthetic_Court));
                                }

                                if (Handball_Concrete_Court.length() != 0 && !Handball_Concrete_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete", Handball_Concrete_Court));
                                }

                                if (Archery_Indoor_Shooting_Range.length() != 0
                                        && !Archery_Indoor_Shooting_Range.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor", Archery_Indoor_Shooting_Range));
                                }

                                if (Archery_Outdoor_Shooting_Range.length() != 0
                                        && !Archery_Outdoor_Shooting_Range.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor", Archery_Outdoor_Shooting_Range));
                                }

                                if (Pistol_Shooting_Indoor_Range.length() != 0
                                        && !Pistol_Shooting_Indoor_Range.equals("null")) {
                                    // This row is read from the shooting_indoor_range key but
                                    // stored under the sport label "Pistol".
                                    db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", Pistol_Shooting_Indoor_Range));
                                }

                                if (Pistol_Shooting_Outdoor_Range.length() != 0
                                        && !Pistol_Shooting_Outdoor_Range.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", Pistol_Shooting_Outdoor_Range));
                                }

                                if (Others.length() != 0 && !Others.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Others", null, Others));
                                }

                                // The value is stored as text, as it is for every other facility.
                                // A count such as "3" is not converted to a number here.
                                if (Billiard_Snooker_No_Tables.length() != 0
                                        && !Billiard_Snooker_No_Tables.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Billiard", null, Billiard_Snooker_No_Tables));
                                }

                                if (Aerobic_Center_No_Rooms.length() != 0
                                        && !Aerobic_Center_No_Rooms.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Aerobic", null, Aerobic_Center_No_Rooms));
                                }

                                if (Throwball_Indoor_Court.length() != 0
                                        && !Throwball_Indoor_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Indoor", Throwball_Indoor_Court));
                                }

                                if (Throwball_Outdoor_Court.length() != 0
                                        && !Throwball_Outdoor_Court.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Outdoor", Throwball_Outdoor_Court));
                                }

                                if (Obstacle_Course.length() != 0 && !Obstacle_Course.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Obstacle", null, Obstacle_Course));
                                }

                                if (Gym_Indoor_Fitness_Center.length() != 0
                                        && !Gym_Indoor_Fitness_Center.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Indoor", Gym_Indoor_Fitness_Center));
                                }

                                if (Gym_Outdoor_Fitness_Center.length() != 0
                                        && !Gym_Outdoor_Fitness_Center.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Outdoor", Gym_Outdoor_Fitness_Center));
                                }

                                if (Yoga_Labs.length() != 0 && !Yoga_Labs.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Yoga", null, Yoga_Labs));
                                }

                                if (Chess_Chessboards.length() != 0 && !Chess_Chessboards.equals("null")) {
                                    db.addUserSportFacility(new Model_DB_SportFacility("Chess", null, Chess_Chessboards));
                                }

                            }
                        }

                    }
                }
            } catch (Exception e) {
                // Every failure ends here and is only logged. res keeps whatever it held at that
                // point: empty before a status was read, otherwise the status text. Rows inserted
                // before the failure stay in the table.
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onPostExecute(String res) {
            // This runs on the UI thread, so the dialog and the toast can be touched here.
            super.onPostExecute(res);
            // The dialog is dismissed on every path, including failures, because doInBackground
            // never lets an exception escape.
            Asycdialog.dismiss();
            // This is true only when no status was read: a fetch or parse failure, an empty
            // object, or a missing status. A status of "success" followed by a later failure shows
            // no toast.
            if (res.isEmpty()) {
                Toast.makeText(UserHome.this, "Sport Facility List couldn't be retrieved" +
                        " !!", Toast.LENGTH_SHORT).show();
            }

            // The fragment is loaded whatever the outcome. After a failure it works with whatever
            // the facility table holds, which is the previous contents if the table was never
            // cleared, or empty or partly filled if the failure came after the clear.
            LoadUserFragment();
        }
    }
}
