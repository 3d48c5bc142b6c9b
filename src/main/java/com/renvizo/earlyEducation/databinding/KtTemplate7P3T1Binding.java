/*
 * Declares the view fields for the kt_template_7_p3_t1 layout and the static ways to get a binding
 * for it. The fields are final and set once by the protected constructor, which a concrete
 * subclass calls with views already located in the inflated tree. The inflate overloads build the
 * tree through DataBindingUtil, while bind wraps a view that is already inflated; overloads
 * without a DataBindingComponent use the default component. The title, three image and tag
 * bindings are registered as contained bindings of this one.
 */
package com.renvizo.earlyEducation.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract, so only a subclass that supplies executeBindings and change handling can be created.
 */
public abstract class KtTemplate7P3T1Binding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final me.dreamheart.autoscalinglayout.ASLinearLayout asRoot;
    /**
     * Frames wrapping the first two image areas; in the layout each holds one image include,
     * img1Layer and img2Layer.
     */
    @NonNull
    public final android.widget.FrameLayout flImg1Outer;
    @NonNull
    public final android.widget.FrameLayout flImg2Outer;
    @NonNull
    public final android.widget.ImageView img1;
    /**
     * The three image includes share the kt_template_image_view layout, so each is a separate
     * instance of the same binding type.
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
     * localFieldCount is the number of observed fields the subclass tracks and goes straight to
     * the superclass.
     */
    protected KtTemplate7P3T1Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , me.dreamheart.autoscalinglayout.ASLinearLayout asRoot
        , android.widget.FrameLayout flImg1Outer
        , android.widget.FrameLayout flImg2Outer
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
    ) {
        super(bindingComponent, root, localFieldCount);
        this.asRoot = asRoot;
        this.flImg1Outer = flImg1Outer;
        this.flImg2Outer = flImg2Outer;
        this.img1 = img1;
        this.img1Layer = img1Layer;
        // Each include is tied to this binding as its container; plain views such as img4 and
        // space1 need no such step.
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
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static KtTemplate7P3T1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtTemplate7P3T1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which layout to inflate and which binding to build.
        return android.databinding.DataBindingUtil.<KtTemplate7P3T1Binding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_7_p3_t1, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the new root is not attached anywhere.
     */
    @NonNull
    public static KtTemplate7P3T1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtTemplate7P3T1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KtTemplate7P3T1Binding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_7_p3_t1, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static KtTemplate7P3T1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static KtTemplate7P3T1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the layout id matching this binding class.
        return (KtTemplate7P3T1Binding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_template_7_p3_t1);
    }
}
