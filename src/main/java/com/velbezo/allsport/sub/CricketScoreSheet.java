/*
 * Collects one cricket inning's scoresheet and publishes it to a server as one JSON post. onCreate
 * reads the match from the intent, clears stored rows and chains two player-list downloads. Only
 * when both downloads succeed does UILayout build the batting, bowling and fall-of-wicket lists.
 * Each row dialog writes to DatabaseHandler, then CalculateTotal recomputes runs, wickets and
 * overs and stores them. Publishing runs SaveMe, which copies the stored rows into static j* lists
 * that userExtraResultDetail turns into the post; most state is shared through static fields, so
 * values can outlive one screen.
 */
package com.velbezo.allsport.sub;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_ScoreSheet_Batting_Detail;
import com.velbezo.allsport.db.Model_DB_ScoreSheet_Bowling_Detail;
import com.velbezo.allsport.db.Model_DB_ScoreSheet_FOWicket;
import com.velbezo.allsport.db.Model_DB_ScoreSheet_Inning_Extra;
import com.velbezo.allsport.db.Model_DB_ScoreSheet_OverAll_Score;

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

public class CricketScoreSheet extends Activity {
    // Declare Variables
    public static ArrayList<Integer> arBat_detail;
    /**
     * Together with arBat_detail above, collects the row number of each batting or bowling dialog
     * opened. A number is appended on every click, so the same row can appear many times.
     */
    public static ArrayList<Integer> arBowl_detail;
    public static String inning;
    public static int batPlayerFlag = 0;
    /**
     * Inning key from the intent. Batting, bowling, extras and overall rows are written and read
     * under it. The upload sends "first" when it equals 1st_inning, ignoring case, and "second"
     * otherwise.
     */
    public static String innScoreSheet;
    public static String match_score_main_id;
    public static String pool_id;
    public static String tm_id;
    /**
     * Holds the bowler id picked in the batting dialog's spinner, or the id loaded from the stored
     * row on edit. The save handler reads it, so a value from an earlier dialog remains until the
     * spinner reports a selection.
     */
    public static String bowl_by;
    public static String field_by;
    public static String team2id;
    public static String batting_team_id;
    public static String bowling_team_id;
    /**
     * Inning totals as text. total_runs holds a decimal such as 143.0, because CalculateTotal adds
     * a double. total_wickets is filled only in SaveMe from the stored overall row, while the
     * other two are also set by SaveToDbTotalScore.
     */
    public static String total_runs, total_wickets, total_over;
    /**
     * Extras as typed, copied from the extra-run fields when their save button is pressed. The
     * upload reads these statics directly, so extras typed but not saved are not sent.
     */
    public static String no_ball;
    public static String wide_ball;
    public static String bye;
    public static String leg_by;
    public static String bat_player_status;
    /**
     * Spinner position of the chosen dismissal, as text. It doubles as the stored status id, so
     * the order of arHowOut fixes what each id means.
     */
    public static String bat_player_status_id = "0";
    public static String bat_runs = "0";
    public static String balls = "0";
    public static String fRun;
    /**
     * The same dismissal position as an int. It picks the label from arHowOut when a batting row
     * is saved.
     */
    public static int howToOutNum = 0;
    public static String sRun;
    public static String tmn_id;
    /**
     * Selects which team userExtraPlayerA asks for: 0 sends team1id and any other value sends
     * team2id. It is static, so its value survives from one visit to the next.
     */
    public static int flag = 0;
    public static String team1Name, team2Name;
    public static String team1id;
    /**
     * Parallel arrays for the batting side's players. LoadPlayerListA replaces them with one entry
     * per returned player, and position i in a batting row spinner is index i here.
     */
    public static String[] player_name, player_id;
    /**
     * Ids for the fielding side, parallel to bowlerName and to teamListB's items. LoadPlayerListB
     * replaces this 12-slot array with one sized to the reply.
     */
    public static String[] bowler_id;
    /**
     * Formatted strike rate written by calcResult on each run or ball edit, or loaded from the
     * stored row on edit. It is saved exactly as shown, e.g. 150.00.
     */
    public static String batsStrikeRate;
    /**
     * Row last clicked in the batting or bowling list. The dialog save handlers read these
     * statics, not their own parameters, to choose the row being written.
     */
    public static int sel_player = 0, sel_bowler = 0;
    public static String bowling_over;
    public static String bowling_maiden_over;
    public static String bowling_runs;
    public static String bowling_w;
    public static String bowling_ec;
    public static String[] bowlerName;
    /**
     * Row number used as the stored batting detail id. editBattingDetail uses it as the update
     * key, so each list row maps to one stored row.
     */
    public static int bat_detail_id;
    public static int bowl_detail_id;
    public static int bowPlayerFlag = 0;
    public static String penality;
    public static String match_id;
    public static String bonus_run;
    /**
     * Scratch values for a fall-of-wicket row. Every getView call overwrites them with the row
     * being bound, and UILayout builds the list's first row from them.
     */
    public static String wicket_runs = "", wicket_order = "", wicket_over = "";
    public static String fow_id = "";
    /**
     * Per-row choices. The batting list writes its choice at row + 1, leaving slot 0 as the "0"
     * set in onCreate, while the bowling list writes bowler_player_id at the row itself.
     */
    public static String[] batting_player_id;
    public static String[] bowler_player_id;
    /**
     * Dismissal labels in spinner order. The index is stored as the status id, CalculateTotal
     * matches the label, and userExtraResultDetail maps it to a server code, so all three depend
     * on the exact text.
     */
    public static String[] arHowOut;
    /**
     * Spinner items for the batting side (player_name) and the fielding side (bowlerName). Both
     * are null until their download succeeds, and UILayout runs only after both exist.
     */
    ArrayAdapter<String> teamListA;
    ArrayAdapter<String> teamListB;
    public static String jTotWicketOrder;
    public static String jTotOver;
    public static String jTotRun;
    /**
     * Upload buffers rebuilt by SaveMe from the database in stored order. Index i of each list in
     * a group describes the same stored row, and userExtraResultDetail pairs the lists by that
     * index.
     */
    public static ArrayList<String> jWicketOrder, jWicketOver, jWicketRun;
    public static ArrayList<String> jBatId, jBatStatus, jBatRun, jBatBall, jBatFour, jBatSixs, jBatBowlBy, jBatFieldBy;
    public static ArrayList<String> jBowlId, jBowlOver, jBowlMOver, jBowlRun, jBowlW, jBowlEc;
    int result = 0;
    /**
     * Holds the runs of the current batting row in CalculateTotal, while result above holds the
     * running sum.
     */
    public static int runResult = 0;
    /**
     * Holds the overs of the current bowling row while CalculateTotal sums them into tOver.
     */
    public static int totOver = 0;
    public static String totWicket;
    /**
     * Holds the statuses that counted as wickets in the last CalculateTotal pass. Its size is the
     * wicket total shown.
     */
    public static ArrayList<String> tot_wicket;
    CustomAdapter adapter;
    CustomFallWicketAdapter fwAdapter;
    CustomBowlerDetailAdapter bAdapter;
    HashMap<String, String> batPlayer, batBalls, batRun, batFour, batSixs, batBowlBy, batFieldBy;
    EditText etRun;
    DatabaseHandler db;
    ArrayAdapter<String> howOutList;
    TextView btTotalRun, btExtraRun, btFallOfWicket, btOverAllScore;
    /**
     * Returned by the add dialogs. Those methods return as soon as the dialog is shown, because
     * Dialog.show does not wait, so the saved flag for a row comes from the save handlers instead.
     */
    public boolean batStatus = false, bowlStatus = false;
    LinearLayout layoutFallWicket, fallOfWicket, layoutOverAllScore, layoutExtraRun;
    ListView battingDetail, bowlingDetail, fwWicket;
    EditText legBy, byes, wideBall, noBall, penalties, bonusRuns;
    EditText tOvers, howOut, bRun, four, six, player, run, runs, wicket, bold, etBall, bowler, fielder;
    TextView over, strikeRate, totalExtra, totalRun, totalWicket, totalOver;
    EditText wicketOrder;
    TextView batTeam;
    TextView bowlTeam;
    TextView tvEconomy;
    EditText blOver, bOver, bMaidenOver, bWicket, bEconomyRate, bPlayerName, blRun;
    Button save, saveScoreSheet, saveExtraRun, saveOverScore;
    public int totRun;
    int tOver = 0;
    /**
     * Toggle state for the extras, overall score and fall-of-wicket panels. A value of 0 means the
     * next press shows the panel; 1 means the next press hides it.
     */
    int flagExtraRunVisible = 0, flagOverAllScore = 0, flagFallWicket = 0;

    /**
     * Reads the match identity from the intent, binds the views, resets the per-screen arrays and
     * lists, clears stored rows and starts the first player download. The lists and buttons are
     * wired later by UILayout, once both downloads succeed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmn_tournament_league_cricket_result);
        db = new DatabaseHandler(this);

        Intent intent = getIntent();
        // Created before the downloads because LoadPlayerListB adds the bowler id-to-name map to
        // it, and editBattingDetail reads that map at index 0.
        bowler_details = new ArrayList<HashMap<String, String>>();
        tmn_id = intent.getStringExtra("tm_id");
        team1Name = intent.getStringExtra("team_name_A");
        team2Name = intent.getStringExtra("team_name_B");
        team1id = intent.getStringExtra("team_id_A");
        team2id = intent.getStringExtra("team_id_B");
        match_id = intent.getStringExtra("match_id");
        innScoreSheet = intent.getStringExtra("inning");
        batting_team_id = intent.getStringExtra("batting_team_id");
        bowling_team_id = intent.getStringExtra("bowling_team_id");
        // The extra is read under the key match_sore_main_id, so a sender must use that spelling
        // or this stays null.
        match_score_main_id = intent.getStringExtra("match_sore_main_id");
        pool_id = intent.getStringExtra("pool_id");
        tm_id = intent.getStringExtra("tm_id");

        batTeam = (TextView) findViewById(R.id.tvBattingTeamName);
        bowlTeam = (TextView) findViewById(R.id.tvBowlTeamName);
        battingDetail = (ListView) findViewById(R.id.lBatDetails);
        fallOfWicket = (LinearLayout) findViewById(R.id.lFallofwickets);
        layoutExtraRun = (LinearLayout) findViewById(R.id.extraRunLayout);
        layoutOverAllScore = (LinearLayout) findViewById(R.id.overAllLayout);
        btExtraRun = (TextView) findViewById(R.id.btExtraRun);
        btFallOfWicket = (TextView) findViewById(R.id.btFallWicket);
        btOverAllScore = (TextView) findViewById(R.id.btOverAllScore);
        saveExtraRun = (Button) findViewById(R.id.btSaveExtraRun);
        saveOverScore = (Button) findViewById(R.id.btSaveOverAllScore);
        bowlingDetail = (ListView) findViewById(R.id.lbowlDetails);
        fwWicket = (ListView) findViewById(R.id.lvFallOfWicket);
        legBy = (EditText) findViewById(R.id.etLegBy);
        wideBall = (EditText) findViewById(R.id.etWideBall);
        byes = (EditText) findViewById(R.id.etByes);
        noBall = (EditText) findViewById(R.id.etNoBall);
        penalties = (EditText) findViewById(R.id.etPenalities);
        bonusRuns = (EditText) findViewById(R.id.etBonusRuns);
        totalExtra = (TextView) findViewById(R.id.tvTotalExtra);
        btTotalRun = (TextView) findViewById(R.id.btTotalRun);
        totalOver = (TextView) findViewById(R.id.tvTotalOver);
        totalWicket = (TextView) findViewById(R.id.tvTotalWicket);
        totalRun = (TextView) findViewById(R.id.tvTotalRuns);
        over = (TextView) findViewById(R.id.tvTotalOver);
        saveScoreSheet = (Button) findViewById(R.id.btSaveScoreSheet);

        // The batting label gets team 1 and the bowling label team 2. This matches the downloads:
        // team1id fills the batting rows, and team2id fills the bowlers and fielders.
        batTeam.setText(team1Name);
        bowlTeam.setText(team2Name);

        // Fixed at 12 slots until the player loaders replace player_id and bowler_id with arrays
        // sized to the server list. The row spinners write the other two by row.
        this.arBat_detail = new ArrayList<Integer>();
        this.arBowl_detail = new ArrayList<Integer>();
        this.player_id = new String[12];
        this.bowler_id = new String[12];
        this.batting_player_id = new String[12];
        this.bowler_player_id = new String[12];
        // Slot 0 stays "0" because the batting rows write their choices from slot 1 onward.
        this.batting_player_id[0] = "0";
        this.tot_wicket = new ArrayList<String>();
        this.jBatId = new ArrayList<String>();
        this.jBatStatus = new ArrayList<String>();
        this.jBatRun = new ArrayList<String>();
        this.jBatBall = new ArrayList<String>();
        this.jBatFour = new ArrayList<String>();
        this.jBatSixs = new ArrayList<String>();
        this.jBatBowlBy = new ArrayList<String>();
        this.jBatFieldBy = new ArrayList<String>();
        this.jBowlId = new ArrayList<String>();
        this.jBowlOver = new ArrayList<String>();
        this.jBowlMOver = new ArrayList<String>();
        this.jBowlRun = new ArrayList<String>();
        this.jBowlW = new ArrayList<String>();
        this.jBowlEc = new ArrayList<String>();
        this.jWicketRun = new ArrayList<String>();
        this.jWicketOver = new ArrayList<String>();
        this.jWicketOrder = new ArrayList<String>();
        batPlayer = new HashMap<String, String>();
        batBalls = new HashMap<String, String>();
        batRun = new HashMap<String, String>();
        batBalls = new HashMap<String, String>();
        batFour = new HashMap<String, String>();
        batSixs = new HashMap<String, String>();
        batBowlBy = new HashMap<String, String>();
        batFieldBy = new HashMap<String, String>();

        // A stored row in any of the five lists sends all five tables to deleteTableDetails. The
        // fall-of-wicket and overall lists are fetched without the inning key, so rows from
        // another inning also trigger the clearing.
        if ((db.getAllBowlingDetail(innScoreSheet).size() <= 0) && (db.getInnExtra(innScoreSheet).size() <= 0)
                && (db.getAllInnBatResult(innScoreSheet).size() <= 0) && (db.getAllFOWicket().size() <= 0)
                && (db.getOverAllScoreList().size() <= 0)) {
            Log.e("Nothing Saved", "Nothing Saved");
        } else {
            db.deleteTableDetails("bowling_detail");
            db.deleteTableDetails("batting_detail");
            db.deleteTableDetails("fall_of_wicket");
            db.deleteTableDetails("overall_score");
            db.deleteTableDetails("inning_extra");

        }
        // Must be 0 here so the first request asks for team1id; the static may still be 1 from an
        // earlier visit.
        flag = 0;
        // The chain continues in LoadPlayerListA.onPostExecute. Nothing else on the screen is
        // wired until LoadPlayerListB succeeds.
        new LoadPlayerListA().execute(new String[]{Welcome.urlHead + "tournament/get_team_player_list"});
    }

    /**
     * Sums the six extras fields into the total-extras label and returns the sum. An empty field
     * counts as 0, and text that is not a whole number makes Integer.parseInt throw the declared
     * NumberFormatException. Example: leg byes 2, wides 3, no balls 1 and the rest empty give 6.
     * It reads the fields, not the stored row, so CalculateTotal counts the extras as currently
     * typed.
     */
    private double calcExtraResult() throws NumberFormatException {

        Editable v1 = legBy.getText();
        Editable v2 = wideBall.getText();
        Editable v3 = byes.getText();
        Editable v4 = noBall.getText();
        Editable v5 = penalties.getText();
        Editable v6 = bonusRuns.getText();

        int vlegby = 0;
        int vwideball = 0;
        int vbyes = 0;
        int vnoball = 0;
        int vpenalties = 0;
        int vbonusrun = 0;
        if (v1 != null && v1.length() >= 1) {
            vlegby = Integer.parseInt(v1.toString());
        }
        if (v2 != null && v2.length() >= 1) {
            vwideball = Integer.parseInt(v2.toString());
        }
        if (v3 != null && v3.length() >= 1) {
            vbyes = Integer.parseInt(v3.toString());
        }
        if (v4 != null && v4.length() >= 1) {
            vnoball = Integer.parseInt(v4.toString());
        }
        if (v5 != null && v5.length() >= 1) {
            vpenalties = Integer.parseInt(v5.toString());
        }
        if (v6 != null && v6.length() >= 1) {
            vbonusrun = Integer.parseInt(v6.toString());
        }

        int result = 0;
        // Both branches give the same number when every field is 0, so the result is simply the
        // sum.
        if (vlegby == 0 && vwideball == 0 && vbyes == 0 && vnoball == 0 && vpenalties == 0 && vbonusrun == 0) {
            result = 0;
        } else {
            result = vlegby + vwideball + vbyes + vnoball + vpenalties + vbonusrun;
        }
        totalExtra.setText(String.valueOf(result));
        totalExtra.setText(String.valueOf(result));
        // The int is widened to double, which is why CalculateTotal's total prints as a decimal
        // such as 143.0.
        return result;
    }

    /**
     * Recomputes the strike rate as runs * 100 / balls and shows it to two decimals. It reads
     * whichever dialog last assigned etRun and etBall and stores the formatted text in
     * batsStrikeRate. Example: 45 runs off 30 balls gives 150.00. With no balls, or an empty ball
     * field, it gives 0.00.
     */
    private void calcResult() throws NumberFormatException {

        Editable v1 = etRun.getText();
        Editable v2 = etBall.getText();
        double vRun = 0.0D;
        double vBall = 0.0D;
        if (v1 != null && v1.length() >= 1) {
            vRun = Double.parseDouble(v1.toString());
        }
        if (v2 != null && v2.length() >= 1) {
            vBall = Double.parseDouble(v2.toString());
        }
        double result = 0.0D;
        // Skipping the division when balls are 0 keeps the shown value at 0 instead of a double
        // division by zero.
        if (vBall != 0.0D) {
            result = vRun * 100.0D / vBall;
        }
        strikeRate.setText(Double.toString(result));
        strikeRate.setText(String.format("%1.2f", new Object[]{Double.valueOf(result)}));
        batsStrikeRate = this.strikeRate.getText().toString();
    }

    /**
     * Opens the add dialog for row sel_player, which the caller sets. The run and ball fields
     * become the activity's etRun and etBall so calcResult reads them. Bowler and fielder are
     * chosen from teamListB. Saving writes one batting row, recomputes the totals and refreshes
     * the list.
     */
    private boolean addBattingDetail() {
        Dialog battingDetail = new Dialog(this);
        battingDetail.setContentView(R.layout.cmn_tournament_pool_cricket_pbatdetails);
        battingDetail.setTitle("Batting detail");
        final Spinner howOut = (Spinner) battingDetail.findViewById(R.id.etHowOut);
        etRun = (EditText) battingDetail.findViewById(R.id.etRun);
        etBall = (EditText) battingDetail.findViewById(R.id.etBall);
        final EditText fours = (EditText) battingDetail.findViewById(R.id.etFours);
        final EditText sixs = (EditText) battingDetail.findViewById(R.id.etSixs);
        strikeRate = (TextView) battingDetail.findViewById(R.id.etStrikeRate);
        final Spinner bowler = (Spinner) battingDetail.findViewById(R.id.etBowler);
        final Spinner fielder = (Spinner) battingDetail.findViewById(R.id.etFielder);
        final Button saveBatDetail = (Button) battingDetail.findViewById(R.id.saveBatDetails);

        // The order of these labels is the stored status id. editBattingDetail restores the
        // spinner with setSelection on that id, so inserting or reordering labels changes the
        // meaning of rows already saved.
        this.arHowOut = new String[]{"Did not bat", "Not out", "Run Out", "Caught", "Bowled", "LBW", "Retired hurt",
                "Stumped", "Handling the ball", "Timed out", "Double hit", "Hit wicket", "Obstructing the field"};
        this.howOutList = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, this.arHowOut);

        TextWatcher mTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                CricketScoreSheet.this.calcResult();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        etRun.addTextChangedListener(mTextWatcher);
        etBall.addTextChangedListener(mTextWatcher);

        // Both spinners show the fielding side. A position there indexes bowler_id, which lines up
        // with teamListB because both come from the same download in the same order.
        fielder.setAdapter(teamListB);
        bowler.setAdapter(teamListB);
        bowler.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CricketScoreSheet.bowl_by = String.valueOf(CricketScoreSheet.bowler_id[position]);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        fielder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                CricketScoreSheet.field_by = String.valueOf(CricketScoreSheet.bowler_id[position]);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        howOut.setAdapter(this.howOutList);
        howOut.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position is kept both as text, which is saved as the status id, and as an
                // int, which picks the saved label from arHowOut.
                CricketScoreSheet.bat_player_status = String.valueOf(CricketScoreSheet.arHowOut[position]);
                CricketScoreSheet.bat_player_status_id = String.valueOf(position);
                CricketScoreSheet.howToOutNum = position;
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        saveBatDetail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CricketScoreSheet.fRun = fours.getText().toString();
                CricketScoreSheet.sRun = sixs.getText().toString();
                CricketScoreSheet.balls = etBall.getText().toString();
                CricketScoreSheet.bat_runs = etRun.getText().toString();


                Log.e("Batting detail", CricketScoreSheet.bat_player_status_id);
                // Runs and balls are the only required fields. If either is blank, the toast shows
                // and the dialog stays open for correction.
                if (CricketScoreSheet.balls.equalsIgnoreCase("") || CricketScoreSheet.bat_runs.equalsIgnoreCase("")) {
                    Toast.makeText(CricketScoreSheet.this, "Run or Balls Can't left blank", Toast.LENGTH_LONG).show();
                } else {
                    // The stored player is the one chosen in the row's spinner, kept by row in
                    // selPlayer.
                    CricketScoreSheet.this.bat_status[CricketScoreSheet.sel_player] = CricketScoreSheet.this.db.addScoreSheetBatDetail(new Model_DB_ScoreSheet_Batting_Detail(UserHome.serverId, CricketScoreSheet.innScoreSheet, String.valueOf(CricketScoreSheet.bat_detail_id), CricketScoreSheet.match_id, CricketScoreSheet.player_id[CricketScoreSheet.this.selPlayer[CricketScoreSheet.sel_player]], CricketScoreSheet.player_name[CricketScoreSheet.this.selPlayer[CricketScoreSheet.sel_player]], CricketScoreSheet.bat_runs, CricketScoreSheet.balls, CricketScoreSheet.fRun, CricketScoreSheet.sRun, CricketScoreSheet.batsStrikeRate, CricketScoreSheet.arHowOut[CricketScoreSheet.howToOutNum], CricketScoreSheet.bat_player_status_id, CricketScoreSheet.bowl_by, CricketScoreSheet.field_by));
                    // The dialog closes before the totals are recomputed. CalculateTotal re-reads
                    // the stored rows, so the new row is counted, and it also rewrites the stored
                    // overall score.
                    battingDetail.dismiss();
                    CricketScoreSheet.this.CalculateTotal();
                    // The redraw shows the edit image for this row, because bat_status was set
                    // from the insert's result just above.
                    CricketScoreSheet.this.adapter.notifyDataSetChanged();
                }
            }
        });
        battingDetail.show();
        // Dialog.show returns straight away, so this value is read before any save. The row's real
        // flag is set later by the save handler.
        return this.batStatus;
    }

    /**
     * Loads the stored batting row for this row number and inning, fills the dialog with it and
     * updates that row on save. When nothing is stored, the dialog still opens, but empty and
     * without handlers. It then returns false, so the row goes back to its add button.
     */
    private boolean editBattingDetail(int sel_player, final String match_id) {

        List<Model_DB_ScoreSheet_Batting_Detail> editBatList = db.getScoreSheetBatDetail(innScoreSheet, "edit", String.valueOf(sel_player), match_id);
        Dialog battingDetail = new Dialog(this);
        battingDetail.setContentView(R.layout.cmn_tournament_pool_cricket_pbatdetails);
        battingDetail.setTitle("Batting detail");
        final Spinner howOut = (Spinner) battingDetail.findViewById(R.id.etHowOut);
        etRun = (EditText) battingDetail.findViewById(R.id.etRun);
        etBall = (EditText) battingDetail.findViewById(R.id.etBall);
        final EditText fours = (EditText) battingDetail.findViewById(R.id.etFours);
        final EditText sixs = (EditText) battingDetail.findViewById(R.id.etSixs);
        strikeRate = (TextView) battingDetail.findViewById(R.id.etStrikeRate);
        final Spinner bowler = (Spinner) battingDetail.findViewById(R.id.etBowler);
        final Spinner fielder = (Spinner) battingDetail.findViewById(R.id.etFielder);
        final Button saveBatDetail = (Button) battingDetail.findViewById(R.id.saveBatDetails);

        if (editBatList.size() > 0) {
            // The statics are primed from the stored row. A save made without touching a spinner
            // therefore keeps the stored bowler, fielder and strike rate.
            bat_runs = editBatList.get(0).getRun_scored().toString();
            balls = editBatList.get(0).getBall_faced().toString();
            fRun = editBatList.get(0).getTotal_fours().toString();
            sRun = editBatList.get(0).getTotal_sixs().toString();
            batsStrikeRate = editBatList.get(0).getStrike_rate().toString();
            bat_player_status = editBatList.get(0).getBatting_status().toString();
            bowl_by = editBatList.get(0).getBowl_by().toString();
            field_by = editBatList.get(0).getField_by().toString();
            String status_id = editBatList.get(0).getBatting_status_id().toString();
            String status_id2 = editBatList.get(0).getBatting_status().toString();

            Log.e("3", status_id + status_id2);

            etRun.setText(bat_runs);
            etBall.setText(balls);
            fours.setText(fRun);
            sixs.setText(sRun);
            // The fields are filled before the watchers are attached. The stored strike rate
            // therefore stays as saved until runs or balls are edited.
            strikeRate.setText(batsStrikeRate);

            this.arHowOut = new String[]{"Did not bat", "Not out", "Run Out", "Caught", "Bowled", "LBW", "Retired hurt",
                    "Stumped", "Handling the ball", "Timed out", "Double hit", "Hit wicket", "Obstructing the field"};
            this.howOutList = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, this.arHowOut);

            TextWatcher mTextWatcher = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    CricketScoreSheet.this.calcResult();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
            etRun.addTextChangedListener(mTextWatcher);
            etBall.addTextChangedListener(mTextWatcher);

            fielder.setAdapter(teamListB);
            // bowler_details.get(0) maps a bowler id to a name. The stored fielder id becomes its
            // name, and then its position in teamListB, which is the position the spinner is set
            // to.
            fielder.setSelection(teamListB.getPosition(bowler_details.get(0).get(field_by)));
            bowler.setAdapter(teamListB);
            teamListB.getPosition(bowler_details.get(0).get(bowl_by));
            bowler.setSelection(teamListB.getPosition(bowler_details.get(0).get(bowl_by)));
            bowler.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    CricketScoreSheet.bowl_by = String.valueOf(CricketScoreSheet.bowler_id[position]);
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            fielder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    CricketScoreSheet.field_by = String.valueOf(CricketScoreSheet.bowler_id[position]);
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            howOut.setAdapter(this.howOutList);
            // The stored status id is the spinner position, so it is parsed back into an index
            // here. A non-numeric id makes parseInt throw.
            howOut.setSelection(Integer.parseInt(status_id));
            howOut.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    CricketScoreSheet.bat_player_status = String.valueOf(CricketScoreSheet.arHowOut[position]);
                    CricketScoreSheet.bat_player_status_id = String.valueOf(position);
                    CricketScoreSheet.howToOutNum = position;
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            saveBatDetail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // On update, the status id passed is the one read when the dialog opened. The
                    // status label comes from the current spinner choice through howToOutNum.
                    CricketScoreSheet.fRun = fours.getText().toString();
                    CricketScoreSheet.sRun = sixs.getText().toString();
                    CricketScoreSheet.balls = etBall.getText().toString();
                    CricketScoreSheet.bat_runs = etRun.getText().toString();

                    // The update is keyed by the row's detail id and the inning.
                    CricketScoreSheet.this.bat_status[CricketScoreSheet.sel_player] = CricketScoreSheet.this.db.updateScoreSheetBatDetail(new Model_DB_ScoreSheet_Batting_Detail(UserHome.serverId, CricketScoreSheet.innScoreSheet, String.valueOf(CricketScoreSheet.bat_detail_id), match_id, CricketScoreSheet.player_id[CricketScoreSheet.this.selPlayer[CricketScoreSheet.sel_player]], CricketScoreSheet.player_name[CricketScoreSheet.this.selPlayer[CricketScoreSheet.sel_player]], CricketScoreSheet.bat_runs, CricketScoreSheet.balls, CricketScoreSheet.fRun, CricketScoreSheet.sRun, CricketScoreSheet.batsStrikeRate, CricketScoreSheet.arHowOut[CricketScoreSheet.howToOutNum], status_id, CricketScoreSheet.bowl_by, CricketScoreSheet.field_by), String.valueOf(CricketScoreSheet.bat_detail_id), CricketScoreSheet.innScoreSheet);
                    CricketScoreSheet.this.CalculateTotal();
                    battingDetail.dismiss();
                }
            });
        }
        battingDetail.show();
        // True when a stored row was found. The caller writes this value into bat_status for the
        // row.
        return editBatList.size() > 0;
    }

    /**
     * Picks the stored bowling row of this inning whose player is the bowler chosen in row
     * sel_bowler. Returns whether such a row was found.
     */
    private boolean editBowlingDetail(int sel_bowler) {
        // Reads all stored bowling rows of this inning. The matching row is picked below by player
        // id, not by row number.
        List<Model_DB_ScoreSheet_Bowling_Detail> editBowlingDetailList = db.getScoreSheetBowlDetail(innScoreSheet);
        Dialog bowlingDetail = new Dialog(this);
        bowlingDetail.setContentView(R.layout.cmn_tournament_pool_cricket_pbowldetails);
        bowlingDetail.setTitle("Bowling detail");
        this.blOver = ((EditText) bowlingDetail.findViewById(R.id.etOver));
        final EditText maidenOver = (EditText) bowlingDetail.findViewById(R.id.etMaidenOver);
        this.blRun = ((EditText) bowlingDetail.findViewById(R.id.etBRun));
        final EditText wicket = (EditText) bowlingDetail.findViewById(R.id.etWickets);
        this.tvEconomy = ((TextView) bowlingDetail.findViewById(R.id.etEconomy));
        Button saveBowlerDetail = (Button) bowlingDetail.findViewById(R.id.btBowlerDetail);

        int bowlIndex = -1;
        for (int i = 0; i < editBowlingDetailList.size(); i++) {
            // Compares each stored player id with the id of the bowler currently chosen in this
            // row's spinner. The loop does not stop at a match, so with several matches the last
            // one is used.
            if (String.valueOf(editBowlingDetailList.get(i).getPlayer_id()).equals(bowler_id[selBowler_player[sel_bowler]])) {
                bowlIndex = i;
            }
        }
        if (bowlIndex >= 0) {
            bowling_over = editBowlingDetailList.get(bowlIndex).getOver();
            bowling_maiden_over = editBowlingDetailList.get(bowlIndex).getMaiden();
            bowling_runs = editBowlingDetailList.get(bowlIndex).getRun();
            bowling_w = editBowlingDetailList.get(bowlIndex).getWicket();
            bowling_ec = editBowlingDetailList.get(bowlIndex).getEconomy();

            this.blOver.setText(bowling_over);
            maidenOver.setText(bowling_maiden_over);
            this.blRun.setText(bowling_runs);
            wicket.setText(bowling_w);
            // The fields are filled before the watchers exist. The stored economy therefore shows
            // unchanged until overs or runs are edited.
            this.tvEconomy.setText(bowling_ec);

            TextWatcher mTextWatcher = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    CricketScoreSheet.this.calcEcResult();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
            this.blRun.addTextChangedListener(mTextWatcher);
            this.blOver.addTextChangedListener(mTextWatcher);
            saveBowlerDetail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CricketScoreSheet.bowling_over = CricketScoreSheet.this.blOver.getText().toString();
                    CricketScoreSheet.bowling_maiden_over = maidenOver.getText().toString();
                    CricketScoreSheet.bowling_runs = CricketScoreSheet.this.blRun.getText().toString();
                    CricketScoreSheet.bowling_w = wicket.getText().toString();
                    CricketScoreSheet.bowling_ec = CricketScoreSheet.this.tvEconomy.getText().toString();
                    // The update is keyed by the row's chosen bowler id and the inning.
                    CricketScoreSheet.this.bowl_status[CricketScoreSheet.sel_bowler] = CricketScoreSheet.this.db.updateScoreSheetBowlDetail(new Model_DB_ScoreSheet_Bowling_Detail(UserHome.serverId, CricketScoreSheet.innScoreSheet, CricketScoreSheet.bowler_id[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.match_id, CricketScoreSheet.bowler_id[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.bowlerName[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.bowling_over, CricketScoreSheet.bowling_maiden_over, CricketScoreSheet.bowling_runs, CricketScoreSheet.bowling_w, CricketScoreSheet.bowling_ec), CricketScoreSheet.bowler_id[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.innScoreSheet);
                    bowlingDetail.dismiss();
                    // The list is notified before CalculateTotal runs, so it redraws with
                    // bowl_status already set from the update's result.
                    CricketScoreSheet.this.bAdapter.notifyDataSetChanged();
                    CricketScoreSheet.this.CalculateTotal();
                }
            });
            bowlingDetail.show();
        } else {
            // No stored row for this bowler: acts as an add, but requires overs, runs and economy
            // first.
            TextWatcher mTextWatcher = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    CricketScoreSheet.this.calcEcResult();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
            this.blRun.addTextChangedListener(mTextWatcher);
            this.blOver.addTextChangedListener(mTextWatcher);
            saveBowlerDetail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CricketScoreSheet.bowling_over = CricketScoreSheet.this.blOver.getText().toString();
                    CricketScoreSheet.bowling_maiden_over = maidenOver.getText().toString();
                    CricketScoreSheet.bowling_runs = CricketScoreSheet.this.blRun.getText().toString();
                    CricketScoreSheet.bowling_w = wicket.getText().toString();
                    CricketScoreSheet.bowling_ec = CricketScoreSheet.this.tvEconomy.getText().toString();

                    if ((CricketScoreSheet.bowling_over.equalsIgnoreCase(""))
                            || (CricketScoreSheet.bowling_runs.equalsIgnoreCase(""))
                            || (CricketScoreSheet.bowling_ec.equalsIgnoreCase(""))) {
                        Toast.makeText(CricketScoreSheet.this, "Fill All Details", Toast.LENGTH_LONG).show();
                    } else {
                        CricketScoreSheet.this.bowl_status[CricketScoreSheet.sel_bowler] = CricketScoreSheet.this.db.addScoreSheetBowlDetail(new Model_DB_ScoreSheet_Bowling_Detail(UserHome.serverId, CricketScoreSheet.innScoreSheet, CricketScoreSheet.bowler_id[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.match_id, CricketScoreSheet.bowler_id[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.bowlerName[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.bowling_over, CricketScoreSheet.bowling_maiden_over, CricketScoreSheet.bowling_runs, CricketScoreSheet.bowling_w, CricketScoreSheet.bowling_ec));
                        bowlingDetail.dismiss();
                        CricketScoreSheet.this.bAdapter.notifyDataSetChanged();
                    }
                }
            });

            // Totals are recomputed as the dialog opens, before anything is entered, so they
            // reflect only rows already stored.
            CalculateTotal();
            bowlingDetail.show();
        }
        // False when this bowler has no stored row. The caller writes this into bowl_status, so
        // the row shows its add button even while the add form is open.
        return bowlIndex >= 0;

    }

    /**
     * Inserts a saved wicket at poition, pushing the row that was there down by one, and redraws
     * the list. Example: with the list [blank], saving row 0 gives [saved, blank], so a fresh
     * empty row appears below. Positions above 9 are ignored, so the list stops growing after ten
     * saved wickets.
     */
    private void addFlWicketLayout(HashMap<String, String> fWickHashMap, int poition) {

        if (poition <= 9) {
            fallofwicket.add(poition, fWickHashMap);
            fwAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the entry at poition in place, so the list length does not change. Positions above
     * 9 are ignored, matching the add path.
     */
    private void EditFlWicketLayout(HashMap<String, String> map, int poition) {

        if (poition <= 9) {
            fallofwicket.set(poition, map);
            fwAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens an empty bowling dialog for row sel_bowler. Saving stores whatever is typed, blanks
     * included, as a new row keyed by the bowler chosen in this row's spinner, then recomputes the
     * totals and redraws the bowling list.
     */
    private boolean addBowlingDetail() {
        Dialog bowlingDetail = new Dialog(this);
        bowlingDetail.setContentView(R.layout.cmn_tournament_pool_cricket_pbowldetails);
        bowlingDetail.setTitle("Bowling detail");
        this.blOver = ((EditText) bowlingDetail.findViewById(R.id.etOver));
        final EditText maidenOver = (EditText) bowlingDetail.findViewById(R.id.etMaidenOver);
        this.blRun = ((EditText) bowlingDetail.findViewById(R.id.etBRun));
        final EditText wicket = (EditText) bowlingDetail.findViewById(R.id.etWickets);
        this.tvEconomy = ((TextView) bowlingDetail.findViewById(R.id.etEconomy));
        Button saveBowlerDetail = (Button) bowlingDetail.findViewById(R.id.btBowlerDetail);
        TextWatcher mTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                CricketScoreSheet.this.calcEcResult();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // The economy follows every change to runs or overs through calcEcResult.
        this.blRun.addTextChangedListener(mTextWatcher);
        this.blOver.addTextChangedListener(mTextWatcher);

        saveBowlerDetail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CricketScoreSheet.bowling_over = CricketScoreSheet.this.blOver.getText().toString();
                CricketScoreSheet.bowling_maiden_over = maidenOver.getText().toString();
                CricketScoreSheet.bowling_runs = CricketScoreSheet.this.blRun.getText().toString();
                CricketScoreSheet.bowling_w = wicket.getText().toString();
                CricketScoreSheet.bowling_ec = CricketScoreSheet.this.tvEconomy.getText().toString();

                CricketScoreSheet.this.bowl_status[CricketScoreSheet.sel_bowler] = CricketScoreSheet.this.db.addScoreSheetBowlDetail(new Model_DB_ScoreSheet_Bowling_Detail(UserHome.serverId, CricketScoreSheet.innScoreSheet, CricketScoreSheet.bowler_id[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.match_id, CricketScoreSheet.bowler_id[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.bowlerName[CricketScoreSheet.this.selBowler_player[CricketScoreSheet.sel_bowler]], CricketScoreSheet.bowling_over, CricketScoreSheet.bowling_maiden_over, CricketScoreSheet.bowling_runs, CricketScoreSheet.bowling_w, CricketScoreSheet.bowling_ec));
                bowlingDetail.dismiss();
                CricketScoreSheet.this.CalculateTotal();
                CricketScoreSheet.this.bAdapter.notifyDataSetChanged();
            }
        });

        bowlingDetail.show();
        // This value is read as soon as show returns, before any save; the caller marks the row
        // saved on its own.
        return this.bowlStatus;
    }

    /**
     * Computes economy as runs divided by overs and shows it to two decimals. Example: 28 runs off
     * 4 overs gives 7.00. Overs are read as a plain decimal, so 3.2 divides by 3.2. With overs
     * empty or 0, the double division yields Infinity, or NaN when runs are 0 too, and that text
     * is shown.
     */
    private void calcEcResult() throws NumberFormatException {
        Editable v1 = blOver.getText();
        Editable v2 = blRun.getText();
        double over = 0.0D;
        double run = 0.0D;
        if (v1 != null && v1.length() >= 1) {
            over = Double.parseDouble(v1.toString());
        }
        if (v2 != null && v2.length() >= 1) {
            run = Double.parseDouble(v2.toString());
        }
        double result = run / over;
        this.tvEconomy.setText(Double.toString(result));
        this.tvEconomy.setText(String.format("%1.2f", new Object[]{Double.valueOf(result)}));

    }

    /**
     * Wires the controls once both player lists are loaded: the extras watchers and save button,
     * the three panel toggles, the publish button and the three list adapters. It must run after
     * teamListA and teamListB exist, because the row adapters hand them to each row's spinner.
     */
    private void UILayout() {

        TextWatcher extraTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                CricketScoreSheet.this.calcExtraResult();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Any extras edit, including the refill from the stored row, recomputes the total-extras
        // label.
        legBy.addTextChangedListener(extraTextWatcher);
        wideBall.addTextChangedListener(extraTextWatcher);
        byes.addTextChangedListener(extraTextWatcher);
        noBall.addTextChangedListener(extraTextWatcher);
        penalties.addTextChangedListener(extraTextWatcher);
        bonusRuns.addTextChangedListener(extraTextWatcher);

        saveExtraRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CricketScoreSheet.leg_by = CricketScoreSheet.this.legBy.getText().toString();
                CricketScoreSheet.wide_ball = CricketScoreSheet.this.wideBall.getText().toString();
                CricketScoreSheet.bye = CricketScoreSheet.this.byes.getText().toString();
                CricketScoreSheet.no_ball = CricketScoreSheet.this.noBall.getText().toString();
                CricketScoreSheet.penality = CricketScoreSheet.this.penalties.getText().toString();
                CricketScoreSheet.bonus_run = CricketScoreSheet.this.bonusRuns.getText().toString();
                String totExtra = totalExtra.getText().toString();

                if (totExtra != null) {
                    // The table is cleared before the insert, so repeated saves keep a single
                    // extras row rather than adding more.
                    db.deleteTableDetails("inning_extra");
                    // The literal ing_extra_id fills the id position. The row is looked up again
                    // by inning through getInnExtra.
                    db.addAllInningExtra(new Model_DB_ScoreSheet_Inning_Extra(UserHome.serverId, innScoreSheet, "ing_extra_id", match_id, leg_by, wide_ball, bye, no_ball, penality, bonus_run));
                }

                // Totals are recomputed so the new extras reach the total-runs label and the
                // stored overall score.
                CalculateTotal();
                layoutExtraRun.setVisibility(View.GONE);
                flagExtraRunVisible = 0;
            }
        });


        btExtraRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flagExtraRunVisible == 0) {
                    layoutExtraRun.setVisibility(View.VISIBLE);
                    flagExtraRunVisible = 1;
                } else {
                    layoutExtraRun.setVisibility(View.GONE);
                    flagExtraRunVisible = 0;
                }

                // On every press, whether the panel opens or closes, the fields are refilled from
                // this inning's stored extras. This overwrites anything typed but not saved.
                List<Model_DB_ScoreSheet_Inning_Extra> editInningExtra = CricketScoreSheet.this.db.getInnExtra(CricketScoreSheet.innScoreSheet);
                if (editInningExtra.size() > 0) {

                    legBy.setText(editInningExtra.get(0).getLeg_by());
                    wideBall.setText(editInningExtra.get(0).getWide_ball());
                    byes.setText(editInningExtra.get(0).getBye());
                    noBall.setText(editInningExtra.get(0).getNo_ball());
                    penalties.setText(editInningExtra.get(0).getPenalty());
                    bonusRuns.setText(editInningExtra.get(0).getBonus_run());
                }
            }
        });

        saveOverScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores the totals currently shown, without recomputing them first.
                SaveToDbTotalScore();
            }
        });
        btFallOfWicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flagFallWicket == 0) {
                    // This toggles the wicket list itself, not the fallOfWicket layout bound in
                    // onCreate.
                    fwWicket.setVisibility(View.VISIBLE);
                    flagFallWicket = 1;
                } else {
                    fwWicket.setVisibility(View.GONE);
                    flagFallWicket = 0;
                }

            }
        });

        btOverAllScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flagOverAllScore == 0) {
                    layoutOverAllScore.setVisibility(View.VISIBLE);
                    flagOverAllScore = 1;
                } else {
                    layoutOverAllScore.setVisibility(View.GONE);
                    flagOverAllScore = 0;
                }

            }
        });
        // Eleven identical placeholder items only size the batting and bowling lists; rows show
        // their number and a spinner, never these strings. The adapters size their per-row arrays
        // from this length, and batting row 10 writes batting_player_id[11], the last of its 12
        // slots.
        String[] teams = new String[11];
        for (int i = 0; i < 11; i++) {
            teams[i] = "1";
        }
        this.adapter = new CustomAdapter(this, teams);
        this.battingDetail.setAdapter(this.adapter);
        this.bAdapter = new CustomBowlerDetailAdapter(this, teams);
        this.bowlingDetail.setAdapter(this.bAdapter);
        // One starting row built from the static wicket fields gives the list a blank row to fill.
        // Those fields are empty strings on first use.
        fallofwicket = new ArrayList<HashMap<String, String>>();
        HashMap map = new HashMap();
        map.put("fow_id", fow_id);
        map.put("wicket_runs", wicket_runs);
        map.put("wicket_order", wicket_order);
        map.put("wicket_over", wicket_over);
        fallofwicket.add(map);
        // The adapter keeps this same list object, so inserts and replacements through
        // fallofwicket appear after notifyDataSetChanged.
        this.fwAdapter = new CustomFallWicketAdapter(this, this.fallofwicket);
        this.fwWicket.setAdapter(this.fwAdapter);
        saveScoreSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing needs confirmation. Only the positive button calls SaveMe.
                new AlertDialog.Builder(CricketScoreSheet.this)
                        .setTitle(" Warning ").setMessage("After publishing inning score you can't edit with the app")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {


                                SaveMe();
                                dialog.dismiss();
                            }

                        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();

            }
        });
    }

    /**
     * Copies the stored batting, bowling and fall-of-wicket rows into the j* lists, takes the
     * totals from the stored overall score and starts the upload. The lists are cleared first so a
     * second press does not send rows twice.
     */
    private void SaveMe() {
        List<Model_DB_ScoreSheet_Batting_Detail> batDetailList = db.getScoreSheetBatDetail(innScoreSheet, "save", "bat_detail_id", match_id);
        List<Model_DB_ScoreSheet_Bowling_Detail> bowlDetailList = db.getScoreSheetBowlDetail(innScoreSheet);
        List<Model_DB_ScoreSheet_FOWicket> fowicketList = db.getAllFOWicket();
        List<Model_DB_ScoreSheet_Inning_Extra> inngEtraList = db.getInnExtra(innScoreSheet);
        List<Model_DB_ScoreSheet_OverAll_Score> overAll_scores = db.getOverAllScoreList();
        this.jBatId.clear();
        this.jBatStatus.clear();
        this.jBatRun.clear();
        this.jBatBall.clear();
        this.jBatFour.clear();
        this.jBatSixs.clear();
        this.jBatBowlBy.clear();
        this.jBatFieldBy.clear();
        this.jBowlId.clear();
        this.jBowlOver.clear();
        this.jBowlMOver.clear();
        this.jBowlRun.clear();
        this.jBowlW.clear();
        this.jBowlEc.clear();
        this.jWicketRun.clear();
        this.jWicketOver.clear();
        this.jWicketOrder.clear();

        for (int i = 0; i < batDetailList.size(); i++) {
            this.jBatId.add(batDetailList.get(i).getPlayer_id().toString());
            this.jBatStatus.add(batDetailList.get(i).getBatting_status().toString());
            this.jBatRun.add(batDetailList.get(i).getRun_scored().toString());
            this.jBatBall.add(batDetailList.get(i).getBall_faced().toString());
            this.jBatFour.add(batDetailList.get(i).getTotal_fours().toString());
            this.jBatSixs.add(batDetailList.get(i).getTotal_sixs().toString());
            this.jBatBowlBy.add(batDetailList.get(i).getBowl_by().toString());
            this.jBatFieldBy.add(batDetailList.get(i).getField_by().toString());
        }

        for (int j = 0; j < bowlDetailList.size(); j++) {
            this.jBowlId.add(bowlDetailList.get(j).getPlayer_id().toString());
            this.jBowlOver.add(bowlDetailList.get(j).getOver().toString());
            this.jBowlMOver.add(bowlDetailList.get(j).getMaiden().toString());
            this.jBowlRun.add(bowlDetailList.get(j).getRun().toString());
            this.jBowlW.add(bowlDetailList.get(j).getWicket().toString());
            this.jBowlEc.add(bowlDetailList.get(j).getEconomy().toString());
        }

        for (int k = 0; k < fowicketList.size(); k++) {
            this.jWicketRun.add(fowicketList.get(k).getRun().toString());
            this.jWicketOver.add(fowicketList.get(k).getOver().toString());
            this.jWicketOrder.add(fowicketList.get(k).getWicket_order().toString());
        }

        // Extras for the upload come from the static fields set by the extras save button, not
        // from this list.
        for (int l = 0; l < inngEtraList.size(); l++) {
        }

        // With several overall rows, the last one read supplies the totals that are sent.
        for (int m = 0; m < overAll_scores.size(); m++) {
            total_runs = overAll_scores.get(m).getTotal_run().toString();
            total_wickets = overAll_scores.get(m).getTotal_wicket().toString();
            total_over = overAll_scores.get(m).getTotal_over().toString();
        }
        // The post runs on a background thread. userExtraResultDetail reads the static lists and
        // totals filled above.
        new LoadTmLeagueAddResult().execute(new String[]{Welcome.urlHead + "ajax/scorecard/save_match_stats"});
    }

    /**
     * Stores the totals as currently shown. It updates this inning's overall row when one exists
     * and adds one otherwise. It also sets the static total_runs and total_over, e.g. 143.0 and
     * 10.
     */
    private void SaveToDbTotalScore() {
        this.totWicket = "";
        this.totWicket = this.totalWicket.getText().toString();
        total_runs = this.totalRun.getText().toString();
        total_over = this.totalOver.getText().toString();
        if (this.totWicket != null | total_runs != null | !(total_over == null)) {
            if (db.getOverAllScoreListAccType(innScoreSheet).size() > 0) {
                db.updateOverAllScoreList(innScoreSheet, new Model_DB_ScoreSheet_OverAll_Score(UserHome.serverId, innScoreSheet, "overAll_id", match_id, total_runs, this.totWicket, total_over));
            } else {
                db.addAllOverAllScore(new Model_DB_ScoreSheet_OverAll_Score(UserHome.serverId, innScoreSheet, "overAll_id", match_id, total_runs, this.totWicket, total_over));

            }
        }
        layoutOverAllScore.setVisibility(View.VISIBLE);
        // The panel is left visible with its flag at 0. The next toggle press therefore keeps it
        // visible, and the press after that hides it.
        flagOverAllScore = 0;

    }

    /**
     * Rebuilds the three totals from the stored batting and bowling rows and the extras fields,
     * then persists them through SaveToDbTotalScore. Example: batting rows of 60, 45 and 32 runs
     * plus extras of 6 show 143.0.
     */
    private void CalculateTotal() {
        List<Model_DB_ScoreSheet_Batting_Detail> batDetailList = db.getScoreSheetBatDetail(innScoreSheet, "add", "bat_detail_id", match_id);
        List<Model_DB_ScoreSheet_Bowling_Detail> bowlDetailList = db.getScoreSheetBowlDetail(innScoreSheet);
        result = 0;
        this.totWicket = "";
        this.tot_wicket.clear();
        for (int i = 0; i < batDetailList.size(); i++) {
            // A row with empty runs is skipped and a toast asks for the missing fields. That row
            // adds neither runs nor a wicket.
            if (!batDetailList.get(i).getRun_scored().toString().equalsIgnoreCase("")) {
                String run = batDetailList.get(i).getRun_scored().toString();
                this.runResult = Integer.parseInt(batDetailList.get(i).getRun_scored().toString());
                this.result += this.runResult;
                this.totWicket = batDetailList.get(i).getBatting_status().toString();
                // Every status other than "Did not bat", "Not out" and "Retired hurt" counts as a
                // wicket. The match is by label text, case-insensitive.
                if ((!this.totWicket.equalsIgnoreCase("Not out")) && (!this.totWicket.equalsIgnoreCase("Retired hurt")) && (!this.totWicket.equalsIgnoreCase("Did not bat"))) {
                    this.tot_wicket.add(this.totWicket);
                }
            } else {
                Toast.makeText(this, "Fill All Fields", Toast.LENGTH_LONG).show();
            }
        }

        // Shown as a decimal value; the upload trims it at the '.'
        totalRun.setText(String.valueOf(this.result + calcExtraResult()));
        // Example: the statuses Bowled, Caught, Not out and Did not bat give a wicket total of 2.
        totalWicket.setText(String.valueOf(this.tot_wicket.size()));
        // Reset before summing, because tOver is a field and would otherwise carry over the
        // previous pass.
        tOver = 0;
        for (int i = 0; i < bowlDetailList.size(); i++) {
            // Overs are summed as whole numbers; a value such as "3.2" or an empty field adds
            // nothing and raises a toast. Example: bowlers with 4, 4 and 2 overs give a total of 10.
            try {
                totOver = Integer.parseInt(bowlDetailList.get(i).getOver().toString());
                this.tOver += this.totOver;
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Fill All Fields", Toast.LENGTH_LONG).show();
            }
        }
        totalOver.setText(String.valueOf(tOver));
        // Persisting here means any batting, bowling or wicket save updates the stored totals
        // without the overall save button.
        SaveToDbTotalScore();
    }

    /**
     * Shown when add is pressed on a fall-of-wicket row past the tenth wicket.
     */
    public void ShowMessage() {
        Toast.makeText(this, "No more wicket can fall", Toast.LENGTH_LONG).show();
    }

    /**
     * Both buttons leave the screen through onBackPressed, so the dialog only informs the user
     * before closing.
     */
    public void AlertMe() {
        new AlertDialog.Builder(this)
                .setTitle("Player List").setMessage("Check Your Player Details")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        CricketScoreSheet.this.onBackPressed();
                        dialog.dismiss();

                    }

                }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                CricketScoreSheet.this.onBackPressed();
                dialog.dismiss();
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * fallofwicket backs the fall-of-wicket list. bowler_details holds one map from fielding-side
     * player id to name, which LoadPlayerListB adds and a batting edit reads at index 0.
     */
    ArrayList<HashMap<String, String>> fallofwicket, bowler_details;
    /**
     * Per-row flags: true shows the edit image, false the add button. The adapter constructors
     * size and clear them, so a new adapter forgets which rows were saved.
     */
    public boolean[] bat_status;
    public boolean[] bowl_status;
    /**
     * Per-row spinner positions. They let a recycled row view be restored to its own choice, and
     * let the save handlers look up the chosen player's id and name.
     */
    public int[] selPlayer;
    public int[] selBowler_player;

    /**
     * Batting list of fixed rows. Each row offers a spinner over teamListA, an add button that
     * opens addBattingDetail and an edit image that opens editBattingDetail. bat_status decides
     * which of the two shows.
     */
    public class CustomAdapter extends ArrayAdapter<String> {
        private final String[] names;
        private final Activity context;

        public CustomAdapter(Activity context, String[] values) {
            super(context, R.layout.cmn_tournament_pool_scorecard_add_batting_detail, values);
            this.context = context;
            this.names = values;
            // Sized from the items, so the number of rows decides how many batters can be
            // recorded.
            CricketScoreSheet.this.bat_status = new boolean[values.length];
            CricketScoreSheet.this.selPlayer = new int[values.length];
            for (int i = 0; i < values.length; i++) {
                CricketScoreSheet.this.bat_status[i] = false;

                CricketScoreSheet.this.selPlayer[i] = 0;
            }

        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            // Views are inflated only for a new row; recycled rows keep their holder in the tag.
            if (rowView == null) {
                LayoutInflater inflater = this.context.getLayoutInflater();
                rowView = inflater.inflate(R.layout.cmn_tournament_pool_scorecard_add_batting_detail, null);

                ViewHolder viewHolder = new ViewHolder();
                viewHolder.sno = ((TextView) rowView.findViewById(R.id.tvSno));
                viewHolder.playerName = ((Spinner) rowView.findViewById(R.id.tvPlayerName));
                viewHolder.addDetail = ((Button) rowView.findViewById(R.id.btAddScoreDetail));
                viewHolder.image = ((ImageView) rowView.findViewById(R.id.imgScoreEdit));


                rowView.setTag(viewHolder);
            }
            final ViewHolder holder = (ViewHolder) rowView.getTag();

            holder.sno.setText(String.valueOf(position + 1));
            // The adapter and selection are set on every bind, because a recycled view may last
            // have shown another row.
            holder.playerName.setAdapter(CricketScoreSheet.this.teamListA);
            holder.playerName.setSelection(CricketScoreSheet.this.selPlayer[position]);
            final int row = position;
            holder.playerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // This position is the spinner item, not the row. The chosen player's id goes
                    // to slot row + 1, and selPlayer keeps the item for the row.
                    CricketScoreSheet.batting_player_id[row + 1] = String.valueOf(CricketScoreSheet.player_id[position]);
                    CricketScoreSheet.this.selPlayer[row] = position;
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // A row with saved detail shows the edit image, otherwise the add button; INVISIBLE
            // keeps the row layout steady.
            holder.image.setVisibility(CricketScoreSheet.this.bat_status[position] ? View.VISIBLE : View.INVISIBLE);
            holder.addDetail.setVisibility(CricketScoreSheet.this.bat_status[position] ? View.INVISIBLE : View.VISIBLE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Both statics take the row number. sel_player picks the spinner choice
                    // through selPlayer, and bat_detail_id keys the stored row.
                    CricketScoreSheet.sel_player = position;
                    CricketScoreSheet.bat_detail_id = position;
                    // Appended on every click, so the list grows by one entry for each dialog
                    // opened.
                    CricketScoreSheet.arBat_detail.add(Integer.valueOf(position));
                    boolean editstatus = CricketScoreSheet.this.editBattingDetail(position, match_id);

                    // editBattingDetail returns at once, with true only when a stored row exists
                    // for this row number.
                    CricketScoreSheet.this.bat_status[position] = editstatus;
                }
            });
            holder.addDetail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CricketScoreSheet.sel_player = position;
                    CricketScoreSheet.bat_detail_id = position;
                    CricketScoreSheet.arBat_detail.add(Integer.valueOf(position));
                    boolean addstatus = CricketScoreSheet.this.addBattingDetail();

                    // Set from the value addBattingDetail returns before any save. The save
                    // handler later sets the flag from the insert's result.
                    CricketScoreSheet.this.bat_status[position] = addstatus;
                }
            });
            return rowView;
        }

        public class ViewHolder {
            public TextView sno;
            public Spinner playerName;
            public Button addDetail;
            public ImageView image;
        }
    }

    /**
     * Bowling list with the same row layout as the batting list, its spinner over teamListB. Add
     * opens addBowlingDetail. The edit image opens editBowlingDetail, which finds the stored row
     * by the chosen bowler.
     */
    public class CustomBowlerDetailAdapter extends ArrayAdapter<String> {
        private final String[] names;
        private final Activity context;
        private boolean[] booladddetails;

        public CustomBowlerDetailAdapter(Activity context, String[] values) {
            super(context, R.layout.cmn_tournament_pool_scorecard_add_batting_detail, values);
            this.context = context;
            this.names = values;
            CricketScoreSheet.this.bowl_status = new boolean[values.length];
            this.booladddetails = new boolean[values.length];
            CricketScoreSheet.this.selBowler_player = new int[values.length];
            for (int i = 0; i < values.length; i++) {
                CricketScoreSheet.this.bowl_status[i] = false;
                this.booladddetails[i] = true;
                CricketScoreSheet.this.selBowler_player[i] = 0;

            }
            notifyDataSetChanged();
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            if (rowView == null) {
                LayoutInflater inflater = this.context.getLayoutInflater();
                rowView = inflater.inflate(R.layout.cmn_tournament_pool_scorecard_add_batting_detail, null);

                ViewHolder viewHolder = new ViewHolder();
                viewHolder.sno = ((TextView) rowView.findViewById(R.id.tvSno));
                viewHolder.playerName = ((Spinner) rowView.findViewById(R.id.tvPlayerName));
                viewHolder.addDetail = ((Button) rowView.findViewById(R.id.btAddScoreDetail));
                viewHolder.image = ((ImageView) rowView.findViewById(R.id.imgScoreEdit));

                rowView.setTag(viewHolder);
            }
            ViewHolder holder = (ViewHolder) rowView.getTag();

            holder.sno.setText(String.valueOf(position + 1));
            holder.playerName.setAdapter(CricketScoreSheet.this.teamListB);
            holder.playerName.setSelection(CricketScoreSheet.this.selBowler_player[position]);
            final int bowlRow = position;
            holder.playerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Unlike the batting list, the chosen bowler's id goes to the slot equal to
                    // the row.
                    CricketScoreSheet.bowler_player_id[bowlRow] = String.valueOf(CricketScoreSheet.bowler_id[position]);
                    CricketScoreSheet.this.selBowler_player[bowlRow] = position;
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            holder.image.setVisibility(CricketScoreSheet.this.bowl_status[position] ? View.VISIBLE : View.INVISIBLE);
            holder.addDetail.setVisibility(CricketScoreSheet.this.bowl_status[position] ? View.INVISIBLE : View.VISIBLE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CricketScoreSheet.sel_bowler = position;
                    CricketScoreSheet.bowl_detail_id = position;
                    CricketScoreSheet.arBowl_detail.add(Integer.valueOf(position));
                    // False when the chosen bowler has no stored row, which turns the row back to
                    // its add button.
                    boolean addstatus = CricketScoreSheet.this.editBowlingDetail(position);
                    CricketScoreSheet.this.bowl_status[position] = addstatus;
                }
            });
            holder.addDetail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CricketScoreSheet.sel_bowler = position;
                    CricketScoreSheet.bowl_detail_id = position;
                    CricketScoreSheet.arBowl_detail.add(Integer.valueOf(position));
                    boolean addstatus = CricketScoreSheet.this.addBowlingDetail();
                    // The row is marked saved as soon as the add dialog opens, before anything is
                    // stored.
                    CricketScoreSheet.this.bowl_status[position] = true;
                }
            });
            return rowView;
        }

        public class ViewHolder {
            public TextView sno;
            public Spinner playerName;
            public Button addDetail;
            public ImageView image;
        }
    }

    /**
     * Fall-of-wicket list backed by the activity's fallofwicket list. Each row holds three
     * editable fields and three image buttons. Add stores a new wicket and inserts it into the
     * list. Edit replaces the list entry and updates storage. Save updates storage only.
     */
    public class CustomFallWicketAdapter extends BaseAdapter {
        private final Activity context;
        public ArrayList<HashMap<String, String>> names;


        public CustomFallWicketAdapter(Activity context, ArrayList<HashMap<String, String>> names) {
            this.context = context;
            this.names = names;
            notifyDataSetChanged();
        }

        public int getCount() {
            return names.size();
        }

        public Object getItem(int i) {
            return null;
        }

        public long getItemId(int i) {
            return 0L;
        }


        public View getView(final int position, View rowView, ViewGroup parent) {
            if (rowView == null) {
                LayoutInflater inflater = this.context.getLayoutInflater();
                rowView = inflater.inflate(R.layout.cmn_tournament_pool_cricket_pfallofwicket, null);

                ViewHolder viewHolder = new ViewHolder();
                viewHolder.fwrun = ((EditText) rowView.findViewById(R.id.etfwRun));
                viewHolder.fwover = ((EditText) rowView.findViewById(R.id.etfwOver));
                viewHolder.fwWicketorder = ((EditText) rowView.findViewById(R.id.etfwWicketOrder));
                viewHolder.addFlWicket = ((ImageButton) rowView.findViewById(R.id.addFlWicket));
                viewHolder.editFlWicket = ((ImageButton) rowView.findViewById(R.id.editFlWicket));
                viewHolder.img_save_button = ((ImageButton) rowView.findViewById(R.id.imgbtn_save_FOW));


                rowView.setTag(viewHolder);
            }
            final ViewHolder holder = (ViewHolder) rowView.getTag();
            // Values are read through the activity's list, which is the same object as names.
            holder.fwrun.setText(CricketScoreSheet.this.fallofwicket.get(position).get("wicket_runs"));
            holder.fwWicketorder.setText(CricketScoreSheet.this.fallofwicket.get(position).get("wicket_order"));
            holder.fwover.setText(CricketScoreSheet.this.fallofwicket.get(position).get("wicket_over"));

            // Each bind overwrites the static wicket fields with this row's values. They therefore
            // hold the last row drawn, not the last row saved.
            CricketScoreSheet.fow_id = String.valueOf(position);
            CricketScoreSheet.wicket_runs = holder.fwrun.getText().toString();
            CricketScoreSheet.wicket_order = holder.fwWicketorder.getText().toString();
            CricketScoreSheet.wicket_over = holder.fwover.getText().toString();

            // A row with any field empty offers add; a complete row offers edit.
            if ((CricketScoreSheet.wicket_runs.equalsIgnoreCase("")) || (CricketScoreSheet.wicket_order.equalsIgnoreCase("")) || (CricketScoreSheet.wicket_over.equalsIgnoreCase(""))) {
                holder.addFlWicket.setVisibility(View.VISIBLE);
                holder.editFlWicket.setVisibility(View.GONE);
            } else {

                holder.addFlWicket.setVisibility(View.GONE);
                holder.editFlWicket.setVisibility(View.VISIBLE);

            }


            // A fresh map is made on each bind; the click handlers fill it and place it in the
            // list.
            final HashMap<String, String> map = new HashMap();
            holder.addFlWicket.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Rows 0 to 9 can be added. A row after the tenth wicket only shows the
                    // message.
                    if (position > 9) {

                        holder.addFlWicket.setVisibility(View.GONE);
                        holder.editFlWicket.setVisibility(View.GONE);
                        CricketScoreSheet.this.ShowMessage();
                    } else {

                        CricketScoreSheet.fow_id = String.valueOf(position);
                        CricketScoreSheet.wicket_runs = holder.fwrun.getText().toString();
                        CricketScoreSheet.wicket_order = holder.fwWicketorder.getText().toString();
                        CricketScoreSheet.wicket_over = holder.fwover.getText().toString();

                        if ((CricketScoreSheet.wicket_runs.equalsIgnoreCase("")) || (CricketScoreSheet.wicket_order.equalsIgnoreCase("")) || (CricketScoreSheet.wicket_over.equalsIgnoreCase(""))) {
                            Toast.makeText(CricketScoreSheet.this, "Fill the details properly", Toast.LENGTH_LONG).show();
                        } else {
                            // The row number serves as the stored fall-of-wicket id, which
                            // UpdateFOWicket later uses as its key.
                            CricketScoreSheet.this.db.addAllFOWicket(new Model_DB_ScoreSheet_FOWicket(UserHome.serverId, CricketScoreSheet.innScoreSheet, CricketScoreSheet.fow_id, CricketScoreSheet.match_id, CricketScoreSheet.wicket_runs, CricketScoreSheet.wicket_over, CricketScoreSheet.wicket_order));
                            holder.addFlWicket.setVisibility(View.GONE);
                            holder.editFlWicket.setVisibility(View.VISIBLE);
                            // Totals are recomputed before the list changes. CalculateTotal reads
                            // only batting and bowling rows, so the wicket itself does not change
                            // them.
                            CricketScoreSheet.this.CalculateTotal();
                            map.put("fow_id", CricketScoreSheet.fow_id);
                            map.put("wicket_runs", CricketScoreSheet.wicket_runs);
                            map.put("wicket_order", CricketScoreSheet.wicket_order);
                            map.put("wicket_over", CricketScoreSheet.wicket_over);

                            // Example: saving 25 runs, wicket 1, over 5.3 on row 0 of [blank]
                            // gives [saved, blank]. The redraw then shows row 0 with edit and row
                            // 1 with add.
                            CricketScoreSheet.this.addFlWicketLayout(map, position);
                            holder.addFlWicket.setVisibility(View.GONE);
                            holder.editFlWicket.setVisibility(View.GONE);
                            holder.img_save_button.setVisibility(View.GONE);
                        }
                    }
                }
            });
            holder.editFlWicket.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CricketScoreSheet.fow_id = String.valueOf(position);
                    CricketScoreSheet.wicket_runs = holder.fwrun.getText().toString();
                    CricketScoreSheet.wicket_order = holder.fwWicketorder.getText().toString();
                    CricketScoreSheet.wicket_over = holder.fwover.getText().toString();

                    // Edit keeps the row number as the id and writes the typed values both into
                    // the list and into this inning's stored row.
                    map.put("fow_id", CricketScoreSheet.fow_id);
                    map.put("wicket_runs", CricketScoreSheet.wicket_runs);
                    map.put("wicket_order", CricketScoreSheet.wicket_order);
                    map.put("wicket_over", CricketScoreSheet.wicket_over);
                    CricketScoreSheet.this.EditFlWicketLayout(map, position);
                    CricketScoreSheet.this.db.UpdateFOWicket(new Model_DB_ScoreSheet_FOWicket(UserHome.serverId, CricketScoreSheet.innScoreSheet, CricketScoreSheet.fow_id, CricketScoreSheet.match_id, CricketScoreSheet.wicket_runs, CricketScoreSheet.wicket_over, CricketScoreSheet.wicket_order), CricketScoreSheet.innScoreSheet, CricketScoreSheet.fow_id);
                    holder.editFlWicket.setVisibility(View.VISIBLE);
                    holder.addFlWicket.setVisibility(View.GONE);
                    CricketScoreSheet.this.CalculateTotal();


                }
            });
            // Save writes the typed values to the stored row only. The list entry is not changed,
            // so a later redraw shows the values held in the list.
            holder.img_save_button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CricketScoreSheet.fow_id = String.valueOf(position);
                    CricketScoreSheet.wicket_runs = holder.fwrun.getText().toString();

                    CricketScoreSheet.wicket_order = holder.fwWicketorder.getText().toString();

                    CricketScoreSheet.wicket_over = holder.fwover.getText().toString();

                    CricketScoreSheet.this.db.UpdateFOWicket(new Model_DB_ScoreSheet_FOWicket(UserHome.serverId, CricketScoreSheet.innScoreSheet, CricketScoreSheet.fow_id, CricketScoreSheet.match_id, CricketScoreSheet.wicket_runs, CricketScoreSheet.wicket_over, CricketScoreSheet.wicket_order), CricketScoreSheet.innScoreSheet, CricketScoreSheet.fow_id);

                    holder.editFlWicket.setVisibility(View.VISIBLE);
                    holder.addFlWicket.setVisibility(View.GONE);
                    holder.img_save_button.setVisibility(View.GONE);
                    CricketScoreSheet.this.CalculateTotal();


                }
            });
            return rowView;
        }

        public class ViewHolder {
            public EditText fwrun;
            public EditText fwWicketorder;

            public EditText fwover;
            public ImageButton addFlWicket;
            public ImageButton editFlWicket;
            public ImageButton img_save_button;
        }


    }

    /**
     * Posts the scoresheet off the main thread behind a non-cancelable progress dialog, then reads
     * status and message from the reply. On success it leaves the screen; on an empty status,
     * warning or error it shows the message.
     */
    private class LoadTmLeagueAddResult extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(CricketScoreSheet.this);
        String msg;

        protected void onPreExecute() {
            super.onPreExecute();

            this.Asycdialog.setCancelable(false);
            this.Asycdialog.setMessage("wait...");
            this.Asycdialog.show();
        }


        protected String doInBackground(String... params) {
            String res = "";


            String url = params[0];
            try {
                // Any failure is caught and leaves res empty. This includes a non-200 reply, whose
                // empty body is not valid JSON.
                JSONObject json = new JSONObject(userExtraResultDetail(url));

                Log.e("Value of JSon uds", json.toString());
                if (json.length() != 0) {


                    res = json.optString("status").toString();
                    this.msg = json.optString("message").toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return res;

        }


        protected void onPostExecute(String res) {
            super.onPostExecute(res);

            this.Asycdialog.dismiss();
            // Statuses are compared ignoring case. Any other non-empty status only dismisses the
            // dialog, and success closes the screen before the server's message is shown.
            if (res.equalsIgnoreCase("success")) {

                CricketScoreSheet.this.onBackPressed();
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_LONG).show();
            }
            if (res.isEmpty()) {
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_SHORT).show();
            }

            if (res.equalsIgnoreCase("warning")) {
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_LONG).show();
            }
            if (res.equalsIgnoreCase("error")) {
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Second download: the fielding side's players, used for the bowling rows and for the bowler
     * and fielder spinners. It starts only after LoadPlayerListA has set flag to 1, so
     * userExtraPlayerA asks for team2id. Its success is what calls UILayout.
     */
    private class LoadPlayerListB extends AsyncTask<String, String, String> {
        String msg;
        ProgressDialog Asycdialog = new ProgressDialog(CricketScoreSheet.this);


        protected void onPreExecute() {
            super.onPreExecute();
            this.Asycdialog.setCancelable(false);
            this.Asycdialog.setMessage("wait...");
            this.Asycdialog.show();
        }


        protected String doInBackground(String... params) {
            String res = "";
            String res2 = "something";

            String url = params[0];
            try {
                // The reply is parsed as JSON. An empty reply, as returned on a non-200 status,
                // throws here and leaves res empty.
                JSONObject json = new JSONObject(CricketScoreSheet.userExtraPlayerA(url));

                Log.e("Value of JSon uds", json.toString());
                if (json.length() != 0) {


                    res = json.optString("status").toString();
                    this.msg = json.optString("message").toString();
                    if (res2.equalsIgnoreCase("something")) {

                        if (res.equals("success")) {
                            // return_data is read only when the status is success. An empty array
                            // turns the result into an empty status, which shows the message.
                            JSONArray userArr = json.getJSONArray("return_data");
                            if (userArr.length() != 0) {
                                // Both arrays are replaced together, so they stay parallel and
                                // sized to the reply; 15 players give 15 entries each.
                                bowlerName = new String[userArr.length()];
                                bowler_id = new String[userArr.length()];
                                for (int i = 0; i < userArr.length(); i++) {
                                    JSONObject userObj = userArr.getJSONObject(i);
                                    bowler_id[i] = userObj.getString("player_id");
                                    bowlerName[i] = userObj.getString("player_name");
                                }
                            } else {
                                res = "";
                            }
                        }
                    } else {
                        res = "warning";
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                res = "";
            }

            return res;

        }


        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            if (res.equalsIgnoreCase("success")) {

                // Maps each bowler id to its name. editBattingDetail uses the map to turn a stored
                // bowler or fielder id back into a spinner position. With duplicate ids, the later
                // name wins.
                HashMap teams = new HashMap();

                teams.clear();
                for (int i = 0; i < CricketScoreSheet.bowlerName.length; i++) {
                    teams.put(CricketScoreSheet.bowler_id[i], CricketScoreSheet.bowlerName[i]);
                }

                bowler_details.add(teams);

                // Built from bowlerName, so spinner position i is bowler_id[i].
                teamListB = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, bowlerName);
                // The success branch dismisses this non-cancelable progress dialog here; other
                // statuses dismiss it in the else branch.
                this.Asycdialog.dismiss();
                // Runs only on success, so the lists and buttons stay unwired if this download
                // fails.
                UILayout();

            } else {
                this.Asycdialog.dismiss();
            }


            if (res.isEmpty()) {
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_SHORT).show();
            }

            if (res.equalsIgnoreCase("warning")) {
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_LONG).show();
            }
            if (res.equalsIgnoreCase("error")) {
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * First download: the batting side's players for the batting row spinners. It is requested
     * while flag is 0, so userExtraPlayerA sends team1id. On success it builds teamListA and
     * starts LoadPlayerListB; otherwise the chain stops.
     */
    private class LoadPlayerListA extends AsyncTask<String, String, String> {
        String msg;
        ProgressDialog Asycdialog = new ProgressDialog(CricketScoreSheet.this);


        protected void onPreExecute() {
            super.onPreExecute();
            this.Asycdialog.setCancelable(false);
            this.Asycdialog.setMessage("wait...");
            this.Asycdialog.show();
        }


        protected String doInBackground(String... params) {
            String res = "";
            String res2 = "something";

            String url = params[0];
            try {
                JSONObject json = new JSONObject(CricketScoreSheet.userExtraPlayerA(url));

                Log.e("Value of JSon uds", json.toString());
                if (json.length() != 0) {


                    res = json.optString("status").toString();
                    this.msg = json.optString("message").toString();
                    if (res2.equalsIgnoreCase("something")) {

                        if (res.equals("success")) {
                            JSONArray userArr = json.getJSONArray("return_data");
                            if (userArr.length() != 0) {
                                // Both arrays are replaced together, so player_name[i] and
                                // player_id[i] describe the same player and match spinner position
                                // i.
                                player_name = new String[userArr.length()];
                                player_id = new String[userArr.length()];
                                for (int i = 0; i < userArr.length(); i++) {
                                    JSONObject userObj = userArr.getJSONObject(i);

                                    player_id[i] = userObj.getString("player_id");
                                    player_name[i] = userObj.getString("player_name");
                                }
                            } else {
                                res = "";
                            }
                        }
                    } else {
                        res = "warning";
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                res = "";
            }

            return res;

        }


        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            if (res.equalsIgnoreCase("success")) {

                teamListA = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, player_name);
                // Set before LoadPlayerListB starts, because that task's background thread reads
                // flag in userExtraPlayerA to choose team2id.
                CricketScoreSheet.flag = 1;
                new LoadPlayerListB().execute(new String[]{Welcome.urlHead + "tournament/get_team_player_list"});
                this.Asycdialog.dismiss();
            } else {
                this.Asycdialog.dismiss();
            }


            if (res.isEmpty()) {
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_SHORT).show();
            }

            if (res.equalsIgnoreCase("warning")) {
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_LONG).show();
            }
            if (res.equalsIgnoreCase("error")) {
                Toast.makeText(CricketScoreSheet.this, this.msg, Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * Posts the user id and one team id and returns the reply body as one string, with lines
     * joined and no separator. flag picks team1id when 0 and team2id otherwise. A non-200 status
     * or an I/O failure returns whatever was read, usually an empty string, which the callers'
     * JSON parsing rejects.
     */
    public static String userExtraPlayerA(String urlStr) throws JSONException {
        StringBuilder str = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(urlStr);
        JSONObject json = new JSONObject();
        try {


            json.put("userId", UserHome.serverId);
            if (flag == 0) {
                json.put("team_id", team1id);
            } else {
                json.put("team_id", team2id);
            }


            JSONArray postjson = new JSONArray();
            postjson.put(json);
            // No request entity is set. The JSON goes in a header named json, and the same object
            // wrapped in an array is put in the request parameters under jsonpost.
            httppost.setHeader("json", json.toString());
            Log.i("USER ID", json.toString());

            httppost.getParams().setParameter("jsonpost", postjson);
            HttpResponse response = httpclient.execute(httppost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {

                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    str.append(line);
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
            // The connection manager is shut down whether or not the request succeeded, so each
            // call uses a new client.
            httpclient.getConnectionManager().shutdown();
        }
        return str.toString();
    }

    /**
     * Builds the whole inning as one JSON object from the static match ids, extras, totals and j*
     * lists. It posts that object the same way as userExtraPlayerA and returns the reply body. It
     * must run after SaveMe has filled the lists and totals.
     */
    public static String userExtraResultDetail(String urlStr) throws JSONException {
        StringBuilder str = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(urlStr);
        JSONObject json = new JSONObject();
        try {


            json.put("userId", UserHome.serverId);
            json.put("match_score_main_id", match_score_main_id);
            json.put("tm_id", tm_id);
            json.put("pool_id", pool_id);
            json.put("match_id", match_id);
            json.put("batting_team_id", batting_team_id);
            json.put("bowling_team_id", bowling_team_id);
            json.put("leg_by", leg_by);
            json.put("wide_ball", wide_ball);
            json.put("bye", bye);
            json.put("no_ball", no_ball);
            json.put("penalty", penality);
            json.put("bonus_run", bonus_run);
            total_runs.substring(0, total_runs.indexOf('.') - 1);
            // Keeps the part before the decimal point, so 143.0 is sent as 143. A value with no
            // '.' makes substring throw, which doInBackground catches, leaving an empty status.
            json.put("total_runs", total_runs.substring(0, total_runs.indexOf('.')));

            json.put("total_wickets", total_wickets);
            json.put("total_overs", total_over);
            JSONArray batting_player = new JSONArray();
            // The first entry is always "0"; player ids follow from index 1
            for (int i = 0; i < (jBatId.size() + 1); i++) {
                if (i == 0) {
                    batting_player.put(i, String.valueOf(i));
                } else {
                    batting_player.put(i, (jBatId.get(i - 1)));
                }
            }
            json.put("batting_player", batting_player);

            JSONArray batPlayerStatus = new JSONArray();
            JSONObject jobject = new JSONObject();
            // Each per-batter value is a JSON object keyed by player id. Two rows for the same
            // player therefore collapse into the last one written.
            for (int i = 0; i < jBatId.size(); i++) {
                String out_status = "did_not_bat";
                // Labels map to server codes by exact text, ignoring case. Did not bat, and any
                // label not listed, become did_not_bat.
                if (jBatStatus.get(i).equalsIgnoreCase("Run Out")) {
                    out_status = "run_out";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Not out")) {
                    out_status = "not_out";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Caught")) {
                    out_status = "caught";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Bowled")) {
                    out_status = "bowled";
                } else if (jBatStatus.get(i).equalsIgnoreCase("LBW")) {
                    out_status = "lbw";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Retired hurt")) {
                    out_status = "retired_hurt";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Stumped")) {
                    out_status = "stumped";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Handling the ball")) {
                    out_status = "handling_the_ball";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Timed out")) {
                    out_status = "timed_out";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Double hit")) {
                    out_status = "double_hit";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Hit wicket")) {
                    out_status = "hit_wicket";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Obstructing the field")) {
                    out_status = "obstructing_the_field";
                } else if (jBatStatus.get(i).equalsIgnoreCase("Did not bat")) {
                    out_status = "did_not_bat";
                } else {
                    out_status = "did_not_bat";
                }
                jobject.put(jBatId.get(i), out_status);
            }
            batPlayerStatus.put(jobject);
            json.put("bat_player_status", jobject);

            JSONArray batRun = new JSONArray();
            JSONObject batRunob = new JSONObject();
            // jBatRun and jBatId come from the same stored rows in SaveMe, so index i pairs a
            // batter with that batter's runs.
            for (int i = 0; i < jBatRun.size(); i++) {
                batRunob.put(jBatId.get(i), jBatRun.get(i));
            }
            batRun.put(batRunob);
            json.put("bat_runs", batRunob);

            JSONArray batBall = new JSONArray();
            JSONObject batBallob = new JSONObject();
            for (int i = 0; i < jBatBall.size(); i++) {
                batBallob.put(jBatId.get(i), jBatBall.get(i));
            }
            json.put("balls", batBallob);

            JSONArray batFour = new JSONArray();
            JSONObject batFourob = new JSONObject();
            for (int i = 0; i < jBatFour.size(); i++) {
                batFourob.put(jBatId.get(i), jBatFour.get(i));
            }
            batFour.put(batFourob);
            json.put("fours", batFourob);

            JSONArray batSixs = new JSONArray();
            JSONObject batSixsob = new JSONObject();
            for (int i = 0; i < jBatSixs.size(); i++) {
                batSixsob.put(jBatId.get(i), jBatSixs.get(i));
            }

            batSixs.put(batSixsob);
            json.put("sixs", batSixsob);

            JSONArray batBowlBy = new JSONArray();
            JSONObject batBowlByob = new JSONObject();
            for (int i = 0; i < jBatBowlBy.size(); i++) {
                batBowlByob.put(jBatId.get(i), jBatBowlBy.get(i));
            }
            batBowlBy.put(batBowlByob);
            json.put("bowl_by", batBowlByob);


            JSONArray batFieldBy = new JSONArray();
            JSONObject batFieldByob = new JSONObject();
            for (int i = 0; i < jBatFieldBy.size(); i++) {
                batFieldByob.put(jBatId.get(i), jBatFieldBy.get(i));
            }
            batFieldBy.put(batFieldByob);


            json.put("field_by", batFieldByob);


            JSONArray bowlPlayer = new JSONArray();
            // Bowler ids are sent as an array in stored order. Each bowling figure below is sent
            // as an object keyed by bowler id.
            for (int i = 0; i < jBowlId.size(); i++) {

                bowlPlayer.put(i, jBowlId.get(i).toString());
            }


            json.put("bowler_player", bowlPlayer);


            JSONArray bowlOver = new JSONArray();
            JSONObject bowlOverob = new JSONObject();
            for (int i = 0; i < jBowlOver.size(); i++) {
                bowlOverob.put(jBowlId.get(i), jBowlOver.get(i));
            }
            bowlOver.put(bowlOverob);
            json.put("bowling_over", bowlOverob);


            JSONArray bowlMOver = new JSONArray();
            JSONObject bowlMOverob = new JSONObject();
            for (int i = 0; i < jBowlMOver.size(); i++) {
                bowlMOverob.put(jBowlId.get(i), jBowlMOver.get(i));
            }
            bowlMOver.put(bowlMOverob);

            json.put("bowling_maiden_over", bowlMOverob);

            JSONArray bowlRun = new JSONArray();
            JSONObject bowlRunOb = new JSONObject();
            for (int i = 0; i < jBowlRun.size(); i++) {
                bowlRunOb.put(jBowlId.get(i), jBowlRun.get(i));
            }
            bowlRun.put(bowlRunOb);

            json.put("bowling_runs", bowlRunOb);

            JSONArray bowlW = new JSONArray();
            JSONObject bowlWOb = new JSONObject();
            for (int i = 0; i < jBowlW.size(); i++) {
                bowlWOb.put(jBowlId.get(i), jBowlW.get(i));
            }


            bowlW.put(bowlRunOb);
            json.put("bowling_w", bowlWOb);
            JSONArray bowlEc = new JSONArray();
            JSONObject bowlEcOb = new JSONObject();
            for (int i = 0; i < jBowlEc.size(); i++) {
                bowlEcOb.put(jBowlId.get(i), jBowlEc.get(i));
            }
            bowlEc.put(bowlEcOb);
            json.put("bowling_ec", bowlEcOb);


            // Fall-of-wicket runs, order and over go as three parallel arrays in stored order,
            // with index i describing one wicket.
            JSONArray wicket_runs = new JSONArray();
            for (int i = 0; i < jWicketRun.size(); i++) {

                wicket_runs.put(jWicketRun.get(i).toString());
            }
            json.put("wicket_runs", wicket_runs);


            JSONArray wicketorder = new JSONArray();
            for (int i = 0; i < jWicketOrder.size(); i++) {

                wicketorder.put(jWicketOrder.get(i).toString());
            }
            json.put("wicket_order", wicketorder);


            JSONArray wicket_over = new JSONArray();
            for (int i = 0; i < jWicketOver.size(); i++) {

                wicket_over.put(jWicketOver.get(i).toString());
            }
            json.put("wicket_over", wicket_over);

            // An inning key of 1st_inning, ignoring case, is sent as first; any other key is sent
            // as second.
            String inning_status = "first";
            if (!innScoreSheet.equalsIgnoreCase("1st_inning")) {
                inning_status = "second";
            }
            json.put("inning", inning_status);

            JSONArray postjson = new JSONArray();
            postjson.put(json);
            httppost.setHeader("json", json.toString());
            Log.i("USER ID", json.toString());

            httppost.getParams().setParameter("jsonpost", postjson);
            HttpResponse response = httpclient.execute(httppost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {

                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    str.append(line);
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
            httpclient.getConnectionManager().shutdown();
        }
        return str.toString();
    }


}
