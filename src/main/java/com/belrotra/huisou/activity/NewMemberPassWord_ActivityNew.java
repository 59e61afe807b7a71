/*
 * Lets a logged-in member change their password through an SMS code. The header shows the avatar
 * and name read from SharedUtil. The code button asks for a code for the typed phone number, and
 * the confirm button sends the returned key together with the typed code and the new password.
 * Both calls go through the same inherited presenter, so diffType is set before each request and
 * is read afterwards by reType, getHint, success and getNull to tell them apart. The key field
 * ties the steps together: confirm is refused until a code request has succeeded.
 */
package com.belrotra.huisou.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.IsLoginNew;
import com.belrotra.huisou.tools.HighRecountNew;
import com.belrotra.huisou.tools.Imag_PromptNew;
import com.belrotra.huisou.tools.RoundImageViewNew;
import com.belrotra.huisou.tools.RxHelperNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.bean.LandBean;

import org.greenrobot.eventbus.EventBus;

//修改密码
public class NewMemberPassWord_ActivityNew extends NewAppActivity<LandBean, Nullable> {

    @BindView(R.id.Img_compayheard)
    RoundImageViewNew mImgCompayheard;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.Edt_verification)
    EditText mEdtVerification;
    @BindView(R.id.tv_register_code)
    TextView mTvRegisterCode;
    @BindView(R.id.Edt_passwordagain)
    EditText mEdtPasswordagain;
    @BindView(R.id.Edt_password)
    EditText mEdtPassword;
    /**
     * Verification key taken from the code request's response; it stays null until that request
     * succeeds, and the confirm branch refuses to submit without it.
     */
    private String key;

    @Override
    protected void initView() {
        setTitle(getString(R.string.member_information));
        if (SharedUtil.getString("avatar", "") != null) {
            Imag_PromptNew.getImagPrompt().glideIv(this, SharedUtil.getString("avatar", ""), mImgCompayheard);
        }
        if (SharedUtil.getString("name", "") != null) {
            mTxtCompanyname.setText(SharedUtil.getString("name", ""));
        }
        // Keeps the keyboard hidden when the screen opens and resizes the window when it appears;
        // HighRecountNew is then handed the content root view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        HighRecountNew.assistActivity(findViewById(android.R.id.content));
    }

    @OnClick({R.id.tv_register_code, R.id.Txt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_code:
                // The only check on the number is a trimmed length of exactly 11 characters, so a
                // 10-digit entry is rejected with a toast.
                if (mEdtPhone.getText().toString().trim().length() != 11) {
                    Toast.makeText(NewMemberPassWord_ActivityNew.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    // Hands the code button and the value 60 to RxHelperNew before the request is
                    // sent.
                    RxHelperNew.set_Code(mTvRegisterCode, 60);
                    Url = "verificationCodes";
                    // diffType 0 marks the code request, so success stores the key, reType returns
                    // post and the hint reads as sending a code.
                    diffType = 0;
                    hashMap.put("phone", mEdtPhone.getText().toString().trim());
                    hashMap.put("sms_type", "modify_password");
                    presenter.request();
                }
                break;
            case R.id.Txt_confirm:
                if (StringUtils.isSpace(mEdtPhone.getText().toString().trim()) || mEdtPhone.getText().toString().trim().length() != 11) {
                    Toast.makeText(NewMemberPassWord_ActivityNew.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (!StringUtils.isSpace(key) && !StringUtils.isSpace(mEdtVerification.getText().toString().trim())) {
                    // Passwords shorter than 6 characters after trimming are rejected before the
                    // match check.
                    if (mEdtPassword.getText().toString().trim().length() < 6) {
                        Toast.makeText(NewMemberPassWord_ActivityNew.this, "请输入6位至20位密码", Toast.LENGTH_SHORT).show();
                    } else if (!mEdtPasswordagain.getText().toString().trim().equals(mEdtPassword.getText().toString().trim())) {
                        Toast.makeText(NewMemberPassWord_ActivityNew.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    } else {
                        // diffType 1 makes reType return patch and makes getNull finish the flow.
                        Url = "modifyPassword";
                        diffType = 1;
                        hashMap.put("verification_key", key);
                        hashMap.put("verification_code", mEdtVerification.getText().toString().trim());
                        hashMap.put("password", mEdtPassword.getText().toString().trim());
                        hashMap.put("password_confirmation", mEdtPasswordagain.getText().toString().trim());
                        presenter.request();
                    }
                } else {
                    Toast.makeText(NewMemberPassWord_ActivityNew.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Maps diffType to a verb name: 0 gives post, 1 gives patch, and any other value falls back to
     * post.
     */
    @Override
    public String reType() {
        if (diffType == 0) {
            return "post";
        } else if (diffType == 1) {
            return "patch";
        } else {
            return "post";
        }
    }

    @Override
    public Class classType() {
        return LandBean.class;
    }

    /**
     * Only the code request's response is kept, as the key. For diffType 1 nothing runs here
     * beyond the base handling.
     */
    @Override
    public void success(LandBean t) {
        super.success(t);
        if (diffType == 0) {
            key = t.getKey();
        }
    }

    @Override
    public String getHint() {
        if (diffType == 0) {
            return "正在发送验证码";
        } else {
            return "资料验证中";
        }
    }

    /**
     * The password change is completed here rather than in success. When diffType is 1, it posts
     * IsLoginNew(false), shows a success toast and closes the screen.
     */
    @Override
    public void getNull(String t) {
        super.getNull(t);
        if (diffType == 1) {
            EventBus.getDefault().post(new IsLoginNew(false));
            Toast.makeText(NewMemberPassWord_ActivityNew.this, "修改密码成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Shows the server message from the failed response as a toast, for either request.
     */
    @Override
    public void fail(LandBean t) {
        super.fail(t);
        Toast.makeText(NewMemberPassWord_ActivityNew.this, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_memberpassword;
    }
}
