/*
 * Turns an HTTP or network failure into an HztException whose display message is chosen for the
 * user. One constructor takes the server's status, inner code and text, and picks among fixed
 * resource strings, a JSON error table kept in SharedPreferences and cached in a static field, and
 * the raw server text. The other maps a status or network code with a cause onto fixed resource
 * strings. Both rely on ToolManager.mContext, which is also read once at class load for the
 * Resources and the broadcast name.
 */
package com.renvizo.earlyEducation.tool.exception;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.config.ConfigInfo;
import com.renvizo.earlyEducation.tool.ToolManager;

/**
 * 这个是用来描述网络错误的
 *
 */
public class HztNetworkException extends HztException {
    private static final long serialVersionUID = 1973301335216573424L;
    /**
     * Captured at class load, so ToolManager.mContext must be set before this class is first
     * touched, or static initialization fails.
     */
    private static Resources resource = ToolManager.mContext.getResources();
    /**
     * 重新登陆的广播
     */
    public static final String BROADCAST_RESIGN_IN = ToolManager.mContext.getPackageName() + ".broadcast.resignin";
    /**
     * 登录是否已完成
     */
    public static boolean isFinishSignIn = true;
    /**
     * Once loaded, the table text is reused by every later instance; while the preference holds no
     * value this stays null and is read again on each construction.
     */
    public static String errorCodeJsonStr = null;

    /**
     * @param code            http的返回码 比如 200 count 400 302 403 405
     * @param innerStatusCode 我们收到的结果中小伙伴说的错误码
     * @param message         我们收到的结果中小伙伴说的错误信息
     */
    public HztNetworkException(int code, int innerStatusCode, String message) {
        // The cast selects the Throwable overload, which stores the generic message; codes 10001
        // and 30000 also log there, without a stack trace because the cause is null.
        super(code, innerStatusCode, (Exception) null, true);

        //先设置异常本身的错误信息
        setMessage(message);

        String messageTemp = null;

        /**以下是处理后台返回的错误信息**/
        //错误码表格式：{"http状态码": {"内部错误码": {"msg": ..., "en_msg": ...}}}
        /**
         * 错误码表字符串缓存在静态变量中，避免每次都去读取
         */
        if (errorCodeJsonStr == null) {//如果为空就从SharePerference中获取
            SharedPreferences preferences = ToolManager.mContext.getSharedPreferences("com.haizitong.jz_earlyeducations.errorcode"
                    , Context.MODE_PRIVATE);
            if (preferences != null) {
                errorCodeJsonStr = preferences.getString("com.haizitong.jz_earlyeducations.errorcode", null);
                if (errorCodeJsonStr != null)
                    messageTemp = getMessageFromErrorCodeTable(code, innerStatusCode, message, errorCodeJsonStr);
            }
        } else {//能从成员变量中中取出来
            messageTemp = getMessageFromErrorCodeTable(code, innerStatusCode, message, errorCodeJsonStr);
        }


        // The table entry is used as a format string, e.g. entry "bad %s" with server text "name"
        // gives "bad name"; with no entry the server text stays.
        if (code == HTTP_STATUS_400 && innerStatusCode == 1000) {
            // 错误码表中的消息是格式串，填入后台返回的错误信息
            this.setMessage(messageTemp == null ? message : String.format(messageTemp, message));
        } else if (code == HTTP_STATUS_400 && innerStatusCode == ACCOUNT_NUMBER_NOT_EXIST) {
            // For 400/1001 the server text wins even when the table has an entry.
            this.setMessage(message);
        } else if (code == HTTP_STATUS_403) {
            // 403, 404 and 413 always use fixed resource strings; the table result looked up above
            // is ignored.
            this.setMessage(resource.getString(R.string.err_http_forbidden));
        } else if (code == HTTP_STATUS_404) {
            this.setMessage(resource.getString(R.string.err_http_unavailable));
        } else if (code == HTTP_STATUS_413) {
            this.setMessage(resource.getString(R.string.err_http_size_exceeded));
        } else {
            //打印后台返回的错误信息
            if (messageTemp != null)
                this.setMessage(messageTemp);
        }
    }

    /**
     * Parses the whole table on each call and walks status, then inner code; a missing level
     * returns null, ConfigInfo.isZh picks msg or en_msg, and malformed JSON becomes a FILE_ERROR
     * HztException thrown out of the calling constructor.
     */
    private String getMessageFromErrorCodeTable(int code, int innerStatusCode, String message, String errorCodeJsonStr) {
        try {
            JSONObject codeJson = JSON.parseObject(errorCodeJsonStr)
                    .getJSONObject(String.valueOf(code));
            JSONObject innerJson = codeJson == null ? null : codeJson.getJSONObject(String.valueOf(innerStatusCode));
            return innerJson == null ? null : innerJson.getString(ConfigInfo.isZh() ? "msg" : "en_msg");
        } catch (JSONException e) {
            throw new HztException(FILE_ERROR, e, -1);
        }
    }

    public HztNetworkException(int code, Exception e) {
        // The generic message stored by super is always replaced by the switch below; super prints
        // the stack trace first when code is UNKNOWN_NETWORK_ERROR.
        super(code, -1, e, true);

        switch (code) {
            case HTTP_STATUS_400:
                this.setMessage(resource.getString(R.string.err_http_bad_request));
                break;

            case HTTP_STATUS_401:
                this.setMessage(resource.getString(R.string.err_http_unauthorized));
                break;

            case HTTP_STATUS_403:
                this.setMessage(resource.getString(R.string.err_http_forbidden));
                break;
            case HTTP_STATUS_404:
                this.setMessage(resource.getString(R.string.err_http_unavailable));
                break;

            case HTTP_STATUS_500:
            case HTTP_STATUS_502:
            case HTTP_STATUS_503:
            // SSL_CERT_ERROR (10003) gets the same server-error text as the 5xx codes.
            case SSL_CERT_ERROR:
                this.setMessage(resource.getString(R.string.err_http_server_error));
                break;

            case HTTP_STATUS_413:
                this.setMessage(resource.getString(R.string.err_http_size_exceeded));
                break;

            case NETWORK_ERROR:
            case UNKNOWN_NETWORK_ERROR:
            case RESPONSE_EMPTY:

            case NETWORK_CONNECT_TIMEOUT_ERROR:
            case NETWORK_NO_ROUTE_TO_HOST:
            case NETWORK_UNREACHABLE:
            case NETWORK_SOCKET_EXCEPTION:
                this.setMessage(resource.getString(R.string.err_network_not_available));
                break;

            default:
                // Unlisted codes of 400 or more, including 10008 and 10009, get the plain
                // bad-request text; lower ones such as 302 get the code appended, as in
                // "...(302)".
                if (code >= 400) {
                    this.setMessage(resource.getString(R.string.err_http_bad_request));
                    break;
                }
                this.setMessage(resource.getString(R.string.err_http_bad_request) + "("
                        + String.valueOf(code) + ")");
        }

    }

}
