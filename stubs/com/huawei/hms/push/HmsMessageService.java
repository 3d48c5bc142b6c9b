/*
 * Stand-in for HmsMessageService of Huawei HMS Core push (not served). The app subclasses it and
 * declares the subclass for ACTION_MESSAGING_EVENT. HMS Core starts that service with a data
 * message, which onStartCommand turns into onMessageReceived; deliver hands a message to the app's
 * service that way. The stand-in's HmsInstanceId returns tokens directly, so onNewToken is not
 * called.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    private static final String EXTRA_DATA = "message_body";

    public static void deliver(Context context, String payload) {
        context.startService(new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName())
                .putExtra(EXTRA_DATA, payload));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_DATA)) {
            onMessageReceived(new RemoteMessage(intent.getStringExtra(EXTRA_DATA)));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
