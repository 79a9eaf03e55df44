/*
 * Shows a list of strings as slider cards, one inflated card per string, with the string as the
 * card's caption.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.popularpost.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbezo.allsport.R;

import java.util.ArrayList;

/**
 * Adapter for the horizontal image slider inside a popular-post row: one card per entry.
 */
public class Trendy_post_image_slider_Recycler extends RecyclerView.Adapter<Trendy_post_image_slider_Recycler.ViewHolder> {
    /**
     * Kept by reference, so changes to the caller's list appear once the caller notifies the
     * adapter.
     */
    private ArrayList<String> mDataset;

    public Trendy_post_image_slider_Recycler(ArrayList<String> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public Trendy_post_image_slider_Recycler.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.public_popular_post_slider_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the caption is bound; the card's other views keep whatever the layout inflates.
        holder.tvCaption.setText(mDataset.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCaption;

        public ViewHolder(View v) {
            super(v);
            // Looked up once per holder, so binding does no view search.
            tvCaption = (TextView) v.findViewById(R.id.tv_post_slider_caption);
        }
    }
}
