/*
 * Reports whether the app may post notifications by reading the OP_POST_NOTIFICATION operation
 * through AppOpsManager. The operation is reached by reflection, and the result is one of three
 * status codes.
 */
package kt.api.tools;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kt.api.ui.Logger.ktlog;

public class NotificationUtil {
    private static final String TAG = "NotificationUtil";
    /**
     * ENABLED means the op is allowed, DISABLED means any other mode, and ERROR means the check
     * could not run.
     */
    public static final int STATUS_ENABLED = 0;
    public static final int STATUS_DISABLED = 1;
    public static final int STATUS_ERROR = 2;
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    @TargetApi(19)
    public static int isNotificationEnabled(Context context) {
        // Below API 19 no check is attempted and STATUS_ERROR is returned.
        if (Build.VERSION.SDK_INT < 19) {
            return STATUS_ERROR;
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            // checkOpNoThrow and OP_POST_NOTIFICATION are hidden from the public SDK, so both are
            // looked up by reflection. A missing member lands in the catch blocks.
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE,
                    Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // OP_POST_NOTIFICATION is a static field, so the argument passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED maps to STATUS_ENABLED; ignored, errored or default modes all give
            // STATUS_DISABLED.
            return ((Integer) checkOpNoThrowMethod.invoke(manager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED) ? STATUS_ENABLED : STATUS_DISABLED;
        } catch (ClassNotFoundException e) {
            ktlog.w(TAG, e);
        } catch (NoSuchMethodException e) {
            ktlog.w(TAG, e);
        } catch (NoSuchFieldException e) {
            ktlog.w(TAG, e);
        } catch (InvocationTargetException e) {
            ktlog.w(TAG, e);
        } catch (IllegalAccessException e) {
            ktlog.w(TAG, e);
        } catch (Exception e) {
            ktlog.w(TAG, e);
        }
        return STATUS_ERROR;
    }
}
