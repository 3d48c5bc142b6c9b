/*
 * An assessment row parsed from JSON; getItemBean turns it into the shared BaseEvaluationItemBean
 * row.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 宝宝成长评估
 */

public class EvaluateListItemBean {

    @JSONField(name = "evaluateId")
    public String evaluateId;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "isNew")
    public boolean isNew;
    @JSONField(name = "isDone")
    public boolean isDone;
    @JSONField(name = "beginMonth")
    public int beginMonth;
    @JSONField(name = "endMonth")
    public int endMonth;

    /**
     * isDone maps to selfDone and teacherDone stays false. beginMonth and endMonth are not carried
     * over, and the row is tagged as an evaluate item, type 1.
     */
    public BaseEvaluationItemBean getItemBean() {
        BaseEvaluationItemBean bean = new BaseEvaluationItemBean();
        bean.id = evaluateId;
        bean.title = name;
        bean.isNew = isNew;
        bean.selfDone = isDone;
        bean.type = BaseEvaluationItemBean.EVALUATION_ITEM_TYPE_ITEM_EVALUATE;
        return bean;
    }

}
