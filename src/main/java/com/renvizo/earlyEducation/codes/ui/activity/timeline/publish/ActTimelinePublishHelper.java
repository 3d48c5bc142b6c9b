/*
 * A builder for the route that opens ActTimelinePublish. Each setter stores an extra under the
 * same key as the matching @RouterField in that activity, and returns itself so calls can be
 * chained. getBaseUrl supplies the route address.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.publish;

import com.renvizo.earlyEducation.codes.ui.activity.timeline.bean.MediaItem;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean.FirstItemBean;

import java.util.ArrayList;

import kt.router.api.RouterActivityHelper;

public class ActTimelinePublishHelper extends RouterActivityHelper {

    public ActTimelinePublishHelper setMediaData(ArrayList<MediaItem> mediaData) {
        putSerializable("mediaData", mediaData);
        return this;
    }

    public ActTimelinePublishHelper setCurrentItemType(int currentItemType) {
        putInt("currentItemType", currentItemType);
        return this;
    }

    public ActTimelinePublishHelper setFirstItemBean(FirstItemBean firstItemBean) {
        putSerializable("firstItemBean", firstItemBean);
        return this;
    }

    public ActTimelinePublishHelper setActionIndex(int actionIndex) {
        putInt("actionIndex", actionIndex);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        // Must match the route that resolves to ActTimelinePublish, or the extras set here are
        // never delivered.
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.ActTimelinePublish";
    }
}
