/*
 * Declares the binding type for the kt_act_class_activity_detail layout, giving typed access to
 * eight views. These are a load-state LinearLayout with its progress bar and text, a scroll view,
 * a web view, a time title, a RecyclerView and the toolbar. The constructor stores each view once
 * in a final field. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with this layout id, using the default component when none is given.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.tencent.smtt.sdk.WebView;

public abstract class KtActClassActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadStateLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain View; callers must cast to reach any toolbar-specific API.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvActivityTimeTitle;

  @NonNull
  public final TextView tvLoadStateText;

  @NonNull
  public final ProgressBar webLoadProgress;

  /**
   * This WebView type comes from an imported SDK package, not android.webkit, so its API is that
   * package's.
   */
  @NonNull
  public final WebView webview;

  /**
   * The subclass passes views it has already found in the inflated tree, in this parameter order.
   */
  protected KtActClassActivityDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadStateLayer, RecyclerView recyclerView,
      ScrollView scrollView, View toolbar, TextView tvActivityTimeTitle, TextView tvLoadStateText,
      ProgressBar webLoadProgress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadStateLayer = llLoadStateLayer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvActivityTimeTitle = tvActivityTimeTitle;
    this.tvLoadStateText = tvLoadStateText;
    this.webLoadProgress = webLoadProgress;
    this.webview = webview;
  }

  @NonNull
  public static KtActClassActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtActClassActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding registered for this layout; the cast relies on it being a
    // subtype of this class.
    return (KtActClassActivityDetailBinding)DataBindingUtil.<KtActClassActivityDetailBinding>inflate(inflater, R.layout.kt_act_class_activity_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtActClassActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtActClassActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the root comes back detached and without parent layout params.
    return (KtActClassActivityDetailBinding)DataBindingUtil.<KtActClassActivityDetailBinding>inflate(inflater, R.layout.kt_act_class_activity_detail, null, false, bindingComponent);
  }

  public static KtActClassActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KtActClassActivityDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (KtActClassActivityDetailBinding)bind(bindingComponent, view, R.layout.kt_act_class_activity_detail);
  }
}
