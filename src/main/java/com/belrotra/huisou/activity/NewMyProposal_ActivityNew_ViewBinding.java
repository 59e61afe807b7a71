/*
 * Binds the suggestion screen's two text fields into the activity and sends confirm-button clicks
 * to its onViewClicked. The listener is debouncing, so a quick double tap submits once. Views come
 * from the window decor view unless a source view is passed. unbind nulls both fields and removes
 * the listener.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewMyProposal_ActivityNew_ViewBinding implements Unbinder {
    private NewMyProposal_ActivityNew target;

    private View view8bc;

    @UiThread
    public NewMyProposal_ActivityNew_ViewBinding(NewMyProposal_ActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMyProposal_ActivityNew_ViewBinding(final NewMyProposal_ActivityNew target, View source) {
        this.target = target;

        // Either lookup throws if its id is missing or the view is not an EditText, so the
        // activity never runs with these fields unset.
        target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.Edt_title, "field 'mEdtTitle'", EditText.class);
        target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.Edt_content, "field 'mEdtContent'", EditText.class);
        view8bc = Utils.findRequiredView(source, R.id.Txt_confirm, "method 'onViewClicked'");
        view8bc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMyProposal_ActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call throws
        // IllegalStateException at the check above instead of running again.
        this.target = null;

        target.mEdtTitle = null;
        target.mEdtContent = null;

        view8bc.setOnClickListener(null);
        view8bc = null;
    }
}
