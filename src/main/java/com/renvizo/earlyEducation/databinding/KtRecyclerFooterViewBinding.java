/*
 * Gives typed access to the progress bar and tip text as public final fields, set once through the
 * protected constructor. The inflate overloads without a parent pass null and false to
 * DataBindingUtil.inflate, and the others forward root and attachToRoot unchanged. Every overload
 * lacking a component uses DataBindingUtil.getDefaultComponent().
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the load-more footer of kt_recycler_footer_view.
 */
public abstract class KtRecyclerFooterViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvTips;

    /**
     * KtRecyclerFooterViewBindingImpl passes 0 for localFieldCount, the progress bar from slot 1
     * and the text from slot 2.
     */
    protected KtRecyclerFooterViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ProgressBar progressBar, TextView tvTips) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.tvTips = tvTips;
    }

    @NonNull
    public static KtRecyclerFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless the app has set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtRecyclerFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the returned root stays
        // detached.
        return DataBindingUtil.<KtRecyclerFooterViewBinding>inflate(inflater, R.layout.kt_recycler_footer_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtRecyclerFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the null and false overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtRecyclerFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtRecyclerFooterViewBinding>inflate(inflater, R.layout.kt_recycler_footer_view, null, false, bindingComponent);
    }

    public static KtRecyclerFooterViewBinding bind(@NonNull View view) {
        // Same lookup as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtRecyclerFooterViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_recycler_footer_view.
        return (KtRecyclerFooterViewBinding) bind(bindingComponent, view, R.layout.kt_recycler_footer_view);
    }
}
