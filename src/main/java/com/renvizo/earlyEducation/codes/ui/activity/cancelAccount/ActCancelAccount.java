/*
 * Shows the signed-in profile's phone number, requests a cancellation code for it, and submits the
 * typed code to deregister the account. A code request that succeeds starts a 60-second resend
 * countdown, driven by a runnable posted on the root view every 200 ms. mIsTicking and
 * mTickBeginTime hold the countdown state; onPause removes the runnable and onResume runs the
 * check again. A successful cancellation clears the saved account key and the local account data,
 * then opens the login choice screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.cancelAccount;

import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.cancelAccount.protocol.CancelAccountProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActCancelAccountBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;

@RouterClass
public class ActCancelAccount extends BaseDataBindingActivity<ActCancelAccountBinding> {

    /**
     * Seconds that must pass before another code may be requested; the button counts down from
     * this value.
     */
    private static final int REQUEST_GAP = 60;
    /**
     * Milliseconds between countdown refreshes, so the shown seconds lag the clock by at most this
     * much.
     */
    private static final long TICK_GAP = 200;

    /**
     * Root view used to post and remove the countdown runnable; it stays null when onCreate
     * returns early, which is why onPause checks it.
     */
    private View mRootView;
    private String mMobile;
    private String mTargetCode;
    private boolean mIsTicking = false;
    /**
     * Wall-clock start of the countdown; checkTick measures from it, so time spent paused still
     * counts toward the 60 seconds.
     */
    private long mTickBeginTime;

    @Override
    protected void initViews2() {
        //初始化顶部
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.kt_s_phone_no_verify);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is set up before the profile checks, so the back button works even when the
        // page goes no further.
        initViews2();

        Profile curProfile = ProfileDao.getCurrent();
        if (curProfile == null) {
            showInvalidDataToast();
            return;
        }

        // Without a mobile number no code can be requested, so the form is left unwired.
        if (CheckUtils.isEmpty(curProfile.mobile)) {
            showToast("未检测到您的手机号");
            return;
        }
        mMobile = curProfile.mobile;

        initViews();
    }

    private void initViews() {
        mRootView = binding.getRoot();
        binding.tvPhoneNo.setText(mMobile);
        binding.bottomBtn.spLine.setVisibility(View.GONE);
        binding.tvGetCode.setOnClickListener(view -> {
            // Taps are ignored while the countdown runs; the countdown only starts after a code
            // request succeeds.
            if (mIsTicking) {
                return;
            }

            getVerifyCode();
        });

        binding.bottomBtn.tvBtn.setText(R.string.kt_s_confirm_deregister);
        binding.bottomBtn.clBtnLayer.setOnClickListener(view -> toVerifyCode());
    }

    private void toVerifyCode() {

        // An empty code is rejected here; otherwise the mobile number and the code are sent with
        // the cancellation request.
        String code = binding.editText.getText().toString();
        if (CheckUtils.isEmpty(code)) {
            showToast(R.string.security_bind_input_code);
            return;
        }

        executeTask(CancelAccountProtocol.accountCancel(mMobile, code), new SimpleTaskPoolCallback() {
            @Override
            public void onSucceed(Object data) {
                // 注销成功，退出登录
                showToast("注销成功");
                //清空缓存
                SpfUtil spfUtil = new SpfUtil(ActCancelAccount.this, DefineBaseActivity.SHARESPF_SINGLN);
                // The saved account key is cleared, the account is logged off and the account
                // table is cleaned, all before the login screen opens.
                spfUtil.putStringPrefs(BaseActivity.SHARESPF_SINGLN_ACCOUNT_KEY, "");
                Account.logoff();
                AccountDao.clean();
                KtRouterUtil.getLoginChoiceActHelper().startActivity(ActCancelAccount.this);
            }
        }, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 未初始化页面（无手机号等）时没有根视图
        if (mRootView != null) {
            // Stops countdown updates while hidden; mIsTicking stays true so onResume can pick the
            // countdown up again.
            mRootView.removeCallbacks(mTickCheckRunnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks at once: if 60 seconds passed while away the button resets, otherwise the text
        // updates and the runnable is posted again.
        if (mIsTicking) checkTick();
    }

    private void getVerifyCode() {

        executeTask(CancelAccountProtocol.accountCancelCode(mMobile), new SimpleTaskPoolCallback<String>() {
            @Override
            public void onSucceed(String data) {
                showToast(getString(R.string.security_bind_text_hint_code_get_format, ActCancelAccount.this.mMobile));
                beginTick();
            }
        }, true);
    }

    private void beginTick() {
        // Clears any earlier countdown before restarting the clock, so each new code gets a fresh
        // 60 seconds.
        cancelTick();
        mIsTicking = true;
        mTickBeginTime = System.currentTimeMillis();
        binding.tvGetCode.setTextColor(getResources().getColor(R.color.c_ff999999));
        checkTick();
        mRootView.postDelayed(mTickCheckRunnable, TICK_GAP);
    }

    private void checkTick() {
        // leftSecond is the elapsed whole seconds: 12.7 s after the start it is 12, and the button
        // shows 60 - 12 = 48.
        int leftSecond = (int) ((System.currentTimeMillis() - mTickBeginTime) / 1000);
        if (leftSecond >= REQUEST_GAP) {
            resetTick();
        } else {
            binding.tvGetCode.setText(getString(R.string.security_bind_button_get_code_again_format, REQUEST_GAP - leftSecond));
            mRootView.postDelayed(mTickCheckRunnable, TICK_GAP);
        }
    }

    /**
     * Acts only while a countdown is running and leaves the text and colour for beginTick to set.
     */
    private void cancelTick() {
        if (mIsTicking) {
            mIsTicking = false;
            mRootView.removeCallbacks(mTickCheckRunnable);
        }
    }

    /**
     * Ends the countdown and restores the button's colour and text, so a new code can be
     * requested.
     */
    private void resetTick() {
        mIsTicking = false;
        mRootView.removeCallbacks(mTickCheckRunnable);
        binding.tvGetCode.setTextColor(getResources().getColor(R.color.c_fff53641));
        binding.tvGetCode.setText(R.string.kt_tips_5);
    }

    /**
     * Posts itself again through checkTick until the interval ends.
     */
    private Runnable mTickCheckRunnable = () -> checkTick();


    @Override
    protected int getLayoutId() {
        return R.layout.act_cancel_account;
    }
}
