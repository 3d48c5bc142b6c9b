/*
 * Launch screen. It shows a full-screen splash and waits for privacy consent. It then signs in
 * again with the saved credentials, or goes straight on when no account is stored, and finally
 * starts the screen chosen by OptDifferentHelper.getSplashSignInNextIntent. Back is ignored, a
 * fast finish is held back so the splash stays visible, and sign-in results are dropped once the
 * activity is destroyed.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.SignInBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.config.clientstat.ClientStat;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallbackImpl;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.exception.HztException;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.utils.EncryptionUtil;
import kt.api.tools.utils.sharedpreferences.SpfUtil;

public class SplashActivity extends BaseActivity {
    public SpfUtil spfUtil;
    private long opStartTime;

    @Override
    protected void initViews2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any check the base class makes there already sees
        // true.
        mNotCheckTokenInvalid =true;
        super.onCreate(savedInstanceState);
        // Must stay before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash_activity);
        // mInitViewFail comes from the base class; when set, the privacy dialog and launch flow
        // are skipped.
        if(mInitViewFail){
            return;
        }
        // init runs only after consent, either at once or from the dialog's confirm.
        PrivacyDialogHelper.showPrivacyDialog(this, new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    private void init() {
        // Start time for the elapsed check in toAfterSplash.
        opStartTime = System.currentTimeMillis();
        spfUtil = new SpfUtil(SplashActivity.this, DefineBaseActivity.SHARESPF_SINGLN);
        getAppLaunchInfo();
        HztApp.setForeground();
        HztApp.startPush(true, SplashActivity.this);
    }

    final void toAfterSplash(boolean jumpOver) {
        long opEndTime = System.currentTimeMillis();
        // Example: sign-in returns in 400 ms, under 1000 ms, so afterSplash runs 2000 ms later,
        // 2400 ms after init; a 1500 ms response proceeds at once.
        if (opEndTime - opStartTime < 1000L) {
            afterSplashWithDelay();
        } else {
            afterSplash();
        }
    }

    private void afterSplashWithDelay() {
        HztApp.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                afterSplash();
            }
        }, 2000L);
    }

    private void afterSplash() {
        // Finishing after starting the next screen keeps back from returning here; the fade pair
        // applies to this transition.
        startActivity(OptDifferentHelper.getSplashSignInNextIntent(this));
        SplashActivity.this.finish();
        overridePendingTransition(R.anim.anim_splash_fade_in, R.anim.anim_splash_fade_out);
    }

    private void getAppLaunchInfo() {
        Account account = AccountDao.getCurrent();
        // With no stored account, sign-in is skipped and the next intent resolves to login.
        if (account == null) {
            toAfterSplash(false);
        } else {
            signIn();
            checkPermission();
        }
    }

    protected void signIn() {
        // The password is stored under the account name as its key and is decrypted before the
        // request.
        String account = spfUtil.getPrefsStr(SHARESPF_SINGLN_ACCOUNT_KEY, "");
        String pwd = spfUtil.getPrefsStr(account, "");
        String sysinfo = ClientStat.getFastJsonString(this, account);
        TaskPoolManager.execute(LoginProtocol.signIn(account, EncryptionUtil.decrypt(pwd), sysinfo), this, this, new TaskPoolCallback<SignInBean>() {
            @Override
            public void onSucceed(SignInBean bean) {
                // Results that arrive after the splash is destroyed are ignored.
                if(HHActivityDestroyMg.isDestroyActivity(SplashActivity.this)){
                    return;
                }
                TaskPoolCallbackImpl.isShowResign=false;
                toAfterSplash(true);
            }

            @Override
            public boolean onFailed(int errcode, HztException e) {
                if(HHActivityDestroyMg.isDestroyActivity(SplashActivity.this)){
                    return true;
                }
                // A failed re-login clears the stored account, then opens the login choice screen
                // 500 ms later and finishes the splash.
                AccountDao.resetAccount();
                HztApp.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KtRouterUtil.getLoginChoiceActHelper().startActivity(SplashActivity.this);
                        SplashActivity.this.finish();
                    }
                }, 500L);
                return true;
            }
        });
    }

    private void checkPermission() {
    }
}
