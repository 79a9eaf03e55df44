/*
 * Shows the winner of one contest. onCreate reads question_id from the intent, sets up a list view
 * and starts LoadWinnerProfileData against the contest winners endpoint. In the background, the
 * task calls getUserJSONFeed, which posts question_id as contest_id and returns the raw body, then
 * parses status and the return_data entries. onPostExecute shows the winner in a pop-up dialog or
 * shows a toast. WinnerFragmentAdapter binds Model_DB_WinnerProfile items to the same winner
 * layout for a RecyclerView, with a close image that finishes the activity.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.Model_DB_WinnerProfile;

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

public class ContestWinnerProfile  extends Activity {

    public Context context;
    TextView txt_contest_winner_profile, txt_close_winner;
    WinnerFragmentAdapter winnerFragmentAdapter;
    Typeface typeface1, typeface2;
    public List<Model_DB_WinnerProfile> current_vote_item = new ArrayList<Model_DB_WinnerProfile>();
    public RecyclerView recyclecycle_curent_vote;
    String question_id ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contest_winner_profile);

        typeface1 = Typeface.createFromAsset(getAssets(), "Nunito-Regular.ttf");
        // typeface2 is applied to the name and role text in both the dialog and the adapter rows.
        typeface2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        recyclecycle_curent_vote = (RecyclerView) findViewById(R.id.recyclecycle_winner_profile);
        txt_close_winner = (TextView) findViewById(R.id.txt_close_winner);

        Intent intent = getIntent();

        // question_id becomes contest_id in the request; a missing extra leaves it null, and
        // JSONObject.put with a null value leaves contest_id out of the body.
        this.question_id = intent.getStringExtra("question_id");

        this.txt_contest_winner_profile = (TextView) findViewById(R.id.txt_contest_winner_profile);

        // A fixed size lets the RecyclerView skip re-measuring itself when its contents change.
        recyclecycle_curent_vote.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclecycle_curent_vote.setLayoutManager(mLayoutManager);

        // The URL is the shared Welcome.urlHead base plus the winners path, and the task does the
        // network work off the main thread.
        new LoadWinnerProfileData().execute(Welcome.urlHead+"contest/get_contest_winners");
    }
    /**
     * Blocking call, so it must run off the main thread, as LoadWinnerProfileData does. It sends
     * the JSON twice, once as the json header and once as a one-element array in the jsonpost
     * request parameter, and returns the whole body joined line by line without newlines. A
     * non-200 status, a protocol error or an I/O error each return an empty string, and the
     * connection manager is shut down in every case.
     */
    public String getUserJSONFeed(String url) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);

        JSONObject json=new JSONObject();
        try {
            json.put("contest_id",question_id);

            JSONArray  postJson=new JSONArray();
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
            }

            else {
                Log.e(Home.class.toString(), "Failed to download file");
            }

        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }


    /**
     * Shows a modal wait dialog while loading, reduces the response to one map of image, name and
     * user_type, and reports the outcome through the status string that doInBackground returns.
     */
    private class LoadWinnerProfileData extends AsyncTask<String, String, String> {

        /**
         * Built when the task object is created, which happens on the main thread in onCreate.
         */
        ProgressDialog Asycdialog = new ProgressDialog(ContestWinnerProfile.this);
        String msg = "";
        /**
         * Stays null unless a success reply has at least one return_data entry; onPostExecute
         * checks for that.
         */
        HashMap<String, String> map;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Asycdialog.setMessage("Wait ...");
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {


            String result = "";
            String url = params[0];
            JSONObject jsonRes;
            try {
                // An empty body, as after a non-200 reply, makes this constructor throw; the catch
                // below leaves result as an empty string, which ends in the No User Information
                // toast.
                jsonRes = new JSONObject(getUserJSONFeed(url));
                if (jsonRes.length() != 0) {
                    // optString gives an empty string for a missing key, so a reply without status
                    // also counts as not success.
                    result = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("msg").toString();

                    if (result.equals("success")) {

                        JSONArray array = jsonRes.getJSONArray("return_data");

                        // Each pass replaces map, so after the loop it holds only the last entry;
                        // for a two-winner array, the dialog shows the second winner.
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
            Asycdialog.dismiss();

            // A success reply whose return_data array is empty leaves map null and, since the
            // status is not error, shows the No User Information toast.
            if (result.equals("success") && map != null) {

                AlertDialog.Builder builder = new AlertDialog.Builder(ContestWinnerProfile.this);
                View pass = (ContestWinnerProfile.this).getLayoutInflater().inflate(R.layout.activity_winner_profile, null);

                TextView tv_winner_name = (TextView) pass.findViewById(R.id.tv_winner_name);
                tv_winner_name.setTypeface(typeface2);

                TextView tv_winner_role = (TextView) pass.findViewById(R.id.tv_winner_role);
                tv_winner_role.setTypeface(typeface2);

                ImageView basic_profileImage = (ImageView) pass.findViewById(R.id.basic_profileImage);
                ImageView view = (ImageView) pass.findViewById(R.id.img_cancel_winer);

                // Picasso loads the image URL off the main thread and scales it to 40 by 40 pixels
                // before setting it.
                Picasso.with(ContestWinnerProfile.this).load(map.get("image")).resize(40, 40).into(basic_profileImage);

                tv_winner_name.setText(map.get("name").toString());
                tv_winner_role.setText(map.get("user_type").toString());

                builder.setView(pass);

                // The dialog is created before the listener is attached so that the cancel image
                // can dismiss this instance.
                final AlertDialog dialog = builder.create();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            } else if (result.equals("error")){
                Toast.makeText(ContestWinnerProfile.this, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(ContestWinnerProfile.this, "No User Information Found !!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds Model_DB_WinnerProfile entries to the activity_winner_profile layout, the same layout
     * the dialog uses.
     */
    public class WinnerFragmentAdapter extends RecyclerView.Adapter<WinnerFragmentAdapter.MyHolder> {
        private List<Model_DB_WinnerProfile> model_current_vote;
        private Context context;
        public WinnerFragmentAdapter(List<Model_DB_WinnerProfile> model_current_vote, Context context) {
            this.model_current_vote = model_current_vote;
            this.context = context;

        }
        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_winner_profile, parent, false);
            return new MyHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            Model_DB_WinnerProfile current_vote_item = model_current_vote.get(position);

            holder.tv_winner_name.setText(current_vote_item.getName());

            holder.tv_winner_role.setText(current_vote_item.getUser_type());

            Picasso.with(context).load(model_current_vote.get(position).getImage()).resize(40, 40).into(holder.basic_profileImage);

            // The cancel image here finishes the whole activity, unlike the dialog's cancel image,
            // which only closes the dialog.
            holder.img_cancel_winer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always reports one row, so only the first entry of the list is ever bound.
            return 1;
        }

        public class MyHolder extends RecyclerView.ViewHolder  {
            private TextView tv_winner_name, tv_winner_role,txt_close_winner;
            private ImageView basic_profileImage,img_cancel_winer;

            public MyHolder(View view) {
                super(view);
                // Overwrites the adapter's context with this row view's context, which Picasso
                // then uses in onBindViewHolder.
                context = view.getContext();

                tv_winner_name = (TextView) view.findViewById(R.id.tv_winner_name);
                tv_winner_name.setTypeface(typeface2);

                tv_winner_role = (TextView) view.findViewById(R.id.tv_winner_role);
                tv_winner_role.setTypeface(typeface2);

                basic_profileImage = (ImageView) view.findViewById(R.id.basic_profileImage);
                img_cancel_winer = (ImageView) view.findViewById(R.id.img_cancel_winer);

            }
        }
    }
}
