// Part of the backend stand-in (stubs/server): sign-in and registration.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Accounts live in the Store table "users", one row per account, its keys being the keys of the login
 * reply: userId, user (the email), email, password, username, basicStep ("0" new, "1" basic details
 * done, "2" all done), ul, as_id, as_tmp_id, rootId, parentId, childId, rootName, parentName, childName,
 * adminUserName; plus "by" (social sign-up: facebook/google) and "regId" (push id sent at logout).
 * Rows are made by the app's own registration (register, auth/social_register) or by test code through
 * {@link #createUser}. Categories and roles (names for the ids the registration sends) come from the
 * seed tables "categories" {categoryId, categoryName, rootCategory, hasSubLevel} and
 * "roles" {roleId, roleName, parentCategory, hasSubLevel}.
 */
public class AuthArea implements Area {
    public static final String USERS = "users";

    @Override
    public Object handle(Req req) throws Exception {
        switch (req.path) {
            case "login":
                return login(req);
            case "is_email_add_unique":
                return emailUnique(req);
            case "register":
                return register(req);
            case "auth/check_user_social_registration_status":
                return socialStatus(req);
            case "auth/social_register":
                return socialRegister(req);
            case "logout":
                return logout(req);
            case "forgot_password":
                return forgotPassword(req);
            case "master/categories":
                return masterList("categoryList", "categories");
            case "master/roles":
                return masterList("roleList", "roles");
            default:
                return null;
        }
    }

    /** The account with this email (compared without case), or null. */
    public static JsonObject userByEmail(String email) {
        String e = email == null ? "" : email.trim();
        List<JsonObject> l = Store.where(USERS, o -> Store.str(o, "email").equalsIgnoreCase(e) && !e.isEmpty());
        return l.isEmpty() ? null : l.get(0);
    }

    public static JsonObject userById(String userId) {
        return Store.first(USERS, "userId", userId);
    }

    /**
     * Creates an account the way "register" does, for tests of other areas: userType "1"/"2",
     * category and role ids of the seed tables (role "" = the category's first role). Returns the row.
     */
    public static JsonObject createUser(String email, String password, String username, String userType,
                                        String categoryId, String roleId, String basicStep) {
        JsonObject row = newAccount(email, password, username, userType, categoryId, roleId);
        row.addProperty("basicStep", basicStep);
        return Store.insert(USERS, "userId", row);
    }

    /** Sets a field of an account (e.g. basicStep when the profile screens have been filled). */
    public static void setUserField(String userId, String field, String value) {
        synchronized (Store.class) {
            JsonObject u = userById(userId);
            if (u != null) u.addProperty(field, value);
        }
    }

    private static JsonObject newAccount(String email, String password, String username, String userType,
                                         String categoryId, String roleId) {
        JsonObject cat = Store.first("categories", "categoryId", categoryId);
        JsonObject role = roleId == null || roleId.isEmpty() || "0".equals(roleId) ? null : Store.first("roles", "roleId", roleId);
        if (role == null && cat != null) {
            List<JsonObject> roles = Store.where("roles", "parentCategory", categoryId);
            role = roles.isEmpty() ? null : roles.get(0);
        }
        String root = cat != null ? Store.str(cat, "rootCategory") : userType;
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.newId());
        row.addProperty("user", email);
        row.addProperty("email", email);
        row.addProperty("password", password);
        row.addProperty("username", username);
        row.addProperty("basicStep", "0");
        row.addProperty("ul", "1");
        row.addProperty("as_id", "AS" + Store.str(row, "userId"));
        row.addProperty("as_tmp_id", "");
        row.addProperty("rootId", root);
        row.addProperty("parentId", cat != null ? Store.str(cat, "categoryId") : categoryId);
        row.addProperty("childId", role != null ? Store.str(role, "roleId") : "");
        row.addProperty("rootName", "1".equals(root) ? "Individual" : "2".equals(root) ? "Institution" : "");
        row.addProperty("parentName", cat != null ? Store.str(cat, "categoryName") : "");
        row.addProperty("childName", role != null ? Store.str(role, "roleName") : "");
        row.addProperty("adminUserName", username);
        return row;
    }

    /** The account as the login replies carry it (everything but the password). */
    static JsonObject account(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    // POST login {user, password} -> [ {result success|failed, message, ...account} ]
    private Object login(Req req) {
        JsonObject u = userByEmail(req.s("user"));
        JsonObject o;
        if (u != null && Store.str(u, "password").equals(req.s("password")) && !req.s("password").isEmpty()) {
            o = account(u);
            o.addProperty("result", "success");
            o.addProperty("message", "Login successful");
        } else {
            o = new JsonObject();
            o.addProperty("result", "failed");
            o.addProperty("message", u == null ? "No account with this Email-Id !!" : "Wrong Password !!");
        }
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    // POST is_email_add_unique {userEmail} -> {result unique|exist}
    private Object emailUnique(Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("result", userByEmail(req.s("userEmail")) == null ? "unique" : "exist");
        return o;
    }

    /** The checks both sign-ups share; null when the request is fine, else the message. */
    private static String checkSignUp(Req req) {
        if (req.s("userEmail").isEmpty() || req.s("userPassword").isEmpty()) return "Email-Id and Password are required !!";
        if (!req.s("userPassword").equals(req.s("confirm_password"))) return "Passwords do not match !!";
        if (userByEmail(req.s("userEmail")) != null) return "Email-Id Already In Use !!";
        if (Store.first("categories", "categoryId", req.s("userCategory")) == null) return "Unknown category !!";
        return null;
    }

    // POST register {userType, userCategory, userRole, userName, userEmail, userPassword, confirm_password}
    //   -> {result Success|Failed, message}
    private Object register(Req req) {
        JsonObject o = new JsonObject();
        synchronized (Store.class) {
            String err = checkSignUp(req);
            if (err != null) {
                o.addProperty("result", "Failed");
                o.addProperty("message", err);
                return o;
            }
            Store.insert(USERS, "userId", newAccount(req.s("userEmail").trim(), req.s("userPassword"), req.s("userName"),
                    req.s("userType"), req.s("userCategory"), req.s("userRole")));
        }
        o.addProperty("result", "Success");
        o.addProperty("message", "Registered successfully, please login !!");
        return o;
    }

    // POST auth/check_user_social_registration_status {email, firstname, lastname, name, by, image, gender}
    //   -> {status success, status_code "1" (known: return_data [account]) | "0" (new: return_data [])}
    private Object socialStatus(Req req) {
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        if (req.s("email").isEmpty()) {
            o.addProperty("status", "error");
            o.addProperty("status_code", "0");
            o.addProperty("message", "Email-Id not found");
            o.add("return_data", data);
            return o;
        }
        JsonObject u = userByEmail(req.s("email"));
        o.addProperty("status", "success");
        o.addProperty("status_code", u != null ? "1" : "0");
        if (u != null) data.add(account(u));
        o.add("return_data", data);
        return o;
    }

    // POST auth/social_register {same keys as register} -> {result success|failed, message, return_data [account]}
    private Object socialRegister(Req req) {
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        synchronized (Store.class) {
            String err = checkSignUp(req);
            if (err != null) {
                o.addProperty("result", "failed");
                o.addProperty("message", err);
                o.add("return_data", data);
                return o;
            }
            JsonObject row = newAccount(req.s("userEmail").trim(), req.s("userPassword"), req.s("userName"),
                    req.s("userType"), req.s("userCategory"), req.s("userRole"));
            row.addProperty("by", "social");
            Store.insert(USERS, "userId", row);
            data.add(account(row));
        }
        o.addProperty("result", "success");
        o.addProperty("message", "Registered successfully");
        o.add("return_data", data);
        return o;
    }

    // POST logout {email, userId, regId} -> {status success|failed}
    private Object logout(Req req) {
        JsonObject o = new JsonObject();
        JsonObject u = userById(req.s("userId"));
        if (u != null && Store.str(u, "email").equalsIgnoreCase(req.s("email"))) {
            setUserField(req.s("userId"), "regId", "");
            o.addProperty("status", "success");
        } else {
            o.addProperty("status", "failed");
            o.addProperty("message", "Unknown user");
        }
        return o;
    }

    // GET master/categories, master/roles (the launcher's master data) -> {result Success, categoryList|roleList [...]}
    private Object masterList(String key, String table) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "Success");
        o.add(key, Store.array(Store.table(table)));
        return o;
    }

    // POST forgot_password {userEmail} -> {result Success|Failed, message}; keeps the request in "password_resets"
    private Object forgotPassword(Req req) {
        JsonObject o = new JsonObject();
        JsonObject u = userByEmail(req.s("userEmail"));
        if (u == null) {
            o.addProperty("result", "Failed");
            o.addProperty("message", "No account with this Email-Id !!");
        } else {
            JsonObject reset = new JsonObject();
            reset.addProperty("userId", Store.str(u, "userId"));
            reset.addProperty("email", Store.str(u, "email"));
            Store.insert("password_resets", "resetId", reset);
            o.addProperty("result", "Success");
            o.addProperty("message", "A link to reset your password has been sent to " + Store.str(u, "email"));
        }
        return o;
    }
}
