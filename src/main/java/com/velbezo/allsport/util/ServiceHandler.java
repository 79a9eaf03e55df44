/*
 * Sends one HTTP request with the Apache client and returns the reply body decoded as UTF-8. A
 * POST (2) carries the parameters as a URL-encoded form, and a GET (1) appends them to the query.
 * It returns null when the request throws, when the reply has no entity, or when the method is
 * neither constant.
 */
package com.velbezo.allsport.util;

import android.util.Log;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.util.List;

/**
 * Makes one HTTP request and returns the reply body: a GET (method 1) with the parameters in the
 * query, or a POST (method 2) with them as a form. Returns null when the request fails.
 */
public class ServiceHandler {

	public final static int GET = 1;
	public final static int POST = 2;

	public String makeServiceCall(String url, int method) {
		return makeServiceCall(url, method, null);
	}

	public String makeServiceCall(String url, int method, List<NameValuePair> params) {
		String response = null;
		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = null;
			// Any other method value sends nothing, and response stays null.
			if (method == POST) {
				HttpPost httpPost = new HttpPost(url);
				if (params != null) {
					httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
				}
				httpResponse = httpClient.execute(httpPost);
			} else if (method == GET) {
				if (params != null) {
					// Uses "&" when the URL already has a query: "a?x=1" with y=2 becomes
					// "a?x=1&y=2", and "a" becomes "a?y=2".
					url += (url.contains("?") ? "&" : "?") + URLEncodedUtils.format(params, "utf-8");
				}
				HttpGet httpGet = new HttpGet(url);
				httpResponse = httpClient.execute(httpGet);
			}
			if (httpResponse != null) {
				HttpEntity httpEntity = httpResponse.getEntity();
				response = httpEntity == null ? null : EntityUtils.toString(httpEntity, "UTF-8");
			}
		} catch (Exception e) {
			Log.e("ServiceHandler", "Request to " + url + " failed", e);
		}
		return response;
	}
}
