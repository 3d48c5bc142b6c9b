/*
 * Stand-in for PushMessageReceiver of the Baidu push SDK (not served). The app subclasses it and
 * declares the subclass for the actions below; onReceive turns the push service's broadcast into
 * the callbacks.
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    public static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.baidu.android.pushservice.action.notification.ARRIVED";
    static final String METHOD_BIND = "method_bind";
    static final String METHOD_UNBIND = "method_unbind";
    static final int ERROR_NO_API_KEY = 30602;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String requestId = intent.getStringExtra("request_id");
        String custom = intent.getStringExtra("custom_content");
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, intent.getStringExtra("message_string"), custom);
        } else if (ACTION_RECEIVE.equals(action)) {
            int error = intent.getIntExtra("error_msg", 0);
            if (METHOD_BIND.equals(intent.getStringExtra("method"))) {
                onBind(context, error, intent.getStringExtra("appid"), intent.getStringExtra("user_id"),
                        intent.getStringExtra("channel_id"), requestId);
            } else if (METHOD_UNBIND.equals(intent.getStringExtra("method"))) {
                onUnbind(context, error, requestId);
            }
        } else if (ACTION_NOTIFICATION_CLICK.equals(action)) {
            onNotificationClicked(context, intent.getStringExtra("notification_title"),
                    intent.getStringExtra("notification_content"), custom);
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onNotificationArrived(context, intent.getStringExtra("notification_title"),
                    intent.getStringExtra("notification_content"), custom);
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId,
                                String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description,
                                               String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description,
                                               String customContentString);

    /**
     * In this stub, onReceive never calls onSetTags, onDelTags or onListTags; a RECEIVE broadcast
     * whose method is not bind or unbind is dropped. In the Baidu SDK, these three callbacks
     * deliver the results of tag requests, so subclass code here runs only when called directly.
     */
    public abstract void onSetTags(Context context, int errorCode, List<String> successTags,
                                   List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags,
                                   List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);
}
