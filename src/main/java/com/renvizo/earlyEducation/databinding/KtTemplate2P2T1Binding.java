/*
 * Gives typed access to the views of the kt_template_2_p2_t1 layout and offers static factories
 * that inflate or bind that layout through DataBindingUtil. A subclass resolves each view and
 * passes it to the constructor, which stores it in a public final field and registers the four
 * included-layout bindings (title, tag and two image views) as contained bindings. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(), so every inflate and bind
 * path ends in one of the casting calls.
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
import android.widget.Space;
import android.widget.TextView;

import me.dreamheart.autoscalinglayout.ASLinearLayout;

public abstract class KtTemplate2P2T1Binding extends ViewDataBinding {
    @NonNull
    public final ASLinearLayout asRoot;
    @NonNull
    public final KtTemplateTagViewBinding tagLayer;
    @NonNull
    public final KtTemplateImageViewBinding img2Layer;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final KtTemplateTitleViewBinding titleLayer;
    @NonNull
    public final KtTemplateImageViewBinding img1Layer;
    @NonNull
    public final Space space1;
    @NonNull
    public final TextView tvText1;
    /**
     * Arguments come in alphabetical order of field name, not field order, so a subclass must pass
     * them in exactly this sequence. Swapping the two KtTemplateImageViewBinding arguments would
     * still compile but would exchange img1Layer and img2Layer.
     */
    protected KtTemplate2P2T1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ASLinearLayout asRoot, KtTemplateImageViewBinding img1Layer, KtTemplateImageViewBinding img2Layer,
        ImageView ivBackground, Space space1, KtTemplateTagViewBinding tagLayer,
        KtTemplateTitleViewBinding titleLayer, TextView tvText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asRoot = asRoot;
        this.tagLayer = tagLayer;
        // Each included binding is registered only after its field is assigned, so the field is
        // non-null when this binding is recorded as its container.
        setContainedBinding(this.tagLayer);
        this.img2Layer = img2Layer;
        setContainedBinding(this.img2Layer);
        this.ivBackground = ivBackground;
        this.titleLayer = titleLayer;
        setContainedBinding(this.titleLayer);
        this.img1Layer = img1Layer;
        setContainedBinding(this.img1Layer);
        this.space1 = space1;
        this.tvText1 = tvText1;
    }
    @NonNull
    public static KtTemplate2P2T1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtTemplate2P2T1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while this layout id is mapped to this binding type. attachToRoot
        // decides whether the inflated tree is added to root.
        return (KtTemplate2P2T1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_2_p2_t1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KtTemplate2P2T1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtTemplate2P2T1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached root view that carries no parent layout
        // params.
        return (KtTemplate2P2T1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_2_p2_t1, null, false, bindingComponent);
    }
    public static KtTemplate2P2T1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static KtTemplate2P2T1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one, using the
        // protected static bind inherited from ViewDataBinding.
        return (KtTemplate2P2T1Binding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_template_2_p2_t1);
    }
}
