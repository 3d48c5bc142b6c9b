/*
 * Gives the router the base URL that identifies ActSchoolList, so RouterActivityHelper can start
 * it.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolList;

import kt.router.api.RouterActivityHelper;

public class ActSchoolListHelper extends RouterActivityHelper
{

    @Override
    protected String getBaseUrl()
    {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolList.ActSchoolList";
    }
}
