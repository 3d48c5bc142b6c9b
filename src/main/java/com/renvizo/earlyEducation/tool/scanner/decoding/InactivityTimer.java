package com.renvizo.earlyEducation.tool.scanner.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scanning activity after five minutes without a decode, so an idle scanner does not
 * keep the camera busy and the battery draining.
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FinishListener finisher;

    public InactivityTimer(Activity activity) {
        finisher = new FinishListener(activity);
        onActivity();
    }

    /**
     * Restarts the countdown; called on every decode.
     */
    public void onActivity() {
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
