/*
 * Fragment that shows the popular post section. onCreateView only inflates
 * public_popularpost_section. onViewCreated then finds its RecyclerView, gives it a vertical
 * LinearLayoutManager and attaches a Trendy_Post_Recycler_Adapter over three fixed strings.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.popularpost;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.popularpost.adapters.Trendy_Post_Recycler_Adapter;

import java.util.ArrayList;

public class PostSection extends Fragment {

        private RecyclerView mrecyclerView;
    private Trendy_Post_Recycler_Adapter mAdapter;
    private RecyclerView.LayoutManager mlayoutmanager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.public_popularpost_section,container,false);
        return v;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mrecyclerView = (RecyclerView) view.findViewById(R.id.recycler_popularsection);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need not re-measure it.
        mrecyclerView.setHasFixedSize(true);

        // Using a linear layout manager for my recycler view
       mlayoutmanager = new LinearLayoutManager(getActivity());
       mrecyclerView.setLayoutManager(mlayoutmanager);

        // Specify an adapter and pass in our data model list
       ArrayList<String> mdataset = new ArrayList<>();
       // Order matters: the adapter picks each row's content by position, with 0 showing the text
       // feed, 1 the horizontal image slider and 2 the video view, so these labels land on those
       // rows in turn.
       mdataset.add("Player");
       mdataset.add("School");
       mdataset.add("Instructor");
       mAdapter = new Trendy_Post_Recycler_Adapter(mdataset, getActivity());
        mrecyclerView.setAdapter(mAdapter);

    }




}
