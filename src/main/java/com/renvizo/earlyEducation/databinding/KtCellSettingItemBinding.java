/*
 * Exposes the seven id-bearing views of kt_cell_setting_item as final fields: an icon, two labels,
 * an input field with a clear button, a badge view and an arrow. The static inflate overloads
 * create the tree through DataBindingUtil, and bind wraps an existing one. Both paths always use
 * R.layout.kt_cell_setting_item. The concrete subclass fills all seven fields from mapped array
 * slots in the protected constructor, so callers can use them right after obtaining the binding.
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
 * Holds the views of kt_cell_setting_item.
 */
public abstract class KtCellSettingItemBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no subclass API without casting.
     */
    @NonNull
    public final View badgeView;
    @NonNull
    public final EditText etInputEdit;
    @NonNull
    public final ImageView ivBtnClear;
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final TextView tvItemLabel;
    @NonNull
    public final TextView tvItemLabel1;

    /**
     * Parameter order is alphabetical by field name. Three of the parameters are ImageView, so
     * swapping them at a call site compiles but binds the wrong views.
     */
    protected KtCellSettingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View badgeView
            , EditText etInputEdit
            , ImageView ivBtnClear
            , ImageView ivItemIcon
            , ImageView ivRightArrow
            , TextView tvItemLabel
            , TextView tvItemLabel1) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.etInputEdit = etInputEdit;
        this.ivBtnClear = ivBtnClear;
        this.ivItemIcon = ivItemIcon;
        this.ivRightArrow = ivRightArrow;
        this.tvItemLabel = tvItemLabel;
        this.tvItemLabel1 = tvItemLabel1;
    }

    @NonNull
    public static KtCellSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root. False with a non-null root uses root only for
        // layout parameters. The returned binding wraps the inflated layout in both cases.
        return (KtCellSettingItemBinding) DataBindingUtil.<KtCellSettingItemBinding>inflate(inflater, R.layout.kt_cell_setting_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the top element's layout_ attributes unapplied until the view is
        // placed in a parent.
        return (KtCellSettingItemBinding) DataBindingUtil.<KtCellSettingItemBinding>inflate(inflater, R.layout.kt_cell_setting_item, null, false, bindingComponent);
    }

    public static KtCellSettingItemBinding bind(@NonNull View view) {
        // Picks the component the same way the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellSettingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_setting_item.
        return (KtCellSettingItemBinding) bind(bindingComponent, view, R.layout.kt_cell_setting_item);
    }
}
