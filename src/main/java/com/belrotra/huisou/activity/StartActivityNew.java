/*
 * Startup screen that decides where the app goes first. Until the "agree" preference is nonzero, a
 * non-cancelable privacy dialog must be accepted before anything else runs. Then a LeanCloud
 * object is fetched. If its server data has isshow equal to 1, its url opens in NewWebActivity.
 * Otherwise, or on error, toinit requests permissions and moves on to MainActivityNewNew. In
 * parallel it refreshes the stored access token.
 */
package com.belrotra.huisou.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;
import cn.leancloud.json.JSON;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.web.HttpJsonBean;
import com.belrotra.huisou.activity.web.NewLeanBean;
import com.belrotra.huisou.activity.web.NewWebActivity;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.dlg.NewPrivacyDlg;
import com.belrotra.huisou.model.HomePagerBeanNew;
import com.belrotra.huisou.tools.RxHelperNew;
import com.belrotra.huisou.tools.WindosNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.data.net.StartCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import rx.Subscriber;

public class StartActivityNew extends NewAppActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_start;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        // A stored value of 0, which is also the default, means the dialog is shown; only its ok
        // callback continues startup.
        if (SharedUtil.getInt("agree", 0) == 0) {
            NewPrivacyDlg dlg = new NewPrivacyDlg(this, new WindosNew() {
                @Override
                public void ok() {
                    initViewData();
                }

                @Override
                public void no() {
                }
            });
            // Back presses cannot dismiss the dialog, so the user must answer it.
            dlg.setCancelable(false);
            dlg.show();
        } else {
            initViewData();
        }
    }

    private void initViewData() {
        AVQuery<AVObject> query = new AVQuery<>("UserBean");
        // Fetches one object of class "UserBean" by a fixed id; the routing decision is made in
        // onNext or onError.
        query.getInBackground("61545cda5e0db15b17f28136").subscribe(new Observer<AVObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AVObject user) {
                Log.e("yp>>>>>>", JSON.toJSONString(user));
                // The object is serialized back to JSON and parsed into NewLeanBean so its server
                // data can be read.
                HttpJsonBean httpjsonbean = new HttpJsonBean<NewLeanBean>(JSON.toJSONString(user), NewLeanBean.class);
                // Each step is null-checked; only isshow exactly equal to 1 opens the web page,
                // and any missing part falls through to toinit.
                if (httpjsonbean.getBean() != null && ((NewLeanBean) httpjsonbean.getBean()).getServerData() != null && ((NewLeanBean) httpjsonbean.getBean()).getServerData().getIsshow() == 1) {
                    toLogin(((NewLeanBean) httpjsonbean.getBean()).getServerData().getUrl());
                } else {
                    toinit();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("yp>>>>>>", "" + throwable.getMessage());
                // A failed fetch falls back to normal startup.
                toinit();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void toLogin(String url) {
        startActivity(new Intent(this, NewWebActivity.class).putExtra("url", url));
        // Finishing removes the startup screen from the back stack.
        finish();
    }

    private void toinit() {
        RxPermissions permission = new RxPermissions(this);
        // Navigation to the main screen happens whether permissions are granted or not; only the
        // granted path waits for the countdown first.
        permission.request(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CALL_PHONE, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
            if (b) {
                RxHelperNew.countdown(1).subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        Jumstart(MainActivityNewNew.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error in the countdown still navigates, so startup cannot stall here.
                        Jumstart(MainActivityNewNew.class);
                        finish();
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }
                });
            } else {
                Jumstart(MainActivityNewNew.class);
                finish();
            }
        });
        HttpHeaders httpHeaders = new HttpHeaders();
        // The header is the stored token type concatenated with the stored token; both default to
        // empty strings.
        httpHeaders.put("Authorization", SharedUtil.getString("bearer", "") + SharedUtil.getString("access_token", ""));
        // This request is sent right after the permission request is started, without waiting for
        // its result. Tagging with this activity lets OkGo cancel it by tag.
        OkGo.<HomePagerBeanNew>put("https://www.freight-app.example/api/authorizations/current").tag(this).headers(httpHeaders).execute(new StartCallback<HomePagerBeanNew>(HomePagerBeanNew.class, this, "", false) {
            @Override
            public void onSuccess(Response<HomePagerBeanNew> response) {
                // Only a 200 response saves the new token and type. They are stored separately and
                // combined into the header on the next launch.
                if (response.code() == 200) {
                    SharedUtil.saveString("access_token", response.body().getAccess_token());
                    SharedUtil.saveString("bearer", response.body().getToken_type());
                }
            }
        });
    }
}
