/*
 * Lets the signed-in user bind a new mobile number by reusing the login layout, with the password
 * row and forgot-password link hidden. The current number is shown after passing through
 * StringUtil.replaceAtIndex with "****" at index 3. Tapping the code row's tip checks the number
 * and sends a code request. On success, a 60-tick java.util.Timer countdown updates the tip on the
 * UI thread and re-enables it at zero. The done button checks both fields and submits the rebind;
 * on success it writes the number to the profile and current account, shows a toast and closes.
 * The shared timer is cancelled before each new countdown and in onDestroy.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.login.helper.InputItemHelper;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.databinding.ActLoginMainBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.MiscUtils;

import java.util.Timer;
import java.util.TimerTask;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.StringUtil;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ModifyMobileAct extends BaseDataBindingActivity<ActLoginMainBinding>{

    /**
     * Holds the new-number row; its content is read for the code request, the rebind call and both
     * local record updates.
     */
    private InputItemHelper mMobileHelper;
    private InputItemHelper mVCodeHelper;

    /**
     * Non-null only while a countdown runs; stopTimer cancels and clears it, so a repeated send
     * never leaves two timers writing to the tip.
     */
    private Timer mCountDownTimer;
    private TimerTask mCountDownTask;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_security_modify_mobile).setCommonLeftImageBtnByActionOnBackPress(R.drawable.kt_icon_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_login_main;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the toolbar setup reads binding.toolbar.
        initViews2();

        // Dereferenced without a null check, so a current account must exist when this screen
        // opens.
        Account account = AccountDao.getCurrent();
        binding.tvLabel1.setVisibility(View.VISIBLE);
        binding.tvLabel2.setVisibility(View.VISIBLE);

        // With an empty stored number the second label stays visible but keeps its layout text.
        if (!CheckUtils.isEmpty(account.mobile)) {
            binding.tvLabel2.setText(Html.fromHtml(getString(R.string.kt_hint_tips_9, StringUtil.replaceAtIndex(account.mobile, 3, "****"))));
        }

        //手机号
        mMobileHelper = new InputItemHelper(binding.itemAccountLayer).setItemType(InputItemHelper.E_ItemType.eMobile)
                .setIconResId(R.drawable.kt_icon_account).setHintResId(R.string.kt_hint_tips_1).build();
        //验证码
        mVCodeHelper = new InputItemHelper(binding.itemCodeLayer).setItemType(InputItemHelper.E_ItemType.eVCode)
                .setIconResId(R.drawable.kt_icon_code).setHintResId(R.string.kt_hint_tips_6)
                .setTipsResId(R.string.kt_tips_5).setTipsListener(tipsClickListener).build();

        binding.tvBtn.setText(R.string.common_done);
        binding.tvBtn.setBackgroundDrawable(ViewUtils.getRoundDrawable(this, R.color.text_color, ViewUtils.dipToPx(this, 30)));
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rebind request goes out only when the number is valid and a code has been
                // typed.
                if (checkInput())
                    rebindMobile();
            }
        });

        // Only the number and code rows are used here.
        binding.itemPasswordLayer.getRoot().setVisibility(View.GONE);
        binding.tvForgetPassword.setVisibility(View.GONE);
    }


    /**
     * The code row's tip acts as the get-code button, and a code is requested only for a number
     * that passes checkPhone; as a field initializer it already exists when onCreate passes it to
     * setTipsListener.
     */
    View.OnClickListener tipsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(checkPhone())
                sendVerifyCode();
        }
    };

    //校验手机号
    private boolean checkPhone() {
        // && stops at the first failing check, so the format check runs only on a non-empty field.
        return CheckUtils.checkEmpty(binding.itemAccountLayer.etInputEdit, R.string.security_bind_editor_hint_mobile) &&
                MiscUtils.checkMobile(binding.itemAccountLayer.etInputEdit, R.string.security_bind_mobile_invalid_number);
    }

    private boolean checkInput() {
        return checkPhone() &&
                CheckUtils.checkEmpty(binding.itemCodeLayer.etInputEdit, R.string.security_bind_input_code);
    }

    //发送验证码
    protected void sendVerifyCode() {
        TaskPoolManager.execute(LoginProtocol.sendVerifyCode(mMobileHelper.getInputContent()), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object obj) {
                //发送成功
                afterSendVCode();
            }

            @Override
            public boolean onFailed(int retCode, HztException error) {
                return false;
            }
        }, true);
    }

    private void afterSendVCode() {
        // The tip is disabled for the countdown, and any earlier timer is cancelled before a new
        // one is made.
        mVCodeHelper.setTipsState(false);
        stopTimer();

        mCountDownTimer = new Timer();
        mCountDownTask = new TimerTask() {
            // The counter is decremented before each display, and with delay 0 and period 1000 the
            // ticks show 59 at 0 s, 58 at 1 s, and so on. It reaches 0 at 59 s, when the tip is
            // restored.
            int remainingSeconds = 60;
            @Override
            public void run() {
                remainingSeconds--;
                // Copied to a final local so the Runnable can capture the value taken on the timer
                // thread.
                final int seconds = remainingSeconds;
                // TimerTask runs on the Timer's own thread, so view updates are posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Negative values fall through both branches and change nothing.
                        if (seconds == 0) {
                            mVCodeHelper.setTipsState(true);
                            mVCodeHelper.changeTips(getString(R.string.security_bind_button_get_code));
                            stopTimer();
                        } else if (seconds > 0) {
                            mVCodeHelper.changeTips(getString(R.string.security_bind_button_get_code_again_format, seconds));

                        }
                    }
                });
            }
        };
        //重复发送的时间间隔为60秒，第一次就60秒
        mCountDownTimer.schedule(mCountDownTask, 0, 1000);
    }

    /**
     * Does nothing when no countdown is running, so it can be called before every new countdown
     * and on destroy.
     */
    private void stopTimer() {
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    //重新绑定手机号
    protected void rebindMobile() {
        TaskPoolManager.execute(LoginProtocol.rebindMobile(mMobileHelper.getInputContent(), mVCodeHelper.getInputContent()),
                this, this, new TaskPoolCallback() {
                    @Override
                    public void onSucceed(Object obj) {
                        // The input is read again at success time, so the stored number is
                        // whatever the field holds then.
                        ProfileDao.updateMobile(mMobileHelper.getInputContent());

                        // The account is fetched fresh, changed and written back so later
                        // getCurrent calls see the new number.
                        Account account = AccountDao.getCurrent();
                        account.mobile = mMobileHelper.getInputContent();
                        AccountDao.updateAccount(account);

                        KTToast.show(ModifyMobileAct.this, R.string.security_bind_done);
                        finish();
                    }

                    @Override
                    public boolean onFailed(int retCode, HztException error) {
                        return false;
                    }
                }, true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from posting tip updates after the activity is gone.
        stopTimer();
        super.onDestroy();
    }
}
