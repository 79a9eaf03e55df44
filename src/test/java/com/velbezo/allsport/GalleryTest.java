/*
 * Robolectric tests for the photo gallery, hall of fame, institution walls, awards and
 * certificates. They open drawer screens with `open`, act on their views and dialogs, and then
 * check both the `Store` rows and what the views show. A member is signed in before every test,
 * and the screens load their data in the background, so each check waits with `waitUntil` or
 * `await`. Some tests point `Welcome.urlHead` at an unreachable address to make requests fail, and
 * restore it in `finally` so later tests are unaffected. `post` and `readAll` call server
 * endpoints directly to check rules that the screens never hit.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_UserProfile;
import com.velbezo.allsport.sub.HallOfFame_AddFame;
import com.velbezo.allsport.sub.HallOfFame_ViewFame;
import com.velbezo.allsport.sub.HofAchieversWallActivity;
import com.velbezo.allsport.sub.HofShowMoreActivity;
import com.velbezo.allsport.sub.HofTeamWallActivity;
import com.velbezo.allsport.sub.PhotoGallery_ViewFolder;
import com.velbezo.allsport.sub.PhotoGallery_ViewImage;
import com.velbezo.allsport.sub.ViewImage_HofLegend;
import com.velbezo.allsport.support.Support_SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

import stubserver.AuthArea;
import stubserver.GalleryArea;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo gallery, hall of fame, institution walls, awards and certificates. */
public class GalleryTest extends AppTestBase {
    /**
     * Server id of the player signed in by `member()`. `institutionWalls` signs in another member
     * but leaves this field unchanged.
     */
    String userId;

    @Before
    public void member() {
        // Runs before each test, so every test starts with a signed-in amateur player.
        userId = signInMember("1", "Player", "Amateur Player");
    }

    // Folders are created, renamed and deleted; images (each uploaded profile photo too) are seen in all
    // images and in their folder, and deleted.
    @Test
    public void photoGallery() {
        Fragment profile = open(0);
        // Two profile photos are uploaded. Each changes `profile_pic_path`, and the gallery is
        // expected to show each one as an image.
        for (int n = 0; n < 2; n++) {
            String before = Store.str(Store.first("prof_basic", "userId", userId), "profile_pic_path");
            profile.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            // The upload is complete when the stored path differs from the one read before the
            // upload.
            waitUntil("photo uploaded", () -> !before.equals(Store.str(Store.first("prof_basic", "userId", userId), "profile_pic_path")));
        }
        // A third image is added straight into the store, inside a "Matches" folder.
        String imageId = GalleryArea.addImage(userId, Store.putFile("match.png", png()), "Matches");
        Fragment all = open(4);
        GridView allGrid = (GridView) all.getView().findViewById(R.id.gridview);
        // All images: 2 profile photos + 1 folder image = 3.
        waitUntil("images", () -> allGrid.getAdapter() != null && allGrid.getAdapter().getCount() == 3);
        View cell = shownRow(allGrid, 0);
        cell.findViewById(R.id.image_grid_view).performClick();
        PhotoGallery_ViewImage view = follow(all.getActivity(), PhotoGallery_ViewImage.class);
        waitUntil("image shown", () -> ((ImageView) view.findViewById(R.id.gallery_full_image)).getDrawable() != null);

        Fragment folders = open(6);
        View root = folders.getView();
        // The folders screen loads in the background, so the test waits until "Matches" appears
        // among its text.
        waitUntil("folders", () -> text(root).contains("Matches"));

        root.findViewById(R.id.photo_add).performClick();
        AlertDialog create = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) create.findViewById(R.id.newFolder)).setText("Trips");
        // The neutral button confirms the new-folder dialog.
        create.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitUntil("folder created", () -> text(root).contains("Trips"));
        // Three folders after the create: Matches, Trips and one that existed before.
        assertEquals(3, Store.where("gallery_folders", "userId", userId).size());

        GridView grid = (GridView) root.findViewById(R.id.gridview);
        cell(grid, "Trips").findViewById(R.id.image_grid_view).performLongClick();
        // In the long-press menu, item 1 renames and item 0 deletes, as these steps use them.
        clickDialogItem(1);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.newFolder)).setText("Tours");
        rename.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The rename is checked in the store: exactly one folder is now named "Tours".
        waitUntil("renamed", () -> Store.where("gallery_folders", "albumName", "Tours").size() == 1);

        cell(grid, "Trips").findViewById(R.id.image_grid_view).performLongClick();
        clickDialogItem(0);
        // The delete must bring the store back to two folders and the grid back to two cells.
        waitUntil("folder deleted", () -> Store.where("gallery_folders", "userId", userId).size() == 2 && grid.getAdapter().getCount() == 2);

        cell(grid, "Matches").findViewById(R.id.image_grid_view).performClick();
        PhotoGallery_ViewFolder folder = follow(folders.getActivity(), PhotoGallery_ViewFolder.class);
        GridView images = (GridView) folder.findViewById(R.id.gallery_folder_grid);
        // The folder screen lists only the one image added to "Matches", not the profile photos.
        assertEquals(1, images.getAdapter().getCount());

        View inFolder = shownRow(images, 0);
        inFolder.findViewById(R.id.image_grid_view).performLongClick();
        clickDialogItem(0);
        // Deleting from inside the folder removes that image's row from `gallery_images`.
        waitUntil("image deleted", () -> Store.where("gallery_images", "imageId", imageId).isEmpty());
    }

    // An image whose delete does not reach the server stays in the grid.
    @Test
    public void imageKeptWhenDeleteFails() {
        GalleryArea.addImage(userId, Store.putFile("match.png", png()), "Matches");
        Fragment all = open(4);
        GridView grid = (GridView) all.getView().findViewById(R.id.gridview);
        waitUntil("images", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        // Records the toast count so that a new toast shows the failed delete has been handled.
        int toasts = ShadowToast.shownToastCount();
        String base = Welcome.urlHead;
        // The base URL is pointed at a local port so the delete request cannot reach the server.
        // `finally` restores it.
        Welcome.urlHead = "http://127.0.0.1:9/";
        try {
            shownRow(grid, 0).findViewById(R.id.image_grid_view).performLongClick();
            clickDialogItem(0);
            waitUntil("delete failed", () -> ShadowToast.shownToastCount() > toasts);
        } finally {
            Welcome.urlHead = base;
        }
        // After the failure the image is still in the grid, so the grid is not updated before the
        // server confirms the delete.
        assertEquals(1, grid.getAdapter().getCount());
    }

    // The image list loads after the screen was left, and fails: its toast has no screen to show on.
    @Test
    public void imageListLeftWhileLoading() {
        GalleryArea.addImage(userId, Store.putFile("match.png", png()), "Matches");
        // Builds and sets up `UserHome` as after a simple login, keeping the controller so the
        // lifecycle can be driven by hand.
        org.robolectric.android.controller.ActivityController<UserHome> c = Robolectric.buildActivity(UserHome.class,
                new Intent(RuntimeEnvironment.getApplication(), UserHome.class).putExtra("flag", "simplelogin")).setup();
        settle(c.get());
        // The latch from `holdTasks` is released only after the activity is destroyed. The list
        // load started by `SelectItem(4)` therefore runs against a failing URL with no live
        // screen.
        java.util.concurrent.CountDownLatch gate = holdTasks();
        String base = Welcome.urlHead;
        Welcome.urlHead = "http://127.0.0.1:9/";
        try {
            // Item 4 is the all-images screen. Pending transactions are run so the fragment starts
            // its load right away.
            c.get().SelectItem(4);
            c.get().getSupportFragmentManager().executePendingTransactions();
            // Pauses, stops and destroys the activity while the load is still held back.
            c.pause().stop().destroy();
            gate.countDown();
            settle();
        } finally {
            Welcome.urlHead = base;
        }
        // The test passes when the late failure completes without throwing and the activity stays
        // destroyed.
        assertTrue(c.get().isDestroyed());
    }

    /**
     * Finds the grid cell whose name label equals `name`, scanning in adapter order.
     */
    static View cell(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View v = shownRow(grid, i);
            if (name.equals(((TextView) v.findViewById(R.id.image_grid_name)).getText().toString())) return v;
        }
        // Fails the test when no cell matches, so a missing folder is reported by name.
        throw new AssertionError("no cell " + name);
    }

    /** Opens the hall-of-fame form from its list and picks "gallery" under attach: the picker is the next result started. */
    private static HallOfFame_AddFame fameFormPickingFromGallery() {
        // The same drawer index 7 shows the hall-of-fame list for a player and the legends wall
        // for an institution.
        Fragment hof = open(7);
        hof.getView().findViewById(R.id.hof_add).performClick();
        HallOfFame_AddFame add = next(hof.getActivity(), HallOfFame_AddFame.class);
        // The attach action opens a choice dialog, where item 1 is gallery. The picker then
        // becomes the next activity started for a result.
        shadowOf(add).clickMenuItem(R.id.hof_attach);
        clickDialogItem(1);
        return add;
    }

    // An entry with an image is saved as a draft, published from the list and viewed.
    @Test
    public void hallOfFame() {
        HallOfFame_AddFame add = fameFormPickingFromGallery();
        // The picker's intent is needed to deliver a result that matches the request.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        // The result carries a 16×16 bitmap in the `data` extra, which the form uploads.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, picked);
        // The form shows the uploaded image's id in `hof_image_1_id` once the upload is done.
        waitUntil("uploaded", () -> ((TextView) add.findViewById(R.id.hof_image_1_id)).getText().length() > 0);

        ((EditText) add.findViewById(R.id.hof_title)).setText("District champion");
        ((EditText) add.findViewById(R.id.hof_desc)).setText("Won the district final");
        // Save-as-draft asks for confirmation, and the positive button accepts it.
        shadowOf(add).clickMenuItem(R.id.hof_draft);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("saved", add::isFinishing);
        JsonObject entry = Store.where("hof", "userId", userId).get(0);
        // A draft is stored with `hofStatus` "0", and its one image is linked by `hofId`.
        assertEquals("0", Store.str(entry, "hofStatus"));
        assertEquals(1, Store.where("hof_images", "hofId", Store.str(entry, "hofId")).size());

        Fragment list = open(7);
        ListView lv = (ListView) list.getView().findViewById(R.id.hof_list_view);
        waitUntil("listed", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        View row = shownRow(lv, 0);
        // A draft row shows a publish button. Pressing it sets `hofStatus` to "1".
        assertEquals(View.VISIBLE, row.findViewById(R.id.hof_publish).getVisibility());
        row.findViewById(R.id.hof_publish).performClick();
        waitUntil("published", () -> "1".equals(Store.str(Store.where("hof", "userId", userId).get(0), "hofStatus")));

        row.performClick();
        // Clicking the row opens the view screen, which must show the title and load the stored
        // image.
        HallOfFame_ViewFame view = follow(list.getActivity(), HallOfFame_ViewFame.class);
        assertTrue(texts(view.getWindow().getDecorView()).contains("District champion"));
        waitUntil("image", () -> ((ImageView) view.findViewById(R.id.hof_view_img_1)).getDrawable() != null);
    }

    // A picker that gives back only the image's address (no "data" extra) leaves the form open and uploads nothing.
    @Test
    public void hallOfFamePickWithoutBitmap() {
        HallOfFame_AddFame add = fameFormPickingFromGallery();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        int toasts = ShadowToast.shownToastCount();
        // The result holds only a content URI and no bitmap extra.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        // A toast marks the end of the attempt. The form then stays open, no image id is shown and
        // no image row is stored.
        waitUntil("upload ended", () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(add.isFinishing());
        assertEquals(0, ((TextView) add.findViewById(R.id.hof_image_1_id)).getText().length());
        assertTrue(Store.where("hof_images", "userId", userId).isEmpty());
    }

    // An institution browses its legends, achievers and team walls down to an entry.
    @Test
    public void institutionWalls() {
        // Signs in an educational institution whose walls are tested. The player's `userId` field
        // is left unchanged.
        String inst = signInMember("2", "Educational Institution", "Schools");
        JsonObject legend = new JsonObject();
        // The legend row is linked to the institution through its email, since `owner_email` is
        // the field the row carries for that.
        legend.addProperty("owner_email", Store.str(AuthArea.userById(inst), "email"));
        legend.addProperty("hof_id", "L" + inst);
        legend.addProperty("hof_title", "Olympic Swimmer");
        legend.addProperty("hof_year", "2008");
        legend.addProperty("hof_sport", "Swimming");
        legend.addProperty("hof_text_of_name", "A. Rao");
        legend.addProperty("hof_user_id_of_name", "");
        legend.addProperty("hof_description", "Former student");
        legend.addProperty("hof_status_name", "Alumni");
        legend.addProperty("hof_image_1", Store.putFile("rao.png", png()));
        legend.addProperty("hof_image_2", "");
        legend.addProperty("hof_image_3", "");
        // Inserted straight into the store with only the first image set, so the wall can open it.
        Store.insert("hof_legends", null, legend);

        Fragment legends = open(7);
        View root = legends.getView();
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) root.findViewById(R.id.recyclecycle_view);
        // Both the inserted legend and "State Athletics Champion" must be listed. `rows` returns
        // "" until the adapter exists, so polling may start before the load ends.
        await("legends", () -> rows(rv).contains("Olympic Swimmer") && rows(rv).contains("State Athletics Champion"));
        row(rv, "Olympic Swimmer").findViewById(R.id.legnd_profile_image_1_legend).performClick();
        ViewImage_HofLegend picture = follow(legends.getActivity(), ViewImage_HofLegend.class);
        await("picture", () -> ((ImageView) picture.findViewById(R.id.full_legend_image_view)).getDrawable() != null);

        // Index 9 is the achievers wall and index 10 the team wall. Each goes from a sport list to
        // its entries.
        Fragment achievers = open(9);
        android.support.v7.widget.RecyclerView sports = (android.support.v7.widget.RecyclerView) achievers.getView().findViewById(R.id.recyclerview_sport);
        await("sports", () -> rows(sports).contains("Cricket"));
        row(sports, "Cricket").performClick();
        HofAchieversWallActivity wall = follow(achievers.getActivity(), HofAchieversWallActivity.class);
        android.support.v7.widget.RecyclerView entries = (android.support.v7.widget.RecyclerView) wall.findViewById(R.id.recyclerview);
        await("entries", () -> rows(entries).contains("Best Bowler"));
        row(entries, "Best Bowler").findViewById(R.id.container_hof).performClick();
        HofShowMoreActivity more = follow(wall, HofShowMoreActivity.class);
        await("detail", () -> texts(more.getWindow().getDecorView()).contains("Most wickets in the inter-school league."));

        Fragment team = open(10);
        android.support.v7.widget.RecyclerView teamSports = (android.support.v7.widget.RecyclerView) team.getView().findViewById(R.id.recyclerview_sport);
        await("team sports", () -> rows(teamSports).contains("Basketball"));
        row(teamSports, "Basketball").performClick();
        HofTeamWallActivity teamWall = follow(team.getActivity(), HofTeamWallActivity.class);
        android.support.v7.widget.RecyclerView teamEntries = (android.support.v7.widget.RecyclerView) teamWall.findViewById(R.id.recyclerview);
        await("team entries", () -> rows(teamEntries).contains("Under-16 Champions"));
    }

    /** Row i of a RecyclerView as the laid-out screen shows it, scrolled into view. */
    static View row(android.support.v7.widget.RecyclerView rv, int i) {
        // Takes the row from `shownRow`, so the view is the one actually laid out on screen.
        return shownRow(rv, i);
    }

    /**
     * Linear search for the first row whose text contains `text`. It fails the test if there is
     * none.
     */
    static View row(android.support.v7.widget.RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (texts(row(rv, i)).contains(text)) return row(rv, i);
        throw new AssertionError("no row " + text);
    }

    /**
     * Joins the text of every row into one string for `contains` checks.
     */
    static String rows(android.support.v7.widget.RecyclerView rv) {
        // With no adapter yet, the empty string lets waits keep polling instead of failing on a
        // null adapter.
        if (rv.getAdapter() == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) sb.append(texts(row(rv, i)));
        return sb.toString();
    }

    // Awards are added, edited and deleted (the grid then shows its empty message); certificates likewise.
    @Test
    public void awardsAndCertificates() {
        Fragment awards = open(15);
        View root = awards.getView();
        // The empty message becomes visible when the load finds no awards, which is the starting
        // state.
        waitUntil("loaded", () -> root.findViewById(R.id.awards_hof_msg).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.awards_img_add_new_awards).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etAwardName)).setText("Best Athlete");
        ((EditText) d.findViewById(R.id.etAwardYear)).setText("2019");
        ((EditText) d.findViewById(R.id.etAwardEvent)).setText("Annual Meet");
        ((EditText) d.findViewById(R.id.etAwardRepresented)).setText("School");
        ((EditText) d.findViewById(R.id.etAwardDescription)).setText("Gold in three events");
        d.findViewById(R.id.btnawardandacooladessave).performClick();
        GridView grid = (GridView) root.findViewById(R.id.award_view_list_view);
        // After the save the grid becomes visible with exactly one award.
        waitUntil("award shown", () -> grid.getVisibility() == View.VISIBLE && grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        View cell = shownRow(grid, 0);
        assertTrue(texts(cell).contains("Best Athlete"));
        // The cell shows the represented value after the label "Represented to : " and a tab.
        assertTrue(texts(cell).contains("Represented to : \tSchool"));

        // The edit dialog opens with the stored values. Changing the name must replace the award,
        // not add a second one.
        cell.findViewById(R.id.imgbtn_awards_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Best Athlete", ((EditText) edit.findViewById(R.id.etAwardName)).getText().toString());
        ((EditText) edit.findViewById(R.id.etAwardName)).setText("Athlete of the Year");
        edit.findViewById(R.id.btnawardandacooladessave).performClick();
        waitUntil("award edited", () -> grid.getAdapter().getCount() == 1
                && texts(shownRow(grid, 0)).contains("Athlete of the Year"));

        shownRow(grid, 0).findViewById(R.id.imgbtn_awards_delete).performClick();
        // After the delete the store has no awards for the user, the grid is hidden and the empty
        // message is shown again.
        waitUntil("award deleted", () -> Store.where("awards", "userId", userId).isEmpty()
                && root.findViewById(R.id.awards_hof_msg).getVisibility() == View.VISIBLE && grid.getVisibility() == View.GONE);

        Fragment certs = open(16);
        View croot = certs.getView();
        croot.findViewById(R.id.imgbtnCertificateAdd).performClick();
        Dialog c = ShadowDialog.getLatestDialog();
        ((EditText) c.findViewById(R.id.etCertificateName)).setText("Level 1 Coach");
        ((EditText) c.findViewById(R.id.etCertificateYear)).setText("2020");
        ((EditText) c.findViewById(R.id.etIssuingAuthority)).setText("Sports Board");
        c.findViewById(R.id.save).performClick();
        ListView lv = (ListView) croot.findViewById(R.id.lvCertificate);
        // The certificate steps mirror the awards steps: add, edit, delete. Here the list is a
        // `ListView`.
        waitUntil("certificate shown", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        shownRow(lv, 0).findViewById(R.id.imgbtn_sports_edit).performClick();
        Dialog ce = ShadowDialog.getLatestDialog();
        ((EditText) ce.findViewById(R.id.etCertificateName)).setText("Level 2 Coach");
        ce.findViewById(R.id.save).performClick();
        waitUntil("certificate edited", () -> texts(shownRow(lv, 0)).contains("Level 2 Coach"));
        shownRow(lv, 0).findViewById(R.id.imgbtn_sports_delete).performClick();
        // Certificate rows are keyed by `user_id`, not `userId`.
        waitUntil("certificate deleted", () -> Store.where("certificates", "user_id", userId).isEmpty()
                && croot.findViewById(R.id.tvCerticateEmptyMsg).getVisibility() == View.VISIBLE);
    }

    // Rules: a folder name is unique for its owner; an award needs a name; hall-of-fame images stop at three.
    @Test
    public void rules() throws Exception {
        // The first "Trips" album is accepted with status "Success".
        JsonObject first = post("image_manager/cr_album", "{\"userId\":\"" + userId + "\",\"albumName\":\"Trips\"}");
        assertEquals("Success", Store.str(first, "status"));
        // "trips" differs only in case and is refused, so folder names are compared without regard
        // to case.
        JsonObject again = post("image_manager/cr_album", "{\"userId\":\"" + userId + "\",\"albumName\":\"trips\"}");
        assertEquals("error", Store.str(again, "status"));
        // An award with an empty `award_name` is refused.
        JsonObject award = post("ajax/user_award/add_award_detail", "{\"userId\":\"" + userId + "\",\"award_name\":\"\",\"award_year\":\"2019\"}");
        assertEquals("error", Store.str(award, "status"));
        // A delete sent for another user id (999999) is refused.
        JsonObject other = post("user_award/delete_awards", "{\"userId\":\"999999\",\"award_id\":\"1\"}");
        assertEquals("error", Store.str(other, "status"));
        // The `hld` check reports `found` "0" for this user.
        JsonObject held = post("hall_of_fame/hld", "{\"userId\":\"" + userId + "\"}");
        assertEquals("0", Store.str(held, "found"));
    }

    /**
     * Sends a POST with the JSON in a request header named `json` and an empty body, then parses
     * the reply as a Gson object.
     */
    static JsonObject post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.base() + path).openConnection();
        c.setRequestMethod("POST");
        // The endpoints read their input from this header, not from the body.
        c.setRequestProperty("json", json);
        c.setDoOutput(true);
        // Opening and closing the output stream sends the request with an empty body.
        c.getOutputStream().close();
        String body = new String(readAll(c.getInputStream()), "UTF-8");
        // Non-JSON replies make `parseString` or `getAsJsonObject` throw, and that fails the
        // calling test.
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
    }

    /**
     * Reads the stream to its end into a byte array.
     */
    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies up to 4096 bytes per read and stops when `read` returns -1.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
