/*
 * Connects a StationInformation_ActivityNew to its layout. The constructor looks up twenty-two
 * views by resource id and stores them in the activity's fields. It then attaches a debouncing
 * click listener to six more views, each forwarding to the activity's single onViewClicked. unbind
 * reverses this by clearing the activity's fields and detaching each listener. The six saved click
 * views are the state the two phases share, so unbind must run only after the constructor, and
 * only once.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class StationInformation_ActivityNew_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private StationInformation_ActivityNew target;

  /**
   * Each of these six fields keeps one click target found in the constructor, so unbind can remove
   * its listener without searching the layout again.
   */
  private View view7f08007d;

  private View view7f08008f;

  private View view7f080085;

  private View view7f080086;

  private View view7f080126;

  private View view7f0800ce;

  @UiThread
  public StationInformation_ActivityNew_ViewBinding(StationInformation_ActivityNew target) {
    // Uses the window's decor view as the search root, so a view anywhere in the whole window, not
    // just the content area, can satisfy the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationInformation_ActivityNew_ViewBinding(final StationInformation_ActivityNew target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent from the
    // layout or the view is not of the requested class, so layout and field types must stay in
    // step.
    target.mLlLine = Utils.findRequiredViewAsType(source, R.id.Ll_Line, "field 'mLlLine'", LinearLayout.class);
    target.mLlLogistics = Utils.findRequiredViewAsType(source, R.id.Ll_logistics, "field 'mLlLogistics'", LinearLayout.class);
    target.mLlCustom = Utils.findRequiredViewAsType(source, R.id.Ll_custom, "field 'mLlCustom'", LinearLayout.class);
    target.mLlCustomone = Utils.findRequiredViewAsType(source, R.id.Ll_customone, "field 'mLlCustomone'", LinearLayout.class);
    target.mEdtAbbreviationCompany = Utils.findRequiredViewAsType(source, R.id.Edt_abbreviation_company, "field 'mEdtAbbreviationCompany'", EditText.class);
    target.mEdtCompanyName1 = Utils.findRequiredViewAsType(source, R.id.Edt_company_name1, "field 'mEdtCompanyName1'", EditText.class);
    target.mEdtCompanyNameone = Utils.findRequiredViewAsType(source, R.id.Edt_company_nameone, "field 'mEdtCompanyNameone'", EditText.class);
    target.mEdtPhoneOne = Utils.findRequiredViewAsType(source, R.id.Edt_phoneOne, "field 'mEdtPhoneOne'", EditText.class);
    target.mEdtPhoneNameOne = Utils.findRequiredViewAsType(source, R.id.Edt_phoneNameOne, "field 'mEdtPhoneNameOne'", EditText.class);
    target.mEdtPhoneTwo = Utils.findRequiredViewAsType(source, R.id.Edt_phoneTwo, "field 'mEdtPhoneTwo'", EditText.class);
    target.mEdtPhoneNameTwo = Utils.findRequiredViewAsType(source, R.id.Edt_phoneNameTwo, "field 'mEdtPhoneNameTwo'", EditText.class);
    target.mTxtChooseAddress = Utils.findRequiredViewAsType(source, R.id.Txt_choose_address, "field 'mTxtChooseAddress'", TextView.class);
    target.mEdtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.Edt_CompanyAddress, "field 'mEdtCompanyAddress'", EditText.class);
    target.mEdtHairModel = Utils.findRequiredViewAsType(source, R.id.Edt_hair_model, "field 'mEdtHairModel'", EditText.class);
    target.mEdtClassTime = Utils.findRequiredViewAsType(source, R.id.Edt_class_time, "field 'mEdtClassTime'", EditText.class);
    target.mEdtTripRoute = Utils.findRequiredViewAsType(source, R.id.Edt_trip_route, "field 'mEdtTripRoute'", EditText.class);
    target.mEdtOfferToday = Utils.findRequiredViewAsType(source, R.id.Edt_offer_today, "field 'mEdtOfferToday'", EditText.class);
    target.mEdtHolidays = Utils.findRequiredViewAsType(source, R.id.Edt_holidays, "field 'mEdtHolidays'", EditText.class);
    target.mEdtOperationsDuration = Utils.findRequiredViewAsType(source, R.id.Edt_operations_duration, "field 'mEdtOperationsDuration'", EditText.class);
    target.mEdtStorage = Utils.findRequiredViewAsType(source, R.id.Edt_storage, "field 'mEdtStorage'", EditText.class);
    target.mEdtRests = Utils.findRequiredViewAsType(source, R.id.Edt_rests, "field 'mEdtRests'", EditText.class);
    target.mEdtIntroduce = Utils.findRequiredViewAsType(source, R.id.Edt_introduce, "field 'mEdtIntroduce'", EditText.class);
    // A view that is only clicked gets no field on the activity; the description string names the
    // handler in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.Img_LineAdd, "method 'onViewClicked'");
    view7f08007d = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled; doClick is the hook it calls for each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six click targets share this one handler, so onViewClicked must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_logistics, "method 'onViewClicked'");
    view7f08008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_custom, "method 'onViewClicked'");
    view7f080085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_customone, "method 'onViewClicked'");
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_nextstep, "method 'onViewClicked'");
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_choose_address, "method 'onViewClicked'");
    view7f0800ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInformation_ActivityNew target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that reads these fields after unbind sees null.
    target.mLlLine = null;
    target.mLlLogistics = null;
    target.mLlCustom = null;
    target.mLlCustomone = null;
    target.mEdtAbbreviationCompany = null;
    target.mEdtCompanyName1 = null;
    target.mEdtCompanyNameone = null;
    target.mEdtPhoneOne = null;
    target.mEdtPhoneNameOne = null;
    target.mEdtPhoneTwo = null;
    target.mEdtPhoneNameTwo = null;
    target.mTxtChooseAddress = null;
    target.mEdtCompanyAddress = null;
    target.mEdtHairModel = null;
    target.mEdtClassTime = null;
    target.mEdtTripRoute = null;
    target.mEdtOfferToday = null;
    target.mEdtHolidays = null;
    target.mEdtOperationsDuration = null;
    target.mEdtStorage = null;
    target.mEdtRests = null;
    target.mEdtIntroduce = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference from the
    // view back to the activity.
    view7f08007d.setOnClickListener(null);
    view7f08007d = null;
    view7f08008f.setOnClickListener(null);
    view7f08008f = null;
    view7f080085.setOnClickListener(null);
    view7f080085 = null;
    view7f080086.setOnClickListener(null);
    view7f080086 = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
  }
}
