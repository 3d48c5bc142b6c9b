/*
 * Builds a router URL that opens ActActivityEvaluateDetail, adding parameters through chained
 * setters. The keys "selfDone" and "teacherDone" must match that screen's @RouterField names, and
 * "id" and "title" are passed the same way.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate;

import kt.router.api.RouterActivityHelper;

public class ActActivityEvaluateDetailHelper extends RouterActivityHelper {
	
	public ActActivityEvaluateDetailHelper() {
		super();
	}

	@Override
	protected String getBaseUrl() {
		return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActActivityEvaluateDetail";
	}
	
	public ActActivityEvaluateDetailHelper setId(String val) {
		putString("id", val);
		return this;
	}

	public ActActivityEvaluateDetailHelper setTitle(String val) {
		putString("title", val);
		return this;
	}

	public ActActivityEvaluateDetailHelper setSelfDone(boolean val) {
		putBoolean("selfDone", val);
		return this;
	}

	public ActActivityEvaluateDetailHelper setTeacherDone(boolean val) {
		putBoolean("teacherDone", val);
		return this;
	}

}
