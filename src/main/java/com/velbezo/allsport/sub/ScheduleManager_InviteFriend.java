/*
 * Lists the signed-in user's connections for one event, taken from the intent extra "eventId", and
 * lets the user invite them or cancel, delete or decline-confirm an invitation through server POST
 * calls. CheckInvitaionList fetches the list in the background, fills list with one map per
 * connection and hands it to Adapter_InviteFriend through drawListView. A tap on a row's action
 * icon stores the row's ids in static fields, then starts InviteFriend or CancelInvitaion; these
 * read those fields when building the request and repaint the row through updateView. A tap on a
 * row's photo stores the friend id and starts LoadUserData, which shows that user's profile in a
 * dialog.
 */
package com.velbezo.allsport.sub;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.support.Support_AsyncImageDrawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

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
 * Activity that owns the list, the adapter and every network task below; the tasks are inner
 * classes so they can reach its views and static fields.
 */
public class ScheduleManager_InviteFriend extends ActionBarActivity {

    /**
     * Adapter position of the row whose action was last tapped; onPostExecute of the invite and
     * cancel tasks passes it to updateView to repaint that row.
     */
    private static int pos;
    TextView empty;
    DatabaseHandler db;
    Support_AsyncImageDrawable asyncDrawable;
    ListView listView;
    /**
     * One map per connection, filled on the background thread by CheckInvitaionList and read on
     * the UI thread only after onPostExecute, where drawListView passes it to the adapter.
     */
    ArrayList<HashMap<String, String>> list;
    /**
     * Request values shared between click handlers and the feed methods: each handler writes them
     * before calling execute, and the feed method reads them on the worker thread. Being static,
     * they also carry over to any later instance of this activity.
     */
    private static String eventId, friendId, notifId, notifDataId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmn_list_view);

        db = new DatabaseHandler(getApplicationContext());
        listView = (ListView) findViewById(R.id.list_view);
        empty = (TextView) findViewById(R.id.empty);
        list = new ArrayList<>();

        // Every request body below sends this as "post_id", so the calling intent must put the
        // "eventId" extra.
        eventId = getIntent().getStringExtra("eventId");

        // The fetch starts as soon as the screen is created; the list view stays empty until
        // onPostExecute calls drawListView.
        new CheckInvitaionList().execute(Welcome.urlHead + "schedule/invite");

    }

    /**
     * Loads the connection list for the event. It returns "" when the fetch or parse fails,
     * "Success" when the server answered with an empty list, and "Retrieved" once at least one row
     * has been added.
     */
    private class CheckInvitaionList extends AsyncTask<String, String, String> {

        /**
         * Built in a field initializer, so the task must be created on the UI thread while the
         * activity is alive.
         */
        ProgressDialog Asycdialog = new ProgressDialog(
                ScheduleManager_InviteFriend.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Starts empty so any failure before the server's "result" is read reaches
            // onPostExecute as "", which triggers the connection toast.
            String result = "";
            String uri = params[0];
            JSONObject jobject;
            try {
                // When the feed method got no 200 body it returns "", and new JSONObject("")
                // throws JSONException; the catch below swallows it and result stays "".
                JSONObject jsonRes = new JSONObject(checkEventInvitaionJSONFeed(uri));
                if (jsonRes.length() != 0) {
                    // Any value other than "Success" is returned unchanged; onPostExecute then
                    // shows no toast but still redraws the list.
                    result = jsonRes.optString("result").toString();
                    if (result.equals("Success")) {
                        JSONArray jsonArray = jsonRes
                                .getJSONArray("connectionList");
                        // A "Success" reply with an empty connectionList leaves result at
                        // "Success" and list empty, so drawListView shows the empty-state text.
                        if (jsonArray.length() != 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                jobject = jsonArray.getJSONObject(i);

                                HashMap<String, String> map = new HashMap<>();
                                map.put("image", jobject.getString("userImagePath"));
                                map.put("name", jobject.getString("fullName"));
                                map.put("type", jobject.getString("userType"));
                                map.put("id", jobject.getString("userId"));

                                // Only the "status" lookup here matters: getJSONObject and
                                // getString throw when the key is missing, which aborts the whole
                                // loop.
                                JSONObject jobject2 = jobject
                                        .getJSONObject("connectionData");
                                String status = jobject2.getString("status");
                                if (status.equals("Success")) {
                                    // The values read here are not stored; the calls only fail the
                                    // parse if one of these keys is missing.
                                    jobject2.getString("connectionStatus");
                                    jobject2.getString("requestMessage");
                                    jobject2.getString("connectionId");
                                }
                                JSONObject jobject3 = jobject
                                        .getJSONObject("notificationData");

                                // Only a lower-case "success" adds the "status" key. Rows without
                                // it are drawn with no action icon, because getView treats a
                                // missing status as "".
                                if (jobject3.getString("status").equals("success")) {
                                    String sts = jobject3.getString("conn_status");
                                    map.put("status", sts);

                                    // Notification ids and reminder data exist only for statuses
                                    // c, d and e; for a or b the map holds just the base fields
                                    // and "status".
                                    if (sts.equals("c") || sts.equals("d") || sts.equals("e")) {
                                        map.put("notId", jobject3.getString("notification_id"));
                                        map.put("dataId", jobject3.getString("data_id"));

                                        JSONObject jobject4 = jobject3.getJSONObject("stats");
                                        map.put("remType", jobject4.getString("reminder_schedule_type"));
                                        map.put("remStatus", jobject4.getString("reminder_schedule_status"));
                                        map.put("reqMsg", jobject3.getString("request_message"));
                                    }
                                }
                                // Rows are appended one by one, so an exception in a later element
                                // leaves the earlier rows in list. Those rows still reach the
                                // adapter while the returned result is "Success" or "".
                                list.add(map);
                            }

                            // Set only after the loop finishes, so a partial parse never reports
                            // "Retrieved".
                            result = "Retrieved";
                        }
                    }
                }

            } catch (Exception e) {
                // Parse and network errors end up here; the task still returns whatever result
                // held when the error happened.
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // Only the "" result counts as a connection failure; "Success" with no rows and any
            // other server result do not show this toast.
            if (result.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }
            // Runs on every outcome so the empty-state text replaces the list view even after a
            // failed fetch.
            drawListView();
        }
    }

    /**
     * Shows the adapter when list has rows, otherwise hides the list view and shows the empty
     * TextView. It rebuilds the adapter on every call.
     */
    public void drawListView() {
        if (list.size() > 0) {
            // The adapter gets the same list object, so later changes to list show after the
            // adapter is notified or rebuilt.
            Adapter_InviteFriend adapter = new Adapter_InviteFriend(getApplicationContext(), R.layout.adapter_event_invite_friend_list_row, list);

            empty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            // Text for the empty state; it appears both when the event has no connections and
            // after a failed fetch.
            empty.setText(new StringBuilder().append("No Connections To Invite").toString());
        }
    }

    /**
     * Binds each connection map to a row holding a photo, name, type, three id TextViews and an
     * action icon chosen from the row's "status".
     */
    public class Adapter_InviteFriend extends ArrayAdapter<HashMap<String, String>> {
        private Context context;
        LayoutInflater inflater;
        /**
         * Replaced by the constructor argument, so the adapter reads the activity's list rather
         * than its own copy.
         */
        private ArrayList<HashMap<String, String>> list = new ArrayList<>();

        public Adapter_InviteFriend(Context context, int textViewResourceId, ArrayList<HashMap<String, String>> list) {
            super(context, textViewResourceId, list);
            this.context = context;
            // Holding the list here gives getView direct access to each map by position, next to
            // ArrayAdapter's own reference.
            this.list = list;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Standard view recycling: a new row is inflated and its views cached in a ViewHolder
            // only when the ListView has no old row to reuse.
            if (convertView == null) {
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(
                        R.layout.adapter_event_invite_friend_list_row, null);
                holder = new ViewHolder();

                holder.name = (TextView) convertView
                        .findViewById(R.id.invite_friend_name);

                holder.type = (TextView) convertView
                        .findViewById(R.id.invite_friend_type);

                holder.frndId = (TextView) convertView
                        .findViewById(R.id.invite_friend_id);

                holder.notId = (TextView) convertView
                        .findViewById(R.id.invite_friend_not_id);

                holder.dataId = (TextView) convertView
                        .findViewById(R.id.invite_friend_not_data_id);

                holder.image = (ImageView) convertView
                        .findViewById(R.id.invite_friend_image);

                holder.action = (ImageView) convertView
                        .findViewById(R.id.invite_friend);

                // The holder travels with the row view, so a recycled row skips the findViewById
                // calls in the else branch.
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            String imagePath = list.get(position).get("image").toString();
            // A new loader is made for each bound row, with the profile_pic bitmap as placeholder.
            // The activity field keeps the last one, which LoadUserData reuses for its dialog
            // photo.
            asyncDrawable = new Support_AsyncImageDrawable(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.profile_pic));
            asyncDrawable.loadBitmap(imagePath, holder.image);

            holder.name.setText(list.get(position).get("name").toString());
            holder.type.setText(list.get(position).get("type").toString());
            holder.frndId.setText(list.get(position).get("id").toString());

            // Rows parsed without a lower-case "success" notification status have no "status" key;
            // treating them as "" makes them take the blank-id and no-icon path.
            String status = list.get(position).containsKey("status") ? list.get(position).get("status") : "";

            // Recycled rows still show the ids of their last binding, so the ids are always
            // rewritten: cleared for a, b and missing status, and copied from the map for the
            // rest. The parser puts "notId" and "dataId" only for c, d and e.
            if (status.equals("a") || status.equals("b") || status.isEmpty()) {
                holder.notId.setText("");
                holder.dataId.setText("");
            } else {
                holder.notId.setText(list.get(position).get("notId").toString());
                holder.dataId.setText(list.get(position).get("dataId").toString());
            }
            // Status letter to icon: a shows profile_pic, b invite, c invited, d accepted, e
            // declined. Any other value clears the icon, which the action click handler treats as
            // nothing to do.
            if (status.equals("a")) {
                holder.action.setImageResource(R.drawable.profile_pic);
            } else if (status.equals("b")) {
                holder.action.setImageResource(R.drawable.invite);
            } else if (status.equals("c")) {
                holder.action.setImageResource(R.drawable.invited);
            } else if (status.equals("d")) {
                holder.action.setImageResource(R.drawable.accepted);
            } else if (status.equals("e")) {
                holder.action.setImageResource(R.drawable.declined);
            } else {
                holder.action.setImageDrawable(null);
            }

            // Listeners are set again on every bind so a recycled row's handlers read this
            // binding's holder, not the earlier one.
            holder.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    friendId = "";
                    friendId = holder.frndId.getText().toString();
                    // The task reads friendId when it builds its request, so the id must be set
                    // before execute.
                    new LoadUserData().execute(Welcome.urlHead + "ajax/get/user_info");
                }
            });

            holder.action.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A row without a notification status shows no action icon, so there is nothing to send
                    if (holder.action.getDrawable() == null) return;

                    // Loads the invite drawable's constant state and logs it; the result does not
                    // feed any comparison below.
                    String sa = getResources().getDrawable(R.drawable.invite).getConstantState().toString();
                    Log.e("String", sa);

                    // The icon currently shown decides which request is sent
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // Drawables that come from the same resource share a ConstantState, so
                        // comparing the shown icon's state with the state of each resource
                        // drawable tells which icon getView set. A profile_pic icon (status a)
                        // matches none of the four tests, so nothing happens.
                        if (holder.action.getDrawable().getConstantState().equals(ContextCompat.getDrawable(Adapter_InviteFriend.this.getContext(), R.drawable.invite).getConstantState())) {
                            // The row position and friend id are stored in static fields first
                            // because InviteFriend reads them later, on its worker thread and in
                            // onPostExecute.
                            pos = position;
                            friendId = "";
                            friendId = holder.frndId.getText().toString();
                            new InviteFriend().execute(Welcome.urlHead + "schedule/invite_user");
                        } else if (holder.action.getDrawable().getConstantState().equals(ContextCompat.getDrawable(Adapter_InviteFriend.this.getContext(), R.drawable.invited).getConstantState())) {
                            pos = position;
                            friendId = "";
                            friendId = holder.frndId.getText().toString();
                            notifId = "";
                            notifId = holder.notId.getText().toString();
                            notifDataId = "";
                            notifDataId = holder.dataId.getText().toString();
                            new CancelInvitaion().execute(Welcome.urlHead + "schedule/cancel_invite_user");
                        } else if (holder.action.getDrawable().getConstantState().equals(ContextCompat.getDrawable(Adapter_InviteFriend.this.getContext(), R.drawable.accepted).getConstantState())) {
                            pos = position;
                            friendId = "";
                            friendId = holder.frndId.getText().toString();
                            notifId = "";
                            notifId = holder.notId.getText().toString();
                            notifDataId = "";
                            notifDataId = holder.dataId.getText().toString();
                            new CancelInvitaion().execute(Welcome.urlHead + "schedule/delete_invite_user");
                        } else if (holder.action.getDrawable().getConstantState().equals(ContextCompat.getDrawable(Adapter_InviteFriend.this.getContext(), R.drawable.declined).getConstantState())) {
                            pos = position;
                            friendId = "";
                            friendId = holder.frndId.getText().toString();
                            notifId = "";
                            notifId = holder.notId.getText().toString();
                            notifDataId = "";
                            notifDataId = holder.dataId.getText().toString();
                            new CancelInvitaion().execute(Welcome.urlHead + "schedule/decline_invite_confirm_user");
                        }
                    } else {
                        // Both SDK branches run the same four comparisons and start the same
                        // requests.
                        if (holder.action.getDrawable().getConstantState().equals(ContextCompat.getDrawable(Adapter_InviteFriend.this.getContext(), R.drawable.invite).getConstantState())) {
                            pos = position;
                            friendId = "";
                            friendId = holder.frndId.getText().toString();
                            new InviteFriend().execute(Welcome.urlHead + "schedule/invite_user");
                        } else if (holder.action.getDrawable().getConstantState().equals(ContextCompat.getDrawable(Adapter_InviteFriend.this.getContext(), R.drawable.invited).getConstantState())) {
                            pos = position;
                            friendId = "";
                            friendId = holder.frndId.getText().toString();
                            notifId = "";
                            notifId = holder.notId.getText().toString();
                            notifDataId = "";
                            notifDataId = holder.dataId.getText().toString();
                            new CancelInvitaion().execute(Welcome.urlHead + "schedule/cancel_invite_user");
                        } else if (holder.action.getDrawable().getConstantState().equals(ContextCompat.getDrawable(Adapter_InviteFriend.this.getContext(), R.drawable.accepted).getConstantState())) {
                            pos = position;
                            friendId = "";
                            friendId = holder.frndId.getText().toString();
                            notifId = "";
                            notifId = holder.notId.getText().toString();
                            notifDataId = "";
                            notifDataId = holder.dataId.getText().toString();
                            new CancelInvitaion().execute(Welcome.urlHead + "schedule/delete_invite_user");
                        } else if (holder.action.getDrawable().getConstantState().equals(ContextCompat.getDrawable(Adapter_InviteFriend.this.getContext(), R.drawable.declined).getConstantState())) {
                            pos = position;
                            friendId = "";
                            friendId = holder.frndId.getText().toString();
                            notifId = "";
                            notifId = holder.notId.getText().toString();
                            notifDataId = "";
                            notifDataId = holder.dataId.getText().toString();
                            new CancelInvitaion().execute(Welcome.urlHead + "schedule/decline_invite_confirm_user");
                        }
                    }
                }
            });
            return convertView;
        }

        /**
         * Caches each row's views; the frndId, notId and dataId TextViews also carry the ids that
         * the click handlers read back at tap time.
         */
        private class ViewHolder {
            ImageView image, action;
            TextView name, type, dataId, frndId, notId;
        }
    }


    /**
     * Repaints one row after an invite or cancel reply, changing only the views now on screen. The
     * map in list is not changed here, and getView takes its icon from list.
     */
    public void updateView(int pos, HashMap<String, String> result) {

        ImageView invite;
        TextView notfId, notDataId;
        notfId = null;
        notDataId = null;
        invite = null;
        View v;
        // "notStatus" is the key the invite and cancel tasks use for the status letter, not the
        // "status" key the list maps use.
        String conStatus = result.get("notStatus");
        String notId = result.get("notId");
        String dataId = result.get("dataId");
        String remType = result.get("remType");
        String remStatus = result.get("remStatus");
        String reqMsg = result.get("reqMsg");

        // getChildAt works on visible children only, so the adapter position is shifted by the
        // first visible position. Example: pos 7 with first visible 5 gives child index 2.
        if (pos != -1) {
            v = listView.getChildAt(pos -
                    listView.getFirstVisiblePosition());

            // A row scrolled off screen has no child view, so the method returns without changing
            // anything.
            if (v == null) {
                return;
            }
            invite = (ImageView) v.findViewById(R.id.invite_friend);
            notfId = (TextView) v.findViewById(R.id.invite_friend_not_id);
            notDataId = (TextView) v.findViewById(R.id.invite_friend_not_data_id);
        }

        // For statuses a and b the result map has no "notId" or "dataId", and setText clears both
        // TextViews with null.
        notfId.setText(notId);
        notDataId.setText(dataId);

        // Same letter-to-icon mapping as getView. A letter outside a to e leaves the current icon
        // in place.
        if (conStatus.equals("a")) {
            invite.setImageResource(R.drawable.profile_pic);
        } else if (conStatus.equals("b")) {
            invite.setImageResource(R.drawable.invite);
        } else if (conStatus.equals("c")) {
            invite.setImageResource(R.drawable.invited);
        } else if (conStatus.equals("d")) {
            invite.setImageResource(R.drawable.accepted);
        } else if (conStatus.equals("e")) {
            invite.setImageResource(R.drawable.declined);
        }
    }

    /**
     * Posts the user id and event id and returns the raw response body. It returns "" when the
     * status is not 200 or an I/O error is caught, and the caller's JSON parse then fails.
     */
    public String checkEventInvitaionJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);

        JSONObject json = new JSONObject();

        try {
            // UserHome.serverId identifies the signed-in user; it must be set before this screen
            // makes requests.
            json.put("userId", UserHome.serverId);
            json.put("post_id", eventId);

            JSONArray postJson = new JSONArray();
            postJson.put(json);
            // The same JSON goes out twice: as a request header named "json" and, wrapped in a
            // one-element array, as the HttpClient parameter "jsonpost".
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);


            // Blocking network call; it runs only from doInBackground, off the UI thread.
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Only status 200 has its body read; for any other status the builder stays empty.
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
                // The failure is only logged; the caller sees it as an empty string.
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The client is created per call, so its connection manager is shut down after every
            // request, whether it succeeded or not.
            client.getConnectionManager().shutdown();
        }

        // Lines are joined with no separator, which is enough for JSON parsing.
        return builder.toString();
    }

    /**
     * Sends cancel, delete or decline-confirm for one invitation; the endpoint comes from the URL
     * passed to execute. It returns a map that is empty on any failure and otherwise has "status",
     * "notStatus" and, for c, d or e, the new ids.
     */
    private class CancelInvitaion extends
            AsyncTask<String, String, HashMap<String, String>> {

        ProgressDialog Asycdialog = new ProgressDialog(ScheduleManager_InviteFriend.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected HashMap<String, String> doInBackground(String... params) {
            HashMap<String, String> map = new HashMap<String, String>();
            String uri = params[0];
            JSONObject jobject;
            try {
                // Reads friendId, notifId and notifDataId stored by the click handler; a missing
                // 200 body throws here and leaves the map empty.
                JSONObject jsonRes = new JSONObject(cancelInvitaionJSONFeed(uri));

                if (jsonRes.length() != 0) {
                    // Any result other than "Success" leaves the map empty, which onPostExecute
                    // reports as not cancelled.
                    String status = jsonRes.optString("result").toString();

                    if (status.equals("Success")) {
                        jobject = jsonRes.getJSONObject("notificationStatus");
                        // The map is new for this call; clear makes sure it is empty before the
                        // keys below go in.
                        map.clear();
                        JSONObject jobject2 = jobject.getJSONObject("notificationData");

                        // A non-"success" notification status leaves the map empty, so the row
                        // keeps its icon.
                        if (jobject2.getString("status").equals("success")) {
                            map.put("status", "success");
                            String sts = jobject2.getString("conn_status");
                            map.put("notStatus", sts);
                            // The new ids are copied only for statuses c, d and e. For a or b,
                            // updateView clears the row's id TextViews.
                            if (sts.equals("c") || sts.equals("d") || sts.equals("e")) {
                                map.put("notId", jobject2.getString("notification_id"));
                                map.put("dataId", jobject2.getString("data_id"));
                                JSONObject jobject3 = jobject2.getJSONObject("stats");
                                map.put("remType", jobject3.getString("reminder_schedule_type"));
                                map.put("remStatus", jobject3.getString("reminder_schedule_status"));
                                map.put("reqMsg", jobject2.getString("request_message"));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A parse error after "status" was put returns a partial map, which onPostExecute
            // still treats as a success.
            return map;
        }

        @Override
        protected void onPostExecute(HashMap<String, String> result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            // Any non-empty map counts as done, and one toast text is used for all three endpoints
            // this task serves.
            if (result.size() != 0) {
                Toast.makeText(getApplicationContext(), "Invitation Cancelled..", Toast.LENGTH_LONG).show();
                // "status" is put first whenever the map is filled, so a non-empty map always has
                // it.
                if (result.get("status").equals("success"))
                    updateView(pos, result);
            } else
                Toast.makeText(getApplicationContext(), "Invitation Not Cancelled !!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same request pattern as checkEventInvitaionJSONFeed, adding the receiver and both
     * notification ids that the click handler stored.
     */
    public String cancelInvitaionJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);

        JSONObject json = new JSONObject();

        try {
            json.put("userId", UserHome.serverId);
            // Static fields written on the UI thread by the click handler; a second tap before
            // this call runs can replace them.
            json.put("receiver", friendId);
            json.put("post_id", eventId);
            // For an invited, accepted or declined row these come from the row's TextViews, which
            // getView filled from the map.
            json.put("notification_id", notifId);
            json.put("notification_data_id", notifDataId);

            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);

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
     * Sends a new invitation for the tapped row and returns the same map layout as
     * CancelInvitaion. The new status from the reply is drawn through updateView.
     */
    private class InviteFriend extends
            AsyncTask<String, String, HashMap<String, String>> {

        ProgressDialog Asycdialog = new ProgressDialog(ScheduleManager_InviteFriend.this);
        /**
         * Holds the server's "message" field; it is set here but never shown.
         */
        String msg = "";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected HashMap<String, String> doInBackground(String... params) {
            HashMap<String, String> map = new HashMap<String, String>();
            String uri = params[0];
            JSONObject jobject;
            try {
                // Uses friendId stored by the click handler; notification ids are not sent for a
                // new invitation.
                JSONObject jsonRes = new JSONObject(inviteJSONFeed(uri));

                if (jsonRes.length() != 0) {
                    String status = jsonRes.optString("result").toString();
                    // optString returns "" for a missing key, so msg is never null.
                    msg = jsonRes.optString("message").toString();
                    if (status.equals("Success")) {
                        jobject = jsonRes.getJSONObject("notificationStatus");
                        map.clear();
                        JSONObject jobject2 = jobject.getJSONObject("notificationData");

                        if (jobject2.getString("status").equals("success")) {
                            map.put("status", "success");
                            String sts = jobject2.getString("conn_status");
                            map.put("notStatus", sts);
                            if (sts.equals("c") || sts.equals("d") || sts.equals("e")) {
                                map.put("notId", jobject2.getString("notification_id"));
                                map.put("dataId", jobject2.getString("data_id"));
                                JSONObject jobject3 = jobject2.getJSONObject("stats");
                                map.put("remType", jobject3.getString("reminder_schedule_type"));
                                map.put("remStatus", jobject3.getString("reminder_schedule_status"));
                                map.put("reqMsg", jobject2.getString("request_message"));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return map;
        }

        @Override
        protected void onPostExecute(HashMap<String, String> result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();

            // Only a non-empty map whose "status" is "success" shows the sent toast and repaints
            // the row; any other non-empty map gives no feedback.
            if (result.size() != 0) {
                if (result.get("status").equals("success")) {
                    Toast.makeText(getApplicationContext(), "Invitation Sent", Toast.LENGTH_LONG).show();
                    updateView(pos, result);
                }
            } else
                Toast.makeText(getApplicationContext(), "Invitation Not Sent !!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Posts the sender, receiver and event ids for a new invitation and returns the raw body, or
     * "" on a non-200 status or an I/O error.
     */
    public String inviteJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);

        JSONObject json = new JSONObject();

        try {
            // The receiver is the static friendId, so it must be stored before InviteFriend runs.
            json.put("userId", UserHome.serverId);
            json.put("receiver", friendId);
            json.put("post_id", eventId);

            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);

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
     * Fetches one user's profile for the id stored in friendId and shows it in a dialog, or a
     * toast when the fetch or lookup fails.
     */
    private class LoadUserData extends AsyncTask<String, String, String> {

        /**
         * The field is filled on the worker thread and read in onPostExecute; the AsyncTask
         * ordering makes those writes visible there.
         */
        HashMap<String, String> map = new HashMap<>();
        String msg = "";
        ProgressDialog Asycdialog = new ProgressDialog(ScheduleManager_InviteFriend.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String uri = params[0];
            JSONObject jobject;
            try {
                JSONObject jsonRes = new JSONObject(getUserJSONFeed(uri));

                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();

                    if (result.equals("Success")) {
                        // The reply's top-level mc, mdx, showexp, showsport and showfac values,
                        // stored as root, basic, exp, sport and fac, decide later which dialog
                        // sections are shown.
                        map = new HashMap<>();
                        map.put("root", jsonRes.optString("mc").toString());
                        map.put("basic", jsonRes.optString("mdx").toString());
                        map.put("exp", jsonRes.optString("showexp").toString());
                        map.put("sport", jsonRes.optString("showsport").toString());
                        map.put("fac", jsonRes.optString("showfac").toString());

                        JSONArray jsonArray = jsonRes
                                .getJSONArray("detailsList");
                        if (jsonArray.length() != 0) {
                            // Every element writes the same keys, so with several entries the last
                            // one's values win; with two, the dialog shows the second.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                jobject = jsonArray.getJSONObject(i);

                                // getString throws on any missing key, which stops the loop before
                                // "sch_fac" is put; onPostExecute checks that key to see if an
                                // entry was parsed in full.
                                map.put("imagePath", jobject.getString("userImagePath"));
                                map.put("userId", jobject.getString("userId"));
                                map.put("name", jobject.getString("fullName"));
                                map.put("type", jobject.getString("type"));
                                map.put("dob", jobject.getString("dob"));
                                map.put("email", jobject.getString("email"));
                                map.put("mobile", jobject.getString("contact_no"));
                                map.put("address", jobject.getString("address"));
                                map.put("city", jobject.getString("city"));
                                map.put("inst_exp", jobject.getString("total_exp"));
                                map.put("mainSp", jobject.getString("my_main_sports"));
                                map.put("allSp", jobject.getString("added_sports"));
                                map.put("sch_fac", jobject.getString("facilities"));

                                // The connection fields are stored but the dialog does not show
                                // them.
                                JSONObject jobject2 = jobject.getJSONObject("connectionData");
                                String status = jobject2.getString("status");
                                map.put("status", jobject2.getString("status"));

                                if (status.equals("Success")) {
                                    map.put("conStatus", jobject2.getString("connectionStatus"));
                                    map.put("reqMsg", jobject2.getString("requestMessage"));
                                    map.put("conId", jobject2.getString("connectionId"));
                                    // getString turns the nested value into text, so an empty
                                    // value skips the object parse; a non-empty value that is not
                                    // an object throws here.
                                    if (!jobject2.getString("connectionStats").isEmpty()) {
                                        jobject = jobject2.getJSONObject("connectionStats");

                                        map.put("con_id", jobject.getString("connection_id"));
                                        map.put("user_id", jobject.getString("user_id"));
                                        map.put("frnd_id", jobject.getString("friend_id"));
                                        map.put("userAckDT", jobject.getString("user_ack_datetime"));
                                        map.put("frndAckDT", jobject.getString("friend_ack_datetime"));
                                        map.put("reqType", jobject.getString("req_type"));
                                        map.put("reqStatus", jobject.getString("req_status"));
                                        map.put("updateDT", jobject.getString("update_datetime"));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the server's "result" text, or "" when the fetch or JSON parse failed before
            // it was read.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // Both checks are needed: "Success" alone can come with no complete detailsList entry,
            // and then the map lacks the fields the dialog reads.
            if (result.equals("Success") && map.containsKey("sch_fac")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ScheduleManager_InviteFriend.this);
                LayoutInflater inflater = getLayoutInflater();
                View pass = inflater.inflate(R.layout.dialog_searched_user_view, null);

                ImageView image = (ImageView) pass.findViewById(R.id.search_list_view_user_image);
                LinearLayout DOB = (LinearLayout) pass.findViewById(R.id.search_list_dob);
                LinearLayout MOBILE = (LinearLayout) pass.findViewById(R.id.search_list_mobile);
                LinearLayout EMAIL = (LinearLayout) pass.findViewById(R.id.search_list_email);
                LinearLayout ADDRESS = (LinearLayout) pass.findViewById(R.id.search_list_address);
                LinearLayout XPRNC = (LinearLayout) pass.findViewById(R.id.search_list_xprnc);
                LinearLayout SPORTS = (LinearLayout) pass.findViewById(R.id.search_list_sports);
                LinearLayout SFAC = (LinearLayout) pass.findViewById(R.id.search_list_sport_fac);

                TextView name = (TextView) pass.findViewById(R.id.search_list_view_user_name);
                TextView type = (TextView) pass.findViewById(R.id.search_list_view_user_type);
                TextView dob = (TextView) pass.findViewById(R.id.search_list_view_user_dob);
                TextView mobile = (TextView) pass.findViewById(R.id.search_list_view_user_mobile);
                TextView email = (TextView) pass.findViewById(R.id.search_list_view_user_email);
                TextView address = (TextView) pass.findViewById(R.id.search_list_view_address);
                TextView city = (TextView) pass.findViewById(R.id.search_list_view_city);
                TextView xprnc = (TextView) pass.findViewById(R.id.search_list_view_xprnc);
                TextView mainSp = (TextView) pass.findViewById(R.id.search_list_view_sport_main);
                TextView allSp = (TextView) pass.findViewById(R.id.search_list_view_sport_all);
                TextView sportFac = (TextView) pass.findViewById(R.id.search_list_view_sport_fac);

                // Reuses the loader field last set by getView; a photo tap always comes from a
                // bound row, so getView has already set it.
                asyncDrawable.loadBitmap(map.get("imagePath"), image);
                name.setText(map.get("name").toString());
                type.setText(map.get("type").toString());
                dob.setText(map.get("dob").toString());
                mobile.setText(map.get("mobile").toString());
                email.setText(map.get("email").toString());
                address.setText(map.get("address").toString());
                city.setText(map.get("city").toString());
                xprnc.setText(map.get("inst_exp").toString());
                mainSp.setText(new StringBuilder().append("Main Sport  :  ").append(map.get("mainSp").toString()).toString());
                allSp.setText(map.get("allSp").toString());
                sportFac.setText(map.get("sch_fac").toString());

                String root = map.get("root").toString();
                String basic = map.get("basic").toString();
                String exp = map.get("exp").toString();
                String sport = map.get("sport").toString();
                String fac = map.get("fac").toString();

                // basic "1" shows and "0" hides the DOB, mobile, email and address sections
                // together; any other value keeps the layout's defaults.
                if (basic.equals("1")) {
                    DOB.setVisibility(View.VISIBLE);
                    MOBILE.setVisibility(View.VISIBLE);
                    EMAIL.setVisibility(View.VISIBLE);
                    ADDRESS.setVisibility(View.VISIBLE);
                } else if (basic.equals("0")) {
                    DOB.setVisibility(View.GONE);
                    MOBILE.setVisibility(View.GONE);
                    EMAIL.setVisibility(View.GONE);
                    ADDRESS.setVisibility(View.GONE);
                }
                // Runs after the basic check, so root overrides DOB alone. Example: basic "0" with
                // root "1" hides mobile, email and address but shows DOB.
                if (root.equals("1")) {
                    DOB.setVisibility(View.VISIBLE);
                } else if (root.equals("2")) {
                    DOB.setVisibility(View.GONE);
                }
                // The experience, sports and facility sections each follow their own flag, with
                // "1" to show and "0" to hide.
                if (exp.equals("1")) {
                    XPRNC.setVisibility(View.VISIBLE);
                } else if (exp.equals("0")) {
                    XPRNC.setVisibility(View.GONE);
                }
                if (sport.equals("1")) {
                    SPORTS.setVisibility(View.VISIBLE);
                } else if (sport.equals("0")) {
                    SPORTS.setVisibility(View.GONE);
                }
                if (fac.equals("1")) {
                    SFAC.setVisibility(View.VISIBLE);
                } else if (fac.equals("0")) {
                    SFAC.setVisibility(View.GONE);
                }
                builder.setView(pass);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // An empty result means the fetch or parse failed; a non-empty result means the
                // server answered but no full profile entry was parsed.
                if (result.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "No User Information Found !!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Posts the signed-in user's id as "selfId" and the tapped row's friend id as "userId", and
     * returns the raw body or "" on failure.
     */
    public String getUserJSONFeed(String uri) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);

        JSONObject json = new JSONObject();

        try {
            // The key names differ from the other requests: here "userId" is the profile being
            // viewed, not the signed-in user.
            json.put("selfId", UserHome.serverId);
            json.put("userId", friendId);

            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);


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

}
