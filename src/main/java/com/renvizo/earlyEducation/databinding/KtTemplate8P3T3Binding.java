/*
 * Declares the view fields for the kt_template_8_p3_t3 layout and the static ways to get a binding
 * for it. The protected constructor sets every final field once, from views a concrete subclass
 * has already located in the inflated tree, and registers the title, three image and tag bindings
 * as contained bindings of this one. The inflate overloads build the tree through DataBindingUtil
 * and bind wraps an inflated view; overloads without a DataBindingComponent use the default one.
 */
package com.renvizo.earlyEducation.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract, so only a subclass that supplies executeBindings and change handling can be created.
 */
public abstract class KtTemplate8P3T3Binding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final me.dreamheart.autoscalinglayout.ASLinearLayout asRoot;
    @NonNull
    public final android.widget.ImageView img1;
    /**
     * The three image includes share the kt_template_image_view binding type, each a separate
     * instance.
     */
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img1Layer;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img2Layer;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img3Layer;
    /**
     * img4 has no matching include field, unlike img1 to img3.
     */
    @NonNull
    public final android.widget.ImageView img4;
    @NonNull
    public final android.widget.Space space1;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding tagLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding titleLayer;
    @NonNull
    public final android.widget.TextView tvText1;
    /**
     * Three text views, unlike the single one in the seven-numbered layout.
     */
    @NonNull
    public final android.widget.TextView tvText2;
    @NonNull
    public final android.widget.TextView tvText3;

    /**
     * localFieldCount is the number of observed fields the subclass tracks and goes straight to
     * the superclass.
     */
    protected KtTemplate8P3T3Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , me.dreamheart.autoscalinglayout.ASLinearLayout asRoot
        , android.widget.ImageView img1
        , com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img1Layer
        , android.widget.ImageView img2
        , com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img2Layer
        , android.widget.ImageView img3
        , com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img3Layer
        , android.widget.ImageView img4
        , android.widget.Space space1
        , com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding tagLayer
        , com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding titleLayer
        , android.widget.TextView tvText1
        , android.widget.TextView tvText2
        , android.widget.TextView tvText3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.asRoot = asRoot;
        this.img1 = img1;
        this.img1Layer = img1Layer;
        // Each include is tied to this binding as its container; plain views such as img4, space1
        // and the text views need no such step.
        setContainedBinding(this.img1Layer);;
        this.img2 = img2;
        this.img2Layer = img2Layer;
        setContainedBinding(this.img2Layer);;
        this.img3 = img3;
        this.img3Layer = img3Layer;
        setContainedBinding(this.img3Layer);;
        this.img4 = img4;
        this.space1 = space1;
        this.tagLayer = tagLayer;
        setContainedBinding(this.tagLayer);;
        this.titleLayer = titleLayer;
        setContainedBinding(this.titleLayer);;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static KtTemplate8P3T3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtTemplate8P3T3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which layout to inflate and which binding to build.
        return android.databinding.DataBindingUtil.<KtTemplate8P3T3Binding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_8_p3_t3, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the new root is not attached anywhere.
     */
    @NonNull
    public static KtTemplate8P3T3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtTemplate8P3T3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtTemplate8P3T3Binding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_8_p3_t3, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static KtTemplate8P3T3Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static KtTemplate8P3T3Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the layout id matching this binding class.
        return (KtTemplate8P3T3Binding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_template_8_p3_t3);
    }
}
