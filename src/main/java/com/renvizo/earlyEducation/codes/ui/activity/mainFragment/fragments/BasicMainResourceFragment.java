/*
 * Base for the main page's paged item lists (notices, activities, videos), with pull-to-refresh
 * and load-more, shown behind a child-binding gate. initData builds the toolbar and the adapter,
 * then loads the first page. loadData requests a page at offset 0 or items.size(), and
 * onDataLoaded drops ids already seen, sets video lock flags and updates the shared items list.
 * onResume and onPageSelect call refreshBindState, which switches between the unbound and content
 * layers. On the first bind it fetches the profile and reloads; while unbound it shows the verify
 * state from shared preferences and may poll the server.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.BaseSignUpTimeViewHelper;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.SignUpTimeDataCenter;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder.ActivityItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder.BaseMainItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder.NoticeItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder.VideoItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.MainFragmentItemBaseBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.UserStatusBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.VideoItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol.MainFragmentProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.MainListCellItemBinding;
import com.renvizo.earlyEducation.databinding.MainResFragmentBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.Logger.ktlog;

/**
 * <p><h3>描述</h3>
 * 首页功能Fragment基类，综合通告，活动，视频等分类
 */
public abstract class BasicMainResourceFragment<T extends MainFragmentItemBaseBean> extends BasicMainFragment<MainResFragmentBinding>{

    /**
     * Used both as the request limit and to detect the last page: a load-more that returns fewer
     * than 10 raw items ends paging.
     */
    protected final int pageSize = 10;
    /**
     * The adapter's backing list, handed over by setData, so it is mutated in place and followed
     * by notifyDataSetChanged.
     */
    protected List<T> items = new ArrayList<>();
    /**
     * Ids kept since the last refresh; items whose dataId is already here are skipped, so they do
     * not add to items.size() and do not move the next offset.
     */
    protected Set<String> loadedIds = new HashSet<>();
    protected SimpleRecyclerViewAdapter<List<? extends MainFragmentItemBaseBean>,? extends MainFragmentItemBaseBean> adapter;
    protected BaseSignUpTimeViewHelper timeHelper;
    private boolean mIsInited = false;
    /**
     * Starts false and is set true once a bound child is first seen, so the first-bind profile
     * fetch and reload run once; nothing here sets it back to false.
     */
    private boolean mLastIsBindChild;

    /**
     * Registered as the adapter's item click listener in initContent.
     */
    protected abstract void onItemClick(View v, int position);

    /**
     * Returns null by default, which leaves timeHelper null unless a subclass overrides it.
     */
    protected BaseSignUpTimeViewHelper createTimeHelper(){return null;};

    /**
     * Extra query parameters passed to getListByType; null by default.
     */
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    /**
     * 是否启用AppBar
     */
    protected abstract boolean isAppbarEnabled();

    @Override
    protected int getLayoutId(){
        return R.layout.main_res_fragment;
    }

    @Override
    protected void initViews(){
        //初始化ToolBar
        toolbarHelper = ToolbarHelper.build(getActivity(), binding.toolbar).setTitle(getFragmentTitle());
    }

    /**
     * Maps view types 0, 1 and 2 to notice, activity and video holders, which all wrap the same
     * main_list_cell_item binding.
     */
    private class ItemFactory extends SimpleRecyclerViewFactory<MainFragmentItemBaseBean> {
        @Override
        public int getItemViewType(MainFragmentItemBaseBean data, int position) {
            // The type comes from getFragmentType(position), not from the bean itself.
            return getFragmentType(position);
        }

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            BaseMainItemHolder holder = null;
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            MainListCellItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    ,R.layout.main_list_cell_item
                    ,parent
                    ,false);
            switch (viewType) {
                case 0:
                    holder = new NoticeItemHolder(binding);
                    break;
                case 1:
                    holder = new ActivityItemHolder(binding);
                    break;
                case 2:
                    holder = new VideoItemHolder(binding);
                    break;
            }
            return holder;
        }
    }

    @Override
    protected void initData() {
        // Order matters: initContent creates the adapter and the refresh listeners that loadData's
        // callback later uses through onDataLoaded.
        initViews();
        initContent();
        loadData(true);
    }

    @Override
    protected List<NotificationObj> createNotificationObjs() {
        return null;
    }

    protected void initContent() {
    	//初始化时间帮助类
        timeHelper = createTimeHelper();
        mIsInited = true;
        //动态更改顶部高度
        if (!isAppbarEnabled()) {
            // The app bar is collapsed by setting its height to zero rather than by changing its
            // visibility.
            ViewGroup.LayoutParams params = binding.appbar.getLayoutParams();
            params.height = 0;
            binding.appbar.setLayoutParams(params);
        }
        //初始化adapter
        adapter = new SimpleRecyclerViewAdapter<>();
        adapter.setFactory(new ItemFactory());
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setData(items);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //初始化下拉刷新
        binding.layoutRefresh.setOnRefreshListener(layout -> loadData(true));
        binding.layoutRefresh.setOnLoadMoreListener(layout -> loadData(false));
    }

    protected boolean canLoadData(){
        // Loading is allowed when no bind check is needed, or when a child is bound.
        return !needsBindCheck() || isBindChild();
    }

    protected void loadData(boolean isRefresh){
        if (!canLoadData()) {
            ktlog.w( "can't load data");
            return;
        }
        // Offset example: after two full pages with no repeated ids, items.size() is 20, so
        // load-more asks for 10 items from offset 20.
        TaskPoolManager.execute(MainFragmentProtocol.getListByType(pageSize,
                isRefresh ? 0 : items.size(), getFragmentType(1),
                getRequestParams()), this, getActivity(), new TaskPoolCallback<List<T>>() {
            @Override
            public void onSucceed(List<T> obj) {
                onDataLoaded(isRefresh, obj);
            }

            @Override
            public boolean onFailed(int what, HztException e) {
            	// On failure only the indicator matching the request is stopped, and the list is
            	// left unchanged.
            	if(isRefresh){
                    binding.layoutRefresh.finishRefresh();
                } else{
                    binding.layoutRefresh.finishLoadMore();
                }
                return false;
            }
        }, true);
    }

    protected void onDataLoaded(boolean isRefresh, List<T> obj) {
        // Both caches are cleared before filtering, so refreshed items are not dropped as repeats
        // of the old page.
        if (isRefresh) {
            loadedIds.clear();
            items.clear();
        }
        Profile curProfile = ProfileDao.getCurrent();
        // The video click count comes from the current profile and is 0 when there is none.
        int curDoneNum = curProfile != null ? curProfile.clickVideoCount : 0;
        List<T> tmpData = new ArrayList<>();
        if (!CheckUtils.isEmpty(obj)) {
	        for (T item : obj) {
	            //若缓存中已经包含数据id则继续
	            if(loadedIds.contains(item.dataId)) continue;

	            if (getFragmentType(1) == 2) {
	                //判断精品课是否加锁
	                VideoItemBean videoItem = (VideoItemBean) item;
	                // A boutique video is locked while the video data count plus clickVideoCount
	                // is below videoBoutiqueCount, e.g. 2 + 1 = 3 < 5 locks it, while 3 + 2 = 5
	                // does not.
	                videoItem.isLock = videoItem.isBoutique()
	                        && (CheckUtils.size(SignUpTimeDataCenter.getInstance().getVideoData()) + curDoneNum) < SignUpTimeDataCenter.getInstance().mConfig.videoBoutiqueCount;
	            }
                tmpData.add(item);
	            //将数据添加到缓存中
	            loadedIds.add(item.dataId);
	        }
        }

        if (isRefresh) {
        	//刷新未读Badge
        	switch (getFragmentType(1)) {
            	// On refresh the badge count is reset to 0: badge 1 for type 1 lists and badge 3
            	// for type 2 lists; other types keep their badges.
            	case 1:
            		BadgeManager.getInstance().setBadgeCnts(1, 0);
					break;
            	case 2:
            		BadgeManager.getInstance().setBadgeCnts(3, 0);
					break;
            	default:
            	    break;
        	}
        	//刷新列表
            items.addAll(tmpData);
            adapter.notifyDataSetChanged();
            binding.layoutRefresh.finishRefresh();
        } else {
        	//刷新列表
            items.addAll(tmpData);
            adapter.notifyDataSetChanged();
            // The check uses the raw obj.size() rather than tmpData, so skipped repeats still
            // count toward a full page.
            if (obj.size() < pageSize) {
                binding.layoutRefresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.layoutRefresh.finishLoadMore();
            }
        }
    }

    /**
     * 界面由不可见又变得可见时调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs the page-select logic on every resume, so the bind and verify layers are redrawn
        // whenever the page becomes visible again.
        onPageSelect();
    }

    @Override
    public void onPageSelect() {
        // Returns early when the fragment is not attached to a context.
        if (getContext() == null) {
            return;
        }
        if (needsBindCheck()) {
            refreshBindState(true);
        } else {
            // Without a bind check the content layer is always shown.
            binding.unbindLayer.setVisibility(View.GONE);
            binding.contentLayer.setVisibility(View.VISIBLE);
        }
    }

    //是否需要检查绑定孩子状态，并据此显示不同的图层
    abstract boolean needsBindCheck();

    abstract void onBindChildChanged();

    /**
     * force is passed on to refreshVerifyState to allow a server poll; the poll's own callback
     * calls back here with false, so it cannot poll again in a loop.
     */
    void refreshBindState(boolean force) {

        //刷新绑定孩子状态
        boolean isBindChild = isBindChild();
        binding.unbindLayer.setVisibility(isBindChild ? View.GONE : View.VISIBLE);
        binding.contentLayer.setVisibility(!isBindChild ? View.GONE : View.VISIBLE);
        // 若新绑定孩子
        if (isBindChild && !mLastIsBindChild) {
        	//获取用户详细信息
            fetchUserProfile();
            // Subclass hook, called after the profile fetch is started and before the first-bind
            // reload.
            onBindChildChanged();
            //首次绑定加载数据
            loadData(true);
            mLastIsBindChild = true;
        }
        //未绑定孩子
        if(!isBindChild) {
            //刷新验证状态
            refreshVerifyState(force);
        }
    }

    void refreshVerifyState(boolean force) {

        // Values 0, 2 and 5 show the waiting layer, and 2 and 5 count as failures; any other value
        // shows the bind tip with the stored parent email.
        final int verify = getVerify();
        // 审核中或审核失败
        boolean isVerify = verify == 0 ||
                verify == 2 ||
                verify == 5;
        boolean isVerifyFail = verify == 2 ||
                verify == 5;
        binding.tipBindLayer.setVisibility(!isVerify ? View.VISIBLE : View.GONE);
        binding.fillWaitLayer.setVisibility(!isVerify ? View.GONE : View.VISIBLE);
        //检验状态显示
        if (!isVerify) {

            binding.tvEmail.setText(sharedPrefs.getPrefsStr(BaseActivity.SHARESPF_PARENT_EMAIL, ""));
            binding.tvBind.setOnClickListener(view -> {
                // Status 2 or 4 opens account binding as non-register; status 3 resets the form
                // data and then opens the baby info form as a registration; other statuses do
                // nothing.
                int userStatus = getUserStatus();
                switch (userStatus) {
                    case 2:
                    case 4:
                        KtRouterUtil.getAccountBindActHelper().setIsRegister(false).startActivity(mActivity);
                        break;
                    case 3:
                        FamilyFormInfoUtils.initFormData();
                        KtRouterUtil.getActFillBabyInfoFormHelper()
                                .setIsRegister(true)
                                .startActivity(mActivity);
                        break;
                }
            });
        } else {
            //孩子信息审核中或审核失败
            binding.ivBg.setBackgroundResource(isVerifyFail ? R.drawable.bg_sign_in_wait : R.drawable.bg_offline_check);
            String reason = sharedPrefs.getPrefsStr(BaseActivity.SHARESPF_VERIFY_CAUSE, "");
            binding.tvInfo1.setText(isVerifyFail ? R.string.kt_s_verify_fail : R.string.kt_s_verify_audit);
            binding.tvInfo2.setText(!isVerifyFail ? getString(R.string.kt_s_verify_audio_tips_wait) : reason);
            binding.tvBtn.setText(isVerifyFail ? R.string.kt_s_to_reset : R.string.kt_s_check_family_info);
            binding.tvInfo1.setTextColor(getResources().getColor(isVerifyFail ? R.color.c_ffff3c28 : R.color.c_ff2a81d4));
            // Failure 5 opens the online apply page directly, failure 2 first resets the audit,
            // and the in-review state opens the family info page.
            binding.tvBtn.setOnClickListener(view -> {
                if (isVerifyFail) {
                    if (verify == 5) {
                        KtRouterUtil.getActOnlineApplyHostHelper().startActivity(getContext());
                    } else {
                        resetAccountAudit();
                    }
                } else {
                    KtRouterUtil.getActFamilyInfoHelper().startActivity(view.getContext());
                }
            });
            if (force) {
                // A poll happens only when forced and the state is still 0; a nonzero isAudit
                // stores the cause and status, then redraws through refreshBindState(false).
                if (verify == 0) {
                    TaskPoolManager.execute(MainFragmentProtocol.getUserStatus(), (BaseActivity) mActivity, mActivity, new SimpleTaskPoolCallback<UserStatusBean>() {
                        @Override
                        public void onSucceed(UserStatusBean obj) {
                            if (obj.isAudit != 0) {
                                sharedPrefs.putStringPrefs(BaseActivity.SHARESPF_VERIFY_CAUSE, obj.verifyCause);
                                sharedPrefs.putIntPrefs(BaseActivity.SHARESPF_ACCOUNT_ISVERIFY, obj.isAudit);
                                refreshBindState(false);
                            }
                        }
                    }, true);
                }
            }
        }
    }

    protected void resetAccountAudit() {
        // On success the stored verify value becomes 5, so a later verify refresh treats the
        // account as failure 5 before the apply page opens.
        TaskPoolManager.execute(LoginProtocol.accountResetAudit(), (BaseActivity) mActivity, mActivity, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object obj) {
                sharedPrefs.putIntPrefs(BaseActivity.SHARESPF_ACCOUNT_ISVERIFY, 5);
                KtRouterUtil.getActOnlineApplyHostHelper().startActivity(getContext());
            }

            @Override
            public boolean onFailed(int what, HztException e) {
                return false;
            }
        }, true);
    }

    protected void fetchUserProfile() {
        // The success callback only broadcasts NK_UPDATE_USER_INFO with true so that listeners
        // refresh the user info.
        TaskPoolManager.execute(ProfileProtocol.getMineProfile(), (BaseActivity) mActivity, mActivity, new TaskPoolCallback<Profile>() {
            @Override
            public void onSucceed(Profile obj) {
                NotificationManager.getInstance().sendMessage(NKey.NK_UPDATE_USER_INFO, true);
            }

            @Override
            public boolean onFailed(int what, HztException e) {
                return false;
            }
        }, true);
    }

}
