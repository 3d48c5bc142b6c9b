/*
 * Stand-in for PushManager of the old Huawei push agent SDK (not served). requestToken makes a
 * random token (kept for the app) and broadcasts it to the app's PushReceiver, as the push agent
 * would; deliver hands a message to that receiver the way the agent does.
 */
package com.huawei.android.pushagent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class PushManager {

    public static void requestToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hwpush_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = new BigInteger(128, new SecureRandom()).toString(10);
            prefs.edit().putString("token", token).apply();
        }
        context.sendBroadcast(new Intent(PushReceiver.ACTION_TOKEN).setPackage(context.getPackageName())
                .putExtra(PushReceiver.EXTRA_TOKEN, token.getBytes(StandardCharsets.UTF_8))
                .putExtra("belongId", "1"));
    }

    /** A pass-through message with this payload arrives (onPushMsg). */
    public static void deliver(Context context, String payload) {
        context.sendBroadcast(new Intent(PushReceiver.ACTION_PUSH_MESSAGE).setPackage(context.getPackageName())
                .putExtra(PushReceiver.EXTRA_MESSAGE, payload.getBytes(StandardCharsets.UTF_8)));
    }
}
