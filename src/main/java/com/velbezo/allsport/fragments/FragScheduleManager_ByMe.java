/*
 * Lists the schedule events stored in the local database that getAllEventsBy("1") returns, and
 * refreshes them from the server once per view creation. onViewCreated opens the DatabaseHandler,
 * finds the views and starts LoadScheduleList on the schedule URL. In the background that task
 * replaces the Schedule_Manager table with the server's event list, then redraws from the database
 * on the main thread. onResume also redraws, so stored rows show first and are drawn again when
 * the download ends or the user returns. Tapping a row opens a details dialog whose edit icon
 * launches ScheduleManager_AddEvent.
 */
package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_ScheduleManager;
import com.velbezo.allsport.sub.ScheduleManager_AddEvent;
import com.velbezo.allsport.support.Adapter_EventList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragScheduleManager_ByMe extends Fragment
{
    public static final String ITEM_NAME = "itemName";
    public static final String IMAGE_RESOURCE_ID = "iconResourceID";
    ListView eventList;
    /**
     * Created in onViewCreated; onResume and the task both need it set before they run.
     */
    DatabaseHandler db;
    TextView loader,empty;


    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.cmn_list_view_loading, container,false);
        return view;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view,savedInstanceState);
        db = new DatabaseHandler(getActivity());
        loader = (TextView) view.findViewById(R.id.header);
        eventList = (ListView) view.findViewById(R.id.list_view);
        empty = (TextView) view.findViewById(R.id.empty);
        // The fetch starts only here, once per view creation; onResume redraws from the database
        // without fetching.
        new LoadScheduleList().execute(Welcome.urlHead+"schedule");

    }

    @Override
    public void onResume()
    {

        // The fragment lifecycle calls onViewCreated before onResume, so db and the views are
        // already set when this runs.
        drawScheduleList();
        super.onResume();
    }
    public void drawScheduleList()
    {
        final List<Model_DB_ScheduleManager> events = db.getAllEventsBy("1"); //Get Events Created By User from DB
        // With no rows the list is hidden and a message shown instead; otherwise each call sets a
        // new adapter and click listener.
        if(events.size()==0)
        {
            eventList.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText("No Created Schedules");

        }
        else
        {

            empty.setVisibility(View.GONE);
            eventList.setVisibility(View.VISIBLE);
            ArrayAdapter<Model_DB_ScheduleManager> adapter = new Adapter_EventList(getActivity(),events);
            eventList.setAdapter(adapter);
            eventList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {

                    // Details are read from the text views of the tapped row itself, not from the
                    // events list, so the dialog shows whatever the adapter put into those views.
                    TextView ids = (TextView) view.findViewById(R.id.event_id);
                    TextView title = (TextView) view.findViewById(R.id.event_sub);
                    TextView desc = (TextView) view.findViewById(R.id.event_desc);
                    TextView dateF = (TextView) view.findViewById(R.id.event_dfrom);
                    TextView dateT = (TextView) view.findViewById(R.id.event_dto);
                    TextView timeF = (TextView) view.findViewById(R.id.event_tfrom);
                    TextView timeT = (TextView) view.findViewById(R.id.event_tto);
                    TextView AllD = (TextView) view.findViewById(R.id.event_all_day);


                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View pass = inflater.inflate(R.layout.sub_schedule_event_view,null);
                    final ImageView edit = (ImageView)pass.findViewById(R.id.event_view_edit);
                    final TextView sub = (TextView) pass.findViewById(R.id.event_view_sub);
                    final TextView time = (TextView) pass.findViewById(R.id.event_view_time);
                    final TextView descr = (TextView) pass.findViewById(R.id.event_view_desc);
                    final TextView idss = (TextView) pass.findViewById(R.id.event_view_id);
                    final TextView dF = (TextView) pass.findViewById(R.id.event_view_dateF);
                    final TextView dT = (TextView) pass.findViewById(R.id.event_view_dateT);
                    final TextView tF = (TextView) pass.findViewById(R.id.event_view_timeF);
                    final TextView tT = (TextView) pass.findViewById(R.id.event_view_timeT);
                    final TextView allD = (TextView) pass.findViewById(R.id.event_view_all_day);

                    String ald = AllD.getText().toString();
                    sub.setText(title.getText());
                    // Boolean.parseBoolean is true only for "true" in any letter case. Anything
                    // else, such as "false" or "", shows the time range: for example, "10:00" and
                    // "11:00" give "10:00 to 11:00".
                    if(Boolean.parseBoolean(ald))
                    {
                        time.setText("All day event");
                    }
                    else {
                        time.setText(timeF.getText() + " to " + timeT.getText());
                    }
                    descr.setText(desc.getText());
                    // The id, dates, times and all-day flag are copied into the dialog's views so
                    // that the edit handler below can read them back as extras.
                    idss.setText(ids.getText());
                    dF.setText(dateF.getText());
                    dT.setText(dateT.getText());
                    tF.setText(timeF.getText());
                    tT.setText(timeT.getText());
                    allD.setText(AllD.getText());

                    builder.setView(pass);
                    final AlertDialog dialog = builder.create();
                    dialog.show();

                    edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The extras carry the event's fields as text, with "event" set to
                            // "edit"; the dialog is dismissed after the activity is started.
                            Intent i = new Intent(getActivity(),ScheduleManager_AddEvent.class);
                            i.putExtra("event", "edit");
                            i.putExtra("id",idss.getText());
                            i.putExtra("sub",sub.getText());
                            i.putExtra("dF",dF.getText());
                            i.putExtra("dT",dT.getText());
                            i.putExtra("tF",tF.getText());
                            i.putExtra("tT",tT.getText());
                            i.putExtra("desc",descr.getText());
                            i.putExtra("allDay",allD.getText());
                            startActivity(i);
                            dialog.dismiss();
                        }
                    });

                }
            });
        }
    }
    /**
     * Results passed to onPostExecute are: "" on any exception or an empty response object; the
     * server's own result string when it is not "Success"; "Success" for an empty event list; and
     * "Retrieved" once rows have been stored.
     */
    private class LoadScheduleList extends AsyncTask<String, String, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loader.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params)
        {
            String result = "";
            String uri = params[0];
            try
            {
                // This runs off the main thread. The text returned by UserHome.userJSONFeed is
                // parsed as a JSON object, and any failure lands in the catch below.
                JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));
                if(jsonRes.length()!= 0)
                {
                    // optString gives "" when there is no "result" key, which onPostExecute treats
                    // as a failure.
                    result = jsonRes.optString("result").toString();

                    if (result.equals("Success"))
                    {
                        JSONArray jsonArray = jsonRes.getJSONArray("eventList");
                        if(jsonArray.length()!= 0)
                        {
                            // Every entry is read before the old rows are removed, so an entry
                            // that lacks a key leaves the stored rows as they are.
                            List<Model_DB_ScheduleManager> parsed = new ArrayList<Model_DB_ScheduleManager>();
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject jobject = jsonArray.getJSONObject(i);
                                // getString throws when a key is missing, which sends control to
                                // the catch with result set to "".
                                String userId = jobject.getString("userId");
                                String subject = jobject.getString("title");
                                String dateF = jobject.getString("start");
                                String timeF = jobject.getString("startTime");
                                String dateT = jobject.getString("end");
                                String timeT = jobject.getString("endTime");
                                String desc = jobject.getString("desc");
                                String allDay = jobject.getString("allDay");
                                String eventId = jobject.getString("post_id");
                                String right = jobject.getString("rights");
                                String inviter = jobject.getString("author");
                                String inviterType = jobject.getString("type");
                                parsed.add(new Model_DB_ScheduleManager(userId,eventId,subject,dateF,dateT,timeF,timeT,allDay,desc,right,inviter,inviterType));
                            }
                            // The whole table is cleared before inserting, so after a successful
                            // fetch only the server's events remain. An empty event list skips
                            // this and keeps the stored rows.
                            db.deleteTableDetails("Schedule_Manager");
                            for (Model_DB_ScheduleManager event : parsed)
                            {
                                db.addEvent(event);
                            }
                            result = "Retrieved";
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // The loader is hidden even when the fragment has been detached, ahead of the check
            // below.
            loader.setVisibility(View.GONE);
            // Without an attached Activity there is no context for the toast or the adapter, so
            // both are skipped.
            if(getActivity() == null)
            {
                return;
            }
            // Only an empty result counts as failure. For example, "Success" with no events gives
            // no toast and redraws from the stored rows.
            if(result.isEmpty())
            {
                Toast.makeText(getActivity(),"Schedule List couldn't be retrieved !!",Toast.LENGTH_SHORT).show();
            }
            drawScheduleList();
        }
    }


}
