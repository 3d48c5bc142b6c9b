package com.renvizo.earlyEducation.codes.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.modules.push.PushNotifManager;
import com.tools.push.pushlib.AbstractPushManager;

import kt.api.ui.Logger.ktlog;

/**
 * AlarmUtil 每2小时唤醒一次：推送通道未注册成功时重新启动推送，保持推送通道的ACTIVE状态
 */
public class DefaultPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !PushNotifManager.INTENT_ACTION_NOTIFICATION_ALARM.equals(intent.getAction())) {
            return;
        }
        // A started manager already holds a token the server confirmed; only a failed or lost
        // registration is retried.
        if (!AbstractPushManager.get(context.getApplicationContext()).isStarted()) {
            ktlog.d("DefaultPushReceiver: push not started, restart it");
            HztApp.startPush(false, context.getApplicationContext());
        }
    }
}
