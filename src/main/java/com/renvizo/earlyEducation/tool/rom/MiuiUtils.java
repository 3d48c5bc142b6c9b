/*
 * Checks the overlay app op through RomUtils, and opens the vendor's permission editor by action
 * with this package name as an extra. If that fails, RomUtils opens the app details page;
 * toPermisstionSetting does exactly the same.
 */
package com.renvizo.earlyEducation.tool.rom;

import android.content.Context;
import android.content.Intent;

/**
 * MIUI's own permission editor for this app.
 */
public class MiuiUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return RomUtils.checkOp(context, RomUtils.OP_SYSTEM_ALERT_WINDOW);
    }

    public static void applyMiuiPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        RomUtils.startActivity(context, intent, true);
    }

    public static void toPermisstionSetting(Context context) {
        applyMiuiPermission(context);
    }
}
