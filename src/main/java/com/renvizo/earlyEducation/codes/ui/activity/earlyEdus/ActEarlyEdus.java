/*
 * Lists early-education sites fetched from the server in a recycler view that has an empty state.
 * onCreate sets up the toolbar, then initView builds an adapter whose factory makes
 * EarlyEduItemHolder rows and binds the empty mData, then initData runs the
 * EarlyEduProtocol.getList request through TaskPoolManager. On success the same mData list is
 * refilled and passed to the helper again so the list redraws.
 */
package com.renvizo.earlyEducation.codes.ui.activity.earlyEdus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.bean.EarlyEduBean;
import com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.holder.EarlyEduItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.protocol.EarlyEduProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 早教点信息列表
 */
@RouterClass
public class ActEarlyEdus extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {
    /**
     * Created in initView; the success callback of initData uses it, so initView must run first.
     */
    private RecyclerAndEmptyViewHelper mRHelper;
    /**
     * Single list instance reused for every load; it is cleared and refilled rather than replaced.
     */
    private List<EarlyEduBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionFinish()
                .setTitle(R.string.kt_zaojiaodianxinxi);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews2();
        // Order matters: initData's callback calls mRHelper.setData, which needs the helper
        // initView creates.
        initView();
        initData();
    }

    private void initView() {
        //列表
        SimpleRecyclerViewAdapter adapter = new SimpleRecyclerViewAdapter();
        adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory(EarlyEduItemHolder.class));
        mRHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, adapter,
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), false);
        // Binding the still-empty list first gives the helper something to show until the request
        // returns.
        mRHelper.setData(mData);
    }

    private void initData() {
        TaskPoolManager.execute(EarlyEduProtocol.getList(), this, this, new SimpleTaskPoolCallback<List<EarlyEduBean>>() {
            @Override
            public void onSucceed(List<EarlyEduBean> result) {
                // A null result leaves the current list unchanged.
                if (result != null) {
                    // Cleared before addAll so a repeated load replaces the rows instead of
                    // appending duplicates.
                    mData.clear();
                    mData.addAll(result);
                    mRHelper.setData(mData);
                }
            }
        }, true);
    }

}
