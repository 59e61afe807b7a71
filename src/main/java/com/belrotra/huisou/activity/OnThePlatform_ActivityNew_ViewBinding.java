/*
 * Binds the about-page activity's four text views and its header image, taken from the window
 * decor view or from a given source view. There are no click handlers, so unbind only nulls the
 * five fields. Calling unbind a second time throws IllegalStateException.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class OnThePlatform_ActivityNew_ViewBinding implements Unbinder {
    private OnThePlatform_ActivityNew target;

    @UiThread
    public OnThePlatform_ActivityNew_ViewBinding(OnThePlatform_ActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnThePlatform_ActivityNew_ViewBinding(OnThePlatform_ActivityNew target, View source) {
        this.target = target;

        // Each required lookup fails at bind time when the layout lacks the id or the view is not
        // the named class, which keeps the activity from running with a null field.
        target.mTxtAppName = Utils.findRequiredViewAsType(source, R.id.Txt_app_name, "field 'mTxtAppName'", TextView.class);
        target.mTxtBelongToCompany = Utils.findRequiredViewAsType(source, R.id.Txt_belong_to_company, "field 'mTxtBelongToCompany'", TextView.class);
        target.mTxtAppVersion = Utils.findRequiredViewAsType(source, R.id.Txt_app_version, "field 'mTxtAppVersion'", TextView.class);
        target.mTxtServiceTel = Utils.findRequiredViewAsType(source, R.id.Txt_service_tel, "field 'mTxtServiceTel'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnThePlatform_ActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the check above catches a repeated call.
        this.target = null;

        target.mTxtAppName = null;
        target.mTxtBelongToCompany = null;
        target.mTxtAppVersion = null;
        target.mTxtServiceTel = null;
        target.mImgHead = null;
    }
}
