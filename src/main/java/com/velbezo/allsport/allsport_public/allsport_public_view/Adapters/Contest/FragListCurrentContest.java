/*
 * Lists current contests in a RecyclerView with swipe-to-refresh. onCreateView reads contestStatus
 * and serverId from the host activity's intent and starts CurrentContestData. In the background
 * that task calls currentContestDataJSON to post the user id to the get_current_contest endpoint,
 * then parses the reply into Model_DB_Current_Vote rows in its own list. On the UI thread it swaps
 * those rows into current_vote and attaches a fresh ContentContestAdapter. Each row shows question
 * id, title, label, question text, an optional image and a date_flag-driven status text, and a tap
 * opens CurrentContestListActivity for that question.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.Model_DB_Current_Vote;
import com.velbezo.allsport.db.Model_DB_Prgresbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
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

public class FragListCurrentContest extends Fragment {
    public JSONArray contestArray;
    /**
     * These static fields are scratch space that the parse loop overwrites for each question.
     * After a load they hold the last question's values, and every instance of this fragment
     * shares them.
     */
    public static String question_id, question_type_view, question_label_text, question_text,question_end_datetime, question_active_status, question_publish_status, question_image, user_voted;

    /**
     * The inner answer loop overwrites these on each pass, so afterwards they hold the last
     * answer's values. date_flag is set per question.
     */
    public static String answer_id, votes, voted, score,date_flag;
    public List<Model_DB_Current_Vote> current_vote = new ArrayList<Model_DB_Current_Vote>();
    ContentContestAdapter currentContestAdapter;
    public JSONArray answers_option;
    /**
     * New arrays are allocated for each question, so no two models are built from the same array
     * objects.
     */
    String[] items, array_answer_text, array_votes, array_score, user_vote_ans;

    TextView loader;
    String contestStatus;
    TextView empty;
    /**
     * serverId is static and taken from the host intent. When it is null, the request sends an
     * empty user_id and row taps leave out the contestStatus and serverId extras.
     */
    public static String serverId;
    Intent getContest;
    public List<Model_DB_Current_Vote> current_vote1 = new ArrayList<Model_DB_Current_Vote>();

    public Context context;
    Typeface typeface1;
    Typeface typeface2;
    Typeface typeface3;

    Intent intent;

    public RecyclerView recyclecycle_curent_vote;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_current_contest_recycler, container, false);
        recyclecycle_curent_vote = (RecyclerView) view.findViewById(R.id.recyclerview_current_contest);
        // This adapter is not attached to the RecyclerView here; setAdapter is only called after a
        // successful load. Until then refreshItems only notifies this unattached adapter.
        currentContestAdapter = new ContentContestAdapter(current_vote, context);
        loader = (TextView) view.findViewById(R.id.header_contest);
        recyclecycle_curent_vote.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclecycle_curent_vote.setLayoutManager(mLayoutManager);
        typeface2  = Typeface.createFromAsset(getContext().getAssets(), "Playball.ttf");
        // typeface1 must be loaded before any MyHolder is built, because the holder constructor
        // applies it. Holders only appear after an adapter is attached, which happens later.
        typeface1=Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();

            }
        });
        // The extras come from the intent of the activity hosting this fragment, not from fragment
        // arguments.
        getContest = getActivity().getIntent();

        contestStatus = getContest.getStringExtra("contestStatus");
        serverId = getContest.getStringExtra("serverId");
        new CurrentContestData().execute();
        return view;
    }

    /**
     * Empties current_vote before reloading and tells the attached adapter at once.
     */
    private void refreshItems() {
        current_vote.clear();
        currentContestAdapter.notifyDataSetChanged();
        // A new task object is needed each time, because an AsyncTask instance can only be
        // executed once.
        new CurrentContestData().execute();
    }

    public class CurrentContestData extends AsyncTask<Void, Void, String> {
        String msg = "";
        /**
         * Rows are collected here off the UI thread. current_vote itself is only changed on the UI
         * thread, in onPostExecute and refreshItems.
         */
        List<Model_DB_Current_Vote> loaded = new ArrayList<Model_DB_Current_Vote>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loader.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... params) {
            String result = "";
            try {

                // On a non-200 status or an IOException the response string is empty, so this
                // constructor throws JSONException. result then stays "", and onPostExecute only
                // hides the loader and stops the spinner.
                JSONObject jsonRes = new JSONObject(currentContestDataJSON());
                Log.d("CurrentContest", "" + jsonRes.toString());

                if (jsonRes.length() != 0) {
                    // An exception later in the loop keeps the value read here. For example, if
                    // result is "success" and the third question lacks a key, the first two rows
                    // are still shown.
                    result = jsonRes.getString("result");
                    msg = jsonRes.getString("message");
                    if (result.equals("success")) {
                        // optJSONArray gives null when "return_data" is missing or not an array,
                        // and the loop condition then yields zero rows.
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
                            // The answer options are read as a string and parsed into a JSONArray
                            // of their own.
                            answers_option = new JSONArray(contestArray.getJSONObject(i).getString("answers_option"));
                            items = new String[answers_option.length()];
                            array_answer_text = new String[answers_option.length()];
                            array_votes = new String[answers_option.length()];
                            array_score = new String[answers_option.length()];
                            user_vote_ans = new String[answers_option.length()];
                            // For two answers, every array has length 2 and slot j holds answer j
                            // in server order.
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
                                Log.e("abc",user_vote_ans[j]);
                            }
                            // Only the last answer's id is passed. With zero answers, answer_id
                            // still holds the value from an earlier question, or null if none has
                            // been parsed since the class loaded.
                            Model_DB_Current_Vote model_db_current_vote = new Model_DB_Current_Vote(user_voted, question_publish_status, date_flag, question_id, answer_id,
                                    user_vote_ans, question_type_view, question_label_text, question_text,items, array_score, array_votes,
                                    question_image, question_end_datetime);
                            loaded.add(model_db_current_vote);

                        }
                    }
                    // An "error" result is only logged with the server message, and no rows are
                    // added.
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
            // The header and the refresh spinner are cleared for every result, including failures.
            loader.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // Only a success result fills current_vote with the loaded rows and rebuilds the
            // adapter over it; other results leave the list as it is.
            if (result.equals("success")) {
                current_vote.clear();
                current_vote.addAll(loaded);
                // A new adapter is created on each success, so every row gets a new holder built
                // with the current typefaces.
                currentContestAdapter = new ContentContestAdapter(current_vote, context);
                currentContestAdapter.notifyDataSetChanged();
                recyclecycle_curent_vote.setAdapter(currentContestAdapter);
            }else if(result.equals("error")){

            }
        }
    }


    /**
     * Does blocking network IO, so it is only called from doInBackground. It returns the body on
     * status 200, or an empty string on any other status or an IOException. A missing entity is
     * not handled.
     */
    public String currentContestDataJSON() throws JSONException {

        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "contest/get_current_contest");

        JSONObject json = new JSONObject();
        try {

            // Without a serverId the request still goes out, with an empty user_id.
            if(serverId != null) {
                Log.e("SEEVEERRRR ", serverId);
                json.put("user_id", serverId);
                Log.e("json contstFRAGLIST", json.toString());

            }
            else {
                json.put("user_id","");
                Log.e("json contstCURENT", json.toString());

            }

            JSONArray postJson = new JSONArray();
            postJson.put(json);
            // The user object travels in a "json" header, and a one-element array holding it is
            // set as the "jsonpost" parameter. No request entity is set.
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {

                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    // readLine drops line breaks, so the lines of the returned body are joined
                    // with no separator.
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } finally {
                    content.close();
                }
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A new client is made on every call and shut down here, whatever the outcome.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    /**
     * Finishes the host activity when the fragment back stack is empty; otherwise it pops one
     * entry.
     */
    public void onBackPressed() {

        if (getFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Binds Model_DB_Current_Vote rows to fragment_current_list items. It reads the enclosing
     * fragment's typefaces, contestStatus and serverId.
     */
    public class ContentContestAdapter extends RecyclerView.Adapter<ContentContestAdapter.MyHolder> {
        private List<Model_DB_Current_Vote> model_current_vote;
        private Context context;

        List<Model_DB_Prgresbar> rowItems;

        public ContentContestAdapter(List<Model_DB_Current_Vote> model_current_vote, Context context) {
            this.model_current_vote = model_current_vote;
            this.context = context;
        }


        public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView tv_ques_id, tv_ans_vote, tv_ans_id;
            private LinearLayout lnr_current_list;
            TextView img_show;
            private TextView img_partic;
            private ImageView img_contst_list;
            CardView card_view_curent_contest;
            private TextView tv_current_contest_title;
            private TextView tv_current_contest_lable;
            private TextView tv_current_ques;
            private LinearLayout rel_curt_list;
            private LinearLayout lnr_curnt_contest;
            private ListView listview_vote;
            private LinearLayout date_lay;

            public MyHolder(View itemView) {
                super(itemView);
                // Every holder overwrites the adapter's context with the item view's context.
                // Picasso in onBindViewHolder then uses that context, whatever was passed to the
                // constructor.
                ContentContestAdapter.this.context = itemView.getContext();
                img_show=(TextView)itemView.findViewById(R.id.img_show);
                img_show.setTypeface(typeface1);
                img_partic=(TextView)itemView.findViewById(R.id.img_partic);
                img_partic.setTypeface(typeface1);
                card_view_curent_contest = (CardView) itemView.findViewById(R.id.card_view_curent_contest);
                tv_ques_id = (TextView) itemView.findViewById(R.id.tv_ques_id);
                img_contst_list = (ImageView) itemView.findViewById(R.id.img_contst_list);
                lnr_current_list = (LinearLayout) itemView.findViewById(R.id.lnr_current_list);
                rel_curt_list = (LinearLayout) itemView.findViewById(R.id.rel_curt_list);
                lnr_curnt_contest = (LinearLayout) itemView.findViewById(R.id.lnr_curnt_contest);
                tv_current_contest_title = (TextView) itemView.findViewById(R.id.tv_current_contest_title);
                tv_current_contest_lable = (TextView) itemView.findViewById(R.id.tv_current_contest_lable);
                tv_current_ques = (TextView) itemView.findViewById(R.id.tv_current_ques);
                tv_current_ques.setTypeface(typeface1);
            }

            @Override
            public void onClick(View v) {
            }
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.fragment_current_list, parent, false);
            MyHolder vh = new MyHolder(itemView);
            return vh;
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {
            final Model_DB_Current_Vote current_vote_item = model_current_vote.get(position);
            holder.tv_ques_id.setText(current_vote_item.getQues_id());

            // org.json's getString turns a JSON null into the text "null", so this catches rows
            // with no image. INVISIBLE keeps the image's space in the layout.
            if ("null".equals(current_vote_item.getCurrent_vote_profile_image())) {
                holder.img_contst_list.setVisibility(View.INVISIBLE);
            } else {
                holder.img_contst_list.setVisibility(View.VISIBLE);
                // Picasso loads the image asynchronously and scales it to 110x110 pixels before
                // showing it.
                Picasso.with(context).load(model_current_vote.get(position).getCurrent_vote_profile_image()).resize(110, 110).into(holder.img_contst_list);
            }
            holder.tv_current_contest_title.setText(current_vote_item.getCur_title());
            String date_flag=model_current_vote.get(position).getDate_flag();
            Log.d("DAIEFALGGGGG",date_flag);
            // "0" shows img_show, "1" shows img_partic, and any other value hides both. Recycled
            // holders need both set in every branch.
            if(date_flag.equals("0")) {
                holder.img_show.setVisibility(View.VISIBLE);
                holder.img_partic.setVisibility(View.GONE);
            }
            else if(date_flag.equals("1")){
                holder.img_partic.setVisibility(View.VISIBLE);
                holder.img_show.setVisibility(View.GONE);
            }
            else{
                holder.img_show.setVisibility(View.GONE);
                holder.img_partic.setVisibility(View.GONE);
            }

            // The label and question text are set the same way in both branches. Only the extras
            // given to CurrentContestListActivity differ.
            if (serverId != null) {
                holder.rel_curt_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getActivity(), CurrentContestListActivity.class);
                        i.putExtra("contestStatus", contestStatus);
                        i.putExtra("serverId",serverId);
                        i.putExtra("question_label_text", current_vote_item.getTv_current_contest_lable());
                        Log.e("QQQQQQQQQQQQQQQQQQQQ",current_vote_item.getQues_id());
                        i.putExtra("questionId", current_vote_item.getQues_id());


                        startActivity(i);
                    }
                });

                holder.tv_current_contest_lable.setText(current_vote_item.getTv_current_contest_lable());
                holder.tv_current_ques.setText(current_vote_item.getCur_ques_vote());
            } else {
                holder.rel_curt_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getActivity(), CurrentContestListActivity.class);
                        i.putExtra("questionId", current_vote_item.getQues_id());
                        i.putExtra("question_label_text", current_vote_item.getTv_current_contest_lable());

                        startActivity(i);
                    }
                });

                holder.tv_current_contest_lable.setText(current_vote_item.getTv_current_contest_lable());
                holder.tv_current_ques.setText(current_vote_item.getCur_ques_vote());
            }

        }

        @Override
        public int getItemCount() {
            // Counts the list the adapter was built with; after a successful load that is
            // current_vote.
            return model_current_vote.size();
        }
    }
}
