/*
 * Builds the two POST requests that save a growth-archive story: one adds a story to a diary, the
 * other changes an existing story. Each method returns an anonymous BaseJSONPostProtocol with a
 * fixed relative URL and fixed parameter names. The whole GATemplateBean is serialized by fastjson
 * into the detail parameter, and handleJson is empty, so nothing in the response body is read.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;

import java.util.Map;

import org.json.JSONObject;

public class GATemplateProtocol {

    public static JSONProtocol createStory(final String diaryId, final GATemplateBean bean) {
        return new BaseJSONPostProtocol() {
            @Override
            protected String getUrl() {
                return "s/time/diary/story/create";
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "timeDiaryId", diaryId);
                // The bean is serialized when fillParams runs, not when createStory is called, so
                // edits made to it before then are included.
                putParam(params, "detail", JSON.toJSONString(bean));
            }

            @Override
            protected void handleJson(JSONObject json) throws Exception {
            }
        };
    }

    public static JSONProtocol modifyStory(final String diaryId, final String storyId, final GATemplateBean bean) {
        return new BaseJSONPostProtocol() {
            @Override
            protected String getUrl() {
                return "s/time/diary/story/modify";
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "timeDiaryId", diaryId);
                // Unlike createStory, this request also carries the id of the story being
                // modified.
                putParam(params, "storyId", storyId);
                putParam(params, "detail", JSON.toJSONString(bean));
            }

            @Override
            protected void handleJson(JSONObject json) throws Exception {
            }
        };
    }
}
