/*
 * JSON model for one entry in a cloud album photo list. The type string marks the entry as a date
 * title row, an image or a video, and the two checks compare it against these constants.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PhotoBean<T>{
    public static final String TYPE_TITLE = "title";
    public static final String TYPE_IMAGE = "i";
    public static final String TYPE_VIDEO = "v";

    @JSONField(name = "createAt")
    public long createAt;
    /**
     * 图片类型 i  标题：title  视频：v
     */
    @JSONField(name = "type")
    public String type;

    /**
     * 图片url
     */
    @JSONField(name = "url")
    public String url;

    /**
     * fastjson leaves this field out when it serializes the bean.
     */
    @JSONField(serialize = false)
    public T extra;

    /**
     * Compares the constant against type, so a null type gives false instead of throwing.
     */
    public boolean isDateItem(){
        return TYPE_TITLE.equals(type);
    }

    public boolean isImage(){
        return TYPE_IMAGE.equals(type);
    }
}
