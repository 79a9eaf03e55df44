/*
 * Shows the contest or poll entries for one question id taken from the launching intent. onCreate
 * reads the intent extras and starts CurrentContestData, whose background step calls
 * currentContestDataJSON to POST the user and question ids and parses the reply into
 * Model_DB_Current_Vote rows. onPostExecute appends those rows to the shared current_vote list
 * and, on a success result, attaches a new ContentContestAdapter over it, while pull-to-refresh
 * clears that list and runs the task again. Each row picks which of its views to show from its
 * status, date flag, voted flag and title, builds radio buttons for its answers, and fills a
 * nested ProgresAdapter list with one score bar per answer. Tapping a row's vote area opens
 * DialogConfirmVote or Login, depending on contestStatus.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.Login;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.Model_DB_Current_Vote;
import com.velbezo.allsport.db.Model_DB_Prgresbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CurrentContestListActivity extends AppCompatActivity {

    public RecyclerView recyclecycle_curent_vote;
    /**
     * The single list that every ContentContestAdapter built here is given. The adapter
     * constructor stores this reference without copying it, so onPostExecute appending to it and
     * refreshItems clearing it change what the adapter reports from getItemCount.
     */
    public List<Model_DB_Current_Vote> current_vote = new ArrayList<>();
    ContentContestAdapter currentContestAdapter;
    Model_DB_Current_Vote current_vote_item;
    public List<Model_DB_Current_Vote> current_vote1 = new ArrayList<>();
    Typeface typeface1, typeface2, typeface3, typeface4, typeface5;
    /**
     * Read from the launching intent in onCreate. When it is null, the request sends user_id "0"
     * instead. Its value is also forwarded to DialogConfirmVote.
     */
    public static String serverId;
    public Context context;
    /**
     * Scratch values for parsing. doInBackground overwrites them for each question and each
     * answer, so once parsing ends they hold the values of the last row and of its last answer.
     * Being static, they are shared by every instance of this activity.
     */
    public static String question_id, question_type_view, question_label_text, question_text, question_end_datetime, question_active_status, question_publish_status, question_image, answer_id, user_voted, date_flag, voted, votes, score;
    Intent intent, getContest;
    public JSONArray contestArray, answers_option;
    String questionId, contestStatus, question_label;
    /**
     * doInBackground allocates these arrays anew for each question before filling them, so each
     * Model_DB_Current_Vote keeps its own arrays and is not overwritten by the next question's
     * answers.
     */
    String[] items, array_answer_text, array_votes, array_score, user_vote_ans;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Activity mActivity;
    /**
     * loader is the header view, made visible in onPreExecute and hidden in onPostExecute, so it
     * shows only while a load is running.
     */
    TextView loader,
            empty;
    String question_Id;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_current_contest_recycler);
        recyclecycle_curent_vote = (RecyclerView) findViewById(R.id.recyclerview_current_contest);
        // context is still null at this point because it is assigned further down. The adapter's
        // context is filled in later by MyHolder's constructor, which stores the item view's
        // context.
        currentContestAdapter = new ContentContestAdapter(current_vote, context);
        // The row count changes when data arrives, but the recycler's own size does not depend on
        // its content, which is what setHasFixedSize promises.
        recyclecycle_curent_vote.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclecycle_curent_vote.setLayoutManager(mLayoutManager);
        loader = (TextView) findViewById(R.id.header_contest);
        typeface5 = Typeface.createFromAsset(getAssets(), "Nunito-Regular.ttf");
        typeface3 = Typeface.createFromAsset(getAssets(), "Oxygen-Regular.ttf");
        typeface2 = Typeface.createFromAsset(getAssets(), "Playball.ttf");
        typeface4 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        typeface1 = Typeface.createFromAsset(getAssets(), "Sacramento-Regular.ttf");
        // getExtras() must be non-null, so this activity has to be started with extras.
        // questionId, not question_Id, is the value sent in the request and in both vote intents.
        questionId = getIntent().getExtras().getString("questionId");
        question_label = getIntent().getExtras().getString("question_label_text");
        mActivity = CurrentContestListActivity.this;
        context = getApplicationContext();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(question_label);
        Log.e("QUESTIONIIDD", questionId);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        // Pull-to-refresh runs refreshItems. The spinner is stopped in onPostExecute through
        // setRefreshing(false).
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               refreshItems();

            }
        });
        getContest = getIntent();
        // Decides what a vote tap does in MyHolder.onClick. It is null when the launching intent
        // has no "contestStatus" extra.
        contestStatus = getIntent().getStringExtra("contestStatus");
        serverId = getIntent().getExtras().getString("serverId");
        // Stored from a separate "question_id" extra; the request and the vote intents use
        // questionId instead.
        question_Id = getIntent().getExtras().getString("question_id");

        // The first load runs as soon as the views and extras are ready. AsyncTask must be
        // executed from the main thread, which onCreate is.
        new CurrentContestData().execute();

    }

    /**
     * Clears the shared list and notifies the adapter before starting a new task, so old rows
     * disappear at once and the new task's rows are not appended after the old ones in
     * onPostExecute.
     */
    private void refreshItems() {
        current_vote.clear();
        currentContestAdapter.notifyDataSetChanged();
        new CurrentContestData().execute();

        }

    /**
     * Performs a blocking HTTP POST and returns the raw response body, or an empty string when the
     * status is not 200 or an IOException occurs. It must run off the main thread, as
     * doInBackground does, because Android rejects network calls on the main thread.
     */
    public String currentContestDataJSON() throws JSONException {

        StringBuilder jsonResult;
        jsonResult = new StringBuilder();
        // A new client is created for every call and is shut down in the finally block, so no
        // connection is kept between loads.
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "contest/get_contest_poll_by_qid");
        JSONObject json = new JSONObject();

        try {
            // A null serverId, meaning no logged-in user id was passed in, is sent as user_id "0".
            // The same ques_id is sent either way.
            if (serverId!=null) {

                json.put("user_id", serverId );
                json.put("ques_id", questionId );
                Log.e("PATHHHHH", json.toString());
            }else
            {
                json.put("user_id", "0" );
                json.put("ques_id", questionId);
                Log.e("WITHOUTPATH", json.toString());
            }

            JSONArray postjson = new JSONArray();
            postjson.put(json);
            // The same payload is attached twice: once as a "json" header holding the object and
            // once as a "jsonpost" client parameter holding a one-element array. No request body
            // entity is set.
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);
            org.apache.http.HttpResponse response = client.execute(httpPost);
            StatusLine stat = response.getStatusLine();
            int status = stat.getStatusCode();
            // Only a 200 response is read. Any other status leaves jsonResult empty, and parsing
            // that empty string then fails in doInBackground, which leads to the "Unable to load
            // contests" toast.
            if (status == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    // Lines are joined without their line breaks. This does not change JSON, where
                    // line breaks are only whitespace.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        jsonResult.append(line);
                    }
                } finally {
                    content.close();
                }
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (IOException e) {
            // An IOException is only printed. Whatever was read before it stays in jsonResult and
            // is returned, which can be a partial document that later fails to parse.
            e.printStackTrace();
        } finally {
            // Runs on every path, including the 200 path and the exception path, and releases the
            // client's connections.
            client.getConnectionManager().shutdown();
        }


        return jsonResult.toString();
    }

    /**
     * Loads the question's rows off the main thread. onPreExecute shows a blocking dialog,
     * doInBackground fetches and parses the reply into fetched, and onPostExecute, back on the
     * main thread, dismisses the dialog and hands fetched to the shared list. The String it
     * returns is the server's "result" value, or "" when parsing failed before that value was
     * read.
     */
    public class CurrentContestData extends AsyncTask<Void, Void, String> {

        /**
         * Made non-cancelable in onPreExecute, so the screen stays blocked until onPostExecute
         * dismisses the dialog.
         */
        ProgressDialog Asycdialog = new ProgressDialog(CurrentContestListActivity.this);
        String msg = "";
        /**
         * Written only on the background thread and read only in onPostExecute. This keeps
         * current_vote, which the adapter reads on the main thread, from being changed during
         * parsing.
         */
        List<Model_DB_Current_Vote> fetched = new ArrayList<>();

        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Please Wait !!!...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
            loader.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(Void... voids) {

            // Remains "" when the body is empty or not a JSON object. onPostExecute treats "" as a
            // failed load.
            String result = "";

            try {

                JSONObject jsonRes = null;
                // An empty body from currentContestDataJSON makes this constructor throw
                // JSONException, which skips to the catch with result still "".
                jsonRes = new JSONObject(currentContestDataJSON());
                Log.d("TESTER", jsonRes + "");
                if (jsonRes.length() != 0) {
                    result = jsonRes.getString("result");
                    // "message" is required. If it is missing, the exception comes after result
                    // has already been set, so the task returns the server's result, for example
                    // "success", with fetched still empty.
                    msg = jsonRes.getString("message");
                    if (result.equals("success")) {
                        // optJSONArray returns null when "return_data" is absent or is not an
                        // array. The loop condition checks for null, so that case gives zero rows
                        // rather than an exception.
                        contestArray = jsonRes.optJSONArray("return_data");
                        for (int i = 0; contestArray != null && i < contestArray.length(); i++) {
                            JSONObject jsonObjectContest = contestArray.getJSONObject(i);
                            question_id = jsonObjectContest.getString("question_id");
                            question_type_view = jsonObjectContest.getString("question_type_view");
                            question_label_text = jsonObjectContest.getString("question_label_text");
                            question_text = jsonObjectContest.getString("question_text");
                            question_end_datetime = jsonObjectContest.getString("question_end_datetime");
                            question_active_status = jsonObjectContest.getString("question_active_status");
                            question_publish_status = jsonObjectContest.getString("question_publish_status");
                            question_image = jsonObjectContest.getString("question_image");
                            user_voted = jsonObjectContest.getString("user_voted");
                            date_flag = jsonObjectContest.getString("date_flag");

                            // The answers are read with getString and parsed again. This works
                            // whether the server sends "answers_option" as a JSON array or as a
                            // string holding the array's text, because getString turns an array
                            // value back into its JSON text.
                            answers_option = new JSONArray(contestArray.getJSONObject(i).getString("answers_option"));
                            items = new String[answers_option.length()];

                            array_answer_text = new String[answers_option.length()];
                            array_votes = new String[answers_option.length()];
                            array_score = new String[answers_option.length()];
                            user_vote_ans = new String[answers_option.length()];
                            // Every answer must carry answer_id, votes, voted, score and
                            // answer_text. A missing key throws and ends parsing of all remaining
                            // questions.
                            for (int j = 0; j < answers_option.length(); j++) {

                                JSONObject jsonObjectAnswers = answers_option.getJSONObject(j);
                                answer_id = jsonObjectAnswers.getString("answer_id");
                                votes = jsonObjectAnswers.getString("votes");
                                voted = jsonObjectAnswers.getString("voted");
                                score = jsonObjectAnswers.getString("score");
                                items[j] = jsonObjectAnswers.getString("answer_text");
                                array_votes[j] = jsonObjectAnswers.getString("votes");
                                array_score[j] = jsonObjectAnswers.getString("score");
                                user_vote_ans[j] = jsonObjectAnswers.getString("voted");

                                Log.e("abc", items[j]);
                            }
                            // answer_id is whatever the inner loop left behind, which is the id of
                            // the question's last answer. For example, with three options the
                            // model gets the third option's answer_id. It is the empty string
                            // never; with no options it keeps the value from an earlier question.
                            final Model_DB_Current_Vote model_db_current_vote =
                                    new Model_DB_Current_Vote(user_voted,
                                            question_publish_status,
                                            date_flag,
                                            question_id,
                                            answer_id,
                                            user_vote_ans,
                                            question_type_view,
                                            question_label_text,
                                            question_text,
                                            items,
                                            array_score,
                                            array_votes,
                                            question_image,
                                            question_end_datetime);
                            // Rows are collected in fetched and appended to current_vote, the same
                            // list the adapter shows, in onPostExecute, which is why refreshItems
                            // clears it first.
                            fetched.add(model_db_current_vote);
                        }

                    }
                    // An "error" result yields no rows. Only its message is logged, and
                    // onPostExecute does nothing further for it.
                    if (result.equals("error")) {
                        Log.e("length of array", msg);

                    }
                }

            } catch (JSONException e) {
                // Rows added to fetched before the failure are kept. For example, if the third
                // question is malformed, the first two are still shown when result was already set
                // to "success".
                e.printStackTrace();
            }


            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            //dismiss dialog
            Asycdialog.dismiss();
            loader.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // The rows are appended whatever the result is. fetched is filled only while result is
            // "success", so this adds nothing on "error" or "".
            current_vote.addAll(fetched);
            currentContestAdapter.notifyDataSetChanged();
            if (result.equals("success")) {

                // Each successful load builds a fresh adapter over the same current_vote list and
                // attaches it. The recycler view has no adapter until the first success, because
                // the one built in onCreate is only ever notified.
                currentContestAdapter = new ContentContestAdapter(current_vote, context);
                currentContestAdapter.notifyDataSetChanged();
                recyclecycle_curent_vote.setAdapter(currentContestAdapter);



            } else if (result.equals("error")) {

            } else if (result.equals("")) {
                // "" means the reply could not be parsed at all: an empty body, a non-200 status,
                // an IOException, or a body that is not a JSON object. Results other than
                // "success", "error" and "" show nothing.
                Toast.makeText(CurrentContestListActivity.this, "Unable to load contests", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds one Model_DB_Current_Vote per row. It builds that row's answer radio buttons, chooses
     * which sections are visible from the row's flags, and fills the row's inner ListView with a
     * ProgresAdapter over the answer scores.
     */
    public class ContentContestAdapter extends RecyclerView.Adapter<ContentContestAdapter.MyHolder> {
        private List<Model_DB_Current_Vote> model_current_vote;
        private Context context;
        /**
         * Rebuilt on every bind. It is a single adapter-level field, so it always refers to the
         * most recently bound row's items.
         */
        List<Model_DB_Prgresbar> rowItems;



        public ContentContestAdapter(List<Model_DB_Current_Vote> model_current_vote, Context context) {
            this.model_current_vote = model_current_vote;
            this.context = context;


        }


        @Override
        public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with the parent and attachToRoot false lets the row take its layout params
            // from the RecyclerView without adding it; the RecyclerView attaches it itself.
            View itemView = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.fragment_current_contest, viewGroup, false);
            return new MyHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {

            // current_vote_item is an activity field, so after binding it holds the most recently
            // bound row.
            current_vote_item = model_current_vote.get(position);
            String[] answerTexts = current_vote_item.getCurrent_contest_spinner();

            // Runs exactly once. It builds one RadioGroup with a button per answer text and puts
            // it in the row's container in place of the one a previous bind left. holder.ll keeps
            // this group so the vote click can read its checked id.
            holder.lnr_radion_btn.removeAllViews();
            for (int i = 0; i < 1; i++) {
                holder.ll = new RadioGroup(CurrentContestListActivity.this);
                holder.ll.setOrientation(RadioGroup.VERTICAL);

                for (int j = 0; j < current_vote_item.getCurrent_contest_spinner().length; j++) {
                    holder.rdbtn = new RadioButton(CurrentContestListActivity.this);
                    holder.rdbtn.setText(answerTexts[j]);
                    // Uses the adapter's context, which MyHolder's constructor has set to the item
                    // view's context before any bind can run.
                    holder.rdbtn.setTextColor(ContextCompat.getColorStateList(context, R.color.colorBreifSec));
                    holder.rdbtn.setTextSize(14);
                    holder.rdbtn.setTypeface(typeface4);
                    holder.ll.addView(holder.rdbtn);
                }
                holder.lnr_radion_btn.addView(holder.ll);
            }
            // The raw flags and ids are written into their own text views on every bind, so
            // recycled rows never show the previous row's values.
            holder.tv_voted.setText(current_vote_item.getUser_voted());
            holder.tv_status.setText(current_vote_item.getStatus());
            holder.tv_date.setText(current_vote_item.getDate_flag());
            holder.tv_ques_id.setText(current_vote_item.getQues_id());
            holder.tv_ans_id.setText(current_vote_item.getAns_id());
            holder.tv_current_contest_title.setText(current_vote_item.getCur_title());
            Log.e("TITLEEEEEE", current_vote_item.getDate_flag());
            holder.tv_current_contest_lable.setText(current_vote_item.getTv_current_contest_lable());
            holder.tv_current_ques.setText(current_vote_item.getCur_ques_vote());

            // The image is fetched from the row's URL and resized to 600 by 400 before it is set
            // into the row's image view.
            Picasso.with(context).load(model_current_vote.get(position).getCurrent_vote_profile_image()).resize(600, 400).into(holder.current_vote_profile_image);


            holder.txt_contest_end_datetime.setText(current_vote_item.getTv_contest_date_time());

            // These pairs copy each model array into a new array of the same length and order. The
            // loop below indexes these copies.
            List<String> listVoter = Arrays.asList(current_vote_item.getStr_votes());
            String[] voter = listVoter.toArray(new String[listVoter.size()]);
            List<String> listAns = Arrays.asList(current_vote_item.getCurrent_contest_spinner());
            String[] anslist = listAns.toArray(new String[listAns.size()]);
            List<String> listAnsVoted = Arrays.asList(current_vote_item.getAns_vote());
            String[] anslistVoted = listAnsVoted.toArray(new String[listAnsVoted.size()]);
            List<String> listNames = Arrays.asList(current_vote_item.getStr_score());
            String[] progres_list = listNames.toArray(new String[listNames.size()]);
            rowItems = new ArrayList<Model_DB_Prgresbar>();

            // The loop runs once per score, indexing the text, votes and voted arrays with the
            // same i. This requires all four arrays to have at least as many entries as the
            // scores; doInBackground sizes all four from the same answers_option length.
            for (int i = 0; i < progres_list.length; i++) {

                Model_DB_Prgresbar item = new Model_DB_Prgresbar(progres_list[i], anslist[i], voter[i],anslistVoted[i]);
                rowItems.add(item);

            }

            // The inner list gets a new ProgresAdapter on every bind, built from this row's
            // rowItems.
            ProgresAdapter adapter = new ProgresAdapter(CurrentContestListActivity.this, R.layout.fragment_previous_contest, rowItems);
            holder.listview_vote.setAdapter(adapter);


            // This replaces the listener that MyHolder's constructor set on the image. Tapping the
            // image therefore opens DialogViewImage with the image URL of the position captured at
            // bind time, read from current_vote.
            holder.current_vote_profile_image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent i = new Intent(CurrentContestListActivity.this, DialogViewImage.class);
                    i.putExtra("image", current_vote.get(position).getCurrent_vote_profile_image());
                    startActivity(i);
                }
            });


                // For a "publish" row, all four date_flag/user_voted combinations of "0" and "1"
                // show the winner text and the score bars and hide the radio buttons and vote
                // area. The date area is shown only for "1"/"1", handled by the separate if below.
                // Any other flag value matches no branch.
                if (current_vote_item.getStatus().equals("publish") &&
                        current_vote_item.getDate_flag().equals("0") &&
                        current_vote_item.getUser_voted().equals("0")) {
                    holder.txt_contest_winner_declare.setVisibility(View.VISIBLE);
                    holder.rel_spinner_curnt_progesbar.setVisibility(View.VISIBLE);
                    holder.lnr_radion_btn.setVisibility(View.GONE);
                    holder.txt_contest_ans.setVisibility(View.GONE);
                    holder.vote_txt_lay.setVisibility(View.GONE);
                    holder.date_lay.setVisibility(View.GONE);
                    // Only this publish case hides the expired text. In the other publish cases it
                    // keeps whatever visibility the layout or an earlier bind of this holder gave
                    // it.
                    holder.txt_context_expire.setVisibility(View.GONE);
                } else if (current_vote_item.getStatus().equals("publish") &&
                        current_vote_item.getDate_flag().equals("1") &&
                        current_vote_item.getUser_voted().equals("0")) {
                    holder.txt_contest_winner_declare.setVisibility(View.VISIBLE);
                    holder.rel_spinner_curnt_progesbar.setVisibility(View.VISIBLE);
                    holder.lnr_radion_btn.setVisibility(View.GONE);
                    holder.txt_contest_ans.setVisibility(View.GONE);
                    holder.vote_txt_lay.setVisibility(View.GONE);
                    holder.date_lay.setVisibility(View.GONE);

                } else if (current_vote_item.getStatus().equals("publish") &&
                        current_vote_item.getDate_flag().equals("0") &&
                        current_vote_item.getUser_voted().equals("1")) {
                    holder.txt_contest_winner_declare.setVisibility(View.VISIBLE);
                    holder.rel_spinner_curnt_progesbar.setVisibility(View.VISIBLE);
                    holder.lnr_radion_btn.setVisibility(View.GONE);
                    holder.txt_contest_ans.setVisibility(View.GONE);
                    holder.vote_txt_lay.setVisibility(View.GONE);
                    holder.date_lay.setVisibility(View.GONE);
                }

               // A separate if, not part of the chain above. It can still run for every row
               // because the chain above never matches "1"/"1".
               if (current_vote_item.getStatus().equals("publish") &&
                        current_vote_item.getDate_flag().equals("1") &&
                        current_vote_item.getUser_voted().equals("1"))
                {
                    holder.txt_contest_winner_declare.setVisibility(View.VISIBLE);
                    holder.rel_spinner_curnt_progesbar.setVisibility(View.VISIBLE);
                    holder.lnr_radion_btn.setVisibility(View.GONE);
                    holder.txt_contest_ans.setVisibility(View.GONE);
                    holder.vote_txt_lay.setVisibility(View.GONE);
                    holder.date_lay.setVisibility(View.VISIBLE);
                }

            // The "initial" chain sets visibility for each date_flag/user_voted pair. For example,
            // with date_flag "1" and user_voted "0", the radio buttons, vote area and date are
            // shown and the score bars are hidden, so the user can vote. A branch that does not
            // set a view leaves it as the layout or a previous bind of this recycled holder left
            // it.
            if (current_vote_item.getStatus().equals("initial") &&
                    current_vote_item.getDate_flag().equals("0") &&
                    current_vote_item.getUser_voted().equals("1")) {
                holder.vote_txt_lay.setVisibility(View.VISIBLE);
                holder.rel_spinner_curnt_progesbar.setVisibility(View.VISIBLE);
                holder.date_lay.setVisibility(View.VISIBLE);
                holder.txt_contest_winner_declare.setVisibility(View.GONE);
                holder.txt_context_expire.setVisibility(View.GONE);
                holder.vote_txt_lay.setVisibility(View.GONE);
            }

            else if (current_vote_item.getStatus().equals("initial") &&
                    current_vote_item.getDate_flag().equals("0") &&
                    current_vote_item.getUser_voted().equals("0")) {
                holder.txt_contest_winner_declare.setVisibility(View.GONE);
                holder.rel_spinner_curnt_progesbar.setVisibility(View.GONE);
                holder.lnr_radion_btn.setVisibility(View.VISIBLE);
                holder.date_lay.setVisibility(View.VISIBLE);
                holder.txt_contest_winner_declare.setVisibility(View.GONE);
                holder.txt_context_expire.setVisibility(View.GONE);
                holder.vote_txt_lay.setVisibility(View.GONE);

            }
           else if (current_vote_item.getStatus().equals("initial") &&
                    current_vote_item.getDate_flag().equals("1") &&
                    current_vote_item.getUser_voted().equals("1")) {
                holder.rel_spinner_curnt_progesbar.setVisibility(View.VISIBLE);
                holder.date_lay.setVisibility(View.VISIBLE);
                holder.lnr_radion_btn.setVisibility(View.GONE);
                holder.txt_contest_ans.setVisibility(View.GONE);
                holder.vote_txt_lay.setVisibility(View.GONE);
                holder.txt_contest_winner_declare.setVisibility(View.GONE);


            } else if (current_vote_item.getStatus().equals("initial") &&
                    current_vote_item.getDate_flag().equals("1") &&
                    current_vote_item.getUser_voted().equals("0")) {


                holder.rel_spinner_curnt_progesbar.setVisibility(View.GONE);
                holder.date_lay.setVisibility(View.VISIBLE);
                holder.vote_txt_lay.setVisibility(View.VISIBLE);
                holder.txt_contest_ans.setVisibility(View.GONE);
                holder.lnr_radion_btn.setVisibility(View.VISIBLE);
                holder.txt_contest_winner_declare.setVisibility(View.GONE);
                holder.txt_context_expire.setVisibility(View.GONE);
            }

            // Rows whose title is not "Poll" hide the poll expiry text here. Poll rows instead run
            // the block below, which comes after the general chains and therefore overrides what
            // they set for the views it touches.
            if (!current_vote_item.getCur_title().equals("Poll")) {
                holder.txt_poll_expire.setVisibility(View.GONE);
            }

            // For Poll
            if (current_vote_item.getStatus().equals("initial") &&
                    current_vote_item.getCur_title().equals("Poll") &&
                    current_vote_item.getDate_flag().equals("0") &&
                    current_vote_item.getUser_voted().equals("0")) {

                // A poll with no vote and date_flag "0" shows only the answer radio buttons and
                // the poll expiry text. The date, score bars and vote area are hidden.
                holder.txt_context_expire.setVisibility(View.GONE);
                holder.rel_spinner_curnt_progesbar.setVisibility(View.GONE);
                holder.date_lay.setVisibility(View.GONE);
                holder.lnr_radion_btn.setVisibility(View.VISIBLE);
                holder.txt_contest_winner_declare.setVisibility(View.GONE);
                holder.txt_context_expire.setVisibility(View.GONE);
                holder.txt_poll_expire.setVisibility(View.VISIBLE);
                holder.vote_txt_lay.setVisibility(View.GONE);
            }

          else  if (current_vote_item.getStatus().equals("initial") &&
                    current_vote_item.getCur_title().equals("Poll") &&
                    current_vote_item.getDate_flag().equals("0") &&
                    current_vote_item.getUser_voted().equals("1")) {
                // After voting, a poll shows its score bars and the poll expiry text; the vote
                // area and date are hidden.
                holder.rel_spinner_curnt_progesbar.setVisibility(View.VISIBLE);
                holder.date_lay.setVisibility(View.GONE);
                holder.vote_txt_lay.setVisibility(View.GONE);
                holder.txt_poll_expire.setVisibility(View.VISIBLE);
               holder.txt_contest_winner_declare.setVisibility(View.GONE);
                holder.txt_context_expire.setVisibility(View.GONE);

            }
          else  if (current_vote_item.getStatus().equals("initial") &&
                    current_vote_item.getCur_title().equals("Poll") &&
                    current_vote_item.getDate_flag().equals("1") &&
                    current_vote_item.getUser_voted().equals("1")) {
                holder.rel_spinner_curnt_progesbar.setVisibility(View.VISIBLE);
                holder.date_lay.setVisibility(View.GONE);
                holder.lnr_radion_btn.setVisibility(View.GONE);
                holder.txt_context_expire.setVisibility(View.GONE);
                holder.txt_contest_ans.setVisibility(View.GONE);
                holder.txt_contest_winner_declare.setVisibility(View.GONE);
            }
           else if (current_vote_item.getStatus().equals("initial") &&
                    current_vote_item.getCur_title().equals("Poll") &&
                    current_vote_item.getDate_flag().equals("1") &&
                    current_vote_item.getUser_voted().equals("0"))

            {
                // Example: status "initial", title "Poll", date_flag "1", user_voted "0" shows the
                // radio buttons and the vote area, and hides the score bars, date and poll expiry
                // text, so this is the only poll case that offers the vote tap.
                holder.rel_spinner_curnt_progesbar.setVisibility(View.GONE);
                holder.txt_context_expire.setVisibility(View.GONE);
                holder.date_lay.setVisibility(View.GONE);
                holder.vote_txt_lay.setVisibility(View.VISIBLE);
                holder.txt_poll_expire.setVisibility(View.GONE);
                holder.txt_contest_ans.setVisibility(View.GONE);
                holder.lnr_radion_btn.setVisibility(View.VISIBLE);
                holder.txt_contest_winner_declare.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list given at construction, which is the activity's current_vote, so it
            // drops to 0 right after refreshItems clears that list.
            return model_current_vote.size();
        }

        /**
         * Looks up the row views once when a holder is created and handles taps on the vote area.
         * ll and rdbtn are replaced on every bind with the newly built RadioGroup and its last
         * button.
         */
        public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView txt_poll_expire, tv_voted, tv_status, tv_date, tv_ques_id, tv_ans_id, tv_ans_vote, txt_context_expire, tv_current_contest_title, txt_contest_end_on, tv_current_contest_lable, tv_current_ques, txt_contest_ans, txt_contest_end_datetime;
            RadioGroup ll;
            RadioButton rdbtn;
            ListView listview_vote;
            LinearLayout lnr_radion_btn;
            RelativeLayout rel_spinner_curnt_progesbar;
            private RelativeLayout vote_txt_lay, date_lay;
            private LinearLayout current_vote_profile_lay, lnr_spinner_votes;
            private ImageView current_vote_profile_image;
            private TextView txt_contest_winner_declare;

            public MyHolder(View itemView) {
                super(itemView);
                // This sets the enclosing adapter's context, shared by all holders, to the item
                // view's context. That is the context Picasso and ContextCompat use in
                // onBindViewHolder.
                ContentContestAdapter.this.context = itemView.getContext();
                lnr_radion_btn = (LinearLayout) itemView.findViewById(R.id.lnr_radion_btn);
                txt_poll_expire = (TextView) itemView.findViewById(R.id.txt_poll_expire);
                tv_voted = (TextView) itemView.findViewById(R.id.tv_voted);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                tv_ques_id = (TextView) itemView.findViewById(R.id.tv_ques_id);
                tv_ans_id = (TextView) itemView.findViewById(R.id.tv_ans_id);
                tv_ans_vote = (TextView) itemView.findViewById(R.id.tv_ans_vote);
                txt_context_expire = (TextView) itemView.findViewById(R.id.txt_context_expire);
                tv_current_contest_title = (TextView) itemView.findViewById(R.id.tv_current_contest_title);
                txt_contest_end_on = (TextView) itemView.findViewById(R.id.txt_contest_end_on);
                txt_contest_end_on.setTypeface(typeface3);
                tv_current_contest_lable = (TextView) itemView.findViewById(R.id.tv_current_contest_lable);
                tv_current_ques = (TextView) itemView.findViewById(R.id.tv_current_ques);
                tv_current_ques.setTypeface(typeface4);
                txt_contest_ans = (TextView) itemView.findViewById(R.id.txt_contest_ans);
                txt_contest_ans.setTypeface(typeface4);
                txt_contest_end_datetime = (TextView) itemView.findViewById(R.id.txt_contest_end_datetime);
                txt_contest_end_datetime.setTypeface(typeface4);
                current_vote_profile_image = (ImageView) itemView.findViewById(R.id.current_vote_profile_image);
                vote_txt_lay = (RelativeLayout) itemView.findViewById(R.id.vote_txt_lay);
                rel_spinner_curnt_progesbar = (RelativeLayout) itemView.findViewById(R.id.rel_spinner_curnt_progesbar);
                txt_contest_winner_declare = (TextView) itemView.findViewById(R.id.txt_contest_winner_declare);
                listview_vote = (ListView) itemView.findViewById(R.id.listview_vote);
                date_lay = (RelativeLayout) itemView.findViewById(R.id.date_lay);
                current_vote_profile_lay = (LinearLayout) itemView.findViewById(R.id.current_vote_profile_lay);
                // The holder receives clicks from both views. The image's listener is replaced
                // during bind, so in practice this onClick handles the vote area.
                vote_txt_lay.setOnClickListener(this);
                current_vote_profile_image.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

                // Only the vote area's id has a case, so clicks from any other view fall through
                // and do nothing.
                switch (v.getId()) {
                    case R.id.vote_txt_lay:

                        int selectedId = -1;
                        try {
                            // Only the literal value "contestStatus" leads to the confirm screen.
                            // Any other non-null value does nothing, and a null value throws here,
                            // which sends control to the catch below.
                            if (contestStatus.equals("contestStatus"))
                            {
                                // ll is the RadioGroup built for this holder in its latest bind.
                                // getCheckedRadioButtonId returns -1 when no answer is chosen.
                                selectedId = ll.getCheckedRadioButtonId();

                                // The checked button is found by id through the activity's view
                                // hierarchy, and its label becomes the answer_text extra.
                                rdbtn = (RadioButton) findViewById(selectedId);

                                if(ll.getCheckedRadioButtonId() == -1)
                                {
                                    Toast.makeText(CurrentContestListActivity.this, "Please Select The Answer !!!", Toast.LENGTH_SHORT).show();
                                } else {
                                    // DialogConfirmVote receives the user id, the row's title as
                                    // voteType, the question id from the launching intent, and the
                                    // chosen answer's text.
                                    Intent it = new Intent(CurrentContestListActivity.this, DialogConfirmVote.class);
                                    it.putExtra("serverId", serverId);
                                    // getAdapterPosition gives the holder's current position, so
                                    // the title comes from the row that is shown now, not from the
                                    // one captured at bind time.
                                    it.putExtra("voteType", model_current_vote.get(getAdapterPosition()).getCur_title().toString());
                                    it.putExtra("question_id", questionId);
                                    it.putExtra("answer_text", rdbtn.getText().toString());
                                    startActivity(it);
                                }
                                break;
                            } else  {
                                break;
                            }
                        } catch (Exception e) {
                            // No contest status (e.g. not logged in): send the user to login instead
                            selectedId = ll.getCheckedRadioButtonId();

                            rdbtn = (RadioButton) findViewById(selectedId);

                            if(ll.getCheckedRadioButtonId() == -1)
                            {
                                Toast.makeText(CurrentContestListActivity.this, "Please Select The Answer !!!", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                // The answer must still be selected first. Login is then started
                                // with "contestLogin" and the question id, but the chosen answer
                                // is not passed along.
                                intent = new Intent(CurrentContestListActivity.this, Login.class);
                                intent.putExtra("login", "contestLogin");
                                intent.putExtra("question_id", questionId);
                                startActivity(intent);
                            }
                        }

                        break;
                }
            }
        }

    }

    /**
     * Renders one row per answer in a row's inner ListView. Each row has a rounded progress bar
     * filled with the score, a "score%(votes)" label and the answer text, and a highlight color
     * when the answer's voted value is "Yes".
     */
    public class ProgresAdapter extends ArrayAdapter<Model_DB_Prgresbar> {
        Activity activity;
        List<Model_DB_Prgresbar> new_list;
        /**
         * A single holder field shared by all rows. getView reassigns it on every call, either to
         * a new holder or to the one stored in the recycled view's tag.
         */
        ViewHolder holder;

        private class ViewHolder {
            RoundCornerProgressBar progress_bar;
            TextView txt_percent_proges;
            TextView txt_prev_contest_ans;
            TextView txt_prev_voter;
            TextView txt_user_voted;
            /**
             * The bar's color as inflated, saved so that a reused row can be set back to it after
             * it was highlighted for a different answer.
             */
            int default_color;
        }

        /**
         * items is kept as new_list, and getView reads rows from it by position. The same list is
         * also handed to ArrayAdapter, which uses it for the row count.
         */
        public ProgresAdapter(Activity context, int resourceId, List<Model_DB_Prgresbar> items) {
            super(context, resourceId, items);
            this.activity = context;
            this.new_list = items;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();

            // A new row is inflated and its views are looked up only when there is no view to
            // reuse. Otherwise the holder stored in the view's tag is used, which avoids repeated
            // findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listview_item_progress, parent, false);
                holder = new ViewHolder();
                holder.progress_bar = (RoundCornerProgressBar) convertView.findViewById(R.id.prev_cont_proges);
                holder.default_color = holder.progress_bar.getProgressColor();
                holder.txt_percent_proges = (TextView) convertView.findViewById(R.id.txt_percent_proges);
                // txt_prev_voter refers to the view with id txt_prev_contest_ans, and getView
                // writes the answer text into it.
                holder.txt_prev_voter = (TextView) convertView.findViewById(R.id.txt_prev_contest_ans);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // Only an answer whose voted value is "Yes" gets the highlight color. Any other value
            // shows the bar's default color.
            holder.progress_bar.setProgressColor(holder.default_color);
            if (new_list.get(position).getTxt_ans_vote().equals("Yes"))
            {

                holder.progress_bar.setProgressColor(Color.parseColor("#5bc0de"));
            }else if (new_list.get(position).getTxt_ans_vote().equals("No"))
            {

            }

                // The score may carry a fraction, e.g. "40.5". With score "40" and votes "12", the
                // label reads "40%(12)".
                holder.progress_bar.setProgress(Float.parseFloat(new_list.get(position).getProgres_bar()));
                holder.txt_percent_proges.setText(new_list.get(position).getProgres_bar()+"%"+"("+new_list.get(position).getTxt_voter()+")");
                holder.progress_bar.setProgress(Float.parseFloat(new_list.get(position).getProgres_bar()));
                holder.txt_percent_proges.setText(new_list.get(position).getProgres_bar()+"%"+"("+new_list.get(position).getTxt_voter()+")");
                // A score that is not a number makes Float.parseFloat above throw
                // NumberFormatException, so this line is reached only for parsable scores.
                holder.txt_prev_voter.setText(new_list.get(position).getTxt_ans());



            // The returned view is either freshly inflated or the recycled convertView, now
            // holding this position's values.
            return convertView;
        }
    }

}
