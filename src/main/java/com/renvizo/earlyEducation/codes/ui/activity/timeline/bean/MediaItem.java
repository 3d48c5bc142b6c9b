/*
 * Holds one entry of a media list (an image, a video, or the placeholder "add" tile) with its URL
 * and pixel size. transfer converts it into a SimpleFileBean whose type is a one-letter code.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.bean;

import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.SimpleFileBean;

import java.io.Serializable;

public class MediaItem implements Serializable {

    private static final long serialVersionUID = -6627528442314172794L;

    public static final int TYPE_ADD_ICON = 0;
    public static final int TYPE_IMG = 1;
    public static final int TYPE_VIDEO = 2;

    public String url;
    public int picWidth;
    public int picHeight;
    public int type;

    public boolean isLocal;

    public MediaItem(int type) {
        this.type = type;
    }

    /**
     * Items built from a path are marked local; the one-argument constructor leaves isLocal false
     * and url null.
     */
    public MediaItem(int type, String path) {
        this(type);
        this.url = path;
        this.isLocal = true;
    }


    /**
     * Maps the int type to the char code SimpleFileBean carries: TYPE_IMG gives 'i', TYPE_VIDEO
     * gives 'v', and the add tile or any other value gives the char 0.
     */
    public char getFileType() {
        switch (type) {
            case TYPE_IMG:
                return 'i';
            case TYPE_VIDEO:
                return 'v';
            default:
                return 0;
        }
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public boolean isImg() {
        return type == TYPE_IMG;
    }

    public boolean isAddIcon() {
        return type == TYPE_ADD_ICON;
    }

    public static MediaItem createAddItem() {
        return new MediaItem(TYPE_ADD_ICON);
    }

    /**
     * Copies url, size and the char type code; isLocal is not carried into the bean.
     */
    public SimpleFileBean transfer() {
        SimpleFileBean bean = new SimpleFileBean();
        bean.url = this.url;
        bean.type = getFileType();
        bean.picWidth = picWidth;
        bean.picHeight = picHeight;
        return bean;
    }

}
