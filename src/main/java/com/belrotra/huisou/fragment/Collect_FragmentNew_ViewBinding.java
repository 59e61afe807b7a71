/*
 * Looks up the fragment's four required views by id and stores them in its fields; unbind later
 * clears those fields. ButterKnife.bind in Collect_FragmentNew creates this class and returns it
 * as the Unbinder.
 */
package com.belrotra.huisou.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belrotra.huisou.R;

public class Collect_FragmentNew_ViewBinding implements Unbinder {
  private Collect_FragmentNew target;

  @UiThread
  public Collect_FragmentNew_ViewBinding(Collect_FragmentNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.Rv_refresh, "field 'mRvRefresh'", RecyclerView.class);
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.Rl_back, "field 'mRlBack'", RelativeLayout.class);
    target.mTxtHead = Utils.findRequiredViewAsType(source, R.id.Txt_head, "field 'mTxtHead'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collect_FragmentNew target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRefresh = null;
    target.mRlBack = null;
    target.mTxtHead = null;
    target.mRefresh = null;
  }
}
