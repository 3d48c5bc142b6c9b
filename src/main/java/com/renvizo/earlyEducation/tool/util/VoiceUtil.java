/*
 * Plays one voice clip at a time through a single Android MediaPlayer, from either a local path or
 * an http URL. A remote URL is first looked up in the AudioManager cache; if it is missing, the
 * file is downloaded through TaskPoolManager and playUrl runs again to play the cached copy. The
 * mState field tracks the MediaPlayer lifecycle by hand and gates every transition, and setState
 * turns each change into a call on the caller's VoicePlayingStatusChangedListener. While a clip
 * plays, a main-looper Handler reposts a PLAYING message every 33 ms to report position and
 * duration. A PhoneStateListener is registered on start so that a ringing or active call pauses
 * playback and a return to idle calls initAndStartPlayer again.
 */
package com.renvizo.earlyEducation.tool.util;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.AbstractProtocol;
import com.renvizo.earlyEducation.codes.protocol.AudioProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ToolManager;
import com.renvizo.earlyEducation.tool.ctmView.KMediaController;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.net.NetworkUtils;
import com.renvizo.earlyEducation.tool.system.AudioManager;

import java.io.IOException;

import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;

public class VoiceUtil {
    private Context mCtx;
    private Activity mActivity;

    /**
     * URL or path given to playUrl; cleared by stopVoicePlay and on completion, so getPlayingUrl
     * returns null once a clip ends.
     */
    private String mVoiceUrl = null;
    /**
     * Path actually handed to MediaPlayer: the cached file for a remote URL, or the URL itself
     * when it is local or streaming is forced; null while a download is pending.
     */
    private String mLocalPath;
    /**
     * playUrl refuses an empty id; cleared together with mVoiceUrl.
     */
    private String mVoiceSessionId;
    private KTToast mActivityToast = null;

    /**
     * Null before the first resetPlayer and after releasePlayer; mState then reads EMPTY.
     */
    private MediaPlayer mPlayer = null;
    private boolean isPlaying = false;
    /**
     * Kept by hand because MediaPlayer does not expose its lifecycle state; each player method
     * checks it before calling into MediaPlayer.
     */
    private EPlayerState mState = EPlayerState.EMPTY;

    private MediaCallBacks mMediaCallbacks;
    private VoicePlayingStatusChangedListener voiceListener = null;
    /**
     * Last percentage from onBufferingUpdate; onCompletion treats a value below 99 while offline
     * as a stream cut short.
     */
    private int bufferingPercentage;
    /**
     * When true, a remote URL is passed straight to MediaPlayer and neither the cache lookup nor
     * the download runs.
     */
    private boolean isForcePlayNetworkUrl = false;

    /**
     * An VoicePlayingStatusChangedListener for `VoiceUtil` status
     */
    public interface VoicePlayingStatusChangedListener {
        /**
         * Called about every 33 ms while playing, with both values in milliseconds as returned by
         * MediaPlayer.
         */
        void onProgress(int currentTime, int maxTime);

        void onStart();

        void onStop();

        void onPause();

        void onError();

        void onPrepare();
    }

    /**
     * Empty defaults, so a caller overrides only the callbacks it needs.
     */
    public abstract static class VoicePlayingStatusChangedAdapter implements VoicePlayingStatusChangedListener {

        @Override
        public void onProgress(int currentTime, int maxTime) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onError() {

        }

        @Override
        public void onPrepare() {

        }
    }

    /**
     * Each message's what is an EPlayerState value. A PLAYING message reports progress and posts
     * itself again, forming a loop that runs until a COMPLETED, PAUSED or ERROR message removes
     * the pending PLAYING one.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            EPlayerState state = EPlayerState.fromValue(msg.what);
            switch (state) {
                case STARTED:
                    modifyPlayingProgress(EPlayerState.PLAYING);
                    break;
                case PLAYING:
                    // The guard skips reporting once playback has stopped, but the loop is still
                    // reposted below; only the stop states end it.
                    if (isPlaying() && voiceListener != null) {
                        voiceListener.onProgress(mPlayer.getCurrentPosition(), mPlayer.getDuration());
                    }
                    modifyPlayingProgress(EPlayerState.PLAYING);
                    break;
                case COMPLETED:
                case PAUSED:
                case ERROR:
                    // Those stop messages arrive 33 ms after setState posts them, so at most one
                    // more PLAYING tick can run first.
                    removeMessages(EPlayerState.PLAYING.value());
                    break;
            }
        }
    };

    /**
     * Drives a play/pause button and a countdown label. audioLength is in seconds and progress in
     * milliseconds: with audioLength 15 and progress 4200, 4200 / 1000 = 4, so the label shows
     * "11''".
     */
    public static class OnPlayerStateChangeListener implements KMediaController.OnStateChangeListener {

        private int mAudioLength;
        private TextView mTextTimer;
        private ImageView mButton;
        private int mBtnPause;
        private int mBtnPlay;

        public OnPlayerStateChangeListener(TextView tv, ImageView btn, int audioLength, int playBtnRes, int pauseBtnRes) {
            mAudioLength = audioLength;
            mTextTimer = tv;
            mButton = btn;
            mBtnPause = pauseBtnRes;
            mBtnPlay = playBtnRes;
        }

        /**
         * 状态改变
         *
         * @param isPlaying 状态是否为播放
         * @param progress  进度
         */
        @Override
        public void onStateChange(boolean isPlaying, long progress) {
            if (isPlaying) {
                mButton.setImageResource(mBtnPause);

                long time = mAudioLength - (progress / 1000);
                mTextTimer.setText(time + "''");
            } else {
                mButton.setImageResource(mBtnPlay);
                // When not playing, the label goes back to the full length.
                mTextTimer.setText(mAudioLength + "''");
            }
        }
    }

    private PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // initAndStartPlayer acts on the current mState; from PAUSED it restarts the
                    // clip where it stopped.
                    initAndStartPlayer();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // pausePlayer does nothing unless mState is STARTED.
                    pausePlayer();
                    break;
            }
        }
    };

    public VoiceUtil() {
        initialize();
    }

    /**
     * One MediaCallBacks instance is shared by every MediaPlayer that resetPlayer creates.
     */
    private void initialize() {
        mMediaCallbacks = new MediaCallBacks();
    }

    public boolean isPlaying() {
        // True as soon as start has set STARTED, or whenever MediaPlayer itself reports playback.
        return mState == EPlayerState.STARTED || (mPlayer != null && mPlayer.isPlaying());
    }

    /**
     * MediaPlayer.getDuration throws IllegalStateException in some states; this method returns 0
     * then and when no player exists.
     */
    public long getDuration() {
        try {
            return mPlayer != null ? mPlayer.getDuration() : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getVoiceSessionId() {
        return mVoiceSessionId;
    }

    public String getPlayingUrl() {
        return mVoiceUrl;
    }

    public static boolean isUrl(String uri) {
        // Prefix test only, so https URLs match as well.
        return uri != null && uri.startsWith("http");
    }

    public static boolean isDraftVoice(String path) {
        return path != null && path.startsWith("/storage/");
    }

    private boolean isLocal(String path) {
        // Anything not starting with "http" counts as local. The path must be non-null; playUrl
        // checks that before calling.
        return !path.startsWith("http");
    }

    public void playUrl(BaseActivity activity, String url, String sessionId,
                        VoicePlayingStatusChangedListener listener) {
        // These BaseActivity overloads default showWaitingToast to true.
        playUrl(activity, url, true, sessionId, listener, false);
    }

    public void playUrl(BaseActivity activity, String url, String sessionId,
                        VoicePlayingStatusChangedListener listener, boolean isForcePlayNetworkUrl) {
        playUrl(activity, url, true, sessionId, listener, isForcePlayNetworkUrl);
    }

    public void playUrl(Activity activity, String url, boolean showWaitingToast, String sessionId,
                        VoicePlayingStatusChangedListener listener) {
        playUrl(activity, url, showWaitingToast, sessionId, listener, false);
    }

    public void playUrl(Activity activity, String url, boolean showWaitingToast, String sessionId,
                        VoicePlayingStatusChangedListener listener, boolean isForcePlayNetworkUrl) {
        // Stored before validation, so the flag stays set even when the call returns early below.
        this.isForcePlayNetworkUrl = isForcePlayNetworkUrl;
        if (url == null || url.length() <= 0) {
            // The previous listener gets onStop, not the one passed in, and the current player is
            // left untouched.
            if (voiceListener != null) {
                voiceListener.onStop();
            }
            return;
        }

        if (sessionId == null || sessionId.length() <= 0) {
            if (voiceListener != null) {
                voiceListener.onStop();
            }
            return;
        }

        if (isPlaying()) {
            // The old clip is stopped and its listener told before the fields below switch to the
            // new clip and listener.
            resetPlayer();
            if (voiceListener != null) {
                voiceListener.onStop();
            }
        }

        this.voiceListener = listener;
        mCtx = activity;
        mActivity = activity;
        this.mVoiceUrl = url;
        this.mVoiceSessionId = sessionId;

        if (!isLocal(mVoiceUrl) && !isForcePlayNetworkUrl) {
            mLocalPath = AudioManager.getInstance().getFilePathIfExist(mVoiceUrl);
        } else {
            mLocalPath = mVoiceUrl;
        }

        // Playback starts right away whatever the flag says
        downloadAndPlay();
    }

    /**
     * For a remote, non-forced URL this uses the cached file, or starts a download and returns; a
     * successful download re-enters playUrl, which then finds the cached file.
     */
    private void downloadAndPlay() {
        if (!isLocal(mVoiceUrl) && !isForcePlayNetworkUrl) {
            mLocalPath = AudioManager.getInstance().getFilePathIfExist(mVoiceUrl);
            if (mLocalPath == null) {
                downloadAudio(mVoiceUrl);
                return;
            }
        } else {
            mLocalPath = mVoiceUrl;
        }

        initAndStartPlayer();
    }

    private void downloadAudio(String url) {
        // Download progress is ignored.
        AudioProtocol protocol = new AudioProtocol(url, new AbstractProtocol.ProgressListener() {
            @Override
            public void onProgressChanged(int currentSize) {
            }
        });

        TaskPoolManager.execute(protocol, mActivity, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object result) {
                onDownloadDone();
            }

            @Override
            public boolean onFailed(int errorCode, HztException exception) {
                // A failed download only reports onError; mState is not changed.
                if (voiceListener != null) {
                    voiceListener.onError();
                }
                return false;
            }
        });
    }

    /**
     * Releases the player to EMPTY and drops the activity. The URL, session id and listener are
     * kept.
     */
    public void hide() {
        releasePlayer();
        setPlayStateChangeListener(null);
        mActivity = null;
    }

    private void onDownloadDone() {
        // The five-argument overload passes isForcePlayNetworkUrl as false, so the retry always
        // goes through the cache lookup.
        playUrl(mActivity, mVoiceUrl, false, mVoiceSessionId, voiceListener);
    }

    public void resumeVoicePlay() {
        // Only acts from PAUSED.
        resumePlayer();
    }

    public void pauseVoicePlay() {
        // Only acts from STARTED.
        pausePlayer();
    }

    public void stopVoicePlay() {
        // resetPlayer keeps the MediaPlayer object for reuse and leaves mState at IDLE.
        resetPlayer();
        mVoiceUrl = null;
        mLocalPath = null;
        mVoiceSessionId = null;

        if (voiceListener != null) {
            voiceListener.onStop();
        }
        voiceListener = null;
        mActivity = null;
        // Must come before mCtx is cleared, because unregisterPhoneStateListener returns early
        // when mCtx is null.
        unregisterPhoneStateListener();
        mCtx = null;
    }

    private void modifyPlayingProgress(EPlayerState state) {
        // Removing first keeps at most one pending message per state; a 33 ms delay gives about 30
        // progress updates a second.
        handler.removeMessages(state.value());
        handler.sendEmptyMessageDelayed(state.value(), 33);
    }

    private void onNetworkError() {
        // Short toast, unlike the long one used for other playback failures.
        Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_SHORT).show();
    }

    private void initPlayer(String url) {
        // Leaves a non-null player in IDLE, the only state from which setDataSource is valid.
        resetPlayer();

        try {
            mPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
            mPlayer.setDataSource(mCtx, Uri.parse(url));
            setState(EPlayerState.INITIALIZED);
        } catch (IOException e) {
            // On failure releasePlayer sets EMPTY, so the preparePlayerAsync that follows sees no
            // INITIALIZED state and does nothing.
            Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_LONG).show();
            releasePlayer();
            e.printStackTrace();
        } catch (IllegalStateException | SecurityException e) {
            Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_LONG).show();
            releasePlayer();
        }
    }

    private void initAndStartPlayer() {
        if (mState == EPlayerState.EMPTY || mState == EPlayerState.IDLE || mState == EPlayerState.ERROR) {
            // A null mLocalPath means a download is still pending, so nothing starts yet.
            if (mLocalPath != null) {
                initPlayer(mLocalPath);
                preparePlayerAsync();
            }
        } else if (mState == EPlayerState.INITIALIZED) {
            preparePlayerAsync();
        } else if (mState == EPlayerState.PREPARED ||
                mState == EPlayerState.PAUSED ||
                mState == EPlayerState.COMPLETED ||
                mState == EPlayerState.PREPARING) {
            // From PREPARING, startPlayer rejects the state and returns; playback then begins when
            // onPrepared calls startPlayer.
            startPlayer();
        }
    }

    private void preparePlayerAsync() {
        if (mState != EPlayerState.INITIALIZED) {
            return;
        }

        try {
            // Preparation runs asynchronously; MediaCallBacks.onPrepared later sets PREPARED and
            // starts playback.
            mPlayer.prepareAsync();
            setState(EPlayerState.PREPARING);
        } catch (IllegalStateException e) {
            Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_LONG).show();
            releasePlayer();
            ktlog.e(e);
        }
    }

    private void startPlayer() {
        ktlog.d("Player starting");
        if (mPlayer == null) {
            return;
        }

        if (mState != EPlayerState.PREPARED && mState != EPlayerState.PAUSED && mState != EPlayerState.COMPLETED) {
            return;
        }

        try {
            // Registered before start so that a call arriving during playback pauses it.
            registerPhoneStateListener();
            mPlayer.start();
            setState(EPlayerState.STARTED);
        } catch (IllegalStateException e) {
            Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_LONG).show();
            releasePlayer();
            ktlog.e(e);
        }
    }

    private void resumePlayer() {
        ktlog.d("Player resuming");
        if (mPlayer == null) {
            return;
        }

        if (mState != EPlayerState.PAUSED) {
            return;
        }

        try {
            // The phone listener is not registered again here; pausePlayer leaves it registered,
            // so it is still active.
            mPlayer.start();
            setState(EPlayerState.STARTED);
        } catch (IllegalStateException e) {
            Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_LONG).show();
            releasePlayer();
            ktlog.e(e);
        }
    }

    private void pausePlayer() {
        ktlog.d("Player pausing");
        if (mPlayer == null) {
            return;
        }

        if (mState != EPlayerState.STARTED) {
            return;
        }

        try {
            mPlayer.pause();
            setState(EPlayerState.PAUSED);
        } catch (IllegalStateException e) {
            Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_LONG).show();
            releasePlayer();
            ktlog.e(e);
        }
    }

    private void setState(EPlayerState state) {
        // Assigned before the switch so the listener callbacks see the new state. EMPTY, IDLE and
        // INITIALIZED produce no callback.
        mState = state;
        switch (mState) {
            case STARTED:
                // STARTED begins the 33 ms progress loop; the PAUSED, COMPLETED and ERROR cases
                // schedule the messages that end it.
                modifyPlayingProgress(EPlayerState.PLAYING);
                if (voiceListener != null) {
                    voiceListener.onStart();
                }
                break;
            case PLAYING:
                modifyPlayingProgress(EPlayerState.PLAYING);
                if (voiceListener != null) {
                    voiceListener.onStart();
                }
                break;
            case PAUSED:
                modifyPlayingProgress(EPlayerState.PAUSED);
                if (voiceListener != null) {
                    voiceListener.onPause();
                }
                break;
            case COMPLETED:
                modifyPlayingProgress(EPlayerState.COMPLETED);
                if (voiceListener != null) {
                    voiceListener.onStop();
                }
                break;
            case ERROR:
                modifyPlayingProgress(EPlayerState.ERROR);
                if (voiceListener != null) {
                    voiceListener.onError();
                }
                break;
            case PREPARED:
            case PREPARING:
                if (voiceListener != null) {
                    voiceListener.onPrepare();
                }
                break;
        }
    }

    private void resetPlayer() {
        // A fresh player, with every callback wired, is built when none exists or the state is
        // EMPTY or ERROR, and any old one is released. Otherwise the existing player is reused
        // through reset().
        if (mPlayer == null || mState == EPlayerState.EMPTY || mState == EPlayerState.ERROR) {
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(mMediaCallbacks);
            mPlayer.setOnBufferingUpdateListener(mMediaCallbacks);
            mPlayer.setOnCompletionListener(mMediaCallbacks);
            mPlayer.setOnErrorListener(mMediaCallbacks);
            mPlayer.setOnInfoListener(mMediaCallbacks);
            mPlayer.setOnSeekCompleteListener(mMediaCallbacks);
        } else {
            mPlayer.reset();
        }
        // Every path leaves the player in IDLE.
        setState(EPlayerState.IDLE);
    }

    private void releasePlayer() {
        ktlog.d("Player released");
        if (mPlayer != null) {
            mPlayer.release();
            // After this the next resetPlayer builds a new MediaPlayer.
            mPlayer = null;
        }
        unregisterPhoneStateListener();
        setState(EPlayerState.EMPTY);
    }

    private void registerPhoneStateListener() {
        try {
            // Listening for call state can require READ_PHONE_STATE. Without it the
            // SecurityException is only logged, and playback goes on without call handling.
            TelephonyManager tm = (TelephonyManager) mCtx.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null)
                tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            ktlog.e("Can not require READ_PHONE_STATE permission.");
        }
    }

    private void unregisterPhoneStateListener() {
        // Nothing was registered without a context, and getSystemService needs one.
        if (mCtx == null)
            return;
        try {
            TelephonyManager tm = (TelephonyManager) mCtx.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null)
                tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (SecurityException e) {
            ktlog.e("Can not require READ_PHONE_STATE permission.");
        }
    }

    public void setPlayStateChangeListener(OnPlayerStateChangeListener listener) {
    }

    /**
     * msec is a position in milliseconds. No state check is made before seeking; an
     * IllegalStateException releases the player.
     */
    public void seekPlayer(int msec) {
        ktlog.d("Player seek: " + msec);
        try {
            mPlayer.seekTo(msec);
        } catch (IllegalStateException e) {
            Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_LONG).show();
            releasePlayer();
            ktlog.e(e);
        }
    }

    private class MediaCallBacks implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
            MediaPlayer.OnSeekCompleteListener {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            bufferingPercentage = percent;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            ktlog.d("onCompletion");
            // After an error the completion is ignored. Since onError returns true, this should
            // not happen.
            if (mState == EPlayerState.ERROR) {
                return;
            } else if (mLocalPath == null) {
                // If no local path was recorded, the cache is checked again; if the file now
                // exists, it plays from the start instead of finishing.
                mLocalPath = AudioManager.getInstance().getFilePathIfExist(mVoiceUrl);
                if (mLocalPath != null) {
                    initPlayer(mLocalPath);
                    preparePlayerAsync();
                    return;
                }
            }

            // For example, a stream that ended at 60% buffered with no network shows the error
            // toast, and then still completes below.
            if (bufferingPercentage < 99 && !NetworkUtils.isNetworkAvailable(ToolManager.mContext)) {
                onNetworkError();
            }

            // Cleared before setState, so a listener's onStop sees getPlayingUrl return null.
            mVoiceUrl = null;
            mLocalPath = null;
            mVoiceSessionId = null;
            setState(EPlayerState.COMPLETED);
            // Brings the player back to IDLE for the next clip and keeps the same MediaPlayer.
            resetPlayer();
            unregisterPhoneStateListener();
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            ktlog.e("onError what " + what + " extra " + extra);
            // Only MEDIA_ERROR_UNKNOWN checks the network: offline shows the short network toast,
            // and every other case shows the long failure toast.
            if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                if (!NetworkUtils.isNetworkAvailable(ToolManager.mContext)) {
                    onNetworkError();
                } else {
                    Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(mCtx, R.string.voice_play_fail, Toast.LENGTH_LONG).show();
            }
            // Set before resetPlayer, so that resetPlayer sees ERROR and builds a new MediaPlayer
            // rather than resetting this one.
            setState(EPlayerState.ERROR);
            resetPlayer();
            unregisterPhoneStateListener();
            // Returning true reports the error as handled, and under the MediaPlayer contract
            // the completion listener is then not called.
            return true;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            ktlog.i("onInfo what " + what + " extra " + extra);
            // Returning false leaves the info event unhandled.
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            ktlog.d("onPrepared");
            // PREPARED is one of the states startPlayer accepts, so playback begins right away.
            setState(EPlayerState.PREPARED);
            startPlayer();
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            ktlog.d("onSeekComplete");
        }
    }
}
