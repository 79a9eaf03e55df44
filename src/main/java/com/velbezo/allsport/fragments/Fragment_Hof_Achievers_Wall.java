/*
 * Lists the sports on the user's Hall of Fame achievers wall and opens a detail screen for the
 * tapped sport. onCreateView clears the shared sport list and starts SportData. SportData posts
 * the user id through sportDataJSON on a background thread and appends one model per entry of
 * "hof_sports_data". On a "success" status, onPostExecute attaches an AchiverWallSportAdapter over
 * that list; on "error" it shows a no-achievers message instead. The task owns the progress
 * dialog, and onDestroyView also dismisses it if the view goes away mid-load.
 */
package com.velbezo.allsport.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.Model_Achiver_wall_sport;
import com.velbezo.allsport.sub.HofAchieversWallActivity;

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

public class Fragment_Hof_Achievers_Wall extends Fragment {

    public AchiverWallSportAdapter sportAdapter;
    public RecyclerView recyclerView;
    public TextView tv_achiver_Title, tv_NoSport;
    public Context context;
    /**
     * These three fields are written by SportData on the background thread while it walks the
     * response; afterwards sportName holds the last sport parsed.
     */
    public JSONArray jsonArraySport;
    JSONObject jobjectSport;
    public String sportName;
    /**
     * Cleared before each SportData run from onCreateView, so recreating the view on the same
     * fragment instance loads the sports afresh.
     */
    public List<Model_Achiver_wall_sport> achiver_wall_sports = new ArrayList<>();
    /**
     * Kept so that onDestroyView can reach the running task's dialog.
     */
    private SportData sportData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_achievers_wall, container, false);

        tv_achiver_Title = (TextView) view.findViewById(R.id.tv_achiver_Title);
        tv_achiver_Title.setText("Achievers Wall");
        tv_NoSport = (TextView) view.findViewById(R.id.tv_NoSport);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_sport);

        // The RecyclerView's own size does not depend on its contents, so adapter changes need not
        // trigger a relayout of the parent.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        achiver_wall_sports.clear();
        // A new task is made for each view, because an AsyncTask instance can execute only once.
        sportData = new SportData();
        sportData.execute();

        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the activity window, and dismissing it here keeps it from
        // outliving the view if the fragment is removed during a load. The task itself keeps
        // running.
        if (sportData != null && sportData.Asycdialog.isShowing()) {
            sportData.Asycdialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Holds the fragment's list by reference, so items appended later would show only after a
     * notify call. It is built only once loading has finished.
     */
    public class AchiverWallSportAdapter extends RecyclerView.Adapter<AchiverWallSportAdapter.MyHolder> {
        private List<Model_Achiver_wall_sport> achiver_walls_sport;
        private Context context;

        public AchiverWallSportAdapter(List<Model_Achiver_wall_sport> achiver_walls_sport, Context context) {
            this.achiver_walls_sport = achiver_walls_sport;
            this.context = context;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false);
            return new MyHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {

            Model_Achiver_wall_sport model_achiver_wall_sport = achiver_walls_sport.get(position);
            holder.tv_sport_name.setText(model_achiver_wall_sport.getSport_name());
        }

        @Override
        public int getItemCount() {
            return achiver_walls_sport.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            private TextView tv_sport_name;

            public MyHolder(View view) {
                super(view);
                // Both assignments write the enclosing adapter's context field. Each new row
                // therefore replaces it with its own view's context, and a click uses whichever
                // context was set last, not the one passed to the constructor.
                context = view.getContext();
                tv_sport_name = (TextView) view.findViewById(R.id.tv_sport_name);
                context = view.getContext();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(context.getApplicationContext(), HofAchieversWallActivity.class);
                        // The extra is the displayed text, which is exactly the "sport" string
                        // from the response.
                        it.putExtra("sport", tv_sport_name.getText().toString());
                        context.startActivity(it);
                    }
                });
            }
        }
    }

    /**
     * Uses the same request shape as the tournament feed, but with the key "userId". The stream is
     * closed in a finally block. The body comes back with line breaks dropped, or empty on a
     * non-200 status or an I/O error.
     */
    public String sportDataJSON() throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "hall_of_fame_ei/achievers_wall/sports");

        JSONObject jsonObject = new JSONObject();
        JSONArray argJsonArray;
        try {

            jsonObject.put("userId", UserHome.serverId);
            argJsonArray = new JSONArray();
            argJsonArray.put(jsonObject);

            httpPost.setHeader("json", jsonObject.toString());
            httpPost.getParams().setParameter("jsonpost", argJsonArray);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(content));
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
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    public class SportData extends AsyncTask<Void, Void, String> {

        String msg = "";
        /**
         * Created with getActivity() when the task is constructed in onCreateView, while the
         * fragment is attached.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        String hof_user_id, hof_type_id, hof_type_name;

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
                // An empty body throws JSONException here, and the catch turns the result into "".
                JSONObject jsonRes = new JSONObject(sportDataJSON());
                Log.d("ACHIEVERS", "" + jsonRes.toString());

                if (jsonRes.length() != 0) {

                    // getString throws when "status" is absent, so a response without it also ends
                    // as "".
                    result = jsonRes.getString("status");
                    // fails with JSONException when "msg" is missing
                    jsonRes.getString("msg");

                    if (result.equals("success")) {

                        // If this or a later getString throws, the catch clears result, so no
                        // partial list is shown.
                        JSONObject jobject = jsonRes.getJSONObject("hof_main_data");

                        this.hof_user_id = jobject.getString("hof_user_id");
                        this.hof_type_id = jobject.getString("hof_type_id");
                        this.hof_type_name = jobject.getString("hof_type_name");

                        //Sports
                        jsonArraySport = jsonRes.optJSONArray("hof_sports_data");
                        // The array is optional. If it is null or empty, the result is a success
                        // with no rows: the list stays blank and tv_NoSport is left unchanged.
                        for (int j = 0; jsonArraySport != null && j < jsonArraySport.length(); j++) {
                            jobjectSport = jsonArraySport.getJSONObject(j);
                            sportName = jobjectSport.getString("sport");

                            Model_Achiver_wall_sport achiverSport = new Model_Achiver_wall_sport(sportName);
                            // Appended off the UI thread. The UI reads the list only after
                            // onPostExecute attaches the adapter.
                            achiver_wall_sports.add(achiverSport);
                            Log.e("length of array", String.valueOf(jsonArraySport.length()));
                            Log.d("Data Response", hof_user_id + " " + hof_type_id + " " + hof_type_name + " " + sportName);
                        }
                    }
                    if (result.equals("error")) {

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                result = "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (Asycdialog.isShowing()) {
                Asycdialog.dismiss();
            }

            // Any other result, including "" from a parse failure, leaves the screen as it was,
            // apart from the dismissed dialog.
            if (result.equals("success")) {

                // The adapter shares achiver_wall_sports itself, so it shows every model added in
                // doInBackground.
                sportAdapter = new AchiverWallSportAdapter(achiver_wall_sports, context);
                recyclerView.setAdapter(sportAdapter);
            } else if (result.equals("error")) {

                tv_NoSport.setText("No Achievers Wall added");
            }

        }
    }

}
