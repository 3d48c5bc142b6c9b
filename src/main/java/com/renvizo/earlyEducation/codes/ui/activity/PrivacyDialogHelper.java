/*
 * Gates app start on privacy consent stored in the "USER_PRIVACY_SPF" preferences.
 * showPrivacyDialog runs the callback at once when consent is already saved. Otherwise it shows a
 * dialog whose confirm saves consent and continues and whose cancel exits. isAgree reads the same
 * flag.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.activity.login.StartUpTipsDialog;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.tool.ctmView.listener.CTMDialogBtnClickListener;

import kt.api.tools.utils.sharedpreferences.SpfUtil;

public class PrivacyDialogHelper {
    /**
     * Consent is read and written under this exact key, so changing it makes every user consent
     * again.
     */
    private static final String KEY_PRIVACY_DIALOG = "key_privacy_dialog"+"_2.0";
    public static final int TYPE_USER_PROTOCOL = 0;
    public static final int TYPE_USER_PRIVACY = 1;

    /**
     * 若用户点击暂不使用退出应用；
     * 若用户点击同意，进入应用
     * @param activity 上下文
     * @param onConfirmed 同意后需要执行的方法
     * @return 是否弹框
     */
    public static Boolean showPrivacyDialog(final BaseActivity activity, final Runnable onConfirmed) {
        final SpfUtil spfUtil = new SpfUtil(activity,"USER_PRIVACY_SPF");
        // With consent already saved, HztApp.afterPrivacyConfirmed runs before onConfirmed, as it
        // does on confirm, and false tells the caller no dialog was shown.
        if(spfUtil.getPrefsBoolean(KEY_PRIVACY_DIALOG,false)){
            HztApp.afterPrivacyConfirmed();
            onConfirmed.run();
            return false;
        }
        StartUpTipsDialog.create(activity)
                .setBtnListener(new CTMDialogBtnClickListener() {
                    @Override
                    public void onCancel(View v) {
                        activity.ExitApp();
                    }

                    @Override
                    public void onSure(View v) {
                        HztApp.afterPrivacyConfirmed();
                        // Saved before onConfirmed, so consent persists even if the callback
                        // throws.
                        spfUtil.putBooleanPrefs(KEY_PRIVACY_DIALOG,true);
                        onConfirmed.run();
                    }
                })
                .show();
        return true;
    }

    public static boolean isAgree(Context context){
        return new SpfUtil(context,"USER_PRIVACY_SPF").getPrefsBoolean(KEY_PRIVACY_DIALOG,false);
    }
}
