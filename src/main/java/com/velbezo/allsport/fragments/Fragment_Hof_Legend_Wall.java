/*
 * Shows a scrolling wall of hall-of-fame legend entries and, on request, a profile dialog for the
 * person named in an entry. onCreateView starts LegendData, which posts the current user's server
 * id through legendDataJSON, parses the returned array into the shared legend_item list and gives
 * that list to a new LegendWallAdapter. Tapping a name in a row copies that row's user id into the
 * fragment field hof_user_id. LoadUserData then fetches the profile through getUserJSONFeed, which
 * reads that field, and builds an AlertDialog from the collected values. Tapping any of a row's
 * three images opens ViewImage_HofLegend with that image's URL.
 */
package com.velbezo.allsport.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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

import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.Model_Legend_Wall_Item;
import com.velbezo.allsport.sub.ViewImage_HofLegend;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the list, views and typefaces that the adapter, its holders and both background tasks read
 * and write; both tasks do their network work and parsing off the main thread and touch views only
 * in onPostExecute.
 */
public class Fragment_Hof_Legend_Wall extends Fragment {


    public RecyclerView recyclecycle_view;
    TextView text_no_legend,tv_legend_awardTitle;
    /**
     * Filled by LegendData.doInBackground and handed by reference to the adapter, so the adapter
     * shows whatever this list holds when it binds.
     */
    public List<Model_Legend_Wall_Item> legend_item = new ArrayList<>();
    LegendWallAdapter legendWallAdapter;
    private LegendData legendData;
    /**
     * Holds the return_data array of the last legends reply, or null when that key is missing or
     * is not an array, because optJSONArray is used to read it.
     */
    public JSONArray jsonLegendArray;
/**
 * Scratch values for the entry being parsed in doInBackground. hof_user_id is also set by a name
 * tap and read by getUserJSONFeed, so it carries the id of the last tapped row into the profile
 * request.
 */
String txt_hof_title,tv_legend_year_legend,txt_legend_sport_legend,image_1,image_2,image_3,tv_legend_name_legend,tv_legend_description_legend,tv_legend_status_legend,hof_user_id;

    public Context context;
    private View view;

    /**
     * Replaced with a new instance each time a profile dialog is built in
     * LoadUserData.onPostExecute.
     */
    Support_AsyncImageDrawable asyncDrawable;

    Typeface typeface;
    /**
     * MyHolder applies typeface1 to value text and typeface2 to label text, so both must be loaded
     * before the first holder is made; onCreateView loads them before it starts the task that
     * later sets the adapter.
     */
    Typeface typeface1,typeface2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_legends_wall, container, false);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Nunito-Regular.ttf");
        typeface1 = Typeface.createFromAsset(getContext().getAssets(), "Oxygen-Regular.ttf");
        typeface2 = Typeface.createFromAsset(getContext().getAssets(), "Nunito-Regular.ttf");

        recyclecycle_view = (RecyclerView) view.findViewById(R.id.recyclecycle_view);
        text_no_legend = (TextView) view.findViewById(R.id.text_no_legend);
        tv_legend_awardTitle = (TextView) view.findViewById(R.id.tv_legend_awardTitle);



        // The list's own size does not depend on its items, so RecyclerView can skip measuring
        // itself again when the adapter content changes.
        recyclecycle_view.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclecycle_view.setLayoutManager(mLayoutManager);
        // A new task runs each time the view is created, so coming back to this fragment reloads
        // the wall. The task builds its progress dialog from getActivity() in its constructor, so
        // the fragment must be attached at this point.
        legendData = new LegendData();
        legendData.execute();

        return view;



    }

    @Override
    public void onDestroyView() {
        // Dismisses a loading dialog that is still showing when the view is torn down, so it does
        // not stay attached to a window after the fragment's view is gone.
        if (legendData != null && legendData.Asycdialog.isShowing()) {
            legendData.Asycdialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Binds each Model_Legend_Wall_Item to one legend_wall_item row. It keeps the list it is given
     * rather than a copy and reads that list on every bind.
     */
    public class LegendWallAdapter extends RecyclerView.Adapter<LegendWallAdapter.MyHolder> {
        private List<Model_Legend_Wall_Item> legend_walls;
        private Context context;

        /**
         * The context passed in is overwritten by each holder's constructor with the row view's
         * context. A holder is always built before it is bound, so Picasso in onBindViewHolder
         * gets a context even if null is passed here.
         */
        public LegendWallAdapter(List<Model_Legend_Wall_Item> legend_walls, Context context) {
            this.legend_walls = legend_walls;
            this.context = context;

        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.legend_wall_item, parent, false);
            MyHolder vh = new MyHolder(itemView);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            final Model_Legend_Wall_Item legend_wall_item = legend_walls.get(position);
            holder.txt_hof_title.setText(legend_wall_item.getHof_title());
            holder.tv_legend_year_legend.setText(legend_wall_item.getTv_legend_year_legend());
            holder.txt_legend_sport_legend.setText(legend_wall_item.getTxt_legend_sport_legend());
            holder.tv_legend_name_legend.setText(legend_wall_item.getTv_legend_name_legend());
            holder.tv_legend_description_legend.setText(legend_wall_item.getTv_legend_description_legend());
            holder.tv_legend_status_legend.setText(legend_wall_item.getTv_legend_status_legend());

            // An empty path is turned into null because Picasso throws on an empty string path,
            // while a null path loads no image into the view. Each image is scaled to 120 by 120
            // pixels.
            Picasso.with(context).load(legend_walls.get(position).getLegnd_profile_image_1_legend().isEmpty() ? null : legend_walls.get(position).getLegnd_profile_image_1_legend())
                    .resize(120,120)
                    .into(holder.legnd_profile_image_1_legend);
            Picasso.with(context).load(legend_walls.get(position).getLegnd_profile_image_2_legend().isEmpty() ? null : legend_walls.get(position).getLegnd_profile_image_2_legend())
                    .resize(120,120)
                    .into(holder.legnd_profile_image_2_legend);
            Picasso.with(context).load(legend_walls.get(position).getLegnd_profile_image_3_legend().isEmpty() ? null : legend_walls.get(position).getLegnd_profile_image_3_legend())
                    .resize(120,120)
                    .into(holder.legnd_profile_image_3_legend);

            // A tap stores the row's user id in the shared fragment field before it starts
            // LoadUserData, because getUserJSONFeed reads the id from that field and not from its
            // argument.
            holder.tv_legend_name_legend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hof_user_id = legend_wall_item.getHof_user_id();
                    Log.d("Hof_user_id",hof_user_id);
                    // Each tap starts a new task with its own dialog; the URL is the base from
                    // Welcome.urlHead followed by the user info path.
                    new LoadUserData().execute(Welcome.urlHead+"ajax/get/user_info");

                }
            });

            holder.legnd_profile_image_1_legend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The three image listeners differ only in which image URL they put in the url
                    // extra; an empty path is passed through unchanged.
                    Intent i = new Intent(getActivity(), ViewImage_HofLegend.class);
                    i.putExtra("url", legend_walls.get(position).getLegnd_profile_image_1_legend());
                    startActivity(i);

                }
            });

            holder.legnd_profile_image_2_legend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent i = new Intent(getActivity(), ViewImage_HofLegend.class);
                    i.putExtra("url", legend_walls.get(position).getLegnd_profile_image_2_legend());
                    startActivity(i);

                }
            });

            holder.legnd_profile_image_3_legend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(getActivity(), ViewImage_HofLegend.class);
                    i.putExtra("url", legend_walls.get(position).getLegnd_profile_image_3_legend());
                    startActivity(i);

                }
            });
        }

        @Override
        public int getItemCount() {
            return legend_walls.size();
        }


        /**
         * Looks up every row view once and sets its typeface, so binding only has to set text,
         * images and listeners.
         */
        public class MyHolder extends RecyclerView.ViewHolder {

            private ImageView legnd_profile_image_1_legend,
                    legnd_profile_image_2_legend,
                    legnd_profile_image_3_legend;

            private TextView txt_hof_title,
                    tv_legend_nme_legend,
                    txt_legend_sport_legend,
                    tv_legend_year_legend,
                    tv_legend_name_legend,
                    tv_legend_description_legend,
                    tv_legend_sttus_legend,
                    tv_legend_status_legend;


            private LinearLayout text_lay, images_layout;

            public MyHolder(View view) {
                super(view);

                // Writes the enclosing adapter's context field, not the fragment's, so the adapter
                // loads images with the row view's context.
                context = view.getContext();

                // The fragment layout also has a view with this id, but the lookup here searches
                // only inside the row view, so it finds the row's own title.
                txt_hof_title = (TextView) view.findViewById(R.id.tv_legend_awardTitle);
                txt_hof_title.setTypeface(typeface2);
                tv_legend_year_legend = (TextView) view.findViewById(R.id.tv_legend_year_legend);
                tv_legend_year_legend.setTypeface(typeface1);
                txt_legend_sport_legend= (TextView) view.findViewById(R.id.txt_legend_sport_legend);
                txt_legend_sport_legend.setTypeface(typeface1);
                // The nme and sttus label views are styled here, but onBindViewHolder never sets
                // their text, so they keep whatever text the layout gives them.
                tv_legend_nme_legend= (TextView) view.findViewById(R.id.tv_legend_nme_legend);
                tv_legend_nme_legend.setTypeface(typeface2);
                tv_legend_name_legend= (TextView) view.findViewById(R.id.tv_legend_name_legend) ;
                tv_legend_name_legend.setTypeface(typeface1);
                tv_legend_description_legend= (TextView) view.findViewById(R.id.tv_legend_description_legend) ;
                tv_legend_description_legend.setTypeface(typeface1);
                tv_legend_sttus_legend = (TextView) view.findViewById(R.id.tv_legend_sttus_legend);
                tv_legend_sttus_legend.setTypeface(typeface2);
                tv_legend_status_legend = (TextView)view.findViewById(R.id.tv_legend_status_legend);
                tv_legend_status_legend.setTypeface(typeface1);

                legnd_profile_image_1_legend = (ImageView) view.findViewById(R.id.legnd_profile_image_1_legend);
                legnd_profile_image_2_legend = (ImageView) view.findViewById(R.id.legnd_profile_image_2_legend);
                legnd_profile_image_3_legend = (ImageView) view.findViewById(R.id.legnd_profile_image_3_legend);

                         }


        }


    }

    /**
     * Loads the legend list. onPreExecute shows a dialog that cannot be cancelled and clears the
     * list on the main thread, doInBackground fetches and parses, and onPostExecute passes the
     * outcome to the views. The string it returns is the reply's status, or an empty string after
     * any parse failure.
     */
    public class LegendData extends AsyncTask<Void, Void, String> {
        String msg = "";
        /**
         * Built when the task object is constructed on the main thread, so it already exists when
         * onPreExecute shows it and when onDestroyView checks it.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Please Wait !!!...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
            legend_item.clear();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String result = "";
            try {
                // legendDataJSON returns an empty string on a non-200 reply or an I/O failure. new
                // JSONObject("") then throws, the catch sets result to empty, and onPostExecute
                // only dismisses the dialog.
                JSONObject jsonRes = new JSONObject(legendDataJSON());
                Log.d("DEVLOG", "" + jsonRes.toString());

                // An empty object {} skips all parsing, so an empty result is returned.
                if (jsonRes.length() != 0) {
                    // result is stored before msg and the array are read. If a later read throws,
                    // the catch clears it, so a partly filled list is not shown.
                    result = jsonRes.getString("status");
                    // This local shadows the task's msg field and is used only to log the message
                    // when the status is error.
                    String msg = jsonRes.getString("msg");
                    if (result.equals("success")) {
                        // A missing or non-array return_data gives null, which the loop condition
                        // treats as zero entries. A success reply with no data therefore sets an
                        // adapter over an empty list.
                        jsonLegendArray = jsonRes.optJSONArray("return_data");
                        // getString throws on the first entry missing any of these keys. That
                        // stops the loop, and the catch clears result.
                        for (int j = 0; jsonLegendArray != null && j < jsonLegendArray.length(); j++) {
                            JSONObject jobjectSport = jsonLegendArray.getJSONObject(j);
                            txt_hof_title = jobjectSport.getString("hof_title");
                            tv_legend_year_legend = jobjectSport.getString("hof_year");
                            txt_legend_sport_legend = jobjectSport.getString("hof_sport");
                            tv_legend_name_legend = jobjectSport.getString("hof_text_of_name");
                            tv_legend_description_legend = jobjectSport.getString("hof_description");
                            tv_legend_status_legend = jobjectSport.getString("hof_status_name");
                            // The image values are stored as they arrive, empty strings included;
                            // onBindViewHolder later turns empty ones into null for Picasso.
                            image_1 = jobjectSport.getString("hof_image_1");
                            image_2 = jobjectSport.getString("hof_image_2");
                            image_3 = jobjectSport.getString("hof_image_3");
                            hof_user_id = jobjectSport.getString("hof_user_id_of_name");



                            // Each array entry becomes one row, and rows keep the array's order.
                            Model_Legend_Wall_Item legendWallItem = new Model_Legend_Wall_Item(txt_hof_title, tv_legend_year_legend, txt_legend_sport_legend,image_1, image_2, image_3, tv_legend_name_legend, tv_legend_description_legend,
                                    tv_legend_status_legend,hof_user_id);
                            // Entries are appended to the fragment's list, which onPreExecute
                            // clears before each load.
                            legend_item.add(legendWallItem);
                            Log.e("length of array", String.valueOf(jsonLegendArray.length()));
                            Log.e("Data from web", image_1 + image_2 + image_3);

                        }
                    }

                    // An error status is only logged here; the no-legends text is set in
                    // onPostExecute.
                    if (result.equals("error")) {
                        Log.e("length of array",msg);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                result = "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (Asycdialog.isShowing()) {
                Asycdialog.dismiss();
            }
            // On success, the adapter is built over legend_item with the fragment's context field.
            // An error status sets the empty-wall text instead. Any other status, including the
            // empty result left by a failure, changes no view.
            if (result.equals("success")) {
                legendWallAdapter = new LegendWallAdapter(legend_item, context);
                recyclecycle_view.setAdapter(legendWallAdapter);
            } else if (result.equals("error")) {

                text_no_legend.setText("No Legends Wall added");

            }

        }
    }



    /**
     * Posts the current user's id from UserHome.serverId to the legends endpoint and returns the
     * reply body. Lines are joined with no separator because readLine drops line breaks. A non-200
     * status, a protocol error or an I/O error returns an empty string. The connection manager is
     * shut down in every case, so each call uses a new client.
     */
    public String legendDataJSON() throws JSONException {

        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost=new HttpPost(Welcome.urlHead+"hall_of_fame_ei/legends_wall/all");
        JSONObject json = new JSONObject();
        //adding the paramater which is need to send
        try {

            json.put("userId", UserHome.serverId);




            JSONArray postjson=new JSONArray();
            postjson.put(json);


            // The request carries no entity: the JSON object goes in a header named json, and the
            // one-element array is set on the request's HttpParams under jsonpost.
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);
            //making POST request.
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            // Only a 200 reply is read; for any other status the body is left unread and the
            // failure is logged.
            if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));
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
            client.getConnectionManager().shutdown();
        }
        return builder.toString();

    }

    /**
     * Uses the same request pattern as legendDataJSON against the given uri. It sends selfId as
     * the current user and userId from the hof_user_id field, so that field must be set before the
     * call.
     */
    public  String getUserJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost=new HttpPost(uri);
        JSONObject json = new JSONObject();
        //adding the paramater which is need to send
        try {
            Log.d("User id",hof_user_id);
            json.put("selfId", UserHome.serverId);
            json.put("userId", hof_user_id);

            JSONArray postjson=new JSONArray();
            postjson.put(json);
            Log.e("urJsonJJJJJJJJJJJJJ",""+json.toString());

            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);
            //making POST request.
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));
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
            client.getConnectionManager().shutdown();
        }
        return builder.toString();


    }
    /**
     * Fetches one user's profile and shows it in a dialog. doInBackground fills map off the main
     * thread, and onPostExecute reads map on the main thread after the task has finished.
     */
    private class LoadUserData extends AsyncTask<String,String,String>
    {
        ProgressDialog Asycdialog =new ProgressDialog(getActivity());

        String msg="";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }
        /**
         * Created only when the result is Success, so it stays null for any other result;
         * onPostExecute reads it only in the Success branch.
         */
        HashMap<String,String> map;

        @Override
        protected String doInBackground(String... uri) {
            String result="";
            try {

                // An empty feed from a failed request makes this constructor throw, leaving result
                // empty, which onPostExecute reports as a connection failure.
                JSONObject jsonRes=new JSONObject(getUserJSONFeed(uri[0]));

                if(jsonRes.length()!=0)
                {

                    // optString returns an empty string for a missing key, so a reply without a
                    // result key also ends with the connection failure toast.
                    result=jsonRes.optString("result").toString();
                    msg=jsonRes.optString("message").toString();
                    // This endpoint reports Success with a capital S, unlike the lowercase success
                    // checked for the legends list.
                    if(result.equals("Success"))
                    {

                        map = new HashMap<>();
                        // The five visibility flags are read with optString, so a missing flag
                        // becomes an empty string and its section keeps the layout's default
                        // visibility.
                        map.put("root",jsonRes.optString("mc").toString());map.put("basic",jsonRes.optString("mdx").toString());
                        map.put("exp",jsonRes.optString("showexp").toString());map.put("sport",jsonRes.optString("showsport").toString());
                        map.put("fac",jsonRes.optString("showfac").toString());

                        // getJSONArray throws when detailsList is missing. result already holds
                        // Success at that point, but map has no shw_mn_srt key, so onPostExecute
                        // shows the no-information toast.
                        JSONArray jsonArray = jsonRes.getJSONArray("detailsList");
                        if(jsonArray.length()!=0) {
                            // Every entry writes the same keys, so with several entries map ends
                            // up holding the last entry's values.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                map.put("imagePath",jobject.getString("userImagePath"));
                                map.put("userId",jobject.getString("userId"));
                                map.put("name",jobject.getString("fullName"));
                                map.put("type",jobject.getString("type"));
                                map.put("dob",jobject.getString("dob"));
                                map.put("email",jobject.getString("email"));
                                map.put("mobile",jobject.getString("contact_no"));
                                map.put("address",jobject.getString("address"));
                                map.put("city",jobject.getString("city"));
                                map.put("inst_exp",jobject.getString("total_exp"));
                                map.put("mainSp",jobject.getString("my_main_sports"));
                                map.put("allSp",jobject.getString("added_sports"));
                                map.put("sch_fac",jobject.getString("facilities"));
                                map.put("shw_mn_srt",jobject.getString("show_main_sport"));

                                JSONObject jobject2=jobject.getJSONObject("connectionData");
                                map.put("status",jobject2.getString("status"));
                                // Connection fields are read only when connectionData reports
                                // Success; otherwise only its status is stored.
                                if(jobject2.getString("status").equals("Success"))
                                {
                                    map.put("conStatus",jobject2.getString("connectionStatus"));
                                    map.put("reqMsg",jobject2.getString("requestMessage"));
                                    map.put("conId",jobject2.getString("connectionId"));
                                    // connectionStats is read first as a string to test for
                                    // emptiness and then as an object. An empty string skips it. A
                                    // value that is not an object throws here, but shw_mn_srt is
                                    // already stored, so the dialog still opens with the fields
                                    // read so far.
                                    if(!jobject2.getString("connectionStats").isEmpty())
                                    {
                                        JSONObject jobject3=jobject2.getJSONObject("connectionStats");
                                        map.put("con_id",jobject3.getString("connection_id"));
                                        map.put("user_id",jobject3.getString("user_id"));
                                        map.put("frnd_id",jobject3.getString("friend_id"));
                                        map.put("userAckDT",jobject3.getString("user_ack_datetime"));
                                        map.put("frndAckDT",jobject3.getString("friend_ack_datetime"));
                                        map.put("reqType",jobject3.getString("req_type"));
                                        map.put("reqStatus",jobject3.getString("req_status"));
                                        map.put("updateDT",jobject3.getString("update_datetime"));
                                    }
                                }

                            }
                        }
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return result;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            // An empty result means no usable reply, or a reply without a result key. Success
            // together with the shw_mn_srt key means at least one detail entry was read as far as
            // that key.
            if(result.isEmpty())
            {

                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
            else if(result.equals("Success") && map.containsKey("shw_mn_srt")){
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View pass = inflater.inflate(R.layout.dialog_player_profile_view, null);

                ImageView image=(ImageView)pass.findViewById(R.id.search_list_view_player_image) ;

                LinearLayout DOB=(LinearLayout)pass.findViewById(R.id.legend_list_dob);
                LinearLayout MOBILE=(LinearLayout)pass.findViewById(R.id.legend_list_mobile);
                LinearLayout EMAIL=(LinearLayout)pass.findViewById(R.id.legend_list_email);
                LinearLayout ADDRESS=(LinearLayout)pass.findViewById(R.id.legend_list_address);

                LinearLayout XPRNC=(LinearLayout)pass.findViewById(R.id.legend_list_xprnc);
                LinearLayout SPORTS=(LinearLayout)pass.findViewById(R.id.legend_list_sports);
                LinearLayout SFAC=(LinearLayout)pass.findViewById(R.id.legend_list_sport_fac);

                TextView name=(TextView) pass.findViewById(R.id.search_list_view_profile_name) ;
                TextView type=(TextView) pass.findViewById(R.id.search_list_view_profile_type) ;
                TextView dob=(TextView) pass.findViewById(R.id.search_list_view_profile_dob) ;
                TextView mobile=(TextView) pass.findViewById(R.id.search_list_view_profile_mobile) ;
                TextView email=(TextView) pass.findViewById(R.id.search_list_view_profile_email) ;
                TextView address=(TextView) pass.findViewById(R.id.legend_list_view_address) ;
                TextView city=(TextView) pass.findViewById(R.id.legend_list_view_city);
                TextView xprnc=(TextView) pass.findViewById(R.id.legend_list_view_xprnc);
                TextView mainSp=(TextView) pass.findViewById(R.id.legend_list_view_sport_main);
                TextView allSp=(TextView) pass.findViewById(R.id.legend_list_view_sport_all);
                TextView sportFac=(TextView) pass.findViewById(R.id.legend_list_view_sport_fac);
                asyncDrawable = new Support_AsyncImageDrawable(getActivity(),
                        BitmapFactory.decodeResource(getActivity().getResources(),
                                R.drawable.profile_pic));
                asyncDrawable.loadBitmap( map.get("imagePath"),image);
                name.setText(map.get("name").toString());
                type.setText(map.get("type").toString());
                dob.setText(map.get("dob").toString());
                mobile.setText(map.get("mobile").toString());
                email.setText(map.get("email").toString());
                address.setText(map.get("address").toString());
                city.setText(map.get("city").toString());

                xprnc.setText(map.get("inst_exp").toString());
                allSp.setText("Added Sports :  "+map.get("allSp").toString());
                sportFac.setText("Facilities :  "+map.get("sch_fac").toString());
                // The main sport line is filled only when shw_mn_srt is 1; any other value blanks
                // it with a single space.
                if(map.get("shw_mn_srt").toString().equals("1")) {
                    mainSp.setText("Main Sport  :  " + map.get("mainSp").toString());
                }
                else
                {
                    mainSp.setText(" ");
                }

                String root = map.get("root").toString();
                String basic=map.get("basic").toString();
                String exp=map.get("exp").toString();
                String sport=map.get("sport").toString();
                String fac=map.get("fac").toString();

                // basic shows or hides the date of birth, mobile, email and address rows together,
                // and root then overrides the date of birth row alone. For example, basic 0 with
                // root 1 hides mobile, email and address but shows the date of birth. A value
                // other than the ones listed leaves a row as the layout set it.
                if(basic.equals("1"))
                {

                    DOB.setVisibility(View.VISIBLE);
                    MOBILE.setVisibility(View.VISIBLE);
                    EMAIL.setVisibility(View.VISIBLE);
                    ADDRESS.setVisibility(View.VISIBLE);

                }
                else if(basic.equals("0"))
                {
                    DOB.setVisibility(View.GONE);
                    MOBILE.setVisibility(View.GONE);
                    EMAIL.setVisibility(View.GONE);
                    ADDRESS.setVisibility(View.GONE);
                }
                if(root.equals("1")) {

                    DOB.setVisibility(View.VISIBLE);

                }
                else if(root.equals("2"))
                {
                    DOB.setVisibility(View.GONE);

                }

                // exp, sport and fac each control one section: 1 shows it, 0 hides it, and any
                // other value, including the empty string from a missing flag, leaves it
                // unchanged.
                if(exp.equals("1")) {

                    XPRNC.setVisibility(View.VISIBLE);

                }
                else if(exp.equals("0"))
                {
                    XPRNC.setVisibility(View.GONE);

                }

                if(sport.equals("1")) {

                    SPORTS.setVisibility(View.VISIBLE);

                }
                else if(sport.equals("0"))
                {
                    SPORTS.setVisibility(View.GONE);

                }
                if(fac.equals("1")) {

                    SFAC.setVisibility(View.VISIBLE);

                }
                else if(fac.equals("0"))
                {
                    SFAC.setVisibility(View.GONE);

                }

                // A new dialog is built for each tap; AlertDialog.Builder makes it cancelable by
                // default, so the back key closes it.
                builder.setView(pass);
                AlertDialog dialog = builder.create();
                dialog.show();

            }
            else{
                Toast.makeText(getActivity(), "No User Information Found !!", Toast.LENGTH_SHORT).show();
            }

        }

    }




}
