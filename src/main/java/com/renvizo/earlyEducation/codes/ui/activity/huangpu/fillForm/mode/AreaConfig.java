/*
 * Holds the list of areas and finds one by its area field through a map that is refilled from that
 * list on each lookup.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.utils.CheckUtils;

public class AreaConfig {
    public static final String SPF_TABLE_AREA_CONFIG = "area_config";

    /**
     * Excluded from serialization so that only the areas list is written to JSON.
     */
    @JSONField(serialize = false)
    private Map<String,AreaBean> areaMap;

    @JSONField(name = "areas")
    public List<AreaBean> areas;

    /**
     * When several areas share the same area value, the last one in the list is the one returned.
     */
    private Map<String,AreaBean> getAreaMap(){
        if (areaMap == null){
            areaMap = new HashMap<>();
        }
        if (!CheckUtils.isEmpty(areas)){
            for (AreaBean bean : areas){
                areaMap.put(bean.area,bean);
            }
        }
        return areaMap;
    }

    public AreaBean getArea(String area){
        return getAreaMap().get(area);
    }

}
