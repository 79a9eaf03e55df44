// Part of the backend stand-in (stubs/server): communities.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * Communities, their banners and posts come from seed/community.json (tables comm_*). Membership, roles
 * (1 super admin, 2 admin, 3 content creator, 4 member), stars and comments are stored; member counts,
 * post totals, role rights and lists are computed from the stored rows.
 */
public class CommunityArea implements Area {

    static final String[] ROLE_NAMES = {"", "Super Admin", "Admin", "Content Creator", "Member"};

    @Override
    public Object handle(Req req) throws Exception {
        String p = req.path.endsWith("/") ? req.path.substring(0, req.path.length() - 1) : req.path;
        switch (p) {
            case "community/all_comm_dashboard_for_non_login": return dashboard(req, "");
            case "community/all_comm_dashboard": return dashboard(req, req.s("userId"));
            case "community/my_community": return myCommunities(req.s("userId"));
            case "app_base/get_banner/community": return banners();
            case "community/community_page": return page(req.s("userId"), req.s("cm_id"));
            case "community/join_community": return join(req.s("userId"), req.s("cm_id"));
            case "community/get_member_n_star_member_list": return members(req.s("userId"), req.s("cm_id"), req.s("is_star"));
            case "ajax/community_page/star_unstar_member": return star(req);
            case "ajax/community_page/remove_members": return remove(req);
            case "ajax/community_page/upgrade_member": return upgrade(req);
            case "community/post_comments": return postComments(req.s("cm_id"), req.s("post_id"));
            case "community/add_comment": return addComment(req);
            default: return null;
        }
    }

    // ---- helpers

    static JsonObject reply(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static String s(JsonObject o, String k) {
        return Store.str(o, k);
    }

    static JsonObject member(String cmId, String userId) {
        List<JsonObject> l = Store.where("comm_members", o -> s(o, "cm_id").equals(cmId) && s(o, "user_id").equals(userId));
        return l.isEmpty() ? null : l.get(0);
    }

    static int role(String cmId, String userId) {
        JsonObject m = member(cmId, userId);
        return m == null ? 0 : Integer.parseInt(s(m, "role_id"));
    }

    static boolean canManage(String cmId, String userId) {
        int r = role(cmId, userId);
        return r == 1 || r == 2;
    }

    static JsonObject communityRow(JsonObject c, String userId) {
        String id = s(c, "community_id");
        JsonObject o = new JsonObject();
        o.addProperty("community_id", id);
        o.addProperty("community_name", s(c, "community_name"));
        o.addProperty("community_type", s(c, "community_type"));
        o.addProperty("community_about", s(c, "community_about"));
        o.addProperty("community_description", s(c, "community_description"));
        o.addProperty("sport", s(c, "sport"));
        o.addProperty("profile_img_url", PublicArea.url(s(c, "profile_img")));
        o.addProperty("no_of_members", String.valueOf(Store.where("comm_members", "cm_id", id).size()));
        o.addProperty("user_role_id", String.valueOf(role(id, userId)));
        return o;
    }

    // ---- browse and search

    private JsonObject dashboard(Req req, String userId) {
        boolean search = req.s("is_search").equalsIgnoreCase("y");
        String term = req.s("search_by").trim().toLowerCase(Locale.ROOT);
        JsonArray arr = new JsonArray();
        for (JsonObject c : Store.table("comm_communities")) {
            if (search && !(s(c, "community_name") + " " + s(c, "sport") + " " + s(c, "community_about"))
                    .toLowerCase(Locale.ROOT).contains(term)) continue;
            arr.add(communityRow(c, userId));
        }
        if (arr.size() == 0) return reply("error", search ? "No community found for " + req.s("search_by") : "No community found");
        JsonObject r = reply("success", "communities");
        r.add("return_data", arr);
        return r;
    }

    private JsonObject myCommunities(String userId) {
        JsonArray arr = new JsonArray();
        for (JsonObject c : Store.table("comm_communities")) {
            String id = s(c, "community_id");
            if (member(id, userId) == null) continue;
            JsonObject o = communityRow(c, userId);
            o.addProperty("total_publish_post", String.valueOf(Store.where("comm_posts", x -> s(x, "cm_id").equals(id) && s(x, "post_status").equals("published")).size()));
            o.addProperty("total_pending_post", String.valueOf(Store.where("comm_posts", x -> s(x, "cm_id").equals(id) && s(x, "post_status").equals("pending")).size()));
            arr.add(o);
        }
        JsonObject r = reply("success", arr.size() == 0 ? "You have not joined any community" : "my communities");
        r.add("return_data", arr);
        return r;
    }

    private JsonObject banners() {
        JsonArray arr = new JsonArray();
        for (JsonObject b : Store.table("comm_banners")) {
            JsonObject o = new JsonObject();
            o.addProperty("img_url", PublicArea.url(s(b, "img_url")));
            o.addProperty("target", s(b, "target"));
            arr.add(o);
        }
        if (arr.size() == 0) return reply("error", "No banner found");
        JsonObject data = new JsonObject();
        data.add("banner", arr);
        JsonObject r = reply("success", "banners");
        r.add("return_data", data);
        return r;
    }

    // ---- community page, members, comments

    private JsonObject page(String userId, String cmId) {
        JsonObject c = Store.first("comm_communities", "community_id", cmId);
        if (c == null) return reply("error", "No such community");
        JsonObject data = communityRow(c, userId);
        data.addProperty("is_member", member(cmId, userId) != null ? "y" : "n");
        JsonObject roles = new JsonObject();
        String[] keys = {"", "super_admin", "admin", "content_creator", "member"};
        for (int i = 1; i <= 4; i++) {
            roles.addProperty(keys[i], ROLE_NAMES[i]);
            roles.addProperty(keys[i] + "_id", String.valueOf(i));
        }
        data.add("role_ref", roles);
        JsonArray posts = new JsonArray();
        for (JsonObject post : Store.where("comm_posts", x -> s(x, "cm_id").equals(cmId) && s(x, "post_status").equals("published"))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"post_id", "post_title", "post_description", "post_user_name", "post_enter_date_time"}) o.addProperty(k, s(post, k));
            o.addProperty("no_of_comments", String.valueOf(Store.where("comm_comments", "post_id", s(post, "post_id")).size()));
            posts.add(o);
        }
        data.add("posts", posts);
        JsonObject r = reply("success", "community");
        r.add("return_data", data);
        return r;
    }

    private JsonObject join(String userId, String cmId) {
        if (Store.first("comm_communities", "community_id", cmId) == null) return reply("error", "No such community");
        JsonObject user = AuthArea.userById(userId);
        if (userId.isEmpty() || user == null) return reply("error", "Sign in to join");
        if (member(cmId, userId) != null) return reply("error", "You are already a member");
        JsonObject m = new JsonObject();
        m.addProperty("cm_id", cmId);
        m.addProperty("user_id", userId);
        m.addProperty("user_name", s(user, "username"));
        m.addProperty("location", "");
        m.addProperty("allsport_role", s(user, "childName").isEmpty() ? s(user, "parentName") : s(user, "childName"));
        m.addProperty("role_id", "4");
        m.addProperty("is_star", "0");
        Store.insert("comm_members", null, m);
        return reply("success", "You joined the community");
    }

    private JsonObject members(String userId, String cmId, String isStar) {
        if (member(cmId, userId) == null) return reply("error", "Join the community to see its members");
        boolean manage = canManage(cmId, userId);
        JsonArray arr = new JsonArray();
        for (JsonObject m : Store.where("comm_members", "cm_id", cmId)) {
            if (isStar.equalsIgnoreCase("y") && !s(m, "is_star").equals("1")) continue;
            boolean other = !s(m, "user_id").equals(userId) && !s(m, "role_id").equals("1");
            JsonObject o = new JsonObject();
            o.addProperty("user_id", s(m, "user_id"));
            o.addProperty("user_name", s(m, "user_name"));
            o.addProperty("location", s(m, "location"));
            o.addProperty("community_role", ROLE_NAMES[Integer.parseInt(s(m, "role_id"))]);
            o.addProperty("allsport_role", s(m, "allsport_role"));
            o.addProperty("profile_image", PublicArea.url("img/user_" + s(m, "user_id") + ".png"));
            o.addProperty("star_act", manage ? "y" : "n");
            o.addProperty("is_star", s(m, "is_star"));
            o.addProperty("upgrade_act", manage && other ? "y" : "n");
            o.addProperty("remove_act", manage && other ? "y" : "n");
            arr.add(o);
        }
        JsonObject r = reply("success", arr.size() == 0 ? "No members" : "members");
        r.add("return_data", arr);
        return r;
    }

    /** Checks shared by star, remove and upgrade; null when the change may go ahead. */
    private static JsonObject refuse(Req req, boolean touchesTop) {
        String cmId = req.s("cm_id");
        if (!canManage(cmId, req.s("userId"))) return reply("error", "Only admins can manage members");
        JsonObject target = member(cmId, req.s("uid"));
        if (target == null) return reply("error", "The user is not a member");
        if (touchesTop && (req.s("uid").equals(req.s("userId")) || s(target, "role_id").equals("1"))) {
            return reply("error", "This member can't be changed");
        }
        return null;
    }

    private JsonObject star(Req req) {
        JsonObject no = refuse(req, false);
        if (no != null) return no;
        String v = req.s("is_star");
        if (!v.equals("1") && !v.equals("0")) return reply("error", "Unknown star state");
        synchronized (Store.class) {
            member(req.s("cm_id"), req.s("uid")).addProperty("is_star", v);
        }
        return reply("success", v.equals("1") ? "Member starred" : "Member unstarred");
    }

    private JsonObject remove(Req req) {
        JsonObject no = refuse(req, true);
        if (no != null) return no;
        Store.delete("comm_members", o -> s(o, "cm_id").equals(req.s("cm_id")) && s(o, "user_id").equals(req.s("uid")));
        return reply("success", "Member removed");
    }

    private JsonObject upgrade(Req req) {
        JsonObject no = refuse(req, true);
        if (no != null) return no;
        int r;
        try {
            r = Integer.parseInt(req.s("set_role"));
        } catch (NumberFormatException e) {
            r = 0;
        }
        if (r < 1 || r > 4) return reply("error", "Unknown role");
        if (r == 1 && role(req.s("cm_id"), req.s("userId")) != 1) return reply("error", "Only the super admin can hand over that role");
        synchronized (Store.class) {
            member(req.s("cm_id"), req.s("uid")).addProperty("role_id", String.valueOf(r));
        }
        return reply("success", "Role changed to " + ROLE_NAMES[r]);
    }

    private JsonObject postComments(String cmId, String postId) {
        JsonObject post = Store.first("comm_posts", "post_id", postId);
        if (post == null || !s(post, "cm_id").equals(cmId)) return reply("error", "No such post");
        JsonObject p = new JsonObject();
        for (String k : new String[]{"post_id", "post_title", "post_description", "post_user_name", "post_enter_date_time"}) p.addProperty(k, s(post, k));
        JsonArray comments = new JsonArray();
        for (JsonObject c : Store.where("comm_comments", "post_id", postId)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"comment_id", "comment_text", "comment_date_time", "comment_user_id", "comment_user_name"}) o.addProperty(k, s(c, k));
            o.addProperty("comment_profile_image_url", PublicArea.url("img/user_" + s(c, "comment_user_id") + ".png"));
            o.addProperty("comment_delete_rights", "n");
            comments.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("post", p);
        data.add("comments", comments);
        JsonObject r = reply("success", "comments");
        r.add("return_data", data);
        return r;
    }

    private JsonObject addComment(Req req) {
        JsonObject post = Store.first("comm_posts", "post_id", req.s("post_id"));
        if (post == null || !s(post, "cm_id").equals(req.s("cm_id"))) return reply("error", "No such post");
        JsonObject user = AuthArea.userById(req.s("userId"));
        if (req.s("userId").isEmpty() || user == null) return reply("error", "Sign in to comment");
        String text = req.s("comment_text").trim();
        if (text.isEmpty()) return reply("error", "Write a comment");
        JsonObject c = new JsonObject();
        c.addProperty("cm_id", req.s("cm_id"));
        c.addProperty("post_id", req.s("post_id"));
        c.addProperty("comment_user_id", req.s("userId"));
        c.addProperty("comment_user_name", s(user, "username"));
        c.addProperty("comment_text", text);
        c.addProperty("comment_date_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        Store.insert("comm_comments", "comment_id", c);
        return reply("success", "Comment added");
    }
}
