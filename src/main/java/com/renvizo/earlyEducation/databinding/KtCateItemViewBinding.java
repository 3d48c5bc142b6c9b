/*
 * Exposes the single TextView of kt_cate_item_view, which is also the layout's root, and provides
 * static inflate and bind helpers. The helpers build the concrete binding through DataBindingUtil
 * with either the default or a given component.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_cate_item_view.
 */
public abstract class KtCateItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCate;

    /**
     * The one view passed here is both the field tvCate and the binding's root.
     */
    protected KtCateItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvCate) {
        super(bindingComponent, root, localFieldCount);
        this.tvCate = tvCate;
    }

    @NonNull
    public static KtCateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so every path ends
        // in one DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtCateItemViewBinding) DataBindingUtil.<KtCateItemViewBinding>inflate(inflater, R.layout.kt_cate_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtCateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtCateItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the TextView's XML layout params are not applied until the caller adds
        // it to a container.
        return (KtCateItemViewBinding) DataBindingUtil.<KtCateItemViewBinding>inflate(inflater, R.layout.kt_cate_item_view, null, false, bindingComponent);
    }

    public static KtCateItemViewBinding bind(@NonNull View view) {
        // Uses the default component, the same one the component-less inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtCateItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_cate_item_view.
        return (KtCateItemViewBinding) bind(bindingComponent, view, R.layout.kt_cate_item_view);
    }
}
