package com.renvizo.earlyEducation.codes.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActTabAndCententBinding;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

/**
 * Toolbar, two tabs and a content container that subclasses fill. The first tab shows the unused
 * data, the second the used data. Subclasses may use either name of each hook pair
 * (showUnusedData / showActivityList, getUnusedTabTitleRes / getFirstTabRes,
 * initContentView / initContent): the first of each pair calls the second by default.
 */
public abstract class BaseTabAndContentActivity extends BaseDataBindingActivity<ActTabAndCententBinding> {

    protected static final int TAB_FIRST = 0;
    protected static final int TAB_SECOND = 1;

    /**
     * The same object as binding.
     */
    protected ActTabAndCententBinding mBinding;
    /**
     * Read once in onCreate; null when nobody is signed in.
     */
    protected Profile profile;

    @Override
    protected int getLayoutId() {
        return R.layout.act_tab_and_centent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = binding;
        profile = ProfileDao.getCurrent();
        initViews2();
    }

    /**
     * The toolbar first, so subclasses can use toolbarHelper while building the content. The
     * content picks its own first data; only the first tab is marked here.
     */
    @Override
    protected void initViews2() {
        initToolbar();

        binding.tvTab1.setText(getUnusedTabTitleRes());
        binding.tvTab2.setText(getUsedTabTitleRes());
        binding.tvTab1.setOnClickListener(v -> {
            selectTab(TAB_FIRST);
            showUnusedData();
        });
        binding.tvTab2.setOnClickListener(v -> {
            selectTab(TAB_SECOND);
            showUsedData();
        });

        initContent();
        selectTab(TAB_FIRST);
    }

    protected void initToolbar() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(getTitleRes())
                .setCommonLeftImgBtnByActionOnBackPress();
    }

    /**
     * Only marks the tab; the shown data is left as it is.
     */
    protected void selectTab(int tab) {
        binding.tvTab1.setChecked(tab == TAB_FIRST);
        binding.tvTab1.setTextColor(getResources().getColor(tab == TAB_FIRST ? R.color.text_color : R.color.text333));
        binding.tvTab2.setChecked(tab == TAB_SECOND);
        binding.tvTab2.setTextColor(getResources().getColor(tab == TAB_SECOND ? R.color.text_color : R.color.text333));
    }

    /**
     * Leaves the first tab alone, without the divider.
     */
    protected void hideSecondTab() {
        binding.tvTab2.setVisibility(View.GONE);
        binding.vGap.setVisibility(View.GONE);
    }

    protected void initContent() {
        initContentView();
    }

    protected void initContentView() {
    }

    protected void showUnusedData() {
        showActivityList();
    }

    protected void showUsedData() {
        showVideoList();
    }

    protected void showActivityList() {
    }

    protected void showVideoList() {
    }

    protected int getUnusedTabTitleRes() {
        return getFirstTabRes();
    }

    protected int getUsedTabTitleRes() {
        return getSecondTabRes();
    }

    protected int getFirstTabRes() {
        return R.string.kt_weishiyong;
    }

    protected int getSecondTabRes() {
        return R.string.kt_yishiyong;
    }

    protected abstract int getTitleRes();
}
