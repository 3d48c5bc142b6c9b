/*
 * Stand-in for PingReceiver of the Xiaomi MiPush SDK (not served). The app only switches it on or
 * off by class (PushUtil), so it is a plain BroadcastReceiver.
 */
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
