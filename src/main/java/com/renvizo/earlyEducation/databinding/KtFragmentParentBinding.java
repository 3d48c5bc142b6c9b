/*
 * Declares typed fields and static factories for kt_fragment_parent. The fields are a toolbar, a
 * web view inside a pull-to-refresh container and an error view. The factories inflate the layout
 * or bind a view already inflated from it. The short overloads pass DataBindingUtil's default
 * component to the forms that name R.layout.kt_fragment_parent. The fields are final and filled by
 * a subclass constructor.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_fragment_parent: a web page under pull-to-refresh and its error view.
 */
public abstract class KtFragmentParentBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so showing or hiding the error state goes through View methods.
     */
    @NonNull
    public final View errorView;
    /**
     * Despite its name, this is a plain FrameLayout; the pull-to-refresh widget is
     * swipeRefreshLayout.
     */
    @NonNull
    public final FrameLayout refreshLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final View toolbar;
    /**
     * This WebView comes from the imported com.tencent.smtt.sdk package, not android.webkit, so
     * its API is that package's.
     */
    @NonNull
    public final WebView webView;

    /**
     * Parameters are in alphabetical field order, one per field.
     */
    protected KtFragmentParentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View errorView, FrameLayout refreshLayout, SwipeRefreshLayout swipeRefreshLayout, View toolbar
            , WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Adds the layout to root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static KtFragmentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtFragmentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtFragmentParentBinding>inflate(inflater, R.layout.kt_fragment_parent, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent: the root's layout_ attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static KtFragmentParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtFragmentParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KtFragmentParentBinding>inflate(inflater, R.layout.kt_fragment_parent, null, false, bindingComponent);
    }

    /**
     * Uses the default component.
     */
    public static KtFragmentParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the layout id chooses this class's binding.
     */
    public static KtFragmentParentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_fragment_parent.
        return (KtFragmentParentBinding) bind(bindingComponent, view, R.layout.kt_fragment_parent);
    }
}
