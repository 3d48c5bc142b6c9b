/*
 * An activity row of the evaluation list, parsed from JSON and turned by getItemBean into a
 * BaseEvaluationItemBean for display.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class ELActivityListItemBean {

    @JSONField(name = "activityId")
    public String activityId;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "isNew")
    public boolean isNew;
    @JSONField(name = "teacherDone")
    public boolean teacherDone;
    @JSONField(name = "selfDone")
    public boolean selfDone;

    /**
     * Copies the id, the title and all three flags into a new row and tags it as an activity item,
     * type 2.
     */
    public BaseEvaluationItemBean getItemBean() {
        BaseEvaluationItemBean bean = new BaseEvaluationItemBean();
        bean.id = activityId;
        bean.title = title;
        bean.isNew = isNew;
        bean.selfDone = selfDone;
        bean.teacherDone = teacherDone;
        bean.type = BaseEvaluationItemBean.EVALUATION_ITEM_TYPE_ITEM_ACTIVITY;
        return bean;
    }

}
