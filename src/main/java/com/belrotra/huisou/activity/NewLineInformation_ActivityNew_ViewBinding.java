/*
 * Connects the line-information screen's layout to its activity by finding each required view by
 * id, storing it in the matching field, and sending taps on seven views to the single
 * onViewClicked handler. Each click listener is a ButterKnife DebouncingOnClickListener, which
 * drops rapid repeat taps. The clickable views are kept in fields so unbind can detach their
 * listeners and clear every reference it set.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewLineInformation_ActivityNew_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it to detect a second call.
     */
    private NewLineInformation_ActivityNew target;

    private View txtKeywordView;
    private View imgLineAddView;
    private View imgCircuitDescriptionView;
    private View imgDirectAgingView;
    private View imgShippingChargeView;
    private View llIncreaseView;
    private View txtSubmitView;

    @UiThread
    public NewLineInformation_ActivityNew_ViewBinding(NewLineInformation_ActivityNew target) {
        // Searches from the window's decor view, so every id in the activity's content tree can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewLineInformation_ActivityNew_ViewBinding(final NewLineInformation_ActivityNew target, View source) {
        this.target = target;

        View view;
        // Each find throws at bind time if the id is missing or has the wrong view type. The
        // quoted description names the field in that error.
        target.mLlLine = Utils.findRequiredViewAsType(source, R.id.Ll_Line, "field 'mLlLine'", LinearLayout.class);
        target.mLlCircuitDescription = Utils.findRequiredViewAsType(source, R.id.Ll_Circuit_description, "field 'mLlCircuitDescription'", LinearLayout.class);
        target.mLlDirectAging = Utils.findRequiredViewAsType(source, R.id.Ll_direct_aging, "field 'mLlDirectAging'", LinearLayout.class);
        target.mLlShippingCharge = Utils.findRequiredViewAsType(source, R.id.Ll_shipping_charge, "field 'mLlShippingCharge'", LinearLayout.class);
        target.mLLIncreaseTransfer = Utils.findRequiredViewAsType(source, R.id.LL_increase_transfer, "field 'mLLIncreaseTransfer'", LinearLayout.class);
        // Txt_keyword is both a bound field and a click target, so it is found once as a plain
        // View, cast for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.Txt_keyword, "field 'mTxtKeyword' and method 'onViewClicked'");
        target.mTxtKeyword = Utils.castView(view, R.id.Txt_keyword, "field 'mTxtKeyword'", TextView.class);
        txtKeywordView = view;
        // Every listener forwards to onViewClicked, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtCompanyNumber = Utils.findRequiredViewAsType(source, R.id.Edt_company_number, "field 'mEdtCompanyNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.Img_LineAdd, "method 'onViewClicked'");
        imgLineAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_Circuit_description, "method 'onViewClicked'");
        imgCircuitDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_direct_aging, "method 'onViewClicked'");
        imgDirectAgingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_shipping_charge, "method 'onViewClicked'");
        imgShippingChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Ll_increase, "method 'onViewClicked'");
        llIncreaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Txt_submit, "method 'onViewClicked'");
        txtSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewLineInformation_ActivityNew target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlLine = null;
        target.mLlCircuitDescription = null;
        target.mLlDirectAging = null;
        target.mLlShippingCharge = null;
        target.mLLIncreaseTransfer = null;
        target.mTxtKeyword = null;
        target.mEdtCompanyNumber = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener objects after unbinding.
        txtKeywordView.setOnClickListener(null);
        txtKeywordView = null;
        imgLineAddView.setOnClickListener(null);
        imgLineAddView = null;
        imgCircuitDescriptionView.setOnClickListener(null);
        imgCircuitDescriptionView = null;
        imgDirectAgingView.setOnClickListener(null);
        imgDirectAgingView = null;
        imgShippingChargeView.setOnClickListener(null);
        imgShippingChargeView = null;
        llIncreaseView.setOnClickListener(null);
        llIncreaseView = null;
        txtSubmitView.setOnClickListener(null);
        txtSubmitView = null;
    }
}
