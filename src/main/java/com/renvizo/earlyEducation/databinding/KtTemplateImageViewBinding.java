/*
 * Declares the typed handle for the kt_template_image_view layout: three final view fields that
 * the subclass constructor fills once, plus static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.kt_template_image_view. The overloads differ only in
 * parent, attach flag and binding component, and the shorter forms pass DataBindingUtil's default
 * component. bind wraps a view already inflated from this layout instead of inflating a new one.
 */
package com.renvizo.earlyEducation.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class  KtTemplateImageViewBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final View ivPlayBtn;
    @NonNull
    public final View vAddPicBtn;

    /**
     * _localFieldCount is passed through unchanged, so the concrete subclass decides how many
     * observed fields exist; KtTemplateImageViewBindingImpl passes 0.
     */
    protected KtTemplateImageViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView ivImage, View ivPlayBtn, View vAddPicBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Assigned once here; the final modifier stops any later reassignment.
        this.ivImage = ivImage;
        this.ivPlayBtn = ivPlayBtn;
        this.vAddPicBtn = vAddPicBtn;

    }

    /**
     * Same as the four-argument form with the default component.
     */
    @NonNull
    public static KtTemplateImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root is used for the returned view's layout parameters but the view
     * is not added to it.
     */
    @NonNull
    public static KtTemplateImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtTemplateImageViewBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_image_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KtTemplateImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned view is detached.
     */
    @NonNull
    public static KtTemplateImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtTemplateImageViewBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_image_view, null, false, bindingComponent);
    }
    public static KtTemplateImageViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells ViewDataBinding.bind which binding class to build for the given view.
     */
    public static KtTemplateImageViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (KtTemplateImageViewBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_template_image_view);
    }
}
