/*
 * Holds typed references to the act_recycler_view_and_empty layout: one included
 * recycler-and-empty binding plus a toolbar view. Static inflate methods create the view tree from
 * that layout, bind methods attach to an existing one, and overloads without a
 * DataBindingComponent substitute the library's default component.
 */
package com.renvizo.earlyEducation.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ActRecyclerViewAndEmptyBinding extends android.databinding.ViewDataBinding {
    /**
     * The included binding; the constructor registers this binding as its container, so its rebind
     * requests go through this parent.
     */
    @NonNull
    public final RecyclerViewAndEmptyViewBinding contentLayer;
    @NonNull
    public final View toolbar;
    /**
     * The subclass passes 1 as _localFieldCount, one observed field for the included content
     * binding.
     */
    protected ActRecyclerViewAndEmptyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerViewAndEmptyViewBinding contentLayer
        , View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayer = contentLayer;
        setContainedBinding(this.contentLayer);
        this.toolbar = toolbar;
    }
    /**
     * Inflates under root with the default component, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ActRecyclerViewAndEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRecyclerViewAndEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActRecyclerViewAndEmptyBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.act_recycler_view_and_empty, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, through the overload below that passes null
     * and false.
     */
    @NonNull
    public static ActRecyclerViewAndEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRecyclerViewAndEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActRecyclerViewAndEmptyBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.act_recycler_view_and_empty, null, false, bindingComponent);
    }
    public static ActRecyclerViewAndEmptyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for an existing view by this layout's id and casts it, so the view must
     * be the root of an act_recycler_view_and_empty tree.
     */
    public static ActRecyclerViewAndEmptyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActRecyclerViewAndEmptyBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.act_recycler_view_and_empty);
    }
}
