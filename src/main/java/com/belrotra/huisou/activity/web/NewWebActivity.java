/*
 * Shows the page named by the "url" intent extra in the WebView built by WebLayout, with
 * JavaScript and DOM storage turned on. Back first walks the WebView's history and only then
 * leaves the screen, and the WebView is destroyed together with the activity.
 */
package com.belrotra.huisou.activity.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrotra.huisou.base.BaseActivity;

//网页 (extra "url"), shown in WebLayout's WebView
public class NewWebActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebLayout webLayout = new WebLayout(this);
        setContentView(webLayout.getLayout());
        mWebView = webLayout.getWebView();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without the extra, the view stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy runs before super.onDestroy, so the WebView is released before the base class
        // finishes tearing the activity down.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
