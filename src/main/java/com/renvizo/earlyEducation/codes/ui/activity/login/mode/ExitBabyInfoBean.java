/*
 * Holds a child's details as fastjson-named fields, each also tagged with HztNetworkParam. The ID
 * card, mobile and both addresses are flagged needEncrypt = true. isEmpty reports whether none of
 * the fields has been filled in.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login.mode;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.tool.net.HztNetworkParam;

/**
 * 缓存宝宝信息，同时用于构建请求参数
 */
public class ExitBabyInfoBean {

    @JSONField(name = "name")
    @HztNetworkParam
    public String name;

    @JSONField(name = "identificationId")
    @HztNetworkParam(needEncrypt = true)
    public String idCard;

    @JSONField(name = "gender")
    @HztNetworkParam
    public int gender = -1;//性别 默认-1

    @JSONField(name = "birthday")
    @HztNetworkParam
    public long birthday;

    @JSONField(name = "mobile")
    @HztNetworkParam(needEncrypt = true)
    public String phone;

    @JSONField(name = "hujiAddress")
    @HztNetworkParam(needEncrypt = true)
    public String hujiAddress;

    @JSONField(name = "nowAddress")
    @HztNetworkParam(needEncrypt = true)
    public String nowAddress;


    public static final String SPF_TABLE_EXIT_INFO = "exit_baby_info";

    /**
     * 判断该内容是否没有数据
     */
    public boolean isEmpty() {
        // Unset means null or empty strings, gender -1 and birthday 0; any one set value makes the
        // record non-empty.
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(idCard) && gender == -1 && birthday == 0 && TextUtils.isEmpty(phone)
                && TextUtils.isEmpty(hujiAddress) && TextUtils.isEmpty(nowAddress);
    }
}
