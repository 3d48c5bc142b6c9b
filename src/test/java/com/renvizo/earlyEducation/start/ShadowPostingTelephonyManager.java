package com.renvizo.earlyEducation.start;

import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The telephony service as a device has it: a listener registered for the call state hears the
 * current state a moment later on its looper (by the system's callback), not inside listen()
 * itself, so a player that registers while it starts (VoiceUtil) has started when it hears it.
 */
@Implements(TelephonyManager.class)
public class ShadowPostingTelephonyManager extends ShadowTelephonyManager {
    @Override
    protected void initListener(PhoneStateListener listener, int flags) {
        new Handler(Looper.getMainLooper()).post(() -> super.initListener(listener, flags));
    }
}
