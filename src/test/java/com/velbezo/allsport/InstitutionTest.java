/*
 * Robolectric tests for the institution screens: attendance periods and marks, groups down to a
 * student, team and trials results, and the notice board. Each test signs in through the real
 * Login screen, opens a UserHome drawer row by position and then drives views directly: it sets
 * texts, clicks rows and buttons, and reads list rows. It seeds and checks rows in the Store
 * tables through the same calls the screens' requests reach. Loads finish asynchronously, so every
 * step that needs data first waits on a labelled condition. State shared across tests sits in the
 * static account counter, the static UserHome fields frag and serverId, and the Store tables,
 * which the @Before method partly empties.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.velbezo.allsport.fragments.Frag_Attandance;
import com.velbezo.allsport.fragments.Frag_GroupNConnections;
import com.velbezo.allsport.fragments.Frag_MyAttandance;
import com.velbezo.allsport.fragments.Frag_NoticeBoard;
import com.velbezo.allsport.fragments.Frag_TeamNTrials;
import com.velbezo.allsport.sub.AllPeriod_Attandance;
import com.velbezo.allsport.sub.AttandanceStatus;
import com.velbezo.allsport.sub.GroupNConnections_AssetView;
import com.velbezo.allsport.sub.GroupNConnections_GroupView;
import com.velbezo.allsport.sub.ManageStudent;
import com.velbezo.allsport.sub.TakeAttandance;
import com.velbezo.allsport.sub.TeamNTrials_AssetView;
import com.velbezo.allsport.sub.TeamNTrials_TrialListView;
import com.velbezo.allsport.sub.TeamNTrials_TrialScheduleListView;
import com.velbezo.allsport.sub.TeamNTrials_TrialScheduleView;
import com.velbezo.allsport.sub.TeamNTrials_TrialTeamView;
import com.velbezo.allsport.sub.TeamNTrials_TrialView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import stubserver.AuthArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Institution: attendance, groups, team and trials, notice board, against the backend stand-in. */
public class InstitutionTest extends AppTestBase {

    /**
     * Raised by newEmail only and never reset, so each address a test run makes is distinct even
     * if two calls read the same nanoTime.
     */
    private static int accounts;

    /**
     * The Robolectric application, used as the Context for every Intent built here and for the
     * DatabaseHandler in noticeBoard.
     */
    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the screens' background loads finish while their screens still exist. */
    @After
    public void drain() {
        settle();
    }

    /**
     * Runs before each test. The predicate o -> true drops every row of the period, mark and
     * active tables, so counts such as size() == 1 start from zero. For groups, only ids beginning
     * with "21" are removed; subGroupChecksStayWithTheirRows inserts ids 210 to 217 (210 + i for i
     * = 0..7), and each of these starts with "21".
     */
    @Before
    public void clean() {
        Store.delete("inst_periods", o -> true);
        Store.delete("inst_marks", o -> true);
        Store.delete("inst_active", o -> true);
        Store.delete("inst_groups", o -> Store.str(o, "id").startsWith("21")); // subGroupChecksStayWithTheirRows's
    }

    /** Signs in through Login the way a member does and opens UserHome with the intent Login started. */
    static UserHome signIn(String email) {
        // Login is started with the extra login=simpleLogin, and the password is always "secret1",
        // the same one the tests pass to AuthArea.createUser.
        Login login = launch(Login.class, new Intent(app(), Login.class).putExtra("login", "simpleLogin"));
        ((EditText) login.findViewById(R.id.login_id)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login).performClick();
        // A one-element array lets the lambda below store the started intent, because a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // The condition needs an explicit component, so an intent with no target class keeps the
        // wait going instead of failing the next line with a null.
        waitUntil("UserHome", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(UserHome.class.getName(), next[0].getComponent().getClassName());
        UserHome.frag = -1; // a fresh start of the app: UserHome opens its first drawer row
        // The Intent Login built is passed to UserHome as is, so whatever extras Login put in
        // reach UserHome unchanged.
        UserHome home = launch(UserHome.class, next[0]);
        settle();
        return home;
    }

    static String newEmail(String who) {
        return who + (++accounts) + "-" + System.nanoTime() + "@example.com";
    }

    /** The seeded school account (Educational Institution / Schools, owner of the seeded groups, students, trials, notices), signed in. */
    static UserHome school() {
        // The seeded school signs in with the shared password like any new account, so its records
        // come from the Store's seeded tables.
        return signIn("greenvalley.school@example.com");
    }

    /** The drawer row at this position, as a tap on it shows it. */
    static <T extends Fragment> T open(UserHome home, int position, Class<T> cls) {
        // SelectItem is called as a drawer tap would call it, and idle() lets the fragment
        // transaction run before content_frame is read. The assertion message names the position
        // and the fragment actually shown, so a wrong position is easy to spot. The cast cannot
        // fail after the isInstance check.
        home.SelectItem(position);
        idle();
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue("drawer " + position + " shows " + f, cls.isInstance(f));
        return cls.cast(f);
    }

    /**
     * A missing adapter, or a list that is INVISIBLE or GONE, counts as empty even if an adapter
     * still holds rows. emptyRosterShowsNoEarlierRows depends on this, because a hidden list with
     * old rows must read as 0.
     */
    static int count(ListView lv) {
        ListAdapter a = lv.getAdapter();
        return a == null || lv.getVisibility() != View.VISIBLE ? 0 : a.getCount();
    }

    static View row(ListView lv, int i) {
        return shownRow(lv, i);
    }

    /**
     * Linear search, re-reading count each pass, for the first row whose collected texts contain
     * the string as a substring. So "Asha" matches a row showing "Asha Rao". It returns -1 when no
     * row matches, which callers use as "not loaded yet" inside waitUntil.
     */
    static int rowWith(ListView lv, String text) {
        for (int i = 0; i < count(lv); i++) if (texts(row(lv, i)).contains(text)) return i;
        return -1;
    }

    /**
     * getDeclaredField looks only at the runtime class itself and not its superclasses. A private
     * field of the screen is read after setAccessible, and a missing or renamed field turns the
     * reflective exception into an AssertionError that fails the test.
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

    /** Makes the player with this account id a student of group 5 A (the school's records; no screen adds them). */
    static void enrol(String userId, String first) {
        // Two rows are written: a profile row in inst_people, then a row in inst_students linking
        // the same user_id to subgroup_id "201" with owner "6001". Screens listing the students of
        // that sub group then include this player.
        JsonObject p = new JsonObject();
        p.addProperty("user_id", userId);
        p.addProperty("first_name", first);
        p.addProperty("middle_name", " ");
        p.addProperty("last_name", "Player");
        p.addProperty("location", "Pune");
        p.addProperty("main_sport", "Football");
        p.addProperty("other_sport", "");
        Store.insert("inst_people", null, p);
        JsonObject s = new JsonObject();
        s.addProperty("user_id", userId);
        s.addProperty("subgroup_id", "201");
        s.addProperty("owner", "6001");
        Store.insert("inst_students", "student_id", s);
    }

    /**
     * Clicks a child view of a shown row, not the row itself, then idles so a dialog or activity
     * the click starts is in place before the caller looks for it.
     */
    static void clickInRow(ListView lv, int i, int viewId) {
        row(lv, i).findViewById(viewId).performClick();
        idle();
    }

    /** Creates a period for today through the fragment's dialog, for sub group "5 A". */
    static void addPeriod(Frag_Attandance frag, String name) {
        // The add button is clicked only once both adapter fields are set, so the dialog opens
        // with its sport and group choices filled. The dates and times are written straight into
        // the button texts instead of going through the pickers. The From date is today and the To
        // date is 30 days later, both in yyyy-MM-dd form from LocalDate.toString.
        waitUntil("sports and groups", () -> field(frag, "adaptersport") != null && field(frag, "adapterGroup") != null);
        frag.getView().findViewById(R.id.addAttendencePeriod).performClick();
        idle();
        Dialog d = (Dialog) field(frag, "addAtddialog");
        ((EditText) d.findViewById(R.id.etPeriodName)).setText(name);
        ((Button) d.findViewById(R.id.btPeriodFromDate)).setText(LocalDate.now().toString());
        ((Button) d.findViewById(R.id.btPeriodfromTime)).setText("07:00:00");
        ((Button) d.findViewById(R.id.btPeriodToDate)).setText(LocalDate.now().plusDays(30).toString());
        ((Button) d.findViewById(R.id.btPeriodToTime)).setText("08:00:00");
        ((Spinner) d.findViewById(R.id.spSelectGroup)).setSelection(0);
        // The wait expects exactly two sub groups, which means the extra groups from
        // subGroupChecksStayWithTheirRows must have been removed by clean(). The first one is
        // picked with performItemClick, as a tap would. Save is clicked without waiting for the
        // reply, so callers wait on the Store or the dialog themselves.
        ListView subs = (ListView) d.findViewById(R.id.subgroupList);
        waitUntil("sub groups", () -> count(subs) == 2);
        subs.performItemClick(row(subs, 0), 0, 0);
        d.findViewById(R.id.save).performClick();
    }

    // Turning the screen while a date picker of the period form is open brings the member home back.
    @Test
    public void screenTurnsWithThePeriodDatePickerOpen() {
        // The test builds its own ActivityController instead of calling launch so it can recreate
        // the activity. It reuses the intent of the home that school() signed in, so the new
        // UserHome starts as the signed-in school.
        org.robolectric.android.controller.ActivityController<UserHome> c =
                org.robolectric.Robolectric.buildActivity(UserHome.class, school().getIntent()).setup();
        settle();
        Frag_Attandance frag = open(c.get(), 24, Frag_Attandance.class);
        waitUntil("sports and groups", () -> field(frag, "adaptersport") != null && field(frag, "adapterGroup") != null);
        frag.getView().findViewById(R.id.addAttendencePeriod).performClick();
        idle();
        ((Dialog) field(frag, "addAtddialog")).findViewById(R.id.btPeriodFromDate).performClick();
        // idle() lets the date picker open before the activity is recreated, so the configuration
        // change happens with the picker showing.
        idle();
        // The only check after recreate is that content_frame still holds a fragment. pause, stop
        // and destroy then end this controller's activity before the next test.
        c.recreate();
        settle();
        assertNotNull(c.get().getSupportFragmentManager().findFragmentById(R.id.content_frame));
        c.pause().stop().destroy();
    }

    // The school creates a period, assigns students, takes attendance; the player sees what was marked.
    @Test
    public void attendanceFromPeriodToPlayerStatus() {
        // A new player account is made on every run; enrol then puts it in sub group 5 A so the
        // school sees it as a third student.
        String playerEmail = newEmail("player");
        JsonObject player = AuthArea.createUser(playerEmail, "secret1", "Dev Player", "1", "1", "", "2");
        String playerId = Store.str(player, "userId");
        enrol(playerId, "Dev");

        UserHome home = school();
        // Read right after the school signs in, while serverId holds the school's id; the later
        // player sign-in starts a new UserHome.
        String schoolId = UserHome.serverId;
        Frag_Attandance frag = open(home, 24, Frag_Attandance.class);
        addPeriod(frag, "Morning PT");
        // Counting by owner checks both that one period was stored and that it belongs to the
        // signed-in school.
        waitUntil("period stored", () -> Store.where("inst_periods", "owner", schoolId).size() == 1);
        ListView today = (ListView) frag.getView().findViewById(R.id.lvTodayAttendance);
        waitUntil("today's list", () -> rowWith(today, "Morning PT") >= 0);
        // Row 0 is read because the school has only this one period in today's list after clean().
        assertTrue(texts(row(today, 0)).contains("5 A"));

        frag.getView().findViewById(R.id.allPeriod).performClick();
        AllPeriod_Attandance all = follow(home, AllPeriod_Attandance.class);
        ListView periods = (ListView) all.findViewById(R.id.lvPeriodAttendance);
        waitUntil("all periods", () -> count(periods) == 1);
        // Before any students are assigned, the attendance button is kept INVISIBLE. The wait
        // after reopening requires it VISIBLE, which shows that saving students is what turns it
        // on.
        assertEquals(View.INVISIBLE, row(periods, 0).findViewById(R.id.attendance).getVisibility());
        clickInRow(periods, 0, R.id.manageStudent);
        ManageStudent manage = follow(all, ManageStudent.class);
        ListView students = (ListView) manage.findViewById(R.id.lvMngAttendance);
        // Three rows: the seeded students of 5 A, Asha Rao among them, plus Dev from enrol.
        waitUntil("students of 5 A", () -> count(students) == 3);
        assertTrue(rowWith(students, "Asha Rao") >= 0);
        // All three students are checked, so the roster in TakeAttandance later also has three
        // rows.
        for (int i = 0; i < 3; i++) clickInRow(students, i, R.id.chkManage);
        manage.findViewById(R.id.btSave).performClick();
        // The screen finishing is the sign that the save reply came back; reading the Store
        // earlier could race the request.
        waitUntil("students saved", manage::isFinishing);

        // A fresh AllPeriod_Attandance is launched, with no extras, so its list is loaded again
        // and shows the newly assigned students.
        AllPeriod_Attandance again = launch(AllPeriod_Attandance.class, null);
        ListView periods2 = (ListView) again.findViewById(R.id.lvPeriodAttendance);
        waitUntil("period with students", () -> count(periods2) == 1
                && row(periods2, 0).findViewById(R.id.attendance).getVisibility() == View.VISIBLE);
        clickInRow(periods2, 0, R.id.attendance);
        TakeAttandance take = follow(again, TakeAttandance.class);
        ListView marks = (ListView) take.findViewById(R.id.lvAttendance);
        waitUntil("roster", () -> count(marks) == 3);
        // Rows are found by first name each time because the roster order is not fixed. One
        // student gets each of present, absent and late, so three marks are saved.
        clickInRow(marks, rowWith(marks, "Dev"), R.id.present);
        clickInRow(marks, rowWith(marks, "Vikram"), R.id.absent);
        clickInRow(marks, rowWith(marks, "Asha"), R.id.late);
        take.findViewById(R.id.attendanceSave).performClick();
        waitUntil("attendance saved", take::isFinishing);
        assertEquals(3, Store.table("inst_marks").size());
        // The stored status is lower case "present", while the player's screen later shows
        // "Present".
        assertEquals("present", Store.str(Store.first("inst_marks", "user_id", playerId), "status"));

        // The player signs in on a new Login, the same way the school did, and sees only its own
        // period in My Attendance.
        UserHome playerHome = signIn(playerEmail);
        Frag_MyAttandance mine = open(playerHome, 19, Frag_MyAttandance.class);
        ListView myPeriods = (ListView) mine.getView().findViewById(R.id.lvMyAttendance);
        waitUntil("my periods", () -> count(myPeriods) == 1);
        clickInRow(myPeriods, 0, R.id.attendance);
        AttandanceStatus status = follow(playerHome, AttandanceStatus.class);
        ListView days = (ListView) status.findViewById(R.id.lvMyAttendance);
        waitUntil("my days", () -> count(days) == 1);
        // A period saved today gives one day row, labelled with today's date in the same
        // yyyy-MM-dd form addPeriod used.
        assertTrue(texts(row(days, 0)).contains(LocalDate.now().toString()));
        assertTrue(texts(row(days, 0)).contains("Present"));
    }

    // Rules: a pick survives a rebind of its row, and changing one row twice leaves the other rows' marks in place.
    @Test
    public void picksStayWithTheirRows() {
        UserHome home = school();
        Frag_Attandance frag = open(home, 24, Frag_Attandance.class);
        addPeriod(frag, "Evening Drill");
        waitUntil("period stored", () -> Store.table("inst_periods").size() == 1);
        // The test adds a students array with "801" and "802" to the stored period row itself, so
        // the roster holds two students without going through ManageStudent.
        JsonObject period = Store.table("inst_periods").get(0);
        com.google.gson.JsonArray st = new com.google.gson.JsonArray();
        st.add("801");
        st.add("802");
        period.add("students", st);

        // The extras are the ones a tap in the period lists sends. dateTosend is set to the
        // period's From date, so the marks are saved for that day.
        Intent i = new Intent(app(), TakeAttandance.class).putExtra("periodName", "Evening Drill")
                .putExtra("groupName", "5 A").putExtra("periodId", Store.str(period, "period_id"))
                .putExtra("dateTosend", Store.str(period, "attn_date_from"))
                .putExtra("dateFrom", Store.str(period, "attn_date_from")).putExtra("dateTo", Store.str(period, "attn_date_to"));
        TakeAttandance take = launch(TakeAttandance.class, i);
        ListView marks = (ListView) take.findViewById(R.id.lvAttendance);
        waitUntil("roster", () -> count(marks) == 2);
        int asha = rowWith(marks, "Asha");
        int vikram = rowWith(marks, "Vikram");
        // Vikram is marked late first, then Asha twice, present and then absent. The checks below
        // require Asha's last pick to show and Vikram's pick to stay late, even though Asha's row
        // changed after his.
        clickInRow(marks, vikram, R.id.late);
        clickInRow(marks, asha, R.id.present);
        clickInRow(marks, asha, R.id.absent);
        assertTrue(((RadioButton) row(marks, asha).findViewById(R.id.absent)).isChecked());
        assertTrue(((RadioButton) row(marks, vikram).findViewById(R.id.late)).isChecked());
        take.findViewById(R.id.attendanceSave).performClick();
        waitUntil("saved", take::isFinishing);
        // The saved statuses are read by user_id, with "7001" holding Asha's mark and "7002"
        // Vikram's, as the picks above set them.
        assertEquals("absent", Store.str(Store.first("inst_marks", "user_id", "7001"), "status"));
        assertEquals("late", Store.str(Store.first("inst_marks", "user_id", "7002"), "status"));
    }

    // Rule: a period whose roster is still empty shows no students and no Save, not the roster of the period opened before it.
    @Test
    public void emptyRosterShowsNoEarlierRows() {
        UserHome home = school();
        Frag_Attandance frag = open(home, 24, Frag_Attandance.class);
        addPeriod(frag, "Morning PT");
        // The reply closes the dialog of the moment: the next one opens only after that, as a user's would.
        Dialog morning = (Dialog) field(frag, "addAtddialog");
        // Also waits for the first dialog to close, so the second addPeriod reads a new dialog
        // from addAtddialog and not the closing one.
        waitUntil("period stored", () -> Store.table("inst_periods").size() == 1 && !morning.isShowing());
        com.google.gson.JsonArray st = new com.google.gson.JsonArray();
        st.add("801");
        st.add("802");
        // Students are added only to Morning PT, so Evening Drill's roster stays empty.
        Store.table("inst_periods").get(0).add("students", st);
        addPeriod(frag, "Evening Drill");
        waitUntil("second period stored", () -> Store.table("inst_periods").size() == 2);
        ListView today = (ListView) frag.getView().findViewById(R.id.lvTodayAttendance);
        waitUntil("today's list", () -> rowWith(today, "Morning PT") >= 0 && rowWith(today, "Evening Drill") >= 0);

        // The period with students is opened first and its two rows are loaded, so the screen has
        // had rows before the empty period is opened.
        clickInRow(today, rowWith(today, "Morning PT"), R.id.attendance);
        TakeAttandance first = follow(home, TakeAttandance.class);
        ListView marks = (ListView) first.findViewById(R.id.lvAttendance);
        waitUntil("roster", () -> count(marks) == 2);
        first.finish();

        // The empty period is opened second. After settle, count reads 0 both when the list has no
        // rows and when it is hidden, and the Save button must be GONE.
        clickInRow(today, rowWith(today, "Evening Drill"), R.id.attendance);
        TakeAttandance second = follow(home, TakeAttandance.class);
        settle();
        assertEquals(0, count((ListView) second.findViewById(R.id.lvAttendance)));
        assertEquals(View.GONE, second.findViewById(R.id.attendanceSave).getVisibility());
    }

    // Rule: a period needs at least one sub group; the dialog stays open with the stand-in's message.
    @Test
    public void periodWithoutSubGroupIsRefused() {
        // The dialog is filled with a name and both dates but no sub group is picked and no times
        // are set, so Save is sent without a sub group.
        UserHome home = school();
        Frag_Attandance frag = open(home, 24, Frag_Attandance.class);
        waitUntil("sports and groups", () -> field(frag, "adaptersport") != null && field(frag, "adapterGroup") != null);
        frag.getView().findViewById(R.id.addAttendencePeriod).performClick();
        idle();
        Dialog d = (Dialog) field(frag, "addAtddialog");
        ((EditText) d.findViewById(R.id.etPeriodName)).setText("No Groups");
        ((Button) d.findViewById(R.id.btPeriodFromDate)).setText(LocalDate.now().toString());
        ((Button) d.findViewById(R.id.btPeriodToDate)).setText(LocalDate.now().toString());
        ListView subs = (ListView) d.findViewById(R.id.subgroupList);
        waitUntil("sub groups", () -> count(subs) == 2);
        d.findViewById(R.id.save).performClick();
        // The test waits for a toast containing "sub group" rather than the full text, then
        // requires the dialog to still be showing and no period to be stored.
        waitUntil("answer", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("sub group"));
        assertTrue(d.isShowing());
        assertEquals(0, Store.table("inst_periods").size());
    }

    // A checked sub group keeps its mark, and only it, while the list scrolls.
    @Test
    public void subGroupChecksStayWithTheirRows() {
        // Eight more level 2 groups under parent "101" are added, with ids 210 to 217 and names
        // from "5 C" to "5 J" ('C' + 7 is 'J'). With the two seeded sub groups, the list has 10
        // rows, more than fit on screen.
        for (int i = 0; i < 8; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", String.valueOf(210 + i));
            g.addProperty("name", "5 " + (char) ('C' + i));
            g.addProperty("parent_id", "101");
            g.addProperty("level", "2");
            g.addProperty("owner", "6001");
            Store.insert("inst_groups", null, g);
        }
        UserHome home = school();
        Frag_Attandance frag = open(home, 24, Frag_Attandance.class);
        waitUntil("sports and groups", () -> field(frag, "adaptersport") != null && field(frag, "adapterGroup") != null);
        frag.getView().findViewById(R.id.addAttendencePeriod).performClick();
        idle();
        ListView subs = (ListView) ((Dialog) field(frag, "addAtddialog")).findViewById(R.id.subgroupList);
        waitUntil("sub groups", () -> count(subs) == 10);
        // Only position 0, the first sub group, is checked before the list scrolls.
        subs.performItemClick(row(subs, 0), 0, 0);
        // Drawables made from the same resource share one ConstantState, so an identity comparison
        // with sub_check_true tells whether a row shows the check image.
        android.graphics.drawable.Drawable.ConstantState mark = home.getDrawable(R.drawable.sub_check_true).getConstantState();
        // With step 40 the loop scrolls until position 9, the last of 10, is visible. With -40 it
        // scrolls back until position 0 is visible again, so row views are reused for other
        // positions along the way.
        for (int step : new int[]{40, -40}) { // scrolled to the end and back, rows are reused
            while (step > 0 ? subs.getLastVisiblePosition() < 9 : subs.getFirstVisiblePosition() > 0) {
                subs.scrollListBy(step);
                idle();
            }
            for (View r : shownRows(subs)) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which carries the
                // check.
                android.graphics.drawable.Drawable right = ((android.widget.TextView) r.findViewById(R.id.textView)).getCompoundDrawables()[2];
                // Each shown row must carry the check exactly when its position is 0, so a reused
                // view neither keeps nor loses the mark wrongly.
                assertEquals("row " + subs.getPositionForView(r), subs.getPositionForView(r) == 0, right.getConstantState() == mark);
            }
        }
    }

    // The school activates Group & Connections and drills down to a student's profile.
    @Test
    public void groupsDownToAStudent() {
        UserHome home = school();
        Frag_GroupNConnections frag = open(home, 22, Frag_GroupNConnections.class);
        ListView groups = (ListView) frag.getView().findViewById(R.id.list_view);
        // Opening the fragment first gives the not-active toast, and only then is the activate
        // button clicked.
        waitUntil("inactive answer", () -> "Group & Connections is not active".equals(ShadowToast.getTextOfLatestToast()));
        frag.getView().findViewById(R.id.group_activate_now).performClick();
        waitUntil("groups", () -> rowWith(groups, "Class 5") >= 0);
        // The school has two top-level groups, and the Class 5 row shows the text "2".
        assertEquals(2, count(groups));
        assertTrue(texts(row(groups, rowWith(groups, "Class 5"))).contains("2"));

        row(groups, rowWith(groups, "Class 5")).performClick();
        GroupNConnections_GroupView sub = follow(home, GroupNConnections_GroupView.class);
        ListView subs = (ListView) sub.findViewById(R.id.list_view);
        waitUntil("sub groups", () -> count(subs) == 2);
        row(subs, rowWith(subs, "5 A")).performClick();
        GroupNConnections_AssetView assets = follow(sub, GroupNConnections_AssetView.class);
        ListView students = (ListView) assets.findViewById(R.id.list_view);
        waitUntil("students", () -> rowWith(students, "Asha Rao") >= 0);
        // Tapping the picture of a student opens an AlertDialog, and the test finds the full name
        // "Vikram K Shah" in its window.
        row(students, rowWith(students, "Vikram K Shah")).findViewById(R.id.asset_image).performClick();
        waitUntil("profile", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("Vikram K Shah"));
    }

    // Rule: a second school sees none of the first school's groups and students.
    @Test
    public void secondSchoolSeesNoneOfTheFirstSchoolsStudents() {
        String email = newEmail("school");
        // A new school account is made on every run, so it owns no seeded groups, trials or
        // students.
        AuthArea.createUser(email, "secret1", "Hill Top School", "2", "6", "30", "2");
        UserHome home = signIn(email);
        Frag_GroupNConnections frag = open(home, 22, Frag_GroupNConnections.class);
        waitUntil("inactive answer", () -> "Group & Connections is not active".equals(ShadowToast.getTextOfLatestToast()));
        frag.getView().findViewById(R.id.group_activate_now).performClick();
        // After activation the list shows "No Groups" instead of any of the seeded school's rows.
        waitUntil("activated", () -> "Group & Connections activated".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertTrue(texts(frag.getView()).contains("No Groups"));
        Frag_TeamNTrials trials = open(home, 25, Frag_TeamNTrials.class);
        settle();
        ListView menu = (ListView) trials.getView().findViewById(R.id.list_view);
        // Row 4 of the Team & Trials menu holds the count of students; trialsScheduleAndResults
        // compares it with inst_students for the seeded school, and here it must be "0".
        assertEquals("0", ((android.widget.TextView) row(menu, 4).findViewById(R.id.child_count)).getText().toString());
    }

    // The school walks trials down to a schedule, publishes its result and sets a student's result.
    @Test
    public void trialsScheduleAndResults() {
        UserHome home = school();
        // Adds a row for the school's id to inst_active, which clean() empties before each test.
        JsonObject active = new JsonObject();
        active.addProperty("userId", UserHome.serverId);
        Store.insert("inst_active", null, active);
        // Schedule 951 is set to un_published so the publish step below has a change to make.
        Store.first("inst_trial_schedules", "schedule_id", "951").addProperty("schedule_result_status", "un_published");
        // The row for Asha in schedule 951 is kept in a variable and set to pending. Later checks
        // read this same object to see the result and remark the screen saves.
        JsonObject asha = Store.where("inst_schedule_players", o -> Store.str(o, "schedule_id").equals("951") && Store.str(o, "user_id").equals("7001")).get(0);
        asha.addProperty("result", "pending");

        Frag_TeamNTrials frag = open(home, 25, Frag_TeamNTrials.class);
        ListView menu = (ListView) frag.getView().findViewById(R.id.list_view);
        // The menu is read once row 0 shows "2", and the trial list then has two trials.
        waitUntil("dashboard counts", () -> texts(row(menu, 0)).contains("2"));
        assertTrue(texts(row(menu, 4)).contains(String.valueOf(Store.table("inst_students").size())));
        row(menu, 0).performClick();
        TeamNTrials_TrialView trials = follow(home, TeamNTrials_TrialView.class);
        ListView trialList = (ListView) trials.findViewById(R.id.list_view);
        waitUntil("trials", () -> count(trialList) == 2);
        int football = rowWith(trialList, "Under 12 Football");
        // The football trial row shows its invited and accepted counts, 3 invited and 2 accepted.
        assertTrue(texts(row(trialList, football)).contains("Invited/Accepted :  3/2"));
        row(trialList, football).performClick();
        TeamNTrials_TrialListView stats = follow(trials, TeamNTrials_TrialListView.class);
        ListView statList = (ListView) stats.findViewById(R.id.list_view);
        // Row 2 of the trial's menu opens its schedules. Row 8 later opens its teams.
        row(statList, 2).performClick();
        TeamNTrials_TrialScheduleView schedules = follow(stats, TeamNTrials_TrialScheduleView.class);
        ListView schedList = (ListView) schedules.findViewById(R.id.list_view);
        waitUntil("schedules", () -> count(schedList) == 2);
        row(schedList, rowWith(schedList, "Round 1")).performClick();
        TeamNTrials_TrialScheduleListView players = follow(schedules, TeamNTrials_TrialScheduleListView.class);
        ListView playerList = (ListView) players.findViewById(R.id.list_view);
        waitUntil("players", () -> rowWith(playerList, "Asha Rao") >= 0);

        ((RadioButton) players.findViewById(R.id.publish)).setChecked(true);
        players.findViewById(R.id.save).performClick();
        waitUntil("result published", () -> "published".equals(Store.str(Store.first("inst_trial_schedules", "schedule_id", "951"), "schedule_result_status")));

        // The status view in Asha's row opens the dialog stored in the screen's "dialog" field.
        // Select with the remark "Quick feet" saves the result "accepted", and the list row then
        // shows it.
        row(playerList, rowWith(playerList, "Asha Rao")).findViewById(R.id.asset_status).performClick();
        idle();
        AlertDialog d = (AlertDialog) field(players, "dialog");
        ((RadioButton) d.findViewById(R.id.select)).setChecked(true);
        ((EditText) d.findViewById(R.id.remarks)).setText("Quick feet");
        d.findViewById(R.id.save).performClick();
        waitUntil("result stored", () -> "accepted".equals(Store.str(asha, "result")));
        assertEquals("Quick feet", Store.str(asha, "remark"));
        waitUntil("list shows it", () -> texts(row(playerList, rowWith(playerList, "Asha Rao"))).contains("accepted"));

        row(statList, 8).performClick();
        TeamNTrials_TrialTeamView teams = follow(stats, TeamNTrials_TrialTeamView.class);
        ListView teamList = (ListView) teams.findViewById(R.id.list_view);
        waitUntil("teams", () -> rowWith(teamList, "Team Blue") >= 0);
        row(teamList, rowWith(teamList, "Team Blue")).performClick();
        TeamNTrials_AssetView team = follow(teams, TeamNTrials_AssetView.class);
        ListView teamPlayers = (ListView) team.findViewById(R.id.list_view);
        // Team Blue opens its player view, which lists two players.
        waitUntil("team players", () -> count(teamPlayers) == 2);
    }

    // Rule: a result needs a remark; nothing is stored without one.
    @Test
    public void resultNeedsRemark() {
        UserHome home = school();
        JsonObject asha = Store.where("inst_schedule_players", o -> Store.str(o, "schedule_id").equals("951") && Store.str(o, "user_id").equals("7001")).get(0);
        asha.addProperty("result", "pending");
        // The players screen is started directly with the extras a tap on Round 1 sends, with the
        // result still un_published so results can be set.
        Intent i = new Intent(app(), TeamNTrials_TrialScheduleListView.class).putExtra("trial_id", "901")
                .putExtra("schedule_id", "951").putExtra("schedule_name", "Round 1")
                .putExtra("schedule_status", "published").putExtra("result_status", "un_published");
        TeamNTrials_TrialScheduleListView players = launch(TeamNTrials_TrialScheduleListView.class, i);
        ListView playerList = (ListView) players.findViewById(R.id.list_view);
        waitUntil("players", () -> rowWith(playerList, "Asha Rao") >= 0);
        row(playerList, rowWith(playerList, "Asha Rao")).findViewById(R.id.asset_status).performClick();
        idle();
        AlertDialog d = (AlertDialog) field(players, "dialog");
        ((RadioButton) d.findViewById(R.id.reject)).setChecked(true);
        d.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Enter Remark !!", ShadowToast.getTextOfLatestToast());
        assertEquals("pending", Store.str(asha, "result"));
        assertNotNull(home);
    }

    // The school sees its notices.
    @Test
    public void noticeBoard() {
        UserHome home = school();
        // The notice board is drawer row 23, and the school's two notices load into its list.
        Frag_NoticeBoard frag = open(home, 23, Frag_NoticeBoard.class);
        ListView notices = (ListView) frag.getView().findViewById(R.id.list_view);
        waitUntil("notices", () -> count(notices) == 2);
        // The notice is found by its title, and the same row must show its body text and its date
        // range.
        String first = texts(row(notices, rowWith(notices, "Inter-school football trials")));
        assertTrue(first.contains("Trials for the under-12 team"));
        assertTrue(first.contains("2026-12-01 - 2027-01-31"));
        assertFalse(texts(frag.getView()).contains("No Notices"));
        // The test expects the two notices also to be in the local database, read through
        // getAllNoticeBoard.
        List<?> stored = new com.velbezo.allsport.db.DatabaseHandler(app()).getAllNoticeBoard();
        assertEquals(2, stored.size());
        Activity a = frag.getActivity();
        assertNotNull(a);
    }
}
