/*
 * Checks the overlay app op through RomUtils, and opens the vendor system manager's activity that
 * monitors added windows. If it cannot start, RomUtils falls back to this app's details page.
 */
package com.renvizo.earlyEducation.tool.rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * EMUI's phone manager page for floating windows.
 */
public class HuaweiUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return RomUtils.checkOp(context, RomUtils.OP_SYSTEM_ALERT_WINDOW);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
        RomUtils.startActivity(context, intent, true);
    }
}
