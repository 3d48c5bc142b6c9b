/*
 * Typed handle for kt_template_tag_view that exposes seven views: a FrameLayout container, four
 * ImageViews and two Spaces. The protected constructor stores whichever views the subclass passes,
 * so each field's meaning depends on the order in which the subclass casts its slots. The static
 * inflate and bind overloads all reach DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.kt_template_tag_view, using the default component when none is given.
 */
package com.renvizo.earlyEducation.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class  KtTemplateTagViewBinding extends android.databinding.ViewDataBinding {
    /**
     * All seven fields are final and set exactly once, in the constructor.
     */
    @NonNull
    public final android.widget.FrameLayout flTagContainer;
    @NonNull
    public final android.widget.ImageView ivHaixuyaojiayou;
    @NonNull
    public final android.widget.ImageView ivShowOrHideBtn;
    @NonNull
    public final android.widget.ImageView ivSwitchBtn;
    @NonNull
    public final android.widget.ImageView ivZhenbang;
    @NonNull
    public final android.widget.Space spaceLeftTop;
    @NonNull
    public final android.widget.Space spaceRightBottom;

    /**
     * Parameters run container, then the four ImageViews, then the two Spaces.
     * KtTemplateTagViewBindingImpl supplies slots 2, 3, 6, 7, 4, 1 and 5 in that order.
     */
    protected KtTemplateTagViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout flTagContainer, android.widget.ImageView ivHaixuyaojiayou
        , android.widget.ImageView ivShowOrHideBtn, android.widget.ImageView ivSwitchBtn, android.widget.ImageView ivZhenbang
        , android.widget.Space spaceLeftTop, android.widget.Space spaceRightBottom
    ) {
        // Views are stored only after the ViewDataBinding state is set up with the given
        // component, root and field count.
        super(_bindingComponent, _root, _localFieldCount);

        this.flTagContainer = flTagContainer;
        this.ivHaixuyaojiayou = ivHaixuyaojiayou;
        this.ivShowOrHideBtn = ivShowOrHideBtn;
        this.ivSwitchBtn = ivSwitchBtn;
        this.ivZhenbang = ivZhenbang;
        this.spaceLeftTop = spaceLeftTop;
        this.spaceRightBottom = spaceRightBottom;

    }

    /**
     * Delegates to the four-argument form, passing DataBindingUtil's default component.
     */
    @NonNull
    public static KtTemplateTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The returned binding's root is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static KtTemplateTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtTemplateTagViewBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_tag_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KtTemplateTagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    public static KtTemplateTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtTemplateTagViewBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_tag_view, null, false, bindingComponent);
    }
    public static KtTemplateTagViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view; the layout id selects which binding class
     * ViewDataBinding.bind creates.
     */
    public static KtTemplateTagViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (KtTemplateTagViewBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_template_tag_view);
    }
}
