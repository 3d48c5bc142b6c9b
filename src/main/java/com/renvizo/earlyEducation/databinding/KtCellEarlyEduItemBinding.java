/*
 * Gives callers typed access to the three text views of the kt_cell_early_edu_item cell, which are
 * exposed as nameTv, addressTv and mobileTv. Instances come from the static inflate methods, which
 * build the tree from the layout, or from bind, which wraps a tree that already exists. The data
 * binding library supplies the concrete subclass that finds the views. The view fields are final
 * and set only by the constructor.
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
 * Holds the views of kt_cell_early_edu_item.
 */
public abstract class KtCellEarlyEduItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView mobileTv;
    @NonNull
    public final TextView nameTv;

    /**
     * The views arrive already found by the subclass. Their parameter order here is address,
     * mobile, name.
     */
    protected KtCellEarlyEduItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView addressTv
            , TextView mobileTv
            , TextView nameTv) {
        super(bindingComponent, root, localFieldCount);
        this.addressTv = addressTv;
        this.mobileTv = mobileTv;
        this.nameTv = nameTv;
    }

    /**
     * Uses the default component, which may be null.
     */
    @NonNull
    public static KtCellEarlyEduItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static KtCellEarlyEduItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellEarlyEduItemBinding) DataBindingUtil.<KtCellEarlyEduItemBinding>inflate(inflater, R.layout.kt_cell_early_edu_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root.
     */
    @NonNull
    public static KtCellEarlyEduItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellEarlyEduItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellEarlyEduItemBinding) DataBindingUtil.<KtCellEarlyEduItemBinding>inflate(inflater, R.layout.kt_cell_early_edu_item, null, false, bindingComponent);
    }

    /**
     * Binds an existing tree with the default component.
     */
    public static KtCellEarlyEduItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellEarlyEduItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_early_edu_item.
        return (KtCellEarlyEduItemBinding) bind(bindingComponent, view, R.layout.kt_cell_early_edu_item);
    }
}
