/*
 * Serializable base for the list row beans in this package; itemType, read from the JSON key
 * "itemType", is the field the ITEM_TYPE_* constants describe.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BaseListItemBean implements Serializable{
    private static final long serialVersionUID = -2669373618974199665L;
    public final static int ITEM_TYPE_CLASS_ARCHIVE        = 10001;
    public final static int ITEM_TYPE_CHILD_STORY          = 10002;
    public final static int ITEM_TYPE_RECORD_PARENT_INVITE = 10004;

    /*Item类型*/
    @JSONField(name = "itemType")
    public int itemType;
}
