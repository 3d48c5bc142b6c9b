/*
 * Stand-in for MessageHandleService of the Xiaomi MiPush SDK (not served). The app only switches
 * it on or off by class (PushUtil), so it is a plain Service.
 */
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MessageHandleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
