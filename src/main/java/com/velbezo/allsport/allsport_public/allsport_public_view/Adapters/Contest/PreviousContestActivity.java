/*
 * Shows the result of one finished contest. onCreate reads the contest id and title from the
 * intent and starts PrevContestDetail. In the background, that task fetches the whole
 * previous-contests feed through previousDataJSON and finds the entry whose question_id equals the
 * id. From it, the task fills the question text, image URL, actual answer and rowItems.
 * onPostExecute then shows these and hands rowItems to ProgresAdapter; if the feed failed or lacks
 * the contest, it shows a not-found message in the loader text instead. The fields are written in
 * doInBackground and read only after it, in onPostExecute.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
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
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one finished contest (extra "questionId", title from "question_label"): its question,
 * image, one result bar per answer and the actual answer. The data is the contest's entry in
 * the previous-contests feed.
 */
public class PreviousContestActivity extends AppCompatActivity {

    String questionId, question_label;
    String question_text, question_image, actual_answer;
    /**
     * One item per answer, holding its score, text, vote count and voted value; cleared before it
     * is filled, and read by the adapter.
     */
    List<Model_DB_Prgresbar> rowItems = new ArrayList<Model_DB_Prgresbar>();
    ListView listview_prev_result;
    TextView loader, tv_prev_question, txt_prev_actual_answer;
    ImageView img_prev_question;
    Typeface typeface1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_contest);
        // Loaded once from the app's assets and applied to the question and answer texts.
        typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        questionId = getIntent().getStringExtra("questionId");
        question_label = getIntent().getStringExtra("question_label");
        setTitle(question_label);

        // This text view serves twice: as the loading indicator, and later as the place for the
        // not-found message.
        loader = (TextView) findViewById(R.id.header_prev_contest_detail);
        tv_prev_question = (TextView) findViewById(R.id.tv_prev_question);
        tv_prev_question.setTypeface(typeface1);
        txt_prev_actual_answer = (TextView) findViewById(R.id.txt_prev_actual_answer);
        txt_prev_actual_answer.setTypeface(typeface1);
        img_prev_question = (ImageView) findViewById(R.id.img_prev_question);
        listview_prev_result = (ListView) findViewById(R.id.listview_prev_result);

        new PrevContestDetail().execute();
    }

    /**
     * POSTs an object with an empty user_id, both in the "json" header and as a one-element array
     * in the request parameters under "jsonpost". Returns the reply lines joined without line
     * breaks. A status other than 200, or an I/O failure, returns "".
     */
    public String previousDataJSON() throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "contest/get_contest_poll_previous_data");
        JSONObject json = new JSONObject();
        json.put("user_id", "");
        JSONArray postJson = new JSONArray();
        postJson.put(json);
        httpPost.setHeader("json", json.toString());
        httpPost.getParams().setParameter("jsonpost", postJson);
        try {
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } finally {
                    content.close();
                }
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, so the client's connections are released even when the request
            // fails.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    public class PrevContestDetail extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loader.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            String result = "";
            try {
                // An empty body makes this constructor throw. The catch below then leaves result
                // as "", which onPostExecute shows as not found.
                JSONObject jsonRes = new JSONObject(previousDataJSON());
                // An empty object {} skips the lookup and also ends as "".
                if (jsonRes.length() != 0) {
                    result = jsonRes.getString("result");
                    // The comparison is exact and case-sensitive: only a lowercase "success" goes
                    // on to search the feed.
                    if (result.equals("success")) {
                        // Preset so that a feed which lacks this question id ends as not found.
                        result = "not_found";
                        JSONArray array = jsonRes.getJSONArray("return_data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jobject = array.getJSONObject(i);
                            // Entries for other contests are skipped. If the id appears twice, the
                            // later entry overwrites the fields, and rowItems is cleared and
                            // refilled for it.
                            if (!jobject.getString("question_id").equals(questionId)) {
                                continue;
                            }
                            question_text = jobject.getString("question_text");
                            question_image = jobject.getString("question_image");
                            actual_answer = jobject.getString("Actual_answer");
                            // The answers value is read as text and parsed into an array before
                            // each answer becomes a row.
                            JSONArray jsonAns = new JSONArray(jobject.getString("answers"));
                            rowItems.clear();
                            for (int j = 0; j < jsonAns.length(); j++) {
                                JSONObject jobj = jsonAns.getJSONObject(j);
                                rowItems.add(new Model_DB_Prgresbar(jobj.getString("score"), jobj.getString("answer_text"),
                                        jobj.getString("votes"), jobj.getString("voted")));
                            }
                            result = "success";
                        }
                    }
                }
            } catch (JSONException e) {
                // Only JSON errors are caught here; result keeps the value it had when the error
                // was thrown.
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            loader.setVisibility(View.GONE);
            if (result.equals("success")) {
                tv_prev_question.setText(question_text);
                txt_prev_actual_answer.setText(actual_answer);
                // The image is loaded only when the feed gave a non-empty address; Picasso fetches
                // it in the background and sets it when ready.
                if (question_image != null && question_image.length() > 0) {
                    Picasso.with(PreviousContestActivity.this).load(question_image).into(img_prev_question);
                }
                listview_prev_result.setAdapter(new ProgresAdapter(PreviousContestActivity.this, R.layout.listview_item_progress, rowItems));
            } else {
                // The loader was hidden just above, so it is shown again to carry the not-found
                // text.
                loader.setVisibility(View.VISIBLE);
                loader.setText(R.string.prev_contest_not_found);
            }
        }
    }
}
