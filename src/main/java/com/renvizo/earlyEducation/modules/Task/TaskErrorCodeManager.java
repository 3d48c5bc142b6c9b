package com.renvizo.earlyEducation.modules.Task;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.config.ConfigInfo;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.ToolManager;

/**
 * Decides how a failed task is shown: the message and the popup type for a (code, errorCode)
 * pair. Server codes are looked up in the error-code table (asset errorcode/clientErrorCode.json,
 * copied to preferences at start-up: {"status": {"errorCode": {"msg", "en_msg"}}}); other codes
 * get local texts.
 */
public class TaskErrorCodeManager {

    public enum TaskErrorEnum {
        NONE, BottomToast, CenterToast, DIALOG
    }

    public static class TaskErrorPopRule {
        private final TaskErrorEnum rule;
        private final String msg;
        private final int emojiId;

        public TaskErrorPopRule(TaskErrorEnum rule, String msg, int emojiId) {
            this.rule = rule;
            this.msg = msg;
            this.emojiId = emojiId;
        }

        public TaskErrorEnum getRule() {
            return rule;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * 0 for no emoji; see TaskPoolCallback for the other values.
         */
        public int getEmojiId() {
            return emojiId;
        }
    }

    public static TaskErrorPopRule getErrorMsg(int code, int errorCode) {
        if (code == HztException.STATUS_CANCELED || code == HztException.STATUS_OK) {
            return new TaskErrorPopRule(TaskErrorEnum.NONE, "", 0);
        }
        String msg = lookupTable(code, errorCode);
        // A format entry (e.g. 400/1000 "%s") needs the server message, which is not known here.
        if (TextUtils.isEmpty(msg) || msg.contains("%s")) {
            msg = getString(localTextRes(code));
        }
        // A toast by default; TaskPoolCallbackImpl turns an expired login into the re-login dialog.
        return new TaskErrorPopRule(TaskErrorEnum.CenterToast, msg, 0);
    }

    private static int localTextRes(int code) {
        if (code >= HztException.NETWORK_ERROR && code <= HztException.NETWORK_ERROR_END) {
            return code == HztException.SSL_CERT_ERROR ? R.string.err_http_server_error : R.string.err_network_not_available;
        }
        switch (code) {
            case HztException.HTTP_STATUS_400:
                return R.string.err_http_bad_request;
            case HztException.HTTP_STATUS_401:
                return R.string.err_http_unauthorized;
            case HztException.HTTP_STATUS_403:
                return R.string.err_http_forbidden;
            case HztException.HTTP_STATUS_404:
                return R.string.err_http_unavailable;
            case HztException.HTTP_STATUS_413:
            case HztException.ERROR_FILE_SIZE_EXCEEDED:
            case HztException.ERROR_FILE_DURATION_EXCEEDED:
                return R.string.err_http_size_exceeded;
            case HztException.FILE_ERROR:
            case HztException.ERROR_FILE_NOT_FOUND:
                return R.string.err_file_not_found;
            case HztException.OUT_OF_MEMORY_ERROR:
                return R.string.err_out_of_memory;
            case HztException.IO_EXCEPTION:
            case HztException.IO_SAVE_FILE_EXCEPTION:
                return R.string.err_save_file_failed;
            case HztException.IMAGE_DECODE_EXCEPTION:
                return R.string.err_image_decode_failed;
            default:
                return code >= 500 && code < 600 ? R.string.err_http_server_error : R.string.err_generic_error_message;
        }
    }

    private static String lookupTable(int code, int errorCode) {
        try {
            String table = getContext().getSharedPreferences(HztApp.PREF_KEY_ERROR_CODE, Context.MODE_PRIVATE)
                    .getString(HztApp.PREF_KEY_ERROR_CODE, null);
            if (table == null) {
                return null;
            }
            JSONObject byStatus = JSON.parseObject(table).getJSONObject(String.valueOf(code));
            JSONObject entry = byStatus == null ? null : byStatus.getJSONObject(String.valueOf(errorCode));
            return entry == null ? null : entry.getString(ConfigInfo.isZh() ? "msg" : "en_msg");
        } catch (Exception e) {
            return null;
        }
    }

    private static Context getContext() {
        return HztApp.context != null ? HztApp.context : ToolManager.mContext;
    }

    private static String getString(int resId) {
        return getContext().getString(resId);
    }
}
