/*
 * Factory methods that each return a one-off JSONProtocol for an activity or class-recruit
 * endpoint. Each anonymous subclass captures its arguments and writes them into the request map in
 * fillParams. Two styles are mixed. SimpleJSONProtocol subclasses only name the method, path and
 * result class, while BaseJSONGetProtocol and BaseJSONPostProtocol subclasses supply the path and
 * parse the JSON into result themselves.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.activity.mode.ActivityRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.activity.mode.SignupBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.SignUpClassBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.SignUpStatusBean;

import java.util.Map;

import org.json.JSONObject;

public class ActivityProtocol {
    /**
     * 通用活动页详情
     */
    public static JSONProtocol getActivityDetail(String activityId) {
        // Parses the JSON object handed to handleJson into an ActivityDetailBean.
        // getActivityDetail2 reaches the same path through SimpleJSONProtocol with the same bean
        // class.
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject viewConfig) throws Exception {
                // viewConfig is the object passed in by the base protocol. It is turned back into
                // a string so fastjson can map it onto the bean.
                result = JSON.parseObject(viewConfig.toString(), ActivityDetailBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> map) {
                putParam(map, "activityId", activityId);
            }

            @Override
            protected String getUrl() {
                return "s/activity/detail";
            }
        };
    }

    /**
     * 通用活动页详情
     */
    public static JSONProtocol getActivityDetail2(String activityId) {
        return new SimpleJSONProtocol(Method.GET, "s/activity/detail", ActivityDetailBean.class) {
            @Override
            protected void fillParams(Map<String, Object> map) {
                putParam(map, "activityId", activityId);
            }
        };
    }

    /**
     * 签到
     */
    public static JSONProtocol signinActivity(String activityId, String itemId) {
        // Sends a POST with both ids and maps the response to a SignupBean, the type the success
        // dialog displays.
        return new SimpleJSONProtocol(Method.POST, "s/activity/signin", SignupBean.class) {
            @Override
            protected void fillParams(Map<String, Object> map) {
                putParam(map, "activityId", activityId);
                putParam(map, "itemId", itemId);
            }
        };
    }

    /**
     * 取消参加活动, 退订
     */
    public static JSONProtocol cancelActivity(String activityId, String itemId) {
        return new BaseJSONPostProtocol() {
            @Override
            protected void fillParams(Map<String, Object> map) {
                putParam(map, "activityId", activityId);
                putParam(map, "itemId", itemId);
            }

            // The response body is not read, so this protocol leaves result unassigned.
            @Override
            protected void handleJson(JSONObject data) throws Exception {

            }

            @Override
            protected String getUrl() {
                return "s/activity/cancel";
            }
        };
    }

    /**
     * 我参加的活动/视频记录
     */
    public static JSONProtocol getMyRecords() {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject data) throws Exception {
                // Reads the array under the "data" key of the object it is given and maps each
                // element to an ActivityRecordBean, so result holds a list. A missing "data" key
                // makes getJSONArray throw, which handleJson declares.
                result = JSON.parseArray(data.getJSONArray("data").toString(), ActivityRecordBean.class);
            }

            @Override
            protected String getUrl() {
                return "s/activity/me/record";
            }
        };
    }

    /**
     * Sends a POST to the class recruit signup path with the recruit id and maps the response to a
     * SignUpClassBean.
     */
    public static JSONProtocol signUpClass(String classRecruitId) {
        return new SimpleJSONProtocol(Method.POST, "s/class/recruit/signup", SignUpClassBean.class) {
            @Override
            protected void fillParams(Map<String, Object> map) {
                putParam(map, "classRecruitId", classRecruitId);
            }
        };
    }

    /**
     * 招生状态查询
     */
    public static JSONProtocol getSignUpStatus(String classRecruitId) {
        // Sends a GET with the same recruit id used for signing up and returns a SignUpStatusBean.
        return new SimpleJSONProtocol(Method.GET, "s/class/recruit/activity", SignUpStatusBean.class) {
            @Override
            protected void fillParams(Map<String, Object> map) {
                putParam(map, "classRecruitId", classRecruitId);
            }
        };
    }
}
