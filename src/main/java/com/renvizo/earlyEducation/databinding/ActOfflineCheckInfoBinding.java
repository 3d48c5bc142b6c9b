/*
 * The abstract binding for the act_offline_check_info layout exposes a background image view, a
 * toolbar view and two info text views. There are no included bindings, so the constructor only
 * stores the views its generated subclass pulls from the layout. Each static inflate and bind
 * overload resolves to DataBindingUtil or ViewDataBinding with the act_offline_check_info layout
 * id. Overloads without a component use the default component.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class ActOfflineCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  /**
   * The four views come already cast from the subclass's mapped array. Nothing here needs linking
   * as a child binding.
   */
  protected ActOfflineCheckInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, View toolbar, TextView tvInfo1, TextView tvInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
  }

  /**
   * Adds the default component, then defers to the four-argument overload.
   */
  @NonNull
  public static ActOfflineCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOfflineCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding generated for
    // act_offline_check_info.
    return (ActOfflineCheckInfoBinding)DataBindingUtil.inflate(inflater, R.layout.act_offline_check_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActOfflineCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOfflineCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActOfflineCheckInfoBinding)DataBindingUtil.inflate(inflater, R.layout.act_offline_check_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_offline_check_info, using the default component.
   */
  public static ActOfflineCheckInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActOfflineCheckInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passing the layout id makes the returned binding match this layout.
    return (ActOfflineCheckInfoBinding)bind(component, view, R.layout.act_offline_check_info);
  }
}
