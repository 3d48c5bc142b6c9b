/*
 * Gives typed access to nine views of the kt_state_dialog layout: two ConstraintLayouts, the state
 * image, two LinearLayouts, a Space, and three TextViews for the message, cancel and sure texts.
 * Callers either inflate the layout through one of four inflate overloads or wrap an already
 * inflated view through bind. Overloads that omit a DataBindingComponent use DataBindingUtil's
 * default one and forward to the overload that takes it. Each view reference is final and assigned
 * once in the constructor from the subclass's mapped views, so it does not change after
 * construction.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class KtStateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final ImageView ivState;
  @NonNull
  public final LinearLayout llCenterRegion;
  @NonNull
  public final LinearLayout llCustomLayer;
  @NonNull
  public final Space space;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvSure;

  /**
   * The view arguments come in the same order as the fields, while the subclass decides which
   * mapped slot feeds each one; reordering these parameters requires the same change to the
   * subclass's super call.
   */
  protected KtStateDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackground, ConstraintLayout clRoot,
      ImageView ivState, LinearLayout llCenterRegion, LinearLayout llCustomLayer, Space space,
      TextView tvCancel, TextView tvMessage, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clRoot = clRoot;
    this.ivState = ivState;
    this.llCenterRegion = llCenterRegion;
    this.llCustomLayer = llCustomLayer;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
  }

  @NonNull
  public static KtStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<KtStateDialogBinding>inflate(inflater, R.layout.kt_state_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is detached and its layout parameters are not
    // resolved against a container.
    return DataBindingUtil.<KtStateDialogBinding>inflate(inflater, R.layout.kt_state_dialog, null, false, bindingComponent);
  }

  public static KtStateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KtStateDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view inflated from the kt_state_dialog layout id; the cast assumes the binding
    // created for that id extends this class.
    return (KtStateDialogBinding)bind(bindingComponent, view, R.layout.kt_state_dialog);
  }
}
