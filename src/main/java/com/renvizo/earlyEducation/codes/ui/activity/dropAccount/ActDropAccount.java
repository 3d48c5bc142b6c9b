/*
 * Shows an account-deletion consent screen where the button that opens the cancel-account screen
 * stays disabled until the user ticks a consent box. onCreate sets up the toolbar and closes the
 * screen with a toast when there is no current profile; otherwise initView styles the button,
 * fills in the texts and wires the click listeners. The isChecked flag is shared by the check icon
 * and the button, and syncNextBtn keeps the button's state matching it.
 */
package com.renvizo.earlyEducation.codes.ui.activity.dropAccount;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.databinding.KtDropAccountBinding;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import kt.api.tools.utils.ViewUtils;

/**
 * 注销账号
 */
@RouterClass
public class ActDropAccount extends BaseDataBindingActivity<KtDropAccountBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.kt_drop_account;
    }

    /**
     * Consent flag; it starts false, so the button is disabled until the checkbox or its label is
     * tapped.
     */
    private boolean isChecked = false;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImageBtnByActionOnBackPress(R.drawable.kt_icon_back)
                .setTitle(R.string.kt_s_drop_account);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();

        // Must run before initView, which reads ProfileDao.getCurrent().mobile and would fail on a
        // missing profile without this early return.
        if (ProfileDao.getCurrent() == null) {
            showInvalidDataToast();
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        //selector
        StateListDrawable sl = new ViewUtils.StateListDrawableBuilder()
                .addState(R.color.primary, R.color.primary, android.R.attr.state_activated)
                .addState(R.color.border, R.color.border)
                .setCorner(ViewUtils.dipToPx(this, 30f)).build(this);
        // The background uses the primary colour when the button is activated and the border
        // colour otherwise, so setActivated in syncNextBtn drives its look.
        binding.tvBtn.setBackground(sl);

        binding.tvDeal.setText(getString(R.string.kt_s_drop_account_deal, ProfileDao.getCurrent().mobile));
        syncNextBtn();
        binding.tvLabelDeal.setText(Html.fromHtml(getString(R.string.kt_s_allow_drop_account)));
        binding.ivCheck.setImageResource(isChecked ? R.drawable.kt_icon_cb_checked : R.drawable.kt_icon_cb_normal);

        // The icon and the label share one listener, so tapping the text toggles consent just like
        // tapping the box.
        binding.ivCheck.setOnClickListener(onAllowListener);
        binding.tvLabelDeal.setOnClickListener(onAllowListener);

        // Reached only while the button is enabled, which is only while isChecked is true.
        binding.tvBtn.setOnClickListener(v -> KtRouterUtil.getActCancelAccountHelper().startActivity(v.getContext()));
    }

    /**
     * Each tap flips consent: false becomes true, showing the checked icon and enabling the
     * button, and a second tap reverts both.
     */
    private View.OnClickListener onAllowListener = v -> {
        isChecked = !isChecked;
        binding.ivCheck.setImageResource(isChecked ? R.drawable.kt_icon_cb_checked : R.drawable.kt_icon_cb_normal);

        syncNextBtn();
    };

    /**
     * Enabled and activated are always set together, so the button's colour never disagrees with
     * whether it can be clicked.
     */
    private void syncNextBtn() {
        binding.tvBtn.setEnabled(isChecked);
        binding.tvBtn.setActivated(isChecked);
    }
}
