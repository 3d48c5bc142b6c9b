/*
 * Gives typed access to the kt_cell_text_choice_header_view layout through two final view fields,
 * an icon ImageView and a text TextView. The inflate overloads build the tree from
 * R.layout.kt_cell_text_choice_header_view through DataBindingUtil, and the bind overloads wrap a
 * tree that is already inflated. Each overload that lacks a DataBindingComponent forwards with
 * DataBindingUtil.getDefaultComponent(). A subclass finds both views and passes them to the
 * protected constructor, so each field is set once per binding.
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
 * Holds the views of kt_cell_text_choice_header_view.
 */
public abstract class KtCellTextChoiceHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvText;

    /**
     * Only subclasses call this. localFieldCount goes straight to ViewDataBinding, and both views
     * must already have been found in root.
     */
    protected KtCellTextChoiceHeaderViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @NonNull
    public static KtCellTextChoiceHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
     * parameters and the tree comes back unattached.
     */
    @NonNull
    public static KtCellTextChoiceHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellTextChoiceHeaderViewBinding) DataBindingUtil.<KtCellTextChoiceHeaderViewBinding>inflate(inflater, R.layout.kt_cell_text_choice_header_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellTextChoiceHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static KtCellTextChoiceHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellTextChoiceHeaderViewBinding) DataBindingUtil.<KtCellTextChoiceHeaderViewBinding>inflate(inflater, R.layout.kt_cell_text_choice_header_view, null, false, bindingComponent);
    }

    public static KtCellTextChoiceHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellTextChoiceHeaderViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_text_choice_header_view.
        return (KtCellTextChoiceHeaderViewBinding) bind(bindingComponent, view, R.layout.kt_cell_text_choice_header_view);
    }
}
