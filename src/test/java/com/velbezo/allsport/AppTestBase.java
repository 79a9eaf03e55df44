package com.velbezo.allsport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.support.Support_SessionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.AuthArea;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in on a free port and points the app at it before any app class reads the setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = StubServer.start(0);
        System.setProperty("allsport.backend", server.base());
        System.setProperty("allsport.payment", server.base() + "pg/");
    }

    /** Each test is a fresh start of the app: statics that outlive an activity start from their initial value. */
    @Before
    public void freshStart() {
        UserHome.frag = -1;
        System.clearProperty("allsport.google.account");
        System.clearProperty("allsport.facebook.account");
        LoginManager.getInstance().logOut();
    }

    /** Runs the main looper until the condition holds (background AsyncTasks run on real threads). */
    protected static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts cls, opens the time picker of button, turns the screen and sets the time in the picker that comes back. */
    protected static <T extends Activity> T pickTimeAcrossATurn(Class<T> cls, Intent intent, int button, int hour, int minute) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        c.get().findViewById(button).performClick();
        idle();
        c.recreate();
        android.app.TimePickerDialog picker = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.TimePickerDialog && d.isShowing()) picker = (android.app.TimePickerDialog) d;
        }
        picker.updateTime(hour, minute);
        picker.getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
        return c.get();
    }

    /** The next activity that {@code from} started, checked to be {@code cls}, launched with that intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return launch(cls, next);
    }

    /** Every shown text under a view, joined by newlines (for assertions and the start command). */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    static int seq;


    /** A member signed in the way Login leaves it (session + local account row), basic steps done. */
    static String signInMember(String rootId, String parentName, String childName) {
        String email = "member" + (++seq) + "_" + System.nanoTime() + "@example.org";
        JsonObject u = AuthArea.createUser(email, "secret1", "Member " + seq, rootId, "0", "0", "2");
        String id = Store.str(u, "userId");
        AuthArea.setUserField(id, "rootId", rootId);
        AuthArea.setUserField(id, "parentName", parentName);
        AuthArea.setUserField(id, "childName", childName);
        new Support_SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(email);
        new DatabaseHandler(RuntimeEnvironment.getApplication()).addUser(new Model_DB_UserProfile("EXTRA", "2", id, "AS" + id, "",
                rootId, "1", "1", "1".equals(rootId) ? "Individual" : "Institution", parentName, childName, "1", "Member", email, "secret1"));
        return id;
    }

    /** UserHome opened (its start-up loads settled) and its drawer item at position chosen; returns the fragment shown. */
    static Fragment open(int position) {
        UserHome.frag = -1;
        UserHome home = Robolectric.buildActivity(UserHome.class, new Intent(RuntimeEnvironment.getApplication(), UserHome.class)
                .putExtra("flag", "simplelogin")).setup().get();
        settle(home);
        home.SelectItem(position);
        idle();
        Fragment f = top(home);
        assertNotNull("no fragment shown", f);
        return f;
    }

    static Fragment top(UserHome home) {
        List<Fragment> fs = home.getSupportFragmentManager().getFragments();
        for (int i = fs.size() - 1; i >= 0; i--) if (fs.get(i) != null) return fs.get(i);
        return null;
    }

    /** Waits until UserHome's start-up loaders stop replacing the shown fragment. */
    static void settle(UserHome home) {
        long end = System.currentTimeMillis() + 20000;
        Fragment last = null;
        int same = 0;
        while (System.currentTimeMillis() < end && same < 20) {
            idle();
            Fragment f = top(home);
            if (f != null && f == last) same++;
            else {
                same = 0;
                last = f;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the queued background loads finish and their results reach the screens (a few rounds, for chained tasks). */
    /** Holds back the tasks started from now on until the returned latch is counted down. */
    static java.util.concurrent.CountDownLatch holdTasks() {
        java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(1);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return gate;
    }

    static void settle() {
        for (int i = 0; i < 5; i++) {
            java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
            android.os.AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            try {
                done.await(20, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle();
        }
    }

    /** Like waitUntil, but lets frames pass too, so lists lay out their rows. */
    static void await(String what, java.util.function.BooleanSupplier cond) {
        waitUntil(what, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return cond.getAsBoolean();
        });
    }

    /** Waits for from to start cls (skipping other intents it started, e.g. implicit ones) and launches it. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return launch(cls, found[0]);
    }

    /** The rows a list shows on the laid-out screen: its visible children taller than 0 px, inside the list's height. */
    static List<View> shownRows(ViewGroup list) {
        List<View> rows = new ArrayList<>();
        await("rows shown on screen", () -> {
            rows.clear();
            if (!list.isShown() || list.getHeight() == 0) return false;
            for (int i = 0; i < list.getChildCount(); i++) {
                View c = list.getChildAt(i);
                if (c.getVisibility() == View.VISIBLE && c.getHeight() > 0 && c.getTop() < list.getHeight()) rows.add(c);
            }
            return !rows.isEmpty();
        });
        return rows;
    }

    /** Row i as a list or grid shows it on the laid-out screen, scrolled into view if it lies outside. */
    static View shownRow(android.widget.AbsListView lv, int i) {
        shownRows(lv);
        if (i < lv.getFirstVisiblePosition() || i > lv.getLastVisiblePosition()) lv.setSelection(i);
        await("row " + i + " shown", () -> i >= lv.getFirstVisiblePosition() && i <= lv.getLastVisiblePosition()
                && lv.getChildAt(i - lv.getFirstVisiblePosition()).getHeight() > 0);
        return lv.getChildAt(i - lv.getFirstVisiblePosition());
    }

    /** Row pos as a RecyclerView shows it on the laid-out screen, scrolled into view. */
    static View shownRow(android.support.v7.widget.RecyclerView rv, int pos) {
        shownRows(rv);
        rv.scrollToPosition(pos);
        await("row " + pos + " shown", () -> rv.findViewHolderForAdapterPosition(pos) != null
                && shownRows(rv).contains(rv.findViewHolderForAdapterPosition(pos).itemView));
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps a row shown by a list the way a user's tap reaches its item-click listener. */
    static void tap(android.widget.AbsListView lv, View row) {
        int p = lv.getPositionForView(row);
        lv.performItemClick(row, p, lv.getItemIdAtPosition(p));
    }

    static String text(View v) {
        return texts(v.getRootView());
    }

    static byte[] png() {
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static void clickDialogItem(int index) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(d);
        shadowOf(d).clickOnItem(index);
        idle();
    }
}
