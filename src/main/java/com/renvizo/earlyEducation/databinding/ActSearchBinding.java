/*
 * Holds typed references to the act_search layout: an included recycler-and-empty binding named
 * content and a toolbar view. It has the same shape as the recycler-and-empty screen binding, with
 * static inflate methods that create the view tree, bind methods that wrap an existing one, and
 * overloads that default the DataBindingComponent.
 */
package com.renvizo.earlyEducation.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ActSearchBinding extends android.databinding.ViewDataBinding {
    /**
     * Registered as a contained binding in the constructor, so its rebind requests are routed
     * through this binding.
     */
    @NonNull
    public final RecyclerViewAndEmptyViewBinding content;
    @NonNull
    public final View toolbar;
    protected ActSearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerViewAndEmptyViewBinding content
        , View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        setContainedBinding(this.content);
        this.toolbar = toolbar;
    }
    /**
     * Attaches the new view to root only when attachToRoot is true.
     */
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActSearchBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.act_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false, so the returned root view has no parent.
     */
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActSearchBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.act_search, null, false, bindingComponent);
    }
    public static ActSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding by the act_search layout id and casts it, so the view must be the root
     * of an act_search tree.
     */
    public static ActSearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActSearchBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.act_search);
    }
}
