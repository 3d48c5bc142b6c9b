/*
 * Describes one area and its streets as read by fastjson, and finds a street by its streetId
 * through a map built from the street list.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.utils.CheckUtils;

public class AreaBean {

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "area")
    public String area;

    /**
     * This lookup cache is kept out of serialized JSON and is filled only by getStreetMap.
     */
    @JSONField(serialize = false)
    private Map<String,StreetBean> streetMap;

    @JSONField(name = "streets")
    public List<StreetBean> streets;

    /**
     * The cache is refilled from streets on every call, so later edits to the list are picked up;
     * when two streets share an id, the later one wins.
     */
    private Map<String,StreetBean> getStreetMap(){
        if (streetMap == null){
            streetMap = new HashMap<>();
        }
        if (!CheckUtils.isEmpty(streets)){
            for (StreetBean bean : streets){
                streetMap.put(bean.streetId,bean);
            }
        }
        return streetMap;
    }

    public StreetBean getStreetById(String id){
        return getStreetMap().get(id);
    }


}
