/*
 * Exposes the remark TextView of kt_item_remark, plus static factories that inflate the layout or
 * bind an already inflated root. All inflate overloads reach DataBindingUtil.inflate with
 * R.layout.kt_item_remark. The default component is filled in when none is passed, and bind goes
 * through ViewDataBinding's static bind.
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
 * Holds the remark text of kt_item_remark.
 */
public abstract class KtItemRemarkBinding extends ViewDataBinding {
    /**
     * Set from slot 1 (tv_remark) of KtItemRemarkBindingImpl's map.
     */
    @NonNull
    public final TextView tvRemark;

    /**
     * KtItemRemarkBindingImpl passes 0 for localFieldCount, so no observable fields are tracked.
     */
    protected KtItemRemarkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvRemark) {
        super(bindingComponent, root, localFieldCount);
        this.tvRemark = tvRemark;
    }

    @NonNull
    public static KtItemRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters and the view is not
        // added to it.
        return DataBindingUtil.<KtItemRemarkBinding>inflate(inflater, R.layout.kt_item_remark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // There is no parent, so the view is created detached and gets no LayoutParams from a
        // container.
        return DataBindingUtil.<KtItemRemarkBinding>inflate(inflater, R.layout.kt_item_remark, null, false, bindingComponent);
    }

    public static KtItemRemarkBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to KtItemRemarkBinding.
     */
    public static KtItemRemarkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_item_remark.
        return (KtItemRemarkBinding) bind(bindingComponent, view, R.layout.kt_item_remark);
    }
}
