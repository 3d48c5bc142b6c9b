/*
 * Builds request descriptors for the vaccine endpoints. One is a parameterless GET whose response
 * is read as a list of VaccineBean. The other is a POST that marks a vaccine complete. Each method
 * returns a JSONProtocol for the caller to send; nothing is sent here.
 */
package com.renvizo.earlyEducation.codes.ui.activity.vaccine.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONArrayNoParamProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.vaccine.bean.VaccineBean;

import java.util.Map;

public class VaccineProtocol {

    public static JSONProtocol getVaccineList() {
        return new SimpleJSONArrayNoParamProtocol(Method.GET, "s/vaccine/list", VaccineBean.class);
    }

    public static JSONProtocol postVaccine(final String vaccineId, final int count) {
        // The anonymous subclass captures both final arguments; fillParams copies them into the
        // parameter map, boxing count as an Integer.
        return new SimpleJSONProtocol(Method.POST, "s/vaccine/complete") {
            @Override
            protected void fillParams(Map<String, Object> param) {
                putParam(param, "vaccineId", vaccineId);
                putParam(param, "count", Integer.valueOf(count));
            }
        };
    }
}
