/*
 * Runs a camera scanner screen: frames from the `SurfaceView` preview are decoded through
 * `CaptureActivityHandler`, each hit beeps and vibrates, and the decoded text goes to
 * `BarScannerHelper`, which acts on it according to the routed content type. The camera is opened
 * either by the resume path, when the surface already exists, or by `surfaceCreated`. It is closed
 * in `onPause` and after each decode. `hasSurface` is shared by the surface callback,
 * `reInitSurface` and `surfaceCheckListener`. The helper reopens the camera for the next scan by
 * calling `toReInitSurface`.
 */
package com.renvizo.earlyEducation.codes.ui.activity.barScanner;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActivityBarcodeBinding;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.scanner.IScannerOptListener;
import com.renvizo.earlyEducation.tool.scanner.camera.CameraManager;
import com.renvizo.earlyEducation.tool.scanner.camera.SurfaceCheckListener;
import com.renvizo.earlyEducation.tool.scanner.decoding.CaptureActivityHandler;
import com.renvizo.earlyEducation.tool.scanner.decoding.InactivityTimer;
import com.renvizo.earlyEducation.tool.scanner.view.ViewfinderView;
import com.renvizo.earlyEducation.tool.util.HztDebugUtil;

import java.io.IOException;
import java.util.Vector;

import kt.api.ui.Logger.ktlog;

@RouterClass
public class BarScannerActivity extends BaseDataBindingActivity<ActivityBarcodeBinding> {

    /**
     * Filled by the router from the contentType extra that
     * `BarScannerActivityHelper.setContentType` stores; the helper turns an empty value into the
     * check-in card mode.
     */
    @RouterField("contentType")
    public String mContentType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_barcode;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, findViewById(R.id.toolbar))
                .setTitle(R.string.scan_title)
                .setCommonLeftImgBtnByActionOnBackPress();
    }

    /**
     * Created when the camera opens and set to null by `closeDriver`, so the next `initCamera`
     * builds a new one.
     */
    private CaptureActivityHandler handler;
    /**
     * True between `surfaceCreated` and `surfaceDestroyed`; while it is false, `reInitSurface`
     * does not open the camera.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on every `reInitSurface`: it is false whenever the ringer mode is not normal.
     */
    private boolean playBeep;
    private boolean vibrate;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private BarScannerHelper helper;
    /**
     * A beep volume of 0.10 is applied to both the left and right channels.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        // The helper takes the content type once, here; later changes to `mContentType` do not
        // reach it.
        helper = new BarScannerHelper(this, mContentType);
        initUI();
        initData();
    }

    private void initUI() {
        SurfaceHolder sh_prViewfinder = binding.previewView.getHolder();
        sh_prViewfinder.addCallback(surfaceCallback);
        sh_prViewfinder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    private void initData() {
        // The camera manager is set up with the application context before `CameraManager.get()`
        // is used in `initCamera` or `closeDriver`.
        CameraManager.init(getApplication());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // `onPause` closes the camera, so every resume has to reopen it.
        toReInitSurface();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeDriver();
    }

    @Override
    protected void onDestroy() {
        // Stops the inactivity timer and frees the beep player; the camera itself has already been
        // closed in `onPause`.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public void toReInitSurface() {
        // Posting defers the work to the preview's message queue. When this is called from
        // `handleDecode`, the reopen therefore runs after the `closeDriver` that follows it, and
        // the camera comes back for the next scan instead of staying closed.
        binding.previewView.post(() -> reInitSurface());
    }

    /**
     * Opens the camera only if the surface exists; otherwise `surfaceCreated` will open it. It
     * then resets the beep and vibrate flags, so silent and vibrate ringer modes mute the beep,
     * while vibration is always turned on.
     */
    public void reInitSurface() {
        if (hasSurface)
            initCamera(binding.previewView.getHolder());
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * If opening the driver throws an `IOException` or a `RuntimeException`, the error is logged
     * and no handler is made, so no decoding runs. An existing handler is kept and reused.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        HztDebugUtil.trace();
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            ktlog.e(ioe);
            return;
        } catch (RuntimeException e) {
            ktlog.e(e);
            return;
        }
        if (handler == null) {
            handler = new CaptureActivityHandler(scannerOptListener, decodeFormats, characterSet, surfaceCheckListener);
        }
    }

    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The guard stops a repeated create callback from opening the camera twice.
            if (!hasSurface) {
                hasSurface = true;
                holder.setType(3);
                initCamera(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format,
                                   int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            HztDebugUtil.trace();
            // Clearing the flag makes `surfaceCheckListener` report no surface and stops
            // `reInitSurface` from opening the camera.
            hasSurface = false;
        }

    };

    /**
     * The player is built lazily, once, and reused across re-inits. If loading the raw beep throws
     * an `IOException`, the player is released and set to null, so later scans vibrate without
     * sound.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Sound plays only if the ringer was normal at the last re-init and the player was prepared;
     * vibration depends only on `vibrate`.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Rewinds after each beep so the next `start()` plays the sound from the beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = mediaPlayer -> mediaPlayer.seekTo(0);

    /**
     * Stops the decoding handler synchronously before the driver closes, then sets the handler to
     * null so `initCamera` makes a fresh one.
     */
    private void closeDriver() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    private SurfaceCheckListener surfaceCheckListener = new SurfaceCheckListener() {

        @Override
        public boolean check() {
            return hasSurface;
        }
    };

    /**
     * Connects the decoding handler to this screen's viewfinder, its handler and its result
     * handling.
     */
    IScannerOptListener scannerOptListener = new IScannerOptListener() {

        @Override
        public void handleDecode(Result rawResult, Bitmap barcode) {
            inactivityTimer.onActivity();
            playBeepSoundAndVibrate();
            String resultString = rawResult.getText();
            BarcodeFormat format = rawResult.getBarcodeFormat();
            // The helper may finish this activity, or post a re-init that runs after the
            // `closeDriver` below.
            helper.handleDecode(resultString, format);
            closeDriver();
        }

        @Override
        public ViewfinderView getViewfinderView() {
            return binding.viewfinderView;
        }

        @Override
        public Handler getHandler() {
            // Returns null while the camera is closed.
            return handler;
        }

        @Override
        public void drawViewfinder() {
            binding.viewfinderView.drawViewfinder();
        }

    };
}
