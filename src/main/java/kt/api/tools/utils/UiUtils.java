/*
 * Runs work on the Android main thread and hides the soft keyboard. runOnUi sends work through one
 * shared Handler bound to the main looper, and runs it inline when the caller is already on that
 * thread.
 */
package kt.api.tools.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Main-thread and soft-keyboard helpers.
 */
public class UiUtils {
    /**
     * The handler is bound to the main looper explicitly, so it posts to the main thread whichever
     * thread first loads this class.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public static void runOnUi(Runnable runnable) {
        // A background thread with no looper gets null from myLooper, which does not match, so its
        // work is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
