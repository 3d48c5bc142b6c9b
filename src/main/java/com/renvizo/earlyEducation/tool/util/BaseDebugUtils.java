/*
 * Debug hooks whose bodies are empty, so calling init, the view and activity helpers or the
 * network interceptor hook has no effect.
 */
package com.renvizo.earlyEducation.tool.util;

import android.app.Activity;
import android.content.Context;

import okhttp3.OkHttpClient;

public class BaseDebugUtils {
    public static void init(Context context){}
    public static void debugView(Activity act){}
    public static void showCurrentActivity(Activity act){}
    public static void addNetworkDebugInterceptor(OkHttpClient.Builder builder, boolean networkDebugSwitch){ }
}
