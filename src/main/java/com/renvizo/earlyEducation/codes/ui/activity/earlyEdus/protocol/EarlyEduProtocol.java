/*
 * Builds the request for the site list: a GET to other/schools with no parameters, whose JSON
 * array response is parsed into EarlyEduBean items.
 */
package com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONArrayNoParamProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.bean.EarlyEduBean;

public class EarlyEduProtocol {
    //获取早教点列表
    public static JSONProtocol getList() {
        return new SimpleJSONArrayNoParamProtocol(Method.GET, "other/schools", EarlyEduBean.class);
    }
}
