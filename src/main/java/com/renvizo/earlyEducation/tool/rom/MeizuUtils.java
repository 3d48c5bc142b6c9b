/*
 * Checks the overlay app op through RomUtils, and asks the vendor's security app by action to show
 * this app's permissions, with the package name as an extra; failure falls back to the app details
 * page.
 */
package com.renvizo.earlyEducation.tool.rom;

import android.content.Context;
import android.content.Intent;

/**
 * Flyme's security centre page for this app.
 */
public class MeizuUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return RomUtils.checkOp(context, RomUtils.OP_SYSTEM_ALERT_WINDOW);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.putExtra("packageName", context.getPackageName());
        RomUtils.startActivity(context, intent, true);
    }
}
