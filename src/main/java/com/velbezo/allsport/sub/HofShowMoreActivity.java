/*
 * Shows one hall-of-fame entry in full, with up to three pictures that open in ViewImage_HofLegend
 * when tapped. onCreate binds the views and starts LoadHofDetail on the matching show_more url.
 * The task shows a progress dialog and calls loadHofDetailJSON off the main thread, which posts
 * UserHome.serverId and hof_id and returns the body. It then fills the text views or a message in
 * onPostExecute. showImage handles each picture url and hides the view when the url is empty.
 */
package com.velbezo.allsport.sub;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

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

/**
 * Shows one achievers-wall or team-wall entry in full. Extras: "hof_id" and "hof_name"
 * ("achiever" or "team"), which picks the wall the entry is read from.
 */
public class HofShowMoreActivity extends AppCompatActivity {

    TextView tv_title, tv_sport, tv_year, tv_description, tv_status, tv_message;
    ImageView image_1, image_2, image_3;
    String hof_id, hof_name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hof_show_more);

        Intent intent = getIntent();
        hof_id = intent.getStringExtra("hof_id");
        hof_name = intent.getStringExtra("hof_name");

        tv_title = (TextView) findViewById(R.id.hof_more_title);
        tv_sport = (TextView) findViewById(R.id.hof_more_sport);
        tv_year = (TextView) findViewById(R.id.hof_more_year);
        tv_description = (TextView) findViewById(R.id.hof_more_description);
        tv_status = (TextView) findViewById(R.id.hof_more_status);
        tv_message = (TextView) findViewById(R.id.hof_more_message);
        image_1 = (ImageView) findViewById(R.id.hof_more_image_1);
        image_2 = (ImageView) findViewById(R.id.hof_more_image_2);
        image_3 = (ImageView) findViewById(R.id.hof_more_image_3);

        // Any other hof_name, null included, falls back to the achievers wall; calling equals on
        // the literal avoids a null dereference.
        if ("team".equals(hof_name)) {
            new LoadHofDetail().execute(Welcome.urlHead + "hall_of_fame_ei/team_wall/show_more");
        } else {
            new LoadHofDetail().execute(Welcome.urlHead + "hall_of_fame_ei/achievers_wall/show_more");
        }
    }

    /**
     * Blocking POST of the current user's serverId and this entry's hof_id, sent in the json
     * header and as the jsonpost parameter. It returns the body joined without line breaks, or an
     * empty string after a non-200 status or an I/O failure. It must run off the main thread.
     */
    public String loadHofDetailJSON(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();
        try {
            // Reads the static UserHome.serverId, so the value in effect when the task runs is the
            // one sent.
            json.put("userId", UserHome.serverId);
            json.put("hof_id", hof_id);

            JSONArray postJson = new JSONArray();
            postJson.put(json);

            // The same object goes both into the header as text and, wrapped in a one-element
            // array, into the request parameters.
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            // Any non-200 status skips reading and returns an empty string after the log line.
            if (statusLine.getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } finally {
                    content.close();
                }
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the one-off client on every path.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    private class LoadHofDetail extends AsyncTask<String, Void, String> {
        /**
         * Built with the activity as context when the task object is created, ready for
         * onPreExecute.
         */
        ProgressDialog Asycdialog = new ProgressDialog(HofShowMoreActivity.this);
        /**
         * Stays null unless the status is success and return_data is an object.
         */
        JSONObject data;
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Please Wait !!!...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                // An empty body makes the JSONObject constructor throw, which leaves result empty.
                JSONObject jsonRes = new JSONObject(loadHofDetailJSON(params[0]));
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status");
                    msg = jsonRes.optString("msg");
                    if (result.equals("success")) {
                        // getJSONObject throws if return_data is missing or not an object. The
                        // catch then leaves data null while result already reads "success", so
                        // onPostExecute shows msg.
                        data = jsonRes.getJSONObject("return_data");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed first, so every branch below ends with the dialog closed.
            Asycdialog.dismiss();
            if (result.equals("success") && data != null) {
                tv_title.setText(data.optString("hof_title"));
                tv_sport.setText(data.optString("hof_sport"));
                tv_year.setText(data.optString("hof_year"));
                tv_description.setText(data.optString("hof_description"));
                tv_status.setText(data.optString("hof_status_name"));
                // The message view is hidden only on success; on failure it stays visible, and the
                // detail fields keep their layout text.
                tv_message.setVisibility(View.GONE);
                // Each picture is handled on its own, so a blank hof_image_2 hides only image_2.
                showImage(data.optString("hof_image_1"), image_1);
                showImage(data.optString("hof_image_2"), image_2);
                showImage(data.optString("hof_image_3"), image_3);
            } else if (result.isEmpty()) {
                tv_message.setText("Unable To Connect To Server !!");
            } else {
                // Any other status shows the server's msg text, which may be empty.
                tv_message.setText(msg);
            }
        }
    }

    /**
     * url must be non-null; the callers pass optString results, which are never null.
     */
    void showImage(final String url, ImageView view) {
        // An empty url hides the view and adds no click handler.
        if (url.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        // Loads the picture asynchronously at 120 by 120; the click listener below is set whether
        // or not the picture has arrived.
        Picasso.with(this).load(url).resize(120, 120).into(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping passes the full url, not the scaled image, to ViewImage_HofLegend in the
                // url extra.
                Intent i = new Intent(HofShowMoreActivity.this, ViewImage_HofLegend.class);
                i.putExtra("url", url);
                startActivity(i);
            }
        });
    }
}
