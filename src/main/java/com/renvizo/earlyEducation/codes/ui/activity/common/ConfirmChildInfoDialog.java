/*
 * Shows a dialog in which the user confirms a child's name, id and address. Callers configure it
 * through chained setters before showing it. onCreate inflates the layout and copies the stored
 * values into the text views. Either button forwards the click to the optional listener and then
 * dismisses the dialog. show() then sets the window to 80% of the display width.
 */
package com.renvizo.earlyEducation.codes.ui.activity.common;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtDialogConfirmChildInfoBinding;

import kt.api.tools.utils.ViewUtils;

public class ConfirmChildInfoDialog extends Dialog {

    private String mName;
    private String mId;
    private String mAddress;
    private OnDialogBtnClickListener mClickListener;
    private KtDialogConfirmChildInfoBinding mBinding;

    /**
     * Uses the shared common dialog theme instead of the platform default.
     */
    public static ConfirmChildInfoDialog create(Context context) {
        return new ConfirmChildInfoDialog(context, R.style.common_dialog_theme);
    }

    public ConfirmChildInfoDialog(@NonNull Context context) {
        super(context);
    }

    public ConfirmChildInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ConfirmChildInfoDialog setOnClickListener(OnDialogBtnClickListener clickListener) {
        this.mClickListener = clickListener;
        return this;
    }

    /**
     * The values are read only in onCreate, which Dialog runs on the first show. Calling this
     * after the first show does not change the displayed text.
     */
    public ConfirmChildInfoDialog setMessage(String name, String id, String address) {
        this.mName = name;
        this.mId = id;
        this.mAddress = address;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        setContentView(R.layout.kt_dialog_confirm_child_info);
        // The view is bound from the cl_root view rather than inflated by the binding, because
        // setContentView has already created the hierarchy.
        mBinding = DataBindingUtil.bind(findViewById(R.id.cl_root));

        final ConfirmChildInfoDialog dialog = this;

        mBinding.tvName.setText(context.getString(R.string.kt_s_name, mName));
        mBinding.tvId.setText(context.getString(R.string.kt_s_id, mId));
        mBinding.tvAddress.setText(context.getString(R.string.kt_s_check_address, mAddress));
        // Without a listener the button only dismisses. With one, the callback runs before
        // dismiss, so it still sees the dialog showing.
        mBinding.tvBtnError.setOnClickListener(v -> {
            if (mClickListener == null)
                dialog.dismiss();
            else {
                mClickListener.onErrorClick(v);
                dialog.dismiss();
            }
        });

        // Follows the same pattern as the error button, but calls onCorrectClick.
        mBinding.tvBtnCorrect.setOnClickListener(v -> {
            if (mClickListener == null)
                dialog.dismiss();
            else {
                mClickListener.onCorrectClick(v);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so onCreate has already set the content when the width is
        // applied. For example, a display 1080 px wide gives (int)(1080 × 0.8) = 864 px.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ViewUtils.getDisplayWidth(getContext()) * 0.8f);
        getWindow().setAttributes(params);
    }

    /**
     * Either callback receives the button view that was clicked.
     */
    public interface OnDialogBtnClickListener {
        void onErrorClick(View view);

        void onCorrectClick(View view);
    }
}
