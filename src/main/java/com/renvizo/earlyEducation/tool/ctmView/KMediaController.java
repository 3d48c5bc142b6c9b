package com.renvizo.earlyEducation.tool.ctmView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

/**
 * A MediaController that also reports the player's state to an OnStateChangeListener: every
 * half second while it is attached to a window, and whenever it is shown or hidden.
 */
public class KMediaController extends MediaController {
    private static final long TICK_MS = 500;

    /**
     * Receives whether the player is playing and its position in milliseconds.
     */
    public interface OnStateChangeListener {
        void onStateChange(boolean isPlaying, long progress);
    }

    private MediaPlayerControl player;
    private OnStateChangeListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            notifyState();
            postDelayed(this, TICK_MS);
        }
    };

    public KMediaController(Context context) {
        super(context);
    }

    public KMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(player);
        this.player = player;
    }

    @Override
    public void show(int timeout) {
        super.show(timeout);
        notifyState();
    }

    @Override
    public void hide() {
        super.hide();
        notifyState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void notifyState() {
        if (listener != null && player != null) {
            listener.onStateChange(player.isPlaying(), player.getCurrentPosition());
        }
    }
}
