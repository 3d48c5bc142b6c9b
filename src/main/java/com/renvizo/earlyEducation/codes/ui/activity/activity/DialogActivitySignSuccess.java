/*
 * Shows a centered sign-up success dialog. The caller builds it with create, supplies a SignupBean
 * through setBean, then shows it. onCreate binds the layout, fills in the code, address and time
 * range from that bean, and makes the confirm button dismiss the dialog. show then sizes the
 * window to its content.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.activity.mode.SignupBean;
import com.renvizo.earlyEducation.databinding.KtActivitySignupSuccessBinding;

import java.text.SimpleDateFormat;

public class DialogActivitySignSuccess extends Dialog {
    private KtActivitySignupSuccessBinding mBinding;
    private SignupBean signupBean;
    /**
     * The pattern gives year, month and day joined by dots, then a 24-hour time. Formatting a long
     * treats it as epoch milliseconds in the device time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    private DialogActivitySignSuccess(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static DialogActivitySignSuccess create(Activity activity) {
        return new DialogActivitySignSuccess(activity, R.style.common_dialog_theme);
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads the bean's fields
     * without a null check.
     */
    public DialogActivitySignSuccess setBean(SignupBean bean) {
        this.signupBean = bean;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kt_activity_signup_success);
        mBinding = DataBindingUtil.bind(findViewById(R.id.cl_root));
        mBinding.tvCode.setText(signupBean.code);
        mBinding.tvAddress.setText(signupBean.address);
        // Both ends use the full pattern joined by " - ", so a range within one day still prints
        // the date on both sides.
        mBinding.tvTime.setText(dateFormat.format(signupBean.beginTime) + " - " + dateFormat.format(signupBean.endTime));
        mBinding.tvSure.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        // Runs after super.show(), so onCreate has run and the window exists before its attributes
        // are changed.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }
}
