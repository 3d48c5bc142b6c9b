/*
 * JSON model for a whole family form as fastjson reads it. It covers the remark fields, the
 * child's identity and addresses, a list of guardians, an appStatus and two page strings.
 * hasRemarkInfo reports whether any remark field carries a value.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import kt.api.tools.utils.CheckUtils;

public class FamilyFormBean {
    public static final int FAMILY_FORM_APP_STATUES_FILL = 1;
    public static final int FAMILY_FORM_APP_STATUES_MODIFY = 2;

    /**
     * Declared as an int here, while BabyRemarkBean holds birth weight and height as floats.
     */
    @JSONField(name = "birthWeight")
    public int birthWeight;     // 出生体重

    @JSONField(name = "birthHeight")
    public int birthHeight;     // 出生身高


    @JSONField(name = "birthScore")
    public int birthScore;       // Apgar评分


    @JSONField(name = "birthWay")
    public int birthWay;        // 分娩方式


    @JSONField(name = "feedWay")
    public int feedWay;         // 喂养方式


    @JSONField(name = "supporter")
    public int supporter;      // 家中主要抚养人


    /**
     * 宝宝信息
     */

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "identificationId")
    public String identificationId;

    @JSONField(name = "gender")
    public int gender;

    @JSONField(name = "hujiAreaCode")
    public String hujiAreaCode;

    @JSONField(name = "hujiStreetId")
    public String hujiStreetId;

    @JSONField(name = "hujiCommitteeId")
    public String hujiCommitteeId;

    @JSONField(name = "hujiAddress")
    public String hujiAddress;

    @JSONField(name = "nowAreaCode")
    public String nowAreaCode;

    @JSONField(name = "nowStreetId")
    public String nowStreetId;

    @JSONField(name = "nowCommitteeId")
    public String nowCommitteeId;

    @JSONField(name = "nowAddress")
    public String nowAddress;

    @JSONField(name = "parity")
    public int parity;          // 胎次


    /**
     * Named onlyChild in Java but read from the JSON key isOnlyChild, the reverse of
     * BabyInfoBean's naming.
     */
    @JSONField(name = "isOnlyChild")
    public int onlyChild;       // 是否独生子女


    @JSONField(name = "household")
    public int household;           // 是否有非沪籍人员在家中生活（含住家保姆）


    @JSONField(name = "activeDay")
    public int activeDay;           // 活动日/周末去向

    @JSONField(name = "health")
    public int health;           // 家庭成员中有无传染病患者

    @JSONField(name = "demand")
    public String demand;           // 对早教的需求

    @JSONField(name = "guardians")
    public List<GuardianBean> guardians;

    @JSONField(name = "appStatus")
    public int appStatus;

    @JSONField(name = "kidPage")
    public String kidPage;
    @JSONField(name = "homePage")
    public String homePage;

    /**
     * A field counts as filled when it is above zero or, for demand, non-empty, so 0 and -1 both
     * count as absent. Example: all zeros with an empty demand gives false, while feedWay of 2
     * alone gives true. The child's identity, address and guardian fields are not consulted.
     */
    public boolean hasRemarkInfo(){
        return birthWeight > 0 || birthHeight > 0 || birthScore > 0 || birthWay > 0 || feedWay >0 || supporter > 0 || onlyChild > 0
                || parity > 0 || household > 0 || activeDay > 0 || health > 0 || !CheckUtils.isEmpty(demand);
    }
}
