/*
 * Exposes the views of main_res_fragment as final fields: a bind-prompt layer, a waiting layer,
 * and the app bar holding an included sign_up_times_view. Below these are a category list and the
 * main RecyclerView inside a SmartRefreshLayout. The include is held as its own
 * SignUpTimesViewBinding rather than as a view, so its views are reached through that nested
 * binding. Instances come from the inflate overloads or from bind on an existing root, both
 * through DataBindingUtil. MainResFragmentBindingImpl maps the views and calls the constructor
 * once, so the fields never change afterward.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of main_res_fragment: the unbound and waiting layers, the app bar with the included sign-up bar, and the list.
 */
public abstract class MainResFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appbar;
    @NonNull
    public final LinearLayout contentCate;
    @NonNull
    public final LinearLayout contentLayer;
    @NonNull
    public final LinearLayout fillWaitLayer;
    @NonNull
    public final ImageView imgCate;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final SmartRefreshLayout layoutRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvCate;
    /**
     * A nested binding, not a view. Its own fields give the include's views, and its lifecycle
     * owner and rebinds are driven by this binding's Impl.
     */
    @NonNull
    public final SignUpTimesViewBinding signUpTimesLayout;
    @NonNull
    public final LinearLayout tipBindLayer;
    /**
     * Typed only as View, so any view type in the layout fits, but no widget-specific methods are
     * available without a cast.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvBind;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvInfo1;
    @NonNull
    public final TextView tvInfo2;
    @NonNull
    public final FrameLayout unbindLayer;

    /**
     * The Impl passes localFieldCount 1, reserving one observed field for the included binding.
     * Arguments are in alphabetical field order.
     */
    protected MainResFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout appbar, LinearLayout contentCate, LinearLayout contentLayer
            , LinearLayout fillWaitLayer, ImageView imgCate, ImageView ivBg, LinearLayout layoutContent
            , SmartRefreshLayout layoutRefresh, RecyclerView recyclerView, RecyclerView rvCate
            , SignUpTimesViewBinding signUpTimesLayout, LinearLayout tipBindLayer, View toolbar
            , TextView tvBind, TextView tvBtn, TextView tvEmail, TextView tvInfo1, TextView tvInfo2
            , FrameLayout unbindLayer) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.contentCate = contentCate;
        this.contentLayer = contentLayer;
        this.fillWaitLayer = fillWaitLayer;
        this.imgCate = imgCate;
        this.ivBg = ivBg;
        this.layoutContent = layoutContent;
        this.layoutRefresh = layoutRefresh;
        this.recyclerView = recyclerView;
        this.rvCate = rvCate;
        this.signUpTimesLayout = signUpTimesLayout;
        // Must follow the assignment above, because it reads the field. It records the include as
        // contained in this binding, which is why the Impl forwards invalidation, pending checks
        // and execution to it.
        setContainedBinding(this.signUpTimesLayout);
        this.tipBindLayer = tipBindLayer;
        this.toolbar = toolbar;
        this.tvBind = tvBind;
        this.tvBtn = tvBtn;
        this.tvEmail = tvEmail;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.unbindLayer = unbindLayer;
    }

    @NonNull
    public static MainResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the fragment layout is added to root. With false, root only
        // supplies layout parameters, which is the usual form in a fragment's view creation.
        return DataBindingUtil.<MainResFragmentBinding>inflate(inflater, R.layout.main_res_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainResFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainResFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view's layout_ attributes are not applied at inflation time.
        return DataBindingUtil.<MainResFragmentBinding>inflate(inflater, R.layout.main_res_fragment, null, false, bindingComponent);
    }

    public static MainResFragmentBinding bind(@NonNull View view) {
        // Delegates with the default component. The view must be an inflated main_res_fragment
        // root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainResFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of main_res_fragment.
        return (MainResFragmentBinding) bind(bindingComponent, view, R.layout.main_res_fragment);
    }
}
