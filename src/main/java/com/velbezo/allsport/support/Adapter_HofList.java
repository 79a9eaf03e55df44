/*
 * Fills a list of hall-of-fame entries from Model_DB_HallOfFame items, reusing row views through a
 * ViewHolder kept in each view's tag. Tapping a row opens the view screen, the edit icon opens the
 * add screen in edit mode, and the publish icon, shown only for status "0", starts PublishFame.
 * That task posts userId and hof_id through the static userJSONFeed and, on "Success", marks the
 * entry published in the local database. The entry id reaches both through the static hofId field,
 * set by the click just before the task starts.
 */
package com.velbezo.allsport.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_HallOfFame;
import com.velbezo.allsport.sub.HallOfFame_AddFame;
import com.velbezo.allsport.sub.HallOfFame_ViewFame;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

public class Adapter_HofList extends ArrayAdapter<Model_DB_HallOfFame> {

    private final Activity context;
    /**
     * The same list handed to the ArrayAdapter constructor, read by position in getView.
     */
    private final List<Model_DB_HallOfFame> list;

    /**
     * Holds the row's looked-up views; stored as the view's tag so recycled rows skip
     * findViewById.
     */
    public class ViewHolder {
        protected TextView title,desc,id,path1,path2,path3,status;
        protected ImageView edit,publish;
    }

    //for db
    DatabaseHandler db;

    public Adapter_HofList(Activity context, List<Model_DB_HallOfFame> list) {
        super(context, R.layout.adapter_hof_list_row, list);
        this.context = context;
        this.list = list;

        // Used from PublishFame's onPostExecute, on the UI thread, to update the status of a
        // published entry.
        db = new DatabaseHandler(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view keeps the previous row's text, visibility and listeners, which is why
        // all of them are set again below.
        if (view == null) {
            LayoutInflater inflator = context.getLayoutInflater();
            view = inflator.inflate(R.layout.adapter_hof_list_row, null);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.hof_list_title);
            viewHolder.desc =  (TextView) view.findViewById(R.id.hof_list_desc);
            viewHolder.edit =  (ImageView) view.findViewById(R.id.hof_edit);
            viewHolder.publish =  (ImageView) view.findViewById(R.id.hof_publish);
            viewHolder.id =  (TextView) view.findViewById(R.id.hof_list_id);
            viewHolder.path1 =  (TextView) view.findViewById(R.id.hof_list_img_1);
            viewHolder.path2 =  (TextView) view.findViewById(R.id.hof_list_img_2);
            viewHolder.path3 =  (TextView) view.findViewById(R.id.hof_list_img_3);
            viewHolder.status =  (TextView) view.findViewById(R.id.hof_list_status);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Copied into finals so the listeners made for this row keep this position's values after
        // the view is reused.
        final String  ids = list.get(position).getServerId();
        final String  titles = list.get(position).getTitle();
        final String  descr = list.get(position).getDesc();
        final String  img1 = list.get(position).getImagePath1();
        final String  img2 = list.get(position).getImagePath2();
        final String  img3 = list.get(position).getImagePath3();
        final String  id1 = list.get(position).getImageId1();
        final String  id2 = list.get(position).getImageId2();
        final String  id3 = list.get(position).getImageId3();
        final String  sts = list.get(position).getStatus();
        viewHolder.title.setText(titles);
        viewHolder.desc.setText(descr);
        viewHolder.id.setText(ids);
        viewHolder.path1.setText(img1);
        viewHolder.path2.setText(img2);
        viewHolder.path3.setText(img3);
        viewHolder.status.setText(sts);

        // sts must be non-null here; "0" shows the publish icon and every other value hides it,
        // and both branches set visibility so a recycled row never keeps the old state.
        if(sts.equals("0")){
            viewHolder.publish.setVisibility(View.VISIBLE);
        } else{
            viewHolder.publish.setVisibility(View.GONE);
        }

        // The whole row opens the view screen with the entry's title, text, three image paths and
        // status.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, HallOfFame_ViewFame.class);
                i.putExtra("id", ids);
                i.putExtra("title", titles);
                i.putExtra("desc", descr);
                i.putExtra("img1", img1);
                i.putExtra("img2", img2);
                i.putExtra("img3", img3);
                i.putExtra("sts", sts);
                context.startActivity(i);
            }
        });

        viewHolder.publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hofId is static, so it is shared by every instance of this adapter; it is set
                // before execute because userJSONFeed reads it in the background.
                hofId = ids;
                new PublishFame().execute(Welcome.urlHead+"hall_of_fame/publish_hof");
            }
        });

        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, HallOfFame_AddFame.class);
                // The "mode" extra set to "edit" marks edit mode; the image ids travel with the
                // paths so the form can fill in the existing images.
                i.putExtra("mode", "edit");
                i.putExtra("id", ids);
                i.putExtra("title", titles);
                i.putExtra("desc", descr);
                i.putExtra("img1", img1);
                i.putExtra("img2", img2);
                i.putExtra("img3", img3);
                i.putExtra("id1", id1);
                i.putExtra("id2", id2);
                i.putExtra("id3", id3);
                i.putExtra("sts", sts);
                context.startActivity(i);
            }
        });


        return view;
    }

    /**
     * Static so the static userJSONFeed can read it; it holds the id of the entry most recently
     * chosen for publishing.
     */
    static String hofId;

    /**
     * Shows a blocking progress dialog, runs the request off the UI thread, then reports the
     * outcome on the UI thread.
     */
    private class PublishFame extends AsyncTask<String, String, String> {
        String msg = "";
        ProgressDialog Asycdialog = new ProgressDialog(context);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];

            try {

                // An empty response body makes the JSONObject constructor throw, caught below, so
                // result stays "".
                JSONObject jsonRes = new JSONObject(userJSONFeed(uri));

                if (jsonRes.length() == 0) {
                    result = "";
                } else {
                    // optString returns "" for a missing key, so a reply without "result" ends up
                    // like an empty one.
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            // Only an exact "Success" updates the database; any other result, empty or a different
            // server reply, shows the connection message.
            if(result.equals("Success")){
                // Only the stored status changes here; the list is not redrawn, so the publish
                // icon stays until the view is reloaded, which is what the toast asks for.
                db.updateHofStatus(hofId);
                Toast.makeText(context, "Fame Published. " +
                        "Refresh Your View...", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(context, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the user and the static hofId, both as a "json" header and as a one-element array in
     * the "jsonpost" parameter, and returns the body only for status 200. Any other status or an
     * I/O error gives "".
     */
    public static String userJSONFeed(String uri)throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);

        JSONObject json = new JSONObject();
        try {
            json.put("userId", UserHome.serverId);
            json.put("hof_id", hofId);

            JSONArray postJson=new JSONArray();
            postJson.put(json);

            httpPost.setHeader("json",json.toString());
            httpPost.getParams().setParameter("jsonpost",postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    // readLine drops line breaks, so the reply is joined into one line before it
                    // is parsed.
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
            // throws.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }
}
