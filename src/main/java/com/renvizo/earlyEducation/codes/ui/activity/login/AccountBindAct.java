/*
 * Binds a child to the signed-in account by name and ID card number. On open it fetches any child
 * info the server already holds and fills the two inputs with it. When reached during
 * registration, it also saves that info as temporary form data and shows it in a dialog.
 * Submitting checks the ID, stores name and number, and asks the server whether they match; the
 * answer leads to the baby-info form, a sign-in with saved credentials, or a failure dialog.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.codes.ui.activity.login.dialog.ExitBabyInfoDialog;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.BindCheckBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.ExitBabyInfoBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.SignInBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.config.clientstat.ClientStat;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallbackImpl;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.exception.HztNetworkException;
import com.renvizo.earlyEducation.tool.util.RegexUtil;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.utils.EncryptionUtil;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class AccountBindAct extends BaseAccountBindAct {
    /**
     * Preferences under DefineBaseActivity.SHARESPF_SINGLN. They hold the saved account, the
     * encrypted password, the child's name and number, the user status and the skip flag.
     */
    SpfUtil sharedPrefs;
    
    /**
     * Filled by the router from the "isRegister" extra set in AccountBindActHelper. True adds the
     * skip button and the info dialog.
     */
    @RouterField("isRegister") public boolean isRegister;
    
    ExitBabyInfoDialog exitBabyInfoDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPrefs = new SpfUtil(this, DefineBaseActivity.SHARESPF_SINGLN);
        
        // The input helpers already exist here because the base onCreate built them. Each field is
        // filled only when the server value is non-empty, so blank parts of a partial record leave
        // that input untouched.
        TaskPoolManager.execute(LoginProtocol.getExitBabyInfo(),this,this,new SimpleTaskPoolCallback<ExitBabyInfoBean>(){
            @Override public void onSucceed(ExitBabyInfoBean exitBabyInfoBean) {
                if(!exitBabyInfoBean.isEmpty()){
                    if(!TextUtils.isEmpty(exitBabyInfoBean.name))
                    accountInput.changeText(exitBabyInfoBean.name);
                    if(!TextUtils.isEmpty(exitBabyInfoBean.idCard))
                    idCardInput.changeText(exitBabyInfoBean.idCard);
                    // Only during registration is the fetched record kept as temporary form data
                    // and shown in a dialog. The dialog is held in a field so that onDestroy can
                    // close it.
                    if(isRegister){
                        FamilyFormInfoUtils.saveTempInfo(exitBabyInfoBean);
                        exitBabyInfoDialog = ExitBabyInfoDialog.create(selfActy, exitBabyInfoBean);
                        exitBabyInfoDialog.show();
                    }
                }
            }
        },true);
    
        binding.tvCheckAgain.setVisibility(View.VISIBLE);
        binding.tvCheckAgain.setText(Html.fromHtml(getString(R.string.kt_check_name_id_again)));
    }
    
    @Override protected void initViews2() {
        super.initViews2();
        // super.initViews2 must run first because it creates toolbarHelper. Skipping records a
        // per-user flag, keyed by the jump-over key plus the current user id, then signs in as if
        // binding had succeeded.
        if (isRegister) {
            AccountBindAct act = this;
            toolbarHelper.setTextBtn(3, R.string.kt_tiaoguo, v -> {
                sharedPrefs.putBooleanPrefs(BaseActivity.SHARESPE_JUMP_OVER + AccountDao.getCurrentUserId(), true);
                act.signIn();
            });
        }
    }
    
    @Override protected void onDestroy() {
        super.onDestroy();
        // Closing a dialog that is still showing keeps its window from outliving the activity.
        if(exitBabyInfoDialog!=null&&exitBabyInfoDialog.isShowing()){
            exitBabyInfoDialog.dismiss();
        }
    }
    
    @Override
    protected void submitInput() {
        // Reached only after the base class found both fields non-empty. A badly formed ID stops
        // here with a toast, and nothing is saved.
        if (!RegexUtil.isRealIDCard(idCardInput.getInputContent())) {
            KTToast.show(this, R.string.signin_alert_id_not_right);
            return;
        }
        // Name and number are saved before the server check, so they persist whatever the check
        // returns.
        sharedPrefs.putStringPrefs(DefineBaseActivity.SHARESPF_KID_NAME, accountInput.getInputContent());
        sharedPrefs.putStringPrefs(DefineBaseActivity.SHARESPF_KID_NO, idCardInput.getInputContent());
        checkBind();
    
    }
    
    protected void checkBind() {
        TaskPoolManager.execute(LoginProtocol.identificationBindCheck(accountInput.getInputContent(),
                idCardInput.getInputContent()),this,this,new TaskPoolCallback<BindCheckBean>() {
            @Override public void onSucceed(BindCheckBean arg) {
                handleBindResult(arg);
            }
            
            @Override public boolean onFailed(int code, HztException error) {
                return false;
            }
        },true);
    }
    
    @Override public void onBackPressed() {
        super.onBackPressed();
    }
    
    protected void handleBindResult(BindCheckBean arg) {
        // isExist decides the path. A value of 0 sets status 3, resets the form data and opens the
        // baby-info form in registration mode. A value of 1 signs in. Null, 2 or 3 show the
        // failure dialog and set status 4, and any other value does nothing.
        if (arg != null && arg.isExist != 2 && arg.isExist != 3) {
            if (arg.isExist == 0) {
                sharedPrefs.putIntPrefs(BaseActivity.SHARESPF_USER_STATUS, 3);
                FamilyFormInfoUtils.initFormData();
                KtRouterUtil.getActFillBabyInfoFormHelper().setIsRegister(true).startActivity(this);
                finish();
            } else if (arg.isExist == 1) {
                signIn();
            }
        } else {
            showBindFailDialog();
            sharedPrefs.putIntPrefs(BaseActivity.SHARESPF_USER_STATUS, 4);
        }
    }
    
    /**
     * The negative button has no action, so it only closes the dialog and leaves the inputs for
     * another try. The positive button opens the online application screen.
     */
    protected void showBindFailDialog() {
        AccountBindAct act = this;
        AppDialog.createAppDialog(this)
                .addTitle(R.string.kt_s_bind_fail)
                .addMessage(R.string.kt_s_bind_no_info_tip1)
                .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.kt_chongxinbangding)
                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.kt_shenqing)
                .addBtnListener(witchBtn -> {
                    if (witchBtn == DialogInterface.BUTTON_POSITIVE) {
                        KtRouterUtil.getActOnlineApplyHostHelper().startActivity(act);
                    }
                })
                .show();
    }
    
    protected void signIn() {
        // The account name is stored under a fixed key. The encrypted password is stored under the
        // account name itself and is decrypted here.
        accountName = sharedPrefs.getPrefsStr(BaseActivity.SHARESPF_SINGLN_ACCOUNT_KEY, "");
        password = EncryptionUtil.decrypt(sharedPrefs.getPrefsStr(accountName, ""));
        String deviceInfo = ClientStat.getFastJsonString(this, this.accountName);
        TaskPoolManager.execute(LoginProtocol.signIn(accountName, password, deviceInfo),this,this,new TaskPoolCallback<SignInBean>() {
            @Override public void onSucceed(SignInBean result) {
                // The reply can arrive after the activity is gone, so nothing runs for a destroyed
                // activity.
                if (HHActivityDestroyMg.isDestroyActivity(AccountBindAct.this))
                    return;
                // Sets the static flags that mark sign-in as finished and starts push. It then
                // opens the main screen with the server's first-login text and closes this screen.
                TaskPoolCallbackImpl.isShowResign=false;
                HztNetworkException.isFinishSignIn=true;
                HztApp.startPush(true,selfActy);
                KtRouterUtil.getMainActivityHelper().setFirstLoginText(result.firstLoginText).startActivity(AccountBindAct.this);
                finish();
            }
            @Override public boolean onFailed(int code, HztException error) {
                if (HHActivityDestroyMg.isDestroyActivity(AccountBindAct.this))
                    return true;
                // A canceled status wipes the stored account data. An already-signed-in answer
                // shows a dialog only while the activity is showing. Other codes go to
                // onException, and every path returns true.
                if (code == HztException.STATUS_CANCELED) {// 清除账号数据
                    AccountDao.clean();
                } else if (code == HztException.ACCOUNT_ALREADY_SIGNED_IN) {// 已经登录
                    if (isShowing())
                        showAlreadySignedDialog();
                } else {
                    onException(code, error, -1);
                }
                return true;
            }
        },true);
    }
    
    protected void showAlreadySignedDialog() {
        // The message shows the current profile's full name. Confirming marks sign-in as finished
        // and opens the main screen without closing this activity.
        Profile profile = ProfileDao.getCurrent();
        AccountBindAct act = this;
        AppDialog.createAppDialog(this)
                .addTitle(R.string.title_hint)
                .addMessage(getString(R.string.signin_account_already_signed_in, profile.getFullName()))
                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.app_ok, witchBtn -> {
                    if (witchBtn == DialogInterface.BUTTON_POSITIVE) {
                        HztNetworkException.isFinishSignIn=true;
                        KtRouterUtil.getMainActivityHelper().startActivity(act);
                    }
                })
                .show();
    }
    
}
