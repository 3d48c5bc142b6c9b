/*
 * Offers inflate and bind entry points for kt_cell_bottom_help, a layout that exposes no view
 * beyond its root; callers reach the root through getRoot(). The four inflate overloads differ
 * only in whether they take a parent and a DataBindingComponent. The short ones fill in null and
 * false, or the default component, and delegate. bind wraps a root that already exists.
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

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_bottom_help.
 */
public abstract class KtCellBottomHelpBinding extends ViewDataBinding {

    /**
     * There are no view fields to store, so this only forwards to ViewDataBinding.
     */
    protected KtCellBottomHelpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static KtCellBottomHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellBottomHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root during inflation.
        return (KtCellBottomHelpBinding) DataBindingUtil.<KtCellBottomHelpBinding>inflate(inflater, R.layout.kt_cell_bottom_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellBottomHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellBottomHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Leaves the root without a parent; the caller attaches it.
        return (KtCellBottomHelpBinding) DataBindingUtil.<KtCellBottomHelpBinding>inflate(inflater, R.layout.kt_cell_bottom_help, null, false, bindingComponent);
    }

    /**
     * Uses the default component, which is null unless one was set.
     */
    public static KtCellBottomHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellBottomHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_bottom_help.
        return (KtCellBottomHelpBinding) bind(bindingComponent, view, R.layout.kt_cell_bottom_help);
    }
}
