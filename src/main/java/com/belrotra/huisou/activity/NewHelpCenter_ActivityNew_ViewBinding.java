/*
 * Fills NewHelpCenter_ActivityNew's two RecyclerView fields by looking up their ids in a source
 * view, which by default is the window's decor view. unbind() nulls both fields and throws if it
 * is called again after the target has been cleared.
 */
package com.belrotra.huisou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewHelpCenter_ActivityNew_ViewBinding implements Unbinder {
  private NewHelpCenter_ActivityNew target;

  @UiThread
  public NewHelpCenter_ActivityNew_ViewBinding(NewHelpCenter_ActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHelpCenter_ActivityNew_ViewBinding(NewHelpCenter_ActivityNew target, View source) {
    this.target = target;

    // Both lookups fail straight away if either id is missing or is not a RecyclerView.
    target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
    target.mRcvRecycwap1 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap1, "field 'mRcvRecycwap1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHelpCenter_ActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvRecycwap = null;
    target.mRcvRecycwap1 = null;
  }
}
