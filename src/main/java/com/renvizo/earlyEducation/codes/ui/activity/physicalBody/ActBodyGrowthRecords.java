/*
 * Shows a child's height and weight history as a list with an empty-state tip, and lets the user
 * add a new measurement. onCreate builds the toolbar and the list. It then takes the current
 * profile from ProfileDao, or fetches it from the server when there is none, and requests the
 * records only after a profile is set, because each row needs the profile's birth date. The add
 * button opens ActCreateBodyGrowth for a result; a RESULT_OK return sets needReload, and onResume
 * then fetches the records again. mData is the one list shared by the list helper, the add button
 * and the loaders.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BodyGrowthRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.protocol.PhysicalBodyProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.KtItemBodyGrowthRecordItemBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;

@RouterClass
public class ActBodyGrowthRecords extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {

    /**
     * Current profile. Every bound row reads its birthDay, so it must be set before any record is
     * shown.
     */
    private Profile mProfile;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_shenggaotizhong)
                .setCommonLeftImgBtnByActionFinish()
                .setTextBtn(3, R.string.kt_tianjia, view -> {
                    // Only the previous record is passed, taken as the first element of mData in
                    // the order the server returned. No standards are set here, so the create
                    // screen's range checks return false.
                    ActCreateBodyGrowthHelper act = KtRouterUtil.getActCreateBodyGrowthHelper();
                    // With no records yet, no last record is sent and the create screen's ruler
                    // defaults start at 0.
                    if (!CheckUtils.isEmpty(mData)) {
                        act.setLastRecordBean(mData.get(0));
                    }
                    // The result comes back through onActivityResult under REQUEST_ADD_INFO.
                    act.startActivityForResult(ActBodyGrowthRecords.this, REQUEST_ADD_INFO);
                });
    }

    private RecyclerAndEmptyViewHelper mRHelper;
    private SimpleRecyclerViewAdapter mAdapter;

    /**
     * Backing list owned by this activity. loadRecords refills it in place and hands the same
     * instance back to mRHelper.
     */
    private List<BodyGrowthRecordBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mRHelper must exist before a load callback calls setData on it, so both view setups run
        // before any loading starts.
        initViews2();
        initRecyclerView();
        mProfile = ProfileDao.getCurrent();
        if (mProfile == null) {
            loadProfile();
        } else {
            loadRecords();
        }
    }

    protected void loadProfile() {
        // On success the fetched profile replaces mProfile and the record request follows, which
        // keeps the profile-then-records order.
        TaskPoolManager.execute(ProfileProtocol.getMineProfile(), this, this, new TaskPoolCallback<Profile>() {
            @Override
            public void onSucceed(Profile profile) {
                mProfile = profile;
                loadRecords();
            }

            @Override
            public boolean onFailed(int errorCode, HztException e) {
                return false;
            }
        }, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    /**
     * Vertical linear list. The helper gets the empty-state tip and the shared mData, which stays
     * empty until loadRecords succeeds.
     */
    protected void initRecyclerView() {
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.setFactory(new ItemFactory());
        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // 是否为网格布局 这里设为false
        boolean isGridType = false;

        // 初始化
        mRHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, mAdapter, layoutManager, isGridType).setEmptyTips("暂时没有身高体重数据哟~")
                .setData(mData);
    }

    protected void loadRecords() {
        TaskPoolManager.execute(PhysicalBodyProtocol.getRecords(), this, this, new TaskPoolCallback<List<BodyGrowthRecordBean>>() {
            @Override
            public void onSucceed(List<BodyGrowthRecordBean> beans) {
                // An empty result leaves mData and the view untouched, so rows already on screen
                // stay rather than being cleared.
                if (!CheckUtils.isEmpty(beans)) {
                    // Clearing and re-adding keeps mData the same list object that the helper
                    // already holds.
                    mData.clear();
                    mData.addAll(beans);
                    mRHelper.setData(mData);
                }
            }

            @Override
            public boolean onFailed(int errorCode, HztException e) {
                return false;
            }
        }, true);
    }

    /**
     * Binds one record: the check date as year, month and day, the age in months from the profile
     * birth date, the weight to two decimals and the height to one.
     */
    class RecordItemHolder extends SimpleRecyclerViewHolder<KtItemBodyGrowthRecordItemBinding, BodyGrowthRecordBean> {

        public RecordItemHolder(KtItemBodyGrowthRecordItemBinding layoutViewBinding) {
            super(layoutViewBinding);
        }

        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        @Override
        public void bindData(Context context) {
            // 将数据设置到对应的view上
            mItemBinding.tvCheckTime.setText(DateUtil.format2(mItemData.checkTime, "yyyy年MM月dd日"));
            mItemBinding.tvBirthday.setText(DateUtil.formatMonthsBetween(mItemData.checkTime, mProfile.birthDay));
            // With the default locale, weight 12.3 gives "12.30kg", and height 85.26 below gives
            // "85.3cm".
            mItemBinding.tvTizhong.setText(String.format("%.2f", mItemData.weight) + "kg");
            mItemBinding.tvShengao.setText(String.format("%.1f", mItemData.height) + "cm");
        }
    }

    /**
     * Every view type gets the same record row layout.
     */
    class ItemFactory extends SimpleRecyclerViewHolderFactory {
        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int type) {
            KtItemBodyGrowthRecordItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.kt_item_body_growth_record_item, parent, false);
            return new RecordItemHolder(itemBinding);
        }
    }

    /**
     * Request code that onActivityResult matches to recognise a return from the add screen.
     */
    private static final int REQUEST_ADD_INFO = 600;

    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume on return, so a flag set there is seen
        // here, and the list reloads once.
        if (needReload) {
            loadRecords();
            needReload = false;
        }
    }

    /**
     * Set only after a successful add; cleared after one reload.
     */
    private boolean needReload = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns trigger no reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 添加记录成功后，回到页面时重新加载
        if (requestCode == REQUEST_ADD_INFO) {
            needReload = true;
        }
    }
}
