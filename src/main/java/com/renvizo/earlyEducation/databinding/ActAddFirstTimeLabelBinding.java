/*
 * Exposes the six views of the act_add_first_time_label layout, among them an EditText and a
 * TextView, as typed final fields set once by the protected constructor. Callers get an instance
 * from an inflate overload, which builds the tree through DataBindingUtil, or from bind, which
 * wraps an existing tree. Overloads without a component forward with the default one.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActAddFirstTimeLabelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout clInputLayer;
    @NonNull
    public final android.widget.EditText etText;
    @NonNull
    public final android.widget.ImageView ivIcon;
    /**
     * spLine and toolbar are plain Views; cast them before using widget-specific methods.
     */
    @NonNull
    public final android.view.View spLine;
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * Called by the concrete subclass with views resolved from the layout; _localFieldCount tells
     * the base class how many observed fields to track.
     */
    protected ActAddFirstTimeLabelBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout clInputLayer
        , android.widget.EditText etText
        , android.widget.ImageView ivIcon
        , android.view.View spLine
        , android.view.View toolbar
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInputLayer = clInputLayer;
        this.etText = etText;
        this.ivIcon = ivIcon;
        this.spLine = spLine;
        this.toolbar = toolbar;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActAddFirstTimeLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the globally set default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActAddFirstTimeLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActAddFirstTimeLabelBinding)DataBindingUtil.inflate(inflater, com.renvizo.earlyEducation.R.layout.act_add_first_time_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActAddFirstTimeLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActAddFirstTimeLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActAddFirstTimeLabelBinding)DataBindingUtil.inflate(inflater, com.renvizo.earlyEducation.R.layout.act_add_first_time_label, null, false, bindingComponent);
    }
    public static ActAddFirstTimeLabelBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActAddFirstTimeLabelBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of a tree inflated from act_add_first_time_label for the cast to
        // hold.
        return (ActAddFirstTimeLabelBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.act_add_first_time_label);
    }
}
