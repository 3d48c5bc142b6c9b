/*
 * Lets a RelativeLayout carry an optional BlurCalculate that draws over its children.
 * startBlurCalc creates it on demand, window attach and detach are passed on to it, and
 * dispatchDraw runs BlurCanvas then DrawCanvas on the same canvas after the children draw.
 * endBlurCalc detaches and drops it, then invalidates so the next frame is drawn without the
 * effect.
 */
package com.renvizo.earlyEducation.tool.ctmView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvizo.earlyEducation.tool.ctmView.listener.BlurLayoutListener;
import com.renvizo.earlyEducation.tool.util.BlurCalculate;

public class BlurRelativeLayout extends RelativeLayout implements BlurLayoutListener {
    public BlurRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurRelativeLayout(Context context) {
        super(context);
    }

    private BlurCalculate blurCalculator;
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(blurCalculator!=null){
            blurCalculator.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(blurCalculator!=null){
            blurCalculator.BluronDetachedFromWindow();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With no calculator this is a plain RelativeLayout draw.
        if(blurCalculator == null){
            return;
        }
        // Drawing Effect to the view
        blurCalculator.BlurCanvas();
        blurCalculator.DrawCanvas(canvas);

    }

    @Override
    public BlurCalculate startBlurCalc() {
        // Repeated calls return the same instance instead of creating a second one.
        if (blurCalculator == null) {
            blurCalculator = new BlurCalculate(this);
            // A view that is already attached gets no further onAttachedToWindow call, so the new
            // calculator is attached here instead.
            if (getWindowToken() != null) {
                blurCalculator.onAttachedToWindow();
            }
        }
        return blurCalculator;
    }

    @Override
    public void endBlurCalc() {
        if (blurCalculator != null) {
            blurCalculator.BluronDetachedFromWindow();
            blurCalculator = null;
            // The redraw removes the last blurred frame from the screen.
            invalidate();
        }
    }
}
