package com.renvizo.earlyEducation.tool.scanner.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.renvizo.earlyEducation.tool.scanner.IScannerOptListener;
import com.renvizo.earlyEducation.tool.scanner.camera.CameraManager;
import com.renvizo.earlyEducation.tool.scanner.camera.SurfaceCheckListener;

import java.util.Vector;

/**
 * Main-thread side of scanning: starts the preview on the open camera, feeds frames to the decode
 * thread until one decodes, then hands the result to the screen. One instance per camera opening.
 */
public final class CaptureActivityHandler extends Handler {

    static final int AUTO_FOCUS = 1;
    static final int DECODE = 2;
    static final int DECODE_SUCCEEDED = 3;
    static final int DECODE_FAILED = 4;
    static final int QUIT = 5;

    private enum State { PREVIEW, SUCCESS, DONE }

    private final IScannerOptListener listener;
    private final SurfaceCheckListener surfaceCheck;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(IScannerOptListener listener, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet, SurfaceCheckListener surfaceCheck) {
        super(Looper.getMainLooper());
        this.listener = listener;
        this.surfaceCheck = surfaceCheck;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet);
        decodeThread.start();
        CameraManager.get().startPreview();
        state = State.PREVIEW;
        requestFrame();
        CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
        listener.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (state == State.DONE) {
            return;
        }
        switch (message.what) {
            case AUTO_FOCUS:
                if (state == State.PREVIEW) {
                    CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
                }
                break;
            case DECODE_SUCCEEDED:
                state = State.SUCCESS;
                Bitmap barcode = message.getData().getParcelable(DecodeThread.BARCODE_BITMAP);
                listener.handleDecode((Result) message.obj, barcode);
                break;
            case DECODE_FAILED:
                requestFrame();
                break;
            default:
                break;
        }
    }

    private void requestFrame() {
        // No surface means nothing to preview; the screen reopens the camera when one comes back.
        if (surfaceCheck.check()) {
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
        }
    }

    /**
     * Stops the preview and the decode thread and drops any pending result, before the camera closes.
     */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(AUTO_FOCUS);
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
