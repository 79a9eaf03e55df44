/*
 * Shows a fixed five-row dashboard of trial, follower and student counts, and opens a detail
 * screen for the tapped row. The counts, the super group id and the active flag are static, so all
 * instances share them and they outlive re-creation of the fragment. onViewCreated draws the list
 * from whatever these fields hold. Every onResume starts LoadDetails, which posts to the dashboard
 * endpoint, updates the fields and redraws. When the server reports the group as inactive, a
 * message replaces the list.
 */
package com.velbezo.allsport.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.velbezo.allsport.sub.TeamNTrials_AssetView;
import com.velbezo.allsport.sub.TeamNTrials_TrialView;

import org.json.JSONArray;
import org.json.JSONObject;

public class Frag_TeamNTrials extends Fragment {

    ListView lv;
    Typeface typeface1;
    /**
     * Row labels. getView and the click handler compare against these exact strings, so a change
     * here has to be made there too.
     */
    private static final String[] LISTS = {"Total Trials", "Root Level Trials", "Child Level Trials", "Followers", "Students"};

    private static String superGroupId;
    /**
     * Counts are stored as the server's strings and start at "0", which stays on screen until the
     * first successful load.
     */
    private static String tTrials = "0";
    private static String tRootTrials = "0";
    private static String tChildTrials = "0";
    private static String tFollowers = "0";
    private static String tStudents = "0";

    TextView loader, empty;
    DatabaseHandler db;

    /**
     * Starts true so the list shows before any response; only a success status or an inactive
     * status changes it.
     */
    private static boolean isActive = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cmn_list_view_center, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        db = new DatabaseHandler(getActivity());
        lv = (ListView) view.findViewById(R.id.list_view);
        loader = (TextView) view.findViewById(R.id.header);
        empty = (TextView) view.findViewById(R.id.empty);
        // The font is loaded once per view creation and applied to each newly inflated count view.
        typeface1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");
        drawListView();
    }

    @Override
    public void onResume() {

        // Each resume, including a return from a detail screen, sends a new request, so the counts
        // refresh after navigating back.
        new LoadDetails().execute(Welcome.urlHead + "manage_team_trial/main_dashboard");
        super.onResume();
    }

    /**
     * Reads only the static fields, so it can run before the first response; that call shows the
     * defaults or the last stored counts.
     */
    public void drawListView() {
        if (isActive) {
            lv.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            Adapter_ListView adapter = new Adapter_ListView(getActivity(), LISTS);
            lv.setAdapter(adapter);
        }
        else {
            lv.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText("Group & Connections Not Active");
        }
    }

    public class Adapter_ListView extends ArrayAdapter<String> {

        LayoutInflater inflater;
        private final Context context;
        private final String[] services;

        public Adapter_ListView(Context context, String[] services) {
            super(context, R.layout.cmn_list_row_title_count, services);
            this.context = context;
            this.services = services;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The row is inflated with a null parent, so the layout parameters on the row's
                // root in XML are not applied.
                v = inflater.inflate(R.layout.cmn_list_row_title_count, null);
                final ViewHolder holder = new ViewHolder();
                holder.name = (TextView) v.findViewById(R.id.group_name);
                holder.id = (TextView) v.findViewById(R.id.group_id);
                holder.count = (TextView) v.findViewById(R.id.child_count);
                holder.count.setTypeface(typeface1);
                v.setTag(holder);
            }
            // The holder is read from the tag for both new and recycled rows, so the click
            // listener below always refers to this row's views.
            final ViewHolder holder = (ViewHolder) v.getTag();
            final String val = services[position];
            holder.name.setText(val);
            // Picks the count by label; a label outside this chain would keep the recycled view's
            // previous count.
            if (val.equals("Total Trials")) {
                holder.count.setText(tTrials);
            }
            else if (val.equals("Root Level Trials")) {
                holder.count.setText(tRootTrials);
            }
            else if (val.equals("Child Level Trials")) {
                holder.count.setText(tChildTrials);
            }
            else if (val.equals("Followers")) {
                holder.count.setText(tFollowers);
            }
            else if (val.equals("Students")) {
                holder.count.setText(tStudents);
            }
            // Dispatches on the row's displayed text. The three trial labels open
            // TeamNTrials_TrialView with "trial_view"; Followers and Students open
            // TeamNTrials_AssetView with "trial_asset". Both pass the current superGroupId, which
            // is null before the first success.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String nm = holder.name.getText().toString();
                    if (nm.equals("Total Trials") || nm.equals("Root Level Trials") || nm.equals("Child Level Trials")) {
                        startActivity(new Intent(getActivity(), TeamNTrials_TrialView.class).
                                putExtra("super_group_id", superGroupId).putExtra("trial_view", nm));
                    }
                    else if (nm.equals("Followers") || nm.equals("Students")) {
                        startActivity(new Intent(getActivity(), TeamNTrials_AssetView.class).
                                putExtra("super_group_id", superGroupId).putExtra("trial_asset", nm));
                    }
                }
            });
            return v;
        }

        private class ViewHolder {
            TextView name;
            TextView id;
            TextView count;
        }
    }

    private class LoadDetails extends AsyncTask<String, String, String> {

        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The header text acts as a loading indicator and is hidden again in onPostExecute.
            loader.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String res = "";
            String url = params[0];
            try {
                // Uses UserHome's feed helper. An empty or unparsable body throws here, before res
                // is assigned, so the result stays empty.
                JSONObject jsonObject = new JSONObject(UserHome.userJSONFeed(url));
                if (jsonObject.length() != 0) {
                    res = jsonObject.optString("status").toString();
                    msg = jsonObject.optString("msg").toString();
                    if (res.equals("success")) {
                        isActive = true;
                        superGroupId = jsonObject.optString("supergroup_id").toString();
                        JSONArray jsonArray = jsonObject.getJSONArray("returnData");

                        if (jsonArray.length() != 0) {
                            // With several objects in the array, each one overwrites the counts
                            // and the last wins. A missing key throws part-way, leaving only the
                            // counts assigned before it updated.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                tTrials = jobject.getString("total_trials");
                                tRootTrials = jobject.getString("total_root_level_trials");
                                tChildTrials = jobject.getString("total_child_level_trials");
                                tFollowers = jobject.getString("total_followers");
                                tStudents = jobject.getString("total_my_students");
                            }
                        }
                    }
                    else if (res.equals("inactive")) {   //group & connections not active
                        isActive = false;
                    }
                }
            } catch (Exception e) {
                // res is not reset here. Once the status has been read as success, a later
                // exception still returns success, and the list is redrawn with the counts set so
                // far.
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            loader.setVisibility(View.GONE);
            // An empty result means no status was read. "error" shows the server's msg; any other
            // status shows no toast.
            if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
            else if (result.equals("error")) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
            // Redraws on every result, so an inactive status switches to the message and a failure
            // shows the stored counts.
            drawListView();
        }
    }
}
