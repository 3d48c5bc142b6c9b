/*
 * Handles three broadcast actions. The periodic alarm restarts push when the manager has not
 * started. The notification and badge broadcasts each carry a PushNotification: its badge is
 * updated for both actions, but it is shown as a background notification only for the notification
 * action.
 */
package com.renvizo.earlyEducation.codes.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.entity.PushNotification;
import com.renvizo.earlyEducation.modules.push.PushNotifManager;
import com.tools.push.pushlib.AbstractPushManager;

import kt.api.ui.Logger.ktlog;

/**
 * 推送的默认接收者：HztApp 转发的推送更新小红点，应用在后台时再弹出通知栏消息（前台由当前界面的
 * PushReceiver 处理）；只更新小红点的推送只更新小红点。
 * AlarmUtil 每2小时唤醒一次：推送通道未注册成功时重新启动推送，保持推送通道的ACTIVE状态
 */
public class DefaultPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action. Each check calls equals on the constant, so a null
        // action matches nothing and is dropped by the return below.
        String action = intent == null ? null : intent.getAction();
        if (PushNotifManager.INTENT_ACTION_NOTIFICATION_ALARM.equals(action)) {
            // A started manager already holds a token the server confirmed; only a failed or lost
            // registration is retried.
            if (!AbstractPushManager.get(context.getApplicationContext()).isStarted()) {
                ktlog.d("DefaultPushReceiver: push not started, restart it");
                HztApp.startPush(false, context.getApplicationContext());
            }
            return;
        }
        if (!PushNotifManager.INTENT_ACTION_NOTIFICATION_RECEIVED.equals(action)
                && !PushNotifManager.INTENT_ACTION_BADGE_RECEIVED.equals(action)) {
            return;
        }
        PushNotification n = (PushNotification) intent.getSerializableExtra(PushNotifManager.EXTRA_ACTION_NOTIFICATION_RECEIVED);
        // A broadcast without the PushNotification extra changes neither the badge nor the
        // notification bar.
        if (n == null) {
            return;
        }
        PushNotifManager.handleBadge(n);
        if (PushNotifManager.INTENT_ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            PushNotifManager.onBackgroundNotification(n);
        }
    }
}
