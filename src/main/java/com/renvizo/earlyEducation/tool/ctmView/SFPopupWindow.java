package com.renvizo.earlyEducation.tool.ctmView;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose full-height drop-down starts below its anchor. From Android 7.0 a
 * MATCH_PARENT popup shown with showAsDropDown covers the whole screen, so the height is set to
 * the space left below the anchor.
 */
public class SFPopupWindow extends PopupWindow {

    private final boolean mFullHeight;

    public SFPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        mFullHeight = height == -1;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24 && (mFullHeight || getHeight() == -1)) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(screenHeight - visible.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
