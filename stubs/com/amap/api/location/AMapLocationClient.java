// Stand-in for the AMap (Gaode) location SDK: there is no location service, so startLocation() reports one fix
// on the main thread, taken from the system properties huisou.adcode, huisou.city, huisou.address,
// huisou.latitude and huisou.longitude when given, else from plain defaults (Suzhou, adcode 320500).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option;
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(makeLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    private static AMapLocation makeLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.setAdCode(System.getProperty("huisou.adcode", "320500"));
        location.setCity(System.getProperty("huisou.city", "苏州市"));
        location.setAddress(System.getProperty("huisou.address", "江苏省苏州市"));
        location.setLatitude(Double.parseDouble(System.getProperty("huisou.latitude", "31.298886")));
        location.setLongitude(Double.parseDouble(System.getProperty("huisou.longitude", "120.585316")));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
