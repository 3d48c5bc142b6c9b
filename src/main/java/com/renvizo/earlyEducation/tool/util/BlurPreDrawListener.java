/*
 * Blurs the view held by calculate before each draw pass, skipping it while that view is not
 * visible.
 */
package com.renvizo.earlyEducation.tool.util;

import android.view.View;
import android.view.ViewTreeObserver;

class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    BlurCalculate calculate;

    @Override
    public boolean onPreDraw()
    {
        if (calculate.mView.getVisibility() == View.VISIBLE)
        {
            calculate.getDrawable(); // captures the view and blurs it
        }

        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
