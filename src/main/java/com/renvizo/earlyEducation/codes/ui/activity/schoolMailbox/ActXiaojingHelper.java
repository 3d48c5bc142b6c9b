/*
 * Router helper whose base URL opens the ActXiaojing activity.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import kt.router.api.RouterActivityHelper;

public class ActXiaojingHelper extends RouterActivityHelper {
  @Override
  protected String getBaseUrl() {
    return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActXiaojing";
  }
}
