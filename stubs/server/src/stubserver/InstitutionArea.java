// Part of the backend stand-in (stubs/server): attendance, groups, team and trials, notices.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An educational institution's tools. Groups, students, followers, notices and trials (with their
 * schedules, players and teams) come from seed/institution.json (tables inst_*), since the app has no
 * screen that creates them; groups, students, followers, notices and trials keep their school's userId as
 * "owner" (the seed's rows: the seeded account Green Valley School) and each school is answered with its
 * own; the students and followers are also accounts there (table users), so the
 * member area's ajax/get/user_info shows their profiles; attendance periods, the students chosen for a period, the marks of each day,
 * group activation and trial results are stored here and every list and count is computed from them.
 */
public class InstitutionArea implements Area {

    static final String[] MARKS = {"present", "absent", "late", "late_with_execuse", "early_dismissal"};
    static final String[] MARK_LABELS = {"Present", "Absent", "Late", "Late with execuse", "Early dismissal"};
    static final String[] RESULTS = {"accepted", "rejected", "waitlisted", "pending"};

    @Override
    public Object handle(Req req) throws Exception {
        String p = req.path.endsWith("/") ? req.path.substring(0, req.path.length() - 1) : req.path;
        switch (p) {
            // Attendance (institution side)
            case "attn/attendance/sport_name": return sports();
            case "attn/attendance/group_name": return parentGroups(req.s("userId"));
            case "attn/attendance/sub_group_name": return subGroups(req.s("parentgroup_id"));
            case "attn/attendance/save_attn_period": return savePeriod(req);
            case "attn/attendance": return todayPeriods(req.s("userId"));
            case "attn/attendance/all_period_list": return allPeriods(req.s("userId"));
            case "attn/attendance/manage_student": return periodStudents(req.s("period_id"));
            case "ajax/attendance/attn_save_student_select_data": return saveStudentSelection(req);
            case "attn/attendance/mark": return markList(req.s("id"), req.s("date"));
            case "attn/attendance/attn_save_update": return saveMarks(req);
            // Attendance (player side)
            case "attn/myattendance/my_attendance_period": return myPeriods(req.s("userId"));
            case "attn/myattendance/view_my_attendance": return myStatus(req.s("user_id"), req.s("attn_period_id"));
            // Groups
            case "manage_ei_group/complete_group_info": return groupInfo(req.s("userId"));
            case "manage_ei_group/activate": return activate(req.s("userId"));
            case "manage_ei_group/childgroup_student_view": return groupStudents(req.s("childgroup_id"));
            // Team and trials
            case "manage_team_trial/main_dashboard": return dashboard(req.s("userId"));
            case "trial_stats/trial_list": return trialList(req.s("userId"));
            case "manage_team_trial/manage_trial_result": return scheduleList(req.s("trialteam_id"));
            case "manage_team_trial/schedule_student_list": return schedulePlayers(req.s("schedule_id"));
            case "ajax/manage_team_trial/publish_trial_schedule_result": return publishResult(req);
            case "ajax/manage_team_trial/manage_trial_result": return setResult(req);
            case "manage_team/all_team": return teams(req.s("trialteam_id"));
            case "trial_stats/all_followers_list": return followers(req.s("userId"));
            case "manage/all_student": return allStudents(req.s("userId"));
            case "manage_team_trial/trial_team": return invited(req.s("trialteam_id"), req.s("act"));
            case "trial_stats/player_in_trial_rs": return playersByResult(req.s("trialteam_id"), req.s("act"));
            case "manage_team/view_players": return teamPlayers(req.s("team"));
            // Notices
            case "ei_notices/notice_board": return notices(req.s("userId"));
            default: return null;
        }
    }

    // ---- helpers

    static JsonObject reply(String status, String msgKey, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty(msgKey, message);
        return o;
    }

    static JsonObject withData(JsonObject o, String key, JsonElement data) {
        o.add(key, data);
        return o;
    }

    static String s(JsonObject o, String k) {
        return Store.str(o, k);
    }

    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");

    /** The day of a "yyyy-M-d[ time]" text (the app sends both padded and unpadded dates), or null. */
    static LocalDate day(String text) {
        if (text == null) return null;
        Matcher m = DATE.matcher(text.trim());
        if (!m.lookingAt()) return null;
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    static JsonObject person(String userId) {
        return Store.first("inst_people", "user_id", userId);
    }

    static String fullName(JsonObject person) {
        StringBuilder sb = new StringBuilder(s(person, "first_name"));
        if (!s(person, "middle_name").trim().isEmpty()) sb.append(' ').append(s(person, "middle_name").trim());
        sb.append(' ').append(s(person, "last_name"));
        return sb.toString();
    }

    static String groupName(String id) {
        return s(Store.first("inst_groups", "id", id), "name");
    }

    /** A person as the trial and asset lists show one. */
    static JsonObject assetRow(String userId) {
        JsonObject p = person(userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("userType", Store.first("inst_students", "user_id", userId) != null ? "Student" : "Follower");
        o.addProperty("fullName", fullName(p));
        o.addProperty("gender", s(p, "gender"));
        o.addProperty("dob", s(p, "dob"));
        o.addProperty("userImagePath", PublicArea.url("img/user_" + userId + ".png"));
        o.addProperty("locationName", s(p, "location"));
        o.addProperty("sportName", s(p, "main_sport"));
        o.addProperty("other_sport", s(p, "other_sport"));
        return o;
    }

    // ---- attendance

    private JsonObject sports() {
        JsonArray arr = new JsonArray();
        for (JsonObject sp : Store.table("inst_sports")) {
            JsonObject o = new JsonObject();
            o.addProperty("sport_id", s(sp, "sport_id"));
            o.addProperty("sport_name", s(sp, "sport_name"));
            arr.add(o);
        }
        return withData(reply("success", "message", "sports"), "return_data", arr);
    }

    private JsonObject parentGroups(String owner) {
        JsonArray arr = new JsonArray();
        for (JsonObject g : Store.where("inst_groups", o -> s(o, "level").equals("1") && s(o, "owner").equals(owner))) {
            JsonObject o = new JsonObject();
            o.addProperty("parentgroup_id", s(g, "id"));
            o.addProperty("parentgroup_name", s(g, "name"));
            arr.add(o);
        }
        return withData(reply("success", "message", "groups"), "return_data", arr);
    }

    private JsonObject subGroups(String parentId) {
        JsonArray arr = new JsonArray();
        for (JsonObject g : Store.where("inst_groups", o -> s(o, "level").equals("2") && s(o, "parent_id").equals(parentId))) {
            JsonObject o = new JsonObject();
            o.addProperty("childgroup_id", s(g, "id"));
            o.addProperty("childgroup_name", s(g, "name"));
            arr.add(o);
        }
        if (arr.size() == 0) return reply("failed", "message", "No sub groups in this group");
        return withData(reply("success", "message", "sub groups"), "return_data", arr);
    }

    private JsonObject savePeriod(Req req) {
        String name = req.s("name").trim();
        LocalDate from = day(req.s("period_start_date"));
        LocalDate to = day(req.s("period_end_date"));
        List<String> subs = strings(req.json.get("sub_group"));
        if (name.isEmpty()) return reply("failed", "message", "Enter the period name");
        if (from == null || to == null) return reply("failed", "message", "Select the period dates");
        if (to.isBefore(from)) return reply("failed", "message", "The period ends before it starts");
        if (Store.first("inst_sports", "sport_id", req.s("sport")) == null) return reply("failed", "message", "Select a sport");
        if (subs.isEmpty()) return reply("failed", "message", "Select at least one sub group");
        JsonObject row = new JsonObject();
        row.addProperty("owner", req.s("userId"));
        row.addProperty("period_name", name);
        row.addProperty("attn_date_from", req.s("period_start_date").trim());
        row.addProperty("attn_date_to", req.s("period_end_date").trim());
        row.addProperty("sport_id", req.s("sport"));
        row.addProperty("group_id", req.s("group"));
        JsonArray sg = new JsonArray();
        for (String id : subs) sg.add(id);
        row.add("sub_groups", sg);
        row.add("students", new JsonArray());
        Store.insert("inst_periods", "period_id", row);
        return reply("success", "message", "Attendance period saved");
    }

    private static JsonObject periodRow(JsonObject period) {
        JsonObject o = new JsonObject();
        o.addProperty("period_id", s(period, "period_id"));
        o.addProperty("period_name", s(period, "period_name"));
        List<String> names = new ArrayList<>();
        for (String id : strings(period.get("sub_groups"))) names.add(groupName(id));
        o.addProperty("subgroups", String.join(", ", names));
        o.addProperty("attn_date_from", s(period, "attn_date_from"));
        o.addProperty("attn_date_to", s(period, "attn_date_to"));
        o.addProperty("sport_name", s(Store.first("inst_sports", "sport_id", s(period, "sport_id")), "sport_name"));
        o.addProperty("period_st", period.getAsJsonArray("students").size() > 0 ? "student_selected" : "student_not_selected");
        return o;
    }

    /** The owner's periods whose dates include today. */
    private JsonObject todayPeriods(String owner) {
        LocalDate today = LocalDate.now();
        JsonArray arr = new JsonArray();
        for (JsonObject p : Store.where("inst_periods", "owner", owner)) {
            LocalDate from = day(s(p, "attn_date_from"));
            LocalDate to = day(s(p, "attn_date_to"));
            if (!today.isBefore(from) && !today.isAfter(to)) arr.add(periodRow(p));
        }
        return withData(reply("success", "message", "today's periods"), "return_data", arr);
    }

    private JsonObject allPeriods(String owner) {
        JsonArray arr = new JsonArray();
        for (JsonObject p : Store.where("inst_periods", "owner", owner)) arr.add(periodRow(p));
        return withData(reply("success", "message", "periods"), "return_data", arr);
    }

    static JsonObject studentName(JsonObject person) {
        JsonObject n = new JsonObject();
        n.addProperty("user_id", s(person, "user_id"));
        n.addProperty("first_name", s(person, "first_name"));
        n.addProperty("middle_name", s(person, "middle_name"));
        n.addProperty("last_name", s(person, "last_name"));
        return n;
    }

    /** The students of the period's sub groups, to choose from. */
    private JsonObject periodStudents(String periodId) {
        JsonObject period = Store.first("inst_periods", "period_id", periodId);
        if (period == null) return reply("failed", "message", "No such period");
        List<String> subs = strings(period.get("sub_groups"));
        JsonArray arr = new JsonArray();
        for (JsonObject st : Store.where("inst_students", o -> subs.contains(s(o, "subgroup_id")))) {
            JsonObject o = new JsonObject();
            o.addProperty("student_id", s(st, "student_id"));
            o.add("student_name", studentName(person(s(st, "user_id"))));
            o.addProperty("subgroups", groupName(s(st, "subgroup_id")));
            o.addProperty("subgroup_id", s(st, "subgroup_id"));
            arr.add(o);
        }
        return withData(reply("success", "message", "students"), "return_data", arr);
    }

    private JsonObject saveStudentSelection(Req req) {
        JsonObject period = Store.first("inst_periods", "period_id", req.s("period_id"));
        if (period == null) return reply("failed", "msg", "No such period");
        List<String> subs = strings(period.get("sub_groups"));
        Set<String> chosen = new LinkedHashSet<>();
        for (String pair : strings(req.json.get("attendance_select"))) {
            String[] parts = pair.split("\\|");
            JsonObject st = Store.first("inst_students", "student_id", parts[0]);
            if (st != null && subs.contains(s(st, "subgroup_id"))) chosen.add(s(st, "student_id"));
        }
        if (chosen.isEmpty()) return reply("failed", "msg", "Select at least one student");
        synchronized (Store.class) {
            JsonArray students = period.getAsJsonArray("students");
            Set<String> all = new LinkedHashSet<>(strings(students));
            all.addAll(chosen);
            JsonArray out = new JsonArray();
            for (String id : all) out.add(id);
            period.add("students", out);
        }
        return reply("Success", "msg", chosen.size() + " students added to the period");
    }

    static String markOf(String periodId, String date, String userId) {
        for (JsonObject m : Store.where("inst_marks", o -> s(o, "period_id").equals(periodId) && s(o, "date").equals(date) && s(o, "user_id").equals(userId))) {
            return s(m, "status");
        }
        return "";
    }

    /** The period's students with the mark each got on that day ("" when none yet). */
    private JsonObject markList(String periodId, String dateText) {
        JsonObject period = Store.first("inst_periods", "period_id", periodId);
        LocalDate date = day(dateText);
        if (period == null || date == null) return reply("failed", "message", "No such period or date");
        if (date.isBefore(day(s(period, "attn_date_from"))) || date.isAfter(day(s(period, "attn_date_to")))) {
            return reply("failed", "message", "The date is outside the period");
        }
        JsonArray arr = new JsonArray();
        for (String studentId : strings(period.get("students"))) {
            JsonObject st = Store.first("inst_students", "student_id", studentId);
            JsonObject o = new JsonObject();
            o.add("student_name", studentName(person(s(st, "user_id"))));
            o.addProperty("subgroups", groupName(s(st, "subgroup_id")));
            o.addProperty("attn_status", "Y");
            o.addProperty("mark_status", markOf(periodId, date.toString(), s(st, "user_id")));
            arr.add(o);
        }
        return withData(reply("success", "message", "students"), "return_data", arr);
    }

    private JsonObject saveMarks(Req req) {
        String periodId = req.s("period_id");
        JsonObject period = Store.first("inst_periods", "period_id", periodId);
        LocalDate date = day(req.s("date_attn"));
        if (period == null || date == null) return reply("failed", "msg", "No such period or date");
        if (date.isBefore(day(s(period, "attn_date_from"))) || date.isAfter(day(s(period, "attn_date_to")))) {
            return reply("failed", "msg", "The date is outside the period");
        }
        Set<String> members = new LinkedHashSet<>();
        for (String studentId : strings(period.get("students"))) members.add(s(Store.first("inst_students", "student_id", studentId), "user_id"));
        int saved = 0;
        JsonElement list = req.json.get("attendance");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                String userId = s(a, "user_id");
                String status = s(a, "status");
                if (!members.contains(userId) || !java.util.Arrays.asList(MARKS).contains(status)) continue;
                String d = date.toString();
                Store.delete("inst_marks", o -> s(o, "period_id").equals(periodId) && s(o, "date").equals(d) && s(o, "user_id").equals(userId));
                JsonObject m = new JsonObject();
                m.addProperty("period_id", periodId);
                m.addProperty("date", d);
                m.addProperty("user_id", userId);
                m.addProperty("status", status);
                Store.insert("inst_marks", null, m);
                saved++;
            }
        }
        if (saved == 0) return reply("failed", "msg", "Mark the attendance first");
        return reply("success", "msg", "Attendance saved for " + saved + " students");
    }

    /** The periods the player was added to. */
    private JsonObject myPeriods(String userId) {
        JsonObject st = Store.first("inst_students", "user_id", userId);
        JsonArray arr = new JsonArray();
        if (st != null) {
            String studentId = s(st, "student_id");
            for (JsonObject p : Store.where("inst_periods", o -> strings(o.get("students")).contains(studentId))) {
                JsonObject row = periodRow(p);
                JsonObject o = new JsonObject();
                o.addProperty("period_id", s(row, "period_id"));
                o.addProperty("attn_period_name", s(row, "period_name"));
                o.addProperty("attn_date_from", s(row, "attn_date_from"));
                o.addProperty("attn_date_to", s(row, "attn_date_to"));
                o.addProperty("sport_name", s(row, "sport_name"));
                arr.add(o);
            }
        }
        return withData(reply("success", "message", "periods"), "return_data", arr);
    }

    /** Each day of the period up to today with what the institution marked ("" when not marked). */
    private JsonObject myStatus(String userId, String periodId) {
        JsonObject period = Store.first("inst_periods", "period_id", periodId);
        if (period == null) return reply("failed", "message", "No such period");
        LocalDate from = day(s(period, "attn_date_from"));
        LocalDate to = day(s(period, "attn_date_to"));
        LocalDate today = LocalDate.now();
        if (today.isBefore(to)) to = today;
        JsonArray arr = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to) && arr.size() < 366; d = d.plusDays(1)) {
            String mark = markOf(periodId, d.toString(), userId);
            int i = java.util.Arrays.asList(MARKS).indexOf(mark);
            JsonObject o = new JsonObject();
            o.addProperty("start_date", d.toString());
            o.addProperty("attn_marked_status", i < 0 ? "" : MARK_LABELS[i]);
            arr.add(o);
        }
        return withData(reply("success", "message", "attendance"), "return_data", arr);
    }

    // ---- groups

    static boolean active(String userId) {
        return Store.first("inst_active", "userId", userId) != null;
    }

    private JsonObject groupInfo(String userId) {
        if (!active(userId)) return reply("inactive", "msg", "Group & Connections is not active");
        JsonArray arr = new JsonArray();
        for (JsonObject g : Store.where("inst_groups", "owner", userId)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(g, "id"));
            o.addProperty("name", s(g, "name"));
            String id = s(g, "id");
            int children = Store.where("inst_groups", "parent_id", id).size() + Store.where("inst_students", "subgroup_id", id).size();
            o.addProperty("child_count", String.valueOf(children));
            o.addProperty("parent_id", s(g, "parent_id"));
            o.addProperty("level", s(g, "level"));
            arr.add(o);
        }
        JsonObject r = reply("success", "msg", "groups");
        r.addProperty("supergroup_id", "100");
        return withData(r, "result", arr);
    }

    private JsonObject activate(String userId) {
        if (userId.isEmpty()) return reply("error", "msg", "Sign in first");
        if (active(userId)) return reply("error", "msg", "Group & Connections is already active");
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        Store.insert("inst_active", null, row);
        return reply("success", "msg", "Group & Connections activated");
    }

    private JsonObject groupStudents(String groupId) {
        JsonArray arr = new JsonArray();
        for (JsonObject st : Store.where("inst_students", "subgroup_id", groupId)) {
            JsonObject p = person(s(st, "user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("student_id", s(st, "user_id"));
            o.addProperty("user_name", fullName(p));
            o.addProperty("user_img", PublicArea.url("img/user_" + s(st, "user_id") + ".png"));
            o.addProperty("locationName", s(p, "location"));
            o.addProperty("main_sport", s(p, "main_sport"));
            o.addProperty("other_sport", s(p, "other_sport"));
            arr.add(o);
        }
        return withData(reply("success", "message", "students"), "return_data", arr);
    }

    // ---- team and trials

    private static List<String> scheduleIds(String trialId) {
        List<String> out = new ArrayList<>();
        for (JsonObject s : Store.where("inst_trial_schedules", "trial_team_id", trialId)) out.add(s(s, "schedule_id"));
        return out;
    }

    private static List<JsonObject> scheduledRows(String trialId) {
        List<String> ids = scheduleIds(trialId);
        return Store.where("inst_schedule_players", o -> ids.contains(s(o, "schedule_id")));
    }

    private JsonObject dashboard(String userId) {
        if (!active(userId)) return reply("inactive", "msg", "Group & Connections is not active");
        JsonObject c = new JsonObject();
        List<JsonObject> trials = Store.where("inst_trials", "owner", userId);
        c.addProperty("total_trials", String.valueOf(trials.size()));
        c.addProperty("total_root_level_trials", String.valueOf(trials.stream().filter(t -> s(t, "level").equals("Root")).count()));
        c.addProperty("total_child_level_trials", String.valueOf(trials.stream().filter(t -> s(t, "level").equals("Group")).count()));
        c.addProperty("total_followers", String.valueOf(Store.where("inst_followers", "owner", userId).size()));
        c.addProperty("total_my_students", String.valueOf(Store.where("inst_students", "owner", userId).size()));
        JsonArray arr = new JsonArray();
        arr.add(c);
        JsonObject r = reply("success", "msg", "dashboard");
        r.addProperty("supergroup_id", "100");
        return withData(r, "returnData", arr);
    }

    private JsonObject trialList(String owner) {
        JsonArray arr = new JsonArray();
        for (JsonObject t : Store.where("inst_trials", "owner", owner)) {
            String id = s(t, "trial_team_id");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"trial_team_id", "trial_team_name", "sport_name", "level", "created_at", "cutof_start_date", "cutof_end_date"}) {
                o.addProperty(k, s(t, k));
            }
            List<JsonObject> invited = Store.where("inst_trial_players", "trial_team_id", id);
            int accepted = 0;
            for (JsonObject i : invited) if (s(i, "invite_status").equals("accepted")) accepted++;
            List<JsonObject> rows = scheduledRows(id);
            Set<String> scheduled = new LinkedHashSet<>();
            for (JsonObject r : rows) scheduled.add(s(r, "user_id"));
            o.addProperty("total_player_invited", String.valueOf(invited.size()));
            o.addProperty("trial_total_accepted", String.valueOf(accepted));
            o.addProperty("total_scheduled_player", String.valueOf(scheduled.size()));
            for (String res : RESULTS) {
                int n = 0;
                for (JsonObject r : rows) if (s(r, "result").equals(res)) n++;
                o.addProperty(res, String.valueOf(n));
            }
            arr.add(o);
        }
        return withData(reply("success", "msg", "trials"), "returnData", arr);
    }

    private JsonObject scheduleList(String trialId) {
        JsonArray arr = new JsonArray();
        for (JsonObject sc : Store.where("inst_trial_schedules", "trial_team_id", trialId)) {
            JsonObject o = new JsonObject();
            o.addProperty("schedule_id", s(sc, "schedule_id"));
            o.addProperty("schedule_name", s(sc, "schedule_name"));
            o.addProperty("schedule_date", s(sc, "schedule_date"));
            o.addProperty("schedule_venue", s(sc, "schedule_venue"));
            o.addProperty("total_participants", String.valueOf(Store.where("inst_schedule_players", "schedule_id", s(sc, "schedule_id")).size()));
            o.addProperty("schedule_publish_status", s(sc, "schedule_publish_status"));
            o.addProperty("schedule_details", s(sc, "schedule_details"));
            o.addProperty("schedule_result_status", s(sc, "schedule_result_status"));
            arr.add(o);
        }
        return withData(reply("success", "msg", "schedules"), "returnData", arr);
    }

    private JsonObject schedulePlayers(String scheduleId) {
        JsonArray arr = new JsonArray();
        for (JsonObject r : Store.where("inst_schedule_players", "schedule_id", scheduleId)) {
            JsonObject o = assetRow(s(r, "user_id"));
            o.addProperty("result", s(r, "result"));
            o.addProperty("remark", s(r, "remark"));
            arr.add(o);
        }
        return withData(reply("success", "msg", "players"), "returnData", arr);
    }

    private JsonObject publishResult(Req req) {
        JsonObject sc = Store.first("inst_trial_schedules", "schedule_id", req.s("schedule"));
        String rs = req.s("rs");
        if (sc == null || !s(sc, "trial_team_id").equals(req.s("trial"))) return reply("error", "msg", "No such schedule");
        if (!rs.equals("published") && !rs.equals("un_published")) return reply("error", "msg", "Choose publish or unpublish");
        synchronized (Store.class) {
            sc.addProperty("schedule_result_status", rs);
        }
        return reply("success", "msg", rs.equals("published") ? "Result published" : "Result unpublished");
    }

    private JsonObject setResult(Req req) {
        JsonObject sc = Store.first("inst_trial_schedules", "schedule_id", req.s("schedule"));
        if (sc == null || !s(sc, "trial_team_id").equals(req.s("trial"))) return reply("error", "msg", "No such schedule");
        if (!s(sc, "schedule_publish_status").equals("published")) return reply("error", "msg", "The schedule is not published");
        String rs = req.s("rs");
        if (!java.util.Arrays.asList(RESULTS).contains(rs)) return reply("error", "msg", "Select Status !!");
        if (req.s("rem").trim().isEmpty()) return reply("error", "msg", "Enter Remark !!");
        List<JsonObject> rows = Store.where("inst_schedule_players", o -> s(o, "schedule_id").equals(req.s("schedule")) && s(o, "user_id").equals(req.s("player")));
        if (rows.isEmpty()) return reply("error", "msg", "The player is not in this schedule");
        synchronized (Store.class) {
            rows.get(0).addProperty("result", rs);
            rows.get(0).addProperty("remark", req.s("rem").trim());
        }
        return reply("success", "msg", "Result saved");
    }

    private JsonObject teams(String trialId) {
        JsonArray arr = new JsonArray();
        for (JsonObject t : Store.where("inst_trial_teams", "trial_team_id", trialId)) {
            JsonObject o = new JsonObject();
            o.addProperty("team_id", s(t, "team_id"));
            o.addProperty("team_name", s(t, "team_name"));
            o.addProperty("team_view", s(t, "team_view"));
            arr.add(o);
        }
        return withData(reply("success", "msg", "teams"), "returnData", arr);
    }

    private static JsonObject people(List<String> userIds) {
        JsonArray arr = new JsonArray();
        for (String id : userIds) arr.add(assetRow(id));
        return withData(reply("success", "msg", "people"), "returnData", arr);
    }

    private JsonObject followers(String owner) {
        List<String> ids = new ArrayList<>();
        for (JsonObject f : Store.where("inst_followers", "owner", owner)) ids.add(s(f, "user_id"));
        return people(ids);
    }

    private JsonObject allStudents(String owner) {
        List<String> ids = new ArrayList<>();
        for (JsonObject st : Store.where("inst_students", "owner", owner)) ids.add(s(st, "user_id"));
        return people(ids);
    }

    /** Invited players with their answer to the invitation as the shown status. */
    private JsonObject invited(String trialId, String act) {
        JsonArray arr = new JsonArray();
        for (JsonObject i : Store.where("inst_trial_players", "trial_team_id", trialId)) {
            if (!act.equals("all") && !s(i, "invite_status").equals(act)) continue;
            JsonObject o = assetRow(s(i, "user_id"));
            o.addProperty("result", s(i, "invite_status"));
            o.addProperty("remark", "");
            arr.add(o);
        }
        return withData(reply("success", "msg", "players"), "returnData", arr);
    }

    private JsonObject playersByResult(String trialId, String act) {
        JsonArray arr = new JsonArray();
        for (JsonObject r : scheduledRows(trialId)) {
            if (!act.equals("all") && !s(r, "result").equals(act)) continue;
            JsonObject o = assetRow(s(r, "user_id"));
            o.addProperty("result", s(r, "result"));
            o.addProperty("remark", s(r, "remark"));
            arr.add(o);
        }
        return withData(reply("success", "msg", "players"), "returnData", arr);
    }

    private JsonObject teamPlayers(String teamId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject tp : Store.where("inst_team_players", "team_id", teamId)) ids.add(s(tp, "user_id"));
        return people(ids);
    }

    // ---- notices

    private JsonObject notices(String owner) {
        return withData(reply("success", "message", "notices"), "return_data", Store.array(Store.where("inst_notices", "owner", owner)));
    }
}
