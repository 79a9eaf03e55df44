// Part of the backend stand-in (stubs/server): connections, public pages and schedules.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Connections are the member area's table "connections" (made and answered through Search, see MemberArea):
 * connection/index lists a member's connected members and open requests from it. Tables of this area:
 * <ul>
 * <li>schedules {post_id, userId, title, start_dt, end_dt ("yyyy-MM-dd HH:mm:ss"), allDay "true"/"false", desc}.</li>
 * <li>schedule_invites {notification_id, data_id, post_id, userId (inviter), receiver, noteId}: each invite is also
 * an "Event" notification of the invited member (MemberArea.notify, type 5), who accepts or declines it there
 * (ajax/get/accept_schedule_invite_user, kept in "invite_responses"); an accepted event joins that member's schedule.</li>
 * </ul>
 * A user's public page (public_page/...) is computed from that user's data in these and the gallery tables.
 */
public class ConnectionArea implements Area {
    static final String CONNECTIONS = "connections", SCHEDULES = "schedules", INVITES = "schedule_invites";
    static final SimpleDateFormat SERVER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    @Override
    public Object handle(Req req) throws Exception {
        switch (req.path) {
            case "connection/index": return connectionList(req.s("userId"));

            case "public_page/get_public_page_head_of_user": return heads(req.s("user_id"));
            case "public_page/image_gallery": return page(galleryRows(req.s("user_id")));
            case "public_page/about_us": return page(aboutRows(req.s("user_id")));
            case "public_page/contact_us": return page(contactRows(req.s("user_id")));
            case "public_page/schedule": return page(scheduleRows(req.s("user_id")));
            case "public_page/instructors": return page(instructorRows(req.s("user_id")));
            case "public_page/awards": return page(Store.array(Store.where(GalleryArea.AWARDS, "userId", req.s("user_id"))));
            case "public_page/certificates": return page(Store.array(Store.where(GalleryArea.CERTS, "user_id", req.s("user_id"))));
            case "public_page/hof_legends": return page(wallRows("hof_legends", req.s("user_id")));
            case "public_page/hof_achievers": return page(wallRows("hof_achievers", req.s("user_id")));
            case "public_page/hof_team": return page(wallRows("hof_team", req.s("user_id")));
            case "public_page/facilities": return page(facilityRows(req.s("user_id")));
            case "public_page/testimonials": return page(testimonialRows(req.s("user_id")));
            case "public_page/notices": return page(noticeRows(req.s("user_id")));
            case "public_page/team_trials": return page(trialRows(req.s("user_id")));
            case "public_page/tournaments": return page(new JsonArray());

            case "schedule": return schedules(req.s("userId"));
            case "schedule/add": return saveSchedule(req, null);
            case "schedule/edit": return saveSchedule(req, req.s("post_id"));
            case "schedule/delete": return deleteSchedule(req.s("userId"), req.s("scheduleId"));
            case "schedule/invite": return inviteList(req.s("userId"), req.s("post_id"));
            case "schedule/invite_user": return invite(req.s("userId"), req.s("receiver"), req.s("post_id"));
            case "schedule/cancel_invite_user": return dropInvite(req, "c", "Invitation cancelled");
            case "schedule/delete_invite_user": return dropInvite(req, "d", "Invitation removed");
            case "schedule/decline_invite_confirm_user": return dropInvite(req, "e", "Invitation cleared");
            default: return null;
        }
    }

    static String s(JsonObject o, String k) {
        return Store.str(o, k);
    }

    static String now() {
        synchronized (SERVER) {
            return SERVER.format(new Date());
        }
    }

    static JsonObject reply(String key, String value, String msgKey, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        o.addProperty(msgKey, msg);
        return o;
    }

    private static String defaultImage;

    /** URL of a plain placeholder picture served by the stand-in (used where a user has no picture). */
    static synchronized String defaultImage() {
        if (defaultImage == null) {
            try {
                BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(0x88, 0x99, 0xAA));
                g.fillRect(0, 0, 48, 48);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                defaultImage = Store.putFile("placeholder.png", out.toByteArray());
            } catch (Exception e) {
                return "";
            }
        }
        return StubServer.baseUrl() + defaultImage;
    }

    /** The user's picture URL: the "image" the profile keeps (a Store path or URL), else the placeholder. */
    static String image(JsonObject u) {
        String p = s(u, "image");
        if (p.isEmpty()) return defaultImage();
        return p.startsWith("http") ? p : StubServer.baseUrl() + p;
    }

    static String name(JsonObject u) {
        String n = s(u, "fullName");
        return n.isEmpty() ? s(u, "username") : n;
    }

    static String location(JsonObject u) {
        String c = s(u, "city");
        return c.isEmpty() ? s(u, "locationName") : c;
    }

    // ---------------------------------------------------------------- connections

    /** connectionData as the app reads it for viewer about other (the member area's connections). */
    static JsonObject connectionData(String viewer, String other) {
        JsonObject c = MemberArea.connectionBetween(viewer, other);
        JsonObject d = new JsonObject();
        d.addProperty("status", "Success");
        d.addProperty("connectionStatus", MemberArea.statusFor(viewer, other));
        d.addProperty("requestMessage", s(c, "requestMessage"));
        d.addProperty("connectionId", s(c, "connectionId"));
        return d;
    }

    /** Ids of the users the user is connected with, or has an open request with. */
    static List<String> partners(String userId, boolean acceptedOnly) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : Store.table(CONNECTIONS)) {
            String st = s(c, "status");
            if (!(st.equals("connected") || (!acceptedOnly && st.equals("pending")))) continue;
            if (userId.equals(s(c, "userId"))) out.add(s(c, "friendId"));
            else if (userId.equals(s(c, "friendId"))) out.add(s(c, "userId"));
        }
        return out;
    }

    /** One connection row as connection/index (and schedule/invite) carry it. */
    static JsonObject userRow(String viewer, JsonObject u) {
        JsonObject o = new JsonObject();
        String id = s(u, "userId");
        o.addProperty("userImagePath", image(u));
        o.addProperty("userId", id);
        o.addProperty("rootId", s(u, "rootId"));
        o.addProperty("parentName", s(u, "parentName"));
        o.addProperty("userType", s(u, "childName"));
        o.addProperty("fullName", name(u));
        o.addProperty("locationName", location(u));
        o.addProperty("sportName", s(u, "mainSport"));
        // Institutions show a public page; individuals don't.
        o.addProperty("is_disp_pp", "2".equals(s(u, "rootId")) ? "y" : "n");
        o.add("connectionData", connectionData(viewer, id));
        return o;
    }

    private Object connectionList(String userId) {
        if (AuthArea.userById(userId) == null) return reply("result", "Failed", "message", "Unknown user !!");
        JsonArray list = new JsonArray();
        for (String id : partners(userId, false)) {
            JsonObject u = AuthArea.userById(id);
            if (u != null) list.add(userRow(userId, u));
        }
        JsonObject o = reply("result", "Success", "message", list.size() + " connections");
        o.add("connectionList", list);
        return o;
    }

    // ---------------------------------------------------------------- a user's public page

    static JsonObject head(String id, String name) {
        JsonObject h = new JsonObject();
        h.addProperty("head_id", id);
        h.addProperty("head_type_view_name", name);
        h.addProperty("head_type_img", defaultImage());
        return h;
    }

    /** The heads of a user's public page: About and Contact always, the others where the user has data of that kind. */
    private Object heads(String userId) {
        JsonObject u = AuthArea.userById(userId);
        if (u == null) return reply("status", "error", "msg", "No such user");
        JsonArray h = new JsonArray();
        if (galleryRows(userId).size() > 0) h.add(head("1", "Image Gallery"));
        h.add(head("2", "About Us"));
        if (facilityRows(userId).size() > 0) h.add(head("3", "Facilities"));
        if (wallRows("hof_legends", userId).size() + wallRows("hof_achievers", userId).size() + wallRows("hof_team", userId).size() > 0) {
            h.add(head("4", "Hall Of Fame"));
        }
        if (scheduleRows(userId).size() > 0) h.add(head("5", "Schedule"));
        if (instructorRows(userId).size() > 0) h.add(head("6", "Instructors"));
        if (testimonialRows(userId).size() > 0) h.add(head("8", "Testimonials"));
        h.add(head("9", "Contact Us"));
        if (trialRows(userId).size() > 0) h.add(head("10", "Team Trials"));
        if (noticeRows(userId).size() > 0) h.add(head("12", "Notice Board"));
        if (!Store.where(GalleryArea.AWARDS, "userId", userId).isEmpty()) h.add(head("13", "Awards And Accolades"));
        if (!Store.where(GalleryArea.CERTS, "user_id", userId).isEmpty()) h.add(head("14", "Sports Certification"));
        JsonObject o = reply("status", "success", "msg", h.size() + " heads");
        o.add("return_data", h);
        return o;
    }

    static JsonObject page(JsonArray rows) {
        JsonObject o = rows.size() == 0 ? reply("status", "error", "msg", "No Data Found") : reply("status", "success", "msg", "");
        o.add("return_data", rows);
        return o;
    }

    static JsonArray galleryRows(String userId) {
        JsonArray a = new JsonArray();
        for (JsonObject i : Store.where(GalleryArea.IMAGES, "userId", userId)) {
            JsonObject o = new JsonObject();
            o.addProperty("userImagePath", GalleryArea.url(s(i, "path")));
            o.addProperty("folderName", s(i, "folderName"));
            o.addProperty("addedOn", s(i, "addedOn"));
            a.add(o);
        }
        return a;
    }

    /** The facilities the user's facility forms hold (FacilityArea's fac_values, counts above zero or a text). */
    static JsonArray facilityRows(String userId) {
        JsonArray a = new JsonArray();
        for (JsonObject v : Store.where("fac_values", "userId", userId)) {
            String val = s(v, "value");
            if (val.isEmpty() || val.equals("0") || val.equalsIgnoreCase("no")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("facility_name", s(v, "key").replace('_', ' '));
            o.addProperty("facility_detail", val);
            a.add(o);
        }
        return a;
    }

    /** Ratings left by the buyers of the user's slots (SlotArea's slot_bookings). */
    static JsonArray testimonialRows(String userId) {
        JsonArray a = new JsonArray();
        for (JsonObject b : Store.where("slot_bookings", "saler", userId)) {
            if (s(b, "rate_testimonial").isEmpty() && s(b, "rating").isEmpty()) continue;
            JsonObject buyer = AuthArea.userById(s(b, "buyer"));
            JsonObject o = new JsonObject();
            o.addProperty("rate_testimonial", s(b, "rate_testimonial"));
            o.addProperty("rating", s(b, "rating").isEmpty() ? "" : "Rating : " + s(b, "rating"));
            o.addProperty("fullName", buyer == null ? "" : name(buyer));
            a.add(o);
        }
        return a;
    }

    /** An institution's own notices (the institution area's notice board, table inst_notices). */
    static JsonArray noticeRows(String userId) {
        JsonObject u = AuthArea.userById(userId);
        if (u == null || !"2".equals(s(u, "rootId"))) return new JsonArray();
        return Store.array(Store.where("inst_notices", "owner", userId));
    }

    /** An institution's own team trials (the institution area's table inst_trials). */
    static JsonArray trialRows(String userId) {
        JsonArray a = new JsonArray();
        JsonObject u = AuthArea.userById(userId);
        if (u == null || !"2".equals(s(u, "rootId"))) return a;
        for (JsonObject t : Store.where("inst_trials", "owner", userId)) {
            JsonObject o = new JsonObject();
            o.addProperty("trial_name", s(t, "trial_team_name"));
            o.addProperty("sport_name", s(t, "sport_name"));
            o.addProperty("trial_date", s(t, "cutof_start_date") + " to " + s(t, "cutof_end_date"));
            o.addProperty("trial_venue", s(t, "level"));
            a.add(o);
        }
        return a;
    }

    static JsonArray aboutRows(String userId) {
        JsonArray a = new JsonArray();
        JsonObject u = AuthArea.userById(userId);
        if (u == null) return a;
        JsonObject o = new JsonObject();
        o.addProperty("userImagePath", image(u));
        o.addProperty("fullName", name(u));
        o.addProperty("type", s(u, "parentName") + (s(u, "childName").isEmpty() ? "" : " - " + s(u, "childName")));
        o.addProperty("about", s(u, "about"));
        o.addProperty("city", location(u));
        o.addProperty("my_main_sports", s(u, "mainSport"));
        o.addProperty("added_sports", s(u, "sports"));
        a.add(o);
        return a;
    }

    static JsonArray contactRows(String userId) {
        JsonArray a = new JsonArray();
        JsonObject u = AuthArea.userById(userId);
        if (u == null) return a;
        JsonObject o = new JsonObject();
        o.addProperty("email", s(u, "email"));
        o.addProperty("contact_no", s(u, "mobile"));
        o.addProperty("address", s(u, "address"));
        o.addProperty("fullName", name(u));
        o.addProperty("city", location(u));
        a.add(o);
        return a;
    }

    static JsonArray scheduleRows(String userId) {
        JsonArray a = new JsonArray();
        for (JsonObject e : Store.where(SCHEDULES, "userId", userId)) {
            JsonObject o = new JsonObject();
            o.addProperty("title", s(e, "title"));
            o.addProperty("start", s(e, "start_dt"));
            o.addProperty("end", s(e, "end_dt"));
            o.addProperty("location", s(e, "desc"));
            a.add(o);
        }
        return a;
    }

    static JsonArray instructorRows(String userId) {
        JsonArray a = new JsonArray();
        for (String id : partners(userId, true)) {
            JsonObject u = AuthArea.userById(id);
            if (u == null || !"Instructor".equals(s(u, "parentName"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userImagePath", image(u));
            o.addProperty("fullName", name(u));
            o.addProperty("sportName", s(u, "mainSport"));
            o.addProperty("locationName", location(u));
            a.add(o);
        }
        return a;
    }

    static JsonArray wallRows(String table, String userId) {
        JsonArray a = new JsonArray();
        JsonObject u = AuthArea.userById(userId);
        if (u == null || !"2".equals(s(u, "rootId"))) return a;
        for (JsonObject r : GalleryArea.wall(table, userId)) {
            JsonObject o = GalleryArea.wallRow(r, userId);
            if (!o.has("hof_sport")) o.addProperty("hof_sport", s(r, "sport"));
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------- schedules

    static Date parse(String v) {
        try {
            synchronized (SERVER) {
                return SERVER.parse(v);
            }
        } catch (ParseException e) {
            return null;
        }
    }

    static String fmt(String pattern, Date d) {
        return new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    /** One event as the schedule list carries it; rights "1" for the owner, "0" for an invited user who accepted. */
    static JsonObject eventRow(JsonObject e, String viewer) {
        JsonObject owner = AuthArea.userById(s(e, "userId"));
        Date start = parse(s(e, "start_dt")), end = parse(s(e, "end_dt"));
        JsonObject o = new JsonObject();
        o.addProperty("userId", s(e, "userId"));
        o.addProperty("post_id", s(e, "post_id"));
        o.addProperty("title", s(e, "title"));
        o.addProperty("start", start == null ? "" : fmt("dd-MMM-yyyy", start));
        o.addProperty("startTime", start == null ? "" : fmt("hh:mm a", start));
        o.addProperty("end", end == null ? "" : fmt("dd-MMM-yyyy", end));
        o.addProperty("endTime", end == null ? "" : fmt("hh:mm a", end));
        o.addProperty("desc", s(e, "desc"));
        o.addProperty("allDay", s(e, "allDay"));
        o.addProperty("rights", viewer.equals(s(e, "userId")) ? "1" : "0");
        o.addProperty("author", owner == null ? "" : name(owner));
        o.addProperty("type", owner == null ? "" : s(owner, "childName"));
        return o;
    }

    private Object schedules(String userId) {
        if (AuthArea.userById(userId) == null) return reply("result", "Failed", "message", "Unknown user !!");
        JsonArray list = new JsonArray();
        for (JsonObject e : Store.table(SCHEDULES)) {
            boolean mine = userId.equals(s(e, "userId"));
            boolean accepted = false;
            for (JsonObject i : Store.where(INVITES, "post_id", s(e, "post_id"))) {
                if (userId.equals(s(i, "receiver")) && "d".equals(state(i))) accepted = true;
            }
            if (mine || accepted) list.add(eventRow(e, userId));
        }
        JsonObject o = reply("result", "Success", "message", list.size() + " events");
        o.add("eventList", list);
        return o;
    }

    static JsonObject ownEvent(String userId, String postId) {
        for (JsonObject e : Store.where(SCHEDULES, "post_id", postId)) if (userId.equals(s(e, "userId"))) return e;
        return null;
    }

    private Object saveSchedule(Req req, String postId) {
        String userId = req.s("userId");
        synchronized (Store.class) {
            if (AuthArea.userById(userId) == null) return reply("result", "Failed", "message", "Unknown user !!");
            String title = req.s("schedule_title").trim();
            Date start = parse(req.s("start_dt")), end = parse(req.s("end_dt"));
            if (title.isEmpty()) return reply("result", "Failed", "message", "Enter Event Name !!");
            if (start == null || end == null) return reply("result", "Failed", "message", "Enter Valid Dates !!");
            boolean allDay = "true".equals(req.s("is_all_day"));
            if (!allDay && end.before(start)) return reply("result", "Failed", "message", "Enter Valid Time Range !!");
            if (allDay && req.s("end_d").compareTo(req.s("start_d")) < 0) return reply("result", "Failed", "message", "Enter Valid Time Range !!");
            JsonObject e;
            if (postId == null) {
                e = new JsonObject();
                e.addProperty("userId", userId);
                Store.insert(SCHEDULES, "post_id", e);
            } else {
                e = ownEvent(userId, postId);
                if (e == null) return reply("result", "Failed", "message", "Event not found !!");
            }
            e.addProperty("title", title);
            e.addProperty("start_dt", req.s("start_dt"));
            e.addProperty("end_dt", req.s("end_dt"));
            e.addProperty("allDay", String.valueOf(allDay));
            e.addProperty("desc", req.s("schedule_desc"));
            JsonObject o = reply("result", "Success", "message", postId == null ? "Event Added" : "Event Updated");
            o.addProperty("post_id", s(e, "post_id"));
            return o;
        }
    }

    private Object deleteSchedule(String userId, String postId) {
        synchronized (Store.class) {
            if (ownEvent(userId, postId) == null) return reply("result", "Failed", "message", "Event not found !!");
            Store.delete(SCHEDULES, e -> postId.equals(s(e, "post_id")));
            Store.delete(INVITES, i -> postId.equals(s(i, "post_id")));
            return reply("result", "Success", "message", "Event Deleted");
        }
    }

    static JsonObject inviteOf(String postId, String receiver) {
        for (JsonObject i : Store.where(INVITES, "post_id", postId)) if (receiver.equals(s(i, "receiver"))) return i;
        return null;
    }

    /** notificationData of the invite of receiver to postId: conn_status "b" (not invited) or the invite's state. */
    static JsonObject notificationData(String postId, String receiver) {
        JsonObject i = inviteOf(postId, receiver);
        JsonObject d = new JsonObject();
        d.addProperty("status", "success");
        d.addProperty("conn_status", i == null ? "b" : state(i));
        if (i != null) {
            d.addProperty("notification_id", s(i, "notification_id"));
            d.addProperty("data_id", s(i, "data_id"));
            d.addProperty("request_message", s(i, "request_message"));
            JsonObject st = new JsonObject();
            st.addProperty("reminder_schedule_type", "schedule");
            st.addProperty("reminder_schedule_status", state(i));
            d.add("stats", st);
        }
        return d;
    }

    private Object inviteList(String userId, String postId) {
        if (ownEvent(userId, postId) == null) return reply("result", "Failed", "message", "Event not found !!");
        JsonArray list = new JsonArray();
        for (String id : partners(userId, true)) {
            JsonObject u = AuthArea.userById(id);
            if (u == null) continue;
            JsonObject row = userRow(userId, u);
            row.add("notificationData", notificationData(postId, id));
            list.add(row);
        }
        JsonObject o = reply("result", "Success", "message", list.size() + " connections");
        o.add("connectionList", list);
        return o;
    }

    static JsonObject notificationStatus(String postId, String receiver) {
        JsonObject ns = new JsonObject();
        ns.add("notificationData", notificationData(postId, receiver));
        return ns;
    }

    private Object invite(String userId, String receiver, String postId) {
        synchronized (Store.class) {
            JsonObject e = ownEvent(userId, postId);
            if (e == null) return reply("result", "Failed", "message", "Event not found !!");
            if (!"e".equals(MemberArea.statusFor(userId, receiver))) return reply("result", "Failed", "message", "Not a connection !!");
            if (inviteOf(postId, receiver) == null) {
                JsonObject i = new JsonObject();
                i.addProperty("data_id", Store.newId());
                i.addProperty("post_id", postId);
                i.addProperty("userId", userId);
                i.addProperty("receiver", receiver);
                JsonObject sender = AuthArea.userById(userId);
                i.addProperty("request_message", (sender == null ? "" : name(sender)) + " invited you to " + s(e, "title"));
                Store.insert(INVITES, "notification_id", i);
                JsonObject data = new JsonObject();
                data.addProperty("data_id", s(i, "data_id"));
                data.addProperty("post_id", postId);
                data.addProperty("notification_id", s(i, "notification_id"));
                JsonObject note = MemberArea.notify(receiver, "5", userId, "Event invitation", s(i, "request_message"), data);
                i.addProperty("noteId", s(note, "noteId"));
            }
            JsonObject o = reply("result", "Success", "message", "Invitation Sent");
            o.add("notificationStatus", notificationStatus(postId, receiver));
            return o;
        }
    }

    /** The inviter takes back an invite in the given state (invited, accepted or declined): the friend is invitable again. */
    private Object dropInvite(Req req, String state, String msg) {
        String userId = req.s("userId"), receiver = req.s("receiver"), postId = req.s("post_id");
        synchronized (Store.class) {
            if (ownEvent(userId, postId) == null) return reply("result", "Failed", "message", "Event not found !!");
            JsonObject i = inviteOf(postId, receiver);
            if (i == null || !state.equals(state(i))) return reply("result", "Failed", "message", "No such invitation !!");
            Store.delete(INVITES, x -> x == i);
            Store.delete("notifications", n -> s(i, "noteId").equals(s(n, "noteId")) && "0".equals(s(n, "done")));
            Store.delete("invite_responses", r -> s(i, "notification_id").equals(s(r, "notification_id")) && "5".equals(s(r, "typeId")));
            JsonObject o = reply("result", "Success", "message", msg);
            o.add("notificationStatus", notificationStatus(postId, receiver));
            return o;
        }
    }

    /** The app's letter for an invite: "c" invited, "d" accepted, "e" declined (the invited member's answer). */
    static String state(JsonObject invite) {
        String st = "c";
        for (JsonObject r : Store.where("invite_responses", "notification_id", s(invite, "notification_id"))) {
            if ("5".equals(s(r, "typeId")) && s(invite, "receiver").equals(s(r, "userId"))) st = "accepted".equals(s(r, "response")) ? "d" : "e";
        }
        return st;
    }
}
