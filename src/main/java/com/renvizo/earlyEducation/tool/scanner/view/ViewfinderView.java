/*
 * Draws the scanning overlay on top of the preview, using the camera manager's framing rectangle,
 * which is in the same coordinates as this view. Each onDraw advances the scan line and schedules
 * a redraw of the frame area only, 20 ms later, which makes the overlay animate. If the camera
 * manager does not exist yet, nothing is drawn and no redraw is scheduled.
 */
package com.renvizo.earlyEducation.tool.scanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.renvizo.earlyEducation.tool.scanner.camera.CameraManager;

/**
 * Drawn over the camera preview: darkens everything outside the framing rectangle, marks its
 * corners and sweeps a scan line through it.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    /**
     * ARGB values with alpha in the top byte: a partly see-through black mask and white border,
     * and an opaque accent.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0x80FFFFFF;
    private static final int ACCENT_COLOR = 0xFF2BC36F;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp. It scales every line, bracket and step below.
     */
    private final float density;
    /**
     * Kept between draws, so each frame moves the scan line on from where the last one left it.
     */
    private int scanLineOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Redraws the finder, e.g. when a new scan starts.
     */
    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager cameraManager = CameraManager.get();
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth(), height = getHeight();

        paint.setColor(MASK_COLOR);
        // Four bands: above, left, right and below the frame. The inside of the frame stays
        // undarkened.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // Never less than 1 px: density 0.75 gives 1, density 3 gives 3.
        int line = Math.max(1, (int) density);
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + line, paint);
        canvas.drawRect(frame.left, frame.bottom - line, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + line, frame.bottom, paint);
        canvas.drawRect(frame.right - line, frame.top, frame.right, frame.bottom, paint);

        // Corner brackets are 18 dp long and 4 dp thick; at density 2 that is 36 px and 8 px.
        int len = (int) (18 * density), thick = (int) (4 * density);
        paint.setColor(ACCENT_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        // Scan line moves down the frame and starts over at the top.
        scanLineOffset = (scanLineOffset + Math.max(1, (int) (3 * density))) % Math.max(1, frame.height() - thick);
        int y = frame.top + thick / 2 + scanLineOffset;
        // Inset by thick so the line runs between the corner brackets; it is two border lines
        // high.
        canvas.drawRect(frame.left + thick, y, frame.right - thick, y + 2 * line, paint);

        // Only the frame region is invalidated, so the mask is not repainted on each tick.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
