/*
 * Declares the typed view fields for kt_drop_account and static factories that inflate or bind
 * that layout. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component on to the variant that takes one. That variant calls DataBindingUtil or
 * ViewDataBinding with R.layout.kt_drop_account. The fields are final and are set once by the
 * constructor a concrete subclass calls.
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
 * Holds the views of kt_drop_account: the agreement text, its check box and the next button.
 */
public abstract class KtDropAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    /**
     * Typed only as View, so callers must cast it to reach anything specific to the toolbar.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvDeal;
    @NonNull
    public final TextView tvLabelDeal;

    /**
     * localFieldCount is how many observable fields the base class tracks. The views arrive
     * already found, one per field, in alphabetical field order.
     */
    protected KtDropAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivCheck, View toolbar, TextView tvBtn, TextView tvDeal, TextView tvLabelDeal) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheck = ivCheck;
        this.toolbar = toolbar;
        this.tvBtn = tvBtn;
        this.tvDeal = tvDeal;
        this.tvLabelDeal = tvLabelDeal;
    }

    /**
     * With attachToRoot true and a non-null root, the layout is added to root as its child.
     */
    @NonNull
    public static KtDropAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDropAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtDropAccountBinding>inflate(inflater, R.layout.kt_drop_account, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the layout's root is not attached and its layout_ attributes are
     * not resolved against a parent.
     */
    @NonNull
    public static KtDropAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtDropAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtDropAccountBinding>inflate(inflater, R.layout.kt_drop_account, null, false, bindingComponent);
    }

    /**
     * Uses the default component; the view must already be inflated from this layout.
     */
    public static KtDropAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the layout id being kt_drop_account, whose mapped binding is this class.
     */
    public static KtDropAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_drop_account.
        return (KtDropAccountBinding) bind(bindingComponent, view, R.layout.kt_drop_account);
    }
}
