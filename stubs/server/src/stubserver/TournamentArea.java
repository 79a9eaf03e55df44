// Part of the backend stand-in (stubs/server): member-side tournaments.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Events, tournaments, teams, players, organizers and venues come from seed/tournament.json
 * (tables tour_*). Brackets, pools, points tables, results and score sheets are computed from what
 * the app posts (tables tour_bracket_result, tour_pool_result, tour_match_stats). PublicArea shows the same
 * events, tournaments and results on the public pages.
 */
public class TournamentArea implements Area {

    @Override
    public Object handle(Req req) throws Exception {
        switch (req.path) {
            case "tournament": return events(req);
            case "tournament_event/dashboard": return eventDashboard(req);
            case "tournament/dashboard": return tournamentDashboard(req);
            case "tournament/bracket":
            case "individual_tournament/ind_bracket": return bracket(req);
            case "ajax/tour_bracket/match_result_details": return matchResultDetails(req);
            case "ajax/tour_bracket/publish_match_result": return publishMatchResult(req);
            case "ajax/tour_bracket/match_schedule_details": return matchSchedules(req);
            case "tournament/tournament_record": return tournamentRecord(req);
            case "individual_tournament/get_ind_player_list": return indPlayers(req);
            case "individual_tournament/paired_players": return pairedPlayers(req);
            case "tournament/team_list": return teamList(req);
            case "tournament/pool_team_point_table": return poolPointTable(req);
            case "tournament/pool_match_detail": return poolMatchDetail(req);
            case "ajax/pool/pool_match_schedule": return poolMatchSchedule(req);
            case "tournament/get_team_player_list": return teamPlayers(req);
            case "ajax/scorecard/add_pool_match_result": return addPoolResult(req);
            case "scorecard/scorer": return scorer(req);
            case "ajax/scorecard/save_match_stats": return saveMatchStats(req);
            case "scorecard/scoresheet": return scoresheet(req);
            case "tour/event_organizer": return organizers(req);
            case "tour/venue": return venues(req);
            case "my_tournament": return myTournaments(req);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject ok(String message, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        o.add("return_data", data);
        return o;
    }

    private static JsonObject fail(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("meassage", message);
        o.add("return_data", new JsonArray());
        return o;
    }

    private static String user(Req req) {
        String u = req.s("userId");
        return u.isEmpty() ? req.s("user_id") : u;
    }

    static JsonObject tournament(String tmId) {
        return Store.first("tour_tournament", "tournament_id", tmId);
    }

    private static int num(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (Exception e) {
            return 0;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** A team (team_id), a pair (group_id) or a single player (player_id) by id: its shown name. */
    static String entrantName(String id) {
        JsonObject t = Store.first("tour_team", "team_id", id);
        if (t != null) return Store.str(t, "team_name");
        List<JsonObject> g = Store.where("tour_ind_player", "group_id", id);
        if (!g.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (JsonObject p : g) sb.append(sb.length() > 0 ? " & " : "").append(Store.str(p, "player_name"));
            return sb.toString();
        }
        JsonObject p = Store.first("tour_ind_player", "player_id", id);
        return p == null ? "" : Store.str(p, "player_name");
    }

    private static String playerName(String playerId) {
        JsonObject p = Store.first("tour_team_player", "player_id", playerId);
        if (p != null) return (Store.str(p, "player_first_name") + " " + Store.str(p, "player_last_name")).trim();
        p = Store.first("tour_ind_player", "player_id", playerId);
        return p == null ? "" : Store.str(p, "player_name");
    }

    // ------------------------------------------------------------------ events and dashboard

    private JsonObject events(Req req) {
        String uid = user(req);
        JsonObject o = ok("Events", Store.array(Store.where("tour_event", "user_id", uid)));
        o.addProperty("meassage", o.get("message").getAsString());
        return o;
    }

    private JsonObject eventDashboard(Req req) {
        String eventId = req.s("event_id");
        if (Store.first("tour_event", "event_id", eventId) == null) return fail("error", "Event not found");
        JsonObject o = ok("Tournaments", Store.array(Store.where("tour_tournament", "event_id", eventId)));
        o.addProperty("meassage", "Tournaments");
        return o;
    }

    /** Entrants of a tournament in seed order: teams, single players, or pairs (by group_id). */
    static List<String[]> entrants(JsonObject tm) {
        String tmId = Store.str(tm, "tournament_id");
        String gt = Store.str(tm, "tm_game_type");
        List<String[]> out = new ArrayList<>();
        if (gt.equalsIgnoreCase("team")) {
            List<JsonObject> teams = Store.where("tour_team", "tm_id", tmId);
            teams.sort(Comparator.comparingInt(t -> num(Store.str(t, "seed"))));
            for (JsonObject t : teams) out.add(new String[]{Store.str(t, "team_id"), Store.str(t, "team_name")});
        } else if (gt.equalsIgnoreCase("in_single")) {
            List<JsonObject> ps = Store.where("tour_ind_player", "tm_id", tmId);
            ps.sort(Comparator.comparingInt(t -> num(Store.str(t, "seed"))));
            for (JsonObject p : ps) out.add(new String[]{Store.str(p, "player_id"), Store.str(p, "player_name")});
        } else {
            Map<String, String> groups = new LinkedHashMap<>();
            for (JsonObject p : Store.where("tour_ind_player", "tm_id", tmId)) {
                String g = Store.str(p, "group_id");
                groups.put(g, groups.containsKey(g) ? groups.get(g) + " & " + Store.str(p, "player_name") : Store.str(p, "player_name"));
            }
            for (Map.Entry<String, String> e : groups.entrySet()) out.add(new String[]{e.getKey(), e.getValue()});
        }
        return out;
    }

    static int bracketSize(int n) {
        int size = 2;
        while (size < n) size *= 2;
        return size;
    }

    static int rounds(int size) {
        int r = 0;
        while ((1 << r) < size) r++;
        return r;
    }

    private JsonObject tournamentDashboard(Req req) {
        JsonObject tm = tournament(req.s("tm_id"));
        if (tm == null) return fail("error", "Tournament not found");
        String status = Store.str(tm, "tournament_status");
        int n = entrants(tm).size();
        int size = bracketSize(n);
        JsonObject row = new JsonObject();
        row.addProperty("tm_id", Store.str(tm, "tournament_id"));
        row.addProperty("tournament_name", Store.str(tm, "tournament_name"));
        row.addProperty("tm_main_format_name", Store.str(tm, "t_main_format_name"));
        row.addProperty("tournament_elimination_id", Store.str(tm, "t_child_format_name"));
        row.addProperty("max_no_of_team", Store.str(tm, "max_no_of_teams"));
        row.addProperty("bracket_size", String.valueOf(size));
        row.addProperty("possible_no_round", String.valueOf(rounds(size)));
        JsonArray a = new JsonArray();
        a.add(row);
        String msg = status.equalsIgnoreCase("tournament_save") ? "Tournament is saved, the draw is not made yet"
                : status.equalsIgnoreCase("tournament_publish") ? "Tournament is published, the bracket can't be managed" : "Bracket";
        JsonObject o = ok(msg, a);
        o.addProperty("tournament_status", status);
        return o;
    }

    // ------------------------------------------------------------------ brackets

    /** One match of a computed bracket. */
    static final class Match {
        String id, tmId;
        int round, no;
        String t1 = "", t2 = "", winner = "";
        boolean bye;
        JsonObject result;
    }

    /** Every round of the bracket, computed from the entrants and the stored results. */
    static List<List<Match>> computeBracket(JsonObject tm) {
        String tmId = Store.str(tm, "tournament_id");
        List<String[]> ent = entrants(tm);
        int size = bracketSize(ent.size());
        int rounds = rounds(size);
        // Standard seeding order of the first round, e.g. 1,8,4,5,2,7,3,6 for eight slots.
        List<Integer> order = new ArrayList<>();
        order.add(1);
        order.add(2);
        while (order.size() < size) {
            List<Integer> o2 = new ArrayList<>();
            for (int s : order) {
                o2.add(s);
                o2.add(order.size() * 2 + 1 - s);
            }
            order = o2;
        }
        List<List<Match>> all = new ArrayList<>();
        for (int r = 1; r <= rounds; r++) {
            List<Match> round = new ArrayList<>();
            int count = size >> r;
            for (int m = 1; m <= count; m++) {
                Match x = new Match();
                x.tmId = tmId;
                x.round = r;
                x.no = m;
                x.id = tmId + "_" + r + "_" + m;
                if (r == 1) {
                    int s1 = order.get(2 * m - 2), s2 = order.get(2 * m - 1);
                    x.t1 = s1 <= ent.size() ? ent.get(s1 - 1)[0] : "";
                    x.t2 = s2 <= ent.size() ? ent.get(s2 - 1)[0] : "";
                    x.bye = x.t1.isEmpty() != x.t2.isEmpty();
                } else {
                    List<Match> prev = all.get(r - 2);
                    x.t1 = prev.get(2 * m - 2).winner;
                    x.t2 = prev.get(2 * m - 1).winner;
                }
                x.result = Store.first("tour_bracket_result", "match_id", x.id);
                if (x.bye) x.winner = x.t1.isEmpty() ? x.t2 : x.t1;
                else if (x.result != null) x.winner = Store.str(x.result, "winner_id");
                round.add(x);
            }
            all.add(round);
        }
        return all;
    }

    static Match find(List<List<Match>> b, String matchId) {
        for (List<Match> r : b) for (Match m : r) if (m.id.equals(matchId)) return m;
        return null;
    }

    static Match next(List<List<Match>> b, Match m) {
        return m.round >= b.size() ? null : b.get(m.round).get((m.no - 1) / 2);
    }

    private static boolean roundDone(List<Match> round) {
        for (Match m : round) if (m.winner.isEmpty()) return false;
        return true;
    }

    private static JsonObject team(String id, String seed) {
        JsonObject t = new JsonObject();
        t.addProperty("seed", seed);
        t.addProperty("name", id.isEmpty() ? "" : entrantName(id));
        t.addProperty("id", id);
        return t;
    }

    private JsonObject bracket(Req req) {
        JsonObject tm = tournament(req.s("tm_id"));
        if (tm == null) return fail("error", "Tournament not found");
        List<List<Match>> b = computeBracket(tm);
        List<String[]> ent = entrants(tm);
        String tmId = Store.str(tm, "tournament_id");
        JsonArray roundsArr = new JsonArray();
        JsonArray bracketArr = new JsonArray();
        int total = b.size();
        for (List<Match> round : b) {
            int r = round.get(0).round;
            JsonObject ro = new JsonObject();
            ro.addProperty("round_no", String.valueOf(r));
            ro.addProperty("round_name", r == total ? "Final" : r == total - 1 ? "Semi Final" : "Round " + r);
            ro.addProperty("round_status", roundDone(round) ? "result_declare" : "initial");
            ro.addProperty("is_final_round", r == total ? "y" : "n");
            ro.addProperty("round_id", tmId + "_r" + r);
            roundsArr.add(ro);
            JsonArray matches = new JsonArray();
            for (Match m : round) {
                boolean known = !m.t1.isEmpty() && !m.t2.isEmpty() || m.bye;
                JsonObject mo = new JsonObject();
                mo.addProperty("mt", known ? m.id : "d");
                mo.addProperty("show", known ? "y" : "n");
                mo.addProperty("tm", tmId);
                mo.addProperty("match_status", m.winner.isEmpty() ? "initial" : "result_declared");
                mo.addProperty("m_no", String.valueOf(m.no));
                mo.addProperty("round_id", tmId + "_r" + r);
                mo.addProperty("round_no", String.valueOf(r));
                mo.addProperty("mst", m.winner.isEmpty() ? "" : m.winner);
                JsonArray teams = new JsonArray();
                teams.add(team(m.t1, seedOf(ent, m.t1)));
                teams.add(team(m.t2, seedOf(ent, m.t2)));
                JsonObject entry = new JsonObject();
                entry.add("match", mo);
                entry.add("team", teams);
                matches.add(entry);
            }
            bracketArr.add(matches);
        }
        // The column after the final holds the champion once the final is decided.
        Match fin = b.get(total - 1).get(0);
        JsonObject mo = new JsonObject();
        mo.addProperty("mt", "d");
        mo.addProperty("show", fin.winner.isEmpty() ? "n" : "y");
        mo.addProperty("tm", tmId);
        mo.addProperty("match_status", fin.winner.isEmpty() ? "initial" : "result_declared");
        mo.addProperty("m_no", "1");
        mo.addProperty("round_id", tmId + "_r" + (total + 1));
        mo.addProperty("round_no", String.valueOf(total + 1));
        mo.addProperty("mst", "");
        JsonArray teams = new JsonArray();
        teams.add(team(fin.winner, seedOf(ent, fin.winner)));
        JsonObject entry = new JsonObject();
        entry.add("match", mo);
        entry.add("team", teams);
        JsonArray champion = new JsonArray();
        champion.add(entry);
        bracketArr.add(champion);

        JsonObject data = new JsonObject();
        data.add("round", roundsArr);
        data.add("bracket", bracketArr);
        JsonArray a = new JsonArray();
        a.add(data);
        JsonObject o = ok("Bracket", a);
        o.addProperty("show_draw", "y");
        return o;
    }

    private static String seedOf(List<String[]> ent, String id) {
        for (int i = 0; i < ent.size(); i++) if (ent.get(i)[0].equals(id)) return String.valueOf(i + 1);
        return "";
    }

    private JsonObject matchResultDetails(Req req) {
        JsonObject tm = tournament(req.s("tm_id"));
        if (tm == null) return fail("error", "Tournament not found");
        List<List<Match>> b = computeBracket(tm);
        Match m = find(b, req.s("match_id"));
        if (m == null) return fail("error", "Match not found");
        JsonObject o = ok("Match detail", new JsonArray());
        if (m.bye) {
            o.addProperty("act", "noview");
            o.addProperty("message", entrantName(m.winner) + " gets a bye to the next round");
            return o;
        }
        if (m.result == null) {
            o.addProperty("act", "oa");
            return o;
        }
        Match nx = next(b, m);
        boolean locked = nx != null && !nx.winner.isEmpty();
        o.addProperty("act", locked ? "ov" : "oe");
        JsonObject r = new JsonObject();
        r.addProperty("match_type", "knockout");
        r.addProperty("winner", entrantName(m.winner));
        r.addProperty("match_remark", Store.str(m.result, "remark"));
        r.addProperty("round_status", roundDone(b.get(m.round - 1)) ? "result_declare" : "initial");
        r.addProperty("match_status", "result_declared");
        r.addProperty("allow_add", "no");
        r.addProperty("allow_update", locked ? "no" : "yes");
        r.addProperty("team_1_score", Store.str(m.result, "team_1_score"));
        r.addProperty("team_2_score", Store.str(m.result, "team_2_score"));
        o.getAsJsonArray("return_data").add(r);
        return o;
    }

    private JsonObject publishMatchResult(Req req) {
        JsonObject tm = tournament(req.s("tm_id"));
        if (tm == null) return fail("error", "Tournament not found");
        List<List<Match>> b = computeBracket(tm);
        Match m = find(b, req.s("match_id"));
        if (m == null || m.bye || m.t1.isEmpty() || m.t2.isEmpty()) return fail("error", "This match can't take a result");
        String win = req.s("sel_win_team");
        if (!win.equals(m.t1) && !win.equals(m.t2)) return fail("error", "Please select the winner of this match");
        Match nx = next(b, m);
        if (nx != null && !nx.winner.isEmpty()) return fail("error", "The next round is already decided");
        synchronized (Store.class) {
            Store.delete("tour_bracket_result", o -> m.id.equals(Store.str(o, "match_id")));
            JsonObject r = new JsonObject();
            r.addProperty("match_id", m.id);
            r.addProperty("tm_id", m.tmId);
            r.addProperty("round_id", req.s("round_id"));
            r.addProperty("winner_id", win);
            r.addProperty("result", req.s("result"));
            r.addProperty("remark", req.s("remark_result"));
            r.addProperty("team_1_score", req.s("team_1_res"));
            r.addProperty("team_2_score", req.s("team_2_res"));
            Store.insert("tour_bracket_result", null, r);
        }
        return ok(entrantName(win) + " won the match", new JsonArray());
    }

    private JsonObject matchSchedules(Req req) {
        String matchId = req.s("match_id");
        List<JsonObject> rows = Store.where("tour_schedule", "match_id", matchId);
        JsonArray a = new JsonArray();
        for (JsonObject s : rows) {
            JsonObject x = new JsonObject();
            x.addProperty("schedule_id", Store.str(s, "schedule_id"));
            x.addProperty("match_start_time", Store.str(s, "match_start_time"));
            x.addProperty("match_venue", Store.str(s, "match_venue"));
            x.addProperty("remarks", Store.str(s, "remarks"));
            x.addProperty("is_active", Store.str(s, "is_active"));
            a.add(x);
        }
        if (a.size() == 0) {
            boolean declared = Store.first("tour_bracket_result", "match_id", matchId) != null;
            return ok(declared ? "No Schedules for this match. Result is declared." : "No schedule created for this match yet", a);
        }
        return ok("Schedules", a);
    }

    // ------------------------------------------------------------------ pools

    /** Round-robin matches of a pool, in a fixed order, with their stored results. */
    static List<JsonObject> poolMatches(JsonObject pool) {
        String poolId = Store.str(pool, "pool_id");
        List<JsonObject> teams = Store.where("tour_pool_team", "pool_id", poolId);
        List<JsonObject> out = new ArrayList<>();
        int k = 0;
        for (int i = 0; i < teams.size(); i++) {
            for (int j = i + 1; j < teams.size(); j++) {
                k++;
                String a = Store.str(teams.get(i), "team_id"), b = Store.str(teams.get(j), "team_id");
                JsonObject m = new JsonObject();
                m.addProperty("pool_id", poolId);
                m.addProperty("match_id", "pm_" + poolId + "_" + k);
                m.addProperty("team_1_id", a);
                m.addProperty("team_1_name", entrantName(a));
                m.addProperty("team_2_id", b);
                m.addProperty("team_2_name", entrantName(b));
                out.add(m);
            }
        }
        return out;
    }

    private JsonObject poolPointTable(Req req) {
        String tmId = req.s("tm_id");
        JsonObject tm = tournament(tmId);
        if (tm == null) return fail("error", "Tournament not found");
        boolean cricket = Store.str(tm, "sport_id").equals("1");
        JsonArray a = new JsonArray();
        for (JsonObject pool : Store.where("tour_pool", "tm_id", tmId)) {
            String poolId = Store.str(pool, "pool_id");
            Map<String, int[]> table = new LinkedHashMap<>(); // played, wins, losses, draws, points
            Map<String, double[]> rr = new LinkedHashMap<>(); // runs for, overs faced, runs against, overs bowled
            for (JsonObject t : Store.where("tour_pool_team", "pool_id", poolId)) {
                table.put(Store.str(t, "team_id"), new int[5]);
                rr.put(Store.str(t, "team_id"), new double[4]);
            }
            boolean manual = Store.str(pool, "pool_score_format").equalsIgnoreCase("manual");
            for (JsonObject m : poolMatches(pool)) {
                JsonObject r = Store.first("tour_pool_result", "match_id", Store.str(m, "match_id"));
                if (r == null) continue;
                String t1 = Store.str(m, "team_1_id"), t2 = Store.str(m, "team_2_id");
                int[] a1 = table.get(t1), a2 = table.get(t2);
                a1[0]++;
                a2[0]++;
                if (Store.str(r, "result_type").equals("tie_draw")) {
                    a1[3]++;
                    a2[3]++;
                    int p = manual ? num(Store.str(r, "total_winning_point")) : 1;
                    a1[4] += p;
                    a2[4] += p;
                } else {
                    String win = Store.str(r, "win_team");
                    int[] w = win.equals(t1) ? a1 : a2, l = win.equals(t1) ? a2 : a1;
                    w[1]++;
                    l[2]++;
                    w[4] += manual ? num(Store.str(r, "total_winning_point")) : 2;
                    l[4] += manual ? num(Store.str(r, "total_lossing_point")) : 0;
                }
                if (cricket) {
                    for (JsonObject st : Store.where("tour_match_stats", "match_id", Store.str(m, "match_id"))) {
                        String bat = Store.str(st, "batting_team_id"), bowl = Store.str(st, "bowling_team_id");
                        double runs = num(Store.str(st, "total_runs")), overs = dbl(Store.str(st, "total_overs"));
                        if (rr.containsKey(bat)) {
                            rr.get(bat)[0] += runs;
                            rr.get(bat)[1] += overs;
                        }
                        if (rr.containsKey(bowl)) {
                            rr.get(bowl)[2] += runs;
                            rr.get(bowl)[3] += overs;
                        }
                    }
                }
            }
            List<Map.Entry<String, int[]>> rows = new ArrayList<>(table.entrySet());
            rows.sort((x, y) -> y.getValue()[4] - x.getValue()[4]);
            JsonArray points = new JsonArray();
            for (Map.Entry<String, int[]> e : rows) {
                int[] v = e.getValue();
                double[] q = rr.get(e.getKey());
                double nrr = (q[1] > 0 ? q[0] / q[1] : 0) - (q[3] > 0 ? q[2] / q[3] : 0);
                JsonObject row = new JsonObject();
                row.addProperty("pool_id", poolId);
                row.addProperty("score_id", e.getKey());
                row.addProperty("team_name", entrantName(e.getKey()));
                row.addProperty("played", String.valueOf(v[0]));
                row.addProperty("wins", String.valueOf(v[1]));
                row.addProperty("losses", String.valueOf(v[2]));
                row.addProperty("draws", String.valueOf(v[3]));
                row.addProperty("nrr", String.format(Locale.US, "%.3f", nrr));
                row.addProperty("points", String.valueOf(v[4]));
                points.add(row);
            }
            JsonObject p = new JsonObject();
            p.addProperty("pool_id", poolId);
            p.addProperty("pool_name", Store.str(pool, "pool_name"));
            p.addProperty("pool_status", Store.str(pool, "pool_status"));
            p.addProperty("pool_score_format", Store.str(pool, "pool_score_format"));
            p.add("team_point_data", points);
            a.add(p);
        }
        return ok("Pools", a);
    }

    private JsonObject poolMatchDetail(Req req) {
        String tmId = req.s("tm_id");
        JsonObject tm = tournament(tmId);
        if (tm == null) return fail("error", "Tournament not found");
        JsonArray a = new JsonArray();
        for (JsonObject pool : Store.where("tour_pool", "tm_id", tmId)) {
            JsonArray matches = new JsonArray();
            int day = 10;
            for (JsonObject m : poolMatches(pool)) {
                boolean published = Store.first("tour_pool_result", "match_id", Store.str(m, "match_id")) != null;
                m.addProperty("venue_id", Store.str(tm, "t_event_venues_id"));
                m.addProperty("venue_name", Store.str(tm, "t_event_venues_name"));
                m.addProperty("date", "2026-01-" + (day++));
                m.addProperty("create_schedule", "n");
                m.addProperty("manage_result", "y");
                m.addProperty("result_publish", published ? "y" : "n");
                matches.add(m);
            }
            JsonObject p = new JsonObject();
            p.addProperty("pool_id", Store.str(pool, "pool_id"));
            p.add("match_detail", matches);
            a.add(p);
        }
        return ok("Pool matches", a);
    }

    private JsonObject poolMatchSchedule(Req req) {
        JsonArray a = new JsonArray();
        for (JsonObject s : Store.where("tour_schedule", "match_id", req.s("match_id"))) {
            JsonObject x = new JsonObject();
            x.addProperty("schedule_id", Store.str(s, "schedule_id"));
            x.addProperty("match_start_time", Store.str(s, "match_start_time"));
            x.addProperty("match_venue", Store.str(s, "match_venue"));
            x.addProperty("remark", Store.str(s, "remarks"));
            x.addProperty("is_active", Store.str(s, "is_active"));
            a.add(x);
        }
        return ok(a.size() == 0 ? "No schedule for this match" : "Schedules", a);
    }

    private JsonObject teamPlayers(Req req) {
        String teamId = req.s("team_id");
        if (Store.first("tour_team", "team_id", teamId) == null) return fail("error", "Team not found");
        JsonArray a = new JsonArray();
        for (JsonObject p : Store.where("tour_team_player", "team_id", teamId)) {
            JsonObject x = new JsonObject();
            x.addProperty("player_id", Store.str(p, "player_id"));
            x.addProperty("player_name", playerName(Store.str(p, "player_id")));
            a.add(x);
        }
        return ok("Players", a);
    }

    /** The pool match with this id, searched over the tournament's pools. */
    private static JsonObject poolMatch(String tmId, String matchId) {
        for (JsonObject pool : Store.where("tour_pool", "tm_id", tmId)) {
            for (JsonObject m : poolMatches(pool)) if (Store.str(m, "match_id").equals(matchId)) return m;
        }
        return null;
    }

    private JsonObject addPoolResult(Req req) {
        JsonObject m = poolMatch(req.s("tm_id"), req.s("match_id"));
        if (m == null) return fail("error", "Match not found");
        String type = req.s("result_type");
        if (!type.equals("win_loss") && !type.equals("tie_draw")) return fail("error", "Please select the match result");
        String win = req.s("win_team");
        if (type.equals("win_loss") && !win.equals(Store.str(m, "team_1_id")) && !win.equals(Store.str(m, "team_2_id"))) {
            return fail("error", "Please select the winning team");
        }
        if (Store.first("tour_pool_result", "match_id", Store.str(m, "match_id")) != null) {
            return fail("error", "Result of this match is already published");
        }
        JsonObject r = req.json.deepCopy();
        r.remove("userId");
        r.addProperty("match_id", Store.str(m, "match_id"));
        r.addProperty("pool_id", Store.str(m, "pool_id"));
        if (type.equals("tie_draw")) r.addProperty("win_team", "");
        Store.insert("tour_pool_result", "match_score_main_id", r);
        return ok("Result added", new JsonArray());
    }

    private JsonObject scorer(Req req) {
        String matchId = req.s("match_id");
        JsonObject m = poolMatch(req.s("tm_id"), matchId);
        JsonObject r = Store.first("tour_pool_result", "match_id", matchId);
        if (m == null || r == null) return fail("error", "No result for this match");
        String t1 = Store.str(m, "team_1_id"), t2 = Store.str(m, "team_2_id");
        String toss = Store.str(r, "toss_winner");
        String batField = Store.str(r, "batting_fielding");
        String other = toss.equals(t1) ? t2 : t1;
        String batFirst = toss.isEmpty() ? t1 : batField.equalsIgnoreCase("Fielding") ? other : toss;
        String bowlFirst = batFirst.equals(t1) ? t2 : t1;
        boolean first = !Store.where("tour_match_stats", s -> matchId.equals(Store.str(s, "match_id")) && "first".equals(Store.str(s, "inning"))).isEmpty();
        boolean second = !Store.where("tour_match_stats", s -> matchId.equals(Store.str(s, "match_id")) && "second".equals(Store.str(s, "inning"))).isEmpty();
        JsonObject x = new JsonObject();
        x.addProperty("match_score_main_id", Store.str(r, "match_score_main_id"));
        x.addProperty("match_result", Store.str(r, "result_type").equals("tie_draw") ? "Tie/Draw" : "Win/Loss");
        x.addProperty("total_overs", Store.str(r, "total_overs"));
        x.addProperty("toss_winning_team", entrantName(toss));
        x.addProperty("batting/fielding", batField);
        x.addProperty("wining_team", entrantName(Store.str(r, "win_team")));
        x.addProperty("team1_name", entrantName(t1));
        x.addProperty("team1_score_remark", Store.str(r, "team_rel1_score_remarks"));
        x.addProperty("team2_name", entrantName(t2));
        x.addProperty("team2_name_score_remark", Store.str(r, "team_rel2_score_remarks"));
        x.addProperty("man_of_the_match", playerName(Store.str(r, "mom_player")));
        x.addProperty("won_by_run", Store.str(r, "won_by_runs"));
        x.addProperty("won_by_wicket", Store.str(r, "won_by_wickets"));
        x.addProperty("remark", Store.str(r, "overall_result"));
        x.addProperty("inning", second ? "complete" : first ? "second" : "first");
        x.addProperty("batting_team_id", batFirst);
        x.addProperty("bowling_team_id", bowlFirst);
        // "y" marks an innings still to be entered: ("y","y") opens the first innings sheet,
        // ("n","y") the second, ("n","n") leaves only the score card.
        x.addProperty("1st_inning", first ? "n" : "y");
        x.addProperty("2nd_inning", second ? "n" : "y");
        x.addProperty("score_sheet", first ? "y" : "n");
        JsonArray a = new JsonArray();
        a.add(x);
        return ok("Result", a);
    }

    // ------------------------------------------------------------------ score sheets

    private JsonObject saveMatchStats(Req req) {
        String matchId = req.s("match_id");
        JsonObject m = poolMatch(req.s("tm_id"), matchId);
        if (m == null) return fail("error", "Match not found");
        if (Store.first("tour_pool_result", "match_id", matchId) == null) return fail("error", "Add the match result first");
        String inning = req.s("inning");
        if (!inning.equals("first") && !inning.equals("second")) return fail("error", "Unknown inning");
        JsonElement batters = req.json.get("batting_player");
        if (batters == null || !batters.isJsonArray() || batters.getAsJsonArray().size() < 2) {
            return fail("error", "Add the batting details first");
        }
        if (inning.equals("second") && Store.where("tour_match_stats", s -> matchId.equals(Store.str(s, "match_id")) && "first".equals(Store.str(s, "inning"))).isEmpty()) {
            return fail("error", "Save the first innings first");
        }
        JsonObject row = req.json.deepCopy();
        row.remove("userId");
        if (inning.equals("second")) {
            // The second innings is batted by the side that bowled first.
            JsonObject first = Store.where("tour_match_stats", s -> matchId.equals(Store.str(s, "match_id")) && "first".equals(Store.str(s, "inning"))).get(0);
            row.addProperty("batting_team_id", Store.str(first, "bowling_team_id"));
            row.addProperty("bowling_team_id", Store.str(first, "batting_team_id"));
        }
        synchronized (Store.class) {
            Store.delete("tour_match_stats", s -> matchId.equals(Store.str(s, "match_id")) && inning.equals(Store.str(s, "inning")));
            Store.insert("tour_match_stats", "stats_id", row);
        }
        return ok("Score sheet of the " + inning + " innings saved", new JsonArray());
    }

    private static String obj(JsonObject o, String map, String key) {
        JsonElement e = o.get(map);
        return e != null && e.isJsonObject() ? Store.str(e.getAsJsonObject(), key) : "";
    }

    private static final Map<String, String> HOW_OUT = new LinkedHashMap<>();

    static {
        HOW_OUT.put("run_out", "run out");
        HOW_OUT.put("not_out", "not out");
        HOW_OUT.put("caught", "c");
        HOW_OUT.put("bowled", "b");
        HOW_OUT.put("lbw", "lbw");
        HOW_OUT.put("retired_hurt", "retired hurt");
        HOW_OUT.put("stumped", "st");
        HOW_OUT.put("handling_the_ball", "handling the ball");
        HOW_OUT.put("timed_out", "timed out");
        HOW_OUT.put("double_hit", "double hit");
        HOW_OUT.put("hit_wicket", "hit wicket");
        HOW_OUT.put("obstructing_the_field", "obstructing the field");
        HOW_OUT.put("did_not_bat", "did not bat");
    }

    private static String howOut(String status, String bowlBy, String fieldBy) {
        String s = HOW_OUT.containsKey(status) ? HOW_OUT.get(status) : status;
        if (status.equals("caught")) return "c " + playerName(fieldBy) + " b " + playerName(bowlBy);
        if (status.equals("bowled") || status.equals("lbw")) return s + " " + playerName(bowlBy);
        if (status.equals("stumped")) return "st " + playerName(fieldBy) + " b " + playerName(bowlBy);
        if (status.equals("run_out")) return "run out (" + playerName(fieldBy) + ")";
        return s;
    }

    private static JsonObject inningData(JsonObject st) {
        JsonObject in = new JsonObject();
        in.addProperty("batting_team", entrantName(Store.str(st, "batting_team_id")));
        in.addProperty("bowling_team", entrantName(Store.str(st, "bowling_team_id")));
        in.addProperty("edit", "n");
        JsonArray bat = new JsonArray();
        JsonElement ids = st.get("batting_player");
        if (ids != null && ids.isJsonArray()) {
            JsonArray a = ids.getAsJsonArray();
            for (int i = 1; i < a.size(); i++) {
                String pid = a.get(i).getAsString();
                int runs = num(obj(st, "bat_runs", pid)), balls = num(obj(st, "balls", pid));
                JsonObject b = new JsonObject();
                b.addProperty("player_name", playerName(pid));
                b.addProperty("how_out", howOut(obj(st, "bat_player_status", pid), obj(st, "bowl_by", pid), obj(st, "field_by", pid)));
                b.addProperty("runs", String.valueOf(runs));
                b.addProperty("b", String.valueOf(balls));
                b.addProperty("4s", obj(st, "fours", pid).isEmpty() ? "0" : obj(st, "fours", pid));
                b.addProperty("6s", obj(st, "sixs", pid).isEmpty() ? "0" : obj(st, "sixs", pid));
                b.addProperty("sr", String.format(Locale.US, "%.2f", balls == 0 ? 0.0 : runs * 100.0 / balls));
                bat.add(b);
            }
        }
        in.add("batting data", bat);
        JsonArray bowlers = new JsonArray();
        JsonElement bids = st.get("bowler_player");
        if (bids != null && bids.isJsonArray()) {
            for (JsonElement e : bids.getAsJsonArray()) {
                String pid = e.getAsString();
                double overs = dbl(obj(st, "bowling_over", pid));
                int runs = num(obj(st, "bowling_runs", pid));
                JsonObject b = new JsonObject();
                b.addProperty("bowler_name", playerName(pid));
                b.addProperty("o", obj(st, "bowling_over", pid));
                b.addProperty("m", obj(st, "bowling_maiden_over", pid));
                b.addProperty("r", String.valueOf(runs));
                b.addProperty("w", obj(st, "bowling_w", pid));
                b.addProperty("econ", String.format(Locale.US, "%.2f", overs == 0 ? 0.0 : runs / overs));
                bowlers.add(b);
            }
        }
        int lb = num(Store.str(st, "leg_by")), bye = num(Store.str(st, "bye")), wd = num(Store.str(st, "wide_ball")),
                nb = num(Store.str(st, "no_ball")), bonus = num(Store.str(st, "bonus_run")), pen = num(Store.str(st, "penalty"));
        JsonObject extra = new JsonObject();
        extra.addProperty("total_extra_runs", String.valueOf(lb + bye + wd + nb + bonus + pen));
        extra.addProperty("lb", String.valueOf(lb));
        extra.addProperty("b", String.valueOf(bye));
        extra.addProperty("w", String.valueOf(wd));
        extra.addProperty("nb", String.valueOf(nb));
        extra.addProperty("bonus_runs", String.valueOf(bonus));
        extra.addProperty("penalties", String.valueOf(pen));
        JsonArray extras = new JsonArray();
        extras.add(extra);
        JsonArray fow = new JsonArray();
        JsonElement wr = st.get("wicket_runs"), wo = st.get("wicket_order"), wov = st.get("wicket_over");
        if (wr != null && wr.isJsonArray() && wo != null && wo.isJsonArray() && wov != null && wov.isJsonArray()) {
            for (int i = 0; i < wr.getAsJsonArray().size() && i < wo.getAsJsonArray().size() && i < wov.getAsJsonArray().size(); i++) {
                JsonObject f = new JsonObject();
                f.addProperty("wicket - over", wo.getAsJsonArray().get(i).getAsString() + " - " + wr.getAsJsonArray().get(i).getAsString());
                f.addProperty("wicket_bat_player", wo.getAsJsonArray().get(i).getAsString());
                f.addProperty("over", wov.getAsJsonArray().get(i).getAsString());
                fow.add(f);
            }
        }
        JsonObject bowling = new JsonObject();
        bowling.addProperty("total_score", Store.str(st, "total_runs") + "/" + Store.str(st, "total_wickets")
                + " (" + Store.str(st, "total_overs") + " ov)");
        bowling.add("bowler_data", bowlers);
        bowling.add("extra", extras);
        bowling.add("fall_of_wicket", fow);
        JsonArray bowlingData = new JsonArray();
        bowlingData.add(bowling);
        in.add("bowling data", bowlingData);
        return in;
    }

    private JsonObject scoresheet(Req req) {
        String matchId = req.s("match_id");
        JsonObject m = poolMatch(req.s("tm_id"), matchId);
        JsonObject r = Store.first("tour_pool_result", "match_id", matchId);
        if (m == null || r == null) return fail("error", "No result for this match");
        List<JsonObject> firstL = Store.where("tour_match_stats", s -> matchId.equals(Store.str(s, "match_id")) && "first".equals(Store.str(s, "inning")));
        if (firstL.isEmpty()) return fail("warning", "Score sheet is not added yet");
        List<JsonObject> secondL = Store.where("tour_match_stats", s -> matchId.equals(Store.str(s, "match_id")) && "second".equals(Store.str(s, "inning")));
        JsonObject res = new JsonObject();
        res.addProperty("match_result", Store.str(r, "result_type").equals("tie_draw") ? "Tie/Draw" : "Win/Loss");
        res.addProperty("total_overs", Store.str(r, "total_overs"));
        res.addProperty("toss_winner", entrantName(Store.str(r, "toss_winner")));
        res.addProperty("batting/fielding", Store.str(r, "batting_fielding"));
        res.addProperty("winning_team", entrantName(Store.str(r, "win_team")));
        res.addProperty("edit", "n");
        JsonArray mr = new JsonArray();
        mr.add(res);
        JsonArray fi = new JsonArray();
        fi.add(inningData(firstL.get(0)));
        JsonArray se = new JsonArray();
        if (!secondL.isEmpty()) se.add(inningData(secondL.get(0)));
        JsonObject d = new JsonObject();
        d.add("match_result_data", mr);
        d.add("1st_inning_data", fi);
        d.add("2nd_inning_data", se);
        JsonArray a = new JsonArray();
        a.add(d);
        return ok("Score sheet", a);
    }

    // ------------------------------------------------------------------ record dialog

    private JsonObject tournamentRecord(Req req) {
        String tmId = req.s("tm_id");
        JsonObject tm = tournament(tmId);
        if (tm == null) return fail("error", "Tournament not found");
        JsonArray pools = new JsonArray();
        int day = 10;
        for (JsonObject pool : Store.where("tour_pool", "tm_id", tmId)) {
            JsonArray matches = new JsonArray();
            for (JsonObject m : poolMatches(pool)) {
                String matchId = Store.str(m, "match_id");
                JsonObject r = Store.first("tour_pool_result", "match_id", matchId);
                boolean sheet = !Store.where("tour_match_stats", "match_id", matchId).isEmpty();
                m.addProperty("match_status", r == null ? "initial" : "result_declared");
                m.addProperty("venue_id", Store.str(tm, "t_event_venues_id"));
                m.addProperty("venue_name", Store.str(tm, "t_event_venues_name"));
                m.addProperty("match_date", "2026-01-" + (day++));
                m.addProperty("winner", r == null ? "" : Store.str(r, "result_type").equals("tie_draw") ? "Tie/Draw" : entrantName(Store.str(r, "win_team")));
                m.addProperty("score_card", sheet ? "y" : "n");
                m.addProperty("manage_details", "y");
                matches.add(m);
            }
            JsonObject p = new JsonObject();
            p.addProperty("pool_id", Store.str(pool, "pool_id"));
            p.addProperty("pool_name", Store.str(pool, "pool_name"));
            p.addProperty("pool_status", Store.str(pool, "pool_status"));
            p.add("match_details", matches);
            pools.add(p);
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("tm_id", tmId);
        rec.add("pool_match_detail", pools);
        JsonArray a = new JsonArray();
        a.add(rec);
        return ok("Tournament record", a);
    }

    // ------------------------------------------------------------------ teams and players

    private JsonObject indPlayers(Req req) {
        String tmId = req.s("tm_id");
        if (tournament(tmId) == null) return fail("error", "Tournament not found");
        JsonArray players = new JsonArray();
        for (JsonObject p : Store.where("tour_ind_player", "tm_id", tmId)) {
            JsonObject x = new JsonObject();
            x.addProperty("player_id", Store.str(p, "player_id"));
            x.addProperty("group_id", Store.str(p, "group_id"));
            x.addProperty("player_name", Store.str(p, "player_name"));
            x.addProperty("player_image", Store.str(p, "player_image"));
            players.add(x);
        }
        JsonObject g = new JsonObject();
        g.add("player_data", players);
        JsonArray a = new JsonArray();
        a.add(g);
        return ok(players.size() + " players registered", a);
    }

    private JsonObject pairedPlayers(Req req) {
        String tmId = req.s("tm_id");
        if (tournament(tmId) == null) return fail("error", "Tournament not found");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject p : Store.where("tour_ind_player", "tm_id", tmId)) {
            JsonObject x = new JsonObject();
            x.addProperty("player_id", Store.str(p, "player_id"));
            x.addProperty("player_name", Store.str(p, "player_name"));
            groups.computeIfAbsent(Store.str(p, "group_id"), k -> new JsonArray()).add(x);
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            if (e.getValue().size() < 2) continue;
            JsonObject g = new JsonObject();
            g.addProperty("tm_group_id", e.getKey());
            g.add("paired_players", e.getValue());
            a.add(g);
        }
        return ok("Paired players", a);
    }

    private JsonObject teamList(Req req) {
        String tmId = req.s("tm_id");
        if (tournament(tmId) == null) return fail("error", "Tournament not found");
        JsonArray a = new JsonArray();
        for (JsonObject t : Store.where("tour_team", "tm_id", tmId)) {
            String teamId = Store.str(t, "team_id");
            JsonObject x = new JsonObject();
            x.addProperty("tournament_team_id", Store.str(t, "tournament_team_id"));
            x.addProperty("team_id", teamId);
            x.addProperty("team_name", Store.str(t, "team_name"));
            x.addProperty("team_owner_id", Store.str(t, "team_owner_id"));
            x.addProperty("team_owner_name", Store.str(t, "team_owner_name"));
            x.addProperty("team_type", Store.str(t, "team_type"));
            JsonArray players = new JsonArray();
            for (JsonObject p : Store.where("tour_team_player", "team_id", teamId)) {
                JsonObject y = new JsonObject();
                y.addProperty("player_first_name", Store.str(p, "player_first_name"));
                y.addProperty("player_middle_name", Store.str(p, "player_middle_name"));
                y.addProperty("player_last_name", Store.str(p, "player_last_name"));
                players.add(y);
            }
            x.add("players", players);
            JsonArray matches = new JsonArray();
            JsonObject tm = tournament(tmId);
            if (Store.str(tm, "tm_game_type").equals("team") && !Store.str(tm, "t_main_format_name").equalsIgnoreCase("Round robin / League")) {
                for (List<Match> round : computeBracket(tm)) {
                    for (Match m : round) {
                        if (m.bye || !(m.t1.equals(teamId) || m.t2.equals(teamId))) continue;
                        String opp = m.t1.equals(teamId) ? m.t2 : m.t1;
                        if (opp.isEmpty()) continue;
                        JsonObject y = new JsonObject();
                        y.addProperty("match_id", m.id);
                        y.addProperty("tm_name", Store.str(tm, "tournament_name"));
                        y.addProperty("tm_rel_1", teamId);
                        y.addProperty("tm_rel_2opponent_id", opp);
                        y.addProperty("tm_rel_2opponent_name", entrantName(opp));
                        JsonObject s = Store.first("tour_schedule", "match_id", m.id);
                        y.addProperty("schedule_start_at", s == null ? "" : Store.str(s, "match_start_time"));
                        y.addProperty("schedule_id", s == null ? "" : Store.str(s, "schedule_id"));
                        y.addProperty("winner", m.winner.isEmpty() ? "" : entrantName(m.winner));
                        y.addProperty("looser", m.winner.isEmpty() ? "" : entrantName(m.winner.equals(teamId) ? opp : teamId));
                        matches.add(y);
                    }
                }
            }
            x.add("matches", matches);
            a.add(x);
        }
        return ok("Teams", a);
    }

    // ------------------------------------------------------------------ organizers, venues, my tournaments

    private JsonObject organizers(Req req) {
        JsonArray a = new JsonArray();
        for (JsonObject e : Store.where("tour_organizer", "user_id", user(req))) {
            JsonObject x = e.deepCopy();
            x.remove("user_id");
            a.add(x);
        }
        return ok("Event organizers", a);
    }

    private JsonObject venues(Req req) {
        JsonArray a = new JsonArray();
        for (JsonObject e : Store.where("tour_venue", "user_id", user(req))) {
            JsonObject x = e.deepCopy();
            x.remove("user_id");
            a.add(x);
        }
        return ok("Venues", a);
    }

    private JsonObject myTournaments(Req req) {
        JsonArray a = new JsonArray();
        for (JsonObject reg : Store.where("tour_my", "user_id", user(req))) {
            JsonObject e = Store.first("tour_event", "event_id", Store.str(reg, "event_id"));
            if (e == null) continue;
            JsonObject x = new JsonObject();
            x.addProperty("event_id", Store.str(e, "event_id"));
            x.addProperty("event_name", Store.str(e, "event_name"));
            x.addProperty("event_start_date", Store.str(e, "event_start_date"));
            x.addProperty("event_end_date", Store.str(e, "event_end_date"));
            x.addProperty("event_reg_start_date", Store.str(e, "event_registration_start_date"));
            x.addProperty("event_reg_end_date", Store.str(e, "event_registration_end_date"));
            x.addProperty("event_last_withdrawel_date", Store.str(e, "event_last_withdrawal_date"));
            x.addProperty("creater_name", Store.str(e, "created_by"));
            x.addProperty("created_by_user", Store.str(e, "created_id"));
            a.add(x);
        }
        JsonObject o = ok(a.size() == 0 ? "You have not joined any tournament" : "My tournaments", a);
        o.addProperty("meassage", o.get("message").getAsString());
        return o;
    }
}
