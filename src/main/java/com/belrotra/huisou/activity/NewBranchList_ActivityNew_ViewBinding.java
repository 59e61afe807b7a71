/*
 * Assigns NewBranchList_ActivityNew's RecyclerView and add button by id and sends the button's
 * clicks to onViewClicked. unbind clears both fields, detaches the listener and may run only once.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

//分公司列表

public class NewBranchList_ActivityNew_ViewBinding implements Unbinder {
  private NewBranchList_ActivityNew target;

  private View txtIncreaseShuttleView;

  @UiThread
  public NewBranchList_ActivityNew_ViewBinding(NewBranchList_ActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBranchList_ActivityNew_ViewBinding(final NewBranchList_ActivityNew target, View source) {
    this.target = target;

    View view;
    target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.Txt_increase_shuttle, "field 'mTxtIncreaseShuttle' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.mTxtIncreaseShuttle = Utils.castView(view, R.id.Txt_increase_shuttle, "field 'mTxtIncreaseShuttle'", TextView.class);
    txtIncreaseShuttleView = view;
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
    NewBranchList_ActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvRecycwap = null;
    target.mTxtIncreaseShuttle = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    txtIncreaseShuttleView.setOnClickListener(null);
    txtIncreaseShuttleView = null;
  }
}
