/*
 * Runs when a storage-clean task ends: any errno other than 50000, which is logged as a cancel,
 * records the current time under the manual-clean preference key, then the listener, if set, is
 * told and StorageCleanHelper.mRunningTask is cleared.
 */
package com.renvizo.earlyEducation.tool;

import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.task.TaskUtil;
import com.renvizo.earlyEducation.codes.HztApp;

import kt.api.ui.Logger.ktlog;

final class StorageCleanCompletion implements TaskUtil.ProtocolCompletion {

    StorageCleanHelper.OnStorageCleanedListener onCleanedListener;

    @Override
    public void onComplete(int errno, HztException error) {
        if (errno == 50000) {
            ktlog.d("Canceled");
        } else {
            // 记录本次手动清理的时间
            HztApp.preferences.edit().putLong("com.haizitong.minhangdev.cache_clean_manual_time", System.currentTimeMillis()).commit();
        }
        if (onCleanedListener != null) {
            onCleanedListener.onStorageCleaned();
        }
        // The running-task reference is dropped only after the listener has run.
        StorageCleanHelper.mRunningTask = null;
    }

}
