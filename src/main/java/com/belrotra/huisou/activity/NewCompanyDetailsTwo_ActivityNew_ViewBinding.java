/*
 * Connects a NewCompanyDetailsTwo_ActivityNew to its layout: each view id is looked up under a
 * root view and stored in a field of the activity. Ten of those views also get a click listener
 * that forwards to target.onViewClicked. Those ten views are also kept in fields of this object,
 * so unbind() can detach their listeners, including the three the activity has no field for. A
 * binding is used once: unbind() clears target first, so a later call throws
 * IllegalStateException.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;
import com.belrotra.huisou.tools.CollapsibleTextViewNew;
import com.belrotra.network.custom.MyRecyclerView;
import com.youth.banner.Banner;

public class NewCompanyDetailsTwo_ActivityNew_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null afterwards marks the binding as cleared.
   */
  private NewCompanyDetailsTwo_ActivityNew target;

  /**
   * Every view that got a listener is saved here, because the activity keeps no field for
   * Ll_homeshare, Ll_homethumbs or LL_homecollect.
   */
  private View tvExteriorView;
  private View tvInteriorView;
  private View tvWarehouseView;
  private View tvVehicleView;
  private View txtTelephoneView;
  private View txtPhoneNumberView;
  private View txtCompileView;
  private View llHomeshareView;
  private View llHomethumbsView;
  private View llHomecollectView;

  /**
   * Uses the window's decor view as root, so any id in the activity's content can be found.
   */
  @UiThread
  public NewCompanyDetailsTwo_ActivityNew_ViewBinding(NewCompanyDetailsTwo_ActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or has the wrong class, so the layout must contain all
   * of these views; the quoted strings only name the field or method for that error.
   */
  @UiThread
  public NewCompanyDetailsTwo_ActivityNew_ViewBinding(final NewCompanyDetailsTwo_ActivityNew target,
                                                      View source) {
    // target is set before any lookup; if a lookup throws, the activity is left with only the
    // fields assigned before it.
    this.target = target;

    // Reused for each clickable view: fetched with findRequiredView, cast into the activity field,
    // then saved in this object's own field.
    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // The message names both the field and the method because this view feeds both.
    view = Utils.findRequiredView(source, R.id.tv_exterior, "field 'mTvExterior' and method 'onViewClicked'");
    target.mTvExterior = Utils.castView(view, R.id.tv_exterior, "field 'mTvExterior'", TextView.class);
    tvExteriorView = view;
    // A DebouncingOnClickListener drops a click that arrives while another debounced click is
    // still pending on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart, e.g. by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tv_exterior: fetch, cast into the field, keep the view for unbind(), attach
    // the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_interior, "field 'mTvInterior' and method 'onViewClicked'");
    target.mTvInterior = Utils.castView(view, R.id.tv_interior, "field 'mTvInterior'", TextView.class);
    tvInteriorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'mTvWarehouse' and method 'onViewClicked'");
    target.mTvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'mTvWarehouse'", TextView.class);
    tvWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicle, "field 'mTvVehicle' and method 'onViewClicked'");
    target.mTvVehicle = Utils.castView(view, R.id.tv_vehicle, "field 'mTvVehicle'", TextView.class);
    tvVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are fetched and cast in a single call.
    target.mTxtHomewatching = Utils.findRequiredViewAsType(source, R.id.Txt_homewatching, "field 'mTxtHomewatching'", TextView.class);
    target.mTxtHomethumbs = Utils.findRequiredViewAsType(source, R.id.Txt_homethumbs, "field 'mTxtHomethumbs'", TextView.class);
    target.mTxtHomeshare = Utils.findRequiredViewAsType(source, R.id.Txt_homeshare, "field 'mTxtHomeshare'", TextView.class);
    target.mTxtHomecollect = Utils.findRequiredViewAsType(source, R.id.Txt_homecollect, "field 'mTxtHomecollect'", TextView.class);
    target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
    target.mTxtCompanyname1 = Utils.findRequiredViewAsType(source, R.id.Txt_companyname1, "field 'mTxtCompanyname1'", TextView.class);
    target.mTxtCompanyname2 = Utils.findRequiredViewAsType(source, R.id.Txt_companyname2, "field 'mTxtCompanyname2'", TextView.class);
    // Txt_telephone and Txt_phone_number are both clickable and forward to the same onViewClicked
    // as the tabs above.
    view = Utils.findRequiredView(source, R.id.Txt_telephone, "field 'mTxtTelephone' and method 'onViewClicked'");
    target.mTxtTelephone = Utils.castView(view, R.id.Txt_telephone, "field 'mTxtTelephone'", TextView.class);
    txtTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Txt_telephonehead sits between the two clickable phone views but gets no listener.
    target.mTxtTelephonehead = Utils.findRequiredViewAsType(source, R.id.Txt_telephonehead, "field 'mTxtTelephonehead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Txt_phone_number, "field 'mTxtPhoneNumber' and method 'onViewClicked'");
    target.mTxtPhoneNumber = Utils.castView(view, R.id.Txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
    txtPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtPhoneInformation = Utils.findRequiredViewAsType(source, R.id.Txt_phone_information, "field 'mTxtPhoneInformation'", TextView.class);
    target.mTxtPhoneFreight = Utils.findRequiredViewAsType(source, R.id.Txt_phone_freight, "field 'mTxtPhoneFreight'", TextView.class);
    target.mTxtPhoneComplaints = Utils.findRequiredViewAsType(source, R.id.Txt_phone_complaints, "field 'mTxtPhoneComplaints'", TextView.class);
    target.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.Txt_address, "field 'mTxtAddress'", TextView.class);
    target.mTxtLogistics = Utils.findRequiredViewAsType(source, R.id.Txt_logistics, "field 'mTxtLogistics'", TextView.class);
    target.mTxtLogisticshead = Utils.findRequiredViewAsType(source, R.id.Txt_logisticshead, "field 'mTxtLogisticshead'", TextView.class);
    target.mTxtHairmodels = Utils.findRequiredViewAsType(source, R.id.Txt_hairmodels, "field 'mTxtHairmodels'", TextView.class);
    target.mTxtClassTime = Utils.findRequiredViewAsType(source, R.id.Txt_class_time, "field 'mTxtClassTime'", TextView.class);
    target.mTxtAndforth = Utils.findRequiredViewAsType(source, R.id.Txt_andforth, "field 'mTxtAndforth'", TextView.class);
    target.mTxtTodaypreferential = Utils.findRequiredViewAsType(source, R.id.Txt_Todaypreferential, "field 'mTxtTodaypreferential'", TextView.class);
    target.mTxtHolidays = Utils.findRequiredViewAsType(source, R.id.Txt_Holidays, "field 'mTxtHolidays'", TextView.class);
    target.mTxtOperations = Utils.findRequiredViewAsType(source, R.id.Txt_operations, "field 'mTxtOperations'", TextView.class);
    target.mTxtStorage = Utils.findRequiredViewAsType(source, R.id.Txt_storage, "field 'mTxtStorage'", TextView.class);
    // Rcv_recycwap0 must be a MyRecyclerView in the layout, unlike the other lists, which only
    // need to be RecyclerViews.
    target.mRcvRecycwap0 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap0, "field 'mRcvRecycwap0'", MyRecyclerView.class);
    target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
    target.mRcvRecycwap1 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap1, "field 'mRcvRecycwap1'", RecyclerView.class);
    target.mRcvRecycwap2 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap2, "field 'mRcvRecycwap2'", RecyclerView.class);
    target.mRcvRecycwap3 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap3, "field 'mRcvRecycwap3'", RecyclerView.class);
    target.mRcvRecycwap4 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap4, "field 'mRcvRecycwap4'", RecyclerView.class);
    // Txt_compile is clickable and gets the same debounced forwarding listener.
    view = Utils.findRequiredView(source, R.id.Txt_compile, "field 'mTxtCompile' and method 'onViewClicked'");
    target.mTxtCompile = Utils.castView(view, R.id.Txt_compile, "field 'mTxtCompile'", TextView.class);
    txtCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgRenzheng = Utils.findRequiredViewAsType(source, R.id.img_renzheng, "field 'mImgRenzheng'", ImageView.class);
    // The cast checks for CollapsibleTextViewNew, so a plain TextView under this id would fail the
    // lookup.
    target.mCollapsibletextview = Utils.findRequiredViewAsType(source, R.id.collapsibletextview, "field 'mCollapsibletextview'", CollapsibleTextViewNew.class);
    target.mTxtOther = Utils.findRequiredViewAsType(source, R.id.Txt_other, "field 'mTxtOther'", TextView.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.Ll_other, "field 'mLlOther'", LinearLayout.class);
    target.mTxtCustom = Utils.findRequiredViewAsType(source, R.id.Txt_custom, "field 'mTxtCustom'", TextView.class);
    target.mLlCustom = Utils.findRequiredViewAsType(source, R.id.Ll_custom, "field 'mLlCustom'", LinearLayout.class);
    target.mTxtRenz = Utils.findRequiredViewAsType(source, R.id.Txt_renz, "field 'mTxtRenz'", TextView.class);
    target.mLlLogistics = Utils.findRequiredViewAsType(source, R.id.Ll_logistics, "field 'mLlLogistics'", LinearLayout.class);
    target.mLlUnverified = Utils.findRequiredViewAsType(source, R.id.Ll_unverified, "field 'mLlUnverified'", LinearLayout.class);
    target.mLlOtherfiliale = Utils.findRequiredViewAsType(source, R.id.Ll_otherfiliale, "field 'mLlOtherfiliale'", LinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.Ll_content, "field 'mLlContent'", LinearLayout.class);
    // Only the listener is bound here; the message names just the method because the activity has
    // no field for this view.
    view = Utils.findRequiredView(source, R.id.Ll_homeshare, "method 'onViewClicked'");
    llHomeshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Ll_homethumbs, "method 'onViewClicked'");
    // This object's field is the only reference unbind() has to this view.
    llHomethumbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is R.id.LL_homecollect, with two capitals, unlike the other Ll_ ids.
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
    // Copied to a local before target is nulled, so the fields below can still be cleared.
    NewCompanyDetailsTwo_ActivityNew target = this.target;
    // A second unbind() throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every one of these activity fields reads null, so code running after
    // unbind() must not use them.
    target.mBanner = null;
    target.mTvExterior = null;
    target.mTvInterior = null;
    target.mTvWarehouse = null;
    target.mTvVehicle = null;
    target.mTxtHomewatching = null;
    target.mTxtHomethumbs = null;
    target.mTxtHomeshare = null;
    target.mTxtHomecollect = null;
    target.mTxtCompanyname = null;
    target.mTxtCompanyname1 = null;
    target.mTxtCompanyname2 = null;
    target.mTxtTelephone = null;
    target.mTxtTelephonehead = null;
    target.mTxtPhoneNumber = null;
    target.mTxtPhoneInformation = null;
    target.mTxtPhoneFreight = null;
    target.mTxtPhoneComplaints = null;
    target.mTxtAddress = null;
    target.mTxtLogistics = null;
    target.mTxtLogisticshead = null;
    target.mTxtHairmodels = null;
    target.mTxtClassTime = null;
    target.mTxtAndforth = null;
    target.mTxtTodaypreferential = null;
    target.mTxtHolidays = null;
    target.mTxtOperations = null;
    target.mTxtStorage = null;
    target.mRcvRecycwap0 = null;
    target.mRcvRecycwap = null;
    target.mRcvRecycwap1 = null;
    target.mRcvRecycwap2 = null;
    target.mRcvRecycwap3 = null;
    target.mRcvRecycwap4 = null;
    target.mTxtCompile = null;
    target.mImgRenzheng = null;
    target.mCollapsibletextview = null;
    target.mTxtOther = null;
    target.mLlOther = null;
    target.mTxtCustom = null;
    target.mLlCustom = null;
    target.mTxtRenz = null;
    target.mLlLogistics = null;
    target.mLlUnverified = null;
    target.mLlOtherfiliale = null;
    target.mLlContent = null;

    // Each listener captures target, so removing it from the saved view drops that reference to
    // the activity; the saved field is then nulled.
    tvExteriorView.setOnClickListener(null);
    tvExteriorView = null;
    tvInteriorView.setOnClickListener(null);
    tvInteriorView = null;
    tvWarehouseView.setOnClickListener(null);
    tvWarehouseView = null;
    tvVehicleView.setOnClickListener(null);
    tvVehicleView = null;
    txtTelephoneView.setOnClickListener(null);
    txtTelephoneView = null;
    txtPhoneNumberView.setOnClickListener(null);
    txtPhoneNumberView = null;
    txtCompileView.setOnClickListener(null);
    txtCompileView = null;
    llHomeshareView.setOnClickListener(null);
    llHomeshareView = null;
    llHomethumbsView.setOnClickListener(null);
    llHomethumbsView = null;
    // The constructor sets all ten saved views, so none is null here once construction has
    // completed.
    llHomecollectView.setOnClickListener(null);
    llHomecollectView = null;
  }
}
