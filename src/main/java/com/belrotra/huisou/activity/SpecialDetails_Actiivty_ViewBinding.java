/*
 * Connects SpecialDetails_Actiivty to its layout. The constructor assigns the two RecyclerView
 * fields and wires the Rl_compile click to onViewClicked. unbind clears those fields and the
 * listener exactly once; a second call throws.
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

public class SpecialDetails_Actiivty_ViewBinding implements Unbinder {
    private SpecialDetails_Actiivty target;
    private View rlCompileView;

    @UiThread
    public SpecialDetails_Actiivty_ViewBinding(SpecialDetails_Actiivty target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialDetails_Actiivty_ViewBinding(final SpecialDetails_Actiivty target, View source) {
        this.target = target;
        target.RcvRecycwap = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'RcvRecycwap'", RecyclerView.class);
        target.mRvNonstop = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.Rv_nonstop, "field 'mRvNonstop'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.Rl_compile, "method 'onViewClicked'");
        this.rlCompileView = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialDetails_Actiivty target = this.target;
        // target is nulled on the first unbind, so this check makes a second call fail.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.RcvRecycwap = null;
            target.mRvNonstop = null;
            this.rlCompileView.setOnClickListener(null);
            this.rlCompileView = null;
        }
    }
}
