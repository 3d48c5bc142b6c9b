/*
 * Checks a phone number with an SMS code before a password reset. The tip beside the code field
 * sends a code once the phone is valid, then counts down from 60 and blocks repeat sends. The next
 * button checks both fields and submits phone and code to mobileResetPassword without a password.
 * On success it opens the reset screen with phone, code and the isSetting flag, and the countdown
 * timer is stopped on destroy.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.login.helper.InputItemHelper;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActLoginMainBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.MiscUtils;

import java.util.Timer;
import java.util.TimerTask;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.toast.KTToast;

@RouterClass()
public class ForgetPasswordAct extends BaseDataBindingActivity<ActLoginMainBinding> {


    /**
     * Set by the router from the "isSetting" extra. It picks the toolbar title and is passed on to
     * the reset screen.
     */
    @RouterField("isSetting")
    private boolean isSetting;
    /**
     * 验证码计时器
     */
    private Timer mCountDownTimer;
    /**
     * 验证码计时器任务
     */
    private TimerTask mCountDownTask;

    InputItemHelper phoneInput;
    InputItemHelper codeInput;

    @Override
    protected int getLayoutId() {
        return R.layout.act_login_main;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(isSetting ? R.string.kt_security_modify_password : R.string.kt_title_find_password)
                .setCommonLeftImageBtnByActionOnBackPress(R.drawable.kt_icon_back);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        initViews();
    }

    protected void initViews() {
        // The shared login layout is reused, so the password row and the forgot-password link are
        // hidden.
        binding.itemPasswordLayer.getRoot().setVisibility(View.GONE);
        binding.tvForgetPassword.setVisibility(View.GONE);

        phoneInput = new InputItemHelper(binding.itemAccountLayer)
                .setItemType(InputItemHelper.E_ItemType.eMobile)
                .setIconResId(R.drawable.kt_icon_account)
                .setHintResId(R.string.kt_hint_tips_1)
                .build();

        codeInput = new InputItemHelper(binding.itemCodeLayer)
                .setItemType(InputItemHelper.E_ItemType.eVCode)
                .setIconResId(R.drawable.kt_icon_code)
                .setHintResId(R.string.kt_hint_tips_6)
                .setTipsResId(R.string.kt_tips_5)
                .setTipsListener(sendCodeClickListener)
                .build();

        binding.tvBtn.setText(R.string.common_next);
        binding.tvBtn.setBackgroundDrawable(ViewUtils.getRoundDrawable(this, R.color.text_color, ViewUtils.dipToPx(this, 30)));
        binding.tvBtn.setOnClickListener(nextClickListener);
    }


    /**
     * 手机号码格式验证
     *
     * @return 格式是否正确
     */
    private boolean checkPhoneNumber() {
        if (CheckUtils.isEmpty(phoneInput.getInputContent())) {
            KTToast.show(this, R.string.signin_alert_no_phone);
            return false;
        }
        if (!phoneInput.getInputContent().matches("^1\\d{10}$")) {
            KTToast.show(this, R.string.signin_alert_phone_number_not);
            return false;
        }
        return true;
    }

    View.OnClickListener sendCodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends only when the phone field is non-empty and passes MiscUtils.checkMobile.
            if (checkPhone()) sendCode();
        }
    };


    View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Applies the same phone check plus a non-empty code before the verification call.
            if (checkInput()) verifyPhoneCode(phoneInput.getInputContent(), codeInput.getInputContent());
        }
    };


    private void sendCode() {
        TaskPoolManager.execute(LoginProtocol.mobileCodeSend(phoneInput.getInputContent()), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object result) {
                afterSendVCode();
            }

            @Override
            public boolean onFailed(int code, HztException error) {
                return false;
            }
        });
    }

    private void verifyPhoneCode(String phone, String code) {
        // The password argument is null because this step only submits the code. On success, phone
        // and code are forwarded to the reset screen.
        TaskPoolManager.execute(LoginProtocol.mobileResetPassword(phone, null, code), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object result) {
                KtRouterUtil.getResetPasswordActHelper().setIsSetting(isSetting)
                        .setPhone(phone)
                        .setCode(code)
                        .startActivity(ForgetPasswordAct.this);
            }

            @Override
            public boolean onFailed(int errorCode, HztException error) {
                return false;
            }
        }, true);
    }


    /**
     * Because && stops early, the mobile check runs only when the field is non-empty.
     */
    private boolean checkPhone() {
        return CheckUtils.checkEmpty(binding.itemAccountLayer.etInputEdit, R.string.security_bind_editor_hint_mobile) &&
                MiscUtils.checkMobile(binding.itemAccountLayer.etInputEdit, R.string.security_bind_mobile_invalid_number);
    }

    private boolean checkInput() {
        return checkPhone() && CheckUtils.checkEmpty(binding.itemCodeLayer.etInputEdit, R.string.security_bind_input_code);
    }


    private void afterSendVCode() {
        // The tip is disabled first and any earlier countdown is stopped, so a second send never
        // leaves two timers updating the label.
        codeInput.setTipsState(false);
        stopTimer();
        mCountDownTimer = new Timer();
        // Runs on the Timer's background thread, so each label update is posted with
        // runOnUiThread. seconds is copied to a final local for the posted Runnable.
        mCountDownTask = new TimerTask() {
            // 计时60秒
            int remainingSeconds = 60;

            @Override
            public void run() {
                // The first run, at delay 0, shows 59. One run per second then counts down to 0,
                // about 59 seconds after the send.
                final int seconds = --remainingSeconds;
                // Cancelling the task at 0 stops further runs even before the posted stopTimer
                // cancels the Timer.
                if (seconds == 0) cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At 0 the tip is re-enabled with the get-code text. Otherwise it shows
                        // the resend text formatted with the seconds left.
                        if (seconds == 0) {
                            codeInput.setTipsState(true);
                            codeInput.changeTips(getString(R.string.security_bind_button_get_code));
                            stopTimer();
                        } else
                            codeInput.changeTips(getString(R.string.security_bind_button_get_code_again_format, seconds));
                    }
                });
            }
        };
        mCountDownTimer.schedule(mCountDownTask, 0, 1000);
    }

    /**
     * 停止计时
     */
    private void stopTimer() {
        // Does nothing when no timer exists. Nulling the field lets afterSendVCode and onDestroy
        // call this again without effect.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override protected void onDestroy() {
        // Stopping the timer here prevents runs that would post updates to a destroyed activity.
        stopTimer();
        super.onDestroy();
    }

}
