/*
 * Shows the "me" tab: a profile header for the bound child above a fixed list of setting rows that
 * open other screens. initData sizes the header avatar and fills it through refreshProfile. It
 * then hides rows whose view ids are absent from FlavorConfig.getSettingItemIds(), wires the
 * remaining rows to itemClickListener, and registers two badges that onDestroy unregisters.
 * refreshProfile reads the stored Profile and falls back to fetchProfile when none is stored;
 * fetchProfile and two notifications (user info updated, child bound) all lead back into
 * refreshProfile. The header and several rows show a toast through showBindChildTip instead of
 * navigating when isBindChild() is false.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.constants.FlavorConfig;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityItemBean;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.FragmentMeBinding;
import com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.modules.badge.MyBadge;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.notification.NotificationCallback;
import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.toast.KTToast;

public class MainFragmentMe extends BasicMainFragment<FragmentMeBinding> {

    /**
     * Row i holds the icon and title for mSettingItems[i]. The loop in initData pairs them only by
     * index, so both arrays must keep the same order and length.
     */
    private int[][] mIconAndTitleResIds = {
            {
                    R.drawable.kt_icon_notice_center, R.string.kt_item_label_xiaoxizhongxin
            }, {
            R.drawable.kt_icon_education_record, R.string.kt_item_label_zaojiaojilu
    }, {
            R.drawable.kt_icon_school_des, R.string.kt_item_label_fenzhongxinjieshao
    }, {
            R.drawable.kt_icon_timeline, R.string.kt_timeline
    }, {
            R.drawable.kt_icon_attendance, R.string.kt_attendance_card
    }, {
            R.drawable.kt_icon_school_mailbox, R.string.kt_yuerxinxiang
    }, {
            R.drawable.kt_icon_child_health, R.string.kt_youerjiankangxinxi
    }, {
            R.drawable.kt_registration, R.string.kt_ruyuanyouerdengjibiao
    },
    };

    /**
     * Filled in initData in the same order as mIconAndTitleResIds.
     */
    private KtCellSettingItemBinding[] mSettingItems;
    /**
     * 订阅一个创建页面时创建，页面销毁时销毁
     */
    private MyBadge messageBadge;
    private MyBadge mailboxBadge;

    public MainFragmentMe() {
        this.tabIconResId = R.drawable.tab_icon_me;
        // The title is read through the application context because the fragment is not yet
        // attached to a context while it is being constructed.
        this.fragmentTitle = HztApp.context.getString(R.string.tab_title_me);
    }


    public static MainFragmentMe getNewInstance() {
        return new MainFragmentMe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initData() {
        // Enlarges the header avatar to a 72dp square and center-crops it, so the loaded photo
        // fills the square whatever its aspect ratio.
        ViewGroup.LayoutParams layoutParams = binding.itemProfileLayer.ivItemIcon.getLayoutParams();
        layoutParams.width = ViewUtils.dipToPx(getContext(), 72.0F);
        layoutParams.height = ViewUtils.dipToPx(getContext(), 72.0F);
        binding.itemProfileLayer.ivItemIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.itemProfileLayer.ivItemIcon.setLayoutParams(layoutParams);

        // If no child is bound, the header keeps its layout defaults here.
        refreshProfile();

        binding.itemProfileLayer.getRoot().setOnClickListener(v -> {
            if (isBindChild()) {
                KtRouterUtil.getActPersonalInfoHelper().startActivity(v.getContext());
            } else {
                showBindChildTip();
            }
        });

        mSettingItems = new KtCellSettingItemBinding[]{
                binding.itemNoticeLayer,
                binding.itemRecordLayer,
                binding.itemIntroductionLayer,
                binding.itemTimelineLayer,
                binding.itemAttendanceLayer,
                binding.itemSchoolMailboxLayer,
                binding.itemChildHealthLayer,
                binding.itemInRegistrationLayer,
        };

        Set<Integer> itemIds = FlavorConfig.getSettingItemIds();

        // Hidden rows use GONE so they take no space and get no click listener. Shown rows take
        // their icon and label from the same index in mIconAndTitleResIds.
        for (int i = 0; i < mSettingItems.length; i++) {
            KtCellSettingItemBinding item = mSettingItems[i];
            if (itemIds.contains(item.getRoot().getId())) {
                item.ivItemIcon.setImageResource(mIconAndTitleResIds[i][0]);
                item.tvItemLabel.setText(mIconAndTitleResIds[i][1]);
                item.getRoot().setOnClickListener(itemClickListener);
            } else {
                item.getRoot().setVisibility(View.GONE);
            }
        }

        registerBadge();

    }

    /**
     * Makes the badge views of the notice and mailbox rows visible and registers a badge on each
     * with BadgeManager. The instances are kept in fields so that onDestroy can unregister exactly
     * these objects.
     */
    private void registerBadge() {
        binding.itemNoticeLayer.badgeView.setVisibility(View.VISIBLE);
        messageBadge = MyBadge
                .build(getActivity(), binding.itemNoticeLayer.badgeView, 2)
                .setBadgePosition(5)
                .setBadgeDisplayType(2);
        BadgeManager.getInstance().registerBadge(messageBadge);

        binding.itemSchoolMailboxLayer.badgeView.setVisibility(View.VISIBLE);
        mailboxBadge = MyBadge
                .build(getActivity(), binding.itemSchoolMailboxLayer.badgeView, 6, 7)
                .setBadgePosition(5)
                .setBadgeDisplayType(2);
        BadgeManager.getInstance().registerBadge(mailboxBadge);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null checks cover a destroy that happens before initData has registered the badges.
        if (messageBadge != null) {
            BadgeManager.getInstance().unregisterBadge(messageBadge);
        }
        if (mailboxBadge != null) {
            BadgeManager.getInstance().unregisterBadge(mailboxBadge);
        }
    }

    @Override
    protected void initViews() {
        // The settings button sits at index 0 of the toolbar image buttons and opens the settings
        // screen.
        toolbarHelper = ToolbarHelper.build(getContext(), binding.toolbar)
                .setTitle(R.string.kt_title_me)
                .setImageButton(0, R.drawable.kt_icon_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KtRouterUtil.getMeSettingActHelper().startActivity(v.getContext());
                    }
                });
    }

    @Override
    protected List<NotificationObj> createNotificationObjs() {
        // Both registrations are returned so the base class holds them. The child-bound payload is
        // ignored and only triggers a fresh fetch, while a user-info update redraws from the
        // stored profile only when it reports success.
        List<NotificationObj> notifyObjList = new ArrayList<>();
        notifyObjList.add(register_NK_UPDATE_USER_INFO());
        notifyObjList.add(NotificationManager.getInstance().registerNotifier(
                NKey.NK_BINDING_KID_SUCCESS,
                this,
                new NotificationCallbackImpl<ActivityItemBean>() {
                    @Override
                    public void onMessage(ActivityItemBean activityItemBean) {
                        fetchProfile();
                    }
                }));
        return notifyObjList;
    }

    private NotificationObj register_NK_UPDATE_USER_INFO() {
        return NotificationManager.getInstance().registerNotifier(
                NKey.NK_UPDATE_USER_INFO,
                this,
                new NotificationCallback<String, MainFragmentMe, Boolean>() {
                    @Override
                    public void onMessage(String key, MainFragmentMe mainFragmentMe, Boolean isSucceed) {
                        if (isSucceed) {
                            refreshProfile();
                        }
                    }
                });
    }

    /**
     * Redraws the header and the registration row's countdown from ProfileDao.getCurrent(), and
     * does nothing when no child is bound. With no stored profile it shows a placeholder name and
     * the default icon, then starts fetchProfile, whose success calls back here to redraw.
     */
    protected void refreshProfile() {
        if (!isBindChild()) {
            return;
        }

        Profile profile = ProfileDao.getCurrent();
        if (profile != null) {
            binding.itemProfileLayer.tvItemLabel.setText(profile.name);
            // The second label shows the child's age in months, counted from the birthday to now.
            binding.itemProfileLayer.tvItemLabel2.setText(DateUtil.formatMonthsSinceNow(profile.birthDay));
            ImageLoad.build(getContext(), binding.itemProfileLayer.ivItemIcon)
                    .setLoadUrl(profile.photo)
                    .setLoadPlaceholderResId(R.drawable.kt_default_icon)
                    .setLoadErrorResId(R.drawable.kt_default_icon)
                    .load();

            Calendar birthDay = profile.birthDay;
            int year = birthDay.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to get the 1–12 month that
            // getGoSchoolDays expects.
            int month = birthDay.get(Calendar.MONTH) + 1;
            int day = birthDay.get(Calendar.DAY_OF_MONTH);

            binding.itemInRegistrationLayer.tvItemLabel1.setVisibility(View.VISIBLE);
            // The countdown label is made visible only here, once a profile with a birthday is
            // known.
            binding.itemInRegistrationLayer.tvItemLabel1.setText(getString(R.string.kt_julishangyoueryuanduoshaotian, getGoSchoolDays(year, month, day)));
        } else {
            binding.itemProfileLayer.tvItemLabel.setText("佚名");
            binding.itemProfileLayer.ivItemIcon.setImageResource(R.drawable.kt_default_icon);
            fetchProfile();
        }
    }

    /**
     * Requests the account's profile. On success it redraws by re-reading ProfileDao.getCurrent()
     * rather than by using the Profile passed to onSucceed.
     */
    protected void fetchProfile() {
        TaskPoolManager.execute(ProfileProtocol.getMineProfile(), this, getContext(),
                new TaskPoolCallback<Profile>() {
                    @Override
                    public void onSucceed(Profile profile) {
                        refreshProfile();
                    }

                    @Override
                    public boolean onFailed(int i, HztException e) {
                        return false;
                    }
                }, true);
    }

    /**
     * Returns the days until the kindergarten start date derived from a birth date (month 1–12),
     * or 0. mDay joins the month and a two-digit day, so March 15 gives 315 and September 1 gives
     * 901, and every date from September 1 on compares at least 901. Earlier birthdays target
     * September 1 of year+3; the rest target year+4. Birth years more than four behind the current
     * year, any exception and targets already passed all yield 0 through the catch and Math.max.
     */
    public static int getGoSchoolDays(int year, int month, int day) {
        int goSchoolDays = 0;
        try {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            String mDay = month + "" + (day >= 10 ? day : "0" + day);
            int childAge = currentYear - year;
            if (childAge <= 4) {
                goSchoolDays = Integer.parseInt(mDay) >= 901 ?
                        daysBetween((year + 4) + "-09-01") : daysBetween((year + 3) + "-09-01");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Math.max(0, goSchoolDays);
    }

    /**
     * 获取两个时间相差的天数
     */
    public static int daysBetween(String smdate) throws ParseException {
        // Counts whole days from now to midnight of smdate (yyyy-MM-dd, default time zone). The
        // millisecond difference is divided by 86,400,000 and truncated toward zero, so 1.9 days
        // ahead gives 1, and past dates give negative values.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(smdate));
        long time2 = cal.getTimeInMillis();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);
        // Throws NumberFormatException if the day count does not fit in an int.
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * Dispatches on the clicked row's id. The record, timeline, attendance, health and
     * registration rows need a bound child and otherwise show the bind tip; the notice,
     * introduction and mailbox rows open without that check.
     */
    private View.OnClickListener itemClickListener = v -> {
        switch (v.getId()) {
            case R.id.item_notice_layer:
                KtRouterUtil.getActMessageCenterHelper().startActivity(v.getContext());
                break;
            case R.id.item_record_layer:
                if (isBindChild()) {
                    KtRouterUtil.getActEducationHistoryHelper().startActivity(v.getContext());
                } else {
                    showBindChildTip();
                }

                break;
            case R.id.item_introduction_layer:
                KtRouterUtil.getActSchoolListHelper().startActivity(v.getContext());
                break;
            case R.id.item_timeline_layer:
                if (isBindChild()) {
                    // The timeline click is reported before navigating, and no report is sent when
                    // the bind check fails.
                    AKClickEReportManager.clickEReportCLK("2000000");
                    KtRouterUtil.getActTimelineHelper().startActivity(v.getContext());
                } else {
                    showBindChildTip();
                }
                break;
            case R.id.item_attendance_layer:
                if (isBindChild()) {
                    KtRouterUtil.getActAttendanceCardManagerHelper().startActivity(v.getContext());
                } else {
                    showBindChildTip();
                }
                break;

            case R.id.item_school_mailbox_layer:
                KtRouterUtil.getActSchoolMailboxHelper().startActivity(v.getContext());
                break;

            case R.id.item_child_health_layer:
                if (isBindChild()) {
                    KtRouterUtil.getActVaccineHelper().startActivity(v.getContext());
                } else {
                    showBindChildTip();
                }
                break;

            case R.id.item_in_registration_layer:
                if (isBindChild()) {
                    KtRouterUtil.getActRegistrationFormHelper().startActivity(v.getContext());
                } else {
                    showBindChildTip();
                }
                break;
        }
    };

    void showBindChildTip() {
        KTToast.show(getContext(), R.string.kt_weibangdinghaizi);
    }

    @Override
    public int getFragmentType(int type) {
        // Returns 4 whatever type is passed.
        return 4;
    }
}
