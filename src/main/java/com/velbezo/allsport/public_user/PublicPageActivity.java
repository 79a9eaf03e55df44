/*
 * Base for the public head pages; each subclass gives a feed path, the keys to show, an optional
 * image key and a title. onCreate reads the connectionID and head_id extras, binds the views and
 * starts LoadPage. LoadPage shows a blocking progress dialog, posts both ids to Welcome.urlHead
 * plus path() and gathers the return_data objects. onPostExecute fills the list through
 * PublicPageAdapter or shows a connection or no-data message. onDestroy cancels the task and
 * closes its dialog.
 */
package com.velbezo.allsport.public_user;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One head page of a user's public page (opened from TabListItem): reads the user's public data of
 * one kind from public_page/... and lists it, one entry a row. The user is the "connectionID" extra.
 */
public abstract class PublicPageActivity extends AppCompatActivity {

    String connectionID, head_id;
    /**
     * Kept so onDestroy can cancel the running load and close its dialog.
     */
    LoadPage loadPage;
    ListView list;
    TextView empty;

    /** Path after Welcome.urlHead. */
    protected abstract String path();

    /** Keys of each entry shown, one line each. */
    protected abstract String[] keys();

    /** Key of an image url shown with each entry, or null. */
    protected String imageKey() {
        return null;
    }

    protected abstract String pageTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_page);
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);

        connectionID = getIntent().getStringExtra("connectionID");
        head_id = getIntent().getStringExtra("head_id");

        list = (ListView) findViewById(R.id.public_page_list);
        empty = (TextView) findViewById(R.id.public_page_empty);

        setTitle(pageTitle());
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the Up arrow is
        // set only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Started last, because onPostExecute needs list and empty, found above, and the
        // subclass's keys() and imageKey().
        loadPage = new LoadPage();
        loadPage.execute(Welcome.urlHead + path());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like Back and returns to whatever screen opened this one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (loadPage != null) {
            // cancel(true) interrupts the background request, and AsyncTask then skips
            // onPostExecute, so the dialog that method would close is dismissed here instead.
            loadPage.cancel(true);
            if (loadPage.Asycdialog.isShowing()) {
                loadPage.Asycdialog.dismiss();
            }
        }
        super.onDestroy();
    }

    private class LoadPage extends AsyncTask<String, Void, String> {
        /**
         * Created with the activity as context when the task object is built, so it exists before
         * onPreExecute shows it.
         */
        ProgressDialog Asycdialog = new ProgressDialog(PublicPageActivity.this);
        List<JSONObject> rows = new ArrayList<JSONObject>();
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Please Wait !!!...");
            // Not cancelable, so the user cannot dismiss it while the request runs.
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                JSONObject json = new JSONObject();
                json.put("user_id", connectionID);
                json.put("head_id", head_id);
                JSONObject jsonRes = new JSONObject(PublicPageAdapter.postJSON(params[0], json));
                // An empty response object leaves result empty, which is shown as a connection
                // failure.
                if (jsonRes.length() != 0) {
                    result = jsonRes.optString("status");
                    msg = jsonRes.optString("msg");
                    if (result.equals("success")) {
                        JSONArray array = jsonRes.getJSONArray("return_data");
                        for (int i = 0; i < array.length(); i++) {
                            rows.add(array.getJSONObject(i));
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
            // For example, status "success" with three return_data objects gives three rows, while
            // "success" with an empty array shows "No Data Found !!".
            if (result.equals("success") && rows.size() != 0) {
                empty.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                list.setAdapter(new PublicPageAdapter(PublicPageActivity.this, rows, keys(), imageKey()));
            } else {
                list.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                // An empty result means the request, the reply or the parsing failed before any
                // status was read.
                empty.setText(result.isEmpty() ? "Unable To Connect To Server !!" : "No Data Found !!");
            }
        }
    }
}
