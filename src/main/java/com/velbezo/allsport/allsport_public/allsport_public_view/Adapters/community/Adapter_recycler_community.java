/*
 * Feeds a RecyclerView whose first row is a banner header and whose other rows are community
 * cards, so every position past 0 maps to mDataset index position minus one. The header holds a
 * SmoothViewPager, backed by SectionsPagerAdapter2 pages of ImageShow fragments, and a row of dot
 * indicators built by addDots and updated by selectDot when a page is selected. Bannerurls fetches
 * banner JSON through readJSONFeed on a background thread, appends the entries to image_dataset,
 * then gives the pager a fresh adapter. Tapping a card's rel_community_list area opens
 * Community_Main_View with that community's id.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.community;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Community_Main_View;
import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.Utility.MyLinearLayoutManager;
import com.velbezo.allsport.allsport_public.Utility.SmoothViewPager;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots.Image_Recycler_Adapter;
import com.velbezo.allsport.allsport_public.sliderimageshow.ImageShow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_recycler_community extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * One map per community card, read by the keys comm_id, comm_name, no_of_members, comm_sport,
     * comm_about and comm_profile_url; index i is shown at adapter position i + 1.
     */
    private ArrayList<HashMap<String,String>> mDataset;
    private String[] TITLES;
    Context context;
    FragmentActivity activity;
    Image_Recycler_Adapter adapter;
    LinearLayout btnlayout;
    /**
     * Rebuilt by addDots on each header bind; selectDot walks this list, so it only changes dots
     * that addDots created.
     */
    private List<ImageView> dots;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    Typeface typeface3;
    ArrayList<String>mdataset;
    HashMap<String, String> map;
    /**
     * Banner entries, each with an img_url key (and target when filled by Bannerurls); its size
     * sets the number of dots and pages.
     */
    ArrayList<HashMap>image_dataset;
    /**
     * Built only in the constructor, and left null when Image_List is empty or activity is null.
     */
    SectionsPagerAdapter2 adapter2;
    MyLinearLayoutManager mlayoutmanager;

    /**
     * Returns silently when the item is not in the list; otherwise the notified position is
     * shifted past the header row.
     */
    public void remove(String item) {
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        // The header occupies adapter position 0, so list index 2 is shown and removed at position
        // 3.
        notifyItemRemoved(position + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    /**
     * Image_List is adopted only when it is non-empty and activity is non-null; otherwise
     * image_dataset stays the empty list made just before, so later size checks see 0 rather than
     * null.
     */
    public Adapter_recycler_community(ArrayList<HashMap<String,String>> myDataset, FragmentActivity activity, ArrayList<HashMap> Image_List) {
        mDataset = myDataset;
       this.activity=activity;
        image_dataset=new ArrayList<HashMap>();
        if(Image_List.size()>0) {
            if (activity != null) {
                image_dataset = Image_List;
                adapter2 = new SectionsPagerAdapter2(activity.getSupportFragmentManager(), Image_List);
            } else {
                Log.e("Reference error", "error Reference");
            }
        }
    }
    // Create new views (invoked by the layout manager)
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        // create a new view
        View v = null;
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            // inflate your layout and pass it to view holder
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_community_list_card, parent, false);
            // VHItem's constructor sets itself as the click listener on this same root view,
            // replacing this empty one.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Plays when the view is created, not when it is rebound, so recycled rows do not zoom
            // in again.
            YoYo.with(Techniques.ZoomIn)
                    .duration(800)
                    .playOn(v);
            holder = new VHItem(v);

        } else if (viewType == TYPE_HEADER) {
            // header view
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_headerlayout_community_section, parent, false);
            holder = new VHHeader(v);

        } else {
            // Only the two types from getItemViewType are expected; any other value fails fast.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return holder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VHItem) {
            // do your normal view binding
            HashMap<String,String> map=new HashMap<String, String>();
            // Skips the header: adapter position 1 reads index 0.
            map=mDataset.get(position-1);
            // The about text may hold HTML markup, which is rendered to styled text here.
            Spanned about=Html.fromHtml(map.get("comm_about"));
            ((VHItem) holder).tvcommunity_id.setText(map.get("comm_id"));
            ((VHItem) holder).txtcommunity_name.setText(map.get("comm_name"));
            ((VHItem) holder).txtcommunity_member_count.setText(map.get("no_of_members"));
            ((VHItem) holder).tv_cmn_sport_wthlogin.setText(map.get("comm_sport"));
            ((VHItem) holder).txtcommunity_about.setText(about);
            // the context field is never assigned in this adapter
            Picasso.with(activity)
                    .load(map.get("comm_profile_url"))
                    .into(((VHItem) holder).imgprofile);
        } else if (holder instanceof VHHeader) {
            //cast holder to VHHeader and set data for header.
            mlayoutmanager=new MyLinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
            mlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((VHHeader)holder).btnlayout.removeAllViews();
            ((VHHeader) holder).viewPager.setOffscreenPageLimit(10);
            // The dot row is emptied just above, so a rebind of the header yields one dot per
            // banner image instead of appending more.
            addDots(((VHHeader)holder).btnlayout);
            ((VHHeader)holder).viewPager.setOnPageChangeListener(new SmoothViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Bundle bundle=new Bundle();
                    Fragment mfragment;
                    mfragment = new ImageShow();
                    if(image_dataset.size()>0) {
                        bundle.putString("url", image_dataset.get(position).get("img_url").toString());
                    }
                    else {
                        bundle.putString("url", "0");
                    }
                    mfragment.setArguments(bundle);
                    Log.e("clicked","Scrolled");
                }

                @Override
                public void onPageSelected(int position) {
                    // There is one dot per banner image.
                    selectDot(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }
    /**
     * Only position 0 is the header, so there is exactly one header row.
     */
    private boolean isPositionHeader(int position) {
        return position == 0;
    }
    @Override
    public int getItemCount() {
        // One extra row for the header; an empty dataset still shows the header alone.
        return mDataset.size()+1;
    }
    class VHHeader  extends RecyclerView.ViewHolder{
        SmoothViewPager viewPager;
        LinearLayout btnlayout;
        public VHHeader(View itemView) {
            super(itemView);
            btnlayout=(LinearLayout)itemView.findViewById(R.id.community_dots_twice_part_header_hot);
            viewPager=(SmoothViewPager)itemView.findViewById(R.id.recycle_view_slider_community_part_header);
            // The pager gets the adapter built in the constructor when the holder is created, not
            // on each bind.
            viewPager.setAdapter(adapter2);
        }
    }

/**
 * Serves one ImageShow page per banner map, passing its img_url as the "url" argument, or "0" when
 * data is empty; the page count is the size of data.
 */
public class SectionsPagerAdapter2 extends FragmentPagerAdapter {
    ArrayList<HashMap> data;
    public SectionsPagerAdapter2(FragmentManager fm,ArrayList<HashMap> data) {
        super(fm);
        this.data=data;
        Bundle bundle=new Bundle();
        Fragment mfragment=new ImageShow();
        if(data.size()>0){bundle.putString("url",data.get(0).get("img_url").toString());
        }
        else {
            bundle.putString("url", "0");
        }
        mfragment.setArguments(bundle);
    }
    @Override
    public Fragment getItem(int position) {
        Bundle bundle=new Bundle();
        Fragment mfragment=new ImageShow();
        // A new fragment is made on every call, with data.get(position) supplying the url.
        if(data.size()>0){bundle.putString("url",data.get(position).get("img_url").toString());}
        else {
            bundle.putString("url", "0");
        }
        mfragment.setArguments(bundle);
        return mfragment;
    }
    @Override
    public int getCount() {
        return data.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).get("img_url").toString();
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
    @Override
    public int getItemPosition(Object object) { return POSITION_NONE;
    }
}

    class VHItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvcommunity_id;
        public TextView txtcommunity_name;
        public TextView txtcommunity_about;
        public TextView tv_cmn_sport_wthlogin;
        public TextView txtcommunity_member_count;
        ImageView imgprofile;
        RelativeLayout rel_community_list;
        LinearLayout container_commn_lay;

        public VHItem(View itemView) {
            super(itemView);
            tvcommunity_id=(TextView)itemView.findViewById(R.id.tvcommunity_id);
            txtcommunity_name=(TextView)itemView.findViewById(R.id.tvcommunity_name);
            // The font is loaded from assets on each holder creation into the shared typeface3
            // field, then applied to the id, name and about texts.
            typeface3 = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
            tvcommunity_id.setTypeface(typeface3);
            txtcommunity_name.setTypeface(typeface3);
            txtcommunity_about=(TextView)itemView.findViewById(R.id.tv_community_about);
            txtcommunity_about.setTypeface(typeface3);
            tv_cmn_sport_wthlogin=(TextView)itemView.findViewById(R.id.tv_cmn_sport_wthlogin);
            txtcommunity_member_count=(TextView)itemView.findViewById(R.id.tv_member_count);
            imgprofile=(ImageView)itemView.findViewById(R.id.community_img_profile);
            container_commn_lay=(LinearLayout)itemView.findViewById(R.id.container_commn_lay);
            rel_community_list=(RelativeLayout)itemView.findViewById(R.id.rel_community_list);
            itemView.setOnClickListener(this);
            // Both the root and the inner layout report to onClick, but only a click whose view id
            // is rel_community_list opens a screen.
            rel_community_list.setOnClickListener(this);

        }
        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.rel_community_list:
                    Intent mintent=new Intent(activity, Community_Main_View.class);
                    // The id comes from the text bound in onBindViewHolder, so it is whatever
                    // comm_id held for this row.
                    mintent.putExtra("cm_id",tvcommunity_id.getText().toString());
                    mintent.putExtra("flag","non_login");
                    activity.startActivity(mintent);
                    break;
            }
        }
    }
    //Banner Image Urls
    class Bannerurls extends AsyncTask<String,String,String> {
        /**
         * The pager that receives a new adapter once the fetch finishes.
         */
        SmoothViewPager mviewPager;
        public Bannerurls(SmoothViewPager viewPager) {
            this.mviewPager=viewPager;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... args){
            String status = "",message="";
            String uri = args[0];
            try {
                final JSONObject jsonRes =new JSONObject(readJSONFeed(uri));
                Log.e("Value of Array Pictures",jsonRes.toString());
                if(jsonRes.length()!=0){
                    status = jsonRes.optString("status").toString();
                    message = jsonRes.optString("message").toString();
                    if (status.equalsIgnoreCase("success")) {
                        JSONObject jobject = jsonRes.getJSONObject("return_data");
                        JSONArray mArray = jobject.getJSONArray("banner");
                        Log.e("Array Image Json ",mArray.toString());
                        if (mArray.length() != 0) {
                            for (int i = 0; i < mArray.length(); i++) {
                                // Reassigns the adapter's shared map field for every element, so
                                // each list entry gets its own map.
                                map = new HashMap<String, String>();
                                jobject = mArray.getJSONObject(i);
                                String img_url = jobject.getString("img_url");
                                String target = jobject.getString("target");
                                map.put("img_url", jobject.getString("img_url"));
                                map.put("target", jobject.getString("target"));
                                // Inserting at i rather than appending puts fetched banners before
                                // any entries already present, e.g. two old entries move to
                                // indexes 2 and 3 after two new ones.
                                image_dataset.add(i, map);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread; this local adapter shadows the adapter2 field, which keeps
            // its old value while the pager switches to the new one.
            SectionsPagerAdapter2 adapter2 = new SectionsPagerAdapter2(activity.getSupportFragmentManager(), image_dataset);
            adapter2.notifyDataSetChanged();
            mviewPager.setAdapter(adapter2);
        }
    }
    //Pager Indicator
    //load slider of Dots...
    public void addDots(LinearLayout btnloadercontainer) {
        // A fresh list each call, so selectDot only sees the dots of the latest header bind.
        dots = new ArrayList<ImageView>();
        ImageView[] dot;
        dots.clear();
                    // One dot per banner image, and the first one starts selected.
                    dot = new ImageView[image_dataset.size()];
                    for (int i = 0; i < dot.length; i++) {
                        dot[i] = new ImageView(activity);
                        // Dot 0 starts selected to match the pager opening on page 0.
                        if (i == 0) {
                            dot[i].setImageDrawable(activity.getResources().getDrawable(R.drawable.public_selected_circle));
                        } else {
                            dot[i].setImageDrawable(activity.getResources().getDrawable(R.drawable.public_unselected_circle));
                        }

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Dots are added in page order, so dot i stands for page i.
                        btnloadercontainer.addView(dot[i], params);
                        dots.add(dot[i]);
                    }

    }
    /**
     * Marks dot idx selected and all others unselected; with 4 dots and idx 2, only the third dot
     * is selected, and an idx outside the list leaves every dot unselected.
     */
    public void selectDot(int idx) {
        Resources res = activity.getResources();
        // The bound follows the dot count created in addDots.
        for (int i = 0; i < dots.size(); i++) {
            int drawableId = (i == idx) ? (R.drawable.public_selected_circle) : R.drawable.public_unselected_circle;
            Drawable drawable = res.getDrawable(drawableId);
            dots.get(i).setImageDrawable(drawable);
        }
    }
    /**
     * Issues a blocking GET and, on status 200, joins the body lines without newlines; any other
     * status or an I/O error yields an empty or partial string, which the JSONObject parse in
     * doInBackground then rejects.
     */
    public String readJSONFeed(String URL) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(URL);
        try {
            HttpResponse response = client.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                } finally {
                    // Closes the stream even when reading a line fails.
                    inputStream.close();
                }
            } else {
                Log.e(activity.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The client is created per call, so its connections are shut down on every exit path.
            client.getConnectionManager().shutdown();
        }
        return stringBuilder.toString();
    }

}
