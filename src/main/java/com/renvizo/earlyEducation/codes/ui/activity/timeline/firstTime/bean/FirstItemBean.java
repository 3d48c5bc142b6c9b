/*
 * Holds one first-time label entry parsed from JSON by fastjson. The type field tells default,
 * custom and the local add placeholder apart: isCustom filters entries for management, and
 * createAddBean makes a placeholder tagged TYPE_ADD.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FirstItemBean implements Serializable {
    private static final long serialVersionUID = 4791587156945699478L;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CUSTOM = 1;

    public static final int TYPE_ADD = -1;
    @JSONField(name = "name") public String name;
    @JSONField(name = "icon") public String icon;
    @JSONField(name = "firstId") public String firstId;
    /**
     * When the JSON has no type, the initializer leaves the entry as TYPE_DEFAULT.
     */
    @JSONField(name = "type") public int type = TYPE_DEFAULT;

    public boolean isAddIcon() {
        return type == TYPE_ADD;
    }

    public boolean isCustom() {
        return type == TYPE_CUSTOM;
    }

    public boolean isSelected;

    public static FirstItemBean createAddBean() {
        // The placeholder has only its type set; name, icon and firstId stay null.
        FirstItemBean bean = new FirstItemBean();
        bean.type = TYPE_ADD;
        return bean;
    }
}
