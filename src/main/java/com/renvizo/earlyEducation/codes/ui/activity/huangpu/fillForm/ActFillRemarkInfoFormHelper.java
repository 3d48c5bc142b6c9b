/*
 * Builds the router launch for ActFillRemarkInfoForm and puts the isOffLine flag under the key
 * that the activity's RouterField reads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import kt.router.api.RouterActivityHelper;

public class ActFillRemarkInfoFormHelper extends RouterActivityHelper {

	public ActFillRemarkInfoFormHelper setIsOffLine(boolean isOffLine){
		putBoolean("isOffLine", isOffLine);
		return this ;
	}

	@Override
	protected String getBaseUrl() {
		return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillRemarkInfoForm";
	}
}
