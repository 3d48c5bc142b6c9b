/*
 * Factories for three requests on relative paths: a GET of the user's participation list parsed
 * into MeParticipateListBean, a GET scan carrying a machine id and the current time, and a POST
 * that submits star values for an activity. Each call returns a new protocol object for the caller
 * to execute.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory.protocol;

import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.educationHistory.mode.MeParticipateListBean;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EducationHistoryProtocol {
    public static JSONProtocol getMeParticipateList(){
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject jsonObject) throws Exception {
                // Stores the parsed bean in the inherited result field.
                result = parseObject(jsonObject, MeParticipateListBean.class);
            }

            @Override
            protected String getUrl() {
                return "s/me/participate/list";
            }
        };
    }

    public static JSONProtocol doActivityScan(String machineId){
        return new SimpleJSONProtocol<Object>(Method.GET, "s/activity/scan") {

            @Override
            protected void fillParams(Map<String, Object> map) {
                putObjectParam(map, "machineId", machineId);
                // The time is the current epoch milliseconds, sent as a decimal string and taken
                // when the parameters are filled, not when the factory is called.
                putObjectParam(map, "time", Calendar.getInstance().getTimeInMillis()+"");
            }
        };
    }

    public static JSONProtocol evaluateActivity(String activityId, List<Integer> stars){
        return new SimpleJSONProtocol<Object>(Method.POST, "s/activity/remark") {

            @Override
            protected void fillParams(Map<String, Object> map) {
                putObjectParam(map, "activityId", activityId);
                // stars is sent as a collection parameter in list order, e.g. [4, 5, 3].
                putCollectionParam(map, "stars", stars);
            }
        };
    }
}
