/*
 * Registration screen: validates a phone number, an SMS verification code and a password pair,
 * then sends one of two requests through the inherited presenter. The two requests are a
 * verification-code request and an account-creation request. Taps land in onViewClicked, which
 * fills the inherited Url, diffType and hashMap before calling presenter.request(). The diffType
 * set there is what success and getHint branch on, so it marks which request the latest response
 * belongs to. A code request has to succeed before registering, because registration is refused
 * while key is blank.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.tools.HighRecountNew;
import com.belrotra.huisou.tools.RxHelperNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.bean.LandBean;

/**
 * success and fail receive LandBean, the first type argument given to NewAppActivity, which
 * matches the class returned by classType.
 */
public class Register_ActivityNew extends NewAppActivity<LandBean, Nullable> {
    @BindView(R.id.Edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;
    @BindView(R.id.Edt_verification)
    EditText mEdtVerification;
    @BindView(R.id.Edt_password)
    EditText mEdtPassword;
    @BindView(R.id.Edt_passwordagain)
    EditText mEdtPasswordagain;
    @BindView(R.id.Img_confirmchoice)
    ImageView mImgConfirmchoice;
    @BindView(R.id.Rl_special)
    RelativeLayout mRlSpecial;
    @BindView(R.id.Rl_user)
    RelativeLayout mRlUser;
    @BindView(R.id.Txt_special)
    TextView mTxtSpecial;
    @BindView(R.id.Txt_user)
    TextView mTxtUser;
    /**
     * Agreement checkbox state: it starts checked, is flipped by taps on Img_confirmchoice, and
     * registration is refused while it is false.
     */
    private boolean confirmchoice = true;
    /**
     * Verification key taken from a successful code response; it is null until then, and a blank
     * value blocks registration.
     */
    String key;
    /**
     * Changed only by taps on Rl_special and Rl_user, and sent as its decimal string, e.g. "101".
     */
    private int type = 100;//100:专业回收商  101:用户

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Keeps the soft keyboard hidden on entry and resizes the window when it opens, so the
        // layout shrinks instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        HighRecountNew.assistActivity(findViewById(android.R.id.content));
    }

    @Override
    public Class classType() {
        return LandBean.class;
    }

    @Override
    public String reType() {
        // Always "post": the code request and the registration both get the same value.
        return "post";
    }

    @OnClick({R.id.Txt_registerration, R.id.Txt_register, R.id.Txt_existing_account
            , R.id.Txt_privacy_user, R.id.Rl_special, R.id.Rl_user, R.id.Img_confirmchoice, R.id.tv_register_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_registerration://注册协议
                Intent intent = new Intent(this, NewLabesHtml_ActivityNew.class);
                intent.putExtra("Url", "file:///android_asset/user.html");
                Jumstart(intent);
                break;
            case R.id.Txt_register://注册
                // Trimming first means surrounding spaces don't count: a 10-character entry is
                // rejected and an 11-character one passes. Only the length is checked, not whether
                // the characters are digits.
                if (StringUtils.isSpace(mEdtPhone.getText().toString().trim()) || mEdtPhone.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isSpace(key) || StringUtils.isSpace(mEdtVerification.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (mEdtPassword.getText().toString().trim().length() < 6) {
                    Toast.makeText(this, "请输入6位至20位密码", Toast.LENGTH_SHORT).show();
                } else if (!mEdtPasswordagain.getText().toString().trim().equals(mEdtPassword.getText().toString().trim())) {
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                } else if (!confirmchoice) {
                    Toast.makeText(this, "请勾选注册协议", Toast.LENGTH_SHORT).show();
                } else {
                    //注册
                    Url = "users";
                    // diffType 1 makes success treat the response as a completed registration
                    // rather than as a code response.
                    diffType = 1;
                    // The name sent is the trimmed phone number, and the password is the same
                    // trimmed value that passed the checks above.
                    hashMap.put("name", mEdtPhone.getText().toString().trim());
                    hashMap.put("password", mEdtPassword.getText().toString().trim());
                    hashMap.put("type", type + "");
                    hashMap.put("verification_key", key);
                    hashMap.put("verification_code", mEdtVerification.getText().toString().trim());
                    presenter.request();
                }
                break;
            case R.id.Txt_existing_account://现有账户
                finish();
                break;
            case R.id.Txt_privacy_user://隐私协议
                Intent intent_privacy = new Intent(this, NewLabesHtml_ActivityNew.class);
                intent_privacy.putExtra("Url", "file:///android_asset/user.html");
                Jumstart(intent_privacy);
                break;
            case R.id.Img_confirmchoice://注册协议
                // The icon is chosen from the state before flipping: a checked box gets the
                // unselected image, and confirmchoice then becomes false.
                if (confirmchoice) {
                    mImgConfirmchoice.setImageResource(R.drawable.ic_reunselected);
                } else {
                    mImgConfirmchoice.setImageResource(R.drawable.ic_confirmchoice);
                }
                confirmchoice = !confirmchoice;
                break;
            case R.id.tv_register_code://获取验证码
                // Same 11-character rule as registration but without the isSpace test; a blank
                // field fails the length test anyway.
                if (mEdtPhone.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    RxHelperNew.set_Code(tvRegisterCode, 60);
                    Url = "verificationCodes";
                    // diffType 0 makes success store the returned key and makes getHint show the
                    // code-sending text.
                    diffType = 0;
                    hashMap.put("phone", mEdtPhone.getText().toString().trim());
                    // "add_user" tells this code apart from the one the password-reset screen
                    // requests with "forget_password".
                    hashMap.put("sms_type", "add_user");
                    presenter.request();
                }
                break;
            case R.id.Rl_special://专业回收商
                // The chosen panel gets bg_specialline with txt_blackon text, and the other gets
                // bg_userregistration with white text; the Rl_user case mirrors this.
                type = 100;
                mRlSpecial.setBackgroundResource(R.drawable.bg_specialline);
                mRlUser.setBackgroundResource(R.drawable.bg_userregistration);
                mTxtSpecial.setTextColor(ContextCompat.getColor(this, R.color.txt_blackon));
                mTxtUser.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case R.id.Rl_user://用户注册
                type = 101;
                mRlSpecial.setBackgroundResource(R.drawable.bg_userregistration);
                mRlUser.setBackgroundResource(R.drawable.bg_specialline);
                mTxtSpecial.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTxtUser.setTextColor(ContextCompat.getColor(this, R.color.txt_blackon));
                break;
        }
    }

    @Override
    public void success(LandBean bean) {
        super.success(bean);
        if (diffType == 0) {
            // A later code request overwrites the key, so registration sends the key of the newest
            // code.
            key = bean.getKey();
        } else {
            Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
            // The trimmed phone is stored under "phone" before finish() closes this screen.
            SharedUtil.saveString("phone", mEdtPhone.getText().toString().trim());
            finish();
        }
    }

    @Override
    public String getHint() {
        // Progress text follows the pending request: 0 means a code is being sent, and any other
        // value means registration.
        if (diffType == 0) {
            return "正在发送验证码";
        } else {
            return "正在注册";
        }
    }

    @Override
    public void fail(LandBean bean) {
        super.fail(bean);
        // Shows the message carried by the failed response.
        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
