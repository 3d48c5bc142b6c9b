/*
 * Builds the two requests of the registration flow. One is a GET of "s/kid/register/info" whose
 * JSON becomes a RegistrationBean and is then decrypted. The other is a POST to
 * "s/kid/register/base" that sends the baby's fields and both parents' names and phone numbers.
 * Each call returns a new protocol object for the caller to run.
 */
package com.renvizo.earlyEducation.codes.ui.activity.registration.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONNoParamProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyInfoBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardianBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardiansInfo;
import com.renvizo.earlyEducation.codes.ui.activity.registration.bean.RegistrationBean;

import java.util.Map;

import org.json.JSONObject;

public class RegistrationProtocol {

    public static JSONProtocol getRegistrationInfo(){
        return new SimpleJSONNoParamProtocol<RegistrationBean>(Method.GET, "s/kid/register/info", RegistrationBean.class){
            @Override
            protected void handleJson(JSONObject JsonObject) throws Exception {
                // The base parsing step runs first, so decryptFields works on the result it
                // produced.
                super.handleJson(JsonObject);

                decryptFields(result);
            }
        };
    }

    /**
     * Both arguments are final because the anonymous fillParams reads them when the request fills
     * its parameters.
     */
    public static JSONProtocol postRegistrationInfo(final BabyInfoBean babyInfo, final GuardiansInfo guardiansInfo){
        return new SimpleJSONProtocol(Method.POST, "s/kid/register/base"){
            @Override
            protected void fillParams(Map<String, Object> params) {
                // The baby's fields are converted to a map by toParamMap and copied in before the
                // four parent keys are added.
                params.putAll(toParamMap(babyInfo));

                // The lookups are used without a null check, and dad.name is dereferenced
                // directly. guardiansInfo must therefore hold an entry for both RELATION_DAD and
                // RELATION_MOM, or a NullPointerException follows.
                GuardianBean dad = guardiansInfo.getBeanByRelation(GuardianBean.RELATION_DAD);
                GuardianBean mom = guardiansInfo.getBeanByRelation(GuardianBean.RELATION_MOM);

                putParam(params, "dadName", dad.name);
                // Only the phone numbers go through encrypt2, and the names are sent as plain
                // values. This matches RegistrationBean, where the mobile fields carry needEncrypt
                // = true and the names do not.
                putParam(params, "dadMobile", encrypt2(dad.mobile));
                putParam(params, "momName", mom.name);
                putParam(params, "momMobile", encrypt2(mom.mobile));
            }
        };
    }

}
