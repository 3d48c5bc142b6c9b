package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.barScanner.BarScannerHelper;
import com.renvizo.earlyEducation.codes.ui.activity.educationHistory.protocol.EducationHistoryProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.ActivitySignUpTimeViewHelper;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.BaseSignUpTimeViewHelper;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.SignUpTimeDataCenter;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityItemBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.KtClassActivityViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.modules.badge.MyBadge;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.toast.KTToast;

/**
 * Tab：活动
 */

public class MainFragmentActivity extends BasicMainResourceFragment<ActivityItemBean> {
    public static MainFragmentActivity getNewInstance() {
        return new MainFragmentActivity();
    }

    private MyBadge childCareBadge;
    private MyBadge researchBadge;

    public MainFragmentActivity() {
        this.tabIconResId = R.drawable.tab_icon_activity;
        // The title comes from the application context, so the constructor does not need the
        // fragment to be attached.
        this.fragmentTitle = HztApp.context.getString(R.string.tab_title_activity);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Title buttons are only set up when data can be loaded; onBindChildChanged adds them
        // later once that changes.
        if (canLoadData()) {
            initTitleButtons();
        }
    }

    protected void initTitleButtons() {
        // This names the fragment itself, because inside the anonymous permission callback "this"
        // is the callback object.
        final MainFragmentActivity activity = this;
        //顶部栏功能按钮
        toolbarHelper.setTextBtn(1, R.string.kt_huodongma, view ->
                KtRouterUtil
                        .getActActivityCodeHelper()
                        .startActivity(activity.getContext()));
        toolbarHelper.setImageButton(0, R.drawable.kt_icon_scanner, v ->
                PermissionUtil.camera(activity, new RequestPermissionSimple() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Intent intent = KtRouterUtil.getBarScannerActivityHelper()
                                .setContentType(BarScannerHelper.TYPE_UNDEFINED)
                                .getIntent(activity.getContext());
                        // The request code 700 must match the case in onActivityResult, or the
                        // scan result is dropped.
                        activity.startActivityForResult(intent, 700);
                    }
                }));
    }

    @Override
    protected void onItemClick(View view, int position) {
        AKClickEReportManager.clickEReportCLK("1002000");
        // The click position is used directly as an index into items.
        ActivityItemBean item = items.get(position);
        KtRouterUtil.getActActivityDetailHelper()
                .setActivityId(item.dataId)
                .startActivity(getContext());
    }

    @Override
    protected void initData() {
        // initViews runs here as well, so title buttons are set up before the first load.
        initViews();
        initContent();
        loadData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A badge is null when its class entry was never built, so only registered badges are
        // unregistered.
        if (childCareBadge != null) {
            BadgeManager.getInstance().unregisterBadge(childCareBadge);
        }
        if (researchBadge != null) {
            BadgeManager.getInstance().unregisterBadge(researchBadge);
        }
    }

    /**
     * 获取列表数据
     */
    @Override
    protected void loadData(boolean refresh) {
        super.loadData(refresh);
        // The profile, and with it the class entries, is only re-fetched on a refresh, not when
        // loading further pages.
        if (refresh) {
            //查看是否绑定班级并添加入口
            fetchUserProfile();
        }
    }

    @Override
    protected BaseSignUpTimeViewHelper createTimeHelper() {
        ActivitySignUpTimeViewHelper helper = new ActivitySignUpTimeViewHelper(this.binding.signUpTimesLayout, SignUpTimeDataCenter.getInstance());
        return helper;
    }

    @Override
    protected void onDataLoaded(boolean refresh, List<ActivityItemBean> result) {
        super.onDataLoaded(refresh, result);
    }

    /**
     * 更新指定列表项。
     *
     * @param dataId      列表项ID
     * @param childItemId 子列表项ID
     */
    private void updateItem(String dataId, String childItemId) {
        if (CheckUtils.isEmpty(items) || dataId == null) {
            return;
        }
        // i tracks the adapter position of the item being checked, so only the first item whose
        // dataId matches is updated and redrawn.
        int i = 0;
        for (ActivityItemBean item : items) {
            if (!dataId.equals(item.dataId)) {
                i++;
                continue;
            }
            // A matching item without children returns without notifying the adapter.
            if (CheckUtils.isEmpty(item.items)) {
                return; //出错
            }
            for (ActivityItemBean.ItemsBean childItem : item.items) {
                // With no childItemId every child gets status 2; otherwise only the matching child
                // gets 3 and all others get 2.
                if (TextUtils.isEmpty(childItemId)) {
                    childItem.signStatus = 2;
                } else if (childItem.itemId.equals(childItemId)) {
                    childItem.signStatus = 3;
                } else {
                    childItem.signStatus = 2;
                }
            }
            adapter.notifyItemChanged(i);
            break;
        }
    }

    private void addItem(ActivityDetailBean activity) {
        // loadedIds makes a repeated push of the same activity a no-op; the new id is recorded
        // after insertion.
        if (items == null || activity == null
                || loadedIds.contains(activity.activityId))
            return;
        ActivityItemBean newItem = ActivityItemBean.fromDetail(activity);
        int size = items.size();
        int i = 0;
        //先找到第一个创建时间比新条目的创建时间小的条目
        for (; i < size; i++) {
            // Items are kept newest first by createAt, and the new item goes before the first
            // strictly older one, so ties land after existing items. Example: createAt 50, 40, 30
            // with a new 40 gives index 2, before 30.
            if (items.get(i).createAt < newItem.createAt)
                break;
        }
        if (i == size) {
            //没找到，应放置在最后一个位置
            items.add(newItem);
        } else {
            //插入在索引为 i 的条目之前
            items.add(i, newItem);
        }
        adapter.notifyDataSetChanged();
        loadedIds.add(newItem.dataId);
    }

    @Override
    protected List<NotificationObj> createNotificationObjs() {
        List<NotificationObj> notifObjs = super.createNotificationObjs();
        // The base class may return null or an empty list, so a new list is used for the
        // subscriptions added here.
        if (CheckUtils.isEmpty(notifObjs))
            notifObjs = new ArrayList<>();
        //订阅活动报名签到状态改变事件
        notifObjs.add(NotificationManager.getInstance().registerNotifier(NKey.NK_ACTIVITY_SIGN_UP_STATE_CHANGED, this, new NotificationCallbackImpl<String>() {
            @Override
            public void onMessage(String t) {
                if (CheckUtils.isEmpty(t))
                    return;
                String[] params = t.split(":");
                if (params == null || params.length < 2)
                    return;
                // The message is "dataId:childItemId". The literal text "null" in the second part
                // means no child was chosen, and parts after the second are ignored.
                updateItem(params[0], "null".equals(params[1]) ? null : params[1]);
            }
        }));
        // 订阅新活动项
        notifObjs.add(NotificationManager.getInstance().registerNotifier(NKey.NK_ACTIVITY_PUSH_ITEM, this, new NotificationCallbackImpl<ActivityDetailBean>() {
            @Override
            public void onMessage(ActivityDetailBean t) {
                addItem(t);
            }
        }));
        //活动签到成功
        notifObjs.add(NotificationManager.getInstance().registerNotifier(NKey.NK_ACTIVITY_SIGN_IN_SUCCESS, this, new NotificationCallbackImpl<Object>() {
            @Override
            public void onMessage(Object t) {
                // After a sign-in the sign-up time data is requested again so the time views match
                // it.
                SignUpTimeDataCenter.getInstance().getAData((BaseActivity) MainFragmentActivity.this.getActivity());
            }
        }));
        //用户信息更新，重新获取绑定班级信息
        notifObjs.add(NotificationManager.getInstance().registerNotifier(NKey.NK_UPDATE_USER_INFO, this, new NotificationCallbackImpl<Object>() {
            @Override
            public void onMessage(Object t) {
                // Sign-up times are only reloaded after a profile update when a child is bound.
                if (MainFragmentActivity.this.isBindChild()) {
                    SignUpTimeDataCenter.getInstance().getAData((BaseActivity) MainFragmentActivity.this.getActivity());
                }
            }
        }));
        return notifObjs;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 700:
                // The scanner returns the scanned code under the "machineId" extra; an empty code
                // is ignored.
                String code = data.getStringExtra("machineId");
                if (!CheckUtils.isEmpty(code))
                    submitScanSignIn(code);
        }
    }

    boolean scanning = false;

    protected void submitScanSignIn(String code) {
        // This guard stops a second scan submission while one is in flight; onComplete clears it
        // so the next scan can go through.
        if (scanning)
            return;
        scanning = true;
        TaskPoolManager.execute(EducationHistoryProtocol.doActivityScan(code),
                this, this.getActivity(), new TaskPoolCallback() {
                    @Override
                    public boolean onFailed(int requestId, HztException exception) {
                        return false;
                    }

                    @Override
                    public void onSucceed(Object result) {
                        KTToast.show(MainFragmentActivity.this.getContext(), R.string.sign_up_success);
                        SignUpTimeDataCenter.getInstance().getAData((BaseActivity) MainFragmentActivity.this.getActivity());
                        // This fragment also listens for this key, so its own handler asks for the
                        // sign-up data again.
                        NotificationManager.getInstance().sendMessage(NKey.NK_ACTIVITY_SIGN_IN_SUCCESS, null);
                    }

                    @Override
                    public void onComplete(TaskPoolManager.TaskRunable task, int requestId, HztException exception) {
                        super.onComplete(task, requestId, exception);
                        scanning = false;
                    }
                }, true);
    }

    @Override
    protected void fetchUserProfile() {
        TaskPoolManager.execute(ProfileProtocol.getMineProfile(), MainFragmentActivity.this, mActivity, new SimpleTaskPoolCallback() {
            @Override
            public void onSucceed(Object result) {
                // 添加班级入口
                updateClassEntries();
            }
        }, true);
    }

    /**
     * 加载绑定班级入口
     */
    protected void updateClassEntries() {
        Profile profile = ProfileDao.getCurrent();
        // Each profile fetch rebuilds the entries, so the ones and badges from an earlier fetch go first.
        if (childCareBadge != null) {
            BadgeManager.getInstance().unregisterBadge(childCareBadge);
            childCareBadge = null;
        }
        if (researchBadge != null) {
            BadgeManager.getInstance().unregisterBadge(researchBadge);
            researchBadge = null;
        }
        this.binding.layoutContent.removeAllViews();
        // With neither class id set, the content layout is left empty and no badges are
        // registered.
        if (CheckUtils.isEmpty(profile.childCareClassId)
                && CheckUtils.isEmpty(profile.researchClassId)) {
            return;
        }
        this.binding.layoutContent.setVisibility(View.VISIBLE);
        KtClassActivityViewBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.kt_class_activity_view, this.binding.layoutContent, true);
        // The child-care badge is registered here and unregistered in onDestroy.
        if (!CheckUtils.isEmpty(profile.childCareClassId)) {
            binding.layoutChildCareClass.setVisibility(View.VISIBLE);
            final MainFragmentActivity activity = this;
            binding.layoutChildCareClass.setOnClickListener(view -> {
                KtRouterUtil.getActClassActivityListHelper().setActivityType(1).startActivity(activity.mActivity);
            });
            childCareBadge = MyBadge.build(getActivity(), binding.childCareBadgeView, 8)
                    .setBadgePosition(2)
                    .setBadgeDisplayType(1);
            BadgeManager.getInstance().registerBadge(childCareBadge);
        } else {
            binding.layoutChildCareClass.setVisibility(View.GONE);
        }
        if (!CheckUtils.isEmpty(profile.researchClassId)) {
            binding.layoutResearchClass.setVisibility(View.VISIBLE);
            final MainFragmentActivity activity = this;
            binding.layoutResearchClass.setOnClickListener(view -> {
                KtRouterUtil.getActClassActivityListHelper().setActivityType(2).startActivity(activity.mActivity);
            });
            researchBadge = MyBadge.build(getActivity(), binding.researchBadgeView, 9)
                    .setBadgePosition(2)
                    .setBadgeDisplayType(1);
            BadgeManager.getInstance().registerBadge(researchBadge);
        } else {
            binding.layoutResearchClass.setVisibility(View.GONE);
        }
        // When both class entries are shown, the divider line replaces the arrow.
        if (!CheckUtils.isEmpty(profile.childCareClassId)
                && !CheckUtils.isEmpty(profile.researchClassId)) {
            binding.imgArrow.setVisibility(View.GONE);
            binding.imgLine.setVisibility(View.VISIBLE);
        } else {
            binding.imgArrow.setVisibility(View.VISIBLE);
            binding.imgLine.setVisibility(View.GONE);
        }
        // This runs after the badges are registered, so both badges get the current unread state.
        BadgeManager.getInstance().checkActivityUnread();
    }

    @Override
    void onBindChildChanged() {
        initTitleButtons();
    }

    @Override
    protected boolean isAppbarEnabled() {
        return true;
    }

    @Override
    public int getFragmentType(int type) {
        // The argument is ignored; this tab always reports type 1.
        return 1;
    }

    @Override
    boolean needsBindCheck() {
        return true;
    }
}
