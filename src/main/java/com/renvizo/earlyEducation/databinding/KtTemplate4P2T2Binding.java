/*
 * Gives typed access to the views of the kt_template_4_p2_t2 layout, which has two text views and
 * two background images, and offers static inflate and bind factories through DataBindingUtil. A
 * subclass resolves each view and passes it to the constructor, which stores it in a final field
 * and registers the tag, image and title includes as contained bindings. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate, so all creation goes
 * through the two casting calls.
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

public abstract class KtTemplate4P2T2Binding extends ViewDataBinding {
    @NonNull
    public final KtTemplateTagViewBinding tagLayer;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final ImageView ivImgBg2;
    @NonNull
    public final ImageView ivImgBg1;
    @NonNull
    public final KtTemplateImageViewBinding img2Layer;
    @NonNull
    public final Space space1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final KtTemplateTitleViewBinding titleLayer;
    @NonNull
    public final KtTemplateImageViewBinding img1Layer;
    /**
     * Arguments arrive in alphabetical field order. This type has no root layout field, so the
     * list starts with img1Layer. Same-typed neighbours such as tvText1 and tvText2 compile even
     * if swapped, so the order must be kept exactly.
     */
    protected KtTemplate4P2T2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        KtTemplateImageViewBinding img1Layer, KtTemplateImageViewBinding img2Layer, ImageView ivImgBg1,
        ImageView ivImgBg2, Space space1, KtTemplateTagViewBinding tagLayer, KtTemplateTitleViewBinding titleLayer,
        TextView tvText1, TextView tvText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayer = tagLayer;
        // Each included binding is registered right after its field is set, so setContainedBinding
        // never receives null.
        setContainedBinding(this.tagLayer);
        this.tvText1 = tvText1;
        this.ivImgBg2 = ivImgBg2;
        this.ivImgBg1 = ivImgBg1;
        this.img2Layer = img2Layer;
        setContainedBinding(this.img2Layer);
        this.space1 = space1;
        this.tvText2 = tvText2;
        this.titleLayer = titleLayer;
        setContainedBinding(this.titleLayer);
        this.img1Layer = img1Layer;
        setContainedBinding(this.img1Layer);
    }
    @NonNull
    public static KtTemplate4P2T2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtTemplate4P2T2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on kt_template_4_p2_t2 mapping to this binding type. attachToRoot
        // decides whether the tree is added to root.
        return (KtTemplate4P2T2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_4_p2_t2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KtTemplate4P2T2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtTemplate4P2T2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the root comes back detached and without parent layout
        // params.
        return (KtTemplate4P2T2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_4_p2_t2, null, false, bindingComponent);
    }
    public static KtTemplate4P2T2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static KtTemplate4P2T2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches this binding to an already inflated view through ViewDataBinding's protected
        // static bind, and performs no inflation.
        return (KtTemplate4P2T2Binding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_template_4_p2_t2);
    }
}
