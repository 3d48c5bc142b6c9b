/*
 * Builds the router request that opens ActAlumPhotoLIst. Each setter stores a value under the key
 * that a RouterField in that activity reads, and getBaseUrl names the target; setType uses
 * putSerializable because the receiving field is an Integer.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum;

import kt.router.api.RouterActivityHelper;

public class ActAlumPhotoLIstHelper extends RouterActivityHelper {

    public ActAlumPhotoLIstHelper setTitle(String title) {
        putString("title", title);
        return this;
    }

    public ActAlumPhotoLIstHelper setType(Integer type) {
        putSerializable("type", type);
        return this;
    }

    public ActAlumPhotoLIstHelper setFirstId(String firstId) {
        putString("firstId", firstId);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActAlumPhotoLIst";
    }
}
