package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper;

import java.util.List;

/**
 * Receives the records that SignUpTimeDataCenter has just fetched for one strip.
 */
public interface SignUpTimeDataUpdater {
    void onUpdate(List<ParticipateTypeGetter> list);
}
