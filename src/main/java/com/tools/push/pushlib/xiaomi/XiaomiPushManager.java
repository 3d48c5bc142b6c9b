/*
 * Connects the push library to MiPush. init reads the Xiaomi app id and app key through
 * SystemUtil.getAppMetaValue into the inherited fields pushType and token, and routes the SDK's
 * log output to LogUtil. start registers with MiPush using those fields, so init must run first.
 * stop unregisters before the base class stops, and the clear methods forward to MiPushClient
 * notification removal.
 */
package com.tools.push.pushlib.xiaomi;

import android.content.Context;

import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.util.LogUtil;
import com.tools.push.pushlib.util.SystemUtil;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

public class XiaomiPushManager extends AbstractPushManager {
    private static final String TAG = "XiaomiPushManager";

    @Override
    public void init(final Context context) {
        super.init(context);
        // The inherited pushType field holds the app id here and token holds the app key;
        // registerPush receives them in that order.
        pushType = SystemUtil.getAppMetaValue(context, "XIAOMI_APPID");
        token = SystemUtil.getAppMetaValue(context, "XIAOMI_APPKEY");
        LogUtil.d(TAG, "Push init called.", "appId=" + pushType);

        // SDK messages go to LogUtil at debug level, messages with a throwable go to it at error
        // level, and setTag is ignored.
        Logger.setLogger(context, new LoggerInterface() {
            @Override
            public void setTag(String s) {
            }

            @Override
            public void log(String s) {
                LogUtil.d(TAG, s);
            }

            @Override
            public void log(String s, Throwable throwable) {
                LogUtil.e(TAG, s, throwable);
            }
        });
    }

    @Override
    public synchronized boolean start(Context context) {
        boolean result = super.start(context);
        LogUtil.d(TAG, "Push start called.");

        // Registration is skipped when the base start returns false, and that same value is
        // returned unchanged.
        if (result) {
            MiPushClient.registerPush(context, pushType, token);
        }

        return result;
    }

    @Override
    public void stop(Context context) {
        LogUtil.d(TAG, "Push stop called.");
        // Unregisters from MiPush before the base stop runs.
        MiPushClient.unregisterPush(context);
        super.stop(context);
    }

    @Override
    public void clearAll(Context context) {
        MiPushClient.clearNotification(context);
    }

    @Override
    public void clear(int notifyId, Context context) {
        MiPushClient.clearNotification(context, notifyId);
    }
}
