/*
 * Read-only dialog that lists the fields of an ExitBabyInfoBean, one row per field. Rows whose
 * value is empty, or marks the field as absent, are hidden. The dialog can be closed only through
 * bindTv, and show sets its width to 80% of the display.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.ExitBabyInfoBean;
import com.renvizo.earlyEducation.databinding.ExitBabyInfoDialogBinding;
import com.renvizo.earlyEducation.tool.util.DateUtil;

import java.util.Objects;

import kt.api.tools.utils.ViewUtils;

public class ExitBabyInfoDialog extends Dialog {

    private ExitBabyInfoBean mBean;

    /**
     * The constructor is private, so instances come from create, which applies common_dialog_theme
     * and keeps the bean for onCreate.
     */
    private ExitBabyInfoDialog(@NonNull Context context, int themeResId, ExitBabyInfoBean bean) {
        super(context, themeResId);
        this.mBean = bean;
    }

    public static ExitBabyInfoDialog create(Context context, ExitBabyInfoBean bean) {
        return new ExitBabyInfoDialog(context, R.style.common_dialog_theme, bean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither outside touches nor the back key close the dialog, so clicking bindTv is the
        // only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.exit_baby_info_dialog);
        ExitBabyInfoDialogBinding binding = DataBindingUtil.bind(findViewById(R.id.cl_root));
        // The layout is expected to contain cl_root, so the bind result is taken as non-null.
        assert binding != null;
        binding.bindTv.setOnClickListener(v -> dismiss());

        // Each text row follows the same rule: TextUtils.isEmpty hides the row for a null or empty
        // string; otherwise the row is shown with the value.
        if (TextUtils.isEmpty(mBean.name)) {
            binding.nameLayout.setVisibility(View.GONE);
        } else {
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.nameTv.setText(mBean.name);
        }

        // -1 means no gender and hides the row; 1 shows the first label, and any other value, such
        // as 0 or 2, shows the second.
        if (mBean.gender == -1) {
            binding.genderLayout.setVisibility(View.GONE);
        } else {
            binding.genderLayout.setVisibility(View.VISIBLE);
            binding.genderTv.setText(mBean.gender == 1 ? "女" : "男");
        }

        // 0 means no birthday. Any other value is passed to DateUtil.format2 with the yyyy-MM-dd
        // pattern.
        if (mBean.birthday == 0L) {
            binding.birthdayLayout.setVisibility(View.GONE);
        } else {
            binding.birthdayLayout.setVisibility(View.VISIBLE);
            binding.birthdayTv.setText(DateUtil.format2(mBean.birthday, "yyyy-MM-dd"));
        }

        if (TextUtils.isEmpty(mBean.idCard)) {
            binding.idCardLayout.setVisibility(View.GONE);
        } else {
            binding.idCardLayout.setVisibility(View.VISIBLE);
            binding.idCardTv.setText(mBean.idCard);
        }

        if (TextUtils.isEmpty(mBean.phone)) {
            binding.phoneLayout.setVisibility(View.GONE);
        } else {
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.phoneTv.setText(mBean.phone);
        }

        if (TextUtils.isEmpty(mBean.hujiAddress)) {
            binding.householdLayout.setVisibility(View.GONE);
        } else {
            binding.householdLayout.setVisibility(View.VISIBLE);
            binding.householdTv.setText(mBean.hujiAddress);
        }

        if (TextUtils.isEmpty(mBean.nowAddress)) {
            binding.currentHouseholdLayout.setVisibility(View.GONE);
        } else {
            binding.currentHouseholdLayout.setVisibility(View.VISIBLE);
            binding.currentHouseholdTv.setText(mBean.nowAddress);
        }


    }

    @Override
    public void show() {
        super.show();
        // requireNonNull makes a missing window fail at this point. The width then becomes 80% of
        // the display, e.g. 720 px gives 576 px.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
        float displayWidth = ViewUtils.getDisplayWidth(getContext());
        attributes.width = (int) (displayWidth * 0.8f);
        getWindow().setAttributes(attributes);
    }
}
