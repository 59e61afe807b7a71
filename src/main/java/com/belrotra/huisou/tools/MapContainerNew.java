/*
 * Wraps a touch-sensitive child inside a ScrollView. While a gesture runs, the ScrollView is told
 * not to intercept, and on ACTION_UP interception is allowed again. onInterceptTouchEvent returns
 * false so children still receive events, and onTouchEvent consumes anything left over.
 */
package com.belrotra.huisou.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class MapContainerNew extends RelativeLayout {

    private ScrollView scrollView;

    public MapContainerNew(Context context) {
        super(context);
    }

    public MapContainerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before the first touch, since both intercept branches dereference this field.
     */
    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                scrollView.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                scrollView.requestDisallowInterceptTouchEvent(true);
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
