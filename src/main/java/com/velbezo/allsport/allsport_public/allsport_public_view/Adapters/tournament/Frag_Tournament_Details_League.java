/*
 * Shows one tournament's league matches in a list. onCreateView reads the tournament and format
 * values from the fragment arguments, then starts LoadAllMatchDetailsLeague with the league match
 * detail URL. That task fetches and parses the JSON reply off the main thread into tu_item.
 * onPostExecute then attaches Adapter_Match_Section_1 over that list, or for any status other than
 * "success" hides the list and shows the message view. Each row shows the two team names, venue
 * and date, with buttons that open a result popup or a schedule popup built from the same
 * TournamentClassLeague item. Both popups share one AlertDialog field, so each OK image dismisses
 * whichever popup was created last.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.UriConstants;
import com.velbezo.allsport.allsport_public.json_parser.all_community;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_Tournament_Details_League extends Fragment {
    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<TournamentClassLeague> mDataset;
    String tm_main_format_name = "";
    String tm_child_format_name = "";
    LinearLayout lnr_tm_mach;
    String tm_game_type;
    Typeface typeface1;
    ArrayList<HashMap> mdataset, mResult_set;
    HashMap<String, String> map, result_map;
    String tm_id = "";
    String tm_name;
    /**
     * Filled by doInBackground and handed to the adapter as the same list reference, so the rows
     * shown are exactly what the task parsed.
     */
    public ArrayList<TournamentClassLeague> tu_item;
    String event_id = "";
    /**
     * Made visible only when the load does not end with a "success" status.
     */
    TextView tv_public_match_desc;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.public_cmn_tmn_layout_recycler, container,
                false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.public_cmn_recycler);
        lnr_tm_mach = (LinearLayout) view.findViewById(R.id.lnr_tm_mach);
        mLayoutManager = new LinearLayoutManager(getActivity());

        // Loaded from assets here and also used by both popups built in the adapter.
        typeface1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        // Created before the task starts, because doInBackground appends straight into tu_item.
        tu_item = new ArrayList<TournamentClassLeague>();
        mResult_set = new ArrayList<HashMap>();
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The fragment must be given arguments, since getString is called on this Bundle directly;
        // a missing key leaves the matching field null.
        Bundle bundle = getArguments();
        tm_main_format_name = bundle.getString("tm_main_format_name");
        tm_child_format_name = bundle.getString("tm_child_format_name");
        tm_game_type = bundle.getString("tm_game_type");
        // tm_id is the only argument value sent with the request; the others are only kept in
        // fields.
        tm_id = bundle.getString("tm_id");
        tm_name = bundle.getString("tm_name");
        event_id = bundle.getString("event_id");
        tv_public_match_desc = (TextView) view.findViewById(R.id.tv_public_match_desc);
        Frag_Tournament_Details_League.LoadAllMatchDetailsLeague DataLoad = new Frag_Tournament_Details_League.LoadAllMatchDetailsLeague();
        // The URL arrives as objects[0] in doInBackground; a new task runs on every view creation,
        // so a recreated view fetches again.
        DataLoad.execute(UriConstants.urlHead+"app_base/tournament_league_match_detail");

        return view;
    }

    /**
     * Untyped AsyncTask: the URL goes in as an Object, doInBackground returns a status String, and
     * onPostExecute receives that String as an Object.
     */
    public class LoadAllMatchDetailsLeague extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            // Stays "" if the reply is an empty JSON object; otherwise it holds the server status,
            // changed to "error" when the data is empty.
            String result = "";
            try {
                // The URL and tournament id go to MatchJsonFeedLeague and its String reply is
                // parsed; a reply that is not a JSON object throws JSONException, caught below.
                JSONObject jsonRes = new JSONObject(all_community.MatchJsonFeedLeague(objects[0].toString(), tm_id));
                Log.e("Value of JSon udsLEAGUE", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    String message = jsonRes.optString("message").toString();
                    // Only a "success" status is parsed; any other status string is returned
                    // unchanged and leads to the message view.
                    if (result.equalsIgnoreCase("success")) {
                        JSONArray return_data = jsonRes.getJSONArray("return_data");
                        if (return_data.length() > 0) {
                            // Each return_data entry carries its own match_detail array, and
                            // matches from every entry are appended to the same list.
                            for (int j = 0; j < return_data.length(); j++) {
                                JSONObject obj = return_data.getJSONObject(j);

                                JSONArray match_detail = obj.getJSONArray("match_detail");
                                // An empty match_detail sets the result to "error" even if earlier
                                // entries already added rows, and nothing later sets it back to
                                // "success".
                                if (match_detail.length() > 0) {
                                    for (int k = 0; k < match_detail.length(); k++) {
                                        JSONObject matchObject = match_detail.getJSONObject(k);
                                        Log.d("RRRRRRRRRRRR", String.valueOf(matchObject.length()));
                                        // getString throws JSONException when a key is absent,
                                        // which stops parsing for this and every later match.
                                        String lg_pool_id = matchObject.getString("pool_id");
                                        String lg_team_1_id = matchObject.getString("team_1_id");
                                        String lg_team_2_id = matchObject.getString("team_2_id");
                                        String lg_mt_date = matchObject.getString("date");
                                        String lg_result_publish = matchObject.getString("result_publish");
                                        String lg_team_1_name = matchObject.getString("team_1_name");
                                        String lg_team_2_name = matchObject.getString("team_2_name");
                                        String lg_venue = matchObject.getString("venue_name");
                                        String lg_match_remarks = matchObject.getString("match_remarks");
                                        JSONArray match_results = matchObject.getJSONArray("result");
                                        // One row is made per element of the result array, pairing
                                        // the match's schedule fields with that element's scores:
                                        // a match with an empty result array adds no row, and one
                                        // with two results adds two rows.
                                        for (int l = 0; l < match_results.length(); l++) {
                                            JSONObject json_result_Object = match_results.getJSONObject(l);
                                            String lg_team_1 = json_result_Object.getString("team_1");
                                            String lg_team_1_score = json_result_Object.getString("team_1_score");
                                            String lg_team_2_score = json_result_Object.getString("team_2_score");
                                            String lg_team_2 = json_result_Object.getString("team_2");
                                            String lg_remarks = json_result_Object.getString("tournament_match_result_remarks");
                                            // Argument order must follow TournamentClassLeague's
                                            // constructor, where team_1_score comes second, before
                                            // the team ids.
                                            TournamentClassLeague tl = new TournamentClassLeague(lg_pool_id, lg_team_1_score,lg_team_1_id,lg_team_1_name,lg_team_2_id,lg_team_2_name, lg_team_1, lg_team_2, lg_team_2_score, lg_mt_date, lg_result_publish, lg_venue, lg_remarks,lg_match_remarks);
                                            tu_item.add(tl);
                                        }
                                    }
                                } else {
                                    result = "error";
                                }
                            }
                        } else {
                            result = "error";
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            // doInBackground returns a non-null String on every path, so o is never null here.
            if (o.toString().equalsIgnoreCase("success")) {
                // The adapter needs a Context, so it is attached only while the fragment still has
                // an activity.
                if (getActivity() != null) {
                    Frag_Tournament_Details_League.Adapter_Match_Section_1 adapter = new Frag_Tournament_Details_League.Adapter_Match_Section_1(tu_item, getActivity());
                    mRecyclerView.setAdapter(adapter);
                }
            } else {
                // Failure path: show the message and remove the list from the layout.
                tv_public_match_desc.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            super.onPostExecute(o);
        }
    }

    /**
     * Keeps the list reference it is given rather than a copy, so its rows are the fragment's
     * tu_item.
     */
    public class Adapter_Match_Section_1 extends RecyclerView.Adapter<Frag_Tournament_Details_League.Adapter_Match_Section_1.ViewHolder> {
        private ArrayList<TournamentClassLeague> mDataset;
        Typeface typeface3;
        Context context;

        public void remove(HashMap<String, String> item) {
            int position = mDataset.indexOf(item);
            mDataset.remove(position);
            notifyItemRemoved(position);
        }


        // Provide a suitable constructor (depends on the kind of dataset)
        public Adapter_Match_Section_1(ArrayList<TournamentClassLeague> myDataset, Context context) {
            mDataset = myDataset;
            this.context = context;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public Frag_Tournament_Details_League.Adapter_Match_Section_1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = (View) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.public_tmn_match_league_layout, parent, false);


            Frag_Tournament_Details_League.Adapter_Match_Section_1.ViewHolder vh = new Frag_Tournament_Details_League.Adapter_Match_Section_1.ViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(Frag_Tournament_Details_League.Adapter_Match_Section_1.ViewHolder holder, int position) {
            // Final so the click listeners below capture this row's item.
            final TournamentClassLeague tm = mDataset.get(position);
            holder.tv_match_team1.setText(tm.getLg_team_1_name());
            holder.tv_match_team2.setText(tm.getLg_team_2_name());
            // Values come from JSON getString, which never yields null, so only the empty string
            // needs a placeholder.
            if(tm.getLg_venue().equals("")) {
                holder.tv_match_venue.setText("Venue Yet To Be Updated !!");
            }else{
                holder.tv_match_venue.setText(tm.getLg_venue());
            }
            if(tm.getLg_mt_date().equals("")) {
                holder.tv_match_date.setText("Date Yet To Be Updated !!");
            }else{
                holder.tv_match_date.setText(tm.getLg_mt_date());
            }

            holder.btn_public_tmn_match_resultshow_lg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the exact lowercase "yes" opens the result popup; any other value, such
                    // as "Yes" or "", shows the toast instead.
                    if(tm.lg_result_publish.equals("yes")){
                        showResult(tm);
                    }else{
                        Toast.makeText(getActivity(),"Result Not Declared !!", Toast.LENGTH_LONG).show();
                    }

                }
            });
            holder.btn_public_tmn_match_schedule_lg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSchedule(tm);
                }
            });
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        /**
         * Looks up the row views once per holder and applies the font. Fields not assigned in this
         * constructor, such as txt_mt_type_lg, stay null.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView public_tmn_match_type;
            public TextView public_tmn_match_player_type;
            public TextView public_tmn_match_date, tv_match_team1;
            Button btn_public_tmn_match_resultshow_lg;
            Button btn_public_tmn_match_schedule_lg;
            public TextView tv_match_team2, tv_match_venue, tv_match_date, txt_mt_venue,txt_ven_mt_lg,txt_mt_type_lg;

            LinearLayout lnr_bg_match;

            public ViewHolder(View v) {
                super(v);
                // Loads the font from assets again for every holder and stores it in the
                // adapter-wide typeface3 field.
                typeface3 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

                lnr_bg_match = (LinearLayout) v.findViewById(R.id.lnr_bg_match_league);
                tv_match_team1 = (TextView) v.findViewById(R.id.tv_match_teamlg_1);
                tv_match_team1.setTypeface(typeface3);
                tv_match_team2 = (TextView) v.findViewById(R.id.tv_match_teamlg_2);
                tv_match_team2.setTypeface(typeface3);
                tv_match_venue = (TextView) v.findViewById(R.id.public_tmn_match_lg_venue);
                tv_match_venue.setTypeface(typeface3);

                tv_match_date = (TextView) v.findViewById(R.id.public_tmn_matchlg_date);
                tv_match_date.setTypeface(typeface3);

                txt_mt_venue = (TextView) v.findViewById(R.id.txt_mt_venue);
                txt_mt_venue.setTypeface(typeface3);
                txt_ven_mt_lg = (TextView) v.findViewById(R.id.txt_ven_mt_lg);
                txt_ven_mt_lg.setTypeface(typeface3);
                btn_public_tmn_match_resultshow_lg = (Button) v.findViewById(R.id.btn_public_tmn_match_resultshow_lg);
                btn_public_tmn_match_schedule_lg = (Button) v.findViewById(R.id.btn_public_tmn_match_schedule_lg);
            }
        }

        /**
         * Shared by showResult and showSchedule: each call replaces it, and the OK listeners read
         * it only at click time.
         */
        AlertDialog dialog;

        /**
         * Builds a popup with the result remarks and both scores; for example, team_1 "A" with
         * team_1_score "3" shows "A-score :" beside "3".
         */
        private void showResult(TournamentClassLeague match) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View pass = inflater.inflate(R.layout.public_tmn_match_result, null);
            TextView tv_who_won_match = (TextView)pass.findViewById(R.id.tv_who_remarks);
            tv_who_won_match.setText(match.getLg_remarks());
            tv_who_won_match.setTypeface(typeface1);
            TextView txt_score_tt = (TextView)pass.findViewById(R.id.txt_score_tt);
            txt_score_tt.setTypeface(typeface1);

            TextView tv_public_team1name = (TextView)pass.findViewById(R.id.tv_public_team1name);
            tv_public_team1name.setText( match.getLg_team_1()+"-score :");
            tv_public_team1name.setTypeface(typeface1);
            TextView tv_public_team1score = (TextView)pass.findViewById(R.id.tv_public_team1score);
            tv_public_team1score.setText(match.getLg_team_1_score());
            tv_public_team1score.setTypeface(typeface1);

            TextView tv_public_team2name = (TextView)pass.findViewById(R.id.tv_public_team2name);
            tv_public_team2name.setText( match.getLg_team_2()+"-score :");
            tv_public_team2name.setTypeface(typeface1);
            TextView tv_public_team2score = (TextView)pass.findViewById(R.id.tv_public_team2score);
            tv_public_team2score.setText(match.getLg_team_2_score());
            tv_public_team2score.setTypeface(typeface1);
            ImageView sayok = (ImageView) pass.findViewById(R.id.img_pop_mach_ok);
            sayok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so this dismisses the most recently created popup.
                    dialog.dismiss();
                }
            });
            builder.setView(pass);
            dialog = builder.create();
            dialog.show();
        }


        /**
         * Unlike the row, an empty date here gets this popup's own placeholder, while an empty
         * venue or remark is shown as it is.
         */
        private void showSchedule(TournamentClassLeague match) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View pass = inflater.inflate(R.layout.public_tmn_match_schedule_details, null);
            TextView txt_mt_sch_dt = (TextView)pass.findViewById(R.id.txt_mt_sch_dt);
            txt_mt_sch_dt.setTypeface(typeface1);

            TextView tv_date_scheduled = (TextView)pass.findViewById(R.id.tv_date_scheduled);
            if(match.getLg_mt_date().equals("")){
                tv_date_scheduled.setText("Date Yet Should Be Schdeuled !!");
            }else{
                tv_date_scheduled.setText( match.getLg_mt_date());
            }
            tv_date_scheduled.setTypeface(typeface1);
            TextView public_tmn_schedule_match_venue = (TextView)pass.findViewById(R.id.public_tmn_schedule_match_venue);
            public_tmn_schedule_match_venue.setText(match.getLg_venue());
            public_tmn_schedule_match_venue.setTypeface(typeface1);
            TextView public_tmn_schedule_match_remark = (TextView)pass.findViewById(R.id.public_tmn_schedule_match_remark);
            public_tmn_schedule_match_remark.setText(match.getLg_match_remarks());
            public_tmn_schedule_match_remark.setTypeface(typeface1);
            ImageView sayok = (ImageView) pass.findViewById(R.id.img_popup_mtsch_ok);
            sayok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            builder.setView(pass);
            dialog = builder.create();
            dialog.show();
        }
    }
}
