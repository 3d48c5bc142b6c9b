package com.renvizo.earlyEducation.tool.rom;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

import kt.api.ui.Logger.ktlog;

/**
 * Tells the vendor ROM from Build fields and system properties, and opens permission pages.
 */
public class RomUtils {
    private static final String TAG = "RomUtils";
    /** AppOpsManager.OP_SYSTEM_ALERT_WINDOW, hidden in the SDK. */
    static final int OP_SYSTEM_ALERT_WINDOW = 24;

    public static boolean checkIsMiuiRom() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean checkIsMeizuRom() {
        String display = getSystemProperty("ro.build.display.id");
        return (display != null && display.toLowerCase().contains("flyme"))
                || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"));
    }

    public static boolean checkIsHuaweiRom() {
        return manufacturerContains("huawei");
    }

    public static boolean checkIs360Rom() {
        return manufacturerContains("qiku") || manufacturerContains("360");
    }

    public static boolean checkIsOppoRom() {
        return manufacturerContains("oppo") || !TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"));
    }

    public static boolean checkIsVivoRom() {
        return manufacturerContains("vivo");
    }

    public static boolean checkIsSamsunRom() {
        return manufacturerContains("samsung");
    }

    /**
     * Opens the system page of this app's details, where its permissions are switched.
     */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        startActivity(context, intent, false);
    }

    /**
     * Opens the system's "draw over other apps" page for this app (API 23 and up).
     */
    public static void commonROMPermissionApplyInternal(Context context) throws NoSuchFieldException, IllegalAccessException {
        String action = (String) Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION").get(null);
        startActivity(context, new Intent(action, Uri.parse("package:" + context.getPackageName())), true);
    }

    /**
     * Starts the vendor page; when the ROM has no such page, falls back to the app details page
     * if fallback is set.
     */
    static void startActivity(Context context, Intent intent, boolean fallback) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            ktlog.w(TAG, e);
            if (fallback) {
                getAppDetailSettingIntent(context);
            }
        }
    }

    /**
     * Whether the app op is allowed for this app (API 19 and up; always true below).
     */
    static boolean checkOp(Context context, int op) {
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            return (Integer) method.invoke(manager, op, android.os.Process.myUid(), context.getPackageName())
                    == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            ktlog.w(TAG, e);
            return false;
        }
    }

    static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            return (String) clazz.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean manufacturerContains(String name) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(name);
    }
}
