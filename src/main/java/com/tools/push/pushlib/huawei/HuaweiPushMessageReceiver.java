/*
 * Receives callbacks from the older Huawei push agent and forwards them to the shared
 * AbstractPushManager. A token and its belongId become a PushClientInfo labelled "sys_emui". A
 * message payload is decoded as UTF-8 text and passed to onMessage. Events go straight to the base
 * class.
 */
package com.tools.push.pushlib.huawei;

import android.content.Context;
import android.os.Bundle;

import com.huawei.android.pushagent.PushReceiver;
import com.huawei.android.pushagent.api.PushEventReceiver;
import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.PushClientInfo;
import com.tools.push.pushlib.util.LogUtil;

public class HuaweiPushMessageReceiver extends PushEventReceiver {

    private static final String TAG = "HuaweiPushMessageReceiver";

    public HuaweiPushMessageReceiver() {
    }

    @Override
    public void onToken(Context context, String token, Bundle bundle) {
        // belongId is read from the callback bundle, and the whole bundle is logged first so that
        // its other keys can be inspected.
        String belongId = bundle.getString("belongId");
        LogUtil.log(TAG, bundle.toString());
        LogUtil.log(TAG, "获取token和belongId成功", " token = " + token + ",belongId = " + belongId);
        // This uses the same "sys_emui" label as the HMS receiver, so either receiver's token
        // reaches the manager as the same channel.
        AbstractPushManager.get().onToken(new PushClientInfo("sys_emui", token, belongId));
    }


    @Override
    public boolean onPushMsg(Context context, byte[] msgBytes, Bundle extras) {
        // Decoding and delivery share one try block, so an exception from either one is printed
        // and the callback still returns normally.
        try {
            String content = new String(msgBytes, "UTF-8");
            LogUtil.log(TAG,"onPushMsg ",content);
            AbstractPushManager.get().onMessage(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {
        // Only delegates to the base class, so event handling stays as the push agent defines it.
        super.onEvent(context, event, extras);
    }
}
