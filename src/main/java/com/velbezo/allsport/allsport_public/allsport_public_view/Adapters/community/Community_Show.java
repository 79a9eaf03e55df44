/*
 * Shows a list of communities fetched from the server without login, under a banner pager with dot
 * indicators, plus a search box that replaces the list. onCreateView wires the views and starts
 * LoadAllCommunity. On success that task chains Bannerurls, and Bannerurls' completion is what
 * first installs the list adapter with both the community rows and the banner data. A search
 * submit runs LoadAllCommunitySearchTYpe, which swaps mdataset's contents and rebuilds the
 * adapter. The tasks share mdataset, image_dataset, map and the static search and commnunity_id
 * fields with the UI thread, and both the pager pages and the dots number TITLES.length, not the
 * banner count.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.community;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.UriConstants;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.SimpleDivider;
import com.velbezo.allsport.allsport_public.json_parser.all_community;
import com.velbezo.allsport.allsport_public.sliderimageshow.ImageShow;
import com.velbezo.allsport.public_user.LockableViewPager;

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

public class Community_Show extends Fragment {


    View coordinatorLayoutView;
    Button error;
    /**
     * Overwritten for every row LoadAllCommunity parses, so after a load it holds the id of the
     * last row; for rows with ids 4, 9 and 12 it ends as "12". Being static, it outlives this
     * fragment instance.
     */
    public static String commnunity_id;
    /**
     * Banner entries, each a map with "img_url" and "target" strings, filled by Bannerurls. The
     * same list object goes to SectionsPagerAdapter2, which keeps the reference, and to each list
     * adapter.
     */
    ArrayList<HashMap> image_dataset;
    /**
     * Loaded from the community string array; its length fixes both the pager's page count and the
     * number of dots.
     */
    private String[] TITLES ;
    private LockableViewPager viewPager;
    private SectionsPagerAdapter2 mAdapter2;
    LinearLayout dotsLayout;
    private List<ImageView> dots;
    ProgressDialog progressDialog;
    private RecyclerView mRecyclerView;
    /**
     * Community rows keyed comm_id, comm_name, comm_about, comm_profile_url, comm_sport and
     * no_of_members. LoadAllCommunity inserts into it and the search task replaces its contents.
     */
    ArrayList<HashMap<String, String>> mdataset;
    /**
     * Scratch reference shared by all three parsing tasks; each row gets a fresh HashMap assigned
     * here before it is stored.
     */
    HashMap<String, String> map;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    SearchView edtsearch;
    /**
     * Written on the UI thread when a query is submitted, then read by the search task inside
     * doInBackground.
     */
    static String search;

    SwipeRefreshLayout activity_main_swipe_refresh_layout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.public_community_show, container, false);
        viewPager = (LockableViewPager) view.findViewById(R.id.community_image_slider);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_community_view);
        mRecyclerView.addItemDecoration(new SimpleDivider(getResources()));
        edtsearch=(SearchView)view.findViewById(R.id.edt_search_param);
        image_dataset = new ArrayList<HashMap>();
        mdataset = new ArrayList<HashMap<String, String>>();
        coordinatorLayoutView = (View) view.findViewById(R.id.snackbarPosition);
        // Tells the RecyclerView that its own size does not depend on the adapter contents.
        mRecyclerView.setHasFixedSize(true);
        TITLES = getResources().getStringArray(R.array.community);
        if (getActivity() != null) {
            // The pager adapter is built over image_dataset while it is still empty. It reads the
            // list again each time it makes a page, so banners added later reach pages created
            // afterwards.
            mAdapter2 = new SectionsPagerAdapter2(getActivity().getSupportFragmentManager(),image_dataset);
            viewPager.setAdapter(mAdapter2);
            dotsLayout = (LinearLayout) view.findViewById(R.id.community_dots_twice);
            mLayoutManager = new LinearLayoutManager(getActivity());
        } else {
            Log.e("Reference", "Error");
        }
        activity_main_swipe_refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.activity_main_swipe_refresh_layout);
        activity_main_swipe_refresh_layout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),Color.WHITE, Color.YELLOW);
        // Pulling to refresh only stops the spinner; it starts no reload.
        activity_main_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (activity_main_swipe_refresh_layout.isRefreshing()) {
                    activity_main_swipe_refresh_layout.clearAnimation();
                    activity_main_swipe_refresh_layout.setRefreshing(false);
                }
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Runs before any list adapter exists, so the list stays empty until both requests in the
        // chain finish.
        new LoadAllCommunity().execute(UriConstants.urlHead + "community/all_comm_dashboard_for_non_login");
        // Must run before the page listener can fire, because selectDot indexes the dots list that
        // this builds.
        addDots();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                selectDot(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        edtsearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Strips -, +, ., ^, : and commas, so "top-5.club" becomes "top5club".
                search=query.replaceAll("[-+.^:,]","");
                // Only a query that is exactly one space after stripping is refused. Two spaces,
                // or any other text, goes to the server.
                if(!search.equals(" ")&&!search.equals(null)) {
                    new LoadAllCommunitySearchTYpe().execute(UriConstants.urlHead + "community/all_comm_dashboard_for_non_login");
                }
                else
                {
                    Snackbar.make(coordinatorLayoutView, "Can't left blank", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
                // Returning false lets the SearchView also carry out its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Does nothing while the user types; the list changes only on submit.
                return false;
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Rebuilds the indicator row from scratch: it clears dotsLayout, then adds TITLES.length dots
     * with the first one selected, matching the pager's starting page 0.
     */
    public void addDots() {
        dots = new ArrayList<>();

        dotsLayout.removeAllViews();

        for (int i = 0; i < TITLES.length; i++) {

            ImageView dot = new ImageView(getActivity());

            if (i == 0)
                dot.setImageDrawable(getResources().getDrawable(R.drawable.public_selected_circle));
            else
                dot.setImageDrawable(getResources().getDrawable(R.drawable.public_unselected_circle));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );


            dotsLayout.addView(dot, params);
            dots.add(dot);

        }
    }

    /**
     * Redraws every dot and gives the selected drawable only to index idx; with three titles and
     * idx 2, dots 0 and 1 become unselected and dot 2 selected. Relies on addDots having filled
     * dots with TITLES.length entries.
     */
    public void selectDot(int idx) {
        Resources res = getResources();

        for (int i = 0; i < TITLES.length; i++) {

            Drawable drawable = res.getDrawable(i == idx ? R.drawable.public_selected_circle :
                    R.drawable.public_unselected_circle);
            dots.get(i).setImageDrawable(drawable);
        }
    }



    /**
     * Fetches banner entries into image_dataset and, when done, installs the community list
     * adapter. It is started only after LoadAllCommunity reports success.
     */
    class Bannerurls extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            String result = "";
            String uri = args[0];
            try {
                // readJSONFeed returns an empty string on a non-200 reply or an I/O error, which
                // makes this constructor throw; the catch then leaves result empty.
                JSONObject jsonRes = new JSONObject(readJSONFeed(uri));
                Log.e("Value of Array Pictures", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    // Expected shape is
                    // {"status":"success","return_data":{"banner":[{"img_url":..,"target":..}]}}.
                    // Any other status skips parsing but is still returned to onPostExecute.
                    result = jsonRes.optString("status").toString();
                    String result_messages = jsonRes.optString("message").toString();
                    if (result.equalsIgnoreCase("success")) {
                        JSONArray array = jsonRes.getJSONObject("return_data").getJSONArray("banner");
                        Log.e("Array Image Json ",array.toString());
                        if (array.length() != 0) {
                            for (int i = 0; i < array.length(); i++) {
                                map = new HashMap<String, String>();
                                JSONObject jobject = array.getJSONObject(i);
                                String imageid = jobject.getString("img_url");
                                String target = jobject.getString("target");
                                map.put("img_url", jobject.getString("img_url"));
                                map.put("target", jobject.getString("target"));
                                // add(i, map) appends when the list starts empty. If banners are
                                // already present, the new ones are inserted at the front in
                                // order, pushing the earlier entries back.
                                image_dataset.add(i, map);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The adapter gets both datasets. The community list appears whether or not banners
            // loaded; without banners it has no banner pager.
            if (getActivity() != null) {
                mAdapter = new Adapter_recycler_community(mdataset, getActivity(),image_dataset);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                Log.e("Reference", "Error");
            }
            // Any status other than success, including the empty result after a failure, shows
            // this snackbar even though the adapter was set above.
            if (!result.equalsIgnoreCase("success")) {
                Snackbar.make(coordinatorLayoutView, "Network error", Snackbar.LENGTH_LONG)
                        .show();
            }
        }
    }



    /**
     * Supplies one ImageShow page per title. Each page gets the matching banner's "img_url" under
     * the "url" argument, or "0" while no banners exist.
     */
    public class SectionsPagerAdapter2 extends FragmentPagerAdapter {
        ArrayList<HashMap> data;

        public SectionsPagerAdapter2(FragmentManager fm,ArrayList<HashMap> d) {
            super(fm);
            // Keeps the caller's list itself, so the size checks in getItem see banners added
            // after construction.
            data=d;
            Bundle bundle = new Bundle();
            Fragment fragment = new ImageShow();
            if(data.size()>0)
                bundle.putString( "url",data.get(0).get("img_url").toString());
            else
                bundle.putString( "url","0");
            fragment.setArguments(bundle);
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();

            Fragment fragment = new ImageShow();
            if(data.size()>0)
                bundle.putString( "url",data.get(position).get("img_url").toString());
            else
                bundle.putString( "url","0");

            fragment.setArguments(bundle);
            return fragment;

        }


        @Override
        public int getCount() {
            // The page count follows TITLES, independent of how many banners loaded.
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }




        @Override
        public int getItemPosition(Object object) {

            // Reports every page as changed, so notifyDataSetChanged on this adapter makes the
            // pager request all pages again through getItem.
            return POSITION_NONE;
        }


    }



    /**
     * Issues a blocking GET and returns the body with its line breaks removed. Any status other
     * than 200, or a protocol or I/O error, yields an empty string instead of throwing. It must
     * run off the main thread, as it does in Bannerurls.
     */
    public String readJSONFeed(String address) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(address);
        try {
            HttpResponse response = client.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                } finally {
                    inputStream.close();
                }
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Shuts the client's connections down on every path, so each call uses a fresh client.
            client.getConnectionManager().shutdown();
        }
        return stringBuilder.toString();
    }

    /**
     * Loads the full community list into mdataset and, on success, starts Bannerurls. On failure
     * no list adapter is installed and a snackbar reports a network error.
     */
    public class LoadAllCommunity extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {

            String result = "";
            String uri = args[0];
            try {
                // Same parsing as the search task, but this task appends without clearing
                // mdataset.
                JSONObject jsonRes = new JSONObject(all_community.userJSONFeed(uri));
                Log.e("Value of JSon uds", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    String result_messages = jsonRes.optString("message").toString();
                    if (result.equalsIgnoreCase("success")) {
                        // Here return_data is an array, unlike the banner reply, where it is an
                        // object.
                        JSONArray array = jsonRes.getJSONArray("return_data");

                        Log.e("Array of the JSON", array.toString());
                        if (array.length() != 0) {
                            for (int i = 0; i < array.length(); i++) {
                                map = new HashMap<String, String>();
                                JSONObject jobject = array.getJSONObject(i);
                                String community_id = jobject.getString("community_id");
                                String community_name = jobject.getString("community_name");
                                String community_type = jobject.getString("community_type");
                                String community_about = jobject.getString("community_about");
                                String sport = jobject.getString("sport");
                                String profile_img_url = jobject.getString("profile_img_url");
                                String no_of_members = jobject.getString("no_of_members");
                                String community_description = jobject.getString("community_description");
                                String user_role_id = jobject.getString("user_role_id");
                                map.put("comm_id", jobject.getString("community_id"));
                                commnunity_id = jobject.getString("community_id");
                                map.put("comm_name", jobject.getString("community_name"));
                                map.put("comm_about", jobject.getString("community_about"));
                                map.put("comm_profile_url", jobject.getString("profile_img_url"));
                                map.put("comm_sport", jobject.getString("sport"));
                                map.put("no_of_members", jobject.getString("no_of_members"));
                                // With an empty mdataset this appends in order. On a repeat run
                                // with three rows already present, the new rows take indices 0 to
                                // 2 and the old ones move behind them.
                                mdataset.add(i, map);
                                Log.e("aahahhahahaha", "" + mdataset);
                            }
                        }

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only success moves on to the banner fetch, so the list appears only after that
            // second request finishes.
            if (result.equalsIgnoreCase("success")) {
               new Bannerurls().execute(UriConstants.urlHead + "app_base/get_banner/community");
            }
            else
            {
                Snackbar.make(coordinatorLayoutView, "Network error", Snackbar.LENGTH_LONG)
                        .show();
            }
        }
    }

    /**
     * Fetches the communities that match the static search value and replaces the displayed list
     * with them.
     */
    public class LoadAllCommunitySearchTYpe extends AsyncTask<String, String, String> {

        ProgressBar progressbar;
        ArrayList<HashMap<String, String>> results = new ArrayList<HashMap<String, String>>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressbar=new ProgressBar(getActivity());
            progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {

            String result = "";
            String uri = args[0];
            try {
                // Sends the stripped query to the all_community request helper, along with the
                // same endpoint the full list uses.
                JSONObject jsonRes = new JSONObject(all_community.userJSONFeedWithSerachType(uri,search));
                Log.e("Value of JSon uds", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    String result_messages = jsonRes.optString("message").toString();
                    if (result.equalsIgnoreCase("success")) {
                        JSONArray array = jsonRes.getJSONArray("return_data");

                        Log.e("Array of the JSON", array.toString());
                        if (array.length() != 0) {
                            // Rows are collected here and copied into mdataset in onPostExecute,
                            // where any answer, even one without matches, clears the previous rows.
                            results.clear();
                            for (int i = 0; i < array.length(); i++) {
                                map = new HashMap<String, String>();
                                JSONObject jobject = array.getJSONObject(i);
                                String community_id = jobject.getString("community_id");
                                String community_name = jobject.getString("community_name");
                                String community_type = jobject.getString("community_type");
                                String community_about = jobject.getString("community_about");
                                String sport = jobject.getString("sport");
                                String profile_img_url = jobject.getString("profile_img_url");
                                String no_of_members = jobject.getString("no_of_members");
                                String community_description = jobject.getString("community_description");
                                String user_role_id = jobject.getString("user_role_id");
                                map.put("comm_id", jobject.getString("community_id"));
                                map.put("comm_name", jobject.getString("community_name"));
                                map.put("comm_about", jobject.getString("community_about"));
                                map.put("comm_sport", jobject.getString("sport"));
                                map.put("comm_profile_url", jobject.getString("profile_img_url"));
                                map.put("no_of_members", jobject.getString("no_of_members"));
                                results.add(i, map);
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty result means the request or parsing failed before a status was read; in
            // that case the displayed list is left as it was.
            if (result.length() != 0) {
                mdataset.clear();
                mdataset.addAll(results);
                mAdapter = null;
                if (getActivity() != null) {
                    // A new adapter is built over the refilled mdataset and the existing banner
                    // list, and it replaces the previous one.
                    mAdapter = new Adapter_recycler_community(mdataset, getActivity(), image_dataset);
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    progressbar.setVisibility(View.GONE);
                } else {
                    Log.e("Reference ", "Error");
                }
            } else {
                Snackbar.make(coordinatorLayoutView, "No Users Found", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        }
    }


}
