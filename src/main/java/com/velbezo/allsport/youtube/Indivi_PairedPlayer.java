/*
 * Loads the paired players of one tournament from a server and lists them on screen. onCreate and
 * onResume read the "tournament_id" extra into the static tm_id and start
 * LaodTournamentPairedPlayer. That task posts tm_id and the user's server id through
 * userExtraJSONFeed4, rebuilds the local double-player table with one row per group, and then
 * calls DrawTournamentPlayerList to redraw the list from the database. A second task,
 * LoadUserData, fetches one user's profile through getUserJSONFeed and shows it in a dialog whose
 * sections are shown or hidden by flags in the reply. Both tasks report errors through the shared
 * toast and its tMsg text view.
 */
package com.velbezo.allsport.youtube;

import android.annotation.SuppressLint;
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
import com.velbezo.allsport.db.Model_DB_Tournament_Double_Player;
import com.velbezo.allsport.imageloader.ImageLoader;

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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Indivi_PairedPlayer extends AppCompatActivity {
    /**
     * Static because the static userExtraJSONFeed4 reads it directly, so it holds whatever value
     * the last onCreate or onResume stored.
     */
    static String tm_id;
    /**
     * Sent as the "userId" field by getUserJSONFeed; it starts as an empty string.
     */
    String player_id="";
    /**
     * Uses the custom view inflated in onCreate, so callers set tMsg's text and then call show to
     * display a message.
     */
    Toast toast;
    TextView tMsg;
    ListView individual_tournament_player_listview;
    DatabaseHandler db;
    ImageLoader imgloader;
    TextView empty_t;
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indivi__paired_player);
        LayoutInflater inflater=getLayoutInflater();
        // Inflated with a null parent because the view becomes the toast's content rather than
        // part of the activity layout.
        View custom=inflater.inflate(R.layout.support_toast_message, null);
        tMsg=(TextView)custom.findViewById(R.id.toast_text);

        toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        imgloader = new ImageLoader(Indivi_PairedPlayer.this);
        db = new DatabaseHandler(Indivi_PairedPlayer.this);

        intent=getIntent();
        // The view must be set before any show call, and both tasks call show.
        toast.setView(custom);
        tm_id=intent.getStringExtra("tournament_id");

        empty_t=(TextView)findViewById(R.id.individual_tournament_paired_player_empty);
        individual_tournament_player_listview=(ListView)findViewById(R.id.individual_tournament_d_player_listview);
        // The full endpoint is Welcome.urlHead followed by the path and is passed to the task as
        // its only parameter.
        new LaodTournamentPairedPlayer().execute(Welcome.urlHead+"individual_tournament/paired_players");
    }

    /**
     * Android calls onResume after onCreate on first start and again each time the activity
     * returns to the foreground, so the list is fetched again on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tm_id=intent.getStringExtra("tournament_id");
        new LaodTournamentPairedPlayer().execute(Welcome.urlHead+"individual_tournament/paired_players");
    }

    /**
     * Builds a new adapter from every row in the local double-player table, so the screen always
     * matches the table as the last successful load left it. With zero rows it hides the list and
     * shows the empty-state text.
     */
    public void DrawTournamentPlayerList(){
        List<Model_DB_Tournament_Double_Player> playerData = db.getAllDoublePlayer();
        if(playerData.size()>0){
            ListViewPlayerAdapter listViewPlayerAdapter= new ListViewPlayerAdapter(Indivi_PairedPlayer.this, playerData);
            empty_t.setVisibility(View.GONE);
            individual_tournament_player_listview.setVisibility(View.VISIBLE);
            individual_tournament_player_listview.setAdapter(listViewPlayerAdapter);

        }else{
            empty_t.setVisibility(View.VISIBLE);
            individual_tournament_player_listview.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views in the row's tag, so a recycled row can reuse them without looking
     * them up again.
     */
    private class ViewHolder {
        TextView name;
        TextView sport;
        ImageView image;
        ImageView connect,decline,accept;
        LinearLayout action;
        TextView book;
        TextView player_id;
    }
    /**
     * Shows each stored group as one row of the cmn_tournament_double_player layout. The list
     * field refers to the same list that is passed to the superclass.
     */
    public class ListViewPlayerAdapter extends ArrayAdapter<Model_DB_Tournament_Double_Player> {

        Activity activity;
        List<Model_DB_Tournament_Double_Player> list;
        public ListViewPlayerAdapter(Activity context, List<Model_DB_Tournament_Double_Player> infos) {
            super(context, R.layout.cmn_tournament_double_player, infos);
            this.activity = context;
            this.list = infos;
        }
        /**
         * A fresh row is inflated and its holder stored in the tag. A recycled row takes its
         * holder from the tag instead, and the holder made at the top is dropped. The text is the
         * joined name built by the load task, for example "A & B".
         */
        public View getView(final int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = activity.getLayoutInflater();
            ViewHolder viewHolder=new ViewHolder();
            if (view == null) {
                view = inflater.inflate(R.layout.cmn_tournament_double_player, viewGroup, false);
                viewHolder.name = (TextView) view.findViewById(R.id.tvEventDoublePlayer);
                view.setTag(viewHolder);

            }else {
                viewHolder=(ViewHolder)view.getTag();
            }
            Log.e("value of event eo",list.get(i).getDoublePlayer_name());
            viewHolder.name.setText(list.get(i).getDoublePlayer_name());
            System.out.println("player_name will  be:"+list.get(i).getDoublePlayer_name());
            viewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return view;
        }

    }
    /**
     * Posts the selfId and userId pair through getUserJSONFeed, copies the profile fields into
     * map, and shows them in a dialog when the reply's result is "Success".
     */
    private class LoadUserData extends AsyncTask<String, String, String> {
        String msg="";
        /**
         * Created only when the result is "Success", and onPostExecute reads it only in that case.
         */
        HashMap<String,String> map;
        /**
         * Built when the task object is constructed and shown in onPreExecute. Because it cannot
         * be cancelled, it blocks the screen until onPostExecute dismisses it.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Indivi_PairedPlayer.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];
            try {
                // When the request fails or returns a status other than 200, getUserJSONFeed
                // returns "". new JSONObject("") then throws, the catch block swallows the
                // exception, and result stays "". onPostExecute then shows the connection error.
                JSONObject jsonRes = new JSONObject(getUserJSONFeed(uri));
                if (jsonRes.length() != 0) {

                    // optString returns "" for a missing key, so a reply without "result" is
                    // treated the same as a failed connection.
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                    System.out.println("message will be:" + msg);System.out.println("message will be:" + msg);System.out.println("message will be:" + msg);
                    // The comparison is case-sensitive and expects "Success", while the
                    // paired-player task expects a lowercase "success".
                    if (result.equals("Success")) {
                        map=new HashMap<>();
                        // The five flag values stored here under root, basic, exp, sport and fac
                        // later decide which sections of the dialog are visible.
                        map.put("root",jsonRes.optString("mc").toString());
                        map.put("basic",jsonRes.optString("mdx").toString());
                        map.put("exp",jsonRes.optString("showexp").toString());
                        map.put("sport",jsonRes.optString("showsport").toString());
                        map.put("fac",jsonRes.optString("showfac").toString());

                        JSONArray jsonArray = jsonRes.getJSONArray("detailsList");
                        if (jsonArray.length() != 0) {
                            // Each entry writes to the same keys, so when the array has several
                            // entries the values from the last one remain. getString throws on a
                            // missing key, which ends the parse at that point.
                            for (int j = 0; j < jsonArray.length(); j++) {

                                JSONObject jobject = jsonArray.getJSONObject(j);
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



                                // The nested connection object supplies status on every entry. The
                                // request and connection fields are read only when that status is
                                // "Success".
                                JSONObject jobject2 = jobject.getJSONObject("connectionData");
                                map.put("status",jobject2.getString("status"));
                                if(jobject2.getString("status").equals("Success")){
                                    map.put("conStatus",jobject2.getString("connectionStatus"));
                                    map.put("reqMsg",jobject2.getString("requestMessage"));
                                    map.put("conId",jobject2.getString("connectionId"));
                                    // Android's getString turns any value into text, so this tests
                                    // whether connectionStats has content before reading it as an
                                    // object.
                                    if(jobject2.getString("connectionStats").isEmpty()==false){
                                        JSONObject jobject3 = jobject2.getJSONObject("connectionStats");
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

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result;
        }

        @SuppressLint("WrongViewCast")
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // An empty result means either no usable reply or a reply with no "result" key.
            if (result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            }

            else {
                // On success the dialog_searched_user_view layout is filled from map, and the
                // layout sections are then switched by the flag values.
                if(result.equals("Success")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(Indivi_PairedPlayer.this);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.dialog_searched_user_view, null);
                    ImageView iimage=(ImageView)dialogView.findViewById(R.id.search_list_view_user_image);
                    LinearLayout dob,mobile,email,address,xprnc,sport,sFac;
                    dob=(LinearLayout)dialogView.findViewById(R.id.search_list_dob);
                    mobile=(LinearLayout)dialogView.findViewById(R.id.search_list_mobile);
                    email=(LinearLayout)dialogView.findViewById(R.id.search_list_email);
                    address=(LinearLayout)dialogView.findViewById(R.id.search_list_address);
                    xprnc=(LinearLayout)dialogView.findViewById(R.id.search_list_xprnc);
                    sport=(LinearLayout)dialogView.findViewById(R.id.search_list_sports);
                    sFac=(LinearLayout)dialogView.findViewById(R.id.search_list_sport_fac);

                    TextView uName,uType,uDob,uMobile,uEmail,uAddress,uCity,uXprnc,uMsport,uAsport,uSFac;
                    uName=(TextView)dialogView.findViewById(R.id.search_list_view_user_name);
                    uType=(TextView)dialogView.findViewById(R.id.search_list_view_user_type);
                    uDob=(TextView)dialogView.findViewById(R.id.search_list_view_user_dob);
                    uMobile=(TextView)dialogView.findViewById(R.id.search_list_view_user_mobile);
                    uEmail=(TextView)dialogView.findViewById(R.id.search_list_view_user_email);
                    uAddress=(TextView)dialogView.findViewById(R.id.search_list_view_address);
                    uCity=(TextView)dialogView.findViewById(R.id.search_list_view_city);
                    uXprnc=(TextView)dialogView.findViewById(R.id.search_list_view_xprnc);
                    uMsport=(TextView)dialogView.findViewById(R.id.search_list_view_sport_main);
                    uAsport=(TextView)dialogView.findViewById(R.id.search_list_view_sport_all);
                    uSFac=(TextView)dialogView.findViewById(R.id.search_list_view_sport_fac);

                    imgloader.DisplayImage(map.get("imagePath"), iimage);
                    uName.setText(map.get("name").toString());
                    uType.setText(map.get("type").toString());
                    uDob.setText(map.get("dob").toString());
                    uMobile.setText(map.get("mobile").toString());
                    uEmail.setText(map.get("email").toString());
                    uAddress.setText(map.get("address").toString());
                    uCity.setText(map.get("city").toString());
                    uXprnc.setText(map.get("inst_exp").toString());
                    uMsport.setText("Main Sport  :  " +map.get("mainSp").toString());
                    uAsport.setText(map.get("allSp").toString());
                    uSFac.setText(map.get("sch_fac").toString());


                    final String root = map.get("root").toString();
                    final String basic = map.get("basic").toString();
                    final String exp = map.get("exp").toString();

                    final String showSport = map.get("sport").toString();
                    final String fac = map.get("fac").toString();

                    // "1" shows date of birth, mobile, email and address, and "0" hides all four.
                    // Any other value leaves the layout's own visibility in place.
                    if(basic.equals("1")){
                        dob.setVisibility(View.VISIBLE);
                        mobile.setVisibility(View.VISIBLE);
                        email.setVisibility(View.VISIBLE);
                        address.setVisibility(View.VISIBLE);
                    }else if(basic.equals("0")){
                        dob.setVisibility(View.GONE);
                        mobile.setVisibility(View.GONE);
                        email.setVisibility(View.GONE);
                        address.setVisibility(View.GONE);
                    }


                    // This runs after the basic flag, so it overrides date of birth alone. For
                    // example, basic "1" with root "2" shows mobile, email and address but hides
                    // date of birth.
                    if(root.equals("1")){
                        dob.setVisibility(View.VISIBLE);
                    }else if(root.equals("2")){
                        dob.setVisibility(View.GONE);
                    }

                    // Each remaining flag follows the same rule for its own section: "1" shows it,
                    // "0" hides it, and any other value leaves it unchanged.
                    if(exp.equals("1")){
                        xprnc.setVisibility(View.VISIBLE);
                    }else if(exp.equals("0")){
                        xprnc.setVisibility(View.GONE);
                    }
                    if(showSport.equals("1")){
                        sport.setVisibility(View.VISIBLE);
                    }else if(showSport.equals("0")){
                        sport.setVisibility(View.GONE);
                    }
                    if(fac.equals("1")){
                        sFac.setVisibility(View.VISIBLE);
                    }else if(fac.equals("0")){
                        sFac.setVisibility(View.GONE);
                    }
                    builder.setView(dialogView);

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }else{
                    tMsg.setText("No User Information Found !!");
                    toast.show();
                }


            }
        }
    }
    /**
     * Builds a JSON object with selfId and userId and puts its text into a "json" request header.
     * It also sets a one-element array holding the object as the "jsonpost" client parameter. The
     * response body is returned only for status 200, and any other status or I/O error returns "".
     * A JSONException from put goes to the caller.
     */
    public String getUserJSONFeed(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("selfId",UserHome.serverId);
            jObj.put("userId",player_id);
            JSONArray jarray = new JSONArray();
            jarray.put(jObj);
            // Set the JSON object as Header
            httpPost.setHeader("json", jObj.toString());
            Log.i("SEARCH of player", jObj.toString());
            // This value is set on the request's HttpParams, not in the request body.
            httpPost.getParams().setParameter("jsonpost",jarray);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader( new InputStreamReader(content));
                String line;

                // readLine removes line breaks, so a multi-line reply becomes one string, which
                // still parses as JSON.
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
        }
        return builder.toString();
    }

    /**
     * Fetches the paired players for tm_id and stores one table row per group. onPostExecute then
     * redraws the list from the table instead of using the parsed data directly.
     */
    private class LaodTournamentPairedPlayer extends AsyncTask<String, String, String> {
        /**
         * Not cancellable, so the screen stays blocked until the task's onPostExecute dismisses
         * it.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Indivi_PairedPlayer.this);
        ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String,String>>();
        String msg;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();

        }
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];
                try {
                    // An empty or non-200 reply makes this constructor throw, so result stays ""
                    // and onPostExecute shows the connection error.
                    JSONObject jsonRes = new JSONObject(userExtraJSONFeed4(uri));
                    if (jsonRes.length() != 0) {
                        // This task reads the status from "status" and expects the lowercase value
                        // "success".
                        result = jsonRes.optString("status").toString();
                        if (result.equals("success")) {
                            JSONArray jsonArray = jsonRes.getJSONArray("return_data");
                            // The table is cleared only after a "success" status and a present
                            // "return_data" array, because getJSONArray throws first if the key is
                            // missing. In that case the old rows stay and are shown.
                            db.deleteTableDetails("tournament_individual_double_player");
                            if (jsonArray.length() != 0) {
                                // Each group gives one row. For example, group "7" with players A
                                // (id "11") and B (id "12") is stored as ("11", "12", "7", "A &
                                // B").
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jobject = jsonArray.getJSONObject(i);
                                    String group_id = jobject.getString("tm_group_id");
                                    JSONArray arrayplayer = jobject.getJSONArray("paired_players");
                                    String[] player_id1;
                                    // A group with an empty paired_players array adds no row.
                                    if (arrayplayer.length() != 0) {
                                        player_id1 = new String[arrayplayer.length()];
                                        String name_player = "";
                                        for (int j = 0; j < arrayplayer.length(); j++) {
                                            JSONObject joplayer = arrayplayer.getJSONObject(j);
                                            // On the first player name_player still holds its
                                            // starting literal, so that name starts the string.
                                            // Each later name is added after " & ".
                                            if (name_player == "") {
                                                name_player = joplayer.getString("player_name");
                                            } else {
                                                name_player = name_player + " & " + joplayer.getString("player_name");
                                            }
                                            player_id1[j] = joplayer.getString("player_id");

                                                System.out.println("name of player of all" + name_player);
                                            }
                                            // Only the first two player ids are stored, while
                                            // every name is joined into name_player. A group with
                                            // a single entry is stored with an empty second id.
                                            String player_id2 = player_id1.length > 1 ? player_id1[1] : "";
                                            System.out.println("player id1 1 will be******************" + player_id1[0]);
                                            System.out.println("player id1 2 will be******************" + player_id2);
                                            db.addAllTournamentDoublePlayer(new Model_DB_Tournament_Double_Player(player_id1[0], player_id2, group_id, name_player));
                                        }
                                    }
                            }
                        }
                    }
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }

            return result;
        }
        @SuppressLint("WrongViewCast")
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if (result.equals("success")) {
                    empty_t.setVisibility(View.GONE);
                    DrawTournamentPlayerList();
            } else if (result.isEmpty()) {
                tMsg.setText("Unable To Connect To Server !!");
                toast.show();
            } else {
                empty_t.setVisibility(View.VISIBLE);

            }
        }

    }
    /**
     * Sends the static tm_id and UserHome.serverId in the same header-plus-parameter form as
     * getUserJSONFeed. It returns the concatenated body on status 200 and "" on any other status
     * or I/O error. The finally block shuts down the client's connection manager whether or not
     * the request succeeded.
     */
    public static String userExtraJSONFeed4(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject jObj = new JSONObject();
        try {
            // Reads the static field, so the value comes from the last onCreate or onResume to
            // store a tournament id.
            jObj.put("tm_id",tm_id);
            jObj.put("user_id",UserHome.serverId);
            JSONArray jarray = new JSONArray();
            jarray.put(jObj);
            // Set the JSON object as Header
            httpPost.setHeader("json", jObj.toString());
            Log.i("USER ID wilppppppppppp", jObj.toString());
            httpPost.getParams().setParameter("jsonpost",jarray);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader( new InputStreamReader(content));
                String line;

                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e("Failed", "Failed to download file");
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

}
