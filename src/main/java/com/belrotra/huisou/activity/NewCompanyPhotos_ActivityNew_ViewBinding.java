/*
 * Binds NewCompanyPhotos_ActivityNew's views in the ButterKnife binding pattern. The constructor
 * looks up each required view by id, casts it, stores it in the activity's fields, and routes taps
 * on three views to target.onViewClicked through debouncing listeners. The extra fields keep those
 * clickable views so unbind can detach their listeners; unbind also nulls every bound field, and a
 * second call throws.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewCompanyPhotos_ActivityNew_ViewBinding implements Unbinder {
  private NewCompanyPhotos_ActivityNew target;

  private View imgAddLogView;

  private View txtAddInformationView;

  private View txtSubmitView;

  @UiThread
  public NewCompanyPhotos_ActivityNew_ViewBinding(NewCompanyPhotos_ActivityNew target) {
    // Searches the whole window's decor view, so it only works after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCompanyPhotos_ActivityNew_ViewBinding(final NewCompanyPhotos_ActivityNew target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_addLog, "field 'mImgAddLog' and method 'onViewClicked'");
    target.mImgAddLog = Utils.castView(view, R.id.img_addLog, "field 'mImgAddLog'", ImageView.class);
    imgAddLogView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws rather than returning null, so every one of these ids must
    // exist in the layout with this exact type.
    target.mRvExterior = Utils.findRequiredViewAsType(source, R.id.Rv_exterior, "field 'mRvExterior'", RecyclerView.class);
    target.mRvInterior = Utils.findRequiredViewAsType(source, R.id.Rv_interior, "field 'mRvInterior'", RecyclerView.class);
    target.mRvWarehouse = Utils.findRequiredViewAsType(source, R.id.Rv_warehouse, "field 'mRvWarehouse'", RecyclerView.class);
    target.mRvVehicle = Utils.findRequiredViewAsType(source, R.id.Rv_vehicle, "field 'mRvVehicle'", RecyclerView.class);
    target.mLlExterior = Utils.findRequiredViewAsType(source, R.id.Ll_exterior, "field 'mLlExterior'", LinearLayout.class);
    target.mLlInterior = Utils.findRequiredViewAsType(source, R.id.Ll_interior, "field 'mLlInterior'", LinearLayout.class);
    target.mLlWarehouse = Utils.findRequiredViewAsType(source, R.id.Ll_warehouse, "field 'mLlWarehouse'", LinearLayout.class);
    target.mLlVehicle = Utils.findRequiredViewAsType(source, R.id.Ll_vehicle, "field 'mLlVehicle'", LinearLayout.class);
    target.mEdtCompanycode = Utils.findRequiredViewAsType(source, R.id.Edt_companycode, "field 'mEdtCompanycode'", EditText.class);
    // This view and Txt_submit get only a click listener; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.Txt_add_information, "method 'onViewClicked'");
    txtAddInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_submit, "method 'onViewClicked'");
    txtSubmitView = view;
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
    NewCompanyPhotos_ActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above.
    this.target = null;

    target.mImgAddLog = null;
    target.mRvExterior = null;
    target.mRvInterior = null;
    target.mRvWarehouse = null;
    target.mRvVehicle = null;
    target.mLlExterior = null;
    target.mLlInterior = null;
    target.mLlWarehouse = null;
    target.mLlVehicle = null;
    target.mEdtCompanycode = null;

    // Removing the listeners stops the views from reaching back to the activity through
    // onViewClicked.
    imgAddLogView.setOnClickListener(null);
    imgAddLogView = null;
    txtAddInformationView.setOnClickListener(null);
    txtAddInformationView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
