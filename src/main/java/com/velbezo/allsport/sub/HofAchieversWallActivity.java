/*
 * Lists the hall-of-fame achievers for one sport and opens a detail screen for the row the user
 * taps. onCreate reads the sport from the Intent extra "sport", prepares the RecyclerView and
 * starts LoadHofData once. Its doInBackground calls loadHofJSON for the raw POST response, parses
 * the entries into Model_Achiver_wall objects appended to achiver_wallList, and returns the
 * response status. onPostExecute attaches an AchiverWallAdapter over that list only when the
 * status is "success". A click on a row opens HofShowMoreActivity with that row's hof id and the
 * tag "achiever".
 */
package com.velbezo.allsport.sub;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.Model_Achiver_wall;
import com.velbezo.allsport.preference.SessionPreference;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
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

public class HofAchieversWallActivity extends AppCompatActivity {

    //RecyclerView
    RecyclerView recyclerView;

    //Custom adapter
    AchiverWallAdapter achiverWallAdapter;

    public Context context;

    //Hof Arrays for JSON and Model
    public JSONArray jsonArrayHofData;
    /**
     * LoadHofData fills this on a background thread, and the list is then handed to the adapter by
     * reference. Nothing here clears it, so each load appends to what is already there.
     */
    List<Model_Achiver_wall> achiver_wallList = new ArrayList<Model_Achiver_wall>();

    //json objects Vriables
    String sportName;
    /**
     * The sport that is sent to the server and stored in every row. It comes from the Intent, not
     * from the session preference.
     */
    String sportNameData;
    /**
     * Scratch values for the entry currently being parsed; each pass of the parse loop overwrites
     * them.
     */
    String hof_user_id;
    String hof_title;
    String hof_id;
    String hof_description;
    String hof_status_name;
    Intent intent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievers__wall__add);
        intent = getIntent();

        sportNameData = intent.getStringExtra("sport");

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setLayoutManager(mLayoutManager);

        // The load starts only here, so the list is fetched once per created activity and not on
        // each resume.
        new LoadHofData().execute();

    }



    //Method to load JSON
    public String loadHofJSON() throws JSONException {
        // This is a blocking network call, so only doInBackground invokes it. It returns the
        // response body with its lines joined and no separators. It returns an empty string when
        // the status isn't 200 or the request throws an IOException. The caller's new JSONObject
        // on that empty string throws a JSONException, which ends as an empty result.
        StringBuilder builder = new StringBuilder();

        HttpClient client = new DefaultHttpClient();

        HttpPost httpPost = new HttpPost(Welcome.urlHead+"hall_of_fame_ei/achievers_wall/sport_wise_data");

        JSONObject json = new JSONObject();

        try {
            SessionPreference preference = new SessionPreference(this);
            sportName = preference.getSportName();

            // The request JSON carries the server user id and the sport. The same object is sent
            // twice: as the "json" header, and wrapped in an array under the "jsonpost" client
            // parameter.
            json.put("userId", UserHome.serverId);
            json.put("sport_name", sportNameData);

            JSONArray PostArray = new JSONArray();

            PostArray.put(json);

            Log.d("JsonData", "" + json);

            httpPost.setHeader("json", json.toString());

            httpPost.getParams().setParameter("jsonpost", PostArray);

            HttpResponse response = client.execute(httpPost);

            StatusLine stats = response.getStatusLine();

            int statusCode = stats.getStatusCode();

            // Any other status leaves builder empty, and the method returns "".
            if (statusCode == 200) {

                HttpEntity entity = response.getEntity();

                InputStream content = entity.getContent();

                BufferedReader reader = new BufferedReader(new InputStreamReader(content));

                String line;

                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }

                content.close();

            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            // The finally block runs after the body has been read and also when an exception is
            // thrown, releasing the client's connections.
            client.getConnectionManager().shutdown();
        }

        return builder.toString();

    }



    //AsyanTask to load the data
    public class LoadHofData extends AsyncTask<Void, Void, String> {
        String msg = "";

        /**
         * The dialog is owned by the activity and can't be cancelled, so the screen stays blocked
         * until onPostExecute dismisses it.
         */
        ProgressDialog Asycdialog = new ProgressDialog(HofAchieversWallActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setMessage("Please Wait !!!...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String result = "";

            try {

                JSONObject jsonRes = new JSONObject(loadHofJSON());




                Log.d("MARLO", "" + jsonRes.toString());

                // An empty object, for example the body "{}", leaves result empty, so
                // onPostExecute shows nothing.
                if (jsonRes.length() != 0) {
                    result = jsonRes.getString("status");

                    // "msg" is read before the status branches. A response without it throws, and
                    // the catch clears result, so nothing is shown.
                    String msg = jsonRes.getString("msg");

                    if (result.equals("success")) { //success

                        // optJSONArray returns null when "return_data" is missing or isn't an
                        // array. The loop condition checks for null, so the list stays empty while
                        // the status stays "success", and an empty adapter is attached.
                        jsonArrayHofData = jsonRes.optJSONArray("return_data");


                        // If getString fails on any entry, the loop exits and the catch clears
                        // result, so nothing is shown.
                        for (int i=0; jsonArrayHofData != null && i<jsonArrayHofData.length(); i++ ) {



                            JSONObject jobjectHof = jsonArrayHofData.getJSONObject(i);

                            // The user id, title and description are trimmed; hof_id and the
                            // status name are kept exactly as sent. All five keys must be present
                            // for the entry to parse.
                            hof_user_id = jobjectHof.getString("hof_user_id").trim();
                            hof_id = jobjectHof.getString("hof_id");
                            hof_title = jobjectHof.getString("hof_title").trim();
                            hof_description = jobjectHof.getString("hof_description").trim();
                            hof_status_name = jobjectHof.getString("hof_status_name");

                            // Constructor order is title, sport, description, id, status. The
                            // adapter reads them back through the matching getters.
                            Model_Achiver_wall achiverWall = new Model_Achiver_wall(hof_title, sportNameData, hof_description, hof_id, hof_status_name);

                            achiver_wallList.add(achiverWall);
                            Log.e("length of array", String.valueOf(jsonArrayHofData.length()));
                            Log.d("Data Response"," "+hof_title+"  "+hof_description+hof_status_name+" "+sportNameData);
                        }



                    }

                    if (result.equals("error")) {
                        //err
                        Log.e("length of array" , msg);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Any JSON failure, including the empty body from loadHofJSON, becomes an empty
                // result, which matches neither branch in onPostExecute.
                result = "";
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            //adapter
            super.onPostExecute(result);

            Asycdialog.dismiss();

            // Only "success" shows data. "error" and an empty result leave the RecyclerView
            // without an adapter, so the screen stays blank.
            if (result.equals("success")) {

                // The adapter keeps this same list object, so the rows show whatever
                // achiver_wallList holds.
                achiverWallAdapter = new AchiverWallAdapter(achiver_wallList);

                achiverWallAdapter.notifyDataSetChanged();

                recyclerView.setAdapter(achiverWallAdapter);
            }

            else if (result.equals("error")) {
            }

        }


    }

    //Adapter
    public class AchiverWallAdapter extends RecyclerView.Adapter<AchiverWallAdapter.MyViewHolder> {

        /**
         * Every MyViewHolder constructor sets this to its view's context, and onClick reads it to
         * start the detail activity. All holders share this one field.
         */
        private Context context;
        private List<Model_Achiver_wall> achiver_walls;

        public AchiverWallAdapter(List<Model_Achiver_wall> achiver_walls) {
            this.achiver_walls = achiver_walls;
        }

        @Override
        public AchiverWallAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hof_achiver_wall_item, parent,
                            false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AchiverWallAdapter.MyViewHolder holder, int position) {
            // position indexes achiver_walls directly, and getItemCount bounds it to the list
            // size.
            Model_Achiver_wall model_achiver_wall = achiver_walls.get(position);
            holder.textview_hof_name.setText(model_achiver_wall.getHofName());
            holder.textview_sports.setText(model_achiver_wall.getSportName());
            holder.textview_hof_description.setText(model_achiver_wall.getDescriptionHof());
            holder.textview_hof_id.setText(model_achiver_wall.getHof_id());
            holder.textview_hof_status.setText(model_achiver_wall.getStatusHof());
        }

        @Override
        public int getItemCount() {
            return achiver_walls.size();
        }



        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            Intent intent;

            private TextView textview_hof_name;
            private TextView textview_sports;
            private TextView textview_hof_description;
            private TextView textview_hof_id;
            private TextView textview_hof_status;

            private LinearLayout container_hof;

            public MyViewHolder(View view) {
                super(view);

                textview_hof_name = (TextView) view.findViewById(R.id.textview_hof_name);
                textview_sports = (TextView) view.findViewById(R.id.textview_sports);
                textview_hof_description = (TextView) view.findViewById(R.id.textview_hof_description);
                textview_hof_id = (TextView) view.findViewById(R.id.textview_hof_id);
                textview_hof_status = (TextView) view.findViewById(R.id.textview_hof_status);
                container_hof = (LinearLayout) view.findViewById(R.id.container_hof);

                // Only the row container listens for clicks, and the switch in onClick ignores any
                // other view id.
                container_hof.setOnClickListener(this);

                context = view.getContext();

            }


            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    default: break;
                    case R.id.container_hof:

                        intent = new Intent(context.getApplicationContext(), HofShowMoreActivity.class);

                        // The id passed on is read back from the bound TextView, so it matches the
                        // row as currently displayed.
                        intent.putExtra("hof_id", textview_hof_id.getText().toString());
                        // This tag is always the constant "achiever", for every row of this list.
                        intent.putExtra("hof_name", "achiever");

                        context.startActivity(intent);

                        break;
                }
            }
        }


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.event_cancel, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //identify which item has been clicked and select the job according to it's id
        if (id == R.id.event_cancel) {
            // finish closes this screen, and the call still falls through to super.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
