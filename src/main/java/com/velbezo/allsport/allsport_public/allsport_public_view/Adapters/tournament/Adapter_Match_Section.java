/*
 * Binds a list of match maps to rows of the public_tmn_match_sub_layout layout, showing teams,
 * format, venue, start time and age/gender group in a shared Roboto font. Each row's result button
 * opens a centred popup filled from the map at the same index of a second list of results. Its
 * schedule button opens a popup filled from the row's own map. The two lists are matched only by
 * position. The click handler stores the tapped button in popupAnchor just before the popup method
 * reads it as the window anchor.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velbezo.allsport.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Adapter_Match_Section extends RecyclerView.Adapter<Adapter_Match_Section.ViewHolder> {

    Context context;
    /**
     * Row data. getItemCount follows its size, and add and remove keep it in step with the
     * RecyclerView notifications.
     */
    private ArrayList<HashMap> mDataset;
    /**
     * Results are read by row position in onBindViewHolder, so this list must have at least as
     * many entries as mDataset, with entry i belonging to match i.
     */
    private ArrayList<HashMap>  mresultdataset;
    /**
     * Set by a button click right before showResult or showSchedule runs. Both methods pass it to
     * showAtLocation, which needs an attached view to place the popup.
     */
    private View popupAnchor;


    /**
     * Inserts before the given index (the list size appends) and notifies only that slot, so
     * existing rows shift without a full rebind. The position must be between 0 and the list size.
     */
    public void add(int position, HashMap<String,String> item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * The index is found by HashMap equality, so the first map with equal entries is removed, not
     * necessarily the same object. The item must be in the list, since indexOf gives -1 otherwise.
     */
    public void remove(HashMap<String,String> item) {
        int position = mDataset.indexOf(item);
        mDataset.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Written by every ViewHolder constructor with a typeface loaded from the app assets. The
     * field belongs to the adapter, so the last holder created sets it.
     */
    Typeface typeface3;

    public  class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_match_team1;
        public TextView tv_match_team2;
        public TextView txt_mt_type;
        public TextView txt_ven_mt;
        public TextView txt_mt_categ;
        public TextView txt_mt_date;
        public TextView public_tmn_match_type;
        public TextView public_tmn_match_venue;
        public TextView public_tmn_match_date;
        public TextView public_tmn_match_player_type;

        Button btn_public_tmn_match_resultshow,btn_public_tmn_match_schedule;
        LinearLayout lnr_bg_match;
        /**
         * Captured once from the inflated layout so that each bind can build a fresh copy of the
         * original background and undo the grey colour set by a result click.
         */
        Drawable.ConstantState bg_match_state;


        public ViewHolder(View v) {
            super(v);

            typeface3 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

            lnr_bg_match=(LinearLayout)v.findViewById(R.id.lnr_bg_match);
            // A layout without a background leaves this null, and binding then clears the row
            // background instead.
            bg_match_state = lnr_bg_match.getBackground() != null ? lnr_bg_match.getBackground().getConstantState() : null;
            tv_match_team1=(TextView) v.findViewById(R.id.tv_match_team1);
            tv_match_team1.setTypeface(typeface3);

            txt_ven_mt=(TextView) v.findViewById(R.id.txt_ven_mt);
            txt_ven_mt.setTypeface(typeface3);

            txt_mt_type=(TextView) v.findViewById(R.id.txt_mt_type);
            txt_mt_type.setTypeface(typeface3);

            txt_mt_categ=(TextView) v.findViewById(R.id.txt_mt_categ);
            txt_mt_categ.setTypeface(typeface3);

            txt_mt_date=(TextView) v.findViewById(R.id.txt_mt_date);
            txt_mt_date.setTypeface(typeface3);

            public_tmn_match_type=(TextView) v.findViewById(R.id.public_tmn_match_type);
            public_tmn_match_type.setTypeface(typeface3);

            tv_match_team2=(TextView) v.findViewById(R.id.tv_match_team2);
            tv_match_team2.setTypeface(typeface3);

            public_tmn_match_venue=(TextView) v.findViewById(R.id.public_tmn_match_venue);
            public_tmn_match_venue.setTypeface(typeface3);

            public_tmn_match_date=(TextView) v.findViewById(R.id.public_tmn_match_date);
            public_tmn_match_date.setTypeface(typeface3);

            public_tmn_match_player_type=(TextView) v.findViewById(R.id.public_tmn_match_player_type);
            public_tmn_match_player_type.setTypeface(typeface3);


            // The two buttons keep the default font. Their listeners are attached in
            // onBindViewHolder because they depend on the row.
            btn_public_tmn_match_resultshow=(Button) v.findViewById(R.id.btn_public_tmn_match_resultshow);

            btn_public_tmn_match_schedule=(Button) v.findViewById(R.id.btn_public_tmn_match_schedule);


        }
    }

    /**
     * Both lists are kept by reference, so add and remove change the caller's list. The context is
     * used for the font asset and for building popups.
     */
    public Adapter_Match_Section(ArrayList<HashMap> myDataset, ArrayList<HashMap> mresultdataset, Context context) {
        mDataset = myDataset;
        this.mresultdataset=mresultdataset;
        this.context=context;

    }



    @Override
    public Adapter_Match_Section.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.public_tmn_match_sub_layout, parent, false);

        // Constructing the holder also looks up every row view and applies the font, so binding
        // only has to set text and listeners.
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each of the six keys read below must map to a non-null value, since toString is called
        // on it. For example, a row without venue_name throws a NullPointerException here.
        HashMap<String,String> map=new HashMap<>();
        map=mDataset.get(position);
        HashMap<String,String> mapresult=new HashMap<>();
        // This uses the same index as the match list, so a shorter result list makes this get
        // throw IndexOutOfBoundsException.
        mapresult=mresultdataset.get(position);

        holder.tv_match_team1.setText(map.get("team_name1").toString());
        holder.tv_match_team2.setText(map.get("team_name2").toString());
        holder.public_tmn_match_type.setText(map.get("tm_format").toString());
        holder.public_tmn_match_venue.setText(map.get("venue_name").toString());
        holder.public_tmn_match_date.setText(map.get("schedule_start_at").toString());
        holder.public_tmn_match_player_type.setText(map.get("tm_age_group_and_gender").toString());
        // newDrawable gives each bind its own drawable, so a recycled row starts from the layout's
        // original background.
        holder.lnr_bg_match.setBackgroundDrawable(holder.bg_match_state != null ? holder.bg_match_state.newDrawable() : null);

        // map and mapresult are reassigned above, so the anonymous listeners can capture only
        // these final copies.
        final HashMap<String, String> finalMap = map;

        final HashMap<String, String> finalMapresult = mapresult;
        holder.btn_public_tmn_match_resultshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before showResult is called, because the popup is anchored to this
                // field.
                popupAnchor = view;
                showResult(finalMapresult);
                // Binding restores the default background, so this colour does not carry over to
                // a recycled row.
                holder.lnr_bg_match.setBackgroundColor(Color.parseColor("#DFDFDE"));
            }
        });

        holder.btn_public_tmn_match_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupAnchor = view;
                showSchedule(finalMap);
            }
        });

    }




    @Override
    public int getItemCount() {

        // The row count comes from the match list alone. The size of mresultdataset is not
        // checked.
        return mDataset.size();

    }

    private void showResult(HashMap<String, String> map) {

        LinearLayout layout = new LinearLayout(context);
        android.view.ViewGroup.LayoutParams params = new
                android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(params);
        LayoutInflater inflater2 = (LayoutInflater) context
                .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        // Inflating against a detached LinearLayout with attachToRoot false lets the popup content
        // get MATCH_PARENT/WRAP_CONTENT layout params without adding it to that parent.
        View layouts = inflater2.inflate(
                R.layout.public_tmn_match_result,
                layout, false);

        // Creating the PopupWindow
        PopupWindow popup = new PopupWindow(context);
        popup.setContentView(layouts);
        popup.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popup.setFocusable(true);

        popup.showAtLocation(popupAnchor, Gravity.CENTER,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // The text is filled after showAtLocation. This still works because the views update
        // inside the shown window. Missing keys give null text.
        TextView tv_who_won_match = (TextView) layouts.findViewById(R.id.tv_who_remarks);
        tv_who_won_match.setText(map.get("tournament_match_result_remarks"));

        TextView tv_public_team1name = (TextView) layouts.findViewById(R.id.tv_public_team1name);
        tv_public_team1name.setText(map.get("team_1"));

        TextView tv_public_team1score = (TextView) layouts.findViewById(R.id.tv_public_team1score);
        tv_public_team1score.setText(map.get("team_1_score"));

        TextView tv_public_team2name = (TextView) layouts.findViewById(R.id.tv_public_team2name);
        tv_public_team2name.setText(map.get("team_2"));

        TextView tv_public_team2score = (TextView) layouts.findViewById(R.id.tv_public_team2score);
        tv_public_team2score.setText(map.get("team_2_score"));

    }

    private void showSchedule(HashMap<String, String> map) {

        LinearLayout layout = new LinearLayout(context);
        android.view.ViewGroup.LayoutParams params = new
                android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(params);
        LayoutInflater inflater2 = (LayoutInflater) context
                .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View layouts = inflater2.inflate(
                R.layout.public_tmn_match_schedule_details,
                layout, false);

        // Creating the PopupWindow
        PopupWindow popup = new PopupWindow(context);
        popup.setContentView(layouts);
        popup.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popup.setFocusable(true);

        popup.showAtLocation(popupAnchor, Gravity.CENTER,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tv_date_scheduled = (TextView) layouts.findViewById(R.id.tv_date_scheduled);
        tv_date_scheduled.setText(map.get("schedule_start_at"));

        TextView public_tmn_schedule_match_venue = (TextView) layouts.findViewById(R.id.public_tmn_schedule_match_venue);
        // The view named for the venue is filled from tm_name, not from a venue key.
        public_tmn_schedule_match_venue.setText(map.get("tm_name"));

        TextView public_tmn_schedule_match_remark = (TextView) layouts.findViewById(R.id.public_tmn_schedule_match_remark);
        public_tmn_schedule_match_remark.setText(map.get("remarks"));

    }



}
