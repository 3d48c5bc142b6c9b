/*
 * Router helper that opens ActBodyGrowthRecords through the scheme URL that getBaseUrl returns.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody;

import kt.router.api.RouterActivityHelper;

public class ActBodyGrowthRecordsHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActBodyGrowthRecords";
    }
}
