/*
 * Declares the binding for an evaluation row with two text views and an image view. The protected
 * constructor stores the three views found by the implementation subclass. The static inflate
 * overloads end in DataBindingUtil.inflate with kt_item_evaluate and supply the default component
 * when none is given, and bind wraps an existing view of that layout.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds one evaluation row of kt_item_evaluate.
 */
public abstract class KtItemEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRedDot;
    @NonNull
    public final TextView tvItemBtn;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in alphabetical field-name order, ivRedDot first, and stay fixed for the
     * binding's life.
     */
    protected KtItemEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivRedDot, TextView tvItemBtn, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivRedDot = ivRedDot;
        this.tvItemBtn = tvItemBtn;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static KtItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the library-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives layout parameters, and attachToRoot true also adds the inflated view to it.
        return DataBindingUtil.<KtItemEvaluateBinding>inflate(inflater, R.layout.kt_item_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached view with no container layout parameters.
        return DataBindingUtil.<KtItemEvaluateBinding>inflate(inflater, R.layout.kt_item_evaluate, null, false, bindingComponent);
    }

    public static KtItemEvaluateBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtItemEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_item_evaluate.
        return (KtItemEvaluateBinding) bind(bindingComponent, view, R.layout.kt_item_evaluate);
    }
}
