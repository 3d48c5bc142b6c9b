/*
 * Stand-in for PushMessageReceiver of the Xiaomi MiPush SDK (not served). The app subclasses it
 * and declares the subclass for the actions below; onReceive turns the SDK's broadcast into the
 * callbacks.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Unlike the SDK's receiver, which hands each intent to the SDK's own service for handling, this
 * stub calls the callbacks directly inside onReceive, on the receiver's thread.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_ERROR = "com.xiaomi.mipush.ERROR";
    static final String KEY_MESSAGE = "key_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable msg = intent.getSerializableExtra(KEY_MESSAGE);
        if (msg instanceof MiPushCommandMessage) {
            MiPushCommandMessage cmd = (MiPushCommandMessage) msg;
            if (MiPushClient.COMMAND_REGISTER.equals(cmd.getCommand())) {
                onReceiveRegisterResult(context, cmd);
            }
            onCommandResult(context, cmd);
        } else if (msg instanceof MiPushMessage) {
            MiPushMessage message = (MiPushMessage) msg;
            if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
                onNotificationMessageArrived(context, message);
            } else if (message.getPassThrough() == 1) {
                onReceivePassThroughMessage(context, message);
            } else {
                onNotificationMessageClicked(context, message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
