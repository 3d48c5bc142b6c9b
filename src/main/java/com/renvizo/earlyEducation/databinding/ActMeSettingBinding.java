/*
 * The abstract binding for the act_me_setting layout holds the screen's version text, six included
 * setting-item bindings and a toolbar view. Every static inflate or bind overload ends in
 * DataBindingUtil or ViewDataBinding with the act_me_setting layout id. Overloads without a
 * component use the default component. The generated subclass pulls the views out of the inflated
 * layout and hands them to the constructor, which links each included binding to this one.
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

public abstract class ActMeSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentVersionCode;

  @NonNull
  public final KtCellSettingItemBinding itemClearLayer;

  @NonNull
  public final KtCellSettingItemBinding itemFeedbackLayer;

  @NonNull
  public final KtCellSettingItemBinding itemLogoutLayer;

  @NonNull
  public final KtCellSettingItemBinding itemSafeLayer;

  @NonNull
  public final KtCellSettingItemBinding itemYhxyLayer;

  @NonNull
  public final KtCellSettingItemBinding itemYszcLayer;

  @NonNull
  public final View toolbar;

  /**
   * The subclass passes views already cast from its mapped bindings array. setContainedBinding
   * runs right after each included binding is stored, so all six child bindings are linked to this
   * parent as their container.
   */
  protected ActMeSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView currentVersionCode, KtCellSettingItemBinding itemClearLayer,
      KtCellSettingItemBinding itemFeedbackLayer, KtCellSettingItemBinding itemLogoutLayer,
      KtCellSettingItemBinding itemSafeLayer, KtCellSettingItemBinding itemYhxyLayer,
      KtCellSettingItemBinding itemYszcLayer, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentVersionCode = currentVersionCode;
    this.itemClearLayer = itemClearLayer;
    setContainedBinding(this.itemClearLayer);
    this.itemFeedbackLayer = itemFeedbackLayer;
    setContainedBinding(this.itemFeedbackLayer);
    this.itemLogoutLayer = itemLogoutLayer;
    setContainedBinding(this.itemLogoutLayer);
    this.itemSafeLayer = itemSafeLayer;
    setContainedBinding(this.itemSafeLayer);
    this.itemYhxyLayer = itemYhxyLayer;
    setContainedBinding(this.itemYhxyLayer);
    this.itemYszcLayer = itemYszcLayer;
    setContainedBinding(this.itemYszcLayer);
    this.toolbar = toolbar;
  }

  /**
   * This overload only adds the default DataBindingComponent, then defers to the four-argument
   * overload.
   */
  @NonNull
  public static ActMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding class generated for the
    // act_me_setting layout.
    return (ActMeSettingBinding)DataBindingUtil.inflate(inflater, R.layout.act_me_setting, root, attachToRoot, component);
  }

  /**
   * With no parent given, the view is inflated detached: a null root and attachToRoot false, as
   * passed below.
   */
  @NonNull
  public static ActMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActMeSettingBinding)DataBindingUtil.inflate(inflater, R.layout.act_me_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from act_me_setting, using the default component.
   */
  public static ActMeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActMeSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id is passed so the returned binding matches act_me_setting.
    return (ActMeSettingBinding)bind(component, view, R.layout.act_me_setting);
  }
}
