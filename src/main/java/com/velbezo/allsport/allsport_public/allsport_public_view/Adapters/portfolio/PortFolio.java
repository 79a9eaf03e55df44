/*
 * Loads the player's portfolio entries from the server and shows them as expandable cards.
 * onCreateView sets up the RecyclerView, loads the shared font, clears tab_item and starts
 * PortFolioData. In the background, that task calls tabDataJSON, which posts to Welcome.urlHead +
 * "portfolio/get_portfolio_list" and returns the raw body, then turns each "return_data" element
 * into a PortFolioClass appended to tab_item. Back on the main thread, a "success" result attaches
 * a DataAdapters over that same list. The adapter binds the title, the text and a Glide image,
 * opens the image or the link on tap, and fades the description in and out.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.portfolio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest.DialogViewImage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment shows the player's portfolio items with title, text, image and link
 */
public class PortFolio extends Fragment {
    RecyclerView recyclerView;
    Bundle bundle = new Bundle();
    /**
     * Duration in milliseconds of the description fade in both directions.
     */
    private static final Long ANIMATION_TRANSITION_TIME = 300L;
    ArrayList<PortFolioClass> androidVersion;
    DataAdapters dataAdapter;
    public Context context;
    /**
     * Filled by the background task and handed by reference to the adapter, which is created only
     * after the task ends, so the two never use it at the same time.
     */
    public ArrayList<PortFolioClass> tab_item = new ArrayList<PortFolioClass>();
    /**
     * Scratch fields overwritten for each JSON element. Each PortFolioClass keeps the references
     * current at its creation, so later overwrites do not change it.
     */
    String text, portfolio_id, title, url, image;
    Typeface typeface3;
    TextView load_tab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_port_folio, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.card_recycler_view_portfolio);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        load_tab = (TextView) view.findViewById(R.id.load_tab);
        // Loaded before the task starts. View holders exist only after onPostExecute sets the
        // adapter, so typeface3 is already set when they read it.
        typeface3 = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");
        // Each new view starts another load. tab_item is cleared first so results are not
        // appended to those of an earlier load.
        tab_item.clear();
        new PortFolioData().execute();

        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** For portfolio trend tab json */
    public String tabDataJSON() throws JSONException {
        // Stays empty when the status is not 200 or an IOException occurs, so the caller receives
        // "" and its JSONObject parse throws.
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "portfolio/get_portfolio_list");
        // The request carries an empty JSON object: it is sent as "{}" in the "json" header and
        // wrapped in a one-element array under the "jsonpost" parameter, which HttpClient keeps in
        // the request's HttpParams rather than in a body.
        JSONObject json = new JSONObject();
        try {
            Log.e("jsonLength", json.toString());
            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            // Blocks until the server answers, so this method must run off the main thread, as it
            // does from doInBackground.
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                // readLine drops line breaks, which does not affect the JSON. The reader uses the
                // platform default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and after every caught failure, releasing the client's connections.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    /** For portfolio trend tab AsyncTask */
    public class PortFolioData extends AsyncTask<Void, Void, String> {

        /**
         * result stays null unless the "result" key is read, and onPostExecute treats null as no
         * data.
         */
        String result, msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The loading label is shown before the request starts. onPostExecute hides it once
            // the load ends.
            load_tab.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... arg0) {

            try {
                // An empty body from tabDataJSON makes this constructor throw, and the catch below
                // then leaves result null.
                JSONObject jsonRes = new JSONObject(tabDataJSON());

                Log.d("DEVUSER", "" + jsonRes.toString());


                // A "{}" reply skips all parsing, so result stays null.
                if (jsonRes.length() != 0) {

                    result = jsonRes.getString("result");

                    // If "message" is missing this throws after result is already set. With
                    // "success" the task then returns success with whatever tab_item holds,
                    // possibly nothing.
                    String msg = jsonRes.getString("message");

                    if (result.equals("success")) {

                        // optJSONArray returns null for a missing or non-array value, and the loop
                        // condition then runs zero times.
                        JSONArray jsonLegendArray = jsonRes.optJSONArray("return_data");

                        for (int j = 0; jsonLegendArray != null && j < jsonLegendArray.length(); j++) {

                            JSONObject jobjectSport = jsonLegendArray.getJSONObject(j);


                            // getString throws on any missing key and ends the loop, but items
                            // added before stay. For example, five elements where the third lacks
                            // "image" leave two items while result is still "success", so those
                            // two are shown.
                            portfolio_id = jobjectSport.getString("portfolio_id");
                            title = jobjectSport.getString("title");
                            text = jobjectSport.getString("text");
                            image = jobjectSport.getString("image");
                            url = jobjectSport.getString("portfolio_url");
                            Log.e("IDDDD", portfolio_id);
                            Log.e("IMAGEEEE", image);
                            PortFolioClass classs = new PortFolioClass(portfolio_id, title, text, image, url);

                            tab_item.add(classs);


                        }
                    }

                    // Only logs the message; onPostExecute then shows its no-data toast.
                    if (result.equals("error")) {
                        Log.e("length of array", msg);


                    }


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return result;


        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The fragment may have been detached while the request ran. Without this check the
            // Toast and the adapter would get a null Context.
            if (getActivity() == null) {
                return;
            }


            // Constant-first equals handles a null result. Any other value hides the loading
            // label, shows a message and sets no adapter.
            if ("success".equals(result)) {
                // The adapter wraps tab_item itself, not a copy.
                dataAdapter = new DataAdapters(getActivity(), tab_item);
                recyclerView.setAdapter(dataAdapter);
                load_tab.setVisibility(View.GONE);

            } else {
                Toast.makeText(getActivity(), "No Data Found !!", Toast.LENGTH_SHORT).show();
                load_tab.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Adapter showing the portfolio items
     */
    public class DataAdapters extends RecyclerView.Adapter<DataAdapters.ViewHolder> {

        private ArrayList<PortFolioClass> portfolioItems;
        private Context context;

        /**
         * A non-static inner class, so it can read the fragment's typeface3. Views are looked up
         * once per holder and reused on every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);

                tv_android = (TextView) view.findViewById(R.id.tv_android_portfolio);

                tv_android.setTypeface(typeface3);

                txt_show_portfolio = (TextView) view.findViewById(R.id.txt_show_portfolio);
                txt_show_portfolio.setTypeface(typeface3);

                tv_portfolio_txt = (TextView) view.findViewById(R.id.tv_portfolio_txt);
                tv_portfolio_txt.setTypeface(typeface3);
                img_add_plus = (ImageView) view.findViewById(R.id.img_add_plus);
                img_android1 = (ImageView) view.findViewById(R.id.img_android_portfolio);

                lnr_portfolio_item = (LinearLayout) view.findViewById(R.id.lnr_portfolio_item);
                lnr_portfolio_descript = (LinearLayout) view.findViewById(R.id.lnr_portfolio_descript);

            }

            private TextView tv_android;
            private ImageView img_android1;
            private TextView txt_show_portfolio;
            private TextView tv_portfolio_txt;

            LinearLayout lnr_portfolio_item, lnr_portfolio_descript;
            ImageView img_add_plus;
        }


        public DataAdapters(Context context, ArrayList<PortFolioClass> portfolioItems) {
            this.portfolioItems = portfolioItems;
            this.context = context;
        }

        @Override
        public DataAdapters.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            //Inflate the layout, initialize the View Holder
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.portfolio_layout, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

            viewHolder.tv_android.setText(portfolioItems.get(i).getPortfolio_title());
            viewHolder.tv_portfolio_txt.setText(portfolioItems.get(i).getPortfolio_text());


            // A half-size thumbnail is shown first and the full image then cross-fades in.
            // DiskCacheStrategy.ALL caches both the source and the resized result.
            Glide.with(context)
                    .load(portfolioItems.get(i).getPortfolio_image_url())
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.img_android1);

            viewHolder.img_android1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent it = new Intent(getActivity(), DialogViewImage.class);
                    // i is the position at bind time. Each rebind replaces the listener, so it
                    // matches the row as long as the list is unchanged.
                    it.putExtra("image", portfolioItems.get(i).getPortfolio_image_url());
                    startActivity(it);


                }
            });

            viewHolder.txt_show_portfolio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Hands the stored link to whatever app handles ACTION_VIEW. If none exists
                    // the exception is only printed and the user sees nothing.
                    Uri uri = Uri.parse(portfolioItems.get(i).getPortfolio_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });


            // Toggles the description: VISIBLE fades out and then goes GONE, and GONE is faded in.
            // An INVISIBLE description matches neither branch, so the tap does nothing.
            viewHolder.lnr_portfolio_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if (viewHolder.lnr_portfolio_descript.getVisibility() == View.VISIBLE) {
                        viewHolder.img_add_plus.setImageResource(R.drawable.plus);
                        viewHolder.lnr_portfolio_descript.animate()
                                .setDuration(ANIMATION_TRANSITION_TIME)
                                .alpha(0.0f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // Setting GONE at the end lets the card shrink, which the
                                        // alpha fade alone would not do.
                                        viewHolder.lnr_portfolio_descript.setVisibility(View.GONE);
                                        // The view's animator keeps its listener for later
                                        // animations, so it is cleared here to stop this callback
                                        // firing again on the next fade.
                                        viewHolder.lnr_portfolio_descript.animate().setListener(null);
                                    }
                                });
                    } else if (viewHolder.lnr_portfolio_descript.getVisibility() == View.GONE) {

                        // fade the description in
                        viewHolder.lnr_portfolio_descript.setAlpha(0.0f);
                        viewHolder.lnr_portfolio_descript.setVisibility(View.VISIBLE);
                        viewHolder.lnr_portfolio_descript.animate()
                                .setDuration(ANIMATION_TRANSITION_TIME)
                                .alpha(1.0f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        viewHolder.lnr_portfolio_descript.setVisibility(View.VISIBLE);
                                        viewHolder.lnr_portfolio_descript.animate().setListener(null);
                                    }
                                });

                        // The icon changes at once while the fade is still running.
                        viewHolder.img_add_plus.setImageResource(R.drawable.substract);


                    }


                }
            });

        }

        @Override
        public int getItemCount() {
            return portfolioItems.size();
        }


    }
}
