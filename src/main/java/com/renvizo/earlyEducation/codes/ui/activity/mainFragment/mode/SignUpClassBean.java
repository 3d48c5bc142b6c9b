/*
 * Server reply to a class sign-up, carrying only a message text.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 报名班级服务器返回的数据
 */

public class SignUpClassBean {

    @JSONField(name = "msg")
    public String msg;

}
