// Stand-in for the JPush client SDK: the app's receiver of tag/alias results. JPushInterface sends each result as a
// broadcast (action JPushInterface.ACTION_RECEIVE_MESSAGE, to the app's package); onReceive hands it to the matching callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        JPushMessage message = (JPushMessage) intent.getSerializableExtra(JPushInterface.EXTRA_MESSAGE);
        String kind = intent.getStringExtra(JPushInterface.EXTRA_OPERATION);
        if (JPushInterface.OPERATION_ALIAS.equals(kind)) {
            onAliasOperatorResult(context, message);
        } else if (JPushInterface.OPERATION_TAG.equals(kind)) {
            onTagOperatorResult(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
