package com.velbezo.allsport.sub;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import org.json.JSONObject;

/**
 * Screen that holds the club's sport facility loader. The task below reads and writes the local
 * facility table through db.
 */
public class Profile_ClubSportFacility extends ActionBarActivity {
    /**
     * This handler is used from doInBackground, so it is reached from a worker thread as well as
     * from the activity.
     */
    DatabaseHandler db;

    // Fetches the club's sport facility feed, clears the stored facility rows (except the
    // "Other_" ones), and saves each facility that is reported as present.
    private class LoadSportFacility extends AsyncTask<String, String, String> {

        /**
         * Runs on an AsyncTask worker thread. The caller must pass the feed URI as the first
         * argument. args[0] is read before the try block, so calling execute() with no arguments
         * throws instead of returning "".
         */
        @Override
        protected String doInBackground(String... args) {

            // The return value is "" when the feed is empty or cannot be parsed before the status
            // is read. Otherwise it is the status text, whatever happened after that point.
            String result = "";
            String uri = args[0];
            JSONObject jobject2, jobject1, jsonRes;
            String facAvail;

            try {

                // A response that is not a JSON object throws here. The catch below handles it,
                // and the table is left unchanged.
                jsonRes = new JSONObject(UserHome.userJSONFeed(uri));

                // An empty object counts as no data. Nothing is deleted or added, and "" is
                // returned.
                if (jsonRes.length() != 0) {

                    // optString gives "" for a missing status, so a missing status is handled the
                    // same way as a non-success status.
                    result = jsonRes.optString("status").toString();
                    if (result.equals("success")) {

                        // The clear runs before sportData is read. If any later getString or
                        // getJSONObject throws, or facilityAvailable is not "1", the table ends up
                        // with only the kept rows. In LIKE, "_" matches any one character, so
                        // every row whose facility_name starts with "Other" and has at least one
                        // more character survives. Any other row is removed on each successful
                        // load.
                        db.deleteTableRows("DELETE FROM Institute_Sport_Facility WHERE facility_name NOT LIKE 'Other_%'");

                        jobject1 = jsonRes.getJSONObject("sportData");
                        // getString throws if the key is missing. The exception is caught below,
                        // after the delete has already run.
                        facAvail = jobject1.getString("facilityAvailable");

                        // Only the exact string "1" enables loading. "0", "true", a number given
                        // as text, or anything else leaves the table cleared.
                        if (facAvail.equals("1")) {


                            // All of the keys below are read with getString before anything is
                            // inserted. One missing key aborts the whole block, so no facility is
                            // saved. Every key must therefore be present in the response, even if
                            // its value is empty or null.
                            jobject2 = jobject1.getJSONObject("facilityDetails");

                            // getString returns a JSON null as the four-letter text "null", not as
                            // a Java null. Each check below therefore skips both "" and "null",
                            // and saves only real values. The raw string is stored as the third
                            // constructor argument, with no parsing or trimming. For example,
                            // "cricket_ground": null saves nothing, while "cricket_ground": "2"
                            // saves ("Cricket", null, "2").
                            String cric = jobject2.getString("cricket_ground");

                            String tClay = jobject2.getString("tennis_clay_court");
                            String tGrass = jobject2.getString("tennis_grass_court");
                            String tHard = jobject2.getString("tennis_hard_court");
                            String tCar = jobject2.getString("tennis_carpet_court");
                            String tInd = jobject2.getString("tennis_indoor_court");
                            String tSmall = jobject2.getString("tennis_smaller_court");
                            String tSyn = jobject2.getString("tennis_synthetic_court");

                            String basketInd = jobject2.getString("basketball_court_indoor");
                            String basketOut = jobject2.getString("basketball_court_outdoor");

                            String swimInd = jobject2.getString("swimming_pool_indoor");
                            String swimOut = jobject2.getString("swimming_pool_outdoor");
                            String swimChild = jobject2.getString("swimming_pool_children");

                            String vInCement = jobject2.getString("volleyball_court_indoor_cemented");
                            String vInSynth = jobject2.getString("volleyball_court_indoor_synthetic");
                            String vInWood = jobject2.getString("volleyball_court_indoor_wooden");
                            String vOutCement = jobject2.getString("volleyball_court_outdoor_cemented");
                            String vOutConc = jobject2.getString("volleyball_court_outdoor_concrete");
                            String vOutAcrylic = jobject2.getString("volleyball_court_outdoor_acrylic");
                            String vOutGrass = jobject2.getString("volleyball_court_outdoor_real_grass");
                            String vOutArtific = jobject2.getString("volleyball_court_outdoor_artificial");
                            String vOutFlex = jobject2.getString("volleyball_court_outdoor_flex");
                            String vOutAsphalt = jobject2.getString("volleyball_court_outdoor_asphalt");

                            // gymnasium_floor is saved under "Gymnasium", while the two
                            // gym_*_fitness_center keys further down are saved under "Gym". These
                            // are two different group names.
                            String gym = jobject2.getString("gymnasium_floor");
                            String foot = jobject2.getString("football_ground");
                            String hockey = jobject2.getString("hockey_ground");
                            // table_tennis_hall is saved under the short label "TT".
                            String tt = jobject2.getString("table_tennis_hall");
                            String mg = jobject2.getString("mini_golf_course");
                            String squash = jobject2.getString("squash_court");
                            String pool = jobject2.getString("pool_table");
                            String kabaddi = jobject2.getString("kabaddi_ground");
                            String kho = jobject2.getString("kho_kho_ground");

                            String bInWood = jobject2.getString("badminton_court_indoor_wooden");
                            String bInSynth = jobject2.getString("badminton_court_indoor_synthetic");
                            String bInCement = jobject2.getString("badminton_court_indoor_cement");
                            String bInPvc = jobject2.getString("badminton_court_indoor_pvc");
                            String bInAcrylic = jobject2.getString("badminton_court_indoor_acrylic");
                            String bOutSynth = jobject2.getString("badminton_court_outdoor_synthetic");
                            String bOutCement = jobject2.getString("badminton_court_outdoor_cement");
                            String bOutPvc = jobject2.getString("badminton_court_outdoor_pvc");
                            String bOutAcrylic = jobject2.getString("badminton_court_outdoor_acrylic");
                            String bOutClay = jobject2.getString("badminton_court_outdoor_clay");
                            String bOutGrass = jobject2.getString("badminton_court_outdoor_grass");

                            String skatWood = jobject2.getString("skating_floor_wooden_rink");
                            String skatConc = jobject2.getString("skating_floor_concrete");
                            String skatAsphalt = jobject2.getString("skating_floor_asphalt");
                            String skatSynth = jobject2.getString("skating_floor_synthetic");

                            String softGrass = jobject2.getString("softball_grass_outfield");
                            String softArtific = jobject2.getString("softball_artificial_turf_field");

                            String lawnManicured = jobject2.getString("lawnbowl_manicured_grass_surface");
                            String lawnSynth = jobject2.getString("lawnbowl_synthetic_surface");

                            String handGrass = jobject2.getString("handball_grass_court");
                            String handWood = jobject2.getString("handball_wooden_court");
                            String handSynth = jobject2.getString("handball_synthetic_court");
                            String handConc = jobject2.getString("handball_concrete_court");

                            String archIn = jobject2.getString("archery_indoor_shooting_range");
                            String archOut = jobject2.getString("archery_outdoor_shooting_range");

                            // The shooting_* range keys are saved under the group "Pistol", not
                            // under a name taken from the key.
                            String pistolIn = jobject2.getString("shooting_indoor_shooting_range");
                            String pistolOut = jobject2.getString("shooting_outdoor_shooting_range");

                            // This single value is saved under the group "Xtra" with no subtype.
                            // The LIKE filter above does not match that name, so a row stored as
                            // "Xtra" is removed on the next successful load.
                            String others = jobject2.getString("others");

                            // These two keys are saved as single rows ("Billiard", "Aerobic") with
                            // the raw value, just like the other facilities.
                            String billiard = jobject2.getString("billiard_snooker_no_tables");
                            String aerobic = jobject2.getString("aerobic_center_no_rooms");

                            String throwIn = jobject2.getString("throwball_indoor_court");
                            String throwOut = jobject2.getString("throwball_outdoor_court");

                            String obstacle = jobject2.getString("obstacle_course");

                            String gymIn = jobject2.getString("gym_indoor_fitness_center");
                            String gymOut = jobject2.getString("gym_outdoor_fitness_center");

                            String yoga = jobject2.getString("yoga_labs");
                            String chess = jobject2.getString("chess_chessboards");

                            //Cricket
                            if (cric.length() != 0 && !cric.equals("null")) {
                                // Each facility is added with its own call, in the order written
                                // here. If one call throws, the rows already added stay, and the
                                // rest of the list is skipped.
                                db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, cric));
                            }

                            //Tennis
                            if (tClay.length() != 0 && !tClay.equals("null")) {
                                // Subtype labels are fixed text chosen here and do not come from
                                // the JSON key. Examples are "Clay", and "InCement" for
                                // volleyball_court_indoor_cemented.
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay", tClay));
                            }
                            if (tGrass.length() != 0 && !tGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass", tGrass));
                            }
                            if (tHard.length() != 0 && !tHard.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard", tHard));
                            }
                            if (tCar.length() != 0 && !tCar.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet", tCar));
                            }
                            if (tInd.length() != 0 && !tInd.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor", tInd));
                            }
                            if (tSmall.length() != 0 && !tSmall.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small", tSmall));
                            }
                            if (tSyn.length() != 0 && !tSyn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic", tSyn));
                            }

                            //Basketball
                            if (basketInd.length() != 0 && !basketInd.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor", basketInd));
                            }
                            if (basketOut.length() != 0 && !basketOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor", basketOut));
                            }

                            //Swimming
                            if (swimInd.length() != 0 && !swimInd.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor", swimInd));
                            }
                            if (swimOut.length() != 0 && !swimOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor", swimOut));
                            }
                            if (swimChild.length() != 0 && !swimChild.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Children", swimChild));
                            }

                            //Volleyball
                            if (vInCement.length() != 0 && !vInCement.equals("null")) {
                                // Volleyball and badminton subtypes put In or Out in front of the
                                // surface, e.g. "OutAcrylic". Tennis, basketball, swimming and the
                                // other groups use the surface or location alone.
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement", vInCement));
                            }
                            if (vInSynth.length() != 0 && !vInSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic", vInSynth));
                            }
                            if (vInWood.length() != 0 && !vInWood.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood", vInWood));
                            }
                            if (vOutCement.length() != 0 && !vOutCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement", vOutCement));
                            }
                            if (vOutConc.length() != 0 && !vOutConc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete", vOutConc));
                            }
                            if (vOutAcrylic.length() != 0 && !vOutAcrylic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic", vOutAcrylic));
                            }
                            if (vOutGrass.length() != 0 && !vOutGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass", vOutGrass));
                            }
                            if (vOutArtific.length() != 0 && !vOutArtific.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial", vOutArtific));
                            }
                            if (vOutFlex.length() != 0 && !vOutFlex.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex", vOutFlex));
                            }
                            if (vOutAsphalt.length() != 0 && !vOutAsphalt.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt", vOutAsphalt));
                            }


                            //Gymnasium
                            if (gym.length() != 0 && !gym.equals("null")) {
                                // Groups with no surface or location pass null as the subtype.
                                db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, gym));
                            }

                            //Football
                            if (foot.length() != 0 && !foot.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Football", null, foot));
                            }

                            //Hockey
                            if (hockey.length() != 0 && !hockey.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, hockey));
                            }

                            //Table tennis
                            if (tt.length() != 0 && !tt.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("TT", null, tt));
                            }

                            //Mini Golf
                            if (mg.length() != 0 && !mg.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null, mg));
                            }

                            //Squash
                            if (squash.length() != 0 && !squash.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Squash", null, squash));
                            }

                            //Pool
                            if (pool.length() != 0 && !pool.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Pool", null, pool));
                            }

                            //Kabaddi
                            if (kabaddi.length() != 0 && !kabaddi.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null, kabaddi));
                            }

                            //Kho-Kho
                            if (kho.length() != 0 && !kho.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null, kho));
                            }

                            //Badminton
                            if (bInWood.length() != 0 && !bInWood.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood", bInWood));
                            }
                            if (bInSynth.length() != 0 && !bInSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic", bInSynth));
                            }
                            if (bInCement.length() != 0 && !bInCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement", bInCement));
                            }
                            if (bInPvc.length() != 0 && !bInPvc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc", bInPvc));
                            }
                            if (bInAcrylic.length() != 0 && !bInAcrylic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", bInAcrylic));
                            }
                            if (bOutSynth.length() != 0 && !bOutSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic", bOutSynth));
                            }
                            if (bOutCement.length() != 0 && !bOutCement.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement", bOutCement));
                            }
                            if (bOutPvc.length() != 0 && !bOutPvc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc", bOutPvc));
                            }
                            if (bOutAcrylic.length() != 0 && !bOutAcrylic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic", bOutAcrylic));
                            }
                            if (bOutClay.length() != 0 && !bOutClay.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay", bOutClay));
                            }
                            if (bOutGrass.length() != 0 && !bOutGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass", bOutGrass));
                            }

                            //Skating
                            if (skatWood.length() != 0 && !skatWood.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden", skatWood));
                            }
                            if (skatConc.length() != 0 && !skatConc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete", skatConc));
                            }
                            if (skatAsphalt.length() != 0 && !skatAsphalt.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt", skatAsphalt));
                            }
                            if (skatSynth.length() != 0 && !skatSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic", skatSynth));
                            }

                            //Softball
                            if (softGrass.length() != 0 && !softGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass", softGrass));
                            }
                            if (softArtific.length() != 0 && !softArtific.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial", softArtific));
                            }

                            //Lawnball
                            if (lawnManicured.length() != 0 && !lawnManicured.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured", lawnManicured));
                            }
                            if (lawnSynth.length() != 0 && !lawnSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic", lawnSynth));
                            }

                            //Handball
                            if (handGrass.length() != 0 && !handGrass.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass", handGrass));
                            }
                            if (handWood.length() != 0 && !handWood.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden", handWood));
                            }
                            if (handSynth.length() != 0 && !handSynth.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic", handSynth));
                            }
                            if (handConc.length() != 0 && !handConc.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete", handConc));
                            }

                            //Archery
                            if (archIn.length() != 0 && !archIn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor", archIn));
                            }
                            if (archOut.length() != 0 && !archOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor", archOut));
                            }

                            //Pistol
                            if (pistolIn.length() != 0 && !pistolIn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", pistolIn));
                            }
                            if (pistolOut.length() != 0 && !pistolOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", pistolOut));
                            }

                            //Others
                            if (others.length() != 0 && !others.equals("null")) {
                                // The group label "Xtra" differs from the JSON key "others".
                                db.addUserSportFacility(new Model_DB_SportFacility("Xtra", null, others));
                            }

                            //Billiards
                            if (billiard.length() != 0 && !billiard.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Billiard", null, billiard));
                            }

                            //Aerobics
                            if (aerobic.length() != 0 && !aerobic.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Aerobic", null, aerobic));
                            }

                            //Throwball
                            if (throwIn.length() != 0 && !throwIn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Indoor", throwIn));
                            }
                            if (throwOut.length() != 0 && !throwOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Outdoor", throwOut));
                            }

                            //Obstacle
                            if (obstacle.length() != 0 && !obstacle.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Obstacle", null, obstacle));
                            }

                            //Gym
                            if (gymIn.length() != 0 && !gymIn.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Indoor", gymIn));
                            }
                            if (gymOut.length() != 0 && !gymOut.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Outdoor", gymOut));
                            }

                            //Yoga
                            if (yoga.length() != 0 && !yoga.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Yoga", null, yoga));
                            }

                            //Chess
                            if (chess.length() != 0 && !chess.equals("null")) {
                                db.addUserSportFacility(new Model_DB_SportFacility("Chess", null, chess));
                            }
                        }
                    }

                }
            } catch (Exception e) {
                // Every failure lands here, whether bad JSON, a missing key or a failed insert.
                // The table is not restored, and result keeps the status already read. That status
                // can be "success" even when the facilities were only partly stored or not stored
                // at all.
                e.printStackTrace();
            }
            // Callers cannot tell from this value alone whether the facility rows were fully
            // refreshed. It only shows whether parsing got as far as the status field.
            return result;
        }


    }
}
