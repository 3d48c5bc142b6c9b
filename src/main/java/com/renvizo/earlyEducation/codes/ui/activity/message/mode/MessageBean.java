/*
 * Plain data holder that fastjson fills from message JSON, each public field bound to the key
 * named in its JSONField annotation; the int constants give named values for type.
 */
package com.renvizo.earlyEducation.codes.ui.activity.message.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class MessageBean {
    public final static int TYPE_NEW_ACTIVITY = 1;
    public final static int TYPE_ACTIVITY_STATISTIC = 2;
    public final static int TYPE_ACTIVITY_NOTICE = 10;
    public final static int TYPE_ACTIVITY_READ = 11;

    @JSONField(name = "messageId")
    public String messageId;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "dataId")
    public String dataId;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "hasRead")
    public boolean hasRead;
    @JSONField(name = "message")
    public String message;
    @JSONField(name = "createAt")
    public long createAt;
}
