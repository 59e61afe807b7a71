/*
 * Receives JPush tag and alias operation results and hands each one to the shared
 * TagAliasOperatorHelperNew instance. It then runs the superclass's default handling. All three
 * callbacks pass on the same context and message.
 */
package com.belrotra.huisou.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiverNew extends JPushMessageReceiver
{
	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		// The helper sees each result before the superclass does.
		TagAliasOperatorHelperNew.getInstance().onTagOperatorResult(context, jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}
	
	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelperNew.getInstance().onCheckTagOperatorResult(context, jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}
	
	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelperNew.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}
}
