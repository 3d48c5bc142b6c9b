/*
 * Builds the routing request for the template selection screen; each setter stores one extra under
 * the key ActGASelectTemplate reads through its RouterField annotations, and returns this so calls
 * can chain.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template;

import kt.router.api.RouterActivityHelper;

public class ActGASelectTemplateHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGASelectTemplate";
    }

    public ActGASelectTemplateHelper setStudentRecordId(String studentRecordId) {
        putExtra("studentRecordId", studentRecordId);
        return this;
    }

    public ActGASelectTemplateHelper setActionType(int actionType) {
        putExtra("actionType", actionType);
        return this;
    }

    public ActGASelectTemplateHelper setStoryId(String storyId) {
        putExtra("storyId", storyId);
        return this;
    }
}
