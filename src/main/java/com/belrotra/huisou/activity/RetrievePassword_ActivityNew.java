/*
 * Password-reset screen: requests an SMS code for the entered phone, then submits the code's key,
 * the code and a new password pair. Both requests go through the inherited presenter after
 * onViewClicked fills Url, diffType and hashMap. diffType then selects the value of reType, the
 * text of getHint and how the response is handled. A code response is handled in success, which
 * stores the key, while a completed reset is handled in getNull.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.tools.RxHelperNew;
import com.belrotra.network.bean.LandBean;

//找回密码
public class RetrievePassword_ActivityNew extends NewAppActivity<LandBean, Nullable> {
    @BindView(R.id.Edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.Edt_verification)
    EditText mEdtVerification;
    @BindView(R.id.tv_register_code)
    TextView mTvRegisterCode;
    @BindView(R.id.Edt_password)
    EditText mEdtPassword;
    @BindView(R.id.Edt_passwordagain)
    EditText mEdtPasswordagain;
    /**
     * Null until a code request succeeds; confirm refuses to submit while it is blank.
     */
    private String key;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_retrievepassword;
    }

    @Override
    public String reType() {
        // diffType 0 gives "post" and 1 gives "patch"; any other value falls through to the final
        // "post".
        switch (diffType) {
            case 0:
                return "post";
            case 1:
                return "patch";
        }
        return "post";
    }

    @Override
    public Class classType() {
        return LandBean.class;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.retrieve_password));
    }

    @OnClick({R.id.Txt_confirm, R.id.tv_register_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_confirm://确认
                // Same checks in the same order as registration, minus the agreement: an
                // 11-character trimmed phone, a non-blank key and code, at least 6 password
                // characters, and equal entries.
                if (StringUtils.isSpace(mEdtPhone.getText().toString().trim()) || mEdtPhone.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isSpace(key) || StringUtils.isSpace(mEdtVerification.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (mEdtPassword.getText().toString().trim().length() < 6) {
                    Toast.makeText(this, "请输入6位至20位密码", Toast.LENGTH_SHORT).show();
                } else if (!mEdtPasswordagain.getText().toString().trim().equals(mEdtPassword.getText().toString().trim())) {
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    //提交
                    Url = "forgetPassword";
                    // diffType 1 selects "patch" in reType and makes getNull report a completed
                    // reset.
                    diffType = 1;
                    hashMap.put("verification_key", key);
                    hashMap.put("verification_code", mEdtVerification.getText().toString().trim());
                    hashMap.put("password", mEdtPassword.getText().toString().trim());
                    hashMap.put("password_confirmation", mEdtPasswordagain.getText().toString().trim());
                    presenter.request();
                }
                break;
            case R.id.tv_register_code://验证码
                if (mEdtPhone.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    RxHelperNew.set_Code(mTvRegisterCode, 60);
                    Url = "verificationCodes";
                    diffType = 0;
                    hashMap.put("phone", mEdtPhone.getText().toString().trim());
                    // "forget_password" marks this as a reset code, unlike the "add_user" code the
                    // registration screen requests.
                    hashMap.put("sms_type", "forget_password");
                    presenter.request();
                }
                break;
        }
    }

    @Override
    public void success(LandBean bean) {
        super.success(bean);
        // Only code responses are acted on here; for diffType 1 this override does nothing beyond
        // super.
        switch (diffType) {
            case 0:
                key = bean.getKey();
                break;
        }
    }

    @Override
    public String getHint() {

        // 0 gives the code-sending text; any other value, including the reset, gives the
        // verification text.
        switch (diffType) {
            case 0:
                return "正在发送验证码";
        }
        return "资料验证中";
    }

    @Override
    public void getNull(String s) {
        // A completed reset (diffType 1) is reported here with a toast and the screen closes;
        // other values do nothing after super.
        super.getNull(s);
        switch (diffType) {
            case 1:
                Toast.makeText(this, "密码找回成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void fail(LandBean bean) {
        super.fail(bean);
        // Shows the message carried by the failed response.
        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
