/*
 * Binds the intro activity's views and click handlers by id, and undoes that on unbind. The
 * constructor looks up each required view from the source view and assigns the target's fields.
 * Clicks on iv_bg and ly_start go to onViewClicked. unbind clears the fields and listeners and may
 * run only once.
 */
package com.belrotra.huisou.intro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewAppIntroActivityNew_ViewBinding implements Unbinder {
  private NewAppIntroActivityNew target;

  private View ivBgView;

  private View lyStartView;

  @UiThread
  public NewAppIntroActivityNew_ViewBinding(NewAppIntroActivityNew target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAppIntroActivityNew_ViewBinding(final NewAppIntroActivityNew target, View source) {
    this.target = target;

    View view;
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    ivBgView = view;
    // doClick forwards to onViewClicked, which both views share and which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_start, "method 'onViewClicked'");
    lyStartView = view;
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
    NewAppIntroActivityNew target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.ivBg = null;

    // The listeners capture target, so they are removed as well.
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    lyStartView.setOnClickListener(null);
    lyStartView = null;
  }
}
