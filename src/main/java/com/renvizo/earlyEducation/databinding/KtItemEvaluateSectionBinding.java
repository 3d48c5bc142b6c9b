/*
 * Declares the typed view fields for kt_item_evaluate_section and the static entry points that
 * create a binding or attach one to an existing root. Every inflate variant funnels into
 * DataBindingUtil.inflate with R.layout.kt_item_evaluate_section. Variants without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). KtItemEvaluateSectionBindingImpl
 * supplies the views through the protected constructor.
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
 * Holds a section header of kt_item_evaluate_section.
 */
public abstract class KtItemEvaluateSectionBinding extends ViewDataBinding {
    /**
     * Set from slot 1 (iv_icon) of KtItemEvaluateSectionBindingImpl's view map.
     */
    @NonNull
    public final ImageView ivIcon;
    /**
     * Set from slot 2 (tv_title) of the same map.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount sizes the parent's table of observed fields; the implementation passes 0.
     */
    protected KtItemEvaluateSectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivIcon, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static KtItemEvaluateSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemEvaluateSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return DataBindingUtil.<KtItemEvaluateSectionBinding>inflate(inflater, R.layout.kt_item_evaluate_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtItemEvaluateSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; see the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemEvaluateSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
        // The caller must add the view to a container itself.
        return DataBindingUtil.<KtItemEvaluateSectionBinding>inflate(inflater, R.layout.kt_item_evaluate_section, null, false, bindingComponent);
    }

    public static KtItemEvaluateSectionBinding bind(@NonNull View view) {
        // Default-component shortcut for bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's static bind and casts its result to this type.
     */
    public static KtItemEvaluateSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_item_evaluate_section.
        return (KtItemEvaluateSectionBinding) bind(bindingComponent, view, R.layout.kt_item_evaluate_section);
    }
}
