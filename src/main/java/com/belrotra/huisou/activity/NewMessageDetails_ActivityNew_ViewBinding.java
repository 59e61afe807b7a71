/*
 * Connects the message detail screen's four text fields to views found by id under a root view.
 * unbind clears them and may run only once.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewMessageDetails_ActivityNew_ViewBinding implements Unbinder {
  private NewMessageDetails_ActivityNew target;

  @UiThread
  public NewMessageDetails_ActivityNew_ViewBinding(NewMessageDetails_ActivityNew target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageDetails_ActivityNew_ViewBinding(NewMessageDetails_ActivityNew target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field from
    // the quoted text.
    target.mTvTypeTips = Utils.findRequiredViewAsType(source, R.id.tv_type_tips, "field 'mTvTypeTips'", TextView.class);
    target.mTvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'mTvCreatedAt'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageDetails_ActivityNew target = this.target;
    // Clearing target before the fields makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeTips = null;
    target.mTvCreatedAt = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
