/*
 * Receives callbacks from the Huawei HMS push service and hands the useful ones to the shared
 * AbstractPushManager instance from AbstractPushManager.get(). A new token is wrapped with its
 * belongId in a PushClientInfo labelled "sys_emui" and passed to onToken. A message payload is
 * decoded to text and passed to onMessage. Events and connection-state changes are only logged.
 */
package com.tools.push.pushlib.huawei;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.PushClientInfo;

/**
 * 华为推送HMS版本
 */

public class HuaweiHMSPushMessageReceiver extends PushReceiver {

    private static final String TAG = "HuaweiHMSPushMessageReceiver";

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        String belongId = extras.getString("belongId");
        String content = "get token and belongId successful, token = " + token
                + ",belongId = " + belongId;
        Log.d(TAG, content);

        // The "sys_emui" label matches the one used by HuaweiPushMessageReceiver, so both
        // receivers report tokens as the same channel.
        AbstractPushManager.get().onToken(new PushClientInfo("sys_emui", token, belongId));
    }


    @Override
    public boolean onPushMsg(Context context, byte[] msgBytes, Bundle extras) {
        // Any failure here is caught and printed, including decoding errors and exceptions thrown
        // by onMessage, so a bad payload never propagates out of the callback.
        try {
            String content = new String(msgBytes, "UTF-8");
            Log.d(TAG,content);
            AbstractPushManager.get().onMessage(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        try {
            Log.d(TAG,"receive action: " + event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try so the base class still handles the event even if logging fails.
        super.onEvent(context, event, extras);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        try {
            String content = "The current push status： "
                    + (pushState ? "Connected" : "Disconnected");
            Log.d(TAG, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
