/*
 * Builds an add or edit form for one sport from a static table of attribute descriptors and posts
 * the values to the server. On success it replaces the sport's local rows and the sport list in
 * the profile. onCreate makes one label and EditText per descriptor and keeps inputs index-aligned
 * with fields. In edit mode it prefills them from stored rows. The save button checks that no
 * input is blank. SaveSport then builds the JSON on the UI thread, posts it through postJSONFeed
 * in the background and rewrites the database. List values move between three forms: the commas
 * the user types, the "|" form sent to the server, and each field's stored separator.
 */
package com.velbezo.allsport.sub;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_IndividualSports;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds or edits one of the user's individual sports (extras "sport" = display name, "mode" =
 * "add" or "edit"). Each sport has the attributes UserHome's sport loader reads back from
 * dr/cdetail/all_sports_details; the form posts them under the same JSON names (lists joined
 * with "|") and, once the server has stored them, rewrites the sport's User_Sports rows with the
 * variant keys the details dialogs read.
 */
public class Profile_SportsEdit extends ActionBarActivity {

    /** One attribute of a sport: where it is stored locally and how it travels to the server. */
    static class SportField {
        /**
         * sport is the display name that fieldsOf matches against the "sport" extra. serverKey is
         * sent as "sport" in the request. storedName and variant name the local row written for
         * this attribute. jsonName is the request key that carries its value. label appears above
         * the input and in its hint and error text.
         */
        String sport, serverKey, storedName, variant, jsonName, label;
        /** Separator that replaces "|" in the stored text; null for a single value. */
        String listSeparator;

        SportField(String sport, String serverKey, String storedName, String variant, String jsonName,
                   String label, String listSeparator) {
            this.sport = sport;
            this.serverKey = serverKey;
            this.storedName = storedName;
            this.variant = variant;
            this.jsonName = jsonName;
            this.label = label;
            this.listSeparator = listSeparator;
        }
    }

    /**
     * Filled once by the static initializer. Registration order becomes the order of a sport's
     * form inputs, because fieldsOf keeps it.
     */
    static final List<SportField> FIELDS = new ArrayList<SportField>();

    static void field(String sport, String serverKey, String storedName, String variant, String jsonName,
                      String label, String listSeparator) {
        FIELDS.add(new SportField(sport, serverKey, storedName, variant, jsonName, label, listSeparator));
    }

    static {
        // A separator of ", " stores the sent "A|B" as "A, B". The Kho Kho, Boxing and Baseball
        // list fields use "," and store "A,B". Judo, Rope Skipping, Tug Of War and Kho Kho share
        // the jsonName "specialisation". Each request carries only one sport's fields, so those
        // keys never meet in one JSON object.
        field("Archery", "archery", "Archery", "bUsed", "atBowsUsed", "Bows Used", null);
        field("Archery", "archery", "Archery", "aUsed", "atArrowsUsed", "Arrows Used", null);
        field("Archery", "archery", "Archery", "disc", "atDisciplines", "Disciplines", ", ");
        field("Archery", "archery", "Archery", "sStyle", "atFavShootingStyle", "Favourite Shooting Style", null);
        field("Athletics", "athletics", "Athletics", "events", "atEvent", "Events Participated", ", ");
        field("Badminton", "badminton", "Badminton", "pStyle", "bdPlayingStyle", "Playing Style", null);
        field("Badminton", "badminton", "Badminton", "pHand", "bdPlays", "Playing Hand", null);
        field("Badminton", "badminton", "Badminton", "fShot", "bdFavShot", "Favourite Shot", ", ");
        field("Basketball", "basketball", "Basketball", "pPos", "bPlayingPos1", "Playing Position", null);
        field("Basketball", "basketball", "Basketball", "jersey", "bJersyNo", "Preferred Jersey Number", null);
        field("Basketball", "basketball", "Basketball", "dMove", "bDribbling", "Dribbling Move", ", ");
        field("Basketball", "basketball", "Basketball", "fShot", "bFavShot", "Favourite Shot", ", ");
        field("Chess", "chess", "Chess", "prsnlty", "chessPersonality", "Chess Personality", null);
        field("Chess", "chess", "Chess", "color", "chessPrefColor", "Preferred Piece Color", null);
        field("Cricket", "cricket", "Cricket", "pRole", "playingRole", "Playing Role", null);
        field("Cricket", "cricket", "Cricket", "bHand", "battingHand", "Batting Hand", null);
        field("Cricket", "cricket", "Cricket", "bStyle", "battingStyle", "Batting Style", null);
        field("Cricket", "cricket", "Cricket", "bowlArm", "bowlingArm", "Bowling Arm", null);
        field("Cricket", "cricket", "Cricket", "bowlStyle", "bowlingStyle", "Bowling Style", null);
        field("Cricket", "cricket", "Cricket", "fShot", "favoriteShot", "Favourite Shot", ", ");
        field("Cricket", "cricket", "Cricket", "fPos", "favFielding_pos", "Favourite Position Of Fielding", ", ");
        field("Cycling", "cycling", "Cycling", "cSpec", "cyclingSpeciality", "Cycling Speciality", ", ");
        field("Cycling", "cycling", "Cycling", "rType", "cyclingRiderType", "Type Of Rider", null);
        field("Football", "football", "Football", "pPos", "fPlayingPos1", "Playing Position", null);
        field("Football", "football", "Football", "dFoot", "fDominantFoot", "Dominant Foot", null);
        field("Football", "football", "Football", "jersey", "fJersyNo", "Preferred Jersey Number", null);
        field("Football", "football", "Football", "spec", "fSpeciality", "Speciality", null);
        field("Football", "football", "Football", "fShot", "fFavShot", "Favourite Shot", ", ");
        field("Golf", "golf", "Golf", "hCap", "gHandicap", "Handicap", null);
        field("Golf", "golf", "Golf", "lDrive", "gLongestDrive", "Longest Drive", null);
        field("Golf", "golf", "Golf", "lPutt", "gLongestPuttMade", "Longest Putt Made", null);
        field("Golf", "golf", "Golf", "fClub", "gPrefComClub", "Favourite Club", null);
        field("Golf", "golf", "Golf", "lDist", "gLongestDistance", "Longest Distance", null);
        field("Golf", "golf", "Golf", "hCourse", "gHomeCourse", "Home Course", null);
        field("Golf", "golf", "Golf", "sIndex", "gStrokeIndex", "Stroke Index", null);
        field("Golf", "golf", "Golf", "sRating", "gSlopeRating", "Slope Rating", null);
        field("Gymnastic", "gymnasium", "Gymnastic", "events", "gymnasiumEvent_Part", "Events Participated", ", ");
        field("Hockey", "hockey", "Hockey", "pPos", "hPlayingPos1", "Playing Position", null);
        field("Hockey", "hockey", "Hockey", "pSpec", "hPenaltyCorner", "Penalty Corner Specialist", null);
        field("Hockey", "hockey", "Hockey", "jersey", "hJerseyNo", "Preferred Jersey Number", null);
        field("Hockey", "hockey", "Hockey", "fShot", "hFavoriteShot", "Favourite Shot", ", ");
        field("Handball", "handball", "Handball", "pPos", "handballPlayingPos", "Playing Position", ", ");
        field("Handball", "handball", "Handball", "fShot", "handballFavShot", "Favourite Shot", ", ");
        field("Kabaddi", "kabaddi", "Kabaddi", "spec", "kabaddiSpeciality", "Speciality", null);
        field("Kabaddi", "kabaddi", "Kabaddi", "jersey", "kabaddiJerseyNo", "Preferred Jersey Number", null);
        field("Karate", "karate", "Karate", "belt", "karateRankBelt", "Rank/Belt", null);
        field("Karate", "karate", "Karate", "fPunch", "karateFavPunch", "Favourite Punch", ", ");
        field("Karate", "karate", "Karate", "fStrike", "karateFavElbowStrike", "Favourite Elbow Strike", ", ");
        field("Karate", "karate", "Karate", "fBlock", "karateFavBlocks", "Favourite Blocks", ", ");
        field("Karate", "karate", "Karate", "fStance", "karateFavStance", "Favourite Stance", ", ");
        field("Karate", "karate", "Karate", "fKick", "karateFavKickTech", "Favourite Kicking Technique", ", ");
        field("Lawn Bowl", "lawn_bowl", "Lawn Bowl", "fShot", "lawnbowlFavShot", "Favourite Shot", null);
        field("Mountaineering/Trekking", "mountaineering_trekking", "Mountaineering/Trekking", "cTech", "mtPrefClimbTech", "Preferable Climbing Technique", null);
        field("Mountaineering/Trekking", "mountaineering_trekking", "Mountaineering/Trekking", "fStyle", "mtFavStyle", "Favourite Style", null);
        field("Poker", "poker", "Poker", "tWin", "pokerTotalWin", "Total Win", null);
        field("Poker", "poker", "Poker", "brac", "pokerWSOPBracelet", "WSOP Bracelet", null);
        field("Poker", "poker", "Poker", "fGame", "pokerFavGame", "Favourite Game", ", ");
        field("Power Lifting", "powerlifting", "Power Lifting", "fLift", "powerliftingFavLift", "Favourite Lift", ", ");
        field("Shooting", "shooting", "Shooting", "ePart", "shootingEventPart", "Events Participated", ", ");
        field("Shooting", "shooting", "Shooting", "sStyle", "shootingFavShootingStyle", "Favourite Shooting Style", null);
        field("Skating", "skating", "Skating", "sType", "skatingFavSkatingType", "Favourtie Skating Type", ", ");
        field("Skating", "skating", "Skating", "spec", "skatingSpecialisation", "Specialization", ", ");
        field("Skipping", "skipping", "Skipping", "ePart", "skippingEventPart", "Events Participated", ", ");
        field("Skipping", "skipping", "Skipping", "fTech", "skippingFavTech", "Favourtie Technique", ", ");
        field("Softball", "softball", "Softball", "pPos", "softballPlayingPos", "Playing Position", null);
        field("Softball", "softball", "Softball", "pHand", "softballPlayingHand", "Playing Hand", null);
        field("Softball", "softball", "Softball", "jersey", "softballJerseyNo", "Preferred Jersey Number", null);
        field("Squash", "squash", "Squash", "pStyle", "squashPlayingStyle", "Playing Style", null);
        field("Squash", "squash", "Squash", "pHand", "squashPrefHand", "Preferred Hand", null);
        field("Squash", "squash", "Squash", "fShot", "squashFavShot", "Favourite Shot", ", ");
        field("Swimming", "swimming", "Swimming", "fStyle", "swimmingFavStyle", "Favourite Style", null);
        field("Swimming", "swimming", "Swimming", "ePart", "swimmingEventPart", "Events Participated", ", ");
        field("Table Tennis", "tabletennis", "Table Tennis", "pStyle", "ttPlayingStyle", "Playing Style", null);
        field("Table Tennis", "tabletennis", "Table Tennis", "pBlade", "ttPreferredBlade", "Preferred Blade", null);
        field("Table Tennis", "tabletennis", "Table Tennis", "pRubber", "ttPreferredRubber", "Preferred Rubber", null);
        field("Table Tennis", "tabletennis", "Table Tennis", "gPref", "ttGripsPreference", "Grip Preference", null);
        field("Table Tennis", "tabletennis", "Table Tennis", "fShot", "ttFavShot", "Favourite Shot", ", ");
        field("Taekwondo", "taekwondo", "Taekwondo", "belt", "taekwondo_RankBelt", "Rank/Belt", null);
        field("Taekwondo", "taekwondo", "Taekwondo", "ePart", "taekwondoEventPart", "Event Participated", ", ");
        field("Taekwondo", "taekwondo", "Taekwondo", "fPunch", "taekwondoFavPunch", "Favourite Punch", ", ");
        field("Taekwondo", "taekwondo", "Taekwondo", "fStrike", "taekwondoFavStrike", "Favourite  Strike", ", ");
        field("Taekwondo", "taekwondo", "Taekwondo", "fBlock", "taekwondoFavBlock", "Favourite Block", ", ");
        field("Taekwondo", "taekwondo", "Taekwondo", "fStance", "taekwondoFavStance", "Favourite Stance", ", ");
        field("Taekwondo", "taekwondo", "Taekwondo", "fKick", "taekwondoFavKickTech", "Favourite Kicking Technique", ", ");
        field("Tennis", "tennis", "Tennis", "pStyle", "tPlayingStyle", "Playing Style", null);
        field("Tennis", "tennis", "Tennis", "pHand", "tStyle", "Playing Hand", null);
        field("Tennis", "tennis", "Tennis", "status", "tStatus", "Status", null);
        field("Tennis", "tennis", "Tennis", "pSurf", "tPSurface", "Preferred Surface", ", ");
        field("Tennis", "tennis", "Tennis", "fShot", "tFavoriteShot", "Favourite Shot", ", ");
        field("Throw Ball", "throw_ball", "Throw Ball", "fPos", "throwballFavPlayingPos", "Favourite Playing Position", null);
        field("Throw Ball", "throw_ball", "Throw Ball", "jersey", "throwballJerseyNo", "Preferred Jersey Number", null);
        field("Volleyball", "volleyball", "Volleyball", "pPos", "vPlayingPos1", "Playing Position", null);
        field("Volleyball", "volleyball", "Volleyball", "jersey", "vJerseyNo", "Preferred Jersey Number", null);
        field("Volleyball", "volleyball", "Volleyball", "fShot", "vFavShot", "Favourite Shot", ", ");
        field("Water Polo", "water_polo", "Water Polo", "fPos", "waterpoloFavPos", "Favourite Position", null);
        field("Water Polo", "water_polo", "Water Polo", "cap", "waterpoloPrefCap", "Preferred Cap Number", null);
        field("Water Polo", "water_polo", "Water Polo", "fShot", "waterpoloFavShot", "Favourite Shot", ", ");
        field("Weight Lifting", "weightlifting", "Weight Lifting", "events", "wlEvent", "Events Participated", ", ");
        field("Wrestling", "wrestling", "Wrestling", "disc", "wrestlingDisciplines", "Discipline", ", ");
        field("Wrestling", "wrestling", "Wrestling", "sMove", "wrestlingSignatureMove", "Signature Move", null);
        field("Yoga", "yoga", "Yoga", "fAsana", "yogaFavAsana", "Favourtie Yoga Asana", ", ");
        field("Yoga", "yoga", "Yoga", "spec", "yogaSpeciality", "Speciality", ", ");
        field("Judo", "judo", "Judo", "specialisation", "specialisation", "Specialisation", null);
        field("Rope Skipping", "rope_skipping", "Rope Skipping", "specialisation", "specialisation", "Specialisation", null);
        field("Tug Of War", "tug_of_war", "Tug Of War", "specialisation", "specialisation", "Specialisation", null);
        field("Kho Kho", "kho_kho", "Kho Kho", "skills", "skills", "Skills", ",");
        field("Kho Kho", "kho_kho", "Kho Kho", "specialisation", "specialisation", "Specialisation", null);
        // Boxing and Baseball keep their local rows under lowercase stored names, while fieldsOf
        // and getSportId still use the capitalized display name.
        field("Boxing", "boxing", "boxing", "swarmer", "boxing_style", "Specialisation", ",");
        field("Baseball", "baseball", "baseball", "throws", "throws", "Throws", null);
        field("Baseball", "baseball", "baseball", "bats", "bats", "Bats", null);
        field("Baseball", "baseball", "baseball", "pitcher", "favorite_position", "Favourite Position", ",");
    }

    /** The attributes of one sport, in form order. */
    public static List<SportField> fieldsOf(String sport) {
        // Linear scan over every descriptor. An unknown sport, or a null "sport" extra, matches
        // nothing and gives an empty list, and so a form with no inputs.
        List<SportField> list = new ArrayList<SportField>();
        for (SportField f : FIELDS) {
            if (f.sport.equals(sport)) {
                list.add(f);
            }
        }
        return list;
    }

    DatabaseHandler db;
    String sport, mode;
    /**
     * Descriptors for the current sport. They are parallel to inputs: index i in both lists refers
     * to the same attribute.
     */
    List<SportField> fields;
    List<EditText> inputs = new ArrayList<EditText>();

    TextView title;
    LinearLayout form;
    Button save, cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_profile_sports_edit);

        db = new DatabaseHandler(this);
        sport = getIntent().getStringExtra("sport");
        mode = getIntent().getStringExtra("mode");
        // A missing mode counts as add. Only the exact string "edit" turns on the prefill and the
        // "Edit" title. Any other value behaves as add on screen but is still sent as "mode" in
        // the request.
        if (mode == null) {
            mode = "add";
        }

        title = (TextView) findViewById(R.id.sports_edit_title);
        form = (LinearLayout) findViewById(R.id.sports_edit_form);
        save = (Button) findViewById(R.id.sports_edit_save);
        cancel = (Button) findViewById(R.id.sports_edit_cancel);

        fields = fieldsOf(sport);
        title.setText((mode.equals("edit") ? "Edit " : "Add ") + sport);

        // In edit mode the form starts from the stored values; lists are shown comma-separated.
        List<Model_DB_IndividualSports> stored = new ArrayList<Model_DB_IndividualSports>();
        if (mode.equals("edit") && !fields.isEmpty()) {
            // All of a sport's stored rows share its storedName, so the first descriptor's name
            // selects them. The isEmpty guard keeps get(0) from running for a sport with no
            // descriptors.
            stored = db.getAddedSportDetails(fields.get(0).storedName);
        }

        for (SportField f : fields) {
            TextView label = new TextView(this);
            label.setText(f.label);
            form.addView(label);

            EditText input = new EditText(this);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            // List fields tell the user to type commas, because serverValue splits only on ",".
            input.setHint(f.listSeparator != null ? f.label + " (separate with commas)" : f.label);
            // If several stored rows share a variant, the last one read wins. A variant with no
            // row leaves its input empty. A stored list such as "A, B" shows as typed, and
            // serverValue re-splits it on save, so it round-trips unchanged.
            for (Model_DB_IndividualSports s : stored) {
                if (f.variant.equals(s.getSportVariant())) {
                    input.setText(s.getSportVarCount());
                }
            }
            form.addView(input);
            // Appended in step with fields, which keeps the index alignment that the save handler
            // and SaveSport depend on.
            inputs.add(input);
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first blank input (whitespace only counts as blank), marks it with
                // an error and sends nothing, so every attribute is required.
                for (int i = 0; i < inputs.size(); i++) {
                    if (inputs.get(i).getText().toString().trim().isEmpty()) {
                        inputs.get(i).setError("Enter " + fields.get(i).label + " !!");
                        return;
                    }
                }
                new SaveSport().execute(Welcome.urlHead + "dr/cdetail/save_sport_details");
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** The server form of an input: a list is sent joined with "|". */
    static String serverValue(SportField f, String text) {
        // For a list field, "A, ,B " trims to "A, ,B" and splits into "A", " " and "B". The blank
        // part is dropped, giving "A|B". An input of only commas gives the empty string. A
        // single-value field is only trimmed, so "x, y" stays "x, y".
        text = text.trim();
        if (f.listSeparator == null) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : text.split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(part.trim());
        }
        return sb.toString();
    }

    class SaveSport extends AsyncTask<String, String, String> {
        /**
         * Created with the task, which the click handler builds on the UI thread.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Profile_SportsEdit.this);
        /**
         * Filled in onPreExecute. doInBackground reads it twice: once as the request, and once as
         * the source of the values written back locally.
         */
        JSONObject json = new JSONObject();
        /**
         * The server's message, shown only when the status is neither "success" nor empty. It is
         * set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards.
         */
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("Saving...");
            Asycdialog.show();
            // The JSON is assembled here, on the UI thread, because it reads the EditText
            // contents. The background step then uses only the finished object.
            try {
                json.put("userId", UserHome.serverId);
                json.put("sport", fields.get(0).serverKey);
                json.put("mode", mode);
                for (int i = 0; i < fields.size(); i++) {
                    // Each attribute goes under its own jsonName, with list fields in "|" form.
                    // For example, a Tennis "Preferred Surface" typed as "Clay, Grass" is sent as
                    // "Clay|Grass".
                    json.put(fields.get(i).jsonName, serverValue(fields.get(i), inputs.get(i).getText().toString()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                // postJSONFeed returns "" on a non-200 status or a network error. Parsing ""
                // throws, and the outer catch absorbs it, so result stays empty and onPostExecute
                // reports a connection failure.
                JSONObject jsonRes = new JSONObject(postJSONFeed(params[0], json));
                // optString gives "" for a missing key, so a reply without "status" also reads as
                // no connection.
                result = jsonRes.optString("status");
                msg = jsonRes.optString("msg");
                if (result.equalsIgnoreCase("success")) {
                    // Same rows UserHome's loader writes for this sport.
                    String sportId = null;
                    // If the lookup throws, sportId stays null and the rows below are still
                    // written, with a null id.
                    try {
                        sportId = db.getSportId(sport);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Deletes every row stored under this sport's name before rewriting, so saving
                    // in edit mode replaces the rows and does not duplicate them.
                    db.deleteUserSport(fields.get(0).storedName);
                    for (SportField f : fields) {
                        // Values come from the JSON that was sent, not from the inputs, so the
                        // stored text matches what the server accepted. For a ", " field,
                        // "Clay|Grass" is stored as "Clay, Grass".
                        String value = json.getString(f.jsonName);
                        if (f.listSeparator != null) {
                            value = value.replace("|", f.listSeparator);
                        }
                        db.addUserSports(new Model_DB_IndividualSports(sportId, f.storedName, f.variant, value));
                    }
                    // Rebuilds the profile's sport list from all added sports joined by ", ". For
                    // example, rows named Cricket and Tennis give "Cricket, Tennis". An empty
                    // result stores the empty string.
                    List<Model_DB_IndividualSports> all = db.getAllAddedSports(UserHome.userId);
                    StringBuilder names = new StringBuilder();
                    for (int i = 0; i < all.size(); i++) {
                        if (i > 0) {
                            names.append(", ");
                        }
                        names.append(all.get(i).getSportName());
                    }
                    db.updateUserSportInProfile(names.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // Three outcomes: "success" closes the screen, an empty status means no usable reply,
            // and any other status shows the server's message. On the last two the form stays open
            // for another try.
            if (result.equalsIgnoreCase("success")) {
                Toast.makeText(Profile_SportsEdit.this, sport + " saved", Toast.LENGTH_SHORT).show();
                finish();
            } else if (result.isEmpty()) {
                Toast.makeText(Profile_SportsEdit.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Profile_SportsEdit.this, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the JSON as the value of a request header named "json", with no request body. Returns
     * the response body, or the empty string when the status is not 200 or the call throws.
     * SaveSport reads that empty string as a connection failure.
     */
    public static String postJSONFeed(String url, JSONObject json) {
        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        try {
            httpPost.setHeader("json", json.toString());
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            if (statusLine.getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // Lines are appended without separators, so the line breaks in the reply are
                // dropped. A JSON reply still parses, because its line breaks are only whitespace.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
            } else {
                Log.e("Profile_SportsEdit", "Failed to save sport");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A new client is built for every call, and shutting it down in finally releases its
            // connections on every path, including errors.
            client.getConnectionManager().shutdown();
        }
        return stringBuilder.toString();
    }
}
