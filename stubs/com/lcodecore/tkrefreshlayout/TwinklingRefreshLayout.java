// Stand-in for the TwinklingRefreshLayout library: a FrameLayout around a scrolling child that reports a pull down
// at the top as a refresh and a pull up at the bottom as a load-more, until the owner says it has finished.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /** Only the over-scroll: no refresh and no load-more. */
    public void setPureScrollModeOn() {
        enableRefresh = false;
        enableLoadmore = false;
    }

    /** Starts a refresh, as a pull down at the top does. */
    public void startRefresh() {
        if (!enableRefresh || refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Starts a load-more, as a pull up at the bottom does. */
    public void startLoadMore() {
        if (!enableLoadmore || refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return pull(event.getY() - downY) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(event.getY() - downY);
            if (pull > 0) {
                startRefresh();
            } else if (pull < 0) {
                startLoadMore();
            }
        }
        return true;
    }

    /** 1 for a pull down with the child at its top, -1 for a pull up with the child at its bottom, else 0. */
    private int pull(float dy) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > touchSlop && enableRefresh && (child == null || !child.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadmore && (child == null || !child.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }
}
