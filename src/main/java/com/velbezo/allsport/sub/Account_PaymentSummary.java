/*
 * Fetches payment requests from the server's profile/all_payment_request endpoint and lists each
 * one with its date, mode, amount, status and remarks. Each onResume starts a fresh
 * GetPaymentSummary task. Its doInBackground turns the JSON reply into string maps, and
 * onPostExecute, on the UI thread, stores them in the static list and calls drawListView.
 * drawListView then either binds Adapter_AccountDetails or shows the "No Transactions" text. The
 * task field holds only the latest task, which onPause uses to close that task's progress dialog.
 */
package com.velbezo.allsport.sub;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Account_PaymentSummary extends ActionBarActivity {

    ListView lv;

    /**
     * Reassigned on every onResume, so it refers only to the most recent fetch; onPause needs it
     * to reach that fetch's dialog, which the user cannot cancel.
     */
    private GetPaymentSummary task;

    /**
     * Shared across instances. Each fetch builds its rows on the background thread, and
     * onPostExecute replaces this list with them on the UI thread before drawListView reads it.
     */
    private static ArrayList<HashMap<String, String>> list;

    TextView empty;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cmn_list_view);

        // drawListView swaps these two views so that exactly one of lv and empty is visible after
        // each fetch.
        lv = (ListView) findViewById(R.id.list_view);
        empty = (TextView) findViewById(R.id.empty);
    }

    @Override
    public void onResume()
    {
        // A new task is needed each time because an AsyncTask instance can run execute only once;
        // returning to the screen therefore reloads the summary.
        task = new GetPaymentSummary();
        task.execute ( Welcome.urlHead + "profile/all_payment_request" );

        super.onResume();
    }

    @Override
    public void onPause()
    {
        // Null only before the first onResume; only the latest task's dialog is closed here, and
        // if that task is still running its onPostExecute calls dismiss again later.
        if(task != null)
            task.Asycdialog.dismiss();

        super.onPause();
    }

    public void drawListView()
    {
        // The list is non-null here because onPostExecute assigns it the rows that doInBackground
        // makes before any request or parsing, even when the fetch then fails.
        if(list.size()>0)
        {
            // The adapter keeps a reference to this same list, so the rows it draws are the ones
            // the last fetch stored.
            Adapter_AccountDetails adapter = new Adapter_AccountDetails(this, R.layout.adapter_account_payment_summary_list_row, list);
            empty.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            lv.setAdapter(adapter);
        }
        else
        {
            lv.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText("No Transactions");
        }
    }

    /**
     * doInBackground returns the reply's status string, which is "" when the reply cannot be read
     * or has no status. onPostExecute uses that string only to pick a toast and always redraws
     * from rows.
     */
    private class GetPaymentSummary extends AsyncTask<String, String, String>
    {
        ProgressDialog Asycdialog = new ProgressDialog(Account_PaymentSummary.this);

        String msg = "";

        /**
         * Rows built by this task; set to a new empty list before the request, so onPostExecute
         * never hands null to the outer list.
         */
        ArrayList<HashMap<String, String>> rows;

        protected void onPreExecute()
        {
            super.onPreExecute();

            Asycdialog.setMessage("Wait ...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground( String... params )
        {
            String result = "";

            String uri = params[0];

            try
            {
                // Created first so that an exception from the fetch or from parsing still leaves
                // an empty list for drawListView.
                rows = new ArrayList<HashMap<String, String>>();

                JSONObject jsonRes = null;
                String jsonStr = UserHome.userJSONFeed(uri);
                // new JSONObject throws if jsonStr is not a JSON object, which lands in the catch
                // with result still "".
                jsonRes = new JSONObject(jsonStr);

                if(jsonRes.length() != 0 )
                {
                    // optString gives "" for a missing status, so a reply like {"message":"x"}
                    // ends with result "" and the "Unable To Connect" toast.
                    result = jsonRes.optString("status").toString();

                    msg = jsonRes.optString("message").toString();

                    if(result.equals("success"))
                    {
                        // getJSONArray throws if "dr" is missing even when status is "success";
                        // result stays "success" and rows stays empty, so the screen shows "No
                        // Transactions" with no toast.
                        JSONArray jsonArray = jsonRes.getJSONArray("dr");

                        if(jsonArray.length() != 0)
                        {
                            for (int i=0; i<jsonArray.length(); i++)
                            {
                                HashMap<String, String> map = new HashMap<String, String>();

                                JSONObject jobject = jsonArray.getJSONObject(i);

                                // getString throws on any missing field, so a map is added only
                                // when all five keys are present, and rows parsed before the
                                // failing element are kept. For example, with three elements where
                                // the second lacks admin_remarks, rows holds one map and result is
                                // "success".
                                map.put("date", jobject.getString("date"));
                                map.put("type", jobject.getString("req_type"));
                                map.put("amount", jobject.getString("req_amt"));
                                map.put("status", jobject.getString("payment_status"));
                                map.put("details", jobject.getString("admin_remarks"));

                                rows.add(map);
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute( String result )
        {
            super.onPostExecute(result);

            Asycdialog.dismiss();

            // Three outcomes: "" gives the connection toast, any other status such as "fail" gives
            // the not-found toast, and "success" gives no toast; in every case the list below is
            // redrawn.
            if(result.isEmpty())
                Toast.makeText(getApplicationContext(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
            else if(!result.equals("success"))
                Toast.makeText(getApplicationContext(), "No Payment Summary Found !!", Toast.LENGTH_SHORT).show();

            // Runs on the UI thread, so the static list is replaced only here, after the
            // background work has finished building rows.
            list = rows;

            drawListView();
        }
    }

    /**
     * Binds each map to one row. Every map carries all five keys because doInBackground adds a map
     * only after all five puts succeed, so the get(...).toString() calls below find a value.
     */
    public class Adapter_AccountDetails extends ArrayAdapter<HashMap<String, String>>
    {
        private ArrayList<HashMap<String, String>>list = new ArrayList<HashMap<String, String>>();
        private Context context;

        LayoutInflater inflater;

        private class ViewHolder
        {
            TextView date, type, amount, status, details;
        }

        public Adapter_AccountDetails(Context context, int textViewResourceId, ArrayList<HashMap<String, String>> list)
        {
            super(context, textViewResourceId, list);

            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View view;

            Adapter_AccountDetails.ViewHolder holder;

            // Inflates a new row only when no recycled view is offered, and caches its five
            // TextViews in a ViewHolder stored as the view's tag.
            if (convertView == null)
            {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.adapter_account_payment_summary_list_row, null);

                holder = new ViewHolder();

                holder.date = (TextView) view.findViewById(R.id.payment_summary_date);
                holder.type = (TextView) view.findViewById(R.id.payment_summary_pay_type);
                holder.amount = (TextView) view.findViewById(R.id.payment_summary_amount);
                holder.status = (TextView) view.findViewById(R.id.payment_summary_status);
                holder.details = (TextView) view.findViewById(R.id.payment_summary_details);

                view.setTag(holder);
            }
            else
            {
                view = convertView;
            }

            // Read from the tag in both branches, so new and recycled rows are filled by the same
            // code below.
            holder = (Adapter_AccountDetails.ViewHolder) view.getTag();

            // Each field gets a fixed label; an amount of "500" appears as "Amount :  500".
            holder.date.setText("Date :  " + list.get(position).get("date").toString());
            holder.type.setText("Mode :  " + list.get(position).get("type").toString());
            holder.amount.setText("Amount :  " + list.get(position).get("amount").toString());
            holder.status.setText("Status :  " + list.get(position).get("status").toString());
            holder.details.setText("Details :  " + list.get(position).get("details").toString());

            return view;
        }
    }
}
