/*
 * Exposes the single image view of kt_item_pic, plus static factories that inflate the layout or
 * attach to an already inflated root. Every factory overload ends in DataBindingUtil with
 * R.layout.kt_item_pic. Overloads without a component use the default one, and those without a
 * parent inflate the view detached.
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

import com.renvizo.earlyEducation.R;

/**
 * Holds the square picture of kt_item_pic.
 */
public abstract class KtItemPicBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 (iv_bg) by KtItemPicBindingImpl.
     */
    @NonNull
    public final ImageView ivBg;

    /**
     * The implementation passes 0 for localFieldCount, so the parent tracks no observable fields.
     */
    protected KtItemPicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivBg) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
    }

    @NonNull
    public static KtItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the inflated tree is added to root; otherwise root is used only
        // for layout parameters.
        return DataBindingUtil.<KtItemPicBinding>inflate(inflater, R.layout.kt_item_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtItemPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned view is unattached.
        return DataBindingUtil.<KtItemPicBinding>inflate(inflater, R.layout.kt_item_pic, null, false, bindingComponent);
    }

    public static KtItemPicBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to KtItemPicBinding.
     */
    public static KtItemPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_item_pic.
        return (KtItemPicBinding) bind(bindingComponent, view, R.layout.kt_item_pic);
    }
}
