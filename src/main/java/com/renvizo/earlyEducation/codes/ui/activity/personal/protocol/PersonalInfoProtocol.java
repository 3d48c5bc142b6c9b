/*
 * Builds the POST request that submits a baby profile to s/me/profile/submit. The anonymous
 * protocol's fillParams copies every entry of the map that toParamMap builds from the given bean
 * into the request parameters.
 */
package com.renvizo.earlyEducation.codes.ui.activity.personal.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyInfoBean;

import java.util.Map;

public class PersonalInfoProtocol {

    public static JSONProtocol postPersonalInfo(BabyInfoBean babyInfo) {
        return new SimpleJSONProtocol(Method.POST, "s/me/profile/submit") {
            @Override
            protected void fillParams(Map<String, Object> map) {
                map.putAll(toParamMap(babyInfo));
            }
        };
    }
}
