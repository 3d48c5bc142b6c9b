/*
 * Callback with one handler for the confirm button and one for the cancel button, each receiving
 * the clicked view.
 */
package com.renvizo.earlyEducation.tool.ctmView.listener;

import android.view.View;

public interface CTMDialogBtnClickListener {
    void onSure(View view);
    void onCancel(View view);
}
