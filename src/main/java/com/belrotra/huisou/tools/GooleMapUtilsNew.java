/*
 * A lazily created singleton whose init builds a new AMapLocationClient for each call, sets it to
 * a single fix and starts it. On the first callback the listener stops the client and passes the
 * address, the location and a success flag to the caller.
 */
package com.belrotra.huisou.tools;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：定位一次，把结果交给回调
 */
public class GooleMapUtilsNew {
    private static GooleMapUtilsNew sGooleMapUtils;

    public static GooleMapUtilsNew getInstence() {
        if (sGooleMapUtils == null) {
            sGooleMapUtils = new GooleMapUtilsNew();
        }
        return sGooleMapUtils;
    }

    public void init(Context context, final GetGooleMapListener listener) {
        // The application context keeps the client from holding on to the calling screen.
        final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);//只定位一次
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Stopped on the first callback whatever the outcome, so each init call delivers
                // at most one result.
                client.stopLocation();
                // A null location or a null listener drops the result without any call.
                if (location != null && listener != null) {
                    // isOk is true only for error code 0. On failure the location still passes
                    // through, so the caller can read getErrorCode and getErrorInfo.
                    listener.onMapListener(location.getAddress(), location, location.getErrorCode() == 0);
                }
            }
        });
        client.startLocation();
    }

    public interface GetGooleMapListener {
        void onMapListener(String address, AMapLocation location, boolean isOk);
    }
}
