/*
 * Activity that lists the players of an individual tournament and shows one player's profile on
 * demand. On each resume, LaodTournamentDoublePlayer posts the tournament id and the current user
 * id, refills the local "tournament_individual_player" table from the reply, and then
 * DrawTournamentPlayerList redraws the list from the database. Tapping a player's image stores
 * that player's id in player_id and starts LoadUserData, which posts it through getUserJSONFeed
 * and shows the profile in a dialog whose sections the server's flags show or hide. The static
 * tm_id links the activity to the static userExtraJSONFeed3. Both tasks treat an empty result
 * string as a lost connection.
 */
package com.velbezo.allsport.youtube;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Tournament_Player;
import com.velbezo.allsport.imageloader.ImageLoader;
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

public class Indiv_Double_Player extends AppCompatActivity {
    //Toastfirst msg
    TextView tMsg;
    Toast toast;
    DatabaseHandler db;
    Intent intent;
    /**
     * Static so the static userExtraJSONFeed3 can read it; it is therefore shared by every
     * instance of this activity, and the last write wins.
     */
    static String tm_id;
    ListView individual_tournament_player_listview;
    /**
     * player_id is written by the row image click listener and read by getUserJSONFeed on the
     * background thread.
     */
    String player_id, group_id,player_name;
    Support_AsyncImageDrawable asyncDrawable;
    ImageLoader imgloader;
    Button btn_pairedplayer;
    TextView empty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indiv__double__player);
        // One custom toast is built up front; both tasks reuse it for errors by setting tMsg's
        // text and calling show.
        View tView = getLayoutInflater().inflate(R.layout.support_toast_message, null);
        tMsg = (TextView) tView.findViewById(R.id.toast_text);
        toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(tView);
        imgloader=new ImageLoader(this);
        db=new DatabaseHandler(this);
        individual_tournament_player_listview = (ListView) findViewById(R.id.individual_tournament_doubplayer_listview);
        intent=getIntent();
        empty=(TextView)findViewById(R.id.individual_tournament_doubplayer_details_empty);
        // Null when the launching intent has no "tournament_id" extra, and that null is then sent
        // in the request.
        tm_id=intent.getStringExtra("tournament_id");
        btn_pairedplayer=(Button)findViewById(R.id.btn_pairedoubplayer) ;
        }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read before each load because tm_id is static and may hold another instance's value.
        tm_id=intent.getStringExtra("tournament_id");
        // A new load starts on every resume, so coming back to the screen downloads the list again
        // and rebuilds the table.
        new LaodTournamentDoublePlayer().execute(Welcome.urlHead+"individual_tournament/get_ind_player_list");
    }
    /**
     * Builds the list from whatever getAllTournamentPlayer returns, which the load task has just
     * refilled; with 0 rows the empty text is shown and the list is set to GONE, otherwise the
     * reverse.
     */
    public void DrawTournamentPlayerList() {
        List<Model_DB_Tournament_Player> group_players = db.getAllTournamentPlayer();
        if (group_players.size()>0){
            ListViewDoublePlayerAdapter adapter = new ListViewDoublePlayerAdapter(Indiv_Double_Player.this, group_players);
            empty.setVisibility(View.GONE);
            individual_tournament_player_listview.setVisibility(View.VISIBLE);
            individual_tournament_player_listview.setAdapter(adapter);
        }else{
            empty.setVisibility(View.VISIBLE);
            individual_tournament_player_listview.setVisibility(View.GONE);
        }

    }
    /**
     * Sends a POST with no entity: the JSON object {tm_id, userId} goes in the "json" header, and
     * a one-element JSONArray holding it goes in the HttpParams as "jsonpost". Returns the body
     * with its lines joined and newlines dropped, or "" on a non-200 status or an I/O error; ""
     * then makes the caller's JSONObject constructor throw. A new client is made and shut down on
     * each call.
     */
    public static String userExtraJSONFeed3(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("tm_id", tm_id);
            json.put("userId", UserHome.serverId);

            JSONArray postJson = new JSONArray();
            postJson.put(json);

            // No entity is set on the request, so the data travels only in this header and in the
            // params below.
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();


            if (statusLine.getStatusCode() == HttpStatus.SC_OK) {

                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));
                String line;

                // readLine strips line breaks, which does not affect JSON parsing.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);

                }
                content.close();
            } else {
                Log.e("Failed",
                        "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether the request succeeded or threw, so each call's connections are
            // released.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }
    /**
     * Returns "success" when the list was stored, another status word from the server, or "" on
     * any failure. Only "success" redraws the list and only "" shows the connection toast; any
     * other status just dismisses the dialog.
     */
    private class LaodTournamentDoublePlayer extends AsyncTask<String,String,String> {
        /**
         * Non-cancelable, so the screen stays blocked until onPostExecute dismisses it.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Indiv_Double_Player.this);
       String msg;
        ArrayList<HashMap<String,String>> mylist=new ArrayList<HashMap<String, String>>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }
        @Override
        protected String doInBackground(String... params) {
            String result="";
            String uri = params[0];
            try {
                // If the feed returned "", this constructor throws, and the catch turns that into
                // the connection error.
                JSONObject jsonRes = new JSONObject(Indiv_Double_Player.userExtraJSONFeed3(uri));
                if (jsonRes.length() != 0) {
                    // optString gives "" when "status" is missing, which onPostExecute also treats
                    // as a lost connection.
                    result = jsonRes.optString("status").toString();
                    if (result.equals("success")) {
                        // getJSONArray throws before the delete if "return_data" is missing, so
                        // the old rows survive that case.
                        JSONArray jsonArray = jsonRes.getJSONArray("return_data");
                        // The table is cleared only after a success reply with a "return_data"
                        // array, and then refilled from it.
                        db.deleteTableDetails("tournament_individual_player");
                        if (jsonArray.length() != 0) {
                            // Each entry is a group with its own "player_data" array, and players
                            // from all groups are flattened into one table; for example, 2 groups
                            // of 2 players give 4 rows.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HashMap<String,String> array_player = new HashMap<>();
                                JSONArray arrayplayer = jsonArray.getJSONObject(i).getJSONArray("player_data");

                                if (arrayplayer.length() != 0) {
                                    for (int i1 = 0; i1 < arrayplayer.length(); i1++) {
                                        JSONObject joplayer = arrayplayer.getJSONObject(i1);


                                        Log.e("Array of the JSON",String.valueOf(arrayplayer.length()));
                                        // A missing key throws JSONException partway through,
                                        // which leaves the rows already inserted and sends the
                                        // result to the catch.
                                        db.addIndividualTournamentPlayer(new Model_DB_Tournament_Player(
                                                joplayer.getString("player_id"),
                                                joplayer.getString("group_id"),
                                                joplayer.getString("player_name"),
                                                joplayer.getString("player_image")));

                                    }
                                }
                            }
                        }

                    }
                }
            }catch(Exception e){
                e.printStackTrace();
                // Resetting to "" means any failure, including one after "success" was read, shows
                // the connection toast and skips the redraw.
                result = "";
            }
            return result;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // result is never null here, because doInBackground returns either "" or a value from
            // optString.
            if (result.equals("success")) {
                DrawTournamentPlayerList();

            }else if (result.isEmpty()){
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
        }
    }
    /**
     * Binds each player row to an image and a name; tapping the image fetches and shows that
     * player's profile.
     */
    public class ListViewDoublePlayerAdapter extends ArrayAdapter<Model_DB_Tournament_Player> {

        Activity activity;
        List<Model_DB_Tournament_Player> list;
        public ListViewDoublePlayerAdapter(Activity context, List<Model_DB_Tournament_Player> items) {
            super(context, R.layout.cmn_tournament_doub_player, items);
            activity = context;
            list = items;
        }

        @Override
        public View getView (final int position, View convertView, ViewGroup parent){
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            final ViewHolder viewHolder;

            // A fresh row is inflated only when none is recycled, and the holder in its tag saves
            // repeated findViewById calls.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.cmn_tournament_doub_player, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.image = (ImageView) convertView.findViewById(R.id.doubplayer_list_image);
                viewHolder.name = (TextView) convertView.findViewById(R.id.tvEventDoubPlayer);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String pImg = list.get(position).getPlayer_image();

            Log.e("value of event eo", list.get(position).getPlayer_name()+list.size()+list.get(position).getPlayer_id()+list.get(position).getPlayer_image());

            // Set on every bind, including recycled rows, so a reused view shows the image for its
            // current position.
            imgloader.DisplayImage(list.get(position).getPlayer_image(), viewHolder.image);
            viewHolder.name.setText(list.get(position).getPlayer_name());

            // The listener is reattached on each bind and captures the final position, so a
            // recycled row opens the player now shown in it.
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Must be set before execute, because getUserJSONFeed reads this field instead
                    // of taking an argument.
                    player_id=list.get(position).getPlayer_id();
                    new LoadUserData().execute(Welcome.urlHead+"ajax/get/user_info");
                }
            });
            return convertView;


        }
    }
    private class ViewHolder {
        ImageView image;
        TextView name;
        LinearLayout action;
    }
    /**
     * Same request pattern as userExtraJSONFeed3, but it sends selfId (the current user) and
     * userId (the tapped player). It is an instance method because it reads player_id, and it
     * returns "" on a non-200 status or an I/O error.
     */
    public String getUserJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        JSONObject json = new JSONObject();

        try {
            json.put("selfId", UserHome.serverId);
            json.put("userId", player_id);

            JSONArray postJson = new JSONArray();
            postJson.put(json);

            httpPost.setHeader("json", json.toString());
            Log.i("SEARCH", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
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
                Log.e(Home.class.toString(),
                        "Failed to download file");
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
     * Fetches one user's profile into map. Unlike the list task, this endpoint is read from the
     * "result" key with the value "Success", capital S.
     */
    private class LoadUserData extends AsyncTask<String,String,String> {
        ProgressDialog Asycdialog = new ProgressDialog(Indiv_Double_Player.this);
        HashMap<String, String> map;
        String msg="";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result="";
            String uri = params[0];
            try {
                JSONObject jsonRes = new JSONObject(getUserJSONFeed(uri));
                // An empty object {} leaves result as "", so the connection toast is shown.
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg=jsonRes.optString("message").toString();
                    System.out.println("message will be:" + msg);
                    if (result.equals("Success")) {

                        // root, basic, exp, sport and fac are visibility flags read in
                        // onPostExecute: basic, exp, sport and fac use "1"/"0", and root uses
                        // "1"/"2".
                        map = new HashMap<String, String>();
                        map.put("root", jsonRes.optString("mc").toString());
                        map.put("basic", jsonRes.optString("mdx").toString());
                        map.put("exp", jsonRes.optString("showexp").toString());
                        map.put("sport", jsonRes.optString("showsport").toString());
                        map.put("fac", jsonRes.optString("showfac").toString());
                        JSONArray jsonArray = jsonRes.getJSONArray("detailsList");
                        if (jsonArray.length() != 0) {

                            // Every entry writes the same keys, so with several entries the map
                            // ends up holding the last one's fields.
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
                                map.put("mainSp", jobject.getString("my_main_sports"));
                                map.put("allSp", jobject.getString("added_sports"));
                                map.put("sch_fac",jobject.getString("facilities"));
                                // "facilities" is stored just before this line, so a missing
                                // "connectionData" still leaves a map that the dialog accepts.
                                JSONObject jobject2=jobject.getJSONObject("connectionData");
                                map.put("status",jobject2.getString("status"));
                                if(jobject2.getString("status").equals("Success")){
                                    map.put("conStatus",jobject2.getString("connectionStatus"));
                                    map.put("reqMsg",jobject2.getString("requestMessage"));
                                    map.put("conId",jobject2.getString("connectionId"));
                                    // getString returns the value as text, so an empty value skips
                                    // reading the nested object.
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
            }catch(Exception e){
                // Unlike the list task, result is not reset here. For example, a "Success" reply
                // with no "facilities" returns "Success" with a map that lacks sch_fac, and
                // onPostExecute then shows "No User Information Found".
                e.printStackTrace();
            }
            return result;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // Three outcomes: "" shows the connection toast; "Success" with sch_fac present opens
            // the profile dialog; anything else, such as a server failure word or a partly parsed
            // reply, shows the no-information toast.
            if(result.isEmpty())
            {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }
            else if(result.equals("Success") && map.containsKey("sch_fac")) {


                final AlertDialog.Builder builder=new AlertDialog.Builder(Indiv_Double_Player.this);
                LayoutInflater inflater=getLayoutInflater();
                View pass=inflater.inflate(R.layout.dialog_searched_user_view,null);
                ImageView image=(ImageView)pass.findViewById(R.id.search_list_view_user_image);
                LinearLayout DOB=(LinearLayout)pass.findViewById(R.id.search_list_dob);
                LinearLayout MOBILE=(LinearLayout)pass.findViewById(R.id.search_list_mobile);
                LinearLayout EMAIL=(LinearLayout)pass.findViewById(R.id.search_list_email);
                LinearLayout ADDRESS=(LinearLayout)pass.findViewById(R.id.search_list_address);
                LinearLayout XPRNC=(LinearLayout)pass.findViewById(R.id.search_list_xprnc);
                LinearLayout SPORTS=(LinearLayout)pass.findViewById(R.id.search_list_sports);
                LinearLayout SFAC=(LinearLayout)pass.findViewById(R.id.search_list_sport_fac);
                TextView name=(TextView)pass.findViewById(R.id.search_list_view_user_name);
                TextView type=(TextView)pass.findViewById(R.id.search_list_view_user_type);
                TextView dob=(TextView)pass.findViewById(R.id.search_list_view_user_dob);
                TextView mobile=(TextView)pass.findViewById(R.id.search_list_view_user_mobile);
                TextView email=(TextView)pass.findViewById(R.id.search_list_view_user_email);
                TextView address=(TextView)pass.findViewById(R.id.search_list_view_address);
                TextView city=(TextView)pass.findViewById(R.id.search_list_view_city);
                TextView xprnc=(TextView)pass.findViewById(R.id.search_list_view_xprnc);
                TextView mainSp=(TextView)pass.findViewById(R.id.search_list_view_sport_main);
                TextView allSp=(TextView)pass.findViewById(R.id.search_list_view_sport_all);
                TextView sportFac=(TextView)pass.findViewById(R.id.search_list_view_sport_fac);

                imgloader.DisplayImage(map.get("imagePath"),image);
                // The get calls below can dereference safely, because sch_fac is stored after
                // every key they read, so its presence means all of them were put.
                name.setText(map.get("name").toString());
                type.setText(map.get("type").toString());
                dob.setText(map.get("dob").toString());
                mobile.setText(map.get("mobile").toString());
                email.setText(map.get("email").toString());
                address.setText(map.get("address").toString());
                city.setText("City : "+ map.get("city").toString());
                xprnc.setText(map.get("inst_exp").toString());
                mainSp.setText("Main Sport  :  " + map.get("mainSp").toString());
                allSp.setText("Added Sports :  "+map.get("allSp").toString());
                sportFac.setText("Facilities: "+map.get("sch_fac").toString());


                String root=map.get("root").toString();
                String basic=map.get("basic").toString();
                String exp=map.get("exp").toString();
                String sport=map.get("sport").toString();
                String fac=map.get("fac").toString();



                // "1" shows the four basic sections and "0" hides them; any other value leaves
                // them as inflated.
                if(basic.equals("1")){
                    DOB.setVisibility(View.VISIBLE);
                    MOBILE.setVisibility(View.VISIBLE);
                    EMAIL.setVisibility(View.VISIBLE);
                    ADDRESS.setVisibility(View.VISIBLE);
                }
                else if(basic.equals("0")){
                    DOB.setVisibility(View.GONE);
                    MOBILE.setVisibility(View.GONE);
                    EMAIL.setVisibility(View.GONE);
                    ADDRESS.setVisibility(View.GONE);
                }
             // Checked after basic, so it has the final say on DOB alone; for example, basic "1"
             // with root "2" shows mobile, email and address but hides DOB.
             if(root.equals("1")){
                    DOB.setVisibility(View.VISIBLE);
             }
                else if(root.equals("2")){
                 DOB.setVisibility(View.GONE);
             }
                // exp, sport and fac each switch one section, and values other than "1" or "0"
                // leave that section as inflated.
                if(exp.equals("1")){
                    XPRNC.setVisibility(View.VISIBLE);
                }
                else if(exp.equals("0")){
                    XPRNC.setVisibility(View.GONE);
                }

                if(sport.equals("1")){
                    SPORTS.setVisibility(View.VISIBLE);
                }
                else if(sport.equals("0")){
                    SPORTS.setVisibility(View.GONE);
                }
                if(fac.equals("1")){
                    SFAC.setVisibility(View.VISIBLE);
                }
                else if(fac.equals("0")){
                    SFAC.setVisibility(View.GONE);
                }

                builder.setView(pass);
                final AlertDialog dialog=builder.create();

              dialog.show();
            }
            else{
                tMsg.setText("No User Information Found !!");
                toast.show();
            }
        }

    }
}
