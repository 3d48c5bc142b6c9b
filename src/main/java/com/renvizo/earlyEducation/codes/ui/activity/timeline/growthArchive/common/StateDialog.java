/*
 * Builds a confirm-style dialog through chained setters that only store values. onCreate then sets
 * the layout, picks the state icon, styles the cancel and confirm buttons, sets the message and
 * attaches any custom view. Because onCreate reads the fields once, setters take effect only if
 * called before the dialog is first shown. show() widens the window to 80 percent of the display
 * once the window exists. Both buttons go through an OnClickListener whose boolean result decides
 * whether the dialog stays open.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Spannable;
import android.view.View;
import android.view.WindowManager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtStateDialogBinding;

import kt.api.tools.utils.ViewUtils;

/**
 * 档案相关选择提示的dialog
 */
public class StateDialog extends Dialog {

    public static final int STATE_ATTENTION = 1; //注意事项
    public static final int STATE_ARCHIVE = 2;   //新建档案

    private int mState;
    /**
     * When nonzero, this layout is inflated in onCreate and replaces any view passed to
     * setCustomView(View).
     */
    private int mViewResId;
    private View mCustomView;
    private CharSequence msg; // 描述内容
    private OnClickListener mClickListener;
    private ViewDataBinding mCustomViewBinding;
    private KtStateDialogBinding mBinding;

    /**
     * Applies state_dialog_theme; the plain constructor keeps the default dialog theme.
     */
    public static StateDialog create(Context cxt){
        return new StateDialog(cxt,R.style.state_dialog_theme);
    }

    public StateDialog(@NonNull Context context) {
        super(context);
    }

    public StateDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 对应 STATE_* 常量
     */
    public StateDialog setState(int state){
        mState = state;
        return this;
    }

    public StateDialog setCustomView(int viewId){
        mViewResId = viewId;
        return this;
    }

    public StateDialog setCustomView(View view){
        mCustomView = view;
        return this;
    }

    public StateDialog setCustomViewBinding(ViewDataBinding binding){
        mCustomViewBinding = binding;
        mCustomView = binding.getRoot();
        return this;
    }

    /**
     * An Integer is resolved at once as a string resource through the context, a Spannable is kept
     * as-is so its spans survive, and anything else becomes its toString() text.
     */
    public StateDialog setMessage(Object msg){
        if(msg instanceof Integer){
            this.msg = (getContext().getResources().getString((Integer) msg));
        }else if(msg instanceof Spannable){
            this.msg = (Spannable)msg;
        }else {
            this.msg = msg.toString();
        }
        return this;
    }

    public StateDialog setOnClickListener(OnClickListener l){
        mClickListener = l;
        return this;
    }

    public View getCustomView() {
        return mCustomView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        setContentView(R.layout.kt_state_dialog);

        // Binds the content view that is already set, by its root, instead of inflating again, so
        // the binding and the dialog share the same views.
        mBinding = DataBindingUtil.bind(findViewById(R.id.cl_root));

        // Any other state, including the default 0, leaves the icon the layout defines.
        if(mState == STATE_ATTENTION){
            mBinding.ivState.setImageResource(R.drawable.ga_state_attentation);
        }else if(mState == STATE_ARCHIVE){
            mBinding.ivState.setImageResource(R.drawable.ga_state_new_archive);
        }

        //设置边框
        int borderWidth = ViewUtils.dipToPx(context,1);
        int radius = ViewUtils.dipToPx(context,24);
        // Cancel gets a white fill with a translucent border and confirm gets a solid red fill,
        // both with a 1dp border and 24dp corners converted to pixels for the device density.
        GradientDrawable gd1 = ViewUtils.getLabelShap(context, R.color.white, R.color.c_30p000, borderWidth,radius);
        mBinding.tvCancel.setBackground(gd1);

        GradientDrawable red = ViewUtils.getLabelShap(context, R.color.c_gb_major_red, R.color.c_gb_major_red,borderWidth,radius);
        mBinding.tvSure.setBackground(red);

        // 设置背景颜色
        Drawable background = ViewUtils.getRoundDrawable(context, R.color.white, radius / 2);
        // The panel corners use half the button radius, 12dp.
        mBinding.clBackground.setBackground(background);

        // Without a message, the layout's own text stays.
        if(msg != null){
             mBinding.tvMessage.setText(msg);
        }
        if(mViewResId != 0){
            // Inflated with the custom layer as parent only for layout params, then attached
            // below, so a resource id and a passed view take the same path.
            mCustomView = getLayoutInflater().inflate(mViewResId,mBinding.llCustomLayer,false);
        }
        // A view passed in must not already have a parent, or addView throws.
        if(mCustomView != null){
             mBinding.llCustomLayer.addView(mCustomView);
        }

        mBinding.tvCancel.setOnClickListener(onCancelClick);
        mBinding.tvSure.setOnClickListener(onSureClick);

    }

    /**
     * 宽度设为屏幕宽度的80%
     */
    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() so the window is set up; for example, a 1080px
        // wide display gives 864px.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int)(ViewUtils.getDisplayWidth(getContext()) * 0.8f);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * A null listener or a callback returning false dismisses the dialog; returning true keeps it
     * open so the caller decides.
     */
    public View.OnClickListener onCancelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mClickListener == null){
                StateDialog.this.dismiss();
            }else if(!mClickListener.onCancel(v)){
                StateDialog.this.dismiss();
            }
        }
    };
    public View.OnClickListener onSureClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mClickListener == null){
                StateDialog.this.dismiss();
            }else if(!mClickListener.onSure(v)){
                StateDialog.this.dismiss();
            }
        }
    };

    /**
     * Each callback returns true to keep the dialog showing after the click.
     */
    public interface OnClickListener {
        boolean onCancel(View v);
        boolean onSure(View v);
    }

    /**
     * Both callbacks return false, so a subclass overrides only the button it needs and the dialog
     * still closes on either click.
     */
    public static class SimpleOnClickListener implements OnClickListener{

        @Override
        public boolean onCancel(View v) {
            return false;
        }

        @Override
        public boolean onSure(View v) {
            return false;
        }
    }
}
