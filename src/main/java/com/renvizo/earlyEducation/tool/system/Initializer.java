/*
 * Loads the client error-code mapping JSON from the app assets on a worker thread and saves it as
 * one string in private shared preferences. ToolManager.mContext must be set before run() is
 * called, and any read or storage failure is rethrown as a HztException with FILE_ERROR.
 */
package com.renvizo.earlyEducation.tool.system;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvizo.earlyEducation.tool.ToolManager;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.io.InputStream;

import kt.api.tools.utils.IOUtils;

/**
 * 初始化业务
 *
 */
public class Initializer extends XThread {

    @Override
    public void run() {
        initErrorCode();
    }

    private void initStasticCod() {
    }

    private void initErrorCode() {
        InputStream stream = null;
        try {
            stream = ToolManager.mContext.getAssets().open("errorcode/clientErrorCode.json");
            String errcodeMappingJson = IOUtils.toString(stream);

            // update the local persist
            SharedPreferences preferences = ToolManager.mContext.getSharedPreferences(
                "com.haizitong.jz_earlyeducations.errorcode", Context.MODE_PRIVATE);
            if (preferences != null) {
                // Removes every earlier key in this preferences file, so after the write below
                // only the fresh mapping entry remains.
                preferences.edit().clear().commit();
            }

            preferences.edit().putString("com.haizitong.jz_earlyeducations.errorcode", errcodeMappingJson).commit();
        }
        catch (Exception e) {
            throw new HztException(HztException.FILE_ERROR, e, -1);
        }
        finally {
            // Runs on success and on failure, so the asset stream is released even when reading or
            // saving throws.
            IOUtils.closeQuietly(stream);
        }
    }

}
