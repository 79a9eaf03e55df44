/*
 * Runs one HTTP request on a background thread through ServiceHandler, parses the response body
 * into a JSONObject, and passes it with the caller's flag to an OnTaskCompleteListener on the UI
 * thread. Both constructors set the request method to POST with the given params. When dialogflag
 * is true, a progress dialog is shown in onPreExecute and dismissed in onPostExecute. The first
 * constructor casts the context to AppCompatActivity and then to the listener, so that context
 * must be both, or a ClassCastException is thrown.
 */
package com.velbezo.allsport.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParseAsync extends AsyncTask<String, String, JSONObject> {
	// progress dialog
	ProgressDialog mProgress;
	private Context mContext;
	private OnTaskCompleteListener mCallback;
	/**
	 * Returned unchanged to the listener, so one listener can tell which request finished.
	 */
	private String flag = null;
	private int requestMethosType;
	private List<NameValuePair> params;

	public static final boolean PROCESS_DAILOG_HIDE = false;
	public static final boolean PROCESS_DAILOG_SHOW = true;
	private boolean dialogflag = PROCESS_DAILOG_SHOW;

	/**
	 * params must be non-null because its size is logged right away.
	 */
	public JSONParseAsync(Context context, List<NameValuePair> params, String flag,
						  boolean dialogflag) {
		mContext = (AppCompatActivity) context;
		mCallback = (OnTaskCompleteListener) mContext;
		this.flag = flag;
		this.params = params;
		this.dialogflag = dialogflag;
		Log.d("Vinod", "len:- " + params.size());
		requestMethosType = ServiceHandler.POST;
	}

	public JSONParseAsync(OnTaskCompleteListener completeListener,
						  Context context, List<NameValuePair> params, String flag,
						  boolean dialogflag) {
		mCallback = completeListener;
		mContext = context;
		this.params = params;
		this.flag = flag;
		this.dialogflag = dialogflag;
		Log.d("Vinod", "len:- " + params.size());
		requestMethosType = ServiceHandler.POST;
	}

	@Override
	protected JSONObject doInBackground(String... URL) {
		JSONObject jsonObj = null;
		try {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response
			String url = URL[0];
			Log.d("Vinod", "...." + url);

			String jsonStr = null;
			// Only the POST call sends params; the GET form uses the URL alone.
			if (requestMethosType == ServiceHandler.GET) {
				jsonStr = sh.makeServiceCall(url, ServiceHandler.GET);
			} else if (requestMethosType == ServiceHandler.POST) {
				Log.d("RAJAT", "do for post:- ");
				jsonStr = sh.makeServiceCall(url, ServiceHandler.POST, params);
			}

			// A null body leaves jsonObj null, and parse failures are caught below, so the
			// listener can receive null.
			if (jsonStr != null) {
				jsonObj = new JSONObject(jsonStr);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// returning JSON Object
		return jsonObj;
	}

	@Override
	protected void onPreExecute() {
		// onPostExecute checks the same flag before dismissing, so mProgress is always created
		// when it is dismissed.
		if (dialogflag) {
			mProgress = new ProgressDialog(mContext);
			mProgress.setMessage("Processing...");
			mProgress.show();
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		Log.d("SS",""+result);

		if (dialogflag) {
			mProgress.dismiss();
		}
		mCallback.onTaskComplete(result, flag);
	}

}
