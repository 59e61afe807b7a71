/*
 * Looks up NewCityChooes_ActivityNew's RecyclerView by id and clears it again on unbind.
 */
package com.belrotra.huisou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

//选择地区

public class NewCityChooes_ActivityNew_ViewBinding implements Unbinder {
  private NewCityChooes_ActivityNew target;

  @UiThread
  public NewCityChooes_ActivityNew_ViewBinding(NewCityChooes_ActivityNew target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCityChooes_ActivityNew_ViewBinding(NewCityChooes_ActivityNew target, View source) {
    this.target = target;

    target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.Rv_refresh, "field 'mRvRefresh'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCityChooes_ActivityNew target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRefresh = null;
  }
}
