/*
 * Declares typed fields for one rating row, a label and five star images, plus static factories
 * that inflate kt_evaluate_item or bind an already inflated copy. The overloads without a
 * component fill in DataBindingUtil's default and forward to the forms that pass
 * R.layout.kt_evaluate_item. A subclass constructor supplies every view once, and the fields never
 * change after that.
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
 * Holds one rating row of kt_evaluate_item: its label and five star images.
 */
public abstract class KtEvaluateItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityTv;
    /**
     * star1 to star5 are separate fields, not an array, so code that sets a rating must reach each
     * one by name.
     */
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;

    /**
     * Arguments map one-to-one onto the fields in declaration order: label first, then stars one
     * to five.
     */
    protected KtEvaluateItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView activityTv, ImageView star1, ImageView star2, ImageView star3, ImageView star4
            , ImageView star5) {
        super(bindingComponent, root, localFieldCount);
        this.activityTv = activityTv;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    /**
     * Each call inflates a new view tree and returns a new binding for it.
     */
    @NonNull
    public static KtEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtEvaluateItemBinding>inflate(inflater, R.layout.kt_evaluate_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    @NonNull
    public static KtEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtEvaluateItemBinding>inflate(inflater, R.layout.kt_evaluate_item, null, false, bindingComponent);
    }

    /**
     * Same as the two-argument bind, with the default component.
     */
    public static KtEvaluateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic binding to this type; the layout id argument picks which generated binding
     * is built.
     */
    public static KtEvaluateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_evaluate_item.
        return (KtEvaluateItemBinding) bind(bindingComponent, view, R.layout.kt_evaluate_item);
    }
}
