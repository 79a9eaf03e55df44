/*
 * Performs a blocking GET with a fresh Apache HttpClient and gathers the response text; as a
 * network call, it must run off the main thread.
 */
package com.velbezo.allsport.allsport_public.json_parser;

import android.app.Activity;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;

/**
 * Reads a banner feed by GET. Returns the body, or "" on a non-200 status or an I/O failure.
 */
public class Image_Json_Parser {

    /**
     * The activity serves only as the log tag, through String.valueOf, and may be null.
     */
    public static String readJSONFeed(String URL, Activity activity) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(URL);
        try {
            HttpResponse response = httpClient.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Only 200 counts; any other status, including other 2xx codes, is logged and leaves
            // the builder empty.
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine drops line breaks, so a multi-line body comes back as one line;
                        // for JSON this is harmless, since its line breaks are only whitespace.
                        stringBuilder.append(line);
                    }
                } finally {
                    inputStream.close();
                }
            } else {
                Log.e(String.valueOf(activity), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Shuts the client down on every path, after the inner finally has closed the stream.
            httpClient.getConnectionManager().shutdown();
        }
        return stringBuilder.toString();
    }
}
