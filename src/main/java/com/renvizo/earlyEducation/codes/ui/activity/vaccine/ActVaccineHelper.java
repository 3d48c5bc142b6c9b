/*
 * Gives the router address for ActVaccine, returned by getBaseUrl as a route naming that activity
 * class.
 */
package com.renvizo.earlyEducation.codes.ui.activity.vaccine;

import kt.router.api.RouterActivityHelper;

public class ActVaccineHelper extends RouterActivityHelper{
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.vaccine.ActVaccine";
    }
}
