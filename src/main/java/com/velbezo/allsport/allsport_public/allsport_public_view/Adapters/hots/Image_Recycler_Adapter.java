/*
 * Binds a list of maps to full-size ImageViews, loading each map's img_url through Picasso when a
 * row is bound.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Horizontal list of banner images; each row is a map holding "img_url".
 */
public class Image_Recycler_Adapter extends RecyclerView.Adapter<Image_Recycler_Adapter.ViewHolder> {
    private ArrayList<HashMap> mDataset;
    Context context;

    public Image_Recycler_Adapter(ArrayList<HashMap> myDataset, Context context) {
        mDataset = myDataset;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is built in code rather than inflated; it fills the parent and is cropped to
        // fill without distortion.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // String.valueOf turns a missing img_url into the text null, which is then passed to
        // Picasso as the address.
        Picasso.with(context).load(String.valueOf(mDataset.get(position).get("img_url"))).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Holds the ImageView itself as the row's only view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(ImageView v) {
            super(v);
            image = v;
        }
    }
}
