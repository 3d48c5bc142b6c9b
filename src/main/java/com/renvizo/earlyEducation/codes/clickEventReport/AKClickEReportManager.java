package com.renvizo.earlyEducation.codes.clickEventReport;

import android.content.Context;
import android.content.SharedPreferences;

import kt.api.ui.Logger.ktlog;

/**
 * Click and page-load event counter. The server has no event endpoint, so events stay on the
 * device: each one is logged and counted per event id in preferences.
 */
public class AKClickEReportManager {

    private static final String TAG = "AKClickEReport";
    private static final String SPF_NAME = "click_event_report";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        if (context != null) {
            preferences = context.getApplicationContext().getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * A click on an entry, e.g. "1002000" the activity tab.
     */
    public static void clickEReportCLK(String eventId) {
        record("CLK", eventId);
    }

    /**
     * A load of a screen, e.g. "1000000" app start, "1001000" main screen.
     */
    public static void clickEReportLD(String eventId) {
        record("LD", eventId);
    }

    public static void report(String eventId) {
        record("EV", eventId);
    }

    public static synchronized int getCount(String kind, String eventId) {
        return preferences == null ? 0 : preferences.getInt(kind + "_" + eventId, 0);
    }

    private static synchronized void record(String kind, String eventId) {
        ktlog.d(TAG, kind + " " + eventId);
        if (preferences != null && eventId != null) {
            String key = kind + "_" + eventId;
            preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
        }
    }
}
