/*
 * Builds the route to ActGAMusicList: the base URL names that activity, and each setter puts a
 * parameter under the key its RouterField reads, returning this for chaining.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList;

import kt.router.api.RouterActivityHelper;

@SuppressWarnings("unused")
public class ActGAMusicListHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.ActGAMusicList";
    }

    public ActGAMusicListHelper setRecordId(String val) {
        putString("recordId", val);
        return this;
    }

    public ActGAMusicListHelper setMusicId(String val) {
        putString("musicId", val);
        return this;
    }

}
