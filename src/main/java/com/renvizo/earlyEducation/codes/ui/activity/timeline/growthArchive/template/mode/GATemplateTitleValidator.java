/*
 * Rejects a story whose title text is empty and shows a toast. Entries of any other type are
 * ignored, and a null or empty list passes.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GATextEntry;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GATextType;
import com.renvizo.earlyEducation.tool.ToolManager;

import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.toast.KTToast;

/**
 * 成长档案--标题非空校验器
 */
public class GATemplateTitleValidator implements GATemplateDataValidator<List<GATextEntry>> {
    @Override
    public boolean validate(List<GATextEntry> gaTextEntryList) {
        if (CheckUtils.isEmpty(gaTextEntryList)) {
            return true;
        }
        for (GATextEntry gaTextEntry : gaTextEntryList) {
            // Only TITLE entries are checked, so empty body text never fails here. The first empty
            // title ends the loop with false, and any later entries go unchecked.
            if (gaTextEntry.type == GATextType.TITLE) {
                if (CheckUtils.isEmpty(gaTextEntry.text)) {
                    KTToast.show(ToolManager.mContext, R.string.ga_error_empty_title);
                    return false;
                }
            }
        }
        return true;
    }
}
