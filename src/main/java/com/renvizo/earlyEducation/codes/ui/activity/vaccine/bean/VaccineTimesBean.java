/*
 * One scheduled dose of a vaccine, filled by fastjson from the month and name fields.
 */
package com.renvizo.earlyEducation.codes.ui.activity.vaccine.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 疫苗接种次数信息
 */
public class VaccineTimesBean {

    @JSONField(name = "month") public int month;
    @JSONField(name = "name") public String name;
}
