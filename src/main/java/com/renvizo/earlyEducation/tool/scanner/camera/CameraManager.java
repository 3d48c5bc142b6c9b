package com.renvizo.earlyEducation.tool.scanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Owns the back camera: opens it on a preview surface, runs the preview, and hands single preview
 * frames and auto-focus results to the handlers that ask for them. One instance per process.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    private static CameraManager cameraManager;

    /**
     * Size of the preview surface (the display until a surface is known). The framing rectangle is
     * in these coordinates, which are also the finder view's, since both fill the same layout.
     */
    private final Point surface = new Point();
    private Camera camera;
    private Point previewSize;
    private Rect framingRect;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;
    private Handler autoFocusHandler;
    private int autoFocusMessage;

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    private CameraManager(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        surface.set(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Opens the camera (if not yet open) and shows its preview on the given surface.
     *
     * @throws IOException when the device has no usable camera or the surface is refused
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            if (Camera.getNumberOfCameras() == 0) {
                throw new IOException("no camera on this device");
            }
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back-facing camera");
            }
        }
        Rect frame = holder.getSurfaceFrame();
        if (frame != null && frame.width() > 0 && frame.height() > 0
                && (frame.width() != surface.x || frame.height() != surface.y)) {
            surface.set(frame.width(), frame.height());
            framingRect = null;
        }
        try {
            camera.setPreviewDisplay(holder);
            configure();
        } catch (IOException | RuntimeException e) {
            closeDriver();
            throw e;
        }
    }

    private void configure() {
        Camera.Parameters p = camera.getParameters();
        boolean portrait = surface.x < surface.y;
        int longSide = Math.max(surface.x, surface.y), shortSide = Math.min(surface.x, surface.y);
        float wantRatio = (float) longSide / shortSide, wantArea = (float) longSide * shortSide;
        Camera.Size best = p.getPreviewSize();
        float bestScore = Float.MAX_VALUE;
        List<Camera.Size> sizes = p.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size s : sizes) {
                // Closest aspect ratio first, then closest pixel count.
                float score = Math.abs((float) s.width / s.height - wantRatio) * 4
                        + Math.abs(s.width * s.height - wantArea) / wantArea;
                if (score < bestScore) {
                    bestScore = score;
                    best = s;
                }
            }
        }
        p.setPreviewSize(best.width, best.height);
        List<String> focusModes = p.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(p);
        camera.setDisplayOrientation(portrait ? 90 : 0);
        previewSize = new Point(best.width, best.height);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
        previewHandler = null;
        autoFocusHandler = null;
    }

    /**
     * The next preview frame goes to the handler as message {@code what}: obj is the YUV data,
     * arg1/arg2 the frame width/height.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * After a focus attempt, message {@code what} is sent to the handler with a short delay, so
     * re-requesting from there keeps the camera refocusing.
     */
    public synchronized void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            autoFocusHandler = handler;
            autoFocusMessage = what;
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // Fixed-focus cameras may refuse; scanning goes on without focusing.
                autoFocusHandler = null;
            }
        }
    }

    private final Camera.PreviewCallback previewCallback = (data, cam) -> {
        Handler h;
        synchronized (CameraManager.this) {
            h = previewHandler;
            previewHandler = null;
            if (h == null || previewSize == null) {
                return;
            }
        }
        h.obtainMessage(previewMessage, previewSize.x, previewSize.y, data).sendToTarget();
    };

    private final Camera.AutoFocusCallback autoFocusCallback = (success, cam) -> {
        synchronized (CameraManager.this) {
            if (autoFocusHandler != null) {
                autoFocusHandler.sendMessageDelayed(autoFocusHandler.obtainMessage(autoFocusMessage),
                        AUTO_FOCUS_INTERVAL_MS);
                autoFocusHandler = null;
            }
        }
    };

    /**
     * The square where codes are looked for, centred in the preview surface, 5/8 of its short side.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            int side = Math.min(surface.x, surface.y) * 5 / 8;
            int left = (surface.x - side) / 2, top = (surface.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * Wraps a preview frame for zxing, cropped to the framing rectangle. In portrait the landscape
     * sensor frame is first turned upright (luminance plane only), matching what the user sees.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect f;
        int sx, sy;
        synchronized (this) {
            f = new Rect(getFramingRect());
            sx = surface.x;
            sy = surface.y;
        }
        if (sx < sy && width > height) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            data = rotated;
            int t = width;
            width = height;
            height = t;
        }
        int left = f.left * width / sx, top = f.top * height / sy;
        int right = Math.min(width, f.right * width / sx), bottom = Math.min(height, f.bottom * height / sy);
        return new PlanarYUVLuminanceSource(data, width, height, left, top, right - left, bottom - top, false);
    }
}
