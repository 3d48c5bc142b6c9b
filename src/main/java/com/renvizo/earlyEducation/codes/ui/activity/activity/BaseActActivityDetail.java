/*
 * Shared base for activity detail web screens. onCreate injects routed fields, binds the layout
 * and rejects an empty activityId, then runs initViews2, initViews and the subclass's loadData in
 * that order. initViews reads the per-user center config and hands the bound web view and progress
 * bar to the web view base. It also makes the load-state layer call loadData again on tap.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.CenterConfig;
import com.renvizo.earlyEducation.codes.ui.activity.webview.BaseWebViewActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.databinding.ActActivityDetailBinding;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.toast.KTToast;
import kt.router.api.Router;

public abstract class BaseActActivityDetail extends BaseWebViewActivity {
    protected boolean hasLoaded = false;
    ActActivityDetailBinding binding;
    @RouterField("activityId")
    protected String activityId;
    protected CenterConfig centerConfig;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar).setCommonLeftImgBtnByActionOnBackPress().setTitle(R.string.activity_detail_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty-activityId check below reads a field filled by this injection, so the two must
        // stay in this order.
        Router.inject(this, savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_activity_detail);
        if (CheckUtils.isEmpty(activityId)) {
            KTToast.show(this, R.string.invalidate_data);
            // With no activity id the screen closes before any view setup, and the return keeps
            // loadData from running.
            finish();
            return;
        }
        initViews2();
        initViews();
        loadData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Router.save(this, outState);
        super.onSaveInstanceState(outState);
    }

    protected void initViews() {
        centerConfig = SpfUtil.readObject(this, "spf_table_center_config",
                AccountDao.getCurrentUserId(), new CenterConfig());
        // These assignments come before setupWebView so the inherited fields already hold the
        // bound views when it runs.
        webView = binding.webview;
        progressBar = binding.webLoadProgress;
        setupWebView();
        binding.llLoadStateLayer.setOnClickListener(v -> {
            loadData();
        });
    }

    protected abstract void loadData();
}
