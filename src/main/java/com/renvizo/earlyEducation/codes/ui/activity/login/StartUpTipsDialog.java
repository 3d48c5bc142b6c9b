/*
 * Start-up tips dialog that shows an HTML-formatted message, two links that open in-app web pages,
 * and cancel and confirm buttons that report to a CTMDialogBtnClickListener. create and
 * setBtnListener build it; onCreate inflates the layout and init wires up the views. show widens
 * the window after it appears.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.WindowManager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtDialogStartTipsBinding;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.listener.CTMDialogBtnClickListener;

import kt.api.tools.utils.ViewUtils;

public class StartUpTipsDialog extends Dialog {

    private KtDialogStartTipsBinding mBinding;

    private CTMDialogBtnClickListener mClickListener;

    /**
     * create applies common_dialog_theme; the public constructors use whatever theme is passed, or
     * the default.
     */
    public static StartUpTipsDialog create(Context context){
        return new StartUpTipsDialog(context, R.style.common_dialog_theme);
    }

    public StartUpTipsDialog setBtnListener(CTMDialogBtnClickListener listener){
        this.mClickListener = listener;
        return this;
    }

    public StartUpTipsDialog(@NonNull Context context) {
        super(context);
    }

    public StartUpTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kt_dialog_start_tips);
        mBinding = DataBindingUtil.bind(findViewById(R.id.root));
        init();
    }

    private void init() {
        // Html.fromHtml renders the tags inside the string resource, so that resource may hold
        // markup.
        mBinding.tvTips.setText(Html.fromHtml(getContext().getString(R.string.kt_start_tips_1)));
        // tvYhxy and tvYszc each open the hybrid web activity with a fixed URL and a title from
        // string resources, using the clicked view's context.
        mBinding.tvYhxy.setOnClickListener(view ->
                KtRouterUtil.getHybridWebActivityHelper()
                        .setLoadUrl("https://kindergarten.example/app/user-agreement.html")
                        .setTitle(view.getContext().getResources().getString(R.string.kt_yonghuxieyi))
                        .startActivity(view.getContext()));
        mBinding.tvYszc.setOnClickListener(view ->
                KtRouterUtil.getHybridWebActivityHelper()
                .setLoadUrl("https://kindergarten.example/app/privacy-policy.html")
                .setTitle(view.getContext().getResources().getString(R.string.kt_yinsizhengce))
                .startActivity(view.getContext()));
        // With no listener set, both buttons do nothing and the dialog stays open; with one set,
        // the dialog is dismissed before the callback runs.
        mBinding.tvBtnCancel.setOnClickListener(view -> {
            if (mClickListener != null){
                dismiss();
                mClickListener.onCancel(view);
            }
        });
        mBinding.tvBtnSure.setOnClickListener(view -> {
            if (mClickListener != null){
                dismiss();
                mClickListener.onSure(view);
            }
        });
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // The width is set after super.show, so the window exists by then; it becomes 80% of the
        // display width, e.g. 1080 px gives 864 px.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        float displayWidth = ViewUtils.getDisplayWidth(getContext());
        attributes.width = (int) (displayWidth * 0.8f);
        getWindow().setAttributes(attributes);
    }

}
