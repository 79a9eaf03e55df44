/*
 * Opens a tournament's pool view from the server in a WebView. onCreate takes the tournament id
 * and name from the Intent extras and replaces whitespace in the name with hyphens for the title.
 * It then loads Welcome.urlHead + "vtournament/" + id + "/" + the encoded name. A chrome client
 * shows page alerts as native dialogs, and a page client is attached for load start and finish.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.tournament;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;

public class Tu_Pool extends AppCompatActivity {
    private WebView myWebView;
    private String tm_name, tm_id, tm_nme;
    public Context context;
    private Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tu_pool);
        context = getApplicationContext();
        mActivity = this;
        // getExtras() and the tm_name extra must both be non-null, because replaceAll on the next
        // statement dereferences the name.
        tm_id = getIntent().getExtras().getString("tm_id");
        tm_nme = getIntent().getExtras().getString("tm_name");

        // Runs of whitespace are not collapsed, so "Pool A  East" becomes "Pool-A--East".
        // Uri.encode then escapes the rest of the name as one path segment, so a slash in it
        // arrives as %2F.
        tm_name = tm_nme.replaceAll("\\s", "-");
        Log.d("TMMMMIDDDDDD", tm_id);
        Log.e("USNMMAMAMMMM", tm_nme);
        Log.e("TTNAMAMMAEEEE", tm_name);
        mActivity = this;
        setTitle(tm_name);
        // Applies the two animation resources to the transition into this activity.
        overridePendingTransition(R.anim.activity_left_in,
                R.anim.activity_left_out);

        myWebView = (WebView) findViewById(R.id.webView_tu_pool);
        String ur = Welcome.urlHead + "vtournament/" + tm_id + "/" + Uri.encode(tm_name);
        Log.d("URLLLLLLLLL", ur);
        myWebView.loadUrl(Welcome.urlHead+"vtournament/" + tm_id + "/" + Uri.encode(tm_name));

        WebSettings webSettings = myWebView.getSettings();
        // Page scripts run only with this enabled, and the alert handler below only sees alerts
        // from scripts that run.
        webSettings.setJavaScriptEnabled(true);
        myWebView.setFocusableInTouchMode(true);

        Tu_Pool.WebClientClass webViewClient = new Tu_Pool.WebClientClass();
        myWebView.setWebViewClient(webViewClient);
        myWebView.setWebChromeClient(new JsPopupWebViewChrome());
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        myWebView.setVerticalScrollBarEnabled(false); // Hide vertical scroll bar
        myWebView.setHorizontalScrollBarEnabled(false); // Hide horizontal



    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows each page alert() as a native dialog that cannot be cancelled, and returns true so the
     * WebView does not show its own. The script resumes only when OK calls confirm().
     */
    private class JsPopupWebViewChrome extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url,
                                 String message, final JsResult result) {
            final JsResult finalRes = result;
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    finalRes.confirm();
                                }
                            }).setCancelable(false).create().show();

            return true;
        }
    }

    public class WebClientClass extends WebViewClient

    {
        ProgressDialog progressDialog = null;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            progressDialog = new ProgressDialog(Tu_Pool.this);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


        }
    }
}
