/*
 * Captures a view into a bitmap and blurs it through BlurManager. After onAttachedToWindow
 * registers a pre-draw listener, each pre-draw of a visible view replaces the bitmap with a fresh
 * capture. getDrawable captures and blurs on demand, DrawCanvas draws the current bitmap once and
 * recycles it, and BluronDetachedFromWindow unregisters and releases the bitmap. The bitmap field
 * is shared by these calls and is null after each draw or detach.
 */
package com.renvizo.earlyEducation.tool.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 高斯模糊实现Canvas
 */
public class BlurCalculate {

    private Bitmap bitmap;

    private boolean mIsAddListener = false;

    /**
     * 高斯模糊View
     */
    View mView;

    public BlurCalculate(View view) {
        setView(view);
    }

    public void setView(View view) {
        mView = view;
    }

    public void onAttachedToWindow() {
        // The flag keeps the listener from being added twice, and detach removes it only if it was
        // added.
        if (!mIsAddListener) {
            mIsAddListener = true;
            mView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
        }
    }

    public void BluronDetachedFromWindow() {
        if (mIsAddListener) {
            mIsAddListener = false;
            mView.getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
            if(bitmap != null){
                bitmap.recycle();
            }
            bitmap = null;
        }
    }

    /**
     * 完成截屏->模糊整个过程
     *
     * @return
     */
    public Drawable getDrawable() {
        if (mView == null) {
            return null;
        }
        //创建整个bitmap
        getScreenBitmap();
        // blurBitmap recycles the captured bitmap and returns a new one, which becomes the field.
        BlurCanvas();
        return new BitmapDrawable(bitmap);
    }

    /**
     * 绘制Canvas
     *
     * @param canvas
     */
    public void DrawCanvas(Canvas canvas) {
        // Each capture is drawn at most once: it is recycled and cleared after drawing, so another
        // draw before the next capture draws nothing.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void BlurCanvas(){
        if(bitmap == null){
            return;
        }
        bitmap = BlurManager.blurBitmap(bitmap,mView.getContext());
    }

    private final ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // Returning true lets drawing proceed; while the view is not visible the previous
            // bitmap is kept.
            if (mView.getVisibility() == View.VISIBLE) {
                getScreenBitmap();
            }
            return true;
        }
    };

    private void getScreenBitmap() {
        if (mView == null) {
            return;
        }
        bitmap = BlurManager.convertViewToBitmap(mView);
    }

}
