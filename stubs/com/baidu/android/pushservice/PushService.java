/*
 * Stand-in for PushService of the Baidu push SDK (not served). The app only switches it on or off
 * by class (PushUtil), so it is a plain Service.
 */
package com.baidu.android.pushservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
