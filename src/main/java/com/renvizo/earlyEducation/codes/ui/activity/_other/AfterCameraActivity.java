/*
 * Shows a photo or video just taken so the user can keep or discard it. onCreate reads the media
 * type, file path and preview flags from the intent extras, then init wires the views and buttons
 * according to them. The buttons either delete the file or return its path and type as the
 * activity result, then finish. The playback position is captured in onPause and
 * onSaveInstanceState and handed back through restorePlayStatus, which seeks without playing. Taps
 * reach onSingleTapUp through the GestureDetector and toggle playback the same way the play button
 * does.
 */
package com.renvizo.earlyEducation.codes.ui.activity._other;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.tool.ctmView.CustomerVideoView;
import com.renvizo.earlyEducation.tool.util.ImageUtil;
import com.renvizo.earlyEducation.tool.util.SystemUtil;
import com.renvizo.earlyEducation.tool.util.VideoUtil;

import kt.api.tools.utils.FileUtil;
import kt.api.ui.Logger.ktlog;

/**
 * Description：摄像机开拍后的界面
 */
public class AfterCameraActivity extends BaseActivity implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, GestureDetector.OnGestureListener {
    /**
     * Values of type; the done button treats any type other than TYPE_CAMERA as video, while init
     * shows neither preview branch for other values.
     */
    public static final int TYPE_CAMERA = 1;// 拍照类型
    public static final int TYPE_VIDEO = 2;// 摄影类型
    public static final String EXTRA_HIDE_ALL_BTN = "extra.hide.all.button";
    public static final String STATE_VIDEO_PLAYING_POSITION = "state_afterCameraActivity_video_playing_position";
    public static final String STATE_IS_PLAYING_VIDEO = "state_afterCameraActivity_is_playing_video";
    /**
     * 类型(ex:TYPE_CAMERA/TYPE_VIDEO)
     */
    private int type = 0;//类型(ex:TYPE_CAMERA/TYPE_VIDEO)
    private boolean isPlayingVideo = false;
    /**
     * Position in milliseconds waiting to be restored; -1 means none, and restorePlayStatus acts
     * only on values above zero.
     */
    private int videoPlayingPosition = -1;

    private String picturePath;// 图像文件保存的路径

    private ImageView picView;// 用于显示图片的控件
    private ImageView playButton;// 用于显示视频播放按钮

    private CustomerVideoView videoView;// 用来播放视频的控件

    private String videoPath;// 视频文件保存的路径
    /**
     * Read from EXTRA_FLAG; when set, init shows only the delete button instead of cancel and
     * done.
     */
    private boolean isPublishPreview;//是否发布收藏时调用预览
    private boolean isHideAllBtn = false;//发布收藏预览隐藏下方所有按钮(默认不隐藏)

    private GestureDetector gestureDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.after_camera);
        // If the base class reports a failed view setup, init never runs and every view field
        // stays null, which is why onResume and onPause return early on the same flag.
        if (mInitViewFail)
            return;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 when the extra is absent, which matches neither TYPE_CAMERA nor
            // TYPE_VIDEO.
            type = bundle.getInt(EXTRA_TYPE);
            isPublishPreview = bundle.getBoolean(EXTRA_FLAG, false);
            this.isHideAllBtn = bundle.getBoolean(EXTRA_HIDE_ALL_BTN, false);
            if (type == TYPE_CAMERA) {
                // The same EXTRA_STRING key carries the photo path or the video path, depending on
                // type.
                picturePath = bundle.getString(EXTRA_STRING);
            }
            else if (type == TYPE_VIDEO) {
                videoPath = bundle.getString(EXTRA_STRING);
            }
        }
        // Must follow the extras reading, because init branches on type, isPublishPreview and
        // isHideAllBtn.
        init();

        //恢复播放状态
        if (savedInstanceState != null) {
            // Defaults to 0 so that a missing key leads to no seek.
            this.videoPlayingPosition = savedInstanceState.getInt(STATE_VIDEO_PLAYING_POSITION, 0);
            restorePlayStatus();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        videoView.stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mInitViewFail)
            return;
        ktlog.d("mt", "position onResume:" + videoPlayingPosition);
        // Seeks back to the position captured in onPause; for example, a pause at 5200 ms seeks to
        // 5200, shows the play button and resets the field to -1.
        restorePlayStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mInitViewFail)
            return;
        ktlog.d("mt", "position onPause:" + videoView.getCurrentPosition());
        // Kept in the field so that onResume can seek back after the pause.
        videoPlayingPosition = videoView.getCurrentPosition();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Read back by both onCreate and onRestoreInstanceState.
        outState.putInt(STATE_VIDEO_PLAYING_POSITION, videoView.getCurrentPosition());
        super.onSaveInstanceState(outState);
    }

    /**
     * Only seeks and never starts playback; the play button is shown so the user resumes it.
     * Resetting to -1 stops onResume from seeking again after onCreate or onRestoreInstanceState
     * has already done so.
     */
    private void restorePlayStatus() {
        if (videoView != null) {
            if (videoPlayingPosition > 0) {
                videoView.seekTo(videoPlayingPosition);
                videoPlayingPosition = -1;
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The default of 0 means no seek when nothing was saved.
        videoPlayingPosition = savedInstanceState.getInt(STATE_VIDEO_PLAYING_POSITION, 0);
        restorePlayStatus();
    }

    @Override
    protected void initViews2() {

    }

    /**
     * 初始化界面控件
     */
    private void init() {
        picView = (ImageView) findViewById(R.id.pic_view);
        videoView = (CustomerVideoView) findViewById(R.id.videoView);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);

        // Fed every touch on the activity by onTouchEvent; single taps arrive in onSingleTapUp.
        gestureDetector = new GestureDetector(this);

        //判断是否是发布收藏预览,是则删除并取消按钮显示
        if (isPublishPreview) {
            findViewById(R.id.video_choose_layout).setVisibility(View.GONE);
            findViewById(R.id.delete_layout).setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.delete_photo)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == TYPE_VIDEO) {
                        videoView.stopPlayback();
                    }
                    Intent intent = new Intent();
                    intent.putExtra(DefineBaseActivity.EXTRA_FLAG, true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        else {
            // 按钮：取消。关闭当前界面
            Button cancel = (Button) findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancel deletes the captured file before closing; for a photo it also removes
                    // the album entry for the same path.
                    if (type == TYPE_CAMERA) {
                        FileUtil.fileDelete(picturePath);
                        ImageUtil.disassociateImageToAlbum(picturePath);
                    }
                    else if (type == TYPE_VIDEO) {
                        FileUtil.fileDelete(videoPath);
                        videoView.stopPlayback();
                    }
                    finish();
                }
            });
            // 按钮：完成。关闭当前界面，将图片路径返回给上一级
            Button done = (Button) findViewById(R.id.done);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Done hands the path back with its type, so the caller can tell a photo from
                    // a video under the same EXTRA_STRING key.
                    if (type == TYPE_CAMERA) {
                        intent.putExtra(DefineBaseActivity.EXTRA_STRING, picturePath);
                        intent.putExtra(DefineBaseActivity.EXTRA_TYPE, TYPE_CAMERA);
                    }
                    else {
                        intent.putExtra(DefineBaseActivity.EXTRA_STRING, videoPath);
                        intent.putExtra(DefineBaseActivity.EXTRA_TYPE, TYPE_VIDEO);
                        videoView.stopPlayback();
                    }
                    setResult(RESULT_OK, intent);

                    finish();
                }
            });
        }

        playButton = (ImageView) findViewById(R.id.play_button);
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the video: starting it hides the cover image and the button, and pausing
                // brings the button back.
                if (!videoView.isPlaying()) {
                    videoView.start();
                    picView.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                }
                else {
                    videoView.pause();
                    playButton.setVisibility(View.VISIBLE);
                }
            }
        });

        //展示预览图片
        Bitmap bitmap = null;
        if (type == TYPE_CAMERA) {
            try {
                // Decodes the photo scaled against the screen width; any exception is swallowed,
                // leaving the image empty but still visible.
                bitmap = ImageUtil.getLargeBitmap(picturePath, getResources().getDisplayMetrics().widthPixels, ImageUtil.ImageSizeType.MAX_SIZE);
                picView.setImageBitmap(bitmap);
            }
            catch (Exception e) {
            }

            picView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);

        }
        else if (type == TYPE_VIDEO) {

            // Frame extraction is attempted only where supported; otherwise bitmap stays null and
            // the cover is hidden.
            if (SystemUtil.isSupportGetVideoFrame()) {
                bitmap = VideoUtil.getVideoFileBitmap(videoPath, true);
            }

            if (bitmap == null) {
                picView.setVisibility(View.GONE);
            }
            else {
                picView.setImageBitmap(bitmap);
                picView.setVisibility(View.VISIBLE);
            }
            // Only loads the video; playback waits for the play button or a tap.
            videoView.setVideoPath(videoPath);
            videoView.setVisibility(View.VISIBLE);


            playButton.setVisibility(View.VISIBLE);
        }
        // 如果设置隐藏所有按钮
        if (isHideAllBtn) {
            findViewById(R.id.video_choose_layout).setVisibility(View.GONE);
            findViewById(R.id.delete_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go only to the detector, and its return value decides whether the event counts
        // as consumed.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent arg0) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent arg0) {

    }

    @Override
    public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent arg0) {

    }

    /**
     * For videos this mirrors the play button's toggle; returning false leaves the tap unconsumed.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {

        // For a photo the tap only re-asserts that the image is shown and the video widgets are
        // hidden.
        if (type == TYPE_CAMERA) {
            videoView.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            picView.setVisibility(View.VISIBLE);
        }
        else {
            if (videoView.isPlaying()) {
                videoView.pause();
                playButton.setVisibility(View.VISIBLE);
            }
            else {
                videoView.start();
                picView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
            }
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (type == TYPE_CAMERA) { // 播放完毕,显示封面图片
            playButton.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            picView.setVisibility(View.VISIBLE);
        }
        else {
            // Rewinds to 1 ms rather than stopping, so the video can be replayed from the start
            // with the play button; the cover image stays hidden.
            videoView.seekTo(1);
            picView.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int arg1, int arg2) {
        ktlog.d("aftercamera", "MediaPlayer  onError" + arg1);
        // These two codes close the screen and return true, marking the error handled; for any
        // other code, returning false makes MediaPlayer call onCompletion, which rewinds the
        // video.
        if (arg1 == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK || arg1 == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            finish();
            return true;
        }
        return false;
    }
}
