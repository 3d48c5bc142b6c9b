/*
 * Shows a tip text with a confirm button and a close icon, sized to 80% of the screen width.
 * Callers chain create, setTips and setOnClickListener, then call show. onCreate copies the text
 * into the layout, and the confirm button calls the listener before closing.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.view.View;
import android.view.WindowManager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtDialogSchoolLocationBinding;

import kt.api.tools.utils.ViewUtils;

public class SchoolLocationDialog extends Dialog {

    private KtDialogSchoolLocationBinding mBinding;

    private CharSequence tips;

    private OnDialogBtnClickListener mClickListener;

    public static SchoolLocationDialog create(Context context) {
        return new SchoolLocationDialog(context, R.style.common_dialog_theme);
    }

    public SchoolLocationDialog(@NonNull Context context) {
        super(context);
    }

    public SchoolLocationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Accepts a string resource id, a Spannable kept as is so its styling survives, or any other
     * object through toString. Call it before the first show, because onCreate reads tips only
     * once.
     */
    public SchoolLocationDialog setTips(Object value) {
        if (value instanceof Integer) {
            tips = getContext().getResources().getString((Integer) value);
        } else if (value instanceof Spannable) {
            tips = (Spannable) value;
        } else
            tips = value.toString();
        return this;
    }

    public SchoolLocationDialog setOnClickListener(OnDialogBtnClickListener listener) {
        mClickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kt_dialog_school_location);
        // Binds to the root view that setContentView has already inflated, rather than inflating a
        // second copy.
        mBinding = DataBindingUtil.bind(findViewById(R.id.cl_root));
        if (tips != null) mBinding.tvContent.setText(tips);
        mBinding.tvBtn.setOnClickListener(onSureClick);
        mBinding.ivClose.setOnClickListener(onCloseClick);
    }

    @Override
    public void show() {
        super.show();
        // The width is set after super.show, once the window is showing. For a display 1080 px
        // wide the dialog is 864 px wide.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (0.8F * ViewUtils.getDisplayWidth(getContext()));
        getWindow().setAttributes(lp);
    }

    public View.OnClickListener onCloseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mClickListener == null) {
                dismiss();
            } else {
                dismiss();
            }
        }
    };


    public View.OnClickListener onSureClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a listener the confirm button only closes the dialog. With one, onSure runs
            // first and then the dialog closes.
            if (mClickListener == null) {
                dismiss();
            } else {
                mClickListener.onSure(v);
                dismiss();
            }
        }
    };

    /**
     * Notified only for the confirm button; closing through the icon does not call it.
     */
    public interface OnDialogBtnClickListener {
        void onSure(View v);
    }
}
