// Part of the backend stand-in (stubs/server): slots, bookings and accounts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Slot manager of instructors and the bookings and payouts that come from it.
 * Tables: slot_module {userId} (module active), slot_drafts (a designed, unsaved slot group),
 * slot_groups {sg_id, userId, month, year, name, location, price, weekdays "1,5", start_time, duration,
 * no_slot, range_start, range_end}, slot_intervals {si_id, sg_id, userId, day yyyy-MM-dd, name, location,
 * start/end HH:mm:ss, price, state open|offline|booked, booked_by}, slot_orders {order_id, userId, type
 * activate_slot|book_slot, ..., amount, status pending|paid|failed}, slot_bookings, slot_claims,
 * stax_forms. Seed (seed/slots.json): slot_coupons {code, msg}, slot_plans {mod_id, amount, tax_percent}.
 * An order becomes paid only through {@link #orderPaid}, which the billing stand-in calls for a paid
 * transaction.
 */
public class SlotArea implements Area {
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);
    static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter HMA = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] DAY_NAMES = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    @Override
    public Object handle(Req req) throws Exception {
        switch (req.path) {
            case "slot_manager/ch_slot_mod_act": return moduleStatus(req);
            case "secure/upgrade/profile/instructor": return coupon(req);
            case "upgrade_profile/ino": return plan(req);
            case "booking/upgrade": return orderActivation(req);
            case "booking/posttocoach": return orderBooking(req);
            case "slot_manager/slotfrmonth": return freeMonths(req);
            case "slot_manager/publicslotfrmonth": return publicMonths(req);
            case "ajax/slot_dsgn/design": return design(req, false);
            case "ajax/slot_dsgn/edit_design": return design(req, true);
            case "ajax/slot_dsgn/finaldesign": return finalDesign(req, false);
            case "ajax/slot_dsgn/finaldesign_edit": return finalDesign(req, true);
            case "slot_manager/edit_slot": return editSlot(req);
            case "slot_manager/delete_group": return deleteGroup(req);
            case "slot_manager/slot_month_view": return monthView(req);
            case "slot_manager/slot_day_view": return dayView(req);
            case "ajax/slot_dsgn/single_slot_day": return addInterval(req);
            case "slots/offlinebook": return offlineBook(req);
            case "slots/delete_slot_interval": return deleteInterval(req);
            case "slots/book": return bookCheck(req);
            case "slot_manager/get_stax_form": return staxGet(req);
            case "slot_manager/stax_form": return staxSave(req);
            case "slots/booked_by_me": return bookings(req, true);
            case "slots/booked_for_me": return bookings(req, false);
            case "ajax/slots/save_dispute": return saveDispute(req);
            case "ajax/slots/save_testimonial": return saveRating(req);
            case "bookinginvoice/req_view": return invoiceRequest(req);
            case "bookinginvoice/view": return invoicePage(req);
            case "profile/my_account": return account(req);
            case "ajax/account_req/claim_req": return claim(req);
            case "profile/all_payment_request": return claims(req);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject ok(String statusKey, String status, String msgKey, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty(statusKey, status);
        o.addProperty(msgKey, msg);
        return o;
    }

    static JsonObject ok(String msg) {
        return ok("status", "success", "message", msg);
    }

    static JsonObject err(String msg) {
        return ok("status", "error", "message", msg);
    }

    static String s(JsonObject o, String k) {
        return Store.str(o, k);
    }

    static boolean active(String userId) {
        return Store.first("slot_module", "userId", userId) != null;
    }

    static void activate(String userId) {
        synchronized (Store.class) {
            if (!active(userId)) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("since", LocalDateTime.now().format(STAMP));
                Store.insert("slot_module", null, row);
            }
        }
    }

    static String userName(String userId) {
        JsonObject u = AuthArea.userById(userId);
        return u == null ? "" : s(u, "username");
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String monthName(int month) {
        return java.time.Month.of(month).getDisplayName(TextStyle.FULL, Locale.US);
    }

    static String dayNames(String weekdays) {
        StringBuilder sb = new StringBuilder();
        for (String d : weekdays.split(",")) {
            int n = (int) num(d);
            if (n < 1 || n > 7) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(DAY_NAMES[n - 1]);
        }
        return sb.toString();
    }

    static List<JsonObject> intervalsOf(String sgId) {
        List<JsonObject> l = Store.where("slot_intervals", "sg_id", sgId);
        l.sort(Comparator.comparing((JsonObject o) -> s(o, "day")).thenComparing(o -> s(o, "start")));
        return l;
    }

    static int[] counts(String sgId, String day) {
        int total = 0, booked = 0;
        for (JsonObject i : Store.where("slot_intervals", o -> sgId.equals(s(o, "sg_id")) && day.equals(s(o, "day")))) {
            total++;
            if (!"open".equals(s(i, "state"))) booked++;
        }
        return new int[]{total, booked};
    }

    static String hma(String hms) {
        try {
            return LocalTime.parse(hms, HMS).format(HMA);
        } catch (Exception e) {
            return hms;
        }
    }

    // ---------------------------------------------------------------- module activation

    private JsonObject moduleStatus(Req req) {
        String uid = req.s("userId");
        JsonObject o;
        if (active(uid)) {
            o = ok("Slot module is active");
        } else {
            o = err("Slot module is not activated");
            o.addProperty("why", "not_active");
        }
        List<JsonObject> groups = Store.where("slot_groups", "userId", uid);
        groups.sort(Comparator.comparing((JsonObject g) -> s(g, "year")).thenComparing(g -> String.format("%02d", (int) num(s(g, "month")))));
        o.addProperty("slot_status", groups.isEmpty() ? "no" : "yes");
        JsonArray sld = new JsonArray();
        for (JsonObject g : groups) {
            JsonObject m = new JsonObject();
            m.addProperty("month_date", monthName((int) num(s(g, "month"))) + " " + s(g, "year") + " - " + s(g, "name"));
            m.addProperty("gid", s(g, "sg_id"));
            sld.add(m);
        }
        o.add("sld", sld);
        return o;
    }

    private JsonObject coupon(Req req) {
        String uid = req.s("userId");
        JsonObject c = Store.first("slot_coupons", "code", req.s("cp_code").trim());
        if (AuthArea.userById(uid) == null) return err("Unknown user");
        if (c == null) return err("Invalid coupon code");
        if (Store.first("slot_coupon_uses", "key", uid + "/" + s(c, "code")) != null) return err("Coupon already used");
        JsonObject use = new JsonObject();
        use.addProperty("key", uid + "/" + s(c, "code"));
        Store.insert("slot_coupon_uses", null, use);
        activate(uid);
        JsonObject o = ok("Slot module activated");
        o.addProperty("coupon_msg", s(c, "msg"));
        return o;
    }

    static JsonObject firstPlan() {
        List<JsonObject> plans = Store.table("slot_plans");
        return plans.isEmpty() ? null : plans.get(0);
    }

    private JsonObject plan(Req req) {
        JsonObject p = firstPlan();
        if (p == null) return err("No plan available");
        if (active(req.s("userId"))) return err("Slot module is already active");
        double amount = num(s(p, "amount"));
        double tax = Math.round(amount * num(s(p, "tax_percent"))) / 100.0;
        JsonObject o = ok("Plan");
        o.addProperty("amount", money(amount));
        o.addProperty("tax", money(tax));
        o.addProperty("total_amount", money(amount + tax));
        o.addProperty("mod_id", s(p, "mod_id"));
        return o;
    }

    private JsonObject newOrder(String uid, String type, double amount, double tax) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "AS" + Store.newId());
        order.addProperty("userId", uid);
        order.addProperty("type", type);
        order.addProperty("amount", money(amount));
        order.addProperty("tax", money(tax));
        order.addProperty("total", money(amount + tax));
        order.addProperty("status", "pending");
        order.addProperty("created", LocalDateTime.now().format(STAMP));
        return order;
    }

    private JsonObject orderActivation(Req req) {
        String uid = req.s("userId");
        JsonObject p = Store.first("slot_plans", "mod_id", req.s("mod_id"));
        if (p == null || AuthArea.userById(uid) == null) return err("Invalid request");
        double amount = num(s(p, "amount"));
        double tax = Math.round(amount * num(s(p, "tax_percent"))) / 100.0;
        JsonObject order = newOrder(uid, "activate_slot", amount, tax);
        order.addProperty("mod_id", s(p, "mod_id"));
        Store.insert("slot_orders", null, order);
        JsonObject o = ok("Order created");
        o.addProperty("amount", s(order, "total"));
        o.addProperty("order_id", s(order, "order_id"));
        return o;
    }

    private JsonObject orderBooking(Req req) {
        String uid = req.s("userId");
        JsonObject si = Store.first("slot_intervals", "si_id", req.s("si_id"));
        if (si == null || !s(si, "sg_id").equals(req.s("sg_id"))) return err("Slot not found");
        if (!"open".equals(s(si, "state"))) return err("Slot is already booked");
        if (s(si, "userId").equals(uid)) return err("You can't book your own slot");
        double price = num(s(si, "price"));
        double tax = Math.round(price * taxPercent()) / 100.0;
        JsonObject order = newOrder(uid, "book_slot", price, tax);
        order.addProperty("si_id", s(si, "si_id"));
        order.addProperty("sg_id", s(si, "sg_id"));
        order.addProperty("saler_id", s(si, "userId"));
        Store.insert("slot_orders", null, order);
        JsonObject o = ok("Order created");
        o.addProperty("amount", s(order, "total"));
        o.addProperty("order_id", s(order, "order_id"));
        return o;
    }

    static double taxPercent() {
        JsonObject p = firstPlan();
        return p == null ? 0 : num(s(p, "tax_percent"));
    }

    /** Total of a pending order, or null when there is no such pending order (the gateway checks amounts with it). */
    public static String orderTotal(String orderId) {
        JsonObject o = Store.first("slot_orders", "order_id", orderId);
        return o == null ? null : s(o, "total");
    }

    /**
     * Settles a paid order: activates the module or books the slot for the buyer. Called by the
     * billing stand-in when it has taken the payment. Returns false for an unknown or already settled order.
     */
    public static boolean orderPaid(String orderId) {
        synchronized (Store.class) {
            JsonObject o = Store.first("slot_orders", "order_id", orderId);
            if (o == null || !"pending".equals(s(o, "status"))) return false;
            if ("activate_slot".equals(s(o, "type"))) {
                o.addProperty("status", "paid");
                activate(s(o, "userId"));
                return true;
            }
            JsonObject si = Store.first("slot_intervals", "si_id", s(o, "si_id"));
            if (si == null || !"open".equals(s(si, "state"))) {
                o.addProperty("status", "failed");
                return false;
            }
            o.addProperty("status", "paid");
            si.addProperty("state", "booked");
            si.addProperty("booked_by", s(o, "userId"));
            JsonObject b = new JsonObject();
            b.addProperty("booking_id", Store.newId());
            b.addProperty("order_id", orderId);
            b.addProperty("si_id", s(si, "si_id"));
            b.addProperty("sg_id", s(si, "sg_id"));
            b.addProperty("buyer", s(o, "userId"));
            b.addProperty("saler", s(si, "userId"));
            b.addProperty("amount", s(o, "amount"));
            b.addProperty("tax", s(o, "tax"));
            b.addProperty("total", s(o, "total"));
            b.addProperty("booking_date", LocalDateTime.now().format(STAMP));
            b.addProperty("rating", "");
            b.addProperty("rate_testimonial", "");
            b.addProperty("dispute_testimonial", "");
            b.addProperty("dispute_dt", "");
            b.addProperty("dispute_status", "");
            Store.insert("slot_bookings", null, b);
            return true;
        }
    }

    /** Marks a pending order failed (declined payment). */
    public static void orderDeclined(String orderId) {
        synchronized (Store.class) {
            JsonObject o = Store.first("slot_orders", "order_id", orderId);
            if (o != null && "pending".equals(s(o, "status"))) o.addProperty("status", "failed");
        }
    }

    /**
     * The instructor's (receiverId) slot months from this month on, for a member who books: sld "1" with
     * montharr [{month_name, slot_group_id}], or sld "0" when the module is inactive or no month is designed.
     */
    private JsonObject publicMonths(Req req) {
        String inst = req.s("receiverId");
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        List<JsonObject> groups = Store.where("slot_groups", g -> inst.equals(s(g, "userId"))
                && num(s(g, "month")) >= 1 && num(s(g, "month")) <= 12
                && !LocalDate.of((int) num(s(g, "year")), (int) num(s(g, "month")), 1).isBefore(first));
        groups.sort(Comparator.comparing((JsonObject g) -> s(g, "year")).thenComparing(g -> String.format("%02d", (int) num(s(g, "month")))));
        JsonArray months = new JsonArray();
        for (JsonObject g : groups) {
            JsonObject m = new JsonObject();
            m.addProperty("month_name", monthName((int) num(s(g, "month"))) + " " + s(g, "year"));
            m.addProperty("slot_group_id", s(g, "sg_id"));
            months.add(m);
        }
        boolean open = active(inst) && months.size() > 0;
        JsonObject o = open ? ok("Slot months") : err("Instructor has no slot scheduled");
        o.addProperty("sld", open ? "1" : "0");
        o.add("montharr", months);
        return o;
    }

    // ---------------------------------------------------------------- slot design

    private JsonObject freeMonths(Req req) {
        String uid = req.s("userId");
        if (!active(uid)) return err("Activate the slot module first");
        LocalDate today = LocalDate.now();
        JsonArray months = new JsonArray();
        for (int k = 0; k < 3; k++) {
            LocalDate first = today.withDayOfMonth(1).plusMonths(k);
            String m = String.valueOf(first.getMonthValue()), y = String.valueOf(first.getYear());
            boolean taken = !Store.where("slot_groups", g -> uid.equals(s(g, "userId")) && m.equals(s(g, "month")) && y.equals(s(g, "year"))).isEmpty();
            if (taken) continue;
            JsonObject o = new JsonObject();
            o.addProperty("month_val", m);
            o.addProperty("month_name", monthName(first.getMonthValue()) + " " + y);
            o.addProperty("month_year", y);
            o.addProperty("start_day", (k == 0 ? today : first).format(YMD));
            o.addProperty("end_day", first.withDayOfMonth(first.lengthOfMonth()).format(YMD));
            months.add(o);
        }
        if (months.size() == 0) return err("Slots are already designed for the coming months");
        JsonObject o = ok("Months");
        JsonObject arr = new JsonObject();
        arr.add("0", months);
        o.add("montharr", arr);
        return o;
    }

    /** Splits the day into sg_no_slot slots of sg_duration minutes from sg_start_time. */
    private static JsonArray slotsOf(String start, String duration, String number, String price) {
        JsonArray view1 = new JsonArray();
        LocalTime t;
        try {
            t = LocalTime.parse(start, HMS);
        } catch (Exception e) {
            return view1;
        }
        int dur = (int) num(duration), n = (int) num(number);
        for (int i = 0; i < n && dur > 0; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("slot_no", String.valueOf(i + 1));
            o.addProperty("start_time", t.format(HMS));
            t = t.plusMinutes(dur);
            o.addProperty("end_time", t.format(HMS));
            o.addProperty("price", price);
            view1.add(o);
        }
        return view1;
    }

    private JsonObject design(Req req, boolean edit) {
        String uid = req.s("userId");
        if (!active(uid)) return err("Activate the slot module first");
        if (req.s("sg_weekdays").isEmpty() || num(req.s("sg_no_slot")) < 1 || num(req.s("sg_duration")) < 1)
            return err("Enter the number of slots, their duration and the week days");
        if ((int) num(req.s("sg_no_slot")) * (int) num(req.s("sg_duration")) > 24 * 60)
            return err("The slots don't fit in one day");
        JsonObject draft = new JsonObject();
        for (String k : new String[]{"sg_month", "sg_year", "slot_creation_for", "sg_range_start", "sg_range_end", "sg_name",
                "sg_location", "sg_price", "sg_weekdays", "sg_start_time", "sg_duration", "sg_no_slot", "sg_id"}) {
            draft.addProperty(k, req.s(k));
        }
        draft.addProperty("userId", uid);
        String key;
        if (edit) {
            JsonObject g = Store.first("slot_groups", "sg_id", req.s("sg_id"));
            if (g == null || !uid.equals(s(g, "userId"))) return err("Slot group not found");
            draft.addProperty("sg_month", s(g, "month"));
            draft.addProperty("sg_year", s(g, "year"));
            key = s(g, "sg_id");
        } else {
            key = "D" + Store.newId();
        }
        draft.addProperty("sg_m", key);
        Store.delete("slot_drafts", d -> key.equals(s(d, "sg_m")));
        Store.insert("slot_drafts", null, draft);
        JsonObject view = new JsonObject();
        view.addProperty("month", s(draft, "sg_month"));
        view.addProperty("year", s(draft, "sg_year"));
        view.addProperty("sg_m", key);
        view.add("view1", slotsOf(req.s("sg_start_time"), req.s("sg_duration"), req.s("sg_no_slot"), req.s("sg_price")));
        JsonObject o = ok("Slot design");
        o.add("view", view);
        return o;
    }

    /** Days of the group's range on its week days. */
    private static List<LocalDate> daysOf(JsonObject g) {
        List<LocalDate> days = new ArrayList<>();
        int month = (int) num(s(g, "month")), year = (int) num(s(g, "year"));
        LocalDate from = LocalDate.of(year, month, 1), to = from.withDayOfMonth(from.lengthOfMonth());
        if ("range".equals(s(g, "for"))) {
            try {
                LocalDate a = LocalDate.parse(s(g, "range_start"), YMD), b = LocalDate.parse(s(g, "range_end"), YMD);
                if (a.isAfter(from)) from = a;
                if (b.isBefore(to)) to = b;
            } catch (Exception ignored) {
            }
        }
        List<String> wd = new ArrayList<>();
        for (String d : s(g, "weekdays").split(",")) wd.add(d.trim());
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (wd.contains(String.valueOf(d.getDayOfWeek().getValue()))) days.add(d);
        }
        return days;
    }

    private JsonObject finalDesign(Req req, boolean edit) {
        String uid = req.s("userId");
        JsonObject draft = Store.first("slot_drafts", "sg_m", req.s("sg_m"));
        if (draft == null || !uid.equals(s(draft, "userId"))) return err("Design the slots first");
        JsonArray no = arr(req, "slot_no"), st = arr(req, "start_time"), en = arr(req, "end_time"), pr = arr(req, "slot_price");
        if (st.size() == 0 || st.size() != en.size() || st.size() != pr.size()) return err("No slots to save");
        synchronized (Store.class) {
            JsonObject g;
            if (edit) {
                g = Store.first("slot_groups", "sg_id", req.s("sg_id"));
                if (g == null || !uid.equals(s(g, "userId"))) return err("Slot group not found");
                // booked slots stay; open and offline-free ones are replaced by the new design
                Store.delete("slot_intervals", i -> s(g, "sg_id").equals(s(i, "sg_id")) && "open".equals(s(i, "state")));
                g.addProperty("name", req.s("sg_cname"));
                g.addProperty("location", req.s("sg_clocation"));
                g.addProperty("price", req.s("sg_cprice"));
                g.addProperty("weekdays", req.s("sg_cweekdays"));
                g.addProperty("start_time", req.s("sg_cstart_time"));
                g.addProperty("duration", req.s("sg_cduration"));
                g.addProperty("no_slot", req.s("sg_cno_slot"));
            } else {
                g = new JsonObject();
                g.addProperty("userId", uid);
                g.addProperty("month", s(draft, "sg_month"));
                g.addProperty("year", s(draft, "sg_year"));
                g.addProperty("for", s(draft, "slot_creation_for"));
                g.addProperty("range_start", s(draft, "sg_range_start"));
                g.addProperty("range_end", s(draft, "sg_range_end"));
                g.addProperty("name", s(draft, "sg_name"));
                g.addProperty("location", s(draft, "sg_location"));
                g.addProperty("price", s(draft, "sg_price"));
                g.addProperty("weekdays", s(draft, "sg_weekdays"));
                g.addProperty("start_time", s(draft, "sg_start_time"));
                g.addProperty("duration", s(draft, "sg_duration"));
                g.addProperty("no_slot", s(draft, "sg_no_slot"));
                Store.insert("slot_groups", "sg_id", g);
            }
            for (LocalDate d : daysOf(g)) {
                for (int k = 0; k < st.size(); k++) {
                    String start = st.get(k).getAsString(), day = d.format(YMD);
                    boolean clash = !Store.where("slot_intervals", i -> s(g, "sg_id").equals(s(i, "sg_id"))
                            && day.equals(s(i, "day")) && start.equals(s(i, "start"))).isEmpty();
                    if (clash) continue;
                    JsonObject si = new JsonObject();
                    si.addProperty("sg_id", s(g, "sg_id"));
                    si.addProperty("userId", uid);
                    si.addProperty("day", day);
                    si.addProperty("name", s(g, "name") + " " + (k < no.size() ? no.get(k).getAsString() : String.valueOf(k + 1)));
                    si.addProperty("location", s(g, "location"));
                    si.addProperty("start", start);
                    si.addProperty("end", en.get(k).getAsString());
                    si.addProperty("price", pr.get(k).getAsString());
                    si.addProperty("state", "open");
                    si.addProperty("booked_by", "");
                    Store.insert("slot_intervals", "si_id", si);
                }
            }
            Store.delete("slot_drafts", x -> s(x, "sg_m").equals(req.s("sg_m")));
        }
        return ok(edit ? "Slots updated" : "Slots created");
    }

    private static JsonArray arr(Req req, String key) {
        JsonElement e = req.json.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private JsonObject editSlot(Req req) {
        String uid = req.s("userId");
        JsonObject g = Store.first("slot_groups", "sg_id", req.s("slot_group_id"));
        if (g == null || !uid.equals(s(g, "userId"))) return err("Slot group not found");
        JsonObject view = new JsonObject();
        view.addProperty("month", s(g, "month"));
        view.addProperty("year", s(g, "year"));
        view.addProperty("sg_m", s(g, "sg_id"));
        view.addProperty("month_name", monthName((int) num(s(g, "month"))) + " " + s(g, "year"));
        view.addProperty("name", s(g, "name"));
        view.addProperty("sg_location", s(g, "location"));
        view.addProperty("sg_no_slot", s(g, "no_slot"));
        view.addProperty("sg_start_time", hma(s(g, "start_time")));
        view.addProperty("sg_duration", s(g, "duration"));
        view.addProperty("price", s(g, "price"));
        view.addProperty("sg_weekdays", dayNames(s(g, "weekdays")));
        view.add("view1", slotsOf(s(g, "start_time"), s(g, "duration"), s(g, "no_slot"), s(g, "price")));
        JsonObject o = ok("Slot group");
        o.add("view", view);
        return o;
    }

    private JsonObject deleteGroup(Req req) {
        String uid = req.s("userId"), id = req.s("slot_group_id");
        JsonObject g = Store.first("slot_groups", "sg_id", id);
        if (g == null || !uid.equals(s(g, "userId"))) return err("Slot group not found");
        boolean booked = !Store.where("slot_intervals", i -> id.equals(s(i, "sg_id")) && "booked".equals(s(i, "state"))).isEmpty();
        if (booked) return err("Slots of this group are booked, it can't be deleted");
        Store.delete("slot_intervals", i -> id.equals(s(i, "sg_id")));
        Store.delete("slot_groups", x -> id.equals(s(x, "sg_id")));
        return ok("Slot group deleted");
    }

    // ---------------------------------------------------------------- month and day views

    private JsonObject monthView(Req req) {
        String uid = req.s("userId"), id = req.s("slot_group_id");
        JsonObject g = Store.first("slot_groups", "sg_id", id);
        if (g == null) return err("Slot group not found");
        boolean self = uid.equals(s(g, "userId"));
        if (!self && !active(s(g, "userId"))) return err("The instructor's slots are not open");
        JsonObject o = ok("Slots");
        o.addProperty("slot_view_status", "success");
        o.addProperty("slot_view_message", "");
        o.addProperty("sg_id", id);
        o.addProperty("sg_month", s(g, "month"));
        o.addProperty("sg_year", s(g, "year"));
        JsonObject dr = new JsonObject();
        List<String> days = new ArrayList<>();
        for (JsonObject i : intervalsOf(id)) if (!days.contains(s(i, "day"))) days.add(s(i, "day"));
        for (String day : days) {
            int[] c = counts(id, day);
            JsonObject d = new JsonObject();
            d.addProperty("date", day);
            d.addProperty("jdt", LocalDate.parse(day, YMD).format(DMY));
            d.addProperty("total", String.valueOf(c[0]));
            d.addProperty("booked", String.valueOf(c[1]));
            d.addProperty("available_slot", String.valueOf(c[0] - c[1]));
            dr.add(day, d);
        }
        o.add("dr", dr);
        return o;
    }

    private JsonObject dayView(Req req) {
        String uid = req.s("userId"), id = req.s("slot_group_id"), day = req.s("sg_day");
        JsonObject g = Store.first("slot_groups", "sg_id", id);
        if (g == null) return err("Slot group not found");
        boolean self = uid.equals(s(g, "userId"));
        JsonArray slots = new JsonArray();
        for (JsonObject i : intervalsOf(id)) {
            if (!day.equals(s(i, "day"))) continue;
            String state = s(i, "state");
            JsonObject o = new JsonObject();
            o.addProperty("id", s(i, "si_id"));
            o.addProperty("name", s(i, "name"));
            o.addProperty("loc", s(i, "location"));
            o.addProperty("start", hma(s(i, "start")));
            o.addProperty("end", hma(s(i, "end")));
            o.addProperty("price", s(i, "price"));
            String msg;
            if ("open".equals(state)) msg = "allow";
            else if ("offline".equals(state)) msg = "Booked Offline";
            else if (self || uid.equals(s(i, "booked_by"))) msg = "Booked by " + userName(s(i, "booked_by"));
            else msg = "Booked";
            o.addProperty("msg", msg);
            slots.add(o);
        }
        JsonObject o = ok("Day");
        o.addProperty("add_slot", self && !LocalDate.parse(day, YMD).isBefore(LocalDate.now()) ? "1" : "0");
        o.add("slots", slots);
        return o;
    }

    private JsonObject addInterval(Req req) {
        String uid = req.s("userId"), id = req.s("sg_id"), day = req.s("sg_day");
        JsonObject g = Store.first("slot_groups", "sg_id", id);
        if (g == null || !uid.equals(s(g, "userId"))) return err("Slot group not found");
        if (req.s("day_interval_name").isEmpty() || num(req.s("day_price")) <= 0) return err("Enter name and price");
        if (req.s("day_starttime").compareTo(req.s("day_endtime")) >= 0) return err("The slot must end after it starts");
        JsonObject si = new JsonObject();
        si.addProperty("sg_id", id);
        si.addProperty("userId", uid);
        si.addProperty("day", day);
        si.addProperty("name", req.s("day_interval_name"));
        si.addProperty("location", req.s("day_location"));
        si.addProperty("start", req.s("day_starttime"));
        si.addProperty("end", req.s("day_endtime"));
        si.addProperty("price", req.s("day_price"));
        si.addProperty("state", "open");
        si.addProperty("booked_by", "");
        Store.insert("slot_intervals", "si_id", si);
        int[] c = counts(id, day);
        JsonObject o = ok("Slot added");
        o.addProperty("int_id", s(si, "si_id"));
        o.addProperty("total", String.valueOf(c[0]));
        o.addProperty("booked", String.valueOf(c[1]));
        return o;
    }

    private JsonObject viewReply(String status, String msg, JsonObject si) {
        JsonObject o = ok("slot_view_status", status, "slot_view_message", msg);
        if (si != null) {
            int[] c = counts(s(si, "sg_id"), s(si, "day"));
            o.addProperty("total", String.valueOf(c[0]));
            o.addProperty("booked", String.valueOf(c[1]));
        }
        return o;
    }

    private JsonObject offlineBook(Req req) {
        synchronized (Store.class) {
            JsonObject si = Store.first("slot_intervals", "si_id", req.s("slot_interval_id"));
            if (si == null || !s(si, "userId").equals(req.s("userId"))) return viewReply("error", "Slot not found", null);
            if (!"open".equals(s(si, "state"))) return viewReply("error", "Slot is already booked", si);
            si.addProperty("state", "offline");
            return viewReply("success", "Booked Offline", si);
        }
    }

    private JsonObject deleteInterval(Req req) {
        synchronized (Store.class) {
            JsonObject si = Store.first("slot_intervals", "si_id", req.s("slot_interval_id"));
            if (si == null || !s(si, "userId").equals(req.s("userId"))) return viewReply("error", "Slot not found", null);
            if ("booked".equals(s(si, "state"))) return viewReply("error", "A booked slot can't be deleted", si);
            Store.delete("slot_intervals", i -> i == si);
            return viewReply("success", "Slot deleted", si);
        }
    }

    private JsonObject bookCheck(Req req) {
        JsonObject si = Store.first("slot_intervals", "si_id", req.s("slot_interval_id"));
        if (si == null) return viewReply("error", "Slot not found", null);
        if (s(si, "userId").equals(req.s("userId"))) return viewReply("error", "You can't book your own slot", null);
        JsonObject o = viewReply("success", "", null);
        boolean open = "open".equals(s(si, "state"));
        o.addProperty("allow_booking", open ? "1" : "0");
        if (open) {
            double price = num(s(si, "price"));
            double tax = Math.round(price * taxPercent()) / 100.0;
            o.addProperty("slot_name", s(si, "name"));
            o.addProperty("amount", money(price));
            o.addProperty("tax", money(tax));
            o.addProperty("total", money(price + tax));
            o.addProperty("saler_id", s(si, "userId"));
            o.addProperty("sg_id", s(si, "sg_id"));
            o.addProperty("si_id", s(si, "si_id"));
        }
        return o;
    }

    // ---------------------------------------------------------------- service tax

    private JsonObject staxGet(Req req) {
        JsonObject f = Store.first("stax_forms", "userId", req.s("userId"));
        JsonObject o = ok("Service tax declaration");
        if (f == null) {
            // nothing declared yet: the form is open for a first declaration
            o.addProperty("is_allow_au", "1");
            for (String k : new String[]{"o_name", "o_address", "app", "sno", "a_cla", "s_dec"}) o.addProperty(k, "");
            return o;
        }
        // a registered (applicable) declaration is final; "not applicable" may be updated
        o.addProperty("is_allow_au", "yes".equals(s(f, "app")) ? "0" : "1");
        for (String k : new String[]{"o_name", "o_address", "app", "sno", "a_cla", "s_dec"}) o.addProperty(k, s(f, k));
        return o;
    }

    private JsonObject staxSave(Req req) {
        String uid = req.s("userId");
        if (!active(uid)) return err("Activate the slot module first");
        JsonObject old = Store.first("stax_forms", "userId", uid);
        if (old != null && "yes".equals(s(old, "app"))) return err("Your declaration can't be changed");
        String app = req.s("stax_applicable");
        if (req.s("stax_owner_name").isEmpty() || req.s("stax_owner_address").isEmpty()) return err("Enter name and address");
        if (!"yes".equals(app) && !"no".equals(app)) return err("Select whether service tax applies");
        if ("yes".equals(app) && req.s("stax_no").isEmpty()) return err("Enter the registration number");
        if (!"1".equals(req.s("stax_declaration"))) return err("Accept the declaration");
        Store.delete("stax_forms", f -> uid.equals(s(f, "userId")));
        JsonObject f = new JsonObject();
        f.addProperty("userId", uid);
        f.addProperty("o_name", req.s("stax_owner_name"));
        f.addProperty("o_address", req.s("stax_owner_address"));
        f.addProperty("app", app);
        f.addProperty("sno", "yes".equals(app) ? req.s("stax_no") : "");
        f.addProperty("a_cla", req.s("stax_a_clause"));
        f.addProperty("s_dec", req.s("stax_declaration"));
        Store.insert("stax_forms", null, f);
        return ok(old == null ? "Declaration saved" : "Declaration updated");
    }

    // ---------------------------------------------------------------- bookings

    private JsonObject bookings(Req req, boolean byMe) {
        String uid = req.s("userId");
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        JsonArray dr = new JsonArray();
        for (JsonObject b : Store.where("slot_bookings", byMe ? "buyer" : "saler", uid)) {
            JsonObject si = Store.first("slot_intervals", "si_id", s(b, "si_id"));
            String other = byMe ? s(b, "saler") : s(b, "buyer");
            JsonObject u = AuthArea.userById(other);
            JsonObject r = new JsonObject();
            r.addProperty("slot_id", s(b, "si_id"));
            r.addProperty("slot_name", s(si, "name"));
            r.addProperty("slot_date", s(si, "day"));
            r.addProperty("slot_start_time", hma(s(si, "start")));
            r.addProperty("slot_end_time", hma(s(si, "end")));
            r.addProperty("slot_price", s(b, "total"));
            r.addProperty("slot_location", s(si, "location"));
            r.addProperty("saler_id", other);
            r.addProperty("saler_name", s(u, "username"));
            r.addProperty("saler_type", s(u, "childName"));
            r.addProperty("salerImagePath", "");
            r.addProperty("order_id", s(b, "order_id"));
            r.addProperty("booking_date", s(b, "booking_date"));
            r.addProperty("p1", s(b, "booking_id"));
            r.addProperty("p2", s(b, "order_id"));
            r.addProperty("p3", "slot");
            r.addProperty("show_rd_blck", "1");
            boolean rated = !s(b, "rating").isEmpty(), disputed = !s(b, "dispute_dt").isEmpty();
            r.addProperty(byMe ? "rate" : "is_rate", rated ? "0" : (byMe ? "1" : "0"));
            r.addProperty("rating", s(b, "rating"));
            r.addProperty("rate_testimonial", s(b, "rate_testimonial"));
            r.addProperty(byMe ? "dispute" : "is_dispute", disputed ? "0" : (byMe ? "1" : "2"));
            r.addProperty("dispute_dt", s(b, "dispute_dt"));
            r.addProperty("dispute_testimonial", s(b, "dispute_testimonial"));
            r.addProperty("dispute_status", s(b, "dispute_status"));
            r.addProperty("allsp_res_dt", "");
            r.addProperty("allsp_res", "");
            dr.add(r);
        }
        o.add("dr", dr);
        return o;
    }

    private JsonObject bookingOf(Req req) {
        JsonObject b = Store.first("slot_bookings", "si_id", req.s("sid"));
        if (b == null || !s(b, "order_id").equals(req.s("uid")) || !s(b, "buyer").equals(req.s("userId"))) return null;
        return b;
    }

    private JsonObject saveDispute(Req req) {
        synchronized (Store.class) {
            JsonObject b = bookingOf(req);
            if (b == null) return err("Booking not found");
            if (!s(b, "dispute_dt").isEmpty()) return err("You have already raised a dispute");
            if (req.s("dispute").trim().isEmpty()) return err("Write the dispute");
            b.addProperty("dispute_testimonial", req.s("dispute"));
            b.addProperty("dispute_dt", LocalDateTime.now().format(STAMP));
            b.addProperty("dispute_status", "Open");
            return ok("Dispute submitted");
        }
    }

    private JsonObject saveRating(Req req) {
        synchronized (Store.class) {
            JsonObject b = bookingOf(req);
            if (b == null) return err("Booking not found");
            if (!s(b, "rating").isEmpty()) return err("You have already rated this slot");
            int r = (int) num(req.s("rating"));
            if (r < 1 || r > 5) return err("Select a rating");
            b.addProperty("rating", String.valueOf(r));
            b.addProperty("rate_testimonial", req.s("testimonial"));
            return ok("Thanks for rating");
        }
    }

    // ---------------------------------------------------------------- invoices

    private JsonObject invoiceRequest(Req req) {
        String uid = req.s("userId");
        JsonObject b = Store.first("slot_bookings", "booking_id", req.s("p1"));
        if (b == null || !s(b, "order_id").equals(req.s("p2")) || !(uid.equals(s(b, "buyer")) || uid.equals(s(b, "saler"))))
            return err("Invoice not found");
        JsonObject o = ok("Invoice");
        o.addProperty("invoice_name", "INV" + s(b, "booking_id"));
        o.addProperty("request", "bookinginvoice/view?p1=" + s(b, "booking_id") + "&p2=" + s(b, "order_id") + "&p3=" + req.s("p3"));
        return o;
    }

    static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The invoice as XHTML, rendered from the stored booking. */
    private String invoicePage(Req req) {
        JsonObject b = Store.first("slot_bookings", "booking_id", req.query.getOrDefault("p1", ""));
        if (b == null || !s(b, "order_id").equals(req.query.getOrDefault("p2", ""))) {
            return "<html><body><p>Invoice not found</p></body></html>";
        }
        JsonObject si = Store.first("slot_intervals", "si_id", s(b, "si_id"));
        return "<html><head><title>Invoice INV" + esc(s(b, "booking_id")) + "</title></head><body>"
                + "<h1>Invoice INV" + esc(s(b, "booking_id")) + "</h1>"
                + "<p>Order: " + esc(s(b, "order_id")) + "</p>"
                + "<p>Date: " + esc(s(b, "booking_date")) + "</p>"
                + "<p>Instructor: " + esc(userName(s(b, "saler"))) + "</p>"
                + "<p>Booked by: " + esc(userName(s(b, "buyer"))) + "</p>"
                + "<table><tr><td>Slot</td><td>" + esc(s(si, "name")) + "</td></tr>"
                + "<tr><td>On</td><td>" + esc(s(si, "day")) + " " + esc(hma(s(si, "start"))) + " - " + esc(hma(s(si, "end"))) + "</td></tr>"
                + "<tr><td>Location</td><td>" + esc(s(si, "location")) + "</td></tr>"
                + "<tr><td>Price</td><td>Rs. " + esc(s(b, "amount")) + "</td></tr>"
                + "<tr><td>Tax</td><td>Rs. " + esc(s(b, "tax")) + "</td></tr>"
                + "<tr><td>Total</td><td>Rs. " + esc(s(b, "total")) + "</td></tr></table>"
                + "</body></html>";
    }

    // ---------------------------------------------------------------- instructor account

    static double received(String uid) {
        double sum = 0;
        for (JsonObject b : Store.where("slot_bookings", "saler", uid)) sum += num(s(b, "amount"));
        return sum;
    }

    static double claimed(String uid) {
        double sum = 0;
        for (JsonObject c : Store.where("slot_claims", "userId", uid)) {
            if (!"Rejected".equals(s(c, "payment_status"))) sum += num(s(c, "req_amt"));
        }
        return sum;
    }

    private JsonObject account(Req req) {
        String uid = req.s("userId");
        double total = received(uid);
        JsonObject o = ok("Account");
        o.addProperty("total_amount", money(total));
        o.addProperty("available_amount", money(total - claimed(uid)));
        List<JsonObject> pending = Store.where("slot_claims", c -> uid.equals(s(c, "userId")) && "Pending".equals(s(c, "payment_status")));
        o.addProperty("is_claim", pending.isEmpty() ? "0" : "1");
        JsonObject last = pending.isEmpty() ? null : pending.get(pending.size() - 1);
        o.addProperty("claim_amount", s(last, "req_amt"));
        o.addProperty("claim_date", s(last, "date"));
        o.addProperty("claim_msg", last == null ? "" : "Your request is being processed");
        JsonArray dr = new JsonArray();
        double running = 0;
        List<JsonObject> rows = Store.where("slot_bookings", "saler", uid);
        rows.sort(Comparator.comparing(b -> s(b, "booking_date")));
        for (JsonObject b : rows) {
            running += num(s(b, "amount"));
            JsonObject r = new JsonObject();
            r.addProperty("invoice_id", "INV" + s(b, "booking_id"));
            r.addProperty("order_id", s(b, "order_id"));
            r.addProperty("withdrawl_amt", "");
            r.addProperty("received_amt", s(b, "amount"));
            r.addProperty("fwallet_amt", money(running));
            r.addProperty("p1", s(b, "booking_id"));
            r.addProperty("p2", s(b, "order_id"));
            r.addProperty("p3", "account");
            r.addProperty("details", "");
            r.addProperty("dt", s(b, "booking_date"));
            dr.add(r);
        }
        for (JsonObject c : Store.where("slot_claims", x -> uid.equals(s(x, "userId")) && "Paid".equals(s(x, "payment_status")))) {
            JsonObject r = new JsonObject();
            r.addProperty("invoice_id", "");
            r.addProperty("order_id", "");
            r.addProperty("withdrawl_amt", s(c, "req_amt"));
            r.addProperty("received_amt", "");
            r.addProperty("fwallet_amt", "");
            r.addProperty("p1", "");
            r.addProperty("p2", "");
            r.addProperty("p3", "");
            r.addProperty("details", s(c, "admin_remarks"));
            r.addProperty("dt", s(c, "date"));
            dr.add(r);
        }
        o.add("dr", dr);
        return o;
    }

    private JsonObject claim(Req req) {
        String uid = req.s("userId");
        synchronized (Store.class) {
            double amount = num(req.s("claim_amount"));
            double available = received(uid) - claimed(uid);
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            if (!Store.where("slot_claims", c -> uid.equals(s(c, "userId")) && "Pending".equals(s(c, "payment_status"))).isEmpty()) {
                o.addProperty("msg", "Your last request is pending");
            } else if (amount <= 0) {
                o.addProperty("msg", "Enter a valid amount");
            } else if (amount > available + 0.001) {
                o.addProperty("msg", "You can claim at most Rs. " + money(available));
            } else {
                JsonObject c = new JsonObject();
                c.addProperty("userId", uid);
                c.addProperty("req_type", req.s("claim_option"));
                c.addProperty("req_amt", money(amount));
                c.addProperty("date", LocalDateTime.now().format(STAMP));
                c.addProperty("payment_status", "Pending");
                c.addProperty("admin_remarks", "");
                Store.insert("slot_claims", "claim_id", c);
                o.addProperty("status", "success");
                o.addProperty("msg", "Claim request submitted");
            }
            return o;
        }
    }

    private JsonObject claims(Req req) {
        JsonObject o = ok("Payment requests");
        JsonArray dr = new JsonArray();
        for (JsonObject c : Store.where("slot_claims", "userId", req.s("userId"))) {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"date", "req_type", "req_amt", "payment_status", "admin_remarks"}) r.addProperty(k, s(c, k));
            dr.add(r);
        }
        o.add("dr", dr);
        return o;
    }
}
