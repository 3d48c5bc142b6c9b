/*
 * Represents an activity card in the main list and adds a new-flag, a link and its sessions to the
 * shared item fields. fromDetail builds one from an ActivityDetailBean. getAllAges merges the
 * month ages of all sessions through ItemsBean.getAges, and isSignUpped checks session states
 * against the constants declared here.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kt.api.tools.utils.CheckUtils;

/**
 * 活动列表数据
 */

public class ActivityItemBean extends MainFragmentItemBaseBean {

    /**
     * These are the session signStatus values; isSignUpped below treats both ATTENT and SIGIN as
     * signed up.
     */
    public static final int ACTIVITY_ATTENT    = 1;
    public static final int ACTIVITY_CANCEL    = 2;
    public static final int ACTIVITY_SIGIN     = 3;
    public static final int ACTIVITY_ABSENT    = 4;

    /**
     * This class declares its own isNew under the same JSON name, which hides the inherited field
     * here; isNew(), setNew() and setNotNew() use this one, with 1 meaning new.
     */
    @JSONField(name = "isNew")
    public int isNew;
    @JSONField(name = "link")
    public String link;
    @JSONField(name = "items")
    public List<ItemsBean> items = new ArrayList<>();

    /**
     * 从detail bean数据转换成item数据
     * @param bean 传入参数
     */
    public static ActivityItemBean fromDetail(ActivityDetailBean bean) {
        if (bean == null) {
            return null;
        }
        ActivityItemBean itemBean = new ActivityItemBean();
        itemBean.dataId = bean.activityId;
        itemBean.type = bean.type;
        itemBean.summary = bean.summary;
        itemBean.title = bean.title;
        itemBean.createAt = bean.createAt;
        // bean.images must be non-null to be copied. items are added by reference, so a later
        // signActivity or cancelActivity on the detail also changes this item's sessions. address
        // is not carried over, and the result is always marked new.
        itemBean.images = new ArrayList<>(bean.images);
        itemBean.link = bean.link;
        itemBean.items.addAll(bean.items);
        itemBean.isNew = 1;
        return itemBean;
    }

    public boolean isNew() {
        return isNew == 1;
    }

    public void setNotNew() {
        isNew = 0;
    }

    public void setNew() {
        isNew = 1;
    }

    // 适用月龄从小到大排序
    public List<Integer> getAllAges() {
        Set<Integer> temp = new HashSet<>();
        for (ItemsBean itemsBean : items) {
            temp.addAll(itemsBean.getAges());
        }
        List<Integer> ages = new ArrayList<>(temp);
        List<Integer> result = new ArrayList<>();
        // The result collapses to [0] when any session covered all six ages or the union holds six
        // values. For example, sessions [1,2] and [2,3] give [1,2,3], while one six-age session
        // gives [0].
        if (ages.contains(0) || (!ages.contains(0) && ages.size() == 6)) {
            result.add(0);
        } else {
            result.addAll(ages);
        }
        Collections.sort(result);
        return result;
    }

    /**
     * 检查当前是否已经报名
     */
    public boolean isSignUpped() {
        for (ItemsBean itemsBean : items) {
            if (itemsBean.signStatus == ACTIVITY_SIGIN || itemsBean.signStatus == ACTIVITY_ATTENT) {
                return true;
            }
        }
        return false;
    }



    public static class ItemsBean{
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "beginTime")
        public long beginTime;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "limit")
        public int limitPeopleNum;
        @JSONField(name = "endTime")
        public long endTime;
        @JSONField(name = "signStatus")
        public int signStatus;
        @JSONField(name = "signNum")
        public int signNum;
        @JSONField(name = "monthAges")
        public List<Integer> monthAges;
        private List<Integer> ages = new ArrayList<>();

        // 六个月龄段都包含时记为 0
        public List<Integer> getAges() {
            // The same private list is cleared and refilled on every call, so a list kept from an
            // earlier call changes too. A null or empty monthAges gives an empty list.
            ages.clear();
            if (!CheckUtils.isEmpty(monthAges)) {
                if (monthAges.size() == 6) {
                    ages.add(0);
                } else{
                    ages.addAll(monthAges);
                }
            }
            Collections.sort( ages);
            return ages;
        }

    }


}
