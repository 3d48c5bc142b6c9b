/*
 * Declares the binding type for the kt_act_ask_question layout, exposing four of its views as
 * final fields assigned once by the constructor. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding.bind with that layout id. Overloads without a component pass
 * DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

public abstract class KtActAskQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView characterCountTv;

  @NonNull
  public final EditText questionEt;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View sendQuestionBtn;

  @NonNull
  public final View toolbar;

  /**
   * Receives views already located by a subclass; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected KtActAskQuestionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView characterCountTv, EditText questionEt, View sendQuestionBtn,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterCountTv = characterCountTv;
    this.questionEt = questionEt;
    this.sendQuestionBtn = sendQuestionBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static KtActAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtActAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil builds whichever binding class is registered for this layout; the cast
    // relies on that being a subtype of this class.
    return (KtActAskQuestionBinding)DataBindingUtil.<KtActAskQuestionBinding>inflate(inflater, R.layout.kt_act_ask_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtActAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtActAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the returned root is detached and gets no layout params from a
    // parent.
    return (KtActAskQuestionBinding)DataBindingUtil.<KtActAskQuestionBinding>inflate(inflater, R.layout.kt_act_ask_question, null, false, bindingComponent);
  }

  public static KtActAskQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KtActAskQuestionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (KtActAskQuestionBinding)bind(bindingComponent, view, R.layout.kt_act_ask_question);
  }
}
