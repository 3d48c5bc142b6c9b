/*
 * On a successful task, clears the activity's unsaved-change flag, stores its profile through
 * ProfileDao and shows the save-success dialog; activity must be assigned before the callback
 * fires.
 */
package com.renvizo.earlyEducation.codes.ui.activity.setting;

import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.tool.exception.HztException;

class ProfileSaveCallback extends TaskPoolCallback {
    ProfileSettingAct activity;

    @Override
    public void onSucceed(Object o) {
        activity.hasChanged = false;
        ProfileDao.update(activity.profile);
        activity.showSaveSuccessDialog();
    }

    @Override
    public boolean onFailed(int errorCode, HztException exception) {
        return false;
    }
}
