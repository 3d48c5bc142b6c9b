/*
 * One page of a growth-archive record: its item type, the story it shows and the student it
 * belongs to, plus UI flags left out of JSON output. getMergeType packs the type and the template
 * id into one int, which other classes split with % 100.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;

import java.io.Serializable;

public class GAPageItemData implements Serializable {

    private static final long serialVersionUID = 5104290956348405340L;

    @JSONField(name = "itemType")
    public E_TemplateType itemType;

    /**
     * serialize = false keeps these UI-only flags out of fastjson output.
     */
    @JSONField(serialize = false)
    public boolean canEdit; //区分状态：添加、编辑状态

    @JSONField(serialize = false)
    public boolean isUseParentObj = false;
    @JSONField(serialize = false)
    public boolean isShowTopBtn = true ;

    @JSONField(name = "story")
    public GAStoriesBean story;
    @JSONField(name = "studentName")
    public String studentName;
    @JSONField(name = "studentRecordId")
    public String studentRecordId;

    /**
     * Merge type = type × 100 + tid, so a type value of 3 with tid 5 gives 305. The tid is read
     * only for eChengZhangGuShi and ePingCe, and is 0 when detailObj is null. Splitting with % 100
     * recovers tid only when it is below 100.
     */
    public int getMergeType()
    {
        int tId = 0;
        //类型 * 100 + 模板 tid
        if (this.itemType == E_TemplateType.eChengZhangGuShi || itemType == E_TemplateType.ePingCe) {
            tId = story.detailObj != null ? story.detailObj.tid : 0;
        }
        return tId + this.itemType.getType() * 100;
    }
}
