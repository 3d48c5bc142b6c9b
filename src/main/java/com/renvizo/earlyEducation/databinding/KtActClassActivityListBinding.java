/*
 * Declares the binding type for the kt_act_class_activity_list layout. It exposes an included
 * layout as an EmptyAndRecyclerViewBinding, along with a toolbar and a class-name text view. The
 * inflate and bind overloads end in DataBindingUtil or ViewDataBinding.bind with this layout id,
 * passing the default component when none is given.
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

public abstract class KtActClassActivityListBinding extends ViewDataBinding {
  /**
   * Held as a nested binding rather than a view, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final EmptyAndRecyclerViewBinding layoutEmptyRv;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvClassName;

  protected KtActClassActivityListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyAndRecyclerViewBinding layoutEmptyRv, View toolbar,
      TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyRv = layoutEmptyRv;
    // Registers the included binding as contained by this one, so its rebind requests are routed
    // through this parent. It must run after the field is assigned.
    setContainedBinding(this.layoutEmptyRv);
    this.toolbar = toolbar;
    this.tvClassName = tvClassName;
  }

  @NonNull
  public static KtActClassActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtActClassActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding registered for this layout; the cast relies on it being a
    // subtype of this class.
    return (KtActClassActivityListBinding)DataBindingUtil.<KtActClassActivityListBinding>inflate(inflater, R.layout.kt_act_class_activity_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtActClassActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtActClassActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the root comes back detached.
    return (KtActClassActivityListBinding)DataBindingUtil.<KtActClassActivityListBinding>inflate(inflater, R.layout.kt_act_class_activity_list, null, false, bindingComponent);
  }

  public static KtActClassActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KtActClassActivityListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an existing view inflated from this layout instead of inflating a new one.
    return (KtActClassActivityListBinding)bind(bindingComponent, view, R.layout.kt_act_class_activity_list);
  }
}
