// Part of the backend stand-in (stubs/server): profile forms.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Basic details (places, photo, main sport) and the advanced details of every account type.
 * Reference lists come from seed/profile.json (tables prof_*). What a form posts is kept per user:
 * "prof_basic" (one row per userId, the keys of dr/cdetail/step1), "prof_adv" (one row per userId and
 * kind, the keys of the kind's save), "prof_images" (uploaded photos); the readers answer from them.
 * A first save moves the account's basicStep on ("1" after the basic form, "2" after the advanced one).
 */
public class ProfileArea implements Area {
    static final String BASIC = "prof_basic";
    static final String ADV = "prof_adv";

    @Override
    public Object handle(Req req) throws Exception {
        String p = req.path;
        switch (p) {
            // ---- reference lists
            case "get_country_list":
                return list("prof_countries", null, null);
            case "get_state_list":
                return wrap("result", "Success", "stateList", list("prof_states", "countryId", req.s("country")));
            case "get_city_list":
                return wrap("result", "Success", "cityList", list("prof_cities", "stateId", req.s("state")));
            case "ajax/ref/get_height_list":
                return wrap("result", "Success", "heightList", list("prof_heights", null, null));
            case "ajax/ref/get_weight_list":
                return wrap("result", "Success", "weightList", list("prof_weights", null, null));
            case "ajax/ref/get_hobby_list":
                return wrap("status", "Success", "hobbyList", list("prof_hobbies", null, null));
            case "ajax/ref/get_sport_list":
                return wrap("result", "Success", "sportList", list("prof_sports", null, null));
            case "ajax/ref/get_sports_activity_list":
                return wrap("status", "Success", "sportList", list("prof_sport_activities", null, null));
            case "ajax/ref/get_psu_list":
                return wrap("status", "Success", "psuList", list("prof_psu", null, null));
            case "ajax/ref/get_gov_org_list":
                return wrap("status", "Success", "gov_org_list", list("prof_gov_org", null, null));
            // ---- basic details
            case "dr/cdetail/step1":
            case "dr/cdetail/edit_basic_detail":
                return saveBasic(req, p.endsWith("step1"));
            case "profile/get_basic_details":
                return basicDetails(req.s("userId"));
            case "profile/main_sport":
                return mainSport(req);
            case "ajax/upload/profileimage":
                return uploadProfileImage(req);
            // ---- advanced details (saves)
            case "ajax/advp/add_player_adv_dtl":
            case "ajax/advp/add_instructor_adv_dtl":
            case "ajax/advp/add_parent_adv_dtl":
            case "ajax/advp/add_fan_adv_dtl":
            case "ajax/advp/add_embassy_adv_dtl":
            case "ajax/advp/add_cor_adv_dtl":
            case "ajax/advp/add_eve_mngr_adv_dtl":
            case "ajax/advp/add_psu_adv_dtl":
            case "ajax/advp/add_gov_org_adv_dtl":
            case "ajax/advp/add_gov_aided_adv_dtl":
            case "dr/academy_detail/add_academy_adv_dtl":
            case "dr/club_detail/save_adv_club":
            case "dr/club_detail/save_virtual_sports_adv_club":
                return saveAdv(req, kindOf(p), "result", "Success", "message");
            case "dr/inst_detail/save_adv_school":
            case "dr/inst_detail/save_adv_college":
                return saveAdv(req, kindOf(p), "status", "success", "msg");
            case "dr/inst_detail/manage_sports_school":
            case "dr/inst_detail/manage_sports":
                return manageSports(req);
            // ---- advanced details (reads)
            case "schools/get_school_adv_details":
                return eduDetails(req.s("userId"), "school");
            case "college/get_college_adv_details":
                return eduDetails(req.s("userId"), "college");
            case "upf/user/get_player_advance_details":
            case "upf/user/get_instructor_advance_details":
            case "upf/user/get_parent_advance_details":
            case "upf/user/get_fan_advance_details":
                return individualDetails(req.s("userId"), p.substring("upf/user/get_".length(), p.indexOf("_advance")));
            case "upf/user/get_embassy_advance_details":
                return institutionDetails(req.s("userId"), "embassy");
            case "upf/user/get_corporate_advance_details":
                return institutionDetails(req.s("userId"), "cor");
            case "upf/user/get_event_manager_advance_details":
                return institutionDetails(req.s("userId"), "eve_mngr");
            case "upf/user/get_academy_advance_details":
                return institutionDetails(req.s("userId"), "academy");
            case "upf/user/get_psu_advance_details":
                return institutionDetails(req.s("userId"), "psu");
            case "upf/user/get_gov_org_advance_details":
                return institutionDetails(req.s("userId"), "gov_org");
            case "upf/user/get_gov_aided_advance_details":
                return institutionDetails(req.s("userId"), "gov_aided");
            case "upf/user/get_sports_club_advance_details":
                return institutionDetails(req.s("userId"), "club");
            case "upf/user/get_virtual_sports_club_advance_details":
                return institutionDetails(req.s("userId"), "virtual_sports");
            default:
                return null;
        }
    }

    /** The kind under which an advanced save is kept: the path's word that names the account type. */
    static String kindOf(String path) {
        String[] kinds = {"player", "instructor", "parent", "fan", "embassy", "cor", "eve_mngr", "psu", "gov_org",
                "gov_aided", "academy", "virtual_sports", "club", "school", "college"};
        for (String k : kinds) {
            if (path.contains("_" + k + "_") || path.contains("/" + k + "_") || path.endsWith("_" + k)) return k;
        }
        return path;
    }

    private static JsonArray list(String table, String field, String value) {
        List<JsonObject> rows = field == null ? Store.table(table) : Store.where(table, field, value);
        return Store.array(rows);
    }

    private static JsonObject wrap(String statusKey, String status, String listKey, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty(statusKey, status);
        o.add(listKey, list);
        return o;
    }

    private static JsonObject reply(String statusKey, String status, String msgKey, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty(statusKey, status);
        o.addProperty(msgKey, msg);
        return o;
    }

    /** The stored row of a user (and kind), or null. */
    static JsonObject row(String table, String userId, String kind) {
        List<JsonObject> l = Store.where(table, o -> Store.str(o, "userId").equals(userId)
                && (kind == null || Store.str(o, "kind").equals(kind)));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** Replaces the user's row (of this kind) with the posted keys. */
    static JsonObject keep(String table, Req req, String kind) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.json.entrySet()) r.add(e.getKey(), e.getValue());
        if (kind != null) r.addProperty("kind", kind);
        String userId = req.s("userId");
        synchronized (Store.class) {
            Store.delete(table, o -> Store.str(o, "userId").equals(userId)
                    && (kind == null || Store.str(o, "kind").equals(kind)));
            Store.insert(table, null, r);
        }
        return r;
    }

    private Object saveBasic(Req req, boolean first) {
        if (AuthArea.userById(req.s("userId")) == null) return reply("result", "Failed", "message", "Unknown user !!");
        if (req.s("countryId").isEmpty() || req.s("stateId").isEmpty() || req.s("cityId").isEmpty())
            return reply("result", "Failed", "message", "Select Country, State and City !!");
        JsonObject old = row(BASIC, req.s("userId"), null);
        JsonObject r = keep(BASIC, req, null);
        // The form never sends the photo it uploaded; keep the one stored.
        if (old != null && r.get("profile_pic_path") != null && Store.str(r, "profile_pic_path").isEmpty())
            r.addProperty("profile_pic_path", Store.str(old, "profile_pic_path"));
        if (old != null && old.has("mainSport")) r.addProperty("mainSport", Store.str(old, "mainSport"));
        if (first) AuthArea.setUserField(req.s("userId"), "basicStep", "1");
        return reply("result", "Success", "message", first ? "Basic details saved" : "Basic details updated");
    }

    private static String nameOf(String table, String idKey, String id, String nameKey) {
        JsonObject o = Store.first(table, idKey, id);
        return o == null ? "" : Store.str(o, nameKey);
    }

    /** {result Success, dataList [{ind_fn, ind_mn, ind_ln, ind_nn, fullName, mobile, contact, locationName, city, state, country, pinCode, dob, gender}]} */
    private Object basicDetails(String userId) {
        JsonObject b = row(BASIC, userId, null);
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        if (b == null) {
            o.addProperty("result", "Failed");
            o.add("dataList", data);
            return o;
        }
        JsonObject d = new JsonObject();
        d.addProperty("ind_fn", Store.str(b, "firstName"));
        d.addProperty("ind_mn", Store.str(b, "middleName"));
        d.addProperty("ind_ln", Store.str(b, "lastName"));
        d.addProperty("ind_nn", Store.str(b, "nickName"));
        // The form's fullName field is the institution's name; an individual's name is made of its parts.
        d.addProperty("fullName", !"1".equals(Store.str(AuthArea.userById(userId), "rootId")) ? Store.str(b, "fullName")
                : String.join(" ", java.util.stream.Stream.of("firstName", "middleName", "lastName").map(k -> Store.str(b, k).trim())
                .filter(x -> !x.isEmpty()).toArray(String[]::new)));
        d.addProperty("mobile", Store.str(b, "mobile"));
        d.addProperty("contact", Store.str(b, "contact_no_1"));
        d.addProperty("locationName", Store.str(b, "address"));
        d.addProperty("city", nameOf("prof_cities", "cityId", Store.str(b, "cityId"), "cityName"));
        d.addProperty("state", nameOf("prof_states", "stateId", Store.str(b, "stateId"), "StateName"));
        d.addProperty("country", nameOf("prof_countries", "countryId", Store.str(b, "countryId"), "countryName"));
        d.addProperty("pinCode", Store.str(b, "pincode"));
        d.addProperty("dob", Store.str(b, "dob"));
        d.addProperty("gender", Store.str(b, "gender"));
        d.addProperty("mainSport", names(Store.str(b, "mainSport"), "prof_sports", "sportId", "sportName"));
        d.addProperty("profile_pic_path", Store.str(b, "profile_pic_path"));
        data.add(d);
        o.addProperty("result", "Success");
        o.add("dataList", data);
        return o;
    }

    /** POST {userId, mainSport (the sport's id)} -> {result Success}; needs a known user and a sport. */
    private Object mainSport(Req req) {
        if (AuthArea.userById(req.s("userId")) == null || req.s("mainSport").isEmpty())
            return reply("result", "Failed", "message", "No sport given !!");
        synchronized (Store.class) {
            JsonObject b = row(BASIC, req.s("userId"), null);
            if (b == null) {
                b = new JsonObject();
                b.addProperty("userId", req.s("userId"));
                Store.insert(BASIC, null, b);
            }
            b.addProperty("mainSport", req.s("mainSport"));
        }
        return reply("result", "Success", "message", "Main sport updated");
    }

    /** Multipart, json {userId}, part userImage -> {status success, msg, furl (GET address of the photo)}. */
    private Object uploadProfileImage(Req req) {
        byte[] img = req.parts.get("userImage");
        if (AuthArea.userById(req.s("userId")) == null || img == null || img.length == 0)
            return reply("status", "error", "msg", "No image received !!");
        String name = req.partFileNames.getOrDefault("userImage", "profile.png");
        String path = Store.putFile(name, img);
        String furl = StubServer.baseUrl() + path;
        synchronized (Store.class) {
            JsonObject b = row(BASIC, req.s("userId"), null);
            if (b == null) {
                b = new JsonObject();
                b.addProperty("userId", req.s("userId"));
                Store.insert(BASIC, null, b);
            }
            b.addProperty("profile_pic_path", furl);
            GalleryArea.syncProfilePhoto(req.s("userId"));
        }
        JsonObject o = reply("status", "success", "msg", "Image uploaded");
        o.addProperty("furl", furl);
        return o;
    }

    private Object saveAdv(Req req, String kind, String statusKey, String ok, String msgKey) {
        if (AuthArea.userById(req.s("userId")) == null)
            return reply(statusKey, "success".equals(ok) ? "error" : "Failed", msgKey, "Unknown user !!");
        keep(ADV, req, kind);
        AuthArea.setUserField(req.s("userId"), "basicStep", "2");
        return reply(statusKey, ok, msgKey, "Details saved");
    }

    /** POST {userId, sport_act ("id, id, ...")} -> {status success|error, msg}; kept as the institution's sports. */
    private Object manageSports(Req req) {
        if (AuthArea.userById(req.s("userId")) == null || req.s("sport_act").trim().isEmpty())
            return reply("status", "error", "msg", "Select Sports !!");
        synchronized (Store.class) {
            Store.delete("prof_inst_sports", o -> Store.str(o, "userId").equals(req.s("userId")));
            JsonObject r = new JsonObject();
            r.addProperty("userId", req.s("userId"));
            r.addProperty("sport_act", req.s("sport_act"));
            Store.insert("prof_inst_sports", null, r);
        }
        AuthArea.setUserField(req.s("userId"), "basicStep", "2");
        return reply("status", "success", "msg", "Sports saved");
    }

    /** Ids posted as "a, b" or "a|b" or a JSON array. */
    static java.util.Set<String> ids(String s) {
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        String t = s.replace("[", "").replace("]", "").replace("\"", "");
        for (String x : t.split("[,|]")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /**
     * {result success, no_of_student, established_year, about_us, college_type, course_offered,
     *  department [{dept_id, dept_name, dept_added 0|1}], sports [{sport_id, sport_name, sports_added 0|1}]}
     */
    private Object eduDetails(String userId, String kind) {
        JsonObject a = row(ADV, userId, kind);
        JsonObject o = new JsonObject();
        o.addProperty("result", a == null ? "error" : "success");
        o.addProperty("no_of_student", Store.str(a, "no_of_std"));
        o.addProperty("established_year", Store.str(a, "est_yr"));
        o.addProperty("about_us", Store.str(a, "about_us"));
        o.addProperty("college_type", Store.str(a, "college_type"));
        o.addProperty("course_offered", Store.str(a, "course_offered"));
        java.util.Set<String> depts = ids(Store.str(a, "dept"));
        JsonArray d = new JsonArray();
        for (JsonObject r : Store.table("prof_departments")) {
            JsonObject x = r.deepCopy();
            x.addProperty("dept_added", depts.contains(Store.str(r, "dept_id")) ? "1" : "0");
            d.add(x);
        }
        o.add("department", d);
        JsonObject sp = row("prof_inst_sports", userId, null);
        java.util.Set<String> chosen = ids(Store.str(sp, "sport_act"));
        JsonArray s = new JsonArray();
        for (JsonObject r : Store.table("prof_sport_activities")) {
            JsonObject x = new JsonObject();
            x.addProperty("sport_id", Store.str(r, "sportsId"));
            x.addProperty("sport_name", Store.str(r, "sportsVal"));
            x.addProperty("sports_added", chosen.contains(Store.str(r, "sportsId")) ? "1" : "0");
            s.add(x);
        }
        o.add("sports", s);
        return o;
    }

    /** {result Success, dataList [the stored form under the reader's names]} for player, instructor, parent, fan. */
    private Object individualDetails(String userId, String kind) {
        JsonObject a = row(ADV, userId, kind);
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        if (a != null) {
            JsonObject d = new JsonObject();
            d.addProperty("player_profession", Store.str(a, "playerType"));
            d.addProperty("turn_pro_in", Store.str(a, "yearPro"));
            d.addProperty("height", names(Store.str(a, "height"), "prof_heights", "heightId", "heightName"));
            d.addProperty("weight", names(Store.str(a, "weight"), "prof_weights", "weightId", "weightName"));
            d.addProperty("about", Store.str(a, "about").isEmpty() ? Store.str(a, "parent_about") : Store.str(a, "about"));
            d.addProperty("total_exep", Store.str(a, "experience"));
            d.addProperty("traning_location_pref", Store.str(a, "locationPref"));
            d.addProperty("school_attended", Store.str(a, "sch_attended"));
            d.addProperty("college_attended", Store.str(a, "college_attended"));
            d.addProperty("university_attended", Store.str(a, "univ_attended"));
            d.addProperty("work_title", Store.str(a, "work_job_title"));
            d.addProperty("work_org", Store.str(a, "work_org"));
            d.addProperty("work_appointed", Store.str(a, "work_appoint_yr"));
            d.addProperty("prjob_title", Store.str(a, "prev_job_title"));
            d.addProperty("prjob_org", Store.str(a, "prev_org"));
            d.addProperty("prjob_appointed", Store.str(a, "prev_appoint_yr"));
            d.addProperty("prjob_appointed_tillyear", Store.str(a, "prev_appoint_yrtill"));
            d.addProperty("fav_sport_person", Store.str(a, "fav_sport_per"));
            d.addProperty("no_match_attended", Store.str(a, "no_of_match"));
            d.addProperty("mainSport", names(Store.str(row(BASIC, userId, null), "mainSport"), "prof_sports", "sportId", "sportName"));
            d.addProperty("hobby_list", names(Store.str(a, "hobby"), "prof_hobbies", "hobbyId", "hobbyVal"));
            d.add("my_hobby", chosen(Store.str(a, "hobby"), "prof_hobbies", "hobbyId", "hobbyVal", "hobby_id", "hobby_name", "hobby_added"));
            d.addProperty("fav_sport", names(Store.str(a, "fav_sport"), "prof_sports", "sportId", "sportName"));
            d.add("fav_sports_list", chosen(Store.str(a, "fav_sport"), "prof_sports", "sportId", "sportName", "sport_id", "sport_name", "sports_added"));
            data.add(d);
        }
        o.addProperty("result", a == null ? "Failed" : "Success");
        o.add("dataList", data);
        return o;
    }

    /** The names of the chosen ids, joined by ", " as the app shows them (a posted name stays as it is). */
    private static String names(String chosenIds, String table, String idKey, String nameKey) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String id : ids(chosenIds)) {
            JsonObject r = Store.first(table, idKey, id);
            out.add(r == null ? id : Store.str(r, nameKey));
        }
        return String.join(", ", out);
    }

    /** A reference table's rows as {idOut, nameOut, addedOut "1" for the chosen ids, else "0"}. */
    private static JsonArray chosen(String chosenIds, String table, String idKey, String nameKey, String idOut, String nameOut, String addedOut) {
        java.util.Set<String> chosen = ids(chosenIds);
        JsonArray s = new JsonArray();
        for (JsonObject r : Store.table(table)) {
            JsonObject x = new JsonObject();
            x.addProperty(idOut, Store.str(r, idKey));
            x.addProperty(nameOut, Store.str(r, nameKey));
            x.addProperty(addedOut, chosen.contains(Store.str(r, idKey)) ? "1" : "0");
            s.add(x);
        }
        return s;
    }

    /** Sport activities with sports_added "1" for the chosen ids. */
    private static JsonArray favSports(String chosenIds) {
        java.util.Set<String> chosen = ids(chosenIds);
        JsonArray s = new JsonArray();
        for (JsonObject r : Store.table("prof_sport_activities")) {
            JsonObject x = new JsonObject();
            x.addProperty("sport_id", Store.str(r, "sportsId"));
            x.addProperty("sport_name", Store.str(r, "sportsVal"));
            x.addProperty("sports_added", chosen.contains(Store.str(r, "sportsId")) || chosen.contains(Store.str(r, "sportsVal")) ? "1" : "0");
            s.add(x);
        }
        return s;
    }

    /**
     * {result Success, dataList [the stored form under the reader's names, with fav_sports_list]} for
     * embassy, corporate, event manager, academy, PSU, government, government aided and the clubs.
     */
    private Object institutionDetails(String userId, String kind) {
        JsonObject a = row(ADV, userId, kind);
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        if (a != null) {
            JsonObject d = a.deepCopy();
            String fav = Store.str(a, "fav_sport").isEmpty() ? Store.str(a, "fav_sports") : Store.str(a, "fav_sport");
            d.addProperty("fav_sport", names(fav, "prof_sport_activities", "sportsId", "sportsVal"));
            d.add("fav_sports_list", favSports(fav));
            d.addProperty("embassy_country", Store.str(a, "name_of_country"));
            d.addProperty("event_organised", Store.str(a, "no_of_eve_org"));
            d.addProperty("student_enroll", Store.str(a, "student_enrolled"));
            d.addProperty("living_accommodation", Store.str(a, "living_accmmodation"));
            d.addProperty("org_type", Store.str(a, "type_of_org"));
            d.addProperty("my_psu", Store.str(a, "psu_id"));
            d.addProperty("psu_name", nameOf("prof_psu", "psuId", Store.str(a, "psu_id"), "psuVal"));
            d.addProperty("my_gov_org", Store.str(a, "gov_org_id"));
            d.addProperty("gov_org_name", nameOf("prof_gov_org", "gov_orgId", Store.str(a, "gov_org_id"), "gov_orgVal"));
            d.addProperty("governing_body_list", Store.str(a, "governing_body"));
            JsonArray parkFor = new JsonArray();
            for (String b : Store.str(a, "parking_for").split("[,|]")) if (!b.trim().isEmpty()) parkFor.add(b.trim());
            d.add("parking_facility_for_list", parkFor);
            data.add(d);
        }
        o.addProperty("result", a == null ? "Failed" : "Success");
        o.add("dataList", data);
        return o;
    }
}
