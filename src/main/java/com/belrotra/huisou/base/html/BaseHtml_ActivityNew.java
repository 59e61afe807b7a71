/*
 * Base screen for web content. Each subclass returns either an address or an HTML string from
 * LoadUrl and overrides IsUrl to return false for the HTML case. initView sets up the WebView,
 * puts the page's own title in the bar when the page reports a usable one, and loads the content.
 * onDestroy releases the WebView.
 */
package com.belrotra.huisou.base.html;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;

/**
 * 网页界面基类：子类给出网址(IsUrl为true)或html内容(IsUrl为false)
 */
public abstract class BaseHtml_ActivityNew extends NewAppActivity<Object, Object> {
    private WebView mWebView;

    protected abstract String LoadUrl();

    /**
     * Defaults to true, so LoadUrl's result is treated as an address unless a subclass says
     * otherwise.
     */
    protected boolean IsUrl() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_basehtml;
    }

    @Override
    protected void initView() {
        // The bar stays blank until the page reports a title.
        setTitle("");
        mWebView = findViewById(R.id.webView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            // Titles that equal the page address or start with "about:" or "data:" are skipped, so
            // the bar stays blank instead of showing a raw address.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                //网页有标题时显示标题
                if (!TextUtils.isEmpty(title) && !title.equals(view.getUrl())
                        && !title.startsWith("about:") && !title.startsWith("data:")) {
                    setTitle(title);
                }
            }
        });
        String content = LoadUrl();
        // A null result becomes "", so loadUrl gets an empty address and the HTML path renders an
        // empty page.
        if (content == null) {
            content = "";
        }
        if (IsUrl()) {
            mWebView.loadUrl(content);
        } else {
            // With a null base URL, relative links inside the HTML have no site to resolve
            // against.
            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
