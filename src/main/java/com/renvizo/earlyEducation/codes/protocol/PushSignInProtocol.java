package com.renvizo.earlyEducation.codes.protocol;

import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.Map;

import kt.api.ui.Logger.ktlog;

/**
 * Binds the device's push token to the signed-in user.
 */
public class PushSignInProtocol {

    /**
     * POST s/push/signin with type (push platform: sys_miui, sys_emui, sys_other), token (the
     * platform's first token argument) and extra (its second argument, when there is one).
     */
    public static JSONProtocol signin(final String type, final String firstArg, final String secondArg) {
        return new BaseJSONPostProtocol() {
            @Override
            protected String getUrl() {
                return "s/push/signin";
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putStringParam(params, "type", type);
                putStringParam(params, "token", firstArg);
                putStringParam(params, "extra", secondArg);
            }
        };
    }

    /**
     * Tells the push sync loop whether to stop after a failed sign-in: true when retrying cannot
     * help (the server refused the request), false for network and server errors, which are
     * retried later.
     */
    public static boolean handleException(HztException e, boolean log) {
        int code = e.getCode();
        boolean retry = (code >= HztException.NETWORK_ERROR && code <= HztException.NETWORK_ERROR_END)
                || (code >= 500 && code < 600);
        if (log) {
            ktlog.w("PushSignInProtocol", "push sign-in failed, code " + code + ", errorCode " + e.getErrorCode() + (retry ? ", will retry" : ""));
        }
        return !retry;
    }
}
