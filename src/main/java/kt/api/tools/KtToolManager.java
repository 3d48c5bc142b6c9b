/*
 * Stores the context, handler and app id in public static fields that stay null until initTool
 * runs. It then sets up the NotificationManager singleton. The app id becomes the notification
 * broadcast key before the receiver is registered with the stored context.
 */
package kt.api.tools;

import android.content.Context;
import android.os.Handler;

import kt.api.tools.notification.NotificationManager;

public class KtToolManager {
    public static Context mContext;
    public static Handler mHandler;
    public static String mAppId;

    private static final String TAG = "Tool";

    public static void initTool(final Context context, Handler handler, String appId) {
        mContext = context;
        mHandler = handler;
        mAppId = appId;
        NotificationManager.getInstance();
        NotificationManager.setNotificationBroadCastKey(mAppId);
        NotificationManager.getInstance().registerReceiver(mContext);
    }
}
