/*
 * Wires HomePage_FragmentNew to its layout. The constructor finds each required view by id,
 * assigns most of them into the fragment's fields, and attaches click listeners to seven views.
 * All seven listeners forward to the single target.onViewClicked, which must tell them apart by
 * view id. unbind reverses this by nulling every assigned field and then removing each listener.
 * Both are annotated for the UI thread, and unbind may run only once.
 */
package com.belrotra.huisou.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.youth.banner.Banner;

public class HomePage_FragmentNew_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its null state marks the binding as already cleared.
   */
  private HomePage_FragmentNew target;

  /**
   * Views that got click listeners are kept here so unbind can detach them; three of them have no
   * matching fragment field.
   */
  private View rlHeadView;
  private View rlCollectView;
  private View rlSearchView;
  private View txtSearchView;
  private View imgExchangeView;
  private View llHomethumbsView;
  private View llHomecollectView;

  /**
   * target is final because each anonymous listener below captures it.
   */
  @UiThread
  public HomePage_FragmentNew_ViewBinding(final HomePage_FragmentNew target, View source) {
    this.target = target;

    // Reused for each clickable view: found, optionally cast into a field, saved, then given a
    // listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class, and
    // the quoted field name goes into the message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.Rv_refresh, "field 'mRvRefresh'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.mEvDeliveryCity = Utils.findRequiredViewAsType(source, R.id.ev_delivery_city, "field 'mEvDeliveryCity'", EditText.class);
    target.mEvReceivingCity = Utils.findRequiredViewAsType(source, R.id.ev_receiving_city, "field 'mEvReceivingCity'", EditText.class);
    target.mImgContent = Utils.findRequiredViewAsType(source, R.id.Img_content, "field 'mImgContent'", ImageView.class);
    target.mTxtCompany = Utils.findRequiredViewAsType(source, R.id.Txt_company, "field 'mTxtCompany'", TextView.class);
    target.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.Txt_address, "field 'mTxtAddress'", TextView.class);
    target.mTxtHomewatching = Utils.findRequiredViewAsType(source, R.id.Txt_homewatching, "field 'mTxtHomewatching'", TextView.class);
    target.mTxtHomethumbs = Utils.findRequiredViewAsType(source, R.id.Txt_homethumbs, "field 'mTxtHomethumbs'", TextView.class);
    target.mTxtHomeshare = Utils.findRequiredViewAsType(source, R.id.Txt_homeshare, "field 'mTxtHomeshare'", TextView.class);
    target.mTxtHomecollect = Utils.findRequiredViewAsType(source, R.id.Txt_homecollect, "field 'mTxtHomecollect'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'mRlHead' and method 'onViewClicked'");
    // castView checks the already-found view against RelativeLayout before assigning it.
    target.mRlHead = Utils.castView(view, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    rlHeadView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked receives the specific view that was tapped.
        target.onViewClicked(p0);
      }
    });
    target.mTvGeneralize = Utils.findRequiredViewAsType(source, R.id.tv_generalize, "field 'mTvGeneralize'", TextView.class);
    target.mTvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'mTvDiscounts'", TextView.class);
    target.mTvMock = Utils.findRequiredViewAsType(source, R.id.tv_mock, "field 'mTvMock'", TextView.class);
    target.mTvCompetitive = Utils.findRequiredViewAsType(source, R.id.tv_competitive, "field 'mTvCompetitive'", TextView.class);
    target.mTvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'mTvSpecial'", TextView.class);
    target.mTvSpecial1 = Utils.findRequiredViewAsType(source, R.id.tv_special1, "field 'mTvSpecial1'", TextView.class);
    target.mLlCourierto = Utils.findRequiredViewAsType(source, R.id.Ll_courierto, "field 'mLlCourierto'", LinearLayoutViewNew.class);
    view = Utils.findRequiredView(source, R.id.Rl_collect, "field 'mRlCollect' and method 'onViewClicked'");
    target.mRlCollect = Utils.castView(view, R.id.Rl_collect, "field 'mRlCollect'", RelativeLayout.class);
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'mTvLabel1'", TextView.class);
    target.mTvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'mTvLabel2'", TextView.class);
    target.mTvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'mTvLabel3'", TextView.class);
    target.mTvLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_label4, "field 'mTvLabel4'", TextView.class);
    target.mTvLabel5 = Utils.findRequiredViewAsType(source, R.id.tv_label5, "field 'mTvLabel5'", TextView.class);
    target.mTvLabel6 = Utils.findRequiredViewAsType(source, R.id.tv_label6, "field 'mTvLabel6'", TextView.class);
    target.mTvLabel7 = Utils.findRequiredViewAsType(source, R.id.tv_label7, "field 'mTvLabel7'", TextView.class);
    target.mTvLabel8 = Utils.findRequiredViewAsType(source, R.id.tv_label8, "field 'mTvLabel8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Rl_search, "field 'mRlSearch' and method 'onViewClicked'");
    target.mRlSearch = Utils.castView(view, R.id.Rl_search, "field 'mRlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // Rl_search and Txt_search each get their own listener but share the one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'mTvTo'", TextView.class);
    target.mTvMainLine = Utils.findRequiredViewAsType(source, R.id.tv_main_line, "field 'mTvMainLine'", TextView.class);
    // Rl_heda is bound as a field only and gets no listener.
    target.mRlHeda = Utils.findRequiredViewAsType(source, R.id.Rl_heda, "field 'mRlHeda'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.Txt_search, "field 'mTxtSearch' and method 'onViewClicked'");
    target.mTxtSearch = Utils.castView(view, R.id.Txt_search, "field 'mTxtSearch'", TextView.class);
    txtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Img_exchange, Ll_homethumbs and LL_homecollect get only a listener, so their views live just
    // in this class's fields.
    view = Utils.findRequiredView(source, R.id.Img_exchange, "method 'onViewClicked'");
    imgExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Ll_homethumbs, "method 'onViewClicked'");
    llHomethumbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_homecollect, "method 'onViewClicked'");
    llHomecollectView = view;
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
    // The local copy lets the method keep using the fragment after the field is cleared.
    HomePage_FragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned, so the fragment keeps no views from the
    // destroyed layout.
    target.mBanner = null;
    target.mRvRefresh = null;
    target.mRefresh = null;
    target.mEvDeliveryCity = null;
    target.mEvReceivingCity = null;
    target.mImgContent = null;
    target.mTxtCompany = null;
    target.mTxtAddress = null;
    target.mTxtHomewatching = null;
    target.mTxtHomethumbs = null;
    target.mTxtHomeshare = null;
    target.mTxtHomecollect = null;
    target.mRlHead = null;
    target.mTvGeneralize = null;
    target.mTvDiscounts = null;
    target.mTvMock = null;
    target.mTvCompetitive = null;
    target.mTvSpecial = null;
    target.mTvSpecial1 = null;
    target.mLlCourierto = null;
    target.mRlCollect = null;
    target.mTvLabel1 = null;
    target.mTvLabel2 = null;
    target.mTvLabel3 = null;
    target.mTvLabel4 = null;
    target.mTvLabel5 = null;
    target.mTvLabel6 = null;
    target.mTvLabel7 = null;
    target.mTvLabel8 = null;
    target.mRlSearch = null;
    target.mTvFrom = null;
    target.mTvTo = null;
    target.mTvMainLine = null;
    target.mRlHeda = null;
    target.mTxtSearch = null;

    // Each listener captures target, so it is detached to stop the view holding the fragment; the
    // saved view reference is then dropped.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
    imgExchangeView.setOnClickListener(null);
    imgExchangeView = null;
    llHomethumbsView.setOnClickListener(null);
    llHomethumbsView = null;
    llHomecollectView.setOnClickListener(null);
    // After this, the binding holds no views, listeners or target.
    llHomecollectView = null;
  }
}
