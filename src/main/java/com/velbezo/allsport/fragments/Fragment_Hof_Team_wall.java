/*
 * Fetches the user's team-wall sports from the server and shows them as a tappable list.
 * onCreateView clears the list field and starts a SportData task. The task shows a progress
 * dialog, calls sportDataJSON off the UI thread and parses the reply into achiver_wall_sports.
 * Back on the UI thread it attaches an AchiverWallSportAdapter or shows a no-data message. Tapping
 * a row opens HofTeamWallActivity with that row's sport text as the "sport" extra.
 */
package com.velbezo.allsport.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.Model_Achiver_wall_sport;
import com.velbezo.allsport.sub.HofTeamWallActivity;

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

public class Fragment_Hof_Team_wall extends Fragment {

    JSONObject jobjectSport;
    public JSONArray jsonArraySport;
    public RecyclerView recyclerView;
    /**
     * The background task fills this list, and the adapter receives the same reference rather than
     * a copy, so rows appear only once onPostExecute sets the adapter.
     */
    public List<Model_Achiver_wall_sport> achiver_wall_sports = new ArrayList<>();
    public AchiverWallSportAdapter sportAdapter;
    public Context context;
    public String sportName;
    public TextView tv_achiver_Title,tv_NoSport;
    /**
     * Kept so onDestroyView can reach the running task's dialog.
     */
    private SportData sportData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_achievers_wall, container, false);
        tv_achiver_Title = (TextView) rootView.findViewById(R.id.tv_achiver_Title);
        tv_achiver_Title.setText("Team Wall");
        tv_NoSport = (TextView)rootView.findViewById(R.id.tv_NoSport);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_sport);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // The list is a field that outlives a recreated view, so without clearing, a second run
        // would append the same sports again.
        achiver_wall_sports.clear();
        sportData = new SportData();
        sportData.execute();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving its window when the view goes away
        // mid-request. onPostExecute checks isShowing, so it will not dismiss it twice.
        if (sportData != null && sportData.Asycdialog.isShowing()) {
            sportData.Asycdialog.dismiss();
        }
        super.onDestroyView();
    }

    public class SportData extends AsyncTask<Void, Void, String> {

        String hof_user_id, hof_type_id, hof_type_name;
        /**
         * Built when the task is constructed, so getActivity() must be non-null then; onCreateView
         * satisfies this.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Please Wait !!!...");
            // The user cannot dismiss the dialog, so onPostExecute or onDestroyView removes
            // it.
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String result = "";
            try {
                // sportDataJSON returns "" on a non-200 status or an I/O error, and parsing ""
                // throws JSONException, so network failures end in the catch block and the toast.
                JSONObject jsonRes = new JSONObject(sportDataJSON());
                Log.d("TEAMWALL", "" + jsonRes.toString());

                // An empty object "{}" skips all parsing and leaves result as "", so nothing is
                // shown.
                if (jsonRes.length() != 0) {
                    result = jsonRes.getString("status");
                    // The value is ignored, but a reply without "msg" still throws here; the
                    // catch then clears result and shows the toast.
                    jsonRes.getString("msg");
                    // Any other status, such as "error", is returned unchanged and handled in
                    // onPostExecute.
                    if (result.equals("success")) {
                        JSONObject jobject = jsonRes.getJSONObject("hof_main_data");
                        hof_user_id = jobject.getString("hof_user_id");
                        hof_type_id = jobject.getString("hof_type_id");
                        hof_type_name = jobject.getString("hof_type_name");
                        // optJSONArray gives null when the key is missing or not an array. The
                        // loop guard then adds nothing, and a "success" reply yields an adapter
                        // with zero rows.
                        jsonArraySport = jsonRes.optJSONArray("hof_sports_data");
                        for(int j=0;jsonArraySport != null && j<jsonArraySport.length();j++) {
                            // jobjectSport and sportName are fields overwritten on each pass, so
                            // afterwards they hold only the last entry.
                            jobjectSport = jsonArraySport.getJSONObject(j);
                            sportName = jobjectSport.getString("sport");
                            Model_Achiver_wall_sport achiverSport = new Model_Achiver_wall_sport(sportName);
                            achiver_wall_sports.add(achiverSport);
                        }
                    } else if (result.equals("error")) { }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                result = "";
                // Toasts must be shown from the UI thread
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "Please check your internet conection !!!",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            // This is "" after any exception, so onPostExecute then takes neither branch.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (Asycdialog.isShowing()) {
                Asycdialog.dismiss();
            }
            // Only two values act here. For example, "success" shows the list, "error" sets the
            // no-data text, and "" or any other status only removes the dialog.
            if (result.equals("success")) {
                // Hands over the same list the background thread filled; the task has finished
                // writing to it by now.
                sportAdapter = new AchiverWallSportAdapter(achiver_wall_sports, context);
                recyclerView.setAdapter(sportAdapter);

            } else if (result.equals("error")) {
                tv_NoSport.setText("No Team Wall added");
            }
        }
    }

    /**
     * Sends {"userId": serverId} as a "json" header and as a "jsonpost" parameter wrapped in a
     * one-element array, with no request body. It returns the response body as text, or "" on a
     * non-200 status or an I/O error. The call blocks on the network, so it runs from
     * doInBackground. JSONException comes only from building the request object.
     */
    public String sportDataJSON() throws org.json.JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "hall_of_fame_ei/team_wall/sports");
        JSONObject json = new JSONObject();
        try {
            json.put("userId", UserHome.serverId);

            JSONArray postjson = new JSONArray();
            postjson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line breaks, so the lines are joined with no separator; JSON
                    // whitespace makes that harmless.
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, freeing this call's connections; each call builds
            // its own client.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    /**
     * Binds each list position to a row showing the sport name. The list is held by reference, so
     * later changes to it need a notify call to appear.
     */
    public class AchiverWallSportAdapter extends RecyclerView.Adapter<AchiverWallSportAdapter.MyHolder> {

        private List<Model_Achiver_wall_sport> achiver_walls_sport;
        private Context context;

        public AchiverWallSportAdapter(List<Model_Achiver_wall_sport> achiver_walls_sport, Context context) {
            this.achiver_walls_sport = achiver_walls_sport;
            this.context = context;
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            private TextView tv_sport_name;

            public MyHolder(View itemView) {
                super(itemView);
                // This overwrites the adapter's context field, so once a holder exists, the value
                // passed to the constructor is no longer used for clicks.
                context = itemView.getContext();
                tv_sport_name = (TextView) itemView.findViewById(R.id.tv_sport_name);
                context = itemView.getContext();
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(context.getApplicationContext(), HofTeamWallActivity.class);
                        // The text is read at click time, so after recycling it still matches the
                        // sport most recently bound by onBindViewHolder.
                        it.putExtra("sport",tv_sport_name.getText().toString());
                        context.startActivity(it);
                    }
                });
            }
        }


        @Override
        public AchiverWallSportAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_grid, parent, false);

            return new AchiverWallSportAdapter.MyHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AchiverWallSportAdapter.MyHolder holder, final int position) {
            // Position lies in 0 to getItemCount() - 1, the list size.
            Model_Achiver_wall_sport sport = achiver_walls_sport.get(position);
            holder.tv_sport_name.setText(sport.getSport_name());

        }

        @Override
        public int getItemCount() {
            return achiver_walls_sport.size();
        }
    }
}
