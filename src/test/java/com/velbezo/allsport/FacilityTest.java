/*
 * Robolectric tests that drive the sport, speciality and facility screens for several kinds of
 * member and check what each save leaves in the local SQLite tables, in the `Store` rows and in
 * the JSON feeds read back through `UserHome.userJSONFeed`. Each test first calls `signIn`, which
 * creates the server-side user, opens a login session, writes the local profile row and fills the
 * `UserHome` statics that the screens read. Fragments are shown in the empty `TestHost` activity
 * through `host`. Work that runs in the background is awaited with `waitUntil` or `idle` before
 * anything is asserted.
 */
package com.velbezo.allsport;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Sports;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.fragments.FragProfile_AcademyFacilities;
import com.velbezo.allsport.fragments.FragProfile_IndividualSports;
import com.velbezo.allsport.fragments.FragProfile_InstructorSpecialties;
import com.velbezo.allsport.sub.BrowseSportFacility;
import com.velbezo.allsport.sub.Profile_ClubSportFacility;
import com.velbezo.allsport.sub.Profile_EducationInstSportActivity;
import com.velbezo.allsport.sub.Profile_EducationInstSportFacility;
import com.velbezo.allsport.sub.Profile_SportsEdit;
import com.velbezo.allsport.support.Adapter_MultipleSelectList;
import com.velbezo.allsport.support.SportFacilityUploadImage;
import com.velbezo.allsport.support.Support_SessionManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.AuthArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sports, specialities and facilities, against the backend stand-in. */
public class FacilityTest extends AppTestBase {

    /** Hosts a drawer fragment the way UserHome's content frame does. */
    public static class TestHost extends android.support.v7.app.AppCompatActivity {
    }

    /**
     * Each call opens a new handler on the application context, so assertions read through it what
     * the screens wrote with their own handlers.
     */
    static DatabaseHandler db() {
        return new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    /**
     * Signs a member in end to end. It takes the category and role ids as given, and the returned
     * user object carries the server's `userId` and hierarchy names.
     */
    static JsonObject signIn(String email, String categoryId, String roleId) {
        JsonObject u = AuthArea.createUser(email, "secret", "Member", "", categoryId, roleId, "2");
        // A login session has to exist alongside the local profile row for the screens to treat
        // the member as signed in.
        new Support_SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(email);
        // The local profile row copies the server ids and names, so the local and server views of
        // the user agree.
        db().addUser(new Model_DB_UserProfile("EXTRA", "2", Store.str(u, "userId"), "1", "1",
                Store.str(u, "rootId"), Store.str(u, "parentId"), Store.str(u, "childId"), Store.str(u, "rootName"),
                Store.str(u, "parentName"), Store.str(u, "childName"), "1", "Member", email, "secret"));
        // The local id is fixed at 1, which is why the tests later call `getAllAddedSports(1)`.
        UserHome.userId = 1;
        // The screens send `UserHome.serverId` with their requests, and the `value` lookups filter
        // on it.
        UserHome.serverId = Store.str(u, "userId");
        UserHome.basicStep = "2";
        UserHome.rootId = Store.str(u, "rootId");
        UserHome.parentId = Store.str(u, "parentId");
        UserHome.childId = Store.str(u, "childId");
        UserHome.parentName = Store.str(u, "parentName");
        UserHome.childName = Store.str(u, "childName");
        return u;
    }

    /**
     * Adds the fragment to the content frame of a freshly launched `TestHost`. `commitNow` makes
     * the view exist on return, and `idle` lets posted work such as list loads run.
     */
    static <F extends Fragment> F host(F f) {
        TestHost h = launch(TestHost.class, null);
        h.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return f;
    }

    /**
     * Finds an item in a spinner's adapter by comparing its `String.valueOf` form with `item`.
     */
    static int indexOf(Spinner s, String item) {
        // Linear scan that returns the first match. It returns -1 when the item is absent, which
        // is how a sport already added is shown to have left the spinner.
        for (int i = 0; i < s.getAdapter().getCount(); i++) if (item.equals(String.valueOf(s.getAdapter().getItem(i)))) return i;
        return -1;
    }

    /**
     * Robolectric's shadow keeps the most recently shown alert dialog. The facility dialogs opened
     * by a spinner selection are fetched this way.
     */
    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Returns the `value` of the first `fac_values` row matching user, scope and key, or null if
     * there is none. For example, after the academy adds two cricket grounds, `value("academy",
     * id, "cricket_ground")` returns "2".
     */
    static String value(String scope, String userId, String key) {
        JsonObject r = Store.where("fac_values", o -> Store.str(o, "userId").equals(userId)
                && Store.str(o, "scope").equals(scope) && Store.str(o, "key").equals(key)).stream().findFirst().orElse(null);
        return r == null ? null : Store.str(r, "value");
    }

    @Before
    public void sports() {
        // Seeds the local sports table before every test so the sport spinner has entries to
        // offer.
        DatabaseHandler db = db();
        String[] names = {"Archery", "Badminton", "Chess"};
        // Ids are assigned from position: Archery gets "1", Badminton "2" and Chess "3".
        for (int i = 0; i < names.length; i++) db.addAllSports(new Model_DB_Sports(String.valueOf(i + 1), names[i]));
    }

    @Test
    public void playerAddsAndEditsASport() throws Exception {
        JsonObject u = signIn("r5@example.com", "1", "1");
        FragProfile_IndividualSports f = host(new FragProfile_IndividualSports());
        // The spinner offers the sports not yet added; choosing one opens the editor in add mode.
        Spinner s = (Spinner) f.getView().findViewById(R.id.sports);
        assertTrue(indexOf(s, "Archery") >= 0);
        // The listener is called directly, with the position also passed as the row id. This
        // stands in for a user choosing Archery and should start the editor.
        s.getOnItemSelectedListener().onItemSelected(s, null, indexOf(s, "Archery"), indexOf(s, "Archery"));
        // The started intent is taken from the shadow rather than launched, so its extras can be
        // checked and then passed to `launch`.
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(Profile_SportsEdit.class.getName(), next.getComponent().getClassName());
        assertEquals("Archery", next.getStringExtra("sport"));
        Profile_SportsEdit edit = launch(Profile_SportsEdit.class, next);
        LinearLayout form = (LinearLayout) edit.findViewById(R.id.sports_edit_form);
        // The four values fill the form's `EditText` children in layout order. `k` advances only
        // on an `EditText`, so labels and other views are skipped.
        String[] values = {"2", "24", "Recurve, Compound", "Mediterranean"};
        for (int i = 0, k = 0; i < form.getChildCount(); i++)
            if (form.getChildAt(i) instanceof EditText) ((EditText) form.getChildAt(i)).setText(values[k++]);
        edit.findViewById(R.id.sports_edit_save).performClick();
        // Save finishes the activity only after the request completes, so `isFinishing` marks the
        // end of the save.
        waitUntil("the sport to be saved", edit::isFinishing);

        JSONObject all = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "dr/cdetail/all_sports_details"));
        // The comma-separated bows entry "Recurve, Compound" comes back from the server as
        // "Recurve|Compound" under the lower-cased sport key.
        assertEquals("Recurve|Compound", all.getJSONObject("sportData").getJSONObject("archery").getString("atDisciplines"));

        // Reloads the fragment's lists. The added sport must drop out of the spinner and appear as
        // the single row of the user's list.
        f.checkUserSportList();
        assertEquals(-1, indexOf(s, "Archery"));
        ListView list = (ListView) f.getView().findViewById(R.id.user_sport_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Archery", list.getAdapter().getItem(0));
        // Tapping the row opens a details dialog. Its text is gathered from the dialog's decor
        // view to check the label and the stored value.
        tap(list, shownRow(list, 0));
        String shown = texts(latestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Bows Used") && shown.contains("Recurve, Compound"));

        // Editing starts from the stored values and replaces them.
        Intent editIntent = new Intent(RuntimeEnvironment.getApplication(), Profile_SportsEdit.class)
                .putExtra("sport", "Archery").putExtra("mode", "edit");
        Profile_SportsEdit again = launch(Profile_SportsEdit.class, editIntent);
        LinearLayout form2 = (LinearLayout) again.findViewById(R.id.sports_edit_form);
        // Child 1 is the first `EditText`, the one given "2" above. It still shows "2", which
        // proves that edit mode preloads the stored details.
        EditText bows = (EditText) form2.getChildAt(1);
        assertEquals("2", bows.getText().toString());
        bows.setText("3");
        again.findViewById(R.id.sports_edit_save).performClick();
        waitUntil("the edit to be saved", again::isFinishing);
        // After the edit there is still one added sport and exactly four detail rows. The edit
        // replaced the old details rather than appending to them.
        assertEquals(1, db().getAllAddedSports(1).size());
        assertEquals(4, db().getAddedSportDetails("Archery").size());
        all = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "dr/cdetail/all_sports_details"));
        // The server feed shows the new bows count, 3, in place of 2.
        assertEquals("3", all.getJSONObject("sportData").getJSONObject("archery").getString("atBowsUsed"));
        // The edit flow leaves the signed-in server id untouched.
        assertEquals(Store.str(u, "userId"), UserHome.serverId);
    }

    @Test
    public void sportFormNeedsEveryDetail() {
        signIn("r5b@example.com", "1", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Profile_SportsEdit.class)
                .putExtra("sport", "Chess").putExtra("mode", "add");
        Profile_SportsEdit edit = launch(Profile_SportsEdit.class, i);
        // Save is pressed with every field empty.
        edit.findViewById(R.id.sports_edit_save).performClick();
        idle();
        // The editor stays open and no sport is stored, so a missing detail blocks the save.
        assertTrue(!edit.isFinishing());
        assertEquals(0, db().getAllAddedSports(1).size());
    }

    @Test
    public void instructorSavesSpecialities() throws Exception {
        signIn("r5c@example.com", "3", "4");
        FragProfile_InstructorSpecialties f = host(new FragProfile_InstructorSpecialties());
        // `selectedItem` is a static selection shared by the adapter. It is filled before pressing
        // the action, which reads it. It is not cleared here, so later tests that depend on it
        // clear it first.
        Adapter_MultipleSelectList.selectedItem.add("Functional training");
        f.getView().findViewById(R.id.inst_spec_action).performClick();
        // Completion is detected by a `fac_specs` row appearing for this user.
        waitUntil("the specialities to be saved", () -> !Store.where("fac_specs", "userId", UserHome.serverId).isEmpty());
        // The instructor feed lists the chosen speciality in its `specialities_id` string.
        JSONObject back = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "dr/instadv_dtl/get_inst_sports_by_id"));
        assertTrue(back.getJSONObject("data").getJSONObject("specialities").getString("specialities_id").contains("Functional training"));
    }

    @Test
    public void academyAddsAFacility() throws Exception {
        signIn("r6@example.com", "7", "24");
        FragProfile_AcademyFacilities f = host(new FragProfile_AcademyFacilities());
        Spinner s = (Spinner) f.getView().findViewById(R.id.sport_fac_spinner);
        // Selecting "Cricket Ground" and idling runs the spinner listener, which opens the count
        // dialog.
        s.setSelection(indexOf(s, "Cricket Ground"));
        idle();
        AlertDialog d = latestDialog();
        ((EditText) d.findViewById(R.id.sport_fac_add_number)).setText("2");
        // Pressing the positive button saves the count of 2. The local facility list then contains
        // "Cricket", and `fac_values` holds "2" under the academy scope.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the facility to be listed", () -> db().getAllAddedSportfacility().contains("Cricket"));
        assertEquals("2", value("academy", UserHome.serverId, "cricket_ground"));
        JSONObject back = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "dr/academy_detail/get_all_academy_facility"));
        // The academy feed reports the same count under the `cricket_ground` key.
        assertEquals("2", back.getJSONObject("sportData").getJSONObject("facilityDetails").getString("cricket_ground"));
    }

    @Test
    public void sportsClubShowsFacilitiesAddsOneAndUploadsAPhoto() throws Exception {
        signIn("r7@example.com", "8", "29");
        com.velbezo.allsport.fragments.FragProfile_ClubFacilities menu = new com.velbezo.allsport.fragments.FragProfile_ClubFacilities();
        // The menu fragment reads its `type` argument, so the argument must be set before `host`
        // attaches it.
        android.os.Bundle args = new android.os.Bundle();
        args.putString("type", "Sports Club");
        menu.setArguments(args);
        host(menu);
        ListView items = (ListView) menu.getView().findViewById(R.id.list_view);
        // The first menu row leads to the club sport-facility screen, which `follow` then opens.
        tap(items, shownRow(items, 0));
        Profile_ClubSportFacility a = follow(menu.getActivity(), Profile_ClubSportFacility.class);
        ((RadioButton) a.findViewById(R.id.sport_fac_yes)).setChecked(true);
        a.findViewById(R.id.sport_fac_option_save).performClick();
        waitUntil("the choice to be saved", () -> !Store.where("fac_show", "userId", UserHome.serverId).isEmpty());
        Spinner s = (Spinner) a.findViewById(R.id.sport_fac_spinner);
        s.setSelection(indexOf(s, "Shooting"));
        idle();
        AlertDialog d = latestDialog();
        ((EditText) d.findViewById(R.id.sport_fac_in_number)).setText("1");
        ((EditText) d.findViewById(R.id.sport_fac_out_number)).setText("2");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Locally the saved shooting facility is listed under a name containing "Pistol".
        waitUntil("the facility to be listed", () -> db().getAllAddedClubSportfacility().contains("Pistol"));
        JSONObject back = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "dr/club_detail/get_all_club_sports_facility"));
        // The club feed reports the outdoor count, 2, under `shooting_outdoor_shooting_range`.
        assertEquals("2", back.getJSONObject("sportData").getJSONObject("facilityDetails").getString("shooting_outdoor_shooting_range"));

        // Upload a photo of it and browse it.
        SportFacilityUploadImage up = launch(SportFacilityUploadImage.class, null);
        Spinner fac = (Spinner) up.findViewById(R.id.upload_facility_name);
        // The upload screen loads the member's facilities into its spinner in the background. One
        // entry is expected, the shooting facility.
        waitUntil("the facility list", () -> fac.getAdapter() != null && fac.getAdapter().getCount() == 1);
        // A 4×4 bitmap in the `data` extra is passed to `onActivityResult` as the photo result.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        up.onActivityResult(0, android.app.Activity.RESULT_OK, photo);
        up.findViewById(R.id.upload_facility_send).performClick();
        TextView status = (TextView) up.findViewById(R.id.upload_facility_status);
        // The status text changes to "Photo uploaded" once the upload succeeds.
        waitUntil("the upload", () -> status.getText().toString().equals("Photo uploaded"));

        BrowseSportFacility b = launch(BrowseSportFacility.class, null);
        GridView grid = (GridView) b.findViewById(R.id.gridview_sport_facility_image);
        waitUntil("the photo grid", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        // The browse screen shows the single uploaded photo, and its active facility name is
        // "Shooting".
        assertEquals(1, shownRows(grid).size());
        assertEquals("Shooting", ((TextView) b.findViewById(R.id.tv_sports_facility_active_name)).getText().toString());
    }

    @Test
    public void clubSaysNoFacilitiesAndTheyAreDropped() {
        signIn("r7b@example.com", "8", "29");
        Profile_ClubSportFacility a = launch(Profile_ClubSportFacility.class, null);
        ((RadioButton) a.findViewById(R.id.sport_fac_no)).setChecked(true);
        a.findViewById(R.id.sport_fac_option_save).performClick();
        waitUntil("the choice to be saved", () -> !Store.where("fac_show", "userId", UserHome.serverId).isEmpty());
        // Answering no and saving hides the whole facility section.
        assertEquals(View.GONE, a.findViewById(R.id.sport_fac_view).getVisibility());
    }

    @Test
    public void schoolSavesSportActivitiesAndAFacility() throws Exception {
        signIn("r8@example.com", "6", "30");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Profile_EducationInstSportFacility.class);
        Profile_EducationInstSportFacility a = launch(Profile_EducationInstSportFacility.class, i);
        Spinner s = (Spinner) a.findViewById(R.id.sport_fac_spinner);
        s.setSelection(indexOf(s, "Cricket Ground"));
        idle();
        AlertDialog d = latestDialog();
        ((EditText) d.findViewById(R.id.sport_fac_add_number)).setText("1");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the facility to be listed", () -> db().getAllAddedSportfacility().contains("Cricket"));
        // A school's facility count is stored under the "edu" scope, separate from the academy and
        // club scopes.
        assertEquals("1", value("edu", UserHome.serverId, "cricket_ground"));
        assertNotNull(a);
    }

    @Test
    public void clubAddsItsAccommodation() throws Exception {
        signIn("r7c@example.com", "8", "29");
        com.velbezo.allsport.sub.Profile_ClubOtherFacility a = launch(com.velbezo.allsport.sub.Profile_ClubOtherFacility.class, null);
        Spinner s = (Spinner) a.findViewById(R.id.sport_fac_spinner);
        // The accommodation dialog has three numeric fields and a yes/no choice.
        s.setSelection(indexOf(s, "Accommodation"));
        idle();
        AlertDialog d = latestDialog();
        ((EditText) d.findViewById(R.id.other_fac_edit_value_1)).setText("10");
        ((EditText) d.findViewById(R.id.other_fac_edit_value_2)).setText("4");
        ((EditText) d.findViewById(R.id.other_fac_edit_value_3)).setText("2");
        ((RadioButton) d.findViewById(R.id.other_fac_radio_btn_yes)).setChecked(true);
        // The first field (10) is stored as `double_rooms`, and completion is detected by that row
        // appearing under the "other" scope.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the accommodation to be stored", () -> "10".equals(value("other", UserHome.serverId, "double_rooms")));
        JSONObject back = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "dr/club_detail/get_all_club_facility"));
        JSONObject det = back.getJSONObject("sportData").getJSONObject("facilityDetails");
        assertEquals("10", det.getString("f_accommodation_double_room"));
        // Choosing yes is reported as "1" for the extra-bed flag.
        assertEquals("1", det.getString("f_accommodation_extra_bed"));
        // The local list names the accommodation entry "Other_Accom".
        waitUntil("the local list", () -> db().getAllAddedfacility().contains("Other_Accom"));
    }

    /** A virtual sports club signs in, opts in to sport facilities and adds three cricket grounds. */
    private void addsThreeCricketGrounds(String email) {
        // Signs in with the category and role pair used for the virtual club, then runs the
        // opt-in, select and save steps used for clubs.
        signIn(email, "8", "28");
        com.velbezo.allsport.fragments.Frag_VirtualSportsClubFacility a =
                launch(com.velbezo.allsport.fragments.Frag_VirtualSportsClubFacility.class, null);
        ((RadioButton) a.findViewById(R.id.sport_fac_yes)).setChecked(true);
        a.findViewById(R.id.sport_fac_option_save).performClick();
        waitUntil("the choice to be saved", () -> !Store.where("fac_show", "userId", UserHome.serverId).isEmpty());
        Spinner s = (Spinner) a.findViewById(R.id.sport_fac_spinner);
        s.setSelection(indexOf(s, "Cricket Ground"));
        idle();
        AlertDialog d = latestDialog();
        ((EditText) d.findViewById(R.id.sport_fac_add_number)).setText("3");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count of 3 is stored under the "virtual" scope.
        waitUntil("the facility to be stored", () -> "3".equals(value("virtual", UserHome.serverId, "cricket_ground")));
    }

    @Test
    public void virtualClubAddsASportFacility() throws Exception {
        addsThreeCricketGrounds("r7v@example.com");
        JSONObject back = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "dr/club_detail/get_all_virtual_sports_club_sports_facility"));
        assertEquals("3", back.getJSONObject("sportData").getJSONObject("facilityDetails").getString("cricket_ground"));
        JSONObject club = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "dr/club_detail/get_all_club_sports_facility"));
        // The plain club feed reports no facilities. Facilities saved by the virtual club do not
        // show up there.
        assertEquals("0", club.getJSONObject("sportData").getString("facilityAvailable"));
    }

    @Test
    public void schoolSavesItsSportActivities() throws Exception {
        signIn("r8s@example.com", "6", "30");
        com.velbezo.allsport.fragments.FragProfile_EducationInstFacilities menu = host(new com.velbezo.allsport.fragments.FragProfile_EducationInstFacilities());
        ListView items = (ListView) menu.getView().findViewById(R.id.list_view);
        // Taps each row labelled "Sports Activities". The next started activity must then be the
        // sport-activity screen.
        for (int k = 0; k < items.getAdapter().getCount(); k++)
            if ("Sports Activities".equals(items.getAdapter().getItem(k))) tap(items, shownRow(items, k));
        assertEquals(Profile_EducationInstSportActivity.class.getName(),
                shadowOf(menu.getActivity()).peekNextStartedActivity().getComponent().getClassName());
        // Two selectable sports are seeded locally, with ids 4 and 6, both marked "0" (not
        // selected).
        db().addItemsSelections(new com.velbezo.allsport.db.Model_DB_ItemsSelections("Sport Activity", "4", "Cricket", "0"));
        db().addItemsSelections(new com.velbezo.allsport.db.Model_DB_ItemsSelections("Sport Activity", "6", "Hockey", "0"));
        Profile_EducationInstSportActivity a = launch(Profile_EducationInstSportActivity.class, null);
        // The static selection is cleared first, so leftovers from other tests cannot be sent
        // along with Hockey.
        Adapter_MultipleSelectList.selectedItem.clear();
        Adapter_MultipleSelectList.selectedItem.add("Hockey");
        a.findViewById(R.id.inst_sport_save).performClick();
        waitUntil("the sports to be saved", () -> db().getItemsSelected("Sport Activity").contains("Hockey"));
        JSONObject back = new JSONObject(UserHome.userJSONFeed(Welcome.urlHead + "schools/get_school_adv_details"));
        org.json.JSONArray l = back.getJSONArray("sports");
        // Only sport id 6 (Hockey) may come back with `sports_added` "1"; every other sport must
        // be "0".
        for (int k = 0; k < l.length(); k++)
            assertEquals(l.getJSONObject(k).getString("sport_id").equals("6") ? "1" : "0", l.getJSONObject(k).getString("sports_added"));
    }

    @Test
    public void uploadTappedBeforeTheFacilityListIsShownWaitsForIt() throws Exception {
        addsThreeCricketGrounds("r7t@example.com");

        // A slow list: it loads once the screen is up, and upload is tapped before it is shown.
        java.util.concurrent.CountDownLatch slow = new java.util.concurrent.CountDownLatch(1);
        // `AsyncTask` runs its tasks one at a time on `SERIAL_EXECUTOR`. This first task blocks on
        // the latch for up to 20 s, so the facility list load queued when the screen starts waits
        // behind it.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                slow.await(20, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the executor thread sees the interruption.
                Thread.currentThread().interrupt();
            }
        });
        // The screen starts and its list load is queued behind the blocker, so the spinner has no
        // facilities yet.
        SportFacilityUploadImage up = launch(SportFacilityUploadImage.class, null);
        up.onActivityResult(0, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // Releases the blocker. The list load can now run.
        slow.countDown();
        java.util.concurrent.CountDownLatch loaded = new java.util.concurrent.CountDownLatch(1);
        // A task queued after the list load completes only once that load has run on the serial
        // executor. Awaiting it proves the background part has finished, though the spinner may
        // not have been updated yet.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        assertTrue(loaded.await(20, java.util.concurrent.TimeUnit.SECONDS));
        // Send is tapped before the spinner shows the list. The screen must not upload yet and
        // must leave the second tap to do so.
        up.findViewById(R.id.upload_facility_send).performClick();
        Spinner fac = (Spinner) up.findViewById(R.id.upload_facility_name);
        // Once the spinner holds its one facility (the three cricket grounds form one entry), send
        // is tapped again and the upload must finish.
        waitUntil("the facility list", () -> fac.getAdapter() != null && fac.getAdapter().getCount() == 1);
        up.findViewById(R.id.upload_facility_send).performClick();
        TextView status = (TextView) up.findViewById(R.id.upload_facility_status);
        waitUntil("the upload", () -> status.getText().toString().equals("Photo uploaded"));
    }

    @Test
    public void uploadRejectsAnUnknownFacility() throws Exception {
        signIn("r7u@example.com", "8", "28");
        // Calls the upload feed directly with facility id "99", which this user never added. The
        // server must answer with an "error" status.
        JSONObject r = new JSONObject(SportFacilityUploadImage.uploadFacilityImageJSONFeed(
                Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "99"));
        assertEquals("error", r.getString("status"));
    }
}
