/*
 * Shows the registration agreement screen, inflating activity_registrationprotocol and titling it
 * from the registrationprotocol string.
 */
package com.belrotra.huisou.activity;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;

//注册协议
public class RegistrationProtocol_ActivityNew extends NewAppActivity {

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_registrationprotocol;
  }

  @Override
  protected void initView() {
    setTitle(getString(R.string.registrationprotocol));
  }
}
