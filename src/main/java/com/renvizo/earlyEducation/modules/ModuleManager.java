package com.renvizo.earlyEducation.modules;

import android.content.Context;

import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;

import kt.api.ui.Logger.ktlog;

/**
 * Starts the app's modules once the user has agreed to the privacy terms. Must run on the main
 * thread: task results are delivered through a Handler made here.
 */
public class ModuleManager {

    private static boolean initialized = false;

    /**
     * @param logTag tag under which the app's log lines are written
     */
    public static synchronized void initModule(Context context, String logTag) {
        if (initialized) {
            return;
        }
        initialized = true;
        ktlog.initIntance(logTag);
        TaskPoolManager.initTaskPoolManager();
        AKClickEReportManager.init(context);
    }
}
