/*
 * Video tab of the main screen. It lists video items through the base resource fragment, adds a
 * banner that opens a third-party video page, and offers a filter by category and age group.
 * Filter options are fetched once through MainFragmentProtocol. Choosing an option stores its id
 * and reloads, and getRequestParams sends both ids with every list request. Boutique items stay
 * locked until sign-ups in SignUpTimeDataCenter plus the profile's third-party video clicks reach
 * the configured videoBoutiqueCount. Notifications about video detail updates and video sign-ups
 * patch the matching items in place and then refresh the adapter.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.constants.FlavorConfig;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.BaseSignUpTimeViewHelper;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.FilterHelper;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.SignUpTimeDataCenter;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.VideoSignUpTImeViewHelper;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.AgeGroupBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CategoryBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.VideoConditionsBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.VideoItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol.MainFragmentProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.video.mode.CourseBean;
import com.renvizo.earlyEducation.codes.ui.activity.video.mode.VideoDetailBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.KtThirdVideoViewBinding;
import com.renvizo.earlyEducation.databinding.MainResFragmentBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.tools.push.pushlib.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;

public class MainFragmentVideo extends BasicMainResourceFragment<VideoItemBean> {
    private VideoConditionsBean mVideoConditions;
    private FilterHelper mFilterHelper;

    /**
     * Starts true so the first loadData fetches the filter conditions. It is cleared only inside
     * the success callback, so a failed fetch is tried again on the next load.
     */
    private boolean mNeedReloadCondition = true;

    /**
     * Filter selections sent as request params; null, which is the "all" entry, goes into the map
     * as it is.
     */
    private String mCategoryId;
    private String mMoonAgeId;

    {
        // The instance initializer sets the tab icon and title before any lifecycle call, using
        // the application context so no attached activity is needed.
        tabIconResId = R.drawable.tab_icon_video;
        fragmentTitle = HztApp.context.getString(R.string.tab_title_video);
    }

    public static MainFragmentVideo getNewInstance() {
        return new MainFragmentVideo();
    }

    @Override
    protected boolean isAppbarEnabled() {
        // The app bar, and with it the sign-up progress row, exists only when the build flavor
        // allows video sign-up.
        return FlavorConfig.canSignUpVideo();
    }

    @Override
    protected void initViews() {
        super.initViews();
        //点击过滤按钮
        if (!canLoadData()) {
            return;
        }
        // Reached only when canLoadData() holds; otherwise the toolbar gets no filter button.
        setupFilterButton();
    }

    protected void setupFilterButton() {
        // Slot 0 holds the filter button. It stays invisible until toInitFilterData builds
        // mFilterHelper, which the click handler uses.
        toolbarHelper.setImageButton(0, R.drawable.kt_icon_filter, v -> mFilterHelper.show());
        toolbarHelper.setBtnVisible(0, View.INVISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        binding.layoutContent.setVisibility(View.VISIBLE);
        // The third-party video banner is inflated and attached to layoutContent on each initData
        // call.
        KtThirdVideoViewBinding thirdVideo = DataBindingUtil.inflate(getLayoutInflater(), R.layout.kt_third_video_view, binding.layoutContent, true);
        thirdVideo.layoutThirdVideo.setVisibility(View.VISIBLE);
        thirdVideo.layoutThirdVideo.setOnClickListener(v -> {
            // 打开第三方视频，累计视频点击次数并上报
            Profile profile = ProfileDao.getCurrent();
            // Without a current profile the video page isn't opened and no click is counted, but
            // the click is still reported below.
            if (profile != null) {
                LogUtil.d("MainActivityVideo", "third video url = " + SignUpTimeDataCenter.getInstance().mConfig.videoUrl);
                KtRouterUtil.getActThirdVideoHelper().setIsLoadHtmlObj(true)
                        .setCurrentTitle(getString(R.string.kt_gongyikecheng))
                        .setLoadUrl(SignUpTimeDataCenter.getInstance().mConfig.videoUrl)
                        .startActivity(mActivity);
                // Counting the click and recomputing locks at once lets boutique items unlock
                // without a reload. For example, with videoBoutiqueCount 2, one sign-up plus this
                // first click reaches 2.
                profile.clickVideoCount++;
                updateVideo(profile.clickVideoCount);
            }

            // Reported with a null callback, so the result is not used.
            TaskPoolManager.execute(MainFragmentProtocol.clickThirdVideoUrl(), this, getContext(), null);
        });
    }

    @Override
    protected void loadData(boolean loadAll) {
        super.loadData(loadAll);
        // super.loadData runs first, so the list request goes out whether or not the conditions
        // still need fetching.
        if (mNeedReloadCondition && canLoadData()) {
            SimpleTaskPoolCallback<VideoConditionsBean> callback = new SimpleTaskPoolCallback<VideoConditionsBean>() {
                @Override
                public void onSucceed(VideoConditionsBean data) {
                    // toInitFilterData checks mNeedReloadCondition, so it must run before the flag
                    // is cleared; swapping these two steps would skip building the filter.
                    mVideoConditions = data;
                    toInitFilterData();
                    mNeedReloadCondition = false;
                }
            };

            TaskPoolManager.execute(MainFragmentProtocol.getVideoConditions(), this, getContext(),
                    callback, true);
        }
    }

    private void toInitFilterData() {
        // This guard keeps the "all" entries from being inserted again, because they are added to
        // the same lists in place.
        if (!mNeedReloadCondition) {
            return;
        }
        toolbarHelper.setBtnVisible(0, View.VISIBLE);
        // The helper is built and the button shown before the null check, so the button appears
        // even when no conditions came back.
        mFilterHelper = new FilterHelper(getContext(), toolbarHelper.getImageButton(0));
        String all = getString(R.string.s_common_all);

        if (mVideoConditions == null) {
            return;
        }

        if (mVideoConditions.categories == null) {
            mVideoConditions.categories = new ArrayList<>();
        }

        // The "all" entry at index 0 has a null id, so picking it clears mCategoryId and the next
        // request is not filtered by category.
        mVideoConditions.categories.add(0, new CategoryBean(null, all, true));
        //视频分类
        mFilterHelper.addFilterData(getString(R.string.s_video_type), mVideoConditions.categories, (view, pos, bean) -> {
            // Each pick reloads with loadData(true). mMoonAgeId keeps its value, so the two
            // filters combine.
            mCategoryId = bean.categoryId;
            loadData(true);
        }, binding.contentLayer);

        if (mVideoConditions.ageGroups == null) {
            mVideoConditions.ageGroups = new ArrayList<>();
        }

        mVideoConditions.ageGroups.add(0, new AgeGroupBean(null, all, true));
        //月龄
        mFilterHelper.addFilterData(getString(R.string.s_age_groups), mVideoConditions.ageGroups, (view, pos, bean) -> {
            mMoonAgeId = bean.moonAgeId;
            loadData(true);
        }, binding.contentLayer);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", mCategoryId);
        params.put("moonAgeId", mMoonAgeId);
        return params;
    }

    @Override
    protected void onItemClick(View view, int pos) {
        // pos indexes the items list the adapter shows.
        VideoItemBean item = items.get(pos);
        Profile profile = ProfileDao.getCurrent();
        int temVideoCount = profile != null ? profile.clickVideoCount : 0;
        // Lock rule: a boutique item opens only when sign-ups plus third-party clicks reach
        // videoBoutiqueCount. For example, 1 sign-up and 1 click against a count of 3 gives 2 < 3,
        // so the dialog shows and nothing is reported.
        if (item.isBoutique() && CheckUtils.size(SignUpTimeDataCenter.getInstance().getVideoData()) + temVideoCount < SignUpTimeDataCenter.getInstance().mConfig.videoBoutiqueCount) {
            AppDialogHelper.get(mActivity, getString(R.string.kt_video_lock, SignUpTimeDataCenter.getInstance().mConfig.videoBoutiqueCount),
                    getString(R.string.kt_wenxintixing),
                    -1, R.string.common_i_know, null)
                    .show();
            return;
        }

        AKClickEReportManager.clickEReportCLK("1003000");

        // Sign-up is offered only while fewer than videoCount videos are recorded; for example,
        // videoCount 3 with 3 recorded gives false.
        boolean canSignUp = (CheckUtils.size(SignUpTimeDataCenter.getInstance().getVideoData()) < SignUpTimeDataCenter.getInstance().mConfig.videoCount);

        KtRouterUtil.getActCourseVideoDetailHelper().setDataId(item.dataId)
                .setVideoWatchPercent(SignUpTimeDataCenter.getInstance().mConfig.videoWatchPercent)
                .setCanSignUp(canSignUp)
                .startActivity(getContext());

    }

    @Override
    public int getFragmentType(int type) {
        // Returns 2 whatever type is passed in.
        return 2;
    }

    @Override
    protected BaseSignUpTimeViewHelper createTimeHelper() {
        // Hides the sign-up row and returns null when the flavor turns video sign-up off.
        if (!isAppbarEnabled()) {
            binding.signUpTimesLayout.getRoot().setVisibility(View.GONE);
            return null;
        }
        return new VideoSignUpTImeViewHelper(binding.signUpTimesLayout, SignUpTimeDataCenter.getInstance());
    }

    /**
     * 视频报名，视频详情接口返回数据 刷新数据
     */
    private void updateVideoInfo(VideoDetailBean info, boolean isAddVideo) {
        // Items are matched by dataId, so a detail without one changes nothing.
        if (info == null || info.dataId == null) {
            return;
        }
        Profile profile = ProfileDao.getCurrent();
        int temVideoCount = profile != null ? profile.clickVideoCount : 0;
        for (VideoItemBean bean : items) {
            if (info.dataId.equals(bean.dataId)) {
                bean.clickCount = info.clickCount;
                // playPercent becomes the integer mean of the course percentages; for example, 50
                // and 75 give 125 / 2 = 62. With no courses, the old percentage and hasChecked are
                // kept.
                int avg = 0;
                int size = 0;
                for (CourseBean courseBean : info.courses) {
                    avg += courseBean.playPercent;
                    size++;
                }
                if (size > 0) {
                    bean.playPercent = avg / size;
                    bean.hasChecked = info.hasChecked;
                }
                // Lock state is recomputed only for sign-up events; plain detail updates leave it
                // unchanged.
                if (isAddVideo && bean.isBoutique()) {
                    bean.isLock = !(CheckUtils.size(SignUpTimeDataCenter.getInstance().getVideoData()) + temVideoCount >= SignUpTimeDataCenter.getInstance().mConfig.videoBoutiqueCount);
                }
            }

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新精品课程锁的状态
     */
    private void updateVideo(int temVideoCount) {
        for (VideoItemBean bean : items) {
            if (bean.isBoutique()) {
                // An item unlocks once sign-ups plus the given click count reach
                // videoBoutiqueCount, the same rule onItemClick applies.
                bean.isLock = !(CheckUtils.size(SignUpTimeDataCenter.getInstance().getVideoData()) + temVideoCount >= SignUpTimeDataCenter.getInstance().mConfig.videoBoutiqueCount);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected List<NotificationObj> createNotificationObjs() {
        List<NotificationObj> list = new ArrayList<>();
        // Both notifiers are registered with this fragment as owner, and the returned objects are
        // handed back to the base class.
        list.add(NotificationManager.getInstance().registerNotifier(NKey.NK_COURSE_VIDEO_INFO_UPDATE, this, new NotificationCallbackImpl<VideoDetailBean>() {
            @Override
            public void onMessage(VideoDetailBean message) {
                if (message == null) {
                    return;
                }
                updateVideoInfo(message, false);
            }
        }));

        list.add(NotificationManager.getInstance().registerNotifier(NKey.NK_SIGN_UP_VIDEO_COURSE, this, new NotificationCallbackImpl<VideoDetailBean>() {
            @Override
            public void onMessage(VideoDetailBean message) {
                // The sign-up is recorded and sign-up data refetched before the null check, so
                // both calls run even for a null message; only the item refresh is skipped.
                SignUpTimeDataCenter.getInstance().addTempVideoData(message);
                SignUpTimeDataCenter.getInstance().getVData((BaseActivity) getActivity());
                if (message == null) {
                    return;
                }
                updateVideoInfo(message, true);
            }
        }));
        return list;
    }

    @Override
    void onBindChildChanged() {
        // Re-adds the filter button in its hidden state, shows it again only if the conditions
        // were already loaded, and then refetches sign-up data.
        setupFilterButton();
        if (mFilterHelper != null) {
            toolbarHelper.setBtnVisible(0, View.VISIBLE);
        }
        SignUpTimeDataCenter.getInstance().getVData((BaseActivity) getActivity());
    }

    @Override
    boolean needsBindCheck() {
        return true;
    }
}
