/*
 * Builds the two request objects for the kid health form: a parameterless GET of
 * "s/kid/health/data" parsed into HealthBasicBean, and a POST to "s/kid/health/fill" whose
 * parameters come from a given bean.
 */
package com.renvizo.earlyEducation.codes.ui.activity.healthFill.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONNoParamProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.healthFill.bean.HealthBasicBean;

import java.util.Map;

public class HealthBasicProtocol {
    //获得基础信息
    public static JSONProtocol getHealthData() {
        return new SimpleJSONNoParamProtocol(Method.GET, "s/kid/health/data", HealthBasicBean.class);
    }

    public static JSONProtocol postHealthData(HealthBasicBean bean) {
        return new SimpleJSONProtocol(Method.POST, "s/kid/health/fill") {
            @Override
            protected void fillParams(Map<String, Object> params) {
                // The bean is turned into a map by toParamMap, and that map is merged whole into
                // the request parameters when they are filled.
                params.putAll(toParamMap(bean));
            }
        };
    }
}
