/*
 * Gives typed access to the kt_template_1_p1_t1 layout: an ASLinearLayout root, a background
 * image, a spacer, a text view, and three nested bindings for the included title, image and tag
 * layouts. The constructor stores each reference and registers each nested binding with
 * setContainedBinding. This marks the nested bindings as contained in this one, so their rebind
 * requests are routed through it. Inflate and bind overloads that omit a DataBindingComponent use
 * DataBindingUtil's default one and forward to the overload that takes it.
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

import com.renvizo.earlyEducation.R;

import me.dreamheart.autoscalinglayout.ASLinearLayout;

public abstract class KtTemplate1P1T1Binding extends ViewDataBinding {
  @NonNull
  public final ASLinearLayout asRoot;
  @NonNull
  public final KtTemplateImageViewBinding img1Layer;
  @NonNull
  public final ImageView ivBackground;
  @NonNull
  public final Space space1;
  @NonNull
  public final KtTemplateTagViewBinding tagLayer;
  @NonNull
  public final KtTemplateTitleViewBinding titleLayer;
  @NonNull
  public final TextView tvText1;

  /**
   * Nested bindings are passed in already built by the subclass; this constructor only stores them
   * and registers them, so none of them may be null here.
   */
  protected KtTemplate1P1T1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ASLinearLayout asRoot, KtTemplateImageViewBinding img1Layer,
      ImageView ivBackground, Space space1, KtTemplateTagViewBinding tagLayer,
      KtTemplateTitleViewBinding titleLayer, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asRoot = asRoot;
    this.img1Layer = img1Layer;
    // Each registration follows its field assignment directly, so every nested binding is
    // registered before the subclass uses it in invalidateAll, hasPendingBindings or
    // executeBindings.
    setContainedBinding(this.img1Layer);
    this.ivBackground = ivBackground;
    this.space1 = space1;
    this.tagLayer = tagLayer;
    setContainedBinding(this.tagLayer);
    this.titleLayer = titleLayer;
    setContainedBinding(this.titleLayer);
    this.tvText1 = tvText1;
  }

  @NonNull
  public static KtTemplate1P1T1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtTemplate1P1T1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<KtTemplate1P1T1Binding>inflate(inflater, R.layout.kt_template_1_p1_t1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtTemplate1P1T1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtTemplate1P1T1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root is returned detached and its layout parameters are not
    // resolved against a container.
    return DataBindingUtil.<KtTemplate1P1T1Binding>inflate(inflater, R.layout.kt_template_1_p1_t1, null, false, bindingComponent);
  }

  public static KtTemplate1P1T1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KtTemplate1P1T1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view inflated from kt_template_1_p1_t1; the cast assumes the binding created
    // for that id extends this class.
    return (KtTemplate1P1T1Binding)bind(bindingComponent, view, R.layout.kt_template_1_p1_t1);
  }
}
