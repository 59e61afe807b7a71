/*
 * Keeps a view's height equal to the bottom edge of the window's visible frame, re-checked on
 * every global layout pass. The constructor registers the listener and caches the view's layout
 * params, which the listener later edits in place; the registered listener is the only thing
 * holding the instance.
 */
package com.belrotra.huisou.tools;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class HighRecountNew {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    public static void assistActivity(View content) {
        new HighRecountNew(content);//在调用了setContentView()以后一定要执行这里的方法
    }

    private HighRecountNew(View content) {
        if (null != content) {
            this.mChildOfContent = content;//activity的最外层view
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = mChildOfContent.getLayoutParams();//activity的最外层view的params
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();//当前高度
        // usableHeightPrevious starts at 0, so the first layout pass always writes the height;
        // later passes skip unchanged values, which stops the requestLayout below from
        // re-triggering itself forever.
        if (usableHeightNow != usableHeightPrevious) {//若果高度变化了，那么重新设置，然后重新布局
            frameLayoutParams.height = usableHeightNow;//最外层View的高度设为可见区域的底部位置
            mChildOfContent.requestLayout();//请求重新布局
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Returns the bottom coordinate, not the frame's height: for a frame spanning 50 to 1200,
        // 1200 is returned.
        return r.bottom;
    }
}
