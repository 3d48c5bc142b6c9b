/*
 * Stand-in for PushReceiver of the Huawei HMS 2 push broadcast API (not served). The app
 * subclasses it and declares the subclass for the actions below; onReceive turns the push
 * service's broadcast into the callbacks.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;

public abstract class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_TOKEN = "com.huawei.android.push.intent.REGISTRATION";
    public static final String ACTION_PUSH_MESSAGE = "com.huawei.android.push.intent.RECEIVE";
    public static final String ACTION_CLICK = "com.huawei.android.push.intent.CLICK";
    public static final String ACTION_PUSH_STATE = "com.huawei.intent.action.PUSH_STATE";
    public static final String EXTRA_TOKEN = "device_token";
    public static final String EXTRA_MESSAGE = "msg_data";

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN, PLUGINRSP
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String action = intent.getAction();
        if (ACTION_TOKEN.equals(action)) {
            byte[] token = extras.getByteArray(EXTRA_TOKEN);
            onToken(context, token == null ? null : new String(token, StandardCharsets.UTF_8), extras);
        } else if (ACTION_PUSH_MESSAGE.equals(action)) {
            onPushMsg(context, extras.getByteArray(EXTRA_MESSAGE), extras);
        } else if (ACTION_CLICK.equals(action)) {
            // Every CLICK broadcast reaches onEvent as NOTIFICATION_OPENED in this stub.
            // NOTIFICATION_CLICK_BTN and PLUGINRSP are never passed, unlike the HMS push receiver,
            // which also reports button clicks and plugin responses through onEvent.
            onEvent(context, Event.NOTIFICATION_OPENED, extras);
        } else if (ACTION_PUSH_STATE.equals(action)) {
            onPushState(context, extras.getBoolean("push_state"));
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msgBytes, Bundle extras) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
