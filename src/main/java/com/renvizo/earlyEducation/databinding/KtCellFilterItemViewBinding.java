/*
 * Gives typed access to the title text and the list view of the filter item layout and provides
 * factories that inflate the layout or bind an existing view to it. All overloads pass
 * R.layout.kt_cell_filter_item_view to DataBindingUtil and cast the result to this type. When no
 * DataBindingComponent is given, the default one is used.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_filter_item_view.
 */
public abstract class KtCellFilterItemViewBinding extends ViewDataBinding {
    /**
     * The list inside the filter item; an adapter and layout manager must be supplied from outside
     * this class.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Title text view, assigned once in the constructor.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order, list first and title second, is the order the subclass must pass its
     * casts in. localFieldCount is the number of observable fields tracked.
     */
    protected KtCellFilterItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static KtCellFilterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFilterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil produce the binding class for this layout, so the
        // cast holds.
        return (KtCellFilterItemViewBinding) DataBindingUtil.<KtCellFilterItemViewBinding>inflate(inflater, R.layout.kt_cell_filter_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The null parent means no parent layout parameters are applied to the root view.
        return (KtCellFilterItemViewBinding) DataBindingUtil.<KtCellFilterItemViewBinding>inflate(inflater, R.layout.kt_cell_filter_item_view, null, false, bindingComponent);
    }

    public static KtCellFilterItemViewBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding class by layout id and returns an existing binding if the view already
     * has one.
     */
    public static KtCellFilterItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_filter_item_view.
        return (KtCellFilterItemViewBinding) bind(bindingComponent, view, R.layout.kt_cell_filter_item_view);
    }
}
