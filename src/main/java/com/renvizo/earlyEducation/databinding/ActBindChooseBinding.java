/*
 * Exposes the act_bind_choose layout: two included layouts reached through their own
 * KtCellChooseLayerBinding objects, plus a toolbar and a label. The protected constructor stores
 * the views and registers both included bindings with this one. The static inflate and bind
 * overloads obtain instances through DataBindingUtil or the base class, using the default
 * component when none is passed.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActBindChooseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding chooseBtnLayer1;
    /**
     * Same included binding type as chooseBtnLayer1; each wraps its own copy of the included
     * views.
     */
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding chooseBtnLayer2;
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.TextView tvChooseLabel;

    protected ActBindChooseBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding chooseBtnLayer1
        , com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding chooseBtnLayer2
        , android.view.View toolbar
        , android.widget.TextView tvChooseLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseBtnLayer1 = chooseBtnLayer1;
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.chooseBtnLayer1);
        this.chooseBtnLayer2 = chooseBtnLayer2;
        setContainedBinding(this.chooseBtnLayer2);
        this.toolbar = toolbar;
        this.tvChooseLabel = tvChooseLabel;
    }

    @NonNull
    public static ActBindChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBindChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActBindChooseBinding)DataBindingUtil.inflate(inflater, com.renvizo.earlyEducation.R.layout.act_bind_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActBindChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBindChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent: the caller must attach the returned root.
        return (ActBindChooseBinding)DataBindingUtil.inflate(inflater, com.renvizo.earlyEducation.R.layout.act_bind_choose, null, false, bindingComponent);
    }
    public static ActBindChooseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActBindChooseBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an act_bind_choose tree for the cast to hold.
        return (ActBindChooseBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.act_bind_choose);
    }
}
