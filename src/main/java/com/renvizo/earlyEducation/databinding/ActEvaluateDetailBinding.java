/*
 * Gives typed access to the toolbar and list of the act_evaluate_detail layout, plus static
 * factories that create or attach such a binding. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and the default binding component is used when none
 * is passed. The bind overloads wrap a view tree that was already inflated from this layout. A
 * subclass fills the two fields from its view slots.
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

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of act_evaluate_detail: the toolbar and the list.
 */
public abstract class ActEvaluateDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View toolbar;

    /**
     * localFieldCount is the number of observable slots the base class reserves. The concrete
     * subclass passes 0 because this layout observes nothing.
     */
    protected ActEvaluateDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes on DataBindingUtil's app-wide default component, which stays null unless it has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActEvaluateDetailBinding>inflate(inflater, R.layout.act_evaluate_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller gets a detached root and must add it
        // to a view hierarchy itself.
        return DataBindingUtil.<ActEvaluateDetailBinding>inflate(inflater, R.layout.act_evaluate_detail, null, false, bindingComponent);
    }

    public static ActEvaluateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActEvaluateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on view being the root of an act_evaluate_detail inflation.
        return (ActEvaluateDetailBinding) bind(bindingComponent, view, R.layout.act_evaluate_detail);
    }
}
