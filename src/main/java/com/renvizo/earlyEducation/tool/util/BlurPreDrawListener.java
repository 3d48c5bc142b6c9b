package com.renvizo.earlyEducation.Tool.util;

import android.view.View;
import android.view.ViewTreeObserver;

class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    BlurCalculate calculate;

    @Override
    public boolean onPreDraw()
    {
        if (calculate.view.getVisibility() == View.VISIBLE)
        {
            calculate.captureAndBlur();
        }

        // Returning true lets the draw go ahead. Hidden views are not captured.
        return true;
    }
}
