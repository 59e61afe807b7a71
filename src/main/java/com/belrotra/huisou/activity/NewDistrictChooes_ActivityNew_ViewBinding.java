/*
 * Fills NewDistrictChooes_ActivityNew's mRvRefresh by looking up its id in a source view, which by
 * default is the window's decor view. unbind() nulls that field and throws if it is called a
 * second time.
 */
package com.belrotra.huisou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewDistrictChooes_ActivityNew_ViewBinding implements Unbinder {
  private NewDistrictChooes_ActivityNew target;

  @UiThread
  public NewDistrictChooes_ActivityNew_ViewBinding(NewDistrictChooes_ActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDistrictChooes_ActivityNew_ViewBinding(NewDistrictChooes_ActivityNew target,
      View source) {
    this.target = target;

    // Fails straight away if Rv_refresh is missing or is not a RecyclerView.
    target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.Rv_refresh, "field 'mRvRefresh'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDistrictChooes_ActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRefresh = null;
  }
}
