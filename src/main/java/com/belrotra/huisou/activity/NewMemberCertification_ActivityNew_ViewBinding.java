/*
 * Connects the member-certification screen's layout to NewMemberCertification_ActivityNew: it
 * looks up each view by id under a root view, stores it in the matching activity field, and
 * attaches click listeners to eleven views. All eleven listeners call the one onViewClicked(View),
 * which tells them apart by the view it receives. Each view with a listener is also kept in a
 * field here so unbind can detach it later. unbind clears the activity's view fields and every
 * listener set here, and it may run only once per binding.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewMemberCertification_ActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private NewMemberCertification_ActivityNew target;

  /**
   * Every view that gets a click listener is kept here so unbind can remove the listener. This
   * matters most for the four row views at the end of the constructor, which the activity has no
   * field for.
   */
  private View handidentityView;

  private View justidentityView;

  private View againstidentityView;

  private View businessLicenseIdView;

  private View othersIdView;

  private View addLogView;

  private View confirmView;

  private View rlPersonalCertificateView;

  private View rlEnterpriseCertificationView;

  private View rlEnterpriseView;

  private View rlThirdpartyView;

  @UiThread
  public NewMemberCertification_ActivityNew_ViewBinding(
      NewMemberCertification_ActivityNew target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // Otherwise every required lookup below fails at once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMemberCertification_ActivityNew_ViewBinding(
      final NewMemberCertification_ActivityNew target, View source) {
    // Stored first so unbind can later reach the activity whose fields were filled.
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field in
    // the message, when the id is absent under source; the AsType form also throws when the view
    // has another class. Binding therefore fails at once instead of leaving a null field to fail
    // later.
    target.mTxtPersonalCertificate = Utils.findRequiredViewAsType(source, R.id.Txt_personal_certificate, "field 'mTxtPersonalCertificate'", TextView.class);
    target.mViPersonalCertificate = Utils.findRequiredView(source, R.id.Vi_personal_certificate, "field 'mViPersonalCertificate'");
    target.mTxtEnterpriseCertification = Utils.findRequiredViewAsType(source, R.id.Txt_enterprise_certification, "field 'mTxtEnterpriseCertification'", TextView.class);
    target.mViEnterpriseCertification = Utils.findRequiredView(source, R.id.Vi_enterprise_certification, "field 'mViEnterpriseCertification'");
    target.mLlPersonalcertificate = Utils.findRequiredViewAsType(source, R.id.Ll_personalcertificate, "field 'mLlPersonalcertificate'", LinearLayout.class);
    target.mLlEnterprisecertification = Utils.findRequiredViewAsType(source, R.id.Ll_enterprisecertification, "field 'mLlEnterprisecertification'", LinearLayout.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.Edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtIdentity = Utils.findRequiredViewAsType(source, R.id.Edt_identity, "field 'mEdtIdentity'", EditText.class);
    // A clickable view is first found as a plain View and then cast for the field. Its description
    // names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.Img_handidentity, "field 'mImgHandidentity' and method 'onViewClicked'");
    target.mImgHandidentity = Utils.castView(view, R.id.Img_handidentity, "field 'mImgHandidentity'", ImageView.class);
    handidentityView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // its next posted task. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_justidentity, "field 'mImgJustidentity' and method 'onViewClicked'");
    target.mImgJustidentity = Utils.castView(view, R.id.Img_justidentity, "field 'mImgJustidentity'", ImageView.class);
    justidentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_againstidentity, "field 'mImgAgainstidentity' and method 'onViewClicked'");
    target.mImgAgainstidentity = Utils.castView(view, R.id.Img_againstidentity, "field 'mImgAgainstidentity'", ImageView.class);
    againstidentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtCompanyName = Utils.findRequiredViewAsType(source, R.id.Edt_company_name, "field 'mEdtCompanyName'", EditText.class);
    target.mEdtShortName = Utils.findRequiredViewAsType(source, R.id.Edt_short_name, "field 'mEdtShortName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Img_business_license_id, "field 'mImgBusinessLicenseId' and method 'onViewClicked'");
    target.mImgBusinessLicenseId = Utils.castView(view, R.id.Img_business_license_id, "field 'mImgBusinessLicenseId'", ImageView.class);
    businessLicenseIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_others_id, "field 'mImgOthersId' and method 'onViewClicked'");
    target.mImgOthersId = Utils.castView(view, R.id.Img_others_id, "field 'mImgOthersId'", ImageView.class);
    othersIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtEnterprise = Utils.findRequiredViewAsType(source, R.id.Txt_enterprise, "field 'mTxtEnterprise'", TextView.class);
    target.mTxtThirdparty = Utils.findRequiredViewAsType(source, R.id.Txt_thirdparty, "field 'mTxtThirdparty'", TextView.class);
    target.mLlHeade = Utils.findRequiredViewAsType(source, R.id.Ll_Heade, "field 'mLlHeade'", LinearLayout.class);
    target.mLlSanfang = Utils.findRequiredViewAsType(source, R.id.Ll_sanfang, "field 'mLlSanfang'", LinearLayout.class);
    // Same pattern as the image views above. The view's id here starts with a lower-case letter,
    // unlike its neighbours, so the layout must use exactly that id.
    view = Utils.findRequiredView(source, R.id.img_addLog, "field 'mImgAddLog' and method 'onViewClicked'");
    target.mImgAddLog = Utils.castView(view, R.id.img_addLog, "field 'mImgAddLog'", ImageView.class);
    addLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm text view is bound as a TextView field and also gets the shared click handler,
    // so confirming goes through onViewClicked like every other click.
    view = Utils.findRequiredView(source, R.id.Txt_confirm, "field 'mTxtConfirm' and method 'onViewClicked'");
    target.mTxtConfirm = Utils.castView(view, R.id.Txt_confirm, "field 'mTxtConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four row containers have no activity field. They are found only to attach the handler,
    // so the description names just the method.
    view = Utils.findRequiredView(source, R.id.Rl_personal_certificate, "method 'onViewClicked'");
    rlPersonalCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_enterprise_certification, "method 'onViewClicked'");
    rlEnterpriseCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_enterprise, "method 'onViewClicked'");
    rlEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_thirdparty, "method 'onViewClicked'");
    rlThirdpartyView = view;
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
    NewMemberCertification_ActivityNew target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as used even if a later line fails.
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while something still
    // holds a reference to the activity.
    target.mTxtPersonalCertificate = null;
    target.mViPersonalCertificate = null;
    target.mTxtEnterpriseCertification = null;
    target.mViEnterpriseCertification = null;
    target.mLlPersonalcertificate = null;
    target.mLlEnterprisecertification = null;
    target.mEdtName = null;
    target.mEdtIdentity = null;
    target.mImgHandidentity = null;
    target.mImgJustidentity = null;
    target.mImgAgainstidentity = null;
    target.mEdtCompanyName = null;
    target.mEdtShortName = null;
    target.mImgBusinessLicenseId = null;
    target.mImgOthersId = null;
    target.mTxtEnterprise = null;
    target.mTxtThirdparty = null;
    target.mLlHeade = null;
    target.mLlSanfang = null;
    target.mImgAddLog = null;
    target.mTxtConfirm = null;

    // Each listener is an anonymous class that holds the final target parameter. Removing it stops
    // a view that is still alive from keeping the activity reachable. Each view field is then
    // nulled so this binding holds no view either.
    handidentityView.setOnClickListener(null);
    handidentityView = null;
    justidentityView.setOnClickListener(null);
    justidentityView = null;
    againstidentityView.setOnClickListener(null);
    againstidentityView = null;
    businessLicenseIdView.setOnClickListener(null);
    businessLicenseIdView = null;
    othersIdView.setOnClickListener(null);
    othersIdView = null;
    addLogView.setOnClickListener(null);
    addLogView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    rlPersonalCertificateView.setOnClickListener(null);
    rlPersonalCertificateView = null;
    rlEnterpriseCertificationView.setOnClickListener(null);
    rlEnterpriseCertificationView = null;
    rlEnterpriseView.setOnClickListener(null);
    rlEnterpriseView = null;
    rlThirdpartyView.setOnClickListener(null);
    rlThirdpartyView = null;
  }
}
