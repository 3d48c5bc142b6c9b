/*
 * Wraps a kt_cell_login_item row and exposes its input field, clear button, leading icon and tips
 * text as final fields. The static inflate and bind overloads go through DataBindingUtil or
 * ViewDataBinding with R.layout.kt_cell_login_item. That call builds the concrete subclass and
 * passes the mapped views to the constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The binding holds views only, so callers set text,
 * listeners and visibility on the fields directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_login_item.
 */
public abstract class KtCellLoginItemBinding extends ViewDataBinding {
    /**
     * The four view fields are set once by the constructor and never reassigned, so they can be
     * kept for the life of the binding.
     */
    @NonNull
    public final EditText etInputEdit;
    @NonNull
    public final ImageView ivBtnClear;
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final TextView tvTips;

    /**
     * The views arrive in parameter order, which differs from their slot order in the subclass.
     * The subclass passes 0 for localFieldCount.
     */
    protected KtCellLoginItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText etInputEdit
            , ImageView ivBtnClear
            , ImageView ivItemIcon
            , TextView tvTips) {
        super(bindingComponent, root, localFieldCount);
        this.etInputEdit = etInputEdit;
        this.ivBtnClear = ivBtnClear;
        this.ivItemIcon = ivItemIcon;
        this.tvTips = tvTips;
    }

    /**
     * When attachToRoot is true the row is added to root. When it is false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static KtCellLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellLoginItemBinding) DataBindingUtil.<KtCellLoginItemBinding>inflate(inflater, R.layout.kt_cell_login_item, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is supplied, so the row has no container layout params until it is added to one.
     */
    @NonNull
    public static KtCellLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellLoginItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellLoginItemBinding) DataBindingUtil.<KtCellLoginItemBinding>inflate(inflater, R.layout.kt_cell_login_item, null, false, bindingComponent);
    }

    /**
     * The default component may be null.
     */
    public static KtCellLoginItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellLoginItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_login_item.
        return (KtCellLoginItemBinding) bind(bindingComponent, view, R.layout.kt_cell_login_item);
    }
}
