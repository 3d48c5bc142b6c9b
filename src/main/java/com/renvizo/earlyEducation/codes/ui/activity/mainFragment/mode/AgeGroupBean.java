/*
 * A month-age group in the filter conditions that the filter helper shows and toggles through
 * FilterDataGetter: getText returns name, and isSelected and setSelected read and write the local
 * flag.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.FilterHelper;

/**
 * 月龄分组
 */

public class AgeGroupBean implements FilterHelper.FilterDataGetter {

    @JSONField(name = "moonAgeId")
    public String moonAgeId;
    @JSONField(name = "name")
    public String name;
    /**
     * Not mapped from JSON; it starts false unless the three-argument constructor or setSelected
     * sets it.
     */
    public boolean isSelected;

    public AgeGroupBean(){

    }

    public AgeGroupBean(String moonAgeId, String name, boolean isSelected) {
        this.moonAgeId = moonAgeId;
        this.name = name;
        this.isSelected = isSelected;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

}
