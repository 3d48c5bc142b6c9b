/*
 * Builds request protocols for the main screen's lists, personal records, center settings, banners
 * and user status. Each factory returns a new protocol: fillParams writes query parameters, getUrl
 * or a constructor argument gives the relative path, and handleJson or the base class turns the
 * response into beans held as the result. getListByType serves three list endpoints with one
 * anonymous class by looking up both path and element class from the same type value.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONArrayNoParamProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONArrayProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONNoParamProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.AdNewInfoStruct;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CategoryBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CenterConfig;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.NoticeItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ParticipateBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.SimpleActivityRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.SimpleVideoRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.UserStatusBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.VideoConditionsBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.VideoItemBean;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainFragmentProtocol {

    // type: 0 通知, 1 活动, 2 视频
    static public JSONProtocol getListByType(int count, int skip, final int type, Map<String, Object> otherParamMap) {
        // Pages through a list: count is the page size and skip is the number of items already
        // held, so the third page of 10 uses count 10 and skip 20. The type value is not checked
        // here; an unsupported value such as 3 only throws when the returned protocol asks for its
        // URL or parses a response.
        return new BaseJSONGetProtocol() {

            @Override
            protected void handleJson(JSONObject jsonObject) throws Exception {
                // Only the array under the "data" key is read; org.json throws a JSONException if
                // that key is absent or is not an array.
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                // The array is converted back to text so fastjson can bind it to the class chosen
                // for this type.
                result = JSON.parseArray(jsonArray.toString(), getClassByType(type));
            }

            @Override
            protected String getUrl() {
                return getUrlByType(type);
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "count", count);
                putParam(params, "skip", skip);

                // A null map adds nothing beyond count and skip.
                if (otherParamMap != null) {
                    for (Map.Entry<String, Object> entry : otherParamMap.entrySet()) {
                        putObjectParam(params, entry.getKey(), entry.getValue());
                    }
                }
            }
        };
    }

    /**
     * Fetches activities from the same path as type 1 of getListByType, with classType added as a
     * filter parameter beside count and skip.
     */
    static public JSONProtocol getClassActivityList(int count, int skip, final int classType) {
        return new SimpleJSONArrayProtocol(Method.GET, "s/activity/list", ActivityItemBean.class) {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "count", count);
                putParam(params, "skip", skip);
                putParam(params, "classType", classType);
            }
        };
    }

    /**
     * Maps a list type to the bean class for its items and throws for any other value, covering
     * the same cases as getUrlByType.
     */
    static private Class<?> getClassByType(int type) throws RuntimeException {
        switch (type) {
            case 0:
                return NoticeItemBean.class;
            case 1:
                return ActivityItemBean.class;
            case 2:
                return VideoItemBean.class;

            default:
                throw new RuntimeException("unknown main fragment type:" + type);
        }
    }

    /**
     * Maps a list type to its relative path; each case here must pair with the same case in
     * getClassByType or the response would be bound to the wrong bean.
     */
    static private String getUrlByType(int type) throws RuntimeException {
        switch (type) {
            case 0:
                return "s/notice/list";
            case 1:
                return "s/activity/list";
            case 2:
                return "s/video/course/list";

            default:
                throw new RuntimeException("unknown main fragment type:" + type);
        }
    }


    static public JSONProtocol getCenterConfig() {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject jsonObject) throws Exception {
                // Unlike the list requests, the whole response object, not a "data" array, is
                // bound to CenterConfig.
                result = JSON.parseObject(jsonObject.toString(), CenterConfig.class);
            }

            @Override
            protected String getUrl() {
                return "s/me/center/config";
            }
        };
    }

    static public JSONProtocol getParticipateList() {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject jsonObject) throws Exception {
                result = JSON.parseArray(jsonObject.getJSONArray("data").toString(), ParticipateBean.class);
            }

            @Override
            protected String getUrl() {
                return "s/me/participate/record";
            }
        };
    }

    public static JSONProtocol getVideoMyRecord() {
        return new SimpleJSONArrayNoParamProtocol(Method.GET, "s/video/my/record", SimpleVideoRecordBean.class);
    }

    public static JSONProtocol getActivityMyRecord() {
        return new SimpleJSONArrayNoParamProtocol(Method.GET, "s/activity/me/record", SimpleActivityRecordBean.class);
    }

    /**
     * Sends the chosen school and the day type only when dayType is positive, so with dayType 0
     * the request carries schoolId alone. No result class is passed here.
     */
    public static JSONProtocol accountCenterSet(String schoolId, int dayType) {
        return new SimpleJSONProtocol(Method.GET, "s/account/center/set") {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putObjectParam(params, "schoolId", schoolId);

                // 不大于 0 时不传
                if (dayType > 0)
                    putParam(params, "dayType", dayType);
            }
        };
    }

    public static JSONProtocol getVideoConditions() {
        return new SimpleJSONNoParamProtocol(Method.GET, "s/video/conditions", VideoConditionsBean.class);
    }

    /**
     * Despite the method name, this requests the notice category list and passes CategoryBean as
     * the element class.
     */
    public static JSONProtocol getNewsConditions() {
        return new SimpleJSONArrayNoParamProtocol(Method.GET, "s/notice/category/list", CategoryBean.class);
    }

    public static JSONProtocol getBannerList() {
        return new SimpleJSONArrayNoParamProtocol(Method.GET, "s/banner/list", AdNewInfoStruct.class);
    }

    /**
     * Only the path is given, with no result class, unlike the other no-parameter requests in this
     * class.
     */
    public static JSONProtocol clickThirdVideoUrl() {
        return new SimpleJSONNoParamProtocol(Method.GET, "s/video/click/third/url");
    }

    public static JSONProtocol getUserStatus() {
        return new SimpleJSONNoParamProtocol(Method.GET, "s/check/user/status", UserStatusBean.class);
    }
}
