/*
 * A lazily created singleton keeps a cache of pending operations keyed by sequence. handleAction
 * stores the bean under its sequence and then calls setAlias or setTags. When the JPush result
 * arrives, onResult removes that entry and logs either success or the error code. Only ACTION_SET
 * is accepted; null beans and other actions are logged and dropped. The sequence passed in must
 * differ from those of pending calls, because a reused number overwrites the earlier cache entry.
 */
package com.belrotra.huisou.push;

import android.content.Context;
import android.util.SparseArray;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送的别名和标签操作：handleAction 发出操作，结果经 MyJPushMessageReceiverNew 回到这里
 */
public class TagAliasOperatorHelperNew {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    public static final int ACTION_SET = 2;
    public static int sequence = 1;
    private static TagAliasOperatorHelperNew mInstance;
    //发出后还没有结果的操作
    private final SparseArray<TagAliasBean> setActionCache = new SparseArray<>();

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static TagAliasOperatorHelperNew getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelperNew();
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null) {
            LoggerNew.w(TAG, "tagAliasBean was null");
            return;
        }
        if (tagAliasBean.action != ACTION_SET) {
            LoggerNew.w(TAG, "unsupport action type: " + tagAliasBean.action);
            return;
        }
        // The bean is cached before the JPush call, so the entry already exists if the result
        // comes back quickly.
        setActionCache.put(sequence, tagAliasBean);
        // isAliasAction picks the one field that is sent: alias when true, tags when false. The
        // other field is ignored.
        if (tagAliasBean.isAliasAction) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        } else {
            JPushInterface.setTags(context, sequence, tagAliasBean.tags);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Each result entry point only builds the log label. For example, tags [a, b] on sequence
        // 7 logs "action - tags [a, b] success, sequence:7".
        onResult("tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("check tag", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    private void onResult(String what, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        // Removed whatever the outcome, so no cached entry remains to retry a failed operation.
        setActionCache.remove(sequence);
        // Error code 0 means success; any other code is logged with its value as a failure.
        if (jPushMessage.getErrorCode() == 0) {
            LoggerNew.i(TAG, "action - " + what + " success, sequence:" + sequence);
        } else {
            LoggerNew.e(TAG, "action - " + what + " failed, sequence:" + sequence + ", errorCode:" + jPushMessage.getErrorCode());
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
