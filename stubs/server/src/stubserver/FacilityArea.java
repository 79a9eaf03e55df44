// Part of the backend stand-in (stubs/server): sports, specialities and facilities.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Individual sports (dr/cdetail/save_sport_details, read back by dr/cdetail/all_sports_details),
 * instructor specialities, and the facility forms of academies, sports clubs, virtual sports clubs and
 * institutions, with facility photos.
 * Facility forms post their counts under form keys; they are kept per user and scope ("club",
 * "virtual", "academy", "edu", and "other"/"virtual_other" for the clubs' other facilities) in table
 * "fac_values" {userId, scope, key, value}. The readers answer every key their caller reads
 * (seed table fac_readkeys), filled through the seed table fac_keymap {scope, post, read, name}.
 */
public class FacilityArea implements Area {
    static final String VALUES = "fac_values";
    static final String OTHER_KEYS = "double_rooms single_occupancy suits bed_facility banquet_hall card_room bridge_rooms "
            + "rummy_room conference_room health_facility library_facility rest_bar";

    @Override
    public Object handle(Req req) throws Exception {
        String p = req.path;
        switch (p) {
            case "dr/cdetail/save_sport_details":
                return saveSport(req);
            case "dr/cdetail/all_sports_details":
                return allSports(req.s("userId"));
            case "dr/instadv_dtl/fitness_feed":
            case "dr/instadv_dtl/gym_feed":
            case "dr/instadv_dtl/nutritionist_feed":
            case "dr/instadv_dtl/phy_feed":
            case "dr/instadv_dtl/trainer_feed":
            case "dr/instadv_dtl/yoga_feed":
            case "dr/instadv_dtl/diet_feed_spec":
                return saveSpec(req, "spec");
            case "dr/instadv_dtl/diet_feed_area":
                return saveSpec(req, "aop");
            case "dr/instadv_dtl/get_inst_sports_by_id":
                return specs(req.s("userId"));
            case "dr/club_detail/add_club_sports_facility_show_or_not":
                return showOrNot(req, "club");
            case "dr/club_detail/add_virtual_sports_facility_show_or_not":
                return showOrNot(req, "virtual");
            case "dr/club_detail/get_all_club_sports_facility":
                return facilities(req.s("userId"), "club", "club");
            case "dr/club_detail/get_all_virtual_sports_club_sports_facility":
                return facilities(req.s("userId"), "virtual", "virtual");
            case "dr/club_detail/get_all_club_facility":
                return facilities(req.s("userId"), "other", "other");
            case "dr/club_detail/get_all_virtual_sports_club_facility":
                return facilities(req.s("userId"), "virtual_other", "other");
            case "dr/academy_detail/get_all_academy_facility":
                return facilities(req.s("userId"), "academy", "academy");
            case "dr/inst_detail/school_advance_profile":
            case "dr/inst_detail/college_advance_profile":
                return facilities(req.s("userId"), "edu", "edu");
            case "dr/club_detail/get_all_user_sports_facility_added_for_virtual_sports_club":
                return addedFacilities(req.s("userId"));
            case "dr/club_detail/upload_facility_image":
                return uploadImage(req);
            case "dr/club_detail/view_facility_image":
                return viewImages(req);
            default:
                if (isFacilityForm(p)) return saveFacility(req);
                return null;
        }
    }

    private static JsonObject reply(String statusKey, String status, String msgKey, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty(statusKey, status);
        o.addProperty(msgKey, msg);
        return o;
    }

    // ------------------------------------------------------------------ individual sports

    /** POST {userId, sport (the reader's lower-case key), mode, the sport's attribute keys} -> {status success|error, msg}. */
    private Object saveSport(Req req) {
        String sport = req.s("sport");
        if (AuthArea.userById(req.s("userId")) == null || sport.isEmpty())
            return reply("status", "error", "msg", "Unknown user or sport !!");
        JsonObject attrs = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
            if (e.getKey().equals("userId") || e.getKey().equals("sport") || e.getKey().equals("mode")) continue;
            if (e.getValue().getAsString().trim().isEmpty())
                return reply("status", "error", "msg", "Enter every detail of " + sport + " !!");
            attrs.add(e.getKey(), e.getValue());
        }
        if (attrs.size() == 0) return reply("status", "error", "msg", "No details given !!");
        synchronized (Store.class) {
            Store.delete("fac_user_sports", o -> Store.str(o, "userId").equals(req.s("userId")) && Store.str(o, "sport").equals(sport));
            JsonObject r = new JsonObject();
            r.addProperty("userId", req.s("userId"));
            r.addProperty("sport", sport);
            r.add("attrs", attrs);
            Store.insert("fac_user_sports", null, r);
        }
        return reply("status", "success", "msg", "Sport details saved");
    }

    /** {result Success, sportData {sport [keys], <key> {attributes}}} ({} when nothing is stored). */
    private Object allSports(String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "Success");
        JsonObject data = new JsonObject();
        List<JsonObject> rows = Store.where("fac_user_sports", "userId", userId);
        if (!rows.isEmpty()) {
            JsonArray names = new JsonArray();
            for (JsonObject r : rows) {
                names.add(Store.str(r, "sport"));
                data.add(Store.str(r, "sport"), r.get("attrs").deepCopy());
            }
            data.add("sport", names);
        }
        o.add("sportData", data);
        return o;
    }

    // ------------------------------------------------------------------ instructor specialities

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        } else {
            for (String x : e.getAsString().replace("[", "").replace("]", "").replace("\"", "").split(","))
                if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    /** POST {userId, specialities [..]} -> {status success|error, msg}; kept as the user's "spec" or "aop" list. */
    private Object saveSpec(Req req, String kind) {
        List<String> items = strings(req.json.get("specialities"));
        if (AuthArea.userById(req.s("userId")) == null || items.isEmpty())
            return reply("status", "error", "msg", "Nothing selected !!");
        synchronized (Store.class) {
            Store.delete("fac_specs", o -> Store.str(o, "userId").equals(req.s("userId")) && Store.str(o, "kind").equals(kind));
            JsonObject r = new JsonObject();
            r.addProperty("userId", req.s("userId"));
            r.addProperty("kind", kind);
            r.addProperty("items", String.join(",", items));
            Store.insert("fac_specs", null, r);
        }
        return reply("status", "success", "msg", "Saved");
    }

    /** {status Success, data {specialities {specialities_id "a,b", area_of_practise "x,y"}}} */
    private Object specs(String userId) {
        JsonObject s = new JsonObject();
        s.addProperty("specialities_id", spec(userId, "spec"));
        s.addProperty("area_of_practise", spec(userId, "aop"));
        JsonObject data = new JsonObject();
        data.add("specialities", s);
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("data", data);
        return o;
    }

    private static String spec(String userId, String kind) {
        List<JsonObject> l = Store.where("fac_specs", o -> Store.str(o, "userId").equals(userId) && Store.str(o, "kind").equals(kind));
        return l.isEmpty() ? "" : Store.str(l.get(0), "items");
    }

    // ------------------------------------------------------------------ facilities

    static boolean isFacilityForm(String p) {
        if (!(p.startsWith("dr/club_detail/") || p.startsWith("dr/academy_detail/") || p.startsWith("dr/inst_detail/"))) return false;
        String last = p.substring(p.lastIndexOf('/') + 1);
        return !last.startsWith("get_") && !last.startsWith("save_") && !last.startsWith("manage_")
                && !last.contains("adv_dtl") && !last.contains("advance_profile")
                && (last.contains("_form") || last.endsWith("_sport_club") || last.endsWith("_sports_club")
                || last.endsWith("_academy_feed") || last.endsWith("_academy") || last.startsWith("add_"));
    }

    static String scopeOf(String path, String key) {
        boolean other = (" " + OTHER_KEYS + " ").contains(" " + key + " ");
        if (path.startsWith("dr/academy_detail/")) return "academy";
        if (path.startsWith("dr/inst_detail/")) return "edu";
        if (path.contains("virtual")) return other ? "virtual_other" : "virtual";
        return other ? "other" : "club";
    }

    /** A facility form: every posted key but userId is kept under the user's scope; {status success|error, msg}. */
    private Object saveFacility(Req req) {
        String userId = req.s("userId");
        if (AuthArea.userById(userId) == null) return reply("status", "error", "msg", "Unknown user !!");
        int n = 0;
        synchronized (Store.class) {
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                String key = e.getKey();
                if (key.equals("userId") || e.getValue().isJsonNull()) continue;
                String scope = scopeOf(req.path, key);
                Store.delete(VALUES, o -> Store.str(o, "userId").equals(userId) && Store.str(o, "scope").equals(scope)
                        && Store.str(o, "key").equals(key));
                JsonObject r = new JsonObject();
                r.addProperty("userId", userId);
                r.addProperty("scope", scope);
                r.addProperty("key", key);
                r.addProperty("value", e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                Store.insert(VALUES, null, r);
                n++;
            }
        }
        if (n == 0) return reply("status", "error", "msg", "No data entered !!");
        return reply("status", "success", "msg", "Facility saved");
    }

    /** POST {userId, spo_facility "1"|"0"} -> {status success|error, msg}; "0" drops the scope's sport facilities. */
    private Object showOrNot(Req req, String scope) {
        String userId = req.s("userId");
        String v = req.s("spo_facility");
        if (AuthArea.userById(userId) == null || !(v.equals("1") || v.equals("0")))
            return reply("status", "error", "msg", "Select Yes or No !!");
        synchronized (Store.class) {
            Store.delete("fac_show", o -> Store.str(o, "userId").equals(userId) && Store.str(o, "scope").equals(scope));
            JsonObject r = new JsonObject();
            r.addProperty("userId", userId);
            r.addProperty("scope", scope);
            r.addProperty("show", v);
            Store.insert("fac_show", null, r);
            if (v.equals("0"))
                Store.delete(VALUES, o -> Store.str(o, "userId").equals(userId) && Store.str(o, "scope").equals(scope));
        }
        return reply("status", "success", "msg", v.equals("1") ? "Facilities shown" : "Facilities removed");
    }

    /** The read key a posted key goes to for the scope ("edu" keys are read as posted). */
    static String readKey(String keymapScope, String post) {
        for (JsonObject m : Store.where("fac_keymap", "scope", keymapScope))
            if (Store.str(m, "post").equals(post)) return Store.str(m, "read");
        return post;
    }

    /** {status success, sportData {facilityAvailable "1"|"0", facilityDetails {every read key: stored value or ""}}} */
    private Object facilities(String userId, String scope, String keyScope) {
        List<JsonObject> vals = Store.where(VALUES, o -> Store.str(o, "userId").equals(userId) && Store.str(o, "scope").equals(scope));
        JsonObject det = new JsonObject();
        for (JsonObject k : Store.where("fac_readkeys", "scope", keyScope)) det.addProperty(Store.str(k, "key"), "");
        String mapScope = keyScope.equals("other") ? "other" : scope.equals("virtual") ? "virtual" : keyScope;
        for (JsonObject v : vals) det.addProperty(readKey(mapScope, Store.str(v, "key")), Store.str(v, "value"));
        JsonObject data = new JsonObject();
        // The club's Yes/No choice decides; without one, stored facilities do.
        List<JsonObject> show = Store.where("fac_show", o -> Store.str(o, "userId").equals(userId) && Store.str(o, "scope").equals(scope));
        data.addProperty("facilityAvailable", show.isEmpty() ? (vals.isEmpty() ? "0" : "1") : Store.str(show.get(0), "show"));
        data.add("facilityDetails", det);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("sportData", data);
        return o;
    }

    static String viewName(String name) {
        switch (name) {
            case "TT": return "Table Tennis";
            case "Pool": return "Pool Table";
            case "Pistol": return "Shooting";
            case "Xtra": return "Others";
            default: return name;
        }
    }

    /** Facility names of a user (over every scope), each with a fixed numeric id, in a stable order. */
    static Map<String, String> added(String userId) {
        Map<String, String> out = new LinkedHashMap<>();
        List<String> all = new ArrayList<>();
        for (JsonObject m : Store.table("fac_keymap")) {
            String n = viewName(Store.str(m, "name"));
            if (!n.isEmpty() && !n.equals("Other") && !all.contains(n)) all.add(n);
        }
        for (JsonObject v : Store.where(VALUES, "userId", userId)) {
            String scope = Store.str(v, "scope");
            if (scope.endsWith("other") || Store.str(v, "value").trim().isEmpty() || Store.str(v, "value").equals("0")) continue;
            String name = "";
            for (JsonObject m : Store.table("fac_keymap"))
                if (Store.str(m, "post").equals(Store.str(v, "key")) && !Store.str(m, "name").isEmpty()) { name = viewName(Store.str(m, "name")); break; }
            if (name.isEmpty()) continue;
            out.put(String.valueOf(all.indexOf(name) + 1), name);
        }
        return out;
    }

    /** POST {userId} -> {status success|error, message, return_data [{sport_facility_id, sport_facility_view_name}]} */
    private Object addedFacilities(String userId) {
        if (AuthArea.userById(userId) == null) return reply("status", "error", "message", "Unknown user !!");
        JsonArray a = new JsonArray();
        for (Map.Entry<String, String> e : added(userId).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("sport_facility_id", e.getKey());
            o.addProperty("sport_facility_view_name", e.getValue());
            a.add(o);
        }
        JsonObject o = reply("status", "success", "message", a.size() == 0 ? "No facility added yet" : "");
        o.add("return_data", a);
        return o;
    }

    /** Multipart, json {userId, facility (an id of the list above)}, part userImage -> {status success|error, msg, path}. */
    private Object uploadImage(Req req) {
        String userId = req.s("userId");
        byte[] img = req.parts.get("userImage");
        if (AuthArea.userById(userId) == null || img == null || img.length == 0)
            return reply("status", "error", "msg", "No image received !!");
        if (!added(userId).containsKey(req.s("facility")))
            return reply("status", "error", "msg", "Unknown facility !!");
        String path = StubServer.baseUrl() + Store.putFile(req.partFileNames.getOrDefault("userImage", "facility.png"), img);
        JsonObject r = new JsonObject();
        r.addProperty("img_file_id", Store.newId());
        r.addProperty("userId", userId);
        r.addProperty("sport_facility_id", req.s("facility"));
        r.addProperty("path", path);
        Store.insert("fac_images", null, r);
        JsonObject o = reply("status", "success", "msg", "Image uploaded");
        o.addProperty("path", path);
        return o;
    }

    /** POST {userId, facility} -> {status success, imgs [{img_file_id, path, sport_facility_id}]} */
    private Object viewImages(Req req) {
        List<JsonObject> l = Store.where("fac_images", o -> Store.str(o, "userId").equals(req.s("userId"))
                && Store.str(o, "sport_facility_id").equals(req.s("facility")));
        JsonArray a = new JsonArray();
        for (JsonObject r : l) {
            JsonObject x = new JsonObject();
            x.addProperty("img_file_id", Store.str(r, "img_file_id"));
            x.addProperty("path", Store.str(r, "path"));
            x.addProperty("sport_facility_id", Store.str(r, "sport_facility_id"));
            a.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("imgs", a);
        return o;
    }
}
