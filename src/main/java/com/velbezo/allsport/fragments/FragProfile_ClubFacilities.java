/*
 * Shows a two-row menu, Sports Facilities and Other Facilities, each with an icon, and opens a
 * facilities screen for the tapped row. onCreateView inflates the layout and reads the "type"
 * argument into key. onViewCreated then fills the parallel title and icon lists, wraps them in the
 * inner adapter and attaches a click listener. The listener branches twice: on the tapped row's
 * title, and on whether key equals "Sports Club" ignoring case. Together these pick one of four
 * activity classes, each started with key passed on as the "type" extra.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.sub.Profile_ClubOtherFacility;
import com.velbezo.allsport.sub.Profile_ClubSportFacility;

import java.util.ArrayList;

public class FragProfile_ClubFacilities extends Fragment
{
    /**
     * Parallel to listImage: the title at index i is drawn beside the icon at index i, so both
     * lists must keep the same length and order.
     */
    private ArrayList<String> listTitle;
    private ArrayList<Integer> listImage;
    /**
     * Static, so whichever instance last ran onCreateView sets it; each instance's click listener
     * tests its own key instead. It is 0 when the type equals "Sports Club" in any letter case, and 1 for
     * any other type.
     */
    static int ikeystat = 0;
    private CustomListViewAdapter mAdapter;
    private ListView lv;
    /**
     * Holds the "type" argument; the click listener reads it after onCreateView has set it.
     */
    String key = "";


    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.cmn_list_view_center, container,false);
        // Needs arguments carrying a "type" entry; with no arguments, or no such key, this line
        // throws a NullPointerException.
        key = getArguments().get("type").toString();
        if(key.equalsIgnoreCase("Sports Club"))
            ikeystat = 0;
        else
            ikeystat = 1;
        return view;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view,savedInstanceState);
        // Must run before the adapter is built, because the adapter keeps references to the lists
        // created here.
        prepareList();
        lv=(ListView) view.findViewById(R.id.list_view);
        mAdapter=new CustomListViewAdapter(getActivity(),listTitle,listImage);
        lv.setAdapter(mAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            /*
                While clicking particular list item, it will redirect to the next activity and with the corresponding screen.
             */
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                // Rows are matched by their title text, so these literals must stay equal to the
                // strings added in prepareList; a title matching neither branch does nothing.
                if(mAdapter.getItem(position).equals("Sports Facilities")){   //Shows the  list of Sports Facilities.
                    // For example, a type of "sports club" takes this branch because the test
                    // ignores case, while every other type goes to the else branch.
                    if(key.equalsIgnoreCase("Sports Club")) {
                        Intent intent = new Intent(getActivity(), Profile_ClubSportFacility.class);
                        intent.putExtra("type", key);
                        startActivity(intent);
                    }
                    else
                    {
                       Intent intent = new Intent(getActivity(), Frag_VirtualSportsClubFacility.class);
                        intent.putExtra("type",key);
                        startActivity(intent);
                    }
                }
                else if(mAdapter.getItem(position).equals("Other Facilities")){  //Shows the  list of Other Facilities.
                    if(key.equalsIgnoreCase("Sports Club"))
                    {
                        Intent intent = new Intent(getActivity(), Profile_ClubOtherFacility.class);
                        intent.putExtra("type", key);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(getActivity(), Frag_VirtualClubOtherFacility.class);
                        intent.putExtra("type",key);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    public void prepareList()   //Titles and icons of the list are added in this method.
    {
        listTitle = new ArrayList<String>();
        listTitle.add("Sports Facilities");
        listTitle.add("Other Facilities");

        // images to display in list view
        listImage = new ArrayList<Integer>();
        listImage.add(R.drawable.sports_activities);
        listImage.add(R.drawable.sports_facilities);
    }
    /*
            This BaseAdapter class is used to display list of items.
     */
    public class CustomListViewAdapter extends BaseAdapter
    {

        private ArrayList<String> listTitle;
        private ArrayList<Integer> listImage;
        private Activity activity;

        public CustomListViewAdapter(Activity activity,ArrayList<String> listTitle, ArrayList<Integer> listImage)
        {
            this.listTitle=listTitle;
            this.listImage=listImage;
            this.activity=activity;

        }
        @Override
        public int getCount() {
            // The row count comes from the titles alone, so listImage needs at least as many
            // entries for getView to find an icon at each position.
            return listTitle.size();
        }
        @Override
        public String getItem(int position) {
            return listTitle.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click listener tells rows apart by position and title,
            // not by id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder view;
            LayoutInflater inflator = activity.getLayoutInflater();
            // A fresh row is inflated and its two child views are cached in a ViewHolder stored as
            // its tag; a recycled row skips the lookups and takes the holder back from its tag.
            if(convertView==null)
            {
                view = new ViewHolder();
                convertView = inflator.inflate(R.layout.cmn_list_row_icon_title, null);
                view.title = (TextView) convertView.findViewById(R.id.list_item);
                view.img=(ImageView) convertView.findViewById(R.id.list_image);
                convertView.setTag(view);
            }
            else
            {
                view=(ViewHolder) convertView.getTag();
            }

            // Both fields are set on every call, since a recycled row still shows the text and
            // icon of the row it last displayed.
            view.title.setText(listTitle.get(position));
            view.img.setImageResource(listImage.get(position));


            return convertView;
        }
        /*
            Holds the views of a list row.
         */
        public class ViewHolder{
            public TextView title;
            public ImageView img;
        }
    }
}
