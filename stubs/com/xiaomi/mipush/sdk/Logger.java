/*
 * Stand-in for Logger of the Xiaomi MiPush SDK (not served): holds the app's log sink, which the
 * stand-in MiPushClient writes to.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface sLogger;

    public static void setLogger(Context context, LoggerInterface logger) {
        sLogger = logger;
        if (logger != null) {
            logger.setTag(context.getPackageName());
        }
    }

    static void log(String msg) {
        if (sLogger != null) {
            sLogger.log(msg);
        }
    }
}
