// Part of the backend stand-in (stubs/server): contests and polls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Contests and polls from seed/contest.json (table contests); votes are stored in contest_votes.
 * Vote counts, scores (whole percent of the votes), the user's own vote and the winner are computed
 * from the stored votes. A contest whose question_publish_status is "publish" is a previous one
 * (result declared); every other one is current, open while its end time lies ahead.
 */
public class ContestArea implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public Object handle(Req req) throws Exception {
        switch (req.path) {
            case "contest/get_current_contest": return current(req.s("user_id"));
            case "contest/get_contest_poll_by_qid": return byId(req.s("user_id"), req.s("ques_id"));
            case "contest/save_user_selected_answer": return vote(req.s("user_id"), req.s("question_id"), req.s("ans_text"));
            case "contest/get_contest_poll_previous_data": return previous(req.s("user_id"));
            case "contest/get_contest_winners": return winners(req.s("contest_id"));
            default: return null;
        }
    }

    static String s(JsonObject o, String k) {
        return Store.str(o, k);
    }

    static boolean declared(JsonObject q) {
        return "publish".equals(s(q, "question_publish_status"));
    }

    /** "1" while the end time lies ahead, else "0". */
    static String dateFlag(JsonObject q) {
        try {
            return LocalDateTime.parse(s(q, "question_end_datetime"), TIME).isAfter(LocalDateTime.now()) ? "1" : "0";
        } catch (Exception e) {
            return "0";
        }
    }

    static List<JsonObject> votes(String qid) {
        return Store.where("contest_votes", "question_id", qid);
    }

    static JsonObject voteOf(String qid, String userId) {
        if (userId == null || userId.isEmpty()) return null;
        for (JsonObject v : votes(qid)) if (userId.equals(s(v, "user_id"))) return v;
        return null;
    }

    /** One row per answer: votes, score (whole percent of all votes), voted ("Yes" for the user's own answer). */
    static JsonArray answers(JsonObject q, String userId) {
        List<JsonObject> vs = votes(s(q, "question_id"));
        JsonObject mine = voteOf(s(q, "question_id"), userId);
        JsonArray out = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            int n = 0;
            for (JsonObject v : vs) if (s(a, "answer_text").equals(s(v, "ans_text"))) n++;
            JsonObject r = new JsonObject();
            r.addProperty("answer_id", s(a, "answer_id"));
            r.addProperty("answer_text", s(a, "answer_text"));
            r.addProperty("votes", String.valueOf(n));
            r.addProperty("score", String.valueOf(vs.isEmpty() ? 0 : Math.round(n * 100f / vs.size())));
            r.addProperty("voted", mine != null && s(a, "answer_text").equals(s(mine, "ans_text")) ? "Yes" : "No");
            out.add(r);
        }
        return out;
    }

    static JsonObject question(JsonObject q, String userId) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"question_id", "question_type_view", "question_label_text", "question_text",
                "question_end_datetime", "question_active_status", "question_publish_status"}) {
            o.addProperty(k, s(q, k));
        }
        o.addProperty("question_image", PublicArea.url(s(q, "question_image")));
        o.addProperty("user_voted", voteOf(s(q, "question_id"), userId) != null ? "1" : "0");
        o.addProperty("date_flag", dateFlag(q));
        o.add("answers_option", answers(q, userId));
        return o;
    }

    private static JsonObject result(String result, String message, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        if (data != null) o.add("return_data", data);
        return o;
    }

    private JsonObject current(String userId) {
        JsonArray arr = new JsonArray();
        for (JsonObject q : Store.table("contests")) if (!declared(q)) arr.add(question(q, userId));
        return arr.size() == 0 ? result("error", "No current contest", new JsonArray()) : result("success", arr.size() + " contests", arr);
    }

    private JsonObject byId(String userId, String qid) {
        JsonObject q = Store.first("contests", "question_id", qid);
        if (q == null) return result("error", "No such contest", new JsonArray());
        JsonArray arr = new JsonArray();
        arr.add(question(q, userId));
        return result("success", "contest", arr);
    }

    private static JsonObject status(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private JsonObject vote(String userId, String qid, String ansText) {
        synchronized (ContestArea.class) {
            JsonObject q = Store.first("contests", "question_id", qid);
            if (userId.isEmpty() || "0".equals(userId)) return status("error", "Please login to vote");
            if (q == null) return status("error", "No such contest");
            boolean known = false;
            for (JsonElement e : q.getAsJsonArray("answers")) known |= ansText.equals(s(e.getAsJsonObject(), "answer_text"));
            if (!known) return status("error", "No such answer");
            if (declared(q) || "0".equals(dateFlag(q))) return status("error", "Contest closed");
            if (voteOf(qid, userId) != null) return status("error", "Already voted");
            JsonObject v = new JsonObject();
            v.addProperty("question_id", qid);
            v.addProperty("user_id", userId);
            v.addProperty("ans_text", ansText);
            v.addProperty("voted_at", LocalDateTime.now().format(TIME));
            Store.insert("contest_votes", null, v);
            JsonObject o = status("success", "Vote saved");
            JsonArray arr = new JsonArray();
            arr.add(question(q, userId));
            o.add("return_data", arr);
            return o;
        }
    }

    private JsonObject previous(String userId) {
        JsonArray arr = new JsonArray();
        for (JsonObject q : Store.table("contests")) {
            if (!declared(q)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"question_id", "question_type_view", "question_label_text", "question_text", "Actual_answer"}) {
                o.addProperty(k, s(q, k));
            }
            o.addProperty("question_image", PublicArea.url(s(q, "question_image")));
            o.addProperty("user_voted", voteOf(s(q, "question_id"), userId) != null ? "1" : "0");
            o.add("answers", answers(q, userId));
            arr.add(o);
        }
        return arr.size() == 0 ? result("error", "No previous contest", new JsonArray()) : result("success", arr.size() + " contests", arr);
    }

    /** The winner is the first voter (by vote time) who gave the actual answer of a declared contest. */
    static JsonObject winnerVote(JsonObject q) {
        if (q == null || !declared(q) || s(q, "Actual_answer").isEmpty()) return null;
        JsonObject best = null;
        for (JsonObject v : votes(s(q, "question_id"))) {
            if (!s(q, "Actual_answer").equals(s(v, "ans_text"))) continue;
            if (best == null || s(v, "voted_at").compareTo(s(best, "voted_at")) < 0) best = v;
        }
        return best;
    }

    private JsonObject winners(String contestId) {
        JsonObject q = Store.first("contests", "question_id", contestId);
        if (q == null) return status("failed", "No such contest");
        JsonObject v = winnerVote(q);
        if (v == null) return status("failed", "No winner declared");
        JsonObject a = AuthArea.userById(s(v, "user_id"));
        JsonObject w = new JsonObject();
        if (a != null) {
            // a member's account: name, role and profile photo as the member replies give them
            w.addProperty("name", MemberArea.name(a));
            w.addProperty("user_type", s(a, "childName"));
            w.addProperty("image", MemberArea.pf(a, "image"));
        } else {
            // the seeded votes come from the seeded public users
            JsonObject u = Store.first("public_users", "user_id", s(v, "user_id"));
            w.addProperty("name", s(u, "user_name"));
            w.addProperty("user_type", s(u, "user_type"));
            w.addProperty("image", PublicArea.url(s(u, "img_url")));
        }
        JsonObject o = status("success", "winner");
        JsonArray arr = new JsonArray();
        arr.add(w);
        o.add("return_data", arr);
        return o;
    }
}
