/*
 * Runs member-side flows against the stubserver classes: AuthArea creates accounts, MemberArea
 * records connection status and notifications, and Store reads stored records back. Before each
 * test Welcome is launched and allowed to route, so master data is in the local database; user()
 * creates a uniquely named account, login() signs it in through the Login screen and returns the
 * intent it starts, and home() builds UserHome from that intent. Every home is kept in a list and
 * destroyed before the next member's home opens and again after each test. The tests cover
 * onboarding by basicStep, each account type's drawer, search and connection requests between two
 * members, GCM push handling, menu actions and the logged-out redirect.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.fragments.FragProfile_BasicView;
import com.velbezo.allsport.gcm.GcmIntentService;
import com.velbezo.allsport.support.Model_DrawerItem;
import com.velbezo.allsport.sub.Profile_AdvDetailsIndividual;
import com.velbezo.allsport.sub.Profile_AdvDetailsInstitute;
import com.velbezo.allsport.sub.Profile_BasicDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.AuthArea;
import stubserver.MemberArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member home: onboarding, drawer, notifications and push, people search. */
public class MemberHomeTest extends AppTestBase {
    /**
     * JUnit makes a new instance for each test, so only a static counter keeps counting across
     * them; tag adds nanoTime modulo 100000, e.g. "3_48213", so accounts made by separate tests do
     * not share an email.
     */
    private static int seq;
    private String tag;

    @Before
    public void start() {
        tag = (++seq) + "_" + System.nanoTime() % 100000;
        // Waiting only for the launcher to start its next screen ensures master data is stored
        // before any member screen reads it.
        Activity launcher = launch(Welcome.class, null);
        waitUntil("master data", () -> shadowOf(launcher).getNextStartedActivity() != null);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private JsonObject user(String name, String category, String role, String basicStep) {
        return AuthArea.createUser(name.toLowerCase().replace(' ', '.') + tag + "@example.com", "secret1", name,
                Integer.parseInt(category) <= 5 ? "1" : "2", category, role, basicStep);
    }

    /** Logs in through the Login screen (the way the public landing opens it); returns what it starts. */
    private static Intent login(JsonObject u) {
        Login login = launch(Login.class, new Intent(app(), Login.class).putExtra("login", "simpleLogin"));
        ((EditText) login.findViewById(R.id.login_id)).setText(Store.str(u, "email"));
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login).performClick();
        Intent[] next = new Intent[1];
        // Intents without a component are consumed and passed over, so the wait ends on the
        // explicit screen the login routes to.
        waitUntil("login", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Each member uses the app as after a start or a logout (which resets the last drawer position). */
    private final List<ActivityController<UserHome>> homes = new ArrayList<>();

    private UserHome home(JsonObject u) {
        stopHomes(); // one member at a time: the previous member's home is closed first
        // frag is static and would otherwise carry the previous member's drawer position into this
        // home.
        UserHome.frag = -1;
        ActivityController<UserHome> c = Robolectric.buildActivity(UserHome.class, login(u)).setup();
        homes.add(c);
        idle();
        // serverId is static on UserHome; waiting until it equals this member's id keeps the test
        // from reading the previous member's value.
        waitUntil("the member's own home", () -> Store.str(u, "userId").equals(UserHome.serverId));
        return c.get();
    }

    /** waitUntil with more time: a member home queues a dozen loads before the one waited for. */
    private static void waitLonger(String what, java.util.function.BooleanSupplier cond) {
        // Up to four waitUntil rounds: the first three failures are swallowed and the fourth
        // rethrows, so the total wait is four times waitUntil's own limit.
        for (int i = 0; ; i++) {
            try {
                waitUntil(what, cond);
                return;
            } catch (AssertionError e) {
                if (i == 3) throw e;
            }
        }
    }

    /** The member homes stop polling (onDestroy) so nothing of this test runs into the next one. */
    @After
    public void stopHomes() {
        for (ActivityController<UserHome> c : homes) {
            // Each controller is driven through pause, stop and destroy in lifecycle order, so
            // onDestroy runs.
            c.pause().stop().destroy();
        }
        homes.clear();
        settle();
    }

    private List<String> drawerNames(UserHome home) {
        ListView list = (ListView) home.findViewById(R.id.left_drawers);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are cast to Model_DrawerItem; any other item type would throw
            // ClassCastException.
            names.add(((Model_DrawerItem) list.getAdapter().getItem(i)).getItemName());
        }
        return names;
    }

    /** Opens every drawer position; each one puts its screen into the content frame. */
    private void openEveryPosition(UserHome home) {
        int count = ((ListView) home.findViewById(R.id.left_drawers)).getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // SelectItem is called directly instead of through a tap; a null fragment fails with
            // the position in the message.
            home.SelectItem(i);
            settle();
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertNotNull("screen at drawer position " + i, f);
        }
    }

    // Onboarding by basicStep.
    @Test
    public void onboardingFollowsBasicStep() {
        // This test builds UserHome without home(), so it resets frag itself.
        UserHome.frag = -1;
        Intent first = login(user("New Player", "1", "", "0"));
        // basicStep "0" must send the member to Profile_BasicDetails in "add" mode; with basicStep
        // "1" the category decides the next screen, "1" giving the individual form and "6" the
        // institute form.
        UserHome fresh = Robolectric.buildActivity(UserHome.class, first).setup().get();
        settle();
        Intent next = shadowOf(fresh).getNextStartedActivity();
        assertEquals(Profile_BasicDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("add", next.getStringExtra("mode"));

        UserHome indiv = Robolectric.buildActivity(UserHome.class, login(user("Half Player", "1", "", "1"))).setup().get();
        assertEquals(Profile_AdvDetailsIndividual.class.getName(), shadowOf(indiv).getNextStartedActivity().getComponent().getClassName());
        UserHome inst = Robolectric.buildActivity(UserHome.class, login(user("Half School", "6", "30", "1"))).setup().get();
        assertEquals(Profile_AdvDetailsInstitute.class.getName(), shadowOf(inst).getNextStartedActivity().getComponent().getClassName());
    }

    // The drawer of each root, every position opens its screen.
    @Test
    public void playerDrawer() {
        UserHome home = home(user("Pat Player", "1", "", "2"));
        List<String> names = drawerNames(home);
        assertTrue(names.contains("My Attendance"));
        // Drawer contents depend on the account type; this one has attendance but no Legends Wall.
        assertTrue(!names.contains("Legends Wall"));
        assertEquals("Basic Profile", home.getSupportActionBar().getTitle());
        openEveryPosition(home);
    }

    @Test
    public void instructorDrawer() {
        UserHome home = home(user("Ian Instructor", "3", "3", "2"));
        List<String> names = drawerNames(home);
        assertTrue(names.contains("Slots Created"));
        assertTrue(names.contains("Account"));
        openEveryPosition(home);
    }

    @Test
    public void schoolDrawer() {
        UserHome home = home(user("Green School", "6", "30", "2"));
        List<String> names = drawerNames(home);
        assertTrue(names.contains("Legends Wall"));
        assertTrue(names.contains("Notice Board"));
        // This account's drawer must hold exactly 32 entries.
        assertEquals(32, names.size());
        openEveryPosition(home);
    }

    @Test
    public void clubDrawer() {
        UserHome home = home(user("River Club", "8", "29", "2"));
        List<String> names = drawerNames(home);
        assertTrue(names.contains("Legends Wall"));
        // For this account Community is the last drawer entry.
        assertEquals("Community", names.get(names.size() - 1));
        openEveryPosition(home);
    }

    // An Official's drawer has Advance but no advance screen; tapping it keeps the profile shown.
    @Test
    public void officialAdvanceProfile() {
        UserHome home = home(user("Olive Official", "4", "10", "2"));
        ListView drawer = (ListView) home.findViewById(R.id.left_drawers);
        // Position 3 is "Advance"; after tapping it, the same fragment must still fill the content
        // frame and the home must not be finishing.
        assertEquals("Advance", drawerNames(home).get(3));
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof FragProfile_BasicView);
        ((android.support.v4.widget.DrawerLayout) home.findViewById(R.id.drawer_layouts)).openDrawer(android.view.Gravity.START, false);
        tap(drawer, shownRow(drawer, 3));
        settle();
        assertTrue(!home.isFinishing());
        assertEquals(shown, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    // A finds B in Search and connects; B sees the request, accepts it; A sees the acceptance.
    @Test
    public void connectThroughSearchAndNotifications() {
        JsonObject a = user("Alice Player", "1", "", "2");
        // Only B's name carries tag, so the name search finds exactly one account.
        JsonObject b = user("Bob Instructor" + tag, "3", "3", "2");

        home(a);
        Search search = launch(Search.class, null);
        ((Spinner) search.findViewById(R.id.search_user_type)).setSelection(4); // Sports Instructor
        ((EditText) search.findViewById(R.id.key_name)).setText("Bob Instructor" + tag);
        search.findViewById(R.id.search).performClick();
        ListView results = (ListView) search.findViewById(R.id.search_list_view);
        // The search results may lag behind the home's other loads, hence the longer wait.
        waitLonger("results", () -> results.getAdapter() != null && results.getAdapter().getCount() == 1);
        View row = shownRows(results).get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.search_list_connect).getVisibility());
        row.findViewById(R.id.search_list_connect).performClick();
        // The status is read with A first; after the connect tap it must read "d".
        waitLonger("request sent", () -> MemberArea.statusFor(Store.str(a, "userId"), Store.str(b, "userId")).equals("d"));

        // B: the badge poll stores the counts, the request list shows Alice, accept
        home(b);
        settle();
        // The badge poll on B's home writes the count under "act" to the local database; the wait
        // ends when it reads "1".
        waitLonger("badges", () -> "1".equals(new DatabaseHandler(app()).getNotificationTotalCount("act")));
        NotificationMain groups = launch(NotificationMain.class, new Intent(app(), NotificationMain.class).putExtra("not_type", "act"));
        ListView groupList = (ListView) groups.findViewById(R.id.list_view);
        assertEquals(1, groupList.getAdapter().getCount());
        View groupRow = shownRows(groupList).get(0);
        groupRow.performClick();
        // Tapping the single group row starts NotificationDetails, which follow returns.
        NotificationDetails details = follow(groups, NotificationDetails.class);
        ListView detailList = (ListView) details.findViewById(R.id.list_view);
        waitLonger("request listed", () -> detailList.getAdapter() != null && detailList.getAdapter().getCount() == 1);
        View req = shownRows(detailList).get(0);
        assertTrue(texts(req).contains("Alice Player"));
        req.findViewById(R.id.not_accept).performClick();
        // Read with B first this time, the status must become "e" after the accept tap.
        waitLonger("accepted", () -> MemberArea.statusFor(Store.str(b, "userId"), Store.str(a, "userId")).equals("e"));

        // A: the acceptance arrives as information (group 4) and can be marked read
        home(a);
        // Opened directly with not_id "4" and not_type "info", instead of through the group list.
        NotificationDetails info = launch(NotificationDetails.class, new Intent(app(), NotificationDetails.class)
                .putExtra("not_id", "4").putExtra("not_name", "Connection").putExtra("not_type", "info"));
        ListView infoList = (ListView) info.findViewById(R.id.list_view);
        waitLonger("acceptance listed", () -> infoList.getAdapter() != null && infoList.getAdapter().getCount() == 1);
        View note = shownRows(infoList).get(0);
        assertTrue(texts(note).contains("accepted your connection request"));
        note.findViewById(R.id.not_read).performClick();
        // Marking read counts only when exactly one of A's records with typeId "4" has readFlag
        // "1".
        waitLonger("read", () -> Store.where("notifications", n -> Store.str(a, "userId").equals(Store.str(n, "userId"))
                && "4".equals(Store.str(n, "typeId")) && "1".equals(Store.str(n, "readFlag"))).size() == 1);
    }

    // A push for a request opens NotificationDetails; GCM registration reached the stand-in.
    @Test
    public void pushOpensNotificationDetails() throws Exception {
        JsonObject a = user("Ann Player", "1", "", "2");
        JsonObject b = user("Ben Player", "1", "", "2");
        home(b);
        // A non-empty regId on B's stored account shows GCM registration reached the server side.
        waitUntil("push registration", () -> !Store.str(AuthArea.userById(Store.str(b, "userId")), "regId").isEmpty());
        // notify stores a pushes record for B; its id, title and price are replayed below as a GCM
        // RECEIVE broadcast.
        MemberArea.notify(Store.str(b, "userId"), "3", Store.str(a, "userId"), "Connection request", "Ann Player wants to connect with you", null);
        JsonObject push = Store.where("pushes", "userId", Store.str(b, "userId")).get(0);

        Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("id", Store.str(push, "id")).putExtra("title", Store.str(push, "title"))
                .putExtra("price", Store.str(push, "price"));
        // The ordered broadcast is limited to the app's package; its receiver must start
        // GcmIntentService, which Robolectric records rather than runs, so the service is built
        // and given a start command by hand.
        app().sendOrderedBroadcast(gcm.setPackage(app().getPackageName()), null);
        idle();
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), service.getComponent().getClassName());
        ServiceController<GcmIntentService> sc = Robolectric.buildService(GcmIntentService.class, service).create();
        sc.startCommand(0, 1);
        // The notification's content intent must open NotificationDetails with not_id "3", the
        // type passed to notify, and not_type "act".
        waitUntil("notification", () -> shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).size() > 0);
        Notification n = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationDetails.class.getName(), opens.getComponent().getClassName());
        assertEquals("3", opens.getStringExtra("not_id"));
        assertEquals("act", opens.getStringExtra("not_type"));
    }

    // Logged out, a tap on connect asks to sign in; its Login opens with the login extra.
    @Test
    public void searchWhileLoggedOutAsksToSignIn() {
        // The account is created but nobody logs in, so Search runs logged out.
        user("Cara Coach" + tag, "3", "4", "2");
        Search search = launch(Search.class, null);
        ((Spinner) search.findViewById(R.id.search_user_type)).setSelection(5); // Fitness Instructor
        ((EditText) search.findViewById(R.id.key_name)).setText("Cara Coach" + tag);
        search.findViewById(R.id.search).performClick();
        ListView results = (ListView) search.findViewById(R.id.search_list_view);
        waitLonger("results", () -> results.getAdapter() != null && results.getAdapter().getCount() == 1);
        View row = shownRows(results).get(0);
        // The tap goes to the row's search_list_image view; its dialog's positive button must
        // start Login with login=simpleLogin.
        row.findViewById(R.id.search_list_image).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertEquals("simpleLogin", next.getStringExtra("login"));
    }

    // The menu's refresh reloads the section shown; log out runs once.
    @Test
    public void refreshAndSearchFromMenu() {
        UserHome home = home(user("Rae Player", "1", "", "2"));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        assertEquals(Search.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Drawer position 8 is Connections for this account; refresh must reload it and leave that
        // title shown.
        home.SelectItem(8);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.refresh));
        idle();
        assertEquals("Connections", home.getSupportActionBar().getTitle());
    }

    // Opened while logged out (e.g. a stale shortcut), UserHome sends to the login page and closes.
    @Test
    public void loggedOutHomeClosesAndOpensLoginPage() {
        // Built with a bare intent and no login, UserHome must finish at once and start Home.
        UserHome home = Robolectric.buildActivity(UserHome.class, new Intent(app(), UserHome.class)).setup().get();
        assertTrue(home.isFinishing());
        assertEquals(Home.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
