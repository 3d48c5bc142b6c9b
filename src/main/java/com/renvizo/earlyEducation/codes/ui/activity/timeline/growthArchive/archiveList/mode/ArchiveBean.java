/*
 * Data holder for one archive entry in a list, filled from JSON through the @JSONField names. It
 * adds a diary id, title, status and createAt to the inherited itemType. The ARCHIVE_STATUE_*
 * constants give the values 0, 1 and 2 that their comments name for status.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class ArchiveBean extends BaseListItemBean {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after fields are added.
     */
    private static final long    serialVersionUID      = 7302567138990628035L;
    /**
     * 所有
     */
    public final static  int     ARCHIVE_STATUE_ALLL   = 0;
    /**
     * 已完成
     */
    public final static  int     ARCHIVE_STATUE_NORMAL = 1;
    /**
     * 已归档
     */
    public final static  int     ARCHIVE_STATUE_FILE   = 2;
    /**
     * 日志id
     */
    @JSONField(name = "timeDiaryId")
    public               String  timeDiaryId;
    /**
     * 成长档案标题
     */
    @JSONField(name = "title")
    public               String  title;
    /**
     * 状态
     */
    @JSONField(name = "status")
    public               int     status;
    /**
     * 创建的时间
     */
    @JSONField(name = "createAt")
    public               long    createAt;
}
