/*
 * Plays one course video from a routed URL and measures how long it actually played. onCreate
 * rejects an empty URL, wires the player listeners and starts playback. The listeners move a small
 * state machine as the player reports preparation, buffering, rendering and completion. onResume
 * and onPause resume or pause the video and start or cancel a timer that adds play time only in
 * PLAYING. On back, the collected PlayInfo goes back to the caller as the result.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.video.mode.PlayInfo;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActCourseVideoPlayBinding;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;

import java.util.Timer;
import java.util.TimerTask;

import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActCourseVideoPlay extends BaseDataBindingActivity<ActCourseVideoPlayBinding> {

    public static final String EXTRA_PLAY_INFO = "video.playInfo";

    @RouterField("url")
    private String mUrl;

    /**
     * Start position in milliseconds. pausePlay overwrites it with the paused position so that
     * resumePlay can seek back there.
     */
    @RouterField("position")
    private int mPosition;

    @RouterField("dataId")
    private String mDataId;

    @RouterField("title")
    private String mTitle;

    /**
     * Tick length in milliseconds: 10 seconds spent in PLAYING is 20 ticks, which adds 10000 ms of
     * play time.
     */
    private static final int TIMER_INTERVAL = 500;

    private enum MediaState {
        INITIAL,
        PLAYING,
        BUFFERING,
        PAUSE,
        END,
    }

    private MediaState mState = MediaState.INITIAL;

    private MediaController mMediaController;

    private Timer mTimer;

    private TimerTask mTimerTask;

    private PlayInfo mPlayInfo = new PlayInfo();

    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {
            ktlog.d("mediaPlayer onPrepared");
            binding.tvLoading.setText("loading..");
            binding.tvLoading.setVisibility(View.GONE);
            // The NK_PLAY_VIDEO notice goes out only while no buffering, rendering, pause or
            // completion has changed the state yet, and only when a data id was given.
            if (mState == MediaState.INITIAL && !CheckUtils.isEmpty(mDataId)) {
                NotificationManager.getInstance().sendMessage(NKey.NK_PLAY_VIDEO, mDataId);
            }
            mp.setOnInfoListener(onInfoListener);
            mPlayInfo.duration = mp.getDuration();

            // Seek only to a positive saved position that is not the full duration. A position
            // equal to the duration, such as one from a finished video, plays from the start.
            if (mPosition > 0 && mPosition != mp.getDuration()) {
                binding.videoView.seekTo(mPosition);
            }
        }
    };

    private MediaPlayer.OnCompletionListener onCompletionListener = mp -> {
        ktlog.d("mediaPlayer onCompletion");
        // Completion sets play time to the full duration instead of the tick total. show(0) keeps
        // the controls up until they are hidden.
        mState = MediaState.END;
        mPlayInfo.playTime = mp.getDuration();
        mMediaController.show(0);
    };

    private MediaPlayer.OnInfoListener onInfoListener = (MediaPlayer mp, int what, int extra) -> {
        boolean isBufferStart = what == MediaPlayer.MEDIA_INFO_BUFFERING_START;
        boolean isBufferEnd = what == MediaPlayer.MEDIA_INFO_BUFFERING_END;
        ktlog.d("mediaPlayer onInfo, what=" + what + " isBufferStart=" + isBufferStart + " isBufferEnd=" + isBufferEnd + " isPlaying=" + mp.isPlaying());
        if (isBufferStart) {
            mState = MediaState.BUFFERING;
        } else if (isBufferEnd) {
            // Buffering end and the first rendered frame both set PLAYING or PAUSE from whether
            // the player is really running, and the timer counts only on PLAYING.
            checkMediaPlayState(mp);
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            checkMediaPlayState(mp);
            mMediaController.show(3000);
        }
        return false;
    };

    private MediaPlayer.OnErrorListener onErrorListener = (MediaPlayer mp, int what, int extra) -> {
        ktlog.d("mediaPlayer onError, i = "+what+", i1 = "+extra);
        binding.tvLoading.setText("Error!!!(" + what + "," + extra + ")");
        binding.tvLoading.setVisibility(View.VISIBLE);
        // Returning true marks the error as handled, so VideoView shows no default error dialog;
        // the message stays in tvLoading.
        return true;
    };

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar, R.color.black).setCommonLeftImgBtnByActionOnBackPress()
                .setBackgroundTransparent();
        if (!CheckUtils.isEmpty(mTitle)) {
            toolbarHelper.setTitle(mTitle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a URL the screen closes with a toast before any listener is set or playback
        // starts.
        if (CheckUtils.isEmpty(mUrl)) {
            KTToast.show(this, R.string.invalidate_data);
            finish();
            return;
        }

        // Views and listeners are set up before startPlay, so the prepared, completion and error
        // callbacks are in place when the video loads.
        initViews2();
        initViews();

        startPlay();
    }

    private void initViews() {
        mMediaController = new MediaController(this, false);
        binding.videoView.setMediaController(mMediaController);
        binding.videoView.setOnPreparedListener(onPreparedListener);
        binding.videoView.setOnCompletionListener(onCompletionListener);
        binding.videoView.setOnErrorListener(onErrorListener);

        mPlayInfo.lastTimePosition = mPosition;
    }

    private void startTimer() {
        // A fresh task and timer are made on each resume because a cancelled Timer cannot be
        // scheduled again.
        mTimerTask = new TimerTask() {

            @Override
            public void run() {
                if (mState == MediaState.PLAYING) {
                    mPlayInfo.playTime += TIMER_INTERVAL;
                }
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 0, TIMER_INTERVAL);
    }

    private void cancelTimer() {
        mTimerTask.cancel();
        mTimer.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlay();
        cancelTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumePlay acts only after a pause, so the first resume after onCreate leaves the
        // playback from startPlay alone.
        resumePlay();
        startTimer();
    }

    @Override
    public void onBackPressed() {
        // Falls back to the last known position if the player throws. A result of zero or less
        // keeps the stored position.
        int lastTimePosition = mPosition;
        try {
            lastTimePosition = binding.videoView.getCurrentPosition();
        } catch (Exception e) {
            ktlog.e(e);
        }
        if (lastTimePosition > 0) {
            mPlayInfo.lastTimePosition = lastTimePosition;
        }
        Intent data = new Intent();
        // The result must be set before super.onBackPressed finishes the activity.
        data.putExtra(EXTRA_PLAY_INFO, mPlayInfo);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding.videoView.stopPlayback();
    }

    private void startPlay() {
        binding.videoView.setVideoURI(Uri.parse(mUrl));
        binding.videoView.start();
    }

    private void pausePlay() {
        // Only a playing video is paused. A finished video keeps END, so resumePlay will not
        // restart it.
        if (binding.videoView.isPlaying()) {
            mPosition = binding.videoView.getCurrentPosition();
            binding.videoView.pause();
            mState = MediaState.PAUSE;
        }
    }

    private void resumePlay() {
        if (mState == MediaState.PAUSE) {
            // Setting PLAYING here lets the timer count again right away.
            mState = MediaState.PLAYING;
            binding.videoView.start();
            if (mPosition > 0) {
                binding.videoView.seekTo(mPosition);
            }
        }
    }

    private void checkMediaPlayState(MediaPlayer mediaPlayer) {
        if (mediaPlayer.isPlaying()) {
            mState = MediaState.PLAYING;
        } else {
            mState = MediaState.PAUSE;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_course_video_play;
    }
}
