/*
 * Runs the phone-and-password sign-in screen as a chain of requests that share the inherited Url,
 * diffType and hashMap fields. Opening the screen fetches the service phone number (diffType 2). A
 * valid login posts the credentials (diffType 0). Its success stores the token and at once
 * requests the user profile (diffType 1), whose success saves account flags, sets push tags, posts
 * refresh events and closes the screen. reType, getHint and success all branch on diffType, so it
 * must still hold the value set before the request whose reply is being handled.
 */
package com.belrotra.huisou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.eventmodel.IsLoginNew;
import com.belrotra.huisou.model.LoginBeanNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.util.ActivityManager;

import org.greenrobot.eventbus.EventBus;

/**
 * All three requests parse into LoginBeanNew, so one bean type carries the token, the profile and
 * the service phone fields.
 */
public class NewLogIn_ActivityNew extends NewAppActivity<LoginBeanNew, Nullable> {
    private static final String TAG = "NewLogIn_ActivityNew";
    @BindView(R.id.Edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.Edt_password)
    EditText mEdtPassword;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    protected void initView() {
        ActivityManager.getInstance().addActivity(this);
        // Prefills both fields from saved preferences, or empty text when nothing was stored; a
        // successful login later blanks the saved password, so after that the password field
        // starts empty.
        mEdtPhone.setText(SharedUtil.getString("phone", ""));
        mEdtPassword.setText(SharedUtil.getString("password", ""));

        // Service phone lookup: reType maps 2 to a GET, and the reply fills mTvPhone in success.
        Url = "platform";
        diffType = 2;
        presenter.request();
    }

    @OnClick({R.id.Txt_retrieve_password, R.id.Txt_login, R.id.Txt_register, R.id.Txt_Home, R.id.ly_login_privacy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.Txt_retrieve_password://找回密码
                Jumstart(RetrievePassword_ActivityNew.class);
                break;
            case R.id.Txt_login://登录
                // Only the length is checked: the trimmed number must have exactly 11 characters,
                // so 10 or 12 characters are rejected before any request.
                if (mEdtPhone.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A 5-character password such as "abc12" fails here; 6 or more non-blank
                // characters pass.
                if (StringUtils.isSpace(mEdtPassword.getText().toString().trim()) || mEdtPassword.getText().toString().trim().length() < 6) {
                    Toast.makeText(this, "请输入6位或6位以上的正确密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // diffType 0 makes reType answer post and getHint show the logging-in message; the
                // trimmed credentials go into the shared hashMap as username and password.
                Url = "authorizations";
                diffType = 0;
                hashMap.put("username", mEdtPhone.getText().toString().trim());
                hashMap.put("password", mEdtPassword.getText().toString().trim());
                presenter.request();

                break;
            case R.id.Txt_register://立即注册
                Jumstart(Register_ActivityNew.class);
                break;
            case R.id.Txt_Home://首页
                // Leaving without logging in: listeners receive IsLoginNew(false) before this
                // screen closes.
                EventBus.getDefault().post(new IsLoginNew(false));
                finish();
                break;
            case R.id.ly_login_privacy://隐私保护指引
                intent = new Intent(this, NewLabesHtml_ActivityNew.class);
                // The privacy page is a bundled asset, handed to NewLabesHtml_ActivityNew as its
                // Url extra.
                intent.putExtra("Url", "file:///android_asset/user.html");
                Jumstart(intent);
                break;
        }
    }

    //定义请求类型
    @Override
    public String reType() {
        // The profile fetch (1) and the service phone lookup (2) are GETs; the login (0) and any
        // other value fall through to POST.
        if (diffType == 1) {
            return "get";
        }
        if (diffType == 2) {
            return "get";
        }
        return "post";
    }

    //返回解析的字段类型
    @Override
    public Class classType() {
        return LoginBeanNew.class;
    }

    //设置请求成功的一些操作
    @Override
    public void success(LoginBeanNew lbn) {
        super.success(lbn);
        // Login reply: saves the login flag and the token pair, then chains the profile request,
        // whose reply comes back into the diffType 1 branch.
        if (diffType == 0) {
            SharedUtil.user(this);
            SharedUtil.saveInt("Is_Login", 1);
            SharedUtil.saveString("access_token", lbn.getAccess_token());
            SharedUtil.saveString("bearer", lbn.getToken_type());
            get_user();

        } else if (diffType == 1) {
            // Profile reply: sets the push alias, stores the notification count and the phone, and
            // blanks any saved password.
            setTag(lbn.getJpush_alias(), true);
            SharedUtil.saveInt("Jpush_num", lbn.getNotification_count());

            SharedUtil.saveString("phone", mEdtPhone.getText().toString().trim());
            SharedUtil.saveString("password", "");//密码不存在本地（清掉以前存下的明文）
            EventBus.getDefault().post(new BaseEventBenNew("Jpush", "增加"));
            // type comes back as a number object whose text may be decimal, so it is parsed as a
            // double and truncated: "100.0" becomes 100.
            SharedUtil.saveInt("type", (int) Double.parseDouble(lbn.getType().toString()));
            if (!ObjectUtils.isEmpty(lbn.getAuth_type())) {
                SharedUtil.saveInt("auth_type", (int) Double.parseDouble(lbn.getAuth_type().toString()));
            } else {
                SharedUtil.saveInt("auth_type", 100);

            }
            if (!ObjectUtils.isEmpty(lbn.getAuth_status())) {
                SharedUtil.saveInt("auth_status", (int) Double.parseDouble(lbn.getAuth_status().toString()));
            } else {
                SharedUtil.saveInt("auth_status", 100);

            }
            // The default 101 makes a missing type count as a personal user; only 100 selects the
            // exclusive tag.
            if (SharedUtil.getInt("type", 101) == 100) {//机构用户

                setTag("exclusive", false);
            } else {//个人用户
                setTag("common", false);
            }

            SharedUtil.saveBoolean("IsReuo", true);

            EventBus.getDefault().post(new BaseEventBenNew("MainActivityNewNew"));//刷新主界面
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));//刷新公司的详情的
            // Closing here ends the login chain after the refresh events have gone out.
            finish();

        } else if (diffType == 2) {//服务电话号码
            SharedUtil.saveString("ServicePhone", lbn.getService_tel());
            mTvPhone.setText("客服电话：" + lbn.getService_tel());

        }

    }

    /**
     * Called from the login branch once the token is saved; switching diffType to 1 routes the
     * profile reply to the second branch of success.
     */
    private void get_user() {
        Url = "user";
        diffType = 1;
        presenter.request();
    }

    //设置请求时候的提示语
    @Override
    public String getHint() {
        // Only the login post shows a waiting message; the other two requests use an empty hint.
        if (diffType == 0) {
            return "登录中,请稍后";
        } else {
            return "";
        }
    }

    @Override
    public void fail(LoginBeanNew lbn) {
        super.fail(lbn);
        // Shows the server's message from the failed reply, whichever of the three requests
        // failed.
        Toast.makeText(this, lbn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    //获取类的布局文件
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }
}
