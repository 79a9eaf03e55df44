/*
 * Lets the user browse images of their sports facilities. GetTheList fetches the facility names
 * and ids through userExtraResultView, and BtnSetUp turns each one into a button in a horizontal
 * row. ShowImageList fetches one facility's images through userJSONFeed into the local
 * sports_club_img table. drawImageGrid then reads that table for the selected facility id and
 * fills the grid using Adapter_Sport_Virtual. The lists sport_name_list and sport_id are filled in
 * the background before BtnSetUp reads them on the main thread.
 */
package com.velbezo.allsport.sub;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_Db_Sports_Club_img_gallery;
import com.velbezo.allsport.support.Adapter_Sport_Virtual;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

public class BrowseSportFacility extends AppCompatActivity {

    GridView gridview_sport_facility_image;
    LinearLayout linear_main_tab_status_view;
    TextView sport_fac_no_image;
    TextView tv_sports_facility_active_name;
    HorizontalScrollView linear_watch_sport_facility_image;
    /**
     * Parallel to sport_id: index i holds the name of the facility whose id is at index i there.
     */
    List<String> sport_name_list;
    List<String> sport_id;
    DatabaseHandler db;
    Adapter_Sport_Virtual adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);

        linear_watch_sport_facility_image = (HorizontalScrollView) findViewById(R.id.linear_watch_sport_facility_image);
        linear_main_tab_status_view = (LinearLayout) findViewById(R.id.linear_main_tab_status_view);
        gridview_sport_facility_image = (GridView) findViewById(R.id.gridview_sport_facility_image);
        sport_fac_no_image = (TextView) findViewById(R.id.sport_fac_no_image);
        tv_sports_facility_active_name = (TextView) findViewById(R.id.tv_sports_facility_active_name);

        sport_name_list = new ArrayList<String>();
        sport_id = new ArrayList<String>();

        db = new DatabaseHandler(this);

        //////////////// Get the list from server ///////////////
        new GetTheList().execute(new String[]{Welcome.urlHead + "dr/club_detail/get_all_user_sports_facility_added_for_virtual_sports_club"});


    }

    /**
     * Called only after GetTheList succeeds with at least one name. Each button's tag holds its
     * facility id string, and a click sends that id to ShowImageList.
     */
    private void BtnSetUp() {

        for (int x = 0; x < sport_name_list.size(); x++) {

            Button btn = new Button(this);
            btn.setText(sport_name_list.get(x));
            btn.setTag(sport_id.get(x));
            // setId needs an int, so a facility id that is not a decimal integer makes parseInt
            // throw NumberFormatException here, on the main thread.
            btn.setId(Integer.parseInt(sport_id.get(x)));

            // The first facility's name is shown as active, matching the first facility whose
            // images are loaded at the end of this method.
            if (x == 0) {
                tv_sports_facility_active_name.setText(sport_name_list.get(x));
            }
            // Copied into a final local so the click listener uses this button's index rather than
            // the loop variable.
            final int finalX = x;
            btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    // Each click starts its own ShowImageList; that task redraws the grid for the
                    // id it was created with when it finishes.
                    tv_sports_facility_active_name.setText(sport_name_list.get(finalX));
                    ///////////// Get the Images of the selected facility //////////////
                    new ShowImageList(v.getTag().toString()).execute(new String[]{Welcome.urlHead + "dr/club_detail/view_facility_image"});

                }

            });
            linear_main_tab_status_view.addView(btn);

        }

        // The first facility's images load without a click, so the grid is filled as soon as the
        // buttons appear.
        if(sport_id.size()>0) {
            ///////////// Get the Images of the first facility //////////////
            new ShowImageList(sport_id.get(0)).execute(new String[]{Welcome.urlHead + "dr/club_detail/view_facility_image"});
        }else{
            sport_fac_no_image.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The facility id passed in is used for two things: the request, and the drawImageGrid call
     * when the task ends.
     */
    private class ShowImageList extends AsyncTask<String, String, String> {
        String sport_id;
        String msg;
        ProgressDialog Asycdialog = new ProgressDialog(BrowseSportFacility.this);


        public ShowImageList(String sport_id) {
            this.sport_id = sport_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays empty when the request or parsing fails, which onPostExecute reports as a
            // connection problem.
            String result = "";
            String uri = params[0];
            try {

                // An empty body from userJSONFeed makes new JSONObject throw, and the catch below
                // leaves result empty.
                JSONObject jsonRes = new JSONObject(userJSONFeed(uri, sport_id));
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();

                    // This check is case-sensitive: only an exact lowercase success stores images.
                    if (result.equals("success")) {

                        JSONArray posts = jsonRes.getJSONArray("imgs");
                        // The table is cleared on every successful reply. It holds rows
                        // for all facilities, so each fetch drops the images of every other
                        // facility.
                        db.deleteTableDetails("sports_club_img");
                        if (posts.length() != 0) {
                            for (int i = 0; i < posts.length(); i++) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                JSONObject post = posts.getJSONObject(i);
                                String imageId = post.getString("img_file_id");
                                String imagePath = post.getString("path");
                                String sport_facility_id = post.getString("sport_facility_id");
                                // The reply has no creation date, so a single space is stored in
                                // its place.
                                String dateCreated = " ";


                                // Each row stores the sport_facility_id from the reply;
                                // drawImageGrid later looks up rows by the id this task was
                                // created with.
                                db.addSportsClubImageUrls(new Model_Db_Sports_Club_img_gallery(String.valueOf(UserHome.userId),
                                        imageId, dateCreated, imagePath, sport_facility_id, " "));


                            }
                        }


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The grid is redrawn whatever the result. The table is cleared only on success, so a
            // failed fetch shows the rows stored earlier for this id, or No Images if there are
            // none.
            Asycdialog.dismiss();
            if (result.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();

            }

            ///////////////////////// Draw Grid from the images stored in the database /////////////////////////////
            drawImageGrid(sport_id);

        }

    }


    /**
     * Posts userId and facility as one JSON object, both in the json header and as the jsonpost
     * parameter. It returns the body joined without line breaks, or an empty string on a non-200
     * status or an I/O error. The connection manager is shut down in finally either way.
     */
    public static String userJSONFeed(String urlString, String id) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(urlString);
        JSONObject json = new JSONObject();
        try {


            json.put("userId", UserHome.serverId);
            json.put("facility", id);
            JSONArray jsonpost = new JSONArray();
            jsonpost.put(json);
            httpPost.setHeader("json", json.toString());
            Log.i("USER ID", json.toString());
            httpPost.getParams().setParameter("jsonpost", jsonpost);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) { // Download OK
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }


    /**
     * With no stored rows for the id, the no-image text reads No Images and the grid is hidden.
     * Otherwise a new adapter is built in image mode on each call, replacing the previous one.
     */
    public void drawImageGrid(String sport_id) {

        List<Model_Db_Sports_Club_img_gallery> img_url = db.getAllSportsClubImages(sport_id);
        if (img_url.size() == 0) {
            sport_fac_no_image.setVisibility(View.VISIBLE);
            sport_fac_no_image.setText("No Images");
            gridview_sport_facility_image.setVisibility(View.GONE);
        } else {
            sport_fac_no_image.setVisibility(View.GONE);
            gridview_sport_facility_image.setVisibility(View.VISIBLE);
            adapter = new Adapter_Sport_Virtual(BrowseSportFacility.this, img_url, "image");
            gridview_sport_facility_image.setAdapter(adapter);
        }
    }

    /**
     * Like userJSONFeed but sends only userId, converted to a string, with no facility key. It
     * logs the local userId, not the server id it sends.
     */
    public static String userExtraResultView(String urlString) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(urlString);
        JSONObject json = new JSONObject();
        try {


            json.put("userId", String.valueOf(UserHome.serverId));
            Log.i("USER ID", String.valueOf(UserHome.userId));

            JSONArray jsonpost = new JSONArray();
            jsonpost.put(json);
            httpPost.setHeader("json", json.toString());
            Log.i("USER ID", json.toString());
            httpPost.getParams().setParameter("jsonpost", jsonpost);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) { // Download OK
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {

                Log.e("Failed", "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }


    class GetTheList extends AsyncTask<String, String, String> {
        String msg;


        ProgressDialog Asycdialog = new ProgressDialog(BrowseSportFacility.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String welcome_message = "something";
            String uri = params[0];
            try {
                JSONObject jsonRes = new JSONObject(userExtraResultView(uri));
                Log.e("Imaportant message Data", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    // The server's message, shown as a toast when the status is warning or error.
                    msg = jsonRes.optString("message").toString();

                    if (welcome_message.equalsIgnoreCase("something")) {
                        if (result.equals("success")) {
                            JSONArray posts = jsonRes.getJSONArray("return_data");
                            if (posts.length() != 0) {

                                for (int i = 0; i < posts.length(); i++) {
                                    JSONObject post = posts.getJSONObject(i);

                                    String sport_ida = post.getString("sport_facility_id");
                                    String sport_name = post.getString("sport_facility_view_name");

                                    // Inserting at index i appends, because both lists start empty
                                    // and grow by one per record. So after two records both lists
                                    // have size 2 and stay aligned by index.
                                    sport_name_list.add(i, sport_name);
                                    sport_id.add(i, sport_ida);
                                }
                            }
                        }
                    } else {
                        result = "warning";
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Asycdialog.dismiss();
            // Outcomes: empty shows a connection toast; warning or error shows the server message;
            // success builds the buttons, or shows the no-image text when no names came back. Any
            // other status does nothing.
            if (result.isEmpty()) {


                Toast.makeText(BrowseSportFacility.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();

            }

            if (result.equalsIgnoreCase("warning")) {

                Toast.makeText(BrowseSportFacility.this, msg, Toast.LENGTH_LONG).show();
            }
            if (result.equalsIgnoreCase("error")) {


                Toast.makeText(BrowseSportFacility.this, msg, Toast.LENGTH_LONG).show();

            }
            if (result.equalsIgnoreCase("success")) {

                //////////////////  SETUP THE BUTTONS ////////////////
                //////////// For the Sports Facility Adding /////////////
                if (sport_name_list.size() > 0) {
                    BtnSetUp();
                } else {
                    //////////////  We have No Sport Facility Name /////////////
                    sport_fac_no_image.setVisibility(View.VISIBLE);
                }
            }
        }

        ;

    }

    /**
     * The back key finishes the activity and is then still passed on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
