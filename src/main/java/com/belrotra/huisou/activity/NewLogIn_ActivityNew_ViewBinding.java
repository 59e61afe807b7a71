/*
 * Connects the login layout to NewLogIn_ActivityNew with ButterKnife. It looks up the two input
 * fields and the phone label into the activity's fields, and gives each of the five tappable views
 * a click listener that forwards to onViewClicked. Those five views are kept in fields so unbind
 * can later detach their listeners and drop every reference, after which the binding cannot be
 * used again.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewLogIn_ActivityNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NewLogIn_ActivityNew target;

  private View view7f080137;

  private View view7f080121;

  private View view7f080134;

  private View view7f0800f0;

  private View view7f080232;

  @UiThread
  public NewLogIn_ActivityNew_ViewBinding(NewLogIn_ActivityNew target) {
    // Binding an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLogIn_ActivityNew_ViewBinding(final NewLogIn_ActivityNew target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // another type.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.Edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.Edt_password, "field 'mEdtPassword'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Txt_retrieve_password, "method 'onViewClicked'");
    view7f080137 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_login, "method 'onViewClicked'");
    view7f080121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_register, "method 'onViewClicked'");
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_Home, "method 'onViewClicked'");
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_login_privacy, "method 'onViewClicked'");
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLogIn_ActivityNew target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtPassword = null;
    target.mTvPhone = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
    view7f080121.setOnClickListener(null);
    view7f080121 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
  }
}
