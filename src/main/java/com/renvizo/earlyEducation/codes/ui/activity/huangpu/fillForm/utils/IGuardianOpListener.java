/*
 * Callback for guardian form rows, reporting text edits and clicks by type and key.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils;

public interface IGuardianOpListener {
    void onItemInputChange(int type, String key, String value);

    void OnItemClickListener(int type, String key);
}
