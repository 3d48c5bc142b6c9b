/*
 * Holds a child's registration record: identity number, household and residence areas and
 * addresses, a contact number, a nursery code, the only-child and health values, and both parents'
 * names and phone numbers. Fastjson maps each public field to the key in its @JSONField name, so
 * contactInfo travels as "mobile", isOnlyChild as "onlyChild" and healthStatus as "health". Every
 * field carries @HztNetworkParam. The ones marked needEncrypt = true are the identity number, both
 * addresses and the three phone numbers. getGuardianBeans repackages the parent fields as a
 * two-item GuardianBean list with the father first.
 */
package com.renvizo.earlyEducation.codes.ui.activity.registration.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardianBean;
import com.renvizo.earlyEducation.tool.net.HztNetworkParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RegistrationBean implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay compatible. Change it only when older serialized forms should stop deserializing.
     */
    private static final long serialVersionUID = 6526109339520976849L;

    /**
     * 姓名
     */
    @JSONField(name = "name")
    @HztNetworkParam
    public String name;
    /**
     * 性别
     */
    @JSONField(name = "gender")
    @HztNetworkParam
    public int gender;
    /**
     * 身份证号码
     */
    @JSONField(name = "identificationId")
    @HztNetworkParam(needEncrypt = true)
    public String identificationId;
    /**
     * 户籍区域编码
     */
    @JSONField(name = "hujiAreaCode")
    @HztNetworkParam
    public String hujiAreaCode;
    /**
     * 户籍地址详情
     */
    @JSONField(name = "hujiAddress")
    @HztNetworkParam(needEncrypt = true)
    public String hujiAddress;
    /**
     * 居住区域编码
     */
    @JSONField(name = "nowAreaCode")
    @HztNetworkParam
    public String nowAreaCode;
    /**
     * 居住详情
     */
    @JSONField(name = "nowAddress")
    @HztNetworkParam(needEncrypt = true)
    public String nowAddress;
    /**
     * 联系方式
     */
    @JSONField(name = "mobile")
    @HztNetworkParam(needEncrypt = true)
    public String contactInfo;
    /**
     * 保育机构代码
     */
    @JSONField(name = "nursery")
    @HztNetworkParam
    public String nursery;
    /**
     * 是否独生子女
     */
    @JSONField(name = "onlyChild")
    @HztNetworkParam
    public int isOnlyChild;
    /**
     * 健康状态
     */
    @JSONField(name = "health")
    @HztNetworkParam
    public int healthStatus;
    /**
     * 父亲姓名
     */
    @JSONField(name = "dadName")
    @HztNetworkParam
    public String dadName;
    /**
     * 父亲手机号
     */
    @JSONField(name = "dadMobile")
    @HztNetworkParam(needEncrypt = true)
    public String dadMobile;
    /**
     * 母亲姓名
     */
    @JSONField(name = "momName")
    @HztNetworkParam
    public String momName;
    /**
     * 母亲手机号
     */
    @JSONField(name = "momMobile")
    @HztNetworkParam(needEncrypt = true)
    public String momMobile;

    /**
     * 户籍居委会编号
     */
    @JSONField(name = "hujiCommitteeId")
    @HztNetworkParam
    public String hujiCommitteeId;

    /**
     * 户籍街道编号
     */
    @JSONField(name = "hujiStreetId")
    @HztNetworkParam
    public String hujiStreetId;


    /**
     * return 由父母信息转换得到的监护人列表
     */
    public List<GuardianBean> getGuardianBeans() {

        // A new list is built on every call, so adding to or removing from it never touches
        // dadName, momMobile or any other field of this bean.
        List<GuardianBean> beans = new ArrayList<>();

        // The father's entry passes 2 then 1, and the mother's entry below swaps them to 1 then 2;
        // their meaning is set by GuardianBean.createBean. The first argument is the current time
        // in milliseconds as a decimal string, read separately for each entry. Names and phones
        // are passed as they are, including null.
        beans.add(GuardianBean.createBean(Calendar.getInstance().getTimeInMillis()+"", 2, 1, dadName, dadMobile));
        beans.add(GuardianBean.createBean(Calendar.getInstance().getTimeInMillis()+"", 1, 2, momName, momMobile));

        // The order is fixed: index 0 is always the father and index 1 is always the mother.
        return beans;

    }

}
