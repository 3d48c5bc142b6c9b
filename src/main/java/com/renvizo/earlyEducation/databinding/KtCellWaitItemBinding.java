/*
 * Gives typed access to the kt_cell_wait_item layout, which exposes no named views beyond the root
 * kept by ViewDataBinding. The inflate overloads create the tree from R.layout.kt_cell_wait_item
 * through DataBindingUtil, and the bind overloads wrap an existing one. Overloads that lack a
 * DataBindingComponent forward with DataBindingUtil.getDefaultComponent().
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
 * Holds the views of kt_cell_wait_item.
 */
public abstract class KtCellWaitItemBinding extends ViewDataBinding {

    /**
     * The concrete subclass calls this and passes 0 for localFieldCount.
     */
    protected KtCellWaitItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static KtCellWaitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the tree is returned
     * unattached.
     */
    @NonNull
    public static KtCellWaitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellWaitItemBinding) DataBindingUtil.<KtCellWaitItemBinding>inflate(inflater, R.layout.kt_cell_wait_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null, so the inflated root gets no parent layout parameters.
     */
    @NonNull
    public static KtCellWaitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellWaitItemBinding) DataBindingUtil.<KtCellWaitItemBinding>inflate(inflater, R.layout.kt_cell_wait_item, null, false, bindingComponent);
    }

    /**
     * Delegates to the two-argument bind with the default component.
     */
    public static KtCellWaitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellWaitItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_wait_item.
        return (KtCellWaitItemBinding) bind(bindingComponent, view, R.layout.kt_cell_wait_item);
    }
}
