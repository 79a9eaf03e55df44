// Part of the backend stand-in (stubs/server): the member home (notifications, push registration, people
// search, connections made through search, the user-info popup).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tables:
 * - "connections" {connectionId, userId (who asked), friendId (who was asked), status "pending"|"connected",
 *   requestMessage, requestedAt, acceptedAt}. Seen from a viewer, another member is "a" (the viewer), "b" (not
 *   connected), "c" (asked the viewer), "d" (asked by the viewer) or "e" (connected), as the app's screens read it.
 * - "notifications" {noteId, userId (recipient), typeId "3".."12", subName "act"|"info", title, msg, dateTime,
 *   readFlag "0"|"1", done "0"|"1" (an act answered), otherId (who caused it), connectionId, data_id, post_id,
 *   notification_id}. Other areas add theirs with {@link #notify}; accepting/declining an invite is kept in
 *   "invite_responses" {userId, typeId, data_id, post_id, notification_id, response}.
 * - "pushes" {userId, regId, id, title, price}: the push messages the stand-in "sends" (GCM payload keys).
 * Profile fields read from the users row when present (the profile area keeps them there): fullName, image, dob,
 * mobile, address, city, cityId, mainSport, mainSportId, sports, sportIds, experience, facilities.
 */
public class MemberArea implements Area {

    /** Type id -> [sub name, group name], as the app's notification screens name them. */
    static final Map<String, String[]> TYPES = new LinkedHashMap<>();
    static {
        TYPES.put("3", new String[]{"act", "Connection"});
        TYPES.put("4", new String[]{"info", "Connection"});
        TYPES.put("5", new String[]{"act", "Event"});
        TYPES.put("6", new String[]{"info", "Event"});
        TYPES.put("7", new String[]{"act", "Team & Trial"});
        TYPES.put("8", new String[]{"info", "Team & Trial"});
        TYPES.put("9", new String[]{"act", "Tournament"});
        TYPES.put("10", new String[]{"info", "Tournament"});
        TYPES.put("11", new String[]{"info", "Slot booking"});
        TYPES.put("12", new String[]{"info", "Message"});
    }

    /** Path suffix of getdata/not_stats/... -> type id. */
    static final Map<String, String> LISTS = new LinkedHashMap<>();
    static {
        LISTS.put("get_all_connection_act", "3");
        LISTS.put("get_all_connection_info", "4");
        LISTS.put("get_all_event_act", "5");
        LISTS.put("get_all_event_info", "6");
        LISTS.put("get_all_team_n_trial_act", "7");
        LISTS.put("get_all_team_n_trial_info", "8");
        LISTS.put("get_all_tm_act", "9");
        LISTS.put("get_all_tm_info", "10");
        LISTS.put("get_all_slot_booking_info", "11");
        LISTS.put("get_all_gcmmsg_info", "12");
    }

    @Override
    public Object handle(Req req) throws Exception {
        String p = req.path;
        if (p.equals("getdata/not_stats")) return notStats(req.s("userId"));
        if (p.equals("getdata/not_stats/read_nt")) return readNote(req);
        if (p.startsWith("getdata/not_stats/") && LISTS.containsKey(p.substring(18))) {
            return noteList(req.s("userId"), LISTS.get(p.substring(18)));
        }
        switch (p) {
            case "image_manager/get_profile_image":
                return profileImage(req.s("userId"));
            case "gcmserver/register/req":
                return registerPush(req);
            case "search/my_search":
                return search(req);
            case "ajax/get/user_info":
                return userInfo(req.s("selfId"), req.s("userId"));
            case "ajax/act/add_conn_req":
                return addConnection(req.s("userId"), req.s("receiverId"));
            case "ajax/act/search_confirm_conn_req":
                return confirmConnection(req.s("userId"), req.s("receiverId"));
            case "ajax/act/confirm_conn_req":
                return confirmConnection(req.s("userId"), other(req));
            case "ajax/act/decline_conn_req":
                return dropConnection(req.s("userId"), other(req), "decline");
            case "ajax/act/cancel_conn_req":
                return dropConnection(req.s("userId"), other(req), "cancel");
            case "ajax/act/remove_conn_req":
                return dropConnection(req.s("userId"), other(req), "remove");
            case "ajax/get/accept_schedule_invite_user":
                return answerInvite(req, "5", "accepted");
            case "ajax/get/decline_schedule_invite_user":
                return answerInvite(req, "5", "declined");
            case "ajax/get/accept_team_trial_invite_user":
                return answerInvite(req, "7", "accepted");
            case "ajax/get/decline_team_trial_invite_user":
                return answerInvite(req, "7", "declined");
            case "ajax/get/decline_tm_sport_invite_user":
                return answerInvite(req, "9", "declined");
            default:
                return null;
        }
    }

    /** The other member of a connection call: Search sends receiverId, the notification screen receiver. */
    private static String other(Req req) {
        return req.s("receiverId").isEmpty() ? req.s("receiver") : req.s("receiverId");
    }

    static String now() {
        return new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.US).format(new Date());
    }

    static String name(JsonObject u) {
        if (u == null) return "";
        String n = Store.str(u, "fullName");
        if (n.isEmpty()) n = Store.str(profileOf(u), "fullName");
        return n.isEmpty() ? Store.str(u, "username") : n;
    }

    /**
     * What the profile screens stored for the member (ProfileArea's "prof_basic" row), with the names of its
     * city and main sport: fullName, image, dob, mobile, address, city, cityId, mainSport, mainSportId.
     * Fields set on the users row itself win.
     */
    static JsonObject profileOf(JsonObject u) {
        JsonObject p = new JsonObject();
        if (u == null) return p;
        JsonObject b = Store.first("prof_basic", "userId", Store.str(u, "userId"));
        if (b != null) {
            p.addProperty("fullName", Store.str(b, "fullName"));
            p.addProperty("image", Store.str(b, "profile_pic_path"));
            p.addProperty("dob", Store.str(b, "dob"));
            p.addProperty("mobile", Store.str(b, "mobile").isEmpty() ? Store.str(b, "contact_no_1") : Store.str(b, "mobile"));
            p.addProperty("address", Store.str(b, "address"));
            p.addProperty("cityId", Store.str(b, "cityId"));
            JsonObject c = Store.first("prof_cities", "cityId", Store.str(b, "cityId"));
            p.addProperty("city", Store.str(c, "cityName"));
            p.addProperty("mainSport", Store.str(b, "mainSport"));
            JsonObject sp = Store.first("prof_sports", "sportName", Store.str(b, "mainSport"));
            p.addProperty("mainSportId", Store.str(sp, "sportId"));
        }
        for (String k : new String[]{"fullName", "image", "dob", "mobile", "address", "city", "cityId", "mainSport",
                "mainSportId", "sports", "sportIds", "experience", "facilities"}) {
            if (!Store.str(u, k).isEmpty()) p.addProperty(k, Store.str(u, k));
        }
        return p;
    }

    /** A profile field of the member (see profileOf). */
    static String pf(JsonObject u, String key) {
        return Store.str(profileOf(u), key);
    }

    // ---------------------------------------------------------------- notifications

    /**
     * Adds a notification for a member (typeId "3".."12"; data: connectionId or data_id/post_id/notification_id)
     * and records the push message the member's device would get.
     */
    public static JsonObject notify(String userId, String typeId, String otherId, String title, String msg, JsonObject data) {
        JsonObject n = new JsonObject();
        n.addProperty("userId", userId);
        n.addProperty("typeId", typeId);
        n.addProperty("subName", TYPES.containsKey(typeId) ? TYPES.get(typeId)[0] : "info");
        n.addProperty("title", title);
        n.addProperty("msg", msg);
        n.addProperty("dateTime", now());
        n.addProperty("readFlag", "0");
        n.addProperty("done", "0");
        n.addProperty("otherId", otherId);
        if (data != null) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : data.entrySet()) n.add(e.getKey(), e.getValue());
        }
        Store.insert("notifications", "noteId", n);
        JsonObject u = AuthArea.userById(userId);
        JsonObject push = new JsonObject();
        push.addProperty("userId", userId);
        push.addProperty("regId", Store.str(u, "regId"));
        push.addProperty("id", typeId);
        push.addProperty("title", title);
        push.addProperty("price", msg);
        Store.insert("pushes", null, push);
        return n;
    }

    /** Notifications that count: open requests (act) or unread news (info). */
    private static boolean counts(JsonObject n) {
        return "act".equals(Store.str(n, "subName")) ? "0".equals(Store.str(n, "done")) : "0".equals(Store.str(n, "readFlag"));
    }

    // POST getdata/not_stats {userId} -> {status success, res [{id, name, subname, count, is_root, last_sync}]}
    private Object notStats(String userId) {
        List<JsonObject> mine = Store.where("notifications", "userId", userId);
        JsonArray res = new JsonArray();
        int act = 0, info = 0;
        for (Map.Entry<String, String[]> t : TYPES.entrySet()) {
            int count = 0, any = 0;
            for (JsonObject n : mine) {
                if (!t.getKey().equals(Store.str(n, "typeId"))) continue;
                any++;
                if (counts(n)) count++;
            }
            if ("act".equals(t.getValue()[0])) act += count; else info += count;
            if (any > 0) res.add(statRow(t.getKey(), t.getValue()[1], t.getValue()[0], count, "0"));
        }
        res.add(statRow("1", "Requests", "act", act, "1"));
        res.add(statRow("2", "Notifications", "info", info, "1"));
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("res", res);
        return o;
    }

    private static JsonObject statRow(String id, String name, String sub, int count, String root) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("name", name);
        r.addProperty("subname", sub);
        r.addProperty("count", String.valueOf(count));
        r.addProperty("is_root", root);
        r.addProperty("last_sync", now());
        return r;
    }

    // POST getdata/not_stats/get_all_..._act|info {userId} -> {status success, res [...]} (newest first)
    private Object noteList(String userId, String typeId) {
        boolean act = "act".equals(TYPES.get(typeId)[0]);
        List<JsonObject> rows = Store.where("notifications",
                n -> userId.equals(Store.str(n, "userId")) && typeId.equals(Store.str(n, "typeId"))
                        && (!act || "0".equals(Store.str(n, "done"))));
        Collections.reverse(rows);
        JsonArray res = new JsonArray();
        for (JsonObject n : rows) {
            JsonObject other = AuthArea.userById(Store.str(n, "otherId"));
            JsonObject r = new JsonObject();
            r.addProperty("note_id", Store.str(n, "noteId"));
            r.addProperty("type_id", typeId);
            r.addProperty("type_sub_name", Store.str(n, "subName"));
            r.addProperty("ack_datetime", Store.str(n, "dateTime"));
            r.addProperty("note_title", Store.str(n, "title"));
            r.addProperty("note_msg", Store.str(n, "msg"));
            r.addProperty("read_flag", Store.str(n, "readFlag"));
            r.addProperty("otheruser_id", Store.str(n, "otherId"));
            r.addProperty("otheruser_type", Store.str(other, "childName"));
            r.addProperty("otheruser_name", name(other));
            r.addProperty("otheruser_image_url", pf(other, "image"));
            r.addProperty("otheruser_location", pf(other, "city"));
            if (typeId.equals("3") || typeId.equals("4")) {
                JsonObject c = Store.first("connections", "connectionId", Store.str(n, "connectionId"));
                JsonObject cd = new JsonObject();
                cd.addProperty("connectionStatus", c == null ? "b" : statusFor(userId, Store.str(n, "otherId")));
                cd.addProperty("requestMessage", Store.str(c, "requestMessage"));
                cd.addProperty("connectionId", Store.str(n, "connectionId"));
                r.add("connectionData", cd);
            } else {
                JsonObject sd = new JsonObject();
                boolean camel = typeId.equals("11");
                sd.addProperty(camel ? "dataId" : "data_id", Store.str(n, "data_id"));
                sd.addProperty(camel ? "postId" : "post_id", Store.str(n, "post_id"));
                sd.addProperty("notification_id", Store.str(n, "notification_id"));
                r.add("schedule_data", sd);
            }
            res.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("res", res);
        return o;
    }

    // POST getdata/not_stats/read_nt {userId, receiver, type, post_id, notification_id, notification_data_id}
    private Object readNote(Req req) {
        String userId = req.s("userId"), type = req.s("type"), other = req.s("receiver"), nid = req.s("notification_id");
        int marked = 0;
        synchronized (Store.class) {
            for (JsonObject n : Store.where("notifications", "userId", userId)) {
                boolean match = !type.isEmpty()
                        ? type.equals(Store.str(n, "typeId")) && other.equals(Store.str(n, "otherId"))
                        : !nid.isEmpty() && nid.equals(Store.str(n, "notification_id"));
                if (match && "0".equals(Store.str(n, "readFlag"))) {
                    n.addProperty("readFlag", "1");
                    marked++;
                }
            }
        }
        return result(marked > 0, marked > 0 ? "Marked as read" : "Nothing to mark");
    }

    /** Marks the open act notifications of this kind between the two members as answered. */
    private static void closeActs(String userId, String typeId, String otherId) {
        synchronized (Store.class) {
            for (JsonObject n : Store.where("notifications", "userId", userId)) {
                if (typeId.equals(Store.str(n, "typeId")) && otherId.equals(Store.str(n, "otherId"))) {
                    n.addProperty("done", "1");
                    n.addProperty("readFlag", "1");
                }
            }
        }
    }

    // POST ajax/get/(accept|decline)_..._invite_user {userId, receiver, post_id, notification_id, notification_data_id}
    private Object answerInvite(Req req, String typeId, String response) {
        String userId = req.s("userId");
        JsonObject note = null;
        synchronized (Store.class) {
            for (JsonObject n : Store.where("notifications", "userId", userId)) {
                if (typeId.equals(Store.str(n, "typeId")) && "0".equals(Store.str(n, "done"))
                        && req.s("notification_id").equals(Store.str(n, "notification_id"))
                        && req.s("post_id").equals(Store.str(n, "post_id"))) {
                    note = n;
                }
            }
            if (note == null) return result(false, "No such invitation");
            note.addProperty("done", "1");
            note.addProperty("readFlag", "1");
            note.addProperty("response", response);
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("typeId", typeId);
        r.addProperty("data_id", Store.str(note, "data_id"));
        r.addProperty("post_id", Store.str(note, "post_id"));
        r.addProperty("notification_id", Store.str(note, "notification_id"));
        r.addProperty("response", response);
        Store.insert("invite_responses", null, r);
        String inviter = Store.str(note, "otherId");
        if (!inviter.isEmpty()) {
            JsonObject data = new JsonObject();
            data.addProperty("data_id", Store.str(note, "data_id"));
            data.addProperty("post_id", Store.str(note, "post_id"));
            data.addProperty("notification_id", Store.str(note, "notification_id"));
            notify(inviter, String.valueOf(Integer.parseInt(typeId) + 1), userId, "Invitation " + response,
                    name(AuthArea.userById(userId)) + " " + response + " your invitation", data);
        }
        return result(true, "Invitation " + response);
    }

    /** A reply both kinds of caller read: result/status "Success"|"Failed" and message. */
    private static JsonObject result(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok ? "Success" : "Failed");
        o.addProperty("status", ok ? "Success" : "Failed");
        o.addProperty("message", message);
        return o;
    }

    // POST image_manager/get_profile_image {userId} -> {result Success, imageList: the photo's address ("" = none)}
    private Object profileImage(String userId) {
        JsonObject u = AuthArea.userById(userId);
        if (u == null) return result(false, "Unknown user");
        JsonObject o = result(true, "");
        o.addProperty("imageList", pf(u, "image"));
        return o;
    }

    // POST gcmserver/register/req {email, userId, regId} -> {status success}
    private Object registerPush(Req req) {
        JsonObject o = new JsonObject();
        JsonObject u = AuthArea.userById(req.s("userId"));
        if (u == null || req.s("regId").isEmpty()) {
            o.addProperty("status", "failed");
            return o;
        }
        AuthArea.setUserField(req.s("userId"), "regId", req.s("regId"));
        o.addProperty("status", "success");
        return o;
    }

    // ---------------------------------------------------------------- connections

    static JsonObject connectionBetween(String a, String b) {
        List<JsonObject> l = Store.where("connections",
                c -> (a.equals(Store.str(c, "userId")) && b.equals(Store.str(c, "friendId")))
                        || (b.equals(Store.str(c, "userId")) && a.equals(Store.str(c, "friendId"))));
        return l.isEmpty() ? null : l.get(0);
    }

    /** How the viewer sees the other member: a self, b none, c asked the viewer, d asked by the viewer, e connected. */
    public static String statusFor(String viewer, String other) {
        if (viewer.equals(other)) return "a";
        JsonObject c = connectionBetween(viewer, other);
        if (c == null) return "b";
        if ("connected".equals(Store.str(c, "status"))) return "e";
        return viewer.equals(Store.str(c, "userId")) ? "d" : "c";
    }

    private static JsonObject connectionData(String viewer, String other) {
        JsonObject cd = new JsonObject();
        if (viewer.isEmpty() || "0".equals(viewer) || AuthArea.userById(viewer) == null) {
            cd.addProperty("status", "Failed");
            return cd;
        }
        JsonObject c = connectionBetween(viewer, other);
        cd.addProperty("status", "Success");
        cd.addProperty("connectionStatus", statusFor(viewer, other));
        cd.addProperty("requestMessage", Store.str(c, "requestMessage"));
        cd.addProperty("connectionId", Store.str(c, "connectionId"));
        if (c == null) {
            cd.addProperty("connectionStats", "");
        } else {
            JsonObject st = new JsonObject();
            st.addProperty("connection_id", Store.str(c, "connectionId"));
            st.addProperty("user_id", Store.str(c, "userId"));
            st.addProperty("friend_id", Store.str(c, "friendId"));
            st.addProperty("user_ack_datetime", Store.str(c, "requestedAt"));
            st.addProperty("friend_ack_datetime", Store.str(c, "acceptedAt"));
            st.addProperty("req_type", "1");
            st.addProperty("req_status", "connected".equals(Store.str(c, "status")) ? "1" : "0");
            st.addProperty("update_datetime", Store.str(c, "acceptedAt").isEmpty() ? Store.str(c, "requestedAt") : Store.str(c, "acceptedAt"));
            cd.add("connectionStats", st);
        }
        return cd;
    }

    /** A member as the search list and the connection replies carry it. */
    static JsonObject listEntry(String viewer, JsonObject u) {
        String id = Store.str(u, "userId");
        JsonObject e = new JsonObject();
        e.addProperty("userImagePath", pf(u, "image"));
        e.addProperty("userId", id);
        e.addProperty("rootId", Store.str(u, "rootId"));
        e.addProperty("fullName", name(u));
        e.addProperty("parentName", Store.str(u, "parentName"));
        e.addProperty("userType", Store.str(u, "childName"));
        e.addProperty("locationName", pf(u, "city"));
        e.addProperty("sportName", pf(u, "mainSport"));
        e.addProperty("show_book", "Instructor".equals(Store.str(u, "parentName")) ? "1" : "0");
        e.add("connectionData", connectionData(viewer, id));
        return e;
    }

    private static JsonObject connectionReply(String viewer, String other, String message) {
        JsonObject o = result(true, message);
        o.addProperty("connection_status", statusFor(viewer, other));
        JsonArray list = new JsonArray();
        JsonObject u = AuthArea.userById(other);
        if (u != null) list.add(listEntry(viewer, u));
        o.add("connectionList", list);
        return o;
    }

    // POST ajax/act/add_conn_req {userId, receiverId}
    private Object addConnection(String userId, String otherId) {
        JsonObject me = AuthArea.userById(userId), other = AuthArea.userById(otherId);
        if (me == null || other == null || userId.equals(otherId)) return result(false, "Unknown member");
        JsonObject c;
        synchronized (Store.class) {
            if (connectionBetween(userId, otherId) != null) return result(false, "A connection or request already exists");
            c = new JsonObject();
            c.addProperty("userId", userId);
            c.addProperty("friendId", otherId);
            c.addProperty("status", "pending");
            c.addProperty("requestMessage", name(me) + " wants to connect with you");
            c.addProperty("requestedAt", now());
            c.addProperty("acceptedAt", "");
            Store.insert("connections", "connectionId", c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("connectionId", Store.str(c, "connectionId"));
        notify(otherId, "3", userId, "Connection request", Store.str(c, "requestMessage"), data);
        return connectionReply(userId, otherId, "Connection request sent");
    }

    // POST ajax/act/search_confirm_conn_req {userId, receiverId} / ajax/act/confirm_conn_req {userId, receiver}
    private Object confirmConnection(String userId, String otherId) {
        JsonObject c;
        synchronized (Store.class) {
            c = connectionBetween(userId, otherId);
            if (c == null || !"pending".equals(Store.str(c, "status")) || !userId.equals(Store.str(c, "friendId"))) {
                return result(false, "No connection request from this member");
            }
            c.addProperty("status", "connected");
            c.addProperty("acceptedAt", now());
        }
        closeActs(userId, "3", otherId);
        JsonObject data = new JsonObject();
        data.addProperty("connectionId", Store.str(c, "connectionId"));
        notify(otherId, "4", userId, "Connection accepted",
                name(AuthArea.userById(userId)) + " accepted your connection request", data);
        return connectionReply(userId, otherId, "Connection request accepted");
    }

    // POST ajax/act/decline_conn_req | cancel_conn_req | remove_conn_req {userId, receiverId|receiver}
    private Object dropConnection(String userId, String otherId, String how) {
        synchronized (Store.class) {
            JsonObject c = connectionBetween(userId, otherId);
            boolean ok = c != null && (how.equals("remove") ? "connected".equals(Store.str(c, "status"))
                    : "pending".equals(Store.str(c, "status"))
                    && (how.equals("decline") ? userId.equals(Store.str(c, "friendId")) : userId.equals(Store.str(c, "userId"))));
            if (!ok) return result(false, "No such connection");
            Store.delete("connections", x -> x == c);
        }
        if (how.equals("decline")) closeActs(userId, "3", otherId);
        if (how.equals("cancel")) {
            Store.delete("notifications", n -> otherId.equals(Store.str(n, "userId")) && "3".equals(Store.str(n, "typeId"))
                    && userId.equals(Store.str(n, "otherId")) && "0".equals(Store.str(n, "done")));
        }
        String msg = how.equals("decline") ? "Connection request declined"
                : how.equals("cancel") ? "Connection request cancelled" : "Connection removed";
        return connectionReply(userId, otherId, msg);
    }

    // ---------------------------------------------------------------- search and user info

    private static boolean listHas(String commaList, String value) {
        for (String s : commaList.split(",")) if (s.trim().equalsIgnoreCase(value.trim())) return true;
        return false;
    }

    // POST search/my_search {userId, category (role id), sport (sport id), city (city id), name}
    //   -> {result Success, searchList [...]}
    private Object search(Req req) {
        String viewer = req.s("userId"), cat = req.s("category"), sport = req.s("sport"), city = req.s("city"),
                text = req.s("name").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : new ArrayList<>(Store.table(AuthArea.USERS))) {
            if (Store.str(u, "userId").equals(viewer)) continue;
            if (!cat.isEmpty() && !cat.equals(Store.str(u, "childId"))) continue;
            if (!sport.isEmpty() && !sport.equals(pf(u, "mainSportId")) && !listHas(pf(u, "sportIds"), sport)) continue;
            if (!city.isEmpty() && !city.equals(pf(u, "cityId"))) continue;
            if (!text.isEmpty() && !name(u).toLowerCase(Locale.ROOT).contains(text)
                    && !Store.str(u, "username").toLowerCase(Locale.ROOT).contains(text)) continue;
            hits.add(u);
        }
        JsonArray list = new JsonArray();
        for (JsonObject u : hits) list.add(listEntry(viewer, u));
        JsonObject o = new JsonObject();
        o.addProperty("result", "Success");
        o.addProperty("message", hits.size() + " found");
        o.add("searchList", list);
        return o;
    }

    // POST ajax/get/user_info {selfId, userId} -> {result Success, mc, mdx, showexp, showsport, showfac, detailsList [...]}
    private Object userInfo(String selfId, String userId) {
        JsonObject u = AuthArea.userById(userId);
        if (u == null) return result(false, "No User Information Found !!");
        String root = Store.str(u, "rootId");
        String st = statusFor(selfId, userId);
        JsonObject o = result(true, "");
        o.addProperty("mc", root);
        o.addProperty("mdx", st.equals("a") || st.equals("e") ? "1" : "0");
        o.addProperty("showexp", "Instructor".equals(Store.str(u, "parentName")) ? "1" : "0");
        o.addProperty("showsport", "1".equals(root) ? "1" : "0");
        o.addProperty("showfac", "2".equals(root) ? "1" : "0");
        JsonObject d = new JsonObject();
        d.addProperty("userImagePath", pf(u, "image"));
        d.addProperty("userId", userId);
        d.addProperty("fullName", name(u));
        d.addProperty("type", Store.str(u, "childName"));
        d.addProperty("dob", pf(u, "dob"));
        d.addProperty("email", Store.str(u, "email"));
        d.addProperty("contact_no", pf(u, "mobile"));
        d.addProperty("address", pf(u, "address"));
        d.addProperty("city", pf(u, "city"));
        d.addProperty("total_exp", pf(u, "experience"));
        d.addProperty("my_main_sports", pf(u, "mainSport"));
        d.addProperty("added_sports", pf(u, "sports"));
        d.addProperty("facilities", pf(u, "facilities"));
        d.addProperty("show_main_sport", pf(u, "mainSport").isEmpty() ? "0" : "1");
        d.add("connectionData", connectionData(selfId, userId));
        JsonArray details = new JsonArray();
        details.add(d);
        o.add("detailsList", details);
        return o;
    }
}
