/*
 * Builds the request descriptions for growth records. One posts a new record with check time,
 * height and weight, and the other fetches the record list as an array of BodyGrowthRecordBean.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONArrayNoParamProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BodyGrowthRecordBean;

import java.util.Map;

public class PhysicalBodyProtocol {

    public static JSONProtocol createBodyInfo(long checkTime,float height, float weight) {
        // The parameters are captured from the method arguments and added only when fillParams is
        // called.
        return new SimpleJSONProtocol(Method.POST, "s/kid/growth/record/create") {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "checkTime", checkTime);
                putParam(params, "height", height);
                putParam(params, "weight", weight);
            }
        };
    }

    public static JSONProtocol getRecords(){
        // Takes no parameters, and each element of the JSON array is parsed into a
        // BodyGrowthRecordBean.
        return new SimpleJSONArrayNoParamProtocol(Method.GET, "s/kid/growth/record/list", BodyGrowthRecordBean.class);
    }
}
