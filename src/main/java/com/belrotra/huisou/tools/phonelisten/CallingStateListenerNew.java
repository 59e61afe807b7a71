/*
 * Wraps the telephony service's call-state callbacks. The constructor builds one
 * PhoneStateListener, startListener registers it for call-state changes and stopListener
 * unregisters it. Each change is forwarded to whatever OnCallStateChangedListener is set at that
 * moment.
 */
package com.belrotra.huisou.tools.phonelisten;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * 电话状态监听：拨号后开始监听，状态变化（2=摘机）时回调
 */
public class CallingStateListenerNew {
    /**
     * Can be null when the service is unavailable; start and stop then do nothing.
     */
    private final TelephonyManager mTelephonyManager;
    private final PhoneStateListener mPhoneStateListener;
    private OnCallStateChangedListener mOnCallStateChangedListener;

    public CallingStateListenerNew(Context context) {
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                // Read as each event arrives, so the listener can be set or replaced after
                // startListener; with none set, the event is dropped.
                if (mOnCallStateChangedListener != null) {
                    mOnCallStateChangedListener.onCallStateChanged(state, phoneNumber);
                }
            }
        };
    }

    public void setOnCallStateChangedListener(OnCallStateChangedListener listener) {
        mOnCallStateChangedListener = listener;
    }

    public void startListener() {
        if (mTelephonyManager != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void stopListener() {
        if (mTelephonyManager != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    public interface OnCallStateChangedListener {
        /**
         * state is one of TelephonyManager's CALL_STATE values: 0 idle, 1 ringing, 2 off-hook.
         */
        void onCallStateChanged(int state, String phoneNumber);
    }
}
