/*
 * Reset-password screen that reuses the login layout. It hides the verification-code row and the
 * forgot-password link, and turns the account and password rows into new-password and
 * confirm-password inputs. Tapping the button runs validateInputs, then submitResetPassword sends
 * the phone, the code and the new password through LoginProtocol on the task pool. On success it
 * shows a dialog whose button calls toNext, which branches on isSetting. From settings, it saves
 * the encrypted password, logs off and returns to the login choice screen; otherwise it opens the
 * main login screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.login.helper.InputItemHelper;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.databinding.ActLoginMainBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.EncryptionUtil;
import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ResetPasswordAct extends BaseDataBindingActivity<ActLoginMainBinding> {

    /**
     * phone, code and isSetting are filled from router extras under these keys, which are the same
     * keys ResetPasswordActHelper writes.
     */
    @RouterField("phone")
    private String phone;

    @RouterField("code")
    private String code;

    @RouterField("isSetting")
    private boolean isSetting;

    InputItemHelper newPasswordInput;

    InputItemHelper confirmPasswordInput;

    /**
     * Submission happens only when every check in validateInputs passes; a failing check has
     * already shown its own toast.
     */
    View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (validateInputs()){
                submitResetPassword();
            }
        }
    };

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_title_reset_password)
                .setCommonLeftImageBtnByActionOnBackPress(R.drawable.kt_icon_back);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both init steps read binding, so they run after super.onCreate. initViews2 sets up the
        // toolbar with a back button that acts as a back press.
        initViews2();

        initViews();

    }

    protected void initViews(){

        binding.itemCodeLayer.getRoot().setVisibility(View.GONE);

        binding.tvForgetPassword.setVisibility(View.GONE);

        // The account row becomes the new-password field. The max length of 16 only limits typing;
        // the accepted range is checked later in validateInputs.
        newPasswordInput = new InputItemHelper(binding.itemAccountLayer)
                .setItemType(InputItemHelper.E_ItemType.ePassword)
                .setIconResId(R.drawable.kt_icon_password)
                .setMaxLength(16)
                .setHintResId(R.string.kt_hint_tips_7)
                .build();

        confirmPasswordInput = new InputItemHelper(binding.itemPasswordLayer)
                .setItemType(InputItemHelper.E_ItemType.ePassword)
                .setIconResId(R.drawable.kt_icon_password)
                .setMaxLength(16)
                .setHintResId(R.string.kt_hint_tips_8)
                .build();

        binding.tvBtn.setText(R.string.common_done);

        binding.tvBtn.setBackgroundDrawable(ViewUtils.getRoundDrawable(this, R.color.text_color, ViewUtils.dipToPx(this, 30)));

        binding.tvBtn.setOnClickListener(submitClickListener);

    }

    protected boolean validateInputs(){

        if (CheckUtils.isEmpty(newPasswordInput.getInputContent())){
            KTToast.show(this, R.string.signin_alert_no_new_pwd);
            return false;
        }

        // The length must be 6 to 12 inclusive: "abc12" (5 characters) and any 13-character entry
        // both show the limit toast, while "abc123" passes.
        if (newPasswordInput.getInputContent().length() < 6 || newPasswordInput.getInputContent().length() > 12){
            KTToast.show(this, R.string.signin_alert_pwd_limit);
            return false;
        }

        if (CheckUtils.isEmpty(confirmPasswordInput.getInputContent())){
            KTToast.show(this, R.string.signin_alert_no_confirm_password);
            return false;
        }

        // This is an exact string comparison, so "abc123" against "abc124", or against "ABC123",
        // fails here.
        if (!newPasswordInput.getInputContent().equals(confirmPasswordInput.getInputContent())){
            KTToast.show(this, R.string.signin_alert_not_same);
            return false;
        }

        return true;
    }

    protected void submitResetPassword(){

        // The request takes phone and code from the router extras and the new password from the
        // first input; the result is handled in the callback below.
        TaskPoolManager.execute(LoginProtocol.mobileResetPassword(phone, newPasswordInput.getInputContent(), code), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object o) {

                AppDialog.createAppDialog(ResetPasswordAct.this)
                        .addTitle(R.string.title_hint)
                        .addMessage(R.string.kt_tips_4)
                        .addButton(Dialog.BUTTON_POSITIVE, R.string.common_sure)
                        .addBtnListener(new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(int witch) {
                                toNext();
                            }
                        })
                        .show();

            }

            @Override
            public boolean onFailed(int errorCode, HztException exception) {
                return false;
            }

        }, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_login_main;
    }

    /**
     * Called only from the success dialog's button. With isSetting, the current account is read
     * before Account.logoff so that its number can key the entry. The new password is stored
     * encrypted in the SHARESPF_SINGLN preferences under that key. Then the login choice screen
     * opens with FLAG_ACTIVITY_CLEAR_TOP and this activity finishes.
     */
    private void toNext() {
        if (isSetting) {
            Account account = AccountDao.getCurrent();
            SpfUtil spfUtil = new SpfUtil(this, DefineBaseActivity.SHARESPF_SINGLN);
            spfUtil.putPrefs(account.accountNo, EncryptionUtil.encrypt(newPasswordInput.getInputContent()));
            Account.logoff();
            KtRouterUtil.getLoginChoiceActHelper()
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .startActivity(this);
            finish();
        } else {
            // Outside settings, the main login screen is started with FLAG_ACTIVITY_CLEAR_TOP,
            // which removes the activities above it if it is already in the task.
            KtRouterUtil.getLoginMainActHelper()
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .startActivity(this);
        }

    }
}
