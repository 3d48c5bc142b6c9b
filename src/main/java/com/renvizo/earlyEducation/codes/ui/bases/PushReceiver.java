/*
 * Bridges a broadcast to a screen: for the notification-received action it unpacks a
 * PushNotification extra and passes it to the callback given at construction, but only while the
 * BaseActivity given at construction reports that it is showing. Other actions are ignored.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvizo.earlyEducation.database.entity.PushNotification;
import com.renvizo.earlyEducation.modules.push.PushNotifManager;

import kt.api.ui.Logger.ktlog;

public class PushReceiver extends BroadcastReceiver {


    private NotificationReceived mNotificationReceived;
    private BaseActivity baseActivity;

    public PushReceiver(BaseActivity activity, NotificationReceived notificationReceived) {
        super();
        this.baseActivity = activity;
        mNotificationReceived = notificationReceived;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        ktlog.d("PushReceiver received: " + intent);

        String ms = intent.getAction();

        if (PushNotifManager.INTENT_ACTION_NOTIFICATION_RECEIVED.equals(ms)) {
            // Stops if this receiver's result for an ordered broadcast has been flagged as
            // aborted; for a normal broadcast the flag is false.
            if(getAbortBroadcast()){
                return;
            }

            if(!baseActivity.isShowing()){
                return;
            }

            // The extra must hold a PushNotification or this cast throws ClassCastException; a
            // missing extra yields null and is dropped below.
            PushNotification n = (PushNotification)intent.getSerializableExtra(PushNotifManager.EXTRA_ACTION_NOTIFICATION_RECEIVED);

            if(n == null){
                return;
            }

            if(mNotificationReceived!=null){
                mNotificationReceived.onNotificationReceived(n);
            }

        }
    }


    public interface NotificationReceived {
        /**
         * 处理消息
         * @param n 消息对象
         */
        boolean onNotificationReceived(PushNotification n);
    }
}
