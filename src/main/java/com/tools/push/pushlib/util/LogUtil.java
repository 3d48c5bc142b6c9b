/*
 * Filters Android logging by one static minimum level. Debug output goes through d, and the log
 * overloads simply call d. Error output goes through the e overloads, which logError also reaches.
 * Each call compares its fixed Log priority against mLevel.
 */
package com.tools.push.pushlib.util;

import android.util.Log;

public class LogUtil {

    /**
     * Defaults to Log.DEBUG, so both debug and error messages pass. After setLevel(Log.ERROR),
     * errors still pass because ERROR >= ERROR.
     */
    private static int mLevel = Log.DEBUG;

    public static void setLevel(int level) {
        mLevel = level;
    }

    private static void log(boolean logIt, String tag, String str1, String str2) {
        // When debug is below the level, str2 is dropped but str1 is still written with Log.d. A
        // null str2 is treated as empty.
        if (logIt) {
            str2 = str1 + (str2 == null ? "" : str2);
            Log.d(tag, str2);
        } else {
            Log.d(tag, str1);
        }
    }

    public static void log(String tag, String str1) {
        d(tag, str1, null);
    }

    public static void log(String tag, String str1, String str2) {
        d(tag, str1, str2);
    }

    public static void d(String tag, String str1) {
        d(tag, str1, null);
    }

    public static void d(String tag, String str1, String str2) {
        boolean logIt = (Log.DEBUG >= mLevel);
        log(logIt, tag, str1, str2);
    }

    public static void e(String tag, String str, Throwable tr) {
        if (Log.ERROR >= mLevel) {
            Log.e(tag, str, tr);
        }
    }

    public static void e(String tag, String str) {
        if (Log.ERROR >= mLevel) {
            Log.e(tag, str);
        }
    }

    public static void logError(String tag, Exception e) {
        e(tag, e);
    }

    public static void e(String tag, Throwable tr) {
        if (Log.ERROR >= mLevel) {
            Log.e(tag, "", tr);
        }
    }

}
