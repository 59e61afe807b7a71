/*
 * Shows the address from the "Url" extra, set by the search list's taps, in the shared HTML
 * screen.
 */
package com.belrotra.huisou.activity;

import com.belrotra.huisou.base.html.BaseHtml_ActivityNew;

public class NewLabesHtml_ActivityNew extends BaseHtml_ActivityNew {

    @Override
    protected String LoadUrl() {
        return getIntent().getStringExtra("Url");
    }

}
