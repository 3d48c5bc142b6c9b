/*
 * Holds one vaccine as read by fastjson. times is the dose schedule, the total is its length, and
 * the done count is count capped at that total.
 */
package com.renvizo.earlyEducation.codes.ui.activity.vaccine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 疫苗信息
 */
public class VaccineBean {

    @JSONField(name = "vaccineId") public String id;
    @JSONField(name = "name") public String name;
    @JSONField(name = "count") public int count;
    @JSONField(name = "times") public List<VaccineTimesBean> times;

    public int getTotalTimes(){
        return times == null ? 0 :times.size();
    }

    public int getCurTimes(){
        // For example, count 5 with 3 scheduled doses gives 3, and a null schedule gives 0.
        return Math.min(count,getTotalTimes());
    }
}
