/*
 * Wraps a kt_cell_health_item row so that callers get its three views as typed fields instead of
 * looking them up by id. Every static inflate or bind method ends in a DataBindingUtil or
 * ViewDataBinding call keyed by R.layout.kt_cell_health_item. That call builds the concrete
 * subclass, which hands the mapped views to the constructor. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of kt_cell_health_item.
 */
public abstract class KtCellHealthItemBinding extends ViewDataBinding {
    /**
     * The three view fields are set once by the constructor and are final, so a holder can keep
     * them for the whole life of the binding.
     */
    @NonNull
    public final View cutLine;
    @NonNull
    public final TextView desTv;
    @NonNull
    public final TextView itemNameCountTv;

    /**
     * localFieldCount is the number of observable fields the base class tracks, and the subclass
     * passes 0. The views arrive already cast and in this parameter order, which does not match
     * their slot order in the mapped array.
     */
    protected KtCellHealthItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View cutLine
            , TextView desTv
            , TextView itemNameCountTv) {
        super(bindingComponent, root, localFieldCount);
        this.cutLine = cutLine;
        this.desTv = desTv;
        this.itemNameCountTv = itemNameCountTv;
    }

    /**
     * When attachToRoot is true the row is added to root. When it is false, root only supplies the
     * layout parameters.
     */
    @NonNull
    public static KtCellHealthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellHealthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCellHealthItemBinding) DataBindingUtil.<KtCellHealthItemBinding>inflate(inflater, R.layout.kt_cell_health_item, root, attachToRoot, bindingComponent);
    }

    /**
     * The row is inflated with no parent and is not attached, so it has no container layout params
     * until it is added to one.
     */
    @NonNull
    public static KtCellHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellHealthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (KtCellHealthItemBinding) DataBindingUtil.<KtCellHealthItemBinding>inflate(inflater, R.layout.kt_cell_health_item, null, false, bindingComponent);
    }

    /**
     * Uses the default component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static KtCellHealthItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellHealthItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_health_item.
        return (KtCellHealthItemBinding) bind(bindingComponent, view, R.layout.kt_cell_health_item);
    }
}
