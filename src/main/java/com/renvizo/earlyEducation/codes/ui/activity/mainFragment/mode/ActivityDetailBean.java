/*
 * Holds one activity's detail parsed from JSON and lets the UI change sign-up state in place.
 * signActivity and cancelActivity edit the matching entries of items, and isSignUpped reads them
 * back. ActivityItemBean.fromDetail copies these fields into a list item and shares the same
 * ItemsBean objects.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情
 */

public class ActivityDetailBean {

    @JSONField(name = "activityId")
    public String activityId;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "summary")
    public String summary;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "createAt")
    public long createAt;
    @JSONField(name = "images")
    public List<String> images;
    @JSONField(name = "link")
    public String link;
    @JSONField(name = "items")
    public List<ActivityItemBean.ItemsBean> items = new ArrayList<>();

    @JSONField(name = "address")
    public String address;


    /**
     * Every entry whose itemId equals the argument is set to ACTIVITY_SIGIN and its count goes up
     * by one. Each entry's itemId is dereferenced, so entries need a non-null id.
     */
    public void signActivity(String itemId) {
        for (ActivityItemBean.ItemsBean itemsBean : items) {
            if (itemsBean.itemId.equals(itemId)) {
                itemsBean.signStatus = ActivityItemBean.ACTIVITY_SIGIN;
                itemsBean.signNum++;
            }
        }
    }

    /**
     * This mirrors signActivity: matching entries get ACTIVITY_CANCEL and their count drops by
     * one, and nothing stops the count from going below zero.
     */
    public void cancelActivity(String itemId) {
        for (ActivityItemBean.ItemsBean itemsBean : items) {
            if (itemsBean.itemId.equals(itemId)) {
                itemsBean.signStatus = ActivityItemBean.ACTIVITY_CANCEL;
                itemsBean.signNum--;
            }
        }
    }


    /**
     * 检查当前是否已经报名
     */
    public boolean isSignUpped() {
        // Returns true at the first entry whose status is ACTIVITY_SIGIN, and false when items is
        // empty. ACTIVITY_ATTENT does not count here, unlike ActivityItemBean.isSignUpped.
        for (ActivityItemBean.ItemsBean itemsBean : items) {
            if (itemsBean.signStatus == ActivityItemBean.ACTIVITY_SIGIN) {
                return true;
            }
        }
        return false;
    }

}
