/*
 * The video filter choices, month-age groups and categories, parsed together from one JSON reply.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 视频筛选条件选择
 */

public class VideoConditionsBean {

    @JSONField(name = "ageGroups")
    public List<AgeGroupBean> ageGroups;
    @JSONField(name = "categories")
    public List<CategoryBean> categories;

}
