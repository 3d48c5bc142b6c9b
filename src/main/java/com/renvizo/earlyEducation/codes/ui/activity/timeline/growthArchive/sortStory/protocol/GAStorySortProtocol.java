/*
 * Builds request objects for the list of stories in a time diary: one posts a new story order and
 * the other sends a delete for one story. Each factory returns an anonymous protocol whose
 * parameters come from the captured arguments. Neither reads anything from the response, so a
 * caller learns only whether the request ran or failed, through whatever executes the protocol.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.sortStory.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONDeleteProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GAStorySortProtocol {

    public static JSONProtocol sort(final String timeDiaryId, final List<String> storyIds) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "timeDiaryId", timeDiaryId);
                // The ids go as one JSON array string, so the order of storyIds is the order the
                // server receives.
                putParam(params, "storyIds", JSON.toJSONString(storyIds));
            }

            @Override
            protected void parseResponse(JSONObject response) throws Exception {

            }

            @Override
            protected String getUrl() {
                return "s/time/diary/story/sort";
            }
        };
    }

    public static JSONProtocol deleteStory(final String timeDiaryId, final String storyId) {
        return new BaseJSONDeleteProtocol() {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "timeDiaryId", timeDiaryId);
                putParam(params, "storyId", storyId);
            }

            @Override
            protected void parseResponse(JSONObject response) throws Exception {

            }

            @Override
            protected String getUrl() {
                return "s/time/diary/story/delete";
            }
        };
    }
}
