/*
 * Opens a tournament's draw page from the server in a WebView. onCreate reads the tournament id
 * and name from the Intent extras, turns whitespace in the name into hyphens, uses the result as
 * the window title and loads the draw URL built from Welcome.urlHead. Two helper clients are
 * attached to the WebView. One turns page JavaScript alerts into native dialogs, and the other
 * shows a progress dialog from the start of a page load until it finishes.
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

public class Tu_Bracket extends AppCompatActivity {
    private WebView myWebView;
    public Context context;
    private String tm_name, tm_id, tm_nme;
    private Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tu_bracket);
        context = getApplicationContext();
        mActivity = this;
        // getExtras() and the tm_name string must both be non-null, because tm_nme is used for
        // replaceAll just below.
        tm_id = getIntent().getExtras().getString("tm_id");
        tm_nme = getIntent().getExtras().getString("tm_name");
        // Each whitespace character is replaced on its own, so "Summer  Cup" with two spaces
        // becomes "Summer--Cup".
        tm_name = tm_nme.replaceAll("\\s", "-");
        Log.d("TMMMMIDDDDDD", tm_id);
        Log.e("USNMMAMAMMMM", tm_nme);
        Log.e("TTNAMAMMAEEEE", tm_name);
        setTitle(tm_name);
        overridePendingTransition(R.anim.activity_left_in,
                R.anim.activity_left_out);

        myWebView = (WebView) findViewById(R.id.webView_tu_brack);
        // Path is draw/<id>/<hyphenated name>. For id 12 and name "Summer Cup" this gives urlHead
        // + "draw/12/Summer-Cup". The name is then percent-encoded as a single path segment.
        myWebView.loadUrl(Welcome.urlHead+"draw/"+tm_id+"/"+Uri.encode(tm_name));
        // This logged string is built without Uri.encode, so it can differ from the loaded URL
        // when the name holds characters that the encoding escapes.
        String ur = Welcome.urlHead + "draw/" + tm_id + "/" + tm_name;
        Log.d("PPPPPPPPPP", ur);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        myWebView.setFocusableInTouchMode(true);

        Tu_Bracket.WebClientClass webViewClient = new Tu_Bracket.WebClientClass();
        myWebView.setWebViewClient(webViewClient);
        myWebView.setWebChromeClient(new JsPopupWebViewChrome());
        // Lets page scripts call window.open without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        myWebView.setVerticalScrollBarEnabled(false); // Hide vertical scroll bar
        myWebView.setHorizontalScrollBarEnabled(false);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Handles alert() from page scripts. Returning true tells the WebView the alert is handled
     * here, and the script stays blocked until finalRes.confirm() runs from the OK button. The
     * dialog cannot be cancelled, so OK is the only way to release it.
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
            // Dismissing any earlier dialog first stops a redirect or a second page load from
            // leaving a stale dialog on screen.
            if (progressDialog != null) progressDialog.dismiss();
            progressDialog = new ProgressDialog(Tu_Bracket.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDialog.dismiss();


        }
    }
}
