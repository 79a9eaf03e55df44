/*
 * Fills a list of schedule events from Model_DB_ScheduleManager items, reusing row views through a
 * ViewHolder kept in each view's tag. Each row shows its dates with or without times according to
 * the all-day flag, and its icons open the invite screen, open the add-event screen in edit mode,
 * or ask to delete. Confirming a delete starts DeleteEvent, which posts userId and scheduleId
 * through deleteEventJSONFeed, deletes the local database copy on "Success", then drops the row on
 * the UI thread. The event id reaches the request and the database call through the shared eventId
 * field, set just before the task starts.
 */
package com.velbezo.allsport.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_ScheduleManager;
import com.velbezo.allsport.sub.ScheduleManager_AddEvent;
import com.velbezo.allsport.sub.ScheduleManager_InviteFriend;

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

public class Adapter_EventList extends ArrayAdapter<Model_DB_ScheduleManager> {

    private final Activity context;
    /**
     * The same list object is handed to the ArrayAdapter constructor, so removing from it in
     * DeleteEvent changes the rows the adapter shows.
     */
    private final List<Model_DB_ScheduleManager> list;

    //for db
    DatabaseHandler db;
    /**
     * Holds the row's looked-up views; it is stored as the view's tag so a recycled row skips the
     * findViewById calls.
     */
    public class ViewHolder {
        protected TextView sub,from,to,desc,id,dateF,dateT,timeF,timeT,allD,right;
        protected ImageView invite,edit,delete;
        protected LinearLayout action,inviter;
        protected TextView inviterN;
        protected TextView inviterT;
    }

    public Adapter_EventList(Activity context, List<Model_DB_ScheduleManager> list) {
        super(context, R.layout.adapter_events_list_row, list);
        this.context = context;
        this.list = list;

        // Used only by DeleteEvent's background step to drop the local copy of an event.
        db = new DatabaseHandler(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is no recycled view; a recycled one keeps the old
        // row's text and visibility, which is why every field and listener is set again below.
        if (view == null) {
            LayoutInflater inflator = context.getLayoutInflater();
            view = inflator.inflate(R.layout.adapter_events_list_row, null);
            viewHolder = new ViewHolder();
            viewHolder.sub =  (TextView) view.findViewById(R.id.event_sub);
            viewHolder.from =  (TextView) view.findViewById(R.id.event_from);
            viewHolder.to =  (TextView) view.findViewById(R.id.event_to);
            viewHolder.desc =  (TextView) view.findViewById(R.id.event_desc);
            viewHolder.action =  (LinearLayout) view.findViewById(R.id.event_action);
            viewHolder.invite =  (ImageView) view.findViewById(R.id.event_invitation);
            viewHolder.edit =  (ImageView) view.findViewById(R.id.event_edit);
            viewHolder.delete =  (ImageView) view.findViewById(R.id.event_delete);
            viewHolder.inviter =  (LinearLayout) view.findViewById(R.id.event_inviter);
            viewHolder.inviterN =  (TextView) view.findViewById(R.id.event_inviter_name);
            viewHolder.inviterT =  (TextView) view.findViewById(R.id.event_inviter_type);
            viewHolder.id =  (TextView) view.findViewById(R.id.event_id);
            viewHolder.dateF =  (TextView) view.findViewById(R.id.event_dfrom);
            viewHolder.dateT =  (TextView) view.findViewById(R.id.event_dto);
            viewHolder.timeF =  (TextView) view.findViewById(R.id.event_tfrom);
            viewHolder.timeT =  (TextView) view.findViewById(R.id.event_tto);
            viewHolder.allD =  (TextView) view.findViewById(R.id.event_all_day);
            viewHolder.right =  (TextView) view.findViewById(R.id.event_right);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Copied into finals so the click listeners made for this row keep this position's values;
        // the id is the server id turned into text.
        final String  ids = String.valueOf(list.get(position).getEventServerId());
        final String  title = list.get(position).getSub();
        final String  dF = list.get(position).getDateF();
        final String  dT = list.get(position).getDateT();
        final String  tF = list.get(position).getTimeF();
        final String  tT = list.get(position).getTimeT();
        final String  descr = list.get(position).getDesc();
        final String  allDay = list.get(position).getAllDay();
        final String  rights = list.get(position).getRight();
        final String  inviterName = list.get(position).getInvitedBy();
        final String  inviterType = list.get(position).getInviterType();

        viewHolder.sub.setText(title);
        // Boolean.parseBoolean gives true only for "true" in any letter case and false for
        // anything else, null included, so one of the two branches always runs. For example allDay
        // "false", dF "D" and tF "T" show "D @ T".
        if(Boolean.parseBoolean(allDay)){
            viewHolder.from.setText(dF);
            viewHolder.to.setText(dT);
        }else if(!Boolean.parseBoolean(allDay)){
            viewHolder.from.setText(dF + " @ "+tF);
            viewHolder.to.setText(dT + " @ "+tT);
        }

        viewHolder.desc.setText(descr);
        viewHolder.id.setText(ids);
        viewHolder.dateF.setText(dF);
        viewHolder.dateT.setText(dT);
        viewHolder.timeF.setText(tF);
        viewHolder.timeT.setText(tT);
        viewHolder.allD.setText(allDay);
        viewHolder.right.setText(rights);
        // rights must be non-null here. "0" hides the action icons and shows who sent the
        // invitation, "1" shows the actions and hides the inviter, and other values leave
        // visibility as it was.
        if(rights.equals("0")){
            viewHolder.action.setVisibility(View.GONE);
            viewHolder.inviter.setVisibility(View.VISIBLE);
            viewHolder.inviterN.setText(inviterName);
            viewHolder.inviterT.setText(inviterType);
        }else if(rights.equals("1")){
            viewHolder.action.setVisibility(View.VISIBLE);
            viewHolder.inviter.setVisibility(View.GONE);
        }

        // Listeners are replaced on every call, so the icons of a recycled row act on the event
        // now shown in it.
        viewHolder.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite screen receives only the server id, under the key "eventId".
                Intent i = new Intent(context, ScheduleManager_InviteFriend.class);
                i.putExtra("eventId", ids);
                context.startActivity(i);
            }
        });

        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "event" extra set to "edit" marks edit mode, and the remaining extras carry
                // the current values so the form can be filled in.
                Intent i = new Intent(context, ScheduleManager_AddEvent.class);
                i.putExtra("event", "edit");
                i.putExtra("id", ids);
                i.putExtra("sub", title);
                i.putExtra("dF", dF);
                i.putExtra("dT", dT);
                i.putExtra("tF", tF);
                i.putExtra("tT", tT);
                i.putExtra("desc", descr);
                i.putExtra("allDay", allDay);
                context.startActivity(i);
            }
        });

        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                // Not cancelable, so the dialog closes only through OK or Cancel; Cancel does
                // nothing.
                alertDialogBuilder
                        .setIcon(R.drawable.icon)
                        .setTitle(title)
                        .setMessage("Are Your Sure Want To Delete This Event ?")
                        .setCancelable(false)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // eventId must be set before execute, because both
                                        // deleteEventJSONFeed and db.deleteEvent read this shared
                                        // field later from the background thread.
                                        eventId = ids;
                                        // The row and the local database copy are removed only
                                        // when the server answers "Success".
                                        DeleteEvent task = new DeleteEvent();
                                        // The model object is captured now, so the later removal
                                        // is by object rather than by a position that may have
                                        // shifted.
                                        task.item = list.get(position);
                                        task.execute(Welcome.urlHead+"schedule/delete");
                                    }
                                })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .show();

            }
        });


        return view;
    }

    String eventId;
    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground off it; msg is filled
     * in the background and shown afterwards.
     */
    private class DeleteEvent extends AsyncTask<String, String, String> {
        String msg = "";
        Model_DB_ScheduleManager item;
        /**
         * The progress dialog is created when the task object is built, which here happens in the
         * OK click handler.
         */
        ProgressDialog Asycdialog = new ProgressDialog(context);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();

        }
        @Override
        protected String doInBackground(String... params) {

            String result = "" ;
            String uri = params[0];

            try {
                // An empty response body makes the JSONObject constructor throw JSONException,
                // which the catch below absorbs, leaving result as "".
                JSONObject jsonRes = new JSONObject(deleteEventJSONFeed(uri));

                if (jsonRes.length() != 0) {
                    // optString gives "" for a missing key, so a reply without "result" is treated
                    // the same as no connection.
                    result = jsonRes.optString("result").toString();
                    msg = jsonRes.optString("message").toString();
                    if(result.equals("Success")){
                        // The local delete runs in the background before the row is removed, and
                        // only on an exact "Success".
                        db.deleteEvent(eventId);
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result ;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // Removing the captured item and calling notifyDataSetChanged redraws the list without
            // the deleted event.
            if(result.equals("Success")){
                list.remove(item);
                notifyDataSetChanged();
            }
            // An empty result means the request or parsing failed; otherwise the server's own
            // message is shown, for success and failure alike.
            if(result.isEmpty()){
                Toast.makeText(context, "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Sends the user and the shared eventId in a POST, both as a "json" header and as a
     * one-element array in the "jsonpost" request parameter, and returns the body only for status
     * 200. Any other status or an I/O error returns "", which the caller reports as a connection
     * failure.
     */
    public String deleteEventJSONFeed(String uri)throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);

        JSONObject json = new JSONObject();
        try {
            json.put("userId", UserHome.serverId);
            json.put("scheduleId", eventId);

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
                    // readLine drops line breaks, so a multi-line reply is joined into one string
                    // before parsing.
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
            // Runs on every path, including after an exception, so the client's connections are
            // released each call.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }
}
