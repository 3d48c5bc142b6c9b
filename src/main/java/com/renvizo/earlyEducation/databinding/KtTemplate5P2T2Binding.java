/*
 * Declares the named views of the kt_template_5_p2_t2 layout and the ways to obtain them. The
 * inflate overloads create the layout through DataBindingUtil, and the bind overloads wrap a view
 * already inflated from it. A concrete subclass hands the views to the constructor. Four of them
 * are bindings of included layouts (title, two images, tag). The rest are plain widgets, among
 * them four background images. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class KtTemplate5P2T2Binding extends ViewDataBinding {
  @NonNull
  public final com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img1Layer;
  @NonNull
  public final com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img2Layer;
  @NonNull
  public final android.widget.ImageView ivImgBg1;
  @NonNull
  public final android.widget.ImageView ivImgBg2;
  @NonNull
  public final android.widget.ImageView ivImgBg3;
  @NonNull
  public final android.widget.ImageView ivImgBg4;
  @NonNull
  public final android.widget.Space space1;
  @NonNull
  public final com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding tagLayer;
  @NonNull
  public final com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding titleLayer;
  @NonNull
  public final android.widget.TextView tvText1;
  @NonNull
  public final android.widget.TextView tvText2;
  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it goes straight to
   * ViewDataBinding.
   */
  protected KtTemplate5P2T2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img1Layer
      , com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img2Layer
      , android.widget.ImageView ivImgBg1
      , android.widget.ImageView ivImgBg2
      , android.widget.ImageView ivImgBg3
      , android.widget.ImageView ivImgBg4
      , android.widget.Space space1
      , com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding tagLayer
      , com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding titleLayer
      , android.widget.TextView tvText1
      , android.widget.TextView tvText2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1Layer = img1Layer;
    // Registering each included binding as contained ties it to this parent, so a rebind the child
    // requests is routed through this binding.
    setContainedBinding(this.img1Layer);
    this.img2Layer = img2Layer;
    setContainedBinding(this.img2Layer);
    // Plain widgets are only stored, since they have no child binding to register.
    this.ivImgBg1 = ivImgBg1;
    this.ivImgBg2 = ivImgBg2;
    this.ivImgBg3 = ivImgBg3;
    this.ivImgBg4 = ivImgBg4;
    this.space1 = space1;
    this.tagLayer = tagLayer;
    setContainedBinding(this.tagLayer);
    this.titleLayer = titleLayer;
    setContainedBinding(this.titleLayer);
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }
  @NonNull
  public static KtTemplate5P2T2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static KtTemplate5P2T2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<KtTemplate5P2T2Binding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_5_p2_t2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static KtTemplate5P2T2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static KtTemplate5P2T2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is not attached and no
    // parent supplies its layout params.
    return DataBindingUtil.<KtTemplate5P2T2Binding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_5_p2_t2, null, false, bindingComponent);
  }
  public static KtTemplate5P2T2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static KtTemplate5P2T2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to come from kt_template_5_p2_t2, and the base bind call is given that
    // layout id to match against.
    return (KtTemplate5P2T2Binding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_template_5_p2_t2);
  }
}
