/*
 * Connects the authentication screen's label, row and image fields to views found by id under a
 * root view. It attaches no click handlers. unbind clears every field and works only once.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrotra.huisou.R;

public class NewMembershipAauthentication_ActivityNew_ViewBinding implements Unbinder {
  private NewMembershipAauthentication_ActivityNew target;

  @UiThread
  public NewMembershipAauthentication_ActivityNew_ViewBinding(
      NewMembershipAauthentication_ActivityNew target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMembershipAauthentication_ActivityNew_ViewBinding(
      NewMembershipAauthentication_ActivityNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mTvCompanyNamehead = Utils.findRequiredViewAsType(source, R.id.tv_company_namehead, "field 'mTvCompanyNamehead'", TextView.class);
    target.mTvShortNamehead = Utils.findRequiredViewAsType(source, R.id.tv_short_namehead, "field 'mTvShortNamehead'", TextView.class);
    target.mTvCardFronthead = Utils.findRequiredViewAsType(source, R.id.tv_card_fronthead, "field 'mTvCardFronthead'", TextView.class);
    target.mTvCardReversehead = Utils.findRequiredViewAsType(source, R.id.tv_card_reversehead, "field 'mTvCardReversehead'", TextView.class);
    target.mTvCardHandHoldhead = Utils.findRequiredViewAsType(source, R.id.tv_card_hand_holdhead, "field 'mTvCardHandHoldhead'", TextView.class);
    // The row container is bound so that success can hide it for company accounts.
    target.mLLCardHand = Utils.findRequiredViewAsType(source, R.id.LL_card_hand, "field 'mLLCardHand'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvShortName = Utils.findRequiredViewAsType(source, R.id.tv_short_name, "field 'mTvShortName'", TextView.class);
    target.mImgCardFront = Utils.findRequiredViewAsType(source, R.id.img_card_front, "field 'mImgCardFront'", ImageView.class);
    target.mImgCardReverse = Utils.findRequiredViewAsType(source, R.id.img_card_reverse, "field 'mImgCardReverse'", ImageView.class);
    target.mImgCardHandHold = Utils.findRequiredViewAsType(source, R.id.img_card_hand_hold, "field 'mImgCardHandHold'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMembershipAauthentication_ActivityNew target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mTvCompanyNamehead = null;
    target.mTvShortNamehead = null;
    target.mTvCardFronthead = null;
    target.mTvCardReversehead = null;
    target.mTvCardHandHoldhead = null;
    target.mLLCardHand = null;
    target.mTvCompanyName = null;
    target.mTvShortName = null;
    target.mImgCardFront = null;
    target.mImgCardReverse = null;
    target.mImgCardHandHold = null;
  }
}
