/*
 * Stand-in for PushManager of the Baidu push SDK (not served). startWork binds: it makes a random
 * channel id and user id (kept until stopWork) and broadcasts the bind result to the app's
 * PushMessageReceiver, as the push service would; stopWork broadcasts the unbind result. deliver
 * hands a pass-through message to that receiver the way the service does.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class PushManager {
    private static final String PREFS = "bdpush_stand_in";

    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("channel_id")) {
            SecureRandom random = new SecureRandom();
            prefs.edit().putString("channel_id", String.valueOf(random.nextLong() & Long.MAX_VALUE))
                    .putString("user_id", String.valueOf(random.nextLong() & Long.MAX_VALUE)).apply();
        }
        PushSettings.log("startWork apiKey=" + apiKey);
        boolean ok = apiKey != null && !apiKey.isEmpty();
        context.sendBroadcast(intent(context, PushMessageReceiver.ACTION_RECEIVE)
                .putExtra("method", PushMessageReceiver.METHOD_BIND)
                .putExtra("error_msg", ok ? 0 : PushMessageReceiver.ERROR_NO_API_KEY)
                .putExtra("appid", apiKey)
                .putExtra("user_id", ok ? prefs.getString("user_id", null) : null)
                .putExtra("channel_id", ok ? prefs.getString("channel_id", null) : null));
    }

    public static void stopWork(Context context) {
        PushSettings.log("stopWork");
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        context.sendBroadcast(intent(context, PushMessageReceiver.ACTION_RECEIVE)
                .putExtra("method", PushMessageReceiver.METHOD_UNBIND).putExtra("error_msg", 0));
    }

    /** A pass-through message with this payload arrives (onMessage). */
    public static void deliver(Context context, String payload) {
        context.sendBroadcast(intent(context, PushMessageReceiver.ACTION_MESSAGE)
                .putExtra("message_string", payload));
    }

    private static Intent intent(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName())
                .putExtra("request_id", Long.toHexString(System.nanoTime()));
    }
}
