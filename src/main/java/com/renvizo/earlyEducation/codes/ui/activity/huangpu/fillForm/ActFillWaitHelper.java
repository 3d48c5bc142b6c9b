/*
 * Builds the router launch for ActFillWait and puts verifyState and message under the same keys
 * that the activity's RouterField members read.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import kt.router.api.RouterActivityHelper;

public class ActFillWaitHelper extends RouterActivityHelper {

	public ActFillWaitHelper setVerifyState(int verifyState){
		putInt("verifyState", verifyState);
		return this ;
	}

	public ActFillWaitHelper setMessage(String message){
		putString("message", message);
		return this ;
	}

	@Override
	protected String getBaseUrl() {
		return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillWait";
	}
}
