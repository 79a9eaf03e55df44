/*
 * Drives the connection, public page and schedule screens under Robolectric against a stub server,
 * then checks both what the screens show and what the stub's Store holds. Most tests sign members
 * in and link them with the same two requests Search sends (connect). They open screens through
 * the base class, wait for lists to fill, and tap rows found by their text. post sends JSON
 * straight to the stub server so tests can set up state, or check server rules without any screen,
 * as rules() does. confirm presses the positive button of the latest alert dialog, so it must only
 * follow a click that opens one.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.public_user.AboutUsActivity;
import com.velbezo.allsport.public_user.AwardAccoladeActivity;
import com.velbezo.allsport.public_user.Hall_Of_Fame;
import com.velbezo.allsport.public_user.TabListItem;
import com.velbezo.allsport.sub.Connections_GroupView;
import com.velbezo.allsport.sub.ScheduleManager_AddEvent;
import com.velbezo.allsport.sub.ScheduleManager_InviteFriend;
import com.velbezo.allsport.support.Support_SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.AuthArea;
import stubserver.MemberArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Connections, a connection's public page, the schedule manager. */
public class ConnectionsTest extends AppTestBase {

    /** The row the list shows on the screen that holds text. */
    static View row(ViewGroup list, String text) {
        // Matches on a substring of the row's collected text, so the first shown row that contains
        // the text wins: searching "Schools" would also match a row reading "Schools and
        // Colleges". A miss fails the test with an AssertionError naming the text instead of
        // returning null.
        for (View r : shownRows(list)) if (texts(r).contains(text)) return r;
        throw new AssertionError("no row " + text);
    }

    /**
     * Joins the texts of every shown row with no separator, so a contains check on the result can
     * match across the edge of two rows. Used inside await conditions, it reads the rows again on
     * each check as the list fills.
     */
    static String rows(ViewGroup list) {
        StringBuilder sb = new StringBuilder();
        for (View r : shownRows(list)) sb.append(texts(r));
        return sb.toString();
    }

    /** Two users connected the way Search does it: a asks, b accepts. */
    static void connect(String a, String b) throws Exception {
        // The two calls swap roles: first a is userId and b is receiverId, then b confirms with
        // itself as userId and a as receiverId. Each reply's result must be "Success", so the
        // confirmation is only tried after the request was stored.
        assertEquals("Success", Store.str(post("ajax/act/add_conn_req", "{\"userId\":\"" + a + "\",\"receiverId\":\"" + b + "\"}"), "result"));
        assertEquals("Success", Store.str(post("ajax/act/search_confirm_conn_req", "{\"userId\":\"" + b + "\",\"receiverId\":\"" + a + "\"}"), "result"));
    }

    /**
     * Reads the username from the stub's user record, so assertions compare against what the
     * server holds rather than a fixed name.
     */
    static String name(String id) {
        return Store.str(AuthArea.userById(id), "username");
    }

    static void confirm() {
        // Only the most recently shown alert dialog is pressed; the idle afterwards lets the
        // click's follow-up work run before the caller checks anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // Connections are listed, grouped by kind, viewed in their group and removed there.
    @Test
    public void connections() throws Exception {
        // me is signed in last; the school and the coach only need to exist as members to be
        // connected to.
        String school = signInMember("2", "Educational Institution", "Schools");
        String coach = signInMember("1", "Instructor", "Sports Instructor");
        String me = signInMember("1", "Player", "Amateur Player");
        // The two links are made in opposite directions, me asking the school and the coach asking
        // me, so the lists must show connections from both sides.
        connect(me, school);
        connect(coach, me);

        Fragment all = open(8);
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) all.getView().findViewById(R.id.list_view);
        await("all connections", () -> rows(rv).contains(name(school)) && rows(rv).contains(name(coach)));

        Fragment groups = open(10);
        ListView lv = (ListView) groups.getView().findViewById(R.id.list_view);
        // The adapter stays null until the groups load, so the count is only read once it exists.
        await("groups", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 4);
        tap(lv, row(lv, "Schools"));
        Connections_GroupView group = next(groups.getActivity(), Connections_GroupView.class);
        ListView members = (ListView) group.findViewById(R.id.list_view);
        // Exactly one member must be listed under Schools, so the coach, connected under another
        // kind, must not show up in this group.
        await("school listed", () -> members.getAdapter() != null && members.getAdapter().getCount() == 1
                && rows(members).contains(name(school)));

        // The decline button on a group member's row is what removes the connection; it asks
        // first, which confirm answers.
        row(members, name(school)).findViewById(R.id.search_list_decline).performClick();
        confirm();
        // Removal is checked three ways: the stub's status for the pair becomes "b", the empty
        // view shows, and the list's adapter is cleared to null rather than left with zero rows.
        await("removed", () -> "b".equals(MemberArea.statusFor(me, school))
                && group.findViewById(R.id.empty).getVisibility() == View.VISIBLE && members.getAdapter() == null);
    }

    // The public page of a connected institution: its heads, hall of fame, about and awards.
    @Test
    public void publicPage() throws Exception {
        // The award and the trial are stored straight into the Store before the player connects;
        // the award is tied to the school by userId and the trial by owner.
        String school = signInMember("2", "Educational Institution", "Schools");
        JsonObject award = new JsonObject();
        award.addProperty("userId", school);
        award.addProperty("award_name", "Best School Team");
        award.addProperty("award_event_name", "Zonal Games");
        award.addProperty("award_year", "2019");
        award.addProperty("award_represented", "District");
        award.addProperty("award_desc", "Overall winners");
        Store.insert("awards", "award_id", award);
        JsonObject trial = new JsonObject();
        trial.addProperty("owner", school);
        trial.addProperty("trial_team_name", "Under-16 Football");
        Store.insert("inst_trials", "trial_team_id", trial);
        String me = signInMember("1", "Player", "Amateur Player");
        connect(me, school);

        Fragment all = open(8);
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) all.getView().findViewById(R.id.list_view);
        await("connection", () -> rows(rv).contains(name(school)));
        View link = row(rv, name(school)).findViewById(R.id.connection_list_public);
        // For a connected institution the public page link on its row must be visible before it is
        // clicked.
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        TabListItem page = next(all.getActivity(), TabListItem.class);
        android.support.v7.widget.RecyclerView heads = (android.support.v7.widget.RecyclerView) page.findViewById(R.id.card_recycler_view);
        // All four heads must be listed before any is tapped, because each tap below looks its row
        // up by that text.
        await("heads", () -> rows(heads).contains("About Us") && rows(heads).contains("Hall Of Fame") && rows(heads).contains("Awards And Accolades")
                && rows(heads).contains("Team Trials"));

        row(heads, "Hall Of Fame").findViewById(R.id.lnr_public_item).performClick();
        // Each head opens its own activity from the same page, so next is always asked for the
        // activity started from page.
        Hall_Of_Fame hof = next(page, Hall_Of_Fame.class);
        await("legends", () -> texts(hof.getWindow().getDecorView()).contains("State Athletics Champion"));

        row(heads, "About Us").findViewById(R.id.lnr_public_item).performClick();
        AboutUsActivity about = next(page, AboutUsActivity.class);
        // The about screen must show the institution's stored username.
        await("about", () -> texts(about.getWindow().getDecorView()).contains(name(school)));

        row(heads, "Awards And Accolades").findViewById(R.id.lnr_public_item).performClick();
        AwardAccoladeActivity awards = next(page, AwardAccoladeActivity.class);
        // The awards screen must list the award stored at the start of this test.
        await("awards", () -> texts(awards.getWindow().getDecorView()).contains("Best School Team"));
    }

    // An event is added, seen in the day, week and month views, edited, shared by invite, and deleted.
    @Test
    public void schedule() throws Exception {
        String school = signInMember("2", "Educational Institution", "Schools");
        String me = signInMember("1", "Player", "Amateur Player");
        connect(me, school);

        Fragment cal = open(11);
        cal.getView().findViewById(R.id.event_add).performClick();
        ScheduleManager_AddEvent add = next(cal.getActivity(), ScheduleManager_AddEvent.class);
        // A time picker open while the screen turns comes back and still fills its button.
        ScheduleManager_AddEvent turned = pickTimeAcrossATurn(ScheduleManager_AddEvent.class, add.getIntent(), R.id.event_TimeFrom, 10, 30);
        // The picked hour 10 and minute 30 must come back on the turned screen in 12-hour form as
        // "10:30 AM".
        assertEquals("10:30 AM", ((TextView) turned.findViewById(R.id.event_TimeFrom)).getText().toString());
        ((EditText) add.findViewById(R.id.event_sub)).setText("Practice match");
        ((EditText) add.findViewById(R.id.event_desc)).setText("Nets at the ground");
        // Save is a menu item, so it is clicked through the activity's shadow; the screen
        // finishing is taken as the sign that saving ended.
        shadowOf(add).clickMenuItem(R.id.event_save);
        waitUntil("saved", add::isFinishing);
        // Exactly one schedule row must exist for me; its post_id follows the same event through
        // edit, invite and delete.
        assertEquals(1, Store.where("schedules", "userId", me).size());
        String postId = Store.str(Store.where("schedules", "userId", me).get(0), "post_id");

        Fragment days = open(11);
        View root = days.getView();
        ListView events = (ListView) root.findViewById(R.id.eventList);
        // A fresh screen must list exactly that one event for today before the other views are
        // tried.
        await("today", () -> events.getAdapter() != null && events.getAdapter().getCount() == 1
                && rows(events).contains("Practice match"));
        root.findViewById(R.id.weekView).performClick();
        idle();
        assertTrue(rows(events).contains("Practice match"));
        root.findViewById(R.id.monthView).performClick();
        idle();
        // The month label is compared with the current date formatted as "MMMM yyyy" in the
        // device's default locale.
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date()),
                ((TextView) root.findViewById(R.id.currentMonth)).getText().toString());
        // Reopened on this month, the month view steps on from this month.
        root.findViewById(R.id.nextMonth).performClick();
        // Pressing the month view again must bring the calendar back to this month, so the next
        // step lands one month ahead, not two.
        root.findViewById(R.id.monthView).performClick();
        root.findViewById(R.id.nextMonth).performClick();
        java.util.Calendar nextMonth = java.util.Calendar.getInstance();
        // The expected month is built from the first day of the month so that adding one month
        // from a 31st cannot skip over a short month.
        nextMonth.set(java.util.Calendar.DAY_OF_MONTH, 1);
        nextMonth.add(java.util.Calendar.MONTH, 1);
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(nextMonth.getTime()),
                ((TextView) root.findViewById(R.id.currentMonth)).getText().toString());
        root.findViewById(R.id.monthView).performClick();
        idle();
        // At least 28 cells must be shown, the fewest days any month has.
        assertTrue(((GridView) root.findViewById(R.id.calendar)).getAdapter().getCount() >= 28);
        assertTrue(rows(events).contains("Practice match"));

        // The row is found once, while the month view lists the event, and then used for both the
        // edit and the invite buttons.
        View row = row(events, "Practice match");
        row.findViewById(R.id.event_edit).performClick();
        ScheduleManager_AddEvent edit = next(days.getActivity(), ScheduleManager_AddEvent.class);
        // The edit screen must open filled with the stored title.
        assertEquals("Practice match", ((EditText) edit.findViewById(R.id.event_sub)).getText().toString());
        ((EditText) edit.findViewById(R.id.event_sub)).setText("Final practice");
        shadowOf(edit).clickMenuItem(R.id.event_save);
        // The edit is checked in the Store by post_id, where the new title must replace the old
        // one.
        waitUntil("edited", () -> "Final practice".equals(Store.str(Store.where("schedules", "post_id", postId).get(0), "title")));

        row.findViewById(R.id.event_invitation).performClick();
        ScheduleManager_InviteFriend invite = next(days.getActivity(), ScheduleManager_InviteFriend.class);
        ListView friends = (ListView) invite.findViewById(R.id.list_view);
        // Only one friend may be offered: the school, the only member connected to me.
        await("friends", () -> friends.getAdapter() != null && friends.getAdapter().getCount() == 1);
        View friend = shownRows(friends).get(0);
        friend.findViewById(R.id.invite_friend).performClick();
        // Tapping invite must store exactly one invite for this event.
        waitUntil("invited", () -> Store.where("schedule_invites", "post_id", postId).size() == 1);

        Fragment byMe = open(13);
        ListView mine = (ListView) byMe.getView().findViewById(R.id.list_view);
        await("by me", () -> mine.getAdapter() != null && rows(mine).contains("Final practice"));

        JsonObject inv = Store.where("schedule_invites", "post_id", postId).get(0);
        // The school accepts through a direct request, passing the notification_id stored with the
        // invite.
        JsonObject accepted = post("ajax/get/accept_schedule_invite_user", "{\"userId\":\"" + school + "\",\"receiver\":\"" + me
                + "\",\"post_id\":\"" + postId + "\",\"notification_id\":\"" + Store.str(inv, "notification_id") + "\"}");
        assertEquals("Success", Store.str(accepted, "result"));
        // The session is switched to the school by its email, so the next screen is seen by the
        // school, where the accepted event must appear.
        new Support_SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(Store.str(AuthArea.userById(school), "email"));
        Fragment byOthers = open(17);
        ListView theirs = (ListView) byOthers.getView().findViewById(R.id.list_view);
        await("by others", () -> theirs.getAdapter() != null && rows(theirs).contains("Final practice"));

        // The session is set back to me before deleting, since the event belongs to me.
        new Support_SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(Store.str(AuthArea.userById(me), "email"));
        Fragment again = open(11);
        ListView list = (ListView) again.getView().findViewById(R.id.eventList);
        await("listed", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        row(list, "Final practice").findViewById(R.id.event_delete).performClick();
        confirm();
        // Deleting must remove the event and every invite for it.
        waitUntil("deleted", () -> Store.where("schedules", "post_id", postId).isEmpty()
                && Store.where("schedule_invites", "post_id", postId).isEmpty());
    }

    // On devices whose weeks start on Monday, in English and in German, each view opens on today's event.
    @Test
    public void scheduleOnMondayFirstDevices() {
        // The event is written straight into the Store for today from 07:00 to 08:00, its date
        // built by LocalDate as yyyy-MM-dd.
        JsonObject e = new JsonObject();
        e.addProperty("userId", signInMember("1", "Player", "Amateur Player"));
        e.addProperty("title", "Morning run");
        String today = java.time.LocalDate.now().toString();
        e.addProperty("start_dt", today + " 07:00:00");
        e.addProperty("end_dt", today + " 08:00:00");
        e.addProperty("allDay", "false");
        e.addProperty("desc", "");
        Store.insert("schedules", "post_id", e);
        // The default locale is saved and set back in finally, so later tests never run under a
        // locale this test chose.
        Locale before = Locale.getDefault();
        try {
            for (Locale device : new Locale[]{Locale.UK, Locale.GERMANY}) {
                Locale.setDefault(device);
                // The screen is opened fresh for each locale, so each pass starts on the day view.
                View root = open(11).getView();
                ListView events = (ListView) root.findViewById(R.id.eventList);
                await("today", () -> events.getAdapter() != null && rows(events).contains("Morning run"));
                for (int view : new int[]{R.id.weekView, R.id.monthView}) {
                    root.findViewById(view).performClick();
                    idle();
                    // The failure message carries the locale and the listed rows, so a failure
                    // shows which device and view missed the event.
                    assertTrue(device + " " + rows(events), rows(events).contains("Morning run"));
                }
            }
        } finally {
            Locale.setDefault(before);
        }
    }

    // Rules: only connected users can be removed or invited; only the owner edits an event; the time range is checked.
    @Test
    public void rules() throws Exception {
        // Two players who are never connected.
        String a = signInMember("1", "Player", "Amateur Player");
        String b = signInMember("1", "Player", "Amateur Player");
        // Removing a connection that does not exist must fail; this reply carries its outcome in
        // "status", not "result".
        assertEquals("Failed", Store.str(post("ajax/act/remove_conn_req", "{\"userId\":\"" + a + "\",\"receiverId\":\"" + b + "\"}"), "status"));
        // An event that ends a day before it starts must be refused.
        JsonObject ev = post("schedule/add", "{\"userId\":\"" + a + "\",\"schedule_title\":\"Run\",\"start_dt\":\"2030-01-02 10:00:00\","
                + "\"end_dt\":\"2030-01-01 10:00:00\",\"start_d\":\"2030-01-02\",\"end_d\":\"2030-01-01\",\"is_all_day\":\"false\"}");
        assertEquals("Failed", Store.str(ev, "result"));
        // A one-hour event on a single day is accepted and its reply carries the post_id used
        // below.
        ev = post("schedule/add", "{\"userId\":\"" + a + "\",\"schedule_title\":\"Run\",\"start_dt\":\"2030-01-01 10:00:00\","
                + "\"end_dt\":\"2030-01-01 11:00:00\",\"start_d\":\"2030-01-01\",\"end_d\":\"2030-01-01\",\"is_all_day\":\"false\"}");
        assertEquals("Success", Store.str(ev, "result"));
        String postId = Store.str(ev, "post_id");
        // Inviting b fails because b is not connected to a.
        assertEquals("Failed", Store.str(post("schedule/invite_user", "{\"userId\":\"" + a + "\",\"receiver\":\"" + b + "\",\"post_id\":\"" + postId + "\"}"), "result"));
        // b may not edit a's event.
        assertEquals("Failed", Store.str(post("schedule/edit", "{\"userId\":\"" + b + "\",\"post_id\":\"" + postId + "\",\"schedule_title\":\"X\","
                + "\"start_dt\":\"2030-01-01 10:00:00\",\"end_dt\":\"2030-01-01 11:00:00\"}"), "result"));
        JsonObject heads = post("public_page/get_public_page_head_of_user", "{\"user_id\":\"" + b + "\"}");
        // A player's public page has two heads, while the institution's page above has four.
        assertEquals(2, heads.getAsJsonArray("return_data").size());
    }

    /**
     * The JSON travels in a request header named "json"; opening and closing the output stream
     * sends an empty POST body. HttpURLConnection throws an IOException from getInputStream on an
     * error status, so a failing reply ends the test with that exception. The body is decoded as
     * UTF-8 and must be a JSON object.
     */
    static JsonObject post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.base() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("json", json);
        c.setDoOutput(true);
        c.getOutputStream().close();
        String body = new String(readAll(c.getInputStream()), "UTF-8");
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
    }

    /**
     * Reads until read returns -1 at the end of the stream; 0 cannot occur with a 4096-byte
     * buffer, so the loop does not stop early. The stream is left open for the caller.
     */
    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
