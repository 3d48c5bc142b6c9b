/*
 * Holds a bind-check result mapped by fastjson: a registered address string and an integer
 * existence flag, in a Java-serializable form.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Description：绑定　-----　检查绑定　后返回内容
 */

public class BindCheckBean implements Serializable {

    private static final long serialVersionUID = 5038235217506965647L;

    @JSONField(name = "address")
    public String address; //户籍地址


    @JSONField(name = "isExist")
    public int isExist;
}
