/*
 * Tracks each gesture by raw screen coordinates. Drag mode starts once the finger has moved past
 * the touch slop on either axis. After that, every move shifts the view by the finger's latest
 * change, clamped to the parent. A gesture that never enters drag mode ends in performClick and
 * reaches the listener.
 */
package com.belrotra.huisou.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 可拖动的悬浮布局：拖动时跟随手指(不出父布局)，轻点时回调onDragViewClick
 */
public class LinearLayoutViewNew extends LinearLayout {
    private onDragViewClickListener mListener;
    /**
     * Distance in pixels, scaled for screen density, that a finger may wander before the gesture
     * counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mIsDrag;

    public LinearLayoutViewNew(Context context) {
        this(context, null);
    }

    public LinearLayoutViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragViewClickListener(onDragViewClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //子控件不单独处理触摸
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getRawX();
                mDownY = mLastY = event.getRawY();
                // Reset on each new gesture, so an earlier drag cannot turn a later tap into a
                // drag.
                mIsDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDrag && (Math.abs(event.getRawX() - mDownX) > mTouchSlop || Math.abs(event.getRawY() - mDownY) > mTouchSlop)) {
                    mIsDrag = true;
                }
                if (mIsDrag) {
                    // Moves by the change since the previous event, not since the down, so each
                    // step adds only the new distance.
                    moveBy(event.getRawX() - mLastX, event.getRawY() - mLastY);
                }
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!mIsDrag) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (mListener != null) {
            mListener.onDragViewClick();
        }
        return true;
    }

    private void moveBy(float dx, float dy) {
        float x = getX() + dx;
        float y = getY() + dy;
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // With a parent 1080 wide and a view 200 wide, a wanted x of 950 becomes 880 and a
            // wanted x of -50 becomes 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    public interface onDragViewClickListener {
        void onDragViewClick();
    }
}
