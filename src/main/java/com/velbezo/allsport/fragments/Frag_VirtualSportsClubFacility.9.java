package com.velbezo.allsport.fragments;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import org.json.JSONObject;

/**
 * Activity that hosts the LoadSportFacility task and the database handle it writes to.
 */
public class Frag_VirtualSportsClubFacility extends ActionBarActivity {

    /**
     * Read by LoadSportFacility on its worker thread, so it has to be assigned before that task is
     * executed.
     */
    DatabaseHandler db;

    /**
     * Fetches facility data from the address given as the first argument, replaces the stored
     * facilities with it and returns the server's status text. All of this work runs in
     * doInBackground, off the UI thread.
     */
    private class LoadSportFacility extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            String status = "";
            // Only the first argument is used, as the feed address. This read sits outside the
            // try, so executing the task with no arguments throws instead of returning "".
            String url = params[0];
            JSONObject json, jobject1,jobject2;


            try {
                // The whole reply is parsed as one JSON object. Text that is not an object throws
                // and is caught below, leaving status as "".
                json = new JSONObject(UserHome.userJSONFeed(url));

                // An empty object "{}" skips the refresh entirely, so the stored facilities are
                // kept and "" is returned.
                if (json.length() != 0) {

                    status = json.optString("status").toString();

                    // Exact, case-sensitive match. Any other status leaves the table untouched.
                    if (status.equals("success")) {

                        // Clear stored facilities, keeping the custom "Other_" entries
                        db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");

                        // The delete above runs before this lookup. If sportData is absent or not
                        // an object, the exception goes to the catch with the table already
                        // cleared, and "success" is still returned. In that delete, SQLite LIKE
                        // treats "_" as any single character and ignores ASCII case. So every name
                        // made of "Other" plus at least one more character is kept, not only names
                        // with a literal underscore.
                        jobject1 = json.getJSONObject("sportData");

                        String facAvail = jobject1.getString("facilityAvailable");
                        // Only the exact text "1" counts as available. Any other value still
                        // returns "success" after the delete, leaving only the rows the delete
                        // kept.
                        if (facAvail.equals("1")) {

                            // Read only when facilities are available, so facilityDetails can be
                            // absent otherwise without throwing.
                            jobject2 = jobject1.getJSONObject("facilityDetails");

                            // Every key is read before the first insert. getString throws when a
                            // key is absent, so one missing key means nothing below is inserted at
                            // all. The table is then left with only the rows the delete kept. A
                            // key that is present but holds JSON null does not throw here; it
                            // reads as the text "null".
                            String cricketGround = jobject2.getString("cricket_ground");
                            String tennisClay = jobject2.getString("tennis_clay_court");
                            String tennisGrass = jobject2.getString("tennis_grass_court");
                            String tennisHard = jobject2.getString("tennis_hard_court");
                            String tennisCarpet = jobject2.getString("tennis_carpet_court");
                            String tennisIndoor = jobject2.getString("tennis_indoor_court");
                            String tennisSmall = jobject2.getString("tennis_smaller_court");
                            String tennisSynetic = jobject2.getString("tennis_synthetic_court");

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
                            String shootingIndoor = jobject2.getString("shooting_indoor_shooting_range");
                            String shootingOutdoor = jobject2.getString("shooting_outdoor_shooting_range");

                            String others = jobject2.getString("others");

                            // Stored as raw text like every other value; nothing here checks that
                            // it is a number.
                            String billiard = jobject2.getString("billiard_snooker_no_tables");
                            String aerobic = jobject2.getString("aerobic_center_no_rooms");
                            String throwballIn = jobject2.getString("throwball_indoor_court");
                            String throwballOut = jobject2.getString("throwball_outdoor_court");
                            String obstacle = jobject2.getString("obstacle_course");
                            String gymIn = jobject2.getString("gym_indoor_fitness_center");
                            String gymOut = jobject2.getString("gym_outdoor_fitness_center");
                            String yoga = jobject2.getString("yoga_labs");
                            String chess = jobject2.getString("chess_chessboards");

                            // The same rule applies to every block below. A value is stored only
                            // if it is non-empty and not the text "null", which is how a JSON null
                            // reads. Any other text, "0" included, is stored unchanged as the
                            // third argument. The second argument is null for sports the feed
                            // gives as a single key. Inserts run one at a time, so if one throws,
                            // the rows written before it stay and the later ones are skipped.
                            if (cricketGround.length() != 0  && !cricketGround.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, cricketGround));
                            }
                            if (tennisClay.length() != 0  && !tennisClay.equals("null")) {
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
                            // Volleyball variants use "In"/"Out" prefixes joined to the surface,
                            // unlike the plain "Indoor"/"Outdoor" used for tennis and basketball.
                            // Code reading these rows has to use the labels exactly as written
                            // here.
                            if (volleyInCement.length() != 0  && !volleyInCement.equals("null")) {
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
                            // "Gymnasium" from gymnasium_floor is a separate label from the "Gym"
                            // indoor and outdoor rows further down.
                            if (gymFloor.length() != 0  && !gymFloor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, gymFloor));
                            }
                            if (footballGround.length() != 0  && !footballGround.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Football", null, footballGround));
                            }
                            if (hockeyGround.length() != 0  && !hockeyGround.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, hockeyGround));
                            }
                            if (tableTennisHall.length() != 0  && !tableTennisHall.equals("null")) {
                                // Stored labels do not always follow the feed keys;
                                // table_tennis_hall becomes "TT". Lookups have to use the stored
                                // label.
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
                            // Badminton shares the "In"/"Out" prefix labels with volleyball.
                            // "InWood" here comes from the key ending in "wooden".
                            if (badIndoorWooden.length() != 0  && !badIndoorWooden.equals("null")) {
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
                                // Both shooting range keys are stored under "Pistol", told apart
                                // only by "Indoor" or "Outdoor".
                                db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", shootingIndoor));
                            }
                            if (shootingOutdoor.length() != 0  && !shootingOutdoor.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", shootingOutdoor));
                            }
                            // The "others" key is stored under the label "Xtra", with no variant.
                            if (others.length() != 0  && !others.equals("null")) {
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
                e.printStackTrace();
            }
            // Once status is "success" it is returned as is, even if a later lookup or insert
            // threw. Callers therefore learn what the server said, not how many rows were written.
            // A reply that fails to parse, is an empty object or lacks "status" gives "".
            return status;
        }
    }
}
