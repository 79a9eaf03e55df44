/*
 * Supplies a GridView with one text cell per string in the array; each cell's position is also its
 * item id.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.community;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbezo.allsport.R;

/**
 * Grid cells of Community_Gridview: one cell per entry of the given string array.
 */
public class Community_gridview_adapter extends BaseAdapter {
    Activity activity;
    String[] items;

    public Community_gridview_adapter(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The array must be non-null; an empty one gives an empty grid.
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid offers one and inflates a new one otherwise. The
        // text is set either way, so a reused cell never keeps an old label.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.public_community_grid_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_community_grid_item)).setText(items[position]);
        return convertView;
    }
}
