/*
 * Receives the library's message broadcast, takes the string extra under EXTRA_MSG and hands it to
 * the push manager's onMessage, which passes it to the host's listener. A null intent is ignored,
 * and a missing extra is forwarded as null.
 */
package com.tools.push.pushlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tools.push.pushlib.util.LogUtil;

public class HztReceivePushMsgReceiver extends BroadcastReceiver {

    private static final String TAG = "HztReceivePushMsgReceiv";

    public static final String ACTION_HZT_PUSH_ON_RECEIVE_MSG = "com.haizitong.push.lib.on.receive.msg";
    public static final String EXTRA_MSG = "com.haizitong.push.lib.extra.msg";
    public static final String PERMISSION_PREFIX = "haizitong.push.permission.PUSH_RECEIVER.";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.d(TAG, "onReceivePushMsg: " + (intent == null ? "<empty>" : intent.toString()));
        if (intent == null) {
            return;
        }
        String msg = intent.getStringExtra(EXTRA_MSG);
        AbstractPushManager.get().onMessage(msg);
    }

}
