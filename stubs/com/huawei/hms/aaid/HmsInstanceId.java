/*
 * Stand-in for HmsInstanceId of Huawei HMS Core push (not served). getToken makes a random push
 * token for the app (kept until deleteToken) and returns it, as HMS Core does on the calling
 * thread.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.security.SecureRandom;

public class HmsInstanceId {
    private final SharedPreferences prefs;

    private HmsInstanceId(Context context) {
        prefs = context.getSharedPreferences("hms_push_stand_in", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public synchronized String getToken(String appId, String scope) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        String key = appId + "/" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = new BigInteger(260, new SecureRandom()).toString(16);
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }

    public synchronized void deleteToken(String appId, String scope) {
        prefs.edit().remove(appId + "/" + scope).apply();
    }
}
