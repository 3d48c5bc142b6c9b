/*
 * Declares the binding for the record card, exposing its ConstraintLayout root and the
 * LinearLayout that holds its content. The static inflate overloads all end in
 * DataBindingUtil.inflate with kt_ga_record_item and substitute the default component when the
 * caller passes none. bind attaches a binding to a view already inflated from that layout.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvizo.earlyEducation.R;

/**
 * Holds the card root of kt_ga_record_item and the layer its content is added to.
 */
public abstract class KtGaRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final LinearLayout contentLayer;

    /**
     * In the implementation subclass, clRoot is slot 0, the root view itself.
     */
    protected KtGaRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout clRoot, LinearLayout contentLayer) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.contentLayer = contentLayer;
    }

    @NonNull
    public static KtGaRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtGaRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return DataBindingUtil.<KtGaRecordItemBinding>inflate(inflater, R.layout.kt_ga_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtGaRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtGaRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root has no layout parameters until the caller adds
        // it somewhere.
        return DataBindingUtil.<KtGaRecordItemBinding>inflate(inflater, R.layout.kt_ga_record_item, null, false, bindingComponent);
    }

    public static KtGaRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so that the matching implementation is chosen for the view.
     */
    public static KtGaRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_ga_record_item.
        return (KtGaRecordItemBinding) bind(bindingComponent, view, R.layout.kt_ga_record_item);
    }
}
