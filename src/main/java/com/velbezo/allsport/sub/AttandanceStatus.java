/*
 * Shows one user's attendance marks for a single period. onCreate reads the period id, name and
 * date from the launching Intent, then LoadMyAttnStatus posts the user and period ids to the
 * server through userJSONFeed. On a success reply the background step replaces the rows of the
 * local attendance_my_attn_status table with the returned records. onPostExecute then rebuilds the
 * list from that table through drawStatusAttnList and ListViewAdapter. The static pId carries the
 * period id from the Intent handling to the static request method, so it must be set before the
 * task starts.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_AttnStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

public class AttandanceStatus extends Activity {

    ListView lvview;
    DatabaseHandler db;
    TextView date, periodName, empty;
    /**
     * Static because the static userJSONFeed reads it when building the request; onCreate assigns
     * it before starting the task.
     */
    static String pId = "";
    String pName = "", pDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_my_attandance_status);
        periodName = (TextView) findViewById(R.id.periodName);
        date = (TextView) findViewById(R.id.date);
        empty = (TextView) findViewById(R.id.tvMyattnEmptyMsg);
        lvview = (ListView) findViewById(R.id.lvMyAttendance);
        db = new DatabaseHandler(this);

        Intent in = getIntent();
        pId = in.getStringExtra("periodId");
        pName = in.getStringExtra("periodName");
        pDate = in.getStringExtra("date");

        periodName.setText(pName);
        date.setText(pDate);
        // The task starts last, after every view is looked up, because its onPostExecute touches
        // empty and lvview.
        new LoadMyAttnStatus().execute(new String[]{Welcome.urlHead + "attn/myattendance/view_my_attendance"});
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AttandanceStatus.this.finish();
    }

    /**
     * Reads from the database, not from the server reply, so it shows only what the background
     * step stored; calling it before the task finishes shows the previous contents of the table.
     */
    private void drawStatusAttnList() {

        List<Model_DB_AttnStatus> data = db.getMyAttnStatus();
        // With no stored rows, the list is hidden and the empty message shown instead of an empty
        // adapter.
        if (data.size() > 0) {
            ListViewAdapter adapter = new ListViewAdapter(this, data);
            empty.setVisibility(View.GONE);
            lvview.setVisibility(View.VISIBLE);
            lvview.setAdapter(adapter);
        } else {
            empty.setVisibility(View.VISIBLE);
            lvview.setVisibility(View.GONE);
        }
    }


    private class LoadMyAttnStatus extends AsyncTask<String, String, String> {
        /**
         * Built with the task and made non-cancelable in onPreExecute, so the screen is blocked
         * until onPostExecute dismisses it.
         */
        ProgressDialog Asycdialog = new ProgressDialog(AttandanceStatus.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays empty when the request or parsing fails, and onPostExecute treats an empty
            // result as failure.
            String result = "";
            String uri = params[0];
            try {

                // userJSONFeed returns an empty string on a non-200 status or an I/O error; new
                // JSONObject("") then throws JSONException, which the catch below absorbs, leaving
                // result empty.
                JSONObject jsonRes = new JSONObject(userJSONFeed(uri));
                Log.e("Value of JSon uds", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    // optString yields an empty string when the reply has no status key, which
                    // leads to the same failure path.
                    result = jsonRes.optString("status").toString();

                    if (result.equalsIgnoreCase("Success")) {

                        // The table is cleared only on success, so a failed fetch keeps earlier
                        // rows; clearing before inserting makes the table hold exactly this reply,
                        // e.g. a reply with two records gives two rows numbered 1 and 2.
                        db.deleteTableDetails("attendance_my_attn_status");

                        // If return_data is missing, getJSONArray throws after the table was
                        // cleared but with result already set to success, so the list ends up
                        // showing the empty message.
                        JSONArray posts = jsonRes.getJSONArray("return_data");
                        Log.e("Array of the JSON", posts.toString());
                        if (posts.length() != 0) {

                            for (int i = 0; i < posts.length(); i++) {

                                JSONObject post = posts.getJSONObject(i);
                                String sDate = post.getString("start_date");
                                String status = post.getString("attn_marked_status");
                                // If a record lacks either field, getString throws and the loop
                                // stops; the records stored before it remain.
                                db.addMyAttnStatus(new Model_DB_AttnStatus(sDate, status));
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

            Asycdialog.dismiss();
            // Any other non-empty status that is not success changes nothing, and the views keep
            // their layout defaults.
            if (result.isEmpty()) {
                Toast.makeText(AttandanceStatus.this, "Profile Details couldn't be retrieved !!",
                        Toast.LENGTH_SHORT).show();
                empty.setVisibility(View.VISIBLE);
                lvview.setVisibility(View.GONE);
            }
            // Case-insensitive, matching the check in doInBackground, so a Success reply draws the
            // stored list.
            if (result.equalsIgnoreCase("success")) {

                drawStatusAttnList();
            }
        }
    }


    /**
     * Sends one JSON object holding user_id and attn_period_id, both as a header named json and as
     * the jsonpost parameter wrapped in an array. It returns the response body, or an empty string
     * on a non-200 status or an I/O error. The finally block shuts down the connection manager, so
     * each call uses a fresh client.
     */
    public static String userJSONFeed(String urlString) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(urlString);

        JSONObject json = new JSONObject();
        try {
            json.put("user_id", UserHome.serverId);
            json.put("attn_period_id", pId);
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
                try {
                    String line;
                    // readLine drops line terminators, so the body is joined into one line; this
                    // does not change how JSON parses.
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } finally {
                    reader.close();
                }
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


    public class ListViewAdapter extends ArrayAdapter<Model_DB_AttnStatus> {

        Activity activity;
        List<Model_DB_AttnStatus> list;
        /**
         * A single field reused by every getView call, so between calls it refers only to the row
         * drawn last.
         */
        Viewholder holder;

        public ListViewAdapter(Activity context, List<Model_DB_AttnStatus> items) {
            super(context, R.layout.cmn_attendance_status, items);
            activity = context;
            list = items;

            Log.e("Value of list", list.toString());
        }


        @Override
        public View getView(int position, View convertview, ViewGroup parent) {

            LayoutInflater inflater = activity.getLayoutInflater();

            // A recycled row already carries its holder in its tag, so inflating and findViewById
            // run only for new rows.
            if (convertview == null) {

                convertview = (View) inflater.inflate(R.layout.cmn_attendance_status, parent, false);

                holder = new Viewholder();
                holder.sno = (TextView) convertview.findViewById(R.id.sno);
                holder.date = (TextView) convertview.findViewById(R.id.date);
                holder.status = (TextView) convertview.findViewById(R.id.status);


                convertview.setTag(holder);
            } else {
                holder = (Viewholder) convertview.getTag();

            }

            // Row numbers start at 1: position 0 shows "1".
            holder.sno.setText("" + (position + 1));
            holder.date.setText(list.get(position).getStartDate());

            // Only these five statuses, matched without regard to case, are shown, and they are
            // shown as stored. For example, "late" displays as "late". Any other value shows a
            // single space.
            if (list.get(position).getAttnStatus().equalsIgnoreCase("Present")) {
                holder.status.setText(list.get(position).getAttnStatus());
            } else if (list.get(position).getAttnStatus().equalsIgnoreCase("Late")) {
                holder.status.setText(list.get(position).getAttnStatus());
            } else if (list.get(position).getAttnStatus().equalsIgnoreCase("Absent")) {
                holder.status.setText(list.get(position).getAttnStatus());
            } else if (list.get(position).getAttnStatus().equalsIgnoreCase("Late with execuse")) {
                holder.status.setText(list.get(position).getAttnStatus());
            } else if (list.get(position).getAttnStatus().equalsIgnoreCase("Early dismissal")) {
                holder.status.setText(list.get(position).getAttnStatus());
            } else {
                holder.status.setText(" ");
            }

            return convertview;
        }

    }

    /**
     * Used only as the tag object that holds the three TextViews of a row.
     */
    private class Viewholder extends Activity {
        TextView sno, date, status;
    }
}
