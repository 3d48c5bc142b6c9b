/*
 * Gives typed access to the one ImageView of the kt_simple_1_to_1_img_item_view layout, and
 * provides the static entry points that create this binding or attach it to an existing view.
 * Every inflate or bind overload that omits a DataBindingComponent fetches DataBindingUtil's
 * default one and forwards to the overload that takes it. As a result, every path ends in a single
 * DataBindingUtil.inflate or ViewDataBinding.bind call against the same layout id.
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

public abstract class KtSimple1To1ImgItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected KtSimple1To1ImgItemViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static KtSimple1To1ImgItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtSimple1To1ImgItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return DataBindingUtil.<KtSimple1To1ImgItemViewBinding>inflate(inflater, R.layout.kt_simple_1_to_1_img_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtSimple1To1ImgItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtSimple1To1ImgItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and its
    // layout parameters are not resolved against any container.
    return DataBindingUtil.<KtSimple1To1ImgItemViewBinding>inflate(inflater, R.layout.kt_simple_1_to_1_img_item_view, null, false, bindingComponent);
  }

  public static KtSimple1To1ImgItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KtSimple1To1ImgItemViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view to this layout id; the cast assumes the binding created for
    // that id extends this class.
    return (KtSimple1To1ImgItemViewBinding)bind(bindingComponent, view, R.layout.kt_simple_1_to_1_img_item_view);
  }
}
