/*
 * Holds at most one GIF loading dialog for an activity. Showing dismisses any open dialog before
 * creating a new cancelable one, and closing dismisses it and forgets it, so repeated shows never
 * stack dialogs.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.app.Activity;

import com.renvizo.earlyEducation.R;

import kt.api.ui.dialog.AppProgressDialog;

/**
 * activity的代理类，用于显示和关闭loading
 */

public class BaseActivityDelegate {

    private Activity mActivity;
    private AppProgressDialog mProgressDialog;

    public BaseActivityDelegate(Activity object) {
        mActivity = object;
    }

    /**
     * 显示loading的动画
     *
     * @param msg loading提示，当前未使用
     */
    public void showProgressLayer(String msg) {
        // Closing first keeps a single dialog when show is called repeatedly; the old dialog is
        // dismissed rather than reused.
        closeProgressLayer();
        mProgressDialog = new AppProgressDialog(mActivity, true,
                R.drawable.kt_loading_gif, AppProgressDialog.D_TYPE_GIF);
        mProgressDialog.show();
    }

    /**
     * 关闭loading的动画
     */
    public void closeProgressLayer() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
