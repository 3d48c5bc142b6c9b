/*
 * Hosts the home screen: a ViewPager of tab fragments bound to a TabLayout whose custom tab views
 * carry unread badges. onCreate reads preferences, then builds the pages from a per-user
 * CenterConfig cached in preferences, so the video page appears only when that config enables it.
 * It then fetches the profile and a fresh CenterConfig in the background. BadgeManager polling
 * starts in onCreate, pauses and resumes with visibility, and stops in onDestroy, where the tab
 * badges are unregistered. A sign-out notification finishes the activity, and back must be pressed
 * twice within two seconds to exit.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Toast;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments.BasicMainFragment;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments.FragmentViewPagerAdapter;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments.MainFragmentActivity;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments.MainFragmentMe;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments.MainFragmentNews;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments.MainFragmentVideo;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.SignUpTimeDataCenter;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CenterConfig;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol.MainFragmentProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActivityMainBinding;
import com.renvizo.earlyEducation.databinding.TabItemMainBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.modules.badge.MyBadge;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.tools.push.pushlib.AbstractPushManager;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;

@RouterClass
public class MainActivity extends BaseDataBindingActivity<ActivityMainBinding> {

    /**
     * Five seconds; onResume refreshes home unread counts only when more than this has passed
     * since the previous resume.
     */
    private static final long MIN_RETRIEVE_HOME_UNREAD_PERIOD = 5*1000L;
    /**
     * Pages in tab order; a tab's position indexes this list, so the adapter, initTabs and the tab
     * listener all rely on the same order.
     */
    List<BasicMainFragment> fragments;
    FragmentViewPagerAdapter viewPagerAdapter;
    protected String currentUserId;
    /**
     * Time of the last back press that showed the exit hint; zero until the first press.
     */
    private long mkeyTime;
    public SpfUtil spfUtil;
    public SpfUtil firstSpfUtil;
    /**
     * Starts at construction time, so an onResume soon after creation skips the unread refresh.
     */
    private long lastRetrieveHomeUnreadTime = System.currentTimeMillis();

    /**
     * Bound to the router extra named firstLoginText, which MainActivityHelper.setFirstLoginText
     * puts; when non-empty it is shown once per user in a dialog.
     */
    @RouterField("firstLoginText")
    protected String firstLoginText;
    //关联的红点
    private MyBadge tabActivityBadge;//最新
    private MyBadge tabVideoBadge;//视频
    private MyBadge tabEvaluationBadge;//评估
    private MyBadge tabMeBadge;//我的
    MainFragmentActivity activityFragment;
    MainFragmentVideo videoFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPrefs must run before onResume, which reads firstSpfUtil and currentUserId.
        initPrefs();
        initViews();
        loadProfile();
        // The fetched config is saved and handed to SignUpTimeDataCenter, but initViews has
        // already built the pages from the cached copy, so a changed video flag affects the pages
        // only on a later creation.
        loadCenterConfig();
        //开启红点未读数检查
        BadgeManager.getInstance().startUnreadCheck();

        AKClickEReportManager.clickEReportLD("1001000");
    }

    @Override
    protected void initViews2() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //页面可见，距上次获取超过间隔时间则获取最新数据
        long curTime = System.currentTimeMillis();
        // Example: a resume 3 s after the last one gives 3000 > 5000, false, so no fetch; the
        // timestamp is still updated, so resumes closer than 5 s apart keep postponing the fetch.
        if (curTime - lastRetrieveHomeUnreadTime > MIN_RETRIEVE_HOME_UNREAD_PERIOD) {
            BadgeManager.getInstance().retrieveHomeUnread();
        }
        lastRetrieveHomeUnreadTime = curTime;
        BadgeManager.getInstance().resumeUnreadCheck();
        // The dialog shows only while the per-user flag is false and firstLoginText is non-empty;
        // showFirstTimeDialog sets the flag, so later resumes skip it.
        if(!firstSpfUtil.getPrefsBoolean(DefineBaseActivity.SHARESPF_FIRST_TIME_ISSHOW+currentUserId,false)&&!CheckUtils.isEmpty(firstLoginText)){
            OptDifferentHelper.showFirstTimeDialog(this,firstLoginText,currentUserId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //页面不可见，关闭红点轮询
        BadgeManager.getInstance().pauseUnreadCheck();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止红点轮询
        BadgeManager.getInstance().stopUnreadCheck();
        //注销红点
        unregisterAllBadge();
    }

    /**
     * 初始化preference对象
     */
    protected void initPrefs() {
        spfUtil = new SpfUtil(this, DefineBaseActivity.SHARESPF_SINGLN);
        currentUserId = AccountDao.getCurrentUserId();
        firstSpfUtil = new SpfUtil(this, DefineBaseActivity.SHARESPF_FIRST_TIME_SHOW);
    }

    private void initViews() {
        fragments = new ArrayList<>();
        CenterConfig centerConfig = new CenterConfig();
        // Reads the per-user copy written by loadCenterConfig; falls back to defaults when nothing
        // is stored.
        centerConfig = SpfUtil.readObject(this, "spf_table_center_config", AccountDao.getCurrentUserId(), centerConfig);
        if (centerConfig == null) {
            centerConfig = new CenterConfig();
        }
        // Set before the pages are created and before the default-tab lambda reads mConfig.
        SignUpTimeDataCenter.create(centerConfig);
        activityFragment = MainFragmentActivity.getNewInstance();
        fragments.add(activityFragment);//最新
        // Page order is activity, optional video, news, me, so every index after 0 shifts by one
        // when video is on.
        if (centerConfig.isVideo) {
            videoFragment = MainFragmentVideo.getNewInstance();
            fragments.add(videoFragment);// 视频
        }
        fragments.add(MainFragmentNews.getNewInstance());//资讯
        fragments.add(MainFragmentMe.getNewInstance());//我的
        if (isBindChild()) {
            SignUpTimeDataCenter.getInstance().getData(this);
        }
        viewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(viewPagerAdapter);
        // The limit equals the page count, so off-screen pages are kept rather than destroyed when
        // switching tabs.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        //绑定TabLayout跟ViewPager关联
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        //设置自定义的Item布局
        initTabs();
        //默认选中资讯页
        binding.tabLayout.post(() -> {
            // The default index targets the news page: 1 without the video page, 2 with it. The
            // block is posted so it runs after initTabs has given every tab a custom view.
            int DEFAULT_ITEM = 1;
            if (SignUpTimeDataCenter.getInstance().mConfig.isVideo) {
                DEFAULT_ITEM = 2;
            }
            binding.viewpager.setCurrentItem(DEFAULT_ITEM);
            binding.tabLayout.getTabAt(DEFAULT_ITEM).select();
            binding.tabLayout.getTabAt(DEFAULT_ITEM).getCustomView().setSelected(true);
        });
        //tabLayout添加切换事件监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position maps straight into fragments, which relies on tab order matching
                // list order.
                fragments.get(tab.getPosition()).onPageSelect();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tells the push manager which user is signed in, only when an account is stored.
        Account account = AccountDao.getCurrent();
        if (account != null) {
            AbstractPushManager pushManager = AbstractPushManager.get(this);
            pushManager.setCurrentUser(account.userId);
        }
    }

    private void initTabs() {
        for (int i = 0; i < fragments.size(); i++) {
            // Runs after setupWithViewPager has created one tab per page; getTabAt(i) assumes that
            // count equals fragments.size().
            binding.tabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    private View getTabView(int position) {
        TabItemMainBinding tabBinding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.tab_item_main, binding.tabLayout, false);
        BasicMainFragment fragment = fragments.get(position);
        tabBinding.tvTab.setText(fragment.getFragmentTitle());
        tabBinding.ivTab.setImageResource(fragment.getTabIconResId());
        //初始化红点
        initBadge(tabBinding.tabNumSlot, fragment.getFragmentType(1));
        return tabBinding.getRoot();
    }

    //添加红点，设置红点类型
    private void initBadge(View view, int i) {
        // Each case keeps its badge in a field so unregisterAllBadge can remove it in onDestroy.
        switch (i) {
            case 1:
                tabActivityBadge = MyBadge.build(this, view, 1, 8, 9);
                tabActivityBadge.setBadgeDisplayType(1);
                tabActivityBadge.setBadgePosition(1);
                registerBadge(tabActivityBadge);
                break;
            case 2:
                tabVideoBadge = MyBadge.build(this, view, 3);
                tabVideoBadge.setBadgeDisplayType(1);
                tabVideoBadge.setBadgePosition(1);
                registerBadge(tabVideoBadge);
                break;
            case 4:
                tabMeBadge = MyBadge.build(this, view, 2, 6, 7);
                tabMeBadge.setBadgeDisplayType(1);
                tabMeBadge.setBadgePosition(1);
                registerBadge(tabMeBadge);
                break;
            default:
                break;
        }
    }

    //注册红点
    private void registerBadge(MyBadge badge) {
        if (badge != null) {
            BadgeManager.getInstance().registerBadge(badge);
        }
    }

    //注销红点
    private void unregisterBadge(MyBadge badge) {
        if (badge != null) {
            BadgeManager.getInstance().unregisterBadge(badge);
        }
    }

    //注销不用的红点
    private void unregisterAllBadge() {
        // unregisterBadge checks for null, so badges never built, such as video when the video
        // page is off, are skipped.
        unregisterBadge(tabActivityBadge);
        unregisterBadge(tabVideoBadge);
        unregisterBadge(tabEvaluationBadge);
        unregisterBadge(tabMeBadge);
    }

    private void loadCenterConfig() {
        // onFailed returns false and does nothing else, so the cached config stays in use.
        TaskPoolManager.execute(MainFragmentProtocol.getCenterConfig(), this, this, new TaskPoolCallback<CenterConfig>() {
            @Override
            public boolean onFailed(int errorCode, HztException e) {
                return false;
            }

            @Override
            public void onSucceed(CenterConfig bean) {
                SpfUtil.writeObject(MainActivity.this, "spf_table_center_config", AccountDao.getCurrentUserId(), bean);
                SignUpTimeDataCenter.create(bean);
            }
        }, true);
    }

    /**
     * 返回按钮监听
     * 双击退出应用
     * 单击提示
     */
    @Override
    public void onBackPressed() {
        // Example: with mkeyTime 0, a first press at t shows the hint and stores t; a second press
        // at t+1500 ms gives 1500, not over 2000, and exits; a press at t+2500 ms shows the hint
        // again.
        if ((System.currentTimeMillis() - mkeyTime) > 2000L) {
            mkeyTime = System.currentTimeMillis();
            Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
        } else {
            ExitApp();
        }

    }

    protected void loadProfile() {
        TaskPoolManager.execute(ProfileProtocol.getMineProfile(), this, this, new TaskPoolCallback<Profile>() {
            @Override
            public void onSucceed(Profile bean) {
                // On success, sends NK_UPDATE_USER_INFO with true so listeners can refresh user
                // info; the Profile itself is not used here.
                NotificationManager.getInstance().sendMessage(NKey.NK_UPDATE_USER_INFO, true);
            }

            @Override
            public boolean onFailed(int i, HztException e) {
                return false;
            }
        }, true);
    }


    @Override
    protected List<NotificationObj> getNotificationList() {
        // The list holds one notifier, for sign-out.
        List<NotificationObj> objs = new ArrayList<>();
        objs.add(register_NK_SIGN_OUT());
        return objs;
    }

    private NotificationObj register_NK_SIGN_OUT() {
        return NotificationManager.getInstance().registerNotifier(NKey.NK_SIGN_OUT, this, new NotificationCallbackImpl<Object>() {
            @Override
            public void onMessage(Object param) {
                // Sign-out closes the home screen.
                MainActivity.this.finish();
            }
        });
    }
}
