/*
 * Feeds a RecyclerView that puts a banner pager above a list of tournament cards, and opens
 * related screens and popups from them. Each card starts collapsed and fades its registration
 * panel in or out when its action bar is tapped; its next label opens a details screen. In the
 * header, the page-change listener drives selectDot over the dots that addDots built. The
 * AsyncTask classes do their HTTP and JSON parsing in doInBackground and fill shared adapter
 * state: the image_dataset, venue_dataset and eo_asste lists, the scratch map, and the tm_name,
 * rounds and brackets fields. Their onPostExecute, on the UI thread, then opens a popup, starts
 * the bracket screen or gives the pager a new adapter.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Frag_tournament_bracket;
import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.Utility.MyLinearLayoutManager;
import com.velbezo.allsport.allsport_public.Utility.SmoothViewPager;
import com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.hots.Image_Recycler_Adapter;
import com.velbezo.allsport.allsport_public.json_parser.all_community;
import com.velbezo.allsport.allsport_public.sliderimageshow.ImageShow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row 0 is a banner pager with a dot per banner, and every later row is one TournamentClass card.
 * The nested tasks fetch dashboard, venue and organizer details.
 */
public class Adapter_recycler_tournament extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Card data. Adapter position p shows mDataset index p - 1, because position 0 is taken by the
     * header.
     */
    private ArrayList<TournamentClass> mDataset;
    public Context context;
    /**
     * View type returned for position 0; TYPE_ITEM is used for every other position.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    FragmentActivity activity;
    /**
     * Set on a background thread by LaodTournamentDashboard and read by its onPostExecute to fill
     * the bracket screen's extras.
     */
    String tm_name;
    String rounds;
    String brackets;
    static String tm_id;

    Typeface typeface1;
    /**
     * Scratch map shared by the tasks; each parsed record is put in a freshly created map assigned
     * here before it is added to a list.
     */
    HashMap<String, String> map;
    /**
     * Banner maps keyed by "img_url" (Bannerurls also adds "target"). The same list feeds the
     * pager adapters, addDots and the page listener.
     */
    ArrayList<HashMap> image_dataset;
    /**
     * Organizer details for the organizer popup; EOShow keeps at most one map here, at index 0.
     */
    ArrayList<HashMap> eo_asste;
    /**
     * Venue maps with five keys, filled by VenueShow and shown by ShowVenuePopUp.
     */
    ArrayList<HashMap> venue_dataset;
    SectionsPagerAdapter2 adapter2;
    MyLinearLayoutManager mlayoutmanager;
    /**
     * Dot views in page order, rebuilt by addDots and recoloured by selectDot.
     */
    private List<ImageView> dots;
    Image_Recycler_Adapter adapter;
    private String[] TITLES;

    /**
     * Fade length in milliseconds for the registration panel, 300.
     */
    private static final Long ANIMATION_TRANSITION_TIME = 300L;

    /**
     * The font is loaded once here and applied to every card through VHItem. image_dataset ends up
     * as the caller's list object itself, so entries Bannerurls adds go into that list. adapter2
     * is only built when a non-null activity is passed; otherwise an error is logged, adapter2
     * stays null, and VHHeader hands that null to its pager.
     */
    public Adapter_recycler_tournament(ArrayList<TournamentClass> myDataset, FragmentActivity context, ArrayList<HashMap> Image_List) {
        mDataset = myDataset;
        this.activity = context;
        image_dataset = new ArrayList<HashMap>();
        eo_asste = new ArrayList<HashMap>();
        venue_dataset = new ArrayList<HashMap>();
        typeface1 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        map = new HashMap<String, String>();
        image_dataset = Image_List;
        if (activity == null) {
            Log.e("Reference ", "Error");
        } else {
            adapter2 = new SectionsPagerAdapter2(activity.getSupportFragmentManager(), Image_List);
        }
    }

    /**
     * Removes the first card whose event name equals item; a null item or no match changes
     * nothing. The notified position adds 1 for the header, so a card at list index 2 is removed
     * from adapter row 3.
     */
    public void remove(String item) {
        int position = -1;
        for (int i = 0; i < mDataset.size(); i++) {
            if (item != null && item.equals(mDataset.get(i).getEvent_name())) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position + 1);

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; see isPositionHeader.
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }


    /**
     * Maps an adapter position to its card's event name; position 1 gives mDataset index 0.
     */
    private String getItem(int position) {
        return mDataset.get(position - 1).getEvent_name();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the two constants is rejected with a RuntimeException rather than
        // returning a null holder.
        RecyclerView.ViewHolder vh = null;
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_tournament_card, parent, false);
            vh = new VHItem(v);
        } else if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_headerlayout_tournament_section, parent, false);
            vh = new VHHeader(v);
        } else {

            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return vh;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHItem) {
            // Position 1 is the first card, so the list index is one less. Each bind also cancels
            // any running fade (with its listener cleared first, so the old end callback does not
            // fire) and resets the card to collapsed with the plus icon, because a recycled holder
            // may still show a previous card's state.
            final TournamentClass mDatasetup = mDataset.get(position - 1);
            ((VHItem) holder).event_name.setText(mDatasetup.getEvent_name());

            ((VHItem) holder).tv_tournament_start_time.setText(mDatasetup.getEvent_startdate());
            ((VHItem) holder).tv_tournament_end_time.setText(mDatasetup.getEvent_enddate());
            ((VHItem) holder).tv_tmn_rsd.setText(mDatasetup.getEvent_reg_startdate());
            ((VHItem) holder).tv_tmn_red.setText(mDatasetup.getEvent_reg_enddate());
            ((VHItem) holder).tv_tmn_ldow.setText(mDatasetup.getEvent_reg_withdraw());
            Log.d("EVENTNAMEMEMEMEMEEE",mDatasetup.getEvent_name());
            // The tournament name value is wrapped into a list and then an array so that each
            // entry can be walked below.
            List<String> listVoter = Arrays.asList(mDatasetup.getTournament_name());
            String[] Voter = listVoter.toArray(new String[listVoter.size()]);
            StringBuilder s = new StringBuilder();

            // Builds s with each entry followed by two line breaks.
            for (String s1 : Voter)
                s.append(s1).append("\n"+"\n");
            // Writes each entry to standard output.
            for(int index=0;index<Voter.length;index++) {
                String value = Voter[index];
                System.out.println(value);
            }

            ((VHItem) holder).lnr_reg.animate().setListener(null).cancel();
            ((VHItem) holder).lnr_reg.setVisibility(View.GONE);
            ((VHItem) holder).img_add_plus_tour.setVisibility(View.VISIBLE);
            ((VHItem) holder).img_down.setVisibility(View.GONE);

            ((VHItem) holder).lnr_tourn_actionbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expand or collapse direction is chosen from lnr_reg's visibility. When
                    // collapsing, that visibility only changes in onAnimationEnd, after the 300 ms
                    // fade finishes.
                    if (((VHItem) holder).lnr_reg.getVisibility() == View.VISIBLE) {
                        ((VHItem) holder).img_add_plus_tour.setVisibility(View.VISIBLE);
                        ((VHItem) holder).img_down.setVisibility(View.GONE);
                        ((VHItem) holder).lnr_reg
                                .animate()
                                .setDuration(ANIMATION_TRANSITION_TIME)
                                .alpha(0.0f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The view's animator keeps its listener across animate()
                                        // calls, so it is cleared once the fade-out ends, after
                                        // the panel has become GONE.
                                        super.onAnimationEnd(animation);
                                        ((VHItem) holder).lnr_reg.setVisibility(View.GONE);
                                        ((VHItem) holder).lnr_reg.animate().setListener(null);
                                        ((VHItem) holder).txt_next.setVisibility(View.VISIBLE);

                                    }
                                });

                    } else {
                        ((VHItem) holder).img_down.setVisibility(View.VISIBLE);
                        ((VHItem) holder).img_add_plus_tour.setVisibility(View.GONE);
                        ((VHItem) holder).lnr_reg.setAlpha(0f);
                        ((VHItem) holder).lnr_reg.setVisibility(View.VISIBLE);

                        ((VHItem) holder).lnr_reg
                                .animate()
                                .setDuration(ANIMATION_TRANSITION_TIME)
                                .alpha(1.0f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // By the time the fade-in ends the panel was already made
                                        // visible before it started; this reasserts VISIBLE,
                                        // releases the listener and shows txt_next.
                                        super.onAnimationEnd(animation);
                                        ((VHItem) holder).lnr_reg.setVisibility(View.VISIBLE);
                                        ((VHItem) holder).lnr_reg.animate().setListener(null);
                                        ((VHItem) holder).txt_next.setVisibility(View.VISIBLE);


                                    }

                                });

                    }

                }
            });

            ((VHItem) holder).txt_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details screen receives the card's event id under the key "tevnt_id" and
                    // its name under "event_name".
                    Intent it = new Intent(activity, Tournament_Details_Show.class);
                    it.putExtra("tevnt_id", mDatasetup.getEvent_id());
                    it.putExtra("event_name",mDatasetup.getEvent_name());
                    activity.startActivity(it);

                }
            });

        } else if (holder instanceof VHHeader) {


            // A horizontal layout manager is built on each header bind and stored in
            // mlayoutmanager.
            mlayoutmanager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((VHHeader) holder).btnlayout.removeAllViews();

            ((VHHeader) holder).viewPager.setOffscreenPageLimit(10);
            // btnlayout was emptied just above, so rebinding the header rebuilds the dots rather
            // than appending a second set.
            addDots(((VHHeader) holder).btnlayout);

            ((VHHeader) holder).viewPager.setOnPageChangeListener(new SmoothViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Looks up the img_url of the page being scrolled and puts it as the "url"
                    // argument of an ImageShow, or "0" when there are no banners. The scroll is
                    // logged.
                    Bundle bundle = new Bundle();
                    Fragment fragment = new ImageShow();
                    if (image_dataset.size() > 0) {
                        bundle.putString("url", image_dataset.get(position).get("img_url").toString());
                    } else {
                        bundle.putString("url", "0");
                    }
                    fragment.setArguments(bundle);

                    Log.e("clicked","Scrolled");

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the dot row in step with the visible banner page.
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
        // The extra row is the header, so an empty card list still yields a count of 1, and the
        // header is shown alone.
        return this.mDataset.size() + 1;
    }

    /**
     * Replaces dots with a new list; the dot count is image_dataset's size at the time of the
     * call, so banners added later get no dots until this runs again, and zero banners give an
     * empty row.
     */
    public void addDots(LinearLayout dotsLayout) {
        dots = new ArrayList<>();

        // One dot per banner in the pager. The first dot starts selected to match page 0.
        for (int i = 0; i < image_dataset.size(); i++) {
            ImageView dot = new ImageView(activity);
            if (i == 0) {
                dot.setImageDrawable(activity.getResources().getDrawable(R.drawable.public_selected_circle));
            } else {
                dot.setImageDrawable(activity.getResources().getDrawable(R.drawable.public_unselected_circle));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            dotsLayout.addView(dot, params);
            dots.add(dot);
        }

    }

    /**
     * Marks dot idx selected and every other dot unselected. For example, idx 2 with four dots
     * selects the third. An idx outside the range leaves all dots unselected.
     */
    public void selectDot(int idx) {
        Resources res = activity.getResources();
        // addDots must have run first so that dots is filled.
        for (int i = 0; i < dots.size(); i++) {
            int drawableId = 0;
            if (i == idx)
                drawableId = R.drawable.public_selected_circle;
            else
                drawableId = R.drawable.public_unselected_circle;
            Drawable drawable = res.getDrawable(drawableId);
            dots.get(i).setImageDrawable(drawable);
        }

    }

    /**
     * Performs a blocking GET and returns the response body with its lines joined without line
     * breaks. A non-200 status or a protocol or IO error returns whatever was read, usually an
     * empty string, which makes the JSONObject constructor in Bannerurls throw.
     */
    public String readJSONFeed(String URL)throws JSONException {

        StringBuilder stringBuilder = new StringBuilder();
        // A new client is made for each call and its connection manager is shut down in the
        // finally block, so no connection is reused between calls.
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(URL);

        try {
            // HttpResponse execution through the get method
            HttpResponse response = httpClient.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Only status 200 is read; any other code is logged, with the activity's string form
            // as the log tag, and yields an empty result.
            if (statusCode == 200) {

                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                // The inner finally closes the content stream even when reading a line throws; the
                // outer catches then log the error.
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

            } else {
                Log.e(activity.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }

        return stringBuilder.toString();

    }

    /**
     * Shows a focusable popup centred over the window, with the organizer's name, contact and
     * email taken from the first map in eo_asste. The list must hold at least one map with all
     * three keys; otherwise indexing or toString fails. The throwaway LinearLayout only supplies
     * layout parameters for inflation and is not attached.
     */
    private void ShowPopUp(Activity context, ArrayList<HashMap> eo_asste) {

        final LinearLayout layout;
        final PopupWindow popup;
        View layouts;
        popup = new PopupWindow(context);
        layout = new LinearLayout(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setLayoutParams(params);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        layouts = inflater.inflate(R.layout.public_tournament_event_popup_cart, layout, false);
        popup.setContentView(layouts);
        popup.setWindowLayoutMode(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Focusable so the popup takes key input such as back.
        popup.setFocusable(true);
        popup.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // The views are filled after showAtLocation; they belong to the content view already
        // shown, so the text appears in the open popup.
        TextView tv_eo_name = (TextView) layouts.findViewById(R.id.tv_popup_event_manager_name);
        tv_eo_name.setText(eo_asste.get(0).get("eo_name").toString());


        TextView tv_conatct_num = (TextView) layouts.findViewById(R.id.tv_popup_contact_number);
        tv_conatct_num.setText(eo_asste.get(0).get("eo_contact").toString());


        TextView tv_email_name = (TextView) layouts.findViewById(R.id.tv_popup_mail_id);
        tv_email_name.setText(eo_asste.get(0).get("eo_email").toString());


        ImageView sayok = (ImageView) layouts.findViewById(R.id.img_popup_ok);

        sayok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK image is the popup's own close control.
                popup.dismiss();
            }
        });
    }

    /**
     * Same popup pattern as ShowPopUp, using the venue layout. The first map in venues must carry
     * venue_name, venue_details, venue_address, venue_email and venue_contact.
     */
    private void ShowVenuePopUp(Activity context, ArrayList<HashMap> venues) {
        final LinearLayout layout;
        final PopupWindow popup;
        View layouts;
        popup = new PopupWindow(context);
        layout = new LinearLayout(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setLayoutParams(params);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        layouts = inflater.inflate(R.layout.public_tournament_popup_venues, layout, false);
        popup.setContentView(layouts);
        popup.setWindowLayoutMode(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        popup.setFocusable(true);
        popup.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv_venue_name = (TextView) layouts.findViewById(R.id.tv_popup_venue_name);
        tv_venue_name.setText(venues.get(0).get("venue_name").toString());


        TextView tv_venue_detail = (TextView) layouts.findViewById(R.id.tv_popup_venue_details);
        tv_venue_detail.setText(venues.get(0).get("venue_details").toString());


        TextView tv_venue_address = (TextView) layouts.findViewById(R.id.tv_popup_venue_address);
        tv_venue_address.setText(venues.get(0).get("venue_address").toString());


        TextView tv_email_name = (TextView) layouts.findViewById(R.id.tv_popup_venues_mail_id);
        tv_email_name.setText(venues.get(0).get("venue_email").toString());


        TextView tv_venue_contact = (TextView) layouts.findViewById(R.id.tv_popup_venues_contact_number);
        tv_venue_contact.setText(venues.get(0).get("venue_contact").toString());


        ImageView sayok = (ImageView) layouts.findViewById(R.id.img_popup_venues_ok);

        sayok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    /**
     * Static so that LaodTournamentDashboard can call it through the class name. The parameter
     * tm_id shadows the static field of the same name. It returns the body text, or an empty
     * string on a non-200 status or an IO error.
     */
    public static String userExtraJSONFeed2(String URL,String tm_id) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();

        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(URL);
        // The request object always carries user_id "0" next to the given tm_id.
        JSONObject json = new JSONObject();
        try {
            json.put("tm_id", tm_id);
            json.put("user_id", "0");

            JSONArray postjson = new JSONArray();
            postjson.put(json);
            // The JSON object is sent as an HTTP header named "json"; no request entity is set on
            // the POST.
            httpPost.setHeader("json", json.toString());
            Log.i("USER ID tournamement",json.toString());
            // The one-element JSONArray is stored as a client parameter named "jsonpost", not
            // written into the request body.
            httpPost.getParams().setParameter("jsonpost", postjson);

            HttpResponse response = httpClient.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Only a 200 response is read; any other code is logged and leaves the result empty.
            if (statusCode == 200) {

                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
            } else {
                Log.e("Failed", "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Shuts the per-call client down whether the request succeeded or threw.
            httpClient.getConnectionManager().shutdown();
        }
        return stringBuilder.toString();
    }

    /**
     * Fetches a tournament's dashboard and, depending on its status, either opens the bracket
     * screen or explains why it can't. Pass the URL as the first execute argument. The event id
     * given to the constructor is posted as tm_id and later replaced by the id the server returns.
     */
    private class LaodTournamentDashboard extends AsyncTask<String, String, String> {
        /**
         * The dialog is built when the task object is created, so the outer activity must already
         * be set at that point.
         */
        ProgressDialog Asycdialog = new ProgressDialog(activity);
        String msg;
        String tournament_status;
        String tm_id="";
        String tournamet_type;
        String team_size;

        public LaodTournamentDashboard(String event_id) {
            tm_id=event_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // set message of the dialog
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            // show dialog
            Asycdialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            String prestatus = "";
            // status keeps the value it is declared with, so the check below passes and prestatus
            // carries the server's status text to onPostExecute.
            String status = "something";
            String uri = params[0];
            try {
                // A null or empty body makes the JSONObject constructor throw; the catch then
                // leaves prestatus empty, which onPostExecute reports as "No details available".
                JSONObject jobj = new JSONObject(Adapter_recycler_tournament.userExtraJSONFeed2(uri,tm_id));
                Log.e("Array of JSON Feed", jobj.toString());

                if (jobj.length() != 0) {
                    prestatus = jobj.optString("status").toString();
                    msg = jobj.optString("message").toString();

                    if (status.equalsIgnoreCase("something")) {


                        if (prestatus.equals("success")) {


                            // getJSONArray throws when return_data is missing or is not an array,
                            // and that jumps to the catch with prestatus already set.
                            JSONArray list_recent = jobj.getJSONArray("return_data");
                            tournament_status=jobj.optString("tournament_status");


                            if (list_recent.length() != 0) {
                                // Each element overwrites the same fields, so with two entries the
                                // second one's values are the ones passed on.
                                for (int i = 0; i < list_recent.length(); i++) {
                                    JSONObject jobject = list_recent.getJSONObject(i);
                                    Log.e("Array of the JSON", String.valueOf(list_recent.length()));

                                    // Fields missing from an entry come back from optString as
                                    // empty strings rather than throwing.
                                    tm_id = jobject.optString("tm_id");
                                    tm_name = jobject.optString("tournament_name");
                                    rounds=jobject.optString("possible_no_round");
                                    brackets=jobject.optString("bracket_size");
                                    tournamet_type=jobject.optString("tm_main_format_name");
                                    team_size=jobject.optString("max_no_of_team");

                                }
                            }
                        }

                    } else {
                        prestatus = "warning";


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            return prestatus;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Only "success" can lead to the bracket screen. The saved and published states toast
            // that no draw exists yet; any other tournament_status starts the bracket screen.
            if (s.equalsIgnoreCase("success")) {
                if(tournament_status.equalsIgnoreCase("tournament_save") || tournament_status.equalsIgnoreCase("tournament_publish")){
                    Toast.makeText(activity, "Draw not yet created", Toast.LENGTH_LONG).show();
                }else{
                    Intent intent=new Intent(activity,Frag_tournament_bracket.class);
                    Log.e("TOURNAMEWNT_CREAt","TOURNAMWNT");
                    intent.putExtra("tm_id",tm_id);
                    intent.putExtra("tm_name",tm_name);
                    intent.putExtra("rounds",rounds);
                    intent.putExtra("brackets",brackets);
                    intent.putExtra("tournamet_type",tournamet_type);
                    intent.putExtra("team_size",team_size);
                    // The bracket screen is given user id "0", the same value the dashboard
                    // request posted.
                    intent.putExtra("user_id","0");
                    activity.startActivity(intent);

                }



            }
            // The dialog is dismissed after the success handling; the checks below cover an empty
            // result, from a failed request or parse, and the server's "warning" or "error"
            // message.
            Asycdialog.dismiss();

            if (s.isEmpty()) {
                Toast.makeText(activity, "No details available", Toast.LENGTH_LONG).show();
            }

            if (s.equalsIgnoreCase("warning")) {
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();

            }
            if (s.equalsIgnoreCase("error")) {
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Holds the header's pager and dot row. The pager receives adapter2 once, when the holder is
     * created, so a later change to the adapter2 field does not reach an existing header.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        SmoothViewPager viewPager;
        LinearLayout btnlayout;

        public VHHeader(View itemView) {
            super(itemView);
            btnlayout = (LinearLayout) itemView.findViewById(R.id.tournament_dots_twice_part_header_hot);
            viewPager = (SmoothViewPager) itemView.findViewById(R.id.recycle_view_slider_tournament_part_header);
            viewPager.setAdapter(adapter2);
        }
    }

    /**
     * Looks up the card's views once per holder and applies the Roboto font to the name, date and
     * next-label views.
     */
    class VHItem extends RecyclerView.ViewHolder {

        TextView event_name, tournament_sports_detail, tournament_gender, tournament_date, txt_next;
        TextView tv_tournament_start_time,tv_tournament_end_time, tv_tmn_rsd, tv_tmn_red, tv_tmn_ldow;
        RelativeLayout lnr_tourn_actionbar;
        LinearLayout lnr_match_schedule;
        LinearLayout linear_layout_dist;
        LinearLayout lnr_match_sch_date,lnr_match_withdraw,tournament_addition,lnr_withdraw,lnr_show_tornamentdetails;
        Button btn_tmn_toogle_more,btn_tmn_toogle_less;
        LinearLayout lnr_reg;
        ImageView img_add_plus_tour,img_down,tu_img_add_plus,tu_img_add_plus_1,imgdetails,imgeo,imgvenues;
        TextView txt_before;

        public VHItem(View itemView) {
            super(itemView);
            lnr_reg = (LinearLayout) itemView.findViewById(R.id.lnr_reg);
            lnr_tourn_actionbar = (RelativeLayout) itemView.findViewById(R.id.lnr_tourn_actionbar);
            lnr_match_schedule = (LinearLayout) itemView.findViewById(R.id.lnr_match_schedule);
            tv_tmn_rsd = (TextView) itemView.findViewById(R.id.tv_tmn_rsd);

            txt_next = (TextView) itemView.findViewById(R.id.txt_next);
            txt_next.setTypeface(typeface1);

            tv_tournament_start_time=(TextView) itemView.findViewById(R.id.tv_tournament_start_time);
            tv_tournament_end_time=(TextView) itemView.findViewById(R.id.tv_tournament_end_time);
            tv_tournament_start_time.setTypeface(typeface1);
            tv_tournament_end_time.setTypeface(typeface1);
            tv_tmn_rsd.setTypeface(typeface1);
            tv_tmn_red = (TextView) itemView.findViewById(R.id.tv_tmn_red);
            tv_tmn_red.setTypeface(typeface1);

            tv_tmn_ldow = (TextView) itemView.findViewById(R.id.tv_tmn_ldow);
            tv_tmn_ldow.setTypeface(typeface1);
            linear_layout_dist=(LinearLayout) itemView.findViewById(R.id.linear_layout_dist);
            event_name = (TextView) itemView.findViewById(R.id.tv_tournament_card_event_name);
            event_name.setTypeface(typeface1);

            tournament_sports_detail = (TextView) itemView.findViewById(R.id.tv_tournament_sports_name);
            img_add_plus_tour=(ImageView) itemView.findViewById(R.id.img_add_plus_tour);
            img_down=(ImageView) itemView.findViewById(R.id.img_down);

        }


    }

    /**
     * Supplies one ImageShow page per banner map, passing the banner's img_url as the "url"
     * argument. data is the list object it was given, so entries added to that list later show up
     * once the count is read again.
     */
    public class SectionsPagerAdapter2 extends FragmentPagerAdapter {

        ArrayList<HashMap> data;

        public SectionsPagerAdapter2(FragmentManager fm, ArrayList<HashMap> data) {
            super(fm);
            this.data = data;
            Bundle bundle = new Bundle();
            Fragment fragment = new ImageShow();

            if (data.size() > 0) {
                bundle.putString("url", data.get(0).get("img_url").toString());
            } else {
                bundle.putString("url", "0");
            }
            fragment.setArguments(bundle);

        }

        /**
         * A new fragment is created on every call. The "0" url covers an empty list, although with
         * zero items getCount reports no pages to request.
         */
        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            Fragment fragment = new ImageShow();
            if (data.size() > 0) {
                bundle.putString("url", data.get(position).get("img_url").toString());
            } else {
                bundle.putString("url", "0");
            }
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are intentionally never destroyed
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title of a page is its banner URL.
            return data.get(position).get("img_url").toString();
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager that every page may have changed, so
            // notifyDataSetChanged makes it request the pages again.
            return POSITION_NONE;
        }

    }

    /**
     * Loads the venue list for a tournament and opens the venue popup. Pass the URL as the first
     * execute argument; the constructor supplies the event id and the venue list passed to
     * all_community.ReadVenuesValues.
     */
    class VenueShow extends AsyncTask<String, String, String> {
        String msg = "";
        Activity activity;

        String tm_venue_list;
        String tm_id;

        /**
         * This task's activity field shadows the adapter's activity and is the one the popup is
         * shown over.
         */
        public VenueShow(FragmentActivity activity, String event_id, String event_organizer_venue) {
            super();
            this.activity = activity;
            this.tm_venue_list = event_organizer_venue;
            this.tm_id=event_id;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args)
        {
            String result = "";
            String uri = args[0];
            try
            {
                // Runs on the background thread; an empty or non-JSON reply throws and the result
                // stays an empty string.
                JSONObject jsonRes = new JSONObject(all_community.ReadVenuesValues(uri, tm_id, tm_venue_list));
                Log.e("Value of Array Pictures", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    // Only a "success" status fills venue_dataset; any other status leaves it as
                    // it was.
                    if (result.equalsIgnoreCase("success")) {

                        JSONArray jobject = jsonRes.getJSONArray("return_data");

                        if (jobject.length() > 0) {
                            map = new HashMap<String, String>();

                            for (int i = 0; i < jobject.length(); i++) {
                                map = new HashMap<String, String>();
                                // Each return_data entry must hold a venue_details object with all
                                // five string keys; a missing key throws and stops the loop,
                                // keeping the entries already added.
                                JSONObject jobj = jobject.getJSONObject(i).getJSONObject("venue_details");
                                map.put("venue_name", jobj.getString("venue_name"));
                                map.put("venue_details", jobj.getString("venue_details"));
                                map.put("venue_address", jobj.getString("venue_address"));
                                map.put("venue_email", jobj.getString("venue_email"));
                                map.put("venue_contact", jobj.getString("venue_contact"));
                                // venue_dataset is not cleared first, so each entry is inserted at
                                // index i ahead of older ones. A later run that returns one venue
                                // puts it at index 0, which is the one the popup shows.
                                venue_dataset.add(i, map);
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
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The popup is opened whatever the status was, provided venue_dataset holds at least
            // one entry. ShowVenuePopUp needs that entry to have all five venue keys.
            if (!venue_dataset.isEmpty()) {
                ShowVenuePopUp(activity, venue_dataset);
            }
        }
    }

    /**
     * Loads the event organizer's name, contact and email and shows them in a popup. Pass the URL
     * as the first execute argument; the constructor supplies the organizer id and tournament id
     * given to all_community.ReadEoValues.
     */
    class EOShow extends AsyncTask<String, String, String> {
        String msg = "";
        Activity activity;
        String tm_eo_id;

        String tm_id;

        public EOShow(FragmentActivity activity, String listed_evnt_orgnizer_id, String tm_id) {
            super();
            this.activity = activity;
            tm_eo_id=listed_evnt_orgnizer_id;
            this.tm_id=tm_id;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            String result = "";
            String uri = args[0];
            try
            {
                // An empty or non-JSON reply throws here, so result stays empty and eo_asste is
                // not cleared.
                JSONObject jsonRes = new JSONObject(all_community.ReadEoValues(uri, tm_eo_id, tm_id));
                Log.e("Value of Array Pictures", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    if (result.equalsIgnoreCase("success")) {

                        // Unlike the venue reply, return_data here must be a single JSON object.
                        JSONObject jobject = jsonRes.getJSONObject("return_data");
                        // The list is only cleared on a successful reply; a failed run keeps any
                        // map from an earlier run, and onPostExecute then shows that map.
                        eo_asste.clear();

                        map = new HashMap<String, String>();
                        map.put("eo_name", jobject.getString("eo_name"));
                        map.put("eo_contact", jobject.getString("eo_contact"));
                        map.put("eo_email", jobject.getString("eo_email"));
                        // A missing eo_name, eo_contact or eo_email key throws before this line,
                        // leaving eo_asste empty after the clear above.
                        eo_asste.add(0, map);


                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The popup opens whenever a map is present, whatever status this run returned.
            if (!eo_asste.isEmpty()) {
                ShowPopUp(activity, eo_asste);
            }
        }
    }

    /**
     * Fetches banner URLs with readJSONFeed and gives the given pager a new adapter over
     * image_dataset. Pass the URL as the first execute argument.
     */
    class Bannerurls extends AsyncTask<String, String, String> {

        SmoothViewPager mviewPager;

        /**
         * The pager passed in is the one that receives the rebuilt adapter in onPostExecute.
         */
        public Bannerurls(SmoothViewPager viewPager)
        {
            super();
            this.mviewPager = viewPager;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {

            String result = "";
            String uri = args[0];
            try
            {
                // An empty body from readJSONFeed makes this constructor throw; the catch leaves
                // result empty and no banners are added.
                JSONObject jsonRes = new JSONObject(readJSONFeed(uri));
                Log.e("Value of Array Pictures", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    String msg = jsonRes.optString("message").toString();
                    if (result.equalsIgnoreCase("success")) {

                        // Banners are read from return_data.banner; a missing object or array
                        // throws and is caught below.
                        JSONArray jarray = jsonRes.getJSONObject("return_data").getJSONArray("banner");
                        Log.e("Array Image Json ", jarray.toString());
                        if (jarray.length() != 0) {
                            for (int i = 0; i < jarray.length(); i++)
                            {

                                // Each banner gets its own fresh map, assigned through the shared
                                // map field.
                                map = new HashMap<String, String>();

                                JSONObject jobject = jarray.getJSONObject(i);
                                String url = jobject.getString("img_url");
                                String target = jobject.getString("target");
                                map.put("img_url", jobject.getString("img_url"));
                                map.put("target", jobject.getString("target"));
                                // image_dataset is not cleared, so the banners are inserted at the
                                // front ahead of existing entries, starting at index 0.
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
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The local adapter2 shadows the field, so the field keeps the adapter built in the
            // outer constructor. This adapter uses the outer activity's fragment manager.
            Adapter_recycler_tournament.SectionsPagerAdapter2 adapter2 = new Adapter_recycler_tournament.SectionsPagerAdapter2(activity.getSupportFragmentManager(), image_dataset);
            adapter2.notifyDataSetChanged();
            // Setting the new adapter makes the pager read getCount and its pages from the updated
            // list; the dots are not rebuilt here.
            mviewPager.setAdapter(adapter2);
        }
    }

}
