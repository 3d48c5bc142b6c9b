/*
 * JSON reply on whether the baby's class is signed up, with a status code, title, link, two
 * recruitment ids and the class type.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 宝宝班级是否报名
 */
public class SignUpStatusBean {

    @JSONField(name = "status")
    public int status;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "link")
    public String link;
    @JSONField(name = "classRecruitId")
    public String classRecruitId;
    @JSONField(name = "myClassRecruitId")
    public String myClassRecruitId;
    @JSONField(name = "myClassType")
    public int myClassType;

}
