/*
 * Decides where the app goes after sign-in or at launch. handleLoginNext starts the next screen
 * from a sign-in response. getSplashSignInNextIntent builds the launch intent from the stored
 * account and the preferences saved at sign-in. showFirstTimeDialog shows the first-login tip and
 * records it per user, so MainActivity.onResume shows it once; SplashActivity starts the launch
 * intent after its delay.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.common.FirstTimeTipsDialog;
import com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.SignInBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.router.KtRouterUtil;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;

public class OptDifferentHelper {
    public static void handleLoginNext(Context con, SignInBean signInBean, boolean isRegisterFlag) {
        /**
         * 先判断isAudit,然后根据userStatus判断
         * isRegisterFlag 注册/登录的时候传入的标志位
         */

        if (signInBean.isAudit == 0 || signInBean.isAudit == 2 ||
                signInBean.isAudit == 1) {
            // isAudit 0, 1 or 2 goes straight to the home screen whatever userStatus is; only
            // other values except 5 reach the userStatus switch.
            KtRouterUtil.getMainActivityHelper().setFirstLoginText(signInBean.firstLoginText).startActivity(con);
        } else if (signInBean.isAudit == 5) {//跳转在线实名认证页
            KtRouterUtil.getActOnlineApplyHostHelper().startActivity(con);
        } else {
            switch (signInBean.userStatus) {
                case 1:
                case 3:
                    KtRouterUtil.getMainActivityHelper().setFirstLoginText(signInBean.firstLoginText).startActivity(con);
                    break;
                case 2:
                case 4:
                    // For userStatus 2 or 4, a fresh registration goes to account binding, while a
                    // plain login goes home.
                    if (isRegisterFlag) {
                        KtRouterUtil.getAccountBindActHelper().setIsRegister(isRegisterFlag).startActivity(con);
                    } else {
                        KtRouterUtil.getMainActivityHelper().setFirstLoginText(signInBean.firstLoginText).startActivity(con);
                    }
                    break;
                default:
                    // Any other userStatus, including 0, goes to account binding.
                    KtRouterUtil.getAccountBindActHelper().setIsRegister(isRegisterFlag).startActivity(con);
                    break;
            }
        }
    }


    public static JSONProtocol getPhotoSetProtocol(String path) {
        return ProfileProtocol.setProfilePhoto(path);
    }

    public static Intent getSplashSignInNextIntent(Context con) {
        ProfileDao.getCurrent();
        Account account = AccountDao.getCurrent();
        Intent intent;
        // No account, a null token or an empty token sends the user to login.
        if (account == null || (account.token == null) || (account.token.length() <= 0)) {
            intent = getLoginIntent(con);
        } else {
            SpfUtil spfUtil = new SpfUtil(con, DefineBaseActivity.SHARESPF_SINGLN);
            boolean hasJumpOver = spfUtil.getPrefsBoolean(BaseActivity.SHARESPE_JUMP_OVER + AccountDao.getCurrentUserId(), false);
            String shareId = spfUtil.getPrefsStr(BaseActivity.SHARESPF_SINGLN_USERID_KEY, "");
            int userStatus = spfUtil.getPrefsInt(BaseActivity.SHARESPF_USER_STATUS, 0);
            // userStatus defaults to 0 and isVerify to 3 when never stored; with both defaults
            // every branch below ends at login.
            int isVerify = spfUtil.getPrefsInt(BaseActivity.SHARESPF_ACCOUNT_ISVERIFY, 3);
            // The saved user id must match the stored account; otherwise the account is reset and
            // login is shown.
            if (!CheckUtils.isEmpty(shareId) && shareId.equals(account.userId)) {
                // Example: hasJumpOver true with userStatus 4 opens home; hasJumpOver false,
                // userStatus 4 and isVerify 3 miss 5, 1 and userStatus 1, so they end at login.
                if (hasJumpOver && (userStatus == 2 || userStatus == 3 || userStatus == 4 || isVerify == 0 || isVerify == 2)) {
                    intent = new Intent(HztApp.context, MainActivity.class);
                } else {
                    if (isVerify == 5) {//跳转在线实名认证页
                        intent = KtRouterUtil.getActOnlineApplyHostHelper().getIntent(con);
                    } else if (isVerify == 1) {
                        intent = new Intent(HztApp.context, MainActivity.class);
                    } else if (userStatus == 1) {
                        intent = new Intent(HztApp.context, MainActivity.class);
                    } else {
                        intent = getLoginIntent(con);
                    }
                }
            } else {
                AccountDao.resetAccount();
                intent = getLoginIntent(con);
            }
        }
        return intent;
    }


    private static Intent getLoginIntent(Context con) {
        return new Intent(con, LoginChoiceAct.class);
    }

    public static void showFirstTimeDialog(Context context, String message,String currentUserId) {
        SpfUtil firstSpfUtil = new SpfUtil(context, DefineBaseActivity.SHARESPF_FIRST_TIME_SHOW);
        FirstTimeTipsDialog.create(context).setMessage(message).show();
        // The flag is written right after show, keyed by user id, matching the key
        // MainActivity.onResume checks.
        firstSpfUtil.putBooleanPrefs(DefineBaseActivity.SHARESPF_FIRST_TIME_ISSHOW+currentUserId,true);
    }
}
