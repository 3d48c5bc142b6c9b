/*
 * Decodes the bitmap resource once and sets it as a paint shader repeating in both directions, so
 * each draw fills the current bounds with the tile cut to a rounded rectangle of the given corner
 * radius. Alpha and colour-filter changes go to that one paint and trigger a redraw.
 */
package com.renvizo.earlyEducation.tool.ctmView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Repeats a bitmap over its bounds in both directions, clipped to a rounded rectangle.
 */
public class CurvedAndTiledDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public CurvedAndTiledDrawable(Context context, int bitmapResId, float radius) {
        this.radius = radius;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), bitmapResId);
        // If the resource cannot be decoded, the paint keeps no shader, and draw fills the rounded
        // rectangle with the paint's plain colour instead of the tile.
        if (bitmap != null) {
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave pixels uncovered, whatever the
        // bitmap holds.
        return PixelFormat.TRANSLUCENT;
    }
}
