/*
 * Guesses which vendor ROM the device runs so that a push channel can be chosen. getPlatform first
 * reads build.prop in the system root directory and checks for MIUI keys, then EMUI keys. Only
 * when that file cannot be read does it query android.os.SystemProperties through reflection. An
 * EMUI result is then downgraded to SYS_OTHER unless isValidateHMSVersion passes, which checks the
 * EMUI API level and the version of the installed com.huawei.hwid package. getPlatform returns
 * only SYS_MIUI, SYS_EMUI or SYS_OTHER.
 */
package com.tools.push.pushlib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;

public class PlatformUtil {

    private static final String TAG = "PlatformUtil";
    public static final String SYS_FLYME = "sys_flyme";
    public static final String SYS_MIUI = "sys_miui";
    public static final String SYS_EMUI = "sys_emui";
    public static final String SYS_OTHER = "sys_other";

    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String KEY_EMUI_CONFIG_HW_SYS_VERSION = "ro.confg.hw_systemversion";

    /**
     * Without a context the HMS version reads as 0, so an EMUI device is always reported as
     * SYS_OTHER through this overload.
     */
    public static String getPlatform() {
        return getPlatform(null);
    }

    public static String getPlatform(Context context) {
        String retPlatform = getByProperties();
        // Only a read failure (null) triggers the reflection lookup. A readable build.prop that
        // lacks every key yields SYS_OTHER directly, and that result is final.
        if (retPlatform == null) {
            retPlatform = getBySystemProperties(context);
        }
        if (retPlatform == null) {
            retPlatform = SYS_OTHER;
        }
        // The HMS check applies to the result from either source. For example, an EMUI device
        // whose API level is 9 fails the strict "> 9" test and is reported as SYS_OTHER.
        if ("sys_emui".equals(retPlatform) && !isValidateHMSVersion(context)) {
            LogUtil.d(TAG, "not validate hms version, use baidu");
            retPlatform = SYS_OTHER;
        }
        return retPlatform;
    }



    private static String getByProperties() {
        try {
            Properties properties = new Properties();
            FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                properties.load(in);
            } finally {
                in.close();
            }
            // MIUI keys are checked first, so a file that contains both MIUI and EMUI keys is
            // reported as SYS_MIUI. Here a key counts as present whenever it exists, even with an
            // empty value.
            return properties.getProperty(KEY_MIUI_VERSION_CODE, null) == null
                    && properties.getProperty(KEY_MIUI_VERSION_NAME, null) == null
                    && properties.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) == null ?
                    properties.getProperty(KEY_EMUI_API_LEVEL, null) == null
                            && properties.getProperty(KEY_EMUI_VERSION, null) == null
                            && properties.getProperty(KEY_EMUI_CONFIG_HW_SYS_VERSION, null) == null ?
                            SYS_OTHER : SYS_EMUI : SYS_MIUI;
        } catch (Exception e) {
            // Any failure, such as an unreadable file, returns null so that getPlatform falls back
            // to the reflection path.
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

    public static boolean isValidateHMSVersion(Context context) {
        final int minEmuiApiLevel = 9;
        final int minHmsVersion = 20401300;
        int emuiApiLevel = getEMUIApiLevel();
        int hmsVersion = getHMSVersion(context);
        Log.d(TAG, "emuiApiLevel=" + emuiApiLevel + ", hmsVersion=" + hmsVersion);
        // Both limits must hold: the API level must exceed 9 and the hwid versionCode must be at
        // least 20401300. So level 10 with version 20401299 fails, and level 10 with version
        // 20401300 passes.
        return emuiApiLevel > minEmuiApiLevel && hmsVersion >= minHmsVersion;
    }

    private static int getEMUIApiLevel() {
        int apiLevel = 0;
        try {
            Class sysPropertyClazz = Class.forName("android.os.SystemProperties");
            Method getString = sysPropertyClazz.getDeclaredMethod("get", String.class);
            // The static get(String) is invoked through reflection. A missing or non-numeric value
            // makes parseInt throw, and the level stays 0.
            apiLevel = Integer.parseInt((String)getString.invoke(sysPropertyClazz, KEY_EMUI_API_LEVEL));
        }catch (Exception e) {
            Log.w(TAG, e.getMessage());
        }
        return apiLevel;
    }

    private static int getHMSVersion(Context context) {
        int hmsVersion = 0;
        // A null context, or a hwid package that is not installed, yields version 0, which always
        // fails the minimum.
        if (context == null) {
            return hmsVersion;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            if (info != null) {
                hmsVersion = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, e.getMessage());
        }
        return hmsVersion;
    }

    public static String getMeizuFlymeOSFlag() {
        return getSystemProperty("ro.build.display.id", "");
    }

    private static String getBySystemProperties(Context context) {
        // A null context short-circuits to SYS_OTHER, so getPlatform() without a context never
        // queries these properties.
        if (context == null) {
            return SYS_OTHER;
        }
        // The order matches the file check: MIUI keys first, then EMUI keys. Unlike the file
        // check, an empty string here also counts as absent.
        return isEmpty(getSystemProperties(KEY_MIUI_VERSION_CODE, context))
                && isEmpty(getSystemProperties(KEY_MIUI_VERSION_NAME, context))
                && isEmpty(getSystemProperties(KEY_MIUI_INTERNAL_STORAGE, context)) ?
                isEmpty(getSystemProperties(KEY_EMUI_API_LEVEL, context))
                        && isEmpty(getSystemProperties(KEY_EMUI_VERSION, context))
                        && isEmpty(getSystemProperties(KEY_EMUI_CONFIG_HW_SYS_VERSION, context)) ?
                        SYS_OTHER : SYS_EMUI : SYS_MIUI;
    }

    private static String getSystemProperties(String key, Context context) {
        String property = null;
        try {
            Class<?> spClz = context.getClassLoader().loadClass("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class);
            property = (String) method.invoke(spClz, key);
            Log.i(TAG, "key=" + key + ", value=" + property);
        } catch (Exception e) {
            // A reflection failure is logged and leaves null, which isEmpty treats as absent.
            Log.w(TAG, e.getMessage());
        }
        return property;
    }

    private static boolean isEmpty(String property) {
        return property == null || "".equals(property);
    }

    /**
     * The two-argument get returns the caller's default for unset keys, and any reflection failure
     * also falls back to that default.
     */
    private static String getSystemProperty(String property, String defaultValue) {
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", new Class[] { String.class, String.class });
            String value = (String) method.invoke(spClz, new Object[] { property, defaultValue });
            return value;
        } catch (Exception e) {
        }

        return defaultValue;
    }
}
