/*
 * Shows one activity's detail: a web view with the activity's link, plus a list of time slots the
 * user can sign up for or cancel. Startup requires a current profile and a non-empty activityId.
 * It first fetches the user's own activity records to count participations, and only after that
 * fetches the detail, so the count is set before any slot is bound. A successful detail fills the
 * slot list and loads the link, and once the page loads the load-state layer is hidden and the
 * content shown. Sign-up and cancel each run a confirmation dialog, a request, a local update of
 * mData, a full list re-bind and a broadcast of the changed state.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.activity.mode.SignupBean;
import com.renvizo.earlyEducation.codes.ui.activity.activity.protocol.ActivityProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CenterConfig;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.SimpleActivityRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol.MainFragmentProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.webview.BaseWebViewActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActActivityDetailBinding;
import com.renvizo.earlyEducation.databinding.ActivityItemViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.date.DateUtil;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;
import kt.router.api.Router;

/**
 * <p>活动详情
 */

@RouterClass
public class ActActivityDetail extends BaseWebViewActivity {
    /**
     * Injected by Router.inject in onCreate and stored again by Router.save in
     * onSaveInstanceState; an empty value closes the screen.
     */
    @RouterField("activityId")
    protected String activityId;
    /**
     * When true, each successful detail load also adjusts the badge count and broadcasts the
     * loaded detail.
     */
    @RouterField("fromPush")
    protected boolean fromPush;

    /**
     * Rows come from mData.items; after a sign-up or cancel the whole list is re-bound, so every
     * row recomputes its state.
     */
    private SimpleRecyclerViewAdapter<List<ActivityItemBean.ItemsBean>, ActivityItemBean.ItemsBean> mAdapter;
    /**
     * Null until the detail request succeeds; row holders read it to check for an existing
     * sign-up.
     */
    private ActivityDetailBean mData;
    private Profile mProfile;
    /**
     * Read per user from shared preferences in initViews; its totalCourse caps how many activities
     * the user may join.
     */
    private CenterConfig mConfig;

    ActActivityDetailBinding mBinding;
    /**
     * Guards loadData, so a retry tap during a running request does not start a second one.
     */
    private boolean isLoading = false;
    /**
     * Size of the user's activity record list, compared against mConfig.totalCourse.
     */
    private int mParticipatedCount;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, mBinding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.activity_detail_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the super call, so it already holds while the base onCreate runs.
        mUseCustomLayout = true;
        super.onCreate(savedInstanceState);
        Router.inject(this, savedInstanceState);

        // The layout is set here rather than by the base class; mBinding must exist before
        // initViews2 and initViews use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_activity_detail);
        mProfile = ProfileDao.getCurrent();

        // Both branches finish and return, so nothing below runs without a profile and an activity
        // id.
        if (mProfile == null) {
            showInvalidDataToast();
            finish();
            return;
        } else if (CheckUtils.isEmpty(activityId)) {
            KTToast.show(this, R.string.invalidate_data);
            finish();
            return;
        }

        initViews2();
        initViews();

        // Starts the chain: participation records first, then the detail.
        loadParticipateInfo();
    }

    @Override
    protected void onResize(float oldInnerHeightDip) {
        // Width is the screen width in pixels; height adds 30 dip to the given height and converts
        // by density, e.g. 500 dip at density 2 gives (500 + 30) × 2 = 1060 px.
        webView.setLayoutParams(new ConstraintLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) ((oldInnerHeightDip + 30) * getResources().getDisplayMetrics().density)));
    }

    private void initViews() {
        // Falls back to a new CenterConfig when nothing is stored for the current user id.
        mConfig = SpfUtil.readObject(this, "spf_table_center_config", AccountDao.getCurrentUserId(), new CenterConfig());

        // The base web view fields are pointed at this layout's views before setupWebView is
        // called.
        webView = mBinding.webview;
        progressBar = mBinding.webLoadProgress;
        setupWebView();

        String tips = getResources().getString(R.string.activity_tips);
        // The tip string is rendered as HTML markup.
        mBinding.tvActivityTips.setText(Html.fromHtml(tips));

        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.setFactory(new ItemFactory());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Tapping the load-state layer retries the detail request; taps are ignored while a
        // request is running.
        mBinding.llLoadStateLayer.setOnClickListener(v -> loadData());
    }

    private boolean isReachParticipateLimit() {
        // A null config means no limit; otherwise, e.g., totalCourse 3 with three records already
        // reaches it.
        return mConfig != null && mParticipatedCount >= mConfig.totalCourse;
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();

        // INVISIBLE keeps the layer's space while the scroll view holding the page and slots
        // appears.
        mBinding.llLoadStateLayer.setVisibility(View.INVISIBLE);
        mBinding.scrollView.setVisibility(View.VISIBLE);
    }

    private void loadParticipateInfo() {
        TaskPoolManager.execute(MainFragmentProtocol.getActivityMyRecord(), this, this, new SimpleTaskPoolCallback<List<SimpleActivityRecordBean>>() {
            @Override
            public void onSucceed(List<SimpleActivityRecordBean> body) {
                // A null or empty record list counts as zero.
                mParticipatedCount = CheckUtils.isEmpty(body) ? 0 : body.size();

                // On startup the detail is requested only from here, after the count is known.
                loadData();
            }
        }, true);
    }

    private void loadData() {
        if (isLoading) return;
        isLoading = true;

        // Reset to the loading text on every attempt, replacing any earlier failure message.
        mBinding.tvLoadStateText.setText(R.string.common_loading);
        TaskPoolManager.execute(ActivityProtocol.getActivityDetail(activityId), this, ActActivityDetail.this, new TaskPoolCallback<ActivityDetailBean>() {
            @Override
            public boolean onFailed(int resultCode, HztException error) {
                // Clearing the guard lets the layer tap start a new attempt.
                isLoading = false;
                setLoadState(false);
                return false;
            }

            @Override
            public void onSucceed(ActivityDetailBean bean) {
                isLoading = false;
                mData = bean;

                // Badge and push handling runs before the rows and the page are filled.
                updatePushAndBadge();

                setData();
            }
        });
    }

    /**
     * Acts only when the screen was opened from a push: it lowers the badge count and broadcasts
     * the loaded detail under NK_ACTIVITY_PUSH_ITEM.
     */
    private void updatePushAndBadge() {
        if (fromPush) {
            BadgeManager.getInstance().decreaseBadgeNumByType(1, 1);
            NotificationManager.getInstance().sendMessage(NKey.NK_ACTIVITY_PUSH_ITEM, mData);
        }
    }

    /**
     * Only the failure case changes the text; passing true leaves it as is.
     */
    private void setLoadState(boolean b) {
        if (!b) {
            mBinding.tvLoadStateText.setText(R.string.common_loading_failed);
        }
    }

    private void setData() {
        // A null detail skips both the list and the page load, so the load-state layer stays in
        // place.
        if (mData != null) {
            mAdapter.setData(mData.items);

            // Loads the detail link with no extra headers; onPageLoaded then reveals the content.
            loadUrlWithHeaders(mData.link, null);
        }
    }

    /**
     * Builds the prompt from the begin time of the item at position, formatted with
     * DHMDateTimePinFormat. Only a dialog click whose which equals -1 goes on to the request; any
     * other value does nothing further.
     */
    private void confirmSignUpOrCancel(final int position, final String itemId, final boolean signUp) {
        String dataStr = DateUtil.DataUtilFormatEnum.DHMDateTimePinFormat.getDateFormat().format(mData.items.get(position).beginTime);
        String text = getResources().getString(signUp ? R.string.confirm_sign_up : R.string.confirm_cancel_sign_up, dataStr);

        AppDialogHelper.get(this, text, new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(int which) {
                        if (which == -1) {
                            if (signUp) {
                                toSignUp(position, itemId);
                            } else {
                                cancelSignUp(position, itemId);
                            }
                        }
                    }
                })
                .addTitle(signUp ? R.string.confirm_sign_up_title : R.string.confirm_cancel_sign_up_title)
                .show();
    }


    private void toSignUp(final int position, final String itemId) {
        TaskPoolManager.execute(ActivityProtocol.signinActivity(activityId, itemId), this, this, new SimpleTaskPoolCallback<SignupBean>() {
            @Override
            public void onSucceed(SignupBean bean) {
                KTToast.show(ActActivityDetail.this, getString(R.string.kt_baomingchenggong));
                // Updates the local model instead of reloading, then re-binds all rows, because
                // isSignUpped reads the whole detail and not just this row.
                mData.signActivity(itemId);
                mAdapter.notifyDataSetChanged();

                // 发报名成功通知
                NotificationManager.getInstance().sendMessage(NKey.NK_ACTIVITY_SIGN_UP_STATE_CHANGED, activityId + ":" + itemId);

                // The success dialog is given the SignupBean returned by the request.
                DialogActivitySignSuccess.create(ActActivityDetail.this).setBean(bean).show();
            }
        });
    }

    private void cancelSignUp(final int position, final String itemId) {
        TaskPoolManager.execute(ActivityProtocol.cancelActivity(activityId, itemId), this, this, new SimpleTaskPoolCallback() {
            @Override
            public void onSucceed(Object body) {
                KTToast.show(ActActivityDetail.this, getString(R.string.kt_quxiaobaomingchenggong));
                mData.cancelActivity(itemId);
                mAdapter.notifyDataSetChanged();

                // The payload keeps the activityId:itemId shape, with the literal text null in
                // place of an item id.
                NotificationManager.getInstance().sendMessage(NKey.NK_ACTIVITY_SIGN_UP_STATE_CHANGED, activityId + ":null");
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the router fields, so Router.inject can restore activityId and fromPush after
        // recreation.
        Router.save(this, outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Creates every row as an ActivityTimeItemHolder on an inflated activity_item_view binding,
     * whatever the viewType.
     */
    private class ItemFactory extends SimpleRecyclerViewFactory<ActivityItemBean> {
        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            ActivityItemViewBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_item_view, parent, false);
            return new ActivityTimeItemHolder(itemViewBinding);
        }
    }

    /**
     * Binds one time slot and decides whether its action layer is active and what a tap does. The
     * decision uses the slot's start time, its sign-up state and capacity, the child's age, and
     * the participation limit.
     */
    private class ActivityTimeItemHolder extends SimpleRecyclerViewHolder<ActivityItemViewBinding, ActivityItemBean.ItemsBean> {
        /**
         * 24 h is 86,400 s and 48 h is 172,800 s, both compared against the seconds left until the
         * slot begins.
         */
        private final long SECONDS_24_H = 24 * 60 * 60;
        private final long SECONDS_48_H = 48 * 60 * 60;

        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

        public ActivityTimeItemHolder(ActivityItemViewBinding itemBinding) {
            super(itemBinding);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A slot the user is signed up for can be cancelled only while more than 48
                    // hours remain.
                    if (isSignUppedCurrent()) {
                        if (checkMoreThanTime(SECONDS_48_H)) {
                            confirmSignUpOrCancel(getAdapterPosition(), mItemData.itemId, false);
                        } else {
                            KTToast.show(v.getContext(), R.string.activity_can_not_cancel);
                        }
                    } else {
                        // 配置信息没有返回的情况下不可点击
                        if (ActActivityDetail.this.mConfig == null) {
                            showInvalidDataToast();
                            return;
                        }

                        // Checks run in this order, so the first failing one picks the toast: too
                        // close to start, already signed up, participation limit reached, slot
                        // full, then age.
                        if (!checkMoreThanTime(SECONDS_24_H)) {
                            KTToast.show(v.getContext(), R.string.kt_huodongkaishiqian);
                        } else if (isSignUpped()) {
                            KTToast.show(v.getContext(), R.string.kt_yibaomignqitahuodong);
                        } else if (isReachParticipateLimit()) {
                            KTToast.show(v.getContext(), getString(R.string.confirm_can_not_sign_up, ActActivityDetail.this.mConfig.totalCourse));
                        } else if (mItemData.signNum >= mItemData.limitPeopleNum) {
                            KTToast.show(v.getContext(), R.string.kt_huodongyimanyuan);
                        } else if (!isInAvailableAge()) {
                            KTToast.show(v.getContext(), R.string.kt_huodongyuelingduanbufuhe);
                        } else {
                            confirmSignUpOrCancel(getAdapterPosition(), mItemData.itemId, true);
                        }
                    }

                }
            };

            itemBinding.llStateLayer.setOnClickListener(clickListener);
        }

        @Override
        public void bindData(Context context) {
            mItemBinding.tvTime.setText(dateFormat.format(mItemData.beginTime) + " - " + dateFormat.format(mItemData.endTime));
            mItemBinding.tvPeopleNum.setText(getResources().getString(R.string.activity_sign_up_num, mItemData.signNum, mItemData.limitPeopleNum));

            mItemBinding.tvAges.setText(getString(R.string.kt_gaihuodongyuelingduan, getActivityAge()));
            mItemBinding.tvAddress.setText(getString(R.string.kt_gaihuodongdidian, mItemData.address));

            // The layer's activated state follows the tap rules: the 48-hour check for cancelling
            // and canSignUp otherwise.
            if (isSignUppedCurrent()) {
                mItemBinding.tvSignUpState.setText(R.string.to_cancel_sign_up);
                mItemBinding.ivIcon.setImageResource(R.drawable.cancel_sign_up_icon);

                boolean moreThanTimeN = checkMoreThanTime(SECONDS_48_H);
                mItemBinding.llStateLayer.setActivated(moreThanTimeN);
            } else {
                mItemBinding.tvSignUpState.setText(R.string.to_sign_up);
                mItemBinding.ivIcon.setImageResource(R.drawable.sign_up_icon);

                boolean canSignUp = canSignUp();
                mItemBinding.llStateLayer.setActivated(canSignUp);
            }
        }

        /**
         * All five must hold; e.g. 10 of 10 places taken makes it false whatever the other checks
         * give.
         */
        private boolean canSignUp() {
            return !isSignUpped()
                    && mItemData.signNum < mItemData.limitPeopleNum
                    && checkMoreThanTime(SECONDS_24_H)
                    && isInAvailableAge()
                    && !isReachParticipateLimit();
        }

        /**
         * beginTime is treated as epoch milliseconds, and the difference is cut to whole seconds
         * and must strictly exceed the limit. A slot 30 hours away gives 108,000 s, which passes
         * the 24-hour check but not the 48-hour one. A start already past gives a negative
         * difference and fails both.
         */
        private boolean checkMoreThanTime(long second) {
            long timeXS = (new Date()).getTime();
            long diff = (mItemData.beginTime - timeXS) / 1000;
            return diff > second;
        }

        private boolean isSignUpped() {
            // Asks the whole detail rather than this row; false before the detail has loaded.
            return mData != null && mData.isSignUpped();
        }

        private boolean isSignUppedCurrent() {
            // Only a signStatus of exactly 3 counts as signed up for this slot.
            return mItemData.signStatus == 3;
        }

        /**
         * Maps the child's age in months to a bucket code, with inclusive bounds, then checks the
         * slot's monthAges for it: up to 6 gives 11, up to 12 gives 12, up to 18 gives 21, up to
         * 24 gives 22, up to 30 gives 31, up to 36 gives 32. For example, 14 months gives 21.
         * Above 36 months the code stays 0, so the slot then matches only if monthAges contains 0.
         */
        private boolean isInAvailableAge() {
            int activityAge = 0;
            int monthGap = DateUtil.getMonthDistance(mProfile.birthDay, Calendar.getInstance());
            if (monthGap <= 6) {
                activityAge = 11;
            } else if (monthGap <= 12) {
                activityAge = 12;
            } else if (monthGap <= 18) {
                activityAge = 21;
            } else if (monthGap <= 24) {
                activityAge = 22;
            } else if (monthGap <= 30) {
                activityAge = 31;
            } else if (monthGap <= 36) {
                activityAge = 32;
            }

            return mItemData.monthAges.contains(activityAge);
        }

        private String getActivityAge() {
            StringBuilder sb = new StringBuilder();
            // Puts 、 between entries but not after the last; an empty list gives an empty string.
            int size = mItemData.getAges().size();
            for (int i = 0; i < size; i++) {
                sb.append(getAgeStr(mItemData.getAges().get(i)));
                if (i < size - 1) {
                    sb.append("、");
                }
            }

            return sb.toString();
        }

        private String getAgeStr(int code) {
            // Codes outside the six listed fall back to the kt_s_month_label_all text.
            String ageStr = getString(R.string.kt_s_month_label_all);
            switch (code) {
                case 11: {
                    ageStr = getString(R.string.kt_s_month_label_1);
                    break;
                }
                case 12: {
                    ageStr = getString(R.string.kt_s_month_label_2);
                    break;
                }
                case 21: {
                    ageStr = getString(R.string.kt_s_month_label_3);
                    break;
                }
                case 22: {
                    ageStr = getString(R.string.kt_s_month_label_4);
                    break;
                }
                case 31: {
                    ageStr = getString(R.string.kt_s_month_label_5);
                    break;
                }
                case 32: {
                    ageStr = getString(R.string.kt_s_month_label_6);
                    break;
                }
            }
            return ageStr;
        }
    }
}
