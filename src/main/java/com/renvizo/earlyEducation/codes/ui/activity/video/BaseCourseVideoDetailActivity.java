/*
 * Shows a video course's details: a cover, title, author, study count, a summary tab and a list of
 * course sections with watch progress, plus buttons to start studying and to sign up. onCreate
 * first requires a current Profile, then builds the views and fetches the detail by dataId; the
 * success callback fills videoDetail, which nearly every other method reads or guards against
 * being null. "Begin study" opens the player for the selected section, and the returned play info
 * updates that section's seconds and percent, which are reported to the server and broadcast.
 * Signing up is allowed only once every section reaches videoWatchPercent.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.FlavorConfig;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.video.mode.CourseBean;
import com.renvizo.earlyEducation.codes.ui.activity.video.mode.PlayInfo;
import com.renvizo.earlyEducation.codes.ui.activity.video.mode.VideoDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.video.protocol.VideoProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActCourseVideoDetailBinding;
import com.renvizo.earlyEducation.databinding.KtVideoCourseItemViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.toast.KTToast;

public class BaseCourseVideoDetailActivity extends BaseDataBindingActivity<ActCourseVideoDetailBinding> {

    /**
     * Request code passed to the player in toStudy and matched in onActivityResult to read the
     * returned PlayInfo.
     */
    protected static final int REQUEST_VIDEO = 100;

    /**
     * Tab ids for changeTab; currentTab starts at 0, which matches neither, so the first changeTab
     * call from initTabs is never skipped.
     */
    private static final int TAB_SUMMARY = 1;
    private static final int TAB_CATEGORY = 2;

    // 是否有多个课程
    protected boolean multipleCourses = true;

    // 是否允许报名
    @RouterField("canSignUp")
    protected boolean canSignUp = true;

    /**
     * Course id sent to VideoProtocol both for loading the detail and for the sign-up check-in.
     */
    @RouterField("dataId")
    protected String dataId;

    // 观看视频（播放视频）百分比达到多少时才能报名参加培训
    @RouterField("videoWatchPercent")
    protected int videoWatchPercent;

    // 当前Tab：1 简介，2 目录
    protected int currentTab = 0;
    /**
     * Null until loadData succeeds; callers guard through isEmptyData or explicit null checks
     * before touching it.
     */
    protected VideoDetailBean videoDetail;
    // 当前选中课程
    protected int currentCourse = 0;

    /**
     * Created in initRecyclerView; it receives the course list in updateCourse and is redrawn
     * after selection or progress changes.
     */
    SimpleRecyclerViewAdapter adapter;
    protected Profile profile;

    @Override
    protected int getLayoutId() {
        return R.layout.act_course_video_detail;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.course_detail);
    }

    /**
     * Without a current profile the activity shows a toast and finishes, returning before any view
     * setup or network load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        profile = ProfileDao.getCurrent();
        if(profile == null) {
            KTToast.show(this, R.string.invalidate_data);
            finish();
            return;
        }

        initViews2();
        initViews();
        loadData();
    }

    /**
     * Protected so subclasses can extend setup; the tabs must be initialised before data arrives
     * because loadData's callback only refreshes content, not tab state.
     */
    protected void initViews() {
        initCoverLayer();
        initTabs();
        initRecyclerView();
    }

    /**
     * The begin-study button gets a 1dp outlined box with 4dp corners; the sign-up layer gets a
     * solid rounded background with a 34.5dp radius.
     */
    private void initCoverLayer() {

        Drawable pd = new ViewUtils.RoundDrawableBuilder().setBackgroundColor(R.color.transparent)
                .setStroke(ViewUtils.dipToPx(this, 1), R.color.text_color)
                .setCorner(ViewUtils.dipToPx(this, 4))
                .build(this);
        binding.tvBeginStudy.setBackground(pd);
        binding.tvBeginStudy.setOnClickListener(v -> toStudy());


        pd = ViewUtils.getRoundDrawable(this, R.color.text_color, ViewUtils.dipToPx(this, 34.5f));

        binding.llSignBtnLayer.setBackground(pd);
        binding.llSignBtnLayer.setOnClickListener(v -> toSignUp());
    }

    /**
     * Does nothing before data loads or when there are no sections; otherwise it starts the player
     * at the selected section's saved position so playback resumes.
     */
    private void toStudy() {
        if(isEmptyData() || videoDetail.courses.isEmpty()) return;
        CourseBean currentCourse = videoDetail.courses.get(this.currentCourse);
        KtRouterUtil.getActCourseVideoPlayHelper()
                .setUrl(currentCourse.videoUrl)
                .setPosition(currentCourse.currentSec)
                .setDataId(videoDetail.dataId)
                .setTitle(currentCourse.title)
                .startActivityForResult(this, REQUEST_VIDEO);
    }

    /**
     * When a section falls below the threshold, a toast shows the required percent, worded for one
     * or many courses.
     */
    private void toSignUp() {
        if(checkCanSignUp()) {
            videoCheckIn();
        } else {
            KTToast.show(this, getString(multipleCourses ? R.string.video_sign_up_tips : R.string.video_sign_up_tips_single, videoWatchPercent));
        }
    }

    /**
     * The sign-up layer is hidden if the build flavor disallows it, the route passed
     * canSignUp=false, no data is loaded, or the user has already checked in.
     */
    private void checkShowSignUp() {

        if(!FlavorConfig.canSignUpVideo()
                || !canSignUp
                || videoDetail == null
                || videoDetail.hasChecked()) {
            binding.llSignBtnLayer.setVisibility(View.GONE);
            return;
        }

        binding.llSignBtnLayer.setVisibility(View.VISIBLE);
    }

    /**
     * True only if every section's playPercent is at least videoWatchPercent; with a threshold of
     * 80, sections at 90 and 70 give false. An empty course list passes, since the loop never
     * runs.
     */
    private boolean checkCanSignUp() {
        if(isEmptyData()) return false;

        boolean canSignUp = true;
        // 判断每一节课是否达标
        for (CourseBean course : videoDetail.courses) {
            if(course.playPercent < videoWatchPercent) {
                canSignUp = false;
                break;
            }
        }
        return canSignUp;
    }

    /**
     * With a single course the category tab and its divider are hidden and the summary tab is
     * shown instead.
     */
    private void initTabs() {
        binding.tvTabSummary.setTextColor(getTabColor());
        binding.tvTabCategory.setTextColor(getTabColor());

        binding.tvTabSummary.setOnClickListener(mTabClickListener);
        binding.tvTabCategory.setOnClickListener(mTabClickListener);

        if (multipleCourses) {
            changeTab(TAB_CATEGORY);
        } else {
            // 当只有一个课程时，不显示课程，切换到简介
            changeTab(TAB_SUMMARY);
            binding.tvTabCategory.setVisibility(View.GONE);
            binding.vTabLine.setVisibility(View.GONE);
        }
    }

    /**
     * One listener serves both tabs and picks the tab by view id.
     */
    private View.OnClickListener mTabClickListener = v -> {
        int id = v.getId();
        if(id == R.id.tv_tab_summary) {
            changeTab(TAB_SUMMARY);
        } else if(id == R.id.tv_tab_category) {
            changeTab(TAB_CATEGORY);
        }
    };

    /**
     * Activation drives the tab text color through getTabColor, and visibility switches between
     * the summary scroll view and the course list; a repeat of the current tab is ignored.
     */
    private void changeTab(int tab) {

        if(tab == currentTab) return;
        currentTab = tab;

        if (tab == TAB_SUMMARY) {
            binding.tvTabSummary.setActivated(true);
            binding.tvTabCategory.setActivated(false);
            binding.svSummaryContainer.setVisibility(View.VISIBLE);
            binding.rvCourse.setVisibility(View.GONE);
        } else if (tab == TAB_CATEGORY) {
            binding.tvTabSummary.setActivated(false);
            binding.tvTabCategory.setActivated(true);
            binding.svSummaryContainer.setVisibility(View.GONE);
            binding.rvCourse.setVisibility(View.VISIBLE);
        }

    }

    /**
     * ColorStateList uses the first matching state set, so the activated entry must come before
     * the empty set, which matches everything; the active tab gets text_color and the other gray.
     */
    private ColorStateList getTabColor() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_activated},
                new int[]{},
        };

        int[] colors = new int[] {
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.c_ff999999),
        };
        return new ColorStateList(states, colors);
    }

    /**
     * The activity class and instance are passed with ItemHolder because it is an inner class that
     * reads videoWatchPercent and videoDetail from this activity; a row tap selects that section.
     */
    private void initRecyclerView() {
        adapter = new SimpleRecyclerViewAdapter<>();
        adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory<>(
                R.layout.kt_video_course_item_view,
                ItemHolder.class,
                BaseCourseVideoDetailActivity.class,
                this));
        adapter.setOnItemClickListener((v, idx) -> changeCourse(idx));

        binding.rvCourse.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourse.setAdapter(adapter);
    }

    /**
     * Out-of-range or missing data only shows a toast, so an empty course list makes the initial
     * changeCourse(0) toast as well. Otherwise the cover image is loaded from the section's
     * videoUrl plus "/i", the title updates, and the whole list is redrawn so the selected row
     * turns bold.
     */
    private void changeCourse(int idx) {

        if(isEmptyData() || idx >= videoDetail.courses.size()) {
            showInvalidateDataTips();
            return;
        }

        currentCourse = idx;

        CourseBean course = videoDetail.courses.get(idx);
        ImageLoad.build(this, binding.ivImage)
                .setLoadUrl(course.videoUrl + "/i")
                .setLoadPlaceholderResId(R.drawable.default_bg_16_9)
                .setLoadErrorResId(R.drawable.default_bg_16_9)
                .load();
        binding.tvTitle.setText(course.title);
        videoDetail.selectCourse(idx);

        adapter.notifyDataSetChanged();
    }

    private boolean isEmptyData() {
        if(videoDetail == null || videoDetail.courses == null) return true;
        return false;
    }

    /**
     * The success steps run in order: show views, bind text, hand the list to the adapter, then
     * select section 0, which needs the adapter data already set, and finally decide whether
     * sign-up is visible.
     */
    private void loadData() {
        TaskPoolManager.execute(VideoProtocol.getVideoDetail(dataId), this,
                this, new SimpleTaskPoolCallback<VideoDetailBean>() {
            @Override
            public void onSucceed(VideoDetailBean videoDetailBean) {
                videoDetail = videoDetailBean;
                showViews();
                bindVideoInfo();
                updateCourse();

                // 设置第一个为选中
                changeCourse(0);

                checkShowSignUp();
            }
        }, true);

    }

    /** 当加载数据后，显示相关View */
    private void showViews() {
        binding.tvBeginStudy.setVisibility(View.VISIBLE);
        binding.ivStudyNum.setVisibility(View.VISIBLE);
        binding.tvNoUseTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Also called from videoPlay, after clickCount is incremented, to refresh the study count.
     */
    protected void bindVideoInfo() {
        binding.tvCourseTitle.setText(videoDetail.title);
        binding.tvAuthor.setText(getResources().getString(R.string.author_name, videoDetail.sender));
        binding.tvStudyNum.setText(getResources().getString(R.string.study_people_num, videoDetail.clickCount));
        binding.tvContent.setText(videoDetail.summary);
    }

    private void updateCourse() {
        if(videoDetail == null || videoDetail.courses == null) {
            showInvalidateDataTips();
            return;
        }

        adapter.setData(videoDetail.courses);
    }

    private void showInvalidateDataTips() {
        KTToast.show(this, R.string.invalidate_data);
    }

    /**
     * Renders one section row; mItemData.isSelected, set through videoDetail.selectCourse, makes
     * the title bold.
     */
    public class ItemHolder extends SimpleRecyclerViewHolder<KtVideoCourseItemViewBinding, CourseBean> {
        public ItemHolder(KtVideoCourseItemViewBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bindData(Context context) {
            // Timeline connector lines are hidden above the first row and below the last so the
            // line does not run past the ends.
            mItemBinding.vLeftTopLine.setVisibility(isFirstItem() ? View.INVISIBLE : View.VISIBLE);
            mItemBinding.vLeftBottomLine.setVisibility(isLastItem() ? View.INVISIBLE : View.VISIBLE);
            mItemBinding.vBottomLine.setVisibility(isLastItem() ? View.INVISIBLE : View.VISIBLE);
            mItemBinding.tvTitle.setText(mItemData.title);
            mItemBinding.tvProgress.setText(mItemData.playPercent + "%");

            // With videoWatchPercent 80: 0% is gray, 50% red with the not-complete icon, 80% or
            // more green with the complete icon.
            boolean isCompleête = false;
            int completeColorResId = R.color.c_ffff3c28;
            if(mItemData.playPercent == 0) {
                completeColorResId = R.color.c_ff999999;
            } else if(mItemData.playPercent < videoWatchPercent) {
                completeColorResId = R.color.c_ffff3c28;
            } else {
                completeColorResId = R.color.c_ff29ab91;
                isCompleête = true;
            }

            mItemBinding.tvTitle.getPaint().setFakeBoldText(mItemData.isSelected);
            mItemBinding.tvProgress.setTextColor(context.getResources().getColor(completeColorResId));
            int iconResId = isCompleête ? R.drawable.kt_icon_course_complete : R.drawable.kt_icon_course_not_complete;
            mItemBinding.ivIcon.setImageResource(iconResId);
        }

        private boolean isFirstItem() {
            return getAdapterPosition() == 0;
        }

        /**
         * Reads the list size from videoDetail on each bind, so it depends on the same list the
         * adapter shows.
         */
        private boolean isLastItem() {
            return getAdapterPosition() == videoDetail.courses.size() - 1;
        }
    }

    /**
     * On success the detail is marked checked, which makes checkShowSignUp hide the button, and
     * other listeners are notified with the updated detail.
     */
    private void videoCheckIn() {
        TaskPoolManager.execute(VideoProtocol.videoCheckIn(dataId),
                this,
                this, new SimpleTaskPoolCallback() {
                    @Override
                    public void onSucceed(Object o) {
                        videoDetail.setChecked();
                        KTToast.show(BaseCourseVideoDetailActivity.this, R.string.sign_up_success);
                        checkShowSignUp();

                        NotificationManager.getInstance().sendMessage(NKey.NK_SIGN_UP_VIDEO_COURSE, videoDetail);
                    }
                }, true);
    }

    /**
     * Reports the section's resume position and accumulated watch seconds; the null callback means
     * the response is not handled here.
     */
    private void videoPlayDetail(CourseBean courseBean) {
        TaskPoolManager.execute(VideoProtocol.videoPlayDetail(courseBean.videoId,
                courseBean.currentSec,
                courseBean.accumulateSec),
                this,
                this,
                null);
    }

    /**
     * Runs when an NK_PLAY_VIDEO message arrives: the local count is bumped and shown before the
     * server call, and the change is broadcast.
     */
    private void videoPlay() {
        videoDetail.clickCount ++;
        bindVideoInfo();

        updateVideoDetail();

        TaskPoolManager.execute(VideoProtocol.videoPlay(videoDetail.dataId),
                this,
                this,
                null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancel, change nothing.
        if(resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_VIDEO:
                PlayInfo playInfo = (PlayInfo) data.getSerializableExtra("video.playInfo");
                if(playInfo == null) return;

                CourseBean currentCourse = videoDetail.courses.get(this.currentCourse);
                // Watch time accumulates across sessions; percent is accumulateSec*100/duration in
                // integer math, capped at 100: 90 of 120 gives 75, 50 of 120 gives 41, 150 of 120
                // gives 100. A duration of 0 leaves the percent unchanged and avoids dividing by
                // zero.
                currentCourse.accumulateSec += playInfo.playTime;
                currentCourse.currentSec = playInfo.lastTimePosition;

                if(playInfo.duration > 0) {
                    currentCourse.playPercent = currentCourse.accumulateSec <= playInfo.duration
                            ? currentCourse.accumulateSec * 100 / playInfo.duration : 100;
                }

                // The new progress is sent to the server, the rows are recolored, and the updated
                // detail is broadcast.
                videoPlayDetail(currentCourse);
                adapter.notifyDataSetChanged();
                updateVideoDetail();
                break;
        }
    }

    /**
     * Sends the whole shared videoDetail object, so receivers see the same in-memory state this
     * screen changed.
     */
    private void updateVideoDetail() {
        NotificationManager.getInstance().sendMessage(NKey.NK_COURSE_VIDEO_INFO_UPDATE, videoDetail);
    }

    /**
     * Registers a single listener, for NK_PLAY_VIDEO, which routes to videoPlay.
     */
    @Override
    protected List<NotificationObj> getNotificationList() {
        List<NotificationObj> notificationObjs = new ArrayList<>();
        notificationObjs.add(NotificationManager.getInstance().registerNotifier(NKey.NK_PLAY_VIDEO,
                this,
                new NotificationCallbackImpl<Object>() {
            @Override
            public void onMessage(Object o) {
                videoPlay();
            }
        }));
        return notificationObjs;
    }
}
