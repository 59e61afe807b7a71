/*
 * Binds Search_ActivityNew to its layout. The constructor finds each required view under the given
 * root (the activity's decor view by default), assigns it to the matching field, and attaches
 * click listeners on Txt_search, Rl_search and Img_exchange that forward to onViewClicked. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belrotra.huisou.R;
import com.belrotra.huisou.tools.LinearLayoutViewNew;

public class Search_ActivityNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private Search_ActivityNew target;

  /**
   * These three views are kept so unbind can detach their listeners.
   */
  private View mTxtSearchView;

  private View mRlSearchView;

  private View mImgExchangeView;

  @UiThread
  public Search_ActivityNew_ViewBinding(Search_ActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Search_ActivityNew_ViewBinding(final Search_ActivityNew target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, so the layout must
    // contain every id bound here.
    target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.Rv_refresh, "field 'mRvRefresh'", RecyclerView.class);
    target.mEvDeliveryCity = Utils.findRequiredViewAsType(source, R.id.ev_delivery_city, "field 'mEvDeliveryCity'", EditText.class);
    target.mEvReceivingCity = Utils.findRequiredViewAsType(source, R.id.ev_receiving_city, "field 'mEvReceivingCity'", EditText.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.Txt_search, "field 'mTxtSearch' and method 'onViewClicked'");
    target.mTxtSearch = Utils.castView(view, R.id.Txt_search, "field 'mTxtSearch'", TextView.class);
    mTxtSearchView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a burst of taps on search becomes
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_search, "field 'mRl_search' and method 'onViewClicked'");
    target.mRl_search = Utils.castView(view, R.id.Rl_search, "field 'mRl_search'", RelativeLayout.class);
    mRlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'mTvTo'", TextView.class);
    target.mLlCourierto = Utils.findRequiredViewAsType(source, R.id.Ll_courierto, "field 'mLlCourierto'", LinearLayoutViewNew.class);
    target.mTvHid = Utils.findRequiredViewAsType(source, R.id.tv_hid, "field 'mTvHid'", TextView.class);
    // Img_exchange is bound for its click only; the activity has no field for it, so
    // mImgExchangeView is its only handle.
    view = Utils.findRequiredView(source, R.id.Img_exchange, "method 'onViewClicked'");
    mImgExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Search_ActivityNew target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRefresh = null;
    target.mEvDeliveryCity = null;
    target.mEvReceivingCity = null;
    target.mRefresh = null;
    target.mTxtSearch = null;
    target.mRl_search = null;
    target.mTvFrom = null;
    target.mTvTo = null;
    target.mLlCourierto = null;
    target.mTvHid = null;

    // Detaching the listeners stops any further clicks from reaching the released activity.
    mTxtSearchView.setOnClickListener(null);
    mTxtSearchView = null;
    mRlSearchView.setOnClickListener(null);
    mRlSearchView = null;
    mImgExchangeView.setOnClickListener(null);
    mImgExchangeView = null;
  }
}
