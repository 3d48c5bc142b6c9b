/*
 * Shows a one-button tips dialog. Chained setters store an optional tips value and message text,
 * and onCreate uses them when it first builds the view. If tips is null, the line that would show
 * it and its divider are hidden. The button layer gets a rounded white background, and show()
 * widens the window to 80% of the display.
 */
package com.renvizo.earlyEducation.codes.ui.activity.common;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.view.View;
import android.view.WindowManager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtDialogFirstTimeBinding;

import kt.api.tools.utils.ViewUtils;

/**
 * 提示：
 * 各个功能首次使用提示
 */
public class FirstTimeTipsDialog extends Dialog {

    /**
     * Text for tvMessage; if it stays null, the layout's own text is kept.
     */
    private String firstTips;
    /**
     * Held as CharSequence so either a String or a Spannable can be stored.
     */
    private CharSequence tips;
    private KtDialogFirstTimeBinding mBinding;

    public static FirstTimeTipsDialog create(Context context) {
        return new FirstTimeTipsDialog(context, R.style.common_dialog_theme);
    }

    public FirstTimeTipsDialog(@NonNull Context context) {
        super(context);
    }

    public FirstTimeTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * An Integer is treated as a string resource id and resolved now, a Spannable is kept as is,
     * and anything else is converted with toString(). A null argument reaches toString() and
     * throws a NullPointerException.
     */
    public FirstTimeTipsDialog setTips(Object tips) {
        if (tips instanceof Integer)
            this.tips = getContext().getResources().getString((Integer) tips);
        else if (tips instanceof Spannable)
            this.tips = (Spannable) tips;
        else
            this.tips = tips.toString();
        return this;
    }

    public FirstTimeTipsDialog setMessage(String firstTips) {
        this.firstTips = firstTips;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        setContentView(R.layout.kt_dialog_first_time);
        mBinding = DataBindingUtil.bind(findViewById(R.id.cl_root));

        // Converts 14 dp to pixels for the corner radius, for example 42 px at a density of 3.0.
        int roundCorner = ViewUtils.dipToPx(context, 14);
        Drawable drawable = new ViewUtils.RoundDrawableBuilder()
                .setBackgroundColor(R.color.white)
                .setCorner(0, 0, roundCorner, roundCorner)
                .build(context);
        mBinding.clBtnLayer.setBackground(drawable);

        // The tips value is inserted as the format argument of the school-name resource. When it
        // is null, the text view and the vLine divider are hidden.
        if (tips != null)
            mBinding.tvSchoolName.setText(context.getString(R.string.kt_s_school_name, tips));
        else {
            mBinding.tvSchoolName.setVisibility(View.GONE);
            mBinding.vLine.setVisibility(View.GONE);
        }

        if (firstTips != null)
            mBinding.tvMessage.setText(firstTips);

        final FirstTimeTipsDialog dialog = this;
        // This is the only button, and it only dismisses the dialog.
        mBinding.tvBtnHaveLook.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(), so the window already has its content. The width is 80% of
        // the display width, for example 864 px on a display 1080 px wide.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ViewUtils.getDisplayWidth(getContext()) * 0.8f);
        getWindow().setAttributes(params);
    }
}
