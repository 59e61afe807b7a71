/*
 * Binds Mine_FragmentNew's views in the ButterKnife binding pattern. The constructor looks up each
 * required id under the given source view, casts and stores 18 views in the fragment's fields, and
 * sets debouncing click listeners on 7 views that all call target.onViewClicked. Two of the
 * clickable views, Ll_approveType and Rl_bycollect, are also stored as fields; the other five are
 * kept only here. unbind reverses both steps and may be called once.
 */
package com.belrotra.huisou.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;
import com.belrotra.huisou.tools.RoundImageViewNew;

/**
 * Only the two-argument constructor exists, so the caller must pass the fragment's inflated root
 * view as source; there is no window lookup as there is for activities.
 */
public class Mine_FragmentNew_ViewBinding implements Unbinder {
  private Mine_FragmentNew target;

  /**
   * These seven fields exist so unbind can remove the listeners; the fragment never sees them.
   */
  private View llApproveTypeView;

  private View rlBycollectView;

  private View txtWithdrawAccountView;

  private View rlMycollectView;

  private View llMineidentificationView;

  private View tvCloseAccountView;

  private View lyMinePrivacyView;

  @UiThread
  public Mine_FragmentNew_ViewBinding(final Mine_FragmentNew target, View source) {
    this.target = target;

    View view;
    // Img_head must be a RoundImageViewNew in the layout, because the cast is checked.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.Img_head, "field 'mImgHead'", RoundImageViewNew.class);
    target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
    target.mTxtApprove = Utils.findRequiredViewAsType(source, R.id.Txt_approve, "field 'mTxtApprove'", TextView.class);
    target.mTxtMycollect = Utils.findRequiredViewAsType(source, R.id.Txt_mycollect, "field 'mTxtMycollect'", TextView.class);
    target.mTxtBycollect = Utils.findRequiredViewAsType(source, R.id.Txt_bycollect, "field 'mTxtBycollect'", TextView.class);
    target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
    target.mRcvRecycwaptwwo = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwaptwwo, "field 'mRcvRecycwaptwwo'", RecyclerView.class);
    target.mTxtApproveType = Utils.findRequiredViewAsType(source, R.id.Txt_approveType, "field 'mTxtApproveType'", TextView.class);
    // One lookup serves both the field and the listener, so the same view object ends up in
    // mLlApproveType and llApproveTypeView.
    view = Utils.findRequiredView(source, R.id.Ll_approveType, "field 'mLlApproveType' and method 'onViewClicked'");
    target.mLlApproveType = Utils.castView(view, R.id.Ll_approveType, "field 'mLlApproveType'", LinearLayout.class);
    llApproveTypeView = view;
    // All seven listeners call the same onViewClicked, which has to tell the taps apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight label views are bound but get no listener here.
    target.mTvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'mTvLabel1'", TextView.class);
    target.mTvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'mTvLabel2'", TextView.class);
    target.mTvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'mTvLabel3'", TextView.class);
    target.mTvLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_label4, "field 'mTvLabel4'", TextView.class);
    target.mTvLabel5 = Utils.findRequiredViewAsType(source, R.id.tv_label5, "field 'mTvLabel5'", TextView.class);
    target.mTvLabel6 = Utils.findRequiredViewAsType(source, R.id.tv_label6, "field 'mTvLabel6'", TextView.class);
    target.mTvLabel7 = Utils.findRequiredViewAsType(source, R.id.tv_label7, "field 'mTvLabel7'", TextView.class);
    target.mTvLabel8 = Utils.findRequiredViewAsType(source, R.id.tv_label8, "field 'mTvLabel8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Rl_bycollect, "field 'mRlBycollect' and method 'onViewClicked'");
    target.mRlBycollect = Utils.castView(view, R.id.Rl_bycollect, "field 'mRlBycollect'", RelativeLayout.class);
    rlBycollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The withdraw, my-collect, identification, close-account and privacy views are only
    // clickable; the fragment holds no reference to them.
    view = Utils.findRequiredView(source, R.id.Txt_withdraw_account, "method 'onViewClicked'");
    txtWithdrawAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mycollect, "method 'onViewClicked'");
    rlMycollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Ll_mineidentification, "method 'onViewClicked'");
    llMineidentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_account, "method 'onViewClicked'");
    tvCloseAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ButterKnife's debouncing is shared across all debounced views, so a tap on any one of them
    // blocks taps on the others until the main thread has handled the first.
    view = Utils.findRequiredView(source, R.id.ly_mine_privacy, "method 'onViewClicked'");
    lyMinePrivacyView = view;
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
    Mine_FragmentNew target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call hits the guard above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views, so those views can be
    // collected while the fragment itself lives on.
    target.mImgHead = null;
    target.mTxtCompanyname = null;
    target.mTxtApprove = null;
    target.mTxtMycollect = null;
    target.mTxtBycollect = null;
    target.mRcvRecycwap = null;
    target.mRcvRecycwaptwwo = null;
    target.mTxtApproveType = null;
    target.mLlApproveType = null;
    target.mTvLabel1 = null;
    target.mTvLabel2 = null;
    target.mTvLabel3 = null;
    target.mTvLabel4 = null;
    target.mTvLabel5 = null;
    target.mTvLabel6 = null;
    target.mTvLabel7 = null;
    target.mTvLabel8 = null;
    target.mRlBycollect = null;

    // Each stored view loses its listener, which held the fragment as its target.
    llApproveTypeView.setOnClickListener(null);
    llApproveTypeView = null;
    rlBycollectView.setOnClickListener(null);
    rlBycollectView = null;
    txtWithdrawAccountView.setOnClickListener(null);
    txtWithdrawAccountView = null;
    rlMycollectView.setOnClickListener(null);
    rlMycollectView = null;
    llMineidentificationView.setOnClickListener(null);
    llMineidentificationView = null;
    tvCloseAccountView.setOnClickListener(null);
    tvCloseAccountView = null;
    lyMinePrivacyView.setOnClickListener(null);
    lyMinePrivacyView = null;
  }
}
