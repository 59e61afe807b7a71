/*
 * Binds the line-list activity's recycler view and sends clicks on the add-line button to its
 * no-argument onViewClicked. Views are looked up in the window decor view unless a source view is
 * given. unbind clears the recycler field, detaches the click listener, and may run only once.
 */
package com.belrotra.huisou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewMyLine_ActivityNew_ViewBinding implements Unbinder {
    private NewMyLine_ActivityNew target;

    private View view98a;

    @UiThread
    public NewMyLine_ActivityNew_ViewBinding(NewMyLine_ActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMyLine_ActivityNew_ViewBinding(final NewMyLine_ActivityNew target, View source) {
        this.target = target;

        target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
        // Throws at bind time if the layout lacks this id. The debouncing listener drops repeat
        // clicks until the first has been handled, so one tap opens one entry screen.
        view98a = Utils.findRequiredView(source, R.id.Txt_increase_shuttle, "method 'onViewClicked'");
        view98a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMyLine_ActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released, so the check above catches any
        // later call.
        this.target = null;

        target.mRcvRecycwap = null;

        view98a.setOnClickListener(null);
        view98a = null;
    }
}
