/*
 * Runs slot-module journeys end to end. Accounts are created through AuthArea or written straight
 * into Store, a user signs in through the Login screen into UserHome, and open selects drawer
 * screens by position. Activation, month design, day edits, service tax, search and booking,
 * rating, disputes, invoices and payout claims are driven through the screens themselves, and
 * results are checked both on screen and in Store rows. Started activities are taken from
 * Robolectric's queue with nextStarted and then launched by the test. UserHome.frag is reset
 * before each test, and background loads are drained after each one.
 */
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

/** Slots: slot design, month and day views, activation, service tax, bookings, account. */
public class SlotsTest extends AppTestBase {

    /**
     * Shared by every test in the class, so each newEmail call adds a fresh number even when two
     * calls fall within one nanoTime tick.
     */
    private static int accounts;

    static String newEmail(String who) {
        // Example: the first call with "coach" gives coach1-<nanoTime>@example.com; the counter
        // and the clock together keep emails distinct between tests that share one store.
        return who + (++accounts) + "-" + System.nanoTime() + "@example.com";
    }

    /** Signs in through Login the way a member does and opens UserHome with the intent Login started. */
    static UserHome signIn(String email) {
        // The simpleLogin extra matches the one the public screens put on the Login intents they
        // start.
        Login login = launch(Login.class, new Intent(RuntimeEnvironment.getApplication(), Login.class).putExtra("login", "simpleLogin"));
        ((EditText) login.findViewById(R.id.login_id)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login).performClick();
        // A one-element array lets the lambda hand back the intent it took, because a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one that passes is kept in
        // next[0]; an intent without a component never satisfies the check.
        waitUntil("UserHome", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(UserHome.class.getName(), next[0].getComponent().getClassName());
        // Robolectric only queues started activities, so the test launches UserHome itself with
        // the intent Login built.
        UserHome home = launch(UserHome.class, next[0]);
        idle();
        return home;
    }

    /** A new instructor account (category 3), with its user row. */
    static JsonObject instructor() {
        return AuthArea.createUser(newEmail("coach"), "secret1", "Ravi Coach", "1", "3", "", "2");
    }

    static <T extends Fragment> T open(UserHome home, int position, Class<T> cls) {
        settle(); // the shown screen's loads finish before it is replaced
        // SelectItem takes the drawer position; these tests use 17 for Booked By Me, 19 for Booked
        // For Me, 20 for Slots Created, 21 for Service Tax and 22 for Account.
        home.SelectItem(position);
        idle();
        // The shown screen is whatever fragment sits in content_frame; a wrong position fails
        // here, and the message names the fragment actually shown.
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue("drawer " + position + " shows " + f, cls.isInstance(f));
        return cls.cast(f);
    }

    /** Each test starts like a fresh start of the app: UserHome opens the profile, not the last screen of another test. */
    @org.junit.Before
    public void freshStart() {
        // frag is a static field of UserHome, so creating a new UserHome does not reset it.
        UserHome.frag = -1;
    }

    /** Lets background loads finish while their screens still exist. */
    @After
    public void drain() throws InterruptedException {
        settle();
        // The sleep gives background threads time to post their results, and the second settle
        // then runs what they posted.
        Thread.sleep(500);
        settle();
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The next started activity of this class (Robolectric keeps one queue of started activities
     * for the whole app, so earlier, unrelated starts are passed over).
     */
    static Intent nextStarted(android.app.Activity a, Class<?> cls) {
        Intent[] next = new Intent[1];
        waitUntil(cls.getSimpleName() + " started from " + a.getClass().getSimpleName(), () -> {
            // Every intent polled here is removed from the queue, those of other classes included,
            // so a later call cannot find a start that an earlier call passed over.
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                // Intents without a component, such as implicit ones, are skipped.
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Activates the slot module with a seed coupon through the Slots Created screen. */
    static FragSlotManager_SlotsCreated activateByCoupon(UserHome home) {
        FragSlotManager_SlotsCreated f = open(home, 20, FragSlotManager_SlotsCreated.class);
        View v = f.getView();
        // slot_activate being visible means the module is not yet active for this new account.
        waitUntil("activation offered", () -> v.findViewById(R.id.slot_activate).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.slot_activate_now).performClick();
        AlertDialog d = latestDialog();
        ((EditText) d.findViewById(R.id.slot_activate_coupon_code)).setText("SLOTSTART");
        // SLOTSTART is the code this helper expects the server to accept; unknownCouponIsRefused
        // shows that another code leaves the dialog open.
        d.findViewById(R.id.slot_activate_coupon).performClick();
        // The dialog closing is the sign that the coupon was accepted.
        waitUntil("coupon accepted", () -> !d.isShowing());
        // An active module with no groups yet shows the empty view.
        waitUntil("module active", () -> v.findViewById(R.id.slot_activate).getVisibility() == View.GONE
                && v.findViewById(R.id.slot_empty).getVisibility() == View.VISIBLE);
        settle();
        return f;
    }

    /** Designs one month of slots (two a day, every day) through SlotManager_AddSlot; returns the group id. */
    static String designMonth(UserHome home, FragSlotManager_SlotsCreated f, String uid) {
        f.getView().findViewById(R.id.slot_add).performClick();
        Intent add = nextStarted(home, SlotManager_AddSlot.class);
        assertEquals(SlotManager_AddSlot.class.getName(), add.getComponent().getClassName());
        // The mode extra "add" opens the form blank for a new group; the edit test expects "edit"
        // together with an sgId.
        assertEquals("add", add.getStringExtra("mode"));
        // The start time comes from a picker that was open while the screen turned.
        SlotManager_AddSlot a = pickTimeAcrossATurn(SlotManager_AddSlot.class, add, R.id.slot_add_start_time, 7, 0);
        ((EditText) a.findViewById(R.id.slot_add_name)).setText("Batting");
        ((EditText) a.findViewById(R.id.slot_add_loc)).setText("Nets 2");
        ((EditText) a.findViewById(R.id.slot_add_number)).setText("2");
        ((EditText) a.findViewById(R.id.slot_add_duration)).setText("60");
        ((EditText) a.findViewById(R.id.slot_add_price)).setText("400");
        // The start button must show the picker's 7:00 after the screen has turned.
        assertEquals("07:00 AM", ((android.widget.Button) a.findViewById(R.id.slot_add_start_time)).getText().toString());
        a.findViewById(R.id.slot_add_days_all).performClick();
        assertTrue(((CheckBox) a.findViewById(R.id.slot_add_days_all)).isChecked());
        // Two slots of 60 minutes from 07:00 give 07:00 to 08:00 and 08:00 to 09:00, one row each,
        // which the next lines check.
        a.findViewById(R.id.slot_create).performClick();
        LinearLayout rows = (LinearLayout) a.findViewById(R.id.slot_create_view);
        waitUntil("designed slots", () -> rows.getChildCount() == 2);
        assertTrue(texts(rows).contains("07:00:00 to 08:00:00"));
        assertTrue(texts(rows).contains("08:00:00 to 09:00:00"));
        shadowOf(a).clickMenuItem(R.id.event_save);
        // The activity finishing marks the save as done.
        waitUntil("slots saved", a::isFinishing);
        List<JsonObject> groups = Store.where("slot_groups", "userId", uid);
        // The account is new, so exactly one group belongs to it.
        assertEquals(1, groups.size());
        return Store.str(groups.get(0), "sg_id");
    }

    // Coupon: an instructor activates the module by coupon, designs a month, sees it listed,
    // opens the month and a day, books one slot offline and deletes another.
    @Test
    public void instructorDesignsMonthAndManagesADay() {
        JsonObject me = instructor();
        String uid = Store.str(me, "userId");
        UserHome home = signIn(Store.str(me, "email"));
        FragSlotManager_SlotsCreated f = activateByCoupon(home);
        String sgId = designMonth(home, f, uid);

        // onResume is called by hand so the fragment reloads its list after the save; the wait
        // that follows depends on that reload.
        f.onResume();
        ListView lv = (ListView) f.getView().findViewById(R.id.slot_list_view);
        waitUntil("group listed", () -> lv.getVisibility() == View.VISIBLE && lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        View row = shownRow(lv, 0);
        assertTrue(texts(row).contains("Batting"));
        tap(lv, row);
        Intent view = nextStarted(home, SlotManager_ViewSlot.class);
        assertEquals(SlotManager_ViewSlot.class.getName(), view.getComponent().getClassName());
        // The month screen is opened with the group id in the "id" extra.
        assertEquals(sgId, view.getStringExtra("id"));

        SlotManager_ViewSlot month = launch(SlotManager_ViewSlot.class, view);
        GridView grid = (GridView) month.findViewById(R.id.slot_month_view_grid);
        // Every month has at least 28 days, so more than 27 cells means the month has been drawn.
        waitUntil("month drawn", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 27);
        int cell = -1;
        // Every cell is laid out and read; the text 0/2 marks a day on which neither of its two
        // slots is booked.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (texts(shownRow(grid, i)).contains("0/2")) cell = i; // the last such day, one slots may still be added to
        }
        assertTrue("a day with 0 of 2 booked", cell >= 0);
        tap(grid, shownRow(grid, cell));
        Intent dayIntent = nextStarted(month, SlotManager_DayView.class);
        assertEquals(SlotManager_DayView.class.getName(), dayIntent.getComponent().getClassName());

        // The day screen is launched with a time picker kept across a turn, setting 9:15 for a new
        // slot, which shows as 09:15 AM.
        SlotManager_DayView day = pickTimeAcrossATurn(SlotManager_DayView.class, dayIntent, R.id.slot_day_view_add_start, 9, 15);
        assertEquals("09:15 AM", ((android.widget.Button) day.findViewById(R.id.slot_day_view_add_start)).getText().toString());
        LinearLayout slots = (LinearLayout) day.findViewById(R.id.slot_day_view);
        // The day shows the two slots of the design.
        assertEquals(2, slots.getChildCount());
        assertTrue(texts(slots).contains("07:00 AM to 08:00 AM"));
        // delete the first slot, then book the other one (now the first row) offline
        slots.getChildAt(0).findViewById(R.id.slot_delete).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row count falling to 1 marks the delete as done.
        waitUntil("slot deleted", () -> slots.getChildCount() == 1);
        slots.getChildAt(0).findViewById(R.id.slot_book_offline).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("booked offline", () -> slots.getChildAt(0).findViewById(R.id.slot_booked).getVisibility() == View.VISIBLE);
        assertEquals("Booked Offline", ((android.widget.TextView) slots.getChildAt(0).findViewById(R.id.slot_booked)).getText().toString());

        // The day screen received its date in the data map; the Store rows for that date hold it
        // in their day field.
        String date = ((java.util.HashMap<String, String>) dayIntent.getSerializableExtra("data")).get("date");
        // Only this group's rows on that day count, so the other days of the month do not change
        // the size.
        List<JsonObject> left = Store.where("slot_intervals", o -> sgId.equals(Store.str(o, "sg_id")) && date.equals(Store.str(o, "day")));
        assertEquals(1, left.size());
        // One slot is left on that day, and its state is offline after the offline booking.
        assertEquals("offline", Store.str(left.get(0), "state"));
    }

    // The instructor edits the group's design (new price) and then deletes the group.
    @Test
    public void instructorEditsAndDeletesAGroup() {
        JsonObject me = instructor();
        String uid = Store.str(me, "userId");
        UserHome home = signIn(Store.str(me, "email"));
        FragSlotManager_SlotsCreated f = activateByCoupon(home);
        String sgId = designMonth(home, f, uid);
        f.onResume();
        ListView lv = (ListView) f.getView().findViewById(R.id.slot_list_view);
        waitUntil("group listed", () -> lv.getVisibility() == View.VISIBLE && lv.getAdapter() != null && lv.getAdapter().getCount() == 1);

        shownRow(lv, 0).findViewById(R.id.slot_adapter_month_edit).performClick();
        Intent edit = nextStarted(home, SlotManager_AddSlot.class);
        assertEquals("edit", edit.getStringExtra("mode"));
        // The edit intent carries the group id as sgId, while the month screen used "id".
        assertEquals(sgId, edit.getStringExtra("sgId"));
        SlotManager_AddSlot a = launch(SlotManager_AddSlot.class, edit);
        EditText price = (EditText) a.findViewById(R.id.slot_add_price);
        // add_slot becoming visible marks the saved design as loaded into the form.
        waitUntil("design loaded", () -> a.findViewById(R.id.add_slot).getVisibility() == View.VISIBLE);
        // The form returns with the price and start time that designMonth saved: 400 and 07:00 AM.
        assertEquals("400", price.getText().toString());
        assertEquals("07:00 AM", ((android.widget.Button) a.findViewById(R.id.slot_add_start_time)).getText().toString());
        price.setText("450");
        a.findViewById(R.id.slot_create).performClick();
        LinearLayout rows = (LinearLayout) a.findViewById(R.id.slot_create_view);
        // Recreating the design with the new price redraws the two rows, which must now show 450.
        waitUntil("new design", () -> rows.getChildCount() == 2 && texts(rows).contains("450"));
        shadowOf(a).clickMenuItem(R.id.event_save);
        waitUntil("design saved", a::isFinishing);
        List<JsonObject> slots = Store.where("slot_intervals", "sg_id", sgId);
        assertFalse(slots.isEmpty());
        // Every interval of the group, across the whole month, must carry the new price.
        for (JsonObject si : slots) assertEquals("450", Store.str(si, "price"));

        f.onResume();
        waitUntil("group listed again", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        shownRow(lv, 0).findViewById(R.id.slot_adapter_month_delete).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The group is gone from Store and the screen is back to its empty view.
        waitUntil("group deleted", () -> Store.where("slot_groups", "sg_id", sgId).isEmpty()
                && f.getView().findViewById(R.id.slot_empty).getVisibility() == View.VISIBLE);
        settle();
        // Deleting the group also removes its intervals; settle lets the delete finish before the
        // check.
        assertTrue(Store.where("slot_intervals", "sg_id", sgId).isEmpty());
    }

    // An unknown coupon is refused and leaves the module inactive.
    @Test
    public void unknownCouponIsRefused() {
        JsonObject me = instructor();
        UserHome home = signIn(Store.str(me, "email"));
        FragSlotManager_SlotsCreated f = open(home, 20, FragSlotManager_SlotsCreated.class);
        View v = f.getView();
        waitUntil("activation offered", () -> v.findViewById(R.id.slot_activate).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.slot_activate_now).performClick();
        AlertDialog d = latestDialog();
        ((EditText) d.findViewById(R.id.slot_activate_coupon_code)).setText("NOSUCHCODE");
        d.findViewById(R.id.slot_activate_coupon).performClick();
        // String.valueOf turns a missing toast into the text "null", so the check simply stays
        // false until the refusal toast appears.
        waitUntil("refusal shown", () -> "Invalid coupon code".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // A refused code leaves the dialog open.
        assertTrue(d.isShowing());
        // No module row is stored for the user, so the module stays inactive.
        assertTrue(Store.where("slot_module", "userId", Store.str(me, "userId")).isEmpty());
    }

    // After activation the instructor declares service tax (not applicable), and the saved
    // declaration comes back for update.
    @Test
    public void instructorDeclaresServiceTax() {
        JsonObject me = instructor();
        String uid = Store.str(me, "userId");
        UserHome home = signIn(Store.str(me, "email"));
        activateByCoupon(home);
        FragSlotManager_ServiceTax tax = open(home, 21, FragSlotManager_ServiceTax.class);
        View v = tax.getView();
        waitUntil("declaration form", () -> v.findViewById(R.id.slot_tax_declare).getVisibility() == View.VISIBLE
                && v.findViewById(R.id.slot_tax_action).getVisibility() == View.VISIBLE);
        settle();
        ((EditText) v.findViewById(R.id.slot_tax_name)).setText("Ravi Coach");
        ((EditText) v.findViewById(R.id.slot_tax_address)).setText("12 Park Road, Pune");
        // Choosing "not applicable" also checks the clause (a) box.
        v.findViewById(R.id.slot_tax_applicable_not).performClick();
        assertTrue(((CheckBox) v.findViewById(R.id.slot_tax_is_clause_a)).isChecked());
        v.findViewById(R.id.slot_tax_accept).performClick();
        v.findViewById(R.id.slot_tax_action).performClick();
        waitUntil("declaration stored", () -> Store.first("stax_forms", "userId", uid) != null);
        settle();
        JsonObject form = Store.first("stax_forms", "userId", uid);
        // The stored form records app as "no" and a_cla as "1", matching the radio and checkbox
        // chosen above.
        assertEquals("no", Store.str(form, "app"));
        assertEquals("1", Store.str(form, "a_cla"));

        FragSlotManager_ServiceTax again = open(home, 21, FragSlotManager_ServiceTax.class);
        View w = again.getView();
        // The action button reads Update once the saved form has loaded into the reopened screen.
        waitUntil("saved declaration shown", () -> "Update".equals(((android.widget.Button) w.findViewById(R.id.slot_tax_action)).getText().toString()));
        assertEquals("Ravi Coach", ((EditText) w.findViewById(R.id.slot_tax_name)).getText().toString());
        assertTrue(((android.widget.RadioButton) w.findViewById(R.id.slot_tax_applicable_not)).isChecked());
    }

    // A member finds an instructor in Search, taps Book and picks the month; the instructor's month
    // opens for the member, who books the open slot and reaches the checkout.
    @Test
    public void memberBooksInstructorFromSearch() {
        // slot[0] is the instructor's user id and slot[1] the id the month screen is opened with.
        String[] slot = PaymentTest.instructorWithSlot();
        // The clock in the name makes the search match only this instructor, so exactly one row
        // comes back.
        String name = "Ravi Coach " + System.nanoTime();
        AuthArea.setUserField(slot[0], "username", name);
        JsonObject member = AuthArea.createUser(newEmail("pat"), "secret1", "Pat Player", "1", "1", "", "2");
        UserHome home = signIn(Store.str(member, "email"));
        // The search menu item is fed to UserHome directly, as if tapped in the action bar.
        home.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.search));
        Search search = launch(Search.class, nextStarted(home, Search.class));
        ((android.widget.Spinner) search.findViewById(R.id.search_user_type)).setSelection(4); // Sports Instructor
        ((EditText) search.findViewById(R.id.key_name)).setText(name);
        search.findViewById(R.id.search).performClick();
        List<View> rows = shownRows((ListView) search.findViewById(R.id.search_list_view));
        assertEquals(1, rows.size());
        rows.get(0).findViewById(R.id.search_list_book).performClick();
        // ProgressDialog is a subclass of AlertDialog, so the loading dialog is ruled out and only
        // the month list dialog passes.
        waitUntil("months offered", () -> latestDialog() != null && !(latestDialog() instanceof android.app.ProgressDialog) && latestDialog().isShowing());
        clickDialogItem(0);
        Intent view = nextStarted(search, SlotManager_ViewSlot.class);
        // The extra user "other" opens the month as seen by another user, not by its owner.
        assertEquals("other", view.getStringExtra("user"));
        assertEquals(slot[1], view.getStringExtra("id"));
        PaymentTest.bookOpenDay(launch(SlotManager_ViewSlot.class, view)); // the day's slot booked: the checkout shows its price
    }

    /** An instructor's slot tomorrow booked and paid by a new member (settled the way the billing stand-in settles it). Returns {instructor email, member email, slot id}. */
    static String[] paidBooking() {
        JsonObject coach = instructor();
        String cid = Store.str(coach, "userId");
        JsonObject mod = new JsonObject();
        mod.addProperty("userId", cid);
        // A module row for the coach stands for an activated slot module.
        Store.insert("slot_module", null, mod);
        JsonObject g = new JsonObject();
        g.addProperty("userId", cid);
        g.addProperty("name", "Fielding");
        // The second argument names the id field Store fills in; sg_id is read back from g on the
        // next use.
        Store.insert("slot_groups", "sg_id", g);
        JsonObject si = new JsonObject();
        si.addProperty("sg_id", Store.str(g, "sg_id"));
        si.addProperty("userId", cid);
        // The slot is placed two days ahead of today.
        si.addProperty("day", java.time.LocalDate.now().plusDays(2).toString());
        si.addProperty("name", "Fielding 1");
        si.addProperty("location", "Ground C");
        si.addProperty("start", "17:00:00");
        si.addProperty("end", "18:00:00");
        si.addProperty("price", "400");
        // The slot starts open, as an unbooked slot.
        si.addProperty("state", "open");
        Store.insert("slot_intervals", "si_id", si);
        JsonObject member = AuthArea.createUser(newEmail("pat"), "secret1", "Pat Player", "1", "1", "", "2");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "AS" + Store.newId());
        order.addProperty("userId", Store.str(member, "userId"));
        order.addProperty("type", "book_slot");
        order.addProperty("si_id", Store.str(si, "si_id"));
        order.addProperty("sg_id", Store.str(g, "sg_id"));
        order.addProperty("saler_id", cid);
        order.addProperty("amount", "400.00");
        order.addProperty("tax", "58.00");
        // 400.00 plus 58.00 tax gives 458.00, the figure the invoice test looks for.
        order.addProperty("total", "458.00");
        order.addProperty("status", "pending");
        Store.insert("slot_orders", null, order);
        // orderPaid must report success for the pending order; the tests then find a slot_bookings
        // row for this si_id.
        assertTrue(SlotArea.orderPaid(Store.str(order, "order_id")));
        return new String[]{Store.str(coach, "email"), Store.str(member, "email"), Store.str(si, "si_id")};
    }

    static String pdfText(File pdf) throws Exception {
        com.lowagie.text.pdf.PdfReader r = new com.lowagie.text.pdf.PdfReader(pdf.getAbsolutePath());
        StringBuilder sb = new StringBuilder();
        com.lowagie.text.pdf.parser.PdfTextExtractor x = new com.lowagie.text.pdf.parser.PdfTextExtractor(r);
        // PdfReader numbers pages from 1, so the loop runs from 1 to getNumberOfPages inclusive.
        for (int p = 1; p <= r.getNumberOfPages(); p++) sb.append(x.getTextFromPage(p));
        r.close();
        return sb.toString();
    }

    static File invoiceFile(String name) {
        // Invoices are looked for under AllSport/Invoices in external storage.
        return new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/AllSport/Invoices", name);
    }

    // The member rates and disputes the booked slot and downloads its invoice; the instructor
    // sees the booking with the rating under Booked For Me.
    @Test
    public void memberRatesDisputesAndGetsInvoice() throws Exception {
        // External storage is reported as mounted so the invoice can be written there.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        String[] b = paidBooking();
        UserHome home = signIn(b[1]);
        FragSlotManager_BookedByMe byMe = open(home, 17, FragSlotManager_BookedByMe.class);
        ListView lv = (ListView) byMe.getView().findViewById(R.id.list_view);
        // The new member has exactly one booking.
        waitUntil("booking listed", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        View row = shownRows(lv).get(0);
        assertTrue(texts(row).contains("Fielding 1"));
        assertTrue(texts(row).contains("Ravi Coach"));

        row.findViewById(R.id.slot_booked_by_list_rating).performClick();
        AlertDialog rate = latestDialog();
        // The fourth star stores a rating of "4".
        rate.findViewById(R.id.star4).performClick();
        ((EditText) rate.findViewById(R.id.slot_rating_desc)).setText("Good drills");
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("rating saved", () -> !rate.isShowing());
        JsonObject booking = Store.first("slot_bookings", "si_id", b[2]);
        assertEquals("4", Store.str(booking, "rating"));

        // The row is fetched again, so the click lands on the row currently shown.
        row = shownRows(lv).get(0);
        row.findViewById(R.id.slot_booked_by_list_dispute).performClick();
        AlertDialog dispute = latestDialog();
        // The dispute dialog uses the rating layout with the stars hidden.
        assertEquals(View.GONE, dispute.findViewById(R.id.rating_star).getVisibility());
        ((EditText) dispute.findViewById(R.id.slot_rating_desc)).setText("Coach came late");
        dispute.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("dispute saved", () -> !dispute.isShowing());
        assertEquals("Coach came late", Store.str(booking, "dispute_testimonial"));

        row = shownRows(lv).get(0);
        row.findViewById(R.id.slot_booked_by_list_invoice).performClick();
        // The invoice is named INV followed by the booking id, with a .pdf extension.
        File pdf = invoiceFile("INV" + Store.str(booking, "booking_id") + ".pdf");
        // pdfHas is false while the file cannot be parsed, so the wait also covers a file that is
        // still being written.
        waitUntil("invoice written", () -> pdf.length() > 0 && pdfHas(pdf, "Total"));
        String text = pdfText(pdf);
        assertTrue(text, text.contains(Store.str(booking, "order_id")));
        assertTrue(text, text.contains("Fielding 1"));
        // The invoice shows the total paid including tax.
        assertTrue(text, text.contains("458.00"));

        // Pending loads of the member's screens finish before the coach signs in.
        settle();
        UserHome coach = signIn(b[0]);
        FragSlotManager_BookedForMe forMe = open(coach, 19, FragSlotManager_BookedForMe.class);
        ListView lv2 = (ListView) forMe.getView().findViewById(R.id.list_view);
        waitUntil("booking listed for the instructor", () -> lv2.getAdapter() != null && lv2.getAdapter().getCount() == 1);
        // The instructor's list names the member who booked.
        assertTrue(texts(shownRows(lv2).get(0)).contains("Pat Player"));
    }

    static boolean pdfHas(File pdf, String text) {
        try {
            // Any read or parse failure counts as the text not being there yet.
            return pdfText(pdf).contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    // The instructor sees the payment, downloads its invoice, claims a payout (a second claim
    // while one is pending is refused) and finds the claim in the payment summary.
    @Test
    public void instructorClaimsPayout() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        String[] b = paidBooking();
        JsonObject coach = AuthArea.userByEmail(b[0]);
        UserHome home = signIn(b[0]);
        Frag_Account acc = open(home, 22, Frag_Account.class);
        View v = acc.getView();
        ListView lv = (ListView) v.findViewById(R.id.account_list_view);
        waitUntil("payments listed", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        // The account total is 400.00, the slot price, not the 458.00 the member paid including
        // tax.
        assertTrue(texts(v.findViewById(R.id.total_amount)).contains("400.00"));

        View row = shownRow(lv, 0);
        row.findViewById(R.id.account_pay_list_invoice).performClick();
        JsonObject booking = Store.first("slot_bookings", "si_id", b[2]);
        File pdf = invoiceFile("INV" + Store.str(booking, "booking_id") + ".pdf");
        waitUntil("invoice written", () -> pdf.length() > 0 && pdfHas(pdf, "Total"));

        v.findViewById(R.id.account_claim).performClick();
        AlertDialog claim = latestDialog();
        claim.findViewById(R.id.claim_pay_mode_cheque).performClick();
        ((EditText) claim.findViewById(R.id.claim_pay_amount)).setText("500");
        // 500 is more than the 400.00 available, so the claim is refused with a toast containing
        // "at most" and the dialog stays open.
        claim.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("too much refused", () -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("at most"));
        assertTrue(claim.isShowing());
        ((EditText) claim.findViewById(R.id.claim_pay_amount)).setText("300");
        // 300 is within the 400.00 available, so this claim is sent and the dialog closes.
        claim.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("claim sent", () -> !claim.isShowing());
        // The screen reloads by itself after the claim: no resume needed to see it or to stop a second claim.
        waitUntil("claim shown at once", () -> v.findViewById(R.id.claimed_payment).getVisibility() == View.VISIBLE
                && texts(v.findViewById(R.id.claimed_payment)).contains("300.00"));
        v.findViewById(R.id.account_claim).performClick();
        AlertDialog again = latestDialog();
        // A pending claim replaces the payment form; the amount left is 400.00 minus the 300.00
        // claimed, which is 100.00.
        assertEquals(View.VISIBLE, again.findViewById(R.id.pending_request).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.payment_details).getVisibility());
        assertTrue(texts(again.findViewById(R.id.claim_pay_total_amount)).contains("100.00"));
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // After a resume the pending claim is still shown with its amount.
        acc.onResume();
        waitUntil("claim pending shown", () -> v.findViewById(R.id.claimed_payment).getVisibility() == View.VISIBLE);
        assertTrue(texts(v.findViewById(R.id.claimed_payment)).contains("300.00"));

        v.findViewById(R.id.account_payment_details).performClick();
        Account_PaymentSummary summary = launch(Account_PaymentSummary.class, nextStarted(home, Account_PaymentSummary.class));
        ListView list = (ListView) summary.findViewById(R.id.list_view);
        waitUntil("claim listed", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        String shown = texts(shownRow(list, 0));
        // The summary row shows the cheque mode, the claimed 300.00 and the pending status.
        assertTrue(shown, shown.contains("Cheque") && shown.contains("300.00") && shown.contains("Pending"));
        // Only one claim row exists, because neither the refused 500 claim nor the blocked second
        // claim stored anything.
        assertEquals(1, Store.where("slot_claims", "userId", Store.str(coach, "userId")).size());
    }
}
