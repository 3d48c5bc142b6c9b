/*
 * Replaces VideoView playback with a Robolectric MediaPlayer. setVideoURI releases any earlier
 * player and fetches the file to measure its length. It then registers either media info or an
 * exception for that data source with ShadowMediaPlayer, and prepares asynchronously. The prepared
 * callback carries out the start and seek that callers asked for before preparation. The control
 * methods and getters touch the player only once prepared; before that they record the request or
 * return defaults, and stopPlayback resets all of this state.
 */
package com.renvizo.earlyEducation.start;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The device's video playback. Robolectric's own VideoView shadow plays nothing, so this one plays
 * through a MediaPlayer (Robolectric's, on the app's clock) as the real VideoView does: the player
 * streams the file from its URL (Range: bytes=0-), reads its length from the file's header (AVI)
 * and reports prepared, first frame and completion; a file it can't read is a playback error.
 */
@Implements(VideoView.class)
public class ShadowPlayingVideoView extends ShadowSurfaceView {
    @RealObject
    private VideoView view;
    private MediaPlayer player;
    /**
     * Set only by the player's prepared callback and cleared by stopPlayback; it guards every call
     * on the player.
     */
    private boolean prepared;
    /**
     * Set by start and cleared by pause, so a start issued before preparation still begins
     * playback once prepared.
     */
    private boolean startWhenPrepared;
    private int seekWhenPrepared;
    private MediaPlayer.OnPreparedListener onPrepared;
    private MediaPlayer.OnCompletionListener onCompletion;
    private MediaPlayer.OnErrorListener onError;

    @Implementation
    protected void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        onPrepared = l;
    }

    @Implementation
    protected void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        onCompletion = l;
    }

    @Implementation
    protected void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        onError = l;
    }

    @Implementation
    protected void setVideoURI(Uri uri) {
        // Releasing first keeps the old video's pending start and seek from carrying over to the
        // new one.
        stopPlayback();
        DataSource source = DataSource.toDataSource(view.getContext(), uri);
        // Fetches the whole file synchronously over HTTP before the player exists.
        int length = lengthMs(uri.toString());
        if (length > 0) {
            // The duration is the measured length and the preparation delay is 0; rendering-start
            // at offset 0 reports the first frame as soon as playback begins.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(length, 0);
            info.scheduleInfoAtOffset(0, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            ShadowMediaPlayer.addMediaInfo(source, info);
        } else {
            // The registered exception makes setDataSource below throw, which the catch turns into
            // an error callback.
            ShadowMediaPlayer.addException(source, new IOException("unreadable video: " + uri));
        }
        player = new MediaPlayer();
        // Order matters: the app's listener sees a prepared player before the deferred seek and
        // start are applied.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPrepared != null) {
                onPrepared.onPrepared(mp);
            }
            // A deferred seek to 0 is skipped, since playback starts there anyway.
            if (seekWhenPrepared > 0) {
                mp.seekTo(seekWhenPrepared);
            }
            if (startWhenPrepared) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletion != null) {
                onCompletion.onCompletion(mp);
            }
        });
        // With no app listener this returns false, meaning the error is unhandled.
        player.setOnErrorListener((mp, what, extra) -> onError != null && onError.onError(mp, what, extra));
        try {
            player.setDataSource(view.getContext(), uri);
            player.prepareAsync();
        } catch (IOException e) {
            if (onError != null) {
                onError.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    @Implementation
    protected void start() {
        if (prepared) {
            player.start();
        }
        startWhenPrepared = true;
    }

    @Implementation
    protected void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        startWhenPrepared = false;
    }

    @Implementation
    protected void seekTo(int ms) {
        if (prepared) {
            player.seekTo(ms);
        } else {
            seekWhenPrepared = ms;
        }
    }

    @Implementation
    protected boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Implementation
    protected int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Implementation
    protected int getDuration() {
        // Mirrors VideoView, which reports -1 until the duration is known.
        return prepared ? player.getDuration() : -1;
    }

    @Implementation
    protected void stopPlayback() {
        if (player != null) {
            player.release();
        }
        player = null;
        prepared = false;
        startWhenPrepared = false;
        seekWhenPrepared = 0;
    }

    /** Streams the file as a player does and reads its length (frame time in µs × frames); 0 if it can't. */
    private static int lengthMs(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestProperty("Range", "bytes=0-");
            // 206 is accepted because the Range request may be answered with partial content.
            if (c.getResponseCode() != 200 && c.getResponseCode() != 206) {
                return 0;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            byte[] f = out.toByteArray();
            // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets.
            String head = new String(f, 0, Math.min(f.length, 512), StandardCharsets.ISO_8859_1);
            int at = head.indexOf("avih");
            if (!head.startsWith("RIFF") || !head.startsWith("AVI ", 8) || at < 0) {
                return 0;
            }
            ByteBuffer b = ByteBuffer.wrap(f).order(ByteOrder.LITTLE_ENDIAN);
            // From the avih tag, +8 is microseconds per frame and +24 is total frames, both
            // unsigned and multiplied as longs to avoid int overflow. For example, 40000 µs × 250
            // frames / 1000 = 10000 ms.
            return (int) ((b.getInt(at + 8) & 0xffffffffL) * (b.getInt(at + 24) & 0xffffffffL) / 1000);
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
