/*
 * One story from a record: its id, its creation time, and a detail field carrying template JSON
 * that buildSubFields parses into detailObj.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;

import java.io.Serializable;

import kt.api.tools.utils.CheckUtils;

import org.json.JSONException;

public class GAStoriesBean implements Serializable {

    private static final long serialVersionUID = 8142448917796429037L;

    @JSONField(name = "detail")
    public String detail;
    @JSONField(name = "storyId")
    public String storyId;
    @JSONField(name = "createAt")
    public long createAt;

    /**
     * Filled by buildSubFields and null until it runs.
     */
    public GATemplateBean detailObj;

    public void buildSubFields() throws JSONException {
        if (!CheckUtils.isEmpty(detail)) {
            // When detail is empty, the previous detailObj is kept; each call with text replaces
            // it with a fresh parse.
            detailObj = JSON.parseObject(detail, GATemplateBean.class);
        }
    }
}
