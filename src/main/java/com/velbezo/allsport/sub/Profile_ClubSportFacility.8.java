package com.velbezo.allsport.sub;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import java.util.HashMap;
import org.json.JSONObject;

public class Profile_ClubSportFacility extends ActionBarActivity {

    /**
     * This is used from onPostExecute on the UI thread, so it must be set before any
     * AddSportFacility finishes.
     */
    DatabaseHandler db;

    /*
     * Sends a club's sports facility counts to the server and, on success,
     * stores the matching entries in the local database.
     */
    private class AddSportFacility extends AsyncTask<HashMap<String, String>, String, String> {
        /**
         * This is filled in doInBackground from the reply. It is shown as the toast text whenever
         * a non-empty status came back.
         */
        String msg = "";
        HashMap<String, String> map = new HashMap<String, String>();

        /**
         * The dialog is built with the task object, so each task has its own dialog. An AsyncTask
         * instance can run only once.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Profile_ClubSportFacility.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setMessage("Wait...");
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it, whatever the outcome.
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(HashMap<String, String>... arg0) {
            String result = "";
            // Only the first map passed to execute is read. It is kept in the field so
            // onPostExecute can tell which sport and counts were sent, and AsyncTask makes fields
            // written here visible there.
            map = arg0[0];

            try {
                // A reply that is not valid JSON throws here and leaves result empty.
                JSONObject jsonRes = new JSONObject(addFacilityJSONFeed(map));

                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("msg").toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed before either toast, on both the failure and the success
            // paths.
            Asycdialog.dismiss();
            // An empty result covers three cases: the request threw, the reply was an empty JSON
            // object, or the reply had no "status" key, since optString gives "" for a missing
            // key. All three are reported as a connection failure.
            if (result.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                // Any other non-empty status still shows the server's message but stores nothing
                // locally.
                if (result.equals("success")) {
                    // The "fac" code picks both the stored sport name and the map keys that hold
                    // the counts. A code that matches no branch stores nothing and skips the list
                    // refresh. A key missing from the map is stored as a null count.
                    if (map.get("fac").equals("cric")){
                        // Sports kept as one total pass null as the second argument and read the
                        // "count" key.
                        db.addUserSportFacility(new Model_DB_SportFacility("Cricket", null, map.get("count")));
                        // This is called only after the sport's rows are added, so the refresh
                        // follows the inserts.
                        checkFacilityList();
                    }else if(map.get("fac").equals("tennis")){
                        // Tennis writes seven rows, one per surface, each from its own key. For
                        // example, "synth" becomes the "Synthetic" row.
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Clay", map.get("clay")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Grass", map.get("grass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Hard", map.get("hard")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Carpet", map.get("carpet")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Small", map.get("small")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Tennis", "Synthetic", map.get("synth")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("basket")){
                        // Swimming reads the same "in" and "out" keys. What they mean depends on
                        // "fac".
                        db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Indoor", map.get("in")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Basketball", "Outdoor", map.get("out")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("swim")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Indoor", map.get("in")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Outdoor", map.get("out")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Swimming", "Children", map.get("child")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("volleyIn")){
                        // Indoor and outdoor volleyball come from separate runs with distinct
                        // codes and keys, so one run writes only one of the two groups.
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InCement", map.get("incement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InSynthetic", map.get("insynth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "InWood", map.get("inwood")));
                    }else if(map.get("fac").equals("volleyOut")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutCement", map.get("outcement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutConcrete", map.get("outconc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAcrylic", map.get("outacrylic")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutGrass", map.get("outgrass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutArtificial", map.get("outartific")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutFlex", map.get("outflex")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Volleyball", "OutAsphalt", map.get("outasphalt")));
                    }else if(map.get("fac").equals("gymnasium")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Gymnasium", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("foot")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Football", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("hockey")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Hockey", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("tt")){
                        // The stored name differs from the code here: "tt" becomes "TT", and "mg"
                        // below becomes "Mini Golf".
                        db.addUserSportFacility(new Model_DB_SportFacility("TT", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("mg")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Mini Golf", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("squash")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Squash", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("pool")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Pool", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("kabaddi")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Kabaddi", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("kho")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Kho Kho", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("badmintonIn")){
                        // Badminton, like volleyball, splits indoor and outdoor surfaces across
                        // two codes with their own keys.
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InWood", map.get("inwood")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InSynthetic", map.get("insynth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InCement", map.get("incement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InPvc", map.get("inpvc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "InAcrylic", map.get("inacrylic")));
                    }else if(map.get("fac").equals("badmintonOut")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutSynthetic", map.get("outsynth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutCement", map.get("outcement")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutPvc", map.get("outpvc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutAcrylic", map.get("outacrylic")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutClay", map.get("outclay")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Badminton", "OutGrass", map.get("outgrass")));
                    }else if(map.get("fac").equals("skating")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Wooden", map.get("wood")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Concrete", map.get("conc")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Asphalt", map.get("asphalt")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Skating", "Synthetic", map.get("synth")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("softball")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Grass", map.get("grass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Softball", "Artificial", map.get("artificial")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("lawnball")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Manicured", map.get("manicured")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Lawnball", "Synthetic", map.get("synth")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("handball")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Grass", map.get("grass")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Wooden", map.get("wood")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Synthetic", map.get("synth")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Handball", "Concrete", map.get("conc")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("archery")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Archery", "Outdoor", map.get("outdoor")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("pistol")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Pistol", "Outdoor", map.get("outdoor")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("others")){
                        // The "others" code is stored under the sport name "Xtra".
                        db.addUserSportFacility(new Model_DB_SportFacility("Xtra", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("billiard")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Billiard", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("aerobic")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Aerobic", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("throwball")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Throwball", "Outdoor", map.get("outdoor")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("obstacle")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Obstacle", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("gym")){
                        // "gym" is separate from "gymnasium". It is stored as "Gym" with indoor
                        // and outdoor rows rather than a single count.
                        db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Indoor", map.get("indoor")));
                        db.addUserSportFacility(new Model_DB_SportFacility("Gym", "Outdoor", map.get("outdoor")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("yoga")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Yoga", null, map.get("count")));

                        checkFacilityList();
                    }else if(map.get("fac").equals("chess")){
                        db.addUserSportFacility(new Model_DB_SportFacility("Chess", null, map.get("count")));

                        checkFacilityList();
                    }
                }
            }
        }
    }

    private class LoadSportFacility extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
     }
}
