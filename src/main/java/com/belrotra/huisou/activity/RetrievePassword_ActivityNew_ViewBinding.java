/*
 * Binds RetrievePassword_ActivityNew's five view fields and routes taps on tv_register_code and
 * Txt_confirm to onViewClicked through debouncing listeners. The two clickable views are also kept
 * locally so unbind can detach their listeners. unbind clears the activity's fields and may run
 * only once.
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

public class RetrievePassword_ActivityNew_ViewBinding implements Unbinder {
  private RetrievePassword_ActivityNew target;

  private View mTvRegisterCodeView;
  private View txtConfirmView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  @UiThread
  public RetrievePassword_ActivityNew_ViewBinding(RetrievePassword_ActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type fails here with an exception naming the described
   * field or method.
   */
  @UiThread
  public RetrievePassword_ActivityNew_ViewBinding(final RetrievePassword_ActivityNew target,
      View source) {
    this.target = target;

    View view;
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.Edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtVerification = Utils.findRequiredViewAsType(source, R.id.Edt_verification, "field 'mEdtVerification'", EditText.class);
    // tv_register_code is both a field and a click target, so this single lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'mTvRegisterCode' and method 'onViewClicked'");
    target.mTvRegisterCode = Utils.castView(view, R.id.tv_register_code, "field 'mTvRegisterCode'", TextView.class);
    mTvRegisterCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.Edt_password, "field 'mEdtPassword'", EditText.class);
    target.mEdtPasswordagain = Utils.findRequiredViewAsType(source, R.id.Edt_passwordagain, "field 'mEdtPasswordagain'", EditText.class);
    // Txt_confirm has no activity field, so this local is its only reference, kept for unbind.
    view = Utils.findRequiredView(source, R.id.Txt_confirm, "method 'onViewClicked'");
    txtConfirmView = view;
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
    RetrievePassword_ActivityNew target = this.target;
    // target is nulled just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtVerification = null;
    target.mTvRegisterCode = null;
    target.mEdtPassword = null;
    target.mEdtPasswordagain = null;

    // Detaches the listeners so the old views stop holding references to the activity.
    mTvRegisterCodeView.setOnClickListener(null);
    mTvRegisterCodeView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
