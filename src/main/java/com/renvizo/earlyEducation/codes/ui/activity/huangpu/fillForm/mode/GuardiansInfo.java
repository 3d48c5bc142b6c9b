/*
 * Wraps the guardian list that fastjson reads and writes under "guardians". Guardians can be
 * looked up by mobile through a HashMap that getGuardiansMap fills from the list, or by relation
 * through a linear scan. isFinish reports the list as complete only if it is non-empty and every
 * bean passes its own isFinish.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.utils.CheckUtils;

/**
 * 监护人列表
 */
public class GuardiansInfo
{
    public static  final String SPF_TABLE_GUARDIANS_LIST = "guardians_list";

    @JSONField(name = "guardians")
    public List<GuardianBean> guardians = new ArrayList<>();

    @JSONField(serialize = false)
    private Map<String,GuardianBean> guardiansMap;


    /**
     * The map is created lazily and then refilled from the list on every call, keyed by mobile.
     * When two guardians share a mobile, the one later in the list overwrites the earlier one, and
     * a null mobile becomes a valid HashMap key.
     */
    private Map<String,GuardianBean> getGuardiansMap()
    {
        if(guardiansMap == null)
            guardiansMap = new HashMap<>();
        if(!CheckUtils.isEmpty(guardians))
        {
            for (GuardianBean b:guardians)
            {
                guardiansMap.put(b.mobile,b);
            }
        }
        return guardiansMap;
    }

    public GuardianBean getGuardianByMobile(String mobile)
    {
        return getGuardiansMap().get(mobile);
    }

    //验证是否完成
    public boolean isFinish()
    {
        // A null or empty list counts as unfinished. Otherwise the loop stops at the first
        // incomplete guardian.
        if(CheckUtils.isEmpty(guardians))
            return false;
        boolean re = true;
        for (GuardianBean g :guardians)
        {
            if(!g.isFinish())
            {
                re = false;
                break;
            }
        }
        return re;
    }

    public GuardianBean getBeanByRelation(int relation)
    {
        // Returns the first guardian in list order with the given relation, so later guardians
        // with the same relation are never returned here.
        if(guardians == null) return null;
        for (GuardianBean g :guardians)
        {
            if(g.relation == relation)
                return g;
        }
        return null;
    }

    public String getNameByRelation(int relation)
    {
        GuardianBean g = getBeanByRelation(relation);
        // The result is null both when no guardian has the relation and when the matching
        // guardian's name is unset.
        if(g == null) return null;
        return g.name;
    }

    public String getMobileByRelation(int relation)
    {
        GuardianBean g = getBeanByRelation(relation);
        if(g == null) return null;
        return g.mobile;
    }
}
