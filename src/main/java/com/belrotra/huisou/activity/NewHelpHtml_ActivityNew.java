/*
 * Shows a help topic's content, read from the "Url" extra, in the shared HTML screen, with IsUrl
 * answering false.
 */
package com.belrotra.huisou.activity;

import com.belrotra.huisou.base.html.BaseHtml_ActivityNew;

public class NewHelpHtml_ActivityNew extends BaseHtml_ActivityNew {
    @Override
    protected String LoadUrl() {
        return getIntent().getStringExtra("Url");
    }
    @Override
    protected boolean IsUrl() {
        return false;
    }
}
