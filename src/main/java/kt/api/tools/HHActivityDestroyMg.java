/*
 * Answers whether an Activity has been destroyed. On API 17 and above it asks
 * Activity.isDestroyed, and register and unregister do nothing. Below 17, an activity counts as
 * alive only between registerActivity and unregisterActivity. Those live activities are held in a
 * static list, and every access to it is synchronized on the list.
 */
package kt.api.tools;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来判断Activty是否已经销毁
 */
public class HHActivityDestroyMg {

    /**
     * Holds strong references to registered activities until unregisterActivity removes them. Only
     * used below API 17.
     */
    private static List<Activity> recordActivity = new ArrayList<>();

    /**
     * 记录Activty是否已经销毁
     * @param act
     */
    public static void registerActivity(Activity act){
        if (Build.VERSION.SDK_INT >= 17) {
            return;
        }
        if (act == null) {
            return;
        }
        synchronized (recordActivity) {
            recordActivity.add(act);
        }
    }


    /**
     * 记录Activty是否已经销毁
     * @param act
     */
    public static void unregisterActivity(Activity act){
        if (Build.VERSION.SDK_INT >= 17) {
            return;
        }
        if (act == null) {
            return;
        }
        synchronized (recordActivity) {
            recordActivity.remove(act);
        }
    }

    /**
     * 判断Activty是否已经销毁
     * @param act
     */
    public static boolean isDestroyActivity(Activity act){
        // A null activity is always reported as destroyed.
        if (act == null) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            return act.isDestroyed();
        }
        // Below API 17, an activity that was never registered is reported as destroyed.
        synchronized (recordActivity) {
            return !recordActivity.contains(act);
        }
    }
}
