/*
 * Exposes the five TextViews of kt_dialog_confirm_child_info as public final fields and offers
 * inflate and bind factories for that layout. Each factory resolves a DataBindingComponent,
 * falling back to DataBindingUtil's default, and delegates to DataBindingUtil or the base bind.
 * That path constructs the concrete subclass, which passes the views it looked up by id into the
 * protected constructor, so every field is set once at construction.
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
 * Holds the views of kt_dialog_confirm_child_info.
 */
public abstract class KtDialogConfirmChildInfoBinding extends ViewDataBinding {
    /**
     * These fields are filled by the subclass from id lookups and keep the same view objects for
     * the life of the binding.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBtnCorrect;
    @NonNull
    public final TextView tvBtnError;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;

    /**
     * The views arrive in alphabetical field order, not layout order; the subclass picks each one
     * from its own id slot.
     */
    protected KtDialogConfirmChildInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvAddress
            , TextView tvBtnCorrect
            , TextView tvBtnError
            , TextView tvId
            , TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddress = tvAddress;
        this.tvBtnCorrect = tvBtnCorrect;
        this.tvBtnError = tvBtnError;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @NonNull
    public static KtDialogConfirmChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogConfirmChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the dialog view is added to root; with
        // false, root only lends layout parameters.
        return (KtDialogConfirmChildInfoBinding) DataBindingUtil.<KtDialogConfirmChildInfoBinding>inflate(inflater, R.layout.kt_dialog_confirm_child_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtDialogConfirmChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDialogConfirmChildInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, which suits content that is handed to a dialog
        // afterwards.
        return (KtDialogConfirmChildInfoBinding) DataBindingUtil.<KtDialogConfirmChildInfoBinding>inflate(inflater, R.layout.kt_dialog_confirm_child_info, null, false, bindingComponent);
    }

    public static KtDialogConfirmChildInfoBinding bind(@NonNull View view) {
        // Resolves the default component here so that both bind paths end in the same call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtDialogConfirmChildInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_dialog_confirm_child_info.
        return (KtDialogConfirmChildInfoBinding) bind(bindingComponent, view, R.layout.kt_dialog_confirm_child_info);
    }
}
