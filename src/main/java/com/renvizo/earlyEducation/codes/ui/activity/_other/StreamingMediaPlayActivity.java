/*
 * Plays one video on a SurfaceView with a MediaPlayer. The path, preview image and option flags
 * come from the intent extras, and the activity closes at once when no path is given. onResume
 * registers the surface callback. surfaceCreated then either starts playback or shows the play
 * button. tryPlayVideo finds a local copy or downloads one first, then prepares the player
 * asynchronously, and onPrepared or onVideoSizeChanged starts it. mCurState, the player and the
 * surface holder are shared by the touch handlers, the player callbacks and the lifecycle methods,
 * which release the player whenever the activity pauses or the surface goes away. A long press
 * offers to save a copy of the video, and the confirm button returns the path as an ImageEntry
 * JSON result.
 */
package com.renvizo.earlyEducation.codes.ui.activity._other;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.AbstractProtocol;
import com.renvizo.earlyEducation.codes.protocol.VideoProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.entity.ImageEntry;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.StorageUtil;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.system.VideoManager;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.task.TaskUtil;
import com.renvizo.earlyEducation.tool.util.ImageUtil;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.io.FileNotFoundException;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.ImageShrink;
import kt.api.tools.utils.FileUtil;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;

/**
 * The activity is itself the listener for every MediaPlayer callback, for the gesture detector and
 * for the surface holder, so all of these callbacks read and change the same fields directly.
 */
public class StreamingMediaPlayActivity extends BaseActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener, GestureDetector.OnGestureListener, SurfaceHolder.Callback {

    /**
     * Each extra key is prefixed with the package name; onCreate reads each key it uses, and
     * booleans missing from the extras default to false.
     */
    public static final String EXTRA_VIDEO_URL = SystemUtil.getPackageName()
            + ".streaming_activity.video_url";

    public static final String EXTRA_VIDEO_PREVIEW_PIC_URL = SystemUtil.getPackageName()
            + ".streaming_activity.video_pic_url";

    public static final String EXTRA_HLS_SUPPORTED = SystemUtil.getPackageName()
            + ".streaming_activity.hls_supported";

    public static final String EXTRA_PLAY_IMMEDIATELY = SystemUtil.getPackageName()
            + ".streaming_activity.play_immediately";

    /**
     * When true, mVideoPath is played as given with no lookup or download, a failed prepare keeps
     * the file, and long presses are ignored.
     */
    public static final String EXTRA_USE_LOCAL_FILE = SystemUtil
            .getPackageName()
            + ".streaming_activity.use_local_file";


    public static final String EXTRA_SHOW_TOOL_BTN = SystemUtil
            .getPackageName()
            + ".streaming_activity.show_tool_btn";

    /**
     * When true, the path is handed to the player directly and mType becomes M3U8 instead of
     * LOCAL_DATA.
     */
    public static final String EXTRA_IS_STREAM = SystemUtil
            .getPackageName()
            + ".streaming_activity.is_stream";


    /**
     * The values mirror the what codes MediaPlayer passes to onInfo and onError; only
     * MEDIA_PLAYER_ERROR_IO is compared in onError, and both of its branches log the same text.
     */
    private static class MediaPlayerCodes {
        public static final int MEDIA_PLAYER_INFO_BAD_INTERLEAVING = 800;// 错误的交叉访问
        public static final int MEDIA_PLAYER_INFO_BUFFERING_END = 702;// 缓冲结束
        public static final int MEDIA_PLAYER_INFO_BUFFERING_START = 701;// 媒体缓冲
        public static final int MEDIA_PLAYER_INFO_METADATA_UPDATE = 802;// 媒体更新
        public static final int MEDIA_PLAYER_INFO_NOT_SEEKABLE = 801;// 无法定位
        public static final int MEDIA_PLAYER_INFO_TRACK_LAGGING = 700;
        public static final int MEDIA_PLAYER_INFO_UNKNOWN = 1;
        public static final int MEDIA_PLAYER_ERROR_NOT_VALID_FOR_PROGRESSIVE = 200;// 渐进式错误 错误的比特流格式
        public static final int MEDIA_PLAYER_ERROR_SERVER_DIED = 100;// 媒体服务挂掉功能不可用
        public static final int MEDIA_PLAYER_ERROR_UNKNOWN = 1;// 未知类型错误
        public static final int MEDIA_PLAYER_ERROR_IO = -1004;// IO操作失败
        public static final int MEDIA_PLAYER_ERROR_MALFORMED = -1007;// bitstream不符合相关编码标准或者文件规范
        public static final int MEDIA_PLAYER_ERROR_UNSUPPORTED = -1010;// 比特流符合编码标准或文件的规范，但媒体框架不支持此特性
        public static final int MEDIA_PLAYER_ERROR_TIMED_OUT = -110;// 一些操作花费太长时间来完成
    }

    /**
     * mCurState moves IDLE to PREPARING in tryPlayVideo, to PLAYING in startVideoPlayback, and
     * between PLAYING and PAUSED on tap and resume; it becomes ERROR in onError and IDLE again on
     * completion.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;

    private static final String TAG = "StreamingMediaPlayActiv";

    /**
     * Set in initSurfaceHolder and surfaceCreated, and cleared in surfaceDestroyed and onDestroy;
     * tryPlayVideo passes it to setDisplay, so a player built while it is null has no display.
     */
    private SurfaceHolder mSurfaceHolder;
    private SurfaceView mPreview;
    /**
     * Null whenever no player exists; each play attempt releases the old player before creating a
     * new one.
     */
    private MediaPlayer mMediaPlayer;
    private ImageView playButton, previewPic;
    private GestureDetector gestureDetector;
    /**
     * After onVideoSizeChanged these hold the size fitted to the screen, not the raw video size;
     * doCleanUp resets both to 0.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    private String mVideoPath;
    private String mImagePath;
    private boolean mIsDirectPlay;
    private boolean mIsDraft;
    private boolean mIsShowToolBtn;
    private boolean mIsStream;
    private int mCurState;
    /**
     * True only when a long press really paused a playing video; the save, download or cancel path
     * resumes playback once and clears it.
     */
    private boolean needResume;
    private final VideoManager mVideoManager;
    /**
     * Set in onPrepared and cleared by doCleanUp, so onVideoSizeChanged can only start playback
     * after prepare has finished.
     */
    private boolean mIsVideoReadyToBePlayed;
    /**
     * Chosen in onCreate from mIsStream and reset to LOCAL_DATA after a successful download.
     */
    private EVideoPlayType mType;


    public StreamingMediaPlayActivity() {
        super();
        mCurState = STATE_IDLE;
        needResume = false;
        // VideoManager is a shared instance, fetched once and used for cached paths, deletes and
        // saved paths.
        mVideoManager = VideoManager.getInstance();
        mIsVideoReadyToBePlayed = false;
        mType = EVideoPlayType.LOCAL_DATA;
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.streaming_media_activity);
        // mInitViewFail comes from the base class; when it is set, onResume, onPause and onDestroy
        // return early as well.
        if (mInitViewFail) {
            return;
        }
        // With no extras mVideoPath stays null, so the empty check below closes the activity.
        Bundle exs = getIntent().getExtras();
        if (exs != null) {
            mVideoPath = exs.getString(EXTRA_VIDEO_URL);
            mImagePath = exs.getString(EXTRA_VIDEO_PREVIEW_PIC_URL);
            mIsDirectPlay = exs.getBoolean(EXTRA_PLAY_IMMEDIATELY, false);
            mIsDraft = exs.getBoolean(EXTRA_USE_LOCAL_FILE, false);
            mIsShowToolBtn = exs.getBoolean(EXTRA_SHOW_TOOL_BTN, false);
            mIsStream = exs.getBoolean(EXTRA_IS_STREAM, false);
            ktlog.e(mVideoPath);
            ktlog.e(mImagePath);
        }
        if (TextUtils.isEmpty(mVideoPath)) {
            finish();
            return;
        }
        // The detector gets every touch through onTouchEvent and calls this activity's
        // onSingleTapUp and onLongPress.
        gestureDetector = new GestureDetector(this);
        playButton = (ImageView) findViewById(R.id.playButton);
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When paused with a live player, the video continues from its position without
                // preparing again; otherwise (first play, or after completion released the player)
                // a new player is built.
                if (mCurState == STATE_PAUSED && mMediaPlayer != null) {
                    replayVideo();
                    setPlayStateUI();
                } else {
                    playVideo();
                }

            }
        });
        previewPic = (ImageView) findViewById(R.id.preview_pic);
        // The preview image is loaded at original size and is hidden once the play or pause state
        // UI is shown.
        ImageLoad.build(this, previewPic)
                .setShrink(ImageShrink.ORIGINAL)
                .setLoadUrl(mImagePath)
                .load();
        mPreview = (SurfaceView) findViewById(R.id.surface);
        if (mIsStream) {
            mType = EVideoPlayType.M3U8;
        } else {
            mType = EVideoPlayType.LOCAL_DATA;
        }
        // The tools layer holds the confirm button wired below and is hidden unless the caller
        // asks for it.
        if (mIsShowToolBtn) {
            findViewById(R.id.ll_tools_layer).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tv_sure_btn).setOnClickListener(onSureClickListener);
    }

    /**
     * Returns the video to the caller: an ImageEntry with id -1 and both paths set to mVideoPath
     * is serialised to JSON under EXTRA_STRING, then the activity finishes with RESULT_OK.
     */
    private View.OnClickListener onSureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent data = new Intent();
            ImageEntry imageEntry = new ImageEntry();
            imageEntry.id = -1L;
            imageEntry.originalPath = mVideoPath;
            imageEntry.actualPath = mVideoPath;
            data.putExtra(DefineBaseActivity.EXTRA_STRING, imageEntry.toJson());
            setResult(RESULT_OK, data);
            finish();
        }
    };

    @Override
    protected void initViews2() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mInitViewFail) {
            return;
        }
        // The surface callback is registered on each resume, so surfaceCreated, and with it
        // auto-play, follows every return to the foreground.
        initSurfaceHolder();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mInitViewFail) {
            return;
        }
        // The player is released on every pause, so coming back builds a new player and starts
        // from the beginning rather than from the old position.
        releaseMediaPlayer();
        doCleanUp();
        setPauseStateUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInitViewFail) {
            return;
        }
        releaseMediaPlayer();
        if (mSurfaceHolder != null) {
            mSurfaceHolder = null;
        }
        doCleanUp();
    }

    /**
     * Called from onResume, and again from onVideoSizeChanged when no holder is available, so that
     * surfaceCreated will fire.
     */
    private void initSurfaceHolder() {
        mSurfaceHolder = mPreview.getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch on the activity goes to the gesture detector, whose result decides whether
        // the event is consumed.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * DO_RETRY and ILLEGAL_STATE_WHILE_PREPARING release the player and show a failure toast;
     * PREPARE_FAILED also asks VideoManager to delete the video for this path unless it is a local
     * draft file.
     */
    private void handleError(EVideoError errType) {

        switch (errType) {
            case DO_RETRY:
            case ILLEGAL_STATE_WHILE_PREPARING:
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                }
                KTToast.show(StreamingMediaPlayActivity.this, getString(R.string.common_play_fail), Toast.LENGTH_LONG);
                break;
            case PREPARE_FAILED:
                if (!mIsDraft) {
                    // 非草稿，则删除文件
                    mVideoManager.deleteVideo(mVideoPath);
                }
                KTToast.show(StreamingMediaPlayActivity.this, getString(R.string.common_play_fail), Toast.LENGTH_LONG);
                break;
        }

    }

    private void playVideo() {
        // Uses the current mType, which is M3U8 for streams and LOCAL_DATA otherwise.
        tryPlayVideo(mType);
    }

    private void tryPlayVideo(final EVideoPlayType type) {
        ktlog.d("playVideo mtype :" + mType);
        // Clears the size and ready flag first, so a callback from an earlier player cannot start
        // playback for this attempt.
        doCleanUp();
        try {
            // Create a new media player and set the listeners

            String url = mVideoPath;
            // Only non-draft, non-stream paths are mapped to a local copy; for example a remote
            // path with no copy yet triggers downloadVideo(true), whose success callback calls
            // this method again.
            if (!mIsDraft && !mIsStream) {
                url = mVideoManager.getFilePathIfExist(mVideoPath);
                if (url == null) {
                    downloadVideo(true);
                    return;
                }
            }

            // Releasing first keeps at most one player alive at a time.
            releaseMediaPlayer();
            mMediaPlayer = new MediaPlayer();
            if (url != null && url.length() > 0) {
                // The state is set before setDataSource, so an error reported while preparing is
                // routed by onError to handleError(PREPARE_FAILED).
                mCurState = STATE_PREPARING;
                mMediaPlayer.setDataSource(url);
                mMediaPlayer.setDisplay(mSurfaceHolder);

                mMediaPlayer.setOnBufferingUpdateListener(this);

                mMediaPlayer.setOnCompletionListener(this);
                mMediaPlayer.setOnErrorListener(this);

                mMediaPlayer.setOnInfoListener(this);

                mMediaPlayer.setOnPreparedListener(this);
                mMediaPlayer.setOnVideoSizeChangedListener(this);
                // Playback uses the music stream, so the media volume controls its loudness.
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepareAsync returns at once; the result arrives later in onPrepared or onError.
                mMediaPlayer.prepareAsync();
            }
        } catch (IllegalStateException e) {
            // An illegal state during setup only shows a failure toast, while any other exception,
            // such as a bad data source, goes to PREPARE_FAILED, which may delete the stored
            // video.
            mMediaPlayer.release();
            mMediaPlayer = new MediaPlayer();
            handleError(EVideoError.ILLEGAL_STATE_WHILE_PREPARING);
            return;
        } catch (Exception e) {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            ktlog.w("mtype :" + mType);
            ktlog.w("error: " + e.getMessage(), e);
            handleError(EVideoError.PREPARE_FAILED);
            return;
        }
    }

    /**
     * Returns true only when a playing player was actually paused; onSingleTapUp uses this to
     * choose between pausing and closing, and onLongPress stores it in needResume.
     */
    private boolean pauseVideo() {
        if (isInPlaybackState()) {
            if (mMediaPlayer.isPlaying()) {
                try {
                    mMediaPlayer.pause();
                    mCurState = STATE_PAUSED;
                    return true;
                } catch (IllegalStateException e) {
                    ktlog.e("pause error: " + e.getMessage(), e);
                }
            }
        }
        return false;
    }

    private void resumeVideo() {
        // Resumes only from PAUSED, so a dialog closed after playback ended or failed does not
        // start anything.
        if (mCurState == STATE_PAUSED && mMediaPlayer != null
                && mMediaPlayer.isPlaying() == false) {
            try {
                mMediaPlayer.start();
                mCurState = STATE_PLAYING;
            } catch (IllegalStateException e) {
                ktlog.e("resume error: " + e.getMessage(), e);
            }
        }
    }

    /**
     * Driven by the play button while paused; unlike resumeVideo it accepts any playback state in
     * which the player is not currently playing.
     */
    private void replayVideo() {
        if (isInPlaybackState()) {
            if (mMediaPlayer.isPlaying() == false) {
                try {
                    mMediaPlayer.start();
                    mCurState = STATE_PLAYING;
                } catch (IllegalStateException e) {
                    ktlog.e("start error: " + e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Only PLAYING and PAUSED with a non-null player count as states where start, pause and
     * isPlaying are allowed.
     */
    private boolean isInPlaybackState() {
        if (mMediaPlayer == null || mCurState == STATE_ERROR
                || mCurState == STATE_IDLE || mCurState == STATE_PREPARING) {
            return false;
        }
        return true;
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            try {
                // reset can throw in some player states; the exception is ignored so that release
                // still runs and the field is cleared.
                mMediaPlayer.reset();
            } catch (IllegalStateException e) {
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Resets what onVideoSizeChanged and onPrepared set, so only a later onPrepared can mark the
     * player ready again.
     */
    private void doCleanUp() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mIsVideoReadyToBePlayed = false;
    }

    private void startVideoPlayback() {
        // Returns at once if already playing or there is no player, so repeated calls from
        // onPrepared and onVideoSizeChanged start playback only once.
        if (mCurState == STATE_PLAYING || mMediaPlayer == null) {
            return;
        }
        setPlayStateUI();
        boolean isPlaying = false;
        // isPlaying is checked in its own try, so if it throws the player is treated as not
        // playing and start is still tried.
        try {
            isPlaying = mMediaPlayer.isPlaying();
        } catch (Exception e) {
            ktlog.e(e);
        }
        try {
            if (!isPlaying) {
                mMediaPlayer.start();
            }
            mCurState = STATE_PLAYING;
        } catch (IllegalStateException e) {
            // If start fails, the player is released and a failure toast is shown; mCurState is
            // left unchanged.
            handleError(EVideoError.ILLEGAL_STATE_WHILE_PREPARING);
            return;
        }
    }

    private void setFirstFrame() {
        // Only the play button is shown; the preview image keeps its current visibility.
        playButton.setVisibility(View.VISIBLE);
    }

    private void setPauseStateUI() {
        playButton.setVisibility(View.VISIBLE);
        previewPic.setVisibility(View.GONE);
    }

    private void setPlayStateUI() {
        playButton.setVisibility(View.GONE);
        previewPic.setVisibility(View.GONE);
    }

    /**
     * 存储视频到本地
     */
    private void saveVideo() {

        // On a worker task, the saved path for mVideoPath is looked up and a FileNotFoundException
        // is thrown if it is null or empty; otherwise that path and the cached file path are
        // passed to FileUtil.copyFile.
        TaskUtil.TaskThread task = TaskUtil.executeProtocol(new AbstractTask() {
            @Override
            public void execute() throws Exception {
                String origFile =
                        mVideoManager.getSavedPath(mVideoPath);

                if (origFile == null || origFile.length() <= 0) {
                    throw new FileNotFoundException(origFile);
                }
                FileUtil.copyFile(origFile, mVideoManager
                        .getFilePathIfExist(mVideoPath));
            }
        }, new TaskUtil.ProtocolCompletion() {
            @Override
            public void onComplete(int errCode, HztException exception) {

                closeProgressBar();
                // Code 0 shows the media folder path in the success toast, 50000 shows no toast,
                // and any other code shows a failure toast; in all cases playback paused by a long
                // press is then resumed.
                if (errCode == 0) {
                    String pathToToast = StorageUtil.getOriginalMediaPath();
                    Toast.makeText(StreamingMediaPlayActivity.this, getString(R.string.video_saved, pathToToast), Toast.LENGTH_LONG).show();

                } else if (errCode != 50000) {
                    Toast.makeText(StreamingMediaPlayActivity.this, getString(R.string.video_save_failed), Toast.LENGTH_LONG).show();
                }

                if (needResume) {
                    resumeVideo();
                    needResume = false;
                }
            }
        });
        // The task is registered with the base activity and linked to the progress bar shown while
        // it runs.
        registerThread(task);
        startProgressBar(R.string.video_saving, task);
    }

    /**
     * Passes download progress to the progress bar, but only while the activity is showing.
     */
    private class DownloadProgressListener implements
            AbstractProtocol.ProgressListener {

        @Override
        public void onProgressChanged(int progress) {
            if (isShowing()) {
                setProgressBarProgress(progress);
            }
        }
    }

    /**
     * Downloads mVideoPath with VideoProtocol; on code 0 the type becomes LOCAL_DATA and the file
     * is either played (playAfterDownload) or saved through saveVideo.
     */
    private void downloadVideo(final boolean playAfterDownload) {
        TaskUtil.TaskThread thread = TaskUtil.executeProtocol(new VideoProtocol(
                        mVideoPath, new DownloadProgressListener()),
                new TaskUtil.ProtocolCompletion() {

                    @Override
                    public void onComplete(int errCode, HztException exception) {
                        closeProgressLayer();
                        if (errCode == 0) {
                            mType = EVideoPlayType.LOCAL_DATA;
                            if (playAfterDownload) {
                                tryPlayVideo(mType);
                            } else {
                                saveVideo();
                            }

                        } else if (errCode == 20008) {
                            Toast.makeText(StreamingMediaPlayActivity.this, exception.getVellaMessage(), Toast.LENGTH_LONG).show();
                        } else if (errCode == 50000) {
                            if (!playAfterDownload) {
                                if (needResume) {
                                    resumeVideo();
                                    needResume = false;
                                }
                            }
                        } else {
                            onException(errCode, exception, -1);
                        }
                    }
                });

        registerThread(thread);
        // The progress text shows the purpose: loading when playing afterwards, downloading when
        // saving.
        showProgressLayer(getString(playAfterDownload ? R.string.video_loading : R.string.video_downloading));
    }

    @Override
    public Dialog onCreateDialog(int id) {
        Dialog ret;
        switch (id) {
            // Dialog 8 lists save options: item 0 saves the existing copy or downloads it first,
            // and cancel resumes playback if a long press paused it; other ids go to the base
            // class.
            case 8:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(R.array.video_dialog,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    if (mVideoManager
                                            .getFilePathIfExist(mVideoPath) != null) {
                                        saveVideo();
                                    } else {
                                        downloadVideo(false);
                                    }

                                }
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton(R.string.common_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (needResume) {
                                    resumeVideo();
                                    needResume = false;
                                }
                                dialog.dismiss();
                            }
                        });
                ret = builder.create();

                break;
            default:
                ret = super.onCreateDialog(id);
                break;
        }
        return ret;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Buffering progress is only logged and does not change the UI or the state.
        ktlog.d("onBufferingUpdate percent:" + percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ktlog.d("onCompletion called");
        // The player is released at the end and the play button returns, so the next tap builds a
        // new player and plays from the start.
        mCurState = STATE_IDLE;
        releaseMediaPlayer();
        setFirstFrame();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Zero width or height skips the resize, and playback can still start below if prepare has
        // finished.
        if (mp == null) {
            return;
        }
        mVideoWidth = width;
        mVideoHeight = height;

        ktlog.d("onVideoSizeChanged mVideoHeight:" + mVideoHeight
                + " mVideoWidth:" + mVideoWidth);

        if (mVideoHeight > 0 && mVideoWidth > 0) {

            int sizes[] = new int[2];
            // adjustSizeToScreen writes the fitted width and height into sizes[0] and sizes[1],
            // which then size the SurfaceView and the surface buffer.
            ImageUtil.adjustSizeToScreen(mVideoWidth,
                    mVideoHeight, sizes);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPreview
                    .getLayoutParams();
            lp.width = sizes[0];
            lp.height = sizes[1];
            mVideoWidth = lp.width;
            mVideoHeight = lp.height;
            mPreview.setLayoutParams(lp);

            mSurfaceHolder = ensureSurfaceHolder();
            // Without a holder the surface callback is registered again and a DO_RETRY failure is
            // reported instead of resizing.
            if (mSurfaceHolder == null) {
                initSurfaceHolder();
                handleError(EVideoError.DO_RETRY);
                return;
            } else {
                mSurfaceHolder.setFixedSize(mVideoWidth,
                        mVideoHeight);
            }
        }
        if (mIsVideoReadyToBePlayed) {
            startVideoPlayback();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ktlog.d("onPrepared called");
        // Switches to the play UI and marks the player ready, then starts it; onVideoSizeChanged
        // may also call startVideoPlayback, which ignores a second call.
        setPlayStateUI();
        mIsVideoReadyToBePlayed = true;
        if (mIsVideoReadyToBePlayed) {
            startVideoPlayback();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        ktlog.d("media player onError called what " + what);
        switch (what) {
            case MediaPlayerCodes.MEDIA_PLAYER_ERROR_IO:
                ktlog.e("VIDEO_PLAY_FAILED " + mType.toString()
                        + "what: " + what + ", extra: " + extra);
                break;
            default:

                ktlog.e("VIDEO_PLAY_FAILED " + mType.toString()
                        + "what: " + what + ", extra: " + extra);
                break;
        }

        // An error while preparing is handed to handleError and reported as handled (true); any
        // later error releases the player, clears the size and ready state, toasts, and returns
        // false.
        if (mCurState == STATE_PREPARING) {
            mCurState = STATE_ERROR;
            handleError(EVideoError.PREPARE_FAILED);
            return true;
        } else {
            mCurState = STATE_ERROR;
            KTToast.show(this, R.string.common_play_fail);
            releaseMediaPlayer();
            doCleanUp();
            return false;
        }

    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        ktlog.d("media player onInfo called what " + what);
        // Info events are only logged and reported as not handled.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Drafts cannot be saved, and the dialog only opens while the activity is showing.
        if (mIsDraft) {
            return;
        }

        if (!isShowing()) {
            return;
        }
        // A video already paused or not playing gives false here, so cancelling the dialog leaves
        // it paused.
        needResume = pauseVideo();
        AppDialogHelper.get(this,
                getString(R.string.video_save),
                getString(R.string.photo_view_save_original),
                R.string.app_cancel,
                R.string.app_ok,
                which -> {
                    // The positive button saves directly when a cached copy exists, otherwise it
                    // downloads first with saving as the follow-up.
                    if (which == Dialog.BUTTON_POSITIVE) {
                        if (mVideoManager.getFilePathIfExist(mVideoPath) != null) {
                            saveVideo();
                        } else {
                            downloadVideo(false);
                        }
                    } else if (needResume) {
                        resumeVideo();
                        needResume = false;
                    }
                }).show();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap pauses a playing video; in any other case, such as already paused or no player,
        // the tap closes the activity.
        if (pauseVideo()) {
            setPauseStateUI();
        } else {
            finish();
        }
        return false;
    }

    private SurfaceHolder ensureSurfaceHolder() {
        // Fetches the SurfaceView's holder again only when the stored one has been cleared.
        if (mSurfaceHolder == null) {
            mSurfaceHolder = mPreview.getHolder();
        }
        return mSurfaceHolder;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        ktlog.d("surfaceCreated called mtype" + "：" + mType);

        // The new holder is stored for setDisplay; with auto-play the video starts here, otherwise
        // only the play button is shown.
        mSurfaceHolder = holder;
        if (mIsDirectPlay) {
            playVideo();
        } else {
            setFirstFrame();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

        ktlog.d("surfaceChanged called width" + width + "height" + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        ktlog.d("surfaceDestroyed  called");
        // Without a surface the player cannot draw, so it is released and cleared here.
        mSurfaceHolder = null;
        releaseMediaPlayer();
        doCleanUp();
    }

    /**
     * Selects which branch of handleError runs for each kind of failure.
     */
    private enum EVideoError {
        ILLEGAL_STATE_WHILE_PREPARING,
        PREPARE_FAILED,
        /**
         * SurfaceHolder 不可用，重新初始化 SurfaceHolder
         */
        DO_RETRY,
    }

    /**
     * Set from mIsStream in onCreate and changed to LOCAL_DATA after a successful download.
     */
    private static enum EVideoPlayType {
        /**
         * 使用m3u8格式进行播放
         */
        M3U8,
        /**
         * 使用本地文件进行播放
         */
        LOCAL_DATA
    }

}
