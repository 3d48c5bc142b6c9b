/*
 * Typed handle for kt_template_title_view that exposes a single TextView, tvTitle. The subclass
 * constructor supplies it once. The inflate overloads reach DataBindingUtil.inflate with
 * R.layout.kt_template_title_view, and the shorter ones add the default component or a null,
 * unattached parent. The bind overloads wrap an existing view from the same layout.
 */
package com.renvizo.earlyEducation.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class  KtTemplateTitleViewBinding extends android.databinding.ViewDataBinding {
    /**
     * Final and set once, in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount comes from the subclass; KtTemplateTitleViewBindingImpl passes 0.
     */
    protected KtTemplateTitleViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvTitle = tvTitle;

    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static KtTemplateTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot controls whether the new view is added to root or only takes layout parameters
     * from it.
     */
    @NonNull
    public static KtTemplateTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtTemplateTitleViewBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_title_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KtTemplateTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view is returned detached.
     */
    @NonNull
    public static KtTemplateTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtTemplateTitleViewBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_title_view, null, false, bindingComponent);
    }
    public static KtTemplateTitleViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells ViewDataBinding.bind which binding class to build for the view.
     */
    public static KtTemplateTitleViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (KtTemplateTitleViewBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_template_title_view);
    }
}
