/*
 * Turns a tapped ad into navigation based on the ad's type, and offers an upgrade prompt for links
 * or types the app can't handle. skip is the entry point and uses checkAppUpgrade as its fallback;
 * openWebViewInDevice hands a URL to the system's view handler.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.AdNewInfoStruct;
import com.renvizo.earlyEducation.router.KtRouterUtil;

import kt.api.tools.upgrade.UpgradeUtil;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;
import kt.router.api.Router;
import kt.router.api.RouterCode;

/**
 * @Description：广告内功能跳转
 */
public class AdsFuncSkipMod {

    /**
     * 本方法为，按广告类型区分跳转
     */
    public static void skip(AdNewInfoStruct adBean, final Activity context) {
        if (adBean == null) {
            return;
        }
        // Types 0, 1 and 3 do nothing, 5 and 6 open the sign-up page with the ad's id, and any
        // type not listed falls through to the upgrade prompt.
        switch (adBean.getType()) {
            case 0:
            case 1:
            case 3:
                // 不做跳转
                break;
            case 2: // 广告跳转到网页
                // An empty link only shows a toast. Otherwise the page opens in the in-app web
                // activity without auth and with audio autoplay allowed.
                if (TextUtils.isEmpty(adBean.getLink())) {
                    KTToast.show(context, context.getString(R.string.link_error), 0);
                } else {
                    KtRouterUtil.getHybridWebActivityHelper().setLoadUrl(adBean.getLink())
                            .setNeedAuth(false)
                            .setCanAutoPlayAudio(true)
                            .startActivity(context);
                }
                break;
            case 4: //广告跳转到宿主模块内功能
                RouterCode code = Router.build(context, adBean.getLink()).start();
                // Only an unknown, null or malformed route triggers the upgrade prompt; other
                // router results need no further step here.
                if(code == RouterCode.NOT_FIND_ROUTER_URL || code == RouterCode.URI_NULL || code == RouterCode.URI_ERROR){
                    checkAppUpgrade(context);
                }
                break;
            case 5:
            case 6: // 跳转到报名页
                KtRouterUtil.getActClassActivitySignUpHelper().setSignUpId(adBean.getId()).startActivity(context);
                break;
            default:
                checkAppUpgrade(context);
                break;
        }
    }

    public static void checkAppUpgrade(final Activity hostActivity) {
        AppDialog.createAppDialog(hostActivity)
                .addTitle(Integer.valueOf(R.string.dialog_title))
                .addMessage(Integer.valueOf(R.string.s_gb_tip_no_banner_type))
                .addButton(DialogInterface.BUTTON_NEGATIVE, Integer.valueOf(R.string.app_cancel), null)
                .addButton(DialogInterface.BUTTON_POSITIVE, Integer.valueOf(R.string.app_ok), new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(int which) {
                        // Cancel has no listener. On OK, if UpgradeUtil reports that no upgrade is
                        // needed, a toast says the app is up to date.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            if (!UpgradeUtil.checkNeedUpgrade(8)) {
                                KTToast.show(hostActivity, hostActivity.getString(R.string.settings_no_update, hostActivity.getString(R.string.app_name)));
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * 在系统中，打开浏览器
     */
    public static void openWebViewInDevice(Activity context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Parsing and starting both sit inside the try, so any failure, such as no app able to
        // handle the URL, ends in a toast instead of a crash.
        try {
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            KTToast.makeAToast(context).setMsg("url is invalidate").Show();
        }

    }

}
