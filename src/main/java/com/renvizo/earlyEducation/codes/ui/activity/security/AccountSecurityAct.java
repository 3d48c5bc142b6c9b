/*
 * Account security screen built on the shared settings layout act_me_setting. onCreate hides the
 * feedback, logout and clear rows. It then relabels three remaining rows as change password,
 * change mobile and drop account, and each row opens its screen through KtRouterUtil. onResume
 * shows the stored account's mobile, masked, in the mobile row's second label.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security;

import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.databinding.ActMeSettingBinding;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.StringUtil;

@RouterClass
public class AccountSecurityAct extends BaseDataBindingActivity<ActMeSettingBinding> {

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImageBtnByActionOnBackPress(R.drawable.kt_icon_back)
                .setTitle(R.string.kt_item_label_account_safe);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews2 is called by hand after super.onCreate, and it reads binding, as does every
        // line below it.
        initViews2();

        // These rows come with the shared settings layout and have no use on this screen.
        binding.itemFeedbackLayer.getRoot().setVisibility(View.GONE);
        binding.itemLogoutLayer.getRoot().setVisibility(View.GONE);
        binding.itemClearLayer.getRoot().setVisibility(View.GONE);

        binding.itemSafeLayer.tvItemLabel.setText(R.string.kt_security_modify_password);
        binding.itemSafeLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemSafeLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forget-password screen is reused here; the only extra step on this launch is
                // setIsSetting(true).
                KtRouterUtil.getForgetPasswordActHelper()
                        .setIsSetting(true)
                        .startActivity(v.getContext());
            }
        });

        binding.itemYhxyLayer.tvItemLabel.setText(R.string.kt_security_modify_mobile);
        binding.itemYhxyLayer.ivItemIcon.setVisibility(View.GONE);
        // The second label is made visible so that onResume has a place to show the masked mobile.
        binding.itemYhxyLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemYhxyLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KtRouterUtil.getModifyMobileActHelper().startActivity(v.getContext());
            }
        });

        binding.itemYszcLayer.tvItemLabel.setText(R.string.kt_s_drop_account);
        binding.itemYszcLayer.ivItemIcon.setVisibility(View.GONE);
        // This label is shown, but nothing in this class sets its text.
        binding.itemYszcLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemYszcLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts with the activity as context, whereas the other rows use the clicked
                // view's context.
                KtRouterUtil.getActDropAccountHelper().startActivity(AccountSecurityAct.this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_me_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume, not in onCreate, so the masked number is refreshed whenever the
        // screen comes back, for example after the user changes the mobile.
        Account account = AccountDao.getCurrent();
        // With no current account or an empty mobile, the label keeps its previous text. Otherwise
        // replaceAtIndex receives index 3 and four asterisks to mask part of the number.
        if (null != account && !CheckUtils.isEmpty(account.mobile))
            binding.itemYhxyLayer.tvItemLabel1.setText(StringUtil.replaceAtIndex(account.mobile, 3, "****"));
    }
}
