/*
 * Drives the app's start path and its public landing under Robolectric. startLauncher resolves the
 * package's launch intent, runs Welcome, and polls until Welcome starts the next screen, which
 * each test then inspects. The tests check that master data reaches the local DatabaseHandler,
 * that a second start does not duplicate it, that a stored login routes to UserHome, and that an
 * unreachable backend still routes while stored rows survive. Other tests work the cache columns
 * directly, the landing's tabs, drawer and toolbar, the multiple-select adapter's shared
 * selection, and the session check's redirect; helpers such as launch, waitUntil, tap and texts
 * are inherited from AppTestBase.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.velbezo.allsport.allsport_public.slidingtabs.SlidingTabLayout;
import com.velbezo.allsport.allsport_public.slidingtabs.Webviewclass;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.db.Model_DB_User_ParentCategory;
import com.velbezo.allsport.support.Adapter_MultipleSelectList;
import com.velbezo.allsport.support.Model_Cmn_MultipleSelectList;
import com.velbezo.allsport.support.Support_SessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start and public landing, against the backend stand-in. */
public class LauncherTest extends AppTestBase {

    /** Starts the launcher as the home screen does and waits for the screen it opens. */
    private static Intent startLauncher() {
        // The intent comes from the package manager, so the test starts whatever the manifest
        // marks as launcher; the next assertion pins that entry to Welcome.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Welcome.class.getName(), main.getComponent().getClassName());
        final Welcome w = launch(Welcome.class, main);
        final Intent[] next = new Intent[1];
        // A lambda can only capture effectively final locals, so the one-element array carries out
        // the intent it polls for; the wait ends the first time getNextStartedActivity returns
        // non-null.
        waitUntil("the launcher to route", () -> (next[0] = shadowOf(w).getNextStartedActivity()) != null);
        // Welcome must have called finish by the time it routes, so it is not left behind the
        // screen it opened.
        assertTrue(w.isFinishing());
        return next[0];
    }

    private static DatabaseHandler db() {
        // Each call opens a new handler on the application context, so reads see whatever earlier
        // launches in the same test wrote.
        return new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launcherLoadsMasterDataAndOpensPublicLanding() {
        Intent next = startLauncher();
        assertEquals(com.velbezo.allsport.allsport_public.Welcome.class.getName(), next.getComponent().getClassName());
        DatabaseHandler db = db();
        // These lookups pass only if the launcher fetched parent, child and sport lists and stored
        // them locally before routing.
        assertTrue(db.getParentCategory(1).contains("Player"));
        assertTrue(db.getChildCategory("Instructor").contains("Sports Instructor"));
        assertTrue(db.getAllSportList().contains("Badminton"));

        com.velbezo.allsport.allsport_public.Welcome landing = launch(com.velbezo.allsport.allsport_public.Welcome.class, next);
        // texts collects the text shown under the tab strip; passing it as the message prints it
        // if the check fails.
        String shown = texts(landing.findViewById(R.id.sliding_tabs));
        assertTrue(shown, shown.contains("Tournament") && shown.contains("Portfolio"));
    }

    // The local cache keeps each value in its own column and one row per post.
    @Test
    public void cacheKeepsValuesInTheirColumns() {
        DatabaseHandler db = db();
        com.velbezo.allsport.db.Model_DB_Community_post_relation relation = new com.velbezo.allsport.db.Model_DB_Community_post_relation();
        relation.setComm_id("301");
        relation.setPost_id("404");
        db.addCommunityPostRelation(relation);
        // Reading both getters back checks each value landed in its own column rather than
        // swapped.
        assertEquals("301", db.getAllCommunityPostRelation().get(0).getComm_id());
        assertEquals("404", db.getAllCommunityPostRelation().get(0).getPost_id());

        com.velbezo.allsport.db.Model_DB_Post_Detail post = new com.velbezo.allsport.db.Model_DB_Post_Detail();
        post.setComm_id("301");
        post.setPost_id("404");
        post.setPost_description("Nets at six");
        db.addCommunityPostDetails(post);
        post.setPost_description("Nets at seven");
        // The update is keyed by post id "404" and must report exactly one changed row; the size
        // check that follows proves it replaced the row instead of adding a second.
        assertEquals(1, db.UpdateCommunityPostDetails(post, "404"));
        assertEquals(1, db.getPostDetails().size());
        assertEquals("Nets at seven", db.getPostDetails().get(0).getPost_description());

        db.addNoticeSport("3", "Cricket");
        db.addNoticeFollower("12", "Parents");
        // The getters return cursors, so getCount is the row count: one insert gives one row in
        // each notice table.
        assertEquals(1, db.getallnoticeSports().getCount());
        assertEquals(1, db.getallnoticeFollowers().getCount());
        db.addNoticeOwn("5", "Coaches");
        assertEquals(1, db.getallnoticeOwn().getCount());

        db.addAwardsAndAccolades(new com.velbezo.allsport.db.Model_DB_AAA("1", "77", "State Meet", "", "2019", "Pune", "Gold"));
        // Only the year differs (2019 to 2020); the update keyed by "77" must hit one row, and the
        // read-back must show the new year.
        assertEquals(1, db.updateAwardsAA(new com.velbezo.allsport.db.Model_DB_AAA("1", "77", "State Meet", "", "2020", "Pune", "Gold"), "77"));
        assertEquals("2020", db.getAllAAA().get(0).getAward_year());

        db.addEventOrganizer(new com.velbezo.allsport.db.Model_DB_EVENTORGANIZER("8", "6001", "Ravi", "98", "r@example.com"));
        // The server id read back is the constructor's second argument, "6001".
        assertEquals("6001", db.getAllEventOrganizer().get(0).getServerid());

        // Two images share sport id "4", so getAllDistictSportsClubImages must fold them into one
        // entry per sport: size 1, with the kept row still carrying a "/club" path.
        for (String image : new String[]{"1", "2"}) {
            db.addSportsClubImageUrls(new com.velbezo.allsport.db.Model_Db_Sports_Club_img_gallery("6001", image, "", "/club" + image + ".png", "4", "Tennis"));
        }
        List<com.velbezo.allsport.db.Model_Db_Sports_Club_img_gallery> sports = db.getAllDistictSportsClubImages();
        assertEquals(1, sports.size());
        assertEquals("4", sports.get(0).getImg_sports_id());
        assertTrue(sports.get(0).getImg_path().startsWith("/club"));
    }

    @Test
    public void masterDataIsReplacedNotAppended() {
        // Two starts fetch master data twice; had rows been appended, "Player" would appear twice
        // and indexOf would differ from lastIndexOf.
        startLauncher();
        startLauncher();
        List<String> parents = db().getParentCategory(1);
        assertEquals(parents.indexOf("Player"), parents.lastIndexOf("Player"));
    }

    @Test
    public void loggedInUserGoesToMemberHome() {
        // A stored session and a matching user row are both in place before the start; with them
        // the launcher must route to UserHome instead of the public landing.
        new Support_SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("member@example.com");
        db().addUser(new Model_DB_UserProfile("EXTRA", "2", "7", "1", "1", "1", "1", "1", "Individual", "Player",
                "Player", "1", "Member", "member@example.com", "secret"));
        Intent next = startLauncher();
        assertEquals(UserHome.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableBackendKeepsStoredDataAndStillRoutes() {
        // The row is stored before the start so it can be checked after the fetch fails.
        db().addParentCategory(new Model_DB_User_ParentCategory("90", "Stored Category", "1", "0"));
        // urlHead is a static field shared by every test; it is saved here and restored in
        // finally, so a failing assertion cannot leave later tests pointed at the dead address.
        String base = Welcome.urlHead;
        // Requests to this loopback address fail; the last assertion shows readJSONFeed returns an
        // empty string for it.
        Welcome.urlHead = "http://127.0.0.1:9/";
        try {
            Intent next = startLauncher();
            assertEquals(com.velbezo.allsport.allsport_public.Welcome.class.getName(), next.getComponent().getClassName());
        } finally {
            Welcome.urlHead = base;
        }
        // The stored category must still be there, so a failed fetch must not have cleared the
        // table.
        assertTrue(db().getParentCategory(1).contains("Stored Category"));
        assertEquals("", Welcome.readJSONFeed("http://127.0.0.1:9/master/categories"));
    }

    /** Opens the drawer and taps the heading row it shows for this group. */
    private static void clickDrawerGroup(com.velbezo.allsport.allsport_public.Welcome w, int group) {
        ExpandableListView list = (ExpandableListView) w.findViewById(R.id.nav_expand_listview);
        ((android.support.v4.widget.DrawerLayout) w.findViewById(R.id.drawer_layout)).openDrawer(android.view.Gravity.START, false);
        // The drawer opens without animation so its rows are laid out at once; the group index
        // becomes a packed position, then a flat row index, which shownRow maps to the view that
        // tap clicks.
        tap(list, shownRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group))));
    }

    @Test
    public void landingTabsDrawerContactShareAndToolbar() {
        com.velbezo.allsport.allsport_public.Welcome w = launch(com.velbezo.allsport.allsport_public.Welcome.class, null);
        ViewGroup strip = (ViewGroup) ((SlidingTabLayout) w.findViewById(R.id.sliding_tabs)).getChildAt(0);
        String[] titles = w.getResources().getStringArray(R.array.category_user_type);
        // The strip is the tab layout's first child and must hold one tab view per entry of
        // category_user_type.
        assertEquals(titles.length, strip.getChildCount());

        // drawer: headings, a page heading switches the page, contact opens the site page, share a chooser
        ExpandableListView list = (ExpandableListView) w.findViewById(R.id.nav_expand_listview);
        // Six groups: group 2 switches the pager to page 2, group 4 opens Webviewclass on urlHead
        // plus "front/contact", and group 5 starts a chooser wrapping an ACTION_SEND.
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        clickDrawerGroup(w, 2);
        assertEquals(2, ((android.support.v4.view.ViewPager) w.findViewById(R.id.pager)).getCurrentItem());
        clickDrawerGroup(w, 4);
        Webviewclass contact = follow(w, Webviewclass.class);
        WebView web = (WebView) contact.findViewById(R.id.public_webview);
        assertEquals(Welcome.urlHead + "front/contact", shadowOf(web).getLastLoadedUrl());
        clickDrawerGroup(w, 5);
        Intent chooser = shadowOf(w).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("All Sport"));

        // toolbar: login, search, register; the drawer's sign-in is the same login
        shadowOf(w).clickMenuItem(R.id.login);
        Intent login = shadowOf(w).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        // The toolbar's login must pass login=simpleLogin; the drawer's tv_SignIn is checked for
        // the same extra at the end.
        assertEquals("simpleLogin", login.getStringExtra("login"));
        shadowOf(w).clickMenuItem(R.id.search);
        assertEquals(Search.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        shadowOf(w).clickMenuItem(R.id.register);
        assertEquals(com.velbezo.allsport.Registration.Register_Sign_UP.class.getName(),
                shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        w.findViewById(R.id.tv_SignIn).performClick();
        assertEquals("simpleLogin", shadowOf(w).getNextStartedActivity().getStringExtra("login"));
    }

    /** The multiple-choice lists of the profile, facility and slot screens rest on this. */
    @Test
    public void multipleSelectListKeepsTickedNamesInListOrder() {
        // Webviewclass only serves as a host activity, giving the adapter and the ListView a
        // Context.
        Activity a = launch(Webviewclass.class, null);
        List<Model_Cmn_MultipleSelectList> items = new ArrayList<>();
        for (String day : new String[]{"Monday", "Tuesday", "Friday"}) items.add(new Model_Cmn_MultipleSelectList(day));
        items.get(2).setSelected(true);
        ListView lv = new ListView(a);
        Adapter_MultipleSelectList adapter = new Adapter_MultipleSelectList(a, items);
        // selectedItem is a static list on the adapter; the constructor fills it from items
        // already marked selected, so "Friday" is there before any row view exists.
        assertEquals(Arrays.asList("Friday"), Adapter_MultipleSelectList.selectedItem);
        ((CheckBox) adapter.getView(0, null, lv).findViewById(R.id.multiple_select_check)).setChecked(true);
        // Ticking Monday puts it ahead of Friday, so the list follows the order of the items, not
        // the order of the ticks.
        assertEquals(Arrays.asList("Monday", "Friday"), Adapter_MultipleSelectList.selectedItem);
        ((CheckBox) adapter.getView(2, null, lv).findViewById(R.id.multiple_select_check)).setChecked(false);
        // Unticking Friday's row removes only that name and leaves Monday.
        assertEquals(Arrays.asList("Monday"), Adapter_MultipleSelectList.selectedItem);
    }

    @Test
    public void sessionCheckSendsVisitorToLandingAsHome() {
        // No session is stored in this test, so checkLogin starts Home from the application
        // context; Home is then launched and its tab strip must hold at least one child.
        new Support_SessionManager(RuntimeEnvironment.getApplication()).checkLogin();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        Activity home = launch(Home.class, next);
        assertNotNull(((ViewGroup) home.findViewById(R.id.sliding_tabs)).getChildAt(0));
    }
}
