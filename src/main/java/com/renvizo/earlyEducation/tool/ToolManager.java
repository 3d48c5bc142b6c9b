/*
 * Holds the main-process Context, the database, the preferences and a Handler in static fields for
 * shared use. initTool stores all four at once, and each stays null until it has been called.
 */
package com.renvizo.earlyEducation.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

public class ToolManager {
    private static final String TAG = "Tool";

    // 当前应用主进程的Context
    public static Context mContext;

    public static SQLiteDatabase mDatabase;
    public static String mFilePrivateKey = "YOUR_FILE_PRIVATE_KEY";
    public static SharedPreferences mPreferences;
    public static Handler mHandler;

    public static void initTool(Context ctx, SQLiteDatabase db, SharedPreferences preferences, Handler handler) {
        mContext = ctx;
        mDatabase = db;
        mPreferences = preferences;
        mHandler = handler;
    }


}
