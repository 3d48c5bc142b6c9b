/*
 * Declares the named views of kt_template_6_p2_t1 and offers inflate and bind entry points.
 * Inflation goes through DataBindingUtil with this layout id, and binding wraps a view already
 * inflated from it. Besides four included bindings for the title, two images and the tag, it
 * exposes its auto-scaling root layout, two plain image views, a space and one text view. A
 * concrete subclass supplies all of them through the constructor.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class KtTemplate6P2T1Binding extends ViewDataBinding {
  @NonNull
  public final me.dreamheart.autoscalinglayout.ASLinearLayout asRoot;
  @NonNull
  public final android.widget.ImageView img1;
  @NonNull
  public final com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img1Layer;
  @NonNull
  public final android.widget.ImageView img2;
  @NonNull
  public final com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img2Layer;
  @NonNull
  public final android.widget.Space space1;
  @NonNull
  public final com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding tagLayer;
  @NonNull
  public final com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding titleLayer;
  @NonNull
  public final android.widget.TextView tvText1;
  /**
   * _localFieldCount is handed unchanged to ViewDataBinding as the number of fields the subclass
   * observes.
   */
  protected KtTemplate6P2T1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , me.dreamheart.autoscalinglayout.ASLinearLayout asRoot
      , android.widget.ImageView img1
      , com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img1Layer
      , android.widget.ImageView img2
      , com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding img2Layer
      , android.widget.Space space1
      , com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding tagLayer
      , com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding titleLayer
      , android.widget.TextView tvText1
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // asRoot, img1 and img2 are plain views. They are kept apart from img1Layer and img2Layer,
    // which are whole included bindings.
    this.asRoot = asRoot;
    this.img1 = img1;
    this.img1Layer = img1Layer;
    // Each included binding is marked as contained right after it is stored, so rebinds it
    // requests pass through this parent.
    setContainedBinding(this.img1Layer);
    this.img2 = img2;
    this.img2Layer = img2Layer;
    setContainedBinding(this.img2Layer);
    this.space1 = space1;
    this.tagLayer = tagLayer;
    setContainedBinding(this.tagLayer);
    this.titleLayer = titleLayer;
    setContainedBinding(this.titleLayer);
    this.tvText1 = tvText1;
  }
  @NonNull
  public static KtTemplate6P2T1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload that holds the layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static KtTemplate6P2T1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<KtTemplate6P2T1Binding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_6_p2_t1, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static KtTemplate6P2T1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static KtTemplate6P2T1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back unattached and without parent
    // layout params.
    return DataBindingUtil.<KtTemplate6P2T1Binding>inflate(inflater, com.renvizo.earlyEducation.R.layout.kt_template_6_p2_t1, null, false, bindingComponent);
  }
  public static KtTemplate6P2T1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static KtTemplate6P2T1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be one inflated from kt_template_6_p2_t1, the layout id passed to the base
    // bind call.
    return (KtTemplate6P2T1Binding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.kt_template_6_p2_t1);
  }
}
