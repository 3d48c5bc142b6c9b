/*
 * Holds one guardian record, mapped to JSON by fastjson through the @JSONField names. canDelete,
 * hasTitle and title are excluded from serialization and only carry UI state. Instances are built
 * by the createBean factories or by chaining the setters, each of which returns this. isFinish
 * decides whether the record has everything a complete entry needs.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import kt.api.tools.utils.CheckUtils;

public class GuardianBean implements Serializable
{

    /**
     * Java serialization checks this value, so changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4506468001620479310L;

    /**
     * 1,爸爸 2,妈妈 3,爷爷 4奶奶 5，外公 6，外婆 7，监护人
     */
    public static final int RELATION_DAD = 1;
    public static final int RELATION_MOM = 2;
    public static final int RELATION_YEYE = 3;
    public static final int RELATION_NAINAI = 4;
    public static final int RELATION_WAIGONG = 5;
    public static final int RELATION_WAIPO = 6;
    /**
     * isFinish accepts only relations from RELATION_DAD to RELATION_GUARDIAN. A new code above 7
     * would be reported as unfinished unless that upper bound changes.
     */
    public static final int RELATION_GUARDIAN = 7;

    /**
     * False 不可删除
     * True 可删除
     */
    @JSONField(serialize = false)
    public boolean canDelete = false;

    /**
     * False 暂不显示分割标题
     * True 需要显示分割标题
     */
    @JSONField(serialize = false)
    public boolean hasTitle = false;

    /**
     * 只是UI上的【监护人X】标题
     */
    @JSONField(serialize = false)
    public String title;


    /**
     * 身份证
     */
    @JSONField(name="id")
    public String id;

    /**
     * 1:男,2女
     */
    @JSONField(name="gender")
    public int gender;

    /**
     * 参考上面的
     */
    @JSONField(name="relation")
    public int relation;

    /**
     * name and mobile must both be non-empty for isFinish, and GuardiansInfo uses mobile as the
     * key of its lookup map.
     */
    @JSONField(name="name")
    public String name;

    @JSONField(name="mobile")
    public String mobile;

    public boolean isFinish()
    {
        // A record is complete only when name and mobile are non-empty, gender is exactly 1 or 2,
        // and relation lies in 1..7. id is not checked. For example, createBean(id, 1, 2) returns
        // false because it has no name.
        if(CheckUtils.isEmpty(name) || CheckUtils.isEmpty(mobile) || (gender != 1 && gender != 2) || (relation < RELATION_DAD || relation > RELATION_GUARDIAN))
        {
            return false;
        }else
        {
            return true;
        }
    }



    public GuardianBean setId(String id)
    {
       this.id = id;
       return this;
    }

    public GuardianBean setCanDelete(boolean canDelete)
    {
        this.canDelete = canDelete;
        return this;
    }

    /**
     * addTitle sets hasTitle together with title. Assigning title directly leaves hasTitle false.
     */
    public GuardianBean addTitle(String label)
    {
        hasTitle = true;
        this.title = label;
        return this;
    }

    /**
     * name and mobile stay null, so the result fails isFinish until both are set.
     */
    public static GuardianBean createBean(String id,int gender,int relation)
    {
        GuardianBean bean = new GuardianBean();
        bean.id = id;
        bean.gender = gender;
        bean.relation = relation;

        return bean;
    }


    /**
     * The phone argument is stored in mobile.
     */
    public static GuardianBean createBean(String id, int gender, int relation, String name, String phone)
    {
        GuardianBean bean = new GuardianBean();
        bean.id = id;
        bean.gender = gender;
        bean.relation = relation;
        bean.name = name;
        bean.mobile = phone;

        return bean;
    }
}
