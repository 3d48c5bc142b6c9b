/*
 * Wraps the kt_cell_single_btn layout, which exposes a FrameLayout container, a line view and a
 * TextView. The static inflate overloads create that tree through DataBindingUtil, and the bind
 * overloads attach to an existing one. Every path fixes the layout id, so callers only pass an
 * inflater or a view. The concrete subclass fills the three final fields from mapped slots before
 * returning.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_single_btn.
 */
public abstract class KtCellSingleBtnBinding extends ViewDataBinding {
    /**
     * Set once by the protected constructor; the subclass supplies it from slot 2.
     */
    @NonNull
    public final FrameLayout clBtnLayer;
    @NonNull
    public final View spLine;
    @NonNull
    public final TextView tvBtn;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged. The subclass uses 0, so no
     * observable field is tracked.
     */
    protected KtCellSingleBtnBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout clBtnLayer
            , View spLine
            , TextView tvBtn) {
        super(bindingComponent, root, localFieldCount);
        this.clBtnLayer = clBtnLayer;
        this.spLine = spLine;
        this.tvBtn = tvBtn;
    }

    @NonNull
    public static KtCellSingleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellSingleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the tree is added to root. Otherwise a non-null root only sets
        // layout parameters. The binding always describes the inflated layout.
        return (KtCellSingleBtnBinding) DataBindingUtil.<KtCellSingleBtnBinding>inflate(inflater, R.layout.kt_cell_single_btn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, layout_ attributes on the top element have no effect until the caller
        // adds the view to a parent.
        return (KtCellSingleBtnBinding) DataBindingUtil.<KtCellSingleBtnBinding>inflate(inflater, R.layout.kt_cell_single_btn, null, false, bindingComponent);
    }

    public static KtCellSingleBtnBinding bind(@NonNull View view) {
        // Resolves the component as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellSingleBtnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_single_btn.
        return (KtCellSingleBtnBinding) bind(bindingComponent, view, R.layout.kt_cell_single_btn);
    }
}
