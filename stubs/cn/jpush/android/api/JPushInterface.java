// Stand-in for the JPush client SDK: there is no push service, so alias and tag operations always succeed and their
// results go to the app's JPushMessageReceiver as a broadcast to the app's package (action ACTION_RECEIVE_MESSAGE,
// which the receiver's manifest entry must name); the intent constants are the SDK's.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_TAG = "tag";

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        send(context, OPERATION_ALIAS, new JPushMessage(sequence, 0, alias, null));
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        send(context, OPERATION_TAG, new JPushMessage(sequence, 0, null, new LinkedHashSet<>(tags)));
    }

    private static void send(Context context, String operation, JPushMessage message) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_OPERATION, operation);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
