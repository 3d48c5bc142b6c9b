/*
 * A course category in the filter conditions that the filter helper shows and toggles through
 * FilterDataGetter: getText returns name, and isSelected and setSelected read and write the local
 * flag.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.FilterHelper;

/**
 * 课程类别
 */

public class CategoryBean implements FilterHelper.FilterDataGetter {

    @JSONField(name = "categoryId")
    public String categoryId;
    @JSONField(name = "name")
    public String name;
    /**
     * Not mapped from JSON; it starts false unless the three-argument constructor or setSelected
     * sets it.
     */
    public boolean isSelected;

    public CategoryBean(){

    }

    public CategoryBean(String categoryId, String name, boolean isSelected){
        this.categoryId = categoryId;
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
