/*
 * Holds typed references to a list view and an empty-state block from
 * kt_cell_recycler_view_and_empty_view, made up of a container and the tip text inside it. The
 * static inflate overloads create the tree through DataBindingUtil, and the bind overloads wrap a
 * tree that already exists. All of them resolve the layout id internally, so callers only supply
 * an inflater or a view. The concrete subclass sets the three final fields from slots mapped off
 * the root.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cell_recycler_view_and_empty_view.
 */
public abstract class KtCellRecyclerViewAndEmptyViewBinding extends ViewDataBinding {
    /**
     * Final fields set only by the protected constructor; the subclass fills them before any
     * caller sees the binding.
     */
    @NonNull
    public final LinearLayout llEmptyLayer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmptyTips;

    /**
     * localFieldCount is forwarded to ViewDataBinding; 0 from the subclass means no observable
     * fields are tracked.
     */
    protected KtCellRecyclerViewAndEmptyViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llEmptyLayer
            , RecyclerView recyclerView
            , TextView tvEmptyTips) {
        super(bindingComponent, root, localFieldCount);
        this.llEmptyLayer = llEmptyLayer;
        this.recyclerView = recyclerView;
        this.tvEmptyTips = tvEmptyTips;
    }

    @NonNull
    public static KtCellRecyclerViewAndEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, which stays null if
        // DataBindingUtil.setDefaultComponent was never called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellRecyclerViewAndEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot controls whether DataBindingUtil adds the tree to root. If it does not, a
        // non-null root still provides layout parameters for the top element.
        return (KtCellRecyclerViewAndEmptyViewBinding) DataBindingUtil.<KtCellRecyclerViewAndEmptyViewBinding>inflate(inflater, R.layout.kt_cell_recycler_view_and_empty_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCellRecyclerViewAndEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCellRecyclerViewAndEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the top element's layout_ attributes take effect only once the
        // caller adds the view to a parent.
        return (KtCellRecyclerViewAndEmptyViewBinding) DataBindingUtil.<KtCellRecyclerViewAndEmptyViewBinding>inflate(inflater, R.layout.kt_cell_recycler_view_and_empty_view, null, false, bindingComponent);
    }

    public static KtCellRecyclerViewAndEmptyViewBinding bind(@NonNull View view) {
        // Resolves the component the same way the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCellRecyclerViewAndEmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cell_recycler_view_and_empty_view.
        return (KtCellRecyclerViewAndEmptyViewBinding) bind(bindingComponent, view, R.layout.kt_cell_recycler_view_and_empty_view);
    }
}
