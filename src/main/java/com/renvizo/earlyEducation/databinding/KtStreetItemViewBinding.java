/*
 * Gives typed access to the single street-name TextView of the kt_street_item_view layout, and
 * supplies static inflate and bind entry points for it. The overloads that omit a
 * DataBindingComponent take DataBindingUtil's default one and delegate to the overload that
 * accepts it. Every route ends in one DataBindingUtil.inflate or ViewDataBinding.bind call for the
 * same layout id.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class KtStreetItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView streetNameTv;

  protected KtStreetItemViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView streetNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.streetNameTv = streetNameTv;
  }

  @NonNull
  public static KtStreetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtStreetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return DataBindingUtil.<KtStreetItemViewBinding>inflate(inflater, R.layout.kt_street_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtStreetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtStreetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return DataBindingUtil.<KtStreetItemViewBinding>inflate(inflater, R.layout.kt_street_item_view, null, false, bindingComponent);
  }

  public static KtStreetItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KtStreetItemViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding made for kt_street_item_view extends this class.
    return (KtStreetItemViewBinding)bind(bindingComponent, view, R.layout.kt_street_item_view);
  }
}
