/*
 * Runs a looper on its own thread that turns camera preview frames into decode results. The
 * capture handler starts it and fetches its handler; the camera manager posts each frame there as
 * a DECODE message. decode crops and binarizes the frame and runs the reader, then answers the
 * capture handler with exactly one message per frame: DECODE_SUCCEEDED with the result and a
 * thumbnail, or DECODE_FAILED. QUIT ends the loop. The reader is only used on this thread. The
 * handler field is published to other threads through the latch.
 */
package com.renvizo.earlyEducation.tool.scanner.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.renvizo.earlyEducation.tool.scanner.camera.CameraManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Background looper that decodes preview frames and reports each outcome to the capture handler.
 */
final class DecodeThread extends Thread {

    static final String BARCODE_BITMAP = "barcode_bitmap";

    private final CaptureActivityHandler activityHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Counted down once, after run has created the handler; until then getHandler blocks its
     * caller.
     */
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(CaptureActivityHandler activityHandler, Collection<BarcodeFormat> formats, String characterSet) {
        super("scanner-decode");
        this.activityHandler = activityHandler;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // A null or empty format list falls back to the defaults below, so the reader always gets
        // a non-empty POSSIBLE_FORMATS hint.
        if (formats == null || formats.isEmpty()) {
            // QR codes plus the common product/1D codes; the screen itself decides which it accepts.
            formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                    BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_39, BarcodeFormat.CODE_128);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Hints are set once here; every decodeWithState call below reuses them.
        reader.setHints(hints);
    }

    /**
     * If the waiting thread is interrupted, the flag is restored and the handler is returned as it
     * stands, which is null if run has not yet assigned it.
     */
    Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // The no-argument Handler binds to this thread's looper, prepared just above, so decode
        // runs off the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == CaptureActivityHandler.DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == CaptureActivityHandler.QUIT) {
                    // Ends Looper.loop, so run returns and the thread dies; this is what lets the
                    // join in quitSynchronously finish early.
                    Looper.myLooper().quit();
                }
            }
        };
        // Comes after the assignment, so the latch makes the new handler visible to any thread
        // returning from await.
        handlerReady.countDown();
        Looper.loop();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        PlanarYUVLuminanceSource source = null;
        try {
            source = CameraManager.get().buildLuminanceSource(data, width, height);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // No code in this frame (or an odd frame size): ask for the next one.
        } finally {
            // Clears the reader's per-frame state after every frame, whether or not it decoded.
            reader.reset();
        }
        if (result == null) {
            // The capture handler answers this by requesting the next frame, which keeps the loop
            // going.
            Message.obtain(activityHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
            return;
        }
        Message message = Message.obtain(activityHandler, CaptureActivityHandler.DECODE_SUCCEEDED, result);
        Bundle bundle = new Bundle();
        // source is never null here, because a result exists only after the source was built; the
        // key is the one the capture handler reads the thumbnail back with.
        bundle.putParcelable(BARCODE_BITMAP, Bitmap.createBitmap(source.renderThumbnail(),
                source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
        message.setData(bundle);
        message.sendToTarget();
    }
}
