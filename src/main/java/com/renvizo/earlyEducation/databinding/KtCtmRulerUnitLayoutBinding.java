/*
 * Gives typed factories for the kt_ctm_ruler_unit_layout binding. Each short overload fills in
 * DataBindingUtil's default component and forwards to its long form, which calls
 * DataBindingUtil.inflate or the base bind to build the concrete subclass. No view fields are
 * exposed, so callers reach the layout only through getRoot().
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

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_ctm_ruler_unit_layout.
 */
public abstract class KtCtmRulerUnitLayoutBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the subclass in this
     * package passes 0.
     */
    protected KtCtmRulerUnitLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static KtCtmRulerUnitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCtmRulerUnitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the new view is added to root; with false,
        // root only supplies layout parameters and may be null.
        return (KtCtmRulerUnitLayoutBinding) DataBindingUtil.<KtCtmRulerUnitLayoutBinding>inflate(inflater, R.layout.kt_ctm_ruler_unit_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCtmRulerUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCtmRulerUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the returned root gets no layout parameters from a
        // container until the caller adds it to one.
        return (KtCtmRulerUnitLayoutBinding) DataBindingUtil.<KtCtmRulerUnitLayoutBinding>inflate(inflater, R.layout.kt_ctm_ruler_unit_layout, null, false, bindingComponent);
    }

    public static KtCtmRulerUnitLayoutBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so bound and inflated
        // instances are built alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCtmRulerUnitLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_ctm_ruler_unit_layout.
        return (KtCtmRulerUnitLayoutBinding) bind(bindingComponent, view, R.layout.kt_ctm_ruler_unit_layout);
    }
}
