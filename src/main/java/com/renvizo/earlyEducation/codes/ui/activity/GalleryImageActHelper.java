/*
 * Builds the request that opens GalleryImageAct. Each setter stores one extra under the same key
 * as the matching @RouterField there. Each returns this helper, so the calls can be chained before
 * the activity is started.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import java.util.ArrayList;

import kt.router.api.RouterActivityHelper;

/**
 * {@link GalleryImageAct}
 */
public class GalleryImageActHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.GalleryImageAct";
    }

    public GalleryImageActHelper setImageUrls(ArrayList<String> imageUrls) {
        // The list travels as a Serializable extra. GalleryImageAct reads it back into an
        // ArrayList of strings.
        putSerializable("imageUrls", imageUrls);
        return this;
    }

    public GalleryImageActHelper setFocusIndex(int focusIndex) {
        putInt("focusIndex", focusIndex);
        return this;
    }

    public GalleryImageActHelper setHasPageFlag(boolean hasPageFlag) {
        putBoolean("hasPageFlag", hasPageFlag);
        return this;
    }

    public GalleryImageActHelper setHasLongClickEvent(boolean hasLongClickEvent) {
        putBoolean("hasLongClickEvent", hasLongClickEvent);
        return this;
    }
}
