/*
 * Builds request objects for the evaluation screens: each static method returns an anonymous
 * protocol that captures its arguments, adds them as request parameters after the base ones, and
 * names a relative endpoint path. The three GET requests parse the JSON response into result, as
 * an EvaluateDetailBean, a list of ActivityQuestionBean or an EvaluateActivityDetailBean. The two
 * POST requests send an answer list and leave handleJson empty, so result is not set from their
 * response.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.protocol;

import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.ActivityAnswerBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.ActivityQuestionBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateActivityDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateAnswerBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateDetailBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class EvaluateProtocol {
    public static JSONProtocol getEvaluateDetail(final String evaluateId) {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                result = parseObject(json, EvaluateDetailBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                // super.fillParams runs first, so the base parameters are already in the map
                // before evaluateId is added.
                super.fillParams(params);
                putObjectParam(params, "evaluateId", evaluateId);
            }

            @Override
            protected String getUrl() {
                return "s/evaluate/detail";
            }
        };
    }

    public static JSONProtocol createEvaluateAnswer(final String evaluateId, final ArrayList<EvaluateAnswerBean> answers) {
        return new BaseJSONPostProtocol() {

            @Override
            protected void fillParams(Map<String, Object> params) {
                super.fillParams(params);
                // evaluateId goes through putStringParam here while the GET requests use
                // putObjectParam, and the answers travel as one collection parameter of
                // EvaluateAnswerBean entries.
                putStringParam(params, "evaluateId", evaluateId);
                putCollectionParam(params, "answers", answers);
            }

            @Override
            protected String getUrl() {
                return "s/evaluate/answer/create";
            }

            // Empty: the response body is not read and result is not assigned here.
            @Override
            protected void handleJson(JSONObject json) throws Exception {

            }

        };
    }

    public static JSONProtocol loadActivityQuestions(final String activityId) {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                // parseList rather than parseObject, because this endpoint's result is read as a
                // list of questions, unlike the two single-object detail responses.
                result = parseList(json, ActivityQuestionBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                super.fillParams(params);
                putObjectParam(params, "activityId", activityId);
            }

            @Override
            protected String getUrl() {
                return "s/evaluate/activity/questions";
            }
        };
    }

    public static JSONProtocol loadActivityDetail(final String activityId) {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                result = parseObject(json, EvaluateActivityDetailBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                super.fillParams(params);
                putObjectParam(params, "activityId", activityId);
            }

            @Override
            protected String getUrl() {
                return "s/evaluate/activity/detail";
            }
        };
    }

    /**
     * Posts ActivityAnswerBean entries keyed by questionId, the same shape
     * EvaluateActivityDetailBean parses back in selfAnswers and teacherAnswers.
     */
    public static JSONProtocol createActivityAnswer(final String activityId, final ArrayList<ActivityAnswerBean> answers) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void fillParams(Map<String, Object> params) {
                super.fillParams(params);
                putObjectParam(params, "activityId", activityId);
                putCollectionParam(params, "answers", answers);
            }

            @Override
            protected String getUrl() {
                return "s/evaluate/activity/answer";
            }

            // As with the evaluation answer request, the response is not parsed.
            @Override
            protected void handleJson(JSONObject json) throws Exception {
            }
        };
    }

}
