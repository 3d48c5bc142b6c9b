/*
 * Checks that every image slot has a source, and shows an error toast for the first slot that has
 * neither a local path nor a URL.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GAImageEntry;
import com.renvizo.earlyEducation.tool.ToolManager;

import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.toast.KTToast;

public class GATemplateImageValidator implements GATemplateDataValidator<List<GAImageEntry>> {

    @Override
    public boolean validate(List<GAImageEntry> gaImageEntryList) {
        // A null or empty list passes, because there is nothing to check.
        if (CheckUtils.isEmpty(gaImageEntryList)) {
            return true;
        }
        for (GAImageEntry gaImageEntry : gaImageEntryList) {
            // A slot passes if either imgPath or url is set. The loop stops at the first slot that
            // has neither.
            if (CheckUtils.isEmpty(gaImageEntry.imgPath) && CheckUtils.isEmpty(gaImageEntry.url)) {
                KTToast.show(ToolManager.mContext, R.string.ga_error_empty_image);
                return false;
            }
        }
        return true;
    }
}
