/*
 * Reference-counted GIF loading dialog. Each show raises a counter and displays a dialog built on
 * first use; each close lowers it and dismisses only when the count reaches zero. Example: two
 * shows and one close leave the dialog visible, and a second close hides it. Cancelability is read
 * only when the dialog is first built, so it must be set before the first show.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.content.Context;

import com.renvizo.earlyEducation.R;

import kt.api.ui.dialog.AppProgressDialog;

public class BaseActivityDelegateHelper {
    private Context mContext;
    private int count = 0;
    private AppProgressDialog mProgressDialog;
    private boolean cancelable = false;

    public BaseActivityDelegateHelper(Context mContext) {
        this.mContext = mContext;
    }

    public static BaseActivityDelegateHelper create(Context context) {
        return new BaseActivityDelegateHelper(context);
    }

    public BaseActivityDelegateHelper setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void showProgressLayer() {
        count++;
        if (count > 0) {
            if (null == mProgressDialog) {
                mProgressDialog = new AppProgressDialog(mContext, cancelable,
                        R.drawable.kt_loading_gif,
                        AppProgressDialog.D_TYPE_GIF);
                // The placeholder image is set once, when the dialog is built; later shows reuse
                // the same instance.
                mProgressDialog.setPlaceholderResId(R.drawable.kt_loading_gif_0);
            }
            mProgressDialog.show();
        }
    }

    public void closeProgressLayer() {
        count--;
        if (count <= 0) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // Resetting to zero means extra closes cannot push the count negative, so the next
            // single show displays the dialog again.
            count = 0;
        }
    }
}
