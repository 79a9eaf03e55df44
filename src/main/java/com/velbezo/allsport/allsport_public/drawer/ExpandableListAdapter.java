/*
 * Feeds an ExpandableListView from a list of headings and a map from each heading to its entry
 * names. Group rows show the heading's name and, when one is set, its icon; child rows show one
 * entry each. A heading missing from the map counts as having no children.
 */
package com.velbezo.allsport.allsport_public.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.ExpandedMenuModel;

import java.util.HashMap;
import java.util.List;

/**
 * The public landing's drawer menu: a row with icon and name per heading, and under it the
 * heading's entries, if the child map has any for it.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<ExpandedMenuModel> mListDataHeader;
    /**
     * ExpandedMenuModel does not override equals or hashCode, so lookups match by identity: the
     * keys must be the same objects as those in the header list.
     */
    private HashMap<ExpandedMenuModel, List<String>> mListDataChild;
    ExpandableListView expandList;

    public ExpandableListAdapter(Context context, List<ExpandedMenuModel> listDataHeader,
                                 HashMap<ExpandedMenuModel, List<String>> listChildData, ExpandableListView mView) {
        this.mContext = context;
        this.mListDataHeader = listDataHeader;
        this.mListDataChild = listChildData;
        this.expandList = mView;
    }

    /**
     * Null when the heading has no key in the map.
     */
    private List<String> children(int groupPosition) {
        return mListDataChild.get(mListDataHeader.get(groupPosition));
    }

    @Override
    public int getGroupCount() {
        return mListDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> list = children(groupPosition);
        // Turns a missing list into zero children, so such a heading expands to nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Relies on the heading having a list; for a heading without one, getChildrenCount reports
        // zero, so no child position exists for it.
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which change when headings or entries move, so stable ids are
        // reported as false.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandedMenuModel headerTitle = (ExpandedMenuModel) getGroup(groupPosition);
        // Inflates a header row only when no recycled one is passed in. The text and icon are set
        // every time, so a reused row shows the current heading.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.public_drawer_list_header, parent, false);
        }
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.drawer_heading_name);
        ImageView headerIcon = (ImageView) convertView.findViewById(R.id.drawer_heading_icon);
        lblListHeader.setText(headerTitle.getIconName());
        // -1 is ExpandedMenuModel's default value, meaning no icon was set.
        if (headerTitle.getIconImg() != -1) {
            headerIcon.setImageResource(headerTitle.getIconImg());
            headerIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or not a
            // heading has an icon.
            headerIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final String childText = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.public_drawer_list_submenu, parent, false);
        }
        TextView txtListChild = (TextView) convertView.findViewById(R.id.drawer_submenu_name);
        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
