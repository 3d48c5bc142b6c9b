/*
 * Dialog OK-button listener that finishes the activity it holds; the field must be set before a
 * click arrives.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import kt.api.ui.dialog.AppDialog;

class FinishActivityListener implements AppDialog.OnClickListener {
    BaseActivity activity;

    @Override
    public void onDialogClick(int which) {
        if (which == -1) {
            activity.finish();
        }
    }
}
