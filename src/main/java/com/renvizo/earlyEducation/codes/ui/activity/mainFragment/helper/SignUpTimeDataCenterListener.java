/*
 * Read access to the activity and video record lists kept by SignUpTimeDataCenter.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper;

import java.util.List;

public interface SignUpTimeDataCenterListener {
    List<ParticipateTypeGetter> getActivityData();

    List<ParticipateTypeGetter> getVideoData();
}
