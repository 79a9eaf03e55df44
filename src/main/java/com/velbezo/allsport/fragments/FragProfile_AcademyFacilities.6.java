package com.velbezo.allsport.fragments;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportFacility;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;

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

public class FragProfile_AcademyFacilities extends Fragment {
    LayoutInflater inflater;
    AlertDialog dialog;
    DatabaseHandler db;

    //view lawn
    private void viewLawnball() {
        // Shows the lawn bowl counts per surface in the shared key/value dialog. The inflater and
        // db fields must be assigned before any view method runs.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        // Inflating with a null parent drops the root's layout params, which the AlertDialog then
        // supplies for its custom view.
        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);

        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Lawn Bowl");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        TextView view_2_key = (TextView) mView.findViewById(R.id.view_2_key);
        TextView view_2_value = (TextView) mView.findViewById(R.id.view_2_value);

        LinearLayout view_2 = (LinearLayout) mView.findViewById(R.id.view_2);
        String variant;
        // The query string is the stored sport name and must match it exactly; "Lawnball" here
        // differs from the title "Lawn Bowl".
        List<Model_DB_SportFacility> facilities = new ArrayList<>(db.getVariantFacility("Lawnball"));

        // Rows map to fixed variant names. Unknown variants are ignored, and if a variant appears
        // twice the later count overwrites the earlier one. getVariant must not return null, or
        // equals throws.
        for (Model_DB_SportFacility facility : facilities) {
            variant = facility.getVariant();
            // Row 1 is never toggled, so it stays as the layout defines it. Rows 2 and up are made
            // visible only when their variant is present; with an empty list the dialog shows only
            // the title and an unfilled row 1.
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
        // Each view method overwrites this field, so only the most recently shown dialog stays
        // reachable from the fragment.
        dialog = mBuilder.create();
        dialog.show();
    }

    //view handball
    private void viewHandball() {
        // Handball uses four rows, one per court surface: Grass, Wooden, Synthetic, Concrete.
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
            // Row order is fixed by variant, not by the order the database returns facilities.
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
        // Archery splits counts into indoor (row 1) and outdoor (row 2) ranges.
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
        // Titled "Shooting" to match the facility list entry, but it reads the "Pistol" sport from
        // the database.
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
        // Reuses the add-facility layout in read-only form: the input box is hidden and the stored
        // free text is shown in its place.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View mView = inflater.inflate(R.layout.sport_fac_view_others, null);

        EditText add = (EditText) mView.findViewById(R.id.sport_fac_add_other_sport_add_details);
        add.setVisibility(View.GONE);

        TextView view = (TextView) mView.findViewById(R.id.sport_fac_add_other_sport_view_details);
        view.setVisibility(View.VISIBLE);
        // Shows whatever getNonVariantFacility returns for "Others" as-is.
        view.setText(db.getNonVariantFacility("Others"));

        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();

    }

    //view billiard
    private void viewBilliardSnooker() {
        // A sport without variants has a single count, so only row 1 is filled and the other rows
        // keep their layout defaults.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View mView = inflater.inflate(R.layout.cmn_key_value_details_view, null);
        TextView view_title = (TextView) mView.findViewById(R.id.view_title);
        view_title.setText("Billiard & Snooker Hall");

        TextView view_1_key = (TextView) mView.findViewById(R.id.view_1_key);
        view_1_key.setText("No. of Tables");

        TextView view_1_value = (TextView) mView.findViewById(R.id.view_1_value);
        // The count is a string from the database and is shown unchanged.
        String count = db.getNonVariantFacility("Billiard");
        view_1_value.setText(count);


        mBuilder.setView(mView);
        dialog = mBuilder.create();
        dialog.show();
    }

    //view aerobic
    private void viewAerobic() {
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
        // The title "Throw Ball" matches the list entry, while the query uses the stored name
        // "Throwball".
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
        // Single count of obstacle courses, shown in row 1.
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
        // "Gym" here counts fitness centres; "Gymnasium" in the facility list is a separate
        // facility sent as gymnasium_ground.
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
        // Single count of yoga labs, shown in row 1.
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
        // Single count of chess boards, shown in row 1.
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
     * Wraps one label in a Model_Cmn_MultipleSelectList item for the multiple-select list.
     */
    public static Model_Cmn_MultipleSelectList get(String text) {
        return new Model_Cmn_MultipleSelectList(text);
    }

    /**
     * Index 0 is a heading, not a facility, so code that maps a selection to a facility must skip
     * it. The rest are alphabetical with "Others" kept last, and the labels match the dialog
     * titles used above.
     */
    private List<String> getSportFacilities() {
        List<String> programingLanguages = new ArrayList<>();
        programingLanguages.add("Add Sport Facilities");
        programingLanguages.add("Aerobic Center");
        programingLanguages.add("Archery");
        programingLanguages.add("Badminton Court");
        programingLanguages.add("Basketball Court");
        programingLanguages.add("Billiard & Snooker Hall");
        programingLanguages.add("Chess");
        programingLanguages.add("Cricket Ground");
        programingLanguages.add("Football Ground");
        programingLanguages.add("Gym");
        programingLanguages.add("Gymnasium");
        programingLanguages.add("Handball");
        programingLanguages.add("Hockey Ground");
        programingLanguages.add("Kabaddi Ground");
        programingLanguages.add("Kho-Kho Ground");
        programingLanguages.add("Lawn Bowl");
        programingLanguages.add("Mini Golf Course");
        programingLanguages.add("Obstacle Course");
        programingLanguages.add("Pool Table");
        programingLanguages.add("Shooting");
        programingLanguages.add("Skating Floor");
        programingLanguages.add("Softball");
        programingLanguages.add("Squash Court");
        programingLanguages.add("Swimming Pool");
        programingLanguages.add("Table Tennis Hall");
        programingLanguages.add("Tennis Court");
        programingLanguages.add("Throw Ball");
        programingLanguages.add("Volleyball Court");
        programingLanguages.add("Yoga");
        programingLanguages.add("Others");
        return programingLanguages;
    }

    /**
     * Builds one JSON object for the facility named by map "fac" and posts it to Welcome.urlHead
     * plus map "uri". It blocks on the network, so it must run off the main thread, where Android
     * refuses network calls. Returns the response body, or an empty string on a non-200 status or
     * an I/O failure, so callers cannot tell those two apart.
     */
    public static String addFacilityJSONFeed(HashMap<String, String> map) throws JSONException, ParseException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpResponse response;
        HttpPost httpPost = new HttpPost(Welcome.urlHead + map.get("uri"));
        JSONObject holder = new JSONObject();
        try {
            holder.put("userId", UserHome.serverId);
            // The map must hold "fac": a missing entry makes this equals call throw. "no", or any
            // value not listed below, sends a payload holding only userId.
            if (!map.get("fac").equals("no")) {
                // Several facilities read the same map keys ("count", "in"/"out",
                // "indoor"/"outdoor"), so the meaning of a key depends on "fac". A key missing
                // from the map gives null, and JSONObject.put with a null value removes the name,
                // so that field is left out rather than sent empty.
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
                    // The map key "synth" fills the server field lawn_balls_artificial; the lawn
                    // bowl dialog shows the same facility as the "Synthetic" variant.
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
                    // For "others" the "count" key holds free text, not a number; viewOthers shows
                    // it back as plain text.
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
            JSONArray array = new JSONArray();
            array.put(holder);

            // The object goes out in the "json" request header, and the one-element array is set
            // as a client parameter named "jsonpost". No entity body is attached to the POST.
            httpPost.setHeader("json", holder.toString());
            httpPost.getParams().setParameter("jsonpost", array);
            response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Only an exact 200 reads the body; every other status, including other 2xx codes, is
            // logged and returns an empty string.
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                // Lines are joined without their line breaks, so a multi-line response comes back
                // as one line.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }
}
