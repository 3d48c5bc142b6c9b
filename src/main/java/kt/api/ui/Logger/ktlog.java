/*
 * Static logging helper over android.util.Log. Every call writes under one global tag and prefixes
 * the text with the caller's source file, thread name, method and line, taken from the current
 * stack trace. A per-call tag goes into the message text, not into the Log tag. After the logcat
 * write, the formatted text is also passed to the optional ILogMsgInterface hook. The l methods
 * write at error level, like e.
 */
package kt.api.ui.Logger;

import android.util.Log;

public class ktlog {
    /**
     * When false, every logging method returns before building the message.
     */
    private static boolean LOG_FLAG = true;
    private static int LEVEL = Log.VERBOSE;
    /**
     * The single Log tag for all output. It is also the fallback name when a stack frame has no
     * file name.
     */
    private static String TAG = "LogUtils";


    /**
     * Null means messages go only to logcat.
     */
    public static ILogMsgInterface iLogMsgInterface;

    public static void initIntance(String appName) {
        TAG = appName;
    }

    public static void setLogMsgInterface(ILogMsgInterface logMsgInterface) {
        iLogMsgInterface = logMsgInterface;
    }

    public static void setLogFlag(boolean flag) {
        LOG_FLAG = flag;
    }

    public static void setLogLevel(int level) {
    }

    private static String[] getLogInfo() {
        StackTraceElement[] tes = Thread.currentThread().getStackTrace();
        if (tes == null) return null;
        for (StackTraceElement te : tes) {
            if (te.isNativeMethod()) continue;
            if (te.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (te.getClassName().equals(ktlog.class.getName())) {
                continue;
            }
            String fileName = te.getFileName();
            return new String[]{fileName == null ? TAG : fileName, "[ " + Thread.currentThread().getName() + "::" + te.getMethodName() + ":" + te.getLineNumber() + " ]"};
        }
        return new String[]{TAG, ""};
    }

    private static String getLogMsgStr(String tag, String[] infos, String msg) {
        // With tag "Net" and msg "ok", this gives "Net -- MainActivity.java : [ main::onCreate:42
        // ] -- ok". With no tag, the "Net -- " part is left out.
        return (tag == null ? infos[0] : (tag + " -- " + infos[0])) + " : " + infos[1] + " -- " + msg;
    }

    /**
     * The hook gets the caller's tag, which may be null, rather than TAG, and it gets the already
     * formatted text.
     */
    private static void handlerLogMsg(int level, String tag, String msg, Throwable tr) {
        if (iLogMsgInterface != null) {
            iLogMsgInterface.logMessage(level, tag, msg, tr);
        }
    }

    public static void i(Object msg) {
        i(null, msg);
    }

    public static void i(String tag, Object msg) {
        if (!LOG_FLAG || LEVEL > Log.INFO) return;
        String str = getLogMsgStr(tag, getLogInfo(), safeToString(msg));
        Log.i(TAG, str);
        handlerLogMsg(Log.INFO, tag, str, null);
    }

    public static void d(Object msg) {
        d(null, msg);
    }

    public static void d(String tag, Object msg) {
        if (!LOG_FLAG || LEVEL > Log.INFO) return;
        String str = getLogMsgStr(tag, getLogInfo(), safeToString(msg));
        Log.d(TAG, str);
        handlerLogMsg(Log.DEBUG, tag, str, null);
    }

    public static void v(Object msg) {
        v(null, msg);
    }

    public static void v(String tag, Object msg) {
        if (!LOG_FLAG || LEVEL > Log.INFO) return;
        String str = getLogMsgStr(tag, getLogInfo(), safeToString(msg));
        Log.v(TAG, str);
        handlerLogMsg(Log.VERBOSE, tag, str, null);
    }

    public static void w(Object msg) {
        w(null, msg);
    }

    public static void w(String tag, Object msg) {
        if (!LOG_FLAG || LEVEL > Log.INFO) return;
        String str = getLogMsgStr(tag, getLogInfo(), safeToString(msg));
        Log.w(TAG, str);
        handlerLogMsg(Log.WARN, tag, str, null);
    }

    public static void e(Object msg) {
        e(null, msg);
    }

    public static void e(String tag, Object msg) {
        if (!LOG_FLAG || LEVEL > Log.INFO) return;
        String str = getLogMsgStr(tag, getLogInfo(), safeToString(msg));
        Log.e(TAG, str);
        handlerLogMsg(Log.ERROR, tag, str, null);
    }

    /**
     * Logs with no tag and "Exception: " as the message text.
     */
    public static void e(Throwable tr) {
        e(null, "Exception: ", tr);
    }

    /**
     * Despite its name, the string parameter becomes the message text, and the tag is null.
     */
    public static void e(String tag, Throwable tr) {
        e(null, tag, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (!LOG_FLAG || LEVEL > Log.INFO) return;
        // msg does not pass through safeToString, but string concatenation still turns a null into
        // "null".
        String str = getLogMsgStr(tag, getLogInfo(), msg);
        Log.e(TAG, str, tr);
        handlerLogMsg(Log.ERROR, tag, str, tr);
    }

    public static void l(Object msg) {
        l(null, msg);
    }

    /**
     * Same as e, including the Log.e call and the ERROR level sent to the hook.
     */
    public static void l(String tag, Object msg) {
        if (!LOG_FLAG || LEVEL > Log.INFO) return;
        String str = getLogMsgStr(tag, getLogInfo(), safeToString(msg));
        Log.e(TAG, str);
        handlerLogMsg(Log.ERROR, tag, str, null);
    }

    public static void l(Throwable tr) {
        l(null, "Exception: ", tr);
    }

    public static void l(String tag, Throwable tr) {
        l(null, tag, tr);
    }

    public static void l(String tag, String msg, Throwable tr) {
        if (!LOG_FLAG || LEVEL > Log.INFO) return;
        String[] infos = getLogInfo();
        String str = getLogMsgStr(tag, infos, msg);
        Log.e(TAG, str, tr);
        handlerLogMsg(Log.ERROR, tag, str, tr);
    }

    /**
     * A null message becomes the text "null" instead of throwing.
     */
    private static String safeToString(Object msg) {
        return msg == null ? "null" : msg.toString();
    }

    /**
     * Receives each message after it is written to logcat, with its level, caller tag, text and
     * throwable (which may be null).
     */
    public interface ILogMsgInterface {
        void logMessage(int level, String tag, String message, Throwable tr);
    }

}
