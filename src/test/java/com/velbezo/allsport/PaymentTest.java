/*
 * Drives whole payment flows under Robolectric: a member books an instructor's open slot, or an
 * instructor buys the slot module, and the app hands off to the payment library. The test then
 * walks the library's screens and plays the browser against the stub gateway server. Helpers run
 * in a chain: data setup, bookAndCheckout or activationCheckout for the library intent,
 * enterLibrary for the options screen, a card or wallet path to PGWebView, browse for the HTTP
 * round trip and bridge calls, and backToMerchant for the result screens. State is shared through
 * the static PaymentGateway.paid flag, the Store tables checked at the end, and the app-wide queue
 * of started activities that each step drains in order.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.calrador.android.AddBalance;
import com.calrador.android.CalraDorRequestHandler;
import com.calrador.android.CardOrNetbanking;
import com.calrador.android.GetUserDetailsActivity;
import com.calrador.android.PGPaymentConfirmation;
import com.calrador.android.PGResponseHandler;
import com.calrador.android.PGWebView;
import com.calrador.android.PaymentHostActivity;
import com.calrador.android.PaymentOptionsSelector;
import com.calrador.android.WalletDebitConfirmation;
import com.calrador.android.WalletResponseHandler;
import com.velbezo.allsport.fragments.FragSlotManager_SlotsCreated;
import android.widget.ListView;
import android.support.v4.app.Fragment;
import com.google.gson.JsonObject;
import com.velbezo.allsport.pg.CheckoutActivity;
import com.velbezo.allsport.pg.WalletResponseActivity;
import com.velbezo.allsport.sub.SlotManager_DayView;
import com.velbezo.allsport.sub.SlotManager_ViewSlot;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.AuthArea;
import stubserver.PaymentGateway;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checkout of a slot booking and of the slot module through the payment library, against the
 * billing stand-in (declined unless a test sets it paid). The WebView pages are played by the test
 * the way a browser would (posting the form, following the gateway's auto-submitted form) and the
 * result page is handed to PGWebView's page callback and JavaScript bridge.
 */
public class PaymentTest extends AppTestBase {

    /**
     * Sets the static UserHome.frag back to -1 before each test, so a value left by an earlier
     * test doesn't carry into this one.
     */
    @org.junit.Before
    public void freshStart() {
        UserHome.frag = -1;
    }

    /**
     * PaymentGateway.paid is static, and the paid tests set it to true; without this reset, later
     * tests that expect declines would see approvals instead.
     */
    @After
    public void unpaid() {
        PaymentGateway.paid = false;
        settle();
    }

    // ------------------------------------------------------------------ helpers

    private static int accounts;

    static String newEmail(String who) {
        return who + (++accounts) + "-" + System.nanoTime() + "@example.com";
    }

    /** Signs in through Login the way a member does and opens UserHome with the intent Login started. */
    static UserHome signIn(String email) {
        // Starts Login with the "simpleLogin" extra and types the password "secret1", the same
        // password every caller passes to AuthArea.createUser.
        Login login = launch(Login.class, new Intent(RuntimeEnvironment.getApplication(), Login.class).putExtra("login", "simpleLogin"));
        ((EditText) login.findViewById(R.id.login_id)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        // The click starts UserHome; go takes that intent out of the started-activity queue and
        // launches it, and idle lets its startup work run.
        login.findViewById(R.id.login).performClick();
        UserHome home = go(login, UserHome.class);
        idle();
        return home;
    }

    /**
     * Returns the next started intent of any class, waiting until one appears. The one-element
     * array lets the lambda hand the value out, because captured locals must be effectively final.
     */
    static Intent next(Activity a) {
        Intent[] n = new Intent[1];
        waitUntil("an activity started from " + a.getClass().getSimpleName(), () -> (n[0] = shadowOf(a).getNextStartedActivity()) != null);
        return n[0];
    }

    /**
     * Launches the next started activity of this class (Robolectric keeps one queue of started
     * activities for the whole app, so earlier, unrelated starts are passed over).
     */
    static <T extends Activity> T go(Activity from, Class<T> cls) {
        // Any started intent that isn't of the wanted class is collected in seen and dropped from
        // the queue.
        StringBuilder seen = new StringBuilder();
        Intent[] hit = new Intent[1];
        waitUntil(cls.getSimpleName() + " started from " + from.getClass().getSimpleName(), () -> {
            // The loop drains the queue until it finds a match. Intents it skips are gone, so a
            // later go for one of those classes would wait and time out.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    hit[0] = i;
                    return true;
                }
                seen.append(i).append('\n');
            }
            return false;
        });
        // Uses the matched intent as it was started, with its extras, so the launched activity
        // sees what the app sent.
        return launch(cls, hit[0]);
    }

    /** An instructor with an active module and one open slot tomorrow at Rs. 400 (test data). Returns {instructor, group, slot}. */
    static String[] instructorWithSlot() {
        // Creates the instructor account; the returned JSON carries the userId that every row
        // below is keyed on.
        JsonObject coach = AuthArea.createUser(newEmail("coach"), "secret1", "Ravi Coach", "1", "3", "", "2");
        String cid = Store.str(coach, "userId");
        JsonObject mod = new JsonObject();
        mod.addProperty("userId", cid);
        // A slot_module row for the user is what the activation tests count to tell an active
        // module, so this instructor starts with one.
        Store.insert("slot_module", null, mod);
        // The slot is set for tomorrow so it lies in the future. The group uses tomorrow's month
        // and year, so on the last day of a month the group belongs to the next month.
        LocalDate day = LocalDate.now().plusDays(1);
        JsonObject g = new JsonObject();
        g.addProperty("userId", cid);
        g.addProperty("month", String.valueOf(day.getMonthValue()));
        g.addProperty("year", String.valueOf(day.getYear()));
        g.addProperty("name", "Bowling");
        // Every weekday is listed, so tomorrow falls on an allowed day whatever day it is.
        g.addProperty("weekdays", "1,2,3,4,5,6,7");
        Store.insert("slot_groups", "sg_id", g);
        JsonObject si = new JsonObject();
        si.addProperty("sg_id", Store.str(g, "sg_id"));
        si.addProperty("userId", cid);
        si.addProperty("day", day.toString());
        si.addProperty("name", "Bowling 1");
        si.addProperty("location", "Ground B");
        si.addProperty("start", "06:00:00");
        si.addProperty("end", "07:00:00");
        si.addProperty("price", "400");
        // The slot starts open with no buyer. The paid card test expects "booked" here afterwards,
        // with booked_by set to the member's userId.
        si.addProperty("state", "open");
        si.addProperty("booked_by", "");
        Store.insert("slot_intervals", "si_id", si);
        // Store.insert fills the generated sg_id and si_id into the objects passed in, which is
        // why they are read back after insertion. The result is {instructor id, group id, slot
        // id}.
        return new String[]{cid, Store.str(g, "sg_id"), Store.str(si, "si_id")};
    }

    /** In the instructor's month (SlotManager_ViewSlot for another user) the member opens the day with a free slot and books it; returns the checkout. */
    static CheckoutActivity bookOpenDay(SlotManager_ViewSlot month) {
        GridView grid = (GridView) month.findViewById(R.id.slot_month_view_grid);
        // Waits until the grid's adapter holds more than 27 cells, so every day cell of the month
        // exists before the scan.
        waitUntil("month drawn", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 27);
        int cell = -1;
        // Scans every cell and keeps the last one whose text contains "1 free". Only the single
        // slot made by instructorWithSlot is expected, so one cell should match.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (texts(shownRow(grid, i)).contains("1 free")) cell = i;
        }
        assertTrue("the slot's day is bookable", cell >= 0);
        // tap clicks the shown row for that cell, which opens SlotManager_DayView for the day.
        tap(grid, shownRow(grid, cell));
        SlotManager_DayView day = go(month, SlotManager_DayView.class);
        LinearLayout slots = (LinearLayout) day.findViewById(R.id.slot_day_view);
        // Takes the book button from the first slot row. It must be visible because the month was
        // opened for another user, not the instructor.
        View book = slots.getChildAt(0).findViewById(R.id.slot_book_other);
        assertEquals(View.VISIBLE, book.getVisibility());
        book.performClick();
        CheckoutActivity checkout = go(day, CheckoutActivity.class);
        // The checkout screen has to show the slot's price of 400 formatted as "400.00".
        assertTrue(texts(checkout.getWindow().getDecorView()).contains("400.00"));
        return checkout;
    }

    /** A member opens the instructor's month (as Search does), books the slot and proceeds to pay. */
    static Intent bookAndCheckout(String[] slot, String memberEmail) {
        AuthArea.createUser(memberEmail, "secret1", "Pat Player", "1", "1", "", "2");
        UserHome home = signIn(memberEmail);
        // Extras as Search sends them: "other" viewer, group id as "id", instructor id as
        // "instId".
        Intent vi = new Intent(RuntimeEnvironment.getApplication(), SlotManager_ViewSlot.class)
                .putExtra("user", "other").putExtra("id", slot[1]).putExtra("instId", slot[0]);
        SlotManager_ViewSlot month = launch(SlotManager_ViewSlot.class, vi);
        CheckoutActivity checkout = bookOpenDay(month);
        checkout.findViewById(R.id.pg_check_proceed_payment).performClick();
        // The proceed click may start several intents. The loop drains all of them and keeps the
        // one whose action the payment library answers to.
        Intent[] sdk = new Intent[1];
        waitUntil("the payment library's intent", () -> {
            for (Intent i; (i = shadowOf(checkout).getNextStartedActivity()) != null; ) {
                if ("MobikwikSDK".equals(i.getAction())) sdk[0] = i;
            }
            return sdk[0] != null;
        });
        return sdk[0];
    }

    /** The payment library's entry: asks the missing mobile number, then shows the payment options. */
    static PaymentOptionsSelector enterLibrary(Intent sdk) {
        // each test's buyer has its own mobile number (a number already holding a wallet leads to another login case)
        return enterLibrary(sdk, String.format("98%08d", (System.nanoTime() / 1000) % 100000000L));
    }

    /**
     * cell is typed as the buyer's mobile number. The one-argument overload builds it as 98 plus
     * eight digits of the microsecond clock; for example, 1234567890123 µs mod 10^8 = 67890123
     * gives "9867890123".
     */
    static PaymentOptionsSelector enterLibrary(Intent sdk, String cell) {
        // The library intent carries only an action. Setting the class explicitly lets Robolectric
        // launch the request handler without resolving the intent.
        Intent resolved = new Intent(sdk).setClass(RuntimeEnvironment.getApplication(), CalraDorRequestHandler.class);
        CalraDorRequestHandler handler = launch(CalraDorRequestHandler.class, resolved);
        // The handler asks for the missing details through startActivityForResult. The plain start
        // queued alongside is drained so a later next() doesn't pick it up.
        Intent ask = shadowOf(handler).getNextStartedActivityForResult().intent;
        shadowOf(handler).getNextStartedActivity();
        // Fails fast if the handler asked for a screen other than the details form.
        assertEquals(GetUserDetailsActivity.class.getName(), ask.getComponent().getClassName());
        GetUserDetailsActivity details = launch(GetUserDetailsActivity.class, ask);
        ((EditText) details.findViewById(R.id.editPhone)).setText(cell);
        details.findViewById(R.id.btnGetDetailsOk).performClick();
        // A valid number makes the details screen finish with a result.
        assertTrue(details.isFinishing());
        // Hands the details result back to the handler as the system would; on RESULT_OK the
        // handler moves on to the options screen.
        shadowOf(handler).receiveResult(ask, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        PaymentOptionsSelector options = go(handler, PaymentOptionsSelector.class);
        LinearLayout buttons = (LinearLayout) options.findViewById(com.calrador.android.R.id.new_po_container);
        // The option buttons are added asynchronously, so the wait lasts until at least four are
        // in the container.
        waitUntil("payment options", () -> buttons.getChildCount() >= 4);
        return options;
    }

    /**
     * Looks only at direct children and clicks the first Button whose text contains the given
     * text. Because the match is by containment, a short text such as "Card" would hit whichever
     * card button comes first.
     */
    static void tap(Activity a, ViewGroup in, String text) {
        for (int i = 0; i < in.getChildCount(); i++) {
            View v = in.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().contains(text)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text + " in " + texts(in));
    }

    /** Fills the card form of the payment host and pays; returns the gateway page activity. */
    static PGWebView payWithCard(PaymentHostActivity host, String number) {
        // The card form is loaded into payment_frame after the host starts, so the code waits
        // until the card number field exists before typing.
        View form = host.findViewById(com.calrador.android.R.id.payment_frame);
        waitUntil("card form", () -> form.findViewById(com.calrador.android.R.id.card_number) != null);
        ((EditText) form.findViewById(com.calrador.android.R.id.card_number)).setText(number);
        ((Spinner) form.findViewById(com.calrador.android.R.id.spinner_month)).setSelection(12);
        ((Spinner) form.findViewById(com.calrador.android.R.id.spinner_year)).setSelection(3);
        ((EditText) form.findViewById(com.calrador.android.R.id.editText_cvv)).setText("123");
        ((EditText) form.findViewById(com.calrador.android.R.id.name_on_card)).setText("Pat Player");
        // Paying starts PGWebView, whose intent carries the gateway URL and the form body the
        // browser would post.
        form.findViewById(com.calrador.android.R.id.cardPay).performClick();
        return go(host, PGWebView.class);
    }

    /**
     * Sends a GET when post is null; otherwise it sends a form-encoded POST. The whole body is
     * returned as UTF-8. On an HTTP error status, getInputStream throws, so the calling test fails
     * with an IOException.
     */
    static String http(String url, String post) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (post != null) {
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(post.getBytes("UTF-8"));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until read returns -1. It never returns 0 here, because buf is non-empty.
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            return b.toString("UTF-8");
        }
    }

    /**
     * Replaces &amp; last, so a doubly escaped "&amp;quot;" becomes "&quot;" and not a quote
     * character.
     */
    static String unescape(String s) {
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /**
     * Returns the unescaped body of the first <name>…</name>. The match is non-greedy and spans
     * newlines. If the tag is missing, the result is "", so "<status>1</status>" gives "1".
     */
    static String tag(String page, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(page);
        return m.find() ? unescape(m.group(1)) : "";
    }

    /**
     * Plays the browser for PGWebView: posts its form to the gateway, follows the gateway's
     * self-submitting form to the return page, tells PGWebView the page finished and calls the
     * JavaScript bridge with the page's values, as the scripts PGWebView loads would.
     */
    static Map<String, String> browse(PGWebView page) throws Exception {
        // These two extras are what PGWebView would load, so posting them gives the same gateway
        // page the WebView would get.
        Intent i = page.getIntent();
        String gatewayPage = http(i.getStringExtra("url"), i.getStringExtra("postdata"));
        // The first action attribute is the target of the gateway's self-submitting form. It is
        // unescaped because HTML encodes & in URLs.
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(gatewayPage);
        assertTrue(gatewayPage, action.find());
        String returnUrl = unescape(action.group(1));
        StringBuilder form = new StringBuilder();
        // Collects hidden inputs whose name attribute comes just before their value attribute.
        // Each value is unescaped, then URL-encoded again to rebuild the body the browser would
        // submit.
        Matcher in = Pattern.compile("name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(gatewayPage);
        while (in.find()) {
            if (form.length() > 0) form.append('&');
            form.append(in.group(1)).append('=').append(URLEncoder.encode(unescape(in.group(2)), "UTF-8"));
        }
        // Posting that form to the return URL gives the result page that PGWebView would end on.
        String result = http(returnUrl, form.toString());
        Map<String, String> tags = new LinkedHashMap<>();
        // Reads five tags in a fixed order; any tag the page lacks comes back as "".
        for (String t : new String[]{"status", "amount", "orderid", "statusMsg", "errorMsg"}) tags.put(t, tag(result, t));

        // The WebView is the first child of the activity's content view. Its shadow holds the
        // client and bridge that PGWebView registered.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The page-finished callback comes first, as in a real load, and the bridge calls follow
        // it.
        shadowOf(web).getWebViewClient().onPageFinished(web, returnUrl);
        Object js = shadowOf(web).getJavascriptInterface("ResponseViewer");
        // The wallet return page gets checkStatusForMK and then showResponse. showResponse
        // receives the amount on SUCCESS and the error text otherwise. Every other return page
        // goes through checkStatusForMerchant with status, amount, order id and message.
        if (returnUrl.contains("mobilePaymentResponse.do")) {
            call(js, "checkStatusForMK", tags.get("status"));
            call(js, "showResponse", tags.get("status").equals("SUCCESS") ? tags.get("amount") : tags.get("errorMsg"));
        } else {
            call(js, "checkStatusForMerchant", tags.get("status"), tags.get("amount"), tags.get("orderid"), tags.get("statusMsg"));
        }
        return tags;
    }

    /**
     * Finds a method declared on the bridge's own class whose parameters are all Strings and whose
     * count matches the arguments. Inherited methods aren't found. Any exception thrown inside
     * arrives wrapped in InvocationTargetException.
     */
    static void call(Object target, String name, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = target.getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        m.invoke(target, (Object[]) args);
    }

    /** From the gateway page through the library's result screens back to the merchant screen. */
    static WalletResponseActivity backToMerchant(PGWebView page) {
        // The three screens follow each other, so each go reads the intent started by the one
        // before.
        PGResponseHandler r = go(page, PGResponseHandler.class);
        WalletResponseHandler w = go(r, WalletResponseHandler.class);
        return go(w, WalletResponseActivity.class);
    }

    static JsonObject orderOf(String userId) {
        // Takes the first slot_orders row of the user; every caller expects the checkout to have
        // created one.
        return Store.where("slot_orders", "userId", userId).get(0);
    }

    // ------------------------------------------------------------------ tests

    // Card: a booking paid by credit card is declined by the stand-in; the slot stays open.
    @Test
    public void cardPaymentOfABookingIsDeclined() throws Exception {
        // The flag is left unpaid, so the gateway declines the card.
        String[] slot = instructorWithSlot();
        String email = newEmail("pat");
        PaymentOptionsSelector options = enterLibrary(bookAndCheckout(slot, email));
        tap(options, (ViewGroup) options.findViewById(com.calrador.android.R.id.new_po_container), "Credit Card");
        PaymentHostActivity host = go(options, PaymentHostActivity.class);
        PGWebView page = payWithCard(host, "4111111111111111");
        Map<String, String> result = browse(page);
        // On the card path, "1" in the result page marks a decline. The merchant screen gets the
        // same value as its statuscode extra.
        assertEquals("1", result.get("status"));
        WalletResponseActivity done = backToMerchant(page);
        String shown = texts(done.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Transaction declined by the bank"));
        assertEquals("1", done.getIntent().getStringExtra("statuscode"));
        // A declined payment leaves the slot open and the order pending.
        assertEquals("open", Store.str(Store.first("slot_intervals", "si_id", slot[2]), "state"));
        assertEquals("pending", Store.str(orderOf(Store.str(AuthArea.userByEmail(email), "userId")), "status"));
    }

    // Card, paid: the same path with the stand-in set to paid books the slot for the member.
    @Test
    public void cardPaymentOfABookingPaidBooksTheSlot() throws Exception {
        // The flag is set before any request reaches the gateway, so the checksum and card steps
        // all see the paid mode.
        PaymentGateway.paid = true;
        String[] slot = instructorWithSlot();
        String email = newEmail("pat");
        PaymentOptionsSelector options = enterLibrary(bookAndCheckout(slot, email));
        tap(options, (ViewGroup) options.findViewById(com.calrador.android.R.id.new_po_container), "Credit Card");
        PaymentHostActivity host = go(options, PaymentHostActivity.class);
        PGWebView page = payWithCard(host, "4111111111111111");
        // "0" is the approved status on the card path, and it reaches the merchant screen
        // unchanged.
        assertEquals("0", browse(page).get("status"));
        WalletResponseActivity done = backToMerchant(page);
        assertEquals("0", done.getIntent().getStringExtra("statuscode"));
        assertTrue(texts(done.getWindow().getDecorView()).contains("Transaction successful"));
        String uid = Store.str(AuthArea.userByEmail(email), "userId");
        JsonObject si = Store.first("slot_intervals", "si_id", slot[2]);
        // Approval books the slot for the buyer and records exactly one booking under the buyer's
        // userId.
        assertEquals("booked", Store.str(si, "state"));
        assertEquals(uid, Store.str(si, "booked_by"));
        assertEquals(1, Store.where("slot_bookings", "buyer", uid).size());
    }

    /** An instructor without the slot module asks to pay for it online and proceeds to pay. */
    static Intent activationCheckout(String email) {
        // No slot_module row is inserted, so the slot screen offers activation.
        AuthArea.createUser(email, "secret1", "Ravi Coach", "1", "3", "", "2");
        UserHome home = signIn(email);
        // Settles startup work before the menu is used.
        settle();
        // Selects menu item 20; the assert below requires it to put FragSlotManager_SlotsCreated
        // in the content frame.
        home.SelectItem(20);
        idle();
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(f instanceof FragSlotManager_SlotsCreated);
        View v = f.getView();
        // The activation panel becomes visible asynchronously, after the module lookup.
        waitUntil("activation offered", () -> v.findViewById(R.id.slot_activate).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.slot_activate_now).performClick();
        // Activate now opens a dialog. Its online option starts the checkout from UserHome.
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        d.findViewById(R.id.slot_activate_online).performClick();
        CheckoutActivity checkout = go(home, CheckoutActivity.class);
        // The checkout carries action "activate_slot" and shows the module price, 572.50.
        assertEquals("activate_slot", checkout.getIntent().getStringExtra("action"));
        assertTrue(texts(checkout.getWindow().getDecorView()).contains("572.50"));
        checkout.findViewById(R.id.pg_check_proceed_payment).performClick();
        Intent[] sdk = new Intent[1];
        // Same draining as in bookAndCheckout: only the intent with the library's action is kept.
        waitUntil("the payment library's intent", () -> {
            for (Intent i; (i = shadowOf(checkout).getNextStartedActivity()) != null; ) {
                if ("MobikwikSDK".equals(i.getAction())) sdk[0] = i;
            }
            return sdk[0] != null;
        });
        return sdk[0];
    }

    /** Wallet option: a new wallet is opened (login case 1); its balance is short, so it is topped up by card. */
    static PGWebView walletTopUpByCard(PaymentOptionsSelector options) {
        // A buyer whose mobile number holds no wallet gets a new, empty wallet. The library then
        // asks to add money before it will pay.
        tap(options, (ViewGroup) options.findViewById(com.calrador.android.R.id.new_po_container), "Wallet");
        PaymentHostActivity walletHost = go(options, PaymentHostActivity.class);
        PGPaymentConfirmation addMoney = go(walletHost, PGPaymentConfirmation.class);
        // The add-money screen shows the amount due, and confButtonAdd starts the top-up through
        // AddBalance and the card-or-netbanking choice.
        assertTrue(texts(addMoney.getWindow().getDecorView()).contains("572.5"));
        addMoney.findViewById(com.calrador.android.R.id.confButtonAdd).performClick();
        AddBalance add = go(addMoney, AddBalance.class);
        CardOrNetbanking choose = go(add, CardOrNetbanking.class);
        choose.findViewById(com.calrador.android.R.id.button_credit).performClick();
        PaymentHostActivity cardHost = go(choose, PaymentHostActivity.class);
        // The top-up is paid with a second test card number through the same card form.
        return payWithCard(cardHost, "5555555555554444");
    }

    // Wallet, from a slot activation: the wallet top-up is declined; the module stays inactive.
    @Test
    public void walletTopUpForActivationIsDeclined() throws Exception {
        String email = newEmail("coach");
        // The default number from enterLibrary gives a fresh wallet, so this is the new-wallet
        // path.
        PaymentOptionsSelector options = enterLibrary(activationCheckout(email));
        PGWebView page = walletTopUpByCard(options);
        // The wallet path reports "FAILURE" or "SUCCESS" in the result page instead of "1" or "0".
        assertEquals("FAILURE", browse(page).get("status"));
        WalletResponseActivity done = backToMerchant(page);
        // A failed top-up reaches the merchant screen with statuscode "30" and the "Wallet TopUp
        // Failed" text.
        assertEquals("30", done.getIntent().getStringExtra("statuscode"));
        assertTrue(texts(done.getWindow().getDecorView()).contains("Wallet TopUp Failed"));
        String uid = Store.str(AuthArea.userByEmail(email), "userId");
        // The module stays inactive: no slot_module row exists, and the wallet balance is
        // unchanged at 0.00.
        assertTrue(Store.where("slot_module", "userId", uid).isEmpty());
        assertEquals("0.00", Store.str(Store.first("pg_wallets", "email", email), "balance"));
    }

    // Wallet, paid: the top-up goes through, the wallet is debited for the order and the module is active.
    @Test
    public void walletPaymentForActivationPaidActivatesTheModule() throws Exception {
        PaymentGateway.paid = true;
        String email = newEmail("coach");
        PaymentOptionsSelector options = enterLibrary(activationCheckout(email));
        PGWebView page = walletTopUpByCard(options);
        // After a successful top-up, PGResponseHandler leads to a debit confirmation, not straight
        // to WalletResponseHandler.
        assertEquals("SUCCESS", browse(page).get("status"));
        PGResponseHandler r = go(page, PGResponseHandler.class);
        WalletDebitConfirmation confirm = go(r, WalletDebitConfirmation.class);
        // confPay debits the wallet for the order; only after this does the merchant screen report
        // "0".
        confirm.findViewById(com.calrador.android.R.id.confPay).performClick();
        WalletResponseHandler w = go(confirm, WalletResponseHandler.class);
        WalletResponseActivity done = go(w, WalletResponseActivity.class);
        assertEquals("0", done.getIntent().getStringExtra("statuscode"));
        String uid = Store.str(AuthArea.userByEmail(email), "userId");
        // The module is active with one row. The balance returns to 0.00 because the top-up was
        // spent on the debit, and the order is paid.
        assertEquals(1, Store.where("slot_module", "userId", uid).size());
        assertEquals("0.00", Store.str(Store.first("pg_wallets", "email", email), "balance"));
        assertEquals("paid", Store.str(orderOf(uid), "status"));
    }

    // Netbanking: both gateways (card gateway bank and the second gateway) answer declined.
    @Test
    public void netbankingOfABookingIsDeclined() throws Exception {
        // The options screen stays under the result screens, so each round taps Netbanking on it
        // again.
        String[] slot = instructorWithSlot();
        PaymentOptionsSelector options = enterLibrary(bookAndCheckout(slot, newEmail("pat")));
        for (int bank = 0; bank < 2; bank++) {
            tap(options, (ViewGroup) options.findViewById(com.calrador.android.R.id.new_po_container), "Netbanking");
            PaymentHostActivity host = go(options, PaymentHostActivity.class);
            ListView banks = (ListView) host.findViewById(com.calrador.android.R.id.list_netbanking);
            // The bank list has two entries. The first posts to the card gateway's transaction
            // path and the second to the netbanking path, as the URL assert checks.
            assertEquals(2, banks.getAdapter().getCount());
            tap(banks, shownRow(banks, bank));
            PGWebView page = go(host, PGWebView.class);
            assertTrue(page.getIntent().getStringExtra("url").endsWith(bank == 0 ? "pg/card/transactD" : "pg/netbanking/txn"));
            Map<String, String> result = browse(page);
            assertEquals("1", result.get("status"));
            assertEquals("Transaction declined by the bank", result.get("statusMsg"));
            WalletResponseActivity done = backToMerchant(page);
            assertEquals("1", done.getIntent().getStringExtra("statuscode"));
        }
        // After both declines, the slot is still open.
        assertEquals("open", Store.str(Store.first("slot_intervals", "si_id", slot[2]), "state"));
    }

    // Rules: the checksum service refuses an amount that isn't the order's, and a paid stand-in still
    // refuses a payment whose checksum doesn't match.
    @Test
    public void gatewayRefusesTamperedPayments() throws Exception {
        // The gateway is set to paid so that only the amount and checksum rules can cause a
        // refusal.
        PaymentGateway.paid = true;
        String[] slot = instructorWithSlot();
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "ASX1");
        order.addProperty("userId", "1");
        order.addProperty("type", "book_slot");
        order.addProperty("si_id", slot[2]);
        order.addProperty("total", "458.00");
        order.addProperty("amount", "400.00");
        order.addProperty("status", "pending");
        // The order is inserted directly, with no key column, under the fixed id ASX1. Its total
        // is 458.00 and its amount is 400.00.
        Store.insert("slot_orders", null, order);
        String base = server.base() + "pg/";
        // A checksum for amount 1.00 is refused because it isn't the order's total. The value
        // 458.0 is accepted, which shows the amounts are compared as numbers, not as text.
        assertTrue(http(base + "checksum?orderid=ASX1&amount=1.00&mid=zp-allsport", null).startsWith("FAILURE"));
        String ok = http(base + "checksum?orderid=ASX1&amount=458.0&mid=zp-allsport", null);
        assertTrue(ok.startsWith("SUCCESS"));
        // Posts a card transaction for amount 100 signed with the checksum issued for 458.0. That
        // checksum is the third line of the checksum reply.
        String page = http(base + "card/transactD", "orderId=ASX1&amount=100&merchantIdentifier=zp-allsport&bankid=DEMO"
                + "&returnUrl=" + URLEncoder.encode(base + "pgresponse", "UTF-8") + "&checksum=" + ok.split("\n")[2]);
        // The gateway answers "Checksum mismatch" and leaves both the slot and the order as they
        // were.
        assertTrue(page, page.contains("Checksum mismatch"));
        assertEquals("open", Store.str(Store.first("slot_intervals", "si_id", slot[2]), "state"));
        assertEquals("pending", Store.str(order, "status"));
    }

    // Saved cards: a saved card is listed, paid with (declined), and removed; "pay with new card"
    // then opens the card form.
    @Test
    public void savedCardIsUsedAndRemoved() throws Exception {
        // Two identical card rows are inserted for the buyer. deepCopy gives each its own object,
        // so each gets its own cardId.
        String[] slot = instructorWithSlot();
        String email = newEmail("pat");
        JsonObject card = new JsonObject();
        card.addProperty("email", email);
        card.addProperty("pan", "4111111111111111");
        card.addProperty("cardType", "visa");
        JsonObject second = card.deepCopy();
        Store.insert("pg_cards", "cardId", card);
        Store.insert("pg_cards", "cardId", second);
        PaymentOptionsSelector options = enterLibrary(bookAndCheckout(slot, email));
        ViewGroup buttons = (ViewGroup) options.findViewById(com.calrador.android.R.id.new_po_container);
        tap(options, buttons, "Saved Card");
        PaymentHostActivity host = go(options, PaymentHostActivity.class);
        LinearLayout list = (LinearLayout) host.findViewById(com.calrador.android.R.id.layout_saved_cards);
        // Saved cards are listed with a masked number, so two identical cards produce the same
        // text twice.
        waitUntil("saved card listed", () -> texts(list).contains("4111-XXXX-XXXX-1111"));
        // In a saved-card row, child 0 selects the card and child 2 removes it.
        View cardRow = ((ViewGroup) shownRows(list).get(0)).getChildAt(0);
        cardRow.performClick();
        EditText cvv = (EditText) host.findViewById(com.calrador.android.R.id.editSelectedCardCvv);
        assertEquals(View.VISIBLE, cvv.getVisibility());
        cvv.setText("123");
        host.findViewById(com.calrador.android.R.id.btnContinueWithSavedCard).performClick();
        PGWebView page = go(host, PGWebView.class);
        // Paying with the saved card posts its cardId, the first one inserted.
        assertTrue(page.getIntent().getStringExtra("postdata").contains("cardId=" + Store.str(card, "cardId")));
        Map<String, String> result = browse(page);
        assertEquals("Transaction declined by the bank", result.get("statusMsg"));
        assertEquals("1", backToMerchant(page).getIntent().getStringExtra("statuscode"));

        // A card removed from a screen that is left while the removal runs is gone from the next one too.
        tap(options, buttons, "Saved Card");
        // This host is built by hand from the queued intent so the test can end its lifecycle
        // while the removal is pending.
        org.robolectric.android.controller.ActivityController<PaymentHostActivity> leaving =
                org.robolectric.Robolectric.buildActivity(PaymentHostActivity.class, next(options)).setup();
        LinearLayout left = (LinearLayout) leaving.get().findViewById(com.calrador.android.R.id.layout_saved_cards);
        // Two cards are listed when the first and last positions of "4111-XXXX" in the list's text
        // differ.
        waitUntil("two saved cards listed", () -> texts(left).indexOf("4111-XXXX") != texts(left).lastIndexOf("4111-XXXX"));
        ((ViewGroup) shownRows(left).get(0)).getChildAt(2).performClick();
        // The confirm click, idle and destroy all run inside this lock. Store access synchronized
        // on Store.class is held off until the screen is destroyed.
        synchronized (Store.class) { // the backend answers once the screen is gone
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
                    .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            leaving.pause().stop().destroy();
        }
        // Once the lock is released, the removal goes through, and one of the two card rows
        // remains.
        waitUntil("first card removed", () -> Store.where("pg_cards", "email", email).size() == 1);
        settle();

        tap(options, buttons, "Saved Card");
        PaymentHostActivity again = go(options, PaymentHostActivity.class);
        LinearLayout list2 = (LinearLayout) again.findViewById(com.calrador.android.R.id.layout_saved_cards);
        waitUntil("saved card listed", () -> texts(list2).contains("4111-XXXX-XXXX-1111"));
        // The text must now contain the masked number exactly once.
        assertEquals("one card left", texts(list2).indexOf("4111-XXXX"), texts(list2).lastIndexOf("4111-XXXX"));
        ((ViewGroup) shownRows(list2).get(0)).getChildAt(2).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
                .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for both effects of the removal: the Store holds no cards and the list shows its
        // empty text.
        waitUntil("card removed", () -> Store.where("pg_cards", "email", email).isEmpty() && texts(list2).contains("No Saved Cards."));
        // The new card button loads the card form into the same host, so card_number must exist
        // there.
        again.findViewById(com.calrador.android.R.id.btnContinueWithNewCard).performClick();
        idle();
        assertNotNull(again.findViewById(com.calrador.android.R.id.card_number));
    }

    // Debit card: both debit options (card gateway form, second gateway) answer declined.
    @Test
    public void debitCardOfABookingIsDeclined() throws Exception {
        String[] slot = instructorWithSlot();
        PaymentOptionsSelector options = enterLibrary(bookAndCheckout(slot, newEmail("pat")));
        ViewGroup buttons = (ViewGroup) options.findViewById(com.calrador.android.R.id.new_po_container);

        tap(options, buttons, "Debit Card");
        PaymentHostActivity host = go(options, PaymentHostActivity.class);
        // The debit list has two options. The first loads the card form in the host; the second
        // goes straight to the netbanking gateway page.
        ListView cards = (ListView) host.findViewById(com.calrador.android.R.id.list_debitcards);
        assertEquals(2, cards.getAdapter().getCount());
        tap(cards, shownRow(cards, 0));
        // Lets the selection load the card form before payWithCard waits for it.
        idle();
        PGWebView page = payWithCard(host, "5555555555554444");
        assertEquals("Transaction declined by the bank", browse(page).get("statusMsg"));
        assertEquals("1", backToMerchant(page).getIntent().getStringExtra("statuscode"));

        tap(options, buttons, "Debit Card");
        PaymentHostActivity host2 = go(options, PaymentHostActivity.class);
        ListView cards2 = (ListView) host2.findViewById(com.calrador.android.R.id.list_debitcards);
        tap(cards2, shownRow(cards2, 1));
        PGWebView page2 = go(host2, PGWebView.class);
        // The second debit option skips the form and opens PGWebView on the netbanking path.
        assertTrue(page2.getIntent().getStringExtra("url").endsWith("pg/netbanking/txn"));
        assertEquals("Transaction declined by the bank", browse(page2).get("statusMsg"));
        assertEquals("1", backToMerchant(page2).getIntent().getStringExtra("statuscode"));
    }

    // Wallet login case 2: the buyer already has a wallet, so the wallet asks for the one-time
    // password it sent to the wallet's mobile number before going on.
    @Test
    public void existingWalletLogsInWithOtp() throws Exception {
        String email = newEmail("coach");
        // Prefix 97 keeps this number apart from the 98 numbers that enterLibrary's default gives
        // other buyers.
        String cell = String.format("97%08d", (System.nanoTime() / 1000) % 100000000L);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("email", email);
        wallet.addProperty("cell", cell);
        wallet.addProperty("balance", "0.00");
        // The wallet row exists before the library is entered, with the same email and number,
        // which leads the wallet into the OTP login.
        Store.insert("pg_wallets", null, wallet);
        PaymentOptionsSelector options = enterLibrary(activationCheckout(email), cell);
        tap(options, (ViewGroup) options.findViewById(com.calrador.android.R.id.new_po_container), "Wallet");
        PaymentHostActivity host = go(options, PaymentHostActivity.class);
        // The OTP field appears in the host once the library finds the existing wallet.
        waitUntil("OTP asked", () -> host.findViewById(com.calrador.android.R.id.otp) != null);
        String shown = texts(host.findViewById(com.calrador.android.R.id.payment_frame));
        // The number is shown masked as its first two digits, five stars and the digits from index
        // 7 on, so "9712345678" shows as "97*****678".
        assertTrue(shown, shown.contains(email) && shown.contains(cell.substring(0, 2) + "*****" + cell.substring(7)));
        // The dialog shown before the wrong OTP is kept, so the wait below only accepts a newer
        // one.
        android.app.Dialog before = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) host.findViewById(com.calrador.android.R.id.otp)).setText("000000x");
        // A wrong seven-character code must raise a new dialog titled "Invalid OTP".
        host.findViewById(com.calrador.android.R.id.LoginButton).performClick();
        waitUntil("wrong OTP refused", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            return d != before && "Invalid OTP".equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getTitle()));
        });
        // The correct code is read from the pg_otps row stored for the email, and it must be six
        // characters long.
        String otp = Store.str(Store.first("pg_otps", "email", email), "otp");
        assertEquals(6, otp.length());
        ((EditText) host.findViewById(com.calrador.android.R.id.otp)).setText(otp);
        host.findViewById(com.calrador.android.R.id.LoginButton).performClick();
        // A correct OTP leads to the add-money screen for the module price.
        PGPaymentConfirmation addMoney = go(host, PGPaymentConfirmation.class);
        assertTrue(texts(addMoney.getWindow().getDecorView()).contains("572.5"));
        // Logging in must store a non-empty token on the wallet row inserted above.
        assertTrue(Store.str(wallet, "token").length() > 0);
    }
}
