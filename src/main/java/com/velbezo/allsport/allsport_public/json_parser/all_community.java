/*
 * Sends requests for the public screens' data and returns the response bodies as text. Each public
 * method builds either a GET or a JSON object of request fields. postJSONFeed turns that object
 * into a POST. readFeed executes any request with a new client, reads the body line by line and
 * shuts the client down.
 */
package com.velbezo.allsport.allsport_public.json_parser;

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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feeds of the public screens (communities, tournaments, venues, organizers, matches). Each
 * method returns the response body, or "" on a non-200 status or an I/O failure. POST requests
 * carry their JSON in a header named "json".
 */
public class all_community {

    // Community list for visitors, no search.
    public static String userJSONFeed(String URL) throws JSONException {
        // is_search n asks for the whole list; the search variant below sends y together with a
        // search_by value.
        JSONObject json = new JSONObject();
        json.put("is_search", "n");
        return postJSONFeed(URL, json);
    }

    // Community list for visitors, filtered by the search text.
    public static String userJSONFeedWithSerachType(String URL, String search) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("is_search", "y");
        json.put("search_by", search);
        return postJSONFeed(URL, json);
    }

    // All events with their tournaments.
    public static String ReadAllTournamentJSONFeed(String URL) throws JSONException {
        // A GET with no fields, read through the same reader as the POST requests.
        return readFeed(new HttpGet(URL), URL);
    }

    /**
     * tm_venue_list is sent as tm_listed_venue_id, alongside the tournament id.
     */
    public static String ReadVenuesValues(String URL, String tm_id, String tm_venue_list) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("tm_id", tm_id);
        json.put("tm_listed_venue_id", tm_venue_list);
        return postJSONFeed(URL, json);
    }

    /**
     * Note the argument order: tm_eo_id comes first and is sent as tm_listed_event_organizer_id.
     */
    public static String ReadEoValues(String URL, String tm_eo_id, String tm_id) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("tm_listed_event_organizer_id", tm_eo_id);
        json.put("tm_id", tm_id);
        return postJSONFeed(URL, json);
    }

    // Matches of one tournament (the fact sheet asks the same path with match_detail_tab "factsheet").
    public static String MatchJsonFeed(String URL, String event_id, String tm_id, String tm_main_format_name,
                                       String tm_child_format_name, String tm_game_type) throws JSONException {
        // event_id is sent under the key tevnt_id, and match_detail_tab is fixed to matches.
        JSONObject json = new JSONObject();
        json.put("tevnt_id", event_id);
        json.put("tm_id", tm_id);
        json.put("tm_main_format_name", tm_main_format_name);
        json.put("tm_child_format_name", tm_child_format_name);
        json.put("match_detail_tab", "matches");
        json.put("tm_game_type", tm_game_type);
        return postJSONFeed(URL, json);
    }

    public static String MatchJsonFeedLeague(String URL, String tm_id) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("tm_id", tm_id);
        return postJSONFeed(URL, json);
    }

    /**
     * The POST has no entity: the fields travel as the text of the json header. The same object is
     * also wrapped in a one-element array and set as the jsonpost request parameter.
     */
    private static String postJSONFeed(String URL, JSONObject json) {
        HttpPost httpPost = new HttpPost(URL);
        JSONArray postjson = new JSONArray();
        postjson.put(json);
        httpPost.setHeader("json", json.toString());
        Log.i("all_community", json.toString());
        httpPost.getParams().setParameter("jsonpost", postjson);
        return readFeed(httpPost, URL);
    }

    /**
     * URL is used only in the failure log, since the request already holds its address.
     */
    private static String readFeed(HttpUriRequest request, String URL) {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        try {
            HttpResponse response = client.execute(request);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Any status but 200 yields an empty string, as do the I/O failures caught below, so
            // callers cannot tell a failure from an empty body.
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } finally {
                    content.close();
                }
            } else {
                Log.e("Failed", "Failed to download file " + URL);
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A new client is built per call, so each one is shut down here whatever happened.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }
}
