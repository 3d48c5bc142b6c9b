/*
 * Holds the activity and video record lists in one shared instance and hands each newly loaded
 * list to a registered updater. create and getInstance return the same static instance, and create
 * swaps in a new config on each call. getData starts two independent requests. Each successful
 * request clears its list, refills it and passes it to its updater, so the two lists can refresh
 * in either order.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper;

import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CenterConfig;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.SimpleActivityRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.SimpleVideoRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol.MainFragmentProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.video.mode.VideoDetailBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;

public class SignUpTimeDataCenter implements SignUpTimeDataCenterListener {

    public CenterConfig mConfig;

    private static SignUpTimeDataCenter mDataCenter;

    List<ParticipateTypeGetter> videoRecords = new ArrayList<>();
    List<ParticipateTypeGetter> activityRecords = new ArrayList<>();

    SignUpTimeDataUpdater activityUpdater;
    SignUpTimeDataUpdater videoUpdater;

    /**
     * Calling create again keeps the existing lists and updaters and replaces only mConfig.
     */
    public static SignUpTimeDataCenter create(CenterConfig config) {
        if (mDataCenter == null) {
            mDataCenter = new SignUpTimeDataCenter();
        }
        mDataCenter.mConfig = config;
        return mDataCenter;
    }

    /**
     * Falls back to a default CenterConfig when nothing has created the instance yet.
     */
    public static SignUpTimeDataCenter getInstance() {
        if (mDataCenter == null) {
            create(new CenterConfig());
        }
        return mDataCenter;
    }

    public void getData(BaseActivity mActivity) {
        getAData(mActivity);
        getVData(mActivity);
    }

    public void getAData(BaseActivity mActivity) {
        // With no activity, no request is made and the list keeps its current content.
        if (mActivity == null) return;
        TaskPoolManager.execute(MainFragmentProtocol.getActivityMyRecord(), mActivity, mActivity, new SimpleTaskPoolCallback<List<SimpleActivityRecordBean>>() {
            @Override
            public void onSucceed(List<SimpleActivityRecordBean> mData) {
                // The list changes only here, on success; a null or empty result leaves it empty
                // rather than keeping the old records.
                activityRecords.clear();
                if (!CheckUtils.isEmpty(mData)) activityRecords.addAll(mData);
                updateActivityData();
            }
        }, true);
    }

    public void getVData(BaseActivity mActivity) {
        if (mActivity == null) return;
        TaskPoolManager.execute(MainFragmentProtocol.getVideoMyRecord(), mActivity, mActivity, new SimpleTaskPoolCallback<List<SimpleVideoRecordBean>>() {
            @Override
            public void onSucceed(List<SimpleVideoRecordBean> mData) {
                videoRecords.clear();
                if (!CheckUtils.isEmpty(mData)) videoRecords.addAll(mData);
                updateVideoData();
            }
        }, true);
    }

    /**
     * One updater is held per list; a later registration replaces the earlier one.
     */
    public void setActivityDataUpdater(SignUpTimeDataUpdater activityUpdater) {
        this.activityUpdater = activityUpdater;
    }

    public void setVideoDataUpdater(SignUpTimeDataUpdater videoUpdater) {
        this.videoUpdater = videoUpdater;
    }

    private void updateActivityData() {
        // Without an updater, the loaded list is still kept and readable through getActivityData.
        if (activityUpdater == null) return;
        activityUpdater.onUpdate(activityRecords);
    }

    private void updateVideoData() {
        if (videoUpdater == null) return;
        videoUpdater.onUpdate(videoRecords);
    }

    @Override
    public List getActivityData() {
        // Returns the live list, so later loads show through the same reference.
        return activityRecords;
    }

    @Override
    public List getVideoData() {
        return videoRecords;
    }

    /**
     * Appends a record copied from the detail's id, title and boutique flag without notifying the
     * video updater; the next successful getVData clears it with the rest.
     */
    public void addTempVideoData(VideoDetailBean videoDetailBean) {
        SimpleVideoRecordBean temp = new SimpleVideoRecordBean();
        temp.dataId = videoDetailBean.dataId;
        temp.title = videoDetailBean.title;
        temp.boutique = videoDetailBean.boutique;
        videoRecords.add(temp);
    }

    public void setConfig(CenterConfig mConfig) {
        this.mConfig = mConfig;
    }
}
