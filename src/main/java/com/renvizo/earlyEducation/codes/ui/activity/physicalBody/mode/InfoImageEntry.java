/*
 * Image row model, which fixes type to TYPE_IMAGE and adds an image resource, a local file path
 * and a size.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode;

public class InfoImageEntry<T> extends BaseInfoEntry<T> {

    public int imgResId ;
    public String localPath ;
    public int size ;

    public InfoImageEntry(int iconResId, int titleResId, int subType, int action) {
        super(iconResId, titleResId, subType, action);
        type = TYPE_IMAGE ;
    }
}
