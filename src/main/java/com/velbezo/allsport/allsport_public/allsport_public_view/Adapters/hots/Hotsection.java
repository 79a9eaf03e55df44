/*
 * Shows a banner pager with dot indicators above a list of hot-section rows. onCreateView binds
 * the views, gives the list a divider and a linear layout manager, and builds one dot per entry of
 * the hot_section_type string array. It then starts Bannerurls on the banner endpoint. On a
 * background thread, Bannerurls fills mdataset with the hots_trends_head strings and image_dataset
 * with one img_url/target map per banner. onPostExecute hands both lists to Adapter_recycler only
 * when the reply status is success, and page changes repaint the dots through selectDot.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.ListFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.UriConstants;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.SimpleDivider;
import com.velbezo.allsport.allsport_public.json_parser.Image_Json_Parser;
import com.velbezo.allsport.allsport_public.sliderimageshow.ImageShow;
import com.velbezo.allsport.public_user.LockableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Hotsection extends Fragment {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    SwipeRefreshLayout hotspot_swipe_refresh_layout;
    ProgressBar progressBar;
    /**
     * Row headings for the list, filled from the hots_trends_head array after a successful banner
     * fetch.
     */
    ArrayList<String> mdataset;
    LinearLayout dotsLayout;
    /**
     * Its length sets how many dots are drawn and how many pages SectionsPagerAdapter2 reports.
     */
    private String TITLES[];
    /**
     * Kept in the same order as TITLES so selectDot can address a dot by page index.
     */
    private List<ImageView> dots;
    /**
     * Each element maps "img_url" and "target" to the strings of one banner from the server reply.
     */
    ArrayList<HashMap> image_dataset;
    HashMap<String, String> map;
    FrameLayout contailner;


    private LockableViewPager viewPager;
    private SectionsPagerAdapter2 mAdapter2;

    ProgressDialog progressDialog;

    public Hotsection() {
        // Required empty public constructor

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.public_cmn_recycler, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_hots_recycler_view);

        viewPager = (LockableViewPager) view.findViewById(R.id.view_pager_slider_hots);

        mRecyclerView.addItemDecoration(new SimpleDivider(getResources()));

        // use this setting to improve performance if you know that changes

        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);
        contailner = (FrameLayout)view.findViewById(R.id.frame_container);
        mdataset = new ArrayList<>();
        // Must be loaded before addDots runs, since addDots loops over TITLES.length.
        TITLES = getResources().getStringArray(R.array.hot_section_type);
        progressBar = (ProgressBar)view.findViewById(R.id.progressbar);
        dotsLayout = (LinearLayout) view.findViewById(R.id.hots_dots_twice);
        hotspot_swipe_refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.hotspot_swipe_refresh_layout);
        image_dataset = new ArrayList<>();

        // use a linear layout manager
        if (getActivity() != null) {
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);

            addDots();
        } else {
            Log.e("Error", "Reference");
        }
        // The refresh spinner cycles through the primary colour, white and yellow.
        hotspot_swipe_refresh_layout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                Color.WHITE,
                Color.YELLOW
        );
        hotspot_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh only stops the spinner; no new request is started from here.
                if(hotspot_swipe_refresh_layout.isRefreshing()){
                    hotspot_swipe_refresh_layout.clearAnimation();
                    hotspot_swipe_refresh_layout.setRefreshing(false);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Bundle bundle = new Bundle();
                Fragment fragment = new ImageShow();
                // Falls back to the url "0" when no banners have loaded yet, so get(position) is
                // never called on an empty list.
                if(image_dataset.size() > 0) {
                    bundle.putString("url", image_dataset.get(position).get("img_url").toString());
                }else{
                    bundle.putString("url", "0");
                }

                fragment.setArguments(bundle);
                Log.e("clicked","Scrolled");
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot row in step with the page the user settled on.
                selectDot(position);


            }




            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A fresh request is started each time the view is created; the URL is the shared head
        // plus the hots banner path.
        new Bannerurls().execute(UriConstants.urlHead + "app_base/get_banner/hots/");





        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Creates one dot per TITLES entry, with only the first shown as selected, adds it to
     * dotsLayout and records it in dots. For three titles, dots becomes selected, unselected,
     * unselected. It runs once per onCreateView, because each call appends more views to
     * dotsLayout while replacing the dots list.
     */
    public void addDots() {
        dots = new ArrayList<>();

        for (int i = 0; i < TITLES.length; i++) {
            ImageView dot = new ImageView(getActivity());
            if (i == 0) {
                Drawable draw = ContextCompat.getDrawable(
                        getActivity(),
                        R.drawable.public_selected_circle
                );
                dot.setImageDrawable(draw);
            } else {

                Drawable draw1 = ContextCompat.getDrawable(
                        getActivity(),
                        R.drawable.public_unselected_circle
                );
                dot.setImageDrawable(draw1);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            dotsLayout.addView(dot, params);

            dots.add(dot);
        }
    }

    /**
     * Repaints every dot, giving the one at idx the selected circle and all others the unselected
     * one. For idx 2 with four titles, dots 0, 1 and 3 end up unselected. An idx outside the range
     * leaves every dot unselected, and dots must hold at least TITLES.length entries or get(i)
     * throws.
     */
    public void selectDot(int idx) {
        for (int i = 0; i < TITLES.length; i++) {

            int drawableId;

            if (i == idx) {
                drawableId = R.drawable.public_selected_circle;

            } else {
                drawableId = R.drawable.public_unselected_circle;
            }


            Drawable draw = ContextCompat.getDrawable(
                    getActivity(),
                    drawableId
            );


            dots.get(i).setImageDrawable(draw);

        }

    }

    /**
     * Reports TITLES.length pages but reads each page's url from data, so a non-empty data list
     * needs at least that many entries or get(position) throws.
     */
    public class SectionsPagerAdapter2 extends FragmentPagerAdapter {
        ArrayList<HashMap> data;

        public SectionsPagerAdapter2(FragmentManager fm, ArrayList<HashMap> data) {

            super(fm);
            this.data = data;
            Bundle bundle = new Bundle();
            Fragment fragment = new ImageShow();
            if(data.size() > 0) {
                bundle.putString("url", data.get(0).get("img_url").toString());
            }else{
                bundle.putString("url", "0");
            }
            fragment.setArguments(bundle);
        }

        @Override
        public Fragment getItem(int position) {

                Bundle bundle = new Bundle();
                Fragment fragment = new ImageShow();
                // Each call builds a new ImageShow whose "url" argument is the banner's img_url,
                // or "0" when no banners are present.
                if(data.size() > 0) {
                    bundle.putString("url", data.get(position).get("img_url").toString());
                }else{
                    bundle.putString("url", "0");
                }
                fragment.setArguments(bundle);

                return fragment;




        }




        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        /**
         * Does not call the superclass, so pages that leave the window are not detached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public int getItemPosition(Object object) {
            //By passing this method all fragments will be recreated when you call notifyDataSetChanged().
            return POSITION_NONE;
        }
    }


    /**
     * Runs the banner request off the main thread. doInBackground returns the reply status, and
     * onPostExecute, which AsyncTask runs on the main thread, reads the lists it filled.
     */
    class Bannerurls extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {
            // Starts empty, so a failed read or parse returns "" and onPostExecute skips building
            // the adapter.
            String status = "";
            String uri = args[0];
            try {


                // The JSONObject constructor throws on text that is not a JSON object; the catch
                // below handles it.
                JSONObject jsonRes = new JSONObject(Image_Json_Parser.readJSONFeed(uri, getActivity()));

                Log.e("Value of Array Pictures", jsonRes.toString());

                if (jsonRes.length() != 0) {
                    // optString yields "" for a missing key, so a reply without status falls
                    // through as not successful.
                    status = jsonRes.optString("status").toString();
                    String message = jsonRes.optString("message").toString();
                    if (status.equalsIgnoreCase("success")) {
                        // If return_data or banner is missing, the exception is caught below.
                        // status already holds "success" by then, so the adapter is still
                        // built from whatever was added.
                        JSONObject returnData = jsonRes.getJSONObject("return_data");
                        JSONArray imgArray = returnData.getJSONArray("banner");

                        Log.e("Array Image Json ", imgArray.toString());


                        // add(i, ...) on the list places each heading at index i, keeping the
                        // array's order; repeated successful fetches add the headings again.
                        for (int i = 0; i < getResources().getStringArray(R.array.hots_trends_head).length; i++) {
                            mdataset.add(i, getResources().getStringArray(R.array.hots_trends_head)[i]);

                        }
                        if (imgArray.length() != 0) {

                            // getString throws if a banner lacks img_url or target, ending the
                            // loop with the banners before it already added.
                            for (int i = 0; i < imgArray.length(); i++) {
                                // A new map per banner keeps the list entries from sharing one
                                // object.
                                map = new HashMap<>();
                                JSONObject imgsObject = imgArray.getJSONObject(i);
                                String image_url = imgsObject.getString("img_url");
                                String target = imgsObject.getString("target");
                                map.put("img_url",imgsObject.getString("img_url"));
                                map.put("target",imgsObject.getString("target"));
                                image_dataset.add(i,map);
                            }
                        }



                    }
                }

            } catch (Exception e) {
                // Any failure is only printed; whatever status was read so far is still returned.
                e.printStackTrace();
            }

            return status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // s is never null here because status starts as "".
            if (s.equalsIgnoreCase("success")) {

                // The fragment can be detached by the time the request finishes, so the adapter is
                // built only with a live activity.
                if (getActivity() != null) {
                    // specify an adapter
                    mAdapter = new Adapter_recycler(mdataset, getActivity(),image_dataset);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    Log.e("Reference Eror", "Error");
                }
            }
        }
    }

    /**
     * List fragment whose factory stores one banner's url under "url" in its arguments.
     */
    public static  class ArrayListFragment extends ListFragment {
        int mNum;

        /**
         * Create a new instance of ArrayListFragment, providing the image url
         * at position "num" as an argument.
         */
        static ArrayListFragment newInstance(int num, ArrayList<HashMap> data) {
            ArrayListFragment f = new ArrayListFragment();

            // Supply the image url as an argument.
            Bundle args = new Bundle();
            // num must be a valid index into data and that entry must have an "img_url" key, or
            // this line throws.
            args.putString("url", data.get(num).get("img_url").toString());
            f.setArguments(args);

            return f;
        }


    }
}
