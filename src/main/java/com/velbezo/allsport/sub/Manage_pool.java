/*
 * Shows a tournament's pools as a list of cards, where each card can switch between a team points
 * table and a match list, and handles schedule lookup, result entry and result viewing for a
 * chosen match. Data moves from the server into the local database and then into views. Chained
 * AsyncTasks POST JSON built from static fields, store the parsed rows through DatabaseHandler,
 * and the next stage or a draw method reads them back. onCreate loads pools, then matches, then
 * draws the list. A match's result button sets the match statics, then runs either player lists A
 * and B and the result form, or the stored-result fetch and the scorecard dialog. The public
 * statics are shared by click handlers, request builders and dialogs, so each request sends
 * whatever the latest click or form wrote.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_League_Match_Result_Detail;
import com.velbezo.allsport.db.Model_DB_League_Match_detail;
import com.velbezo.allsport.db.Model_DB_League_Pool;
import com.velbezo.allsport.db.Model_DB_League_Pool_detail;
import com.velbezo.allsport.db.Model_DB_Player_List;
import com.velbezo.allsport.db.Model_DB_Schedule_List;
import com.velbezo.allsport.support.CrikScoreSheet;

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

public class Manage_pool extends Activity {

    /**
     * Local store that every task writes parsed server rows into and every draw method reads from;
     * created in onCreate before any task starts, since the tasks use it on their background
     * threads.
     */
    DatabaseHandler db;
    /**
     * Tournament id taken from the launching intent; every request body built in this class sends
     * it as tm_id, and it is passed on again when the activity restarts itself after a saved
     * result.
     */
    public static String tm_id = "";
    /**
     * Team id picked in the result form's winner group; sent as win_team and stays at its last
     * value across dialogs, because the result button does not reset it.
     */
    public static String winTeam_id = "";
    /**
     * Pool of the match being worked on; set by the schedule button from its tag and by the result
     * button from the row's pool tag, then read by the schedule and result requests.
     */
    public static String pool_id = "";
    public static String t_gametype = "";
    /**
     * Match being worked on, read by the schedule, result-add and result-view requests; the result
     * button sets it to an empty string first and then assigns the tapped row's match id.
     */
    public static String match_id = "";
    /**
     * Team id of the toss winner chosen in the result form, sent as toss_winner; it stays null
     * until a toss choice is made in this process.
     */
    public static String toss_winning_team_id = "";
    /**
     * Holds the tapped row's result_publish flag; the value "n" sends the result button down the
     * result-entry path, and any other value opens the stored result instead.
     */
    public static String match_result = "";
    public static String sport_type = "";
    /**
     * Team A name taken from the tapped row's match tag; used as the label on the form's radio
     * buttons and as a sheet name in the innings intents.
     */
    public static String team1 = "";
    public static String team2 = "";
    /**
     * Team A id for the selected match; sent as team_rel1, used as the team_id of the first
     * player-list request and given to player rows loaded for team A.
     */
    public static String team_id_A = "";
    /**
     * Pool id passed to the score sheet screens as pool_id; set both while match rows are drawn
     * and again when a result button is tapped.
     */
    public static String pool_id_allsport = "";
    /**
     * Point values typed into the form, read only when the save button is pressed; they are sent
     * as total_winning_point and total_lossing_point even when the pool format hides those fields.
     */
    public static String winning_point_table = "";
    public static String lossing_point_table = "";
    public static String tName1 = "";
    public static String tName2 = "";
    /**
     * Result form values. The text-field entries are copied in when save is pressed, tossWinner
     * follows the toss radio group, and scoreFormat, totalWinningPoint and totalLossingPoint are
     * only read here.
     */
    public static String team_id_B, totalWinningPoint, totalLossingPoint, scoreFormat, teamAScoreRemark, teamBScoreRemark, overAllResult, tossWinner, wonRuns, wonWickets;
    public static String team1_id, team2_id;
    /**
     * Either "win_loss" or "tie_draw" after the user touches the result-type group; it is not
     * reset between dialogs, so a new form sends the previous choice unless it is changed.
     */
    public static String result_type;
    public static String winTeam;
    /**
     * Set to "20" or "50" from the overs radio group; stays null if the group is never touched,
     * and JSONObject.put with a null value leaves the total_overs key out of the request.
     */
    public static String totalOvers;
    /**
     * "Batting" or "Fielding" from the toss-decision group, sent as batting_fielding.
     */
    public static String batField;
    public static String momPlayer, momTeamRel;
    /**
     * Man-of-the-match player id and that player's team relation id. The spinner and the tap list
     * both write these, and the last one used is sent as mom_player and mom_team_rel.
     */
    static String player_team_mom_rel = "", player_mom_id = "";
    /**
     * Adapter for the pool list; rebuilt each time DrawManagePoolList finds stored pools.
     */
    ListViewLeagueMatchAdapter adapter;
    public static int Tag_match_id = 1;
    public static int Tag_match_result = 0;
    /**
     * recordAdd is the result-entry dialog, which the add task dismisses on success and shows
     * again on "error"; recordView is the scorecard dialog, which each innings or detail button
     * dismisses after starting its screen.
     */
    Dialog recordAdd, recordView;
    /**
     * Inflated views shared across adapter calls. They are overwritten by each row and each loop
     * pass, so listeners capture their own final locals (details, the buttons) and do not read
     * these fields later.
     */
    View layout_inf, layout_details, layout_match_details;
    ListView lvview;
    Button match, managePool, manageSchedule, manageResult, scoreCard, pool, createSchedule;
    Intent intent;
    HashMap<String, String> map;
    TextView emptyMsg;
    /**
     * Team rows of the pool last bound by getView; DrawManagePoolList sets it to null before a
     * rebuild.
     */
    List<Model_DB_League_Pool_detail> poolList;
    /**
     * Sport id from the intent. Any value other than "1" hides the overs, toss, man-of-the-match
     * and won-by rows in both the result form and the scorecard view.
     */
    public static String tm_sport_id = "";
    /**
     * Score format of the pool whose result button was tapped, set by the LoadPlayerListA
     * constructor; "manual" shows the point-table inputs, and the value is sent as score_format.
     */
    public static String pool_score_format = "";

    /**
     * Reads the three launch extras into statics before starting the first load, because the
     * request builder reads tm_id from the static and not from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmn_tournament_manage_pool);
        db = new DatabaseHandler(this);


        emptyMsg = (TextView) findViewById(R.id.tmManagePoolEmptyMsg);
        lvview = (ListView) findViewById(R.id.lvTmManagePoolsRecord);

        intent = getIntent();

        t_gametype = intent.getStringExtra("t_gametype");
        tm_id = intent.getStringExtra("tm_id");
        tm_sport_id = intent.getStringExtra("tm_sport_id");
        // Log.e here receives the raw tm_id extra as its message.
        Log.e("First TM", tm_id);

        //load pools and their point tables
        LoadTmLeagueManagePool TmPools = new LoadTmLeagueManagePool();
        // Starts the pool, match, draw chain; each stage starts the next only from its own
        // onPostExecute when the status is success, so the list appears only after both loads
        // succeed.
        TmPools.execute(Welcome.urlHead + "tournament/pool_team_point_table");

    }


    /**
     * Posts userId and tm_id as one JSON object, both in a "json" header and as a "jsonpost"
     * parameter, and returns the response body with line breaks removed. A non-200 status or an
     * I/O error returns an empty string, which makes the caller's JSONObject constructor throw.
     * The connection manager is shut down in finally on every path.
     */
    public static String userExtraJSONFeed(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject holder = new JSONObject();
        try {

            holder.put("userId", UserHome.serverId);
            holder.put("tm_id", tm_id);
            JSONArray array = new JSONArray();
            array.put(holder);
            httpPost.setHeader("json", holder.toString());
            Log.i("USER ID is ...", holder.toString());
            // The same object goes out twice, once as the header text above and once wrapped in a
            // one-element JSONArray under the "jsonpost" request parameter.
            httpPost.getParams().setParameter("jsonpost", array);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        content));
                String line;
                // Lines are joined without separators; the body is parsed as JSON afterwards, so
                // the dropped newlines do not change the result.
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
            // Runs after success, a bad status or a caught exception, so a new client is created
            // and released on every call.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();

    }

    /**
     * First stage: loads every pool with its team point rows and stores both in the local
     * database. The progress dialog is created with the activity as its context, so this task must
     * be constructed on the UI thread.
     */
    private class LoadTmLeagueManagePool extends AsyncTask<String, String, String> {

        ProgressDialog Asycdialog = new ProgressDialog(Manage_pool.this);
        String msg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        /**
         * Returns the server's status string, or an empty string when parsing or the request fails
         * before status is read. If an exception happens after status is read, "success" is still
         * returned, and the rows inserted so far stay stored.
         */
        @Override
        protected String doInBackground(String... params) {
            String result = "", warning = "something";
            String url = params[0];

            try {
                JSONObject jsonRes = new JSONObject(userExtraJSONFeed(url));
                Log.e("Value of JSon uds", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    // optString gives "" for a missing status, which sends onPostExecute to the
                    // short toast branch.
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    if (warning.equalsIgnoreCase("something")) {
                        // This check is case-sensitive while onPostExecute uses equalsIgnoreCase,
                        // so a status such as "Success" skips storing here yet still starts the
                        // match load.
                        if (result.equals("success")) {
                            JSONArray jsonArray = jsonRes.getJSONArray("return_data");
                            // return_data is read first, so a response without it throws before
                            // deleteTableDetails runs and the earlier pool rows are left in place.
                            db.deleteTableDetails("pool_table");
                            db.deleteTableDetails("pool_details");
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    // Each pool needs all four keys; getString throws on a missing
                                    // one, which stops the loop with the earlier pools already
                                    // added.
                                    db.addPool(new Model_DB_League_Pool(
                                            c.getString("pool_id"),
                                            c.getString("pool_name"),
                                            c.getString("pool_status"),
                                            c.getString("pool_score_format")));

                                    // Every pool must carry a team_point_data array, even an empty
                                    // one, or getJSONArray throws and the remaining pools are not
                                    // stored.
                                    JSONArray jsonArray1 = c.getJSONArray("team_point_data");
                                    if (jsonArray1.length() > 0) {
                                        for (int j = 0; j < jsonArray1.length(); j++) {
                                            JSONObject c1 = jsonArray1.getJSONObject(j);
                                            // Each team row stores the pool_id it comes with,
                                            // which is the key getAllPoolDetailsOnly later filters
                                            // on; the numbers are kept as strings and shown
                                            // without change.
                                            db.addPoolDetail(new Model_DB_League_Pool_detail(
                                                    c1.getString("pool_id"),
                                                    c1.getString("score_id"),
                                                    c1.getString("team_name"),
                                                    c1.getString("played"),
                                                    c1.getString("wins"),
                                                    c1.getString("losses"),
                                                    c1.getString("draws"),
                                                    c1.getString("nrr"),
                                                    c1.getString("points")
                                            ));

                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        result = "warning";
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        /**
         * On success the match task is created and shown before this dialog is dismissed, so its
         * own dialog opens on top. Other statuses show the server message: short for an empty
         * status, long for "warning" or "error".
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (s.equalsIgnoreCase("success")) {
                LoadTmLeagueManageMatch TmPoolsMatch = new LoadTmLeagueManageMatch();
                TmPoolsMatch.execute(Welcome.urlHead+"tournament/pool_match_detail");
            }

            Asycdialog.dismiss();

            // An empty result comes from a failed request or parse; msg may not have been assigned
            // by then.
            if (s.isEmpty()) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_SHORT).show();
            }
            if (s.equalsIgnoreCase("warning")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
            if (s.equalsIgnoreCase("error")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Second stage: loads the matches of all pools into the match table, then draws the pool list.
     * It is started only from the pool stage's success branch.
     */
    private class LoadTmLeagueManageMatch extends AsyncTask<String, String, String> {

        ProgressDialog Asycdialog = new ProgressDialog(Manage_pool.this);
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
            String result = "", warning = "something";
            String url = params[0];

            try {
                JSONObject jsonRes = new JSONObject(userExtraJSONFeed(url));
                Log.e("Value of JSon uds", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    if (warning.equalsIgnoreCase("something")) {
                        if (result.equals("success")) {
                            JSONArray jsonArray = jsonRes.getJSONArray("return_data");
                            // Called only after return_data has been read, so a failed or
                            // malformed response keeps the previous matches.
                            db.deleteTableDetails("match_details");
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    // Matches are nested per return_data entry under match_detail;
                                    // each match row carries its own pool_id, which is what the
                                    // match button later filters on.
                                    JSONArray jsonArray1 = c.getJSONArray("match_detail");
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        JSONObject c1 = jsonArray1.getJSONObject(j);

                                        // Twelve of the sixteen values come from the response;
                                        // "match_status", "winner", "score_card" and "details" are
                                        // stored as fixed text. create_schedule and result_publish
                                        // later decide the buttons and the result path for each
                                        // row.
                                        db.addMatchDetail(new Model_DB_League_Match_detail(
                                                c1.getString("pool_id"),
                                                c1.getString("match_id"),
                                                c1.getString("team_1_id"),
                                                c1.getString("team_1_name"),
                                                c1.getString("team_2_id"),
                                                c1.getString("team_2_name"),
                                                "match_status",
                                                c1.getString("venue_id"),
                                                c1.getString("venue_name"),
                                                c1.getString("date"),
                                                "winner",
                                                "score_card",
                                                "details",
                                                c1.getString("create_schedule"),
                                                c1.getString("manage_result"),
                                                c1.getString("result_publish")
                                        ));
                                    }

                                }

                            }
                        }
                    } else {
                        result = "warning";
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        /**
         * Only a success status draws the list; on any other status the layout's initial
         * visibility stays and only a toast explains the result.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (s.equalsIgnoreCase("success")) {
                DrawManagePoolList();
            }

            Asycdialog.dismiss();

            if (s.isEmpty()) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_SHORT).show();
            }
            if (s.equalsIgnoreCase("warning")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
            if (s.equalsIgnoreCase("error")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
        }


    }

    /**
     * Builds the pool list from stored pools, or shows the empty message when there are none; with
     * zero pools the list view is hidden, so no stale adapter stays visible.
     */
    public void DrawManagePoolList() {
        poolList = null;
        List<Model_DB_League_Pool> list = db.getAllPool();
        if (list.size() > 0) {
            // A new adapter is made from the freshly read list on each call instead of updating
            // the old one, so the per-row index flags are reset as well.
            adapter = new ListViewLeagueMatchAdapter(this, list);
            emptyMsg.setVisibility(View.GONE);
            lvview.setVisibility(View.VISIBLE);
            lvview.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } else {
            emptyMsg.setVisibility(View.VISIBLE);
            lvview.setVisibility(View.GONE);


        }
    }

    /**
     * Adapter for pool cards. Each card embeds a table that shows either the pool's team points or
     * its matches, and the two buttons on the card switch between them by rebuilding that table.
     */
    public class ListViewLeagueMatchAdapter extends ArrayAdapter<Model_DB_League_Pool> {

        Activity activity;
        List<Model_DB_League_Pool> list;
        /**
         * One visibility flag per pool, set to true for every position in the constructor and set
         * to true again by the adapter, so the tables in each card are shown.
         */
        boolean[] index;

        public ListViewLeagueMatchAdapter(Activity context, List<Model_DB_League_Pool> plist) {

            super(context, R.layout.cmn_tournament_pool_dlg, plist);
            activity = context;
            list = plist;
            index = new boolean[plist.size()];
            for (int a = 0; a < plist.size(); a++) {
                index[a] = true;
            }
        }

        /**
         * Binds one pool card. It queries the stored team rows for that pool on every bind,
         * rebuilds the embedded table from scratch and attaches new button listeners. A recycled
         * view therefore never keeps another pool's rows or handlers.
         */
        public View getView(final int position, View convertview, ViewGroup parent) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            final Viewholder holder;
            // Only new rows inflate and look up their views; recycled rows reuse the Viewholder
            // stored in the tag.
            if (convertview == null) {
                convertview = layoutInflater.inflate(R.layout.cmn_tournament_pool_dlg, parent, false);
                holder = new Viewholder();

                holder.poolName = (TextView) convertview.findViewById(R.id.tvPoolName);
                holder.emptyMsg = (TextView) convertview.findViewById(R.id.poolEmptyMsg);
                holder.lsview = (LinearLayout) convertview.findViewById(R.id.lvPoolRecord);
                holder.btnpool = (Button) convertview.findViewById(R.id.btPool);
                holder.btnmatch = (Button) convertview.findViewById(R.id.btMatch);

                convertview.setTag(holder);
            } else {
                holder = (Viewholder) convertview.getTag();
            }

            holder.poolName.setText(list.get(position).getPool_name());
            // Queried per bind, so scrolling repeats the lookup; the result is also kept in the
            // activity field poolList.
            poolList = db.getAllPoolDetailsOnly(list.get(position).getPool_id());
            // Required for recycled cards, whose container still holds the table added on an
            // earlier bind; without it tables would pile up inside the card.
            holder.lsview.removeAllViews();
            layout_inf = getLayoutInflater().inflate(R.layout.cmn_tournament_manage_pool_detail, holder.lsview, false);

            // details is final and captured by both button listeners, so each card's buttons
            // rebuild only that card's table even though layout_inf is overwritten by later binds.
            final LinearLayout details = (LinearLayout) layout_inf.findViewById(R.id.lvTmPoolsRecord);
            // With no team rows nothing is added, and the card shows only its name and buttons
            // until a button is pressed.
            if (poolList.size() > 0) {
                details.removeAllViews();
                for (int a = 0; a < poolList.size(); a++) {


                    layout_details = getLayoutInflater().inflate(R.layout.cmn_tournament_pool_list, details, false);
                    // Each team line is tagged with its pool's list position.
                    layout_details.setTag(position);
//view match detail
                    TextView noMatch = (TextView) layout_details.findViewById(R.id.tvNoMatchPlayed);

                    TextView sno = (TextView) layout_details.findViewById(R.id.tournament_poolSno);
                    TextView view = (TextView) layout_details.findViewById(R.id.tourn_player_match);

//view point details
                    TextView team = (TextView) layout_details.findViewById(R.id.tv_tournament_poolTeamName);
                    TextView played = (TextView) layout_details.findViewById(R.id.tv_tournament_poolPlayed);
                    TextView wins = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_win);
                    TextView looses = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_losses);
                    TextView draw = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_draw);
                    TextView nrr = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_nrr);
                    TextView points = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_points);
                    LinearLayout poolDetailLayout = (LinearLayout) layout_details.findViewById(R.id.poolsDetailLayout);


                    if (poolList.size() > 0) {


                        noMatch.setVisibility(View.GONE);
                        poolDetailLayout.setVisibility(View.VISIBLE);
                        // Serial numbers start at 1: the first team row shows "1", the third shows
                        // "3".
                        sno.setText(String.valueOf(a + 1));

                        team.setText(poolList.get(a).getTeam_name());
                        played.setText(poolList.get(a).getPlayed());
                        wins.setText(poolList.get(a).getWins());
                        looses.setText(poolList.get(a).getLosses());
                        draw.setText(poolList.get(a).getDraws());

                        // A net run rate of exactly "no" hides both the rate and the points
                        // columns; any other text, including an empty string, shows both.
                        if (poolList.get(a).getNrr().toString().equals("no")) {
                            nrr.setVisibility(View.GONE);
                            points.setVisibility(View.GONE);
                        } else {
                            nrr.setVisibility(View.VISIBLE);
                            points.setVisibility(View.VISIBLE);
                            nrr.setText(poolList.get(a).getNrr());
                            points.setText(poolList.get(a).getPoints());
                        }
                    } else {

                        noMatch.setVisibility(View.VISIBLE);
                        poolDetailLayout.setVisibility(View.GONE);

                    }


                    details.addView(layout_details);

                    // Every index entry is true, so both this check and the one below leave the
                    // line and the table visible.
                    if (index[position] == true) {
                        layout_details.setVisibility(View.VISIBLE);

                    } else {
                        layout_details.setVisibility(View.GONE);

                    }
                    if (index[position] == true) {

                        details.setVisibility(View.VISIBLE);

                    } else {
                        details.setVisibility(View.GONE);

                    }

                }

            }

            // Points button: reloads the pool's team rows and replaces whatever the table shows,
            // including a match list drawn by the other button. An empty pool or any exception
            // shows "No Teams Added" and leaves the table as it was.
            holder.btnpool.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        List<Model_DB_League_Pool_detail> pList = db.getAllPoolDetailsOnly(list.get(position).getPool_id().toString());
                        if (pList.size() > 0) {
                            // The old content is removed only when there are rows to show, so an
                            // empty result keeps the current table.
                            details.removeAllViews();
                            for (int a = 0; a < pList.size(); a++) {
                                layout_details = getLayoutInflater().inflate(R.layout.cmn_tournament_pool_list, details, false);
                                TextView noMatch = (TextView) layout_details.findViewById(R.id.tvNoMatchPlayed);
                                TextView sno = (TextView) layout_details.findViewById(R.id.tournament_poolSno);
                                TextView team = (TextView) layout_details.findViewById(R.id.tv_tournament_poolTeamName);
                                TextView played = (TextView) layout_details.findViewById(R.id.tv_tournament_poolPlayed);
                                TextView wins = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_win);
                                TextView looses = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_losses);
                                TextView draw = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_draw);

                                TextView nrr = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_nrr);
                                TextView points = (TextView) layout_details.findViewById(R.id.tv_tournament_pool_points);
                                LinearLayout poolDetailLayout = (LinearLayout) layout_details.findViewById(R.id.poolsDetailLayout);

                                // The same filling as in getView, run again from fresh database
                                // rows at click time.
                                if (pList.size() > 0) {
                                    noMatch.setVisibility(View.GONE);
                                    poolDetailLayout.setVisibility(View.VISIBLE);
                                    sno.setText(String.valueOf(a + 1));
                                    team.setText(pList.get(a).getTeam_name());
                                    played.setText(pList.get(a).getPlayed());
                                    wins.setText(pList.get(a).getWins());
                                    looses.setText(pList.get(a).getLosses());
                                    draw.setText(pList.get(a).getDraws());

                                    if (pList.get(a).getNrr().toString().equals("no")) {
                                        nrr.setVisibility(View.GONE);
                                        points.setVisibility(View.GONE);
                                    } else {
                                        nrr.setVisibility(View.VISIBLE);
                                        points.setVisibility(View.VISIBLE);
                                        nrr.setText(pList.get(a).getNrr());
                                        points.setText(pList.get(a).getPoints());
                                    }
                                } else {

                                    noMatch.setVisibility(View.VISIBLE);
                                    poolDetailLayout.setVisibility(View.GONE);

                                }
                                details.addView(layout_details);

                            }

                        } else {
                            Toast.makeText(Manage_pool.this, "No Teams Added", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception ex) {
                        Toast.makeText(Manage_pool.this, "No Teams Added", Toast.LENGTH_LONG).show();
                    }


                }
            });

//Match Detail onclick

            holder.btnmatch.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        final List<Model_DB_League_Match_detail> mList = db.getAllMatchDetail(list.get(position).getPool_id().toString());
                        if (mList.size() > 0) {
                            details.removeAllViews();
                            // Seven parallel arrays of detached TextViews, one slot per match,
                            // used only to carry that match's values in their tags; a listener
                            // reads slot finalI to get the values of its own line.
                            final TextView[] txt = new TextView[mList.size()];
                            final TextView[] txtmatch_id = new TextView[mList.size()];
                            final TextView[] txtteamA = new TextView[mList.size()];
                            final TextView[] txtteamB = new TextView[mList.size()];
                            final TextView[] teamA_id = new TextView[mList.size()];
                            final TextView[] teamBid = new TextView[mList.size()];
                            final TextView[] txtpool_id = new TextView[mList.size()];
                            for (int i = 0; i < mList.size(); i++) {

                                layout_match_details = getLayoutInflater().inflate(R.layout.cmn_tournament_pool_match_detail, details, false);
                                // The line itself is tagged with its match id.
                                layout_match_details.setTag(mList.get(i).getMatch_id().toString());

                                final TextView sno = (TextView) layout_match_details.findViewById(R.id.tournament_poolSno);
                                final TextView match = (TextView) layout_match_details.findViewById(R.id.tv_tournament_poolMatchName);
                                final TextView venue = (TextView) layout_match_details.findViewById(R.id.tv_tournament_poolVenue);
                                TextView date = (TextView) layout_match_details.findViewById(R.id.tv_tournament_pool_match_date);
                                TextView noMatch = (TextView) layout_match_details.findViewById(R.id.tv_noMatch);

                                LinearLayout matchDetailLayout = (LinearLayout) layout_match_details.findViewById(R.id.poolMatchDetailLayout);

                                final Button manageSchedule = (Button) layout_match_details.findViewById(R.id.btnMSchedule);


                                // Both buttons carry the pool id in their tags; the schedule click
                                // reads it back into the static pool_id.
                                manageSchedule.setTag(mList.get(i).getPool_id().toString());

                                // Copied into a final local so each listener below reads the index
                                // of its own match.
                                final int finalI = i;
                                txt[i] = new TextView(activity);
                                txtmatch_id[i] = new TextView(activity);
                                txtteamA[i] = new TextView(activity);
                                txtteamB[i] = new TextView(activity);
                                teamA_id[i] = new TextView(activity);
                                teamBid[i] = new TextView(activity);
                                txtpool_id[i] = new TextView(activity);

                                final Button manageResult = (Button) layout_match_details.findViewById(R.id.btnMResult);
                                manageResult.setTag(mList.get(i).getPool_id().toString());

                                // create_schedule "y" hides the result button and greys the
                                // schedule button, which then only shows a toast; any other value
                                // keeps the result button and lets the schedule button load the
                                // schedule.
                                if (mList.get(i).getCr_schedule().equalsIgnoreCase("y")) {
                                    manageResult.setVisibility(View.GONE);
                                    manageSchedule.setBackgroundColor(Color.GRAY);

                                } else {
                                    manageResult.setVisibility(View.VISIBLE);
                                }
                                // These view tags pass values to the result click: sno holds
                                // result_publish, match holds team A's name and venue holds team
                                // B's name. They are read back as match_result, team1 and team2.
                                sno.setTag(mList.get(i).getResult_published().toString());
                                match.setTag(mList.get(i).getTeam_A_name().toString());
                                txt[i].setTag(mList.get(i).getMatch_id().toString());
                                txtmatch_id[i].setTag(mList.get(i).getMatch_id().toString());
                                txtteamA[i].setTag(mList.get(i).getTeam_A_name());
                                txtteamB[i].setTag(mList.get(i).getTeam_B_name());
                                teamA_id[i].setTag((mList.get(i).getTeam_A_id()));
                                teamBid[i].setTag(mList.get(i).getTeam_B_id());
                                txtpool_id[i].setTag(mList.get(i).getPool_id());

                                venue.setTag(mList.get(i).getTeam_B_name().toString());

                                // An empty match id shows the no-match line in place of the
                                // details, and the team statics below are left unchanged for that
                                // row.
                                if (mList.get(i).getMatch_id().toString().equals("")) {
                                    noMatch.setVisibility(View.VISIBLE);
                                    matchDetailLayout.setVisibility(View.GONE);
                                } else {
                                    noMatch.setVisibility(View.GONE);
                                    matchDetailLayout.setVisibility(View.VISIBLE);
                                    sno.setText(String.valueOf(i + 1));
                                    // Shown as "<team A> vs <team B>", for example "Lions vs
                                    // Tigers".
                                    match.setText(mList.get(i).getTeam_A_name().toString() + " vs " + mList.get(i).getTeam_B_name());
                                    // These statics are overwritten for every drawn match with a
                                    // non-empty id, so after the loop they hold the last such
                                    // match of this pool. The result button sets them again
                                    // from the tapped match before the score sheet intent reads them.
                                    tName1 = txtteamA[finalI].getTag().toString();
                                    tName2 = txtteamB[finalI].getTag().toString();
                                    team_id_A = teamA_id[finalI].getTag().toString();
                                    team_id_B = teamBid[finalI].getTag().toString();
                                    pool_id_allsport = txtpool_id[finalI].getTag().toString();
                                    venue.setText(mList.get(i).getVenue_name());
                                    date.setText(mList.get(i).getDate());
                                }
                                // Schedule click: the request builder reads pool_id and match_id
                                // from statics, so both are assigned before the task starts.
                                manageSchedule.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Checked again at click time from the stored row,
                                        // matching the visibility chosen while drawing.
                                        if (mList.get(finalI).getCr_schedule().equalsIgnoreCase("y")) {
                                            manageResult.setVisibility(View.GONE);
                                            Toast.makeText(Manage_pool.this, "No schedule yet created", Toast.LENGTH_LONG).show();

                                        } else {
                                            match_id = txt[finalI].getTag().toString();
                                            layout_match_details.getParent().toString();
                                            pool_id = manageSchedule.getTag().toString();
                                            LoadTmLeagueSchedule sch = new LoadTmLeagueSchedule();
                                            sch.execute(Welcome.urlHead+"ajax/pool/pool_match_schedule");
                                        }
                                    }
                                });
                                // Result click: clears the match statics, then fills them from
                                // this line's tags so every later request and dialog refers to the
                                // tapped match. The flag in match_result then picks entry or
                                // viewing.
                                manageResult.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        pool_id = "";
                                        match_id = "";
                                        match_result = "";
                                        team1 = "";
                                        team2 = "";
                                        team_id_A = "";
                                        team_id_B = "";

                                        // pool_id is taken from the match's own pool tag, so the
                                        // result is saved against the pool stored with the match
                                        // row.
                                        pool_id = txtpool_id[finalI].getTag().toString();
                                        match_id = txt[finalI].getTag().toString();
                                        match_result = sno.getTag().toString();
                                        team1 = match.getTag().toString();
                                        team2 = venue.getTag().toString();
                                        team_id_A = teamA_id[finalI].getTag().toString();
                                        team_id_B = teamBid[finalI].getTag().toString();
                                        tName1 = txtteamA[finalI].getTag().toString();
                                        tName2 = txtteamB[finalI].getTag().toString();
                                        pool_id_allsport = txtpool_id[finalI].getTag().toString();

                                        if (match_result.equals("n")) {

                                            // result not published yet: load both teams' players, then open the result form
                                            LoadPlayerListA player = new LoadPlayerListA(list.get(position).getPool_score_format().toString());
                                            player.execute(Welcome.urlHead + "tournament/get_team_player_list");


                                        } else {


                                            // Any flag other than "n", such as "y", fetches the
                                            // stored result and opens the scorecard view instead
                                            // of the entry form.
                                            LoadTmLeagueViewResult resultView = new LoadTmLeagueViewResult();
                                            resultView.execute(Welcome.urlHead + "scorecard/scorer");

                                        }
                                    }
                                });


                                // Lines are added in stored order, so the serial numbers follow
                                // the order in which the database returns the matches.
                                details.addView(layout_match_details);

                                index[position] = true;
                            }

                        }
                    } catch (Exception ex) {
                        Toast.makeText(Manage_pool.this, "No Teams Added", Toast.LENGTH_LONG).show();
                    }

                }
            });
            // Attached after both listeners are set, placing this bind's freshly inflated table in
            // the card cleared above.
            holder.lsview.addView(layout_inf);
            index[position] = true;

            return convertview;
        }


    }

    /**
     * Holds a pool card's views, stored as the card's tag so recycled cards skip the findViewById
     * lookups.
     */
    private class Viewholder extends Activity {
        TextView poolName;
        LinearLayout lsview;
        TextView emptyMsg;
        Button btnpool, btnmatch;
    }


/*========================================Schedule Module====================================================================*/


    private void drawSchedule() {

        // Shows the stored schedule rows for the chosen match in a dialog; with no rows nothing
        // opens and no message is shown.
        List<Model_DB_Schedule_List> list = db.getBrScheduleMatch();
        if (list.size() > 0) {
            final Dialog info;
            // A new dialog is built on each call, so every schedule click opens its own dialog.
            info = new Dialog(this);
            info.setTitle("Match schedule");
            info.setContentView(R.layout.cmn_list);
            final ListView lvList = (ListView) info.findViewById(R.id.list_view);

            // The adapter is made once; each pass of the loop below sets that same adapter on the
            // list.
            MatchScheduleDetail adpt = new MatchScheduleDetail(this, list);
            for (int a = 0; a < list.size(); a++) {
                lvList.setAdapter(adpt);
            }
            info.show();
        }
    }

    /**
     * Same request shape as userExtraJSONFeed, but it also sends the pool_id and match_id statics
     * set by the schedule click. It returns the body, or an empty string on a bad status or an I/O
     * error.
     */
    public static String userExtraSchecdulelDetail(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject holder = new JSONObject();
        try {

            holder.put("userId", UserHome.serverId);
            holder.put("tm_id", tm_id);
            holder.put("pool_id", pool_id);
            holder.put("match_id", match_id);
            JSONArray array = new JSONArray();
            array.put(holder);
            httpPost.setHeader("json", holder.toString());
            Log.i("USER ID", holder.toString());
            httpPost.getParams().setParameter("jsonpost", array);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        content));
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


    /**
     * Loads the schedule slots of the selected match, stores them, and opens the schedule dialog
     * on success.
     */
    private class LoadTmLeagueSchedule extends AsyncTask<String, String, String> {

        ProgressDialog Asycdialog = new ProgressDialog(Manage_pool.this);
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
            String result = "", warning = "something";
            String url = params[0];

            try {
                JSONObject jsonRes = new JSONObject(userExtraSchecdulelDetail(url));
                Log.e("Value of JSon uds", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    if (warning.equalsIgnoreCase("something")) {
                        if (result.equals("success")) {
                            JSONArray jsonArray = jsonRes.getJSONArray("return_data");
                            // Called only once return_data has been read, so a failed request
                            // keeps the previous schedule rows.
                            db.deleteTableDetails("schedule_list");
                            if (jsonArray.length() != 0) {


                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);

                                    // Each slot needs all five keys; is_active is what the
                                    // schedule adapter later uses to highlight a row.
                                    db.addBracketScheduledMatch(new Model_DB_Schedule_List(
                                            c.getString("schedule_id"),
                                            c.getString("match_start_time"),
                                            c.getString("match_venue"),
                                            c.getString("remark"),
                                            c.getString("is_active")
                                    ));

                                }

                            }
                        }
                    } else {
                        result = "warning";
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        /**
         * Unlike the list stages, this one dismisses its progress dialog before opening the
         * schedule dialog, so the two never show together.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            Asycdialog.dismiss();
            if (s.equalsIgnoreCase("success")) {
                drawSchedule();
            }
            if (s.isEmpty()) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_SHORT).show();
            }
            if (s.equalsIgnoreCase("warning")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
            if (s.equalsIgnoreCase("error")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
        }


    }

    /**
     * Adapter for the schedule dialog; each row shows start time, venue and remark, and its
     * background marks the active slot.
     */
    private class MatchScheduleDetail extends ArrayAdapter<Model_DB_Schedule_List> {


        Activity activity;
        List<Model_DB_Schedule_List> list;

        public MatchScheduleDetail(Activity context,
                                   List<Model_DB_Schedule_List> sList) {
            super(context, R.layout.cmn_tournament_pool_match_schedule, sList);
            activity = context;
            list = sList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            Viewholder1 holder = null;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.cmn_tournament_pool_match_schedule, parent, false);
                holder = new Viewholder1();
                holder.matchTime = (TextView) convertView.findViewById(R.id.tvMatchStartTime);
                holder.matchRemark = (TextView) convertView.findViewById(R.id.tvRemark);
                holder.matchVenue = (TextView) convertView.findViewById(R.id.tvMatchVenue);

                convertView.setTag(holder);
            } else {
                holder = (Viewholder1) convertView.getTag();
            }

            // Only an is_active value of exactly "y" gets the highlight; every other row is set
            // transparent, which also clears a highlight left on a recycled view.
            if (list.get(position).getIs_active_status().toString().equals("y")) {
                convertView.setBackgroundColor(getResources().getColor(R.color.text_light_blue));
            } else {
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }
            holder.matchTime.setText(list.get(position).getMatch_start_time().toString());
            holder.matchVenue.setText((list.get(position).getMatch_venue().toString()));
            holder.matchRemark.setText(list.get(position).getRemarks());


            return convertView;
        }
    }


    /**
     * Holds one schedule row's views, reused through the row's tag.
     */
    private class Viewholder1 extends Activity {
        TextView matchTime, matchVenue, matchRemark;
    }


/*====================================RESULT model ===========================================*/


    public static String userExtraPlayerA(String url) throws JSONException {
        // Asks for team A's players using the team_id_A static, which the result click sets before
        // this request runs.
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject holder = new JSONObject();
        try {

            holder.put("userId", UserHome.serverId);
            holder.put("team_id", team_id_A);
            holder.put("tm_id", tm_id);
            JSONArray array = new JSONArray();
            array.put(holder);
            httpPost.setHeader("json", holder.toString());
            Log.i("USER ID", holder.toString());
            httpPost.getParams().setParameter("jsonpost", array);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        content));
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

    //player A
    private class LoadPlayerListA extends AsyncTask<String, String, String> {

        /**
         * Created when the task object is built, which happens on the UI thread in the result
         * click.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Manage_pool.this);
        String msg;

        /**
         * Stores the tapped pool's score format in a static before any request runs, because the
         * form and the save request read it from there.
         */
        public LoadPlayerListA(String poolScoreFormat) {
            pool_score_format = poolScoreFormat;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        /**
         * Stores team A's players and returns the server status; "success" starts team B's load.
         */
        @Override
        protected String doInBackground(String... params) {
            String result = "", warning = "something";
            String url = params[0];

            try {
                JSONObject jsonRes = new JSONObject(userExtraPlayerA(url));
                Log.e("Value of JSon uds", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    if (warning.equalsIgnoreCase("something")) {
                        if (result.equals("success")) {
                            JSONArray jsonArray = jsonRes.getJSONArray("return_data");

                            if (jsonArray.length() != 0) {
                                // Called only when team A has players. With an empty list, earlier
                                // rows are kept and team B's players are added after them.
                                db.deleteTableDetails("player_list");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    // Player rows get the team id they were requested for, not a
                                    // value from the response, so the man-of-the-match selection
                                    // can send the player's team.
                                    db.addPlayerList(new Model_DB_Player_List(
                                            c.getString("player_id"),
                                            c.getString("player_name"),
                                            team_id_A
                                    ));

                                }

                            }
                        }
                    } else {
                        result = "warning";
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        /**
         * Dismisses first, then starts team B, which shows its own progress dialog.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Asycdialog.dismiss();
            if (s.equalsIgnoreCase("success")) {
                LoadPlayerListB playerlist = new LoadPlayerListB();

                playerlist.execute(Welcome.urlHead + "tournament/get_team_player_list");
            }
            if (s.isEmpty()) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_SHORT).show();
            }
            if (s.equalsIgnoreCase("warning")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
            if (s.equalsIgnoreCase("error")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
        }


    }

    /**
     * Same request as userExtraPlayerA but for team_id_B; both teams use the same endpoint and
     * differ only in the team id sent.
     */
    public static String userExtraPlayerB(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject holder = new JSONObject();
        try {

            holder.put("userId", UserHome.serverId);
            holder.put("team_id", team_id_B);
            holder.put("tm_id", tm_id);
            JSONArray array = new JSONArray();
            array.put(holder);
            httpPost.setHeader("json", holder.toString());
            Log.i("USER ID", holder.toString());
            httpPost.getParams().setParameter("jsonpost", array);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        content));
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

    //player B
    private class LoadPlayerListB extends AsyncTask<String, String, String> {

        /**
         * Second player stage. It adds team B's players after team A's in the same table, then
         * opens the result form.
         */
        ProgressDialog Asycdialog = new ProgressDialog(Manage_pool.this);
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
            String result = "", warning = "something";
            String url = params[0];

            try {
                JSONObject jsonRes = new JSONObject(userExtraPlayerB(url));
                Log.e("Value of JSon uds", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    if (warning.equalsIgnoreCase("something")) {
                        if (result.equals("success")) {
                            JSONArray jsonArray = jsonRes.getJSONArray("return_data");

                            // No deleteTableDetails call here, so the stored list holds team A's
                            // players followed by team B's.
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    db.addPlayerList(new Model_DB_Player_List(
                                            c.getString("player_id"),

                                            c.getString("player_name"),
                                            team_id_B
                                    ));

                                }

                            }
                        }
                    } else {
                        result = "warning";
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        /**
         * The result form opens only if this second load reports success; a failed team B load
         * leaves only a toast.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Asycdialog.dismiss();

            if (s.equalsIgnoreCase("success")) {
                resultAddDialog();
            }
            if (s.isEmpty()) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_SHORT).show();
            }
            if (s.equalsIgnoreCase("warning")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
            if (s.equalsIgnoreCase("error")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
        }


    }

    /**
     * Builds and shows the result-entry dialog from the stored players and the match statics. The
     * radio groups write their choice into statics as soon as it changes, and save copies the text
     * fields before posting everything through LoadTmLeagueAddResult.
     */
    private void resultAddDialog() {
        final List<Model_DB_Player_List> list = db.getPlayerList();
        final List<HashMap<String, String>> aList = new ArrayList<>();
        // One extra slot for the "select player" entry at index 0. With 3 players the arrays have
        // 4 slots, and spinner position 2 maps to stored player index 1.
        final String[] player_list_name = new String[list.size() + 1];
        final String[] player_list_id = new String[list.size() + 1];
        final String[] player_team_rel_id = new String[list.size() + 1];


        for (int a = 0; a < list.size(); a++) {
            // A new map for each player, holding its name, id and team relation under col_1, col_2
            // and col_3 for the tap list.
            map = new HashMap<>();
            map.put("col_1", list.get(a).getPlayer_name().toString());
            map.put("col_2", list.get(a).getPlayer_id().toString());
            map.put("col_3", list.get(a).getPlayer_team_rel_id().toString());
            aList.add(map);
        }
        // Index 0 gets the prompt with empty ids; index a gets player a-1. With players P, Q the
        // names become "select player", P, Q.
        for (int a = 0; a < list.size() + 1; a++) {
            if (a == 0) {
                player_list_name[a] = "select player";
                player_list_id[a] = "";
                player_team_rel_id[a] = "";
            } else {
                player_list_name[a] = list.get(a - 1).getPlayer_name().toString();
                player_list_id[a] = list.get(a - 1).getPlayer_id().toString();
                player_team_rel_id[a] = list.get(a - 1).getPlayer_team_rel_id().toString();
            }
        }

        // A new dialog for each result click; it stays referenced in recordAdd so the add task can
        // dismiss it or show it again.
        recordAdd = new Dialog(this);
        recordAdd.setContentView(R.layout.cmn_tournament_league_result_add);
        recordAdd.setCancelable(true);
        recordAdd.setTitle("Manage result");


        final RadioButton team1Name = (RadioButton) recordAdd.findViewById(R.id.rtTeamA);
        final RadioButton team2Name = (RadioButton) recordAdd.findViewById(R.id.rtTeamB);
        final LinearLayout winningTeamLayout = (LinearLayout) recordAdd.findViewById(R.id.winningTeamLayout);
        final RadioButton team1WinName = (RadioButton) recordAdd.findViewById(R.id.rtTeamAWin);
        final RadioButton team2WinName = (RadioButton) recordAdd.findViewById(R.id.rtTeamBWin);
        final RadioGroup winLoss = (RadioGroup) recordAdd.findViewById(R.id.winLoss);
        final RadioGroup matchOvers = (RadioGroup) recordAdd.findViewById(R.id.matchOvers);
        final RadioGroup tossWinnigTeam = (RadioGroup) recordAdd.findViewById(R.id.tossWinningTeam);
        final RadioGroup bat_field = (RadioGroup) recordAdd.findViewById(R.id.bat_field);
        final RadioGroup winnigTeam = (RadioGroup) recordAdd.findViewById(R.id.winningTeam);
        final EditText teamAScore = (EditText) recordAdd.findViewById(R.id.etTeamAScore);
        final EditText teamBScore = (EditText) recordAdd.findViewById(R.id.etTeamBScore);
        final EditText mom = (EditText) recordAdd.findViewById(R.id.etMomPlayer);
        final Spinner spinmom = (Spinner) recordAdd.findViewById(R.id.spinner_player_list);
        final EditText wonByRun = (EditText) recordAdd.findViewById(R.id.etWonByRun);
        final EditText wonByWicket = (EditText) recordAdd.findViewById(R.id.etWonByWicket);
        final EditText remark = (EditText) recordAdd.findViewById(R.id.etRemark);
        final ListView playerList = (ListView) recordAdd.findViewById(R.id.lvPlayerList);
        Button saveResult = (Button) recordAdd.findViewById(R.id.btSaveResult);

        final TextView tvwinningpointtable = (TextView) recordAdd.findViewById(R.id.tvWinningTeam);
        final TextView tvlosspointtable = (TextView) recordAdd.findViewById(R.id.tvlossteam);
        final EditText edtwinningpointtable = (EditText) recordAdd.findViewById(R.id.etwinningteampoint);
        final EditText edtlosspointtable = (EditText) recordAdd.findViewById(R.id.etlossingteampoint);

        //SetTeamname name in score result

        final TextView tvteam_nmame1score = (TextView) recordAdd.findViewById(R.id.tv_team_1_name);
        final TextView tvteam_nmame2score = (TextView) recordAdd.findViewById(R.id.tv_team_2_name);

        final LinearLayout linear_total_overs = (LinearLayout) recordAdd.findViewById(R.id.linear_total_overs);
        final LinearLayout linear_toss = (LinearLayout) recordAdd.findViewById(R.id.linear_toss);
        final LinearLayout linear_toss_dicision = (LinearLayout) recordAdd.findViewById(R.id.linear_toss_decision);
        final LinearLayout linear_mom = (LinearLayout) recordAdd.findViewById(R.id.linear_mom);
        final LinearLayout linear_won_by_run = (LinearLayout) recordAdd.findViewById(R.id.linear_won_by_run);
        final LinearLayout linear_won_by_wicket = (LinearLayout) recordAdd.findViewById(R.id.linear_won_by_wicket);
        final LinearLayout linear_winningTeamLayout = (LinearLayout) recordAdd.findViewById(R.id.winningTeamLayout);


        //============================Cricket Module Only ==============================
        if(!tm_sport_id.equalsIgnoreCase("1"))
        {

            // Any sport id other than "1" hides the overs, toss, toss-decision, man-of-the-match
            // and won-by rows. Their statics keep any earlier values and are still sent.
            linear_total_overs.setVisibility(View.GONE);
            linear_toss.setVisibility(View.GONE);
            linear_toss_dicision.setVisibility(View.GONE);
            linear_mom.setVisibility(View.GONE);
            linear_won_by_run.setVisibility(View.GONE);
            linear_won_by_wicket.setVisibility(View.GONE);
        }

        // Both this click listener and the checked-change listener below toggle the winner row;
        // linear_winningTeamLayout and winningTeamLayout come from the same view id.
        winLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = winLoss.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.rtTie_draw:
                        linear_winningTeamLayout.setVisibility(View.GONE);
                        break;
                    case R.id.rtWin_loss:
                        linear_winningTeamLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });


        // The tap list shows player names only; id and team relation stay in the map for the click
        // handler.
        SimpleAdapter smpAdapter = new SimpleAdapter(this, aList, R.layout.cmn_tournament_pool_player_list, new String[]{"col_1"}, new int[]{R.id.tvPlayerName});
        playerList.setAdapter(smpAdapter);

        ArrayAdapter<String> adp = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, player_list_name);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner and the tap list below feed the same two statics, so whichever was used last
        // decides the sent man-of-the-match.
        spinmom.setAdapter(adp);
        spinmom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt, so choosing it clears both ids; any other position
                // reads the parallel arrays at that same index.
                if (position == 0) {
                    player_mom_id = "";
                    player_team_mom_rel = "";
                } else {
                    player_mom_id = player_list_id[position];
                    player_team_mom_rel =   player_team_rel_id[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                player_mom_id = "";
                player_team_mom_rel = "";
            }
        });




        // Only the "manual" format (compared ignoring case) shows the point inputs; other formats
        // hide them, yet their empty text is still read and sent on save.
        if(pool_score_format.equalsIgnoreCase("manual"))
        {
            tvwinningpointtable.setVisibility(View.VISIBLE);
            tvlosspointtable.setVisibility(View.VISIBLE);
            edtwinningpointtable.setVisibility(View.VISIBLE);
            edtlosspointtable.setVisibility(View.VISIBLE);

        }
        else
        {
            tvwinningpointtable.setVisibility(View.GONE);
            tvlosspointtable.setVisibility(View.GONE);
            edtwinningpointtable.setVisibility(View.GONE);
            edtlosspointtable.setVisibility(View.GONE);

        }

        //player list
        mom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the man-of-the-match field opens the player list; picking a player hides
                // it again.
                playerList.setVisibility(View.VISIBLE);
            }
        });
        playerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice made in this list is sent as mom_player, as the spinner's is.
                mom.setText(aList.get(position).get("col_1").toString());
                // col_2 holds the player id and col_3 the team relation stored for that player.
                momPlayer = (aList.get(position).get("col_2").toString());
                player_mom_id = momPlayer;
                player_team_mom_rel = aList.get(position).get("col_3").toString();

                playerList.setVisibility(View.GONE);

            }
        });


        //set team name

        team1Name.setText(team1);
        // team1 and team2 come from the tapped match line's tags, so both the toss and the winner
        // radio pairs show those two team names.
        team2Name.setText(team2);
        team1WinName.setText(team1);
        tvteam_nmame1score.setText(team1);
        tvteam_nmame2score.setText(team2);
        team2WinName.setText(team2);

        winLoss.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Sets result_type only for the two known buttons; any other id leaves the earlier
                // value in place.
                switch (i) {
                    case R.id.rtWin_loss:
                        result_type = "win_loss";
                        winningTeamLayout.setVisibility(View.VISIBLE);
                        break;

                    case R.id.rtTie_draw:
                        result_type = "tie_draw";
                        winningTeamLayout.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            }
        });
        matchOvers.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the 20 and 50 over choices exist; totalOvers is sent as text such as "20".
                switch (i) {
                    case R.id.rtTwOver:
                        totalOvers = "20";
                        break;
                    case R.id.rtFiftyOver:
                        totalOvers = "50";
                        break;
                    default:
                        break;
                }
            }
        });
        tossWinnigTeam.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Team A maps to team_id_A and team B to team_id_B; momTeamRel is set to the toss
                // winner's id as well.
                switch (i) {
                    case R.id.rtTeamA:
                        tossWinner = team1;
                        toss_winning_team_id = team_id_A;
                        momTeamRel = team_id_A;
                        break;
                    case R.id.rtTeamB:
                        tossWinner = team2;
                        toss_winning_team_id = team_id_B;
                        momTeamRel = team_id_B;
                        break;
                    default:
                        break;
                }
            }
        });
        bat_field.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rtBatting:
                        batField = "Batting";
                        break;
                    case R.id.rtFielding:
                        batField = "Fielding";
                        break;
                    default:
                        break;
                }
            }
        });
        winnigTeam.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The winner's name goes to winTeam and its id to winTeam_id; only the id is sent.
                switch (i) {
                    case R.id.rtTeamAWin:
                        winTeam = team1;
                        winTeam_id = team_id_A;
                        break;
                    case R.id.rtTeamBWin:
                        winTeam = team2;
                        winTeam_id = team_id_B;
                        break;
                    default:
                        break;
                }
            }
        });


        // Text fields are copied into statics only at save time; radio choices were stored as they
        // changed. The request starts only after all of them are in place, because
        // userExtraResultDetail reads the statics.
        saveResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                teamAScoreRemark = teamAScore.getText().toString();
                teamBScoreRemark = teamBScore.getText().toString();
                wonRuns = wonByRun.getText().toString();
                wonWickets = wonByWicket.getText().toString();
                overAllResult = remark.getText().toString();
                winning_point_table = edtwinningpointtable.getText().toString();
                lossing_point_table = edtlosspointtable.getText().toString();

                LoadTmLeagueAddResult resultEdit = new LoadTmLeagueAddResult();
                resultEdit.execute(Welcome.urlHead + "ajax/scorecard/add_pool_match_result");


            }

        });
        recordAdd.show();
    }

    /**
     * Posts the filled result; success restarts this activity so all pools and matches load again
     * with the new result.
     */
    private class LoadTmLeagueAddResult extends AsyncTask<String, String, String> {

        ProgressDialog Asycdialog = new ProgressDialog(Manage_pool.this);
        String msg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        /**
         * Reads only status and message; the response has no rows to store.
         */
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String url = params[0];

            try {
                JSONObject jsonRes = new JSONObject(userExtraResultDetail(url));
                Log.e("Value of JSon uds", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        /**
         * Both success branches finish this activity and start a new one with the same three
         * extras; the restart reloads pools and matches from the server.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Asycdialog.dismiss();
            if (s.equalsIgnoreCase("success")) {


                // The form is dismissed first only when it is showing, so finishing never leaves
                // its window attached.
                if (recordAdd.isShowing()) {
                    recordAdd.dismiss();
                    finish();
                    Intent intent = new Intent(Manage_pool.this, Manage_pool.class);
                    intent.putExtra("tm_id", tm_id);
                    intent.putExtra("t_gametype", t_gametype);
                    intent.putExtra("tm_sport_id", tm_sport_id);
                    startActivity(intent);

                } else {
                    finish();
                    Intent intent = new Intent(Manage_pool.this, Manage_pool.class);
                    intent.putExtra("tm_id", tm_id);
                    intent.putExtra("t_gametype", t_gametype);
                    intent.putExtra("tm_sport_id", tm_sport_id);

                    Log.e("t_gametype", t_gametype);
                    startActivity(intent);
                }

            }
            if (s.isEmpty()) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_SHORT).show();
            }
            if (s.equalsIgnoreCase("warning")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
            // On "error" the server message is shown and the form is shown again so the user can
            // correct and resend.
            if (s.equalsIgnoreCase("error")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();
                recordAdd.show();
            }
        }


    }

    /**
     * Sends every result value from the statics; a null static is left out, since JSONObject.put
     * with a null value removes that key.
     */
    public static String userExtraResultDetail(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject holder = new JSONObject();
        try {

            holder.put("userId", UserHome.serverId);
            holder.put("tm_id", tm_id);
            holder.put("pool_id", pool_id);
            holder.put("match_id", match_id);
            holder.put("team_rel1", team_id_A);
            holder.put("team_rel2", team_id_B);
            // score_format and total_winning_point are each put twice; the later put replaces the
            // earlier, so the request carries pool_score_format and winning_point_table.
            holder.put("score_format",scoreFormat);
            holder.put("result_type", result_type);
            holder.put("team_rel1_score_remarks", teamAScoreRemark);
            holder.put("team_rel2_score_remarks", teamBScoreRemark);
            holder.put("overall_result", overAllResult);
            holder.put("win_team", winTeam_id);
            holder.put("total_winning_point", totalWinningPoint);
            holder.put("total_loosing_point", totalLossingPoint);
            holder.put("total_overs", totalOvers);
            holder.put("toss_winner", toss_winning_team_id);
            holder.put("batting_fielding", batField);
            holder.put("mom_player",player_mom_id);
            holder.put("mom_team_rel", player_team_mom_rel);
            holder.put("won_by_runs", wonRuns);
            holder.put("won_by_wickets", wonWickets);
            // Replaces the scoreFormat value put above.
            holder.put("score_format",pool_score_format);
            // Replaces the totalWinningPoint value put above; total_lossing_point is a separate
            // key from the earlier total_loosing_point, so both are sent.
            holder.put("total_winning_point",winning_point_table);
            holder.put("total_lossing_point",lossing_point_table);
            JSONArray array = new JSONArray();
            array.put(holder);
            httpPost.setHeader("json", holder.toString());
            Log.i("USER ID add data99", holder.toString());
            httpPost.getParams().setParameter("jsonpost", array);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        content));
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


    /*========================================RESULT VIEW MODULE ===================================================
    * */

    public static String userExtraResultView(String url) throws JSONException {
        // Fetches a published result by tm_id and match_id; the match_id static is set by the
        // result click just before this call.
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        JSONObject holder = new JSONObject();
        try {

            holder.put("userId", UserHome.serverId);
            holder.put("tm_id", tm_id);
            holder.put("match_id", match_id);
            JSONArray array = new JSONArray();
            array.put(holder);
            httpPost.setHeader("json", holder.toString());
            Log.i("USER ID", holder.toString());
            httpPost.getParams().setParameter("jsonpost", array);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        content));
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

    /**
     * Loads the stored result of the selected match and opens the scorecard dialog on success.
     */
    private class LoadTmLeagueViewResult extends AsyncTask<String, String, String> {

        ProgressDialog Asycdialog = new ProgressDialog(Manage_pool.this);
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
            String result = "", warning = "something";
            String url = params[0];

            try {
                JSONObject jsonRes = new JSONObject(userExtraResultView(url));
                Log.e("Imaportant message Data", jsonRes.toString());
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("message").toString();
                    if (warning.equalsIgnoreCase("something")) {
                        if (result.equals("success")) {
                            JSONArray jsonArray = jsonRes.getJSONArray("return_data");
                            if (jsonArray.length() != 0) {
                                // Called only when the result array is non-empty, so an empty
                                // answer keeps the previous result rows. drawResultView would then
                                // show the old result.
                                db.deleteTableDetails("tm_result_details");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    Log.e("team 2 score", c.getString("team2_name_score_remark"));
                                    // Twenty-two values; team2_name and team2_name_score_remark
                                    // are passed twice, in slots 9 and 10 and again in 21 and 22.
                                    // Any missing key throws after the earlier call above, leaving
                                    // only the rows added so far.
                                    db.addMatchResultView(new Model_DB_League_Match_Result_Detail(
                                            c.getString("match_score_main_id"),
                                            c.getString("match_result"),
                                            c.getString("total_overs"),
                                            c.getString("toss_winning_team"),
                                            c.getString("batting/fielding"),
                                            c.getString("wining_team"),
                                            c.getString("team1_name"),
                                            c.getString("team1_score_remark"),
                                            c.getString("team2_name"),
                                            c.getString("team2_name_score_remark"),
                                            c.getString("man_of_the_match"),
                                            c.getString("won_by_run"),
                                            c.getString("won_by_wicket"),
                                            c.getString("remark"),
                                            c.getString("inning"),
                                            c.getString("batting_team_id"),
                                            c.getString("bowling_team_id"),
                                            c.getString("1st_inning"),
                                            c.getString("2nd_inning"),
                                            c.getString("score_sheet"),
                                            c.getString("team2_name"),
                                            c.getString("team2_name_score_remark")

                                    ));
                                }

                            }
                        }
                    } else {
                        result = "warning";
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Unlike the schedule stage, the scorecard dialog opens before the progress dialog is
            // dismissed.
            if (s.equalsIgnoreCase("success")) {

                drawResultView();
            }
            Asycdialog.dismiss();

            if (s.isEmpty()) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_SHORT).show();
            }
            if (s.equalsIgnoreCase("warning")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
            if (s.equalsIgnoreCase("error")) {
                Toast.makeText(Manage_pool.this, msg, Toast.LENGTH_LONG).show();

            }
        }


    }

    /**
     * Fills the scorecard dialog from the first stored result row only; other rows are ignored.
     * With no stored rows nothing opens.
     */
    private void drawResultView() {
        final List<Model_DB_League_Match_Result_Detail> list = db.getAllResultDetail();
        if (list.size() > 0) {


            recordView = new Dialog(this);
            recordView.setCancelable(true);
            recordView.setContentView(R.layout.cmn_tournament_league_pool_result_view);
            recordView.setTitle("ScoreCard");

            final TextView matchResultType = (TextView) recordView.findViewById(R.id.tvResultType);
            final TextView totalOver = (TextView) recordView.findViewById(R.id.tvTotalOver);
            final TextView tossWinTeam = (TextView) recordView.findViewById(R.id.tvTossWinning);
            final TextView batFieldS = (TextView) recordView.findViewById(R.id.tvBatField);
            final TextView teamAScore = (TextView) recordView.findViewById(R.id.tvTeamAScore);
            final TextView teamBScore = (TextView) recordView.findViewById(R.id.tvTeamBScore);
            final TextView momPlayer = (TextView) recordView.findViewById(R.id.tvMomPlayer);
            final TextView wonByRun = (TextView) recordView.findViewById(R.id.tvWonByRun);
            final TextView wonByWicket = (TextView) recordView.findViewById(R.id.tvWonByWicket);
            final TextView remark = (TextView) recordView.findViewById(R.id.tvRemark);
            final Button viewDetail = (Button) recordView.findViewById(R.id.btViewDetailResult);

//hide and show first and second
            final Button fIngDetail = (Button) recordView.findViewById(R.id.btnFirstInnResult);
            final Button sIngDetail = (Button) recordView.findViewById(R.id.btnSecondInnResult);

            TextView tvstatwonbyrun = (TextView) recordView.findViewById(R.id.tvstat_won_by_run);
            TextView tvstatwonbywicket = (TextView) recordView.findViewById(R.id.tvstat_won_by_wicket);
            TextView tvstatwinning = (TextView) recordView.findViewById(R.id.tvStatMatchWinneing);
            final TextView winTeam = (TextView) recordView.findViewById(R.id.tvWinningTeam);

            TextView team1Name1 = (TextView) recordView.findViewById(R.id.team1Name);

            TextView team2Name1 = (TextView) recordView.findViewById(R.id.team2Name);

            final LinearLayout linear_view_total_score = (LinearLayout) recordView.findViewById(R.id.linear_view_total_score);
            final LinearLayout linear_view_toss_decision = (LinearLayout) recordView.findViewById(R.id.linear_view_toss_decision);
            final LinearLayout linear_view_toss_wining_team = (LinearLayout) recordView.findViewById(R.id.linear_view_toss_winning_team);
            final LinearLayout linear_view_mom = (LinearLayout) recordView.findViewById(R.id.linear_view_mom);

            //hide show
            Log.e("Second Tm", tm_id);
            // Any sport id other than "1" hides the score, toss, man-of-the-match rows and the
            // detail button.
            if(!tm_sport_id.equalsIgnoreCase("1"))
            {
                linear_view_total_score.setVisibility(View.GONE);
                linear_view_toss_decision.setVisibility(View.GONE);
                linear_view_toss_wining_team.setVisibility(View.GONE);
                linear_view_mom.setVisibility(View.GONE);
                viewDetail.setVisibility(View.GONE);
            }


            else {
                System.out.println("record not edit $$"+tm_sport_id);
            }

            //hide and show

            list.get(0).getWon_by_run();
            list.get(0).getWon_by_wicket();

            // An empty won-by-runs value hides both its label and its value, and the same holds
            // for wickets below.
            if (list.get(0).getWon_by_run().equalsIgnoreCase("")) {
                wonByRun.setVisibility(View.GONE);
                tvstatwonbyrun.setVisibility(View.GONE);
            } else {
                wonByRun.setVisibility(View.VISIBLE);
                tvstatwonbyrun.setVisibility(View.VISIBLE);
            }
            if (list.get(0).getWon_by_wicket().equalsIgnoreCase("")) {

                wonByWicket.setVisibility(View.GONE);
                tvstatwonbywicket.setVisibility(View.GONE);
            } else {
                wonByWicket.setVisibility(View.VISIBLE);
                tvstatwonbywicket.setVisibility(View.VISIBLE);
            }

            // Both branches show the winning team, so the winner row is visible in every case;
            // only the won-by rows depend on the values.
            if (list.get(0).getWon_by_wicket().equalsIgnoreCase("") && list.get(0).getWon_by_run().equalsIgnoreCase("")) {
                wonByWicket.setVisibility(View.GONE);
                tvstatwonbywicket.setVisibility(View.GONE);
                wonByRun.setVisibility(View.GONE);
                tvstatwonbyrun.setVisibility(View.GONE);
                winTeam.setVisibility(View.VISIBLE);
                tvstatwinning.setVisibility(View.VISIBLE);

            } else {
                winTeam.setVisibility(View.VISIBLE);
                tvstatwinning.setVisibility(View.VISIBLE);
            }


            matchResultType.setText(list.get(0).getMatch_result().toString());
            totalOver.setText(list.get(0).getTotal_over().toString());
            tossWinTeam.setText(list.get(0).getToss_winning_team().toString());
            batFieldS.setText(list.get(0).getBat_field());
            winTeam.setText(list.get(0).getWinning_team());
            teamAScore.setText(list.get(0).getTeam_a_remark());
            teamBScore.setText(list.get(0).getTeam_b_remark());
            momPlayer.setText(list.get(0).getMan_of_the_match());
            wonByRun.setText(list.get(0).getWon_by_run());
            wonByWicket.setText(list.get(0).getWon_by_wicket());


            // These two flags, compared to "y" and "n" ignoring case, choose the score sheet
            // buttons below.
            String first_inng_status = list.get(0).getFirst_ing();
            String second_inng_status = list.get(0).getSecond_ing();


            team1Name1.setText(list.get(0).getTeam_a_name() + " score remark");
            team2Name1.setText(list.get(0).getTeam_b_name() + " score remark");

            // For sport id "1": n,n shows only the detail button; n,y shows the second innings and
            // detail; y,y and y,n show only the first innings. Any other pair, such as empty text,
            // hides both innings buttons and leaves the detail button visible.
            if(tm_sport_id.equalsIgnoreCase("1"))
            {
                if (first_inng_status.equalsIgnoreCase("n") && second_inng_status.equalsIgnoreCase("n")) {

                    //view score card
                    fIngDetail.setVisibility(View.GONE);
                    sIngDetail.setVisibility(View.GONE);
                    viewDetail.setVisibility(View.VISIBLE);
                } else if (first_inng_status.equalsIgnoreCase("n") && second_inng_status.equalsIgnoreCase("y")) {
                    fIngDetail.setVisibility(View.GONE);
                    sIngDetail.setVisibility(View.VISIBLE);
                    viewDetail.setVisibility(View.VISIBLE);


                } else if (first_inng_status.equalsIgnoreCase("y") && second_inng_status.equalsIgnoreCase("y")) {
                    fIngDetail.setVisibility(View.VISIBLE);
                    sIngDetail.setVisibility(View.GONE);
                    viewDetail.setVisibility(View.GONE);

                } else if (first_inng_status.equalsIgnoreCase("y") && second_inng_status.equalsIgnoreCase("n")) {
                    fIngDetail.setVisibility(View.VISIBLE);
                    sIngDetail.setVisibility(View.GONE);
                    viewDetail.setVisibility(View.GONE);

                } else {
                    fIngDetail.setVisibility(View.GONE);
                    sIngDetail.setVisibility(View.GONE);
                }

            }


            // Remark text is always set, whatever the sport or innings flags.
            remark.setText(list.get(0).getRemark());

            // Opens the full score sheet for the first innings, using the tName1 and tName2
            // statics and the result row's winner and won-by values.
            viewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(Manage_pool.this, CrikScoreSheet.class);
                    intent.putExtra("tm_id", tm_id);
                    intent.putExtra("team_name_A", tName1);
                    intent.putExtra("team_name_B", tName2);
                    intent.putExtra("team_id_A", team_id_A);
                    intent.putExtra("team_id_B", team_id_B);
                    intent.putExtra("inning", "1st_inning");
                    intent.putExtra("match_id", match_id);
                    intent.putExtra("match_sore_main_id", list.get(0).getMatch_score_main_id());
                    intent.putExtra("winning_team", list.get(0).getWinning_team());
                    intent.putExtra("won_by_run", list.get(0).getWon_by_run());
                    intent.putExtra("won_by_wicket", list.get(0).getWon_by_wicket());
                    intent.putExtra("pool_id", pool_id_allsport);
                    intent.putExtra("batting_team_id", list.get(0).getBatting_team_id());
                    intent.putExtra("bowling_team_id", list.get(0).getBowling_team_id());
                    startActivity(intent);
                    recordView.dismiss();
                }
            });
            // Side A of each innings sheet is its batting side: the match's batting_team_id bats
            // first, the other team second.
            final boolean bBatsFirst = list.get(0).getBatting_team_id().equals(team_id_B);
            // With team_id_A "7", team_id_B "9" and batting_team_id "9", the first innings sheet
            // gets team2 with id "9" as side A. A batting id that matches neither team keeps A
            // then B.
            fIngDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Manage_pool.this, CricketScoreSheet.class);
                    intent.putExtra("tm_id", tm_id);
                    intent.putExtra("team_name_A", bBatsFirst ? team2 : team1);
                    intent.putExtra("team_name_B", bBatsFirst ? team1 : team2);
                    intent.putExtra("team_id_A", bBatsFirst ? team_id_B : team_id_A);
                    intent.putExtra("team_id_B", bBatsFirst ? team_id_A : team_id_B);
                    intent.putExtra("inning", "1st_inning");
                    intent.putExtra("match_id", match_id);
                    intent.putExtra("match_sore_main_id", list.get(0).getMatch_score_main_id());
                    intent.putExtra("pool_id", pool_id_allsport);
                    intent.putExtra("batting_team_id", list.get(0).getBatting_team_id());
                    intent.putExtra("bowling_team_id", list.get(0).getBowling_team_id());
                    startActivity(intent);
                    recordView.dismiss();
                }
            });
            // The mirror of the first innings: the side that fielded first becomes side A. In the
            // "7"/"9" example, team1 with id "7" is side A here.
            sIngDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Manage_pool.this, CricketScoreSheet.class);
                    intent.putExtra("tm_id", tm_id);
                    intent.putExtra("team_name_A", bBatsFirst ? team1 : team2);
                    intent.putExtra("team_name_B", bBatsFirst ? team2 : team1);
                    intent.putExtra("team_id_A", bBatsFirst ? team_id_A : team_id_B);
                    intent.putExtra("team_id_B", bBatsFirst ? team_id_B : team_id_A);
                    intent.putExtra("inning", "2nd_inning");
                    intent.putExtra("match_id", match_id);
                    intent.putExtra("match_sore_main_id", list.get(0).getMatch_score_main_id());
                    intent.putExtra("pool_id", pool_id_allsport);
                    intent.putExtra("batting_team_id", list.get(0).getBatting_team_id());
                    intent.putExtra("bowling_team_id", list.get(0).getBowling_team_id());
                    startActivity(intent);
                    recordView.dismiss();
                }
            });
            // Both innings buttons and the detail button dismiss this dialog after starting their
            // screen.
            recordView.show();
        }

    }


}
