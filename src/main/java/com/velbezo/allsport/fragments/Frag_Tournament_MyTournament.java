/*
 * Shows the signed-in user's tournament events by refreshing them from the server into a local
 * database table and then listing that table. LoadeventList posts the user id through
 * userExtraJSONFeed on a background thread. On a "success" status it wipes the table and inserts
 * one row per returned event. Back on the UI thread, DrawEventList reads every stored row through
 * DatabaseHandler and hands them to ListViewEventAdapter, or shows the empty-text view when there
 * are none. The list therefore reflects the database, not the parsed response.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Mytournament;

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

public class Frag_Tournament_MyTournament extends Fragment {
    static int mode = 0;
    /**
     * Created in onViewCreated before the first load starts; both LoadeventList and DrawEventList
     * depend on it being set.
     */
    DatabaseHandler db;
    ListView lsview;
    TextView empty;
    String _event_id, _event_name;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tournament_my_tournament, container, false);



        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before the task below starts, because doInBackground writes through it.
        db = new DatabaseHandler(getActivity());
        empty = (TextView) view.findViewById(R.id.mytornament_empty);

        lsview = (ListView) view.findViewById(R.id.my_tournament_events_list_view);
        // The endpoint name is appended to Welcome.urlHead. The result arrives in onPostExecute,
        // which redraws the list only on success.
        new LoadeventList().execute(Welcome.urlHead + "my_tournament");

    }

    /**
     * Called only after a successful load, when the table has just been rewritten, so it shows the
     * rows inserted by that run.
     */
    public void DrawEventList() {
        ListViewEventAdapter adapter;
        adapter = null;
        List<Model_DB_Mytournament> list = db.getAllMyTournamentEvents();

        // With no rows the ListView is hidden and the empty message shown; the adapter is built
        // only when there is at least one row.
        if (list.size() > 0) {

            adapter = new ListViewEventAdapter(getActivity(), list);
            empty.setVisibility(View.GONE);
            lsview.setVisibility(View.VISIBLE);
            lsview.setAdapter(adapter);
        } else {
            empty.setVisibility(View.VISIBLE);
            lsview.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // reload the list when the view comes to foreground
        new LoadeventList().execute(Welcome.urlHead + "my_tournament");
    }

    /**
     * This is a blocking POST, so it has to run off the UI thread, as doInBackground does. The
     * user id travels as a JSON object in the "json" header and again, wrapped in a one-element
     * array, under the "jsonpost" parameter. It returns the body with line breaks dropped on HTTP
     * 200, and an empty string on any other status or an I/O failure; the caller's JSONObject
     * constructor then rejects that empty string.
     */
    public  static String userExtraJSONFeed(String URL) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(URL);

        JSONObject jsonObject = new JSONObject();
        JSONArray argJsonArray;
        try {

            // UserHome.serverId is read at call time, giving an object of the form {"user_id":
            // serverId}.
            jsonObject.put("user_id", UserHome.serverId);
            argJsonArray = new JSONArray();
            argJsonArray.put(jsonObject);

            httpPost.setHeader("json", jsonObject.toString());
            Log.i("USER ID", jsonObject.toString());
            httpPost.getParams().setParameter("jsonpost", argJsonArray);

            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));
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
            // A new client is built per call, so its connection manager is shut down whatever the
            // outcome, including after a 200.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }



    /////////////////////////  LoadeventList  //////////////////////////
    private class LoadeventList extends AsyncTask<String, String, String> {

        /**
         * Built with the fragment's activity when the task object is created, so the fragment must
         * be attached at that moment.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());
        /**
         * The server's message text, shown as a toast for "warning" or "error". It is empty when
         * the key is absent and null if parsing failed before it was read.
         */
        String msg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            String URL = args[0];
            String valid = "";
            String warningVal = "something";
            try {
                // An empty or non-JSON body throws here. The catch then leaves valid as "", which
                // onPostExecute reports with the retrieval-failed toast.
                JSONObject jsonRes = new JSONObject(userExtraJSONFeed(URL));
                Log.e("Value of JSon uds", jsonRes.toString());
                // An empty object {} also leaves valid as "" and produces the same toast.
                if (jsonRes.length() != 0) {
                    // optString yields "" for a missing key, so a response without "status" is
                    // handled like a failed download. The message is read from the key "meassage"
                    // as spelled.
                    valid = jsonRes.optString("status").toString();
                    msg = jsonRes.optString("meassage").toString();
                    if (warningVal.equalsIgnoreCase("something")) {
                        if (valid.equals("success")) {
                            // The table is cleared only on success, and before the array is read.
                            // A failed request therefore keeps the earlier rows. If "return_data"
                            // is missing, the next line throws with valid already "success", so an
                            // empty table is drawn.
                            db.deleteTableDetails("tournament_mytournament_event_table");
                            JSONArray jsonArray = jsonRes.getJSONArray("return_data");
                            Log.e("Array of the JSON", jsonArray.toString());
                            if (jsonArray.length() != 0) {
                                // Every element must carry all nine string keys. If one is
                                // missing, the loop exits with valid still "success", and
                                // onPostExecute draws only the rows inserted before that element.
                                // The stored user id comes from UserHome.serverId, not from the
                                // response.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jObj = jsonArray.getJSONObject(i);
                                    db.addMyTournamentEvent(new Model_DB_Mytournament(jObj.getString("event_id"),
                                            UserHome.serverId,
                                            jObj.getString("event_name"),
                                            jObj.getString("event_start_date"),
                                            jObj.getString("event_end_date"),
                                            jObj.getString("event_reg_start_date"),
                                            jObj.getString("event_reg_end_date"),
                                            jObj.getString("event_last_withdrawel_date"),
                                            jObj.getString("creater_name"),
                                            jObj.getString("created_by_user")));
                                }
                            }
                        }
                    }else{
                        valid = "warning";
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            return valid;
        }

        @Override
        protected void onPostExecute(String valid) {
            super.onPostExecute(valid);
            // A screen that was left has no activity, and its dialog went with the window.
            if (getActivity() == null) {
                return;
            }

            // The list is redrawn before the dialog is dismissed. Statuses other than success,
            // warning, error or empty show nothing and leave the current list in place.
            if(valid.equalsIgnoreCase("success")){
                DrawEventList();
            }
            Asycdialog.dismiss();
            // "" covers an empty body, a non-JSON body, an empty object and a missing "status".
            if(valid.isEmpty()){
                Toast.makeText(getActivity(), "Profile Details couldn't be retrieved !!",
                        Toast.LENGTH_SHORT).show();
            }
            if (valid.equalsIgnoreCase("warning")) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }
            if (valid.equalsIgnoreCase("error")) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }
        }
    }///////////////  END OF LoadeventList   ///////////////////////////////////


    //////////////////////////  ListViewEventAdapter class///////////////////
    public class ListViewEventAdapter extends ArrayAdapter<Model_DB_Mytournament> {

        Activity activity;
        List<Model_DB_Mytournament> list;

        /**
         * getView reads items from this reference directly; it is the same list given to super, so
         * adapter positions match it.
         */
        public ListViewEventAdapter(Activity context, List<Model_DB_Mytournament> list) {
            super(context, R.layout.cmn_tournament_listof_events, list);

            this.activity = context;
            this.list = list;
            Log.e("Value of list", list.toString());


        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            // Rows are recycled. A null convertview is inflated once and its TextViews are cached
            // in a Viewholder stored as the tag. A reused row gets its holder back from the tag,
            // replacing the one created just above.
            final LayoutInflater layoutInflater = activity.getLayoutInflater();
            Viewholder holder = new Viewholder();
            if (convertview == null) {
                convertview = layoutInflater.inflate(R.layout.cmn_tournament_listof_events, parent, false);


                holder.tv_event_desc = (TextView) convertview.findViewById(R.id.tv_tournament_event_view);
                holder.tv_event_start_date = (TextView) convertview.findViewById(R.id.tv_tournament_event_start_date);
                holder.tv_event_end_date = (TextView) convertview.findViewById(R.id.tv_tournament_event_end_date);
                holder.tv_event_status = (TextView) convertview.findViewById(R.id.tv_tournament_event_status);

                convertview.setTag(holder);
            } else {
                holder = (Viewholder) convertview.getTag();
            }

            Log.e("value of award_event", list.get(position).getEvent_name());
            holder.tv_event_desc.setText(list.get(position).getEvent_name());
            holder.tv_event_start_date.setText(list.get(position).getEvent_start_date());
            holder.tv_event_end_date.setText(list.get(position).getEvent_end_date());
            // The status column displays the event id.
            holder.tv_event_status.setText(list.get(position).getEvent_id());

            return convertview;

        }

    }///////////////  END OF ListViewEventAdapter class///////////////////////////////////

    //////////////////////////// Viewholder class //////////////////////
    private class Viewholder extends Activity {
        protected TextView tv_event_desc;
        protected TextView tv_event_start_date;
        protected TextView tv_event_end_date;
        protected TextView tv_event_status;
    }
}
