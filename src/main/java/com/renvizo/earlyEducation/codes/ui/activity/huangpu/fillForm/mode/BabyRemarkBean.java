/*
 * Serializable model for the optional remarks about a child's birth and home. Each field is mapped
 * to a JSON name and marked as a network parameter.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.tool.net.HztNetworkParam;

import java.io.Serializable;

public class BabyRemarkBean implements Serializable {
    public static final String SPF_TABLE_REMARK_INFO = "remark_info";

    private static final long serialVersionUID = -4808572842527467063L;

    /**
     * FamilyInfoFormMod sets weight, height and birthScore to -1 when the entered text is empty. A
     * fresh bean holds 0, so 0 means the field was never set and -1 means it was cleared.
     */
    @HztNetworkParam
    @JSONField(name = "birthWeight")
    public float birthWeight;     // 出生体重

    @HztNetworkParam
    @JSONField(name = "birthHeight")
    public float birthHeight;     // 出生身高

    @HztNetworkParam
    @JSONField(name = "birthScore")
    public int birthScore;       // Apgar评分


    @HztNetworkParam
    @JSONField(name = "birthWay")
    public int birthWay;        // 分娩方式


    @HztNetworkParam
    @JSONField(name = "feedWay")
    public int feedWay;         // 喂养方式


    @HztNetworkParam
    @JSONField(name = "supporter")
    public int supporter;      // 家中主要抚养人


    /**
     * Serialized under the key isOnlyChild, whereas BabyInfoBean writes its only-child value under
     * onlyChild.
     */
    @HztNetworkParam
    @JSONField(name = "isOnlyChild")
    public int isOnlyChild;      // 是否独生子女

    @HztNetworkParam
    @JSONField(name = "parity")
    public int parity;          // 胎次

    @HztNetworkParam
    @JSONField(name = "household")
    public int household;           // 是否有非沪籍人员在家中生活（含住家保姆）

    @HztNetworkParam
    @JSONField(name = "activeDay")
    public int activeDay;           // 活动日/周末去向

    @HztNetworkParam
    @JSONField(name = "health")
    public int health;           // 家庭成员中有无传染病患者

    @HztNetworkParam
    @JSONField(name = "demand")
    public String demand;           // 对早教的需求



}
