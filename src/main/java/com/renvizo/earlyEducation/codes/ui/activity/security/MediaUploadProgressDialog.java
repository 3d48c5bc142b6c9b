/*
 * Dialog that shows upload progress as current and total counts inside a formatted string
 * resource. The setters can be called before the dialog is shown: they store the numbers and
 * return this. updateProgressText writes to the view only after onCreate has bound the layout and
 * set contentReady, and onCreate then applies the stored values.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtDialogMediaUploadProgressBinding;

import kt.api.tools.utils.ViewUtils;

public class MediaUploadProgressDialog extends Dialog {
    public static MediaUploadProgressDialog create(Context context) {
        return new MediaUploadProgressDialog(context);
    }
    private int progress = 0;
    private int totalCount = 0;
    KtDialogMediaUploadProgressBinding  binding;
    public MediaUploadProgressDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_theme);
    }

    public MediaUploadProgressDialog setTotalCount(int total) {
        this.totalCount = total;
        updateProgressText();
        return this;
    }

    public MediaUploadProgressDialog setProgress(int progress) {
        this.progress = progress;
        updateProgressText();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kt_dialog_media_upload_progress);
        binding = DataBindingUtil.bind(findViewById(R.id.cl_root));
        ViewGroup.LayoutParams layoutParams = binding.clRoot.getLayoutParams();
        // Width is 80% of the display, for example 864 px on a screen 1080 px wide; the window and
        // decor backgrounds are made transparent so only the layout's own background shows.
        layoutParams.width = (int) (ViewUtils.getDisplayWidth(getContext()) * 0.8);
        binding.clRoot.setLayoutParams(layoutParams);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        contentReady = true;
        updateProgressText();
    }
    /**
     * Stays false until onCreate binds the layout. binding is null before then, so updates are
     * held back.
     */
    protected boolean contentReady = false;

    protected void updateProgressText(){
        if (!contentReady) {
            return;
        }
        binding.tvProgress.setText(
                String.format(getContext().getString(R.string.kt_upload_media_progress),
                        String.valueOf(progress),
                        String.valueOf(totalCount)));
    }
}
