/*
 * The abstract binding for the act_online_apply_host layout exposes two included choose-layer
 * bindings, a toolbar view and a confirm text view. The constructor stores each view and links
 * both included bindings to this one as children. Each static inflate and bind overload resolves
 * to DataBindingUtil or ViewDataBinding with the act_online_apply_host layout id. Overloads
 * without a component use the default component.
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

public abstract class ActOnlineApplyHostBinding extends ViewDataBinding {
  @NonNull
  public final KtCellChooseLayerBinding chooseBtnLayer1;

  @NonNull
  public final KtCellChooseLayerBinding chooseBtnLayer2;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvBtnSure;

  /**
   * The subclass supplies these from its mapped array. Both choose-layer bindings are registered
   * with setContainedBinding right after being stored, which makes this binding their container.
   */
  protected ActOnlineApplyHostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, KtCellChooseLayerBinding chooseBtnLayer1,
      KtCellChooseLayerBinding chooseBtnLayer2, View toolbar, TextView tvBtnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseBtnLayer1 = chooseBtnLayer1;
    setContainedBinding(this.chooseBtnLayer1);
    this.chooseBtnLayer2 = chooseBtnLayer2;
    setContainedBinding(this.chooseBtnLayer2);
    this.toolbar = toolbar;
    this.tvBtnSure = tvBtnSure;
  }

  /**
   * Adds the default component, then defers to the four-argument overload.
   */
  @NonNull
  public static ActOnlineApplyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOnlineApplyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding generated for
    // act_online_apply_host.
    return (ActOnlineApplyHostBinding)DataBindingUtil.inflate(inflater, R.layout.act_online_apply_host, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false.
   */
  @NonNull
  public static ActOnlineApplyHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOnlineApplyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActOnlineApplyHostBinding)DataBindingUtil.inflate(inflater, R.layout.act_online_apply_host, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_online_apply_host, using the default component.
   */
  public static ActOnlineApplyHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActOnlineApplyHostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passing the layout id makes the returned binding match this layout.
    return (ActOnlineApplyHostBinding)bind(component, view, R.layout.act_online_apply_host);
  }
}
