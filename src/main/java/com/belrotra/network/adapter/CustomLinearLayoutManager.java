/*
 * A LinearLayoutManager, never reversed, whose vertical scrolling can be switched off while the
 * flag is false.
 */
package com.belrotra.network.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可禁止滑动的LinearLayoutManager(放在ScrollView里时使用)
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Horizontal scrolling is not affected by the flag.
        return isScrollEnabled && super.canScrollVertically();
    }
}
