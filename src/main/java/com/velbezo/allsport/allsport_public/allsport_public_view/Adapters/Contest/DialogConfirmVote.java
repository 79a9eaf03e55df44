/*
 * Dialog-styled activity that asks the user to confirm a contest or poll answer. onCreate reads
 * serverId, voteType, question_id and answer_text from the intent. getIds wires both buttons to
 * onClick and sets the prompt text according to the vote type. OK runs ConfirmVote, whose
 * background step posts the answer through confirmVoteJSON; a success status reopens
 * ContestActivity in a new task. Cancel just finishes.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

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

public class DialogConfirmVote extends Activity implements View.OnClickListener {

    private Button btn_vote_cancle, btn_vote_ok;
    private String serverId, voteType, question_id, answer_id_vote,
            answer_text_vote, voted_vote ,votes_vote , score_vote , question_id_vote, ans_text;
    private TextView dialog_text ;
    private JSONArray contestVoteArray;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same slide-down animation is used for both the enter and the exit side of this
        // transition.
        overridePendingTransition(R.anim.activity_slide_down, R.anim.activity_slide_down);

        // The title bar is removed before setContentView, since window features must be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_vote);


        Intent intent = getIntent();
        serverId = intent.getStringExtra("serverId");
        voteType = intent.getStringExtra("voteType");
        question_id = intent.getStringExtra("question_id");
        ans_text = intent.getStringExtra("answer_text");

        Log.e("VOTEETYPEE", voteType);
        Log.e("QUESTIONIDD", question_id);
        Log.e("ANSTEXTTT", ans_text);

        getIds();
    }

    private void getIds() {
        btn_vote_cancle = (Button) findViewById(R.id.btn_vote_cancle);
        btn_vote_ok = (Button) findViewById(R.id.btn_vote_ok);

        btn_vote_cancle.setOnClickListener(this);
        btn_vote_ok.setOnClickListener(this);

        dialog_text = (TextView) findViewById(R.id.dialog_text);
        // Html.fromHtml renders the font and b tags, so only the Contest branch shows the bold
        // black words.
        String terms = "By Clicking <font color='#000000'><b>Vote</b></font>, You agree to our <font color='#000000'><b>Terms</b></font>, i.e. if more than <font color='#000000'><b>\"1\"</b></font> user gives the correct answer, then the winner will be finalized through the lucky draw. ";

        // Any voteType other than Contest or Poll leaves the layout's own text in place.
        if(voteType.equals("Contest")) {
            dialog_text.setText(Html.fromHtml(terms));
        }
        else if (voteType.equals("Poll")) {
            dialog_text.setText("Are you sure?");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_vote_cancle:
                Log.e("CANCELLLL", " ") ;
                finish();
                break;

            case R.id.btn_vote_ok:
                Log.e("YYYYYYKKKKKK", " ") ;
                // Starts the request without closing the dialog; the result is handled in
                // ConfirmVote.onPostExecute.
                new ConfirmVote().execute();
                Log.e("YYYYYYYYYYYYYYY", " ") ;
                break;

            default:
                break;
        }

    }

    /**
     * Blocking POST of user_id, question_id and ans_text, sent both as the json header and as a
     * one-element jsonpost parameter array. It returns the body without newlines, or an empty
     * string on a non-200 status or a network error. A JSONException thrown while building the
     * body is not caught here and reaches doInBackground.
     */
    public String confirmVoteJSON() throws JSONException {
        StringBuilder builder = new StringBuilder();
        org.apache.http.client.HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead+"contest/save_user_selected_answer");
        JSONObject json=new JSONObject();
        try {
            json.put("user_id", serverId);
            json.put("question_id", question_id);
            json.put("ans_text", ans_text);
            Log.e("CONTESTVOTE", json.toString());

            JSONArray  postJson=new JSONArray();
            postJson.put(json);

            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode=statusLine.getStatusCode();
            if(statusCode==200){
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while((line=reader.readLine())!= null){
                    builder.append(line);
                }
                content.close();
            }
            else{
                Log.e(Home.class.toString(), "Failed to download file");
            }
        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    /**
     * Turns the server reply into a status string for onPostExecute; network and parse failures
     * become an empty string.
     */
    public class ConfirmVote extends AsyncTask<Void, Void, String> {

        String msg = "";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Void... args) {

            String result = "";

            try {
                // An empty reply body throws JSONException here, and the catch turns that into an
                // empty result.
                JSONObject jsonRes = new JSONObject(confirmVoteJSON());

                Log.d("MARLOW", "" + jsonRes.toString());

                if (jsonRes.length() != 0) {

                    // getString throws when status is missing, so such a reply also yields an
                    // empty result.
                    result = jsonRes.getString("status");

                    // The value is discarded, but a missing msg still throws; since result was set
                    // on the line above, a reply with a status but no msg still returns that
                    // status.
                    jsonRes.getString("msg");

                    if (result.equals("success")) {
                        // optJSONArray gives null when return_data is missing or is not an array,
                        // and the loop condition covers that case.
                        contestVoteArray = jsonRes.optJSONArray("return_data");

                        for (int i = 0; contestVoteArray != null && i < contestVoteArray.length(); i++) {
                            JSONObject jobject = contestVoteArray.getJSONObject(i);
                        }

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

            // An empty result matches neither branch, so nothing is shown and the dialog stays
            // open.
            if (result.equals("success")) {

                Intent intent = new Intent(getApplicationContext(), ContestActivity.class);
                intent.putExtra("serverId", serverId);
                intent.putExtra("flag", "confirmVote");
                intent.putExtra("contestStatus", "contestStatus");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // As in ContestActivity, only NEW_TASK and CLEAR_TASK remain, so ContestActivity
                // starts a fresh task that replaces this dialog and the screens beneath it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            } else if (result.equals("error")) {

                // An error status shows this toast and keeps the dialog open.
                Toast.makeText(DialogConfirmVote.this, "VOTE DONE !!!", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
