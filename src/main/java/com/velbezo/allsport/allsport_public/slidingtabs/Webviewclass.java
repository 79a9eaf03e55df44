package com.velbezo.allsport.allsport_public.slidingtabs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.velbezo.allsport.R;
import com.velbezo.allsport.Welcome;

/**
 * Shows the web page named by the "url" extra (e.g. the contact page). Pages of the site are
 * served by the backend, so an address on the site is opened under Welcome.urlHead.
 */
public class Webviewclass extends Activity {

    /** The site's own address, as the screens name it. */
    static final String SITE = "http://sportportal.example/mobi/";

    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_webview);
        webView = (WebView) findViewById(R.id.public_webview);
        progressBar = (ProgressBar) findViewById(R.id.public_webview_progress);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(siteAddress(url));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(siteAddress(url));
        }
    }

    static String siteAddress(String url) {
        if (url.startsWith(SITE)) {
            return Welcome.urlHead + url.substring(SITE.length());
        }
        return url;
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
