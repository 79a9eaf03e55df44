package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.popularpost.adapters;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.velbezo.allsport.R;

import java.util.ArrayList;

/**
 * Adapter for popular-post rows. Each row shows a text feed, a horizontal image slider or a video,
 * depending on its position.
 */
public class Trendy_Post_Recycler_Adapter extends RecyclerView.Adapter<Trendy_Post_Recycler_Adapter.ViewHolder> {
    private ArrayList<String> mDataset;
    Trendy_post_image_slider_Recycler mAdapter;
    Activity context;
    public void add(int position, String item) {
        mDataset.add(position, item);
        // position must be between 0 and size; the notify call lets the list animate the
        // insertion.
        notifyItemInserted(position);
    }

    public void remove(String item) {
        // Removes by value, so with duplicates only the first equal string goes. An absent item
        // gives -1 and is ignored.
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public Trendy_Post_Recycler_Adapter(ArrayList<String> myDataset, Activity context) {
        mDataset = myDataset;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public Trendy_Post_Recycler_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.public_popular_post_feed_detail, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final String name = mDataset.get(position);
        // name is captured at bind time. The click removes by value, because the bound position
        // can be stale after earlier removals.
        holder.txtHeader.setText(mDataset.get(position));
        holder.txtHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                remove(name);
            }
        });
// Only positions 0 to 2 set visibilities. Any other position keeps whatever a recycled holder
// showed last, or the layout defaults.
if(position==0)
{
    holder.tvfeed.setVisibility(View.VISIBLE);
    holder.mrecycler.setVisibility(View.GONE);
    holder.videoview.setVisibility(View.GONE);
}
else if(position==1)
        {
    holder.mrecycler.setVisibility(View.VISIBLE);
    holder.tvfeed.setVisibility(View.GONE);
    holder.videoview.setVisibility(View.GONE);
        }
       else if(position==2)
        {
            holder.videoview.setVisibility(View.VISIBLE);
            holder.tvfeed.setVisibility(View.GONE);
            holder.mrecycler.setVisibility(View.GONE);
        }

        // The inner slider gets a new layout manager and adapter on every bind, including for rows
        // where it is hidden.
        holder.mrecycler.setHasFixedSize(true);

        // Using a linear layout manager for my recycler view
        holder.mlayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false );
        holder.mrecycler.setLayoutManager(holder.mlayoutManager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Keeps the inner horizontal list from taking part in nested scrolling, so vertical
            // scrolling stays with the outer list.
            holder.mrecycler.setNestedScrollingEnabled(false);
        }
        // Specify an adapter and pass in our data model list
        ArrayList<String> mdataset = new ArrayList<>();
        mdataset.add("Player");
        mdataset.add("School");
        // mAdapter is overwritten on each bind and holds only the slider adapter of the row bound
        // last.
        mAdapter = new Trendy_post_image_slider_Recycler(mdataset);
        holder.mrecycler.setAdapter(mAdapter);

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        // each data item is just a string in this case
        public TextView txtHeader;
        private TextView tvfeed;
        private RecyclerView mrecycler;

        private  VideoView videoview;
        private LinearLayoutManager mlayoutManager;
        /**
         * Looks up the row's child views once per inflated row, so binding does not search the
         * tree again.
         */
        public ViewHolder(View v) {
            super(v);
            txtHeader = (TextView) v.findViewById(R.id.tv_post_role_desc);
           tvfeed=(TextView)v.findViewById(R.id.tv_post_feed);
           mrecycler=(RecyclerView)v.findViewById(R.id.post_image_slider_recycler);
           videoview=(VideoView)v.findViewById(R.id.vd_post_video_display);
        }
    }
}
