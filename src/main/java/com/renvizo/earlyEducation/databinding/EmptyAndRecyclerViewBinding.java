/*
 * Exposes the five views of empty_and_recycler_view as final fields, set once by the subclass
 * constructor. The layout supplies a SmartRefreshLayout around a RecyclerView, plus a LinearLayout
 * layer holding an ImageView and a TextView. The inflate overloads without a DataBindingComponent
 * fill in DataBindingUtil's default and delegate to the overloads that call
 * DataBindingUtil.inflate with this layout id. bind wraps an existing tree.
 * KtActClassActivityListBindingImpl receives an instance of this type for its included
 * empty_and_recycler_view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of empty_and_recycler_view: a refreshable list with an empty-state layer.
 */
public abstract class EmptyAndRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmptyIcon;
    /**
     * The refresh container comes from the smartrefresh library, so refresh and load-more
     * callbacks are set on it directly.
     */
    @NonNull
    public final SmartRefreshLayout layoutRefresh;
    /**
     * The empty-state layer; its icon and tip text are exposed separately as ivEmptyIcon and
     * tvEmptyTips.
     */
    @NonNull
    public final LinearLayout llEmptyLayer;
    /**
     * The RecyclerView comes from the v7 support library, so its adapter and layout manager must
     * use the same package.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmptyTips;

    protected EmptyAndRecyclerViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivEmptyIcon
            , SmartRefreshLayout layoutRefresh
            , LinearLayout llEmptyLayer
            , RecyclerView recyclerView
            , TextView tvEmptyTips) {
        // Passes localFieldCount to the base class and stores each view in its matching field.
        super(bindingComponent, root, localFieldCount);
        this.ivEmptyIcon = ivEmptyIcon;
        this.layoutRefresh = layoutRefresh;
        this.llEmptyLayer = llEmptyLayer;
        this.recyclerView = recyclerView;
        this.tvEmptyTips = tvEmptyTips;
    }

    @NonNull
    public static EmptyAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only gives layout parameters to the inflated root.
        return DataBindingUtil.<EmptyAndRecyclerViewBinding>inflate(inflater, R.layout.empty_and_recycler_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmptyAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the parentless overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached tree with no parent layout parameters.
        return DataBindingUtil.<EmptyAndRecyclerViewBinding>inflate(inflater, R.layout.empty_and_recycler_view, null, false, bindingComponent);
    }

    public static EmptyAndRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyAndRecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the runtime which binding to build. The cast assumes an
        // empty_and_recycler_view tree.
        return (EmptyAndRecyclerViewBinding) bind(bindingComponent, view, R.layout.empty_and_recycler_view);
    }
}
