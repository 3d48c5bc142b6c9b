/*
 * JSON model for one album tile on the cloud album home screen. The numeric type picks personal or
 * class album, and the static lookup turns that type into a display name resource.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.R;

public class PhotoHomeBean{
    /**
     * 相册类型 1-个人 2-班级相册
     */
    @JSONField(name = "type")
    public int type;
    public static final int TYPE_MINE = 1;
    public static final int TYPE_CLASS = 2;
    /**
     * 封面
     */
    @JSONField(name = "icon")
    public String icon;

    /**
     * 相册内图片数量
     */
    @JSONField(name = "count")
    public int count;

    public boolean isMineAlbum(){
        return type == TYPE_MINE;
    }

    public int getNameResIdByType() {
        return getNameResIdByType(type);
    }

    /**
     * Only TYPE_MINE maps to the personal album name. Any other value, including 0 or an unknown
     * code, falls through to the class album name.
     */
    public static int getNameResIdByType(int type) {
        return type == TYPE_MINE?R.string.mine_album:R.string.class_album;
    }
}
