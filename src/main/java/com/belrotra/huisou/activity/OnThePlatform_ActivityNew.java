/*
 * Shows an about-platform page. It requests the "platform" endpoint on start and, when success is
 * called, fills four text views. Only the service phone number comes from the response: the app
 * name and version are read locally from the package manager, and the company line is fixed text.
 * On failure the response's message is toasted.
 */
package com.belrotra.huisou.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.model.OnThePlatformBeanNew;

import io.reactivex.annotations.Nullable;

public class OnThePlatform_ActivityNew extends NewAppActivity<OnThePlatformBeanNew, Nullable> {

    @BindView(R.id.Txt_app_name)
    TextView mTxtAppName;
    @BindView(R.id.Txt_belong_to_company)
    TextView mTxtBelongToCompany;
    @BindView(R.id.Txt_app_version)
    TextView mTxtAppVersion;
    @BindView(R.id.Txt_service_tel)
    TextView mTxtServiceTel;
    @BindView(R.id.img_head)
    ImageView mImgHead;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ontheplatform;
    }

    @Override
    protected void initView() {
        setTitle("关于平台");
        Url = "platform";
        diffType = 0;
        presenter.request();
    }



    @Override
    public Class classType() {
        return OnThePlatformBeanNew.class;
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public void success(OnThePlatformBeanNew otpbn) {
        super.success(otpbn);
        // If either helper returns null, string concatenation prints the word "null" after the
        // label.
        mTxtAppName.setText("名称：" + getAppName(this));
        mTxtBelongToCompany.setText("所属公司：示例企业集团");
        mTxtAppVersion.setText("版本号：" + getVersionName(this));
        mTxtServiceTel.setText("客服电话：" + otpbn.getService_tel());
    }

    @Override
    public void fail(OnThePlatformBeanNew otpbn) {
        super.fail(otpbn);
        Toast.makeText(this, otpbn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    //获取app名字的方法
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // labelRes is 0 when the manifest label is a literal string rather than a resource.
            // getString(0) then throws, the catch logs it, and the method returns null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取版本名字的方法
    public static synchronized String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // versionName is whatever the manifest declares and can itself be null. A failed
            // package lookup also ends in the null return below.
            return packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
