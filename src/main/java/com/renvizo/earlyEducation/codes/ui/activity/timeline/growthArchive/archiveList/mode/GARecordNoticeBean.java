/*
 * Holds one notice row decoded from JSON. The type field takes one of the GA_NOTICE_TYPE_* values
 * 1 to 3. The other fields carry the notice's ids, title and timestamps, the child's icon, name
 * and gender, and a link. Only keys matching the @JSONField names are read, so a key that is
 * absent or renamed in the JSON leaves its field at the Java default: null, 0 or false.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class GARecordNoticeBean extends BaseListItemBean {

    private static final long serialVersionUID = 6605806912520686832L;
    /**
     * 通知类型（1.发起记录 2.发起成长档案邀请 3.日志给家长）
     */
    public final static int GA_NOTICE_TYPE_CREATE_RECORD  = 1;
    public final static int GA_NOTICE_TYPE_STORY_INVITE   = 2;
    public final static int GA_NOTICE_TYPE_SEND_RECORD    = 3;
    /**
     * 通知ID
     */
    @JSONField(name = "noticeId")
    public String noticeId;
    /**
     * 通知类型
     */
    @JSONField(name = "type")
    public int type;
    /**
     * 状态（type=3时为0新的，1已处理）
     */
    @JSONField(name = "isNew")
    public boolean isNew;
    /**
     * 通知标题
     */
    @JSONField(name = "title")
    public String title;
    /**
     * 创建时间
     */
    @JSONField(name = "createAt")
    public long createAt;
    /**
     * 回复时间
     */
    @JSONField(name = "replyTime")
    public long replyTime;
    /**
     * 成长档案ID
     */
    @JSONField(name = "classRecordId")
    public String classRecordId;
    /**
     * 宝宝照片
     */
    @JSONField(name = "kidIcon")
    public String kidIcon;
    /**
     * 宝宝昵称
     */
    @JSONField(name = "kidName")
    public String kidName;
    /**
     * 宝宝性别
     */
    @JSONField(name = "kidGender")
    public int kidGender;
    /**
     * 宝宝记录ID
     */
    @JSONField(name = "studentRecordId")
    public String studentRecordId;
    /**
     * 教师接收的url地址
     */
    @JSONField(name = "link")
    public String link;
    /**
     * 亲子故事ID
     */
    @JSONField(name = "storyId")
    public String storyId;
}
