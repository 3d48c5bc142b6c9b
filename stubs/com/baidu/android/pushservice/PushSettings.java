/*
 * Stand-in for PushSettings of the Baidu push SDK (not served): the SDK's debug log switch.
 */
package com.baidu.android.pushservice;

import android.util.Log;

public class PushSettings {
    static boolean debug;

    public static void enableDebugMode(boolean enable) {
        debug = enable;
    }

    static void log(String msg) {
        if (debug) {
            Log.d("BaiduPush", msg);
        }
    }
}
