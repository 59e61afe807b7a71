/*
 * Sets up the application process: the speech service, the cloud backend, utility helpers, the
 * status bar height, and a location listener that stores the area code. It also records the screen
 * size in static fields.
 */
package com.belrotra.huisou.app;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import cn.leancloud.AVLogger;
import cn.leancloud.AVOSCloud;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.SpeechUtility;
import com.belrotra.huisou.tools.GooleMapUtilsNew;
import com.belrotra.network.SharedUtil;

public class BaseApp extends Update_Application {
    public static int mScreenHeight;
    public static int mScreenWidth;
    public int stuheight;



    public void onCreate() {
        //设置语音应用的appid，通过SpeechUtility的createUtility方法进行设置
        SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APP_ID");

        // The speech utility is created before the superclass startup runs, so it already exists
        // during any setup the parent class does.
        super.onCreate();

        AVOSCloud.initialize(this, "YOUR_LEANCLOUD_APP_ID","YOUR_LEANCLOUD_APP_KEY");

        AVOSCloud.setLogLevel(AVLogger.Level.DEBUG);

        Utils.init(this);

        // getIdentifier returns 0 when the system has no such dimension, and in that case
        // stuheight keeps its default of 0.
        int identifier = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (identifier > 0) {
            this.stuheight = getApplicationContext().getResources().getDimensionPixelSize(identifier);
        }

        GooleMapUtilsNew.getInstence().init(this, new GooleMapUtilsNew.GetGooleMapListener() {
            public void onMapListener(String address, AMapLocation location, boolean isOk) {
                // Only a non-empty area code overwrites the stored CityCode, so a location without
                // one keeps the last saved value.
                if (!ObjectUtils.isEmpty(location.getAdCode())) {
                    SharedUtil.saveString("CityCode", location.getAdCode());
                }
                Log.d("123465", "onMapListener: " + SharedUtil.getString("CityCode", ""));
            }
        });
        getScreen();
    }

    private void getScreen() {
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Static, so every reader sees the size measured at the most recent application start.
        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;
        Log.e("TAG", "mScreenWidth: >>" + mScreenWidth + "mScreenHeight" + mScreenHeight);
    }

}
