/*
 * Binds Register_ActivityNew's ten view fields to layout views and routes taps on its eight
 * clickable views to onViewClicked. Construction looks up each id in the source view, casts it and
 * stores it on the activity. For clickable views it also keeps the view locally and attaches a
 * debouncing listener. unbind reverses this by clearing the activity's fields and detaching every
 * listener, and it may run only once per instance.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class Register_ActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private Register_ActivityNew target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; Txt_registerration,
   * Txt_register, Txt_existing_account and Txt_privacy_user have no activity field, so these are
   * their only references.
   */
  private View tvRegisterCodeView;
  private View txtRegisterrationView;
  private View txtRegisterView;
  private View txtExistingAccountView;
  private View txtPrivacyUserView;
  private View rlSpecialView;
  private View rlUserView;
  private View imgConfirmchoiceView;

  /**
   * Binds against the activity's whole decor view, so any id in the window's view hierarchy can be
   * found.
   */
  @UiThread
  public Register_ActivityNew_ViewBinding(Register_ActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field or method in its description string, if the layout lacks
   * the id or the view has the wrong type, so a missing view shows up at bind time rather than as
   * a later null.
   */
  @UiThread
  public Register_ActivityNew_ViewBinding(final Register_ActivityNew target, View source) {
    this.target = target;

    // One local is reused for each clickable view before the view is saved in its own field.
    View view;
    // tv_register_code is both a field and a click target, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'tvRegisterCode' and method 'onViewClicked'");
    target.tvRegisterCode = Utils.castView(view, R.id.tv_register_code, "field 'tvRegisterCode'", TextView.class);
    tvRegisterCodeView = view;
    // Debouncing keeps rapid repeat taps from reaching onViewClicked back to back; the tapped view
    // is passed on so the switch there can pick the case by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with a field but no click handler are found and cast in one step.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.Edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtVerification = Utils.findRequiredViewAsType(source, R.id.Edt_verification, "field 'mEdtVerification'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.Edt_password, "field 'mEdtPassword'", EditText.class);
    target.mEdtPasswordagain = Utils.findRequiredViewAsType(source, R.id.Edt_passwordagain, "field 'mEdtPasswordagain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Img_confirmchoice, "field 'mImgConfirmchoice' and method 'onViewClicked'");
    target.mImgConfirmchoice = Utils.castView(view, R.id.Img_confirmchoice, "field 'mImgConfirmchoice'", ImageView.class);
    imgConfirmchoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_special, "field 'mRlSpecial' and method 'onViewClicked'");
    target.mRlSpecial = Utils.castView(view, R.id.Rl_special, "field 'mRlSpecial'", RelativeLayout.class);
    rlSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_user, "field 'mRlUser' and method 'onViewClicked'");
    target.mRlUser = Utils.castView(view, R.id.Rl_user, "field 'mRlUser'", RelativeLayout.class);
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtSpecial = Utils.findRequiredViewAsType(source, R.id.Txt_special, "field 'mTxtSpecial'", TextView.class);
    target.mTxtUser = Utils.findRequiredViewAsType(source, R.id.Txt_user, "field 'mTxtUser'", TextView.class);
    // Views with only a click handler are found without casting, since no activity field needs
    // them.
    view = Utils.findRequiredView(source, R.id.Txt_registerration, "method 'onViewClicked'");
    txtRegisterrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_register, "method 'onViewClicked'");
    txtRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_existing_account, "method 'onViewClicked'");
    txtExistingAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_privacy_user, "method 'onViewClicked'");
    txtPrivacyUserView = view;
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
    Register_ActivityNew target = this.target;
    // A second call throws rather than doing nothing, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    // Nulls the activity's view fields so they stop pointing at the old layout's views.
    target.tvRegisterCode = null;
    target.mEdtPhone = null;
    target.mEdtVerification = null;
    target.mEdtPassword = null;
    target.mEdtPasswordagain = null;
    target.mImgConfirmchoice = null;
    target.mRlSpecial = null;
    target.mRlUser = null;
    target.mTxtSpecial = null;
    target.mTxtUser = null;

    // Each listener is detached before the reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    tvRegisterCodeView.setOnClickListener(null);
    tvRegisterCodeView = null;
    txtRegisterrationView.setOnClickListener(null);
    txtRegisterrationView = null;
    txtRegisterView.setOnClickListener(null);
    txtRegisterView = null;
    txtExistingAccountView.setOnClickListener(null);
    txtExistingAccountView = null;
    txtPrivacyUserView.setOnClickListener(null);
    txtPrivacyUserView = null;
    rlSpecialView.setOnClickListener(null);
    rlSpecialView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    imgConfirmchoiceView.setOnClickListener(null);
    imgConfirmchoiceView = null;
  }
}
