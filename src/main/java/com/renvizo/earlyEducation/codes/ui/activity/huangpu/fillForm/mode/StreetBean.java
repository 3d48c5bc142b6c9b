/*
 * Describes a street with its id, name and list of committees, all mapped to JSON by fastjson.
 * getCommitteeById finds a committee by committeeId through a HashMap that is refilled from the
 * list on every call.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.utils.CheckUtils;

public class StreetBean
{
    /**
     * 街道id
     */
    @JSONField(name = "streetId")
    public String streetId;

    /**
     * 街道名
     */
    @JSONField(name = "name")
    public String name;

    @JSONField(serialize = false)
    private Map<String,CommitteeBean> committeeMap;

    /**
     * 居委会列表
     */
    @JSONField(name = "committees")
    public List<CommitteeBean> committees;


    private Map<String,CommitteeBean> getCommitteeMap()
    {
        // Entries are put again on every call. A later committee with the same committeeId
        // replaces the earlier one.
        if(committeeMap == null) committeeMap = new HashMap<>();
        if(!CheckUtils.isEmpty(committees))
        {
            for (CommitteeBean c:committees)
            {
                committeeMap.put(c.committeeId,c);
            }
        }

        return committeeMap;
    }

    public CommitteeBean getCommitteeById(String id)
    {
        // Returns null when no committee in the list has the given id.
        return getCommitteeMap().get(id);
    }
}
