/*
 * Exposes five TextViews of kt_dialog_start_tips, among them the cancel and confirm buttons, as
 * public final fields. It also provides inflate and bind factories for that layout. The factories
 * resolve a DataBindingComponent, falling back to DataBindingUtil's default, and delegate to
 * DataBindingUtil or the base bind. That path builds a concrete subclass, which supplies the views
 * to the protected constructor, so every field is set once.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_dialog_start_tips.
 */
public abstract class KtDialogStartTipsBinding extends ViewDataBinding {
    /**
     * Each field keeps the same view object for the life of the binding, as it is assigned only in
     * the constructor.
     */
    @NonNull
    public final TextView tvBtnCancel;
    @NonNull
    public final TextView tvBtnSure;
    @NonNull
    public final TextView tvTips;
    /**
     * tvYhxy and tvYszc are plain TextViews like the others; any click handling on them is set up
     * outside this class.
     */
    @NonNull
    public final TextView tvYhxy;
    @NonNull
    public final TextView tvYszc;

    /**
     * Views arrive in alphabetical field order, which the concrete subclass has to follow when it
     * passes them in.
     */
    protected KtDialogStartTipsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvBtnCancel
            , TextView tvBtnSure
            , TextView tvTips
            , TextView tvYhxy
            , TextView tvYszc) {
        super(bindingComponent, root, localFieldCount);
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnSure = tvBtnSure;
        this.tvTips = tvTips;
        this.tvYhxy = tvYhxy;
        this.tvYszc = tvYszc;
    }

    @NonNull
    public static KtDialogStartTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component stays null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogStartTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the view is added to root; with false, root
        // only lends layout parameters.
        return (KtDialogStartTipsBinding) DataBindingUtil.<KtDialogStartTipsBinding>inflate(inflater, R.layout.kt_dialog_start_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtDialogStartTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogStartTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no layout parameters drawn from a container.
        return (KtDialogStartTipsBinding) DataBindingUtil.<KtDialogStartTipsBinding>inflate(inflater, R.layout.kt_dialog_start_tips, null, false, bindingComponent);
    }

    public static KtDialogStartTipsBinding bind(@NonNull View view) {
        // Resolves the default component so that both bind overloads reach the same call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtDialogStartTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_dialog_start_tips.
        return (KtDialogStartTipsBinding) bind(bindingComponent, view, R.layout.kt_dialog_start_tips);
    }
}
