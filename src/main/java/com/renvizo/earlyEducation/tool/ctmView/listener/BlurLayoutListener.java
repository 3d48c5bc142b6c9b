/*
 * Callback pair: one method supplies a BlurCalculate when a calculation starts, the other signals
 * its end.
 */
package com.renvizo.earlyEducation.tool.ctmView.listener;

import com.renvizo.earlyEducation.tool.util.BlurCalculate;

public interface BlurLayoutListener{

    BlurCalculate startBlurCalc();

    void endBlurCalc();
}
