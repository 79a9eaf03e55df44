// Part of the backend stand-in (stubs/server): the public area (tournament feeds, hot features, portfolio, public users).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Public pages: events with their tournaments, tournament lists, organizers, venues, matches, fact sheets,
 * bracket and pool pages (HTML computed from the matches), banners, portfolio and public users.
 * Events, tournaments, organizers and venues are the tables TournamentArea keeps (tour_*); the matches are its
 * brackets and pools with the results the event's member entered. Banners, portfolio and public users come
 * from seed/public.json.
 */
public class PublicArea implements Area {

    @Override
    public Object handle(Req req) throws Exception {
        String p = req.path.endsWith("/") ? req.path.substring(0, req.path.length() - 1) : req.path;
        switch (p) {
            case "app_base/tournament": return allEvents();
            case "app_base/get_banner/tournament": return banners("tournament");
            case "app_base/get_banner/hots": return banners("hots");
            case "app_base/tournament_list": return tournamentList(req.s("tevnt_id"));
            case "app_base/get_tournament_event_organizer": return organizer(req);
            case "app_base/get_tournament_venues": return venues(req);
            case "app_base/view_tournament": return viewTournament(req.s("tm_id"));
            case "app_base/tournament_league_match_detail": return leagueMatches(req.s("tm_id"));
            case "portfolio/get_portfolio_list": return portfolio();
            case "app_base/public_users": return publicUsers();
            default: break;
        }
        if (p.startsWith("draw/")) return bracketPage(p.substring(5));
        if (p.startsWith("vtournament/")) return poolPage(p.substring(12));
        if (p.startsWith("img/") && req.method.equals("GET")) return placeholderPng(p);
        return null;
    }

    // ---- helpers

    static JsonObject reply(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** Absolute address of an image path the stand-in serves (base taken from the same setting the app uses). */
    static String url(String path) {
        if (path == null || path.isEmpty() || path.equals("null") || path.startsWith("http")) return path;
        String base = System.getProperty("stubserver.base", System.getProperty("allsport.backend", ""));
        return base + path;
    }

    static String s(JsonObject o, String k) {
        return Store.str(o, k);
    }

    private static JsonObject tournament(String tmId) {
        return TournamentArea.tournament(tmId);
    }

    private static boolean league(JsonObject t) {
        return s(t, "t_main_format_name").toLowerCase(Locale.US).contains("league");
    }

    /** The draw is made (a saved or published tournament has none yet, as on the member's dashboard). */
    private static boolean drawn(JsonObject t) {
        String st = s(t, "tournament_status");
        return !st.equalsIgnoreCase("tournament_save") && !st.equalsIgnoreCase("tournament_publish");
    }

    /** A tournament (tour_tournament row) in the keys and codes of the public replies. */
    private static JsonObject publicTournament(JsonObject t) {
        JsonObject d = new JsonObject();
        d.addProperty("tm_id", s(t, "tournament_id"));
        d.addProperty("tevnt_id", s(t, "event_id"));
        d.addProperty("tm_name", s(t, "tournament_name"));
        d.addProperty("tm_sport_name", s(t, "sport_name"));
        d.addProperty("tm_main_format_name", league(t) ? "league" : "elimination");
        d.addProperty("tm_child_format_name", s(t, "t_child_format_name").toLowerCase(Locale.US).replace(' ', '_'));
        d.addProperty("tm_game_type", s(t, "tm_game_type"));
        d.addProperty("tm_publish", drawn(t) ? "team_publish" : s(t, "tournament_status"));
        d.addProperty("tm_age_group_n_gender", s(t, "t_age_group_name") + " / " + s(t, "t_gender_name"));
        d.addProperty("tm_listed_event_organizer_id", s(t, "t_event_organizer_id"));
        d.addProperty("tm_listed_venue_id", s(t, "t_event_venues_id"));
        d.addProperty("enter_datetime", s(t, "enter_datetime"));
        return d;
    }

    private static List<JsonObject> tournamentsOf(String eventId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Store.where("tour_tournament", "event_id", eventId)) out.add(publicTournament(t));
        return out;
    }

    /**
     * The matches of a drawn tournament: its pool matches, or the bracket's matches whose two sides are known,
     * each with the result the event's member entered (TournamentArea's tour_pool_result / tour_bracket_result).
     */
    private static List<JsonObject> matches(String tmId) {
        JsonObject t = tournament(tmId);
        List<JsonObject> out = new ArrayList<>();
        if (t == null || !drawn(t)) return out;
        for (JsonObject pool : Store.where("tour_pool", "tm_id", tmId)) {
            for (JsonObject pm : TournamentArea.poolMatches(pool)) {
                JsonObject m = match(t, s(pm, "match_id"), s(pm, "team_1_id"), s(pm, "team_2_id"));
                m.addProperty("pool_id", s(pool, "pool_id"));
                m.addProperty("pool_name", s(pool, "pool_name"));
                JsonObject r = Store.first("tour_pool_result", "match_id", s(pm, "match_id"));
                if (r != null) result(m, s(r, "team_rel1_score_remarks"), s(r, "team_rel2_score_remarks"), s(r, "overall_result"), s(r, "win_team"));
                out.add(m);
            }
        }
        if (!out.isEmpty() || league(t)) return out;
        for (List<TournamentArea.Match> round : TournamentArea.computeBracket(t)) {
            for (TournamentArea.Match bm : round) {
                if (bm.bye || bm.t1.isEmpty() || bm.t2.isEmpty()) continue;
                JsonObject m = match(t, bm.id, bm.t1, bm.t2);
                m.addProperty("round", String.valueOf(bm.round));
                JsonObject r = bm.result;
                if (r != null) result(m, s(r, "team_1_score"), s(r, "team_2_score"), s(r, "remark"), bm.winner);
                out.add(m);
            }
        }
        return out;
    }

    private static JsonObject match(JsonObject t, String matchId, String t1, String t2) {
        JsonObject sch = Store.first("tour_schedule", "match_id", matchId);
        JsonObject m = new JsonObject();
        m.addProperty("match_id", matchId);
        m.addProperty("tm_id", s(t, "tournament_id"));
        m.addProperty("team_1_id", t1);
        m.addProperty("team_name1", TournamentArea.entrantName(t1));
        m.addProperty("team_2_id", t2);
        m.addProperty("team_name2", TournamentArea.entrantName(t2));
        m.addProperty("venue_name", sch == null ? s(t, "t_event_venues_name") : s(sch, "match_venue"));
        m.addProperty("schedule_start_at", s(sch, "match_start_time"));
        m.addProperty("remarks", s(sch, "remarks"));
        m.addProperty("result_publish", "no");
        return m;
    }

    private static void result(JsonObject m, String score1, String score2, String remarks, String winnerId) {
        m.addProperty("result_publish", "yes");
        m.addProperty("team_1_score", score1);
        m.addProperty("team_2_score", score2);
        m.addProperty("result_remarks", remarks);
        m.addProperty("winner_id", winnerId);
    }

    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    private static String venueNames(String idList) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids(idList)) {
            JsonObject v = Store.first("tour_venue", "venue_id", id);
            if (v == null) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(s(v, "venue_name"));
        }
        return sb.toString();
    }

    private static boolean played(JsonObject m) {
        return "yes".equals(s(m, "result_publish"));
    }

    private static int num(String v) {
        try { return Integer.parseInt(v.trim()); } catch (Exception e) { return 0; }
    }

    /** Team id of the winner of a played match as the member entered it ("" for a tie or draw). */
    static String winnerId(JsonObject m) {
        return played(m) ? s(m, "winner_id") : "";
    }

    // ---- events, tournaments, organizers, venues, banners

    private JsonObject allEvents() {
        JsonArray all = new JsonArray();
        for (JsonObject ev : Store.table("tour_event")) {
            JsonObject item = new JsonObject();
            JsonObject desc = new JsonObject();
            for (String k : new String[]{"event_type", "event_id", "event_name", "event_time"}) {
                desc.addProperty(k, s(ev, k));
            }
            desc.addProperty("tevnt_start", s(ev, "event_start_date"));
            desc.addProperty("tevnt_end", s(ev, "event_end_date"));
            desc.addProperty("tevnt_reg_start", s(ev, "event_registration_start_date"));
            desc.addProperty("tevnt_reg_end", s(ev, "event_registration_end_date"));
            desc.addProperty("tevnt_last_withdrawl", s(ev, "event_last_withdrawal_date"));
            item.add("event_desc", desc);
            JsonArray tms = new JsonArray();
            for (JsonObject t : tournamentsOf(s(ev, "event_id"))) {
                JsonObject d = new JsonObject();
                for (String k : new String[]{"tm_name", "tevnt_id", "tm_main_format_name", "tm_id", "tm_sport_name",
                        "tm_child_format_name", "tm_age_group_n_gender", "tm_listed_event_organizer_id", "tm_listed_venue_id", "tm_game_type"}) {
                    d.addProperty(k, s(t, k));
                }
                tms.add(d);
            }
            item.add("tournament_desc", tms);
            all.add(item);
        }
        JsonObject o = reply("success", all.size() + " events");
        JsonObject data = new JsonObject();
        data.add("all_event", all);
        o.add("return_data", data);
        return o;
    }

    private JsonObject banners(String section) {
        JsonArray arr = new JsonArray();
        for (JsonObject b : Store.where("public_banners", "section", section)) {
            JsonObject x = new JsonObject();
            x.addProperty("img_url", url(s(b, "img_url")));
            x.addProperty("target", s(b, "target"));
            arr.add(x);
        }
        if (arr.size() == 0) return reply("error", "No banner found");
        JsonObject o = reply("success", "banners");
        JsonObject data = new JsonObject();
        data.add("banner", arr);
        o.add("return_data", data);
        return o;
    }

    private JsonObject tournamentList(String eventId) {
        JsonObject o = new JsonObject();
        if (Store.first("tour_event", "event_id", eventId) == null) {
            o.addProperty("status", "error");
            o.addProperty("meassage", "No such event");
            return o;
        }
        JsonArray arr = new JsonArray();
        for (JsonObject t : tournamentsOf(eventId)) {
            JsonObject d = new JsonObject();
            for (String k : new String[]{"tm_id", "tm_name", "tm_sport_name", "tm_main_format_name", "tm_publish", "enter_datetime",
                    "tm_child_format_name", "tm_game_type", "tm_listed_venue_id", "tm_listed_event_organizer_id"}) {
                d.addProperty(k, s(t, k));
            }
            d.addProperty("tm_listed_venue_names", venueNames(s(t, "tm_listed_venue_id")));
            arr.add(d);
        }
        o.addProperty("status", "success");
        o.addProperty("meassage", arr.size() + " tournaments");
        o.add("return_data", arr);
        return o;
    }

    private JsonObject organizer(Req req) {
        JsonObject t = tournament(req.s("tm_id"));
        String eoId = req.s("tm_listed_event_organizer_id");
        if (eoId.isEmpty() && t != null) eoId = s(t, "t_event_organizer_id");
        JsonObject eo = Store.first("tour_organizer", "eo_id", eoId);
        if (eo == null) return reply("failed", "No organizer found");
        JsonObject o = reply("success", "organizer");
        JsonObject d = new JsonObject();
        d.addProperty("eo_name", s(eo, "eo_name"));
        d.addProperty("eo_contact", s(eo, "eo_contact"));
        d.addProperty("eo_email", s(eo, "eo_email"));
        o.add("return_data", d);
        return o;
    }

    private JsonObject venues(Req req) {
        JsonObject t = tournament(req.s("tm_id"));
        String list = req.s("tm_listed_venue_id");
        if (list.isEmpty() && t != null) list = s(t, "t_event_venues_id");
        JsonArray arr = new JsonArray();
        for (String id : ids(list)) {
            JsonObject v = Store.first("tour_venue", "venue_id", id);
            if (v == null) continue;
            JsonObject d = new JsonObject();
            for (String k : new String[]{"venue_name", "venue_details", "venue_address", "venue_email", "venue_contact"}) {
                d.addProperty(k, s(v, k));
            }
            JsonObject w = new JsonObject();
            w.add("venue_details", d);
            arr.add(w);
        }
        if (arr.size() == 0) return reply("failed", "No venue found");
        JsonObject o = reply("success", arr.size() + " venues");
        o.add("return_data", arr);
        return o;
    }

    // ---- matches and fact sheet (one answer for both tabs), league matches

    private JsonObject viewTournament(String tmId) {
        JsonObject t = tournament(tmId);
        if (t == null) {
            JsonObject o = reply("error", "No such tournament");
            o.addProperty("meassage", "No such tournament");
            return o;
        }
        JsonObject ev = Store.first("tour_event", "event_id", s(t, "event_id"));
        JsonObject eo = Store.first("tour_organizer", "eo_id", s(t, "t_event_organizer_id"));
        JsonObject pt = publicTournament(t);
        JsonObject d = new JsonObject();
        d.addProperty("tournament_name", s(t, "tournament_name"));
        d.addProperty("t_type", s(t, "t_type"));
        d.addProperty("sport_name", s(t, "sport_name"));
        d.addProperty("event_name", s(ev, "event_name"));
        d.addProperty("evnt_reg_start_at", s(ev, "event_registration_start_date"));
        d.addProperty("evnt_reg_end_at", s(ev, "event_registration_end_date"));
        d.addProperty("evnt_withdrawl_at", s(ev, "event_last_withdrawal_date"));
        d.addProperty("t_age_group_name", s(t, "t_age_group_name"));
        d.addProperty("t_main_format_name", s(pt, "tm_main_format_name"));
        d.addProperty("t_child_format_name", s(pt, "tm_child_format_name"));
        d.addProperty("t_gender_name", s(t, "t_gender_name"));
        d.addProperty("t_event_organizer_name", s(eo, "eo_name"));
        d.addProperty("sanctioned_by", s(ev, "sanctioned_by"));
        d.addProperty("t_event_venues_name", venueNames(s(t, "t_event_venues_id")));
        List<JsonObject> ms = matches(tmId);
        Set<String> pools = new LinkedHashSet<>();
        Set<String> teams = new LinkedHashSet<>();
        for (JsonObject m : ms) {
            if (!s(m, "pool_id").isEmpty()) pools.add(s(m, "pool_id"));
            teams.add(s(m, "team_1_id"));
            teams.add(s(m, "team_2_id"));
        }
        d.addProperty("no_of_pool", pools.isEmpty() ? "" : String.valueOf(pools.size()));
        d.addProperty("max_no_of_teams", teams.isEmpty() ? s(t, "max_no_of_teams") : String.valueOf(teams.size()));
        d.addProperty("event_owner_name", s(ev, "created_by"));
        d.addProperty("tm_director_name", s(t, "tm_director_name"));
        d.addProperty("tm_director_contact", s(t, "tm_director_contact"));
        d.addProperty("nodal_officer_name", s(t, "nodal_officer_name"));
        d.addProperty("nodal_officer_contact", s(t, "nodal_officer_contact"));
        JsonArray arr = new JsonArray();
        for (JsonObject m : ms) {
            JsonObject x = new JsonObject();
            x.addProperty("tm_name", s(t, "tournament_name"));
            x.addProperty("tm_sport_name", s(t, "sport_name"));
            x.addProperty("team_name1", s(m, "team_name1"));
            x.addProperty("team_name2", s(m, "team_name2"));
            x.addProperty("tm_format", s(pt, "tm_main_format_name"));
            x.addProperty("venue_name", s(m, "venue_name"));
            x.addProperty("tm_age_group_and_gender", s(pt, "tm_age_group_n_gender"));
            x.addProperty("schedule_start_at", s(m, "schedule_start_at"));
            x.addProperty("remarks", s(m, "remarks"));
            x.add("result", result(m));
            arr.add(x);
        }
        d.add("matches", arr);
        JsonObject o = reply("success", arr.size() + " matches");
        o.addProperty("meassage", arr.size() + " matches");
        JsonObject data = new JsonObject();
        data.add("tournament_data", d);
        o.add("return_data", data);
        return o;
    }

    private static JsonObject result(JsonObject m) {
        JsonObject r = new JsonObject();
        boolean played = played(m);
        r.addProperty("team_1", s(m, "team_name1"));
        r.addProperty("team_2", s(m, "team_name2"));
        r.addProperty("team_1_score", played ? s(m, "team_1_score") : "");
        r.addProperty("team_2_score", played ? s(m, "team_2_score") : "");
        r.addProperty("tournament_match_result_remarks", played ? s(m, "result_remarks") : "Result not yet published");
        return r;
    }

    private JsonObject leagueMatches(String tmId) {
        if (tournament(tmId) == null) return reply("error", "No such tournament");
        Map<String, JsonArray> byPool = new LinkedHashMap<>();
        Map<String, String> poolNames = new LinkedHashMap<>();
        for (JsonObject m : matches(tmId)) {
            String pool = s(m, "pool_id");
            poolNames.put(pool, s(m, "pool_name"));
            JsonObject x = new JsonObject();
            x.addProperty("pool_id", pool);
            x.addProperty("team_1_id", s(m, "team_1_id"));
            x.addProperty("team_2_id", s(m, "team_2_id"));
            x.addProperty("team_1_name", s(m, "team_name1"));
            x.addProperty("team_2_name", s(m, "team_name2"));
            x.addProperty("date", s(m, "schedule_start_at"));
            x.addProperty("result_publish", s(m, "result_publish"));
            x.addProperty("venue_name", s(m, "venue_name"));
            x.addProperty("match_remarks", s(m, "remarks"));
            JsonArray res = new JsonArray();
            res.add(result(m));
            x.add("result", res);
            byPool.computeIfAbsent(pool, k -> new JsonArray()).add(x);
        }
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byPool.entrySet()) {
            JsonObject pool = new JsonObject();
            pool.addProperty("pool_id", e.getKey());
            pool.addProperty("pool_name", poolNames.get(e.getKey()));
            pool.add("match_detail", e.getValue());
            arr.add(pool);
        }
        JsonObject o = reply("success", arr.size() + " pools");
        o.add("return_data", arr);
        return o;
    }

    // ---- bracket and pool pages

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif}table{border-collapse:collapse}td,th{border:1px solid #999;padding:4px}"
                + ".round{display:inline-block;vertical-align:top;margin:8px}.win{font-weight:bold}</style></head><body>"
                + body + "</body></html>";
    }

    private static String tmIdOf(String rest) {
        int i = rest.indexOf('/');
        return i < 0 ? rest : rest.substring(0, i);
    }

    /** draw/<tm_id>/<name>: the elimination rounds of the tournament, winners and champion computed from the results. */
    private String bracketPage(String rest) {
        JsonObject t = tournament(tmIdOf(rest));
        if (t == null) return page("Bracket", "<h2>No such tournament</h2>");
        java.util.TreeMap<Integer, List<JsonObject>> rounds = new java.util.TreeMap<>();
        for (JsonObject m : matches(s(t, "tournament_id"))) rounds.computeIfAbsent(Math.max(1, num(s(m, "round"))), k -> new ArrayList<>()).add(m);
        StringBuilder sb = new StringBuilder("<h2 id=\"title\">" + esc(s(t, "tournament_name")) + "</h2>");
        if (rounds.isEmpty()) return page(s(t, "tournament_name"), sb.append("<p id=\"empty\">Draw not yet created</p>").toString());
        String champion = "";
        int last = rounds.lastKey();
        for (Map.Entry<Integer, List<JsonObject>> e : rounds.entrySet()) {
            sb.append("<div class=\"round\"><h3>").append(e.getKey() == last && e.getValue().size() == 1 ? "Final" : "Round " + e.getKey()).append("</h3>");
            for (JsonObject m : e.getValue()) {
                String w = winnerId(m);
                sb.append("<table class=\"match\">");
                sb.append(row(s(m, "team_name1"), played(m) ? s(m, "team_1_score") : "-", w.equals(s(m, "team_1_id")) && !w.isEmpty()));
                sb.append(row(s(m, "team_name2"), played(m) ? s(m, "team_2_score") : "-", w.equals(s(m, "team_2_id")) && !w.isEmpty()));
                sb.append("</table>");
                if (e.getKey() == last && e.getValue().size() == 1 && !w.isEmpty()) {
                    champion = w.equals(s(m, "team_1_id")) ? s(m, "team_name1") : s(m, "team_name2");
                }
            }
            sb.append("</div>");
        }
        if (!champion.isEmpty()) sb.append("<p id=\"champion\">Champion: ").append(esc(champion)).append("</p>");
        return page(s(t, "tournament_name"), sb.toString());
    }

    private static String row(String team, String score, boolean win) {
        return "<tr" + (win ? " class=\"win\"" : "") + "><td>" + esc(team) + "</td><td>" + esc(score) + "</td></tr>";
    }

    /** vtournament/<tm_id>/<name>: the points table of each pool (win 2, tie 1) computed from the published results. */
    private String poolPage(String rest) {
        JsonObject t = tournament(tmIdOf(rest));
        if (t == null) return page("Pool", "<h2>No such tournament</h2>");
        StringBuilder sb = new StringBuilder("<h2 id=\"title\">" + esc(s(t, "tournament_name")) + "</h2>");
        Map<String, List<JsonObject>> pools = new LinkedHashMap<>();
        for (JsonObject m : matches(s(t, "tournament_id"))) pools.computeIfAbsent(s(m, "pool_name"), k -> new ArrayList<>()).add(m);
        if (pools.isEmpty()) return page(s(t, "tournament_name"), sb.append("<p id=\"empty\">Pool yet to be created</p>").toString());
        for (Map.Entry<String, List<JsonObject>> e : pools.entrySet()) {
            sb.append("<h3>").append(esc(e.getKey())).append("</h3><table class=\"pool\"><tr><th>Team</th><th>P</th><th>W</th><th>L</th><th>T</th><th>Pts</th></tr>");
            for (String[] r : standings(e.getValue())) {
                sb.append("<tr>");
                for (String c : r) sb.append("<td>").append(esc(c)).append("</td>");
                sb.append("</tr>");
            }
            sb.append("</table>");
        }
        return page(s(t, "tournament_name"), sb.toString());
    }

    /** Rows team, played, won, lost, tied, points; sorted by points then wins. */
    static List<String[]> standings(List<JsonObject> ms) {
        Map<String, int[]> tab = new LinkedHashMap<>();
        for (JsonObject m : ms) {
            int[] a = tab.computeIfAbsent(s(m, "team_name1"), k -> new int[5]);
            int[] b = tab.computeIfAbsent(s(m, "team_name2"), k -> new int[5]);
            if (!played(m)) continue;
            a[0]++;
            b[0]++;
            String w = winnerId(m);
            if (w.isEmpty()) {
                a[3]++; b[3]++; a[4]++; b[4]++;
            } else if (w.equals(s(m, "team_1_id"))) {
                a[1]++; b[2]++; a[4] += 2;
            } else {
                b[1]++; a[2]++; b[4] += 2;
            }
        }
        List<Map.Entry<String, int[]>> es = new ArrayList<>(tab.entrySet());
        es.sort((x, y) -> x.getValue()[4] != y.getValue()[4] ? y.getValue()[4] - x.getValue()[4] : y.getValue()[1] - x.getValue()[1]);
        List<String[]> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : es) {
            int[] v = e.getValue();
            out.add(new String[]{e.getKey(), "" + v[0], "" + v[1], "" + v[2], "" + v[3], "" + v[4]});
        }
        return out;
    }

    // ---- portfolio and public users

    private JsonObject portfolio() {
        JsonArray arr = new JsonArray();
        for (JsonObject p : Store.table("portfolio")) {
            JsonObject x = p.deepCopy();
            x.addProperty("image", url(s(p, "image")));
            arr.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", arr.size() > 0 ? "success" : "error");
        o.addProperty("message", arr.size() + " items");
        o.add("return_data", arr);
        return o;
    }

    private JsonObject publicUsers() {
        JsonArray arr = new JsonArray();
        for (JsonObject u : Store.table("public_users")) {
            JsonObject x = new JsonObject();
            for (String k : new String[]{"user_type", "user_name", "sports", "city"}) x.addProperty(k, s(u, k));
            x.addProperty("img_url", url(s(u, "img_url")));
            arr.add(x);
        }
        JsonObject o = reply("success", arr.size() + " users");
        o.add("return_data", arr);
        return o;
    }

    /** A plain solid-colour picture for a seeded image path (the colour follows the name). */
    static byte[] placeholderPng(String path) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x3F51B5 ^ (path.hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
