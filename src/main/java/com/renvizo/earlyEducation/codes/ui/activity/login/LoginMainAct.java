/*
 * Runs login or registration on one screen, switched by the routed isRegister flag. Registration
 * shows a verification code row and starts with empty fields, while login prefills the saved
 * account and its decrypted password. The submit button and the password field's editor action
 * both go through attemptLogin and validateInput, which lead either to registerAccount or to
 * signIn. registerAccount signs in after it succeeds, and signIn passes its result to finishLogin.
 * Failed sign-ins send two task ids to their own handling and the rest to onException. Requesting
 * a code starts a 60-second countdown on a Timer that stopTimer cancels, including from onDestroy.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.activity.OptDifferentHelper;
import com.renvizo.earlyEducation.codes.ui.activity.login.helper.InputItemHelper;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.SignInBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.config.clientstat.ClientStat;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActLoginMainBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallbackImpl;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.exception.HztNetworkException;
import com.renvizo.earlyEducation.tool.util.MiscUtils;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.util.Timer;
import java.util.TimerTask;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.EncryptionUtil;
import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

/**
 * 登录、注册
 */
@RouterClass
public class LoginMainAct extends BaseDataBindingActivity<ActLoginMainBinding> {
    private static final int WRONG_PWD_COUNT_MAX = Integer.MAX_VALUE;
    /**
     * These helpers wrap the account, verification code and password rows of the layout. All three
     * are created in initViews and read through getInputContent.
     */
    private InputItemHelper mAccountHelper,mCodeHelper,mPassWordHelper;
    public  SpfUtil spfUtil;
    /**
     * Set from the "isRegister" route value that LoginMainActHelper.setIsRegister writes. It
     * selects register mode or login mode for the toolbar title, hints, visible rows and submit
     * action.
     */
    @RouterField("isRegister")
    protected boolean isRegister = false;
    /**
     * The account name whose consecutive wrong-password errors wrongPwdCount is counting.
     */
    private String lastLoginName = "";
    private int wrongPwdCount = 0;
    /**
     * Gates registration in attemptLogin and the initial button state; initOptionalViews sets it.
     */
    private boolean isChecked = false;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this,binding.toolbar).setCommonLeftImageBtnByActionOnBackPress(R.drawable.kt_icon_back);
        toolbarHelper.setTitle(isRegister?R.string.kt_title_register:R.string.kt_title_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews2 sets the toolbar title from isRegister. spfUtil must exist before initViews,
        // because initViews reads the saved account from it.
        super.onCreate(savedInstanceState);
        initViews2();
        spfUtil = new SpfUtil(this,DefineBaseActivity.SHARESPF_SINGLN);
        initViews();
    }
    private void initViews(){
        initOptionalViews();
        // The saved password is stored with the saved username as its key, so a different account
        // name finds no password. Both values are prefilled only in login mode, and the password
        // is decrypted first.
        String username= spfUtil.getPrefsStr(BaseActivity.SHARESPF_SINGLN_ACCOUNT_KEY,"");
        String pwd= spfUtil.getPrefsStr(username,"");

        mAccountHelper = new InputItemHelper(binding.itemAccountLayer)
                .setItemType(isRegister?InputItemHelper.E_ItemType.eMobile:InputItemHelper.E_ItemType.eAccount)
                .setIconResId(R.drawable.kt_icon_account)
                .setHintResId(isRegister?R.string.kt_hint_tips_1:R.string.kt_hint_tips_4)
                .setInputText(isRegister?"":username)
                .build();

        mCodeHelper = new InputItemHelper(binding.itemCodeLayer)
                .setItemType(InputItemHelper.E_ItemType.eVCode)
                .setIconResId(R.drawable.kt_icon_code)
                .setHintResId(R.string.kt_hint_tips_6)
                .setTipsResId(R.string.kt_tips_5).setTipsListener(tipsClickListener)
                .build();
        // The code row, with its send-code tip button, is shown only when registering.
        mCodeHelper.setVisible(isRegister?View.VISIBLE:View.GONE);



        mPassWordHelper =  new InputItemHelper(binding.itemPasswordLayer)
                .setItemType(InputItemHelper.E_ItemType.ePassword)
                .setMaxLength(16)
                .setInputText(isRegister?"":EncryptionUtil.decrypt(pwd))
                .setIconResId(R.drawable.kt_icon_password)
                .setHintResId(isRegister?R.string.kt_hint_tips_3:R.string.kt_hint_tips_5)
                .build();


        binding.tvBtn.setText(isRegister?R.string.kt_btn_register:R.string.kt_btn_login);
        // The activated state draws in primary and any other state in border. setSubmitEnabled
        // toggles enabled and activated together, so the colour tracks whether the button works.
        StateListDrawable drawable = new ViewUtils.StateListDrawableBuilder()
                .addState(R.color.primary, R.color.primary, android.R.attr.state_activated)
                .addState(R.color.border, R.color.border)
                .setCorner( ViewUtils.dipToPx(this, 30f))
                .build(this);

        binding.tvBtn.setBackgroundDrawable(drawable);
        // In login mode the button is enabled at once. In register mode it depends on isChecked,
        // which initOptionalViews has already set.
        setSubmitEnabled(!isRegister||isChecked);
        binding.tvBtn.setOnClickListener(submitClickListener);

        mPassWordHelper.mCellBinding.etInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Key-down events are consumed without submitting. Only the following
                        // event, or a soft keyboard action with a null event, starts attemptLogin,
                        // so one Enter press submits once.
                        if ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN))
                            return true;
                        attemptLogin();
                        return true;
                    }
                });
    }
    /**
     * Field initializers run before onCreate, so this listener already exists when initViews hands
     * it to the code row. A code is requested only for an account that passes checkPhone.
     */
    View.OnClickListener tipsClickListener = view -> {
        if(checkPhone()){
            sendCode();
        }
    };

    View.OnClickListener submitClickListener = view ->
    {
        attemptLogin();
    };

    protected  void initOptionalViews(){
        binding.debugSetting.setVisibility(View.GONE);
        // The forgot-password link is shown only in login mode and opens the reset screen with
        // setIsSetting(false).
        binding.tvForgetPassword   .setVisibility(isRegister?View.GONE:View.VISIBLE);
        binding.tvForgetPassword.setOnClickListener(
                view -> KtRouterUtil.getForgetPasswordActHelper().setIsSetting(false).startActivity(view.getContext()));

        binding.ivCheck  .setVisibility( View.GONE);
        binding.tvLabelBaomi.setVisibility(View.GONE );
        // With the check box hidden, the agreement is the one the login choice screen states.
        isChecked = true;
    }

    private  static boolean onDebugViewLongClick(View view) {
        SystemUtil.startDebugActivity(view.getContext());
        return false;
    }

    protected void setSubmitEnabled(boolean enable){
        binding.tvBtn.setEnabled(enable);
        binding.tvBtn.setActivated(enable);
    }
    protected void attemptLogin() {
        // Registration stops silently while isChecked is false. Otherwise all input must pass
        // validateInput; then register mode registers (and later signs in) and login mode signs
        // in.
        if(isRegister&&!isChecked){
            return;
        }
        if (validateInput()){
            if(isRegister==true){
                registerAccount();
            }else {
                signIn();
            }
        }
    }

    private boolean checkPhone()
    {
        // Both checks read the account edit text straight from the binding, not through
        // mAccountHelper, and stop at the first failure.
        if (!CheckUtils.checkEmpty(binding.itemAccountLayer.etInputEdit , R.string.security_bind_editor_hint_mobile)) {
            return false;
        }
        if (!MiscUtils.checkMobile(binding.itemAccountLayer.etInputEdit, R.string.security_bind_mobile_invalid_number)) {
            return false;
        }
        return true;
    }

    private boolean validateInput() {
        // messageID stays -1 until a check fails, and each later block runs only while it is still
        // -1. So only the first problem is reported: account first, then the code when
        // registering, then the password.
        int messageID = -1;

        if (CheckUtils.isEmpty(mAccountHelper.getInputContent()))
            messageID = isRegister?R.string.signin_alert_no_phone:R.string.signin_alert_no_account;
        else
        {
            // 登录账号为邮箱、以0或9开头的账号或手机号
            String userAcount = mAccountHelper.getInputContent();
            String patternEmail = "^([a-zA-Z0-9_-])+(\\.([a-zA-Z0-9_-])+)*@([a-zA-Z0-9_-])+((\\.[a-zA-Z0-9_-]{2,3}){1,2})$";
            boolean isEmail = userAcount.matches(patternEmail);
            String patternAccount = "^[09]\\d{5,11}$";
            boolean isNormalAccount = userAcount.matches(patternAccount);
            String patternPhoneNumber="^1\\d{10}$";
            boolean mobileAccount = userAcount.matches(patternPhoneNumber);

            if (!isEmail && !isNormalAccount&&!mobileAccount){
                messageID = R.string.signin_alert_invalid_login_name;
            }
        }
        if(isRegister&&messageID == -1){
            // A code of 5 characters such as "12345" is rejected, while 6 or more pass. The
            // password check below uses the same 6-character minimum.
            if (CheckUtils.isEmpty(mCodeHelper.getInputContent()))
                messageID = R.string.signin_alert_no_verify_code;
            else if (mCodeHelper.getInputContent().length() < 6)
                messageID = R.string.signin_alert_invalid_verify_code;
        }
        if (messageID == -1)
        {
            if (CheckUtils.isEmpty(mPassWordHelper.getInputContent()))
                messageID = R.string.signin_alert_no_pwd;
            else if (mPassWordHelper.getInputContent().length() < 6)
                messageID = R.string.signin_alert_invalid_pwd;
        }

        if (messageID == -1) return true;

        KTToast.show(this,getString(messageID), KTToast.getRSad() , Toast.LENGTH_SHORT,Gravity.CENTER );
        return false;
    }
    //注册及登录
    protected void  registerAccount(){
        // Registration sends the account, password and code. On success, signIn runs with the same
        // account and password, so a new user goes through the same post-login path as a returning
        // one.
        TaskPoolManager.execute( LoginProtocol.registerWithoutAccount(mAccountHelper.getInputContent(), mPassWordHelper.getInputContent(),mCodeHelper.getInputContent()), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object result) {
                signIn();
            }

            @Override
            public boolean onFailed(int taskId, HztException exception) {
                return false;
            }
        },true);
    }

    protected void signIn()
    {
        String clientStatData = ClientStat.getFastJsonString(this, mAccountHelper.getInputContent());
        TaskPoolManager.execute( LoginProtocol.signIn(mAccountHelper.getInputContent(), mPassWordHelper.getInputContent(), clientStatData), this, this, new TaskPoolCallback<SignInBean>() {
            @Override
            public void onSucceed(SignInBean signInBean) {
                //因协议请求返回时，页面已销毁，直接忽略
                if (HHActivityDestroyMg.isDestroyActivity(LoginMainAct.this)){
                    return;
                }
                // The static flags are set and push is started before finishLogin hands the result
                // on and closes the screen.
                TaskPoolCallbackImpl.isShowResign = false;
                HztNetworkException.isFinishSignIn = true;
                HztApp.startPush( true, selfActy);
                finishLogin(signInBean);
            }

            @Override
            public boolean onFailed(int taskId, HztException exception) {
                //因协议请求返回时，页面已销毁，直接忽略
                if (HHActivityDestroyMg.isDestroyActivity(LoginMainAct.this)){
                    return true;
                }
                // Task id 50000 clears stored account data. Id 20020 shows the already-signed-in
                // dialog, but only while this screen is showing. Any other id goes to onException
                // with errCode -1.
                if (taskId == 50000) {
                    AccountDao.clean();
                } else if(taskId == 20020) {
                    if (isShowing())
                        showAlreadySignedInDialog();
                }
                else
                    onException(taskId, exception, -1);
                return true;
            }
        },true);
    }
    /**
     * 登录结束
     * @param signInBean
     */
    protected void finishLogin(SignInBean signInBean) {
        // OptDifferentHelper picks the next screen from the sign-in result and isRegister; finish
        // then removes this screen.
        OptDifferentHelper.handleLoginNext(this,signInBean,isRegister);
        finish();
    }

    @Override
    public void onException(int taskId, HztException exception, int errCode) {
        // A null exception is ignored. Otherwise strPrompt starts as the typed account, or empty
        // when nothing is typed.
        if (exception == null)
            return;

        String strPrompt = "";

        if(!CheckUtils.isEmpty(mAccountHelper.getInputContent())){
            strPrompt = mAccountHelper.getInputContent();
        }

        switch (exception.getErrorCode()) {
            case 1004:
            case 1003:
                strPrompt = getString(R.string.signin_authorization_failed_not_bind_format,
                        getString(R.string.str_mobile), strPrompt);
                break;
            case 1005:
                strPrompt = getString(R.string.signin_alert_account_delete_format, strPrompt);
                break;
            case 1001:
                strPrompt = getString(R.string.signin_alert_account_not_exist_format, strPrompt);
                break;
            case 1002:
                // wrongPwdCount counts consecutive 1002 errors for one account name. Two failures
                // as "a" give 2, and a following failure as "b" resets the count and makes it 1.
                // With the maximum at Integer.MAX_VALUE, the per-account format string is the one
                // chosen on any realistic attempt.
                if (lastLoginName == null || !strPrompt.equals(lastLoginName))
                {
                    wrongPwdCount = 0;
                    lastLoginName = strPrompt;
                }
                wrongPwdCount++;
                if (wrongPwdCount < WRONG_PWD_COUNT_MAX )
                    strPrompt = getString(R.string.signin_authorization_failed_format, strPrompt);
                else
                    strPrompt = getString(R.string.signin_alert_forget_password_message);
                break;
            case 1006:
                strPrompt = getString(R.string.signin_alert_wrong_client);
                break;
        }

        // Only code 1007 is handled here, with a dialog whose OK button (id -1) opens the main
        // activity with FLAG_ACTIVITY_CLEAR_TOP. Every other code goes to the base class
        // onException.
        if (exception.getErrorCode() == 1007){
            String alertTitle = getString(R.string.signin_alert_not_support);
            AppDialog.OnClickListener listener = new AppDialog.OnClickListener(){
                @Override
                public void onDialogClick(int idButton)
                {
                    if (idButton == -1)
                    {
                        KtRouterUtil.getMainActivityHelper()
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .startActivity(LoginMainAct.this);
                        return;
                    }
                }
            };
            AppDialog.createAppDialog(this)
                    .addTitle(getString(R.string.title_hint))
                    .addMessage(alertTitle)
                    .addButton(-1, Integer.valueOf(R.string.app_ok))
                    .addBtnListener(listener)
                    .show();
        }
        else
            super.onException(taskId, exception, errCode);
    }

    protected void showAlreadySignedInDialog(){
        // The message names the current profile's full name. Pressing OK marks sign-in finished
        // and opens the main activity without finishing this screen.
        Profile profile = ProfileDao.getCurrent();
        AppDialog.createAppDialog(this)
                .addTitle(Integer.valueOf(R.string.title_hint))
                .addMessage(getString(R.string.signin_account_already_signed_in, profile.getFullName()))
                .addButton(-1, Integer.valueOf(R.string.app_ok), new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(int i) {
                        if (i != -1)
                            return;
                        HztNetworkException.isFinishSignIn = true;
                        KtRouterUtil.getMainActivityHelper().startActivity(LoginMainAct.this);
                    }
                }).show();
    }



    private  void sendCode(){
        TaskPoolManager.execute(  LoginProtocol.registerAccountSendCode(mAccountHelper.getInputContent()),this, this,
                new TaskPoolCallback() {
                    @Override
                    public void onSucceed(Object result) {
                        afterSendVCode();
                    }

                    @Override
                    public boolean onFailed(int taskId, HztException exception) {
                        return false;
                    }
                });
    }

    private void afterSendVCode(){
        // The send-code tip is disabled and any running countdown is cancelled first, so repeated
        // sends never run two timers.
        mCodeHelper.setTipsState(false);
        stopTimer();
        mCountDownTimer = new Timer();
        mCountDownTask = new TimerTask() {
            int cnt = 60;

            @Override
            public void run() {
                // Each tick runs on the Timer thread and copies the decremented count before
                // posting to the UI thread. With cnt starting at 60 and a 1000 ms period from
                // delay 0, the label reads 59 at once and 58 a second later. At 0, after 59
                // seconds, the tip is re-enabled, its label restored and the timer stopped.
                final int seconds = --cnt;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seconds == 0) {
                            mCodeHelper.setTipsState(true);
                            mCodeHelper.changeTips(getString(R.string.security_bind_button_get_code));
                            stopTimer();
                        } else {
                            mCodeHelper.changeTips(getString(R.string.security_bind_button_get_code_again_format, seconds));
                        }
                    }
                });
            }
        };
        mCountDownTimer.schedule(mCountDownTask, 0, 1000);
    }


    private Timer mCountDownTimer;
    private TimerTask mCountDownTask;
    /**
     * Cancelling the Timer also drops its scheduled task, and nulling the field makes a second
     * call do nothing.
     */
    private void stopTimer()
    {
        if (mCountDownTimer != null)
        {
            mCountDownTimer.cancel();
            mCountDownTimer =  null;
        }
    }
    @Override
    protected void onDestroy() {
        // Stopping the countdown here keeps ticks from posting UI updates after the activity is
        // destroyed.
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_login_main;
    }

}
