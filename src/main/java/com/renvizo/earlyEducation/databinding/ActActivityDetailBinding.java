/*
 * Exposes the nine views of the act_activity_detail layout as typed final fields. The static
 * inflate overloads build the view tree through DataBindingUtil, and bind wraps a tree that
 * already exists. Overloads without a DataBindingComponent fetch the default one and forward to
 * the fuller form. A concrete subclass resolves the views and passes them to the protected
 * constructor, which is the only place the fields are set.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActActivityDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llLoadStateLayer;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Typed only as View, so code needing a particular widget type must cast it.
     */
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.TextView tvActivityTimeTitle;
    @NonNull
    public final android.widget.TextView tvActivityTips;
    @NonNull
    public final android.widget.TextView tvLoadStateText;
    @NonNull
    public final android.widget.ProgressBar webLoadProgress;
    /**
     * This WebView comes from the imported SDK package, not android.webkit, so its API and
     * callbacks are that SDK's.
     */
    @NonNull
    public final com.tencent.smtt.sdk.WebView webview;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; each view argument
     * must be the instance with the matching id, since the final fields cannot be corrected later.
     */
    protected ActActivityDetailBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout llLoadStateLayer
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.ScrollView scrollView
        , android.view.View toolbar
        , android.widget.TextView tvActivityTimeTitle
        , android.widget.TextView tvActivityTips
        , android.widget.TextView tvLoadStateText
        , android.widget.ProgressBar webLoadProgress
        , com.tencent.smtt.sdk.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoadStateLayer = llLoadStateLayer;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvActivityTimeTitle = tvActivityTimeTitle;
        this.tvActivityTips = tvActivityTips;
        this.tvLoadStateText = tvLoadStateText;
        this.webLoadProgress = webLoadProgress;
        this.webview = webview;
    }

    @NonNull
    public static ActActivityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActActivityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root straight away; the cast depends on
        // the layout resource producing this binding type.
        return (ActActivityDetailBinding)DataBindingUtil.inflate(inflater, com.renvizo.earlyEducation.R.layout.act_activity_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActActivityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActActivityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller attaches the returned root view itself.
        return (ActActivityDetailBinding)DataBindingUtil.inflate(inflater, com.renvizo.earlyEducation.R.layout.act_activity_detail, null, false, bindingComponent);
    }
    public static ActActivityDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActActivityDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a tree inflated from act_activity_detail.
        return (ActActivityDetailBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.act_activity_detail);
    }
}
