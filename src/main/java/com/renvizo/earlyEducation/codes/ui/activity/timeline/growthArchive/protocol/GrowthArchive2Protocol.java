/*
 * Groups the request factories for growth archive records: create a record by title, list records
 * page by page, delete one, and fetch one record's detail. Each call builds a new anonymous GET,
 * POST or DELETE protocol that names its relative path, adds its parameters in fillParams and
 * handles the reply in handleJson. Only the two reading calls parse anything: a list of
 * ArchiveBean or a single GARecordDetailBean. Callers run the returned protocol themselves, as
 * ActGARecordDetailHostWeb does with the detail request through TaskPoolManager.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.protocol;

import com.renvizo.earlyEducation.codes.protocol.BaseJSONDeleteProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode.ArchiveBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode.GARecordDetailBean;

import java.util.Map;

import org.json.JSONObject;

public class GrowthArchive2Protocol {

    /**
     * 创建一则成长档案
     */
    public static JSONProtocol createRecord(final String title) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void handleJson(JSONObject object) throws Exception {

            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "title", title);
            }

            @Override
            protected String getUrl() {
                return "s/time/diary/record/create";
            }
        };
    }

    /**
     * 获取成长档案列表
     */
    public static JSONProtocol getTimeDiaryRecordList(final Integer skip, final Integer count) {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject object) throws Exception {
                // Each element of the reply list becomes an ArchiveBean.
                result = parseList(object, ArchiveBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                // skip and count are boxed Integers passed through putObjectParam, so a caller may
                // hand null for either.
                putObjectParam(params, "skip", skip);
                putObjectParam(params, "count", count);
            }

            @Override
            protected String getUrl() {
                return "s/time/diary/record/list";
            }
        };
    }

    /**
     * 删除成长档案
     */
    public static JSONProtocol deleteRecord(final String timeDiaryId) {
        return new BaseJSONDeleteProtocol() {
            @Override
            protected void handleJson(JSONObject object) throws Exception {

            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "timeDiaryId", timeDiaryId);
            }

            @Override
            protected String getUrl() {
                return "s/time/diary/record/delete";
            }
        };
    }

    /**
     * 获取成长档案详情
     *
     * @param studentRecordId 成长档案ID
     */
    public static JSONProtocol getStudentRecordDetail(final String studentRecordId) {
        return new BaseJSONGetProtocol() {

            @Override
            protected void handleJson(JSONObject object) throws Exception {
                // A single object is parsed here, not a list; ActGARecordDetailHostWeb calls
                // buildSubFields on it before reading its stories.
                result = parseObject(object, GARecordDetailBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                // Unlike the other fillParams overrides here, this one calls super first and then
                // writes straight into the map. The key is timeDiaryId, but its value is the
                // caller's studentRecordId argument.
                super.fillParams(params);
                params.put("timeDiaryId", studentRecordId);
            }

            @Override
            protected String getUrl() {
                return "s/time/diary/record/detail";
            }
        };
    }
}
