/*
 * Builds the routing request for the template story screen; each setter puts one extra under the
 * key ActGATemplateStory reads through its RouterField annotations and returns this for chaining.
 * Leaving out setData makes that screen create a new story, and an action type other than its four
 * codes makes it close with an invalid-data toast.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template;

import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;

import kt.router.api.RouterActivityHelper;

public class ActGATemplateStoryHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGATemplateStory";
    }

    public ActGATemplateStoryHelper setStudentRecordId(String studentRecordId) {
        putExtra("studentRecordId", studentRecordId);
        return this;
    }

    public ActGATemplateStoryHelper setStoryId(String storyId) {
        putExtra("storyId", storyId);
        return this;
    }

    /**
     * A template id with no matching view holder makes the target screen show a not-exist toast
     * and close.
     */
    public ActGATemplateStoryHelper setTemplateId(int templateId) {
        putExtra("templateId", templateId);
        return this;
    }

    public ActGATemplateStoryHelper setData(GATemplateBean data) {
        putExtra("data", data);
        return this;
    }

    public ActGATemplateStoryHelper setActionType(int actionType) {
        putExtra("actionType", actionType);
        return this;
    }
}
