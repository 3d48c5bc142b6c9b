/*
 * Builds the routing request that opens ActGAAddRemark by putting each value under a key string
 * that must exactly match a @RouterField name on the activity; a misspelled key leaves that field
 * at its default. Each setter returns this so calls can be chained, and getBaseUrl supplies the
 * router address naming the target activity class.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.remark;

import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;

import java.util.ArrayList;

import kt.router.api.RouterActivityHelper;

@SuppressWarnings("unchecked")
public class ActGAAddRemarkHelper extends RouterActivityHelper {
    public ActGAAddRemarkHelper setInputText(String inputText) {
        putString("inputText", inputText);
        return this;
    }

    /**
     * A value of 0 or less means the activity attaches no length limit.
     */
    public ActGAAddRemarkHelper setLimit(int limit) {
        putInt("limit", limit);
        return this;
    }

    /**
     * The enum goes in as a Serializable extra so the activity's E_TemplateType field can be
     * restored from it.
     */
    public ActGAAddRemarkHelper setInputType(E_TemplateType inputType) {
        putSerializable("inputType", inputType);
        return this;
    }

    public ActGAAddRemarkHelper setTitle(String title) {
        putString("title", title);
        return this;
    }

    public ActGAAddRemarkHelper setHintText(String hintText) {
        putString("hintText", hintText);
        return this;
    }

    public ActGAAddRemarkHelper setIsCtmLabel(boolean isCtmLabel) {
        putBoolean("isCtmLabel", isCtmLabel);
        return this;
    }

    /**
     * The list goes in as a Serializable extra, which is why ArrayList is required rather than any
     * List.
     */
    public ActGAAddRemarkHelper setExistLabels(ArrayList<String> existLabels) {
        putSerializable("existLabels", existLabels);
        return this;
    }

    public ActGAAddRemarkHelper setIsHaveToInput(boolean isHaveToInput) {
        putBoolean("isHaveToInput", isHaveToInput);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.remark.ActGAAddRemark";
    }
}
