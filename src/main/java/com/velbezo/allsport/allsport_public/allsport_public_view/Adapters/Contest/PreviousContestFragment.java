/*
 * Shows a swipe-refreshable list of past contest questions and, on request, a dialog with a
 * contest's winner. PrevFragmentData runs previousDataJSON off the main thread, turns the reply
 * into Model_DB_Prev_Vote items, and then, on the main thread, swaps them into current_vote_item
 * and installs a fresh PrevFragmentAdapter. Each row's winner link stores its question id in the
 * shared question_id field and then starts LoadWinnerProfileData, whose getUserJSONFeed reads that
 * field to build its request. onCreateView must run first, because it reads the launching intent's
 * extras and creates the views and typefaces that both tasks and the adapter use.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.Model_DB_Prev_Vote;
import com.velbezo.allsport.db.Model_DB_Prgresbar;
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
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreviousContestFragment extends Fragment {
    /**
     * Backing list shared with every PrevFragmentAdapter created here; each successful load
     * refills it in place rather than reassigning it.
     */
    public List<Model_DB_Prev_Vote> current_vote_item = new ArrayList<>();
    public Context context;
    public RecyclerView recyclecycle_curent_vote;
    public JSONArray jsonLegendArray;
    PrevFragmentAdapter prevFragmentAdapter;
    TextView loader;
    Support_AsyncImageDrawable asyncDrawable;
    /**
     * Question id of the row whose winner link was tapped last; getUserJSONFeed sends it as
     * contest_id.
     */
    String question_id;
    Typeface typeface1, typeface2;
    Intent getContest;
    /**
     * onCreateView overwrites this with the intent extra of the same name; previousDataJSON sends
     * a user id only while the value still equals this starting string.
     */
    String contestStatus="contestStatus";
    private View view;
    private SwipeRefreshLayout swipeRefreshLayoutPrev;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_prev_contest, container, false);
        recyclecycle_curent_vote = (RecyclerView) view.findViewById(R.id.recyclecycle_prev_vote);
        typeface2 = Typeface.createFromAsset(getContext().getAssets(), "Playball.ttf");
        typeface1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");
        // This instance is never attached, so the RecyclerView has no adapter until a load
        // succeeds and onPostExecute sets a new one.
        prevFragmentAdapter = new PrevFragmentAdapter(current_vote_item, context);
        loader = (TextView) view.findViewById(R.id.header_prev_contest);
        recyclecycle_curent_vote.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclecycle_curent_vote.setLayoutManager(mLayoutManager);


        swipeRefreshLayoutPrev = (SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayoutPrev);
        // Pulling down starts a new PrevFragmentData, and its onPostExecute stops the spinner
        // whether or not the load succeeded.
        swipeRefreshLayoutPrev.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshItems();
                    }
                }
        );

        // Read before the first load because previousDataJSON uses contestStatus and getContest on
        // the background thread.
        getContest=getActivity().getIntent();
        contestStatus=getContest.getStringExtra("contestStatus");


        // Initial load; a failed or non-success reply leaves the list as it was.
        new

                PrevFragmentData().

                execute();

        return view;

    }

    private void refreshItems()
    {
        // Each call starts an independent task; nothing here cancels one that is still running.
        new PrevFragmentData().execute();

    }

    // Return previous data in a JSON format
    public String previousDataJSON() throws JSONException {

        // Holds the whole body with its line breaks removed. It stays empty on a non-200 status or
        // an I/O failure, and the caller's JSON parse then fails.
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "contest/get_contest_poll_previous_data");

        JSONObject json = new JSONObject();
        try {
            // If the intent had no contestStatus extra, the field is null and this equals call
            // throws, so the catch sends an empty user_id instead; any other non-matching status
            // sends an empty object.
            if(contestStatus.equals("contestStatus")) {
                json.put("user_id", getContest.getStringExtra("serverId"));
                Log.e("jsonPPPPPPP", json.toString());
            }
        }
        catch (Exception ex){
            json.put("user_id","");
            Log.e("jsonTTTTTTTT", json.toString());

        }
        JSONArray postJson = new JSONArray();

        // The payload travels as a request header named json, while the jsonpost parameter carries
        // an empty array.
        httpPost.setHeader("json",json.toString());
        httpPost.getParams().setParameter("jsonpost", postJson);
        try {
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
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
            // A new client is built on each call, so its connection manager is shut down here
            // whatever the outcome.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();

    }

    /**
     * Posts the contest_id held in question_id to the given URL and returns the raw body. It
     * returns an empty string on a non-200 status or an I/O failure, and a JSONException from
     * building the payload reaches the caller.
     */
    public String getUserJSONFeed(String urlString) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(urlString);
        JSONObject json = new JSONObject();

        try {

            json.put("contest_id", question_id);
            JSONArray postJson = new JSONArray();
            // Unlike previousDataJSON, the jsonpost parameter here carries the payload object as
            // well as the header.
            postJson.put(json);
            Log.e("urJsonJJJJJJJJJJJJJ", json.toString());

            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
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
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    /**
     * Loads the previous-contest list. Parsed items stay in this task's own loadedItems until
     * onPostExecute, so current_vote_item is changed only on the main thread.
     */
    public class PrevFragmentData extends AsyncTask<Void, Void, String> {
        String msg = "";
        List<Model_DB_Prev_Vote> loadedItems = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The header view doubles as the loading indicator; onPostExecute hides it again.
            loader.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String result = "";
            JSONObject jsonRes;
            try {
                jsonRes = new JSONObject(previousDataJSON());
                Log.d("", "" + jsonRes.toString());
                if (jsonRes.length() != 0) {
                    // The server's result field decides the path: "success" parses return_data,
                    // "error" only logs, and a missing key throws and leaves result empty.
                    result = jsonRes.getString("result");
                    Log.e("length of RESULT :", result);
                    if (result.equals("success")) {
                        JSONArray array = jsonRes.getJSONArray("return_data");
                        if (array.length() != 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jobject = array.getJSONObject(i);
                                jobject.getString("question_type_view");
                                jobject.getString("question_image");

                                //Get Voted Answer
                                JSONArray jsonAns = new JSONArray(array.getJSONObject(i).getString("answers"));
                                // answers arrives as a string that holds a JSON array, so it is
                                // read with getString and parsed again; the four arrays run in
                                // parallel, indexed by answer position.
                                String[] ans = new String[jsonAns.length()];
                                String[] vote = new String[jsonAns.length()];
                                String[] score = new String[jsonAns.length()];
                                String[] voted = new String[jsonAns.length()];

                                if (jsonAns.length() != 0) {
                                    // For answers
                                    // [{"answer_text":"A","score":"2","votes":"5","voted":"Yes"}]
                                    // the arrays become ans {"A"}, score {"2"}, vote {"5"} and
                                    // voted {"Yes"}; an empty answers array gives zero-length
                                    // arrays.
                                    for (int j = 0; j < jsonAns.length(); j++) {
                                        JSONObject jobj = jsonAns.getJSONObject(j);
                                        ans[j] = jobj.getString("answer_text");
                                        score[j] = jobj.getString("score");
                                        vote[j] = jobj.getString("votes");
                                        voted[j] = jobj.getString("voted");
                                    }
                                }


                                // Any missing key throws here. Because result already holds
                                // "success", onPostExecute still shows the items added before the
                                // failing entry.
                                Model_DB_Prev_Vote addWinerItem = new Model_DB_Prev_Vote(jobject.getString("question_type_view")
                                        , jobject.getString("question_label_text"), jobject.getString("question_text"),
                                        jobject.getString("Actual_answer"), ans, jobject.getString("question_image"), vote, jobject.getString("question_id"), score, jobject.getString("user_voted"), voted);
                                loadedItems.add(addWinerItem);

                            }
                        }
                    }
                    if (result.equals("error")) {
                        Log.e("length of array", msg);
                    }

                }
            } catch (JSONException je) {
                // Parse failures land here, and result keeps whatever value it had when the
                // exception was thrown.
                je.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            loader.setVisibility(View.GONE);
            // Runs on every outcome that reaches onPostExecute, so a pull-to-refresh spinner is
            // stopped even when the load failed.
            swipeRefreshLayoutPrev.setRefreshing(false);
            if (result.equals("success")) {
                // Clearing and refilling in place keeps the same list object shared with the
                // adapter; setting a new adapter then rebinds every row.
                current_vote_item.clear();
                current_vote_item.addAll(loadedItems);
                prevFragmentAdapter = new PrevFragmentAdapter(current_vote_item, context);
                recyclecycle_curent_vote.setAdapter(prevFragmentAdapter);
            } else if (result.equals("error")) {
            }


        }
    }

    /**
     * Binds each Model_DB_Prev_Vote to a row, reading from the list it was given rather than from
     * a copy. It wires two links per row: one opens PreviousContestActivity, the other fetches the
     * winner.
     */
    public class PrevFragmentAdapter extends RecyclerView.Adapter<PrevFragmentAdapter.MyHolder> {
        private List<Model_DB_Prev_Vote> model_current_vote;
        private Context context;
        List<Model_DB_Prgresbar> rowItems;

        /**
         * The context passed in is replaced by MyHolder's constructor with the row view's context.
         */
        public PrevFragmentAdapter(List<Model_DB_Prev_Vote> model_current_vote, Context context) {
            this.model_current_vote = model_current_vote;
            this.context = context;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_previous_list, parent, false);

            return new MyHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // Final so the click listeners below capture this row's item; when the holder is
            // reused for another position, it gets new listeners.
            final Model_DB_Prev_Vote current_vote_item = model_current_vote.get(position);
            holder.tv_previous_contest_title.setText(current_vote_item.getTv_prev_vote_title());
            holder.tv_previous_contest_label.setText(current_vote_item.getTv_ques_label());
            holder.img_prve_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // PreviousContestActivity receives the question id and the label as the
                    // questionId and question_label extras.
                    Intent i = new Intent(getActivity(), PreviousContestActivity.class);
                    i.putExtra("questionId", current_vote_item.getTv_prev_ques_id());
                    i.putExtra("question_label", current_vote_item.getTv_ques_label());
                    startActivity(i);

                }
            });

            holder.tv_prev_contest_quest.setText(current_vote_item.getTv_prev_ques_vote());


            // Uses the adapter's context, which MyHolder set from the row view before this bind;
            // the image is scaled to 110 by 110 pixels.
            Picasso.with(context).load(model_current_vote.get(position).getPrev_vote_profile_image()).resize(110, 110).into(holder.img_prev_list);

            holder.img_prve_show.setTypeface(typeface1);

            holder.text_contest_winner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id must be stored before the task starts because getUserJSONFeed reads
                    // question_id on the background thread; a later tap overwrites it.
                    question_id = current_vote_item.getTv_prev_ques_id();

                    new LoadWinnerProfileData().execute(Welcome.urlHead + "contest/get_contest_winners");

                }
            });

        }

        @Override
        public int getItemCount() {
            return model_current_vote.size();
        }


        public class MyHolder extends RecyclerView.ViewHolder {
            LinearLayout rel_prev_list;
            LinearLayout lnr_prev_list;
            ImageView img_prev_list;
            TextView img_prve_show;
            private TextView text_contest_winner;
            private TextView tv_previous_contest_title;
            private TextView tv_prev_contest_quest;
            private TextView tv_previous_contest_label;
            private TextView tv_prev_contest_ans;
            private TextView txt_percent_proges;
            private TextView txt_prev_contest_ans;


            public MyHolder(View view) {
                super(view);
                // This assigns the enclosing adapter's context field, not the fragment's, because
                // the adapter's field is the nearest one with that name.
                context = view.getContext();

                tv_previous_contest_title = (TextView) view.findViewById(R.id.tv_prev_contest);
                img_prev_list = (ImageView) view.findViewById(R.id.img_prev_list);
                tv_prev_contest_quest = (TextView) view.findViewById(R.id.tv_prev_ques);
                tv_prev_contest_quest.setTypeface(typeface1);
                rel_prev_list = (LinearLayout) view.findViewById(R.id.rel_prev_list);
                tv_previous_contest_label = (TextView) view.findViewById(R.id.tv_prev_contest_lable);

                lnr_prev_list = (LinearLayout) view.findViewById(R.id.lnr_prev_list);
                img_prve_show = (TextView) view.findViewById(R.id.img_prve_show);
                text_contest_winner = (TextView) view.findViewById(R.id.text_contest_winner);
                text_contest_winner.setTypeface(typeface1);
            }
        }
    }

    /**
     * Fetches one contest's winner from get_contest_winners and shows it in a modal dialog, or
     * shows a toast when nothing usable came back.
     */
    private class LoadWinnerProfileData extends AsyncTask<String, String, String> {
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        String msg = "";
        AlertDialog dialog;
        AlertDialog.Builder builder;
        HashMap<String, String> map;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];
            JSONObject jsonRes;
            try {
                jsonRes = new JSONObject(getUserJSONFeed(uri));
                if (jsonRes.length() != 0) {
                    // optString gives an empty string for a missing key, so a missing status falls
                    // through to the "No User Information" toast.
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("msg").toString();
                    if (result.equals("success")) {
                        JSONArray array = jsonRes.getJSONArray("return_data");
                        // Each element replaces map with a new one, so only the last winner in
                        // return_data is shown; an empty array leaves map null.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jobject = array.getJSONObject(i);
                            map = new HashMap<String, String>();
                            map.put("image", jobject.optString("image").toString());
                            map.put("name", jobject.optString("name").toString());
                            map.put("user_type", jobject.optString("user_type").toString());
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
            // The fragment may have been detached while the request ran, and without an activity
            // there is nothing to show the dialog or toast in.
            if (getActivity() == null) {
                return;
            }

            if (result.equals("success") && map != null) {

                builder = new AlertDialog.Builder(getActivity());
                View pass = (View) getActivity().getLayoutInflater().inflate(R.layout.activity_winner_profile, null);
                TextView tv_winner_name = (TextView) pass.findViewById(R.id.tv_winner_name);
                TextView txt_contest_winner = (TextView) pass.findViewById(R.id.txt_contest_winner);
                txt_contest_winner.setTypeface(typeface1);
                tv_winner_name.setTypeface(typeface1);
                TextView tv_winner_role = (TextView) pass.findViewById(R.id.tv_winner_role);
                tv_winner_role.setTypeface(typeface1);
                ImageView basic_profileImage = (ImageView) pass.findViewById(R.id.basic_profileImage);
                ImageView img_cancel_winer = (ImageView) pass.findViewById(R.id.img_cancel_winer);
                // An empty image string is passed as null, so Picasso makes no request and shows
                // the placeholder.
                Picasso.with(getActivity()).load(map.get("image").isEmpty() ? null : map.get("image")).placeholder(R.drawable.profile_pic).into(basic_profileImage);

                tv_winner_name.setText(map.get("name").toString());
                tv_winner_role.setText(map.get("user_type").toString());


                img_cancel_winer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dialog is assigned below before show is called, so it is already set by
                        // the time this button can be clicked.
                        dialog.dismiss();
                    }
                });
                builder.setView(pass);
                dialog = builder.create();
                // Taps outside the dialog do not close it; only the cancel image does.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            } else if (result.equals("error")) {
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "No User Information Found !!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
