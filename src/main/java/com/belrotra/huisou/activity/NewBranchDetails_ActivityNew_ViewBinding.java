/*
 * Assigns NewBranchDetails_ActivityNew's text views and second-phone row by id and sends clicks on
 * the edit and delete rows to its onViewClicked. The two clickable views are kept in fields so
 * that unbind can detach their listeners before dropping the references. unbind also nulls every
 * bound field and may be called only once.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

//分公司管理
public class NewBranchDetails_ActivityNew_ViewBinding implements Unbinder {
  private NewBranchDetails_ActivityNew target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View rlCompileView;
  private View rlClearView;

  @UiThread
  public NewBranchDetails_ActivityNew_ViewBinding(NewBranchDetails_ActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBranchDetails_ActivityNew_ViewBinding(final NewBranchDetails_ActivityNew target, View source) {
    this.target = target;

    View view;
    target.mTxtCompanyNameone = Utils.findRequiredViewAsType(source, R.id.Txt_company_nameone, "field 'mTxtCompanyNameone'", TextView.class);
    target.mTxtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.Txt_company_address, "field 'mTxtCompanyAddress'", TextView.class);
    target.mTxtTelephone = Utils.findRequiredViewAsType(source, R.id.Txt_telephone, "field 'mTxtTelephone'", TextView.class);
    target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.Txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
    target.mTxtLinkman = Utils.findRequiredViewAsType(source, R.id.Txt_linkman, "field 'mTxtLinkman'", TextView.class);
    target.mTxtTelephtwo = Utils.findRequiredViewAsType(source, R.id.Txt_telephtwo, "field 'mTxtTelephtwo'", TextView.class);
    target.mRlTelephonetwo = Utils.findRequiredViewAsType(source, R.id.Rl_telephonetwo, "field 'mRlTelephonetwo'", LinearLayout.class);
    // Found as a plain View because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.Rl_compile, "method 'onViewClicked'");
    rlCompileView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run again after the first one. A double tap therefore does not start two edits or send
    // two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_clear, "method 'onViewClicked'");
    rlClearView = view;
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
    NewBranchDetails_ActivityNew target = this.target;
    // Guards against a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCompanyNameone = null;
    target.mTxtCompanyAddress = null;
    target.mTxtTelephone = null;
    target.mTxtPhoneNumber = null;
    target.mTxtLinkman = null;
    target.mTxtTelephtwo = null;
    target.mRlTelephonetwo = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    rlCompileView.setOnClickListener(null);
    rlCompileView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
  }
}
