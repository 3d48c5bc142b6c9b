/*
 * Exposes the three id-bearing views of the kt_cell_profile_head_item layout as final fields, with
 * static ways to get an instance. The inflate overloads build a new view tree through
 * DataBindingUtil, and bind wraps a tree that already exists. The concrete subclass fills the
 * fields by casting entries of the view array it maps from the root. Callers then read the fields
 * directly instead of looking views up by id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_profile_head_item.
 */
public abstract class KtCellProfileHeadItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned; in the subclass every field points
     * into the same tree as getRoot().
     */
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final TextView tvItemLabel;
    @NonNull
    public final TextView tvItemLabel2;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0, so nothing is observed.
     */
    protected KtCellProfileHeadItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivItemIcon
            , TextView tvItemLabel
            , TextView tvItemLabel2) {
        super(bindingComponent, root, localFieldCount);
        this.ivItemIcon = ivItemIcon;
        this.tvItemLabel = tvItemLabel;
        this.tvItemLabel2 = tvItemLabel2;
    }

    @NonNull
    public static KtCellProfileHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
        // none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellProfileHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root. With false, a non-null root only
        // supplies layout parameters. Either way the binding describes the inflated layout, not
        // root.
        return (KtCellProfileHeadItemBinding) DataBindingUtil.<KtCellProfileHeadItemBinding>inflate(inflater, R.layout.kt_cell_profile_head_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellProfileHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so a null default component reaches
        // DataBindingUtil unchanged.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellProfileHeadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false leaves the layout_ attributes of the top
        // element without a parent to resolve against until the caller adds the view somewhere.
        return (KtCellProfileHeadItemBinding) DataBindingUtil.<KtCellProfileHeadItemBinding>inflate(inflater, R.layout.kt_cell_profile_head_item, null, false, bindingComponent);
    }

    public static KtCellProfileHeadItemBinding bind(@NonNull View view) {
        // Shares the default-component rule of the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellProfileHeadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_profile_head_item.
        return (KtCellProfileHeadItemBinding) bind(bindingComponent, view, R.layout.kt_cell_profile_head_item);
    }
}
