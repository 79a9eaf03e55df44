/*
 * Shows a two-row menu, Sports Activities and Sports Facilities, each with an icon, and opens the
 * matching screen when a row is tapped. onViewCreated fills the parallel title and icon lists
 * through prepareList, hands them to the inner adapter and attaches a click listener. The listener
 * picks the activity from the tapped row's title. No arguments are read and no extras are sent to
 * the started activities.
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
import com.velbezo.allsport.sub.Profile_EducationInstSportActivity;
import com.velbezo.allsport.sub.Profile_EducationInstSportFacility;

import java.util.ArrayList;

/*
        This class is used to display the menu to open next screen.
 */
public class FragProfile_EducationInstFacilities extends Fragment
{
    /**
     * Parallel to listImage: the title at index i is drawn beside the icon at index i, so both
     * lists must keep the same length and order.
     */
    private ArrayList<String> listTitle;
    private ArrayList<Integer> listImage;
    private CustomListViewAdapter mAdapter;
    private ListView lv;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.cmn_list_view_center, container,false);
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

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() //list view click event.
        {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) //While clicking particular list item, it will redirect to the next activity and with the corresponding screen.
            {
                // Rows are matched by their title text, so these literals must stay equal to the
                // strings added in prepareList; any other title does nothing.
                if(mAdapter.getItem(position).equals("Sports Activities"))
                {
                    Intent intent=new Intent(getActivity(),Profile_EducationInstSportActivity.class);  //Redirect to Sport Activity Screen.
                    startActivity(intent);
                }
                else if(mAdapter.getItem(position).equals("Sports Facilities"))
                {
                    Intent intent=new Intent(getActivity(),Profile_EducationInstSportFacility.class);    //Redirect to Sports Facilities Screen.
                    startActivity(intent);
                }
            }
        });

    }
    /*
            This method fills the listTitle and listImage arraylists.
     */
    public void prepareList()
    {
        listTitle = new ArrayList<String>();
        listTitle.add("Sports Activities");
        listTitle.add("Sports Facilities");


        // images to display in list view

        listImage = new ArrayList<Integer>();
        // Pairing is by index: the first icon goes with "Sports Activities" and the second with
        // "Sports Facilities".
        listImage.add(R.drawable.sports_activities);
        listImage.add(R.drawable.sports_facilities);
    }
    /*
            This BaseAdapter class is used to display list of items.
     */
    public class CustomListViewAdapter extends BaseAdapter //List items will display.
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
