/*
 * Carries a server result's success flag and error text, read by fastjson from the capitalized
 * keys IsSuccess and ErrorMessage.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ThirdVideoBean {

    @JSONField(name = "ErrorMessage")
    public String errorMessage;
    @JSONField(name = "IsSuccess")
    public boolean isSuccess;
}
