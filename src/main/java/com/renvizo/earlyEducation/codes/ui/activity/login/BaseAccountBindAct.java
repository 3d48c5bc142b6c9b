/*
 * Base screen for binding a child by name and ID card number, reusing the login layout. onCreate
 * builds the toolbar, hides the password row, the forgot-password link, tvLabelBaomi and the check
 * icon, then wraps the two inputs and sets up the done button. The button checks that both fields
 * are filled and only then calls submitInput, which each subclass defines.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import android.os.Bundle;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.login.helper.InputItemHelper;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.databinding.ActLoginMainBinding;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;

public abstract class BaseAccountBindAct extends BaseDataBindingActivity<ActLoginMainBinding> {
    public SpfUtil spfUtil;


    InputItemHelper accountInput;
    InputItemHelper idCardInput;


    /**
     * Nothing here reads these two fields. AccountBindAct fills both before signing in.
     */
    String accountName;

    String password;

    @Override protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_title_bind_kid)
                .setCommonLeftImageBtnByActionOnBackPress(R.drawable.kt_icon_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_login_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews2 runs before the input helpers are built. An override may add toolbar buttons
        // here but cannot yet use accountInput or idCardInput.
        initViews2();
        hideUnusedViews();
        initInputItems();
        // spfUtil is opened after the views, so none of the three setup calls can use it.
        spfUtil = new SpfUtil(this, DefineBaseActivity.SHARESPF_SINGLN);
    }

    /**
     * 隐藏无用的view
     */
    protected void hideUnusedViews() {
        binding.itemPasswordLayer.getRoot().setVisibility(View.GONE);
        binding.tvForgetPassword.setVisibility(View.GONE);
        binding.tvLabelBaomi.setVisibility(View.GONE);
        binding.ivCheck.setVisibility(View.GONE);
    }

    /**
     * 初始化输入框
     */
    protected void initInputItems() {
        accountInput = new InputItemHelper(binding.itemAccountLayer)
                .setItemType(InputItemHelper.E_ItemType.eNormal)
                .setIconResId(R.drawable.kt_icon_account)
                .setHintResId(R.string.kt_hint_tips_12)
                .build();

        idCardInput = new InputItemHelper(binding.itemCodeLayer)
                .setItemType(InputItemHelper.E_ItemType.eIdNum)
                .setIconResId(R.drawable.kt_icon_idnum)
                .setHintResId(R.string.kt_hint_tips_13)
                .build();

        binding.tvBtn.setText(R.string.common_done);
        binding.tvBtn.setBackgroundDrawable(ViewUtils.getRoundDrawable(this, R.color.text_color, ViewUtils.dipToPx(this, 30)));
        binding.tvBtn.setOnClickListener(submitClickListener);
    }


    View.OnClickListener submitClickListener = v -> {
        // Because && stops early, the ID check and its alert run only when the name is present.
        if (isNameFilled() && isIdFilled()) {
            submitInput();
        }
    };

    /**
     * 校验姓名是否填写
     *
     * @return boolean
     */
    protected boolean isNameFilled() {
        // Passes the edit text and the alert resource to CheckUtils.checkEmpty and returns its
        // result.
        return CheckUtils.checkEmpty(binding.itemAccountLayer.etInputEdit, R.string.signin_alert_no_name);
    }

    /**
     * 校验id是否填写
     *
     * @return boolean
     */
    protected boolean isIdFilled() {
        return CheckUtils.checkEmpty(binding.itemCodeLayer.etInputEdit, R.string.signin_alert_no_id);
    }

    /**
     * 提交输入的表单内容
     */
    protected abstract void submitInput();

}
