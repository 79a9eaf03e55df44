/*
 * Adapts a list of JSON objects to rows of one text view and one image view, and also holds the
 * blocking POST helper the public pages call. getView joins the non-empty values of the configured
 * keys with newlines. It loads the picture with Picasso at 120 by 120 and hides the image when no
 * url is found. postJSON sends the request and reads a 200 body line by line; for any other
 * outcome it returns an empty string.
 */
package com.velbezo.allsport.public_user;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;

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
import org.json.JSONObject;

/**
 * Rows of the public head pages: the given keys of each entry, one line each, and an optional
 * picture.
 */
public class PublicPageAdapter extends ArrayAdapter<JSONObject> {
    private final Context context;
    private final List<JSONObject> rows;
    private final String[] keys;
    private final String imageKey;

    public PublicPageAdapter(Context context, List<JSONObject> rows, String[] keys, String imageKey) {
        super(context, R.layout.public_page_row, rows);
        this.context = context;
        this.rows = rows;
        this.keys = keys;
        this.imageKey = imageKey;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the ListView offers one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.public_page_row, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.public_row_text);
        ImageView image = (ImageView) convertView.findViewById(R.id.public_row_image);

        JSONObject row = rows.get(position);
        StringBuilder lines = new StringBuilder();
        // Keys are read in array order, and missing or empty values are skipped without leaving
        // blank lines. With keys {"title","start","end"} and no start, the text is the title
        // value, a newline, then the end value.
        for (String key : keys) {
            String value = row.optString(key);
            if (!value.isEmpty()) {
                // A newline goes only between values, never before the first.
                if (lines.length() != 0) lines.append("\n");
                lines.append(value);
            }
        }
        text.setText(lines.toString());

        // A null imageKey means this page has no picture column, which is treated like an empty
        // url.
        String url = imageKey == null ? "" : row.optString(imageKey);
        // The visibility is set in both branches because rows are recycled: a row that showed a
        // picture must hide it for an entry without one.
        if (url.isEmpty()) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            // Picasso fetches off the main thread and scales to 120 by 120 before filling the
            // view.
            Picasso.with(context).load(url).resize(120, 120).into(image);
        }
        return convertView;
    }

    /**
     * POSTs json in the "json" header, as the app's other feeds do, and returns the body or "".
     */
    public static String postJSON(String uri, JSONObject json) {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(uri);
        try {
            // The object goes into the request twice: as text in the json header, and wrapped in a
            // one-element array set as the jsonpost parameter.
            JSONArray postjson = new JSONArray();
            postjson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postjson);

            // Blocks until the reply arrives, so callers must run it off the main thread, as the
            // AsyncTasks here do.
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            // Any non-200 status logs a line and returns an empty string.
            if (statusLine.getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    // readLine drops line breaks, so a multi-line body comes back joined into one
                    // line; the JSON parses the same either way.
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
            // Runs on every path so the one-off client releases its connections.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }
}
