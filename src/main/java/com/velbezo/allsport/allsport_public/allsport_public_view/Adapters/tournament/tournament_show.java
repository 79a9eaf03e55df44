/*
 * Shows a tournament screen: a banner image pager with a row of dot indicators above a list of
 * tournament events. onCreateView builds the pager and dots, then starts LoadAllTournaments, which
 * parses events into mdataset on a background thread. If that succeeds, it starts Bannerurls,
 * which fills image_dataset, and when Bannerurls finishes it installs the list adapter with both
 * lists. The pager adapter and the list adapter are handed the same image_dataset object. The
 * number of pager pages and dots comes from the hot_section_type string array, not from the banner
 * count.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.UriConstants;
import com.velbezo.allsport.allsport_public.json_parser.Image_Json_Parser;
import com.velbezo.allsport.allsport_public.json_parser.all_community;
import com.velbezo.allsport.allsport_public.sliderimageshow.ImageShow;
import com.velbezo.allsport.public_user.LockableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class tournament_show extends Fragment {

    /**
     * One TournamentClass per parsed event, appended in LoadAllTournaments.doInBackground and read
     * by the list adapter created in Bannerurls.onPostExecute.
     */
    ArrayList<TournamentClass> mdataset;
    /**
     * Banner entries with "img_url" and "target" keys; the same list object goes to both
     * SectionsPagerAdapter2 and Adapter_recycler_tournament.
     */
    ArrayList<HashMap> image_dataset;
    ArrayList<HashMap> mdatasettmp;
    LinearLayout dotsLayout;
    private LockableViewPager viewPager;
    private List<ImageView> dots;
    private SectionsPagerAdapter2 mAdapter2;
    /**
     * Its length sets both the pager page count and the number of dots, so selectDot can index
     * dots by it.
     */
    private String[] TITLES;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    TextView header_tourn;
    ProgressDialog progressDialog;
    SwipeRefreshLayout tournament_swipe_refresh_layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.public_tournament,container,false);
        viewPager = (LockableViewPager)view.findViewById(R.id.viewpager_tournament_slider);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.my_tournament_recycler_view);
        header_tourn = (TextView) view.findViewById(R.id.header_tourn);


        // Fresh lists on every view creation mean a recreated view starts empty and loads again.
        image_dataset = new ArrayList<>();
        mdataset = new ArrayList<>();
        mdatasettmp = new ArrayList<>();

        mRecyclerView.setHasFixedSize(true);
        TITLES = getResources().getStringArray(R.array.hot_section_type);


        if(getActivity() != null) {
            // image_dataset is still empty here, so the adapter's banner lookups fall to the "0"
            // url branch until banners arrive.
            mAdapter2 = new SectionsPagerAdapter2(getActivity().getSupportFragmentManager(),image_dataset);
            viewPager.setAdapter(mAdapter2);
            dotsLayout = (LinearLayout) view.findViewById(R.id.tournament_dots_twice);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            // Must run after dotsLayout is found, because it adds each dot view into that layout.
            addDots();
        }else{
            Log.e("Error Reference","Error");
        }

        //Swipe Refresh My Recycler View

        tournament_swipe_refresh_layout = (SwipeRefreshLayout)view.findViewById(R.id.tournament_swipe_refresh_layout);

        // The refresh spinner cycles through these three colors.
        tournament_swipe_refresh_layout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary)
                , Color.WHITE, Color.YELLOW);

        tournament_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener only ends the refresh indicator; no request is started, so the
                // shown data stays as loaded.
                if (tournament_swipe_refresh_layout.isRefreshing()) {
                    tournament_swipe_refresh_layout.clearAnimation();
                    tournament_swipe_refresh_layout.setRefreshing(false);
                }
            }
        });

        // Starts the load chain; the list appears only after this task and the banner task that
        // follows it have both finished.
        new LoadAllTournaments().execute(UriConstants.urlHead+"app_base/tournament/");

        // Keeps the highlighted dot in step with the page the user settles on.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        return view;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Parses the tournament feed off the main thread and returns the feed status, which
     * onPostExecute uses to decide whether to go on to banners.
     */
    public class LoadAllTournaments extends AsyncTask<String,String,String>{

        /**
         * map and nhm are written on every pass through the same objects, so after parsing they
         * hold only the last event's and last tournament's values.
         */
        HashMap<String,String> map;
        HashMap<String,String> nhm;
        HashMap<String,String> toulist;
        int[] numbers;
        HashMap<String,String> toulst;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {

            // Stays empty unless a status is read, so any early exit leads to the failure branch
            // in onPostExecute.
            String serverResponse = "";
            String jsonUri = args[0];

            map = new HashMap<>();
            nhm = new HashMap<>();

            toulist = new HashMap<>();
            toulst = new HashMap<>();

            try {
                JSONObject jsonLoadalltournaments;
                JSONObject jsoneventdec;

                // The JSONObject constructor throws on text that is not a JSON object, and the
                // catch below handles that.
                jsonLoadalltournaments = new JSONObject(all_community.ReadAllTournamentJSONFeed(jsonUri));
                Log.e("Value of JSon uds",jsonLoadalltournaments.toString());

                // An empty object skips all parsing and returns the empty status.
                if(jsonLoadalltournaments.length() != 0){

                    // optString gives an empty string when "status" is missing, which counts as
                    // failure.
                    serverResponse = jsonLoadalltournaments.optString("status").toString();
                    jsonLoadalltournaments.optString("message").toString();

                    if(serverResponse.equalsIgnoreCase("success")){
                        JSONObject jsoneventallobject = jsonLoadalltournaments.getJSONObject("return_data");
                        JSONArray jsoneventallarray = jsoneventallobject.getJSONArray("all_event");
                        Log.e("Array of the JSON",jsoneventallarray.toString());

                        // With an empty event array the status is still "success", so the banner
                        // fetch runs and the list is shown with no rows.
                        if(jsoneventallarray.length() != 0){

                            // The status is set before this loop, but a missing key in any event
                            // ends parsing and the catch below clears the status, so the failure
                            // branch is taken and the banner fetch does not run.
                            for(int i=0;i<jsoneventallarray.length();i++){
                                JSONObject jobject = jsoneventallarray.getJSONObject(i);
                                jsoneventdec = jobject.getJSONObject("event_desc");
                                map.put("event_type",jsoneventdec.getString("event_type"));
                                map.put("event_id",jsoneventdec.getString("event_id"));
                                String event_id = jsoneventdec.getString("event_id");
                                map.put("event_name",jsoneventdec.getString("event_name"));
                                String event_name = jsoneventdec.getString("event_name");
                                map.put("event_time",jsoneventdec.getString("event_time"));
                                // These dates are read from event_desc and passed straight into
                                // TournamentClass without parsing.
                                String event_startdate = jsoneventdec.getString("tevnt_start");
                                String event_enddate = jsoneventdec.getString("tevnt_end");
                                String event_reg_startdate = jsoneventdec.getString("tevnt_reg_start");
                                String event_reg_enddate = jsoneventdec.getString("tevnt_reg_end");
                                map.put("tevnt_start",jsoneventdec.getString("tevnt_start"));
                                map.put("tevnt_end",jsoneventdec.getString("tevnt_end"));
                                String event_reg_withdraw = jsoneventdec.getString("tevnt_last_withdrawl");
                                map.put("tevnt_last_withdrawl",jsoneventdec.getString("tevnt_last_withdrawl"));
                                Log.e("json event_dec",jsoneventdec.toString());

                                JSONArray jsonArraytournamnet = jobject.getJSONArray("tournament_desc");

                                JSONObject jsonObjecttournamentdesc;
                                // Both arrays have one slot per tournament entry, so index k pairs
                                // a name with its game type; three entries give two arrays of
                                // length 3.
                                String[] tm_name = new String[jsonArraytournamnet.length()];
                                String[] tm_game_type = new String[jsonArraytournamnet.length()];

                                // getString throws on any missing key, including keys stored only
                                // in nhm, so one absent field such as tm_listed_venue_id aborts
                                // the whole parse.
                                for(int k=0;k<jsonArraytournamnet.length();k++){
                                    jsonObjecttournamentdesc = jsonArraytournamnet.getJSONObject(k);
                                    nhm.put("tm_name",jsonObjecttournamentdesc.getString("tm_name"));
                                    nhm.put("tevnt_id",jsonObjecttournamentdesc.getString("tevnt_id"));
                                    nhm.put("tm_main_format_name",jsonObjecttournamentdesc.getString("tm_main_format_name"));
                                    tm_name[k] = jsonObjecttournamentdesc.getString("tm_name");
                                    nhm.put("tm_id",jsonObjecttournamentdesc.getString("tm_id"));
                                    nhm.put("tm_sport_name",jsonObjecttournamentdesc.getString("tm_sport_name"));
                                    nhm.put("tm_child_format_name",jsonObjecttournamentdesc.getString("tm_child_format_name"));
                                    nhm.put("tm_age_group_n_gender",jsonObjecttournamentdesc.getString("tm_age_group_n_gender"));
                                    nhm.put("tm_listed_event_organizer_id",jsonObjecttournamentdesc.getString("tm_listed_event_organizer_id"));
                                    nhm.put("tm_listed_venue_id",jsonObjecttournamentdesc.getString("tm_listed_venue_id"));
                                    tm_game_type[k] = jsonObjecttournamentdesc.getString("tm_game_type");
                                }

                                // Arguments follow the constructor order: name, tournament names,
                                // id, start, end, registration start, registration end, withdrawal
                                // date, game types.
                                mdataset.add(new TournamentClass(event_name,tm_name,event_id,event_startdate,event_enddate,event_reg_startdate,event_reg_enddate,event_reg_withdraw,tm_game_type));

                            }
                        }
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
                // Events added before the failure remain in mdataset, but the cleared status stops
                // the banner fetch, so no list adapter is set.
                serverResponse = "";
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // doInBackground always returns a non-null string, so this comparison cannot hit null.
            if(result.equalsIgnoreCase("success")){
                // The two loads are chained. The banner request starts only after the tournament
                // request succeeds, and the list adapter is set once the banner request ends.
                new Bannerurls().execute(UriConstants.urlHead+"app_base/get_banner/tournament");
            }else{
                Log.e("Hello Dear ","Something Went Wrong");
            }

        }
    }

    /**
     * Fetches the tournament banner list into image_dataset and then shows the event list,
     * whatever the banner outcome.
     */
    class Bannerurls extends AsyncTask<String,String,String>{
        HashMap<String ,String > map;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            String serverResponse = "";
            String uri = args[0];

            try {
                JSONObject jsonbanner;
                // The parser is given the activity from the background thread; a detached fragment
                // passes null here.
                jsonbanner = new JSONObject(Image_Json_Parser.readJSONFeed(uri,getActivity()));
                Log.e("Value of Array Pictures",jsonbanner.toString());
                if(jsonbanner.length() != 0){
                    serverResponse = jsonbanner.optString("status").toString();
                    jsonbanner.optString("message").toString();
                    if(serverResponse.equalsIgnoreCase("success")) {
                        JSONObject jsonobj = jsonbanner.getJSONObject("return_data");


                        JSONArray arr = jsonobj.getJSONArray("banner");
                        Log.e("Array Image Json ",arr.toString());
                        if(arr.length() !=0) {
                            for (int i = 0; i < arr.length(); i++) {
                                // A new map per banner keeps each list entry distinct.
                                map = new HashMap<>();
                                JSONObject jobject = arr.getJSONObject(i);
                                jobject.getString("img_url");
                                jobject.getString("target");
                                map.put("img_url",jobject.getString("img_url"));
                                map.put("target",jobject.getString("target"));
                                // add(i, map) inserts at index i; starting from an empty list, i
                                // equals the size each time, so three banners land at 0, 1 and 2
                                // in feed order.
                                image_dataset.add(i,map);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // If the banner load fails, the list is still shown, without banner data.
            if(!result.equalsIgnoreCase("success")){
                Log.e("Banner ","Error");
            }
            // The adapter needs a live activity for its context; without one the list is left
            // unset and the header text is shown instead.
            if(getActivity() != null) {
                header_tourn.setVisibility(View.GONE);
                mAdapter = new Adapter_recycler_tournament(mdataset, getActivity(),image_dataset);
                mRecyclerView.setAdapter(mAdapter);
            }else{
                header_tourn.setVisibility(View.VISIBLE);
                Log.e("Reference ","Error");
            }
        }
    }

    /**
     * Adds one dot per title, with the first marked selected to match the pager's starting page 0.
     */
    public void addDots() {
        dots = new ArrayList<ImageView>();
        for (int i = 0; i < TITLES.length; i++) {
            ImageView dot = new ImageView(getActivity());
            if (i == 0) {
                dot.setImageDrawable(getResources().getDrawable(R.drawable.public_selected_circle));
            } else {
                dot.setImageDrawable(getResources().getDrawable(R.drawable.public_unselected_circle));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            dotsLayout.addView(dot, params);
            dots.add(dot);
        }
    }

    /**
     * Resets every dot and marks only the one at idx; an idx outside 0 to TITLES.length - 1 leaves
     * none selected.
     */
    public void selectDot(int idx) {
        Resources res = getResources();
        for (int i = 0; i < TITLES.length; i++) {
            int drawableId = (i == idx) ? (R.drawable.public_selected_circle) : (R.drawable.public_unselected_circle);
            Drawable drawable = res.getDrawable(drawableId);
            dots.get(i).setImageDrawable(drawable);
        }
    }

    /**
     * Each page is an ImageShow fragment receiving its banner address under the "url" argument, or
     * "0" when no banners are loaded.
     */
    public class SectionsPagerAdapter2 extends FragmentPagerAdapter {
        ArrayList<HashMap> data;

        public SectionsPagerAdapter2(FragmentManager fm,ArrayList<HashMap> data) {
            super(fm);
            this.data = data;
            Bundle args1 = new Bundle();
            Fragment fragment = new ImageShow();
            if(data.size() > 0){
                args1.putString("url",data.get(0).get("img_url").toString());
            }else{
                args1.putString("url","0");
            }

            fragment.setArguments(args1);
        }

        @Override
        public Fragment getItem(int position) {
            // A new ImageShow is built per call, taking the img_url of the banner at the same
            // position as the page.
            Bundle args1 = new Bundle();
            Fragment fragment = new ImageShow();
            if(data.size() > 0){
                args1.putString("url",data.get(position).get("img_url").toString());
            }else{
                args1.putString("url","0");
            }
            fragment.setArguments(args1);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the title array, independent of how many banners were loaded.
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the ViewPager treat every current page as gone whenever notifyDataSetChanged
            // is called.
            return POSITION_NONE;
        }

    }
}
