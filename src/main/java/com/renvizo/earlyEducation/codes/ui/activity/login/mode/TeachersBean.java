/*
 * Maps one teacher entry, a name and an id, inside a class's teachers list. ClassesBean joins
 * these names with commas for its display string.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Description：绑定　-----　检查绑定　返回内容中(teachers  ->TeachersBean)
 */

public class TeachersBean implements Serializable {

    private static final long serialVersionUID = 6399780826155269833L;

    @JSONField(name = "teacherName")
    public String teacherName;     //老师名称

    @JSONField(name = "teacherId")
    public String teacherId;      //老师ID
}
