/*
 * Maps one class entry from a bind-check response. fastjson fills the fields by their JSON names,
 * including a nested TeachersBean list.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import kt.api.tools.utils.CheckUtils;

/**
 * Description：绑定　-----　检查绑定　返回内容中(classes  ->ClassesBean)
 */

public class ClassesBean implements Serializable {

    private static final long serialVersionUID = 5080888527805119945L;

    @JSONField(name = "className")
    public String className;          //班级名称

    @JSONField(name = "classId")
    public String classId;           //班级id

    @JSONField(name = "teachers")
    public List<TeachersBean> teachers; //老师列表

    @JSONField(name = "category")
    public String category;

    @JSONField(name = "note")
    public String note;   //备注

    @JSONField(name = "isCenter")
    public int isCenter;

    //班级名+老师名
    public String getClassNameAndTeacherNames() {
        // Example: class "A" with teachers Li and Wang gives "班级名：A    老师：Li,Wang", because the
        // substring drops the comma after the last name. When CheckUtils reports the list empty,
        // the result keeps the four trailing spaces and has no teacher label.
        StringBuffer sb = new StringBuffer();
        sb.append("班级名：").append(className).append("    ");

        if (!CheckUtils.isEmpty(teachers)) {
            sb.append("老师：");
            //老师名称 拼接  每个老师名称中间用逗号隔开
            for (TeachersBean teacher : teachers) {
                sb.append(teacher.teacherName).append(",");
            }
            return sb.substring(0, sb.length() - 1);

        } else {
            return sb.toString();
        }
    }

}
