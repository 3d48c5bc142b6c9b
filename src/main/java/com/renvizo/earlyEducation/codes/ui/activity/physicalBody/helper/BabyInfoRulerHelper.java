/*
 * Shows a numeric tape ruler in a popup, used to pick one value such as a measurement. The
 * constructor inflates the ruler layout, builds the focusable popup and routes every ruler change
 * to the registered listener and to the unit label. setRulerInfo seeds the ruler's range, step and
 * start value from an InfoTextEntry. show dims the host window, and dismissing the popup restores
 * full opacity. The listener is expected to be set before setRulerInfo or any ruler movement,
 * since both call it directly.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody.helper;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.InfoTextEntry;
import com.renvizo.earlyEducation.databinding.KtCellCommonRulerBinding;
import com.renvizo.earlyEducation.tool.ctmView.views.CTMRulerUnitLayout;
import com.renvizo.earlyEducation.tool.ctmView.views.TapeView;

public class BabyInfoRulerHelper {

    PopupWindow popupWindow;
    View parentView;
    KtCellCommonRulerBinding binding;
    TapeView ruler;
    CTMRulerUnitLayout unitLayer;
    IRulerChangeListener rulerChangeListener;
    Activity activity;

    public static BabyInfoRulerHelper create(Activity activity, View parentView) {
        return new BabyInfoRulerHelper(activity, parentView);
    }

    public BabyInfoRulerHelper(Activity activity, View parentView) {
        this.parentView = parentView;
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        // Inflated against the parent for layout params but not attached, because the popup window
        // owns the root view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.kt_cell_common_ruler, (ViewGroup) parentView, false);
        ruler = binding.ruler;
        unitLayer = binding.unitLayer;
        ruler.setOnValueChangeListener(valueChangeListener);

        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ColorDrawable cd = new ColorDrawable(0xff0000);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.DialogAnimation);
        // Undoes the 0.2 alpha applied in showAtLocation, however the popup is closed.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(activity, 1f));
    }

    public BabyInfoRulerHelper setRulerChangeListener(IRulerChangeListener rulerChangeListener) {
        this.rulerChangeListener = rulerChangeListener;
        return this;
    }

    public BabyInfoRulerHelper setRulerInfo(InfoTextEntry<Double> infoTextEntry) {
        // A stored value of exactly 0 is treated as unset, so the entry's default is used instead.
        // For example, value 0.0 with default 50 starts the ruler at 50.
        float value = infoTextEntry.value.doubleValue() == 0.0 ? infoTextEntry.defaultValue.floatValue() : infoTextEntry.value.floatValue();

        // Out-of-range values are clamped, and the listener is told so the owner's stored value
        // matches what the ruler shows. With min 40, max 120 and value 30, the ruler starts at 40
        // and the listener receives 40.
        if (value < infoTextEntry.minValue) {
            value = infoTextEntry.minValue;
            rulerChangeListener.onScaleChanging(value);
        }
        if (value > infoTextEntry.maxValue) {
            value = infoTextEntry.maxValue;
            rulerChangeListener.onScaleChanging(value);
        }

        unitLayer.setUnit(infoTextEntry.unit);
        unitLayer.setValue(value);
        // The ruler gets the already-clamped value together with the entry's bounds and step.
        ruler.setValue(value, infoTextEntry.minValue, infoTextEntry.maxValue, infoTextEntry.stepValue, 10);
        return this;
    }

    /**
     * Every value the ruler reports goes both to the external listener and to the unit label,
     * keeping the label in step with scrolling.
     */
    TapeView.OnValueChangeListener valueChangeListener = new TapeView.OnValueChangeListener() {
        @Override
        public void onChange(float value) {
            rulerChangeListener.onScaleChanging(value);
            binding.unitLayer.onScaleChanging(value);
        }
    };

    public void show() {
        showAtLocation(Gravity.BOTTOM);
    }

    public void showAtLocation(int gravity) {
        // The window is dimmed before the popup appears, and the dismiss listener reverses it.
        backgroundAlpha(activity, 0.2f);
        if (popupWindow != null) {
            popupWindow.showAtLocation(parentView, gravity, 0, 0);
        }
    }

    /**
     * Changes the alpha of the whole activity window and sets the dim-behind flag. It is public,
     * so callers can reset the dimming themselves.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public interface IRulerChangeListener {
        void onScaleChanging(float value);
    }
}
