/*
 * Supplies the web view container for a page. The constructor inflates a pull layout with no
 * parent, turns on its pure scroll mode so it gives only an elastic overscroll, and finds the
 * WebView inside it; getLayout and getWebView hand these two back.
 */
package com.belrotra.huisou.activity.web;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.just.agentweb.IWebLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belrotra.huisou.R;

import javax.annotation.Nullable;

public class WebLayout implements IWebLayout {
    private Activity mActivity;
    private final TwinklingRefreshLayout mTwinklingRefreshLayout;
    private WebView mWebView = null;

    public WebLayout(Activity activit) {
        this.mActivity = activit;
        this.mTwinklingRefreshLayout = (TwinklingRefreshLayout) LayoutInflater.from(activit).inflate(R.layout.fragment_twk_web, null);
        this.mTwinklingRefreshLayout.setPureScrollModeOn();
        // findViewById yields null if the inflated layout lacks this id, and getWebView then
        // returns that null.
        this.mWebView = this.mTwinklingRefreshLayout.findViewById(R.id.webView);
    }

    @NonNull
    public ViewGroup getLayout() {
        return this.mTwinklingRefreshLayout;
    }

    @Nullable
    public WebView getWebView() {
        return this.mWebView;
    }
}
