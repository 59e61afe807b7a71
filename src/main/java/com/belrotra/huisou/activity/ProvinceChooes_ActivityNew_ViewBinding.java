/*
 * Binds the province picker's recycler view into its activity, from the window decor view unless a
 * source view is given. There are no click bindings to clear.
 */
package com.belrotra.huisou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class ProvinceChooes_ActivityNew_ViewBinding implements Unbinder {
    private ProvinceChooes_ActivityNew target;


    @UiThread
    public ProvinceChooes_ActivityNew_ViewBinding(ProvinceChooes_ActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProvinceChooes_ActivityNew_ViewBinding(ProvinceChooes_ActivityNew target, View source) {
        this.target = target;

        target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.Rv_refresh, "field 'mRvRefresh'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceChooes_ActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is cleared, a second unbind throws instead of running again.
        this.target = null;

        target.mRvRefresh = null;

    }
}
