/*
 * Holds one invitation row decoded from JSON: a story id and title, the raw long timestamps
 * createAt, inviteTime, replyTime and remindTime, and the isNew and canRemind flags. Each field
 * maps by its @JSONField name, and itemType comes from the base class.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class GAInviteBean extends  BaseListItemBean{
    private static final long serialVersionUID = -7969966155400122382L;
    /**
     * 日志id
     */
    @JSONField(name = "storyId")
    public String storyId;
    /**
     * 模板标题
     */
    @JSONField(name = "title")
    public String title;
    /**
     * 创建时间
     */
    @JSONField(name = "createAt")
    public long createAt;
    /**
     * 邀请时间
     */
    @JSONField(name = "inviteTime")
    public long inviteTime;
    /**
     * 回复时间
     */
    @JSONField(name = "replyTime")
    public long replyTime;
    /**
     * 上次使用提醒时间
     */
    @JSONField(name = "remindTime")
    public long remindTime;
    /**
     * 是否是新的(1:新邀请  0：已邀请)
     */
    @JSONField(name = "isNew")
    public boolean isNew;
    /**
     * 是否可以提醒家长
     */
    @JSONField(name = "canRemind")
    public boolean canRemind;
}
