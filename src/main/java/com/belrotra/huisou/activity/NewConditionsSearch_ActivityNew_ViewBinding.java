/*
 * Fills NewConditionsSearch_ActivityNew's view fields by looking up ids inside a source view, and
 * sends clicks on five of those views to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as the source. unbind() undoes
 * this: it nulls the activity's fields, removes the click listeners and drops its own view
 * references. A second call throws because target is already null.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewConditionsSearch_ActivityNew_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind() can clear the activity's fields; it becomes null after unbind(), which
   * is how a repeat call is detected.
   */
  private NewConditionsSearch_ActivityNew target;

  /**
   * Each clickable view is held here so that unbind() can detach its listener later.
   */
  private View platformCertificationView;

  private View imgTrueView;

  private View imgFalseView;

  private View tvOtherView;

  private View txtIncreaseShuttleView;

  @UiThread
  public NewConditionsSearch_ActivityNew_ViewBinding(NewConditionsSearch_ActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewConditionsSearch_ActivityNew_ViewBinding(final NewConditionsSearch_ActivityNew target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails straight away if the id is missing or the view has the wrong
    // type, instead of leaving a null field.
    target.mEtCompanyname = Utils.findRequiredViewAsType(source, R.id.et_companyname, "field 'mEtCompanyname'", EditText.class);
    target.mEvLogisticsPark = Utils.findRequiredViewAsType(source, R.id.ev_logistics_park, "field 'mEvLogisticsPark'", EditText.class);
    target.mEvVertical = Utils.findRequiredViewAsType(source, R.id.ev_vertical, "field 'mEvVertical'", EditText.class);
    // The view is looked up once and then cast, because the same view both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_Platform_certification, "field 'mTvPlatformCertification' and method 'onViewClicked'");
    target.mTvPlatformCertification = Utils.castView(view, R.id.tv_Platform_certification, "field 'mTvPlatformCertification'", TextView.class);
    platformCertificationView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEvPhoneone = Utils.findRequiredViewAsType(source, R.id.ev_phoneone, "field 'mEvPhoneone'", EditText.class);
    target.mEvCabane = Utils.findRequiredViewAsType(source, R.id.ev_cabane, "field 'mEvCabane'", EditText.class);
    target.mEvCartype = Utils.findRequiredViewAsType(source, R.id.ev_cartype, "field 'mEvCartype'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_true, "field 'mImgTrue' and method 'onViewClicked'");
    target.mImgTrue = Utils.castView(view, R.id.img_true, "field 'mImgTrue'", ImageView.class);
    imgTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_false, "field 'mImgFalse' and method 'onViewClicked'");
    target.mImgFalse = Utils.castView(view, R.id.img_false, "field 'mImgFalse'", ImageView.class);
    imgFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'onViewClicked'");
    target.mTvOther = Utils.castView(view, R.id.tv_other, "field 'mTvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_increase_shuttle, "field 'mTxtIncreaseShuttle' and method 'onViewClicked'");
    target.mTxtIncreaseShuttle = Utils.castView(view, R.id.Txt_increase_shuttle, "field 'mTxtIncreaseShuttle'", TextView.class);
    txtIncreaseShuttleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewConditionsSearch_ActivityNew target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after teardown.
    target.mEtCompanyname = null;
    target.mEvLogisticsPark = null;
    target.mEvVertical = null;
    target.mTvPlatformCertification = null;
    target.mEvPhoneone = null;
    target.mEvCabane = null;
    target.mEvCartype = null;
    target.mImgTrue = null;
    target.mImgFalse = null;
    target.mTvOther = null;
    target.mTxtIncreaseShuttle = null;
    target.mRcvRecycwap = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    platformCertificationView.setOnClickListener(null);
    platformCertificationView = null;
    imgTrueView.setOnClickListener(null);
    imgTrueView = null;
    imgFalseView.setOnClickListener(null);
    imgFalseView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    txtIncreaseShuttleView.setOnClickListener(null);
    txtIncreaseShuttleView = null;
  }
}
