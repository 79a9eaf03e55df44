/*
 * Lists tournament events for the current user and opens an event's management screen when a row
 * is tapped. LoadeventList posts the user id through userExtraJSONFeed, clears the local event
 * table, stores each returned event and, on a "success" status, has DrawEventList rebuild the list
 * from that table. ListViewEventAdapter binds each stored event to a row with a Viewholder kept in
 * the row's tag, and a row tap passes the event's fields as intent extras to EventManagement.
 * Network or parse failures end as an empty result, which is shown as a toast.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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

import com.velbezo.allsport.EventManagement;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_EVENT;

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

public class Frag_Manage_Tournament extends Fragment {
    DatabaseHandler db;
    TextView empty;
    ListView lsview;
    static int mode = 0;
    String _event_name, _event_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_management_tournament, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        db = new DatabaseHandler(getActivity());
        empty = (TextView) view.findViewById(R.id.tv_empty_tournament_management_sportseventlist);
        lsview = (ListView) view.findViewById(R.id.tournament_management_sportseventlist);
        // onResume also starts a load each time it runs, including right after this first
        // creation, so the list is fetched again whenever the screen returns to the front.
        new LoadeventList().execute(Welcome.urlHead + "tournament");
    }

    @Override
    public void onResume() {
        super.onResume();
        new LoadeventList().execute(Welcome.urlHead + "tournament");
    }

    /**
     * Reads every stored event back from the database, so it shows what the most recent load
     * wrote, not the raw reply.
     */
    public void DrawEventList() {
        List<Model_DB_EVENT> list = db.getAllEvents();

        if (list.size() > 0) {
            ListViewEventAdapter ad = new ListViewEventAdapter(getActivity(), list);
            empty.setVisibility(View.GONE);
            lsview.setVisibility(View.VISIBLE);
            lsview.setAdapter(ad);
        } else {
            empty.setVisibility(View.VISIBLE);
            lsview.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the current user id and returns the response body as one string, or "" when the status
     * is not 200 or the request throws, which makes the caller's JSON parsing fail into an empty
     * result.
     */
    public static String userExtraJSONFeed(String uri) throws JSONException {

        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        // The id is sent twice: the object as the "json" header and a one-element array holding it
        // as the "jsonpost" request parameter; no request body is set.
        JSONObject obj = new JSONObject();
        obj.put("userId", UserHome.serverId);
        JSONArray postjson = new JSONArray();
        postjson.put(obj);

        try {
            httpPost.setHeader("json", obj.toString());
            Log.i("USER ID", obj.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusline = response.getStatusLine();
            int statusCode = statusline.getStatusCode();

            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));
                String line;

                // Lines are joined without their line breaks, which leaves JSON content intact.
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
            // Runs on success and failure alike, releasing the client's connections after every
            // call.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    /**
     * Each run owns its own progress dialog and message, and passes back the server status string,
     * or "" when nothing usable came back.
     */
    private class LoadeventList extends AsyncTask<String, String, String> {
        String msg;
        /**
         * Built at construction time, so the task must be created while the fragment is attached
         * to an activity.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setCancelable(false);
            Asycdialog.setMessage("wait...");
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... param) {
            String result = "";
            String warning = "something";
            String uri = param[0];

            try {
                JSONObject jsonRes = new JSONObject(userExtraJSONFeed(uri));
                Log.e("Value of JSon uds", jsonRes.toString());
                // The table is emptied as soon as a reply parses, before its status is checked, so
                // a reply without "success" leaves no stored events until a later load.
                db.deleteTableDetails("tournament_event_table");
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status").toString();
                    // The message is read from the "meassage" key exactly as spelled here; a
                    // missing key gives "".
                    msg = jsonRes.optString("meassage").toString();
                    if (warning.equalsIgnoreCase("something")) {
                        if (result.equals("success")) {
                            JSONArray jsonArray = jsonRes.getJSONArray("return_data");
                            Log.e("Array of the JSON", jsonArray.toString());
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jobject = jsonArray.getJSONObject(i);
                                    // A missing field makes getString throw, which ends the loop
                                    // with the events stored so far; venue, organizer and
                                    // ownership are stored as fixed placeholder strings, not
                                    // server values.
                                    db.addEvent(new Model_DB_EVENT(jobject.getString("event_id"),
                                            jobject.getString("user_id"), jobject.getString("event_name"),
                                            jobject.getString("event_start_date"),
                                            jobject.getString("event_end_date"),
                                            jobject.getString("event_registration_start_date"),
                                            jobject.getString("event_registration_end_date"),
                                            jobject.getString("event_last_withdrawal_date"),
                                            "eventVenue", "eventOrganizer",
                                            jobject.getString("event_status"),
                                            jobject.getString("created_by"),
                                            jobject.getString("created_id"), "eventOwnership"));
                                }
                            }
                        }
                    } else {
                        result = "warning";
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
            // A screen that was left has no activity, and its dialog went with the window.
            if (getActivity() == null) {
                return;
            }
            // The list is rebuilt only on success, while the database has already been cleared for
            // any parsed reply.
            if (result.equalsIgnoreCase("success")) {
                DrawEventList();
            }
            // Dismissed after the list is drawn, and only once the activity check above has
            // passed.
            Asycdialog.dismiss();
            if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Profile Details couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
            }
            if (result.equalsIgnoreCase("warning")) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }
            if (result.equalsIgnoreCase("error")) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Keeps the same list it was given, so positions in getView and in the click handler refer to
     * the rows DrawEventList read from the database.
     */
    public class ListViewEventAdapter extends ArrayAdapter<Model_DB_EVENT> {
        Activity activity;
        List<Model_DB_EVENT> list;

        public ListViewEventAdapter(Activity context, List<Model_DB_EVENT> list) {
            super(context, R.layout.cmn_tournament_listof_events, list);
            this.activity = context;
            this.list = list;
            Log.e("Value of list", list.toString());
        }

        @Override
        public View getView(final int position, View convertview, ViewGroup parent) {
            LayoutInflater li = activity.getLayoutInflater();
            Viewholder viewholder = new Viewholder();

            // A new row is inflated only when no recycled view is offered; a recycled view already
            // carries its Viewholder as a tag, so its four TextViews are not looked up again.
            if (convertview == null) {
                convertview = li.inflate(R.layout.cmn_tournament_listof_events, parent, false);

                viewholder.tv_event_desc = (TextView) convertview.findViewById(R.id.tv_tournament_event_view);
                viewholder.tv_event_start_date = (TextView) convertview.findViewById(R.id.tv_tournament_event_start_date);
                viewholder.tv_event_end_date = (TextView) convertview.findViewById(R.id.tv_tournament_event_end_date);
                viewholder.tv_event_status = (TextView) convertview.findViewById(R.id.tv_tournament_event_status);
                convertview.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertview.getTag();
            }

            Log.e("value of award_event", list.get(position).getEventName());
            viewholder.tv_event_desc.setText(list.get(position).getEventName());
            viewholder.tv_event_start_date.setText(list.get(position).getEventStartDate());
            viewholder.tv_event_end_date.setText(list.get(position).getEventEndDate());
            viewholder.tv_event_status.setText(list.get(position).getEventStatus());

            // The listener is set again on every bind, so a recycled row opens the event now at
            // its position, not the one it showed before.
            convertview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), EventManagement.class);
                    intent.putExtra("event_name", list.get(position).getEventName());
                    // The event id comes from getId, the stored "event_id" value, and only the
                    // fields listed here are passed; the placeholder venue, organizer and
                    // ownership are not.
                    intent.putExtra("event_id", list.get(position).getId());
                    intent.putExtra("event_start_date", list.get(position).getEventStartDate());
                    intent.putExtra("event_end_date", list.get(position).getEventEndDate());
                    intent.putExtra("event_registration_start_date", list.get(position).getEventRegStartDate());
                    intent.putExtra("event_registration_end_date", list.get(position).getEventRegEndDate());
                    intent.putExtra("event_last_withdrawal_date", list.get(position).getEventLastWithdrawal());
                    intent.putExtra("event_status", list.get(position).getEventStatus());
                    intent.putExtra("created_by", list.get(position).getEventCreator());
                    intent.putExtra("created_id", list.get(position).getEventCreatorId());
                    startActivity(intent);
                }
            });
            return convertview;
        }
    }

    /**
     * Holds the four TextViews of one row, attached through setTag so getView can reuse them.
     */
    private class Viewholder extends Activity {
        protected TextView tv_event_desc;
        protected TextView tv_event_start_date;
        protected TextView tv_event_end_date;
        protected TextView tv_event_status;
    }
}
