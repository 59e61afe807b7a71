/*
 * Connects the password screen's fields to views found by id under a root view and routes clicks
 * on the code button and the confirm button to its onViewClicked. unbind reverses this: it clears
 * the fields and removes both listeners, and it may run only once per binding.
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

public class NewMemberPassWord_ActivityNew_ViewBinding implements Unbinder {
  private NewMemberPassWord_ActivityNew target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners.
   */
  private View tvRegisterCodeView;

  private View txtConfirmView;

  @UiThread
  public NewMemberPassWord_ActivityNew_ViewBinding(NewMemberPassWord_ActivityNew target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMemberPassWord_ActivityNew_ViewBinding(final NewMemberPassWord_ActivityNew target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted
    // description names the field in that error.
    target.mImgCompayheard = Utils.findRequiredViewAsType(source, R.id.Img_compayheard, "field 'mImgCompayheard'", RoundImageViewNew.class);
    target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.Edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtVerification = Utils.findRequiredViewAsType(source, R.id.Edt_verification, "field 'mEdtVerification'", EditText.class);
    // tv_register_code is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'mTvRegisterCode' and method 'onViewClicked'");
    target.mTvRegisterCode = Utils.castView(view, R.id.tv_register_code, "field 'mTvRegisterCode'", TextView.class);
    tvRegisterCodeView = view;
    // The debouncing listener forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPasswordagain = Utils.findRequiredViewAsType(source, R.id.Edt_passwordagain, "field 'mEdtPasswordagain'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.Edt_password, "field 'mEdtPassword'", EditText.class);
    // Txt_confirm is needed only as a click target, so no activity field receives it.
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
    NewMemberPassWord_ActivityNew target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCompayheard = null;
    target.mTxtCompanyname = null;
    target.mEdtPhone = null;
    target.mEdtVerification = null;
    target.mTvRegisterCode = null;
    target.mEdtPasswordagain = null;
    target.mEdtPassword = null;

    // Removing the listeners drops their references to the activity.
    tvRegisterCodeView.setOnClickListener(null);
    tvRegisterCodeView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
