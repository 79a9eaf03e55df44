/*
 * Shows the matches of one tournament as a scrolling list, with a pop-up for each match's result
 * or schedule. onCreateView reads the tournament's format names, game type, id and event id from
 * the fragment arguments and starts LoadAllMatchDetails. That task fetches the tournament JSON off
 * the main thread and parses it into two parallel lists, match details and match results, with one
 * map per match at the same index. When the status is success, the lists go to
 * Adapter_Match_Section_1, which binds one row per match, highlights tapped rows and opens an
 * AlertDialog for the chosen match. On any other outcome the description text is shown and the
 * list is hidden.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.UriConstants;
import com.velbezo.allsport.allsport_public.json_parser.all_community;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_Tournament_Details extends Fragment {


    TextView tv_public_match_desc;
    Typeface typeface1;
    /**
     * These start as empty strings, but onCreateView overwrites them with Bundle.getString, which
     * gives null for a missing key. The background task later sends them with the request.
     */
    String tm_main_format_name="";
    String tm_child_format_name="";
    String tm_game_type;
    String tm_id="";
    String event_id="";

    /**
     * Parallel lists filled by the background task: entry i of mdataset holds match i's details
     * and entry i of mResult_set holds the same match's result. The adapter keeps references to
     * these same list objects.
     */
    ArrayList<HashMap> mdataset;
    ArrayList<HashMap> mResult_set;
    /**
     * Reused as the map currently being filled while the matches are parsed; a new map is created
     * for each match, so earlier list entries are not overwritten.
     */
    HashMap<String, String> map;
    HashMap<String, String> result_map;

    LinearLayout lnr_tm_mach;


    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.public_cmn_tmn_layout_recycler, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.public_cmn_recycler);
        lnr_tm_mach = (LinearLayout) view.findViewById(R.id.lnr_tm_mach);

        mLayoutManager = new LinearLayoutManager(getActivity());

        // typeface1 is kept in a field because the adapter's result and schedule dialogs also
        // apply it to their text.
        typeface1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        // Both lists must exist before the task starts, since doInBackground clears and fills
        // them.
        mdataset = new ArrayList<HashMap>();
        mResult_set = new ArrayList<HashMap>();
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The arguments are read here, before the task is started, so every value the request
        // needs is set before doInBackground reads these fields.
        Bundle bundle = this.getArguments();
        tm_main_format_name = bundle.getString("tm_main_format_name");
        tm_child_format_name = bundle.getString("tm_child_format_name");
        tm_game_type = bundle.getString("tm_game_type");
        tm_id = bundle.getString("tm_id");
        event_id = bundle.getString("event_id");

        tv_public_match_desc = (TextView) view.findViewById(R.id.tv_public_match_desc);

        // The full endpoint URL is the shared host prefix plus this path. It arrives in
        // doInBackground as params[0].
        new LoadAllMatchDetails().execute(UriConstants.urlHead + "app_base/view_tournament/");

        return view;
    }


    /**
     * Raw AsyncTask, so the parameters arrive as Object and the String result reaches
     * onPostExecute as Object. The task reads and fills the outer fragment's fields directly
     * instead of passing data through its parameters.
     */
    public class LoadAllMatchDetails extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            // Returned values: the server's status string, "error" when the match array is empty,
            // or "" when the JSON is empty or fails to parse. Only "success" leads to the list
            // being shown.
            String result = "";
            try {
                JSONObject json = new JSONObject(all_community.MatchJsonFeed(params[0].toString(), event_id, tm_id, tm_main_format_name, tm_child_format_name, tm_game_type));
                Log.e("Value of JSon uds", json.toString());
                // An empty JSON object leaves result as "", which onPostExecute treats as failure.
                if (json.length() != 0) {
                    result = json.optString("status").toString();
                    json.optString("message").toString();

                    // The comparison ignores case, so "Success" also passes. Any other status is
                    // returned unchanged and ends in the failure branch.
                    if (result.equalsIgnoreCase("success")) {
                        JSONObject json_return_data = json.getJSONObject("return_data");

                        JSONObject json_tournament_data = json_return_data.getJSONObject("tournament_data");

                        Log.e("Array of the JSON", json_tournament_data.toString());

                        // Clearing both lists before refilling keeps a repeated run from appending
                        // a second copy of the matches.
                        mdataset.clear();
                        mResult_set.clear();


                        JSONArray json_match_array = json_tournament_data.getJSONArray("matches");

                        // A tournament with no matches is reported as "error", so the empty-state
                        // text is shown instead of an empty list.
                        if (json_match_array.length() > 0) {

                            for (int j = 0; j < json_match_array.length(); j++) {

                                JSONObject matchObject = json_match_array.getJSONObject(j);


                                map = new HashMap<String, String>();

                                // getString throws JSONException for a missing key. The catch
                                // below then sets result to "", and the failure view is shown.
                                map.put("tm_name", matchObject.getString("tm_name"));
                                map.put("tm_sport_name", matchObject.getString("tm_sport_name"));
                                map.put("team_name1", matchObject.getString("team_name1"));
                                map.put("team_name2", matchObject.getString("team_name2"));
                                map.put("tm_format", matchObject.getString("tm_format"));
                                map.put("venue_name", matchObject.getString("venue_name"));
                                Log.d("VENUEEEENEEEE",matchObject.getString("venue_name"));
                                map.put("tm_age_group_and_gender", matchObject.getString("tm_age_group_and_gender"));
                                map.put("schedule_start_at", matchObject.getString("schedule_start_at"));
                                map.put("remarks", matchObject.getString("remarks"));


                                // j always equals the list's current size here, so add(j, map)
                                // appends and the list index matches the JSON array index.
                                mdataset.add(j, map);

                            }

                            // A second pass over the same array reads each match's nested "result"
                            // object. Because it uses the same index j, mResult_set.get(i) belongs
                            // to the same match as mdataset.get(i).
                            for (int j = 0; j < json_match_array.length(); j++) {

                                result_map = new HashMap<String, String>();

                                // For example, with three matches, a missing "result" object in
                                // the third match throws JSONException. The result is then "", and
                                // the list is not shown.
                                JSONObject json_result_Object = json_match_array.getJSONObject(j).getJSONObject("result");


                                result_map.put("tournament_match_result_remarks", json_result_Object.getString("tournament_match_result_remarks"));
                                result_map.put("team_1_score", json_result_Object.getString("team_1_score"));
                                result_map.put("team_2_score", json_result_Object.getString("team_2_score"));
                                result_map.put("team_1", json_result_Object.getString("team_1"));
                                result_map.put("team_2", json_result_Object.getString("team_2"));

                                mResult_set.add(j, result_map);
                            }


                        } else {

                            result = "error";
                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Resetting to "" after a parse error discards any status already read, so a
                // "success" status never gets through a failed parse.
                result = "";
            }
            return result;

        }

        @Override
        protected void onPostExecute(Object result) {
            // This runs on the main thread. The getActivity check skips building the adapter once
            // the fragment has been detached, because the adapter needs a Context.
            if (result.toString().equalsIgnoreCase("success")) {
                if (getActivity() != null) {

                    Adapter_Match_Section_1 adapter = new Adapter_Match_Section_1(mdataset, mResult_set, getActivity());
                    mRecyclerView.setAdapter(adapter);
                }

            } else {

                tv_public_match_desc.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);

            }

            super.onPostExecute(result);
        }
    }



    /**
     * Binds one row per match from the two parallel lists and opens per-match dialogs. A row's
     * position indexes both lists.
     */
    public class Adapter_Match_Section_1 extends RecyclerView.Adapter<Adapter_Match_Section_1.ViewHolder> {

        /**
         * Shared by both dialog methods. It holds the dialog created most recently, which is the
         * one its OK image dismisses.
         */
        AlertDialog dialog;

        Typeface typeface3;

        /**
         * Positions the user has tapped. Nothing in this adapter removes entries, so a row stays
         * highlighted once it is tapped.
         */
        private HashSet<Integer> highlightedPositions = new HashSet<Integer>();

        private  ArrayList<HashMap> mDataset;
        private ArrayList<HashMap> mresultdataset;

        Context context;

        /**
         * Looks up the row's views once per holder and applies the font, so rebinding only sets
         * text and listeners.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayout lnr_bg_match;
            Drawable bg_match_default;
            public TextView tv_match_team1,tv_match_team2,txt_ven_mt,txt_mt_type,txt_mt_categ,txt_mt_date;
            public TextView public_tmn_match_type,public_tmn_match_venue,public_tmn_match_date,public_tmn_match_player_type;

            Button btn_public_tmn_match_resultshow,btn_public_tmn_match_schedule;

            public ViewHolder(View v) {
                super(v);
                // This uses the adapter's context field, which the constructor sets before any
                // holder can be created.
                typeface3 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

                lnr_bg_match = (LinearLayout) v.findViewById(R.id.lnr_bg_match);
                // The row's original background is captured so rows that are not highlighted can
                // be restored when a recycled view was highlighted before.
                bg_match_default = lnr_bg_match.getBackground();
                tv_match_team1 = (TextView) v.findViewById(R.id.tv_match_team1);
                tv_match_team1.setTypeface(typeface3);

                txt_ven_mt = (TextView) v.findViewById(R.id.txt_ven_mt);
                txt_ven_mt.setTypeface(typeface3);

                txt_mt_type = (TextView) v.findViewById(R.id.txt_mt_type);
                txt_mt_type.setTypeface(typeface3);
                txt_mt_categ = (TextView) v.findViewById(R.id.txt_mt_categ);
                txt_mt_categ.setTypeface(typeface3);

                txt_mt_date = (TextView) v.findViewById(R.id.txt_mt_date);
                txt_mt_date.setTypeface(typeface3);

                public_tmn_match_type = (TextView) v.findViewById(R.id.public_tmn_match_type);
                public_tmn_match_type.setTypeface(typeface3);



                tv_match_team2 = (TextView) v.findViewById(R.id.tv_match_team2);
                tv_match_team2.setTypeface(typeface3);

                public_tmn_match_venue = (TextView) v.findViewById(R.id.public_tmn_match_venue);
                public_tmn_match_venue.setTypeface(typeface3);

                public_tmn_match_date = (TextView) v.findViewById(R.id.public_tmn_match_date);
                public_tmn_match_date.setTypeface(typeface3);

                public_tmn_match_player_type = (TextView) v.findViewById(R.id.public_tmn_match_player_type);
                public_tmn_match_player_type.setTypeface(typeface3);


                btn_public_tmn_match_resultshow = (Button) v.findViewById(R.id.btn_public_tmn_match_resultshow);
                btn_public_tmn_match_schedule = (Button) v.findViewById(R.id.btn_public_tmn_match_schedule);


            }
        }

        /**
         * Inserts into the match list and notifies the RecyclerView about that single position, so
         * only that row is added.
         */
        public void add(int position, HashMap<String, String> item) {
            mDataset.add(position, item);
            notifyItemInserted(position);
        }

        /**
         * indexOf compares map contents, so the first map equal to item is the one removed.
         */
        public void remove(HashMap<String, String> item) {
            int position = mDataset.indexOf(item);
            mDataset.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * The lists are stored by reference, not copied, so they are the fragment's own lists.
         */
        public Adapter_Match_Section_1(ArrayList<HashMap> myDataset, ArrayList<HashMap> mresultdataset, Context context) {

            this.mDataset = myDataset;
            this.mresultdataset = mresultdataset;
            this.context = context;

        }

        /**
         * Inflates one match row; the holder constructor binds its views and fonts.
         */
        @Override
        public Adapter_Match_Section_1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.public_tmn_match_sub_layout, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;

        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            HashMap<String, String> map = new HashMap<>();
            map = mDataset.get(position);

            HashMap<String, String> mapresult = new HashMap<>();

            mapresult = mresultdataset.get(position);

            holder.tv_match_team1.setText(map.get("team_name1").toString());
            holder.tv_match_team2.setText(map.get("team_name2").toString());
            holder.public_tmn_match_type.setText(map.get("tm_format").toString());
            holder.public_tmn_match_venue.setText(map.get("venue_name").toString());
            holder.public_tmn_match_date.setText(map.get("schedule_start_at").toString());
            holder.public_tmn_match_player_type.setText(map.get("tm_age_group_and_gender").toString());

            // Both branches are needed: without the else, a recycled view that was highlighted
            // would keep that color for an unrelated row.
            if (highlightedPositions.contains(position)) {
                holder.lnr_bg_match.setBackgroundColor(Color.parseColor("#FEFCFF"));
            } else {
                ViewCompat.setBackground(holder.lnr_bg_match, holder.bg_match_default);
            }

            // Final copies let the anonymous listeners below capture this row's maps.
            final HashMap<String, String> finalMap = map;
            final HashMap<String, String> finalMapresult = mapresult;

            holder.btn_public_tmn_match_resultshow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showResult(finalMapresult);

                }

            });



            // The position is read through getAdapterPosition at tap time, not captured from the
            // bind call, so it reflects where the holder sits now.
            holder.lnr_bg_match.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped position is remembered so the background follows the row when
                    // views are recycled.
                    highlightedPositions.add(holder.getAdapterPosition());
                    // The color is set directly because a tap does not trigger a rebind; the
                    // stored position only matters for later rebinds.
                    holder.lnr_bg_match.setBackgroundColor( Color.parseColor("#FEFCFF"));

                }
            });


            holder.btn_public_tmn_match_schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showSchedule(finalMap);

                }
            });


    }

        @Override
        public int getItemCount() {
            // The row count comes from the match list alone, so the result list needs at least as
            // many entries for get(position) to succeed.
            return mDataset.size();
        }


        /**
         * Builds and shows a dialog with one match's result remarks and both teams' scores, read
         * from the result map.
         */
        private void showResult(HashMap<String, String> map) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View pass = inflater.inflate(R.layout.public_tmn_match_result, null);

            TextView tv_who_won_match = (TextView) pass.findViewById(R.id.tv_who_remarks);


            tv_who_won_match.setText(map.get("tournament_match_result_remarks"));
            tv_who_won_match.setTypeface(typeface1);

            TextView txt_score_tt = (TextView) pass.findViewById(R.id.txt_score_tt);
            txt_score_tt.setTypeface(typeface1);

            TextView tv_public_team1name = (TextView) pass.findViewById(R.id.tv_public_team1name);
            // Each team label is the team name with a fixed suffix; a team_1 of "Lions" shows as
            // "Lions-score :".
            tv_public_team1name.setText(map.get("team_1")+"-score :");
            tv_public_team1name.setTypeface(typeface1);

            TextView tv_public_team1score = (TextView) pass.findViewById(R.id.tv_public_team1score);
            tv_public_team1score.setText(map.get("team_1_score"));
            tv_public_team1score.setTypeface(typeface1);

            TextView tv_public_team2name = (TextView) pass.findViewById(R.id.tv_public_team2name);
            tv_public_team2name.setText(map.get("team_2")+"-score :");
            tv_public_team2name.setTypeface(typeface1);

            TextView tv_public_team2score = (TextView) pass.findViewById(R.id.tv_public_team2score);
            tv_public_team2score.setText(map.get("team_2_score"));
            tv_public_team2score.setTypeface(typeface1);

            ImageView sayok = (ImageView) pass.findViewById(R.id.img_pop_mach_ok);

            sayok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This dismisses whatever dialog the shared field holds when tapped, which is
                    // the one created just below.
                    dialog.dismiss();
                }
            });
            builder.setView(pass);
            // Create the AlertDialog object and show it
            dialog = builder.create();
            // Taps outside the dialog don't close it, so the OK image is the intended way to close
            // it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }

        /**
         * Builds and shows a dialog with the match's scheduled start, venue and remarks, taken
         * from the same details map that fills the row.
         */
        private void showSchedule(HashMap<String, String> map) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View pass = inflater.inflate(R.layout.public_tmn_match_schedule_details, null);

            TextView txt_mt_sch_dt = (TextView) pass.findViewById(R.id.txt_mt_sch_dt);
            txt_mt_sch_dt.setTypeface(typeface1);

            TextView tv_date_scheduled = (TextView) pass.findViewById(R.id.tv_date_scheduled);
            tv_date_scheduled.setText(map.get("schedule_start_at"));
            tv_date_scheduled.setTypeface(typeface1);

            TextView public_tmn_schedule_match_venue = (TextView) pass.findViewById(R.id.public_tmn_schedule_match_venue);
            public_tmn_schedule_match_venue.setText(map.get("venue_name"));
            public_tmn_schedule_match_venue.setTypeface(typeface1);

            TextView public_tmn_schedule_match_remark = (TextView) pass.findViewById(R.id.public_tmn_schedule_match_remark);
            public_tmn_schedule_match_remark.setText(map.get("remarks"));
            public_tmn_schedule_match_remark.setTypeface(typeface1);

            ImageView sayok = (ImageView) pass.findViewById(R.id.img_popup_mtsch_ok);

            sayok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            builder.setView(pass);
            // Create the AlertDialog object and show it
            dialog = builder.create();
            // As in showResult, only the OK image is meant to close this dialog; taps outside it
            // are ignored.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }


    }
}
