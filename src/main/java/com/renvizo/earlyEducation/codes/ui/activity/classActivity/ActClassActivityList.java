/*
 * Lists class activities of one type in pages of 10, with pull-to-refresh and load-more, and opens
 * the detail screen for a tapped item. The activity type picks the toolbar title, the class name
 * shown above the list and which badge count is reset. mData is handed to the adapter, and it also
 * supplies the paging offset and the item for a click.
 */
package com.renvizo.earlyEducation.codes.ui.activity.classActivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder.ClassActivityItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol.MainFragmentProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.KtActClassActivityListBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.EmptyAndRecyclerViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页中班级活动的详细列表
 *（班级活动分成托班活动和研究班活动）
 * acitvityType传入1,表示托班
 * acitvityType传入2,表示研究班
 */
@RouterClass
public class ActClassActivityList extends BaseDataBindingActivity<KtActClassActivityListBinding> {

    private EmptyAndRecyclerViewHelper mRecyclerViewHelper;
    /**
     * Page size sent with every request and used to detect the last page.
     */
    protected final int pageSize = 10;
    /**
     * Given to the adapter as its data; its size is the offset for the next page.
     */
    private List<ActivityItemBean> mData = new ArrayList<>();

    @RouterField("activityType")
    public int activityType;    // 1-托班 2-研究班


    @Override
    protected void initViews2() {
        //初始化顶部
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionFinish()
                .setTitle(activityType == 1 ? R.string.kt_tuobanhuodong : R.string.kt_yanjiubanhuodong);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定顶部栏
        initViews2();

        initView();
        // The first load is a refresh, fetching from offset 0.
        loadData(true);
    }

    private void initView() {
        //将班级名称显示到页面
        loadClassName();

        SimpleRecyclerViewAdapter adapter = new SimpleRecyclerViewAdapter();
        adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory(ClassActivityItemHolder.class));
        adapter.setOnItemClickListener((v, p) -> onItemClick(v, p));
        adapter.setData(mData);

        mRecyclerViewHelper = new EmptyAndRecyclerViewHelper(binding.layoutEmptyRv, adapter, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .setEmptyTips(getString(R.string.common_no_thing))
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshListener(refreshLayout -> {
                    loadData(true);
                })
                .setOnLoadMoreListener(refreshLayout -> {
                    loadData(false);
                });
    }
    private void loadData(boolean isRefresh) {

        // A refresh starts at offset 0; load-more starts after the rows already held, for example
        // 20 after two full pages.
        TaskPoolManager.execute(MainFragmentProtocol.getClassActivityList(pageSize, isRefresh ? 0 : mData.size(), activityType),
                this,
                this,
                new TaskPoolCallback<List<ActivityItemBean>>() {
                    @Override
                    public void onSucceed(List<ActivityItemBean> data) {
                        if (isRefresh) {
                            // Old rows are dropped before appending, and the matching badge (8 for
                            // type 1, 9 for type 2) is set to zero; other types change no badge.
                            mData.clear();
                            switch (activityType) {
                                case 1:
                                    BadgeManager.getInstance().setBadgeCnts(8, 0);
                                    break;

                                case 2:
                                    BadgeManager.getInstance().setBadgeCnts(9, 0);
                                    break;
                            }
                            mRecyclerViewHelper.finishRefresh();
                        } else {

                            // A short page ends paging: 7 items against a page size of 10 marks no
                            // more data, while exactly 10 keeps load-more enabled.
                            if(pageSize > data.size()){
                                mRecyclerViewHelper.finishLoadMoreWithNoMoreData();
                            }else{
                                mRecyclerViewHelper.finishLoadMore();
                            }
                        }
                        // Items are appended in both cases; after a refresh the list was emptied
                        // first.
                        mRecyclerViewHelper.append(data);
                    }

                    @Override
                    public boolean onFailed(int code, HztException error) {
                        // A failure only stops the matching refresh or load-more indicator; rows
                        // already shown are left in place.
                        if (isRefresh) {
                            mRecyclerViewHelper.finishRefresh();
                        } else {
                            mRecyclerViewHelper.finishLoadMore();
                        }

                        return false;
                    }
                }
        , true);
    }

    /**
     * 点击事件
     */
    private void onItemClick(View view, int viewCode) {
        // viewCode is the clicked position, used as an index into mData.
        ActivityItemBean itemBean = mData.get(viewCode);
        KtRouterUtil.getActClassActivityDetailHelper()
                .setActivityId(itemBean.dataId)
                .startActivity(this);

    }

    protected void loadClassName() {
        //显示班级名称
        TaskPoolManager.execute(ProfileProtocol.getMineProfile(), this, this, new SimpleTaskPoolCallback(){
            @Override
            public void onSucceed(Object data) {
                // After the profile request succeeds, the name is read from the stored current
                // profile, not from the callback's data.
                Profile profile = ProfileDao.getCurrent();
                assert profile != null;
                // Type 1 shows the child-care class name; any other type shows the research class
                // name.
                String className = activityType == 1 ? profile.childCareClassName : profile.researchClassName;
                binding.tvClassName.setText(getString(R.string.kt_banjimingcheng, className));
            }
        }, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kt_act_class_activity_list;
    }
}
