/*
 * Stand-in for HmsMsgService of Huawei HMS push (not served). The app only switches it on or off
 * by class (PushUtil), so it is a plain Service.
 */
package com.huawei.hms.support.api.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMsgService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
