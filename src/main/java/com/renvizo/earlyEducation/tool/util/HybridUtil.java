/*
 * Pairs each JavaScript callback id from a web view page with a random request code, kept in two
 * static maps that mirror each other so either can be looked up from the other. executeCallback
 * turns a result into text, runs applyCallback with it in the page, then removes the id from both
 * maps. The class also saves and reads a debug hybrid host name and URL in shared preferences, and
 * turns a JSON parameter's path into a routed Intent.
 */
package com.renvizo.earlyEducation.tool.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.ui.activity.webview.BaseWebViewActivity;

import java.util.HashMap;
import java.util.Map;

import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.Logger.ktlog;
import kt.router.api.Router;

import org.json.JSONObject;

public class HybridUtil {
    private static final String TAG = "HybridUtil";

    /**
     * Maps request code to callback id; requestIdMap holds the reverse, and the two are changed
     * together so they stay inverses.
     */
    private static Map<Integer, String> callbackIdMap = new HashMap<>();
    private static Map<String, Integer> requestIdMap = new HashMap<>();

    public static HostInfo getLastSavedHybridHost(Context context) {
        HostInfo hostInfo = new HostInfo();
        final String SP_NAME = "com.haizitong.debug.settings";

        SpfUtil prefUtil = new SpfUtil(context, SP_NAME);
        hostInfo.hostName = prefUtil.getPrefsStr("com.haizitong.debug.settings.hybrid_host_name", "");
        hostInfo.hostUrl = prefUtil.getPrefsStr("com.haizitong.debug.settings.hybrid_host_url", "");
        return hostInfo;
    }

    public static void saveHybridHost(Context context, String hostName, String hostUrl) {
        final String SP_NAME = "com.haizitong.debug.settings";

        SpfUtil prefUtil = new SpfUtil(context, SP_NAME);
        prefUtil.putStringPrefs("com.haizitong.debug.settings.hybrid_host_name", hostName);
        prefUtil.putStringPrefs("com.haizitong.debug.settings.hybrid_host_url", hostUrl);
    }

    public static void addCallback(String callbackId) {
        if (TextUtils.isEmpty(callbackId)) {
            ktlog.w(TAG, "callbackId is empty!!!");
            return;
        }

        int requestCode = generateRequestId(callbackId);
        // A repeated callback id, or a random code already in use, is logged and left unregistered
        // instead of overwriting an entry.
        if (callbackIdMap.containsKey(requestCode) || requestIdMap.containsKey(callbackId)) {
            ktlog.w(TAG, "contains requestId:" + requestCode + " (callbackId=" + callbackId +")");
            return;
        }

        callbackIdMap.put(requestCode, callbackId);
        requestIdMap.put(callbackId, requestCode);
    }

    public static int generateRequestId(String callbackId) {
        // The callback id is not used; the value is random from 0 to 32767 with bit 15 set, giving
        // 32768 to 65535, e.g. 0.5 gives 16384 | 0x8000 = 49152.
        return (((int)(32768 * Math.random())) | 0x8000);   // 1000 0000 0000 0000
    }

    public static String getCallbackId(int requestId) {
        return callbackIdMap.containsKey(requestId) ?
                callbackIdMap.get(requestId) : null;
    }

    public static int getRequestId(String callbackId) {
        // Integer.MIN_VALUE marks an unregistered id and lies outside the generated range.
        return requestIdMap.containsKey(callbackId) ?
                requestIdMap.get(callbackId) : Integer.MIN_VALUE;
    }

    public static void executeCallback(BaseWebViewActivity webviewAct, String callbackId, Object dataObject) {
        String echo = null;

        // Strings pass as they are, numbers through toString, and other objects as fastjson JSON;
        // a null object stays null.
        if (null != dataObject) {
            if (dataObject instanceof  String) {
                echo = (String) dataObject;
            } else if (dataObject instanceof Number) {
                echo = dataObject.toString();
            } else {
                echo = JSON.toJSONString(dataObject);
            }
        }
        executeCallback(webviewAct, callbackId, echo);
    }

    public static void executeCallback(BaseWebViewActivity webviewAct, String callbackId, String echo) {
        boolean isInvalidCbId = TextUtils.isEmpty(callbackId);
        boolean isInvalidWebview = (null == webviewAct);

        // Without a callback id or an activity, nothing runs and the id stays registered.
        if (isInvalidCbId || isInvalidWebview) {
            ktlog.w("callbackId is null(" + isInvalidCbId + "), " +
                    "webviewAct is null(" + isInvalidWebview + ")");
            return;
        }

        // Both values are escaped before going inside single quotes; a null echo concatenates as
        // the word null.
        webviewAct.executeJs("applyCallback('" + escapeJs(callbackId) + "', '" + escapeJs(echo) + "')");
        unregisterCallbackId(callbackId);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the ones added by later replacements are not doubled
        // again; U+2028 and U+2029 end lines in older JavaScript string literals.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    private static void unregisterCallbackId(String callbackId) {
        if (requestIdMap.containsKey(callbackId)) {
            // The code removed from requestIdMap is the key into callbackIdMap, so one step clears
            // both maps; an unknown id changes nothing.
            callbackIdMap.remove(requestIdMap.remove(callbackId));
        }
    }

    public static Intent analysisParam(Context context,String param){
        // Bad JSON, a missing path or a routing failure is logged and returns null.
        try {
            JSONObject jsonObject = new JSONObject(param);
            String tempUrl = jsonObject.getString("path");
            return Router.build(context, tempUrl).getIntent();
        }catch (Exception e){
            ktlog.w(TAG,e);
            return null;
        }
    }

    public static class HybridProtocol {
        public final static String VOTE = "activities";

        public final static String GROWTH_ARCHIVE = "children/growth/%s";
    }

    private static class HostInfo {
        public String hostName;
        public String hostUrl;
    }
}
