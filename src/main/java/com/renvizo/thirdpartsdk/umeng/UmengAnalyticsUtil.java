/*
 * Keeps one process-wide Context in a static field, assigned by setContext, for other code to
 * read.
 */
package com.renvizo.thirdpartsdk.umeng;

import android.content.Context;

public class UmengAnalyticsUtil {
    public static Context appContext;
    
    public static void setContext(Context context) {
            appContext = context;
    }

    public static void reportException(Throwable throwable){
    }
}
