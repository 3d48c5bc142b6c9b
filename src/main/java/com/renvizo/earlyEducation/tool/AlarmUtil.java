/*
 * Schedules and cancels a repeating broadcast alarm that wakes DefaultPushReceiver with the
 * push-notification action. The intent from getPushIntent, with request code 0, identifies the
 * alarm's PendingIntent, so setPushServiceAlarm and cancelPushServiceAlarm must build the same
 * intent to find it. The AlarmManager is looked up lazily from HztApp.context and cached in a
 * static field.
 */
package com.renvizo.earlyEducation.tool;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.receiver.DefaultPushReceiver;
import com.renvizo.earlyEducation.modules.push.PushNotifManager;

import kt.api.ui.Logger.ktlog;

/**
 * 定时功能工具类
 */
public class AlarmUtil {

    /**
     * Filled on first use by initAlarmManager, which both public methods call before touching it.
     */
    private static AlarmManager mAlarmMgr;

    /**
     * 2 × 60 × 60 × 1000 = 7,200,000 ms; used both as the repeat interval and as the offset for
     * the first trigger.
     */
    private static final long PUSH_SERVICE_ALARM_INTERVAL = 2 * 60 * 60 * 1000;//2小时拉一次服务

    private static final long GUIDE_ALARM_INTERVAL = (long) 12 * 60 * 60 * 1000;//12小时
    private static final int HOUR_AM = 9;

    private static void initAlarmManager() {
        if (mAlarmMgr == null) {
            mAlarmMgr = (AlarmManager) HztApp.context.getSystemService(Context.ALARM_SERVICE);
        }
    }

    /**
     * 判断alarm是否已经被设置：尚未设置时返回true
     */
    private static boolean isBroadcastAlarmSet(Intent intent) {
        // Matching is by the intent's component and action together with request code 0, so any
        // other intent or code is not seen here.
        return PendingIntent.getBroadcast(HztApp.context, 0, intent, PendingIntent.FLAG_NO_CREATE) == null;
    }

    /**
     * 配置推送消息的Alarm触发参数
     */
    private static Intent getPushIntent() {
        Intent intent = new Intent(HztApp.context, DefaultPushReceiver.class);
        intent.setAction(PushNotifManager.INTENT_ACTION_NOTIFICATION_ALARM);
        return intent;
    }


    /**
     * 设置每隔一段时间激活一次Receiver，以保持推送通道的ACTIVE状态
     */
    public static void setPushServiceAlarm() {
        initAlarmManager();
        Intent intent = getPushIntent();
        //如果Alarm未设置，则设置Alarm
        if (isBroadcastAlarmSet(intent)) {
            //设置Alarm，每2小时激活一次推送消息的Receiver
            PendingIntent piSender = PendingIntent.getBroadcast(HztApp.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            ktlog.d("Setting Push-Service-alarm");
            // The first trigger is one interval in the past, so the alarm fires right away and
            // then about every 2 hours. Inexact repeating lets the system batch it, and RTC_WAKEUP
            // wakes the device.
            mAlarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() - PUSH_SERVICE_ALARM_INTERVAL, PUSH_SERVICE_ALARM_INTERVAL, piSender);
        } else {
            //如果Alarm已经设置，则直接发送广播启动Receiver
            ktlog.d("Push-Service-alarm is already set.");
            HztApp.context.sendBroadcast(intent);
        }
    }

    /**
     * 取消Alarm设置
     */
    public static void cancelPushServiceAlarm() {
        initAlarmManager();
        ktlog.d("Canceling Push-Service-alarm");
        // FLAG_UPDATE_CURRENT returns the matching PendingIntent or makes one, so both cancel
        // calls get an object even when no alarm was set.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(HztApp.context, 0, getPushIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        //只为保险起见，做两次cancel
        alarmIntent.cancel();
        mAlarmMgr.cancel(alarmIntent);
    }

}
