/*
 * Two PackageManager-based helpers for push setup. One tells whether the calling process is the
 * app's main process; the other reads a trimmed string from the application's manifest meta-data.
 */
package com.tools.push.pushlib.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 系统工具类
 *
 */
public class SystemUtil {

    private static final String TAG = "SystemUtil";

    /**
     * 检测当前进程是否为主进程
     *
     * @return true表示当前进程是主进程
     */
    public static boolean isInCurrentProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
        String pkgName = context.getPackageName();
        int pid = android.os.Process.myPid();
        boolean result = false;
        // A process matches only when both its pid and its process name equal the current pid and
        // package name. So a secondary process named like "package:push" returns false.
        for (ActivityManager.RunningAppProcessInfo info : pids) {
            if (info.pid == pid && pkgName.equals(info.processName)) {
                result = true;
                break;
            }

        }
        return result;
    }

    /**
     * 获取清单文件中指定的key对应的value
     *
     * @param key 清单文件中指定的key, 如"BAIDU_APPKEY"
     * @return 对应的value, 应用信息读取失败时返回 ""
     */
    public static String getAppMetaValue(Context context, String key) {
        // "" is returned only when the package lookup fails. A key missing from the meta-data
        // gives null from Bundle.getString, and a found value is trimmed, so " abc " becomes
        // "abc".
        String value = "";
        try {
            String pkgName = context.getApplicationContext().getPackageName();
            ApplicationInfo appInfo = context.getApplicationContext().getPackageManager()
                    .getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            value = appInfo.metaData.getString(key);
            if (null != value) {
                value = value.trim();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

}
