/*
 * Stand-in for PushServiceReceiver of the Baidu push SDK (not served). The app only switches it on
 * or off by class (PushUtil), so it is a plain BroadcastReceiver.
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushServiceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
