/*
 * Stand-in for StatusBarUtil (com.jaeger.library), which is not served: colours the window's status
 * bar, darkened by the given alpha.
 */
package com.jaeger.library;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    /** statusBarAlpha 0 keeps the colour; 255 makes it black. Before Android 5.0 nothing changes. */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(darken(color, statusBarAlpha));
    }

    private static int darken(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float keep = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * keep + 0.5);
        int green = (int) (((color >> 8) & 0xff) * keep + 0.5);
        int blue = (int) ((color & 0xff) * keep + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
