/*
 * Shows the news tab: the base resource fragment's item list, with a banner above it, a search
 * button in the toolbar and a category filter. The filter appears both as a horizontal strip
 * (rvCate) and as a FilterHelper popup. Both write the chosen id into mCategoryId and reload, and
 * getRequestParams sends that id with the list request. Each loadData(true) refetches banners,
 * while categories are fetched only until the first successful load clears mNeedReloadCondition.
 * Tapping a news item opens its link in the hybrid web screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.clickEventReport.AKClickEReportManager;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.FilterHelper;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder.BannerHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.AdNewInfoStruct;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CategoryBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.NoticeItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol.MainFragmentProtocol;
import com.renvizo.earlyEducation.databinding.KtCateItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellAdViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.OnRecyclerViewItemClickListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleHolderLayout;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewConfigListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;

public class MainFragmentNews extends BasicMainResourceFragment<NoticeItemBean> {

    private FilterHelper mFilterHelper;
    private List<CategoryBean> mCategories;
    /**
     * Cleared after the first successful category load, so later reloads keep the filter already
     * built.
     */
    private boolean mNeedReloadCondition = true;
    /**
     * The string "null" marks the all-categories entry, and getRequestParams sends no categoryId
     * while it is selected.
     */
    private String mCategoryId = "null";
    private BannerHolder mBannerHolder;
    private boolean mHasBannerData;

    public MainFragmentNews() {
        this.tabIconResId = R.drawable.tab_icon_news;
        this.fragmentTitle = HztApp.context.getString(R.string.tab_title_news);
    }

    @Override
    protected void initViews() {
        super.initViews();

        toolbarHelper.setImageButton(0, R.drawable.title_icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KtRouterUtil.getActNewsSearchHelper().startActivity(v.getContext());
            }
        });
    }

    public static MainFragmentNews getNewInstance() {
        return new MainFragmentNews();
    }

    @Override
    protected void initData() {
        super.initData();

        // Attaches the filter popup to the toolbar's root view.
        mFilterHelper = new FilterHelper(getContext(), toolbarHelper.getRootView());

        binding.layoutContent.setVisibility(View.VISIBLE);
        binding.signUpTimesLayout.getRoot().setVisibility(View.GONE);

        // Inflates the banner cell straight into layoutContent (attach true) and hands its binding
        // to BannerHolder.
        KtCellAdViewBinding adBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.kt_cell_ad_view, binding.layoutContent, true);
        mBannerHolder = new BannerHolder(adBinding);

        binding.imgCate.setOnClickListener(view -> {
            mFilterHelper.show();
        });
        binding.contentCate.setVisibility(View.VISIBLE);

    }

    @Override
    protected void loadData(boolean loading) {
        super.loadData(loading);

        // Banners and categories are refetched only on a full reload (loading true), not on other
        // loads.
        if (loading) {
            TaskPoolManager.execute(MainFragmentProtocol.getBannerList(), this, getContext(),
                    new SimpleTaskPoolCallback<List<AdNewInfoStruct>>() {
                        @Override
                        public void onSucceed(List<AdNewInfoStruct> data) {
                            setBannerData(data);
                        }
                    }, true);

            if (mNeedReloadCondition) {
                TaskPoolManager.execute(MainFragmentProtocol.getNewsConditions(), this, getContext(),
                        new SimpleTaskPoolCallback<List<CategoryBean>>() {
                            @Override
                            public void onSucceed(List<CategoryBean> data) {
                                // toInitFilterData returns early unless mNeedReloadCondition is
                                // still true, so the flag must be cleared only after it runs;
                                // clearing it first would skip building the filter.
                                mCategories = data;
                                toInitFilterData();
                                mNeedReloadCondition = false;
                            }
                        },
                        true);

            }
        }
    }

    private void setBannerData(List<AdNewInfoStruct> data) {
        // A null or empty list hides the whole banner area instead of showing an empty banner.
        mHasBannerData = !CheckUtils.isEmpty(data);
        if (mHasBannerData) {
            binding.layoutContent.setVisibility(View.VISIBLE);
            mBannerHolder.setData(data, 0);
        } else {
            binding.layoutContent.setVisibility(View.GONE);
        }
    }

    private void toInitFilterData() {
        if (!mNeedReloadCondition) {
            return;
        }
        final String LABEL_NAME_FILTER_TYPE = getString(R.string.s_common_all);

        // A null response still yields a filter holding just the "All" entry.
        if(mCategories == null){
            mCategories = new ArrayList<CategoryBean>();
        }


        final SimpleRecyclerViewAdapter adapter = new SimpleRecyclerViewAdapter();

        // "全部" entry at the head of the category list
        mCategories.add(0, new CategoryBean("null", LABEL_NAME_FILTER_TYPE, true));

        // Returns the current mCategoryId for any key, and ItemCateHolder compares it with each
        // row's id to pick the highlight color.
        SimpleRecyclerViewConfigListener configListener = new SimpleRecyclerViewConfigListener() {
            @Override
            public <T> T get(int position, int viewType, String key) {
                return (T) mCategoryId;
            }
        };

        mFilterHelper.addFilterData(getString(R.string.s_filter_type), mCategories, new FilterHelper.OnItemSelectedListener<CategoryBean>() {

            @Override
            public void onSelect(View view, int position, CategoryBean bean) {
                // On a popup selection, the id is updated, the strip is recolored and scrolled to
                // the same position (both views use the same list), and the list is reloaded.
                mCategoryId = bean.categoryId;
                adapter.notifyDataSetChanged();
                binding.rvCate.scrollToPosition(position);
                loadData(true);
            }

        }, binding.contentLayer);


        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(final View itemView, final int position) {
                // A strip tap also moves the selected flag to this entry in the list shared with
                // the popup, then calls mFilterHelper.refresh(0) before reloading.
                final CategoryBean cateItem = mCategories.get(position);
                mCategoryId = cateItem.categoryId;
                adapter.notifyDataSetChanged();
                
                for (FilterHelper.FilterDataGetter f : mCategories) {
                    f.setSelected(false);
                }
                cateItem.setSelected(true);
                mFilterHelper.refresh(0);
                loadData(true);
            }
        });
        adapter.setFactory(new SuperSimpleRecyclerViewHolderFactory(ItemCateHolder.class).setConfigListener(configListener));
        binding.rvCate.setAdapter(adapter);
        // The strip and the popup share the same mCategories list, with the "All" entry at index
        // 0.
        adapter.setData(mCategories);

    }

    @SimpleHolderLayout(R.layout.kt_cate_item_view)
    public static class ItemCateHolder extends SimpleRecyclerViewHolder<KtCateItemViewBinding, CategoryBean> {

        public ItemCateHolder(KtCateItemViewBinding binding) {
            super(binding);
        }

        @Override
        public void bindData(Context context) {
            mItemBinding.tvCate.setText(mItemData.name);
            // getConfig returns mCategoryId through the config listener. The matching row is drawn
            // in the highlight color and every other row in the default text color.
            mItemBinding.tvCate.setTextColor(getColor(getConfig("").equals(mItemData.categoryId) ? R.color.c_ff82cfa9 : R.color.c_ff333333));
        }
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // Only a real category id is sent; null or "null" means all categories.
        if (mCategoryId != null && !mCategoryId.equals("null")) {
            params.put("categoryId", mCategoryId);
        }

        return params;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Reports the click event, then opens the item's link in the hybrid web screen.
        AKClickEReportManager.clickEReportCLK("1004000");

        KtRouterUtil.getHybridWebActivityHelper()
                .setLoadUrl(items.get(position).link)
                .setTitle(view.getContext().getResources().getString(R.string.new_detail_title))
                .startActivity(view.getContext());
    }

    @Override
    protected boolean isAppbarEnabled() {
        return true;
    }

    @Override
    public int getFragmentType(int type) {
        // Returns 0 whatever type is passed.
        return 0;
    }

    @Override
    protected List<NotificationObj> createNotificationObjs() {
        // This tab registers no notifications.
        return null;
    }

    @Override
    boolean needsBindCheck() {
        // This tab does not require a bound child.
        return false;
    }

    @Override
    void onBindChildChanged() {

    }
}
