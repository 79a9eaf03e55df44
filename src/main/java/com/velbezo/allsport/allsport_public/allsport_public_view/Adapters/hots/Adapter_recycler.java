/*
 * Fills a RecyclerView whose position 0 is a header holding an image pager with a row of indicator
 * dots, and whose later positions each show one mDataset title with a fixed image and tail text
 * picked by position. Tapping an item row's container, tail text or image opens one of several
 * screens chosen by the row's adapter position. Header binding rebuilds the dots from
 * image_dataset, and the pager's page-selected callback moves the highlight through selectDot, so
 * addDots must run before selectDot. Bannerurls fetches a JSON banner list in the background
 * through readJSONFeed, refills image_dataset and gives the pager a new SectionsPagerAdapter2,
 * which makes one ImageShow fragment per image map with its "img_url" passed as "url".
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots;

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
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.Utility.MyLinearLayoutManager;
import com.velbezo.allsport.allsport_public.Utility.SmoothViewPager;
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

/**
 * Row list with one header row at adapter position 0, followed by one item row per mDataset entry.
 * The header holds an image pager with one indicator dot per image.
 */
public class Adapter_recycler extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder, which throws
     * for any other value.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Item titles; entry k appears at adapter position k + 1 because position 0 is taken by the
     * header.
     */
    private ArrayList<String> mDataset;
    FragmentActivity activity;
    private String TITLES[];

    public void add(int position, String item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }
    /**
     * If item is not in the list, indexOf gives -1 and mDataset.remove(-1) throws
     * IndexOutOfBoundsException.
     */
    public void remove(String item) {
        int position = mDataset.indexOf(item);
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }
    /**
     * Shifts past the header: adapter position 1 reads mDataset.get(0), position 3 reads
     * mDataset.get(2).
     */
    private String getItem(int position) {
        return mDataset.get(position - 1);
    }
    /**
     * Maps with "img_url" and "target" keys; the constructor hands this same list to adapter2, so
     * refills done by Bannerurls are seen by that adapter and by addDots.
     */
    ArrayList<HashMap>image_dataset;
// view pager

    SectionsPagerAdapter2 adapter2;
    HashMap<String,String>map;
    Image_Recycler_Adapter adapter;
    Typeface typeface3;
    ArrayList<String>mdataset;
    MyLinearLayoutManager mlayoutmanager;
    /**
     * Both lists are stored by reference; adapter2 is built once here on the activity's support
     * FragmentManager and is shared by every header holder.
     */
    public Adapter_recycler(ArrayList<String> myDataset,FragmentActivity activity,ArrayList<HashMap> Image_List) {
        mDataset = myDataset;
        this.activity=activity;
        image_dataset=Image_List;
        adapter2 = new SectionsPagerAdapter2(activity.getSupportFragmentManager(),Image_List);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_recycle_hots_view, parent, false);
            // The zoom-in runs when a row view is created, not when it is bound, so a recycled row
            // does not replay it.
            YoYo.with(Techniques.ZoomIn)
                    .duration(800)
                    .playOn(v);
            viewHolder = new VHItem(v);
        } else if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_testing_header_layout_hot_section, parent, false);

            viewHolder = new VHHeader(v);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VHItem) {
            String dataItem = getItem(position);
            ((VHItem) holder).titlehead.setText(dataItem);
            ((VHItem)holder).lnr_hot_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adapter positions 1 to 6 open SportCV, BookTrainer, GetSocial, LocateVenue,
                    // SMP and ManageTournament in that order; any other position also opens
                    // ManageTournament. The same switch sits on the tail text and the image, so
                    // all three targets in a row lead to the same screen.
                    switch (position){
                        case 1:
                            activity.startActivity(new Intent(activity,SportCV.class));
                            break;
                        case 2:
                            activity.startActivity(new Intent(activity,BookTrainer.class));

                            break;
                        case 3:
                            activity.startActivity(new Intent(activity,GetSocial.class));

                            break;
                        case 4:
                            activity.startActivity(new Intent(activity,LocateVenue.class));

                            break;
                        case 5:
                            activity.startActivity(new Intent(activity,SMP.class));

                            break;
                        case 6:
                            activity.startActivity(new Intent(activity,ManageTournament.class));

                            break;
                        default:
                            activity.startActivity(new Intent(activity,ManageTournament.class));

                            break;

                    }

                }
            });
            // The tails array is indexed by data index, so it needs at least mDataset.size()
            // entries; for example position 3 shows tailsget[2].
            String[]tailsget=activity.getResources().getStringArray(R.array.hots_trends_tails);
            ((VHItem) holder).tails.setText(tailsget[position-1]);
            ((VHItem) holder).tails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (position){
                        case 1:
                            activity.startActivity(new Intent(activity,SportCV.class));
                            break;
                        case 2:
                            activity.startActivity(new Intent(activity,BookTrainer.class));

                            break;
                        case 3:
                            activity.startActivity(new Intent(activity,GetSocial.class));

                            break;
                        case 4:
                            activity.startActivity(new Intent(activity,LocateVenue.class));

                            break;
                        case 5:
                            activity.startActivity(new Intent(activity,SMP.class));

                            break;
                        case 6:
                            activity.startActivity(new Intent(activity,ManageTournament.class));

                            break;
                        default:
                            activity.startActivity(new Intent(activity,ManageTournament.class));

                            break;

                    }

                }
            });


            // Picks the image by data index: 0 to 5 get their own drawables and index 6 or higher
            // falls back to public_banner_1.
            switch (position-1){


                case 0:
                    ((VHItem) holder).img_show.setImageResource(R.drawable.public_sport_cv);
                    break;
                case 1:
                    ((VHItem) holder).img_show.setImageResource(R.drawable.public_sport_instructor);
                    break;
                case 2:
                    ((VHItem) holder).img_show.setImageResource(R.drawable.public_sport_social);
                    break;
                case 3:
                    ((VHItem) holder).img_show.setImageResource(R.drawable.public_sport_venues);
                    break;
                case 4:
                    ((VHItem) holder).img_show.setImageResource(R.drawable.public_sport_smp);
                    break;
                case 5:
                    ((VHItem) holder).img_show.setImageResource(R.drawable.public_sport_tournament);
                    break;
                default:
                    ((VHItem) holder).img_show.setImageResource(R.drawable.public_banner_1);
                    break;

            }

            ((VHItem) holder).img_show.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    // Returning false leaves the touch unconsumed, so the click listener set next
                    // still receives the tap.
                    return false;
                }
            });
            ((VHItem) holder).img_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (position){
                        case 1:
                            activity.startActivity(new Intent(activity,SportCV.class));
                            break;
                        case 2:
                            activity.startActivity(new Intent(activity,BookTrainer.class));

                            break;
                        case 3:
                            activity.startActivity(new Intent(activity,GetSocial.class));

                            break;
                        case 4:
                            activity.startActivity(new Intent(activity,LocateVenue.class));

                            break;
                        case 5:
                            activity.startActivity(new Intent(activity,SMP.class));

                            break;
                        case 6:
                            activity.startActivity(new Intent(activity,ManageTournament.class));

                            break;
                        default:
                            activity.startActivity(new Intent(activity,ManageTournament.class));

                            break;

                    }

                }
            });
        }
//        Header View Binded
        else if (holder instanceof VHHeader) {
            mlayoutmanager = new MyLinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false);
            mlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((VHHeader) holder).btnlayout.removeAllViews();
            ((VHHeader) holder).viewPager.setOffscreenPageLimit(10);
            // Dots are rebuilt on every header bind; the removeAllViews just before keeps a rebind
            // from adding a second set, and the offscreen limit of 10 keeps up to ten pages on
            // each side of the current one alive.
            addDots(((VHHeader) holder).btnlayout);
            ((VHHeader)holder).viewPager.setOnPageChangeListener(new SmoothViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    Bundle bcat = new Bundle();
                    Fragment fragment = new ImageShow();
                    // With an empty image list the url is set to "0" instead of indexing into the
                    // list; otherwise position is the index of the leftmost visible page.
                    if (image_dataset.size() > 0) {
                        bcat.putString("url", image_dataset.get(position).get("img_url").toString());
                    } else {
                        bcat.putString("url", "0");
                    }
                    fragment.setArguments(bcat);
                    Log.e("clicked","Scrolled");
                }

                @Override
                public void onPageSelected(int position) {
                    // Page index and dot index line up because addDots creates one dot per
                    // image_dataset entry, in list order.
                    selectDot(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }
    private boolean isPositionHeader(int position) {
        return position == 0;
    }
    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty mDataset still yields a count of 1.
        return mDataset.size()+1;
    }
    @Override
    public void onClick(View view) {
    }
    class VHItem extends RecyclerView.ViewHolder {
        TextView titlehead,tails;
        ImageView img_show;
        LinearLayout lnr_hot_list;
        /**
         * Views are looked up once per created holder; the Roboto font is read from assets for
         * each new holder and stored in the outer typeface3 field.
         */
        public VHItem(View itemView) {
            super(itemView);
            titlehead = (TextView) itemView.findViewById(R.id.tv_hots_head);
            typeface3 = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
            titlehead.setTypeface(typeface3);
            tails=(TextView)itemView.findViewById(R.id.tv_hots_tails);

            img_show = (ImageView) itemView.findViewById(R.id.img_hots_show);
            lnr_hot_list=(LinearLayout)itemView.findViewById(R.id.lnr_hot_list);
        }
    }

//    Class Header
    class VHHeader extends RecyclerView.ViewHolder {
        LinearLayout btnlayout;
        SmoothViewPager viewPager;
        /**
         * The pager gets the shared adapter2 at holder creation, not at bind time, so rebinding
         * the header does not replace its adapter.
         */
        public VHHeader(View itemView) {
            super(itemView);
            btnlayout=(LinearLayout)itemView.findViewById(R.id.hots_dots_twice_part_header_hot);
            viewPager=(SmoothViewPager)itemView.findViewById(R.id.recycle_view_slider_hots_part_header);
            viewPager.setAdapter(adapter2);
        }
    }
    //    Bannerurl
    class Bannerurls extends AsyncTask<String, String, String> {
        /**
         * Pager that onPostExecute gives a freshly built adapter once the download finishes.
         */
        ViewPager mviewPager;

        public Bannerurls(ViewPager viewPager) {
            mviewPager = viewPager;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            JSONObject jary;
            String response = "";
            JSONObject jsonRes;

            String uri = args[0];
            try {
                // readJSONFeed returns "" on a non-200 reply or a read failure, and new
                // JSONObject("") then throws a JSONException that the catch below handles, leaving
                // response as "".
                jsonRes = new JSONObject(readJSONFeed(uri));
                Log.e("Value of Array Pictures", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    response = jsonRes.optString("status").toString();
                    String msg = jsonRes.optString("message").toString();
                    if (response.equalsIgnoreCase("success")) {
// JSON Object for Data
                        jary = jsonRes.getJSONObject("return_data");
// Json Array Banner
                        JSONArray jarry_images = jary.getJSONArray("banner");
                        Log.e("Array Image Json ", jarry_images.toString());


                        // Clearing happens only after a success status, so a failed fetch keeps
                        // the previous images; an exception in the loop leaves only the entries
                        // added before it.
                        image_dataset.clear();
                        if ((jarry_images.length()) != 0) {
                            int i = 0;
                            for (; i < jarry_images.length(); i++) {
// HashMap
                                map = new HashMap<>();

// Json Object
                                JSONObject jobject = jarry_images.getJSONObject(i);

                                String img_url = jobject.getString("img_url");
                                String target = jobject.getString("target");
                                map.put("img_url",jobject.getString("img_url"));
                                map.put("target",jobject.getString("target"));

                               // The list is empty after clear(), so add(i, map) appends in array
                               // order.
                               image_dataset.add(i,map);
                            }

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;

        }


        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
            SectionsPagerAdapter2 adapter2 = new SectionsPagerAdapter2(activity.getSupportFragmentManager(),image_dataset);
            mviewPager.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
        }
    }



//    Addins image
    public class SectionsPagerAdapter2 extends FragmentPagerAdapter {
        /**
         * Same list reference as passed in, so getCount follows later changes to it.
         */
        ArrayList<HashMap>data;
        public SectionsPagerAdapter2(FragmentManager fm,ArrayList<HashMap>data) {

            super(fm);
            this.data=data;
            Bundle bcat = new Bundle();
            Fragment fragment = new ImageShow();
            if (data.size() > 0) {
                bcat.putString("url", data.get(0).get("img_url").toString());
            } else {
                bcat.putString("url", "0");
            }
            fragment.setArguments(bcat);

        }

        @Override
        public Fragment getItem(int position) {
// getItem is called to instantiate the fragment for the given page.
            Bundle bcat = new Bundle();
            Fragment fragment = new ImageShow();
            if (data.size() > 0) {
                bcat.putString("url",data.get(position).get("img_url").toString());
            } else {
                bcat.putString("url", "0");
            }
            fragment.setArguments(bcat);
            return fragment;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the image's "img_url" value.
            return data.get(position).get("img_url").toString();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are intentionally kept instead of destroyed
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged,
            // so it lays its pages out again instead of keeping them in place.
            return POSITION_NONE;
        }
    }


    /**
     * Adds one dot per image, with the first one shown as selected.
     */
    public void addDots(LinearLayout dotsLayout){
        // Replaces dots with a new list on every call; an empty image_dataset gives an empty list
        // and no dots. Only the first dot starts selected, matching the pager's initial page 0.
        dots = new ArrayList<ImageView>();
        int i = 0;
        for(; i < image_dataset.size() ; i++){
            ImageView dot = new ImageView(activity);

            if(i == 0){
                dot.setImageDrawable(activity.getResources().getDrawable(R.drawable.public_selected_circle));
            }
            else{
                dot.setImageDrawable(activity.getResources().getDrawable(R.drawable.public_unselected_circle));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            dotsLayout.addView(dot, params);
            dots.add(dot);
        }
    }
    private List<ImageView> dots;
    /**
     * Needs addDots to have run first, since dots is null until then. With four dots and idx 2,
     * dot 2 becomes selected and dots 0, 1 and 3 unselected; an idx outside the range leaves every
     * dot unselected.
     */
    public void selectDot(int idx) {
        Resources res = activity.getResources();
        int i = 0;
        for (; i < dots.size(); i++) {
            int drawableId = (i == idx) ? (R.drawable.public_selected_circle) : (R.drawable.public_unselected_circle);
            Drawable drawable = res.getDrawable(drawableId);
            dots.get(i).setImageDrawable(drawable);
        }
    }


    /**
     * Makes a blocking HTTP GET, so it belongs on a background thread such as
     * Bannerurls.doInBackground; Android throws NetworkOnMainThreadException for network calls on
     * the main thread.
     */
    public String readJSONFeed(String URL) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(URL);
        try {
            HttpResponse response = httpClient.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Only status 200 is read; any other code is logged and an empty string is returned.
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                // readLine drops line terminators, so the lines are joined with nothing between
                // them; an IOException partway through returns the lines already read.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                // The stream is closed here when reading finishes without an exception; otherwise
                // the connection manager shutdown below releases it.
                inputStream.close();
            } else {
                Log.e(activity.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit path, so each call builds and discards its own client.
            httpClient.getConnectionManager().shutdown();
        }
        return stringBuilder.toString();
    }

}
