/*
 * Connects NewMemberInformation_ActivityNew's fields to its layout and sends clicks on seven views
 * to its onViewClicked(View). The constructor fills eight fields and keeps each clickable view
 * here, and unbind clears both.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;
import com.belrotra.huisou.tools.RoundImageViewNew;

public class NewMemberInformation_ActivityNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used.
   */
  private NewMemberInformation_ActivityNew target;

  /**
   * Only the head image is both an activity field and clickable; the other six clickable views are
   * rows the activity has no field for.
   */
  private View imgHeadView;

  private View rlCompanyNameView;

  private View rlTelephoneView;

  private View rlPhoneNumberView;

  private View rlLinkmanView;

  private View rlCompanyAddressView;

  private View rlPasswordView;

  @UiThread
  public NewMemberInformation_ActivityNew_ViewBinding(
      NewMemberInformation_ActivityNew target) {
    // Uses the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMemberInformation_ActivityNew_ViewBinding(
      final NewMemberInformation_ActivityNew target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has the wrong class. Binding therefore fails at once instead of leaving a null field.
    target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
    target.mTxtTelephone = Utils.findRequiredViewAsType(source, R.id.Txt_telephone, "field 'mTxtTelephone'", TextView.class);
    target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.Txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
    target.mTxtLinkman = Utils.findRequiredViewAsType(source, R.id.Txt_linkman, "field 'mTxtLinkman'", TextView.class);
    target.mTxtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.Txt_company_address, "field 'mTxtCompanyAddress'", TextView.class);
    target.mTxtPassword = Utils.findRequiredViewAsType(source, R.id.Txt_password, "field 'mTxtPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Img_head, "field 'mImgHead' and method 'onViewClicked'");
    // The head image is cast to the app's RoundImageViewNew, so the layout must declare that class
    // for this id.
    target.mImgHead = Utils.castView(view, R.id.Img_head, "field 'mImgHead'", RoundImageViewNew.class);
    imgHeadView = view;
    // Debounced: clicks on any debounced view are dropped until the main thread runs its next
    // task, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    // The row containers exist only to be clicked. Each shares the one handler, which switches on
    // the view's id.
    view = Utils.findRequiredView(source, R.id.Rl_company_name, "method 'onViewClicked'");
    rlCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_telephone, "method 'onViewClicked'");
    rlTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone-number row is bound like the others, but whether a click on it does anything
    // depends on the handler's switch.
    view = Utils.findRequiredView(source, R.id.Rl_phone_number, "method 'onViewClicked'");
    rlPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_linkman, "method 'onViewClicked'");
    rlLinkmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_company_address, "method 'onViewClicked'");
    rlCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_password, "method 'onViewClicked'");
    rlPasswordView = view;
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
    NewMemberInformation_ActivityNew target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views even while the activity object stays referenced.
    target.mTxtCompanyname = null;
    target.mTxtTelephone = null;
    target.mTxtPhoneNumber = null;
    target.mTxtLinkman = null;
    target.mTxtCompanyAddress = null;
    target.mTxtPassword = null;
    target.mImgHead = null;
    target.mTvCompanyName = null;

    // Each anonymous listener holds the activity. Clearing it stops a view that outlives the
    // screen from keeping the activity in memory.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    rlCompanyNameView.setOnClickListener(null);
    rlCompanyNameView = null;
    rlTelephoneView.setOnClickListener(null);
    rlTelephoneView = null;
    rlPhoneNumberView.setOnClickListener(null);
    rlPhoneNumberView = null;
    rlLinkmanView.setOnClickListener(null);
    rlLinkmanView = null;
    rlCompanyAddressView.setOnClickListener(null);
    rlCompanyAddressView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
  }
}
