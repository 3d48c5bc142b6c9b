/*
 * Gives typed access to the one text view of the filter cell item layout and provides factories
 * that inflate the layout or bind an existing view to it. Each overload passes
 * R.layout.kt_cell_filter_cell_item_view to DataBindingUtil and casts the result to this type.
 * When the caller gives no DataBindingComponent, the default one is supplied.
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
 * Holds the views of kt_cell_filter_cell_item_view.
 */
public abstract class KtCellFilterCellItemViewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the only view this binding exposes.
     */
    @NonNull
    public final TextView tvText;

    /**
     * localFieldCount tells the base class how many observable fields to watch; the subclass shown
     * passes 0.
     */
    protected KtCellFilterCellItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }

    @NonNull
    public static KtCellFilterCellItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root or root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFilterCellItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is sound because the layout id selects the binding class created for this
        // layout.
        return (KtCellFilterCellItemViewBinding) DataBindingUtil.<KtCellFilterCellItemViewBinding>inflate(inflater, R.layout.kt_cell_filter_cell_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellFilterCellItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view must still be added to a container by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFilterCellItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing null as the parent with attachToRoot false leaves the view detached and without
        // parent layout parameters.
        return (KtCellFilterCellItemViewBinding) DataBindingUtil.<KtCellFilterCellItemViewBinding>inflate(inflater, R.layout.kt_cell_filter_cell_item_view, null, false, bindingComponent);
    }

    public static KtCellFilterCellItemViewBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks the binding class. If the view is already bound, its existing binding is
     * returned.
     */
    public static KtCellFilterCellItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_filter_cell_item_view.
        return (KtCellFilterCellItemViewBinding) bind(bindingComponent, view, R.layout.kt_cell_filter_cell_item_view);
    }
}
