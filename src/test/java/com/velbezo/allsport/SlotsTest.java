package com.velbezo.allsport;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.velbezo.allsport.fragments.FragSlotManager_BookedByMe;
import com.velbezo.allsport.fragments.FragSlotManager_BookedForMe;
import com.velbezo.allsport.fragments.FragSlotManager_ServiceTax;
import com.velbezo.allsport.fragments.FragSlotManager_SlotsCreated;
import com.velbezo.allsport.fragments.Frag_Account;
import com.velbezo.allsport.pg.CheckoutActivity;
import com.velbezo.allsport.sub.Account_PaymentSummary;
import com.velbezo.allsport.sub.SlotManager_AddSlot;
import com.velbezo.allsport.sub.SlotManager_DayView;
import com.velbezo.allsport.sub.SlotManager_ViewSlot;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.AuthArea;
import stubserver.SlotArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Slot jobs S1-S4: slot design, month and day views, activation, service tax, bookings, account. */
public class SlotsTest extends AppTestBase {

    private static int accounts;

    static String newEmail(String who) {
        return who + (++accounts) + "-" + System.nanoTime() + "@example.com";
    }

    /** Signs in through Login the way a member does and opens UserHome with the intent Login started. */
    static UserHome signIn(String email) {
        Login login = launch(Login.class, new Intent(RuntimeEnvironment.getApplication(), Login.class).putExtra("login", "simpleLogin"));
        ((EditText) login.findViewById(R.id.login_id)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login).performClick();
        Intent[] next = new Intent[1];
        waitUntil("UserHome", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(UserHome.class.getName(), next[0].getComponent().getClassName());
        UserHome home = launch(UserHome.class, next[0]);
        idle();
        return home;
    }

    /** A new instructor account (category 3), with its user row. */
    static JsonObject instructor() {
        return AuthArea.createUser(newEmail("coach"), "secret1", "Ravi Coach", "1", "3", "", "2");
    }

    static <T extends Fragment> T open(UserHome home, int position, Class<T> cls) {
        home.SelectItem(position);
        idle();
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue("drawer " + position + " shows " + f, cls.isInstance(f));
        return cls.cast(f);
    }

    /** Lets background loads finish while their screens still exist. */
    @After
    public void drain() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
            android.os.AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            done.await(20, java.util.concurrent.TimeUnit.SECONDS);
            idle();
        }
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static Intent nextStarted(android.app.Activity a) {
        Intent[] next = new Intent[1];
        waitUntil("an activity started from " + a.getClass().getSimpleName(), () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Activates the slot module with a seed coupon through the Slots Created screen. */
    static FragSlotManager_SlotsCreated activateByCoupon(UserHome home) {
        FragSlotManager_SlotsCreated f = open(home, 20, FragSlotManager_SlotsCreated.class);
        View v = f.getView();
        waitUntil("activation offered", () -> v.findViewById(R.id.slot_activate).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.slot_activate_now).performClick();
        AlertDialog d = latestDialog();
        ((EditText) d.findViewById(R.id.slot_activate_coupon_code)).setText("SLOTSTART");
        d.findViewById(R.id.slot_activate_coupon).performClick();
        waitUntil("coupon accepted", () -> !d.isShowing());
        waitUntil("module active", () -> v.findViewById(R.id.slot_activate).getVisibility() == View.GONE
                && v.findViewById(R.id.slot_empty).getVisibility() == View.VISIBLE);
        return f;
    }

    /** Designs one month of slots (two a day, every day) through SlotManager_AddSlot; returns the group id. */
    static String designMonth(UserHome home, FragSlotManager_SlotsCreated f, String uid) {
        f.getView().findViewById(R.id.slot_add).performClick();
        Intent add = nextStarted(home);
        assertEquals(SlotManager_AddSlot.class.getName(), add.getComponent().getClassName());
        assertEquals("add", add.getStringExtra("mode"));
        SlotManager_AddSlot a = launch(SlotManager_AddSlot.class, add);
        ((EditText) a.findViewById(R.id.slot_add_name)).setText("Batting");
        ((EditText) a.findViewById(R.id.slot_add_loc)).setText("Nets 2");
        ((EditText) a.findViewById(R.id.slot_add_number)).setText("2");
        ((EditText) a.findViewById(R.id.slot_add_duration)).setText("60");
        ((EditText) a.findViewById(R.id.slot_add_price)).setText("400");
        ((android.widget.Button) a.findViewById(R.id.slot_add_start_time)).setText("07:00 AM");
        a.findViewById(R.id.slot_add_days_all).performClick();
        assertTrue(((CheckBox) a.findViewById(R.id.slot_add_days_all)).isChecked());
        a.findViewById(R.id.slot_create).performClick();
        LinearLayout rows = (LinearLayout) a.findViewById(R.id.slot_create_view);
        waitUntil("designed slots", () -> rows.getChildCount() == 2);
        assertTrue(texts(rows).contains("07:00:00 to 08:00:00"));
        assertTrue(texts(rows).contains("08:00:00 to 09:00:00"));
        shadowOf(a).clickMenuItem(R.id.event_save);
        waitUntil("slots saved", a::isFinishing);
        List<JsonObject> groups = Store.where("slot_groups", "userId", uid);
        assertEquals(1, groups.size());
        return Store.str(groups.get(0), "sg_id");
    }

    // S1 + S2 (coupon): an instructor activates the module by coupon, designs a month, sees it listed,
    // opens the month and a day, books one slot offline and deletes another.
    @Test
    public void instructorDesignsMonthAndManagesADay() {
        JsonObject me = instructor();
        String uid = Store.str(me, "userId");
        UserHome home = signIn(Store.str(me, "email"));
        FragSlotManager_SlotsCreated f = activateByCoupon(home);
        String sgId = designMonth(home, f, uid);

        f.onResume();
        ListView lv = (ListView) f.getView().findViewById(R.id.slot_list_view);
        waitUntil("group listed", () -> lv.getVisibility() == View.VISIBLE && lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertTrue(texts(row).contains("Batting"));
        lv.performItemClick(row, 0, 0);
        Intent view = nextStarted(home);
        assertEquals(SlotManager_ViewSlot.class.getName(), view.getComponent().getClassName());
        assertEquals(sgId, view.getStringExtra("id"));

        SlotManager_ViewSlot month = launch(SlotManager_ViewSlot.class, view);
        GridView grid = (GridView) month.findViewById(R.id.slot_month_view_grid);
        waitUntil("month drawn", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 27);
        int cell = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (texts(grid.getAdapter().getView(i, null, grid)).contains("0/2")) {
                cell = i;
                break;
            }
        }
        assertTrue("a day with 0 of 2 booked", cell >= 0);
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
        Intent dayIntent = nextStarted(month);
        assertEquals(SlotManager_DayView.class.getName(), dayIntent.getComponent().getClassName());

        SlotManager_DayView day = launch(SlotManager_DayView.class, dayIntent);
        LinearLayout slots = (LinearLayout) day.findViewById(R.id.slot_day_view);
        assertEquals(2, slots.getChildCount());
        assertTrue(texts(slots).contains("07:00 AM to 08:00 AM"));
        slots.getChildAt(0).findViewById(R.id.slot_book_offline).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("booked offline", () -> slots.getChildAt(0).findViewById(R.id.slot_booked).getVisibility() == View.VISIBLE);
        assertEquals("Booked Offline", ((android.widget.TextView) slots.getChildAt(0).findViewById(R.id.slot_booked)).getText().toString());
        slots.getChildAt(1).findViewById(R.id.slot_delete).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("slot deleted", () -> slots.getChildCount() == 1);

        String date = ((java.util.HashMap<String, String>) dayIntent.getSerializableExtra("data")).get("date");
        List<JsonObject> left = Store.where("slot_intervals", o -> sgId.equals(Store.str(o, "sg_id")) && date.equals(Store.str(o, "day")));
        assertEquals(1, left.size());
        assertEquals("offline", Store.str(left.get(0), "state"));
    }
}
