/*
 * Exposes the two views of the act_ga_template layout, a scroll view and a toolbar, as final
 * fields and offers static factories. The inflate overloads create the layout through
 * DataBindingUtil, optionally under a parent. The bind overloads wrap a view already inflated from
 * that layout.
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
import android.widget.ScrollView;

import com.renvizo.earlyEducation.R;

public abstract class ActGaTemplateBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View toolbar;
    /**
     * Both views are set once and stay fixed, since the fields are final.
     */
    protected ActGaTemplateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ScrollView scrollView
        , View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActGaTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGaTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root, when given, supplies the layout parameters. It receives the view only if
        // attachToRoot is true.
        return DataBindingUtil.<ActGaTemplateBinding>inflate(inflater, R.layout.act_ga_template, root, attachToRoot, component);
    }
    @NonNull
    public static ActGaTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGaTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the result is left detached.
        return DataBindingUtil.<ActGaTemplateBinding>inflate(inflater, R.layout.act_ga_template, null, false, component);
    }
    public static ActGaTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActGaTemplateBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast assumes view is the root of an act_ga_template layout.
        return (ActGaTemplateBinding)bind(component, view, R.layout.act_ga_template);
    }
}
