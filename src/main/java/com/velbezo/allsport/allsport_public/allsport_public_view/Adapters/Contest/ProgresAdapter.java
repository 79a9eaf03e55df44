/*
 * Builds one list row per Model_DB_Prgresbar answer. Each row shows the answer text, a rounded
 * progress bar filled to the answer's percentage, and a label that joins that percentage with the
 * voter count. The bar colour depends on whether the answer's vote flag is "Yes" or "No".
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.velbezo.allsport.R;
import com.velbezo.allsport.db.Model_DB_Prgresbar;

import java.util.List;

public class ProgresAdapter extends ArrayAdapter<Model_DB_Prgresbar> {
    Context context;
    Typeface typeface1, typeface2;
    public ProgresAdapter(Context context, int resourceId,
                          List<Model_DB_Prgresbar> items) {
        super(context, resourceId, items);
        this.context = context;
    }

    /*private view holder class*/
    private class ViewHolder {
        RoundCornerProgressBar prev_cont_proges;
        RoundCornerProgressBar prev_cont_proges_voted;
        TextView txt_prev_contest_ans;
        TextView txt_percent_proges;
        TextView txt_prev_voter;
        TextView txt_percent_proges_voted;

    }

    /**
     * Typefaces are reloaded from assets on every call, but only typeface2 is used, and only when
     * a new row view is inflated.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        Model_DB_Prgresbar rowItem = getItem(position);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        typeface1 = Typeface.createFromAsset(getContext().getAssets(), "Nunito-Regular.ttf");
        typeface2 = Typeface.createFromAsset(getContext().getAssets(), "Oxygen-Regular.ttf");

        // Recycled views reuse the holder stored in their tag; only three of the holder's views
        // are ever looked up and bound.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item_progress, null);
            holder = new ViewHolder();
            holder.prev_cont_proges = (RoundCornerProgressBar) convertView.findViewById(R.id.prev_cont_proges);
            holder.txt_percent_proges = (TextView)convertView.findViewById(R.id.txt_percent_proges);
            holder.txt_percent_proges.setTypeface(typeface2);
            holder.txt_prev_voter=(TextView)convertView.findViewById(R.id.txt_prev_contest_ans);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

            // progres_bar must be a numeric string or parseFloat throws. A flag other than Yes or
            // No leaves a recycled row's bar and percent text from its earlier item.
            if(rowItem.getTxt_ans_vote().equals("No")) {

                holder.prev_cont_proges.setProgressColor(Color.parseColor("#5FB955"));
                holder.prev_cont_proges.setProgress(Float.parseFloat(rowItem.getProgres_bar()));
                // With progres_bar "40" and voter "12" the label reads "40%(12)".
                holder.txt_percent_proges.setText(rowItem.getProgres_bar() + "%(" + rowItem.getTxt_voter()+ ")");
            }
           else if (rowItem.getTxt_ans_vote().equals("Yes")){
                holder.prev_cont_proges.setProgressColor(Color.parseColor("#5CB7E4"));
                holder.prev_cont_proges.setProgress(Float.parseFloat(rowItem.getProgres_bar()));
                holder.txt_percent_proges.setText(rowItem.getProgres_bar() + "%(" + rowItem.getTxt_voter()+ ")");

            }

        holder.txt_prev_voter.setText(rowItem.getTxt_ans());
        return convertView;
    }


}
