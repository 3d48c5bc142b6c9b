/*
 * Defines the app's unchecked exception, which carries a numeric code, a secondary errorCode, a
 * display message kept apart from Throwable's own message, and a report flag read through
 * isToReport. Four full constructors set these fields. The shorter constructors delegate to them
 * with reporting turned on. Subclasses replace the display message through setMessage after super
 * returns. The constants below are the code values that callers and subclasses compare against,
 * grouped in bands such as 10000 to 19999 for network failures.
 */
package com.renvizo.earlyEducation.tool.exception;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.tool.ToolManager;

import kt.api.ui.Logger.ktlog;

/**
 * 自定义Exception。有3个重要的变量，code / errorCode / mIsReport
 * <br>code是http status code
 * <br>errorCode是http返回结果中的自定义error code
 * <br>mIsReport为是否被抛出后立即上报(使用{@link #isToReport()})
 *
 */
public class HztException extends RuntimeException {

    private static final long serialVersionUID = 2149119210257480823L;
    private final int code;
    private final int errorCode;
    /**
     * Display text returned by getVellaMessage, separate from Throwable.getMessage, so the two can
     * differ: after the (code, errorCode, report) constructor, getMessage is null while this holds
     * the generic error string.
     */
    private String message;
    private boolean mIsReport = true;

    /**
     * Uses the given text as both the Throwable message and the display message, and unlike the
     * cause-based constructors it does not read ToolManager.mContext.
     */
    public HztException(int code, int errorCode, String message, boolean mIsReport) {
        super(message);
        this.code = code;
        this.errorCode = errorCode;
        this.mIsReport = mIsReport;
        this.message = message;
    }

    /**
     * Reads the generic error string from ToolManager.mContext, so that context must be set first;
     * Throwable's message becomes the cause's toString, or null for a null cause.
     */
    public HztException(int code, int errorCode, Throwable e, boolean mIsReport) {
        super(e);
        this.code = code;
        this.errorCode = errorCode;
        this.mIsReport = mIsReport;
        String errorMessage = ToolManager.mContext.getString(R.string.err_generic_error_message);
        this.message = errorMessage;
        //如果是未捕获的异常,那么就打印异常堆栈并使用统一错误提示
        if (code == UNKNOWN_ERROR || code == UNKNOWN_NETWORK_ERROR) {
            this.message = errorMessage;
            ktlog.d(HztException.class.getSimpleName(), "Unhandled exception, check following log");
            if (e != null)
                e.printStackTrace();
        }
    }

    /**
     * The implicit super() leaves Throwable's message null; only the generic display string from
     * ToolManager.mContext is stored.
     */
    public HztException(int code, int errorCode, boolean mIsReport) {
        this.code = code;
        this.errorCode = errorCode;
        this.mIsReport = mIsReport;
        String errorMessage = ToolManager.mContext.getString(R.string.err_generic_error_message);
        this.message = errorMessage;
    }

    /**
     * errorCode comes after the cause here, the reverse of the order used by the other full
     * constructors.
     */
    public HztException(int code, String message, Throwable e, int errorCode, boolean mIsReport) {
        super(message, e);
        this.code = code;
        this.errorCode = errorCode;
        this.mIsReport = mIsReport;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 获取在错误码对应表中所对应的消息内容<br/>
     * 如果不再表中则是默认的消息内容<br/>
     * 如果不需要网络请求则为原始错误消息内容
     */
    public String getVellaMessage() {

        // Returns whatever the constructor or a later setMessage stored; no lookup happens here,
        // so subclasses must finish any table lookup inside their constructors.
        return message;
    }

    /**
     * Each of these shorter constructors passes true for reporting and reorders its arguments,
     * e.g. (code, message, errorCode) maps to (code, errorCode, message, true).
     */
    public HztException(int code, int errorCode) {
        this(code, errorCode, true);
    }

    public HztException(int code, String message, int errorCode) {
        this(code, errorCode, message, true);
    }

    public HztException(int code, Throwable e, int errorCode) {
        this(code, errorCode, e, true);
    }

    public HztException(int code, String message, Throwable e, int errorCode) {
        this(code, message, e, errorCode, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Yields only the code, e.g. "Error Code: 403", with no class name or message text.
        return "Error Code: " + code;
    }


    /**
     * 不可见，仅对子类可见。<br>
     * 因为message需要在构造函数里先解析出来，不能在构造函数之后通过getVellaMessage解析<br>
     * 而message需要区分于Exception原有的功能<br>
     * 所以新建protected的方法以在子类进行使用
     */
    protected void setMessage(String message) {
        this.message = message;
    }

    public boolean isToReport() {
        // Logs on every call, not only when the flag is set.
        ktlog.d("REPORT", "isToReport, " + mIsReport);
        return mIsReport;
    }

    public static final int STATUS_OK = 0;
    /**
     * 错误码：未定义错误码
     * **/
    public static final int UNKNOWN_ERROR = 30000;
    /**
     * 网络通信错误
     */
    public static final int NETWORK_ERROR = 10000;
    /**
     * Upper bound of the network band; the named network codes are NETWORK_ERROR plus 1 to 9.
     */
    public static final int NETWORK_ERROR_END = 19999;
    public static final int UNKNOWN_NETWORK_ERROR = NETWORK_ERROR + 1;
    public static final int RESPONSE_EMPTY = NETWORK_ERROR + 2;
    public static final int SSL_CERT_ERROR = NETWORK_ERROR + 3;
    public static final int NETWORK_CONNECT_TIMEOUT_ERROR = NETWORK_ERROR + 4;
    public static final int NETWORK_NO_ROUTE_TO_HOST = NETWORK_ERROR + 5;
    public static final int NETWORK_UNREACHABLE = NETWORK_ERROR + 6;
    public static final int NETWORK_SOCKET_EXCEPTION = NETWORK_ERROR + 7;
    public static final int NETWORK_HOST_NOT_AVAILABLE = NETWORK_ERROR + 8;
    public static final int NETWORK_NOT_CONNECTED = NETWORK_ERROR + 9;
    /**
     * Equals RESPONSE_EMPTY (10002), so the two compare equal and cannot both be case labels in
     * one switch.
     */
    public static final int NETWORK_UNKNOWN_HOST_ERROR = NETWORK_ERROR + 2;
    public static final int IO_EXCEPTION = 90000;
    public static final int IO_SAVE_FILE_EXCEPTION = IO_EXCEPTION + 1;

    /**
     * 错误码：已取消
     */
    public static final int STATUS_CANCELED = 50000;

    /**
     * 错误码：错误的请求消息正文
     **/
    public static final int CONTENT_ERROR = 20000;
    /**
     * 错误码：数据库访问异常
     **/
    public static final int DB_ACCESS_ERROR = 20002;
    /**
     * 错误码：连接不被支持
     **/
    public static final int BAD_PROTOCOL_PARAM = 20004;
    /**
     * 错误码：找不到该视频
     **/
    public static final int VIDEO_NOT_AVAILABLE = 20008;
    /**
     * 错误码：你已经签到过了
     **/
    public static final int ACCOUNT_ALREADY_SIGNED_IN = 20020;
    /**
     * 错误码：置顶笔记数量超出限制
     */
    public static final int NOTE_ON_TOP_EXCEED = 20028;
    /**
     * 错误码：文件错误
     **/
    public static final int FILE_ERROR = 40000;
    /**
     * 错误码：文件不存在
     **/
    public static final int ERROR_FILE_NOT_FOUND = 40001;
    /**
     * 错误码：文件大小超出限制
     */
    public static final int ERROR_FILE_SIZE_EXCEEDED = 40002;
    /**
     * 错误码：录制时长超出限制
     **/
    public static final int ERROR_FILE_DURATION_EXCEEDED = 40003;
    /**
     * 错误码：Json解析错误
     **/
    public static final int JSON_ERROR = 60000;
    /**
     * 错误码：视频笔记不存在
     **/
    public static final int NOTE_NOT_EXIST = 80000;
    /**
     * 错误码：OOM
     **/
    public static final int OUT_OF_MEMORY_ERROR = 70000;
    /**
     * 错误码：图片解码异常
     **/
    public static final int IMAGE_DECODE_EXCEPTION = 100000;

    /**
     * 错误码：账号不存在
     */
    public static final int ACCOUNT_NUMBER_NOT_EXIST = 1001;
    /**
     * 错误码：帐号或密码有误
     */
    public static final int ACCOUNT_LOGIN_NAME_AND_PASSWORD_NOT_MATCH = 1002;
    /**
     * 错误码：手机号没有绑定
     */
    public static final int ACCOUNT_MOBILE_NOT_BOUND = 1003;
    /**
     * 错误码：邮箱没有绑定，无法找回密码
     */
    public static final int ACCOUNT_EMAIL_NOT_BOUND = 1004;
    /**
     * 错误码：该帐号已经被删除
     */
    public static final int ACCOUNT_DELETED = 1005;
    /**
     * 错误码：客户端不正确
     */
    public static final int ACCOUNT_INCORRECT_CLIENT = 1006;
    /**
     * 错误码：学校被禁用
     */
    public static final int ACCOUNT_DISABLED_SCHOOL = 1007;

    /* 400 Bad Request */
    public static final int HTTP_STATUS_400 = 400;
    /* 401 Unauthorized */
    public static final int HTTP_STATUS_401 = 401;
    /* 403 Forbidden */
    public static final int HTTP_STATUS_403 = 403;
    /* res not found */
    public static final int HTTP_STATUS_404 = 404;

    public static final int HTTP_STATUS_409 = 409;

    public static final int HTTP_STATUS_500 = 500;
    /* 502 Bad Gateway */
    public static final int HTTP_STATUS_502 = 502;
    /* 503 Service Unavailable */
    public static final int HTTP_STATUS_503 = 503;

    public static final int HTTP_STATUS_413 = 413;

    /**
     * Start of a range at 120000, above every other code here (the largest is 100000).
     */
    public static final int ACTIVITY_SPECIFIC_ERROR_CODE_START = 120000;
}
