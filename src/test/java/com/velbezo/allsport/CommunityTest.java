/*
 * Exercises the community screens for a visitor on the public Welcome tab and for signed-in
 * members through UserHome's drawer, the community page, its members and post comments, all
 * against the seeded comm_* tables of the stub Store. Before each test clean() restores community
 * 301's members and the comments to their seeded rows, so joins, removals and comments from other
 * tests do not change the counts asserted here. After each test settle() lets background loads
 * finish. The static helpers sign a member in through Login, open drawer rows and count or search
 * list rows by text. Tests wait on counts or visibility because every load is asynchronous.
 */
package com.velbezo.allsport;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.gson.JsonObject;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.community.Community_Show;
import com.velbezo.allsport.fragments.Master_Community;
import com.velbezo.allsport.sub.Community_About;
import com.velbezo.allsport.sub.Community_Members;
import com.velbezo.allsport.support.Post_Comment_View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AuthArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community: browse and search (public and member), community page, about, members, comments. */
public class CommunityTest extends AppTestBase {

    /**
     * Counter for newEmail, shared by the whole run.
     */
    private static int accounts;

    /** Signs in through Login the way a member does and opens UserHome with the intent Login started. */
    static UserHome signIn(String email) {
        // The password is fixed at "secret1", so accounts must be created with it.
        Login login = launch(Login.class, new Intent(RuntimeEnvironment.getApplication(), Login.class).putExtra("login", "simpleLogin"));
        ((EditText) login.findViewById(R.id.login_id)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login).performClick();
        Intent[] next = new Intent[1];
        // Polls for the next explicit intent; implicit ones are consumed and dropped.
        waitUntil("UserHome", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(UserHome.class.getName(), next[0].getComponent().getClassName());
        // The field is static, so without this reset a value left by an earlier test would carry
        // over.
        UserHome.frag = -1; // a fresh start of the app: UserHome opens its first drawer row
        UserHome home = launch(UserHome.class, next[0]);
        settle();
        return home;
    }

    static String newEmail(String who) {
        // The first call with "fan" gives "fan1-<nanoTime>@example.com", so reruns against a kept
        // store do not collide.
        return who + (++accounts) + "-" + System.nanoTime() + "@example.com";
    }

    /** The drawer row at this position, as a tap on it shows it. */
    static <T extends Fragment> T open(UserHome home, int position, Class<T> cls) {
        // Selects the drawer row as a tap would, then asserts that the content frame holds the
        // expected fragment type before casting.
        home.SelectItem(position);
        idle();
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue("drawer " + position + " shows " + f, cls.isInstance(f));
        return cls.cast(f);
    }

    static int count(ListView lv) {
        // A list with no adapter or not visible counts as 0, so a hidden list that still holds old
        // rows reads as empty.
        return lv.getAdapter() == null || lv.getVisibility() != View.VISIBLE ? 0 : lv.getAdapter().getCount();
    }

    static View row(ListView lv, int i) {
        return shownRow(lv, i);
    }

    static int rowWith(ListView lv, String text) {
        // Linear search over the shown rows by contained text; -1 when none matches.
        for (int i = 0; i < count(lv); i++) if (texts(row(lv, i)).contains(text)) return i;
        return -1;
    }

    /** Lets the screens' background loads finish while their screens still exist. */
    @After
    public void drain() {
        settle();
    }

    @Before
    public void clean() {
        // Drops members whose user id does not start with "72" and every comment except 501,
        // leaving the seeded rows.
        Store.delete("comm_members", o -> !Store.str(o, "user_id").startsWith("72"));
        Store.delete("comm_comments", o -> !Store.str(o, "comment_id").equals("501"));
        for (JsonObject m : Store.where("comm_members", "cm_id", "301")) {
            // Resets each seeded 301 member: user 7201 to role_id "1", the others to "4", and all
            // to not starred.
            m.addProperty("role_id", Store.str(m, "user_id").equals("7201") ? "1" : "4");
            m.addProperty("is_star", "0");
        }
        // Re-adds member 7202 when an earlier test removed it.
        if (Store.where("comm_members", o -> Store.str(o, "cm_id").equals("301") && Store.str(o, "user_id").equals("7202")).isEmpty()) {
            JsonObject m = new JsonObject();
            m.addProperty("cm_id", "301");
            m.addProperty("user_id", "7202");
            m.addProperty("user_name", "Priya Kulkarni");
            m.addProperty("location", "Pune");
            m.addProperty("allsport_role", "Player");
            m.addProperty("role_id", "4");
            m.addProperty("is_star", "0");
            Store.insert("comm_members", null, m);
        }
    }

    /** A fan account (its drawer row 19 is Community), signed in. */
    static UserHome fan() {
        String email = newEmail("fan");
        AuthArea.createUser(email, "secret1", "Kiran Fan", "1", "5", "", "2");
        return signIn(email);
    }

    /**
     * Inserts a membership with role_id "1"; the next clean() deletes it unless the user id starts
     * with "72".
     */
    static void makeSuperAdmin(String cmId, String userId) {
        JsonObject m = new JsonObject();
        m.addProperty("cm_id", cmId);
        m.addProperty("user_id", userId);
        m.addProperty("user_name", "Kiran Fan");
        m.addProperty("location", "Pune");
        m.addProperty("allsport_role", "Fan");
        m.addProperty("role_id", "1");
        m.addProperty("is_star", "0");
        Store.insert("comm_members", null, m);
    }

    private static Fragment tab(com.velbezo.allsport.allsport_public.Welcome w, int page) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"; page 2 is
        // the community tab.
        return w.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }

    private static RecyclerView cards(Fragment f, int count) {
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.my_recycler_community_view);
        // Waits for an exact item count; position 0 is the banner header, as the no-match case
        // shows, so four items mean three communities.
        waitUntil(count + " cards", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /** Card pos as the laid-out screen shows it, scrolled into view. */
    private static View card(RecyclerView rv, int pos) {
        return shownRow(rv, pos);
    }

    private static Community_Main_View page(android.app.Activity from) {
        Community_Main_View page = follow(from, Community_Main_View.class);
        // The page is ready once its name text is filled.
        waitUntil("community page", () -> ((android.widget.TextView) page.findViewById(R.id.tvCommunityMainName)).length() > 0);
        return page;
    }

    // Public: a visitor browses, searches and opens a community; joining or commenting leads to Login.
    @Test
    public void visitorBrowsesSearchesAndOpens() {
        com.velbezo.allsport.allsport_public.Welcome w = launch(com.velbezo.allsport.allsport_public.Welcome.class, null);
        ((ViewPager) w.findViewById(R.id.pager)).setCurrentItem(2);
        waitUntil("community tab", () -> tab(w, 2) != null && tab(w, 2).getView() != null);
        Community_Show show = (Community_Show) tab(w, 2);
        // Four items: the header and three communities.
        RecyclerView rv = cards(show, 4);
        assertTrue(texts(card(rv, 1)).contains("Pune Football Lovers"));
        assertTrue(texts(card(rv, 1)).contains("3"));

        ((SearchView) show.getView().findViewById(R.id.edt_search_param)).setQuery("cricket", true);
        // The cricket search gives two items: the header and one community.
        RecyclerView found = cards(show, 2);
        assertTrue(texts(card(found, 1)).contains("Cricket Coaches Circle"));
        card(found, 1).findViewById(R.id.rel_community_list).performClick();
        Community_Main_View page = page(w);
        assertEquals("302", page.getIntent().getStringExtra("cm_id"));
        assertTrue(texts(page.getWindow().getDecorView()).contains("Cricket Coaches Circle"));
        // A visitor does not see the members button.
        assertEquals(View.GONE, page.findViewById(R.id.btnCommunityMembers).getVisibility());

        // A visitor's join goes to Login with "community_login" and the community id, so it can
        // return after sign-in.
        page.findViewById(R.id.btnCommunityJoin).performClick();
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("community_login", login.getStringExtra("login"));
        assertEquals("302", login.getStringExtra("cm_id"));

        ListView posts = (ListView) page.findViewById(R.id.lvCommunityPosts);
        // Comments on the first post likewise lead to Login, carrying the post id.
        row(posts, 0).findViewById(R.id.tvPostComments).performClick();
        Intent comment = shadowOf(page).getNextStartedActivity();
        assertEquals("community_login_comment", comment.getStringExtra("login"));
        assertEquals("404", comment.getStringExtra("post_id"));

        // A search with no match leaves no community rows on the list, only its banner header.
        RecyclerView.Adapter before = found.getAdapter();
        ((SearchView) show.getView().findViewById(R.id.edt_search_param)).setQuery("curling", true);
        // Waits for a new adapter rather than a count, since the answer is seen by the adapter
        // being replaced.
        waitUntil("no-match answer", () -> found.getAdapter() != before);
        settle();
        java.util.List<View> shown = shownRows(found);
        // Only the header row is laid out at position 0.
        assertEquals("rows shown after a search with no match", 1, shown.size());
        assertEquals(0, found.getChildAdapterPosition(shown.get(0)));
        assertTrue(texts(found).indexOf("Cricket Coaches Circle") < 0);
    }

    // With no banner to show, the public community list still appears.
    @Test
    public void visitorSeesCommunitiesWithoutBanners() {
        // Copies the banners before the delete empties the table; the finally block puts them back
        // into the live list for other tests.
        java.util.List<JsonObject> banners = new java.util.ArrayList<>(Store.table("comm_banners"));
        Store.delete("comm_banners", b -> true);
        try {
            com.velbezo.allsport.allsport_public.Welcome w = launch(com.velbezo.allsport.allsport_public.Welcome.class, null);
            ((ViewPager) w.findViewById(R.id.pager)).setCurrentItem(2);
            waitUntil("community tab", () -> tab(w, 2) != null && tab(w, 2).getView() != null);
            // The list still shows four items with no banners at all.
            RecyclerView rv = cards(tab(w, 2), 4);
            assertTrue(texts(card(rv, 1)).contains("Pune Football Lovers"));
        } finally {
            Store.table("comm_banners").addAll(banners);
        }
    }

    // Member: all communities, search, my communities; opening one and joining puts it in "My Community".
    @Test
    public void memberBrowsesAndJoins() {
        UserHome home = fan();
        Master_Community frag = open(home, 19, Master_Community.class);
        ListView list = (ListView) frag.getView().findViewById(R.id.lvCommunityList);
        // The member list is a ListView without a header: three communities.
        waitUntil("all communities", () -> count(list) == 3);

        ((EditText) frag.getView().findViewById(R.id.edt_search_param)).setText("marathon");
        frag.getView().findViewById(R.id.img_view_search_image).performClick();
        waitUntil("search result", () -> count(list) == 1);
        assertTrue(texts(row(list, 0)).contains("Marathon Runners"));

        ((EditText) frag.getView().findViewById(R.id.edt_search_param)).setText("curling");
        frag.getView().findViewById(R.id.img_view_search_image).performClick();
        // A search with no match shows a toast and keeps the previous result, so the count stays
        // 1.
        waitUntil("no-match message", () -> "No community found for curling".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count(list));

        frag.getView().findViewById(R.id.btnMyCommunity).performClick();
        // The fan belongs to no community yet, so the empty message is shown.
        waitUntil("my communities (none)", () -> frag.getView().findViewById(R.id.tvCommunityEmptyMsg).getVisibility() == View.VISIBLE);

        frag.getView().findViewById(R.id.btnCommunity).performClick();
        waitUntil("all communities again", () -> count(list) == 3);
        row(list, rowWith(list, "Pune Football Lovers")).performClick();
        Community_Main_View page = page(home);
        assertEquals("commn_flag_comnt", page.getIntent().getStringExtra("flag"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnCommunityJoin).getVisibility());
        page.findViewById(R.id.btnCommunityJoin).performClick();
        waitUntil("joined", () -> page.findViewById(R.id.btnCommunityJoin).getVisibility() == View.GONE);
        // After the join the page's member count shows 4.
        assertTrue(texts(page.findViewById(R.id.tvCommunityMainMembers)).contains("4"));

        frag.getView().findViewById(R.id.btnMyCommunity).performClick();
        // The joined community is now the only one in "My Community".
        waitUntil("my communities", () -> count(list) == 1);
        assertTrue(texts(row(list, 0)).contains("Pune Football Lovers"));
    }

    // About, members and stars, star, upgrade and remove a member, a post with its comments.
    @Test
    public void pageMembersAndComments() {
        UserHome home = fan();
        // Makes the signed-in fan a role "1" member of 301, using the server id that login stored
        // in UserHome.
        makeSuperAdmin("301", UserHome.serverId);
        Intent i = new Intent(home, Community_Main_View.class).putExtra("cm_id", "301").putExtra("flag", "commn_flag_comnt");
        Community_Main_View page = launch(Community_Main_View.class, i);
        waitUntil("community page", () -> ((android.widget.TextView) page.findViewById(R.id.tvCommunityMainName)).length() > 0);
        ListView posts = (ListView) page.findViewById(R.id.lvCommunityPosts);
        // Community 301 has two seeded posts.
        assertEquals(2, count(posts));

        page.findViewById(R.id.btnCommunityAbout).performClick();
        Community_About about = follow(page, Community_About.class);
        assertEquals("Weekend football for everyone in Pune.", texts(about.findViewById(R.id.tvAboutText)).trim());

        page.findViewById(R.id.btnCommunityMembers).performClick();
        Community_Members members = follow(page, Community_Members.class);
        ListView ml = (ListView) members.findViewById(R.id.lvMembers);
        // Four members: the seeded ones plus the fan's row.
        waitUntil("members", () -> count(ml) == 4);
        row(ml, rowWith(ml, "Priya Kulkarni")).findViewById(R.id.star_member).performClick();
        // Starring is checked in the store, not only on screen.
        waitUntil("starred", () -> Store.str(memberRow("301", "7202"), "is_star").equals("1"));

        // Lets the list reload after starring before the next tap.
        settle();
        row(ml, rowWith(ml, "Arjun Mehta")).findViewById(R.id.tvUpgrade).performClick();
        idle();
        // The role chooser is read from the screen's private "dialog" field.
        Dialog roles = (Dialog) field(members, "dialog");
        ListView roleList = (ListView) roles.findViewById(R.id.list_view);
        // Only one role, "Admin", is offered for the upgrade.
        assertEquals(1, roleList.getAdapter().getCount());
        View roleRow = roleList.getAdapter().getView(0, null, roleList);
        assertEquals("Admin", texts(roleRow.findViewById(R.id.list_text1)).trim());
        roleRow.findViewById(R.id.list_text1).performClick();
        // Choosing it stores role_id "2" for member 7203.
        waitUntil("upgraded", () -> Store.str(memberRow("301", "7203"), "role_id").equals("2"));
        waitUntil("list shows the role", () -> texts(row(ml, rowWith(ml, "Arjun Mehta"))).contains("Admin"));

        row(ml, rowWith(ml, "Priya Kulkarni")).findViewById(R.id.tvRemove).performClick();
        // Removing member 7202 deletes the row from the store; clean() adds it back for later
        // tests.
        waitUntil("removed", () -> memberRow("301", "7202") == null);
        waitUntil("list without her", () -> count(ml) == 3 && rowWith(ml, "Priya Kulkarni") < 0);

        row(posts, rowWith(posts, "Sunday match")).findViewById(R.id.tvPostComments).performClick();
        Post_Comment_View comments = follow(page, Post_Comment_View.class);
        ListView cl = (ListView) comments.findViewById(R.id.lvComments);
        waitUntil("comments", () -> count(cl) == 1);
        assertTrue(texts(row(cl, 0)).contains("I will be there."));
        ((EditText) comments.findViewById(R.id.edtComment)).setText("Count me in");
        comments.findViewById(R.id.btnAddComment).performClick();
        waitUntil("comment shown", () -> count(cl) == 2 && rowWith(cl, "Count me in") >= 0);
        // The store holds the seeded comment and the new one for post 401.
        assertEquals(2, Store.where("comm_comments", "post_id", "401").size());
    }

    /**
     * Looks up the field only on the object's own runtime class, not its superclasses; any
     * reflection failure becomes an AssertionError that fails the test.
     */
    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first matching membership, or null when there is none.
     */
    static JsonObject memberRow(String cmId, String userId) {
        java.util.List<JsonObject> l = Store.where("comm_members", o -> Store.str(o, "cm_id").equals(cmId) && Store.str(o, "user_id").equals(userId));
        return l.isEmpty() ? null : l.get(0);
    }

    // Rules: a plain member gets no upgrade/remove actions; a star list with no stars shows the empty message
    // even after another list was shown.
    @Test
    public void memberRightsAndEmptyStarList() {
        UserHome home = fan();
        Intent i = new Intent(home, Community_Main_View.class).putExtra("cm_id", "301").putExtra("flag", "commn_flag_comnt");
        Community_Main_View page = launch(Community_Main_View.class, i);
        // Waits until the join button is visible, which marks a loaded page for a non-member.
        waitUntil("community page", () -> page.findViewById(R.id.btnCommunityJoin).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.btnCommunityJoin).performClick();
        // The fan joins by its own tap, so it is a plain member with no special role.
        waitUntil("joined", () -> page.findViewById(R.id.btnCommunityJoin).getVisibility() == View.GONE);

        page.findViewById(R.id.btnCommunityMembers).performClick();
        Community_Members members = follow(page, Community_Members.class);
        ListView ml = (ListView) members.findViewById(R.id.lvMembers);
        waitUntil("members", () -> count(ml) == 4);
        // A plain member sees the remove actions of other rows as INVISIBLE.
        assertEquals(View.INVISIBLE, row(ml, rowWith(ml, "Priya Kulkarni")).findViewById(R.id.removeLayout).getVisibility());

        // The star members button opens another Community_Members screen.
        page.findViewById(R.id.btnCommunityStarMembers).performClick();
        Community_Members stars = follow(page, Community_Members.class);
        // With no stars the empty message shows and the list is GONE, even though the members list
        // was shown first.
        waitUntil("star list", () -> stars.findViewById(R.id.tvMemberEmptyMsg).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, stars.findViewById(R.id.lvMembers).getVisibility());
        assertNotNull(home);
    }
}
