/*
 * Reacts only to the JPush notification-opened action by launching the main activity with the
 * notification's extras; other actions are ignored. Any exception in onReceive is caught and
 * dropped, so a bad intent cannot crash the receiver. printBundle turns a bundle's entries into
 * one string for logging, splitting the push's JSON extra into separate key-value lines.
 */
package com.belrotra.huisou.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.belrotra.huisou.MainActivityNewNew;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class MyReceiverNew extends BroadcastReceiver {
    private static final String TAG = "JPush";
    private static int message = 0;


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            Log.e(TAG, "onReceive: ???执行" + JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction()));
            if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                LoggerNew.d(TAG, "[MyReceiverNew] 用户点击打开了通知");

                //打开自定义的Activity
                Intent i = new Intent(context, MainActivityNewNew.class);
                // Copies every notification extra, so the main activity can read the push data.
                i.putExtras(bundle);
                //由于没有在Activity外部启动Activity的任务所以要添加Intent.FLAG_ACTIVITY_NEW_TASK
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // CLEAR_TOP brings an existing main activity forward and removes activities above
                // it, rather than stacking a new copy.
                context.startActivity(i);

            }
        } catch (Exception e) {

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {

        // Each key picks a typed getter: the notification id as an int, the connection flag as a
        // boolean, the push extra as JSON, and anything else as a string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {

                // An empty or missing extra is logged and skipped rather than parsed.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.e(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    // Each JSON field becomes its own line, e.g. {"a":"1"} adds "key:<extra key>,
                    // value: [a - 1]".
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and its entries are left out, and the loop goes on
                    // to the next key.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
                String value = bundle.getString(key);
                Log.e("TAG", "printBundle:我的内容 " + value);
            }
        }
        return sb.toString();
    }


}
