/*
 * Drives the profile screens under Robolectric: the basic view fragment, the basic details form
 * with its map location picker, and the individual and institute advanced forms. Each result is
 * checked in up to three places: rows in the Store tables, the local DatabaseHandler and
 * UserHome's static fields. Every test first calls signIn so that all three describe the same
 * member, with local id 1. The @Before step empties the prof_basic and prof_adv tables, so a
 * lookup of a table's first row sees only the running test's saves. Forms are filled through their
 * views and saved through onOptionsItemSelected with the save item; asynchronous loads are awaited
 * with waitUntil, idle or settle before asserting.
 */
package com.velbezo.allsport;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.fragments.FragProfile_BasicView;
import com.velbezo.allsport.sub.Profile_AdvDetailsIndividual;
import com.velbezo.allsport.sub.Profile_AdvDetailsInstitute;
import com.velbezo.allsport.sub.Profile_BasicDetails;
import com.velbezo.allsport.support.Support_SessionManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import stubserver.AuthArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile: basic view, basic form with map picker, advanced forms, against the backend stand-in. */
public class ProfileTest extends AppTestBase {

    /** Hosts a profile fragment the way UserHome's content frame does. */
    public static class TestHost extends android.support.v7.app.AppCompatActivity {
    }

    /**
     * Makes a new handler on the application context on each call, so helpers and tests need not
     * keep one between steps.
     */
    static DatabaseHandler db() {
        return new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    /** A member signed in the way UserHome leaves it: server account, local profile row, UserHome's statics. */
    static JsonObject signIn(String email, String categoryId, String roleId, String basicStep) {
        // The server account comes first because its generated userId and root, parent and child
        // ids feed both the local row and the statics below. basicStep is the profile stage: the
        // tests below expect 1 after basic details are saved and 2 after the advanced form.
        JsonObject u = AuthArea.createUser(email, "secret", "Member", "", categoryId, roleId, basicStep);
        // Records a login session for the email, as a real sign-in leaves it.
        new Support_SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(email);
        // The local profile row that the tests later read back with local id 1, which is why
        // UserHome.userId below is 1 and not the server's id.
        db().addUser(new Model_DB_UserProfile("EXTRA", basicStep, Store.str(u, "userId"), "1", "1",
                Store.str(u, "rootId"), Store.str(u, "parentId"), Store.str(u, "childId"), Store.str(u, "rootName"),
                Store.str(u, "parentName"), Store.str(u, "childName"), "1", "Member", email, "secret"));
        // Local row id for database lookups; serverRow and the Store lookups use serverId instead.
        UserHome.userId = 1;
        UserHome.serverId = Store.str(u, "userId");
        // Same stage as the server account got, so local and server state agree before any screen
        // opens.
        UserHome.basicStep = basicStep;
        // Hierarchy ids and names copied from the account the server created, so forms that send
        // them match the server's record.
        UserHome.rootId = Store.str(u, "rootId");
        UserHome.parentId = Store.str(u, "parentId");
        UserHome.childId = Store.str(u, "childId");
        UserHome.rootName = Store.str(u, "rootName");
        UserHome.parentName = Store.str(u, "parentName");
        UserHome.childName = Store.str(u, "childName");
        return u;
    }

    /**
     * Waits until the adapter exists and holds the item, because country, state and city lists
     * load asynchronously and each fills only after the earlier pick; the label only names the
     * wait when it times out.
     */
    static void pick(Spinner s, String item, String what) {
        waitUntil(what, () -> s.getAdapter() != null && indexOf(s, item) >= 0);
        // Through the spinner's layout, which calls the listener once as on a device (Robolectric's
        // setSelection(int) calls it a second time, and the load it starts runs twice).
        s.setSelection(indexOf(s, item), false);
        // Lets the load started by the selection listener finish before the caller picks from the
        // next dependent spinner.
        idle();
    }

    static int indexOf(Spinner s, String item) {
        // Matches on String.valueOf of each adapter item, so it works for string adapters and for
        // objects whose toString is the label.
        for (int i = 0; i < s.getAdapter().getCount(); i++) if (item.equals(String.valueOf(s.getAdapter().getItem(i)))) return i;
        // -1 when the item is absent; pick's wait keeps that value from ever reaching
        // setSelection.
        return -1;
    }

    static JsonObject serverRow(String table, String userId) {
        // First row in the table whose userId equals the given server id; tests compare the result
        // with null when nothing should have been saved.
        return Store.first(table, "userId", userId);
    }

    @Before
    public void clean() {
        // Only the two profile tables are cleared, so accounts from earlier tests remain; each
        // test therefore signs in with its own email.
        Store.delete("prof_basic", o -> true);
        Store.delete("prof_adv", o -> true);
    }

    private Profile_BasicDetails basicForm(String mode) {
        // Mode chooses add or edit; every test sends flag as email.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Profile_BasicDetails.class)
                .putExtra("mode", mode).putExtra("flag", "email");
        return launch(Profile_BasicDetails.class, i);
    }

    private void fillPlayerBasics(Profile_BasicDetails a, String first) {
        // Country, state and city must be picked in this order, since each list loads from the
        // previous pick.
        pick((Spinner) a.findViewById(R.id.basic_edit_country), "India", "countries");
        pick((Spinner) a.findViewById(R.id.basic_edit_state), "Karnataka", "states");
        pick((Spinner) a.findViewById(R.id.basic_edit_city), "Bengaluru", "cities");
        ((EditText) a.findViewById(R.id.basic_edit_fname)).setText(first);
        ((EditText) a.findViewById(R.id.basic_edit_lname)).setText("Rao");
        ((Button) a.findViewById(R.id.basic_edit_dob)).setText("10-Jan-1995");
        ((RadioButton) a.findViewById(R.id.gender_male)).setChecked(true);
        ((EditText) a.findViewById(R.id.basic_edit_mobile)).setText("9876543210");
        ((EditText) a.findViewById(R.id.basic_edit_location)).setText("12 MG Road");
    }

    @Test
    public void newPlayerSavesBasicDetailsAndGoesToAdvancedForm() {
        JsonObject u = signIn("r2@example.com", "1", "1", "0");
        Profile_BasicDetails a = basicForm("add");
        fillPlayerBasics(a, "Asha");
        // Calls the menu handler directly with a fake item carrying the save id, as tapping Save
        // in the action bar does.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        // The save is asynchronous, so the test waits for a started activity before following it.
        waitUntil("the advanced form to open", () -> shadowOf(a).peekNextStartedActivity() != null);
        Profile_AdvDetailsIndividual adv = follow(a, Profile_AdvDetailsIndividual.class);
        assertNotNull(adv);
        JsonObject row = serverRow("prof_basic", Store.str(u, "userId"));
        assertEquals("Asha", Store.str(row, "firstName"));
        // The form's date button holds day-month-year text, but the server row holds
        // year-month-day, so the date is converted before it is sent.
        assertEquals("1995-01-10", Store.str(row, "dob"));
        // The picked city goes to the server as its id, not its name.
        assertEquals("111", Store.str(row, "cityId"));
        assertEquals("1", Store.str(AuthArea.userById(Store.str(u, "userId")), "basicStep"));
        assertEquals("1", UserHome.basicStep);
        assertEquals("Asha", db().getUserBasicDetails(1).getFirstName());
    }

    @Test
    public void basicDetailsNeedCityAndValidPincode() {
        signIn("r2b@example.com", "1", "1", "1");
        Profile_BasicDetails a = basicForm("add");
        fillPlayerBasics(a, "Ravi");
        ((EditText) a.findViewById(R.id.basic_edit_pincode)).setText("123");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        // idle rather than waitUntil, because nothing is expected to happen; the asserts then show
        // that no save was started.
        idle();
        assertEquals(null, shadowOf(a).peekNextStartedActivity());
        assertEquals(null, serverRow("prof_basic", UserHome.serverId));
    }

    @Test
    public void mapPickerStoresThePickedPlace() {
        // Here the map picker is MainActivity: a map click sets the point, and the set-location
        // button writes it to the MyPref preferences and finishes the activity.
        MainActivity m = launch(MainActivity.class, null);
        GoogleMap map = ((SupportMapFragment) m.getSupportFragmentManager().findFragmentById(R.id.map_picker)).getMap();
        map.performMapClick(new LatLng(12.97, 77.59));
        m.findViewById(R.id.map_set_location).performClick();
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
        // Latitude and longitude are stored as strings, so the asserts compare text, not doubles.
        assertEquals("12.97", p.getString("AddressLat", ""));
        assertEquals("77.59", p.getString("AddressLong", ""));
        // Only the presence of an address is checked, not its wording.
        assertTrue(p.getString("Address", "").length() > 0);
        assertTrue(m.isFinishing());

        // Started again with map=1 it starts on the saved point.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("map", 1).putExtra("lat", "12.97").putExtra("long", "77.59");
        // The map, lat and long extras make the picker open with a marker on the given point
        // rather than waiting for a click.
        MainActivity m2 = launch(MainActivity.class, again);
        GoogleMap map2 = ((SupportMapFragment) m2.getSupportFragmentManager().findFragmentById(R.id.map_picker)).getMap();
        // Compares with an exact LatLng, so the string extras must parse back to the same doubles.
        assertEquals(new LatLng(12.97, 77.59), map2.getMarkers().get(0).getPosition());
    }

    @Test
    public void playerAdvancedDetailsSaveAndReachHome() {
        JsonObject u = signIn("r3@example.com", "1", "1", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Profile_AdvDetailsIndividual.class).putExtra("mode", "add");
        Profile_AdvDetailsIndividual a = launch(Profile_AdvDetailsIndividual.class, i);
        Spinner height = (Spinner) a.findViewById(R.id.player_height);
        pick(height, "175 cm", "heights");
        pick((Spinner) a.findViewById(R.id.player_weight), "70 kg", "weights");
        RadioButton pro = (RadioButton) a.findViewById(R.id.player_pro);
        // Choosing professional reveals the year list, so the visibility check must follow the
        // click.
        pro.performClick();
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.player_year_pro).getVisibility());
        ((EditText) a.findViewById(R.id.player_about)).setText("Fast bowler");
        // the year list starts with its prompt: a professional must pick the year turned pro
        a.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        // texts gathers the text in the toast's view, which must ask for the year.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("Select Year You Turned Professional"));
        pick((Spinner) a.findViewById(R.id.player_year_pro), "2010", "years");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        waitUntil("home to open", () -> shadowOf(a).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent that was only peeked above.
        assertEquals(UserHome.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JsonObject adv = Store.first("prof_adv", "kind", "player");
        assertEquals(Store.str(u, "userId"), Store.str(adv, "userId"));
        assertEquals("Professional", Store.str(adv, "playerType"));
        assertEquals("2010", Store.str(adv, "yearPro"));
        assertEquals("Fast bowler", Store.str(adv, "about"));
        // Saving the advanced form moves both the account and UserHome to step 2.
        assertEquals("2", Store.str(AuthArea.userById(Store.str(u, "userId")), "basicStep"));
        assertEquals("2", UserHome.basicStep);

        // With a sport saved, the pencil sets the main sport; the next sync shows all three by name.
        db().addAllSports(new com.velbezo.allsport.db.Model_DB_Sports("7", "Chess"));
        // Adds a chess entry for this user straight into the Store's user-sports table; Gson's
        // parseString reads leniently, which lets the attrs use unquoted keys and values.
        JsonObject chess = new JsonObject();
        chess.addProperty("userId", Store.str(u, "userId"));
        chess.addProperty("sport", "chess");
        chess.add("attrs", com.google.gson.JsonParser.parseString("{chessPersonality: Positional, chessPrefColor: White}"));
        Store.insert("fac_user_sports", null, chess);
        // The cast requires open(0) to give the basic view fragment, whose pencil button is
        // clicked next.
        FragProfile_BasicView f = (FragProfile_BasicView) open(0);
        f.getView().findViewById(R.id.basic_edit_main_sport).performClick();
        // The first dialog item must send sport id 7, the local sports row added above, as the
        // main sport.
        clickDialogItem(0);
        waitUntil("the main sport", () -> "7".equals(Store.str(serverRow("prof_basic", UserHome.serverId), "mainSport")));
        // settle lets the work started by the save finish before the page is opened again and
        // read.
        settle();
        // Reopening the page reads the synced values; each value ends a line in the gathered text,
        // which is why the asserts include the newline.
        String shown = texts(open(0).getView());
        settle();
        assertTrue(shown, shown.contains("175 cm\n") && shown.contains("70 kg\n") && shown.contains("Chess\n"));

        // The edit form opens on the synced height and weight, and Save keeps them.
        Profile_AdvDetailsIndividual e = launch(Profile_AdvDetailsIndividual.class, new Intent(i).putExtra("mode", "edit"));
        // In edit mode the form must select the stored height and weight once their lists load, so
        // the test waits for both selections.
        Spinner h = (Spinner) e.findViewById(R.id.player_height), w = (Spinner) e.findViewById(R.id.player_weight);
        waitUntil("the stored height and weight", () -> "175 cm".equals(h.getSelectedItem()) && "70 kg".equals(w.getSelectedItem()));
        // Saving unchanged must keep the values: the server row holds the height as an id, the
        // local database holds the label.
        e.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        waitUntil("the edit to close the form", e::isFinishing);
        adv = Store.first("prof_adv", "kind", "player");
        assertEquals("8", Store.str(adv, "height"));
        assertEquals("175 cm", db().getPlayerAdvanceDetails(1).getHeight());
    }

    // An About text made invalid by a later edit is refused, not sent.
    @Test
    public void aboutMadeInvalidByALaterEditIsNotSent() {
        signIn("r3a@example.com", "1", "1", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Profile_AdvDetailsIndividual.class).putExtra("mode", "add");
        Profile_AdvDetailsIndividual a = launch(Profile_AdvDetailsIndividual.class, i);
        pick((Spinner) a.findViewById(R.id.player_height), "175 cm", "heights");
        pick((Spinner) a.findViewById(R.id.player_weight), "70 kg", "weights");
        ((RadioButton) a.findViewById(R.id.player_amateur)).performClick();
        EditText about = (EditText) a.findViewById(R.id.player_about);
        // Valid text is set first and then replaced with text ending in a mark; the form must
        // check the latest text, not the earlier one, and show the About prompt.
        about.setText("Fast bowler");
        about.setText("Fast bowler!");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        // settle, because a save that was wrongly accepted could still be sending; the Store check
        // below then sees any row it wrote.
        settle();
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("Enter About Yourself"));
        assertEquals(null, Store.first("prof_adv", "userId", UserHome.serverId));
    }

    @Test
    public void editChangesTheStoredBasicDetails() {
        // Starts at step 2, and the local row is written with updateBasicDetails for id 1, as
        // UserHome's sync would leave it.
        JsonObject u = signIn("r2e@example.com", "1", "1", "2");
        // The profile as UserHome's sync stores it locally.
        db().updateBasicDetails(new Model_DB_UserProfile("Asha", "", "Rao", "Ash", "2", "10-Jan-1995", "9876543210",
                "Asha  Rao", "", "12 MG Road", "Pune", "Maharashtra", "India", "411001"), 1);
        Profile_BasicDetails e = basicForm("edit");
        EditText first = (EditText) e.findViewById(R.id.basic_edit_fname);
        assertEquals("Asha", first.getText().toString());
        // The stored place comes back as its lists load: country, then state, then city.
        Spinner city = (Spinner) e.findViewById(R.id.basic_edit_city);
        // Waiting on the city covers the whole chain, since the city list fills only after the
        // stored country and state are selected.
        waitUntil("the stored city to be selected", () -> "Pune".equals(String.valueOf(city.getSelectedItem())));
        assertEquals("India", String.valueOf(((Spinner) e.findViewById(R.id.basic_edit_country)).getSelectedItem()));
        assertEquals("Maharashtra", String.valueOf(((Spinner) e.findViewById(R.id.basic_edit_state)).getSelectedItem()));
        first.setText("Asha Devi");
        e.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        waitUntil("the edit to close the form", e::isFinishing);
        JsonObject row = serverRow("prof_basic", Store.str(u, "userId"));
        assertEquals("Asha Devi", Store.str(row, "firstName"));
        // Names stored locally go to the server as ids, so these asserts tie the restored state
        // and city to ids in the server's lists.
        assertEquals("12", Store.str(row, "stateId"));
        assertEquals("122", Store.str(row, "cityId"));
        assertEquals("Asha Devi", db().getUserBasicDetails(1).getFirstName());
    }

    @Test
    public void newSchoolSavesDetailsThenSportsAndReachesHome() throws Exception {
        JsonObject u = signIn("r4@example.com", "6", "30", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Profile_AdvDetailsInstitute.class).putExtra("mode", "add");
        Profile_AdvDetailsInstitute a = launch(Profile_AdvDetailsInstitute.class, i);
        Button sports = (Button) a.findViewById(R.id.adv_collg_sport_act);
        // Waits until the save button has a listener, taken as the form being ready.
        waitUntil("the school form", () -> a.findViewById(R.id.adv_collg_save).hasOnClickListeners());
        // The sport button starts disabled; only a successful details save enables it, and the
        // wait after the save relies on that.
        assertTrue(!sports.isEnabled());
        ((EditText) a.findViewById(R.id.adv_collg_students)).setText("1200");
        ((EditText) a.findViewById(R.id.adv_collg_est_year)).setText("1975");
        ((EditText) a.findViewById(R.id.adv_collg_about_us)).setText("A school by the lake");
        a.findViewById(R.id.adv_collg_save).performClick();
        waitUntil("the details to be saved", sports::isEnabled);
        sports.performClick();
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // selectedItem is a static list on the adapter class, so adding to it has the same effect
        // as ticking a row; the neutral button then reads it.
        com.velbezo.allsport.support.Adapter_MultipleSelectList.selectedItem.add("Cricket");
        d.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("Cricket", sports.getText().toString());
        a.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        waitUntil("home to open", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(UserHome.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", Store.str(AuthArea.userById(Store.str(u, "userId")), "basicStep"));
        // Reads back through UserHome.userJSONFeed, the app's own request path, so the check
        // covers what a later sync receives.
        JSONObject back = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "schools/get_school_adv_details"));
        assertEquals("1200", back.getString("no_of_student"));
        org.json.JSONArray list = back.getJSONArray("sports");
        // Each returned sport must be flagged 1 only for Cricket and 0 otherwise, so any extra
        // selection left in the shared list fails here.
        for (int k = 0; k < list.length(); k++)
            assertEquals(list.getJSONObject(k).getString("sport_name").equals("Cricket") ? "1" : "0",
                    list.getJSONObject(k).getString("sports_added"));
    }

    // A school back on its add form after saving its details saves them again without retyping About.
    @Test
    public void schoolBackOnTheAddFormSavesItsLoadedDetails() throws Exception {
        signIn("r4b@example.com", "6", "30", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Profile_AdvDetailsInstitute.class).putExtra("mode", "add");
        Profile_AdvDetailsInstitute a = launch(Profile_AdvDetailsInstitute.class, i);
        waitUntil("the school form", () -> a.findViewById(R.id.adv_collg_save).hasOnClickListeners());
        ((EditText) a.findViewById(R.id.adv_collg_students)).setText("1200");
        ((EditText) a.findViewById(R.id.adv_collg_est_year)).setText("1975");
        ((EditText) a.findViewById(R.id.adv_collg_about_us)).setText("A school by the lake");
        a.findViewById(R.id.adv_collg_save).performClick();
        waitUntil("the details to be saved", a.findViewById(R.id.adv_collg_sport_act)::isEnabled);

        // The same add intent again: the form must load the saved details, About included, so only
        // the student count is retyped before saving.
        Profile_AdvDetailsInstitute b = launch(Profile_AdvDetailsInstitute.class, i);
        EditText students = (EditText) b.findViewById(R.id.adv_collg_students);
        waitUntil("the saved details", () -> "1200".equals(students.getText().toString()));
        assertEquals("A school by the lake", ((EditText) b.findViewById(R.id.adv_collg_about_us)).getText().toString());
        students.setText("1300");
        b.findViewById(R.id.adv_collg_save).performClick();
        // Polls the server through the app's feed; a read that fails while the save is in flight
        // counts as not yet and is retried.
        waitUntil("the change to be saved", () -> {
            try {
                return "1300".equals(new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "schools/get_school_adv_details"))
                        .getString("no_of_student"));
            } catch (Exception notYet) {
                return false;
            }
        });
    }

    @Test
    public void basicViewShowsStoredProfileSetsMainSportAndUploadsPhoto() throws Exception {
        signIn("r1@example.com", "1", "1", "2");
        db().updateBasicDetails(new Model_DB_UserProfile("Asha", "", "Rao", "Ash", "2", "10-Jan-1995", "9876543210",
                "Asha  Rao", "", "12 MG Road", "Bengaluru", "Karnataka", "India", "560001"), 1);
        FragProfile_BasicView f = new FragProfile_BasicView();
        org.robolectric.android.controller.ActivityController<TestHost> hc = org.robolectric.Robolectric.buildActivity(TestHost.class).setup();
        TestHost host = hc.get();
        // commitNow attaches the fragment at once, so its view exists before idle runs its loads.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        // Without sports there is no main sport row; sports added meanwhile bring it back on resume.
        View mainRow = f.getView().findViewById(R.id.basic_main_sport_view);
        assertEquals(View.GONE, mainRow.getVisibility());
        db().addAllSports(new com.velbezo.allsport.db.Model_DB_Sports("1", "Archery"));
        // The main sport row follows the local user sports; after these inserts onResume rereads
        // them and shows the row.
        db().addUserSports(new com.velbezo.allsport.db.Model_DB_IndividualSports("1", "Archery", "bUsed", "2"));
        db().updateUserSportInProfile("Archery");
        f.onResume();
        assertEquals(View.VISIBLE, mainRow.getVisibility());
        String shown = texts(f.getView());
        assertTrue(shown, shown.contains("Bengaluru, Karnataka") && shown.contains("Archery"));

        f.getView().findViewById(R.id.basic_edit_main_sport).performClick();
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The first item is Archery, local sport id 1, which the server row must receive as its
        // main sport.
        shadowOf(d).clickOnItem(0);
        TextView main = (TextView) f.getView().findViewById(R.id.basic_main_sports);
        waitUntil("the main sport", () -> main.getText().toString().equals("Archery"));
        assertEquals("1", Store.str(serverRow("prof_basic", UserHome.serverId), "mainSport"));

        // An eight by eight bitmap in the data extra is the photo that the fragment uploads.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        f.onActivityResult(0, android.app.Activity.RESULT_OK, photo);
        // The upload ends when the local image path becomes a URL on the test server; that URL
        // must also be in the server row and must answer with HTTP 200.
        waitUntil("the photo upload", () -> db().getUserImage(1).startsWith(server.base()));
        String url = db().getUserImage(1);
        assertEquals(url, Store.str(serverRow("prof_basic", UserHome.serverId), "profile_pic_path"));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, c.getResponseCode());

        // Both fail after the screen was left: their error toasts have no screen to show on.
        db().updateUserMainSport(1, "");
        // Clearing the main sport and resuming brings the dialog back for the second failing call.
        f.onResume();
        // The gate is released only after the host is destroyed, so both requests finish after the
        // screen is gone.
        java.util.concurrent.CountDownLatch gate = holdTasks();
        String base = Welcome.urlHead;
        // Sends both calls to an address that cannot be reached, so both fail; the finally block
        // restores the head so later tests reach the server.
        Welcome.urlHead = "http://127.0.0.1:9/";
        try {
            f.onActivityResult(0, android.app.Activity.RESULT_OK, photo);
            f.getView().findViewById(R.id.basic_edit_main_sport).performClick();
            shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            // Pause, stop and destroy in lifecycle order, before the gate is released.
            hc.pause().stop().destroy();
            gate.countDown();
            settle();
        } finally {
            Welcome.urlHead = base;
        }
        // Reaching this line means neither late failure threw through settle.
        assertTrue(host.isDestroyed());
    }

    // The name an individual saves on the basic form is still shown after UserHome's profile sync.
    @Test
    public void nameShownAfterSync() {
        // Starts at step 0, so the save goes through the add path; the step is then set to 2
        // locally so the profile page shows the full profile.
        signIn("r1n@example.com", "1", "1", "0");
        Profile_BasicDetails a = basicForm("add");
        fillPlayerBasics(a, "Asha");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        waitUntil("the basic details saved", () -> shadowOf(a).peekNextStartedActivity() != null);
        db().updateUserBasicStep(1, "2"); // the advanced form done
        String shown = texts(open(0).getView());
        settle(); // UserHome's loads end here, not in the next test
        assertTrue(shown, shown.contains("Asha Rao"));
    }

    @Test
    public void embassySavesAndTheSyncReadsItBack() throws Exception {
        // With this category and role the institute screen uses its embassy views; its sport list
        // comes from a local selections table that fills asynchronously.
        signIn("r4e@example.com", "10", "39", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Profile_AdvDetailsInstitute.class).putExtra("mode", "add");
        Profile_AdvDetailsInstitute a = launch(Profile_AdvDetailsInstitute.class, i);
        Button sports = (Button) a.findViewById(R.id.emb_sport_act);
        waitUntil("the sport activities", () -> {
            try {
                // getItemsSelectionsId may throw before the table is filled, so a RuntimeException
                // counts as not ready.
                return db().getItemsSelectionsId("Sport Activity", "Chess", 1) != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        ((EditText) a.findViewById(R.id.emb_country)).setText("Japan");
        sports.performClick();
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        com.velbezo.allsport.support.Adapter_MultipleSelectList.selectedItem.add("Chess");
        // Unlike the school form's neutral button, this dialog confirms with its positive button.
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Chess", sports.getText().toString());
        a.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        try {
            waitUntil("home to open", () -> shadowOf(a).peekNextStartedActivity() != null);
        } catch (AssertionError err) {
            android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
            throw new AssertionError("toast=" + (t == null ? null : texts(t.getView()) + "/" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                    + " stored=" + Store.first("prof_adv", "userId", UserHome.serverId) + " parent=" + UserHome.parentName);
        }
        JSONObject back = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "upf/user/get_embassy_advance_details"));
        JSONObject row = back.getJSONArray("dataList").getJSONObject(0);
        assertEquals("Japan", row.getString("embassy_country"));
        org.json.JSONArray fav = row.getJSONArray("fav_sports_list");
        // The embassy's favourite sports come back flagged 1 for Chess only.
        for (int k = 0; k < fav.length(); k++)
            assertEquals(fav.getJSONObject(k).getString("sport_name").equals("Chess") ? "1" : "0", fav.getJSONObject(k).getString("sports_added"));
    }

    // A club's sports and governing bodies, saved on its form, are shown by name after UserHome's sync.
    @Test
    public void clubSportsAndBodiesShownByNameAfterSync() {
        signIn("r4c@example.com", "8", "29", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Profile_AdvDetailsInstitute.class).putExtra("mode", "add");
        Profile_AdvDetailsInstitute a = launch(Profile_AdvDetailsInstitute.class, i);
        waitUntil("the sport activities", () -> {
            try {
                return db().getItemsSelectionsId("Sport Activity", "Yoga", 1) != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        // Each add-body click appends one EditText to this layout, so children 0 and 1 are the two
        // fields filled next.
        android.widget.LinearLayout bodies = (android.widget.LinearLayout) a.findViewById(R.id.club_govt_body_view);
        a.findViewById(R.id.club_add_gov_body).performClick();
        a.findViewById(R.id.club_add_gov_body).performClick();
        ((EditText) bodies.getChildAt(0)).setText("Rowing Federation");
        ((EditText) bodies.getChildAt(1)).setText("Coastal Sailing Board");
        a.findViewById(R.id.club_sport_activity).performClick();
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Two selections in this order; the page must show them joined by a comma and space, as it
        // must the two bodies.
        com.velbezo.allsport.support.Adapter_MultipleSelectList.selectedItem.add("Chess");
        com.velbezo.allsport.support.Adapter_MultipleSelectList.selectedItem.add("Yoga");
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.event_save));
        waitUntil("home to open", () -> shadowOf(a).peekNextStartedActivity() != null);
        String shown = texts(open(0).getView());
        settle(); // UserHome's loads end here, not in the next test
        assertTrue(shown, shown.contains("Rowing Federation, Coastal Sailing Board") && shown.contains("Chess, Yoga"));
    }
}
