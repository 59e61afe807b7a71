/*
 * Binds the address-editing activity's views into its fields. Clicks on the company-address row
 * and on the confirm button both go to the activity's single onViewClicked(View) handler, which
 * receives the clicked view so it can tell the two apart. The two-argument constructor does all
 * the work, and the one-argument form searches the activity's window decor view. unbind may be
 * called only once, and afterwards the activity's four view fields are null.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;
import com.belrotra.huisou.tools.RoundImageViewNew;

public class NewModificationAddress_ActivityNew_ViewBinding implements Unbinder {
    private NewModificationAddress_ActivityNew target;

    /**
     * Held only so unbind can later remove the click listener that each of these views carries.
     */
    private View view91a;
    private View view9e9;

    @UiThread
    public NewModificationAddress_ActivityNew_ViewBinding(NewModificationAddress_ActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewModificationAddress_ActivityNew_ViewBinding(final NewModificationAddress_ActivityNew target, View source) {
        this.target = target;

        // Each required lookup throws when the layout lacks the id or the view is not the named
        // class, so a layout change fails at bind time instead of surfacing later as a null field.
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", RoundImageViewNew.class);
        target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
        target.mTxtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.Txt_company_address, "field 'mTxtCompanyAddress'", TextView.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        view91a = Utils.findRequiredView(source, R.id.Rl_company_address, "method 'onViewClicked'");
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a quick double tap on a row or on confirm reaches the handler once.
        view91a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view9e9 = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view9e9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewModificationAddress_ActivityNew target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgHead = null;
        target.mTxtCompanyname = null;
        target.mTxtCompanyAddress = null;
        target.mEdtName = null;

        view91a.setOnClickListener(null);
        view91a = null;
        view9e9.setOnClickListener(null);
        view9e9 = null;
    }
}
