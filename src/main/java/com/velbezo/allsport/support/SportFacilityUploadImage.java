/*
 * Lets the user choose one of their facilities, take or pick a photo, and post it to the backend.
 * onCreate wires the two buttons and starts GetFacilityList, whose onPostExecute fills facilityId
 * and facilityName in step and binds the spinner to the names, so a spinner position indexes the
 * ids. A photo arrives through selectImage, then startPick (directly or after a permission grant),
 * then onActivityResult, which stores it in picked. The upload button checks both, then runs
 * UploadImageTask, which calls the static uploadFacilityImageJSONFeed off the UI thread and clears
 * picked on success.
 */
package com.velbezo.allsport.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Utlility.Utility;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.sub.BrowseSportFacility;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads one photo of a sports facility. The facilities come from the same list the browse
 * screen uses; the photo is taken with the camera or picked from the gallery, shown, and sent
 * as the multipart part "userImage" with {userId, facility} in the "json" header.
 */
public class SportFacilityUploadImage extends ActionBarActivity {

    Spinner facilitySpinner;
    ImageView preview;
    Button choose, upload;
    TextView status;

    /**
     * Parallel lists: entry i of facilityId is the id of the facility shown at spinner position i.
     * Both are appended together, and only in GetFacilityList.onPostExecute.
     */
    List<String> facilityName = new ArrayList<String>();
    List<String> facilityId = new ArrayList<String>();

    /**
     * The photo waiting to be sent. It is null until onActivityResult decodes one, and null again
     * after a successful upload; the upload button checks it.
     */
    Bitmap picked;
    /**
     * Label of the source last chosen in the dialog. It is kept in a field so that
     * onRequestPermissionsResult can call startPick again with the same choice. While it is empty,
     * startPick matches neither branch and does nothing.
     */
    String userChoosenTask = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_facility_upload_image);

        facilitySpinner = (Spinner) findViewById(R.id.upload_facility_name);
        preview = (ImageView) findViewById(R.id.upload_facility_preview);
        choose = (Button) findViewById(R.id.upload_facility_choose);
        upload = (Button) findViewById(R.id.upload_facility_send);
        status = (TextView) findViewById(R.id.upload_facility_status);

        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-list check comes first because with no items the spinner has no valid
                // selection, and facilityId.get would fail.
                if (facilityId.isEmpty()) {
                    Toast.makeText(SportFacilityUploadImage.this, "Add a facility first !!", Toast.LENGTH_SHORT).show();
                } else if (picked == null) {
                    Toast.makeText(SportFacilityUploadImage.this, "Choose a photo first !!", Toast.LENGTH_SHORT).show();
                } else {
                    // The spinner's adapter wraps facilityName, which is filled in the same order
                    // as facilityId, so the selected position picks the matching id.
                    new UploadImageTask(facilityId.get(facilitySpinner.getSelectedItemPosition())).execute(picked);
                }
            }
        });

        // The list loads in the background. Until it arrives facilityId is empty, and a tap on
        // upload shows the "Add a facility" toast.
        new GetFacilityList().execute(Welcome.urlHead + "dr/club_detail/get_all_user_sports_facility_added_for_virtual_sports_club");
    }

    private void selectImage() {
        final CharSequence[] items = {"From Camera", "From Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The choice is stored before the permission check, so that a later grant can
                // resume with this source.
                userChoosenTask = items[item].toString();
                // When this returns false nothing starts here. Apart from this branch, startPick
                // is called only from onRequestPermissionsResult.
                if (Utility.checkPermission(SportFacilityUploadImage.this)) {
                    startPick();
                }
            }
        });
        builder.show();
    }

    private void startPick() {
        if (userChoosenTask.equals("From Camera")) {
            try {
                // Request code 0 marks the camera and 1 the gallery; onActivityResult branches on
                // them. Without an output URI the camera returns its picture as a small bitmap in
                // the "data" extra.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Your device doesn't supports Camera !!", Toast.LENGTH_SHORT).show();
            }
        } else if (userChoosenTask.equals("From Gallery")) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this request code with its first result granted resumes the pick. On a denial the
        // stored choice stays unused until the dialog is used again.
        if (requestCode == Utility.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPick();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no intent, leaves any earlier photo in picked and in
        // the preview.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap bm = null;
        // Camera results carry the bitmap itself in the "data" extra. Gallery results carry a
        // content URI, which is opened and decoded at full size through the content resolver.
        if (requestCode == 0 && data.getExtras() != null) {
            bm = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == 1 && data.getData() != null) {
            try {
                Uri uri = data.getData();
                InputStream in = getContentResolver().openInputStream(uri);
                bm = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bm != null) {
            picked = bm;
            preview.setImageBitmap(bm);
        } else {
            Toast.makeText(this, "Unable to read the photo !!", Toast.LENGTH_SHORT).show();
        }
    }

    /** Same list as BrowseSportFacility: status "success" and return_data of facility id/name. */
    class GetFacilityList extends AsyncTask<String, String, String> {
        /**
         * Filled on the background thread and copied into the activity's lists only in
         * onPostExecute on the UI thread.
         */
        String msg = "";
        List<String> ids = new ArrayList<String>();
        List<String> names = new ArrayList<String>();

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                // If the reply cannot be parsed, result stays empty and onPostExecute reports a
                // connection failure.
                JSONObject jsonRes = new JSONObject(BrowseSportFacility.userExtraResultView(params[0]));
                result = jsonRes.optString("status");
                msg = jsonRes.optString("message");
                if (result.equals("success")) {
                    JSONArray posts = jsonRes.getJSONArray("return_data");
                    for (int i = 0; i < posts.length(); i++) {
                        JSONObject post = posts.getJSONObject(i);
                        // Both strings are read before either list is appended. A missing key
                        // therefore ends the loop without leaving ids and names of different
                        // lengths, and the items read so far are kept.
                        String id = post.getString("sport_facility_id");
                        String name = post.getString("sport_facility_view_name");
                        ids.add(id);
                        names.add(name);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Only an empty status gives this toast. A non-success status still falls through and
            // binds whatever lists were built, which here are empty.
            if (result.isEmpty()) {
                Toast.makeText(SportFacilityUploadImage.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
            // These lists are appended to, not replaced. onCreate starts this task once per
            // activity instance, so entries are not doubled.
            facilityId.addAll(ids);
            facilityName.addAll(names);
            // The adapter holds facilityName itself, so spinner positions line up with facilityId.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(SportFacilityUploadImage.this,
                    android.R.layout.simple_spinner_item, facilityName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            facilitySpinner.setAdapter(adapter);
            if (facilityName.isEmpty()) {
                status.setText("No facility added yet");
            }
        }
    }

    class UploadImageTask extends AsyncTask<Bitmap, Void, String> {
        String facility;
        /**
         * Built with the task, on the UI thread inside the upload click listener.
         */
        ProgressDialog Asycdialog = new ProgressDialog(SportFacilityUploadImage.this);

        UploadImageTask(String facility) {
            this.facility = facility;
        }

        @Override
        protected void onPreExecute() {
            // Not cancelable, so it stays up until onPostExecute dismisses it and covers the
            // buttons while the request runs.
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("Uploading...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Bitmap... bmp) {
            try {
                // An empty reply (non-200 or an I/O error) makes the JSONObject constructor throw.
                // The task then returns "" and onPostExecute shows the failure.
                JSONObject jsonRes = new JSONObject(uploadFacilityImageJSONFeed(bmp[0], facility));
                return jsonRes.optString("status");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            Asycdialog.dismiss();
            // The case is ignored here, whereas the list task needs an exact "success".
            if (result.equalsIgnoreCase("success")) {
                status.setText("Photo uploaded");
                Toast.makeText(SportFacilityUploadImage.this, "Photo uploaded", Toast.LENGTH_SHORT).show();
                // Clearing picked means the next tap asks for a new photo instead of resending
                // this one.
                picked = null;
                preview.setImageDrawable(null);
            } else {
                status.setText("Upload failed");
                Toast.makeText(SportFacilityUploadImage.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Encodes bmp as PNG, posts it as the multipart part "userImage" and returns the reply body
     * joined into one string. It returns "" when the status is not 200 or the request throws an
     * I/O error. The user and facility ids travel as a JSON string in a "json" request header, not
     * in the body.
     */
    public static String uploadFacilityImageJSONFeed(Bitmap bmp, String facility) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "dr/club_detail/upload_facility_image");
        JSONObject json = new JSONObject();
        try {
            json.put("userId", UserHome.serverId);
            json.put("facility", facility);
            httpPost.setHeader("json", json.toString());

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect. The whole image is
            // encoded in memory, then wrapped as a stream for the part.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            InputStream in = new ByteArrayInputStream(stream.toByteArray());

            Support_MultiPartEntity reqEntity = new Support_MultiPartEntity();
            // The file name is the current time in milliseconds plus ".png"; a value of 123456
            // gives "123456.png".
            reqEntity.addPart("userImage", System.currentTimeMillis() + ".png", in);
            httpPost.setEntity(reqEntity);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            // Only status 200 reads the body. Any other status logs and leaves the builder empty,
            // which the caller's JSON parse turns into a failure.
            if (statusLine.getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // readLine drops line breaks, so the lines are joined with no separator.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
            } else {
                Log.e("SportFacilityUpload", "Failed to upload file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether the request succeeded or threw, releasing the client's connections.
            client.getConnectionManager().shutdown();
        }
        return stringBuilder.toString();
    }
}
