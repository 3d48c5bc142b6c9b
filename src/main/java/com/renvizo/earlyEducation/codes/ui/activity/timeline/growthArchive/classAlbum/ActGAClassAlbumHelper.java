/*
 * Builds a router request for ActGAClassAlbum. getBaseUrl names the target, and each setter stores
 * one value under the same key the activity reads through its @RouterField annotations. Every
 * setter returns this, so calls can be chained. A key renamed on only one side means the
 * activity's field no longer receives that value.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum;

import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.CropConfig;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateFileBean;

import java.util.ArrayList;

import kt.router.api.RouterActivityHelper;

public class ActGAClassAlbumHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        // The scheme URL ends in ActGAClassAlbum's fully qualified class name.
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbum";
    }

    /**
     * classId
     */
    public com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbumHelper setClassId(String value) {
        put("classId", value);
        return this;
    }

    /**
     * evalFiles
     */
    public com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbumHelper setEvalFiles(ArrayList<GATemplateFileBean> value) {
        put("evalFiles", value);
        return this;
    }

    /**
     * type
     */
    public com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbumHelper setType(int value) {
        // Passing 8 makes the album load only its first page.
        put("type", value);
        return this;
    }

    /**
     * cropConfig
     */
    public com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbumHelper setCropConfig(CropConfig value) {
        // The activity forwards this unchanged to the filter screen when a picture is tapped.
        put("cropConfig", value);
        return this;
    }

    /**
     * albumType
     */
    public com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbumHelper setAlbumType(String value) {
        put("albumType", value);
        return this;
    }
}
