/*
 * Holds one activity's detail as parsed from JSON, including two answer lists, self answers and
 * teacher answers, and offers per-question lookup over each list through a lazily created map. The
 * two maps and isAllDone are marked serialize = false, so fastjson leaves them out when this bean
 * is written back to JSON.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.utils.CheckUtils;

public class EvaluateActivityDetailBean {

    @JSONField(name = "activityId")
    public String                   activityId;
    @JSONField(name = "title")
    public String                   title;
    @JSONField(name = "address")
    public String                   address;
    @JSONField(name = "beginTime")
    public long                     beginTime;
    @JSONField(name = "endTime")
    public long                     endTime;
    @JSONField(name = "remark")
    public String                   remark;
    @JSONField(name = "selfAnswers")
    public List<ActivityAnswerBean> selfAnswers;
    @JSONField(name = "teacherAnswers")
    public List<ActivityAnswerBean> teacherAnswers;

    @JSONField(serialize = false)
    private Map<String, ActivityAnswerBean> selfAnswersMap;
    @JSONField(serialize = false)
    private Map<String, ActivityAnswerBean> teacherAnswersMap;

    @JSONField(serialize = false)
    public boolean isAllDone;

    /**
     * Returns a new bean with only the scalar fields copied; both answer lists, both maps and
     * isAllDone stay at their defaults (null or false), so the copy carries no answers.
     */
    public EvaluateActivityDetailBean getSimpleData() {
        EvaluateActivityDetailBean bean = new EvaluateActivityDetailBean();
        bean.activityId = activityId;
        bean.title = title;
        bean.address = address;
        bean.beginTime = beginTime;
        bean.endTime = endTime;
        bean.remark = remark;
        return bean;
    }

    /**
     * Creates the map once, then puts every entry from selfAnswers again on each call, so answers
     * added to the list later are found; if two answers share a questionId, the last one in the
     * list wins. A null or empty list leaves the map as it was.
     */
    private Map<String, ActivityAnswerBean> getSelfAnswersMap() {
        if (selfAnswersMap == null) {
            selfAnswersMap = new HashMap<>();
        }
        if (!CheckUtils.isEmpty(selfAnswers)) {
            for (ActivityAnswerBean bean : selfAnswers) {
                selfAnswersMap.put(bean.questionId, bean);
            }
        }
        return selfAnswersMap;
    }

    /**
     * Returns null when no self answer has this questionId.
     */
    public ActivityAnswerBean getSelfAnswer(String questionId) {
        return getSelfAnswersMap().get(questionId);
    }

    /**
     * Same scheme as the self-answer map, built from teacherAnswers.
     */
    private Map<String, ActivityAnswerBean> getTeacherAnswersMap() {
        if (teacherAnswersMap == null) {
            teacherAnswersMap = new HashMap<>();
        }
        if (!CheckUtils.isEmpty(teacherAnswers)) {
            for (ActivityAnswerBean bean : teacherAnswers) {
                teacherAnswersMap.put(bean.questionId, bean);
            }
        }
        return teacherAnswersMap;
    }

    public ActivityAnswerBean getTeacherAnswer(String questionId) {
        return getTeacherAnswersMap().get(questionId);
    }
}
