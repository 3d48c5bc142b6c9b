/*
 * Gives typed access to the views of recycler_view_and_empty_view: an IRecyclerView list plus a
 * LinearLayout empty layer that holds an icon and a tips text. The static inflate overloads load
 * that layout through DataBindingUtil and cast the result to this type. Overloads that take no
 * component forward DataBindingUtil's default component. The bind overloads attach to a view
 * already inflated from the same layout. Callers reach the list and the empty-state widgets
 * through the public final fields once a binding exists.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.renvizo.earlyEducation.R;

public abstract class RecyclerViewAndEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmptyIcon;
    @NonNull
    public final LinearLayout llEmptyLayer;
    @NonNull
    public final IRecyclerView recyclerView;
    @NonNull
    public final TextView tvEmptyTips;
    /**
     * Stores the four views found by the subclass. They stay fixed for the binding's lifetime
     * because the fields are final. The local field count passes straight to ViewDataBinding.
     */
    protected RecyclerViewAndEmptyViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEmptyIcon, LinearLayout llEmptyLayer, IRecyclerView recyclerView, TextView tvEmptyTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmptyIcon = ivEmptyIcon;
        this.llEmptyLayer = llEmptyLayer;
        this.recyclerView = recyclerView;
        this.tvEmptyTips = tvEmptyTips;
    }
    @NonNull
    public static RecyclerViewAndEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the hierarchy is added to root. With it false, root may still supply
     * layout parameters, as LayoutInflater does.
     */
    @NonNull
    public static RecyclerViewAndEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RecyclerViewAndEmptyViewBinding) DataBindingUtil.<RecyclerViewAndEmptyViewBinding>inflate(inflater, R.layout.recycler_view_and_empty_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerViewAndEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root view is detached and has no parent
     * layout parameters.
     */
    @NonNull
    public static RecyclerViewAndEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (RecyclerViewAndEmptyViewBinding) DataBindingUtil.<RecyclerViewAndEmptyViewBinding>inflate(inflater, R.layout.recycler_view_and_empty_view, null, false, bindingComponent);
    }
    public static RecyclerViewAndEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the recycler_view_and_empty_view layout id to pick the binding class for an existing
     * view. The cast assumes the view came from that layout.
     */
    public static RecyclerViewAndEmptyViewBinding bind(@NonNull View view,
            @Nullable  DataBindingComponent bindingComponent) {
        return (RecyclerViewAndEmptyViewBinding)bind(bindingComponent, view, R.layout.recycler_view_and_empty_view);
    }
}
