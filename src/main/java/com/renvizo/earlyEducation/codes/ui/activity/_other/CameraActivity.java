/*
 * Runs a full-screen capture screen that takes a photo or records a video with the
 * android.hardware.Camera API and MediaRecorder, optionally offers a gallery pick, and returns the
 * outcome to its caller through setResult. onCreate reads bit flags and a length limit from the
 * intent extras to decide which modes, which camera and which limits apply. onResume binds the
 * views, and the SurfaceHolder callbacks open the camera, size the preview and start it. A shutter
 * tap saves the JPEG on a background task, and a record tap drives MediaRecorder with a one-second
 * countdown; both release the camera and hand the file to AfterCameraActivity, whose result is
 * passed back. The nested CameraHelper keeps static per-device camera ids, sensor orientations and
 * flash/focus support for the rotation math and preview setup, while an orientation listener turns
 * the on-screen icons to match the device.
 */
package com.renvizo.earlyEducation.codes.ui.activity._other;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.MediaRecorder.OnInfoListener;
import android.media.MediaRecorder.VideoEncoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.album.ImageSelectActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.system.DownloadedImageManager;
import com.renvizo.earlyEducation.tool.system.VideoManager;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.task.TaskUtil;
import com.renvizo.earlyEducation.tool.util.ImageUtil;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kt.api.tools.utils.TimerUtil;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;

/**
 * 自定义相机及录像
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener{
	private static final String TAG = "CameraActivity";

	/**
	 * Bit flags read from the EXTRA_FLAG extra in onCreate; they may be OR-ed, e.g. FLAG_USE_FRONT
	 * | FLAG_GALLERY_ALLOWED opens the front camera with the gallery button shown.
	 */
	public static final int FLAG_DEFAULT = 0;
	public static final int FLAG_USE_FRONT = 1 << 0;
	public static final int FLAG_CAMERA_ONLY = 1 << 1;
	public static final int FLAG_CAMCORDER_ONLY = 1 << 2;
	public static final int FLAG_GALLERY_ALLOWED = 1 << 3;
	/**
	 * Not tested bit by bit: onCreate replaces this value with FLAG_DEFAULT before any flag bit is
	 * read.
	 */
	public static final int FLAG_NONE = 22;

	/**
	 * Values of the EXTRA_LENGTH_LIMITATION extra; setLimitation turns each into a maximum file
	 * size and a countdown length in seconds.
	 */
	public static final int LENGTH_LONG = 1;
	public static final int LENGTH_SHORT = 2;
	public static final int LENGTH_EL_PUB = 3;

	/**
	 * Result types put under EXTRA_TYPE, telling the caller whether the returned path is a photo
	 * or a video.
	 */
	public static final int TYPE_CAMERA = 1;
	public static final int TYPE_VIDEO = 2;

	public static final String EXTRA_LENGTH_LIMITATION = SystemUtil.getPackageName() + ".camera_activity.length_limitation";

	/**
	 * Keys for onSaveInstanceState and onRestoreInstanceState, carrying mode, camera and limits
	 * across recreation.
	 */
	private static final String BUNDLE_SAVED_CURRENT_CAMERA = "bundle-saved-current-camera";
	private static final String BUNDLE_SAVED_CURRENT_CHOOSE_TYPE = "bundle-saved-current-choose-type";
	private static final String BUNDLE_SAVED_CURRENT_TYPE = "bundle-saved-current-type";
	private static final String BUNDLE_SAVED_CURRENT_STATE = "bundle-saved-current-state";
	private static final String BUNDLE_SAVED_FROM_GALLERY = "bundle-saved-from-gallery";
	private static final String BUNDLE_SAVED_LENGTH_LIMITATION = "bundle-saved-length_limitation";

	/**
	 * Camera type meaning both photo and video; it shares value 0 with STATE_NONE, so the
	 * STATE_NONE tests on mCameraType in rotateShotWidgets run when both modes are offered.
	 */
	private static final int TYPE_ALL = 0;

	/**
	 * Not final: savePictureFailed lowers it to 760, and because it is static the lower cap lasts
	 * for the rest of the process, later instances included.
	 */
	private static int MAX_PICTURE_WIDTH = 1024;// 拍照的最大宽度
	/**
	 * Upper bound on the preview width handed to the camera in setCameraParams and
	 * getCorrectPreviewSize.
	 */
	private static final int MAX_VIDEO_SIZE = 640;// 预览尺寸长边不能超过640
	/**
	 * Ceiling in bits per second for the recorder; getVideoEncodingBitRate never returns more than
	 * this.
	 */
	private static final int PROPER_VIDEO_ENCODING_BIT_RATE = 824000;
	/**
	 * Set only by setLimitation and passed to MediaRecorder.setMaxFileSize, which counts bytes.
	 */
	private long mMaxVideoFileLength;// 视频文件大小
	/**
	 * Start value of the recording countdown, also used by the guard on stop taps.
	 */
	private int mMaxVideoSeconds;// video 最大录制时间
	/**
	 * Fallback preview size for setCameraParams; static and public, and overwritten by openVideo
	 * with the preview size of the last recording.
	 */
	public static int mVideoDefaultWidth = 320;
	public static int mVideoDefaultHeight = 240;

	private Camera mCamera;
	private MediaRecorder mediaRecorder;
	/**
	 * Whether startPreview has run since the last stop; startPreview and releaseCamera read it so
	 * preview is neither started twice nor stopped when idle.
	 */
	private boolean mPreviewRunning;
	/**
	 * CameraHelper.CAMERA_TYPE_BACK or CAMERA_TYPE_FRONT, an index into CameraHelper's arrays
	 * rather than a hardware camera id.
	 */
	private int mCurrentCamera;
	/**
	 * Holds TYPE_ALL, STATE_CAMERA or STATE_VIDEO as chosen in onCreate, or as restored from saved
	 * state.
	 */
	private int mCameraType;	// 拍摄类型：全部、仅拍照或仅录像
	/**
	 * STATE_CAMERA or STATE_VIDEO for the mode shown now; CameraVideoSwitchListener flips it and
	 * openCamera sets it back to STATE_CAMERA.
	 */
	private int mCurState;
	/**
	 * TYPE_VIDEO only while a gallery video pick is pending; otherwise TYPE_ALL, which tells
	 * onActivityResult to read the path from extras instead of a content Uri.
	 */
	private int mChooseType;	// 选择相册中的图片类型（视频或者照片）
	/**
	 * Decides whether the gallery button is looked up, shown and rotated; GalleryButton stays null
	 * when false.
	 */
	private boolean mGalleryAllowed;

	// 录像时长限制类型
	private int mVideoLengthType;
	/**
	 * Seconds left in the countdown; reset to mMaxVideoSeconds by init, endVideo and
	 * switchToCamera.
	 */
	private int curVideoSeconds;
	/**
	 * True from a successful MediaRecorder.start until releaseVideo or releaseCamera; drives the
	 * record icon, the timer and which views updateUi shows.
	 */
	private boolean isRecording;
	private SurfaceHolder surfaceHolder;
	private String videoOut;// 视频录制的输出文件路径
	private File picOut;// 相机的输出的文件路径

	private ViewGroup.LayoutParams param;
	private RelativeLayout cameraSwitchContainer;
	private Button cancelButton;
	private ImageView PictureCaptureImg;// 拍照
	private ImageView VideoCaptureImg;// 录像
	private ImageView FrontBackCameraSwitcher;// 前后置摄像头切换
	private ImageView GalleryButton;// sd相册显示
	private ImageView PictureVideoSwitchButton;// 切换是相机模式还是视频模式
	private TextView videoSeconds;// 录像时的计时
	private SurfaceView surfaceview;
	private ImageView cameraFocus;
	private ImageView cameraFlash;

	// 相机/视频切换按钮中的图标
	private ImageView switchContainerCamera;
	private ImageView switchContainerVideo;

	private List<Camera.Size> videoSupportSize;// 录像支持的size

	/**
	 * One matrix per rotated icon so each keeps its own pivot; rotateShotWidgets rebuilds them on
	 * every orientation step.
	 */
	private final Matrix maShot = new Matrix();
	private final Matrix maPick = new Matrix();
	private final Matrix maFrontBackCameraSwitcher = new Matrix();
	private final Matrix maSwitchContainerCamera = new Matrix();
	private final Matrix maSwitchContainerVideo = new Matrix();
	private final Matrix maCameraFlash = new Matrix();
	private final int STATE_NONE = 0;
	private final int STATE_CAMERA = 1;
	private final int STATE_VIDEO = 2;
	private final VideoManager videoManager = VideoManager.getInstance();

	/**
	 * Surface size from surfaceChanged; setCameraParams rewrites one of them to match the picture
	 * aspect, and the rewritten values stay in place for later calls.
	 */
	private int width = 0;
	private int height = 0;
	/**
	 * Device orientation snapped to 0, 90, 180 or 270 by the orientation listener; lastOrientation
	 * holds the step the icons were last turned to.
	 */
	private int nowOrientation = 0;
	private int lastOrientation = 0;
	/**
	 * Snapshot of nowOrientation taken on the shutter tap, so the saved photo is rotated for the
	 * pose at the press rather than at the callback.
	 */
	private int curOrientation = 0;
	/**
	 * Display rotation in degrees from initWindowsRotation, used when opening a camera to set the
	 * preview's display orientation.
	 */
	private int windowsOrientation = 0;

	/**
	 * Replaced in onCreate; each construction reruns camera detection into CameraHelper's static
	 * arrays.
	 */
	private CameraHelper cameraHelper = new CameraHelper();
	private MyOrientationEventListener myOrientationEventListener;
	/**
	 * Created once in showVideoSeconds and reused; it reschedules itself each second.
	 */
	private Runnable runnable;	// 录像时间计时
	/**
	 * Set by a shutter tap and cleared by endCamera, savePictureFailed or a takePicture failure,
	 * so a second capture is blocked in between.
	 */
	private boolean isTakePicture = false;
	/**
	 * isStartVideo is true while startVideo runs; isEndVideo is set by endVideo and only cleared
	 * in init, so record taps are ignored until the activity resumes.
	 */
	private boolean isStartVideo = false;
	private boolean isEndVideo = false;
	/**
	 * Tracks the flash mode last written; the flash button toggles it and setCameraParams resyncs
	 * it from the camera's parameters.
	 */
	private boolean isCameraFlashOff = false;

	/**
	 * Pivot points, in view pixels, about which each icon's matrix rotates; filled once from view
	 * sizes on the first rotateShotWidgets call.
	 */
	private final Coordinate shotCamCor = new Coordinate();// 拍照
	private final Coordinate galleryCor = new Coordinate();// 相册
	private final Coordinate frontCameraCor = new Coordinate();// 前置相机
	private final Coordinate switchContainerCameraCor = new Coordinate();
	private final Coordinate switchContainerVideoCor = new Coordinate();
	private final Coordinate cameraFlashCor = new Coordinate();// 闪光灯
	/**
	 * Zero until rotateShotWidgets has captured the pivots and scale types, then 1 so that setup
	 * isn't repeated.
	 */
	private int rotateIndex = 0;

	// 拍照完成后的回调：按方向旋转并保存图片
	private final PictureCallback mPictureCallback = new PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			// Rotation comes from the camera in use and the orientation captured at the shutter
			// tap; e.g. a back sensor of 90 with the device at 0 gives 90.
			int degreeToRotate = cameraHelper.getDegreeToRotate(mCurrentCamera, curOrientation);
			ktlog.d("rotate: " + degreeToRotate);
			// Decoding, rotating and writing run in SavePictureTask off the UI thread; the
			// completion callback receives HztException.STATUS_OK or another code.
			TaskUtil.TaskThread taskThread = TaskUtil.executeProtocol(new SavePictureTask(data,
					degreeToRotate), new TaskUtil.ProtocolCompletion() {

				@Override
				public void onComplete(int code, HztException e) {
					try {
						closeProgressBar();
						if (code == HztException.STATUS_OK) {
							// On success endCamera releases the camera and opens
							// AfterCameraActivity with picOut.
							endCamera();
						} else {
							// On failure preview restarts with a lower picture-size cap so the
							// next shot can try again.
							savePictureFailed();
						}
					} catch (Exception e2) {
						// Any exception inside the completion handler closes the screen with a
						// toast instead of leaving it half reset.
						finish();
						Toast.makeText(CameraActivity.this, R.string.camera_save_picture_failed,
								Toast.LENGTH_LONG).show();
					}
				}

			});

			// The progress bar is tied to the task thread; closeProgressBar in the completion
			// callback dismisses it.
			startProgressBar(R.string.saving_photo, taskThread, false);
		}
	};

	/**
	 * Turns raw sensor degrees into 90-degree steps and re-rotates the icons only when the step
	 * changes.
	 */
	private class MyOrientationEventListener extends OrientationEventListener {

		public MyOrientationEventListener(Context context) {
			super(context);
		}

		@Override
		public void onOrientationChanged(int i) {
			// Rounds to the nearest multiple of 90: 130 gives 175/90 = 1, so 90; 350 gives 395/90
			// = 4, so 360, then 0 after the modulo; ORIENTATION_UNKNOWN (-1) gives 0.
			nowOrientation = (((i + 45) / 90) * 90)%360;
			if ((nowOrientation) != lastOrientation) {
				lastOrientation = nowOrientation;
				ktlog.v("" + lastOrientation);

				rotateShotWidgets(lastOrientation);
			}
		}
	}

	@Override
	protected void initViews2() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 判断相机硬件
		if (!checkCameraHardware()) {
			finish();
			return;
		}
		if (SystemUtil.getAPILevel() < Build.VERSION_CODES.GINGERBREAD) {
			finish();
			return;
		}

		// Window features must be requested before setContentView, hence this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);

		setContentView(R.layout.camera_acticity);

		// Inherited flag; when it is true, onCreate and the later lifecycle methods skip all
		// camera setup.
		if (mInitViewFail) return;

		int flag_type = FLAG_DEFAULT;
		// Without extras the defaults apply: FLAG_DEFAULT and the short length limit.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			flag_type = bundle.getInt(EXTRA_FLAG, FLAG_DEFAULT);
			mVideoLengthType = bundle.getInt(EXTRA_LENGTH_LIMITATION, LENGTH_SHORT);
		} else {
			mVideoLengthType = LENGTH_SHORT;
		}
		setLimitation(mVideoLengthType);
		if (flag_type == FLAG_NONE) {
			flag_type = FLAG_DEFAULT;
		}

		// Video is possible only when the recorder is supported and FLAG_CAMERA_ONLY is clear;
		// then FLAG_CAMCORDER_ONLY selects video only, otherwise both modes. E.g.
		// FLAG_CAMCORDER_ONLY | FLAG_USE_FRONT on a capable device gives STATE_VIDEO with the
		// front camera.
		if (SystemUtil.isVideoRecorderSupport() && (flag_type & FLAG_CAMERA_ONLY) == 0) {
			if ((flag_type & FLAG_CAMCORDER_ONLY) != 0) {
				mCameraType = STATE_VIDEO;
			} else {
				mCameraType = TYPE_ALL;
			}
		} else {
			mCameraType = STATE_CAMERA;
		}
		// The starting mode follows the type: a video-only screen starts in STATE_VIDEO, and
		// both-mode or photo-only screens start in STATE_CAMERA.
		if (mCameraType == STATE_VIDEO) {
			mCurState = STATE_VIDEO;
		} else {
			mCurState = STATE_CAMERA;
		}

		if ((flag_type & FLAG_USE_FRONT) != 0) {
			mCurrentCamera = CameraHelper.CAMERA_TYPE_FRONT;
		} else {
			mCurrentCamera = CameraHelper.CAMERA_TYPE_BACK;
		}

		mGalleryAllowed = (flag_type & FLAG_GALLERY_ALLOWED) != 0;

		// Construction fills CameraHelper's static id and orientation arrays, which the later
		// rotation and open calls index.
		cameraHelper = new CameraHelper();
		myOrientationEventListener = new MyOrientationEventListener(this);
		// When orientation can't be detected the listener stays off and the icons keep their
		// initial rotation.
		if (myOrientationEventListener.canDetectOrientation()) {
			myOrientationEventListener.enable();
		}
	}

	/**
	 * Maps a length type to a file-size cap and a countdown length; unknown values fall back to
	 * the same limits as LENGTH_SHORT. It runs before init, which copies mMaxVideoSeconds into the
	 * countdown.
	 */
	private void setLimitation(int length_type) {
		switch (length_type) {
			case LENGTH_LONG:
				mMaxVideoFileLength = 31457280L;
				mMaxVideoSeconds = 300;
				break;
			case LENGTH_SHORT:
				mMaxVideoFileLength = 31457280L;
				mMaxVideoSeconds = 30;
				break;
			case LENGTH_EL_PUB:
				mMaxVideoFileLength = 209715200L;
				mMaxVideoSeconds = 300;
				break;
			default:
				mMaxVideoFileLength = 31457280L;
				mMaxVideoSeconds = 30;
				break;
		}
	}

	@Override
	public void onResume() {
		// Views and listeners are rebound on every resume; the camera itself is opened later by
		// surfaceCreated once the surface exists.
		super.onResume();
		if (mInitViewFail) return;
		init();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mInitViewFail) return;
		// Stops sensor callbacks so the listener no longer touches this activity's views.
		if(null != myOrientationEventListener) {
			myOrientationEventListener.disable();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the fields onCreate derived from the extras, so a recreated activity keeps its
		// mode, camera and limits.
		if (outState != null) {
			outState.putInt(BUNDLE_SAVED_CURRENT_CAMERA, mCurrentCamera);
			outState.putInt(BUNDLE_SAVED_CURRENT_CHOOSE_TYPE, mChooseType);
			outState.putInt(BUNDLE_SAVED_CURRENT_TYPE, mCameraType);
			outState.putInt(BUNDLE_SAVED_CURRENT_STATE, mCurState);
			outState.putBoolean(BUNDLE_SAVED_FROM_GALLERY, mGalleryAllowed);
			outState.putInt(BUNDLE_SAVED_LENGTH_LIMITATION, mVideoLengthType);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Runs after onCreate and before onResume, so restored values override the ones taken from
		// the intent and init sees them; missing keys fall back to the front camera, photo type
		// and gallery allowed.
		if (savedInstanceState != null) {
			mCurrentCamera = savedInstanceState.getInt(BUNDLE_SAVED_CURRENT_CAMERA,
					CameraHelper.CAMERA_TYPE_FRONT);
			mChooseType = savedInstanceState.getInt(BUNDLE_SAVED_CURRENT_CHOOSE_TYPE,
					TYPE_CAMERA);
			mCameraType = savedInstanceState.getInt(BUNDLE_SAVED_CURRENT_TYPE, STATE_CAMERA);
			mCurState = savedInstanceState.getInt(BUNDLE_SAVED_CURRENT_STATE, STATE_CAMERA);
			mGalleryAllowed = savedInstanceState.getBoolean(BUNDLE_SAVED_FROM_GALLERY, true);
			mVideoLengthType = savedInstanceState.getInt(BUNDLE_SAVED_LENGTH_LIMITATION, LENGTH_SHORT);
			// The limits are recomputed because the max fields themselves are not saved.
			setLimitation(mVideoLengthType);
		}
	}

	/**
	 * Counter-rotates the shutter, camera-switch, gallery, mode and flash icons so they stay
	 * upright; it uses 360 - orientation, so at device 90 the icons turn by 270.
	 */
	private void rotateShotWidgets(int orientation) {
		// First call only: switches the views to MATRIX scaling and records each icon's centre as
		// its pivot, reading view sizes that must already be laid out.
		if(rotateIndex == 0) {
			PictureCaptureImg.setScaleType(ImageView.ScaleType.MATRIX);
			if (mGalleryAllowed) {
				GalleryButton.setScaleType(ImageView.ScaleType.MATRIX);
				galleryCor.xCor = GalleryButton.getWidth() / 2;
				galleryCor.yCor = GalleryButton.getHeight() / 2;
			}
			if(cameraHelper.isFrontCameraSupported()) {
				FrontBackCameraSwitcher.setScaleType(ImageView.ScaleType.MATRIX);
			}
			cameraFlash.setScaleType(ImageView.ScaleType.MATRIX);
			cameraFlashCor.xCor = cameraFlash.getWidth() / 2;
			cameraFlashCor.yCor = cameraFlash.getHeight() / 2;
			// STATE_NONE equals TYPE_ALL, so the mode-switch icons are set up when both modes are
			// offered, the same case in which init finds them.
			if(mCameraType == STATE_NONE) {
				switchContainerCamera.setScaleType(ImageView.ScaleType.MATRIX);
				switchContainerVideo.setScaleType(ImageView.ScaleType.MATRIX);
				switchContainerCameraCor.xCor = switchContainerCamera.getWidth() / 2;
				switchContainerCameraCor.yCor = switchContainerCamera.getHeight() / 2;
				switchContainerVideoCor.xCor = switchContainerVideo.getWidth() / 2;
				switchContainerVideoCor.yCor = switchContainerVideo.getHeight() / 2;
			}

			shotCamCor.xCor = PictureCaptureImg.getWidth() / 2;
			shotCamCor.yCor = PictureCaptureImg.getHeight() / 2;
			if(cameraHelper.isFrontCameraSupported()) {
				frontCameraCor.xCor = FrontBackCameraSwitcher.getWidth() / 2;
				frontCameraCor.yCor = FrontBackCameraSwitcher.getHeight() / 2;
			}
			rotateIndex++;
		}

		maShot.setRotate(360 - orientation, shotCamCor.xCor, shotCamCor.yCor);
		PictureCaptureImg.setImageMatrix(maShot);
		if(cameraHelper.isFrontCameraSupported()) {
			maFrontBackCameraSwitcher.setRotate(360 - orientation, frontCameraCor.xCor, frontCameraCor.yCor);
			FrontBackCameraSwitcher.setImageMatrix(maFrontBackCameraSwitcher);
		}
		if (mGalleryAllowed) {
			maPick.setRotate(360 - orientation, galleryCor.xCor, galleryCor.yCor);
			GalleryButton.setImageMatrix(maPick);
		}
		if(mCameraType == STATE_NONE) {
			maSwitchContainerCamera.setRotate(360 - orientation, switchContainerCameraCor.xCor, switchContainerCameraCor.yCor);
			maSwitchContainerVideo.setRotate(360 - orientation, switchContainerVideoCor.xCor, switchContainerVideoCor.yCor);
			switchContainerCamera.setImageMatrix(maSwitchContainerCamera);
			switchContainerVideo.setImageMatrix(maSwitchContainerVideo);
		}
		if(cameraHelper.isCameraFlashSupport()) {
			maCameraFlash.setRotate(360 - orientation, cameraFlashCor.xCor, cameraFlashCor.yCor);
			cameraFlash.setImageMatrix(maCameraFlash);
		}
	}

	// 初始化参数
	private void init() {
		// Cleared here so record taps work again after returning from AfterCameraActivity.
		isEndVideo = false;
		VideoCaptureImg = (ImageView) findViewById(R.id.video_state_image);
		VideoCaptureImg.setOnClickListener(new StartVideoListener());
		surfaceview = (SurfaceView) findViewById(R.id.surfaceview);
		// A tap on the preview triggers autofocus in photo mode only; the focus icon shows until
		// the callback, or is switched at once if autoFocus throws.
		surfaceview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mCamera != null && mCurState == STATE_CAMERA) {
					if(cameraHelper.isCameraAutoFocusSupport()) {
						startCameraFocus();
						try {
							mCamera.autoFocus(new Camera.AutoFocusCallback() {
								@Override
								public void onAutoFocus(boolean b, Camera camera) {
									endCameraFocus();
								}
							});
						}catch (Exception e) {
							endCameraFocus();
						}
					}
				}
			}
		});
		// Keeps the surface's layout params so setCameraParams can resize the preview view to the
		// chosen aspect.
		param = surfaceview.getLayoutParams();

		SurfaceHolder holder = surfaceview.getHolder();
		// Registers this activity for surfaceCreated, surfaceChanged and surfaceDestroyed, which
		// open, configure and release the camera.
		holder.addCallback(this);
		// The push-buffer type is needed for camera preview on older releases; newer ones set it
		// themselves.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		surfaceHolder = holder;
		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(this);
		PictureCaptureImg = (ImageView) findViewById(R.id.camera_image);
		PictureCaptureImg.setOnClickListener(new StartCameraListener());
		// The gallery view is looked up only when allowed, and each later use of GalleryButton
		// sits behind the same mGalleryAllowed test.
		if (mGalleryAllowed) {
			GalleryButton = (ImageView) findViewById(R.id.library);
			GalleryButton.setOnClickListener(this);
		}

		// The photo/video switch exists only when both modes are offered; updateUi and
		// rotateShotWidgets touch it under the same condition.
		if (mCameraType == TYPE_ALL) {
			// 添加切换视频和相机的模式
			cameraSwitchContainer = (RelativeLayout) findViewById(R.id.camera_switch_container);
			PictureVideoSwitchButton = (ImageView) findViewById(R.id.camera_video_switch);
			cameraSwitchContainer.setOnClickListener(new CameraVideoSwitchListener());

			switchContainerCamera = (ImageView) findViewById(R.id.switch_container_camera);
			switchContainerVideo = (ImageView) findViewById(R.id.switch_container_video);
		}
		// The front/back switch is shown when CameraHelper found exactly two cameras.
		if(cameraHelper.isFrontCameraSupported()) {
			FrontBackCameraSwitcher = (ImageView) findViewById(R.id.camera_switch);
			FrontBackCameraSwitcher.setOnClickListener(this);
			FrontBackCameraSwitcher.setVisibility(View.VISIBLE);
		}

		// The countdown starts from the limit set by setLimitation and is shown only while
		// recording.
		curVideoSeconds = mMaxVideoSeconds;
		videoSeconds = (TextView) findViewById(R.id.video_seconds);
		videoSeconds.setText(String.valueOf(curVideoSeconds));
		cameraFocus = (ImageView) findViewById(R.id.camera_focus);
		cameraFlash = (ImageView) findViewById(R.id.camera_flash);
		cameraFlash.setOnClickListener(this);

		// Window rotation must be known before surfaceCreated opens the camera, because it sets
		// the preview's display orientation.
		initWindowsRotation();
		updateUi();
	}

	/**
	 * Converts Surface.ROTATION_* to degrees; e.g. ROTATION_90 gives 90, and unknown values give
	 * 0.
	 */
	private void initWindowsRotation() {
		int rotation = getWindowManager().getDefaultDisplay().getRotation();
		switch (rotation) {
			case Surface.ROTATION_0:
				windowsOrientation = 0;
				break;
			case Surface.ROTATION_90:
				windowsOrientation = 90;
				break;
			case Surface.ROTATION_180:
				windowsOrientation = 180;
				break;
			case Surface.ROTATION_270:
				windowsOrientation = 270;
				break;
			default:
				windowsOrientation = 0;
				break;
		}
	}

	/**
	 * Shows the one capture button for the current mode and hides controls that don't apply:
	 * gallery in video, camera switch while recording, flash outside photo mode, countdown when
	 * idle.
	 */
	private void updateUi() {
		if (mCurState == STATE_CAMERA) {
			VideoCaptureImg.setVisibility(View.GONE);
			PictureCaptureImg.setVisibility(View.VISIBLE);
		} else if (mCurState == STATE_VIDEO) {
			VideoCaptureImg.setVisibility(View.VISIBLE);
			PictureCaptureImg.setVisibility(View.GONE);
			if (isRecording) {
				VideoCaptureImg.setImageResource(R.drawable.video_review_button_icon_recording);
			} else {
				VideoCaptureImg.setImageResource(R.drawable.video_review_button_icon_record);
			}
		}

		cancelButton.setVisibility(View.VISIBLE);
		if (mGalleryAllowed) {
			// The gallery stays hidden on video-only screens and whenever video mode is current.
			if (mCameraType == STATE_VIDEO || mCurState == STATE_VIDEO) {
				GalleryButton.setVisibility(View.GONE);
			} else {
				GalleryButton.setVisibility(View.VISIBLE);
			}
		}

		if(cameraHelper.isFrontCameraSupported()) {
			if (mCurState == STATE_VIDEO && isRecording) {
				FrontBackCameraSwitcher.setVisibility(View.GONE);
			} else {
				FrontBackCameraSwitcher.setVisibility(View.VISIBLE);
			}
		}

		if(cameraHelper.isCameraFlashSupport() && mCurState == STATE_CAMERA) {
			cameraFlash.setVisibility(View.VISIBLE);
		}else {
			cameraFlash.setVisibility(View.GONE);
		}

		if (isRecording) {
			videoSeconds.setVisibility(View.VISIBLE);
		} else {
			videoSeconds.setVisibility(View.GONE);
		}

		// Both-mode screens also show the switch, with the icon for the current mode.
		if (mCameraType == TYPE_ALL) {
			int resId = R.drawable.camera_capture_switch_camera;
			if (mCurState == STATE_CAMERA) {
				resId = R.drawable.camera_capture_switch_camera;
			} else {
				resId = R.drawable.camera_capture_switch_video;
			}
			PictureVideoSwitchButton.setImageResource(resId);
			cameraSwitchContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows the focusing icon; endCameraFocus swaps it and hides it half a second later.
	 */
	private void startCameraFocus() {
		if (cameraFocus != null) {
			cameraFocus.setVisibility(View.VISIBLE);
			cameraFocus.setImageResource(R.drawable.camera_focusing);
		}
	}

	private void endCameraFocus() {
		if (cameraFocus != null) {
			cameraFocus.setImageResource(R.drawable.camera_focused);
			// Hides the indicator 500 ms after focusing completes.
			TimerUtil.startTimer(500, new Runnable() {
				@Override
				public void run() {
					if (cameraFocus != null) {
						cameraFocus.setVisibility(View.GONE);
					}
				}
			});
		}
	}

	/**
	 * Shutter handler: allows one capture at a time, records orientation, then focuses first if
	 * the camera supports it.
	 */
	private class StartCameraListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// isTakePicture is tested and set together under the listener's lock, so a double tap
			// starts at most one capture.
			synchronized (this) {
				if (isTakePicture) {
					return;
				} else {
					isTakePicture = true;
				}
			}

			if (mCamera != null) {
				curOrientation = nowOrientation;

				// With auto focus the picture is taken in the focus callback whether or not
				// focusing succeeded; if autoFocus throws, the shot is taken at once.
				if(cameraHelper.isCameraAutoFocusSupport()) {
					startCameraFocus();
					try {
						mCamera.autoFocus(new Camera.AutoFocusCallback() {
							@Override
							public void onAutoFocus(boolean b, Camera camera) {
								endCameraFocus();
								cameraTakePicture(mCamera, null, null, mPictureCallback);
							}
						});
					} catch (Exception e) {
						endCameraFocus();
						cameraTakePicture(mCamera, null, null, mPictureCallback);
					}
				}else {
					cameraTakePicture(mCamera, null, null, mPictureCallback);
				}
			}
		}
	}

	/**
	 * Record button: starts recording when idle unless a start or stop is under way, and stops it
	 * when recording.
	 */
	private class StartVideoListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (!isRecording) {
				if (isStartVideo || isEndVideo) {
					return;
				}
				startVideo();
			} else {
				// A stop tap counts only after the countdown has dropped at least two ticks; with
				// a 30 s limit curVideoSeconds must be 28 or less, so very early taps are ignored.
				if (curVideoSeconds < (mMaxVideoSeconds - 1) && !isEndVideo) {
					endVideo();
				}
			}
			// Refreshes the icon and visibility after a start or stop, including after a failed
			// start.
			updateUi();
		}
	}

	/**
	 * 开始预览，如果已经在预览，则不执行动作。
	 * @param camera 摄像头对象
	 */
	private void startPreview(Camera camera) {
		// The flag makes repeat calls no-ops; callers that stop preview must clear it, as
		// surfaceChanged, releaseCamera and savePictureFailed do.
		if (!mPreviewRunning) {
			camera.startPreview();
			mPreviewRunning = true;
		}
	}

	/**
	 * 拍照摄影
	 */
	private void cameraTakePicture(Camera camera, ShutterCallback shutter,
								   PictureCallback raw, PictureCallback jpg) {
		try {
			// takePicture needs a running preview, so preview is started first if the flag says it
			// is off.
			startPreview(camera);
			camera.takePicture(shutter, raw, jpg);
		} catch (Exception e) {
			ktlog.e("Camera", e);
			// Clears the guard so the shutter can be tapped again after the error.
			isTakePicture = false;
			KTToast.show(this, R.string.camera_generic_error, Toast.LENGTH_SHORT);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		// There is nothing to configure without a surface.
		if (holder == null || holder.getSurface() == null) {
			return;
		}
		// Preview must be stopped before its size changes, so it is stopped here and restarted
		// after setCameraParams.
		if (mPreviewRunning) {
			mCamera.stopPreview();
			mPreviewRunning = false;
		}

		surfaceHolder = holder;
		// The new surface size feeds setCameraParams, which fits it to the picture aspect.
		width = w;
		height = h;
		try {
			setCameraParams();
			mCamera.setPreviewDisplay(surfaceHolder);
			startPreview(mCamera);
			// Sets the mode only if it was never set; onCreate normally sets it already.
			if (mCurState == STATE_NONE) {
				if (mCameraType == STATE_VIDEO) {
					mCurState = STATE_VIDEO;
				} else {
					mCurState = STATE_CAMERA;
				}
			}
		} catch (IOException exception) {
			// Failures here leave preview stopped; the exception is only printed.
			exception.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Opens the camera the first time the surface exists; if a camera is already held, only
		// the holder is updated.
		surfaceHolder = holder;

		if (mCamera == null) {
			try {
				// Open errors are swallowed and treated like a null result below.
				mCamera = cameraHelper.openCamera(mCurrentCamera, windowsOrientation);
			} catch (Exception e) {
			}
			if (mCamera == null) {
				Toast.makeText(CameraActivity.this, R.string.camera_open_failed, Toast.LENGTH_LONG)
						.show();
				finish();
				return;
			}
			// Server-died errors reopen the camera through CameraErrorCallback.
			mCamera.setErrorCallback(new CameraErrorCallback());
			try {
				// 将mCamera和SurfaceHolder联系起来
				mCamera.setPreviewDisplay(surfaceHolder);
				startPreview(mCamera);
				if (mCurState == STATE_NONE) {
					if (mCameraType == STATE_VIDEO) {
						mCurState = STATE_VIDEO;
					} else {
						mCurState = STATE_CAMERA;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The recorder goes first because it holds the unlocked camera; the camera is then locked,
		// stopped and released.
		releaseVideo();
		releaseCamera();
	}

	private void switchToVideo() {
	}

	/**
	 * Leaves video mode fully: drops the recorder, reopens the camera for photos and resets the
	 * countdown.
	 */
	private void switchToCamera() {
		releaseVideo();
		releaseCamera();
		openCamera();
		curVideoSeconds = mMaxVideoSeconds;
	}

	private int getVideoFrameRate() {
		// Frame rate from the low-quality camcorder profile (QUALITY_LOW is 0).
		return CamcorderProfile.get(0).videoFrameRate;
	}

	/**
	 * Prefers the high-quality profile's codec (QUALITY_HIGH is 1) if it is H.264 or MPEG-4 SP,
	 * then the low profile's if it is MPEG-4 SP, H.263 or H.264, and otherwise the platform
	 * default.
	 */
	private int getVideoEncoderFormat() {
		CamcorderProfile profile = CamcorderProfile.get(1);
		if ( (profile.videoCodec == VideoEncoder.H264) || (profile.videoCodec == VideoEncoder.MPEG_4_SP) ) {
			ktlog.v(" " + profile.videoCodec);
			return profile.videoCodec;
		}
		profile = CamcorderProfile.get(0);
		if ( (profile.videoCodec == VideoEncoder.MPEG_4_SP) || (profile.videoCodec == VideoEncoder.H263) || (profile.videoCodec == VideoEncoder.H264) ) {
			ktlog.v(" " + profile.videoCodec);
			return profile.videoCodec;
		}
		return VideoEncoder.DEFAULT;
	}

	/**
	 * Caps the high-quality profile's bit rate: a profile of 17000000 gives 824000, while one of
	 * 500000 stays 500000.
	 */
	private int getVideoEncodingBitRate() {
		CamcorderProfile profile = CamcorderProfile.get(1);
		ktlog.v("" + profile.videoBitRate);
		if (profile.videoBitRate >= PROPER_VIDEO_ENCODING_BIT_RATE) {
			return PROPER_VIDEO_ENCODING_BIT_RATE;
		}
		return profile.videoBitRate;
	}

	/**
	 * 准备录像参数
	 */
	private void openVideo() {
		// MediaRecorder must be set up in a fixed order: camera and sources, then output format,
		// then encoders and sizes, then the output file, then prepare; calls out of order throw
		// IllegalStateException, caught below.
		try {
			if (mediaRecorder == null) {
				mediaRecorder = new MediaRecorder();
			} else {
				mediaRecorder.reset();
			}
			Camera.Parameters params = mCamera.getParameters();
			getVideoSupportSize(params);
			Camera.Size sizeLong = params.getPreviewSize();
			mCamera.reconnect();
			// The camera is unlocked so MediaRecorder can take it over; releaseCamera and the
			// failure paths in startVideo lock it again.
			mCamera.unlock();
			mediaRecorder.setCamera(mCamera);
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
			mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			ktlog.d("targetSize", "w=" + sizeLong.width + " h=" + sizeLong.height);
			// The video size is picked among supported sizes near half the preview size; e.g. a
			// 1280x720 preview aims at 640x360.
			int[] targetSize = getUsableSize(sizeLong.width, sizeLong.height);
			mediaRecorder.setVideoSize(targetSize[0], targetSize[1]);
			// The preview size becomes the static fallback that setCameraParams uses when no
			// better preview size is found.
			mVideoDefaultWidth = sizeLong.width;
			mVideoDefaultHeight = sizeLong.height;
			int videoEncodingBitRate = getVideoEncodingBitRate();
			mediaRecorder.setVideoEncodingBitRate(videoEncodingBitRate);
			int videoFrameRate = getVideoFrameRate();
			mediaRecorder.setVideoFrameRate(videoFrameRate);
			mediaRecorder.setVideoEncoder(getVideoEncoderFormat());
			mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());

			// A new temp file for each recording; endVideo passes its path on.
			videoOut = videoManager.getTempFilePath(null);
			mediaRecorder.setOutputFile(videoOut);
			mediaRecorder.setMaxFileSize(mMaxVideoFileLength);
			mediaRecorder.setOnInfoListener(new OnInfoListener() {
				@Override
				public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
					switch (what) {
					// Reaching the size cap shows a toast and then falls through to end the
					// recording as a duration limit would.
					case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
						Toast.makeText(CameraActivity.this, R.string.video_reach_limit_size,
								Toast.LENGTH_SHORT).show();
						//$FALL-THROUGH$
					case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
						endVideo();
						break;
					default:
						break;
					}
				}
			});

			try { // 获取视频方向
				int orientation;
				// The back camera adds the device orientation to the sensor angle and the front
				// subtracts it to undo the mirror; e.g. back sensor 90 at device 90 gives 180, and
				// front sensor 270 at device 90 gives 180.
				if (mCurrentCamera == CameraHelper.CAMERA_TYPE_BACK) {
					orientation = (CameraHelper.getCameraOrientation(CameraHelper.CAMERA_TYPE_BACK) + nowOrientation) % 360;
				} else {
					orientation = (CameraHelper.getCameraOrientation(CameraHelper.CAMERA_TYPE_FRONT) - nowOrientation + 360) % 360; // 前置校正
				}
				mediaRecorder.setOrientationHint(orientation);
			} catch (SecurityException e) {
				e.printStackTrace();
			}

			// After prepare succeeds the recorder is ready for start, which startVideo calls next.
			mediaRecorder.prepare();
			mCurState = STATE_VIDEO;
			ktlog.d("media prepare");
		} catch (java.lang.IllegalStateException e) {
			e.printStackTrace();
			Toast.makeText(this, R.string.camera_video_record_failed, Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 在支持的录像尺寸中查找最接近预览尺寸一半的尺寸，宽度优先匹配
	 */
	private int[] getUsableSize(int srcWidth, int srcHeight) {
		// Worked example: preview 1280x720 gives a target of 640x360. With [1280x720, 640x480,
		// 640x360, 320x240], the first sets a width diff of 640, 640x480 is the first exact width
		// and fixes width 640, 640x360 then wins with height diff 0, and 320x240 is skipped,
		// giving 640x360.
		int halfWidth = srcWidth / 2;
		int halfHeight = srcHeight / 2;
		int[] result = new int[2];
		if (videoSupportSize != null) {
			int resultWidth = 0;
			int resultHeight = 0;
			boolean widthMatched = false;
			int heightDiff = Integer.MAX_VALUE;
			int widthDiff = Integer.MAX_VALUE;
			for (Size size : videoSupportSize) {
				ktlog.d("supportSize", "w=" + size.width + " h=" + size.height);
				// Exact width matches beat any near width; among them the height closest to half
				// the source height is kept.
				if (size.width == halfWidth) {
					if (widthMatched) {
						int diff = Math.abs(halfHeight - size.height);
						if (diff < heightDiff) {
							resultHeight = size.height;
							heightDiff = diff;
						}
					} else {
						resultWidth = size.width;
						resultHeight = size.height;
						heightDiff = Math.abs(halfHeight - size.height);
						widthMatched = true;
						widthDiff = 0;
					}
				}
				// Before any exact match the nearest width wins, and on an equal width distance a
				// nearer height replaces only the height.
				if (!widthMatched) {
					int diff = Math.abs(halfWidth - size.width);
					if (diff == widthDiff) {
						int sizeHeightDiff = Math.abs(halfHeight - size.height);
						if (sizeHeightDiff < heightDiff) {
							resultHeight = size.height;
							heightDiff = sizeHeightDiff;
						}
					} else if (diff < widthDiff) {
						heightDiff = Math.abs(halfHeight - size.height);
						resultWidth = size.width;
						resultHeight = size.height;
						widthDiff = diff;
					}
				}
			}

			// If the search left the width or height at 0, the first listed size is returned
			// instead.
			if (resultWidth != 0 && resultHeight != 0) {
				result[0] = resultWidth;
				result[1] = resultHeight;
			} else {
				result[0] = videoSupportSize.get(0).width;
				result[1] = videoSupportSize.get(0).height;
			}
			ktlog.d("resultSize", "w=" + result[0] + " h=" + result[1]);
		} else {
			// With no cached size list the recorder gets the preview size unchanged.
			ktlog.d("videoSupportSize is null");
			result[0] = srcWidth;
			result[1] = srcHeight;
		}
		return result;
	}

	private void openCamera() {
		// Opens the current camera if none is held, then applies the parameters and starts
		// preview; on success the screen is left in photo mode.
		try {
			if (mCamera == null) {
				mCamera = cameraHelper.openCamera(mCurrentCamera, windowsOrientation);
				mCamera.setErrorCallback(new CameraErrorCallback());
				// lock keeps the camera with this process, undoing any unlock done for recording.
				mCamera.lock();
			}

			setCameraParams();

			mCamera.setPreviewDisplay(surfaceHolder);
			startPreview(mCamera);
			mCurState = STATE_CAMERA;
			VideoCaptureImg.setImageResource(R.drawable.video_review_button_icon_record);

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, R.string.camera_open_failed, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 开始录制视频
	 */
	private void startVideo() {
		try {
			// Set first so a second tap during setup is ignored; it is cleared at the end whatever
			// the outcome.
			isStartVideo = true;
			openVideo();
			// If openVideo failed, the recorder isn't prepared and start throws, landing in the
			// handlers below.
			mediaRecorder.start();
			isRecording = true;
			// The countdown starts only once recording has actually begun.
			showVideoSeconds();
			VideoCaptureImg.setImageResource(R.drawable.video_review_button_icon_recording);
		} catch (java.lang.IllegalStateException e) {
			e.printStackTrace();
			// On failure the recorder is dropped and the camera relocked so photo preview can keep
			// using it.
			releaseVideo();
			if (mCamera != null) {
				try {
					mCamera.lock();
				} catch (RuntimeException e2) {
					e2.printStackTrace();
				}
			}
			Toast.makeText(CameraActivity.this, R.string.camera_video_record_failed, Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			ktlog.e("startVideo", e);
			releaseVideo();
			if (mCamera != null) {
				try {
					mCamera.lock();
				} catch (RuntimeException e2) {
					e2.printStackTrace();
				}
			}
			Toast.makeText(CameraActivity.this, R.string.camera_video_record_failed, Toast.LENGTH_LONG).show();
		}
		isStartVideo = false;
	}

	/**
	 * 停止录制视频
	 */
	private void endVideo() {
		// Set first so record taps arriving while stopping are ignored; init clears it on the next
		// resume.
		isEndVideo = true;
		if (mediaRecorder != null) {
			// 停止预览
			try {
				// Stops the recorder and timer, then releases the camera so the next screen can
				// use it.
				releaseVideo();
				releaseCamera();
			} catch (java.lang.IllegalStateException e) {
				Toast.makeText(CameraActivity.this, R.string.camera_video_record_failed, Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				Toast.makeText(CameraActivity.this, R.string.camera_video_record_failed, Toast.LENGTH_LONG).show();
			}
		}
		// TYPE_ALL makes onActivityResult take the path and type from AfterCameraActivity's
		// extras.
		mChooseType = TYPE_ALL;
		curVideoSeconds = mMaxVideoSeconds;
		Intent intent = new Intent(CameraActivity.this, AfterCameraActivity.class);
		intent.putExtra(EXTRA_STRING, videoOut);
		intent.putExtra(EXTRA_TYPE, TYPE_VIDEO);
		// Request code 22 is shared with the gallery video pick; mChooseType tells the two apart
		// in onActivityResult.
		startActivityForResult(intent, 22);
	}

	/**
	 * 点击拍照结束拍照
	 */
	private void endCamera() {
		try {
			// Called after the photo file is written; picOut was set by SavePictureTask.
			releaseCamera();
		} catch (java.lang.IllegalStateException e) {
			Toast.makeText(CameraActivity.this, R.string.camera_video_record_failed, Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(CameraActivity.this, R.string.camera_video_record_failed, Toast.LENGTH_LONG).show();
		}
		// Clears the shutter guard so a fresh capture is possible if the user comes back.
		isTakePicture = false;
		mChooseType = TYPE_ALL;
		Intent intent = new Intent(CameraActivity.this, AfterCameraActivity.class);
		intent.putExtra(EXTRA_STRING, picOut.getAbsolutePath());
		intent.putExtra(EXTRA_TYPE, TYPE_CAMERA);
		startActivityForResult(intent, 22);
	}

	/**
	 * 切换前后置摄像头
	 */
	private void switchCamera() {
		// Flips between the back and front indices; the held camera is then released and the other
		// one opened and configured. openCamera sets mCurState to STATE_CAMERA, so updateUi then
		// shows photo-mode controls.
		if (mCurrentCamera == CameraHelper.CAMERA_TYPE_BACK) {
			mCurrentCamera = CameraHelper.CAMERA_TYPE_FRONT;
		} else {
			mCurrentCamera = CameraHelper.CAMERA_TYPE_BACK;
		}

		releaseCamera();
		openCamera();

		updateUi();
	}

	/**
	 * 处理闪光灯、摄像头切换、取消和相册按钮的点击
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.library:
				pickImage();
				break;
			case R.id.camera_flash:
				// Flash toggles only in photo mode with a camera held; the icon and
				// isCameraFlashOff change before setParameters, and any exception is dropped.
				if(cameraHelper.isCameraFlashSupport() && mCamera != null && mCurState == STATE_CAMERA) {
					try {
						Camera.Parameters params = mCamera.getParameters();
						if(isCameraFlashOff) {
							params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
							cameraFlash.setImageResource(R.drawable.camera_flash_on);
							isCameraFlashOff = false;
						}else {
							params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
							cameraFlash.setImageResource(R.drawable.camera_flash_off);
							isCameraFlashOff = true;
						}
						mCamera.setParameters(params);
					} catch (Exception e) {	}
				}
				break;
			case R.id.camera_switch:
				switchCamera();
				break;
			case R.id.cancel:
				// Cancel closes the screen without a result in either capture mode.
				if (mCurState == STATE_CAMERA || mCurState == STATE_VIDEO) {
					finish();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 申请存储权限后打开图片选择页面
	 */
	private void pickImage() {
		// Storage permission is asked first; the picker starts only on success, under request code
		// 31, whose result is passed back unchanged.
		PermissionUtil.storage(this, new RequestPermissionSimple() {
			@Override public void onRequestPermissionSuccess() {
				Intent intent = new Intent(CameraActivity.this, ImageSelectActivity.class);
				startActivityForResultWithTitle(intent, 31, curTitle, curTitlePicId);
			}
		});
	}

	private void pickVideo() {
		PermissionUtil.storage(this, new RequestPermissionSimple() {
			@Override public void onRequestPermissionSuccess() {
				// Marks the pending pick as video so onActivityResult resolves the returned
				// content Uri instead of reading extras.
				mChooseType = TYPE_VIDEO;
				Intent videoIntent = new Intent(Intent.ACTION_GET_CONTENT);
				videoIntent.setType("video/*");
				startActivityForResult(videoIntent, 22);
			}
		});
	}

	/**
	 * 保存图片失败后重置相机参数并预览
	 */
	private void savePictureFailed() {
		// 降低拍照的最大宽度后重新设置参数
		isTakePicture = false;
		MAX_PICTURE_WIDTH = 760;
		// takePicture stops the preview, so it must be marked as not running to be restarted.
		mPreviewRunning = false;
		setCameraParams();
		startPreview(mCamera);
		Toast.makeText(this, R.string.camera_save_picture_failed, Toast.LENGTH_LONG).show();
	}

	/**
	 * 释放资源
	 */
	private void releaseCamera() {
		// lock first takes the camera back from a recorder that may have unlocked it; stopPreview
		// runs only when the flag says preview is on.
		if (mCamera != null) {
			if (mPreviewRunning) {
				mCamera.lock();
				mCamera.stopPreview();
				mPreviewRunning = false;
			}
			mCamera.release();
			mCamera = null;
			// No camera means no recording, so the flag is cleared along with the release.
			isRecording = false;
		}
	}

	/**
	 * 设置相机参数，拍照或者录像
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) private void setCameraParams() {
		if (mCamera == null) {
			return;
		}

		Camera.Parameters params = mCamera.getParameters();
		// Caches the supported video sizes while the parameters are at hand; openVideo reads them
		// later.
		getVideoSupportSize(params);
		Camera.Size pictureSize = getCorrectPictureSize();
		if (pictureSize != null) {
			params.setPictureSize(pictureSize.width, pictureSize.height);
		}
		pictureSize = params.getPictureSize();
		// Takes the highest rate whether the list is ascending or descending: [15, 30] gives 30,
		// and [30, 15] gives 30.
		List<Integer> si = params.getSupportedPreviewFrameRates();
		if (si != null && si.size() > 1) {
			if (si.get(0) - si.get(1) > 0) {
				params.setPreviewFrameRate(si.get(0));
			} else {
				params.setPreviewFrameRate(si.get(si.size() - 1));
			}
		}

		ktlog.d("width " + String.valueOf(pictureSize.width) + " height " + String.valueOf(pictureSize.height));
		double pictureWidth = pictureSize.width;
		double pictureHeight = pictureSize.height;
		// Fits the surface to the picture aspect: a 1080x1920 portrait surface with a 1024x768
		// picture gives height 1080 x 1024/768 = 1440.
		if (width > height) {
			width = (int) (height * (pictureHeight / pictureWidth));
		} else {
			height = (int) (width * (pictureWidth / pictureHeight));
		}
		if (!(width == 0 || height == 0)) {
			List<Size> supportPreviewSize = params.getSupportedPreviewSizes();
			// Preview sizes are landscape, so height and width are swapped when asking the camera;
			// the exact size is used only when the width is within MAX_VIDEO_SIZE and the size is
			// supported.
			if (width <= MAX_VIDEO_SIZE && supportPreviewSize.contains(mCamera.new Size(height, width))) {
				params.setPreviewSize(height, width);
				param.width = width;
				param.height = height;
				ktlog.d("preView size " + String.valueOf(height) + " " + String.valueOf(width));
			} else {
				// Otherwise the closest supported aspect is taken, e.g. 640x480 for a 1440x1080
				// target, and the view gets it swapped to portrait as 480x640.
				Size sizeSupport = getCorrectPreviewSize(height, width);
				if (sizeSupport != null) {
					params.setPreviewSize(sizeSupport.width, sizeSupport.height);
					param.width = sizeSupport.height;
					param.height = sizeSupport.width;
					ktlog.d("preView size " + String.valueOf(sizeSupport.width) + " "
							+ String.valueOf(sizeSupport.height));
				} else {
					params.setPreviewSize(mVideoDefaultWidth, mVideoDefaultHeight);
					param.width = mVideoDefaultHeight;
					param.height = mVideoDefaultWidth;
				}
			}
			// Scales the view to full screen width while keeping the aspect: 480x640 on a
			// 1080-pixel-wide screen becomes 1080x1440.
			if (param.width != this.getResources().getDisplayMetrics().widthPixels) {
				float h_w = (float) param.height / param.width;
				param.width = this.getResources().getDisplayMetrics().widthPixels;
				param.height = (int) (param.width * h_w);
			}
			surfaceview.setLayoutParams(param);
		}

		// A flash mode other than off is forced on, and the icon and isCameraFlashOff follow.
		if(cameraHelper.isCameraFlashSupport()) {
			cameraFlash.setVisibility(View.VISIBLE);
			String flashMode = params.getFlashMode();
			if(flashMode.equals(Camera.Parameters.FLASH_MODE_OFF)) {
				cameraFlash.setImageResource(R.drawable.camera_flash_off);
				isCameraFlashOff = true;
			}else {
				params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
				cameraFlash.setImageResource(R.drawable.camera_flash_on);
				isCameraFlashOff = false;
			}
		}

		// All changes reach the camera in this single call; setParameters throws on values the
		// camera rejects.
		mCamera.setParameters(params);
	}

	/**
	 * Fills videoSupportSize only once, on Honeycomb and later, falling back to preview sizes when
	 * the camera reports no separate video sizes.
	 */
	private void getVideoSupportSize(Camera.Parameters params) {
		if (videoSupportSize == null && SystemUtil.getAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
			videoSupportSize = params.getSupportedVideoSizes();
			ktlog.w(TAG, "can not get videoSupportSize, try to use previewSize");
			if (videoSupportSize == null) {
				videoSupportSize = params.getSupportedPreviewSizes();
				if (videoSupportSize == null) {
					ktlog.w(TAG, "even can not get previewSize");
				}
			}
		}
	}

	/**
	 * 释放视频资源
	 */
	private void releaseVideo() {
		if (mediaRecorder != null) {
			// stop is called only while recording, with the countdown stopped first; errors from
			// it, such as stopping right after start with no data, are ignored.
			if (isRecording) {
				TimerUtil.stopTimer(runnable);
				try {
					mediaRecorder.stop();
				} catch (Exception e) {
				}
				isRecording = false;
			}
			// reset then release frees the recorder; the field is nulled so openVideo builds a new
			// one.
			mediaRecorder.reset();
			mediaRecorder.release();
			mediaRecorder = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed child screens leave this screen open.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			// Request code 22 covers both AfterCameraActivity and the gallery video pick;
			// mChooseType decides how the data is read.
			case 22:
				if (data != null) {
					String path = null;
					int type = TYPE_ALL;
					if (mChooseType != TYPE_ALL) {
						if (data.getData() == null) {
							Toast.makeText(this, R.string.cannot_loading_picture, Toast.LENGTH_LONG).show();
							return;
						}
						// The Uri path is a fallback; when the query finds a MediaStore DATA
						// column, its file path replaces it.
						path = data.getData().getPath();
						Uri uri = data.getData();
						String[] proj = { MediaStore.Images.Media.DATA };
						try {
							Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
							if (null != actualimagecursor) {
								int actual_image_column_index = actualimagecursor
										.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
								actualimagecursor.moveToFirst();
								path = actualimagecursor.getString(actual_image_column_index);
							}
						} catch (Exception e) {
						}

						type = mChooseType;
					} else {
						// From AfterCameraActivity the path and type arrive as extras; without
						// extras they stay null and TYPE_ALL.
						if (data.getExtras() != null) {
							path = data.getExtras().getString(EXTRA_STRING);
							type = data.getExtras().getInt(EXTRA_TYPE);
						}
					}
					mChooseType = TYPE_ALL;
					Intent intent = new Intent();
					intent.putExtra(EXTRA_STRING, path);
					intent.putExtra(EXTRA_TYPE, type);
					// Passes the path and type to this screen's caller and closes.
					setResult(RESULT_OK, intent);
					finish();
				}
				break;

			// Request code 31 is the image picker; its data goes straight to the caller.
			case 31:
				if (data != null) {
					setResult(RESULT_OK, data);
					finish();
				}
				break;
		}
	}

	/**
	 * 申请存储权限后弹出选择图片或视频的对话框
	 */
	private void chooseGalleryType() {
		// Asks for storage permission, then offers image or video from
		// R.array.choose_image_video_item, whose item order must match
		// ChooseFromGalleryDialogOnClickListener.
		PermissionUtil.storage(this, new RequestPermissionSimple() {
			@Override public void onRequestPermissionSuccess() {
				AlertDialog.Builder builder = new AlertDialog.Builder(CameraActivity.this);
				builder.setItems(R.array.choose_image_video_item,
						new ChooseFromGalleryDialogOnClickListener());
				builder.setNegativeButton(getResources().getString(R.string.common_cancel), null);
				Dialog dialog = builder.create();
				dialog.show();
			}
		});
	}

	private class ChooseFromGalleryDialogOnClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Index 0 opens the image picker and 1 the video picker, matching the array order.
			switch (which) {
				case 0: // image
					pickImage();
					break;
				case 1: // video
					pickVideo();
					break;
			}
			dialog.dismiss();
		}
	}

	/**
	 * 获取正确的size
	 * @param width
	 *            长
	 * @param height
	 *            宽
	 * @return Size 最合适的尺寸
	 */
	private Camera.Size getCorrectPreviewSize(int width, int height) {
		// Picks the supported preview size whose aspect is closest to width/height, among sizes
		// that fit the screen in landscape (width ≤ screen height, height ≤ screen width) and are
		// no wider than MAX_VIDEO_SIZE; returns null only for a missing or empty list.
		List<Size> sizes = mCamera.getParameters().getSupportedPreviewSizes();
		if (sizes != null && sizes.size() >= 2) {
			float tar = (float) width / height;
			int index = 0;
			// List order is judged from the first two entries; an ascending list is scanned from
			// the end so larger sizes are seen first and keep ties, since only a strictly smaller
			// difference replaces the pick.
			if (sizes.get(0).width <= sizes.get(1).width && sizes.get(0).height <= sizes.get(1).height) {
				float dif = -1;
				// The loop stops before index 0, which is the default pick. E.g. target 1440/1080
				// with [320x240, 640x480, 1280x720]: 1280x720 is wider than 640, and 640x480
				// matches the 4:3 aspect exactly and is returned.
				for (int i = sizes.size() - 1; i > 0; i--) {
					Size size = sizes.get(i);
					if (size.width <= getResources().getDisplayMetrics().heightPixels
							&& size.height <= getResources().getDisplayMetrics().widthPixels) {
						float tdif = Math.abs(((float) size.width / size.height) - tar);
						if (dif == -1 || tdif < dif) {
							if (size.width <= MAX_VIDEO_SIZE) {
								index = i;
								dif = tdif;
							}
						}
					}
				}
			} else {
				// Any other order is scanned from the start, so earlier entries keep ties.
				float dif = -1;
				for (int i = 0, size = sizes.size(); i < size; i++) {
					Size currentSize = sizes.get(i);
					if (currentSize.width <= getResources().getDisplayMetrics().heightPixels
							&& currentSize.height <= getResources().getDisplayMetrics().widthPixels) {
						float tdif = Math.abs(((float) currentSize.width / currentSize.height) - tar);
						if (dif == -1 || tdif < dif) {
							if (currentSize.width <= MAX_VIDEO_SIZE) {
								index = i;
								dif = tdif;
							}
						}
					}
				}
			}
			// If nothing qualified, index stays 0 and the first listed size is returned.
			return sizes.get(index);
		} else if (sizes != null && sizes.size() == 1) {
			return sizes.get(0);
		}
		return null;
	}

	/**
	 * Picks a picture size narrower in aspect than the screen (width/height below screen
	 * height/width) and no wider than MAX_PICTURE_WIDTH, searching the width-sorted list from the
	 * middle downward and then from the middle upward.
	 */
	private Camera.Size getCorrectPictureSize() {
		if (mCamera == null) {
			return null;
		}

		// Sorting a copy leaves the camera's own list untouched.
		List<Size> sizes = new ArrayList<>(mCamera.getParameters().getSupportedPictureSizes());
		Collections.sort(sizes, new SortSizeByWidth());
		int len = sizes.size();
		if (len > 0) {
			// Screen ratio in portrait terms, e.g. 1920/1080 = 1.778.
			float tar = (float) getResources().getDisplayMetrics().heightPixels
					/ getResources().getDisplayMetrics().widthPixels;
			// 从中间向两侧查找
			int m = (len - 1) / 2;
			// With 5 sizes m starts at 2 and n at 3; for 4:3 widths [320, 640, 1024, 1280, 1600]
			// and tar 1.778, index 2 (1024x768, ratio 1.333) passes both tests and is returned.
			int n = m + 1;
			for (; m >= 0; m--) {
				Size size = sizes.get(m);
				float r = (float) size.width / size.height;
				if (r >= tar) {
					continue;
				}
				if (size.width <= MAX_PICTURE_WIDTH) {
					return size;
				}
			}
			for (; n < len; n++) {
				Size size = sizes.get(n);
				float r = (float) size.width / size.height;
				if (r >= tar) {
					continue;
				}
				if (size.width <= MAX_PICTURE_WIDTH) {
					return size;
				}
			}
			// Fallback when no size passes: the last entry if the first's height exceeds the
			// second's, otherwise the first; the list is width-sorted, so this turns on the
			// heights.
			if (len > 1 && (sizes.get(0).width > sizes.get(1).width || sizes.get(0).height > sizes.get(1).height)) {
				return sizes.get(sizes.size() - 1);
			} else {
				return sizes.get(0);
			}
		} else {
			return null;
		}
	}

	/**
	 * Reports whether the device declares the FEATURE_CAMERA system feature; onCreate closes the
	 * screen when it doesn't.
	 */
	private boolean checkCameraHardware() {
		PackageManager pm = getPackageManager();
		if (pm != null && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Starts a one-second countdown that shares the runnable field with releaseVideo. Each tick
	 * while recording lowers curVideoSeconds and reschedules itself, and the tick after it reaches
	 * 0 calls endVideo, so a 30 s limit ends on the 31st tick.
	 */
	private void showVideoSeconds() {
		if (runnable == null) {
			class TimerRunnable implements Runnable {
				@Override
				public void run() {
					if (isRecording) {
						if (curVideoSeconds <= 0) {
							endVideo();
						} else {
							curVideoSeconds--;
							videoSeconds.setText(String.valueOf(curVideoSeconds));
							TimerUtil.startTimer(1000, runnable);
						}
					} else {
						// Once recording has stopped, the tick ends the chain instead of
						// rescheduling.
						TimerUtil.stopTimer(runnable);
					}
				}
			}
			runnable = new TimerRunnable();
		}
		TimerUtil.startTimer(1000, runnable);
	}

	/**
	 * Background job that writes the JPEG bytes to a new photo file, rotated if needed, then
	 * registers the file with the album; any failure ends the task with an HztException.
	 */
	private class SavePictureTask extends AbstractTask {
		private byte[] data;
		int rotation = 0;

		public SavePictureTask(byte[] data, int rotation) {
			this.data = data;
			this.rotation = rotation;
		}

		@Override
		public void execute() throws Exception {
			// picOut is set on this worker thread and read by endCamera after completion.
			picOut = DownloadedImageManager.getInstance().createPhotoFile();
			FileOutputStream output = null;
			Bitmap bitmap = null;
			try {
				output = new FileOutputStream(picOut);
				bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				ktlog.d("direct: " + rotation);
				if (rotation != 0) {
					// On failure rotation returns the original bitmap, so the photo is then saved
					// unrotated.
					bitmap = rotatePic(bitmap, rotation);
				}
				bitmap.compress(CompressFormat.JPEG, 100, output);
			} catch (Exception e) {
				// Any decode, rotate or write error maps to IMAGE_DECODE_EXCEPTION; finally still
				// closes the file and recycles the bitmap.
				throw new HztException(HztException.IMAGE_DECODE_EXCEPTION, -1);
			} finally {
				if (output != null) {
					output.close();
				}
				if (bitmap != null) {
					bitmap.recycle();
				}
				// Drops the reference to the JPEG buffer once it has been decoded.
				data = null;
			}

			try {
				// Album registration errors use a code separate from decode errors.
				ImageUtil.associateImageToAlbum(picOut.getAbsolutePath());
			} catch (IllegalArgumentException e) {
				throw new HztException(100000, -1);
			} catch (Exception e) {
				throw new HztException(100000, -1);
			}
		}

		/**
		 * Rotates with filtering; on an exception or OutOfMemoryError it logs and returns the
		 * input bitmap.
		 */
		private Bitmap rotatePic(Bitmap bmp, int rotate) {
			Matrix matrix = new Matrix();
			matrix.setRotate(rotate);
			try {
				bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
						matrix, true);
			} catch (Exception e) {
				ktlog.d(e.getMessage());
				ktlog.d("rotate bitmap fail!");
			} catch (OutOfMemoryError error) {
				ktlog.d(error.getMessage());
				ktlog.d("rotate bitmap fail!");
			}
			return bmp;
		}
	}

	/**
	 * On an unknown recorder error, frees the recorder, creates an empty one and shows a toast.
	 */
	private class MediaRecorderErrorListener implements MediaRecorder.OnErrorListener {
		@Override
		public void onError(MediaRecorder mr, int what, int extra) {
			if (what == MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN) {
				releaseVideo();
				mediaRecorder = new MediaRecorder();
				Toast.makeText(CameraActivity.this, "video fail", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * When the camera service dies, the dead camera is released and a new one opened and
	 * configured; other errors are ignored.
	 */
	private class CameraErrorCallback implements Camera.ErrorCallback {
		@Override
		public void onError(int error, Camera camera) {
			switch (error) {
				case Camera.CAMERA_ERROR_SERVER_DIED:
					releaseCamera();
					openCamera();
					updateUi();
					break;
				case Camera.CAMERA_ERROR_UNKNOWN:
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Mode switch: going to video only changes the state and icon, since the recorder is set up
	 * when recording starts; going to camera releases any recorder and reopens the camera.
	 */
	private class CameraVideoSwitchListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			int resId;
			if (mCurState == STATE_CAMERA) {
				mCurState = STATE_VIDEO;
				resId = R.drawable.camera_capture_switch_video;
				switchToVideo();
			} else {
				mCurState = STATE_CAMERA;
				resId = R.drawable.camera_capture_switch_camera;
				switchToCamera();
			}
			PictureVideoSwitchButton.setImageResource(resId);
			updateUi();
		}
	}

	/**
	 * 按宽度升序排列尺寸
	 */
	private class SortSizeByWidth implements Comparator<Camera.Size> {
		@Override
		public int compare(Size lhs, Size rhs) {
			// Ascending by width; equal widths compare equal, and Collections.sort is stable, so
			// they keep their order.
			return lhs.width < rhs.width ? -1 : (lhs.width == rhs.width ? 0 : 1);
		}
	}

	/**
	 * Pivot centre, in view pixels, for an icon's rotation matrix.
	 */
	private class Coordinate {
		public int xCor;
		public int yCor;
	}

	/**
	 * 摄像头辅助类：记录摄像头ID、方向以及闪光灯、自动对焦和前置摄像头的支持情况
	 */
	private static class CameraHelper {
		/**
		 * Indices into mCameraIds and mCameraOrientations, not hardware ids.
		 */
		public static final int CAMERA_TYPE_BACK = 0;
		public static final int CAMERA_TYPE_FRONT = 1;
		/** Android Camera 库参数 */
		private static final int CAMERA_FACING_BACK = 0;
		/**
		 * These match the values of CameraInfo.CAMERA_FACING_BACK and CAMERA_FACING_FRONT, which
		 * initCameras compares against.
		 */
		private static final int CAMERA_FACING_FRONT = 1;

		/** 是否支持前置摄像头 */
		private boolean mFrontCameraSupported;
		/**
		 * Cameras reported by the device, or 1 on the fallback path.
		 */
		private int mCameraCount;
		/**
		 * Static, so shared by every CameraHelper and rewritten by each construction;
		 * getCameraOrientation reads them without an instance.
		 */
		private static int[] mCameraIds;
		private static int[] mCameraOrientations;
		/**
		 * Updated by openCamera from the opened camera's parameters, so they describe the camera
		 * opened last.
		 */
		private static boolean isCameraFlashSupport = false;
		private static boolean isCameraAutoFocusSupport = false;

		public CameraHelper() {
			// Starts from the API level test; initCameras then keeps it true only for exactly two
			// cameras.
			mFrontCameraSupported = SystemUtil.getAPILevel() > Build.VERSION_CODES.GINGERBREAD;
			initCameras();
		}

		public boolean isCameraAutoFocusSupport() {
			return isCameraAutoFocusSupport;
		}

		public boolean isCameraFlashSupport() {
			return isCameraFlashSupport;
		}

		/**
		 * 获取摄像头的安装方向
		 */
		public static int getCameraOrientation(int cameraId) {
			// cameraId is a CAMERA_TYPE index; openVideo uses the result for the recording
			// orientation hint.
			return mCameraOrientations[cameraId];
		}

		/**
		 * 是否支持前置摄像头
		 */
		public boolean isFrontCameraSupported() {
			return mFrontCameraSupported;
		}

		/**
		 * 获取顺时针旋转的角度
		 * @param cameraIndex
		 *            摄像头类型，前置或后置
		 * @param displayIndex
		 *            设备方向角度（0、90、180、270），由OrientationEventListener得到
		 */
		public int getDegreeToRotate(int cameraIndex, int displayIndex) {
			// Only the two type indices are valid.
			if (cameraIndex != CAMERA_TYPE_FRONT && cameraIndex != CAMERA_TYPE_BACK) {
				throw new IllegalArgumentException("Invalid camera type");
			}
			ktlog.d("CameraOri: " + mCameraOrientations[cameraIndex] + " curOri: " + displayIndex);
			// The front camera subtracts the device orientation to undo the mirror: sensor 270 at
			// device 90 gives 180. The back camera adds it: sensor 90 at device 270 gives 0. With
			// one camera both indices share one entry and the back formula is used.
			if (mCameraCount > 1 && cameraIndex == CAMERA_TYPE_FRONT) {
				// front camera mirror
				return (mCameraOrientations[cameraIndex] - displayIndex + 360) % 360;
			} else {
				// back camera
				return (mCameraOrientations[cameraIndex] + displayIndex) % 360;
			}
		}

		@SuppressWarnings("deprecation")
		public Camera openCamera(int index, int windowOrientation) {
			Camera camera = null;
			// Without multi-camera support the default camera is opened; otherwise the index maps
			// to the hardware id found in initCameras.
			if (!mFrontCameraSupported) {
				camera = Camera.open();
			} else {
				if (index != CAMERA_TYPE_FRONT && index != CAMERA_TYPE_BACK) {
					throw new IllegalArgumentException("Invalid camera type");
				}
				camera = Camera.open(mCameraIds[index]);
			}
			if (camera != null) {
				// 设置预览显示方向（注意区分预览图像旋转和保存图片旋转的区别）
				setCameraDisplayOrientation(camera, index, windowOrientation);

				// Flash counts as supported only if both on and off modes are offered, since the
				// toggle switches between exactly those two.
				Camera.Parameters parameters = camera.getParameters();
				List<String> flashModes = parameters.getSupportedFlashModes();
				isCameraFlashSupport = flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)
						&& flashModes.contains(Camera.Parameters.FLASH_MODE_ON);
				List<String> focusModes = parameters.getSupportedFocusModes();
				// Auto focus support decides whether taps and the shutter call autoFocus first.
				isCameraAutoFocusSupport = focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
			}
			return camera;
		}

		/**
		 * 设置预览画面的显示方向
		 */
		public void setCameraDisplayOrientation(Camera camera, int cameraIndex, int windowOrientation) {
			int degrees;
			if (mFrontCameraSupported) {
				if (cameraIndex == 1) {
					degrees = (mCameraOrientations[1] + windowOrientation) % 360;
					degrees = (360 - degrees) % 360; // compensate the mirror
				} else {
					degrees = mCameraOrientations[0] - windowOrientation;
					degrees = (degrees + 360) % 360;
				}
			} else {
				degrees = mCameraOrientations[0];
			}
			ktlog.d("camera setDisplayOrientation " + String.valueOf(degrees));
			camera.setDisplayOrientation(degrees);
		}

		/**
		 * Fills the static id and orientation arrays by facing. With one camera the arrays get
		 * length 2 and both indices point at it; with more than two, the last camera of each
		 * facing wins. Finding no cameras leaves the arrays as they were and turns front support
		 * off.
		 */
		private void initCameras() {
			if (mFrontCameraSupported) {
				ktlog.d("initCameras, front supported");
				// 初始化CameraId
				CameraInfo cameraInfo;
				try {
					mCameraCount = Camera.getNumberOfCameras();// 获得相机数量
					if (mCameraCount < 1) { // 找不到相机
						mFrontCameraSupported = false;
						return;
					}

					mFrontCameraSupported = mCameraCount == 2;
					// Length 2 for a single camera so both type indices are valid.
					mCameraIds = new int[mCameraCount == 1 ? 2 : mCameraCount];
					mCameraOrientations = new int[mCameraCount == 1 ? 2 : mCameraCount];
					if (mCameraCount > 2) {
						ktlog.e("This device has 3 more cameras!");
					}

					ktlog.d("Traversing all cameras...");
					for (int i = 0; i < mCameraCount; ++i) {
						// 通过Facing判断是前置还是后置
						cameraInfo = new CameraInfo();
						Camera.getCameraInfo(i, cameraInfo);
						int facing = cameraInfo.facing;
						int orientation = cameraInfo.orientation;

						ktlog.d("====Camera id " + i + ", facing = " + facing + ", orientation = "
								+ orientation);
						if (facing == CAMERA_FACING_BACK) {
							mCameraIds[CAMERA_TYPE_BACK] = i;
							mCameraOrientations[CAMERA_TYPE_BACK] = orientation;

							if (mCameraCount == 1) {
								// 只有一个后置时，当作前置处理，保持Id相同
								mCameraIds[CAMERA_TYPE_FRONT] = i;
								mCameraOrientations[CAMERA_TYPE_FRONT] = orientation;
							}
						} else if (facing == CAMERA_FACING_FRONT) {
							mCameraIds[CAMERA_TYPE_FRONT] = i;
							mCameraOrientations[CAMERA_TYPE_FRONT] = orientation;

							if (mCameraCount == 1) {
								// 只有一个前置时，当作后置处理，
								mCameraIds[CAMERA_TYPE_BACK] = i;
								mCameraOrientations[CAMERA_TYPE_BACK] = orientation;
							}
						}
					}

				} catch (IllegalArgumentException e) {
					// Errors from the camera service while querying are printed; entries not yet
					// filled stay 0.
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				}

			} else {
				// Fallback for old releases: both indices use the default camera with an assumed
				// 90-degree sensor.
				mCameraCount = 1;
				mCameraIds = new int[2];
				mCameraOrientations = new int[2];
				mCameraIds[CAMERA_TYPE_BACK] = CAMERA_FACING_BACK;
				mCameraOrientations[CAMERA_TYPE_BACK] = 90;

				mCameraIds[CAMERA_TYPE_FRONT] = CAMERA_FACING_BACK;
				mCameraOrientations[CAMERA_TYPE_FRONT] = 90;
			}
		}

	}

}
