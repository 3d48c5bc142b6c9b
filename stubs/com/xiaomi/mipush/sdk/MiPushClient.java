/*
 * Stand-in for MiPushClient of the Xiaomi MiPush SDK (not served). Registering makes a random
 * regId (kept until unregisterPush) and broadcasts the "register" result to the app's
 * PushMessageReceiver, as the push service would. deliver/click hand a message to that receiver
 * the way the service does.
 */
package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.Serializable;
import java.security.SecureRandom;

public abstract class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_REG_ID = "reg_id";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            byte[] bytes = new byte[33];
            new SecureRandom().nextBytes(bytes);
            regId = Base64.encodeToString(bytes, Base64.NO_WRAP);
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        Logger.log("registerPush appId=" + appId + " regId=" + regId);
        MiPushCommandMessage result = (appId == null || appId.isEmpty())
                ? new MiPushCommandMessage(COMMAND_REGISTER, 70000001L, "appId is empty")
                : new MiPushCommandMessage(COMMAND_REGISTER, 0L, null, regId);
        send(context, PushMessageReceiver.ACTION_RECEIVE_MESSAGE, result);
    }

    public static void unregisterPush(Context context) {
        Logger.log("unregisterPush");
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_REG_ID).apply();
    }

    public static void clearNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void clearNotification(Context context, int notifyId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifyId);
    }

    /** A notification message with this payload arrives (onNotificationMessageArrived). */
    public static void deliver(Context context, String payload) {
        send(context, PushMessageReceiver.ACTION_MESSAGE_ARRIVED, new MiPushMessage(payload, null, null, 0));
    }

    /** The user taps the notification of this payload (onNotificationMessageClicked). */
    public static void click(Context context, String payload) {
        send(context, PushMessageReceiver.ACTION_RECEIVE_MESSAGE, new MiPushMessage(payload, null, null, 0));
    }

    private static void send(Context context, String action, Serializable message) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        context.sendBroadcast(intent.putExtra(PushMessageReceiver.KEY_MESSAGE, message));
    }
}
