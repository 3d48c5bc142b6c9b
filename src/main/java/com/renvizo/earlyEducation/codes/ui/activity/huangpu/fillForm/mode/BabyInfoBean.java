/*
 * Serializable form model for a child's basic family details: identity, gender, registered (huji)
 * and current addresses, contact and health. Each field has a JSON name and is marked as a network
 * parameter; the id, both addresses and mobile also carry needEncrypt. Three checks report how
 * complete the bean is at different levels. isSimpleFinish needs only the four huji fields,
 * isFinish needs the core identity and address fields, and isFinshWithOtherInfo adds mobile,
 * only-child and health.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.tool.net.HztNetworkParam;
import com.renvizo.earlyEducation.tool.util.RegexUtil;

import java.io.Serializable;

import kt.api.tools.utils.CheckUtils;

/**
 * desc   : 家庭基本信息填写
 */
public class BabyInfoBean implements Serializable {
    /**
     * These answer codes are shared by gender and isOnlyChild. Int fields start at 0, which
     * matches neither code, so an untouched bean fails those checks.
     */
    public static final int YES = 1;
    public static final int NO = 2;

    /**
     * These are the only healthStatus values that isFinshWithOtherInfo accepts.
     */
    public static final int HEALTH_GOOD = 1;
    public static final int HEALTH_GENERAL = 2;
    public static final int HEALTH_POOR = 3;
    public static final String SPF_TABLE_BABY_INFO = "baby_info";

    /**
     * A fixed serialVersionUID keeps stored instances readable after fields are added to the
     * class.
     */
    private static final long serialVersionUID = -65799748999607613L;

    @HztNetworkParam
    @JSONField(name = "name")
    public String name;

    @HztNetworkParam(needEncrypt = true)
    @JSONField(name = "identificationId")
    public String identificationId;

    @JSONField(name = "gender")
    @HztNetworkParam
    public int gender;

    @JSONField(name = "hujiAreaCode")
    @HztNetworkParam
    public String hujiAreaCode;

    @JSONField(name = "hujiStreetId")
    @HztNetworkParam
    public String hujiStreetId;

    @JSONField(name = "hujiCommitteeId")
    @HztNetworkParam
    public String hujiCommitteeId;

    @JSONField(name = "hujiAddress")
    @HztNetworkParam(needEncrypt = true)
    public String hujiAddress;

    @JSONField(name = "nowAreaCode")
    @HztNetworkParam
    public String nowAreaCode;

    @JSONField(name = "nowStreetId")
    @HztNetworkParam
    public String nowStreetId;

    @JSONField(name = "nowCommitteeId")
    @HztNetworkParam
    public String nowCommitteeId;

    @JSONField(name = "nowAddress")
    @HztNetworkParam(needEncrypt = true)
    public String nowAddress;

    @JSONField(name = "onlyChild")
    @HztNetworkParam
    public int isOnlyChild;

    @JSONField(name = "health")
    @HztNetworkParam
    public int healthStatus;

    @JSONField(name = "mobile")
    @HztNetworkParam(needEncrypt = true)
    public String mobile;

    @JSONField(name = "nursery")
    @HztNetworkParam
    public String nursery;


    /**
     * Returns true only when every listed field is set and gender is YES or NO. The empty check on
     * identificationId runs first, so RegexUtil only ever sees a non-empty id. nowStreetId and
     * nowCommitteeId are not required here. Example: a bean with every field filled except gender,
     * left at 0, gives false.
     */
    public boolean isFinish(){
        return !(
                CheckUtils.isEmpty(name)
                        ||CheckUtils.isEmpty(identificationId) || !RegexUtil.isRealIDCard(identificationId)
                        || (gender != YES && gender != NO)
                        || CheckUtils.isEmpty(hujiAreaCode)
                        || CheckUtils.isEmpty(hujiStreetId)
                        || CheckUtils.isEmpty(hujiCommitteeId)
                        || CheckUtils.isEmpty(hujiAddress)
                        || CheckUtils.isEmpty(nowAreaCode)
                        || CheckUtils.isEmpty(nowAddress));
    }

    /**
     * Runs the same checks as isFinish and also requires a non-empty mobile, isOnlyChild of YES or
     * NO, and healthStatus from 1 to 3. For example, a healthStatus of 4 makes it false.
     */
    public boolean isFinshWithOtherInfo(){
        return !(
                CheckUtils.isEmpty(name)
                        ||CheckUtils.isEmpty(identificationId) || !RegexUtil.isRealIDCard(identificationId)
                        || (gender != YES && gender != NO)
                        || CheckUtils.isEmpty(hujiAreaCode)
                        || CheckUtils.isEmpty(hujiStreetId)
                        || CheckUtils.isEmpty(hujiCommitteeId)
                        || CheckUtils.isEmpty(hujiAddress)
                        || CheckUtils.isEmpty(nowAreaCode)
                        || CheckUtils.isEmpty(nowAddress)
                        || CheckUtils.isEmpty(mobile)
                        || (isOnlyChild !=YES && isOnlyChild !=NO)
                        || (healthStatus != HEALTH_GOOD && healthStatus != HEALTH_GENERAL && healthStatus !=HEALTH_POOR));
    }

    /**
     * Checks only the four huji fields and ignores name, id, gender and the current address.
     */
    public boolean isSimpleFinish(){
        return ! (CheckUtils.isEmpty(hujiAreaCode)
        || CheckUtils.isEmpty(hujiStreetId)
        || CheckUtils.isEmpty(hujiCommitteeId)
        || CheckUtils.isEmpty(hujiAddress));

    }

}
