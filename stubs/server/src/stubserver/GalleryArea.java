// Part of the backend stand-in (stubs/server): photo gallery, hall of fame, awards and certificates.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Tables (all rows keep the owner's "userId"):
 * <ul>
 * <li>gallery_folders {albumId, userId, albumName}; gallery_images {imageId, userId, path, albumId, folderName,
 * addedOn}. Images come in through uploads: the hall-of-fame uploads below and each uploaded profile photo (the
 * profile area's upload adds it; prof_basic's photo is checked again when the gallery is listed); any other area
 * may add one with {@link #addImage}.</li>
 * <li>hof {hofId, userId, hofTitle, hofDesc, hofStatus "0" draft / "1" published}; hof_images {fileId, userId,
 * hofId ("" while the entry is not saved yet), path}.</li>
 * <li>awards {award_id, userId, award_name, award_event_name, award_year, award_represented, award_desc,
 * enter_datetime}; certificates {certificate_id, user_id, certificate_name, issuing_authority_name,
 * certificate_year}.</li>
 * <li>Institution walls, read-only, from seed/gallery.json: hof_legends, hof_achievers, hof_team. A row belongs
 * to the institution whose email is its "owner_email"; "*" rows are shown on every institution's walls.</li>
 * </ul>
 */
public class GalleryArea implements Area {
    static final String FOLDERS = "gallery_folders", IMAGES = "gallery_images", HOF = "hof", HOF_IMAGES = "hof_images",
            AWARDS = "awards", CERTS = "certificates";
    static final String HOF_FOLDER = "Hall Of Fame";

    @Override
    public Object handle(Req req) throws Exception {
        switch (req.path) {
            case "image_manager/display_all_images": syncProfilePhoto(req.s("userId")); return allImages(req.s("userId"));
            case "image_manager/display_all_folder": syncProfilePhoto(req.s("userId")); return allFolders(req.s("userId"));
            case "image_manager/cr_album": return createFolder(req.s("userId"), req.s("albumName"));
            case "image_manager/dl_cr_image": return deleteImage(req.s("userId"), req.s("fileId"));
            case "image_manager/dl_cr_sector": return deleteFolder(req.s("userId"), req.s("albumId"));
            case "ajax/imgm/up_cr_sector": return renameFolder(req.s("userId"), req.s("sector_id"), req.s("sector_value"));

            case "hall_of_fame/show_hof": return showHof(req.s("userId"));
            case "hall_of_fame/hld": return held(req.s("userId"));
            case "hall_of_fame/add": return saveHof(req, null);
            case "hall_of_fame/edit": return saveHof(req, req.s("hof_id"));
            case "hall_of_fame/publish_hof": return publishHof(req.s("userId"), req.s("hof_id"));
            case "ajax/upload/hof_add": return uploadHof(req, "");
            case "ajax/upload/hof_edit": return uploadHof(req, req.s("post_id"));
            case "ajax/hof/dl_hof_image": return deleteHofImage(req.s("userId"), req.s("fileId"));

            case "hall_of_fame_ei/legends_wall/all": return legends(req.s("userId"));
            case "hall_of_fame_ei/achievers_wall/sports": return wallSports("hof_achievers", req.s("userId"), "1", "Achievers Wall");
            case "hall_of_fame_ei/team_wall/sports": return wallSports("hof_team", req.s("userId"), "2", "Team Wall");
            case "hall_of_fame_ei/achievers_wall/sport_wise_data": return wallBySport("hof_achievers", req.s("userId"), req.s("sport_name"));
            case "hall_of_fame_ei/team_wall/sport_wise_data": return wallBySport("hof_team", req.s("userId"), req.s("sport_name"));
            case "hall_of_fame_ei/achievers_wall/show_more": return wallEntry("hof_achievers", req.s("userId"), req.s("hof_id"));
            case "hall_of_fame_ei/team_wall/show_more": return wallEntry("hof_team", req.s("userId"), req.s("hof_id"));

            case "user_award": return awards(req.s("userId"));
            case "ajax/user_award/add_award_detail": return saveAward(req, null);
            case "ajax/user_award/update_award_detail": return saveAward(req, req.s("award_id"));
            case "user_award/delete_awards": return deleteRow(AWARDS, "award_id", req.s("award_id"), "userId", req.s("userId"), "Award deleted");
            case "user_certificate": return certificates(req.s("userId"));
            case "ajax/user_certificate/add_certificate_detail": return saveCertificate(req, null);
            case "ajax/user_certificate/update_certificate_detail": return saveCertificate(req, req.s("certificate_id"));
            case "user_certificate/delete_certificate": return deleteRow(CERTS, "certificate_id", req.s("certificate_id"), "user_id", req.s("userId"), "Certificate deleted");
            default: return null;
        }
    }

    static String s(JsonObject o, String k) {
        return Store.str(o, k);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Absolute URL of a stored file ("" stays ""). */
    static String url(String path) {
        return path == null || path.isEmpty() ? "" : StubServer.baseUrl() + path;
    }

    static JsonObject reply(String key, String value, String msgKey, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        o.addProperty(msgKey, msg);
        return o;
    }

    static boolean owns(JsonObject row, String userKey, String userId) {
        return !userId.isEmpty() && userId.equals(s(row, userKey));
    }

    // ---------------------------------------------------------------- photo gallery

    /** The user's folder of this name, made when missing; returns its albumId. */
    static String folderId(String userId, String name) {
        synchronized (Store.class) {
            for (JsonObject f : Store.where(FOLDERS, "userId", userId)) if (name.equals(s(f, "albumName"))) return s(f, "albumId");
            JsonObject f = new JsonObject();
            f.addProperty("userId", userId);
            f.addProperty("albumName", name);
            return s(Store.insert(FOLDERS, "albumId", f), "albumId");
        }
    }

    /** Puts an uploaded file (a Store path) into the user's gallery, in the named folder; returns the imageId. */
    public static String addImage(String userId, String path, String folderName) {
        return addImage(userId, path, folderName, null);
    }

    static String addImage(String userId, String path, String folderName, String imageId) {
        JsonObject img = new JsonObject();
        if (imageId != null) img.addProperty("imageId", imageId);
        img.addProperty("userId", userId);
        img.addProperty("path", path);
        img.addProperty("albumId", folderId(userId, folderName));
        img.addProperty("folderName", folderName);
        img.addProperty("addedOn", new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()));
        return s(Store.insert(IMAGES, "imageId", img), "imageId");
    }

    /**
     * The profile photo the profile area keeps (prof_basic.profile_pic_path) joins the gallery once, in
     * "Profile Pictures" (a photo deleted from the gallery is not brought back). Run at each upload, so every
     * uploaded photo is kept.
     */
    static void syncProfilePhoto(String userId) {
        synchronized (Store.class) {
            String url = s(Store.first("prof_basic", "userId", userId), "profile_pic_path");
            String base = StubServer.baseUrl();
            if (url.isEmpty() || !url.startsWith(base)) return;
            String path = url.substring(base.length());
            for (JsonObject done : Store.where("gallery_synced", "userId", userId)) if (path.equals(s(done, "path"))) return;
            JsonObject done = new JsonObject();
            done.addProperty("userId", userId);
            done.addProperty("path", path);
            Store.insert("gallery_synced", null, done);
            addImage(userId, path, "Profile Pictures");
        }
    }

    private Object allImages(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject i : Store.where(IMAGES, "userId", userId)) {
            JsonObject o = new JsonObject();
            o.addProperty("imageId", s(i, "imageId"));
            o.addProperty("userImagePath", url(s(i, "path")));
            o.addProperty("albumId", s(i, "albumId"));
            o.addProperty("folderName", s(i, "folderName"));
            o.addProperty("addedOn", s(i, "addedOn"));
            list.add(o);
        }
        JsonObject o = reply("result", "Success", "message", list.size() + " images");
        o.add("imageList", list);
        return o;
    }

    private Object allFolders(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject f : Store.where(FOLDERS, "userId", userId)) {
            JsonObject o = new JsonObject();
            o.addProperty("albumId", s(f, "albumId"));
            o.addProperty("albumName", s(f, "albumName"));
            list.add(o);
        }
        JsonObject o = reply("result", "Success", "message", list.size() + " folders");
        o.add("folderList", list);
        return o;
    }

    private static boolean folderNameTaken(String userId, String name, String exceptId) {
        for (JsonObject f : Store.where(FOLDERS, "userId", userId)) {
            if (s(f, "albumName").equalsIgnoreCase(name.trim()) && !s(f, "albumId").equals(exceptId)) return true;
        }
        return false;
    }

    private Object createFolder(String userId, String name) {
        synchronized (Store.class) {
            if (AuthArea.userById(userId) == null) return reply("status", "error", "msg", "Unknown user !!");
            if (name.trim().isEmpty()) return reply("status", "error", "msg", "Enter folder name !!");
            if (folderNameTaken(userId, name, null)) return reply("status", "error", "msg", "Folder already exists !!");
            JsonObject f = new JsonObject();
            f.addProperty("userId", userId);
            f.addProperty("albumName", name);
            Store.insert(FOLDERS, "albumId", f);
            JsonObject o = reply("status", "Success", "msg", "Folder created");
            o.addProperty("albumId", s(f, "albumId"));
            return o;
        }
    }

    private Object deleteImage(String userId, String imageId) {
        int n = Store.delete(IMAGES, i -> owns(i, "userId", userId) && imageId.equals(s(i, "imageId")));
        if (n == 0) return reply("status", "error", "msg", "Image not found !!");
        Store.delete(HOF_IMAGES, i -> owns(i, "userId", userId) && imageId.equals(s(i, "fileId")));
        return reply("status", "success", "msg", "Image deleted");
    }

    /** Deletes the folder and the images in it. */
    private Object deleteFolder(String userId, String albumId) {
        int n = Store.delete(FOLDERS, f -> owns(f, "userId", userId) && albumId.equals(s(f, "albumId")));
        if (n == 0) return reply("status", "error", "msg", "Folder not found !!");
        List<String> gone = new ArrayList<>();
        for (JsonObject i : Store.where(IMAGES, "albumId", albumId)) gone.add(s(i, "imageId"));
        Store.delete(IMAGES, i -> albumId.equals(s(i, "albumId")));
        Store.delete(HOF_IMAGES, i -> gone.contains(s(i, "fileId")));
        return reply("status", "success", "msg", "Folder deleted");
    }

    private Object renameFolder(String userId, String albumId, String name) {
        synchronized (Store.class) {
            JsonObject f = null;
            for (JsonObject x : Store.where(FOLDERS, "userId", userId)) if (albumId.equals(s(x, "albumId"))) f = x;
            if (f == null) return reply("status", "error", "msg", "Folder not found !!");
            if (name.trim().isEmpty()) return reply("status", "error", "msg", "Enter folder name !!");
            if (folderNameTaken(userId, name, albumId)) return reply("status", "error", "msg", "Folder already exists !!");
            f.addProperty("albumName", name);
            for (JsonObject i : Store.where(IMAGES, "albumId", albumId)) i.addProperty("folderName", name);
            return reply("status", "success", "msg", "Folder renamed");
        }
    }

    // ---------------------------------------------------------------- member hall of fame

    static JsonObject hofOf(String userId, String hofId) {
        for (JsonObject h : Store.where(HOF, "hofId", hofId)) if (owns(h, "userId", userId)) return h;
        return null;
    }

    /** hofData, is_image and hofImage of one entry, put into o (the shape show_hof, hld, add and edit share). */
    static JsonObject hofReply(JsonObject o, JsonObject h) {
        JsonObject data = new JsonObject();
        data.addProperty("hofId", s(h, "hofId"));
        data.addProperty("hofTitle", s(h, "hofTitle"));
        data.addProperty("hofDesc", s(h, "hofDesc"));
        data.addProperty("hofStatus", s(h, "hofStatus"));
        o.add("hofData", data);
        List<JsonObject> imgs = Store.where(HOF_IMAGES, "hofId", s(h, "hofId"));
        o.addProperty("is_image", imgs.isEmpty() ? "0" : "1");
        JsonObject im = new JsonObject();
        for (int k = 1; k <= 3; k++) {
            JsonObject i = k <= imgs.size() ? imgs.get(k - 1) : null;
            im.addProperty("image" + k, i == null ? "" : url(s(i, "path")));
            im.addProperty("imageid" + k, i == null ? "" : s(i, "fileId"));
        }
        o.add("hofImage", im);
        return o;
    }

    private Object showHof(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject h : Store.where(HOF, "userId", userId)) list.add(hofReply(new JsonObject(), h));
        JsonObject o = reply("result", "success", "message", list.size() + " entries");
        o.add("imageList", list);
        return o;
    }

    /** found "1" with the entry when the user has one held as a draft, which is then edited instead of adding. */
    private Object held(String userId) {
        if (AuthArea.userById(userId) == null) return reply("result", "Failed", "message", "Unknown user !!");
        for (JsonObject h : Store.where(HOF, "userId", userId)) {
            if ("0".equals(s(h, "hofStatus"))) {
                JsonObject o = reply("result", "Success", "message", "Complete your draft first");
                o.addProperty("found", "1");
                return hofReply(o, h);
            }
        }
        JsonObject o = reply("result", "Success", "message", "Add your achievement");
        o.addProperty("found", "0");
        return o;
    }

    /** add (hofId null) or edit: addaction "publish" publishes, "draft" holds it; add takes the images uploaded before. */
    private Object saveHof(Req req, String hofId) {
        String userId = req.s("userId");
        String title = req.s("hof_title").trim(), desc = req.s("hof_desc").trim(), action = req.s("addaction");
        synchronized (Store.class) {
            if (AuthArea.userById(userId) == null) return reply("result", "Failed", "message", "Unknown user !!");
            if (title.isEmpty() || desc.isEmpty()) return reply("result", "Failed", "message", "Title and description are required !!");
            if (!action.equals("publish") && !action.equals("draft")) return reply("result", "Failed", "message", "Unknown action !!");
            JsonObject h;
            if (hofId == null) {
                h = new JsonObject();
                h.addProperty("userId", userId);
                Store.insert(HOF, "hofId", h);
                for (JsonObject i : Store.where(HOF_IMAGES, "userId", userId)) {
                    if (s(i, "hofId").isEmpty()) i.addProperty("hofId", s(h, "hofId"));
                }
            } else {
                h = hofOf(userId, hofId);
                if (h == null) return reply("result", "Failed", "message", "Entry not found !!");
            }
            h.addProperty("hofTitle", title);
            h.addProperty("hofDesc", desc);
            h.addProperty("hofStatus", action.equals("publish") ? "1" : "0");
            return hofReply(reply("result", "Success", "message", action.equals("publish") ? "Achievement published" : "Achievement saved as draft"), h);
        }
    }

    private Object publishHof(String userId, String hofId) {
        synchronized (Store.class) {
            JsonObject h = hofOf(userId, hofId);
            if (h == null) return reply("result", "Failed", "message", "Entry not found !!");
            h.addProperty("hofStatus", "1");
            return reply("result", "Success", "message", "Achievement published");
        }
    }

    /** Multipart part "userImage"; hofId "" while adding (the entry takes it when saved). At most 3 a entry. */
    private Object uploadHof(Req req, String hofId) {
        String userId = req.s("userId");
        byte[] data = req.parts.get("userImage");
        synchronized (Store.class) {
            if (AuthArea.userById(userId) == null) return reply("status", "error", "msg", "Unknown user !!");
            if (data == null || data.length == 0) return reply("status", "error", "msg", "No image received !!");
            if (!hofId.isEmpty() && hofOf(userId, hofId) == null) return reply("status", "error", "msg", "Entry not found !!");
            int have = 0;
            for (JsonObject i : Store.where(HOF_IMAGES, "userId", userId)) if (hofId.equals(s(i, "hofId"))) have++;
            if (have >= 3) return reply("status", "error", "msg", "Only 3 images are allowed !!");
            String name = req.partFileNames.containsKey("userImage") ? req.partFileNames.get("userImage") : "hof.png";
            String path = Store.putFile(name, data);
            String fileId = addImage(userId, path, HOF_FOLDER);
            JsonObject i = new JsonObject();
            i.addProperty("fileId", fileId);
            i.addProperty("userId", userId);
            i.addProperty("hofId", hofId);
            i.addProperty("path", path);
            Store.insert(HOF_IMAGES, null, i);
            JsonObject o = reply("status", "success", "msg", "Image uploaded");
            o.addProperty("fileId", fileId);
            return o;
        }
    }

    private Object deleteHofImage(String userId, String fileId) {
        int n = Store.delete(HOF_IMAGES, i -> owns(i, "userId", userId) && fileId.equals(s(i, "fileId")));
        if (n == 0) return reply("status", "error", "msg", "Image not found !!");
        Store.delete(IMAGES, i -> owns(i, "userId", userId) && fileId.equals(s(i, "imageId")));
        return reply("status", "success", "msg", "Image deleted");
    }

    // ---------------------------------------------------------------- institution walls

    /** Seed wall rows shown to this institution (its own by owner_email, and the "*" ones). */
    static List<JsonObject> wall(String table, String userId) {
        JsonObject u = AuthArea.userById(userId);
        String email = u == null ? null : s(u, "email");
        List<JsonObject> out = new ArrayList<>();
        if (u == null) return out;
        for (JsonObject r : Store.table(table)) {
            String owner = s(r, "owner_email");
            if (owner.equals("*") || owner.equalsIgnoreCase(email)) out.add(r);
        }
        return out;
    }

    /** A wall row as the app reads it: the owner is the institution asking, images as absolute URLs. */
    static JsonObject wallRow(JsonObject r, String userId) {
        JsonObject o = r.deepCopy();
        o.remove("owner_email");
        o.addProperty("hof_user_id", userId);
        for (int k = 1; k <= 3; k++) {
            String p = s(r, "hof_image_" + k);
            o.addProperty("hof_image_" + k, p.startsWith("http") || p.isEmpty() ? p : url(p));
        }
        return o;
    }

    private Object legends(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject r : wall("hof_legends", userId)) list.add(wallRow(r, userId));
        if (list.size() == 0) return reply("status", "error", "msg", "No Legends Wall added");
        JsonObject o = reply("status", "success", "msg", list.size() + " legends");
        o.add("return_data", list);
        return o;
    }

    private Object wallSports(String table, String userId, String typeId, String typeName) {
        Set<String> sports = new LinkedHashSet<>();
        for (JsonObject r : wall(table, userId)) sports.add(s(r, "sport"));
        if (sports.isEmpty()) return reply("status", "error", "msg", "No " + typeName + " added");
        JsonObject o = reply("status", "success", "msg", sports.size() + " sports");
        JsonObject main = new JsonObject();
        main.addProperty("hof_user_id", userId);
        main.addProperty("hof_type_id", typeId);
        main.addProperty("hof_type_name", typeName);
        o.add("hof_main_data", main);
        JsonArray list = new JsonArray();
        for (String sp : sports) {
            JsonObject x = new JsonObject();
            x.addProperty("sport", sp);
            list.add(x);
        }
        o.add("hof_sports_data", list);
        return o;
    }

    private Object wallBySport(String table, String userId, String sport) {
        JsonArray list = new JsonArray();
        for (JsonObject r : wall(table, userId)) if (s(r, "sport").equals(sport)) list.add(wallRow(r, userId));
        if (list.size() == 0) return reply("status", "error", "msg", "No entries for " + sport);
        JsonObject o = reply("status", "success", "msg", list.size() + " entries");
        o.add("return_data", list);
        return o;
    }

    private Object wallEntry(String table, String userId, String hofId) {
        for (JsonObject r : wall(table, userId)) {
            if (s(r, "hof_id").equals(hofId)) {
                JsonObject o = reply("status", "success", "msg", "");
                JsonObject d = wallRow(r, userId);
                d.addProperty("hof_sport", s(r, "sport"));
                o.add("return_data", d);
                return o;
            }
        }
        return reply("status", "error", "msg", "Entry not found !!");
    }

    // ---------------------------------------------------------------- awards and certificates

    private Object awards(String userId) {
        JsonObject o = reply("status", "success", "message", "");
        o.add("return_data", Store.array(Store.where(AWARDS, "userId", userId)));
        return o;
    }

    /** The app sends decrpt and award_represent; they are kept (and read back) as award_desc and award_represented. */
    private Object saveAward(Req req, String awardId) {
        String userId = req.s("userId");
        synchronized (Store.class) {
            if (AuthArea.userById(userId) == null) return reply("status", "error", "message", "Unknown user !!");
            if (req.s("award_name").trim().isEmpty()) return reply("status", "error", "message", "Enter award name !!");
            if (!req.s("award_year").matches("\\d{4}")) return reply("status", "error", "message", "Enter a valid year !!");
            JsonObject a;
            if (awardId == null) {
                a = new JsonObject();
                a.addProperty("userId", userId);
                a.addProperty("enter_datetime", now());
                Store.insert(AWARDS, "award_id", a);
            } else {
                a = null;
                for (JsonObject x : Store.where(AWARDS, "award_id", awardId)) if (owns(x, "userId", userId)) a = x;
                if (a == null) return reply("status", "error", "message", "Award not found !!");
            }
            a.addProperty("award_name", req.s("award_name"));
            a.addProperty("award_event_name", req.s("award_event_name"));
            a.addProperty("award_year", req.s("award_year"));
            a.addProperty("award_represented", req.s("award_represent"));
            a.addProperty("award_desc", req.s("decrpt"));
            return reply("status", "success", "message", awardId == null ? "Award added" : "Award updated");
        }
    }

    private Object certificates(String userId) {
        JsonObject o = reply("status", "success", "message", "");
        o.add("return_data", Store.array(Store.where(CERTS, "user_id", userId)));
        return o;
    }

    private Object saveCertificate(Req req, String certId) {
        String userId = req.s("userId");
        synchronized (Store.class) {
            if (AuthArea.userById(userId) == null) return reply("status", "error", "message", "Unknown user !!");
            if (req.s("certificate_name").trim().isEmpty()) return reply("status", "error", "message", "Enter certificate name !!");
            if (!req.s("certificate_year").matches("\\d{4}")) return reply("status", "error", "message", "Enter a valid year !!");
            JsonObject c;
            if (certId == null) {
                c = new JsonObject();
                c.addProperty("user_id", userId);
                Store.insert(CERTS, "certificate_id", c);
            } else {
                c = null;
                for (JsonObject x : Store.where(CERTS, "certificate_id", certId)) if (owns(x, "user_id", userId)) c = x;
                if (c == null) return reply("status", "error", "message", "Certificate not found !!");
            }
            c.addProperty("certificate_name", req.s("certificate_name"));
            c.addProperty("issuing_authority_name", req.s("issuing_authority_name"));
            c.addProperty("certificate_year", req.s("certificate_year"));
            return reply("status", "success", "message", certId == null ? "Certificate added" : "Certificate updated");
        }
    }

    private Object deleteRow(String table, String idKey, String id, String userKey, String userId, String msg) {
        int n = Store.delete(table, r -> id.equals(s(r, idKey)) && owns(r, userKey, userId));
        return n == 0 ? reply("status", "error", "message", "Not found !!") : reply("status", "success", "message", msg);
    }
}
